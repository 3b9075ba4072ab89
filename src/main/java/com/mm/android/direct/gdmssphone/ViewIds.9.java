package com.mm.android.direct.gdmssphone;

/** View resource identifiers. */
public final class ViewIds {
    /**
     * Every field is a compile-time constant, so the compiler copies its value into each class
     * that reads it. Changing a number here only reaches callers that are compiled again. Because
     * the values are constant expressions, they can also serve as switch case labels.
     */
    public static final int summer_time_from_layout = 2131300770;
    public static final int summer_time_from_rl = 2131300771;
    public static final int summer_time_from_time = 2131300772;
    public static final int summer_time_setting_ll = 2131300773;
    /**
     * summer_time_to_date comes before summer_time_to_layout because 'd' sorts before 'l'. The
     * grouping is alphabetical, not by screen.
     */
    public static final int summer_time_to_date = 2131300774;
    public static final int summer_time_to_layout = 2131300775;
    public static final int summer_time_to_rl = 2131300776;
    public static final int summer_time_to_time = 2131300777;
    public static final int summer_time_week_rl = 2131300778;
    public static final int summer_week_date_iv = 2131300779;
    /**
     * A name shared by two layouts still maps to this one id. findViewById returns whichever
     * matching view the searched hierarchy yields first, so the id alone does not say which layout
     * it came from.
     */
    public static final int sun = 2131300780;
    public static final int sv_disk = 2131300781;
    public static final int swipe = 2131300782;
    public static final int swipe_content = 2131300783;
    public static final int swipe_item = 2131300784;
    public static final int swipe_layout = 2131300785;
    public static final int swipe_left = 2131300786;
    public static final int swipe_refresh_layout = 2131300787;
    public static final int swipe_right = 2131300788;
    public static final int switch_area = 2131300789;
    public static final int switch_btn = 2131300790;
    public static final int switch_open_layout = 2131300791;
    public static final int sync_dev_dismiss_progress_dialog = 2131300792;
    public static final int sync_dev_local_record_state = 2131300793;
    public static final int sync_dev_show_progress_dialog = 2131300794;
    public static final int sync_dev_speech_interaction_state = 2131300795;
    public static final int sync_dev_toast_msg = 2131300796;
    public static final int synchronize_local_help = 2131300797;
    public static final int synchronize_local_name_title = 2131300798;
    public static final int synchronize_local_row = 2131300799;
    public static final int synchronize_local_switch = 2131300800;
    public static final int synchronize_progress_bar = 2131300801;
    public static final int synchronize_root_layout = 2131300802;
    public static final int sys_msg;
    public static final int sys_msg_line = 2131300804;
    public static final int system_integrity_check_area = 2131300805;
    public static final int system_integrity_check_tip = 2131300806;
    public static final int system_mark_img = 2131300807;
    public static final int system_msg = 2131300808;
    public static final int system_msg_mark_iv = 2131300809;
    public static final int system_msg_mark_ll = 2131300810;
    public static final int system_msg_time_tv = 2131300811;
    public static final int system_msg_title_tv = 2131300812;
    public static final int system_news = 2131300813;
    public static final int system_news_dot = 2131300814;
    public static final int system_news_img = 2131300815;
    public static final int system_permission_setting;
    public static final int system_push_close = 2131300817;
    public static final int system_push_content_ll = 2131300818;
    public static final int system_push_goto_detail = 2131300819;
    public static final int system_push_title = 2131300820;
    public static final int system_state_check_area = 2131300821;
    /**
     * tabLayout and tabMode come before tab_anim because uppercase letters sort below '_' in
     * ASCII. tablet comes after tab_txt for the same reason, since lowercase 'l' is above '_'.
     */
    public static final int tabLayout = 2131300822;
    public static final int tabMode = 2131300823;
    public static final int tab_anim = 2131300824;
    public static final int tab_bottom_rl = 2131300825;
    public static final int tab_img = 2131300826;
    public static final int tab_img_container = 2131300827;
    public static final int tab_line = 2131300828;
    public static final int tab_main = 2131300829;
    public static final int tab_sub = 2131300830;
    public static final int tab_txt = 2131300831;
    public static final int tablet = 2131300832;
    public static final int tabs_title_center = 2131300833;
    /**
     * If one of these tag ids is used as the key for View.setTag(int, Object), the key has to be
     * an app resource id like these. The platform rejects keys that belong to no package or to the
     * framework.
     */
    public static final int tag = 2131300834;
    public static final int tag_accessibility_actions = 2131300835;
    public static final int tag_accessibility_clickable_spans = 2131300836;
    public static final int tag_accessibility_heading = 2131300837;
    public static final int tag_accessibility_pane_title = 2131300838;
    public static final int tag_is_load = 2131300839;
    public static final int tag_live = 2131300840;
    public static final int tag_live_tv = 2131300841;
    public static final int tag_parent = 2131300842;
    public static final int tag_photo = 2131300843;
    public static final int tag_photo_tv = 2131300844;
    public static final int tag_screen_reader_focusable = 2131300845;
    public static final int tag_transition_group = 2131300846;
    public static final int tag_unhandled_key_event_manager = 2131300847;
    public static final int tag_unhandled_key_listeners = 2131300848;
    public static final int tag_video = 2131300849;
    /**
     * tag_video and tag_video_tv are distinct ids, one apart. The same holds for the tag_live and
     * tag_photo pairs above, so the two members of a pair cannot stand in for each other.
     */
    public static final int tag_video_tv = 2131300850;
    public static final int talk_btn = 2131300851;
    public static final int talk_btn_hor = 2131300852;
    public static final int talk_favorite = 2131300853;
    public static final int tamper_status_tv = 2131300854;
    public static final int target_ip = 2131300855;
    public static final int tcm_device_tip_tv = 2131300856;
    public static final int tcp_port = 2131300857;
    public static final int temp_alarm = 2131300858;
    public static final int temp_high_value = 2131300859;
    public static final int temp_lower_value = 2131300860;
    public static final int temp_max_tv = 2131300861;
    public static final int temp_min_tv = 2131300862;
    public static final int temp_password_rl = 2131300863;
    public static final int temp_password_tv = 2131300864;
    public static final int temp_tip = 2131300865;
    public static final int temper_area = 2131300866;
    public static final int temper_num = 2131300867;
    public static final int temper_num_simple = 2131300868;
    public static final int temperature_c_max = 2131300869;
    public static final int temperature_c_min = 2131300870;
    public static final int temperature_c_rl = 2131300871;
    public static final int temperature_c_seekbar = 2131300872;
    public static final int temperature_rh_rl = 2131300873;
    public static final int temperature_rh_seekbar = 2131300874;
    public static final int temperature_rh_switch = 2131300875;
    public static final int term_four = 2131300876;
    public static final int term_four_1 = 2131300877;
    public static final int term_four_2 = 2131300878;
    public static final int term_one = 2131300879;
    public static final int term_three = 2131300880;
    public static final int term_two = 2131300881;
    public static final int test_checkbox_android_button_tint = 2131300882;
    public static final int test_checkbox_app_button_tint = 2131300883;
    public static final int test_mode_area = 2131300884;
    public static final int test_mode_area_list = 2131300885;
    public static final int test_mode_area_parts_list = 2131300886;
    public static final int test_mode_control = 2131300887;
    public static final int test_mode_control_text = 2131300888;
    public static final int test_radiobutton_android_button_tint = 2131300889;
    public static final int test_radiobutton_app_button_tint = 2131300890;
    /**
     * text, text2, text_1, text_2 and text_3 are five separate ids. text2 (2131300892) and text_2
     * (2131300900) differ, so dropping or adding the underscore in a lookup finds a different view
     * or none.
     */
    public static final int text = 2131300891;
    public static final int text2 = 2131300892;
    public static final int textEnd = 2131300893;
    public static final int textPassword = 2131300894;
    public static final int textSpacerNoButtons = 2131300895;
    public static final int textSpacerNoTitle = 2131300896;
    public static final int textStart = 2131300897;
    /**
     * textView1 sorts before text_1 because 'V' is below '_' in ASCII.
     */
    public static final int textView1 = 2131300898;
    public static final int text_1 = 2131300899;
    public static final int text_2 = 2131300900;
    public static final int text_3 = 2131300901;
    public static final int text_input_end_icon = 2131300902;
    public static final int text_input_start_icon = 2131300903;
    public static final int text_playback = 2131300904;
    public static final int text_preview = 2131300905;
    public static final int text_type = 2131300906;
    public static final int text_view = 2131300907;
    public static final int textandedit = 2131300908;
    public static final int textinput_counter = 2131300909;
    public static final int textinput_error = 2131300910;
    public static final int textinput_helper_text = 2131300911;
    public static final int textinput_placeholder = 2131300912;
    public static final int textinput_prefix_text = 2131300913;
    public static final int textinput_suffix_text = 2131300914;
    public static final int third_change_type_area = 2131300915;
    public static final int third_change_type_email = 2131300916;
    public static final int third_change_type_email_iv = 2131300917;
    public static final int third_change_type_email_tv = 2131300918;
    public static final int third_change_type_phone = 2131300919;
    public static final int third_change_type_phone_iv = 2131300920;
    public static final int third_change_type_phone_tv = 2131300921;
    public static final int third_et_valid_code = 2131300922;
    public static final int third_login = 2131300923;
    public static final int third_login_layout = 2131300924;
    public static final int third_login_logo = 2131300925;
    public static final int third_login_tv = 2131300926;
    public static final int third_party_chime_ok = 2131300927;
    public static final int third_submit_button = 2131300928;
    public static final int third_valid_code_again = 2131300929;
    public static final int third_verification_code_tv = 2131300930;
    public static final int time = 2131300931;
    /**
     * The six timeN groups each take three consecutive values in alarm, motion, normal order. For
     * example, time1_alarm is 2131300932, time2_alarm is 2131300935 and time6_alarm is 2131300947,
     * which is 2131300932 + 3*5. Code that derives one id from another by such arithmetic breaks
     * as soon as any name is added within this range.
     */
    public static final int time1_alarm = 2131300932;
    public static final int time1_motion = 2131300933;
    public static final int time1_normal = 2131300934;
    public static final int time2_alarm = 2131300935;
    public static final int time2_motion = 2131300936;
    public static final int time2_normal = 2131300937;
    public static final int time3_alarm = 2131300938;
    public static final int time3_motion = 2131300939;
    public static final int time3_normal = 2131300940;
    public static final int time4_alarm = 2131300941;
    public static final int time4_motion = 2131300942;
    public static final int time4_normal = 2131300943;
    public static final int time5_alarm = 2131300944;
    public static final int time5_motion = 2131300945;
    public static final int time5_normal = 2131300946;
    public static final int time6_alarm = 2131300947;
    public static final int time6_motion = 2131300948;
    public static final int time6_normal = 2131300949;
    /**
     * timePicker (2131300950) and timepicker (2131300986) differ only in case. Java names are
     * case-sensitive, so these are separate fields with separate values and are not
     * interchangeable.
     */
    public static final int timePicker = 2131300950;
    /**
     * timePicker2 is its own id, one above timePicker. It is not an index into a series.
     */
    public static final int timePicker2 = 2131300951;
    public static final int timeTv = 2131300952;
    public static final int time_area = 2131300953;
    public static final int time_choose = 2131300954;
    public static final int time_defence_area = 2131300955;
    public static final int time_defence_area_item = 2131300956;
    public static final int time_defence_edit_name = 2131300957;
    public static final int time_defence_select = 2131300958;
    public static final int time_defence_time = 2131300959;
    public static final int time_defence_week_item = 2131300960;
    public static final int time_defence_week_select = 2131300961;
    public static final int time_expired_tv = 2131300962;
    public static final int time_gaps_rv = 2131300963;
    public static final int time_gaps_tv = 2131300964;
    public static final int time_interval_item = 2131300965;
    public static final int time_layout = 2131300966;
    public static final int time_link_scene = 2131300967;
    public static final int time_link_title = 2131300968;
    public static final int time_list = 2131300969;
    public static final int time_quantum_srv = 2131300970;
    public static final int time_quantum_tv = 2131300971;
    public static final int time_section_img = 2131300972;
    public static final int time_section_layout;
    public static final int time_section_name = 2131300974;
    public static final int time_section_tip;
    public static final int time_section_value;
    public static final int time_select = 2131300977;
    public static final int time_str = 2131300978;
    public static final int time_text = 2131300979;
    public static final int time_tv = 2131300980;
    public static final int time_type = 2131300981;
    public static final int time_zone_list = 2131300982;
    public static final int time_zone_name = 2131300983;
    public static final int time_zone_right_area = 2131300984;
    public static final int time_zone_select = 2131300985;
    public static final int timepicker = 2131300986;
    public static final int tip = 2131300987;
    public static final int tipTv = 2131300988;
    public static final int tip_light_title = 2131300989;
    public static final int tip_talking = 2131300990;
    public static final int tip_talking_ll = 2131300991;
    public static final int tips;
    public static final int tips1 = 2131300993;
    /**
     * Each tipsN has a tipsN_ReusePad partner exactly one above it; for example, tips1
     * (2131300993) pairs with tips1_ReusePad (2131300994). A view found by one of them will not be
     * found by the other.
     */
    public static final int tips1_ReusePad = 2131300994;
    public static final int tips2 = 2131300995;
    public static final int tips2_ReusePad = 2131300996;
    public static final int tips3 = 2131300997;
    public static final int tips3_ReusePad = 2131300998;
    public static final int tips4 = 2131300999;
    public static final int tips4_ReusePad = 2131301000;
    /**
     * tips_area and tips_area_ReusePad follow the same one-apart pairing.
     */
    public static final int tips_area = 2131301001;
    public static final int tips_area_ReusePad = 2131301002;
    public static final int tips_img = 2131301003;
    /**
     * titie_layout sorts before title because 'i' is below 'l' at the fourth letter. It is a
     * separate id from title_layout (2131301021).
     */
    public static final int titie_layout = 2131301004;
    public static final int title;
    public static final int titleDividerNoCustom = 2131301006;
    public static final int titleTv = 2131301007;
    public static final int title_account_upgrade;
    public static final int title_area = 2131301009;
    public static final int title_arrow_iv = 2131301010;
    public static final int title_back = 2131301011;
    public static final int title_center;
    public static final int title_center_image = 2131301013;
    public static final int title_center_layout = 2131301014;
    public static final int title_center_parent = 2131301015;
    public static final int title_delete = 2131301016;
    public static final int title_direct_btn = 2131301017;
    /**
     * title_divder (2131301018) and title_divider (2131301019) are two separate ids one apart.
     * Looking a view up with one will not find a view that was assigned the other.
     */
    public static final int title_divder = 2131301018;
    public static final int title_divider = 2131301019;
    public static final int title_filter = 2131301020;
    public static final int title_layout = 2131301021;
    public static final int title_left_image;
    /**
     * title_left_image2 is its own id and does not depend on title_left_image having any value.
     * The same holds for title_right_image2 and title_rightex_image2 below.
     */
    public static final int title_left_image2 = 2131301023;
    public static final int title_left_layout = 2131301024;
    public static final int title_left_text = 2131301025;
    public static final int title_leftex_image = 2131301026;
    public static final int title_leftex_txt = 2131301027;
    public static final int title_login = 2131301028;
    public static final int title_login_icon = 2131301029;
    public static final int title_login_name = 2131301030;
    public static final int title_motion_area = 2131301031;
    public static final int title_name = 2131301032;
    public static final int title_preview = 2131301033;
    public static final int title_right_image;
    public static final int title_right_image2 = 2131301035;
    public static final int title_right_join = 2131301036;
    public static final int title_right_layout = 2131301037;
    /**
     * title_right_real_txt, title_right_text_round and title_right_txt are three distinct ids.
     * Each needs its own lookup.
     */
    public static final int title_right_real_txt = 2131301038;
    public static final int title_right_test_image = 2131301039;
    public static final int title_right_text;
    public static final int title_right_text_round = 2131301041;
    public static final int title_right_txt = 2131301042;
    public static final int title_rightex_image = 2131301043;
    public static final int title_rightex_image2 = 2131301044;
    public static final int title_root = 2131301045;
    public static final int title_select = 2131301046;
    public static final int title_subscribe = 2131301047;
    public static final int title_tag = 2131301048;
    public static final int title_template = 2131301049;
    public static final int title_tv = 2131301050;
    /**
     * title_tv, title_txt and titleTv (2131301007) are three different ids. titleTv sorts earlier
     * because 'T' is below '_' in ASCII.
     */
    public static final int title_txt = 2131301051;
    public static final int title_vg = 2131301052;
    public static final int to_date_picker = 2131301053;
    public static final int to_date_time_Layout = 2131301054;
    public static final int to_time_picker = 2131301055;
    public static final int toast_content = 2131301056;
    public static final int toast_flag_iv = 2131301057;
    public static final int toast_img = 2131301058;
    public static final int toast_text = 2131301059;
    public static final int today_frame = 2131301060;
    public static final int toggle = 2131301061;
    public static final int tool_bar = 2131301062;
    public static final int tool_bar_container = 2131301063;
    public static final int tool_bar_txt = 2131301064;
    public static final int tool_img = 2131301065;
    public static final int tool_name = 2131301066;
    public static final int top = 2131301067;
    public static final int topPanel = 2131301068;
    public static final int top_container = 2131301069;
    public static final int top_control_container = 2131301070;
    public static final int top_control_view = 2131301071;
    public static final int top_control_view_container = 2131301072;
    public static final int top_move = 2131301073;
    public static final int top_view = 2131301074;
    public static final int total_btn = 2131301075;
    public static final int touch_outside = 2131301076;
    public static final int transfer_company_name = 2131301077;
    public static final int transfer_info = 2131301078;
    public static final int transfer_logo = 2131301079;
    public static final int transfer_time = 2131301080;
    public static final int transitionToEnd = 2131301081;
    public static final int transitionToStart = 2131301082;
    public static final int transition_current_scene = 2131301083;
    public static final int transition_layout_save = 2131301084;
    public static final int transition_position = 2131301085;
    public static final int transition_scene_layoutid_cache = 2131301086;
    public static final int transition_transform = 2131301087;
    public static final int triangle = 2131301088;
    /**
     * tv and the tvX fields sort ahead of every tv_* field because uppercase letters are below
     * '_'. tvTitle (2131301093) and tv_title (2131301249) are therefore far apart and cannot
     * replace each other.
     */
    public static final int tv = 2131301089;
    public static final int tvAdd = 2131301090;
    public static final int tvCancel = 2131301091;
    public static final int tvDesc = 2131301092;
    public static final int tvTitle = 2131301093;
    public static final int tv_account_upgrade_home_tip1 = 2131301094;
    public static final int tv_add_card_tips = 2131301095;
    public static final int tv_add_success_tip = 2131301096;
    public static final int tv_address = 2131301097;
    public static final int tv_alarm_part_name = 2131301098;
    public static final int tv_alarm_part_sum = 2131301099;
    public static final int tv_allow_finger_login = 2131301100;
    public static final int tv_allow_lc_decode = 2131301101;
    public static final int tv_arc_main_power_status_left = 2131301102;
    public static final int tv_arc_username = 2131301103;
    public static final int tv_area_id = 2131301104;
    public static final int tv_area_name = 2131301105;
    public static final int tv_associated_users = 2131301106;
    public static final int tv_authority = 2131301107;
    public static final int tv_brow_period = 2131301108;
    public static final int tv_btn_ok = 2131301109;
    public static final int tv_build_date = 2131301110;
    /**
     * tv_cancel is separate from tvCancel (2131301091), tv_cancel_configure and tv_cancel_fp.
     */
    public static final int tv_cancel = 2131301111;
    public static final int tv_cancel_configure = 2131301112;
    public static final int tv_cancel_fp = 2131301113;
    public static final int tv_card_id = 2131301114;
    public static final int tv_check_in_check_out = 2131301115;
    public static final int tv_choose_date = 2131301116;
    public static final int tv_close = 2131301117;
    public static final int tv_cloud_device_name = 2131301118;
    public static final int tv_company_name = 2131301119;
    public static final int tv_confirm = 2131301120;
    public static final int tv_contact = 2131301121;
    public static final int tv_content = 2131301122;
    public static final int tv_content_img = 2131301123;
    public static final int tv_content_time = 2131301124;
    public static final int tv_content_title = 2131301125;
    public static final int tv_countdown = 2131301126;
    public static final int tv_current_server = 2131301127;
    public static final int tv_custom_tips = 2131301128;
    public static final int tv_day = 2131301129;
    public static final int tv_ddns_address = 2131301130;
    public static final int tv_ddns_domain_tip = 2131301131;
    public static final int tv_ddns_keep_live_time = 2131301132;
    public static final int tv_ddns_keep_live_time_tip = 2131301133;
    public static final int tv_ddns_pwd_tip = 2131301134;
    public static final int tv_ddns_type = 2131301135;
    public static final int tv_ddns_username_tip = 2131301136;
    public static final int tv_default_tips = 2131301137;
    public static final int tv_delete = 2131301138;
    public static final int tv_deposit_entrust_permission = 2131301139;
    public static final int tv_deposit_expiry_date = 2131301140;
    /**
     * tv_desc and tvDesc (2131301092) are distinct ids, so a lookup must use the same spelling the
     * view was given.
     */
    public static final int tv_desc = 2131301141;
    public static final int tv_detail = 2131301142;
    public static final int tv_detail_tip = 2131301143;
    public static final int tv_device_edit_user_holding_code = 2131301144;
    public static final int tv_device_edit_user_pwd = 2131301145;
    public static final int tv_device_key_relation_tips = 2131301146;
    public static final int tv_device_model_label = 2131301147;
    public static final int tv_device_name = 2131301148;
    public static final int tv_email = 2131301149;
    public static final int tv_emergency = 2131301150;
    public static final int tv_emergency_ganged = 2131301151;
    public static final int tv_empty_tips = 2131301152;
    public static final int tv_end_time = 2131301153;
    public static final int tv_error_tip = 2131301154;
    public static final int tv_failed = 2131301155;
    public static final int tv_fire = 2131301156;
    public static final int tv_fire_ganged = 2131301157;
    public static final int tv_general_motion_zone = 2131301158;
    public static final int tv_goto_connect = 2131301159;
    public static final int tv_goto_connect_ll = 2131301160;
    public static final int tv_group_name = 2131301161;
    public static final int tv_guide_tip1 = 2131301162;
    public static final int tv_guide_tip2 = 2131301163;
    public static final int tv_hide_playwindow_calling_title = 2131301164;
    public static final int tv_icon = 2131301165;
    public static final int tv_image_show_tip = 2131301166;
    public static final int tv_item_title = 2131301167;
    public static final int tv_last_day = 2131301168;
    public static final int tv_leave_feedback = 2131301169;
    /**
     * tv_left and tv_left_btn are adjacent but separate, as are tv_right and tv_right_btn further
     * down.
     */
    public static final int tv_left = 2131301170;
    public static final int tv_left_btn = 2131301171;
    public static final int tv_licence = 2131301172;
    public static final int tv_load_more_message = 2131301173;
    public static final int tv_loading_tip;
    public static final int tv_loading_tip2;
    public static final int tv_login_button = 2131301176;
    public static final int tv_maintain_service_des = 2131301177;
    public static final int tv_medical = 2131301178;
    public static final int tv_medical_ganged = 2131301179;
    public static final int tv_message = 2131301180;
    public static final int tv_mode_config = 2131301181;
    public static final int tv_mode_guidance = 2131301182;
    public static final int tv_model = 2131301183;
    public static final int tv_modify = 2131301184;
    public static final int tv_month = 2131301185;
    public static final int tv_more = 2131301186;
    public static final int tv_name = 2131301187;
    public static final int tv_name_tip = 2131301188;
    public static final int tv_next = 2131301189;
    public static final int tv_next_day = 2131301190;
    public static final int tv_no_area = 2131301191;
    public static final int tv_no_content_tip = 2131301192;
    public static final int tv_no_result_tip = 2131301193;
    public static final int tv_no_search_result_tip;
    public static final int tv_not_now = 2131301195;
    public static final int tv_open_fp = 2131301196;
    public static final int tv_open_source_info = 2131301197;
    public static final int tv_other = 2131301198;
    public static final int tv_other_reset_method = 2131301199;
    public static final int tv_person_info_view = 2131301200;
    public static final int tv_platform_upgrade_enable = 2131301201;
    public static final int tv_platform_upgrade_info = 2131301202;
    public static final int tv_play = 2131301203;
    public static final int tv_pos_info = 2131301204;
    public static final int tv_pwd_title = 2131301205;
    public static final int tv_quick_response = 2131301206;
    public static final int tv_refresh = 2131301207;
    public static final int tv_refresh_image = 2131301208;
    public static final int tv_remote_control_time_section_tip = 2131301209;
    public static final int tv_remote_dejitter = 2131301210;
    public static final int tv_remote_delay = 2131301211;
    public static final int tv_remote_pir_detail_mode = 2131301212;
    public static final int tv_remote_region = 2131301213;
    public static final int tv_remote_sensitivity = 2131301214;
    public static final int tv_reset_code;
    public static final int tv_restart = 2131301216;
    public static final int tv_retransmissions_number = 2131301217;
    public static final int tv_right = 2131301218;
    public static final int tv_right_btn = 2131301219;
    public static final int tv_right_content = 2131301220;
    public static final int tv_right_error = 2131301221;
    public static final int tv_role = 2131301222;
    public static final int tv_room = 2131301223;
    public static final int tv_safety_code_tip = 2131301224;
    public static final int tv_schedule = 2131301225;
    public static final int tv_security_code = 2131301226;
    public static final int tv_sim1 = 2131301227;
    public static final int tv_sim2 = 2131301228;
    public static final int tv_sim_status_left = 2131301229;
    public static final int tv_single_btn = 2131301230;
    public static final int tv_sleep_countdown_tip = 2131301231;
    public static final int tv_sn;
    public static final int tv_sn_title = 2131301233;
    public static final int tv_special_device_storage_value = 2131301234;
    public static final int tv_start_time = 2131301235;
    public static final int tv_status = 2131301236;
    public static final int tv_sub_title = 2131301237;
    public static final int tv_submit = 2131301238;
    public static final int tv_tab_title = 2131301239;
    /**
     * tv_text and tv_text2 are one apart. tv_text2 is a separate id, not a suffix applied to
     * tv_text.
     */
    public static final int tv_text = 2131301240;
    public static final int tv_text2 = 2131301241;
    public static final int tv_text_count = 2131301242;
    public static final int tv_text_extra_channel = 2131301243;
    public static final int tv_text_extra_device = 2131301244;
    public static final int tv_text_reset_pwd_desc = 2131301245;
    public static final int tv_third_part_info_view = 2131301246;
    public static final int tv_tip = 2131301247;
    /**
     * tv_tip and tv_tips are separate ids that differ by a single letter.
     */
    public static final int tv_tips = 2131301248;
    /**
     * This is the last field and the highest value, 0x7F091381. A name sorting after tv_title
     * would continue the sequence at 2131301250.
     */
    public static final int tv_title = 2131301249;
}
