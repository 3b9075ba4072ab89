package app.resources.strings;

/**
 * Holder of string resource IDs.
 */
public final class StringResources {

    /**
     * Every literal here is a compile-time constant, so the compiler copies its value into each
     * class that reads it. Changing a number here has no effect on those classes until they are
     * recompiled too.
     */
    public static final int text_arc_add_new_user_input_pwd_rule = 2131758968;
    public static final int text_arc_set_mode_detail_error = 2131758969;
    public static final int text_arc_set_mode_error_dialog_arm = 2131758970;
    public static final int text_arc_set_mode_error_dialog_check = 2131758971;
    public static final int text_arc_set_mode_error_dialog_title = 2131758972;
    public static final int text_arc_user_arming_authority = 2131758973;
    public static final int text_arming_authority = 2131758974;
    public static final int text_associated_users = 2131758975;
    public static final int text_authority = 2131758976;
    public static final int text_auto_sleep_countdown_tip = 2131758977;
    public static final int text_battery_adapter = 2131758978;
    public static final int text_bind_device_qrcode_tips = 2131758979;
    public static final int text_bind_device_qrcode_tips1 = 2131758980;
    public static final int text_bind_platform = 2131758981;
    public static final int text_bind_platform_status = 2131758982;
    public static final int text_cancel_prepare_sleep = 2131758983;
    public static final int text_card_id = 2131758984;
    public static final int text_cellular_apn = 2131758985;
    public static final int text_cellular_auth_mode = 2131758986;
    public static final int text_cellular_dail_number = 2131758987;
    public static final int text_cellular_password = 2131758988;
    public static final int text_cellular_sim = 2131758989;
    public static final int text_cellular_sim1 = 2131758990;
    public static final int text_cellular_sim2 = 2131758991;
    public static final int text_cellular_user_name = 2131758992;
    public static final int text_change_area_mode_setting_title = 2131758993;
    public static final int text_cms = 2131758994;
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
    public static final int text_device_vto_pwd_error = 2131759005;
    public static final int text_disarm_authority = 2131759006;
    public static final int text_email_already_exist = 2131759007;
    public static final int text_email_already_exist_in_other_room = 2131759008;
    public static final int text_email_not_exist = 2131759009;
    public static final int text_external_input = 2131759010;
    public static final int text_external_input_type = 2131759011;
    public static final int text_get_failed = 2131759012;
    public static final int text_goods_testing = 2131759013;
    public static final int text_goto_bind_platform = 2131759014;
    public static final int text_goto_reset_pwd = 2131759015;
    public static final int text_helper_search_result_item = 2131759016;
    public static final int text_helper_search_result_tip = 2131759017;
    public static final int text_home_devices = 2131759018;
    public static final int text_home_hi = 2131759019;
    public static final int text_input_dmss_password_error = 2131759020;
    public static final int text_member = 2131759021;
    public static final int text_member_count = 2131759022;
    public static final int text_mode_control = 2131759023;
    public static final int text_mode_panic = 2131759024;
    public static final int text_network_setting = 2131759025;
    public static final int text_no_storage = 2131759026;
    public static final int text_output_mode = 2131759027;
    public static final int text_output_type = 2131759028;
    public static final int text_person_management = 2131759029;
    public static final int text_play_used_memory_height = 2131759030;
    public static final int text_please_input_dmss_password = 2131759031;
    public static final int text_please_input_same_pwd = 2131759032;
    public static final int text_ptz_preset_invalid_value = 2131759033;
    public static final int text_pulses = 2131759034;
    public static final int text_pwd_reset = 2131759035;
    public static final int text_pwd_reset_device_list_tip = 2131759036;
    public static final int text_pwd_reset_tip = 2131759037;
    public static final int text_pwd_reset_tool = 2131759038;
    public static final int text_relate_device_key_reset_pwd_msg = 2131759039;
    public static final int text_relate_device_key_reset_pwd_title = 2131759040;
    public static final int text_repeat_relate_device = 2131759041;
    public static final int text_repetition = 2131759042;
    public static final int text_reset_device_key = 2131759043;
    public static final int text_reset_device_key_scan_tips = 2131759044;
    public static final int text_reset_device_qrcode_tips = 2131759045;
    public static final int text_reset_device_qrcode_tips1 = 2131759046;
    public static final int text_reset_other_method = 2131759047;
    public static final int text_reset_password = 2131759048;
    public static final int text_reset_pwd_desc = 2131759049;
    public static final int text_room = 2131759050;
    public static final int text_scan_qrcode = 2131759051;
    public static final int text_scene_name = 2131759052;
    public static final int text_scene_setting = 2131759053;
    public static final int text_security_code = 2131759054;
    public static final int text_select_time = 2131759055;
    public static final int text_setting_prefabrication_point_error_tips = 2131759056;
    public static final int text_special_device_sdcard_status1 = 2131759057;
    public static final int text_special_device_sdcard_type1 = 2131759058;
    public static final int text_steady_state = 2131759059;
    public static final int text_tamper_alarm_ing = 2131759060;
    public static final int text_tamper_no_alarm = 2131759061;
    public static final int text_tool_manager = 2131759062;
    public static final int text_un_relate_device = 2131759063;
    public static final int text_unbind_platform = 2131759064;
    public static final int text_user_manual = 2131759065;
    public static final int text_video_time_length_tips = 2131759066;
    public static final int text_wake_up_device = 2131759067;
    public static final int text_wired_network_setting = 2131759068;
    public static final int text_wired_network_setting_cellular = 2131759069;
    public static final int text_wired_network_setting_dhcp = 2131759070;
    public static final int text_wired_network_setting_dns = 2131759071;
    public static final int text_wired_network_setting_dns2 = 2131759072;
    public static final int text_wired_network_setting_gateway = 2131759073;
    public static final int text_wired_network_setting_ip_address = 2131759074;
    public static final int text_wired_network_setting_subnet_mask = 2131759075;
    /**
     * The third_account_ entries take 2131759076 to 2131759092, which is 17 consecutive values
     * with no gaps.
     */
    public static final int third_account_bind_apple = 2131759076;
    public static final int third_account_bind_facebook = 2131759077;
    public static final int third_account_bind_google = 2131759078;
    public static final int third_account_bind_line = 2131759079;
    public static final int third_account_cancel_bind = 2131759080;
    public static final int third_account_login_add_account_msg_tip = 2131759081;
    public static final int third_account_login_add_account_msg_title = 2131759082;
    public static final int third_account_login_bind_phone_email = 2131759083;
    public static final int third_account_login_bind_title = 2131759084;
    public static final int third_account_login_has_bind_third_account = 2131759085;
    public static final int third_account_login_please_input_psw_tip = 2131759086;
    public static final int third_account_login_please_input_psw_title = 2131759087;
    public static final int third_account_login_please_input_valid_code = 2131759088;
    public static final int third_account_login_verification_code_send_to = 2131759089;
    public static final int third_account_unbind_by_other_tip = 2131759090;
    public static final int third_account_unbind_content = 2131759091;
    public static final int third_account_unbind_title = 2131759092;
    /**
     * The ordering is by character code, not by word. This is why the entries run
     * this_version_not_support, thu, then thu_week: a name that is a prefix of another sorts
     * first.
     */
    public static final int this_version_not_support = 2131759093;
    public static final int thu = 2131759094;
    public static final int thu_week = 2131759095;
    public static final int thx_evaluate = 2131759096;
    /**
     * The time_defence entries run from 2131759097 to 2131759114, which is 18 consecutive values.
     */
    public static final int time_defence = 2131759097;
    public static final int time_defence_add = 2131759098;
    public static final int time_defence_add_area_select = 2131759099;
    public static final int time_defence_add_failed = 2131759100;
    public static final int time_defence_add_hint = 2131759101;
    public static final int time_defence_add_order_home = 2131759102;
    public static final int time_defence_add_order_no = 2131759103;
    public static final int time_defence_add_order_out = 2131759104;
    public static final int time_defence_add_order_set = 2131759105;
    public static final int time_defence_add_time_set = 2131759106;
    public static final int time_defence_alert = 2131759107;
    public static final int time_defence_delete_failed = 2131759108;
    public static final int time_defence_edit_failed = 2131759109;
    public static final int time_defence_max = 2131759110;
    public static final int time_defence_no_select_area = 2131759111;
    public static final int time_defence_no_select_repeat = 2131759112;
    public static final int time_defence_no_select_time = 2131759113;
    public static final int time_defence_tips = 2131759114;
    public static final int time_link_scene = 2131759115;
    public static final int time_link_scene_tip = 2131759116;
    public static final int time_link_title = 2131759117;
    public static final int time_section = 2131759118;
    public static final int time_section_tip = 2131759119;
    public static final int time_section_tip_end = 2131759120;
    public static final int transfer_resubscribe_tint = 2131759121;
    public static final int transfer_update_failured_tint = 2131759122;
    public static final int transfer_update_tint = 2131759123;
    public static final int transfer_x_devices_you = 2131759124;
    public static final int trigger_interval = 2131759125;
    public static final int try_once_more = 2131759126;
    public static final int tue = 2131759127;
    public static final int tue_week = 2131759128;
    public static final int tv_pin = 2131759129;
    public static final int tv_retransmissions_deadline = 2131759130;
    public static final int tv_unlimited = 2131759131;
    public static final int tv_wifi_net_title = 2131759132;
    public static final int tv_wifi_password_title = 2131759133;
    /**
     * The next name after tv_wifi_password_title starts with "un". Ordering by character code puts
     * "tv" before "un".
     */
    public static final int unauthorized = 2131759134;
    public static final int unbind_msg_tips = 2131759135;
    public static final int unpaired_devices = 2131759136;
    public static final int unparied_message = 2131759137;
    public static final int unparied_message_new = 2131759138;
    public static final int unsuccessful_arming = 2131759139;
    public static final int unsuccessful_arming_attempt_using = 2131759140;
    public static final int up_down_check = 2131759141;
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
    /**
     * upgradeing sorts after upgrade_system because '_' (0x5F) has a lower code than 'i' (0x69).
     * upgreade follows because "upgra" comes before "upgre".
     */
    public static final int upgradeing = 2131759156;
    public static final int upgreade = 2131759157;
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
     * The _NODH suffix sorts after the numeric _1 suffix of the same stem because 'N' (0x4E) has a
     * higher code than '1' (0x31). The next stem number, tip_3, still follows both.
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
    public static final int user_account_safe_modify_password = 2131759245;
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
    /**
     * user_fingerprint_ follows user_experience_enter because 'f' comes after 'e'. The
     * alphabetical order holds across group boundaries as well as within them.
     */
    public static final int user_fingerprint_app_fingerprint_login = 2131759258;
    public static final int user_fingerprint_do_you_open_fingerprint_login = 2131759259;
    public static final int user_fingerprint_fingerprint_forbid_tip = 2131759260;
    public static final int user_fingerprint_not_support_fingerprint = 2131759261;
    public static final int user_fingerprint_open_fingerprint_login_help_hints = 2131759262;
    public static final int user_forget_pwd_forget_pwd = 2131759263;
    public static final int user_forget_pwd_forget_pwd_success = 2131759264;
    public static final int user_forget_pwd_get_password_by_email = 2131759265;
    public static final int user_forget_pwd_get_password_by_phone = 2131759266;
    public static final int user_improvement_plan = 2131759267;
    public static final int user_improvement_plan_tip = 2131759268;
    public static final int user_improvement_plan_tip2 = 2131759269;
    public static final int user_improvement_tip = 2131759270;
    /**
     * user_info sorts after the user_improvement_ entries because "inf" compares higher than "imp"
     * at the third character.
     */
    public static final int user_info = 2131759271;
    public static final int user_login_forget_password_symbol = 2131759272;
    public static final int user_login_register = 2131759273;
    public static final int user_login_token_invalid = 2131759274;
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
    /**
     * This is the last literal before the blank final field below. Its value, 2131759292, is
     * followed in the next literal by 2131759294, so 2131759293 is not written anywhere in this
     * class.
     */
    public static final int user_register_or_forget_pwd_pwd_setted_too_simple = 2131759292;
    // Assigned in the class's static initializer.
    public static final int user_register_privacy_policy;
    /**
     * The field just above has no initializer, so unlike every other field it is not a
     * compile-time constant. Other classes read its value at run time instead of having it copied
     * in when compiled.
     */
    public static final int user_register_read_and_complied_terms_of_agreement = 2131759294;
    public static final int user_register_register_account = 2131759295;
    public static final int user_register_register_failed_and_login_now = 2131759296;
    public static final int user_register_register_failed_for_exist_email = 2131759297;
    public static final int user_register_register_failed_for_exist_phone = 2131759298;
    public static final int user_register_register_success = 2131759299;
    public static final int user_register_service_policy = 2131759300;
    /**
     * user_third_login_ and user_touch_login_ keep to the same order: "th" < "to" < "ve", so
     * user_verify_ comes next.
     */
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
    public static final int user_verify_valid_code_refetch_valid_code = 2131759313;
    public static final int user_verify_valid_code_valid_code_sent = 2131759314;
    public static final int user_verify_valid_code_valid_code_sent_to_email_address = 2131759315;
    public static final int user_verify_valid_code_valid_code_sent_to_phone_number = 2131759316;
    /**
     * From here the names leave the user_ prefix. Because 'v' follows 'u', variable through
     * view_favorite_title come last.
     */
    public static final int variable = 2131759317;
    public static final int vehicle_license_recognition = 2131759318;
    public static final int verify_pwd_not_support = 2131759319;
    public static final int video = 2131759320;
    public static final int video_adapter_screen_size = 2131759321;
    public static final int video_channel = 2131759322;
    public static final int video_channel_tip = 2131759323;
    public static final int video_planned = 2131759324;
    public static final int video_play_size = 2131759325;
    public static final int video_play_size_tip = 2131759326;
    public static final int video_playback_title = 2131759327;
    public static final int video_title = 2131759328;
    /**
     * This is the highest literal in the class, 2131759329. Across 2131758968 to 2131759329 there
     * are 362 possible values, and 361 of them are written as literals here. The one not written
     * is 2131759293.
     */
    public static final int view_favorite_title = 2131759329;
}
