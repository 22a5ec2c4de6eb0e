// Stand-in for AndroidX GridLayoutManager: spanCount items per row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // A span below 1 becomes 1 here, unlike AndroidX, which throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }
}
