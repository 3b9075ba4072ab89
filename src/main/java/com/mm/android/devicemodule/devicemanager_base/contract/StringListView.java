/*
 * View contract that shows an ArrayList of strings.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;

public interface StringListView extends IBaseView {
    void showStringList(ArrayList<String> arrayList);
}
