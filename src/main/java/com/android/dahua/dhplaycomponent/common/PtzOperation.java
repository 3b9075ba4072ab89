package com.android.dahua.dhplaycomponent.common;

/** PTZ operation sent for a window gesture. */
public enum PtzOperation {
    deFault, up, down, left, right, leftUp, leftDown, rightUp, rightDown, zoomin, zoomout
}
