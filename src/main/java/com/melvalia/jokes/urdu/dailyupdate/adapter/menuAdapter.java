/*
 * Binds Note_menu items to cells of menu_item_layout, showing each category name. A tap on a cell
 * is reported to the listener as the cell's adapter position. The listener is taken when each
 * holder is created, so it should be set before the first layout, and the caller keeps ownership
 * of the list it passes in.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.jokes.urdu.dailyupdate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the home grid: one cell per category, showing its name. A tap goes to
 * the listener with the cell's position.
 */
public class menuAdapter extends RecyclerView.Adapter<menuAdapter.ProductViewHolder> {
    /**
     * Held as given, not copied into a new list, and it must not be null.
     */
    private List<Note_menu> list;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only holders created after this call receive the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public menuAdapter(ArrayList<Note_menu> listdata) {
        this.list = listdata;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Binds only the name; the click listener was already set when the holder was built.
        holder.textViewname.setText(list.get(position).getCategoryname());
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_layout, parent, false);
        return new ProductViewHolder(v, mListener);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewname;

        public ProductViewHolder(View v, final OnItemClickListener listener) {
            super(v);
            textViewname = v.findViewById(R.id.text_view_name);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken at tap time. A tap with no listener, or while the item is gone
                    // (NO_POSITION), is ignored rather than reported with a stale index.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
