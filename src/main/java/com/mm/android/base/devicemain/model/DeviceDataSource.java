/*
 * Declares background user-account operations: update info, credential checks and user-info
 * lookups report to a Handler, while engineer-rank loading takes only a Context.
 */
package com.mm.android.base.devicemain.model;

import android.content.Context;
import android.os.Handler;

public interface DeviceDataSource {

    void fetchUpdateInfo(String account, String secret, Handler handler);

    void loadEngineerRanks(Context context);

    void verifyCredentials(String account, String secret, Handler handler);

    void fetchUserInfo(String account, String secret, String accountType, String accountValue, Handler handler);
}
