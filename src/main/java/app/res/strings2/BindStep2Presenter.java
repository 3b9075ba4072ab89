/*
 * Holds int ID values as public static final fields; the class has no methods and no instance
 * state, so callers read the fields by class name. Most fields get their value from a literal
 * initializer, which makes them compile-time constants that are copied into each class that reads
 * them when that class compiles. The fields declared without an initializer are blank finals that
 * the static block at the end assigns once, so readers fetch those from this class at run time. In
 * declaration order the values rise by one per field, in two runs: 2131755893 to 2131756327, then
 * 2131758329 to 2131758756. The blank fields take exactly the values left open in the second run,
 * so no two fields share a value.
 */
package app.res.strings2;

// String resource ID constants.
/**
 * 所有String常量集合类
 */
public final class BindStep2Presenter {

    /**
     * Starts the first run of values. Each following field in this run is one higher, so the next
     * field holds 2131755893 + 1 = 2131755894. Because the initializer is a literal, this is a
     * compile-time constant. A class that reads it gets the number copied in when that class is
     * compiled. Changing the number here therefore means recompiling every class that reads it, or
     * those classes keep the old value.
     */
    public static final int cloud_valid_code_send = 2131755893;

    /**
     * This prefix covers twenty-three consecutive values, 2131755894 through 2131755916. It sits
     * in the same run as the common_* IDs that follow, and nothing in the numbers marks where one
     * group ends. The next value, 2131755916 + 1 = 2131755917, already belongs to commit_failed,
     * so only the field name tells the groups apart.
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

    /**
     * The three log-in button variants take neighbouring values, 2131755902, 2131755903 and
     * 2131755904, one per field in declaration order. Code that stores one of these IDs and later
     * compares it must compare against the same field, because each variant has its own number and
     * none equals another.
     */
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

    /**
     * commit_failed and commit_success differ by one: 2131755917 against 2131755918. No two fields
     * here share a value, so comparing an ID with == against one of them picks out exactly one
     * entry. Since both are compile-time constants, they can stand as case labels in a switch on
     * an int.
     */
    public static final int commit_failed = 2131755917;

    public static final int commit_success = 2131755918;

    public static final int common_alert_hint = 2131755919;

    public static final int common_breakup_toast = 2131755920;

    /**
     * Names that look alike still hold different values: common_button_cancel is 2131755921, while
     * common_cancel further down is 2131755930. The two never compare equal, so code checking for
     * a particular ID must use the exact field it was handed.
     */
    public static final int common_button_cancel = 2131755921;

    public static final int common_button_close = 2131755922;

    public static final int common_button_confirm = 2131755923;

    public static final int common_button_done = 2131755924;

    /**
     * common_button_get_valid_code is 2131755925, and cloud_valid_code_send at the top is
     * 2131755893. Despite the shared words, the values are unrelated. Adding a field elsewhere
     * never shifts either number, because each value is written as its own literal rather than
     * computed from a neighbour.
     */
    public static final int common_button_get_valid_code = 2131755925;

    public static final int common_button_know = 2131755926;

    public static final int common_button_next_step = 2131755927;

    public static final int common_button_open = 2131755928;

    public static final int common_button_setting = 2131755929;

    public static final int common_cancel = 2131755930;

    public static final int common_canceled = 2131755931;

    public static final int common_close = 2131755932;

    public static final int common_confirm = 2131755933;

    public static final int common_confirm_upload = 2131755934;

    public static final int common_connect_failed = 2131755935;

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
     * This prefix runs from 2131755946 to 2131755960: fifteen fields in a row with no other name
     * between them. A test of the form low <= id && id <= high, using the first and last of these
     * fields, matches exactly this prefix and nothing else.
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

    /**
     * common_minute (2131755966) and common_title_minute (2131756048) are separate fields 82
     * values apart. Code that needs one of them must name it directly; it cannot be derived from
     * the other.
     */
    public static final int common_minute = 2131755966;

    public static final int common_msg_cannot_save = 2131755967;

    public static final int common_msg_checkout_event_failed = 2131755968;

    public static final int common_msg_confirm_pwd_null = 2131755969;

    public static final int common_msg_connect_timeout = 2131755970;

    public static final int common_msg_connecting = 2131755971;

    public static final int common_msg_del_allfile_confirm = 2131755972;

    public static final int common_msg_del_allpush_confirm = 2131755973;

    public static final int common_msg_del_confirm = 2131755974;

    public static final int common_msg_dev_not_supported = 2131755975;

    public static final int common_msg_exit_app = 2131755976;

    public static final int common_msg_get_cfg = 2131755977;

    public static final int common_msg_get_cfg_failed = 2131755978;

    public static final int common_msg_illeagl_unicode = 2131755979;

    public static final int common_msg_low_memory = 2131755980;

    public static final int common_msg_no_network = 2131755981;

    public static final int common_msg_no_permission = 2131755982;

    public static final int common_msg_no_sdcard = 2131755983;

    public static final int common_msg_opening = 2131755984;

    /**
     * The common_msg_pwd_modify_* entries hold ten consecutive values, 2131755985 to 2131755994.
     * Inserting a new field among them would leave these numbers unchanged, since each is a
     * literal. Only a deliberate renumbering, followed by recompiling every class that reads them,
     * would move them.
     */
    public static final int common_msg_pwd_modify_dif_pwd = 2131755985;

    public static final int common_msg_pwd_modify_dif_pwd_tip = 2131755986;

    public static final int common_msg_pwd_modify_exceed_times = 2131755987;

    public static final int common_msg_pwd_modify_faild = 2131755988;

    public static final int common_msg_pwd_modify_login_error = 2131755989;

    public static final int common_msg_pwd_modify_low_safe = 2131755990;

    public static final int common_msg_pwd_modify_not_allowed = 2131755991;

    public static final int common_msg_pwd_modify_pwd_error = 2131755992;

    public static final int common_msg_pwd_modify_pwd_not_null = 2131755993;

    public static final int common_msg_pwd_modify_success = 2131755994;

    public static final int common_msg_request_timeout = 2131755995;

    public static final int common_msg_return_data_error = 2131755996;

    public static final int common_msg_save_cfg = 2131755997;

    public static final int common_msg_save_cfg_failed = 2131755998;

    public static final int common_msg_save_cfg_success = 2131755999;

    /**
     * This field is a worked check of the one-per-field rule. common_msg_sdcard_full is 107 fields
     * after cloud_valid_code_send, and 2131755893 + 107 = 2131756000, which is the value written
     * here.
     */
    public static final int common_msg_sdcard_full = 2131756000;

    public static final int common_msg_sdk_init_error = 2131756001;

    public static final int common_msg_title = 2131756002;

    public static final int common_msg_unknow_error = 2131756003;

    public static final int common_msg_user_not_exist = 2131756004;

    public static final int common_msg_wait = 2131756005;

    public static final int common_name_exist = 2131756006;

    public static final int common_name_input = 2131756007;

    public static final int common_name_invalid = 2131756008;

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

    public static final int common_save = 2131756023;

    public static final int common_second_hint = 2131756024;

    public static final int common_setting = 2131756025;

    public static final int common_share = 2131756026;

    public static final int common_signin_button_text = 2131756027;

    public static final int common_signin_button_text_long = 2131756028;

    public static final int common_stranger = 2131756029;

    public static final int common_thank_you = 2131756030;

    /**
     * The twelve month fields are ordered by name, not by calendar, so their values do not follow
     * month order. April is 2131756031, February 2131756034 and January 2131756035. January plus
     * one is 2131756036, which is common_titile_july, not February. Code that maps a month number
     * to an ID must therefore use an explicit table, not an offset from one field.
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
     * The common_title_* time units are likewise ordered by name, so values do not grow with unit
     * size. Day is 2131756045, hour 2131756047, minute 2131756048 and month 2131756049. Second is
     * 2131756051, which is below week (2131756053) and year (2131756054). Other names, such as
     * comma and oral_day, are mixed in as well.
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

    /**
     * The five company_* fields hold 2131756059 to 2131756063 in a row. Like every field here,
     * each is an int value, not text.
     */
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

    /**
     * confirm_wifi_pwd_right2 is 2131756070, one above confirm_wifi_pwd_right. The digit at the
     * end of the name plays no part in the value.
     */
    public static final int confirm_wifi_pwd_right2 = 2131756070;

    public static final int connect_to_wifi = 2131756071;

    public static final int connect_to_wifi_switch_tv = 2131756072;

    public static final int connect_wifi_tip_network_error = 2131756073;

    public static final int connection_lost = 2131756074;

    public static final int connection_restored = 2131756075;

    public static final int constant = 2131756076;

    public static final int consume_electric_energy = 2131756077;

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

    public static final int ddns_ = 2131756104;

    /**
     * Together with ddns_ just above, the ddns_* fields run from 2131756104 to 2131756145,
     * forty-two values. deal_agreee follows at 2131756146, so a range test from ddns_ to
     * ddns_uploading covers this group and nothing else.
     */
    public static final int ddns_agree = 2131756105;

    public static final int ddns_auto_login = 2131756106;

    public static final int ddns_company_address = 2131756107;

    public static final int ddns_company_name = 2131756108;

    public static final int ddns_country = 2131756109;

    public static final int ddns_declare = 2131756110;

    public static final int ddns_dev_ddns = 2131756111;

    public static final int ddns_dev_refresh = 2131756112;

    public static final int ddns_device = 2131756113;

    public static final int ddns_device_added = 2131756114;

    public static final int ddns_easy4ip = 2131756115;

    public static final int ddns_easy4ip_easyviewer = 2131756116;

    public static final int ddns_empty_dev = 2131756117;

    public static final int ddns_find_pwd = 2131756118;

    public static final int ddns_find_pwd_failed = 2131756119;

    public static final int ddns_find_pwd_success = 2131756120;

    public static final int ddns_invalid_email = 2131756121;

    public static final int ddns_login = 2131756122;

    public static final int ddns_logout = 2131756123;

    public static final int ddns_mac_dev_null = 2131756124;

    public static final int ddns_modify = 2131756125;

    public static final int ddns_p2p = 2131756126;

    public static final int ddns_phone = 2131756127;

    public static final int ddns_quick = 2131756128;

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

    public static final int ddns_register_username = 2131756139;

    public static final int ddns_register_username_exist = 2131756140;

    public static final int ddns_register_username_user = 2131756141;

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

    public static final int decode_qr_error = 2131756152;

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

    public static final int defence_is_setting_please_dis = 2131756164;

    public static final int defence_link = 2131756165;

    public static final int defence_not_setting = 2131756166;

    public static final int defence_status = 2131756167;

    public static final int defence_tip = 2131756168;

    public static final int defence_without_psw = 2131756169;

    public static final int defence_without_psw_tips = 2131756170;

    public static final int delayed_time = 2131756171;

    public static final int delete_select = 2131756172;

    public static final int delete_success = 2131756173;

    /**
     * The deposit_* fields span forty-one consecutive values, from 2131756174 to
     * deposit_unpaas_reason at 2131756214. deposit_or_share_max here and share_or_deposit far
     * below (2131758746) are unrelated numbers, even though their names share words.
     */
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

    public static final int detector_max_limit = 2131756217;

    public static final int detector_test = 2131756218;

    /**
     * The dev_* fields take sixty-two values, 2131756219 up to dev_username at 2131756280. The
     * next field, devcei_function_about_ring, is 2131756281, so a range test meant for dev_* must
     * stop at 2131756280 or it will also match that field.
     */
    public static final int dev_add_device = 2131756219;

    public static final int dev_address = 2131756220;

    public static final int dev_create_device_card = 2131756221;

    public static final int dev_device_card_title = 2131756222;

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

    public static final int dev_ip = 2131756233;

    public static final int dev_link_test = 2131756234;

    public static final int dev_model = 2131756235;

    public static final int dev_msg_delete = 2131756236;

    public static final int dev_msg_dev_exsit = 2131756237;

    public static final int dev_msg_device_id_error = 2131756238;

    public static final int dev_msg_device_id_invalid = 2131756239;

    public static final int dev_msg_device_with_push = 2131756240;

    public static final int dev_msg_has_deleted = 2131756241;

    public static final int dev_msg_ip_null = 2131756242;

    public static final int dev_msg_name_null = 2131756243;

    public static final int dev_msg_no_preview = 2131756244;

    public static final int dev_msg_no_save = 2131756245;

    public static final int dev_msg_password_invalid = 2131756246;

    public static final int dev_msg_port_invalid = 2131756247;

    public static final int dev_msg_port_null = 2131756248;

    public static final int dev_msg_sn_null = 2131756249;

    public static final int dev_msg_username_invalid = 2131756250;

    public static final int dev_msg_username_null = 2131756251;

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

    public static final int dev_sn = 2131756271;

    public static final int dev_start_preview = 2131756272;

    public static final int dev_state_disconnected = 2131756273;

    public static final int dev_stream_extra = 2131756274;

    public static final int dev_stream_main = 2131756275;

    public static final int dev_stream_type = 2131756276;

    public static final int dev_test_ret_ok = 2131756277;

    public static final int dev_type = 2131756278;

    public static final int dev_type_smart_cinfig = 2131756279;

    public static final int dev_username = 2131756280;

    public static final int devcei_function_about_ring = 2131756281;

    /**
     * The device_add_* fields run from 2131756282 to 2131756327, forty-six values. They close the
     * first run; the next field declared is 2002 values higher.
     */
    public static final int device_add_add_channel = 2131756282;

    public static final int device_add_bellring = 2131756283;

    public static final int device_add_cancel_configure = 2131756284;

    public static final int device_add_change_config_network_way = 2131756285;

    public static final int device_add_change_config_softap = 2131756286;

    public static final int device_add_change_config_wired = 2131756287;

    public static final int device_add_change_config_wireless = 2131756288;

    public static final int device_add_change_softap = 2131756289;

    public static final int device_add_change_wired = 2131756290;

    public static final int device_add_change_wireless = 2131756291;

    public static final int device_add_close_guide_tip = 2131756292;

    public static final int device_add_connect_network_tip = 2131756293;

    public static final int device_add_detail_address = 2131756294;

    public static final int device_add_detail_mode_ip = 2131756295;

    public static final int device_add_detail_port = 2131756296;

    public static final int device_add_detail_port_1 = 2131756297;

    public static final int device_add_detail_pwd = 2131756298;

    public static final int device_add_detail_room_not_get = 2131756299;

    public static final int device_add_detail_room_reload = 2131756300;

    public static final int device_add_exit_confirm = 2131756301;

    public static final int device_add_exit_net_config = 2131756302;

    public static final int device_add_exit_tips = 2131756303;

    public static final int device_add_failed = 2131756304;

    public static final int device_add_go_home_label = 2131756305;

    public static final int device_add_init_dhcp_tip = 2131756306;

    /**
     * device_add_init_email (2131756307) and device_add_init_email_tip (2131756308) are adjacent.
     * In this part of the class, each _tip field follows its base field directly.
     */
    public static final int device_add_init_email = 2131756307;

    public static final int device_add_init_email_tip = 2131756308;

    public static final int device_add_init_tips = 2131756309;

    public static final int device_add_input_confirm_pwd = 2131756310;

    public static final int device_add_input_pwd = 2131756311;

    public static final int device_add_is_offline_tips = 2131756312;

    public static final int device_add_kown_tag = 2131756313;

    public static final int device_add_lock_tag = 2131756314;

    public static final int device_add_login_error_count = 2131756315;

    public static final int device_add_module_add_target = 2131756316;

    public static final int device_add_no_prompt_again = 2131756317;

    public static final int device_add_onlien_no_wifi_refresh = 2131756318;

    public static final int device_add_online_no_wifi = 2131756319;

    public static final int device_add_online_no_wifi_tips = 2131756320;

    public static final int device_add_only_to_cloud = 2131756321;

    public static final int device_add_only_to_local = 2131756322;

    public static final int device_add_or_not = 2131756323;

    public static final int device_add_other_wifi = 2131756324;

    public static final int device_add_part_type_error = 2131756325;

    public static final int device_add_scan_connect_failed = 2131756326;

    public static final int device_add_smartconfig_arc_tip = 2131756327;

    /**
     * Starts the second run. 2131758329 - 2131756327 = 2002, so the 2001 values between
     * device_add_smartconfig_arc_tip and this field belong to no field in this class. A loop or
     * range test that assumes the numbering continues past 2131756327 without a break would land
     * on numbers that no field here holds.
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
    /**
     * Declared without an initializer, so this is a blank final. The static block sets it to
     * 2131758339, the value between preview_chn_already_open (2131758338) and preview_feamrate
     * (2131758340). Such a field is not a compile-time constant: readers fetch it from this class
     * at run time, and it cannot serve as a case label in a switch.
     */
    public static final int preview_cloud_pwd_error;
    public static final int preview_feamrate = 2131758340;
    public static final int preview_flashlight_off = 2131758341;
    public static final int preview_flashlight_on = 2131758342;
    public static final int preview_group_name = 2131758343;
    public static final int preview_help_back = 2131758344;
    public static final int preview_input_fav_name = 2131758345;
    /**
     * Three blank finals in a row, which the static block sets to 2131758346, 2131758347 and
     * 2131758348. The next initialized field, preview_preset_point, resumes at 2131758349. The
     * one-per-field order holds across these three only because the static block supplies exactly
     * these numbers.
     */
    public static final int preview_netadapt_setting;
    public static final int preview_netadapt_setting_failed;
    public static final int preview_netadapt_setting_succeed;
    public static final int preview_preset_point = 2131758349;
    public static final int preview_preset_point_input = 2131758350;
    public static final int preview_preset_point_range = 2131758351;
    /**
     * Set to 2131758352 in the static block, filling the slot between preview_preset_point_range
     * (2131758351) and preview_resolution (2131758353). If this value is changed in the static
     * block, readers see the new value without being recompiled. The literal-initialized
     * neighbours do not work that way.
     */
    public static final int preview_recoding;
    public static final int preview_resolution = 2131758353;
    /**
     * A blank final set to 2131758354, while its neighbours 2131758355 and 2131758356 are literal
     * constants. A switch can list the _check_sdcard and _success IDs as case labels but not this
     * one. Code that handles all three in one place has to test this one with an if.
     */
    public static final int preview_snapshot_failed;
    public static final int preview_snapshot_failed_check_sdcard = 2131758355;
    public static final int preview_snapshot_success = 2131758356;
    public static final int preview_stream_define = 2131758357;
    public static final int preview_talk = 2131758358;
    public static final int preview_talk_already_opend = 2131758359;
    /**
     * Blank final, set to 2131758360 in the static block. Writing case
     * BindStep2Presenter.preview_talk_failed: does not compile, whereas preview_talk (2131758358)
     * and preview_talk_already_opend (2131758359) work as case labels.
     */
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
     * The three from_bottom labels (2131758385 to 2131758387) come before the three plain labels
     * (2131758388 to 2131758390). For each label, the plain ID is the from_bottom ID plus three;
     * for example, the from_bottom pull label 2131758385 + 3 = 2131758388, the plain pull label.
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
    /**
     * Blank final set to 2131758407 in the static block. Under Java's initialization rules,
     * reading this field from another class first makes this class initialize and run its static
     * block. Reading a literal-initialized field such as push_check_tool does not, because its
     * value was copied in at compile time.
     */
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
     * The empty lines around this field do not affect the numbering. It holds 2131758421, one
     * above push_link_camera (2131758420), and push_message_detail_title follows at 2131758422.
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

    /**
     * push_other_alarm is 2131758433 and push_period below is 2131758434. The two empty lines
     * between them skip no value.
     */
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
    /**
     * From push_type down to push_type_wired_alarm_acloss, the push_type* fields take seventy-nine
     * consecutive values, 2131758456 to 2131758534. The next field, push_update_prompt, is
     * 2131758535.
     */
    public static final int push_type = 2131758456;
    public static final int push_type_abalarmsound = 2131758457;
    public static final int push_type_active_infrared = 2131758458;
    public static final int push_type_alarm_box = 2131758459;
    public static final int push_type_alarm_offline = 2131758460;
    public static final int push_type_alarm_parts_self_check = 2131758461;
    /**
     * These five push_type_telrilor_* fields (2131758462 to 2131758466) sit between
     * push_type_alarm_parts_self_check and push_type_anatomytemp_detect, which is out of name
     * order. In this run the values follow declaration order, not the alphabet, so sorting the
     * names would not reproduce the numbers.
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
    /**
     * The crossregion entries are consecutive: detection 2131758473, _cross 2131758474 and
     * _disappear 2131758475. The cross-line detection field sits one below them at 2131758472.
     */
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
    /**
     * For high humidity and high temperature, the _simulate field is the plain field plus one:
     * 2131758489 + 1 = 2131758490 and 2131758491 + 1 = 2131758492. The low pairs further down
     * follow the same pattern (2131758498/2131758499 and 2131758502/2131758503). However, the two
     * low_power fields lie between the low pairs, so low temperature is low humidity plus four,
     * not plus two.
     */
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
    /**
     * Two blank finals that the static block sets to 2131758519 and 2131758520. The field after
     * them, push_type_smartmotionvehicleandperson, is a literal constant (2131758521). Of these
     * three related IDs, only the last can appear as a case label.
     */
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
     * The quick_connection text fields interleave with their _des fields. textN is 2131758541 + 2
     * × (N - 1), and each _des is its text plus one. For example, text3 is 2131758541 + 4 =
     * 2131758545 and text3_des is 2131758546.
     */
    public static final int quick_connection_text1 = 2131758541;
    public static final int quick_connection_text1_des = 2131758542;
    public static final int quick_connection_text2 = 2131758543;
    public static final int quick_connection_text2_des = 2131758544;
    public static final int quick_connection_text3 = 2131758545;
    public static final int quick_connection_text3_des = 2131758546;
    public static final int quick_ddns = 2131758547;
    /**
     * Three more blank finals, set in the static block to 2131758548, 2131758549 and 2131758550.
     * re_subcrible_never_show picks the run back up at 2131758551.
     */
    public static final int quick_response_already_send;
    public static final int rain_brush_control_success;
    public static final int rain_brush_unsupport;
    public static final int re_subcrible_never_show = 2131758551;
    public static final int re_subcrible_tips = 2131758552;
    public static final int re_subscribe_tag = 2131758553;
    public static final int rec_fire = 2131758554;
    public static final int rec_medical = 2131758555;
    /**
     * The static block sets these three blank finals to 2131758556, 2131758557 and 2131758558. The
     * literal field recording follows at 2131758559, so record_start and recording differ by two
     * and are different fields.
     */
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

    /**
     * A blank final between remote_alarm_in (2131758567) and remote_chn_already_open (2131758569).
     * The static block gives it the value between them, 2131758568.
     */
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


    /**
     * A blank final set to 2131758601, one above remote_motion_sensitivity (2131758600). It is 33
     * values above remote_alarm_out (2131758568), so neither of the pair can be derived from the
     * other.
     */
    public static final int remote_no_alarm_out;
    public static final int remote_pir_detail_duration = 2131758602;
    public static final int remote_pir_detail_mode = 2131758603;
    public static final int remote_pir_detail_mode_flick = 2131758604;
    public static final int remote_pir_detail_mode_solid = 2131758605;
    public static final int remote_record = 2131758606;
    /**
     * The three recotd types are consecutive: alarm 2131758607, motion 2131758608 and normal
     * 2131758609. Because they are literal constants, all three can be case labels in one switch.
     */
    public static final int remote_recotd_type_alarm = 2131758607;
    public static final int remote_recotd_type_motion = 2131758608;
    public static final int remote_recotd_type_normal = 2131758609;
    public static final int remote_region = 2131758610;
    public static final int remote_second = 2131758611;




    public static final int remote_sensitivity = 2131758612;
    public static final int remote_sensor_type = 2131758613;
    /**
     * The two sensor type variants are adjacent: _nc is 2131758614 and _no is 2131758615, directly
     * after remote_sensor_type (2131758613).
     */
    public static final int remote_sensor_type_nc = 2131758614;
    public static final int remote_sensor_type_no = 2131758615;
    public static final int remote_snaptshot = 2131758616;
    public static final int remote_type_account = 2131758617;
    public static final int remote_type_account_pwd_modify = 2131758618;
    public static final int remote_type_alarm = 2131758619;
    public static final int remote_type_alarm_PIR = 2131758620;
    public static final int remote_type_alarm_in = 2131758621;
    public static final int remote_type_alarm_ipc = 2131758622;
    public static final int remote_type_alarm_ipc_outline = 2131758623;
    public static final int remote_type_alarm_ipc_outside = 2131758624;
    public static final int remote_type_alarm_light = 2131758625;
    public static final int remote_type_alarm_linkage = 2131758626;
    public static final int remote_type_alarm_local = 2131758627;
    public static final int remote_type_alarm_network = 2131758628;
    /**
     * A second telrilor entry placed out of name order, between remote_type_alarm_network
     * (2131758628) and remote_type_camera (2131758630). It holds 2131758629, following its
     * position in the declarations.
     */
    public static final int remote_type_telrilor_alarm_in = 2131758629;
    public static final int remote_type_camera = 2131758630;

    public static final int remote_type_camera_stream = 2131758631;
    /**
     * The three intellect types are consecutive: animal 2131758632, car 2131758633 and person
     * 2131758634. remote_type_storage follows at 2131758635.
     */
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

    /**
     * Together with request_add_card_error above, the request_* fields take the twenty-three
     * values 2131758643 to 2131758665. The static block gives the next value, 2131758666, to
     * reset_motion_default, so a range test over request_* must stop at 2131758665.
     */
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
    /**
     * The last blank final declared. The static block sets it to 2131758666, between
     * request_username_error (2131758665) and reset_statistics (2131758667).
     */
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
     * sat is 2131758679 and sat_week is 2131758680. These are two distinct IDs, and neither stands
     * in for the other.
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
     * The two capture modes are adjacent, 2131758717 and 2131758718, even though their names skip
     * from 1x to 3x. The value gap does not follow the digits.
     */
    public static final int setting_capture_mode_1x = 2131758717;
    public static final int setting_capture_mode_3x = 2131758718;
    /**
     * Denoise levels 0 to 4 are 2131758719 plus the level; for example, level 3 gives 2131758722.
     * The no-denoise entry comes after them at 2131758724, not before level 0, so an offset from
     * denoise_0 must only be applied to levels 0 through 4.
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
     * The push time fields are ordered by name, not by duration: 10S 2131758731, 15S 2131758732,
     * 1M 2131758733, 2M 2131758734, 30S 2131758735 and 5M 2131758736. The 30-second ID is
     * therefore above the 2-minute one, so the value order cannot be used to sort durations.
     */
    public static final int setting_push_time_10S = 2131758731;
    public static final int setting_push_time_15S = 2131758732;
    public static final int setting_push_time_1M = 2131758733;
    public static final int setting_push_time_2M = 2131758734;
    public static final int setting_push_time_30S = 2131758735;
    public static final int setting_push_time_5M = 2131758736;
    public static final int setting_step_5_recommend = 2131758737;
    public static final int setting_system_message = 2131758738;
    public static final int setzoneconfig_failed = 2131758739;
    /**
     * share_base_per (2131758740) and share_high_per (2131758743) are three apart, with
     * share_check and share_failed between them. Neither ID is an offset of the other.
     */
    public static final int share_base_per = 2131758740;
    public static final int share_check = 2131758741;
    public static final int share_failed = 2131758742;
    public static final int share_high_per = 2131758743;
    public static final int share_no_account_tip = 2131758744;
    public static final int share_notification = 2131758745;
    public static final int share_or_deposit = 2131758746;
    public static final int share_permission = 2131758747;
    public static final int share_repeat = 2131758748;
    /**
     * share_setting_add_tips2_new (2131758751) sits between tips2 and tips3. As a result, tips3 is
     * tips2 plus two (2131758750 + 2 = 2131758752), while tips1 to tips2 and tips3 to tips4 differ
     * by one.
     */
    public static final int share_setting_add_tips1 = 2131758749;
    public static final int share_setting_add_tips2 = 2131758750;
    public static final int share_setting_add_tips2_new = 2131758751;
    public static final int share_setting_add_tips3 = 2131758752;
    public static final int share_setting_add_tips4 = 2131758753;
    public static final int share_settings = 2131758754;
    public static final int share_tip1 = 2131758755;
    /**
     * The highest value in the class. Java's int maximum is 2147483647, and 2147483647 -
     * 2131758756 = 15724891, so every value fits in a signed int with that much room to spare.
     */
    public static final int share_tip2 = 2131758756;

    static {
        // This static block runs once, when the class is initialized, and assigns each of the
        // nineteen blank fields declared above exactly once. The literal-initialized fields
        // already hold their values before it starts, because Java sets constant fields before
        // running static initializers. A blank final left unassigned here, or assigned twice, is a
        // compile error.
        preview_cloud_pwd_error = 2131758339;
        preview_netadapt_setting = 2131758346;
        preview_netadapt_setting_failed = 2131758347;
        preview_netadapt_setting_succeed = 2131758348;
        preview_recoding = 2131758352;
        preview_snapshot_failed = 2131758354;
        preview_talk_failed = 2131758360;
        push_chn_not_exist = 2131758407;
        // Assigns the two smartmotion IDs, 2131758519 and 2131758520. These values sit directly
        // below the literal push_type_smartmotionvehicleandperson (2131758521), which keeps the
        // second run gap-free.
        push_type_smartmotionhuman = 2131758519;
        push_type_smartmotionvehicle = 2131758520;
        quick_response_already_send = 2131758548;
        rain_brush_control_success = 2131758549;
        rain_brush_unsupport = 2131758550;
        receive_msg_url_fail = 2131758556;
        record_start = 2131758557;
        record_stop_success = 2131758558;
        // Fills the slot between remote_alarm_in and remote_chn_already_open. Moving this value
        // would break the one-per-field numbering of the second run unless the neighbours moved
        // with it.
        remote_alarm_out = 2131758568;
        remote_no_alarm_out = 2131758601;
        // The last assignment. Each assignment here is an independent literal, so their order
        // within the block does not affect any value. A newly added blank field needs its own line
        // here, or the class will not compile.
        reset_motion_default = 2131758666;
    }
}
