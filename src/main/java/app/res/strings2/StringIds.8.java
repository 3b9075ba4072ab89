package app.res.strings2;

/**
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * Every field here is a compile-time constant, so javac copies the number itself into each
     * class that reads it rather than looking it up at run time. If a value here changes, any
     * class compiled against the old table keeps the old number until it is rebuilt, so change
     * this table and its readers together.
     */
    static public final int share_tip_register = 2131758757;
    static public final int share_tip_title = 2131758758;
    static public final int share_tip_upgrade = 2131758759;
    static public final int share_to_company_end_time_no = 2131758760;
    static public final int share_to_company_submit = 2131758761;
    static public final int share_to_companys = 2131758762;
    static public final int share_to_other_company = 2131758763;
    static public final int share_to_other_user = 2131758764;
    static public final int show_device_list = 2131758765;
    static public final int sia_protocol = 2131758766;
    static public final int similarity = 2131758767;
    static public final int single_channel_detector = 2131758768;
    static public final int single_check_tv_time = 2131758769;
    static public final int single_check_tv_time_second = 2131758770;
    static public final int single_check_tv_tip_2 = 2131758771;
    static public final int single_emergency_button = 2131758772;
    static public final int single_intensity = 2131758773;
    static public final int single_intensity_check = 2131758774;
    static public final int single_intensity_check_tip1 = 2131758775;
    static public final int single_intensity_checking_tip1 = 2131758776;
    static public final int single_strength_check_tv_tip_2 = 2131758777;
    static public final int siren_off = 2131758778;
    static public final int siren_on = 2131758779;
    static public final int slip_test = 2131758780;
    static public final int slip_test_tip = 2131758781;
    static public final int smart_detection = 2131758782;
    static public final int smartconfig_config_success = 2131758783;
    static public final int smartconfig_hint_ssid_pad = 2131758784;
    static public final int smartconfig_msg_audio_tip = 2131758785;
    static public final int smartconfig_msg_config_faild = 2131758786;
    static public final int smartconfig_msg_config_faild_detail = 2131758787;
    static public final int smartconfig_msg_no_wifi = 2131758788;
    static public final int smartconfig_msg_tips = 2131758789;
    static public final int smartconfig_next;
    static public final int smartconfig_restart = 2131758791;
    static public final int smartconfig_retry = 2131758792;
    static public final int smartconfig_ssid = 2131758793;
    static public final int smartconfig_step1 = 2131758794;
    static public final int smartconfig_step1_text = 2131758795;
    static public final int smartconfig_step2 = 2131758796;
    static public final int smartconfig_step2_text = 2131758797;
    static public final int smartconfig_step3 = 2131758798;
    static public final int smartconfig_step3_text = 2131758799;
    static public final int smartconfig_title = 2131758800;
    static public final int smd_enable_failed = 2131758801;
    static public final int smd_mutual_exclusion = 2131758802;
    static public final int smoke_sensitivity_setting = 2131758803;
    static public final int sms_test_failed = 2131758804;
    static public final int sms_test_success = 2131758805;
    static public final int softap_exit_tips = 2131758806;
    static public final int software_version = 2131758807;
    static public final int solar_alarm_low_battery = 2131758808;
    static public final int solar_alarm_nattery_sufficiently_charged = 2131758809;
    static public final int solar_cdzt = 2131758810;
    static public final int solar_controller_offline = 2131758811;
    static public final int solar_detail_btn_ss = 2131758812;
    static public final int solar_detail_btn_tj = 2131758813;
    static public final int solar_dqfdgl = 2131758814;
    static public final int solar_drzddy = 2131758815;
    static public final int solar_drzgdl = 2131758816;
    static public final int solar_drzgdy = 2131758817;
    static public final int solar_electricity = 2131758818;
    static public final int solar_fdl_chart_title = 2131758819;
    static public final int solar_fz = 2131758820;
    static public final int solar_getdata_error = 2131758821;
    static public final int solar_gl = 2131758822;
    static public final int solar_gzzt = 2131758823;
    static public final int solar_id_label = 2131758824;
    static public final int solar_jrzfdl = 2131758825;
    static public final int solar_kzq = 2131758826;
    static public final int solar_list_empty_list = 2131758827;
    static public final int solar_list_title = 2131758828;
    static public final int solar_other_parameters = 2131758829;
    static public final int solar_realtime = 2131758830;
    static public final int solar_ssfdl = 2131758831;
    static public final int solar_ssydl = 2131758832;
    static public final int solar_statistic = 2131758833;
    static public final int solar_this_month = 2131758834;
    static public final int solar_this_year = 2131758835;
    static public final int solar_today = 2131758836;
    static public final int solar_tyn = 2131758837;
    static public final int solar_voltage = 2131758838;
    static public final int solar_wd = 2131758839;
    static public final int solar_xdc = 2131758840;
    static public final int solar_xdczt = 2131758841;
    static public final int solar_ydl_chart_title = 2131758842;
    static public final int solar_zdcddl = 2131758843;
    static public final int solar_zdmc = 2131758844;
    static public final int solar_zljfdl = 2131758845;
    static public final int solar_zrzfdl = 2131758846;
    static public final int someone_broke_in = 2131758847;
    static public final int sos_alarm = 2131758848;
    static public final int sos_alarm_tip = 2131758849;
    static public final int sos_status = 2131758850;
    static public final int sound_set = 2131758851;
    static public final int sound_set_tips = 2131758852;
    static public final int splash_click_into = 2131758853;
    static public final int splash_country_recommend_country = 2131758854;
    static public final int splash_country_select_change = 2131758855;
    static public final int splash_country_select_search = 2131758856;
    static public final int splash_country_select_title = 2131758857;
    static public final int splash_country_tips = 2131758858;
    static public final int splash_new_experience = 2131758859;
    /**
     * The srl_ entries run as an unbroken block from 2131758860 to 2131758876, seventeen numbers
     * for seventeen names. Footer and header entries alternate by name only; their numbers still
     * follow the single ascending order of the whole table.
     */
    static public final int srl_component_falsify = 2131758860;
    static public final int srl_content_empty = 2131758861;
    static public final int srl_footer_failed = 2131758862;
    static public final int srl_footer_finish = 2131758863;
    static public final int srl_footer_loading = 2131758864;
    static public final int srl_footer_nothing = 2131758865;
    static public final int srl_footer_pulling = 2131758866;
    static public final int srl_footer_refreshing = 2131758867;
    static public final int srl_footer_release = 2131758868;
    static public final int srl_header_failed = 2131758869;
    static public final int srl_header_finish = 2131758870;
    static public final int srl_header_loading = 2131758871;
    static public final int srl_header_pulling = 2131758872;
    static public final int srl_header_refreshing = 2131758873;
    static public final int srl_header_release = 2131758874;
    static public final int srl_header_secondary = 2131758875;
    static public final int srl_header_update = 2131758876;
    static public final int start_check = 2131758877;
    static public final int start_default_view = 2131758878;
    static public final int start_default_view_tip = 2131758879;
    static public final int start_pair_failed = 2131758880;
    static public final int status_bar_notification_info_overflow = 2131758881;
    static public final int stereo_behavior_analysis = 2131758882;
    static public final int stop_check = 2131758883;
    static public final int storage_abnormal = 2131758884;
    static public final int storage_empty = 2131758885;
    static public final int storage_normal = 2131758886;
    static public final int storage_reboot = 2131758887;
    /**
     * stream_hd and stream_sd sit next to each other as 2131758888 and 2131758889. This is because
     * "h" sorts before "s", not because of any ranking between the two.
     */
    static public final int stream_hd = 2131758888;
    static public final int stream_sd = 2131758889;
    static public final int stress_alarm = 2131758890;
    static public final int sub_system_all = 2131758891;
    static public final int subnet_mask = 2131758892;
    static public final int subnet_mask_not_null = 2131758893;
    static public final int subnet_mask_not_right = 2131758894;
    static public final int subscribe_channel = 2131758895;
    static public final int subscribe_clear = 2131758896;
    static public final int subscribe_device = 2131758897;
    static public final int subscribe_manager = 2131758898;
    static public final int subscribe_manager_tips = 2131758899;
    static public final int subscribe_types = 2131758900;
    static public final int such_as_share = 2131758901;
    /**
     * The day names and their _week forms come in pairs one apart, as in sun 2131758902 and
     * sun_week 2131758903, and likewise for thu, tue and the others. Code that offsets one into
     * the other by adding 1 relies on this placement staying intact.
     */
    static public final int sun = 2131758902;
    static public final int sun_week = 2131758903;
    static public final int switch_off_by_desc = 2131758904;
    static public final int switch_on_by_desc = 2131758905;
    static public final int switching_alarm_curtain = 2131758906;
    static public final int switching_alarm_door = 2131758907;
    static public final int switching_alarm_infrared = 2131758908;
    static public final int switching_alarm_smoking = 2131758909;
    static public final int switching_alarm_urgency = 2131758910;
    static public final int switching_alarm_water = 2131758911;
    static public final int syn_gate_wifi_param_tv = 2131758912;
    static public final int synchronize_local = 2131758913;
    static public final int synchronize_local_add_cloud = 2131758914;
    static public final int synchronize_local_add_cloud_detail = 2131758915;
    static public final int synchronize_local_add_local = 2131758916;
    static public final int synchronize_local_add_local_detail = 2131758917;
    static public final int synchronize_local_different = 2131758918;
    static public final int system_benn_armed_malfunctions_by = 2131758919;
    static public final int system_benn_armed_malfunctions_by_schedule = 2131758920;
    static public final int system_benn_armed_malfunctions_using = 2131758921;
    static public final int system_integrity_check = 2131758922;
    static public final int system_integrity_check_off_tip = 2131758923;
    static public final int system_integrity_check_on_tip = 2131758924;
    static public final int system_integrity_check_on_tip_new = 2131758925;
    static public final int system_msg_name = 2131758926;
    static public final int system_state_check = 2131758927;
    static public final int tab_camera = 2131758928;
    static public final int tab_pcm = 2131758929;
    static public final int take_photo = 2131758930;
    static public final int talk_end_state1 = 2131758931;
    static public final int talk_end_state2 = 2131758932;
    static public final int talk_end_state3 = 2131758933;
    static public final int talk_session_existed = 2131758934;
    static public final int talking_tip;
    static public final int tamper_status = 2131758936;
    static public final int target_ip = 2131758937;
    static public final int tcp_port = 2131758938;
    static public final int temp_alarm = 2131758939;
    static public final int temp_high_centigrade = 2131758940;
    static public final int temp_limlt_tip = 2131758941;
    static public final int temp_lower_centigrade = 2131758942;
    static public final int temper_over_high = 2131758943;
    static public final int temper_over_high_alone = 2131758944;
    static public final int temper_type_high = 2131758945;
    static public final int temper_type_low = 2131758946;
    static public final int temperature = 2131758947;
    static public final int temperature_c = 2131758948;
    static public final int temperature_rh = 2131758949;
    /**
     * terms_Conditions holds an uppercase letter. In character order uppercase sorts before
     * lowercase, which is why it falls after temperature_rh and before test_mode.
     */
    static public final int terms_Conditions = 2131758950;
    static public final int test_mode = 2131758951;
    static public final int test_mode_over = 2131758952;
    static public final int test_mode_start = 2131758953;
    /**
     * text_5_minute_error comes first among the text_ names because a digit sorts before any
     * letter. A new text_ name starting with a digit belongs above it or next to it.
     */
    static public final int text_5_minute_error = 2131758954;
    static public final int text_account_relate = 2131758955;
    static public final int text_add_card_tips = 2131758956;
    static public final int text_add_device_key = 2131758957;
    static public final int text_add_device_key_scan_tips = 2131758958;
    static public final int text_add_member_owner = 2131758959;
    static public final int text_add_new_member = 2131758960;
    static public final int text_add_new_member_tip = 2131758961;
    static public final int text_all_area_arm = 2131758962;
    static public final int text_all_area_disarm = 2131758963;
    static public final int text_arc_add_new_user = 2131758964;
    static public final int text_arc_add_new_user_holding_code = 2131758965;
    static public final int text_arc_add_new_user_input_digital_rule = 2131758966;
    static public final int text_arc_add_new_user_input_holding_code_rule = 2131758967;
    static public final int text_arc_add_new_user_input_pwd_rule = 2131758968;
    static public final int text_arc_set_mode_detail_error = 2131758969;
    static public final int text_arc_set_mode_error_dialog_arm = 2131758970;
    static public final int text_arc_set_mode_error_dialog_check = 2131758971;
    static public final int text_arc_set_mode_error_dialog_title = 2131758972;
    static public final int text_arc_user_arming_authority = 2131758973;
    static public final int text_arming_authority = 2131758974;
    static public final int text_associated_users = 2131758975;
    static public final int text_authority = 2131758976;
    static public final int text_auto_sleep_countdown_tip = 2131758977;
    static public final int text_battery_adapter = 2131758978;
    static public final int text_bind_device_qrcode_tips = 2131758979;
    static public final int text_bind_device_qrcode_tips1 = 2131758980;
    static public final int text_bind_platform = 2131758981;
    static public final int text_bind_platform_status = 2131758982;
    static public final int text_cancel_prepare_sleep = 2131758983;
    static public final int text_card_id = 2131758984;
    static public final int text_cellular_apn = 2131758985;
    static public final int text_cellular_auth_mode = 2131758986;
    static public final int text_cellular_dail_number = 2131758987;
    static public final int text_cellular_password = 2131758988;
    static public final int text_cellular_sim = 2131758989;
    static public final int text_cellular_sim1 = 2131758990;
    static public final int text_cellular_sim2 = 2131758991;
    static public final int text_cellular_user_name = 2131758992;
    static public final int text_change_area_mode_setting_title = 2131758993;
    static public final int text_cms = 2131758994;
    static public final int text_confirm_wake_up_device;
    static public final int text_create_new_area = 2131758996;
    static public final int text_delete_member = 2131758997;
    static public final int text_delete_relate_key_tips = 2131758998;
    static public final int text_device_already_sleep = 2131758999;
    static public final int text_device_key_manager = 2131759000;
    static public final int text_device_key_relation_tips = 2131759001;
    static public final int text_device_sleep_power_saving;
    static public final int text_device_vto_no_room = 2131759003;
    static public final int text_device_vto_offline = 2131759004;
    static public final int text_device_vto_pwd_error = 2131759005;
    static public final int text_disarm_authority = 2131759006;
    static public final int text_email_already_exist = 2131759007;
    static public final int text_email_already_exist_in_other_room = 2131759008;
    static public final int text_email_not_exist = 2131759009;
    static public final int text_external_input = 2131759010;
    static public final int text_external_input_type = 2131759011;
    static public final int text_get_failed;
    static public final int text_goods_testing;
    static public final int text_goto_bind_platform = 2131759014;
    static public final int text_goto_reset_pwd = 2131759015;
    static public final int text_helper_search_result_item = 2131759016;
    static public final int text_helper_search_result_tip = 2131759017;
    static public final int text_home_devices = 2131759018;
    static public final int text_home_hi = 2131759019;
    static public final int text_input_dmss_password_error = 2131759020;
    static public final int text_member = 2131759021;
    static public final int text_member_count = 2131759022;
    static public final int text_mode_control = 2131759023;
    static public final int text_mode_panic = 2131759024;
    static public final int text_network_setting = 2131759025;
    static public final int text_no_storage = 2131759026;
    static public final int text_output_mode = 2131759027;
    static public final int text_output_type = 2131759028;
    static public final int text_person_management = 2131759029;
    static public final int text_play_used_memory_height;
    static public final int text_please_input_dmss_password = 2131759031;
    static public final int text_please_input_same_pwd = 2131759032;
    static public final int text_ptz_preset_invalid_value;
    static public final int text_pulses = 2131759034;
    static public final int text_pwd_reset = 2131759035;
    static public final int text_pwd_reset_device_list_tip = 2131759036;
    static public final int text_pwd_reset_tip = 2131759037;
    static public final int text_pwd_reset_tool = 2131759038;
    static public final int text_relate_device_key_reset_pwd_msg = 2131759039;
    static public final int text_relate_device_key_reset_pwd_title = 2131759040;
    static public final int text_repeat_relate_device = 2131759041;
    static public final int text_repetition = 2131759042;
    static public final int text_reset_device_key = 2131759043;
    static public final int text_reset_device_key_scan_tips = 2131759044;
    static public final int text_reset_device_qrcode_tips = 2131759045;
    static public final int text_reset_device_qrcode_tips1 = 2131759046;
    static public final int text_reset_other_method = 2131759047;
    static public final int text_reset_password = 2131759048;
    static public final int text_reset_pwd_desc = 2131759049;
    static public final int text_room = 2131759050;
    static public final int text_scan_qrcode = 2131759051;
    static public final int text_scene_name = 2131759052;
    static public final int text_scene_setting = 2131759053;
    static public final int text_security_code = 2131759054;
    static public final int text_select_time = 2131759055;
    static public final int text_setting_prefabrication_point_error_tips;
    static public final int text_special_device_sdcard_status1 = 2131759057;
    static public final int text_special_device_sdcard_type1 = 2131759058;
    static public final int text_steady_state = 2131759059;
    static public final int text_tamper_alarm_ing = 2131759060;
    static public final int text_tamper_no_alarm = 2131759061;
    static public final int text_tool_manager = 2131759062;
    static public final int text_un_relate_device = 2131759063;
    static public final int text_unbind_platform = 2131759064;
    static public final int text_user_manual = 2131759065;
    static public final int text_video_time_length_tips;
    static public final int text_wake_up_device = 2131759067;
    static public final int text_wired_network_setting = 2131759068;
    static public final int text_wired_network_setting_cellular = 2131759069;
    static public final int text_wired_network_setting_dhcp = 2131759070;
    static public final int text_wired_network_setting_dns = 2131759071;
    static public final int text_wired_network_setting_dns2 = 2131759072;
    static public final int text_wired_network_setting_gateway = 2131759073;
    static public final int text_wired_network_setting_ip_address = 2131759074;
    static public final int text_wired_network_setting_subnet_mask = 2131759075;
    /**
     * The third_account_bind_ entries for apple, facebook, google and line are consecutive,
     * 2131759076 through 2131759079. Their order is by name, so a loop that walks them by adding
     * to the first number visits them in that order.
     */
    static public final int third_account_bind_apple = 2131759076;
    static public final int third_account_bind_facebook = 2131759077;
    static public final int third_account_bind_google = 2131759078;
    static public final int third_account_bind_line = 2131759079;
    static public final int third_account_cancel_bind = 2131759080;
    static public final int third_account_login_add_account_msg_tip = 2131759081;
    static public final int third_account_login_add_account_msg_title = 2131759082;
    static public final int third_account_login_bind_phone_email = 2131759083;
    static public final int third_account_login_bind_title = 2131759084;
    static public final int third_account_login_has_bind_third_account = 2131759085;
    static public final int third_account_login_please_input_psw_tip = 2131759086;
    static public final int third_account_login_please_input_psw_title = 2131759087;
    static public final int third_account_login_please_input_valid_code = 2131759088;
    static public final int third_account_login_verification_code_send_to = 2131759089;
    static public final int third_account_unbind_by_other_tip = 2131759090;
    static public final int third_account_unbind_content = 2131759091;
    static public final int third_account_unbind_title = 2131759092;
    static public final int this_version_not_support = 2131759093;
    static public final int thu = 2131759094;
    static public final int thu_week = 2131759095;
    static public final int thx_evaluate = 2131759096;
    static public final int time_defence = 2131759097;
    static public final int time_defence_add = 2131759098;
    static public final int time_defence_add_area_select = 2131759099;
    static public final int time_defence_add_failed = 2131759100;
    static public final int time_defence_add_hint = 2131759101;
    static public final int time_defence_add_order_home;
    static public final int time_defence_add_order_no;
    static public final int time_defence_add_order_out;
    static public final int time_defence_add_order_set = 2131759105;
    static public final int time_defence_add_time_set = 2131759106;
    static public final int time_defence_alert = 2131759107;
    static public final int time_defence_delete_failed = 2131759108;
    static public final int time_defence_edit_failed = 2131759109;
    static public final int time_defence_max = 2131759110;
    static public final int time_defence_no_select_area = 2131759111;
    static public final int time_defence_no_select_repeat = 2131759112;
    static public final int time_defence_no_select_time = 2131759113;
    static public final int time_defence_tips = 2131759114;
    static public final int time_link_scene = 2131759115;
    static public final int time_link_scene_tip = 2131759116;
    static public final int time_link_title = 2131759117;
    static public final int time_section = 2131759118;
    static public final int time_section_tip = 2131759119;
    static public final int time_section_tip_end = 2131759120;
    static public final int transfer_resubscribe_tint = 2131759121;
    static public final int transfer_update_failured_tint = 2131759122;
    static public final int transfer_update_tint = 2131759123;
    static public final int transfer_x_devices_you = 2131759124;
    static public final int trigger_interval = 2131759125;
    static public final int try_once_more = 2131759126;
    static public final int tue = 2131759127;
    static public final int tue_week = 2131759128;
    static public final int tv_pin = 2131759129;
    static public final int tv_retransmissions_deadline = 2131759130;
    static public final int tv_unlimited = 2131759131;
    static public final int tv_wifi_net_title = 2131759132;
    static public final int tv_wifi_password_title = 2131759133;
    static public final int unauthorized = 2131759134;
    static public final int unbind_msg_tips = 2131759135;
    static public final int unpaired_devices = 2131759136;
    static public final int unparied_message = 2131759137;
    static public final int unparied_message_new = 2131759138;
    static public final int unsuccessful_arming = 2131759139;
    static public final int unsuccessful_arming_attempt_using = 2131759140;
    static public final int up_down_check = 2131759141;
    static public final int update_event = 2131759142;
    static public final int update_event_alarm = 2131759143;
    static public final int update_event_bcf = 2131759144;
    static public final int update_event_broke = 2131759145;
    static public final int update_event_event = 2131759146;
    static public final int update_later = 2131759147;
    static public final int update_now = 2131759148;
    static public final int upgrade_cancel = 2131759149;
    static public final int upgrade_enable = 2131759150;
    static public final int upgrade_fail = 2131759151;
    static public final int upgrade_progress_tip = 2131759152;
    static public final int upgrade_start = 2131759153;
    static public final int upgrade_success = 2131759154;
    static public final int upgrade_system = 2131759155;
    static public final int upgradeing = 2131759156;
    /**
     * upgradeing and upgreade are separate keys with separate numbers, 2131759156 and 2131759157.
     * Pick the one whose number the caller expects rather than treating them as one entry.
     */
    static public final int upgreade = 2131759157;
    static public final int upload_failed_tip = 2131759158;
    static public final int upload_load_file_tip = 2131759159;
    static public final int upload_success_tip = 2131759160;
    static public final int user_account_apply_export = 2131759161;
    static public final int user_account_cancellation = 2131759162;
    static public final int user_account_cancellation_apply = 2131759163;
    static public final int user_account_cancellation_check_failed = 2131759164;
    static public final int user_account_cancellation_confirm = 2131759165;
    static public final int user_account_cancellation_failed_tip = 2131759166;
    static public final int user_account_cancellation_failed_tip_1 = 2131759167;
    static public final int user_account_cancellation_failed_tip_1_1 = 2131759168;
    static public final int user_account_cancellation_failed_tip_2 = 2131759169;
    static public final int user_account_cancellation_failed_tip_2_1 = 2131759170;
    static public final int user_account_cancellation_tip = 2131759171;
    static public final int user_account_cancellation_tip_1 = 2131759172;
    static public final int user_account_cancellation_tip_1_1 = 2131759173;
    static public final int user_account_cancellation_tip_2 = 2131759174;
    static public final int user_account_cancellation_tip_2_1 = 2131759175;
    /**
     * user_account_cancellation_tip_2_NODH follows tip_2_1 because an uppercase letter sorts after
     * a digit. It still comes before tip_3, so its number 2131759176 sits between 2131759175 and
     * 2131759177.
     */
    static public final int user_account_cancellation_tip_2_NODH = 2131759176;
    static public final int user_account_cancellation_tip_3 = 2131759177;
    static public final int user_account_cancellation_tip_3_1 = 2131759178;
    static public final int user_account_cancellation_tip_3_NODH = 2131759179;
    static public final int user_account_cancellation_tip_4 = 2131759180;
    static public final int user_account_cancellation_tip_4_1 = 2131759181;
    static public final int user_account_cancellation_tip_4_2 = 2131759182;
    static public final int user_account_cancellation_tip_4_3 = 2131759183;
    static public final int user_account_common_none = 2131759184;
    /**
     * This is the highest number in the table. A new entry whose name sorts after
     * user_account_head_portrait takes the next number, 2131759186, and leaves everything above it
     * unchanged.
     */
    static public final int user_account_head_portrait = 2131759185;
}
