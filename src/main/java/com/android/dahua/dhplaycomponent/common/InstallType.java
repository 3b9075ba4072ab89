/*
 * Pairs each fisheye mount mode with a fixed int: ceiling 1, wall 2.
 */
package com.android.dahua.dhplaycomponent.common;

/** How a fisheye camera is mounted. */
public enum InstallType {
    FISHEYEMOUNT_MODE_CEIL(1), FISHEYEMOUNT_MODE_WALL(2);

    private final int value;

    InstallType(int value) {
        this.value = value;
    }

    /**
     * A null type throws NullPointerException.
     */
    public static int getValue(InstallType type) {
        return type.value;
    }
}
