/*
 * Gives each listed drawable a named int id by calling ResourceIds.of once per field, with the
 * drawable class literal and the name as a string. The calls run when the class is first
 * initialized, so reading any one field resolves all 89 in textual order, and the JVM makes
 * concurrent first users wait until that finishes. Each value comes from a method call, so none is
 * a compile-time constant: javac does not inline them into callers, and they cannot serve as
 * switch case labels or annotation values. The fields hold nothing else and the class keeps no
 * other state.
 */
package app.res.strings2;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class DrawableIds {
    /**
     * This is the first field, so its lookup runs first. If ResourceIds.of throws here or on any
     * later line, class initialization fails: the first access reports ExceptionInInitializerError
     * and every later access reports NoClassDefFoundError.
     */
    public static final int alert_dialog_corner_bg_black = ResourceIds.of(R.drawable.class, "alert_dialog_corner_bg_black");
    public static final int common_body_switchoff_n = ResourceIds.of(R.drawable.class, "common_body_switchoff_n");
    public static final int common_body_switchon_n = ResourceIds.of(R.drawable.class, "common_body_switchon_n");
    public static final int common_drop_list_livepreview_n = ResourceIds.of(R.drawable.class, "common_drop_list_livepreview_n");
    public static final int common_nav_back_n = ResourceIds.of(R.drawable.class, "common_nav_back_n");
    /**
     * The compiler does not check the string. The field name and the literal are kept identical,
     * so renaming one without the other, or a typo such as n1 becoming nl, still compiles and only
     * shows when ResourceIds.of runs.
     */
    public static final int common_nav_back_n1 = ResourceIds.of(R.drawable.class, "common_nav_back_n1");
    public static final int common_nav_home_selector = ResourceIds.of(R.drawable.class, "common_nav_home_selector");
    public static final int common_nav_home_white_selector = ResourceIds.of(R.drawable.class, "common_nav_home_white_selector");
    public static final int common_nav_setting_n = ResourceIds.of(R.drawable.class, "common_nav_setting_n");
    public static final int common_nav_setting_n1 = ResourceIds.of(R.drawable.class, "common_nav_setting_n1");
    /**
     * Each _big and _reduce pair is two separate lookups with two names, and nothing here ties the
     * two ids together or checks that they differ.
     */
    public static final int contrast_brightness_big = ResourceIds.of(R.drawable.class, "contrast_brightness_big");
    public static final int contrast_brightness_reduce = ResourceIds.of(R.drawable.class, "contrast_brightness_reduce");
    public static final int contrast_chroma_big = ResourceIds.of(R.drawable.class, "contrast_chroma_big");
    public static final int contrast_chroma_reduce = ResourceIds.of(R.drawable.class, "contrast_chroma_reduce");
    public static final int contrast_contrast_big = ResourceIds.of(R.drawable.class, "contrast_contrast_big");
    public static final int contrast_contrast_reduce = ResourceIds.of(R.drawable.class, "contrast_contrast_reduce");
    public static final int contrast_saturation_big = ResourceIds.of(R.drawable.class, "contrast_saturation_big");
    public static final int contrast_saturation_reduce = ResourceIds.of(R.drawable.class, "contrast_saturation_reduce");
    /**
     * Fields run in ASCII order of name, and nothing enforces it; for example
     * horizontal_livepreview_window_play_n comes before livepreview_body_aperture_n1 because 'h'
     * sorts below 'l'.
     */
    public static final int horizontal_livepreview_window_play_n = ResourceIds.of(R.drawable.class, "horizontal_livepreview_window_play_n");
    public static final int horizontal_livepreview_window_stop_n = ResourceIds.of(R.drawable.class, "horizontal_livepreview_window_stop_n");
    public static final int livepreview_body_aperture_n1 = ResourceIds.of(R.drawable.class, "livepreview_body_aperture_n1");
    public static final int livepreview_body_brightness_n1 = ResourceIds.of(R.drawable.class, "livepreview_body_brightness_n1");
    public static final int livepreview_body_contrast_n1 = ResourceIds.of(R.drawable.class, "livepreview_body_contrast_n1");
    public static final int livepreview_body_imageadjustment_n1 = ResourceIds.of(R.drawable.class, "livepreview_body_imageadjustment_n1");
    public static final int livepreview_body_more_close_n = ResourceIds.of(R.drawable.class, "livepreview_body_more_close_n");
    public static final int livepreview_body_more_open_n = ResourceIds.of(R.drawable.class, "livepreview_body_more_open_n");
    public static final int livepreview_body_pause = ResourceIds.of(R.drawable.class, "livepreview_body_pause");
    public static final int livepreview_body_play = ResourceIds.of(R.drawable.class, "livepreview_body_play");
    public static final int livepreview_body_saturation_n1 = ResourceIds.of(R.drawable.class, "livepreview_body_saturation_n1");
    public static final int livepreview_body_smooth_n1 = ResourceIds.of(R.drawable.class, "livepreview_body_smooth_n1");
    public static final int livepreview_body_zoom_n1 = ResourceIds.of(R.drawable.class, "livepreview_body_zoom_n1");
    /**
     * The fields are static final, so their values are fixed once initialization ends: later code
     * can read but not reassign them, and each read returns the id captured by that one lookup.
     */
    public static final int livepreview_window_audiooff_n = ResourceIds.of(R.drawable.class, "livepreview_window_audiooff_n");
    public static final int livepreview_window_audioon_n = ResourceIds.of(R.drawable.class, "livepreview_window_audioon_n");
    public static final int livepreview_window_cloudpassword_n = ResourceIds.of(R.drawable.class, "livepreview_window_cloudpassword_n");
    public static final int livepreview_window_devicepassword_n = ResourceIds.of(R.drawable.class, "livepreview_window_devicepassword_n");
    public static final int livepreview_window_foursplit = ResourceIds.of(R.drawable.class, "livepreview_window_foursplit");
    public static final int livepreview_window_ninesplit = ResourceIds.of(R.drawable.class, "livepreview_window_ninesplit");
    public static final int livepreview_window_play_n = ResourceIds.of(R.drawable.class, "livepreview_window_play_n");
    public static final int livepreview_window_sixteensplit = ResourceIds.of(R.drawable.class, "livepreview_window_sixteensplit");
    public static final int livepreview_window_stop_n = ResourceIds.of(R.drawable.class, "livepreview_window_stop_n");
    /**
     * The double underscore is part of the name passed to the lookup, so it stays in both the
     * field name and the string.
     */
    public static final int localfile__default_bg = ResourceIds.of(R.drawable.class, "localfile__default_bg");
    public static final int menu_first_soundoff = ResourceIds.of(R.drawable.class, "menu_first_soundoff");
    public static final int menu_first_soundon = ResourceIds.of(R.drawable.class, "menu_first_soundon");
    public static final int menu_list_default_bg = ResourceIds.of(R.drawable.class, "menu_list_default_bg");
    /**
     * play_loading_anim comes before playback_1_2x_h because '_' (0x5F) sorts below 'b' (0x62),
     * and new names go wherever this byte-wise order puts them.
     */
    public static final int play_loading_anim = ResourceIds.of(R.drawable.class, "play_loading_anim");
    public static final int play_loading_anim_hd = ResourceIds.of(R.drawable.class, "play_loading_anim_hd");
    public static final int playback_1_2x_h = ResourceIds.of(R.drawable.class, "playback_1_2x_h");
    public static final int playback_1_4x_h = ResourceIds.of(R.drawable.class, "playback_1_4x_h");
    /**
     * playback_1_8x_h sorts before playback_2x_h because '1' is below '2' in ASCII, so the order
     * follows characters, not any numeric value inside the names.
     */
    public static final int playback_1_8x_h = ResourceIds.of(R.drawable.class, "playback_1_8x_h");
    public static final int playback_2x_h = ResourceIds.of(R.drawable.class, "playback_2x_h");
    public static final int playback_4x_h = ResourceIds.of(R.drawable.class, "playback_4x_h");
    public static final int playback_8x_h = ResourceIds.of(R.drawable.class, "playback_8x_h");
    public static final int playback_body_slider_n = ResourceIds.of(R.drawable.class, "playback_body_slider_n");
    public static final int playback_body_timebg_n = ResourceIds.of(R.drawable.class, "playback_body_timebg_n");
    public static final int playback_fast_s = ResourceIds.of(R.drawable.class, "playback_fast_s");
    public static final int playback_pause_s = ResourceIds.of(R.drawable.class, "playback_pause_s");
    public static final int playback_play_s = ResourceIds.of(R.drawable.class, "playback_play_s");
    public static final int playback_tab_picture_n = ResourceIds.of(R.drawable.class, "playback_tab_picture_n");
    public static final int playback_tab_video_n = ResourceIds.of(R.drawable.class, "playback_tab_video_n");
    /**
     * preview_back1_btn_background comes before preview_back_btn_background because '1' (0x31)
     * sorts below '_' (0x5F).
     */
    public static final int preview_back1_btn_background = ResourceIds.of(R.drawable.class, "preview_back1_btn_background");
    public static final int preview_back_btn_background = ResourceIds.of(R.drawable.class, "preview_back_btn_background");
    public static final int ptz_aperture_big = ResourceIds.of(R.drawable.class, "ptz_aperture_big");
    public static final int ptz_aperture_narrow = ResourceIds.of(R.drawable.class, "ptz_aperture_narrow");
    public static final int ptz_enlarge_big = ResourceIds.of(R.drawable.class, "ptz_enlarge_big");
    public static final int ptz_enlarge_narrow = ResourceIds.of(R.drawable.class, "ptz_enlarge_narrow");
    public static final int ptz_focus_big = ResourceIds.of(R.drawable.class, "ptz_focus_big");
    public static final int ptz_focus_narrow = ResourceIds.of(R.drawable.class, "ptz_focus_narrow");
    public static final int recordtype_btn_selector = ResourceIds.of(R.drawable.class, "recordtype_btn_selector");
    public static final int selector_livepreview_softkey_fisheye_screen = ResourceIds.of(R.drawable.class, "selector_livepreview_softkey_fisheye_screen");
    public static final int selector_livepreview_softkey_fisheye_vr = ResourceIds.of(R.drawable.class, "selector_livepreview_softkey_fisheye_vr");
    public static final int shape_corner_up_white_15dp = ResourceIds.of(R.drawable.class, "shape_corner_up_white_15dp");
    public static final int shape_corner_white_15dp = ResourceIds.of(R.drawable.class, "shape_corner_white_15dp");
    public static final int shape_solid_222530_bg = ResourceIds.of(R.drawable.class, "shape_solid_222530_bg");
    public static final int shape_view_disable_selected_record_type = ResourceIds.of(R.drawable.class, "shape_view_disable_selected_record_type");
    /**
     * title_btn_back and title_btn_back_white are separate names with separate lookups; one being
     * a prefix of the other only fixes their order, with the prefix first.
     */
    public static final int title_btn_back = ResourceIds.of(R.drawable.class, "title_btn_back");
    public static final int title_btn_back_white = ResourceIds.of(R.drawable.class, "title_btn_back_white");
    public static final int title_dev_list_btn = ResourceIds.of(R.drawable.class, "title_dev_list_btn");
    public static final int title_dev_list_btn_white = ResourceIds.of(R.drawable.class, "title_dev_list_btn_white");
    public static final int title_menu_btn = ResourceIds.of(R.drawable.class, "title_menu_btn");
    public static final int title_setting_btn_white_selector = ResourceIds.of(R.drawable.class, "title_setting_btn_white_selector");
    /**
     * Each line makes its own call and no result feeds another, so a line can be moved or removed
     * on its own without changing the other values.
     */
    public static final int vto_extension_talk_connect_n = ResourceIds.of(R.drawable.class, "vto_extension_talk_connect_n");
    public static final int vto_extension_talk_hangup_n = ResourceIds.of(R.drawable.class, "vto_extension_talk_hangup_n");
    public static final int vto_main_custom_n = ResourceIds.of(R.drawable.class, "vto_main_custom_n");
    public static final int vto_main_disarm_n = ResourceIds.of(R.drawable.class, "vto_main_disarm_n");
    public static final int vto_main_home_n = ResourceIds.of(R.drawable.class, "vto_main_home_n");
    public static final int vto_main_sleep_n = ResourceIds.of(R.drawable.class, "vto_main_sleep_n");
    public static final int vto_main_talk_connect_n = ResourceIds.of(R.drawable.class, "vto_main_talk_connect_n");
    public static final int vto_main_talk_hangup_n = ResourceIds.of(R.drawable.class, "vto_main_talk_hangup_n");
    /**
     * This is the last field, so its lookup completes class initialization; a field appended below
     * it would be resolved after this one, inside the same one-time initialization.
     */
    public static final int vto_main_work_n = ResourceIds.of(R.drawable.class, "vto_main_work_n");

    /**
     * The constructor is private and empty so the class is never instantiated; together with the
     * final class, this means the ids are reached only as static fields.
     */
    private DrawableIds() {
    }
}
