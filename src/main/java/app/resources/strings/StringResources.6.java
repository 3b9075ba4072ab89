package app.resources.strings;

/**
 * String resource IDs for mobile common, media, share and device-related texts.
 */
public final class StringResources
{

	public static final int mobile_common_bec_user_account_error;
	/**
	 * The values go up by exactly one per entry, in the order the names are listed. This one is
	 * 2131757813, the next is 2131757814, and so on down the file. A name placed between two
	 * neighbours needs a number that no other field uses. Two names sharing one number would give
	 * the same text for both.
	 */
	public static final int mobile_common_bec_live_share_expire_time_invalid = 2131757813;
	public static final int mobile_common_bec_live_share_update_end_time_failed = 2131757814;
	public static final int mobile_common_bec_media_play_camera_version_not_support = 2131757815;
	public static final int mobile_common_bec_media_play_cloud_build_not_complete = 2131757816;
	public static final int mobile_common_bec_message_no_more = 2131757817;
	public static final int mobile_common_bec_message_page_size_too_big = 2131757818;
	public static final int mobile_common_bec_no_phone = 2131757819;
	public static final int mobile_common_bec_no_such_medium_error = 2131757820;
	public static final int mobile_common_bec_operate_fail = 2131757821;
	public static final int mobile_common_bec_operate_success = 2131757822;
	public static final int mobile_common_bec_record_cloud_storage_not_found = 2131757823;
	public static final int mobile_common_bec_record_share_limit = 2131757824;
	public static final int mobile_common_bec_report_device_unbind_table = 2131757825;
	public static final int mobile_common_bec_report_for_bind_device_not_delete = 2131757826;
	public static final int mobile_common_bec_report_for_open_strategy_not_delete = 2131757827;
	public static final int mobile_common_bec_report_name_not_match = 2131757828;
	public static final int mobile_common_bec_report_not_exist = 2131757829;
	public static final int mobile_common_bec_report_not_match = 2131757830;
	public static final int mobile_common_bec_report_rename_not_duplicate = 2131757831;
	public static final int mobile_common_bec_report_strategy_not_duplicate_get = 2131757832;
	public static final int mobile_common_bec_report_strategy_not_exist = 2131757833;
	public static final int mobile_common_bec_report_third_pay_type_not_support = 2131757834;
	public static final int mobile_common_bec_request_content_length_not_exist = 2131757835;
	public static final int mobile_common_bec_request_content_md5_error = 2131757836;
	public static final int mobile_common_bec_request_frequency_limit_of_ip = 2131757837;
	public static final int mobile_common_bec_request_frequency_limit_of_user = 2131757838;
	public static final int mobile_common_bec_request_illegal_content_type = 2131757839;
	public static final int mobile_common_bec_request_method_not_support_error = 2131757840;
	public static final int mobile_common_bec_request_params_format_error = 2131757841;
	public static final int mobile_common_bec_third_email_bind = 2131757842;
	public static final int mobile_common_bec_third_email_exist = 2131757843;
	public static final int mobile_common_bec_third_exist = 2131757844;
	public static final int mobile_common_bec_third_not_bind_account = 2131757845;
	public static final int mobile_common_bec_third_phone_exist = 2131757846;
	public static final int mobile_common_bec_user_account_free = 2131757848;
	public static final int mobile_common_bec_user_freeze = 2131757849;
	public static final int mobile_common_bec_user_get_user_not_exist = 2131757850;
	public static final int mobile_common_bec_user_get_user_not_lorreno_user = 2131757851;
	public static final int mobile_common_bec_user_get_valid_code_too_many = 2131757852;
	public static final int mobile_common_bec_user_invalid_account = 2131757853;
	public static final int mobile_common_bec_user_invalid_phone = 2131757854;
	public static final int mobile_common_bec_user_invalid_unbind_third_account_not_the_same = 2131757855;
	public static final int mobile_common_bec_user_invalid_valid_code = 2131757856;
	public static final int mobile_common_bec_user_name_exist = 2131757857;
	public static final int mobile_common_bec_user_password_error = 2131757858;
	public static final int mobile_common_bec_user_phone_exist = 2131757859;
	public static final int mobile_common_bec_user_save_icon_failed = 2131757860;
	public static final int mobile_common_bec_user_send_validation_over_ten_times = 2131757861;
	public static final int mobile_common_bec_user_single_sign_error = 2131757862;
	public static final int mobile_common_bec_user_third_account_bind_others = 2131757863;
	public static final int mobile_common_bec_user_third_account_not_bind = 2131757864;
	public static final int mobile_common_bec_user_third_account_valid_failed = 2131757865;
	public static final int mobile_common_bec_user_valid_error = 2131757866;
	public static final int mobile_common_bec_user_valid_is_expired = 2131757867;
	public static final int mobile_common_bec_user_valid_is_limit = 2131757868;
	public static final int mobile_common_bec_user_valid_send_failed = 2131757869;
	/**
	 * Because these are constants, they can be used as case labels in a switch. Two fields with
	 * equal values cannot both be labels in one switch, so every value must stay distinct. For
	 * example, this field is 2131757870, and no other entry may hold that number.
	 */
	public static final int mobile_common_cancel = 2131757870;
	public static final int mobile_common_check_tool = 2131757871;
	public static final int mobile_common_clear = 2131757872;
	public static final int mobile_common_common_never_remind = 2131757873;
	public static final int mobile_common_confirm = 2131757874;
	public static final int mobile_common_continue = 2131757875;
	public static final int mobile_common_device_pwd_rule = 2131757876;
	public static final int mobile_common_download_manager_cancel_download = 2131757877;
	public static final int mobile_common_download_manager_continue_download = 2131757878;
	public static final int mobile_common_download_manager_download_failure = 2131757879;
	public static final int mobile_common_download_manager_download_list = 2131757880;
	public static final int mobile_common_download_manager_file_not_exist = 2131757881;
	public static final int mobile_common_download_manager_if_cancel_download = 2131757882;
	public static final int mobile_common_download_manager_if_clear_list = 2131757883;
	public static final int mobile_common_download_manager_no_download_task = 2131757884;
	public static final int mobile_common_download_manager_open = 2131757885;
	public static final int mobile_common_download_manager_prepare_clear_running_task = 2131757886;
	public static final int mobile_common_download_manager_prepare_logout_cancel_running_task = 2131757887;
	public static final int mobile_common_download_manager_retry = 2131757888;
	public static final int mobile_common_download_manager_use_mobile_msg = 2131757889;
	public static final int mobile_common_download_manager_wait_download = 2131757890;
	public static final int mobile_common_file_rename_invalid_null = 2131757891;
	public static final int mobile_common_media_play_common_image_valid_error = 2131757892;
	public static final int mobile_common_media_play_common_query_again = 2131757893;
	public static final int mobile_common_media_play_mobile_network_tip_continue_play = 2131757894;
	public static final int mobile_common_media_play_mobile_network_tip_message = 2131757895;
	public static final int mobile_common_media_play_mobile_network_tip_title = 2131757896;
	public static final int mobile_common_mobile_network_share_tip_message = 2131757897;
	public static final int mobile_common_no_network = 2131757898;
	public static final int mobile_common_password = 2131757899;
	public static final int mobile_common_share_result_cancel = 2131757900;
	public static final int mobile_common_share_result_failed = 2131757901;
	public static final int mobile_common_share_result_failed_vdp_shared = 2131757902;
	public static final int mobile_common_share_result_succ = 2131757903;
	public static final int mobile_common_share_upload_failed = 2131757904;
	public static final int mobile_common_share_uploading_video = 2131757905;
	public static final int mobile_common_sticky_header_today = 2131757906;
	public static final int mobile_common_sticky_header_yesterday = 2131757907;
	public static final int mobile_common_tip_compress = 2131757908;
	public static final int mobile_common_tip_compress_failed = 2131757909;
	public static final int mobile_common_tip_permission_camera = 2131757910;
	public static final int mobile_common_tip_permission_camera_storage = 2131757911;
	public static final int mobile_common_tip_permission_storage = 2131757912;
	public static final int mobile_common_tip_type_not_image = 2131757913;
	public static final int mobile_common_title_del = 2131757914;
	public static final int mobile_common_vdp_shared_account = 2131757915;
	public static final int mobile_common_wifi_check_tool;
	public static final int mobile_data_usage = 2131757917;
	public static final int mobile_net_fault_detection = 2131757918;
	/**
	 * The name prefix changes here, but the numbering keeps going instead of starting over.
	 * mobile_net_fault_detection is 2131757918 and mode_home is 2131757919, so groups of names
	 * share one continuous run of numbers.
	 */
	public static final int mode_home = 2131757919;
	public static final int mode_home_start = 2131757920;
	public static final int mode_home_start_tip = 2131757921;
	public static final int mode_home_tip = 2131757922;
	public static final int modify_deposit_permission = 2131757923;
	public static final int modify_later_account = 2131757924;
	public static final int modify_name_tips = 2131757925;
	/**
	 * A shorter name sorts ahead of a longer one that starts with it. That is why mon (2131757926)
	 * comes before mon_week (2131757927). The number follows that sorted place, not any meaning in
	 * the name.
	 */
	public static final int mon = 2131757926;
	public static final int mon_week = 2131757927;
	public static final int more_change_country_confirm = 2131757928;
	public static final int more_clear_country = 2131757929;
	public static final int more_clear_country_confirm = 2131757930;
	public static final int more_reset_pwd = 2131757931;
	public static final int more_reset_pwd_tips1 = 2131757932;
	public static final int more_reset_pwd_tips2 = 2131757933;
	public static final int more_reset_request_failed = 2131757934;
	public static final int more_reset_request_success = 2131757935;
	public static final int more_reset_scan_failed = 2131757936;
	public static final int more_reset_scan_success = 2131757937;
	public static final int motion_area_clear_tip = 2131757938;
	public static final int motion_area_get_region_failed = 2131757939;
	public static final int motion_area_not_saved_tip = 2131757940;
	public static final int motion_area_save_failed = 2131757941;
	public static final int motion_area_save_succeed = 2131757942;
	public static final int motion_zone_add_max_tip = 2131757943;
	public static final int motion_zone_delete_none_tip = 2131757944;
	public static final int motions_detected = 2131757945;
	public static final int mp4_convert_erroe_sdcard_full = 2131757946;
	public static final int mp4_convert_result = 2131757947;
	public static final int mp4_converting = 2131757948;
	public static final int mp4_msg_error = 2131757949;
	public static final int mp4_save_path = 2131757950;
	public static final int msg_all_read = 2131757951;
	public static final int msg_all_read_tip = 2131757952;
	public static final int msg_battery_better = 2131757953;
	public static final int msg_duress = 2131757954;
	public static final int msg_help = 2131757955;
	public static final int msg_more_help_tip = 2131757956;
	public static final int msg_more_help_tip1 = 2131757957;
	public static final int msg_more_help_tip2 = 2131757958;
	public static final int msg_not_receive = 2131757959;
	public static final int msg_not_receive_tip = 2131757960;
	public static final int msg_not_receive_tip1 = 2131757961;
	public static final int msg_notification = 2131757962;
	public static final int msg_open_tips = 2131757963;
	public static final int msg_pir_alarm = 2131757964;
	public static final int msg_set = 2131757965;
	public static final int msg_sub_tips = 2131757966;
	/**
	 * Names are ordered character by character, so the mtrl_ entries follow the msg_ ones because
	 * 't' comes after 's'. Their numbers continue the run from msg_sub_tips, which is 2131757966,
	 * starting at 2131757967.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131757967;
	public static final int mtrl_chip_close_icon_content_description = 2131757968;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131757969;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131757970;
	public static final int mtrl_picker_a11y_next_month = 2131757971;
	public static final int mtrl_picker_a11y_prev_month = 2131757972;
	public static final int mtrl_picker_announce_current_selection = 2131757973;
	public static final int mtrl_picker_cancel = 2131757974;
	public static final int mtrl_picker_confirm = 2131757975;
	public static final int mtrl_picker_date_header_selected = 2131757976;
	public static final int mtrl_picker_date_header_title = 2131757977;
	public static final int mtrl_picker_date_header_unselected = 2131757978;
	public static final int mtrl_picker_day_of_week_column_header = 2131757979;
	public static final int mtrl_picker_invalid_format = 2131757980;
	public static final int mtrl_picker_invalid_format_example = 2131757981;
	public static final int mtrl_picker_invalid_format_use = 2131757982;
	public static final int mtrl_picker_invalid_range = 2131757983;
	public static final int mtrl_picker_navigate_to_year_description = 2131757984;
	public static final int mtrl_picker_out_of_range = 2131757985;
	public static final int mtrl_picker_range_header_only_end_selected = 2131757986;
	public static final int mtrl_picker_range_header_only_start_selected = 2131757987;
	public static final int mtrl_picker_range_header_selected = 2131757988;
	public static final int mtrl_picker_range_header_title = 2131757989;
	public static final int mtrl_picker_range_header_unselected = 2131757990;
	public static final int mtrl_picker_save = 2131757991;
	public static final int mtrl_picker_text_input_date_hint = 2131757992;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131757993;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131757994;
	public static final int mtrl_picker_text_input_day_abbr = 2131757995;
	public static final int mtrl_picker_text_input_month_abbr = 2131757996;
	public static final int mtrl_picker_text_input_year_abbr = 2131757997;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131757998;
	public static final int mtrl_picker_toggle_to_day_selection = 2131757999;
	/**
	 * The run crosses from 2131757999 to 2131758000 here like any other step of one. Nothing in
	 * the scheme depends on decimal digit groups, so round numbers have no meaning of their own.
	 */
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131758000;
	public static final int mtrl_picker_toggle_to_year_selection = 2131758001;
	public static final int multi_deposit = 2131758002;
	public static final int multi_deposit_max = 2131758003;
	public static final int multi_device_list = 2131758004;
	public static final int my_module_check_tool_dns = 2131758005;
	public static final int my_module_check_tool_dns_checking = 2131758006;
	public static final int my_module_check_tool_dns_fail = 2131758007;
	public static final int my_module_check_tool_dns_ip_input_tip = 2131758008;
	public static final int my_module_check_tool_dns_reset = 2131758009;
	public static final int my_module_check_tool_operator_domain_name = 2131758010;
	public static final int my_module_create_device_card_tip = 2131758011;
	public static final int my_module_deposit_thailand_not_support_tip = 2131758012;
	public static final int my_module_device_export = 2131758013;
	public static final int my_module_device_under_account = 2131758014;
	public static final int my_module_device_under_account_learn_reset_password = 2131758015;
	public static final int my_module_device_under_account_learn_reset_password_detail = 2131758016;
	public static final int my_module_feedback_problem = 2131758017;
	public static final int my_module_feedback_system_log = 2131758018;
	public static final int my_module_feedback_system_log_tip = 2131758019;
	public static final int my_module_feedback_upload_log = 2131758020;
	public static final int my_module_feedback_upload_log_tip = 2131758021;
	public static final int my_module_hard_decoding_tip = 2131758022;
	public static final int my_module_my_files = 2131758023;
	public static final int my_module_no_file = 2131758024;
	public static final int my_module_not_login = 2131758025;
	public static final int my_module_oauth_login = 2131758026;
	public static final int my_module_oauth_login_fail = 2131758027;
	public static final int my_module_oauth_login_tip = 2131758028;
	public static final int my_module_other_device_reset = 2131758029;
	/**
	 * The step entries are numbered in name order, not by how the steps nest. step_1 is 2131758030
	 * and step_1_1 to step_1_3 take 2131758031 to 2131758033. After step_2, step_2_1 and step_2_2,
	 * the entries step_2_3_1 and step_2_3_2 follow at 2131758037 and 2131758038, and there is no
	 * step_2_3 entry.
	 */
	public static final int my_module_other_device_reset_step_1 = 2131758030;
	public static final int my_module_other_device_reset_step_1_1 = 2131758031;
	public static final int my_module_other_device_reset_step_1_2 = 2131758032;
	public static final int my_module_other_device_reset_step_1_3 = 2131758033;
	public static final int my_module_other_device_reset_step_2 = 2131758034;
	public static final int my_module_other_device_reset_step_2_1 = 2131758035;
	public static final int my_module_other_device_reset_step_2_2 = 2131758036;
	public static final int my_module_other_device_reset_step_2_3_1 = 2131758037;
	public static final int my_module_other_device_reset_step_2_3_2 = 2131758038;
	public static final int my_module_other_third_login = 2131758039;
	public static final int my_module_picture_and_video = 2131758040;
	public static final int my_module_reset_device_password_tip = 2131758041;
	public static final int my_module_reset_device_password_title = 2131758042;
	public static final int my_module_setting_capture_mode_tips = 2131758043;
	public static final int my_module_setting_denoise_tips = 2131758044;
	public static final int my_module_setting_help_center = 2131758045;
	public static final int my_module_setting_ptz_tips = 2131758046;
	public static final int my_module_setting_push_time_tips = 2131758047;
	public static final int my_module_setting_user_manual_download = 2131758048;
	public static final int my_module_share_device_qr_tip = 2131758049;
	public static final int my_module_third_account_login = 2131758050;
	public static final int my_module_user_country_mail = 2131758051;
	public static final int my_module_user_manual = 2131758052;
	public static final int my_module_user_manual_download_fail = 2131758053;
	public static final int my_module_user_manual_download_success = 2131758054;
	public static final int my_qr_info = 2131758055;
	public static final int name_already_exist_input_again = 2131758056;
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
	public static final int no_alarm_input = 2131758075;
	public static final int no_camera_fav_tip = 2131758076;
	public static final int no_camera_play_tip = 2131758077;
	public static final int no_check_device = 2131758078;
	public static final int no_device_before_deposit = 2131758079;
	public static final int no_linked_ipc = 2131758080;
	public static final int no_record_info = 2131758081;
	public static final int no_share_devices = 2131758082;
	public static final int no_visit_permission = 2131758083;
	public static final int no_wifi_tips = 2131758084;
	public static final int non_devices_add_sure = 2131758085;
	public static final int non_devices_to_add_tip = 2131758086;
	public static final int non_linked_ipc = 2131758087;
	public static final int non_wifi_play_check_message = 2131758088;
	public static final int non_wifi_play_check_text = 2131758089;
	public static final int non_wifi_play_continue_tip = 2131758090;
	public static final int non_wifi_play_stop = 2131758091;
	public static final int non_wifi_play_sure = 2131758092;
	public static final int non_wifi_play_tip = 2131758093;
	/**
	 * The uppercase VTO is part of the identifier and must keep this exact case. Java names are
	 * case sensitive, so a reference written in lowercase would not compile.
	 */
	public static final int not_contain_VTO = 2131758094;
	public static final int not_resubscribe_now = 2131758095;
	public static final int not_search_wifi_reason_tips1 = 2131758096;
	public static final int not_search_wifi_reason_tips2 = 2131758097;
	/**
	 * The spelling of this name is what callers use, so changing it breaks every reference. It
	 * sorts after not_search_wifi_reason_tips2 because, after the shared not_sear, 't' comes after
	 * 'c'. That places it at 2131758098.
	 */
	public static final int not_seartch_wifi_reason = 2131758098;
	public static final int not_upgrade = 2131758099;
	public static final int notification_state_lid_enabled = 2131758100;
	public static final int nvr_open_dhcp = 2131758101;
	public static final int nvr_setting_high = 2131758102;
	public static final int nvr_unbind = 2131758103;
	public static final int nvr_unbind_msg = 2131758104;
	public static final int nvr_uninitialized = 2131758105;
	public static final int one_link_several_chimes = 2131758106;
	public static final int online_search = 2131758107;
	public static final int online_search_ip = 2131758108;
	public static final int online_search_no_device = 2131758109;
	public static final int online_search_p2p = 2131758110;
	public static final int online_status = 2131758111;
	public static final int only = 2131758112;
	public static final int open_access_failed = 2131758113;
	public static final int open_access_success = 2131758114;
	public static final int open_door_failed = 2131758115;
	public static final int open_door_success = 2131758116;
	public static final int open_source_info = 2131758117;
	public static final int open_source_licence = 2131758118;
	public static final int open_source_modify = 2131758119;
	public static final int open_source_no = 2131758120;
	public static final int opening_detected = 2131758121;
	public static final int operate_mode = 2131758122;
	public static final int order_be_confirm = 2131758123;
	public static final int order_be_evaluate = 2131758124;
	public static final int other_alarm = 2131758125;
	public static final int output_module_tv = 2131758126;
	public static final int output_state = 2131758127;
	public static final int overcurrent_protection_restored = 2131758128;
	public static final int overcurrent_protection_triggered = 2131758129;
	public static final int overheat_protection_restored = 2131758130;
	public static final int overheat_protection_triggered = 2131758131;
	/**
	 * The capital P in this name puts it ahead of overvoltage_protection_restored. Names are
	 * compared by character code, and uppercase letters come before lowercase ones. The numbers
	 * follow that order, 2131758132 then 2131758133. The name itself must stay as written, since
	 * it is what callers refer to.
	 */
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
	/**
	 * These pari_failed_resaon_ names are identifiers and must be used exactly as spelled. The
	 * plain entry, 2131758143, comes before its numbered forms because a shorter prefix sorts
	 * first.
	 */
	public static final int pari_failed_resaon_has = 2131758143;
	/**
	 * Each _new form sits right after the entry it extends, because the names sort that way: has1,
	 * then has1_new, then has2. So has1 is 2131758144 and has1_new is 2131758145. A new has4 pair
	 * would take the next two numbers after has3_new, which is 2131758149.
	 */
	public static final int pari_failed_resaon_has1 = 2131758144;
	public static final int pari_failed_resaon_has1_new = 2131758145;
	public static final int pari_failed_resaon_has2 = 2131758146;
	public static final int pari_failed_resaon_has2_new = 2131758147;
	public static final int pari_failed_resaon_has3 = 2131758148;
	public static final int pari_failed_resaon_has3_new = 2131758149;
	public static final int part_add_complete;
	public static final int part_detail_alarm;
	public static final int part_detail_alarm_enable = 2131758152;
	public static final int part_detail_alarm_enable_failed = 2131758153;
	public static final int part_detail_curtain_sensor;
	public static final int part_detail_del_part_failed = 2131758155;
	public static final int part_detail_detect_area;
	public static final int part_detail_detector = 2131758157;

}
