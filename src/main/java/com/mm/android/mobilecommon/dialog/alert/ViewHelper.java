/*
 * Wraps a dialog's content view and finds its child views by id, caching each found view so
 * repeated setText and click-listener calls skip the tree search. The content view comes either
 * from inflating a layout in the first constructor or from setContentView after the no-argument
 * constructor, and it must be set before any lookup.
 */
package com.mm.android.mobilecommon.dialog.alert;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;

public class ViewHelper {
    private View mContentView;
    private SparseArray<WeakReference<View>> mViews;

    public ViewHelper(Context context, int layoutId) {
        MethodTrace.enter(59586);
        this.mViews = new SparseArray();
        // With a null parent, the layout's root layout attributes are not applied until the view
        // is added to a parent.
        this.mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        MethodTrace.exit(59586);
    }

    public ViewHelper() {
        MethodTrace.enter(59587);
        this.mViews = new SparseArray();
        MethodTrace.exit(59587);
    }

    public View getContentView() {
        return this.mContentView;
    }

    public void setContentView(View contentView) {
        this.mContentView = contentView;
    }

    public void setText(int viewId, CharSequence text) {
        MethodTrace.enter(59588);
        ((TextView) getView(viewId)).setText(text);
        MethodTrace.exit(59588);
    }

    public void setOnclickListener(int viewId, View.OnClickListener onclickListener) {
        MethodTrace.enter(59589);
        getView(viewId).setOnClickListener(onclickListener);
        MethodTrace.exit(59589);
    }

    public <T extends View> T getView(int viewId) {
        MethodTrace.enter(59590);
        // Views are cached weakly; a cleared or missing entry falls back to a lookup in the content view.
        WeakReference<View> viewWeakReference = (WeakReference) this.mViews.get(viewId);
        T t = null;
        if (viewWeakReference != null) {
            t = (T) viewWeakReference.get();
        }
        if (t == null) {
            // The result is null when the id is absent, so setText and setOnclickListener would
            // then throw NullPointerException.
            t = this.mContentView.findViewById(viewId);
            // Only found views are cached, so an absent id is searched again on every call.
            if (t != null) {
                this.mViews.put(viewId, new WeakReference(t));
            }
        }
        MethodTrace.exit(59590);
        return t;
    }
}
