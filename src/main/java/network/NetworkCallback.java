/*
 * Each server screen gets its own instance. The mode decides how the stored activity is cast; any
 * mode other than 10, 14 or 15 is treated as ZO. UI work is always posted with runOnUiThread.
 * onAvailable can fire again after onLost, and each time it restarts that screen's loading.
 * release needs the same instance that was registered, because unregistering matches by identity.
 */
package network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.obretec.streamresolvers.ServerActivityHolder;
import app.obretec.streamresolvers.ServerActivityStarter;
import app.obretec.streamresolvers.ServerPageLoadTask;

import callback.UiRunnable;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;
import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import link.server.HttpLinkHandler;

import util.LinkLogger;

/**
 * Watches the network for one server screen. Mode 10 is Server_Activity_MO, 14 Server_Activity_RO,
 * 15 Server_Activity_SA and 20 Server_Activity_ZO; each starts its screen's loading when a network
 * is available and shows its no-connection state when the network is lost.
 */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final int mode;
    public final Object activity;

    public NetworkCallback(Object activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /** Stops watching for the screen that registered the callback; a null callback was never registered. */
    public static void release(Activity screen, NetworkCallback callback) {
        // Unregistering the same callback twice makes ConnectivityManager throw
        // IllegalArgumentException, so each instance may be released only once.
        if (callback != null) {
            ((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(callback);
        }
    }

    @Override
    public final void onAvailable(Network network) {
        switch (mode) {
            case 10: {
                // MO refetches its server list each time a network becomes available.
                Server_Activity_MO a = (Server_Activity_MO) activity;
                a.runOnUiThread(() -> Server_Activity_MO.loadServers(a));
                break;
            }
            case 14: {
                Server_Activity_RO a = (Server_Activity_RO) activity;
                // RO posts ServerSetupTask mode 2, but that task is only queued, so the page
                // request below can start before it runs.
                a.runOnUiThread(new link.server.ServerSetupTask(a, 2));
                HttpLinkHandler handler = new HttpLinkHandler(a, 0);
                Request.Builder request = LinkLogger.createRequest(a.pageUrl).addHeader("Referer", a.referer);
                // A fresh client is built for each request. HttpLinkHandler acts both as the
                // response callback and as the client's proxy authenticator, and the screen's
                // referer is sent as a header.
                LinkLogger.newCall(request, new OkHttpClient.Builder().proxyAuthenticator(handler).build()).enqueue(handler);
                break;
            }
            case 15: {
                Server_Activity_SA a = (Server_Activity_SA) activity;
                a.runOnUiThread(new ServerActivityStarter(a, 1));
                // contains is case-sensitive. A pageUrl containing mediafire gets
                // ServerPageLoadTask mode 0, while one with MEDIAFIRE in capitals gets mode 1. A
                // null pageUrl throws here.
                a.runOnUiThread(new ServerPageLoadTask(new ServerActivityHolder(a), a.pageUrl, a.pageUrl.contains("mediafire") ? 0 : 1));
                break;
            }
            default: {
                Server_Activity_ZO a = (Server_Activity_ZO) activity;
                // ZO only posts its setup task, mode 0, and starts no request. This
                // ServerSetupTask comes from app.listeners, not the link.server class that RO
                // uses.
                a.runOnUiThread(new app.listeners.ServerSetupTask(a, 0));
                break;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        // Each screen shows its loss state with its own mode: UiRunnable 1 for MO, link.server
        // ServerSetupTask 1 for RO, ServerActivityStarter 2 for SA and app.listeners
        // ServerSetupTask 2 for ZO. Requests already in flight are not cancelled.
        switch (mode) {
            case 10: {
                Server_Activity_MO a = (Server_Activity_MO) activity;
                a.runOnUiThread(new UiRunnable(a, 1));
                break;
            }
            case 14: {
                Server_Activity_RO a = (Server_Activity_RO) activity;
                a.runOnUiThread(new link.server.ServerSetupTask(a, 1));
                break;
            }
            case 15: {
                Server_Activity_SA a = (Server_Activity_SA) activity;
                a.runOnUiThread(new ServerActivityStarter(a, 2));
                break;
            }
            default: {
                Server_Activity_ZO a = (Server_Activity_ZO) activity;
                a.runOnUiThread(new app.listeners.ServerSetupTask(a, 2));
                break;
            }
        }
    }
}
