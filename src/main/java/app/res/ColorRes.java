package app.res;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorRes {
    public static final int color_common_all_list_line_bg = com.mm.android.BCSViewLite.R.color.color_common_all_list_line_bg;
    public static final int color_common_all_tabbar_text_n = com.mm.android.BCSViewLite.R.color.color_common_all_tabbar_text_n;
    public static final int color_common_btn_device_bg_h = com.mm.android.BCSViewLite.R.color.color_common_btn_device_bg_h;
    public static final int color_common_default_main_bg = com.mm.android.BCSViewLite.R.color.color_common_default_main_bg;
    public static final int color_common_level2_text = com.mm.android.BCSViewLite.R.color.color_common_level2_text;

    private ColorRes() {
    }
}
