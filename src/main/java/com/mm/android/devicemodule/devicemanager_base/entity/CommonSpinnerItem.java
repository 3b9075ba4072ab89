package com.mm.android.devicemodule.devicemanager_base.entity;

import java.io.Serializable;

/**
 * One row of a single- or multi-choice list: its title, its id (usually its index), whether it is
 * checked and whether it is shown. Lists of these are passed as a Serializable extra ("items").
 */
public class CommonSpinnerItem implements Serializable {
    public String title;
    public int id;
    public boolean isChecked;
    public boolean isVisible = true;

    public CommonSpinnerItem(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
