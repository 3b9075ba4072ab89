package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.PtzOperation;
import com.android.dahua.dhplaycomponent.common.PtzZoomState;

/**
 * PTZ gestures on a window: a move in a direction (isStop: the gesture ended; isLongPress: held
 * rather than slid) and a zoom in its phases. winIndex -1 means the selected window.
 */
public abstract class IPTZListener {

    public void onPTZControl(int winIndex, PtzOperation operation, boolean isStop, boolean isLongPress) {
    }

    public void onPTZZooming(int winIndex, float speed, PtzOperation operation, PtzZoomState state) {
    }
}
