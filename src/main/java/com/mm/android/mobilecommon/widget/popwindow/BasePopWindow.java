package com.mm.android.mobilecommon.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the common pop-up windows: focusable, closed by a touch outside. Subclasses fill the
 * content in drawContent and refresh it in updateContent.
 */
public abstract class BasePopWindow extends PopupWindow {

    protected BasePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Fills the content for the given activity. */
    public abstract void drawContent(Activity parent);

    /** Refreshes the content, e.g. when the parent screen comes back. */
    public abstract void updateContent(Activity parent, boolean parentIsJump);
}
