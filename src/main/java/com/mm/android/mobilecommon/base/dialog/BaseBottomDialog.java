/*
 * BaseDialog.onCreate calls onPlaceWindow once the content is set and the background made
 * transparent; this subclass changes only that placement.
 */
package com.mm.android.mobilecommon.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog shown across the full width at the bottom of the screen.
 */
public abstract class BaseBottomDialog<T extends BaseBottomDialog<T>> extends BaseDialog<T> {

    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onPlaceWindow(Window window) {
        // super is not called, so the default 85% width is never applied here.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
