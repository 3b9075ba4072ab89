/*
 * Holds two TimePoint values side by side as a mutable public pair.
 */
package com.mm.android.devicemodule.devicemanager_base.entity;

public class EntityPair {
    public TimePoint first;
    public TimePoint second;

    public EntityPair(TimePoint first, TimePoint second) {
        this.first = first;
        this.second = second;
    }
}
