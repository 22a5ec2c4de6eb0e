/*
 * Delegates directly: run builds a HideViewTask with the same callback and variant and runs it at
 * once, on the calling thread.
 */
package app.reader;

/**
 * Ends a page's loading after a load error, as HideViewTask does.
 */
public final class ErrorTask implements Runnable {
    public final int variant;
    public final LoadCallback callback;

    public ErrorTask(LoadCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new HideViewTask(callback, variant).run();
    }
}
