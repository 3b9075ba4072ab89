package app.mobile.modules.resources;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorRes {
    public static final int color_common_btn_main_bg_h = com.mm.android.BCSViewLite.R.color.color_common_btn_main_bg_h;
    public static final int color_common_level2_text = com.mm.android.BCSViewLite.R.color.color_common_level2_text;

    private ColorRes() {
    }
}
