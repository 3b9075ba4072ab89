package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Colour resource ids of the message module's screens by name, as the resource compiler assigned
 * them (0 while a resource is absent).
 */
public final class CloudRequestHelper {
    public static final int color_common_default_main_bg = ResourceIds.of(R.color.class, "color_common_default_main_bg");
    public static final int color_common_all_tabbar_text_n = ResourceIds.of(R.color.class, "color_common_all_tabbar_text_n");
    public static final int color_common_level2_text = ResourceIds.of(R.color.class, "color_common_level2_text");
    public static final int color_common_btn_message_text3_n = ResourceIds.of(R.color.class, "color_common_btn_message_text3_n");
    public static final int color_common_all_page_bg = ResourceIds.of(R.color.class, "color_common_all_page_bg");

    private CloudRequestHelper() {
    }
}
