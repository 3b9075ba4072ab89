/*
 * Holds colour ids as static int fields, each looked up when the class is first initialised by
 * passing R.color's class and the colour name as a string to ResourceIds.of.
 */
package app.res.strings2;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Color resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class ColorRes {
    /**
     * The capitals in HDUIColorMWPicker and color_transParent must be kept in the strings exactly
     * as the resource names have them.
     */
    public static final int HDUIColorMWPicker = ResourceIds.of(R.color.class, "HDUIColorMWPicker");
    public static final int color_common_all_page_bg = ResourceIds.of(R.color.class, "color_common_all_page_bg");
    /**
     * color_common_all_tabbar_text_n also appears in ColorIds and app.res.ColorRes, where it is a
     * direct R field reference; this copy goes through the string lookup instead.
     */
    public static final int color_common_all_tabbar_text_n = ResourceIds.of(R.color.class, "color_common_all_tabbar_text_n");
    public static final int color_common_button_text = ResourceIds.of(R.color.class, "color_common_button_text");
    public static final int color_common_default_main_bg = ResourceIds.of(R.color.class, "color_common_default_main_bg");
    public static final int color_common_level2_text = ResourceIds.of(R.color.class, "color_common_level2_text");
    public static final int color_common_main_text_30 = ResourceIds.of(R.color.class, "color_common_main_text_30");
    public static final int color_common_progress_bar_default_bg_n = ResourceIds.of(R.color.class, "color_common_progress_bar_default_bg_n");
    public static final int color_common_search_bar_default_bg = ResourceIds.of(R.color.class, "color_common_search_bar_default_bg");
    public static final int color_common_window_edit_default_bg = ResourceIds.of(R.color.class, "color_common_window_edit_default_bg");
    public static final int color_transParent = ResourceIds.of(R.color.class, "color_transParent");

    /**
     * Private; the class only carries static fields.
     */
    private ColorRes() {
    }
}
