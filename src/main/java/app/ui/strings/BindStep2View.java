/*
 * Defines named int constants whose values rise by one per field in declaration order, from
 * 2131758055 at my_qr_info to 2131758497 at push_type_lehead_detection. Of the 443 fields, 352
 * take their value in the declaration. The other 91 are blank finals that the static block at the
 * end assigns, in the order they are declared, filling the gaps in the numbering. Nothing here
 * computes or changes a value at run time. The split matters to callers: fields with an inline
 * value are compile-time constants, and the blank ones are not.
 */
package app.ui.strings;

/**
 * Declared final, so no subclass can add constants or hide these ones. Every member is static, so
 * callers use the class name and need no instance. The first read of a blank field triggers class
 * initialization, which runs the static block, and from then on every field holds its final value.
 */
public final class BindStep2View {
    /**
     * Base of the numbering: a field's value is 2131758055 plus its zero-based position in
     * declaration order. For example, network_fail_reason is at position 2, which gives
     * 2131758057. Adding a field in the middle keeps this rule only if every later value moves up
     * by one.
     */
    public static final int my_qr_info = 2131758055;
    /**
     * Blank final with no initializer, so its 2131758056 comes from the static block. Because it
     * is not a compile-time constant, other classes read it at run time rather than having it
     * copied in when they compile, and it cannot be a switch case label. The fields above and
     * below hold 055 and 057, so the sequence has no gap.
     */
    public static final int name_already_exist_input_again;
    public static final int network_fail_reason = 2131758057;
    public static final int new_card_of = 2131758058;
    public static final int new_privacy_agreement = 2131758059;
    public static final int new_privacy_agreement_easyviewer = 2131758060;
    public static final int new_privacy_handy_hint = 2131758061;
    public static final int new_privacy_handy_hint_content = 2131758062;
    public static final int new_privacy_handy_hint_content_easyviewer = 2131758063;
    public static final int new_privacy_policy = 2131758064;
    public static final int new_privacy_policy_easyviewer = 2131758065;
    public static final int new_privacy_software_permission_policy = 2131758066;
    public static final int new_privacy_special_hint = 2131758067;
    public static final int new_privacy_special_hint_content = 2131758068;
    public static final int new_privacy_special_hint_content_easyviewer = 2131758069;
    public static final int new_splash_guide_tips1 = 2131758070;
    public static final int new_splash_guide_tips2 = 2131758071;
    public static final int new_splash_guide_tips3 = 2131758072;
    public static final int next_day = 2131758073;
    public static final int no_accessories_add = 2131758074;
    /**
     * Blank final, set to 2131758075 in the static block, which puts it between no_accessories_add
     * (074) and no_camera_fav_tip (076). Code that must branch on this value needs if/else
     * comparisons, because a case label requires a compile-time constant.
     */
    public static final int no_alarm_input;
    public static final int no_camera_fav_tip = 2131758076;
    public static final int no_camera_play_tip = 2131758077;
    public static final int no_check_device = 2131758078;
    /**
     * Two blank finals in a row. The static block assigns 2131758079 and then 2131758080 in that
     * order, which keeps the one-step rise from no_check_device (078) to no_record_info (081).
     */
    public static final int no_device_before_deposit;
    public static final int no_linked_ipc;
    public static final int no_record_info = 2131758081;
    public static final int no_share_devices = 2131758082;
    public static final int no_visit_permission = 2131758083;
    public static final int no_wifi_tips = 2131758084;
    public static final int non_devices_add_sure;
    public static final int non_devices_to_add_tip = 2131758086;
    public static final int non_linked_ipc = 2131758087;
    public static final int non_wifi_play_check_message = 2131758088;
    public static final int non_wifi_play_check_text = 2131758089;
    public static final int non_wifi_play_continue_tip = 2131758090;
    public static final int non_wifi_play_stop = 2131758091;
    public static final int non_wifi_play_sure = 2131758092;
    public static final int non_wifi_play_tip = 2131758093;
    public static final int not_contain_VTO = 2131758094;
    public static final int not_resubscribe_now = 2131758095;
    public static final int not_search_wifi_reason_tips1 = 2131758096;
    public static final int not_search_wifi_reason_tips2 = 2131758097;
    public static final int not_seartch_wifi_reason = 2131758098;
    public static final int not_upgrade = 2131758099;
    public static final int notification_state_lid_enabled = 2131758100;
    /**
     * Start of a run of five blank finals. The static block gives them 2131758101 through
     * 2131758105 in declaration order, so notification_state_lid_enabled (100) and
     * one_link_several_chimes (106) bracket the run and no value is skipped or reused.
     */
    public static final int nvr_open_dhcp;
    public static final int nvr_setting_high;
    public static final int nvr_unbind;
    public static final int nvr_unbind_msg;
    public static final int nvr_uninitialized;
    public static final int one_link_several_chimes = 2131758106;
    public static final int online_search = 2131758107;
    public static final int online_search_ip = 2131758108;
    public static final int online_search_no_device = 2131758109;
    public static final int online_search_p2p = 2131758110;
    public static final int online_status = 2131758111;
    /**
     * Three blank finals that receive 2131758112, 113 and 114 in the static block. online_status
     * at 111 and open_door_failed at 115 close the gap on either side.
     */
    public static final int only;
    public static final int open_access_failed;
    public static final int open_access_success;
    public static final int open_door_failed = 2131758115;
    public static final int open_door_success = 2131758116;
    public static final int open_source_info = 2131758117;
    public static final int open_source_licence = 2131758118;
    public static final int open_source_modify = 2131758119;
    public static final int open_source_no;
    public static final int opening_detected = 2131758121;
    public static final int operate_mode;
    public static final int order_be_confirm = 2131758123;
    public static final int order_be_evaluate = 2131758124;
    public static final int other_alarm;
    public static final int output_module_tv;
    public static final int output_state = 2131758127;
    public static final int overcurrent_protection_restored = 2131758128;
    public static final int overcurrent_protection_triggered = 2131758129;
    public static final int overheat_protection_restored = 2131758130;
    public static final int overheat_protection_triggered = 2131758131;
    public static final int overvoltage_Protection_triggered = 2131758132;
    public static final int overvoltage_protection_restored = 2131758133;
    public static final int p2p_offline_detection = 2131758134;
    public static final int p_to_p;
    public static final int padlite_download_tips = 2131758136;
    public static final int page_arc_smoke_stop_alarm = 2131758137;
    public static final int page_arc_smoke_stop_alarm_tip = 2131758138;
    public static final int paired_devices = 2131758139;
    public static final int pairing_please_wait = 2131758140;
    public static final int panic_button_pressed_on = 2131758141;
    public static final int panic_is_pressed = 2131758142;
    public static final int pari_failed_resaon_has = 2131758143;
    public static final int pari_failed_resaon_has1 = 2131758144;
    public static final int pari_failed_resaon_has1_new = 2131758145;
    public static final int pari_failed_resaon_has2 = 2131758146;
    public static final int pari_failed_resaon_has2_new = 2131758147;
    public static final int pari_failed_resaon_has3 = 2131758148;
    public static final int pari_failed_resaon_has3_new = 2131758149;
    public static final int part_add_complete = 2131758150;
    /**
     * In the part_detail_ fields, inline and blank declarations alternate, so the values come from
     * two places. This field gets 2131758151 from the static block, while the two
     * part_detail_alarm_enable fields below keep 152 and 153 inline.
     */
    public static final int part_detail_alarm;
    public static final int part_detail_alarm_enable = 2131758152;
    public static final int part_detail_alarm_enable_failed = 2131758153;
    /**
     * Four blank finals, assigned 2131758154 to 2131758157 in the static block. They fall between
     * part_detail_alarm_enable_failed (153) and part_detail_device_module_enable (158).
     */
    public static final int part_detail_curtain_sensor;
    public static final int part_detail_del_part_failed;
    public static final int part_detail_detect_area;
    public static final int part_detail_detector;
    public static final int part_detail_device_module_enable = 2131758158;
    public static final int part_detail_flood_detector;
    public static final int part_detail_key_manager = 2131758160;
    public static final int part_detail_key_manager_bluetooth = 2131758161;
    /**
     * Four blank finals for 2131758162 to 2131758165. part_detail_key_manager_bluetooth above
     * holds 161 inline, and part_detail_link_device below holds 166, so the run fits exactly
     * between them.
     */
    public static final int part_detail_key_manager_card;
    public static final int part_detail_key_manager_code;
    public static final int part_detail_key_manager_finger;
    public static final int part_detail_key_manager_title;
    public static final int part_detail_link_device = 2131758166;
    public static final int part_detail_link_device_no;
    public static final int part_detail_link_device_preview = 2131758168;
    public static final int part_detail_link_preview = 2131758169;
    /**
     * The longest run of blank finals. Nine fields, from part_detail_magnetomer to
     * part_detail_wireless_repeater, take 2131758170 through 2131758178 from the static block, in
     * the order declared here. Moving a declaration inside the run without moving its assignment
     * still compiles, but it breaks the rule that position gives the value.
     */
    public static final int part_detail_magnetomer;
    public static final int part_detail_mobile_sensor;
    public static final int part_detail_red;
    public static final int part_detail_remotecontrol;
    public static final int part_detail_select_link_device;
    public static final int part_detail_smartlock;
    public static final int part_detail_smoke_detector;
    public static final int part_detail_triple_tech_pir_detector;
    public static final int part_detail_wireless_repeater;
    public static final int part_enable_disTamper = 2131758179;
    public static final int part_enable_disable = 2131758180;
    public static final int part_enable_disable2 = 2131758181;
    public static final int part_enable_enable = 2131758182;
    public static final int part_exit = 2131758183;
    /**
     * Three blank finals, set to 2131758184, 185 and 186 in the static block. They follow
     * part_exit at 183 and come before password_toggle_content_description at 187.
     */
    public static final int part_relay;
    public static final int part_state_offline;
    public static final int part_state_online;
    public static final int password_toggle_content_description = 2131758187;
    public static final int path_is = 2131758188;
    public static final int path_password_eye = 2131758189;
    public static final int path_password_eye_mask_strike_through = 2131758190;
    public static final int path_password_eye_mask_visible = 2131758191;
    public static final int path_password_strike_through = 2131758192;
    public static final int pb_already_first = 2131758193;
    public static final int pb_already_last = 2131758194;
    public static final int pb_create_file_failed = 2131758195;
    public static final int pb_download_confirm = 2131758196;
    /**
     * Blank final that gets 2131758197 from the static block, between pb_download_confirm (196)
     * and pb_no_record (198).
     */
    public static final int pb_end_time;
    public static final int pb_no_record = 2131758198;
    public static final int pb_pick_date = 2131758199;
    public static final int pb_pick_time = 2131758200;
    public static final int pb_picture_time_invalid = 2131758201;
    public static final int pb_play_next_failed = 2131758202;
    public static final int pb_play_pre_failed = 2131758203;
    public static final int pb_record_alarm = 2131758204;
    public static final int pb_record_all = 2131758205;
    public static final int pb_record_finish = 2131758206;
    public static final int pb_record_motion = 2131758207;
    public static final int pb_record_normal = 2131758208;
    public static final int pb_record_smart = 2131758209;
    public static final int pb_record_type = 2131758210;
    public static final int pb_sdcard_not_exist = 2131758211;
    public static final int pb_start_download_record = 2131758212;
    /**
     * Two blank finals, 2131758213 and 214. pb_starttime_endtime follows inline at 215.
     */
    public static final int pb_start_play;
    public static final int pb_start_time;
    public static final int pb_starttime_endtime = 2131758215;
    public static final int pb_time = 2131758216;
    public static final int pb_time_invalid = 2131758217;
    /**
     * Blank final, given 2131758218 in the static block. periodic_cloth_disarm continues inline at
     * 219.
     */
    public static final int pb_time_restrict;
    public static final int periodic_cloth_disarm = 2131758219;
    public static final int peripheral_match = 2131758220;
    public static final int permission_audio_tips = 2131758221;
    public static final int permission_btn_next = 2131758222;
    public static final int permission_camera = 2131758223;
    public static final int permission_camera_appeal_cancel_tips = 2131758224;
    public static final int permission_camera_feedback_tips = 2131758225;
    public static final int permission_camera_head_tips = 2131758226;
    /**
     * Blank final at 2131758227. Further down in this group, permission_forever (235) and
     * permission_refused_tips (241) are blank as well. Each of them sits between two inline
     * neighbours that are one below and one above.
     */
    public static final int permission_camera_tips;
    public static final int permission_camera_tips2 = 2131758228;
    public static final int permission_cancel = 2131758229;
    public static final int permission_denied = 2131758230;
    public static final int permission_denied_with_naac = 2131758231;
    public static final int permission_dialog_msg = 2131758232;
    public static final int permission_dialog_title = 2131758233;
    public static final int permission_ensure = 2131758234;
    public static final int permission_forever;
    public static final int permission_go_to_setting = 2131758236;
    public static final int permission_gps_login_tips = 2131758237;
    public static final int permission_gps_tips = 2131758238;
    public static final int permission_location = 2131758239;
    public static final int permission_phone_state = 2131758240;
    public static final int permission_refused_tips;
    public static final int permission_reject = 2131758242;
    public static final int permission_storage = 2131758243;
    /**
     * Two blank finals in this group receive 2131758244 and, four fields later, 2131758248. Inline
     * and blank fields alternate here without breaking the count.
     */
    public static final int permission_storage_device_message_picture_tips;
    public static final int permission_storage_picture_appeal_cancel_tips = 2131758245;
    public static final int permission_storage_picture_feedback_tips = 2131758246;
    public static final int permission_storage_picture_head_tips = 2131758247;
    public static final int permission_storage_scan_picture_tips;
    public static final int permission_storage_tips = 2131758249;
    public static final int permission_title = 2131758250;
    public static final int permission_write_stotage = 2131758251;
    public static final int person_center = 2131758252;
    public static final int person_center_enjoy_more_service = 2131758253;
    public static final int person_login_empty_tips = 2131758254;
    public static final int person_motion_zone = 2131758255;
    public static final int person_motion_zone_tips = 2131758256;
    public static final int person_name = 2131758257;
    public static final int personal_alarm_ring = 2131758258;
    public static final int personal_msg_name = 2131758259;
    public static final int pgm_config_name = 2131758260;
    public static final int pgm_config_open_state = 2131758261;
    /**
     * Start of a run of four blank finals: the two pgm_config_state_ fields, phone_manage and
     * phone_manage_add_failed. The static block assigns them 2131758262 to 265 one after another.
     */
    public static final int pgm_config_state_close;
    public static final int pgm_config_state_open;
    public static final int phone_manage;
    public static final int phone_manage_add_failed;
    public static final int phone_manage_alarm = 2131758266;
    /**
     * Two blank finals at 267 and 268, between phone_manage_alarm (266) and phone_manage_error
     * (269). phone_manage_exit and phone_manage_max, further down, take 270 and 271 the same way.
     */
    public static final int phone_manage_delete_failed;
    public static final int phone_manage_edit_failed;
    public static final int phone_manage_error = 2131758269;
    public static final int phone_manage_exit;
    public static final int phone_manage_max;
    public static final int phone_manage_operate = 2131758272;
    public static final int phone_manage_phone = 2131758273;
    public static final int phone_manage_tips = 2131758274;
    public static final int phone_number;
    public static final int phone_open_tips = 2131758276;
    public static final int phone_test = 2131758277;
    public static final int pic_download_reload = 2131758278;
    public static final int picture_in_picture = 2131758279;
    public static final int picture_in_picture_close_tip = 2131758280;
    public static final int picture_in_picture_tip = 2131758281;
    public static final int pin_code_error = 2131758282;
    public static final int pin_code_right = 2131758283;
    public static final int pir_light_not_support;
    public static final int pir_region = 2131758285;
    public static final int pircam_dialog_msg = 2131758286;
    public static final int platform_upgrade_fail_tip = 2131758287;
    public static final int platform_upgrade_tip = 2131758288;
    public static final int platform_upgrade_tip1 = 2131758289;
    public static final int platform_upgrade_tip2 = 2131758290;
    public static final int platform_upgrade_tip3 = 2131758291;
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
    public static final int play_module_delete_failed;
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
    public static final int playback_channel_collection = 2131758318;
    /**
     * Blank final given 2131758319, between playback_channel_collection (318) and
     * playback_cut_time_invalid (320).
     */
    public static final int playback_channel_maxnum;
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
    /**
     * Blank final, 2131758331 from the static block. Each blank field is read from this class at
     * run time, so a changed assignment takes effect without recompiling the classes that use it.
     * A changed inline value needs those classes rebuilt, because the compiler copies such
     * constants into them.
     */
    public static final int port_can_not_be_empty;
    public static final int power_fault_detection = 2131758332;
    public static final int prevent_pressing;
    public static final int preview_alarm_box_link_ipc = 2131758334;
    /**
     * Blank final at 2131758335. preview_chn_already_open (338) and the two preview_flashlight_
     * fields (341, 342) below are blank as well. The inline preview_ fields between them fill the
     * remaining numbers.
     */
    public static final int preview_atmost_open_max_camera;
    public static final int preview_atmost_open_max_view = 2131758336;
    public static final int preview_bitrate = 2131758337;
    public static final int preview_chn_already_open;
    public static final int preview_cloud_pwd_error = 2131758339;
    public static final int preview_feamrate = 2131758340;
    public static final int preview_flashlight_off;
    public static final int preview_flashlight_on;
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
    /**
     * Blank final given 2131758354. preview_snapshot_failed_check_sdcard follows inline at 355.
     */
    public static final int preview_snapshot_failed;
    public static final int preview_snapshot_failed_check_sdcard = 2131758355;
    public static final int preview_snapshot_success = 2131758356;
    public static final int preview_stream_define = 2131758357;
    /**
     * Two blank finals, 2131758358 and 359. preview_talk_failed resumes the inline values at 360.
     */
    public static final int preview_talk;
    public static final int preview_talk_already_opend;
    public static final int preview_talk_failed = 2131758360;
    public static final int preview_talk_format_not_support = 2131758361;
    public static final int preview_talk_not_supportd = 2131758362;
    public static final int preview_wired_device = 2131758363;
    public static final int primary;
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
    /**
     * Blank final at 2131758378. psd_protection_enter_psd (383) and pulses_number (393) further
     * down follow the same pattern, each with one inline field on each side.
     */
    public static final int protect_link_warning;
    public static final int protect_link_warning_tips = 2131758379;
    public static final int psd_protection_confirm_psd = 2131758380;
    public static final int psd_protection_creat_psd = 2131758381;
    public static final int psd_protection_enter_new_psd = 2131758382;
    public static final int psd_protection_enter_psd;
    public static final int psd_protection_new_psd_not_null = 2131758384;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131758385;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131758386;
    public static final int pull_to_refresh_from_bottom_release_label = 2131758387;
    public static final int pull_to_refresh_pull_label = 2131758388;
    public static final int pull_to_refresh_refreshing_label = 2131758389;
    public static final int pull_to_refresh_release_label = 2131758390;
    public static final int pulse_duration = 2131758391;
    public static final int pulse_duration_time_tip = 2131758392;
    public static final int pulses_number;
    public static final int push_all_alarm = 2131758394;
    public static final int push_all_message = 2131758395;
    public static final int push_box_message = 2131758396;
    public static final int push_camera_message = 2131758397;
    public static final int push_cancel_face_fever_prompt = 2131758398;
    /**
     * Two blank finals, 2131758399 and 400, between push_cancel_face_fever_prompt (398) and
     * push_center_account (401).
     */
    public static final int push_cancel_push;
    public static final int push_cancel_push_failed;
    public static final int push_center_account = 2131758401;
    public static final int push_center_local = 2131758402;
    public static final int push_center_subscribe = 2131758403;
    /**
     * Blank final at 2131758404. push_config_tips (410) and push_device_type_unknown (415) below
     * are the next blank fields in this group.
     */
    public static final int push_channel_name;
    public static final int push_check = 2131758405;
    public static final int push_check_tool = 2131758406;
    public static final int push_chn_not_exist = 2131758407;
    public static final int push_clear_message = 2131758408;
    public static final int push_closed = 2131758409;
    public static final int push_config_tips;
    public static final int push_delete_push = 2131758411;
    public static final int push_detail = 2131758412;
    public static final int push_device_name = 2131758413;
    public static final int push_device_type = 2131758414;
    public static final int push_device_type_unknown;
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
    /**
     * Two blank finals, 2131758436 and 437. push_re_subscribe_wait continues inline at 438.
     */
    public static final int push_push_failed;
    public static final int push_push_success;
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
    /**
     * Blank final given 2131758455, one above push_subscribe_face_fever_prompt (454) and one below
     * push_type (456).
     */
    public static final int push_subscribe_failed;
    public static final int push_type = 2131758456;
    public static final int push_type_abalarmsound = 2131758457;
    public static final int push_type_active_infrared = 2131758458;
    public static final int push_type_alarm_box = 2131758459;
    public static final int push_type_alarm_offline = 2131758460;
    /**
     * With 2131758461 here, the five push_type_telrilor_ fields that follow take 462 through 466,
     * and push_type_anatomytemp_detect continues at 467. The numbering tracks declaration order
     * and nothing else.
     */
    public static final int push_type_alarm_parts_self_check = 2131758461;
    /**
     * Capitalised words again sort first. push_type_telrilor_ModuleLost (2131758462) and
     * push_type_telrilor_SensorAbnormal (2131758463) come before push_type_telrilor_invade
     * (2131758464), because 'M' and 'S' are below 'i'.
     */
    public static final int push_type_telrilor_ModuleLost = 2131758462;
    public static final int push_type_telrilor_SensorAbnormal = 2131758463;
    public static final int push_type_telrilor_invade = 2131758464;
    public static final int push_type_telrilor_rcemergencycall = 2131758465;
    /**
     * Only the first character that differs decides the order, so the capital letters inside this
     * name do not move it. push_type_telrilor_rcemergencycall already sorts before it at 'r'
     * against 'w'.
     */
    public static final int push_type_telrilor_wireLessDevLowPower;
    /**
     * Blank final assigned 2131758467 in the static block, right after the 466 of
     * push_type_telrilor_wireLessDevLowPower. This keeps the sequence unbroken past the
     * push_type_telrilor_ fields.
     */
    public static final int push_type_anatomytemp_detect;
    public static final int push_type_audio_alarm = 2131758468;
    public static final int push_type_audio_detection = 2131758469;
    public static final int push_type_audio_mutation = 2131758470;
    public static final int push_type_coldspot_warning = 2131758471;
    /**
     * Two blank finals, 2131758472 and 473. push_type_crossregion_detection_cross and
     * push_type_crossregion_detection_disappear follow inline at 474 and 475.
     */
    public static final int push_type_crossLine_detection;
    public static final int push_type_crossregion_detection;
    public static final int push_type_crossregion_detection_cross = 2131758474;
    public static final int push_type_crossregion_detection_disappear = 2131758475;
    public static final int push_type_curtain_sensor = 2131758476;
    public static final int push_type_difference_in_temperature = 2131758477;
    /**
     * Blank final at 2131758478. push_type_face_alarm (482) and push_type_firewaring (487) further
     * down are the other blank fields before the last one.
     */
    public static final int push_type_disk_alarm;
    public static final int push_type_door_bell = 2131758479;
    public static final int push_type_door_magnetism = 2131758480;
    public static final int push_type_duress = 2131758481;
    public static final int push_type_face_alarm;
    public static final int push_type_face_comparison = 2131758483;
    public static final int push_type_face_detection = 2131758484;
    public static final int push_type_fever_warning = 2131758485;
    public static final int push_type_fire_alarm = 2131758486;
    public static final int push_type_firewaring;
    public static final int push_type_gas_sensor = 2131758488;
    public static final int push_type_high_humidity = 2131758489;
    public static final int push_type_high_humidity_simulate = 2131758490;
    public static final int push_type_high_temperature = 2131758491;
    public static final int push_type_high_temperature_simulate = 2131758492;
    public static final int push_type_hotspot_warning = 2131758493;
    public static final int push_type_intelligent = 2131758494;
    public static final int push_type_intrusion_alarm = 2131758495;
    /**
     * The last blank final declared. The static block's final statement gives it 2131758496, one
     * below push_type_lehead_detection.
     */
    public static final int push_type_left_detection;
    /**
     * Highest value in the class. The largest int, 2147483647, is 15725150 above it, so the
     * sequence stays within int range for that many more values.
     */
    public static final int push_type_lehead_detection = 2131758497;

    static {
		// Java runs this block once, as part of initializing the class, so code in other classes
		// that reads these fields sees the assigned values. Each of the 91 blank finals above must
		// be assigned exactly once here: leaving one out, or assigning one twice, is a compile
		// error. The statements follow declaration order, so the values climb from 2131758056 to
		// 2131758496 with no repeats.
		name_already_exist_input_again = 2131758056;
		no_alarm_input = 2131758075;
		no_device_before_deposit = 2131758079;
		no_linked_ipc = 2131758080;
		non_devices_add_sure = 2131758085;
		nvr_open_dhcp = 2131758101;
		nvr_setting_high = 2131758102;
		nvr_unbind = 2131758103;
		nvr_unbind_msg = 2131758104;
		nvr_uninitialized = 2131758105;
		// Three consecutive values for three consecutive declarations. The next assignment jumps
		// to 2131758120, skipping 115 to 119, which belong to the inline open_door_ and
		// open_source_ fields.
		only = 2131758112;
		open_access_failed = 2131758113;
		open_access_success = 2131758114;
		open_source_no = 2131758120;
		operate_mode = 2131758122;
		other_alarm = 2131758125;
		output_module_tv = 2131758126;
		p_to_p = 2131758135;
		// The part_detail_ assignments come in runs that mirror the declarations: 151, then 154 to
		// 157, 159, 162 to 165, 167 and 170 to 178. Each skipped number belongs to an inline
		// field, for example 158 to part_detail_device_module_enable.
		part_detail_alarm = 2131758151;
		part_detail_curtain_sensor = 2131758154;
		part_detail_del_part_failed = 2131758155;
		part_detail_detect_area = 2131758156;
		part_detail_detector = 2131758157;
		part_detail_flood_detector = 2131758159;
		part_detail_key_manager_card = 2131758162;
		part_detail_key_manager_code = 2131758163;
		part_detail_key_manager_finger = 2131758164;
		part_detail_key_manager_title = 2131758165;
		part_detail_link_device_no = 2131758167;
		part_detail_magnetomer = 2131758170;
		part_detail_mobile_sensor = 2131758171;
		part_detail_red = 2131758172;
		part_detail_remotecontrol = 2131758173;
		part_detail_select_link_device = 2131758174;
		part_detail_smartlock = 2131758175;
		part_detail_smoke_detector = 2131758176;
		part_detail_triple_tech_pir_detector = 2131758177;
		part_detail_wireless_repeater = 2131758178;
		part_relay = 2131758184;
		part_state_offline = 2131758185;
		part_state_online = 2131758186;
		pb_end_time = 2131758197;
		pb_start_play = 2131758213;
		pb_start_time = 2131758214;
		pb_time_restrict = 2131758218;
		// The permission_ assignments, 227, 235, 241, 244 and 248, are spread out because inline
		// permission_ fields hold every number between them.
		permission_camera_tips = 2131758227;
		permission_forever = 2131758235;
		permission_refused_tips = 2131758241;
		permission_storage_device_message_picture_tips = 2131758244;
		permission_storage_scan_picture_tips = 2131758248;
		pgm_config_state_close = 2131758262;
		pgm_config_state_open = 2131758263;
		// Six assignments spread over 264 to 271. They skip 266 and 269, which the declarations
		// give inline to phone_manage_alarm and phone_manage_error.
		phone_manage = 2131758264;
		phone_manage_add_failed = 2131758265;
		phone_manage_delete_failed = 2131758267;
		phone_manage_edit_failed = 2131758268;
		phone_manage_exit = 2131758270;
		phone_manage_max = 2131758271;
		phone_number = 2131758275;
		pir_light_not_support = 2131758284;
		play_module_delete_failed = 2131758304;
		playback_channel_maxnum = 2131758319;
		port_can_not_be_empty = 2131758331;
		prevent_pressing = 2131758333;
		preview_atmost_open_max_camera = 2131758335;
		preview_chn_already_open = 2131758338;
		preview_flashlight_off = 2131758341;
		preview_flashlight_on = 2131758342;
		preview_snapshot_failed = 2131758354;
		preview_talk = 2131758358;
		preview_talk_already_opend = 2131758359;
		// One below primary_atp_fualt's inline 2131758365, matching the order of the two
		// declarations.
		primary = 2131758364;
		protect_link_warning = 2131758378;
		psd_protection_enter_psd = 2131758383;
		pulses_number = 2131758393;
		push_cancel_push = 2131758399;
		push_cancel_push_failed = 2131758400;
		push_channel_name = 2131758404;
		push_config_tips = 2131758410;
		push_device_type_unknown = 2131758415;
		push_push_failed = 2131758436;
		push_push_success = 2131758437;
		push_subscribe_failed = 2131758455;
		// Its 2131758466 follows from the field's declared position after
		// push_type_telrilor_rcemergencycall (465). That is why this statement sits between
		// push_subscribe_failed (455) and push_type_anatomytemp_detect (467).
		push_type_telrilor_wireLessDevLowPower = 2131758466;
		push_type_anatomytemp_detect = 2131758467;
		push_type_crossLine_detection = 2131758472;
		push_type_crossregion_detection = 2131758473;
		push_type_disk_alarm = 2131758478;
		push_type_face_alarm = 2131758482;
		push_type_firewaring = 2131758487;
		// Final assignment. Together, the inline values and the values set in this block cover
		// every integer from 2131758055 to 2131758497 exactly once.
		push_type_left_detection = 2131758496;
    }
}
