package com.mm.android.messagemodule.common;

/**
 * The list row a picker was opened from: its level (0 the header row, 1 a row of the first-level
 * list) and its index, kept so the picker's result can be written back into that row.
 */
public class ListSelection {
    private int level;
    private int index;

    public ListSelection(int level, int index) {
        this.level = level;
        this.index = index;
    }

    public void select(int level, int index) {
        this.level = level;
        this.index = index;
    }

    public int getLevel() {
        return level;
    }

    public int getIndex() {
        return index;
    }
}
