/*
 * Holds drawable resource ids as static int fields, each set by passing the generated R.drawable
 * class and the resource name as a string to ResourceIds.of. Every lookup runs once when the class
 * is first initialised, in the order the fields are written, including the three fields placed
 * after the constructor. The results are ordinary static finals rather than compile-time
 * constants, so they can be read anywhere but cannot be used as switch case labels.
 */
package app.res.strings;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class DrawableRes2 {
    /**
     * The key string, not the field name, decides which drawable is found. The compiler does not
     * check it against the resources, so a typo shows up only when the lookup runs.
     */
    public static final int alarm_body_no_picture_n = ResourceIds.of(R.drawable.class, "alarm_body_no_picture_n");
    public static final int cameralist_list_bg_selector = ResourceIds.of(R.drawable.class, "cameralist_list_bg_selector");
    /**
     * Each field is a separate lookup even when names share a stem, as here and in the next line;
     * nothing here relates the two values.
     */
    public static final int cloudstorage_body_fail_bg = ResourceIds.of(R.drawable.class, "cloudstorage_body_fail_bg");
    public static final int cloudstorage_body_lock_bg = ResourceIds.of(R.drawable.class, "cloudstorage_body_lock_bg");
    public static final int color_livepreview_pop_item_down_selector = ResourceIds.of(R.drawable.class, "color_livepreview_pop_item_down_selector");
    public static final int color_livepreview_pop_item_middle_selector = ResourceIds.of(R.drawable.class, "color_livepreview_pop_item_middle_selector");
    public static final int common_body_check_selector = ResourceIds.of(R.drawable.class, "common_body_check_selector");
    public static final int common_body_next_half_n = ResourceIds.of(R.drawable.class, "common_body_next_half_n");
    public static final int common_dividerline = ResourceIds.of(R.drawable.class, "common_dividerline");
    /**
     * The key is spelled "alrambox" exactly as the field is; a different spelling would name
     * another resource.
     */
    public static final int common_list_alrambox_n = ResourceIds.of(R.drawable.class, "common_list_alrambox_n");
    public static final int common_list_livepreview_n = ResourceIds.of(R.drawable.class, "common_list_livepreview_n");
    public static final int common_list_vto_n = ResourceIds.of(R.drawable.class, "common_list_vto_n");
    public static final int common_maintenance_logo = ResourceIds.of(R.drawable.class, "common_maintenance_logo");
    public static final int common_nav_screen = ResourceIds.of(R.drawable.class, "common_nav_screen");
    public static final int common_nav_screen_d = ResourceIds.of(R.drawable.class, "common_nav_screen_d");
    public static final int common_nav_subscribe = ResourceIds.of(R.drawable.class, "common_nav_subscribe");
    public static final int common_title_edit_selector = ResourceIds.of(R.drawable.class, "common_title_edit_selector");
    public static final int devicemanager_arrow_select = ResourceIds.of(R.drawable.class, "devicemanager_arrow_select");
    /**
     * This key lacks the message_module prefix that most of its neighbours carry, but it must
     * still match the resource exactly as written.
     */
    public static final int message_cover_ad2 = ResourceIds.of(R.drawable.class, "message_cover_ad2");
    public static final int message_list_read_mark_n = ResourceIds.of(R.drawable.class, "message_list_read_mark_n");
    public static final int message_module_body_picture = ResourceIds.of(R.drawable.class, "message_module_body_picture");
    public static final int message_module_common_cover_locked_small = ResourceIds.of(R.drawable.class, "message_module_common_cover_locked_small");
    public static final int message_module_common_defaultcover_small = ResourceIds.of(R.drawable.class, "message_module_common_defaultcover_small");
    public static final int message_module_common_defaultpage_nonetwork = ResourceIds.of(R.drawable.class, "message_module_common_defaultpage_nonetwork");
    /**
     * The double underscore in this key and the next three is part of the name and must stay. The
     * wd1, wm1, wp2 and wp3 icon keys below use a single underscore, so normalising either group
     * would look up names that differ.
     */
    public static final int message_module_home_icon__lock_silvery = ResourceIds.of(R.drawable.class, "message_module_home_icon__lock_silvery");
    public static final int message_module_home_icon__we1 = ResourceIds.of(R.drawable.class, "message_module_home_icon__we1");
    public static final int message_module_home_icon__wl1 = ResourceIds.of(R.drawable.class, "message_module_home_icon__wl1");
    public static final int message_module_home_icon__ws1 = ResourceIds.of(R.drawable.class, "message_module_home_icon__ws1");
    public static final int message_module_home_icon_wd1 = ResourceIds.of(R.drawable.class, "message_module_home_icon_wd1");
    public static final int message_module_home_icon_wm1 = ResourceIds.of(R.drawable.class, "message_module_home_icon_wm1");
    public static final int message_module_home_icon_wp2 = ResourceIds.of(R.drawable.class, "message_module_home_icon_wp2");
    public static final int message_module_home_icon_wp3 = ResourceIds.of(R.drawable.class, "message_module_home_icon_wp3");
    public static final int message_module_list_bg = ResourceIds.of(R.drawable.class, "message_module_list_bg");
    /**
     * The key keeps "massage" as written, because the lookup matches names exactly.
     */
    public static final int message_module_massage_alarm_lowquantity = ResourceIds.of(R.drawable.class, "message_module_massage_alarm_lowquantity");
    /**
     * The cover keys from here on form their own set of names, distinct from the home icon keys
     * above even where the suffixes match, such as wd1 in both. Each such pair yields two separate
     * lookups.
     */
    public static final int message_module_message_cover_alarmsystem = ResourceIds.of(R.drawable.class, "message_module_message_cover_alarmsystem");
    public static final int message_module_message_cover_detector = ResourceIds.of(R.drawable.class, "message_module_message_cover_detector");
    public static final int message_module_message_cover_firedetector = ResourceIds.of(R.drawable.class, "message_module_message_cover_firedetector");
    public static final int message_module_message_cover_lock = ResourceIds.of(R.drawable.class, "message_module_message_cover_lock");
    public static final int message_module_message_cover_pir = ResourceIds.of(R.drawable.class, "message_module_message_cover_pir");
    public static final int message_module_message_cover_wd1 = ResourceIds.of(R.drawable.class, "message_module_message_cover_wd1");
    public static final int message_module_message_cover_we1 = ResourceIds.of(R.drawable.class, "message_module_message_cover_we1");
    public static final int message_module_message_cover_wl1 = ResourceIds.of(R.drawable.class, "message_module_message_cover_wl1");
    public static final int message_module_message_cover_wm1 = ResourceIds.of(R.drawable.class, "message_module_message_cover_wm1");
    public static final int message_module_message_cover_wp2 = ResourceIds.of(R.drawable.class, "message_module_message_cover_wp2");
    public static final int message_module_message_cover_wp3 = ResourceIds.of(R.drawable.class, "message_module_message_cover_wp3");
    public static final int message_module_message_cover_ws1 = ResourceIds.of(R.drawable.class, "message_module_message_cover_ws1");
    public static final int message_module_message_list_item_select_bg = ResourceIds.of(R.drawable.class, "message_module_message_list_item_select_bg");
    public static final int message_module_message_system_list_item_divider = ResourceIds.of(R.drawable.class, "message_module_message_system_list_item_divider");
    public static final int message_no_subscribe_image_bg = ResourceIds.of(R.drawable.class, "message_no_subscribe_image_bg");
    public static final int message_trusteeship_gateway = ResourceIds.of(R.drawable.class, "message_trusteeship_gateway");
    public static final int message_trusteeship_ipc = ResourceIds.of(R.drawable.class, "message_trusteeship_ipc");
    public static final int message_trusteeship_nvr = ResourceIds.of(R.drawable.class, "message_trusteeship_nvr");
    public static final int message_trusteeship_vto = ResourceIds.of(R.drawable.class, "message_trusteeship_vto");
    public static final int mobile_common_title_back = ResourceIds.of(R.drawable.class, "mobile_common_title_back");
    public static final int shape_corner_up_white_15dp = ResourceIds.of(R.drawable.class, "shape_corner_up_white_15dp");
    /**
     * The name is spelled "divier" in both the field and the key; the key must stay in step with
     * the resource name.
     */
    public static final int shape_divier_line = ResourceIds.of(R.drawable.class, "shape_divier_line");
    /**
     * title_back_btn_s, title_btn_back and mobile_common_title_back are unrelated keys to the
     * lookup; swapping two strings swaps the ids callers get.
     */
    public static final int title_back_btn_s = ResourceIds.of(R.drawable.class, "title_back_btn_s");
    public static final int title_btn_back = ResourceIds.of(R.drawable.class, "title_btn_back");

    /**
     * Private so no instance is made. Its position does not matter, because static fields are
     * still initialised from top to bottom.
     */
    private DrawableRes2() {
    }
    /**
     * These three lookups follow the same rule as the rest. Placing them after the constructor
     * changes nothing except that they run last in the initialisation order.
     */
    public static final int cloudstorage_body_upload_ing = ResourceIds.of(R.drawable.class, "cloudstorage_body_upload_ing");
    public static final int cloudstorage_body_upload_success = ResourceIds.of(R.drawable.class, "cloudstorage_body_upload_success");
    public static final int cloudstorage_body_upload_fail = ResourceIds.of(R.drawable.class, "cloudstorage_body_upload_fail");
}
