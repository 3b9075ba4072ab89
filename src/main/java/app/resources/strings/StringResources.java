package app.resources.strings;

/**
 * Declares the add-device, alarm, arming and cloud-add string resource ids.
 */
public final class StringResources {
  public static final int add_device_only_p2p_way_logined_tips;

  public static final int add_device_only_p2p_way_unlogined_tips;

  public static final int add_device_only_sn_tips;

  public static final int add_device_please_select;

  public static final int add_device_skip;

  /**
   * Each value set here is a compile-time constant, so Java copies it into every class that reads
   * it when that class is compiled. Changing a number here has no effect on those callers until
   * they are recompiled too.
   */
  public static final int add_device_smartconfig_ssid = 0x7f1001d0;

  public static final int add_device_smartconfig_step11_tip1 = 0x7f1001d1;

  public static final int add_device_smartconfig_step11_tip2 = 0x7f1001d2;

  public static final int add_device_smartconfig_step2_exit_tips = 0x7f1001d3;

  public static final int add_device_sn_and_safety_code = 0x7f1001d4;

  public static final int add_device_soft_ap_sc_tip = 0x7f1001d5;

  public static final int add_device_soft_ap_step2_connect_device_wfi = 0x7f1001d6;

  public static final int add_device_soft_ap_step3_name = 0x7f1001d7;

  public static final int add_device_soft_ap_step3_passwd = 0x7f1001d8;

  public static final int add_device_soft_ap_step4_tips1 = 0x7f1001d9;

  public static final int add_device_soft_ap_step7_confirm_net_confirm = 0x7f1001da;

  public static final int add_device_soft_ap_step7_confirm_net_readd = 0x7f1001db;

  public static final int add_device_soft_ap_step7_confirm_net_yes = 0x7f1001dc;

  public static final int add_device_softap_arc_tip1;

  public static final int add_device_softap_arc_tip2;

  public static final int add_device_softap_auto_ds11_tip1;

  public static final int add_device_softap_auto_ds11_tip2 = 0x7f1001e0;

  public static final int add_device_softap_auto_ds11_tip2_ex;

  public static final int add_device_softap_auto_error_tip1 = 0x7f1001e2;

  public static final int add_device_softap_auto_error_tip1_new;

  public static final int add_device_softap_auto_error_tip2 = 0x7f1001e4;

  public static final int add_device_softap_auto_error_tip2_new;

  public static final int add_device_softap_auto_error_tips = 0x7f1001e6;

  public static final int add_device_softap_auto_link_hot_error_common_tips = 0x7f1001e7;

  public static final int add_device_softap_auto_link_hot_error_common_tips_new;

  public static final int add_device_softap_auto_link_hot_error_tips1 = 0x7f1001e9;

  public static final int add_device_softap_auto_link_tips = 0x7f1001ea;

  public static final int add_device_softap_auto_wifi_tips = 0x7f1001eb;

  public static final int add_device_softap_autp_link_hot_error_tips2 = 0x7f1001ec;

  public static final int add_device_softap_autp_link_hot_tips = 0x7f1001ed;

  public static final int add_device_softap_hot_tips;

  public static final int add_device_softap_manual_error_tips1_new;

  public static final int add_device_softap_manual_error_tips2_new;

  public static final int add_device_step7_db_tip1 = 0x7f1001f1;

  public static final int add_device_step7_db_tip2 = 0x7f1001f2;

  public static final int add_device_step7_tip1 = 0x7f1001f3;

  public static final int add_device_step7_tip1_ex = 0x7f1001f4;

  public static final int add_device_step7_tip2 = 0x7f1001f5;

  public static final int add_device_third_chime = 0x7f1001f6;

  public static final int add_device_third_chime_tips1 = 0x7f1001f7;

  public static final int add_device_third_chime_tips2 = 0x7f1001f8;

  public static final int add_device_time_zone_exit;

  public static final int add_device_to_account_tip = 0x7f1001fa;

  public static final int add_device_tye_has_net = 0x7f1001fb;

  public static final int add_device_tye_net_config = 0x7f1001fc;

  public static final int add_device_tye_no_net = 0x7f1001fd;

  public static final int add_device_type_cloud_import = 0x7f1001fe;

  public static final int add_device_type_error_logined_tips;

  public static final int add_device_type_error_unlogined_tips;

  public static final int add_device_vto_no_pwd_check = 0x7f100201;

  public static final int add_device_vto_no_pwd_faild_reason = 0x7f100202;

  public static final int add_device_vto_no_pwd_faild_reason1 = 0x7f100203;

  public static final int add_device_vto_no_pwd_faild_reason2 = 0x7f100204;

  public static final int add_device_vto_no_pwd_suggest = 0x7f100205;

  public static final int add_device_vto_no_pwd_suggest1 = 0x7f100206;

  public static final int add_device_vto_no_pwd_suggest2 = 0x7f100207;

  public static final int add_device_vto_no_pwd_tips = 0x7f100208;

  public static final int add_device_vto_re_smartconfig = 0x7f100209;

  public static final int add_device_waiting_device_connect_wifi = 0x7f10020a;

  public static final int add_device_wifi_chime = 0x7f10020b;

  public static final int add_device_wifi_config_exit_tips = 0x7f10020c;

  public static final int add_device_wifi_config_view_help = 0x7f10020d;

  public static final int add_devices_bind_failed = 0x7f10020e;

  public static final int add_devices_capture_tips = 0x7f10020f;

  /**
   * The count is in hexadecimal, so it carries across digits. 0x7f10020f is followed by
   * 0x7f100210, one higher.
   */
  public static final int add_devices_init = 0x7f100210;

  public static final int add_devices_input_sn = 0x7f100211;

  public static final int add_devices_input_sn_tips = 0x7f100212;

  public static final int add_devices_tips = 0x7f100213;

  public static final int add_devices_tips2 = 0x7f100214;

  public static final int add_devices_wifi = 0x7f100215;

  public static final int add_double_button_tips;

  public static final int add_exception;

  public static final int add_favorite = 0x7f100218;

  public static final int add_gate_first = 0x7f100219;

  public static final int add_group = 0x7f10021a;

  public static final int add_local_tips;

  public static final int add_part_no_exit_tip;

  public static final int add_phone_number = 0x7f10021d;

  public static final int add_relay_wallswitch_tip2;

  public static final int add_sensor = 0x7f10021f;

  public static final int add_singleButton_tips = 0x7f100220;

  public static final int add_smoke_tips;

  public static final int add_success = 0x7f100222;

  public static final int added_by_manager = 0x7f100223;

  public static final int agree_deposit_apply = 0x7f100224;

  public static final int ai_motion_area_clear_tip = 0x7f100225;

  public static final int alarm_cancle_tag = 0x7f100226;

  public static final int alarm_cfg_failed = 0x7f100227;

  public static final int alarm_cfg_not_supported = 0x7f100228;

  public static final int alarm_disalarm_tip = 0x7f100229;

  public static final int alarm_duration = 0x7f10022a;

  public static final int alarm_duration_tip = 0x7f10022b;

  public static final int alarm_duration_waring = 0x7f10022c;

  public static final int alarm_func = 0x7f10022d;

  public static final int alarm_get_alarm_failed = 0x7f10022e;

  public static final int alarm_is_detected = 0x7f10022f;

  public static final int alarm_link_scene = 0x7f100230;

  public static final int alarm_link_scene_tip = 0x7f100231;

  public static final int alarm_link_scene_tip_old = 0x7f100232;

  public static final int alarm_link_tips = 0x7f100233;

  public static final int alarm_link_title = 0x7f100234;

  public static final int alarm_linkage_signal = 0x7f100235;

  public static final int alarm_linkage_video = 0x7f100236;

  public static final int alarm_message_permission = 0x7f100237;

  public static final int alarm_message_permission_receive = 0x7f100238;

  public static final int alarm_message_permission_receive_tips = 0x7f100239;

  public static final int alarm_msg_title_text_room = 0x7f10023a;

  public static final int alarm_name = 0x7f10023b;

  public static final int alarm_object_human = 0x7f10023c;

  public static final int alarm_object_humanandvehicle = 0x7f10023d;

  public static final int alarm_object_nonmotor = 0x7f10023e;

  public static final int alarm_object_pir = 0x7f10023f;

  public static final int alarm_object_unknown = 0x7f100240;

  public static final int alarm_object_vehicle = 0x7f100241;

  public static final int alarm_out = 0x7f100242;

  public static final int alarm_out_horn = 0x7f100243;

  public static final int alarm_repush_content = 0x7f100244;

  public static final int alarm_repush_content_other = 0x7f100245;

  public static final int alarm_repush_ok = 0x7f100246;

  public static final int alarm_repush_tag = 0x7f100247;

  public static final int alarm_scene_msg_button_alarm = 0x7f100248;

  public static final int alarm_scene_msg_hold_up = 0x7f100249;

  public static final int alarm_setting_tips = 0x7f10024a;

  public static final int alarm_signal_check = 0x7f10024b;

  public static final int alarm_signal_sound = 0x7f10024c;

  public static final int alarm_tone_setting = 0x7f10024d;

  public static final int alarm_type = 0x7f10024e;

  public static final int alarm_type_emergency_ganged = 0x7f10024f;

  public static final int alarm_type_fire = 0x7f100250;

  public static final int alarm_type_gas = 0x7f100251;

  public static final int alarm_type_intrusion = 0x7f100252;

  public static final int alarm_type_medical = 0x7f100253;

  public static final int alarm_type_medical_ganged = 0x7f100254;

  public static final int alarm_type_panic = 0x7f100255;

  public static final int telrilor_alarm_check = 0x7f100256;

  public static final int telrilor_config_sound = 0x7f100257;

  public static final int telrilor_config_sound_close = 0x7f100258;

  public static final int telrilor_config_sound_high = 0x7f100259;

  public static final int telrilor_config_sound_middle = 0x7f10025a;

  public static final int telrilor_list_mode_list = 0x7f10025b;

  public static final int telrilor_list_mode_picture = 0x7f10025c;

  public static final int telrilor_low_power_stop = 0x7f10025d;

  public static final int telrilor_message_cancel_alarm = 0x7f10025e;

  public static final int telrilor_message_cancel_alarm_failed = 0x7f10025f;

  public static final int telrilor_message_cancel_alarm_success = 0x7f100260;

  public static final int telrilor_message_delete = 0x7f100261;

  public static final int telrilor_message_open_failed = 0x7f100262;

  public static final int telrilor_mode_type_setting = 0x7f100263;

  public static final int telrilor_no_detector = 0x7f100264;

  public static final int telrilor_no_list = 0x7f100265;

  public static final int telrilor_no_msg = 0x7f100266;

  public static final int telrilor_setting_title = 0x7f100267;

  public static final int telrilor_start_preview = 0x7f100268;

  public static final int telrilor_state_arm_failed = 0x7f100269;

  public static final int telrilor_state_change_failed = 0x7f10026a;

  public static final int telrilor_state_changing = 0x7f10026b;

  public static final int telrilor_state_disarm = 0x7f10026c;

  public static final int telrilor_state_disarm_failed = 0x7f10026d;

  public static final int telrilor_state_indoor = 0x7f10026e;

  public static final int telrilor_state_indoor_failed = 0x7f10026f;

  public static final int telrilor_state_mystyle = 0x7f100270;

  public static final int telrilor_state_offline = 0x7f100271;

  public static final int telrilor_state_outdoor = 0x7f100272;

  public static final int telrilor_state_outdoor_failed = 0x7f100273;

  /**
   * The series continues past 0x7f1002ff to 0x7f100300 further down, still one apart, so the last
   * three hex digits are counting entries in sequence.
   */
  public static final int all_defence = 0x7f100274;

  public static final int all_defence_tips = 0x7f100275;

  public static final int allocation_area = 0x7f100276;

  public static final int anatomytemp_tips = 0x7f100277;

  public static final int anti_pass_alarm = 0x7f100278;

  public static final int app_evaluate_content_tip = 0x7f100279;

  public static final int app_evaluate_thank_you_tip = 0x7f10027a;

  public static final int app_evaluate_title_tip = 0x7f10027b;

  public static final int app_logcat = 0x7f10027c;

  public static final int app_name = 0x7f10027d;

  public static final int app_version_update_not_update = 0x7f10027e;

  public static final int app_version_update_software_update = 0x7f10027f;

  public static final int app_version_update_start_update = 0x7f100280;

  public static final int app_version_update_update = 0x7f100281;

  public static final int app_version_update_update_content = 0x7f100282;

  public static final int appbar_scrolling_view_behavior = 0x7f100283;

  public static final int appeal_cancel;

  public static final int appearance_mode = 0x7f100285;

  public static final int application_repeat = 0x7f100286;

  public static final int application_repeat_failed = 0x7f100287;

  public static final int application_repeat_success = 0x7f100288;

  public static final int apply_permission = 0x7f100289;

  public static final int apply_permission_change = 0x7f10028a;

  public static final int apply_permission_hours = 0x7f10028b;

  public static final int apply_permission_hours_forever = 0x7f10028c;

  public static final int arc_alarm = 0x7f10028d;

  public static final int arc_beep_sound = 0x7f10028e;

  public static final int arc_chime = 0x7f10028f;

  public static final int arc_communication_fault = 0x7f100290;

  public static final int arc_control_tip = 0x7f100291;

  public static final int arc_defence_notallow_updrade = 0x7f100292;

  public static final int arc_heart_20min = 0x7f100293;

  public static final int arc_heart_tips = 0x7f100294;

  public static final int arc_keyboard_alarm = 0x7f100295;

  public static final int arc_keyboard_alarm_emergency = 0x7f100296;

  public static final int arc_keyboard_alarm_emergency_tip = 0x7f100297;

  public static final int arc_keyboard_alarm_fire = 0x7f100298;

  public static final int arc_keyboard_alarm_fire_ganged = 0x7f100299;

  public static final int arc_keyboard_alarm_medical = 0x7f10029a;

  public static final int arc_keyboard_alarm_medical_tip = 0x7f10029b;

  public static final int arc_keyboard_bright = 0x7f10029c;

  public static final int arc_keyboard_card = 0x7f10029d;

  public static final int arc_keyboard_card_crypt = 0x7f10029e;

  public static final int arc_keyboard_card_enable = 0x7f10029f;

  public static final int arc_keyboard_lock = 0x7f1002a0;

  public static final int arc_keyboard_unlock = 0x7f1002a1;

  public static final int arc_keyboard_volume = 0x7f1002a2;

  public static final int arc_keypad_lock_status = 0x7f1002a3;

  public static final int arc_low_power_notallow_upgrade = 0x7f1002a4;

  public static final int arc_main_poewer_disconnect = 0x7f1002a5;

  public static final int arc_mode_guidance_tip = 0x7f1002a6;

  public static final int arc_part_capture_time = 0x7f1002a7;

  public static final int arc_part_iv_alarm_status_indicator = 0x7f1002a8;

  public static final int arc_part_pircam_wifi_tip = 0x7f1002a9;

  public static final int arc_part_priority_tv = 0x7f1002aa;

  public static final int arc_part_tv_allocation_area_tip = 0x7f1002ab;

  public static final int arc_part_tv_allocation_area_tip_new = 0x7f1002ac;

  public static final int arc_part_uodate = 0x7f1002ad;

  public static final int arc_part_update_emergency_button = 0x7f1002ae;

  public static final int arc_power = 0x7f1002af;

  public static final int arc_relay;

  public static final int arc_relay_status = 0x7f1002b1;

  public static final int arc_single_buttom_tips = 0x7f1002b2;

  public static final int arc_smoke;

  public static final int arc_softap_tip1 = 0x7f1002b4;

  public static final int arc_type = 0x7f1002b5;

  public static final int arc_upgrade_error = 0x7f1002b6;

  public static final int arc_wall_switch;

  public static final int arc_wireless_keyboard;

  public static final int area_is_max;

  public static final int area_name = 0x7f1002ba;

  public static final int area_not_has_part = 0x7f1002bb;

  public static final int arm_arming = 0x7f1002bc;

  public static final int arm_cancel = 0x7f1002bd;

  public static final int armed_by = 0x7f1002be;

  public static final int armed_by_schedule = 0x7f1002bf;

  public static final int armed_using = 0x7f1002c0;

  public static final int armed_with_malfunctions_using = 0x7f1002c1;

  public static final int arming_P = 0x7f1002c2;

  public static final int arming_P1 = 0x7f1002c3;

  public static final int arming_P2 = 0x7f1002c4;

  public static final int arming_disarm = 0x7f1002c5;

  public static final int arming_state = 0x7f1002c6;

  public static final int arming_total = 0x7f1002c7;

  public static final int atf_fault_start = 0x7f1002c8;

  public static final int atf_fault_stop = 0x7f1002c9;

  public static final int attempt_by = 0x7f1002ca;

  public static final int attenuation_mode = 0x7f1002cb;

  public static final int attenuation_tips = 0x7f1002cc;

  public static final int audio_record = 0x7f1002cd;

  public static final int audio_recording_tips = 0x7f1002ce;

  public static final int auto_mode = 0x7f1002cf;

  public static final int auto_track_detect_off = 0x7f1002d0;

  public static final int auto_track_detect_on = 0x7f1002d1;

  public static final int auto_track_getting_failed = 0x7f1002d2;

  public static final int auto_track_setting_failed = 0x7f1002d3;

  public static final int auto_track_setting_not_support = 0x7f1002d4;

  public static final int b_e_t_a = 0x7f1002d5;

  public static final int backup_power_failure = 0x7f1002d6;

  public static final int backup_power_restored = 0x7f1002d7;

  public static final int bad = 0x7f1002d8;

  public static final int battery = 0x7f1002d9;

  public static final int battery_level = 0x7f1002da;

  public static final int battery_low = 0x7f1002db;

  public static final int battery_low_power_start = 0x7f1002dc;

  public static final int battery_low_power_stop = 0x7f1002dd;

  public static final int before_next = 0x7f1002de;

  public static final int before_next_close_ap = 0x7f1002df;

  public static final int before_next_close_ap_tip = 0x7f1002e0;

  public static final int before_next_do1 = 0x7f1002e1;

  public static final int before_next_do2 = 0x7f1002e2;

  public static final int before_next_keyfob_tips2;

  public static final int best = 0x7f1002e4;

  public static final int better = 0x7f1002e5;

  public static final int bind_device = 0x7f1002e6;

  public static final int bind_device_failed;

  public static final int bind_device_num_lowest_limit = 0x7f1002e8;

  public static final int bind_fail_error = 0x7f1002e9;

  public static final int bind_fail_error_1 = 0x7f1002ea;

  public static final int bind_fail_error_2 = 0x7f1002eb;

  public static final int blacklist_alarm = 0x7f1002ec;

  public static final int bottom_bar_index = 0x7f1002ed;

  public static final int bottom_bar_me = 0x7f1002ee;

  public static final int bottom_bar_message = 0x7f1002ef;

  public static final int bottom_sheet_behavior = 0x7f1002f0;

  public static final int break_begin_time = 0x7f1002f1;

  public static final int break_deal_period = 0x7f1002f2;

  public static final int break_fix_time = 0x7f1002f3;

  public static final int break_has_fix = 0x7f1002f4;

  public static final int break_msg = 0x7f1002f5;

  public static final int break_msg_channel_offline = 0x7f1002f6;

  public static final int break_msg_device_offline = 0x7f1002f7;

  public static final int break_msg_device_temperature_exception = 0x7f1002f8;

  public static final int break_msg_disk_exception = 0x7f1002f9;

  public static final int break_msg_image_exception = 0x7f1002fa;

  public static final int break_msg_recording_exception = 0x7f1002fb;

  public static final int break_msg_voltage_exception = 0x7f1002fc;

  public static final int break_not_fix = 0x7f1002fd;

  public static final int break_order_fix = 0x7f1002fe;

  public static final int break_type = 0x7f1002ff;

  public static final int bshare_cancel_msg = 0x7f100300;

  public static final int bshare_msg = 0x7f100301;

  public static final int btn_line_login = 0x7f100302;

  public static final int bypass_state_active = 0x7f100303;

  public static final int bypass_state_bypassed = 0x7f100304;

  public static final int bypass_state_isolated = 0x7f100305;

  public static final int bypass_state_off = 0x7f100306;

  public static final int bypass_state_test = 0x7f100307;

  public static final int cache_data_clear = 0x7f100308;

  public static final int calendar_default = 0x7f100309;

  public static final int calendar_select_title = 0x7f10030a;

  public static final int call_hang_up = 0x7f10030b;

  public static final int call_test_failed = 0x7f10030c;

  public static final int call_test_success = 0x7f10030d;

  public static final int cancel_add_card_failed = 0x7f10030e;

  public static final int cancel_application1 = 0x7f10030f;

  public static final int cancel_application1_failed = 0x7f100310;

  public static final int cancel_application1_ornot = 0x7f100311;

  public static final int cancel_application1_success = 0x7f100312;

  public static final int cancel_application2 = 0x7f100313;

  public static final int cancel_application2_failed = 0x7f100314;

  public static final int cancel_application2_ornot = 0x7f100315;

  public static final int cancel_application2_success = 0x7f100316;

  public static final int cancel_deposti_before_delete = 0x7f100317;

  public static final int cancel_deposti_before_delete2 = 0x7f100318;

  public static final int cancel_pair = 0x7f100319;

  public static final int cancel_pair_failed;

  public static final int cancel_wait = 0x7f10031b;

  public static final int capture_device = 0x7f10031c;

  public static final int capture_image_quality = 0x7f10031d;

  public static final int capture_module_error = 0x7f10031e;

  public static final int capture_setting = 0x7f10031f;

  public static final int capture_test = 0x7f100320;

  public static final int capture_time = 0x7f100321;

  public static final int capture_tip_tv = 0x7f100322;

  public static final int capture_wait_msg = 0x7f100323;

  public static final int car_normal = 0x7f100324;

  public static final int car_stop_check = 0x7f100325;

  public static final int car_trust = 0x7f100326;

  public static final int car_untrust = 0x7f100327;

  public static final int center_account = 0x7f100328;

  public static final int center_account_3_16 = 0x7f100329;

  public static final int center_account_can_not_be_empty = 0x7f10032a;

  public static final int change_config_net_way = 0x7f10032b;

  public static final int channel_talk_close = 0x7f10032c;

  public static final int channel_talk_open = 0x7f10032d;

  public static final int character_counter_content_description = 0x7f10032e;

  public static final int character_counter_overflowed_content_description = 0x7f10032f;

  public static final int character_counter_pattern = 0x7f100330;

  public static final int check = 0x7f100331;

  public static final int check_VTO = 0x7f100332;

  public static final int check_device_problem = 0x7f100333;

  public static final int check_exit_tips = 0x7f100334;

  public static final int check_fail_tip = 0x7f100335;

  public static final int check_failed_reason = 0x7f100336;

  public static final int check_failed_text = 0x7f100337;

  public static final int check_ing_text = 0x7f100338;

  public static final int check_net_problem = 0x7f100339;

  public static final int check_no_subscribe = 0x7f10033a;

  public static final int check_other_problem = 0x7f10033b;

  public static final int check_over = 0x7f10033c;

  public static final int check_problems = 0x7f10033d;

  public static final int check_success_text = 0x7f10033e;

  public static final int checkversion_alreadynew = 0x7f10033f;

  public static final int checkversion_check = 0x7f100340;

  public static final int checkversion_checking = 0x7f100341;

  public static final int checkversion_failed = 0x7f100342;

  public static final int chip_text = 0x7f100343;

  public static final int clear_cache = 0x7f100344;

  public static final int clear_text_end_icon_content_description = 0x7f100345;

  public static final int click_config_network = 0x7f100346;

  public static final int close_24_defence_tips = 0x7f100347;

  public static final int closed = 0x7f100348;

  public static final int cloud_add_devcie_config_title = 0x7f100349;

  public static final int cloud_add_device_bind_by_others = 0x7f10034a;

  public static final int cloud_add_device_bind_by_others_back = 0x7f10034b;

  public static final int cloud_add_device_bind_by_others_new;

  public static final int cloud_add_device_bind_repeat;

  public static final int cloud_add_device_bound_by_self;

  public static final int cloud_add_device_default = 0x7f10034f;

  public static final int cloud_add_device_no_register;

  public static final int cloud_add_device_not_support;

  public static final int cloud_add_device_p2p_offline;

  public static final int cloud_add_device_settings_summertime_rule;

  public static final int cloud_add_device_summer_time;
}
