/*
 * Maps 428 names of text entries, from scene and schedule prompts through time-defence labels, to
 * int IDs held as public static final fields. Each field's value is exactly one more than the
 * field declared before it, so the IDs run with no gap from 2131758690 to 2131759117. The names
 * also run in character-code order, so a field's position in that order fixes its number. Most
 * fields get their value in the declaration. Eleven are declared blank and filled by the static
 * initializer at the end, which runs once when the class is initialized.
 */
package app.res;

// String resource IDs from scene_alarm_type_open_alarm through time_link_title, covering the
// scene, schedule, search, setting, share, smart config, solar, text, third account
// and time defence strings.
public final class StringRes {

    /**
     * Start of the run. The field at zero-based position k holds 2131758690 + k. For example,
     * terms_Conditions is the 261st field (k = 260), which gives 2131758690 + 260 = 2131758950,
     * the number the static block assigns to it.
     */
    public static final int scene_alarm_type_open_alarm = 2131758690;

    /**
     * This field and every other field set from a literal in its declaration is a Java constant
     * variable. The compiler copies the number into each class that reads it, so a changed value
     * here reaches another class only when that class is compiled again.
     */
    public static final int scene_switch_state = 2131758691;

    /**
     * As constant variables, fields like this one can serve as switch case labels and annotation
     * element values. The eleven fields filled in the static block cannot, because their values
     * are not known at compile time.
     */
    public static final int scene_time_repeat = 2131758692;

    public static final int schedule_time_delete_item_tip = 2131758693;

    public static final int schedule_time_max_item_tip = 2131758694;

    public static final int search_error_tips = 2131758695;

    public static final int search_menu_title = 2131758696;

    public static final int search_module_clean_history_record = 2131758697;

    public static final int search_module_history_record = 2131758698;

    /**
     * second_ip sorts before secondary because underscore (code 95) is below the letter a (code
     * 97), and the numbers follow the same order: 2131758699, then 2131758700.
     */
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

    /**
     * setareaconfig_failed comes after every set_ name because underscore sorts below a. That puts
     * it at 2131758713, right after set_memory_playback_tip.
     */
    public static final int setareaconfig_failed = 2131758713;

    public static final int setcontactlist_failed = 2131758714;

    public static final int setcontactlist_success = 2131758715;

    public static final int setpgmconfig_failed = 2131758716;

    public static final int setting_capture_mode_1x = 2131758717;

    public static final int setting_capture_mode_3x = 2131758718;

    /**
     * The digit levels 0 to 4 hold 2131758719 to 2131758723. The _no variant follows at 2131758724
     * because letters sort after digits.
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
     * These names sort by character code, not by the numbers inside them: 10S, 15S, 1M, 2M, 30S,
     * 5M. As a result, 30S gets 2131758735, two above 1M at 2131758733.
     */
    public static final int setting_push_time_10S = 2131758731;

    public static final int setting_push_time_15S = 2131758732;

    public static final int setting_push_time_1M = 2131758733;

    public static final int setting_push_time_2M = 2131758734;

    public static final int setting_push_time_30S = 2131758735;

    public static final int setting_push_time_5M = 2131758736;

    public static final int setting_step_5_recommend = 2131758737;

    public static final int setting_system_message = 2131758738;

    /**
     * setzoneconfig_failed closes the set group at 2131758739, after all the setting_ names,
     * because z sorts after t.
     */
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

    public static final int share_setting_add_tips1 = 2131758749;

    public static final int share_setting_add_tips2 = 2131758750;

    /**
     * A name that extends a shorter one sorts right after it. tips2_new at 2131758751 therefore
     * sits between tips2 at 2131758750 and tips3 at 2131758752.
     */
    public static final int share_setting_add_tips2_new = 2131758751;

    public static final int share_setting_add_tips3 = 2131758752;

    public static final int share_setting_add_tips4 = 2131758753;

    public static final int share_settings = 2131758754;

    public static final int share_tip1 = 2131758755;

    public static final int share_tip2 = 2131758756;

    public static final int share_tip_register = 2131758757;

    public static final int share_tip_title = 2131758758;

    public static final int share_tip_upgrade = 2131758759;

    /**
     * The three share_to_company_ names and their neighbour share_to_companys sort with underscore
     * before s. This gives 2131758760 and 2131758761 to the underscore forms and 2131758762 to the
     * plural.
     */
    public static final int share_to_company_end_time_no = 2131758760;

    public static final int share_to_company_submit = 2131758761;

    public static final int share_to_companys = 2131758762;

    public static final int share_to_other_company = 2131758763;

    public static final int share_to_other_user = 2131758764;

    public static final int show_device_list = 2131758765;

    public static final int sia_protocol = 2131758766;

    public static final int similarity = 2131758767;

    public static final int single_channel_detector = 2131758768;

    /**
     * time sorts before tip_2 because m precedes p. time_second extends time, so it falls between
     * them: 2131758769, 2131758770, 2131758771.
     */
    public static final int single_check_tv_time = 2131758769;

    public static final int single_check_tv_time_second = 2131758770;

    public static final int single_check_tv_tip_2 = 2131758771;

    public static final int single_emergency_button = 2131758772;

    public static final int single_intensity = 2131758773;

    public static final int single_intensity_check = 2131758774;

    public static final int single_intensity_check_tip1 = 2131758775;

    /**
     * checking_tip1 comes after check_tip1 at 2131758775 because underscore is below i. That gives
     * it 2131758776.
     */
    public static final int single_intensity_checking_tip1 = 2131758776;

    public static final int single_strength_check_tv_tip_2 = 2131758777;

    public static final int siren_off = 2131758778;

    public static final int siren_on = 2131758779;

    public static final int slip_test = 2131758780;

    public static final int slip_test_tip = 2131758781;

    public static final int smart_detection = 2131758782;

    /**
     * The smartconfig_ group starts at 2131758783, after smart_detection, because underscore sorts
     * below c. It runs to smartconfig_title at 2131758800, eighteen IDs.
     */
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

    /**
     * ssid sorts before step1 (s precedes t), so it takes 2131758793. The three step names then
     * alternate with their _text forms, from 2131758794 to 2131758799.
     */
    public static final int smartconfig_ssid = 2131758793;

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

    /**
     * The solar_ group spans 39 consecutive IDs, 2131758808 to 2131758846. Its short names sort
     * like any other, so solar_gl at 2131758822 comes just before solar_gzzt at 2131758823.
     */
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

    /**
     * sos_alarm, sos_alarm_tip and sos_status take 2131758848 to 2131758850. The _tip extension
     * sorts directly after its base name, and before status.
     */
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
     * The srl_ group fills 17 IDs, 2131758860 to 2131758876. Seven footer names take 2131758862 to
     * 2131758868, and eight header names take 2131758869 to 2131758876.
     */
    public static final int srl_component_falsify = 2131758860;

    public static final int srl_content_empty = 2131758861;

    public static final int srl_footer_failed = 2131758862;

    public static final int srl_footer_finish = 2131758863;

    public static final int srl_footer_loading = 2131758864;

    public static final int srl_footer_nothing = 2131758865;

    public static final int srl_footer_pulling = 2131758866;

    public static final int srl_footer_refreshing = 2131758867;

    public static final int srl_footer_release = 2131758868;

    public static final int srl_header_failed = 2131758869;

    public static final int srl_header_finish = 2131758870;

    public static final int srl_header_loading = 2131758871;

    public static final int srl_header_pulling = 2131758872;

    public static final int srl_header_refreshing = 2131758873;

    public static final int srl_header_release = 2131758874;

    public static final int srl_header_secondary = 2131758875;

    public static final int srl_header_update = 2131758876;

    /**
     * start_default_view_tip follows start_default_view at 2131758879, and start_pair_failed
     * follows at 2131758880 because d sorts before p.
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

    /**
     * sub_system_all at 2131758891 comes before subnet_mask at 2131758892 because underscore's
     * code is below n.
     */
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

    public static final int sun = 2131758902;

    public static final int sun_week = 2131758903;

    /**
     * switch_on_by_desc at 2131758905 precedes switching_alarm_curtain at 2131758906 because
     * underscore is below i. All six switching_ names follow in letter order.
     */
    public static final int switch_off_by_desc = 2131758904;

    public static final int switch_on_by_desc = 2131758905;

    public static final int switching_alarm_curtain = 2131758906;

    public static final int switching_alarm_door = 2131758907;

    public static final int switching_alarm_infrared = 2131758908;

    public static final int switching_alarm_smoking = 2131758909;

    public static final int switching_alarm_urgency = 2131758910;

    public static final int switching_alarm_water = 2131758911;

    /**
     * syn_gate_wifi_param_tv sorts before synchronize_local because underscore (95) is below c
     * (99). This gives 2131758912, then 2131758913.
     */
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

    /**
     * The three talk_end_state IDs, 2131758931 to 2131758933, and talk_session_existed at
     * 2131758934 all precede talking_tip at 2131758935, again because underscore is below i.
     */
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

    /**
     * temper_over_high follows every temp_ name because underscore sorts below e. temperature at
     * 2131758947 then follows all the temper_ names because underscore is also below a.
     */
    public static final int temper_over_high = 2131758943;

    public static final int temper_over_high_alone = 2131758944;

    public static final int temper_type_high = 2131758945;

    public static final int temper_type_low = 2131758946;

    public static final int temperature = 2131758947;

    public static final int temperature_c = 2131758948;

    public static final int temperature_rh = 2131758949;

    /**
     * Declared blank, so this is not a constant variable. Its value, 2131758950, is written by the
     * static block and read at run time, and the first read from another class starts this class's
     * initialization. The capital C does not affect the order, since the name already differs from
     * its neighbours at terms versus temperature and test.
     */
    public static final int terms_Conditions;

    /**
     * test_mode resumes inline values at 2131758951, one above the value the static block gives
     * the field declared just before it, so the run stays gapless.
     */
    public static final int test_mode = 2131758951;

    public static final int test_mode_over = 2131758952;

    public static final int test_mode_start = 2131758953;

    /**
     * The digit 5 sorts before every lowercase letter, which makes this the first text_ name, at
     * 2131758954.
     */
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

    /**
     * text_arming_authority at 2131758974 follows all ten text_arc_ names because c sorts before
     * m.
     */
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

    /**
     * email_not_exist at 2131759009 follows both email_already_exist forms because a sorts before
     * n.
     */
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

    /**
     * reset_password at 2131759048 sorts before reset_pwd_desc at 2131759049 because a precedes w
     * at their first differing letter.
     */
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

    /**
     * un_relate_device at 2131759063 precedes unbind_platform at 2131759064 because underscore is
     * below b.
     */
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
     * The third_account_ group runs from 2131759076 to 2131759092, seventeen IDs, and ten of them
     * are blank finals set in the static block. Java requires each blank final to be assigned
     * exactly once, so dropping or repeating one of those assignments stops the class from
     * compiling.
     */
    public static final int third_account_bind_apple = 2131759076;

    public static final int third_account_bind_facebook = 2131759077;

    public static final int third_account_bind_google = 2131759078;

    public static final int third_account_bind_line = 2131759079;

    /**
     * Blank; the static block fills the slot 2131759080 between bind_line at 2131759079 and
     * login_add_account_msg_tip at 2131759081.
     */
    public static final int third_account_cancel_bind;

    public static final int third_account_login_add_account_msg_tip = 2131759081;

    public static final int third_account_login_add_account_msg_title = 2131759082;

    public static final int third_account_login_bind_phone_email;

    public static final int third_account_login_bind_title;

    public static final int third_account_login_has_bind_third_account;

    /**
     * Set inline to 2131759086, while the fields declared just before and after it are blank. Of
     * those three, only this one can serve as a case label.
     */
    public static final int third_account_login_please_input_psw_tip = 2131759086;

    public static final int third_account_login_please_input_psw_title;

    public static final int third_account_login_please_input_valid_code;

    public static final int third_account_login_verification_code_send_to;

    public static final int third_account_unbind_by_other_tip;

    public static final int third_account_unbind_content;

    public static final int third_account_unbind_title;

    /**
     * this_version_not_support follows the third_ names because r sorts before s. It resumes
     * inline values at 2131759093, one above unbind_title's static-block value.
     */
    public static final int this_version_not_support = 2131759093;

    public static final int thu = 2131759094;

    public static final int thu_week = 2131759095;

    public static final int thx_evaluate = 2131759096;

    /**
     * The time_defence group holds 18 consecutive IDs, 2131759097 to 2131759114. The plain name
     * comes first, and its _add, _alert and later extensions follow in letter order.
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

    /**
     * Last and highest ID: 2131758690 + 427 = 2131759117, the 428th field.
     */
    public static final int time_link_title = 2131759117;

    static {
        // Runs once, during class initialization, and assigns the eleven blank finals in
        // declaration order. Each value fills the gap its field leaves in the run; here,
        // 2131758950 sits between temperature_rh at 2131758949 and test_mode at 2131758951.
        terms_Conditions = 2131758950;
        // No assignment here reads another field, so the order of these lines does not change any
        // value. Each value must still match the gap its field leaves.
        third_account_cancel_bind = 2131759080;
        third_account_login_bind_phone_email = 2131759083;
        third_account_login_bind_title = 2131759084;
        third_account_login_has_bind_third_account = 2131759085;
        // Skips 2131759086, which please_input_psw_tip already takes in its own declaration, so
        // the assigned values jump from 2131759085 to 2131759087.
        third_account_login_please_input_psw_title = 2131759087;
        third_account_login_please_input_valid_code = 2131759088;
        third_account_login_verification_code_send_to = 2131759089;
        third_account_unbind_by_other_tip = 2131759090;
        third_account_unbind_content = 2131759091;
        // Last blank final, 2131759092. The field declared after it, this_version_not_support,
        // continues inline at 2131759093.
        third_account_unbind_title = 2131759092;
    }
}
