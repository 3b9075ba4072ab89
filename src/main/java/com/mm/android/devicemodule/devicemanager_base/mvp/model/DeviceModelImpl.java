/*
 * Serves device lists and deletes devices, drawing on a per-account cloud device table, the local
 * DeviceManager store and several push and alarm stores. getDeviceList2 is the core: each
 * DeviceType either queries one store or joins narrower types in a fixed order, sometimes with
 * marker entries of id -1 and -2, and the all type also records cloudDeviceCount. loadDeviceList
 * and removeDeviceWithSync wrap their work in a BaseRxOnSubscribe started on the shared rxThread
 * and answer only through the caller's Handler: message what 1 means success and what 2 a failed
 * cloud delete. removeDeviceWithSync deletes a synchronized cloud copy first, keyed by
 * getDeviceEncryptKey, then calls removeDevice to clear local data.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.company.NetSDK.INetSDK;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicebase.helper.SingletonFlagHolder;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarmStop;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.SynchronizeLocalDeviceHelper;
import com.mm.db.AlarmPartManager;
import com.mm.db.MessagesDao;
import com.mm.db.PushMsgDao;

import app.provider2.ProviderFactory;
import app.push.alarm.MobilePushHelper;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceModelImpl implements DeviceModel2 {
    /**
     * Number of cloud devices found by the most recent getDeviceList2 call with type all; it stays
     * 0 until such a call, and every other type leaves it unchanged.
     */
    int cloudDeviceCount = 0;

    /**
     * Captures the application context and one RxThread, which both asynchronous methods reuse.
     */
    public DeviceModelImpl() {
        MethodTrace.enter(95924);
        context = ProviderFactory.getAppProvider().getAppContext();
        rxThread = new RxThread();
        MethodTrace.exit(95924);
    }


    Context context;

    RxThread rxThread;

    @Override
    public void deleteDeviceById(int id) {
        MethodTrace.enter(95928);
        // The DAO is scoped by the name from the logic account provider, while the cloud queries
        // in getDeviceList2 are scoped by the API account provider.
        String tempFlag = ProviderFactory.getLogicAccountCustomProvider().getUsername(3);
        DeviceDao.getInstance(context, tempFlag).deleteById(id);
        MethodTrace.exit(95928);
    }

    /**
     * Runs getDeviceList2 inside a task handed to rxThread and posts the list as message what 1;
     * nothing is returned, so side effects of getDeviceList2, such as setting cloudDeviceCount and
     * P2P registration, take place within that task.
     */
    @Override
    public void loadDeviceList(DeviceConstantHelper.DeviceType type, boolean isCloud, boolean isInquire, String regex, Handler handler) {
        MethodTrace.enter(95925);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(101666);
                List<Device> deviceList = getDeviceList2(type, isCloud, isInquire, regex);
                handler.obtainMessage(1, deviceList).sendToTarget();
                MethodTrace.exit(101666);

            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.exit(95925);
    }

    @Override
    public void deleteChannelsBySn(String sn) {
        MethodTrace.enter(95929);
        String tempFlag = ProviderFactory.getLogicAccountCustomProvider().getUsername(3);
        ChannelDao.getInstance(context, tempFlag).deleteBySn(sn);
        MethodTrace.exit(95929);
    }

    /**
     * Meaningful only after an all query has run, because nothing else writes this field.
     */
    @Override
    public int getCloudDeviceCount() {
        return cloudDeviceCount;
    }

    /**
     * Sends a cloud delete only when the device's fromCloudLocal is 1, the OEM config asks for
     * synchronization and a user token exists. If that delete returns false, message what 2
     * carries INetSDK.GetLastError() and local data is left intact; otherwise removeDevice clears
     * local data and sends what 1.
     */
    @Override
    public void removeDeviceWithSync(final Device device, final Handler handler) {
        MethodTrace.enter(95930);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(92895);
                String token = ProviderFactory.getUserProvider().getToken();
                if (device.getFromCloudLocal() == 1 && OEMMoudle.instance().isNeedSynchronize() && !TextUtils.isEmpty(token)) {
                    // The cloud record is addressed by the encrypted key from getDeviceEncryptKey,
                    // so the key must be built the same way the synchronized copy was stored.
                    boolean ret = ProviderFactory.getSaasProvider().deleteSynchronizedDevice(getDeviceEncryptKey(device), 15000);
                    if (ret) {
                        removeDevice(device, handler);
                    } else {
                        handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                } else {
                    removeDevice(device, handler);
                }
                MethodTrace.exit(92895);
            }
        };


        rxThread.createThread(rxOnSubscribe);
        MethodTrace.exit(95930);
    }

    /**
     * Clears the device's local records and always ends by sending message what 1. The branch
     * depends on whether the device has a push subscription: if it does, the push is unsubscribed
     * with the device's login handle and logout comes last; if not, logout comes first and only
     * records are deleted.
     */
    private void removeDevice(Device device, Handler handler) {

        MethodTrace.enter(95931);
        if (PushManager.instance().isDeviceSubscribed(device.getId())) {
            DeviceManager.instance().delDeviceById(device.getId());
            String token = ProviderFactory.getDmssMainProvider().getPushRegisterId();
            // The handle is read here, and logOut in this branch is kept after the unsubscribe
            // calls that pass loginHandle.handle.
            LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
            // Type 2 devices unsubscribe through the TelriLor push call with a client id built
            // from the package name; every other type stops push alarms through MobilePushHelper
            // with the push register id.
            if (device.getType() == 2) {
                // String.replace(CharSequence, CharSequence) matches "." literally, not as a
                // regex, so package "a.b.c" gives "a_b_c_telrilor".
                String pushClientId = context.getPackageName().replace(".", "_") + "_telrilor";
                ProviderFactory.getDmssMainProvider().unsubscribeTelriLorPush(loginHandle.handle, token, pushClientId, 1000L, 3, device.getUid(),
                        device.getDeviceName(), "");

            } else {
                IN_PushAlarmStop in = new IN_PushAlarmStop();
                in.strRegisterID = token;
                MobilePushHelper.getInstance().stopPushAlarm(loginHandle.handle, in);

            }
            ChannelManager.instance().deleteChannelsByDid(device.getId());
            PushManager.instance().delPushByDeviceId(device.getId());
            // Types 0 and 1 drop their generic local data, type 2 drops alarm parts and messages
            // keyed by getIp(), and type 3 resets its wired zone preferences; any other type gets
            // no type-specific cleanup.
            if (device.getType() == 0) {
                ProviderFactory.getDmssLocalDataProvider().deleteDeviceLocalData(device.getId(), device.getType());
            } else if (device.getType() == 1) {
                ProviderFactory.getDmssLocalDataProvider().deleteDeviceLocalData(device.getId(), device.getType());
            } else if (device.getType() == 2) {
                AlarmPartManager.getInstance().deletePartsByBoxSn(device.getIp());
                MessagesDao.getInstance().deleteBySn(device.getIp());
            } else if (device.getType() == 3) {
                clearWiredAlarmZones(device);
            }
            // Push messages for types 2 and 3 are keyed by uid, all others by device id.
            if (device.getType() == 2 || device.getType() == 3) {
                PushMsgDao.getInstance().deleteByUid(device.getUid());
            } else {
                PushMsgDao.getInstance().deleteByDeviceId(device.getId());
            }

            LoginModule.instance().logOut(device.getId());


        } else {
            // With no subscription there is nothing to unsubscribe, so logout runs first and the
            // record cleanup matches the branch above.
            LoginModule.instance().logOut(device.getId());
            DeviceManager.instance().delDeviceById(device.getId());
            ChannelManager.instance().deleteChannelsByDid(device.getId());
            PushManager.instance().delPushByDeviceId(device.getId());
            if (device.getType() == 0) {
                ProviderFactory.getDmssLocalDataProvider().deleteDeviceLocalData(device.getId(), device.getType());
            } else if (device.getType() == 1) {
                ProviderFactory.getDmssLocalDataProvider().deleteDeviceLocalData(device.getId(), device.getType());
            } else if (device.getType() == 2) {
                AlarmPartManager.getInstance().deletePartsByBoxSn(device.getIp());
                MessagesDao.getInstance().deleteBySn(device.getIp());
            } else if (device.getType() == 3) {
                clearWiredAlarmZones(device);
            }
            if (device.getType() == 2 || device.getType() == 3) {
                PushMsgDao.getInstance().deleteByUid(device.getUid());
            } else {
                PushMsgDao.getInstance().deleteByDeviceId(device.getId());
            }

        }
        // Reached on both branches, so a successful removeDeviceWithSync always reports what 1
        // after the local cleanup.
        handler.obtainMessage(1).sendToTarget();
        MethodTrace.exit(95931);
    }

    /**
     * clearWiredAlarmZones:(清空有线防区).
     */
    private void clearWiredAlarmZones(Device device) {
        // Each device's zones live in a preference file named after its getIp(), so ip box1 gives
        // the file WIRED_ALARM_DEVICE_ZONE_box1; slots 1 through 8 (loop bound i < 9) are reset to
        // an empty serial, an empty name and channel id -1.
        MethodTrace.enter(95933);
        Context mContext = ProviderFactory.getAppProvider().getAppContext();
        String sp_name = "WIRED_ALARM_DEVICE_ZONE_" + device.getIp();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            // exit is called before the early return so that the enter call is still paired.
            MethodTrace.exit(95933);
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (int i = 1; i < 9; i++) {
            editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_SN_" + i, "");
            editor.putInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + i, -1);
            editor.putString("WIRED_ALARM_DEVICE_ZONE_IPC_NAME_" + i, "");
            // commit runs once per slot, eight commits in all, each persisting every slot staged
            // so far.
            editor.commit();
        }
        MethodTrace.exit(95933);
    }


    /**
     * Builds the list for one DeviceType. Leaf cloud types read DeviceEntity rows from the
     * account's DeviceDao and convert each with toDevice, but only when a user token exists and
     * SingletonFlagHolder is not enabled; otherwise they contribute nothing. Leaf local types ask
     * DeviceManager for one numbered group. Combined types join leaf results and never call
     * another combined type, so the recursion is one level deep; isCloud matters only for the
     * marker entries.
     */
    @Override
    public List<Device> getDeviceList2(DeviceConstantHelper.DeviceType type, boolean isCloud, boolean isInquire, String regex) {
        MethodTrace.enter(95926);

        List<Device> list = new ArrayList<>();
        switch (type) {
            case cloud_arc:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    String tempFlag = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    if (!SingletonFlagHolder.getInstance().isEnabled()) {
                        List<DeviceEntity> list1 = DeviceDao.getInstance(context, tempFlag).getArcDeviceList();
                        for (DeviceEntity deviceEntity : list1) {
                            list.add(deviceEntity.toDevice());
                        }
                    }
                }
                break;
            case cloud_door:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    String tempFlag = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    if (!SingletonFlagHolder.getInstance().isEnabled()) {
                        List<DeviceEntity> list1 = DeviceDao.getInstance(context, tempFlag).getDoorDeviceList();
                        for (DeviceEntity deviceEntity : list1) {
                            list.add(deviceEntity.toDevice());
                        }
                    }
                }
                break;
            case cloud_only_door:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    String tempFlag = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    if (!SingletonFlagHolder.getInstance().isEnabled()) {
                        List<DeviceEntity> list1 = DeviceDao.getInstance(context, tempFlag).getAllDeviceListWithNeed(5, 12,15,19);

                        for (DeviceEntity deviceEntity : list1) {
                            list.add(deviceEntity.toDevice());
                        }
                    }
                }
                break;
            case cloud_door_access:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    String tempFlag = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    if (!SingletonFlagHolder.getInstance().isEnabled()) {
                        List<DeviceEntity> list1 = DeviceDao.getInstance(context, tempFlag).getAllDeviceListWithNeed(17);
                        for (DeviceEntity deviceEntity : list1) {
                            list.add(deviceEntity.toDevice());
                        }
                    }
                }
                break;
            case cloud_common:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    String tempFlag = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    if (!SingletonFlagHolder.getInstance().isEnabled()) {
                        List<DeviceEntity> list1 = DeviceDao.getInstance(context, tempFlag).getDeviceList();
                        for (DeviceEntity deviceEntity : list1) {
                            list.add(deviceEntity.toDevice());
                        }
                    }
                }
                break;
            case cloud:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    String tempFlag = ProviderFactory.getApiAccountCustomProvider().getUsername(3);

                    if (!SingletonFlagHolder.getInstance().isEnabled()) {
                        List<DeviceEntity> list1;
                        DeviceDao deviceDao = DeviceDao.getInstance(context, tempFlag);
                        // A name search filters rows by regex and registers nothing; a full
                        // listing also builds login params from the rows and the current token and
                        // registers them through addP2PDevices.
                        if (isInquire) {
                            list1 = DeviceDao.getInstance(context, tempFlag).getAllDeviceListLikeName(regex);
                        } else {
                            list1 = deviceDao.getALLDeviceList();
                            List<DeviceLoginParams> loginParams = LoginSAASModule.instance().getDeviceLoginParams(list1, ProviderFactory.getUserProvider().getToken());
                            LoginSAASModule.instance().addP2PDevices(loginParams);
                        }
                        for (DeviceEntity deviceEntity : list1) {
                            list.add(deviceEntity.toDevice());
                        }
                    }
                }
                break;
            case local_door:
                // The int argument picks the local device group; the local cases differ only in
                // that number, and isInquire switches to a name match on regex.
                if (isInquire) {
                    list = DeviceManager.instance().getDeviceByLike(regex, 1);
                } else {
                    list = DeviceManager.instance().getAllDevice(1);
                }
                break;
            case local_common:
                if (isInquire) {
                    list = DeviceManager.instance().getDeviceByLike(regex, 0);
                } else {
                    list = DeviceManager.instance().getAllDevice(0);
                }
                break;
            case local_telrilor:
                if (isInquire) {
                    list = DeviceManager.instance().getDeviceByLike(regex, 2);
                } else {
                    list = DeviceManager.instance().getAllDevice(2);
                }
                break;
            case local_wired_alarm:
                if (isInquire) {
                    list = DeviceManager.instance().getDeviceByLike(regex, 3);
                } else {
                    list = DeviceManager.instance().getAllDevice(3);
                }
                break;
            case local_door_access:
                if (isInquire) {
                    list = DeviceManager.instance().getDeviceByLike(regex, 4);
                } else {
                    list = DeviceManager.instance().getAllDevice(4);
                }
                break;
            case all_common:
                // When the OEM needs a cloud account and isCloud is true, a bare Device with id -1
                // marks the start of the cloud part and one with id -2 the start of the local
                // part. With 2 cloud and 3 local devices the result is [-1, c1, c2, -2, l1, l2,
                // l3]; if either condition is false it is just the five devices.
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-1);
                    list.add(device);
                }
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.cloud_common, isCloud, isInquire, regex));
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-2);
                    list.add(device);
                }
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_common, isCloud, isInquire, regex));
                break;
            case all_alarm:
                // No markers and no cloud part: TelriLor devices come first, then wired alarm
                // devices.
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_telrilor, isCloud, isInquire, regex));
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_wired_alarm, isCloud, isInquire, regex));
                break;
            case all_door:
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-1);
                    list.add(device);
                }
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.cloud_door, isCloud, isInquire, regex));
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-2);
                    list.add(device);
                }
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_door, isCloud, isInquire, regex));
                break;
            case all_door_access:
                // Local door-access devices come first here, and the cloud ones are appended to
                // the list that DeviceManager returned; no markers are added.
                list = isInquire ? DeviceManager.instance().getDeviceByLike(regex, 4) : DeviceManager.instance().getAllDevice(4);
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.cloud_door_access, isCloud, isInquire, regex));
                break;
            case all_only_door:
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-1);
                    list.add(device);
                }
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.cloud_only_door, isCloud, isInquire, regex));
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-2);
                    list.add(device);
                }
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_door, isCloud, isInquire, regex));
                break;
            case all:
                // Local devices of all five groups are gathered first and, when there is at least
                // one, registered for P2P through getDeviceLoginParamsForLocal; in the result they
                // still come after the cloud part.
                List<Device> localList = new ArrayList<>();
                localList.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_common, isCloud, isInquire, regex));
                localList.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_door, isCloud, isInquire, regex));
                localList.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_telrilor, isCloud, isInquire, regex));
                localList.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_wired_alarm, isCloud, isInquire, regex));
                localList.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_door_access, isCloud, isInquire, regex));
                if (localList.size() > 0) {
                    List<DeviceLoginParams> tempLoginParams = LoginSAASModule.instance().getDeviceLoginParamsForLocal(localList);
                    LoginSAASModule.instance().addP2PDevices(tempLoginParams);
                }
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-1);
                    list.add(device);
                }
                List<Device> temp = getDeviceList2(DeviceConstantHelper.DeviceType.cloud, isCloud, isInquire, regex);
                list.addAll(temp);
                if (OEMMoudle.instance().isNeedCloudAccount() && isCloud) {
                    Device device = new Device();
                    device.setId(-2);
                    list.add(device);
                }
                // Only this case writes cloudDeviceCount, and it counts cloud rows, not markers: 3
                // cloud and 2 local devices with both conditions true give [-1, c1, c2, c3, -2,
                // l1, l2] and a count of 3, while an empty token gives a count of 0.
                cloudDeviceCount = temp.size();
                list.addAll(localList);
                break;
            // No markers here, so isCloud has no effect; the order is cloud common, cloud
            // door-only, local common, local door.
            case common_with_door:
                //门禁设备添加到常规设备列表

                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.cloud_common, isCloud, isInquire, regex));
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.cloud_only_door, isCloud, isInquire, regex));
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_common, isCloud, isInquire, regex));
                list.addAll(getDeviceList2(DeviceConstantHelper.DeviceType.local_door, isCloud, isInquire, regex));

                break;
        }
        MethodTrace.exit(95926);
        // A DeviceType with no matching case returns the empty list created above.
        return list;
    }


    /**
     * Builds the identifier of a synchronized cloud copy. It takes a prefix from getType (0 CCTV,
     * 1 DOOR, 2 ALARM, anything else CCTV) and joins it to getIp(), adding getPort() only for
     * getDeviceType 3, then encrypts the result with the user's encrypt key. For example, ip dev1,
     * port 80, type 1 and device type 3 give dev1_80_DOOR before encryption.
     */
    protected String getDeviceEncryptKey(Device entity) {
        MethodTrace.enter(95932);
        String pre = "";
        switch (entity.getType()) {
            case 0:
                pre = "CCTV";
                break;
            case 1:
                pre = "DOOR";
                break;
            case 2:
                pre = "ALARM";
                break;
            default:
                pre = "CCTV";
                break;
        }
        String key = "";
        switch (entity.getDeviceType()) {
            case 0:
                key = entity.getIp() + "_" + pre;
                break;
            case 1:
                key = entity.getIp() + "_" + pre;
                break;
            case 2:
                key = entity.getIp() + "_" + pre;
                break;
            case 4:
                key = entity.getIp() + "_" + pre;
                break;
            case 3:
                key = entity.getIp() + "_" + entity.getPort() + "_" + pre;
                break;
            case 5:
                key = entity.getIp() + "_" + pre;
                break;
            // A device type outside 0 to 5 leaves key as the empty string, which is still passed
            // to getEncryptStr.
            default:
                break;
        }
        String encrypt = SynchronizeLocalDeviceHelper.getEncryptStr(ProviderFactory.getUserProvider().getEncryptKey(), key);
        MethodTrace.exit(95932);
        return encrypt;
    }
}
