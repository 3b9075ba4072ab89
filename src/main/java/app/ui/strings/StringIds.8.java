package app.ui.strings;

// String resource IDs for UI text. Fields declared here without a value are assigned elsewhere
// in the class.
public final class StringIds {
  /**
   * Every field given a literal here goes up by exactly one per declaration, in declaration order.
   * So each one equals 2131758966 plus how many fields down it sits from this one. Inserting,
   * removing or reordering a literal field in the middle shifts that relation for everything after
   * it. Any stored or compared numeric ID would then name different text. These literal fields are
   * compile-time constants, so the compiler copies the number into each class that reads them. A
   * changed value reaches a caller only once that caller is recompiled.
   */
  public static final int text_arc_add_new_user_input_digital_rule = 2131758966;
  /**
   * This is a blank final. Java requires it to be assigned exactly once in a static initializer of
   * this class, or the class will not compile. It is not a constant expression the way the literal
   * fields are. It cannot serve as a switch case label or an annotation element, and callers read
   * it at run time instead of inlining it. A read that happens during a class-initialization
   * cycle, before the assignment runs, sees the default 0. All IDs here are plain int, so nothing
   * stops one name being passed where another was meant.
   */
  public static final int text_arc_add_new_user_input_holding_code_rule;
  public static final int text_arc_add_new_user_input_pwd_rule;
  public static final int text_arc_set_mode_detail_error;
  public static final int text_arc_set_mode_error_dialog_arm;
  public static final int text_arc_set_mode_error_dialog_check;
  public static final int text_arc_set_mode_error_dialog_title;
  public static final int text_arc_user_arming_authority;
  public static final int text_arming_authority;
  public static final int text_associated_users;
  /**
   * This is a worked check of the one-per-declaration run. This field is ten declarations below
   * the first, so 2131758966 + 10 = 2131758976. The nine blank finals in between match the nine
   * numbers that no literal here uses.
   */
  public static final int text_authority = 2131758976;
  public static final int text_auto_sleep_countdown_tip = 2131758977;
  public static final int text_battery_adapter = 2131758978;
  public static final int text_bind_device_qrcode_tips = 2131758979;
  /**
   * The literal neighbours skip one number: 2131758979 above and 2131758981 below, leaving
   * 2131758980 unused by any literal in this class. Every gap is exactly as wide as the run of
   * blank finals sitting in it.
   */
  public static final int text_bind_device_qrcode_tips1;
  public static final int text_bind_platform = 2131758981;
  public static final int text_bind_platform_status = 2131758982;
  public static final int text_cancel_prepare_sleep = 2131758983;
  public static final int text_card_id = 2131758984;
  public static final int text_cellular_apn = 2131758985;
  public static final int text_cellular_auth_mode = 2131758986;
  public static final int text_cellular_dail_number = 2131758987;
  public static final int text_cellular_password = 2131758988;
  public static final int text_cellular_sim = 2131758989;
  public static final int text_cellular_sim1;
  public static final int text_cellular_sim2;
  public static final int text_cellular_user_name = 2131758992;
  public static final int text_change_area_mode_setting_title = 2131758993;
  /**
   * Same one-number gap. 2131758993 above and 2131758995 below leave 2131758994 free of literals.
   */
  public static final int text_cms;
  public static final int text_confirm_wake_up_device = 2131758995;
  public static final int text_create_new_area = 2131758996;
  public static final int text_delete_member = 2131758997;
  public static final int text_delete_relate_key_tips = 2131758998;
  public static final int text_device_already_sleep = 2131758999;
  public static final int text_device_key_manager = 2131759000;
  public static final int text_device_key_relation_tips = 2131759001;
  public static final int text_device_sleep_power_saving = 2131759002;
  public static final int text_device_vto_no_room = 2131759003;
  public static final int text_device_vto_offline = 2131759004;
  /**
   * Two blank finals in a row leave a two-number gap between 2131759004 and 2131759007.
   */
  public static final int text_device_vto_pwd_error;
  public static final int text_disarm_authority;
  public static final int text_email_already_exist = 2131759007;
  public static final int text_email_already_exist_in_other_room = 2131759008;
  public static final int text_email_not_exist = 2131759009;
  public static final int text_external_input;
  public static final int text_external_input_type;
  public static final int text_get_failed;
  public static final int text_goods_testing;
  public static final int text_goto_bind_platform = 2131759014;
  public static final int text_goto_reset_pwd = 2131759015;
  public static final int text_helper_search_result_item = 2131759016;
  public static final int text_helper_search_result_tip = 2131759017;
  public static final int text_home_devices = 2131759018;
  public static final int text_home_hi = 2131759019;
  public static final int text_input_dmss_password_error;
  public static final int text_member = 2131759021;
  public static final int text_member_count = 2131759022;
  public static final int text_mode_control;
  public static final int text_mode_panic;
  public static final int text_network_setting;
  public static final int text_no_storage;
  public static final int text_output_mode;
  public static final int text_output_type;
  public static final int text_person_management = 2131759029;
  public static final int text_play_used_memory_height = 2131759030;
  public static final int text_please_input_dmss_password = 2131759031;
  public static final int text_please_input_same_pwd;
  public static final int text_ptz_preset_invalid_value = 2131759033;
  public static final int text_pulses;
  public static final int text_pwd_reset = 2131759035;
  public static final int text_pwd_reset_device_list_tip = 2131759036;
  public static final int text_pwd_reset_tip = 2131759037;
  public static final int text_pwd_reset_tool = 2131759038;
  public static final int text_relate_device_key_reset_pwd_msg = 2131759039;
  public static final int text_relate_device_key_reset_pwd_title = 2131759040;
  public static final int text_repeat_relate_device = 2131759041;
  public static final int text_repetition;
  public static final int text_reset_device_key;
  public static final int text_reset_device_key_scan_tips;
  public static final int text_reset_device_qrcode_tips = 2131759045;
  public static final int text_reset_device_qrcode_tips1;
  public static final int text_reset_other_method = 2131759047;
  public static final int text_reset_password;
  public static final int text_reset_pwd_desc = 2131759049;
  public static final int text_room = 2131759050;
  public static final int text_scan_qrcode;
  public static final int text_scene_name;
  public static final int text_scene_setting;
  public static final int text_security_code = 2131759054;
  public static final int text_select_time;
  public static final int text_setting_prefabrication_point_error_tips = 2131759056;
  public static final int text_special_device_sdcard_status1 = 2131759057;
  public static final int text_special_device_sdcard_type1 = 2131759058;
  public static final int text_steady_state = 2131759059;
  public static final int text_tamper_alarm_ing = 2131759060;
  public static final int text_tamper_no_alarm = 2131759061;
  public static final int text_tool_manager = 2131759062;
  public static final int text_un_relate_device = 2131759063;
  public static final int text_unbind_platform = 2131759064;
  public static final int text_user_manual;
  public static final int text_video_time_length_tips = 2131759066;
  public static final int text_wake_up_device = 2131759067;
  public static final int text_wired_network_setting = 2131759068;
  public static final int text_wired_network_setting_cellular;
  public static final int text_wired_network_setting_dhcp = 2131759070;
  public static final int text_wired_network_setting_dns = 2131759071;
  public static final int text_wired_network_setting_dns2 = 2131759072;
  public static final int text_wired_network_setting_gateway;
  public static final int text_wired_network_setting_ip_address = 2131759074;
  public static final int text_wired_network_setting_subnet_mask = 2131759075;
  public static final int third_account_bind_apple = 2131759076;
  public static final int third_account_bind_facebook = 2131759077;
  public static final int third_account_bind_google = 2131759078;
  public static final int third_account_bind_line = 2131759079;
  public static final int third_account_cancel_bind = 2131759080;
  public static final int third_account_login_add_account_msg_tip;
  public static final int third_account_login_add_account_msg_title;
  public static final int third_account_login_bind_phone_email = 2131759083;
  public static final int third_account_login_bind_title;
  public static final int third_account_login_has_bind_third_account = 2131759085;
  public static final int third_account_login_please_input_psw_tip = 2131759086;
  public static final int third_account_login_please_input_psw_title = 2131759087;
  public static final int third_account_login_please_input_valid_code = 2131759088;
  public static final int third_account_login_verification_code_send_to = 2131759089;
  public static final int third_account_unbind_by_other_tip = 2131759090;
  public static final int third_account_unbind_content = 2131759091;
  public static final int third_account_unbind_title = 2131759092;
  public static final int this_version_not_support = 2131759093;
  /**
   * thu and thu_week are separate entries with separate IDs. thu_week's literal 2131759095 sits
   * one above the number skipped after 2131759093. Both are ints, so swapping them still compiles
   * and only shows up as different text.
   */
  public static final int thu;
  public static final int thu_week = 2131759095;
  public static final int thx_evaluate = 2131759096;
  /**
   * Four consecutive blank finals. The literals around them, 2131759096 and 2131759101, leave
   * exactly four numbers unused by literals.
   */
  public static final int time_defence;
  public static final int time_defence_add;
  public static final int time_defence_add_area_select;
  public static final int time_defence_add_failed;
  public static final int time_defence_add_hint = 2131759101;
  public static final int time_defence_add_order_home = 2131759102;
  public static final int time_defence_add_order_no = 2131759103;
  public static final int time_defence_add_order_out = 2131759104;
  public static final int time_defence_add_order_set = 2131759105;
  public static final int time_defence_add_time_set = 2131759106;
  /**
   * Seven blank finals in a row, bounded by 2131759106 above and 2131759114 below. The seven
   * numbers from 2131759107 to 2131759113 are not used by any literal here.
   */
  public static final int time_defence_alert;
  public static final int time_defence_delete_failed;
  public static final int time_defence_edit_failed;
  public static final int time_defence_max;
  public static final int time_defence_no_select_area;
  public static final int time_defence_no_select_repeat;
  public static final int time_defence_no_select_time;
  public static final int time_defence_tips = 2131759114;
  public static final int time_link_scene;
  public static final int time_link_scene_tip = 2131759116;
  public static final int time_link_title;
  public static final int time_section = 2131759118;
  public static final int time_section_tip = 2131759119;
  public static final int time_section_tip_end = 2131759120;
  public static final int transfer_resubscribe_tint = 2131759121;
  public static final int transfer_update_failured_tint = 2131759122;
  public static final int transfer_update_tint = 2131759123;
  public static final int transfer_x_devices_you = 2131759124;
  public static final int trigger_interval;
  public static final int try_once_more;
  public static final int tue;
  public static final int tue_week = 2131759128;
  public static final int tv_pin;
  public static final int tv_retransmissions_deadline;
  public static final int tv_unlimited = 2131759131;
  public static final int tv_wifi_net_title = 2131759132;
  public static final int tv_wifi_password_title = 2131759133;
  public static final int unauthorized;
  public static final int unbind_msg_tips = 2131759135;
  public static final int unpaired_devices = 2131759136;
  public static final int unparied_message = 2131759137;
  public static final int unparied_message_new = 2131759138;
  public static final int unsuccessful_arming = 2131759139;
  public static final int unsuccessful_arming_attempt_using = 2131759140;
  public static final int up_down_check;
  public static final int update_event = 2131759142;
  public static final int update_event_alarm = 2131759143;
  public static final int update_event_bcf = 2131759144;
  public static final int update_event_broke = 2131759145;
  public static final int update_event_event = 2131759146;
  public static final int update_later = 2131759147;
  public static final int update_now = 2131759148;
  public static final int upgrade_cancel = 2131759149;
  public static final int upgrade_enable = 2131759150;
  public static final int upgrade_fail = 2131759151;
  public static final int upgrade_progress_tip = 2131759152;
  public static final int upgrade_start = 2131759153;
  public static final int upgrade_success = 2131759154;
  public static final int upgrade_system = 2131759155;
  public static final int upgradeing = 2131759156;
  public static final int upgreade;
  public static final int upload_failed_tip = 2131759158;
  public static final int upload_load_file_tip = 2131759159;
  public static final int upload_success_tip = 2131759160;
  public static final int user_account_apply_export = 2131759161;
  public static final int user_account_cancellation = 2131759162;
  public static final int user_account_cancellation_apply = 2131759163;
  public static final int user_account_cancellation_check_failed = 2131759164;
  public static final int user_account_cancellation_confirm = 2131759165;
  public static final int user_account_cancellation_failed_tip = 2131759166;
  public static final int user_account_cancellation_failed_tip_1 = 2131759167;
  public static final int user_account_cancellation_failed_tip_1_1 = 2131759168;
  public static final int user_account_cancellation_failed_tip_2 = 2131759169;
  public static final int user_account_cancellation_failed_tip_2_1 = 2131759170;
  public static final int user_account_cancellation_tip = 2131759171;
  public static final int user_account_cancellation_tip_1 = 2131759172;
  public static final int user_account_cancellation_tip_1_1 = 2131759173;
  public static final int user_account_cancellation_tip_2 = 2131759174;
  public static final int user_account_cancellation_tip_2_1 = 2131759175;
  /**
   * The suffix is kept as written. The field still follows the run: 2131759175 above, 2131759176
   * here.
   */
  public static final int user_account_cancellation_tip_2_NODH = 2131759176;
  public static final int user_account_cancellation_tip_3 = 2131759177;
  public static final int user_account_cancellation_tip_3_1 = 2131759178;
  public static final int user_account_cancellation_tip_3_NODH = 2131759179;
  public static final int user_account_cancellation_tip_4 = 2131759180;
  public static final int user_account_cancellation_tip_4_1 = 2131759181;
  public static final int user_account_cancellation_tip_4_2 = 2131759182;
  public static final int user_account_cancellation_tip_4_3 = 2131759183;
  public static final int user_account_common_none = 2131759184;
  public static final int user_account_head_portrait = 2131759185;
  public static final int user_account_info_account_info = 2131759186;
  public static final int user_account_info_bind = 2131759187;
  public static final int user_account_info_bind_account_success = 2131759188;
  public static final int user_account_info_bind_email_address = 2131759189;
  public static final int user_account_info_bind_phone_number = 2131759190;
  public static final int user_account_info_change = 2131759191;
  public static final int user_account_info_change_account = 2131759192;
  public static final int user_account_info_change_account_success = 2131759193;
  public static final int user_account_info_country = 2131759194;
  public static final int user_account_info_default_country = 2131759195;
  public static final int user_account_info_do_you_confirm_to_change_email_address = 2131759196;
  public static final int user_account_info_do_you_confirm_to_change_phone_number = 2131759197;
  public static final int user_account_info_do_you_confirm_to_unbind_email_adress = 2131759198;
  public static final int user_account_info_do_you_confirm_to_unbind_facebook = 2131759199;
  public static final int user_account_info_do_you_confirm_to_unbind_phone_number = 2131759200;
  public static final int user_account_info_do_you_confirm_to_unbind_wechat = 2131759201;
  public static final int user_account_info_email_address = 2131759202;
  public static final int user_account_info_export = 2131759203;
  public static final int user_account_info_export_tip = 2131759204;
  public static final int user_account_info_facebook = 2131759205;
  public static final int user_account_info_head_shot = 2131759206;
  public static final int user_account_info_head_shot_update_failed = 2131759207;
  public static final int user_account_info_modify_nickname = 2131759208;
  public static final int user_account_info_nickname_modify = 2131759209;
  public static final int user_account_info_nickname_modify_criterion = 2131759210;
  public static final int user_account_info_not_found_picture_applicaiton_tip = 2131759211;
  public static final int user_account_info_phone_number = 2131759212;
  public static final int user_account_info_phone_number_discontinuation_hint = 2131759213;
  public static final int user_account_info_please_bind_email_for_account_safe = 2131759214;
  public static final int user_account_info_please_bind_email_for_normal_use = 2131759215;
  public static final int user_account_info_please_input_nickname = 2131759216;
  public static final int user_account_info_select_from_album = 2131759217;
  public static final int user_account_info_take_picture = 2131759218;
  public static final int user_account_info_the_same_email_address = 2131759219;
  public static final int user_account_info_the_same_phone_number = 2131759220;
  public static final int user_account_info_unbind = 2131759221;
  public static final int user_account_info_unbind_account_failed = 2131759222;
  public static final int user_account_info_unbind_account_success = 2131759223;
  public static final int user_account_info_update_failed = 2131759224;
  public static final int user_account_info_update_success = 2131759225;
  public static final int user_account_info_username = 2131759226;
  public static final int user_account_info_verify_email_address = 2131759227;
  public static final int user_account_info_verify_phone_number = 2131759228;
  public static final int user_account_info_wechat = 2131759229;
  public static final int user_account_manager = 2131759230;
  public static final int user_account_my_device = 2131759231;
  public static final int user_account_personal_info = 2131759232;
  public static final int user_account_safe_account_and_security = 2131759233;
  public static final int user_account_safe_cloud_decode = 2131759234;
  public static final int user_account_safe_cloud_decode_description = 2131759235;
  public static final int user_account_safe_determine_the_closure = 2131759236;
  public static final int user_account_safe_do_you_close_fingerprint_login = 2131759237;
  public static final int user_account_safe_fingerprint_login = 2131759238;
  public static final int user_account_safe_fingerprint_login_close_success = 2131759239;
  public static final int user_account_safe_fingerprint_login_description = 2131759240;
  public static final int user_account_safe_fingerprint_login_open_success = 2131759241;
  public static final int user_account_safe_fingerprint_try_again = 2131759242;
  public static final int user_account_safe_fingerprint_verify_failed = 2131759243;
  public static final int user_account_safe_login_history_records = 2131759244;
  public static final int user_account_safe_modify_password;
  public static final int user_account_safe_modify_password_faild = 2131759246;
  public static final int user_account_safe_modify_password_success = 2131759247;
  public static final int user_account_safe_not_recorded_the_fingerprint_tip = 2131759248;
  public static final int user_account_safe_please_input_old_pwd = 2131759249;
  public static final int user_account_safe_please_input_you_current_pwd = 2131759250;
  public static final int user_account_safe_please_set_new_pwd = 2131759251;
  public static final int user_account_safe_set_new_pwd = 2131759252;
  public static final int user_account_valid_code_sent_to_email_address = 2131759253;
  public static final int user_experience = 2131759254;
  public static final int user_experience_alert = 2131759255;
  public static final int user_experience_description = 2131759256;
  public static final int user_experience_enter = 2131759257;
  public static final int user_fingerprint_app_fingerprint_login = 2131759258;
  public static final int user_fingerprint_do_you_open_fingerprint_login = 2131759259;
  public static final int user_fingerprint_fingerprint_forbid_tip = 2131759260;
  public static final int user_fingerprint_not_support_fingerprint = 2131759261;
  public static final int user_fingerprint_open_fingerprint_login_help_hints = 2131759262;
  public static final int user_forget_pwd_forget_pwd;
  public static final int user_forget_pwd_forget_pwd_success = 2131759264;
  public static final int user_forget_pwd_get_password_by_email = 2131759265;
  public static final int user_forget_pwd_get_password_by_phone = 2131759266;
  public static final int user_improvement_plan = 2131759267;
  public static final int user_improvement_plan_tip = 2131759268;
  public static final int user_improvement_plan_tip2 = 2131759269;
  public static final int user_improvement_tip = 2131759270;
  public static final int user_info = 2131759271;
  public static final int user_login_forget_password_symbol = 2131759272;
  public static final int user_login_register = 2131759273;
  /**
   * This is a single blank final between 2131759273 and 2131759275, so the one number between them
   * holds no literal.
   */
  public static final int user_login_token_invalid;
  public static final int user_module_welcome = 2131759275;
  public static final int user_protect_guide = 2131759276;
  public static final int user_pwd_login_account_locked = 2131759277;
  public static final int user_pwd_login_account_locked_for_5mins = 2131759278;
  public static final int user_pwd_login_forget_pwd = 2131759279;
  public static final int user_pwd_login_get_password_by_forget_pwd_when_login_failed = 2131759280;
  public static final int user_pwd_login_incorrect_username_or_password = 2131759281;
  public static final int user_pwd_login_login = 2131759282;
  public static final int user_pwd_login_other_ways_to_login = 2131759283;
  public static final int user_pwd_login_please_input_password = 2131759284;
  public static final int user_pwd_login_please_input_phone_or_email = 2131759285;
  public static final int user_pwd_login_register = 2131759286;
  public static final int user_register_country_select = 2131759287;
  public static final int user_register_or_forget_pwd_please_input_email = 2131759288;
  public static final int user_register_or_forget_pwd_please_input_password = 2131759289;
  public static final int user_register_or_forget_pwd_please_input_phone = 2131759290;
  public static final int user_register_or_forget_pwd_pwd_set_criterion = 2131759291;
  public static final int user_register_or_forget_pwd_pwd_setted_too_simple = 2131759292;
  public static final int user_register_privacy_policy = 2131759293;
  public static final int user_register_read_and_complied_terms_of_agreement = 2131759294;
  public static final int user_register_register_account = 2131759295;
  public static final int user_register_register_failed_and_login_now = 2131759296;
  public static final int user_register_register_failed_for_exist_email = 2131759297;
  public static final int user_register_register_failed_for_exist_phone = 2131759298;
  public static final int user_register_register_success = 2131759299;
  public static final int user_register_service_policy = 2131759300;
  public static final int user_third_login_login_failed = 2131759301;
  public static final int user_third_login_weixin_low_version = 2131759302;
  public static final int user_third_login_weixin_not_installed = 2131759303;
  public static final int user_touch_login_click_to_login_by_touch_id = 2131759304;
  public static final int user_touch_login_login_using_pwd = 2131759305;
  public static final int user_touch_login_not_using_touch_id = 2131759306;
  public static final int user_touch_login_please_login_using_pwd_for_too_many_failed_attempts = 2131759307;
  public static final int user_touch_login_please_turn_on_touch_id_in_system_settings = 2131759308;
  public static final int user_touch_login_please_verify_touch_id = 2131759309;
  public static final int user_verify_valid_code_input_captcha_code = 2131759310;
  public static final int user_verify_valid_code_operation_time_out = 2131759311;
  public static final int user_verify_valid_code_please_input_valid_code = 2131759312;
  public static final int user_verify_valid_code_refetch_valid_code;
  public static final int user_verify_valid_code_valid_code_sent = 2131759314;
  public static final int user_verify_valid_code_valid_code_sent_to_email_address = 2131759315;
  public static final int user_verify_valid_code_valid_code_sent_to_phone_number = 2131759316;
  public static final int variable = 2131759317;
  public static final int vehicle_license_recognition;
  public static final int verify_pwd_not_support = 2131759319;
  public static final int video = 2131759320;
  public static final int video_adapter_screen_size;
  public static final int video_channel = 2131759322;
  public static final int video_channel_tip = 2131759323;
  public static final int video_planned;
  public static final int video_play_size;
  public static final int video_play_size_tip = 2131759326;
  public static final int video_playback_title = 2131759327;
  public static final int video_title = 2131759328;
  public static final int view_favorite_title = 2131759329;
  public static final int view_leave_word = 2131759330;
  public static final int view_preview = 2131759331;
  public static final int view_view = 2131759332;
  public static final int visible_smoking_alarm = 2131759333;
  public static final int voice_alarm;
  public static final int voice_setting;
  public static final int voide_size_orgin;
  public static final int volume = 2131759337;
  public static final int warning_signal;
  public static final int watch_video = 2131759339;
  public static final int wed;
  public static final int wed_week = 2131759341;
  public static final int welcome_join_user_improvement_plan = 2131759342;
  public static final int what_is_cloud_storage = 2131759343;
  public static final int white_light_mode;
  public static final int white_light_off = 2131759345;
  public static final int white_light_on = 2131759346;
  public static final int whole_all;
  public static final int wifi_change_check_later;
  public static final int wifi_config_failed;
  public static final int wifi_config_failed_tips1 = 2131759350;
  public static final int wifi_config_failed_tips2 = 2131759351;
  public static final int wifi_config_failed_tips3 = 2131759352;
  public static final int wifi_config_failed_tips4 = 2131759353;
  public static final int wifi_config_failed_tips5 = 2131759354;
  public static final int wifi_config_ssid = 2131759355;
  public static final int wifi_config_succeed;
  public static final int wifi_connect_fail_tv = 2131759357;
  public static final int wifi_fault_detection = 2131759358;
  public static final int wifi_setting;
  public static final int wired_alarm_device = 2131759360;
  public static final int wireless_strength = 2131759361;
  public static final int wireless_strength_adjust;
  public static final int worse = 2131759363;
  public static final int worst = 2131759364;
  public static final int x_recycler_click_load_more = 2131759365;
  public static final int x_recycler_data_empty = 2131759366;
  public static final int x_recycler_load_error = 2131759367;
  public static final int x_recycler_load_more_message = 2131759368;
  public static final int x_recycler_more_not = 2131759369;
  public static final int yg_sensity_faile;
  public static final int yg_temp_faile;
  public static final int zone_config_arm_name;
  public static final int zone_config_bypass = 2131759373;
  public static final int zone_config_ipc = 2131759374;
  /**
   * This is the last literal in the run: 2131758966 + 409 = 2131759375, being 409 declarations
   * below the first field. The five blank finals after it have no later literal in this class to
   * bound their numbers. The run sits well inside int range: Integer.MAX_VALUE is 2147483647,
   * which leaves 15724272 before a one-per-field count would overflow.
   */
  public static final int zone_config_sensor_state = 2131759375;
  /**
   * These last five are blank finals like the ones above. Each must get its single assignment in
   * the static initializer, and none can be used as a switch case label.
   */
  public static final int zone_state_antimask;
  public static final int zone_state_open;
  public static final int zone_state_shortcircuit;
  public static final int zone_state_tamper;
  public static final int zone_state_unknown;
}
