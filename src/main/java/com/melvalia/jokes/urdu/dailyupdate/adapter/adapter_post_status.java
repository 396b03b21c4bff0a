/*
 * Lists Note objects in a RecyclerView, showing each post's text, category name, reason and status
 * note in rows inflated from post_status_layout. Each holder reports a tap on its row through
 * OnItemClickListener with the adapter position. The listener must be set before holders are
 * created, because each holder keeps the one it received then.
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

public class adapter_post_status extends RecyclerView.Adapter<adapter_post_status.ProductViewHolder> {
    /**
     * Shared with the caller, not copied. The list must be non-null, and the caller must notify
     * the adapter after changing it.
     */
    private List<Note> list;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    //Constructor of this class
    public adapter_post_status(ArrayList<Note> listdata) {
        this.list = listdata;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Note item = list.get(position);
        holder.textViewpost.setText(item.getUser_post());
        // A null reason or status note shows as empty text, since TextView.setText treats null as
        // empty.
        holder.textReason.setText(item.getReason());
        holder.textCategoryname.setText(item.getCategoryname());
            holder.textPoetryStatus.setText(item.getPost_status_note());
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_status_layout, parent, false);
        return new ProductViewHolder(v, mListener);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewpost,textReason,textCategoryname,textPoetryStatus;


        public ProductViewHolder(View v, final OnItemClickListener listener) {
            super(v);

            textViewpost =  v.findViewById(R.id.text_view_post);
            textReason =  v.findViewById(R.id.text_view_reason);
            textCategoryname = v.findViewById(R.id.text_view_category_name);
            textPoetryStatus = v.findViewById(R.id.poetry_status);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // NO_POSITION (-1) means the row no longer maps to a list entry, so the
                        // tap is dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });


        }
    }
}
