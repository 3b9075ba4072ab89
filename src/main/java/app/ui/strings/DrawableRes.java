/*
 * Resolves the ids of fifty-five named drawables once, when the class is first initialized, by
 * passing each name string to ResourceIds.of with R.drawable. Several of these names also appear
 * in DrawableIds of this package, which passes the same arguments for them. The fields are static
 * finals computed at run time, not compile-time constants, so they cannot be switch case labels.
 * The first read of any field makes the class initialize and run all fifty-five lookups.
 */
package app.ui.strings;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class DrawableRes {
    /**
     * Each string is matched against the generated resource names. Renaming a drawable without
     * updating its string here leaves the field at the absent value instead of failing the build.
     */
    public static final int arc_offline_shape = ResourceIds.of(R.drawable.class, "arc_offline_shape");
    public static final int arc_online_shape = ResourceIds.of(R.drawable.class, "arc_online_shape");
    public static final int common_list_access_n = ResourceIds.of(R.drawable.class, "common_list_access_n");
    /**
     * The string keeps the spelling the resource is named with; changing only the string would
     * lose the match.
     */
    public static final int common_list_alrambox_n = ResourceIds.of(R.drawable.class, "common_list_alrambox_n");
    public static final int common_list_asc_n = ResourceIds.of(R.drawable.class, "common_list_asc_n");
    public static final int common_list_channel_n = ResourceIds.of(R.drawable.class, "common_list_channel_n");
    public static final int common_list_l26_n = ResourceIds.of(R.drawable.class, "common_list_l26_n");
    public static final int common_list_livepreview_n = ResourceIds.of(R.drawable.class, "common_list_livepreview_n");
    public static final int common_list_nvr_n = ResourceIds.of(R.drawable.class, "common_list_nvr_n");
    public static final int common_list_vth_n = ResourceIds.of(R.drawable.class, "common_list_vth_n");
    public static final int common_list_vto_n = ResourceIds.of(R.drawable.class, "common_list_vto_n");
    public static final int devicemanager_manual_choice_ball_n = ResourceIds.of(R.drawable.class, "devicemanager_manual_choice_ball_n");
    /**
     * The double underscore is part of the name string and must stay for the lookup to match.
     */
    public static final int localfile__default_bg = ResourceIds.of(R.drawable.class, "localfile__default_bg");
    /**
     * The menu_body entries run through menu_more_empty_n. They are ordered here by name only, and
     * their ids need not follow that order.
     */
    public static final int menu_body_alarm_n = ResourceIds.of(R.drawable.class, "menu_body_alarm_n");
    public static final int menu_body_cloud_n = ResourceIds.of(R.drawable.class, "menu_body_cloud_n");
    public static final int menu_body_favorite_n = ResourceIds.of(R.drawable.class, "menu_body_favorite_n");
    public static final int menu_body_livepreview_n = ResourceIds.of(R.drawable.class, "menu_body_livepreview_n");
    public static final int menu_body_localfile_n = ResourceIds.of(R.drawable.class, "menu_body_localfile_n");
    public static final int menu_body_video_access_n = ResourceIds.of(R.drawable.class, "menu_body_video_access_n");
    public static final int menu_body_video_playback_n = ResourceIds.of(R.drawable.class, "menu_body_video_playback_n");
    public static final int menu_body_vto_n = ResourceIds.of(R.drawable.class, "menu_body_vto_n");
    public static final int menu_more_empty_n = ResourceIds.of(R.drawable.class, "menu_more_empty_n");
    /**
     * This name is also resolved in app.ui.res.ids.DrawableRes and in
     * app.ui.strings.res.DrawableRes, where it is read straight from R.drawable as a constant.
     */
    public static final int mobile_common_title_back = ResourceIds.of(R.drawable.class, "mobile_common_title_back");
    public static final int telrilor_body_disable_n = ResourceIds.of(R.drawable.class, "telrilor_body_disable_n");
    public static final int telrilor_body_disable_tamper_n = ResourceIds.of(R.drawable.class, "telrilor_body_disable_tamper_n");
    public static final int telrilor_body_door_close_n = ResourceIds.of(R.drawable.class, "telrilor_body_door_close_n");
    public static final int telrilor_body_door_open_n = ResourceIds.of(R.drawable.class, "telrilor_body_door_open_n");
    /**
     * There are five numbered images and one offline image. A caller that picks one by level
     * number must map the number to a field itself, because resolved ids are not guaranteed to be
     * consecutive: telrilor_body_electricity_1_n plus 1 need not equal
     * telrilor_body_electricity_2_n.
     */
    public static final int telrilor_body_electricity_1_n = ResourceIds.of(R.drawable.class, "telrilor_body_electricity_1_n");
    public static final int telrilor_body_electricity_2_n = ResourceIds.of(R.drawable.class, "telrilor_body_electricity_2_n");
    public static final int telrilor_body_electricity_3_n = ResourceIds.of(R.drawable.class, "telrilor_body_electricity_3_n");
    public static final int telrilor_body_electricity_4_n = ResourceIds.of(R.drawable.class, "telrilor_body_electricity_4_n");
    public static final int telrilor_body_electricity_5_n = ResourceIds.of(R.drawable.class, "telrilor_body_electricity_5_n");
    public static final int telrilor_body_electricity_offline = ResourceIds.of(R.drawable.class, "telrilor_body_electricity_offline");
    /**
     * Each gateway entry is a separate lookup, so one that resolves to 0 leaves the others
     * unaffected.
     */
    public static final int telrilor_body_gateway_control_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_control_n");
    public static final int telrilor_body_gateway_emergencybutton_double_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_emergencybutton_double_n");
    public static final int telrilor_body_gateway_emergencybutton_single_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_emergencybutton_single_n");
    public static final int telrilor_body_gateway_gatemagnetism_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_gatemagnetism_n");
    public static final int telrilor_body_gateway_inputmodule_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_inputmodule_n");
    public static final int telrilor_body_gateway_pir_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_pir_n");
    public static final int telrilor_body_gateway_pircam_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_pircam_n");
    public static final int telrilor_body_gateway_piroutdoor_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_piroutdoor_n");
    public static final int telrilor_body_gateway_relay_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_relay_n");
    public static final int telrilor_body_gateway_repeater_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_repeater_n");
    public static final int telrilor_body_gateway_smoke_detector_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_smoke_detector_n");
    public static final int telrilor_body_gateway_wallswitch_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_wallswitch_n");
    public static final int telrilor_body_gateway_warning_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_warning_n");
    public static final int telrilor_body_gateway_wireless_keyboard_n = ResourceIds.of(R.drawable.class, "telrilor_body_gateway_wireless_keyboard_n");
    public static final int telrilor_body_not_output_n = ResourceIds.of(R.drawable.class, "telrilor_body_not_output_n");
    public static final int telrilor_body_output_n = ResourceIds.of(R.drawable.class, "telrilor_body_output_n");
    public static final int telrilor_body_plug_supply_n = ResourceIds.of(R.drawable.class, "telrilor_body_plug_supply_n");
    /**
     * As with the electricity set, there are four numbered signal images and one fail image, each
     * resolved separately. A caller turning a signal level into an id needs its own mapping, for
     * example level 3 to telrilor_body_signal_3_n.
     */
    public static final int telrilor_body_signal_1_n = ResourceIds.of(R.drawable.class, "telrilor_body_signal_1_n");
    public static final int telrilor_body_signal_2_n = ResourceIds.of(R.drawable.class, "telrilor_body_signal_2_n");
    public static final int telrilor_body_signal_3_n = ResourceIds.of(R.drawable.class, "telrilor_body_signal_3_n");
    public static final int telrilor_body_signal_4_n = ResourceIds.of(R.drawable.class, "telrilor_body_signal_4_n");
    /**
     * This is the last lookup. All of them run in declaration order during class initialization,
     * before any field of this class can be read.
     */
    public static final int telrilor_body_signal_fail_n = ResourceIds.of(R.drawable.class, "telrilor_body_signal_fail_n");

    /**
     * Private and empty so the class is never instantiated; it only carries the static ids.
     */
    private DrawableRes() {
    }
}
