/*
 * View contract that shows a list of string options for selection.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface StringSelectView extends IBaseView {
    void showStringSelection(List<String> options);
}
