/*
 * Runnable that prepares the server activity, with its behavior picked by mode. Mode 0 wires the
 * RecyclerView to an adapter over the activity's serverLinks and hides the loading view. Mode 1
 * registers a network callback when its conditions hold and otherwise posts a mode 2 task to the
 * UI thread. Mode 2 and any other value call handleNoConnection.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

import adapter.ServerLinkAdapter;
import app.callbacks.LogUtil;
import network.NetworkCallback;

public final class ServerSetupTask implements Runnable {
    public final int mode;
    public final Server_Activity_ZO server;

    public ServerSetupTask(Server_Activity_ZO server, int mode) {
        this.mode = mode;
        this.server = server;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // إعداد قائمة الروابط وإخفاء مؤشر التحميل
                this.server.recyclerView.setHasFixedSize(true);
                this.server.recyclerView.setLayoutManager(new LinearLayoutManager(this.server));
                // The adapter gets the same serverLinks list that the extractor callbacks append
                // to.
                ServerLinkAdapter adapter = new ServerLinkAdapter(this.server, 18, this.server.serverLinks);
                this.server.recyclerView.setAdapter(adapter);
                this.server.loadingView.setVisibility(View.GONE);
                break;

            case 1:
                com.bumptech.glide.e_2.S(this.server);

                // مراقبة الاتصال بالإنترنت
                ConnectivityManager connectivityManager = (ConnectivityManager) this.server.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Registration needs both a non-null ConnectivityManager and a true result from F;
                // if either fails, the else branch runs.
                if (connectivityManager != null && com.bumptech.glide.e_2.F(this.server)) {
                    NetworkRequest networkRequest = LogUtil.buildNetworkRequest();
                    // Kept in the activity's networkCallback field, the same object that is passed
                    // to registerNetworkCallback.
                    this.server.networkCallback = new NetworkCallback(this.server, 20);
                    connectivityManager.registerNetworkCallback(networkRequest, this.server.networkCallback);
                } else {
                    // لا يوجد اتصال: تنفيذ الحالة البديلة على واجهة المستخدم
                    this.server.runOnUiThread(new ServerSetupTask(this.server, 2));
                }
                break;

            default:
                Server_Activity_ZO.handleNoConnection(this.server);
                break;
        }
    }
}
