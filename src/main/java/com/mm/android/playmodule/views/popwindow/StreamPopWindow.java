package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stream choice pop window of the live view (main / sub stream entries). Its entries are
 * enabled only while the selected window plays.
 */
public class StreamPopWindow extends BasePopWindow {

    protected StreamPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void setup(Activity activity) {
        setStreamEnabled(true);
    }

    /** Enables or disables every entry of the window. */
    public void setStreamEnabled(boolean enabled) {
        setEnabled(getContentView(), enabled);
    }

    private static void setEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
