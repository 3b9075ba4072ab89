package com.mm.android.messagemodule.common.commonSpinner;

import java.io.Serializable;

/**
 * One row of the message module's single- or multi-choice list (CommonSpinnerActivity,
 * CommonSpinnerFragment): its title, its id (an index or a push node id), whether it is checked,
 * shown and selectable. Lists of these travel as the Serializable extra "items".
 */
public class CommonSpinnerItem implements Serializable {
    public String title;
    public int id;
    public boolean isChecked;
    public boolean isVisible = true;
    public boolean isEnable = true;

    public CommonSpinnerItem(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
