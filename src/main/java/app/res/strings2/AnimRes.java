/*
 * Maps each name to a fixed int id, so other code can refer to an entry by a named constant
 * instead of a literal number; the class has no methods and no state beyond these constants.
 */
package app.res.strings2;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * the Java compiler copies into each class that reads it; a changed value only takes effect in
 * those callers once they are recompiled too.
 */
public final class AnimRes {
    /**
     * Values rise by one in declaration order from here, which keeps each id unique within the
     * class; a new entry must not reuse a number already taken further down.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_left = 2130771980;
    public static final int activity_left_back = 2130771981;
    public static final int activity_right = 2130771982;
    public static final int activity_right_back = 2130771983;
    public static final int alpha_on = 2130771984;
    public static final int alpha_over = 2130771985;
    public static final int anim_bottom_down_translate = 2130771986;
    public static final int anim_bottom_up_translate = 2130771987;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
    public static final int design_bottom_sheet_slide_in = 2130772000;
    public static final int design_bottom_sheet_slide_out = 2130772001;
    public static final int design_snackbar_in = 2130772002;
    public static final int design_snackbar_out = 2130772003;
    public static final int dialog_default_anim_in = 2130772004;
    public static final int dialog_default_anim_out = 2130772005;
    public static final int dialog_enter = 2130772006;
    public static final int dialog_from_bottom_anim_in = 2130772007;
    public static final int dialog_from_bottom_anim_out = 2130772008;
    public static final int dialog_out = 2130772009;
    /**
     * The sequence skips two values here: dialog_out holds 2130772009, and 2130772010 and
     * 2130772011 belong to no field in this class.
     */
    public static final int down_to_up = 2130772012;
    public static final int fade_in = 2130772013;
    public static final int fade_out = 2130772014;
    public static final int grow_from_bottom = 2130772015;
    public static final int grow_from_top = 2130772016;
    /**
     * A second gap: the seven values 2130772017 through 2130772023, between grow_from_top and this
     * field, are not assigned here.
     */
    public static final int mobile_common_slide_in_right = 2130772024;
    public static final int mobile_common_slide_out_left = 2130772025;
    public static final int modal_in = 2130772026;
    public static final int modal_out = 2130772027;
    public static final int mtrl_bottom_sheet_slide_in = 2130772028;
    public static final int mtrl_bottom_sheet_slide_out = 2130772029;
    public static final int mtrl_card_lowers_interpolator = 2130772030;
    /**
     * After mtrl_card_lowers_interpolator at 2130772030, the five values 2130772031 to 2130772035
     * are skipped before this pair.
     */
    public static final int push_top_in2 = 2130772036;
    public static final int push_top_out2 = 2130772037;
    public static final int scale_in = 2130772038;
    public static final int scale_out = 2130772039;
    public static final int shrink_from_bottom = 2130772040;
    public static final int shrink_from_top = 2130772041;
    public static final int slide_in_bottom = 2130772042;
    public static final int slide_in_from_bottom = 2130772043;
    public static final int slide_in_from_top = 2130772044;
    public static final int slide_out_bottom = 2130772045;
    public static final int slide_out_to_bottom = 2130772046;
    public static final int slide_out_to_top = 2130772047;
    /**
     * Last and highest id in the class; reading an id from a name is a plain field access, and
     * nothing here maps an int back to its name.
     */
    public static final int up_to_hide = 2130772048;
}
