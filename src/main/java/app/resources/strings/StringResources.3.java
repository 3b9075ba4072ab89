package app.resources.strings;

/**
 * Holds only `public static final int` fields whose initializers are literals, so each is a
 * compile-time constant. The compiler copies the number into every class that reads it, and it can
 * be used as a `switch` case label. Changing a value here only reaches callers that are recompiled
 * with it. The class is final and declares no instance state, so nothing is gained by subclassing
 * it or creating an instance.
 */
public final class StringResources {
    /**
     * Values rise by exactly one per line, in the order the names sort by character code. An
     * underscore sorts before lowercase letters, and uppercase sorts before lowercase. The first
     * entry is 2131756277, so an entry's value is 2131756277 plus the count of entries above it.
     * Each value appears once in this table.
     */
    public static final int dev_test_ret_ok = 2131756277;
    /**
     * "dev_" sorts before "devc" and "devi" because '_' is a lower character code than 'c' or 'i'.
     * That is why the `dev_` entries lead, ahead of `devcei_...` and `device_...`.
     */
    public static final int dev_type = 2131756278;
    public static final int dev_type_smart_cinfig = 2131756279;
    public static final int dev_username = 2131756280;
    public static final int devcei_function_about_ring = 2131756281;
    /**
     * The `device_add_` entries form one unbroken run of 111 values, from 2131756282 here to
     * 2131756392 at `device_add_wired_step2_tip`. That is 2131756392 - 2131756282 + 1 = 111. A
     * range check over this prefix relies on no other name sorting between them.
     */
    public static final int device_add_add_channel = 2131756282;
    public static final int device_add_bellring = 2131756283;
    public static final int device_add_cancel_configure = 2131756284;
    public static final int device_add_change_config_network_way = 2131756285;
    public static final int device_add_change_config_softap = 2131756286;
    public static final int device_add_change_config_wired = 2131756287;
    public static final int device_add_change_config_wireless = 2131756288;
    public static final int device_add_change_softap = 2131756289;
    public static final int device_add_change_wired = 2131756290;
    public static final int device_add_change_wireless = 2131756291;
    public static final int device_add_close_guide_tip = 2131756292;
    public static final int device_add_connect_network_tip = 2131756293;
    public static final int device_add_detail_address = 2131756294;
    public static final int device_add_detail_mode_ip = 2131756295;
    public static final int device_add_detail_port = 2131756296;
    /**
     * A name that extends another by a suffix, like `_1` here, sorts right after it. It therefore
     * gets the next value: 2131756296 + 1 = 2131756297.
     */
    public static final int device_add_detail_port_1 = 2131756297;
    public static final int device_add_detail_pwd = 2131756298;
    public static final int device_add_detail_room_not_get = 2131756299;
    public static final int device_add_detail_room_reload = 2131756300;
    public static final int device_add_exit_confirm = 2131756301;
    public static final int device_add_exit_net_config = 2131756302;
    public static final int device_add_exit_tips = 2131756303;
    public static final int device_add_failed = 2131756304;
    public static final int device_add_go_home_label = 2131756305;
    public static final int device_add_init_dhcp_tip = 2131756306;
    public static final int device_add_init_email = 2131756307;
    public static final int device_add_init_email_tip = 2131756308;
    public static final int device_add_init_tips = 2131756309;
    public static final int device_add_input_confirm_pwd = 2131756310;
    public static final int device_add_input_pwd = 2131756311;
    public static final int device_add_is_offline_tips = 2131756312;
    public static final int device_add_kown_tag = 2131756313;
    public static final int device_add_lock_tag = 2131756314;
    public static final int device_add_login_error_count = 2131756315;
    public static final int device_add_module_add_target = 2131756316;
    public static final int device_add_no_prompt_again = 2131756317;
    public static final int device_add_onlien_no_wifi_refresh = 2131756318;
    public static final int device_add_online_no_wifi = 2131756319;
    public static final int device_add_online_no_wifi_tips = 2131756320;
    public static final int device_add_only_to_cloud = 2131756321;
    public static final int device_add_only_to_local = 2131756322;
    public static final int device_add_or_not = 2131756323;
    public static final int device_add_other_wifi = 2131756324;
    public static final int device_add_part_type_error = 2131756325;
    public static final int device_add_scan_connect_failed = 2131756326;
    public static final int device_add_smartconfig_arc_tip = 2131756327;
    public static final int device_add_smartconfig_arc_tip1 = 2131756328;
    public static final int device_add_smartconfig_arc_tip2 = 2131756329;
    public static final int device_add_smartconfig_arc_tip3 = 2131756330;
    public static final int device_add_smartconfig_arc_tip4 = 2131756331;
    public static final int device_add_smartconfig_step0_error_connect_wifi = 2131756332;
    public static final int device_add_smartconfig_step0_error_tips = 2131756333;
    public static final int device_add_smartconfig_step0_pad_error_tips = 2131756334;
    public static final int device_add_smartconfig_step1_wifi_pwd = 2131756335;
    public static final int device_add_smartconfig_step1_wifi_ssid = 2131756336;
    public static final int device_add_smartconfig_step2_connting = 2131756337;
    /**
     * `device_add_soft_ap_...` sorts before `device_add_softap...` because "soft_" is lower than
     * "softa". The two spellings form separate runs with different values and are not
     * interchangeable.
     */
    public static final int device_add_soft_ap_connect_hotspot = 2131756338;
    public static final int device_add_soft_ap_step3_password_tip = 2131756339;
    public static final int device_add_soft_ap_step5_wifi_list_tip = 2131756340;
    public static final int device_add_soft_ap_step6_wifi_pwd_tip = 2131756341;
    public static final int device_add_soft_ap_step7_error = 2131756342;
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
    public static final int device_add_softap_step2_26_error_tips = 2131756353;
    public static final int device_add_softap_step2_db_error_tips = 2131756354;
    public static final int device_add_softap_step2_error_next = 2131756355;
    public static final int device_add_softap_step2_error_tips1 = 2131756356;
    /**
     * Uppercase letters sort before lowercase ones. `..._error_C26_tip3` (2131756357) and
     * `..._error_DB11_tip3` (2131756358) therefore come before `..._error_tip1` (2131756359).
     */
    public static final int device_add_softap_step7_error_C26_tip3 = 2131756357;
    public static final int device_add_softap_step7_error_DB11_tip3 = 2131756358;
    public static final int device_add_softap_step7_error_tip1 = 2131756359;
    public static final int device_add_softap_step7_error_tip2 = 2131756360;
    public static final int device_add_softap_step7_error_tips = 2131756361;
    public static final int device_add_softap_step_tips = 2131756362;
    public static final int device_add_softap_wifi_connect_tips = 2131756363;
    public static final int device_add_softap_wifi_device_spot = 2131756364;
    public static final int device_add_softap_wifi_list_not_get_reason = 2131756365;
    public static final int device_add_softap_wifi_list_not_get_tip1 = 2131756366;
    public static final int device_add_softap_wifi_list_not_get_tip2 = 2131756367;
    public static final int device_add_switch_network_type_tip = 2131756368;
    public static final int device_add_switch_network_way = 2131756369;
    /**
     * Worked example of the position rule: this entry has 93 entries above it, so its value is
     * 2131756277 + 93 = 2131756370.
     */
    public static final int device_add_title = 2131756370;
    public static final int device_add_type = 2131756371;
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
    /**
     * The `device_add_` run ends one line above. 2131756392 + 1 = 2131756393 starts the next name
     * here.
     */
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
    /**
     * Names are used exactly as spelled below. Renaming a field changes the identifier every
     * reference must use, even when its value stays the same.
     */
    public static final int device_auto_check = 2131756412;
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
    public static final int device_detail_online_status = 2131756447;
    public static final int device_detail_online_status_online = 2131756448;
    public static final int device_detail_online_status_outline = 2131756449;
    public static final int device_force_change_pwd_middle = 2131756450;
    public static final int device_force_change_pwd_save = 2131756451;
    public static final int device_force_change_pwd_strong = 2131756452;
    public static final int device_force_change_pwd_tips = 2131756453;
    public static final int device_force_change_pwd_title = 2131756454;
    public static final int device_force_change_pwd_weak = 2131756455;
    /**
     * The `device_function_` entries run contiguously from 2131756456 here to 2131756572 at
     * `device_function_xvr_protect_new2`, which is 117 values.
     */
    public static final int device_function_about_device = 2131756456;
    /**
     * "ring_" sorts before "ringt" because '_' is lower than 't'. So `..._about_ring_cancel`
     * (2131756457) and `..._about_ring_cancel_tips` (2131756458) precede `..._about_ringtone`
     * (2131756459).
     */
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
    public static final int device_function_control_failed = 2131756484;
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
    public static final int device_function_siren_switch_tag = 2131756558;
    /**
     * Sibling names share a prefix up to the point where they differ, and the first differing
     * character decides order. `stall` precedes `temp`, and `temp_cold` precedes `temp_warm`.
     */
    public static final int device_function_stall_value = 2131756559;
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
    public static final int device_hot_pwd_tips = 2131756573;
    public static final int device_id = 2131756574;
    public static final int device_import_list_pwd_tips = 2131756575;
    public static final int device_in_black_list = 2131756576;
    /**
     * Inserting a name anywhere while keeping the one-step pattern would shift every later value
     * by one. Any already-compiled class holding the old number would then refer to a different
     * entry.
     */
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
    /**
     * The `device_manager_` entries span 2131756595 to 2131756627, which is 33 contiguous values.
     */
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
    /**
     * The `device_module_` entries run from 2131756632 to the last line, 2131756650, which is 19
     * values.
     */
    public static final int device_module_add_about_bell = 2131756632;
    public static final int device_module_add_about_sound = 2131756633;
    public static final int device_module_add_tips = 2131756634;
    public static final int device_module_alarm_area_title = 2131756635;
    public static final int device_module_arc_deposit_ever_permission = 2131756636;
    public static final int device_module_arc_select_one_room = 2131756637;
    public static final int device_module_awake_device = 2131756638;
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
    /**
     * The last entry is 2131756277 + 373, so the table holds 374 constants. All values are
     * positive and far below `Integer.MAX_VALUE` (2147483647). Adding a small offset to any of
     * them cannot overflow an `int`.
     */
    public static final int device_module_awake_time_weekday = 2131756650;
}
