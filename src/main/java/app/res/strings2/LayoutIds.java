/*
 * Gives each listed layout a named int id by calling ResourceIds.of with the layout class literal
 * and the name as a string. All 64 calls run in textual order the first time the class is
 * initialized, and the JVM holds other threads until they finish. The values come from calls, so
 * they are not compile-time constants: callers read them at run time, and they cannot be switch
 * case labels or annotation values. Another class with this same simple name lives in
 * app.ui.common.res, so code that uses both must qualify one of them.
 */
package app.res.strings2;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Layout resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class LayoutIds {
    /**
     * Each string must equal its field's name exactly. The compiler sees only an arbitrary
     * literal, so a mismatch builds cleanly and shows only when ResourceIds.of runs. An exception
     * from any call fails class initialization, giving ExceptionInInitializerError on first access
     * and NoClassDefFoundError after.
     */
    public static final int activity_device_vth_home = ResourceIds.of(R.layout.class, "activity_device_vth_home");
    public static final int activity_message_playback_and_preview = ResourceIds.of(R.layout.class, "activity_message_playback_and_preview");
    public static final int adapter_door_quick_response = ResourceIds.of(R.layout.class, "adapter_door_quick_response");
    public static final int alarmout_item = ResourceIds.of(R.layout.class, "alarmout_item");
    /**
     * Names sort in ASCII order, which nothing enforces: common_fragment_activity comes before
     * common_fragment_layout because 'a' is below 'l'.
     */
    public static final int common_fragment_activity = ResourceIds.of(R.layout.class, "common_fragment_activity");
    public static final int common_fragment_layout = ResourceIds.of(R.layout.class, "common_fragment_layout");
    public static final int common_progressdialog_layout = ResourceIds.of(R.layout.class, "common_progressdialog_layout");
    public static final int config_preview_bottom_control_land = ResourceIds.of(R.layout.class, "config_preview_bottom_control_land");
    public static final int detect_area_view = ResourceIds.of(R.layout.class, "detect_area_view");
    public static final int dialog_bottom_option_list = ResourceIds.of(R.layout.class, "dialog_bottom_option_list");
    public static final int dialog_play_video = ResourceIds.of(R.layout.class, "dialog_play_video");
    public static final int door_video_message_expand_control = ResourceIds.of(R.layout.class, "door_video_message_expand_control");
    public static final int message_seekbar = ResourceIds.of(R.layout.class, "message_seekbar");
    public static final int person_area_view = ResourceIds.of(R.layout.class, "person_area_view");
    public static final int play_access_fragment = ResourceIds.of(R.layout.class, "play_access_fragment");
    public static final int play_access_preview_top_control = ResourceIds.of(R.layout.class, "play_access_preview_top_control");
    public static final int play_cloud_playback_control = ResourceIds.of(R.layout.class, "play_cloud_playback_control");
    public static final int play_cloud_playback_fragment = ResourceIds.of(R.layout.class, "play_cloud_playback_fragment");
    public static final int play_config_preview_fragment = ResourceIds.of(R.layout.class, "play_config_preview_fragment");
    /**
     * The values are static final and set during that one initialization, so every later read
     * returns the same id for as long as the class is loaded.
     */
    public static final int play_door_activity = ResourceIds.of(R.layout.class, "play_door_activity");
    public static final int play_door_fragment = ResourceIds.of(R.layout.class, "play_door_fragment");
    public static final int play_door_lock_select = ResourceIds.of(R.layout.class, "play_door_lock_select");
    public static final int play_door_preview_bottom_expand_control = ResourceIds.of(R.layout.class, "play_door_preview_bottom_expand_control");
    public static final int play_door_preview_center_lite_control = ResourceIds.of(R.layout.class, "play_door_preview_center_lite_control");
    public static final int play_file_activity = ResourceIds.of(R.layout.class, "play_file_activity");
    public static final int play_file_bottom_control = ResourceIds.of(R.layout.class, "play_file_bottom_control");
    /**
     * A name that extends another sorts right after it, so play_file_bottom_control_hor follows
     * play_file_bottom_control and comes before play_file_fragment ('b' is below 'f').
     */
    public static final int play_file_bottom_control_hor = ResourceIds.of(R.layout.class, "play_file_bottom_control_hor");
    public static final int play_file_fragment = ResourceIds.of(R.layout.class, "play_file_fragment");
    public static final int play_float_window = ResourceIds.of(R.layout.class, "play_float_window");
    public static final int play_message_file_bottom_control = ResourceIds.of(R.layout.class, "play_message_file_bottom_control");
    public static final int play_message_file_fragment = ResourceIds.of(R.layout.class, "play_message_file_fragment");
    public static final int play_message_top_control = ResourceIds.of(R.layout.class, "play_message_top_control");
    public static final int play_next_last_view = ResourceIds.of(R.layout.class, "play_next_last_view");
    public static final int play_parent_fragment = ResourceIds.of(R.layout.class, "play_parent_fragment");
    /**
     * Each line makes its own lookup and no field reads another, so lines can be added, moved or
     * dropped without changing the other values.
     */
    public static final int play_playback_center_control = ResourceIds.of(R.layout.class, "play_playback_center_control");
    public static final int play_playback_date_control = ResourceIds.of(R.layout.class, "play_playback_date_control");
    public static final int play_playback_pic_control = ResourceIds.of(R.layout.class, "play_playback_pic_control");
    public static final int play_playback_pic_control_land = ResourceIds.of(R.layout.class, "play_playback_pic_control_land");
    public static final int play_playback_record_type_item = ResourceIds.of(R.layout.class, "play_playback_record_type_item");
    public static final int play_playback_timetype_control = ResourceIds.of(R.layout.class, "play_playback_timetype_control");
    public static final int play_preview_alarmout = ResourceIds.of(R.layout.class, "play_preview_alarmout");
    /**
     * play_preview_bottom_config comes before play_preview_bottom_control because, at their first
     * difference, 'f' sorts below 't'.
     */
    public static final int play_preview_bottom_config = ResourceIds.of(R.layout.class, "play_preview_bottom_config");
    public static final int play_preview_bottom_control = ResourceIds.of(R.layout.class, "play_preview_bottom_control");
    public static final int play_preview_bottom_expand_control = ResourceIds.of(R.layout.class, "play_preview_bottom_expand_control");
    public static final int play_preview_bottom_pir = ResourceIds.of(R.layout.class, "play_preview_bottom_pir");
    public static final int play_preview_bottom_rainbrush = ResourceIds.of(R.layout.class, "play_preview_bottom_rainbrush");
    public static final int play_preview_favorite_group_item = ResourceIds.of(R.layout.class, "play_preview_favorite_group_item");
    public static final int play_preview_full_screen_guide_view = ResourceIds.of(R.layout.class, "play_preview_full_screen_guide_view");
    public static final int play_preview_pir_pop_view = ResourceIds.of(R.layout.class, "play_preview_pir_pop_view");
    public static final int play_preview_ptz_control_menu = ResourceIds.of(R.layout.class, "play_preview_ptz_control_menu");
    /**
     * play_preview_ptz_control_menu_pad is a different name from play_preview_ptz_control_menu and
     * gets its own lookup; the shared prefix only sets their order.
     */
    public static final int play_preview_ptz_control_menu_pad = ResourceIds.of(R.layout.class, "play_preview_ptz_control_menu_pad");
    public static final int play_preview_ptz_pop_view = ResourceIds.of(R.layout.class, "play_preview_ptz_pop_view");
    public static final int play_preview_rainbrush_pop_view = ResourceIds.of(R.layout.class, "play_preview_rainbrush_pop_view");
    public static final int play_preview_root_tag_view = ResourceIds.of(R.layout.class, "play_preview_root_tag_view");
    public static final int play_preview_talk_pop_view = ResourceIds.of(R.layout.class, "play_preview_talk_pop_view");
    public static final int play_preview_top_control = ResourceIds.of(R.layout.class, "play_preview_top_control");
    public static final int play_pwd_dialog_layout = ResourceIds.of(R.layout.class, "play_pwd_dialog_layout");
    public static final int play_speed_set_view = ResourceIds.of(R.layout.class, "play_speed_set_view");
    public static final int play_volume_set_view = ResourceIds.of(R.layout.class, "play_volume_set_view");
    /**
     * play_win_ex_view comes before playback_record_info because '_' (0x5F) sorts below 'b'
     * (0x62).
     */
    public static final int play_win_ex_view = ResourceIds.of(R.layout.class, "play_win_ex_view");
    public static final int playback_record_info = ResourceIds.of(R.layout.class, "playback_record_info");
    public static final int playback_record_info_date = ResourceIds.of(R.layout.class, "playback_record_info_date");
    /**
     * pop_quick_response_hor comes before popup_window_change_vth_deference because '_' sorts
     * below 'u'.
     */
    public static final int pop_quick_response_hor = ResourceIds.of(R.layout.class, "pop_quick_response_hor");
    /**
     * The name is used exactly as spelled, so changing the string to another spelling looks up a
     * different resource name. This last call completes the class's one-time initialization.
     */
    public static final int popup_window_change_vth_deference = ResourceIds.of(R.layout.class, "popup_window_change_vth_deference");

    /**
     * The constructor is private and empty so no instance is ever made, and the ids are reached
     * only as static fields.
     */
    private LayoutIds() {
    }
}
