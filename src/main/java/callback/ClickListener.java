/*
 * Click handler for the MO server screen, with its behaviour chosen by the mode given at
 * construction.
 */
package callback;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

/**
 * Mode 0 closes the screen; mode 1 hides the retry row and loads the servers again.
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final Server_Activity_MO activity;

    public ClickListener(Server_Activity_MO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            // Every mode other than 0 takes this branch. The retry row is hidden before
            // loadServers starts a new load.
            default:
                activity.retryLayout.setVisibility(View.GONE);
                Server_Activity_MO.loadServers(activity);
                break;
        }
    }
}
