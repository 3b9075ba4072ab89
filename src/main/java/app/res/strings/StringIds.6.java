package app.res.strings;

/**
 * Every field here is a public static final int with a literal initializer, so each is a
 * compile-time constant. The compiler copies the number into every class that reads it, and such
 * reads can serve as switch case labels. A changed value therefore does not reach callers that
 * were already compiled until they are rebuilt as well.
 */
public final class StringIds {
    /**
     * The values form one unbroken run, each exactly one more than the field above it. The fields
     * are also in plain character-code order of their names, and the two orders match: 457 names
     * run from 2131757165 here to 2131757621 at the end, a span of 456. A new name inserted in the
     * middle keeps both orders only if every later value moves up by one. For example, a name
     * sorted between group_title and guide_video_dialog_desc1 would take 2131757169 and push
     * guide_video_dialog_desc1 to 2131757170. Anything compiled earlier would still read
     * 2131757170 as guide_video_dialog_desc2.
     */
    public static final int green_light_not_light_tip1 = 2131757165;
    public static final int green_light_not_light_tip2 = 2131757166;
    public static final int green_light_not_light_try_next = 2131757167;
    public static final int group_title = 2131757168;
    public static final int guide_video_dialog_desc1 = 2131757169;
    public static final int guide_video_dialog_desc2 = 2131757170;
    /**
     * A name sorts right after any name that is a prefix of it. That is why
     * guide_video_dialog_desc2 takes 2131757170, this _android variant takes 2131757171, and
     * guide_video_dialog_desc3 follows at 2131757172.
     */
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
    /**
     * These units follow name order, not size order: day, hours, minutes, month, seconds, year run
     * from 2131757197 to 2131757202. Stepping from hd_str_time_day by a unit index does not land
     * on the expected unit.
     */
    public static final int hd_str_time_day = 2131757197;
    public static final int hd_str_time_hours = 2131757198;
    public static final int hd_str_time_minutes = 2131757199;
    public static final int hd_str_time_month = 2131757200;
    public static final int hd_str_time_seconds = 2131757201;
    public static final int hd_str_time_year = 2131757202;
    /**
     * An underscore sorts before every lower-case letter, so all hd_str_ names (up to 2131757202)
     * come before hdd_report_disk (2131757203).
     */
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
     * Capital letters sort before lower case in character-code order. That places help_Protection
     * (2131757220) ahead of help_about_policy (2131757221), although a case-blind sort would put
     * it after the help_about_ names. Keep the capital as it stands when placing a new help_ name.
     */
    public static final int help_Protection = 2131757220;
    public static final int help_about_policy = 2131757221;
    public static final int help_about_protocol = 2131757222;
    public static final int help_declare = 2131757223;
    public static final int help_new_function_about = 2131757224;
    public static final int help_new_function_introduction = 2131757225;
    public static final int help_title_about = 2131757226;
    public static final int help_version_code = 2131757227;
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
    /**
     * The underscore rule also decides this pair: home_mode_active_by_schedule (2131757253)
     * precedes home_mode_actived_by_schedule (2131757254) because '_' sorts before 'd'.
     */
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
     * The iOS names sort as text, not as numbers. iOS1 (2131757280) is followed by iOS10, iOS100
     * and iOS10S, and only then by iOS11 (2131757284). The value of iOSn therefore cannot be found
     * by adding n to the value of iOS0.
     */
    public static final int iOS0 = 2131757279;
    public static final int iOS1 = 2131757280;
    public static final int iOS10 = 2131757281;
    /**
     * A digit sorts before a capital letter, so iOS100, the only three-digit name, sits between
     * iOS10 and iOS10S.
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
     * 'M' sorts after every digit, so iOS1M follows iOS19. In the same way iOS2M follows iOS29,
     * and iOS5M and then iOS5S follow iOS59.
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
     * The capital 'O' in iOS sorts before 'c', so the whole iOS block comes before
     * icon_content_description. This field takes 2131757395, one past iOS99 at 2131757394.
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
    /**
     * The capital D sorts before the lower-case letters that follow "local_network_permission_" in
     * the other names, so addDevice still comes first at 2131757518, ahead of device at
     * 2131757519.
     */
    public static final int local_network_permission_addDevice = 2131757518;
    public static final int local_network_permission_device = 2131757519;
    public static final int local_network_permission_preview = 2131757520;
    public static final int local_network_permission_request = 2131757521;
    public static final int local_network_permission_setting = 2131757522;
    public static final int local_network_permission_subTitle = 2131757523;
    public static final int local_pic = 2131757524;
    public static final int local_setting_denoise = 2131757525;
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
    public static final int log_describe = 2131757537;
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
    /**
     * The weekday names are in name order, not week order: friday, monday, saturday, sunday,
     * thursday, tuesday, wednesday take 2131757602 through 2131757608. Adding a weekday index to
     * one of these values does not give the matching day.
     */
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
    /**
     * This is the last field and the highest value. A name sorting after message_message_emptymsg
     * would take 2131757622 without moving any earlier value.
     */
    public static final int message_message_emptymsg = 2131757621;
}
