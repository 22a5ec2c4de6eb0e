/*
 * Main-thread UI updates for the MO server screen, chosen by mode. VideoCallback posts mode 1
 * through runOnUiThread once its retries run out.
 */
package callback;

import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

/**
 * Mode 0: the server link is not http(s), so the loading view hides and the "not available" text
 * shows. Mode 1: no connection, the retry row shows.
 */
public final class UiRunnable implements Runnable {
    public final int mode;
    public final Server_Activity_MO activity;

    public UiRunnable(Server_Activity_MO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.loadingAnimation.setVisibility(View.GONE);
                ((TextView) activity.findViewById(R.id.text_not)).setVisibility(View.VISIBLE);
                break;
            // Any mode other than 0 delegates to the activity's static showRetry helper.
            default:
                Server_Activity_MO.showRetry(activity);
                break;
        }
    }
}
