package app.res.strings;

/**
 * String resource identifiers, mostly push notification and remote
 * configuration labels.
 */
public final class StringIds {
    /**
     * Each field given a value here is a compile-time constant, so javac copies the number into
     * every class that reads it rather than looking it up at run time. After changing a value,
     * rebuild every class that uses the field, or those classes keep the old number. The values
     * start at 0x7f100e37 and rise by exactly one per declaration in the order shown, ending at
     * 0x7f100ffc. Every value is below Integer.MAX_VALUE (0x7fffffff), so each one is a positive
     * int and compares as a positive number.
     */
    public static final int pulse_duration = 0x7f100e37;

    /**
     * This value is one above the line before it: pulse_duration is 0x7f100e37 and this is
     * 0x7f100e38. No integer lies between two such neighbours, so a new field cannot take a value
     * between them without moving the values after it.
     */
    public static final int pulse_duration_time_tip = 0x7f100e38;

    public static final int pulses_number = 0x7f100e39;

    public static final int push_all_alarm;

    public static final int push_all_message = 0x7f100e3b;

    public static final int push_box_message = 0x7f100e3c;

    public static final int push_camera_message = 0x7f100e3d;

    public static final int push_cancel_face_fever_prompt = 0x7f100e3e;

    public static final int push_cancel_push;

    public static final int push_cancel_push_failed;

    public static final int push_center_account = 0x7f100e41;

    public static final int push_center_local = 0x7f100e42;

    public static final int push_center_subscribe = 0x7f100e43;

    public static final int push_channel_name = 0x7f100e44;

    public static final int push_check;

    public static final int push_check_tool = 0x7f100e46;

    public static final int push_chn_not_exist = 0x7f100e47;

    public static final int push_clear_message = 0x7f100e48;

    public static final int push_closed;

    public static final int push_config_tips = 0x7f100e4a;

    public static final int push_delete_push;

    public static final int push_detail;

    public static final int push_device_name = 0x7f100e4d;

    public static final int push_device_type = 0x7f100e4e;

    public static final int push_device_type_unknown = 0x7f100e4f;

    public static final int push_door_acecss_tips = 0x7f100e50;

    public static final int push_door_call;

    public static final int push_face;

    public static final int push_image_notover = 0x7f100e53;

    public static final int push_link_camera = 0x7f100e54;

    public static final int push_message_alarm_pir = 0x7f100e55;

    public static final int push_message_detail_title;

    public static final int push_message_time = 0x7f100e57;

    public static final int push_message_type = 0x7f100e58;

    public static final int push_msg_appear = 0x7f100e59;

    public static final int push_msg_cross = 0x7f100e5a;

    public static final int push_msg_disappear = 0x7f100e5b;

    public static final int push_msg_high_temperature = 0x7f100e5c;

    public static final int push_msg_low_temperature = 0x7f100e5d;

    public static final int push_msg_normal_temperature = 0x7f100e5e;

    public static final int push_no_data;

    public static final int push_no_record_open_preview = 0x7f100e60;

    public static final int push_other_alarm;

    public static final int push_period = 0x7f100e62;

    public static final int push_period_invalid = 0x7f100e63;

    public static final int push_push_failed;

    public static final int push_push_success;

    public static final int push_re_subscribe_wait = 0x7f100e66;

    public static final int push_refresh_prompt = 0x7f100e67;

    public static final int push_smoke_dev_remove = 0x7f100e68;

    public static final int push_smoke_exit_occupied = 0x7f100e69;

    public static final int push_smoke_fire_control_offline_fault = 0x7f100e6a;

    public static final int push_smoke_fire_ext_check_fault = 0x7f100e6b;

    public static final int push_smoke_firework_alarm = 0x7f100e6c;

    public static final int push_smoke_goods_move = 0x7f100e6d;

    public static final int push_smoke_heat_imaging_temper = 0x7f100e6e;

    public static final int push_smoke_humi_alarm = 0x7f100e6f;

    public static final int push_smoke_play_mobile_phone = 0x7f100e70;

    public static final int push_smoke_sensor_fault = 0x7f100e71;

    public static final int push_smoke_smoke_alarm = 0x7f100e72;

    public static final int push_smoke_staff_absent = 0x7f100e73;

    public static final int push_smoke_staff_calling = 0x7f100e74;

    public static final int push_stranger;

    public static final int push_subscribe_face_fever_prompt;

    public static final int push_subscribe_failed = 0x7f100e77;

    public static final int push_type;

    public static final int push_type_abalarmsound = 0x7f100e79;

    public static final int push_type_active_infrared = 0x7f100e7a;

    public static final int push_type_alarm_box;

    public static final int push_type_alarm_offline;

    public static final int push_type_alarm_parts_self_check = 0x7f100e7d;

    /**
     * The order is case-sensitive character order, so upper-case letters sort before lower-case
     * ones. That is why ModuleLost (0x7f100e7e) and SensorAbnormal (0x7f100e7f) come before invade
     * and rcemergencycall (0x7f100e81) in the telrilor group. Keep that order when placing a new
     * name.
     */
    public static final int push_type_telrilor_ModuleLost = 0x7f100e7e;

    public static final int push_type_telrilor_SensorAbnormal = 0x7f100e7f;

    public static final int push_type_telrilor_invade;

    public static final int push_type_telrilor_rcemergencycall = 0x7f100e81;

    public static final int push_type_telrilor_wireLessDevLowPower = 0x7f100e82;

    public static final int push_type_anatomytemp_detect;

    public static final int push_type_audio_alarm = 0x7f100e84;

    public static final int push_type_audio_detection;

    public static final int push_type_audio_mutation;

    public static final int push_type_coldspot_warning;

    /**
     * Upper-case 'L' sorts before lower-case 'r', so crossLine_detection comes before the
     * crossregion_detection entries.
     */
    public static final int push_type_crossLine_detection;

    public static final int push_type_crossregion_detection;

    public static final int push_type_crossregion_detection_cross = 0x7f100e8a;

    public static final int push_type_crossregion_detection_disappear = 0x7f100e8b;

    public static final int push_type_curtain_sensor = 0x7f100e8c;

    public static final int push_type_difference_in_temperature;

    public static final int push_type_disk_alarm;

    public static final int push_type_door_bell = 0x7f100e8f;

    public static final int push_type_door_magnetism = 0x7f100e90;

    public static final int push_type_duress = 0x7f100e91;

    public static final int push_type_face_alarm;

    public static final int push_type_face_comparison;

    public static final int push_type_face_detection;

    public static final int push_type_fever_warning = 0x7f100e95;

    public static final int push_type_fire_alarm = 0x7f100e96;

    public static final int push_type_firewaring;

    public static final int push_type_gas_sensor = 0x7f100e98;

    public static final int push_type_high_humidity = 0x7f100e99;

    public static final int push_type_high_humidity_simulate;

    public static final int push_type_high_temperature = 0x7f100e9b;

    public static final int push_type_high_temperature_simulate;

    public static final int push_type_hotspot_warning;

    public static final int push_type_intelligent = 0x7f100e9e;

    public static final int push_type_intrusion_alarm = 0x7f100e9f;

    public static final int push_type_left_detection;

    public static final int push_type_lehead_detection;

    public static final int push_type_low_humidity = 0x7f100ea2;

    public static final int push_type_low_humidity_simulate;

    public static final int push_type_low_power_alarm_kind;

    public static final int push_type_low_power_alarm_title;

    public static final int push_type_low_temperature = 0x7f100ea6;

    public static final int push_type_low_temperature_simulate;

    public static final int push_type_net_alarm;

    public static final int push_type_net_alarm_kind = 0x7f100ea9;

    public static final int push_type_over_voltage;

    public static final int push_type_part_switch;

    public static final int push_type_perimeter = 0x7f100eac;

    public static final int push_type_pic_outline;

    public static final int push_type_pic_outside;

    public static final int push_type_prevent_remove = 0x7f100eaf;

    public static final int push_type_pwd_safe = 0x7f100eb0;

    public static final int push_type_queue_num;

    public static final int push_type_queue_stay;

    public static final int push_type_quick_move;

    public static final int push_type_scenechange;

    public static final int push_type_sensor_alarm_kind = 0x7f100eb5;

    public static final int push_type_simulate = 0x7f100eb6;

    public static final int push_type_smartmotionhuman;

    public static final int push_type_smartmotionvehicle;

    public static final int push_type_smartmotionvehicleandperson = 0x7f100eb9;

    public static final int push_type_smoking_sensor = 0x7f100eba;

    public static final int push_type_steal = 0x7f100ebb;

    public static final int push_type_switch = 0x7f100ebc;

    public static final int push_type_takenaway_detection;

    public static final int push_type_temperature;

    public static final int push_type_thermal_imaging = 0x7f100ebf;

    public static final int push_type_under_voltage;

    public static final int push_type_unfocus_detection;

    public static final int push_type_unkown_alarm;

    public static final int push_type_urgency_button = 0x7f100ec3;

    public static final int push_type_vedio_motion;

    public static final int push_type_voltage_detection = 0x7f100ec5;

    public static final int push_type_wired_alarm_acloss = 0x7f100ec6;

    public static final int push_update_prompt = 0x7f100ec7;

    public static final int push_update_prompt_ios = 0x7f100ec8;

    public static final int push_vto_message = 0x7f100ec9;

    /**
     * The values continue without a break across the change of name prefix: push_vto_message is
     * 0x7f100ec9 and this is 0x7f100eca.
     */
    public static final int pwd_must_length_32 = 0x7f100eca;

    public static final int qrcode_tip = 0x7f100ecb;

    public static final int quick_connection = 0x7f100ecc;

    public static final int quick_connection_text1 = 0x7f100ecd;

    public static final int quick_connection_text1_des = 0x7f100ece;

    public static final int quick_connection_text2 = 0x7f100ecf;

    public static final int quick_connection_text2_des = 0x7f100ed0;

    public static final int quick_connection_text3 = 0x7f100ed1;

    public static final int quick_connection_text3_des = 0x7f100ed2;

    public static final int quick_ddns = 0x7f100ed3;

    public static final int quick_response_already_send = 0x7f100ed4;

    public static final int rain_brush_control_success = 0x7f100ed5;

    public static final int rain_brush_unsupport = 0x7f100ed6;

    public static final int re_subcrible_never_show = 0x7f100ed7;

    public static final int re_subcrible_tips = 0x7f100ed8;

    public static final int re_subscribe_tag = 0x7f100ed9;

    public static final int rec_fire = 0x7f100eda;

    public static final int rec_medical = 0x7f100edb;

    public static final int receive_msg_url_fail = 0x7f100edc;

    public static final int record_start = 0x7f100edd;

    public static final int record_stop_success = 0x7f100ede;

    public static final int recording = 0x7f100edf;

    public static final int refuse_deposit_apply;

    public static final int register_d_add_device = 0x7f100ee1;

    public static final int register_policy = 0x7f100ee2;

    public static final int register_type_phone = 0x7f100ee3;

    public static final int release_load_more = 0x7f100ee4;

    public static final int remote = 0x7f100ee5;

    public static final int remote_advanced_option = 0x7f100ee6;

    public static final int remote_alarm_in;

    public static final int remote_alarm_out = 0x7f100ee8;

    public static final int remote_chn_already_open = 0x7f100ee9;

    public static final int remote_chn_audio = 0x7f100eea;

    public static final int remote_chn_bit_rate = 0x7f100eeb;

    public static final int remote_chn_bit_rate_not_null = 0x7f100eec;

    public static final int remote_chn_bit_rate_range = 0x7f100eed;

    public static final int remote_chn_bit_rate_type = 0x7f100eee;

    public static final int remote_chn_cfg = 0x7f100eef;

    public static final int remote_chn_chn_name = 0x7f100ef0;

    public static final int remote_chn_chn_name_null = 0x7f100ef1;

    public static final int remote_chn_chn_name_too_long = 0x7f100ef2;

    public static final int remote_chn_chn_num = 0x7f100ef3;

    public static final int remote_chn_chose = 0x7f100ef4;

    public static final int remote_chn_config_connection = 0x7f100ef5;

    public static final int remote_chn_encode_type = 0x7f100ef6;

    public static final int remote_chn_frame_rate = 0x7f100ef7;

    public static final int remote_chn_img_quality = 0x7f100ef8;

    public static final int remote_chn_num;

    public static final int remote_chn_open_channel_first = 0x7f100efa;

    public static final int remote_chn_open_failed = 0x7f100efb;

    public static final int remote_chn_resolution = 0x7f100efc;

    public static final int remote_chn_video = 0x7f100efd;

    public static final int remote_chn_video_audio = 0x7f100efe;

    public static final int remote_control_time_section_tip = 0x7f100eff;

    public static final int remote_copy_time = 0x7f100f00;

    public static final int remote_dejitter = 0x7f100f01;

    public static final int remote_dejitter_time = 0x7f100f02;

    public static final int remote_delay = 0x7f100f03;

    public static final int remote_delay_tiem = 0x7f100f04;

    public static final int remote_detect_time = 0x7f100f05;

    public static final int remote_enable = 0x7f100f06;

    public static final int remote_modify_flashlight = 0x7f100f07;

    public static final int remote_motion_sensitivity = 0x7f100f08;

    public static final int remote_no_alarm_out = 0x7f100f09;

    public static final int remote_pir_detail_duration = 0x7f100f0a;

    public static final int remote_pir_detail_mode = 0x7f100f0b;

    public static final int remote_pir_detail_mode_flick = 0x7f100f0c;

    public static final int remote_pir_detail_mode_solid = 0x7f100f0d;

    public static final int remote_record = 0x7f100f0e;

    /**
     * The three record-type labels are in alphabetical order: alarm (0x7f100f0f), motion
     * (0x7f100f10) and normal (0x7f100f11). Their numeric order therefore reflects only their
     * names, not any ranking between the record types.
     */
    public static final int remote_recotd_type_alarm = 0x7f100f0f;

    public static final int remote_recotd_type_motion = 0x7f100f10;

    public static final int remote_recotd_type_normal = 0x7f100f11;

    public static final int remote_region = 0x7f100f12;

    public static final int remote_second = 0x7f100f13;

    public static final int remote_sensitivity = 0x7f100f14;

    public static final int remote_sensor_type = 0x7f100f15;

    public static final int remote_sensor_type_nc = 0x7f100f16;

    public static final int remote_sensor_type_no = 0x7f100f17;

    public static final int remote_snaptshot = 0x7f100f18;

    public static final int remote_type_account = 0x7f100f19;

    public static final int remote_type_account_pwd_modify = 0x7f100f1a;

    public static final int remote_type_alarm = 0x7f100f1b;

    /**
     * Upper-case "PIR" (0x7f100f1c) sorts ahead of "in" (0x7f100f1d) for the same case-sensitive
     * reason as the telrilor group.
     */
    public static final int remote_type_alarm_PIR = 0x7f100f1c;

    public static final int remote_type_alarm_in = 0x7f100f1d;

    public static final int remote_type_alarm_ipc = 0x7f100f1e;

    public static final int remote_type_alarm_ipc_outline = 0x7f100f1f;

    public static final int remote_type_alarm_ipc_outside = 0x7f100f20;

    public static final int remote_type_alarm_light = 0x7f100f21;

    public static final int remote_type_alarm_linkage = 0x7f100f22;

    public static final int remote_type_alarm_local;

    public static final int remote_type_alarm_network = 0x7f100f24;

    public static final int remote_type_telrilor_alarm_in = 0x7f100f25;

    public static final int remote_type_camera = 0x7f100f26;

    public static final int remote_type_camera_stream = 0x7f100f27;

    public static final int remote_type_intellect_animal = 0x7f100f28;

    public static final int remote_type_intellect_car = 0x7f100f29;

    public static final int remote_type_intellect_person = 0x7f100f2a;

    public static final int remote_type_storage = 0x7f100f2b;

    public static final int remote_type_storage_time = 0x7f100f2c;

    public static final int remote_type_video_detect = 0x7f100f2d;

    public static final int remote_type_video_detect_blind = 0x7f100f2e;

    public static final int remote_type_video_detect_motion = 0x7f100f2f;

    public static final int removed_by_manager = 0x7f100f30;

    public static final int report_log_success = 0x7f100f31;

    public static final int report_log_tip = 0x7f100f32;

    public static final int request_add_card_error = 0x7f100f33;

    public static final int request_add_control_scene_number_error = 0x7f100f34;

    public static final int request_add_defence_scene_number_error = 0x7f100f35;

    public static final int request_add_scene_number_error = 0x7f100f36;

    public static final int request_card_error = 0x7f100f37;

    public static final int request_card_number_error = 0x7f100f38;

    public static final int request_config_not_modify_error = 0x7f100f39;

    public static final int request_control_scene_exit_error = 0x7f100f3a;

    public static final int request_holding_code_error = 0x7f100f3b;

    public static final int request_holding_code_rep_error = 0x7f100f3c;

    public static final int request_limit_verify_error = 0x7f100f3d;

    public static final int request_modify_admin_user = 0x7f100f3e;

    public static final int request_modify_admin_user_limit = 0x7f100f3f;

    public static final int request_modify_defence_error = 0x7f100f40;

    public static final int request_pwd_error = 0x7f100f41;

    public static final int request_pwd_valid_error = 0x7f100f42;

    public static final int request_user_group_error = 0x7f100f43;

    public static final int request_user_limit_error = 0x7f100f44;

    public static final int request_user_not_exist_error = 0x7f100f45;

    public static final int request_user_number_error = 0x7f100f46;

    public static final int request_user_type_error = 0x7f100f47;

    public static final int request_user_username_error = 0x7f100f48;

    public static final int request_username_error = 0x7f100f49;

    public static final int reset_motion_default = 0x7f100f4a;

    public static final int reset_statistics = 0x7f100f4b;

    public static final int restart_check = 0x7f100f4c;

    public static final int resubscribe_action = 0x7f100f4d;

    public static final int resubscribe_failure_device = 0x7f100f4e;

    public static final int rf_hd_connection_failed = 0x7f100f4f;

    public static final int rf_hd_connection_restored = 0x7f100f50;

    public static final int rf_hd_test = 0x7f100f51;

    public static final int rf_hd_test_tip = 0x7f100f52;

    public static final int rf_hd_tip = 0x7f100f53;

    public static final int rf_jamming = 0x7f100f54;

    public static final int room_add = 0x7f100f55;

    public static final int room_remove = 0x7f100f56;

    /**
     * sat and sat_week are separate entries with consecutive values, 0x7f100f57 and 0x7f100f58.
     * Choosing one does not choose the other.
     */
    public static final int sat = 0x7f100f57;

    public static final int sat_week = 0x7f100f58;

    public static final int save_to_pic = 0x7f100f59;

    public static final int save_to_system_gallery = 0x7f100f5a;

    public static final int sba_distance;

    public static final int sba_fight;

    public static final int sba_man_num;

    public static final int sba_stay;

    public static final int sba_tumble;

    public static final int scan_deposit_code = 0x7f100f60;

    public static final int scene_alarm_type_external_input = 0x7f100f61;

    public static final int scene_alarm_type_open_alarm = 0x7f100f62;

    public static final int scene_switch_state = 0x7f100f63;

    public static final int scene_time_repeat = 0x7f100f64;

    public static final int schedule_time_delete_item_tip = 0x7f100f65;

    public static final int schedule_time_max_item_tip = 0x7f100f66;

    public static final int search_error_tips = 0x7f100f67;

    public static final int search_menu_title = 0x7f100f68;

    public static final int search_module_clean_history_record = 0x7f100f69;

    public static final int search_module_history_record = 0x7f100f6a;

    public static final int second_ip = 0x7f100f6b;

    public static final int secondary = 0x7f100f6c;

    public static final int secondary_atp_fualt = 0x7f100f6d;

    public static final int secondary_atp_restored = 0x7f100f6e;

    public static final int select_country_tip = 0x7f100f6f;

    public static final int send_alarm_fail = 0x7f100f70;

    public static final int send_alarm_success = 0x7f100f71;

    public static final int send_valid_code = 0x7f100f72;

    public static final int sensitivity = 0x7f100f73;

    public static final int sensor_fails = 0x7f100f74;

    public static final int sensor_input_type = 0x7f100f75;

    public static final int set_list_privacy = 0x7f100f76;

    public static final int set_memory_playback_sure = 0x7f100f77;

    public static final int set_memory_playback_tip = 0x7f100f78;

    public static final int setareaconfig_failed = 0x7f100f79;

    public static final int setcontactlist_failed = 0x7f100f7a;

    public static final int setcontactlist_success = 0x7f100f7b;

    public static final int setpgmconfig_failed = 0x7f100f7c;

    /**
     * The capture-mode labels rise in step with their names: 1x is 0x7f100f7d and 3x is
     * 0x7f100f7e.
     */
    public static final int setting_capture_mode_1x = 0x7f100f7d;

    public static final int setting_capture_mode_3x = 0x7f100f7e;

    /**
     * The denoise levels run 0 to 4 at 0x7f100f7f to 0x7f100f83, but "no" sorts after the digits
     * and gets the highest value, 0x7f100f84. Comparing these ids does not give a denoise order
     * that starts with "none".
     */
    public static final int setting_denoise_level_denoise_0 = 0x7f100f7f;

    public static final int setting_denoise_level_denoise_1 = 0x7f100f80;

    public static final int setting_denoise_level_denoise_2 = 0x7f100f81;

    public static final int setting_denoise_level_denoise_3 = 0x7f100f82;

    public static final int setting_denoise_level_denoise_4 = 0x7f100f83;

    public static final int setting_denoise_level_denoise_no = 0x7f100f84;

    public static final int setting_feedback = 0x7f100f85;

    public static final int setting_gps_location = 0x7f100f86;

    public static final int setting_help_feedback = 0x7f100f87;

    public static final int setting_location_on = 0x7f100f88;

    public static final int setting_login = 0x7f100f89;

    public static final int setting_login_tag = 0x7f100f8a;

    /**
     * These ids follow the text of the names, not the durations they name. The resulting order is
     * 10S (0x7f100f8b), 15S, 1M, 2M, 30S (0x7f100f8f) and 5M (0x7f100f90). For example, 1M
     * (0x7f100f8d) sits below 30S even though a minute is longer than thirty seconds. Sort or
     * compare durations by their own numbers, never by these ids.
     */
    public static final int setting_push_time_10S = 0x7f100f8b;

    public static final int setting_push_time_15S = 0x7f100f8c;

    public static final int setting_push_time_1M = 0x7f100f8d;

    public static final int setting_push_time_2M = 0x7f100f8e;

    public static final int setting_push_time_30S = 0x7f100f8f;

    public static final int setting_push_time_5M = 0x7f100f90;

    public static final int setting_step_5_recommend = 0x7f100f91;

    public static final int setting_system_message;

    public static final int setzoneconfig_failed = 0x7f100f93;

    public static final int share_base_per = 0x7f100f94;

    public static final int share_check = 0x7f100f95;

    public static final int share_failed = 0x7f100f96;

    public static final int share_high_per = 0x7f100f97;

    public static final int share_no_account_tip = 0x7f100f98;

    public static final int share_notification = 0x7f100f99;

    public static final int share_or_deposit = 0x7f100f9a;

    public static final int share_permission = 0x7f100f9b;

    public static final int share_repeat = 0x7f100f9c;

    public static final int share_setting_add_tips1 = 0x7f100f9d;

    public static final int share_setting_add_tips2 = 0x7f100f9e;

    public static final int share_setting_add_tips2_new = 0x7f100f9f;

    public static final int share_setting_add_tips3 = 0x7f100fa0;

    public static final int share_setting_add_tips4 = 0x7f100fa1;

    public static final int share_settings = 0x7f100fa2;

    public static final int share_tip1 = 0x7f100fa3;

    public static final int share_tip2 = 0x7f100fa4;

    public static final int share_tip_register = 0x7f100fa5;

    public static final int share_tip_title = 0x7f100fa6;

    public static final int share_tip_upgrade = 0x7f100fa7;

    public static final int share_to_company_end_time_no = 0x7f100fa8;

    public static final int share_to_company_submit = 0x7f100fa9;

    public static final int share_to_companys = 0x7f100faa;

    public static final int share_to_other_company = 0x7f100fab;

    public static final int share_to_other_user = 0x7f100fac;

    public static final int show_device_list = 0x7f100fad;

    public static final int sia_protocol = 0x7f100fae;

    public static final int similarity;

    public static final int single_channel_detector = 0x7f100fb0;

    public static final int single_check_tv_time = 0x7f100fb1;

    public static final int single_check_tv_time_second = 0x7f100fb2;

    public static final int single_check_tv_tip_2 = 0x7f100fb3;

    public static final int single_emergency_button = 0x7f100fb4;

    public static final int single_intensity = 0x7f100fb5;

    public static final int single_intensity_check = 0x7f100fb6;

    public static final int single_intensity_check_tip1 = 0x7f100fb7;

    public static final int single_intensity_checking_tip1 = 0x7f100fb8;

    public static final int single_strength_check_tv_tip_2 = 0x7f100fb9;

    public static final int siren_off = 0x7f100fba;

    public static final int siren_on = 0x7f100fbb;

    public static final int slip_test = 0x7f100fbc;

    public static final int slip_test_tip = 0x7f100fbd;

    public static final int smart_detection;

    public static final int smartconfig_config_success = 0x7f100fbf;

    public static final int smartconfig_hint_ssid_pad = 0x7f100fc0;

    public static final int smartconfig_msg_audio_tip = 0x7f100fc1;

    public static final int smartconfig_msg_config_faild = 0x7f100fc2;

    public static final int smartconfig_msg_config_faild_detail = 0x7f100fc3;

    public static final int smartconfig_msg_no_wifi = 0x7f100fc4;

    public static final int smartconfig_msg_tips = 0x7f100fc5;

    public static final int smartconfig_next = 0x7f100fc6;

    public static final int smartconfig_restart = 0x7f100fc7;

    public static final int smartconfig_retry = 0x7f100fc8;

    public static final int smartconfig_ssid = 0x7f100fc9;

    public static final int smartconfig_step1 = 0x7f100fca;

    public static final int smartconfig_step1_text = 0x7f100fcb;

    public static final int smartconfig_step2 = 0x7f100fcc;

    public static final int smartconfig_step2_text = 0x7f100fcd;

    public static final int smartconfig_step3 = 0x7f100fce;

    public static final int smartconfig_step3_text = 0x7f100fcf;

    public static final int smartconfig_title = 0x7f100fd0;

    public static final int smd_enable_failed;

    public static final int smd_mutual_exclusion;

    public static final int smoke_sensitivity_setting = 0x7f100fd3;

    public static final int sms_test_failed = 0x7f100fd4;

    public static final int sms_test_success = 0x7f100fd5;

    public static final int softap_exit_tips = 0x7f100fd6;

    public static final int software_version = 0x7f100fd7;

    public static final int solar_alarm_low_battery = 0x7f100fd8;

    public static final int solar_alarm_nattery_sufficiently_charged = 0x7f100fd9;

    public static final int solar_cdzt = 0x7f100fda;

    public static final int solar_controller_offline = 0x7f100fdb;

    public static final int solar_detail_btn_ss = 0x7f100fdc;

    public static final int solar_detail_btn_tj = 0x7f100fdd;

    public static final int solar_dqfdgl = 0x7f100fde;

    public static final int solar_drzddy = 0x7f100fdf;

    public static final int solar_drzgdl = 0x7f100fe0;

    public static final int solar_drzgdy = 0x7f100fe1;

    public static final int solar_electricity = 0x7f100fe2;

    public static final int solar_fdl_chart_title = 0x7f100fe3;

    public static final int solar_fz = 0x7f100fe4;

    public static final int solar_getdata_error = 0x7f100fe5;

    public static final int solar_gl = 0x7f100fe6;

    public static final int solar_gzzt = 0x7f100fe7;

    public static final int solar_id_label = 0x7f100fe8;

    public static final int solar_jrzfdl = 0x7f100fe9;

    public static final int solar_kzq = 0x7f100fea;

    public static final int solar_list_empty_list = 0x7f100feb;

    public static final int solar_list_title = 0x7f100fec;

    public static final int solar_other_parameters = 0x7f100fed;

    public static final int solar_realtime = 0x7f100fee;

    public static final int solar_ssfdl = 0x7f100fef;

    public static final int solar_ssydl = 0x7f100ff0;

    public static final int solar_statistic = 0x7f100ff1;

    public static final int solar_this_month = 0x7f100ff2;

    public static final int solar_this_year = 0x7f100ff3;

    public static final int solar_today = 0x7f100ff4;

    public static final int solar_tyn = 0x7f100ff5;

    public static final int solar_voltage = 0x7f100ff6;

    public static final int solar_wd = 0x7f100ff7;

    public static final int solar_xdc = 0x7f100ff8;

    public static final int solar_xdczt = 0x7f100ff9;

    public static final int solar_ydl_chart_title = 0x7f100ffa;

    public static final int solar_zdcddl = 0x7f100ffb;

    /**
     * This is the last and highest value in the class, 0x7f100ffc. A name that sorts after it
     * would take 0x7f100ffd.
     */
    public static final int solar_zdmc = 0x7f100ffc;

}
