/*
 * View contract for a picker screen that can close itself, launch an Android Intent, or show a
 * list of items.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Intent;

import com.mm.android.devicemodule.devicemanager_phone.bean.WeekDayBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface PhoneDevicePickView extends IBaseView {
    void finishPicker();

    void openIntent(Intent intent);

    /**
     * Receives WeekDayBean items from the phone bean package.
     */
    void showPhoneDevices(List<WeekDayBean> list);
}
