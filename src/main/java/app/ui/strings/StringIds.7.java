package app.ui.strings;

/**
 * Integer identifiers for localized strings, one public static final int per string, with names in
 * alphabetical order. The initialized fields are compile-time constants, so Java copies their
 * values into every class that reads them. After a value changes, those classes must be
 * recompiled, or they keep the old number. Each value must stay unique, because a duplicate would
 * make two names resolve to the same string.
 */
public final class StringIds {
    /**
     * Each initialized field is exactly one more than the field declared before it. For example,
     * push_type_low_humidity is 2131758498 and push_type_low_humidity_simulate is 2131758499.
     * Across the list, the values run from 2131758498 to 2131758965, which is a span of 468 values
     * for 468 declarations. Inserting a name therefore moves every value after it, so callers
     * should use these values only through the field names.
     */
    public static final int push_type_low_humidity = 2131758498;
    public static final int push_type_low_humidity_simulate = 2131758499;
    public static final int push_type_low_power_alarm_kind = 2131758500;
    public static final int push_type_low_power_alarm_title = 2131758501;
    public static final int push_type_low_temperature = 2131758502;
    public static final int push_type_low_temperature_simulate = 2131758503;
    public static final int push_type_net_alarm;
    public static final int push_type_net_alarm_kind = 2131758505;
    public static final int push_type_over_voltage = 2131758506;
    public static final int push_type_part_switch = 2131758507;
    public static final int push_type_perimeter = 2131758508;
    public static final int push_type_pic_outline;
    public static final int push_type_pic_outside;
    public static final int push_type_prevent_remove;
    public static final int push_type_pwd_safe = 2131758512;
    public static final int push_type_queue_num = 2131758513;
    public static final int push_type_queue_stay = 2131758514;
    public static final int push_type_quick_move;
    public static final int push_type_scenechange;
    public static final int push_type_sensor_alarm_kind = 2131758517;
    public static final int push_type_simulate = 2131758518;
    public static final int push_type_smartmotionhuman;
    public static final int push_type_smartmotionvehicle;
    public static final int push_type_smartmotionvehicleandperson = 2131758521;
    public static final int push_type_smoking_sensor = 2131758522;
    public static final int push_type_steal = 2131758523;
    public static final int push_type_switch = 2131758524;
    public static final int push_type_takenaway_detection;
    public static final int push_type_temperature = 2131758526;
    public static final int push_type_thermal_imaging = 2131758527;
    public static final int push_type_under_voltage = 2131758528;
    public static final int push_type_unfocus_detection;
    public static final int push_type_unkown_alarm = 2131758530;
    public static final int push_type_urgency_button;
    public static final int push_type_vedio_motion;
    public static final int push_type_voltage_detection = 2131758533;
    public static final int push_type_wired_alarm_acloss = 2131758534;
    public static final int push_update_prompt = 2131758535;
    public static final int push_update_prompt_ios = 2131758536;
    public static final int push_vto_message = 2131758537;
    public static final int pwd_must_length_32;
    public static final int qrcode_tip = 2131758539;
    public static final int quick_connection = 2131758540;
    /**
     * The _des entries sit between the numbered entries, so the text entries step by 2, not 1. For
     * example, text1 is 2131758541, text2 is 2131758543 and text3 is 2131758545. Code that
     * computes textN from text1 must step by 2, or it lands on a _des entry.
     */
    public static final int quick_connection_text1 = 2131758541;
    public static final int quick_connection_text1_des = 2131758542;
    public static final int quick_connection_text2 = 2131758543;
    public static final int quick_connection_text2_des = 2131758544;
    public static final int quick_connection_text3 = 2131758545;
    public static final int quick_connection_text3_des = 2131758546;
    public static final int quick_ddns;
    public static final int quick_response_already_send = 2131758548;
    public static final int rain_brush_control_success;
    public static final int rain_brush_unsupport = 2131758550;
    public static final int re_subcrible_never_show = 2131758551;
    public static final int re_subcrible_tips = 2131758552;
    public static final int re_subscribe_tag = 2131758553;
    public static final int rec_fire = 2131758554;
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
    public static final int remote_alarm_in;
    public static final int remote_alarm_out;
    public static final int remote_chn_already_open = 2131758569;
    public static final int remote_chn_audio = 2131758570;
    public static final int remote_chn_bit_rate = 2131758571;
    public static final int remote_chn_bit_rate_not_null;
    public static final int remote_chn_bit_rate_range;
    public static final int remote_chn_bit_rate_type = 2131758574;
    public static final int remote_chn_cfg = 2131758575;
    public static final int remote_chn_chn_name = 2131758576;
    public static final int remote_chn_chn_name_null;
    public static final int remote_chn_chn_name_too_long;
    public static final int remote_chn_chn_num = 2131758579;
    public static final int remote_chn_chose;
    public static final int remote_chn_config_connection = 2131758581;
    public static final int remote_chn_encode_type = 2131758582;
    public static final int remote_chn_frame_rate = 2131758583;
    public static final int remote_chn_img_quality = 2131758584;
    public static final int remote_chn_num;
    public static final int remote_chn_open_channel_first = 2131758586;
    public static final int remote_chn_open_failed = 2131758587;
    public static final int remote_chn_resolution = 2131758588;
    public static final int remote_chn_video = 2131758589;
    public static final int remote_chn_video_audio = 2131758590;
    public static final int remote_control_time_section_tip;
    public static final int remote_copy_time = 2131758592;
    public static final int remote_dejitter;
    public static final int remote_dejitter_time = 2131758594;
    public static final int remote_delay;
    public static final int remote_delay_tiem = 2131758596;
    public static final int remote_detect_time;
    public static final int remote_enable = 2131758598;
    public static final int remote_modify_flashlight = 2131758599;
    public static final int remote_motion_sensitivity;
    public static final int remote_no_alarm_out;
    public static final int remote_pir_detail_duration = 2131758602;
    public static final int remote_pir_detail_mode = 2131758603;
    public static final int remote_pir_detail_mode_flick;
    public static final int remote_pir_detail_mode_solid;
    public static final int remote_record;
    /**
     * These three names keep their spelling as written, and their order is alphabetical. The ids
     * run alarm, motion, normal (2131758607 to 2131758609), so their numeric order does not follow
     * any record-type numbering.
     */
    public static final int remote_recotd_type_alarm = 2131758607;
    public static final int remote_recotd_type_motion = 2131758608;
    public static final int remote_recotd_type_normal = 2131758609;
    public static final int remote_region = 2131758610;
    public static final int remote_second;
    public static final int remote_sensitivity;
    public static final int remote_sensor_type = 2131758613;
    public static final int remote_sensor_type_nc = 2131758614;
    public static final int remote_sensor_type_no = 2131758615;
    public static final int remote_snaptshot = 2131758616;
    public static final int remote_type_account;
    public static final int remote_type_account_pwd_modify = 2131758618;
    public static final int remote_type_alarm = 2131758619;
    /**
     * remote_type_alarm_PIR sorts before remote_type_alarm_in because uppercase letters order
     * before lowercase ones. Renaming it with a different case would move it in the sequence.
     */
    public static final int remote_type_alarm_PIR = 2131758620;
    public static final int remote_type_alarm_in = 2131758621;
    public static final int remote_type_alarm_ipc;
    public static final int remote_type_alarm_ipc_outline;
    public static final int remote_type_alarm_ipc_outside;
    public static final int remote_type_alarm_light;
    public static final int remote_type_alarm_linkage = 2131758626;
    public static final int remote_type_alarm_local;
    public static final int remote_type_alarm_network;
    public static final int remote_type_telrilor_alarm_in;
    public static final int remote_type_camera = 2131758630;
    public static final int remote_type_camera_stream = 2131758631;
    public static final int remote_type_intellect_animal = 2131758632;
    public static final int remote_type_intellect_car = 2131758633;
    public static final int remote_type_intellect_person = 2131758634;
    public static final int remote_type_storage;
    public static final int remote_type_storage_time = 2131758636;
    public static final int remote_type_video_detect = 2131758637;
    public static final int remote_type_video_detect_blind;
    public static final int remote_type_video_detect_motion;
    public static final int removed_by_manager = 2131758640;
    public static final int report_log_success;
    public static final int report_log_tip;
    public static final int request_add_card_error = 2131758643;
    public static final int request_add_control_scene_number_error = 2131758644;
    public static final int request_add_defence_scene_number_error = 2131758645;
    public static final int request_add_scene_number_error = 2131758646;
    public static final int request_card_error;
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
    public static final int restart_check;
    public static final int resubscribe_action = 2131758669;
    public static final int resubscribe_failure_device = 2131758670;
    public static final int rf_hd_connection_failed = 2131758671;
    public static final int rf_hd_connection_restored = 2131758672;
    public static final int rf_hd_test;
    public static final int rf_hd_test_tip = 2131758674;
    public static final int rf_hd_tip;
    public static final int rf_jamming = 2131758676;
    public static final int room_add = 2131758677;
    public static final int room_remove = 2131758678;
    /**
     * Two names exist for the same day, sat and sat_week, and likewise sun and sun_week further
     * down. They are separate strings with separate identifiers, so picking one over the other can
     * change the displayed text.
     */
    public static final int sat;
    public static final int sat_week = 2131758680;
    public static final int save_to_pic = 2131758681;
    public static final int save_to_system_gallery;
    public static final int sba_distance = 2131758683;
    public static final int sba_fight = 2131758684;
    public static final int sba_man_num = 2131758685;
    public static final int sba_stay;
    public static final int sba_tumble = 2131758687;
    public static final int scan_deposit_code = 2131758688;
    public static final int scene_alarm_type_external_input;
    public static final int scene_alarm_type_open_alarm;
    public static final int scene_switch_state = 2131758691;
    public static final int scene_time_repeat = 2131758692;
    public static final int schedule_time_delete_item_tip;
    public static final int schedule_time_max_item_tip;
    public static final int search_error_tips = 2131758695;
    public static final int search_menu_title = 2131758696;
    public static final int search_module_clean_history_record = 2131758697;
    public static final int search_module_history_record;
    public static final int second_ip = 2131758699;
    public static final int secondary;
    public static final int secondary_atp_fualt = 2131758701;
    public static final int secondary_atp_restored = 2131758702;
    public static final int select_country_tip = 2131758703;
    public static final int send_alarm_fail;
    public static final int send_alarm_success;
    public static final int send_valid_code = 2131758706;
    public static final int sensitivity;
    public static final int sensor_fails = 2131758708;
    public static final int sensor_input_type = 2131758709;
    public static final int set_list_privacy;
    public static final int set_memory_playback_sure = 2131758711;
    public static final int set_memory_playback_tip = 2131758712;
    public static final int setareaconfig_failed;
    public static final int setcontactlist_failed;
    public static final int setcontactlist_success;
    public static final int setpgmconfig_failed;
    public static final int setting_capture_mode_1x = 2131758717;
    public static final int setting_capture_mode_3x = 2131758718;
    /**
     * Levels 0 to 4 have consecutive values from 2131758719 to 2131758723, so level n maps to
     * setting_denoise_level_denoise_0 + n only for n from 0 to 4. The _no entry follows at
     * 2131758724 because "no" sorts after the digits, not because it is a level 5.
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
     * These names sort as text, not by duration: 10S, 15S, 1M, 2M, 30S, 5M. Their values,
     * 2131758731 to 2131758736, follow that same text order. As a result, ordering the durations
     * by id puts 30 seconds after 2 minutes.
     */
    public static final int setting_push_time_10S = 2131758731;
    public static final int setting_push_time_15S = 2131758732;
    public static final int setting_push_time_1M = 2131758733;
    public static final int setting_push_time_2M = 2131758734;
    public static final int setting_push_time_30S = 2131758735;
    public static final int setting_push_time_5M = 2131758736;
    public static final int setting_step_5_recommend = 2131758737;
    public static final int setting_system_message = 2131758738;
    public static final int setzoneconfig_failed;
    public static final int share_base_per = 2131758740;
    public static final int share_check = 2131758741;
    public static final int share_failed;
    public static final int share_high_per = 2131758743;
    public static final int share_no_account_tip = 2131758744;
    public static final int share_notification = 2131758745;
    public static final int share_or_deposit = 2131758746;
    public static final int share_permission = 2131758747;
    public static final int share_repeat = 2131758748;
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
    public static final int share_tip_upgrade;
    public static final int share_to_company_end_time_no;
    public static final int share_to_company_submit;
    public static final int share_to_companys = 2131758762;
    public static final int share_to_other_company;
    public static final int share_to_other_user = 2131758764;
    public static final int show_device_list = 2131758765;
    public static final int sia_protocol;
    public static final int similarity = 2131758767;
    public static final int single_channel_detector;
    public static final int single_check_tv_time;
    public static final int single_check_tv_time_second;
    public static final int single_check_tv_tip_2;
    public static final int single_emergency_button;
    public static final int single_intensity = 2131758773;
    public static final int single_intensity_check;
    public static final int single_intensity_check_tip1;
    public static final int single_intensity_checking_tip1;
    public static final int single_strength_check_tv_tip_2;
    public static final int siren_off = 2131758778;
    public static final int siren_on = 2131758779;
    public static final int slip_test = 2131758780;
    public static final int slip_test_tip = 2131758781;
    public static final int smart_detection;
    /**
     * The spelling faild in the two config entries below is part of the field names. Callers must
     * use it exactly as written.
     */
    public static final int smartconfig_config_success = 2131758783;
    public static final int smartconfig_hint_ssid_pad = 2131758784;
    public static final int smartconfig_msg_audio_tip = 2131758785;
    public static final int smartconfig_msg_config_faild = 2131758786;
    public static final int smartconfig_msg_config_faild_detail = 2131758787;
    public static final int smartconfig_msg_no_wifi;
    public static final int smartconfig_msg_tips = 2131758789;
    public static final int smartconfig_next;
    public static final int smartconfig_restart = 2131758791;
    public static final int smartconfig_retry;
    public static final int smartconfig_ssid = 2131758793;
    public static final int smartconfig_step1;
    public static final int smartconfig_step1_text = 2131758795;
    public static final int smartconfig_step2 = 2131758796;
    public static final int smartconfig_step2_text = 2131758797;
    public static final int smartconfig_step3;
    public static final int smartconfig_step3_text = 2131758799;
    public static final int smartconfig_title = 2131758800;
    public static final int smd_enable_failed = 2131758801;
    public static final int smd_mutual_exclusion = 2131758802;
    public static final int smoke_sensitivity_setting = 2131758803;
    public static final int sms_test_failed;
    public static final int sms_test_success;
    public static final int softap_exit_tips = 2131758806;
    public static final int software_version = 2131758807;
    public static final int solar_alarm_low_battery = 2131758808;
    public static final int solar_alarm_nattery_sufficiently_charged = 2131758809;
    public static final int solar_cdzt = 2131758810;
    public static final int solar_controller_offline;
    public static final int solar_detail_btn_ss = 2131758812;
    public static final int solar_detail_btn_tj = 2131758813;
    public static final int solar_dqfdgl = 2131758814;
    public static final int solar_drzddy = 2131758815;
    public static final int solar_drzgdl = 2131758816;
    public static final int solar_drzgdy = 2131758817;
    public static final int solar_electricity = 2131758818;
    public static final int solar_fdl_chart_title = 2131758819;
    public static final int solar_fz = 2131758820;
    public static final int solar_getdata_error;
    public static final int solar_gl = 2131758822;
    public static final int solar_gzzt = 2131758823;
    public static final int solar_id_label = 2131758824;
    public static final int solar_jrzfdl = 2131758825;
    public static final int solar_kzq = 2131758826;
    public static final int solar_list_empty_list = 2131758827;
    public static final int solar_list_title;
    public static final int solar_other_parameters = 2131758829;
    public static final int solar_realtime = 2131758830;
    public static final int solar_ssfdl = 2131758831;
    public static final int solar_ssydl = 2131758832;
    public static final int solar_statistic = 2131758833;
    public static final int solar_this_month;
    public static final int solar_this_year;
    public static final int solar_today;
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
    public static final int sos_alarm;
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
     * The footer and header sets share seven state names, failed through release, in the same
     * order. Each header value is the matching footer value plus 7: for example, srl_footer_failed
     * is 2131758862 and srl_header_failed is 2131758869. The header set also has secondary and
     * update, at 2131758875 and 2131758876, which have no footer counterpart. Pairing by that
     * offset therefore works only for the seven shared names.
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
    /**
     * These two header entries sort after release, so the seven shared footer and header states
     * keep their +7 pairing only while no new name sorts between them.
     */
    public static final int srl_header_secondary = 2131758875;
    public static final int srl_header_update = 2131758876;
    public static final int start_check;
    public static final int start_default_view = 2131758878;
    public static final int start_default_view_tip = 2131758879;
    public static final int start_pair_failed = 2131758880;
    public static final int status_bar_notification_info_overflow = 2131758881;
    public static final int stereo_behavior_analysis = 2131758882;
    public static final int stop_check;
    public static final int storage_abnormal = 2131758884;
    public static final int storage_empty = 2131758885;
    public static final int storage_normal = 2131758886;
    public static final int storage_reboot = 2131758887;
    public static final int stream_hd = 2131758888;
    public static final int stream_sd = 2131758889;
    public static final int stress_alarm = 2131758890;
    public static final int sub_system_all;
    public static final int subnet_mask = 2131758892;
    public static final int subnet_mask_not_null;
    public static final int subnet_mask_not_right;
    public static final int subscribe_channel;
    public static final int subscribe_clear;
    public static final int subscribe_device;
    public static final int subscribe_manager;
    public static final int subscribe_manager_tips;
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
    public static final int system_integrity_check_off_tip;
    public static final int system_integrity_check_on_tip = 2131758924;
    public static final int system_integrity_check_on_tip_new;
    public static final int system_msg_name = 2131758926;
    public static final int system_state_check = 2131758927;
    public static final int tab_camera = 2131758928;
    public static final int tab_pcm;
    public static final int take_photo = 2131758930;
    /**
     * The three talk-end states are consecutive, from 2131758931 to 2131758933. A suffix n maps to
     * talk_end_state1 + (n - 1) only for n from 1 to 3.
     */
    public static final int talk_end_state1 = 2131758931;
    public static final int talk_end_state2 = 2131758932;
    public static final int talk_end_state3 = 2131758933;
    public static final int talk_session_existed = 2131758934;
    public static final int talking_tip;
    public static final int tamper_status = 2131758936;
    public static final int target_ip = 2131758937;
    public static final int tcp_port = 2131758938;
    public static final int temp_alarm;
    public static final int temp_high_centigrade = 2131758940;
    public static final int temp_limlt_tip = 2131758941;
    public static final int temp_lower_centigrade = 2131758942;
    public static final int temper_over_high;
    public static final int temper_over_high_alone;
    public static final int temper_type_high = 2131758945;
    public static final int temper_type_low = 2131758946;
    public static final int temperature = 2131758947;
    /**
     * Three names share the temperature prefix: temperature, temperature_c and temperature_rh, at
     * 2131758947 to 2131758949. Each is a distinct string, so choosing the bare name gives
     * different text from the suffixed ones.
     */
    public static final int temperature_c = 2131758948;
    public static final int temperature_rh = 2131758949;
    /**
     * The uppercase C in terms_Conditions is part of the field name, and it does not change the
     * sort position here, because the names differ earlier, at "terms" versus "test".
     */
    public static final int terms_Conditions = 2131758950;
    public static final int test_mode = 2131758951;
    public static final int test_mode_over;
    public static final int test_mode_start;
    public static final int text_5_minute_error = 2131758954;
    public static final int text_account_relate = 2131758955;
    public static final int text_add_card_tips = 2131758956;
    public static final int text_add_device_key;
    public static final int text_add_device_key_scan_tips;
    public static final int text_add_member_owner = 2131758959;
    public static final int text_add_new_member = 2131758960;
    public static final int text_add_new_member_tip = 2131758961;
    public static final int text_all_area_arm = 2131758962;
    public static final int text_all_area_disarm = 2131758963;
    public static final int text_arc_add_new_user;
    public static final int text_arc_add_new_user_holding_code = 2131758965;
}
