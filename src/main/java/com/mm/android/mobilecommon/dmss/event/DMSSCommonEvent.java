/*
 * General-purpose app event. One of the action string constants below is passed to the
 * constructor, an optional Bundle carries the details, and notifyEvent posts the instance on the
 * default EventBus. EventBus delivers by event class, so every subscriber to DMSSCommonEvent
 * receives every action and can tell them apart only by comparing the action string. Adding a new
 * kind of notification therefore needs a new distinct constant here plus a matching check in
 * whichever subscriber handles it.
 */
package com.mm.android.mobilecommon.dmss.event;

import android.os.Bundle;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class DMSSCommonEvent extends BaseEvent {

    public static String DELETE_LOCAL_VIDEO_IMAGE_FILE = "delete_video_image_file";
    public static String UPDATE_PLATFORM_ACTION = "update_platform_action";

    /**
     * 用户头像更新通知事件，用于设置页面和主页面的
     *
     */
    public static String USER_HEAD_IMG_UPDATE = "user_head_img_update";

    /**
     * 设备上下线通知事件，用于控制设备列表刷新
     *
     */
    public static String DEVICE_ONLINE_OFFLINE_ACTION = "device_online_offline_action";
    /**
     * The value does not follow the lower_case_action pattern of the neighbouring constants, so
     * subscribers must match this exact text.
     */
    public static String DEVICE_CLOUD_UPGRAD = "upgradeComplete";

    /**
     * 列表刷新事件，用于MyDevice刷新设备
     *
     */
    public static String LIST_REFRESH_ACTION = "list_refresh_action";
    public static String PERSONAL_DETAIL_ACTION = "personal_detail_action";
    public static String SIREN_LIGHT_MSG_RECEIVED = "siren_light_msg_received";
    public static String CALLING_HUNGUP_MSG_RECEIVED = "calling_hungup_received";
    public static String HOME_DEVICE_SHARE = "home_device_share";
    public static String DEVICE_DELETED = "device_deleted";
    public static String GO_MAIN_PAGE_ACTION = "go_main_page_action";
    public static String GO_MAIN_PAGE_ACTION_FROM_PLAYACTIVITY = "go_main_page_action_from_playactivity";
    public static String OTHER_PLAY_PAGE_START = "other_play_page_start";
    /**
     * The string value differs from the constant name, so match through the constant rather than a
     * literal built from the name.
     */
    public static String OTHER_TELRILOR_PAGE_START = "other_alarbox_page_start";
    public static String ALARM_MESSAGE_ITEM_CLICK = "Alarm_message_item_click";
    public static String OTHER_DOORACCESS_PAGE_START = "other_dooraccess_page_start";
    public static String CREATE_DEVICE_CARD = "create_device_card";

    /**
     * Share and deposit outcomes are separate actions, so a subscriber branches on continue,
     * repeat, cancel or delete from the action alone.
     */
    public static String SHARE_DEPOSIT_CONTINUE = "share_deposit_continue";
    public static String SHARE_DEPOSIT_REPEAT = "share_deposit_repeat";
    public static String SHARE_DEPOSIT_CANCEL = "share_deposit_cancel";
    public static String SHARE_DEPOSIT_DELETE = "share_deposit_delete";

    public static String DEVICE_PWD_MODIFY = "device_pwd_modify";
    public static String DEVICE_NAME_MODITY = "device_name_modify";
    public static String DEVICE_PREVIEW_STREAM_MODITY = "device_preview_stream_modify";
    public static String VIDEO_ENCRY_PASSWORD_MODIFY_ACTION = "video_encry_password_modify_action";
    /**
     * These two are distinct strings, so a subscriber that matches one does not react to events
     * posted with the other.
     */
    public static String CHECKUPGRADERESULT_ACTION = "checkUpgradeResult_action";
    public static String CHECKUPGRADERESULT_ACTION2 = "checkUpgradeResult_action2";
    public static String EXIT_DEPOSIT_LIST_PAGE = "exit_deposit_list_page";
    public static String VIDEO_ENCRY_PASSWORD_OPEN_ACTION = "video_encry_password_open_action";
    public static String VIDEO_ENCRY_PASSWORD_CLOSE_ACTION = "video_encry_password_close_action";
    public static String SHARE_UPDATE_DATA = "share_list_update_data";
    public static String SHARE_MODIFY_PERMISSION = "share_mofify_permission";
    public static String DEVICE_SLEEP_AWAKE_ACTION = "device_sleep_awake_action";
    public static String SHARE_TO_OTHER_COMPANY =  "share_to_other_company";
    public static String SHARE_TO_OTHER_USER =  "share_to_other_user";

    public static String SHARE_DEPOSIT_APPLY_FINISH =  "share_deposit_apply_finish";
    public static String REFRESH_ACCESS_OPEN_RECORDS =  "refresh_access_open_records";
    public static String MULTI_DEPOSIT =  "multi_deposit";
    public static String OTHER_GO_DEVICE_MANAGER_START = "other_go_device_manager_start";
    public static String CHANGE_DARK_THEME_ACTION = "change_dark_theme_action";
    public static String ADD_GO_CLOSE_LIST = "add_go_close_list";

    /**
     * The photograph constant's text is spelled differently from its name; compare against the
     * constants, not against hand-typed strings.
     */
    public static String POPWINDOW_FROM_PICTUIRES = "popwindow_from_pictuires";
    public static String POPWINDOW_FROM_PHOTOGRAPH = "popwindow_from_photofraph";

    /**
     * Optional payload. It is null after the one-argument constructor, and it is stored by
     * reference, so later changes to the passed Bundle are visible to subscribers.
     */
    Bundle bundle;

    public DMSSCommonEvent(String action) {
        super(action);
    }

    public DMSSCommonEvent(String action, Bundle data) {
        super(action);
        this.bundle = data;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void notifyEvent() {
        // The post reaches every registered subscriber whose event parameter type accepts this
        // class. The trace enter and exit calls bracket only the post.
        MethodTrace.enter(59745);
        EventBus.getDefault().post(this);
        MethodTrace.exit(59745);
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
