package app.ui.strings;

/**
 * String resource ID constants.
 */
public final class StringIds {
    /**
     * Names are declared in ascending character-code order. Where a value is given, it is exactly
     * one more than the line above, and names shown without a value still count as a position. A
     * name inserted in the middle would need every later value moved up by one to keep this
     * pattern.
     */
    public static final int home_module_device_share_from_unknown;
    public static final int home_module_device_share_time;
    public static final int home_module_device_share_to;
    public static final int home_module_device_share_to_num;
    public static final int home_module_device_shared_num_of_all;
    public static final int home_search_channel_from;
    public static final int hosted_state_ing;
    /**
     * These fields have constant initializers, so they are compile-time constants. Java copies the
     * number into each class that reads it, so a changed value only reaches callers that are
     * recompiled.
     */
    public static final int hot_tips = 2131757272;
    public static final int hub_offline = 2131757273;
    public static final int hub_online = 2131757274;
    public static final int hum_alarm;
    public static final int hum_density_alarm;
    /**
     * This is three above hub_online (2131757274) because hum_alarm and hum_density_alarm sit
     * between them. By position they take 2131757275 and 2131757276.
     */
    public static final int hum_limit_density_alarm = 2131757277;
    public static final int hum_num_limit_alarm;
    /**
     * The iOS names sort as text, not as numbers. iOS1 (2131757280) is followed by iOS10, iOS100
     * and iOS10S, then iOS11 (2131757284), and iOS1M (2131757294) comes after iOS19. Adding an
     * offset to iOS0 therefore gives a position in this list, not the entry with that number. For
     * example, iOS0 + 2 is iOS10 (2131757281), not iOS2 (2131757295).
     */
    public static final int iOS0 = 2131757279;
    public static final int iOS1 = 2131757280;
    public static final int iOS10 = 2131757281;
    public static final int iOS100 = 2131757282;
    /**
     * Suffixed entries such as iOS10S, iOS15S and iOS1M sort right after the plain entry sharing
     * their prefix. iOS15S follows iOS15, and iOS5M and iOS5S follow iOS59, so each suffix shifts
     * every later iOS value by one.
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
     * After iOS99 at 2131757394, the sequence carries straight on into the next group of names
     * with no gap.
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
    /**
     * infrared_mode takes the position between index_no_group_tag_2 (2131757406) and
     * init_ap_step1_tips1 (2131757408).
     */
    public static final int infrared_mode;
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
    /**
     * The four names from input_pin_error_tip through input_quick_response_name_hint fill
     * 2131757428 to 2131757431 by position, ahead of input_scene_name_hint at 2131757432.
     */
    public static final int input_pin_error_tip;
    public static final int input_pin_tip;
    public static final int input_pulse_param_tip;
    public static final int input_quick_response_name_hint;
    public static final int input_scene_name_hint = 2131757432;
    /**
     * input_type, input_type_sensor and input_type_tamper sit between input_scene_name_hint
     * (2131757432) and input_voltage (2131757436), one position each.
     */
    public static final int input_type;
    public static final int input_type_sensor;
    public static final int input_type_tamper;
    public static final int input_voltage = 2131757436;
    public static final int intelligent_mode;
    public static final int intrusion_alarm_button_pressed = 2131757438;
    public static final int invalid_wifi_name;
    public static final int invalid_wifi_pwd;
    public static final int ip_can_not_be_empty;
    public static final int ip_config;
    public static final int ip_domian;
    public static final int ip_not_right = 2131757444;
    public static final int ip_not_right2;
    public static final int ip_protocol;
    public static final int item_view_role_description = 2131757447;
    public static final int join_the_collect = 2131757448;
    public static final int key_can_not_be_empty;
    public static final int key_str = 2131757450;
    public static final int keyboard_alarm;
    public static final int launch_power;
    public static final int lcdkey_battery_fault = 2131757453;
    public static final int lcdkey_battery_restored = 2131757454;
    public static final int lcdkey_locked = 2131757455;
    public static final int lcdkey_unlocked = 2131757456;
    public static final int learn_more = 2131757457;
    public static final int leave_word;
    public static final int led_brightness;
    public static final int led_brightness_tip = 2131757460;
    public static final int led_indicator = 2131757461;
    public static final int led_tip_description;
    public static final int lid_closed = 2131757463;
    public static final int lid_is_open = 2131757464;
    public static final int light_color = 2131757465;
    public static final int light_not_flash = 2131757466;
    public static final int light_not_flash_add_again = 2131757467;
    public static final int link_area;
    public static final int link_chime_box = 2131757469;
    public static final int link_ipc_select_tip;
    public static final int link_relay_switch;
    public static final int link_wireless_box = 2131757472;
    public static final int live_capture_fail_for_memory = 2131757473;
    public static final int live_capture_success = 2131757474;
    public static final int live_sdcard_disable_use = 2131757475;
    public static final int livepreview_function_paas_not_support;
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
    public static final int local_device;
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
    public static final int lock_nvr_delete;
    public static final int lock_nvr_edit_tips;
    public static final int log_account = 2131757536;
    public static final int log_describe = 2131757537;
    public static final int log_type;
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
    public static final int login_psw_error;
    public static final int login_safe = 2131757550;
    public static final int login_sys_version_error = 2131757551;
    public static final int login_system_busy = 2131757552;
    public static final int login_timeout = 2131757553;
    public static final int login_user_in_black_list = 2131757554;
    public static final int login_user_locked = 2131757555;
    public static final int login_user_logined = 2131757556;
    public static final int logout_tag = 2131757557;
    public static final int logout_toast = 2131757558;
    public static final int long_press;
    public static final int longclick_talk_to_device = 2131757560;
    public static final int low;
    public static final int low_phone_memory = 2131757562;
    public static final int main_menu_alarm = 2131757563;
    public static final int main_menu_alarm_all;
    public static final int maintain_service = 2131757565;
    public static final int make_scene_transition_animation_play_image;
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
     * The weekday names are in alphabetical order, not week order, from friday first to wednesday
     * last. By position, friday is 2131757602 and sunday is 2131757605. Adding a day index to any
     * one of them does not give the matching day.
     */
    public static final int message_headdate_friday;
    public static final int message_headdate_monday;
    public static final int message_headdate_saturday;
    public static final int message_headdate_sunday;
    public static final int message_headdate_thursday;
    public static final int message_headdate_tuesday;
    public static final int message_headdate_wednesday;
    public static final int message_linkage_cloudqueryfailed = 2131757609;
    /**
     * message_linkage_devicenotfound holds the single position between 2131757609 and 2131757611.
     */
    public static final int message_linkage_devicenotfound;
    public static final int message_linkage_ignorealarm = 2131757611;
    public static final int message_linkage_titleforheader = 2131757612;
    public static final int message_linkage_turinoffalarmaudiofailed = 2131757613;
    public static final int message_linkage_videomonitor = 2131757614;
    public static final int message_logging_in = 2131757615;
    public static final int message_mailbox = 2131757616;
    public static final int message_message_deletefailed;
    public static final int message_message_deletemsg;
    public static final int message_message_deletemsg_title = 2131757619;
    public static final int message_message_deletesuccess = 2131757620;
    public static final int message_message_emptymsg = 2131757621;
    public static final int message_message_godetail = 2131757622;
    public static final int message_message_initfailed = 2131757623;
    public static final int message_message_list_newmsgandclickedupdate = 2131757624;
    public static final int message_message_list_pulldowntorefreshfail = 2131757625;
    public static final int message_message_logintip = 2131757626;
    public static final int message_message_markedreadfail = 2131757627;
    public static final int message_message_nomoremsg = 2131757628;
    public static final int message_message_receiveauthoritydevice = 2131757629;
    public static final int message_message_receivenewmessage = 2131757630;
    public static final int message_message_receiveshareddevice = 2131757631;
    public static final int message_message_receivetranfereddevice = 2131757632;
    public static final int message_message_title = 2131757633;
    public static final int message_message_videomsg = 2131757634;
    public static final int message_module_common_cancel = 2131757635;
    public static final int message_module_lorreno_shop_website = 2131757636;
    public static final int message_module_lorreno_shop_website_dvl = 2131757637;
    public static final int message_module_lorreno_shop_website_func = 2131757638;
    public static final int message_module_login_login = 2131757639;
    public static final int message_module_message_center_lorreno_shop = 2131757640;
    public static final int message_module_message_center_lorreno_tip = 2131757641;
    public static final int message_module_personal = 2131757642;
    public static final int message_module_system = 2131757643;
    /**
     * message_msg_del_confirm is the position between message_module_system (2131757643) and
     * message_msg_flag_read (2131757645).
     */
    public static final int message_msg_del_confirm;
    public static final int message_msg_flag_read = 2131757645;
    public static final int message_msgtype_alarmlocal;
    public static final int message_msgtype_alarmpir = 2131757647;
    public static final int message_msgtype_beopeneddoor = 2131757648;
    public static final int message_msgtype_checkalarm = 2131757649;
    public static final int message_msgtype_checkalarmcontent = 2131757650;
    public static final int message_msgtype_deviceoffline = 2131757651;
    public static final int message_msgtype_deviceonline = 2131757652;
    public static final int message_msgtype_deviceshare = 2131757653;
    public static final int message_msgtype_devicetransferfrom = 2131757654;
    public static final int message_msgtype_faultalarm = 2131757655;
    public static final int message_msgtype_human = 2131757656;
    public static final int message_msgtype_humandetect = 2131757657;
    public static final int message_msgtype_magnetomeralarm = 2131757658;
    public static final int message_msgtype_movealarm = 2131757659;
    public static final int message_msgtype_nomovealarm = 2131757660;
    public static final int message_msgtype_nozigbeeair = 2131757661;
    public static final int message_msgtype_objectmoved = 2131757662;
    public static final int message_msgtype_opendoorabnormal = 2131757663;
    public static final int message_msgtype_packageexpirationcontent = 2131757664;
    public static final int message_msgtype_packageexpirationtitle = 2131757665;
    public static final int message_msgtype_pressthedoor = 2131757666;
    public static final int message_msgtype_relationshipover = 2131757667;
    public static final int message_msgtype_sensorabnormal = 2131757668;
    public static final int message_msgtype_smokealarm = 2131757669;
    public static final int message_msgtype_smokealarmcontent = 2131757670;
    public static final int message_msgtype_unbindcontent = 2131757671;
    public static final int message_msgtype_unbindtitle = 2131757672;
    public static final int message_msgtype_unknownalarm = 2131757673;
    public static final int message_msgtype_urgencyalarm = 2131757674;
    public static final int message_msgtype_videomotion = 2131757675;
    public static final int message_msgtype_videomsg = 2131757676;
    public static final int message_msgtype_wateralarm = 2131757677;
    public static final int message_msgtype_wateralarmcontent = 2131757678;
    public static final int message_msgtype_wirelessdevlowpower = 2131757679;
    public static final int message_niceday_msgtip = 2131757680;
    public static final int message_niceday_title = 2131757681;
    public static final int message_no_video_tip = 2131757682;
    public static final int message_personalpush_clickbuycloudstorage = 2131757683;
    public static final int message_personalpush_clickbuyshareplan = 2131757684;
    public static final int message_pircam_upload_failed_tip = 2131757685;
    public static final int message_pircam_upload_ing_tip = 2131757686;
    public static final int message_pushcentermsg_failetogetmsg = 2131757687;
    public static final int message_pushconfig_timesettip = 2131757688;
    /**
     * message_sd_card_alarm takes 2131757689 by position, between message_pushconfig_timesettip
     * and message_smoke_dev_remove.
     */
    public static final int message_sd_card_alarm;
    public static final int message_smoke_dev_remove = 2131757690;
    public static final int message_smoke_exit_occupied = 2131757691;
    public static final int message_smoke_fire_control_offline_fault = 2131757692;
    public static final int message_smoke_fire_ext_check_fault = 2131757693;
    public static final int message_smoke_firework_alarm = 2131757694;
    public static final int message_smoke_goods_move = 2131757695;
    public static final int message_smoke_heat_imaging_temper = 2131757696;
    public static final int message_smoke_humi_alarm = 2131757697;
    public static final int message_smoke_play_mobile_phone = 2131757698;
    public static final int message_smoke_sensor_fault = 2131757699;
    public static final int message_smoke_smoke_alarm = 2131757700;
    public static final int message_smoke_staff_absent = 2131757701;
    public static final int message_smoke_staff_calling = 2131757702;
    public static final int message_submit_evaluate = 2131757703;
    public static final int message_title_someone_gohome = 2131757704;
    public static final int message_title_someone_is_intimidated = 2131757705;
    public static final int message_title_someone_try_to_open_the_door = 2131757706;
    public static final int message_transferred_devices_tip = 2131757707;
    public static final int message_videomsg_nodeviceforvideomsg = 2131757708;
    public static final int message_voip_call_phone = 2131757709;
    public static final int message_voip_call_phone_tip = 2131757710;
    public static final int messenger_send_button_text = 2131757711;
    /**
     * The "messgae" spelling is part of these identifiers. It sorts after "messenger", which is
     * why these two names come last.
     */
    public static final int messgae_access_type = 2131757712;
    public static final int messgae_alarm_type = 2131757713;
}
