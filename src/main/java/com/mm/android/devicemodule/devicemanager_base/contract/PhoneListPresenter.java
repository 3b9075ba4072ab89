/*
 * Presenter taking a list of WeekDayBean entries from the phone module.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_phone.bean.WeekDayBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface PhoneListPresenter extends IBasePresenter {
    void setPhoneList(List<WeekDayBean> list);
}
