package com.mm.android.mobilecommon.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter whose items all use one row layout. Subclasses build their holder from the
 * inflated row (buildViewHolder) and fill it (bindDataToViewHolder). A row of view type -1 is a
 * footer, filled by bindDataToFootViewHolder.
 */
public abstract class BaseSingleTypeAdapter extends BaseAdapter {
    public static final int VIEW_TYPE_FOOTER = -1;

    protected int mLayoutId;

    public BaseSingleTypeAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    public abstract BaseViewHolder buildViewHolder(View view);

    public abstract void bindDataToViewHolder(BaseViewHolder holder, Object data, int position);

    /** Fills the footer row; nothing by default. */
    public void bindDataToFootViewHolder(BaseViewHolder holder) {
    }

    /** Builds the holder of a view type; by default inflates the row layout. */
    @Override
    public BaseViewHolder createViewTypeHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return buildViewHolder(view);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, int position, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            bindDataToFootViewHolder(holder);
            return;
        }
        bindDataToViewHolder(holder, getData(position), position);
    }
}
