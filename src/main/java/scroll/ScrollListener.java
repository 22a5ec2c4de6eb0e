/*
 * On every scroll event, reads the last visible position and checks the guards for the screen that
 * the mode selects. When all guards pass, it starts the next page through loadPage or loadResults.
 * Any mode other than 16 is treated as SearchActivity_Mo.
 */
package scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;

/**
 * Loads the next page when the last visible item is the last one loaded and the screen is neither
 * loading nor past its last page. Mode 16 is List_Activity_MO, 17 SearchActivity_Mo.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object activity;
    public final RecyclerView.LayoutManager layoutManager;

    public ScrollListener(Object activity, RecyclerView.LayoutManager layoutManager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int last = layoutManager.findLastVisibleItemPosition();
        switch (mode) {
            case 16: {
                List_Activity_MO a = (List_Activity_MO) activity;
                // isLoading is set before loading so that the many scroll events in one gesture
                // cannot start the same page twice; the screen must clear it when the page
                // arrives. For example, with 20 items, last visible 19 and page 1 of 3, page 2
                // loads.
                if (!a.isLoading && !a.isLastPage && a.currentPage < a.totalPages && last >= a.itemList.size() - 1) {
                    a.isLoading = true;
                    a.currentPage++;
                    a.pageParam++;
                    a.progressBar.setVisibility(View.VISIBLE);
                    a.loadPage();
                }
                break;
            }
            default: {
                SearchActivity_Mo a = (SearchActivity_Mo) activity;
                // The guards are the same as for the list screen; only the progress view and the
                // loader call differ.
                if (!a.isLoading && !a.isLastPage && a.currentPage < a.totalPages && last >= a.itemList.size() - 1) {
                    a.isLoading = true;
                    a.currentPage++;
                    a.pageParam++;
                    a.pageProgress.setVisibility(View.VISIBLE);
                    SearchActivity_Mo.loadResults(a);
                }
                break;
            }
        }
    }
}
