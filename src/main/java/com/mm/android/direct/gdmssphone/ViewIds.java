package com.mm.android.direct.gdmssphone;

// Public static final integer view identifiers.
public final class ViewIds {
    /**
     * Every initialized value here is a constant expression, so the compiler copies the number
     * into each class that reads it. A changed number only takes effect in code that is recompiled
     * against this class.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    /**
     * Names are ordered by character code, not case-blind. FixedBehind and FixedFront therefore
     * sit among the uppercase constants rather than beside lowercase names starting with f.
     */
    public static final int FixedBehind = 2131296261;
    public static final int FixedFront = 2131296262;
    public static final int META = 2131296263;
    public static final int MatchLayout = 2131296264;
    public static final int NO_DEBUG = 2131296265;
    public static final int SHIFT = 2131296266;
    public static final int SHOW_ALL = 2131296267;
    public static final int SHOW_PATH = 2131296268;
    public static final int SHOW_PROGRESS = 2131296269;
    public static final int SYM = 2131296270;
    public static final int Scale = 2131296271;
    public static final int TOP_END = 2131296272;
    public static final int TOP_START = 2131296273;
    /**
     * Every name starting with an uppercase letter sorts before every lowercase one. Translate, at
     * 2131296274, is the last of them, and abl_appbar follows at 2131296275.
     */
    public static final int Translate = 2131296274;
    /**
     * From here on all names are lowercase, and the one-per-line step continues unbroken across
     * the case change.
     */
    public static final int abl_appbar = 2131296275;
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
    public static final int about_red_img;
    public static final int about_sound_add = 2131296289;
    public static final int about_sound_close = 2131296290;
    public static final int about_sound_name = 2131296291;
    public static final int about_sound_selected = 2131296292;
    public static final int acc_modify_nickname_confirm = 2131296293;
    public static final int accelerate = 2131296294;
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
    /**
     * Keeping the step of one means adding a field in the middle would change the value of every
     * field after it. Any code compiled against the old numbers would then hold the wrong ones.
     */
    public static final int accessibility_action_clickable_span = 2131296312;
    /**
     * Suffixes compare character by character, so "10" through "19" sort before "2". The suffix
     * therefore does not equal the offset from accessibility_custom_action_0.
     */
    public static final int accessibility_custom_action_0 = 2131296313;
    public static final int accessibility_custom_action_1 = 2131296314;
    /**
     * accessibility_custom_action_10 is 2131296315, only two above accessibility_custom_action_0
     * at 2131296313.
     */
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
     * accessibility_custom_action_2 is 2131296325, twelve above accessibility_custom_action_0,
     * because all ten of the "1x" names come first.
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
    public static final int accessibility_custom_action_3 = 2131296336;
    public static final int accessibility_custom_action_30 = 2131296337;
    /**
     * accessibility_custom_action_31 is 2131296338, and the single-digit names 4 through 9 follow
     * it. The highest suffix does not hold the highest value of the group.
     */
    public static final int accessibility_custom_action_31 = 2131296338;
    public static final int accessibility_custom_action_4 = 2131296339;
    public static final int accessibility_custom_action_5 = 2131296340;
    public static final int accessibility_custom_action_6 = 2131296341;
    public static final int accessibility_custom_action_7 = 2131296342;
    public static final int accessibility_custom_action_8 = 2131296343;
    /**
     * accessibility_custom_action_9 is the last of the 32 custom actions, at 2131296313 + 31 =
     * 2131296344.
     */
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
     * action0 sorts before action_bar because the digit 0 has a lower character code than the
     * underscore.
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
    /**
     * add precedes addTv, and addTv precedes add_about_bell_list. A name sorts before any longer
     * name it begins, and an uppercase letter sorts before the underscore.
     */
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
    /**
     * adddevice_framelayout comes after every add_ name because the letter d has a higher
     * character code than the underscore.
     */
    public static final int adddevice_framelayout = 2131296486;
    /**
     * The four addmode_ fields (dahua, ip, p2p, quick) are consecutive, running from 2131296487 to
     * 2131296490. Code can only tell them apart by exact value, not by range.
     */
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
     * alarm_type_1 to alarm_type_3 hold 2131296582 to 2131296584. Their suffixes happen to match
     * their order, but the values are not 1, 2 and 3, and nothing ties the suffix to the number.
     */
    public static final int alarm_type_1 = 2131296582;
    public static final int alarm_type_2 = 2131296583;
    public static final int alarm_type_3 = 2131296584;
    public static final int alarm_type_list = 2131296585;
    public static final int alarm_type_name = 2131296586;
    public static final int alarm_white_light_view = 2131296587;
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
    /**
     * alertTitle sorts before alert_dialog_root because the uppercase T has a lower character code
     * than the underscore.
     */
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
    /**
     * always is an identifier like the others, and its value 2131296634 carries no meaning beyond
     * its place in the list.
     */
    public static final int always = 2131296634;
    public static final int analog_msg_clear = 2131296635;
    public static final int analog_msg_insert = 2131296636;
    public static final int anchor_view = 2131296637;
    public static final int animal_img = 2131296638;
    /**
     * animateToEnd and animateToStart are adjacent values, 2131296639 and 2131296640. Swapping
     * their names would swap the numbers any recompiled reader sees.
     */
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
    /**
     * The arc_ fields run without a break from 2131296651. Any new arc_ name must be placed by
     * character-code order within them, with every later value moved up by one.
     */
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
    /**
     * This is the highest value in the list, 2131296683, which is 427 above ALT across the 428
     * declaration lines.
     */
    public static final int arc_part_iv_alarm_linkage_signal_switch = 2131296683;
}
