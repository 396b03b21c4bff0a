// Stand-in for AndroidX RecyclerView: the framework's ListView (or GridView for a
// GridLayoutManager) shows the adapter's rows; its scroll events reach the `q` listeners, a drag
// as `a(state 1)` and every scroll as `b`.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private LinearLayoutManager layoutManager;
    private AbsListView list;
    private Adapter<?> adapter;
    private final List<q> scrollListeners = new ArrayList<>();
    private int lastFirstVisible;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The hint is ignored in this stub.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        removeAllViews();
        if (manager instanceof GridLayoutManager) {
            GridView grid = new GridView(getContext());
            grid.setNumColumns(((GridLayoutManager) manager).spanCount);
            list = grid;
        } else {
            list = new ListView(getContext());
        }
        manager.list = list;
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                for (q listener : new ArrayList<>(scrollListeners)) {
                    listener.a(RecyclerView.this, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // dy counts the rows the first visible position moved, not pixels as in AndroidX;
                // for example, first going from 3 to 5 passes dy 2.
                int dy = first - lastFirstVisible;
                lastFirstVisible = first;
                for (q listener : new ArrayList<>(scrollListeners)) {
                    listener.b(RecyclerView.this, 0, dy);
                }
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public <VH extends ViewHolder> void setAdapter(final Adapter<VH> adapter) {
        this.adapter = adapter;
        if (list == null) {
            return;
        }
        BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row is created with view type 0, while AndroidX passes the adapter's
                // getItemViewType result.
                VH holder = convertView == null
                        ? adapter.onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
                holder.itemView.setTag(holder);
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        adapter.rows = rows;
        list.setAdapter(rows);
    }

    /** addOnScrollListener */
    public void h(q listener) {
        scrollListeners.add(listener);
    }

    /** OnScrollListener: a is onScrollStateChanged, b is onScrolled. */
    public abstract static class q {
        public void a(RecyclerView recyclerView, int newState) {
        }

        public void b(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        BaseAdapter rows;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (rows != null) {
                rows.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Gives the position last bound, not the AndroidX position adjusted for pending adapter
         * changes.
         */
        public final int getAdapterPosition() {
            return position;
        }
    }
}
