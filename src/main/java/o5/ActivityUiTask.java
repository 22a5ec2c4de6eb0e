/*
 * Sets the handler's screen's loading view to GONE, so it also gives up its layout space. It
 * touches a view, so it must run on the UI thread.
 */
package o5;

import android.view.View;

import app.obretec.streamresolvers.BigwarpFilemoonLinkHandler;

/**
 * Mode 8: hides the SA screen's loading view after a Filemoon error.
 */
public final class ActivityUiTask implements Runnable {
    public final int mode;
    public final BigwarpFilemoonLinkHandler handler;

    public ActivityUiTask(BigwarpFilemoonLinkHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.activity.loadingView.setVisibility(View.GONE);
    }
}
