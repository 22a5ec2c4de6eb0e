/*
 * Whatever the mode, each method forwards its arguments unchanged to the activity's abstract
 * method of the same name.
 */
package base;

/**
 * Hands a TextLoader's results to its screen. Mode 1 is the splash screen.
 */
public final class LoaderCallback {
    public final int mode;
    public final LoaderActivity activity;

    public LoaderCallback(LoaderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onLoaded(String text, String tag) {
        activity.onLoaded(text, tag);
    }

    public final void onLoadFailed() {
        activity.onLoadFailed();
    }
}
