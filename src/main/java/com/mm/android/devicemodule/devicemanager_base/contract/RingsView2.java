/*
 * View contract that shows a list of RingsInfo or an empty state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface RingsView2 extends IBaseView {
    void showRings(List<RingsInfo> list);
    void showRingsEmpty();
}
