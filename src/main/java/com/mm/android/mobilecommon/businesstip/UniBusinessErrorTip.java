/*
 * Maps business error codes, either numeric or string, to Android string resource ids and turns
 * those ids into display text through a Context. getErrorTipInt holds the numeric table and
 * getErrorTipString holds the string table. The two getErrorTip overloads pick a table, resolve
 * the chosen id with Context.getString, and return an empty string when the context is null. The
 * BusinessException overload reads errorCode, errorCodeString and errorDescription and checks
 * three paths in a fixed order. Callers may pass one optional alternative resource id; only its
 * first element is read, and each table decides when it is used. All methods are static and no
 * fields are held, so calls share no state and need no order.
 */
package com.mm.android.mobilecommon.businesstip;

import android.content.Context;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.exception.BusinessException;

/**
 * Stateless lookup helper: every method is static, there are no fields, and the same inputs always
 * give the same resource id.
 */
public class UniBusinessErrorTip {
    /**
     * 返回指定错误码原本对应的字符串
     *
     * @param errorCode   请查看com.mm.android.mobilecommon.exception.BusinessException中errorCode获取错误码
     * @param alternative 若错误码无法识别，则返回该备选字符串，可为空
     */
    public static String getErrorTip(int errorCode, android.content.Context context, int... alternative) {
        // Every return path below calls MethodTrace.end with the same number passed to begin, so a
        // new early return must also call end first.
        MethodTrace.begin(61118);
        // A null context gives an empty string before any lookup, so getErrorTipInt is never
        // reached and Context.getString cannot throw on this path.
        if (context == null) {
            MethodTrace.end(61118);
            return "";
        }
        // The id comes from getErrorTipInt with alternative forwarded unchanged. For example, 3009
        // resolves the text of mobile_common_bec_device_offline. Context.getString throws
        // Resources.NotFoundException for an id that is not a string resource, so a bad
        // alternative[0] surfaces here. Code 23001 has no case in the numeric table, so this
        // overload gives the fallback text for it, unlike the BusinessException overload.
        String string = context.getString(getErrorTipInt(errorCode, alternative));
        MethodTrace.end(61118);
        return string;
    }

    /**
     * Pure table lookup from a numeric code to a string resource id; it needs no Context and,
     * unlike the other methods, makes no trace calls. For example, (3001) returns
     * mobile_common_bec_device_not_exist, (99) returns mobile_common_bec_common_failed_tip, and
     * (99, X) returns X.
     */
    public static int getErrorTipInt(int errorCode, int... alternative) {

        // This starting value is what codes 1 and 2 end with, because their case never overwrites
        // it. It is also the fallback when no alternative is supplied.
        int errorTips = R.string.mobile_common_bec_common_failed_tip;
        // used only for codes that are not recognised below
        int fallbackTips = errorTips;
        // An explicit (int[]) null from a caller reaches this check as null. An omitted varargs
        // argument arrives as an empty array, so the length test keeps the default. Any elements
        // after index 0 are ignored.
        if (alternative != null) {
            if (alternative.length > 0) {
                fallbackTips = alternative[0];
            }

        }
        // Codes not listed here fall to default, including the gaps inside the numbered ranges
        // such as 10, 2012 to 2014, 3010, 3011 and 20023. Several codes map to the same resource,
        // so the mapping cannot be reversed.
        switch (errorCode) {
            // Code 0 maps to a success text, not a failure tip, so a caller passing 0 gets the
            // "ok" string.
            case 0:
                errorTips = R.string.mobile_common_bec_common_ok;
                break;
            // Codes 1 and 2 deliberately skip the default branch and keep
            // mobile_common_bec_common_failed_tip even when an alternative is given. For example,
            // (2, X) returns the failed tip, not X.
            case 1:
            case 2:
                break;
            case 3:
                errorTips = R.string.mobile_common_bec_common_auth_error;
                break;
            case 4:
                errorTips = R.string.mobile_common_bec_common_forbidden;
                break;
            // Codes 5, 8, 9 and 2028 all resolve to mobile_common_bec_common_tip.
            case 5:
                errorTips = R.string.mobile_common_bec_common_tip;
                break;
            case 6:
                errorTips = R.string.mobile_common_bec_common_precondition_failed;
                break;
            // Code 7 shares mobile_common_bec_operate_fail with 20007.
            case 7:
                errorTips = R.string.mobile_common_bec_operate_fail;
                break;
            case 8:
                errorTips = R.string.mobile_common_bec_common_tip;
                break;
            case 9:
                errorTips = R.string.mobile_common_bec_common_tip;
                break;
            case 11:
                errorTips = R.string.mobile_common_bec_common_timeout;
                break;
            case 12:
                errorTips = R.string.mobile_common_bec_common_network_unusual;
                break;
            case 13:
                errorTips = R.string.mobile_common_bec_common_auth_expire;
                break;
            case 2001:
                errorTips = R.string.mobile_common_bec_user_name_exist;
                break;
            case 2002:
                errorTips = R.string.mobile_common_bec_user_phone_exist;
                break;
            case 2003:
                errorTips = R.string.mobile_common_bec_user_valid_error;
                break;
            case 2004:
                errorTips = R.string.mobile_common_bec_user_valid_send_failed;
                break;
            case 2005:
                errorTips = R.string.mobile_common_bec_user_save_icon_failed;
                break;
            case 2006:
                errorTips = R.string.mobile_common_bec_user_third_account_valid_failed;
                break;
            case 2007:
                errorTips = R.string.mobile_common_bec_user_third_account_bind_others;
                break;
            // Code 2008 shares mobile_common_bec_user_freeze with 22004.
            case 2008:
                errorTips = R.string.mobile_common_bec_user_freeze;
                break;
            case 2009:
                errorTips = R.string.mobile_common_bec_user_third_account_not_bind;
                break;
            case 2010:
                errorTips = R.string.mobile_common_bec_common_password_error;
                break;
            // The braces only open a block scope; behaviour is the same as the unbraced cases.
            case 2011: {
                errorTips = R.string.mobile_common_bec_user_get_valid_code_too_many;
                break;
            }
            case 2015:
                errorTips = R.string.mobile_common_bec_common_account_error;
                break;
            case 2018:
                errorTips = R.string.mobile_common_bec_user_get_user_not_exist;
                break;
            case 2019:
                errorTips = R.string.mobile_common_bec_user_send_validation_over_ten_times;
                break;
            case 2020:
                errorTips = R.string.mobile_common_bec_dev_manager_cam_wifi_null;
                break;
            case 2021:
                errorTips = R.string.mobile_common_bec_user_invalid_account;
                break;
            // 2022 and 23021 share the same invalid-code text, and so do 2024 and 23022, 2004 and
            // 23024, and 2023 and 23019, so the 2000 and 23000 ranges overlap in meaning.
            case 2022:
                errorTips = R.string.mobile_common_bec_user_invalid_valid_code;
                break;
            case 2023:
                errorTips = R.string.mobile_common_bec_user_invalid_unbind_third_account_not_the_same;
                break;
            case 2024:
                errorTips = R.string.mobile_common_bec_user_valid_is_limit;
                break;
            case 2025:
                errorTips = R.string.mobile_common_bec_user_valid_is_expired;
                break;
            case 2027:
                errorTips = R.string.mobile_common_bec_user_single_sign_error;
                break;
            case 2028:
                errorTips = R.string.mobile_common_bec_common_tip;
                break;
            case 2029:
                errorTips = R.string.mobile_common_bec_request_frequency_limit_of_ip;
                break;
            case 2030:
                errorTips = R.string.mobile_common_bec_request_frequency_limit_of_user;
                break;
            // Code 2031 shares mobile_common_bec_account_email_is_none with 23026 and 23027.
            case 2031:
                errorTips = R.string.mobile_common_bec_account_email_is_none;
                break;
            case 3001:
                errorTips = R.string.mobile_common_bec_device_not_exist;
                break;
            case 3002:
                errorTips = R.string.mobile_common_bec_device_regcode_error;
                break;
            case 3003:
                errorTips = R.string.mobile_common_bec_device_add_by_yourself;
                break;
            case 3004:
                errorTips = R.string.mobile_common_bec_device_project_not_match;
                break;
            case 3005:
                errorTips = R.string.mobile_common_bec_device_not_added;
                break;
            case 3006:
                errorTips = R.string.mobile_common_bec_device_add_by_other;
                break;
            case 3007:
                errorTips = R.string.mobile_common_bec_device_share_info_error;
                break;
            case 3008:
                errorTips = R.string.mobile_common_bec_device_update_channel_fail;
                break;
            case 3009:
                errorTips = R.string.mobile_common_bec_device_offline;
                break;
            case 3012:
                errorTips = R.string.mobile_common_bec_user_get_user_not_lorreno_user;
                break;
            case 3013:
                errorTips = R.string.mobile_common_bec_media_play_cloud_build_not_complete;
                break;
            case 3014:
                errorTips = R.string.mobile_common_bec_media_play_camera_version_not_support;
                break;
            case 3015:
                errorTips = R.string.mobile_common_bec_live_share_update_end_time_failed;
                break;
            case 3016:
                errorTips = R.string.mobile_common_bec_device_has_deleted;
                break;
            case 3017:
                errorTips = R.string.mobile_common_bec_device_share_more_than_limit;
                break;
            case 3018:
                errorTips = R.string.mobile_common_bec_add_device_valid_error;
                break;
            case 3019:
                errorTips = R.string.mobile_common_bec_add_bind_device_error_tip;
                break;
            case 3020:
                errorTips = R.string.mobile_common_bec_device_cloud_storage_card_not_exist;
                break;
            case 3021:
                errorTips = R.string.mobile_common_bec_device_cloud_storage_card_charge_already;
                break;
            case 3022:
                errorTips = R.string.mobile_common_bec_device_cloud_storage_card_expired;
                break;
            case 3023:
                errorTips = R.string.mobile_common_bec_device_upgrade_address_error;
                break;
            case 3024:
                errorTips = R.string.mobile_common_bec_device_upgrade_not;
                break;
            case 3025:
                errorTips = R.string.mobile_common_bec_ap_linkage_limit;
                break;
            case 3026:
                errorTips = R.string.mobile_common_bec_device_linkage_limit;
                break;
            case 3027:
                errorTips = R.string.mobile_common_bec_live_share_expire_time_invalid;
                break;
            case 3028:
                errorTips = R.string.mobile_common_bec_device_no_link;
                break;
            case 3029:
                errorTips = R.string.mobile_common_bec_cloud_storage_no_default;
                break;
            case 3033:
                errorTips = R.string.mobile_common_bec_device_unlock_no_more;
                break;
            case 3034:
                errorTips = R.string.mobile_common_bec_dev_manager_snapkey_no_more;
                break;
            case 3035:
                errorTips = R.string.mobile_common_bec_dev_manager_snapkey_times_over_limit;
                break;
            case 3037:
                errorTips = R.string.mobile_common_bec_report_for_bind_device_not_delete;
                break;
            case 3038:
                errorTips = R.string.mobile_common_bec_report_rename_not_duplicate;
                break;
            case 3039:
                errorTips = R.string.mobile_common_bec_report_third_pay_type_not_support;
                break;
            case 3040:
                errorTips = R.string.mobile_common_bec_report_strategy_not_duplicate_get;
                break;
            case 3041:
                errorTips = R.string.mobile_common_bec_report_strategy_not_exist;
                break;
            case 3042:
                errorTips = R.string.mobile_common_bec_report_not_match;
                break;
            case 3043:
                errorTips = R.string.mobile_common_bec_report_for_open_strategy_not_delete;
                break;
            case 3044:
                errorTips = R.string.mobile_common_bec_report_name_not_match;
                break;
            case 3045:
                errorTips = R.string.mobile_common_bec_report_not_exist;
                break;
            case 3046:
                errorTips = R.string.mobile_common_bec_report_device_unbind_table;
                break;
            // Some ids here, such as login_user_locked and device_bind_linmit, are outside the
            // mobile_common_bec group. They still resolve through the same R class, so removing or
            // renaming the resource stops the build, not just this lookup.
            case 3048:
                errorTips = R.string.login_user_locked;
                break;
            case 3060:
                errorTips = R.string.mobile_common_bec_device_ring_is_usering;
                break;
            case 3061:
                errorTips = R.string.mobile_common_bec_device_ring_repeat;
                break;
            case 3065:
                errorTips = R.string.device_bind_linmit;
                break;
            // Code 3066 shares mobile_common_bec_account_password_error with 23006.
            case 3066:
                errorTips = R.string.mobile_common_bec_account_password_error;
                break;
            case 4001:
                errorTips = R.string.mobile_common_bec_message_page_size_too_big;
                break;
            case 4003:
                errorTips = R.string.mobile_common_bec_message_no_more;
                break;
            case 5001:
                errorTips = R.string.mobile_common_bec_record_cloud_storage_not_found;
                break;
            case 5003:
                errorTips = R.string.mobile_common_bec_record_share_limit;
                break;
            case 8003:
                errorTips = R.string.mobile_common_bec_ap_device_offline;
                break;
            case 9001:
                errorTips = R.string.mobile_common_bec_friend_no_found;
                break;
            case 9004:
                errorTips = R.string.mobile_common_bec_friend_save_friend_failed;
                break;
            case 9005:
                errorTips = R.string.mobile_common_bec_friend_already_added;
                break;
            case 9008:
                errorTips = R.string.mobile_common_bec_friend_add_not_exists;
                break;
            case 9009:
                errorTips = R.string.mobile_common_bec_friend_add_invalidate_add;
                break;
            case 9010:
                errorTips = R.string.mobile_common_bec_friend_add_invalidate_refuse;
                break;
            case 10001:
                errorTips = R.string.mobile_common_bec_discovery_live_activity_un_init_error;
                break;
            case 10002:
                errorTips = R.string.mobile_common_bec_discovery_live_activity_not_exist;
                break;
            case 10003:
                errorTips = R.string.mobile_common_bec_discovery_live_activity_no_more;
                break;
            case 10004:
                errorTips = R.string.mobile_common_bec_discovery_live_detail_comment_not_comment_info;
                break;
            case 10005:
                errorTips = R.string.mobile_common_bec_discovery_live_detail_comment_no_more;
                break;
            case 10006:
                errorTips = R.string.mobile_common_bec_discovery_live_activity_source_not_exist;
                break;
            case 12001:
                errorTips = R.string.mobile_common_bec_request_params_format_error;
                break;
            case 12002:
                errorTips = R.string.mobile_common_bec_request_method_not_support_error;
                break;
            case 12003:
                errorTips = R.string.mobile_common_bec_request_illegal_content_type;
                break;
            case 12005:
                errorTips = R.string.mobile_common_bec_request_content_length_not_exist;
                break;
            case 12006:
                errorTips = R.string.mobile_common_bec_device_not_bind_or_channel_not_exist;
                break;
            case 14200:
                errorTips = R.string.mobile_common_bec_live_share_exist;
                break;
            case 14300:
                errorTips = R.string.mobile_common_bec_device_custom_encryption;
                break;
            case 14600:
                errorTips = R.string.mobile_common_bec_add_family_face_limit;
                break;
            case 14700:
                errorTips = R.string.mobile_common_bec_no_such_medium_error;
                break;
            // The 20001 to 20029 block has no 20023 case, so that code takes the fallback. Code
            // 20007 reuses the generic operate-fail text instead of a request_ resource.
            case 20001:
                errorTips = R.string.request_holding_code_error;
                break;
            case 20002:
                errorTips = R.string.request_holding_code_rep_error;
                break;
            case 20003:
                errorTips = R.string.request_pwd_error;
                break;
            case 20004:
                errorTips = R.string.request_username_error;
                break;
            case 20005:
                errorTips = R.string.request_card_error;
                break;
            case 20006:
                errorTips = R.string.request_card_number_error;
                break;
            case 20007:
                errorTips = R.string.mobile_common_bec_operate_fail;
                break;
            case 20008:
                errorTips = R.string.play_module_delete_failed;
                break;
            case 20009:
                errorTips = R.string.request_user_group_error;
                break;
            case 20010:
                errorTips = R.string.request_user_number_error;
                break;
            case 20011:
                errorTips = R.string.request_user_not_exist_error;
                break;
            case 20012:
                errorTips = R.string.request_user_limit_error;
                break;
            case 20013:
                errorTips = R.string.request_user_username_error;
                break;
            case 20014:
                errorTips = R.string.request_user_type_error;
                break;
            case 20015:
                errorTips = R.string.request_pwd_valid_error;
                break;
            case 20016:
                errorTips = R.string.request_limit_verify_error;
                break;
            case 20017:
                errorTips = R.string.request_config_not_modify_error;
                break;
            case 20018:
                errorTips = R.string.request_add_card_error;
                break;
            case 20019:
                errorTips = R.string.defence_not_setting;
                break;
            case 20020:
                errorTips = R.string.request_modify_admin_user;
                break;
            case 20021:
                errorTips = R.string.request_modify_admin_user_limit;
                break;
            case 20022:
                errorTips = R.string.request_modify_defence_error;
                break;
            case 20024:
                errorTips = R.string.request_add_scene_number_error;
                break;
            case 20025:
                errorTips = R.string.request_add_defence_scene_number_error;
                break;
            case 20026:
                errorTips = R.string.request_add_control_scene_number_error;
                break;
            case 20027:
                errorTips = R.string.request_control_scene_exit_error;
                break;
            case 20028:
                errorTips = R.string.device_name_exist;
                break;
            case 20029:
                errorTips = R.string.scene_time_repeat;
                break;
            case 22004:
                errorTips = R.string.mobile_common_bec_user_freeze;
                break;
            case 22005:
                errorTips = R.string.share_repeat;
                break;
            // 23002 and 23003 give the same email-exists text. 23001 has no case here because the
            // BusinessException overload returns its description before consulting this table.
            case 23002:
                errorTips = R.string.mobile_common_bec_account_email_exist;
                break;
            case 23003:
                errorTips = R.string.mobile_common_bec_account_email_exist;
                break;
            case 23004:
                errorTips = R.string.mobile_common_bec_account_phone_error;
                break;
            case 23005:
                errorTips = R.string.mobile_common_bec_account_email_error;
                break;
            case 23006:
                errorTips = R.string.mobile_common_bec_account_password_error;
                break;
            case 23007:
                errorTips = R.string.mobile_common_bec_account_phone_bind;
                break;
            case 23008:
                errorTips = R.string.mobile_common_bec_account_email_bind;
                break;
            case 23009:
                errorTips = R.string.mobile_common_bec_account_save_icon_fail;
                break;
            // 23009, 23010, 23011 and 23017 all map to mobile_common_bec_account_save_icon_fail,
            // the same id that getErrorTipString uses as its default.
            case 23010:
                errorTips = R.string.mobile_common_bec_account_save_icon_fail;
                break;
            case 23011:
                errorTips = R.string.mobile_common_bec_account_save_icon_fail;
                break;
            case 23012:
                errorTips = R.string.mobile_common_bec_third_not_bind_account;
                break;
            case 23013:
                errorTips = R.string.mobile_common_bec_third_email_bind;
                break;
            // 23013 and 23014 both give mobile_common_bec_third_email_bind.
            case 23014:
                errorTips = R.string.mobile_common_bec_third_email_bind;
                break;
            case 23015:
                errorTips = R.string.mobile_common_bec_third_phone_exist;
                break;
            case 23016:
                errorTips = R.string.mobile_common_bec_third_email_exist;
                break;
            case 23017:
                errorTips = R.string.mobile_common_bec_account_save_icon_fail;
                break;
            case 23018:
                errorTips = R.string.mobile_common_bec_third_exist;
                break;
            case 23019:
                errorTips = R.string.mobile_common_bec_user_invalid_unbind_third_account_not_the_same;
                break;
            case 23020:
                errorTips = R.string.mobile_common_media_play_common_image_valid_error;
                break;
            case 23021:
                errorTips = R.string.mobile_common_bec_user_invalid_valid_code;
                break;
            case 23022:
                errorTips = R.string.mobile_common_bec_user_valid_is_limit;
                break;
            case 23023:
                errorTips = R.string.mobile_common_bec_common_get_valid_code_too_often;
                break;
            case 23024:
                errorTips = R.string.mobile_common_bec_user_valid_send_failed;
                break;
            case 23025:
                errorTips = R.string.mobile_common_bec_common_send_valid_upper_limit;
                break;
            case 23026:
                errorTips = R.string.mobile_common_bec_account_email_is_none;
                break;
            case 23027:
                errorTips = R.string.mobile_common_bec_account_email_is_none;
                break;
            case 23028:
                errorTips = R.string.mobile_common_bec_account_single_account;
                break;
            case 23032:
                errorTips = R.string.no_visit_permission;
                break;
            case 23033:
                errorTips = R.string.mobile_common_bec_device_appeal_repeat_commit;
                break;
            case 23036:
                errorTips = R.string.mobile_common_share_result_failed_vdp_shared;
                break;
            // 23037 repeats the share_repeat text already used for 22005.
            case 23037:
                errorTips = R.string.share_repeat;
                break;
            case 23039:
                errorTips = R.string.livepreview_function_paas_not_support;
                break;
            // The int switch accepts any int, so large codes such as 70001 and 100001 need no
            // special range handling.
            case 70001:
                errorTips = R.string.defence_is_setting_please_dis;
                break;
            case 100001:
                errorTips = R.string.mobile_common_bec_common_account_freeze;
                break;
            // Only unlisted codes reach here. For example, (12004, X) returns X, and (12004) with
            // no alternative returns mobile_common_bec_common_failed_tip.
            default:
                errorTips = fallbackTips;
                break;
        }
        // This is the single exit, which is why this method needs no paired trace call before
        // returning.
        return errorTips;
    }

    /**
     * Private string-code table, reached only from the BusinessException overload after a
     * non-empty check, so the switch never receives null there. A switch on a null String would
     * throw NullPointerException.
     */
    private static int getErrorTipString(String errorCodeString, int... alternative) {
        MethodTrace.begin(61120);
        // The default here differs from the numeric table: any unrecognised string code returns
        // mobile_common_bec_account_save_icon_fail, not the fallback. For example, ("XY1234", X)
        // returns the save-icon id, not X.
        int errorTips = R.string.mobile_common_bec_account_save_icon_fail;
        int fallbackTips = errorTips;
        // Same rule as the numeric table: only alternative[0] counts, and a null or empty array
        // leaves the default in place.
        if (alternative != null && alternative.length > 0) {
            fallbackTips = alternative[0];
        }
        // A String switch matches with equals, so matching is exact and case-sensitive; "sm1001"
        // would fall to default.
        switch (errorCodeString) {
            // These are the only two codes that use the fallback. With no alternative they end up
            // with the save-icon default anyway, since fallbackTips starts equal to it.
            case "OP1009":
            case "SN1001":
                errorTips = fallbackTips;
                break;
            case "SM1001":
                errorTips = R.string.mobile_common_bec_user_valid_error;
                break;
            case "SM1002":
                errorTips = R.string.mobile_common_bec_user_invalid_valid_code;
                break;
            case "SM1006":
                errorTips = R.string.mobile_common_bec_request_frequency_limit_of_user;
                break;
            // "DV1007" maps to mobile_common_bec_common_device_not_found, a different resource
            // from the numeric 3001 entry mobile_common_bec_device_not_exist.
            case "DV1007":
                errorTips = R.string.mobile_common_bec_common_device_not_found;
                break;
            default:
                break;
        }
        // The trace is closed before the single return, matching the begin above.
        MethodTrace.end(61120);
        return errorTips;
    }

    /**
     * 返回BusinessException中的错误码对应的错误提示
     */
    public static String getErrorTip(BusinessException e, android.content.Context context, int... alternative) {
        // e's fields are read directly, so a null e throws NullPointerException. The exception is
        // that a null context returns first, so (null, null) yields an empty string without
        // touching e.
        MethodTrace.begin(61119);
        String message = "";
        // Same null-context rule as the int overload: an empty string is returned and no resource
        // lookup is made.
        if (context == null) {
            MethodTrace.end(61119);
            return message;
        }
        // Code 23001 is checked before errorCodeString, so its errorDescription is returned as is
        // even when a string code is also set. No resource lookup happens and alternative is
        // ignored on this path.
        if (e.errorCode == 23001) {
            message = e.errorDescription;
            MethodTrace.end(61119);
            return message;
        }

        // A non-empty errorCodeString takes precedence over errorCode, so the numeric code is
        // ignored whenever a string code is present. Both paths receive alternative. A string
        // code uses it only for the codes that getErrorTipString maps to its fallback.
        if (!TextUtils.isEmpty(e.errorCodeString)) {
            // The string table's id goes straight to getString. An unknown string code therefore
            // shows the save-icon text rather than the caller's alternative.
            message = context.getString(getErrorTipString(e.errorCodeString, alternative));
        } else {
            // An empty or null errorCodeString falls back to the numeric table. This gives the
            // same result as getErrorTip(e.errorCode, context, alternative), except for 23001,
            // which was handled above.
            message = context.getString(getErrorTipInt(e.errorCode, alternative));
        }
        // Closes the trace on the normal path. The two early returns above each call end
        // themselves.
        MethodTrace.end(61119);
        return message;
    }

}
