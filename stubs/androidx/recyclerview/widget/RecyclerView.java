// Stand-in for AndroidX RecyclerView: a ScrollView that shows one view per adapter item (grid rows
// for a grid layout manager), rebuilt on notifyDataSetChanged, and that reports scrolls to its
// listeners with the last visible position kept in the layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /**
     * Ignored here; AndroidX uses it to skip re-measuring the view when only adapter contents
     * change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        rebuild();
    }

    /**
     * A null adapter throws NullPointerException here, unlike AndroidX, where null clears the
     * list.
     */
    public void setAdapter(Adapter newAdapter) {
        adapter = newAdapter;
        adapter.view = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        // Every rebuild creates and binds a fresh holder for every item, with nothing recycled and
        // viewType always 0, unlike AndroidX, which binds only items near the screen. Rows take
        // span items each: 7 items with span 3 give rows of 3, 3 and 1. Each item has weight 1, so
        // a short row spreads its items: 2 items in a span-3 row each take half the width, not a
        // third.
        rows.removeAllViews();
        if (adapter == null) return;
        int span = layoutManager.spanCount;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                rows.addView(row);
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, i);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int lastRow = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row counts as visible once its top is above the viewport's bottom edge (t +
            // height), so a partly shown row counts whole.
            if (rows.getChildAt(i).getTop() < t + getHeight()) lastRow = i;
        }
        // Example: span 2, 5 items, rows 0 to 2; if rows 0 and 1 are in view, lastRow is 1 and
        // lastVisible is min(4, 5) - 1 = 3. The last row is capped by the item count, so 3 rows of
        // span 2 with 5 items give 4.
        layoutManager.lastVisible = Math.min((lastRow + 1) * layoutManager.spanCount, adapter == null ? 0 : adapter.getItemCount()) - 1;
        // Listeners get only onScrolled, with the pixel deltas of this scroll; AndroidX also
        // reports scroll-state changes, which never happen here.
        for (OnScrollListener listener : scrollListeners) listener.onScrolled(this, l - oldl, t - oldt);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            // Rebuilds synchronously, right away; AndroidX defers the update to the next layout
            // pass. Before setAdapter attaches this adapter, it does nothing.
            if (view != null) view.rebuild();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        public int spanCount = 1;
        public int lastVisible = -1;

        public int findLastVisibleItemPosition() {
            // Updated only by onScrollChanged, so this is -1 until the first scroll and is left
            // stale by a rebuild, unlike AndroidX, which reads the current layout.
            return lastVisible;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
