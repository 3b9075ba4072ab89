package com.mm.android.devicemodule.devicemanager_base.entity;

import java.io.Serializable;

/**
 * One selectable row of the subscribe lists: a face group, alarm input or channel, named and numbered by
 * its id, with a selected flag.
 */
public class FaceGroupItem implements Serializable {
    private final int id;
    private final String name;
    private boolean selected;

    public FaceGroupItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /** The face group's id (the same number as {@link #getId()}). */
    public int getGroupId() {
        return id;
    }

    /** The channel number the row stands for (the same number as {@link #getId()}). */
    public int getChannelId() {
        return id;
    }

    public String getGroupName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
