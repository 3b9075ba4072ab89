/*
 * Declares what a phone screen can show: a list of ArcPhoneBean, an empty state, or a hidden list.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface PhoneView extends IBaseView {
    void showPhones(List<ArcPhoneBean> list);

    void hidePhoneList();

    void showPhoneEmpty();
}
