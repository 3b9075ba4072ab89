/*
 * Declares device-sharing operations plus uninit, each reporting through a Handler. The two
 * default methods add no logic: the four-argument cancelShare overload forwards to shareToFriends,
 * and getShareList forwards to the two-argument cancelShare. Overriding those abstract methods
 * therefore changes the defaults too.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceDepositBean;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;

import java.util.ArrayList;
import java.util.List;

public interface DeviceShareModel {
    void cancelShare(Handler handler, String deviceId);

    void depositDevice(boolean isDeposit, Handler handler, String deviceId, String devUser, String devPassword, String sn, String account, String password, DeviceDepositBean deviceDepositBean);

    void shareDeviceToFriend(Handler handler, String deviceId, String devUser, String devPassword, String sn, String account, String permission);

    /**
     * permission is an int here, while shareDeviceToFriend takes it as a String.
     */
    void shareDevices(Handler handler, String account, String devUser, String devPassword, String sn, List<Device> devices, int permission);

    void shareToFriends(Handler handler, String deviceId, ShareFriendInfo shareFriendInfo, ArrayList<ShareFriendInfo> friends);

    void uninit();

    /** Ends the share with the friend (same request as shareToFriends: the friend list's share cancel). */
    default void cancelShare(Handler handler, String deviceId, ShareFriendInfo shareFriendInfo, ArrayList<ShareFriendInfo> friends) {
        shareToFriends(handler, deviceId, shareFriendInfo, friends);
    }

    /** The device's share info, posted under 1000 (same request as cancelShare(handler, deviceId)). */
    default void getShareList(Handler handler, String deviceId) {
        // Overload resolution picks the abstract two-argument cancelShare here, not the
        // four-argument default above.
        cancelShare(handler, deviceId);
    }
}
