/*
 * Runnable that hides the server activity's loading view and then calls
 * Server_Activity_RO.finishLoading on it. Every mode value leads to the same two steps.
 */
package link.server;

import android.view.View;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

public final class HideLoaderTask implements Runnable {
    public final int mode;
    public final InfoActivityHolder holder;

    public HideLoaderTask(InfoActivityHolder infoActivityHolder, int i) {
        this.mode = i;
        this.holder = infoActivityHolder;
    }
    @Override
    public void run() {
        if (mode != 0 && mode != 1) {
            // holder.activity must be a Server_Activity_RO, or this cast throws
            // ClassCastException.
            Server_Activity_RO serverActivity = (Server_Activity_RO) holder.activity;
            serverActivity.loadingView.setVisibility(View.GONE);
            Server_Activity_RO.finishLoading(serverActivity);
            return;
        }
        Server_Activity_RO activity = (Server_Activity_RO) holder.activity;
        activity.loadingView.setVisibility(View.GONE);
        Server_Activity_RO.finishLoading(activity);
    }
}
