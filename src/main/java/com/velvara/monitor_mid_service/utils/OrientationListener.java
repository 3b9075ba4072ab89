/*
 * Tracks device rotation from sensor angles, snapping each reading to 0, 90, 180 or 270, and
 * reports the result as portrait or landscape.
 */
package com.velvara.monitor_mid_service.utils;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {

    private int orientation;

    public OrientationListener(Context context, int rate) {
        super(context, rate);
    }

    /**
     * Before the first usable reading, orientation is 0, so the result is portrait.
     * onOrientationChanged stores only the four angles that have a matching case.
     */
    public String getOrientationName() {
        switch (orientation) {
            case 0:
            case 180: {
                return "portrait"; // 竖屏
            }
            case 90:
            case 270: {
                return "landscape"; // 横屏
            }
        }
        return null;
    }


    @Override
    public void onOrientationChanged(int sensorOrientation) {
        if (sensorOrientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // The boundary angles 45, 135, 225 and 315 match no inner branch and keep the previous
        // value. For example, 100 gives 90, while 20 or 330 gives 0.
        if (sensorOrientation >= 45 && sensorOrientation <= 315) {
            if (sensorOrientation > 45 && sensorOrientation < 135) {
                orientation = 90;
            } else if (sensorOrientation > 135 && sensorOrientation < 225) {
                orientation = 180;
            } else if (sensorOrientation > 225 && sensorOrientation < 315) {
                orientation = 270;
            }
        } else {
            orientation = 0;
        }
    }
}
