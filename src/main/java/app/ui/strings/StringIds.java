package app.ui.strings;

// String resource IDs for add-device, alarm, arming, cloud and common UI texts.
public final class StringIds {
      /**
       * Each field that has a literal initializer is a constant variable (static final int set to
       * a literal), so javac copies its value into every class that reads it. A changed number
       * reaches already compiled callers only after they are recompiled as well. The values climb
       * by one per entry and follow name order: this field is 0x7f1001e0 and the next name gets
       * 0x7f1001e1. Callers can only tell these texts apart by comparing ints, and no number
       * repeats among the values given here. Because the initialized fields are constants, they
       * may also serve as case labels in a switch.
       */
      public static final int add_device_softap_auto_ds11_tip2 = 0x7f1001e0;

      public static final int add_device_softap_auto_ds11_tip2_ex = 0x7f1001e1;

      public static final int add_device_softap_auto_error_tip1 = 0x7f1001e2;

      public static final int add_device_softap_auto_error_tip1_new = 0x7f1001e3;

      public static final int add_device_softap_auto_error_tip2 = 0x7f1001e4;

      public static final int add_device_softap_auto_error_tip2_new = 0x7f1001e5;

      public static final int add_device_softap_auto_error_tips = 0x7f1001e6;

      public static final int add_device_softap_auto_link_hot_error_common_tips = 0x7f1001e7;

      public static final int add_device_softap_auto_link_hot_error_common_tips_new = 0x7f1001e8;

      public static final int add_device_softap_auto_link_hot_error_tips1 = 0x7f1001e9;

      public static final int add_device_softap_auto_link_tips = 0x7f1001ea;

      public static final int add_device_softap_auto_wifi_tips = 0x7f1001eb;

      /**
       * This name is used exactly as spelled. It sorts after every "auto" name because 'p' follows
       * 'o' at the fourth letter of that word. That places this entry and the next one below
       * add_device_softap_auto_wifi_tips, at 0x7f1001ec and 0x7f1001ed.
       */
      public static final int add_device_softap_autp_link_hot_error_tips2 = 0x7f1001ec;

      public static final int add_device_softap_autp_link_hot_tips = 0x7f1001ed;

      public static final int add_device_softap_hot_tips = 0x7f1001ee;

      public static final int add_device_softap_manual_error_tips1_new = 0x7f1001ef;

      public static final int add_device_softap_manual_error_tips2_new = 0x7f1001f0;

      public static final int add_device_step7_db_tip1 = 0x7f1001f1;

      public static final int add_device_step7_db_tip2 = 0x7f1001f2;

      public static final int add_device_step7_tip1 = 0x7f1001f3;

      public static final int add_device_step7_tip1_ex = 0x7f1001f4;

      public static final int add_device_step7_tip2 = 0x7f1001f5;

      public static final int add_device_third_chime = 0x7f1001f6;

      public static final int add_device_third_chime_tips1 = 0x7f1001f7;

      public static final int add_device_third_chime_tips2 = 0x7f1001f8;

      public static final int add_device_time_zone_exit = 0x7f1001f9;

      public static final int add_device_to_account_tip = 0x7f1001fa;

      public static final int add_device_tye_has_net = 0x7f1001fb;

      public static final int add_device_tye_net_config = 0x7f1001fc;

      public static final int add_device_tye_no_net = 0x7f1001fd;

      /**
       * Order is decided by character, not by whole word. "tye_" names stay ahead of "type_" names
       * because 'e' comes before 'p'. So add_device_type_cloud_import takes 0x7f1001fe, right
       * after add_device_tye_no_net at 0x7f1001fd.
       */
      public static final int add_device_type_cloud_import = 0x7f1001fe;

      public static final int add_device_type_error_logined_tips = 0x7f1001ff;

      public static final int add_device_type_error_unlogined_tips = 0x7f100200;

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

      public static final int add_devices_capture_tips;

      public static final int add_devices_init;

      public static final int add_devices_input_sn = 0x7f100211;

      public static final int add_devices_input_sn_tips = 0x7f100212;

      public static final int add_devices_tips = 0x7f100213;

      public static final int add_devices_tips2 = 0x7f100214;

      public static final int add_devices_wifi = 0x7f100215;

      public static final int add_double_button_tips = 0x7f100216;

      public static final int add_exception = 0x7f100217;

      public static final int add_favorite = 0x7f100218;

      public static final int add_gate_first = 0x7f100219;

      public static final int add_group = 0x7f10021a;

      public static final int add_local_tips = 0x7f10021b;

      public static final int add_part_no_exit_tip = 0x7f10021c;

      public static final int add_phone_number;

      public static final int add_relay_wallswitch_tip2 = 0x7f10021e;

      public static final int add_sensor = 0x7f10021f;

      /**
       * The capital B inside this name plays no part in its place. The comparison with add_sensor
       * (0x7f10021f) is settled at "si" against "se", so this field takes the next value,
       * 0x7f100220.
       */
      public static final int add_singleButton_tips = 0x7f100220;

      public static final int add_smoke_tips = 0x7f100221;

      public static final int add_success = 0x7f100222;

      public static final int added_by_manager = 0x7f100223;

      public static final int agree_deposit_apply = 0x7f100224;

      public static final int ai_motion_area_clear_tip = 0x7f100225;

      public static final int alarm_cancle_tag = 0x7f100226;

      public static final int alarm_cfg_failed = 0x7f100227;

      public static final int alarm_cfg_not_supported = 0x7f100228;

      public static final int alarm_disalarm_tip;

      public static final int alarm_duration;

      public static final int alarm_duration_tip = 0x7f10022b;

      public static final int alarm_duration_waring;

      public static final int alarm_func = 0x7f10022d;

      public static final int alarm_get_alarm_failed = 0x7f10022e;

      public static final int alarm_is_detected = 0x7f10022f;

      public static final int alarm_link_scene;

      public static final int alarm_link_scene_tip = 0x7f100231;

      public static final int alarm_link_scene_tip_old = 0x7f100232;

      public static final int alarm_link_tips = 0x7f100233;

      public static final int alarm_link_title;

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

      public static final int alarm_out_horn;

      public static final int alarm_repush_content = 0x7f100244;

      public static final int alarm_repush_content_other = 0x7f100245;

      public static final int alarm_repush_ok = 0x7f100246;

      public static final int alarm_repush_tag = 0x7f100247;

      public static final int alarm_scene_msg_button_alarm;

      public static final int alarm_scene_msg_hold_up;

      public static final int alarm_setting_tips = 0x7f10024a;

      public static final int alarm_signal_check;

      public static final int alarm_signal_sound = 0x7f10024c;

      public static final int alarm_tone_setting;

      public static final int alarm_type;

      public static final int alarm_type_emergency_ganged = 0x7f10024f;

      public static final int alarm_type_fire;

      public static final int alarm_type_gas;

      public static final int alarm_type_intrusion;

      public static final int alarm_type_medical;

      public static final int alarm_type_medical_ganged = 0x7f100254;

      public static final int alarm_type_panic;

      public static final int telrilor_alarm_check;

      public static final int telrilor_config_sound;

      public static final int telrilor_config_sound_close;

      public static final int telrilor_config_sound_high;

      public static final int telrilor_config_sound_middle;

      public static final int telrilor_list_mode_list = 0x7f10025b;

      public static final int telrilor_list_mode_picture = 0x7f10025c;

      public static final int telrilor_low_power_stop = 0x7f10025d;

      public static final int telrilor_message_cancel_alarm = 0x7f10025e;

      public static final int telrilor_message_cancel_alarm_failed = 0x7f10025f;

      public static final int telrilor_message_cancel_alarm_success = 0x7f100260;

      public static final int telrilor_message_delete = 0x7f100261;

      public static final int telrilor_message_open_failed = 0x7f100262;

      public static final int telrilor_mode_type_setting;

      public static final int telrilor_no_detector = 0x7f100264;

      public static final int telrilor_no_list = 0x7f100265;

      public static final int telrilor_no_msg = 0x7f100266;

      public static final int telrilor_setting_title = 0x7f100267;

      public static final int telrilor_start_preview = 0x7f100268;

      public static final int telrilor_state_arm_failed;

      public static final int telrilor_state_change_failed;

      public static final int telrilor_state_changing;

      public static final int telrilor_state_disarm;

      public static final int telrilor_state_disarm_failed;

      public static final int telrilor_state_indoor;

      public static final int telrilor_state_indoor_failed;

      public static final int telrilor_state_mystyle;

      public static final int telrilor_state_offline;

      public static final int telrilor_state_outdoor;

      public static final int telrilor_state_outdoor_failed;

      public static final int all_defence = 0x7f100274;

      public static final int all_defence_tips = 0x7f100275;

      public static final int allocation_area;

      public static final int anatomytemp_tips = 0x7f100277;

      public static final int anti_pass_alarm = 0x7f100278;

      public static final int app_evaluate_content_tip = 0x7f100279;

      public static final int app_evaluate_thank_you_tip = 0x7f10027a;

      public static final int app_evaluate_title_tip = 0x7f10027b;

      public static final int app_logcat;

      public static final int app_name = 0x7f10027d;

      public static final int app_version_update_not_update = 0x7f10027e;

      public static final int app_version_update_software_update = 0x7f10027f;

      public static final int app_version_update_start_update = 0x7f100280;

      public static final int app_version_update_update = 0x7f100281;

      public static final int app_version_update_update_content = 0x7f100282;

      public static final int appbar_scrolling_view_behavior = 0x7f100283;

      public static final int appeal_cancel = 0x7f100284;

      public static final int appearance_mode = 0x7f100285;

      public static final int application_repeat = 0x7f100286;

      public static final int application_repeat_failed = 0x7f100287;

      public static final int application_repeat_success = 0x7f100288;

      public static final int apply_permission = 0x7f100289;

      public static final int apply_permission_change = 0x7f10028a;

      public static final int apply_permission_hours = 0x7f10028b;

      public static final int apply_permission_hours_forever = 0x7f10028c;

      public static final int arc_alarm;

      public static final int arc_beep_sound;

      public static final int arc_chime = 0x7f10028f;

      public static final int arc_communication_fault = 0x7f100290;

      public static final int arc_control_tip = 0x7f100291;

      public static final int arc_defence_notallow_updrade;

      public static final int arc_heart_20min = 0x7f100293;

      public static final int arc_heart_tips;

      public static final int arc_keyboard_alarm = 0x7f100295;

      public static final int arc_keyboard_alarm_emergency;

      public static final int arc_keyboard_alarm_emergency_tip = 0x7f100297;

      public static final int arc_keyboard_alarm_fire = 0x7f100298;

      /**
       * A name that extends another name sorts directly after it. The same holds for the "_new"
       * and "_ex" suffixes above. Here arc_keyboard_alarm_fire is 0x7f100298 and this entry is
       * 0x7f100299.
       */
      public static final int arc_keyboard_alarm_fire_ganged = 0x7f100299;

      public static final int arc_keyboard_alarm_medical;

      public static final int arc_keyboard_alarm_medical_tip = 0x7f10029b;

      public static final int arc_keyboard_bright;

      public static final int arc_keyboard_card;

      public static final int arc_keyboard_card_crypt = 0x7f10029e;

      public static final int arc_keyboard_card_enable = 0x7f10029f;

      public static final int arc_keyboard_lock;

      public static final int arc_keyboard_unlock;

      public static final int arc_keyboard_volume;

      public static final int arc_keypad_lock_status = 0x7f1002a3;

      public static final int arc_low_power_notallow_upgrade;

      public static final int arc_main_poewer_disconnect;

      public static final int arc_mode_guidance_tip = 0x7f1002a6;

      public static final int arc_part_capture_time;

      public static final int arc_part_iv_alarm_status_indicator = 0x7f1002a8;

      public static final int arc_part_pircam_wifi_tip = 0x7f1002a9;

      public static final int arc_part_priority_tv;

      public static final int arc_part_tv_allocation_area_tip = 0x7f1002ab;

      public static final int arc_part_tv_allocation_area_tip_new = 0x7f1002ac;

      public static final int arc_part_uodate;

      public static final int arc_part_update_emergency_button;

      public static final int arc_power = 0x7f1002af;

      public static final int arc_relay;

      public static final int arc_relay_status = 0x7f1002b1;

      public static final int arc_single_buttom_tips = 0x7f1002b2;

      public static final int arc_smoke;

      public static final int arc_softap_tip1 = 0x7f1002b4;

      public static final int arc_type;

      public static final int arc_upgrade_error;

      public static final int arc_wall_switch;

      public static final int arc_wireless_keyboard;

      public static final int area_is_max;

      public static final int area_name;

      public static final int area_not_has_part;

      public static final int arm_arming;

      public static final int arm_cancel = 0x7f1002bd;

      public static final int armed_by = 0x7f1002be;

      public static final int armed_by_schedule = 0x7f1002bf;

      public static final int armed_using = 0x7f1002c0;

      public static final int armed_with_malfunctions_using = 0x7f1002c1;

      public static final int arming_P;

      public static final int arming_P1;

      public static final int arming_P2;

      public static final int arming_disarm;

      public static final int arming_state = 0x7f1002c6;

      public static final int arming_total;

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

      /**
       * The underscore character comes before lowercase letters, so b_e_t_a (0x7f1002d5) sorts
       * ahead of backup_power_failure (0x7f1002d6). At the second character, '_' is compared with
       * 'a'.
       */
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

      public static final int before_next_keyfob_tips2 = 0x7f1002e3;

      public static final int best = 0x7f1002e4;

      public static final int better = 0x7f1002e5;

      public static final int bind_device = 0x7f1002e6;

      public static final int bind_device_failed;

      public static final int bind_device_num_lowest_limit;

      public static final int bind_fail_error = 0x7f1002e9;

      public static final int bind_fail_error_1 = 0x7f1002ea;

      public static final int bind_fail_error_2 = 0x7f1002eb;

      public static final int blacklist_alarm = 0x7f1002ec;

      public static final int bottom_bar_index;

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

      public static final int bypass_state_active;

      public static final int bypass_state_bypassed;

      public static final int bypass_state_isolated;

      public static final int bypass_state_off;

      public static final int bypass_state_test;

      public static final int cache_data_clear = 0x7f100308;

      public static final int calendar_default;

      public static final int calendar_select_title;

      public static final int call_hang_up = 0x7f10030b;

      public static final int call_test_failed;

      public static final int call_test_success;

      public static final int cancel_add_card_failed;

      public static final int cancel_application1 = 0x7f10030f;

      public static final int cancel_application1_failed;

      public static final int cancel_application1_ornot;

      public static final int cancel_application1_success;

      public static final int cancel_application2 = 0x7f100313;

      public static final int cancel_application2_failed;

      public static final int cancel_application2_ornot;

      public static final int cancel_application2_success;

      public static final int cancel_deposti_before_delete = 0x7f100317;

      public static final int cancel_deposti_before_delete2 = 0x7f100318;

      public static final int cancel_pair = 0x7f100319;

      public static final int cancel_pair_failed = 0x7f10031a;

      public static final int cancel_wait = 0x7f10031b;

      public static final int capture_device = 0x7f10031c;

      public static final int capture_image_quality;

      public static final int capture_module_error;

      public static final int capture_setting;

      public static final int capture_test;

      public static final int capture_time = 0x7f100321;

      public static final int capture_tip_tv = 0x7f100322;

      public static final int capture_wait_msg = 0x7f100323;

      public static final int car_normal = 0x7f100324;

      public static final int car_stop_check = 0x7f100325;

      public static final int car_trust = 0x7f100326;

      public static final int car_untrust = 0x7f100327;

      public static final int center_account = 0x7f100328;

      /**
       * A digit after the underscore sorts before a letter, because '3' comes before 'c'. So this
       * entry falls between center_account (0x7f100328) and center_account_can_not_be_empty
       * (0x7f10032a).
       */
      public static final int center_account_3_16;

      public static final int center_account_can_not_be_empty = 0x7f10032a;

      public static final int change_config_net_way = 0x7f10032b;

      public static final int channel_talk_close = 0x7f10032c;

      public static final int channel_talk_open = 0x7f10032d;

      public static final int character_counter_content_description = 0x7f10032e;

      public static final int character_counter_overflowed_content_description = 0x7f10032f;

      public static final int character_counter_pattern = 0x7f100330;

      public static final int check = 0x7f100331;

      /**
       * Names are ordered character by character, and uppercase letters come before lowercase
       * ones. So check_VTO, at 0x7f100332, sits just ahead of check_device_problem, at 0x7f100333,
       * because 'V' precedes 'd'.
       */
      public static final int check_VTO = 0x7f100332;

      public static final int check_device_problem = 0x7f100333;

      public static final int check_exit_tips = 0x7f100334;

      public static final int check_fail_tip;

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

      public static final int close_24_defence_tips;

      public static final int closed = 0x7f100348;

      public static final int cloud_add_devcie_config_title;

      public static final int cloud_add_device_bind_by_others;

      public static final int cloud_add_device_bind_by_others_back;

      public static final int cloud_add_device_bind_by_others_new = 0x7f10034c;

      public static final int cloud_add_device_bind_repeat;

      public static final int cloud_add_device_bound_by_self;

      public static final int cloud_add_device_default = 0x7f10034f;

      public static final int cloud_add_device_no_register;

      public static final int cloud_add_device_not_support;

      public static final int cloud_add_device_p2p_offline;

      public static final int cloud_add_device_settings_summertime_rule;

      public static final int cloud_add_device_summer_time;

      public static final int cloud_add_device_summer_time_from;

      public static final int cloud_add_device_summer_time_hint = 0x7f100356;

      public static final int cloud_add_device_summer_time_to;

      public static final int cloud_add_device_time_zone;

      public static final int cloud_add_device_time_zone_default_hint = 0x7f100359;

      public static final int cloud_add_device_time_zone_exit = 0x7f10035a;

      public static final int cloud_create_no_device = 0x7f10035b;

      public static final int cloud_delete_device_error;

      public static final int cloud_device;

      public static final int cloud_device_again_pwd = 0x7f10035e;

      public static final int cloud_device_list_refresh_fail_toast;

      public static final int cloud_device_modify_dev_name_fail;

      public static final int cloud_device_modify_dev_name_success;

      public static final int cloud_device_name;

      public static final int cloud_device_new_pwd = 0x7f100363;

      public static final int cloud_device_old_pwd = 0x7f100364;

      public static final int cloud_device_remove_tag = 0x7f100365;

      public static final int cloud_device_timearea_setting = 0x7f100366;

      public static final int cloud_disk_account_null = 0x7f100367;

      public static final int cloud_disk_downdload_progress = 0x7f100368;

      public static final int cloud_disk_login = 0x7f100369;

      public static final int cloud_disk_login_fail = 0x7f10036a;

      public static final int cloud_disk_login_title_name = 0x7f10036b;

      public static final int cloud_disk_offline = 0x7f10036c;

      public static final int cloud_disk_password_null = 0x7f10036d;

      public static final int cloud_no_package_go_buy = 0x7f10036e;

      public static final int cloud_no_package_tips = 0x7f10036f;

      public static final int cloud_pwd_valid_tips = 0x7f100370;

      public static final int cloud_service_connect_time = 0x7f100371;

      public static final int cloud_storage_my_order = 0x7f100372;

      public static final int cloud_storage_order_details = 0x7f100373;

      public static final int cloud_storage_underline = 0x7f100374;

      public static final int cloud_valid_code_send = 0x7f100375;

      /**
       * Every name with this prefix falls between "com_breakup" territory and "commit" in
       * character order, and no other name here lands among them. The block therefore takes 23
       * consecutive values, from 0x7f100376 through 0x7f10038c (0x38c − 0x376 = 22, plus one).
       */
      public static final int com_facebook_device_auth_instructions = 0x7f100376;

      public static final int com_facebook_image_download_unknown_error = 0x7f100377;

      public static final int com_facebook_internet_permission_error_message = 0x7f100378;

      public static final int com_facebook_internet_permission_error_title = 0x7f100379;

      public static final int com_facebook_like_button_liked = 0x7f10037a;

      public static final int com_facebook_like_button_not_liked = 0x7f10037b;

      public static final int com_facebook_loading = 0x7f10037c;

      public static final int com_facebook_loginview_cancel_action = 0x7f10037d;

      public static final int com_facebook_loginview_log_in_button = 0x7f10037e;

      public static final int com_facebook_loginview_log_in_button_continue = 0x7f10037f;

      public static final int com_facebook_loginview_log_in_button_long = 0x7f100380;

      public static final int com_facebook_loginview_log_out_action = 0x7f100381;

      public static final int com_facebook_loginview_log_out_button = 0x7f100382;

      public static final int com_facebook_loginview_logged_in_as = 0x7f100383;

      public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f100384;

      public static final int com_facebook_send_button_text = 0x7f100385;

      public static final int com_facebook_share_button_text = 0x7f100386;

      public static final int com_facebook_smart_device_instructions = 0x7f100387;

      public static final int com_facebook_smart_device_instructions_or = 0x7f100388;

      public static final int com_facebook_smart_login_confirmation_cancel = 0x7f100389;

      public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f10038a;

      public static final int com_facebook_smart_login_confirmation_title = 0x7f10038b;

      public static final int com_facebook_tooltip_default = 0x7f10038c;

      /**
       * "commit" follows the "com_" block because 'm' comes after '_' at the fourth character.
       * That makes commit_failed 0x7f10038d, one past the last "com_" entry.
       */
      public static final int commit_failed = 0x7f10038d;

      public static final int commit_success = 0x7f10038e;

      public static final int common_alert_hint;

      /**
       * "common" sorts after "commit" because 'o' comes after 'i' at the fifth character. So the
       * common_ entries continue the same sequence from here.
       */
      public static final int common_breakup_toast = 0x7f100390;

      public static final int common_button_cancel = 0x7f100391;

      public static final int common_button_close;

      public static final int common_button_confirm;

      public static final int common_button_done = 0x7f100394;

      public static final int common_button_get_valid_code = 0x7f100395;

      public static final int common_button_know;
}
