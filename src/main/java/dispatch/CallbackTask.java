/*
 * Finds the RO screen through whichever callback object it holds, then runs HideLoaderTask on that
 * screen with the same mode number.
 */
package dispatch;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import link.server.HideLoaderTask;
import link.server.HttpLinkHandler;
import link.server.InfoActivityHolder;
import link.server.ServerLinkCallback;

/**
 * Ends the RO screen's loading after a failure: 21 from ServerLinkCallback, 23 to 26 from
 * HttpLinkHandler.
 */
public final class CallbackTask implements Runnable {
    public final int mode;
    public final Object callback;

    public CallbackTask(Object callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 21 casts the callback to ServerLinkCallback and every other mode casts it to
        // HttpLinkHandler, so a mismatched pairing throws ClassCastException.
        Server_Activity_RO activity = mode == 21 ? ((ServerLinkCallback) callback).activity : ((HttpLinkHandler) callback).activity;
        new HideLoaderTask(new InfoActivityHolder(activity), mode).run();
    }
}
