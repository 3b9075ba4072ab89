package com.mm.android.mobilecommon.base.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of the ListView adapters: keeps the row view and caches the child views looked up in
 * it.
 */
public class DHBaseViewHolder {
    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public DHBaseViewHolder(View convertView) {
        mConvertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public <T extends View> T findViewById(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = mConvertView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }
}
