package com.mm.android.devicemodule.devicemanager_phone.bean;

import java.io.Serializable;

/**
 * One day of the week in a day picker: its name, its index in the week array and whether it is ticked.
 */
public class WeekDayBean implements Serializable {
    private String name;
    private int index;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
