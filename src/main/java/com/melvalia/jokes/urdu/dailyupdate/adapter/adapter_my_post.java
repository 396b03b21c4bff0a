/*
 * Shows a list of Note objects in a RecyclerView, one row per note with the author name, post text
 * and four action buttons. The adapter binds text from the shared list, and each view holder wires
 * its row and buttons to the OnItemClickListener. The holder reports only the adapter position,
 * and the listener then looks up the note itself. The listener must be set before rows are
 * created, because each holder keeps the one it received at creation.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.jokes.urdu.dailyupdate.R;

import java.util.ArrayList;
import java.util.List;

public class adapter_my_post extends RecyclerView.Adapter<adapter_my_post.ProductViewHolder> {
    /**
     * The caller's list, held without copying; after changing it the caller must notify the
     * adapter for rows to update.
     */
    private List<Note> list;
    private OnItemClickListener mListener;
    /**
     * Callbacks get only a position, so the implementer must index the same list that was given to
     * the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onbtncopyClick(int position);
        void onbtnimageClick(int position);
        void onbtnshareClick(int position);
        void onbtnwhatsappClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    //Constructor of this class
    public adapter_my_post(ArrayList<Note> listdata) {
        // listdata must not be null, since getItemCount and onBindViewHolder use it directly.
        this.list = listdata;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // position comes from RecyclerView and lies in 0 to getItemCount() - 1 for the current
        // list.
        Note item = list.get(position);
        holder.textViewname.setText(item.getAuthor_name());
        holder.textViewpost.setText(item.getUser_post());

        // Holders are recycled, so every bind re-enables all four buttons. Otherwise a button
        // disabled while showing one note would stay disabled for the next note bound into that
        // holder.
        holder.btncopy.setEnabled(true);
        holder.btnshare.setEnabled(true);
        holder.btnimage.setEnabled(true);
        holder.btnwhatsapp.setEnabled(true);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_my_post_layout, parent, false);
        // Passes the listener current at this moment; a later setOnItemClickListener call does not
        // reach holders already made.
        return new ProductViewHolder(v, mListener);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewname, textViewpost;
        public Button btncopy, btnshare, btnwhatsapp;
        public ImageView btnimage;

        public ProductViewHolder(View v, final OnItemClickListener listener) {
            super(v);

            textViewname =  v.findViewById(R.id.text_view_name);
            textViewpost =  v.findViewById(R.id.text_view_post);
            btncopy =  v.findViewById(R.id.btncopy);
            btnimage = v.findViewById(R.id.btnimage);
            btnshare =  v.findViewById(R.id.btnshare);
            btnwhatsapp =  v.findViewById(R.id.btnwhatsapp);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION (-1) when the row was removed or
                        // layout has not caught up with an adapter change. The check keeps -1 from
                        // reaching the listener and indexing the list.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });
            btncopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtncopyClick(position);
                        }
                    }
                }
            });
            // btnimage is an ImageView, yet it takes a click listener like the buttons.
            btnimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtnimageClick(position);
                        }
                    }
                }
            });
            btnshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtnshareClick(position);
                        }
                    }
                }
            });

            btnwhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtnwhatsappClick(position);
                        }
                    }
                }
            });


        }
    }
}
