/*
 * Rows are built on demand: getView passes the recycled row to ViewHolder.getViewHolder, lets the
 * subclass fill that holder in convert, and returns the holder's view. The list given to the
 * constructor is kept by reference, so getData, getCount and replaceData all work on the caller's
 * own list.
 */
package com.mm.android.mobilecommon.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mm.android.mobilecommon.common.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of items with one row layout; subclasses fill a row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected int mLayoutId;
    protected List<T> mList;
    protected Context mContext;

    public CommonAdapter(int layoutId, List<T> list, Context context) {
        mLayoutId = layoutId;
        // A null list becomes an empty one, so getCount and replaceData never meet null.
        mList = list != null ? list : new ArrayList<T>();
        mContext = context;
    }

    public abstract void convert(ViewHolder holder, T item, int position, ViewGroup parent);

    public List<T> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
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
        ViewHolder holder = ViewHolder.getViewHolder(mLayoutId, convertView, mContext, parent);
        convert(holder, getItem(position), position, parent);
        return holder.getView();
    }

    /** Replaces all rows with the given items (none when null) and redraws. */
    public void replaceData(List<T> list) {
        // Clears in place, so the list the caller passed to the constructor is emptied and
        // refilled too.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
