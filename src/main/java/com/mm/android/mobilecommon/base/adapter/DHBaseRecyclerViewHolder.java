package com.mm.android.mobilecommon.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link DHBaseRecyclerViewAdapter}: caches the child views looked up in the row.
 */
public class DHBaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public DHBaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T findViewById(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }
}
