/*
 * View contract that clears the rings or shows them as an ArrayList of RingsInfo.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;

public interface RingsListView extends IBaseView {
    void clearRings();

    void showRingsList(ArrayList<RingsInfo> arrayList);
}
