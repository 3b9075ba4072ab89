package app.res.strings;

/**
 * Holds one int constant per string name, all inside one strictly increasing run of values. Every
 * field that has an initializer is a compile-time constant, so javac copies its value into each
 * class that reads it. Changing a number here has no effect on already-compiled callers until they
 * are rebuilt as well. Renaming a field breaks every reference to it, because callers bind to the
 * name exactly as written.
 */
public final class StringIds {
    /**
     * This is the lowest value in the run. Each later line is one greater than the line above, so
     * add_device_softap_arc_tip2 is 2131755486 and the last line reaches 2131755907. No two fields
     * share a value, which lets a value be mapped back to exactly one name.
     */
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
    /**
     * Lines follow plain character-code order of the names, not case-insensitive order.
     * add_singleButton_tips sorts after add_sensor because "si" comes after "se", and the capital
     * B plays no part. An insertion must respect this order, or the one-per-line step between
     * neighbours no longer lines up with the names.
     */
    public static final int add_singleButton_tips = 2131755552;
    public static final int add_smoke_tips = 2131755553;
    public static final int add_success = 2131755554;
    public static final int added_by_manager = 2131755555;
    /**
     * This field has no initializer, so it is not a compile-time constant. Unlike its neighbours,
     * it is read at run time, is not copied into callers, and cannot serve as a switch case label.
     * The surrounding numbers still account for it: added_by_manager is 2131755555 and
     * ai_motion_area_clear_tip is 2131755557, so the step skipped here is 2131755556.
     */
    public static final int agree_deposit_apply;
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
    /**
     * The two fields without initializers here fill the steps between their neighbours.
     * alarm_repush_content is 2131755588, so this one corresponds to 2131755589. alarm_repush_tag
     * corresponds to 2131755591, which lies between alarm_repush_ok (2131755590) and 2131755592.
     */
    public static final int alarm_repush_content_other;
    public static final int alarm_repush_ok = 2131755590;
    public static final int alarm_repush_tag;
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
    public static final int telrilor_alarm_check;
    public static final int telrilor_config_sound = 2131755607;
    public static final int telrilor_config_sound_close = 2131755608;
    public static final int telrilor_config_sound_high = 2131755609;
    public static final int telrilor_config_sound_middle = 2131755610;
    public static final int telrilor_list_mode_list = 2131755611;
    public static final int telrilor_list_mode_picture = 2131755612;
    public static final int telrilor_low_power_stop = 2131755613;
    public static final int telrilor_message_cancel_alarm = 2131755614;
    public static final int telrilor_message_cancel_alarm_failed;
    public static final int telrilor_message_cancel_alarm_success;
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
    public static final int anatomytemp_tips;
    public static final int anti_pass_alarm = 2131755640;
    public static final int app_evaluate_content_tip = 2131755641;
    public static final int app_evaluate_thank_you_tip = 2131755642;
    public static final int app_evaluate_title_tip = 2131755643;
    public static final int app_logcat = 2131755644;
    public static final int app_name = 2131755645;
    public static final int app_version_update_not_update = 2131755646;
    public static final int app_version_update_software_update = 2131755647;
    public static final int app_version_update_start_update = 2131755648;
    public static final int app_version_update_update = 2131755649;
    public static final int app_version_update_update_content = 2131755650;
    public static final int appbar_scrolling_view_behavior = 2131755651;
    public static final int appeal_cancel = 2131755652;
    public static final int appearance_mode = 2131755653;
    public static final int application_repeat = 2131755654;
    public static final int application_repeat_failed = 2131755655;
    public static final int application_repeat_success = 2131755656;
    /**
     * The three fields without initializers in this block sit between apply_permission_change
     * (2131755658) and arc_alarm (2131755661). apply_permission takes the step before 2131755658,
     * namely 2131755657. The two hours entries take 2131755659 and 2131755660.
     */
    public static final int apply_permission;
    public static final int apply_permission_change = 2131755658;
    public static final int apply_permission_hours;
    public static final int apply_permission_hours_forever;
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
     * Upper case sorts before lower case, which is why arming_P, arming_P1 and arming_P2
     * (2131755714 to 2131755716) come before arming_disarm (2131755717). The same rule puts
     * check_VTO (2131755826) ahead of check_device_problem (2131755827).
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
    public static final int bind_device_failed = 2131755751;
    public static final int bind_device_num_lowest_limit = 2131755752;
    public static final int bind_fail_error = 2131755753;
    public static final int bind_fail_error_1 = 2131755754;
    public static final int bind_fail_error_2 = 2131755755;
    public static final int blacklist_alarm;
    public static final int bottom_bar_index = 2131755757;
    public static final int bottom_bar_me = 2131755758;
    public static final int bottom_bar_message;
    public static final int bottom_sheet_behavior = 2131755760;
    /**
     * The longest stretch without initializers starts here. bottom_sheet_behavior is 2131755760
     * and break_has_fix is 2131755764, so the three fields before break_has_fix take 2131755761 to
     * 2131755763. The twelve fields from break_msg to bshare_cancel_msg then cover 2131755765 to
     * 2131755776, just below bshare_msg at 2131755777.
     */
    public static final int break_begin_time;
    public static final int break_deal_period;
    public static final int break_fix_time;
    public static final int break_has_fix = 2131755764;
    /**
     * Twelve consecutive fields here have no initializer. The count matches the twelve-step gap
     * between break_has_fix (2131755764) and bshare_msg (2131755777). Adding or removing a field
     * inside this stretch breaks that match.
     */
    public static final int break_msg;
    public static final int break_msg_channel_offline;
    public static final int break_msg_device_offline;
    public static final int break_msg_device_temperature_exception;
    public static final int break_msg_disk_exception;
    public static final int break_msg_image_exception;
    public static final int break_msg_recording_exception;
    public static final int break_msg_voltage_exception;
    public static final int break_not_fix;
    public static final int break_order_fix;
    public static final int break_type;
    public static final int bshare_cancel_msg;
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
    /**
     * capture_device falls between cancel_wait (2131755803) and capture_image_quality
     * (2131755805), leaving it the step 2131755804. capture_time likewise sits on 2131755809.
     */
    public static final int capture_device;
    public static final int capture_image_quality = 2131755805;
    public static final int capture_module_error = 2131755806;
    public static final int capture_setting = 2131755807;
    public static final int capture_test = 2131755808;
    public static final int capture_time;
    public static final int capture_tip_tv = 2131755810;
    public static final int capture_wait_msg = 2131755811;
    /**
     * The four car_ fields have no initializer. Their neighbours are capture_wait_msg (2131755811)
     * and center_account (2131755816), so the gap covers 2131755812 to 2131755815.
     */
    public static final int car_normal;
    public static final int car_stop_check;
    public static final int car_trust;
    public static final int car_untrust;
    public static final int center_account = 2131755816;
    public static final int center_account_3_16 = 2131755817;
    public static final int center_account_can_not_be_empty = 2131755818;
    public static final int change_config_net_way = 2131755819;
    public static final int channel_talk_close = 2131755820;
    public static final int channel_talk_open = 2131755821;
    /**
     * These entries share the character_counter_ prefix with the Material Components text-field
     * strings. Because they are constants, lookups elsewhere resolve them by value; a caller
     * holding one of these ints depends on the value staying in step with the string table it
     * indexes.
     */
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
    public static final int cloud_add_device_time_zone_exit = 2131755866;
    public static final int cloud_create_no_device = 2131755867;
    public static final int cloud_delete_device_error = 2131755868;
    /**
     * cloud_device and cloud_device_list_refresh_fail_toast have no initializer.
     * cloud_delete_device_error is 2131755868 and cloud_device_again_pwd is 2131755870, so
     * cloud_device sits on 2131755869. The refresh toast sits on 2131755871, just below
     * 2131755872.
     */
    public static final int cloud_device;
    public static final int cloud_device_again_pwd = 2131755870;
    public static final int cloud_device_list_refresh_fail_toast;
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
    public static final int cloud_disk_login_title_name = 2131755883;
    public static final int cloud_disk_offline = 2131755884;
    public static final int cloud_disk_password_null = 2131755885;
    public static final int cloud_no_package_go_buy = 2131755886;
    public static final int cloud_no_package_tips = 2131755887;
    public static final int cloud_pwd_valid_tips = 2131755888;
    public static final int cloud_service_connect_time = 2131755889;
    public static final int cloud_storage_my_order = 2131755890;
    public static final int cloud_storage_order_details = 2131755891;
    public static final int cloud_storage_underline = 2131755892;
    public static final int cloud_valid_code_send = 2131755893;
    /**
     * The com_facebook_ names follow the same ordering and one-step increments as the rest,
     * continuing from cloud_valid_code_send at 2131755893. They belong to the Facebook SDK login
     * and sharing strings. Keeping them in this run means they must not collide with any value
     * assigned above.
     */
    public static final int com_facebook_device_auth_instructions = 2131755894;
    public static final int com_facebook_image_download_unknown_error = 2131755895;
    public static final int com_facebook_internet_permission_error_message = 2131755896;
    public static final int com_facebook_internet_permission_error_title = 2131755897;
    public static final int com_facebook_like_button_liked = 2131755898;
    public static final int com_facebook_like_button_not_liked = 2131755899;
    public static final int com_facebook_loading = 2131755900;
    public static final int com_facebook_loginview_cancel_action = 2131755901;
    public static final int com_facebook_loginview_log_in_button = 2131755902;
    public static final int com_facebook_loginview_log_in_button_continue = 2131755903;
    public static final int com_facebook_loginview_log_in_button_long = 2131755904;
    public static final int com_facebook_loginview_log_out_action = 2131755905;
    public static final int com_facebook_loginview_log_out_button = 2131755906;
    public static final int com_facebook_loginview_logged_in_as = 2131755907;
}
