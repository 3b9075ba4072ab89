/*
 * Holds one saved view, its id, name, view type and window count, whose names match the id, name,
 * viewtype and windowcount columns of the view table.
 */
package com.mm.android.mobilecommon.mm.db.pad;

/**
 * Each value is 0 or null until set.
 */
public class FavoriteView implements java.io.Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    private int winowdCount;

    public int getWinowdCount() {
        return winowdCount;
    }

    public void setWinowdCount(int winowdCount) {
        this.winowdCount = winowdCount;
    }
}
