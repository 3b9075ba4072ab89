/*
 * Declares a presenter that sets, saves and loads ArcPhoneBean entries and returns the list and a
 * phone name.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface PhonePresenter extends IBasePresenter {
    void setPhone(ArcPhoneBean phone);

    /**
     * Takes the phone number as a separate string alongside the bean.
     */
    void savePhone(ArcPhoneBean phone, String phoneNumber);

    void loadPhones();

    ArrayList<ArcPhoneBean> getPhones();

    String getPhoneName();
}
