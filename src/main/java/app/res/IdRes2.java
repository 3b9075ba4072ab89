/*
 * Holds a fixed table of named int constants that other code reads by name as IdRes2.FIELD; there
 * are no methods, no instance fields and no state that changes at run time. Every value is a
 * positive literal between 2131296257 and 2131301489, and no two fields share a value. Sorting the
 * names by character code, case-sensitive, puts the values in ascending order, with gaps between
 * many neighbours, so one constant can never be derived from another by counting. Declaration
 * order follows the same sort except for one swapped pair among the rtv_ names.
 */
package app.res;

/**
 * Declared final, so no subclass can be made to hide these fields with its own. Every member is
 * static, so callers never need an instance, and nothing here holds per-object data.
 */
public final class IdRes2 {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * Java copies such a value into every class that reads it, so after a value changes, the
     * classes that read it must be recompiled as well or they keep the old number. Such constants
     * may also be used as case labels, and because all values differ, any set of them can share
     * one switch without a duplicate-label error. BOTTOM_END is the smallest value in the table.
     */
    public static final int BOTTOM_END= 2131296257;

    /**
     * BOTTOM_START is one above BOTTOM_END because "BOTTOM_END" sorts first: 'E' has a lower
     * character code than 'S'.
     */
    public static final int BOTTOM_START =2131296258 ;

    /**
     * The step from BOTTOM_START (2131296258) to FixedBehind (2131296261) skips two numbers, so
     * the values are not contiguous, and adding an offset to one constant does not reliably land
     * on another.
     */
    public static final int FixedBehind =2131296261 ;

    public static final int FixedFront =2131296262 ;

    /**
     * MatchLayout (2131296264) and NO_DEBUG (2131296265) are adjacent, while FixedFront
     * (2131296262) to MatchLayout skips one number, another gap a lookup must not assume away.
     */
    public static final int MatchLayout =2131296264 ;

    public static final int NO_DEBUG = 2131296265;

    /**
     * Names beginning with uppercase letters hold the lowest values because uppercase letters have
     * lower character codes than lowercase ones. The three SHOW_ names take the consecutive values
     * 2131296267 to 2131296269.
     */
    public static final int SHOW_ALL =2131296267 ;

    public static final int SHOW_PATH =2131296268 ;

    public static final int SHOW_PROGRESS =2131296269 ;

    /**
     * Scale and the lowercase scale further down are separate fields because Java names are
     * case-sensitive, and they hold different numbers: 2131296271 here against 2131300290. Picking
     * the wrong one still compiles and quietly yields a different value.
     */
    public static final int Scale =2131296271 ;

    public static final int TOP_END =2131296272 ;

    public static final int TOP_START =2131296273 ;

    /**
     * Translate (2131296274) holds the last value in the uppercase group. The next field,
     * acc_modify_nickname_confirm, is 19 higher.
     */
    public static final int Translate =2131296274 ;
    /**
     * This name sorts before accelerate (2131296294) because '_' (code 95) is lower than 'e' (code
     * 101). Comparing character codes in this way decides the order of every neighbouring pair of
     * names, including those with digits and capitals.
     */
    public static final int acc_modify_nickname_confirm=2131296293;

    public static final int accelerate =2131296294 ;
    /**
     * The clickable-span entry (2131296312) sits directly below the custom-action run that starts
     * at 2131296313, because "action_" sorts before "custom_".
     */
    public static final int accessibility_action_clickable_span =2131296312 ;

    /**
     * The 32 accessibility_custom_action_ fields fill 2131296313 through 2131296344 without a gap,
     * but they follow the order of the names as text, not the numeric suffixes: _0 is 2131296313,
     * _1 is 2131296314, and _10 through _19 take 2131296315 to 2131296324.
     */
    public static final int accessibility_custom_action_0 =2131296313 ;

    public static final int accessibility_custom_action_1 =2131296314 ;

    public static final int accessibility_custom_action_10 =2131296315 ;

    public static final int accessibility_custom_action_11 =2131296316 ;

    public static final int accessibility_custom_action_12 =2131296317 ;

    public static final int accessibility_custom_action_13 =2131296318 ;

    public static final int accessibility_custom_action_14 =2131296319 ;

    public static final int accessibility_custom_action_15 =2131296320 ;

    public static final int accessibility_custom_action_16 =2131296321 ;

    public static final int accessibility_custom_action_17 =2131296322 ;

    public static final int accessibility_custom_action_18 =2131296323 ;

    public static final int accessibility_custom_action_19 =2131296324 ;

    /**
     * A worked example of why suffix arithmetic fails: 2131296313 + 2 is 2131296315, which is
     * accessibility_custom_action_10. The field accessibility_custom_action_2 is 2131296325,
     * placed right after _19 at 2131296324.
     */
    public static final int accessibility_custom_action_2 =2131296325 ;

    public static final int accessibility_custom_action_20 =2131296326 ;

    public static final int accessibility_custom_action_21 =2131296327 ;

    public static final int accessibility_custom_action_22 =2131296328 ;

    public static final int accessibility_custom_action_23 =2131296329 ;

    public static final int accessibility_custom_action_24 =2131296330 ;

    public static final int accessibility_custom_action_25 =2131296331 ;

    public static final int accessibility_custom_action_26 =2131296332 ;

    public static final int accessibility_custom_action_27 =2131296333 ;

    public static final int accessibility_custom_action_28 =2131296334 ;

    public static final int accessibility_custom_action_29 =2131296335 ;

    /**
     * _3 follows _29 (2131296335), so mapping a suffix n in 0 to 31 onto its constant needs an
     * explicit table, such as an array or a switch that names each field, not base + n.
     */
    public static final int accessibility_custom_action_3 =2131296336 ;

    /**
     * _30 and _31 (2131296337, 2131296338) come before _4 (2131296339), again because the text
     * "30" sorts before "4".
     */
    public static final int accessibility_custom_action_30 =2131296337 ;

    public static final int accessibility_custom_action_31 =2131296338 ;

    public static final int accessibility_custom_action_4 =2131296339 ;

    public static final int accessibility_custom_action_5 =2131296340 ;

    public static final int accessibility_custom_action_6 =2131296341 ;

    public static final int accessibility_custom_action_7 =2131296342 ;

    public static final int accessibility_custom_action_8 =2131296343 ;

    /**
     * _9 closes the run at 2131296344. accordion follows directly at 2131296345 because "acce"
     * sorts before "acco".
     */
    public static final int accessibility_custom_action_9 =2131296344 ;

    public static final int accordion =2131296345 ;
    /**
     * account_cancellation_top_iv is three above accordion (2131296345), and
     * account_confirm_password (2131296349) is one above it.
     */
    public static final int account_cancellation_top_iv=2131296348;

    public static final int account_confirm_password=2131296349 ;


    /**
     * The step from account_confirm_password (2131296349) to account_info_account_tv (2131296356)
     * skips six values.
     */
    public static final int account_info_account_tv=2131296356 ;

    public static final int account_info_country_tv =2131296357 ;

    public static final int account_info_device_list_layout =2131296358 ;

    public static final int account_info_device_list_lv =2131296359 ;

    public static final int account_info_head_img =2131296362 ;

    /**
     * account_info_head_img (2131296362) sorts before account_info_header (2131296363) because '_'
     * is lower than 'e'.
     */
    public static final int account_info_header =2131296363 ;

    public static final int account_password =2131296370 ;

    public static final int account_username =2131296373 ;

    public static final int account_username_icon =2131296374 ;

    /**
     * action0 opens a run of twenty consecutive values, 2131296375 to 2131296394, which ends at
     * activity_chooser_view_content. action0 sorts before action_bar because the digit '0' (code
     * 48) is lower than '_'.
     */
    public static final int action0 =2131296375 ;

    public static final int action_bar =2131296376 ;

    public static final int action_bar_activity_content =2131296377 ;

    public static final int action_bar_container =2131296378 ;

    public static final int action_bar_root =2131296379 ;

    public static final int action_bar_spinner =2131296380 ;

    public static final int action_bar_subtitle =2131296381 ;

    public static final int action_bar_title =2131296382 ;

    public static final int action_container =2131296383 ;

    public static final int action_context_bar =2131296384 ;

    public static final int action_divider =2131296385 ;

    public static final int action_image =2131296386 ;

    public static final int action_menu_divider =2131296387 ;

    public static final int action_menu_presenter =2131296388 ;

    public static final int action_mode_bar =2131296389 ;

    public static final int action_mode_bar_stub =2131296390 ;

    public static final int action_mode_close_button =2131296391 ;

    public static final int action_text =2131296392 ;

    /**
     * actions (2131296393) follows action_text (2131296392): "action_" sorts before "actions"
     * since '_' is lower than 's'.
     */
    public static final int actions =2131296393 ;

    public static final int activity_chooser_view_content =2131296394 ;

    /**
     * adapter_root (2131296400) and add (2131296402) are two apart, and add_device_back_home then
     * jumps to 2131296436.
     */
    public static final int adapter_root =2131296400 ;

    public static final int add =2131296402 ;

    public static final int add_device_back_home =2131296436 ;

    public static final int add_device_config_right_title_enable_false =2131296437 ;

    public static final int add_device_get_device_type =2131296444 ;

    public static final int add_device_go_to_lan =2131296446 ;

    /**
     * The two go_to fields are adjacent (2131296446, 2131296447); "lan" sorts before "wlan".
     */
    public static final int add_device_go_to_wlan =2131296447 ;

    public static final int add_device_help_solution_start_connect_platform =2131296448 ;

    public static final int add_device_help_solution_try_again =2131296449 ;

    public static final int add_device_init_right_title =2131296450 ;

    public static final int add_device_init_right_title_enable =2131296451 ;

    public static final int add_device_init_title_center =2131296452 ;

    public static final int add_device_restart_scan =2131296454 ;

    public static final int add_device_right_title_enable_false =2131296455 ;

    public static final int add_device_right_title_enable_true =2131296456 ;

    public static final int add_device_right_title_text_change =2131296457 ;

    public static final int add_device_right_title_visibilty =2131296458 ;

    public static final int add_device_set_scan_call_back =2131296459 ;

    /**
     * From add_device_set_scan_call_back (2131296459) to this field (2131296468) the values skip
     * eight numbers, and the two type_choose fields then sit together at 2131296468 and
     * 2131296469.
     */
    public static final int add_device_type_choose_right_title_visibilty =2131296468 ;

    public static final int add_device_type_choose_set_center_title =2131296469 ;

    public static final int adjust_height =2131296495 ;

    /**
     * adjust_height and adjust_width are consecutive (2131296495, 2131296496); "h" sorts before
     * "w".
     */
    public static final int adjust_width =2131296496 ;

    public static final int alarm_device_search_layout =2131296525 ;

    /**
     * alertTitle (2131296622) sorts before alert_dialog_root (2131296623) because 'T' (code 84) is
     * lower than '_' (code 95).
     */
    public static final int alertTitle =2131296622 ;

    public static final int alert_dialog_root =2131296623 ;

    public static final int aligned =2131296626 ;

    public static final int always =2131296634 ;

    public static final int anchor_view =2131296637 ;

    public static final int animateToEnd =2131296639 ;

    public static final int animateToStart =2131296640 ;

    public static final int ap_upgrade_info=2131296644;

    /**
     * ap_upgrade_info is 2131296644 and arrorw_img is 2131297013, a jump of 369, so values near a
     * name say nothing about how many numbers lie between them.
     */
    public static final int arrorw_img=2131297013 ;

    public static final int arrorw_img_down=2131297014 ;

    public static final int asConfigured =2131297018 ;

    public static final int async =2131297019 ;

    public static final int auto =2131297036 ;

    /**
     * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart take 2131297036 to 2131297039.
     * automatic at 2131297043 comes after them because 'C' is lower than 'm'.
     */
    public static final int autoComplete =2131297037 ;

    public static final int autoCompleteToEnd =2131297038 ;

    public static final int autoCompleteToStart =2131297039 ;

    public static final int automatic =2131297043 ;

    public static final int back_to_login=2131297050 ;



    /**
     * back_to_login (2131297050) and badge_view (2131297052) differ by two.
     */
    public static final int badge_view =2131297052 ;

    public static final int baseline =2131297054 ;

    /**
     * The begin_ wheel fields for day, hour, minute and month take 2131297065 to 2131297068, and
     * begin_year_wheel skips to 2131297070.
     */
    public static final int begin_day_wheel=2131297065 ;

    public static final int begin_hour_wheel  =2131297066 ;

    public static final int begin_minute_wheel=2131297067 ;

    public static final int begin_month_wheel =2131297068 ;

    public static final int begin_year_wheel =2131297070 ;

    /**
     * beginning (2131297071) follows every begin_ wheel field because "begin_" sorts before
     * "beginn".
     */
    public static final int beginning =2131297071 ;

    public static final int beta_id =2131297088 ;

    public static final int bind_keyboard_2_editor=2131297096 ;

    public static final int blocking=2131297107 ;

    public static final int both =2131297108 ;

    public static final int both_month_week_view =2131297109 ;

    /**
     * both (2131297108), both_month_week_view (2131297109) and bottom (2131297110) are
     * consecutive; "both" sorts before "bott" since 'h' is lower than 't'.
     */
    public static final int bottom =2131297110 ;

    public static final int bottom_layout =2131297122 ;

    public static final int bounce =2131297129 ;

    public static final int box_count =2131297130 ;

    public static final int bp_view =2131297136 ;
    /**
     * The five browser_actions_ fields take 2131297151 to 2131297155 consecutively, with
     * menu_item_icon, menu_item_text, menu_items and menu_view in text order.
     */
    public static final int browser_actions_header_text =2131297151 ;

    public static final int browser_actions_menu_item_icon =2131297152 ;

    public static final int browser_actions_menu_item_text =2131297153 ;
    public static final int browser_actions_menu_items =2131297154 ;

    public static final int browser_actions_menu_view =2131297155 ;

    public static final int btn_negative =2131297167 ;

    /**
     * btn_negative (2131297167) and btn_positive (2131297174) are seven apart.
     */
    public static final int btn_positive =2131297174 ;

    public static final int bubble_tip_txt =2131297180 ;

    public static final int button =2131297183 ;

    /**
     * button, buttonPanel and button_parent_layout take 2131297183 to 2131297185; 'P' (code 80)
     * sorts before '_' (code 95).
     */
    public static final int buttonPanel =2131297184 ;

    public static final int button_parent_layout =2131297185 ;

    public static final int calendar=2131297192 ;

    public static final int calendar_item_position=2131297194 ;

    public static final int calendar_root =2131297195 ;

    public static final int calendar_sync =2131297196 ;

    /**
     * The two calendar_sync_from_ fields are adjacent (2131297197, 2131297198), one above
     * calendar_sync.
     */
    public static final int calendar_sync_from_cloud_record =2131297197 ;

    public static final int calendar_sync_from_device_record =2131297198 ;

    public static final int cancal_btn =2131297210 ;

    public static final int cancel =2131297211 ;

    public static final int cancel_action =2131297214 ;

    public static final int cancel_btn=2131297217 ;

    public static final int cancel_button =2131297219 ;
    public static final int center =2131297237 ;

    public static final int center_title=2131297250 ;
    public static final int chain =2131297252 ;
    public static final int change_method=2131297257;

    /**
     * change_method (2131297257) is four below change_type_area, and the three change_type_ fields
     * run from 2131297261 to 2131297263.
     */
    public static final int change_type_area=2131297261 ;

    public static final int change_type_email =2131297262 ;

    public static final int change_type_phone=2131297263 ;
    public static final int check =2131297294 ;

    public static final int check_alertdialog_msg=2131297298 ;

    public static final int check_failed_term_one=2131297301 ;

    public static final int check_failed_term_two=2131297302 ;

    public static final int check_layout =2131297305 ;

    public static final int check_text  =2131297311 ;

    /**
     * check_text (2131297311) sorts before checkbox (2131297313) because '_' (95) is lower than
     * 'b' (98).
     */
    public static final int checkbox =2131297313 ;

    public static final int checked =2131297314 ;

    public static final int chip =2131297327 ;

    /**
     * chip is 2131297327, and chip1 to chip3 are chip + 1 to chip + 3 (2131297328 to 2131297330).
     * chip_group follows at 2131297331 since '3' is lower than '_'.
     */
    public static final int chip1 =2131297328 ;

    public static final int chip2 =2131297329 ;

    public static final int chip3 =2131297330 ;
    public static final int chip_group  =2131297331 ;
    public static final int chronometer =2131297332 ;

    public static final int circle =2131297333 ;

    public static final int cl_content =2131297339 ;

    public static final int cl_right_content =2131297342 ;

    public static final int clear  =2131297343 ;

    /**
     * clear (2131297343) and clear_text (2131297346) are three apart.
     */
    public static final int clear_text =2131297346 ;

    public static final int cloud_pwd_error_tip =2131297369 ;

    public static final int cloud_pwd_forget =2131297370 ;

    public static final int cloud_storage_switch =2131297374 ;

    public static final int collapseActionView =2131297382 ;

    /**
     * The ten com_facebook_ fields run consecutively from 2131297391 to 2131297400. comment
     * (2131297401) follows them because "com_" sorts before "comm".
     */
    public static final int com_facebook_body_frame=2131297391 ;

    public static final int com_facebook_button_xout  =2131297392 ;
    public static final int com_facebook_device_auth_instructions  =2131297393 ;
    public static final int com_facebook_fragment_container=2131297394 ;

    public static final int com_facebook_login_fragment_progress_bar=2131297395 ;

    public static final int com_facebook_smart_instructions_0  =2131297396 ;

    public static final int com_facebook_smart_instructions_or =2131297397 ;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer =2131297398 ;

    public static final int com_facebook_tooltip_bubble_view_text_body =2131297399 ;
    public static final int com_facebook_tooltip_bubble_view_top_pointer  =2131297400 ;

    public static final int comment=2131297401 ;

    /**
     * The twelve common_alertdialog_ fields take 2131297402 to 2131297413 with no gap, in text
     * order of their suffixes.
     */
    public static final int common_alertdialog_cancel  =2131297402 ;

    public static final int common_alertdialog_confirm =2131297403 ;

    public static final int common_alertdialog_descrption =2131297404 ;

    public static final int common_alertdialog_edit_mode  =2131297405 ;

    public static final int common_alertdialog_editext=2131297406 ;

    public static final int common_alertdialog_editext_tips =2131297407 ;

    public static final int common_alertdialog_error_tip =2131297408 ;

    public static final int common_alertdialog_line =2131297409 ;

    public static final int common_alertdialog_line_horizontal=2131297410 ;

    public static final int common_alertdialog_msg =2131297411 ;

    public static final int common_alertdialog_noraml_mode=2131297412 ;

    public static final int common_alertdialog_title  =2131297413 ;

    /**
     * Right after the dialog run, common_cancel through common_line_horizontal take 2131297414 to
     * 2131297417. common_mode (2131297419) and common_title (2131297422) leave gaps.
     */
    public static final int common_cancel=2131297414 ;

    public static final int common_confirm=2131297415 ;

    public static final int common_line=2131297416 ;

    public static final int common_line_horizontal=2131297417 ;

    public static final int common_mode =2131297419 ;

    public static final int common_title=2131297422 ;

    public static final int confirm_btn =2131297444 ;

    /**
     * confirm_btn (2131297444) and confirm_button (2131297445) are separate fields one apart, and
     * confirmation_code (2131297450) sorts after both because '_' is lower than 'a'.
     */
    public static final int confirm_button=2131297445 ;

    public static final int confirmation_code =2131297450 ;

    public static final int conform=2131297451 ;

    public static final int container=2131297469 ;

    public static final int content =2131297472 ;

    /**
     * content is 2131297472 and contentPanel 2131297473; content_tv (2131297478) comes later
     * because 'P' sorts before '_'.
     */
    public static final int contentPanel=2131297473 ;


    public static final int content_tv=2131297478 ;

    public static final int coordinator=2131297485 ;

    public static final int cos =2131297488 ;

    public static final int countdown_layout =2131297490 ;

    public static final int countdown_time=2131297491 ;

    public static final int country_button=2131297494 ;

    public static final int country_button_layout=2131297495 ;

    public static final int country_tip=2131297500 ;
    public static final int cubein=2131297527 ;

    /**
     * cubein (2131297527) and cubeout (2131297528) are consecutive, "i" before "o".
     */
    public static final int cubeout=2131297528 ;

    public static final int custom=2131297538 ;

    public static final int customPanel =2131297539 ;

    public static final int cut=2131297546 ;

    public static final int dark =2131297550 ;

    public static final int date =2131297558 ;
    public static final int date_picker_actions =2131297564 ;

    /**
     * The five date_view_ fields run from 2131297569 to 2131297573, and day (2131297574) follows
     * directly.
     */
    public static final int date_view_day_list =2131297569 ;

    public static final int date_view_item_day =2131297570 ;

    public static final int date_view_item_layout=2131297571 ;

    public static final int date_view_item_week=2131297572 ;

    public static final int date_view_month=2131297573 ;

    public static final int day=2131297574 ;

    public static final int decelerate=2131297626 ;

    /**
     * decelerate (2131297626) and decelerateAndComplete (2131297627) are consecutive.
     */
    public static final int decelerateAndComplete =2131297627 ;

    public static final int decode_pb=2131297631 ;

    public static final int decode_switch=2131297633 ;

    /**
     * decor_content_parent (2131297634) follows the two decode_ fields (2131297631, 2131297633)
     * because "decod" sorts before "decor".
     */
    public static final int decor_content_parent  =2131297634 ;

    public static final int default_activity_button =2131297635 ;

    public static final int default_mode =2131297652 ;

    /**
     * deltaRelative is 89 above default_mode (2131297652).
     */
    public static final int deltaRelative =2131297741 ;

    /**
     * The five design_ fields take 2131297763 to 2131297767 consecutively.
     */
    public static final int design_bottom_sheet  =2131297763 ;

    public static final int design_menu_item_action_area =2131297764 ;

    public static final int design_menu_item_action_area_stub =2131297765 ;

    public static final int design_menu_item_text =2131297766 ;
    public static final int design_navigation_view  =2131297767 ;

    public static final int develop_title=2131297812 ;

    /**
     * device_get_log_permission_finished (2131297998) is 105 below device_search_cancel
     * (2131298103). The four device_search_ fields then run consecutively to 2131298106.
     */
    public static final int device_get_log_permission_finished =2131297998 ;

    public static final int device_search_cancel  =2131298103 ;

    public static final int device_search_normal=2131298104 ;

    public static final int device_search_search  =2131298105 ;

    public static final int device_search_search_edit=2131298106 ;

    public static final int device_warn =2131298154 ;

    public static final int devide_line_below_device_list=2131298158 ;

    public static final int devide_line_below_email =2131298159 ;

    public static final int devide_line_below_passwd=2131298161 ;
    public static final int dh_scannerstyle_view  =2131298165 ;
    public static final int dialog_bottom_title_view  =2131298169 ;
    public static final int dialog_button =2131298170 ;

    public static final int dialog_period_select_title =2131298177 ;

    public static final int dialog_playback_bottom =2131298178 ;

    public static final int dialog_root =2131298179 ;

    public static final int dialog_tip=2131298180 ;

    public static final int dialog_title  =2131298181 ;

    public static final int dialog_v_btn_separate=2131298182 ;

    public static final int disableHome =2131298191 ;

    /**
     * disableHome (2131298191) sorts before disabled (2131298194) because 'H' (72) is lower than
     * 'd' (100).
     */
    public static final int disabled=2131298194 ;

    /**
     * The six discovery_ fields take 2131298206 to 2131298211 without a gap.
     */
    public static final int discovery_get_more_activity =2131298206 ;

    public static final int discovery_live_login_sucess =2131298207 ;

    public static final int discovery_live_switch=2131298208 ;

    public static final int discovery_refresh_activity =2131298209 ;

    public static final int discovery_refresh_activity_finished =2131298210 ;

    public static final int discovery_update_play_times =2131298211 ;

    public static final int display_always=2131298223 ;
    public static final int divider =2131298230 ;

    public static final int download_manager_listitem_tag =2131298247 ;

    /**
     * The six drag fields are consecutive from 2131298249 (dragDown) to 2131298254 (dragUp),
     * ordered Down, End, Left, Right, Start, Up as text.
     */
    public static final int dragDown=2131298249 ;

    public static final int dragEnd =2131298250 ;

    public static final int dragLeft  =2131298251 ;

    public static final int dragRight =2131298252 ;

    public static final int dragStart =2131298253 ;

    public static final int dragUp  =2131298254 ;
    public static final int dropdown_menu  =2131298256 ;
    public static final int easeIn =2131298262 ;

    /**
     * easeIn, easeInOut and easeOut hold 2131298262, 2131298263 and 2131298264.
     */
    public static final int easeInOut =2131298263 ;

    public static final int easeOut=2131298264 ;

    public static final int edit_layout =2131298267 ;

    public static final int edit_query=2131298269 ;

    public static final int enable_title_right  =2131298290 ;

    public static final int enable_title_tap =2131298291 ;
    public static final int end  =2131298297 ;

    public static final int end_colon  =2131298298 ;

    /**
     * end (2131298297) and end_colon (2131298298) are adjacent. end_hour_wheel jumps to
     * 2131298310, followed by end_minute_wheel and end_padder.
     */
    public static final int end_hour_wheel=2131298310 ;

    public static final int end_minute_wheel=2131298311 ;

    public static final int end_padder  =2131298312 ;

    public static final int enter_pwd_tips=2131298328 ;

    public static final int error_tip=2131298335 ;

    public static final int et_content =2131298339 ;

    public static final int et_right  =2131298347 ;

    public static final int et_user_input=2131298348 ;

    public static final int et_valid_code =2131298349 ;

    /**
     * The 34 event_ fields run consecutively from 2131298350 here to event_re_login at 2131298383.
     * Within them, event_message_unread_change (2131298380) precedes event_new_friend_refresh
     * (2131298381) because "m" sorts before "n".
     */
    public static final int event_fragment_init  =2131298350 ;

    public static final int event_friend_list_refresh =2131298351 ;

    public static final int event_login_mine_refresh  =2131298352 ;

    public static final int event_logout =2131298353 ;

    public static final int event_message_alarm_message_result  =2131298354 ;

    public static final int event_message_allow_editmode =2131298355 ;

    public static final int event_message_already_read_lechat  =2131298356 ;

    public static final int event_message_clear =2131298357 ;

    public static final int event_message_delete =2131298358 ;

    public static final int event_message_delete_change  =2131298359 ;

    public static final int event_message_editmode  =2131298360 ;

    public static final int event_message_exit_editmode =2131298361 ;

    public static final int event_message_forbid_editmode =2131298362 ;

    public static final int event_message_mark  =2131298363 ;

    public static final int event_message_new_alarm_message =2131298364 ;

    public static final int event_message_new_lorreno_message  =2131298365 ;

    public static final int event_message_new_nice_day  =2131298366 ;

    public static final int event_message_new_personal_message  =2131298367 ;

    public static final int event_message_new_system_message  =2131298368 ;

    public static final int event_message_new_unbind_message  =2131298369 ;

    public static final int event_message_new_video_message =2131298370 ;

    public static final int event_message_no_video_message  =2131298371 ;

    public static final int event_message_push_center_refresh=2131298372 ;

    /**
     * event_message_push_center_refresh (2131298372) sorts before
     * event_message_pushcenter_unread_change (2131298373) because '_' is lower than 'c'.
     */
    public static final int event_message_pushcenter_unread_change=2131298373 ;

    public static final int event_message_readtype  =2131298374 ;

    public static final int event_message_select_all  =2131298375 ;

    /**
     * event_message_select_all (2131298375) precedes event_message_selectcount_change (2131298376)
     * by the same '_'-before-letter rule.
     */
    public static final int event_message_selectcount_change=2131298376 ;

    public static final int event_message_sweep_enable=2131298377 ;

    public static final int event_message_title_change  =2131298378 ;

    public static final int event_message_title_visibility_change=2131298379 ;
    public static final int event_message_unread_change=2131298380 ;

    public static final int event_new_friend_refresh  =2131298381 ;
    public static final int event_popupwindow_dismiss=2131298382 ;
    public static final int event_re_login  =2131298383 ;
    public static final int expand=2131298391 ;
    public static final int expand_activities_button  =2131298393 ;
    /**
     * expand (2131298391), expand_activities_button (2131298393) and expanded_menu (2131298398)
     * are unevenly spaced; "expand_" sorts before "expande".
     */
    public static final int expanded_menu=2131298398 ;
    public static final int facebook_iv =2131298406 ;

    public static final int facebook_rl  =2131298407 ;

    public static final int facebook_tv =2131298408 ;

    public static final int fade=2131298410 ;

    public static final int fill=2131298425 ;
    /**
     * fill is 2131298425 and filled 2131298428, three apart.
     */
    public static final int filled=2131298428 ;
    /**
     * The four finger_ fields take 2131298430 to 2131298433 consecutively.
     */
    public static final int finger_pb  =2131298430 ;
    public static final int finger_rl  =2131298431 ;

    public static final int finger_switch =2131298432 ;

    public static final int finger_tip =2131298433 ;

    public static final int fixed=2131298437 ;

    public static final int fl_image_valid_code=2131298439 ;

    public static final int fl_inner =2131298440 ;

    public static final int flip =2131298447 ;

    public static final int fliphorizontal =2131298449 ;

    /**
     * flip (2131298447), fliphorizontal (2131298449) and flipvertical (2131298450) leave one gap
     * after flip.
     */
    public static final int flipvertical =2131298450 ;

    public static final int floating=2131298460 ;

    public static final int forever =2131298467 ;

    /**
     * The 23 fp_ fields run without a gap from 2131298468 to fp_tv_title at 2131298490, directly
     * after forever (2131298467), because "fo" sorts before "fp".
     */
    public static final int fp_act_pwd_error =2131298468 ;

    public static final int fp_act_pwd_error_dialog_close_back =2131298469 ;

    public static final int fp_act_pwd_failed=2131298470 ;

    public static final int fp_act_pwd_failed_dialog_close_back =2131298471 ;

    public static final int fp_act_pwd_success  =2131298472 ;

    public static final int fp_btn  =2131298473 ;

    public static final int fp_content =2131298474 ;

    public static final int fp_device_locked  =2131298475 ;

    public static final int fp_first_open_dialog  =2131298476 ;

    public static final int fp_forbit_fp=2131298477 ;

    public static final int fp_icon =2131298478 ;

    public static final int fp_identity_cancel  =2131298479 ;

    public static final int fp_lg_error =2131298480 ;

    public static final int fp_lg_error_dialog_close_back=2131298481 ;

    public static final int fp_lg_failed  =2131298482 ;

    public static final int fp_lg_failed_dialog_close_back  =2131298483 ;

    public static final int fp_lg_success =2131298484 ;

    public static final int fp_lg_success_dialog_close_back =2131298485 ;

    public static final int fp_stop_authenticate  =2131298486 ;

    public static final int fp_to_cancel_dialog =2131298487 ;

    public static final int fp_to_login_activity  =2131298488 ;

    /**
     * fp_to_login_activity (2131298488) precedes fp_tv_message (2131298489) because "to" sorts
     * before "tv".
     */
    public static final int fp_tv_message =2131298489 ;

    public static final int fp_tv_title =2131298490 ;

    public static final int frameContent  =2131298492 ;

    /**
     * frameContent (2131298492) and fromBottom (2131298505) are 13 apart.
     */
    public static final int fromBottom =2131298505 ;

    public static final int fullscreen=2131298510 ;
    public static final int get_cs_info =2131298554 ;

    public static final int ghost_view  =2131298556 ;

    public static final int ghost_view_holder =2131298557 ;

    public static final int go_cloud_record_query =2131298563 ;

    public static final int go_device_record_query  =2131298564 ;

    /**
     * gone (2131298565) directly follows the two go_ query fields (2131298563, 2131298564).
     */
    public static final int gone =2131298565 ;

    public static final int google_iv =2131298567 ;
    public static final int google_rl  =2131298568 ;

    /**
     * The google_ iv, rl and tv fields take 2131298567 to 2131298569, and goto_settings follows at
     * 2131298570.
     */
    public static final int google_tv =2131298569 ;

    public static final int goto_settings =2131298570 ;

    public static final int gridview=2131298574 ;

    public static final int group_divider =2131298578 ;

    public static final int gvPermission =2131298596 ;
    public static final int hardware=2131298600 ;

    public static final int has_bind_dev_rl  =2131298601 ;

    public static final int hd_popup_item_icon  =2131298604 ;

    public static final int hd_popup_item_name  =2131298605 ;

    public static final int head_arrowImageView =2131298607 ;

    public static final int head_img=2131298608 ;

    /**
     * head_arrowImageView, head_img and head_progressBar take 2131298607 to 2131298609; 'a' sorts
     * before 'i' and 'p'.
     */
    public static final int head_progressBar =2131298609 ;

    public static final int hide_edittext =2131298619 ;

    public static final int hide_title  =2131298620 ;

    public static final int home  =2131298625 ;

    public static final int homeAsUp  =2131298626 ;

    /**
     * home (2131298625) and homeAsUp (2131298626) are adjacent, and honorRequest jumps to
     * 2131298652.
     */
    public static final int honorRequest =2131298652 ;

    public static final int hour  =2131298672 ;

    public static final int hour_24 =2131298673 ;

    public static final int hour_48 =2131298674 ;

    /**
     * hour, hour_24, hour_48 and hour_wheel run from 2131298672 to 2131298675; the digits '2' and
     * '4' sort before 'w'.
     */
    public static final int hour_wheel  =2131298675 ;

    public static final int icon =2131298677 ;
    public static final int icon_group  =2131298681 ;

    public static final int icon_only=2131298683 ;

    /**
     * icon (2131298677), icon_group (2131298681), icon_only (2131298683) and icon_view
     * (2131298687) are spaced unevenly.
     */
    public static final int icon_view =2131298687 ;

    public static final int ifRoom =2131298690 ;

    public static final int ignore=2131298691 ;
    /**
     * ifRoom, ignore and ignoreRequest take 2131298690 to 2131298692.
     */
    public static final int ignoreRequest =2131298692 ;

    public static final int image =2131298695 ;

    /**
     * imageView1 to imageView6 run 2131298698 to 2131298703, so for n in 1 to 6 imageViewN equals
     * 2131298697 + n. image itself is 2131298695, two below that base.
     */
    public static final int imageView1 =2131298698 ;

    public static final int imageView2 =2131298699 ;

    public static final int imageView3 =2131298700 ;

    public static final int imageView4 =2131298701 ;

    public static final int imageView5 =2131298702 ;

    public static final int imageView6 =2131298703 ;

    /**
     * image_code_progressbar (2131298705) comes after all imageView fields because 'V' (86) is
     * lower than '_' (95).
     */
    public static final int image_code_progressbar  =2131298705 ;

    public static final int image_resid =2131298706 ;

    public static final int img_toast_icon=2131298715 ;

    public static final int immersion_fits_layout_overlap =2131298717 ;

    public static final int immersion_navigation_bar_view =2131298718 ;
    /**
     * The three immersion_ fields take 2131298717 to 2131298719 consecutively.
     */
    public static final int immersion_status_bar_view=2131298719 ;
    public static final int info  =2131298726 ;

    public static final int inline  =2131298729 ;

    public static final int input_view  =2131298735 ;

    public static final int invisible =2131298736 ;

    /**
     * is_open_platform_user_rl (2131298747) and italic (2131298748) are adjacent; "is" sorts
     * before "it".
     */
    public static final int is_open_platform_user_rl  =2131298747 ;

    public static final int italic=2131298748 ;

    public static final int item_container =2131298765 ;

    public static final int item_file_img =2131298767 ;

    public static final int item_picture_video_img_root =2131298791 ;

    public static final int item_touch_helper_previous_elevation =2131298809 ;

    public static final int iv_arrow_right  =2131298844 ;

    public static final int iv_back_icon =2131298846 ;

    public static final int iv_bg =2131298847 ;

    public static final int iv_close=2131298850 ;

    public static final int iv_content  =2131298851 ;

    public static final int iv_fail=2131298861 ;

    public static final int iv_fingerprint  =2131298862 ;

    public static final int iv_icon=2131298866 ;

    public static final int iv_left=2131298874 ;

    public static final int iv_right  =2131298906 ;

    public static final int iv_success  =2131298921 ;

    public static final int iv_sure =2131298922 ;

    public static final int iv_switch =2131298923 ;

    public static final int iv_valid_image  =2131298932 ;

    public static final int jumpToEnd =2131298935 ;

    /**
     * jumpToEnd (2131298935) and jumpToStart (2131298936) are consecutive.
     */
    public static final int jumpToStart =2131298936 ;

    public static final int keyboard_container  =2131298941 ;
    public static final int keyboard_view =2131298942 ;

    public static final int labeled=2131298945 ;

    public static final int large =2131298950 ;

    /**
     * large (2131298950) and largeLabel (2131298951) are adjacent, and the three last_cos_ fields
     * follow at 2131298953 to 2131298955.
     */
    public static final int largeLabel  =2131298951 ;
    public static final int last_cos_area  =2131298953 ;

    public static final int last_cos_logo =2131298954 ;

    public static final int last_cos_name =2131298955 ;

    public static final int lay_down  =2131298960 ;

    /**
     * lay_down (2131298960) sorts before layout (2131298961) because '_' is lower than 'o'.
     */
    public static final int layout=2131298961 ;

    public static final int left  =2131298972 ;

    public static final int left_line =2131298975 ;

    public static final int light=2131298984 ;

    public static final int line=2131298987 ;

    public static final int line1=2131298988 ;

    /**
     * line is 2131298987, line1 2131298988 and line3 2131298989, so line3 is line1 + 1: the digit
     * after a name is not an offset.
     */
    public static final int line3 =2131298989 ;
    public static final int line_bottom=2131298990 ;

    public static final int line_horizontal =2131298992 ;

    public static final int line_iv =2131298993 ;

    public static final int line_rl  =2131298995 ;

    public static final int line_top =2131298997 ;

    public static final int line_tv =2131298998 ;
    /**
     * linear (2131299000) comes after every line_ field because "line_" sorts before "linea".
     */
    public static final int linear =2131299000 ;

    public static final int listMode  =2131299017 ;

    public static final int list_item =2131299020 ;

    public static final int llRoot =2131299044 ;
    /**
     * llRoot (2131299044) sorts before ll_all_btn (2131299052) because 'R' (82) is lower than '_'.
     */
    public static final int ll_all_btn =2131299052 ;

    public static final int ll_bg =2131299054 ;

    public static final int ll_bottom =2131299055 ;

    public static final int ll_content=2131299062 ;

    public static final int ll_third_login =2131299105 ;

    /**
     * ll_title_center through ll_top_title run consecutively from 2131299107 to 2131299112, with
     * left, left2, right and right2 in between.
     */
    public static final int ll_title_center =2131299107 ;

    public static final int ll_title_left =2131299108 ;

    public static final int ll_title_left2  =2131299109 ;

    public static final int ll_title_right=2131299110 ;

    public static final int ll_title_right2 =2131299111 ;

    public static final int ll_top_title  =2131299112 ;

    public static final int ll_week =2131299119 ;

    public static final int login_bg  =2131299162 ;

    public static final int login_error_tip =2131299165 ;

    public static final int login_forget  =2131299166 ;

    public static final int login_login =2131299168 ;

    public static final int login_login_text =2131299169 ;

    public static final int login_password  =2131299173 ;

    public static final int login_username  =2131299175 ;

    public static final int lottie_layer_name =2131299182 ;
    public static final int manualOnly =2131299198 ;

    public static final int margin  =2131299199 ;
    public static final int masked  =2131299201 ;
    /**
     * media_actions (2131299209) is immediately followed by 37 media_play_ fields filling
     * 2131299210 to 2131299246 without a gap.
     */
    public static final int media_actions =2131299209 ;

    public static final int media_play_delete_collections=2131299210 ;

    public static final int media_play_func_device_share=2131299211 ;

    public static final int media_play_func_live_share=2131299212 ;

    public static final int media_play_on_capture_btn_click_event=2131299213 ;

    public static final int media_play_on_close_ptz_event=2131299214 ;

    public static final int media_play_on_enter_full_screen_event=2131299215 ;

    public static final int media_play_on_exit_full_screen_event=2131299216 ;

    public static final int media_play_on_lock_screen_event=2131299217 ;

    public static final int media_play_on_network_change_event=2131299218 ;

    public static final int media_play_on_network_disconnected_event=2131299219 ;

    public static final int media_play_on_open_ptz_event=2131299220 ;

    public static final int media_play_on_pause_event=2131299221 ;

    /**
     * media_play_on_play_finished_event (2131299222) precedes media_play_on_player_result_event
     * (2131299223) because "play_" sorts before "playe".
     */
    public static final int media_play_on_play_finished_event=2131299222 ;

    public static final int media_play_on_player_result_event=2131299223 ;

    public static final int media_play_on_ptz_zoom_end_event=2131299224 ;

    public static final int media_play_on_record_btn_click_event=2131299225 ;

    public static final int media_play_on_record_failed_event=2131299226 ;

    public static final int media_play_on_record_stop_event=2131299227 ;

    public static final int media_play_on_replay_btn_click_event=2131299228 ;

    public static final int media_play_on_resume_event=2131299229 ;

    /**
     * media_play_on_seek_done_event (2131299230) sorts before media_play_on_seek_event
     * (2131299231) because 'd' is lower than 'e'.
     */
    public static final int media_play_on_seek_done_event=2131299230 ;

    public static final int media_play_on_seek_event=2131299231 ;

    public static final int media_play_on_slipping_end_event=2131299232 ;

    public static final int media_play_on_sound_close_event=2131299233 ;

    public static final int media_play_on_sound_open_event=2131299234 ;

    public static final int media_play_on_stream_played_event=2131299235 ;

    public static final int media_play_on_stream_switch_event=2131299236 ;

    public static final int media_play_on_talk_btn_click_event=2131299237 ;

    public static final int media_play_on_talk_failed_event=2131299238 ;

    public static final int media_play_on_talk_play_ready_event=2131299239 ;

    public static final int media_play_on_talk_started_event=2131299240 ;

    public static final int media_play_on_talk_stopped_event=2131299241 ;

    public static final int media_play_on_unlock_screen_event=2131299242 ;
    public static final int media_play_remove_public_record_cache=2131299243;

    public static final int media_play_start_play_btn_click_event=2131299244 ;

    public static final int media_play_start_talk_on_background_thread_event=2131299245 ;

    public static final int media_play_stop_talk_on_background_thread_event=2131299246 ;
    /**
     * message jumps 67 above the last media_play_ field (2131299246), and messenger_send_button
     * and middle follow at 2131299344 and 2131299345.
     */
    public static final int message=2131299313 ;
    public static final int messenger_send_button=2131299344;
    public static final int middle=2131299345 ;

    public static final int middle_line =2131299346 ;

    /**
     * min (2131299349), mini (2131299352) and minute_wheel (2131299354) share a prefix but are not
     * consecutive.
     */
    public static final int min  =2131299349 ;

    public static final int mini =2131299352 ;

    public static final int minute_wheel  =2131299354 ;

    public static final int mobile_common_rename_file_success=2131299356 ;

    public static final int mobile_common_snap_shot_success=2131299357 ;

    public static final int mode_all  =2131299363 ;

    public static final int mode_fix  =2131299365 ;

    /**
     * The three mode_ fields hold 2131299363, 2131299365 and 2131299368.
     */
    public static final int mode_only_current =2131299368 ;

    /**
     * mon, month, month_grid, the four month_navigation_ fields and month_title fill 2131299389 to
     * 2131299396 without a gap.
     */
    public static final int mon =2131299389 ;

    public static final int month =2131299390 ;

    public static final int month_grid=2131299391 ;

    public static final int month_navigation_bar  =2131299392 ;

    public static final int month_navigation_fragment_toggle  =2131299393 ;

    public static final int month_navigation_next =2131299394 ;

    public static final int month_navigation_previous =2131299395 ;

    public static final int month_title=2131299396 ;

    public static final int motion_base=2131299413 ;

    /**
     * The 21 mtrl_ fields run consecutively from 2131299453 to 2131299473, the calendar group
     * first, then card, child, internal, motion and picker in text order.
     */
    public static final int mtrl_calendar_day_selector_frame  =2131299453 ;

    public static final int mtrl_calendar_days_of_week  =2131299454 ;

    public static final int mtrl_calendar_frame =2131299455 ;

    public static final int mtrl_calendar_main_pane =2131299456 ;

    public static final int mtrl_calendar_months  =2131299457 ;

    public static final int mtrl_calendar_selection_frame =2131299458 ;

    public static final int mtrl_calendar_text_input_frame  =2131299459 ;

    public static final int mtrl_calendar_year_selector_frame=2131299460 ;

    public static final int mtrl_card_checked_layer_id  =2131299461 ;

    public static final int mtrl_child_content_container  =2131299462 ;

    public static final int mtrl_internal_children_alpha_tag  =2131299463 ;

    public static final int mtrl_motion_snapshot_view =2131299464 ;

    public static final int mtrl_picker_fullscreen  =2131299465 ;

    public static final int mtrl_picker_header  =2131299466 ;

    public static final int mtrl_picker_header_selection_text =2131299467 ;

    public static final int mtrl_picker_header_title_and_selection =2131299468 ;

    public static final int mtrl_picker_header_toggle =2131299469 ;

    public static final int mtrl_picker_text_input_date =2131299470 ;

    public static final int mtrl_picker_text_input_range_end  =2131299471 ;

    public static final int mtrl_picker_text_input_range_start  =2131299472 ;

    public static final int mtrl_picker_title_text  =2131299473 ;

    public static final int multi_mode  =2131299478 ;
    public static final int multiply=2131299479 ;

    /**
     * multi_mode, multiply and must_register_d take 2131299478 to 2131299480.
     */
    public static final int must_register_d=2131299480 ;

    public static final int myhomefragment_nvr_menu =2131299493 ;

    public static final int name  =2131299496 ;
    public static final int name_text  =2131299501 ;
    public static final int navigation_header_container =2131299505 ;
    public static final int never=2131299515  ;
    /**
     * never (2131299515) and never_display (2131299516) are adjacent.
     */
    public static final int never_display =2131299516 ;

    public static final int next_button=2131299528 ;

    public static final int nice_day_switch =2131299532;

    public static final int none=2131299560 ;

    public static final int normal=2131299564 ;

    public static final int notification_background  =2131299572 ;

    public static final int notification_main_column =2131299573 ;

    public static final int notification_main_column_container  =2131299574 ;

    /**
     * The num_ fields follow text order, not counting order: num_four is 2131299577, num_one
     * 2131299578, num_three 2131299579 and num_two 2131299580. Reading them as one, two, three,
     * four gives 2131299578, 2131299580, 2131299579, 2131299577.
     */
    public static final int num_four  =2131299577 ;
    public static final int num_one  =2131299578 ;
    public static final int num_three =2131299579 ;
    public static final int num_two =2131299580 ;
    public static final int number  =2131299581 ;

    /**
     * number (2131299581) and numberPassword (2131299582) follow num_two directly because "num_"
     * sorts before "numb".
     */
    public static final int numberPassword  =2131299582 ;

    public static final int off=2131299583 ;
    /**
     * on (2131299590) is seven above off (2131299583).
     */
    public static final int on=2131299590 ;
    public static final int only_month_view =2131299603 ;
    public static final int only_week_view  =2131299604 ;
    public static final int open_graph=2131299608 ;
    public static final int option_list =2131299615 ;

    public static final int option_name =2131299616 ;

    public static final int outline=2131299635 ;

    public static final int packed=2131299640 ;

    public static final int page =2131299641 ;
    public static final int parallax =2131299644 ;
    public static final int parent  =2131299645 ;
    /**
     * parallax, parent, parentPanel and parentRelative take 2131299644 to 2131299647, and
     * parent_matrix skips to 2131299649; 'P' and 'R' both sort before '_'.
     */
    public static final int parentPanel =2131299646 ;

    public static final int parentRelative  =2131299647 ;

    public static final int parent_matrix =2131299649 ;

    public static final int password =2131299674 ;

    /**
     * password (2131299674) and password_toggle (2131299690) are 16 apart, and path (2131299691)
     * follows directly.
     */
    public static final int password_toggle  =2131299690 ;

    public static final int path  =2131299691 ;

    public static final int pathRelative  =2131299692 ;

    public static final int pb_loading  =2131299694 ;

    public static final int pb_right =2131299696 ;

    public static final int percent =2131299705 ;

    public static final int phone_num  =2131299737 ;

    public static final int pic =2131299745 ;

    public static final int pic_loading=2131299748 ;

    public static final int pic_reload  =2131299750 ;

    public static final int pin=2131299758 ;

    public static final int popIn =2131299859 ;

    public static final int position=2131299876 ;

    public static final int postLayout  =2131299877 ;

    public static final int progressBar =2131299896 ;
    public static final int progressBar1  =2131299897 ;
    /**
     * progressBar (2131299896), progressBar1 (2131299897) and progress_bar (2131299898) are three
     * distinct fields with near-identical names and consecutive values.
     */
    public static final int progress_bar  =2131299898 ;

    public static final int progress_circular =2131299899 ;

    public static final int progress_container  =2131299900 ;

    public static final int progress_horizontal =2131299902 ;

    public static final int progress_text =2131299904 ;

    public static final int progress_tip  =2131299905 ;
    public static final int protocol=2131299915 ;
    public static final int protocol_iv=2131299916 ;
    /**
     * protocol through protocol_url take 2131299915 to 2131299918, and psw_submit_button follows
     * at 2131299919.
     */
    public static final int protocol_layout  =2131299917 ;

    public static final int protocol_url  =2131299918 ;
    public static final int psw_submit_button=2131299919 ;

    /**
     * The four camel-case pull fields take 2131299930 to 2131299933. pull_out follows at
     * 2131299934 because 'U' sorts before '_'.
     */
    public static final int pullDownFromTop  =2131299930 ;

    public static final int pullFromEnd =2131299931 ;

    public static final int pullFromStart =2131299932 ;

    public static final int pullUpFromBottom  =2131299933 ;

    public static final int pull_out=2131299934 ;

    public static final int pull_to_refresh_fl  =2131299935 ;

    public static final int pull_to_refresh_image =2131299936 ;

    public static final int pull_to_refresh_progress  =2131299937 ;

    /**
     * pull_to_refresh_progress is 2131299937 and pull_to_refresh_sub_text 2131299939, so this run
     * skips one value.
     */
    public static final int pull_to_refresh_sub_text  =2131299939 ;

    public static final int pull_to_refresh_text  =2131299940 ;

    public static final int pwd_cancel_btn  =2131299978 ;

    public static final int pwd_check_dialog  =2131299979 ;

    public static final int pwd_confirm_btn =2131299980 ;

    public static final int pwd_edit  =2131299981 ;

    public static final int pwd_progressbar =2131299986 ;

    /**
     * The three pwd_strength_bar_ fields hold 2131299989 (blue), 2131299990 (red) and 2131299991
     * (yellow) in text order, not by any meaning of the colours.
     */
    public static final int pwd_strength_bar_blue =2131299989 ;

    public static final int pwd_strength_bar_red  =2131299990 ;

    public static final int pwd_strength_bar_yellow =2131299991 ;

    public static final int pwd_tips=2131299992 ;

    public static final int radio =2131300002 ;

    public static final int range_mode=2131300008 ;

    public static final int rb_never_remind =2131300012 ;

    public static final int realrectangle =2131300022 ;

    public static final int rectangle =2131300047 ;

    /**
     * rectangle (2131300047), rectangles (2131300048) and recyclerView (2131300049) are
     * consecutive, and realrectangle sits 25 lower at 2131300022.
     */
    public static final int rectangles=2131300048 ;

    public static final int recyclerView  =2131300049 ;

    public static final int reg_devide_line_below_confirm_passwd=2131300060 ;

    public static final int reg_devide_line_below_passwd=2131300061 ;

    public static final int reg_devide_line_below_username  =2131300062 ;

    /**
     * The three reg_devide_ fields take 2131300060 to 2131300062, and regiser_button follows at
     * 2131300065; "reg_" sorts before "regi".
     */
    public static final int regiser_button=2131300065 ;

    /**
     * report_received_data_for_day, month, week and year take 2131300084 to 2131300087 in text
     * order, not calendar order, and report_refresh_data follows at 2131300088.
     */
    public static final int report_received_data_for_day  =2131300084 ;

    public static final int report_received_data_for_month  =2131300085 ;

    public static final int report_received_data_for_week  =2131300086 ;

    public static final int report_received_data_for_year =2131300087 ;

    public static final int report_refresh_data =2131300088 ;

    public static final int restart =2131300104 ;

    public static final int reverse =2131300110 ;

    /**
     * reverse (2131300110) and reverseSawtooth (2131300111) are adjacent.
     */
    public static final int reverseSawtooth =2131300111 ;

    public static final int right =2131300116 ;

    public static final int right_icon  =2131300119 ;

    public static final int right_line  =2131300120 ;

    public static final int right_side  =2131300121 ;

    public static final int rl =2131300136 ;

    public static final int rl_create_new_area  =2131300144 ;

    public static final int root_view =2131300203 ;

    public static final int rotate =2131300204 ;

    public static final int rotatedown  =2131300213 ;

    /**
     * rotate is 2131300204, while rotatedown (2131300213) and rotateup (2131300214) sit nine and
     * ten above it.
     */
    public static final int rotateup  =2131300214 ;

    public static final int round  =2131300215 ;

   public static final int rounded=2131300216 ;

   /**
    * round, rounded and row_index_key take 2131300215 to 2131300217.
    */
   public static final int row_index_key =2131300217 ;

   public static final int rtv_cancel = 2131300224 ;

   public static final int rtv_change_server = 2131300226 ;

   public static final int rtv_disarm = 2131300232 ;

   public static final int rtv_e2e = 2131300235 ;

   public static final int rtv_home=2131300239 ;

   public static final int rtv_no_duty=2131300243 ;

   public static final int rtv_outdoor = 2131300244 ;

   /**
    * rtv_withdraw (2131300254) is declared above rtv_wish_login_skip (2131300253); this is the
    * only pair whose value drops from one declaration to the next. Code that walks the fields in
    * declaration order must not assume the values rise at every step.
    */
   public static final int rtv_withdraw =2131300254 ;

   public static final int rtv_wish_login_skip = 2131300253 ;

   public static final int rv_bottom=2131300259 ;

   /**
    * rv_bottom (2131300259) and rv_msg (2131300273) are 14 apart.
    */
   public static final int rv_msg  =2131300273 ;

   public static final int sat=2131300283 ;

   public static final int save_non_transition_alpha =2131300287 ;

   public static final int save_overlay_view =2131300288 ;

   /**
    * sawtooth, scale and screen hold 2131300289, 2131300290 and 2131300298.
    */
   public static final int sawtooth =2131300289 ;
   public static final int scale =2131300290 ;
   public static final int screen=2131300298 ;

   /**
    * scrollIndicatorDown and scrollIndicatorUp take 2131300300 and 2131300301. scrollView
    * (2131300302) and scrollview (2131300306) are different fields because names are
    * case-sensitive; 'V' sorts before '_', which sorts before 'a' and 'v'.
    */
   public static final int scrollIndicatorDown =2131300300 ;

   public static final int scrollIndicatorUp   =2131300301 ;

   public static final int scrollView  =2131300302 ;

   public static final int scroll_height_by_keyboard   =2131300303 ;

   public static final int scrollable  =2131300305 ;

   public static final int scrollview  =2131300306 ;

   public static final int search_badge  =2131300313 ;

   public static final int search_bar  =2131300314 ;

   public static final int search_button =2131300315 ;

   public static final int search_close_btn  =2131300316 ;

   public static final int search_edit_frame =2131300317 ;

   public static final int search_go_btn =2131300319 ;

   public static final int search_mag_icon =2131300322 ;

   public static final int search_plate =2131300324 ;

   /**
    * The ten search_ fields lie between 2131300313 and 2131300327 with several gaps.
    */
   public static final int search_src_text   =2131300326 ;

   public static final int search_voice_btn  =2131300327 ;

   public static final int second=2131300330 ;

   /**
    * second (2131300330) and second_wheel (2131300331) are adjacent.
    */
   public static final int second_wheel  =2131300331 ;

   public static final int seek_bar  =2131300336 ;

   public static final int selectLayout  =2131300345 ;

   public static final int select_dialog_listview  =2131300348 ;

   /**
    * selectLayout (2131300345), select_dialog_listview (2131300348) and selected (2131300353)
    * follow the rule that 'L' sorts before '_', which sorts before 'e'.
    */
   public static final int selected=2131300353 ;

   /**
    * The set_ fields hold 2131300374, 2131300375 and 2131300379 to 2131300383. The setting_ fields
    * follow from 2131300389 because "set_" sorts before "sett".
    */
   public static final int set_common_switch_title_right_visible =2131300374 ;

   public static final int set_common_title_right_visible  =2131300375 ;

   public static final int set_speech_interaction_state  =2131300379 ;

   public static final int set_switch_title_icon =2131300380 ;

   public static final int set_switch_title_text=2131300381 ;

   public static final int set_title_icon  =2131300382 ;

   public static final int set_title_text  =2131300383 ;

   public static final int setting_account_info_export_ll =2131300389 ;

   public static final int setting_allow_finger_login=2131300390 ;

   public static final int setting_allow_lc_decode=2131300391 ;

   public static final int setting_history_login_record =2131300397 ;

   public static final int setting_modify_password=2131300398 ;

   /**
    * The share_ fields hold values from 2131300410 to 2131300444 with gaps;
    * share_start_platform_event (2131300438) and share_success_event (2131300439) are adjacent.
    */
   public static final int share_cancel_event  =2131300410 ;

   public static final int share_close_time  =2131300412 ;

   public static final int share_failed_event  =2131300419 ;

   public static final int share_start_platform_event  =2131300438 ;

   public static final int share_success_event   =2131300439 ;

   public static final int share_update_progress_event   =2131300442 ;

   public static final int share_upload_file_failed_event  =2131300443 ;

   public static final int share_upload_file_success_event   =2131300444 ;

   public static final int shortcut=2131300445 ;

   /**
    * showCustom, showHome and showTitle take 2131300446 to 2131300448, ahead of the show_ names at
    * 2131300449 to 2131300451, because capitals sort before '_'.
    */
   public static final int showCustom=2131300446 ;

   public static final int showHome=2131300447 ;

   public static final int showTitle=2131300448 ;

   public static final int show_area=2131300449 ;
   public static final int show_common_switch_title  =2131300450 ;

   public static final int show_common_title =2131300451 ;



   public static final int shrink=2131300453 ;

   public static final int sin =2131300459 ;

   public static final int single_mode=2131300467 ;

   public static final int slide  =2131300476 ;

   /**
    * small (2131300479) and smallLabel (2131300480) are adjacent, as are the two snackbar_ fields
    * (2131300510, 2131300511).
    */
   public static final int small =2131300479 ;

   public static final int smallLabel  =2131300480 ;

   public static final int snackbar_action   =2131300510 ;

   public static final int snackbar_text   =2131300511 ;

   public static final int software=2131300532 ;

   public static final int spacer =2131300628 ;

   public static final int spline =2131300648 ;

   public static final int split_action_bar  =2131300650 ;

   public static final int spread  =2131300655 ;

   /**
    * spread (2131300655), spread_inside (2131300656) and square (2131300657) are consecutive.
    */
   public static final int spread_inside =2131300656 ;

   public static final int square  =2131300657 ;

   /**
    * The src_ fields hold 2131300658, 2131300660 and 2131300661.
    */
   public static final int src_atop  =2131300658 ;

   public static final int src_in  =2131300660 ;

   public static final int src_over  =2131300661 ;

   /**
    * The five srl_classics_ fields run consecutively from 2131300665 to 2131300669.
    */
   public static final int srl_classics_arrow  =2131300665 ;
   public static final int srl_classics_center=2131300666 ;

   public static final int srl_classics_progress =2131300667 ;

   public static final int srl_classics_title  =2131300668 ;

   public static final int srl_classics_update=2131300669 ;

   public static final int stack =2131300672 ;

   public static final int standard=2131300675 ;

   /**
    * star1 to star5 take 2131300676 to 2131300680, so starN equals 2131300675 + n for n in 1 to 5.
    * That base value belongs to standard, so n = 0 yields standard. star_evaluate follows at
    * 2131300681.
    */
   public static final int star1 =2131300676 ;

   public static final int star2 =2131300677 ;

   public static final int star3 =2131300678 ;

   public static final int star4 =2131300679 ;

   public static final int star5 =2131300680 ;

   public static final int star_evaluate=2131300681 ;

   public static final int start =2131300683 ;

   public static final int startHorizontal =2131300684 ;

   /**
    * start, startHorizontal and startVertical take 2131300683 to 2131300685.
    */
   public static final int startVertical=2131300685 ;

   public static final int staticLayout=2131300711 ;

   /**
    * staticLayout (2131300711) and staticPostLayout (2131300712) are adjacent.
    */
   public static final int staticPostLayout=2131300712 ;

   public static final int status_bar_latest_event_content   =2131300717 ;
    public static final int stop=2131300733 ;

   public static final int stretch=2131300745 ;


    public static final int submenuarrow=2131300751 ;

    public static final int submit_area   =2131300752 ;

    public static final int submit_button=2131300753 ;


    public static final int sun =2131300780 ;

    public static final int swipe_content=2131300783 ;
    public static final int swipe_left=2131300786 ;
    /**
     * swipe_content (2131300783), swipe_left (2131300786) and swipe_right (2131300788) are spaced
     * unevenly.
     */
    public static final int swipe_right=2131300788 ;
    /**
     * The five sync_dev_ fields fill 2131300792 to 2131300796 without a gap.
     */
    public static final int sync_dev_dismiss_progress_dialog  =2131300792 ;
    public static final int sync_dev_local_record_state   =2131300793 ;
    public static final int sync_dev_show_progress_dialog   =2131300794 ;
    public static final int sync_dev_speech_interaction_state   =2131300795 ;
    public static final int sync_dev_toast_msg  =2131300796 ;
    public static final int tabMode =2131300823 ;

    public static final int tab_anim  =2131300824 ;

   /**
    * tabMode (2131300823), tab_anim (2131300824) and tablet (2131300832) show capitals before '_'
    * and '_' before lowercase.
    */
   public static final int tablet=2131300832 ;

   /**
    * The tag_ fields run 2131300835 to 2131300839, then skip to 2131300845 through 2131300848.
    */
   public static final int tag_accessibility_actions =2131300835 ;

   public static final int tag_accessibility_clickable_spans =2131300836 ;

   public static final int tag_accessibility_heading =2131300837 ;

   public static final int tag_accessibility_pane_title  =2131300838 ;

   public static final int tag_is_load   =2131300839 ;

   public static final int tag_screen_reader_focusable   =2131300845 ;

   public static final int tag_transition_group =2131300846 ;

   public static final int tag_unhandled_key_event_manager =2131300847 ;

   public static final int tag_unhandled_key_listeners =2131300848 ;

   /**
    * term_four (2131300876), term_four_1, term_four_2, term_one, term_three and term_two
    * (2131300881) are consecutive but in text order, so term_one is term_four + 3.
    */
   public static final int term_four=2131300876 ;

   public static final int term_four_1=2131300877 ;

   public static final int term_four_2=2131300878 ;

   public static final int term_one  =2131300879 ;

   public static final int term_three=2131300880 ;

   public static final int term_two=2131300881 ;

   /**
    * The test_checkbox_ fields take 2131300882 and 2131300883, and the test_radiobutton_ fields
    * jump to 2131300889 and 2131300890.
    */
   public static final int test_checkbox_android_button_tint =2131300882 ;

   public static final int test_checkbox_app_button_tint   =2131300883 ;


   public static final int test_radiobutton_android_button_tint =2131300889 ;

   public static final int test_radiobutton_app_button_tint  =2131300890 ;

   /**
    * text (2131300891) and text2 (2131300892) are adjacent, and the camel-case text names follow
    * up to textView1 at 2131300898.
    */
   public static final int text  =2131300891 ;

   public static final int text2  =2131300892 ;

   public static final int textPassword  =2131300894 ;

   public static final int textSpacerNoButtons =2131300895 ;

   public static final int textSpacerNoTitle =2131300896 ;

   public static final int textView1=2131300898 ;
    /**
     * text_input_end_icon (2131300902) comes after textView1 because 'V' sorts before '_', and
     * before the textinput_ fields because '_' sorts before 'i'.
     */
    public static final int text_input_end_icon   =2131300902 ;

    public static final int text_input_start_icon   =2131300903 ;

    /**
     * The six textinput_ fields run consecutively from 2131300909 to 2131300914, and
     * third_change_type_area follows at 2131300915.
     */
    public static final int textinput_counter   =2131300909 ;

    public static final int textinput_error   =2131300910 ;

    public static final int textinput_helper_text   =2131300911 ;

    public static final int textinput_placeholder   =2131300912 ;

    public static final int textinput_prefix_text   =2131300913 ;

    public static final int textinput_suffix_text   =2131300914 ;
    public static final int third_change_type_area=2131300915 ;
    public static final int third_change_type_email=2131300916 ;
    public static final int third_change_type_email_iv  =2131300917 ;
    public static final int third_change_type_email_tv=2131300918 ;

    public static final int third_change_type_phone=2131300919 ;

    public static final int third_change_type_phone_iv=2131300920 ;

    public static final int third_change_type_phone_tv=2131300921 ;

    public static final int third_et_valid_code   =2131300922 ;

    public static final int third_login=2131300923 ;

    public static final int third_login_logo=2131300925 ;

    public static final int third_login_tv=2131300926 ;

    /**
     * third_submit_button (2131300928) is three above third_login_tv (2131300926)...
     * third_login_logo (2131300925) and third_login_tv sit one apart after third_login
     * (2131300923), skipping 2131300924.
     */
    public static final int third_submit_button=2131300928 ;

    public static final int third_valid_code_again=2131300929 ;

    public static final int third_verification_code_tv  =2131300930 ;

    public static final int time=2131300931 ;

    /**
     * time (2131300931) and timepicker (2131300986) are 55 apart.
     */
    public static final int timepicker  =2131300986 ;

    public static final int tip=2131300987 ;

    /**
     * title (2131301005) and titleDividerNoCustom (2131301006) are adjacent, and every title_
     * field lies above them because 'D' sorts before '_'.
     */
    public static final int title=2131301005 ;

    public static final int titleDividerNoCustom  =2131301006 ;

    public static final int title_arrow_iv  =2131301010 ;

    public static final int title_back=2131301011 ;

    public static final int title_center=2131301012 ;

    public static final int title_center_image=2131301013 ;

    public static final int title_center_layout=2131301014 ;

    public static final int title_center_parent   =2131301015 ;

    public static final int title_direct_btn  =2131301017 ;

    public static final int title_divider=2131301019 ;

    public static final int title_left_image=2131301022 ;

    public static final int title_left_image2=2131301023 ;

    public static final int title_left_text=2131301025 ;

    public static final int title_login=2131301028 ;

    public static final int title_login_icon  =2131301029 ;

    public static final int title_login_name  =2131301030 ;

    public static final int title_name=2131301032 ;

    public static final int title_preview   =2131301033 ;

    public static final int title_right_image   =2131301034 ;

    public static final int title_right_image2    =2131301035 ;

    public static final int title_right_text  =2131301040 ;

    /**
     * title_right_text (2131301040) and title_right_text_round (2131301041) are adjacent, and
     * title_root follows at 2131301045.
     */
    public static final int title_right_text_round    =2131301041 ;

    public static final int title_root  =2131301045 ;
    public static final int title_template  =2131301049 ;
    public static final int toast_flag_iv   =2131301057 ;

    /**
     * The three toast_ fields take 2131301057 to 2131301059 consecutively.
     */
    public static final int toast_img   =2131301058 ;

    public static final int toast_text  =2131301059 ;

    public static final int today_frame   =2131301060 ;
    /**
     * top (2131301067) and topPanel (2131301068) are adjacent, and top_move jumps to 2131301073.
     */
    public static final int top =2131301067 ;

    public static final int topPanel  =2131301068 ;

    public static final int top_move  =2131301073 ;

    public static final int touch_outside =2131301076 ;

    /**
     * The five transition_ fields run consecutively from 2131301083 to 2131301087.
     */
    public static final int transition_current_scene  =2131301083 ;

    public static final int transition_layout_save  =2131301084 ;

    public static final int transition_position   =2131301085 ;

    public static final int transition_scene_layoutid_cache   =2131301086 ;

    public static final int transition_transform  =2131301087 ;

    public static final int triangle  =2131301088 ;

    /**
     * tvCancel (2131301091) and tv_cancel (2131301111) are separate fields with different values;
     * every tv camel-case name sorts before the tv_ names.
     */
    public static final int tvCancel  =2131301091 ;

    public static final int tvDesc  =2131301092 ;

    public static final int tvTitle   =2131301093 ;

    public static final int tv_allow_finger_login   =2131301100 ;

    public static final int tv_allow_lc_decode  =2131301101 ;

    public static final int tv_area_name  =2131301105 ;

    public static final int tv_btn_ok   =2131301109 ;

    public static final int tv_build_date   =2131301110 ;

    public static final int tv_cancel  =2131301111 ;

    /**
     * tv_cancel (2131301111) and tv_cancel_fp (2131301113) are two apart.
     */
    public static final int tv_cancel_fp    =2131301113 ;

    public static final int tv_check_in_check_out   =2131301115 ;

    public static final int tv_close  =2131301117 ;

    public static final int tv_confirm    =2131301120 ;

    public static final int tv_content  =2131301122 ;

    public static final int tv_current_server   =2131301127 ;

    public static final int tv_day  =2131301129 ;

    public static final int tv_device_name  =2131301148 ;

    public static final int tv_error_tip    =2131301154 ;

    public static final int tv_item_title   =2131301167 ;

    public static final int tv_leave_feedback   =2131301169 ;

    public static final int tv_left   =2131301170 ;

    public static final int tv_left_btn   =2131301171 ;

    public static final int tv_load_more_message    =2131301173 ;

    public static final int tv_message  =2131301180 ;

    public static final int tv_month  =2131301185 ;

    public static final int tv_more   =2131301186 ;

    public static final int tv_name   =2131301187 ;

    public static final int tv_not_now    =2131301195 ;

    public static final int tv_open_fp    =2131301196 ;

    public static final int tv_refresh_image    =2131301208 ;

    public static final int tv_right    =2131301218 ;

    public static final int tv_right_btn    =2131301219 ;

    public static final int tv_right_content    =2131301220 ;

    public static final int tv_right_error    =2131301221 ;

    public static final int tv_security_code    =2131301226 ;

    public static final int tv_single_btn   =2131301230 ;

    public static final int tv_sub_title    =2131301237 ;

    public static final int tv_submit   =2131301238 ;

    public static final int tv_tab_title    =2131301239 ;

    public static final int tv_tip    =2131301247 ;

    /**
     * tv_title, tv_title_center, tv_title_icon, tv_title_left and tv_title_left2 take 2131301249
     * to 2131301253. tv_title_right and tv_title_right2 jump to 2131301258 and 2131301259.
     */
    public static final int tv_title    =2131301249 ;

    public static final int tv_title_center   =2131301250 ;

    public static final int tv_title_icon   =2131301251 ;

    public static final int tv_title_left   =2131301252 ;

    public static final int tv_title_left2    =2131301253 ;

    public static final int tv_title_right    =2131301258 ;

    public static final int tv_title_right2   =2131301259 ;

    public static final int two_button_layout   =2131301265 ;

    /**
     * The five tx_ fields fill 2131301266 to 2131301270, starting one above two_button_layout.
     */
    public static final int tx_content    =2131301266 ;

    public static final int tx_tab    =2131301267 ;

    public static final int tx_tab_tip    =2131301268 ;

    public static final int tx_title    =2131301269 ;

    public static final int tx_toast_tip    =2131301270 ;

    public static final int unchecked   =2131301285 ;

    public static final int underline   =2131301286 ;

    public static final int uniform   =2131301287 ;

    public static final int unknown   =2131301290 ;

    public static final int unlabeled   =2131301291 ;

    /**
     * up (2131301294) and update_background (2131301295) are adjacent, and update_forced follows
     * at 2131301300.
     */
    public static final int up    =2131301294 ;

    public static final int update_background   =2131301295 ;

    public static final int update_forced   =2131301300 ;

    public static final int useLogo   =2131301310 ;
    /**
     * use_pwd_login (2131301311) follows useLogo (2131301310) because 'L' sorts before '_', and
     * precedes user_account (2131301313) because '_' sorts before 'r'.
     */
    public static final int use_pwd_login   =2131301311 ;

    public static final int user_account    =2131301313 ;

    public static final int user_account_apply_export   =2131301314 ;

    public static final int user_account_my_device    =2131301315 ;

    public static final int user_account_personal_info    =2131301316 ;

    public static final int user_layout   =2131301322 ;

    /**
     * The five user_module_ fields run consecutively from 2131301323 to 2131301327.
     */
    public static final int user_module_cancellation_apply    =2131301323 ;

    public static final int user_module_modify_confirm_passwd_new_et    =2131301324 ;

    public static final int user_module_modify_passwd_done_btn    =2131301325 ;

    public static final int user_module_modify_passwd_new_et    =2131301326 ;

    public static final int user_module_modify_passwd_old_et    =2131301327 ;

    /**
     * v_bottom_line (2131301333) comes before valid_code_again (2131301334) because '_' is lower
     * than 'a'; valid_tip and valide_code_tip follow at 2131301335 and 2131301336.
     */
    public static final int v_bottom_line   =2131301333 ;
    public static final int valid_code_again    =2131301334 ;

    public static final int valid_tip   =2131301335 ;

    public static final int valide_code_tip   =2131301336 ;

    public static final int vciv_code_input   =2131301338 ;

    public static final int video_play_iv   =2131301366 ;

    public static final int view_divider    =2131301378 ;

    public static final int view_offset_helper    =2131301382 ;

    public static final int visible   =2131301384 ;
    public static final int vp_month    =2131301387 ;

    /**
     * vp_month (2131301387) and vp_week (2131301388) are adjacent.
     */
    public static final int vp_week = 2131301388;

    public static final int waiting_progressbar   =2131301401 ;

    public static final int webview   =2131301402 ;

    public static final int week_view   =2131301405 ;
    /**
     * The three weixin_ fields take 2131301406 to 2131301408 consecutively.
     */
    public static final int weixin_bind_refresh   =2131301406 ;

    public static final int weixin_login_error    =2131301407 ;

    public static final int weixin_login_event    =2131301408 ;

    public static final int wheel1_vertical_view    =2131301413 ;

    public static final int wheel2_vertical_view    =2131301414 ;

    /**
     * wheel1_vertical_view and wheel2_vertical_view hold 2131301413 and 2131301414, while
     * wheel_vertical_view sits at 2131301418 because the digits sort before '_'.
     */
    public static final int wheel_vertical_view   =2131301418 ;

    public static final int wide  =2131301419 ;

    public static final int withText    =2131301463 ;

    /**
     * withText (2131301463) precedes withinBounds (2131301464) because 'T' is lower than 'i'.
     */
    public static final int withinBounds    =2131301464 ;

    public static final int wrap    =2131301471 ;

    /**
     * wrap (2131301471) and wrap_content (2131301472) are adjacent.
     */
    public static final int wrap_content    =2131301472 ;

    public static final int year  =2131301479 ;

    public static final int zero_corner_chip    =2131301480 ;

    public static final int zoomin    =2131301487 ;

    /**
     * zoomout holds the largest value, 2131301489, which is 5232 above the smallest, BOTTOM_END
     * (2131296257). zoomin sits two below at 2131301487.
     */
    public static final int zoomout   =2131301489 ;





}
