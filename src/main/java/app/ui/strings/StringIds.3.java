package app.ui.strings;

/**
 * String resource IDs for device add, arc, device function, device manager and device module entries.
 */
public final class StringIds {

    // #region device
    public static final int device_add_way_tips = 2131756380;
    /**
     * A static final int with a constant initializer is a compile-time constant, so javac copies
     * the number into every class that reads it. A changed value reaches a caller only when that
     * caller is recompiled against this file.
     */
    public static final int device_add_wifi_tip = 2131756381;
    /**
     * The four arc tips run consecutively from 2131756382 to 2131756385, so their numeric order
     * follows the suffix order 1 to 4.
     */
    public static final int device_add_wired_arc_tip1 = 2131756382;
    public static final int device_add_wired_arc_tip2 = 2131756383;
    public static final int device_add_wired_arc_tip3 = 2131756384;
    public static final int device_add_wired_arc_tip4 = 2131756385;
    public static final int device_add_wired_pad_step2_tip = 2131756386;
    public static final int device_add_wired_step1_tip = 2131756387;
    public static final int device_add_wired_step1_tip2 = 2131756388;
    /**
     * device_add_wired_step2_error (2131756389) is its own entry. It is not the same value as
     * device_add_wired_step2_error1 (2131756390) or device_add_wired_step2_error2 (2131756391), so
     * callers must pick the exact one.
     */
    public static final int device_add_wired_step2_error = 2131756389;
    public static final int device_add_wired_step2_error1 = 2131756390;
    public static final int device_add_wired_step2_error2 = 2131756391;
    public static final int device_add_wired_step2_tip = 2131756392;
    public static final int device_alarm_type_header_motion = 2131756393;
    public static final int device_appeal_unbind_tip = 2131756394;
    public static final int device_arc_accessory = 2131756395;
    public static final int device_arc_add_fitting = 2131756396;
    public static final int device_arc_area_detail_move;
    public static final int device_arc_area_name;
    public static final int device_arc_area_setting;
    /**
     * Each value with an initializer is one more than the one above it: 2131756396, 2131756400,
     * 2131756401, 2131756402. Equal values never occur, so these constants can sit together as
     * case labels in one switch.
     */
    public static final int device_arc_battery_capacity = 2131756400;
    public static final int device_arc_gsm_linked_status = 2131756401;
    public static final int device_arc_gsm_signal_strength = 2131756402;
    public static final int device_arc_lte_linked_status;
    public static final int device_arc_lte_signal_strength;
    public static final int device_arc_main_power_status = 2131756405;
    public static final int device_arc_network_cable_linked_status = 2131756406;
    public static final int device_arc_program_version = 2131756407;
    public static final int device_arc_sim_card_status = 2131756408;
    public static final int device_arc_tamper_status = 2131756409;
    public static final int device_arc_wifi_linked_status = 2131756410;
    public static final int device_arc_wifi_signal_strength = 2131756411;
    public static final int device_auto_check = 2131756412;
    public static final int device_auto_check_tag1 = 2131756413;
    public static final int device_auto_check_tag2 = 2131756414;
    public static final int device_awake_config = 2131756415;
    public static final int device_battery = 2131756416;
    public static final int device_bind;
    /**
     * The name is spelled device_bind_linmit as declared here. Every reference has to use that
     * exact spelling.
     */
    public static final int device_bind_linmit = 2131756418;
    public static final int device_brow_days = 2131756419;
    public static final int device_brow_period = 2131756420;
    public static final int device_button_update_tip = 2131756421;
    public static final int device_buy_evidence = 2131756422;
    public static final int device_buy_evidence_tips = 2131756423;
    public static final int device_cloud_access = 2131756424;
    public static final int device_cloud_access_easyviewer = 2131756425;
    public static final int device_cloud_access_easyviewer_tag = 2131756426;
    public static final int device_cloud_access_fail = 2131756427;
    public static final int device_cloud_access_tag = 2131756428;
    public static final int device_cloud_update = 2131756429;
    public static final int device_compatible_ok = 2131756430;
    public static final int device_compatible_upgrade = 2131756431;
    public static final int device_compatible_upgrade_later = 2131756432;
    public static final int device_compatible_upgrade_now = 2131756433;
    public static final int device_compatible_upgrade_program = 2131756434;
    public static final int device_configed = 2131756435;
    public static final int device_confirm_new_psd = 2131756436;
    public static final int device_connect_net_success = 2131756437;
    public static final int device_connection_type = 2131756438;
    public static final int device_cover_img = 2131756439;
    public static final int device_cover_need_sn = 2131756440;
    public static final int device_delete_push_cancel;
    public static final int device_deposit_code = 2131756442;
    public static final int device_detail;
    public static final int device_detail_custom_response;
    public static final int device_detail_default_response = 2131756445;
    public static final int device_detail_linkage_video = 2131756446;
    public static final int device_detail_online_status = 2131756447;
    public static final int device_detail_online_status_online;
    public static final int device_detail_online_status_outline;
    /**
     * The id order does not match strength order. middle is 2131756450, strong is 2131756452 and
     * weak is 2131756455, so comparing these ints cannot rank password strength.
     */
    public static final int device_force_change_pwd_middle = 2131756450;
    public static final int device_force_change_pwd_save;
    public static final int device_force_change_pwd_strong = 2131756452;
    public static final int device_force_change_pwd_tips = 2131756453;
    public static final int device_force_change_pwd_title;
    public static final int device_force_change_pwd_weak = 2131756455;
    public static final int device_function_about_device = 2131756456;
    public static final int device_function_about_ring_cancel = 2131756457;
    public static final int device_function_about_ring_cancel_tips;
    public static final int device_function_about_ringtone;
    public static final int device_function_about_vto;
    public static final int device_function_add_about_ring = 2131756461;
    public static final int device_function_add_share_hint;
    public static final int device_function_add_share_max;
    public static final int device_function_add_share_not_to_self;
    public static final int device_function_add_share_tips;
    public static final int device_function_add_shared_account;
    public static final int device_function_alarm_config_detail = 2131756467;
    public static final int device_function_alarm_set;
    public static final int device_function_alarm_volume;
    public static final int device_function_area_setting = 2131756470;
    public static final int device_function_awake_setting;
    public static final int device_function_awake_setting_time_interval;
    public static final int device_function_awake_setting_time_interval_tip = 2131756473;
    public static final int device_function_awake_setting_time_quantum;
    public static final int device_function_awake_setting_time_quantum_tip = 2131756475;
    public static final int device_function_awake_up_tip;
    public static final int device_function_back_tips;
    public static final int device_function_bell_setting;
    public static final int device_function_brightness;
    public static final int device_function_cancel_share_tips;
    public static final int device_function_choose_mode;
    public static final int device_function_color_temp = 2131756482;
    public static final int device_function_common_load_fail;
    public static final int device_function_control_failed;
    public static final int device_function_device_set = 2131756485;
    public static final int device_function_dusk_to_dawn;
    public static final int device_function_dusk_to_dawn_mode_tip;
    public static final int device_function_edit;
    public static final int device_function_edit_save_and_login;
    public static final int device_function_enable;
    public static final int device_function_event_mode;
    public static final int device_function_event_mode_tip;
    public static final int device_function_floodlight_brightness_setting = 2131756493;
    public static final int device_function_getpirdata_fail;
    public static final int device_function_intercom_volume;
    public static final int device_function_keyboard_lock;
    public static final int device_function_keyboard_lock_number;
    public static final int device_function_keyboard_lock_number_tip;
    public static final int device_function_keyboard_lock_text = 2131756499;
    public static final int device_function_keyboard_lock_time;
    public static final int device_function_keyboard_lock_time_tip;
    public static final int device_function_keyboard_lock_tip = 2131756502;
    public static final int device_function_light_duration;
    public static final int device_function_light_time = 2131756504;
    public static final int device_function_manual;
    /**
     * device_function_manual_mode_tip (2131756506) and device_function_manual_mode_tip2
     * (2131756507) are separate texts that differ by one. Neither stands in for the other.
     */
    public static final int device_function_manual_mode_tip = 2131756506;
    public static final int device_function_manual_mode_tip2 = 2131756507;
    public static final int device_function_manual_mode_tip_new;
    public static final int device_function_motion_activation;
    public static final int device_function_motion_activation_mode_tip = 2131756510;
    public static final int device_function_motion_area;
    public static final int device_function_motion_setting = 2131756512;
    public static final int device_function_normal_set = 2131756513;
    public static final int device_function_open_door_record;
    public static final int device_function_open_door_record_no;
    public static final int device_function_other = 2131756516;
    public static final int device_function_pir_all_close_tip;
    public static final int device_function_pir_mode;
    public static final int device_function_pir_mode_tip;
    public static final int device_function_pir_setting;
    public static final int device_function_play_set = 2131756521;
    public static final int device_function_ring_add_ring = 2131756522;
    public static final int device_function_ring_add_ring2 = 2131756523;
    public static final int device_function_ring_sound_config;
    public static final int device_function_ring_sound_config_tips;
    public static final int device_function_ring_volume_config_high;
    public static final int device_function_ring_volume_config_low;
    public static final int device_function_ring_volume_config_middle;
    public static final int device_function_ring_volume_config_silent = 2131756529;
    public static final int device_function_schedule_mode;
    public static final int device_function_schedule_mode_tip1 = 2131756531;
    public static final int device_function_schedule_mode_tip_new;
    public static final int device_function_sd_manager = 2131756533;
    public static final int device_function_searchlight_setting;
    public static final int device_function_setmode_fail;
    public static final int device_function_setmode_success;
    public static final int device_function_setpirdata_success;
    public static final int device_function_settime_fail;
    public static final int device_function_settime_success;
    public static final int device_function_share;
    public static final int device_function_share_add = 2131756541;
    public static final int device_function_share_be_shared;
    public static final int device_function_share_cancel_error;
    public static final int device_function_share_cancel_success;
    public static final int device_function_share_error = 2131756545;
    public static final int device_function_share_has_share;
    public static final int device_function_share_list_fail;
    public static final int device_function_share_max = 2131756548;
    public static final int device_function_share_no_user = 2131756549;
    public static final int device_function_share_success;
    public static final int device_function_share_user_not_exist = 2131756551;
    public static final int device_function_shared_user;
    public static final int device_function_siren_ring_save_fail;
    public static final int device_function_siren_ring_save_success;
    public static final int device_function_siren_sound_setting = 2131756555;
    public static final int device_function_siren_switch_setfail;
    public static final int device_function_siren_switch_setting = 2131756557;
    public static final int device_function_siren_switch_tag;
    public static final int device_function_stall_value;
    public static final int device_function_temp_cold;
    public static final int device_function_temp_warm;
    public static final int device_function_update_share_tips;
    public static final int device_function_upgrade_has_new;
    public static final int device_function_upgrade_no_new;
    public static final int device_function_volume;
    public static final int device_function_whitelight_setting;
    public static final int device_function_whitelight_switch_setfail;
    public static final int device_function_whitelight_switch_setting = 2131756568;
    public static final int device_function_whitelight_value_setting;
    public static final int device_function_xvr_protect = 2131756570;
    /**
     * The two "new" variants of xvr_protect are separate entries (2131756571 and 2131756572) next
     * to the plain one (2131756570). Swapping one name for another changes which text is shown.
     */
    public static final int device_function_xvr_protect_new = 2131756571;
    public static final int device_function_xvr_protect_new2 = 2131756572;
    public static final int device_hot_pwd_tips = 2131756573;
    public static final int device_id = 2131756574;
    public static final int device_import_list_pwd_tips = 2131756575;
    public static final int device_in_black_list = 2131756576;
    public static final int device_init_china_tips = 2131756577;
    public static final int device_init_device_model = 2131756578;
    public static final int device_init_email = 2131756579;
    public static final int device_init_failed;
    public static final int device_init_failed_by_ap_disconnect = 2131756581;
    public static final int device_init_initializing = 2131756582;
    public static final int device_init_not_init = 2131756583;
    /**
     * device_init_password_hint and device_init_password_hint2 are consecutive ids, 2131756584 and
     * 2131756585.
     */
    public static final int device_init_password_hint = 2131756584;
    public static final int device_init_password_hint2 = 2131756585;
    public static final int device_init_phone = 2131756586;
    public static final int device_init_search_failed = 2131756587;
    public static final int device_init_searching = 2131756588;
    public static final int device_init_sn = 2131756589;
    public static final int device_init_succeed;
    public static final int device_item_other_share = 2131756591;
    public static final int device_keep_live_time = 2131756592;
    public static final int device_limit;
    public static final int device_logcat;
    public static final int device_manager_alarm_message_warn = 2131756595;
    public static final int device_manager_confirm_stop_synchronize;
    public static final int device_manager_continue_synchronize;
    public static final int device_manager_device_ring_name_is_null;
    public static final int device_manager_electronic_chime;
    public static final int device_manager_encryption_nvr_tip = 2131756600;
    public static final int device_manager_encryption_risk_tip_content;
    public static final int device_manager_export_device_pwd_set;
    public static final int device_manager_export_device_tips;
    public static final int device_manager_format_fail;
    public static final int device_manager_linkage_one_chime = 2131756605;
    public static final int device_manager_list_navigation = 2131756606;
    public static final int device_manager_mechanical_chime;
    public static final int device_manager_no_about_doorbell = 2131756608;
    public static final int device_manager_no_ring_tone = 2131756609;
    public static final int device_manager_notifications = 2131756610;
    public static final int device_manager_offline_forbid_linkage = 2131756611;
    public static final int device_manager_online_add_type = 2131756612;
    public static final int device_manager_quick_response_is_limit;
    public static final int device_manager_record_reply_tip1;
    public static final int device_manager_record_ring_tip1;
    public static final int device_manager_record_ring_tip2 = 2131756616;
    public static final int device_manager_relate_third_party_chime = 2131756617;
    public static final int device_manager_ring_is_limit;
    public static final int device_manager_ring_name;
    public static final int device_manager_ring_record_again;
    public static final int device_manager_ring_record_custom;
    public static final int device_manager_sensitive_current = 2131756622;
    public static final int device_manager_stop_synchronize;
    public static final int device_manager_synchronize = 2131756624;
    public static final int device_manager_synchronize_progress;
    public static final int device_manager_synchronize_result;
    public static final int device_manager_whitelightvalue_current = 2131756627;
    public static final int device_matching = 2131756628;
    public static final int device_mode_switch_label = 2131756629;
    public static final int device_model = 2131756630;
    public static final int device_modify_password_rule_no_sn = 2131756631;
    public static final int device_module_add_about_bell;
    public static final int device_module_add_about_sound = 2131756633;
    public static final int device_module_add_tips;
    public static final int device_module_alarm_area_title;
    public static final int device_module_arc_deposit_ever_permission;
    public static final int device_module_arc_select_one_room;
    public static final int device_module_awake_device;
    public static final int device_module_awake_device_fail = 2131756639;
    public static final int device_module_awake_device_sleeping;
    public static final int device_module_awake_device_success = 2131756641;
    public static final int device_module_awake_time_add_schedule = 2131756642;
    public static final int device_module_awake_time_everyday;
    public static final int device_module_awake_time_from_to_end = 2131756644;
    public static final int device_module_awake_time_interval_day;
    public static final int device_module_awake_time_interval_night;
    public static final int device_module_awake_time_quantum_save_tip;
    public static final int device_module_awake_time_quantum_set;
    public static final int device_module_awake_time_schedule = 2131756649;
    public static final int device_module_awake_time_weekday;
    public static final int device_module_awake_time_weekend;
    public static final int device_module_change_device_password_sc_tip = 2131756652;
    public static final int device_module_close = 2131756653;
    public static final int device_module_common_ignore;
    /**
     * Only the name carries "hour". The int 2131756655 holds no unit or quantity.
     */
    public static final int device_module_common_title_hour = 2131756655;
    public static final int device_module_custom_video_encryption;
    public static final int device_module_custom_video_encryption_tips = 2131756657;
    public static final int device_module_device_access_channel_num = 2131756658;
    public static final int device_module_device_add_type = 2131756659;
    public static final int device_module_device_alarm_operation = 2131756660;
    public static final int device_module_device_alarm_operation_tips = 2131756661;
    public static final int device_module_device_arc_deposit_receive_msg = 2131756662;
    public static final int device_module_device_can_access_channel_num = 2131756663;
    public static final int device_module_device_card_input_pwd_tip = 2131756664;
    public static final int device_module_device_card_pwd_rule_tip = 2131756665;
    public static final int device_module_device_channel;
    public static final int device_module_device_deposit_support_company = 2131756667;
    public static final int device_module_device_deposit_time;
    /**
     * This is the filter-all entry of the device_module prefix. The device_mudule_dvice_filter_*
     * group further down is a separate set with its own values.
     */
    public static final int device_module_device_filter_all = 2131756669;
    public static final int device_module_device_health_diagnosis = 2131756670;
    public static final int device_module_device_health_diagnosis_tips = 2131756671;
    public static final int device_module_device_name = 2131756672;
    public static final int device_module_device_pwd = 2131756673;
    public static final int device_module_device_scan_qr;
    public static final int device_module_device_scan_sn_qr = 2131756675;
    public static final int device_module_door_access_get_temp_password_fail;
    public static final int device_module_door_access_password_expire = 2131756677;
    public static final int device_module_door_access_recreate_password = 2131756678;
    public static final int device_module_door_access_select_end_time;
    public static final int device_module_door_access_select_start_time;
    public static final int device_module_door_access_set_temp_password_fail;
    public static final int device_module_door_access_temp_password_time_interval_max_tip;
    public static final int device_module_door_access_temp_password_time_interval_mim_tip;
    public static final int device_module_door_access_temporary_password;
    public static final int device_module_door_access_temporary_password_tip = 2131756685;
    public static final int device_module_door_always_close;
    public static final int device_module_door_always_open;
    public static final int device_module_door_normal;
    public static final int device_module_door_open;
    public static final int device_module_ds_close;
    public static final int device_module_ds_expand;
    public static final int device_module_fill_light_config;
    public static final int device_module_function_alarm_out_tips = 2131756693;
    public static final int device_module_function_deposit_tips = 2131756694;
    public static final int device_module_function_share_tips = 2131756695;
    public static final int device_module_i_know;
    public static final int device_module_input_password_title;
    public static final int device_module_input_password_title_hint;
    public static final int device_module_link_channel;
    public static final int device_module_linkage_chime_box = 2131756700;
    public static final int device_module_linkage_ringtone = 2131756701;
    public static final int device_module_list_refresh_tip;
    public static final int device_module_load_more = 2131756703;
    public static final int device_module_local_device_cancel_push_alarm_tip;
    public static final int device_module_modify_deposit_service = 2131756705;
    public static final int device_module_msg_notification = 2131756706;
    public static final int device_module_mtu_of_device = 2131756707;
    public static final int device_module_mtu_of_phone = 2131756708;
    public static final int device_module_mtu_set_tip = 2131756709;
    public static final int device_module_mtu_title;
    public static final int device_module_no_access_control_device;
    public static final int device_module_no_bell = 2131756712;
    public static final int device_module_no_device_tip = 2131756713;
    public static final int device_module_no_device_tip_lead;
    public static final int device_module_no_search_device_tip;
    public static final int device_module_open;
    public static final int device_module_pgm_title_name = 2131756717;
    public static final int device_module_preview = 2131756718;
    public static final int device_module_preview_config = 2131756719;
    public static final int device_module_ringtone = 2131756720;
    public static final int device_module_save_alarm_sound_tip;
    public static final int device_module_select_all;
    public static final int device_module_select_date_time;
    public static final int device_module_set_awake_time_quantum_tip;
    public static final int device_module_setting_connecting_wifi = 2131756725;
    public static final int device_module_setting_current_wifi = 2131756726;
    public static final int device_module_setting_device_offline = 2131756727;
    public static final int device_module_setting_get_wifi_empty = 2131756728;
    public static final int device_module_setting_join_wifi;
    public static final int device_module_setting_phone_no_wifi = 2131756730;
    public static final int device_module_setting_select_wifi_add = 2131756731;
    public static final int device_module_start_telrilor = 2131756732;
    public static final int device_module_stream_config;
    public static final int device_module_stream_playback;
    public static final int device_module_stream_preview;
    public static final int device_module_time_pick_end_date = 2131756736;
    public static final int device_module_time_pick_start_date = 2131756737;
    public static final int device_module_time_pick_start_date_tips;
    public static final int device_module_time_zone_tip = 2131756739;
    public static final int device_module_unselect_all;
    public static final int device_module_video_frame_rate;
    /**
     * The 25 and 30 appear only in the names. The ids 2131756742 and 2131756743 differ by one and
     * carry no frame rate, so a rate must never be derived from the int.
     */
    public static final int device_module_video_frame_rate_25fps = 2131756742;
    public static final int device_module_video_frame_rate_30fps = 2131756743;
    public static final int device_module_video_frame_rate_tip = 2131756744;
    public static final int device_module_vth_call = 2131756745;
    public static final int device_module_vth_custom_defence = 2131756746;
    public static final int device_module_vth_name;
    public static final int device_module_vth_sleeping_defence = 2131756748;
    public static final int device_module_web_asc_door;
    public static final int device_module_web_asc_door_no_tip = 2131756750;
    public static final int device_module_web_asc_door_num;
    public static final int device_module_web_asc_open_door = 2131756752;
    public static final int device_module_web_asc_open_door_record;
    public static final int device_moudle_clouddev_othershare;
    public static final int device_moudle_clouddev_prefiex;
    /**
     * The prefix device_mudule_dvice_ is spelled exactly as declared. These four filter ids run
     * from 2131756756 to 2131756759 in the order alarm, all, camera, door.
     */
    public static final int device_mudule_dvice_filter_alarm_type = 2131756756;
    public static final int device_mudule_dvice_filter_all_type = 2131756757;
    public static final int device_mudule_dvice_filter_camera_type = 2131756758;
    public static final int device_mudule_dvice_filter_door_type = 2131756759;
    public static final int device_name_exist = 2131756760;
    public static final int device_net_config_error_tips = 2131756761;
    public static final int device_not_config = 2131756762;
    public static final int device_operation = 2131756763;
    public static final int device_operation_tips = 2131756764;
    public static final int device_operation_tips2 = 2131756765;
    public static final int device_password_rule;
    /**
     * combine_1 and combine_2 are consecutive, 2131756767 and 2131756768.
     */
    public static final int device_password_rule_combine_1 = 2131756767;
    public static final int device_password_rule_combine_2 = 2131756768;
    public static final int device_password_rule_length;
    public static final int device_pwd_rule_admin = 2131756770;
    /**
     * These are text ids, not length limits. device_pwd_rule_max (2131756771) is numerically lower
     * than device_pwd_rule_min (2131756772), so the ints say nothing about the bounds they
     * describe.
     */
    public static final int device_pwd_rule_max = 2131756771;
    public static final int device_pwd_rule_min = 2131756772;
    public static final int device_pwd_rule_modify = 2131756773;
    /**
     * The colour in each name is only part of the name. The values 2131756774 to 2131756776 run in
     * alphabetical order (blue, red, yellow), so their order says nothing about strength.
     */
    public static final int device_pwd_strength_blue = 2131756774;
    public static final int device_pwd_strength_red = 2131756775;
    public static final int device_pwd_strength_yellow = 2131756776;
    public static final int device_record_save_tip = 2131756777;
    public static final int device_restart = 2131756778;
    public static final int device_restart_success;
    public static final int device_search_local = 2131756780;
    public static final int device_set_new_psd = 2131756781;
    public static final int device_setting_auto_tracking = 2131756782;
    public static final int device_setting_auto_tracking_tips = 2131756783;
    public static final int device_setting_wide_dynamic = 2131756784;
    public static final int device_setting_wide_dynamic_tips = 2131756785;
    public static final int device_setting_working_mode;
    public static final int device_settings_cloud_logcat_title;
    /**
     * The cloud upgrade ids are spread across the group, e.g. 2131756788 here, then 2131756790,
     * 2131756793 and 2131756796 to 2131756798. The step of one per declaration still holds between
     * neighbouring initialized lines.
     */
    public static final int device_settings_cloud_upgrade = 2131756788;
    public static final int device_settings_cloud_upgrade_complete;
    public static final int device_settings_cloud_upgrade_current_version = 2131756790;
    public static final int device_settings_cloud_upgrade_download;
    public static final int device_settings_cloud_upgrade_faild;
    public static final int device_settings_cloud_upgrade_get_state_error = 2131756793;
    public static final int device_settings_cloud_upgrade_hints;
    public static final int device_settings_cloud_upgrade_installing;
    public static final int device_settings_cloud_upgrade_latest_version = 2131756796;
    public static final int device_settings_cloud_upgrade_no_sup = 2131756797;
    public static final int device_settings_cloud_upgrade_no_update = 2131756798;
    public static final int device_settings_cloud_upgrade_no_version;
    public static final int device_settings_cloud_upgrade_success;
    public static final int device_settings_cloud_upgrade_title;
    public static final int device_settings_cloud_upgrade_upgrading;
    public static final int device_sn;
    public static final int device_sn_not_exist = 2131756804;
    public static final int device_soft_ap_config = 2131756805;
    public static final int device_soft_ap_config_net = 2131756806;
    public static final int device_soft_ap_current_wifi = 2131756807;
    public static final int device_soft_ap_exit_tips = 2131756808;
    public static final int device_soft_ap_go_wifi_config = 2131756809;
    public static final int device_soft_ap_init = 2131756810;
    /**
     * Step 1 has two entries, step1_instruction (2131756811) and step1_open_device_wifi
     * (2131756812), before step 2 (2131756813). Code walking the soft AP steps needs both step 1
     * ids.
     */
    public static final int device_soft_ap_step1_instruction = 2131756811;
    public static final int device_soft_ap_step1_open_device_wifi = 2131756812;
    /**
     * The name ends in _wfi as declared. This is the last id of the group, 2131756813. From the
     * first id, 2131756380, that is 433 steps across 434 declarations, exactly one step per
     * declaration.
     */
    public static final int device_soft_ap_step2_connect_device_wfi = 2131756813;
    // #endregion
}
