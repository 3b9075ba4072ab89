/*
 * Wraps blocking device SDK calls that read and write device configuration and check a user's
 * rights; each takes a login handle and fills an output holder. The config methods move text
 * through a 30720-char buffer: getNewDevConfig fetches and then parses into out.outData, and
 * setNewDevConfig packs in.nCommandObject into text and then sends it. Each of the four rights
 * checks first fetches the device's user and right data, then maps a right name to its numeric id
 * and tests whether the named user's id list holds it. Results come back as a boolean with a code
 * in out.nErrorCode, except queryRightOpt, which returns an int.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import android.annotation.SuppressLint;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_QUERYUSER_RIGHT;
import com.company.NetSDK.NET_OUT_QUERYUSER_RIGHT;
import com.company.NetSDK.OPR_RIGHT_NEW;
import com.company.NetSDK.USER_INFO_NEW;
import com.company.NetSDK.USER_MANAGE_INFO_NEW;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_QueryRights;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_QueryIOControl;
import com.mm.android.mobilecommon.mm.params.OUT_QueryRights;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"UseValueOf"})
public class CommonConfigServer {
    // Written into out.nErrorCode when QueryUserInfoNew fails.
    public static final int QUERY_RIGHT_ERROR = -7777;
    // Created lazily by instance with no locking; apart from this the class holds no mutable
    // state, so each method's result depends only on its arguments and the device.
    private static CommonConfigServer mConfigManager;
    // The size of every buffer exchanged with the SDK, passed alongside the array as its length.
    private final int BUFFERLEN = 30720;

    public static CommonConfigServer instance() {
        MethodTrace.enter(60021);
        if (mConfigManager == null) {
            mConfigManager = new CommonConfigServer();
        }
        CommonConfigServer commonConfigServer = mConfigManager;
        MethodTrace.exit(60021);
        return commonConfigServer;
    }

    // Returns true only when both stages succeed. On failure out.nErrorCode holds the SDK's last
    // error if the fetch failed, or -1 if the fetch worked but the text could not be parsed into
    // out.outData, so callers can tell the two apart.
    public boolean getNewDevConfig(long lLoginHandle, IN_GetNewDevConfig in, OUT_GetNewDevConfig out) {
        MethodTrace.enter(60022);
        // The allocation and the length argument must both be BUFFERLEN so the SDK never writes past
        // the array.
        char[] data = new char[BUFFERLEN];
        if (INetSDK.GetNewDevConfig(lLoginHandle, in.nStrCommand, in.nChannelID, data, BUFFERLEN, new Integer(0), 5000)) {
            // ParseData is given the same command string as the fetch and turns the returned text
            // into out.outData.
            if (INetSDK.ParseData(in.nStrCommand, data, out.outData, null)) {
                MethodTrace.exit(60022);
                return true;
            }
            out.nErrorCode = -1;
            MethodTrace.exit(60022);
            return false;
        }
        out.nErrorCode = INetSDK.GetLastError();
        MethodTrace.exit(60022);
        return false;
    }

    // On success out.nIOCount receives the count the SDK reports for the given IO type; on failure
    // out is left untouched and no error code is set.
    public boolean queryIOStatus(long handle, int type, OUT_QueryIOControl out) {
        MethodTrace.enter(60025);
        Integer count = new Integer(0);
        if (!INetSDK.QueryIOControlState(handle, type, null, count, 5000)) {
            MethodTrace.exit(60025);
            return false;
        }
        out.nIOCount = count;
        MethodTrace.exit(60025);
        return true;
    }

    // Same fetch-then-parse shape as getNewDevConfig, but the fetch uses QueryNewSystemInfo and
    // the parse always uses the fixed command name "alarm.getAlarmCaps", whatever in.nStrCommand
    // holds. Error codes follow the same -1 versus last-error split.
    public boolean queryNewSystemInfo(long lLoginHandle, IN_GetNewDevConfig in, OUT_GetNewDevConfig out) {
        MethodTrace.enter(60024);
        char[] data = new char[BUFFERLEN];
        Integer retlen = new Integer(0);
        if (INetSDK.QueryNewSystemInfo(lLoginHandle, in.nStrCommand, in.nChannelID, data, retlen, 5000)) {
            if (INetSDK.ParseData("alarm.getAlarmCaps", data, out.outData, null)) {
                MethodTrace.exit(60024);
                return true;
            }
            out.nErrorCode = -1;
            MethodTrace.exit(60024);
            return false;
        }
        out.nErrorCode = INetSDK.GetLastError();
        MethodTrace.exit(60024);
        return false;
    }

    // Returns true when the user named rights.nUserName holds the id of the first right whose
    // trimmed name equals rights.right or equals "AuthManuCtr", whichever comes first in
    // rightList. Only a failed user query sets out.nErrorCode; a missing right or user simply
    // yields false.
    public boolean queryPTZRights(long loginId, IN_QueryRights rights, OUT_QueryRights out) {
        MethodTrace.enter(60029);
        USER_MANAGE_INFO_NEW userInfos = new USER_MANAGE_INFO_NEW();
        if (!INetSDK.QueryUserInfoNew(loginId, userInfos, 5000)) {
            out.nErrorCode = QUERY_RIGHT_ERROR;
            MethodTrace.exit(60029);
            return false;
        }
        // Stays -1 when no right name matches, so the result is then true only if the user's id
        // list contains -1.
        int rightNeeded = -1;
        int[] hasRight = null;
        for (OPR_RIGHT_NEW operation : userInfos.rightList) {
            // Names arrive as fixed-size char arrays; trim drops every leading and trailing char
            // up to U+0020, including NUL padding, so they compare equal to plain Java strings.
            if (rights.right.equals(new String(operation.name).trim()) || "AuthManuCtr".equals(new String(operation.name).trim())) {
                rightNeeded = operation.dwID;
                break;
            }
        }
        for (USER_INFO_NEW user : userInfos.userList) {
            if (new String(user.name).trim().equals(rights.nUserName)) {
                hasRight = user.rights;
                break;
            }
        }
        boolean found = false;
        if (hasRight != null) {
            for (int temp : hasRight) {
                if (rightNeeded == temp) {
                    found = true;
                    break;
                }
            }
        }
        MethodTrace.exit(60029);
        return found;
    }

    // Any-of check that gathers the ids of every right whose name appears in rights.rights and
    // returns true as soon as one of the user's ids is among them. For example, with rights.rights
    // {"A","B"} mapping to ids {3,5} and user ids {1,5}, the scan stops at 5 and returns true.
    public boolean queryRightList(long loginId, IN_QueryRights rights, OUT_QueryRights out) {
        MethodTrace.enter(60028);
        USER_MANAGE_INFO_NEW userInfos = new USER_MANAGE_INFO_NEW();
        LogHelper.d("dmssopt", "CommonConfigServer.queryRightList, before call INetSDK.QueryUserInfoNew...", null);
        boolean queried = INetSDK.QueryUserInfoNew(loginId, userInfos, 5000);
        LogHelper.d("dmssopt", "CommonConfigServer.queryRightList, after call INetSDK.QueryUserInfoNew...", null);
        if (!queried) {
            out.nErrorCode = QUERY_RIGHT_ERROR;
            MethodTrace.exit(60028);
            return false;
        }
        boolean isHasRights = false;
        int[] hasRightsId = null;
        int userCount = userInfos.userList.length;
        List<Integer> neededIds = new ArrayList<>();
        // Each device right is added at most once, because the inner loop breaks at its first
        // matching requested name; a requested name with no device right adds nothing.
        for (OPR_RIGHT_NEW operation : userInfos.rightList) {
            int i = 0;
            while (true) {
                if (i >= rights.rights.length) {
                    break;
                } else if (new String(operation.name).trim().equals(rights.rights[i])) {
                    neededIds.add(Integer.valueOf(operation.dwID));
                    break;
                } else {
                    i++;
                }
            }
        }
        int j = 0;
        while (true) {
            if (j >= userCount) {
                break;
            } else if (new String(userInfos.userList[j].name).trim().equals(rights.nUserName)) {
                hasRightsId = userInfos.userList[j].rights;
                break;
            } else {
                j++;
            }
        }
        int k = 0;
        // No user named rights.nUserName: the result is false and out.nErrorCode is not set.
        if (hasRightsId == null) {
            MethodTrace.exit(60028);
            return false;
        }
        int length = hasRightsId.length;
        while (true) {
            if (k >= length) {
                break;
            }
            int rightId = hasRightsId[k];
            if (!neededIds.contains(Integer.valueOf(rightId))) {
                k++;
            } else {
                isHasRights = true;
                break;
            }
        }
        MethodTrace.exit(60028);
        return isHasRights;
    }

    // Returns 1 when the logged-in user holds a right whose name equals needRight ignoring case, 0
    // when it does not, and the SDK's last error code when the query fails.
    public int queryRightOpt(long loginId, String needRight) {
        MethodTrace.enter(60027);
        int resultInt = 0;
        LogHelper.d("pbopt", "QueryUserRights begin...", null);
        NET_IN_QUERYUSER_RIGHT stIn = new NET_IN_QUERYUSER_RIGHT();
        NET_OUT_QUERYUSER_RIGHT stOut = new NET_OUT_QUERYUSER_RIGHT();
        Map<Integer, String> rightMap = new HashMap<>();
        if (!INetSDK.QueryUserRights(loginId, stIn, stOut, 5000)) {
            resultInt = INetSDK.GetLastError();
            LogHelper.d("pbopt", "QueryUserRights failed:" + Integer.toHexString(resultInt), null);
        } else {
            LogHelper.d("pbopt", "QueryUserRights done, user name:" + new String(stOut.userInfo.name).trim() + " id " + stOut.userInfo.dwID, null);
            // Only the first dwRightNum entries of rightList are read; if two entries share an id,
            // the later name wins.
            for (int i = 0; i < stOut.dwRightNum; i++) {
                LogHelper.d("pbopt", "right name:" + new String(stOut.rightList[i].name).trim() + " id " + stOut.rightList[i].dwID, null);
                rightMap.put(Integer.valueOf(stOut.rightList[i].dwID), new String(stOut.rightList[i].name).trim());
            }
            int j = 0;
            while (true) {
                if (j >= stOut.userInfo.dwRightNum) {
                    break;
                }
                // An id missing from the map gives null, and equalsIgnoreCase(null) is false, so
                // unknown ids are passed over.
                String rightName = (String) rightMap.get(stOut.userInfo.rights[j]);
                if (needRight.equalsIgnoreCase(rightName)) {
                    resultInt = 1;
                    break;
                }
                j++;
            }
        }
        MethodTrace.exit(60027);
        return resultInt;
    }

    // Like queryPTZRights, except that a right matches when its trimmed name equals rights.right
    // or contains rights.rights[0], and the first such right in rightList decides. rights.rights
    // needs at least one element whenever a name does not equal rights.right, or the lookup
    // throws.
    public boolean queryRights(long loginId, IN_QueryRights rights, OUT_QueryRights out) {
        MethodTrace.enter(60026);
        USER_MANAGE_INFO_NEW userInfos = new USER_MANAGE_INFO_NEW();
        LogHelper.d("pbopt", "CommonConfigServer.queryRightList, before call INetSDK.QueryUserInfoNew...", null);
        boolean queried = INetSDK.QueryUserInfoNew(loginId, userInfos, 5000);
        LogHelper.d("pbopt", "CommonConfigServer.queryRightList, after call INetSDK.QueryUserInfoNew...", null);
        if (!queried) {
            out.nErrorCode = QUERY_RIGHT_ERROR;
            MethodTrace.exit(60026);
            return false;
        }
        boolean isHasRights = false;
        // Holds the matched right's dwID, or -1 when nothing matched.
        int userId = -1;
        int[] hasRightsId = null;
        int userCount = userInfos.userList.length;
        OPR_RIGHT_NEW[] temp = userInfos.rightList;
        int length = temp.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (new String(temp[i].name).trim().equals(rights.right) || new String(temp[i].name).trim().contains(rights.rights[0])) {
                userId = temp[i].dwID;
                break;
            } else {
                i++;
            }
        }
        int j = 0;
        while (true) {
            if (j >= userCount) {
                break;
            } else if (new String(userInfos.userList[j].name).trim().equals(rights.nUserName)) {
                hasRightsId = userInfos.userList[j].rights;
                break;
            } else {
                j++;
            }
        }
        int k = 0;
        if (hasRightsId == null) {
            MethodTrace.exit(60026);
            return false;
        }
        int length2 = hasRightsId.length;
        while (true) {
            if (k >= length2) {
                break;
            } else if (userId != hasRightsId[k]) {
                k++;
            } else {
                isHasRights = true;
                break;
            }
        }
        MethodTrace.exit(60026);
        return isHasRights;
    }

    // Packs in.nCommandObject into text for in.nCommand, then sends it; both failure paths store
    // the SDK's last error in out.nErrorCode, and true means both steps succeeded.
    public boolean setNewDevConfig(long lLoginHandle, IN_SetNewDevConfig in, OUT_SetNewDevConfig out) {
        MethodTrace.enter(60023);
        // Out-arguments handed to the SDK's set call; their values are not read afterwards.
        Integer rboot = new Integer(0);
        Integer restart = new Integer(0);
        char[] abOutBuffer = new char[BUFFERLEN];
        if (INetSDK.PacketData(in.nCommand, in.nCommandObject, abOutBuffer, BUFFERLEN)) {
            if (INetSDK.SetNewDevConfig(lLoginHandle, in.nCommand, in.nChannelID, abOutBuffer, (long) BUFFERLEN, rboot, restart, 5000)) {
                MethodTrace.exit(60023);
                return true;
            }
            out.nErrorCode = INetSDK.GetLastError();
            MethodTrace.exit(60023);
            return false;
        }
        out.nErrorCode = INetSDK.GetLastError();
        MethodTrace.exit(60023);
        return false;
    }
}
