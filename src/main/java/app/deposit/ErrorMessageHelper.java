/*
 * Maps numeric error codes to localized message strings. Several codes, negative and positive,
 * share one message. Unlisted codes are logged and fall back to the connection-failed message.
 */
package app.deposit;

import android.content.Context;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

public class ErrorMessageHelper {
    /**
     * A null context returns "" without looking at the code.
     */
    public static String getErrorMessage(int errorCode, Context context) {
        int stringId;
        MethodTrace.enter(653);
        if (context == null) {
            MethodTrace.exit(653);
            return "";
        }
        // This default stays for cases that only break, such as the two marked below.
        stringId = R.string.login_timeout;
        switch (errorCode) {
            case 1008:
                stringId = R.string.play_error_camera_offline;
                break;
            case 1009:
                stringId = R.string.play_error_no_camera;
                break;
            case -2147483624:
            case 8001:
                stringId = R.string.pb_no_record;
                break;
            case -2147483623:
            case -2147483269:
            case -2147483136:
            case 8003:
                stringId = R.string.common_msg_no_permission;
                break;
            case -2147483569:
            case 3001:
                stringId = R.string.common_msg_dev_not_supported;
                break;
            case -2147483562:
                stringId = R.string.common_msg_pwd_modify_exceed_times;
                break;
            case -2147483538:
            case 210:
                stringId = R.string.login_out_of_max_con;
                break;
            case -2147483548:
            case -2147483547:
            case -2147483531:
            case 201:
            case 217:
                stringId = R.string.common_msg_pwd_modify_login_error;
                break;
            case 199:
                stringId = R.string.gx_play_with_safe_mode_fail;
                break;
            case -2147483544:
            case 205:
            case 13031:
                stringId = R.string.device_add_lock_tag;
                break;
            case 220:
                stringId = R.string.gx_play_with_compatible_mode_fail;
                break;
            case 20001:
                stringId = R.string.common_msg_unknow_error;
                break;
            case -2147483546:
            case -2147483541:
                // keep the login timeout message
                break;
            case -2147483545:
                stringId = R.string.login_user_logined;
                break;
            case -2147483543:
                stringId = R.string.login_user_in_black_list;
                break;
            case -2147483542:
                stringId = R.string.login_system_busy;
                break;
            case -2147483540:
                stringId = R.string.common_connect_failed;
                break;
            case -2147483499:
                stringId = R.string.common_msg_pwd_modify_not_allowed;
                break;
            case -2147483498:
                stringId = R.string.common_msg_pwd_modify_pwd_error;
                break;
            case -2147483497:
                stringId = R.string.common_msg_pwd_modify_dif_pwd;
                break;
            case -2147483135:
                stringId = R.string.common_msg_pwd_modify_low_safe;
                break;
            case 20003:
                stringId = R.string.common_msg_get_cfg_failed;
                break;
            case 20004:
                stringId = R.string.common_msg_save_cfg_failed;
                break;
            case 20005:
                stringId = R.string.remote_no_alarm_out;
                break;
            default:
                // Unknown codes are logged whole and masked to the low 16 bits; for example, 65537
                // logs "65537" and "1".
                LogHelper.d("errorcode", errorCode + "", null);
                LogHelper.d("errorcode", (errorCode & 65535) + "", null);
                stringId = -1;
                break;
        }
        String message = "";
        // -1 marks an unmapped code, and every such code shows common_connect_failed.
        if (stringId == -1) {
            message = context.getString(R.string.common_connect_failed);
        } else {
            message = context.getString(stringId);
        }
        MethodTrace.exit(653);
        return message;
    }

    /**
     * Codes 2 to 4 pick specific talk messages. Code 1 and any other value, including 0 or
     * negatives, give preview_talk_failed.
     */
    public static String getTalkErrorMessage(int errorCode, Context context) {
        MethodTrace.enter(654);
        int stringId = R.string.preview_talk_failed;
        if (errorCode == 1) {
            stringId = R.string.preview_talk_failed;
        } else if (errorCode == 2) {
            stringId = R.string.preview_talk_not_supportd;
        } else if (errorCode == 3) {
            stringId = R.string.preview_talk_format_not_support;
        } else if (errorCode == 4) {
            stringId = R.string.talk_session_existed;
        }
        String message = context.getString(stringId);
        MethodTrace.exit(654);
        return message;
    }
}
