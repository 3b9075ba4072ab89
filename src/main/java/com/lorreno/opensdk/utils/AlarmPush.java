/*
 * Registers and removes mobile push subscriptions for device alarms through INetSDK, using a login
 * handle fixed at construction. subscribeDeviceAlarm copies strings into the fixed byte arrays of
 * a NET_MOBILE_PUSH_NOTIFY struct and can optionally fill in auth and push server endpoints. It
 * then packs one subscription slot per recognized, non-empty alarm type and sends the struct with
 * SetMobileSubscribe. unSubscribeDeviceAlarm deletes the subscription by register ID. Both methods
 * return the SDK call's boolean and only log on failure.
 */
package com.lorreno.opensdk.utils;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_MOBILE_PUSH_NOTIFY;
import com.company.NetSDK.NET_MOBILE_PUSH_NOTIFY_DEL;
import com.company.NetSDK.NET_OUT_DELETECFG;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.media.AlarmServerConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AlarmPush {
    private static final String TAG = "AlarmPush";

    private long mLoginHandle;

    public AlarmPush(long handle) {
        mLoginHandle = handle;
    }

    /**
     * Copies the string's bytes, in the platform default charset, to the start of the array and
     * leaves later bytes untouched. A null string throws NullPointerException, and a string longer
     * than the array throws IndexOutOfBoundsException.
     */
    private void StringToByteArray(String str, byte[] byteArray) {
        MethodTrace.enter(49726);
        System.arraycopy(str.getBytes(), 0, byteArray, 0, str.getBytes().length);
        MethodTrace.exit(49726);
    }

    public boolean subscribeDeviceAlarm(List<AlarmServerConfig> alarmServerList, boolean isLimitTime,
                                        String accessToken, String registerID, long period, HashMap<String,
            LinkedList<Integer>> cameraMap, String deviceID, String cameraType) {
        MethodTrace.enter(49724);
        Logger.d(TAG, "registerID: " + registerID + "; device sn: " + deviceID);
        if (registerID == null) {
            MethodTrace.exit(49724);
            return false;
        }

        // Slot capacity is the number of map entries, including entries the loop below skips, so
        // every packed slot has room.
        int code_num = cameraMap.size();
        NET_MOBILE_PUSH_NOTIFY stu_mobile_notify = new NET_MOBILE_PUSH_NOTIFY(code_num);

        StringToByteArray(registerID, stu_mobile_notify.szRegisterID);
        stu_mobile_notify.emServerType = 2;
        // Server endpoints and the validity period are set only when isLimitTime is true. The long
        // period is narrowed to int.
        if (isLimitTime) {
            stu_mobile_notify.nPeriodOfValidity = (int) period;
            AlarmServerConfig alarmServerConfig = new AlarmServerConfig();
            for (int j = 0; j < alarmServerList.size(); j++) {
                alarmServerConfig = alarmServerList.get(j);
                // Entries of type auth fill the auth endpoint, and any other type fills both
                // push-server fields. A later entry of the same kind overwrites the earlier port.
                if (alarmServerConfig.type.equals("auth")) {
                    StringToByteArray(alarmServerConfig.host, stu_mobile_notify.szAuthServerAddr);
                    stu_mobile_notify.nAuthServerPort = alarmServerConfig.port;
                } else {
                    StringToByteArray(alarmServerConfig.host, stu_mobile_notify.szPushServerAddr);
                    stu_mobile_notify.nPushServerPort = alarmServerConfig.port;

                    StringToByteArray(alarmServerConfig.host,stu_mobile_notify.stuPushServerMain.szAddress);
                    stu_mobile_notify.stuPushServerMain.nPort = alarmServerConfig.port;
                }
            }
        }
        StringToByteArray(cameraType, stu_mobile_notify.szDevName);
        StringToByteArray(deviceID, stu_mobile_notify.szDevID);
        StringToByteArray(accessToken, stu_mobile_notify.szUser);
        StringToByteArray("", stu_mobile_notify.szPassword);

        // num1 counts filled slots, so subscriptions are packed from index 0 with no gaps.
        // Example: {VideoMotion:[0,1], Other:[2], AlarmIPC:[]} gives a struct with 3 slots. Slot 0
        // gets two channel indexes, the other entries are skipped, and nSubScribeMax becomes 1.
        // Slot order follows HashMap iteration.
        int num1 = 0;
        for (Map.Entry<String, LinkedList<Integer>> rule : cameraMap.entrySet()) {
            if (rule.getKey().equals("VideoMotion")) {
                if (rule.getValue() != null
                        && rule.getValue().size() > 0) {
                    stu_mobile_notify.pstuSubscribes[num1].nCode = 284;
                    stu_mobile_notify.pstuSubscribes[num1].emSubCode = -1;
                    stu_mobile_notify.pstuSubscribes[num1].nChnNum = rule.getValue().size();
                    for (int k = 0; k < rule.getValue().size(); k++) {
                        // Each channel index is copied into nIndexs. A list longer than that array
                        // throws ArrayIndexOutOfBoundsException.
                        stu_mobile_notify.pstuSubscribes[num1].nIndexs[k] = rule.getValue().get(k);
                    }
                } else {
                    continue;
                }
            } else if (rule.getKey().equals("AlarmLocal")) {
                if (rule.getValue() != null
                        && rule.getValue().size() > 0) {
                    stu_mobile_notify.pstuSubscribes[num1].nCode = 285;
                    stu_mobile_notify.pstuSubscribes[num1].emSubCode = -1;
                    stu_mobile_notify.pstuSubscribes[num1].nChnNum = rule.getValue().size();
                    for (int k = 0; k < rule.getValue().size(); k++) {
                        stu_mobile_notify.pstuSubscribes[num1].nIndexs[k] = rule.getValue().get(k);
                    }
                } else {
                    continue;
                }
            } else if (rule.getKey().equals("AlarmIPC")) {
                if (rule.getValue() != null
                        && rule.getValue().size() > 0) {
                    stu_mobile_notify.pstuSubscribes[num1].nCode = 370;
                    stu_mobile_notify.pstuSubscribes[num1].emSubCode = -1;
                    stu_mobile_notify.pstuSubscribes[num1].nChnNum = rule.getValue().size();
                    for (int k = 0; k < rule.getValue().size(); k++) {
                        stu_mobile_notify.pstuSubscribes[num1].nIndexs[k] = rule.getValue().get(k);
                    }
                } else {
                    continue;
                }
            } else {
                continue;
            }
            // Reached only after a slot is filled, because every skip path uses continue before
            // this line.
            ++num1;
        }
        stu_mobile_notify.nSubScribeMax = num1;
        Logger.i(TAG, "num1=" + stu_mobile_notify.nSubScribeMax);

        Integer out_dwBufLen = new Integer(0);
        Integer out_nUseLen = new Integer(0);
        // Blocks on the SDK call with a timeout argument of 5000. A false result is logged and
        // returned to the caller.
        boolean bSetMobile = INetSDK.SetMobileSubscribe(mLoginHandle, stu_mobile_notify, out_dwBufLen, out_nUseLen, 5000);
        if (!bSetMobile) {
            Logger.e(TAG, "SetMobilePushNotify failed");
        }
        MethodTrace.exit(49724);
        return bSetMobile;
    }

    public boolean unSubscribeDeviceAlarm(String registerID) {
        MethodTrace.enter(49725);
        // A zero login handle or a null register ID returns false without calling the SDK. An
        // empty ID is rejected the same way just below.
        if (mLoginHandle == 0 || registerID == null) {
            MethodTrace.exit(49725);
            return false;
        }
        if (registerID.length() < 0 || registerID.equals("")) {
            MethodTrace.exit(49725);
            return false;
        }
        NET_MOBILE_PUSH_NOTIFY_DEL stu_mobile_notify = new NET_MOBILE_PUSH_NOTIFY_DEL();
        StringToByteArray(registerID, stu_mobile_notify.szRegisterID);
        NET_OUT_DELETECFG out = new NET_OUT_DELETECFG();
        // On failure, the output struct's error, option mask and restart fields are logged for
        // diagnosis.
        boolean bDelMobile = INetSDK.DelMobileSubscribe(mLoginHandle, stu_mobile_notify, out, 5000);
        if (!bDelMobile) {
            Logger.e(TAG, "DelMobileSubscribe failed," + out.nError + "," + out.dwOptionMask + "," + out.nRestart);
            INetSDK.GetLastError();
        } else {
            Logger.d(TAG, "DelMobileSubscribe Succeed!");
        }
        MethodTrace.exit(49725);
        return bDelMobile;
    }
}
