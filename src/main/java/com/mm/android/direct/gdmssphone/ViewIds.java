/*
 * Assigns one fixed int value to each field name and holds no methods and nothing that changes
 * after start-up. Most fields get their number right on the declaration. The rest are declared
 * bare and receive their number in the one static block at the end, which the JVM runs once, when
 * the class is first initialized. Values run from 2131296256 (ALT) to 2131301490 (zoomout_hor),
 * mostly in decimal but with one long stretch in hexadecimal. Taken in value order, neighbouring
 * fields usually differ by exactly one, so any declaration can be checked against the numbers on
 * either side of it.
 */
package com.mm.android.direct.gdmssphone;

// Resource id constants for UI views.
/**
 * Every field is a compile-time constant, so other classes compile the literal value into their
 * own code. After changing a value here, recompile every class that reads it, or those classes
 * keep using the old number. Being constants, these fields can also serve as switch case labels.
 * The class is final, so no subclass can add or hide an entry.
 */
// View identifier constants, from iv_loading through middle_line.
/**
 * Every field given a constant initializer here is a compile-time constant, so javac copies its
 * number into each class that reads it rather than looking it up at run time. Changing a value in
 * this file has no effect on already compiled callers until they are rebuilt too. Because the
 * values are constant expressions, they can also serve as switch case labels. A switch rejects two
 * labels with the same number, so no two names may share a value if both are used as cases in one
 * switch.
 */
// View resource ID constants.
/** View resource identifiers. */
/**
 * Holds one int id per view name. Two kinds of field sit side by side here. A field with an
 * initializer on its declaration is a constant variable. javac copies its value into every class
 * that uses it, so it can serve as a switch case label, and changing it means recompiling all of
 * its users. A field without an initializer is a blank final set in the static block below.
 * Callers read it at run time, which first runs this class's initializer, and it cannot be used as
 * a case label.
 */
// Public static final integer view identifiers.
public final class ViewIds {
    /**
     * ALT holds the smallest value in the class, 2131296256, which is 0x7f090000 in hexadecimal.
     * The hex literals later in the class are offsets from this same base. For example, 0x7f090dee
     * is 2131296256 + 0xdee (3566) = 2131299822, so those entries read as decimal continue the run
     * without a break.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    public static final int FixedBehind = 2131296261;
    public static final int FixedFront = 2131296262;
    public static final int META = 2131296263;
    /**
     * The names here are ordered by character code, not case-blind. Uppercase letters sort before
     * lowercase ones, so META (2131296263, final letters 'E' = 69) comes before MatchLayout
     * (2131296264, 'a' = 97). The upper- and mixed-case names as a group sort ahead of every
     * lowercase name such as abl_appbar (2131296275).
     */
    public static final int MatchLayout = 2131296264;
    public static final int NO_DEBUG = 2131296265;
    public static final int SHIFT = 2131296266;
    public static final int SHOW_ALL = 2131296267;
    public static final int SHOW_PATH = 2131296268;
    public static final int SHOW_PROGRESS = 2131296269;
    public static final int SYM = 2131296270;
    /**
     * Java names are case-sensitive, so Scale (2131296271) and the lowercase scale (0x7f090fc2,
     * that is 2131300290) are two separate fields with different values. Writing the wrong case
     * compiles without error and quietly picks the other id.
     */
    public static final int Scale = 2131296271;
    public static final int TOP_END = 2131296272;
    public static final int TOP_START = 2131296273;
    public static final int Translate = 2131296274;
    public static final int abl_appbar = 2131296275;
    /**
     * Declared without an initializer. The static block gives it 2131296276, which places about
     * between abl_appbar (2131296275) and about_bell_add (2131296277) in value order. Searching
     * for the number finds it in the static block, not here.
     */
    public static final int about;
    public static final int about_bell_add = 2131296277;
    public static final int about_bell_ds_close = 2131296278;
    public static final int about_bell_ds_expand = 2131296279;
    public static final int about_bell_ds_expand_img = 2131296280;
    public static final int about_bell_ds_expand_name = 2131296281;
    public static final int about_bell_ds_list = 2131296282;
    public static final int about_bell_ds_selected = 2131296283;
    public static final int about_bell_ds_selected_title = 2131296284;
    public static final int about_bell_third_close = 2131296285;
    public static final int about_bell_third_name = 2131296286;
    public static final int about_bell_third_selected = 2131296287;
    /**
     * Declared bare. The static block assigns 2131296288, which falls between
     * about_bell_third_selected (2131296287) and about_sound_add (2131296289). The run of values
     * therefore stays unbroken even though this declaration shows no number.
     */
    public static final int about_red_img;
    public static final int about_sound_add = 2131296289;
    public static final int about_sound_close = 2131296290;
    public static final int about_sound_name = 2131296291;
    public static final int about_sound_selected = 2131296292;
    public static final int acc_modify_nickname_confirm = 2131296293;
    public static final int accelerate = 2131296294;
    /**
     * access_channel_num_name (2131296295) and can_access_channel_num_name (2131297208) are
     * separate fields whose names differ only by a prefix. A caller that means one and types the
     * other still compiles and gets a number about 900 away.
     */
    public static final int access_channel_num_name = 2131296295;
    public static final int access_channel_num_tv = 2131296296;
    public static final int access_control_btn_open_close = 2131296297;
    public static final int access_control_btn_preview = 2131296298;
    public static final int access_control_iv_open = 2131296299;
    public static final int access_control_iv_open_close = 2131296300;
    public static final int access_control_iv_preview = 2131296301;
    public static final int access_control_iv_statu = 2131296302;
    public static final int access_control_ll_load_more = 2131296303;
    public static final int access_control_ll_load_more_container = 2131296304;
    public static final int access_control_recyclerview = 2131296305;
    public static final int access_control_rl_device_container = 2131296306;
    public static final int access_control_rl_header_container = 2131296307;
    public static final int access_control_top_container = 2131296308;
    public static final int access_control_tv_open_close = 2131296309;
    public static final int access_control_tv_preview = 2131296310;
    public static final int access_control_tv_statu = 2131296311;
    public static final int accessibility_action_clickable_span = 2131296312;
    /**
     * The accessibility_custom_action_N values follow string order of their names, not numeric
     * order of N. _0 is 2131296313, _1 is 2131296314, and the next value, 2131296315, belongs to
     * _10, not _2. Code that computes accessibility_custom_action_0 + n gets the right field only
     * for n = 0 and n = 1.
     */
    public static final int accessibility_custom_action_0 = 2131296313;
    public static final int accessibility_custom_action_1 = 2131296314;
    public static final int accessibility_custom_action_10 = 2131296315;
    public static final int accessibility_custom_action_11 = 2131296316;
    public static final int accessibility_custom_action_12 = 2131296317;
    public static final int accessibility_custom_action_13 = 2131296318;
    public static final int accessibility_custom_action_14 = 2131296319;
    public static final int accessibility_custom_action_15 = 2131296320;
    public static final int accessibility_custom_action_16 = 2131296321;
    public static final int accessibility_custom_action_17 = 2131296322;
    public static final int accessibility_custom_action_18 = 2131296323;
    public static final int accessibility_custom_action_19 = 2131296324;
    /**
     * accessibility_custom_action_2 is 2131296325. It comes after _19 (2131296324) and before _20
     * (2131296326), because the string "2" sorts after "19". Adding 2 to
     * accessibility_custom_action_0 would give 2131296315, which is the value of _10.
     */
    public static final int accessibility_custom_action_2 = 2131296325;
    public static final int accessibility_custom_action_20 = 2131296326;
    public static final int accessibility_custom_action_21 = 2131296327;
    public static final int accessibility_custom_action_22 = 2131296328;
    public static final int accessibility_custom_action_23 = 2131296329;
    public static final int accessibility_custom_action_24 = 2131296330;
    public static final int accessibility_custom_action_25 = 2131296331;
    public static final int accessibility_custom_action_26 = 2131296332;
    public static final int accessibility_custom_action_27 = 2131296333;
    public static final int accessibility_custom_action_28 = 2131296334;
    public static final int accessibility_custom_action_29 = 2131296335;
    /**
     * accessibility_custom_action_3 (2131296336) sits after _29 and before _30 for the same
     * string-order reason. The run _0 to _31 still spans 32 consecutive values, from 2131296313 to
     * 2131296344, just not in numeric order of the suffix.
     */
    public static final int accessibility_custom_action_3 = 2131296336;
    public static final int accessibility_custom_action_30 = 2131296337;
    public static final int accessibility_custom_action_31 = 2131296338;
    public static final int accessibility_custom_action_4 = 2131296339;
    public static final int accessibility_custom_action_5 = 2131296340;
    public static final int accessibility_custom_action_6 = 2131296341;
    public static final int accessibility_custom_action_7 = 2131296342;
    public static final int accessibility_custom_action_8 = 2131296343;
    public static final int accessibility_custom_action_9 = 2131296344;
    public static final int accordion = 2131296345;
    public static final int account_cancellation = 2131296346;
    public static final int account_cancellation_line = 2131296347;
    public static final int account_cancellation_top_iv = 2131296348;
    public static final int account_confirm_password = 2131296349;
    public static final int account_email_layout = 2131296350;
    public static final int account_email_name = 2131296351;
    public static final int account_email_name_arrow_iv = 2131296352;
    public static final int account_head = 2131296353;
    public static final int account_head_arrow = 2131296354;
    public static final int account_head_img = 2131296355;
    public static final int account_info_account_tv = 2131296356;
    public static final int account_info_country_tv = 2131296357;
    public static final int account_info_device_list_layout = 2131296358;
    public static final int account_info_device_list_lv = 2131296359;
    public static final int account_info_export = 2131296360;
    public static final int account_info_export_line = 2131296361;
    public static final int account_info_head_img = 2131296362;
    public static final int account_info_header = 2131296363;
    public static final int account_iv = 2131296364;
    public static final int account_logout = 2131296365;
    public static final int account_msg = 2131296366;
    public static final int account_nick_name = 2131296367;
    public static final int account_nick_name_arrow_iv = 2131296368;
    public static final int account_nick_name_layout = 2131296369;
    public static final int account_password = 2131296370;
    public static final int account_tag_name = 2131296371;
    public static final int account_type_text = 2131296372;
    public static final int account_username = 2131296373;
    public static final int account_username_icon = 2131296374;
    /**
     * action0 (2131296375) comes before action_bar (2131296376) because the character '0' (48)
     * sorts before '_' (95). The same rule puts names ending in a digit ahead of names that
     * continue with an underscore throughout the class.
     */
    public static final int action0 = 2131296375;
    public static final int action_bar = 2131296376;
    public static final int action_bar_activity_content = 2131296377;
    public static final int action_bar_container = 2131296378;
    public static final int action_bar_root = 2131296379;
    public static final int action_bar_spinner = 2131296380;
    public static final int action_bar_subtitle = 2131296381;
    public static final int action_bar_title = 2131296382;
    public static final int action_container = 2131296383;
    public static final int action_context_bar = 2131296384;
    public static final int action_divider = 2131296385;
    public static final int action_image = 2131296386;
    public static final int action_menu_divider = 2131296387;
    public static final int action_menu_presenter = 2131296388;
    public static final int action_mode_bar = 2131296389;
    public static final int action_mode_bar_stub = 2131296390;
    public static final int action_mode_close_button = 2131296391;
    public static final int action_text = 2131296392;
    public static final int actions = 2131296393;
    public static final int activity_chooser_view_content = 2131296394;
    public static final int activity_face_detect_beard = 2131296395;
    public static final int activity_face_detect_glasses = 2131296396;
    public static final int activity_face_detect_man = 2131296397;
    public static final int activity_face_detect_mask = 2131296398;
    public static final int activity_face_detect_smile = 2131296399;
    public static final int adapter_root = 2131296400;
    public static final int adaptive_layout = 2131296401;
    public static final int add = 2131296402;
    public static final int addTv = 2131296403;
    public static final int add_about_bell_list = 2131296404;
    public static final int add_about_ds_electronic_chime = 2131296405;
    public static final int add_about_ds_mechanical_chime = 2131296406;
    public static final int add_about_ds_save = 2131296407;
    public static final int add_about_ds_select_about = 2131296408;
    public static final int add_about_ds_select_about_value = 2131296409;
    public static final int add_about_ds_select_ring = 2131296410;
    public static final int add_about_ds_select_ring_value = 2131296411;
    public static final int add_about_ds_title = 2131296412;
    public static final int add_about_ds_wifi_chime = 2131296413;
    public static final int add_about_electronic_chime = 2131296414;
    public static final int add_about_mechanical_chime = 2131296415;
    public static final int add_card_tv = 2131296416;
    public static final int add_channel = 2131296417;
    public static final int add_detector_new_step1_next = 2131296418;
    public static final int add_detector_step1_add_gate = 2131296419;
    public static final int add_detector_step1_next = 2131296420;
    public static final int add_detector_step1_title = 2131296421;
    public static final int add_detector_step2_go_add_gate = 2131296422;
    public static final int add_detector_step2_next = 2131296423;
    public static final int add_detector_step2_title = 2131296424;
    public static final int add_detector_step3_tip_restart = 2131296425;
    public static final int add_detector_step3_unpair_next = 2131296426;
    public static final int add_detector_step3_unpair_title = 2131296427;
    public static final int add_detector_step4_cancel = 2131296428;
    public static final int add_detector_step4_title = 2131296429;
    public static final int add_detector_step5_done = 2131296430;
    public static final int add_detector_step5_restart = 2131296431;
    public static final int add_detector_step5_title = 2131296432;
    public static final int add_detector_step6_create = 2131296433;
    public static final int add_detector_step6_title = 2131296434;
    public static final int add_device = 2131296435;
    public static final int add_device_back_home = 2131296436;
    public static final int add_device_config_right_title_enable_false = 2131296437;
    public static final int add_device_cover = 2131296438;
    public static final int add_device_cover_add = 2131296439;
    public static final int add_device_date_split = 2131296440;
    public static final int add_device_date_time_from = 2131296441;
    public static final int add_device_date_time_to = 2131296442;
    public static final int add_device_def_switch = 2131296443;
    public static final int add_device_get_device_type = 2131296444;
    public static final int add_device_go_home_page = 2131296445;
    public static final int add_device_go_to_lan = 2131296446;
    public static final int add_device_go_to_wlan = 2131296447;
    public static final int add_device_help_solution_start_connect_platform = 2131296448;
    public static final int add_device_help_solution_try_again = 2131296449;
    public static final int add_device_init_right_title = 2131296450;
    public static final int add_device_init_right_title_enable = 2131296451;
    public static final int add_device_init_title_center = 2131296452;
    public static final int add_device_repeater = 2131296453;
    public static final int add_device_restart_scan = 2131296454;
    public static final int add_device_right_title_enable_false = 2131296455;
    public static final int add_device_right_title_enable_true = 2131296456;
    public static final int add_device_right_title_text_change = 2131296457;
    public static final int add_device_right_title_visibilty = 2131296458;
    public static final int add_device_set_scan_call_back = 2131296459;
    public static final int add_device_summer_time_select = 2131296460;
    public static final int add_device_summer_time_switch = 2131296461;
    public static final int add_device_tiem_zone_preview = 2131296462;
    public static final int add_device_time_zone = 2131296463;
    public static final int add_device_time_zone_right = 2131296464;
    public static final int add_device_time_zone_save_text = 2131296465;
    public static final int add_device_timezone_text = 2131296466;
    public static final int add_device_timezone_utc = 2131296467;
    public static final int add_device_type_choose_right_title_visibilty = 2131296468;
    public static final int add_device_type_choose_set_center_title = 2131296469;
    public static final int add_evidence = 2131296470;
    public static final int add_evidence_add = 2131296471;
    public static final int add_group_tag = 2131296472;
    public static final int add_local_cloud_layout = 2131296473;
    public static final int add_parent = 2131296474;
    public static final int add_select_access_control_type_rv = 2131296475;
    public static final int add_select_detector_type_rv = 2131296476;
    public static final int add_select_intrusion_hub_type_rv = 2131296477;
    public static final int add_select_other_type_rv = 2131296478;
    public static final int add_select_type_rv = 2131296479;
    public static final int add_select_video_door_type_rv = 2131296480;
    public static final int add_sensor_tv = 2131296481;
    public static final int add_third_party_chime = 2131296482;
    public static final int add_time_quantum_tv = 2131296483;
    public static final int add_to_cloud = 2131296484;
    public static final int add_to_local = 2131296485;
    public static final int adddevice_framelayout = 2131296486;
    public static final int addmode_dahua = 2131296487;
    public static final int addmode_ip = 2131296488;
    public static final int addmode_p2p = 2131296489;
    public static final int addmode_quick = 2131296490;
    public static final int address_expand_btn = 2131296491;
    public static final int address_layout = 2131296492;
    public static final int address_name = 2131296493;
    public static final int address_row = 2131296494;
    public static final int adjust_height = 2131296495;
    public static final int adjust_width = 2131296496;
    public static final int agree = 2131296497;
    public static final int agree_sel = 2131296498;
    public static final int alarm_acitivty_item_layout = 2131296499;
    public static final int alarm_alarmout = 2131296500;
    public static final int alarm_alarmout_channel = 2131296501;
    public static final int alarm_alarmout_channel_layout = 2131296502;
    public static final int alarm_alarmout_delay = 2131296503;
    public static final int alarm_alarmout_delay_layout = 2131296504;
    public static final int alarm_alarmout_layout = 2131296505;
    public static final int alarm_alarmout_snap = 2131296506;
    public static final int alarm_alarmout_snap_channel_choose_layout = 2131296507;
    public static final int alarm_alarmout_snap_layout = 2131296508;
    public static final int alarm_bell_layout = 2131296509;
    public static final int alarm_box_ll = 2131296510;
    public static final int alarm_cancle = 2131296511;
    public static final int alarm_channel = 2131296512;
    public static final int alarm_channel_label = 2131296513;
    public static final int alarm_channel_layout = 2131296514;
    public static final int alarm_checkbox = 2131296515;
    public static final int alarm_checkbox_layout = 2131296516;
    public static final int alarm_dejitter = 2131296517;
    public static final int alarm_dejitter_layout = 2131296518;
    public static final int alarm_detail = 2131296519;
    public static final int alarm_detail_layout = 2131296520;
    public static final int alarm_detail_parent = 2131296521;
    public static final int alarm_detect = 2131296522;
    public static final int alarm_detect_layout = 2131296523;
    public static final int alarm_detect_text = 2131296524;
    public static final int alarm_device_search_layout = 2131296525;
    public static final int alarm_enable_row = 2131296526;
    public static final int alarm_flash_light = 2131296527;
    public static final int alarm_flashlight_delay = 2131296528;
    public static final int alarm_flashlight_delay_layout = 2131296529;
    public static final int alarm_flashlight_layout = 2131296530;
    public static final int alarm_function_rl = 2131296531;
    public static final int alarm_gridview_item_background = 2131296532;
    public static final int alarm_icon = 2131296533;
    public static final int alarm_in = 2131296534;
    public static final int alarm_in_layout = 2131296535;
    public static final int alarm_in_text = 2131296536;
    public static final int alarm_key_display_detail_close = 2131296537;
    public static final int alarm_key_display_detail_edit = 2131296538;
    public static final int alarm_key_display_detail_text = 2131296539;
    public static final int alarm_key_display_detail_title = 2131296540;
    public static final int alarm_key_display_list = 2131296541;
    public static final int alarm_key_display_title = 2131296542;
    public static final int alarm_key_manager_bluetooth = 2131296543;
    public static final int alarm_key_manager_bluetooth_text = 2131296544;
    public static final int alarm_key_manager_bluetooth_value = 2131296545;
    public static final int alarm_key_manager_card = 2131296546;
    public static final int alarm_key_manager_card_text = 2131296547;
    public static final int alarm_key_manager_card_value = 2131296548;
    public static final int alarm_key_manager_code = 2131296549;
    public static final int alarm_key_manager_code_text = 2131296550;
    public static final int alarm_key_manager_code_value = 2131296551;
    public static final int alarm_key_manager_finger = 2131296552;
    public static final int alarm_key_manager_finger_text = 2131296553;
    public static final int alarm_key_manager_finger_value = 2131296554;
    public static final int alarm_key_manager_title = 2131296555;
    public static final int alarm_layout = 2131296556;
    public static final int alarm_link_room_rv = 2131296557;
    public static final int alarm_link_scene = 2131296558;
    public static final int alarm_link_title = 2131296559;
    public static final int alarm_ll = 2131296560;
    public static final int alarm_message_date_view = 2131296561;
    public static final int alarm_message_viewpager = 2131296562;
    public static final int alarm_out_contain = 2131296563;
    public static final int alarm_out_text = 2131296564;
    public static final int alarm_out_title = 2131296565;
    public static final int alarm_out_trigger_mode_layout = 2131296566;
    public static final int alarm_record = 2131296567;
    public static final int alarm_record_channel = 2131296568;
    public static final int alarm_record_channel_layout = 2131296569;
    public static final int alarm_record_delay = 2131296570;
    public static final int alarm_record_delay_layout = 2131296571;
    public static final int alarm_record_image = 2131296572;
    public static final int alarm_record_layout = 2131296573;
    public static final int alarm_record_text = 2131296574;
    public static final int alarm_ring_area = 2131296575;
    public static final int alarm_sensor = 2131296576;
    public static final int alarm_sensor_layout = 2131296577;
    public static final int alarm_sensor_text = 2131296578;
    public static final int alarm_siren_view = 2131296579;
    public static final int alarm_startup = 2131296580;
    public static final int alarm_startup_layout = 2131296581;
    /**
     * alarm_type_1, _2 and _3 are consecutive: 2131296582, 2131296583 and 2131296584. Here
     * alarm_type_1 + (n - 1) equals alarm_type_n for n from 1 to 3. The next value, 2131296585,
     * belongs to alarm_type_list, so an n of 4 lands on an unrelated field.
     */
    public static final int alarm_type_1 = 2131296582;
    public static final int alarm_type_2 = 2131296583;
    public static final int alarm_type_3 = 2131296584;
    public static final int alarm_type_list = 2131296585;
    public static final int alarm_type_name = 2131296586;
    public static final int alarm_white_light_view = 2131296587;
    /**
     * The telrilor_ fields break name order but not value order. They continue straight on from
     * alarm_white_light_view (2131296587) with 2131296588 and run through telrilor_type_p2p at
     * 2131296611. A new field should therefore be placed by its number, and the neighbours on both
     * sides checked, rather than placed by its name.
     */
    public static final int telrilor_add_img = 2131296588;
    public static final int telrilor_add_layout = 2131296589;
    public static final int telrilor_arrow = 2131296590;
    public static final int telrilor_check = 2131296591;
    public static final int telrilor_check_row = 2131296592;
    public static final int telrilor_check_title = 2131296593;
    public static final int telrilor_config_period_view = 2131296594;
    public static final int telrilor_edit_name = 2131296595;
    public static final int telrilor_edit_password = 2131296596;
    public static final int telrilor_edit_password_title = 2131296597;
    public static final int telrilor_edit_serial = 2131296598;
    public static final int telrilor_edit_title = 2131296599;
    public static final int telrilor_edit_user_name = 2131296600;
    public static final int telrilor_edit_user_name_title = 2131296601;
    public static final int telrilor_icon = 2131296602;
    public static final int telrilor_item_desc = 2131296603;
    public static final int telrilor_name_title = 2131296604;
    public static final int telrilor_serial_row = 2131296605;
    public static final int telrilor_serial_text = 2131296606;
    public static final int telrilor_start_preview_text = 2131296607;
    public static final int telrilor_step2_hotspot = 2131296608;
    public static final int telrilor_step4_hotspot = 2131296609;
    public static final int telrilor_step7_hotspot = 2131296610;
    public static final int telrilor_type_p2p = 2131296611;
    /**
     * After the telrilor_ run ends at 2131296611, the alphabetical alarm… names resume here at
     * 2131296612. So the values stay continuous across the break in name order.
     */
    public static final int alarmcancel_list = 2131296612;
    public static final int alarmcancel_root = 2131296613;
    public static final int alarmout_channel_layout = 2131296614;
    public static final int alarmout_channel_text = 2131296615;
    public static final int alarmout_enable_btn = 2131296616;
    public static final int alarmout_enable_layout = 2131296617;
    public static final int alarmout_text = 2131296618;
    public static final int alarmout_time_layout = 2131296619;
    public static final int alarmout_time_text = 2131296620;
    public static final int alarmtype_listview = 2131296621;
    public static final int alertTitle = 2131296622;
    public static final int alert_dialog_root = 2131296623;
    public static final int alexa;
    public static final int align_top_line = 2131296625;
    public static final int aligned = 2131296626;
    public static final int all = 2131296627;
    public static final int all_checkbox = 2131296628;
    public static final int all_checkbox_layout = 2131296629;
    public static final int all_defence_area = 2131296630;
    public static final int all_defence_area_tips = 2131296631;
    public static final int all_icon = 2131296632;
    public static final int all_read_tv = 2131296633;
    public static final int always = 2131296634;
    public static final int analog_msg_clear = 2131296635;
    public static final int analog_msg_insert = 2131296636;
    public static final int anchor_view = 2131296637;
    public static final int animal_img = 2131296638;
    public static final int animateToEnd = 2131296639;
    public static final int animateToStart = 2131296640;
    public static final int answer = 2131296641;
    public static final int answered_container = 2131296642;
    public static final int answered_container_hor = 2131296643;
    public static final int ap_upgrade_info = 2131296644;
    public static final int aperture_img = 2131296645;
    public static final int app_log = 2131296646;
    public static final int appeal_area = 2131296647;
    public static final int appeal_cancel_btn = 2131296648;
    public static final int appeal_cancel_title = 2131296649;
    public static final int appeal_commit_btn = 2131296650;
    public static final int arc_allocation_rv = 2131296651;
    public static final int arc_area_detail_title = 2131296652;
    public static final int arc_control_authority_rv = 2131296653;
    public static final int arc_info_rv = 2131296654;
    public static final int arc_iv_battery_level_value = 2131296655;
    public static final int arc_iv_defence_status_value = 2131296656;
    public static final int arc_iv_door_status_value = 2131296657;
    public static final int arc_iv_external_power_status_value = 2131296658;
    public static final int arc_iv_local_value = 2131296659;
    public static final int arc_iv_online_status_value = 2131296660;
    public static final int arc_iv_operation_mode = 2131296661;
    public static final int arc_iv_relay_value = 2131296662;
    public static final int arc_iv_single_intesity_value = 2131296663;
    public static final int arc_iv_volume_value = 2131296664;
    public static final int arc_name = 2131296665;
    public static final int arc_network_setting_title = 2131296666;
    public static final int arc_paired_room_rv = 2131296667;
    public static final int arc_paired_rv = 2131296668;
    public static final int arc_paired_tv = 2131296669;
    public static final int arc_part_chime_mode_tip = 2131296670;
    public static final int arc_part_cms_setting = 2131296671;
    public static final int arc_part_cms_switch = 2131296672;
    public static final int arc_part_control_tip = 2131296673;
    public static final int arc_part_control_tv = 2131296674;
    public static final int arc_part_defence_tip = 2131296675;
    public static final int arc_part_defence_without_psw_tip = 2131296676;
    public static final int arc_part_defence_without_psw_tip_tv = 2131296677;
    public static final int arc_part_enable_tip = 2131296678;
    public static final int arc_part_enable_tip_tv = 2131296679;
    public static final int arc_part_et_edit_name = 2131296680;
    public static final int arc_part_home_mode_start_tip = 2131296681;
    public static final int arc_part_home_mode_tip = 2131296682;
    public static final int arc_part_iv_alarm_linkage_signal_switch = 2131296683;

	/**
	 * This stretch uses tab indentation but declares the same kind of constant fields as the rest
	 * of the class. Values here continue in steps of one from begin_hour_wheel at 2131297066.
	 */
	public static final int	begin_hour_wheel	= 2131297066;
	/**
	 * begin_hour_wheel (2131297066) and begin_minute_wheel (2131297067) are one apart. The
	 * matching end_hour_wheel and end_minute_wheel are 2131298310 and 2131298311. The begin and
	 * end pairs are 1244 apart, so one pair cannot be found from the other by a small offset.
	 */
	public static final int	begin_minute_wheel	= 2131297067;
	public static final int	begin_month_wheel	= 2131297068;
	public static final int	begin_time	= 2131297069;
	public static final int	begin_year_wheel	= 2131297070;
	public static final int	beginning	= 2131297071;
	public static final int	bel_right_name	= 2131297072;
	public static final int	bell_img	= 2131297073;
	public static final int	bell_item_name	= 2131297074;
	public static final int	bell_list_item_cancel	= 2131297075;
	public static final int	bell_list_item_name	= 2131297076;
	public static final int	bell_right_area	= 2131297077;
	public static final int	bell_right_area_rl	= 2131297078;
	public static final int	bell_setting_failed	= 2131297079;
	public static final int	bell_setting_pb	= 2131297080;
	public static final int	bellconfig_about_electronic_chime	= 2131297081;
	public static final int	bellconfig_about_item_name	= 2131297082;
	public static final int	bellconfig_about_list	= 2131297083;
	public static final int	bellconfig_about_mechanical_chime	= 2131297084;
	public static final int	bellconfig_item_name	= 2131297085;
	public static final int	bellconfig_item_root	= 2131297086;
	public static final int	bellconfig_sound_list	= 2131297087;
	public static final int	beta_id	= 2131297088;
	public static final int	big_divider	= 2131297089;
	public static final int	big_img	= 2131297090;
	public static final int	big_pic	= 2131297091;
	public static final int	big_pic_loading	= 2131297092;
	public static final int	big_pic_reload	= 2131297093;
	public static final int	bindTv	= 2131297094;
	public static final int	bind_img	= 2131297095;
	public static final int	bind_keyboard_2_editor	= 2131297096;
	public static final int	bind_text	= 2131297097;
	public static final int	bitrate_control_lable	= 2131297098;
	public static final int	bitrate_control_text	= 2131297099;
	public static final int	bitrate_control_title	= 2131297100;
	public static final int	bitrate_lable	= 2131297101;
	public static final int	bitrate_text	= 2131297102;
	public static final int	bitrate_title	= 2131297103;
	public static final int	bitrate_txt	= 2131297104;
	public static final int	blind_channel_label	= 2131297105;
	public static final int	blind_enable_layout	= 2131297106;
	public static final int	blocking	= 2131297107;
	public static final int	both	= 2131297108;
	public static final int	both_month_week_view	= 2131297109;
	public static final int	bottom	= 2131297110;
	public static final int	bottom_bar_me_txt	= 2131297111;
	public static final int	bottom_config_control_view	= 2131297112;
	public static final int	bottom_container	= 2131297113;
	public static final int	bottom_container_child	= 2131297114;
	public static final int	bottom_container_hor	= 2131297115;
	public static final int	bottom_container_land	= 2131297116;
	public static final int	bottom_container_port	= 2131297117;
	public static final int	bottom_container_view_holder	= 2131297118;
	public static final int	bottom_control_view	= 2131297119;
	public static final int	bottom_control_view_hor	= 2131297120;
	public static final int	bottom_divider	= 2131297121;
	public static final int	bottom_layout	= 2131297122;
	public static final int	bottom_line	= 2131297123;
	public static final int	bottom_ll	= 2131297124;
	public static final int	bottom_operation_container	= 2131297125;
	public static final int	bottom_rg	= 2131297126;
	public static final int	bottom_tab	= 2131297127;
	public static final int	bottom_tip	= 2131297128;
	public static final int	bounce	= 2131297129;
	public static final int	box_count	= 2131297130;
	public static final int	box_state	= 2131297131;
	/**
	 * box_state is 2131297131 and box_state_1 to _3 follow as 2131297132 to 2131297134. So
	 * box_state + n equals box_state_n for n from 1 to 3, and box_state + 4 (2131297135) is
	 * box_state_linear_area.
	 */
	public static final int	box_state_1	= 2131297132;
	public static final int	box_state_2	= 2131297133;
	public static final int	box_state_3	= 2131297134;
	public static final int	box_state_linear_area	= 2131297135;
	public static final int	bp_view	= 2131297136;
	public static final int	break_detail_common_info	= 2131297137;
	public static final int	break_detail_star_area	= 2131297138;
	public static final int	break_detail_title	= 2131297139;
	public static final int	break_msg	= 2131297140;
	public static final int	break_msg_commit_btn	= 2131297141;
	public static final int	break_msg_mark	= 2131297142;
	public static final int	break_msg_mark_iv	= 2131297143;
	public static final int	break_msg_mark_ll	= 2131297144;
	public static final int	break_msg_no_fix_btn	= 2131297145;
	public static final int	break_msg_state	= 2131297146;
	public static final int	break_type	= 2131297147;
	public static final int	bright_img	= 2131297148;
	public static final int	brightness_common_item	= 2131297149;
	public static final int	brightness_setting_view	= 2131297150;
	public static final int	browser_actions_header_text	= 2131297151;
	public static final int	browser_actions_menu_item_icon	= 2131297152;
	public static final int	browser_actions_menu_item_text	= 2131297153;
	public static final int	browser_actions_menu_items	= 2131297154;
	public static final int	browser_actions_menu_view	= 2131297155;
	public static final int	btn_area	= 2131297156;
	public static final int	btn_bg	= 2131297157;
	public static final int	btn_cancel	= 2131297158;
	public static final int	btn_check	= 2131297159;
	/**
	 * Declared bare. The static block sets it to 2131297160, between btn_check (2131297159) and
	 * btn_clear (2131297161). This is the only member of the btn_ group whose number does not
	 * appear on its own declaration.
	 */
	public static final int	btn_check_ll;
	public static final int	btn_clear	= 2131297161;
	public static final int	btn_confirm	= 2131297162;
	public static final int	btn_create_new_area	= 2131297163;
	public static final int	btn_evaluate	= 2131297164;
	public static final int	btn_go_evaluate	= 2131297165;
	public static final int	btn_line	= 2131297166;
	public static final int	btn_negative	= 2131297167;
	public static final int	btn_next	= 2131297168;
	public static final int	btn_next_ll	= 2131297169;
	public static final int	btn_next_tv	= 2131297170;
	public static final int	btn_ok	= 2131297171;
	public static final int	btn_ok_ll	= 2131297172;
	public static final int	btn_open_iv	= 2131297173;
	public static final int	btn_positive	= 2131297174;
	public static final int	btn_rl	= 2131297175;
	public static final int	btn_save	= 2131297176;
	public static final int	btn_try_again	= 2131297177;
	public static final int	btn_try_again_ll	= 2131297178;
	public static final int	btn_upgrade	= 2131297179;
	public static final int	bubble_tip_txt	= 2131297180;
	/**
	 * Gets 2131297181 from the static block, which fills the slot between bubble_tip_txt
	 * (2131297180) and buttom (2131297182). Reading it from another class goes through the field
	 * at run time rather than through a number copied into that class.
	 */
	public static final int	build_date;
	public static final int	buttom	= 2131297182;
	public static final int	button	= 2131297183;
	public static final int	buttonPanel	= 2131297184;
	public static final int	button_parent_layout	= 2131297185;
	public static final int	buy_strategy_lv	= 2131297186;
	public static final int	buy_strategy_tv	= 2131297187;
	public static final int	bypass_btn	= 2131297188;
	public static final int	bypass_rl	= 2131297189;
	public static final int	bypass_state	= 2131297190;
	public static final int	cache_text	= 2131297191;
	public static final int	calendar	= 2131297192;
	public static final int	calendarView	= 2131297193;
	public static final int	calendar_item_position	= 2131297194;
	public static final int	calendar_root	= 2131297195;
	public static final int	calendar_sync	= 2131297196;
	public static final int	calendar_sync_from_cloud_record	= 2131297197;
	public static final int	calendar_sync_from_device_record	= 2131297198;
	public static final int	call_answer_btn	= 2131297199;
	public static final int	call_answer_btn_hor	= 2131297200;
	public static final int	call_container	= 2131297201;
	public static final int	call_container_hor	= 2131297202;
	public static final int	call_duration	= 2131297203;
	public static final int	call_hungup_btn	= 2131297204;
	public static final int	call_hungup_btn_hor	= 2131297205;
	public static final int	call_quick_response_btn_hor	= 2131297206;
	public static final int	camera_rb	= 2131297207;
	public static final int	can_access_channel_num_name	= 2131297208;
	public static final int	can_access_channel_num_tv	= 2131297209;
	/**
	 * cancal_btn (2131297210), cancelBtn (2131297212) and cancel_btn (2131297217) are three
	 * separate fields with three different values, as are cancel and cancle. Pick the exact
	 * spelling that the matching view uses. A near miss still compiles and returns a different
	 * number.
	 */
	public static final int	cancal_btn	= 2131297210;
	public static final int	cancel	= 2131297211;
	public static final int	cancelBtn	= 2131297212;
	public static final int	cancelTv	= 2131297213;
	public static final int	cancel_action	= 2131297214;
	public static final int	cancel_alarm_btn	= 2131297215;
	public static final int	cancel_alarm_btn_count_down	= 2131297216;
	public static final int	cancel_btn	= 2131297217;
	public static final int	cancel_btn_land	= 2131297218;
	public static final int	cancel_button	= 2131297219;
	public static final int	cancel_connect	= 2131297220;
	public static final int	cancel_reason_edit	= 2131297221;
	public static final int	cancel_text	= 2131297222;
	public static final int	cancel_tv	= 2131297223;
	public static final int	cancle	= 2131297224;
	public static final int	capture_btn	= 2131297225;
	public static final int	capture_pic	= 2131297226;
	public static final int	capture_setting	= 2131297227;
	public static final int	car_number	= 2131297228;
	public static final int	car_type	= 2131297229;
	public static final int	cardCountTv	= 2131297230;
	public static final int	cardTv	= 2131297231;
	public static final int	card_id_tv	= 2131297232;
	public static final int	card_recycler	= 2131297233;
	public static final int	card_view	= 2131297234;
	public static final int	cb_dhcp	= 2131297235;
	/**
	 * Assigned 2131297236 in the static block, between cb_dhcp (2131297235) and center
	 * (2131297237). Its value comes from the static block, so it is fixed only once ViewIds has
	 * been initialized.
	 */
	public static final int	ccpa_privacy_notice;
	public static final int	center	= 2131297237;
	public static final int	center_account_edit	= 2131297238;
	public static final int	center_config_container	= 2131297239;
	public static final int	center_control_view	= 2131297240;
	public static final int	center_des	= 2131297241;
	public static final int	center_flashlight_container	= 2131297242;
	public static final int	center_horizontal	= 2131297243;
	public static final int	center_main_container	= 2131297244;
	public static final int	center_netadapt_container	= 2131297245;
	public static final int	center_pir_container	= 2131297246;
	public static final int	center_ptz_container	= 2131297247;
	public static final int	center_rainbrush_container	= 2131297248;
	public static final int	center_rotate_container	= 2131297249;
	public static final int	center_title	= 2131297250;
	public static final int	center_vertical	= 2131297251;
	public static final int	chain	= 2131297252;
	public static final int	chains	= 2131297253;
	public static final int	change_item_icon	= 2131297254;
	public static final int	change_item_icon_ddns	= 2131297255;
	public static final int	change_item_icon_mtu	= 2131297256;
	public static final int	change_method	= 2131297257;
	public static final int	change_mode_layout	= 2131297258;
	public static final int	change_net_tips	= 2131297259;
	public static final int	change_pwd	= 2131297260;
	public static final int	change_type_area	= 2131297261;
	public static final int	change_type_email	= 2131297262;
	public static final int	change_type_phone	= 2131297263;
	public static final int	changel_icon	= 2131297264;
	public static final int	changel_icon_ddns	= 2131297265;
	public static final int	changel_icon_mtu	= 2131297266;
	public static final int	changel_id	= 2131297267;
	public static final int	changel_id_ddns	= 2131297268;
	public static final int	changel_id_mtu	= 2131297269;
	public static final int	changel_item_cname	= 2131297270;
	public static final int	changel_item_cname_ddns	= 2131297271;
	public static final int	changel_item_cname_mtu	= 2131297272;
	public static final int	changel_item_dname	= 2131297273;
	public static final int	changel_item_dname_ddns	= 2131297274;
	public static final int	changel_item_dname_mtu	= 2131297275;
	public static final int	channel_choose_layout	= 2131297276;
	public static final int	channel_choose_text	= 2131297277;
	public static final int	channel_fl	= 2131297278;
	public static final int	channel_icon	= 2131297279;
	public static final int	channel_img	= 2131297280;
	public static final int	channel_lable	= 2131297281;
	public static final int	channel_list	= 2131297282;
	public static final int	channel_name	= 2131297283;
	public static final int	channel_name_lable	= 2131297284;
	public static final int	channel_name_text	= 2131297285;
	public static final int	channel_name_title	= 2131297286;
	public static final int	channel_name_tv	= 2131297287;
	public static final int	channel_talk_iv	= 2131297288;
	public static final int	channel_talk_rl	= 2131297289;
	public static final int	channel_talk_tv	= 2131297290;
	public static final int	channel_text	= 2131297291;
	public static final int	channel_title	= 2131297292;
	public static final int	chassis_intrusion_enable	= 2131297293;
	public static final int	check	= 2131297294;
	/**
	 * check1 (2131297295) and check2 (2131297296) directly follow check (2131297294). So check + n
	 * equals checkn for n = 1 and 2, and check + 3 is checkIv.
	 */
	public static final int	check1	= 2131297295;
	public static final int	check2	= 2131297296;
	public static final int	checkIv	= 2131297297;
	public static final int	check_alertdialog_msg	= 2131297298;
	public static final int	check_area	= 2131297299;
	/**
	 * Declared bare. The static block gives it 2131297300, the value between check_area
	 * (2131297299) and check_failed_term_one (2131297301).
	 */
	public static final int	check_failed_area;
	public static final int	check_failed_term_one	= 2131297301;
	public static final int	check_failed_term_two	= 2131297302;
	public static final int	check_help	= 2131297303;
	public static final int	check_icon	= 2131297304;
	public static final int	check_layout	= 2131297305;
	public static final int	check_reason	= 2131297306;
	public static final int	check_reason_row	= 2131297307;
	public static final int	check_state	= 2131297308;
	/**
	 * Declared bare, like check_state_text after it. The static block gives check_state_img
	 * 2131297309, one above check_state (2131297308).
	 */
	public static final int	check_state_img;
	/**
	 * The static block sets this to 2131297310. Together with check_state_img (2131297309) it
	 * fills the slots up to check_text (2131297311).
	 */
	public static final int	check_state_text;
	public static final int	check_text	= 2131297311;
	/**
	 * The static block assigns 2131297312, between check_text (2131297311) and checkbox
	 * (2131297313).
	 */
	public static final int	check_tool;
	public static final int	checkbox	= 2131297313;
	public static final int	checked	= 2131297314;
	public static final int	checkversion	= 2131297315;
	public static final int	child_content	= 2131297316;
	public static final int	child_device_list	= 2131297317;
	public static final int	child_fragment	= 2131297318;
	public static final int	child_minus	= 2131297319;
	public static final int	child_no_info	= 2131297320;
	public static final int	child_plus	= 2131297321;
	public static final int	child_zone_bypass_state	= 2131297322;
	public static final int	child_zone_ipc	= 2131297323;
	public static final int	child_zone_name	= 2131297324;
	public static final int	child_zone_state	= 2131297325;
	public static final int	child_zone_state_all	= 2131297326;
	public static final int	chip	= 2131297327;
	/**
	 * chip is 2131297327 and chip1 to chip3 run 2131297328 to 2131297330, so chip + n equals chipn
	 * for n from 1 to 3. chip_group follows at 2131297331.
	 */
	public static final int	chip1	= 2131297328;
	public static final int	chip2	= 2131297329;
	public static final int	chip3	= 2131297330;
	public static final int	chip_group	= 2131297331;
	public static final int	chronometer	= 2131297332;
	public static final int	circle	= 2131297333;
	public static final int	cityLetterListView	= 2131297334;
	public static final int	city_layout	= 2131297335;
	public static final int	city_list	= 2131297336;
	public static final int	city_recommend	= 2131297337;
	public static final int	city_recommend_layout	= 2131297338;
	public static final int	cl_content	= 2131297339;
	public static final int	cl_content_view	= 2131297340;
	public static final int	cl_device_alarm_box_arc_head	= 2131297341;
	public static final int	cl_right_content	= 2131297342;
	public static final int	clear	= 2131297343;
	public static final int	clear_cache	= 2131297344;
	public static final int	clear_cache_pb	= 2131297345;
	public static final int	clear_text	= 2131297346;
	public static final int	click	= 2131297347;
	public static final int	click_into_btn	= 2131297348;
	public static final int	clip_horizontal	= 2131297349;
	public static final int	clip_vertical	= 2131297350;
	public static final int	closeImg	= 2131297351;
	public static final int	close_btn	= 2131297352;
	public static final int	close_iv	= 2131297353;
	public static final int	cloud	= 2131297354;
	public static final int	cloud_account	= 2131297355;
	public static final int	cloud_device_timearea_setting	= 2131297356;
	public static final int	cloud_icon	= 2131297357;
	public static final int	cloud_import_line	= 2131297358;
	public static final int	cloud_minus	= 2131297359;
	public static final int	cloud_mode	= 2131297360;
	public static final int	cloud_msg_tag	= 2131297361;
	public static final int	cloud_name	= 2131297362;
	public static final int	cloud_no_device_layout	= 2131297363;
	public static final int	cloud_plus	= 2131297364;
	public static final int	cloud_ptz_aperture	= 2131297365;
	public static final int	cloud_ptz_focus	= 2131297366;
	public static final int	cloud_ptz_ptz	= 2131297367;
	public static final int	cloud_ptz_zoom	= 2131297368;
	public static final int	cloud_pwd_error_tip	= 2131297369;
	public static final int	cloud_pwd_forget	= 2131297370;
	public static final int	cloud_storage_elv	= 2131297371;
	public static final int	cloud_storage_gv	= 2131297372;
	public static final int	cloud_storage_layout_title	= 2131297373;
	public static final int	cloud_storage_switch	= 2131297374;
	public static final int	cloud_tag	= 2131297375;
	public static final int	cloud_tips	= 2131297376;
	public static final int	cloud_upgrade_content	= 2131297377;
	public static final int	cloud_upgrade_failed	= 2131297378;
	public static final int	cloud_upgrade_pb	= 2131297379;
	public static final int	cms	= 2131297380;
	public static final int	cn_layout	= 2131297381;
	public static final int	collapseActionView	= 2131297382;
	public static final int	color_bri	= 2131297383;
	public static final int	color_con	= 2131297384;
	public static final int	color_hue	= 2131297385;
	public static final int	color_img	= 2131297386;
	public static final int	color_resert	= 2131297387;
	public static final int	color_sat	= 2131297388;
	public static final int	color_temp_common_item	= 2131297389;
	public static final int	color_view	= 2131297390;
	public static final int	com_facebook_body_frame	= 2131297391;
	public static final int	com_facebook_button_xout	= 2131297392;
	public static final int	com_facebook_device_auth_instructions	= 2131297393;
	public static final int	com_facebook_fragment_container	= 2131297394;
	public static final int	com_facebook_login_fragment_progress_bar	= 2131297395;
	public static final int	com_facebook_smart_instructions_0	= 2131297396;
	public static final int	com_facebook_smart_instructions_or	= 2131297397;
	public static final int	com_facebook_tooltip_bubble_view_bottom_pointer	= 2131297398;
	public static final int	com_facebook_tooltip_bubble_view_text_body	= 2131297399;
	public static final int	com_facebook_tooltip_bubble_view_top_pointer	= 2131297400;
	public static final int	comment	= 2131297401;
	public static final int	common_alertdialog_cancel	= 2131297402;
	public static final int	common_alertdialog_confirm	= 2131297403;
	public static final int	common_alertdialog_descrption	= 2131297404;
	public static final int	common_alertdialog_edit_mode	= 2131297405;
	public static final int	common_alertdialog_editext	= 2131297406;
	public static final int	common_alertdialog_editext_tips	= 2131297407;
	public static final int	common_alertdialog_error_tip	= 2131297408;
	public static final int	common_alertdialog_line	= 2131297409;
	public static final int	common_alertdialog_line_horizontal	= 2131297410;
	public static final int	common_alertdialog_msg	= 2131297411;
	public static final int	common_alertdialog_noraml_mode	= 2131297412;
	public static final int	common_alertdialog_title	= 2131297413;
	public static final int	common_cancel	= 2131297414;
	public static final int	common_confirm	= 2131297415;
	public static final int	common_line	= 2131297416;
	public static final int	common_line_horizontal	= 2131297417;
	public static final int	common_list	= 2131297418;
	public static final int	common_mode	= 2131297419;
	public static final int	common_rl	= 2131297420;
	public static final int	common_text	= 2131297421;
	public static final int	common_title	= 2131297422;
	public static final int	company_contract_layout	= 2131297423;
	public static final int	company_contract_tv	= 2131297424;
	public static final int	company_expand_btn	= 2131297425;
	public static final int	company_logo	= 2131297426;
	public static final int	company_logo_img	= 2131297427;
	public static final int	company_name	= 2131297428;
	public static final int	company_name_layout	= 2131297429;
	public static final int	company_name_tv	= 2131297430;
	public static final int	compatible_mode_img	= 2131297431;
	public static final int	compatible_mode_layout	= 2131297432;
	/**
	 * complete_layout and complete_text are both declared bare. The static block gives them
	 * 2131297433 and 2131297434, after compatible_mode_layout (2131297432).
	 */
	public static final int	complete_layout;
	/**
	 * Receives 2131297434 in the static block. That leaves config_container at 2131297435 as the
	 * next declared constant.
	 */
	public static final int	complete_text;
	public static final int	config_container	= 2131297435;
	public static final int	config_img	= 2131297436;
	public static final int	config_layout	= 2131297437;
	public static final int	config_text_new	= 2131297438;
	public static final int	confirm	= 2131297439;
	public static final int	confirmPasswordEye	= 2131297440;
	public static final int	confirmPwdLayout	= 2131297441;
	public static final int	confirmTv	= 2131297442;
	public static final int	confirm_break_area	= 2131297443;
	public static final int	confirm_btn	= 2131297444;
	public static final int	confirm_button	= 2131297445;
	public static final int	confirm_password_new_label	= 2131297446;
	public static final int	confirm_password_new_text	= 2131297447;
	public static final int	confirm_tips3	= 2131297448;
	public static final int	confirm_tips4	= 2131297449;
	public static final int	confirmation_code	= 2131297450;
	public static final int	conform	= 2131297451;
	public static final int	conform_hor	= 2131297452;
	public static final int	connect_delay	= 2131297453;
	public static final int	connect_delay_iv	= 2131297454;
	public static final int	connect_delay_rl	= 2131297455;
	public static final int	connect_delay_tv	= 2131297456;
	public static final int	connect_download_iv	= 2131297457;
	public static final int	connect_download_rl	= 2131297458;
	public static final int	connect_download_tv	= 2131297459;
	public static final int	connect_net_success_tip	= 2131297460;
	public static final int	connect_network_tip_tv	= 2131297461;
	public static final int	connect_test_time_tv	= 2131297462;
	public static final int	connect_upload_iv	= 2131297463;
	public static final int	connect_upload_rl	= 2131297464;
	public static final int	connect_upload_tv	= 2131297465;
	public static final int	contact_layout	= 2131297466;
	public static final int	contact_name	= 2131297467;
	public static final int	contact_namelist	= 2131297468;
	public static final int	container	= 2131297469;
	public static final int	container_ll	= 2131297470;
	public static final int	container_root	= 2131297471;
	public static final int	content	= 2131297472;
	public static final int	contentPanel	= 2131297473;
	public static final int	content_ll	= 2131297474;
	public static final int	content_rl	= 2131297475;
	public static final int	content_title_tv	= 2131297476;
	public static final int	content_title_tv_ReusePad	= 2131297477;
	public static final int	content_tv	= 2131297478;
	public static final int	content_view	= 2131297479;
	public static final int	contrast_img	= 2131297480;
	public static final int	controlView	= 2131297481;
	public static final int	control_icon	= 2131297482;
	public static final int	control_menu_land	= 2131297483;
	public static final int	control_scene_room_rv	= 2131297484;
	public static final int	coordinator	= 2131297485;
	public static final int	coordinator_layout	= 2131297486;
	public static final int	copy_iv	= 2131297487;
	public static final int	cos	= 2131297488;
	public static final int	countdown_area	= 2131297489;
	public static final int	countdown_layout	= 2131297490;
	public static final int	countdown_time	= 2131297491;
	public static final int	countdown_tip	= 2131297492;
	public static final int	countdown_view	= 2131297493;
	public static final int	country_button	= 2131297494;
	public static final int	country_button_layout	= 2131297495;
	public static final int	country_item_layout	= 2131297496;
	public static final int	country_name	= 2131297497;
	public static final int	country_select_change	= 2131297498;
	public static final int	country_select_image	= 2131297499;
	public static final int	country_tip	= 2131297500;
	public static final int	cover	= 2131297501;
	public static final int	cover_container	= 2131297502;
	public static final int	cover_img	= 2131297503;
	public static final int	cover_text	= 2131297504;
	public static final int	cover_tv	= 2131297505;
	public static final int	cpet_device_edit_user_holding_code	= 2131297506;
	public static final int	cpet_device_edit_user_pwd	= 2131297507;
	/**
	 * cpet_edit_password is set to 2131297508 in the static block, just after
	 * cpet_device_edit_user_pwd (2131297507).
	 */
	public static final int	cpet_edit_password;
	/**
	 * Gets 2131297509 from the static block. It is the last bare slot before
	 * cpet_helper_search_search_edit (2131297510).
	 */
	public static final int	cpet_edit_username;
	public static final int	cpet_helper_search_search_edit	= 2131297510;
	public static final int	cpet_search_search_edit	= 2131297511;
	public static final int	cpt_modify_area_name	= 2131297512;
	public static final int	create_card_tips	= 2131297513;
	public static final int	create_care_area_title	= 2131297514;
	public static final int	create_cloud_storage_iv	= 2131297515;
	public static final int	create_cloud_storage_no_device	= 2131297516;
	public static final int	create_cloud_storage_no_device_tv	= 2131297517;
	public static final int	create_cloud_storage_title	= 2131297518;
	public static final int	create_cloud_storage_tv	= 2131297519;
	/**
	 * The static block gives it 2131297520, between create_cloud_storage_tv (2131297519) and
	 * create_new_area_tv (2131297521).
	 */
	public static final int	create_device_card_ll;
	public static final int	create_new_area_tv	= 2131297521;
	public static final int	create_new_scene_tv	= 2131297522;
	public static final int	criv_fav_img	= 2131297523;
	/**
	 * Set to 2131297524 in the static block. That is one below ct_device_bar_title (2131297525),
	 * which carries its value directly.
	 */
	public static final int	ct_default_view_title;
	public static final int	ct_device_bar_title	= 2131297525;
	/**
	 * Receives 2131297526 from the static block, between ct_device_bar_title (2131297525) and
	 * cubein (2131297527).
	 */
	public static final int	ct_uni_new_helper_title;
	public static final int	cubein	= 2131297527;
	public static final int	cubeout	= 2131297528;
	public static final int	cur_wifi_state_layout	= 2131297529;
	public static final int	cur_wifi_text	= 2131297530;
	public static final int	current_progress	= 2131297531;
	public static final int	current_progress_value	= 2131297532;
	public static final int	current_record_type	= 2131297533;
	public static final int	current_state_img	= 2131297534;
	public static final int	current_state_text	= 2131297535;
	public static final int	current_text	= 2131297536;
	public static final int	current_version	= 2131297537;
	public static final int	custom	= 2131297538;
	public static final int	customPanel	= 2131297539;
	public static final int	custom_mode_setting_view	= 2131297540;
	public static final int	custom_video_encryption_area	= 2131297541;
	public static final int	custom_video_encryption_failed	= 2131297542;
	public static final int	custom_video_encryption_pb	= 2131297543;
	public static final int	custom_video_encryption_right_area	= 2131297544;

    /**
     * This short run of bare fields sits out of name order, ahead of
     * device_function_ring_volume_low, and its values come from the static block. device_list gets
     * 2131298019, which belongs between device_left_arrow (2131298018) and device_list_failed
     * (2131298020) further down, not beside its declaration here.
     */
    public static final int device_list;
    /**
     * The static block sets this to 2131298070. By value it belongs between device_mtu_et
     * (2131298069) and device_name (2131298071), both declared much further down.
     */
    public static final int device_multi_deposit_ll;
    /**
     * Given 2131298082 in the static block, between device_playback_type_door_text (2131298081)
     * and device_problem_rl (2131298083).
     */
    public static final int device_problem_iv;
    /**
     * Given 2131298084 in the static block, one above device_problem_rl (2131298083) and one below
     * device_push_desc (2131298085). So device_problem_iv, _rl and _tv form the unbroken run
     * 2131298082 to 2131298084.
     */
    public static final int device_problem_tv;
    /**
     * The static block sets this to 2131298108, between device_select (2131298107) and
     * device_share_to_user_icon (2131298109).
     */
    public static final int device_share_ll;
    /**
     * Constants with their own values resume here at 2131298019's far side, starting with
     * device_function_ring_volume_low at 2131297959. This is lower than all five bare fields just
     * above, so declaration order and value order disagree at this point.
     */
    public static final int device_function_ring_volume_low = 2131297959;
    public static final int device_function_ring_volume_low_img = 2131297960;
    public static final int device_function_ring_volume_low_name = 2131297961;
    public static final int device_function_ring_volume_middle = 2131297962;
    public static final int device_function_ring_volume_middle_img = 2131297963;
    public static final int device_function_ring_volume_middle_name = 2131297964;
    public static final int device_function_ring_volume_silent = 2131297965;
    public static final int device_function_ring_volume_silent_img = 2131297966;
    public static final int device_function_ring_volume_silent_name = 2131297967;
    public static final int device_function_searchlight_mode = 2131297968;
    public static final int device_function_searchlight_setting = 2131297969;
    public static final int device_function_share = 2131297970;
    public static final int device_function_share_area = 2131297971;
    public static final int device_function_share_right_area = 2131297972;
    public static final int device_function_share_right_name = 2131297973;
    public static final int device_function_share_value = 2131297974;
    public static final int device_function_stall_value = 2131297975;
    public static final int device_function_start_preview = 2131297976;
    public static final int device_function_start_text = 2131297977;
    public static final int device_function_stream_config = 2131297978;
    public static final int device_function_stream_config_value = 2131297979;
    public static final int device_function_subscribe = 2131297980;
    public static final int device_function_subscribe_text = 2131297981;
    public static final int device_function_subscribe_tips = 2131297982;
    public static final int device_function_talk_volume = 2131297983;
    public static final int device_function_temp_password_end_time = 2131297984;
    public static final int device_function_temp_password_end_time_arrow = 2131297985;
    public static final int device_function_temp_password_end_time_value = 2131297986;
    public static final int device_function_temp_password_start_time = 2131297987;
    public static final int device_function_temp_password_start_time_arrow = 2131297988;
    public static final int device_function_temp_password_start_time_value = 2131297989;
    public static final int device_function_volume = 2131297990;
    public static final int device_function_whitelight_setting = 2131297991;
    public static final int device_function_wide_dynamic = 2131297992;
    public static final int device_function_wifi_setting = 2131297993;
    public static final int device_function_wifi_setting_value = 2131297994;
    public static final int device_function_working_mode = 2131297995;
    public static final int device_function_xvr_protect = 2131297996;
    public static final int device_gate_sensor_text = 2131297997;
    public static final int device_get_log_permission_finished = 2131297998;
    public static final int device_heath_check = 2131297999;
    public static final int device_icon = 2131298000;
    public static final int device_image = 2131298001;
    public static final int device_image_icon = 2131298002;
    public static final int device_init_confirm_password = 2131298003;
    public static final int device_init_confirm_password_title = 2131298004;
    public static final int device_init_contact = 2131298005;
    public static final int device_init_email = 2131298006;
    public static final int device_init_password = 2131298007;
    public static final int device_init_password_title = 2131298008;
    public static final int device_init_sure = 2131298009;
    public static final int device_init_tag = 2131298010;
    public static final int device_init_username = 2131298011;
    public static final int device_intrusion_hub_text = 2131298012;
    public static final int device_ip = 2131298013;
    public static final int device_item_desc = 2131298014;
    public static final int device_item_desc_ex = 2131298015;
    public static final int device_item_id = 2131298016;
    public static final int device_item_local_synchronize = 2131298017;
    /**
     * device_left_arrow is 2131298018 and the next declared constant, device_list_failed, is
     * 2131298020. The 2131298019 between them belongs to device_list, which is declared bare near
     * the top of this group.
     */
    public static final int device_left_arrow = 2131298018;
    public static final int device_list_failed = 2131298020;
    public static final int device_list_img = 2131298021;
    public static final int device_list_success = 2131298022;
    public static final int device_list_time = 2131298023;
    public static final int device_list_tip = 2131298024;
    public static final int device_listview = 2131298025;
    public static final int device_log = 2131298026;
    public static final int device_magin = 2131298027;
    public static final int device_manager_add_device_type_import = 2131298028;
    public static final int device_manager_add_device_type_ip = 2131298029;
    public static final int device_manager_add_device_type_layout = 2131298030;
    public static final int device_manager_add_device_type_online = 2131298031;
    public static final int device_manager_add_device_type_scan = 2131298032;
    public static final int device_manager_device_card = 2131298033;
    public static final int device_manager_device_card_container = 2131298034;
    public static final int device_manager_device_deposit = 2131298035;
    public static final int device_manager_device_detail = 2131298036;
    public static final int device_manager_device_share = 2131298037;
    public static final int device_manager_device_top = 2131298038;
    public static final int device_manager_filter_device_type_alarm = 2131298039;
    public static final int device_manager_filter_device_type_all = 2131298040;
    public static final int device_manager_filter_device_type_cctv = 2131298041;
    public static final int device_manager_filter_device_type_dooraccess = 2131298042;
    public static final int device_manager_filter_device_type_layout = 2131298043;
    public static final int device_manager_filter_device_type_vto = 2131298044;
    public static final int device_manager_list_recyclerView = 2131298045;
    /**
     * device_manager_sensitivity_1 to _6 are consecutive, 2131298046 to 2131298051, so _1 + (n -
     * 1) gives _n for n from 1 to 6. The value after _6 (2131298052) is
     * device_manager_sensitivity_6_layout, not a seventh step.
     */
    public static final int device_manager_sensitivity_1 = 2131298046;
    public static final int device_manager_sensitivity_2 = 2131298047;
    public static final int device_manager_sensitivity_3 = 2131298048;
    public static final int device_manager_sensitivity_4 = 2131298049;
    public static final int device_manager_sensitivity_5 = 2131298050;
    public static final int device_manager_sensitivity_6 = 2131298051;
    public static final int device_manager_sensitivity_6_layout = 2131298052;
    /**
     * device_manager_sensitivity_text_5 (2131298053) follows _6_layout because "t" sorts after
     * "6". The text and layout entries are therefore not interleaved with the numbered entries.
     */
    public static final int device_manager_sensitivity_text_5 = 2131298053;
    public static final int device_manager_sensitivity_text_6_layout = 2131298054;
    public static final int device_manager_tv_device_top = 2131298055;
    /**
     * device_manager_value_1 to _4 are consecutive, 2131298056 to 2131298059.
     */
    public static final int device_manager_value_1 = 2131298056;
    public static final int device_manager_value_2 = 2131298057;
    public static final int device_manager_value_3 = 2131298058;
    public static final int device_manager_value_4 = 2131298059;
    public static final int device_moduel_wifi_config_line = 2131298060;
    public static final int device_module_phone_manage_line = 2131298061;
    public static final int device_module_phone_manage_text = 2131298062;
    public static final int device_module_time_defence_icon = 2131298063;
    public static final int device_module_time_defence_line = 2131298064;
    public static final int device_module_time_defence_text = 2131298065;
    public static final int device_module_wifi_config_icon = 2131298066;
    public static final int device_module_wifi_config_lock = 2131298067;
    public static final int device_module_wifi_config_text = 2131298068;
    public static final int device_mtu_et = 2131298069;
    /**
     * device_name is 2131298071. It sits two above device_mtu_et (2131298069) because
     * device_multi_deposit_ll takes 2131298070 through the static block.
     */
    public static final int device_name = 2131298071;
    public static final int device_name_tv = 2131298072;
    public static final int device_new_pwd_strength = 2131298073;
    public static final int device_operate_check = 2131298074;
    public static final int device_operation_check = 2131298075;
    public static final int device_other_ipc_text = 2131298076;
    public static final int device_playback_select_text = 2131298077;
    public static final int device_playback_type_camera_layout = 2131298078;
    public static final int device_playback_type_camera_text = 2131298079;
    public static final int device_playback_type_door_layout = 2131298080;
    public static final int device_playback_type_door_text = 2131298081;
    /**
     * device_problem_rl (2131298083) is flanked by device_problem_iv (2131298082) and
     * device_problem_tv (2131298084). Both of those get their values only in the static block.
     */
    public static final int device_problem_rl = 2131298083;
    public static final int device_push_desc = 2131298085;
    public static final int device_push_icon = 2131298086;
    public static final int device_push_logo = 2131298087;
    public static final int device_push_prompt = 2131298088;
    public static final int device_push_state = 2131298089;
    public static final int device_push_switch = 2131298090;
    public static final int device_recycler = 2131298091;
    public static final int device_rl = 2131298092;
    public static final int device_roomnum_show = 2131298093;
    public static final int device_roomnum_title = 2131298094;
    public static final int device_sdcard_format = 2131298095;
    public static final int device_sdcard_save_state = 2131298096;
    public static final int device_sdcard_state_refresh = 2131298097;
    public static final int device_sdcard_state_title = 2131298098;
    public static final int device_sdcard_unuse = 2131298099;
    public static final int device_sdcard_unuse_text = 2131298100;
    public static final int device_sdcard_used = 2131298101;
    public static final int device_sdcard_used_text = 2131298102;
    public static final int device_search_cancel = 2131298103;
    public static final int device_search_normal = 2131298104;
    public static final int device_search_search = 2131298105;
    public static final int device_search_search_edit = 2131298106;
    public static final int device_select = 2131298107;
    public static final int device_share_to_user_icon = 2131298109;
    public static final int device_share_to_user_name_tv = 2131298110;
    public static final int device_share_to_user_time_tv = 2131298111;
    public static final int device_sn = 2131298112;
    public static final int device_sn_name = 2131298113;
    public static final int device_sn_tv = 2131298114;
    public static final int device_soft_ap_step5_list_other = 2131298115;
    public static final int device_soft_ap_step5_other_wifi_title = 2131298116;
    public static final int device_soft_ap_step5_security_title = 2131298117;
    public static final int device_soft_ap_step5_show_wifi_list_icon = 2131298118;
    public static final int device_soft_ap_step5_show_wifi_list_line = 2131298119;
    public static final int device_soft_ap_step5_show_wifi_list_lock = 2131298120;
    public static final int device_soft_ap_step5_show_wifi_list_none = 2131298121;
    public static final int device_soft_ap_step5_show_wifi_list_none_text = 2131298122;
    public static final int device_soft_ap_step5_show_wifi_list_text = 2131298123;
    public static final int device_soft_ap_step5_tips = 2131298124;
    public static final int device_soft_ap_step5_tips_ll = 2131298125;
    public static final int device_soft_ap_step6_edit_ssid_password_title = 2131298126;
    public static final int device_soft_ap_step7_error_restart = 2131298127;
    public static final int device_soft_ap_step_prepare_instruction = 2131298128;
    public static final int device_soft_step2_img_area = 2131298129;
    public static final int device_softap_step2_auto_link_tips = 2131298130;
    public static final int device_softap_step6_wifi_tips = 2131298131;
    public static final int device_state = 2131298132;
    public static final int device_state_img = 2131298133;
    public static final int device_talk_desc = 2131298134;
    public static final int device_talk_desc_ex = 2131298135;
    public static final int device_talk_icon = 2131298136;
    public static final int device_talk_iv = 2131298137;
    public static final int device_talk_rl = 2131298138;
    public static final int device_talk_root = 2131298139;
    public static final int device_talk_tv = 2131298140;
    public static final int device_time_section_setting = 2131298141;
    public static final int device_tip_tv = 2131298142;
    public static final int device_title = 2131298143;
    public static final int device_title_line = 2131298144;
    public static final int device_tv_online_status = 2131298145;
    public static final int device_tv_sn = 2131298146;
    public static final int device_type = 2131298147;
    public static final int device_type_icon = 2131298148;
    public static final int device_type_img = 2131298149;
    public static final int device_type_name = 2131298150;
    public static final int device_video_door_text = 2131298151;
    public static final int device_vth_home_head = 2131298152;
    public static final int device_vth_home_title = 2131298153;
    public static final int device_warn = 2131298154;
    public static final int devicemanager_refresh_layout = 2131298155;
    public static final int devices_list_slogan = 2131298156;
    public static final int devide_line_below_autoplay = 2131298157;
    public static final int devide_line_below_device_list = 2131298158;
    public static final int devide_line_below_email = 2131298159;
    public static final int devide_line_below_live = 2131298160;
    public static final int devide_line_below_passwd = 2131298161;
    public static final int devide_line_below_photo = 2131298162;
    public static final int devide_line_below_video = 2131298163;
    public static final int dh_line = 2131298164;
    public static final int dh_scannerstyle_view = 2131298165;
    public static final int dh_scanview = 2131298166;
    public static final int dhcpTv = 2131298167;
    public static final int dhcp_item = 2131298168;
    public static final int dialog_bottom_title_view = 2131298169;
    public static final int dialog_button = 2131298170;
    /**
     * The dialog_date_* wheels run 2131298171 to 2131298175, and dialog_week_colon_wheel follows
     * at 2131298183.
     */
    public static final int dialog_date_colon_wheel = 2131298171;
    public static final int dialog_date_day_num_wheel = 2131298172;
    public static final int dialog_date_hour_wheel = 2131298173;
    public static final int dialog_date_minute_wheel = 2131298174;
    public static final int dialog_date_month_wheel = 2131298175;
    public static final int dialog_msg = 2131298176;
    public static final int dialog_period_select_title = 2131298177;
    public static final int dialog_playback_bottom = 2131298178;
    public static final int dialog_root = 2131298179;
    public static final int dialog_tip = 2131298180;
    public static final int dialog_title = 2131298181;
    public static final int dialog_v_btn_separate = 2131298182;
    public static final int dialog_week_colon_wheel = 2131298183;
    public static final int dialog_week_hour_wheel = 2131298184;
    public static final int dialog_week_minute_wheel = 2131298185;
    public static final int dialog_week_month_wheel = 2131298186;
    public static final int dialog_week_num_wheel = 2131298187;
    public static final int dialog_week_weekday_wheel = 2131298188;
    public static final int dimensions = 2131298189;
    public static final int direct = 2131298190;
    public static final int disableHome = 2131298191;
    public static final int disablePostScroll = 2131298192;
    public static final int disableScroll = 2131298193;
    public static final int disabled = 2131298194;
    public static final int disarm_area_close_state = 2131298195;
    public static final int disarm_area_open_state = 2131298196;
    public static final int disarm_btn = 2131298197;
    public static final int disarm_iv_close = 2131298198;
    public static final int disarm_iv_open = 2131298199;
    public static final int disarm_layout = 2131298200;
    public static final int disarm_link_title = 2131298201;
    public static final int disarm_status_link_switch = 2131298202;
    public static final int disarm_status_link_switch_tip = 2131298203;
    public static final int disarm_tv_close = 2131298204;
    public static final int disarm_tv_open = 2131298205;
    public static final int discovery_get_more_activity = 2131298206;
    public static final int discovery_live_login_sucess = 2131298207;
    public static final int discovery_live_switch = 2131298208;
    public static final int discovery_refresh_activity = 2131298209;
    public static final int discovery_refresh_activity_finished = 2131298210;
    public static final int discovery_update_play_times = 2131298211;
    public static final int disk_item_free_layout = 2131298212;
    public static final int disk_item_free_value = 2131298213;
    public static final int disk_item_name = 2131298214;
    public static final int disk_item_name_layout = 2131298215;
    public static final int disk_item_name_value = 2131298216;
    public static final int disk_item_status_layout = 2131298217;
    public static final int disk_item_status_value = 2131298218;
    public static final int disk_item_total_layout = 2131298219;
    public static final int disk_item_total_value = 2131298220;
    public static final int disk_layout_parent = 2131298221;
    public static final int dismiss_popup_iv = 2131298222;
    public static final int display_always = 2131298223;
    public static final int display_password = 2131298224;
    public static final int dissmiss = 2131298225;
    /**
     * Both disturb_message_remind_contianer and _layout are declared bare. The static block gives
     * them 2131298226 and 2131298227, right after dissmiss (2131298225).
     */
    public static final int disturb_message_remind_contianer;
    /**
     * Set to 2131298227 in the static block. The name and tip entries after it carry 2131298228
     * and 2131298229 directly.
     */
    public static final int disturb_message_remind_layout;
    public static final int disturb_message_remind_name = 2131298228;
    public static final int disturb_message_remind_tip = 2131298229;
    public static final int divider = 2131298230;
    public static final int divider_line = 2131298231;
    public static final int dns1_edit = 2131298232;
    public static final int dns1_item = 2131298233;
    public static final int dns2_edit = 2131298234;
    public static final int dns2_item = 2131298235;
    public static final int dnsTv = 2131298236;
    public static final int dnsValue = 2131298237;
    public static final int dns_rl = 2131298238;
    /**
     * Receives 2131298239 from the static block, between dns_rl (2131298238) and
     * door_calling_title (2131298240).
     */
    public static final int dns_tip_tv;
    public static final int door_calling_title = 2131298240;
    public static final int door_channel_lv = 2131298241;
    public static final int door_device_channel_list_refresh_layout = 2131298242;
    public static final int door_device_edit_title = 2131298243;
    public static final int door_num_tv = 2131298244;
    public static final int double_seekbar = 2131298245;
    public static final int download = 2131298246;
    public static final int download_manager_listitem_tag = 2131298247;
    public static final int downloaded_icon = 2131298248;
    public static final int dragDown = 2131298249;
    public static final int dragEnd = 2131298250;
    public static final int dragLeft = 2131298251;
    public static final int dragRight = 2131298252;
    public static final int dragStart = 2131298253;
    public static final int dragUp = 2131298254;
    public static final int drag_view = 2131298255;
    public static final int dropdown_menu = 2131298256;
    public static final int ds_check = 2131298257;
    public static final int ds_list = 2131298258;
    public static final int dtv_arc_user_arming_authority = 2131298259;
    public static final int dtv_arc_user_manager = 2131298260;
    public static final int durationTv = 2131298261;
    public static final int easeIn = 2131298262;
    public static final int easeInOut = 2131298263;
    public static final int easeOut = 2131298264;
    public static final int edit_btn = 2131298265;
    public static final int edit_care_area_title = 2131298266;
    public static final int edit_layout = 2131298267;
    public static final int edit_password = 2131298268;
    public static final int edit_query = 2131298269;
    public static final int edit_title = 2131298270;
    public static final int electric_charge_strength_iv = 2131298271;
    public static final int electronic_check = 2131298272;
    public static final int electronic_chime = 2131298273;
    public static final int electronic_chime_area = 2131298274;
    public static final int electronic_chime_checked = 2131298275;
    public static final int email_expand_btn = 2131298276;
    public static final int email_layout = 2131298277;
    public static final int email_name = 2131298278;
    public static final int email_tag_name = 2131298279;
    public static final int empty = 2131298280;
    public static final int emptyContent = 2131298281;
    public static final int emptyIv = 2131298282;
    public static final int emptyRL = 2131298283;
    public static final int empty_area = 2131298284;
    /**
     * Given 2131298285 in the static block, between empty_area (2131298284) and empty_message_lv
     * (2131298286).
     */
    public static final int empty_layout;
    public static final int empty_message_lv = 2131298286;
    public static final int empty_view = 2131298287;
    public static final int enable_btn = 2131298288;
    public static final int enable_layout = 2131298289;
    public static final int enable_title_right = 2131298290;
    public static final int enable_title_tap = 2131298291;
    public static final int encode_mode_lable = 2131298292;
    public static final int encode_mode_text = 2131298293;
    public static final int encode_mode_title = 2131298294;
    public static final int encrypt_str_area = 2131298295;
    public static final int encryption_confirm = 2131298296;
    public static final int end = 2131298297;
    public static final int end_colon = 2131298298;
    /**
     * The end_dialog_* fields are not a fixed offset from their dialog_* twins.
     * end_dialog_date_colon_wheel (2131298299) minus dialog_date_colon_wheel (2131298171) is 128,
     * but end_dialog_week_colon_wheel (2131298304) minus dialog_week_colon_wheel (2131298183) is
     * 121. Each one has to be looked up by name.
     */
    public static final int end_dialog_date_colon_wheel = 2131298299;
    public static final int end_dialog_date_day_num_wheel = 2131298300;
    public static final int end_dialog_date_hour_wheel = 2131298301;
    public static final int end_dialog_date_minute_wheel = 2131298302;
    public static final int end_dialog_date_month_wheel = 2131298303;
    public static final int end_dialog_week_colon_wheel = 2131298304;
    public static final int end_dialog_week_hour_wheel = 2131298305;
    public static final int end_dialog_week_minute_wheel = 2131298306;
    public static final int end_dialog_week_month_wheel = 2131298307;
    public static final int end_dialog_week_num_wheel = 2131298308;
    public static final int end_dialog_week_weekday_wheel = 2131298309;
    public static final int end_hour_wheel = 2131298310;
    public static final int end_minute_wheel = 2131298311;
    public static final int end_padder = 2131298312;
    public static final int end_time = 2131298313;
    public static final int end_time_area = 2131298314;
    public static final int end_time_layout = 2131298315;
    public static final int end_time_text = 2131298316;
    public static final int end_week_select_layout = 2131298317;
    public static final int enterAlways = 2131298318;
    public static final int enterAlwaysCollapsed = 2131298319;
    public static final int enter_code = 2131298320;
    public static final int enter_code_next = 2131298321;
    public static final int enter_defence_delay_time = 2131298322;
    public static final int enter_defence_seekbar = 2131298323;
    public static final int enter_defence_seekbar_max = 2131298324;
    public static final int enter_defence_seekbar_min = 2131298325;
    public static final int enter_defence_tip1 = 2131298326;
    public static final int enter_password_edit = 2131298327;
    public static final int enter_pwd_tips = 2131298328;
    public static final int enter_safety_code = 2131298329;
    public static final int error_area = 2131298330;
    public static final int error_layout = 2131298331;
    public static final int error_offline_tv = 2131298332;
    public static final int error_rl = 2131298333;
    public static final int error_text = 2131298334;
    public static final int error_tip = 2131298335;
    public static final int error_tip_iv = 2131298336;
    public static final int error_tip_tv = 2131298337;
    public static final int error_view = 2131298338;
    public static final int et_content = 2131298339;
    public static final int et_ddns_domain = 2131298340;
    public static final int et_ddns_keep_time = 2131298341;
    public static final int et_ddns_pwd = 2131298342;
    public static final int et_ddns_username = 2131298343;
    public static final int et_device_model = 2131298344;
    public static final int et_input_psw = 2131298345;
    public static final int et_input_psw_again = 2131298346;
    public static final int et_right = 2131298347;
    public static final int et_user_input = 2131298348;
    public static final int et_valid_code = 2131298349;
    public static final int event_fragment_init = 2131298350;
    public static final int event_friend_list_refresh = 2131298351;
    public static final int event_login_mine_refresh = 2131298352;
    public static final int event_logout = 2131298353;
    public static final int event_message_alarm_message_result = 2131298354;
    public static final int event_message_allow_editmode = 2131298355;
    public static final int event_message_already_read_lechat = 2131298356;
    public static final int event_message_clear = 2131298357;
    public static final int event_message_delete = 2131298358;
    public static final int event_message_delete_change = 2131298359;
    public static final int event_message_editmode = 2131298360;
    public static final int event_message_exit_editmode = 2131298361;
    public static final int event_message_forbid_editmode = 2131298362;
    public static final int event_message_mark = 2131298363;
    public static final int event_message_new_alarm_message = 2131298364;
    public static final int event_message_new_lorreno_message = 2131298365;
    public static final int event_message_new_nice_day = 2131298366;
    public static final int event_message_new_personal_message = 2131298367;
    public static final int event_message_new_system_message = 2131298368;
    public static final int event_message_new_unbind_message = 2131298369;
    public static final int event_message_new_video_message = 2131298370;
    public static final int event_message_no_video_message = 2131298371;
    public static final int event_message_push_center_refresh = 2131298372;
    public static final int event_message_pushcenter_unread_change = 2131298373;
    public static final int event_message_readtype = 2131298374;
    public static final int event_message_select_all = 2131298375;
    public static final int event_message_selectcount_change = 2131298376;
    public static final int event_message_sweep_enable = 2131298377;
    public static final int event_message_title_change = 2131298378;
    public static final int event_message_title_visibility_change = 2131298379;
    public static final int event_message_unread_change = 2131298380;
    public static final int event_new_friend_refresh = 2131298381;
    public static final int event_popupwindow_dismiss = 2131298382;
    public static final int event_re_login = 2131298383;
    public static final int ex_tips = 2131298384;
    public static final int exitUntilCollapsed = 2131298385;
    public static final int exit_defence_delay_time = 2131298386;
    public static final int exit_defence_seekbar = 2131298387;
    public static final int exit_defence_seekbar_max = 2131298388;
    public static final int exit_defence_seekbar_min = 2131298389;
    public static final int exit_defence_tip1 = 2131298390;
    public static final int expand = 2131298391;
    public static final int expandIv = 2131298392;
    public static final int expand_activities_button = 2131298393;
    public static final int expand_control = 2131298394;
    public static final int expand_img = 2131298395;


    /**
     * Values continue without a gap from expand_img (2131298395), with expand_rl at 2131298396.
     */
    public static final int expand_rl = 2131298396;
    public static final int expand_view = 2131298397;
    public static final int expanded_menu = 2131298398;
    public static final int expression = 2131298399;
    public static final int expression_icon = 2131298400;
    public static final int external_tamper = 2131298401;
    public static final int external_tamper_enable = 2131298402;
    public static final int external_tamper_type = 2131298403;
    public static final int face_detect_result = 2131298404;
    public static final int face_tag = 2131298405;
    public static final int facebook_iv = 2131298406;
    public static final int facebook_rl = 2131298407;
    public static final int facebook_tv = 2131298408;
    public static final int facedb_spinner_list = 2131298409;
    public static final int fade = 2131298410;
    public static final int failed_tip = 2131298411;
    public static final int fault_detection = 2131298412;
    public static final int fav_check = 2131298413;
    public static final int fav_list = 2131298414;
    public static final int fav_name = 2131298415;
    public static final int fav_no_check = 2131298416;
    public static final int favorite_btn = 2131298417;
    public static final int favorite_list = 2131298418;
    /**
     * The static block assigns 2131298419, between favorite_list (2131298418) and favorite_switch
     * (2131298420).
     */
    public static final int favorite_ll;
    public static final int favorite_switch = 2131298420;
    public static final int fc_pic = 2131298421;
    public static final int fd_pic = 2131298422;
    /**
     * Given 2131298423 in the static block, between fd_pic (2131298422) and file_name
     * (2131298424).
     */
    public static final int feedback_suggestion;
    public static final int file_name = 2131298424;
    public static final int fill = 2131298425;
    public static final int fill_horizontal = 2131298426;
    public static final int fill_vertical = 2131298427;
    public static final int filled = 2131298428;
    public static final int find_password = 2131298429;
    public static final int finger_pb = 2131298430;
    public static final int finger_rl = 2131298431;
    public static final int finger_switch = 2131298432;
    public static final int finger_tip = 2131298433;
    public static final int fisheye_btn = 2131298434;
    public static final int fitToContents = 2131298435;
    public static final int fix_time = 2131298436;
    public static final int fixed = 2131298437;
    public static final int fl_content = 2131298438;
    public static final int fl_image_valid_code = 2131298439;
    public static final int fl_inner = 2131298440;
    public static final int fl_tcm = 2131298441;
    public static final int flag_img = 2131298442;
    public static final int flashlight_delay_time = 2131298443;
    public static final int flashlight_enable_btn = 2131298444;
    public static final int flashlight_enable_layout = 2131298445;
    public static final int flashlight_time_layout = 2131298446;
    public static final int flip = 2131298447;
    public static final int flip_layout = 2131298448;
    public static final int fliphorizontal = 2131298449;
    public static final int flipvertical = 2131298450;
    public static final int float_color_container = 2131298451;
    public static final int float_container = 2131298452;
    public static final int float_fav_container = 2131298453;
    public static final int float_netadapt_container = 2131298454;
    public static final int float_preset_container = 2131298455;
    public static final int float_rotate_container = 2131298456;
    public static final int float_split_container = 2131298457;
    public static final int float_stream_container = 2131298458;
    public static final int float_zoom_container = 2131298459;
    public static final int floating = 2131298460;
    public static final int flurryId = 2131298461;
    public static final int focus_img = 2131298462;
    /**
     * Set to 2131298463 in the static block. The constant follow_system_switch_name takes the next
     * value, 2131298464.
     */
    public static final int follow_system_switch;
    public static final int follow_system_switch_name = 2131298464;
    public static final int foot_view = 2131298465;
    public static final int force_arming_area = 2131298466;
    public static final int forever = 2131298467;
    public static final int fp_act_pwd_error = 2131298468;
    public static final int fp_act_pwd_error_dialog_close_back = 2131298469;
    public static final int fp_act_pwd_failed = 2131298470;
    public static final int fp_act_pwd_failed_dialog_close_back = 2131298471;
    public static final int fp_act_pwd_success = 2131298472;
    public static final int fp_btn = 2131298473;
    public static final int fp_content = 2131298474;
    public static final int fp_device_locked = 2131298475;
    public static final int fp_first_open_dialog = 2131298476;
    public static final int fp_forbit_fp = 2131298477;
    public static final int fp_icon = 2131298478;
    public static final int fp_identity_cancel = 2131298479;
    public static final int fp_lg_error = 2131298480;
    public static final int fp_lg_error_dialog_close_back = 2131298481;
    public static final int fp_lg_failed = 2131298482;
    public static final int fp_lg_failed_dialog_close_back = 2131298483;
    public static final int fp_lg_success = 2131298484;
    public static final int fp_lg_success_dialog_close_back = 2131298485;
    public static final int fp_stop_authenticate = 2131298486;
    public static final int fp_to_cancel_dialog = 2131298487;
    public static final int fp_to_login_activity = 2131298488;
    public static final int fp_tv_message = 2131298489;
    public static final int fp_tv_title = 2131298490;
    public static final int fragment_content = 2131298491;
    public static final int frameContent = 2131298492;
    public static final int frame_rate_25fps_item = 2131298493;
    public static final int frame_rate_25fps_line = 2131298494;
    public static final int frame_rate_25fps_name = 2131298495;
    public static final int frame_rate_25fps_select = 2131298496;
    public static final int frame_rate_30fps_item = 2131298497;
    public static final int frame_rate_30fps_name = 2131298498;
    public static final int frame_rate_30fps_select = 2131298499;
    public static final int frame_rate_failed = 2131298500;
    public static final int frame_rate_pb = 2131298501;
    public static final int framerate_lable = 2131298502;
    public static final int framerate_text = 2131298503;
    public static final int framerate_title = 2131298504;
    public static final int fromBottom = 2131298505;
    public static final int from_date_picker = 2131298506;
    public static final int from_date_time_Layout = 2131298507;
    public static final int from_time_picker = 2131298508;
    public static final int full_screen_guide_root = 2131298509;
    public static final int fullscreen = 2131298510;
    public static final int function_about_device_title = 2131298511;
    public static final int function_alarm_title = 2131298512;
    public static final int function_container = 2131298513;
    public static final int function_device_set_title = 2131298514;
    public static final int function_normal_title = 2131298515;
    public static final int function_other_title = 2131298516;
    public static final int function_play_title = 2131298517;
    public static final int gateWayTv = 2131298518;
    public static final int gateWayValue = 2131298519;
    public static final int gate_about_line = 2131298520;
    public static final int gate_about_name = 2131298521;
    public static final int gate_about_select = 2131298522;
    public static final int gate_area_item = 2131298523;
    public static final int gate_area_layout = 2131298524;
    public static final int gate_area_line = 2131298525;
    public static final int gate_area_name = 2131298526;
    public static final int gate_area_select = 2131298527;
    public static final int gate_device_item = 2131298528;
    public static final int gate_light_tip = 2131298529;
    public static final int gate_list = 2131298530;
    public static final int gate_msg_area = 2131298531;
    public static final int gate_msg_area_str = 2131298532;
    public static final int gate_msg_from_str = 2131298533;
    public static final int gate_msg_time = 2131298534;
    public static final int gate_msg_time_str = 2131298535;
    public static final int gate_part_name = 2131298536;
    public static final int gate_time_layout = 2131298537;
    public static final int gateway_edit = 2131298538;
    public static final int gateway_item = 2131298539;
    public static final int gateway_listview = 2131298540;
    public static final int gateway_name = 2131298541;
    public static final int gateway_user_manual = 2131298542;
    public static final int gender = 2131298543;
    public static final int gender_icon = 2131298544;
    /**
     * The static block gives it 2131298545, between gender_icon (2131298544) and gesture
     * (2131298546).
     */
    public static final int general_setting;
    public static final int gesture = 2131298546;
    /**
     * gesture1 and gesture1_parent (2131298547, 2131298548) alternate with the next pair, so
     * gestureN is 2131298547 + 2 × (N - 1). For example, gesture3 = 2131298547 + 4 = 2131298551
     * and gesture3_parent is one more, 2131298552.
     */
    public static final int gesture1 = 2131298547;
    public static final int gesture1_parent = 2131298548;
    public static final int gesture2 = 2131298549;
    public static final int gesture2_parent = 2131298550;
    public static final int gesture3 = 2131298551;
    public static final int gesture3_parent = 2131298552;
    public static final int gesture_parent = 2131298553;
    public static final int get_cs_info = 2131298554;
    public static final int getway = 2131298555;
    public static final int ghost_view = 2131298556;
    public static final int ghost_view_holder = 2131298557;
    public static final int gird_mode = 2131298558;
    public static final int glasses = 2131298559;
    public static final int glasses_icon = 2131298560;
    public static final int go_btn = 2131298561;
    public static final int go_buy_layout = 2131298562;
    public static final int go_cloud_record_query = 2131298563;
    public static final int go_device_record_query = 2131298564;
    public static final int gone = 2131298565;
    public static final int google_home;
    public static final int google_iv = 2131298567;
    public static final int google_rl = 2131298568;
    public static final int google_tv = 2131298569;
    public static final int goto_settings = 2131298570;
    public static final int graph = 2131298571;
    public static final int graph_wrap = 2131298572;
    public static final int grid_date = 2131298573;
    public static final int gridview = 2131298574;
    public static final int gridview_sv = 2131298575;
    public static final int group_cancel = 2131298576;
    public static final int group_confirm = 2131298577;
    public static final int group_divider = 2131298578;
    public static final int group_name = 2131298579;
    public static final int group_play = 2131298580;
    public static final int group_play_text = 2131298581;
    public static final int groupname_edit = 2131298582;
    public static final int groups = 2131298583;
    public static final int gudie_btn = 2131298584;
    public static final int guide = 2131298585;
    public static final int guide_bg_cl = 2131298586;
    public static final int guide_bottom = 2131298587;
    public static final int guide_image = 2131298588;
    public static final int guide_line = 2131298589;
    public static final int guide_pageTips = 2131298590;
    public static final int guide_time = 2131298591;
    public static final int guide_tip = 2131298592;
    public static final int guide_tip1 = 2131298593;
    public static final int guide_top = 2131298594;
    public static final int guide_viewpager = 2131298595;
    public static final int gvPermission = 2131298596;
    public static final int handle = 2131298597;
    public static final int handle_image = 2131298598;
    public static final int hard_decoding_title = 2131298599;
    public static final int hardware = 2131298600;
    public static final int has_bind_dev_rl = 2131298601;
    public static final int has_gate_view = 2131298602;
    public static final int hd_img = 2131298603;
    public static final int hd_popup_item_icon = 2131298604;
    public static final int hd_popup_item_name = 2131298605;
    public static final int hd_txt = 2131298606;
    public static final int head_arrowImageView = 2131298607;
    public static final int head_img = 2131298608;
    public static final int head_progressBar = 2131298609;
    public static final int heart_distance_area = 2131298610;
    public static final int heart_keep_area = 2131298611;
    /**
     * Assigned 2131298612 in the static block, one below helpTv (2131298613).
     */
    public static final int help;
    public static final int helpTv = 2131298613;
    public static final int help_area = 2131298614;
    public static final int help_btn = 2131298615;
    /**
     * Receives 2131298616 from the static block, between help_btn (2131298615) and help_txt
     * (2131298617).
     */
    public static final int help_des;
    public static final int help_txt = 2131298617;
    public static final int helper_item_desc = 2131298618;
    public static final int hide_edittext = 2131298619;
    public static final int hide_title = 2131298620;
    public static final int hideable = 2131298621;
    public static final int highorlow = 2131298622;
    public static final int highorlow_simple = 2131298623;
    public static final int hint_request_login_tv = 2131298624;
    public static final int home = 2131298625;
    public static final int homeAsUp = 2131298626;
    public static final int home_area = 2131298627;
    public static final int home_area_close_state = 2131298628;
    public static final int home_area_open_state = 2131298629;
    public static final int home_defence_area = 2131298630;
    public static final int home_defence_check = 2131298631;
    public static final int home_icon = 2131298632;
    public static final int home_iv_close = 2131298633;
    public static final int home_iv_open = 2131298634;
    public static final int home_link_title = 2131298635;
    public static final int home_login_area = 2131298636;
    public static final int home_login_area_blank = 2131298637;
    public static final int home_login_area_layout = 2131298638;
    public static final int home_login_icon = 2131298639;
    public static final int home_login_text = 2131298640;
    public static final int home_lottie_view = 2131298641;
    public static final int home_memory_switch = 2131298642;
    public static final int home_menu_capture = 2131298643;
    public static final int home_menu_playback = 2131298644;
    public static final int home_menu_record = 2131298645;
    public static final int home_mode_setting_view = 2131298646;
    public static final int home_share_btn = 2131298647;
    public static final int home_talk_btn = 2131298648;
    public static final int home_title = 2131298649;
    public static final int home_tv_close = 2131298650;
    public static final int home_tv_open = 2131298651;
    public static final int honorRequest = 2131298652;
    public static final int hor_rudder = 2131298653;
    public static final int hor_silencing = 2131298654;
    public static final int horizontal_auto = 2131298655;
    public static final int horizontal_brightness = 2131298656;
    public static final int horizontal_contrast = 2131298657;
    public static final int horizontal_default = 2131298658;
    public static final int horizontal_focusing = 2131298659;
    public static final int horizontal_hd = 2131298660;
    public static final int horizontal_imageadjustment = 2131298661;
    public static final int horizontal_mirror = 2131298662;
    public static final int horizontal_rainbrush_time_select = 2131298663;
    public static final int horizontal_rotate_180degress = 2131298664;
    public static final int horizontal_rotate_180right = 2131298665;
    public static final int horizontal_rotate_90left = 2131298666;
    public static final int horizontal_rotate_90right = 2131298667;
    public static final int horizontal_saturation = 2131298668;
    public static final int horizontal_sd = 2131298669;
    public static final int horizontal_time_select = 2131298670;
    public static final int horizontal_zoom = 2131298671;
    public static final int hour = 2131298672;
    public static final int hour_24 = 2131298673;
    public static final int hour_48 = 2131298674;
    public static final int hour_wheel = 2131298675;
    public static final int hscroll_layout = 2131298676;
    public static final int icon = 2131298677;
    public static final int iconIv = 2131298678;
    public static final int icon_area = 2131298679;
    public static final int icon_badge_view = 2131298680;
    public static final int icon_group = 2131298681;
    public static final int icon_layout = 2131298682;
    public static final int icon_only = 2131298683;
    public static final int icon_picture_iv = 2131298684;
    public static final int icon_user_content_tv = 2131298685;
    public static final int icon_user_name_tv = 2131298686;
    public static final int icon_view = 2131298687;
    public static final int id_layout = 2131298688;
    public static final int identityIv = 2131298689;
    public static final int ifRoom = 2131298690;
    public static final int ignore = 2131298691;
    public static final int ignoreRequest = 2131298692;
    public static final int ignoreTv = 2131298693;
    public static final int ignore_tv = 2131298694;
    public static final int image = 2131298695;
    public static final int imageHeader = 2131298696;
    public static final int imageIv = 2131298697;
    /**
     * imageView1 to imageView6 are consecutive, 2131298698 to 2131298703, so imageView1 + (n - 1)
     * gives imageViewN for n from 1 to 6.
     */
    public static final int imageView1 = 2131298698;
    public static final int imageView2 = 2131298699;
    public static final int imageView3 = 2131298700;
    public static final int imageView4 = 2131298701;
    public static final int imageView5 = 2131298702;
    public static final int imageView6 = 2131298703;
    public static final int image_capture = 2131298704;
    public static final int image_code_progressbar = 2131298705;
    public static final int image_resid = 2131298706;
    public static final int imageadjustment_layout = 2131298707;
    /**
     * img_1 to img_3 run 2131298708 to 2131298710. img_arrow follows at 2131298711.
     */
    public static final int img_1 = 2131298708;
    public static final int img_2 = 2131298709;
    public static final int img_3 = 2131298710;
    public static final int img_arrow = 2131298711;
    public static final int img_download = 2131298712;
    public static final int img_pic = 2131298713;
    public static final int img_select_area = 2131298714;
    public static final int img_toast_icon = 2131298715;
    public static final int imgadjust_img = 2131298716;
    public static final int immersion_fits_layout_overlap = 2131298717;
    public static final int immersion_navigation_bar_view = 2131298718;
    public static final int immersion_status_bar_view = 2131298719;
    public static final int import_progress = 2131298720;
    public static final int include = 2131298721;
    public static final int include_menu = 2131298722;
    public static final int index_page = 2131298723;
    public static final int indoor_text = 2131298724;
    public static final int indoor_view = 2131298725;
    public static final int info = 2131298726;
    public static final int info_area = 2131298727;
    public static final int info_view = 2131298728;
    public static final int inline = 2131298729;
    public static final int input_psw_et = 2131298730;
    public static final int input_psw_new_et = 2131298731;
    public static final int input_psw_old_et = 2131298732;
    public static final int input_psw_tip = 2131298733;
    public static final int input_sn_btn = 2131298734;
    public static final int input_view = 2131298735;
    public static final int invisible = 2131298736;
    public static final int ip2_edit = 2131298737;
    public static final int ip2_item = 2131298738;
    public static final int ipTv = 2131298739;
    public static final int ipValue = 2131298740;
    public static final int ip_address = 2131298741;
    public static final int ip_edit = 2131298742;
    /**
     * The static block sets this to 2131298743, between ip_edit (2131298742) and ip_item
     * (2131298744).
     */
    public static final int ip_et;
    public static final int ip_item = 2131298744;
    public static final int ip_portocol_text = 2131298745;
    public static final int ipc_state_iv = 2131298746;
    public static final int is_open_platform_user_rl = 2131298747;
    public static final int italic = 2131298748;
    public static final int item_access_control_container = 2131298749;
    public static final int item_access_control_iv_state = 2131298750;
    public static final int item_access_control_iv_user = 2131298751;
    public static final int item_access_control_ll_sn = 2131298752;
    public static final int item_access_control_tv_date = 2131298753;
    public static final int item_access_control_tv_temper = 2131298754;
    public static final int item_access_control_tv_temper_num = 2131298755;
    public static final int item_access_control_tv_userid = 2131298756;
    public static final int item_access_control_tv_username = 2131298757;
    public static final int item_access_control_tv_year_month = 2131298758;
    public static final int item_access_temper_ll_container = 2131298759;
    public static final int item_arc_name = 2131298760;
    public static final int item_arc_number_value = 2131298761;
    public static final int item_channel_img = 2131298762;
    public static final int item_channel_img_root = 2131298763;
    public static final int item_cl_device_root = 2131298764;
    public static final int item_container = 2131298765;
    public static final int item_device_img_container = 2131298766;
    public static final int item_file_img = 2131298767;
    public static final int item_iv_arc = 2131298768;
    public static final int item_iv_channel_icon = 2131298769;
    public static final int item_iv_device_alarm_box_img = 2131298770;
    public static final int item_iv_device_arc_battery_img = 2131298771;
    public static final int item_iv_device_arc_link_status_img = 2131298772;
    public static final int item_iv_device_channel = 2131298773;
    public static final int item_iv_device_default = 2131298774;
    public static final int item_iv_device_img = 2131298775;
    public static final int item_iv_device_more = 2131298776;
    public static final int item_iv_device_playall = 2131298777;
    public static final int item_iv_expend_channel = 2131298778;
    public static final int item_iv_preview = 2131298779;
    public static final int item_left_icon = 2131298780;
    public static final int item_line = 2131298781;
    /**
     * item_line1 to item_line3 are 2131298782 to 2131298784, and item_line_2 is a separate field
     * at 2131298785. item_line2 and item_line_2 are not the same id even though the names differ
     * only by an underscore.
     */
    public static final int item_line1 = 2131298782;
    public static final int item_line2 = 2131298783;
    public static final int item_line3 = 2131298784;
    public static final int item_line_2 = 2131298785;
    public static final int item_ll_device_part1_container = 2131298786;
    public static final int item_ll_device_part2_container = 2131298787;
    public static final int item_ll_room_info = 2131298788;
    public static final int item_name = 2131298789;
    public static final int item_name_tv = 2131298790;
    public static final int item_picture_video_img_root = 2131298791;
    public static final int item_right_icon = 2131298792;
    public static final int item_rl_access_container = 2131298793;
    public static final int item_rl_alarm_box_container = 2131298794;
    public static final int item_rl_arc_fittings_container = 2131298795;
    public static final int item_rl_device_offline_container = 2131298796;
    public static final int item_room_name = 2131298797;
    public static final int item_root = 2131298798;
    public static final int item_rv_device_channel = 2131298799;
    public static final int item_rv_device_fittings = 2131298800;
    public static final int item_rv_device_part1 = 2131298801;
    public static final int item_rv_device_part2 = 2131298802;
    public static final int item_scene_iv = 2131298803;
    public static final int item_scene_name = 2131298804;
    public static final int item_select = 2131298805;
    public static final int item_select_iv = 2131298806;
    public static final int item_switch_iv = 2131298807;
    public static final int item_title = 2131298808;
    public static final int item_touch_helper_previous_elevation = 2131298809;
    public static final int item_tv_change_state = 2131298810;
    public static final int item_tv_channel_name = 2131298811;
    public static final int item_tv_close = 2131298812;
    public static final int item_tv_close_state = 2131298813;
    public static final int item_tv_control = 2131298814;
    public static final int item_tv_device_alarm_box_state = 2131298815;
    public static final int item_tv_device_deposit = 2131298816;
    public static final int item_tv_device_form_share = 2131298817;
    public static final int item_tv_device_mail = 2131298818;
    public static final int item_tv_device_name = 2131298819;
    public static final int item_tv_device_offline = 2131298820;
    public static final int item_tv_device_particon1 = 2131298821;
    public static final int item_tv_device_particon2 = 2131298822;
    public static final int item_tv_device_partname1 = 2131298823;
    public static final int item_tv_device_partname2 = 2131298824;
    public static final int item_tv_open = 2131298825;
    public static final int item_tv_open_state = 2131298826;
    public static final int item_tv_panic = 2131298827;
    public static final int item_tv_pulses = 2131298828;
    public static final int item_tv_steady_state = 2131298829;
    public static final int item_tv_visible_channel = 2131298830;
    public static final int item_view_device_offline = 2131298831;
    public static final int item_vto_device_more = 2131298832;
    public static final int iv = 2131298833;
    public static final int iv_add_card_ok = 2131298834;
    public static final int iv_add_card_tips = 2131298835;
    public static final int iv_add_new_detect_time = 2131298836;
    public static final int iv_add_success = 2131298837;
    public static final int iv_alarm_box_icon = 2131298838;
    public static final int iv_alarm_icon_tip = 2131298839;
    public static final int iv_allowance_selector = 2131298840;
    public static final int iv_arc_main_power_status_right1 = 2131298841;
    public static final int iv_arc_main_power_status_right2 = 2131298842;
    public static final int iv_area_more = 2131298843;
    public static final int iv_arrow_right = 2131298844;
    public static final int iv_away_mode = 2131298845;
    public static final int iv_back_icon = 2131298846;
    public static final int iv_bg = 2131298847;
    public static final int iv_cancel_relogin = 2131298848;
    public static final int iv_change_state = 2131298849;
    public static final int iv_close = 2131298850;
    public static final int iv_content = 2131298851;
    public static final int iv_control = 2131298852;
    public static final int iv_dark_theme = 2131298853;
    public static final int iv_ddns_type_switch = 2131298854;
    public static final int iv_delete = 2131298855;
    public static final int iv_device_type = 2131298856;
    public static final int iv_disarm_mode = 2131298857;
    public static final int iv_door_quick_response = 2131298858;
    public static final int iv_electronic_chime_checked = 2131298859;
    public static final int iv_exit_video_image = 2131298860;
    public static final int iv_fail = 2131298861;
    public static final int iv_fingerprint = 2131298862;
    public static final int iv_guide_img = 2131298863;
    public static final int iv_guide_video_replay = 2131298864;
    public static final int iv_home_mode = 2131298865;
    public static final int iv_icon = 2131298866;
    public static final int iv_icon_left = 2131298867;
    public static final int iv_icon_operation_mode = 2131298868;
    /**
     * iv_icon_right_1 to _4 are consecutive, 2131298869 to 2131298872.
     */
    public static final int iv_icon_right_1 = 2131298869;
    public static final int iv_icon_right_2 = 2131298870;
    public static final int iv_icon_right_3 = 2131298871;
    public static final int iv_icon_right_4 = 2131298872;
    public static final int iv_last_month = 2131298873;
    public static final int iv_left = 2131298874;

	/**
	 * Declared bare. The static block gives it 2131298875, between iv_left (2131298874) and
	 * iv_logo (2131298876).
	 */
	public static final int iv_loading;
	public static final int iv_logo = 2131298876;
	public static final int iv_mechanical_chime_checked = 2131298877;
	public static final int iv_mode_guidance = 2131298878;
	public static final int iv_more = 2131298879;
	/**
	 * iv_more is 2131298879 and iv_more0 to iv_more9 run 2131298880 to 2131298889. Because the
	 * suffixes are single digits, string order and numeric order agree here, so iv_more0 + n
	 * equals iv_moreN for n from 0 to 9. iv_more0 + 10 is iv_next.
	 */
	public static final int iv_more0 = 2131298880;
	public static final int iv_more1 = 2131298881;
	public static final int iv_more2 = 2131298882;
	public static final int iv_more3 = 2131298883;
	public static final int iv_more4 = 2131298884;
	public static final int iv_more5 = 2131298885;
	public static final int iv_more6 = 2131298886;
	public static final int iv_more7 = 2131298887;
	public static final int iv_more8 = 2131298888;
	public static final int iv_more9 = 2131298889;
	public static final int iv_next = 2131298890;
	public static final int iv_next_month = 2131298891;
	/**
	 * The static block assigns 2131298892, between iv_next_month (2131298891) and iv_offline_icon
	 * (2131298893).
	 */
	public static final int iv_no_content;
	public static final int iv_offline_icon = 2131298893;
	public static final int iv_open = 2131298894;
	public static final int iv_open_detect_time = 2131298895;
	public static final int iv_open_source_info = 2131298896;
	public static final int iv_option_example = 2131298897;
	public static final int iv_panic = 2131298898;
	public static final int iv_person_info_view = 2131298899;
	public static final int iv_pic = 2131298900;
	public static final int iv_platform_upgrade_info = 2131298901;
	public static final int iv_pulse_duration_plus = 2131298902;
	public static final int iv_pulse_duration_reduce = 2131298903;
	public static final int iv_pulses = 2131298904;
	public static final int iv_red_dot_img = 2131298905;
	public static final int iv_right = 2131298906;
	public static final int iv_select = 2131298907;
	public static final int iv_selected = 2131298908;
	public static final int iv_sim_right1 = 2131298909;
	public static final int iv_sim_right2 = 2131298910;
	public static final int iv_sleep_status = 2131298911;
	public static final int iv_state_ex_power = 2131298912;
	public static final int iv_state_img = 2131298913;
	public static final int iv_state_output = 2131298914;
	public static final int iv_state_part_enable = 2131298915;
	public static final int iv_state_part_relay = 2131298916;
	/**
	 * iv_state_tagimg1 to 3 run 2131298917 to 2131298919. The unprefixed state_tagimg0 to 2
	 * elsewhere (2131300707 to 2131300709) start at 0, not 1.
	 */
	public static final int iv_state_tagimg1 = 2131298917;
	public static final int iv_state_tagimg2 = 2131298918;
	public static final int iv_state_tagimg3 = 2131298919;
	public static final int iv_steady_state = 2131298920;
	public static final int iv_success = 2131298921;
	public static final int iv_sure = 2131298922;
	public static final int iv_switch = 2131298923;
	public static final int iv_temp_high_plus = 2131298924;
	public static final int iv_temp_high_reduce = 2131298925;
	public static final int iv_temp_lower_plus = 2131298926;
	public static final int iv_temp_lower_reduce = 2131298927;
	public static final int iv_third_part_info_view = 2131298928;
	public static final int iv_time_down = 2131298929;
	public static final int iv_upgrade_tip_close = 2131298930;
	/**
	 * Set to 2131298931 in the static block, between iv_upgrade_tip_close (2131298930) and
	 * iv_valid_image (2131298932).
	 */
	public static final int iv_user_improvement_plan;
	public static final int iv_valid_image = 2131298932;
	public static final int iv_vth_icon = 2131298933;
	public static final int jumpToCard = 2131298934;
	public static final int jumpToEnd = 2131298935;
	public static final int jumpToStart = 2131298936;
	public static final int key_edit = 2131298937;
	public static final int key_edit_name_container = 2131298938;
	public static final int key_layout = 2131298939;
	public static final int key_manager_row = 2131298940;
	public static final int keyboard_container = 2131298941;
	public static final int keyboard_view = 2131298942;
	public static final int knowTv = 2131298943;
	public static final int knownBtn = 2131298944;
	public static final int labeled = 2131298945;
	public static final int land_bottom_control_view = 2131298946;
	public static final int land_control_container = 2131298947;
	public static final int land_pir_control_view = 2131298948;
	public static final int land_rainbrush_control_view = 2131298949;
	public static final int large = 2131298950;
	public static final int largeLabel = 2131298951;
	public static final int large_title = 2131298952;
	public static final int last_cos_area = 2131298953;
	public static final int last_cos_logo = 2131298954;
	public static final int last_cos_name = 2131298955;
	public static final int latest_version = 2131298956;
	public static final int latest_version_description = 2131298957;
	public static final int latest_version_text = 2131298958;
	public static final int launch_product_query = 2131298959;
	public static final int lay_down = 2131298960;
	public static final int layout = 2131298961;
	public static final int layout_center = 2131298962;
	public static final int layout_rl = 2131298963;
	public static final int learn_more = 2131298964;
	public static final int learn_more_tv = 2131298965;
	public static final int leave_message_btn = 2131298966;
	public static final int leave_word_btn = 2131298967;
	/**
	 * lorreno_shop and lorreno_tip (2131298968, 2131298969) sit between leave_word_btn
	 * (2131298967) and led_indicator (2131298970). That follows value order, not name order, since
	 * "lo" sorts after "le".
	 */
	public static final int lorreno_shop = 2131298968;
	public static final int lorreno_tip = 2131298969;
	public static final int led_indicator = 2131298970;
	public static final int led_indicator_tip = 2131298971;
	public static final int left = 2131298972;
	public static final int left180_img = 2131298973;
	public static final int left90_img = 2131298974;
	public static final int left_line = 2131298975;
	public static final int left_select_all = 2131298976;
	public static final int leftpull = 2131298977;
	/**
	 * level1 to level4 are consecutive, 2131298978 to 2131298981, and level_layout follows at
	 * 2131298982.
	 */
	public static final int level1 = 2131298978;
	public static final int level2 = 2131298979;
	public static final int level3 = 2131298980;
	public static final int level4 = 2131298981;
	public static final int level_layout = 2131298982;
	public static final int level_text = 2131298983;
	public static final int light = 2131298984;
	public static final int light_enable_layout = 2131298985;
	public static final int light_state_text_tips = 2131298986;
	/**
	 * The bare field line gets 2131298987 in the static block, one below line1 (2131298988). There
	 * is no line2 field, so line1 is followed directly by line3 (2131298989).
	 */
	public static final int line;
	public static final int line1 = 2131298988;
	public static final int line3 = 2131298989;
	public static final int line_bottom = 2131298990;
	public static final int line_divider = 2131298991;
	public static final int line_horizontal = 2131298992;
	public static final int line_iv = 2131298993;
	public static final int line_person_info_view = 2131298994;
	public static final int line_rl = 2131298995;
	public static final int line_third_part_info_view = 2131298996;
	public static final int line_top = 2131298997;
	public static final int line_tv = 2131298998;
	public static final int line_view = 2131298999;
	public static final int linear = 2131299000;
	public static final int link_area = 2131299001;
	public static final int link_area_rv = 2131299002;
	public static final int link_channel = 2131299003;
	public static final int link_channel_line = 2131299004;
	public static final int link_channel_list = 2131299005;
	public static final int link_channel_name_iv = 2131299006;
	public static final int link_channel_name_tv = 2131299007;
	public static final int link_channel_num = 2131299008;
	public static final int link_channel_title = 2131299009;
	public static final int link_device_list = 2131299010;
	public static final int link_device_row = 2131299011;
	public static final int link_device_title_back = 2131299012;
	public static final int link_list_line = 2131299013;
	public static final int linkage_camera_list = 2131299014;
	public static final int linkage_scrollview = 2131299015;
	/**
	 * The static block gives list 2131299016, between linkage_scrollview (2131299015) and listMode
	 * (2131299017). listMode and list_mode (2131299021) are separate fields.
	 */
	public static final int list;
	public static final int listMode = 2131299017;
	public static final int list_door_iv = 2131299018;
	public static final int list_door_name_tv = 2131299019;
	public static final int list_item = 2131299020;
	public static final int list_mode = 2131299021;
	public static final int list_refresh_tip = 2131299022;
	public static final int list_tree = 2131299023;
	public static final int list_tree_title = 2131299024;
	public static final int list_view = 2131299025;
	public static final int live = 2131299026;
	public static final int live_preview_next = 2131299027;
	public static final int live_preview_row = 2131299028;
	public static final int live_preview_text = 2131299029;
	public static final int live_text = 2131299030;
	public static final int livepreview_body_adaptive = 2131299031;
	public static final int livepreview_body_imageadjustment = 2131299032;
	public static final int livepreview_body_picture_flip = 2131299033;
	public static final int livepreview_body_smooth = 2131299034;
	/**
	 * The split buttons follow name order, not split size. foursplit (2131299035), ninesplit
	 * (2131299037) and sixteensplit (2131299039) are interleaved with light and normal, so their
	 * values are not evenly spaced.
	 */
	public static final int livepreview_foursplit_btn = 2131299035;
	public static final int livepreview_light = 2131299036;
	public static final int livepreview_ninesplit_btn = 2131299037;
	public static final int livepreview_normal_btn = 2131299038;
	public static final int livepreview_sixteensplit_btn = 2131299039;
	public static final int livepreview_smooth_btn = 2131299040;
	public static final int livepreview_sound = 2131299041;
	public static final int livepreview_time_btn = 2131299042;
	public static final int livepreview_tv = 2131299043;
	public static final int llRoot = 2131299044;
	public static final int ll_add_alarm_part = 2131299045;
	public static final int ll_add_device_list = 2131299046;
	public static final int ll_add_fitting = 2131299047;
	public static final int ll_add_operation = 2131299048;
	public static final int ll_add_status = 2131299049;
	public static final int ll_add_status_bottom = 2131299050;
	public static final int ll_all_area_status = 2131299051;
	public static final int ll_all_btn = 2131299052;
	public static final int ll_arm_all = 2131299053;
	public static final int ll_bg = 2131299054;
	public static final int ll_bottom = 2131299055;
	public static final int ll_brow_period = 2131299056;
	public static final int ll_cancel = 2131299057;
	public static final int ll_capture_test = 2131299058;
	public static final int ll_card = 2131299059;
	public static final int ll_card_id = 2131299060;
	public static final int ll_cms_ip_data = 2131299061;
	public static final int ll_content = 2131299062;
	public static final int ll_create_area = 2131299063;
	public static final int ll_db_motion = 2131299064;
	public static final int ll_default_tip = 2131299065;
	public static final int ll_deposit_info = 2131299066;
	public static final int ll_detail = 2131299067;
	public static final int ll_device_add_bottom = 2131299068;
	public static final int ll_device_key_relation = 2131299069;
	public static final int ll_device_key_relation_privacy_policy = 2131299070;
	public static final int ll_device_sn = 2131299071;
	public static final int ll_disarm_all = 2131299072;
	public static final int ll_edit_title = 2131299073;
	public static final int ll_electronic_chime = 2131299074;
	public static final int ll_error_offline = 2131299075;
	public static final int ll_force_update = 2131299076;
	public static final int ll_general_motion_zone = 2131299077;
	public static final int ll_item = 2131299078;
	public static final int ll_iv_device_img = 2131299079;
	/**
	 * ll_lorreno_tip and ll_lorreno_title (2131299080, 2131299081) come after ll_iv_device_img
	 * (2131299079) by value, although by name they would sort after ll_logined_empty_devices
	 * (2131299082).
	 */
	public static final int ll_lorreno_tip = 2131299080;
	public static final int ll_lorreno_title = 2131299081;
	public static final int ll_logined_empty_devices = 2131299082;
	/**
	 * Receives 2131299083 from the static block, between ll_logined_empty_devices (2131299082) and
	 * ll_mechanical_chime (2131299084).
	 */
	public static final int ll_maintain_service;
	public static final int ll_mechanical_chime = 2131299084;
	public static final int ll_menu = 2131299085;
	public static final int ll_model = 2131299086;
	public static final int ll_no_area = 2131299087;
	public static final int ll_no_content = 2131299088;
	/**
	 * The static block sets this to 2131299089, between ll_no_content (2131299088) and
	 * ll_no_device (2131299090).
	 */
	public static final int ll_no_data;
	public static final int ll_no_device = 2131299090;
	public static final int ll_no_login_device_empty = 2131299091;
	public static final int ll_no_result = 2131299092;
	public static final int ll_no_search_result = 2131299093;
	public static final int ll_normal_update = 2131299094;
	public static final int ll_person_motion_area = 2131299095;
	public static final int ll_room = 2131299096;
	public static final int ll_root = 2131299097;
	/**
	 * Given 2131299098 in the static block, between ll_root (2131299097) and ll_set_mode
	 * (2131299099).
	 */
	public static final int ll_search_head;
	public static final int ll_set_mode = 2131299099;
	public static final int ll_single_room_state_change = 2131299100;
	public static final int ll_snap_and_mute = 2131299101;
	public static final int ll_step6_bottom = 2131299102;
	public static final int ll_temp_limit = 2131299103;
	public static final int ll_text = 2131299104;
	public static final int ll_third_login = 2131299105;
	public static final int ll_title = 2131299106;
	public static final int ll_title_center = 2131299107;
	public static final int ll_title_left = 2131299108;
	public static final int ll_title_left2 = 2131299109;
	public static final int ll_title_right = 2131299110;
	public static final int ll_title_right2 = 2131299111;
	public static final int ll_top_title = 2131299112;
	public static final int ll_upgrade_tip_close = 2131299113;
	public static final int ll_video_null = 2131299114;
	public static final int ll_video_record_bottom_bar = 2131299115;
	public static final int ll_video_record_delete = 2131299116;
	public static final int ll_video_record_down_load = 2131299117;
	public static final int ll_video_record_social_share = 2131299118;
	public static final int ll_week = 2131299119;
	public static final int ll_wifi_password = 2131299120;
	public static final int ll_wifi_ssid = 2131299121;
	public static final int loading_image = 2131299122;
	public static final int loading_img = 2131299123;
	public static final int loading_layout = 2131299124;
	public static final int loading_progress = 2131299125;
	public static final int loading_txt = 2131299126;
	public static final int loading_view = 2131299127;
	public static final int local = 2131299128;
	public static final int local_add_tips = 2131299129;
	/**
	 * local_cfg_hard_decoding_checkbox and local_config are both bare. They get 2131299130 and
	 * 2131299131, after local_add_tips (2131299129).
	 */
	public static final int local_cfg_hard_decoding_checkbox;
	/**
	 * Set to 2131299131 in the static block. local_device_channel_num follows at 2131299132.
	 */
	public static final int local_config;
	public static final int local_device_channel_num = 2131299132;
	public static final int local_device_channel_num_name = 2131299133;
	public static final int local_device_logo = 2131299134;
	public static final int local_device_name_tv = 2131299135;
	public static final int local_device_sign_ll = 2131299136;
	public static final int local_device_sign_rl = 2131299137;
	public static final int local_device_tips = 2131299138;
	public static final int local_mode = 2131299139;
	public static final int localfile_manage_delete = 2131299140;
	public static final int localfile_manage_empty = 2131299141;
	public static final int localfile_manage_export = 2131299142;
	public static final int localfile_manage_message = 2131299143;
	public static final int localfile_photo_empty_img = 2131299144;
	public static final int localfile_top = 2131299145;
	public static final int localfile_video_empty_img = 2131299146;
	public static final int location_text = 2131299147;
	/**
	 * location_text0 to location_text2 run 2131299148 to 2131299150, one above location_text
	 * (2131299147). So location_text + 1 + n gives location_textN.
	 */
	public static final int location_text0 = 2131299148;
	public static final int location_text1 = 2131299149;
	public static final int location_text2 = 2131299150;
	public static final int lock1 = 2131299151;
	public static final int lock2 = 2131299152;
	public static final int lockIv = 2131299153;
	public static final int lock_btn = 2131299154;
	public static final int lock_btn_hor = 2131299155;
	public static final int lock_img = 2131299156;
	public static final int lock_view = 2131299157;
	/**
	 * The static block assigns 2131299158, between lock_view (2131299157) and log_path
	 * (2131299159).
	 */
	public static final int log_enter;
	public static final int log_path = 2131299159;
	public static final int login = 2131299160;
	/**
	 * Assigned 2131299161 in the static block, between login (2131299160) and login_bg
	 * (2131299162).
	 */
	public static final int login_area;
	public static final int login_bg = 2131299162;
	public static final int login_cloud_disk = 2131299163;
	public static final int login_cloud_disk_ll = 2131299164;
	public static final int login_error_tip = 2131299165;
	public static final int login_forget = 2131299166;
	public static final int login_layout = 2131299167;
	public static final int login_login = 2131299168;
	public static final int login_login_text = 2131299169;
	public static final int login_now_top_tv = 2131299170;
	public static final int login_now_tv = 2131299171;
	public static final int login_out = 2131299172;
	public static final int login_password = 2131299173;
	public static final int login_tip_tv = 2131299174;
	public static final int login_username = 2131299175;
	public static final int logined_icon = 2131299176;
	public static final int logined_layout = 2131299177;
	public static final int logined_name = 2131299178;
	public static final int logining_btn = 2131299179;
	public static final int logining_layout = 2131299180;
	public static final int logining_tag = 2131299181;
	public static final int lottie_layer_name = 2131299182;
	public static final int main = 2131299183;
	public static final int main_content = 2131299184;
	public static final int main_content_fragment = 2131299185;
	public static final int main_menu_layout = 2131299186;
	public static final int main_shadow = 2131299187;
	public static final int main_view = 2131299188;
	public static final int mainmenu_bottom_favorite = 2131299189;
	public static final int mainmenu_bottom_favorite_icon = 2131299190;
	public static final int mainmenu_bottom_files = 2131299191;
	public static final int mainmenu_bottom_files_icon = 2131299192;
	public static final int mainmenu_bottom_menu = 2131299193;
	public static final int mainmenu_bottom_setting = 2131299194;
	public static final int mainmenu_bottom_setting_icon = 2131299195;
	public static final int mainmenu_leftmenu = 2131299196;
	public static final int manage = 2131299197;
	public static final int manualOnly = 2131299198;
	public static final int margin = 2131299199;
	public static final int mark_img = 2131299200;
	public static final int masked = 2131299201;
	public static final int masks = 2131299202;
	public static final int masks_icon = 2131299203;
	public static final int me_lottie_view = 2131299204;
	public static final int mechanical_check = 2131299205;
	public static final int mechanical_chime = 2131299206;
	public static final int mechanical_chime_area = 2131299207;
	public static final int mechanical_chime_checked = 2131299208;
	public static final int media_actions = 2131299209;
	public static final int media_play_delete_collections = 2131299210;
	public static final int media_play_func_device_share = 2131299211;
	public static final int media_play_func_live_share = 2131299212;
	public static final int media_play_on_capture_btn_click_event = 2131299213;
	public static final int media_play_on_close_ptz_event = 2131299214;
	public static final int media_play_on_enter_full_screen_event = 2131299215;
	public static final int media_play_on_exit_full_screen_event = 2131299216;
	public static final int media_play_on_lock_screen_event = 2131299217;
	public static final int media_play_on_network_change_event = 2131299218;
	public static final int media_play_on_network_disconnected_event = 2131299219;
	public static final int media_play_on_open_ptz_event = 2131299220;
	public static final int media_play_on_pause_event = 2131299221;
	public static final int media_play_on_play_finished_event = 2131299222;
	public static final int media_play_on_player_result_event = 2131299223;
	public static final int media_play_on_ptz_zoom_end_event = 2131299224;
	public static final int media_play_on_record_btn_click_event = 2131299225;
	public static final int media_play_on_record_failed_event = 2131299226;
	public static final int media_play_on_record_stop_event = 2131299227;
	public static final int media_play_on_replay_btn_click_event = 2131299228;
	public static final int media_play_on_resume_event = 2131299229;
	public static final int media_play_on_seek_done_event = 2131299230;
	public static final int media_play_on_seek_event = 2131299231;
	public static final int media_play_on_slipping_end_event = 2131299232;
	public static final int media_play_on_sound_close_event = 2131299233;
	public static final int media_play_on_sound_open_event = 2131299234;
	public static final int media_play_on_stream_played_event = 2131299235;
	public static final int media_play_on_stream_switch_event = 2131299236;
	public static final int media_play_on_talk_btn_click_event = 2131299237;
	public static final int media_play_on_talk_failed_event = 2131299238;
	public static final int media_play_on_talk_play_ready_event = 2131299239;
	public static final int media_play_on_talk_started_event = 2131299240;
	public static final int media_play_on_talk_stopped_event = 2131299241;
	public static final int media_play_on_unlock_screen_event = 2131299242;
	public static final int media_play_remove_public_record_cache = 2131299243;
	public static final int media_play_start_play_btn_click_event = 2131299244;
	public static final int media_play_start_talk_on_background_thread_event = 2131299245;
	public static final int media_play_stop_talk_on_background_thread_event = 2131299246;
	/**
	 * Receives 2131299247 from the static block, closing the media_play_* run, which ends at
	 * 2131299246, just before menu (2131299248).
	 */
	public static final int memory_playback;
	public static final int menu = 2131299248;
	public static final int menu_alarm = 2131299249;
	public static final int menu_autotrack = 2131299250;
	public static final int menu_canvas_change = 2131299251;
	public static final int menu_capture = 2131299252;
	public static final int menu_child_icon = 2131299253;
	public static final int menu_child_name = 2131299254;
	public static final int menu_child_selected_icon = 2131299255;
	public static final int menu_cloud = 2131299256;
	public static final int menu_cloud_container = 2131299257;
	public static final int menu_color = 2131299258;
	public static final int menu_delete_btn = 2131299259;
	public static final int menu_fisheye = 2131299260;
	public static final int menu_fisheye_container = 2131299261;
	public static final int menu_focus = 2131299262;
	public static final int menu_focus_s = 2131299263;
	public static final int menu_h_camera = 2131299264;
	public static final int menu_h_record = 2131299265;
	public static final int menu_h_talk = 2131299266;
	public static final int menu_hor_layout_ptz = 2131299267;
	public static final int menu_hor_ptz_aperture = 2131299268;
	public static final int menu_hor_ptz_locate = 2131299269;
	public static final int menu_hor_ptz_zoom = 2131299270;
	public static final int menu_icon = 2131299271;
	public static final int menu_icon_small = 2131299272;
	public static final int menu_index = 2131299273;
	public static final int menu_light = 2131299274;
	public static final int menu_light_container = 2131299275;
	public static final int menu_lock = 2131299276;
	public static final int menu_lock_container = 2131299277;
	public static final int menu_mark_btn = 2131299278;
	public static final int menu_me = 2131299279;
	public static final int menu_message = 2131299280;
	public static final int menu_message_red = 2131299281;
	public static final int menu_message_red_gif = 2131299282;
	public static final int menu_netadapt = 2131299283;
	public static final int menu_pir = 2131299284;
	public static final int menu_pir_container = 2131299285;
	public static final int menu_ptz_zoom = 2131299286;
	public static final int menu_ptz_zoom_s = 2131299287;
	public static final int menu_record = 2131299288;
	public static final int menu_record_container = 2131299289;
	public static final int menu_rotate = 2131299290;
	public static final int menu_silencing = 2131299291;
	public static final int menu_siren = 2131299292;
	public static final int menu_siren_container = 2131299293;
	public static final int menu_snapshot = 2131299294;
	public static final int menu_snapshot_container = 2131299295;
	public static final int menu_sound = 2131299296;
	public static final int menu_sound_container = 2131299297;
	public static final int menu_split = 2131299298;
	public static final int menu_start = 2131299299;
	public static final int menu_start_container = 2131299300;
	public static final int menu_stream = 2131299301;
	public static final int menu_stream_container = 2131299302;
	public static final int menu_talk = 2131299303;
	public static final int menu_talk_container = 2131299304;
	public static final int menu_text = 2131299305;
	public static final int menu_wiper = 2131299306;
	public static final int menu_wiper_container = 2131299307;
	public static final int menucapture = 2131299308;
	public static final int menucapture_hor = 2131299309;
	public static final int menurecord_btn = 2131299310;
	public static final int menuswitch = 2131299311;
	public static final int menuswitch_hor = 2131299312;
	public static final int message = 2131299313;
	public static final int messageDetailTv = 2131299314;
	public static final int messageTv = 2131299315;
	public static final int message_access_rb = 2131299316;
	public static final int message_alarm_rb = 2131299317;
	public static final int message_all_rb = 2131299318;
	public static final int message_break_rb = 2131299319;
	public static final int message_calendar = 2131299320;
	public static final int message_camera_rb = 2131299321;
	public static final int message_delete = 2131299322;
	public static final int message_door_rb = 2131299323;
	public static final int message_fl = 2131299324;
	public static final int message_layout = 2131299325;
	public static final int message_lottie_view = 2131299326;
	public static final int message_mailbox_rg = 2131299327;
	public static final int message_module_hyperlink_route_params = 2131299328;
	public static final int message_module_hyperlink_route_path = 2131299329;
	public static final int message_module_image_url = 2131299330;
	public static final int message_module_password = 2131299331;
	public static final int message_module_srl = 2131299332;
	public static final int message_person_rb = 2131299333;
	public static final int message_receive_check = 2131299334;
	public static final int message_root = 2131299335;
	public static final int message_seek_bar = 2131299336;
	public static final int message_status = 2131299337;
	public static final int message_system_rb = 2131299338;
	public static final int message_time_tv = 2131299339;
	public static final int message_title_tv = 2131299340;
	public static final int message_tv = 2131299341;
	public static final int message_type = 2131299342;
	public static final int message_type_rg = 2131299343;
	public static final int messenger_send_button = 2131299344;
	public static final int middle = 2131299345;
	public static final int middle_line = 2131299346;

    /**
     * Values continue without a gap from middle_line (2131299346), with might_be_reasen1 at
     * 2131299347 and might_be_reasen2 at 2131299348.
     */
    public static final int might_be_reasen1 = 2131299347;
    public static final int might_be_reasen2 = 2131299348;
    public static final int min = 2131299349;
    /**
     * The static block gives it 2131299350, between min (2131299349) and mine_setting_privacy_des
     * (2131299351).
     */
    public static final int mine_setting_privacy;
    public static final int mine_setting_privacy_des = 2131299351;
    public static final int mini = 2131299352;
    public static final int minus_img = 2131299353;
    public static final int minute_wheel = 2131299354;
    public static final int mirror_img = 2131299355;
    public static final int mobile_common_rename_file_success = 2131299356;
    public static final int mobile_common_snap_shot_success = 2131299357;
    /**
     * mobile_data_usage_sim1 and _sim2 are 2131299358 and 2131299359. The other SIM pairs are not
     * a fixed offset from these: reset_sim1_btn is 0x7f090f01 (2131300097) and tv_sim1 is
     * 2131301227.
     */
    public static final int mobile_data_usage_sim1 = 2131299358;
    public static final int mobile_data_usage_sim2 = 2131299359;
    public static final int mobile_net_fault_enable = 2131299360;
    public static final int mode1 = 2131299361;
    public static final int mode2 = 2131299362;
    public static final int mode_all = 2131299363;
    public static final int mode_container = 2131299364;
    public static final int mode_fix = 2131299365;
    public static final int mode_layout = 2131299366;
    public static final int mode_name = 2131299367;
    public static final int mode_only_current = 2131299368;
    public static final int mode_setting_title = 2131299369;
    public static final int mode_text = 2131299370;
    public static final int modify_account_password = 2131299371;
    public static final int modify_account_password_line = 2131299372;
    public static final int modify_ddns_server_next = 2131299373;
    public static final int modify_ddns_server_row = 2131299374;
    public static final int modify_ddns_service_text = 2131299375;
    public static final int modify_ddns_username = 2131299376;
    public static final int modify_ddns_username_text = 2131299377;
    public static final int modify_layout = 2131299378;
    public static final int modify_nick_cancel = 2131299379;
    public static final int modify_nick_confirm = 2131299380;
    public static final int modify_nick_edittext = 2131299381;
    public static final int modify_nick_tips = 2131299382;
    /**
     * Set to 2131299383 in the static block, one below modify_passwd_view_arrow (2131299384).
     */
    public static final int modify_passwd_view;
    public static final int modify_passwd_view_arrow = 2131299384;
    public static final int modify_passwd_view_line = 2131299385;
    public static final int modify_password_row = 2131299386;
    public static final int modify_pwd = 2131299387;
    public static final int modify_spinner_device = 2131299388;
    public static final int mon = 2131299389;
    public static final int month = 2131299390;
    public static final int month_grid = 2131299391;
    public static final int month_navigation_bar = 2131299392;
    public static final int month_navigation_fragment_toggle = 2131299393;
    public static final int month_navigation_next = 2131299394;
    public static final int month_navigation_previous = 2131299395;
    public static final int month_title = 2131299396;
    public static final int moreIV = 2131299397;
    public static final int more_config_btn = 2131299398;
    public static final int more_config_btn_layout = 2131299399;
    public static final int more_config_layout = 2131299400;
    public static final int more_deposit_line = 2131299401;
    public static final int more_device_detail_line = 2131299402;
    /**
     * Receives 2131299403 from the static block, between more_device_detail_line (2131299402) and
     * more_func_line (2131299404).
     */
    public static final int more_func;
    public static final int more_func_line = 2131299404;
    public static final int more_share_line = 2131299405;
    public static final int motion_areaView = 2131299406;
    public static final int motion_area_setting_add_config_btn = 2131299407;
    public static final int motion_area_setting_back_btn = 2131299408;
    public static final int motion_area_setting_clear_config_btn = 2131299409;
    public static final int motion_area_setting_delete_config_btn = 2131299410;
    public static final int motion_area_setting_reset_config_btn = 2131299411;
    public static final int motion_area_setting_save_btn = 2131299412;
    public static final int motion_base = 2131299413;
    public static final int motion_channel_label = 2131299414;
    public static final int motion_checkbox = 2131299415;
    public static final int motion_checkbox_layout = 2131299416;
    public static final int motion_clear = 2131299417;
    public static final int motion_delete = 2131299418;
    public static final int motion_drag = 2131299419;
    public static final int motion_edit = 2131299420;
    public static final int motion_enable_layout = 2131299421;
    public static final int motion_eraser = 2131299422;
    public static final int motion_hScroll = 2131299423;
    public static final int motion_icon = 2131299424;
    public static final int motion_menu = 2131299425;
    public static final int motion_range = 2131299426;
    public static final int motion_reverse = 2131299427;
    public static final int motion_switch = 2131299428;
    public static final int motion_switch_error = 2131299429;
    public static final int motion_switch_progressbar = 2131299430;
    public static final int motion_vScroll = 2131299431;
    public static final int motion_view = 2131299432;
    public static final int motion_window_parent = 2131299433;
    public static final int mp = 2131299434;
    public static final int mp4_savepath = 2131299435;
    public static final int mp_ed = 2131299436;
    public static final int msg = 2131299437;
    public static final int msgTv = 2131299438;
    public static final int msg_area = 2131299439;
    public static final int msg_content = 2131299440;
    public static final int msg_detail = 2131299441;
    public static final int msg_iv = 2131299442;
    public static final int msg_more_help = 2131299443;
    public static final int msg_notification = 2131299444;
    public static final int msg_receive_failed = 2131299445;
    public static final int msg_receive_pb = 2131299446;
    public static final int msg_receive_right_area = 2131299447;
    public static final int msg_receive_switch = 2131299448;
    public static final int msg_time = 2131299449;
    public static final int msg_time_tv = 2131299450;
    public static final int msg_title = 2131299451;
    public static final int msg_title_tv = 2131299452;
    public static final int mtrl_calendar_day_selector_frame = 2131299453;
    public static final int mtrl_calendar_days_of_week = 2131299454;
    public static final int mtrl_calendar_frame = 2131299455;
    public static final int mtrl_calendar_main_pane = 2131299456;
    public static final int mtrl_calendar_months = 2131299457;
    public static final int mtrl_calendar_selection_frame = 2131299458;
    public static final int mtrl_calendar_text_input_frame = 2131299459;
    public static final int mtrl_calendar_year_selector_frame = 2131299460;
    public static final int mtrl_card_checked_layer_id = 2131299461;
    public static final int mtrl_child_content_container = 2131299462;
    public static final int mtrl_internal_children_alpha_tag = 2131299463;
    public static final int mtrl_motion_snapshot_view = 2131299464;
    public static final int mtrl_picker_fullscreen = 2131299465;
    public static final int mtrl_picker_header = 2131299466;
    public static final int mtrl_picker_header_selection_text = 2131299467;
    public static final int mtrl_picker_header_title_and_selection = 2131299468;
    public static final int mtrl_picker_header_toggle = 2131299469;
    public static final int mtrl_picker_text_input_date = 2131299470;
    public static final int mtrl_picker_text_input_range_end = 2131299471;
    public static final int mtrl_picker_text_input_range_start = 2131299472;
    public static final int mtrl_picker_title_text = 2131299473;
    public static final int mtu_function_rl = 2131299474;
    public static final int mtu_text_rl = 2131299475;
    public static final int multiEnd = 2131299476;
    public static final int multiStart = 2131299477;
    public static final int multi_mode = 2131299478;
    public static final int multiply = 2131299479;
    public static final int must_register_d = 2131299480;
    public static final int mute_btn = 2131299481;
    public static final int mute_btn_extra = 2131299482;
    public static final int mute_btn_hor = 2131299483;
    public static final int myWebView = 2131299484;
    /**
     * my_file_arrow, my_file_content and my_file_content_rv are bare. The static block gives them
     * 2131299485 to 2131299487, just after myWebView (2131299484).
     */
    public static final int my_file_arrow;
    /**
     * Assigned 2131299486 in the static block.
     */
    public static final int my_file_content;
    /**
     * Assigned 2131299487 in the static block, which leaves my_file_ll at 2131299488 as the next
     * constant.
     */
    public static final int my_file_content_rv;
    public static final int my_file_ll = 2131299488;
    /**
     * The static block sets this to 2131299489, between my_file_ll (2131299488) and
     * my_module_setting_tip (2131299490).
     */
    public static final int my_file_tv;
    public static final int my_module_setting_tip = 2131299490;
    public static final int my_part2_ll = 2131299491;
    /**
     * Given 2131299492 in the static block, between my_part2_ll (2131299491) and
     * myhomefragment_nvr_menu (2131299493).
     */
    public static final int my_scrollview;
    public static final int myhomefragment_nvr_menu = 2131299493;
    public static final int mystyle_text = 2131299494;
    public static final int mystyle_view = 2131299495;
    public static final int name = 2131299496;
    public static final int nameRL = 2131299497;
    public static final int nameTv = 2131299498;
    public static final int nameValueTv = 2131299499;
    public static final int name_layout = 2131299500;
    public static final int name_text = 2131299501;
    public static final int name_text_layout = 2131299502;
    public static final int name_text_name = 2131299503;
    public static final int name_title = 2131299504;
    public static final int navigation_header_container = 2131299505;
    /**
     * The static block gives it 2131299506, between navigation_header_container (2131299505) and
     * net_problem_rl (2131299507).
     */
    public static final int net_problem_iv;
    public static final int net_problem_rl = 2131299507;
    /**
     * Receives 2131299508, one above net_problem_rl (2131299507), so net_problem_iv, _rl and _tv
     * are consecutive.
     */
    public static final int net_problem_tv;
    public static final int netadapt_img = 2131299509;
    public static final int netadapt_view = 2131299510;
    public static final int networkTv1 = 2131299511;
    public static final int network_fail = 2131299512;
    public static final int network_fail_image = 2131299513;
    public static final int network_setting_title = 2131299514;
    public static final int never = 2131299515;
    public static final int never_display = 2131299516;
    public static final int newPasswordEye = 2131299517;
    public static final int newPwdLayout = 2131299518;
    public static final int new_cloud_storage_rl = 2131299519;
    /**
     * The static block sets this to 2131299520, between new_cloud_storage_rl (2131299519) and
     * new_motion_areaView (2131299521).
     */
    public static final int new_fun_introduction;
    public static final int new_motion_areaView = 2131299521;
    public static final int new_motion_menu = 2131299522;
    public static final int new_password_edit = 2131299523;
    public static final int next = 2131299524;
    public static final int next_arrow = 2131299525;
    public static final int next_btn = 2131299526;
    public static final int next_btn_layout = 2131299527;
    public static final int next_button = 2131299528;
    public static final int next_img = 2131299529;
    public static final int nice_day_dot = 2131299530;
    public static final int nice_day_layout = 2131299531;
    public static final int nice_day_switch = 2131299532;
    public static final int nice_day_tip = 2131299533;
    public static final int noScroll = 2131299534;
    public static final int noTipsCb = 2131299535;
    public static final int no_content = 2131299536;
    public static final int no_content_iv = 2131299537;
    public static final int no_content_rl = 2131299538;
    public static final int no_content_tip = 2131299539;
    public static final int no_content_tv = 2131299540;
    public static final int no_defence_area = 2131299541;
    public static final int no_defence_check = 2131299542;
    public static final int no_device_tip = 2131299543;
    public static final int no_device_tip_ncl = 2131299544;
    public static final int no_device_tip_txt = 2131299545;
    public static final int no_doorbell = 2131299546;
    public static final int no_ds_tips = 2131299547;
    public static final int no_ds_txt = 2131299548;
    public static final int no_fav_img = 2131299549;
    public static final int no_gate_view = 2131299550;
    public static final int no_group_layout = 2131299551;
    public static final int no_icon_area = 2131299552;
    public static final int no_login_has_device_tip_ll = 2131299553;
    public static final int no_login_ll = 2131299554;
    public static final int no_login_top_ll = 2131299555;
    public static final int no_network = 2131299556;
    public static final int no_part = 2131299557;
    public static final int no_permission = 2131299558;
    public static final int no_ringtone = 2131299559;
    public static final int none = 2131299560;
    public static final int norecord_img = 2131299561;
    public static final int norecord_rl_container = 2131299562;
    public static final int norecord_tv = 2131299563;
    public static final int normal = 2131299564;
    public static final int normal_checkbox = 2131299565;
    public static final int normal_checkbox_layout = 2131299566;
    public static final int normal_icon = 2131299567;
    public static final int normal_right_menu = 2131299568;
    public static final int normal_tips = 2131299569;
    public static final int not_receive_tip = 2131299570;
    public static final int notification_area = 2131299571;
    public static final int notification_background = 2131299572;
    public static final int notification_main_column = 2131299573;
    public static final int notification_main_column_container = 2131299574;
    public static final int null_message_lv = 2131299575;
    public static final int numTv = 2131299576;
    /**
     * These four fields follow the spelling of their names, not the numbers they spell. num_four
     * is 2131299577, num_one 2131299578, num_three 2131299579 and num_two 2131299580. num_one + 1
     * is num_three, not num_two.
     */
    public static final int num_four = 2131299577;
    public static final int num_one = 2131299578;
    public static final int num_three = 2131299579;
    public static final int num_two = 2131299580;
    public static final int number = 2131299581;
    public static final int numberPassword = 2131299582;
    public static final int off = 2131299583;
    public static final int offline_change_network_btn = 2131299584;
    public static final int offline_tips_title = 2131299585;
    public static final int offline_tye_again_btn = 2131299586;
    public static final int okBtn = 2131299587;
    public static final int okTv = 2131299588;
    public static final int ok_btn = 2131299589;
    public static final int on = 2131299590;
    public static final int online_channel_num_title_tv_account = 2131299591;
    public static final int online_channel_num_title_tv_deposit = 2131299592;
    public static final int online_channel_num_title_tv_share_from_other = 2131299593;
    public static final int online_channel_num_tv_account = 2131299594;
    public static final int online_channel_num_tv_deposit = 2131299595;
    public static final int online_channel_num_tv_share_from_other = 2131299596;
    public static final int online_msg_receive_failed = 2131299597;
    public static final int online_search_refresh = 2131299598;
    public static final int online_state = 2131299599;
    public static final int online_state_pb = 2131299600;
    public static final int online_status = 2131299601;
    public static final int online_tag = 2131299602;
    public static final int only_month_view = 2131299603;
    public static final int only_week_view = 2131299604;
    public static final int openChannel = 2131299605;
    public static final int openPrivacyTv = 2131299606;
    public static final int open_door_rl = 2131299607;
    public static final int open_graph = 2131299608;
    /**
     * Assigned 2131299609 in the static block, between open_graph (2131299608) and operation_iv
     * (2131299610).
     */
    public static final int open_source_info_splite;
    public static final int operation_iv = 2131299610;
    public static final int operatorRL = 2131299611;
    public static final int opinion = 2131299612;
    public static final int opinionText = 2131299613;
    public static final int opinionView = 2131299614;
    public static final int option_list = 2131299615;
    public static final int option_name = 2131299616;
    public static final int ori_loss = 2131299617;
    public static final int original_pic = 2131299618;
    /**
     * Receives 2131299619 from the static block, between original_pic (2131299618) and
     * other_problem_rl (2131299620).
     */
    public static final int other_problem_iv;
    public static final int other_problem_rl = 2131299620;
    /**
     * Set to 2131299621, so other_problem_iv, _rl and _tv occupy the consecutive values 2131299619
     * to 2131299621.
     */
    public static final int other_problem_tv;
    public static final int outAlarmBeepImgLayout = 2131299622;
    public static final int outAlarmBeepVoiceLayout = 2131299623;
    /**
     * outAlarm_iv_value_1 to _3 are consecutive, 2131299624 to 2131299626.
     */
    public static final int outAlarm_iv_value_1 = 2131299624;
    public static final int outAlarm_iv_value_2 = 2131299625;
    public static final int outAlarm_iv_value_3 = 2131299626;
    public static final int out_alarm_bell_layout = 2131299627;
    public static final int out_defence_area = 2131299628;
    public static final int out_defence_check = 2131299629;
    public static final int out_defence_seekbar = 2131299630;
    public static final int out_defence_seekbar_max = 2131299631;
    public static final int out_defence_seekbar_min = 2131299632;
    public static final int outdoor_text = 2131299633;
    public static final int outdoor_view = 2131299634;
    public static final int outline = 2131299635;
    public static final int outside_mode_setting_view = 2131299636;
    public static final int p1_btn = 2131299637;
    public static final int p2_btn = 2131299638;
    public static final int p2p_offline_enable = 2131299639;
    public static final int packed = 2131299640;
    public static final int page = 2131299641;
    public static final int page_arrow = 2131299642;
    public static final int pairedTv = 2131299643;
    public static final int parallax = 2131299644;
    public static final int parent = 2131299645;
    public static final int parentPanel = 2131299646;
    public static final int parentRelative = 2131299647;
    public static final int parent_dashed_view = 2131299648;
    public static final int parent_matrix = 2131299649;
    public static final int parent_view = 2131299650;
    public static final int part_btn_layout = 2131299651;
    public static final int part_detail_fragment_content = 2131299652;
    public static final int part_edit_alarm_enable = 2131299653;
    public static final int part_edit_alarm_enable_text = 2131299654;
    public static final int part_edit_delete = 2131299655;
    public static final int part_edit_key_manager_text = 2131299656;
    public static final int part_edit_key_manager_value = 2131299657;
    public static final int part_edit_link_device_preview = 2131299658;
    public static final int part_edit_link_device_text = 2131299659;
    public static final int part_edit_link_device_value = 2131299660;
    public static final int part_edit_name = 2131299661;
    public static final int part_edit_name_title = 2131299662;
    public static final int part_edit_sn = 2131299663;
    public static final int part_edit_sn_text = 2131299664;
    public static final int part_edit_title = 2131299665;
    public static final int part_enable_icon = 2131299666;
    public static final int part_img = 2131299667;
    public static final int part_lock_state_icon = 2131299668;
    public static final int part_name_edit = 2131299669;
    public static final int part_pair_tip1 = 2131299670;
    public static final int part_pair_tip2 = 2131299671;
    public static final int part_power_state_icon = 2131299672;
    public static final int part_repeater_icon = 2131299673;
    public static final int password = 2131299674;
    public static final int passwordEt = 2131299675;
    public static final int password_confirm = 2131299676;
    public static final int password_confirm_edit = 2131299677;
    public static final int password_confirm_new_text = 2131299678;
    public static final int password_confirm_table = 2131299679;
    public static final int password_confirm_text = 2131299680;
    public static final int password_conform_label = 2131299681;
    public static final int password_conform_text = 2131299682;
    public static final int password_name = 2131299683;
    public static final int password_name_old = 2131299684;
    public static final int password_new_label = 2131299685;
    public static final int password_new_text = 2131299686;
    public static final int password_old_label = 2131299687;
    public static final int password_old_text = 2131299688;
    public static final int password_row = 2131299689;
    public static final int password_toggle = 2131299690;
    public static final int path = 2131299691;
    public static final int pathRelative = 2131299692;
    public static final int pb_ddns_type = 2131299693;
    public static final int pb_loading = 2131299694;
    public static final int pb_protected_progressbar = 2131299695;
    public static final int pb_right = 2131299696;
    public static final int pb_right_container = 2131299697;
    public static final int pb_switch_progressbar = 2131299698;
    public static final int pb_time = 2131299699;
    public static final int pb_time_select = 2131299700;
    public static final int pb_top_container = 2131299701;
    public static final int pb_type_select = 2131299702;
    public static final int pb_type_text = 2131299703;
    public static final int peekHeight = 2131299704;
    public static final int percent = 2131299705;
    public static final int perimeter_title = 2131299706;
    public static final int periodDay = 2131299707;
    public static final int period_layout = 2131299708;
    public static final int permission_area = 2131299709;
    public static final int person_age = 2131299710;
    public static final int person_info = 2131299711;
    public static final int person_msg_device_info_tv = 2131299712;
    public static final int person_msg_mark_iv = 2131299713;
    public static final int person_msg_mark_ll = 2131299714;
    public static final int person_msg_time_tv = 2131299715;
    public static final int person_msg_title_ll = 2131299716;
    public static final int person_msg_title_tv = 2131299717;
    public static final int person_name = 2131299718;
    public static final int personal_mark_img = 2131299719;
    public static final int personal_mark_img_dcloud = 2131299720;
    public static final int personal_msg = 2131299721;
    public static final int personal_msg_dcloud = 2131299722;
    public static final int personal_msg_dcloud_next = 2131299723;
    public static final int personal_news = 2131299724;
    public static final int personal_news_dot = 2131299725;
    public static final int personal_news_img = 2131299726;
    public static final int pgm_list = 2131299727;
    public static final int pgm_rb = 2131299728;
    public static final int phone_list = 2131299729;
    public static final int phone_manage_alarm_check = 2131299730;
    public static final int phone_manage_area = 2131299731;
    public static final int phone_manage_error_check = 2131299732;
    public static final int phone_manage_operate_check = 2131299733;
    public static final int phone_manage_phone_alarm_check = 2131299734;
    public static final int phone_mtu_tv = 2131299735;
    public static final int phone_name = 2131299736;
    public static final int phone_num = 2131299737;
    public static final int photo_checked = 2131299738;
    public static final int photo_checked_bg = 2131299739;
    public static final int photo_grid = 2131299740;
    public static final int photo_grid_background = 2131299741;
    public static final int photo_grid_background_tv = 2131299742;
    public static final int photo_grid_root = 2131299743;
    public static final int photo_image = 2131299744;
    public static final int pic = 2131299745;
    public static final int pic_area = 2131299746;
    public static final int pic_id = 2131299747;
    public static final int pic_loading = 2131299748;
    public static final int pic_pb_tab = 2131299749;
    public static final int pic_reload = 2131299750;
    public static final int pic_right_area = 2131299751;
    public static final int pic_scan = 2131299752;
    public static final int picture = 2131299753;
    public static final int picture_in_picture_switch = 2131299754;
    public static final int picture_in_picture_switch_name = 2131299755;
    public static final int picture_in_picture_switch_splite = 2131299756;
    public static final int picture_in_picture_switch_tip = 2131299757;
    public static final int pin = 2131299758;
    public static final int pir_area = 2131299759;
    public static final int pir_area_range = 2131299760;
    public static final int pir_area_setting_back_btn = 2131299761;
    public static final int pir_area_setting_save_btn = 2131299762;
    public static final int pir_area_title = 2131299763;
    public static final int pir_area_view = 2131299764;
    public static final int pir_btn = 2131299765;
    public static final int pir_current_progress = 2131299766;
    public static final int pir_light = 2131299767;
    public static final int pir_sound = 2131299768;
    public static final int pir_vertical_seek_bar = 2131299769;
    public static final int place_holder = 2131299770;
    public static final int playBackControl = 2131299771;
    /**
     * Each playBack control that has a _hor twin is immediately followed by it, one higher.
     * playBackEndTime is 2131299772 and playBackEndTime_hor is 2131299773, and playBackPlay is
     * 2131299777 with playBackPlay_hor at 2131299778. The step to the next control is not fixed,
     * because playBackMenu and its variants sit in between.
     */
    public static final int playBackEndTime = 2131299772;
    public static final int playBackEndTime_hor = 2131299773;
    public static final int playBackMenu = 2131299774;
    public static final int playBackMenu_cut = 2131299775;
    public static final int playBackMenu_main = 2131299776;
    public static final int playBackPlay = 2131299777;
    public static final int playBackPlay_hor = 2131299778;
    public static final int playBackRoot = 2131299779;
    public static final int playBackSeekBar = 2131299780;
    public static final int playBackSeekBar_hor = 2131299781;
    public static final int playBackStartTime = 2131299782;
    public static final int playBackStartTime_hor = 2131299783;
    public static final int playBackfast = 2131299784;
    public static final int playBackfast_hor = 2131299785;
    public static final int playBackframe = 2131299786;
    public static final int playBackframe_hor = 2131299787;
    public static final int playBackslow = 2131299788;
    public static final int playBackslow_hor = 2131299789;
    public static final int playBackspeed = 2131299790;
    public static final int playBackspeed_hor = 2131299791;
    public static final int playBackspeedtv = 2131299792;
    public static final int play_back_next = 2131299793;
    public static final int play_back_text = 2131299794;
    public static final int play_btn = 2131299795;
    public static final int play_center_operation_container = 2131299796;
    public static final int play_content_fl = 2131299797;
    public static final int play_fast_btn = 2131299798;
    public static final int play_frame_btn = 2131299799;
    public static final int play_last = 2131299800;
    public static final int play_module_calendar_item_position = 2131299801;
    public static final int play_module_image_url = 2131299802;
    public static final int play_module_password = 2131299803;
    public static final int play_next = 2131299804;
    public static final int play_next_last_container = 2131299805;
    public static final int play_pause = 2131299806;
    public static final int play_slow_btn = 2131299807;
    public static final int play_sound_btn = 2131299808;
    public static final int play_speed_txt = 2131299809;
    public static final int play_time = 2131299810;
    public static final int play_time_ll = 2131299811;
    public static final int play_video_content = 2131299812;
    public static final int play_window = 2131299813;
    public static final int play_window_container = 2131299814;
    public static final int play_window_float = 2131299815;
    public static final int playback = 2131299816;
    public static final int playback_btn = 2131299817;
    public static final int playback_calendar_hor = 2131299818;
    public static final int playback_check = 2131299819;
    public static final int playback_cloud_all_time = 2131299820;
    public static final int playback_cloud_back = 2131299821;


    /**
     * Literals switch to hexadecimal here. Java treats 0x7f090dee and 2131299822 as the same int,
     * so this stretch continues one past playback_cloud_back (2131299821). To compare with a
     * decimal value, add the part after 0x7f09 to 0x7f090000 (2131296256).
     */
    public static final int playback_cloud_menu_all = 0x7f090dee;
    /**
     * 0x7f090def is 2131299823. Hex literals stay positive only while the top digit is below 8, so
     * a literal from 0x80000000 upward would compile as a negative int.
     */
    public static final int playback_cloud_menu_capture = 0x7f090def;
    public static final int playback_cloud_menu_capture_hor = 0x7f090df0;
    public static final int playback_cloud_menu_record = 0x7f090df1;
    public static final int playback_cloud_menu_record_hor = 0x7f090df2;
    public static final int playback_cloud_menu_snapshot_or_record = 0x7f090df3;
    public static final int playback_cloud_menu_snapshot_or_record_hor = 0x7f090df4;
    public static final int playback_cloud_menu_sound = 0x7f090df5;
    public static final int playback_cloud_menu_start = 0x7f090df6;
    public static final int playback_cloud_seekbar = 0x7f090df7;
    public static final int playback_cloud_storage_layout = 0x7f090df8;
    public static final int playback_cloud_time = 0x7f090df9;
    public static final int playback_control_scroll_layout = 0x7f090dfa;
    public static final int playback_go_cloud_storeage = 0x7f090dfb;
    public static final int playback_go_help = 0x7f090dfc;
    public static final int playback_menu_hor = 0x7f090dfd;
    public static final int playback_menu_land = 0x7f090dfe;
    public static final int playback_menucamera = 0x7f090dff;
    public static final int playback_menucamera_hor = 0x7f090e00;
    public static final int playback_menuclose = 0x7f090e01;
    public static final int playback_menuclose_hor = 0x7f090e02;
    public static final int playback_menucut = 0x7f090e03;
    public static final int playback_menufisheye = 0x7f090e04;
    public static final int playback_menufisheye_hor = 0x7f090e05;
    public static final int playback_menurecord = 0x7f090e06;
    public static final int playback_menurecord_hor = 0x7f090e07;
    public static final int playback_menusound = 0x7f090e08;
    public static final int playback_menusound_hor = 0x7f090e09;
    public static final int playback_record = 0x7f090e0a;
    public static final int playback_record_info = 0x7f090e0b;
    public static final int playback_row = 0x7f090e0c;
    public static final int playback_seektime_container = 0x7f090e0d;
    public static final int playback_sound_switch = 0x7f090e0e;
    public static final int playback_twomenu_hor = 0x7f090e0f;
    public static final int playback_type_main_layout = 0x7f090e10;
    public static final int playbackpic_relativelayout = 0x7f090e11;
    public static final int plus_img = 0x7f090e12;
    public static final int popIn = 0x7f090e13;
    public static final int pop_add_root_view = 0x7f090e14;
    public static final int pop_bg_arrow = 0x7f090e15;
    public static final int pop_bg_arrow_down = 0x7f090e16;
    public static final int pop_bg_main_layout = 0x7f090e17;
    public static final int pop_drag_root_view = 0x7f090e18;
    public static final int pop_mode_view = 0x7f090e19;
    public static final int pop_talk_view = 0x7f090e1a;
    public static final int popup_layout = 0x7f090e1b;
    public static final int port2_edit = 0x7f090e1c;
    public static final int port2_item = 0x7f090e1d;
    public static final int port_edit = 0x7f090e1e;
    public static final int port_item = 0x7f090e1f;
    public static final int port_row = 0x7f090e20;
    public static final int portrait_bottom_container = 0x7f090e21;
    public static final int portrait_control_container = 0x7f090e22;
    public static final int portrait_operate_container = 0x7f090e23;
    public static final int position = 0x7f090e24;
    public static final int postLayout = 0x7f090e25;
    public static final int power_fault_enable = 0x7f090e26;
    public static final int power_state = 0x7f090e27;
    public static final int preset_img = 0x7f090e28;
    public static final int preview = 0x7f090e29;
    public static final int preview_area = 0x7f090e2a;
    public static final int preview_btn = 0x7f090e2b;
    public static final int preview_btn_text = 0x7f090e2c;
    public static final int preview_check = 0x7f090e2d;
    public static final int preview_pageTips = 0x7f090e2e;
    public static final int preview_tab = 0x7f090e2f;
    public static final int previous_img = 0x7f090e30;
    public static final int priority_cellular_switch = 0x7f090e31;
    public static final int privacyTv = 0x7f090e32;
    public static final int privacy_check = 0x7f090e33;
    public static final int privacy_check_text = 0x7f090e34;
    public static final int privacy_next = 0x7f090e35;
    /**
     * Declared bare in the middle of the hex stretch, but the static block assigns it in decimal,
     * as 2131299894. That equals 0x7f090e36, between privacy_next (0x7f090e35) and progress
     * (0x7f090e37).
     */
    public static final int privacy_policy;
    public static final int progress = 0x7f090e37;
    /**
     * progressBar (0x7f090e38, 2131299896), progress_bar (0x7f090e3a, 2131299898) and progressbar
     * (0x7f090e43, 2131299907) are three distinct fields. They differ only in case or underscores,
     * so the exact spelling decides which number is returned.
     */
    public static final int progressBar = 0x7f090e38;
    public static final int progressBar1 = 0x7f090e39;
    public static final int progress_bar = 0x7f090e3a;
    public static final int progress_circular = 0x7f090e3b;
    public static final int progress_container = 0x7f090e3c;
    public static final int progress_end_txt = 0x7f090e3d;
    public static final int progress_horizontal = 0x7f090e3e;
    public static final int progress_panel = 0x7f090e3f;
    public static final int progress_text = 0x7f090e40;
    public static final int progress_tip = 0x7f090e41;
    public static final int progress_txt = 0x7f090e42;
    public static final int progressbar = 0x7f090e43;
    public static final int progressbar_rl_container = 0x7f090e44;
    public static final int promptTv = 0x7f090e45;
    public static final int protect_link_warning_area = 0x7f090e46;
    public static final int protect_link_warning_switch = 0x7f090e47;
    public static final int protect_link_warning_tip = 0x7f090e48;
    public static final int protect_passwd = 0x7f090e49;
    /**
     * The static block sets this to 2131299914, which is 0x7f090e4a. That is the slot between
     * protect_passwd (0x7f090e49) and protocol (0x7f090e4b).
     */
    public static final int protect_passwd_switch;
    public static final int protocol = 0x7f090e4b;
    public static final int protocol_iv = 0x7f090e4c;
    public static final int protocol_layout = 0x7f090e4d;
    public static final int protocol_url = 0x7f090e4e;
    public static final int psw_submit_button = 0x7f090e4f;
    public static final int ptz_bottom = 0x7f090e50;
    public static final int ptz_btn = 0x7f090e51;
    public static final int ptz_down = 0x7f090e52;
    public static final int ptz_layout = 0x7f090e53;
    public static final int ptz_left = 0x7f090e54;
    public static final int ptz_preset_view = 0x7f090e55;
    public static final int ptz_right = 0x7f090e56;
    public static final int ptz_up = 0x7f090e57;
    public static final int ptz_view_id = 0x7f090e58;
    public static final int ptz_view_id_hor = 0x7f090e59;
    public static final int pullDownFromTop = 0x7f090e5a;
    public static final int pullFromEnd = 0x7f090e5b;
    public static final int pullFromStart = 0x7f090e5c;
    public static final int pullUpFromBottom = 0x7f090e5d;
    public static final int pull_out = 0x7f090e5e;
    public static final int pull_to_refresh_fl = 0x7f090e5f;
    public static final int pull_to_refresh_image = 0x7f090e60;
    public static final int pull_to_refresh_progress = 0x7f090e61;
    public static final int pull_to_refresh_record_grid_view = 0x7f090e62;
    public static final int pull_to_refresh_sub_text = 0x7f090e63;
    public static final int pull_to_refresh_text = 0x7f090e64;
    public static final int pulse_duration_time = 0x7f090e65;
    public static final int pulse_duration_time_tip_tv = 0x7f090e66;
    public static final int purchase_info = 0x7f090e67;
    public static final int push_access_message = 0x7f090e68;
    public static final int push_access_message_layout = 0x7f090e69;
    public static final int push_all_message = 0x7f090e6a;
    public static final int push_box_message = 0x7f090e6b;
    public static final int push_box_message_layout = 0x7f090e6c;
    public static final int push_camera_message = 0x7f090e6d;
    public static final int push_camera_message_layout = 0x7f090e6e;
    public static final int push_config = 0x7f090e6f;
    public static final int push_config_alarm_type = 0x7f090e70;
    public static final int push_config_device_name = 0x7f090e71;
    public static final int push_config_device_name_real = 0x7f090e72;
    public static final int push_config_enable_img = 0x7f090e73;
    public static final int push_config_pushtype_layout = 0x7f090e74;
    public static final int push_config_pushtype_next = 0x7f090e75;
    public static final int push_config_pushtype_text = 0x7f090e76;
    public static final int push_config_switch_layout = 0x7f090e77;
    public static final int push_content = 0x7f090e78;
    public static final int push_device = 0x7f090e79;
    public static final int push_enable_config_motion = 0x7f090e7a;
    public static final int push_enable_config_motion_img = 0x7f090e7b;
    public static final int push_enable_config_motion_layout = 0x7f090e7c;
    public static final int push_enable_config_smd = 0x7f090e7d;
    public static final int push_enable_config_smd_img = 0x7f090e7e;
    public static final int push_enable_config_smd_layout = 0x7f090e7f;
    public static final int push_id = 0x7f090e80;
    public static final int push_img = 0x7f090e81;
    public static final int push_time = 0x7f090e82;
    public static final int push_top = 0x7f090e83;
    public static final int push_type = 0x7f090e84;
    public static final int push_type_name = 0x7f090e85;
    public static final int push_vto_message = 0x7f090e86;
    public static final int push_vto_message_layout = 0x7f090e87;
    public static final int pushtype_layout = 0x7f090e88;
    public static final int pushtype_text = 0x7f090e89;
    public static final int pwd_cancel_btn = 0x7f090e8a;
    public static final int pwd_check_dialog = 0x7f090e8b;
    public static final int pwd_confirm_btn = 0x7f090e8c;
    public static final int pwd_edit = 0x7f090e8d;
    public static final int pwd_enable_layout = 0x7f090e8e;
    public static final int pwd_enable_layout_line = 0x7f090e8f;
    public static final int pwd_modify_layout = 0x7f090e90;
    public static final int pwd_modify_layout_line = 0x7f090e91;
    public static final int pwd_progressbar = 0x7f090e92;
    /**
     * Assigned 2131299987 in the static block, which is 0x7f090e93, between pwd_progressbar
     * (0x7f090e92) and pwd_reset_layout (0x7f090e94).
     */
    public static final int pwd_protect;
    public static final int pwd_reset_layout = 0x7f090e94;
    public static final int pwd_strength_bar_blue = 0x7f090e95;
    public static final int pwd_strength_bar_red = 0x7f090e96;
    public static final int pwd_strength_bar_yellow = 0x7f090e97;
    public static final int pwd_tips = 0x7f090e98;
    public static final int qr_code_rl = 0x7f090e99;
    public static final int qrcode_desc = 0x7f090e9a;
    public static final int qrcode_image = 0x7f090e9b;
    public static final int quality_lable = 0x7f090e9c;
    public static final int quality_text = 0x7f090e9d;
    public static final int quality_title = 0x7f090e9e;
    public static final int question = 0x7f090e9f;
    public static final int quicl_right_area = 0x7f090ea0;
    public static final int quit = 0x7f090ea1;
    public static final int radio = 0x7f090ea2;
    public static final int rainbrush_bottom_control_container = 0x7f090ea3;
    public static final int rainbrush_once = 0x7f090ea4;
    public static final int rainbrush_start = 0x7f090ea5;
    public static final int rainbrush_stop = 0x7f090ea6;
    public static final int rainbrush_time = 0x7f090ea7;
    public static final int range_mode = 0x7f090ea8;
    public static final int raninbrush_btn = 0x7f090ea9;
    public static final int rarc_part_tv_model_text = 0x7f090eaa;
    public static final int ratio = 0x7f090eab;
    public static final int rb_never_remind = 0x7f090eac;
    public static final int rc_rl_consume_electric_energy = 0x7f090ead;
    public static final int rc_rl_enabled = 0x7f090eae;
    public static final int rc_rl_input_current = 0x7f090eaf;
    public static final int rc_rl_input_voltage = 0x7f090eb0;
    public static final int rc_rl_output_state = 0x7f090eb1;
    public static final int rc_rl_power = 0x7f090eb2;
    public static final int rc_rl_temp = 0x7f090eb3;
    public static final int re_smartconfig = 0x7f090eb4;
    public static final int read_tag = 0x7f090eb5;
    public static final int realrectangle = 0x7f090eb6;
    public static final int reason_LL = 0x7f090eb7;
    public static final int reason_num = 0x7f090eb8;
    public static final int recommendation1 = 0x7f090eb9;
    public static final int recommendation2 = 0x7f090eba;
    public static final int record_btn = 0x7f090ebb;
    public static final int record_channel_label = 0x7f090ebc;
    public static final int record_channel_layout = 0x7f090ebd;
    public static final int record_channel_text = 0x7f090ebe;
    public static final int record_enable_btn = 0x7f090ebf;
    public static final int record_enable_layout = 0x7f090ec0;
    public static final int record_img = 0x7f090ec1;
    public static final int record_layout = 0x7f090ec2;
    public static final int record_plan_view = 0x7f090ec3;
    public static final int record_text = 0x7f090ec4;
    public static final int record_time_layout = 0x7f090ec5;
    public static final int record_time_text = 0x7f090ec6;
    public static final int record_txt = 0x7f090ec7;
    public static final int record_type = 0x7f090ec8;
    public static final int record_type_list = 0x7f090ec9;
    public static final int record_type_txt = 0x7f090eca;
    public static final int record_type_view = 0x7f090ecb;
    public static final int record_view = 0x7f090ecc;
    public static final int recreate_temp_password = 0x7f090ecd;
    public static final int recreate_temp_password_rl = 0x7f090ece;
    public static final int rectangle = 0x7f090ecf;
    public static final int rectangles = 0x7f090ed0;
    /**
     * recyclerView (0x7f090ed1, 2131300049) and recycler_view (0x7f090ed6, 2131300054) are
     * separate ids, five apart.
     */
    public static final int recyclerView = 0x7f090ed1;
    public static final int recyclerView_grid = 0x7f090ed2;
    public static final int recyclerView_list = 0x7f090ed3;
    public static final int recyclerView_log = 0x7f090ed4;
    public static final int recycler_gateway_wifi_list = 0x7f090ed5;
    public static final int recycler_view = 0x7f090ed6;
    public static final int recycler_wifi_list = 0x7f090ed7;
    public static final int refreshBtn = 0x7f090ed8;
    public static final int refresh_iocn = 0x7f090ed9;
    public static final int refresh_layout = 0x7f090eda;
    public static final int refresh_wifi = 0x7f090edb;
    public static final int reg_devide_line_below_confirm_passwd = 0x7f090edc;
    public static final int reg_devide_line_below_passwd = 0x7f090edd;
    public static final int reg_devide_line_below_username = 0x7f090ede;
    public static final int reget_area = 0x7f090edf;
    public static final int region_layout = 0x7f090ee0;
    public static final int regiser_button = 0x7f090ee1;
    public static final int register_code = 0x7f090ee2;
    public static final int register_code_count_down = 0x7f090ee3;
    public static final int register_code_next = 0x7f090ee4;
    public static final int register_mode_row = 0x7f090ee5;
    public static final int register_mode_text = 0x7f090ee6;
    /**
     * registration_agreement, _line and _text are bare. The static block gives them 2131300071 to
     * 2131300073, which are 0x7f090ee7 to 0x7f090ee9, after register_mode_text (0x7f090ee6).
     */
    public static final int registration_agreement;
    /**
     * Given 2131300072 (0x7f090ee8) in the static block.
     */
    public static final int registration_agreement_line;
    /**
     * Given 2131300073 (0x7f090ee9) in the static block, one below rel_check1 (0x7f090eea).
     */
    public static final int registration_agreement_text;
    public static final int rel_check1 = 0x7f090eea;
    public static final int related_ipc_arrow = 0x7f090eeb;
    public static final int related_ipc_rl = 0x7f090eec;
    public static final int related_ipc_tv = 0x7f090eed;
    public static final int relative_bell_lv = 0x7f090eee;
    public static final int reload_img = 0x7f090eef;
    public static final int remind_layout_splite = 0x7f090ef0;
    /**
     * The static block sets this to 2131300081, that is 0x7f090ef1, between remind_layout_splite
     * (0x7f090ef0) and repeat_select (0x7f090ef2).
     */
    public static final int remind_switch;
    public static final int repeat_select = 0x7f090ef2;
    public static final int report = 0x7f090ef3;
    public static final int report_received_data_for_day = 0x7f090ef4;
    public static final int report_received_data_for_month = 0x7f090ef5;
    public static final int report_received_data_for_week = 0x7f090ef6;
    public static final int report_received_data_for_year = 0x7f090ef7;
    public static final int report_refresh_data = 0x7f090ef8;
    public static final int request_login_layout = 0x7f090ef9;
    public static final int request_login_tv = 0x7f090efa;
    public static final int reset_device_password_rl = 0x7f090efb;
    /**
     * Assigned 2131300092 (0x7f090efc), one above reset_device_password_rl (0x7f090efb).
     */
    public static final int reset_ip_rl;
    /**
     * The four reset_other_device_step fields are bare and get 2131300093 to 2131300096, that is
     * 0x7f090efd to 0x7f090f00, in the order declared here.
     */
    public static final int reset_other_device_step1_iv;
    /**
     * Receives 2131300094 (0x7f090efe).
     */
    public static final int reset_other_device_step1_ll;
    /**
     * Receives 2131300095 (0x7f090eff).
     */
    public static final int reset_other_device_step2_iv;
    /**
     * Receives 2131300096 (0x7f090f00), the last value before reset_sim1_btn (0x7f090f01,
     * 2131300097).
     */
    public static final int reset_other_device_step2_ll;
    public static final int reset_sim1_btn = 0x7f090f01;
    public static final int reset_sim2_btn = 0x7f090f02;
    /**
     * Set to 2131300099 (0x7f090f03), one above reset_sim2_btn (0x7f090f02, 2131300098).
     */
    public static final int reset_under_account_arrow_iv;
    /**
     * Set to 2131300100 (0x7f090f04), one below resolution_lable (0x7f090f05).
     */
    public static final int reset_under_account_learn_detail_ll;
    public static final int resolution_lable = 0x7f090f05;
    public static final int resolution_text = 0x7f090f06;
    public static final int resolution_title = 0x7f090f07;
    public static final int restart = 0x7f090f08;
    public static final int restart_preview = 0x7f090f09;
    public static final int retry = 0x7f090f0a;
    public static final int return_preview_btn = 0x7f090f0b;
    public static final int return_preview_btn_hor = 0x7f090f0c;
    public static final int return_scan_result = 0x7f090f0d;
    public static final int reverse = 0x7f090f0e;
    public static final int reverseSawtooth = 0x7f090f0f;
    public static final int revoke_btn = 0x7f090f10;
    public static final int revoke_ll = 0x7f090f11;
    public static final int revoke_time_tv = 0x7f090f12;
    public static final int ri_indicator = 0x7f090f13;
    public static final int right = 0x7f090f14;
    public static final int right180_img = 0x7f090f15;
    public static final int right90_img = 0x7f090f16;
    public static final int right_icon = 0x7f090f17;
    public static final int right_line = 0x7f090f18;
    public static final int right_side = 0x7f090f19;
    public static final int rightpull = 0x7f090f1a;
    public static final int ring_img = 0x7f090f1b;
    public static final int ring_name = 0x7f090f1c;
    public static final int ring_name_edt = 0x7f090f1d;
    public static final int rings_checked_iv = 0x7f090f1e;
    public static final int rings_list_rl = 0x7f090f1f;
    public static final int rings_name_tv = 0x7f090f20;
    public static final int ringtone_item_name = 0x7f090f21;
    public static final int ringtone_listview = 0x7f090f22;
    public static final int ringtone_lv = 0x7f090f23;
    public static final int ringtone_name_tv = 0x7f090f24;
    public static final int ringtone_root = 0x7f090f25;
    public static final int ringtone_select_iv = 0x7f090f26;
    public static final int riv_title_img = 0x7f090f27;
    public static final int rl = 0x7f090f28;
    public static final int rl_add_operation = 0x7f090f29;
    public static final int rl_alarm_part_content = 0x7f090f2a;
    public static final int rl_area_more = 0x7f090f2b;
    public static final int rl_cancel = 0x7f090f2c;
    public static final int rl_card_row = 0x7f090f2d;
    public static final int rl_common_webview = 0x7f090f2e;
    public static final int rl_company = 0x7f090f2f;
    public static final int rl_create_new_area = 0x7f090f30;
    public static final int rl_create_user = 0x7f090f31;
    public static final int rl_ddns_address = 0x7f090f32;
    public static final int rl_ddns_domain_name = 0x7f090f33;
    public static final int rl_ddns_keep_live_time = 0x7f090f34;
    public static final int rl_ddns_pwd = 0x7f090f35;
    public static final int rl_ddns_type = 0x7f090f36;
    public static final int rl_ddns_type_right = 0x7f090f37;
    public static final int rl_ddns_username = 0x7f090f38;
    public static final int rl_debug_mode_switch = 0x7f090f39;
    public static final int rl_delete = 0x7f090f3a;
    public static final int rl_device_name = 0x7f090f3b;
    public static final int rl_disarm_status_link = 0x7f090f3c;
    public static final int rl_disk_format = 0x7f090f3d;
    public static final int rl_emergency_alarm = 0x7f090f3e;
    public static final int rl_holding_code = 0x7f090f3f;
    public static final int rl_iv_device_arc_img = 0x7f090f40;
    public static final int rl_location_video_play_shade_view = 0x7f090f41;
    public static final int rl_online_status = 0x7f090f42;
    /**
     * The static block gives it 2131300163, that is 0x7f090f43, between rl_online_status
     * (0x7f090f42) and rl_parent (0x7f090f44).
     */
    public static final int rl_open_source_info;
    public static final int rl_parent = 0x7f090f44;
    public static final int rl_password_row = 0x7f090f45;
    /**
     * Assigned 2131300166 (0x7f090f46), one above rl_password_row (0x7f090f45).
     */
    public static final int rl_person_info_view;
    /**
     * Assigned 2131300167 (0x7f090f47), one below rl_pos_info (0x7f090f48).
     */
    public static final int rl_platform_upgrade_info;
    public static final int rl_pos_info = 0x7f090f48;
    public static final int rl_prepare_sleep_tip = 0x7f090f49;
    public static final int rl_preview_area = 0x7f090f4a;
    public static final int rl_protect_link_warning = 0x7f090f4b;
    public static final int rl_relogin = 0x7f090f4c;
    public static final int rl_reset = 0x7f090f4d;
    public static final int rl_retransmissions_number = 0x7f090f4e;
    public static final int rl_root = 0x7f090f4f;
    public static final int rl_sdcard_capacity = 0x7f090f50;
    public static final int rl_sdcard_status = 0x7f090f51;
    public static final int rl_search_head = 0x7f090f52;
    public static final int rl_select_area = 0x7f090f53;
    public static final int rl_show_detect_time = 0x7f090f54;
    public static final int rl_sleep_status = 0x7f090f55;
    public static final int rl_sn = 0x7f090f56;
    public static final int rl_special_device_storage = 0x7f090f57;
    public static final int rl_state_img = 0x7f090f58;
    /**
     * Receives 2131300185 (0x7f090f59), between rl_state_img (0x7f090f58) and rl_upgrade_account
     * (0x7f090f5a).
     */
    public static final int rl_third_part_info_view;
    public static final int rl_upgrade_account = 0x7f090f5a;
    public static final int rl_upgrade_tips = 0x7f090f5b;
    /**
     * Receives 2131300188 (0x7f090f5c), between rl_upgrade_tips (0x7f090f5b) and rl_username
     * (0x7f090f5d).
     */
    public static final int rl_user_improvement_plan;
    public static final int rl_username = 0x7f090f5d;
    public static final int rl_username_row = 0x7f090f5e;
    public static final int rll_date_select_title = 0x7f090f5f;
    public static final int rlv_relogin = 0x7f090f60;
    public static final int room = 0x7f090f61;
    public static final int roomNoRow = 0x7f090f62;
    public static final int room_no_name = 0x7f090f63;
    public static final int room_no_name_title = 0x7f090f64;
    public static final int roomnum_row = 0x7f090f65;
    public static final int root = 0x7f090f66;
    public static final int rootView = 0x7f090f67;
    public static final int root_layout = 0x7f090f68;
    public static final int root_tag = 0x7f090f69;
    public static final int root_tag_cancle = 0x7f090f6a;
    public static final int root_view = 0x7f090f6b;
    public static final int rotate = 0x7f090f6c;
    public static final int rotate_180 = 0x7f090f6d;
    public static final int rotate_anit_clockwise = 0x7f090f6e;
    public static final int rotate_clockwise = 0x7f090f6f;
    public static final int rotate_flip = 0x7f090f70;
    public static final int rotate_img = 0x7f090f71;
    public static final int rotate_mirror = 0x7f090f72;
    public static final int rotate_reset = 0x7f090f73;
    public static final int rotate_view = 0x7f090f74;
    public static final int rotatedown = 0x7f090f75;
    public static final int rotateup = 0x7f090f76;
    public static final int round = 0x7f090f77;
    public static final int rounded = 0x7f090f78;
    public static final int row_index_key = 0x7f090f79;
    /**
     * The static block sets this to 2131300218 (0x7f090f7a), between row_index_key (0x7f090f79)
     * and rrl_quick_response (0x7f090f7b).
     */
    public static final int rrl_other_reset_method;
    public static final int rrl_quick_response = 0x7f090f7b;
    public static final int rtv_alarm_all = 0x7f090f7c;
    public static final int rtv_area_status = 0x7f090f7d;
    public static final int rtv_arm_all = 0x7f090f7e;
    public static final int rtv_away_all = 0x7f090f7f;
    public static final int rtv_cancel = 0x7f090f80;
    public static final int rtv_cancel_prepare_sleep = 0x7f090f81;
    public static final int rtv_change_server = 0x7f090f82;
    /**
     * Given 2131300227 (0x7f090f83), between rtv_change_server (0x7f090f82) and rtv_delete_all
     * (0x7f090f84).
     */
    public static final int rtv_create_area;
    public static final int rtv_delete_all = 0x7f090f84;
    public static final int rtv_delete_area = 0x7f090f85;
    public static final int rtv_depositing_text = 0x7f090f86;
    public static final int rtv_desc = 0x7f090f87;
    public static final int rtv_disarm = 0x7f090f88;
    public static final int rtv_disarm_all = 0x7f090f89;
    public static final int rtv_disarm_all_no_emergency_alarm = 0x7f090f8a;
    public static final int rtv_e2e = 0x7f090f8b;
    public static final int rtv_format = 0x7f090f8c;
    /**
     * Given 2131300237 (0x7f090f8d), between rtv_format (0x7f090f8c) and rtv_goto_login
     * (0x7f090f8e).
     */
    public static final int rtv_goto_bind_platform;
    public static final int rtv_goto_login = 0x7f090f8e;
    public static final int rtv_home = 0x7f090f8f;
    public static final int rtv_home_all = 0x7f090f90;
    /**
     * rtv_know and rtv_next are bare. They get 2131300241 and 2131300242 (0x7f090f91, 0x7f090f92),
     * after rtv_home_all (0x7f090f90).
     */
    public static final int rtv_know;
    /**
     * Set to 2131300242 (0x7f090f92), one below rtv_no_duty (0x7f090f93).
     */
    public static final int rtv_next;
    public static final int rtv_no_duty = 0x7f090f93;
    public static final int rtv_outdoor = 0x7f090f94;
    public static final int rtv_positive = 0x7f090f95;
    /**
     * Assigned 2131300246 (0x7f090f96), between rtv_positive (0x7f090f95) and rtv_reset_device_pwd
     * (0x7f090f97).
     */
    public static final int rtv_relate_platform;
    public static final int rtv_reset_device_pwd = 0x7f090f97;
    /**
     * Assigned 2131300248 (0x7f090f98), one below rtv_skip (0x7f090f99).
     */
    public static final int rtv_reset_pwd;
    public static final int rtv_skip = 0x7f090f99;
    public static final int rtv_status = 0x7f090f9a;
    public static final int rtv_wake_up_device = 0x7f090f9b;
    public static final int rtv_week = 0x7f090f9c;
    public static final int rtv_wish_login_skip = 0x7f090f9d;
    public static final int rtv_withdraw = 0x7f090f9e;
    public static final int rudder = 0x7f090f9f;
    public static final int rudder_view = 0x7f090fa0;
    public static final int rv = 0x7f090fa1;
    public static final int rv_area_detail_head = 0x7f090fa2;
    public static final int rv_bottom = 0x7f090fa3;
    public static final int rv_button = 0x7f090fa4;
    public static final int rv_card = 0x7f090fa5;
    public static final int rv_data = 0x7f090fa6;
    public static final int rv_default = 0x7f090fa7;
    public static final int rv_detect_time_week = 0x7f090fa8;
    public static final int rv_devices_list = 0x7f090fa9;
    public static final int rv_force_left_button = 0x7f090faa;
    public static final int rv_force_right_button = 0x7f090fab;
    public static final int rv_group_list = 0x7f090fac;
    /**
     * Receives 2131300269 (0x7f090fad), between rv_group_list (0x7f090fac) and rv_list
     * (0x7f090fae).
     */
    public static final int rv_help;
    public static final int rv_list = 0x7f090fae;
    public static final int rv_maintain_service = 0x7f090faf;
    public static final int rv_menus = 0x7f090fb0;
    public static final int rv_msg = 0x7f090fb1;
    public static final int rv_normal_left_button = 0x7f090fb2;
    public static final int rv_normal_right_button = 0x7f090fb3;
    public static final int rv_open_source = 0x7f090fb4;
    public static final int rv_period = 0x7f090fb5;
    public static final int rv_room = 0x7f090fb6;
    public static final int rv_search_result = 0x7f090fb7;
    public static final int rv_tools = 0x7f090fb8;
    public static final int safe_mode_img = 0x7f090fb9;
    public static final int safe_mode_layout = 0x7f090fba;
    public static final int sat = 0x7f090fbb;
    public static final int saturation_img = 0x7f090fbc;
    public static final int saveLL = 0x7f090fbd;
    public static final int save_btn = 0x7f090fbe;
    public static final int save_non_transition_alpha = 0x7f090fbf;
    public static final int save_overlay_view = 0x7f090fc0;
    public static final int sawtooth = 0x7f090fc1;
    /**
     * This lowercase scale (0x7f090fc2, 2131300290) is a different field from the uppercase Scale
     * near the top (2131296271).
     */
    public static final int scale = 0x7f090fc2;
    public static final int scan_btn = 0x7f090fc3;
    public static final int scan_flashlight = 0x7f090fc4;
    public static final int scanningarea_tip_img = 0x7f090fc5;
    public static final int scene_name = 0x7f090fc6;
    public static final int scene_name_edit = 0x7f090fc7;
    /**
     * scene_setting is 0x7f090fc8, which is 2131296256 + 4040 = 2131300296. The decimal literals
     * that resume after it start at 2131300297, so the hex stretch joins the decimal run with no
     * gap.
     */
    public static final int scene_setting = 0x7f090fc8;

    /**
     * Decimal literals resume here. schedule_table (2131300297) is one above the last hex value,
     * 0x7f090fc8.
     */
    public static final int schedule_table = 2131300297;
    public static final int screen = 2131300298;
    public static final int scroll = 2131300299;
    public static final int scrollIndicatorDown = 2131300300;
    public static final int scrollIndicatorUp = 2131300301;
    /**
     * scrollView (2131300302), scroll_view (2131300304) and scrollview (2131300306) are three
     * separate fields, two apart each. Only the exact spelling selects the intended one.
     */
    public static final int scrollView = 2131300302;
    public static final int scroll_height_by_keyboard = 2131300303;
    public static final int scroll_view = 2131300304;
    public static final int scrollable = 2131300305;
    public static final int scrollview = 2131300306;
    public static final int sd_img = 2131300307;
    public static final int sd_txt = 2131300308;
    public static final int sdcard_name_tv = 2131300309;
    public static final int sdcard_reset_rtv = 2131300310;
    public static final int sdcard_status_tv = 2131300311;
    public static final int sdcard_storage_tv = 2131300312;
    public static final int search_badge = 2131300313;
    public static final int search_bar = 2131300314;
    public static final int search_button = 2131300315;
    public static final int search_close_btn = 2131300316;
    public static final int search_edit_frame = 2131300317;
    public static final int search_error_layout = 2131300318;
    public static final int search_go_btn = 2131300319;
    public static final int search_layout = 2131300320;
    public static final int search_layout_container = 2131300321;
    public static final int search_mag_icon = 2131300322;
    public static final int search_ok_layout = 2131300323;
    public static final int search_plate = 2131300324;
    public static final int search_refresh_btn = 2131300325;
    public static final int search_src_text = 2131300326;
    public static final int search_voice_btn = 2131300327;
    public static final int searchlight_mode_detail = 2131300328;
    public static final int searchlight_mode_detail2 = 2131300329;
    public static final int second = 2131300330;
    public static final int second_wheel = 2131300331;
    public static final int security_name_tv = 2131300332;
    public static final int security_rb = 2131300333;
    public static final int security_select_iv = 2131300334;
    public static final int seek = 2131300335;
    public static final int seek_bar = 2131300336;
    public static final int seek_bar_ll = 2131300337;
    public static final int seek_bar_minimum_value = 2131300338;
    public static final int seek_time_txt = 2131300339;
    public static final int seekbar = 2131300340;
    public static final int seekbar_container = 2131300341;
    public static final int seekbar_max = 2131300342;
    public static final int seekbar_min = 2131300343;
    public static final int selectImg = 2131300344;
    public static final int selectLayout = 2131300345;
    public static final int select_country_name_tv = 2131300346;
    /**
     * Set to 2131300347 in the static block, between select_country_name_tv (2131300346) and
     * select_dialog_listview (2131300348).
     */
    public static final int select_device;
    public static final int select_dialog_listview = 2131300348;
    public static final int select_end_time_tv = 2131300349;
    public static final int select_network_text = 2131300350;
    public static final int select_start_time_tv = 2131300351;
    public static final int select_wifi_list = 2131300352;
    public static final int selected = 2131300353;
    public static final int selected_end_time = 2131300354;
    public static final int selected_view = 2131300355;
    public static final int selected_wifi_img = 2131300356;
    public static final int selected_wifi_name = 2131300357;
    public static final int selected_wifi_right_detail_icon = 2131300358;
    public static final int selected_wifi_right_icon = 2131300359;
    public static final int selected_wifi_right_lock = 2131300360;
    /**
     * The sensitivity_iv_value entries alternate with their _outAlarm_bell twins. _0_outAlarm_bell
     * is 2131300361, _1 is 2131300362, _1_outAlarm_bell is 2131300363, and so on. So
     * sensitivity_iv_value_N is 2131300362 + 2 × (N - 1) and its twin is one more. For example, _3
     * = 2131300366 and _3_outAlarm_bell = 2131300367.
     */
    public static final int sensitivity_iv_value_0_outAlarm_bell = 2131300361;
    public static final int sensitivity_iv_value_1 = 2131300362;
    public static final int sensitivity_iv_value_1_outAlarm_bell = 2131300363;
    public static final int sensitivity_iv_value_2 = 2131300364;
    public static final int sensitivity_iv_value_2_outAlarm_bell = 2131300365;
    public static final int sensitivity_iv_value_3 = 2131300366;
    public static final int sensitivity_iv_value_3_outAlarm_bell = 2131300367;
    public static final int sensivity_failed = 2131300368;
    public static final int sensivity_pb = 2131300369;
    public static final int sensivity_right_name = 2131300370;
    public static final int sensorTv = 2131300371;
    public static final int sensor_state_rl = 2131300372;
    public static final int sensor_state_tv = 2131300373;
    public static final int set_common_switch_title_right_visible = 2131300374;
    public static final int set_common_title_right_visible = 2131300375;
    public static final int set_dev_name = 2131300376;
    public static final int set_key_manager_layout = 2131300377;
    public static final int set_link_layout = 2131300378;
    public static final int set_speech_interaction_state = 2131300379;
    public static final int set_switch_title_icon = 2131300380;
    public static final int set_switch_title_text = 2131300381;
    public static final int set_title_icon = 2131300382;
    public static final int set_title_text = 2131300383;
    public static final int set_wifi_cur_wifi = 2131300384;
    public static final int set_wifi_name = 2131300385;
    public static final int set_wifi_pwd = 2131300386;
    public static final int setting = 2131300387;
    public static final int settingTv = 2131300388;
    public static final int setting_account_info_export_ll = 2131300389;
    public static final int setting_allow_finger_login = 2131300390;
    public static final int setting_allow_lc_decode = 2131300391;
    /**
     * The four setting_capture_mode and setting_denoise fields are bare. The static block gives
     * them 2131300392 to 2131300395, after setting_allow_lc_decode (2131300391).
     */
    public static final int setting_capture_mode;
    /**
     * Receives 2131300393.
     */
    public static final int setting_capture_mode_value;
    /**
     * Receives 2131300394.
     */
    public static final int setting_denoise;
    /**
     * Receives 2131300395, one below setting_hard_decoding (2131300396).
     */
    public static final int setting_denoise_value;
    public static final int setting_hard_decoding = 2131300396;
    public static final int setting_history_login_record = 2131300397;
    public static final int setting_modify_password = 2131300398;
    /**
     * These eight bare setting_ fields take 2131300399 to 2131300406 in declaration order. They
     * start one above setting_modify_password (2131300398) and end one below share_area_item
     * (2131300407).
     */
    public static final int setting_preplayback_time;
    /**
     * Receives 2131300400.
     */
    public static final int setting_preplayback_time_line;
    /**
     * Receives 2131300401.
     */
    public static final int setting_preplayback_time_value;
    /**
     * Receives 2131300402.
     */
    public static final int setting_ptz;
    /**
     * Receives 2131300403.
     */
    public static final int setting_ptz_value;
    /**
     * Receives 2131300404.
     */
    public static final int setting_push_time;
    /**
     * Receives 2131300405.
     */
    public static final int setting_push_time_value;
    /**
     * Receives 2131300406, the top of the bare setting_ run.
     */
    public static final int setting_system_log;
    public static final int share_area_item = 2131300407;
    public static final int share_bcf = 2131300408;
    public static final int share_bcf_rl = 2131300409;
    public static final int share_cancel_event = 2131300410;
    public static final int share_check = 2131300411;
    public static final int share_close_time = 2131300412;
    public static final int share_company_area = 2131300413;
    public static final int share_company_cancel = 2131300414;
    public static final int share_company_continue = 2131300415;
    public static final int share_company_list = 2131300416;
    public static final int share_device_name = 2131300417;
    public static final int share_failed = 2131300418;
    public static final int share_failed_event = 2131300419;
    public static final int share_from_other_iv = 2131300420;
    public static final int share_from_other_ll = 2131300421;
    public static final int share_iv = 2131300422;
    public static final int share_line = 2131300423;
    public static final int share_list = 2131300424;
    public static final int share_list_has_data = 2131300425;
    public static final int share_list_item_cancel = 2131300426;
    public static final int share_list_item_rl_cancel = 2131300427;
    public static final int share_list_item_to_account = 2131300428;
    public static final int share_list_item_to_company = 2131300429;
    public static final int share_list_no_data = 2131300430;
    public static final int share_list_srl = 2131300431;
    public static final int share_more = 2131300432;
    public static final int share_no_device = 2131300433;
    public static final int share_notification = 2131300434;
    public static final int share_pb = 2131300435;
    public static final int share_select = 2131300436;
    public static final int share_shared_user = 2131300437;
    public static final int share_start_platform_event = 2131300438;
    public static final int share_success_event = 2131300439;
    public static final int share_to_other_ll = 2131300440;
    public static final int share_to_other_num_tv = 2131300441;
    public static final int share_update_progress_event = 2131300442;
    public static final int share_upload_file_failed_event = 2131300443;
    public static final int share_upload_file_success_event = 2131300444;
    public static final int shortcut = 2131300445;
    public static final int showCustom = 2131300446;
    public static final int showHome = 2131300447;
    public static final int showTitle = 2131300448;
    public static final int show_area = 2131300449;
    public static final int show_common_switch_title = 2131300450;
    public static final int show_common_title = 2131300451;
    /**
     * The static block assigns 2131300452, between show_common_title (2131300451) and shrink
     * (2131300453).
     */
    public static final int show_icon_area;
    public static final int shrink = 2131300453;
    public static final int sia_enable_area = 2131300454;
    public static final int sia_protocol = 2131300455;
    public static final int signal_strength_iv = 2131300456;
    public static final int sim_state = 2131300457;
    public static final int similarity = 2131300458;
    public static final int sin = 2131300459;
    public static final int singleEnd = 2131300460;
    public static final int singleStart = 2131300461;
    public static final int single_check_iv = 2131300462;
    public static final int single_check_iv_container = 2131300463;
    public static final int single_check_tv_time = 2131300464;
    public static final int single_check_tv_tip = 2131300465;
    public static final int single_check_tv_tip_2 = 2131300466;
    public static final int single_mode = 2131300467;
    public static final int siren_count_txt = 2131300468;
    public static final int siren_img = 2131300469;
    public static final int siren_output_name = 2131300470;
    public static final int siren_output_name_et = 2131300471;
    public static final int siren_output_name_tv = 2131300472;
    public static final int siren_output_state = 2131300473;
    public static final int siren_sound_setting_view = 2131300474;
    public static final int skipCollapsed = 2131300475;
    public static final int slide = 2131300476;
    public static final int slidemenu_menu_child_item_layout = 2131300477;
    public static final int sliding_menu_back = 2131300478;
    public static final int small = 2131300479;
    public static final int smallLabel = 2131300480;
    public static final int small_img = 2131300481;
    public static final int small_pic = 2131300482;
    public static final int small_pic_loading = 2131300483;
    public static final int small_pic_reload = 2131300484;
    public static final int small_text_area = 2131300485;
    public static final int small_text_area_simple = 2131300486;
    public static final int smart_checkbox = 2131300487;
    public static final int smart_checkbox_layout = 2131300488;
    public static final int smart_empty_layout = 2131300489;
    public static final int smart_icon = 2131300490;
    public static final int smart_line = 2131300491;
    public static final int smart_picture_play_layout = 2131300492;
    public static final int smart_sn_img = 2131300493;
    public static final int smartconfig_step0_img = 2131300494;
    public static final int smartconfig_step0_img_ll = 2131300495;
    public static final int smartconfig_step1_go_set_wifi = 2131300496;
    public static final int smartconfig_step1_help = 2131300497;
    public static final int smartconfig_step1_img = 2131300498;
    public static final int smartconfig_step1_tip1 = 2131300499;
    public static final int smartpic_text = 2131300500;
    public static final int smartpic_text_back = 2131300501;
    public static final int smd_switch_error = 2131300502;
    public static final int smd_switch_progressbar = 2131300503;
    public static final int smooth_img = 2131300504;
    public static final int smooth_layout = 2131300505;
    public static final int smooth_view = 2131300506;
    public static final int sn_row = 2131300507;
    public static final int sn_str = 2131300508;
    public static final int sn_text = 2131300509;
    public static final int snackbar_action = 2131300510;
    public static final int snackbar_text = 2131300511;
    public static final int snap = 2131300512;
    public static final int snapMargins = 2131300513;
    public static final int snap_btn = 2131300514;
    public static final int snap_btn_hor = 2131300515;
    public static final int snap_channel = 2131300516;
    public static final int snap_picture = 2131300517;
    public static final int snap_text = 2131300518;
    public static final int snapt_enable = 2131300519;
    public static final int snapt_layout = 2131300520;
    public static final int softap_step1_hotspot = 2131300521;
    public static final int softap_step1_tip1 = 2131300522;
    public static final int softap_step1_tip2 = 2131300523;
    public static final int softap_step1_tip3 = 2131300524;
    public static final int softap_step1_tip4 = 2131300525;
    public static final int softap_step2_device_type = 2131300526;
    public static final int softap_step2_error_tips = 2131300527;
    public static final int softap_step2_error_txt = 2131300528;
    public static final int softap_step2_error_txt2 = 2131300529;
    public static final int softap_step2_errot_img = 2131300530;
    public static final int softap_step6_help = 2131300531;
    public static final int software = 2131300532;
    public static final int solar_battery = 2131300533;
    public static final int solar_battery_plant = 2131300534;
    public static final int solar_buttons = 2131300535;
    public static final int solar_charge_status = 2131300536;
    public static final int solar_dqfdgl = 2131300537;
    public static final int solar_fdl_linechart = 2131300538;
    public static final int solar_fdl_linechart_view = 2131300539;
    public static final int solar_fz = 2131300540;
    public static final int solar_fz_divider = 2131300541;
    public static final int solar_fz_dl_label = 2131300542;
    public static final int solar_fz_dl_value = 2131300543;
    public static final int solar_fz_dy_label = 2131300544;
    public static final int solar_fz_dy_value = 2131300545;
    public static final int solar_fz_gl_label = 2131300546;
    public static final int solar_fz_gl_value = 2131300547;
    public static final int solar_fz_gzzt_label = 2131300548;
    public static final int solar_fz_gzzt_value = 2131300549;
    public static final int solar_id = 2131300550;
    public static final int solar_id_label = 2131300551;
    public static final int solar_id_param = 2131300552;
    public static final int solar_item_id_label = 2131300553;
    public static final int solar_item_line = 2131300554;
    public static final int solar_jrzfdl = 2131300555;
    public static final int solar_kzq = 2131300556;
    public static final int solar_kzq_divider = 2131300557;
    public static final int solar_kzq_gzzt_label = 2131300558;
    public static final int solar_kzq_gzzt_value = 2131300559;
    public static final int solar_kzq_wd_label = 2131300560;
    public static final int solar_kzq_wd_value = 2131300561;
    public static final int solar_list = 2131300562;
    public static final int solar_list_empty_list = 2131300563;
    public static final int solar_list_refresh_layout = 2131300564;
    public static final int solar_name = 2131300565;
    public static final int solar_name_editview = 2131300566;
    public static final int solar_name_label = 2131300567;
    public static final int solar_refresh_layout = 2131300568;
    public static final int solar_rightarrow = 2131300569;
    public static final int solar_rt = 2131300570;
    public static final int solar_rt_btn = 2131300571;
    public static final int solar_setting_id_value = 2131300572;
    public static final int solar_st_btn = 2131300573;
    public static final int solar_st_fdl_title = 2131300574;
    public static final int solar_st_ydl_title = 2131300575;
    public static final int solar_status = 2131300576;
    public static final int solar_status_name = 2131300577;
    public static final int solar_this_month = 2131300578;
    public static final int solar_this_year = 2131300579;
    public static final int solar_tj = 2131300580;
    public static final int solar_tj_nyr = 2131300581;
    public static final int solar_tj_ryn_img = 2131300582;
    public static final int solar_tj_ryn_pop_window = 2131300583;
    public static final int solar_tj_ryn_text = 2131300584;
    public static final int solar_tody = 2131300585;
    public static final int solar_tyn = 2131300586;
    public static final int solar_tyn_divider = 2131300587;
    public static final int solar_tyn_dl_label = 2131300588;
    public static final int solar_tyn_dl_value = 2131300589;
    public static final int solar_tyn_dy_label = 2131300590;
    public static final int solar_tyn_dy_value = 2131300591;
    public static final int solar_tyn_gzzt_label = 2131300592;
    public static final int solar_tyn_gzzt_value = 2131300593;
    public static final int solar_xdc = 2131300594;
    public static final int solar_xdc_divider = 2131300595;
    public static final int solar_xdc_dl_label = 2131300596;
    public static final int solar_xdc_dl_value = 2131300597;
    public static final int solar_xdc_drzddy_label = 2131300598;
    public static final int solar_xdc_drzddy_value = 2131300599;
    public static final int solar_xdc_drzgdy_label = 2131300600;
    public static final int solar_xdc_drzgdy_value = 2131300601;
    public static final int solar_xdc_dy_label = 2131300602;
    public static final int solar_xdc_dy_value = 2131300603;
    public static final int solar_xdc_xdcgzzt_label = 2131300604;
    public static final int solar_xdc_xdcgzzt_value = 2131300605;
    public static final int solar_xdc_zdcddl_label = 2131300606;
    public static final int solar_xdc_zdcddl_value = 2131300607;
    public static final int solar_ydl_linechart = 2131300608;
    public static final int solar_ydl_linechart_view = 2131300609;
    public static final int solar_zljfdl = 2131300610;
    public static final int soundOnly = 2131300611;
    public static final int soundOnlyImage = 2131300612;
    public static final int soundOnlyitem = 2131300613;
    public static final int sound_btn = 2131300614;
    public static final int sound_img = 2131300615;
    public static final int sound_iv = 2131300616;
    public static final int sound_list = 2131300617;
    public static final int sound_progress = 2131300618;
    public static final int sound_select = 2131300619;
    public static final int sound_set_area = 2131300620;
    public static final int sound_switch = 2131300621;
    public static final int sound_switch_door = 2131300622;
    public static final int sound_switch_door_hor = 2131300623;
    public static final int source = 2131300624;
    public static final int source_img = 2131300625;
    public static final int source_parent = 2131300626;
    public static final int space_view = 2131300627;
    public static final int spacer = 2131300628;
    public static final int special_door_bottom_control_view = 2131300629;
    public static final int special_door_center_control_view = 2131300630;
    public static final int special_door_portrait_operate_container = 2131300631;
    public static final int special_portrait_operate_container_view_holder = 2131300632;
    public static final int speed_menu = 2131300633;
    public static final int speed_set_container = 2131300634;
    public static final int spilt_switch = 2131300635;
    public static final int spinner_device = 2131300636;
    public static final int spinner_list = 2131300637;
    public static final int spinner_play_back = 2131300638;
    public static final int spinner_preview = 2131300639;
    public static final int spinner_pushType = 2131300640;
    public static final int spinner_pushtype_icon = 2131300641;
    public static final int splash_country_select_complete = 2131300642;
    public static final int splash_country_select_title = 2131300643;
    public static final int splash_logo = 2131300644;
    public static final int splash_title_left_image = 2131300645;
    public static final int splash_width = 2131300646;
    public static final int splash_width_bottom = 2131300647;
    public static final int spline = 2131300648;
    public static final int split = 2131300649;
    public static final int split_action_bar = 2131300650;
    public static final int split_btn = 2131300651;
    public static final int split_line = 2131300652;
    public static final int split_line1 = 2131300653;
    public static final int split_line2 = 2131300654;
    public static final int spread = 2131300655;
    public static final int spread_inside = 2131300656;
    public static final int square = 2131300657;
    public static final int src_atop = 2131300658;
    public static final int src_img_iv = 2131300659;
    public static final int src_in = 2131300660;
    public static final int src_over = 2131300661;
    /**
     * srh_foot and srh_head are bare. They get 2131300662 and 2131300663, between src_over
     * (2131300661) and srl (2131300664).
     */
    public static final int srh_foot;
    /**
     * Set to 2131300663 in the static block.
     */
    public static final int srh_head;
    public static final int srl = 2131300664;
    public static final int srl_classics_arrow = 2131300665;
    public static final int srl_classics_center = 2131300666;
    public static final int srl_classics_progress = 2131300667;
    public static final int srl_classics_title = 2131300668;
    public static final int srl_classics_update = 2131300669;
    public static final int srv = 2131300670;
    public static final int ssid = 2131300671;
    public static final int stack = 2131300672;
    public static final int stall_value = 2131300673;
    public static final int stall_value_progressbar = 2131300674;
    public static final int standard = 2131300675;
    /**
     * star1 to star5 are consecutive, 2131300676 to 2131300680, so star1 + (n - 1) gives starN for
     * n from 1 to 5. star1 + 5 is star_evaluate.
     */
    public static final int star1 = 2131300676;
    public static final int star2 = 2131300677;
    public static final int star3 = 2131300678;
    public static final int star4 = 2131300679;
    public static final int star5 = 2131300680;
    public static final int star_evaluate = 2131300681;
    public static final int star_small = 2131300682;
    public static final int start = 2131300683;
    public static final int startHorizontal = 2131300684;
    public static final int startVertical = 2131300685;
    public static final int start_add = 2131300686;
    /**
     * The three start_default_view fields are bare. They get 2131300687 to 2131300689, after
     * start_add (2131300686).
     */
    public static final int start_default_view;
    /**
     * Receives 2131300688.
     */
    public static final int start_default_view_line;
    /**
     * Receives 2131300689, one below start_parent (2131300690).
     */
    public static final int start_default_view_value;
    public static final int start_parent = 2131300690;
    public static final int start_preview = 2131300691;
    public static final int start_preview_btn_text = 2131300692;
    public static final int start_preview_tv = 2131300693;
    public static final int start_switch = 2131300694;
    public static final int start_time = 2131300695;
    public static final int start_time_layout = 2131300696;
    public static final int start_time_text = 2131300697;
    /**
     * Assigned 2131300698, between start_time_text (2131300697) and start_week_select_layout
     * (2131300699).
     */
    public static final int start_upgrade_btn;
    public static final int start_week_select_layout = 2131300699;
    public static final int state = 2131300700;
    public static final int state_area = 2131300701;
    /**
     * state_img0 to state_img2 run 2131300702 to 2131300704. Separately, state_tagimg is
     * 2131300706 and state_tagimg0 to 2 are 2131300707 to 2131300709, so state_tagimg + 1 + n
     * gives state_tagimgN.
     */
    public static final int state_img0 = 2131300702;
    public static final int state_img1 = 2131300703;
    public static final int state_img2 = 2131300704;
    public static final int state_str = 2131300705;
    public static final int state_tagimg = 2131300706;
    public static final int state_tagimg0 = 2131300707;
    public static final int state_tagimg1 = 2131300708;
    public static final int state_tagimg2 = 2131300709;
    public static final int state_text = 2131300710;
    public static final int staticLayout = 2131300711;
    public static final int staticPostLayout = 2131300712;
    public static final int static_tips = 2131300713;
    public static final int statistics = 2131300714;
    public static final int status = 2131300715;
    public static final int statusTv = 2131300716;
    public static final int status_bar_latest_event_content = 2131300717;
    public static final int step1_1_iv = 2131300718;
    public static final int step1_2_iv = 2131300719;
    public static final int step1_3_iv = 2131300720;
    public static final int step1_tip = 2131300721;
    public static final int step1_tip1 = 2131300722;
    public static final int step1_tip2 = 2131300723;
    public static final int step1_tip3 = 2131300724;
    public static final int step2_1_iv = 2131300725;
    public static final int step2_2_iv = 2131300726;
    public static final int step2_3_1_iv = 2131300727;
    public static final int step2_3_2_iv = 2131300728;
    public static final int step2_tips = 2131300729;
    public static final int step3_detector_type_img = 2131300730;
    public static final int step4_detector_type_img = 2131300731;
    public static final int step4_gate_light_tip = 2131300732;
    public static final int stop = 2131300733;
    public static final int stop_synchronize_btn = 2131300734;
    public static final int stream_btn = 2131300735;
    public static final int stream_btn_hor = 2131300736;
    public static final int stream_config = 2131300737;
    public static final int stream_hd = 2131300738;
    public static final int stream_hd_edit = 2131300739;
    public static final int stream_sd = 2131300740;
    public static final int stream_sd_edit = 2131300741;
    public static final int stream_switch = 2131300742;
    public static final int stream_tab_lable = 2131300743;
    public static final int strem_left_pop = 2131300744;
    public static final int stretch = 2131300745;
    public static final int stv_switch = 2131300746;
    public static final int sub_clear_btn = 2131300747;
    public static final int sub_mask = 2131300748;
    public static final int sub_right_area = 2131300749;
    public static final int sub_save_btn = 2131300750;
    public static final int submenuarrow = 2131300751;
    public static final int submit_area = 2131300752;
    public static final int submit_button = 2131300753;
    public static final int subnet_edit = 2131300754;
    public static final int subnet_item = 2131300755;
    public static final int subscribe_alarm_type = 2131300756;
    public static final int subscribe_arrow = 2131300757;
    public static final int subscribe_state = 2131300758;
    public static final int subscribe_switch = 2131300759;
    public static final int subscribe_title_tv = 2131300760;
    public static final int subscribeitemimage = 2131300761;
    public static final int success_tip = 2131300762;
    public static final int suggestion_container = 2131300763;
    /**
     * The static block sets this to 2131300764, between suggestion_container (2131300763) and
     * suggestion_feedback_des (2131300765).
     */
    public static final int suggestion_feedback;
    public static final int suggestion_feedback_des = 2131300765;
    public static final int sumTv = 2131300766;
    public static final int summer_time_date_iv = 2131300767;
    public static final int summer_time_date_rl = 2131300768;
    public static final int summer_time_from_date = 2131300769;

    /**
     * Values continue without a gap from summer_time_from_date (2131300769), with
     * summer_time_from_layout at 2131300770.
     */
    public static final int summer_time_from_layout = 2131300770;
    public static final int summer_time_from_rl = 2131300771;
    public static final int summer_time_from_time = 2131300772;
    public static final int summer_time_setting_ll = 2131300773;
    public static final int summer_time_to_date = 2131300774;
    public static final int summer_time_to_layout = 2131300775;
    public static final int summer_time_to_rl = 2131300776;
    public static final int summer_time_to_time = 2131300777;
    public static final int summer_time_week_rl = 2131300778;
    public static final int summer_week_date_iv = 2131300779;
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
    /**
     * Given 2131300803 in the static block, between synchronize_root_layout (2131300802) and
     * sys_msg_line (2131300804).
     */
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
    /**
     * Receives 2131300816, between system_news_img (2131300815) and system_push_close
     * (2131300817).
     */
    public static final int system_permission_setting;
    public static final int system_push_close = 2131300817;
    public static final int system_push_content_ll = 2131300818;
    public static final int system_push_goto_detail = 2131300819;
    public static final int system_push_title = 2131300820;
    public static final int system_state_check_area = 2131300821;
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
    /**
     * The term_ fields follow spelling, not number. term_four (2131300876), term_four_1,
     * term_four_2, term_one (2131300879), term_three (2131300880) and term_two (2131300881) come
     * in that order. term_one + 1 is term_three.
     */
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
    public static final int text = 2131300891;
    public static final int text2 = 2131300892;
    public static final int textEnd = 2131300893;
    public static final int textPassword = 2131300894;
    public static final int textSpacerNoButtons = 2131300895;
    public static final int textSpacerNoTitle = 2131300896;
    public static final int textStart = 2131300897;
    public static final int textView1 = 2131300898;
    /**
     * text_1 to text_3 are consecutive, 2131300899 to 2131300901. These are separate from
     * textView1 (2131300898) and text2 (2131300892).
     */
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
     * The timeN_ fields interleave three kinds per N, so timeN_alarm is 2131300932 + 3 × (N - 1),
     * _motion adds one and _normal adds two. For example, time4_motion = 2131300932 + 9 + 1 =
     * 2131300942, and time6_normal = 2131300932 + 15 + 2 = 2131300949.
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
    public static final int timePicker = 2131300950;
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
    /**
     * Set to 2131300973 in the static block, between time_section_img (2131300972) and
     * time_section_name (2131300974).
     */
    public static final int time_section_layout;
    public static final int time_section_name = 2131300974;
    /**
     * time_section_tip and time_section_value get 2131300975 and 2131300976, so the time_section_
     * group fills the consecutive values from 2131300972 to 2131300976.
     */
    public static final int time_section_tip;
    /**
     * Receives 2131300976, one below time_select (2131300977).
     */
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
    /**
     * The bare field tips gets 2131300992, between tip_talking_ll (2131300991) and tips1
     * (2131300993).
     */
    public static final int tips;
    /**
     * tipsN and tipsN_ReusePad alternate, so tipsN is 2131300993 + 2 × (N - 1) and its _ReusePad
     * twin is one more. For example, tips4 = 2131300993 + 6 = 2131300999 and tips4_ReusePad =
     * 2131301000.
     */
    public static final int tips1 = 2131300993;
    public static final int tips1_ReusePad = 2131300994;
    public static final int tips2 = 2131300995;
    public static final int tips2_ReusePad = 2131300996;
    public static final int tips3 = 2131300997;
    public static final int tips3_ReusePad = 2131300998;
    public static final int tips4 = 2131300999;
    public static final int tips4_ReusePad = 2131301000;
    public static final int tips_area = 2131301001;
    public static final int tips_area_ReusePad = 2131301002;
    public static final int tips_img = 2131301003;
    public static final int titie_layout = 2131301004;
    /**
     * The bare field title gets 2131301005, between titie_layout (2131301004) and
     * titleDividerNoCustom (2131301006).
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131301006;
    public static final int titleTv = 2131301007;
    /**
     * Set to 2131301008, between titleTv (2131301007) and title_area (2131301009).
     */
    public static final int title_account_upgrade;
    public static final int title_area = 2131301009;
    public static final int title_arrow_iv = 2131301010;
    public static final int title_back = 2131301011;
    /**
     * Set to 2131301012, between title_back (2131301011) and title_center_image (2131301013).
     */
    public static final int title_center;
    public static final int title_center_image = 2131301013;
    public static final int title_center_layout = 2131301014;
    public static final int title_center_parent = 2131301015;
    public static final int title_delete = 2131301016;
    public static final int title_direct_btn = 2131301017;
    public static final int title_divder = 2131301018;
    public static final int title_divider = 2131301019;
    public static final int title_filter = 2131301020;
    public static final int title_layout = 2131301021;
    /**
     * Set to 2131301022, one below title_left_image2 (2131301023).
     */
    public static final int title_left_image;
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
    /**
     * Set to 2131301034, one below title_right_image2 (2131301035).
     */
    public static final int title_right_image;
    public static final int title_right_image2 = 2131301035;
    public static final int title_right_join = 2131301036;
    public static final int title_right_layout = 2131301037;
    public static final int title_right_real_txt = 2131301038;
    public static final int title_right_test_image = 2131301039;
    /**
     * Set to 2131301040, between title_right_test_image (2131301039) and title_right_text_round
     * (2131301041).
     */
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
    public static final int tv_left = 2131301170;
    public static final int tv_left_btn = 2131301171;
    public static final int tv_licence = 2131301172;
    public static final int tv_load_more_message = 2131301173;
    /**
     * tv_loading_tip and tv_loading_tip2 get 2131301174 and 2131301175, between
     * tv_load_more_message (2131301173) and tv_login_button (2131301176).
     */
    public static final int tv_loading_tip;
    /**
     * Receives 2131301175 from the static block.
     */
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
    /**
     * Assigned 2131301194, between tv_no_result_tip (2131301193) and tv_not_now (2131301195).
     */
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
    /**
     * Assigned 2131301215, between tv_remote_sensitivity (2131301214) and tv_restart (2131301216).
     */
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
    /**
     * Assigned 2131301232, one below tv_sn_title (2131301233).
     */
    public static final int tv_sn;
    public static final int tv_sn_title = 2131301233;
    public static final int tv_special_device_storage_value = 2131301234;
    public static final int tv_start_time = 2131301235;
    public static final int tv_status = 2131301236;
    public static final int tv_sub_title = 2131301237;
    public static final int tv_submit = 2131301238;
    public static final int tv_tab_title = 2131301239;
    public static final int tv_text = 2131301240;
    public static final int tv_text2 = 2131301241;
    public static final int tv_text_count = 2131301242;
    public static final int tv_text_extra_channel = 2131301243;
    public static final int tv_text_extra_device = 2131301244;
    public static final int tv_text_reset_pwd_desc = 2131301245;
    public static final int tv_third_part_info_view = 2131301246;
    public static final int tv_tip = 2131301247;
    public static final int tv_tips = 2131301248;
    public static final int tv_title = 2131301249;

    /**
     * This block of bare fields is declared between tv_title and tv_title_center, but its values
     * are far lower. auto_playback gets 2131297042, which lies between
     * arc_part_iv_alarm_linkage_signal_switch (2131296683) and begin_hour_wheel (2131297066).
     * Searching by value leads to the static block, not to this position.
     */
    public static final int auto_playback;
    /**
     * Receives 2131297551 in the static block.
     */
    public static final int dark_theme_dark_iv;
    /**
     * Receives 2131297553, two above dark_theme_dark_iv (2131297551).
     */
    public static final int dark_theme_light_iv;
    /**
     * Receives 2131297554, one above dark_theme_light_iv.
     */
    public static final int dark_theme_ll_container;
    /**
     * Receives 2131297607.
     */
    public static final int dcloud_environment_value;
    /**
     * Receives 2131297623. debug_switch directly follows it at 2131297624.
     */
    public static final int debug_container;
    /**
     * Receives 2131297624.
     */
    public static final int debug_switch;
    /**
     * Receives 2131297628.
     */
    public static final int declare;
    /**
     * The default_ fields get values from 2131297636 upward. default_alarm is 2131297636,
     * default_alarm_img 2131297638 and default_alarm_layout 2131297640, two apart each.
     */
    public static final int default_alarm;
    /**
     * Receives 2131297638.
     */
    public static final int default_alarm_img;
    /**
     * Receives 2131297640.
     */
    public static final int default_alarm_layout;
    /**
     * default_door gets 2131297642, and the default_door_access trio follows at 2131297643 to
     * 2131297645. That comes before default_door_img (2131297646) because "_a" sorts before "_i".
     */
    public static final int default_door;
    /**
     * Receives 2131297643.
     */
    public static final int default_door_access;
    /**
     * Receives 2131297644.
     */
    public static final int default_door_access_img;
    /**
     * Receives 2131297645.
     */
    public static final int default_door_access_layout;
    /**
     * Receives 2131297646.
     */
    public static final int default_door_img;
    /**
     * Receives 2131297647.
     */
    public static final int default_door_layout;
    /**
     * default_home, _img and _layout take the consecutive values 2131297648 to 2131297650.
     */
    public static final int default_home;
    /**
     * Receives 2131297649.
     */
    public static final int default_home_img;
    /**
     * Receives 2131297650.
     */
    public static final int default_home_layout;
    /**
     * Receives 2131297653.
     */
    public static final int default_page_tips;
    /**
     * default_preview, _img and _layout take 2131297654 to 2131297656, and default_preview_text
     * gets 2131297658.
     */
    public static final int default_preview;
    /**
     * Receives 2131297655.
     */
    public static final int default_preview_img;
    /**
     * Receives 2131297656.
     */
    public static final int default_preview_layout;
    /**
     * Receives 2131297658.
     */
    public static final int default_preview_text;
    /**
     * The defaultview_set_*_iv fields take 2131297661 to 2131297665 in the order alarm,
     * door_access, door, home, preview. So defaultview_set_door_access_iv (2131297662) comes
     * before defaultview_set_door_iv (2131297663).
     */
    public static final int defaultview_set_alarm_iv;
    /**
     * Receives 2131297662.
     */
    public static final int defaultview_set_door_access_iv;
    /**
     * Receives 2131297663.
     */
    public static final int defaultview_set_door_iv;
    /**
     * Receives 2131297664.
     */
    public static final int defaultview_set_home_iv;
    /**
     * Receives 2131297665, the highest value in this out-of-place block.
     */
    public static final int defaultview_set_preview_iv;
    /**
     * Constant values pick up here from tv_title (2131301249), with tv_title_center at 2131301250.
     */
    public static final int tv_title_center = 2131301250;
    public static final int tv_title_icon = 2131301251;
    public static final int tv_title_left = 2131301252;
    public static final int tv_title_left2 = 2131301253;
    public static final int tv_title_licence = 2131301254;
    public static final int tv_title_modify = 2131301255;
    public static final int tv_title_name = 2131301256;
    public static final int tv_title_retransmissions_number = 2131301257;
    public static final int tv_title_right = 2131301258;
    public static final int tv_title_right2 = 2131301259;
    /**
     * The static block sets this to 2131301260, between tv_title_right2 (2131301259) and
     * tv_try_again (2131301261).
     */
    public static final int tv_top_tips;
    public static final int tv_try_again = 2131301261;
    public static final int tv_type = 2131301262;
    public static final int tv_user_improvement_plan = 2131301263;
    public static final int tv_username_title = 2131301264;
    public static final int two_button_layout = 2131301265;
    public static final int tx_content = 2131301266;
    public static final int tx_tab = 2131301267;
    public static final int tx_tab_tip = 2131301268;
    public static final int tx_title = 2131301269;
    public static final int tx_toast_tip = 2131301270;
    public static final int txt_dateName = 2131301271;
    public static final int txt_video_duration = 2131301272;
    public static final int txt_video_start_time = 2131301273;
    public static final int txt_weekName = 2131301274;
    public static final int type = 2131301275;
    public static final int typeRL = 2131301276;
    public static final int typeTv = 2131301277;
    public static final int typeValueTv = 2131301278;
    public static final int type_img = 2131301279;
    public static final int type_next = 2131301280;
    public static final int type_str = 2131301281;
    public static final int type_text = 2131301282;
    public static final int unLineIv = 2131301283;
    public static final int unPairedTv = 2131301284;
    public static final int unchecked = 2131301285;
    public static final int underline = 2131301286;
    public static final int uniform = 2131301287;
    public static final int unknow_message_num = 2131301288;
    public static final int unknow_new_layout = 2131301289;
    public static final int unknown = 2131301290;
    public static final int unlabeled = 2131301291;
    public static final int unlock_layout = 2131301292;
    public static final int unwired_alarm_box_rl = 2131301293;
    public static final int up = 2131301294;
    public static final int update_background = 2131301295;
    public static final int update_event_alarm_area = 2131301296;
    public static final int update_event_bcf_area = 2131301297;
    public static final int update_event_broke_area = 2131301298;
    public static final int update_event_event_area = 2131301299;
    public static final int update_forced = 2131301300;
    public static final int upgrade = 2131301301;
    public static final int upgradeTv = 2131301302;
    public static final int upgrade_contianer = 2131301303;
    public static final int upgrade_error_tip_tv = 2131301304;
    public static final int upgrage_description = 2131301305;
    public static final int upload = 2131301306;
    public static final int upload_btn = 2131301307;
    /**
     * Assigned 2131301308, between upload_btn (2131301307) and upload_status_iv (2131301309).
     */
    public static final int upload_log;
    public static final int upload_status_iv = 2131301309;
    public static final int useLogo = 2131301310;
    public static final int use_pwd_login = 2131301311;
    public static final int userName = 2131301312;
    public static final int user_account = 2131301313;
    public static final int user_account_apply_export = 2131301314;
    public static final int user_account_my_device = 2131301315;
    public static final int user_account_personal_info = 2131301316;
    public static final int user_card = 2131301317;
    /**
     * user_experience, user_experience_checkbox and user_improvement_plan_tip get 2131301318 to
     * 2131301320, after user_card (2131301317).
     */
    public static final int user_experience;
    /**
     * Receives 2131301319.
     */
    public static final int user_experience_checkbox;
    /**
     * Receives 2131301320, one below user_improvement_plan_tv (2131301321).
     */
    public static final int user_improvement_plan_tip;
    public static final int user_improvement_plan_tv = 2131301321;
    public static final int user_layout = 2131301322;
    public static final int user_module_cancellation_apply = 2131301323;
    public static final int user_module_modify_confirm_passwd_new_et = 2131301324;
    public static final int user_module_modify_passwd_done_btn = 2131301325;
    public static final int user_module_modify_passwd_new_et = 2131301326;
    public static final int user_module_modify_passwd_old_et = 2131301327;
    /**
     * Assigned 2131301328, between user_module_modify_passwd_old_et (2131301327) and user_recycler
     * (2131301329).
     */
    public static final int user_protect_guide;
    public static final int user_recycler = 2131301329;
    public static final int user_tv = 2131301330;
    public static final int username_error = 2131301331;
    public static final int username_row = 2131301332;
    public static final int v_bottom_line = 2131301333;
    public static final int valid_code_again = 2131301334;
    public static final int valid_tip = 2131301335;
    public static final int valide_code_tip = 2131301336;
    public static final int value1 = 2131301337;
    public static final int vciv_code_input = 2131301338;
    /**
     * The bare field version gets 2131301339, between vciv_code_input (2131301338) and version_tv
     * (2131301340).
     */
    public static final int version;
    public static final int version_tv = 2131301340;
    public static final int videoView = 2131301341;
    public static final int video_checked = 2131301342;
    public static final int video_checked_bg = 2131301343;
    public static final int video_enable_btn = 2131301344;
    public static final int video_enable_lable = 2131301345;
    public static final int video_encry_forget_send_to_mail_tip = 2131301346;
    public static final int video_frame_rate_tip = 2131301347;
    public static final int video_grid = 2131301348;
    public static final int video_grid_background = 2131301349;
    public static final int video_grid_background_tv = 2131301350;
    public static final int video_grid_root = 2131301351;
    public static final int video_image = 2131301352;
    public static final int video_message_bottom_expand_view = 2131301353;
    public static final int video_message_empty = 2131301354;
    public static final int video_message_tip = 2131301355;
    public static final int video_msg_time_tv = 2131301356;
    public static final int video_msg_title_tv = 2131301357;
    public static final int video_news_dot = 2131301358;
    public static final int video_news_layout = 2131301359;
    public static final int video_null = 2131301360;
    public static final int video_pb_tab = 2131301361;
    public static final int video_percent = 2131301362;
    public static final int video_photo_select_count = 2131301363;
    public static final int video_photo_tag = 2131301364;
    public static final int video_play = 2131301365;
    public static final int video_play_iv = 2131301366;
    public static final int video_play_size_config = 2131301367;
    public static final int video_play_size_config_value = 2131301368;
    public static final int video_playback_area = 2131301369;
    public static final int video_text = 2131301370;
    public static final int video_title = 2131301371;
    public static final int view = 2131301372;
    /**
     * view1 to view3 are consecutive, 2131301373 to 2131301375, one above view (2131301372).
     */
    public static final int view1 = 2131301373;
    public static final int view2 = 2131301374;
    public static final int view3 = 2131301375;
    /**
     * viewPager (2131301376) and viewpager (2131301383) differ only in case and are separate ids,
     * seven apart.
     */
    public static final int viewPager = 2131301376;
    public static final int view_disable_part = 2131301377;
    public static final int view_divider = 2131301378;
    public static final int view_fl = 2131301379;
    public static final int view_foot = 2131301380;
    public static final int view_layout = 2131301381;
    public static final int view_offset_helper = 2131301382;
    public static final int viewpager = 2131301383;
    public static final int visible = 2131301384;
    public static final int volume_set_container = 2131301385;
    public static final int vp = 2131301386;
    public static final int vp_month = 2131301387;
    public static final int vp_week = 2131301388;
    public static final int vth_call_iv = 2131301389;
    public static final int vth_main_live_preview_btn = 2131301390;
    public static final int vth_main_talk_connect_iv = 2131301391;
    public static final int vth_room_image = 2131301392;
    public static final int vth_room_name = 2131301393;
    public static final int vth_with_preview_rl = 2131301394;
    public static final int vth_without_preview_rl = 2131301395;
    public static final int vto_live_preview_iv = 2131301396;
    public static final int vto_talk_connect_iv = 2131301397;
    public static final int vto_unlock_1_iv = 2131301398;
    public static final int vto_unlock_2_iv = 2131301399;
    public static final int vto_unlock_iv = 2131301400;
    public static final int waiting_progressbar = 2131301401;
    public static final int webview = 2131301402;
    public static final int week_name = 2131301403;
    public static final int week_rv = 2131301404;
    public static final int week_view = 2131301405;
    public static final int weixin_bind_refresh = 2131301406;
    public static final int weixin_login_error = 2131301407;
    public static final int weixin_login_event = 2131301408;
    public static final int what_is_cloud_storage_tv = 2131301409;
    /**
     * wheel1, wheel10 and wheel100 are consecutive (2131301410 to 2131301412) because they sort as
     * strings. There is no wheel2, and wheel1 + 1 is wheel10.
     */
    public static final int wheel1 = 2131301410;
    public static final int wheel10 = 2131301411;
    public static final int wheel100 = 2131301412;
    public static final int wheel1_vertical_view = 2131301413;
    public static final int wheel2_vertical_view = 2131301414;
    public static final int wheel_bit_rate = 2131301415;
    public static final int wheel_fream_rate = 2131301416;
    public static final int wheel_resolution = 2131301417;
    public static final int wheel_vertical_view = 2131301418;
    public static final int wide = 2131301419;
    public static final int wifi_config_capture_tips = 2131301420;
    public static final int wifi_config_device_offline = 2131301421;
    public static final int wifi_config_device_offline_reconfig = 2131301422;
    public static final int wifi_config_phone_no_wifi = 2131301423;
    public static final int wifi_config_wifi_empty = 2131301424;
    public static final int wifi_config_wifi_error = 2131301425;
    public static final int wifi_config_wifi_list_layout = 2131301426;
    public static final int wifi_fault_enable = 2131301427;
    public static final int wifi_list = 2131301428;
    public static final int wifi_name_et = 2131301429;
    public static final int wifi_pwd = 2131301430;
    public static final int wifi_pwd_et = 2131301431;
    public static final int wifi_pwd_try_again = 2131301432;
    public static final int wifi_security_ll = 2131301433;
    public static final int wifi_security_rv = 2131301434;
    public static final int wifi_security_tv = 2131301435;
    public static final int wifi_setting = 2131301436;
    public static final int wifi_setting_failed = 2131301437;
    public static final int wifi_setting_pb = 2131301438;
    public static final int wifi_state = 2131301439;
    public static final int wifi_step0_connect_wifi = 2131301440;
    public static final int wifi_step0_next = 2131301441;
    public static final int wifi_step1_hotspot = 2131301442;
    public static final int wifi_step1_hotspot_ll = 2131301443;
    public static final int window_bg = 2131301444;
    public static final int window_fullscreen = 2131301445;
    public static final int wired_alarm_device_ll = 2131301446;
    public static final int wired_alarm_device_rl = 2131301447;
    public static final int wired_alarm_title = 2131301448;
    public static final int wired_content = 2131301449;
    public static final int wired_device_list = 2131301450;
    public static final int wired_step1_change_tip = 2131301451;
    public static final int wired_step1_next = 2131301452;
    public static final int wired_step1_tip1 = 2131301453;
    /**
     * wired_step2_error1 to error5 are consecutive, 2131301454 to 2131301458.
     */
    public static final int wired_step2_error1 = 2131301454;
    public static final int wired_step2_error2 = 2131301455;
    public static final int wired_step2_error3 = 2131301456;
    public static final int wired_step2_error4 = 2131301457;
    public static final int wired_step2_error5 = 2131301458;
    public static final int wired_step2_next = 2131301459;
    public static final int wired_step2_restart = 2131301460;
    public static final int wired_step2_try_again = 2131301461;
    public static final int wireless_box_device_list = 2131301462;
    public static final int withText = 2131301463;
    public static final int withinBounds = 2131301464;
    public static final int working_mode_awake_ll = 2131301465;
    public static final int working_mode_awake_rb = 2131301466;
    public static final int working_mode_energy_conservation_rb = 2131301467;
    public static final int working_mode_normal_ll = 2131301468;
    public static final int working_mode_normal_rb = 2131301469;
    public static final int working_mode_rg = 2131301470;
    public static final int wrap = 2131301471;
    public static final int wrap_content = 2131301472;
    public static final int write_log = 2131301473;
    public static final int write_log_tips = 2131301474;
    public static final int xvr_protect_failed = 2131301475;
    public static final int xvr_protect_switch = 2131301476;
    public static final int xvr_protext_area = 2131301477;
    public static final int xvr_right_area = 2131301478;
    public static final int year = 2131301479;
    public static final int zero_corner_chip = 2131301480;
    public static final int zone_link_text = 2131301481;
    public static final int zone_name = 2131301482;
    public static final int zone_name_arrow = 2131301483;
    public static final int zone_name_et = 2131301484;
    public static final int zones_list = 2131301485;
    public static final int zoom_img = 2131301486;
    public static final int zoomin = 2131301487;
    /**
     * zoomin and zoomout each have a _hor twin one higher: zoomin 2131301487, zoomin_hor
     * 2131301488, zoomout 2131301489, zoomout_hor 2131301490.
     */
    public static final int zoomin_hor = 2131301488;
    public static final int zoomout = 2131301489;
    /**
     * zoomout_hor carries the largest value in the class, 2131301490. A decimal int literal may
     * not exceed 2147483647, so new decimal values here have 16182157 of headroom.
     */
    public static final int zoomout_hor = 2131301490;

    static {
        // Java requires each field declared above without an initializer to be assigned exactly
        // once here. Leaving one out, or assigning one twice, is a compile error, and so is
        // assigning a field that already has an initializer. The assignments are listed in name
        // order, and here that matches value order, running from about (2131296276) to version
        // (2131301339).
        about = 2131296276;
        about_red_img = 2131296288;
        alexa = 2131296624;
        // auto_playback is assigned in name order here. Its declaration, however, sits in the late
        // block next to tv_title_center.
        auto_playback = 2131297042;
        btn_check_ll = 2131297160;
        build_date = 2131297181;
        ccpa_privacy_notice = 2131297236;
        check_failed_area = 2131297300;
        check_state_img = 2131297309;
        check_state_text = 2131297310;
        check_tool = 2131297312;
        complete_layout = 2131297433;
        complete_text = 2131297434;
        cpet_edit_password = 2131297508;
        cpet_edit_username = 2131297509;
        create_device_card_ll = 2131297520;
        ct_default_view_title = 2131297524;
        ct_uni_new_helper_title = 2131297526;
        // The dark_theme values skip 2131297552. dark_theme_dark_iv gets 2131297551 and
        // dark_theme_light_iv 2131297553.
        dark_theme_dark_iv = 2131297551;
        dark_theme_light_iv = 2131297553;
        dark_theme_ll_container = 2131297554;
        dcloud_environment_value = 2131297607;
        debug_container = 2131297623;
        debug_switch = 2131297624;
        declare = 2131297628;
        default_alarm = 2131297636;
        default_alarm_img = 2131297638;
        default_alarm_layout = 2131297640;
        default_door = 2131297642;
        default_door_access = 2131297643;
        default_door_access_img = 2131297644;
        default_door_access_layout = 2131297645;
        default_door_img = 2131297646;
        default_door_layout = 2131297647;
        default_home = 2131297648;
        default_home_img = 2131297649;
        default_home_layout = 2131297650;
        default_page_tips = 2131297653;
        default_preview = 2131297654;
        default_preview_img = 2131297655;
        default_preview_layout = 2131297656;
        default_preview_text = 2131297658;
        defaultview_set_alarm_iv = 2131297661;
        defaultview_set_door_access_iv = 2131297662;
        defaultview_set_door_iv = 2131297663;
        defaultview_set_home_iv = 2131297664;
        defaultview_set_preview_iv = 2131297665;
        // The five device_ fields declared together ahead of device_function_ring_volume_low are
        // assigned here, spread from 2131298019 to 2131298108 rather than kept together.
        device_list = 2131298019;
        device_multi_deposit_ll = 2131298070;
        device_problem_iv = 2131298082;
        device_problem_tv = 2131298084;
        device_share_ll = 2131298108;
        disturb_message_remind_contianer = 2131298226;
        disturb_message_remind_layout = 2131298227;
        dns_tip_tv = 2131298239;
        empty_layout = 2131298285;
        favorite_ll = 2131298419;
        feedback_suggestion = 2131298423;
        follow_system_switch = 2131298463;
        general_setting = 2131298545;
        google_home = 2131298566;
        help = 2131298612;
        help_des = 2131298616;
        ip_et = 2131298743;
        iv_loading = 2131298875;
        iv_no_content = 2131298892;
        iv_user_improvement_plan = 2131298931;
        line = 2131298987;
        list = 2131299016;
        ll_maintain_service = 2131299083;
        ll_no_data = 2131299089;
        ll_search_head = 2131299098;
        local_cfg_hard_decoding_checkbox = 2131299130;
        local_config = 2131299131;
        log_enter = 2131299158;
        login_area = 2131299161;
        memory_playback = 2131299247;
        mine_setting_privacy = 2131299350;
        modify_passwd_view = 2131299383;
        more_func = 2131299403;
        my_file_arrow = 2131299485;
        my_file_content = 2131299486;
        my_file_content_rv = 2131299487;
        my_file_tv = 2131299489;
        my_scrollview = 2131299492;
        net_problem_iv = 2131299506;
        net_problem_tv = 2131299508;
        new_fun_introduction = 2131299520;
        open_source_info_splite = 2131299609;
        other_problem_iv = 2131299619;
        other_problem_tv = 2131299621;
        // These assignments use decimal even where the surrounding declarations use hex.
        // privacy_policy's 2131299894 is 0x7f090e36, and protect_passwd_switch's 2131299914 is
        // 0x7f090e4a.
        privacy_policy = 2131299894;
        protect_passwd_switch = 2131299914;
        pwd_protect = 2131299987;
        registration_agreement = 2131300071;
        registration_agreement_line = 2131300072;
        registration_agreement_text = 2131300073;
        remind_switch = 2131300081;
        reset_ip_rl = 2131300092;
        reset_other_device_step1_iv = 2131300093;
        reset_other_device_step1_ll = 2131300094;
        reset_other_device_step2_iv = 2131300095;
        reset_other_device_step2_ll = 2131300096;
        reset_under_account_arrow_iv = 2131300099;
        reset_under_account_learn_detail_ll = 2131300100;
        rl_open_source_info = 2131300163;
        rl_person_info_view = 2131300166;
        rl_platform_upgrade_info = 2131300167;
        rl_third_part_info_view = 2131300185;
        rl_user_improvement_plan = 2131300188;
        rrl_other_reset_method = 2131300218;
        rtv_create_area = 2131300227;
        rtv_goto_bind_platform = 2131300237;
        rtv_know = 2131300241;
        rtv_next = 2131300242;
        rtv_relate_platform = 2131300246;
        rtv_reset_pwd = 2131300248;
        rv_help = 2131300269;
        select_device = 2131300347;
        setting_capture_mode = 2131300392;
        setting_capture_mode_value = 2131300393;
        setting_denoise = 2131300394;
        setting_denoise_value = 2131300395;
        setting_preplayback_time = 2131300399;
        setting_preplayback_time_line = 2131300400;
        setting_preplayback_time_value = 2131300401;
        setting_ptz = 2131300402;
        setting_ptz_value = 2131300403;
        setting_push_time = 2131300404;
        setting_push_time_value = 2131300405;
        setting_system_log = 2131300406;
        show_icon_area = 2131300452;
        srh_foot = 2131300662;
        srh_head = 2131300663;
        start_default_view = 2131300687;
        start_default_view_line = 2131300688;
        start_default_view_value = 2131300689;
        start_upgrade_btn = 2131300698;
        suggestion_feedback = 2131300764;
        sys_msg = 2131300803;
        system_permission_setting = 2131300816;
        time_section_layout = 2131300973;
        time_section_tip = 2131300975;
        time_section_value = 2131300976;
        tips = 2131300992;
        title = 2131301005;
        title_account_upgrade = 2131301008;
        title_center = 2131301012;
        title_left_image = 2131301022;
        title_right_image = 2131301034;
        title_right_text = 2131301040;
        tv_loading_tip = 2131301174;
        tv_loading_tip2 = 2131301175;
        tv_no_search_result_tip = 2131301194;
        tv_reset_code = 2131301215;
        tv_sn = 2131301232;
        tv_top_tips = 2131301260;
        upload_log = 2131301308;
        user_experience = 2131301318;
        user_experience_checkbox = 2131301319;
        user_improvement_plan_tip = 2131301320;
        user_protect_guide = 2131301328;
        // version is assigned last and holds the highest value set in this block, 2131301339.
        version = 2131301339;
    }
}
