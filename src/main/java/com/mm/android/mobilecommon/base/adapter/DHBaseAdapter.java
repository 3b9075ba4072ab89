/*
 * getView reuses a recycled row only when its tag holds a DHBaseViewHolder; otherwise it inflates
 * the layout and wraps it in a new holder, then hands the holder to convert. mList starts as an
 * empty list, so the adapter can be shown before setData is ever called.
 */
package com.mm.android.mobilecommon.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of items that all use one row layout; subclasses fill a row in
 * convert.
 */
public abstract class DHBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    protected int mLayoutId;

    public DHBaseAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    public abstract void convert(DHBaseViewHolder holder, T item, int position, ViewGroup parent);

    /** Shows the given list (kept by reference); null empties the list. */
    public void setData(List<T> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        // mList is protected, so a subclass may set it to null; the count is then 0 and no rows
        // are asked for.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DHBaseViewHolder holder;
        // A recycled row without a DHBaseViewHolder tag is inflated anew rather than cast.
        if (convertView == null || !(convertView.getTag() instanceof DHBaseViewHolder)) {
            // mContext may be null; the parent's context is then used for inflating.
            convertView = LayoutInflater.from(mContext != null ? mContext : parent.getContext())
                    .inflate(mLayoutId, parent, false);
            // The holder's constructor stores itself as the row's tag, so this row is taken as
            // reusable on later calls.
            holder = new DHBaseViewHolder(convertView);
        } else {
            holder = (DHBaseViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position, parent);
        return convertView;
    }
}
