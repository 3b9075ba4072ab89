/*
 * View side of the contract: showItems receives lists of labels and values together with the
 * matching OptionItem objects.
 */
package com.mm.android.phone.kotlin.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;
import com.mm.android.phone.kotlin.model2.OptionItem;

import java.util.ArrayList;

public interface UserExperienceView
extends IBaseView {
    public void showItems(ArrayList<String> labels, ArrayList<String> values, ArrayList<OptionItem> items);
}
