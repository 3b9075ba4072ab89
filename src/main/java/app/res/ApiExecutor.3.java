package app.res;

/**
 * Holds only static final int fields, each one higher than the one before it, with the names
 * sorted by character code. Because the fields are compile-time constants, javac copies their
 * values into every class that reads them. A changed value therefore reaches a caller only after
 * that caller is recompiled too.
 */
public final class ApiExecutor {
    /**
     * This is the lowest value in the block. Every later field equals this value plus its position
     * after this line. For example, the field on the next line is 2131758277 + 1 = 2131758278.
     */
    public static final int phone_test = 2131758277;
    public static final int pic_download_reload = 2131758278;
    public static final int picture_in_picture = 2131758279;
    public static final int picture_in_picture_close_tip = 2131758280;
    public static final int picture_in_picture_tip = 2131758281;
    public static final int pin_code_error = 2131758282;
    public static final int pin_code_right = 2131758283;
    public static final int pir_light_not_support = 2131758284;
    public static final int pir_region = 2131758285;
    public static final int pircam_dialog_msg = 2131758286;
    public static final int platform_upgrade_fail_tip = 2131758287;
    /**
     * A name that is a prefix of another sorts first. So platform_upgrade_tip comes just before
     * platform_upgrade_tip1 and takes the smaller value.
     */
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
    /**
     * The character '3' sorts before 'e', so privacy_content_3 comes before
     * privacy_content_easyview_1. The sort compares characters, not the meaning of the numbers in
     * the names.
     */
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
     * Upper-case letters sort before lower-case ones. That is why ModuleLost and SensorAbnormal
     * come before invade here. Re-sorting without regard to case would change the order, and so
     * the values.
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
    public static final int push_type_crossLine_detection = 2131758472;
    public static final int push_type_crossregion_detection = 2131758473;
    public static final int push_type_crossregion_detection_cross = 2131758474;
    public static final int push_type_crossregion_detection_disappear = 2131758475;
    public static final int push_type_curtain_sensor = 2131758476;
    public static final int push_type_difference_in_temperature = 2131758477;
    public static final int push_type_disk_alarm = 2131758478;
    public static final int push_type_door_bell = 2131758479;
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
    /**
     * Values must stay distinct. A switch cannot use two of these fields as case labels if they
     * share a value, and callers comparing values could not tell the two names apart.
     */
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
    public static final int push_type_urgency_button = 2131758531;
    public static final int push_type_vedio_motion = 2131758532;
    public static final int push_type_voltage_detection = 2131758533;
    public static final int push_type_wired_alarm_acloss = 2131758534;
    public static final int push_update_prompt = 2131758535;
    public static final int push_update_prompt_ios = 2131758536;
    public static final int push_vto_message = 2131758537;
    /**
     * The number inside this name is part of the identifier only. It plays no part in the field's
     * value, which still follows the one-step sequence.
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
    public static final int quick_ddns = 2131758547;
    public static final int quick_response_already_send = 2131758548;
    public static final int rain_brush_control_success = 2131758549;
    public static final int rain_brush_unsupport = 2131758550;
    public static final int re_subcrible_never_show = 2131758551;
    public static final int re_subcrible_tips = 2131758552;
    public static final int re_subscribe_tag = 2131758553;
    public static final int rec_fire = 2131758554;
    public static final int rec_medical = 2131758555;
    public static final int receive_msg_url_fail = 2131758556;
    public static final int record_start = 2131758557;
    public static final int record_stop_success = 2131758558;
    public static final int recording = 2131758559;
    public static final int refuse_deposit_apply = 2131758560;
    public static final int register_d_add_device = 2131758561;
    public static final int register_policy = 2131758562;
    public static final int register_type_phone = 2131758563;
    public static final int release_load_more = 2131758564;
    public static final int remote = 2131758565;
    public static final int remote_advanced_option = 2131758566;
    public static final int remote_alarm_in = 2131758567;
    public static final int remote_alarm_out = 2131758568;
    public static final int remote_chn_already_open = 2131758569;
    public static final int remote_chn_audio = 2131758570;
    public static final int remote_chn_bit_rate = 2131758571;
    public static final int remote_chn_bit_rate_not_null = 2131758572;
    public static final int remote_chn_bit_rate_range = 2131758573;
    public static final int remote_chn_bit_rate_type = 2131758574;
    public static final int remote_chn_cfg = 2131758575;
    public static final int remote_chn_chn_name = 2131758576;
    public static final int remote_chn_chn_name_null = 2131758577;
    public static final int remote_chn_chn_name_too_long = 2131758578;
    public static final int remote_chn_chn_num = 2131758579;
    public static final int remote_chn_chose = 2131758580;
    public static final int remote_chn_config_connection = 2131758581;
    public static final int remote_chn_encode_type = 2131758582;
    public static final int remote_chn_frame_rate = 2131758583;
    public static final int remote_chn_img_quality = 2131758584;
    public static final int remote_chn_num = 2131758585;
    public static final int remote_chn_open_channel_first = 2131758586;
    public static final int remote_chn_open_failed = 2131758587;
    public static final int remote_chn_resolution = 2131758588;
    public static final int remote_chn_video = 2131758589;
    public static final int remote_chn_video_audio = 2131758590;
    public static final int remote_control_time_section_tip = 2131758591;
    public static final int remote_copy_time = 2131758592;
    public static final int remote_dejitter = 2131758593;
    public static final int remote_dejitter_time = 2131758594;
    public static final int remote_delay = 2131758595;
    public static final int remote_delay_tiem = 2131758596;
    public static final int remote_detect_time = 2131758597;
    public static final int remote_enable = 2131758598;
    public static final int remote_modify_flashlight = 2131758599;
    public static final int remote_motion_sensitivity = 2131758600;
    public static final int remote_no_alarm_out = 2131758601;
    public static final int remote_pir_detail_duration = 2131758602;
    public static final int remote_pir_detail_mode = 2131758603;
    public static final int remote_pir_detail_mode_flick = 2131758604;
    public static final int remote_pir_detail_mode_solid = 2131758605;
    public static final int remote_record = 2131758606;
    public static final int remote_recotd_type_alarm = 2131758607;
    public static final int remote_recotd_type_motion = 2131758608;
    public static final int remote_recotd_type_normal = 2131758609;
    public static final int remote_region = 2131758610;
    public static final int remote_second = 2131758611;
    public static final int remote_sensitivity = 2131758612;
    public static final int remote_sensor_type = 2131758613;
    public static final int remote_sensor_type_nc = 2131758614;
    public static final int remote_sensor_type_no = 2131758615;
    public static final int remote_snaptshot = 2131758616;
    public static final int remote_type_account = 2131758617;
    public static final int remote_type_account_pwd_modify = 2131758618;
    public static final int remote_type_alarm = 2131758619;
    /**
     * The uppercase PIR sorts before the lowercase in, so remote_type_alarm_PIR comes first and
     * holds the smaller value.
     */
    public static final int remote_type_alarm_PIR = 2131758620;
    public static final int remote_type_alarm_in = 2131758621;
    public static final int remote_type_alarm_ipc = 2131758622;
    public static final int remote_type_alarm_ipc_outline = 2131758623;
    public static final int remote_type_alarm_ipc_outside = 2131758624;
    public static final int remote_type_alarm_light = 2131758625;
    public static final int remote_type_alarm_linkage = 2131758626;
    public static final int remote_type_alarm_local = 2131758627;
    public static final int remote_type_alarm_network = 2131758628;
    public static final int remote_type_telrilor_alarm_in = 2131758629;
    public static final int remote_type_camera = 2131758630;
    public static final int remote_type_camera_stream = 2131758631;
    public static final int remote_type_intellect_animal = 2131758632;
    public static final int remote_type_intellect_car = 2131758633;
    public static final int remote_type_intellect_person = 2131758634;
    public static final int remote_type_storage = 2131758635;
    public static final int remote_type_storage_time = 2131758636;
    public static final int remote_type_video_detect = 2131758637;
    public static final int remote_type_video_detect_blind = 2131758638;
    public static final int remote_type_video_detect_motion = 2131758639;
    public static final int removed_by_manager = 2131758640;
    public static final int report_log_success = 2131758641;
    public static final int report_log_tip = 2131758642;
    public static final int request_add_card_error = 2131758643;
    public static final int request_add_control_scene_number_error = 2131758644;
    public static final int request_add_defence_scene_number_error = 2131758645;
    public static final int request_add_scene_number_error = 2131758646;
    public static final int request_card_error = 2131758647;
    public static final int request_card_number_error = 2131758648;
    public static final int request_config_not_modify_error = 2131758649;
    public static final int request_control_scene_exit_error = 2131758650;
    public static final int request_holding_code_error = 2131758651;
    public static final int request_holding_code_rep_error = 2131758652;
    public static final int request_limit_verify_error = 2131758653;
    public static final int request_modify_admin_user = 2131758654;
    public static final int request_modify_admin_user_limit = 2131758655;
    public static final int request_modify_defence_error = 2131758656;
    public static final int request_pwd_error = 2131758657;
    public static final int request_pwd_valid_error = 2131758658;
    public static final int request_user_group_error = 2131758659;
    public static final int request_user_limit_error = 2131758660;
    public static final int request_user_not_exist_error = 2131758661;
    public static final int request_user_number_error = 2131758662;
    public static final int request_user_type_error = 2131758663;
    public static final int request_user_username_error = 2131758664;
    public static final int request_username_error = 2131758665;
    public static final int reset_motion_default = 2131758666;
    public static final int reset_statistics = 2131758667;
    public static final int restart_check = 2131758668;
    public static final int resubscribe_action = 2131758669;
    public static final int resubscribe_failure_device = 2131758670;
    public static final int rf_hd_connection_failed = 2131758671;
    public static final int rf_hd_connection_restored = 2131758672;
    public static final int rf_hd_test = 2131758673;
    public static final int rf_hd_test_tip = 2131758674;
    public static final int rf_hd_tip = 2131758675;
    public static final int rf_jamming = 2131758676;
    public static final int room_add = 2131758677;
    public static final int room_remove = 2131758678;
    /**
     * Adding a field in the middle keeps the sort and the one-step rule only if every later value
     * moves up by one. Each of those moves has the same recompile need for callers as any other
     * changed value.
     */
    public static final int sat = 2131758679;
    public static final int sat_week = 2131758680;
    public static final int save_to_pic = 2131758681;
    public static final int save_to_system_gallery = 2131758682;
    public static final int sba_distance = 2131758683;
    public static final int sba_fight = 2131758684;
    public static final int sba_man_num = 2131758685;
    public static final int sba_stay = 2131758686;
    public static final int sba_tumble = 2131758687;
    public static final int scan_deposit_code = 2131758688;
    /**
     * This is the highest value in the block, 2131758277 + 412 = 2131758689, which is the 413th
     * field. It is still about 15.7 million below Integer.MAX_VALUE (2147483647), so the sequence
     * cannot overflow int at this size.
     */
    public static final int scene_alarm_type_external_input = 2131758689;
}
