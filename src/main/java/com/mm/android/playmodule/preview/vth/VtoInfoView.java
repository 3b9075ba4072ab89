/*
 * View callbacks for listing VTO entries and their locks, for an empty result, and for the outcome
 * of an unlock with a message.
 */
package com.mm.android.playmodule.preview.vth;

import playerviews.PreviewViewContract;

import com.mm.android.mobilecommon.entity.device.VTOInfo;
import com.mm.android.mobilecommon.entity.device.VTOLock;

import java.util.List;

public interface VtoInfoView extends PreviewViewContract {
    void showVtoInfoList(List<VTOInfo> departmentList);

    void showLockList(List<VTOLock> vtoLockList);

    void onVtoNoData();

    void onLockResult(boolean success, String str);
}
