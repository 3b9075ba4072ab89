package com.mm.android.mobilecommon.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the single-type RecyclerView adapters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** Click on a whole row of a list. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
