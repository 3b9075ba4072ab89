package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/** The control images of a cell window: open a channel, refresh, replay. */
public enum ControlType {
    Control_Open, Control_Reflash, Control_Replay
}
