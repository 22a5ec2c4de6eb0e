/*
 * Performs one of three setup steps for the server activity, chosen by mode. Mode 0 checks
 * connectivity, then either registers a NetworkCallback kept in activity.networkCallback or posts
 * mode 1 to the UI thread. Mode 1 shows the no-connection state. Any other mode binds the
 * RecyclerView to activity.links through a ServerLinkAdapter and hides the loader.
 */
package link.server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import adapter.ServerLinkAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.bumptech.glide.e_2;

import app.callbacks.LogUtil;

import network.NetworkCallback;

public final class ServerSetupTask implements Runnable {
    public final int mode;
    public final Server_Activity_RO activity;

    public ServerSetupTask(Server_Activity_RO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void run() {
        switch (mode) {
            case 0: {
                e_2.S(activity);
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The callback is registered only when a ConnectivityManager exists and
                // e_2.F(activity) returns true; otherwise the no-connection path runs.
                if (connectivityManager != null) {
                    if (e_2.F(activity)) {
                        activity.networkCallback = new NetworkCallback(activity, 14);
                        connectivityManager.registerNetworkCallback(LogUtil.buildNetworkRequest(), activity.networkCallback);
                        return;
                    }
                }
                activity.runOnUiThread(new ServerSetupTask(activity, 1));
                return;
            }
            case 1: {
                Server_Activity_RO.showNoConnection(activity);
                return;
            }
            default: {
                activity.recyclerView.setHasFixedSize(true);
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter gets the same links list that the extractor callbacks append to.
                activity.recyclerView.setAdapter(new ServerLinkAdapter(activity, 12, activity.links));
                activity.loadingView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
