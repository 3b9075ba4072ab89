package app.res.strings2;

/**
 * String resource IDs.
 */
public final class StringIds
{
    /**
     * Each initialized field here is a compile-time constant, so javac copies its value into every
     * class that reads it. If a value changes, a reading class sees the new number only after it
     * is recompiled as well.
     */
    public static final int device_add_smartconfig_arc_tip1 = 2131756328;
    public static final int device_add_smartconfig_arc_tip2 = 2131756329;
    public static final int device_add_smartconfig_arc_tip3 = 2131756330;
    public static final int device_add_smartconfig_arc_tip4 = 2131756331;
    /**
     * The step0 names sort before step1 and step2 only because '0' < '1' < '2'. A step numbered 10
     * would sort between step1 and step2, so the number in a name cannot be read off the value
     * order.
     */
    public static final int device_add_smartconfig_step0_error_connect_wifi = 2131756332;
    public static final int device_add_smartconfig_step0_error_tips = 2131756333;
    public static final int device_add_smartconfig_step0_pad_error_tips = 2131756334;
    public static final int device_add_smartconfig_step1_wifi_pwd = 2131756335;
    public static final int device_add_smartconfig_step1_wifi_ssid = 2131756336;
    public static final int device_add_smartconfig_step2_connting = 2131756337;
    /**
     * "soft_ap" and "softap" are separate names. Every soft_ap entry comes first because '_' (95)
     * sorts before 'a' (97). Rows for the same step under the two spellings are therefore far
     * apart: soft_ap step7_error_tip1 is 2131756343 and softap step7_error_tip1 is 2131756359.
     */
    public static final int device_add_soft_ap_connect_hotspot = 2131756338;
    public static final int device_add_soft_ap_step3_password_tip = 2131756339;
    public static final int device_add_soft_ap_step5_wifi_list_tip = 2131756340;
    public static final int device_add_soft_ap_step6_wifi_pwd_tip = 2131756341;
    public static final int device_add_soft_ap_step7_error = 2131756342;
    /**
     * The four tips are consecutive, so tipN = tip1 + (N - 1): 2131756343 + 3 = 2131756346 for
     * tip4. This holds only while no other name sorts between them. Code that reaches a tip by
     * adding an offset to tip1 depends on that.
     */
    public static final int device_add_soft_ap_step7_error_tip1 = 2131756343;
    public static final int device_add_soft_ap_step7_error_tip2 = 2131756344;
    public static final int device_add_soft_ap_step7_error_tip3 = 2131756345;
    public static final int device_add_soft_ap_step7_error_tip4 = 2131756346;
    public static final int device_add_soft_ap_step7_restart_device = 2131756347;
    public static final int device_add_soft_ap_step7_restart_tip = 2131756348;
    public static final int device_add_soft_ap_wifi_auto_fill_tip = 2131756349;
    public static final int device_add_soft_ap_wifi_error_tip = 2131756350;
    public static final int device_add_softap7_light_state = 2131756351;
    public static final int device_add_softap_guide_tip2 = 2131756352;
    /**
     * "step2_26" comes before "step2_db" because the digit '2' (50) sorts before 'd' (100).
     */
    public static final int device_add_softap_step2_26_error_tips = 2131756353;
    public static final int device_add_softap_step2_db_error_tips = 2131756354;
    public static final int device_add_softap_step2_error_next = 2131756355;
    public static final int device_add_softap_step2_error_tips1 = 2131756356;
    /**
     * The uppercase keys come before the lowercase ones ('C' 67, 'D' 68, 't' 116). So
     * error_C26_tip3 (2131756357) and error_DB11_tip3 (2131756358) come before error_tip1
     * (2131756359), even though all three are tips of one step.
     */
    public static final int device_add_softap_step7_error_C26_tip3 = 2131756357;
    public static final int device_add_softap_step7_error_DB11_tip3 = 2131756358;
    public static final int device_add_softap_step7_error_tip1 = 2131756359;
    public static final int device_add_softap_step7_error_tip2 = 2131756360;
    /**
     * "error_tips" follows "error_tip2" because 's' (115) is greater than '2' (50). A name that
     * only adds characters to another always sorts right after it unless something else sorts
     * between them.
     */
    public static final int device_add_softap_step7_error_tips = 2131756361;
    public static final int device_add_softap_step_tips = 2131756362;
    public static final int device_add_softap_wifi_connect_tips = 2131756363;
    public static final int device_add_softap_wifi_device_spot = 2131756364;
    public static final int device_add_softap_wifi_list_not_get_reason = 2131756365;
    public static final int device_add_softap_wifi_list_not_get_tip1 = 2131756366;
    public static final int device_add_softap_wifi_list_not_get_tip2 = 2131756367;
    public static final int device_add_switch_network_type_tip = 2131756368;
    public static final int device_add_switch_network_way = 2131756369;
    public static final int device_add_title = 2131756370;
    public static final int device_add_type = 2131756371;
    /**
     * The add-type labels run in name order, not in any menu order. A list built by walking the
     * values from here to device_add_type_vto would show them alphabetically.
     */
    public static final int device_add_type_access_control = 2131756372;
    public static final int device_add_type_hub = 2131756373;
    public static final int device_add_type_intrusion_hub = 2131756374;
    public static final int device_add_type_not_support = 2131756375;
    public static final int device_add_type_other_ipc = 2131756376;
    public static final int device_add_type_smart_lock = 2131756377;
    public static final int device_add_type_video_door = 2131756378;
    public static final int device_add_type_vto = 2131756379;
    public static final int device_add_way_tips = 2131756380;
    public static final int device_add_wifi_tip = 2131756381;
    public static final int device_add_wired_arc_tip1 = 2131756382;
    public static final int device_add_wired_arc_tip2 = 2131756383;
    public static final int device_add_wired_arc_tip3 = 2131756384;
    public static final int device_add_wired_arc_tip4 = 2131756385;
    public static final int device_add_wired_pad_step2_tip = 2131756386;
    public static final int device_add_wired_step1_tip = 2131756387;
    public static final int device_add_wired_step1_tip2 = 2131756388;
    public static final int device_add_wired_step2_error = 2131756389;
    public static final int device_add_wired_step2_error1 = 2131756390;
    public static final int device_add_wired_step2_error2 = 2131756391;
    public static final int device_add_wired_step2_tip = 2131756392;
    public static final int device_alarm_type_header_motion = 2131756393;
    public static final int device_appeal_unbind_tip = 2131756394;
    public static final int device_arc_accessory = 2131756395;
    public static final int device_arc_add_fitting = 2131756396;
    public static final int device_arc_area_detail_move = 2131756397;
    public static final int device_arc_area_name = 2131756398;
    public static final int device_arc_area_setting = 2131756399;
    public static final int device_arc_battery_capacity = 2131756400;
    public static final int device_arc_gsm_linked_status = 2131756401;
    public static final int device_arc_gsm_signal_strength = 2131756402;
    public static final int device_arc_lte_linked_status = 2131756403;
    public static final int device_arc_lte_signal_strength = 2131756404;
    public static final int device_arc_main_power_status = 2131756405;
    public static final int device_arc_network_cable_linked_status = 2131756406;
    public static final int device_arc_program_version = 2131756407;
    public static final int device_arc_sim_card_status = 2131756408;
    public static final int device_arc_tamper_status = 2131756409;
    public static final int device_arc_wifi_linked_status = 2131756410;
    public static final int device_arc_wifi_signal_strength = 2131756411;
    public static final int device_auto_check = 2131756412;
    /**
     * device_auto_check (2131756412) is a prefix of the two tag names, so it comes immediately
     * before them. tag1 and tag2 are then one apart.
     */
    public static final int device_auto_check_tag1 = 2131756413;
    public static final int device_auto_check_tag2 = 2131756414;
    public static final int device_awake_config = 2131756415;
    public static final int device_battery = 2131756416;
    public static final int device_bind = 2131756417;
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
    public static final int device_delete_push_cancel = 2131756441;
    public static final int device_deposit_code = 2131756442;
    public static final int device_detail = 2131756443;
    public static final int device_detail_custom_response = 2131756444;
    public static final int device_detail_default_response = 2131756445;
    public static final int device_detail_linkage_video = 2131756446;
    /**
     * The same prefix rule puts online_status (2131756447) ahead of its _online (2131756448) and
     * _outline (2131756449) forms.
     */
    public static final int device_detail_online_status = 2131756447;
    public static final int device_detail_online_status_online = 2131756448;
    public static final int device_detail_online_status_outline = 2131756449;
    /**
     * The strength labels middle, strong and weak are spread among save, tips and title in name
     * order. Their values do not rank password strength, so comparing them with < or > says
     * nothing about weak versus strong.
     */
    public static final int device_force_change_pwd_middle = 2131756450;
    public static final int device_force_change_pwd_save = 2131756451;
    public static final int device_force_change_pwd_strong = 2131756452;
    public static final int device_force_change_pwd_tips = 2131756453;
    public static final int device_force_change_pwd_title = 2131756454;
    public static final int device_force_change_pwd_weak = 2131756455;
    public static final int device_function_about_device = 2131756456;
    public static final int device_function_about_ring_cancel = 2131756457;
    public static final int device_function_about_ring_cancel_tips = 2131756458;
    public static final int device_function_about_ringtone = 2131756459;
    public static final int device_function_about_vto = 2131756460;
    public static final int device_function_add_about_ring = 2131756461;
    public static final int device_function_add_share_hint = 2131756462;
    public static final int device_function_add_share_max = 2131756463;
    public static final int device_function_add_share_not_to_self = 2131756464;
    public static final int device_function_add_share_tips = 2131756465;
    public static final int device_function_add_shared_account = 2131756466;
    public static final int device_function_alarm_config_detail = 2131756467;
    public static final int device_function_alarm_set = 2131756468;
    public static final int device_function_alarm_volume = 2131756469;
    public static final int device_function_area_setting = 2131756470;
    public static final int device_function_awake_setting = 2131756471;
    public static final int device_function_awake_setting_time_interval = 2131756472;
    public static final int device_function_awake_setting_time_interval_tip = 2131756473;
    public static final int device_function_awake_setting_time_quantum = 2131756474;
    public static final int device_function_awake_setting_time_quantum_tip = 2131756475;
    public static final int device_function_awake_up_tip = 2131756476;
    public static final int device_function_back_tips = 2131756477;
    public static final int device_function_bell_setting = 2131756478;
    public static final int device_function_brightness = 2131756479;
    public static final int device_function_cancel_share_tips = 2131756480;
    public static final int device_function_choose_mode = 2131756481;
    public static final int device_function_color_temp = 2131756482;
    public static final int device_function_common_load_fail = 2131756483;
    public static final int device_function_control_failed;
    public static final int device_function_device_set = 2131756485;
    public static final int device_function_dusk_to_dawn = 2131756486;
    public static final int device_function_dusk_to_dawn_mode_tip = 2131756487;
    public static final int device_function_edit = 2131756488;
    public static final int device_function_edit_save_and_login = 2131756489;
    public static final int device_function_enable = 2131756490;
    public static final int device_function_event_mode = 2131756491;
    public static final int device_function_event_mode_tip = 2131756492;
    public static final int device_function_floodlight_brightness_setting = 2131756493;
    public static final int device_function_getpirdata_fail = 2131756494;
    public static final int device_function_intercom_volume = 2131756495;
    public static final int device_function_keyboard_lock = 2131756496;
    public static final int device_function_keyboard_lock_number = 2131756497;
    public static final int device_function_keyboard_lock_number_tip = 2131756498;
    public static final int device_function_keyboard_lock_text = 2131756499;
    public static final int device_function_keyboard_lock_time = 2131756500;
    public static final int device_function_keyboard_lock_time_tip = 2131756501;
    public static final int device_function_keyboard_lock_tip = 2131756502;
    public static final int device_function_light_duration = 2131756503;
    public static final int device_function_light_time = 2131756504;
    public static final int device_function_manual = 2131756505;
    public static final int device_function_manual_mode_tip = 2131756506;
    public static final int device_function_manual_mode_tip2 = 2131756507;
    public static final int device_function_manual_mode_tip_new = 2131756508;
    public static final int device_function_motion_activation = 2131756509;
    public static final int device_function_motion_activation_mode_tip = 2131756510;
    public static final int device_function_motion_area = 2131756511;
    public static final int device_function_motion_setting = 2131756512;
    public static final int device_function_normal_set = 2131756513;
    public static final int device_function_open_door_record = 2131756514;
    public static final int device_function_open_door_record_no = 2131756515;
    public static final int device_function_other = 2131756516;
    public static final int device_function_pir_all_close_tip = 2131756517;
    public static final int device_function_pir_mode = 2131756518;
    public static final int device_function_pir_mode_tip = 2131756519;
    public static final int device_function_pir_setting = 2131756520;
    public static final int device_function_play_set = 2131756521;
    public static final int device_function_ring_add_ring = 2131756522;
    public static final int device_function_ring_add_ring2 = 2131756523;
    public static final int device_function_ring_sound_config = 2131756524;
    public static final int device_function_ring_sound_config_tips = 2131756525;
    /**
     * The four volume labels run high, low, middle, silent (2131756526 to 2131756529), which is
     * alphabetical order, not loudness order. Picking a label by adding a level number to the high
     * value would give the wrong text.
     */
    public static final int device_function_ring_volume_config_high = 2131756526;
    public static final int device_function_ring_volume_config_low = 2131756527;
    public static final int device_function_ring_volume_config_middle = 2131756528;
    public static final int device_function_ring_volume_config_silent = 2131756529;
    public static final int device_function_schedule_mode = 2131756530;
    public static final int device_function_schedule_mode_tip1 = 2131756531;
    public static final int device_function_schedule_mode_tip_new = 2131756532;
    public static final int device_function_sd_manager = 2131756533;
    public static final int device_function_searchlight_setting = 2131756534;
    public static final int device_function_setmode_fail = 2131756535;
    public static final int device_function_setmode_success = 2131756536;
    public static final int device_function_setpirdata_success = 2131756537;
    public static final int device_function_settime_fail = 2131756538;
    public static final int device_function_settime_success = 2131756539;
    public static final int device_function_share = 2131756540;
    public static final int device_function_share_add = 2131756541;
    public static final int device_function_share_be_shared = 2131756542;
    public static final int device_function_share_cancel_error = 2131756543;
    public static final int device_function_share_cancel_success = 2131756544;
    public static final int device_function_share_error = 2131756545;
    public static final int device_function_share_has_share = 2131756546;
    public static final int device_function_share_list_fail = 2131756547;
    public static final int device_function_share_max = 2131756548;
    public static final int device_function_share_no_user = 2131756549;
    public static final int device_function_share_success = 2131756550;
    public static final int device_function_share_user_not_exist = 2131756551;
    public static final int device_function_shared_user = 2131756552;
    public static final int device_function_siren_ring_save_fail = 2131756553;
    public static final int device_function_siren_ring_save_success = 2131756554;
    public static final int device_function_siren_sound_setting = 2131756555;
    public static final int device_function_siren_switch_setfail = 2131756556;
    public static final int device_function_siren_switch_setting = 2131756557;
    public static final int device_function_siren_switch_tag;
    public static final int device_function_stall_value = 2131756559;
    /**
     * temp_cold (2131756560) and temp_warm (2131756561) are adjacent only because nothing else
     * sorts between them. Their order does not follow color temperature.
     */
    public static final int device_function_temp_cold = 2131756560;
    public static final int device_function_temp_warm = 2131756561;
    public static final int device_function_update_share_tips = 2131756562;
    public static final int device_function_upgrade_has_new = 2131756563;
    public static final int device_function_upgrade_no_new = 2131756564;
    public static final int device_function_volume = 2131756565;
    public static final int device_function_whitelight_setting = 2131756566;
    public static final int device_function_whitelight_switch_setfail = 2131756567;
    public static final int device_function_whitelight_switch_setting = 2131756568;
    public static final int device_function_whitelight_value_setting = 2131756569;
    public static final int device_function_xvr_protect = 2131756570;
    public static final int device_function_xvr_protect_new = 2131756571;
    public static final int device_function_xvr_protect_new2 = 2131756572;
    /**
     * These are still ordinary ints. Two IDs compare equal with ==, and no ID here is zero or
     * negative.
     */
    public static final int device_hot_pwd_tips = 2131756573;
    public static final int device_id = 2131756574;
    public static final int device_import_list_pwd_tips = 2131756575;
    public static final int device_in_black_list = 2131756576;
    public static final int device_init_china_tips = 2131756577;
    public static final int device_init_device_model = 2131756578;
    public static final int device_init_email = 2131756579;
    public static final int device_init_failed = 2131756580;
    public static final int device_init_failed_by_ap_disconnect = 2131756581;
    public static final int device_init_initializing = 2131756582;
    public static final int device_init_not_init = 2131756583;
    public static final int device_init_password_hint = 2131756584;
    public static final int device_init_password_hint2 = 2131756585;
    public static final int device_init_phone = 2131756586;
    public static final int device_init_search_failed = 2131756587;
    public static final int device_init_searching = 2131756588;
    public static final int device_init_sn = 2131756589;
    public static final int device_init_succeed = 2131756590;
    public static final int device_item_other_share = 2131756591;
    public static final int device_keep_live_time = 2131756592;
    public static final int device_limit = 2131756593;
    public static final int device_logcat = 2131756594;
    public static final int device_manager_alarm_message_warn = 2131756595;
    public static final int device_manager_confirm_stop_synchronize = 2131756596;
    public static final int device_manager_continue_synchronize = 2131756597;
    public static final int device_manager_device_ring_name_is_null = 2131756598;
    public static final int device_manager_electronic_chime = 2131756599;
    public static final int device_manager_encryption_nvr_tip = 2131756600;
    public static final int device_manager_encryption_risk_tip_content = 2131756601;
    public static final int device_manager_export_device_pwd_set = 2131756602;
    public static final int device_manager_export_device_tips = 2131756603;
    public static final int device_manager_format_fail = 2131756604;
    public static final int device_manager_linkage_one_chime = 2131756605;
    public static final int device_manager_list_navigation = 2131756606;
    public static final int device_manager_mechanical_chime = 2131756607;
    public static final int device_manager_no_about_doorbell = 2131756608;
    public static final int device_manager_no_ring_tone = 2131756609;
    public static final int device_manager_notifications = 2131756610;
    public static final int device_manager_offline_forbid_linkage = 2131756611;
    public static final int device_manager_online_add_type = 2131756612;
    public static final int device_manager_quick_response_is_limit = 2131756613;
    public static final int device_manager_record_reply_tip1 = 2131756614;
    public static final int device_manager_record_ring_tip1 = 2131756615;
    public static final int device_manager_record_ring_tip2 = 2131756616;
    public static final int device_manager_relate_third_party_chime = 2131756617;
    public static final int device_manager_ring_is_limit = 2131756618;
    public static final int device_manager_ring_name = 2131756619;
    public static final int device_manager_ring_record_again = 2131756620;
    public static final int device_manager_ring_record_custom = 2131756621;
    public static final int device_manager_sensitive_current = 2131756622;
    public static final int device_manager_stop_synchronize = 2131756623;
    public static final int device_manager_synchronize = 2131756624;
    public static final int device_manager_synchronize_progress = 2131756625;
    public static final int device_manager_synchronize_result = 2131756626;
    public static final int device_manager_whitelightvalue_current = 2131756627;
    public static final int device_matching = 2131756628;
    public static final int device_mode_switch_label = 2131756629;
    public static final int device_model = 2131756630;
    public static final int device_modify_password_rule_no_sn = 2131756631;
    public static final int device_module_add_about_bell = 2131756632;
    public static final int device_module_add_about_sound = 2131756633;
    public static final int device_module_add_tips = 2131756634;
    public static final int device_module_alarm_area_title = 2131756635;
    public static final int device_module_arc_deposit_ever_permission = 2131756636;
    public static final int device_module_arc_select_one_room = 2131756637;
    public static final int device_module_awake_device = 2131756638;
    /**
     * fail, sleeping and success come after the bare awake_device name because it is their shared
     * prefix. Their internal order is by letter: 'f' < 's', and "sl" < "su".
     */
    public static final int device_module_awake_device_fail = 2131756639;
    public static final int device_module_awake_device_sleeping = 2131756640;
    public static final int device_module_awake_device_success = 2131756641;
    public static final int device_module_awake_time_add_schedule = 2131756642;
    public static final int device_module_awake_time_everyday = 2131756643;
    public static final int device_module_awake_time_from_to_end = 2131756644;
    public static final int device_module_awake_time_interval_day = 2131756645;
    public static final int device_module_awake_time_interval_night = 2131756646;
    public static final int device_module_awake_time_quantum_save_tip = 2131756647;
    public static final int device_module_awake_time_quantum_set = 2131756648;
    public static final int device_module_awake_time_schedule = 2131756649;
    public static final int device_module_awake_time_weekday = 2131756650;
    public static final int device_module_awake_time_weekend = 2131756651;
    public static final int device_module_change_device_password_sc_tip = 2131756652;
    public static final int device_module_close = 2131756653;
    public static final int device_module_common_ignore = 2131756654;
    public static final int device_module_common_title_hour = 2131756655;
    public static final int device_module_custom_video_encryption = 2131756656;
    public static final int device_module_custom_video_encryption_tips = 2131756657;
    public static final int device_module_device_access_channel_num = 2131756658;
    public static final int device_module_device_add_type = 2131756659;
    public static final int device_module_device_alarm_operation = 2131756660;
    public static final int device_module_device_alarm_operation_tips = 2131756661;
    public static final int device_module_device_arc_deposit_receive_msg = 2131756662;
    public static final int device_module_device_can_access_channel_num = 2131756663;
    public static final int device_module_device_card_input_pwd_tip = 2131756664;
    public static final int device_module_device_card_pwd_rule_tip = 2131756665;
    public static final int device_module_device_channel = 2131756666;
    public static final int device_module_device_deposit_support_company = 2131756667;
    public static final int device_module_device_deposit_time = 2131756668;
    public static final int device_module_device_filter_all = 2131756669;
    public static final int device_module_device_health_diagnosis = 2131756670;
    public static final int device_module_device_health_diagnosis_tips = 2131756671;
    public static final int device_module_device_name = 2131756672;
    public static final int device_module_device_pwd = 2131756673;
    public static final int device_module_device_scan_qr = 2131756674;
    public static final int device_module_device_scan_sn_qr = 2131756675;
    public static final int device_module_door_access_get_temp_password_fail = 2131756676;
    public static final int device_module_door_access_password_expire = 2131756677;
    public static final int device_module_door_access_recreate_password = 2131756678;
    public static final int device_module_door_access_select_end_time = 2131756679;
    public static final int device_module_door_access_select_start_time = 2131756680;
    public static final int device_module_door_access_set_temp_password_fail = 2131756681;
    /**
     * max_tip comes before mim_tip because 'a' (97) sorts before 'i' (105). The lower bound's text
     * follows the upper bound's, whatever the names suggest about which is checked first.
     */
    public static final int device_module_door_access_temp_password_time_interval_max_tip = 2131756682;
    public static final int device_module_door_access_temp_password_time_interval_mim_tip = 2131756683;
    public static final int device_module_door_access_temporary_password = 2131756684;
    public static final int device_module_door_access_temporary_password_tip = 2131756685;
    public static final int device_module_door_always_close = 2131756686;
    public static final int device_module_door_always_open = 2131756687;
    public static final int device_module_door_normal = 2131756688;
    public static final int device_module_door_open = 2131756689;
    public static final int device_module_ds_close = 2131756690;
    public static final int device_module_ds_expand = 2131756691;
    public static final int device_module_fill_light_config = 2131756692;
    public static final int device_module_function_alarm_out_tips = 2131756693;
    public static final int device_module_function_deposit_tips = 2131756694;
    public static final int device_module_function_share_tips = 2131756695;
    public static final int device_module_i_know = 2131756696;
    public static final int device_module_input_password_title;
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
    /**
     * This is the largest value shown, 2131756708. It is 15,726,939 below Integer.MAX_VALUE
     * (2147483647), so adding a large offset to an ID in int arithmetic can wrap to a negative
     * number.
     */
    public static final int device_module_mtu_of_phone = 2131756708;
}
