// Stand-in for AndroidX LinearLayoutManager: reads positions from the list that RecyclerView
// shows (vertical, forward order).
package androidx.recyclerview.widget;

import android.widget.AbsListView;

public class LinearLayoutManager {
    AbsListView list;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    /** findFirstVisibleItemPosition */
    public int k1() {
        return list == null ? RecyclerView.NO_POSITION : list.getFirstVisiblePosition();
    }

    /** getChildCount: the rows on screen. */
    public int y() {
        return list == null ? 0 : list.getChildCount();
    }

    /** getItemCount */
    public int J() {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}
