/*
 * View callbacks for the VTH home screen: the status list, the outcome of a mode change with its
 * error text, and the choice of layout.
 */
package com.mm.android.playmodule.preview.vth;

import playerviews.PreviewViewContract;

import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;

import java.util.List;

public interface VthDefenceView extends PreviewViewContract {
    void showDefenceStatusList(List<? extends VTHDefenceStatusInfo> vthDeferenceStatusInfoList);

    void onSetDefenceResult(boolean success, String defenceStatus, String errorMessage);
    /**
     * 设置显示预览view或者打电话图标
     */
    void setPreviewVisible(boolean isOpen);
}
