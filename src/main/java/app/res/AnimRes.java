/*
 * Maps each animation resource name to an int id through static fields of one final class, with no
 * methods or state of its own. Each field is a static final int with a constant initializer, so
 * Java inlines the value into every caller at compile time, and a changed value reaches a caller
 * only after that caller is recompiled. Names run in alphabetical order and the hex values rise
 * with them.
 */
package app.res;

public final class AnimRes {
    /**
     * The abc_ group fills the first twelve values, 0x7f010000 through 0x7f01000b, with no gap.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Paired names take adjacent ids, such as activity_left at 0x7f01000c and activity_left_back
     * at 0x7f01000d.
     */
    public static final int activity_left = 0x7f01000c;
    public static final int activity_left_back = 0x7f01000d;
    public static final int activity_right = 0x7f01000e;
    public static final int activity_right_back = 0x7f01000f;
    public static final int alpha_on = 0x7f010010;
    public static final int alpha_over = 0x7f010011;
    public static final int anim_bottom_down_translate = 0x7f010012;
    public static final int anim_bottom_up_translate = 0x7f010013;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010016;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010017;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010019;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001a;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001c;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001d;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001f;
    public static final int design_bottom_sheet_slide_in = 0x7f010020;
    public static final int design_bottom_sheet_slide_out = 0x7f010021;
    public static final int design_snackbar_in = 0x7f010022;
    public static final int design_snackbar_out = 0x7f010023;
    public static final int dialog_default_anim_in = 0x7f010024;
    public static final int dialog_default_anim_out = 0x7f010025;
    /**
     * The sequence skips 0x7f010026 here, so an id cannot be derived from its neighbour by adding
     * one.
     */
    public static final int dialog_from_bottom_anim_in = 0x7f010027;
    public static final int dialog_from_bottom_anim_out = 0x7f010028;
    /**
     * Values 0x7f010029 to 0x7f01002b are skipped before this entry.
     */
    public static final int down_to_up = 0x7f01002c;
    /**
     * fade_in (0x7f01002d) and abc_fade_in (0x7f010000) are distinct ids despite the shared
     * suffix, so one cannot stand in for the other.
     */
    public static final int fade_in = 0x7f01002d;
    public static final int fade_out = 0x7f01002e;
    public static final int grow_from_bottom = 0x7f01002f;
    public static final int grow_from_top = 0x7f010030;
    /**
     * Values 0x7f010031 to 0x7f010037 are skipped before this entry.
     */
    public static final int mobile_common_slide_in_right = 0x7f010038;
    public static final int mobile_common_slide_out_left = 0x7f010039;
    public static final int modal_in = 0x7f01003a;
    public static final int modal_out = 0x7f01003b;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003c;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003d;
    public static final int mtrl_card_lowers_interpolator = 0x7f01003e;
    /**
     * Values 0x7f01003f to 0x7f010045 are skipped before this entry.
     */
    public static final int scale_in = 0x7f010046;
    public static final int scale_out = 0x7f010047;
    public static final int shrink_from_bottom = 0x7f010048;
    public static final int shrink_from_top = 0x7f010049;
    public static final int slide_in_bottom = 0x7f01004a;
    /**
     * slide_in_from_bottom (0x7f01004b) is a separate id from slide_in_bottom (0x7f01004a), and
     * the same holds for the slide_out pairs below.
     */
    public static final int slide_in_from_bottom = 0x7f01004b;
    public static final int slide_in_from_top = 0x7f01004c;
    public static final int slide_out_bottom = 0x7f01004d;
    public static final int slide_out_to_bottom = 0x7f01004e;
    public static final int slide_out_to_top = 0x7f01004f;
    public static final int up_to_hide = 0x7f010050;
    public static final int user_module_slide_in_right = 0x7f010051;
    public static final int user_module_slide_left_back_in = 0x7f010052;
    public static final int user_module_slide_out_left = 0x7f010053;
    /**
     * This entry holds 0x7f010054, the largest value in the class.
     */
    public static final int user_module_slide_right_back_out = 0x7f010054;
}
