/*
 * On API 24 and later, stretches the popup's height to the screen space below its anchor just
 * before a drop-down show; earlier releases keep the height passed to the constructor.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.solar;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import diagnostics.MethodTrace;

public class DropDownPopupWindow extends PopupWindow {
    public DropDownPopupWindow(int width, int height) {
        super(width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        MethodTrace.B(96059);
        if (Build.VERSION.SDK_INT >= 24) {
            // Size the popup from the space below the anchor
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // Example: heightPixels 1920 and anchor bottom 600 give h 1320 and a height of 1420.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
        MethodTrace.F(96059);
    }
}
