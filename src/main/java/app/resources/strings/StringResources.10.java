package app.resources.strings;

// String resource identifier constants.
public final class StringResources {

    /**
     * Fields up to ddns_device are blank finals, which the static block below sets. Because they
     * have no initializer, they are not compile-time constants. They cannot be used as switch case
     * labels or annotation values. Each read goes through the field at run time, which also
     * triggers this class's static initialization on first use.
     */
    public static final int account_register_again;

    public static final int account_register_again_tip;

    public static final int add_arm_common_tip;

    public static final int add_detector;

    public static final int add_detector_double_botton;

    public static final int add_detector_find_gatecontrol;

    public static final int add_detector_find_gatemagnetism;

    public static final int add_detector_find_gateoutwarning;

    public static final int add_detector_find_gatepir;

    public static final int add_detector_find_gaterepeter;

    public static final int add_detector_find_gatewaring;

    public static final int add_detector_find_keyboard;

    public static final int add_detector_find_single_button;

    public static final int add_detector_find_single_channel;

    public static final int add_detector_find_smoke;

    public static final int add_detector_gateway_wifi_setting;

    public static final int add_detector_pircam;

    public static final int add_detector_relay;

    public static final int add_detector_wallswitch;

    public static final int add_device_about_ds_please_select;

    public static final int add_device_alarmhost_reason1;

    public static final int add_device_alarmhost_reason2;

    public static final int add_device_alarmhost_recommendation1;

    public static final int add_device_alarmhost_recommendation2;

    public static final int add_device_bound_by_self;

    public static final int add_device_con_wifi;

    public static final int add_device_db_softap_tip1_new;

    public static final int add_device_db_softap_tip2_new;

    public static final int add_device_db_softap_tip3_new;

    public static final int add_device_db_softap_tip4_new;

    public static final int add_device_ds_exit;

    public static final int add_device_gps_tips;

    public static final int add_device_init_password;

    public static final int add_device_l26_softap_tip2;

    public static final int add_device_only_account_unlogined_tips;

    public static final int add_device_only_p2p_way_logined_tips;

    public static final int add_device_only_p2p_way_unlogined_tips;

    public static final int add_device_only_sn_tips;

    public static final int add_device_please_select;

    public static final int add_device_skip;

    public static final int add_device_softap_arc_tip1;

    public static final int add_device_softap_arc_tip2;

    public static final int add_device_softap_auto_ds11_tip1;

    public static final int add_device_softap_auto_ds11_tip2_ex;

    public static final int add_device_softap_auto_error_tip1_new;

    public static final int add_device_softap_auto_error_tip2_new;

    public static final int add_device_softap_auto_link_hot_error_common_tips_new;

    public static final int add_device_softap_hot_tips;

    public static final int add_device_softap_manual_error_tips1_new;

    public static final int add_device_softap_manual_error_tips2_new;

    public static final int add_device_time_zone_exit;

    public static final int add_device_type_error_logined_tips;

    public static final int add_device_type_error_unlogined_tips;

    public static final int add_double_button_tips;

    public static final int add_exception;

    public static final int add_local_tips;

    public static final int add_part_no_exit_tip;

    public static final int add_relay_wallswitch_tip2;

    public static final int add_smoke_tips;

    public static final int appeal_cancel;

    public static final int arc_relay;

    public static final int arc_smoke;

    public static final int arc_wall_switch;

    public static final int arc_wireless_keyboard;

    public static final int area_is_max;

    public static final int before_next_keyfob_tips2;

    public static final int bind_device_failed;

    public static final int cancel_pair_failed;

    public static final int cloud_add_device_bind_by_others_new;

    public static final int cloud_add_device_bind_repeat;

    public static final int cloud_add_device_bound_by_self;

    public static final int cloud_add_device_no_register;

    public static final int cloud_add_device_not_support;

    public static final int cloud_add_device_p2p_offline;

    public static final int cloud_add_device_settings_summertime_rule;

    public static final int cloud_add_device_summer_time;

    public static final int cloud_add_device_time_zone;

    public static final int cloud_disk_account_null;

    public static final int cloud_disk_password_null;

    public static final int commit_failed;

    public static final int commit_success;

    public static final int common_alert_hint;

    public static final int common_button_done;

    public static final int common_button_know;

    public static final int common_cancel;

    public static final int common_confirm;

    public static final int common_connect_failed;

    public static final int common_msg_confirm_pwd_null;

    public static final int common_msg_dev_not_supported;

    public static final int common_msg_get_cfg_failed;

    public static final int common_msg_no_permission;

    public static final int common_msg_pwd_modify_dif_pwd;

    public static final int common_msg_pwd_modify_dif_pwd_tip;

    public static final int common_msg_pwd_modify_exceed_times;

    public static final int common_msg_pwd_modify_login_error;

    public static final int common_msg_pwd_modify_low_safe;

    public static final int common_msg_pwd_modify_not_allowed;

    public static final int common_msg_pwd_modify_pwd_error;

    public static final int common_msg_pwd_modify_pwd_not_null;

    public static final int common_msg_request_timeout;

    public static final int common_msg_save_cfg_failed;

    public static final int common_msg_save_cfg_success;

    public static final int common_msg_title;

    public static final int common_msg_unknow_error;

    public static final int common_msg_wait;

    public static final int common_name_invalid;

    public static final int common_save;

    public static final int ddns_dev_ddns;

    public static final int ddns_device;

    /**
     * From here on each field has a constant initializer, so it is a compile-time constant. The
     * Java compiler copies the value into every class that reads it. If one of these numbers
     * changes, every such class must be recompiled, or it keeps the old value. These fields can
     * serve as switch case labels, and reading one does not initialize this class.
     */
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

    /**
     * The five tips variants are numbered consecutively, 2131759350 through 2131759354. Code that
     * locates a tip by adding an offset to wifi_config_failed_tips1 would depend on these staying
     * adjacent. Nothing in this class guarantees that.
     */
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

    public static final int zone_state_unknown = 2131759380;

    static {
        // Every blank final declared above must be assigned exactly once in this block. A missing
        // assignment or a second assignment is a compile error. Statement order here has no effect
        // on the resulting values.
        account_register_again = 2131755382;
        account_register_again_tip = 2131755383;
        add_arm_common_tip = 2131755394;
        add_detector = 2131755398;
        add_detector_double_botton = 2131755399;
        add_detector_find_gatecontrol = 2131755400;
        add_detector_find_gatemagnetism = 2131755401;
        add_detector_find_gateoutwarning = 2131755402;
        add_detector_find_gatepir = 2131755403;
        add_detector_find_gaterepeter = 2131755404;
        add_detector_find_gatewaring = 2131755405;
        add_detector_find_keyboard = 2131755406;
        add_detector_find_single_button = 2131755407;
        add_detector_find_single_channel = 2131755408;
        add_detector_find_smoke = 2131755409;
        add_detector_gateway_wifi_setting = 2131755412;
        add_detector_pircam = 2131755414;
        add_detector_relay = 2131755415;
        add_detector_wallswitch = 2131755418;
        add_device_about_ds_please_select = 2131755420;
        add_device_alarmhost_reason1 = 2131755422;
        add_device_alarmhost_reason2 = 2131755423;
        add_device_alarmhost_recommendation1 = 2131755424;
        add_device_alarmhost_recommendation2 = 2131755425;
        add_device_bound_by_self = 2131755427;
        add_device_con_wifi = 2131755440;
        add_device_db_softap_tip1_new = 2131755444;
        add_device_db_softap_tip2_new = 2131755446;
        add_device_db_softap_tip3_new = 2131755447;
        add_device_db_softap_tip4_new = 2131755448;
        add_device_ds_exit = 2131755450;
        add_device_gps_tips = 2131755451;
        add_device_init_password = 2131755455;
        add_device_l26_softap_tip2 = 2131755464;
        add_device_only_account_unlogined_tips = 2131755466;
        add_device_only_p2p_way_logined_tips = 2131755467;
        add_device_only_p2p_way_unlogined_tips = 2131755468;
        add_device_only_sn_tips = 2131755469;
        add_device_please_select = 2131755470;
        add_device_skip = 2131755471;
        add_device_softap_arc_tip1 = 2131755485;
        add_device_softap_arc_tip2 = 2131755486;
        add_device_softap_auto_ds11_tip1 = 2131755487;
        add_device_softap_auto_ds11_tip2_ex = 2131755489;
        add_device_softap_auto_error_tip1_new = 2131755491;
        add_device_softap_auto_error_tip2_new = 2131755493;
        add_device_softap_auto_link_hot_error_common_tips_new = 2131755496;
        add_device_softap_hot_tips = 2131755502;
        add_device_softap_manual_error_tips1_new = 2131755503;
        add_device_softap_manual_error_tips2_new = 2131755504;
        add_device_time_zone_exit = 2131755513;
        add_device_type_error_logined_tips = 2131755519;
        add_device_type_error_unlogined_tips = 2131755520;
        add_double_button_tips = 2131755542;
        add_exception = 2131755543;
        add_local_tips = 2131755547;
        add_part_no_exit_tip = 2131755548;
        add_relay_wallswitch_tip2 = 2131755550;
        add_smoke_tips = 2131755553;
        appeal_cancel = 2131755652;
        arc_relay = 2131755696;
        arc_smoke = 2131755699;
        arc_wall_switch = 2131755703;
        arc_wireless_keyboard = 2131755704;
        area_is_max = 2131755705;
        before_next_keyfob_tips2 = 2131755747;
        bind_device_failed = 2131755751;
        cancel_pair_failed = 2131755802;
        cloud_add_device_bind_by_others_new = 2131755852;
        cloud_add_device_bind_repeat = 2131755853;
        cloud_add_device_bound_by_self = 2131755854;
        cloud_add_device_no_register = 2131755856;
        cloud_add_device_not_support = 2131755857;
        cloud_add_device_p2p_offline = 2131755858;
        cloud_add_device_settings_summertime_rule = 2131755859;
        cloud_add_device_summer_time = 2131755860;
        cloud_add_device_time_zone = 2131755864;
        cloud_disk_account_null = 2131755879;
        cloud_disk_password_null = 2131755885;
        commit_failed = 2131755917;
        commit_success = 2131755918;
        common_alert_hint = 2131755919;
        common_button_done = 2131755924;
        common_button_know = 2131755926;
        common_cancel = 2131755930;
        common_confirm = 2131755933;
        common_connect_failed = 2131755935;
        common_msg_confirm_pwd_null = 2131755969;
        common_msg_dev_not_supported = 2131755975;
        common_msg_get_cfg_failed = 2131755978;
        common_msg_no_permission = 2131755982;
        common_msg_pwd_modify_dif_pwd = 2131755985;
        common_msg_pwd_modify_dif_pwd_tip = 2131755986;
        common_msg_pwd_modify_exceed_times = 2131755987;
        common_msg_pwd_modify_login_error = 2131755989;
        common_msg_pwd_modify_low_safe = 2131755990;
        common_msg_pwd_modify_not_allowed = 2131755991;
        common_msg_pwd_modify_pwd_error = 2131755992;
        common_msg_pwd_modify_pwd_not_null = 2131755993;
        common_msg_request_timeout = 2131755995;
        common_msg_save_cfg_failed = 2131755998;
        common_msg_save_cfg_success = 2131755999;
        common_msg_title = 2131756002;
        common_msg_unknow_error = 2131756003;
        common_msg_wait = 2131756005;
        common_name_invalid = 2131756008;
        common_save = 2131756023;
        ddns_dev_ddns = 2131756111;
        ddns_device = 2131756113;
        // From this entry to the end of the block, the assigned names have no matching field
        // declarations in this class. Each must be declared as a static final int before this
        // class compiles.
        ddns_easy4ip = 2131756115;
        ddns_empty_dev = 2131756117;
        ddns_invalid_email = 2131756121;
        ddns_p2p = 2131756126;
        ddns_quick = 2131756128;
        ddns_register_username = 2131756139;
        ddns_register_username_user = 2131756141;
        decode_qr_error = 2131756152;
        defence_is_setting_please_dis = 2131756164;
        delete_select = 2131756172;
        detector_max_limit = 2131756217;
        dev_device_card_title = 2131756222;
        dev_ip = 2131756233;
        dev_msg_dev_exsit = 2131756237;
        dev_msg_ip_null = 2131756242;
        dev_msg_name_null = 2131756243;
        dev_msg_password_invalid = 2131756246;
        dev_msg_port_invalid = 2131756247;
        dev_msg_port_null = 2131756248;
        dev_msg_sn_null = 2131756249;
        dev_msg_username_invalid = 2131756250;
        dev_msg_username_null = 2131756251;
        dev_sn = 2131756271;
        dev_type = 2131756278;
        devcei_function_about_ring = 2131756281;
        device_add_add_channel = 2131756282;
        device_add_bellring = 2131756283;
        device_add_change_config_softap = 2131756286;
        device_add_change_config_wired = 2131756287;
        device_add_change_config_wireless = 2131756288;
        device_add_change_softap = 2131756289;
        device_add_change_wired = 2131756290;
        device_add_change_wireless = 2131756291;
        device_add_connect_network_tip = 2131756293;
        device_add_detail_mode_ip = 2131756295;
        device_add_detail_room_not_get = 2131756299;
        device_add_exit_confirm = 2131756301;
        device_add_exit_net_config = 2131756302;
        device_add_exit_tips = 2131756303;
        device_add_failed = 2131756304;
        device_add_kown_tag = 2131756313;
        device_add_lock_tag = 2131756314;
        device_add_login_error_count = 2131756315;
        device_add_onlien_no_wifi_refresh = 2131756318;
        device_add_online_no_wifi = 2131756319;
        device_add_only_to_cloud = 2131756321;
        device_add_other_wifi = 2131756324;
        device_add_part_type_error = 2131756325;
        device_add_scan_connect_failed = 2131756326;
        device_add_smartconfig_step2_connting = 2131756337;
        device_add_soft_ap_step7_error = 2131756342;
        device_add_soft_ap_step7_error_tip3 = 2131756345;
        device_add_soft_ap_step7_restart_device = 2131756347;
        device_add_soft_ap_step7_restart_tip = 2131756348;
        device_add_soft_ap_wifi_error_tip = 2131756350;
        device_add_softap_step2_26_error_tips = 2131756353;
        device_add_softap_step2_db_error_tips = 2131756354;
        device_add_switch_network_way = 2131756369;
        device_add_title = 2131756370;
        device_add_type_not_support = 2131756375;
        device_add_type_vto = 2131756379;
        device_add_wired_arc_tip1 = 2131756382;
        device_add_wired_arc_tip2 = 2131756383;
        device_add_wired_arc_tip3 = 2131756384;
        device_add_wired_arc_tip4 = 2131756385;
        device_appeal_unbind_tip = 2131756394;
        device_cloud_update = 2131756429;
        device_function_ring_sound_config = 2131756524;
        device_function_ring_sound_config_tips = 2131756525;
        device_in_black_list = 2131756576;
        device_init_china_tips = 2131756577;
        device_init_failed = 2131756580;
        device_init_failed_by_ap_disconnect = 2131756581;
        device_init_initializing = 2131756582;
        device_init_search_failed = 2131756587;
        device_init_succeed = 2131756590;
        device_module_add_about_bell = 2131756632;
        device_module_common_ignore = 2131756654;
        device_module_setting_join_wifi = 2131756729;
        device_password_rule = 2131756766;
        device_password_rule_combine_1 = 2131756767;
        device_password_rule_combine_2 = 2131756768;
        device_password_rule_length = 2131756769;
        device_pwd_rule_max = 2131756771;
        device_pwd_rule_min = 2131756772;
        device_sn_not_exist = 2131756804;
        device_soft_ap_step2_no_wifi_state = 2131756817;
        device_soft_ap_step8_device_name_null = 2131756838;
        device_type_alarm_hub = 2131756850;
        device_type_alarm_main = 2131756851;
        device_type_asc = 2131756852;
        device_type_ball = 2131756853;
        device_type_c26 = 2131756854;
        device_type_door_access = 2131756856;
        device_type_dvr = 2131756857;
        device_type_f46 = 2131756858;
        device_type_floodlight = 2131756859;
        device_type_in_black_list = 2131756860;
        device_type_ivss = 2131756861;
        device_type_smoke = 2131756863;
        device_type_vth = 2131756864;
        device_type_wiless_camera = 2131756866;
        device_type_wired_camera = 2131756868;
        device_type_xvr = 2131756870;
        distribute_area = 2131756891;
        door_db_tip_go_login = 2131756899;
        door_us_db_tips = 2131756909;
        double_button = 2131756910;
        emap_save_failed = 2131756925;
        emap_save_success = 2131756926;
        error_name_is_null = 2131756948;
        fun_alarm_out = 2131757060;
        gate_area = 2131757103;
        gatecontrol_detector = 2131757111;
        gatemagnetism_detector = 2131757112;
        gateoutwarning_detector = 2131757113;
        gatepir_detector = 2131757114;
        gatepircam_detector = 2131757115;
        gaterepeater_detector = 2131757116;
        gatewarning_detector = 2131757117;
        gateway_part_smoking = 2131757128;
        gateway_wifi_enable_fail_tip = 2131757133;
        go_user_pwd_login_register = 2131757155;
        green_light_not_light = 2131757164;
        gx_login_with_compatible_mode_fail = 2131757182;
        import_device_card_success = 2131757398;
        init_device_cloud_exit_tips = 2131757412;
        ip_domian = 2131757443;
        login_device_how_to_upgrade = 2131757542;
        login_device_safe_mode_continue = 2131757543;
        login_device_safe_mode_not_surpport = 2131757544;
        login_device_safe_mode_upgrade = 2131757545;
        login_out_of_max_con = 2131757548;
        login_psw_error = 2131757549;
        login_system_busy = 2131757552;
        login_timeout = 2131757553;
        login_user_in_black_list = 2131757554;
        login_user_locked = 2131757555;
        login_user_logined = 2131757556;
        mine_tools_wifi_check_disconnect = 2131757722;
        mine_tools_wifi_check_good = 2131757725;
        mine_tools_wifi_check_warning = 2131757729;
        mobile_common_bec_common_ok = 2131757760;
        mobile_common_bec_user_account_error = 2131757847;
        mobile_common_wifi_check_tool = 2131757916;
        p_to_p = 2131758135;
        part_add_complete = 2131758150;
        part_detail_alarm = 2131758151;
        part_detail_curtain_sensor = 2131758154;
        part_detail_detect_area = 2131758156;
        part_detail_flood_detector = 2131758159;
        part_detail_magnetomer = 2131758170;
        part_detail_mobile_sensor = 2131758171;
        part_detail_red = 2131758172;
        part_detail_remotecontrol = 2131758173;
        part_detail_smartlock = 2131758175;
        part_detail_smoke_detector = 2131758176;
        part_detail_triple_tech_pir_detector = 2131758177;
        part_detail_wireless_repeater = 2131758178;
        part_exit = 2131758183;
        pb_no_record = 2131758198;
        permission_camera_appeal_cancel_tips = 2131758224;
        permission_camera_tips = 2131758227;
        permission_gps_tips = 2131758238;
        permission_refused_tips = 2131758241;
        permission_storage_picture_appeal_cancel_tips = 2131758245;
        permission_storage_scan_picture_tips = 2131758248;
        pircam_dialog_msg = 2131758286;
        push_type_door_bell = 2131758479;
        push_type_urgency_button = 2131758531;
        quick_ddns = 2131758547;
        remote_chn_chn_name_too_long = 2131758578;
        remote_chn_num = 2131758585;
        remote_no_alarm_out = 2131758601;
        select_country_tip = 2131758703;
        single_channel_detector = 2131758768;
        single_emergency_button = 2131758772;
        smartconfig_msg_no_wifi = 2131758788;
        smartconfig_next = 2131758790;
        smartconfig_restart = 2131758791;
        smartconfig_step3 = 2131758798;
        solar_getdata_error = 2131758821;
        start_pair_failed = 2131758880;
        // This is the highest value assigned in the static block. It stays below view_leave_word
        // (2131759330), the lowest of the constant-initialized fields, so the two groups do not
        // collide.
        user_register_privacy_policy = 2131759293;
    }
}
