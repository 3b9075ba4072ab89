package app.ui.strings;

/**
 * String resource identifiers.
 */
public final class StringIds {
  /**
   * Names are kept in sorted order, and the initialized values rise strictly as the names go down.
   * Every initialized value in this class is therefore distinct. A shared value would make two
   * names refer to one id, and nothing could tell them apart. The first value, 0x7f100a92, is
   * 2131757714 in decimal, which is the form an int prints in logs.
   */
  public static final int messgae_all_type = 0x7f100a92;
  /**
   * This entry is exactly one above the line before it, 0x7f100a92 + 1 = 0x7f100a93. No unused
   * value lies between them. A new name sorted between these two cannot get a fresh value without
   * renumbering the entries after it.
   */
  public static final int messgae_camera_type = 0x7f100a93;
  public static final int messgae_door_type = 0x7f100a94;
  public static final int mian_menu_camera = 0x7f100a95;
  public static final int mian_menu_door = 0x7f100a96;
  public static final int mine_tools_wifi_check_connect_delay = 0x7f100a97;
  public static final int mine_tools_wifi_check_connect_wifi = 0x7f100a98;
  public static final int mine_tools_wifi_check_connect_wifi_next = 0x7f100a99;
  public static final int mine_tools_wifi_check_disconnect = 0x7f100a9a;
  public static final int mine_tools_wifi_check_downloade = 0x7f100a9b;
  public static final int mine_tools_wifi_check_failed = 0x7f100a9c;
  public static final int mine_tools_wifi_check_good = 0x7f100a9d;
  public static final int mine_tools_wifi_check_tip = 0x7f100a9e;
  public static final int mine_tools_wifi_check_uploade = 0x7f100a9f;
  public static final int mine_tools_wifi_check_waitting = 0x7f100aa0;
  public static final int mine_tools_wifi_check_warning = 0x7f100aa1;
  public static final int mine_tools_wifi_connect = 0x7f100aa2;
  /**
   * This group of names shares the prefix mobile_common_bec_ and keeps the same sorted, rising
   * layout. The prefix stays spelled as written because callers refer to these exact identifiers.
   */
  public static final int mobile_common_bec_account_email_bind = 0x7f100aa3;
  public static final int mobile_common_bec_account_email_error = 0x7f100aa4;
  public static final int mobile_common_bec_account_email_exist = 0x7f100aa5;
  public static final int mobile_common_bec_account_email_is_none = 0x7f100aa6;
  public static final int mobile_common_bec_account_password_error;
  public static final int mobile_common_bec_account_phone_bind = 0x7f100aa8;
  public static final int mobile_common_bec_account_phone_error = 0x7f100aa9;
  public static final int mobile_common_bec_account_save_icon_fail;
  public static final int mobile_common_bec_account_single_account = 0x7f100aab;
  public static final int mobile_common_bec_add_bind_device_error_tip = 0x7f100aac;
  public static final int mobile_common_bec_add_device_valid_error = 0x7f100aad;
  public static final int mobile_common_bec_add_family_face_limit = 0x7f100aae;
  public static final int mobile_common_bec_ap_device_offline = 0x7f100aaf;
  public static final int mobile_common_bec_ap_linkage_limit = 0x7f100ab0;
  public static final int mobile_common_bec_cloud_storage_no_default = 0x7f100ab1;
  public static final int mobile_common_bec_common_account_error = 0x7f100ab2;
  public static final int mobile_common_bec_common_account_exist = 0x7f100ab3;
  public static final int mobile_common_bec_common_account_freeze = 0x7f100ab4;
  public static final int mobile_common_bec_common_auth_error = 0x7f100ab5;
  public static final int mobile_common_bec_common_auth_expire = 0x7f100ab6;
  public static final int mobile_common_bec_common_bad_request = 0x7f100ab7;
  public static final int mobile_common_bec_common_device_not_found = 0x7f100ab8;
  public static final int mobile_common_bec_common_failed_tip = 0x7f100ab9;
  public static final int mobile_common_bec_common_forbidden = 0x7f100aba;
  public static final int mobile_common_bec_common_get_valid_code_too_often = 0x7f100abb;
  public static final int mobile_common_bec_common_invalid_account = 0x7f100abc;
  public static final int mobile_common_bec_common_network_unusual = 0x7f100abd;
  public static final int mobile_common_bec_common_not_found = 0x7f100abe;
  public static final int mobile_common_bec_common_null_point = 0x7f100abf;
  public static final int mobile_common_bec_common_ok;
  public static final int mobile_common_bec_common_password_error = 0x7f100ac1;
  public static final int mobile_common_bec_common_precondition_failed = 0x7f100ac2;
  public static final int mobile_common_bec_common_send_valid_upper_limit = 0x7f100ac3;
  public static final int mobile_common_bec_common_server_error = 0x7f100ac4;
  public static final int mobile_common_bec_common_service_unavailable = 0x7f100ac5;
  public static final int mobile_common_bec_common_timeout;
  public static final int mobile_common_bec_common_tip = 0x7f100ac7;
  public static final int mobile_common_bec_common_unknown = 0x7f100ac8;
  public static final int mobile_common_bec_dev_manager_cam_wifi_null = 0x7f100ac9;
  public static final int mobile_common_bec_dev_manager_snapkey_no_more = 0x7f100aca;
  public static final int mobile_common_bec_dev_manager_snapkey_times_over_limit = 0x7f100acb;
  public static final int mobile_common_bec_device_add_by_other = 0x7f100acc;
  public static final int mobile_common_bec_device_add_by_yourself = 0x7f100acd;
  public static final int mobile_common_bec_device_appeal_repeat_commit = 0x7f100ace;
  public static final int mobile_common_bec_device_cloud_storage_card_charge_already = 0x7f100acf;
  public static final int mobile_common_bec_device_cloud_storage_card_expired = 0x7f100ad0;
  public static final int mobile_common_bec_device_cloud_storage_card_not_exist = 0x7f100ad1;
  public static final int mobile_common_bec_device_cloud_storage_error_tip = 0x7f100ad2;
  public static final int mobile_common_bec_device_custom_encryption = 0x7f100ad3;
  public static final int mobile_common_bec_device_has_deleted = 0x7f100ad4;
  public static final int mobile_common_bec_device_linkage_limit = 0x7f100ad5;
  public static final int mobile_common_bec_device_no_link = 0x7f100ad6;
  public static final int mobile_common_bec_device_not_added = 0x7f100ad7;
  public static final int mobile_common_bec_device_not_bind_or_channel_not_exist = 0x7f100ad8;
  public static final int mobile_common_bec_device_not_exist = 0x7f100ad9;
  public static final int mobile_common_bec_device_not_found = 0x7f100ada;
  public static final int mobile_common_bec_device_not_unbind_device_form_mine = 0x7f100adb;
  public static final int mobile_common_bec_device_offline;
  public static final int mobile_common_bec_device_project_not_match = 0x7f100add;
  public static final int mobile_common_bec_device_regcode_error = 0x7f100ade;
  public static final int mobile_common_bec_device_ring_is_usering = 0x7f100adf;
  public static final int mobile_common_bec_device_ring_repeat;
  public static final int mobile_common_bec_device_share_info_error = 0x7f100ae1;
  public static final int mobile_common_bec_device_share_more_than_limit = 0x7f100ae2;
  public static final int mobile_common_bec_device_unlock_no_more = 0x7f100ae3;
  public static final int mobile_common_bec_device_update_channel_fail = 0x7f100ae4;
  public static final int mobile_common_bec_device_upgrade_address_error = 0x7f100ae5;
  public static final int mobile_common_bec_device_upgrade_not = 0x7f100ae6;
  public static final int mobile_common_bec_discovery_live_activity_no_more = 0x7f100ae7;
  public static final int mobile_common_bec_discovery_live_activity_not_exist = 0x7f100ae8;
  public static final int mobile_common_bec_discovery_live_activity_source_not_exist = 0x7f100ae9;
  public static final int mobile_common_bec_discovery_live_activity_un_init_error = 0x7f100aea;
  public static final int mobile_common_bec_discovery_live_detail_comment_no_more = 0x7f100aeb;
  public static final int mobile_common_bec_discovery_live_detail_comment_not_comment_info = 0x7f100aec;
  public static final int mobile_common_bec_friend_add_friend_not_exists = 0x7f100aed;
  public static final int mobile_common_bec_friend_add_invalidate_add = 0x7f100aee;
  public static final int mobile_common_bec_friend_add_invalidate_refuse = 0x7f100aef;
  public static final int mobile_common_bec_friend_add_not_exists = 0x7f100af0;
  public static final int mobile_common_bec_friend_already_added = 0x7f100af1;
  public static final int mobile_common_bec_friend_no_found = 0x7f100af2;
  public static final int mobile_common_bec_friend_save_friend_failed = 0x7f100af3;
  public static final int mobile_common_bec_live_share_exist = 0x7f100af4;
  public static final int mobile_common_bec_live_share_expire_time_invalid = 0x7f100af5;
  public static final int mobile_common_bec_live_share_update_end_time_failed = 0x7f100af6;
  public static final int mobile_common_bec_media_play_camera_version_not_support = 0x7f100af7;
  public static final int mobile_common_bec_media_play_cloud_build_not_complete = 0x7f100af8;
  public static final int mobile_common_bec_message_no_more = 0x7f100af9;
  public static final int mobile_common_bec_message_page_size_too_big = 0x7f100afa;
  public static final int mobile_common_bec_no_phone = 0x7f100afb;
  public static final int mobile_common_bec_no_such_medium_error = 0x7f100afc;
  public static final int mobile_common_bec_operate_fail;
  public static final int mobile_common_bec_operate_success;
  public static final int mobile_common_bec_record_cloud_storage_not_found = 0x7f100aff;
  public static final int mobile_common_bec_record_share_limit = 0x7f100b00;
  public static final int mobile_common_bec_report_device_unbind_table = 0x7f100b01;
  public static final int mobile_common_bec_report_for_bind_device_not_delete = 0x7f100b02;
  public static final int mobile_common_bec_report_for_open_strategy_not_delete = 0x7f100b03;
  public static final int mobile_common_bec_report_name_not_match = 0x7f100b04;
  public static final int mobile_common_bec_report_not_exist = 0x7f100b05;
  public static final int mobile_common_bec_report_not_match = 0x7f100b06;
  public static final int mobile_common_bec_report_rename_not_duplicate = 0x7f100b07;
  public static final int mobile_common_bec_report_strategy_not_duplicate_get = 0x7f100b08;
  public static final int mobile_common_bec_report_strategy_not_exist = 0x7f100b09;
  public static final int mobile_common_bec_report_third_pay_type_not_support = 0x7f100b0a;
  public static final int mobile_common_bec_request_content_length_not_exist = 0x7f100b0b;
  public static final int mobile_common_bec_request_content_md5_error = 0x7f100b0c;
  public static final int mobile_common_bec_request_frequency_limit_of_ip = 0x7f100b0d;
  public static final int mobile_common_bec_request_frequency_limit_of_user = 0x7f100b0e;
  public static final int mobile_common_bec_request_illegal_content_type = 0x7f100b0f;
  public static final int mobile_common_bec_request_method_not_support_error = 0x7f100b10;
  public static final int mobile_common_bec_request_params_format_error = 0x7f100b11;
  public static final int mobile_common_bec_third_email_bind = 0x7f100b12;
  public static final int mobile_common_bec_third_email_exist = 0x7f100b13;
  public static final int mobile_common_bec_third_exist = 0x7f100b14;
  public static final int mobile_common_bec_third_not_bind_account = 0x7f100b15;
  public static final int mobile_common_bec_third_phone_exist = 0x7f100b16;
  public static final int mobile_common_bec_user_account_error = 0x7f100b17;
  public static final int mobile_common_bec_user_account_free = 0x7f100b18;
  public static final int mobile_common_bec_user_freeze = 0x7f100b19;
  public static final int mobile_common_bec_user_get_user_not_exist = 0x7f100b1a;
  public static final int mobile_common_bec_user_get_user_not_lorreno_user = 0x7f100b1b;
  public static final int mobile_common_bec_user_get_valid_code_too_many = 0x7f100b1c;
  public static final int mobile_common_bec_user_invalid_account = 0x7f100b1d;
  public static final int mobile_common_bec_user_invalid_phone = 0x7f100b1e;
  public static final int mobile_common_bec_user_invalid_unbind_third_account_not_the_same = 0x7f100b1f;
  public static final int mobile_common_bec_user_invalid_valid_code = 0x7f100b20;
  public static final int mobile_common_bec_user_name_exist = 0x7f100b21;
  public static final int mobile_common_bec_user_password_error = 0x7f100b22;
  public static final int mobile_common_bec_user_phone_exist = 0x7f100b23;
  public static final int mobile_common_bec_user_save_icon_failed = 0x7f100b24;
  public static final int mobile_common_bec_user_send_validation_over_ten_times = 0x7f100b25;
  public static final int mobile_common_bec_user_single_sign_error;
  public static final int mobile_common_bec_user_third_account_bind_others = 0x7f100b27;
  public static final int mobile_common_bec_user_third_account_not_bind = 0x7f100b28;
  public static final int mobile_common_bec_user_third_account_valid_failed = 0x7f100b29;
  public static final int mobile_common_bec_user_valid_error = 0x7f100b2a;
  public static final int mobile_common_bec_user_valid_is_expired = 0x7f100b2b;
  public static final int mobile_common_bec_user_valid_is_limit = 0x7f100b2c;
  public static final int mobile_common_bec_user_valid_send_failed = 0x7f100b2d;
  /**
   * The entries that follow return to the shorter mobile_common_ prefix. They come after the whole
   * mobile_common_bec_ group because "bec" sorts before "cancel".
   */
  public static final int mobile_common_cancel;
  public static final int mobile_common_check_tool = 0x7f100b2f;
  public static final int mobile_common_clear = 0x7f100b30;
  public static final int mobile_common_common_never_remind = 0x7f100b31;
  public static final int mobile_common_confirm;
  public static final int mobile_common_continue = 0x7f100b33;
  public static final int mobile_common_device_pwd_rule;
  public static final int mobile_common_download_manager_cancel_download = 0x7f100b35;
  public static final int mobile_common_download_manager_continue_download = 0x7f100b36;
  public static final int mobile_common_download_manager_download_failure = 0x7f100b37;
  public static final int mobile_common_download_manager_download_list = 0x7f100b38;
  public static final int mobile_common_download_manager_file_not_exist = 0x7f100b39;
  public static final int mobile_common_download_manager_if_cancel_download = 0x7f100b3a;
  public static final int mobile_common_download_manager_if_clear_list = 0x7f100b3b;
  public static final int mobile_common_download_manager_no_download_task = 0x7f100b3c;
  public static final int mobile_common_download_manager_open = 0x7f100b3d;
  public static final int mobile_common_download_manager_prepare_clear_running_task = 0x7f100b3e;
  public static final int mobile_common_download_manager_prepare_logout_cancel_running_task = 0x7f100b3f;
  public static final int mobile_common_download_manager_retry;
  public static final int mobile_common_download_manager_use_mobile_msg = 0x7f100b41;
  public static final int mobile_common_download_manager_wait_download = 0x7f100b42;
  public static final int mobile_common_file_rename_invalid_null = 0x7f100b43;
  public static final int mobile_common_media_play_common_image_valid_error;
  public static final int mobile_common_media_play_common_query_again = 0x7f100b45;
  public static final int mobile_common_media_play_mobile_network_tip_continue_play = 0x7f100b46;
  public static final int mobile_common_media_play_mobile_network_tip_message = 0x7f100b47;
  public static final int mobile_common_media_play_mobile_network_tip_title = 0x7f100b48;
  public static final int mobile_common_mobile_network_share_tip_message = 0x7f100b49;
  public static final int mobile_common_no_network = 0x7f100b4a;
  public static final int mobile_common_password = 0x7f100b4b;
  public static final int mobile_common_share_result_cancel = 0x7f100b4c;
  public static final int mobile_common_share_result_failed;
  public static final int mobile_common_share_result_failed_vdp_shared = 0x7f100b4e;
  public static final int mobile_common_share_result_succ = 0x7f100b4f;
  public static final int mobile_common_share_upload_failed = 0x7f100b50;
  public static final int mobile_common_share_uploading_video = 0x7f100b51;
  public static final int mobile_common_sticky_header_today = 0x7f100b52;
  public static final int mobile_common_sticky_header_yesterday = 0x7f100b53;
  public static final int mobile_common_tip_compress = 0x7f100b54;
  public static final int mobile_common_tip_compress_failed = 0x7f100b55;
  public static final int mobile_common_tip_permission_camera = 0x7f100b56;
  public static final int mobile_common_tip_permission_camera_storage = 0x7f100b57;
  public static final int mobile_common_tip_permission_storage = 0x7f100b58;
  public static final int mobile_common_tip_type_not_image = 0x7f100b59;
  public static final int mobile_common_title_del = 0x7f100b5a;
  public static final int mobile_common_vdp_shared_account = 0x7f100b5b;
  public static final int mobile_common_wifi_check_tool = 0x7f100b5c;
  /**
   * mobile_data_usage sorts after every mobile_common_ entry because "d" follows "c". Its value
   * continues the rising sequence.
   */
  public static final int mobile_data_usage = 0x7f100b5d;
  public static final int mobile_net_fault_detection = 0x7f100b5e;
  public static final int mode_home = 0x7f100b5f;
  public static final int mode_home_start = 0x7f100b60;
  public static final int mode_home_start_tip = 0x7f100b61;
  public static final int mode_home_tip = 0x7f100b62;
  public static final int modify_deposit_permission = 0x7f100b63;
  public static final int modify_later_account = 0x7f100b64;
  public static final int modify_name_tips = 0x7f100b65;
  public static final int mon;
  public static final int mon_week = 0x7f100b67;
  public static final int more_change_country_confirm = 0x7f100b68;
  public static final int more_clear_country = 0x7f100b69;
  public static final int more_clear_country_confirm = 0x7f100b6a;
  public static final int more_reset_pwd;
  public static final int more_reset_pwd_tips1 = 0x7f100b6c;
  public static final int more_reset_pwd_tips2;
  public static final int more_reset_request_failed = 0x7f100b6e;
  public static final int more_reset_request_success = 0x7f100b6f;
  public static final int more_reset_scan_failed = 0x7f100b70;
  public static final int more_reset_scan_success = 0x7f100b71;
  public static final int motion_area_clear_tip = 0x7f100b72;
  public static final int motion_area_get_region_failed = 0x7f100b73;
  public static final int motion_area_not_saved_tip = 0x7f100b74;
  public static final int motion_area_save_failed;
  public static final int motion_area_save_succeed;
  public static final int motion_zone_add_max_tip = 0x7f100b77;
  public static final int motion_zone_delete_none_tip = 0x7f100b78;
  /**
   * motions_detected follows the motion_ names because '_' sorts before 's'. The rising order of
   * values holds across that boundary as well.
   */
  public static final int motions_detected = 0x7f100b79;
  public static final int mp4_convert_erroe_sdcard_full = 0x7f100b7a;
  public static final int mp4_convert_result = 0x7f100b7b;
  public static final int mp4_converting = 0x7f100b7c;
  public static final int mp4_msg_error = 0x7f100b7d;
  public static final int mp4_save_path = 0x7f100b7e;
  public static final int msg_all_read = 0x7f100b7f;
  public static final int msg_all_read_tip = 0x7f100b80;
  public static final int msg_battery_better = 0x7f100b81;
  public static final int msg_duress = 0x7f100b82;
  public static final int msg_help = 0x7f100b83;
  public static final int msg_more_help_tip = 0x7f100b84;
  public static final int msg_more_help_tip1 = 0x7f100b85;
  public static final int msg_more_help_tip2 = 0x7f100b86;
  public static final int msg_not_receive = 0x7f100b87;
  public static final int msg_not_receive_tip = 0x7f100b88;
  public static final int msg_not_receive_tip1 = 0x7f100b89;
  public static final int msg_notification = 0x7f100b8a;
  public static final int msg_open_tips = 0x7f100b8b;
  public static final int msg_pir_alarm;
  public static final int msg_set;
  public static final int msg_sub_tips = 0x7f100b8e;
  /**
   * These mtrl_ entries keep the sequence going one step at a time, from 0x7f100b8f to 0x7f100bb1.
   * That run spans 35 consecutive values, and each of them is taken.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f100b8f;
  public static final int mtrl_chip_close_icon_content_description = 0x7f100b90;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f100b91;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f100b92;
  public static final int mtrl_picker_a11y_next_month = 0x7f100b93;
  public static final int mtrl_picker_a11y_prev_month = 0x7f100b94;
  public static final int mtrl_picker_announce_current_selection = 0x7f100b95;
  public static final int mtrl_picker_cancel = 0x7f100b96;
  public static final int mtrl_picker_confirm = 0x7f100b97;
  public static final int mtrl_picker_date_header_selected = 0x7f100b98;
  public static final int mtrl_picker_date_header_title = 0x7f100b99;
  public static final int mtrl_picker_date_header_unselected = 0x7f100b9a;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f100b9b;
  public static final int mtrl_picker_invalid_format = 0x7f100b9c;
  public static final int mtrl_picker_invalid_format_example = 0x7f100b9d;
  public static final int mtrl_picker_invalid_format_use = 0x7f100b9e;
  public static final int mtrl_picker_invalid_range = 0x7f100b9f;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f100ba0;
  public static final int mtrl_picker_out_of_range = 0x7f100ba1;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f100ba2;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f100ba3;
  public static final int mtrl_picker_range_header_selected = 0x7f100ba4;
  public static final int mtrl_picker_range_header_title = 0x7f100ba5;
  public static final int mtrl_picker_range_header_unselected = 0x7f100ba6;
  public static final int mtrl_picker_save = 0x7f100ba7;
  public static final int mtrl_picker_text_input_date_hint = 0x7f100ba8;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f100ba9;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f100baa;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f100bab;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f100bac;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f100bad;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100bae;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f100baf;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100bb0;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f100bb1;
  /**
   * The multi_ entries sit between mtrl_ and my_ by name, and their values fit between those two
   * groups.
   */
  public static final int multi_deposit = 0x7f100bb2;
  public static final int multi_deposit_max;
  public static final int multi_device_list;
  /**
   * The my_module_ entries end the class. Their values continue upward until the final one,
   * 0x7f100be6.
   */
  public static final int my_module_check_tool_dns = 0x7f100bb5;
  public static final int my_module_check_tool_dns_checking = 0x7f100bb6;
  public static final int my_module_check_tool_dns_fail = 0x7f100bb7;
  public static final int my_module_check_tool_dns_ip_input_tip = 0x7f100bb8;
  public static final int my_module_check_tool_dns_reset = 0x7f100bb9;
  public static final int my_module_check_tool_operator_domain_name = 0x7f100bba;
  public static final int my_module_create_device_card_tip = 0x7f100bbb;
  public static final int my_module_deposit_thailand_not_support_tip = 0x7f100bbc;
  public static final int my_module_device_export = 0x7f100bbd;
  public static final int my_module_device_under_account = 0x7f100bbe;
  public static final int my_module_device_under_account_learn_reset_password = 0x7f100bbf;
  public static final int my_module_device_under_account_learn_reset_password_detail = 0x7f100bc0;
  public static final int my_module_feedback_problem = 0x7f100bc1;
  public static final int my_module_feedback_system_log = 0x7f100bc2;
  public static final int my_module_feedback_system_log_tip = 0x7f100bc3;
  public static final int my_module_feedback_upload_log = 0x7f100bc4;
  public static final int my_module_feedback_upload_log_tip = 0x7f100bc5;
  public static final int my_module_hard_decoding_tip = 0x7f100bc6;
  public static final int my_module_my_files = 0x7f100bc7;
  public static final int my_module_no_file = 0x7f100bc8;
  public static final int my_module_not_login = 0x7f100bc9;
  public static final int my_module_oauth_login = 0x7f100bca;
  public static final int my_module_oauth_login_fail = 0x7f100bcb;
  public static final int my_module_oauth_login_tip = 0x7f100bcc;
  public static final int my_module_other_device_reset = 0x7f100bcd;
  public static final int my_module_other_device_reset_step_1 = 0x7f100bce;
  public static final int my_module_other_device_reset_step_1_1 = 0x7f100bcf;
  public static final int my_module_other_device_reset_step_1_2 = 0x7f100bd0;
  public static final int my_module_other_device_reset_step_1_3 = 0x7f100bd1;
  public static final int my_module_other_device_reset_step_2 = 0x7f100bd2;
  public static final int my_module_other_device_reset_step_2_1 = 0x7f100bd3;
  public static final int my_module_other_device_reset_step_2_2 = 0x7f100bd4;
  public static final int my_module_other_device_reset_step_2_3_1 = 0x7f100bd5;
  public static final int my_module_other_device_reset_step_2_3_2 = 0x7f100bd6;
  public static final int my_module_other_third_login = 0x7f100bd7;
  public static final int my_module_picture_and_video = 0x7f100bd8;
  public static final int my_module_reset_device_password_tip = 0x7f100bd9;
  public static final int my_module_reset_device_password_title = 0x7f100bda;
  public static final int my_module_setting_capture_mode_tips = 0x7f100bdb;
  public static final int my_module_setting_denoise_tips = 0x7f100bdc;
  public static final int my_module_setting_help_center = 0x7f100bdd;
  public static final int my_module_setting_ptz_tips = 0x7f100bde;
  public static final int my_module_setting_push_time_tips = 0x7f100bdf;
  public static final int my_module_setting_user_manual_download = 0x7f100be0;
  public static final int my_module_share_device_qr_tip = 0x7f100be1;
  public static final int my_module_third_account_login = 0x7f100be2;
  public static final int my_module_user_country_mail;
  public static final int my_module_user_manual = 0x7f100be4;
  public static final int my_module_user_manual_download_fail = 0x7f100be5;
  /**
   * This is the highest value in the class. A name added after it in sort order can take the next
   * number, 0x7f100be7, without disturbing any existing entry.
   */
  public static final int my_module_user_manual_download_success = 0x7f100be6;
}
