package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Colour resource ids of the message detail screens by name, as the resource compiler assigned
 * them (0 while a resource is absent).
 */
public final class ColorIds {
    public static final int color_common_all_page_bg = ResourceIds.of(R.color.class, "color_common_all_page_bg");
    public static final int color_common_btn_delete_bg_h = ResourceIds.of(R.color.class, "color_common_btn_delete_bg_h");
    public static final int color_common_default_main_bg = ResourceIds.of(R.color.class, "color_common_default_main_bg");
    public static final int color_common_level2_text = ResourceIds.of(R.color.class, "color_common_level2_text");

    private ColorIds() {
    }
}
