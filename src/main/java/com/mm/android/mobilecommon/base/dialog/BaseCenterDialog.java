/*
 * Keeps BaseDialog's placement of 85% of the screen width at content height and only adds centre
 * gravity on top of it.
 */
package com.mm.android.mobilecommon.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/**
 * Dialog shown in the middle of the screen.
 */
public abstract class BaseCenterDialog<T extends BaseCenterDialog<T>> extends BaseDialog<T> {

    public BaseCenterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onPlaceWindow(Window window) {
        super.onPlaceWindow(window);
        window.setGravity(Gravity.CENTER);
    }
}
