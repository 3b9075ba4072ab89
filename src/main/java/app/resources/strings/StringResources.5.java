package app.resources.strings;

/**
 * Each name maps to one int identifier. Callers use the name, never the number. A constant with a
 * literal initializer is inlined into every class that reads it, so if a value here changes, those
 * classes must be recompiled or they keep the old number.
 */
public final class StringResources {
    /**
     * Values rise by exactly one per line in the order the names appear. This one is 2131757033
     * and the next is 2131757034. That keeps every initialized value distinct.
     */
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
    public static final int fri = 2131757054;
    public static final int fri_week = 2131757055;
    /**
     * Names sort in plain character order, where uppercase letters come before lowercase.
     * "fun_E_MAP" therefore precedes "fun_alarm_box", because 'E' is 69 and 'a' is 97.
     */
    public static final int fun_E_MAP = 2131757056;
    public static final int fun_alarm_box = 2131757057;
    public static final int fun_alarm_box_manager = 2131757058;
    public static final int fun_alarm_manager = 2131757059;
    public static final int fun_alarm_out;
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
    public static final int function_delete_with_deposit2 = 2131757092;
    public static final int function_notifi_tips = 2131757093;
    public static final int function_quick_responese_tips = 2131757094;
    public static final int function_sub_multi = 2131757095;
    public static final int function_sub_tips = 2131757096;
    /**
     * The same character order puts these 'D' names ahead of "gas_detected". 'D' is 68 and 'a' is
     * 97. So gDMSSHD gets 2131757097 and gas_detected gets 2131757101.
     */
    public static final int gDMSSHD = 2131757097;
    public static final int gDMSSHDLite = 2131757098;
    public static final int gDMSSLite = 2131757099;
    public static final int gDMSSPlus = 2131757100;
    public static final int gas_detected = 2131757101;
    public static final int gas_leak_button_pressed = 2131757102;
    public static final int gate_area;
    public static final int gate_detector = 2131757104;
    public static final int gate_msg_area = 2131757105;
    public static final int gate_msg_from = 2131757106;
    public static final int gate_msg_time = 2131757107;
    public static final int gate_part_device_id = 2131757108;
    public static final int gate_set = 2131757109;
    public static final int gate_state = 2131757110;
    public static final int gatecontrol_detector;
    public static final int gatemagnetism_detector;
    public static final int gateoutwarning_detector;
    public static final int gatepir_detector;
    public static final int gatepircam_detector;
    public static final int gaterepeater_detector;
    public static final int gatewarning_detector;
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
    public static final int gateway_part_smoking;
    public static final int gateway_part_unknown = 2131757129;
    public static final int gateway_part_water = 2131757130;
    public static final int gateway_usb = 2131757131;
    public static final int gateway_wifi_bottom_tip = 2131757132;
    public static final int gateway_wifi_enable_fail_tip;
    public static final int gateway_wifi_result_bottom_tip = 2131757134;
    public static final int gayeway_not_right = 2131757135;
    public static final int general_motion_zone = 2131757136;
    public static final int general_motion_zone_tips = 2131757137;
    public static final int general_set_auto_play = 2131757138;
    public static final int general_set_memory_playback = 2131757139;
    public static final int general_set_memory_playback_tip = 2131757140;
    public static final int general_setting_default_preview = 2131757141;
    public static final int general_setting_default_preview_tips = 2131757142;
    /**
     * "get_VTOInfo_failed" comes before "get_arcpartinfo_failed" because uppercase 'V' sorts
     * before lowercase 'a'. The two values are 2131757143 and 2131757145.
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
    public static final int go_user_pwd_login_register;
    public static final int good = 2131757156;
    public static final int goodes_move = 2131757157;
    public static final int goods_action = 2131757158;
    public static final int goods_box_package = 2131757159;
    public static final int goods_leaving = 2131757160;
    public static final int goods_no_vehicle = 2131757161;
    public static final int goods_object = 2131757162;
    public static final int goods_take = 2131757163;
    public static final int green_light_not_light;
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
    public static final int gx_login_with_compatible_mode_fail;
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
    /**
     * The capital 'P' puts "help_Protection" first in the help_ group, ahead of
     * "help_about_policy". That gives 2131757220 and 2131757221.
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
     * In the iOS block, names compare character by character, not numerically. A shorter name that
     * is a prefix of another comes first. So the order is iOS0, iOS1, iOS10, iOS100, iOS10S,
     * iOS11, with values 2131757279 to 2131757284.
     */
    public static final int iOS0 = 2131757279;
    public static final int iOS1 = 2131757280;
    public static final int iOS10 = 2131757281;
    /**
     * "iOS100" sits between "iOS10" and "iOS10S". After the shared "iOS10", the digit '0' (48)
     * sorts before 'S' (83).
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
     * "iOS1M" follows "iOS19" because 'M' (77) sorts after every digit. It is 2131757294, one step
     * after iOS19 at 2131757293.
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
     * "iOS2M" follows "iOS29" for the same reason: letters sort after digits. Its value is
     * 2131757308, between iOS29 (2131757307) and iOS3 (2131757309).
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
     * In this block "iOS5M" comes before "iOS5S" because 'M' (77) sorts before 'S' (83). Both
     * follow iOS59, giving 2131757348 and 2131757349.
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
    public static final int icon_content_description = 2131757395;
    public static final int image = 2131757396;
    public static final int image_playback_title = 2131757397;
    public static final int import_device_card_success;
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
    public static final int init_device_cloud_exit_tips;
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
    public static final int ip_domian;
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
    /**
     * This is the highest value shown, 2131757460. It is still below the int maximum of
     * 2147483647, leaving 15,726,187 more values before overflow.
     */
    public static final int led_brightness_tip = 2131757460;
}
