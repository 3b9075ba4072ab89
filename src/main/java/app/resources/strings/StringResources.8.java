package app.resources.strings;

/** @noinspection ALL*/
public final class StringResources {
    /**
     * Each constant is a fixed int identifier, one greater than the constant above it, so the
     * values follow the alphabetical order of the names rather than any order of meaning. Because
     * these are static final ints set to literals, they are compile-time constants: the compiler
     * copies the number into every class that reads it, so changing a value here has no effect on
     * callers until they are recompiled too. Constants like these can also serve as case labels,
     * and two equal values in one switch will not compile.
     */
    public static final int rec_medical = 2131758555;
    public static final int receive_msg_url_fail = 2131758556;
    public static final int record_start = 2131758557;
    public static final int record_stop_success = 2131758558;
    public static final int recording = 2131758559;
    public static final int refuse_deposit_apply = 2131758560;
    public static final int register_d_add_device = 2131758561;
    public static final int register_policy = 2131758562;
    public static final int register_type_phone = 2131758563;
    public static final int release_load_more = 2131758564;
    public static final int remote = 2131758565;
    public static final int remote_advanced_option = 2131758566;
    public static final int remote_alarm_in = 2131758567;
    public static final int remote_alarm_out = 2131758568;
    public static final int remote_chn_already_open = 2131758569;
    public static final int remote_chn_audio = 2131758570;
    public static final int remote_chn_bit_rate = 2131758571;
    public static final int remote_chn_bit_rate_not_null = 2131758572;
    public static final int remote_chn_bit_rate_range = 2131758573;
    public static final int remote_chn_bit_rate_type = 2131758574;
    public static final int remote_chn_cfg = 2131758575;
    public static final int remote_chn_chn_name = 2131758576;
    public static final int remote_chn_chn_name_null = 2131758577;
    public static final int remote_chn_chn_name_too_long = 2131758578;
    public static final int remote_chn_chn_num = 2131758579;
    public static final int remote_chn_chose = 2131758580;
    public static final int remote_chn_config_connection = 2131758581;
    public static final int remote_chn_encode_type = 2131758582;
    public static final int remote_chn_frame_rate = 2131758583;
    public static final int remote_chn_img_quality = 2131758584;
    public static final int remote_chn_num = 2131758585;
    public static final int remote_chn_open_channel_first = 2131758586;
    public static final int remote_chn_open_failed = 2131758587;
    public static final int remote_chn_resolution = 2131758588;
    public static final int remote_chn_video = 2131758589;
    public static final int remote_chn_video_audio = 2131758590;
    public static final int remote_control_time_section_tip = 2131758591;
    public static final int remote_copy_time = 2131758592;
    public static final int remote_dejitter = 2131758593;
    public static final int remote_dejitter_time = 2131758594;
    public static final int remote_delay = 2131758595;
    public static final int remote_delay_tiem = 2131758596;
    public static final int remote_detect_time = 2131758597;
    public static final int remote_enable = 2131758598;
    public static final int remote_modify_flashlight = 2131758599;
    public static final int remote_motion_sensitivity = 2131758600;
    public static final int remote_no_alarm_out = 2131758601;
    public static final int remote_pir_detail_duration = 2131758602;
    public static final int remote_pir_detail_mode = 2131758603;
    public static final int remote_pir_detail_mode_flick = 2131758604;
    public static final int remote_pir_detail_mode_solid = 2131758605;
    public static final int remote_record = 2131758606;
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
    /**
     * sat and sat_week are separate identifiers with adjacent values, 2131758679 and 2131758680.
     * Looking up one does not give the other, and code that wants the longer form must name
     * sat_week itself.
     */
    public static final int sat = 2131758679;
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
    /**
     * The two capture mode entries are adjacent only because their names sort together. 1x is
     * 2131758717 and 3x is 2131758718, so no value exists for any mode in between.
     */
    public static final int setting_capture_mode_1x = 2131758717;
    public static final int setting_capture_mode_3x = 2131758718;
    /**
     * The denoise levels 0 to 4 run from 2131758719 to 2131758723, so denoise_0 + n gives level n
     * only for n from 0 to 4. denoise_no sorts after the digits and lands at 2131758724, above
     * level 4, not before level 0. An offset from denoise_0 never reaches it as a "none" entry.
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
     * The push time entries are ordered by name text, not by duration: 10S, 15S, 1M, 2M, 30S, 5M.
     * For example, 30S is 2131758735, which falls between 2M (2131758734) and 5M (2131758736).
     * Mapping a duration to an identifier has to name each constant and cannot rely on value
     * order.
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
     * share_setting_add_tips2_new sorts right after share_setting_add_tips2, so tips3 is
     * 2131758752, not 2131758751. Adding 1 per tip from tips1 is off by one from tips3 onward.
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
     * Each smartconfig step sits next to its _text entry, so the step titles are two apart. step1
     * is 2131758794, step2 is 2131758796 and step3 is 2131758798. The text entries follow the same
     * stride, starting at 2131758795.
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
    public static final int srl_component_falsify = 2131758860;
    public static final int srl_content_empty = 2131758861;
    /**
     * The footer and header groups of srl_ entries have different members. header has secondary
     * and update, which footer lacks, and footer has nothing, which header lacks. The same state
     * name therefore sits at a different offset in each group, for example footer_failed is
     * 2131758862 and header_failed is 2131758869.
     */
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
    /**
     * sun and sun_week follow the same pattern as sat and sat_week: two separate identifiers,
     * 2131758902 and 2131758903.
     */
    public static final int sun = 2131758902;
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
    /**
     * The three talk end states are consecutive, 2131758931 to 2131758933, so talk_end_state1 + (n
     * - 1) gives state n for n from 1 to 3. Any other n reaches talk_session_existed or a later
     * entry.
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
    public static final int temper_over_high = 2131758943;
    public static final int temper_over_high_alone = 2131758944;
    public static final int temper_type_high = 2131758945;
    public static final int temper_type_low = 2131758946;
    public static final int temperature = 2131758947;
    /**
     * temperature, temperature_c and temperature_rh are three distinct identifiers, 2131758947 to
     * 2131758949. Choosing the suffixed form has to be done explicitly, since no lookup here
     * derives it from the base name.
     */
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
    /**
     * This is the last and highest value in the class, 2131758967. A new name that sorts after it
     * would take 2131758968 if the one-per-step pattern is kept.
     */
    public static final int text_arc_add_new_user_input_holding_code_rule = 2131758967;
}
