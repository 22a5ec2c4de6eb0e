/*
 * Appends the result's items to the fragment's list, then tells the page view's adapter that the
 * whole data set changed. Both modes do the same thing. It touches the adapter, so it must run on
 * the UI thread.
 */
package tasks;

import app.reader.LoadCallback;

import loader.LoadResult;

/**
 * Adds a load result's items to the page and refreshes it (13 from onLoaded, 14 from onData).
 */
public final class DispatchTask implements Runnable {
    public final int mode;
    public final LoadCallback callback;
    public final LoadResult result;

    public DispatchTask(LoadCallback callback, int mode, LoadResult result) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.fragment.items.addAll(result.items);
        callback.fragment.pageView.getAdapter().notifyDataSetChanged();
    }
}
