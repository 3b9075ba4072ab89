package com.mm.android.direct.gdmssphone;

/**
 * Holds int constants named after views, events and other keys. Each field with an initializer
 * here is a compile-time constant, so javac copies its number into every class that reads it. A
 * class compiled against an older value keeps that old number until it is recompiled.
 */
public final class ViewIds {
    public static final int device_list;
    public static final int device_multi_deposit_ll;
    public static final int device_problem_iv;
    public static final int device_problem_tv;
    public static final int device_share_ll;
    /**
     * From here the numbers rise by exactly one per field in declaration order, for example
     * 2131297959, 2131297960, 2131297961. Every value shown is distinct. Two names sharing a
     * number could not be told apart by any comparison that reads them.
     */
    public static final int device_function_ring_volume_low = 2131297959;
    public static final int device_function_ring_volume_low_img = 2131297960;
    public static final int device_function_ring_volume_low_name = 2131297961;
    public static final int device_function_ring_volume_middle = 2131297962;
    public static final int device_function_ring_volume_middle_img = 2131297963;
    public static final int device_function_ring_volume_middle_name = 2131297964;
    public static final int device_function_ring_volume_silent = 2131297965;
    public static final int device_function_ring_volume_silent_img = 2131297966;
    public static final int device_function_ring_volume_silent_name = 2131297967;
    public static final int device_function_searchlight_mode = 2131297968;
    public static final int device_function_searchlight_setting = 2131297969;
    public static final int device_function_share = 2131297970;
    public static final int device_function_share_area = 2131297971;
    public static final int device_function_share_right_area = 2131297972;
    public static final int device_function_share_right_name = 2131297973;
    public static final int device_function_share_value = 2131297974;
    public static final int device_function_stall_value = 2131297975;
    public static final int device_function_start_preview = 2131297976;
    public static final int device_function_start_text = 2131297977;
    public static final int device_function_stream_config = 2131297978;
    public static final int device_function_stream_config_value = 2131297979;
    public static final int device_function_subscribe = 2131297980;
    public static final int device_function_subscribe_text = 2131297981;
    public static final int device_function_subscribe_tips = 2131297982;
    public static final int device_function_talk_volume = 2131297983;
    public static final int device_function_temp_password_end_time = 2131297984;
    public static final int device_function_temp_password_end_time_arrow = 2131297985;
    public static final int device_function_temp_password_end_time_value = 2131297986;
    public static final int device_function_temp_password_start_time = 2131297987;
    public static final int device_function_temp_password_start_time_arrow = 2131297988;
    public static final int device_function_temp_password_start_time_value = 2131297989;
    public static final int device_function_volume = 2131297990;
    public static final int device_function_whitelight_setting = 2131297991;
    public static final int device_function_wide_dynamic = 2131297992;
    public static final int device_function_wifi_setting = 2131297993;
    public static final int device_function_wifi_setting_value = 2131297994;
    public static final int device_function_working_mode = 2131297995;
    public static final int device_function_xvr_protect = 2131297996;
    public static final int device_gate_sensor_text = 2131297997;
    public static final int device_get_log_permission_finished = 2131297998;
    public static final int device_heath_check = 2131297999;
    public static final int device_icon = 2131298000;
    public static final int device_image = 2131298001;
    public static final int device_image_icon = 2131298002;
    public static final int device_init_confirm_password = 2131298003;
    public static final int device_init_confirm_password_title = 2131298004;
    public static final int device_init_contact = 2131298005;
    public static final int device_init_email = 2131298006;
    public static final int device_init_password = 2131298007;
    public static final int device_init_password_title = 2131298008;
    public static final int device_init_sure = 2131298009;
    public static final int device_init_tag = 2131298010;
    public static final int device_init_username = 2131298011;
    public static final int device_intrusion_hub_text = 2131298012;
    public static final int device_ip = 2131298013;
    public static final int device_item_desc = 2131298014;
    public static final int device_item_desc_ex = 2131298015;
    public static final int device_item_id = 2131298016;
    public static final int device_item_local_synchronize = 2131298017;
    public static final int device_left_arrow = 2131298018;
    /**
     * The count skips 2131298019 here. device_left_arrow holds 2131298018 and device_list_failed
     * holds 2131298020, so the numbers are not dense and a name cannot be inferred from a
     * neighbour's value plus one.
     */
    public static final int device_list_failed = 2131298020;
    public static final int device_list_img = 2131298021;
    public static final int device_list_success = 2131298022;
    public static final int device_list_time = 2131298023;
    public static final int device_list_tip = 2131298024;
    public static final int device_listview = 2131298025;
    public static final int device_log = 2131298026;
    /**
     * Names are kept exactly as spelled, e.g. device_magin, device_moduel_wifi_config_line,
     * device_heath_check. Readers refer to these fields by name, so renaming one breaks every
     * reference at compile time even though the number is unchanged.
     */
    public static final int device_magin = 2131298027;
    public static final int device_manager_add_device_type_import = 2131298028;
    public static final int device_manager_add_device_type_ip = 2131298029;
    public static final int device_manager_add_device_type_layout = 2131298030;
    public static final int device_manager_add_device_type_online = 2131298031;
    public static final int device_manager_add_device_type_scan = 2131298032;
    public static final int device_manager_device_card = 2131298033;
    public static final int device_manager_device_card_container = 2131298034;
    public static final int device_manager_device_deposit = 2131298035;
    public static final int device_manager_device_detail = 2131298036;
    public static final int device_manager_device_share = 2131298037;
    public static final int device_manager_device_top = 2131298038;
    public static final int device_manager_filter_device_type_alarm = 2131298039;
    public static final int device_manager_filter_device_type_all = 2131298040;
    public static final int device_manager_filter_device_type_cctv = 2131298041;
    public static final int device_manager_filter_device_type_dooraccess = 2131298042;
    public static final int device_manager_filter_device_type_layout = 2131298043;
    public static final int device_manager_filter_device_type_vto = 2131298044;
    public static final int device_manager_list_recyclerView = 2131298045;
    public static final int device_manager_sensitivity_1 = 2131298046;
    public static final int device_manager_sensitivity_2 = 2131298047;
    public static final int device_manager_sensitivity_3 = 2131298048;
    public static final int device_manager_sensitivity_4 = 2131298049;
    public static final int device_manager_sensitivity_5 = 2131298050;
    public static final int device_manager_sensitivity_6 = 2131298051;
    public static final int device_manager_sensitivity_6_layout = 2131298052;
    public static final int device_manager_sensitivity_text_5 = 2131298053;
    public static final int device_manager_sensitivity_text_6_layout = 2131298054;
    public static final int device_manager_tv_device_top = 2131298055;
    public static final int device_manager_value_1 = 2131298056;
    public static final int device_manager_value_2 = 2131298057;
    public static final int device_manager_value_3 = 2131298058;
    public static final int device_manager_value_4 = 2131298059;
    public static final int device_moduel_wifi_config_line = 2131298060;
    public static final int device_module_phone_manage_line = 2131298061;
    public static final int device_module_phone_manage_text = 2131298062;
    public static final int device_module_time_defence_icon = 2131298063;
    public static final int device_module_time_defence_line = 2131298064;
    public static final int device_module_time_defence_text = 2131298065;
    public static final int device_module_wifi_config_icon = 2131298066;
    public static final int device_module_wifi_config_lock = 2131298067;
    public static final int device_module_wifi_config_text = 2131298068;
    public static final int device_mtu_et = 2131298069;
    /**
     * Another skip: device_mtu_et is 2131298069 and device_name is 2131298071, leaving 2131298070
     * unassigned among the fields shown.
     */
    public static final int device_name = 2131298071;
    public static final int device_name_tv = 2131298072;
    public static final int device_new_pwd_strength = 2131298073;
    public static final int device_operate_check = 2131298074;
    public static final int device_operation_check = 2131298075;
    public static final int device_other_ipc_text = 2131298076;
    public static final int device_playback_select_text = 2131298077;
    public static final int device_playback_type_camera_layout = 2131298078;
    public static final int device_playback_type_camera_text = 2131298079;
    public static final int device_playback_type_door_layout = 2131298080;
    public static final int device_playback_type_door_text = 2131298081;
    /**
     * Skip of one on each side. device_playback_type_door_text is 2131298081 and device_problem_rl
     * is 2131298083, then device_push_desc jumps to 2131298085.
     */
    public static final int device_problem_rl = 2131298083;
    public static final int device_push_desc = 2131298085;
    public static final int device_push_icon = 2131298086;
    public static final int device_push_logo = 2131298087;
    public static final int device_push_prompt = 2131298088;
    public static final int device_push_state = 2131298089;
    public static final int device_push_switch = 2131298090;
    public static final int device_recycler = 2131298091;
    public static final int device_rl = 2131298092;
    public static final int device_roomnum_show = 2131298093;
    public static final int device_roomnum_title = 2131298094;
    public static final int device_sdcard_format = 2131298095;
    public static final int device_sdcard_save_state = 2131298096;
    public static final int device_sdcard_state_refresh = 2131298097;
    public static final int device_sdcard_state_title = 2131298098;
    public static final int device_sdcard_unuse = 2131298099;
    public static final int device_sdcard_unuse_text = 2131298100;
    public static final int device_sdcard_used = 2131298101;
    public static final int device_sdcard_used_text = 2131298102;
    public static final int device_search_cancel = 2131298103;
    public static final int device_search_normal = 2131298104;
    public static final int device_search_search = 2131298105;
    public static final int device_search_search_edit = 2131298106;
    public static final int device_select = 2131298107;
    /**
     * device_select is 2131298107 and the next initialized field starts at 2131298109, so
     * 2131298108 is not taken by any field shown.
     */
    public static final int device_share_to_user_icon = 2131298109;
    public static final int device_share_to_user_name_tv = 2131298110;
    public static final int device_share_to_user_time_tv = 2131298111;
    public static final int device_sn = 2131298112;
    public static final int device_sn_name = 2131298113;
    public static final int device_sn_tv = 2131298114;
    public static final int device_soft_ap_step5_list_other = 2131298115;
    public static final int device_soft_ap_step5_other_wifi_title = 2131298116;
    public static final int device_soft_ap_step5_security_title = 2131298117;
    public static final int device_soft_ap_step5_show_wifi_list_icon = 2131298118;
    public static final int device_soft_ap_step5_show_wifi_list_line = 2131298119;
    public static final int device_soft_ap_step5_show_wifi_list_lock = 2131298120;
    public static final int device_soft_ap_step5_show_wifi_list_none = 2131298121;
    public static final int device_soft_ap_step5_show_wifi_list_none_text = 2131298122;
    public static final int device_soft_ap_step5_show_wifi_list_text = 2131298123;
    public static final int device_soft_ap_step5_tips = 2131298124;
    public static final int device_soft_ap_step5_tips_ll = 2131298125;
    public static final int device_soft_ap_step6_edit_ssid_password_title = 2131298126;
    public static final int device_soft_ap_step7_error_restart = 2131298127;
    public static final int device_soft_ap_step_prepare_instruction = 2131298128;
    public static final int device_soft_step2_img_area = 2131298129;
    public static final int device_softap_step2_auto_link_tips = 2131298130;
    public static final int device_softap_step6_wifi_tips = 2131298131;
    public static final int device_state = 2131298132;
    public static final int device_state_img = 2131298133;
    public static final int device_talk_desc = 2131298134;
    public static final int device_talk_desc_ex = 2131298135;
    public static final int device_talk_icon = 2131298136;
    public static final int device_talk_iv = 2131298137;
    public static final int device_talk_rl = 2131298138;
    public static final int device_talk_root = 2131298139;
    public static final int device_talk_tv = 2131298140;
    public static final int device_time_section_setting = 2131298141;
    public static final int device_tip_tv = 2131298142;
    public static final int device_title = 2131298143;
    public static final int device_title_line = 2131298144;
    public static final int device_tv_online_status = 2131298145;
    public static final int device_tv_sn = 2131298146;
    public static final int device_type = 2131298147;
    public static final int device_type_icon = 2131298148;
    public static final int device_type_img = 2131298149;
    public static final int device_type_name = 2131298150;
    public static final int device_video_door_text = 2131298151;
    public static final int device_vth_home_head = 2131298152;
    public static final int device_vth_home_title = 2131298153;
    public static final int device_warn = 2131298154;
    /**
     * devicemanager_ sorts after every device_ name because the underscore (code 95) is lower than
     * the letter m (code 109). That is why this block follows device_warn rather than sitting
     * inside the device_manager_ group.
     */
    public static final int devicemanager_refresh_layout = 2131298155;
    public static final int devices_list_slogan = 2131298156;
    public static final int devide_line_below_autoplay = 2131298157;
    public static final int devide_line_below_device_list = 2131298158;
    public static final int devide_line_below_email = 2131298159;
    public static final int devide_line_below_live = 2131298160;
    public static final int devide_line_below_passwd = 2131298161;
    public static final int devide_line_below_photo = 2131298162;
    public static final int devide_line_below_video = 2131298163;
    public static final int dh_line = 2131298164;
    public static final int dh_scannerstyle_view = 2131298165;
    public static final int dh_scanview = 2131298166;
    /**
     * Capital letters (codes 65 to 90) sort before the underscore (95), so dhcpTv (2131298167)
     * comes before dhcp_item (2131298168). The dh_ names still come earlier, since the underscore
     * is lower than c.
     */
    public static final int dhcpTv = 2131298167;
    public static final int dhcp_item = 2131298168;
    public static final int dialog_bottom_title_view = 2131298169;
    public static final int dialog_button = 2131298170;
    public static final int dialog_date_colon_wheel = 2131298171;
    public static final int dialog_date_day_num_wheel = 2131298172;
    public static final int dialog_date_hour_wheel = 2131298173;
    public static final int dialog_date_minute_wheel = 2131298174;
    public static final int dialog_date_month_wheel = 2131298175;
    public static final int dialog_msg = 2131298176;
    public static final int dialog_period_select_title = 2131298177;
    public static final int dialog_playback_bottom = 2131298178;
    public static final int dialog_root = 2131298179;
    public static final int dialog_tip = 2131298180;
    public static final int dialog_title = 2131298181;
    public static final int dialog_v_btn_separate = 2131298182;
    public static final int dialog_week_colon_wheel = 2131298183;
    public static final int dialog_week_hour_wheel = 2131298184;
    public static final int dialog_week_minute_wheel = 2131298185;
    public static final int dialog_week_month_wheel = 2131298186;
    public static final int dialog_week_num_wheel = 2131298187;
    public static final int dialog_week_weekday_wheel = 2131298188;
    public static final int dimensions = 2131298189;
    public static final int direct = 2131298190;
    public static final int disableHome = 2131298191;
    public static final int disablePostScroll = 2131298192;
    public static final int disableScroll = 2131298193;
    public static final int disabled = 2131298194;
    public static final int disarm_area_close_state = 2131298195;
    public static final int disarm_area_open_state = 2131298196;
    public static final int disarm_btn = 2131298197;
    public static final int disarm_iv_close = 2131298198;
    public static final int disarm_iv_open = 2131298199;
    public static final int disarm_layout = 2131298200;
    public static final int disarm_link_title = 2131298201;
    public static final int disarm_status_link_switch = 2131298202;
    public static final int disarm_status_link_switch_tip = 2131298203;
    public static final int disarm_tv_close = 2131298204;
    public static final int disarm_tv_open = 2131298205;
    public static final int discovery_get_more_activity = 2131298206;
    /**
     * The spelling discovery_live_login_sucess is the identifier readers use; correcting it here
     * alone would leave those references unresolved.
     */
    public static final int discovery_live_login_sucess = 2131298207;
    public static final int discovery_live_switch = 2131298208;
    public static final int discovery_refresh_activity = 2131298209;
    public static final int discovery_refresh_activity_finished = 2131298210;
    public static final int discovery_update_play_times = 2131298211;
    public static final int disk_item_free_layout = 2131298212;
    public static final int disk_item_free_value = 2131298213;
    public static final int disk_item_name = 2131298214;
    public static final int disk_item_name_layout = 2131298215;
    public static final int disk_item_name_value = 2131298216;
    public static final int disk_item_status_layout = 2131298217;
    public static final int disk_item_status_value = 2131298218;
    public static final int disk_item_total_layout = 2131298219;
    public static final int disk_item_total_value = 2131298220;
    public static final int disk_layout_parent = 2131298221;
    public static final int dismiss_popup_iv = 2131298222;
    public static final int display_always = 2131298223;
    public static final int display_password = 2131298224;
    public static final int dissmiss = 2131298225;
    public static final int disturb_message_remind_contianer;
    public static final int disturb_message_remind_layout;
    public static final int disturb_message_remind_name = 2131298228;
    public static final int disturb_message_remind_tip = 2131298229;
    public static final int divider = 2131298230;
    public static final int divider_line = 2131298231;
    public static final int dns1_edit = 2131298232;
    public static final int dns1_item = 2131298233;
    public static final int dns2_edit = 2131298234;
    public static final int dns2_item = 2131298235;
    /**
     * Same rule as dhcpTv: dnsTv and dnsValue take lower numbers than dns_rl because T and V sort
     * before the underscore.
     */
    public static final int dnsTv = 2131298236;
    public static final int dnsValue = 2131298237;
    public static final int dns_rl = 2131298238;
    public static final int dns_tip_tv;
    public static final int door_calling_title = 2131298240;
    public static final int door_channel_lv = 2131298241;
    public static final int door_device_channel_list_refresh_layout = 2131298242;
    public static final int door_device_edit_title = 2131298243;
    public static final int door_num_tv = 2131298244;
    public static final int double_seekbar = 2131298245;
    public static final int download = 2131298246;
    public static final int download_manager_listitem_tag = 2131298247;
    public static final int downloaded_icon = 2131298248;
    /**
     * The drag names with a capital suffix (dragDown through dragUp, 2131298249 to 2131298254) all
     * come before drag_view (2131298255). Among themselves they follow ASCII order of the suffix:
     * D, E, L, R, S, U.
     */
    public static final int dragDown = 2131298249;
    public static final int dragEnd = 2131298250;
    public static final int dragLeft = 2131298251;
    public static final int dragRight = 2131298252;
    public static final int dragStart = 2131298253;
    public static final int dragUp = 2131298254;
    public static final int drag_view = 2131298255;
    public static final int dropdown_menu = 2131298256;
    public static final int ds_check = 2131298257;
    public static final int ds_list = 2131298258;
    public static final int dtv_arc_user_arming_authority = 2131298259;
    public static final int dtv_arc_user_manager = 2131298260;
    public static final int durationTv = 2131298261;
    public static final int easeIn = 2131298262;
    public static final int easeInOut = 2131298263;
    public static final int easeOut = 2131298264;
    public static final int edit_btn = 2131298265;
    public static final int edit_care_area_title = 2131298266;
    public static final int edit_layout = 2131298267;
    public static final int edit_password = 2131298268;
    public static final int edit_query = 2131298269;
    public static final int edit_title = 2131298270;
    public static final int electric_charge_strength_iv = 2131298271;
    public static final int electronic_check = 2131298272;
    public static final int electronic_chime = 2131298273;
    public static final int electronic_chime_area = 2131298274;
    public static final int electronic_chime_checked = 2131298275;
    public static final int email_expand_btn = 2131298276;
    public static final int email_layout = 2131298277;
    public static final int email_name = 2131298278;
    public static final int email_tag_name = 2131298279;
    public static final int empty = 2131298280;
    /**
     * emptyContent, emptyIv and emptyRL (2131298281 to 2131298283) sit before empty_area
     * (2131298284) by the same capital-before-underscore rule.
     */
    public static final int emptyContent = 2131298281;
    public static final int emptyIv = 2131298282;
    public static final int emptyRL = 2131298283;
    public static final int empty_area = 2131298284;
    public static final int empty_layout;
    public static final int empty_message_lv = 2131298286;
    public static final int empty_view = 2131298287;
    public static final int enable_btn = 2131298288;
    public static final int enable_layout = 2131298289;
    public static final int enable_title_right = 2131298290;
    public static final int enable_title_tap = 2131298291;
    public static final int encode_mode_lable = 2131298292;
    public static final int encode_mode_text = 2131298293;
    public static final int encode_mode_title = 2131298294;
    public static final int encrypt_str_area = 2131298295;
    public static final int encryption_confirm = 2131298296;
    /**
     * end is a prefix of every end_ name and so takes the lowest number of the group, 2131298297.
     * end_colon then precedes end_dialog_ because c sorts before d.
     */
    public static final int end = 2131298297;
    public static final int end_colon = 2131298298;
    public static final int end_dialog_date_colon_wheel = 2131298299;
    public static final int end_dialog_date_day_num_wheel = 2131298300;
    public static final int end_dialog_date_hour_wheel = 2131298301;
    public static final int end_dialog_date_minute_wheel = 2131298302;
    public static final int end_dialog_date_month_wheel = 2131298303;
    public static final int end_dialog_week_colon_wheel = 2131298304;
    public static final int end_dialog_week_hour_wheel = 2131298305;
    public static final int end_dialog_week_minute_wheel = 2131298306;
    public static final int end_dialog_week_month_wheel = 2131298307;
    public static final int end_dialog_week_num_wheel = 2131298308;
    public static final int end_dialog_week_weekday_wheel = 2131298309;
    public static final int end_hour_wheel = 2131298310;
    public static final int end_minute_wheel = 2131298311;
    public static final int end_padder = 2131298312;
    public static final int end_time = 2131298313;
    public static final int end_time_area = 2131298314;
    public static final int end_time_layout = 2131298315;
    public static final int end_time_text = 2131298316;
    public static final int end_week_select_layout = 2131298317;
    /**
     * enterAlways and enterAlwaysCollapsed come before enter_code (2131298320) because A sorts
     * before the underscore. enterAlways is a prefix of enterAlwaysCollapsed, so it takes the
     * lower value.
     */
    public static final int enterAlways = 2131298318;
    public static final int enterAlwaysCollapsed = 2131298319;
    public static final int enter_code = 2131298320;
    public static final int enter_code_next = 2131298321;
    public static final int enter_defence_delay_time = 2131298322;
    public static final int enter_defence_seekbar = 2131298323;
    public static final int enter_defence_seekbar_max = 2131298324;
    public static final int enter_defence_seekbar_min = 2131298325;
    public static final int enter_defence_tip1 = 2131298326;
    public static final int enter_password_edit = 2131298327;
    public static final int enter_pwd_tips = 2131298328;
    public static final int enter_safety_code = 2131298329;
    public static final int error_area = 2131298330;
    public static final int error_layout = 2131298331;
    public static final int error_offline_tv = 2131298332;
    public static final int error_rl = 2131298333;
    public static final int error_text = 2131298334;
    public static final int error_tip = 2131298335;
    public static final int error_tip_iv = 2131298336;
    public static final int error_tip_tv = 2131298337;
    public static final int error_view = 2131298338;
    public static final int et_content = 2131298339;
    public static final int et_ddns_domain = 2131298340;
    public static final int et_ddns_keep_time = 2131298341;
    public static final int et_ddns_pwd = 2131298342;
    public static final int et_ddns_username = 2131298343;
    public static final int et_device_model = 2131298344;
    public static final int et_input_psw = 2131298345;
    public static final int et_input_psw_again = 2131298346;
    public static final int et_right = 2131298347;
    public static final int et_user_input = 2131298348;
    public static final int et_valid_code = 2131298349;
    /**
     * The event_ names share one numbering with the view names. Nothing in the class keeps the two
     * groups apart, so a value here must not repeat any other value in the class.
     */
    public static final int event_fragment_init = 2131298350;
    public static final int event_friend_list_refresh = 2131298351;
    public static final int event_login_mine_refresh = 2131298352;
    public static final int event_logout = 2131298353;
    public static final int event_message_alarm_message_result = 2131298354;
    public static final int event_message_allow_editmode = 2131298355;
    public static final int event_message_already_read_lechat = 2131298356;
    public static final int event_message_clear = 2131298357;
    public static final int event_message_delete = 2131298358;
    public static final int event_message_delete_change = 2131298359;
    public static final int event_message_editmode = 2131298360;
    public static final int event_message_exit_editmode = 2131298361;
    public static final int event_message_forbid_editmode = 2131298362;
    public static final int event_message_mark = 2131298363;
    public static final int event_message_new_alarm_message = 2131298364;
    public static final int event_message_new_lorreno_message = 2131298365;
    public static final int event_message_new_nice_day = 2131298366;
    public static final int event_message_new_personal_message = 2131298367;
    public static final int event_message_new_system_message = 2131298368;
    public static final int event_message_new_unbind_message = 2131298369;
    public static final int event_message_new_video_message = 2131298370;
    public static final int event_message_no_video_message = 2131298371;
    public static final int event_message_push_center_refresh = 2131298372;
    public static final int event_message_pushcenter_unread_change = 2131298373;
    public static final int event_message_readtype = 2131298374;
    public static final int event_message_select_all = 2131298375;
    public static final int event_message_selectcount_change = 2131298376;
    public static final int event_message_sweep_enable = 2131298377;
    public static final int event_message_title_change = 2131298378;
    public static final int event_message_title_visibility_change = 2131298379;
    public static final int event_message_unread_change = 2131298380;
    public static final int event_new_friend_refresh = 2131298381;
    public static final int event_popupwindow_dismiss = 2131298382;
    public static final int event_re_login = 2131298383;
    public static final int ex_tips = 2131298384;
    /**
     * exitUntilCollapsed (2131298385) precedes exit_defence_delay_time (2131298386) for the same
     * reason enterAlways precedes enter_code.
     */
    public static final int exitUntilCollapsed = 2131298385;
    public static final int exit_defence_delay_time = 2131298386;
    public static final int exit_defence_seekbar = 2131298387;
    public static final int exit_defence_seekbar_max = 2131298388;
    public static final int exit_defence_seekbar_min = 2131298389;
    public static final int exit_defence_tip1 = 2131298390;
    /**
     * expand, expandIv and expand_activities_button run 2131298391 to 2131298393: the bare prefix
     * first, then the capital suffix, then the underscore forms. The last field shown, expand_img,
     * holds 2131298395.
     */
    public static final int expand = 2131298391;
    public static final int expandIv = 2131298392;
    public static final int expand_activities_button = 2131298393;
    public static final int expand_control = 2131298394;
    public static final int expand_img = 2131298395;
}
