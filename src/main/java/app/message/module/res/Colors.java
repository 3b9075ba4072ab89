package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Colour resource ids of the message module's screens by name, as the resource compiler
 * assigned them (0 while a resource is absent).
 */
public final class Colors {
    public static final int color_common_all_page_bg = ResourceIds.of(R.color.class, "color_common_all_page_bg");
    public static final int pad_level3_screen_bg = ResourceIds.of(R.color.class, "pad_level3_screen_bg");

    private Colors() {
    }
}
