package app.res;

/**
 * Each field is a static final int with a constant initializer, so javac copies its value into
 * every class that reads it. Changing a number here has no effect on already compiled callers
 * until they are recompiled too. The class is final, so it cannot be subclassed.
 */
public final class StringRes2 {
    /**
     * This is the lowest value in the table. The fields after it count upward from here.
     */
    public static final int add_device_soft_ap_step2_connect_device_wfi = 2131755478;
    /**
     * This is the previous field plus one: 2131755478 + 1 = 2131755479. The same step holds
     * between every adjacent pair of numbered fields.
     */
    public static final int add_device_soft_ap_step3_name = 2131755479;
    public static final int add_device_soft_ap_step3_passwd = 2131755480;
    public static final int add_device_soft_ap_step4_tips1 = 2131755481;
    public static final int add_device_soft_ap_step7_confirm_net_confirm = 2131755482;
    public static final int add_device_soft_ap_step7_confirm_net_readd = 2131755483;
    public static final int add_device_soft_ap_step7_confirm_net_yes = 2131755484;
    public static final int add_device_softap_arc_tip1 = 2131755485;
    public static final int add_device_softap_arc_tip2 = 2131755486;
    /**
     * The ds11 entries use the suffixes tip1, tip2 and tip2_ex. These are three separate names
     * with three separate values, 487, 488 and 489 above 2131755000.
     */
    public static final int add_device_softap_auto_ds11_tip1 = 2131755487;
    public static final int add_device_softap_auto_ds11_tip2 = 2131755488;
    public static final int add_device_softap_auto_ds11_tip2_ex = 2131755489;
    public static final int add_device_softap_auto_error_tip1 = 2131755490;
    /**
     * A name ending in _new is its own constant, 2131755491, and is separate from
     * add_device_softap_auto_error_tip1 at 2131755490. Switching a caller between the two changes
     * which text it gets.
     */
    public static final int add_device_softap_auto_error_tip1_new = 2131755491;
    public static final int add_device_softap_auto_error_tip2 = 2131755492;
    public static final int add_device_softap_auto_error_tip2_new = 2131755493;
    public static final int add_device_softap_auto_error_tips = 2131755494;
    public static final int add_device_softap_auto_link_hot_error_common_tips = 2131755495;
    public static final int add_device_softap_auto_link_hot_error_common_tips_new = 2131755496;
    public static final int add_device_softap_auto_link_hot_error_tips1 = 2131755497;
    public static final int add_device_softap_auto_link_tips = 2131755498;
    public static final int add_device_softap_auto_wifi_tips = 2131755499;
    /**
     * The "autp" prefix sorts after every "auto" entry because 'p' follows 'o'. That places these
     * two fields at 2131755500 and 2131755501, after add_device_softap_auto_wifi_tips at
     * 2131755499. Search for the name exactly as spelled here.
     */
    public static final int add_device_softap_autp_link_hot_error_tips2 = 2131755500;
    public static final int add_device_softap_autp_link_hot_tips = 2131755501;
    public static final int add_device_softap_hot_tips = 2131755502;
    public static final int add_device_softap_manual_error_tips1_new = 2131755503;
    public static final int add_device_softap_manual_error_tips2_new = 2131755504;
    public static final int add_device_step7_db_tip1 = 2131755505;
    public static final int add_device_step7_db_tip2 = 2131755506;
    public static final int add_device_step7_tip1 = 2131755507;
    public static final int add_device_step7_tip1_ex = 2131755508;
    public static final int add_device_step7_tip2 = 2131755509;
    public static final int add_device_third_chime = 2131755510;
    public static final int add_device_third_chime_tips1 = 2131755511;
    public static final int add_device_third_chime_tips2 = 2131755512;
    public static final int add_device_time_zone_exit = 2131755513;
    public static final int add_device_to_account_tip = 2131755514;
    /**
     * The "tye" fields, 515 to 517 above 2131755000, come before the "type" fields starting at
     * 2131755518 because 'e' sorts before 'p'. The two groups are separate names, not one prefix.
     */
    public static final int add_device_tye_has_net = 2131755515;
    public static final int add_device_tye_net_config = 2131755516;
    public static final int add_device_tye_no_net = 2131755517;
    public static final int add_device_type_cloud_import = 2131755518;
    public static final int add_device_type_error_logined_tips = 2131755519;
    public static final int add_device_type_error_unlogined_tips = 2131755520;
    public static final int add_device_vto_no_pwd_check = 2131755521;
    /**
     * The "faild_reason" entries and the "suggest" entries follow the same pattern: the plain name
     * comes first, then the suffixes 1 and 2, each one higher than the last. For example,
     * 2131755522, 2131755523 and 2131755524.
     */
    public static final int add_device_vto_no_pwd_faild_reason = 2131755522;
    public static final int add_device_vto_no_pwd_faild_reason1 = 2131755523;
    public static final int add_device_vto_no_pwd_faild_reason2 = 2131755524;
    public static final int add_device_vto_no_pwd_suggest = 2131755525;
    public static final int add_device_vto_no_pwd_suggest1 = 2131755526;
    public static final int add_device_vto_no_pwd_suggest2 = 2131755527;
    public static final int add_device_vto_no_pwd_tips = 2131755528;
    public static final int add_device_vto_re_smartconfig = 2131755529;
    public static final int add_device_waiting_device_connect_wifi = 2131755530;
    public static final int add_device_wifi_chime = 2131755531;
    public static final int add_device_wifi_config_exit_tips = 2131755532;
    public static final int add_device_wifi_config_view_help = 2131755533;
    public static final int add_devices_bind_failed = 2131755534;
    public static final int add_devices_capture_tips = 2131755535;
    public static final int add_devices_init = 2131755536;
    public static final int add_devices_input_sn = 2131755537;
    public static final int add_devices_input_sn_tips = 2131755538;
    public static final int add_devices_tips = 2131755539;
    public static final int add_devices_tips2 = 2131755540;
    public static final int add_devices_wifi = 2131755541;
    public static final int add_double_button_tips = 2131755542;
    public static final int add_exception = 2131755543;
    public static final int add_favorite = 2131755544;
    public static final int add_gate_first = 2131755545;
    public static final int add_group = 2131755546;
    public static final int add_local_tips = 2131755547;
    public static final int add_part_no_exit_tip = 2131755548;
    public static final int add_phone_number = 2131755549;
    public static final int add_relay_wallswitch_tip2 = 2131755550;
    public static final int add_sensor = 2131755551;
    /**
     * The uppercase 'B' in this name is part of the identifier. Java field names are
     * case-sensitive, so add_singlebutton_tips would not resolve to this field.
     */
    public static final int add_singleButton_tips = 2131755552;
    public static final int add_smoke_tips = 2131755553;
    public static final int add_success = 2131755554;
    public static final int added_by_manager = 2131755555;
    public static final int agree_deposit_apply = 2131755556;
    public static final int ai_motion_area_clear_tip = 2131755557;
    public static final int alarm_cancle_tag = 2131755558;
    public static final int alarm_cfg_failed = 2131755559;
    public static final int alarm_cfg_not_supported = 2131755560;
    public static final int alarm_disalarm_tip = 2131755561;
    public static final int alarm_duration = 2131755562;
    public static final int alarm_duration_tip = 2131755563;
    public static final int alarm_duration_waring = 2131755564;
    public static final int alarm_func = 2131755565;
    public static final int alarm_get_alarm_failed = 2131755566;
    public static final int alarm_is_detected = 2131755567;
    public static final int alarm_link_scene = 2131755568;
    public static final int alarm_link_scene_tip = 2131755569;
    /**
     * The _old entry sits after alarm_link_scene_tip and holds the next value up. It is a separate
     * constant, and there is no shared fallback between the two.
     */
    public static final int alarm_link_scene_tip_old = 2131755570;
    public static final int alarm_link_tips = 2131755571;
    public static final int alarm_link_title = 2131755572;
    public static final int alarm_linkage_signal = 2131755573;
    public static final int alarm_linkage_video = 2131755574;
    public static final int alarm_message_permission = 2131755575;
    public static final int alarm_message_permission_receive = 2131755576;
    public static final int alarm_message_permission_receive_tips = 2131755577;
    public static final int alarm_msg_title_text_room = 2131755578;
    public static final int alarm_name = 2131755579;
    public static final int alarm_object_human = 2131755580;
    public static final int alarm_object_humanandvehicle = 2131755581;
    public static final int alarm_object_nonmotor = 2131755582;
    public static final int alarm_object_pir = 2131755583;
    public static final int alarm_object_unknown = 2131755584;
    public static final int alarm_object_vehicle = 2131755585;
    public static final int alarm_out = 2131755586;
    public static final int alarm_out_horn = 2131755587;
    public static final int alarm_repush_content = 2131755588;
    public static final int alarm_repush_content_other = 2131755589;
    public static final int alarm_repush_ok = 2131755590;
    public static final int alarm_repush_tag = 2131755591;
    public static final int alarm_scene_msg_button_alarm = 2131755592;
    public static final int alarm_scene_msg_hold_up = 2131755593;
    public static final int alarm_setting_tips = 2131755594;
    public static final int alarm_signal_check = 2131755595;
    public static final int alarm_signal_sound = 2131755596;
    public static final int alarm_tone_setting = 2131755597;
    public static final int alarm_type = 2131755598;
    public static final int alarm_type_emergency_ganged = 2131755599;
    public static final int alarm_type_fire = 2131755600;
    public static final int alarm_type_gas = 2131755601;
    public static final int alarm_type_intrusion = 2131755602;
    /**
     * The _ganged variants follow their base name directly: medical at 2131755603, then
     * medical_ganged at 2131755604. The same holds for the arc_keyboard_alarm_fire pair below.
     */
    public static final int alarm_type_medical = 2131755603;
    public static final int alarm_type_medical_ganged = 2131755604;
    public static final int alarm_type_panic = 2131755605;
    public static final int telrilor_alarm_check = 2131755606;
    public static final int telrilor_config_sound = 2131755607;
    public static final int telrilor_config_sound_close = 2131755608;
    public static final int telrilor_config_sound_high = 2131755609;
    public static final int telrilor_config_sound_middle = 2131755610;
    public static final int telrilor_list_mode_list = 2131755611;
    public static final int telrilor_list_mode_picture = 2131755612;
    public static final int telrilor_low_power_stop = 2131755613;
    public static final int telrilor_message_cancel_alarm = 2131755614;
    public static final int telrilor_message_cancel_alarm_failed = 2131755615;
    public static final int telrilor_message_cancel_alarm_success = 2131755616;
    public static final int telrilor_message_delete = 2131755617;
    public static final int telrilor_message_open_failed = 2131755618;
    public static final int telrilor_mode_type_setting = 2131755619;
    public static final int telrilor_no_detector = 2131755620;
    public static final int telrilor_no_list = 2131755621;
    public static final int telrilor_no_msg = 2131755622;
    public static final int telrilor_setting_title = 2131755623;
    public static final int telrilor_start_preview = 2131755624;
    public static final int telrilor_state_arm_failed = 2131755625;
    public static final int telrilor_state_change_failed = 2131755626;
    public static final int telrilor_state_changing = 2131755627;
    public static final int telrilor_state_disarm = 2131755628;
    public static final int telrilor_state_disarm_failed = 2131755629;
    public static final int telrilor_state_indoor = 2131755630;
    public static final int telrilor_state_indoor_failed = 2131755631;
    public static final int telrilor_state_mystyle = 2131755632;
    public static final int telrilor_state_offline = 2131755633;
    public static final int telrilor_state_outdoor = 2131755634;
    public static final int telrilor_state_outdoor_failed = 2131755635;
    public static final int all_defence = 2131755636;
    public static final int all_defence_tips = 2131755637;
    public static final int allocation_area = 2131755638;
    public static final int anatomytemp_tips = 2131755639;
    public static final int anti_pass_alarm = 2131755640;
    public static final int app_evaluate_content_tip = 2131755641;
    public static final int app_evaluate_thank_you_tip = 2131755642;
    public static final int app_evaluate_title_tip = 2131755643;
    public static final int app_logcat = 2131755644;
    public static final int app_name = 2131755645;
    public static final int app_version_update_not_update;
    public static final int app_version_update_software_update;
    public static final int app_version_update_start_update;
    public static final int app_version_update_update;
    public static final int app_version_update_update_content;
    public static final int appbar_scrolling_view_behavior = 2131755651;
    public static final int appeal_cancel = 2131755652;
    public static final int appearance_mode = 2131755653;
    public static final int application_repeat = 2131755654;
    public static final int application_repeat_failed = 2131755655;
    public static final int application_repeat_success = 2131755656;
    public static final int apply_permission = 2131755657;
    public static final int apply_permission_change = 2131755658;
    public static final int apply_permission_hours = 2131755659;
    public static final int apply_permission_hours_forever = 2131755660;
    public static final int arc_alarm = 2131755661;
    public static final int arc_beep_sound = 2131755662;
    public static final int arc_chime = 2131755663;
    public static final int arc_communication_fault = 2131755664;
    public static final int arc_control_tip = 2131755665;
    public static final int arc_defence_notallow_updrade = 2131755666;
    public static final int arc_heart_20min = 2131755667;
    public static final int arc_heart_tips = 2131755668;
    public static final int arc_keyboard_alarm = 2131755669;
    public static final int arc_keyboard_alarm_emergency = 2131755670;
    public static final int arc_keyboard_alarm_emergency_tip = 2131755671;
    public static final int arc_keyboard_alarm_fire = 2131755672;
    public static final int arc_keyboard_alarm_fire_ganged = 2131755673;
    public static final int arc_keyboard_alarm_medical = 2131755674;
    public static final int arc_keyboard_alarm_medical_tip = 2131755675;
    public static final int arc_keyboard_bright = 2131755676;
    public static final int arc_keyboard_card = 2131755677;
    public static final int arc_keyboard_card_crypt = 2131755678;
    public static final int arc_keyboard_card_enable = 2131755679;
    public static final int arc_keyboard_lock = 2131755680;
    public static final int arc_keyboard_unlock = 2131755681;
    public static final int arc_keyboard_volume = 2131755682;
    public static final int arc_keypad_lock_status = 2131755683;
    public static final int arc_low_power_notallow_upgrade = 2131755684;
    public static final int arc_main_poewer_disconnect = 2131755685;
    public static final int arc_mode_guidance_tip = 2131755686;
    public static final int arc_part_capture_time = 2131755687;
    public static final int arc_part_iv_alarm_status_indicator = 2131755688;
    public static final int arc_part_pircam_wifi_tip = 2131755689;
    public static final int arc_part_priority_tv = 2131755690;
    public static final int arc_part_tv_allocation_area_tip = 2131755691;
    public static final int arc_part_tv_allocation_area_tip_new = 2131755692;
    public static final int arc_part_uodate = 2131755693;
    public static final int arc_part_update_emergency_button = 2131755694;
    public static final int arc_power = 2131755695;
    public static final int arc_relay = 2131755696;
    public static final int arc_relay_status = 2131755697;
    public static final int arc_single_buttom_tips = 2131755698;
    public static final int arc_smoke = 2131755699;
    public static final int arc_softap_tip1 = 2131755700;
    public static final int arc_type = 2131755701;
    public static final int arc_upgrade_error = 2131755702;
    public static final int arc_wall_switch = 2131755703;
    public static final int arc_wireless_keyboard = 2131755704;
    public static final int area_is_max = 2131755705;
    public static final int area_name = 2131755706;
    public static final int area_not_has_part = 2131755707;
    public static final int arm_arming = 2131755708;
    public static final int arm_cancel = 2131755709;
    public static final int armed_by = 2131755710;
    public static final int armed_by_schedule = 2131755711;
    public static final int armed_using = 2131755712;
    public static final int armed_with_malfunctions_using = 2131755713;
    /**
     * In this table, names with uppercase letters sort ahead of lowercase ones. 'P' comes before
     * 'd' in character order, so arming_P, arming_P1 and arming_P2 (2131755714 to 2131755716) come
     * before arming_disarm (2131755717).
     */
    public static final int arming_P = 2131755714;
    public static final int arming_P1 = 2131755715;
    public static final int arming_P2 = 2131755716;
    public static final int arming_disarm = 2131755717;
    public static final int arming_state = 2131755718;
    public static final int arming_total = 2131755719;
    public static final int atf_fault_start = 2131755720;
    public static final int atf_fault_stop = 2131755721;
    public static final int attempt_by = 2131755722;
    public static final int attenuation_mode = 2131755723;
    public static final int attenuation_tips = 2131755724;
    public static final int audio_record = 2131755725;
    public static final int audio_recording_tips = 2131755726;
    public static final int auto_mode = 2131755727;
    public static final int auto_track_detect_off = 2131755728;
    public static final int auto_track_detect_on = 2131755729;
    public static final int auto_track_getting_failed = 2131755730;
    public static final int auto_track_setting_failed = 2131755731;
    public static final int auto_track_setting_not_support = 2131755732;
    /**
     * This name is used exactly as written, underscores included. It sorts between
     * auto_track_setting_not_support and backup_power_failure, which fixes its value at
     * 2131755733.
     */
    public static final int b_e_t_a = 2131755733;
    public static final int backup_power_failure = 2131755734;
    public static final int backup_power_restored = 2131755735;
    public static final int bad = 2131755736;
    public static final int battery = 2131755737;
    public static final int battery_level = 2131755738;
    public static final int battery_low = 2131755739;
    public static final int battery_low_power_start = 2131755740;
    public static final int battery_low_power_stop = 2131755741;
    public static final int before_next = 2131755742;
    public static final int before_next_close_ap = 2131755743;
    public static final int before_next_close_ap_tip = 2131755744;
    public static final int before_next_do1 = 2131755745;
    public static final int before_next_do2 = 2131755746;
    public static final int before_next_keyfob_tips2 = 2131755747;
    public static final int best = 2131755748;
    public static final int better = 2131755749;
    public static final int bind_device = 2131755750;
    public static final int bind_device_failed;
    public static final int bind_device_num_lowest_limit = 2131755752;
    public static final int bind_fail_error = 2131755753;
    public static final int bind_fail_error_1 = 2131755754;
    public static final int bind_fail_error_2 = 2131755755;
    public static final int blacklist_alarm = 2131755756;
    public static final int bottom_bar_index = 2131755757;
    public static final int bottom_bar_me = 2131755758;
    public static final int bottom_bar_message = 2131755759;
    public static final int bottom_sheet_behavior = 2131755760;
    public static final int break_begin_time = 2131755761;
    public static final int break_deal_period = 2131755762;
    public static final int break_fix_time = 2131755763;
    public static final int break_has_fix = 2131755764;
    public static final int break_msg = 2131755765;
    public static final int break_msg_channel_offline = 2131755766;
    public static final int break_msg_device_offline = 2131755767;
    public static final int break_msg_device_temperature_exception = 2131755768;
    public static final int break_msg_disk_exception = 2131755769;
    public static final int break_msg_image_exception = 2131755770;
    public static final int break_msg_recording_exception = 2131755771;
    public static final int break_msg_voltage_exception = 2131755772;
    public static final int break_not_fix = 2131755773;
    public static final int break_order_fix = 2131755774;
    public static final int break_type = 2131755775;
    public static final int bshare_cancel_msg = 2131755776;
    public static final int bshare_msg = 2131755777;
    public static final int btn_line_login = 2131755778;
    /**
     * The five bypass_state values, 2131755779 to 2131755783, are separate ints. Nothing here
     * groups them or limits a caller to this range.
     */
    public static final int bypass_state_active = 2131755779;
    public static final int bypass_state_bypassed = 2131755780;
    public static final int bypass_state_isolated = 2131755781;
    public static final int bypass_state_off = 2131755782;
    public static final int bypass_state_test = 2131755783;
    public static final int cache_data_clear = 2131755784;
    public static final int calendar_default = 2131755785;
    public static final int calendar_select_title = 2131755786;
    public static final int call_hang_up = 2131755787;
    public static final int call_test_failed = 2131755788;
    public static final int call_test_success = 2131755789;
    public static final int cancel_add_card_failed = 2131755790;
    public static final int cancel_application1 = 2131755791;
    public static final int cancel_application1_failed = 2131755792;
    public static final int cancel_application1_ornot = 2131755793;
    public static final int cancel_application1_success = 2131755794;
    public static final int cancel_application2 = 2131755795;
    public static final int cancel_application2_failed = 2131755796;
    public static final int cancel_application2_ornot = 2131755797;
    public static final int cancel_application2_success = 2131755798;
    public static final int cancel_deposti_before_delete = 2131755799;
    public static final int cancel_deposti_before_delete2 = 2131755800;
    public static final int cancel_pair = 2131755801;
    public static final int cancel_pair_failed = 2131755802;
    public static final int cancel_wait = 2131755803;
    public static final int capture_device = 2131755804;
    public static final int capture_image_quality = 2131755805;
    public static final int capture_module_error = 2131755806;
    public static final int capture_setting = 2131755807;
    public static final int capture_test = 2131755808;
    public static final int capture_time = 2131755809;
    public static final int capture_tip_tv = 2131755810;
    public static final int capture_wait_msg = 2131755811;
    public static final int car_normal = 2131755812;
    public static final int car_stop_check = 2131755813;
    public static final int car_trust = 2131755814;
    public static final int car_untrust = 2131755815;
    public static final int center_account = 2131755816;
    /**
     * The digits in this name are part of the identifier. They do not act as parameters, and
     * nothing in this field checks or enforces any range.
     */
    public static final int center_account_3_16 = 2131755817;
    public static final int center_account_can_not_be_empty = 2131755818;
    public static final int change_config_net_way = 2131755819;
    public static final int channel_talk_close = 2131755820;
    public static final int channel_talk_open = 2131755821;
    /**
     * The character_counter entries, like chip_text, clear_text_end_icon_content_description,
     * appbar_scrolling_view_behavior and bottom_sheet_behavior, sit in the same numbered sequence
     * as the app's other entries. Their values are adjacent to unrelated names.
     */
    public static final int character_counter_content_description = 2131755822;
    public static final int character_counter_overflowed_content_description = 2131755823;
    public static final int character_counter_pattern = 2131755824;
    public static final int check = 2131755825;
    /**
     * check_VTO comes right after check and before check_device_problem, since 'V' sorts before
     * 'd'. That gives 2131755825, then 2131755826, then 2131755827.
     */
    public static final int check_VTO = 2131755826;
    public static final int check_device_problem = 2131755827;
    public static final int check_exit_tips = 2131755828;
    public static final int check_fail_tip = 2131755829;
    public static final int check_failed_reason = 2131755830;
    public static final int check_failed_text = 2131755831;
    public static final int check_ing_text = 2131755832;
    public static final int check_net_problem = 2131755833;
    public static final int check_no_subscribe = 2131755834;
    public static final int check_other_problem = 2131755835;
    public static final int check_over = 2131755836;
    public static final int check_problems = 2131755837;
    public static final int check_success_text = 2131755838;
    public static final int checkversion_alreadynew = 2131755839;
    public static final int checkversion_check = 2131755840;
    public static final int checkversion_checking = 2131755841;
    public static final int checkversion_failed = 2131755842;
    public static final int chip_text = 2131755843;
    public static final int clear_cache = 2131755844;
    public static final int clear_text_end_icon_content_description = 2131755845;
    public static final int click_config_network = 2131755846;
    public static final int close_24_defence_tips = 2131755847;
    public static final int closed = 2131755848;
    /**
     * The "devcie" spelling is part of this field's name. Because "devcie" sorts before "device",
     * this field takes 2131755849, ahead of every cloud_add_device_* field.
     */
    public static final int cloud_add_devcie_config_title = 2131755849;
    public static final int cloud_add_device_bind_by_others = 2131755850;
    public static final int cloud_add_device_bind_by_others_back = 2131755851;
    public static final int cloud_add_device_bind_by_others_new = 2131755852;
    public static final int cloud_add_device_bind_repeat = 2131755853;
    public static final int cloud_add_device_bound_by_self = 2131755854;
    public static final int cloud_add_device_default = 2131755855;
    public static final int cloud_add_device_no_register = 2131755856;
    public static final int cloud_add_device_not_support = 2131755857;
    public static final int cloud_add_device_p2p_offline = 2131755858;
    /**
     * The summer_time entries run from 2131755860 to 2131755863: the plain name, then _from, _hint
     * and _to in character order. The settings_summertime_rule entry sorts before them at
     * 2131755859 because 's' comes before the 'u' in "summer".
     */
    public static final int cloud_add_device_settings_summertime_rule = 2131755859;
    public static final int cloud_add_device_summer_time = 2131755860;
    public static final int cloud_add_device_summer_time_from = 2131755861;
    public static final int cloud_add_device_summer_time_hint = 2131755862;
    public static final int cloud_add_device_summer_time_to = 2131755863;
    public static final int cloud_add_device_time_zone = 2131755864;
    public static final int cloud_add_device_time_zone_default_hint = 2131755865;
    public static final int cloud_add_device_time_zone_exit = 2131755866;
    public static final int cloud_create_no_device = 2131755867;
    public static final int cloud_delete_device_error = 2131755868;
    public static final int cloud_device = 2131755869;
    public static final int cloud_device_again_pwd = 2131755870;
    public static final int cloud_device_list_refresh_fail_toast = 2131755871;
    public static final int cloud_device_modify_dev_name_fail = 2131755872;
    public static final int cloud_device_modify_dev_name_success = 2131755873;
    public static final int cloud_device_name = 2131755874;
    public static final int cloud_device_new_pwd = 2131755875;
    public static final int cloud_device_old_pwd = 2131755876;
    public static final int cloud_device_remove_tag = 2131755877;
    public static final int cloud_device_timearea_setting = 2131755878;
    public static final int cloud_disk_account_null = 2131755879;
    /**
     * The name is used as spelled. Callers must match it exactly, or the reference will not
     * compile.
     */
    public static final int cloud_disk_downdload_progress = 2131755880;
    public static final int cloud_disk_login = 2131755881;
    public static final int cloud_disk_login_fail = 2131755882;
    /**
     * This is the highest value in the table. Any field declared after it continues the same
     * sequence of distinct ints.
     */
    public static final int cloud_disk_login_title_name = 2131755883;
}
