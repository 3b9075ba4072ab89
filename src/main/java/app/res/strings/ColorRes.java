package app.res.strings;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Color resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class ColorRes {
    public static final int color_common_btn_delete_bg_h = ResourceIds.of(R.color.class, "color_common_btn_delete_bg_h");
    public static final int color_common_control_normal_video_bg = ResourceIds.of(R.color.class, "color_common_control_normal_video_bg");
    public static final int color_common_control_smart_video_bg = ResourceIds.of(R.color.class, "color_common_control_smart_video_bg");

    private ColorRes() {
    }
}
