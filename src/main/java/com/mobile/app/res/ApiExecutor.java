/*
 * Declares a fixed table of named int constants: 394 public static final fields whose values run
 * without a gap from 2131757883 to 2131758276, with no methods and no instance state. Callers only
 * read the fields, and nothing here computes or changes them. Most fields are compile-time
 * constants with literal initializers. Five are blank finals whose values are set in the static
 * initializer at the end, so those five behave differently when other classes read them. Each
 * field's value is exactly one more than the field declared just before it, so no two fields share
 * a value.
 */
package com.mobile.app.res;

/**
 * Declared final, so no subclass can add to or shadow the table. Because no constructor is
 * declared, Java supplies a public no-argument one, but an instance would hold no state of its
 * own. Members are read through the class name.
 */
public final class ApiExecutor {
    /**
     * First entry and lowest value. The numbering rule starts here: a field's value minus
     * 2131757883 equals the number of fields declared before it. This field is at offset 0, and
     * the last field, 393 declarations later, is 2131757883 + 393 = 2131758276.
     */
    public static final int mobile_common_download_manager_if_clear_list = 2131757883;
    /**
     * Like every field here with a literal initializer, this is a constant variable. javac copies
     * its number into the bytecode of any class that reads it, so changing the value here has no
     * effect on those classes until they are recompiled. Reading it also does not trigger
     * initialization of this class.
     */
    public static final int mobile_common_download_manager_no_download_task = 2131757884;
    public static final int mobile_common_download_manager_open = 2131757885;
    public static final int mobile_common_download_manager_prepare_clear_running_task = 2131757886;
    public static final int mobile_common_download_manager_prepare_logout_cancel_running_task = 2131757887;
    public static final int mobile_common_download_manager_retry = 2131757888;
    public static final int mobile_common_download_manager_use_mobile_msg = 2131757889;
    public static final int mobile_common_download_manager_wait_download = 2131757890;
    /**
     * Last literal value before the first blank final. The next declared field takes 2131757892,
     * one more than this, even though that value is written in the static block rather than on its
     * declaration.
     */
    public static final int mobile_common_file_rename_invalid_null = 2131757891;
    /**
     * Blank final with no initializer, so the compiler requires it to be definitely assigned
     * exactly once in a static initializer; the block at the end gives it 2131757892. Because it
     * is not a constant variable, javac does not inline it. Each read from another class goes
     * through the field and first forces this class to initialize. It also cannot serve as a
     * switch case label or an annotation element value, where a constant expression is required.
     */
    public static final int mobile_common_media_play_common_image_valid_error;
    /**
     * Literal values resume at 2131757893, leaving 2131757892 to the blank final just above, so
     * the run neither skips nor repeats a number.
     */
    public static final int mobile_common_media_play_common_query_again = 2131757893;
    public static final int mobile_common_media_play_mobile_network_tip_continue_play = 2131757894;
    public static final int mobile_common_media_play_mobile_network_tip_message = 2131757895;
    public static final int mobile_common_media_play_mobile_network_tip_title = 2131757896;
    public static final int mobile_common_mobile_network_share_tip_message = 2131757897;
    /**
     * Field order alone sets the numbers. Moving a declaration without renumbering would break the
     * plus-one pattern, but it would not change any value already written, since each value is a
     * literal.
     */
    public static final int mobile_common_no_network = 2131757898;
    public static final int mobile_common_password = 2131757899;
    public static final int mobile_common_share_result_cancel = 2131757900;
    public static final int mobile_common_share_result_failed = 2131757901;
    public static final int mobile_common_share_result_failed_vdp_shared = 2131757902;
    public static final int mobile_common_share_result_succ = 2131757903;
    public static final int mobile_common_share_upload_failed = 2131757904;
    public static final int mobile_common_share_uploading_video = 2131757905;
    public static final int mobile_common_sticky_header_today = 2131757906;
    public static final int mobile_common_sticky_header_yesterday = 2131757907;
    public static final int mobile_common_tip_compress = 2131757908;
    public static final int mobile_common_tip_compress_failed = 2131757909;
    public static final int mobile_common_tip_permission_camera = 2131757910;
    public static final int mobile_common_tip_permission_camera_storage = 2131757911;
    public static final int mobile_common_tip_permission_storage = 2131757912;
    public static final int mobile_common_tip_type_not_image = 2131757913;
    public static final int mobile_common_title_del = 2131757914;
    public static final int mobile_common_vdp_shared_account = 2131757915;
    public static final int mobile_common_wifi_check_tool = 2131757916;
    public static final int mobile_data_usage = 2131757917;
    public static final int mobile_net_fault_detection = 2131757918;
    public static final int mode_home = 2131757919;
    public static final int mode_home_start = 2131757920;
    public static final int mode_home_start_tip = 2131757921;
    public static final int mode_home_tip = 2131757922;
    public static final int modify_deposit_permission = 2131757923;
    public static final int modify_later_account = 2131757924;
    public static final int modify_name_tips = 2131757925;
    /**
     * Names are used exactly as they stand, short ones included. Java identifiers are
     * case-sensitive and must match letter for letter, so any reference elsewhere has to spell the
     * name exactly as declared here.
     */
    public static final int mon = 2131757926;
    public static final int mon_week = 2131757927;
    public static final int more_change_country_confirm = 2131757928;
    public static final int more_clear_country = 2131757929;
    public static final int more_clear_country_confirm = 2131757930;
    public static final int more_reset_pwd = 2131757931;
    public static final int more_reset_pwd_tips1 = 2131757932;
    public static final int more_reset_pwd_tips2 = 2131757933;
    public static final int more_reset_request_failed = 2131757934;
    public static final int more_reset_request_success = 2131757935;
    public static final int more_reset_scan_failed = 2131757936;
    public static final int more_reset_scan_success = 2131757937;
    /**
     * The five motion_area_ fields take 2131757938 through 2131757942. Like every group that
     * shares a prefix, they occupy a contiguous slice only because their declarations are
     * adjacent.
     */
    public static final int motion_area_clear_tip = 2131757938;
    public static final int motion_area_get_region_failed = 2131757939;
    public static final int motion_area_not_saved_tip = 2131757940;
    public static final int motion_area_save_failed = 2131757941;
    public static final int motion_area_save_succeed = 2131757942;
    public static final int motion_zone_add_max_tip = 2131757943;
    public static final int motion_zone_delete_none_tip = 2131757944;
    public static final int motions_detected = 2131757945;
    public static final int mp4_convert_erroe_sdcard_full = 2131757946;
    public static final int mp4_convert_result = 2131757947;
    public static final int mp4_converting = 2131757948;
    public static final int mp4_msg_error = 2131757949;
    public static final int mp4_save_path = 2131757950;
    /**
     * The sixteen msg_ fields run from 2131757951 to 2131757966 (2131757966 - 2131757951 + 1 =
     * 16), one value per declaration with no break.
     */
    public static final int msg_all_read = 2131757951;
    public static final int msg_all_read_tip = 2131757952;
    public static final int msg_battery_better = 2131757953;
    public static final int msg_duress = 2131757954;
    public static final int msg_help = 2131757955;
    public static final int msg_more_help_tip = 2131757956;
    public static final int msg_more_help_tip1 = 2131757957;
    public static final int msg_more_help_tip2 = 2131757958;
    public static final int msg_not_receive = 2131757959;
    public static final int msg_not_receive_tip = 2131757960;
    public static final int msg_not_receive_tip1 = 2131757961;
    public static final int msg_notification = 2131757962;
    public static final int msg_open_tips = 2131757963;
    public static final int msg_pir_alarm = 2131757964;
    public static final int msg_set = 2131757965;
    public static final int msg_sub_tips = 2131757966;
    /**
     * Fields whose names begin with mtrl_ form one run of 35 values, from 2131757967 to
     * 2131758001. The mtrl_picker_ names take the last 31 of these, starting at 2131757971.
     */
    public static final int mtrl_badge_numberless_content_description = 2131757967;
    public static final int mtrl_chip_close_icon_content_description = 2131757968;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131757969;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131757970;
    public static final int mtrl_picker_a11y_next_month = 2131757971;
    public static final int mtrl_picker_a11y_prev_month = 2131757972;
    public static final int mtrl_picker_announce_current_selection = 2131757973;
    public static final int mtrl_picker_cancel = 2131757974;
    public static final int mtrl_picker_confirm = 2131757975;
    public static final int mtrl_picker_date_header_selected = 2131757976;
    public static final int mtrl_picker_date_header_title = 2131757977;
    public static final int mtrl_picker_date_header_unselected = 2131757978;
    public static final int mtrl_picker_day_of_week_column_header = 2131757979;
    public static final int mtrl_picker_invalid_format = 2131757980;
    public static final int mtrl_picker_invalid_format_example = 2131757981;
    public static final int mtrl_picker_invalid_format_use = 2131757982;
    public static final int mtrl_picker_invalid_range = 2131757983;
    public static final int mtrl_picker_navigate_to_year_description = 2131757984;
    public static final int mtrl_picker_out_of_range = 2131757985;
    public static final int mtrl_picker_range_header_only_end_selected = 2131757986;
    public static final int mtrl_picker_range_header_only_start_selected = 2131757987;
    public static final int mtrl_picker_range_header_selected = 2131757988;
    public static final int mtrl_picker_range_header_title = 2131757989;
    public static final int mtrl_picker_range_header_unselected = 2131757990;
    public static final int mtrl_picker_save = 2131757991;
    public static final int mtrl_picker_text_input_date_hint = 2131757992;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131757993;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131757994;
    public static final int mtrl_picker_text_input_day_abbr = 2131757995;
    public static final int mtrl_picker_text_input_month_abbr = 2131757996;
    public static final int mtrl_picker_text_input_year_abbr = 2131757997;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131757998;
    public static final int mtrl_picker_toggle_to_day_selection = 2131757999;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131758000;
    public static final int mtrl_picker_toggle_to_year_selection = 2131758001;
    /**
     * The numbering continues at 2131758002 straight after the mtrl_ block. A value depends only
     * on declaration position, never on the prefix of the name.
     */
    public static final int multi_deposit = 2131758002;
    public static final int multi_deposit_max = 2131758003;
    public static final int multi_device_list = 2131758004;
    /**
     * The my_module_ fields span 50 declarations, from 2131758005 to 2131758054. Two of the 50, at
     * 2131758027 and 2131758050, are blank finals assigned in the static block rather than here.
     */
    public static final int my_module_check_tool_dns = 2131758005;
    public static final int my_module_check_tool_dns_checking = 2131758006;
    public static final int my_module_check_tool_dns_fail = 2131758007;
    public static final int my_module_check_tool_dns_ip_input_tip = 2131758008;
    public static final int my_module_check_tool_dns_reset = 2131758009;
    public static final int my_module_check_tool_operator_domain_name = 2131758010;
    public static final int my_module_create_device_card_tip = 2131758011;
    public static final int my_module_deposit_thailand_not_support_tip = 2131758012;
    public static final int my_module_device_export = 2131758013;
    public static final int my_module_device_under_account = 2131758014;
    public static final int my_module_device_under_account_learn_reset_password = 2131758015;
    public static final int my_module_device_under_account_learn_reset_password_detail = 2131758016;
    public static final int my_module_feedback_problem = 2131758017;
    public static final int my_module_feedback_system_log = 2131758018;
    public static final int my_module_feedback_system_log_tip = 2131758019;
    public static final int my_module_feedback_upload_log = 2131758020;
    public static final int my_module_feedback_upload_log_tip = 2131758021;
    public static final int my_module_hard_decoding_tip = 2131758022;
    public static final int my_module_my_files = 2131758023;
    public static final int my_module_no_file = 2131758024;
    public static final int my_module_not_login = 2131758025;
    public static final int my_module_oauth_login = 2131758026;
    /**
     * Second blank final. It gets 2131758027 in the static block, filling the slot between its
     * neighbours at 2131758026 and 2131758028. Like the others assigned there, it is read at run
     * time rather than inlined into callers.
     */
    public static final int my_module_oauth_login_fail;
    /**
     * The value here is 2131758028, which confirms the blank final above holds the missing
     * 2131758027 and not a number outside the run.
     */
    public static final int my_module_oauth_login_tip = 2131758028;
    public static final int my_module_other_device_reset = 2131758029;
    public static final int my_module_other_device_reset_step_1 = 2131758030;
    public static final int my_module_other_device_reset_step_1_1 = 2131758031;
    public static final int my_module_other_device_reset_step_1_2 = 2131758032;
    public static final int my_module_other_device_reset_step_1_3 = 2131758033;
    public static final int my_module_other_device_reset_step_2 = 2131758034;
    public static final int my_module_other_device_reset_step_2_1 = 2131758035;
    public static final int my_module_other_device_reset_step_2_2 = 2131758036;
    public static final int my_module_other_device_reset_step_2_3_1 = 2131758037;
    public static final int my_module_other_device_reset_step_2_3_2 = 2131758038;
    public static final int my_module_other_third_login = 2131758039;
    public static final int my_module_picture_and_video = 2131758040;
    public static final int my_module_reset_device_password_tip = 2131758041;
    public static final int my_module_reset_device_password_title = 2131758042;
    public static final int my_module_setting_capture_mode_tips = 2131758043;
    public static final int my_module_setting_denoise_tips = 2131758044;
    public static final int my_module_setting_help_center = 2131758045;
    public static final int my_module_setting_ptz_tips = 2131758046;
    public static final int my_module_setting_push_time_tips = 2131758047;
    public static final int my_module_setting_user_manual_download = 2131758048;
    public static final int my_module_share_device_qr_tip = 2131758049;
    /**
     * Third blank final. The static block sets it to 2131758050, between 2131758049 on the field
     * above and 2131758051 on the field below.
     */
    public static final int my_module_third_account_login;
    public static final int my_module_user_country_mail = 2131758051;
    public static final int my_module_user_manual = 2131758052;
    public static final int my_module_user_manual_download_fail = 2131758053;
    public static final int my_module_user_manual_download_success = 2131758054;
    public static final int my_qr_info = 2131758055;
    public static final int name_already_exist_input_again = 2131758056;
    public static final int network_fail_reason = 2131758057;
    public static final int new_card_of = 2131758058;
    /**
     * The eleven new_privacy_ fields hold 2131758059 through 2131758069. Each _easyviewer variant
     * sits directly after its base name, so each such pair differs by one.
     */
    public static final int new_privacy_agreement = 2131758059;
    public static final int new_privacy_agreement_easyviewer = 2131758060;
    public static final int new_privacy_handy_hint = 2131758061;
    public static final int new_privacy_handy_hint_content = 2131758062;
    public static final int new_privacy_handy_hint_content_easyviewer = 2131758063;
    public static final int new_privacy_policy = 2131758064;
    public static final int new_privacy_policy_easyviewer = 2131758065;
    public static final int new_privacy_software_permission_policy = 2131758066;
    public static final int new_privacy_special_hint = 2131758067;
    public static final int new_privacy_special_hint_content = 2131758068;
    public static final int new_privacy_special_hint_content_easyviewer = 2131758069;
    public static final int new_splash_guide_tips1 = 2131758070;
    public static final int new_splash_guide_tips2 = 2131758071;
    public static final int new_splash_guide_tips3 = 2131758072;
    public static final int next_day = 2131758073;
    public static final int no_accessories_add = 2131758074;
    public static final int no_alarm_input = 2131758075;
    public static final int no_camera_fav_tip = 2131758076;
    public static final int no_camera_play_tip = 2131758077;
    public static final int no_check_device = 2131758078;
    public static final int no_device_before_deposit = 2131758079;
    public static final int no_linked_ipc = 2131758080;
    public static final int no_record_info = 2131758081;
    public static final int no_share_devices = 2131758082;
    public static final int no_visit_permission = 2131758083;
    public static final int no_wifi_tips = 2131758084;
    public static final int non_devices_add_sure = 2131758085;
    public static final int non_devices_to_add_tip = 2131758086;
    public static final int non_linked_ipc = 2131758087;
    /**
     * The six non_wifi_play_ fields take 2131758088 to 2131758093.
     */
    public static final int non_wifi_play_check_message = 2131758088;
    public static final int non_wifi_play_check_text = 2131758089;
    public static final int non_wifi_play_continue_tip = 2131758090;
    public static final int non_wifi_play_stop = 2131758091;
    public static final int non_wifi_play_sure = 2131758092;
    public static final int non_wifi_play_tip = 2131758093;
    /**
     * Mixed case is part of this identifier, so a reference must match its uppercase letters
     * exactly.
     */
    public static final int not_contain_VTO = 2131758094;
    public static final int not_resubscribe_now = 2131758095;
    public static final int not_search_wifi_reason_tips1 = 2131758096;
    public static final int not_search_wifi_reason_tips2 = 2131758097;
    public static final int not_seartch_wifi_reason = 2131758098;
    public static final int not_upgrade = 2131758099;
    public static final int notification_state_lid_enabled = 2131758100;
    public static final int nvr_open_dhcp = 2131758101;
    public static final int nvr_setting_high = 2131758102;
    public static final int nvr_unbind = 2131758103;
    public static final int nvr_unbind_msg = 2131758104;
    public static final int nvr_uninitialized = 2131758105;
    public static final int one_link_several_chimes = 2131758106;
    /**
     * The four online_search fields, the bare name and three suffixed forms, take consecutive
     * values 2131758107 through 2131758110.
     */
    public static final int online_search = 2131758107;
    public static final int online_search_ip = 2131758108;
    public static final int online_search_no_device = 2131758109;
    public static final int online_search_p2p = 2131758110;
    public static final int online_status = 2131758111;
    public static final int only = 2131758112;
    public static final int open_access_failed = 2131758113;
    public static final int open_access_success = 2131758114;
    public static final int open_door_failed = 2131758115;
    public static final int open_door_success = 2131758116;
    public static final int open_source_info = 2131758117;
    public static final int open_source_licence = 2131758118;
    public static final int open_source_modify = 2131758119;
    public static final int open_source_no = 2131758120;
    public static final int opening_detected = 2131758121;
    public static final int operate_mode = 2131758122;
    public static final int order_be_confirm = 2131758123;
    public static final int order_be_evaluate = 2131758124;
    public static final int other_alarm = 2131758125;
    public static final int output_module_tv = 2131758126;
    public static final int output_state = 2131758127;
    /**
     * The six overcurrent_, overheat_ and overvoltage_ fields occupy 2131758128 to 2131758133.
     */
    public static final int overcurrent_protection_restored = 2131758128;
    public static final int overcurrent_protection_triggered = 2131758129;
    public static final int overheat_protection_restored = 2131758130;
    public static final int overheat_protection_triggered = 2131758131;
    /**
     * The uppercase P makes this identifier distinct from the lowercase
     * overvoltage_protection_restored just below. A reference written with the other case names a
     * different field or none, and an undeclared name does not compile.
     */
    public static final int overvoltage_Protection_triggered = 2131758132;
    public static final int overvoltage_protection_restored = 2131758133;
    public static final int p2p_offline_detection = 2131758134;
    public static final int p_to_p = 2131758135;
    public static final int padlite_download_tips = 2131758136;
    public static final int page_arc_smoke_stop_alarm = 2131758137;
    public static final int page_arc_smoke_stop_alarm_tip = 2131758138;
    public static final int paired_devices = 2131758139;
    public static final int pairing_please_wait = 2131758140;
    public static final int panic_button_pressed_on = 2131758141;
    public static final int panic_is_pressed = 2131758142;
    /**
     * The seven pari_failed_resaon_ fields take 2131758143 through 2131758149. Each _new variant
     * follows its base name directly and takes the next number, for example 2131758144 and
     * 2131758145 for has1.
     */
    public static final int pari_failed_resaon_has = 2131758143;
    public static final int pari_failed_resaon_has1 = 2131758144;
    public static final int pari_failed_resaon_has1_new = 2131758145;
    public static final int pari_failed_resaon_has2 = 2131758146;
    public static final int pari_failed_resaon_has2_new = 2131758147;
    public static final int pari_failed_resaon_has3 = 2131758148;
    public static final int pari_failed_resaon_has3_new = 2131758149;
    public static final int part_add_complete = 2131758150;
    /**
     * The part_detail_ group spans 28 fields, from 2131758151 to 2131758178. Its key_manager_
     * entries form a consecutive sub-run from 2131758160 to 2131758165.
     */
    public static final int part_detail_alarm = 2131758151;
    public static final int part_detail_alarm_enable = 2131758152;
    public static final int part_detail_alarm_enable_failed = 2131758153;
    public static final int part_detail_curtain_sensor = 2131758154;
    public static final int part_detail_del_part_failed = 2131758155;
    public static final int part_detail_detect_area = 2131758156;
    public static final int part_detail_detector = 2131758157;
    public static final int part_detail_device_module_enable = 2131758158;
    public static final int part_detail_flood_detector = 2131758159;
    public static final int part_detail_key_manager = 2131758160;
    public static final int part_detail_key_manager_bluetooth = 2131758161;
    public static final int part_detail_key_manager_card = 2131758162;
    public static final int part_detail_key_manager_code = 2131758163;
    public static final int part_detail_key_manager_finger = 2131758164;
    public static final int part_detail_key_manager_title = 2131758165;
    public static final int part_detail_link_device = 2131758166;
    public static final int part_detail_link_device_no = 2131758167;
    public static final int part_detail_link_device_preview = 2131758168;
    public static final int part_detail_link_preview = 2131758169;
    public static final int part_detail_magnetomer = 2131758170;
    public static final int part_detail_mobile_sensor = 2131758171;
    public static final int part_detail_red = 2131758172;
    public static final int part_detail_remotecontrol = 2131758173;
    public static final int part_detail_select_link_device = 2131758174;
    public static final int part_detail_smartlock = 2131758175;
    public static final int part_detail_smoke_detector = 2131758176;
    public static final int part_detail_triple_tech_pir_detector = 2131758177;
    public static final int part_detail_wireless_repeater = 2131758178;
    /**
     * part_enable_disTamper keeps its internal uppercase T, and references must match it. The four
     * part_enable_ fields take 2131758179 to 2131758182.
     */
    public static final int part_enable_disTamper = 2131758179;
    public static final int part_enable_disable = 2131758180;
    public static final int part_enable_disable2 = 2131758181;
    public static final int part_enable_enable = 2131758182;
    public static final int part_exit = 2131758183;
    public static final int part_relay = 2131758184;
    public static final int part_state_offline = 2131758185;
    public static final int part_state_online = 2131758186;
    public static final int password_toggle_content_description = 2131758187;
    public static final int path_is = 2131758188;
    /**
     * The four path_password_ fields take 2131758189 through 2131758192, directly after path_is at
     * 2131758188.
     */
    public static final int path_password_eye = 2131758189;
    public static final int path_password_eye_mask_strike_through = 2131758190;
    public static final int path_password_eye_mask_visible = 2131758191;
    public static final int path_password_strike_through = 2131758192;
    /**
     * The 26 pb_ fields run from 2131758193 to 2131758218. The pb_record_ names in the middle take
     * 2131758204 to 2131758210.
     */
    public static final int pb_already_first = 2131758193;
    public static final int pb_already_last = 2131758194;
    public static final int pb_create_file_failed = 2131758195;
    public static final int pb_download_confirm = 2131758196;
    public static final int pb_end_time = 2131758197;
    public static final int pb_no_record = 2131758198;
    public static final int pb_pick_date = 2131758199;
    public static final int pb_pick_time = 2131758200;
    public static final int pb_picture_time_invalid = 2131758201;
    public static final int pb_play_next_failed = 2131758202;
    public static final int pb_play_pre_failed = 2131758203;
    public static final int pb_record_alarm = 2131758204;
    public static final int pb_record_all = 2131758205;
    public static final int pb_record_finish = 2131758206;
    public static final int pb_record_motion = 2131758207;
    public static final int pb_record_normal = 2131758208;
    public static final int pb_record_smart = 2131758209;
    public static final int pb_record_type = 2131758210;
    public static final int pb_sdcard_not_exist = 2131758211;
    public static final int pb_start_download_record = 2131758212;
    public static final int pb_start_play = 2131758213;
    public static final int pb_start_time = 2131758214;
    public static final int pb_starttime_endtime = 2131758215;
    public static final int pb_time = 2131758216;
    public static final int pb_time_invalid = 2131758217;
    public static final int pb_time_restrict = 2131758218;
    public static final int periodic_cloth_disarm = 2131758219;
    public static final int peripheral_match = 2131758220;
    /**
     * The permission_ group covers 31 fields, from 2131758221 to 2131758251. Two of them, at
     * 2131758237 and 2131758241, are blank finals, so code that needs either value as a constant
     * expression cannot use those two fields.
     */
    public static final int permission_audio_tips = 2131758221;
    public static final int permission_btn_next = 2131758222;
    public static final int permission_camera = 2131758223;
    public static final int permission_camera_appeal_cancel_tips = 2131758224;
    public static final int permission_camera_feedback_tips = 2131758225;
    public static final int permission_camera_head_tips = 2131758226;
    public static final int permission_camera_tips = 2131758227;
    public static final int permission_camera_tips2 = 2131758228;
    public static final int permission_cancel = 2131758229;
    public static final int permission_denied = 2131758230;
    public static final int permission_denied_with_naac = 2131758231;
    public static final int permission_dialog_msg = 2131758232;
    public static final int permission_dialog_title = 2131758233;
    public static final int permission_ensure = 2131758234;
    public static final int permission_forever = 2131758235;
    public static final int permission_go_to_setting = 2131758236;
    /**
     * Fourth blank final, set to 2131758237 in the static block. That is one more than
     * permission_go_to_setting at 2131758236 and one less than the next field at 2131758238.
     */
    public static final int permission_gps_login_tips;
    public static final int permission_gps_tips = 2131758238;
    public static final int permission_location = 2131758239;
    public static final int permission_phone_state = 2131758240;
    /**
     * Fifth and last blank final, set to 2131758241. It sits between permission_phone_state at
     * 2131758240 and permission_reject at 2131758242.
     */
    public static final int permission_refused_tips;
    public static final int permission_reject = 2131758242;
    public static final int permission_storage = 2131758243;
    public static final int permission_storage_device_message_picture_tips = 2131758244;
    public static final int permission_storage_picture_appeal_cancel_tips = 2131758245;
    public static final int permission_storage_picture_feedback_tips = 2131758246;
    public static final int permission_storage_picture_head_tips = 2131758247;
    public static final int permission_storage_scan_picture_tips = 2131758248;
    public static final int permission_storage_tips = 2131758249;
    public static final int permission_title = 2131758250;
    public static final int permission_write_stotage = 2131758251;
    /**
     * The six person_ fields take 2131758252 to 2131758257. The two personal_ fields follow at
     * 2131758258 and 2131758259, so the shared prefix does not merge the groups' numbering in any
     * way beyond adjacency.
     */
    public static final int person_center = 2131758252;
    public static final int person_center_enjoy_more_service = 2131758253;
    public static final int person_login_empty_tips = 2131758254;
    public static final int person_motion_zone = 2131758255;
    public static final int person_motion_zone_tips = 2131758256;
    public static final int person_name = 2131758257;
    public static final int personal_alarm_ring = 2131758258;
    public static final int personal_msg_name = 2131758259;
    public static final int pgm_config_name = 2131758260;
    public static final int pgm_config_open_state = 2131758261;
    public static final int pgm_config_state_close = 2131758262;
    public static final int pgm_config_state_open = 2131758263;
    /**
     * The eleven phone_manage_ fields, the bare name plus ten suffixed ones, hold 2131758264
     * through 2131758274.
     */
    public static final int phone_manage = 2131758264;
    public static final int phone_manage_add_failed = 2131758265;
    public static final int phone_manage_alarm = 2131758266;
    public static final int phone_manage_delete_failed = 2131758267;
    public static final int phone_manage_edit_failed = 2131758268;
    public static final int phone_manage_error = 2131758269;
    public static final int phone_manage_exit = 2131758270;
    public static final int phone_manage_max = 2131758271;
    public static final int phone_manage_operate = 2131758272;
    public static final int phone_manage_phone = 2131758273;
    public static final int phone_manage_tips = 2131758274;
    public static final int phone_number = 2131758275;
    /**
     * Last field and highest value, 2131758276. With 394 fields starting at 2131757883, the run
     * ends exactly here. The largest int is 2147483647, so 15725371 more values would fit before
     * int overflow.
     */
    public static final int phone_open_tips = 2131758276;

    static {
        // Runs once, during initialization of this class, and assigns the five blank finals
        // declared above. Each gets the value its declaration position implies; this one,
        // 2131757892, lies between the fields holding 2131757891 and 2131757893. Deleting any of
        // these assignments stops compilation, because a blank static final must be definitely
        // assigned by the end of the static initializers. A second assignment to the same field is
        // also rejected.
        mobile_common_media_play_common_image_valid_error = 2131757892;
        // Fills 2131758027, the slot between the fields holding 2131758026 and 2131758028.
        my_module_oauth_login_fail = 2131758027;
        // Fills 2131758050, between 2131758049 and 2131758051.
        my_module_third_account_login = 2131758050;
        // Fills 2131758237, between 2131758236 and 2131758238.
        permission_gps_login_tips = 2131758237;
        // Fills 2131758241, between 2131758240 and 2131758242. None of these five assignments
        // reads another field, so their order does not affect any value; it simply follows
        // declaration order.
        permission_refused_tips = 2131758241;
    }
}
