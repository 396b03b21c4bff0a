// Stand-in for AndroidX GridLayoutManager: RecyclerView shows its rows in a GridView with this
// many columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(1, false);
        this.spanCount = spanCount;
    }
}
