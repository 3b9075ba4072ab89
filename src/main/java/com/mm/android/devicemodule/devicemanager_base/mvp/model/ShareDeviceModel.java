package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceDepositBean;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Sharing and deposit requests of cloud devices; each posts its result to the given handler.
 */
public interface ShareDeviceModel {
    void shareDevices(Handler handler, String shareType, String bizUserId, String shareUserName, String expireTime, List<Device> deviceList, int shareIndex);

    void depositDevice(boolean secureShare, Handler handler, String deviceSn, String shareType, String bizUserId, String shareUserName, String expireTime, String amount, DeviceDepositBean deviceDepositBean);

    void cancelShare(Handler handler, String sn);

    void shareDeviceToFriend(Handler handler, String deviceSn, String account, String operateType, String functions, String endTime, String deviceName);

    void shareToFriends(Handler handler, String deviceSn, ShareFriendInfo friend, ArrayList<ShareFriendInfo> friendList);

    void uninit();
}
