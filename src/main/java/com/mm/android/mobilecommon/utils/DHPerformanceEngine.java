/*
 * Turns user actions into log lines: a caller passes an event name, such as an EventID constant's
 * name, with the Context it acts from, and uploadEventReport writes one info line holding the name
 * and that context's class.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;

/**
 * Reports what the user does (screens opened, buttons used) as named events. There is no report
 * server in this build, so each event is written to the app log under the tag "event_report".
 */
public class DHPerformanceEngine {
    /**
     * Every event line carries this tag, so filtering the log on it shows only the reports.
     */
    private static final String TAG = "event_report";

    /** The reported events; their names are what is reported. */
    public enum EventID {
        /**
         * Constants are grouped by screen prefix: bottom_, device_detail_, home_, login_,
         * message_, mine_, playback_ and preview_; renaming one changes the text that gets logged.
         */
        bottom_type_home,
        bottom_type_message,
        bottom_type_mine,
        device_detail_alarm,
        device_detail_alarm_multi,
        device_detail_alarm_out,
        device_detail_audio_record,
        device_detail_bell_setting,
        device_detail_cloud_upgrade,
        device_detail_delete,
        device_detail_edit,
        device_detail_encrypt,
        device_detail_gateway_network,
        device_detail_led_indicator,
        device_detail_msg_switch,
        device_detail_network,
        device_detail_parameter,
        device_detail_protection_setting,
        device_detail_quick_response,
        device_detail_remote_config,
        device_detail_restart,
        device_detail_share,
        device_detail_storage_manager,
        device_detail_stream_config,
        device_detail_time_zone,
        device_detail_whitelight,
        device_detail_xvr_protect,
        home_add,
        home_add_type_ip,
        home_add_type_online,
        home_add_type_scan,
        home_device_host,
        home_device_more,
        home_device_more_detail,
        home_device_more_top,
        home_device_play,
        home_device_share,
        home_login,
        home_menu_access_control,
        home_menu_alarm_control,
        home_menu_cloud_storage,
        home_menu_favorite,
        home_menu_file_manager,
        home_menu_intercom,
        home_menu_preview,
        home_menu_replay,
        home_mode_switch,
        login_forget_password,
        login_login,
        login_register,
        message_alarm,
        message_alarm_access,
        message_alarm_all,
        message_alarm_camera,
        message_alarm_door,
        message_alarm_gateway,
        message_all_read,
        message_center_login,
        message_mail,
        mine_about,
        mine_batch_managed,
        mine_device_export,
        mine_device_share,
        mine_files,
        mine_general_setting,
        mine_help,
        mine_login,
        mine_maintain_service,
        mine_privacy,
        mine_setting,
        mine_tool_housekeeper,
        playback_fisheye,
        playback_footage,
        playback_frame,
        playback_record,
        playback_screening,
        playback_screenshots,
        playback_shear,
        playback_sound,
        playback_speed,
        playback_stop_start,
        playback_switch_screen,
        preview_clarity,
        preview_full_screen,
        preview_sound,
        preview_split_screen,
        preview_stop_start
    }

    /**
     * Takes a plain String, so any text can be reported, not only EventID names.
     */
    public static void uploadEventReport(Context context, String eventId) {
        // A null id logs nothing; an empty id is still logged.
        if (eventId == null) {
            return;
        }
        // A null context is allowed and only drops the source. An anonymous class has an empty
        // simple name, which drops the source as well.
        String source = context == null ? "" : context.getClass().getSimpleName();
        // Example: home_add from a context of class MainActivity logs "home_add (MainActivity)";
        // with no source the line is just "home_add".
        LogHelper.i(TAG, eventId + (source.isEmpty() ? "" : " (" + source + ")"), null);
    }
}
