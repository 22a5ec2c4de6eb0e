// Stand-in for AndroidX LinearLayoutManager: one item per row.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Only this constructor exists; AndroidX also takes an orientation and a reverse-layout flag.
     */
    public LinearLayoutManager(Context context) {
    }
}
