/*
 * Finds the ZO screen behind a handler callback and hides that screen's loading view. The callback
 * is kept as an Object and cast according to the mode, so a mode that does not match the
 * callback's class makes run throw ClassCastException.
 */
package app.activities;

import android.view.View;

import app.listeners.FilemoonOkruCallback;
import app.listeners.ServerExtractorCallback;
import app.listeners.UqloadCallback;

import com.app.cimacloud.Server_ZO.Activity.Server_Activity_ZO;

/**
 * Hides the ZO screen's loading view after a handler's error: 20 Uqload, 21 StreamTape, 22 Filemoon.
 */
public final class ActivityPost implements Runnable {
    public final int mode;
    public final Object callback;

    public ActivityPost(Object callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Server_Activity_ZO activity;
        switch (mode) {
            case 20:
                activity = ((UqloadCallback) callback).activity;
                break;
            case 21:
                activity = ((ServerExtractorCallback) callback).activity;
                break;
            default:
                activity = ((FilemoonOkruCallback) callback).activity;
                break;
        }
        // This touches a view, so run must execute on the main thread, for example through
        // runOnUiThread.
        activity.loadingView.setVisibility(View.GONE);
    }
}
