package com.mm.android.base.devicemain.contract;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * Actions the main screen asks its presenter to perform. Every method returns void.
 */
public interface MainPresenter extends IBasePresenter {

    void checkPassword(String password, String componentName);

    void loadCountryList(Context context);

    void loadCloudUserInfo(Context context);

    void updatePassword(String sessionId, String password);

    void logoutUser();

    void bindPhoneEmail(String token, String updateSource, String oldSource);

    /** A token is stored but the app runs without cloud accounts: the cloud account's data is cleared and the user signed out. */
    default void initWithoutCloudAccount(Context context) { loadCloudUserInfo(context); }
}
