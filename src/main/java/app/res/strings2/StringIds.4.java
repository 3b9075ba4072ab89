package app.res.strings2;

/**
 * Integer resource identifiers for string entries covering device modules, door,
 * download, emap, face and gateway text.
 */
public final class StringIds {
    /**
     * Every value set here is a compile-time constant, so any class that reads it gets the number
     * copied in when that class is compiled. After changing a value, recompile every user, or it
     * keeps the old number. Being constants, these values can also serve as case labels in a
     * switch over an id.
     */
    public final static int device_module_mtu_set_tip = 2131756709;

    public final static int device_module_mtu_title = 2131756710;

    public final static int device_module_no_access_control_device = 2131756711;

    public final static int device_module_no_bell = 2131756712;

    public final static int device_module_no_device_tip = 2131756713;

    public final static int device_module_no_device_tip_lead = 2131756714;

    public final static int device_module_no_search_device_tip = 2131756715;

    public final static int device_module_open = 2131756716;

    public final static int device_module_pgm_title_name = 2131756717;

    public final static int device_module_preview = 2131756718;

    public final static int device_module_preview_config = 2131756719;

    public final static int device_module_ringtone = 2131756720;

    public final static int device_module_save_alarm_sound_tip = 2131756721;

    public final static int device_module_select_all = 2131756722;

    public final static int device_module_select_date_time = 2131756723;

    public final static int device_module_set_awake_time_quantum_tip = 2131756724;

    public final static int device_module_setting_connecting_wifi = 2131756725;

    public final static int device_module_setting_current_wifi = 2131756726;

    public final static int device_module_setting_device_offline = 2131756727;

    public final static int device_module_setting_get_wifi_empty = 2131756728;

    public final static int device_module_setting_join_wifi = 2131756729;

    public final static int device_module_setting_phone_no_wifi = 2131756730;

    public final static int device_module_setting_select_wifi_add = 2131756731;

    public final static int device_module_start_telrilor = 2131756732;

    public final static int device_module_stream_config = 2131756733;

    public final static int device_module_stream_playback = 2131756734;

    public final static int device_module_stream_preview = 2131756735;

    public final static int device_module_time_pick_end_date = 2131756736;

    public final static int device_module_time_pick_start_date = 2131756737;

    public final static int device_module_time_pick_start_date_tips = 2131756738;

    public final static int device_module_time_zone_tip = 2131756739;

    public final static int device_module_unselect_all = 2131756740;

    public final static int device_module_video_frame_rate = 2131756741;

    public final static int device_module_video_frame_rate_25fps = 2131756742;

    public final static int device_module_video_frame_rate_30fps = 2131756743;

    public final static int device_module_video_frame_rate_tip = 2131756744;

    public final static int device_module_vth_call = 2131756745;

    public final static int device_module_vth_custom_defence;

    public final static int device_module_vth_name;

    public final static int device_module_vth_sleeping_defence;

    public final static int device_module_web_asc_door = 2131756749;

    public final static int device_module_web_asc_door_no_tip = 2131756750;

    public final static int device_module_web_asc_door_num = 2131756751;

    public final static int device_module_web_asc_open_door = 2131756752;

    public final static int device_module_web_asc_open_door_record = 2131756753;

    /**
     * Callers refer to each field by its exact name as written here. Renaming one, spelling
     * included, means changing every reference to it in the same step.
     */
    public final static int device_moudle_clouddev_othershare = 2131756754;

    public final static int device_moudle_clouddev_prefiex = 2131756755;

    public final static int device_mudule_dvice_filter_alarm_type = 2131756756;

    public final static int device_mudule_dvice_filter_all_type = 2131756757;

    public final static int device_mudule_dvice_filter_camera_type = 2131756758;

    public final static int device_mudule_dvice_filter_door_type = 2131756759;

    public final static int device_name_exist = 2131756760;

    public final static int device_net_config_error_tips = 2131756761;

    public final static int device_not_config = 2131756762;

    public final static int device_operation = 2131756763;

    public final static int device_operation_tips = 2131756764;

    public final static int device_operation_tips2 = 2131756765;

    public final static int device_password_rule = 2131756766;

    public final static int device_password_rule_combine_1 = 2131756767;

    public final static int device_password_rule_combine_2 = 2131756768;

    public final static int device_password_rule_length = 2131756769;

    public final static int device_pwd_rule_admin = 2131756770;

    public final static int device_pwd_rule_max = 2131756771;

    public final static int device_pwd_rule_min = 2131756772;

    public final static int device_pwd_rule_modify = 2131756773;

    public final static int device_pwd_strength_blue = 2131756774;

    public final static int device_pwd_strength_red = 2131756775;

    public final static int device_pwd_strength_yellow = 2131756776;

    public final static int device_record_save_tip;

    public final static int device_restart = 2131756778;

    public final static int device_restart_success = 2131756779;

    public final static int device_search_local = 2131756780;

    public final static int device_set_new_psd = 2131756781;

    public final static int device_setting_auto_tracking = 2131756782;

    public final static int device_setting_auto_tracking_tips = 2131756783;

    public final static int device_setting_wide_dynamic = 2131756784;

    public final static int device_setting_wide_dynamic_tips = 2131756785;

    public final static int device_setting_working_mode = 2131756786;

    public final static int device_settings_cloud_logcat_title = 2131756787;

    public final static int device_settings_cloud_upgrade = 2131756788;

    public final static int device_settings_cloud_upgrade_complete = 2131756789;

    public final static int device_settings_cloud_upgrade_current_version = 2131756790;

    public final static int device_settings_cloud_upgrade_download = 2131756791;

    public final static int device_settings_cloud_upgrade_faild = 2131756792;

    public final static int device_settings_cloud_upgrade_get_state_error = 2131756793;

    public final static int device_settings_cloud_upgrade_hints = 2131756794;

    public final static int device_settings_cloud_upgrade_installing = 2131756795;

    public final static int device_settings_cloud_upgrade_latest_version = 2131756796;

    public final static int device_settings_cloud_upgrade_no_sup = 2131756797;

    public final static int device_settings_cloud_upgrade_no_update = 2131756798;

    public final static int device_settings_cloud_upgrade_no_version = 2131756799;

    public final static int device_settings_cloud_upgrade_success = 2131756800;

    public final static int device_settings_cloud_upgrade_title = 2131756801;

    public final static int device_settings_cloud_upgrade_upgrading = 2131756802;

    public final static int device_sn = 2131756803;

    public final static int device_sn_not_exist = 2131756804;

    public final static int device_soft_ap_config = 2131756805;

    public final static int device_soft_ap_config_net = 2131756806;

    public final static int device_soft_ap_current_wifi = 2131756807;

    public final static int device_soft_ap_exit_tips = 2131756808;

    public final static int device_soft_ap_go_wifi_config = 2131756809;

    public final static int device_soft_ap_init = 2131756810;

    public final static int device_soft_ap_step1_instruction = 2131756811;

    public final static int device_soft_ap_step1_open_device_wifi = 2131756812;

    public final static int device_soft_ap_step2_connect_device_wfi = 2131756813;

    public final static int device_soft_ap_step2_connect_wifi_tips = 2131756814;

    public final static int device_soft_ap_step2_getinfo_failed = 2131756815;

    public final static int device_soft_ap_step2_no_wifi = 2131756816;

    public final static int device_soft_ap_step2_no_wifi_state = 2131756817;

    public final static int device_soft_ap_step3_device_info = 2131756818;

    public final static int device_soft_ap_step4_error_confirm1 = 2131756819;

    public final static int device_soft_ap_step4_error_confirm2 = 2131756820;

    public final static int device_soft_ap_step4_error_nowifi = 2131756821;

    public final static int device_soft_ap_step4_error_pwderror = 2131756822;

    public final static int device_soft_ap_step4_error_tryagain = 2131756823;

    public final static int device_soft_ap_step4_tips1 = 2131756824;

    public final static int device_soft_ap_step4_tips2 = 2131756825;

    public final static int device_soft_ap_step5_wifi_list_none = 2131756826;

    public final static int device_soft_ap_step5_wifi_list_select = 2131756827;

    public final static int device_soft_ap_step5_wifi_list_tips1 = 2131756828;

    public final static int device_soft_ap_step5_wifi_list_tips2 = 2131756829;

    public final static int device_soft_ap_step6_edit_ssid_name = 2131756830;

    public final static int device_soft_ap_step6_edit_ssid_network_pwd = 2131756831;

    public final static int device_soft_ap_step7_confirm_error_tips1 = 2131756832;

    public final static int device_soft_ap_step7_confirm_error_tips2 = 2131756833;

    public final static int device_soft_ap_step7_confirm_net_confirm = 2131756834;

    public final static int device_soft_ap_step7_confirm_net_readd = 2131756835;

    public final static int device_soft_ap_step7_confirm_net_tips = 2131756836;

    public final static int device_soft_ap_step7_confirm_net_yes = 2131756837;

    public final static int device_soft_ap_step8_device_name_null = 2131756838;

    public final static int device_soft_ap_wifi_connected_next = 2131756839;

    public final static int device_status_Uninitialized = 2131756840;

    public final static int device_status_crash = 2131756841;

    public final static int device_status_ip_abnormal = 2131756842;

    public final static int device_status_linkable = 2131756843;

    public final static int device_talk_close;

    public final static int device_talk_open;

    public final static int device_top = 2131756846;

    public final static int device_top_cancel = 2131756847;

    public final static int device_top_cancel_tip = 2131756848;

    public final static int device_top_tip = 2131756849;

    public final static int device_type_alarm_hub = 2131756850;

    public final static int device_type_alarm_main = 2131756851;

    public final static int device_type_asc = 2131756852;

    public final static int device_type_ball = 2131756853;

    public final static int device_type_c26 = 2131756854;

    public final static int device_type_door = 2131756855;

    public final static int device_type_door_access;

    public final static int device_type_dvr = 2131756857;

    public final static int device_type_f46 = 2131756858;

    public final static int device_type_floodlight = 2131756859;

    public final static int device_type_in_black_list = 2131756860;

    public final static int device_type_ivss = 2131756861;

    public final static int device_type_l26 = 2131756862;

    public final static int device_type_smoke = 2131756863;

    public final static int device_type_vth = 2131756864;

    public final static int device_type_wifi = 2131756865;

    public final static int device_type_wiless_camera = 2131756866;

    public final static int device_type_wired = 2131756867;

    public final static int device_type_wired_camera = 2131756868;

    public final static int device_type_wireless = 2131756869;

    public final static int device_type_xvr = 2131756870;

    public final static int device_upgrade_alreay_latest_version = 2131756871;

    public final static int device_volume = 2131756872;

    public final static int device_wifi_network = 2131756873;

    public final static int device_wired_connecttion_type = 2131756874;

    public final static int device_working_mode_awake = 2131756875;

    public final static int device_working_mode_config = 2131756876;

    public final static int device_working_mode_energy_conservation = 2131756877;

    public final static int device_working_mode_normal = 2131756878;

    public final static int deviec_add_failed_reason = 2131756879;

    public final static int dialog_add_or_not = 2131756880;

    public final static int dialog_keypad_upgrade_msg = 2131756881;

    public final static int dialog_keypad_upgrade_title = 2131756882;

    public final static int disarm_link = 2131756883;

    public final static int disarm_status_link = 2131756884;

    public final static int disarm_status_link_tip = 2131756885;

    public final static int disarmed_by = 2131756886;

    public final static int disarmed_by_schedule = 2131756887;

    public final static int disarmed_using = 2131756888;

    public final static int disk_format_storage = 2131756889;

    public final static int disk_storage_capacity = 2131756890;

    public final static int distribute_area = 2131756891;

    public final static int disturb_message_remind = 2131756892;

    public final static int disturb_message_remind_tip = 2131756893;

    public final static int disturb_time_settings = 2131756894;

    public final static int door_calling_title;

    public final static int door_cancel_prepush = 2131756896;

    public final static int door_chime = 2131756897;

    public final static int door_db_login_tips = 2131756898;

    public final static int door_db_tip_go_login = 2131756899;

    public final static int door_db_tips = 2131756900;

    public final static int door_device_other_connection_type = 2131756901;

    public final static int door_magnetism_chime_tip = 2131756902;

    public final static int door_open_makesure;

    public final static int door_paas_talk_pwd_error = 2131756904;

    public final static int door_quick_response = 2131756905;

    public final static int door_select_title = 2131756906;

    public final static int door_status = 2131756907;

    public final static int door_time_out = 2131756908;

    public final static int door_us_db_tips = 2131756909;

    public final static int double_button = 2131756910;

    public final static int double_press = 2131756911;

    public final static int download_image_error = 2131756912;

    public final static int download_tip = 2131756913;

    public final static int download_tip_go = 2131756914;

    public final static int download_to_album_success = 2131756915;

    public final static int download_update = 2131756916;

    public final static int drop_down_refresh = 2131756917;

    public final static int easyviewlite_download = 2131756918;

    public final static int easyviewlite_download_tips = 2131756919;

    public final static int edited_by_manager = 2131756920;

    public final static int emap_channel_notbind = 2131756921;

    public final static int emap_chn_already_bind = 2131756922;

    public final static int emap_image_invalid = 2131756923;

    public final static int emap_name = 2131756924;

    public final static int emap_save_failed = 2131756925;

    public final static int emap_save_success;

    public final static int emap_unnamed = 2131756927;

    public final static int emergency_test = 2131756928;

    public final static int enable_control_tip = 2131756929;

    public final static int enable_control_tip_alarmbell = 2131756930;

    public final static int enable_control_tip_remotecontrol_ledkeypad = 2131756931;

    public final static int enable_tip_value_close = 2131756932;

    public final static int enable_tip_value_exclude_dismantle = 2131756933;

    public final static int enable_tip_value_open = 2131756934;

    public final static int enable_value_close = 2131756935;

    public final static int enable_value_exclude_dismantle = 2131756936;

    public final static int enable_value_open = 2131756937;

    public final static int enabled = 2131756938;

    public final static int encrypt_str = 2131756939;

    public final static int enter_defence_45second_tip = 2131756940;

    public final static int enter_defence_tip1 = 2131756941;

    public final static int enter_defence_tip2 = 2131756942;

    public final static int enter_delayed_time = 2131756943;

    public final static int enter_exit_defence_sound = 2131756944;

    public final static int error = 2131756945;

    public final static int error_icon_content_description = 2131756946;

    public final static int error_ip_address = 2131756947;

    public final static int error_name_is_null = 2131756948;

    public final static int error_network_disconnect = 2131756949;

    public final static int evaluate_failed = 2131756950;

    public final static int exit_defence_tip1 = 2131756951;

    public final static int exit_defence_tip2 = 2131756952;

    public final static int exit_delayed_time = 2131756953;

    public final static int exposed_dropdown_menu_content_description = 2131756954;

    public final static int external_alarm_status = 2131756955;

    public final static int external_contact_closed = 2131756956;

    public final static int external_contact_is_open = 2131756957;

    public final static int external_detector = 2131756958;

    public final static int external_detector_access = 2131756959;

    public final static int external_lid_closed = 2131756960;

    public final static int external_lid_is_open = 2131756961;

    public final static int external_power_failure = 2131756962;

    public final static int external_power_restored = 2131756963;

    public final static int external_power_status = 2131756964;

    public final static int external_power_test = 2131756965;

    public final static int external_tamper = 2131756966;

    public final static int external_tamper_state = 2131756967;

    public final static int external_tamper_type = 2131756968;

    public final static int fab_transformation_scrim_behavior = 2131756969;

    public final static int fab_transformation_sheet_behavior = 2131756970;

    public final static int face_detail_more = 2131756971;

    public final static int face_detect_detail_ori_loss = 2131756972;

    public final static int face_result_beard = 2131756973;

    public final static int face_result_beard_have = 2131756974;

    public final static int face_result_beard_no = 2131756975;

    public final static int face_result_expression = 2131756976;

    public final static int face_result_expression_angry = 2131756977;

    public final static int face_result_expression_calm = 2131756978;

    public final static int face_result_expression_confused = 2131756979;

    public final static int face_result_expression_disgusted = 2131756980;

    public final static int face_result_expression_happy = 2131756981;

    public final static int face_result_expression_other = 2131756982;

    public final static int face_result_expression_sad = 2131756983;

    public final static int face_result_expression_scared = 2131756984;

    public final static int face_result_expression_smile = 2131756985;

    public final static int face_result_expression_surprised = 2131756986;

    public final static int face_result_glasses = 2131756987;

    public final static int face_result_has_glasses = 2131756988;

    public final static int face_result_masks = 2131756989;

    public final static int face_result_masks_have = 2131756990;

    public final static int face_result_masks_no = 2131756991;

    public final static int face_result_no_glasses = 2131756992;

    public final static int face_result_sex = 2131756993;

    public final static int face_result_sex_man = 2131756994;

    public final static int face_result_sex_woman = 2131756995;

    public final static int facedb_name = 2131756996;

    public final static int failed_reason_solve1 = 2131756997;

    public final static int failed_reason_solve2 = 2131756998;

    public final static int failed_reason_solve2_new = 2131756999;

    public final static int failed_reason_solve3 = 2131757000;

    public final static int failed_reason_tip1 = 2131757001;

    public final static int failed_reason_tip2 = 2131757002;

    public final static int failed_reason_tip3 = 2131757003;

    public final static int faq_text = 2131757004;

    public final static int fault_detection = 2131757005;

    public final static int fav_channel_success;

    public final static int fav_choose_channel = 2131757007;

    public final static int fav_choose_channel_tag = 2131757008;

    public final static int fav_choose_channel_tip = 2131757009;

    public final static int fav_delete_tips = 2131757010;

    public final static int fav_group_rename = 2131757011;

    public final static int fav_name = 2131757012;

    public final static int fav_no_device_tips = 2131757013;

    public final static int fav_save_max_camera = 2131757014;

    public final static int fav_select_all = 2131757015;

    public final static int fav_success;

    public final static int favorite_channel_maxnum = 2131757017;

    public final static int favorite_play = 2131757018;

    public final static int fcm_fallback_notification_channel_label = 2131757019;

    public final static int feedback_agree = 2131757020;

    public final static int feedback_contact = 2131757021;

    public final static int feedback_may = 2131757022;

    public final static int feedback_more_picture = 2131757023;

    public final static int feedback_must = 2131757024;

    public final static int feedback_opinion = 2131757025;

    public final static int feedback_upimg_tip = 2131757026;

    public final static int fgh_mask_bottom = 2131757027;

    public final static int fgh_mask_top_pull = 2131757028;

    public final static int fgh_mask_top_release = 2131757029;

    public final static int fgh_text_game_over = 2131757030;

    public final static int fgh_text_loading = 2131757031;

    public final static int fgh_text_loading_failed = 2131757032;

    public final static int fgh_text_loading_finish = 2131757033;

    public final static int file_video_title = 2131757034;

    public final static int fill_light_wheel_picker_tips = 2131757035;

    public final static int fire_alarm = 2131757036;

    public final static int fire_detected = 2131757037;

    public final static int first_ip = 2131757038;

    public final static int first_module_new_splash_guide_tips_one_1 = 2131757039;

    public final static int first_module_new_splash_guide_tips_one_2 = 2131757040;

    public final static int first_module_new_splash_guide_tips_one_3 = 2131757041;

    public final static int first_module_new_splash_guide_tips_second_1 = 2131757042;

    public final static int first_module_new_splash_guide_tips_second_2 = 2131757043;

    public final static int first_module_new_splash_guide_tips_second_3 = 2131757044;

    public final static int fish_eye_vr_tip = 2131757045;

    public final static int fisheye_end;

    public final static int fisheye_start;

    public final static int fix_device_function_motion_setting = 2131757048;

    public final static int follow_system = 2131757049;

    public final static int follow_system_tip = 2131757050;

    public final static int forbidden_heart_distance = 2131757051;

    public final static int force_arming = 2131757052;

    public final static int formate_disk = 2131757053;

    public final static int fri = 2131757054;

    public final static int fri_week = 2131757055;

    public final static int fun_E_MAP = 2131757056;

    public final static int fun_alarm_box = 2131757057;

    public final static int fun_alarm_box_manager = 2131757058;

    public final static int fun_alarm_manager = 2131757059;

    public final static int fun_alarm_out = 2131757060;

    public final static int fun_alarm_trigger_auto = 2131757061;

    public final static int fun_alarm_trigger_manual = 2131757062;

    public final static int fun_alarm_trigger_off = 2131757063;

    public final static int fun_cloud_storage = 2131757064;

    public final static int fun_commonly_used = 2131757065;

    public final static int fun_dev_manage = 2131757066;

    public final static int fun_device = 2131757067;

    public final static int fun_event_list = 2131757068;

    public final static int fun_favorite = 2131757069;

    public final static int fun_feedback = 2131757070;

    public final static int fun_gateway_info = 2131757071;

    public final static int fun_gateway_part_info = 2131757072;

    public final static int fun_general_setting = 2131757073;

    public final static int fun_help = 2131757074;

    public final static int fun_help_door = 2131757075;

    public final static int fun_home = 2131757076;

    public final static int fun_local_config = 2131757077;

    public final static int fun_local_files = 2131757078;

    public final static int fun_local_manager = 2131757079;

    public final static int fun_message_center = 2131757080;

    public final static int fun_more = 2131757081;

    public final static int fun_pic_playback;

    public final static int fun_playback = 2131757083;

    public final static int fun_preview;

    public final static int fun_push_config = 2131757085;

    public final static int fun_remote_config = 2131757086;

    public final static int fun_soundonly = 2131757087;

    public final static int fun_subscribe = 2131757088;

    public final static int function_alarm_sound_tips = 2131757089;

    public final static int function_defense_set_tips = 2131757090;

    public final static int function_delete_with_deposit1 = 2131757091;

    public final static int function_delete_with_deposit2 = 2131757092;

    public final static int function_notifi_tips = 2131757093;

    public final static int function_quick_responese_tips = 2131757094;

    public final static int function_sub_multi = 2131757095;

    public final static int function_sub_tips = 2131757096;

    public final static int gDMSSHD = 2131757097;

    public final static int gDMSSHDLite = 2131757098;

    public final static int gDMSSLite = 2131757099;

    public final static int gDMSSPlus = 2131757100;

    public final static int gas_detected = 2131757101;

    public final static int gas_leak_button_pressed = 2131757102;

    public final static int gate_area = 2131757103;

    public final static int gate_detector = 2131757104;

    public final static int gate_msg_area = 2131757105;

    public final static int gate_msg_from = 2131757106;

    public final static int gate_msg_time = 2131757107;

    public final static int gate_part_device_id = 2131757108;

    public final static int gate_set = 2131757109;

    public final static int gate_state = 2131757110;

    public final static int gatecontrol_detector = 2131757111;

    public final static int gatemagnetism_detector = 2131757112;

    public final static int gateoutwarning_detector = 2131757113;

    public final static int gatepir_detector = 2131757114;

    public final static int gatepircam_detector = 2131757115;

    public final static int gaterepeater_detector = 2131757116;

    public final static int gatewarning_detector = 2131757117;

    public final static int gateway_camera = 2131757118;

    public final static int gateway_fault_tip = 2131757119;

    public final static int gateway_intrusion_detection = 2131757120;

    public final static int gateway_not_null = 2131757121;

    public final static int gateway_panic_button_pressed_tip = 2131757122;

    /**
     * This is the last and highest value, 2131757123. That is 414 above the first (2131757123 -
     * 2131756709 = 414), so the run from 2131756709 to 2131757123 gives one number to each of the
     * 415 field positions in this list.
     */
    public final static int gateway_part_alarm = 2131757123;

}
