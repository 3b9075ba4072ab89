package app.resources.strings;

/**
 * Holds int ids, one per text entry, declared in name order, with each value one more than the
 * entry above it. A field set to a literal here is a compile-time constant, so Java copies its
 * value into every class that reads it. Changing a number therefore only reaches callers once they
 * are recompiled as well.
 */
public final class StringResources {
        /**
         * Start of the run. The next two entries follow at 2131755862 and 2131755863, so inserting
         * a name means moving every later value up by one to keep the order.
         */
        public static final int cloud_add_device_summer_time_from = 2131755861;

        public static final int cloud_add_device_summer_time_hint = 2131755862;

        public static final int cloud_add_device_summer_time_to = 2131755863;

        public static final int cloud_add_device_time_zone;

        public static final int cloud_add_device_time_zone_default_hint = 2131755865;

        public static final int cloud_add_device_time_zone_exit = 2131755866;

        public static final int cloud_create_no_device = 2131755867;

        public static final int cloud_delete_device_error = 2131755868;

        public static final int cloud_device = 2131755869;

        public static final int cloud_device_again_pwd = 2131755870;

        public static final int cloud_device_list_refresh_fail_toast = 2131755871;

        public static final int cloud_device_modify_dev_name_fail = 2131755872;

        public static final int cloud_device_modify_dev_name_success = 2131755873;

        public static final int cloud_device_name = 2131755874;

        public static final int cloud_device_new_pwd = 2131755875;

        public static final int cloud_device_old_pwd = 2131755876;

        public static final int cloud_device_remove_tag = 2131755877;

        public static final int cloud_device_timearea_setting = 2131755878;

        public static final int cloud_disk_account_null;

        public static final int cloud_disk_downdload_progress = 2131755880;

        public static final int cloud_disk_login = 2131755881;

        public static final int cloud_disk_login_fail = 2131755882;

        public static final int cloud_disk_login_title_name = 2131755883;

        public static final int cloud_disk_offline = 2131755884;

        public static final int cloud_disk_password_null;

        public static final int cloud_no_package_go_buy = 2131755886;

        public static final int cloud_no_package_tips = 2131755887;

        public static final int cloud_pwd_valid_tips = 2131755888;

        public static final int cloud_service_connect_time = 2131755889;

        public static final int cloud_storage_my_order = 2131755890;

        public static final int cloud_storage_order_details = 2131755891;

        public static final int cloud_storage_underline = 2131755892;

        public static final int cloud_valid_code_send = 2131755893;

        /**
         * The run continues unbroken across the name-prefix boundary: cloud_valid_code_send is
         * 2131755893 and this entry is 2131755894. No group of names starts at a round value.
         */
        public static final int com_facebook_device_auth_instructions = 2131755894;

        public static final int com_facebook_image_download_unknown_error = 2131755895;

        public static final int com_facebook_internet_permission_error_message = 2131755896;

        public static final int com_facebook_internet_permission_error_title = 2131755897;

        public static final int com_facebook_like_button_liked = 2131755898;

        public static final int com_facebook_like_button_not_liked = 2131755899;

        public static final int com_facebook_loading = 2131755900;

        public static final int com_facebook_loginview_cancel_action = 2131755901;

        public static final int com_facebook_loginview_log_in_button = 2131755902;

        public static final int com_facebook_loginview_log_in_button_continue = 2131755903;

        public static final int com_facebook_loginview_log_in_button_long = 2131755904;

        public static final int com_facebook_loginview_log_out_action = 2131755905;

        public static final int com_facebook_loginview_log_out_button = 2131755906;

        public static final int com_facebook_loginview_logged_in_as = 2131755907;

        public static final int com_facebook_loginview_logged_in_using_facebook = 2131755908;

        public static final int com_facebook_send_button_text = 2131755909;

        public static final int com_facebook_share_button_text = 2131755910;

        public static final int com_facebook_smart_device_instructions = 2131755911;

        public static final int com_facebook_smart_device_instructions_or = 2131755912;

        public static final int com_facebook_smart_login_confirmation_cancel = 2131755913;

        public static final int com_facebook_smart_login_confirmation_continue_as = 2131755914;

        public static final int com_facebook_smart_login_confirmation_title = 2131755915;

        public static final int com_facebook_tooltip_default = 2131755916;

        public static final int commit_failed;

        public static final int commit_success;

        public static final int common_alert_hint;

        public static final int common_breakup_toast = 2131755920;

        public static final int common_button_cancel = 2131755921;

        public static final int common_button_close = 2131755922;

        public static final int common_button_confirm = 2131755923;

        public static final int common_button_done;

        public static final int common_button_get_valid_code = 2131755925;

        public static final int common_button_know;

        public static final int common_button_next_step = 2131755927;

        public static final int common_button_open = 2131755928;

        public static final int common_button_setting = 2131755929;

        public static final int common_cancel;

        public static final int common_canceled = 2131755931;

        public static final int common_close = 2131755932;

        public static final int common_confirm;

        public static final int common_confirm_upload = 2131755934;

        public static final int common_connect_failed;

        public static final int common_detail = 2131755936;

        public static final int common_dev_list = 2131755937;

        public static final int common_device_permission = 2131755938;

        public static final int common_device_permission_playback = 2131755939;

        public static final int common_device_permission_playback_tips = 2131755940;

        public static final int common_device_permission_preview = 2131755941;

        public static final int common_device_permission_preview_tips = 2131755942;

        public static final int common_file_uploading = 2131755943;

        public static final int common_forbidden = 2131755944;

        public static final int common_general = 2131755945;

        /**
         * These entries fall between common_general (2131755945) and common_leave_feedback
         * (2131755961) in name order, taking 2131755946 through 2131755960. No separate range is
         * kept for them.
         */
        public static final int common_google_play_services_enable_button = 2131755946;

        public static final int common_google_play_services_enable_text = 2131755947;

        public static final int common_google_play_services_enable_title = 2131755948;

        public static final int common_google_play_services_install_button = 2131755949;

        public static final int common_google_play_services_install_text = 2131755950;

        public static final int common_google_play_services_install_title = 2131755951;

        public static final int common_google_play_services_notification_channel_name = 2131755952;

        public static final int common_google_play_services_notification_ticker = 2131755953;

        public static final int common_google_play_services_unknown_issue = 2131755954;

        public static final int common_google_play_services_unsupported_text = 2131755955;

        public static final int common_google_play_services_update_button = 2131755956;

        public static final int common_google_play_services_update_text = 2131755957;

        public static final int common_google_play_services_update_title = 2131755958;

        public static final int common_google_play_services_updating_text = 2131755959;

        public static final int common_google_play_services_wear_update_text = 2131755960;

        public static final int common_leave_feedback = 2131755961;

        public static final int common_link_channel = 2131755962;

        public static final int common_login = 2131755963;

        public static final int common_login_failed = 2131755964;

        public static final int common_logout = 2131755965;

        public static final int common_minute = 2131755966;

        public static final int common_msg_cannot_save = 2131755967;

        public static final int common_msg_checkout_event_failed = 2131755968;

        public static final int common_msg_confirm_pwd_null;

        public static final int common_msg_connect_timeout = 2131755970;

        public static final int common_msg_connecting = 2131755971;

        public static final int common_msg_del_allfile_confirm = 2131755972;

        public static final int common_msg_del_allpush_confirm = 2131755973;

        public static final int common_msg_del_confirm = 2131755974;

        public static final int common_msg_dev_not_supported;

        public static final int common_msg_exit_app = 2131755976;

        public static final int common_msg_get_cfg = 2131755977;

        public static final int common_msg_get_cfg_failed;

        public static final int common_msg_illeagl_unicode = 2131755979;

        public static final int common_msg_low_memory = 2131755980;

        public static final int common_msg_no_network = 2131755981;

        public static final int common_msg_no_permission;

        public static final int common_msg_no_sdcard = 2131755983;

        public static final int common_msg_opening = 2131755984;

        public static final int common_msg_pwd_modify_dif_pwd;

        public static final int common_msg_pwd_modify_dif_pwd_tip;

        public static final int common_msg_pwd_modify_exceed_times;

        public static final int common_msg_pwd_modify_faild = 2131755988;

        public static final int common_msg_pwd_modify_login_error;

        public static final int common_msg_pwd_modify_low_safe;

        public static final int common_msg_pwd_modify_not_allowed;

        public static final int common_msg_pwd_modify_pwd_error;

        public static final int common_msg_pwd_modify_pwd_not_null;

        public static final int common_msg_pwd_modify_success = 2131755994;

        public static final int common_msg_request_timeout;

        public static final int common_msg_return_data_error = 2131755996;

        public static final int common_msg_save_cfg = 2131755997;

        public static final int common_msg_save_cfg_failed;

        public static final int common_msg_save_cfg_success;

        public static final int common_msg_sdcard_full = 2131756000;

        public static final int common_msg_sdk_init_error = 2131756001;

        public static final int common_msg_title;

        public static final int common_msg_unknow_error;

        public static final int common_msg_user_not_exist = 2131756004;

        public static final int common_msg_wait;

        public static final int common_name_exist = 2131756006;

        public static final int common_name_input = 2131756007;

        public static final int common_name_invalid;

        public static final int common_name_null = 2131756009;

        public static final int common_network_exception = 2131756010;

        public static final int common_no_name = 2131756011;

        public static final int common_no_project = 2131756012;

        public static final int common_normal = 2131756013;

        public static final int common_not_deal = 2131756014;

        public static final int common_not_now = 2131756015;

        public static final int common_open = 2131756016;

        public static final int common_open_on_phone = 2131756017;

        public static final int common_or = 2131756018;

        public static final int common_password_inconformity_rules = 2131756019;

        public static final int common_pic = 2131756020;

        public static final int common_refuse = 2131756021;

        public static final int common_root_toast = 2131756022;

        public static final int common_save;

        public static final int common_second_hint = 2131756024;

        public static final int common_setting = 2131756025;

        public static final int common_share = 2131756026;

        public static final int common_signin_button_text = 2131756027;

        public static final int common_signin_button_text_long = 2131756028;

        public static final int common_stranger = 2131756029;

        public static final int common_thank_you = 2131756030;

        /**
         * The month entries are in name order, not calendar order. For example, april is
         * 2131756031 and january is 2131756035. Neither the ids nor the gap between them can stand
         * in for a month number.
         */
        public static final int common_titile_april = 2131756031;

        public static final int common_titile_august = 2131756032;

        public static final int common_titile_december = 2131756033;

        public static final int common_titile_february = 2131756034;

        public static final int common_titile_january = 2131756035;

        public static final int common_titile_july = 2131756036;

        public static final int common_titile_june = 2131756037;

        public static final int common_titile_march = 2131756038;

        public static final int common_titile_may = 2131756039;

        public static final int common_titile_november = 2131756040;

        public static final int common_titile_october = 2131756041;

        public static final int common_titile_september = 2131756042;

        /**
         * The spelling "titile" above sorts before "title", so these entries come after the month
         * block. The sequence continues from september (2131756042) to comma (2131756043).
         */
        public static final int common_title_comma = 2131756043;

        public static final int common_title_date = 2131756044;

        public static final int common_title_day = 2131756045;

        public static final int common_title_del = 2131756046;

        public static final int common_title_hour = 2131756047;

        public static final int common_title_minute = 2131756048;

        public static final int common_title_month = 2131756049;

        public static final int common_title_oral_day = 2131756050;

        public static final int common_title_second = 2131756051;

        public static final int common_title_time = 2131756052;

        public static final int common_title_week = 2131756053;

        public static final int common_title_year = 2131756054;

        public static final int common_trusteeship = 2131756055;

        public static final int common_username_not_exist = 2131756056;

        public static final int common_username_null = 2131756057;

        public static final int common_username_too_long = 2131756058;

        public static final int company_addr = 2131756059;

        public static final int company_contract = 2131756060;

        public static final int company_info = 2131756061;

        public static final int company_logo = 2131756062;

        public static final int company_name = 2131756063;

        public static final int confirm_break_fix = 2131756064;

        public static final int confirm_break_fix_tips = 2131756065;

        public static final int confirm_fix = 2131756066;

        public static final int confirm_fix_failed = 2131756067;

        public static final int confirm_restart_check = 2131756068;

        public static final int confirm_wifi_pwd_right = 2131756069;

        public static final int confirm_wifi_pwd_right2 = 2131756070;

        public static final int connect_to_wifi = 2131756071;

        public static final int connect_to_wifi_switch_tv = 2131756072;

        public static final int connect_wifi_tip_network_error = 2131756073;

        public static final int connection_lost = 2131756074;

        public static final int connection_restored = 2131756075;

        public static final int constant = 2131756076;

        public static final int consume_electric_energy = 2131756077;

        /**
         * The uppercase part of the name does not change its place in the order. "contain" sorts
         * after "consume", and its id 2131756078 is one past consume_electric_energy.
         */
        public static final int contain_VTO = 2131756078;

        public static final int control_authority = 2131756079;

        public static final int control_authority_room_number = 2131756080;

        public static final int copy_success = 2131756081;

        public static final int countdown_tip = 2131756082;

        public static final int counting_period = 2131756083;

        public static final int cputure_dialog_tip = 2131756084;

        public static final int create_cloud_storage = 2131756085;

        public static final int create_new_area = 2131756086;

        public static final int create_new_group = 2131756087;

        public static final int create_new_scene = 2131756088;

        public static final int current_evaluate = 2131756089;

        public static final int current_no_favorite = 2131756090;

        public static final int custom_modify_video_encryption_passwrd = 2131756091;

        public static final int custom_send_code_to_mail = 2131756092;

        public static final int custom_send_code_to_mail_tip = 2131756093;

        public static final int custom_video_encryption_dialog_tip = 2131756094;

        public static final int custom_video_encryption_exit_tip = 2131756095;

        public static final int cv_app_name = 2131756096;

        public static final int dark_color = 2131756097;

        public static final int dark_theme = 2131756098;

        public static final int dark_theme_tip = 2131756099;

        public static final int dataBase_pic = 2131756100;

        public static final int davplayer_notice = 2131756101;

        public static final int db11_call_event = 2131756102;

        public static final int dclould_connected = 2131756103;

        /**
         * This name ends in an underscore and nothing else. As a prefix of the names below it, it
         * sorts first and takes the lowest id in that group (2131756104).
         */
        public static final int ddns_ = 2131756104;

        public static final int ddns_agree = 2131756105;

        public static final int ddns_auto_login = 2131756106;

        public static final int ddns_company_address = 2131756107;

        public static final int ddns_company_name = 2131756108;

        public static final int ddns_country = 2131756109;

        public static final int ddns_declare = 2131756110;

        public static final int ddns_dev_ddns;

        public static final int ddns_dev_refresh = 2131756112;

        public static final int ddns_device;

        public static final int ddns_device_added = 2131756114;

        public static final int ddns_easy4ip;

        public static final int ddns_easy4ip_easyviewer = 2131756116;

        public static final int ddns_empty_dev;

        public static final int ddns_find_pwd = 2131756118;

        public static final int ddns_find_pwd_failed = 2131756119;

        public static final int ddns_find_pwd_success = 2131756120;

        public static final int ddns_invalid_email;

        public static final int ddns_login = 2131756122;

        public static final int ddns_logout = 2131756123;

        public static final int ddns_mac_dev_null = 2131756124;

        public static final int ddns_modify = 2131756125;

        public static final int ddns_p2p;

        public static final int ddns_phone = 2131756127;

        public static final int ddns_quick;

        public static final int ddns_real_name = 2131756129;

        public static final int ddns_register = 2131756130;

        public static final int ddns_register_country_null = 2131756131;

        public static final int ddns_register_failed = 2131756132;

        public static final int ddns_register_not_agree = 2131756133;

        public static final int ddns_register_p2p_username_invalid = 2131756134;

        public static final int ddns_register_psw_invalid = 2131756135;

        public static final int ddns_register_psw_null = 2131756136;

        public static final int ddns_register_success = 2131756137;

        public static final int ddns_register_success_check_email = 2131756138;

        public static final int ddns_register_username;

        public static final int ddns_register_username_exist = 2131756140;

        public static final int ddns_register_username_user;

        public static final int ddns_reset = 2131756142;

        public static final int ddns_upload = 2131756143;

        public static final int ddns_upload_not_finish = 2131756144;

        public static final int ddns_uploading = 2131756145;

        public static final int deal_agreee = 2131756146;

        public static final int deal_refuse = 2131756147;

        public static final int deal_time = 2131756148;

        public static final int deal_time_out = 2131756149;

        public static final int debug_model = 2131756150;

        public static final int debug_model_tip = 2131756151;

        public static final int decode_qr_error;

        public static final int default_favorite = 2131756153;

        public static final int default_page_tip_access = 2131756154;

        public static final int default_page_tip_alarm = 2131756155;

        public static final int default_page_tip_door = 2131756156;

        public static final int default_page_tip_str = 2131756157;

        public static final int default_set_up_later = 2131756158;

        public static final int defence = 2131756159;

        public static final int defence_disarm_link_scene = 2131756160;

        public static final int defence_disarm_link_scene_tip = 2131756161;

        public static final int defence_disarm_link_scene_tip_old = 2131756162;

        public static final int defence_instructions = 2131756163;

        public static final int defence_is_setting_please_dis;

        public static final int defence_link = 2131756165;

        public static final int defence_not_setting = 2131756166;

        public static final int defence_status = 2131756167;

        public static final int defence_tip = 2131756168;

        public static final int defence_without_psw = 2131756169;

        public static final int defence_without_psw_tips = 2131756170;

        public static final int delayed_time = 2131756171;

        public static final int delete_select;

        public static final int delete_success = 2131756173;

        public static final int deposit_bcf = 2131756174;

        public static final int deposit_cancel = 2131756175;

        public static final int deposit_cancel_failed = 2131756176;

        public static final int deposit_cancel_ornot = 2131756177;

        public static final int deposit_cancel_reason_hint = 2131756178;

        public static final int deposit_cancel_success = 2131756179;

        public static final int deposit_cancel_tips = 2131756180;

        public static final int deposit_continue = 2131756181;

        public static final int deposit_continue_success = 2131756182;

        public static final int deposit_day = 2131756183;

        public static final int deposit_edit_tips = 2131756184;

        public static final int deposit_end_time = 2131756185;

        public static final int deposit_end_time_tips = 2131756186;

        public static final int deposit_failed = 2131756187;

        public static final int deposit_failed_tips = 2131756188;

        public static final int deposit_fix_tips = 2131756189;

        public static final int deposit_has_deposit = 2131756190;

        public static final int deposit_message = 2131756191;

        public static final int deposit_no_device = 2131756192;

        public static final int deposit_only_one = 2131756193;

        public static final int deposit_operation = 2131756194;

        public static final int deposit_operation_tips = 2131756195;

        public static final int deposit_or_share_max = 2131756196;

        public static final int deposit_or_share_max_hint = 2131756197;

        public static final int deposit_period = 2131756198;

        public static final int deposit_playback = 2131756199;

        public static final int deposit_preview = 2131756200;

        public static final int deposit_receive_message = 2131756201;

        public static final int deposit_set_success = 2131756202;

        public static final int deposit_settings = 2131756203;

        public static final int deposit_state_checking = 2131756204;

        public static final int deposit_state_continue_checking = 2131756205;

        public static final int deposit_status_change = 2131756206;

        public static final int deposit_status_change_txt = 2131756207;

        public static final int deposit_success = 2131756208;

        public static final int deposit_support_company = 2131756209;

        public static final int deposit_time_hint = 2131756210;

        public static final int deposit_tips = 2131756211;

        public static final int deposit_to = 2131756212;

        public static final int deposit_to_it_already = 2131756213;

        public static final int deposit_unpaas_reason = 2131756214;

        public static final int detect_time_title = 2131756215;

        public static final int detect_white_light_lighting_tips = 2131756216;

        public static final int detector_max_limit;

        public static final int detector_test = 2131756218;

        public static final int dev_add_device = 2131756219;

        public static final int dev_address = 2131756220;

        public static final int dev_create_device_card = 2131756221;

        public static final int dev_device_card_title;

        public static final int dev_fun_alarmout = 2131756223;

        public static final int dev_fun_channel_setting = 2131756224;

        public static final int dev_fun_edit = 2131756225;

        public static final int dev_fun_hdd = 2131756226;

        public static final int dev_import_cancel = 2131756227;

        public static final int dev_import_cloud_dev = 2131756228;

        public static final int dev_import_device_list = 2131756229;

        public static final int dev_import_num = 2131756230;

        public static final int dev_import_suc = 2131756231;

        public static final int dev_insert_database_error = 2131756232;

        public static final int dev_ip;

        public static final int dev_link_test = 2131756234;

        public static final int dev_model = 2131756235;

        public static final int dev_msg_delete = 2131756236;

        public static final int dev_msg_dev_exsit;

        public static final int dev_msg_device_id_error = 2131756238;

        public static final int dev_msg_device_id_invalid = 2131756239;

        public static final int dev_msg_device_with_push = 2131756240;

        public static final int dev_msg_has_deleted = 2131756241;

        public static final int dev_msg_ip_null;

        public static final int dev_msg_name_null;

        public static final int dev_msg_no_preview = 2131756244;

        public static final int dev_msg_no_save = 2131756245;

        public static final int dev_msg_password_invalid;

        public static final int dev_msg_port_invalid;

        public static final int dev_msg_port_null;

        public static final int dev_msg_sn_null;

        public static final int dev_msg_username_invalid;

        public static final int dev_msg_username_null;

        /**
         * The sequence continues past the dev_msg_* block. dev_msg_username_null sorts before
         * dev_name, and this value directly follows 2131756251.
         */
        public static final int dev_name = 2131756252;

        public static final int dev_ouput_max = 2131756253;

        public static final int dev_password = 2131756254;

        public static final int dev_port = 2131756255;

        public static final int dev_qrcode_desc = 2131756256;

        public static final int dev_qrcode_tips = 2131756257;

        public static final int dev_qrcode_title = 2131756258;

        public static final int dev_qrcode_wrong_list = 2131756259;

        public static final int dev_room_name = 2131756260;

        public static final int dev_scan = 2131756261;

        public static final int dev_sdcard_format = 2131756262;

        public static final int dev_sdcard_format_confirm = 2131756263;

        public static final int dev_sdcard_format_success = 2131756264;

        public static final int dev_sdcard_get_faile = 2131756265;

        public static final int dev_sdcard_nocard = 2131756266;

        public static final int dev_sdcard_save_state = 2131756267;

        public static final int dev_sdcard_state = 2131756268;

        public static final int dev_sdcard_unuse = 2131756269;

        public static final int dev_sdcard_used = 2131756270;

        public static final int dev_sn;

        public static final int dev_start_preview = 2131756272;

        public static final int dev_state_disconnected = 2131756273;

        public static final int dev_stream_extra = 2131756274;

        public static final int dev_stream_main = 2131756275;

        /**
         * End of the run. A name sorting after this one would take 2131756277 to keep the values
         * rising by one.
         */
        public static final int dev_stream_type = 2131756276;
}
