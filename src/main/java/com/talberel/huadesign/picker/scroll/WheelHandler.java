/*
 * Receives the codes that the timer tasks post and runs the matching WheelView call on the thread
 * of the Looper this handler was created on. Code 1000 redraws, 2000 starts a FLING smooth scroll
 * and 3000 reports the selected item. Any other code is ignored.
 */
package com.talberel.huadesign.picker.scroll;

import android.os.Handler;
import android.os.Message;

import com.talberel.huadesign.picker.wheelview.view.WheelView;

import diagnostics.MethodTrace;

public final class WheelHandler extends Handler {
    private final WheelView view;

    public WheelHandler(WheelView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        MethodTrace.B(14844);
        switch(msg.what) {
            case 1000:
                this.view.invalidate();
                break;
            case 2000:
                this.view.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                this.view.onItemSelected();
        }

        MethodTrace.F(14844);
    }
}
