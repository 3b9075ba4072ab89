package com.android.dahua.dhplaycomponent.common;

/** Stream of a channel: 0 is the main stream. */
public enum StreamType {
    eMain(0);

    private final int value;

    StreamType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
