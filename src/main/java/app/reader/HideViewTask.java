/*
 * Hides the callback fragment's loading view, then calls ReaderFragment.finishLoading on it;
 * LoadCallback.onError posts this to the UI thread with variant 1.
 */
package app.reader;

import android.view.View;

public final class HideViewTask implements Runnable {
    public final int variant;
    public final LoadCallback callback;

    public HideViewTask(LoadCallback loadCallback, int i) {
        this.variant = i;
        callback = loadCallback;
    }

    @Override
    public final void run() {
        int i = variant;
        LoadCallback loadCallback = callback;
        // Case 0 and the default do the same two steps, so the variant never changes the outcome.
        switch (i) {
            case 0:
                loadCallback.fragment.loadingView.setVisibility(View.GONE);
                ReaderFragment.finishLoading(loadCallback.fragment);
                return;
            default:
                loadCallback.fragment.loadingView.setVisibility(View.GONE);
                ReaderFragment.finishLoading(loadCallback.fragment);
                return;
        }
    }
}
