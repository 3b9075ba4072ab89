/*
 * onCreateViewHolder inflates the layout with the RecyclerView's context into a plain
 * DHBaseRecyclerViewHolder; onBindViewHolder sets a click listener on the row and then calls
 * convert with the item at that position. The item listener may be set or replaced at any time,
 * since each click reads the current field.
 */
package com.mm.android.mobilecommon.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list with one row layout, bound to its RecyclerView; subclasses fill
 * a row in convert. Row clicks go to the RecylerViewItemClickListener.
 */
public abstract class DHBaseRecyclerViewAdapter extends RecyclerView.Adapter<DHBaseRecyclerViewHolder> {

    public interface RecylerViewItemClickListener {
        void onRecylerViewItemClick(ViewGroup parent, View view, int position);
    }

    protected final RecyclerView mRecyclerView;
    protected final Context mContext;
    protected final int mLayoutId;
    /**
     * Raw list: items reach convert as Object and the subclass casts them.
     */
    protected List mData = new ArrayList();
    private RecylerViewItemClickListener mItemClickListener;

    public DHBaseRecyclerViewAdapter(RecyclerView recyclerView, int layoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mLayoutId = layoutId;
    }

    public abstract void convert(DHBaseRecyclerViewHolder holder, Object item, int position);

    public void setRecylerViewItemClickListener(RecylerViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setData(List data) {
        // Null becomes an empty list so getItemCount never fails; otherwise the caller's list is
        // used as is.
        mData = data != null ? data : new ArrayList();
        notifyDataSetChanged();
    }

    public List getData() {
        return mData;
    }

    @NonNull
    @Override
    public DHBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new DHBaseRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DHBaseRecyclerViewHolder holder, int position) {
        // A new listener on each bind replaces the one left from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so a row
                // that has moved since reports where it is now; NO_POSITION clicks are dropped.
                int pos = holder.getAdapterPosition();
                if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The RecyclerView itself is passed as the parent.
                    mItemClickListener.onRecylerViewItemClick(mRecyclerView, v, pos);
                }
            }
        });
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
