/*
 * Sends device-sharing requests to the provider on background tasks and reports each outcome
 * through a handler. One RxThread, made in the constructor and released by uninit, starts every
 * task; only cancelShare uses its thread-pool variant. Several tasks first open the local
 * DeviceDao for the current user. From it they read stored device entities and, from those, the
 * username and real password the share calls need. Results go out as message 1, except the share
 * info fetched by cancelShare, which uses 1000.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceDepositBean;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItem;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class ShareDeviceModelImpl implements ShareDeviceModel {

    /**
     * Starts every task in this class and is handed back through uninit.
     */
    private RxThread rxThread;

    public ShareDeviceModelImpl() {
        MethodTrace.enter(79450);
        rxThread = new RxThread();
        MethodTrace.exit(79450);
    }

    @Override
    public void shareDevices(final Handler handler, final String shareType, final String bizUserId, final String shareUserName, final String expireTime, final List<Device> deviceList, final int shareIndex) {
        MethodTrace.enter(79456);
        BaseRxOnSubscribe asyncTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(69149);
                List<DeviceEntity> entityList = new ArrayList<>();
                // The DAO instance is obtained for the app database and the name from
                // getUsername(3). The same pair is used by every DAO lookup in this class.
                DeviceDao dao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getDatabase(),
                        ProviderFactory.getUserProvider().getUsername(3));
                // Adds one entity per input device, in list order, so a device listed twice
                // appears twice. An empty deviceList sends an empty entity list to the provider.
                for (Device device : deviceList) {
                    entityList.add(dao.getDeviceBySN(device.getCloudDevice().getSN()));
                }
                // The response string from the provider is posted unchanged as message 1.
                String response = ProviderFactory.getSaasProvider().shareDevices(entityList, shareType, bizUserId, shareUserName, expireTime, shareIndex, 60000);
                if (handler != null) {
                    handler.obtainMessage(1, response).sendToTarget();
                }
                MethodTrace.exit(69149);
            }
        };
        rxThread.createThread(asyncTask);
        MethodTrace.exit(79456);
    }

    /**
     * Builds one ShareInfo from the arguments, optionally extended by deviceDepositBean. It then
     * sends it through the secure or the basic share call, chosen by secureShare, using the
     * credentials stored for deviceSn.
     */
    @Override
    public void depositDevice(boolean secureShare, final Handler handler, final String deviceSn, final String shareType, final String bizUserId, final String shareUserName, final String expireTime, final String amount, final DeviceDepositBean deviceDepositBean) {
        MethodTrace.enter(79455);
        BaseRxOnSubscribe asyncTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99604);
                List<ShareInfo> shareInfoList = new ArrayList<>();
                ShareInfo info = new ShareInfo();
                info.setAccount(shareType);
                info.setFunctions(shareUserName);
                info.setOperateType(bizUserId);
                info.setEndTime(expireTime);
                info.setDeviceName(amount);
                // A null bean leaves only the five fields above set. A bean that is not in
                // cancel-configure mode adds only the string "false" as the cancel-configure
                // value.
                if (deviceDepositBean != null) {
                    if (!deviceDepositBean.isCancelConfigure()) {
                        info.setCancelConfigure("false");
                    } else {
                        // The item starts from the values given to its constructor, and each level
                        // flag overwrites only its own part. The common level sets arm from
                        // getArcCommonLevel().value, and the high level sets receive-message from
                        // getArcHighLevel().enabled. With both flags off, the item keeps its
                        // constructor values.
                        ShareDCloudItem shareDCloudItem = new ShareDCloudItem("", "", false);
                        if (deviceDepositBean.isCommonLevel()) {
                            shareDCloudItem.setArm(deviceDepositBean.getArcCommonLevel().value);
                        }
                        if (deviceDepositBean.isHighLevel()) {
                            shareDCloudItem.setReceiveMessage(deviceDepositBean.getArcHighLevel().enabled);
                        }
                        info.setShareDCloudItem(shareDCloudItem);
                        // Cancel and add permissions are copied only in the cancel-configure
                        // branch.
                        info.setCancelPermission(deviceDepositBean.getCancelPermission());
                        info.setAddPermission(deviceDepositBean.getAddPermission());
                    }
                }
                shareInfoList.add(info);
                DeviceDao deviceDao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getDatabase(),
                ProviderFactory.getUserProvider().getUsername(3));
                // The username and password come from the stored entity for deviceSn, not from the
                // caller.
                DeviceEntity deviceEntity = deviceDao.getDeviceBySN(deviceSn);
                String userName = deviceEntity.getUserName();
                String realPwd = deviceEntity.getRealPwd();
                String response;
                // Both paths send the same arguments, including an empty fourth argument and 15000
                // as the last one; only the provider method differs.
                if (secureShare){
                    response = ProviderFactory.getSaasProvider().shareDeviceSecure(
                            userName,
                            realPwd,
                            deviceSn,
                            "",
                            shareInfoList,
                            15000);
                } else {
                    response = ProviderFactory.getSaasProvider().shareDeviceBasic(
                            userName,
                            realPwd,
                            deviceSn,
                            "",
                            shareInfoList,
                            15000);
                }
                // The share-update event is posted on the default EventBus before the handler
                // message, and only once the share call has returned without throwing. Subscribers
                // therefore hear of each completed deposit even when the handler is null.
                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.SHARE_UPDATE_DATA));
                if (handler != null) {
                    handler.obtainMessage(1, response).sendToTarget();
                }
                MethodTrace.exit(99604);
            }
        };
        rxThread.createThread(asyncTask);
        MethodTrace.exit(79455);
    }

    /**
     * Fetches the device's share info with getDeviceShareInfo and posts it as message 1000; no
     * cancel request is sent here. This is the one task started through
     * createThreadWithThreadPool.
     */
    @Override
    public void cancelShare(final Handler handler, final String sn) {
        MethodTrace.enter(79452);
        BaseRxOnSubscribe asyncTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(60126);
                DeviceShareInfo deviceShareInfo = ProviderFactory.getSaasProvider().getDeviceShareInfo(sn, "", 15000);
                if (handler != null) {
                    handler.obtainMessage(1000, deviceShareInfo).sendToTarget();
                }
                MethodTrace.exit(60126);
            }
        };
        rxThread.createThreadWithThreadPool(asyncTask);
        MethodTrace.exit(79452);
    }

    /**
     * Shares one device with one account through shareDeviceBasic, using stored credentials and
     * caller-set fields. Compared with the basic deposit path, it has no deposit bean, posts no
     * share-update event and passes 30000 as the last argument.
     */
    @Override
    public void shareDeviceToFriend(final Handler handler, final String deviceSn, final String account, final String operateType, final String functions, final String endTime, final String deviceName) {
        MethodTrace.enter(79454);
        BaseRxOnSubscribe asyncTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(92494);
                List<ShareInfo> shareInfoList = new ArrayList<>();
                ShareInfo info = new ShareInfo();
                info.setAccount(account);
                info.setFunctions(functions);
                info.setOperateType(operateType);
                info.setEndTime(endTime);
                info.setDeviceName(deviceName);
                shareInfoList.add(info);
                DeviceDao deviceDao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getDatabase(),
                        ProviderFactory.getUserProvider().getUsername(3));
                DeviceEntity deviceEntity = deviceDao.getDeviceBySN(deviceSn);
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();


                String response = ProviderFactory.getSaasProvider().shareDeviceBasic(
                        userName,
                        password,
                        deviceSn,
                        "",
                        shareInfoList,
                        30000);

                if (handler != null) {
                    handler.obtainMessage(1, response).sendToTarget();
                }
                MethodTrace.exit(92494);
            }
        };
        rxThread.createThread(asyncTask);
        MethodTrace.exit(79454);

    }

    /**
     * Builds a single record from the friend passed in. Every record gets account type "userId"
     * and empty functions, and the friend's share type is also used as the operate type.
     */
    @Override
    public void shareToFriends(final Handler handler, final String deviceSn, final ShareFriendInfo friend, ArrayList<ShareFriendInfo> friendList) {
        MethodTrace.enter(79453);
        BaseRxOnSubscribe asyncTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99944);
                List<ShareInfo> list = new ArrayList<>();
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setFunctions("");
                shareInfo.setAccountType("userId");
                shareInfo.setOperateType(friend.getShareType());
                // share type "1" addresses a company, any other a single user
                if ("1".equals(friend.getShareType())) {
                    shareInfo.setAccount(friend.getCompanyId());
                } else {
                    shareInfo.setAccount(friend.getUserId());
                }
                // The friend's cancel reason is carried over as it is. The one-element list goes
                // to shareToFriendList together with an empty second argument, and the boolean
                // result is posted as message 1.
                shareInfo.setCancelReason(friend.getCancelReason());
                list.add(shareInfo);
                boolean result = ProviderFactory.getSaasProvider().shareToFriendList(deviceSn, "", list, 30000);
                if (handler != null) {
                    handler.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.exit(99944);
            }
        };
        rxThread.createThread(asyncTask);
        MethodTrace.exit(79453);
    }

    @Override
    public void uninit() {
        MethodTrace.enter(79451);
        // Hands the shared RxThread back through its own uninit. The field keeps the same
        // reference afterwards, so later share calls still go to that RxThread.
        if (rxThread != null) {
            rxThread.uninit();
        }
        MethodTrace.exit(79451);
    }

}
