package app.res;

/**
 * Holds only static int constants, so callers read them without creating an instance. Every value
 * is a compile-time constant, and javac copies it into each class that uses it. If a number here
 * changes, any class compiled against the old number keeps using it until that class is recompiled
 * too.
 */
public final class ApiExecutor {
  /**
   * This is the lowest value in the class. All values are well below Integer.MAX_VALUE
   * (2147483647), so each one stays positive as an int.
   */
  public static final int function_notifi_tips = 2131757093;
  public static final int function_quick_responese_tips = 2131757094;
  public static final int function_sub_multi = 2131757095;
  public static final int function_sub_tips = 2131757096;
  /**
   * This name sorts ahead of gas_detected because uppercase 'D' has a lower character code than
   * lowercase 'a'. That ordering is why it gets the smaller number, 2131757097.
   */
  public static final int gDMSSHD = 2131757097;
  public static final int gDMSSHDLite = 2131757098;
  public static final int gDMSSLite = 2131757099;
  public static final int gDMSSPlus = 2131757100;
  /**
   * After the four gDMSS-prefixed names, numbering continues here without a gap: 2131757100 is
   * followed by 2131757101.
   */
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
   * This name is used exactly as spelled. Any reference to it must match this spelling, or the
   * reference will not compile.
   */
  public static final int gayeway_not_right = 2131757135;
  public static final int general_motion_zone = 2131757136;
  public static final int general_motion_zone_tips = 2131757137;
  public static final int general_set_auto_play = 2131757138;
  public static final int general_set_memory_playback = 2131757139;
  public static final int general_set_memory_playback_tip = 2131757140;
  public static final int general_setting_default_preview = 2131757141;
  public static final int general_setting_default_preview_tips = 2131757142;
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
  public static final int help_Protection = 2131757220;
  public static final int help_about_policy = 2131757221;
  public static final int help_about_protocol = 2131757222;
  public static final int help_declare = 2131757223;
  public static final int help_new_function_about = 2131757224;
  public static final int help_new_function_introduction = 2131757225;
  public static final int help_title_about = 2131757226;
  public static final int help_version_code = 2131757227;
  /**
   * This name is used as spelled, and lookups by this identifier must match it exactly.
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
   * The iOS-prefixed run covers 2131757279 to 2131757394. That is 394 - 279 + 1 = 116 values, one
   * for each name from iOS0 to iOS99.
   */
  public static final int iOS0 = 2131757279;
  public static final int iOS1 = 2131757280;
  public static final int iOS10 = 2131757281;
  /**
   * Under character-code ordering, iOS100 comes right after iOS10, because it extends that prefix.
   * It also comes before iOS10S, because '0' sorts before 'S'.
   */
  public static final int iOS100 = 2131757282;
  /**
   * iOS10S follows iOS100 and precedes iOS11. The name is compared one character at a time, so
   * "iOS10S" sorts by its fifth and sixth characters and not by any numeric value.
   */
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
   * iOS1M comes after iOS19 because digits sort before uppercase letters. It therefore gets
   * 2131757294, which is higher than every iOS1x number.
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
  /**
   * Like iOS1M, iOS2M sorts after every two-digit name that starts with iOS2, such as iOS29 =
   * 2131757307. That is why it sits just before iOS3.
   */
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
   * iOS5M and iOS5S come after iOS59 for the same reason. Between the two, 'M' sorts before 'S',
   * so iOS5M = 2131757348 and iOS5S = 2131757349.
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
   * Numbering continues directly after iOS99 (2131757394), with no gap between the iOS run and the
   * lowercase names that follow.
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
  /**
   * Names that share the local_file_clould_ prefix form one consecutive block, 2131757497 to
   * 2131757508, because they sort together.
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
   * This is the highest value in the class. 2131757537 - 2131757093 = 444, which matches 445
   * constants numbered consecutively. No two fields share a value, so any set of them can serve
   * together as case labels in one switch without a duplicate-label error.
   */
  public static final int log_describe = 2131757537;
}
