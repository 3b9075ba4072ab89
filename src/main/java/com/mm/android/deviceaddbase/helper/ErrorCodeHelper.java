/*
 * Turns a numeric error code into a localized message string. Large negative codes and small
 * positive codes with the same meaning share a case, and each case picks one string resource.
 * Every code without a case is logged and shown as the connect-failed message. A null context
 * yields an empty string before any lookup.
 */
package com.mm.android.deviceaddbase.helper;

import android.content.Context;

import app.resources.strings.StringResources;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;

public class ErrorCodeHelper {

    public static String getErrorMessage(int errorCode, Context context){
        MethodTrace.B(18947);
        if(context == null) {
            MethodTrace.F(18947);
            return "";
        }

        int id = StringResources.login_timeout;
        switch (errorCode) {
            // Cases are grouped by the message they produce, so one message can answer several
            // codes. For example, both 8001 and -2147483624 give pb_no_record.
            case -2147483624:
            case 8001:
                id = StringResources.pb_no_record;
                break;
            case -2147483623:
            case -2147483269:
            case -2147483136:
                id = StringResources.common_msg_no_permission;
                break;
            case -2147483569:
            case 3001:
                id = StringResources.common_msg_dev_not_supported;
                break;
            case -2147483562:
                id = StringResources.common_msg_pwd_modify_exceed_times;
                break;
            case -2147483538:
            case 210:
                id = StringResources.login_out_of_max_con;
                break;
            case -2147483531:
            case -2147483548:
            case -2147483547:
            case 101:
            case 201:
            case 217:
                id = StringResources.common_msg_pwd_modify_login_error;
                break;
            // 20001 is the only code that gets the unknown-error text; codes with no case get the
            // connect-failed text instead.
            case 20001:
                id = StringResources.common_msg_unknow_error;
                break;
            case -2147483546:
            case -2147483541:
                id = StringResources.login_timeout;
                break;
            case -2147483545:
               id = StringResources.login_user_logined;
                break;
            case -2147483544:
                id = StringResources.login_user_locked;
                break;
            case -2147483543:
                id = StringResources.login_user_in_black_list;
                break;
            case -2147483542:
                id = StringResources.login_system_busy;
                break;
            case -2147483540:
                id = StringResources.common_connect_failed;
                break;
            case -2147483499:
                id = StringResources.common_msg_pwd_modify_not_allowed;
                break;
            case -2147483498:
                id = StringResources.common_msg_pwd_modify_pwd_error;
                break;
            case -2147483497:
                id = StringResources.common_msg_pwd_modify_dif_pwd;
                break;
            case -2147483135:
                id = StringResources.common_msg_pwd_modify_low_safe;
                break;
            case 20003:
                id = StringResources.common_msg_get_cfg_failed;
                break;
            case 20004:
                id = StringResources.common_msg_save_cfg_failed;
                break;
            case 20005:
                id = StringResources.remote_no_alarm_out;
                break;
            default:
                LogHelper.d("errorcode", errorCode + "", null);

                // Logs the code a second time with only its low 16 bits kept. For example,
                // -2147483000 is 0x80000288 and logs as 648.
                LogHelper.d("errorcode", (errorCode & 0xFFFF) + "", null);
                // -1 only marks the unknown-code path below and is never passed to getString.
                id = -1;
                break;
        }
        // 未知错误码按连接失败处理
        if (-1 == id) {
            String message = context.getString(StringResources.common_connect_failed);
            MethodTrace.F(18947);
            return message;
        }

        String message = context.getString(id);
        MethodTrace.F(18947);
        return message;
    }
}
