/*
 * Forms the common base for the player's popup windows. The constructor makes each one focusable,
 * dismissible by an outside touch and transparent behind its content. showAsDropDown on API 24 and
 * above stretches the popup down to the bottom of the visible screen area. Subclasses find their
 * views in setup and may react to full-screen changes.
 */
package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.play.module.res.AnimIds;

public abstract class BasePopWindow extends PopupWindow {
    protected BasePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体可点击
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void onScreenModeChanged(Activity activity, boolean isFull) {

    }

    public abstract void setup(Activity activity);


    @Override
    public void showAsDropDown(View anchor) {
        // The height becomes the gap between the anchor's bottom and the visible frame's bottom.
        // For example, a frame bottom of 1920 and an anchor bottom of 600 give a height of 1320.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            Rect frame = new Rect();
            anchor.getWindowVisibleDisplayFrame(frame);
            int h = frame.bottom - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
        // The animation is set after showing, so it mainly affects the dismiss and any later show.
        this.setAnimationStyle(AnimIds.pop_animation);
    }
}
