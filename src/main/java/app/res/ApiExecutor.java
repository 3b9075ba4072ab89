/*
 * Supplies named int constants for other code to read in place of bare numbers. It has no methods,
 * no mutable state and no required order of calls. The values form three runs. The first is
 * written in hexadecimal from 0x7f10051a (2131756314) to 0x7f100691 (2131756689). The other two
 * are decimal, from 2131757093 to 2131757537 and from 2131758277 to 2131758689. Within each run
 * every value is the one before it plus one, so no two fields share a value. Each field is a
 * constant variable, so reading one does not trigger initialization of the class, and instances
 * made through the implicit public constructor carry no data.
 */
package app.res;

/**
 * Holds only static final int fields, each one higher than the one before it, with the names
 * sorted by character code. Because the fields are compile-time constants, javac copies their
 * values into every class that reads them. A changed value therefore reaches a caller only after
 * that caller is recompiled too.
 */
// Int resource identifiers for device-related strings.
public final class ApiExecutor {
    /**
     * Anchors the hexadecimal run: 0x7f10051a is 2131755008 + 0x51a, and 0x51a is 5*256 + 16 + 10
     * = 1306, giving 2131756314 in decimal. Every later field in this run is this value plus its
     * position, so device_add_or_not, the tenth entry, is 0x7f10051a + 9 = 0x7f100523. Inserting a
     * name here without renumbering the entries below would repeat a value already in use further
     * down.
     */
    public static final int device_add_lock_tag = 0x7f10051a;
    public static final int device_add_login_error_count = 0x7f10051b;
    public static final int device_add_module_add_target = 0x7f10051c;
    public static final int device_add_no_prompt_again = 0x7f10051d;
    /**
     * device_add_onlien_no_wifi_refresh sorts ahead of device_add_online_no_wifi because the first
     * characters that differ are 'e' (101) and 'n' (110). Each spelling is a separate identifier
     * with its own value, so a caller must use the name exactly as it stands to get 0x7f10051e
     * rather than 0x7f10051f.
     */
    public static final int device_add_onlien_no_wifi_refresh = 0x7f10051e;
    public static final int device_add_online_no_wifi = 0x7f10051f;
    public static final int device_add_online_no_wifi_tips = 0x7f100520;
    public static final int device_add_only_to_cloud = 0x7f100521;
    public static final int device_add_only_to_local = 0x7f100522;
    public static final int device_add_or_not = 0x7f100523;
    public static final int device_add_other_wifi = 0x7f100524;
    public static final int device_add_part_type_error = 0x7f100525;
    public static final int device_add_scan_connect_failed = 0x7f100526;
    /**
     * device_add_smartconfig_arc_tip comes before its numbered siblings because a name that is a
     * prefix of another sorts first. tip1 through tip4 then follow in digit order and take
     * 0x7f100528 through 0x7f10052b, one apart. A new tip5 placed after tip4 would need
     * 0x7f10052c, which the next entry already holds.
     */
    public static final int device_add_smartconfig_arc_tip = 0x7f100527;
    public static final int device_add_smartconfig_arc_tip1 = 0x7f100528;
    public static final int device_add_smartconfig_arc_tip2 = 0x7f100529;
    public static final int device_add_smartconfig_arc_tip3 = 0x7f10052a;
    public static final int device_add_smartconfig_arc_tip4 = 0x7f10052b;
    public static final int device_add_smartconfig_step0_error_connect_wifi = 0x7f10052c;
    public static final int device_add_smartconfig_step0_error_tips = 0x7f10052d;
    public static final int device_add_smartconfig_step0_pad_error_tips = 0x7f10052e;
    public static final int device_add_smartconfig_step1_wifi_pwd = 0x7f10052f;
    public static final int device_add_smartconfig_step1_wifi_ssid = 0x7f100530;
    public static final int device_add_smartconfig_step2_connting = 0x7f100531;
    /**
     * The soft_ap names that begin here all precede the softap names further down. At the first
     * point of difference '_' is 95 and 'a' is 97, so device_add_soft_ap_... ranks lower than
     * device_add_softap_... even where the later words match. Both groups remain distinct
     * identifiers with different values.
     */
    public static final int device_add_soft_ap_connect_hotspot = 0x7f100532;
    public static final int device_add_soft_ap_step3_password_tip = 0x7f100533;
    public static final int device_add_soft_ap_step5_wifi_list_tip = 0x7f100534;
    public static final int device_add_soft_ap_step6_wifi_pwd_tip = 0x7f100535;
    public static final int device_add_soft_ap_step7_error = 0x7f100536;
    public static final int device_add_soft_ap_step7_error_tip1 = 0x7f100537;
    public static final int device_add_soft_ap_step7_error_tip2 = 0x7f100538;
    public static final int device_add_soft_ap_step7_error_tip3 = 0x7f100539;
    public static final int device_add_soft_ap_step7_error_tip4 = 0x7f10053a;
    public static final int device_add_soft_ap_step7_restart_device = 0x7f10053b;
    public static final int device_add_soft_ap_step7_restart_tip = 0x7f10053c;
    public static final int device_add_soft_ap_wifi_auto_fill_tip = 0x7f10053d;
    public static final int device_add_soft_ap_wifi_error_tip = 0x7f10053e;
    /**
     * device_add_softap7_light_state comes after every soft_ap entry and before
     * device_add_softap_guide_tip2, since after 'softap' the digit '7' (55) is lower than '_'
     * (95). Its value 0x7f10053f is followed by 0x7f100540: the last hex digit wraps from f to 0
     * and the carry moves into the next digit, which is still a step of exactly one.
     */
    public static final int device_add_softap7_light_state = 0x7f10053f;
    public static final int device_add_softap_guide_tip2 = 0x7f100540;
    public static final int device_add_softap_step2_26_error_tips = 0x7f100541;
    public static final int device_add_softap_step2_db_error_tips = 0x7f100542;
    public static final int device_add_softap_step2_error_next = 0x7f100543;
    public static final int device_add_softap_step2_error_tips1 = 0x7f100544;
    /**
     * The two entries with capital letters, C26 and DB11, sit ahead of
     * device_add_softap_step7_error_tip1 because the uppercase codes 'C' (67) and 'D' (68) are
     * lower than lowercase 't' (116). C26 precedes DB11 by the same rule, 67 against 68, giving
     * 0x7f100545 and 0x7f100546.
     */
    public static final int device_add_softap_step7_error_C26_tip3 = 0x7f100545;
    public static final int device_add_softap_step7_error_DB11_tip3 = 0x7f100546;
    public static final int device_add_softap_step7_error_tip1 = 0x7f100547;
    public static final int device_add_softap_step7_error_tip2 = 0x7f100548;
    /**
     * error_tips follows error_tip2 because after the shared 'error_tip' the character 's' (115)
     * is above '2' (50). Its value 0x7f100549 is therefore 0x7f100548 + 1, and the next entry,
     * device_add_softap_step_tips, continues at 0x7f10054a.
     */
    public static final int device_add_softap_step7_error_tips = 0x7f100549;
    public static final int device_add_softap_step_tips = 0x7f10054a;
    public static final int device_add_softap_wifi_connect_tips = 0x7f10054b;
    public static final int device_add_softap_wifi_device_spot = 0x7f10054c;
    public static final int device_add_softap_wifi_list_not_get_reason = 0x7f10054d;
    public static final int device_add_softap_wifi_list_not_get_tip1 = 0x7f10054e;
    public static final int device_add_softap_wifi_list_not_get_tip2 = 0x7f10054f;
    public static final int device_add_switch_network_type_tip = 0x7f100550;
    public static final int device_add_switch_network_way = 0x7f100551;
    public static final int device_add_title = 0x7f100552;
    public static final int device_add_type = 0x7f100553;
    public static final int device_add_type_access_control = 0x7f100554;
    public static final int device_add_type_hub = 0x7f100555;
    public static final int device_add_type_intrusion_hub = 0x7f100556;
    public static final int device_add_type_not_support = 0x7f100557;
    public static final int device_add_type_other_ipc = 0x7f100558;
    public static final int device_add_type_smart_lock = 0x7f100559;
    public static final int device_add_type_video_door = 0x7f10055a;
    /**
     * A worked position check: device_add_type_vto is the sixty-sixth entry of the hexadecimal
     * run, so its value is 0x7f10051a + 65 = 0x7f10051a + 0x41 = 0x7f10055b, which matches the
     * literal. The same sum, first value plus zero-based position, gives any field's value in this
     * run and shows how far a renumbering would reach.
     */
    public static final int device_add_type_vto = 0x7f10055b;
    public static final int device_add_way_tips = 0x7f10055c;
    public static final int device_add_wifi_tip = 0x7f10055d;
    public static final int device_add_wired_arc_tip1 = 0x7f10055e;
    public static final int device_add_wired_arc_tip2 = 0x7f10055f;
    public static final int device_add_wired_arc_tip3 = 0x7f100560;
    public static final int device_add_wired_arc_tip4 = 0x7f100561;
    public static final int device_add_wired_pad_step2_tip = 0x7f100562;
    public static final int device_add_wired_step1_tip = 0x7f100563;
    public static final int device_add_wired_step1_tip2 = 0x7f100564;
    public static final int device_add_wired_step2_error = 0x7f100565;
    public static final int device_add_wired_step2_error1 = 0x7f100566;
    public static final int device_add_wired_step2_error2 = 0x7f100567;
    public static final int device_add_wired_step2_tip = 0x7f100568;
    /**
     * device_alarm_type_header_motion opens the names after the device_add_ prefix; comparing
     * "device_add" with "device_alarm", 'd' (100) is below 'l' (108), so every device_add_ entry
     * comes first. Its value is a constant expression distinct from every other field, so it can
     * stand as a case label in a switch next to any of them without a duplicate-label compile
     * error.
     */
    public static final int device_alarm_type_header_motion = 0x7f100569;
    public static final int device_appeal_unbind_tip = 0x7f10056a;
    public static final int device_arc_accessory = 0x7f10056b;
    public static final int device_arc_add_fitting = 0x7f10056c;
    public static final int device_arc_area_detail_move = 0x7f10056d;
    public static final int device_arc_area_name = 0x7f10056e;
    public static final int device_arc_area_setting = 0x7f10056f;
    public static final int device_arc_battery_capacity = 0x7f100570;
    public static final int device_arc_gsm_linked_status = 0x7f100571;
    public static final int device_arc_gsm_signal_strength = 0x7f100572;
    public static final int device_arc_lte_linked_status = 0x7f100573;
    public static final int device_arc_lte_signal_strength = 0x7f100574;
    public static final int device_arc_main_power_status = 0x7f100575;
    public static final int device_arc_network_cable_linked_status = 0x7f100576;
    public static final int device_arc_program_version = 0x7f100577;
    public static final int device_arc_sim_card_status = 0x7f100578;
    public static final int device_arc_tamper_status = 0x7f100579;
    public static final int device_arc_wifi_linked_status = 0x7f10057a;
    public static final int device_arc_wifi_signal_strength = 0x7f10057b;
    /**
     * device_auto_check is a prefix of device_auto_check_tag1 and device_auto_check_tag2, so it
     * takes the lowest of the three values, 0x7f10057c. The tagged pair follow at 0x7f10057d and
     * 0x7f10057e in digit order, '1' (49) before '2' (50).
     */
    public static final int device_auto_check = 0x7f10057c;
    public static final int device_auto_check_tag1 = 0x7f10057d;
    public static final int device_auto_check_tag2 = 0x7f10057e;
    public static final int device_awake_config = 0x7f10057f;
    public static final int device_battery = 0x7f100580;
    public static final int device_bind = 0x7f100581;
    public static final int device_bind_linmit = 0x7f100582;
    public static final int device_brow_days = 0x7f100583;
    public static final int device_brow_period = 0x7f100584;
    public static final int device_button_update_tip = 0x7f100585;
    public static final int device_buy_evidence = 0x7f100586;
    public static final int device_buy_evidence_tips = 0x7f100587;
    /**
     * device_cloud_access is the prefix of the next four names and so holds the lowest value of
     * the group, 0x7f100588. The easyviewer pair comes next, then _fail, then _tag, since 'e'
     * (101) < 'f' (102) < 't' (116) at the first character after "device_cloud_access_".
     */
    public static final int device_cloud_access = 0x7f100588;
    public static final int device_cloud_access_easyviewer = 0x7f100589;
    public static final int device_cloud_access_easyviewer_tag = 0x7f10058a;
    public static final int device_cloud_access_fail = 0x7f10058b;
    public static final int device_cloud_access_tag = 0x7f10058c;
    public static final int device_cloud_update = 0x7f10058d;
    public static final int device_compatible_ok = 0x7f10058e;
    public static final int device_compatible_upgrade = 0x7f10058f;
    public static final int device_compatible_upgrade_later = 0x7f100590;
    public static final int device_compatible_upgrade_now = 0x7f100591;
    public static final int device_compatible_upgrade_program = 0x7f100592;
    public static final int device_configed = 0x7f100593;
    public static final int device_confirm_new_psd = 0x7f100594;
    public static final int device_connect_net_success = 0x7f100595;
    public static final int device_connection_type = 0x7f100596;
    public static final int device_cover_img = 0x7f100597;
    public static final int device_cover_need_sn = 0x7f100598;
    public static final int device_delete_push_cancel = 0x7f100599;
    public static final int device_deposit_code = 0x7f10059a;
    public static final int device_detail = 0x7f10059b;
    public static final int device_detail_custom_response = 0x7f10059c;
    public static final int device_detail_default_response = 0x7f10059d;
    public static final int device_detail_linkage_video = 0x7f10059e;
    public static final int device_detail_online_status = 0x7f10059f;
    /**
     * The run crosses a hexadecimal digit boundary here. device_detail_online_status is
     * 0x7f10059f, which is 2131755008 + 1439 = 2131756447, and this entry is 0x7f1005a0, which is
     * 2131756448. The written digits change in two places, but the values are still consecutive.
     */
    public static final int device_detail_online_status_online = 0x7f1005a0;
    public static final int device_detail_online_status_outline = 0x7f1005a1;
    public static final int device_force_change_pwd_middle = 0x7f1005a2;
    public static final int device_force_change_pwd_save = 0x7f1005a3;
    public static final int device_force_change_pwd_strong = 0x7f1005a4;
    public static final int device_force_change_pwd_tips = 0x7f1005a5;
    public static final int device_force_change_pwd_title = 0x7f1005a6;
    public static final int device_force_change_pwd_weak = 0x7f1005a7;
    public static final int device_function_about_device = 0x7f1005a8;
    public static final int device_function_about_ring_cancel = 0x7f1005a9;
    public static final int device_function_about_ring_cancel_tips = 0x7f1005aa;
    public static final int device_function_about_ringtone = 0x7f1005ab;
    public static final int device_function_about_vto = 0x7f1005ac;
    public static final int device_function_add_about_ring = 0x7f1005ad;
    public static final int device_function_add_share_hint = 0x7f1005ae;
    public static final int device_function_add_share_max = 0x7f1005af;
    public static final int device_function_add_share_not_to_self = 0x7f1005b0;
    public static final int device_function_add_share_tips = 0x7f1005b1;
    public static final int device_function_add_shared_account = 0x7f1005b2;
    public static final int device_function_alarm_config_detail = 0x7f1005b3;
    public static final int device_function_alarm_set = 0x7f1005b4;
    public static final int device_function_alarm_volume = 0x7f1005b5;
    public static final int device_function_area_setting = 0x7f1005b6;
    public static final int device_function_awake_setting = 0x7f1005b7;
    public static final int device_function_awake_setting_time_interval = 0x7f1005b8;
    public static final int device_function_awake_setting_time_interval_tip = 0x7f1005b9;
    public static final int device_function_awake_setting_time_quantum = 0x7f1005ba;
    public static final int device_function_awake_setting_time_quantum_tip = 0x7f1005bb;
    public static final int device_function_awake_up_tip = 0x7f1005bc;
    public static final int device_function_back_tips = 0x7f1005bd;
    public static final int device_function_bell_setting = 0x7f1005be;
    public static final int device_function_brightness = 0x7f1005bf;
    public static final int device_function_cancel_share_tips = 0x7f1005c0;
    public static final int device_function_choose_mode = 0x7f1005c1;
    public static final int device_function_color_temp = 0x7f1005c2;
    public static final int device_function_common_load_fail = 0x7f1005c3;
    public static final int device_function_control_failed = 0x7f1005c4;
    public static final int device_function_device_set = 0x7f1005c5;
    public static final int device_function_dusk_to_dawn = 0x7f1005c6;
    public static final int device_function_dusk_to_dawn_mode_tip = 0x7f1005c7;
    public static final int device_function_edit = 0x7f1005c8;
    public static final int device_function_edit_save_and_login = 0x7f1005c9;
    public static final int device_function_enable = 0x7f1005ca;
    public static final int device_function_event_mode = 0x7f1005cb;
    public static final int device_function_event_mode_tip = 0x7f1005cc;
    public static final int device_function_floodlight_brightness_setting = 0x7f1005cd;
    public static final int device_function_getpirdata_fail = 0x7f1005ce;
    public static final int device_function_intercom_volume = 0x7f1005cf;
    public static final int device_function_keyboard_lock = 0x7f1005d0;
    public static final int device_function_keyboard_lock_number = 0x7f1005d1;
    public static final int device_function_keyboard_lock_number_tip = 0x7f1005d2;
    public static final int device_function_keyboard_lock_text = 0x7f1005d3;
    public static final int device_function_keyboard_lock_time = 0x7f1005d4;
    public static final int device_function_keyboard_lock_time_tip = 0x7f1005d5;
    public static final int device_function_keyboard_lock_tip = 0x7f1005d6;
    public static final int device_function_light_duration = 0x7f1005d7;
    public static final int device_function_light_time = 0x7f1005d8;
    public static final int device_function_manual = 0x7f1005d9;
    public static final int device_function_manual_mode_tip = 0x7f1005da;
    public static final int device_function_manual_mode_tip2 = 0x7f1005db;
    public static final int device_function_manual_mode_tip_new = 0x7f1005dc;
    public static final int device_function_motion_activation = 0x7f1005dd;
    public static final int device_function_motion_activation_mode_tip = 0x7f1005de;
    public static final int device_function_motion_area = 0x7f1005df;
    public static final int device_function_motion_setting = 0x7f1005e0;
    public static final int device_function_normal_set = 0x7f1005e1;
    public static final int device_function_open_door_record = 0x7f1005e2;
    public static final int device_function_open_door_record_no = 0x7f1005e3;
    public static final int device_function_other = 0x7f1005e4;
    public static final int device_function_pir_all_close_tip = 0x7f1005e5;
    public static final int device_function_pir_mode = 0x7f1005e6;
    public static final int device_function_pir_mode_tip = 0x7f1005e7;
    public static final int device_function_pir_setting = 0x7f1005e8;
    public static final int device_function_play_set = 0x7f1005e9;
    public static final int device_function_ring_add_ring = 0x7f1005ea;
    public static final int device_function_ring_add_ring2 = 0x7f1005eb;
    public static final int device_function_ring_sound_config = 0x7f1005ec;
    public static final int device_function_ring_sound_config_tips = 0x7f1005ed;
    /**
     * The four ring_volume_config names run high, low, middle, silent because 'h' (104) < 'l'
     * (108) < 'm' (109) < 's' (115). That is alphabetical order, not an order of loudness; their
     * values are 0x7f1005ee to 0x7f1005f1.
     */
    public static final int device_function_ring_volume_config_high = 0x7f1005ee;
    public static final int device_function_ring_volume_config_low = 0x7f1005ef;
    public static final int device_function_ring_volume_config_middle = 0x7f1005f0;
    public static final int device_function_ring_volume_config_silent = 0x7f1005f1;
    public static final int device_function_schedule_mode = 0x7f1005f2;
    public static final int device_function_schedule_mode_tip1 = 0x7f1005f3;
    public static final int device_function_schedule_mode_tip_new = 0x7f1005f4;
    public static final int device_function_sd_manager = 0x7f1005f5;
    public static final int device_function_searchlight_setting = 0x7f1005f6;
    public static final int device_function_setmode_fail = 0x7f1005f7;
    public static final int device_function_setmode_success = 0x7f1005f8;
    public static final int device_function_setpirdata_success = 0x7f1005f9;
    public static final int device_function_settime_fail = 0x7f1005fa;
    public static final int device_function_settime_success = 0x7f1005fb;
    public static final int device_function_share = 0x7f1005fc;
    public static final int device_function_share_add = 0x7f1005fd;
    public static final int device_function_share_be_shared = 0x7f1005fe;
    public static final int device_function_share_cancel_error = 0x7f1005ff;
    /**
     * Another carry in the hexadecimal run: 0x7f1005ff plus one is 0x7f100600, so
     * device_function_share_cancel_success is exactly one above
     * device_function_share_cancel_error. When editing these literals by hand, the carry has to
     * cross two digits here, not only the last one.
     */
    public static final int device_function_share_cancel_success = 0x7f100600;
    public static final int device_function_share_error = 0x7f100601;
    public static final int device_function_share_has_share = 0x7f100602;
    public static final int device_function_share_list_fail = 0x7f100603;
    public static final int device_function_share_max = 0x7f100604;
    public static final int device_function_share_no_user = 0x7f100605;
    public static final int device_function_share_success = 0x7f100606;
    public static final int device_function_share_user_not_exist = 0x7f100607;
    public static final int device_function_shared_user = 0x7f100608;
    public static final int device_function_siren_ring_save_fail = 0x7f100609;
    public static final int device_function_siren_ring_save_success = 0x7f10060a;
    public static final int device_function_siren_sound_setting = 0x7f10060b;
    public static final int device_function_siren_switch_setfail = 0x7f10060c;
    public static final int device_function_siren_switch_setting = 0x7f10060d;
    public static final int device_function_siren_switch_tag = 0x7f10060e;
    public static final int device_function_stall_value = 0x7f10060f;
    public static final int device_function_temp_cold = 0x7f100610;
    public static final int device_function_temp_warm = 0x7f100611;
    public static final int device_function_update_share_tips = 0x7f100612;
    public static final int device_function_upgrade_has_new = 0x7f100613;
    public static final int device_function_upgrade_no_new = 0x7f100614;
    public static final int device_function_volume = 0x7f100615;
    public static final int device_function_whitelight_setting = 0x7f100616;
    public static final int device_function_whitelight_switch_setfail = 0x7f100617;
    public static final int device_function_whitelight_switch_setting = 0x7f100618;
    public static final int device_function_whitelight_value_setting = 0x7f100619;
    public static final int device_function_xvr_protect = 0x7f10061a;
    public static final int device_function_xvr_protect_new = 0x7f10061b;
    public static final int device_function_xvr_protect_new2 = 0x7f10061c;
    public static final int device_hot_pwd_tips = 0x7f10061d;
    /**
     * device_id is among the shortest names in the run. It comes after device_hot_pwd_tips because
     * 'i' (105) is above 'h' (104). It comes before device_import_list_pwd_tips because after the
     * shared "device_i" the character 'd' (100) is below 'm' (109). Its value is 0x7f10061e.
     */
    public static final int device_id = 0x7f10061e;
    public static final int device_import_list_pwd_tips = 0x7f10061f;
    public static final int device_in_black_list = 0x7f100620;
    public static final int device_init_china_tips = 0x7f100621;
    public static final int device_init_device_model = 0x7f100622;
    public static final int device_init_email = 0x7f100623;
    public static final int device_init_failed = 0x7f100624;
    public static final int device_init_failed_by_ap_disconnect = 0x7f100625;
    public static final int device_init_initializing = 0x7f100626;
    public static final int device_init_not_init = 0x7f100627;
    public static final int device_init_password_hint = 0x7f100628;
    public static final int device_init_password_hint2 = 0x7f100629;
    public static final int device_init_phone = 0x7f10062a;
    public static final int device_init_search_failed = 0x7f10062b;
    public static final int device_init_searching = 0x7f10062c;
    public static final int device_init_sn = 0x7f10062d;
    public static final int device_init_succeed = 0x7f10062e;
    public static final int device_item_other_share = 0x7f10062f;
    public static final int device_keep_live_time = 0x7f100630;
    public static final int device_limit = 0x7f100631;
    public static final int device_logcat = 0x7f100632;
    public static final int device_manager_alarm_message_warn = 0x7f100633;
    public static final int device_manager_confirm_stop_synchronize = 0x7f100634;
    public static final int device_manager_continue_synchronize = 0x7f100635;
    public static final int device_manager_device_ring_name_is_null = 0x7f100636;
    public static final int device_manager_electronic_chime = 0x7f100637;
    public static final int device_manager_encryption_nvr_tip = 0x7f100638;
    public static final int device_manager_encryption_risk_tip_content = 0x7f100639;
    public static final int device_manager_export_device_pwd_set = 0x7f10063a;
    public static final int device_manager_export_device_tips = 0x7f10063b;
    public static final int device_manager_format_fail = 0x7f10063c;
    public static final int device_manager_linkage_one_chime = 0x7f10063d;
    public static final int device_manager_list_navigation = 0x7f10063e;
    public static final int device_manager_mechanical_chime = 0x7f10063f;
    public static final int device_manager_no_about_doorbell = 0x7f100640;
    public static final int device_manager_no_ring_tone = 0x7f100641;
    public static final int device_manager_notifications = 0x7f100642;
    public static final int device_manager_offline_forbid_linkage = 0x7f100643;
    public static final int device_manager_online_add_type = 0x7f100644;
    public static final int device_manager_quick_response_is_limit = 0x7f100645;
    public static final int device_manager_record_reply_tip1 = 0x7f100646;
    public static final int device_manager_record_ring_tip1 = 0x7f100647;
    public static final int device_manager_record_ring_tip2 = 0x7f100648;
    public static final int device_manager_relate_third_party_chime = 0x7f100649;
    public static final int device_manager_ring_is_limit = 0x7f10064a;
    public static final int device_manager_ring_name = 0x7f10064b;
    public static final int device_manager_ring_record_again = 0x7f10064c;
    public static final int device_manager_ring_record_custom = 0x7f10064d;
    public static final int device_manager_sensitive_current = 0x7f10064e;
    public static final int device_manager_stop_synchronize = 0x7f10064f;
    public static final int device_manager_synchronize = 0x7f100650;
    public static final int device_manager_synchronize_progress = 0x7f100651;
    public static final int device_manager_synchronize_result = 0x7f100652;
    public static final int device_manager_whitelightvalue_current = 0x7f100653;
    public static final int device_matching = 0x7f100654;
    public static final int device_mode_switch_label = 0x7f100655;
    public static final int device_model = 0x7f100656;
    public static final int device_modify_password_rule_no_sn = 0x7f100657;
    public static final int device_module_add_about_bell = 0x7f100658;
    public static final int device_module_add_about_sound = 0x7f100659;
    public static final int device_module_add_tips = 0x7f10065a;
    public static final int device_module_alarm_area_title = 0x7f10065b;
    public static final int device_module_arc_deposit_ever_permission = 0x7f10065c;
    public static final int device_module_arc_select_one_room = 0x7f10065d;
    public static final int device_module_awake_device = 0x7f10065e;
    public static final int device_module_awake_device_fail = 0x7f10065f;
    public static final int device_module_awake_device_sleeping = 0x7f100660;
    public static final int device_module_awake_device_success = 0x7f100661;
    public static final int device_module_awake_time_add_schedule = 0x7f100662;
    public static final int device_module_awake_time_everyday = 0x7f100663;
    public static final int device_module_awake_time_from_to_end = 0x7f100664;
    public static final int device_module_awake_time_interval_day = 0x7f100665;
    public static final int device_module_awake_time_interval_night = 0x7f100666;
    public static final int device_module_awake_time_quantum_save_tip = 0x7f100667;
    public static final int device_module_awake_time_quantum_set = 0x7f100668;
    public static final int device_module_awake_time_schedule = 0x7f100669;
    public static final int device_module_awake_time_weekday = 0x7f10066a;
    public static final int device_module_awake_time_weekend = 0x7f10066b;
    public static final int device_module_change_device_password_sc_tip = 0x7f10066c;
    public static final int device_module_close = 0x7f10066d;
    public static final int device_module_common_ignore = 0x7f10066e;
    public static final int device_module_common_title_hour = 0x7f10066f;
    public static final int device_module_custom_video_encryption = 0x7f100670;
    public static final int device_module_custom_video_encryption_tips = 0x7f100671;
    public static final int device_module_device_access_channel_num = 0x7f100672;
    public static final int device_module_device_add_type = 0x7f100673;
    public static final int device_module_device_alarm_operation = 0x7f100674;
    public static final int device_module_device_alarm_operation_tips = 0x7f100675;
    public static final int device_module_device_arc_deposit_receive_msg = 0x7f100676;
    public static final int device_module_device_can_access_channel_num = 0x7f100677;
    public static final int device_module_device_card_input_pwd_tip = 0x7f100678;
    public static final int device_module_device_card_pwd_rule_tip = 0x7f100679;
    /**
     * device_module_device_channel follows device_module_device_card_pwd_rule_tip because after
     * "device_module_device_c" the letter 'h' (104) is above 'a' (97). It takes 0x7f10067a, one
     * above the card entry at 0x7f100679.
     */
    public static final int device_module_device_channel = 0x7f10067a;
    public static final int device_module_device_deposit_support_company = 0x7f10067b;
    public static final int device_module_device_deposit_time = 0x7f10067c;
    public static final int device_module_device_filter_all = 0x7f10067d;
    public static final int device_module_device_health_diagnosis = 0x7f10067e;
    public static final int device_module_device_health_diagnosis_tips = 0x7f10067f;
    public static final int device_module_device_name = 0x7f100680;
    public static final int device_module_device_pwd = 0x7f100681;
    public static final int device_module_device_scan_qr = 0x7f100682;
    public static final int device_module_device_scan_sn_qr = 0x7f100683;
    public static final int device_module_door_access_get_temp_password_fail = 0x7f100684;
    public static final int device_module_door_access_password_expire = 0x7f100685;
    public static final int device_module_door_access_recreate_password = 0x7f100686;
    public static final int device_module_door_access_select_end_time = 0x7f100687;
    public static final int device_module_door_access_select_start_time = 0x7f100688;
    public static final int device_module_door_access_set_temp_password_fail = 0x7f100689;
    public static final int device_module_door_access_temp_password_time_interval_max_tip = 0x7f10068a;
    /**
     * The _max_tip and _mim_tip pair differ only at one character, with 'a' (97) below 'i' (105),
     * so the max entry holds 0x7f10068a and the mim entry 0x7f10068b. Both names are identifiers
     * as written; swapping them in a caller silently selects the other value, since the compiler
     * sees two valid ints.
     */
    public static final int device_module_door_access_temp_password_time_interval_mim_tip = 0x7f10068b;
    public static final int device_module_door_access_temporary_password = 0x7f10068c;
    public static final int device_module_door_access_temporary_password_tip = 0x7f10068d;
    public static final int device_module_door_always_close = 0x7f10068e;
    public static final int device_module_door_always_open = 0x7f10068f;
    public static final int device_module_door_normal = 0x7f100690;
    /**
     * Last entry of the hexadecimal run: 0x7f100691 is 2131755008 + 1681 = 2131756689. The run
     * holds 0x691 - 0x51a + 1 = 1681 - 1306 + 1 = 376 values with no gap between neighbours.
     */
    public static final int device_module_door_open = 0x7f100691;

  /**
   * The first decimal run starts here at 2131757093, which is 0x7f100825. The 403 numbers from
   * 2131756690 through 2131757092 have no field in this class. Hex and decimal literals both
   * denote ordinary int values, so the two notations compare and switch normally once converted,
   * for instance 0x7f100691 < 2131757093.
   */
  public static final int function_notifi_tips = 2131757093;
  public static final int function_quick_responese_tips = 2131757094;
  public static final int function_sub_multi = 2131757095;
  public static final int function_sub_tips = 2131757096;
  /**
   * gDMSSHD follows function_sub_tips because 'g' (103) is above 'f' (102), and it precedes
   * gas_detected because 'D' (68) is below 'a' (97). Among the four gDMSS names, gDMSSHD comes
   * before gDMSSHDLite as its prefix, and 'H' (72) < 'L' (76) < 'P' (80) orders the rest, giving
   * 2131757097 through 2131757100.
   */
  public static final int gDMSSHD = 2131757097;
  public static final int gDMSSHDLite = 2131757098;
  public static final int gDMSSLite = 2131757099;
  public static final int gDMSSPlus = 2131757100;
  public static final int gas_detected = 2131757101;
  public static final int gas_leak_button_pressed = 2131757102;
  public static final int gate_area = 2131757103;
  public static final int gate_detector = 2131757104;
  public static final int gate_msg_area = 2131757105;
  public static final int gate_msg_from = 2131757106;
  public static final int gate_msg_time = 2131757107;
  public static final int gate_part_device_id = 2131757108;
  public static final int gate_set = 2131757109;
  public static final int gate_state = 2131757110;
  /**
   * gatecontrol_detector and the other names that join a word directly to 'gate' follow gate_state
   * because '_' (95) is below 'c' (99). Among them 'c' < 'm' < 'o' < 'p' < 'r' < 'w' sets the
   * order. gatewarning_detector precedes gateway_camera because 'r' (114) is below 'y' (121).
   */
  public static final int gatecontrol_detector = 2131757111;
  public static final int gatemagnetism_detector = 2131757112;
  public static final int gateoutwarning_detector = 2131757113;
  public static final int gatepir_detector = 2131757114;
  public static final int gatepircam_detector = 2131757115;
  public static final int gaterepeater_detector = 2131757116;
  public static final int gatewarning_detector = 2131757117;
  public static final int gateway_camera = 2131757118;
  public static final int gateway_fault_tip = 2131757119;
  public static final int gateway_intrusion_detection = 2131757120;
  public static final int gateway_not_null = 2131757121;
  public static final int gateway_panic_button_pressed_tip = 2131757122;
  public static final int gateway_part_alarm = 2131757123;
  public static final int gateway_part_curtain = 2131757124;
  public static final int gateway_part_door_lock = 2131757125;
  public static final int gateway_part_emergency = 2131757126;
  public static final int gateway_part_infrared = 2131757127;
  public static final int gateway_part_smoking = 2131757128;
  public static final int gateway_part_unknown = 2131757129;
  public static final int gateway_part_water = 2131757130;
  public static final int gateway_usb = 2131757131;
  public static final int gateway_wifi_bottom_tip = 2131757132;
  public static final int gateway_wifi_enable_fail_tip = 2131757133;
  public static final int gateway_wifi_result_bottom_tip = 2131757134;
  /**
   * gayeway_not_right comes after every gateway_ name because at the third character 'y' (121) is
   * above 't' (116). A caller needs this exact spelling to reach 2131757135; no other field holds
   * that value.
   */
  public static final int gayeway_not_right = 2131757135;
  public static final int general_motion_zone = 2131757136;
  public static final int general_motion_zone_tips = 2131757137;
  public static final int general_set_auto_play = 2131757138;
  public static final int general_set_memory_playback = 2131757139;
  public static final int general_set_memory_playback_tip = 2131757140;
  public static final int general_setting_default_preview = 2131757141;
  public static final int general_setting_default_preview_tips = 2131757142;
  /**
   * Capital letters again sort first: get_VTOInfo_failed and get_VTOInfo_success precede
   * get_arcpartinfo_failed since 'V' is 86 and 'a' is 97. All three come before
   * getcontactlist_failed because '_' (95) is below 'c' (99), which places the get_ names at
   * 2131757143 to 2131757145.
   */
  public static final int get_VTOInfo_failed = 2131757143;
  public static final int get_VTOInfo_success = 2131757144;
  public static final int get_arcpartinfo_failed = 2131757145;
  public static final int getcontactlist_failed = 2131757146;
  public static final int getpgmconfig_failed = 2131757147;
  public static final int getway = 2131757148;
  public static final int getzoneconfig_failed = 2131757149;
  public static final int go_add_part = 2131757150;
  public static final int go_connect = 2131757151;
  public static final int go_download_plus = 2131757152;
  public static final int go_upgrade = 2131757153;
  public static final int go_upgrade_tip = 2131757154;
  public static final int go_user_pwd_login_register = 2131757155;
  /**
   * good, goodes_move and goods_action show the prefix rule and letter order together. good is a
   * prefix of the other two and comes first, and goodes comes before goods because 'e' (101) is
   * below 's' (115). Their values are 2131757156, 2131757157 and 2131757158.
   */
  public static final int good = 2131757156;
  public static final int goodes_move = 2131757157;
  public static final int goods_action = 2131757158;
  public static final int goods_box_package = 2131757159;
  public static final int goods_leaving = 2131757160;
  public static final int goods_no_vehicle = 2131757161;
  public static final int goods_object = 2131757162;
  public static final int goods_take = 2131757163;
  public static final int green_light_not_light = 2131757164;
  public static final int green_light_not_light_tip1 = 2131757165;
  public static final int green_light_not_light_tip2 = 2131757166;
  public static final int green_light_not_light_try_next = 2131757167;
  public static final int group_title = 2131757168;
  public static final int guide_video_dialog_desc1 = 2131757169;
  public static final int guide_video_dialog_desc2 = 2131757170;
  public static final int guide_video_dialog_desc2_android = 2131757171;
  public static final int guide_video_dialog_desc3 = 2131757172;
  public static final int guide_video_dialog_desc4 = 2131757173;
  public static final int guide_video_dialog_desc4_android = 2131757174;
  public static final int guide_video_dialog_new_user = 2131757175;
  public static final int guide_video_dialog_title = 2131757176;
  public static final int gx_auth_compatible_mode = 2131757177;
  public static final int gx_auth_dlg_tip = 2131757178;
  public static final int gx_auth_safe_mode = 2131757179;
  public static final int gx_auth_tip = 2131757180;
  public static final int gx_authorization_mode = 2131757181;
  public static final int gx_login_with_compatible_mode_fail = 2131757182;
  public static final int gx_login_with_safe_mode_fail = 2131757183;
  public static final int gx_play_with_compatible_mode_fail = 2131757184;
  public static final int gx_play_with_safe_mode_fail = 2131757185;
  public static final int has_auth_control = 2131757186;
  /**
   * The hd_str_ group precedes the hdd_report_ group because after "hd" the character '_' (95) is
   * below 'd' (100). Within hd_str_, hd_str_time is a prefix of its _day to _year siblings, so it
   * takes 2131757196 and they follow up to 2131757202.
   */
  public static final int hd_str_cancel = 2131757187;
  public static final int hd_str_date = 2131757188;
  public static final int hd_str_end_date = 2131757189;
  public static final int hd_str_end_time = 2131757190;
  public static final int hd_str_input_tip = 2131757191;
  public static final int hd_str_keyboard_clear_all = 2131757192;
  public static final int hd_str_keyboard_sure = 2131757193;
  public static final int hd_str_start_date = 2131757194;
  public static final int hd_str_start_time = 2131757195;
  public static final int hd_str_time = 2131757196;
  public static final int hd_str_time_day = 2131757197;
  public static final int hd_str_time_hours = 2131757198;
  public static final int hd_str_time_minutes = 2131757199;
  public static final int hd_str_time_month = 2131757200;
  public static final int hd_str_time_seconds = 2131757201;
  public static final int hd_str_time_year = 2131757202;
  public static final int hdd_report_disk = 2131757203;
  public static final int hdd_report_disk_name = 2131757204;
  public static final int hdd_report_disk_state = 2131757205;
  public static final int hdd_report_disk_status_offline = 2131757206;
  public static final int hdd_report_disk_status_other = 2131757207;
  public static final int hdd_report_disk_status_running = 2131757208;
  public static final int hdd_report_fee_capacity = 2131757209;
  public static final int hdd_report_get_info_failed = 2131757210;
  public static final int hdd_report_no_disk = 2131757211;
  public static final int hdd_report_total_capacity = 2131757212;
  public static final int heart_distance = 2131757213;
  public static final int heart_keep = 2131757214;
  public static final int heart_keep_into_delay = 2131757215;
  public static final int heart_keep_into_tips = 2131757216;
  public static final int heart_keep_no_part = 2131757217;
  public static final int heart_keep_out_delay = 2131757218;
  public static final int heart_keep_out_tips = 2131757219;
  /**
   * help_Protection precedes help_about_policy because uppercase 'P' (80) is below lowercase 'a'
   * (97). That holds even though 'p' in lowercase would sort after 'a' as well. Its value is
   * 2131757220, one below help_about_policy.
   */
  public static final int help_Protection = 2131757220;
  public static final int help_about_policy = 2131757221;
  public static final int help_about_protocol = 2131757222;
  public static final int help_declare = 2131757223;
  public static final int help_new_function_about = 2131757224;
  public static final int help_new_function_introduction = 2131757225;
  public static final int help_title_about = 2131757226;
  public static final int help_version_code = 2131757227;
  /**
   * helper_search_rminding follows help_version_code because after "help" the character '_' (95)
   * is below 'e' (101). Every help_ name therefore comes before it, and it takes 2131757228.
   */
  public static final int helper_search_rminding = 2131757228;
  public static final int hide_bottom_view_on_scroll_behavior = 2131757229;
  public static final int high_level_device_permission = 2131757230;
  public static final int high_level_device_permission_operate = 2131757231;
  public static final int high_level_device_permission_operate_tips = 2131757232;
  public static final int hint_request_login = 2131757233;
  public static final int history_message = 2131757234;
  public static final int history_play_no_device = 2131757235;
  public static final int history_play_no_local_memory = 2131757236;
  public static final int history_play_no_memmory = 2131757237;
  public static final int hold_up_button_pressed = 2131757238;
  public static final int home_bar_home = 2131757239;
  public static final int home_click_login = 2131757240;
  public static final int home_expand_more = 2131757241;
  public static final int home_long_drag = 2131757242;
  public static final int home_menu_alarm = 2131757243;
  public static final int home_menu_cloud = 2131757244;
  public static final int home_menu_door = 2131757245;
  public static final int home_menu_favorites = 2131757246;
  public static final int home_menu_file = 2131757247;
  public static final int home_menu_message = 2131757248;
  public static final int home_menu_more = 2131757249;
  public static final int home_menu_picture = 2131757250;
  public static final int home_menu_preview = 2131757251;
  public static final int home_menu_video = 2131757252;
  public static final int home_mode_active_by_schedule = 2131757253;
  public static final int home_mode_actived_by_schedule = 2131757254;
  public static final int home_mode_actived_using = 2131757255;
  public static final int home_mode_activied_by = 2131757256;
  public static final int home_mode_link = 2131757257;
  public static final int home_module_account_device = 2131757258;
  public static final int home_module_channel_online_num = 2131757259;
  public static final int home_module_device_deposit = 2131757260;
  public static final int home_module_device_deposit_to = 2131757261;
  public static final int home_module_device_not_pass = 2131757262;
  public static final int home_module_device_share = 2131757263;
  public static final int home_module_device_share_from = 2131757264;
  public static final int home_module_device_share_from_unknown = 2131757265;
  public static final int home_module_device_share_time = 2131757266;
  public static final int home_module_device_share_to = 2131757267;
  public static final int home_module_device_share_to_num = 2131757268;
  public static final int home_module_device_shared_num_of_all = 2131757269;
  public static final int home_search_channel_from = 2131757270;
  public static final int hosted_state_ing = 2131757271;
  public static final int hot_tips = 2131757272;
  public static final int hub_offline = 2131757273;
  public static final int hub_online = 2131757274;
  public static final int hum_alarm = 2131757275;
  public static final int hum_density_alarm = 2131757276;
  public static final int hum_limit_density_alarm = 2131757277;
  public static final int hum_num_limit_alarm = 2131757278;
  /**
   * The iOS entries start at iOS0 = 2131757279 and occupy 116 consecutive values, up to iOS99 =
   * 2131757394. They follow character order, not numeric order. iOS10 and iOS100 both come before
   * iOS11 because comparison stops at the first differing character and a shorter prefix ranks
   * first.
   */
  public static final int iOS0 = 2131757279;
  public static final int iOS1 = 2131757280;
  public static final int iOS10 = 2131757281;
  /**
   * iOS100 sits between iOS10 and iOS10S. iOS10 is its prefix, and after "iOS10" the digit '0'
   * (48) is below 'S' (83). The three values therefore run 2131757281, 2131757282, 2131757283.
   */
  public static final int iOS100 = 2131757282;
  public static final int iOS10S = 2131757283;
  public static final int iOS11 = 2131757284;
  public static final int iOS12 = 2131757285;
  public static final int iOS13 = 2131757286;
  public static final int iOS14 = 2131757287;
  public static final int iOS15 = 2131757288;
  public static final int iOS15S = 2131757289;
  public static final int iOS16 = 2131757290;
  public static final int iOS17 = 2131757291;
  public static final int iOS18 = 2131757292;
  public static final int iOS19 = 2131757293;
  /**
   * iOS1M comes after iOS19 and before iOS2. After "iOS1", 'M' (77) is above every digit ('9' is
   * 57), and at the fourth character '1' is below '2'. The value order here follows the
   * characters, not a numeric reading of the suffix.
   */
  public static final int iOS1M = 2131757294;
  public static final int iOS2 = 2131757295;
  public static final int iOS20 = 2131757296;
  public static final int iOS20S = 2131757297;
  public static final int iOS21 = 2131757298;
  public static final int iOS22 = 2131757299;
  public static final int iOS23 = 2131757300;
  public static final int iOS24 = 2131757301;
  public static final int iOS25 = 2131757302;
  public static final int iOS25S = 2131757303;
  public static final int iOS26 = 2131757304;
  public static final int iOS27 = 2131757305;
  public static final int iOS28 = 2131757306;
  public static final int iOS29 = 2131757307;
  public static final int iOS2M = 2131757308;
  public static final int iOS3 = 2131757309;
  public static final int iOS30 = 2131757310;
  public static final int iOS30S = 2131757311;
  public static final int iOS31 = 2131757312;
  public static final int iOS32 = 2131757313;
  public static final int iOS33 = 2131757314;
  public static final int iOS34 = 2131757315;
  public static final int iOS35 = 2131757316;
  public static final int iOS35S = 2131757317;
  public static final int iOS36 = 2131757318;
  public static final int iOS37 = 2131757319;
  public static final int iOS38 = 2131757320;
  public static final int iOS39 = 2131757321;
  public static final int iOS4 = 2131757322;
  public static final int iOS40 = 2131757323;
  public static final int iOS40S = 2131757324;
  public static final int iOS41 = 2131757325;
  public static final int iOS42 = 2131757326;
  public static final int iOS43 = 2131757327;
  public static final int iOS44 = 2131757328;
  public static final int iOS45 = 2131757329;
  public static final int iOS45S = 2131757330;
  public static final int iOS46 = 2131757331;
  public static final int iOS47 = 2131757332;
  public static final int iOS48 = 2131757333;
  public static final int iOS49 = 2131757334;
  public static final int iOS5 = 2131757335;
  public static final int iOS50 = 2131757336;
  public static final int iOS50S = 2131757337;
  public static final int iOS51 = 2131757338;
  public static final int iOS52 = 2131757339;
  public static final int iOS53 = 2131757340;
  public static final int iOS54 = 2131757341;
  public static final int iOS55 = 2131757342;
  public static final int iOS55S = 2131757343;
  public static final int iOS56 = 2131757344;
  public static final int iOS57 = 2131757345;
  public static final int iOS58 = 2131757346;
  public static final int iOS59 = 2131757347;
  /**
   * iOS5M and iOS5S both follow iOS59 and precede iOS6. Between them 'M' (77) is below 'S' (83),
   * so iOS5M is 2131757348 and iOS5S is 2131757349.
   */
  public static final int iOS5M = 2131757348;
  public static final int iOS5S = 2131757349;
  public static final int iOS6 = 2131757350;
  public static final int iOS60 = 2131757351;
  public static final int iOS60S = 2131757352;
  public static final int iOS61 = 2131757353;
  public static final int iOS62 = 2131757354;
  public static final int iOS63 = 2131757355;
  public static final int iOS64 = 2131757356;
  public static final int iOS65 = 2131757357;
  public static final int iOS66 = 2131757358;
  public static final int iOS67 = 2131757359;
  public static final int iOS68 = 2131757360;
  public static final int iOS69 = 2131757361;
  public static final int iOS7 = 2131757362;
  public static final int iOS70 = 2131757363;
  public static final int iOS71 = 2131757364;
  public static final int iOS72 = 2131757365;
  public static final int iOS73 = 2131757366;
  public static final int iOS74 = 2131757367;
  public static final int iOS75 = 2131757368;
  public static final int iOS76 = 2131757369;
  public static final int iOS77 = 2131757370;
  public static final int iOS78 = 2131757371;
  public static final int iOS79 = 2131757372;
  public static final int iOS8 = 2131757373;
  public static final int iOS80 = 2131757374;
  public static final int iOS81 = 2131757375;
  public static final int iOS82 = 2131757376;
  public static final int iOS83 = 2131757377;
  public static final int iOS84 = 2131757378;
  public static final int iOS85 = 2131757379;
  public static final int iOS86 = 2131757380;
  public static final int iOS87 = 2131757381;
  public static final int iOS88 = 2131757382;
  public static final int iOS89 = 2131757383;
  /**
   * iOS9 follows iOS89 and precedes iOS90, so the single-digit names are spread through the run
   * rather than grouped at its start. iOS9 is 2131757384, which is iOS0 plus 105.
   */
  public static final int iOS9 = 2131757384;
  public static final int iOS90 = 2131757385;
  public static final int iOS91 = 2131757386;
  public static final int iOS92 = 2131757387;
  public static final int iOS93 = 2131757388;
  public static final int iOS94 = 2131757389;
  public static final int iOS95 = 2131757390;
  public static final int iOS96 = 2131757391;
  public static final int iOS97 = 2131757392;
  public static final int iOS98 = 2131757393;
  public static final int iOS99 = 2131757394;
  /**
   * icon_content_description follows every iOS name because the second characters compare as 'O'
   * (79) against 'c' (99). Its value 2131757395 is one above iOS99 at 2131757394.
   */
  public static final int icon_content_description = 2131757395;
  public static final int image = 2131757396;
  public static final int image_playback_title = 2131757397;
  public static final int import_device_card_success = 2131757398;
  public static final int import_device_hint = 2131757399;
  public static final int in_living = 2131757400;
  public static final int index_add_device = 2131757401;
  public static final int index_fav_title = 2131757402;
  public static final int index_no_device_tag = 2131757403;
  public static final int index_no_device_tag_2 = 2131757404;
  public static final int index_no_group_tag = 2131757405;
  public static final int index_no_group_tag_2 = 2131757406;
  public static final int infrared_mode = 2131757407;
  public static final int init_ap_step1_tips1 = 2131757408;
  public static final int init_ap_step1_tips2 = 2131757409;
  public static final int init_ap_step2_tips = 2131757410;
  public static final int init_device_already = 2131757411;
  public static final int init_device_cloud_exit_tips = 2131757412;
  public static final int init_device_not_add_tips = 2131757413;
  public static final int init_device_not_search_ap_tips = 2131757414;
  public static final int init_device_not_search_tips = 2131757415;
  public static final int init_device_not_success_tips = 2131757416;
  public static final int init_help_pop_tips1 = 2131757417;
  public static final int init_help_pop_tips2 = 2131757418;
  public static final int init_type_connect_type_tips = 2131757419;
  public static final int init_type_connect_type_tips2 = 2131757420;
  public static final int init_wifi_5g_tips1 = 2131757421;
  public static final int init_wifi_5g_tips2 = 2131757422;
  public static final int init_wifi_close_tips = 2131757423;
  /**
   * init_wifi_tips comes after init_wifi_5g_tips1, init_wifi_5g_tips2 and init_wifi_close_tips.
   * After "init_wifi_", the digit '5' (53) and the letter 'c' (99) are both below 't' (116).
   */
  public static final int init_wifi_tips = 2131757424;
  public static final int input_current = 2131757425;
  public static final int input_device_or_channel_tip = 2131757426;
  public static final int input_favorite_name = 2131757427;
  public static final int input_pin_error_tip = 2131757428;
  public static final int input_pin_tip = 2131757429;
  public static final int input_pulse_param_tip = 2131757430;
  public static final int input_quick_response_name_hint = 2131757431;
  public static final int input_scene_name_hint = 2131757432;
  public static final int input_type = 2131757433;
  public static final int input_type_sensor = 2131757434;
  public static final int input_type_tamper = 2131757435;
  public static final int input_voltage = 2131757436;
  public static final int intelligent_mode = 2131757437;
  public static final int intrusion_alarm_button_pressed = 2131757438;
  public static final int invalid_wifi_name = 2131757439;
  public static final int invalid_wifi_pwd = 2131757440;
  public static final int ip_can_not_be_empty = 2131757441;
  public static final int ip_config = 2131757442;
  public static final int ip_domian = 2131757443;
  public static final int ip_not_right = 2131757444;
  public static final int ip_not_right2 = 2131757445;
  public static final int ip_protocol = 2131757446;
  public static final int item_view_role_description = 2131757447;
  public static final int join_the_collect = 2131757448;
  public static final int key_can_not_be_empty = 2131757449;
  public static final int key_str = 2131757450;
  public static final int keyboard_alarm = 2131757451;
  public static final int launch_power = 2131757452;
  /**
   * lcdkey_battery_fault follows launch_power because after 'l' the letter 'c' (99) is above 'a'
   * (97). The four lcdkey_ names hold 2131757453 to 2131757456.
   */
  public static final int lcdkey_battery_fault = 2131757453;
  public static final int lcdkey_battery_restored = 2131757454;
  public static final int lcdkey_locked = 2131757455;
  public static final int lcdkey_unlocked = 2131757456;
  public static final int learn_more = 2131757457;
  public static final int leave_word = 2131757458;
  public static final int led_brightness = 2131757459;
  public static final int led_brightness_tip = 2131757460;
  public static final int led_indicator = 2131757461;
  public static final int led_tip_description = 2131757462;
  public static final int lid_closed = 2131757463;
  public static final int lid_is_open = 2131757464;
  public static final int light_color = 2131757465;
  public static final int light_not_flash = 2131757466;
  public static final int light_not_flash_add_again = 2131757467;
  public static final int link_area = 2131757468;
  public static final int link_chime_box = 2131757469;
  public static final int link_ipc_select_tip = 2131757470;
  public static final int link_relay_switch = 2131757471;
  public static final int link_wireless_box = 2131757472;
  public static final int live_capture_fail_for_memory = 2131757473;
  public static final int live_capture_success = 2131757474;
  public static final int live_sdcard_disable_use = 2131757475;
  public static final int livepreview_function_paas_not_support = 2131757476;
  public static final int livepreview_function_share_not_support_pir = 2131757477;
  public static final int loading = 2131757478;
  public static final int local = 2131757479;
  public static final int local_add_tips = 2131757480;
  public static final int local_cfg_close = 2131757481;
  public static final int local_cfg_display_type = 2131757482;
  public static final int local_cfg_display_type_capability = 2131757483;
  public static final int local_cfg_display_type_compatible = 2131757484;
  public static final int local_cfg_hard_decoding = 2131757485;
  public static final int local_cfg_modify_pwd = 2131757486;
  public static final int local_cfg_open = 2131757487;
  public static final int local_cfg_preplayback_time = 2131757488;
  public static final int local_cfg_ptz_step = 2131757489;
  public static final int local_cfg_push_time = 2131757490;
  public static final int local_cfg_pwd_protect = 2131757491;
  public static final int local_cfg_snapshot_mode = 2131757492;
  public static final int local_device = 2131757493;
  public static final int local_file_cloud_copy_success = 2131757494;
  public static final int local_file_cloud_share_copy_link = 2131757495;
  public static final int local_file_cloud_share_faild = 2131757496;
  /**
   * The local_file_clould_ names follow local_file_cloud_share_faild because "clou" is shared and
   * then 'd' (100) is below 'l' (108). That puts every cloud_ name ahead of every clould_ name,
   * and the clould_ group runs from 2131757497 to 2131757508.
   */
  public static final int local_file_clould_account = 2131757497;
  public static final int local_file_clould_chn_list = 2131757498;
  public static final int local_file_clould_dev_list = 2131757499;
  public static final int local_file_clould_download_failed = 2131757500;
  public static final int local_file_clould_file_list = 2131757501;
  public static final int local_file_clould_get_chn_failed = 2131757502;
  public static final int local_file_clould_get_dev_failed = 2131757503;
  public static final int local_file_clould_get_file_downloading = 2131757504;
  public static final int local_file_clould_get_file_failed = 2131757505;
  public static final int local_file_clould_password = 2131757506;
  public static final int local_file_clould_remember_password = 2131757507;
  public static final int local_file_clould_type = 2131757508;
  public static final int local_file_empty = 2131757509;
  public static final int local_file_menu_send = 2131757510;
  public static final int local_file_pic = 2131757511;
  public static final int local_file_play_failed = 2131757512;
  public static final int local_file_play_no_i_frame = 2131757513;
  public static final int local_file_select_count = 2131757514;
  public static final int local_file_tag_photo = 2131757515;
  public static final int local_file_tag_video = 2131757516;
  public static final int local_file_video = 2131757517;
  public static final int local_network_permission_addDevice = 2131757518;
  public static final int local_network_permission_device = 2131757519;
  public static final int local_network_permission_preview = 2131757520;
  public static final int local_network_permission_request = 2131757521;
  public static final int local_network_permission_setting = 2131757522;
  public static final int local_network_permission_subTitle = 2131757523;
  public static final int local_pic = 2131757524;
  public static final int local_setting_denoise = 2131757525;
  /**
   * localfile_export_downloading_tips comes after local_setting_denoise because after "local" the
   * character '_' (95) is below 'f' (102). Every local_ name therefore precedes the localfile_
   * names, which start at 2131757526.
   */
  public static final int localfile_export_downloading_tips = 2131757526;
  public static final int localfile_grid_header_today = 2131757527;
  public static final int localfile_grid_header_yesterday = 2131757528;
  public static final int localfile_image_tab = 2131757529;
  public static final int localfile_share_downloading_tips = 2131757530;
  public static final int localfile_share_safe_tips = 2131757531;
  public static final int localfile_video_tab = 2131757532;
  public static final int lock_nvr = 2131757533;
  public static final int lock_nvr_delete = 2131757534;
  public static final int lock_nvr_edit_tips = 2131757535;
  public static final int log_account = 2131757536;
  /**
   * Last entry of the first decimal run: 2131757537 is 0x7f1009e1. The run spans 2131757537 -
   * 2131757093 + 1 = 445 values with no gaps.
   */
  public static final int log_describe = 2131757537;

    /**
     * The second decimal run starts at 2131758277, which is 0x7f100cc5. The 739 numbers from
     * 2131757538 through 2131758276 have no field in this class. A new constant given one of those
     * values would not collide with any field shown here.
     */
    public static final int phone_test = 2131758277;
    public static final int pic_download_reload = 2131758278;
    public static final int picture_in_picture = 2131758279;
    public static final int picture_in_picture_close_tip = 2131758280;
    public static final int picture_in_picture_tip = 2131758281;
    public static final int pin_code_error = 2131758282;
    public static final int pin_code_right = 2131758283;
    public static final int pir_light_not_support = 2131758284;
    public static final int pir_region = 2131758285;
    public static final int pircam_dialog_msg = 2131758286;
    public static final int platform_upgrade_fail_tip = 2131758287;
    public static final int platform_upgrade_tip = 2131758288;
    public static final int platform_upgrade_tip1 = 2131758289;
    public static final int platform_upgrade_tip2 = 2131758290;
    public static final int platform_upgrade_tip3 = 2131758291;
    /**
     * play_all follows platform_upgrade_tip3 because "pla" is shared and then 't' (116) is below
     * 'y' (121). It takes 2131758292.
     */
    public static final int play_all = 2131758292;
    public static final int play_error_camera_offline = 2131758293;
    public static final int play_error_no_camera = 2131758294;
    public static final int play_module_alarm_video_record_delete_msg = 2131758295;
    public static final int play_module_alarm_video_record_query_failed = 2131758296;
    public static final int play_module_alarm_video_records_delete_tip = 2131758297;
    public static final int play_module_channel_talk = 2131758298;
    public static final int play_module_click_to_buy_cloud = 2131758299;
    public static final int play_module_common_no_authority = 2131758300;
    public static final int play_module_common_tip_loading = 2131758301;
    public static final int play_module_continue_download = 2131758302;
    public static final int play_module_delete_all_conflict = 2131758303;
    public static final int play_module_delete_failed = 2131758304;
    public static final int play_module_delete_success = 2131758305;
    public static final int play_module_device_talk = 2131758306;
    public static final int play_module_download_manager_starting_download = 2131758307;
    public static final int play_module_fav_tips = 2131758308;
    public static final int play_module_input_dev_pwd_hint_tip = 2131758309;
    public static final int play_module_input_dev_pwd_title_tip = 2131758310;
    public static final int play_module_media_play_no_record_here = 2131758311;
    public static final int play_module_pb_selcted_filer = 2131758312;
    public static final int play_module_preview_list_tips = 2131758313;
    public static final int play_module_preview_more = 2131758314;
    public static final int play_module_record_query_alarm_record_no_more = 2131758315;
    public static final int play_module_talk_title = 2131758316;
    public static final int play_module_unlock_dev_pwd_tip = 2131758317;
    /**
     * playback_channel_collection follows every play_module_ name because after "play" the
     * character '_' (95) is below 'b' (98). player_resolution_not_supportd later follows the
     * playback_ names because 'b' (98) is below 'e' (101).
     */
    public static final int playback_channel_collection = 2131758318;
    public static final int playback_channel_maxnum = 2131758319;
    public static final int playback_cut_time_invalid = 2131758320;
    public static final int playback_open_audio_failed = 2131758321;
    public static final int playback_record = 2131758322;
    public static final int playback_stop_record_tips = 2131758323;
    public static final int playback_time_invalid = 2131758324;
    public static final int playback_time_too_long = 2131758325;
    public static final int player_resolution_not_supportd = 2131758326;
    public static final int please_choose_the_device_to_buy_cloud_storage = 2131758327;
    public static final int please_evaluate = 2131758328;
    public static final int please_input_email_or_phone = 2131758329;
    public static final int please_modify_name = 2131758330;
    public static final int port_can_not_be_empty = 2131758331;
    public static final int power_fault_detection = 2131758332;
    public static final int prevent_pressing = 2131758333;
    public static final int preview_alarm_box_link_ipc = 2131758334;
    public static final int preview_atmost_open_max_camera = 2131758335;
    public static final int preview_atmost_open_max_view = 2131758336;
    public static final int preview_bitrate = 2131758337;
    public static final int preview_chn_already_open = 2131758338;
    public static final int preview_cloud_pwd_error = 2131758339;
    public static final int preview_feamrate = 2131758340;
    public static final int preview_flashlight_off = 2131758341;
    public static final int preview_flashlight_on = 2131758342;
    public static final int preview_group_name = 2131758343;
    public static final int preview_help_back = 2131758344;
    public static final int preview_input_fav_name = 2131758345;
    public static final int preview_netadapt_setting = 2131758346;
    public static final int preview_netadapt_setting_failed = 2131758347;
    public static final int preview_netadapt_setting_succeed = 2131758348;
    public static final int preview_preset_point = 2131758349;
    public static final int preview_preset_point_input = 2131758350;
    public static final int preview_preset_point_range = 2131758351;
    public static final int preview_recoding = 2131758352;
    public static final int preview_resolution = 2131758353;
    public static final int preview_snapshot_failed = 2131758354;
    public static final int preview_snapshot_failed_check_sdcard = 2131758355;
    public static final int preview_snapshot_success = 2131758356;
    public static final int preview_stream_define = 2131758357;
    public static final int preview_talk = 2131758358;
    public static final int preview_talk_already_opend = 2131758359;
    public static final int preview_talk_failed = 2131758360;
    public static final int preview_talk_format_not_support = 2131758361;
    public static final int preview_talk_not_supportd = 2131758362;
    public static final int preview_wired_device = 2131758363;
    public static final int primary = 2131758364;
    public static final int primary_atp_fualt = 2131758365;
    public static final int primary_atp_restored = 2131758366;
    public static final int priority_cellular = 2131758367;
    public static final int privacy_content_1 = 2131758368;
    public static final int privacy_content_2 = 2131758369;
    public static final int privacy_content_3 = 2131758370;
    public static final int privacy_content_easyview_1 = 2131758371;
    public static final int privacy_content_easyview_2 = 2131758372;
    public static final int privacy_content_easyview_3 = 2131758373;
    public static final int privacy_policy_content_tip = 2131758374;
    public static final int privacy_read_content = 2131758375;
    public static final int privacy_title = 2131758376;
    public static final int private_policy = 2131758377;
    public static final int protect_link_warning = 2131758378;
    public static final int protect_link_warning_tips = 2131758379;
    public static final int psd_protection_confirm_psd = 2131758380;
    public static final int psd_protection_creat_psd = 2131758381;
    public static final int psd_protection_enter_new_psd = 2131758382;
    public static final int psd_protection_enter_psd = 2131758383;
    public static final int psd_protection_new_psd_not_null = 2131758384;
    /**
     * pull_to_refresh_from_bottom_pull_label precedes pull_to_refresh_pull_label because 'f' (102)
     * is below 'p' (112) at the first differing character. Each of the two triples then orders
     * pull, refreshing, release by 'p' < 'r' and then 'f' (102) < 'l' (108).
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131758385;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131758386;
    public static final int pull_to_refresh_from_bottom_release_label = 2131758387;
    public static final int pull_to_refresh_pull_label = 2131758388;
    public static final int pull_to_refresh_refreshing_label = 2131758389;
    public static final int pull_to_refresh_release_label = 2131758390;
    public static final int pulse_duration = 2131758391;
    public static final int pulse_duration_time_tip = 2131758392;
    public static final int pulses_number = 2131758393;
    public static final int push_all_alarm = 2131758394;
    public static final int push_all_message = 2131758395;
    public static final int push_box_message = 2131758396;
    public static final int push_camera_message = 2131758397;
    public static final int push_cancel_face_fever_prompt = 2131758398;
    public static final int push_cancel_push = 2131758399;
    public static final int push_cancel_push_failed = 2131758400;
    public static final int push_center_account = 2131758401;
    public static final int push_center_local = 2131758402;
    public static final int push_center_subscribe = 2131758403;
    public static final int push_channel_name = 2131758404;
    public static final int push_check = 2131758405;
    public static final int push_check_tool = 2131758406;
    public static final int push_chn_not_exist = 2131758407;
    public static final int push_clear_message = 2131758408;
    public static final int push_closed = 2131758409;
    public static final int push_config_tips = 2131758410;
    public static final int push_delete_push = 2131758411;
    public static final int push_detail = 2131758412;
    public static final int push_device_name = 2131758413;
    public static final int push_device_type = 2131758414;
    public static final int push_device_type_unknown = 2131758415;
    public static final int push_door_acecss_tips = 2131758416;
    public static final int push_door_call = 2131758417;
    public static final int push_face = 2131758418;
    public static final int push_image_notover = 2131758419;
    public static final int push_link_camera = 2131758420;
    public static final int push_message_alarm_pir = 2131758421;
    public static final int push_message_detail_title = 2131758422;
    public static final int push_message_time = 2131758423;
    public static final int push_message_type = 2131758424;
    public static final int push_msg_appear = 2131758425;
    public static final int push_msg_cross = 2131758426;
    public static final int push_msg_disappear = 2131758427;
    public static final int push_msg_high_temperature = 2131758428;
    public static final int push_msg_low_temperature = 2131758429;
    public static final int push_msg_normal_temperature = 2131758430;
    public static final int push_no_data = 2131758431;
    public static final int push_no_record_open_preview = 2131758432;
    public static final int push_other_alarm = 2131758433;
    public static final int push_period = 2131758434;
    public static final int push_period_invalid = 2131758435;
    public static final int push_push_failed = 2131758436;
    public static final int push_push_success = 2131758437;
    public static final int push_re_subscribe_wait = 2131758438;
    public static final int push_refresh_prompt = 2131758439;
    public static final int push_smoke_dev_remove = 2131758440;
    public static final int push_smoke_exit_occupied = 2131758441;
    public static final int push_smoke_fire_control_offline_fault = 2131758442;
    public static final int push_smoke_fire_ext_check_fault = 2131758443;
    public static final int push_smoke_firework_alarm = 2131758444;
    public static final int push_smoke_goods_move = 2131758445;
    public static final int push_smoke_heat_imaging_temper = 2131758446;
    public static final int push_smoke_humi_alarm = 2131758447;
    public static final int push_smoke_play_mobile_phone = 2131758448;
    public static final int push_smoke_sensor_fault = 2131758449;
    public static final int push_smoke_smoke_alarm = 2131758450;
    public static final int push_smoke_staff_absent = 2131758451;
    public static final int push_smoke_staff_calling = 2131758452;
    public static final int push_stranger = 2131758453;
    public static final int push_subscribe_face_fever_prompt = 2131758454;
    public static final int push_subscribe_failed = 2131758455;
    /**
     * push_type follows push_subscribe_failed because after "push_" the letter 's' (115) is below
     * 't' (116). As a prefix of every push_type_ name, it holds the lowest value of that group,
     * 2131758456.
     */
    public static final int push_type = 2131758456;
    public static final int push_type_abalarmsound = 2131758457;
    public static final int push_type_active_infrared = 2131758458;
    public static final int push_type_alarm_box = 2131758459;
    public static final int push_type_alarm_offline = 2131758460;
    public static final int push_type_alarm_parts_self_check = 2131758461;
    public static final int push_type_telrilor_ModuleLost = 2131758462;
    public static final int push_type_telrilor_SensorAbnormal = 2131758463;
    public static final int push_type_telrilor_invade = 2131758464;
    public static final int push_type_telrilor_rcemergencycall = 2131758465;
    public static final int push_type_telrilor_wireLessDevLowPower = 2131758466;
    public static final int push_type_anatomytemp_detect = 2131758467;
    public static final int push_type_audio_alarm = 2131758468;
    public static final int push_type_audio_detection = 2131758469;
    public static final int push_type_audio_mutation = 2131758470;
    public static final int push_type_coldspot_warning = 2131758471;
    public static final int push_type_crossLine_detection = 2131758472;
    public static final int push_type_crossregion_detection = 2131758473;
    public static final int push_type_crossregion_detection_cross = 2131758474;
    public static final int push_type_crossregion_detection_disappear = 2131758475;
    public static final int push_type_curtain_sensor = 2131758476;
    public static final int push_type_difference_in_temperature = 2131758477;
    public static final int push_type_disk_alarm = 2131758478;
    public static final int push_type_door_bell = 2131758479;
    public static final int push_type_door_magnetism = 2131758480;
    public static final int push_type_duress = 2131758481;
    public static final int push_type_face_alarm = 2131758482;
    public static final int push_type_face_comparison = 2131758483;
    public static final int push_type_face_detection = 2131758484;
    public static final int push_type_fever_warning = 2131758485;
    public static final int push_type_fire_alarm = 2131758486;
    public static final int push_type_firewaring = 2131758487;
    public static final int push_type_gas_sensor = 2131758488;
    public static final int push_type_high_humidity = 2131758489;
    public static final int push_type_high_humidity_simulate = 2131758490;
    public static final int push_type_high_temperature = 2131758491;
    public static final int push_type_high_temperature_simulate = 2131758492;
    public static final int push_type_hotspot_warning = 2131758493;
    public static final int push_type_intelligent = 2131758494;
    public static final int push_type_intrusion_alarm = 2131758495;
    public static final int push_type_left_detection = 2131758496;
    public static final int push_type_lehead_detection = 2131758497;
    public static final int push_type_low_humidity = 2131758498;
    public static final int push_type_low_humidity_simulate = 2131758499;
    public static final int push_type_low_power_alarm_kind = 2131758500;
    public static final int push_type_low_power_alarm_title = 2131758501;
    public static final int push_type_low_temperature = 2131758502;
    public static final int push_type_low_temperature_simulate = 2131758503;
    public static final int push_type_net_alarm = 2131758504;
    public static final int push_type_net_alarm_kind = 2131758505;
    public static final int push_type_over_voltage = 2131758506;
    public static final int push_type_part_switch = 2131758507;
    public static final int push_type_perimeter = 2131758508;
    public static final int push_type_pic_outline = 2131758509;
    public static final int push_type_pic_outside = 2131758510;
    public static final int push_type_prevent_remove = 2131758511;
    public static final int push_type_pwd_safe = 2131758512;
    public static final int push_type_queue_num = 2131758513;
    public static final int push_type_queue_stay = 2131758514;
    public static final int push_type_quick_move = 2131758515;
    public static final int push_type_scenechange = 2131758516;
    public static final int push_type_sensor_alarm_kind = 2131758517;
    public static final int push_type_simulate = 2131758518;
    public static final int push_type_smartmotionhuman = 2131758519;
    public static final int push_type_smartmotionvehicle = 2131758520;
    public static final int push_type_smartmotionvehicleandperson = 2131758521;
    public static final int push_type_smoking_sensor = 2131758522;
    public static final int push_type_steal = 2131758523;
    public static final int push_type_switch = 2131758524;
    public static final int push_type_takenaway_detection = 2131758525;
    public static final int push_type_temperature = 2131758526;
    public static final int push_type_thermal_imaging = 2131758527;
    public static final int push_type_under_voltage = 2131758528;
    public static final int push_type_unfocus_detection = 2131758529;
    public static final int push_type_unkown_alarm = 2131758530;
    public static final int push_type_urgency_button = 2131758531;
    public static final int push_type_vedio_motion = 2131758532;
    public static final int push_type_voltage_detection = 2131758533;
    public static final int push_type_wired_alarm_acloss = 2131758534;
    public static final int push_update_prompt = 2131758535;
    public static final int push_update_prompt_ios = 2131758536;
    public static final int push_vto_message = 2131758537;
    public static final int pwd_must_length_32 = 2131758538;
    public static final int qrcode_tip = 2131758539;
    public static final int quick_connection = 2131758540;
    public static final int quick_connection_text1 = 2131758541;
    public static final int quick_connection_text1_des = 2131758542;
    public static final int quick_connection_text2 = 2131758543;
    public static final int quick_connection_text2_des = 2131758544;
    public static final int quick_connection_text3 = 2131758545;
    public static final int quick_connection_text3_des = 2131758546;
    public static final int quick_ddns = 2131758547;
    public static final int quick_response_already_send = 2131758548;
    public static final int rain_brush_control_success = 2131758549;
    public static final int rain_brush_unsupport = 2131758550;
    /**
     * re_subcrible_never_show and re_subcrible_tips precede re_subscribe_tag because 'c' (99) is
     * below 's' (115) at the seventh character. All three precede rec_fire because '_' (95) is
     * below 'c' (99). These names are distinct identifiers, so each spelling reaches only its own
     * value.
     */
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
    /**
     * remote follows release_load_more because after "re" the letter 'm' (109) is above 'l' (108).
     * As the prefix of every remote_ name it takes their lowest value, 2131758565.
     */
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
    /**
     * The remote_recotd_type_ names follow remote_record because after "remote_reco" the letter
     * 'r' (114) is below 't' (116). They precede remote_region because 'c' (99) is below 'g'
     * (103). Their values, 2131758607 to 2131758609, come in alarm, motion, normal order.
     */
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
    /**
     * remote_type_alarm_PIR precedes remote_type_alarm_in because uppercase 'P' (80) is below
     * lowercase 'i' (105). It holds 2131758620, one below remote_type_alarm_in.
     */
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
    /**
     * reset_motion_default follows request_username_error because after "re" the letter 's' (115)
     * is below 'q'? No: 'q' (113) is below 's' (115), so every request_ name comes first and
     * reset_ begins at 2131758666.
     */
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
     * sat is a prefix of sat_week, so it comes first with 2131758679, and sat_week follows at
     * 2131758680. save_to_pic then follows because after "sa" the letter 'v' (118) is above 't'
     * (116).
     */
    public static final int sat = 2131758679;
    public static final int sat_week = 2131758680;
    public static final int save_to_pic = 2131758681;
    public static final int save_to_system_gallery = 2131758682;
    /**
     * sba_distance follows save_to_system_gallery because the second characters compare 'b' (98)
     * against 'a' (97). The five sba_ names hold 2131758683 through 2131758687.
     */
    public static final int sba_distance = 2131758683;
    public static final int sba_fight = 2131758684;
    public static final int sba_man_num = 2131758685;
    public static final int sba_stay = 2131758686;
    public static final int sba_tumble = 2131758687;
    public static final int scan_deposit_code = 2131758688;
    /**
     * Final entry: 2131758689 is 0x7f100e61. The second decimal run thus holds 0xe61 - 0xcc5 + 1 =
     * 413 values. Integer.MAX_VALUE is 2147483647, which leaves 15724958 values above this one. A
     * decimal int literal beyond that limit does not compile, and a hexadecimal literal from
     * 0x80000000 upward denotes a negative int.
     */
    public static final int scene_alarm_type_external_input = 2131758689;
}
