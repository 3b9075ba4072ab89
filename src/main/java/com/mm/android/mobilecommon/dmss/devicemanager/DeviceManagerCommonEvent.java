/*
 * Carries a device-management action string, and optionally an Android Bundle of extra data,
 * across the greenrobot EventBus. A sender builds one with an action constant from this class,
 * optionally attaches a Bundle, then calls one of the two notifyEvent methods. Subscribers receive
 * this same object and read the Bundle through getBundle. The bundle field is the only state added
 * on top of BaseEvent, and it stays null unless the two-argument constructor or setBundle supplies
 * one. notifyEvent() always posts normally, while notifyEvent(boolean) posts only as a sticky
 * event and does nothing when passed false.
 */
package com.mm.android.mobilecommon.dmss.devicemanager;

import android.os.Bundle;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The constants are plain string values, so two actions with the same text cannot be told apart by
 * a receiver comparing action strings. A new constant therefore needs text unused by every other
 * constant here.
 */
public class DeviceManagerCommonEvent extends BaseEvent {
    /**
     * Optional payload for the action; null when the one-argument constructor is used and
     * setBundle is never called. Only the reference is stored, so changes the sender makes to the
     * Bundle after posting are seen by subscribers that read it later.
     */
    private Bundle bundle;
    public final static String DEVICE_ADD_OVER_REFRESH_ACTION = "device_add_over_refresh_action";
    public final static String DEVICE_REFRESH_HOME_LIST = "device_refresh_home_list"; // 刷新主界面所有数据
    public final static String DEVICE_DELETE_CLOUD_ACTION = "device_delete_cloud_action";
    public final static String DEVICE_DELETE_LOCAL_ACTION = "device_delete_local_action";
    public final static String DEVICE_SAVE_IN_HOST_ACTIVITY = "device_save_in_host_activity";
    public static final String DEVICE_LIST_SMOOTH_SCROLL_TOP = "device_list_smooth_scroll_top";

    public final static String ADD_ALARM_PART_ACTION = "add_alarm_part_action";
    public final static String DEVICE_MANAGER_ALARM_SOUND_LIST_RESULT_FLAG = "device_manager_alarm_sound_list_result_flag"; // 音频列表界面结果标识
    /**
     * The string value is spelled differently from the constant name, so receivers should match
     * against the constant rather than a literal retyped from the name; the same holds for the
     * matching fragment flag below.
     */
    public final static String DEVICE_MANAGER_WHITE_LIGHT_VALUE_RESULT_FLAG = "device_manager_white_light_vale_result_flag";

    public final static String DEVICE_MANAGER_ABOUT_GATEWAY_PART_FRAGMENT_FLAG = "device_manager_about_gateway_part_fragment_flag"; // 关于网关配件界面标识
    public final static String DEVICE_MANAGER_MODIFY_ZONE_NAME_FRAGMENT_FLAG = "device_manager_modify_zone_name_fragment_flag"; // 修改网关防区名称界面标识
    public final static String DEVICE_MANAGER_MODIFY_AREA_NAME_FRAGMENT_FLAG = "device_manager_modify_area_name_fragment_flag"; // 修改网关区域名称界面标识
    public final static String DEVICE_MANAGER_PGM_MODIFY_CONFIG_FRAGMENT_FLAG = "device_manager_pgm_modify_config_fragment_flag"; // 开关量配件配置界面标识
    public final static String DEVICE_MANAGER_SECURITY_ZONES_ABOUT_FRAGMENT_FLAG = "device_manager_security_zones_about_fragment_flag"; // 防区配件关联设备列表界面标识
    public final static String DEVICE_MANAGER_WHITE_LIGHT_VALUE_FRAGMENT_FLAG = "device_manager_white_light_vale_fragment_flag";
    public final static String DEVICE_MANAGER_ALARM_SOUND_LIST_FRAGMENT_FLAG = "device_manager_alarm_sound_list_fragment_flag";
    public final static String DEVICE_MANAGER_MODIFY_ZONE_CONFIG_FRAGMENT_FLAG = "device_manager_modify_zone_config_fragment_flag"; // 修改网关防区配置界面标识
    public final static String DEVICE_MANAGER_MODIFY_AREA_CONFIG_FRAGMENT_FLAG = "device_manager_modify_area_config_fragment_flag"; // 修改网关区域配置界面标识
    public final static String DEVICE_MANAGER_DETECTION_SENSITIVITY_FRAGMENT_FLAG = "device_manager_detection_sensitivity_fragment_flag";
    public final static String DEVICE_MANAGER_LINKED_DEVICE_LIST_FRAGMENT_FLAG = "device_manager_linked_device_list_fragment_flag";
    public final static String DEVICE_MANAGER_MODIFY_PWD_FRAGMENT_FLAG = "device_manager_modify_pwd_fragment_flag";
    public final static String DEVICE_MANAGER_LINK_DEVICE_LIST_RESULT_FLAG = "device_manager_link_device_list_result_flag";
    public final static String DEVICE_MANAGER_DETECTION_SENSITIVITY_RESULT_FLAG = "device_manager_detection_sensitivity_result_flag";


    /**
     * Grouped with the result-flag constants that follow, which share this action;
     * DEVICE_MANAGER_RESULT_FLAG_KEY is the Bundle key name kept beside them.
     */
    public final static String DEVICE_MANAGER_RESULT_ACTION = "device_manager_result_action";
    public final static String DEVICE_MANAGER_MODIFY_ZONE_CONFIG_RESULT_FLAG = "device_manager_modify_zone_config_result_flag"; // 修改网关防区配置界面结果标识
    public final static String DEVICE_MANAGER_MODIFY_AREA_CONFIG_RESULT_FLAG = "device_manager_modify_area_config_result_flag"; // 修改网关区域配置界面结果标识
    public final static String DEVICE_MANAGER_MODIFY_ZONE_NAME_RESULT_FLAG = "device_manager_modify_zone_name_result_flag";
    public final static String DEVICE_MANAGER_MODIFY_AREA_NAME_RESULT_FLAG = "device_manager_modify_area_name_result_flag";
    public final static String DEVICE_MANAGER_RESULT_FLAG_KEY = "device_manager_result_flag_key"; // 结果标识KEY

    /**
     * Paired with DEVICE_MANAGER_3PAGE_FLAG_KEY below in the same way the result action is paired
     * with its flag key.
     */
    public final static String DEVICE_MANAGER_3PAGE_ACTION = "device_manager_3page_action"; // 到第三方页面的action
    public final static String DEVICE_MANAGER_3PAGE_FLAG_KEY = "device_manager_3page_flag_key"; // 结果标识KEY

    public final static String DEVICE_MANAGER_GET_CAMERA_CAP_ACTION = "device_manager_get_camera_cap_action";
    public final static String DEVICE_MANAGER_GET_USB_CAP_ACTION = "device_manager_get_usb_cap_action";

    public final static String DEVICE_REFRESH_HOME = "device_refresh_home";
    public final static String DEVICE_CLOSE_CURRENT_PAGE = "device_close_current_page";
    public static final String DEVICE_CARD_DELETE = "device_card_delete";
    public final static String DEVICE_SHARE_NUM = "device_share_num";
    public final static String DEVICE_MODIFY_ALARM_RING = "device_modify_alarm_ring";
    public final static String DEVICE_MODIFY_DEFERENCE_SENSITIVITY = "device_modify_deference_sensitivity";
    public final static String CLOUD_IMPORT_ACTION = "cloud_import_action";
    public final static String IMPORT_DEVICE_CARD_ACTION = "import_device_card_action";
    /**
     * The value text differs from the constant name, so compare against the constant instead of a
     * hand-written literal.
     */
    public final static String MODIFY_CHANNEL_NAME_ACTION = "mofify_channel_name_action";
    public final static String DEVICE_SNAPSHOT_ACTION = "device_snapshot_action";
    public final static String MODIFY_WIRED_ALARM_DEVICE_AREA_NAME = "modify_wired_alarm_device_area_name";
    public final static String MODIFY_WIRED_ALARM_DEVICE_ZONE_NAME = "modify_wired_alarm_device_zone_name";
    public final static String DEVICE_MANAGER_GOTO_SOLAR_LIST_WITH_NEW_NAME = "device_mgr_goto_solar_list_with_new_name";


    public final static String DEVICE_MANAGER_SOLAR_DETAIL = "device_manager_solar_detail";
    public final static String DEVICE_MANAGER_SOLAR_SETTING = "device_manager_solar_setting";

    public static final String BELL_CONFIG_ABOUT_SELECT_ACTION = "bell_config_about_select_action";
    public static final String BELL_CONFIG_SOUND_INDEX_SELECT_ACTION = "bell_config_sound_index_select_action";

    public final static String DEVICE_UPDATE_DEPOSIT_STATE = "device_update_deposit_state";

    public final static String DEVICE_MODIFY_NICK_NAME_SUCCESS = "device_modify_nick_name_success";

    //创建场景时用
    public final static String DEVICE_ARC_PART_CREATE_SCENE = "device_arc_part_create_scene";

    //警情展现形式
    public final static String DEVICE_ALARM_BOX_ROOM_ALARM_ICON = "device_alarm_box_room_alarm_icon";
    //联动报警长度,布防时间更改
    public final static String DEVICE_ARC_PART_MODIFY_ALARMDURATION = "device_arc_part_modify_alarmduration";

    public final static String DEVICE_ARC_PART_MODIFY_ALARMLINKAGESINGLE = "device_arc_part_modify_alarmlinkagesingle";

    public final static String DEVICE_ARC_PART_MODIFY_ALARMLINKAGEVIDEO = "device_arc_part_modify_alarmlinkagevideo";
    public final static String DEVICE_ARC_PART_MODIFY_HOMEMODESTARTSWITCH = "device_arc_part_modify_homemodestartswitch";
    public final static String DEVICE_ARC_PART_MODIFY_HOMEMODESWITCH = "device_arc_part_modify_homemodeswitch";
    public final static String DEVICE_ARC_PART_MODIFY_POWERLAUNCH = "device_arc_part_modify_powerlaunch";
    public final static String DEVICE_ARC_PART_MODIFY_MISS_PRESS = "device_arc_part_modify_miss_press";
    public final static String DEVICE_ARC_PART_MODIFY_ENTEREXITDELAYTIME = "device_arc_part_modify_enterexitdelaytime";
    public final static String DEVICE_ARC_PART_MODIFY_LEDINDICATION = "device_arc_part_modify_ledindication";
    public final static String DEVICE_ARC_PART_MODIFY_RELAY_ENABLE = "device_arc_part_modify_relay_enable";
    public static final String DEVICE_ARC_PART_MODIFYNAME = "device_arc_part_modifyname";
    public final static String DEVICE_ARC_PART_PIRCAM_CAPTURE = "device_arc_part_pircam_capture";
    public final static String DEVICE_ARC_PART_SCENE_ITEM_CLICK = "device_arc_part_scene_item_click";
    public final static String DEVICE_ARC_PART_DELETE = "device_arc_part_delete";
    public final static String DEVICE_ARC_PART_DELETE_ONLY_REFRESH_HOME = "device_arc_part_delete_only_refresh_home";

    public final static String DEVICE_ARC_PART_EXTERNAL_INPUT = "device_arc_part_external_input";
    public final static String DEVICE_ARC_PART_EXTERNAL_TAMPER = "device_arc_part_external_tamper";
    public static final String DEVICE_ARC_PART_PIRCAM_WIFI_SETTING = "device_arc_part_pircam_wifi_setting";
    public static final String ACCESS_CHANNEL_NUM = "access_channel_num";
    public final static String DEVICE_ARC_PART_PIRCAM_CONNECT_WIFI_SUCCESS = "device_arc_part_pircam_connect_wifi_success";
    public final static String DEVICE_ARC_PART_PIRCAM_TEMP_ALARM = "device_arc_part_pircam_temp_alarm";
    public final static String DEVICE_ARC_PART_SINGLE_BUTTON_OPERATION_MODE = "device_arc_part_single_button_operation_mode";
    public final static String DEVICE_ARC_PART_KEYBOARD_LOCK_CONDITIONS = "device_arc_part_keyboard_lock_conditions";
    public static final String DEVICE_ARC_PART_MODIFY_ENABLE_CONFIG = "device_arc_part_modify_enable_config";
    public static final String DEVICE_ARC_PART_MODIFY_SUBSYSTEM = "device_arc_part_modify_subsystem";
    public static final String DEVICE_ARC_PART_MODIFY_SUBSYSTEM_LIST = "device_arc_part_modify_subsystem_list";
    public static final String DEVICE_ARC_PART_MODIFY_BEEPVOLUME = "device_arc_part_modify_beepvolume";
    public static final String DEVICE_ARC_PART_MODIFY_ALARM_TYPE = "device_arc_part_modify_alarm_type";
    public static final String DEVICE_ARC_PART_MODIFY_EXTERNALDETECTORACCESS = "device_arc_part_modify_externaldetectoraccess";
    public static final String DEVICE_ARC_PART_MODIFY_DEFENCESWITCH24H = "device_arc_part_modify_defenceswitch24h";
    public static final String DEVICE_ARC_PART_MODIFY_SOSALARM = "device_arc_part_modify_sosalarm";
    public static final String DEVICE_ARC_PART_MODIFY_VOLUME_STATE = "device_arc_part_modify_volume_state";
    public static final String DEVICE_ARC_PART_MODIFY_INPUT_TYPE = "device_arc_part_modify_input_type";
    public static final String DEVICE_ARC_PART_MODIFY_LED_BRIGHT = "device_arc_part_modify_led_bright";
    public static final String DEVICE_ARC_PART_MODIFY_SENSITIVITY = "device_arc_part_modify_sensitivity";
    public static final String DEVICE_ARC_PART_UPGRADE_SUCCESS = "device_arc_part_upgrade_success";
    public static final String DEVICE_ARC_PART_OUTPUT_TYPE = "device_arc_part_output_type";
    public static final String DEVICE_ARC_PART_OUTPUT_MODE = "device_arc_part_output_mode";

    public static final String DEVICE_ARC_PART_MODIFY_SENSOR_TYPE = "device_arc_part_modify_sensor_type";

    public static final String DEVICE_ARC_PART_KEYBOARD_CARD_CRYPT = "device_arc_part_keyboard_card_crypt";
    public static final String DEVICE_ARC_PART_KEYBOARD_CARD_ENABLE = "device_arc_part_keyboard_card_enable";
    public static final String DEVICE_ARC_PART_KEYBOARD_VOLUME = "device_arc_part_keyboard_volume";
    public static final String DEVICE_ARC_PART_KEYBOARD_BRIGHT = "device_arc_part_keyboard_bright";
    public static final String DEVICE_ARC_PART_KEYBOARD_BUTTON_ELEMENT = "device_arc_part_keyboard_button_element";
    public static final String DEVICE_ARC_ADD_CARD_SUCCESS = "device_arc_add_card_success";
    public static final String DEVICE_ARC_UPDATE_ARC = "device_arc_update_arc";
    public static final String LEAVE_WORD_IMG_UPDATE = "leave_word_img_update";
    public static final String ACCOUNT_UPGRADE_TIPS_ACTION = "account_upgrade_tips_action";
    /**
     * Unlike most constants here, the value carries no device prefix and does not echo the
     * constant name, so any other action string equal to "time_wake_up" would collide with it.
     */
    public static final String DEVICE_4G_SOLAR_IPC_WAKE_UP_TIME = "time_wake_up";

    /**
     * Short unprefixed value like the wake-up constant above, and open to the same collision if
     * another action reuses "work_mode".
     */
    public static final String DEVICE_WORK_MODE = "work_mode";

    public static final String REFRESH_ARC_AREA_ACTION = "refresh_arc_area_action";

    public static final String REFRESH_ARC_USER_MANAGER_LIST_ACTION = "refresh_arc_user_manager_list_action";


    public static final String DEVICE_VTH_UPDATE_DEFENCE_STATUS = "device_vth_update_defence_status";

    //警情
    public static final String REFRESH_ARC_DETAIL_ALARM_PART_LIST_ACTION = "refresh_arc_detail_alarm_part_list_action";

    public static final String UPDATE_ARC_ALL_DEFENCE_SHOW_STATUS = "update_arc_all_defence_show_status";

    public static final String UPDATE_ARC_DEVICE_NAME = "update_arc_device_name";   //修改arc设备名称
    public static final String DEVICE_ARC_UPDATE_OUTPUT_STATUS = "device_arc_update_output_status";

    /**
     * 设备管理构造函数
     * @param action
     */
    public DeviceManagerCommonEvent(String action) {
        // Leaves bundle null, so a subscriber handling an action sent this way gets null from
        // getBundle and must check before reading extras.
        super(action);
    }

    /**
     * 设备管理构造函数
     * @param action
     * @param bundle
     */
    public DeviceManagerCommonEvent(String action, Bundle bundle) {
        // The given Bundle is stored as is and may itself be null, which subscribers see exactly
        // as if the one-argument constructor had been used.
        super(action);
        this.bundle = bundle;
    }

    /**
     * Returns the stored instance, not a copy; every subscriber of one post gets the same event
     * object, so extras one subscriber changes are visible to subscribers handled after it.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Replacing the Bundle after a sticky post changes what later-registering subscribers receive,
     * because EventBus keeps this same event object as the sticky one.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void notifyEvent() {
        // The enter and exit calls share one id and bracket the post so the trace records its
        // whole duration.
        MethodTrace.enter(60514);
        EventBus.getDefault().post(this);
        MethodTrace.exit(60514);
    }

    @Override
    public void notifyEvent(boolean isStickyEvent) {
        MethodTrace.enter(60515);
        // EventBus keeps one sticky event per class, not per action: after a sticky post with
        // action A and then one with action B, a subscriber registering later sees only B.
        if (isStickyEvent){
            EventBus.getDefault().postSticky(this);
        }
        // Runs on both branches, so the trace exit is recorded even when the flag is false and no
        // post happened.
        MethodTrace.exit(60515);
    }
}
