/*
 * Declares what a service screen can show: a detail with an int status, a price, a description, a
 * status, a name, a count and an error message.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ServiceView extends IBaseView {
    void showServiceDetail(String detail, int status);

    void showServicePrice(String price);

    void showServiceDesc(String desc);

    void showServiceStatus(int status);

    void showServiceName(String name);

    void showServiceCount(int count);

    void showServiceError(String errMsg);
}
