// Stand-in for AndroidX GridLayoutManager: spanCount items per row.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }
}
