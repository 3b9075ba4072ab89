/*
 * Plain popup window with the base defaults and nothing to set up.
 */
package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.view.View;

public class SimplePopWindow extends BasePopWindow {
    protected SimplePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void setup(Activity activity) {

    }
}
