/*
 * On submit, resets the search screen's paging state and clears its items. It then hides the
 * message, shows the loading animation and calls loadResults for the text. Typing alone does
 * nothing.
 */
package query;

import android.view.View;
import android.widget.SearchView;

import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;

/**
 * Mode 17: a submitted query starts a new search from page 0; an empty query starts none.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int mode;
    public final SearchActivity_Mo activity;

    public SearchQueryListener(SearchActivity_Mo activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String text) {
        // Blank or whitespace-only text returns false, which leaves the SearchView's default
        // handling in place and keeps the old results on screen.
        if (text.trim().isEmpty()) return false;
        activity.query = text;
        // pageParam starts at 0 and currentPage at 1. ScrollListener increments both together, so
        // they always stay one apart.
        activity.pageParam = 0;
        activity.currentPage = 1;
        activity.isLastPage = false;
        activity.isLoading = true;
        activity.itemList.clear();
        activity.messageText.setVisibility(View.GONE);
        activity.loadingAnimation.setVisibility(View.VISIBLE);
        SearchActivity_Mo.loadResults(activity);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String text) {
        return false;
    }
}
