package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/** Pinch direction on a window. */
public enum ZoomType {
    ZOOM_IN, ZOOM_OUT
}
