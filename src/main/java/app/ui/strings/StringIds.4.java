package app.ui.strings;

// String resource ID constants for device, door, face, gateway and home UI text.
public final class StringIds {
    /**
     * Each assigned value is one above the value of the name listed just before it, and names are
     * listed in character-code order. So 0x7f10070e for this tips string is followed by 0x7f10070f
     * for the getinfo-failed string. Adding, removing or renaming an entry shifts every later
     * value, so no value here should be typed by hand or stored outside the running build.
     */
    public static final int device_soft_ap_step2_connect_wifi_tips = 0x7f10070e;
    public static final int device_soft_ap_step2_getinfo_failed = 0x7f10070f;
    public static final int device_soft_ap_step2_no_wifi = 0x7f100710;
    public static final int device_soft_ap_step2_no_wifi_state = 0x7f100711;
    public static final int device_soft_ap_step3_device_info = 0x7f100712;
    public static final int device_soft_ap_step4_error_confirm1 = 0x7f100713;
    public static final int device_soft_ap_step4_error_confirm2 = 0x7f100714;
    public static final int device_soft_ap_step4_error_nowifi = 0x7f100715;
    public static final int device_soft_ap_step4_error_pwderror = 0x7f100716;
    public static final int device_soft_ap_step4_error_tryagain = 0x7f100717;
    public static final int device_soft_ap_step4_tips1 = 0x7f100718;
    public static final int device_soft_ap_step4_tips2 = 0x7f100719;
    public static final int device_soft_ap_step5_wifi_list_none = 0x7f10071a;
    public static final int device_soft_ap_step5_wifi_list_select = 0x7f10071b;
    public static final int device_soft_ap_step5_wifi_list_tips1 = 0x7f10071c;
    public static final int device_soft_ap_step5_wifi_list_tips2 = 0x7f10071d;
    public static final int device_soft_ap_step6_edit_ssid_name = 0x7f10071e;
    public static final int device_soft_ap_step6_edit_ssid_network_pwd = 0x7f10071f;
    public static final int device_soft_ap_step7_confirm_error_tips1;
    public static final int device_soft_ap_step7_confirm_error_tips2 = 0x7f100721;
    public static final int device_soft_ap_step7_confirm_net_confirm = 0x7f100722;
    public static final int device_soft_ap_step7_confirm_net_readd = 0x7f100723;
    public static final int device_soft_ap_step7_confirm_net_tips = 0x7f100724;
    public static final int device_soft_ap_step7_confirm_net_yes;
    public static final int device_soft_ap_step8_device_name_null;
    public static final int device_soft_ap_wifi_connected_next = 0x7f100727;
    /**
     * Sorting is by raw character code, so the capital U in this name puts it before
     * device_status_crash even though "c" comes earlier in the alphabet. The same rule puts
     * fun_E_MAP (0x7f100800) ahead of the lowercase fun_alarm names.
     */
    public static final int device_status_Uninitialized;
    public static final int device_status_crash;
    public static final int device_status_ip_abnormal;
    public static final int device_status_linkable;
    public static final int device_talk_close = 0x7f10072c;
    public static final int device_talk_open = 0x7f10072d;
    public static final int device_top;
    public static final int device_top_cancel = 0x7f10072f;
    public static final int device_top_cancel_tip = 0x7f100730;
    public static final int device_top_tip;
    /**
     * Device type labels hold a contiguous run from 0x7f100732 to 0x7f100746 only where every name
     * in between is assigned. ID order here is name order, so it is not the order in which types
     * appear anywhere.
     */
    public static final int device_type_alarm_hub = 0x7f100732;
    public static final int device_type_alarm_main = 0x7f100733;
    public static final int device_type_asc = 0x7f100734;
    public static final int device_type_ball = 0x7f100735;
    public static final int device_type_c26 = 0x7f100736;
    public static final int device_type_door = 0x7f100737;
    public static final int device_type_door_access;
    public static final int device_type_dvr = 0x7f100739;
    public static final int device_type_f46 = 0x7f10073a;
    public static final int device_type_floodlight = 0x7f10073b;
    public static final int device_type_in_black_list = 0x7f10073c;
    public static final int device_type_ivss = 0x7f10073d;
    public static final int device_type_l26 = 0x7f10073e;
    public static final int device_type_smoke = 0x7f10073f;
    public static final int device_type_vth = 0x7f100740;
    public static final int device_type_wifi = 0x7f100741;
    public static final int device_type_wiless_camera = 0x7f100742;
    public static final int device_type_wired = 0x7f100743;
    public static final int device_type_wired_camera = 0x7f100744;
    public static final int device_type_wireless = 0x7f100745;
    public static final int device_type_xvr = 0x7f100746;
    public static final int device_upgrade_alreay_latest_version;
    public static final int device_volume = 0x7f100748;
    public static final int device_wifi_network;
    public static final int device_wired_connecttion_type = 0x7f10074a;
    public static final int device_working_mode_awake;
    public static final int device_working_mode_config = 0x7f10074c;
    public static final int device_working_mode_energy_conservation;
    public static final int device_working_mode_normal;
    /**
     * This name sorts after every device_ entry because its fourth letter is "i" rather than "c".
     * Its value, 0x7f10074f, therefore falls after the working-mode strings and not among the
     * other add-device text.
     */
    public static final int deviec_add_failed_reason = 0x7f10074f;
    public static final int dialog_add_or_not;
    public static final int dialog_keypad_upgrade_msg;
    public static final int dialog_keypad_upgrade_title = 0x7f100752;
    public static final int disarm_link;
    public static final int disarm_status_link = 0x7f100754;
    public static final int disarm_status_link_tip = 0x7f100755;
    public static final int disarmed_by = 0x7f100756;
    public static final int disarmed_by_schedule = 0x7f100757;
    public static final int disarmed_using = 0x7f100758;
    public static final int disk_format_storage;
    public static final int disk_storage_capacity = 0x7f10075a;
    public static final int distribute_area = 0x7f10075b;
    public static final int disturb_message_remind = 0x7f10075c;
    public static final int disturb_message_remind_tip = 0x7f10075d;
    public static final int disturb_time_settings = 0x7f10075e;
    /**
     * Door strings follow the disk and disturb ones only because of their spelling. Nothing ties
     * the door_ values to one another beyond their shared prefix.
     */
    public static final int door_calling_title = 0x7f10075f;
    public static final int door_cancel_prepush;
    public static final int door_chime = 0x7f100761;
    public static final int door_db_login_tips = 0x7f100762;
    public static final int door_db_tip_go_login = 0x7f100763;
    public static final int door_db_tips = 0x7f100764;
    public static final int door_device_other_connection_type = 0x7f100765;
    public static final int door_magnetism_chime_tip;
    public static final int door_open_makesure = 0x7f100767;
    public static final int door_paas_talk_pwd_error = 0x7f100768;
    public static final int door_quick_response;
    public static final int door_select_title = 0x7f10076a;
    public static final int door_status = 0x7f10076b;
    public static final int door_time_out = 0x7f10076c;
    public static final int door_us_db_tips;
    public static final int double_button;
    public static final int double_press;
    public static final int download_image_error = 0x7f100770;
    public static final int download_tip = 0x7f100771;
    public static final int download_tip_go = 0x7f100772;
    public static final int download_to_album_success = 0x7f100773;
    public static final int download_update = 0x7f100774;
    public static final int drop_down_refresh = 0x7f100775;
    public static final int easyviewlite_download = 0x7f100776;
    public static final int easyviewlite_download_tips = 0x7f100777;
    public static final int edited_by_manager = 0x7f100778;
    public static final int emap_channel_notbind = 0x7f100779;
    public static final int emap_chn_already_bind = 0x7f10077a;
    public static final int emap_image_invalid = 0x7f10077b;
    public static final int emap_name = 0x7f10077c;
    public static final int emap_save_failed;
    public static final int emap_save_success;
    public static final int emap_unnamed = 0x7f10077f;
    public static final int emergency_test = 0x7f100780;
    public static final int enable_control_tip = 0x7f100781;
    public static final int enable_control_tip_alarmbell;
    public static final int enable_control_tip_remotecontrol_ledkeypad;
    public static final int enable_tip_value_close;
    public static final int enable_tip_value_exclude_dismantle;
    public static final int enable_tip_value_open;
    public static final int enable_value_close;
    public static final int enable_value_exclude_dismantle;
    public static final int enable_value_open;
    public static final int enabled = 0x7f10078a;
    public static final int encrypt_str;
    public static final int enter_defence_45second_tip;
    public static final int enter_defence_tip1 = 0x7f10078d;
    public static final int enter_defence_tip2 = 0x7f10078e;
    public static final int enter_delayed_time = 0x7f10078f;
    public static final int enter_exit_defence_sound = 0x7f100790;
    public static final int error = 0x7f100791;
    public static final int error_icon_content_description = 0x7f100792;
    public static final int error_ip_address;
    public static final int error_name_is_null;
    public static final int error_network_disconnect = 0x7f100795;
    public static final int evaluate_failed = 0x7f100796;
    public static final int exit_defence_tip1 = 0x7f100797;
    public static final int exit_defence_tip2 = 0x7f100798;
    public static final int exit_delayed_time = 0x7f100799;
    public static final int exposed_dropdown_menu_content_description = 0x7f10079a;
    public static final int external_alarm_status = 0x7f10079b;
    public static final int external_contact_closed = 0x7f10079c;
    public static final int external_contact_is_open = 0x7f10079d;
    public static final int external_detector;
    public static final int external_detector_access = 0x7f10079f;
    public static final int external_lid_closed = 0x7f1007a0;
    public static final int external_lid_is_open = 0x7f1007a1;
    public static final int external_power_failure = 0x7f1007a2;
    public static final int external_power_restored = 0x7f1007a3;
    public static final int external_power_status = 0x7f1007a4;
    public static final int external_power_test = 0x7f1007a5;
    public static final int external_tamper;
    public static final int external_tamper_state;
    public static final int external_tamper_type;
    /**
     * These two behavior names sit among the UI text only because of where they fall in character
     * order. They are not grouped by where they are used.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f1007a9;
    public static final int fab_transformation_sheet_behavior = 0x7f1007aa;
    public static final int face_detail_more = 0x7f1007ab;
    public static final int face_detect_detail_ori_loss = 0x7f1007ac;
    /**
     * A label name always sorts directly before its own options because it is a prefix of them.
     * Here face_result_beard at 0x7f1007ad is followed by its _have option at 0x7f1007ae and its
     * _no option at 0x7f1007af.
     */
    public static final int face_result_beard = 0x7f1007ad;
    public static final int face_result_beard_have = 0x7f1007ae;
    public static final int face_result_beard_no = 0x7f1007af;
    public static final int face_result_expression = 0x7f1007b0;
    public static final int face_result_expression_angry = 0x7f1007b1;
    public static final int face_result_expression_calm = 0x7f1007b2;
    public static final int face_result_expression_confused = 0x7f1007b3;
    public static final int face_result_expression_disgusted = 0x7f1007b4;
    public static final int face_result_expression_happy = 0x7f1007b5;
    public static final int face_result_expression_other = 0x7f1007b6;
    public static final int face_result_expression_sad = 0x7f1007b7;
    public static final int face_result_expression_scared = 0x7f1007b8;
    public static final int face_result_expression_smile = 0x7f1007b9;
    public static final int face_result_expression_surprised = 0x7f1007ba;
    /**
     * The two glasses options do not follow this label. face_result_has_glasses lands at
     * 0x7f1007bc, right after it, but face_result_no_glasses lands at 0x7f1007c0, after all the
     * mask entries, because "n" sorts after "m". Code that finds options by offset from the label
     * would get the wrong string.
     */
    public static final int face_result_glasses = 0x7f1007bb;
    public static final int face_result_has_glasses = 0x7f1007bc;
    public static final int face_result_masks = 0x7f1007bd;
    public static final int face_result_masks_have = 0x7f1007be;
    public static final int face_result_masks_no = 0x7f1007bf;
    public static final int face_result_no_glasses = 0x7f1007c0;
    public static final int face_result_sex = 0x7f1007c1;
    /**
     * The sex options follow their label in the usual way: label 0x7f1007c1, then man at
     * 0x7f1007c2 and woman at 0x7f1007c3.
     */
    public static final int face_result_sex_man = 0x7f1007c2;
    public static final int face_result_sex_woman = 0x7f1007c3;
    public static final int facedb_name;
    public static final int failed_reason_solve1 = 0x7f1007c5;
    public static final int failed_reason_solve2 = 0x7f1007c6;
    public static final int failed_reason_solve2_new = 0x7f1007c7;
    public static final int failed_reason_solve3 = 0x7f1007c8;
    public static final int failed_reason_tip1 = 0x7f1007c9;
    public static final int failed_reason_tip2 = 0x7f1007ca;
    public static final int failed_reason_tip3 = 0x7f1007cb;
    public static final int faq_text = 0x7f1007cc;
    public static final int fault_detection;
    public static final int fav_channel_success = 0x7f1007ce;
    public static final int fav_choose_channel = 0x7f1007cf;
    public static final int fav_choose_channel_tag = 0x7f1007d0;
    public static final int fav_choose_channel_tip = 0x7f1007d1;
    public static final int fav_delete_tips = 0x7f1007d2;
    public static final int fav_group_rename = 0x7f1007d3;
    public static final int fav_name = 0x7f1007d4;
    public static final int fav_no_device_tips = 0x7f1007d5;
    public static final int fav_save_max_camera = 0x7f1007d6;
    public static final int fav_select_all;
    public static final int fav_success = 0x7f1007d8;
    public static final int favorite_channel_maxnum = 0x7f1007d9;
    public static final int favorite_play = 0x7f1007da;
    public static final int fcm_fallback_notification_channel_label = 0x7f1007db;
    public static final int feedback_agree = 0x7f1007dc;
    public static final int feedback_contact = 0x7f1007dd;
    public static final int feedback_may = 0x7f1007de;
    public static final int feedback_more_picture = 0x7f1007df;
    public static final int feedback_must = 0x7f1007e0;
    public static final int feedback_opinion = 0x7f1007e1;
    public static final int feedback_upimg_tip = 0x7f1007e2;
    public static final int fgh_mask_bottom = 0x7f1007e3;
    public static final int fgh_mask_top_pull = 0x7f1007e4;
    public static final int fgh_mask_top_release = 0x7f1007e5;
    public static final int fgh_text_game_over = 0x7f1007e6;
    public static final int fgh_text_loading = 0x7f1007e7;
    public static final int fgh_text_loading_failed = 0x7f1007e8;
    public static final int fgh_text_loading_finish = 0x7f1007e9;
    public static final int file_video_title = 0x7f1007ea;
    public static final int fill_light_wheel_picker_tips = 0x7f1007eb;
    public static final int fire_alarm = 0x7f1007ec;
    public static final int fire_detected = 0x7f1007ed;
    public static final int first_ip = 0x7f1007ee;
    /**
     * The one_ tips sort before the second_ tips only because "o" comes before "s". Within each
     * set, the single-digit suffix keeps 1, 2 and 3 in numeric order, here 0x7f1007ef through
     * 0x7f1007f1.
     */
    public static final int first_module_new_splash_guide_tips_one_1 = 0x7f1007ef;
    public static final int first_module_new_splash_guide_tips_one_2 = 0x7f1007f0;
    public static final int first_module_new_splash_guide_tips_one_3 = 0x7f1007f1;
    public static final int first_module_new_splash_guide_tips_second_1 = 0x7f1007f2;
    public static final int first_module_new_splash_guide_tips_second_2 = 0x7f1007f3;
    public static final int first_module_new_splash_guide_tips_second_3 = 0x7f1007f4;
    public static final int fish_eye_vr_tip = 0x7f1007f5;
    public static final int fisheye_end = 0x7f1007f6;
    public static final int fisheye_start = 0x7f1007f7;
    public static final int fix_device_function_motion_setting;
    public static final int follow_system = 0x7f1007f9;
    public static final int follow_system_tip = 0x7f1007fa;
    public static final int forbidden_heart_distance;
    public static final int force_arming = 0x7f1007fc;
    public static final int formate_disk = 0x7f1007fd;
    public static final int fri;
    /**
     * The day name and its week form are adjacent because one name is a prefix of the other.
     * fri_week holds 0x7f1007ff.
     */
    public static final int fri_week = 0x7f1007ff;
    /**
     * Menu function names share the fun_ prefix, and their IDs run in name order from 0x7f100800.
     * The capitalised E_MAP entry comes first because capitals sort before lowercase letters.
     */
    public static final int fun_E_MAP = 0x7f100800;
    public static final int fun_alarm_box;
    public static final int fun_alarm_box_manager = 0x7f100802;
    public static final int fun_alarm_manager = 0x7f100803;
    public static final int fun_alarm_out;
    public static final int fun_alarm_trigger_auto;
    public static final int fun_alarm_trigger_manual = 0x7f100806;
    public static final int fun_alarm_trigger_off = 0x7f100807;
    public static final int fun_cloud_storage = 0x7f100808;
    public static final int fun_commonly_used = 0x7f100809;
    public static final int fun_dev_manage;
    public static final int fun_device;
    public static final int fun_event_list = 0x7f10080c;
    public static final int fun_favorite = 0x7f10080d;
    public static final int fun_feedback = 0x7f10080e;
    public static final int fun_gateway_info;
    public static final int fun_gateway_part_info;
    public static final int fun_general_setting = 0x7f100811;
    public static final int fun_help = 0x7f100812;
    public static final int fun_help_door = 0x7f100813;
    public static final int fun_home = 0x7f100814;
    public static final int fun_local_config = 0x7f100815;
    public static final int fun_local_files = 0x7f100816;
    public static final int fun_local_manager = 0x7f100817;
    public static final int fun_message_center = 0x7f100818;
    public static final int fun_more = 0x7f100819;
    public static final int fun_pic_playback = 0x7f10081a;
    public static final int fun_playback;
    public static final int fun_preview;
    public static final int fun_push_config = 0x7f10081d;
    public static final int fun_remote_config = 0x7f10081e;
    public static final int fun_soundonly = 0x7f10081f;
    public static final int fun_subscribe = 0x7f100820;
    public static final int function_alarm_sound_tips = 0x7f100821;
    public static final int function_defense_set_tips = 0x7f100822;
    public static final int function_delete_with_deposit1;
    public static final int function_delete_with_deposit2;
    public static final int function_notifi_tips = 0x7f100825;
    public static final int function_quick_responese_tips = 0x7f100826;
    public static final int function_sub_multi;
    public static final int function_sub_tips = 0x7f100828;
    /**
     * These capitalised names sort before gas_detected (0x7f10082d) for the same capital-first
     * reason. That is why they take 0x7f100829 to 0x7f10082c.
     */
    public static final int gDMSSHD = 0x7f100829;
    public static final int gDMSSHDLite = 0x7f10082a;
    public static final int gDMSSLite = 0x7f10082b;
    public static final int gDMSSPlus = 0x7f10082c;
    public static final int gas_detected = 0x7f10082d;
    public static final int gas_leak_button_pressed = 0x7f10082e;
    public static final int gate_area;
    public static final int gate_detector;
    public static final int gate_msg_area = 0x7f100831;
    public static final int gate_msg_from = 0x7f100832;
    public static final int gate_msg_time = 0x7f100833;
    public static final int gate_part_device_id = 0x7f100834;
    public static final int gate_set;
    public static final int gate_state;
    public static final int gatecontrol_detector;
    public static final int gatemagnetism_detector;
    public static final int gateoutwarning_detector = 0x7f100839;
    public static final int gatepir_detector;
    public static final int gatepircam_detector;
    public static final int gaterepeater_detector;
    public static final int gatewarning_detector = 0x7f10083d;
    public static final int gateway_camera;
    public static final int gateway_fault_tip = 0x7f10083f;
    public static final int gateway_intrusion_detection = 0x7f100840;
    public static final int gateway_not_null;
    public static final int gateway_panic_button_pressed_tip = 0x7f100842;
    public static final int gateway_part_alarm;
    public static final int gateway_part_curtain;
    public static final int gateway_part_door_lock;
    public static final int gateway_part_emergency = 0x7f100846;
    public static final int gateway_part_infrared;
    public static final int gateway_part_smoking;
    public static final int gateway_part_unknown = 0x7f100849;
    public static final int gateway_part_water;
    public static final int gateway_usb;
    public static final int gateway_wifi_bottom_tip = 0x7f10084c;
    public static final int gateway_wifi_enable_fail_tip = 0x7f10084d;
    public static final int gateway_wifi_result_bottom_tip = 0x7f10084e;
    public static final int gayeway_not_right;
    public static final int general_motion_zone = 0x7f100850;
    public static final int general_motion_zone_tips = 0x7f100851;
    public static final int general_set_auto_play = 0x7f100852;
    public static final int general_set_memory_playback = 0x7f100853;
    public static final int general_set_memory_playback_tip = 0x7f100854;
    public static final int general_setting_default_preview = 0x7f100855;
    public static final int general_setting_default_preview_tips = 0x7f100856;
    /**
     * The capital V puts both VTOInfo strings, 0x7f100857 and 0x7f100858, ahead of the lowercase
     * get_ failure names that follow.
     */
    public static final int get_VTOInfo_failed = 0x7f100857;
    public static final int get_VTOInfo_success = 0x7f100858;
    public static final int get_arcpartinfo_failed;
    public static final int getcontactlist_failed;
    public static final int getpgmconfig_failed;
    public static final int getway = 0x7f10085c;
    public static final int getzoneconfig_failed;
    public static final int go_add_part = 0x7f10085e;
    public static final int go_connect = 0x7f10085f;
    public static final int go_download_plus = 0x7f100860;
    public static final int go_upgrade = 0x7f100861;
    public static final int go_upgrade_tip = 0x7f100862;
    public static final int go_user_pwd_login_register = 0x7f100863;
    public static final int good = 0x7f100864;
    public static final int goodes_move = 0x7f100865;
    public static final int goods_action = 0x7f100866;
    public static final int goods_box_package;
    public static final int goods_leaving;
    public static final int goods_no_vehicle;
    public static final int goods_object = 0x7f10086a;
    public static final int goods_take;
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
    public static final int gx_login_with_compatible_mode_fail;
    public static final int gx_login_with_safe_mode_fail = 0x7f10087f;
    public static final int gx_play_with_compatible_mode_fail = 0x7f100880;
    public static final int gx_play_with_safe_mode_fail = 0x7f100881;
    public static final int has_auth_control = 0x7f100882;
    /**
     * The time-unit names run day, hours, minutes, month, seconds, year (0x7f10088d to
     * 0x7f100892). That is character order, not unit size, so ID order cannot be used to rank the
     * units.
     */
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
    /**
     * Disk report strings keep their status options together, since each shares the
     * hdd_report_disk_status_ prefix. Capacity and failure strings are placed around them purely
     * by spelling.
     */
    public static final int hdd_report_disk;
    public static final int hdd_report_disk_name = 0x7f100894;
    public static final int hdd_report_disk_state = 0x7f100895;
    public static final int hdd_report_disk_status_offline;
    public static final int hdd_report_disk_status_other;
    public static final int hdd_report_disk_status_running;
    public static final int hdd_report_fee_capacity = 0x7f100899;
    public static final int hdd_report_get_info_failed = 0x7f10089a;
    public static final int hdd_report_no_disk = 0x7f10089b;
    public static final int hdd_report_total_capacity = 0x7f10089c;
    public static final int heart_distance;
    public static final int heart_keep;
    public static final int heart_keep_into_delay = 0x7f10089f;
    public static final int heart_keep_into_tips = 0x7f1008a0;
    public static final int heart_keep_no_part;
    public static final int heart_keep_out_delay = 0x7f1008a2;
    public static final int heart_keep_out_tips = 0x7f1008a3;
    /**
     * help_Protection sorts before help_about_policy (0x7f1008a5) because the capital P comes
     * before every lowercase letter.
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
    /**
     * The home menu entries hold 0x7f1008bb to 0x7f1008c4 in name order: alarm, cloud, door,
     * favorites, file, message, more, picture, preview, video. Any display order has to come from
     * elsewhere, not from these values.
     */
    public static final int home_bar_home = 0x7f1008b7;
    public static final int home_click_login = 0x7f1008b8;
    public static final int home_expand_more = 0x7f1008b9;
    public static final int home_long_drag = 0x7f1008ba;
    public static final int home_menu_alarm = 0x7f1008bb;
    public static final int home_menu_cloud = 0x7f1008bc;
    public static final int home_menu_door = 0x7f1008bd;
    public static final int home_menu_favorites = 0x7f1008be;
    public static final int home_menu_file = 0x7f1008bf;
    public static final int home_menu_message = 0x7f1008c0;
    public static final int home_menu_more = 0x7f1008c1;
    public static final int home_menu_picture = 0x7f1008c2;
    public static final int home_menu_preview = 0x7f1008c3;
    public static final int home_menu_video = 0x7f1008c4;
    /**
     * The home mode schedule strings differ only in spelling, so each must be referenced by its
     * exact name. active_by_schedule holds 0x7f1008c5 and actived_by_schedule holds 0x7f1008c6.
     */
    public static final int home_mode_active_by_schedule = 0x7f1008c5;
    public static final int home_mode_actived_by_schedule = 0x7f1008c6;
    public static final int home_mode_actived_using = 0x7f1008c7;
    public static final int home_mode_activied_by = 0x7f1008c8;
    public static final int home_mode_link;
    public static final int home_module_account_device;
    /**
     * The home_module_ entries continue the same scheme. Each assigned value is one above the
     * entry before it, for example channel_online_num at 0x7f1008cb and device_deposit at
     * 0x7f1008cc.
     */
    public static final int home_module_channel_online_num = 0x7f1008cb;
    public static final int home_module_device_deposit = 0x7f1008cc;
    public static final int home_module_device_deposit_to;
    public static final int home_module_device_not_pass;
    public static final int home_module_device_share;
    public static final int home_module_device_share_from;
}
