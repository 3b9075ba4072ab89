/*
 * Holds colour ids copied from the generated R.color fields of the same names, so a missing or
 * renamed colour breaks compilation here rather than at run time.
 */
package app.res.play.ids;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorIds {
    /**
     * Unlike the ResourceIds.of tables, each value is a direct field reference, with no name
     * string to keep in step.
     */
    public static final int color_common_all_tabbar_text_n = com.mm.android.BCSViewLite.R.color.color_common_all_tabbar_text_n;
    public static final int color_common_control_alarm_video_bg = com.mm.android.BCSViewLite.R.color.color_common_control_alarm_video_bg;
    public static final int color_common_control_all_video_bg_60 = com.mm.android.BCSViewLite.R.color.color_common_control_all_video_bg_60;
    public static final int color_common_control_motion_detect_video_bg = com.mm.android.BCSViewLite.R.color.color_common_control_motion_detect_video_bg;
    public static final int color_common_control_normal_video_bg = com.mm.android.BCSViewLite.R.color.color_common_control_normal_video_bg;
    public static final int color_common_control_smart_video_bg = com.mm.android.BCSViewLite.R.color.color_common_control_smart_video_bg;
    public static final int color_homepage_top_gradient_5 = com.mm.android.BCSViewLite.R.color.color_homepage_top_gradient_5;

    /**
     * Private; the class only carries static fields.
     */
    private ColorIds() {
    }
}
