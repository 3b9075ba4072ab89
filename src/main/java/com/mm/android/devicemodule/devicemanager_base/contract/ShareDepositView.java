package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Intent;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceDepositBean;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ShareDepositView extends IBaseView {
    void showShareFriend(ShareFriendInfo info);

    /**
     * total is an int, but amount, disk and status are all Strings, so their order is not checked
     * by the compiler.
     */
    void showDepositInfo(int total, String amount, String disk, String status);

    DeviceDepositBean currentDeposit();

    void showShareCode(String status);

    void onIntent(Intent intent);

    void showShareEmpty();

    /** The deposit company was fetched: its info comes in the intent ("companyInfo"), as onIntent reads it. */
    default void showShareDepositIntent(Intent intent) { onIntent(intent); }
}
