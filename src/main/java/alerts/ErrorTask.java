/*
 * Ends loading after an error. It wraps the callback's activity in an InfoActivityHolder and runs
 * a HideLoaderTask with the same mode at once, on the calling thread.
 */
package alerts;

import link.server.HideLoaderTask;
import link.server.InfoActivityHolder;
import link.server.ServerLinkCallback;

/**
 * Mode 11: ends the RO screen's loading after an extractor error.
 */
public final class ErrorTask implements Runnable {
    public final int mode;
    public final ServerLinkCallback callback;

    public ErrorTask(ServerLinkCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new HideLoaderTask(new InfoActivityHolder(callback.activity), mode).run();
    }
}
