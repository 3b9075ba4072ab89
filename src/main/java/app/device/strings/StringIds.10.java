package app.device.strings;

/**
 * Generated resource-id table. This section holds the integer id constants for
 * remote, request, sensor, share, smart-config, solar and text strings.
 */
public final class StringIds {
	/**
	 * Values rise by one per line in the sorted order of the names, from 2131758602 here to
	 * 2131759029 for text_person_management, with the jump noted at start_check. These are
	 * compile-time constants, so other classes copy the number in when they are compiled. A
	 * changed value only reaches code that is rebuilt against this class.
	 */
	public static final int remote_pir_detail_duration = 2131758602;
	public static final int remote_pir_detail_mode = 2131758603;
	public static final int remote_pir_detail_mode_flick = 2131758604;
	public static final int remote_pir_detail_mode_solid = 2131758605;
	public static final int remote_record = 2131758606;
	/**
	 * The three remote_recotd_type_ ids are separate from remote_record above. Callers must use
	 * this exact spelling, and renaming a constant means changing every reference to it.
	 */
	public static final int remote_recotd_type_alarm = 2131758607;
	public static final int remote_recotd_type_motion = 2131758608;
	public static final int remote_recotd_type_normal = 2131758609;
	public static final int remote_region = 2131758610;
	public static final int remote_second = 2131758611;
	public static final int remote_sensitivity = 2131758612;
	public static final int remote_sensor_type = 2131758613;
	public static final int remote_sensor_type_nc = 2131758614;
	public static final int remote_sensor_type_no = 2131758615;
	public static final int remote_snaptshot = 2131758616;
	public static final int remote_type_account = 2131758617;
	public static final int remote_type_account_pwd_modify = 2131758618;
	public static final int remote_type_alarm = 2131758619;
	/**
	 * Names sort by character code, so the uppercase PIR suffix comes before alarm_in and the
	 * other lowercase suffixes. The id order therefore follows spelling, not any grouping by
	 * meaning.
	 */
	public static final int remote_type_alarm_PIR = 2131758620;
	public static final int remote_type_alarm_in = 2131758621;
	public static final int remote_type_alarm_ipc = 2131758622;
	public static final int remote_type_alarm_ipc_outline = 2131758623;
	public static final int remote_type_alarm_ipc_outside = 2131758624;
	public static final int remote_type_alarm_light = 2131758625;
	public static final int remote_type_alarm_linkage = 2131758626;
	public static final int remote_type_alarm_local = 2131758627;
	public static final int remote_type_alarm_network = 2131758628;
	public static final int remote_type_telrilor_alarm_in = 2131758629;
	public static final int remote_type_camera = 2131758630;
	public static final int remote_type_camera_stream = 2131758631;
	public static final int remote_type_intellect_animal = 2131758632;
	public static final int remote_type_intellect_car = 2131758633;
	public static final int remote_type_intellect_person = 2131758634;
	public static final int remote_type_storage = 2131758635;
	public static final int remote_type_storage_time = 2131758636;
	public static final int remote_type_video_detect = 2131758637;
	public static final int remote_type_video_detect_blind = 2131758638;
	public static final int remote_type_video_detect_motion = 2131758639;
	public static final int removed_by_manager = 2131758640;
	public static final int report_log_success = 2131758641;
	public static final int report_log_tip = 2131758642;
	public static final int request_add_card_error = 2131758643;
	public static final int request_add_control_scene_number_error = 2131758644;
	public static final int request_add_defence_scene_number_error = 2131758645;
	public static final int request_add_scene_number_error = 2131758646;
	public static final int request_card_error = 2131758647;
	public static final int request_card_number_error = 2131758648;
	public static final int request_config_not_modify_error = 2131758649;
	public static final int request_control_scene_exit_error = 2131758650;
	public static final int request_holding_code_error = 2131758651;
	public static final int request_holding_code_rep_error = 2131758652;
	public static final int request_limit_verify_error = 2131758653;
	public static final int request_modify_admin_user = 2131758654;
	public static final int request_modify_admin_user_limit = 2131758655;
	public static final int request_modify_defence_error = 2131758656;
	public static final int request_pwd_error = 2131758657;
	public static final int request_pwd_valid_error = 2131758658;
	public static final int request_user_group_error = 2131758659;
	public static final int request_user_limit_error = 2131758660;
	public static final int request_user_not_exist_error = 2131758661;
	public static final int request_user_number_error = 2131758662;
	public static final int request_user_type_error = 2131758663;
	public static final int request_user_username_error = 2131758664;
	public static final int request_username_error = 2131758665;
	public static final int reset_motion_default = 2131758666;
	public static final int reset_statistics = 2131758667;
	public static final int restart_check = 2131758668;
	public static final int resubscribe_action = 2131758669;
	public static final int resubscribe_failure_device = 2131758670;
	public static final int rf_hd_connection_failed = 2131758671;
	public static final int rf_hd_connection_restored = 2131758672;
	public static final int rf_hd_test = 2131758673;
	public static final int rf_hd_test_tip = 2131758674;
	public static final int rf_hd_tip = 2131758675;
	public static final int rf_jamming = 2131758676;
	public static final int room_add = 2131758677;
	public static final int room_remove = 2131758678;
	public static final int sat;
	public static final int sat_week = 2131758680;
	public static final int save_to_pic = 2131758681;
	public static final int save_to_system_gallery = 2131758682;
	public static final int sba_distance = 2131758683;
	public static final int sba_fight = 2131758684;
	public static final int sba_man_num = 2131758685;
	public static final int sba_stay = 2131758686;
	public static final int sba_tumble = 2131758687;
	public static final int scan_deposit_code = 2131758688;
	public static final int scene_alarm_type_external_input = 2131758689;
	public static final int scene_alarm_type_open_alarm = 2131758690;
	public static final int scene_switch_state = 2131758691;
	public static final int scene_time_repeat = 2131758692;
	public static final int schedule_time_delete_item_tip = 2131758693;
	public static final int schedule_time_max_item_tip = 2131758694;
	public static final int search_error_tips = 2131758695;
	public static final int search_menu_title = 2131758696;
	public static final int search_module_clean_history_record = 2131758697;
	public static final int search_module_history_record = 2131758698;
	public static final int second_ip = 2131758699;
	public static final int secondary = 2131758700;
	public static final int secondary_atp_fualt = 2131758701;
	public static final int secondary_atp_restored = 2131758702;
	public static final int select_country_tip = 2131758703;
	public static final int send_alarm_fail = 2131758704;
	public static final int send_alarm_success = 2131758705;
	public static final int send_valid_code = 2131758706;
	public static final int sensitivity = 2131758707;
	public static final int sensor_fails = 2131758708;
	public static final int sensor_input_type = 2131758709;
	public static final int set_list_privacy = 2131758710;
	public static final int set_memory_playback_sure = 2131758711;
	public static final int set_memory_playback_tip = 2131758712;
	public static final int setareaconfig_failed = 2131758713;
	public static final int setcontactlist_failed = 2131758714;
	public static final int setcontactlist_success = 2131758715;
	public static final int setpgmconfig_failed = 2131758716;
	public static final int setting_capture_mode_1x = 2131758717;
	public static final int setting_capture_mode_3x = 2131758718;
	/**
	 * Levels 0 to 4 take 2131758719 to 2131758723 only because of name order, and denoise_no
	 * follows at 2131758724. Finding a level's id as the level-0 id plus the level number holds
	 * only while no new name sorts between these entries.
	 */
	public static final int setting_denoise_level_denoise_0 = 2131758719;
	public static final int setting_denoise_level_denoise_1 = 2131758720;
	public static final int setting_denoise_level_denoise_2 = 2131758721;
	public static final int setting_denoise_level_denoise_3 = 2131758722;
	public static final int setting_denoise_level_denoise_4 = 2131758723;
	public static final int setting_denoise_level_denoise_no = 2131758724;
	public static final int setting_feedback = 2131758725;
	public static final int setting_gps_location = 2131758726;
	public static final int setting_help_feedback = 2131758727;
	public static final int setting_location_on = 2131758728;
	public static final int setting_login = 2131758729;
	public static final int setting_login_tag = 2131758730;
	/**
	 * These sort as text, not by duration: 10S is 2131758731, then 15S, 1M, 2M, 30S, and 5M at
	 * 2131758736. Choose each id by name, because its place in this run does not match the order
	 * of the times.
	 */
	public static final int setting_push_time_10S = 2131758731;
	public static final int setting_push_time_15S = 2131758732;
	public static final int setting_push_time_1M = 2131758733;
	public static final int setting_push_time_2M = 2131758734;
	public static final int setting_push_time_30S = 2131758735;
	public static final int setting_push_time_5M = 2131758736;
	public static final int setting_step_5_recommend = 2131758737;
	public static final int setting_system_message = 2131758738;
	public static final int setzoneconfig_failed = 2131758739;
	public static final int share_base_per = 2131758740;
	public static final int share_check = 2131758741;
	public static final int share_failed = 2131758742;
	public static final int share_high_per = 2131758743;
	public static final int share_no_account_tip = 2131758744;
	public static final int share_notification = 2131758745;
	public static final int share_or_deposit = 2131758746;
	public static final int share_permission = 2131758747;
	public static final int share_repeat = 2131758748;
	/**
	 * tips2_new sits between tips2 and tips3, so the numbered tips are not evenly spaced. tips1 is
	 * 2131758749, tips2 is 2131758750, and tips3 is 2131758752, so tips1 plus n does not give
	 * tips(n+1).
	 */
	public static final int share_setting_add_tips1 = 2131758749;
	public static final int share_setting_add_tips2 = 2131758750;
	public static final int share_setting_add_tips2_new = 2131758751;
	public static final int share_setting_add_tips3 = 2131758752;
	public static final int share_setting_add_tips4 = 2131758753;
	public static final int share_settings = 2131758754;
	public static final int share_tip1 = 2131758755;
	public static final int share_tip2 = 2131758756;
	public static final int share_tip_register = 2131758757;
	public static final int share_tip_title = 2131758758;
	public static final int share_tip_upgrade = 2131758759;
	public static final int share_to_company_end_time_no = 2131758760;
	public static final int share_to_company_submit = 2131758761;
	public static final int share_to_companys = 2131758762;
	public static final int share_to_other_company = 2131758763;
	public static final int share_to_other_user = 2131758764;
	public static final int show_device_list = 2131758765;
	public static final int sia_protocol = 2131758766;
	public static final int similarity = 2131758767;
	public static final int single_channel_detector = 2131758768;
	public static final int single_check_tv_time = 2131758769;
	public static final int single_check_tv_time_second = 2131758770;
	public static final int single_check_tv_tip_2 = 2131758771;
	public static final int single_emergency_button = 2131758772;
	public static final int single_intensity = 2131758773;
	public static final int single_intensity_check = 2131758774;
	public static final int single_intensity_check_tip1 = 2131758775;
	public static final int single_intensity_checking_tip1 = 2131758776;
	public static final int single_strength_check_tv_tip_2 = 2131758777;
	public static final int siren_off = 2131758778;
	public static final int siren_on = 2131758779;
	public static final int slip_test = 2131758780;
	public static final int slip_test_tip = 2131758781;
	public static final int smart_detection = 2131758782;
	public static final int smartconfig_config_success = 2131758783;
	public static final int smartconfig_hint_ssid_pad = 2131758784;
	public static final int smartconfig_msg_audio_tip = 2131758785;
	public static final int smartconfig_msg_config_faild = 2131758786;
	public static final int smartconfig_msg_config_faild_detail = 2131758787;
	public static final int smartconfig_msg_no_wifi = 2131758788;
	public static final int smartconfig_msg_tips = 2131758789;
	public static final int smartconfig_next = 2131758790;
	public static final int smartconfig_restart = 2131758791;
	public static final int smartconfig_retry = 2131758792;
	public static final int smartconfig_ssid = 2131758793;
	/**
	 * Each step is followed by its _text entry, so step1, step2 and step3 are 2131758794,
	 * 2131758796 and 2131758798, two apart. The matching text id is always the step id plus one
	 * only while no other name sorts between them.
	 */
	public static final int smartconfig_step1 = 2131758794;
	public static final int smartconfig_step1_text = 2131758795;
	public static final int smartconfig_step2 = 2131758796;
	public static final int smartconfig_step2_text = 2131758797;
	public static final int smartconfig_step3 = 2131758798;
	public static final int smartconfig_step3_text = 2131758799;
	public static final int smartconfig_title = 2131758800;
	public static final int smd_enable_failed = 2131758801;
	public static final int smd_mutual_exclusion = 2131758802;
	public static final int smoke_sensitivity_setting = 2131758803;
	public static final int sms_test_failed = 2131758804;
	public static final int sms_test_success = 2131758805;
	public static final int softap_exit_tips = 2131758806;
	public static final int software_version = 2131758807;
	public static final int solar_alarm_low_battery = 2131758808;
	public static final int solar_alarm_nattery_sufficiently_charged = 2131758809;
	public static final int solar_cdzt = 2131758810;
	public static final int solar_controller_offline = 2131758811;
	public static final int solar_detail_btn_ss = 2131758812;
	public static final int solar_detail_btn_tj = 2131758813;
	public static final int solar_dqfdgl = 2131758814;
	public static final int solar_drzddy = 2131758815;
	public static final int solar_drzgdl = 2131758816;
	public static final int solar_drzgdy = 2131758817;
	public static final int solar_electricity = 2131758818;
	public static final int solar_fdl_chart_title = 2131758819;
	public static final int solar_fz = 2131758820;
	public static final int solar_getdata_error = 2131758821;
	public static final int solar_gl = 2131758822;
	public static final int solar_gzzt = 2131758823;
	public static final int solar_id_label = 2131758824;
	public static final int solar_jrzfdl = 2131758825;
	public static final int solar_kzq = 2131758826;
	public static final int solar_list_empty_list = 2131758827;
	public static final int solar_list_title = 2131758828;
	public static final int solar_other_parameters = 2131758829;
	public static final int solar_realtime = 2131758830;
	public static final int solar_ssfdl = 2131758831;
	public static final int solar_ssydl = 2131758832;
	public static final int solar_statistic = 2131758833;
	public static final int solar_this_month = 2131758834;
	public static final int solar_this_year = 2131758835;
	public static final int solar_today = 2131758836;
	public static final int solar_tyn = 2131758837;
	public static final int solar_voltage = 2131758838;
	public static final int solar_wd = 2131758839;
	public static final int solar_xdc = 2131758840;
	public static final int solar_xdczt = 2131758841;
	public static final int solar_ydl_chart_title = 2131758842;
	public static final int solar_zdcddl = 2131758843;
	public static final int solar_zdmc = 2131758844;
	public static final int solar_zljfdl = 2131758845;
	public static final int solar_zrzfdl = 2131758846;
	public static final int someone_broke_in = 2131758847;
	public static final int sos_alarm = 2131758848;
	public static final int sos_alarm_tip = 2131758849;
	public static final int sos_status = 2131758850;
	public static final int sound_set = 2131758851;
	public static final int sound_set_tips = 2131758852;
	public static final int splash_click_into = 2131758853;
	public static final int splash_country_recommend_country = 2131758854;
	public static final int splash_country_select_change = 2131758855;
	public static final int splash_country_select_search = 2131758856;
	public static final int splash_country_select_title = 2131758857;
	public static final int splash_country_tips = 2131758858;
	public static final int splash_new_experience = 2131758859;
	/**
	 * The run breaks here: splash_new_experience is 2131758859 and start_check is 2131758877, a
	 * step of 18, so the 17 values between them are not used in this table. No id can be found
	 * from another by adding an offset across this point.
	 */
	public static final int start_check = 2131758877;
	public static final int start_default_view = 2131758878;
	public static final int start_default_view_tip = 2131758879;
	public static final int start_pair_failed = 2131758880;
	public static final int status_bar_notification_info_overflow = 2131758881;
	public static final int stereo_behavior_analysis = 2131758882;
	public static final int stop_check = 2131758883;
	public static final int storage_abnormal = 2131758884;
	public static final int storage_empty = 2131758885;
	public static final int storage_normal = 2131758886;
	public static final int storage_reboot = 2131758887;
	public static final int stream_hd = 2131758888;
	public static final int stream_sd = 2131758889;
	public static final int stress_alarm = 2131758890;
	public static final int sub_system_all = 2131758891;
	public static final int subnet_mask = 2131758892;
	public static final int subnet_mask_not_null = 2131758893;
	public static final int subnet_mask_not_right = 2131758894;
	public static final int subscribe_channel = 2131758895;
	public static final int subscribe_clear = 2131758896;
	public static final int subscribe_device = 2131758897;
	public static final int subscribe_manager = 2131758898;
	public static final int subscribe_manager_tips = 2131758899;
	public static final int subscribe_types = 2131758900;
	public static final int such_as_share = 2131758901;
	public static final int sun;
	public static final int sun_week = 2131758903;
	public static final int switch_off_by_desc = 2131758904;
	public static final int switch_on_by_desc = 2131758905;
	public static final int switching_alarm_curtain = 2131758906;
	public static final int switching_alarm_door = 2131758907;
	public static final int switching_alarm_infrared = 2131758908;
	public static final int switching_alarm_smoking = 2131758909;
	public static final int switching_alarm_urgency = 2131758910;
	public static final int switching_alarm_water = 2131758911;
	public static final int syn_gate_wifi_param_tv = 2131758912;
	public static final int synchronize_local = 2131758913;
	public static final int synchronize_local_add_cloud = 2131758914;
	public static final int synchronize_local_add_cloud_detail = 2131758915;
	public static final int synchronize_local_add_local = 2131758916;
	public static final int synchronize_local_add_local_detail = 2131758917;
	public static final int synchronize_local_different = 2131758918;
	public static final int system_benn_armed_malfunctions_by = 2131758919;
	public static final int system_benn_armed_malfunctions_by_schedule = 2131758920;
	public static final int system_benn_armed_malfunctions_using = 2131758921;
	public static final int system_integrity_check = 2131758922;
	public static final int system_integrity_check_off_tip = 2131758923;
	public static final int system_integrity_check_on_tip = 2131758924;
	public static final int system_integrity_check_on_tip_new = 2131758925;
	public static final int system_msg_name = 2131758926;
	public static final int system_state_check = 2131758927;
	public static final int tab_camera = 2131758928;
	public static final int tab_pcm = 2131758929;
	public static final int take_photo = 2131758930;
	public static final int talk_end_state1 = 2131758931;
	public static final int talk_end_state2 = 2131758932;
	public static final int talk_end_state3 = 2131758933;
	public static final int talk_session_existed = 2131758934;
	public static final int talking_tip = 2131758935;
	public static final int tamper_status = 2131758936;
	public static final int target_ip = 2131758937;
	public static final int tcp_port = 2131758938;
	public static final int temp_alarm = 2131758939;
	public static final int temp_high_centigrade = 2131758940;
	public static final int temp_limlt_tip = 2131758941;
	public static final int temp_lower_centigrade = 2131758942;
	public static final int temper_over_high = 2131758943;
	public static final int temper_over_high_alone = 2131758944;
	public static final int temper_type_high = 2131758945;
	public static final int temper_type_low = 2131758946;
	public static final int temperature = 2131758947;
	public static final int temperature_c = 2131758948;
	public static final int temperature_rh = 2131758949;
	public static final int terms_Conditions = 2131758950;
	public static final int test_mode = 2131758951;
	public static final int test_mode_over = 2131758952;
	public static final int test_mode_start = 2131758953;
	public static final int text_5_minute_error = 2131758954;
	public static final int text_account_relate = 2131758955;
	public static final int text_add_card_tips = 2131758956;
	public static final int text_add_device_key = 2131758957;
	public static final int text_add_device_key_scan_tips = 2131758958;
	public static final int text_add_member_owner = 2131758959;
	public static final int text_add_new_member = 2131758960;
	public static final int text_add_new_member_tip = 2131758961;
	public static final int text_all_area_arm = 2131758962;
	public static final int text_all_area_disarm = 2131758963;
	public static final int text_arc_add_new_user = 2131758964;
	public static final int text_arc_add_new_user_holding_code = 2131758965;
	public static final int text_arc_add_new_user_input_digital_rule = 2131758966;
	public static final int text_arc_add_new_user_input_holding_code_rule = 2131758967;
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
	/**
	 * text_cellular_sim, sim1 and sim2 are 2131758989 to 2131758991. The plain sim name is its own
	 * id and does not stand in for sim1.
	 */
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
}
