/*
 * Declares what a ring screen can show: ring entries, ring time strings, an error reason string,
 * and a loading state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface RingsView extends IBaseView {
    void showRings(List<RingsInfo> list);

    void showRingTimes(ArrayList<String> list);

    void showRingsError(String reason);

    void showRingsLoading();
}
