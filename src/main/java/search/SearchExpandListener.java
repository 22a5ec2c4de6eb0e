/*
 * Lets the search action view expand, and finishes the whole activity when it collapses, as on
 * back or the up arrow. It returns true so the collapse goes ahead.
 */
package search;

import android.app.Activity;
import android.view.MenuItem;

/**
 * Mode 9: collapsing the search closes the screen.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final int mode;
    public final Activity activity;

    public SearchExpandListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        activity.finish();
        return true;
    }
}
