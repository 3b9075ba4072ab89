/*
 * EventBus event carrying an action name and an optional Bundle. The static String fields are the
 * action names that senders and subscribers share. notifyEvent posts the event to the default
 * EventBus, and ScreenOrientationListener instead posts one directly with
 * ORIENTATION_CHANGED_EVENT and an int bundle. All fields are public static and not final, so any
 * code can reassign them. Each camelCase alias copies its UPPER_CASE value once when the class
 * initializes, so a later reassignment of either field does not reach the other, and the two names
 * stop matching.
 */
package playback.event;

import android.os.Bundle;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

import diagnostics.MethodTrace;

public class PlaybackEvent extends BaseEvent {

    public static String CONTROL_OPERATE_ACTION = "control_operate_action";
    /**
     * This one and CONTROL_SPLIT_ACTION, REFRESH_TOP_CONTROL_ACTION, OPEN_TALK_LIST_ACTION and
     * PTZ_OPEN_ACTION have no camelCase alias below, so code must use these names.
     */
    public static String CONTROL_STREAM_ACTION = "control_stream_action";
    public static String CONTROL_SPLIT_ACTION = "control_split_action";
    public static String CONTROL_FAV_ACTION = "control_fav_action";
    public static String FAV_ADD_ACTION = "fav_add_action";
    public static String FAV_ADD_DOOR_ACTION = "fav_add_door_action";
    public static String FAV_ITEM_CLICK_ACTION = "fav_item_click_action";
    public static String FAV_DOOR_ITEM_CLICK_ACTION = "fav_door_item_click_action";
    public static String REFRESH_TOP_CONTROL_ACTION = "refresh_top_control_action";
    public static String OPEN_TALK_LIST_ACTION = "open_talk_list_action";
    public static String PTZ_OPEN_ACTION = "ptz_open_action";
    public static String ADD_PREVIEW_CHILD_CONTROL_ACTION = "add_preview_child_control_action";
    public static String ADD_PTZ_CONTROL_VIEW_ACTION = "add_ptz_control_view_action";
    public static String ADD_COLOR_CONTROL_VIEW_ACTION = "add_color_control_view_action";
    public static String ADD_FISH_EYE_VIEW_ACTION = "add_fish_eye_view_action";
    public static String EXIT_FISH_EYE_VIEW_ACTION = "exit_fish_eye_view_action";
    public static String REMOVE_CONTROL_VIEW_ACTION = "remove_control_view_action";
    public static String RESTORE_DEFAULT_VIEW_ACTION = "restore_default_view_action";
    public static String PLAY_BOTTOM_CONTROL_VIEW_VISIBILITY = "play_bottom_control_view_visibility";
    public static String PLAY_BOTTOM_CONTROL_VIEW_GONE = "play_bottom_control_view_gone";
    public static String CONFIG_OPEN_ACTION = "config_open_action";
    public static String RAIN_BRUSH_OPEN_ACTION = "rain_brush_open_action";
    public static String PIR_OPEN_ACTION = "pir_open_action";
    public static String PB_OPEN_DEVICE_LIST_ACTION = "pb_open_device_list_action";
    public static String SHOW_CLOUD_PWD_DIALOG_ACTION = "show_cloud_pwd_dialog_action";
    /**
     * The stored text is spelled "confim", not "confirm", as in the other CONFIRM values here.
     * Code that types the string by hand instead of using the field must copy that spelling to
     * match.
     */
    public static String CLOUD_PWD_CONFIRM_ACTION = "cloud_pwd_confim_action";
    /**
     * The FLOATWINDOW variants are distinct strings, so a subscriber matching the plain action
     * does not receive them and vice versa.
     */
    public static String CLOUD_PWD_CONFIRM_ACTION_FLOATWINDOW = "cloud_pwd_confim_action_floatwindow";
    public static String SHOW_DEV_PWD_DIALOG_ACTION = "show_dev_pwd_dialog_action";
    public static String SHOW_WAKE_UP_DEVICE_ACTION = "show_wake_up_device_action";
    public static String DEV_PWD_CONFIRM_ACTION = "dev_pwd_confim_action";
    public static String DEV_PWD_CONFIRM_ACTION_FLOATWINDOW = "dev_pwd_confim_action_floatwindow";
    public static String CLOUD_PWD_CONFIRM_RESULT_ACTION = "cloud_pwd_confim_result_action";
    public static String CLOUD_PWD_CONFIRM_RESULT_ACTION_FLOATWINDOW = "cloud_pwd_confim_result_action_floatwindow";
    public static String CHANGE_PLAY_PSK_ACTION = "change_play_psk_action";
    public static String CHANGE_PLAY_PWD_ACTION = "change_play_pwd_action";
    /**
     * This and the three CONTROL_LAND actions below have no camelCase alias.
     */
    public static String DOOR_DEV_LIST_STATE_ACTION = "door_dev_list_state_action";
    public static String CONTROL_LAND_SMOOTH_ACTION = "control_land_smooth_action";
    public static String CONTROL_LAND_PICFLIP_ACTION = "control_land_picflip_action";
    public static String CONTROL_LAND_NETADAPT_ACTION = "control_land_netadapt_action";
    public static String LAND_ADD_GROUP = "land_add_group";
    public static String PLAY_SPEED_SET_ACTION = "play_speed_set_action";
    public static String CLOSE_FLOAT_WINDOW = "close_float_window";

    public static String CANCEL_PREPARE_SLEEP = "cancel_prepare_sleep";
    public static String SLEEP_MODE_ACTION = "sleep_mode_action";
    public static String SHARED_LIN_STOP = "shared_lin_stop";
    /**
     * Unlike the other values, this one is mixed case, so a hand-typed lower-case string will not
     * match. Its bundle carries "requestedOrientation" as an int.
     */
    public static String ORIENTATION_CHANGED_EVENT = "Orientation_Changed_Event";
    public static String CHANGE_LOGIN_MODE_EVENT = "change_login_mode_event";

    /**
     * Neither talk action has an alias for opening. The close action has one,
     * deviceChannelTalkCloseLand.
     */
    public static String DEVICE_CHANNEL_TALK_OPEN_ACTION = "device_channel_talk_open_action";

    public static String DEVICE_CHANNEL_TALK_CLOSE_LAND = "device_channel_talk_close_land";

    /**
     * These three have no camelCase alias.
     */
    public static String COLOR_ADJUST = "color_adjust";
    public static String ZOOM_FOCUS = "zoom_focus";
    public static String CONFIG_PANEL_CHANGED = "config_panel_changed";

    /**
     * camelCase names used by the play views. Where an UPPER_CASE action above names the same
     * action, the camelCase field starts with that value, so senders and subscribers using either
     * name see the same event.
     */
    public static String controlOperateAction = CONTROL_OPERATE_ACTION;
    public static String controlFavAction = CONTROL_FAV_ACTION;
    public static String favAddAction = FAV_ADD_ACTION;
    public static String favAddDoorAction = FAV_ADD_DOOR_ACTION;
    public static String favItemClickAction = FAV_ITEM_CLICK_ACTION;
    public static String favDoorItemClickAction = FAV_DOOR_ITEM_CLICK_ACTION;
    public static String addPreviewChildControlAction = ADD_PREVIEW_CHILD_CONTROL_ACTION;
    public static String addPtzControlViewAction = ADD_PTZ_CONTROL_VIEW_ACTION;
    public static String addColorControlViewAction = ADD_COLOR_CONTROL_VIEW_ACTION;
    public static String addFishEyeViewAction = ADD_FISH_EYE_VIEW_ACTION;
    public static String exitFishEyeViewAction = EXIT_FISH_EYE_VIEW_ACTION;
    public static String removeControlViewAction = REMOVE_CONTROL_VIEW_ACTION;
    public static String restoreDefaultViewAction = RESTORE_DEFAULT_VIEW_ACTION;
    public static String playBottomControlViewVisibility = PLAY_BOTTOM_CONTROL_VIEW_VISIBILITY;
    public static String playBottomControlViewGone = PLAY_BOTTOM_CONTROL_VIEW_GONE;
    public static String configOpenAction = CONFIG_OPEN_ACTION;
    public static String rainBrushOpenAction = RAIN_BRUSH_OPEN_ACTION;
    public static String pirOpenAction = PIR_OPEN_ACTION;
    public static String pbOpenDeviceListAction = PB_OPEN_DEVICE_LIST_ACTION;
    public static String showCloudPwdDialogAction = SHOW_CLOUD_PWD_DIALOG_ACTION;
    public static String cloudPwdConfirmAction = CLOUD_PWD_CONFIRM_ACTION;
    /**
     * The alias puts FloatWindow before Action, while the source field puts FLOATWINDOW at the
     * end, and both hold the same string.
     */
    public static String cloudPwdConfirmFloatWindowAction = CLOUD_PWD_CONFIRM_ACTION_FLOATWINDOW;
    public static String showDevPwdDialogAction = SHOW_DEV_PWD_DIALOG_ACTION;
    public static String showWakeUpDeviceAction = SHOW_WAKE_UP_DEVICE_ACTION;
    public static String devPwdConfirmAction = DEV_PWD_CONFIRM_ACTION;
    public static String devPwdConfirmFloatWindowAction = DEV_PWD_CONFIRM_ACTION_FLOATWINDOW;
    public static String cloudPwdConfirmResultAction = CLOUD_PWD_CONFIRM_RESULT_ACTION;
    public static String cloudPwdConfirmResultFloatWindowAction = CLOUD_PWD_CONFIRM_RESULT_ACTION_FLOATWINDOW;
    public static String changePlayPskAction = CHANGE_PLAY_PSK_ACTION;
    public static String changePlayPwdAction = CHANGE_PLAY_PWD_ACTION;
    public static String landAddGroup = LAND_ADD_GROUP;
    public static String playSpeedSetAction = PLAY_SPEED_SET_ACTION;
    public static String closeFloatWindow = CLOSE_FLOAT_WINDOW;
    /**
     * The alias adds Action to its name, but its value is CANCEL_PREPARE_SLEEP's string unchanged.
     */
    public static String cancelPrepareSleepAction = CANCEL_PREPARE_SLEEP;
    public static String sleepModeAction = SLEEP_MODE_ACTION;
    public static String sharedLinStop = SHARED_LIN_STOP;
    public static String orientationChangedEvent = ORIENTATION_CHANGED_EVENT;
    public static String changeLoginModeEvent = CHANGE_LOGIN_MODE_EVENT;
    public static String deviceChannelTalkCloseLand = DEVICE_CHANNEL_TALK_CLOSE_LAND;

    /**
     * These six have values of their own with no UPPER_CASE counterpart, so only these names reach
     * these events.
     */
    public static String stopEvent = "stop_event";
    public static String toggleAction = "toggle_action";
    public static String stopPlayingWindowAction = "stop_playing_window_action";
    public static String unbindWindowAction = "unbind_window_action";
    public static String sleepCountdownAction = "sleep_countdown_action";
    public static String deviceListAction = "device_list_action";

    /**
     * Null when the one-argument constructor is used and no setBundle call follows, so getBundle
     * can return null and subscribers must check it.
     */
    Bundle bundle;
    public PlaybackEvent(String actionName) {
        super(actionName);
    }

    public PlaybackEvent(String actionName, Bundle bundle) {
        super(actionName);
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Posts the same instance that was built, so a setBundle call made after posting changes what
     * subscribers holding this event see.
     */
    public void notifyEvent() {
        MethodTrace.enter(13869);
        EventBus.getDefault().post(this);
        MethodTrace.exit(13869);
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

}
