package app.resources.strings;

/**
 * Holds only static final int constants and no state, so it is never instantiated for data. Each
 * name maps to one int, and callers pass or compare that int rather than any text.
 */
public final class StringResources {
    /**
     * Values rise by exactly one per line, in name order. This first entry, 2131758158, and the
     * last, 2131758554, span 397 values, matching the 397 declaration lines. Inserting or removing
     * a name while keeping the sequence contiguous would shift every later value.
     */
    public static final int part_detail_device_module_enable = 2131758158;
    public static final int part_detail_flood_detector;
    /**
     * The entry above has no initializer here, yet the numbering still skips a slot for it:
     * 2131758158 is followed by 2131758160. Keep the gap when editing nearby lines, or later
     * values will collide with the skipped one.
     */
    public static final int part_detail_key_manager = 2131758160;
    public static final int part_detail_key_manager_bluetooth = 2131758161;
    public static final int part_detail_key_manager_card = 2131758162;
    public static final int part_detail_key_manager_code = 2131758163;
    public static final int part_detail_key_manager_finger = 2131758164;
    public static final int part_detail_key_manager_title = 2131758165;
    public static final int part_detail_link_device = 2131758166;
    public static final int part_detail_link_device_no = 2131758167;
    public static final int part_detail_link_device_preview = 2131758168;
    public static final int part_detail_link_preview = 2131758169;
    public static final int part_detail_magnetomer;
    public static final int part_detail_mobile_sensor;
    public static final int part_detail_red;
    public static final int part_detail_remotecontrol;
    public static final int part_detail_select_link_device = 2131758174;
    public static final int part_detail_smartlock;
    public static final int part_detail_smoke_detector;
    public static final int part_detail_triple_tech_pir_detector;
    public static final int part_detail_wireless_repeater;
    /**
     * Because this value is a constant expression, javac copies 2131758179 into every class that
     * reads it. Changing the number here does not reach callers until they are recompiled too.
     * Entries without an initializer are not compile-time constants and are read through the field
     * at run time.
     */
    public static final int part_enable_disTamper = 2131758179;
    public static final int part_enable_disable = 2131758180;
    /**
     * The trailing 2 makes this a separate entry with its own value, 2131758181 against 2131758180
     * above. The two are not interchangeable.
     */
    public static final int part_enable_disable2 = 2131758181;
    public static final int part_enable_enable = 2131758182;
    public static final int part_exit;
    /**
     * No two shown values are equal. That uniqueness must hold: two names sharing a value could
     * not be told apart, and a switch with both as case labels would not compile.
     */
    public static final int part_relay = 2131758184;
    public static final int part_state_offline = 2131758185;
    public static final int part_state_online = 2131758186;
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
    public static final int pb_end_time = 2131758197;
    public static final int pb_no_record;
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
    public static final int pb_start_play = 2131758213;
    public static final int pb_start_time = 2131758214;
    public static final int pb_starttime_endtime = 2131758215;
    public static final int pb_time = 2131758216;
    public static final int pb_time_invalid = 2131758217;
    public static final int pb_time_restrict = 2131758218;
    public static final int periodic_cloth_disarm = 2131758219;
    public static final int peripheral_match = 2131758220;
    public static final int permission_audio_tips = 2131758221;
    public static final int permission_btn_next = 2131758222;
    public static final int permission_camera = 2131758223;
    public static final int permission_camera_appeal_cancel_tips;
    public static final int permission_camera_feedback_tips = 2131758225;
    public static final int permission_camera_head_tips = 2131758226;
    public static final int permission_camera_tips;
    /**
     * This suffixed variant sorts right after its base name and takes the next value, 2131758228
     * after 2131758227. Any further variant of the same name would fall into this sequence as
     * well.
     */
    public static final int permission_camera_tips2 = 2131758228;
    public static final int permission_cancel = 2131758229;
    public static final int permission_denied = 2131758230;
    public static final int permission_denied_with_naac = 2131758231;
    public static final int permission_dialog_msg = 2131758232;
    public static final int permission_dialog_title = 2131758233;
    public static final int permission_ensure = 2131758234;
    public static final int permission_forever = 2131758235;
    public static final int permission_go_to_setting = 2131758236;
    public static final int permission_gps_login_tips = 2131758237;
    public static final int permission_gps_tips;
    public static final int permission_location = 2131758239;
    public static final int permission_phone_state = 2131758240;
    public static final int permission_refused_tips;
    public static final int permission_reject = 2131758242;
    public static final int permission_storage = 2131758243;
    public static final int permission_storage_device_message_picture_tips = 2131758244;
    public static final int permission_storage_picture_appeal_cancel_tips;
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
    public static final int pgm_config_state_close = 2131758262;
    public static final int pgm_config_state_open = 2131758263;
    public static final int phone_manage = 2131758264;
    public static final int phone_manage_add_failed = 2131758265;
    public static final int phone_manage_alarm = 2131758266;
    public static final int phone_manage_delete_failed = 2131758267;
    public static final int phone_manage_edit_failed = 2131758268;
    public static final int phone_manage_error = 2131758269;
    public static final int phone_manage_exit = 2131758270;
    public static final int phone_manage_max = 2131758271;
    public static final int phone_manage_operate = 2131758272;
    public static final int phone_manage_phone = 2131758273;
    public static final int phone_manage_tips = 2131758274;
    public static final int phone_number = 2131758275;
    public static final int phone_open_tips = 2131758276;
    public static final int phone_test = 2131758277;
    public static final int pic_download_reload = 2131758278;
    public static final int picture_in_picture = 2131758279;
    public static final int picture_in_picture_close_tip = 2131758280;
    public static final int picture_in_picture_tip = 2131758281;
    public static final int pin_code_error = 2131758282;
    public static final int pin_code_right = 2131758283;
    public static final int pir_light_not_support = 2131758284;
    public static final int pir_region = 2131758285;
    public static final int pircam_dialog_msg;
    public static final int platform_upgrade_fail_tip = 2131758287;
    public static final int platform_upgrade_tip = 2131758288;
    public static final int platform_upgrade_tip1 = 2131758289;
    public static final int platform_upgrade_tip2 = 2131758290;
    /**
     * The numbered tips are independent constants, 2131758289 to 2131758291. Callers cannot derive
     * one from another by adding an offset unless the entries stay adjacent and in this order.
     */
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
    public static final int play_module_delete_failed = 2131758304;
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
    public static final int playback_channel_maxnum = 2131758319;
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
    public static final int port_can_not_be_empty = 2131758331;
    public static final int power_fault_detection = 2131758332;
    public static final int prevent_pressing = 2131758333;
    public static final int preview_alarm_box_link_ipc = 2131758334;
    public static final int preview_atmost_open_max_camera = 2131758335;
    public static final int preview_atmost_open_max_view = 2131758336;
    public static final int preview_bitrate = 2131758337;
    public static final int preview_chn_already_open = 2131758338;
    public static final int preview_cloud_pwd_error = 2131758339;
    public static final int preview_feamrate = 2131758340;
    public static final int preview_flashlight_off = 2131758341;
    public static final int preview_flashlight_on = 2131758342;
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
    public static final int preview_snapshot_failed = 2131758354;
    public static final int preview_snapshot_failed_check_sdcard = 2131758355;
    public static final int preview_snapshot_success = 2131758356;
    public static final int preview_stream_define = 2131758357;
    public static final int preview_talk = 2131758358;
    public static final int preview_talk_already_opend = 2131758359;
    public static final int preview_talk_failed = 2131758360;
    public static final int preview_talk_format_not_support = 2131758361;
    public static final int preview_talk_not_supportd = 2131758362;
    public static final int preview_wired_device = 2131758363;
    public static final int primary = 2131758364;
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
    public static final int protect_link_warning = 2131758378;
    public static final int protect_link_warning_tips = 2131758379;
    public static final int psd_protection_confirm_psd = 2131758380;
    public static final int psd_protection_creat_psd = 2131758381;
    public static final int psd_protection_enter_new_psd = 2131758382;
    public static final int psd_protection_enter_psd = 2131758383;
    public static final int psd_protection_new_psd_not_null = 2131758384;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131758385;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131758386;
    public static final int pull_to_refresh_from_bottom_release_label = 2131758387;
    public static final int pull_to_refresh_pull_label = 2131758388;
    public static final int pull_to_refresh_refreshing_label = 2131758389;
    public static final int pull_to_refresh_release_label = 2131758390;
    public static final int pulse_duration = 2131758391;
    public static final int pulse_duration_time_tip = 2131758392;
    public static final int pulses_number = 2131758393;
    public static final int push_all_alarm = 2131758394;
    public static final int push_all_message = 2131758395;
    public static final int push_box_message = 2131758396;
    public static final int push_camera_message = 2131758397;
    public static final int push_cancel_face_fever_prompt = 2131758398;
    public static final int push_cancel_push = 2131758399;
    public static final int push_cancel_push_failed = 2131758400;
    public static final int push_center_account = 2131758401;
    public static final int push_center_local = 2131758402;
    public static final int push_center_subscribe = 2131758403;
    public static final int push_channel_name = 2131758404;
    public static final int push_check = 2131758405;
    public static final int push_check_tool = 2131758406;
    public static final int push_chn_not_exist = 2131758407;
    public static final int push_clear_message = 2131758408;
    public static final int push_closed = 2131758409;
    public static final int push_config_tips = 2131758410;
    public static final int push_delete_push = 2131758411;
    public static final int push_detail = 2131758412;
    public static final int push_device_name = 2131758413;
    public static final int push_device_type = 2131758414;
    public static final int push_device_type_unknown = 2131758415;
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
    public static final int push_push_failed = 2131758436;
    public static final int push_push_success = 2131758437;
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
    public static final int push_subscribe_failed = 2131758455;
    public static final int push_type = 2131758456;
    public static final int push_type_abalarmsound = 2131758457;
    public static final int push_type_active_infrared = 2131758458;
    public static final int push_type_alarm_box = 2131758459;
    public static final int push_type_alarm_offline = 2131758460;
    public static final int push_type_alarm_parts_self_check = 2131758461;
    /**
     * Names sort by character code, so upper-case letters come before lower case.
     * "telrilor_ModuleLost" and "telrilor_SensorAbnormal" therefore precede "telrilor_invade",
     * because 'M' and 'S' sort below 'i'. A new name has to follow the same rule to get its place
     * in the sequence.
     */
    public static final int push_type_telrilor_ModuleLost = 2131758462;
    public static final int push_type_telrilor_SensorAbnormal = 2131758463;
    public static final int push_type_telrilor_invade = 2131758464;
    public static final int push_type_telrilor_rcemergencycall = 2131758465;
    public static final int push_type_telrilor_wireLessDevLowPower = 2131758466;
    public static final int push_type_anatomytemp_detect = 2131758467;
    public static final int push_type_audio_alarm = 2131758468;
    public static final int push_type_audio_detection = 2131758469;
    public static final int push_type_audio_mutation = 2131758470;
    public static final int push_type_coldspot_warning = 2131758471;
    /**
     * The same case-sensitive rule puts "crossLine" ahead of "crossregion", since 'L' sorts below
     * 'r'. That is why this entry has 2131758472 and the region entries follow at 2131758473
     * onward.
     */
    public static final int push_type_crossLine_detection = 2131758472;
    public static final int push_type_crossregion_detection = 2131758473;
    public static final int push_type_crossregion_detection_cross = 2131758474;
    public static final int push_type_crossregion_detection_disappear = 2131758475;
    public static final int push_type_curtain_sensor = 2131758476;
    public static final int push_type_difference_in_temperature = 2131758477;
    public static final int push_type_disk_alarm = 2131758478;
    public static final int push_type_door_bell;
    public static final int push_type_door_magnetism = 2131758480;
    public static final int push_type_duress = 2131758481;
    public static final int push_type_face_alarm = 2131758482;
    public static final int push_type_face_comparison = 2131758483;
    public static final int push_type_face_detection = 2131758484;
    public static final int push_type_fever_warning = 2131758485;
    public static final int push_type_fire_alarm = 2131758486;
    public static final int push_type_firewaring = 2131758487;
    public static final int push_type_gas_sensor = 2131758488;
    public static final int push_type_high_humidity = 2131758489;
    public static final int push_type_high_humidity_simulate = 2131758490;
    public static final int push_type_high_temperature = 2131758491;
    public static final int push_type_high_temperature_simulate = 2131758492;
    public static final int push_type_hotspot_warning = 2131758493;
    public static final int push_type_intelligent = 2131758494;
    public static final int push_type_intrusion_alarm = 2131758495;
    public static final int push_type_left_detection = 2131758496;
    public static final int push_type_lehead_detection = 2131758497;
    public static final int push_type_low_humidity = 2131758498;
    public static final int push_type_low_humidity_simulate = 2131758499;
    public static final int push_type_low_power_alarm_kind = 2131758500;
    public static final int push_type_low_power_alarm_title = 2131758501;
    public static final int push_type_low_temperature = 2131758502;
    public static final int push_type_low_temperature_simulate = 2131758503;
    public static final int push_type_net_alarm = 2131758504;
    public static final int push_type_net_alarm_kind = 2131758505;
    public static final int push_type_over_voltage = 2131758506;
    public static final int push_type_part_switch = 2131758507;
    public static final int push_type_perimeter = 2131758508;
    public static final int push_type_pic_outline = 2131758509;
    public static final int push_type_pic_outside = 2131758510;
    public static final int push_type_prevent_remove = 2131758511;
    public static final int push_type_pwd_safe = 2131758512;
    public static final int push_type_queue_num = 2131758513;
    public static final int push_type_queue_stay = 2131758514;
    public static final int push_type_quick_move = 2131758515;
    public static final int push_type_scenechange = 2131758516;
    public static final int push_type_sensor_alarm_kind = 2131758517;
    public static final int push_type_simulate = 2131758518;
    public static final int push_type_smartmotionhuman = 2131758519;
    public static final int push_type_smartmotionvehicle = 2131758520;
    public static final int push_type_smartmotionvehicleandperson = 2131758521;
    public static final int push_type_smoking_sensor = 2131758522;
    public static final int push_type_steal = 2131758523;
    public static final int push_type_switch = 2131758524;
    public static final int push_type_takenaway_detection = 2131758525;
    public static final int push_type_temperature = 2131758526;
    public static final int push_type_thermal_imaging = 2131758527;
    public static final int push_type_under_voltage = 2131758528;
    public static final int push_type_unfocus_detection = 2131758529;
    public static final int push_type_unkown_alarm = 2131758530;
    public static final int push_type_urgency_button;
    public static final int push_type_vedio_motion = 2131758532;
    public static final int push_type_voltage_detection = 2131758533;
    public static final int push_type_wired_alarm_acloss = 2131758534;
    public static final int push_update_prompt = 2131758535;
    public static final int push_update_prompt_ios = 2131758536;
    public static final int push_vto_message = 2131758537;
    /**
     * Each name is matched to its value only by position in the sorted list. Renaming an entry so
     * that it sorts elsewhere means renumbering everything between its old and new places, not
     * just this line.
     */
    public static final int pwd_must_length_32 = 2131758538;
    public static final int qrcode_tip = 2131758539;
    public static final int quick_connection = 2131758540;
    public static final int quick_connection_text1 = 2131758541;
    public static final int quick_connection_text1_des = 2131758542;
    public static final int quick_connection_text2 = 2131758543;
    public static final int quick_connection_text2_des = 2131758544;
    public static final int quick_connection_text3 = 2131758545;
    public static final int quick_connection_text3_des = 2131758546;
    public static final int quick_ddns;
    public static final int quick_response_already_send = 2131758548;
    public static final int rain_brush_control_success = 2131758549;
    public static final int rain_brush_unsupport = 2131758550;
    public static final int re_subcrible_never_show = 2131758551;
    public static final int re_subcrible_tips = 2131758552;
    public static final int re_subscribe_tag = 2131758553;
    /**
     * Last entry, ending the contiguous run at 2131758554. Appending a name that sorts after this
     * one would take 2131758555 without disturbing any earlier value.
     */
    public static final int rec_fire = 2131758554;
}
