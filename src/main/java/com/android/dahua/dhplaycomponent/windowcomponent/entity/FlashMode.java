package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/** How a toolbar button looks: steady or blinking. */
public enum FlashMode {
    Normal, Shining
}
