/*
 * Declares a presenter for a list of options: load, clear, remove and select by index, show a
 * menu, and read counts, indices, names and values.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface OptionsPresenter extends IBasePresenter {
    void loadOptions();

    void clearOptions();

    void removeOption(int index);

    void selectOption(int index);

    void showOptionMenu(Context context);

    /**
     * setOptionIndex and getOptionIndex form a pair, and getSelectedOption is a separate getter.
     */
    void setOptionIndex(int index);

    int getSelectedOption();

    int getOptionCount();

    int getOptionIndex();

    ArrayList<String> getOptionNames();

    /**
     * Names and values come back as two separate ArrayList<String> lists.
     */
    ArrayList<String> getOptionValues();
}
