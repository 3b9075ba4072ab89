package app.res.strings2;

// String resource identifier constants.
public final class StringIds {
   /**
    * Every field here is a compile-time constant, so javac copies its value into each class that
    * reads it rather than loading it at run time. After a value changes, every class that uses it
    * must be recompiled, or it keeps the old number. Because they are constants, the fields can
    * also serve as case labels in a switch. Two fields with the same value could not both label
    * cases in one switch, so values stay unique.
    */
   public static final int gateway_part_curtain = 0x7f100844;
   /**
    * Each value is one more than the one on the line above. For example, 0x7f100844 here is
    * followed by 0x7f100845. Inserting a field in the middle would shift every later value by one.
    * Code that compiled against the old numbers would then point at the wrong entry.
    */
   public static final int gateway_part_door_lock = 0x7f100845;
   public static final int gateway_part_emergency = 0x7f100846;
   public static final int gateway_part_infrared = 0x7f100847;
   public static final int gateway_part_smoking = 0x7f100848;
   public static final int gateway_part_unknown = 0x7f100849;
   public static final int gateway_part_water = 0x7f10084a;
   public static final int gateway_usb = 0x7f10084b;
   public static final int gateway_wifi_bottom_tip = 0x7f10084c;
   public static final int gateway_wifi_enable_fail_tip = 0x7f10084d;
   public static final int gateway_wifi_result_bottom_tip = 0x7f10084e;
   public static final int gayeway_not_right = 0x7f10084f;
   public static final int general_motion_zone = 0x7f100850;
   public static final int general_motion_zone_tips = 0x7f100851;
   public static final int general_set_auto_play = 0x7f100852;
   public static final int general_set_memory_playback = 0x7f100853;
   public static final int general_set_memory_playback_tip = 0x7f100854;
   public static final int general_setting_default_preview = 0x7f100855;
   public static final int general_setting_default_preview_tips = 0x7f100856;
   /**
    * Names are kept in the order String.compareTo gives, which compares character codes. Uppercase
    * letters come before lowercase ones. Since 'V' is below 'a', get_VTOInfo_failed comes ahead of
    * get_arcpartinfo_failed.
    */
   public static final int get_VTOInfo_failed = 0x7f100857;
   public static final int get_VTOInfo_success = 0x7f100858;
   public static final int get_arcpartinfo_failed = 0x7f100859;
   public static final int getcontactlist_failed = 0x7f10085a;
   public static final int getpgmconfig_failed = 0x7f10085b;
   public static final int getway = 0x7f10085c;
   public static final int getzoneconfig_failed = 0x7f10085d;
   public static final int go_add_part = 0x7f10085e;
   public static final int go_connect = 0x7f10085f;
   public static final int go_download_plus = 0x7f100860;
   public static final int go_upgrade = 0x7f100861;
   public static final int go_upgrade_tip = 0x7f100862;
   public static final int go_user_pwd_login_register = 0x7f100863;
   public static final int good = 0x7f100864;
   public static final int goodes_move = 0x7f100865;
   public static final int goods_action = 0x7f100866;
   public static final int goods_box_package = 0x7f100867;
   public static final int goods_leaving = 0x7f100868;
   public static final int goods_no_vehicle = 0x7f100869;
   public static final int goods_object = 0x7f10086a;
   public static final int goods_take = 0x7f10086b;
   public static final int green_light_not_light = 0x7f10086c;
   public static final int green_light_not_light_tip1 = 0x7f10086d;
   public static final int green_light_not_light_tip2 = 0x7f10086e;
   public static final int green_light_not_light_try_next = 0x7f10086f;
   public static final int group_title = 0x7f100870;
   public static final int guide_video_dialog_desc1 = 0x7f100871;
   public static final int guide_video_dialog_desc2 = 0x7f100872;
   public static final int guide_video_dialog_desc2_android = 0x7f100873;
   public static final int guide_video_dialog_desc3 = 0x7f100874;
   public static final int guide_video_dialog_desc4 = 0x7f100875;
   public static final int guide_video_dialog_desc4_android = 0x7f100876;
   public static final int guide_video_dialog_new_user = 0x7f100877;
   public static final int guide_video_dialog_title = 0x7f100878;
   public static final int gx_auth_compatible_mode = 0x7f100879;
   public static final int gx_auth_dlg_tip = 0x7f10087a;
   public static final int gx_auth_safe_mode = 0x7f10087b;
   public static final int gx_auth_tip = 0x7f10087c;
   public static final int gx_authorization_mode = 0x7f10087d;
   public static final int gx_login_with_compatible_mode_fail = 0x7f10087e;
   public static final int gx_login_with_safe_mode_fail = 0x7f10087f;
   public static final int gx_play_with_compatible_mode_fail = 0x7f100880;
   public static final int gx_play_with_safe_mode_fail = 0x7f100881;
   public static final int has_auth_control = 0x7f100882;
   public static final int hd_str_cancel = 0x7f100883;
   public static final int hd_str_date = 0x7f100884;
   public static final int hd_str_end_date = 0x7f100885;
   public static final int hd_str_end_time = 0x7f100886;
   public static final int hd_str_input_tip = 0x7f100887;
   public static final int hd_str_keyboard_clear_all = 0x7f100888;
   public static final int hd_str_keyboard_sure = 0x7f100889;
   public static final int hd_str_start_date = 0x7f10088a;
   public static final int hd_str_start_time = 0x7f10088b;
   public static final int hd_str_time = 0x7f10088c;
   public static final int hd_str_time_day = 0x7f10088d;
   public static final int hd_str_time_hours = 0x7f10088e;
   public static final int hd_str_time_minutes = 0x7f10088f;
   public static final int hd_str_time_month = 0x7f100890;
   public static final int hd_str_time_seconds = 0x7f100891;
   public static final int hd_str_time_year = 0x7f100892;
   public static final int hdd_report_disk = 0x7f100893;
   public static final int hdd_report_disk_name = 0x7f100894;
   public static final int hdd_report_disk_state = 0x7f100895;
   public static final int hdd_report_disk_status_offline = 0x7f100896;
   public static final int hdd_report_disk_status_other = 0x7f100897;
   public static final int hdd_report_disk_status_running = 0x7f100898;
   public static final int hdd_report_fee_capacity = 0x7f100899;
   public static final int hdd_report_get_info_failed = 0x7f10089a;
   public static final int hdd_report_no_disk = 0x7f10089b;
   public static final int hdd_report_total_capacity = 0x7f10089c;
   public static final int heart_distance = 0x7f10089d;
   public static final int heart_keep = 0x7f10089e;
   public static final int heart_keep_into_delay = 0x7f10089f;
   public static final int heart_keep_into_tips = 0x7f1008a0;
   public static final int heart_keep_no_part = 0x7f1008a1;
   public static final int heart_keep_out_delay = 0x7f1008a2;
   public static final int heart_keep_out_tips = 0x7f1008a3;
   /**
    * The same character-code rule applies here. 'P' sorts before 'a', so help_Protection sits
    * ahead of help_about_policy and the rest of the help_ group.
    */
   public static final int help_Protection = 0x7f1008a4;
   public static final int help_about_policy = 0x7f1008a5;
   public static final int help_about_protocol = 0x7f1008a6;
   public static final int help_declare = 0x7f1008a7;
   public static final int help_new_function_about = 0x7f1008a8;
   public static final int help_new_function_introduction = 0x7f1008a9;
   public static final int help_title_about = 0x7f1008aa;
   public static final int help_version_code = 0x7f1008ab;
   public static final int helper_search_rminding = 0x7f1008ac;
   public static final int hide_bottom_view_on_scroll_behavior = 0x7f1008ad;
   public static final int high_level_device_permission = 0x7f1008ae;
   public static final int high_level_device_permission_operate = 0x7f1008af;
   public static final int high_level_device_permission_operate_tips = 0x7f1008b0;
   public static final int hint_request_login = 0x7f1008b1;
   public static final int history_message = 0x7f1008b2;
   public static final int history_play_no_device = 0x7f1008b3;
   public static final int history_play_no_local_memory = 0x7f1008b4;
   public static final int history_play_no_memmory = 0x7f1008b5;
   public static final int hold_up_button_pressed = 0x7f1008b6;
   public static final int home_bar_home = 0x7f1008b7;
   public static final int home_click_login = 0x7f1008b8;
   public static final int home_expand_more = 0x7f1008b9;
   public static final int home_long_drag = 0x7f1008ba;
   public static final int home_menu_alarm = 0x7f1008bb;
   public static final int home_menu_cloud = 0x7f1008bc;
   public static final int home_menu_door;
   public static final int home_menu_favorites = 0x7f1008be;
   public static final int home_menu_file = 0x7f1008bf;
   public static final int home_menu_message = 0x7f1008c0;
   public static final int home_menu_more = 0x7f1008c1;
   public static final int home_menu_picture = 0x7f1008c2;
   public static final int home_menu_preview = 0x7f1008c3;
   public static final int home_menu_video;
   public static final int home_mode_active_by_schedule = 0x7f1008c5;
   public static final int home_mode_actived_by_schedule = 0x7f1008c6;
   public static final int home_mode_actived_using = 0x7f1008c7;
   public static final int home_mode_activied_by = 0x7f1008c8;
   public static final int home_mode_link = 0x7f1008c9;
   public static final int home_module_account_device = 0x7f1008ca;
   public static final int home_module_channel_online_num = 0x7f1008cb;
   public static final int home_module_device_deposit = 0x7f1008cc;
   public static final int home_module_device_deposit_to = 0x7f1008cd;
   public static final int home_module_device_not_pass = 0x7f1008ce;
   public static final int home_module_device_share = 0x7f1008cf;
   public static final int home_module_device_share_from = 0x7f1008d0;
   public static final int home_module_device_share_from_unknown = 0x7f1008d1;
   public static final int home_module_device_share_time = 0x7f1008d2;
   public static final int home_module_device_share_to = 0x7f1008d3;
   public static final int home_module_device_share_to_num = 0x7f1008d4;
   public static final int home_module_device_shared_num_of_all = 0x7f1008d5;
   public static final int home_search_channel_from = 0x7f1008d6;
   public static final int hosted_state_ing = 0x7f1008d7;
   public static final int hot_tips = 0x7f1008d8;
   public static final int hub_offline = 0x7f1008d9;
   public static final int hub_online = 0x7f1008da;
   public static final int hum_alarm = 0x7f1008db;
   public static final int hum_density_alarm = 0x7f1008dc;
   public static final int hum_limit_density_alarm = 0x7f1008dd;
   public static final int hum_num_limit_alarm = 0x7f1008de;
   /**
    * In this run, names compare one character at a time, not by the number they spell. The order
    * is iOS10, iOS100, iOS10S, iOS11. A name that is a prefix of another comes first, and '0' has
    * a lower code than 'S'.
    */
   public static final int iOS0 = 0x7f1008df;
   public static final int iOS1 = 0x7f1008e0;
   public static final int iOS10 = 0x7f1008e1;
   /**
    * iOS100 follows iOS10 directly rather than coming after iOS99. Its value, 0x7f1008e2, sits
    * near the start of the run.
    */
   public static final int iOS100 = 0x7f1008e2;
   public static final int iOS10S = 0x7f1008e3;
   public static final int iOS11 = 0x7f1008e4;
   public static final int iOS12 = 0x7f1008e5;
   public static final int iOS13 = 0x7f1008e6;
   public static final int iOS14 = 0x7f1008e7;
   public static final int iOS15 = 0x7f1008e8;
   public static final int iOS15S = 0x7f1008e9;
   public static final int iOS16 = 0x7f1008ea;
   public static final int iOS17 = 0x7f1008eb;
   public static final int iOS18 = 0x7f1008ec;
   public static final int iOS19 = 0x7f1008ed;
   /**
    * 'M' has a higher code than '9', so iOS1M comes after iOS19 and before iOS2.
    */
   public static final int iOS1M = 0x7f1008ee;
   public static final int iOS2 = 0x7f1008ef;
   public static final int iOS20 = 0x7f1008f0;
   public static final int iOS20S = 0x7f1008f1;
   public static final int iOS21 = 0x7f1008f2;
   public static final int iOS22 = 0x7f1008f3;
   public static final int iOS23 = 0x7f1008f4;
   public static final int iOS24 = 0x7f1008f5;
   public static final int iOS25 = 0x7f1008f6;
   public static final int iOS25S = 0x7f1008f7;
   public static final int iOS26 = 0x7f1008f8;
   public static final int iOS27 = 0x7f1008f9;
   public static final int iOS28 = 0x7f1008fa;
   public static final int iOS29 = 0x7f1008fb;
   public static final int iOS2M = 0x7f1008fc;
   public static final int iOS3 = 0x7f1008fd;
   public static final int iOS30 = 0x7f1008fe;
   public static final int iOS30S = 0x7f1008ff;
   /**
    * Hex carry: 0x7f1008ff plus one is 0x7f100900. The low byte rolls over here, and the one-step
    * sequence continues unbroken.
    */
   public static final int iOS31 = 0x7f100900;
   public static final int iOS32 = 0x7f100901;
   public static final int iOS33 = 0x7f100902;
   public static final int iOS34 = 0x7f100903;
   public static final int iOS35 = 0x7f100904;
   public static final int iOS35S = 0x7f100905;
   public static final int iOS36 = 0x7f100906;
   public static final int iOS37 = 0x7f100907;
   public static final int iOS38 = 0x7f100908;
   public static final int iOS39 = 0x7f100909;
   public static final int iOS4 = 0x7f10090a;
   public static final int iOS40 = 0x7f10090b;
   public static final int iOS40S = 0x7f10090c;
   public static final int iOS41 = 0x7f10090d;
   public static final int iOS42 = 0x7f10090e;
   public static final int iOS43 = 0x7f10090f;
   public static final int iOS44 = 0x7f100910;
   public static final int iOS45 = 0x7f100911;
   public static final int iOS45S = 0x7f100912;
   public static final int iOS46 = 0x7f100913;
   public static final int iOS47 = 0x7f100914;
   public static final int iOS48 = 0x7f100915;
   public static final int iOS49 = 0x7f100916;
   public static final int iOS5 = 0x7f100917;
   public static final int iOS50 = 0x7f100918;
   public static final int iOS50S = 0x7f100919;
   public static final int iOS51 = 0x7f10091a;
   public static final int iOS52 = 0x7f10091b;
   public static final int iOS53 = 0x7f10091c;
   public static final int iOS54 = 0x7f10091d;
   public static final int iOS55 = 0x7f10091e;
   public static final int iOS55S = 0x7f10091f;
   public static final int iOS56 = 0x7f100920;
   public static final int iOS57 = 0x7f100921;
   public static final int iOS58 = 0x7f100922;
   public static final int iOS59 = 0x7f100923;
   /**
    * 'M' has a lower code than 'S', so iOS5M comes before iOS5S. Both come after iOS59 because
    * letters sort above digits.
    */
   public static final int iOS5M = 0x7f100924;
   public static final int iOS5S = 0x7f100925;
   public static final int iOS6 = 0x7f100926;
   public static final int iOS60 = 0x7f100927;
   public static final int iOS60S = 0x7f100928;
   public static final int iOS61 = 0x7f100929;
   public static final int iOS62 = 0x7f10092a;
   public static final int iOS63 = 0x7f10092b;
   public static final int iOS64 = 0x7f10092c;
   public static final int iOS65 = 0x7f10092d;
   public static final int iOS66 = 0x7f10092e;
   public static final int iOS67 = 0x7f10092f;
   public static final int iOS68 = 0x7f100930;
   public static final int iOS69 = 0x7f100931;
   public static final int iOS7 = 0x7f100932;
   public static final int iOS70 = 0x7f100933;
   public static final int iOS71 = 0x7f100934;
   public static final int iOS72 = 0x7f100935;
   public static final int iOS73 = 0x7f100936;
   public static final int iOS74 = 0x7f100937;
   public static final int iOS75 = 0x7f100938;
   public static final int iOS76 = 0x7f100939;
   public static final int iOS77 = 0x7f10093a;
   public static final int iOS78 = 0x7f10093b;
   public static final int iOS79 = 0x7f10093c;
   public static final int iOS8 = 0x7f10093d;
   public static final int iOS80 = 0x7f10093e;
   public static final int iOS81 = 0x7f10093f;
   public static final int iOS82 = 0x7f100940;
   public static final int iOS83 = 0x7f100941;
   public static final int iOS84 = 0x7f100942;
   public static final int iOS85 = 0x7f100943;
   public static final int iOS86 = 0x7f100944;
   public static final int iOS87 = 0x7f100945;
   public static final int iOS88 = 0x7f100946;
   public static final int iOS89 = 0x7f100947;
   public static final int iOS9 = 0x7f100948;
   public static final int iOS90 = 0x7f100949;
   public static final int iOS91 = 0x7f10094a;
   public static final int iOS92 = 0x7f10094b;
   public static final int iOS93 = 0x7f10094c;
   public static final int iOS94 = 0x7f10094d;
   public static final int iOS95 = 0x7f10094e;
   public static final int iOS96 = 0x7f10094f;
   public static final int iOS97 = 0x7f100950;
   public static final int iOS98 = 0x7f100951;
   public static final int iOS99 = 0x7f100952;
   /**
    * Lowercase names resume here. They sort after every iOS entry because the fourth character,
    * 'c', has a higher code than 'O'.
    */
   public static final int icon_content_description = 0x7f100953;
   public static final int image = 0x7f100954;
   public static final int image_playback_title;
   public static final int import_device_card_success = 0x7f100956;
   public static final int import_device_hint = 0x7f100957;
   public static final int in_living = 0x7f100958;
   public static final int index_add_device = 0x7f100959;
   public static final int index_fav_title = 0x7f10095a;
   public static final int index_no_device_tag = 0x7f10095b;
   public static final int index_no_device_tag_2 = 0x7f10095c;
   public static final int index_no_group_tag = 0x7f10095d;
   public static final int index_no_group_tag_2 = 0x7f10095e;
   public static final int infrared_mode = 0x7f10095f;
   public static final int init_ap_step1_tips1 = 0x7f100960;
   public static final int init_ap_step1_tips2 = 0x7f100961;
   public static final int init_ap_step2_tips = 0x7f100962;
   public static final int init_device_already = 0x7f100963;
   public static final int init_device_cloud_exit_tips = 0x7f100964;
   public static final int init_device_not_add_tips = 0x7f100965;
   public static final int init_device_not_search_ap_tips = 0x7f100966;
   public static final int init_device_not_search_tips = 0x7f100967;
   public static final int init_device_not_success_tips = 0x7f100968;
   public static final int init_help_pop_tips1 = 0x7f100969;
   public static final int init_help_pop_tips2 = 0x7f10096a;
   public static final int init_type_connect_type_tips = 0x7f10096b;
   public static final int init_type_connect_type_tips2 = 0x7f10096c;
   public static final int init_wifi_5g_tips1 = 0x7f10096d;
   public static final int init_wifi_5g_tips2 = 0x7f10096e;
   public static final int init_wifi_close_tips = 0x7f10096f;
   public static final int init_wifi_tips = 0x7f100970;
   public static final int input_current = 0x7f100971;
   public static final int input_device_or_channel_tip = 0x7f100972;
   public static final int input_favorite_name = 0x7f100973;
   public static final int input_pin_error_tip = 0x7f100974;
   public static final int input_pin_tip = 0x7f100975;
   public static final int input_pulse_param_tip = 0x7f100976;
   public static final int input_quick_response_name_hint = 0x7f100977;
   public static final int input_scene_name_hint = 0x7f100978;
   public static final int input_type = 0x7f100979;
   public static final int input_type_sensor = 0x7f10097a;
   public static final int input_type_tamper = 0x7f10097b;
   public static final int input_voltage = 0x7f10097c;
   public static final int intelligent_mode = 0x7f10097d;
   public static final int intrusion_alarm_button_pressed = 0x7f10097e;
   public static final int invalid_wifi_name = 0x7f10097f;
   public static final int invalid_wifi_pwd = 0x7f100980;
   public static final int ip_can_not_be_empty = 0x7f100981;
   public static final int ip_config = 0x7f100982;
   public static final int ip_domian = 0x7f100983;
   public static final int ip_not_right = 0x7f100984;
   public static final int ip_not_right2 = 0x7f100985;
   public static final int ip_protocol = 0x7f100986;
   public static final int item_view_role_description = 0x7f100987;
   public static final int join_the_collect = 0x7f100988;
   public static final int key_can_not_be_empty = 0x7f100989;
   public static final int key_str = 0x7f10098a;
   public static final int keyboard_alarm = 0x7f10098b;
   public static final int launch_power = 0x7f10098c;
   public static final int lcdkey_battery_fault = 0x7f10098d;
   public static final int lcdkey_battery_restored = 0x7f10098e;
   public static final int lcdkey_locked = 0x7f10098f;
   public static final int lcdkey_unlocked = 0x7f100990;
   public static final int learn_more = 0x7f100991;
   public static final int leave_word = 0x7f100992;
   public static final int led_brightness = 0x7f100993;
   public static final int led_brightness_tip = 0x7f100994;
   public static final int led_indicator = 0x7f100995;
   public static final int led_tip_description = 0x7f100996;
   public static final int lid_closed = 0x7f100997;
   public static final int lid_is_open = 0x7f100998;
   public static final int light_color = 0x7f100999;
   public static final int light_not_flash = 0x7f10099a;
   public static final int light_not_flash_add_again = 0x7f10099b;
   public static final int link_area = 0x7f10099c;
   public static final int link_chime_box = 0x7f10099d;
   public static final int link_ipc_select_tip = 0x7f10099e;
   public static final int link_relay_switch = 0x7f10099f;
   public static final int link_wireless_box = 0x7f1009a0;
   public static final int live_capture_fail_for_memory = 0x7f1009a1;
   public static final int live_capture_success = 0x7f1009a2;
   public static final int live_sdcard_disable_use = 0x7f1009a3;
   public static final int livepreview_function_paas_not_support;
   public static final int livepreview_function_share_not_support_pir = 0x7f1009a5;
   public static final int loading = 0x7f1009a6;
   public static final int local = 0x7f1009a7;
   public static final int local_add_tips = 0x7f1009a8;
   public static final int local_cfg_close = 0x7f1009a9;
   public static final int local_cfg_display_type = 0x7f1009aa;
   public static final int local_cfg_display_type_capability = 0x7f1009ab;
   public static final int local_cfg_display_type_compatible = 0x7f1009ac;
   public static final int local_cfg_hard_decoding = 0x7f1009ad;
   public static final int local_cfg_modify_pwd = 0x7f1009ae;
   public static final int local_cfg_open = 0x7f1009af;
   public static final int local_cfg_preplayback_time = 0x7f1009b0;
   public static final int local_cfg_ptz_step = 0x7f1009b1;
   public static final int local_cfg_push_time = 0x7f1009b2;
   public static final int local_cfg_pwd_protect = 0x7f1009b3;
   public static final int local_cfg_snapshot_mode = 0x7f1009b4;
   public static final int local_device = 0x7f1009b5;
   public static final int local_file_cloud_copy_success = 0x7f1009b6;
   public static final int local_file_cloud_share_copy_link = 0x7f1009b7;
   public static final int local_file_cloud_share_faild = 0x7f1009b8;
   public static final int local_file_clould_account = 0x7f1009b9;
   public static final int local_file_clould_chn_list = 0x7f1009ba;
   public static final int local_file_clould_dev_list = 0x7f1009bb;
   public static final int local_file_clould_download_failed;
   public static final int local_file_clould_file_list = 0x7f1009bd;
   public static final int local_file_clould_get_chn_failed = 0x7f1009be;
   public static final int local_file_clould_get_dev_failed = 0x7f1009bf;
   public static final int local_file_clould_get_file_downloading = 0x7f1009c0;
   public static final int local_file_clould_get_file_failed = 0x7f1009c1;
   public static final int local_file_clould_password = 0x7f1009c2;
   public static final int local_file_clould_remember_password = 0x7f1009c3;
   public static final int local_file_clould_type = 0x7f1009c4;
   public static final int local_file_empty = 0x7f1009c5;
   public static final int local_file_menu_send = 0x7f1009c6;
   public static final int local_file_pic = 0x7f1009c7;
   public static final int local_file_play_failed = 0x7f1009c8;
   public static final int local_file_play_no_i_frame = 0x7f1009c9;
   public static final int local_file_select_count = 0x7f1009ca;
   public static final int local_file_tag_photo = 0x7f1009cb;
   public static final int local_file_tag_video = 0x7f1009cc;
   public static final int local_file_video = 0x7f1009cd;
   public static final int local_network_permission_addDevice = 0x7f1009ce;
   public static final int local_network_permission_device = 0x7f1009cf;
   public static final int local_network_permission_preview = 0x7f1009d0;
   public static final int local_network_permission_request = 0x7f1009d1;
   public static final int local_network_permission_setting = 0x7f1009d2;
   public static final int local_network_permission_subTitle = 0x7f1009d3;
   public static final int local_pic = 0x7f1009d4;
   public static final int local_setting_denoise = 0x7f1009d5;
   public static final int localfile_export_downloading_tips = 0x7f1009d6;
   public static final int localfile_grid_header_today = 0x7f1009d7;
   public static final int localfile_grid_header_yesterday = 0x7f1009d8;
   public static final int localfile_image_tab = 0x7f1009d9;
   public static final int localfile_share_downloading_tips = 0x7f1009da;
   public static final int localfile_share_safe_tips = 0x7f1009db;
   public static final int localfile_video_tab;
   public static final int lock_nvr = 0x7f1009dd;
   public static final int lock_nvr_delete = 0x7f1009de;
   public static final int lock_nvr_edit_tips = 0x7f1009df;
   public static final int log_account = 0x7f1009e0;
   public static final int log_describe = 0x7f1009e1;
   public static final int log_type = 0x7f1009e2;
   public static final int login_by_other = 0x7f1009e3;
   public static final int login_by_other_login_now = 0x7f1009e4;
   public static final int login_by_other_not_deal_now = 0x7f1009e5;
   public static final int login_device_how_to_upgrade = 0x7f1009e6;
   public static final int login_device_safe_mode_continue = 0x7f1009e7;
   public static final int login_device_safe_mode_not_surpport = 0x7f1009e8;
   public static final int login_device_safe_mode_upgrade = 0x7f1009e9;
   public static final int login_input_email = 0x7f1009ea;
   public static final int login_out_and_register_d = 0x7f1009eb;
   public static final int login_out_of_max_con = 0x7f1009ec;
   public static final int login_psw_error;
   public static final int login_safe = 0x7f1009ee;
   public static final int login_sys_version_error = 0x7f1009ef;
   public static final int login_system_busy = 0x7f1009f0;
   public static final int login_timeout = 0x7f1009f1;
   public static final int login_user_in_black_list = 0x7f1009f2;
   public static final int login_user_locked = 0x7f1009f3;
   public static final int login_user_logined = 0x7f1009f4;
   public static final int logout_tag = 0x7f1009f5;
   public static final int logout_toast = 0x7f1009f6;
   public static final int long_press = 0x7f1009f7;
   public static final int longclick_talk_to_device = 0x7f1009f8;
   public static final int low = 0x7f1009f9;
   public static final int low_phone_memory = 0x7f1009fa;
   public static final int main_menu_alarm = 0x7f1009fb;
   public static final int main_menu_alarm_all = 0x7f1009fc;
   public static final int maintain_service = 0x7f1009fd;
   public static final int make_scene_transition_animation_play_image = 0x7f1009fe;
   public static final int malicious_alarm = 0x7f1009ff;
   /**
    * Hex carry again: 0x7f1009ff plus one is 0x7f100a00.
    */
   public static final int manual_mode = 0x7f100a00;
   public static final int manual_trigger_test_report = 0x7f100a01;
   public static final int material_slider_range_end = 0x7f100a02;
   public static final int material_slider_range_start = 0x7f100a03;
   public static final int me_more_func = 0x7f100a04;
   public static final int me_more_func_alexa = 0x7f100a05;
   public static final int me_more_func_google_home = 0x7f100a06;
   public static final int me_person_info_collect = 0x7f100a07;
}
