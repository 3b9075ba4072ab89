package com.mm.android.mobilecommon.widget;

import java.io.Serializable;

/**
 * One entry of a choice list: its title and id, whether it is checked and whether it is shown.
 */
public class CommonSpinnerItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public int id;
    public boolean isChecked;
    public boolean isVisible = true;

    public CommonSpinnerItem(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
