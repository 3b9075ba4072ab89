/*
 * Message-center event. An action constant says what happened, such as subscription results,
 * refreshes, deletions, push-config changes or red-point updates, and an optional Bundle carries
 * the details. notifyEvent posts the event on the default EventBus. Unlike the other event classes
 * here, it can also be posted as a sticky event through notifyEvent(boolean), so a subscriber that
 * registers after the post still receives the latest instance. Every subscriber to this class
 * receives every action, so handlers must branch on the action string.
 */
package com.mm.android.mobilecommon.dmss.message;

import android.os.Bundle;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterEvent extends BaseEvent {

    /**
     * Declared final, so these values cannot be reassigned at runtime and subscribers can compare
     * against them directly.
     */
    public static final String MESSAGE_INIT_OVER_ACTION = "message_init_over_action";
    public static final String MESSAGE_ITEM_CLICK_ACTION = "message_item_click_action";
    public static final String MESSAGE_ITEM_CLICK_FLAG = "message_item_click_flag";
    public static final String MESSAGE_PUSH_SELECT_FLAG = "message_push_select_flag";
    public static final String MESSAGE_CENTER_REFRESH_ACTION = "message_center_refresh_action";
    public static final String MESSAGE_CENTER_PERSON_MSG_REFRESH = "message_center_person_msg_refresh";
    public static final String MESSAGE_DELETE_ACTION = "message_delete_action";
    public static final String MESSAGE_STAR_SET_ACTION = "message_star_set_action";
    public static final String MESSAGE_NOT_FIX_ACTION = "message_not_fix_action";

    public static final String MESSAGE_ITEM_DELETE_FLAG = "message_item_delete_flag";

    /**
     * Failure and success are separate actions rather than one action with a result in the Bundle,
     * so a subscriber learns the outcome from the action alone.
     */
    public static final String MESSAGE_CANCEL_SUBSCRIBE_FAILED = "message_cancel_subscribe_failed";
    public static final String MESSAGE_CANCEL_SUBSCRIBE_SUCCESS = "message_cancel_subscribe_success";

    public static final String MESSAGE_SUBSCRIBE_FLAG = "message_subscribe_flag";
    public static final String MESSAGE_SUBSCRIBE_FAILED = "message_subscribe_failed";
    public static final String MESSAGE_SUBSCRIBE_SUCCESS = "message_subscribe_success";
    public static final String MESSAGE_SET_PUSH_CLIENT_CONFIG = "message_set_push_client_config";

    public static final String MESSAGE_CLOUD_PUSH_CONFIG_FLAG = "message_cloud_push_config_flag";
    public static final String MESSAGE_COMMONSPINEER_FLAG = "message_commonspinner_flag";
    public static final String MESSAGE_LOCAL_PUSH_CONFIG_FLAG = "message_local_push_config_flag";

    public static final String MESSAGE_LOCAL_PUSH_DETAIL_FRAGMENT_FLAG = "message_local_push_detail_fragment_flag";
    public static final String MESSAGE_IVS_PUSH_DETAIL_FRAGMENT_FLAG = "message_ivs_push_detail_fragment_flag";
    public static final String MESSAGE_FACE_PUSH_DETAIL_FRAGMENT_FLAG = "message_face_push_detail_fragment_flag";
    public static final String MESSAGE_CLOUD_PUSH_EMPTY_FRAGMENT_FLAG = "message_cloud_push_empty_fragment_flag";
    public static final String MESSAGE_LOCAL_PUSH_EMPTY_FRAGMENT_FLAG = "message_local_push_empty_fragment_flag";
    public static final String MESSAGE_LOCAL_CHANNEL_FRAGMENT_FLAG = "message_local_channel_fragment_flag";
    public static final String MESSAGE_CLOUD_ALARM_MESSAGE_FLAG = "message_cloud_alarm_message_flag";

    public static final String SUBSCRIBE_SUCCESS_ACTION = "subscribe_success_action";
    public static final String SHOW_SUBSCRIBE_ACTION = "show_subscribe_action";

    public static final String MESSAGE_CENTER_RECEIVE_ACTION = "message_center_receive_action";

    /**
     * The string value differs from the constant name, so match through the constant rather than a
     * literal derived from the name.
     */
    public static final String MESSAGE_TAB_RED_POINT_ACTION = "messag_tab_point_action";
    public static final String MESSAGE_SWITCH_MESSAGE_TAB = "message_switch_message_tab";

    public static final String DELETE_MESSAGE_ACTION = "delete_message_action";

    public static final String MODIFY_CLOUD_PUSH_CONFIG_ACTION = "modify_cloud_push_config_action";
    public static final String MODIFY_LOCAL_PUSH_CONFIG_ACTION = "modify_local_push_config_action";
    public static final String MODIFY_LOCAL_PUSH_SELECT_CONFIG_ACTION = "modify_local_push_select_config_action";

    public static final String MESSAGE_CENTER_MAILBOX_RED_POINT = "message_center_mailbox_red_point";

    public static final String MESSAGE_DELETE_DEVICE_ACTION = "message_delete_device_action";

    public static final String MESSAGE_LINK_CAMERA_ACTION = "message_link_camera_action";

    public static final String MESSAGE_DOOR_LIGHTING_FLIR_LIGHT = "message_door_lighting_flir_light";
    public static final String MESSAGE_DOOR_CLOSE_FLIR_LIGHT = "message_door_close_flir_light";

    public static final String MESSAGE_NOTIFY_BAR_ACTION = "message_notify_bar_action";

    public static final String MESSAGE_ADD_DEVICE_PASSWORD_ERROR = "message_add_device_password_error";

    public static final String MESSAGE_PIRCAM_SNAP_UPLOAD_STATUS = "message_pircam_snap_upload_status";

    public static final String MESSAGE_3PAGE_ACTION = "message_3page_action";
    public static final String MESSAGE_3PAGE_FLAG_KEY = "message_3page_flag_key";

    /**
     * The name spells ACTOIN while the value spells action; reference it through the constant.
     */
    public static final String MESSAGE_CENTER_REFRESH_CLOUD_ACTOIN = "message_center_refresh_cloud_action";
    
    /**
     * Door-access counterparts of the subscribe and cancel results above. They are kept as
     * distinct strings so a subscriber can tell the door-access flow apart from the general one.
     */
    public static final String MESSAGE_DOORACCESS_SUBSCRIBE_FAILED = "message_dooraccess_subscribe_failed";
    public static final String MESSAGE_DOORACCESS_SUBSCRIBE_SUCCESS = "message_dooraccess_subscribe_success";
    public static final String MESSAGE_DOORACCESS_CANCEL_SUBSCRIBE_SUCCESS = "message_dooraccess_cancel_subscribe_success";
    public static final String MESSAGE_DOORACCESS_CANCEL_SUBSCRIBE_FAILED = "message_dooraccess_cancel_subscribe_failed";

    /**
     * Optional payload; it is null unless supplied through the constructor or setBundle.
     */
    private Bundle bundle;

    public MessageCenterEvent(String action) {
        super(action);
    }

    public MessageCenterEvent(String action, Bundle bundle) {
        super(action);
        // The Bundle is stored by reference, not copied, so later edits by the caller show through
        // to subscribers.
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }


    @Override
    public void notifyEvent() {
        // Delivers to subscribers registered at the time of the call; nothing is kept for
        // subscribers that register later.
        MethodTrace.enter(61960);
        EventBus.getDefault().post(this);
        MethodTrace.exit(61960);
    }

    /**
     * With sticky true, postSticky delivers to current subscribers and also keeps this instance as
     * the latest sticky MessageCenterEvent. A later registration with a sticky subscriber method
     * then receives it immediately, until another sticky post of this class replaces it or it is
     * removed. With sticky false, it behaves exactly like notifyEvent(), nesting that method's
     * trace enter and exit pair inside this one.
     */
    public void notifyEvent(boolean sticky) {
        MethodTrace.enter(61961);
        if(sticky){
            EventBus.getDefault().postSticky(this);
        }else {
            notifyEvent();
        }
        MethodTrace.exit(61961);
    }
}
