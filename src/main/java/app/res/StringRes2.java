/*
 * Gives each string entry a fixed int identifier, stored as a public static final field. The class
 * has no methods and no instance state, so callers only read these fields by name. Most fields
 * have a literal value, and those values rise by one per declaration within each of four runs of
 * declarations. A smaller set of blank final fields is declared with no value, and the static
 * initializer assigns each of them exactly once when the class is initialized. Most of those
 * assigned values fall inside the literal runs, at the numbers the literal values step over. The
 * last field copies its value from a string identifier in another package's R class, after the
 * static initializer has run.
 */
package app.res;

/**
 * String resource identifiers.
 */
// String resource ID constants.
/**
 * String resource identifier constants. Constants without a value in their declaration
 * are assigned in the static initializer.
 */
public final class StringRes2 {
    /**
     * Starts the first run of literal values, which rises by one per field. This field holds
     * 2131755478 and add_device_soft_ap_step3_name holds 2131755479. The run steps on to
     * alarm_type_panic at 2131755605, which makes 128 fields. Because a literal initializer makes
     * this a constant variable, javac copies 2131755478 into every class that reads it, so
     * changing the number only takes effect in readers that are recompiled.
     */
    public static final int add_device_soft_ap_step2_connect_device_wfi = 2131755478;
    public static final int add_device_soft_ap_step3_name = 2131755479;
    public static final int add_device_soft_ap_step3_passwd = 2131755480;
    public static final int add_device_soft_ap_step4_tips1 = 2131755481;
    /**
     * This is a different identifier from device_soft_ap_step7_confirm_net_confirm, which holds
     * 2131756834. The two names differ only by the add_ prefix, but their values are 1352 apart,
     * so moving a caller from one name to the other changes which entry it refers to.
     */
    public static final int add_device_soft_ap_step7_confirm_net_confirm = 2131755482;
    public static final int add_device_soft_ap_step7_confirm_net_readd = 2131755483;
    public static final int add_device_soft_ap_step7_confirm_net_yes = 2131755484;
    public static final int add_device_softap_arc_tip1 = 2131755485;
    public static final int add_device_softap_arc_tip2 = 2131755486;
    public static final int add_device_softap_auto_ds11_tip1 = 2131755487;
    public static final int add_device_softap_auto_ds11_tip2 = 2131755488;
    public static final int add_device_softap_auto_ds11_tip2_ex = 2131755489;
    public static final int add_device_softap_auto_error_tip1 = 2131755490;
    public static final int add_device_softap_auto_error_tip1_new = 2131755491;
    public static final int add_device_softap_auto_error_tip2 = 2131755492;
    public static final int add_device_softap_auto_error_tip2_new = 2131755493;
    public static final int add_device_softap_auto_error_tips = 2131755494;
    public static final int add_device_softap_auto_link_hot_error_common_tips = 2131755495;
    public static final int add_device_softap_auto_link_hot_error_common_tips_new = 2131755496;
    public static final int add_device_softap_auto_link_hot_error_tips1 = 2131755497;
    public static final int add_device_softap_auto_link_tips = 2131755498;
    public static final int add_device_softap_auto_wifi_tips = 2131755499;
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
    public static final int add_device_tye_has_net = 2131755515;
    public static final int add_device_tye_net_config = 2131755516;
    public static final int add_device_tye_no_net = 2131755517;
    public static final int add_device_type_cloud_import = 2131755518;
    public static final int add_device_type_error_logined_tips = 2131755519;
    public static final int add_device_type_error_unlogined_tips = 2131755520;
    public static final int add_device_vto_no_pwd_check = 2131755521;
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
    public static final int alarm_type_medical = 2131755603;
    public static final int alarm_type_medical_ganged = 2131755604;
    public static final int alarm_type_panic = 2131755605;
    /**
     * The names here leave alphabetical order, yet the values keep climbing. alarm_type_panic ends
     * at 2131755605, and this field takes 2131755606. The telrilor_ fields go on to
     * telrilor_state_outdoor_failed at 2131755635. Value order follows declaration order, not name
     * order, so sorting or inserting fields by name does not show where a value falls.
     */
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
    /**
     * Picks up at 2131755636, one above the last telrilor_ field. From here the names return to
     * alphabetical order while the values still climb by one, as far as app_name at 2131755645.
     */
    public static final int all_defence = 2131755636;
    public static final int all_defence_tips = 2131755637;
    public static final int allocation_area = 2131755638;
    public static final int anatomytemp_tips = 2131755639;
    public static final int anti_pass_alarm = 2131755640;
    public static final int app_evaluate_content_tip = 2131755641;
    public static final int app_evaluate_thank_you_tip = 2131755642;
    public static final int app_evaluate_title_tip = 2131755643;
    public static final int app_logcat = 2131755644;
    /**
     * The next five declarations have no initializer. Their values, 2131755646 through 2131755650,
     * come from the static block. That is why the literal count resumes at
     * appbar_scrolling_view_behavior with 2131755651, six above this field.
     */
    public static final int app_name = 2131755645;
    /**
     * This is a blank final: the declaration reserves the name, and the static initializer
     * supplies 2131755646, one above app_name. It is not a compile-time constant, so it cannot be
     * a switch case label or an annotation element value, while literal fields such as app_name
     * can.
     */
    public static final int app_version_update_not_update;
    /**
     * Gets 2131755647 in the static block. Adding an initializer here while the static-block
     * assignment stays would not compile, because a final field may be assigned only once.
     */
    public static final int app_version_update_software_update;
    /**
     * Gets 2131755648. These five blank finals appear in the static block in the same order as
     * declared here, so each value is one above the previous one.
     */
    public static final int app_version_update_start_update;
    /**
     * Gets 2131755649. If its assignment were deleted from the static block, javac would reject
     * the class for leaving a blank final unassigned; the field would not quietly default to 0.
     */
    public static final int app_version_update_update;
    /**
     * Gets 2131755650, one below appbar_scrolling_view_behavior, so the values from app_name
     * onward climb with no break once the class has been initialized.
     */
    public static final int app_version_update_update_content;
    /**
     * The literal run resumes at 2131755651 and climbs by one per field to bind_device at
     * 2131755750, which is 100 fields in all.
     */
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
    /**
     * This blank final falls between bind_device (2131755750) and bind_device_num_lowest_limit
     * (2131755752). The static block gives it 2131755751, the one value the literals step over
     * here.
     */
    public static final int bind_device_failed;
    /**
     * The literal run restarts at 2131755752 and climbs by one per field to
     * cloud_disk_login_title_name at 2131755883, which is 132 fields.
     */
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
    public static final int center_account_3_16 = 2131755817;
    public static final int center_account_can_not_be_empty = 2131755818;
    public static final int change_config_net_way = 2131755819;
    public static final int channel_talk_close = 2131755820;
    public static final int channel_talk_open = 2131755821;
    public static final int character_counter_content_description = 2131755822;
    public static final int character_counter_overflowed_content_description = 2131755823;
    public static final int character_counter_pattern = 2131755824;
    public static final int check = 2131755825;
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
    public static final int cloud_add_device_settings_summertime_rule = 2131755859;
    public static final int cloud_add_device_summer_time = 2131755860;
    public static final int cloud_add_device_summer_time_from = 2131755861;
    public static final int cloud_add_device_summer_time_hint = 2131755862;
    public static final int cloud_add_device_summer_time_to = 2131755863;
    public static final int cloud_add_device_time_zone = 2131755864;
    public static final int cloud_add_device_time_zone_default_hint = 2131755865;
    /**
     * This is a separate identifier from add_device_time_zone_exit, which holds 2131755513, 353
     * below this field's 2131755866, although both names end in time_zone_exit.
     */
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
    public static final int cloud_disk_downdload_progress = 2131755880;
    public static final int cloud_disk_login = 2131755881;
    public static final int cloud_disk_login_fail = 2131755882;
    /**
     * 2131755883 is the highest value in the first run. The next declared field jumps to
     * 2131756690, which is 807 higher. Static-block values such as common_alert_hint's 2131755919
     * and dev_msg_username_null's 2131756251 land inside that span without clashing with any
     * literal.
     */
    public static final int cloud_disk_login_title_name = 2131755883;

  /**
   * Starts the second run: 403 declarations whose values climb by one, from 2131756690 here to
   * function_delete_with_deposit2 at 2131757092. Three of these declarations are blank finals, and
   * the static block fills in the values the literals skip.
   */
  public static final int device_module_ds_close = 2131756690;

  public static final int device_module_ds_expand = 2131756691;

  public static final int device_module_fill_light_config = 2131756692;

  public static final int device_module_function_alarm_out_tips = 2131756693;

  public static final int device_module_function_deposit_tips = 2131756694;

  public static final int device_module_function_share_tips = 2131756695;

  /**
   * This blank final takes the single value between device_module_function_share_tips and
   * device_module_input_password_title. Its assignment in the static block keeps the run unbroken.
   */
  public static final int device_module_i_know;

  public static final int device_module_input_password_title = 2131756697;

  public static final int device_module_input_password_title_hint = 2131756698;

  public static final int device_module_link_channel = 2131756699;

  public static final int device_module_linkage_chime_box = 2131756700;

  public static final int device_module_linkage_ringtone = 2131756701;

  public static final int device_module_list_refresh_tip = 2131756702;

  public static final int device_module_load_more = 2131756703;

  public static final int device_module_local_device_cancel_push_alarm_tip = 2131756704;

  public static final int device_module_modify_deposit_service = 2131756705;

  public static final int device_module_msg_notification = 2131756706;

  public static final int device_module_mtu_of_device = 2131756707;

  public static final int device_module_mtu_of_phone = 2131756708;

  public static final int device_module_mtu_set_tip = 2131756709;

  public static final int device_module_mtu_title = 2131756710;

  public static final int device_module_no_access_control_device = 2131756711;

  public static final int device_module_no_bell = 2131756712;

  public static final int device_module_no_device_tip = 2131756713;

  public static final int device_module_no_device_tip_lead = 2131756714;

  public static final int device_module_no_search_device_tip = 2131756715;

  public static final int device_module_open = 2131756716;

  public static final int device_module_pgm_title_name = 2131756717;

  public static final int device_module_preview = 2131756718;

  public static final int device_module_preview_config = 2131756719;

  public static final int device_module_ringtone = 2131756720;

  public static final int device_module_save_alarm_sound_tip = 2131756721;

  public static final int device_module_select_all = 2131756722;

  public static final int device_module_select_date_time = 2131756723;

  public static final int device_module_set_awake_time_quantum_tip = 2131756724;

  public static final int device_module_setting_connecting_wifi = 2131756725;

  public static final int device_module_setting_current_wifi = 2131756726;

  public static final int device_module_setting_device_offline = 2131756727;

  public static final int device_module_setting_get_wifi_empty = 2131756728;

  public static final int device_module_setting_join_wifi = 2131756729;

  public static final int device_module_setting_phone_no_wifi = 2131756730;

  public static final int device_module_setting_select_wifi_add = 2131756731;

  public static final int device_module_start_telrilor = 2131756732;

  public static final int device_module_stream_config = 2131756733;

  public static final int device_module_stream_playback = 2131756734;

  public static final int device_module_stream_preview = 2131756735;

  public static final int device_module_time_pick_end_date = 2131756736;

  public static final int device_module_time_pick_start_date = 2131756737;

  public static final int device_module_time_pick_start_date_tips = 2131756738;

  public static final int device_module_time_zone_tip = 2131756739;

  public static final int device_module_unselect_all = 2131756740;

  public static final int device_module_video_frame_rate = 2131756741;

  public static final int device_module_video_frame_rate_25fps = 2131756742;

  public static final int device_module_video_frame_rate_30fps = 2131756743;

  public static final int device_module_video_frame_rate_tip = 2131756744;

  public static final int device_module_vth_call = 2131756745;

  public static final int device_module_vth_custom_defence = 2131756746;

  public static final int device_module_vth_name = 2131756747;

  public static final int device_module_vth_sleeping_defence = 2131756748;

  public static final int device_module_web_asc_door = 2131756749;

  public static final int device_module_web_asc_door_no_tip = 2131756750;

  public static final int device_module_web_asc_door_num = 2131756751;

  public static final int device_module_web_asc_open_door = 2131756752;

  public static final int device_module_web_asc_open_door_record = 2131756753;

  public static final int device_moudle_clouddev_othershare = 2131756754;

  public static final int device_moudle_clouddev_prefiex = 2131756755;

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

  /**
   * This blank final sits between device_operation_tips2 and device_password_rule_combine_1 by
   * value once it is assigned. mobile_common_device_pwd_rule is a separate identifier despite the
   * similar name.
   */
  public static final int device_password_rule;

  public static final int device_password_rule_combine_1 = 2131756767;

  public static final int device_password_rule_combine_2 = 2131756768;

  public static final int device_password_rule_length = 2131756769;

  public static final int device_pwd_rule_admin = 2131756770;

  public static final int device_pwd_rule_max = 2131756771;

  public static final int device_pwd_rule_min = 2131756772;

  public static final int device_pwd_rule_modify = 2131756773;

  public static final int device_pwd_strength_blue = 2131756774;

  public static final int device_pwd_strength_red = 2131756775;

  public static final int device_pwd_strength_yellow = 2131756776;

  public static final int device_record_save_tip = 2131756777;

  public static final int device_restart = 2131756778;

  public static final int device_restart_success = 2131756779;

  public static final int device_search_local = 2131756780;

  public static final int device_set_new_psd = 2131756781;

  public static final int device_setting_auto_tracking = 2131756782;

  public static final int device_setting_auto_tracking_tips = 2131756783;

  public static final int device_setting_wide_dynamic = 2131756784;

  public static final int device_setting_wide_dynamic_tips = 2131756785;

  public static final int device_setting_working_mode = 2131756786;

  public static final int device_settings_cloud_logcat_title = 2131756787;

  public static final int device_settings_cloud_upgrade = 2131756788;

  public static final int device_settings_cloud_upgrade_complete = 2131756789;

  public static final int device_settings_cloud_upgrade_current_version = 2131756790;

  public static final int device_settings_cloud_upgrade_download = 2131756791;

  public static final int device_settings_cloud_upgrade_faild = 2131756792;

  public static final int device_settings_cloud_upgrade_get_state_error = 2131756793;

  public static final int device_settings_cloud_upgrade_hints = 2131756794;

  public static final int device_settings_cloud_upgrade_installing = 2131756795;

  public static final int device_settings_cloud_upgrade_latest_version = 2131756796;

  public static final int device_settings_cloud_upgrade_no_sup = 2131756797;

  public static final int device_settings_cloud_upgrade_no_update = 2131756798;

  public static final int device_settings_cloud_upgrade_no_version = 2131756799;

  public static final int device_settings_cloud_upgrade_success = 2131756800;

  public static final int device_settings_cloud_upgrade_title = 2131756801;

  public static final int device_settings_cloud_upgrade_upgrading = 2131756802;

  public static final int device_sn = 2131756803;

  public static final int device_sn_not_exist = 2131756804;

  public static final int device_soft_ap_config = 2131756805;

  public static final int device_soft_ap_config_net = 2131756806;

  public static final int device_soft_ap_current_wifi = 2131756807;

  public static final int device_soft_ap_exit_tips = 2131756808;

  public static final int device_soft_ap_go_wifi_config = 2131756809;

  public static final int device_soft_ap_init = 2131756810;

  public static final int device_soft_ap_step1_instruction = 2131756811;

  public static final int device_soft_ap_step1_open_device_wifi = 2131756812;

  /**
   * Holds 2131756813, while add_device_soft_ap_step2_connect_device_wfi holds 2131755478. The
   * shared stem does not make these interchangeable: they are 1335 apart.
   */
  public static final int device_soft_ap_step2_connect_device_wfi = 2131756813;

  public static final int device_soft_ap_step2_connect_wifi_tips = 2131756814;

  public static final int device_soft_ap_step2_getinfo_failed = 2131756815;

  public static final int device_soft_ap_step2_no_wifi = 2131756816;

  public static final int device_soft_ap_step2_no_wifi_state = 2131756817;

  public static final int device_soft_ap_step3_device_info = 2131756818;

  public static final int device_soft_ap_step4_error_confirm1 = 2131756819;

  public static final int device_soft_ap_step4_error_confirm2 = 2131756820;

  public static final int device_soft_ap_step4_error_nowifi = 2131756821;

  public static final int device_soft_ap_step4_error_pwderror = 2131756822;

  public static final int device_soft_ap_step4_error_tryagain = 2131756823;

  public static final int device_soft_ap_step4_tips1 = 2131756824;

  public static final int device_soft_ap_step4_tips2 = 2131756825;

  public static final int device_soft_ap_step5_wifi_list_none = 2131756826;

  public static final int device_soft_ap_step5_wifi_list_select = 2131756827;

  public static final int device_soft_ap_step5_wifi_list_tips1 = 2131756828;

  public static final int device_soft_ap_step5_wifi_list_tips2 = 2131756829;

  public static final int device_soft_ap_step6_edit_ssid_name = 2131756830;

  public static final int device_soft_ap_step6_edit_ssid_network_pwd = 2131756831;

  public static final int device_soft_ap_step7_confirm_error_tips1 = 2131756832;

  public static final int device_soft_ap_step7_confirm_error_tips2 = 2131756833;

  public static final int device_soft_ap_step7_confirm_net_confirm = 2131756834;

  /**
   * 2131756835 is 1352 above add_device_soft_ap_step7_confirm_net_readd's 2131755483. That is the
   * same offset as between the two confirm_net_confirm fields, because both pairs sit one step
   * after each other in their own runs.
   */
  public static final int device_soft_ap_step7_confirm_net_readd = 2131756835;

  public static final int device_soft_ap_step7_confirm_net_tips = 2131756836;

  /**
   * 2131756837 is 1353 above add_device_soft_ap_step7_confirm_net_yes's 2131755484. The offset
   * grows by one here because device_soft_ap_step7_confirm_net_tips, which has no add_
   * counterpart, takes 2131756836 in between.
   */
  public static final int device_soft_ap_step7_confirm_net_yes = 2131756837;

  public static final int device_soft_ap_step8_device_name_null = 2131756838;

  public static final int device_soft_ap_wifi_connected_next = 2131756839;

  public static final int device_status_Uninitialized = 2131756840;

  public static final int device_status_crash = 2131756841;

  public static final int device_status_ip_abnormal = 2131756842;

  public static final int device_status_linkable = 2131756843;

  public static final int device_talk_close = 2131756844;

  public static final int device_talk_open = 2131756845;

  public static final int device_top = 2131756846;

  public static final int device_top_cancel = 2131756847;

  public static final int device_top_cancel_tip = 2131756848;

  public static final int device_top_tip = 2131756849;

  public static final int device_type_alarm_hub = 2131756850;

  public static final int device_type_alarm_main = 2131756851;

  public static final int device_type_asc = 2131756852;

  public static final int device_type_ball = 2131756853;

  public static final int device_type_c26 = 2131756854;

  public static final int device_type_door = 2131756855;

  public static final int device_type_door_access = 2131756856;

  public static final int device_type_dvr = 2131756857;

  public static final int device_type_f46 = 2131756858;

  public static final int device_type_floodlight = 2131756859;

  public static final int device_type_in_black_list = 2131756860;

  public static final int device_type_ivss = 2131756861;

  public static final int device_type_l26 = 2131756862;

  public static final int device_type_smoke = 2131756863;

  public static final int device_type_vth = 2131756864;

  public static final int device_type_wifi = 2131756865;

  public static final int device_type_wiless_camera = 2131756866;

  public static final int device_type_wired = 2131756867;

  public static final int device_type_wired_camera = 2131756868;

  public static final int device_type_wireless = 2131756869;

  public static final int device_type_xvr = 2131756870;

  public static final int device_upgrade_alreay_latest_version = 2131756871;

  public static final int device_volume = 2131756872;

  public static final int device_wifi_network = 2131756873;

  public static final int device_wired_connecttion_type = 2131756874;

  public static final int device_working_mode_awake = 2131756875;

  public static final int device_working_mode_config = 2131756876;

  public static final int device_working_mode_energy_conservation = 2131756877;

  public static final int device_working_mode_normal = 2131756878;

  public static final int deviec_add_failed_reason = 2131756879;

  public static final int dialog_add_or_not = 2131756880;

  public static final int dialog_keypad_upgrade_msg = 2131756881;

  public static final int dialog_keypad_upgrade_title = 2131756882;

  public static final int disarm_link = 2131756883;

  public static final int disarm_status_link = 2131756884;

  public static final int disarm_status_link_tip = 2131756885;

  public static final int disarmed_by = 2131756886;

  public static final int disarmed_by_schedule = 2131756887;

  public static final int disarmed_using = 2131756888;

  public static final int disk_format_storage = 2131756889;

  public static final int disk_storage_capacity = 2131756890;

  public static final int distribute_area = 2131756891;

  public static final int disturb_message_remind = 2131756892;

  public static final int disturb_message_remind_tip = 2131756893;

  public static final int disturb_time_settings = 2131756894;

  public static final int door_calling_title = 2131756895;

  public static final int door_cancel_prepush = 2131756896;

  public static final int door_chime = 2131756897;

  public static final int door_db_login_tips = 2131756898;

  /**
   * This blank final falls between door_db_login_tips and door_db_tips in value once the static
   * block assigns it. It is the last blank final inside the second run.
   */
  public static final int door_db_tip_go_login;

  public static final int door_db_tips = 2131756900;

  public static final int door_device_other_connection_type = 2131756901;

  public static final int door_magnetism_chime_tip = 2131756902;

  public static final int door_open_makesure = 2131756903;

  public static final int door_paas_talk_pwd_error = 2131756904;

  public static final int door_quick_response = 2131756905;

  public static final int door_select_title = 2131756906;

  public static final int door_status = 2131756907;

  public static final int door_time_out = 2131756908;

  public static final int door_us_db_tips = 2131756909;

  public static final int double_button = 2131756910;

  public static final int double_press = 2131756911;

  public static final int download_image_error = 2131756912;

  public static final int download_tip = 2131756913;

  public static final int download_tip_go = 2131756914;

  public static final int download_to_album_success = 2131756915;

  public static final int download_update = 2131756916;

  public static final int drop_down_refresh = 2131756917;

  public static final int easyviewlite_download = 2131756918;

  public static final int easyviewlite_download_tips = 2131756919;

  public static final int edited_by_manager = 2131756920;

  public static final int emap_channel_notbind = 2131756921;

  public static final int emap_chn_already_bind = 2131756922;

  public static final int emap_image_invalid = 2131756923;

  public static final int emap_name = 2131756924;

  public static final int emap_save_failed = 2131756925;

  public static final int emap_save_success = 2131756926;

  public static final int emap_unnamed = 2131756927;

  public static final int emergency_test = 2131756928;

  public static final int enable_control_tip = 2131756929;

  public static final int enable_control_tip_alarmbell = 2131756930;

  public static final int enable_control_tip_remotecontrol_ledkeypad = 2131756931;

  public static final int enable_tip_value_close = 2131756932;

  public static final int enable_tip_value_exclude_dismantle = 2131756933;

  public static final int enable_tip_value_open = 2131756934;

  public static final int enable_value_close = 2131756935;

  public static final int enable_value_exclude_dismantle = 2131756936;

  public static final int enable_value_open = 2131756937;

  public static final int enabled = 2131756938;

  public static final int encrypt_str = 2131756939;

  public static final int enter_defence_45second_tip = 2131756940;

  public static final int enter_defence_tip1 = 2131756941;

  public static final int enter_defence_tip2 = 2131756942;

  public static final int enter_delayed_time = 2131756943;

  public static final int enter_exit_defence_sound = 2131756944;

  public static final int error = 2131756945;

  public static final int error_icon_content_description = 2131756946;

  public static final int error_ip_address = 2131756947;

  public static final int error_name_is_null = 2131756948;

  public static final int error_network_disconnect = 2131756949;

  public static final int evaluate_failed = 2131756950;

  public static final int exit_defence_tip1 = 2131756951;

  public static final int exit_defence_tip2 = 2131756952;

  public static final int exit_delayed_time = 2131756953;

  public static final int exposed_dropdown_menu_content_description = 2131756954;

  public static final int external_alarm_status = 2131756955;

  public static final int external_contact_closed = 2131756956;

  public static final int external_contact_is_open = 2131756957;

  public static final int external_detector = 2131756958;

  public static final int external_detector_access = 2131756959;

  public static final int external_lid_closed = 2131756960;

  public static final int external_lid_is_open = 2131756961;

  public static final int external_power_failure = 2131756962;

  public static final int external_power_restored = 2131756963;

  public static final int external_power_status = 2131756964;

  public static final int external_power_test = 2131756965;

  public static final int external_tamper = 2131756966;

  public static final int external_tamper_state = 2131756967;

  public static final int external_tamper_type = 2131756968;

  public static final int fab_transformation_scrim_behavior = 2131756969;

  public static final int fab_transformation_sheet_behavior = 2131756970;

  public static final int face_detail_more = 2131756971;

  public static final int face_detect_detail_ori_loss = 2131756972;

  public static final int face_result_beard = 2131756973;

  public static final int face_result_beard_have = 2131756974;

  public static final int face_result_beard_no = 2131756975;

  public static final int face_result_expression = 2131756976;

  public static final int face_result_expression_angry = 2131756977;

  public static final int face_result_expression_calm = 2131756978;

  public static final int face_result_expression_confused = 2131756979;

  public static final int face_result_expression_disgusted = 2131756980;

  public static final int face_result_expression_happy = 2131756981;

  public static final int face_result_expression_other = 2131756982;

  public static final int face_result_expression_sad = 2131756983;

  public static final int face_result_expression_scared = 2131756984;

  public static final int face_result_expression_smile = 2131756985;

  public static final int face_result_expression_surprised = 2131756986;

  public static final int face_result_glasses = 2131756987;

  public static final int face_result_has_glasses = 2131756988;

  public static final int face_result_masks = 2131756989;

  public static final int face_result_masks_have = 2131756990;

  public static final int face_result_masks_no = 2131756991;

  public static final int face_result_no_glasses = 2131756992;

  public static final int face_result_sex = 2131756993;

  public static final int face_result_sex_man = 2131756994;

  public static final int face_result_sex_woman = 2131756995;

  public static final int facedb_name = 2131756996;

  public static final int failed_reason_solve1 = 2131756997;

  public static final int failed_reason_solve2 = 2131756998;

  public static final int failed_reason_solve2_new = 2131756999;

  public static final int failed_reason_solve3 = 2131757000;

  public static final int failed_reason_tip1 = 2131757001;

  public static final int failed_reason_tip2 = 2131757002;

  public static final int failed_reason_tip3 = 2131757003;

  public static final int faq_text = 2131757004;

  public static final int fault_detection = 2131757005;

  public static final int fav_channel_success = 2131757006;

  public static final int fav_choose_channel = 2131757007;

  public static final int fav_choose_channel_tag = 2131757008;

  public static final int fav_choose_channel_tip = 2131757009;

  public static final int fav_delete_tips = 2131757010;

  public static final int fav_group_rename = 2131757011;

  public static final int fav_name = 2131757012;

  public static final int fav_no_device_tips = 2131757013;

  public static final int fav_save_max_camera = 2131757014;

  public static final int fav_select_all = 2131757015;

  public static final int fav_success = 2131757016;

  public static final int favorite_channel_maxnum = 2131757017;

  public static final int favorite_play = 2131757018;

  public static final int fcm_fallback_notification_channel_label = 2131757019;

  public static final int feedback_agree = 2131757020;

  public static final int feedback_contact = 2131757021;

  public static final int feedback_may = 2131757022;

  public static final int feedback_more_picture = 2131757023;

  public static final int feedback_must = 2131757024;

  public static final int feedback_opinion = 2131757025;

  public static final int feedback_upimg_tip = 2131757026;

  public static final int fgh_mask_bottom = 2131757027;

  public static final int fgh_mask_top_pull = 2131757028;

  public static final int fgh_mask_top_release = 2131757029;

  public static final int fgh_text_game_over = 2131757030;

  public static final int fgh_text_loading = 2131757031;

  public static final int fgh_text_loading_failed = 2131757032;

  public static final int fgh_text_loading_finish = 2131757033;

  public static final int file_video_title = 2131757034;

  public static final int fill_light_wheel_picker_tips = 2131757035;

  public static final int fire_alarm = 2131757036;

  public static final int fire_detected = 2131757037;

  public static final int first_ip = 2131757038;

  public static final int first_module_new_splash_guide_tips_one_1 = 2131757039;

  public static final int first_module_new_splash_guide_tips_one_2 = 2131757040;

  public static final int first_module_new_splash_guide_tips_one_3 = 2131757041;

  public static final int first_module_new_splash_guide_tips_second_1 = 2131757042;

  public static final int first_module_new_splash_guide_tips_second_2 = 2131757043;

  public static final int first_module_new_splash_guide_tips_second_3 = 2131757044;

  public static final int fish_eye_vr_tip = 2131757045;

  public static final int fisheye_end = 2131757046;

  public static final int fisheye_start = 2131757047;

  public static final int fix_device_function_motion_setting = 2131757048;

  public static final int follow_system = 2131757049;

  public static final int follow_system_tip = 2131757050;

  public static final int forbidden_heart_distance = 2131757051;

  public static final int force_arming = 2131757052;

  public static final int formate_disk = 2131757053;

  /**
   * Holds 2131757054, and fri_week on the next declaration holds 2131757055. The short form and
   * the _week form are separate identifiers, as are tue and tue_week, and wed and wed_week,
   * further down.
   */
  public static final int fri = 2131757054;

  public static final int fri_week = 2131757055;

  public static final int fun_E_MAP = 2131757056;

  public static final int fun_alarm_box = 2131757057;

  public static final int fun_alarm_box_manager = 2131757058;

  public static final int fun_alarm_manager = 2131757059;

  public static final int fun_alarm_out = 2131757060;

  public static final int fun_alarm_trigger_auto = 2131757061;

  public static final int fun_alarm_trigger_manual = 2131757062;

  public static final int fun_alarm_trigger_off = 2131757063;

  public static final int fun_cloud_storage = 2131757064;

  public static final int fun_commonly_used = 2131757065;

  public static final int fun_dev_manage = 2131757066;

  public static final int fun_device = 2131757067;

  public static final int fun_event_list = 2131757068;

  public static final int fun_favorite = 2131757069;

  public static final int fun_feedback = 2131757070;

  public static final int fun_gateway_info = 2131757071;

  public static final int fun_gateway_part_info = 2131757072;

  public static final int fun_general_setting = 2131757073;

  public static final int fun_help = 2131757074;

  public static final int fun_help_door = 2131757075;

  public static final int fun_home = 2131757076;

  public static final int fun_local_config = 2131757077;

  public static final int fun_local_files = 2131757078;

  public static final int fun_local_manager = 2131757079;

  public static final int fun_message_center = 2131757080;

  public static final int fun_more = 2131757081;

  public static final int fun_pic_playback = 2131757082;

  public static final int fun_playback = 2131757083;

  public static final int fun_preview = 2131757084;

  public static final int fun_push_config = 2131757085;

  public static final int fun_remote_config = 2131757086;

  public static final int fun_soundonly = 2131757087;

  public static final int fun_subscribe = 2131757088;

  public static final int function_alarm_sound_tips = 2131757089;

  public static final int function_defense_set_tips = 2131757090;

  public static final int function_delete_with_deposit1 = 2131757091;

  /**
   * 2131757092 is the highest value in the second run. log_type, the next declared field, resumes
   * at 2131757538, which is 446 higher.
   */
  public static final int function_delete_with_deposit2 = 2131757092;

    /**
     * Starts the third run at 2131757538. Values climb by one per declaration to
     * mobile_common_download_manager_if_cancel_download at 2131757882. That makes 345
     * declarations, four of which are blank finals.
     */
    public static final int log_type = 2131757538;

    public static final int login_by_other = 2131757539;

    public static final int login_by_other_login_now = 2131757540;

    public static final int login_by_other_not_deal_now = 2131757541;

    public static final int login_device_how_to_upgrade = 2131757542;

    public static final int login_device_safe_mode_continue = 2131757543;

    public static final int login_device_safe_mode_not_surpport = 2131757544;

    public static final int login_device_safe_mode_upgrade = 2131757545;

    public static final int login_input_email = 2131757546;

    public static final int login_out_and_register_d = 2131757547;

    public static final int login_out_of_max_con = 2131757548;

    public static final int login_psw_error = 2131757549;

    public static final int login_safe = 2131757550;

    public static final int login_sys_version_error = 2131757551;

    public static final int login_system_busy = 2131757552;

    public static final int login_timeout = 2131757553;

    public static final int login_user_in_black_list = 2131757554;

    public static final int login_user_locked = 2131757555;

    public static final int login_user_logined = 2131757556;

    public static final int logout_tag = 2131757557;

    public static final int logout_toast = 2131757558;

    public static final int long_press = 2131757559;

    public static final int longclick_talk_to_device = 2131757560;

    public static final int low = 2131757561;

    public static final int low_phone_memory = 2131757562;

    public static final int main_menu_alarm = 2131757563;

    public static final int main_menu_alarm_all = 2131757564;

    public static final int maintain_service = 2131757565;

    public static final int make_scene_transition_animation_play_image = 2131757566;

    public static final int malicious_alarm = 2131757567;

    public static final int manual_mode = 2131757568;

    public static final int manual_trigger_test_report = 2131757569;

    public static final int material_slider_range_end = 2131757570;

    public static final int material_slider_range_start = 2131757571;

    public static final int me_more_func = 2131757572;

    public static final int me_more_func_alexa = 2131757573;

    public static final int me_more_func_google_home = 2131757574;

    public static final int me_person_info_collect = 2131757575;

    public static final int me_system_permission_setting = 2131757576;

    public static final int me_third_part_info_collect = 2131757577;

    public static final int medical_alarm = 2131757578;

    public static final int menu_setting_edit_index = 2131757579;

    public static final int menu_setting_edit_other = 2131757580;

    public static final int menu_setting_edit_over_7_toast = 2131757581;

    public static final int menu_setting_edit_toast = 2131757582;

    public static final int menu_setting_tips = 2131757583;

    public static final int message_addfriend_acceptrequest = 2131757584;

    public static final int message_addfriend_receiverequest = 2131757585;

    public static final int message_brow_date_expire_title = 2131757586;

    public static final int message_brow_share_title = 2131757587;

    public static final int message_cancel_brow_share_title = 2131757588;

    public static final int message_center_not_subscribe = 2131757589;

    public static final int message_check_type_live = 2131757590;

    public static final int message_content_db10_low_power = 2131757591;

    public static final int message_content_low_power_of_alkelec = 2131757592;

    public static final int message_content_low_power_of_litelec = 2131757593;

    public static final int message_deposit_entrust_permission = 2131757594;

    public static final int message_deposit_expiry_date = 2131757595;

    public static final int message_format_storage_title = 2131757596;

    public static final int message_go_evaluate = 2131757597;

    public static final int message_goods_leaving_no_vehicle = 2131757598;

    public static final int message_goods_leaving_package = 2131757599;

    public static final int message_goods_take_no_vehicle = 2131757600;

    public static final int message_goods_take_package = 2131757601;

    public static final int message_headdate_friday = 2131757602;

    public static final int message_headdate_monday = 2131757603;

    public static final int message_headdate_saturday = 2131757604;

    public static final int message_headdate_sunday = 2131757605;

    public static final int message_headdate_thursday = 2131757606;

    public static final int message_headdate_tuesday = 2131757607;

    public static final int message_headdate_wednesday = 2131757608;

    public static final int message_linkage_cloudqueryfailed = 2131757609;

    public static final int message_linkage_devicenotfound = 2131757610;

    public static final int message_linkage_ignorealarm = 2131757611;

    public static final int message_linkage_titleforheader = 2131757612;

    public static final int message_linkage_turinoffalarmaudiofailed = 2131757613;

    public static final int message_linkage_videomonitor = 2131757614;

    public static final int message_logging_in = 2131757615;

    public static final int message_mailbox = 2131757616;

    public static final int message_message_deletefailed = 2131757617;

    public static final int message_message_deletemsg = 2131757618;

    public static final int message_message_deletemsg_title = 2131757619;

    public static final int message_message_deletesuccess = 2131757620;

    public static final int message_message_emptymsg = 2131757621;

    public static final int message_message_godetail = 2131757622;

    public static final int message_message_initfailed = 2131757623;

    public static final int message_message_list_newmsgandclickedupdate = 2131757624;

    public static final int message_message_list_pulldowntorefreshfail = 2131757625;

    public static final int message_message_logintip = 2131757626;

    public static final int message_message_markedreadfail = 2131757627;

    public static final int message_message_nomoremsg = 2131757628;

    public static final int message_message_receiveauthoritydevice = 2131757629;

    public static final int message_message_receivenewmessage = 2131757630;

    public static final int message_message_receiveshareddevice = 2131757631;

    public static final int message_message_receivetranfereddevice = 2131757632;

    public static final int message_message_title = 2131757633;

    public static final int message_message_videomsg = 2131757634;

    /**
     * This is one of several identifiers whose names end in cancel, and each has its own value.
     * This one is 2131757635. mobile_common_cancel, common_cancel and common_button_cancel get
     * 2131757870, 2131755930 and 2131755921 in the static block.
     */
    public static final int message_module_common_cancel = 2131757635;

    public static final int message_module_lorreno_shop_website = 2131757636;

    public static final int message_module_lorreno_shop_website_dvl = 2131757637;

    public static final int message_module_lorreno_shop_website_func = 2131757638;

    public static final int message_module_login_login = 2131757639;

    public static final int message_module_message_center_lorreno_shop = 2131757640;

    public static final int message_module_message_center_lorreno_tip = 2131757641;

    public static final int message_module_personal = 2131757642;

    public static final int message_module_system = 2131757643;

    public static final int message_msg_del_confirm = 2131757644;

    public static final int message_msg_flag_read = 2131757645;

    public static final int message_msgtype_alarmlocal = 2131757646;

    public static final int message_msgtype_alarmpir = 2131757647;

    public static final int message_msgtype_beopeneddoor = 2131757648;

    public static final int message_msgtype_checkalarm = 2131757649;

    public static final int message_msgtype_checkalarmcontent = 2131757650;

    public static final int message_msgtype_deviceoffline = 2131757651;

    public static final int message_msgtype_deviceonline = 2131757652;

    public static final int message_msgtype_deviceshare = 2131757653;

    public static final int message_msgtype_devicetransferfrom = 2131757654;

    public static final int message_msgtype_faultalarm = 2131757655;

    public static final int message_msgtype_human = 2131757656;

    public static final int message_msgtype_humandetect = 2131757657;

    public static final int message_msgtype_magnetomeralarm = 2131757658;

    public static final int message_msgtype_movealarm = 2131757659;

    public static final int message_msgtype_nomovealarm = 2131757660;

    public static final int message_msgtype_nozigbeeair = 2131757661;

    public static final int message_msgtype_objectmoved = 2131757662;

    public static final int message_msgtype_opendoorabnormal = 2131757663;

    public static final int message_msgtype_packageexpirationcontent = 2131757664;

    public static final int message_msgtype_packageexpirationtitle = 2131757665;

    public static final int message_msgtype_pressthedoor = 2131757666;

    public static final int message_msgtype_relationshipover = 2131757667;

    public static final int message_msgtype_sensorabnormal = 2131757668;

    public static final int message_msgtype_smokealarm = 2131757669;

    public static final int message_msgtype_smokealarmcontent = 2131757670;

    public static final int message_msgtype_unbindcontent = 2131757671;

    public static final int message_msgtype_unbindtitle = 2131757672;

    public static final int message_msgtype_unknownalarm = 2131757673;

    public static final int message_msgtype_urgencyalarm = 2131757674;

    public static final int message_msgtype_videomotion = 2131757675;

    public static final int message_msgtype_videomsg = 2131757676;

    public static final int message_msgtype_wateralarm = 2131757677;

    public static final int message_msgtype_wateralarmcontent = 2131757678;

    public static final int message_msgtype_wirelessdevlowpower = 2131757679;

    public static final int message_niceday_msgtip = 2131757680;

    public static final int message_niceday_title = 2131757681;

    public static final int message_no_video_tip = 2131757682;

    public static final int message_personalpush_clickbuycloudstorage = 2131757683;

    public static final int message_personalpush_clickbuyshareplan = 2131757684;

    public static final int message_pircam_upload_failed_tip = 2131757685;

    public static final int message_pircam_upload_ing_tip = 2131757686;

    public static final int message_pushcentermsg_failetogetmsg = 2131757687;

    public static final int message_pushconfig_timesettip = 2131757688;

    public static final int message_sd_card_alarm = 2131757689;

    public static final int message_smoke_dev_remove = 2131757690;

    public static final int message_smoke_exit_occupied = 2131757691;

    public static final int message_smoke_fire_control_offline_fault = 2131757692;

    public static final int message_smoke_fire_ext_check_fault = 2131757693;

    public static final int message_smoke_firework_alarm = 2131757694;

    public static final int message_smoke_goods_move = 2131757695;

    public static final int message_smoke_heat_imaging_temper = 2131757696;

    public static final int message_smoke_humi_alarm = 2131757697;

    public static final int message_smoke_play_mobile_phone = 2131757698;

    public static final int message_smoke_sensor_fault = 2131757699;

    public static final int message_smoke_smoke_alarm = 2131757700;

    public static final int message_smoke_staff_absent = 2131757701;

    public static final int message_smoke_staff_calling = 2131757702;

    public static final int message_submit_evaluate = 2131757703;

    public static final int message_title_someone_gohome = 2131757704;

    public static final int message_title_someone_is_intimidated = 2131757705;

    public static final int message_title_someone_try_to_open_the_door = 2131757706;

    public static final int message_transferred_devices_tip = 2131757707;

    public static final int message_videomsg_nodeviceforvideomsg = 2131757708;

    public static final int message_voip_call_phone = 2131757709;

    public static final int message_voip_call_phone_tip = 2131757710;

    public static final int messenger_send_button_text = 2131757711;

    public static final int messgae_access_type = 2131757712;

    public static final int messgae_alarm_type = 2131757713;

    public static final int messgae_all_type = 2131757714;

    public static final int messgae_camera_type = 2131757715;

    public static final int messgae_door_type = 2131757716;

    public static final int mian_menu_camera = 2131757717;

    public static final int mian_menu_door = 2131757718;

    public static final int mine_tools_wifi_check_connect_delay = 2131757719;

    public static final int mine_tools_wifi_check_connect_wifi = 2131757720;

    public static final int mine_tools_wifi_check_connect_wifi_next = 2131757721;

    public static final int mine_tools_wifi_check_disconnect = 2131757722;

    public static final int mine_tools_wifi_check_downloade = 2131757723;

    public static final int mine_tools_wifi_check_failed = 2131757724;

    public static final int mine_tools_wifi_check_good = 2131757725;

    public static final int mine_tools_wifi_check_tip = 2131757726;

    public static final int mine_tools_wifi_check_uploade = 2131757727;

    public static final int mine_tools_wifi_check_waitting = 2131757728;

    public static final int mine_tools_wifi_check_warning = 2131757729;

    public static final int mine_tools_wifi_connect = 2131757730;

    public static final int mobile_common_bec_account_email_bind = 2131757731;

    public static final int mobile_common_bec_account_email_error = 2131757732;

    public static final int mobile_common_bec_account_email_exist = 2131757733;

    public static final int mobile_common_bec_account_email_is_none = 2131757734;

    public static final int mobile_common_bec_account_password_error = 2131757735;

    public static final int mobile_common_bec_account_phone_bind = 2131757736;

    public static final int mobile_common_bec_account_phone_error = 2131757737;
    /**
     * This blank final takes the value between mobile_common_bec_account_phone_error and
     * mobile_common_bec_account_single_account when the class is initialized. Until then, no value
     * exists for callers to inline.
     */
    public static final int mobile_common_bec_account_save_icon_fail;

    public static final int mobile_common_bec_account_single_account = 2131757739;

    public static final int mobile_common_bec_add_bind_device_error_tip = 2131757740;

    public static final int mobile_common_bec_add_device_valid_error = 2131757741;

    public static final int mobile_common_bec_add_family_face_limit = 2131757742;

    public static final int mobile_common_bec_ap_device_offline = 2131757743;

    public static final int mobile_common_bec_ap_linkage_limit = 2131757744;

    public static final int mobile_common_bec_cloud_storage_no_default = 2131757745;

    public static final int mobile_common_bec_common_account_error = 2131757746;

    public static final int mobile_common_bec_common_account_exist = 2131757747;

    public static final int mobile_common_bec_common_account_freeze = 2131757748;

    public static final int mobile_common_bec_common_auth_error = 2131757749;

    public static final int mobile_common_bec_common_auth_expire = 2131757750;

    public static final int mobile_common_bec_common_bad_request = 2131757751;

    public static final int mobile_common_bec_common_device_not_found = 2131757752;

    public static final int mobile_common_bec_common_failed_tip = 2131757753;

    public static final int mobile_common_bec_common_forbidden = 2131757754;

    public static final int mobile_common_bec_common_get_valid_code_too_often = 2131757755;

    public static final int mobile_common_bec_common_invalid_account = 2131757756;

    public static final int mobile_common_bec_common_network_unusual = 2131757757;

    public static final int mobile_common_bec_common_not_found = 2131757758;

    public static final int mobile_common_bec_common_null_point = 2131757759;

    public static final int mobile_common_bec_common_ok = 2131757760;

    public static final int mobile_common_bec_common_password_error = 2131757761;

    public static final int mobile_common_bec_common_precondition_failed = 2131757762;

    public static final int mobile_common_bec_common_send_valid_upper_limit = 2131757763;

    public static final int mobile_common_bec_common_server_error = 2131757764;

    public static final int mobile_common_bec_common_service_unavailable = 2131757765;

    public static final int mobile_common_bec_common_timeout = 2131757766;

    public static final int mobile_common_bec_common_tip = 2131757767;

    public static final int mobile_common_bec_common_unknown = 2131757768;

    public static final int mobile_common_bec_dev_manager_cam_wifi_null = 2131757769;

    public static final int mobile_common_bec_dev_manager_snapkey_no_more = 2131757770;

    public static final int mobile_common_bec_dev_manager_snapkey_times_over_limit = 2131757771;

    public static final int mobile_common_bec_device_add_by_other = 2131757772;

    public static final int mobile_common_bec_device_add_by_yourself = 2131757773;

    public static final int mobile_common_bec_device_appeal_repeat_commit = 2131757774;

    public static final int mobile_common_bec_device_cloud_storage_card_charge_already = 2131757775;

    public static final int mobile_common_bec_device_cloud_storage_card_expired = 2131757776;

    public static final int mobile_common_bec_device_cloud_storage_card_not_exist = 2131757777;

    public static final int mobile_common_bec_device_cloud_storage_error_tip = 2131757778;

    public static final int mobile_common_bec_device_custom_encryption = 2131757779;

    public static final int mobile_common_bec_device_has_deleted = 2131757780;

    public static final int mobile_common_bec_device_linkage_limit = 2131757781;

    public static final int mobile_common_bec_device_no_link = 2131757782;

    public static final int mobile_common_bec_device_not_added = 2131757783;

    public static final int mobile_common_bec_device_not_bind_or_channel_not_exist = 2131757784;

    public static final int mobile_common_bec_device_not_exist = 2131757785;

    public static final int mobile_common_bec_device_not_found = 2131757786;

    public static final int mobile_common_bec_device_not_unbind_device_form_mine = 2131757787;

    public static final int mobile_common_bec_device_offline = 2131757788;

    public static final int mobile_common_bec_device_project_not_match = 2131757789;

    public static final int mobile_common_bec_device_regcode_error = 2131757790;

    public static final int mobile_common_bec_device_ring_is_usering = 2131757791;

    public static final int mobile_common_bec_device_ring_repeat = 2131757792;

    public static final int mobile_common_bec_device_share_info_error = 2131757793;

    public static final int mobile_common_bec_device_share_more_than_limit = 2131757794;

    public static final int mobile_common_bec_device_unlock_no_more = 2131757795;

    public static final int mobile_common_bec_device_update_channel_fail = 2131757796;

    public static final int mobile_common_bec_device_upgrade_address_error = 2131757797;

    public static final int mobile_common_bec_device_upgrade_not = 2131757798;

    public static final int mobile_common_bec_discovery_live_activity_no_more = 2131757799;

    public static final int mobile_common_bec_discovery_live_activity_not_exist = 2131757800;

    public static final int mobile_common_bec_discovery_live_activity_source_not_exist = 2131757801;

    public static final int mobile_common_bec_discovery_live_activity_un_init_error = 2131757802;

    public static final int mobile_common_bec_discovery_live_detail_comment_no_more = 2131757803;

    public static final int mobile_common_bec_discovery_live_detail_comment_not_comment_info = 2131757804;

    public static final int mobile_common_bec_friend_add_friend_not_exists = 2131757805;

    public static final int mobile_common_bec_friend_add_invalidate_add = 2131757806;

    public static final int mobile_common_bec_friend_add_invalidate_refuse = 2131757807;

    public static final int mobile_common_bec_friend_add_not_exists = 2131757808;

    public static final int mobile_common_bec_friend_already_added = 2131757809;

    public static final int mobile_common_bec_friend_no_found = 2131757810;

    public static final int mobile_common_bec_friend_save_friend_failed = 2131757811;

    public static final int mobile_common_bec_live_share_exist = 2131757812;

    public static final int mobile_common_bec_live_share_expire_time_invalid = 2131757813;

    public static final int mobile_common_bec_live_share_update_end_time_failed = 2131757814;

    public static final int mobile_common_bec_media_play_camera_version_not_support = 2131757815;

    public static final int mobile_common_bec_media_play_cloud_build_not_complete = 2131757816;

    public static final int mobile_common_bec_message_no_more = 2131757817;

    public static final int mobile_common_bec_message_page_size_too_big = 2131757818;

    public static final int mobile_common_bec_no_phone = 2131757819;

    public static final int mobile_common_bec_no_such_medium_error = 2131757820;

    public static final int mobile_common_bec_operate_fail = 2131757821;
    /**
     * This blank final pairs with mobile_common_bec_operate_fail just above. It gets the next
     * value up, so the fail and success entries for this operation are adjacent identifiers.
     */
    public static final int mobile_common_bec_operate_success;

    public static final int mobile_common_bec_record_cloud_storage_not_found = 2131757823;

    public static final int mobile_common_bec_record_share_limit = 2131757824;

    public static final int mobile_common_bec_report_device_unbind_table = 2131757825;

    public static final int mobile_common_bec_report_for_bind_device_not_delete = 2131757826;

    public static final int mobile_common_bec_report_for_open_strategy_not_delete = 2131757827;

    public static final int mobile_common_bec_report_name_not_match = 2131757828;

    public static final int mobile_common_bec_report_not_exist = 2131757829;

    public static final int mobile_common_bec_report_not_match = 2131757830;

    public static final int mobile_common_bec_report_rename_not_duplicate = 2131757831;

    public static final int mobile_common_bec_report_strategy_not_duplicate_get = 2131757832;

    public static final int mobile_common_bec_report_strategy_not_exist = 2131757833;

    public static final int mobile_common_bec_report_third_pay_type_not_support = 2131757834;

    public static final int mobile_common_bec_request_content_length_not_exist = 2131757835;

    public static final int mobile_common_bec_request_content_md5_error = 2131757836;

    public static final int mobile_common_bec_request_frequency_limit_of_ip = 2131757837;

    public static final int mobile_common_bec_request_frequency_limit_of_user = 2131757838;

    public static final int mobile_common_bec_request_illegal_content_type = 2131757839;

    public static final int mobile_common_bec_request_method_not_support_error = 2131757840;

    public static final int mobile_common_bec_request_params_format_error = 2131757841;

    public static final int mobile_common_bec_third_email_bind = 2131757842;

    public static final int mobile_common_bec_third_email_exist = 2131757843;

    public static final int mobile_common_bec_third_exist = 2131757844;

    public static final int mobile_common_bec_third_not_bind_account = 2131757845;

    public static final int mobile_common_bec_third_phone_exist = 2131757846;

    public static final int mobile_common_bec_user_account_error = 2131757847;

    public static final int mobile_common_bec_user_account_free = 2131757848;

    public static final int mobile_common_bec_user_freeze = 2131757849;

    public static final int mobile_common_bec_user_get_user_not_exist = 2131757850;

    public static final int mobile_common_bec_user_get_user_not_lorreno_user = 2131757851;

    public static final int mobile_common_bec_user_get_valid_code_too_many = 2131757852;

    public static final int mobile_common_bec_user_invalid_account = 2131757853;

    public static final int mobile_common_bec_user_invalid_phone = 2131757854;

    public static final int mobile_common_bec_user_invalid_unbind_third_account_not_the_same = 2131757855;

    public static final int mobile_common_bec_user_invalid_valid_code = 2131757856;

    public static final int mobile_common_bec_user_name_exist = 2131757857;

    public static final int mobile_common_bec_user_password_error = 2131757858;

    public static final int mobile_common_bec_user_phone_exist = 2131757859;

    /**
     * Holds 2131757860, which is 122 above mobile_common_bec_account_save_icon_fail's static-block
     * value 2131757738. The names are close, but the identifiers differ.
     */
    public static final int mobile_common_bec_user_save_icon_failed = 2131757860;

    public static final int mobile_common_bec_user_send_validation_over_ten_times = 2131757861;

    public static final int mobile_common_bec_user_single_sign_error = 2131757862;

    public static final int mobile_common_bec_user_third_account_bind_others = 2131757863;

    public static final int mobile_common_bec_user_third_account_not_bind = 2131757864;

    public static final int mobile_common_bec_user_third_account_valid_failed = 2131757865;

    public static final int mobile_common_bec_user_valid_error = 2131757866;

    public static final int mobile_common_bec_user_valid_is_expired = 2131757867;

    public static final int mobile_common_bec_user_valid_is_limit = 2131757868;

    public static final int mobile_common_bec_user_valid_send_failed = 2131757869;
    /**
     * This blank final sits one step above mobile_common_bec_user_valid_send_failed by value. Its
     * value differs from message_module_common_cancel and from the common_cancel field assigned in
     * the same static block.
     */
    public static final int mobile_common_cancel;

    public static final int mobile_common_check_tool = 2131757871;

    public static final int mobile_common_clear = 2131757872;

    public static final int mobile_common_common_never_remind = 2131757873;
    /**
     * This blank final takes the value between mobile_common_common_never_remind and
     * mobile_common_continue. common_confirm and common_button_confirm are separate identifiers
     * with their own static-block values.
     */
    public static final int mobile_common_confirm;

    public static final int mobile_common_continue = 2131757875;

    /**
     * Holds 2131757876, which is 1110 above the value the static block gives device_password_rule,
     * 2131756766. The two names describe similar text but are distinct identifiers.
     */
    public static final int mobile_common_device_pwd_rule = 2131757876;

    public static final int mobile_common_download_manager_cancel_download = 2131757877;

    public static final int mobile_common_download_manager_continue_download = 2131757878;

    public static final int mobile_common_download_manager_download_failure = 2131757879;

    public static final int mobile_common_download_manager_download_list = 2131757880;

    public static final int mobile_common_download_manager_file_not_exist = 2131757881;

    /**
     * 2131757882 is the highest value in the third run. time_section, the next literal field,
     * starts at 2131759118. The blank finals declared in between take values on both sides of that
     * span, from add_device_code_error's 2131755439 to third_account_unbind_title's 2131759092.
     */
    public static final int mobile_common_download_manager_if_cancel_download = 2131757882;

    /**
     * Begins a block of 36 blank finals declared back to back with no literal among them. Their
     * values, assigned in the static block, are scattered from 2131755439 here to 2131759092, and
     * each is below time_section's 2131759118. Before the static block runs, each of these fields
     * reads as 0. Any read placed earlier in class initialization, such as a static field
     * initializer above the block that uses StringRes2.add_device_code_error, would see 0. No such
     * read appears here.
     */
    public static final int add_device_code_error;
    /**
     * Receives 2131755919, which lies above the first run's top value 2131755883 and below the
     * second run's start 2131756690. No literal field shares that value.
     */
    public static final int common_alert_hint;
    /**
     * The three common_button_ fields declared from here take three consecutive values, 2131755921
     * to 2131755923, once the static block runs.
     */
    public static final int common_button_cancel;
    public static final int common_button_close;
    public static final int common_button_confirm;
    public static final int common_button_get_valid_code;
    public static final int common_button_know;
    public static final int common_button_next_step;
    public static final int common_button_open;
    public static final int common_button_setting;
    /**
     * Becomes 2131755930, one above common_button_setting. Despite the different prefix, these two
     * are neighbours in value.
     */
    public static final int common_cancel;
    /**
     * Becomes 2131755933, a value distinct from both common_button_confirm and
     * mobile_common_confirm.
     */
    public static final int common_confirm;
    public static final int common_msg_pwd_modify_dif_pwd;
    public static final int common_msg_pwd_modify_dif_pwd_tip;
    /**
     * Becomes 2131756019, which is still inside the span between the first and second literal
     * runs. The three fields that follow also land there.
     */
    public static final int common_password_inconformity_rules;
    public static final int common_save;
    public static final int common_second_hint;
    public static final int common_setting;
    /**
     * Becomes 2131756251, the last of the blank finals in this block whose value falls between the
     * first and second runs.
     */
    public static final int dev_msg_username_null;
    /**
     * Becomes 2131757892, which is ten above the top of the third run. This is the only blank
     * final in this block whose value lies between the third run's end and 2131758000.
     */
    public static final int mobile_common_media_play_common_image_valid_error;
    /**
     * This field and the ones through third_account_unbind_title are assigned values between
     * 2131757882 and 2131759118, where no literal field lies.
     */
    public static final int my_module_oauth_login_fail;
    public static final int my_module_third_account_login;
    public static final int permission_gps_login_tips;
    public static final int permission_refused_tips;
    public static final int please_input_email_or_phone;
    /**
     * Becomes 2131758950, the largest step between consecutive blank-final values in this block:
     * 621 above please_input_email_or_phone.
     */
    public static final int terms_Conditions;
    /**
     * The ten third_account_ fields from here get values from 2131759080 to 2131759092, though not
     * all consecutive.
     */
    public static final int third_account_cancel_bind;
    public static final int third_account_login_bind_phone_email;
    public static final int third_account_login_bind_title;
    public static final int third_account_login_has_bind_third_account;
    public static final int third_account_login_please_input_psw_title;
    public static final int third_account_login_please_input_valid_code;
    public static final int third_account_login_verification_code_send_to;
    public static final int third_account_unbind_by_other_tip;
    public static final int third_account_unbind_content;
    public static final int third_account_unbind_title;
    /**
     * Starts the last literal run at 2131759118. Values climb by one per declaration to
     * zone_state_unknown at 2131759380, which makes 263 declarations. The blank finals among them
     * receive their values in the static block.
     */
    public static final int time_section = 2131759118;
    public static final int time_section_tip = 2131759119;
    public static final int time_section_tip_end = 2131759120;
    public static final int transfer_resubscribe_tint = 2131759121;
    public static final int transfer_update_failured_tint = 2131759122;
    public static final int transfer_update_tint = 2131759123;
    public static final int transfer_x_devices_you = 2131759124;
    public static final int trigger_interval = 2131759125;
    public static final int try_once_more = 2131759126;
    public static final int tue = 2131759127;
    public static final int tue_week = 2131759128;
    public static final int tv_pin = 2131759129;
    public static final int tv_retransmissions_deadline = 2131759130;
    public static final int tv_unlimited = 2131759131;
    public static final int tv_wifi_net_title = 2131759132;
    public static final int tv_wifi_password_title = 2131759133;
    public static final int unauthorized = 2131759134;
    public static final int unbind_msg_tips = 2131759135;
    public static final int unpaired_devices = 2131759136;
    public static final int unparied_message = 2131759137;
    public static final int unparied_message_new = 2131759138;
    public static final int unsuccessful_arming = 2131759139;
    public static final int unsuccessful_arming_attempt_using = 2131759140;
    public static final int up_down_check = 2131759141;
    public static final int update_event = 2131759142;
    public static final int update_event_alarm = 2131759143;
    public static final int update_event_bcf = 2131759144;
    public static final int update_event_broke = 2131759145;
    public static final int update_event_event = 2131759146;
    public static final int update_later = 2131759147;
    public static final int update_now = 2131759148;
    public static final int upgrade_cancel = 2131759149;
    public static final int upgrade_enable = 2131759150;
    public static final int upgrade_fail = 2131759151;
    public static final int upgrade_progress_tip = 2131759152;
    public static final int upgrade_start = 2131759153;
    public static final int upgrade_success = 2131759154;
    public static final int upgrade_system = 2131759155;
    public static final int upgradeing = 2131759156;
    public static final int upgreade = 2131759157;
    public static final int upload_failed_tip = 2131759158;
    public static final int upload_load_file_tip = 2131759159;
    public static final int upload_success_tip = 2131759160;
    /**
     * This blank final takes 2131759161 at initialization, one above upload_success_tip. It is not
     * a constant expression, so a switch on an identifier cannot use it as a case label, while
     * literal neighbours such as upload_success_tip can.
     */
    public static final int user_account_apply_export;
    /**
     * Its value comes only from the static block, where it is listed among the other blank finals
     * in alphabetical position rather than next to this declaration.
     */
    public static final int user_account_cancellation;
    public static final int user_account_cancellation_apply = 2131759163;
    public static final int user_account_cancellation_check_failed;
    public static final int user_account_cancellation_confirm;
    public static final int user_account_cancellation_failed_tip = 2131759166;
    public static final int user_account_cancellation_failed_tip_1 = 2131759167;
    public static final int user_account_cancellation_failed_tip_1_1 = 2131759168;
    public static final int user_account_cancellation_failed_tip_2 = 2131759169;
    public static final int user_account_cancellation_failed_tip_2_1 = 2131759170;
    public static final int user_account_cancellation_tip = 2131759171;
    public static final int user_account_cancellation_tip_1 = 2131759172;
    public static final int user_account_cancellation_tip_1_1 = 2131759173;
    public static final int user_account_cancellation_tip_2 = 2131759174;
    public static final int user_account_cancellation_tip_2_1 = 2131759175;
    public static final int user_account_cancellation_tip_2_NODH = 2131759176;
    public static final int user_account_cancellation_tip_3 = 2131759177;
    public static final int user_account_cancellation_tip_3_1 = 2131759178;
    public static final int user_account_cancellation_tip_3_NODH = 2131759179;
    public static final int user_account_cancellation_tip_4 = 2131759180;
    public static final int user_account_cancellation_tip_4_1 = 2131759181;
    public static final int user_account_cancellation_tip_4_2 = 2131759182;
    public static final int user_account_cancellation_tip_4_3 = 2131759183;
    /**
     * A class that reads this field loads it from StringRes2 at run time, which forces StringRes2
     * and its static block to initialize first. Literal neighbours such as
     * user_account_head_portrait are instead copied into the reading class when that class is
     * compiled.
     */
    public static final int user_account_common_none;
    public static final int user_account_head_portrait = 2131759185;
    public static final int user_account_info_account_info = 2131759186;
    public static final int user_account_info_bind = 2131759187;
    /**
     * First of three adjacent blank finals. Their order here has no effect on their values, which
     * come solely from the static block's assignments.
     */
    public static final int user_account_info_bind_account_success;
    public static final int user_account_info_bind_email_address;
    public static final int user_account_info_bind_phone_number;
    public static final int user_account_info_change = 2131759191;
    public static final int user_account_info_change_account;
    public static final int user_account_info_change_account_success;
    public static final int user_account_info_country = 2131759194;
    public static final int user_account_info_default_country = 2131759195;
    public static final int user_account_info_do_you_confirm_to_change_email_address = 2131759196;
    public static final int user_account_info_do_you_confirm_to_change_phone_number = 2131759197;
    public static final int user_account_info_do_you_confirm_to_unbind_email_adress = 2131759198;
    public static final int user_account_info_do_you_confirm_to_unbind_facebook = 2131759199;
    public static final int user_account_info_do_you_confirm_to_unbind_phone_number = 2131759200;
    public static final int user_account_info_do_you_confirm_to_unbind_wechat = 2131759201;
    public static final int user_account_info_email_address = 2131759202;
    /**
     * This blank final and user_account_info_export_tip just below it get adjacent values, the tip
     * one above the export entry.
     */
    public static final int user_account_info_export;
    public static final int user_account_info_export_tip = 2131759204;
    public static final int user_account_info_facebook = 2131759205;
    public static final int user_account_info_head_shot = 2131759206;
    public static final int user_account_info_head_shot_update_failed = 2131759207;
    public static final int user_account_info_modify_nickname = 2131759208;
    public static final int user_account_info_nickname_modify = 2131759209;
    public static final int user_account_info_nickname_modify_criterion = 2131759210;
    public static final int user_account_info_not_found_picture_applicaiton_tip = 2131759211;
    public static final int user_account_info_phone_number = 2131759212;
    public static final int user_account_info_phone_number_discontinuation_hint = 2131759213;
    public static final int user_account_info_please_bind_email_for_account_safe = 2131759214;
    public static final int user_account_info_please_bind_email_for_normal_use = 2131759215;
    public static final int user_account_info_please_input_nickname = 2131759216;
    public static final int user_account_info_select_from_album = 2131759217;
    public static final int user_account_info_take_picture = 2131759218;
    public static final int user_account_info_the_same_email_address;
    public static final int user_account_info_the_same_phone_number;
    public static final int user_account_info_unbind = 2131759221;
    /**
     * Starts the longest stretch of adjacent blank finals inside a literal run: seven declarations
     * whose values the static block supplies. user_account_info_wechat, the next literal, is seven
     * above user_account_info_unbind.
     */
    public static final int user_account_info_unbind_account_failed;
    public static final int user_account_info_unbind_account_success;
    public static final int user_account_info_update_failed;
    public static final int user_account_info_update_success;
    public static final int user_account_info_username;
    public static final int user_account_info_verify_email_address;
    public static final int user_account_info_verify_phone_number;
    public static final int user_account_info_wechat = 2131759229;
    public static final int user_account_manager = 2131759230;
    public static final int user_account_my_device = 2131759231;
    public static final int user_account_personal_info = 2131759232;
    /**
     * Because this value is set at class initialization, an annotation element or another constant
     * expression cannot refer to it. It can still be passed anywhere an int is expected.
     */
    public static final int user_account_safe_account_and_security;
    public static final int user_account_safe_cloud_decode = 2131759234;
    public static final int user_account_safe_cloud_decode_description = 2131759235;
    /**
     * First of four adjacent blank finals inside the user_account_safe_ group. The literal fields
     * on either side bracket the four values.
     */
    public static final int user_account_safe_determine_the_closure;
    public static final int user_account_safe_do_you_close_fingerprint_login;
    public static final int user_account_safe_fingerprint_login;
    public static final int user_account_safe_fingerprint_login_close_success;
    public static final int user_account_safe_fingerprint_login_description = 2131759240;
    public static final int user_account_safe_fingerprint_login_open_success = 2131759241;
    public static final int user_account_safe_fingerprint_try_again;
    public static final int user_account_safe_fingerprint_verify_failed;
    public static final int user_account_safe_login_history_records = 2131759244;
    /**
     * Three adjacent blank finals covering the modify_password entries. Their values follow
     * user_account_safe_login_history_records in declaration order.
     */
    public static final int user_account_safe_modify_password;
    public static final int user_account_safe_modify_password_faild;
    public static final int user_account_safe_modify_password_success;
    public static final int user_account_safe_not_recorded_the_fingerprint_tip = 2131759248;
    public static final int user_account_safe_please_input_old_pwd = 2131759249;
    public static final int user_account_safe_please_input_you_current_pwd = 2131759250;
    public static final int user_account_safe_please_set_new_pwd = 2131759251;
    public static final int user_account_safe_set_new_pwd = 2131759252;
    public static final int user_account_valid_code_sent_to_email_address;
    public static final int user_experience = 2131759254;
    public static final int user_experience_alert = 2131759255;
    public static final int user_experience_description = 2131759256;
    public static final int user_experience_enter = 2131759257;
    public static final int user_fingerprint_app_fingerprint_login;
    public static final int user_fingerprint_do_you_open_fingerprint_login;
    public static final int user_fingerprint_fingerprint_forbid_tip = 2131759260;
    /**
     * First of six adjacent blank finals. The literal user_fingerprint_fingerprint_forbid_tip
     * above and user_improvement_plan below bracket the six values they are given.
     */
    public static final int user_fingerprint_not_support_fingerprint;
    public static final int user_fingerprint_open_fingerprint_login_help_hints;
    public static final int user_forget_pwd_forget_pwd;
    public static final int user_forget_pwd_forget_pwd_success;
    public static final int user_forget_pwd_get_password_by_email;
    public static final int user_forget_pwd_get_password_by_phone;
    public static final int user_improvement_plan = 2131759267;
    public static final int user_improvement_plan_tip = 2131759268;
    public static final int user_improvement_plan_tip2 = 2131759269;
    public static final int user_improvement_tip = 2131759270;
    public static final int user_info = 2131759271;
    public static final int user_login_forget_password_symbol = 2131759272;
    public static final int user_login_register = 2131759273;
    public static final int user_login_token_invalid = 2131759274;
    public static final int user_module_welcome;
    public static final int user_protect_guide = 2131759276;
    public static final int user_pwd_login_account_locked;
    public static final int user_pwd_login_account_locked_for_5mins = 2131759278;
    public static final int user_pwd_login_forget_pwd = 2131759279;
    /**
     * Two adjacent blank finals whose values fall between user_pwd_login_forget_pwd and
     * user_pwd_login_login.
     */
    public static final int user_pwd_login_get_password_by_forget_pwd_when_login_failed;
    public static final int user_pwd_login_incorrect_username_or_password;
    public static final int user_pwd_login_login = 2131759282;
    public static final int user_pwd_login_other_ways_to_login = 2131759283;
    public static final int user_pwd_login_please_input_password = 2131759284;
    public static final int user_pwd_login_please_input_phone_or_email;
    public static final int user_pwd_login_register;
    public static final int user_register_country_select = 2131759287;
    /**
     * This blank final and the one two declarations below sit on either side of the literal
     * user_register_or_forget_pwd_please_input_password. Their values step around it.
     */
    public static final int user_register_or_forget_pwd_please_input_email;
    public static final int user_register_or_forget_pwd_please_input_password = 2131759289;
    public static final int user_register_or_forget_pwd_please_input_phone;
    public static final int user_register_or_forget_pwd_pwd_set_criterion = 2131759291;
    public static final int user_register_or_forget_pwd_pwd_setted_too_simple;
    public static final int user_register_privacy_policy;
    public static final int user_register_read_and_complied_terms_of_agreement = 2131759294;
    /**
     * First of six adjacent blank finals for the register entries. Their six values fill
     * everything between the two literal fields around them.
     */
    public static final int user_register_register_account;
    public static final int user_register_register_failed_and_login_now;
    public static final int user_register_register_failed_for_exist_email;
    public static final int user_register_register_failed_for_exist_phone;
    public static final int user_register_register_success;
    public static final int user_register_service_policy;
    public static final int user_third_login_login_failed = 2131759301;
    public static final int user_third_login_weixin_low_version = 2131759302;
    public static final int user_third_login_weixin_not_installed = 2131759303;
    public static final int user_touch_login_click_to_login_by_touch_id = 2131759304;
    public static final int user_touch_login_login_using_pwd = 2131759305;
    /**
     * First of four adjacent blank finals for the touch-login entries. They are assigned
     * consecutive values in the static block.
     */
    public static final int user_touch_login_not_using_touch_id;
    public static final int user_touch_login_please_login_using_pwd_for_too_many_failed_attempts;
    public static final int user_touch_login_please_turn_on_touch_id_in_system_settings;
    public static final int user_touch_login_please_verify_touch_id;
    public static final int user_verify_valid_code_input_captcha_code = 2131759310;
    public static final int user_verify_valid_code_operation_time_out;
    public static final int user_verify_valid_code_please_input_valid_code = 2131759312;
    public static final int user_verify_valid_code_refetch_valid_code;
    public static final int user_verify_valid_code_valid_code_sent = 2131759314;
    /**
     * This field and the next are the last two blank finals. Their values are the final two steps
     * before the literal variable.
     */
    public static final int user_verify_valid_code_valid_code_sent_to_email_address;
    public static final int user_verify_valid_code_valid_code_sent_to_phone_number;
    public static final int variable = 2131759317;
    public static final int vehicle_license_recognition = 2131759318;
    public static final int verify_pwd_not_support = 2131759319;
    public static final int video = 2131759320;
    public static final int video_adapter_screen_size = 2131759321;
    public static final int video_channel = 2131759322;
    public static final int video_channel_tip = 2131759323;
    public static final int video_planned = 2131759324;
    public static final int video_play_size = 2131759325;
    public static final int video_play_size_tip = 2131759326;
    public static final int video_playback_title = 2131759327;
    public static final int video_title = 2131759328;
    public static final int view_favorite_title = 2131759329;
    public static final int view_leave_word = 2131759330;
    public static final int view_preview = 2131759331;
    public static final int view_view = 2131759332;
    public static final int visible_smoking_alarm = 2131759333;
    public static final int voice_alarm = 2131759334;
    public static final int voice_setting = 2131759335;
    public static final int voide_size_orgin = 2131759336;
    public static final int volume = 2131759337;
    public static final int warning_signal = 2131759338;
    public static final int watch_video = 2131759339;
    public static final int wed = 2131759340;
    public static final int wed_week = 2131759341;
    public static final int welcome_join_user_improvement_plan = 2131759342;
    public static final int what_is_cloud_storage = 2131759343;
    public static final int white_light_mode = 2131759344;
    public static final int white_light_off = 2131759345;
    public static final int white_light_on = 2131759346;
    public static final int whole_all = 2131759347;
    public static final int wifi_change_check_later = 2131759348;
    public static final int wifi_config_failed = 2131759349;
    public static final int wifi_config_failed_tips1 = 2131759350;
    public static final int wifi_config_failed_tips2 = 2131759351;
    public static final int wifi_config_failed_tips3 = 2131759352;
    public static final int wifi_config_failed_tips4 = 2131759353;
    public static final int wifi_config_failed_tips5 = 2131759354;
    public static final int wifi_config_ssid = 2131759355;
    public static final int wifi_config_succeed = 2131759356;
    public static final int wifi_connect_fail_tv = 2131759357;
    public static final int wifi_fault_detection = 2131759358;
    public static final int wifi_setting = 2131759359;
    public static final int wired_alarm_device = 2131759360;
    public static final int wireless_strength = 2131759361;
    public static final int wireless_strength_adjust = 2131759362;
    public static final int worse = 2131759363;
    public static final int worst = 2131759364;
    public static final int x_recycler_click_load_more = 2131759365;
    public static final int x_recycler_data_empty = 2131759366;
    public static final int x_recycler_load_error = 2131759367;
    public static final int x_recycler_load_more_message = 2131759368;
    public static final int x_recycler_more_not = 2131759369;
    public static final int yg_sensity_faile = 2131759370;
    public static final int yg_temp_faile = 2131759371;
    public static final int zone_config_arm_name = 2131759372;
    public static final int zone_config_bypass = 2131759373;
    public static final int zone_config_ipc = 2131759374;
    public static final int zone_config_sensor_state = 2131759375;
    public static final int zone_state_antimask = 2131759376;
    public static final int zone_state_open = 2131759377;
    public static final int zone_state_shortcircuit = 2131759378;
    public static final int zone_state_tamper = 2131759379;
    /**
     * 2131759380 is the highest literal value in the class and ends the last run.
     */
    public static final int zone_state_unknown = 2131759380;

    static {
        // Assigns each blank final exactly once. The statements run in textual order when the
        // class is initialized, and that order is alphabetical by name, not declaration order.
        // None of them reads another, so reordering them changes no value. This one gets
        // 2131755439, which is 39 below add_device_soft_ap_step2_connect_device_wfi's 2131755478,
        // the lowest literal, making it the smallest value written in this file.
        add_device_code_error = 2131755439;
        // 2131755646 is one above app_name's literal 2131755645. This and the next four
        // assignments give out 2131755646 through 2131755650. Inside a static initializer a blank
        // final must be assigned by its simple name: writing
        // StringRes2.app_version_update_not_update here would not compile.
        app_version_update_not_update = 2131755646;
        // 2131755647, the second of the five, so app_version_update_software_update sits two above
        // app_name.
        app_version_update_software_update = 2131755647;
        // 2131755648, the middle of the five values between app_name and
        // appbar_scrolling_view_behavior.
        app_version_update_start_update = 2131755648;
        // 2131755649. None of these five values appears on any literal field, so none collides.
        app_version_update_update = 2131755649;
        // 2131755650, one below appbar_scrolling_view_behavior's 2131755651, which closes the
        // stretch that began at app_name.
        app_version_update_update_content = 2131755650;
        // 2131755751 lies between bind_device (2131755750) and bind_device_num_lowest_limit
        // (2131755752). It is the single value those two literals skip.
        bind_device_failed = 2131755751;
        // 2131755919 is 36 above cloud_disk_login_title_name's 2131755883, the top of the first
        // run. It is far below device_module_ds_close's 2131756690.
        common_alert_hint = 2131755919;
        // 2131755921 is two above common_alert_hint. This statement and the next two take three
        // consecutive numbers, up to 2131755923.
        common_button_cancel = 2131755921;
        // 2131755922 sits between common_button_cancel and common_button_confirm in value, as it
        // does in name.
        common_button_close = 2131755922;
        // 2131755923. common_button_get_valid_code takes 2131755925, so the consecutive
        // common_button_ numbers step over 2131755924 and then resume.
        common_button_confirm = 2131755923;
        // 2131755925, two above common_button_confirm. From here through common_cancel the values
        // climb by one again.
        common_button_get_valid_code = 2131755925;
        // 2131755926, one above common_button_get_valid_code.
        common_button_know = 2131755926;
        common_button_next_step = 2131755927;
        common_button_open = 2131755928;
        // 2131755929, one below common_cancel's 2131755930. So common_button_setting and
        // common_cancel are adjacent in value even though their prefixes differ.
        common_button_setting = 2131755929;
        // 2131755930. Compare common_button_cancel at 2131755921 and mobile_common_cancel at
        // 2131757870: three cancel-named fields with three different identifiers.
        common_cancel = 2131755930;
        // 2131755933, three above common_cancel. common_button_confirm (2131755923) and
        // mobile_common_confirm (2131757874) are separate confirm identifiers with other values.
        common_confirm = 2131755933;
        // 2131755985, which is 52 above common_confirm. This field and the _tip variant on the
        // next statement take consecutive values.
        common_msg_pwd_modify_dif_pwd = 2131755985;
        // 2131755986, one above common_msg_pwd_modify_dif_pwd.
        common_msg_pwd_modify_dif_pwd_tip = 2131755986;
        // 2131756019, which is 33 above common_msg_pwd_modify_dif_pwd_tip. The next three common_
        // assignments climb from 2131756023 to 2131756025.
        common_password_inconformity_rules = 2131756019;
        // 2131756023, four above common_password_inconformity_rules.
        common_save = 2131756023;
        common_second_hint = 2131756024;
        // 2131756025, the last of three consecutive values beginning at common_save.
        common_setting = 2131756025;
        // 2131756251 is still below device_module_ds_close's 2131756690. Like each assignment here
        // from common_alert_hint on, it lands between the first two literal runs.
        dev_msg_username_null = 2131756251;
        // 2131756696 sits between device_module_function_share_tips (2131756695) and
        // device_module_input_password_title (2131756697). It fills the one value those literals
        // skip.
        device_module_i_know = 2131756696;
        // 2131756766 lies between device_operation_tips2 (2131756765) and
        // device_password_rule_combine_1 (2131756767).
        device_password_rule = 2131756766;
        // 2131756899 lies between door_db_login_tips (2131756898) and door_db_tips (2131756900).
        // That completes the second run from 2131756690 to 2131757092.
        door_db_tip_go_login = 2131756899;
        // 2131757738 sits between mobile_common_bec_account_phone_error (2131757737) and
        // mobile_common_bec_account_single_account (2131757739).
        mobile_common_bec_account_save_icon_fail = 2131757738;
        // 2131757822 sits between mobile_common_bec_operate_fail (2131757821) and
        // mobile_common_bec_record_cloud_storage_not_found (2131757823).
        mobile_common_bec_operate_success = 2131757822;
        // 2131757870 sits between mobile_common_bec_user_valid_send_failed (2131757869) and
        // mobile_common_check_tool (2131757871).
        mobile_common_cancel = 2131757870;
        // 2131757874 sits between mobile_common_common_never_remind (2131757873) and
        // mobile_common_continue (2131757875). With this, the third run covers each value from
        // 2131757538 to 2131757882.
        mobile_common_confirm = 2131757874;
        // 2131757892 is ten above mobile_common_download_manager_if_cancel_download's 2131757882,
        // the top of the third run. It is below time_section's 2131759118, so it shares no literal
        // value.
        mobile_common_media_play_common_image_valid_error = 2131757892;
        // 2131758027. This and each assignment through third_account_unbind_title land between
        // 2131757882 and 2131759118, where no literal field lies.
        my_module_oauth_login_fail = 2131758027;
        // 2131758050, which is 23 above my_module_oauth_login_fail.
        my_module_third_account_login = 2131758050;
        // 2131758237. permission_refused_tips follows at 2131758241, four higher.
        permission_gps_login_tips = 2131758237;
        permission_refused_tips = 2131758241;
        // 2131758329, which is 88 above permission_refused_tips.
        please_input_email_or_phone = 2131758329;
        // 2131758950, which is 621 above please_input_email_or_phone.
        terms_Conditions = 2131758950;
        // 2131759080 starts the third_account_ values. They run up to 2131759092 on
        // third_account_unbind_title, skipping 2131759081, 2131759082 and 2131759086.
        third_account_cancel_bind = 2131759080;
        // 2131759083, three above third_account_cancel_bind. The next two statements continue one
        // step at a time to 2131759085.
        third_account_login_bind_phone_email = 2131759083;
        third_account_login_bind_title = 2131759084;
        third_account_login_has_bind_third_account = 2131759085;
        // 2131759087, two above third_account_login_has_bind_third_account. From here the
        // third_account_ values climb by one to 2131759092.
        third_account_login_please_input_psw_title = 2131759087;
        third_account_login_please_input_valid_code = 2131759088;
        third_account_login_verification_code_send_to = 2131759089;
        third_account_unbind_by_other_tip = 2131759090;
        third_account_unbind_content = 2131759091;
        // 2131759092 is the highest value among the 36 blank finals declared with
        // add_device_code_error. It is 26 below time_section's 2131759118.
        third_account_unbind_title = 2131759092;
        // 2131759161 is one above upload_success_tip's 2131759160. This field and
        // user_account_cancellation on the next statement fill the two values below
        // user_account_cancellation_apply's literal 2131759163.
        user_account_apply_export = 2131759161;
        // 2131759162, one below user_account_cancellation_apply.
        user_account_cancellation = 2131759162;
        // 2131759164, one above user_account_cancellation_apply. Together with
        // user_account_cancellation_confirm it fills the two values below
        // user_account_cancellation_failed_tip's 2131759166.
        user_account_cancellation_check_failed = 2131759164;
        user_account_cancellation_confirm = 2131759165;
        // 2131759184 sits between user_account_cancellation_tip_4_3 (2131759183) and
        // user_account_head_portrait (2131759185).
        user_account_common_none = 2131759184;
        // 2131759188. With the next two statements it fills 2131759188 through 2131759190, between
        // user_account_info_bind (2131759187) and user_account_info_change (2131759191).
        user_account_info_bind_account_success = 2131759188;
        user_account_info_bind_email_address = 2131759189;
        user_account_info_bind_phone_number = 2131759190;
        // 2131759192, and 2131759193 on the next statement, fill the two values between
        // user_account_info_change (2131759191) and user_account_info_country (2131759194).
        user_account_info_change_account = 2131759192;
        user_account_info_change_account_success = 2131759193;
        // 2131759203 sits between user_account_info_email_address (2131759202) and
        // user_account_info_export_tip (2131759204).
        user_account_info_export = 2131759203;
        // 2131759219, and 2131759220 on the next statement, fill the two values between
        // user_account_info_take_picture (2131759218) and user_account_info_unbind (2131759221).
        user_account_info_the_same_email_address = 2131759219;
        user_account_info_the_same_phone_number = 2131759220;
        // Starts seven consecutive assignments, 2131759222 through 2131759228. They fill every
        // value between user_account_info_unbind (2131759221) and user_account_info_wechat
        // (2131759229).
        user_account_info_unbind_account_failed = 2131759222;
        user_account_info_unbind_account_success = 2131759223;
        user_account_info_update_failed = 2131759224;
        user_account_info_update_success = 2131759225;
        user_account_info_username = 2131759226;
        user_account_info_verify_email_address = 2131759227;
        user_account_info_verify_phone_number = 2131759228;
        // 2131759233 sits between user_account_personal_info (2131759232) and
        // user_account_safe_cloud_decode (2131759234).
        user_account_safe_account_and_security = 2131759233;
        // Starts four consecutive values, 2131759236 to 2131759239. They sit between
        // user_account_safe_cloud_decode_description (2131759235) and
        // user_account_safe_fingerprint_login_description (2131759240).
        user_account_safe_determine_the_closure = 2131759236;
        user_account_safe_do_you_close_fingerprint_login = 2131759237;
        user_account_safe_fingerprint_login = 2131759238;
        user_account_safe_fingerprint_login_close_success = 2131759239;
        // 2131759242 and 2131759243 fill the space between
        // user_account_safe_fingerprint_login_open_success (2131759241) and
        // user_account_safe_login_history_records (2131759244).
        user_account_safe_fingerprint_try_again = 2131759242;
        user_account_safe_fingerprint_verify_failed = 2131759243;
        // Three consecutive values, 2131759245 to 2131759247. They sit between
        // user_account_safe_login_history_records (2131759244) and
        // user_account_safe_not_recorded_the_fingerprint_tip (2131759248).
        user_account_safe_modify_password = 2131759245;
        user_account_safe_modify_password_faild = 2131759246;
        user_account_safe_modify_password_success = 2131759247;
        // 2131759253 sits between user_account_safe_set_new_pwd (2131759252) and user_experience
        // (2131759254).
        user_account_valid_code_sent_to_email_address = 2131759253;
        // 2131759258 and 2131759259 sit between user_experience_enter (2131759257) and
        // user_fingerprint_fingerprint_forbid_tip (2131759260).
        user_fingerprint_app_fingerprint_login = 2131759258;
        user_fingerprint_do_you_open_fingerprint_login = 2131759259;
        // Six consecutive values, 2131759261 to 2131759266. They sit between
        // user_fingerprint_fingerprint_forbid_tip (2131759260) and user_improvement_plan
        // (2131759267).
        user_fingerprint_not_support_fingerprint = 2131759261;
        user_fingerprint_open_fingerprint_login_help_hints = 2131759262;
        user_forget_pwd_forget_pwd = 2131759263;
        user_forget_pwd_forget_pwd_success = 2131759264;
        user_forget_pwd_get_password_by_email = 2131759265;
        user_forget_pwd_get_password_by_phone = 2131759266;
        // 2131759275 sits between user_login_token_invalid (2131759274) and user_protect_guide
        // (2131759276).
        user_module_welcome = 2131759275;
        // 2131759277 sits between user_protect_guide (2131759276) and
        // user_pwd_login_account_locked_for_5mins (2131759278).
        user_pwd_login_account_locked = 2131759277;
        // 2131759280 and 2131759281 sit between user_pwd_login_forget_pwd (2131759279) and
        // user_pwd_login_login (2131759282).
        user_pwd_login_get_password_by_forget_pwd_when_login_failed = 2131759280;
        user_pwd_login_incorrect_username_or_password = 2131759281;
        // 2131759285 and 2131759286 sit between user_pwd_login_please_input_password (2131759284)
        // and user_register_country_select (2131759287).
        user_pwd_login_please_input_phone_or_email = 2131759285;
        user_pwd_login_register = 2131759286;
        // 2131759288 sits between user_register_country_select (2131759287) and
        // user_register_or_forget_pwd_please_input_password (2131759289). The phone variant on the
        // next statement takes 2131759290, on the other side of that literal.
        user_register_or_forget_pwd_please_input_email = 2131759288;
        user_register_or_forget_pwd_please_input_phone = 2131759290;
        // 2131759292 and 2131759293 sit between user_register_or_forget_pwd_pwd_set_criterion
        // (2131759291) and user_register_read_and_complied_terms_of_agreement (2131759294).
        user_register_or_forget_pwd_pwd_setted_too_simple = 2131759292;
        user_register_privacy_policy = 2131759293;
        // Six consecutive values, 2131759295 to 2131759300. They sit between
        // user_register_read_and_complied_terms_of_agreement (2131759294) and
        // user_third_login_login_failed (2131759301).
        user_register_register_account = 2131759295;
        user_register_register_failed_and_login_now = 2131759296;
        user_register_register_failed_for_exist_email = 2131759297;
        user_register_register_failed_for_exist_phone = 2131759298;
        user_register_register_success = 2131759299;
        user_register_service_policy = 2131759300;
        // Four consecutive values, 2131759306 to 2131759309. They sit between
        // user_touch_login_login_using_pwd (2131759305) and
        // user_verify_valid_code_input_captcha_code (2131759310).
        user_touch_login_not_using_touch_id = 2131759306;
        user_touch_login_please_login_using_pwd_for_too_many_failed_attempts = 2131759307;
        user_touch_login_please_turn_on_touch_id_in_system_settings = 2131759308;
        user_touch_login_please_verify_touch_id = 2131759309;
        // 2131759311 sits between user_verify_valid_code_input_captcha_code (2131759310) and
        // user_verify_valid_code_please_input_valid_code (2131759312).
        user_verify_valid_code_operation_time_out = 2131759311;
        // 2131759313 sits between user_verify_valid_code_please_input_valid_code (2131759312) and
        // user_verify_valid_code_valid_code_sent (2131759314).
        user_verify_valid_code_refetch_valid_code = 2131759313;
        // 2131759315, and 2131759316 on the next statement, take the last two values before
        // variable's literal 2131759317. Once this block finishes, the run from time_section to
        // zone_state_unknown covers each value from 2131759118 to 2131759380 exactly once.
        user_verify_valid_code_valid_code_sent_to_email_address = 2131759315;
        user_verify_valid_code_valid_code_sent_to_phone_number = 2131759316;
    }
    /**
     * Declared after the static block, so its initializer runs after all of the assignments above,
     * in textual order. No number is fixed here: the value is whatever the other package's
     * R.string field of the same name holds. If that source field is itself a constant variable,
     * this field is a compile-time constant too and javac inlines its number into readers.
     */
    public static final int user_touch_id_verify_success = com.mm.android.BCSViewLite.R.string.user_touch_id_verify_success;
}
