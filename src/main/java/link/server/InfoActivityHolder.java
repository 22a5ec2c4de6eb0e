/*
 * Wraps one Activity in a final field, so tasks such as HideLoaderTask receive the screen as a
 * single argument.
 */
package link.server;

import android.app.Activity;

/**
 * Holds the screen that a task works on.
 */
public final class InfoActivityHolder {
    public final Activity activity;

    public InfoActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
