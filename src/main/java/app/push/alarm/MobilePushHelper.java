/*
 * Registers, removes and inspects a device's mobile push-alarm subscriptions through the NetSDK,
 * for a login handle that the caller supplies. Each public method fills SDK input and output
 * structures, makes one blocking SDK call and returns a boolean, an error code or the output
 * structure. Subscriptions can be set up in three ways: addPushNotification builds a full
 * notification structure; setIosPushSubscribe and setAndroidPushSubscribe go through
 * SetMobileSubscribe with a push server taken from the P2P server list or the OEM config;
 * transmitPushAlarm and stopPushAlarm send a serialized request through TransmitInfoForWeb. The
 * only shared state is the lazily created singleton, and each method pairs MethodTrace begin and
 * end calls on its return paths under its own number.
 */
package app.push.alarm;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_VTO_CALL_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CUSTOM_TILTER_OF_FACE_COMPARISION;
import com.company.NetSDK.NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION;
import com.company.NetSDK.NET_IN_DEL_MOBILE_PUSHER_NOTIFICATION;
import com.company.NetSDK.NET_IN_ENABLE_PUSH_MOBILE_PUSHER;
import com.company.NetSDK.NET_IN_FIND_GROUP_INFO;
import com.company.NetSDK.NET_IN_GET_MOBILE_PUSHER_CAPS;
import com.company.NetSDK.NET_IN_GET_MOBILE_PUSHER_EVNET_LIST;
import com.company.NetSDK.NET_MOBILE_PUSH_NOTIFY;
import com.company.NetSDK.NET_OUT_ADD_MOBILE_PUSHER_NOTIFICATION;
import com.company.NetSDK.NET_OUT_DEL_MOBILE_PUSHER_NOTIFICATION;
import com.company.NetSDK.NET_OUT_ENABLE_PUSH_MOBILE_PUSHER;
import com.company.NetSDK.NET_OUT_FIND_GROUP_INFO;
import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_CAPS;
import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_EVNET_LIST;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mm.params.F6CommonResponse;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarmStop;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明:移动推送辅助类
 */
@SuppressLint("UseValueOf")
public class MobilePushHelper {

    /**
     * Shared instance created on first use; the helper keeps no other fields, so all callers share
     * one stateless object.
     */
    private static MobilePushHelper mInstance = null;

    /**
     * Returns the same object on every call after the first, which creates it.
     */
    public static MobilePushHelper getInstance() {
        MethodTrace.begin(45138);
        if (mInstance == null) {
            mInstance = new MobilePushHelper();
        }
        MethodTrace.end(45138);
        return mInstance;
    }

    /**
     * 功能说明: 查询人脸库分组信息.
     *
     * @param lLoginHandle 登录句柄.
     * @param stuOutInfo   分组信息输出参数
     * @return 是否成功.
     */
    public boolean findGroupInfo(long lLoginHandle, NET_OUT_FIND_GROUP_INFO stuOutInfo) {
        MethodTrace.begin(45150);
        NET_IN_FIND_GROUP_INFO stuInInfo = new NET_IN_FIND_GROUP_INFO();
        // The input structure keeps its defaults, so the query has no filter; results land in the
        // caller's stuOutInfo, and this method only logs them and reports success.
        boolean blRet = INetSDK.FindGroupInfo(lLoginHandle, stuInInfo, stuOutInfo, 5000);

        if (blRet) {
            LogHelper.d("blue", "nRetGroupNum : " + stuOutInfo.nRetGroupNum, null);
            // The loop is bounded by the count the SDK reports, not by the array length; trim
            // strips the NUL padding left in the fixed-size byte arrays, since String.trim removes
            // every character at or below space.
            for (int i = 0; i < stuOutInfo.nRetGroupNum; i++) {
                LogHelper.d("blue", "szGroupId : " + new String(stuOutInfo.pGroupInfos[i].szGroupId).trim(), null);
                LogHelper.d("blue", "szGroupName : " + new String(stuOutInfo.pGroupInfos[i].szGroupName).trim(), null);
            }
            MethodTrace.end(45150);
            return true;

        } else {
            // On failure the caller gets false, and the SDK error code appears only in this log
            // line.
            LogHelper.d("blue", "FindGroupInfo Failed! ErrorCode = " + INetSDK.GetLastError(), null);
            MethodTrace.end(45150);
            return false;
        }
    }

    /**
     * 功能说明: 增加推送.
     *
     * @param lLoginHandle 登录句柄.
     * @param stuPush      推送参数.
     */
    public boolean addPushNotification(long lLoginHandle, IN_PushAlarm stuPush) {
        MethodTrace.begin(45142);
        NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION stuInInfo;
        // One extra subscription slot is reserved when the map holds the
        // "VideoAbnormalDetection&SceneChange" key, because the second loop below writes a
        // duplicate subscription into the slot just past the last map entry. For example, a map
        // with two keys including that one gives three slots.
        if (stuPush.mapPushList.containsKey("VideoAbnormalDetection&SceneChange")) {
            stuInInfo = new NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION(stuPush.mapPushList.size() + 1);
        } else {
            stuInInfo = new NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION(stuPush.mapPushList.size());
        }
        // Server and gateway types are fixed values here; only validity, addresses, ports, IDs and
        // names come from stuPush.
        stuInInfo.emServerType = 2;
        stuInInfo.emPushGatewayType = 4;
        // The long validity is narrowed to int, so values outside the int range lose their high
        // bits.
        stuInInfo.nPeriodOfValidity = (int) stuPush.nPeriodOfValidity;
        // StringToByteArray encodes each string as UTF-8 into the fixed byte array of the SDK
        // structure.
        StringUtility.StringToByteArray(stuPush.strRegisterId, "utf-8", stuInInfo.szRegisterID);
        StringUtility.StringToByteArray(stuPush.strAppID, "utf-8", stuInInfo.szAppID);
        StringUtility.StringToByteArray(stuPush.strAuthServerAddress, "utf-8", stuInInfo.szAuthServerAddr);
        stuInInfo.nAuthServerPort = stuPush.nAuthServerPort;
        StringUtility.StringToByteArray(stuPush.strPushServerAddressMain, "utf-8", stuInInfo.stuPushServerMain.szAddress);
        stuInInfo.stuPushServerMain.nPort = stuPush.nPushServerPortMain;
        StringUtility.StringToByteArray(stuPush.strPushServerAddress, "utf-8", stuInInfo.szPushServerAddr);
        stuInInfo.nPushServerPort = stuPush.nPushServerPort;
        try {
            // The check counts UTF-8 bytes, not characters. A 70-byte address goes to szUserEx
            // with bUserEx set, while a 64-byte one still goes to szUser. If UTF-8 were
            // unsupported, the address falls back to szUser.
            // No push api key in the OEM config (res/raw/config.xml has no pushconfig) leaves szUser empty.
            if (stuPush.strDeveloperEmail != null && stuPush.strDeveloperEmail.getBytes("utf-8").length > 64) {
                stuInInfo.bUserEx = true;
                StringUtility.StringToByteArray(stuPush.strDeveloperEmail, "utf-8", stuInInfo.szUserEx);
            } else {
                StringUtility.StringToByteArray(stuPush.strDeveloperEmail, "utf-8", stuInInfo.szUser);
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            StringUtility.StringToByteArray(stuPush.strDeveloperEmail, "utf-8", stuInInfo.szUser);
        }

        StringUtility.StringToByteArray(stuPush.strDevName, "utf-8", stuInInfo.szDevName);
        StringUtility.StringToByteArray(stuPush.strDevID, "utf-8", stuInInfo.szDevID);
        LogHelper.d("blue", "strBindingUserName = " + stuPush.strBindingUserName, null);
        // The binding user name is written only when it is non-empty; a null or empty name leaves
        // the structure field at its default.
        if (!TextUtils.isEmpty(stuPush.strBindingUserName)) {
            StringUtility.StringToByteArray(stuPush.strBindingUserName, "utf-8", stuInInfo.szBindingUserName);
        }
        //PushAlarm订阅
        int i = 0;
        // isHaveAlarmLocal marks the current entry for the AlarmLocal rewrite and is reset once
        // used, so it never carries over to the next entry. The slot index i advances once per map
        // entry, so slot order follows the HashMap iteration order.
        boolean isHaveAlarmLocal = false;
        Map<String, ArrayList<Integer>> mapVacList = new HashMap<String, ArrayList<Integer>>();
        for (Map.Entry<String, ArrayList<Integer>> entry : stuPush.mapPushList.entrySet()) {
            // Keys have the form "code" or "code&subcode"; strList[0] becomes the event code and
            // an optional strList[1] becomes the sub-code.
            String[] strList = entry.getKey().split("&");
            if ("FaceComparision".equals(strList[0])) {
                //人脸自定义过滤器
                HashMap<Integer, ArrayList<FaceDBInfo>> mapFaceDBInfo = stuPush.mapFaceDBList;
                // The face filter is built only when face-database groups were supplied; without
                // them a FaceComparision subscription keeps the structure's default filter.
                if (mapFaceDBInfo != null) {
                    NET_CUSTOM_TILTER_OF_FACE_COMPARISION customTilterOfFace = new NET_CUSTOM_TILTER_OF_FACE_COMPARISION();
                    // Each map key yields one register-group entry, filled in iteration order from
                    // groupIndex 0.
                    customTilterOfFace.nRegisterGroupCount = mapFaceDBInfo.size();
                    int groupIndex = 0;
                    for (Map.Entry<Integer, ArrayList<FaceDBInfo>> entry1 : mapFaceDBInfo.entrySet()) {
                        // The map key becomes the entry's nIndex, and the list size becomes the
                        // number of group IDs copied into szGroup.
                        int nIndex = entry1.getKey();
                        ArrayList<FaceDBInfo> iLst = entry1.getValue();
                        customTilterOfFace.stuRegisterGroup[groupIndex].nIndex = nIndex;
                        customTilterOfFace.stuRegisterGroup[groupIndex].nGroupCount = iLst.size();
                        for (int k = 0; k < iLst.size(); k++) {
                            String strGroupId = (iLst.get(k)).getGroupId();
                            // Group IDs are copied as platform-default-charset bytes into
                            // szGroup[k], unlike the UTF-8 encoding used for the other strings.
                            System.arraycopy(strGroupId.getBytes(), 0, customTilterOfFace.stuRegisterGroup[groupIndex].szGroup[k], 0, strGroupId.getBytes().length);
                        }
                        groupIndex++;
                    }

                    // The filter is attached to slot i, the slot this FaceComparision entry fills
                    // below.
                    stuInInfo.pstuSubscribes[i].pstuCustomFilter = customTilterOfFace;
                }
            }

            // A CoaxialAlarmLocal list that contains -1 switches this entry's event code to
            // AlarmLocal.
            if ("CoaxialAlarmLocal".equals(strList[0]) && entry.getValue() != null && entry.getValue().contains(-1)) {
                isHaveAlarmLocal = true;
                // Passing an Integer object selects List.remove(Object), which removes the value
                // -1; a plain int would select remove(int index). This changes the list inside the
                // caller's stuPush.mapPushList.
                entry.getValue().remove(new Integer(-1));
            }

            // The rewrite writes the code "AlarmLocal" with nChnNum 0, but the block below
            // overwrites nChnNum with the remaining list size. For example, CoaxialAlarmLocal with
            // [-1, 0, 2] becomes code AlarmLocal with channels 0 and 2 and nChnNum 2.
            if (isHaveAlarmLocal) {
                StringUtility.StringToByteArray("AlarmLocal", "utf-8", stuInInfo.pstuSubscribes[i].szCode);
                stuInInfo.pstuSubscribes[i].nChnNum = 0;
                isHaveAlarmLocal = false;
            } else {
                StringUtility.StringToByteArray(strList[0], "utf-8", stuInInfo.pstuSubscribes[i].szCode);
            }

            if (strList.length > 1) {
                StringUtility.StringToByteArray(strList[1], "utf-8", stuInInfo.pstuSubscribes[i].szSubCode);
                // Only the exact key "VideoAbnormalDetection&SceneChange" is recorded, keyed by
                // its sub-code "SceneChange" and sharing the same channel list, so mapVacList
                // holds at most one entry.
                if ("VideoAbnormalDetection&SceneChange".equals(entry.getKey())) {
                    mapVacList.put(strList[1], entry.getValue());
                }
            }

            // A null channel list leaves nChnNum and nIndexs at their defaults; otherwise every
            // list value is copied in order into nIndexs.
            if (null != entry.getValue()) {
                stuInInfo.pstuSubscribes[i].nChnNum = entry.getValue().size();
                for (int index = 0; index < entry.getValue().size(); index++) {
                    stuInInfo.pstuSubscribes[i].nIndexs[index] = entry.getValue().get(index);
                }
            }
            i++;
        }

        //修复IPC的VAC事件
        for (Map.Entry<String, ArrayList<Integer>> entry : mapVacList.entrySet()) {
            // After the main loop, i equals the map size, which is the extra slot reserved at
            // construction. The sub-code is written there as a standalone event code, with the
            // same channels as the combined subscription.
            StringUtility.StringToByteArray(entry.getKey(), "utf-8", stuInInfo.pstuSubscribes[i].szCode);
            if (null != entry.getValue()) {
                stuInInfo.pstuSubscribes[i].nChnNum = entry.getValue().size();
                for (int index = 0; index < entry.getValue().size(); index++) {
                    stuInInfo.pstuSubscribes[i].nIndexs[index] = entry.getValue().get(index);
                }
            }
        }

        //按时间推送
        if (null != stuPush.stuAllEventPushTime) {
            // The schedule is only logged field by field here; the whole two-level array goes to
            // the SDK unchanged.
            for (int i1 = 0; i1 < stuPush.stuAllEventPushTime.length; i1++) {
                for (int j = 0; j < stuPush.stuAllEventPushTime[i1].length; j++) {
                    LogHelper.d("blue", "stuAllEventPushTime[" + i1 + "][" + j + "].bEnable = " + stuPush.stuAllEventPushTime[i1][j].bEnable, null);
                    LogHelper.d("blue", "stuAllEventPushTime[" + i1 + "][" + j + "].iBeginHour = " + stuPush.stuAllEventPushTime[i1][j].iBeginHour, null);
                    LogHelper.d("blue", "stuAllEventPushTime[" + i1 + "][" + j + "].iBeginMinv" + stuPush.stuAllEventPushTime[i1][j].iBeginMin, null);
                    LogHelper.d("blue", "stuAllEventPushTime[" + i1 + "][" + j + "].iBeginSec = " + stuPush.stuAllEventPushTime[i1][j].iBeginSec, null);
                    LogHelper.d("blue", "stuAllEventPushTime[" + i1 + "][" + j + "].iEndHour = " + stuPush.stuAllEventPushTime[i1][j].iEndHour, null);
                    LogHelper.d("blue", "stuAllEventPushTime[" + i1 + "][" + j + "].iEndMin = " + stuPush.stuAllEventPushTime[i1][j].iEndMin, null);
                    LogHelper.d("blue", "stuAllEventPushTime[" + i1 + "][" + j + "].iEndSec = " + stuPush.stuAllEventPushTime[i1][j].iEndSec, null);

                }
            }
            // A non-null schedule turns on time-limited pushing; a null one sets bIsTimeEnable to
            // false, so the device gets no schedule.
            stuInInfo.stuAllEventPushTime = stuPush.stuAllEventPushTime;
            stuInInfo.bIsTimeEnable = true;
        } else {
            stuInInfo.bIsTimeEnable = false;
        }

        NET_OUT_ADD_MOBILE_PUSHER_NOTIFICATION stuOutInfo = new NET_OUT_ADD_MOBILE_PUSHER_NOTIFICATION();

        // The result is the SDK's boolean alone; stuOutInfo is not read back, and failure details
        // are available only from INetSDK.GetLastError.
        boolean blRet = INetSDK.AddMobilePusherNotification(lLoginHandle, stuInInfo, stuOutInfo, 5000);
        MethodTrace.end(45142);
        return blRet;
    }

    /**
     * 功能说明: 删除推送.
     *
     * @param lLoginHandle 登录句柄.
     * @param stuPush      推送参数.
     */
    public boolean delPushNotification(long lLoginHandle, IN_PushAlarm stuPush) {
        MethodTrace.begin(45143);
        // A registration is identified for deletion only by its register ID and app ID; the other
        // IN_PushAlarm fields are ignored.
        NET_IN_DEL_MOBILE_PUSHER_NOTIFICATION stuInInfo = new NET_IN_DEL_MOBILE_PUSHER_NOTIFICATION();
        StringUtility.StringToByteArray(stuPush.strRegisterId, "utf-8", stuInInfo.szRegisterID);
        StringUtility.StringToByteArray(stuPush.strAppID, "utf-8", stuInInfo.szAppID);

        NET_OUT_DEL_MOBILE_PUSHER_NOTIFICATION stuOutInfo = new NET_OUT_DEL_MOBILE_PUSHER_NOTIFICATION();

        boolean blRet = INetSDK.DelMobilePusherNotification(lLoginHandle, stuInInfo, stuOutInfo, 5000);
        MethodTrace.end(45143);
        return blRet;
    }

    /**
     * 功能说明: 使能推送能力.
     *
     * @param lLoginHandle 登录句柄.
     * @param bEnablePush  推送开关.
     */
    public boolean setPushEnabled(long lLoginHandle, boolean bEnablePush) {
        MethodTrace.begin(45141);
        NET_IN_ENABLE_PUSH_MOBILE_PUSHER stuInInfo = new NET_IN_ENABLE_PUSH_MOBILE_PUSHER();
        // The flag is passed straight to the device; the output structure is not read.
        stuInInfo.bEnablePush = bEnablePush;

        NET_OUT_ENABLE_PUSH_MOBILE_PUSHER stuOutInfo = new NET_OUT_ENABLE_PUSH_MOBILE_PUSHER();

        boolean blRet = INetSDK.EnablePushMobilePusher(lLoginHandle, stuInInfo, stuOutInfo, 5000);
        MethodTrace.end(45141);
        return blRet;
    }

    /**
     * 功能说明: 获取推送能力集.
     *
     * @param lLoginHandle 登录句柄.
     * @return 能力集.
     */
    public boolean[] getPusherCapsFlags(long lLoginHandle) {
        MethodTrace.begin(45139);
        NET_IN_GET_MOBILE_PUSHER_CAPS stuInInfo = new NET_IN_GET_MOBILE_PUSHER_CAPS();
        NET_OUT_GET_MOBILE_PUSHER_CAPS stuOutInfo = new NET_OUT_GET_MOBILE_PUSHER_CAPS();

        // The array order is fixed at enable push, add notification, delete notification, support
        // priority; callers index it by position.
        if (INetSDK.GetMobilePusherCaps(lLoginHandle, stuInInfo, stuOutInfo, 5000)) {
            boolean[] blRet = new boolean[]{stuOutInfo.bEnablePush, stuOutInfo.bAddNotification
                    , stuOutInfo.bDelNotification, stuOutInfo.bSupportPriority};
            MethodTrace.end(45139);
            return blRet;
        } else {
            // On failure the array still has four entries, all false, so callers cannot tell
            // "unsupported" from "query failed".
            boolean[] blRet = new boolean[4];
            MethodTrace.end(45139);
            return blRet;
        }
    }

    /**
     * 功能说明: 获取推送能力集.
     *
     * @param lLoginHandle 登录句柄.
     * @return 能力集.
     */
    public NET_OUT_GET_MOBILE_PUSHER_CAPS getPusherCaps(long lLoginHandle) {
        MethodTrace.begin(45140);
        NET_IN_GET_MOBILE_PUSHER_CAPS stuInParam = new NET_IN_GET_MOBILE_PUSHER_CAPS();
        NET_OUT_GET_MOBILE_PUSHER_CAPS stuOutParam = new NET_OUT_GET_MOBILE_PUSHER_CAPS();

        // The output structure is returned whether or not the query succeeded; on failure its
        // fields keep their constructed defaults, and the error code is only logged.
        boolean isSucess = INetSDK.GetMobilePusherCaps(lLoginHandle, stuInParam, stuOutParam, 5000);
        if (isSucess) {
            LogHelper.d("blue", "INetSDK.GetMobilePusherCaps success", null);

            LogHelper.d("blue", "bEnablePush =" + stuOutParam.bEnablePush + ", bAddNotification = " +
                    stuOutParam.bAddNotification + ", bDelNotification = " + stuOutParam.bDelNotification + ", bSupportPriority = " +
                    stuOutParam.bSupportPriority + ", bPushEventSchedule = " + stuOutParam.bPushEventSchedule + ", bIsSupportProfileAlarmTransmit = " +
                    stuOutParam.stuChannelSubscribeEvent.bIsSupportProfileAlarmTransmit + ", bIsSupportCallNoAnswered = " + stuOutParam.stuChannelSubscribeEvent.bIsSupportCallNoAnswered, null);

        } else {
            LogHelper.d("blue", "INetSDK.GetMobilePusherCaps failed, errorCode = " + INetSDK.GetLastError(), null);
        }
        MethodTrace.end(45140);
        return stuOutParam;
    }

    /**
     * 获取vto短号，失败时返回空串
     */
    public String getVtoShortNumber(long loginHandle) {
        MethodTrace.begin(45152);
        IN_GetNewDevConfig inData = new IN_GetNewDevConfig();
        // The VTOCall configuration is requested with channel -1, and a CFG_VTO_CALL_INFO is
        // pre-allocated for the config server to fill.
        inData.nChannelID = -1;
        inData.nStrCommand = "VTOCall";
        OUT_GetNewDevConfig outData = new OUT_GetNewDevConfig();
        outData.outData = new CFG_VTO_CALL_INFO();

        // The instanceof check guards the cast in case the config server replaced outData.outData
        // with another type.
        if (CommonConfigServer.instance().getNewDevConfig(loginHandle, inData, outData) && outData.outData instanceof CFG_VTO_CALL_INFO) {
            CFG_VTO_CALL_INFO info = (CFG_VTO_CALL_INFO) outData.outData;
            // Trimming removes the NUL padding from the fixed-size short-number buffer.
            String vtoNumStr = new String(info.szVTOShortNumber).trim();
            MethodTrace.end(45152);
            return vtoNumStr;
        }
        MethodTrace.end(45152);
        return "";
    }


    /**
     * 功能说明: 查询设备是否支持按组推送指定事件.
     *
     * @param lLoginHandle 登录句柄.
     * @param iChannel     通道号.
     * @param strEvent     事件码.
     * @return 是否支持.
     */
    public boolean hasAlarmAbility(long lLoginHandle, int iChannel, String strEvent) {
        MethodTrace.begin(45151);
        LogHelper.d("blue", "check has alarm ability = " + strEvent, null);
        NET_IN_GET_MOBILE_PUSHER_EVNET_LIST stuInfo = new NET_IN_GET_MOBILE_PUSHER_EVNET_LIST();
        // The query names a single channel with the value -1 rather than iChannel; iChannel is
        // used only to size the output.
        stuInfo.nChannelNum = 1;
        stuInfo.nChannel[0] = -1;

        // Output capacity is iChannel * 2 event lists; for example, iChannel 4 gives room for 8
        // lists.
        NET_OUT_GET_MOBILE_PUSHER_EVNET_LIST stuOutInfo = new NET_OUT_GET_MOBILE_PUSHER_EVNET_LIST(iChannel * 2);

        boolean blRet = INetSDK.GetMobilePusherEventList(lLoginHandle, stuInfo, stuOutInfo, 5000);
        if (blRet) {
            // Every returned event of every list is logged until a match is found, so the scan
            // stops at the first match.
            for (int i = 0; i < stuOutInfo.nRetEventlistNum; i++) {
                LogHelper.d("blue", "nRetEventlistNum = " + i, null);
                for (int j = 0; j < stuOutInfo.pMobilePusherEventlist[i].nCount; j++) {
                    LogHelper.d("blue", "stuMobilePusherEvent szCode = " + new String(stuOutInfo.pMobilePusherEventlist[i].stuMobilePusherEvent[j].szCode).trim(), null);
                    LogHelper.d("blue", "stuMobilePusherEvent type = " + stuOutInfo.pMobilePusherEventlist[i].stuMobilePusherEvent[j].nEventType, null);
                    LogHelper.d("blue", "stuMobilePusherEvent emPushByGroupType = " + stuOutInfo.pMobilePusherEventlist[i].stuMobilePusherEvent[j].emPushByGroupType, null);
                    // Codes are compared case-insensitively after trimming the NUL padding.
                    if (strEvent.equalsIgnoreCase(new String(stuOutInfo.pMobilePusherEventlist[i].stuMobilePusherEvent[j].szCode).trim())) {
                        // A matching code counts only when emPushByGroupType equals 1; a match
                        // with any other value keeps the scan going, and the method returns false
                        // if nothing qualifies.
                        if (stuOutInfo.pMobilePusherEventlist[i].stuMobilePusherEvent[j].emPushByGroupType == 1) {
                            MethodTrace.end(45151);
                            return true;
                        }
                    }
                }
            }
        } else {
            LogHelper.d("blue", "check has alarm ability false", null);
        }
        MethodTrace.end(45151);
        return false;
    }

    /**
     * 功能说明: 配置ios报警订阅码.
     *
     * @param lLoginHandle 登录句柄.
     * @param strRegID     注册码
     * @param iValidity    有效时间
     * @param mapPushList  推送订阅码
     * @param sDevID       设备id
     * @param sDevName     设备名
     */
    public boolean setIosPushSubscribe(long lLoginHandle, String strRegID, long iValidity, Map<String, ArrayList<Integer>> mapPushList, String sDevID, String sDevName) {
        MethodTrace.begin(45149);
        boolean blRet = false;

        List<ServerInfo> lstServerInfo = null;
        String sServerIP = null;
        int iPort = 0;
        // The server comes first from the OEM config and can be overridden by the P2P server list
        // below.
        lstServerInfo = ProviderFactory.getP2PProvider().getServerInfoList();
        sServerIP = OEMMoudle.instance().getIOSPushServerAddr();
        try {
            // A null or non-numeric port string makes Integer.valueOf throw, and the port then
            // falls back to 15901.
            iPort = Integer.valueOf(OEMMoudle.instance().getIOSPushServerPort());
        } catch (Exception e) {
            e.printStackTrace();
            iPort = 15901;
        }

        // The first server-list entry of type "p2p-ios-alarm" replaces both the address and the
        // port; later entries of that type are ignored.
        if (null != lstServerInfo && !lstServerInfo.isEmpty()) {
            for (ServerInfo serverInfo : lstServerInfo) {
                if (serverInfo.getType().equals("p2p-ios-alarm")) {
                    sServerIP = serverInfo.getIp();
                    iPort = serverInfo.getPort();
                    break;
                }
            }
        }

        int iSize = mapPushList.size();
        // Slots are allocated for every map entry, but only recognised keys with non-empty lists
        // fill them, so capacity is always enough.
        NET_MOBILE_PUSH_NOTIFY stNotifyInfo = new NET_MOBILE_PUSH_NOTIFY(iSize);

        stNotifyInfo.emServerType = 1;
        stNotifyInfo.nPeriodOfValidity = (int) iValidity;
        StringUtility.StringToByteArray(strRegID, "utf-8", stNotifyInfo.szRegisterID);
        // The resolved address and port are written to the redirect, main and push server fields
        // alike.
        StringUtility.StringToByteArray(sServerIP, "utf-8", stNotifyInfo.stuPushRedirectServer.szAddress);
        stNotifyInfo.stuPushRedirectServer.nPort = iPort;
        StringUtility.StringToByteArray(sServerIP, "utf-8", stNotifyInfo.stuPushServerMain.szAddress);
        stNotifyInfo.stuPushServerMain.nPort = iPort;
        StringUtility.StringToByteArray(sServerIP, "utf-8", stNotifyInfo.szPushServerAddr);
        stNotifyInfo.nPushServerPort = iPort;
        // The user field gets the fixed string "ios" instead of a caller value.
        StringUtility.StringToByteArray("ios", "utf-8", stNotifyInfo.szUser);
        StringUtility.StringToByteArray(sDevName, "utf-8", stNotifyInfo.szDevName);
        StringUtility.StringToByteArray(sDevID, "utf-8", stNotifyInfo.szDevID);

        //订阅码
        int iSubCodeIndex = 0;
        for (Map.Entry<String, ArrayList<Integer>> iterator : mapPushList.entrySet()) {
            // VideoMotion, AlarmLocal and AlarmIPC each map to a fixed numeric code with emSubCode
            // -1. A null or empty channel list skips the key without using a slot.
            if (iterator.getKey().equals("VideoMotion")) {
                if (iterator.getValue() == null || iterator.getValue().size() <= 0) {
                    continue;
                }
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nCode = 284;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].emSubCode = -1;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nChnNum = iterator.getValue().size();
                for (int index = 0; index < iterator.getValue().size(); index++) {
                    stNotifyInfo.pstuSubscribes[iSubCodeIndex].nIndexs[index] = iterator.getValue().get(index);
                }
            } else if (iterator.getKey().equals("AlarmLocal")) {
                if (iterator.getValue() == null || iterator.getValue().size() <= 0) {
                    continue;
                }
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nCode = 285;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].emSubCode = -1;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nChnNum = iterator.getValue().size();
                for (int index = 0; index < iterator.getValue().size(); index++) {
                    stNotifyInfo.pstuSubscribes[iSubCodeIndex].nIndexs[index] = iterator.getValue().get(index);
                }
            } else if (iterator.getKey().equals("AlarmIPC")) {
                if (iterator.getValue() == null || iterator.getValue().size() <= 0) {
                    continue;
                }
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nCode = 370;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].emSubCode = -1;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nChnNum = iterator.getValue().size();
                for (int index = 0; index < iterator.getValue().size(); index++) {
                    stNotifyInfo.pstuSubscribes[iSubCodeIndex].nIndexs[index] = iterator.getValue().get(index);
                }
            } else {
                // Unrecognised keys are skipped and do not use a slot.
                continue;
            }
            iSubCodeIndex++;
        }

        // nSubScribeMax is the number of filled slots, not the allocated count. For example,
        // {VideoMotion: [0, 1], AlarmLocal: [], Other: [2]} allocates three slots, fills one and
        // sets nSubScribeMax to 1.
        stNotifyInfo.nSubScribeMax = iSubCodeIndex;

        // The two Integer arguments are new zero-valued boxes, and nothing reads them after the
        // call; only the boolean result matters here.
        blRet = INetSDK.SetMobileSubscribe(lLoginHandle, stNotifyInfo, new Integer(0), new Integer(0), 5000);
        if (!blRet) {
            LogHelper.d("push", "SetMobilePushNotify failed", null);
        }
        MethodTrace.end(45149);
        return blRet;
    }

    /**
     * 设置android推送订阅
     */
    public boolean setAndroidPushSubscribe(long lLoginHandle, String strRegID, long iValidity, Map<String, ArrayList<Integer>> mapPushList, String sDevID, String sDevName) {
        MethodTrace.begin(45148);
        List<ServerInfo> lstServerInfo = null;
        String sServerIP = null;
        int iPort = 0;

        // The server is resolved as in setIosPushSubscribe, but from the Android OEM settings,
        // with the list type "p2p-android-alarm" and the fallback port 15900.
        lstServerInfo = ProviderFactory.getP2PProvider().getServerInfoList();
        sServerIP = OEMMoudle.instance().getAndroidPushServer();
        try {
            iPort = Integer.valueOf(OEMMoudle.instance().getAndroidPushPort());
        } catch (Exception e) {
            e.printStackTrace();
            iPort = 15900;
        }

        if (null != lstServerInfo && !lstServerInfo.isEmpty()) {
            for (ServerInfo serverInfo : lstServerInfo) {
                if (serverInfo.getType().equals("p2p-android-alarm")) {
                    sServerIP = serverInfo.getIp();
                    iPort = serverInfo.getPort();
                    break;
                }
            }
        }

        String sScope = "https://" + sServerIP + "/accounts/ClientLogin";
        String sToken = "https://" + sServerIP + "/gcm/send";
        String strDerectURL = "https://" + sServerIP + "/gcm/send";

        boolean blRet = false;

        int iSize = mapPushList.size();
        NET_MOBILE_PUSH_NOTIFY stNotifyInfo = new NET_MOBILE_PUSH_NOTIFY(iSize);

        StringUtility.StringToByteArray(strRegID, "utf-8", stNotifyInfo.szRegisterID);
        stNotifyInfo.emServerType = 2;
        stNotifyInfo.nPeriodOfValidity = (int) iValidity;
        StringUtility.StringToByteArray(sScope, "utf-8", stNotifyInfo.szAuthServerAddr);
        stNotifyInfo.nAuthServerPort = iPort;
        StringUtility.StringToByteArray(sToken, "utf-8", stNotifyInfo.szPushServerAddr);
        stNotifyInfo.nPushServerPort = iPort;
        StringUtility.StringToByteArray(strDerectURL, "utf-8", stNotifyInfo.stuPushServerMain.szAddress);
        stNotifyInfo.stuPushServerMain.nPort = iPort;
        StringUtility.StringToByteArray(sDevName, "utf-8", stNotifyInfo.szDevName);
        StringUtility.StringToByteArray(sDevID, "utf-8", stNotifyInfo.szDevID);
        // The user field takes the OEM API key, and the password field is written from a literal
        // string rather than caller input.
        StringUtility.StringToByteArray(OEMMoudle.instance().getApiKey(), "utf-8", stNotifyInfo.szUser);
        StringUtility.StringToByteArray("", "utf-8", stNotifyInfo.szPassword);

        //订阅码
        int iSubCodeIndex = 0;
        // The subscription mapping follows setIosPushSubscribe exactly: the same three keys and
        // codes, skipped empty lists and a compacted slot count.
        for (Map.Entry<String, ArrayList<Integer>> iterator : mapPushList.entrySet()) {
            if (iterator.getKey().equals("VideoMotion")) {
                if (iterator.getValue() == null || iterator.getValue().size() <= 0) {
                    continue;
                }
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nCode = 284;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].emSubCode = -1;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nChnNum = iterator.getValue().size();
                for (int index = 0; index < iterator.getValue().size(); index++) {
                    stNotifyInfo.pstuSubscribes[iSubCodeIndex].nIndexs[index] = iterator.getValue().get(index);
                }
            } else if (iterator.getKey().equals("AlarmLocal")) {
                if (iterator.getValue() == null || iterator.getValue().size() <= 0) {
                    continue;
                }
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nCode = 285;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].emSubCode = -1;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nChnNum = iterator.getValue().size();
                for (int index = 0; index < iterator.getValue().size(); index++) {
                    stNotifyInfo.pstuSubscribes[iSubCodeIndex].nIndexs[index] = iterator.getValue().get(index);
                }
            } else if (iterator.getKey().equals("AlarmIPC")) {
                if (iterator.getValue() == null || iterator.getValue().size() <= 0) {
                    continue;
                }
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nCode = 370;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].emSubCode = -1;
                stNotifyInfo.pstuSubscribes[iSubCodeIndex].nChnNum = iterator.getValue().size();
                for (int index = 0; index < iterator.getValue().size(); index++) {
                    stNotifyInfo.pstuSubscribes[iSubCodeIndex].nIndexs[index] = iterator.getValue().get(index);
                }
            } else {
                continue;
            }
            iSubCodeIndex++;
        }

        stNotifyInfo.nSubScribeMax = iSubCodeIndex;

        // Unlike the iOS variant, a failure here is not logged; the caller gets only false.
        blRet = INetSDK.SetMobileSubscribe(lLoginHandle, stNotifyInfo, new Integer(0), new Integer(0), 5000);
        MethodTrace.end(45148);
        return blRet;
    }

    public int transmitPushAlarm(long lLoginHandle, IN_PushAlarm inPushAlarm) {
        MethodTrace.begin(45144);
        boolean blRet = false;
        F6CommonResponse commonResponse = new F6CommonResponse();
        // The same 10240-byte buffer receives the device reply on every protocol path and is
        // deserialized afterwards.
        byte[] outBuffer = new byte[10240];
        // nProtocolVersion picks the request format. Versions 1 and 3 both build a
        // PushConfigRequest keyed by the register ID, and version 2 builds a PushConfigCfgRequest
        // keyed by the config name.
        if (inPushAlarm.nProtocolVersion == 1) {
            PushConfigRequest request = new PushConfigRequest();
            request.tableKey = inPushAlarm.strRegisterId;
            request.validity = inPushAlarm.nPeriodOfValidity;
            request.user = inPushAlarm.strDeveloperEmail;
            request.password = inPushAlarm.strDeveloperPassword;
            request.subscribes = inPushAlarm.mapPushList;
            request.authServerAddr = inPushAlarm.strAuthServerAddress;
            request.authServerPort = inPushAlarm.nAuthServerPort;
            request.pushServerAddr = inPushAlarm.strPushServerAddress;
            request.mainAddress = inPushAlarm.strPushServerAddressMain;
            request.pushServerPort = inPushAlarm.nPushServerPort;
            request.mainPort = inPushAlarm.nPushServerPortMain;
            request.devName = inPushAlarm.strDevName;
            request.devId = inPushAlarm.strDevID;
            byte[] strInfo = request.toBytes();
            blRet = INetSDK.TransmitInfoForWeb(lLoginHandle, strInfo, outBuffer, 10000);
        } else if (inPushAlarm.nProtocolVersion == 2) {
            // Version 2 carries the register ID separately from the table key and also sends the
            // app ID and the no-answer call numbers, which the other versions omit.
            PushConfigCfgRequest requestCfg = new PushConfigCfgRequest();
            requestCfg.tableKey = inPushAlarm.strConfigName;
            requestCfg.registerId = inPushAlarm.strRegisterId;
            requestCfg.validity = inPushAlarm.nPeriodOfValidity;
            requestCfg.user = inPushAlarm.strDeveloperEmail;
            requestCfg.password = inPushAlarm.strDeveloperPassword;
            requestCfg.subscribes = inPushAlarm.mapPushList;
            requestCfg.authServerAddr = inPushAlarm.strAuthServerAddress;
            requestCfg.authServerPort = inPushAlarm.nAuthServerPort;
            requestCfg.pushServerAddr = inPushAlarm.strPushServerAddress;
            requestCfg.mainAddress = inPushAlarm.strPushServerAddressMain;
            requestCfg.pushServerPort = inPushAlarm.nPushServerPort;
            requestCfg.mainPort = inPushAlarm.nPushServerPortMain;
            requestCfg.devName = inPushAlarm.strDevName;
            requestCfg.devId = inPushAlarm.strDevID;
            requestCfg.appId = inPushAlarm.strAppID;
            requestCfg.callNumber = inPushAlarm.strNoAnsweredNumbers;
            byte[] strInfo = requestCfg.toBytes();
            blRet = INetSDK.TransmitInfoForWeb(lLoginHandle, strInfo, outBuffer, 10000);
        } else if (inPushAlarm.nProtocolVersion == 3) {
            PushConfigRequest request = new PushConfigRequest();
            request.tableKey = inPushAlarm.strRegisterId;
            request.validity = inPushAlarm.nPeriodOfValidity;
            request.user = inPushAlarm.strDeveloperEmail;
            request.password = inPushAlarm.strDeveloperPassword;
            request.subscribes = inPushAlarm.mapPushList;
            request.authServerAddr = inPushAlarm.strAuthServerAddress;
            request.authServerPort = inPushAlarm.nAuthServerPort;
            request.pushServerAddr = inPushAlarm.strPushServerAddress;
            request.mainAddress = inPushAlarm.strPushServerAddressMain;
            request.pushServerPort = inPushAlarm.nPushServerPort;
            request.mainPort = inPushAlarm.nPushServerPortMain;
            request.devName = inPushAlarm.strDevName;
            request.devId = inPushAlarm.strDevID;
            // Version 3 differs from version 1 only in the serializer, toJPushBytes instead of
            // toBytes.
            byte[] strInfo = request.toJPushBytes();
            blRet = INetSDK.TransmitInfoForWeb(lLoginHandle, strInfo, outBuffer, 10000);
        }
        // Deserialization runs even when the transmit failed or no version matched; in those cases
        // it parses the untouched zeroed buffer.
        commonResponse.Deserialize(outBuffer);
        if (blRet) {
            MethodTrace.end(45144);
            return 0;
        }
        // The logged code keeps only the low 16 bits of the SDK error.
        LogHelper.d("push", "\u7481\u3224\u69c4\u6fb6\u8fab\u89e6\u951b\u5c84\u654a\u7487\ue21c\u721c\u951b\ufffd" + (INetSDK.GetLastError() & 0XFFFF), null);
        // The full, unmasked error is returned. A version other than 1, 2 or 3 also ends here,
        // with whatever error the SDK last recorded.
        int error = INetSDK.GetLastError();
        MethodTrace.end(45144);
        return error;
    }

    /**
     * 取消推送报警配置
     *
     * @param lLoginHandle    登录句柄
     * @param inPushAlarmStop 取消推送参数
     * @return 成功返回0，失败返回错误码
     */
    public int stopPushAlarm(long lLoginHandle, IN_PushAlarmStop inPushAlarmStop) {
        MethodTrace.begin(45145);
        boolean blRet = false;
        F6CommonResponse commonResponse = new F6CommonResponse();

        DeleteConfigRequest request = new DeleteConfigRequest();
        byte[] outBuffer = new byte[10240];
        try {
            // A register ID in the form {"token": "abc"} is replaced by "abc" on the caller's
            // object. Non-JSON input, or JSON without a token field, throws JSONException, and the
            // original string is kept.
            JSONObject jsonObject = new JSONObject(inPushAlarmStop.strRegisterID);
            String strResult = jsonObject.getString("token");
            inPushAlarmStop.strRegisterID = strResult;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The possibly unwrapped register ID, the app ID and the protocol version make up the
        // delete request; the reply handling matches transmitPushAlarm, returning 0 on success and
        // otherwise the SDK error.
        request.deviceId = inPushAlarmStop.strRegisterID;
        request.suffix = inPushAlarmStop.strAppID;
        request.type = inPushAlarmStop.nProtocolVersion;
        byte[] strInfo = request.toRequestBytes();
        blRet = INetSDK.TransmitInfoForWeb(lLoginHandle, strInfo, outBuffer, 10000);
        commonResponse.Deserialize(outBuffer);
        if (blRet) {
            MethodTrace.end(45145);
            return 0;
        }
        int error = INetSDK.GetLastError();
        MethodTrace.end(45145);
        return error;
    }
}
