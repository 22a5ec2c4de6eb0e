/*
 * Runs one of three start-up steps for Server_Activity_SA, chosen by mode. Mode 0 registers a
 * network callback when a connection is available. Mode 1 wires the RecyclerView to the shared
 * serverLinks list. Any other mode reports the missing connection. Mode 0 hands off to mode 2 by
 * posting a new instance.
 */
package app.obretec.streamresolvers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

import network.NetworkCallback;

import app.callbacks.LogUtil;

import adapter.ServerLinkAdapter;

public final class ServerActivityStarter implements Runnable {
    public final int mode;
    public final Server_Activity_SA activity;

    public ServerActivityStarter(Server_Activity_SA activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Watch connectivity when connected, otherwise report the missing connection
                com.bumptech.glide.e_2.S(activity);

                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && com.bumptech.glide.e_2.F(activity)) {
                    activity.networkCallback = new NetworkCallback(activity, 15);
                    cm.registerNetworkCallback(LogUtil.buildNetworkRequest(), activity.networkCallback);
                } else {
                    // Posting a new starter with mode 2 reaches the default branch, which calls
                    // handleNoConnection on the UI thread. This happens both when the
                    // ConnectivityManager is null and when e_2.F returns false.
                    activity.runOnUiThread(new ServerActivityStarter(activity, 2));
                }
                break;
            case 1:
                // This branch changes views, so it must run on the UI thread. The adapter gets the
                // activity's own serverLinks list, so entries the link handlers append are the
                // ones it shows.
                activity.recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                activity.recyclerView.setLayoutManager(layoutManager);
                ServerLinkAdapter serverLinkAdapter = new ServerLinkAdapter(activity, 13, activity.serverLinks);
                activity.recyclerView.setAdapter(serverLinkAdapter);
                activity.loadingView.setVisibility(View.GONE);
                break;
            default:
                Server_Activity_SA.handleNoConnection(activity);
                break;
        }
    }
}
