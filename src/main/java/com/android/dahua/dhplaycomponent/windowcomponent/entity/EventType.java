package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/** Events that the window component passes to its listener. */
public enum EventType {
    Event_Remove_All_Camera
}
