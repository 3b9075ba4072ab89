/*
 * Signals logout and app-wide changes. The logout overloads each build an Intent with
 * ACTION_AUTH_ERROR_LOGOUT and send it to in-process receivers through LocalBroadcastManager,
 * attaching error codes, a message, a login style and flags under the public extra-key constants.
 * Only the int-errno overloads also post an AuthErrorEvent to the default EventBus after the
 * broadcast, so both receivers and subscribers see that logout. Network changes and cloud-record
 * cache removal reach subscribers only through EventBus events.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.android.mobilecommon.eventbus.event.NetworkChangeEvent;
import com.mm.android.mobilecommon.eventbus.event.RemoveCloudRecordCacheEvent;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class SendBroadcastActionUtil {

    public static final String TAG = "SendBroadcastActionUtil";

    /**
     * These constants are both the action string and the extra keys that receivers read from the
     * logout intent.
     */
    public static final String ERROR_CODE_INT = "ERROR_CODE_INT";
    public static final String ERROR_CODE_STRING = "ERROR_CODE_STRING";
    public static final String ACTION_AUTH_ERROR_LOGOUT = "logout_by_auth_error";
    public static final String ACTION_MUST_REGISTER_DCLOUD = "action_must_register_dcloud";
    public static final String ACTION_LOGIN_STYLE = "action_login_style";
    public static final String ACTION_GO_REGISTER = "action_go_register";

    public static void sendLoginOutAction(android.content.Context ctx, int errno) {
        MethodTrace.enter(60408);
        // With msg null, errno is always sent under ERROR_CODE_INT, and the login style is
        // "normal".
        sendLoginOutAction(ctx, errno, null, "normal");
        EventBus.getDefault().post(new AuthErrorEvent(null));
        MethodTrace.exit(60408);
    }

    public static void sendLoginOutAndGoRegisterAction(android.content.Context ctx, int errno) {
        MethodTrace.enter(60409);
        // goRegister is always true on this path, and the private method adds it under
        // ACTION_GO_REGISTER.
        sendLoginOutAndGoRegisterAction(ctx, errno, null, "normal",true);
        EventBus.getDefault().post(new AuthErrorEvent(null));
        MethodTrace.exit(60409);
    }

    public static void sendNetworkChangeNotifyAction(boolean networkChange, String originNetType, String currentNetType) {
        MethodTrace.enter(60415);
        // The constructor takes the current type before the original one, which is the reverse of
        // this method's parameter order.
        EventBus.getDefault().post(new NetworkChangeEvent(currentNetType, originNetType, networkChange));
        MethodTrace.exit(60415);
    }

    public static void sendRemovePublicRecordAction(Calendar calendar) {
        MethodTrace.enter(60416);
        EventBus.getDefault().post(new RemoveCloudRecordCacheEvent(calendar));
        MethodTrace.exit(60416);
    }

    public static void sendLoginOutAction(android.content.Context ctx, String msg) {
        MethodTrace.enter(60410);
        // errCode -1 with a non-null msg selects the string branch below; with msg null, only
        // ERROR_CODE_INT -1 is sent.
        sendLoginOutAction(ctx, -1, msg, "normal");
        MethodTrace.exit(60410);
    }

    public static void sendLoginOutAction(android.content.Context ctx, String msg, String reason) {
        MethodTrace.enter(60411);
        sendLoginOutAction(ctx, -1, msg, reason);
        MethodTrace.exit(60411);
    }


    /**
     * 发送广播注销用户账号
     *
     * @param ctx
     * @param mustRegisterDcloud 是否必须注册dcloud
     */
    public static void sendLoginOutAction(android.content.Context ctx, boolean mustRegisterDcloud) {
        MethodTrace.enter(60412);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ctx);
        Intent intent = new Intent(ACTION_AUTH_ERROR_LOGOUT);
        try {
            // This overload sets no ACTION_LOGIN_STYLE extra, unlike the others, so a receiver
            // reading it here gets null.
            intent.putExtra(ERROR_CODE_INT, -1);
            intent.putExtra(ACTION_MUST_REGISTER_DCLOUD, mustRegisterDcloud);
        } catch (NumberFormatException e) {
        }
        localBroadcastManager.sendBroadcast(intent);
        MethodTrace.exit(60412);
    }

    private static void sendLoginOutAction(android.content.Context ctx, int errCode, String msg, String loginStyle) {

        MethodTrace.enter(60413);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ctx);
        Intent intent = new Intent(ACTION_AUTH_ERROR_LOGOUT);
        try {
            intent.putExtra(ACTION_LOGIN_STYLE, loginStyle);
            // The message is attached only for errCode -1. For example, (ctx, -1, "x", "normal")
            // adds ERROR_CODE_STRING "x" and ERROR_CODE_INT -1, while (ctx, 5, "x", ...) adds only
            // ERROR_CODE_INT 5 and drops the message.
            if (errCode == -1 && msg != null) {
                intent.putExtra(ERROR_CODE_STRING, msg);
                intent.putExtra(ERROR_CODE_INT, -1);
            } else {
                intent.putExtra(ERROR_CODE_INT, errCode);
            }
        } catch (NumberFormatException e) {
        }
        localBroadcastManager.sendBroadcast(intent);
        MethodTrace.exit(60413);
    }


    private static void sendLoginOutAndGoRegisterAction(android.content.Context ctx, int errCode, String msg, String loginStyle,boolean goRegister) {

        MethodTrace.enter(60414);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ctx);
        Intent intent = new Intent(ACTION_AUTH_ERROR_LOGOUT);
        try {
            intent.putExtra(ACTION_LOGIN_STYLE, loginStyle);
            // This matches the method above except for the extra ACTION_GO_REGISTER boolean.
            intent.putExtra(ACTION_GO_REGISTER, goRegister);
            if (errCode == -1 && msg != null) {
                intent.putExtra(ERROR_CODE_STRING, msg);
                intent.putExtra(ERROR_CODE_INT, -1);
            } else {
                intent.putExtra(ERROR_CODE_INT, errCode);
            }
        } catch (NumberFormatException e) {
        }
        localBroadcastManager.sendBroadcast(intent);
        MethodTrace.exit(60414);
    }
}
