/*
 * Declares what a doorbell info screen can show: a loading indicator that can be shown and hidden,
 * a list of AboutDSInfo, and an int ring count.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DoorbellInfoView extends IBaseView {
    void showLoading();
    void hideLoading();
    void showDoorbellInfo(List<AboutDSInfo> list);
    void showRingCount(int count);
}
