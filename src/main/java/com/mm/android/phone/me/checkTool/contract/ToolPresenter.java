/*
 * Presenter contract that checks a security code, saves a device ID with its sv value and returns
 * a log path for a context.
 */
package com.mm.android.phone.me.checkTool.contract;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ToolPresenter extends IBasePresenter {
    boolean checkSecurityCode(String securityCode);
    void saveCredentials(String deviceId, String sv);
    String getLogPath(Context context);
}
