/*
 * Holds the rows in mData and routes RecyclerView's callbacks to subclass hooks. The view type
 * from getDataItemViewType picks the holder built by createViewTypeHolder, and each bind hands
 * that type to bindDataToViewHolder. The list helpers change mData and send the matching notify
 * call, so the view updates only what changed.
 */
package com.mm.android.mobilecommon.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter of the app: keeps the item list, builds a holder per view type
 * (createViewTypeHolder), fills it (bindDataToViewHolder) and reports row clicks to the listener
 * set with setOnItemClickListener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mData = new ArrayList<>();
    protected Context mContext;
    private BaseViewHolder.OnItemClickListener mOnItemClickListener;

    public abstract BaseViewHolder createViewTypeHolder(ViewGroup parent, int viewType);

    public abstract void bindDataToViewHolder(BaseViewHolder holder, int position, int viewType);

    /** View type of the item at position; 0 by default. */
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getDataItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here, so mContext is null until the first holder
        // has been created.
        mContext = parent.getContext();
        return createViewTypeHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        // The listener is attached at bind time, so rows bound while none is set get no click
        // handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so a row that moved after
                    // binding reports where it is now, and a row already removed reports nothing.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, pos);
                    }
                }
            });
        }
        bindDataToViewHolder(holder, position, holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public T getData(int position) {
        // Out-of-range positions return null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getDatas() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    /** Replaces the items and redraws the list. */
    public void refreshDatas(List<T> datas) {
        mData.clear();
        if (datas != null) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void appendDatas(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            // New rows are inserted starting at the old size, so with 5 rows and 3 new ones,
            // positions 5 to 7 are announced.
            int start = mData.size();
            mData.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    public void appendData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void removeData(int position) {
        // An invalid position is ignored, and no notification is sent.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
