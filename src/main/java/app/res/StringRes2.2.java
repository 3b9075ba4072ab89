package app.res;

/**
 * String resource identifiers.
 */
public final class StringRes2 {
  /**
   * Each initialized value is one more than the value on the field above it. The run starts at
   * 2131756690 here and ends at 2131757092 on function_delete_with_deposit2, which gives 403
   * consecutive ids for 403 fields. Because of this, no two names share an id. Inserting a field
   * in the middle would shift every value below it by one.
   */
  public static final int device_module_ds_close = 2131756690;

  public static final int device_module_ds_expand = 2131756691;

  public static final int device_module_fill_light_config = 2131756692;

  public static final int device_module_function_alarm_out_tips = 2131756693;

  public static final int device_module_function_deposit_tips = 2131756694;

  public static final int device_module_function_share_tips = 2131756695;

  public static final int device_module_i_know;

  public static final int device_module_input_password_title = 2131756697;

  public static final int device_module_input_password_title_hint = 2131756698;

  public static final int device_module_link_channel = 2131756699;

  public static final int device_module_linkage_chime_box = 2131756700;

  public static final int device_module_linkage_ringtone = 2131756701;

  public static final int device_module_list_refresh_tip = 2131756702;

  public static final int device_module_load_more = 2131756703;

  public static final int device_module_local_device_cancel_push_alarm_tip = 2131756704;

  public static final int device_module_modify_deposit_service = 2131756705;

  public static final int device_module_msg_notification = 2131756706;

  public static final int device_module_mtu_of_device = 2131756707;

  public static final int device_module_mtu_of_phone = 2131756708;

  public static final int device_module_mtu_set_tip = 2131756709;

  public static final int device_module_mtu_title = 2131756710;

  public static final int device_module_no_access_control_device = 2131756711;

  public static final int device_module_no_bell = 2131756712;

  public static final int device_module_no_device_tip = 2131756713;

  public static final int device_module_no_device_tip_lead = 2131756714;

  public static final int device_module_no_search_device_tip = 2131756715;

  public static final int device_module_open = 2131756716;

  public static final int device_module_pgm_title_name = 2131756717;

  public static final int device_module_preview = 2131756718;

  public static final int device_module_preview_config = 2131756719;

  public static final int device_module_ringtone = 2131756720;

  public static final int device_module_save_alarm_sound_tip = 2131756721;

  public static final int device_module_select_all = 2131756722;

  public static final int device_module_select_date_time = 2131756723;

  public static final int device_module_set_awake_time_quantum_tip = 2131756724;

  public static final int device_module_setting_connecting_wifi = 2131756725;

  public static final int device_module_setting_current_wifi = 2131756726;

  public static final int device_module_setting_device_offline = 2131756727;

  public static final int device_module_setting_get_wifi_empty = 2131756728;

  public static final int device_module_setting_join_wifi = 2131756729;

  public static final int device_module_setting_phone_no_wifi = 2131756730;

  public static final int device_module_setting_select_wifi_add = 2131756731;

  public static final int device_module_start_telrilor = 2131756732;

  public static final int device_module_stream_config = 2131756733;

  public static final int device_module_stream_playback = 2131756734;

  public static final int device_module_stream_preview = 2131756735;

  /**
   * The end-date picker text gets the lower id (2131756736) and the start-date text the next one
   * (2131756737). This is because "end" sorts before "start", so the numeric order here says
   * nothing about the order of the two pickers.
   */
  public static final int device_module_time_pick_end_date = 2131756736;

  public static final int device_module_time_pick_start_date = 2131756737;

  public static final int device_module_time_pick_start_date_tips = 2131756738;

  public static final int device_module_time_zone_tip = 2131756739;

  public static final int device_module_unselect_all = 2131756740;

  public static final int device_module_video_frame_rate = 2131756741;

  /**
   * The two rate options sit at 2131756742 and 2131756743, directly after
   * device_module_video_frame_rate (2131756741). Refer to them by name. Computing them as an
   * offset from the heading id would break as soon as a name sorting between them is added.
   */
  public static final int device_module_video_frame_rate_25fps = 2131756742;

  public static final int device_module_video_frame_rate_30fps = 2131756743;

  public static final int device_module_video_frame_rate_tip = 2131756744;

  public static final int device_module_vth_call = 2131756745;

  public static final int device_module_vth_custom_defence = 2131756746;

  public static final int device_module_vth_name = 2131756747;

  public static final int device_module_vth_sleeping_defence = 2131756748;

  public static final int device_module_web_asc_door = 2131756749;

  public static final int device_module_web_asc_door_no_tip = 2131756750;

  public static final int device_module_web_asc_door_num = 2131756751;

  public static final int device_module_web_asc_open_door = 2131756752;

  public static final int device_module_web_asc_open_door_record = 2131756753;

  public static final int device_moudle_clouddev_othershare = 2131756754;

  public static final int device_moudle_clouddev_prefiex = 2131756755;

  public static final int device_mudule_dvice_filter_alarm_type = 2131756756;

  public static final int device_mudule_dvice_filter_all_type = 2131756757;

  public static final int device_mudule_dvice_filter_camera_type = 2131756758;

  public static final int device_mudule_dvice_filter_door_type = 2131756759;

  public static final int device_name_exist = 2131756760;

  public static final int device_net_config_error_tips = 2131756761;

  public static final int device_not_config = 2131756762;

  public static final int device_operation = 2131756763;

  public static final int device_operation_tips = 2131756764;

  public static final int device_operation_tips2 = 2131756765;

  public static final int device_password_rule;

  public static final int device_password_rule_combine_1 = 2131756767;

  public static final int device_password_rule_combine_2 = 2131756768;

  public static final int device_password_rule_length = 2131756769;

  public static final int device_pwd_rule_admin = 2131756770;

  public static final int device_pwd_rule_max = 2131756771;

  public static final int device_pwd_rule_min = 2131756772;

  public static final int device_pwd_rule_modify = 2131756773;

  /**
   * The three strength strings run blue, red, yellow (2131756774 to 2131756776) because that is
   * their name order. Comparing these ids does not rank password strength.
   */
  public static final int device_pwd_strength_blue = 2131756774;

  public static final int device_pwd_strength_red = 2131756775;

  public static final int device_pwd_strength_yellow = 2131756776;

  public static final int device_record_save_tip = 2131756777;

  public static final int device_restart = 2131756778;

  public static final int device_restart_success = 2131756779;

  public static final int device_search_local = 2131756780;

  public static final int device_set_new_psd = 2131756781;

  public static final int device_setting_auto_tracking = 2131756782;

  public static final int device_setting_auto_tracking_tips = 2131756783;

  public static final int device_setting_wide_dynamic = 2131756784;

  public static final int device_setting_wide_dynamic_tips = 2131756785;

  public static final int device_setting_working_mode = 2131756786;

  public static final int device_settings_cloud_logcat_title = 2131756787;

  public static final int device_settings_cloud_upgrade = 2131756788;

  public static final int device_settings_cloud_upgrade_complete = 2131756789;

  public static final int device_settings_cloud_upgrade_current_version = 2131756790;

  public static final int device_settings_cloud_upgrade_download = 2131756791;

  public static final int device_settings_cloud_upgrade_faild = 2131756792;

  public static final int device_settings_cloud_upgrade_get_state_error = 2131756793;

  public static final int device_settings_cloud_upgrade_hints = 2131756794;

  public static final int device_settings_cloud_upgrade_installing = 2131756795;

  public static final int device_settings_cloud_upgrade_latest_version = 2131756796;

  public static final int device_settings_cloud_upgrade_no_sup = 2131756797;

  public static final int device_settings_cloud_upgrade_no_update = 2131756798;

  public static final int device_settings_cloud_upgrade_no_version = 2131756799;

  public static final int device_settings_cloud_upgrade_success = 2131756800;

  public static final int device_settings_cloud_upgrade_title = 2131756801;

  public static final int device_settings_cloud_upgrade_upgrading = 2131756802;

  public static final int device_sn = 2131756803;

  public static final int device_sn_not_exist = 2131756804;

  public static final int device_soft_ap_config = 2131756805;

  public static final int device_soft_ap_config_net = 2131756806;

  public static final int device_soft_ap_current_wifi = 2131756807;

  public static final int device_soft_ap_exit_tips = 2131756808;

  public static final int device_soft_ap_go_wifi_config = 2131756809;

  public static final int device_soft_ap_init = 2131756810;

  /**
   * The soft AP step strings rise with the step number in their names, from step1 at 2131756811 to
   * step8 at 2131756838. Each step has a different number of strings, though: step2 has five and
   * step4 has seven. So the id for step n cannot be derived from a base id plus n.
   */
  public static final int device_soft_ap_step1_instruction = 2131756811;

  public static final int device_soft_ap_step1_open_device_wifi = 2131756812;

  public static final int device_soft_ap_step2_connect_device_wfi = 2131756813;

  public static final int device_soft_ap_step2_connect_wifi_tips = 2131756814;

  public static final int device_soft_ap_step2_getinfo_failed = 2131756815;

  public static final int device_soft_ap_step2_no_wifi = 2131756816;

  public static final int device_soft_ap_step2_no_wifi_state = 2131756817;

  public static final int device_soft_ap_step3_device_info = 2131756818;

  public static final int device_soft_ap_step4_error_confirm1 = 2131756819;

  public static final int device_soft_ap_step4_error_confirm2 = 2131756820;

  public static final int device_soft_ap_step4_error_nowifi = 2131756821;

  public static final int device_soft_ap_step4_error_pwderror = 2131756822;

  public static final int device_soft_ap_step4_error_tryagain = 2131756823;

  public static final int device_soft_ap_step4_tips1 = 2131756824;

  public static final int device_soft_ap_step4_tips2 = 2131756825;

  public static final int device_soft_ap_step5_wifi_list_none = 2131756826;

  public static final int device_soft_ap_step5_wifi_list_select = 2131756827;

  public static final int device_soft_ap_step5_wifi_list_tips1 = 2131756828;

  public static final int device_soft_ap_step5_wifi_list_tips2 = 2131756829;

  public static final int device_soft_ap_step6_edit_ssid_name = 2131756830;

  public static final int device_soft_ap_step6_edit_ssid_network_pwd = 2131756831;

  public static final int device_soft_ap_step7_confirm_error_tips1 = 2131756832;

  public static final int device_soft_ap_step7_confirm_error_tips2 = 2131756833;

  public static final int device_soft_ap_step7_confirm_net_confirm = 2131756834;

  public static final int device_soft_ap_step7_confirm_net_readd = 2131756835;

  public static final int device_soft_ap_step7_confirm_net_tips = 2131756836;

  public static final int device_soft_ap_step7_confirm_net_yes = 2131756837;

  public static final int device_soft_ap_step8_device_name_null = 2131756838;

  public static final int device_soft_ap_wifi_connected_next = 2131756839;

  /**
   * The uppercase U sorts ahead of every lowercase letter. That is why this field (2131756840)
   * comes before device_status_crash (2131756841) even though it reads later in ordinary
   * alphabetical order.
   */
  public static final int device_status_Uninitialized = 2131756840;

  public static final int device_status_crash = 2131756841;

  public static final int device_status_ip_abnormal = 2131756842;

  public static final int device_status_linkable = 2131756843;

  public static final int device_talk_close = 2131756844;

  public static final int device_talk_open = 2131756845;

  public static final int device_top = 2131756846;

  public static final int device_top_cancel = 2131756847;

  public static final int device_top_cancel_tip = 2131756848;

  public static final int device_top_tip = 2131756849;

  public static final int device_type_alarm_hub = 2131756850;

  public static final int device_type_alarm_main = 2131756851;

  public static final int device_type_asc = 2131756852;

  public static final int device_type_ball = 2131756853;

  public static final int device_type_c26 = 2131756854;

  public static final int device_type_door = 2131756855;

  public static final int device_type_door_access = 2131756856;

  public static final int device_type_dvr = 2131756857;

  public static final int device_type_f46 = 2131756858;

  public static final int device_type_floodlight = 2131756859;

  public static final int device_type_in_black_list = 2131756860;

  public static final int device_type_ivss = 2131756861;

  public static final int device_type_l26 = 2131756862;

  public static final int device_type_smoke = 2131756863;

  public static final int device_type_vth = 2131756864;

  public static final int device_type_wifi = 2131756865;

  public static final int device_type_wiless_camera = 2131756866;

  public static final int device_type_wired = 2131756867;

  public static final int device_type_wired_camera = 2131756868;

  public static final int device_type_wireless = 2131756869;

  public static final int device_type_xvr = 2131756870;

  public static final int device_upgrade_alreay_latest_version = 2131756871;

  public static final int device_volume = 2131756872;

  public static final int device_wifi_network = 2131756873;

  public static final int device_wired_connecttion_type = 2131756874;

  public static final int device_working_mode_awake = 2131756875;

  public static final int device_working_mode_config = 2131756876;

  public static final int device_working_mode_energy_conservation = 2131756877;

  public static final int device_working_mode_normal = 2131756878;

  public static final int deviec_add_failed_reason = 2131756879;

  public static final int dialog_add_or_not = 2131756880;

  public static final int dialog_keypad_upgrade_msg = 2131756881;

  public static final int dialog_keypad_upgrade_title = 2131756882;

  public static final int disarm_link = 2131756883;

  public static final int disarm_status_link = 2131756884;

  public static final int disarm_status_link_tip = 2131756885;

  public static final int disarmed_by = 2131756886;

  public static final int disarmed_by_schedule = 2131756887;

  public static final int disarmed_using = 2131756888;

  public static final int disk_format_storage = 2131756889;

  public static final int disk_storage_capacity = 2131756890;

  public static final int distribute_area = 2131756891;

  public static final int disturb_message_remind = 2131756892;

  public static final int disturb_message_remind_tip = 2131756893;

  public static final int disturb_time_settings = 2131756894;

  public static final int door_calling_title = 2131756895;

  public static final int door_cancel_prepush = 2131756896;

  public static final int door_chime = 2131756897;

  public static final int door_db_login_tips = 2131756898;

  public static final int door_db_tip_go_login;

  public static final int door_db_tips = 2131756900;

  public static final int door_device_other_connection_type = 2131756901;

  public static final int door_magnetism_chime_tip = 2131756902;

  public static final int door_open_makesure = 2131756903;

  public static final int door_paas_talk_pwd_error = 2131756904;

  public static final int door_quick_response = 2131756905;

  public static final int door_select_title = 2131756906;

  public static final int door_status = 2131756907;

  public static final int door_time_out = 2131756908;

  public static final int door_us_db_tips = 2131756909;

  public static final int double_button = 2131756910;

  public static final int double_press = 2131756911;

  public static final int download_image_error = 2131756912;

  public static final int download_tip = 2131756913;

  public static final int download_tip_go = 2131756914;

  public static final int download_to_album_success = 2131756915;

  public static final int download_update = 2131756916;

  public static final int drop_down_refresh = 2131756917;

  public static final int easyviewlite_download = 2131756918;

  public static final int easyviewlite_download_tips = 2131756919;

  public static final int edited_by_manager = 2131756920;

  public static final int emap_channel_notbind = 2131756921;

  public static final int emap_chn_already_bind = 2131756922;

  public static final int emap_image_invalid = 2131756923;

  public static final int emap_name = 2131756924;

  public static final int emap_save_failed = 2131756925;

  public static final int emap_save_success = 2131756926;

  public static final int emap_unnamed = 2131756927;

  public static final int emergency_test = 2131756928;

  public static final int enable_control_tip = 2131756929;

  public static final int enable_control_tip_alarmbell = 2131756930;

  public static final int enable_control_tip_remotecontrol_ledkeypad = 2131756931;

  public static final int enable_tip_value_close = 2131756932;

  public static final int enable_tip_value_exclude_dismantle = 2131756933;

  public static final int enable_tip_value_open = 2131756934;

  public static final int enable_value_close = 2131756935;

  public static final int enable_value_exclude_dismantle = 2131756936;

  public static final int enable_value_open = 2131756937;

  public static final int enabled = 2131756938;

  public static final int encrypt_str = 2131756939;

  public static final int enter_defence_45second_tip = 2131756940;

  public static final int enter_defence_tip1 = 2131756941;

  public static final int enter_defence_tip2 = 2131756942;

  public static final int enter_delayed_time = 2131756943;

  public static final int enter_exit_defence_sound = 2131756944;

  public static final int error = 2131756945;

  public static final int error_icon_content_description = 2131756946;

  public static final int error_ip_address = 2131756947;

  public static final int error_name_is_null = 2131756948;

  public static final int error_network_disconnect = 2131756949;

  public static final int evaluate_failed = 2131756950;

  public static final int exit_defence_tip1 = 2131756951;

  public static final int exit_defence_tip2 = 2131756952;

  public static final int exit_delayed_time = 2131756953;

  public static final int exposed_dropdown_menu_content_description = 2131756954;

  public static final int external_alarm_status = 2131756955;

  public static final int external_contact_closed = 2131756956;

  public static final int external_contact_is_open = 2131756957;

  public static final int external_detector = 2131756958;

  public static final int external_detector_access = 2131756959;

  public static final int external_lid_closed = 2131756960;

  public static final int external_lid_is_open = 2131756961;

  public static final int external_power_failure = 2131756962;

  public static final int external_power_restored = 2131756963;

  public static final int external_power_status = 2131756964;

  public static final int external_power_test = 2131756965;

  public static final int external_tamper = 2131756966;

  public static final int external_tamper_state = 2131756967;

  public static final int external_tamper_type = 2131756968;

  public static final int fab_transformation_scrim_behavior = 2131756969;

  public static final int fab_transformation_sheet_behavior = 2131756970;

  public static final int face_detail_more = 2131756971;

  public static final int face_detect_detail_ori_loss = 2131756972;

  /**
   * Most attribute headings are directly followed by their values. For example, face_result_beard
   * is 2131756973, then _have is 2131756974 and _no is 2131756975. A check such as "heading < id
   * <= heading + 2" works for beard and masks only.
   */
  public static final int face_result_beard = 2131756973;

  public static final int face_result_beard_have = 2131756974;

  public static final int face_result_beard_no = 2131756975;

  public static final int face_result_expression = 2131756976;

  public static final int face_result_expression_angry = 2131756977;

  public static final int face_result_expression_calm = 2131756978;

  public static final int face_result_expression_confused = 2131756979;

  public static final int face_result_expression_disgusted = 2131756980;

  public static final int face_result_expression_happy = 2131756981;

  public static final int face_result_expression_other = 2131756982;

  public static final int face_result_expression_sad = 2131756983;

  public static final int face_result_expression_scared = 2131756984;

  public static final int face_result_expression_smile = 2131756985;

  public static final int face_result_expression_surprised = 2131756986;

  /**
   * The glasses values are not next to their heading. face_result_glasses is 2131756987,
   * face_result_has_glasses is 2131756988, the masks fields take 2131756989 to 2131756991, and
   * face_result_no_glasses is 2131756992. Range checks over a contiguous block would wrongly place
   * the masks ids inside the glasses range.
   */
  public static final int face_result_glasses = 2131756987;

  public static final int face_result_has_glasses = 2131756988;

  public static final int face_result_masks = 2131756989;

  public static final int face_result_masks_have = 2131756990;

  public static final int face_result_masks_no = 2131756991;

  public static final int face_result_no_glasses = 2131756992;

  /**
   * The sex heading and its two values are consecutive (2131756993 to 2131756995), but so is
   * everything else here. Being adjacent does not by itself show that the fields belong together.
   */
  public static final int face_result_sex = 2131756993;

  public static final int face_result_sex_man = 2131756994;

  public static final int face_result_sex_woman = 2131756995;

  public static final int facedb_name = 2131756996;

  public static final int failed_reason_solve1 = 2131756997;

  public static final int failed_reason_solve2 = 2131756998;

  public static final int failed_reason_solve2_new = 2131756999;

  public static final int failed_reason_solve3 = 2131757000;

  public static final int failed_reason_tip1 = 2131757001;

  public static final int failed_reason_tip2 = 2131757002;

  public static final int failed_reason_tip3 = 2131757003;

  public static final int faq_text = 2131757004;

  public static final int fault_detection = 2131757005;

  public static final int fav_channel_success = 2131757006;

  public static final int fav_choose_channel = 2131757007;

  public static final int fav_choose_channel_tag = 2131757008;

  public static final int fav_choose_channel_tip = 2131757009;

  public static final int fav_delete_tips = 2131757010;

  public static final int fav_group_rename = 2131757011;

  public static final int fav_name = 2131757012;

  public static final int fav_no_device_tips = 2131757013;

  public static final int fav_save_max_camera = 2131757014;

  public static final int fav_select_all = 2131757015;

  public static final int fav_success = 2131757016;

  public static final int favorite_channel_maxnum = 2131757017;

  public static final int favorite_play = 2131757018;

  public static final int fcm_fallback_notification_channel_label = 2131757019;

  public static final int feedback_agree = 2131757020;

  public static final int feedback_contact = 2131757021;

  public static final int feedback_may = 2131757022;

  public static final int feedback_more_picture = 2131757023;

  public static final int feedback_must = 2131757024;

  public static final int feedback_opinion = 2131757025;

  public static final int feedback_upimg_tip = 2131757026;

  public static final int fgh_mask_bottom = 2131757027;

  public static final int fgh_mask_top_pull = 2131757028;

  public static final int fgh_mask_top_release = 2131757029;

  public static final int fgh_text_game_over = 2131757030;

  public static final int fgh_text_loading = 2131757031;

  public static final int fgh_text_loading_failed = 2131757032;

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
   * fun_E_MAP (2131757056) sorts before fun_alarm_box (2131757057) because uppercase E has a lower
   * character code than lowercase a. A name containing capitals can therefore land away from the
   * lowercase names it reads next to.
   */
  public static final int fun_E_MAP = 2131757056;

  public static final int fun_alarm_box = 2131757057;

  public static final int fun_alarm_box_manager = 2131757058;

  public static final int fun_alarm_manager = 2131757059;

  public static final int fun_alarm_out = 2131757060;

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

  /**
   * Names of this file end here at 2131757092. Any field added after it continues the run with
   * 2131757093 without moving earlier values. A field added in the middle renumbers everything
   * below it.
   */
  public static final int function_alarm_sound_tips = 2131757089;

  public static final int function_defense_set_tips = 2131757090;

  public static final int function_delete_with_deposit1 = 2131757091;

  public static final int function_delete_with_deposit2 = 2131757092;
}
