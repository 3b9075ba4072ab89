/*
 * Resolves the ids of thirty-two named colors once, when the class is first initialized, by
 * passing each name string to ResourceIds.of with R.color. Each field holds a resource id, not a
 * color value. Turning it into an ARGB int needs a Context, for example
 * ContextCompat.getColor(context, ResColor.black). Because the fields are not compile-time
 * constants, they cannot be switch case labels.
 */
package app.ui.strings;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Color resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class ResColor {
    /**
     * The name strings are case-sensitive and must match the resource names exactly, capitals
     * included, as here and in color_transParent.
     */
    public static final int HDUIColorN2Picker = ResourceIds.of(R.color.class, "HDUIColorN2Picker");
    public static final int HDUIColorN6 = ResourceIds.of(R.color.class, "HDUIColorN6");
    public static final int black = ResourceIds.of(R.color.class, "black");
    public static final int color_common_all_list_bg_h = ResourceIds.of(R.color.class, "color_common_all_list_bg_h");
    public static final int color_common_all_page_bg = ResourceIds.of(R.color.class, "color_common_all_page_bg");
    public static final int color_common_all_page_list_bg = ResourceIds.of(R.color.class, "color_common_all_page_list_bg");
    public static final int color_common_all_tabbar_text_n = ResourceIds.of(R.color.class, "color_common_all_tabbar_text_n");
    public static final int color_common_btn_delete_bg_h = ResourceIds.of(R.color.class, "color_common_btn_delete_bg_h");
    public static final int color_common_btn_device_bg_h = ResourceIds.of(R.color.class, "color_common_btn_device_bg_h");
    /**
     * The d_30 suffix is part of the name, and the string is matched whole, not by prefix.
     */
    public static final int color_common_btn_main_bg_d_30 = ResourceIds.of(R.color.class, "color_common_btn_main_bg_d_30");
    public static final int color_common_btn_main_bg_h = ResourceIds.of(R.color.class, "color_common_btn_main_bg_h");
    public static final int color_common_btn_message_bg1_n = ResourceIds.of(R.color.class, "color_common_btn_message_bg1_n");
    public static final int color_common_btn_message_bg3_n = ResourceIds.of(R.color.class, "color_common_btn_message_bg3_n");
    public static final int color_common_btn_message_text3_n = ResourceIds.of(R.color.class, "color_common_btn_message_text3_n");
    public static final int color_common_button_text = ResourceIds.of(R.color.class, "color_common_button_text");
    public static final int color_common_control_smart_video_bg = ResourceIds.of(R.color.class, "color_common_control_smart_video_bg");
    public static final int color_common_default_main_bg = ResourceIds.of(R.color.class, "color_common_default_main_bg");
    public static final int color_common_level2_text = ResourceIds.of(R.color.class, "color_common_level2_text");
    public static final int color_common_menu_playall_bg_n = ResourceIds.of(R.color.class, "color_common_menu_playall_bg_n");
    public static final int color_common_progress_bar_default_bg_n = ResourceIds.of(R.color.class, "color_common_progress_bar_default_bg_n");
    /**
     * Seven numbered gradient colors follow. A caller building a gradient must list the fields
     * itself, because their ids are resolved separately and need not be consecutive or follow the
     * order of the numbers.
     */
    public static final int color_homepage_top_gradient_1 = ResourceIds.of(R.color.class, "color_homepage_top_gradient_1");
    public static final int color_homepage_top_gradient_2 = ResourceIds.of(R.color.class, "color_homepage_top_gradient_2");
    public static final int color_homepage_top_gradient_3 = ResourceIds.of(R.color.class, "color_homepage_top_gradient_3");
    public static final int color_homepage_top_gradient_4 = ResourceIds.of(R.color.class, "color_homepage_top_gradient_4");
    public static final int color_homepage_top_gradient_5 = ResourceIds.of(R.color.class, "color_homepage_top_gradient_5");
    public static final int color_homepage_top_gradient_6 = ResourceIds.of(R.color.class, "color_homepage_top_gradient_6");
    public static final int color_homepage_top_gradient_7 = ResourceIds.of(R.color.class, "color_homepage_top_gradient_7");
    /**
     * A color id passed where a color value is expected, for example to setBackgroundColor, is
     * taken as the ARGB int itself rather than looked up. It must go through a resolver first.
     */
    public static final int color_transParent = ResourceIds.of(R.color.class, "color_transParent");
    public static final int divider_color = ResourceIds.of(R.color.class, "divider_color");
    public static final int mobile_common_title_right_btn_color_selector = ResourceIds.of(R.color.class, "mobile_common_title_right_btn_color_selector");
    public static final int permissionBgColorBlue = ResourceIds.of(R.color.class, "permissionBgColorBlue");
    /**
     * This is the last lookup. All thirty-two run in declaration order during class
     * initialization, before any field can be read.
     */
    public static final int red_pressed = ResourceIds.of(R.color.class, "red_pressed");

    /**
     * Private and empty: the class only carries static ids and is never instantiated.
     */
    private ResColor() {
    }
}
