/*
 * Binds a list of Note items to rows of post_category_layout, showing each joke's author and text.
 * Taps on the row or on any of its six buttons go to one listener, along with the row's adapter
 * position at tap time. The listener is read when each holder is created, so it has to be set
 * before the RecyclerView first asks for holders. The list is the caller's own object, so changes
 * the caller makes show once the adapter is notified.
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
 * RecyclerView adapter for a category's jokes: author, text and six action buttons. Every tap is
 * forwarded to the listener with the item's adapter position.
 */
public class categoryAdapter extends RecyclerView.Adapter<categoryAdapter.ProductViewHolder> {
    /**
     * The same object the constructor received, held as is. It must not be null, since
     * getItemCount and onBindViewHolder read it directly.
     */
    private List<Note> list;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onbtncopyClick(int position);
        void onbtnshareClick(int position);
        void onbtnfavouriteClick(int position);
        void onbtnwhatsappClick(int position);
        void onbtnreportClick(int position);
        void onbtnimageClick(int position);
    }

    /**
     * Holders built before this call keep the listener they got, possibly null, and their taps are
     * then dropped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public categoryAdapter(ArrayList<Note> listdata) {
        this.list = listdata;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Note item = list.get(position);
        // Only the two texts are bound here; the button listeners are attached once per holder in
        // its constructor, not on every bind.
        holder.textViewname.setText(item.getAuthor_name());
        holder.textViewpost.setText(item.getUser_post());
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_category_layout, parent, false);
        // Hands the current listener to the new holder; a later setOnItemClickListener call does
        // not reach holders that already exist.
        return new ProductViewHolder(v, mListener);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewname, textViewpost;

        public ProductViewHolder(View v, final OnItemClickListener listener) {
            super(v);
            textViewname = v.findViewById(R.id.text_view_name);
            textViewpost = v.findViewById(R.id.text_view_post);

            // One handler for the row and its buttons, told apart by the tapped view's id.
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at tap time, so a row shifted by later inserts or removals still
                    // reports its current index. The value is NO_POSITION when the holder no
                    // longer has an item to report.
                    int position = getAdapterPosition();
                    if (listener == null || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Any view without one of the six button ids, which here means the row itself,
                    // falls through to onItemClick. For example, a tap on btnshare in the third
                    // row calls onbtnshareClick(2).
                    int id = view.getId();
                    if (id == R.id.btncopy) {
                        listener.onbtncopyClick(position);
                    } else if (id == R.id.btnshare) {
                        listener.onbtnshareClick(position);
                    } else if (id == R.id.btnfavourite) {
                        listener.onbtnfavouriteClick(position);
                    } else if (id == R.id.btnwhatsapp) {
                        listener.onbtnwhatsappClick(position);
                    } else if (id == R.id.btnreport) {
                        listener.onbtnreportClick(position);
                    } else if (id == R.id.btnimage) {
                        listener.onbtnimageClick(position);
                    } else {
                        listener.onItemClick(position);
                    }
                }
            };
            v.setOnClickListener(click);
            // Each of these ids must exist in post_category_layout. If one is missing,
            // findViewById returns null and the constructor throws a NullPointerException.
            for (int id : new int[]{R.id.btncopy, R.id.btnshare, R.id.btnfavourite, R.id.btnwhatsapp, R.id.btnreport, R.id.btnimage}) {
                v.findViewById(id).setOnClickListener(click);
            }
        }
    }
}
