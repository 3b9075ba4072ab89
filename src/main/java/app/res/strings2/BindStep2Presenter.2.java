package app.res.strings2;

// String resource ID constants.
public final class BindStep2Presenter {
    /**
     * Each constant is a compile-time constant, so javac copies its value into every class that
     * reads it. Editing a number here changes nothing in callers that are already compiled until
     * they are rebuilt too.
     */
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
    public static final int preview_cloud_pwd_error;
    public static final int preview_feamrate = 2131758340;
    public static final int preview_flashlight_off = 2131758341;
    public static final int preview_flashlight_on = 2131758342;
    public static final int preview_group_name = 2131758343;
    public static final int preview_help_back = 2131758344;
    public static final int preview_input_fav_name = 2131758345;
    public static final int preview_netadapt_setting;
    public static final int preview_netadapt_setting_failed;
    public static final int preview_netadapt_setting_succeed;
    public static final int preview_preset_point = 2131758349;
    public static final int preview_preset_point_input = 2131758350;
    public static final int preview_preset_point_range = 2131758351;
    public static final int preview_recoding;
    public static final int preview_resolution = 2131758353;
    public static final int preview_snapshot_failed;
    public static final int preview_snapshot_failed_check_sdcard = 2131758355;
    public static final int preview_snapshot_success = 2131758356;
    public static final int preview_stream_define = 2131758357;
    public static final int preview_talk = 2131758358;
    public static final int preview_talk_already_opend = 2131758359;
    public static final int preview_talk_failed;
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
    /**
     * The from_bottom labels come before pull_label because 'f' sorts before 'p'. The bottom-pull
     * set therefore takes 2131758385 to 2131758387 and the plain set 2131758388 to 2131758390.
     */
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
    public static final int push_chn_not_exist;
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

    /**
     * Blank lines hold no position: this value is one above push_link_camera's 2131758420.
     */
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
     * ASCII order puts capitals before lowercase: 'M' (77) and 'S' (83) sort ahead of 'i' (105).
     * So ModuleLost and SensorAbnormal come before invade and get the smaller IDs 2131758462 and
     * 2131758463.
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
     * By the same rule, the 'L' in crossLine sorts before the 'r' in crossregion, so 2131758472
     * comes before 2131758473.
     */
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
    public static final int push_type_pwd_safe = 2131758512;
    public static final int push_type_queue_num = 2131758513;
    public static final int push_type_queue_stay = 2131758514;
    public static final int push_type_quick_move = 2131758515;
    public static final int push_type_scenechange = 2131758516;
    public static final int push_type_sensor_alarm_kind = 2131758517;
    public static final int push_type_simulate = 2131758518;
    public static final int push_type_smartmotionhuman;
    public static final int push_type_smartmotionvehicle;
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
    public static final int pwd_must_length_32 = 2131758538;
    public static final int qrcode_tip = 2131758539;
    public static final int quick_connection = 2131758540;
    /**
     * Each text entry is followed by its _des entry, because a name sorts directly before any
     * longer name it prefixes. For example, text1 is 2131758541 and text1_des is 2131758542.
     */
    public static final int quick_connection_text1 = 2131758541;
    public static final int quick_connection_text1_des = 2131758542;
    public static final int quick_connection_text2 = 2131758543;
    public static final int quick_connection_text2_des = 2131758544;
    public static final int quick_connection_text3 = 2131758545;
    public static final int quick_connection_text3_des = 2131758546;
    public static final int quick_ddns = 2131758547;
    public static final int quick_response_already_send;
    public static final int rain_brush_control_success;
    public static final int rain_brush_unsupport;
    public static final int re_subcrible_never_show = 2131758551;
    public static final int re_subcrible_tips = 2131758552;
    public static final int re_subscribe_tag = 2131758553;
    public static final int rec_fire = 2131758554;
    public static final int rec_medical = 2131758555;
    public static final int receive_msg_url_fail;
    public static final int record_start;
    public static final int record_stop_success;
    public static final int recording = 2131758559;
    public static final int refuse_deposit_apply = 2131758560;
    public static final int register_d_add_device = 2131758561;
    public static final int register_policy = 2131758562;
    public static final int register_type_phone = 2131758563;
    public static final int release_load_more = 2131758564;
    public static final int remote = 2131758565;
    public static final int remote_advanced_option = 2131758566;

    public static final int remote_alarm_in = 2131758567;

    public static final int remote_alarm_out;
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


    public static final int remote_no_alarm_out;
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




    /**
     * The four blank lines above skip no value: remote_second is 2131758611 and this entry is
     * 2131758612.
     */
    public static final int remote_sensitivity = 2131758612;
    public static final int remote_sensor_type = 2131758613;
    public static final int remote_sensor_type_nc = 2131758614;
    public static final int remote_sensor_type_no = 2131758615;
    public static final int remote_snaptshot = 2131758616;
    public static final int remote_type_account = 2131758617;
    public static final int remote_type_account_pwd_modify = 2131758618;
    public static final int remote_type_alarm = 2131758619;
    /**
     * remote_type_alarm_PIR (2131758620) sorts ahead of remote_type_alarm_in (2131758621) because
     * 'P' is below 'i' in ASCII.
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
    public static final int reset_motion_default;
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
     * A bare name sorts before its longer variants, so sat takes 2131758679 and sat_week takes
     * 2131758680.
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
    public static final int scene_alarm_type_external_input = 2131758689;

    public static final int scene_alarm_type_open_alarm = 2131758690;
    public static final int scene_switch_state = 2131758691;
    public static final int scene_time_repeat = 2131758692;
    public static final int schedule_time_delete_item_tip = 2131758693;
    public static final int schedule_time_max_item_tip = 2131758694;
    public static final int search_error_tips = 2131758695;
    public static final int search_menu_title = 2131758696;
    public static final int search_module_clean_history_record = 2131758697;
    public static final int search_module_history_record = 2131758698;
    public static final int second_ip = 2131758699;
    public static final int secondary = 2131758700;
    public static final int secondary_atp_fualt = 2131758701;
    public static final int secondary_atp_restored = 2131758702;
    public static final int select_country_tip = 2131758703;
    public static final int send_alarm_fail = 2131758704;
    public static final int send_alarm_success = 2131758705;
    public static final int send_valid_code = 2131758706;
    public static final int sensitivity = 2131758707;
    public static final int sensor_fails = 2131758708;
    public static final int sensor_input_type = 2131758709;
    public static final int set_list_privacy = 2131758710;
    public static final int set_memory_playback_sure = 2131758711;
    public static final int set_memory_playback_tip = 2131758712;
    public static final int setareaconfig_failed = 2131758713;
    public static final int setcontactlist_failed = 2131758714;
    public static final int setcontactlist_success = 2131758715;
    public static final int setpgmconfig_failed = 2131758716;
    /**
     * The 1x and 3x entries are 2131758717 and 2131758718. The ID differs by one while the factor
     * triples, so the factor cannot be read from the ID.
     */
    public static final int setting_capture_mode_1x = 2131758717;
    public static final int setting_capture_mode_3x = 2131758718;
    /**
     * Level n sits at 2131758719 + n for n from 0 to 4. The _no entry sorts after the digits at
     * 2131758724, so that formula does not extend to it.
     */
    public static final int setting_denoise_level_denoise_0 = 2131758719;
    public static final int setting_denoise_level_denoise_1 = 2131758720;
    public static final int setting_denoise_level_denoise_2 = 2131758721;
    public static final int setting_denoise_level_denoise_3 = 2131758722;
    public static final int setting_denoise_level_denoise_4 = 2131758723;
    public static final int setting_denoise_level_denoise_no = 2131758724;
    public static final int setting_feedback = 2131758725;
    public static final int setting_gps_location = 2131758726;
    public static final int setting_help_feedback = 2131758727;
    public static final int setting_location_on = 2131758728;
    public static final int setting_login = 2131758729;
    public static final int setting_login_tag = 2131758730;
    /**
     * These entries follow text order, not duration. 1M (2131758733) and 2M (2131758734) come
     * before 30S (2131758735), and 5M (2131758736) comes last. Comparing IDs therefore says
     * nothing about which interval is shorter.
     */
    public static final int setting_push_time_10S = 2131758731;
    public static final int setting_push_time_15S = 2131758732;
    public static final int setting_push_time_1M = 2131758733;
    public static final int setting_push_time_2M = 2131758734;
    /**
     * 30S sorts after 2M because '3' follows '2', not because of its length in seconds.
     */
    public static final int setting_push_time_30S = 2131758735;
    public static final int setting_push_time_5M = 2131758736;
    public static final int setting_step_5_recommend = 2131758737;
    public static final int setting_system_message = 2131758738;
    public static final int setzoneconfig_failed = 2131758739;
    public static final int share_base_per = 2131758740;
    public static final int share_check = 2131758741;
    public static final int share_failed = 2131758742;
    public static final int share_high_per = 2131758743;
    public static final int share_no_account_tip = 2131758744;
    public static final int share_notification = 2131758745;
    public static final int share_or_deposit = 2131758746;
    public static final int share_permission = 2131758747;
    public static final int share_repeat = 2131758748;
    public static final int share_setting_add_tips1 = 2131758749;
    public static final int share_setting_add_tips2 = 2131758750;
    public static final int share_setting_add_tips2_new = 2131758751;
    public static final int share_setting_add_tips3 = 2131758752;
    public static final int share_setting_add_tips4 = 2131758753;
    public static final int share_settings = 2131758754;
    public static final int share_tip1 = 2131758755;
    /**
     * This is the last entry, 2131758756 or 0x7F100EA4. Continuing the sequence would give the
     * next sorted name 2131758757.
     */
    public static final int share_tip2 = 2131758756;
}
