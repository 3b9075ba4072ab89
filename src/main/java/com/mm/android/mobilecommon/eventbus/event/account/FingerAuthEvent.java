/*
 * Names the fingerprint-login steps and results as string codes, and wraps one of them in an event
 * built on BaseEvent, which receives the code unchanged. Subscribers tell one event from another
 * by comparing its code with these constants.
 */
package com.mm.android.mobilecommon.eventbus.event.account;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

/** Steps and results of the fingerprint login, posted with one of the codes below. */
public class FingerAuthEvent extends BaseEvent {

    /**
     * Each value is its constant's name in lower case, so all seventeen codes differ and any code
     * matches exactly one constant. A new step needs a value distinct from these.
     */
    public static final String FP_ACT_PWD_ERROR = "fp_act_pwd_error";
    public static final String FP_ACT_PWD_ERROR_DIALOG_CLOSE_BACK = "fp_act_pwd_error_dialog_close_back";
    public static final String FP_ACT_PWD_FAILED = "fp_act_pwd_failed";
    public static final String FP_ACT_PWD_SUCCESS = "fp_act_pwd_success";
    public static final String FP_DEVICE_LOCKED = "fp_device_locked";
    public static final String FP_FIRST_OPEN_DIALOG = "fp_first_open_dialog";
    public static final String FP_FIRST_OPEN_DIALOG_FINISH = "fp_first_open_dialog_finish";
    public static final String FP_FORBIT_FP = "fp_forbit_fp";
    public static final String FP_IDENTITY_CANCEL = "fp_identity_cancel";
    public static final String FP_LG_ERROR = "fp_lg_error";
    public static final String FP_LG_ERROR_DIALOG_CLOSE_BACK = "fp_lg_error_dialog_close_back";
    public static final String FP_LG_FAILED = "fp_lg_failed";
    public static final String FP_LG_SUCCESS = "fp_lg_success";
    public static final String FP_LG_SUCCESS_DIALOG_CLOSE_BACK = "fp_lg_success_dialog_close_back";
    public static final String FP_STOP_AUTH = "fp_stop_auth";
    public static final String FP_TO_CANCEL_DIALOG = "fp_to_cancel_dialog";
    public static final String FP_TO_LOGIN_ACTIVITY = "fp_to_login_activity";

    /**
     * No check is made here, so a code outside the list above is passed on as given.
     */
    public FingerAuthEvent(String code) {
        super(code);
    }
}
