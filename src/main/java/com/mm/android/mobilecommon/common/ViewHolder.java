/*
 * Caches one inflated item view and the child views looked up in it. getViewHolder inflates a new
 * view and tags it with a fresh holder only when no view is passed in; otherwise it returns the
 * holder stored in the passed view's tag. findViewById then searches the view tree at most once
 * per id and serves later calls from the cache.
 */
package com.mm.android.mobilecommon.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import diagnostics.MethodTrace;

public class ViewHolder {

    private SparseArray<View> sparseArray;

    private View mContent;

    public static ViewHolder getViewHolder(int resId, View view, Context context, ViewGroup group) {
        MethodTrace.enter(61174);
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();

            // attachToRoot is false, so the parent only supplies layout params, and the caller
            // decides where the view goes.
            view = LayoutInflater.from(context).inflate(resId, group, false);
            view.setTag(viewHolder);
            viewHolder.mContent = view;
            viewHolder.sparseArray = new SparseArray<View>();
        } else {
            // A reused view must carry a ViewHolder as its tag, or this cast throws.
            viewHolder = (ViewHolder) view.getTag();
        }
        MethodTrace.exit(61174);
        return viewHolder;
    }

    public View findViewById(int resId) {
        MethodTrace.enter(61175);
        View view = sparseArray.get(resId);
        // If an id is not in the layout, null is cached, and null reads as a miss, so each call
        // searches the tree again.
        if (view == null) {
            view = mContent.findViewById(resId);
            sparseArray.put(resId, view);
        }
        MethodTrace.exit(61175);
        return view;
    }

    public View getView() {
        return mContent;
    }
}
