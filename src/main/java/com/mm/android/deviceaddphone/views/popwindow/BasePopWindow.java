package com.mm.android.deviceaddphone.views.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base for the add-device popups: focusable, closed by outside touches, and told through
 * onPopupShown once it is on screen so the subclass can bind its content.
 */
public abstract class BasePopWindow extends PopupWindow {

    protected BasePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Binds the content views; called by PopWindowFactory right after the popup is shown. */
    public abstract void onPopupShown(Activity activity);
}
