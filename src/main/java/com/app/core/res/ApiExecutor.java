/*
 * Holds a fixed table of named int constants for UI messages, read by other code through the field
 * names; the class has no methods and no mutable state, so there is no call order to keep. The
 * values form one unbroken run from 0x7f10036c to 0x7f100519, rising by one per field in the order
 * written, and that order is ascending by field name. Every field is a compile-time constant, so
 * the compiler copies its value into each class that reads it, and a changed value only reaches
 * those classes once they are recompiled as well. Because no two values are equal, any mix of
 * these fields can serve as case labels in one switch.
 */
package com.app.core.res;

/*
 * Static final int resource identifiers for UI strings, mainly cloud, common, deposit,
 * device and device-add messages.
 */
public final class ApiExecutor {

	/**
	 * First value of the run. Every later field equals this value plus its zero-based position in
	 * the class, so cloud_valid_code_send, the tenth field, is 0x7f10036c + 9 = 0x7f100375.
	 * Keeping the run gapless after adding a name anywhere but the end means renumbering every
	 * field that sorts after it.
	 */
	public static final int cloud_disk_offline = 0x7f10036c;

	public static final int cloud_disk_password_null = 0x7f10036d;

	public static final int cloud_no_package_go_buy = 0x7f10036e;

	public static final int cloud_no_package_tips = 0x7f10036f;

	public static final int cloud_pwd_valid_tips = 0x7f100370;

	/**
	 * The ten cloud_ fields take 0x7f10036c through 0x7f100375. Their order follows the names, not
	 * any screen flow, so cloud_service_connect_time sits between cloud_pwd_valid_tips and
	 * cloud_storage_my_order.
	 */
	public static final int cloud_service_connect_time = 0x7f100371;

	public static final int cloud_storage_my_order = 0x7f100372;

	public static final int cloud_storage_order_details = 0x7f100373;

	public static final int cloud_storage_underline = 0x7f100374;

	public static final int cloud_valid_code_send = 0x7f100375;

	/**
	 * The 23 com_facebook_ fields span 0x7f100376 to 0x7f10038c. They sit between cloud_ and
	 * commit_ only because of name order: "com_" sorts before "comm" since '_' (0x5F) is below 'm'
	 * (0x6D).
	 */
	public static final int com_facebook_device_auth_instructions = 0x7f100376;

	public static final int com_facebook_image_download_unknown_error = 0x7f100377;

	public static final int com_facebook_internet_permission_error_message = 0x7f100378;

	public static final int com_facebook_internet_permission_error_title = 0x7f100379;

	public static final int com_facebook_like_button_liked = 0x7f10037a;

	public static final int com_facebook_like_button_not_liked = 0x7f10037b;

	public static final int com_facebook_loading = 0x7f10037c;

	public static final int com_facebook_loginview_cancel_action = 0x7f10037d;

	public static final int com_facebook_loginview_log_in_button = 0x7f10037e;

	/**
	 * A name that is a prefix of another sorts first. So com_facebook_loginview_log_in_button
	 * (0x7f10037e) is lowest, then _continue (0x7f10037f), then _long (0x7f100380).
	 */
	public static final int com_facebook_loginview_log_in_button_continue = 0x7f10037f;

	public static final int com_facebook_loginview_log_in_button_long = 0x7f100380;

	public static final int com_facebook_loginview_log_out_action = 0x7f100381;

	public static final int com_facebook_loginview_log_out_button = 0x7f100382;

	public static final int com_facebook_loginview_logged_in_as = 0x7f100383;

	public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f100384;

	public static final int com_facebook_send_button_text = 0x7f100385;

	public static final int com_facebook_share_button_text = 0x7f100386;

	public static final int com_facebook_smart_device_instructions = 0x7f100387;

	public static final int com_facebook_smart_device_instructions_or = 0x7f100388;

	public static final int com_facebook_smart_login_confirmation_cancel = 0x7f100389;

	public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f10038a;

	public static final int com_facebook_smart_login_confirmation_title = 0x7f10038b;

	public static final int com_facebook_tooltip_default = 0x7f10038c;

	/**
	 * Failure and success messages have no fixed numeric relation. commit_success is commit_failed
	 * + 1 here only because 'f' sorts before 's'. Code must not compute one from the other.
	 */
	public static final int commit_failed = 0x7f10038d;

	public static final int commit_success = 0x7f10038e;

	public static final int common_alert_hint = 0x7f10038f;

	public static final int common_breakup_toast = 0x7f100390;

	/**
	 * The nine common_button_ fields run from 0x7f100391 to 0x7f100399. Each is a separate value
	 * from the shorter name of the same word: common_button_cancel is 0x7f100391, while
	 * common_cancel is 0x7f10039a. A check against one never matches the other.
	 */
	public static final int common_button_cancel = 0x7f100391;

	public static final int common_button_close = 0x7f100392;

	public static final int common_button_confirm = 0x7f100393;

	public static final int common_button_done = 0x7f100394;

	public static final int common_button_get_valid_code = 0x7f100395;

	public static final int common_button_know = 0x7f100396;

	public static final int common_button_next_step = 0x7f100397;

	public static final int common_button_open = 0x7f100398;

	public static final int common_button_setting = 0x7f100399;

	/**
	 * common_cancel, common_canceled, common_close and common_confirm are separate constants from
	 * the common_button_ fields above. So is common_button_close (0x7f100392) versus common_close
	 * (0x7f10039c).
	 */
	public static final int common_cancel = 0x7f10039a;

	public static final int common_canceled = 0x7f10039b;

	public static final int common_close = 0x7f10039c;

	public static final int common_confirm = 0x7f10039d;

	public static final int common_confirm_upload = 0x7f10039e;

	public static final int common_connect_failed = 0x7f10039f;

	public static final int common_detail = 0x7f1003a0;

	public static final int common_dev_list = 0x7f1003a1;

	/**
	 * The five common_device_permission fields are consecutive from 0x7f1003a2. Each _tips field
	 * directly follows its base name, such as common_device_permission_preview (0x7f1003a5) and
	 * common_device_permission_preview_tips (0x7f1003a6), because the longer name extends the
	 * shorter.
	 */
	public static final int common_device_permission = 0x7f1003a2;

	public static final int common_device_permission_playback = 0x7f1003a3;

	public static final int common_device_permission_playback_tips = 0x7f1003a4;

	public static final int common_device_permission_preview = 0x7f1003a5;

	public static final int common_device_permission_preview_tips = 0x7f1003a6;

	public static final int common_file_uploading = 0x7f1003a7;

	public static final int common_forbidden = 0x7f1003a8;

	public static final int common_general = 0x7f1003a9;

	/**
	 * The fifteen common_google_play_services_ fields span 0x7f1003aa to 0x7f1003b8. They follow
	 * common_general because "ge" sorts before "go", and they split the other common_ names into
	 * two unrelated numeric ranges.
	 */
	public static final int common_google_play_services_enable_button = 0x7f1003aa;

	public static final int common_google_play_services_enable_text = 0x7f1003ab;

	public static final int common_google_play_services_enable_title = 0x7f1003ac;

	public static final int common_google_play_services_install_button = 0x7f1003ad;

	public static final int common_google_play_services_install_text = 0x7f1003ae;

	public static final int common_google_play_services_install_title = 0x7f1003af;

	public static final int common_google_play_services_notification_channel_name = 0x7f1003b0;

	public static final int common_google_play_services_notification_ticker = 0x7f1003b1;

	public static final int common_google_play_services_unknown_issue = 0x7f1003b2;

	public static final int common_google_play_services_unsupported_text = 0x7f1003b3;

	public static final int common_google_play_services_update_button = 0x7f1003b4;

	public static final int common_google_play_services_update_text = 0x7f1003b5;

	public static final int common_google_play_services_update_title = 0x7f1003b6;

	public static final int common_google_play_services_updating_text = 0x7f1003b7;

	public static final int common_google_play_services_wear_update_text = 0x7f1003b8;

	public static final int common_leave_feedback = 0x7f1003b9;

	public static final int common_link_channel = 0x7f1003ba;

	public static final int common_login = 0x7f1003bb;

	public static final int common_login_failed = 0x7f1003bc;

	public static final int common_logout = 0x7f1003bd;

	public static final int common_minute = 0x7f1003be;

	/**
	 * The common_msg_ group holds 39 fields, from 0x7f1003bf (common_msg_cannot_save) to
	 * 0x7f1003e5 (common_msg_wait). Any test that a value falls between those two bounds stops
	 * matching the group once a name sorting inside it is added, because the later fields shift
	 * up.
	 */
	public static final int common_msg_cannot_save = 0x7f1003bf;

	public static final int common_msg_checkout_event_failed = 0x7f1003c0;

	public static final int common_msg_confirm_pwd_null = 0x7f1003c1;

	public static final int common_msg_connect_timeout = 0x7f1003c2;

	public static final int common_msg_connecting = 0x7f1003c3;

	public static final int common_msg_del_allfile_confirm = 0x7f1003c4;

	public static final int common_msg_del_allpush_confirm = 0x7f1003c5;

	public static final int common_msg_del_confirm = 0x7f1003c6;

	public static final int common_msg_dev_not_supported = 0x7f1003c7;

	public static final int common_msg_exit_app = 0x7f1003c8;

	public static final int common_msg_get_cfg = 0x7f1003c9;

	public static final int common_msg_get_cfg_failed = 0x7f1003ca;

	public static final int common_msg_illeagl_unicode = 0x7f1003cb;

	public static final int common_msg_low_memory = 0x7f1003cc;

	public static final int common_msg_no_network = 0x7f1003cd;

	public static final int common_msg_no_permission = 0x7f1003ce;

	public static final int common_msg_no_sdcard = 0x7f1003cf;

	public static final int common_msg_opening = 0x7f1003d0;

	/**
	 * The ten common_msg_pwd_modify_ fields take 0x7f1003d1 through 0x7f1003da.
	 * common_msg_pwd_modify_dif_pwd_tip is its base name + 1 because the suffix extends the name.
	 */
	public static final int common_msg_pwd_modify_dif_pwd = 0x7f1003d1;

	public static final int common_msg_pwd_modify_dif_pwd_tip = 0x7f1003d2;

	public static final int common_msg_pwd_modify_exceed_times = 0x7f1003d3;

	public static final int common_msg_pwd_modify_faild = 0x7f1003d4;

	public static final int common_msg_pwd_modify_login_error = 0x7f1003d5;

	public static final int common_msg_pwd_modify_low_safe = 0x7f1003d6;

	public static final int common_msg_pwd_modify_not_allowed = 0x7f1003d7;

	public static final int common_msg_pwd_modify_pwd_error = 0x7f1003d8;

	public static final int common_msg_pwd_modify_pwd_not_null = 0x7f1003d9;

	public static final int common_msg_pwd_modify_success = 0x7f1003da;

	public static final int common_msg_request_timeout = 0x7f1003db;

	public static final int common_msg_return_data_error = 0x7f1003dc;

	public static final int common_msg_save_cfg = 0x7f1003dd;

	public static final int common_msg_save_cfg_failed = 0x7f1003de;

	public static final int common_msg_save_cfg_success = 0x7f1003df;

	public static final int common_msg_sdcard_full = 0x7f1003e0;

	public static final int common_msg_sdk_init_error = 0x7f1003e1;

	public static final int common_msg_title = 0x7f1003e2;

	public static final int common_msg_unknow_error = 0x7f1003e3;

	public static final int common_msg_user_not_exist = 0x7f1003e4;

	public static final int common_msg_wait = 0x7f1003e5;

	/**
	 * The common_name_ fields are followed by common_network_exception, then common_no_name.
	 * "common_ne" sorts before "common_no", so name-related messages are not one numeric block.
	 */
	public static final int common_name_exist = 0x7f1003e6;

	public static final int common_name_input = 0x7f1003e7;

	public static final int common_name_invalid = 0x7f1003e8;

	public static final int common_name_null = 0x7f1003e9;

	public static final int common_network_exception = 0x7f1003ea;

	public static final int common_no_name = 0x7f1003eb;

	public static final int common_no_project = 0x7f1003ec;

	/**
	 * common_normal lands after common_no_project and before common_not_deal. "no_" sorts below
	 * "nor", which sorts below "not", because '_' precedes the letters.
	 */
	public static final int common_normal = 0x7f1003ed;

	public static final int common_not_deal = 0x7f1003ee;

	public static final int common_not_now = 0x7f1003ef;

	public static final int common_open = 0x7f1003f0;

	public static final int common_open_on_phone = 0x7f1003f1;

	public static final int common_or = 0x7f1003f2;

	public static final int common_password_inconformity_rules = 0x7f1003f3;

	public static final int common_pic = 0x7f1003f4;

	public static final int common_refuse = 0x7f1003f5;

	public static final int common_root_toast = 0x7f1003f6;

	public static final int common_save = 0x7f1003f7;

	public static final int common_second_hint = 0x7f1003f8;

	public static final int common_setting = 0x7f1003f9;

	public static final int common_share = 0x7f1003fa;

	public static final int common_signin_button_text = 0x7f1003fb;

	public static final int common_signin_button_text_long = 0x7f1003fc;

	public static final int common_stranger = 0x7f1003fd;

	public static final int common_thank_you = 0x7f1003fe;

	/**
	 * The twelve common_titile_ month fields are in alphabetical order, not calendar order. So a
	 * month number cannot be turned into a field by adding an offset. For example,
	 * common_titile_january is 0x7f100403, and adding 1 gives 0x7f100404, which is
	 * common_titile_july, not february. Mapping months to fields takes an explicit table or
	 * switch.
	 */
	public static final int common_titile_april = 0x7f1003ff;

	public static final int common_titile_august = 0x7f100400;

	public static final int common_titile_december = 0x7f100401;

	public static final int common_titile_february = 0x7f100402;

	public static final int common_titile_january = 0x7f100403;

	public static final int common_titile_july = 0x7f100404;

	public static final int common_titile_june = 0x7f100405;

	public static final int common_titile_march = 0x7f100406;

	public static final int common_titile_may = 0x7f100407;

	public static final int common_titile_november = 0x7f100408;

	public static final int common_titile_october = 0x7f100409;

	/**
	 * common_titile_ sorts before common_title_ since 'i' precedes 'l'. All twelve month fields
	 * therefore come before every common_title_ field.
	 */
	public static final int common_titile_september = 0x7f10040a;

	/**
	 * The common_title_ unit fields are likewise ordered by name, not by size. common_title_day is
	 * 0x7f10040d, common_title_hour is 0x7f10040f, common_title_minute is 0x7f100410 and
	 * common_title_second is 0x7f100413. So second sits above minute. common_title_minute is also
	 * distinct from common_minute (0x7f1003be).
	 */
	public static final int common_title_comma = 0x7f10040b;

	public static final int common_title_date = 0x7f10040c;

	public static final int common_title_day = 0x7f10040d;

	public static final int common_title_del = 0x7f10040e;

	public static final int common_title_hour = 0x7f10040f;

	public static final int common_title_minute = 0x7f100410;

	public static final int common_title_month = 0x7f100411;

	public static final int common_title_oral_day = 0x7f100412;

	public static final int common_title_second = 0x7f100413;

	public static final int common_title_time = 0x7f100414;

	public static final int common_title_week = 0x7f100415;

	public static final int common_title_year = 0x7f100416;

	public static final int common_trusteeship = 0x7f100417;

	/**
	 * The three common_username_ fields are consecutive, 0x7f100418 to 0x7f10041a. They are the
	 * last of the common_ prefix, which overall runs from 0x7f10038f to 0x7f10041a.
	 */
	public static final int common_username_not_exist = 0x7f100418;

	public static final int common_username_null = 0x7f100419;

	public static final int common_username_too_long = 0x7f10041a;

	/**
	 * The five company_ fields take 0x7f10041b to 0x7f10041f. They follow common_ because "comm"
	 * sorts before "comp".
	 */
	public static final int company_addr = 0x7f10041b;

	public static final int company_contract = 0x7f10041c;

	public static final int company_info = 0x7f10041d;

	public static final int company_logo = 0x7f10041e;

	public static final int company_name = 0x7f10041f;

	public static final int confirm_break_fix = 0x7f100420;

	public static final int confirm_break_fix_tips = 0x7f100421;

	public static final int confirm_fix = 0x7f100422;

	public static final int confirm_fix_failed = 0x7f100423;

	public static final int confirm_restart_check = 0x7f100424;

	public static final int confirm_wifi_pwd_right = 0x7f100425;

	/**
	 * A name ending in an extra digit follows its base name directly. confirm_wifi_pwd_right2 is
	 * confirm_wifi_pwd_right + 1 = 0x7f100426.
	 */
	public static final int confirm_wifi_pwd_right2 = 0x7f100426;

	public static final int connect_to_wifi = 0x7f100427;

	public static final int connect_to_wifi_switch_tv = 0x7f100428;

	public static final int connect_wifi_tip_network_error = 0x7f100429;

	/**
	 * connection_lost follows connect_wifi_tip_network_error even though both begin with
	 * "connect", since '_' sorts before 'i'. The connection_ pair is therefore not adjacent to the
	 * connect_ fields with the same stem.
	 */
	public static final int connection_lost = 0x7f10042a;

	public static final int connection_restored = 0x7f10042b;

	public static final int constant = 0x7f10042c;

	public static final int consume_electric_energy = 0x7f10042d;

	/**
	 * Uppercase letters sort before lowercase ones in this ordering. Here the place of contain_VTO
	 * is already settled at "cons" versus "cont", so it still falls between
	 * consume_electric_energy and control_authority.
	 */
	public static final int contain_VTO = 0x7f10042e;

	public static final int control_authority = 0x7f10042f;

	public static final int control_authority_room_number = 0x7f100430;

	public static final int copy_success = 0x7f100431;

	public static final int countdown_tip = 0x7f100432;

	public static final int counting_period = 0x7f100433;

	public static final int cputure_dialog_tip = 0x7f100434;

	public static final int create_cloud_storage = 0x7f100435;

	public static final int create_new_area = 0x7f100436;

	public static final int create_new_group = 0x7f100437;

	public static final int create_new_scene = 0x7f100438;

	public static final int current_evaluate = 0x7f100439;

	public static final int current_no_favorite = 0x7f10043a;

	public static final int custom_modify_video_encryption_passwrd = 0x7f10043b;

	public static final int custom_send_code_to_mail = 0x7f10043c;

	public static final int custom_send_code_to_mail_tip = 0x7f10043d;

	public static final int custom_video_encryption_dialog_tip = 0x7f10043e;

	public static final int custom_video_encryption_exit_tip = 0x7f10043f;

	public static final int cv_app_name = 0x7f100440;

	public static final int dark_color = 0x7f100441;

	public static final int dark_theme = 0x7f100442;

	public static final int dark_theme_tip = 0x7f100443;

	public static final int dataBase_pic = 0x7f100444;

	public static final int davplayer_notice = 0x7f100445;

	public static final int db11_call_event = 0x7f100446;

	public static final int dclould_connected = 0x7f100447;

	/**
	 * ddns_ is the shortest of the 42 ddns_ names and a prefix of all of them, so it gets the
	 * group's lowest value, 0x7f100448. The group ends at ddns_uploading, 0x7f100471.
	 */
	public static final int ddns_ = 0x7f100448;

	public static final int ddns_agree = 0x7f100449;

	public static final int ddns_auto_login = 0x7f10044a;

	public static final int ddns_company_address = 0x7f10044b;

	public static final int ddns_company_name = 0x7f10044c;

	public static final int ddns_country = 0x7f10044d;

	public static final int ddns_declare = 0x7f10044e;

	public static final int ddns_dev_ddns = 0x7f10044f;

	public static final int ddns_dev_refresh = 0x7f100450;

	public static final int ddns_device = 0x7f100451;

	public static final int ddns_device_added = 0x7f100452;

	public static final int ddns_easy4ip = 0x7f100453;

	public static final int ddns_easy4ip_easyviewer = 0x7f100454;

	public static final int ddns_empty_dev = 0x7f100455;

	public static final int ddns_find_pwd = 0x7f100456;

	public static final int ddns_find_pwd_failed = 0x7f100457;

	public static final int ddns_find_pwd_success = 0x7f100458;

	public static final int ddns_invalid_email = 0x7f100459;

	public static final int ddns_login = 0x7f10045a;

	public static final int ddns_logout = 0x7f10045b;

	public static final int ddns_mac_dev_null = 0x7f10045c;

	public static final int ddns_modify = 0x7f10045d;

	public static final int ddns_p2p = 0x7f10045e;

	public static final int ddns_phone = 0x7f10045f;

	public static final int ddns_quick = 0x7f100460;

	public static final int ddns_real_name = 0x7f100461;

	public static final int ddns_register = 0x7f100462;

	/**
	 * The ddns_register_ fields run from 0x7f100462 (ddns_register) to 0x7f10046d
	 * (ddns_register_username_user). Their success and failure messages are spread through the
	 * range by name rather than paired.
	 */
	public static final int ddns_register_country_null = 0x7f100463;

	public static final int ddns_register_failed = 0x7f100464;

	public static final int ddns_register_not_agree = 0x7f100465;

	public static final int ddns_register_p2p_username_invalid = 0x7f100466;

	public static final int ddns_register_psw_invalid = 0x7f100467;

	public static final int ddns_register_psw_null = 0x7f100468;

	public static final int ddns_register_success = 0x7f100469;

	public static final int ddns_register_success_check_email = 0x7f10046a;

	public static final int ddns_register_username = 0x7f10046b;

	public static final int ddns_register_username_exist = 0x7f10046c;

	public static final int ddns_register_username_user = 0x7f10046d;

	public static final int ddns_reset = 0x7f10046e;

	public static final int ddns_upload = 0x7f10046f;

	public static final int ddns_upload_not_finish = 0x7f100470;

	public static final int ddns_uploading = 0x7f100471;

	public static final int deal_agreee = 0x7f100472;

	public static final int deal_refuse = 0x7f100473;

	public static final int deal_time = 0x7f100474;

	public static final int deal_time_out = 0x7f100475;

	public static final int debug_model = 0x7f100476;

	public static final int debug_model_tip = 0x7f100477;

	public static final int decode_qr_error = 0x7f100478;

	public static final int default_favorite = 0x7f100479;

	public static final int default_page_tip_access = 0x7f10047a;

	public static final int default_page_tip_alarm = 0x7f10047b;

	public static final int default_page_tip_door = 0x7f10047c;

	public static final int default_page_tip_str = 0x7f10047d;

	public static final int default_set_up_later = 0x7f10047e;

	/**
	 * defence and its eleven defence_ extensions are consecutive, 0x7f10047f to 0x7f10048a. The
	 * bare name sorts first because it is a prefix of the rest.
	 */
	public static final int defence = 0x7f10047f;

	public static final int defence_disarm_link_scene = 0x7f100480;

	public static final int defence_disarm_link_scene_tip = 0x7f100481;

	public static final int defence_disarm_link_scene_tip_old = 0x7f100482;

	public static final int defence_instructions = 0x7f100483;

	public static final int defence_is_setting_please_dis = 0x7f100484;

	public static final int defence_link = 0x7f100485;

	public static final int defence_not_setting = 0x7f100486;

	public static final int defence_status = 0x7f100487;

	public static final int defence_tip = 0x7f100488;

	public static final int defence_without_psw = 0x7f100489;

	public static final int defence_without_psw_tips = 0x7f10048a;

	public static final int delayed_time = 0x7f10048b;

	public static final int delete_select = 0x7f10048c;

	public static final int delete_success = 0x7f10048d;

	/**
	 * The deposit_ group spans 41 fields, 0x7f10048e to 0x7f1004b6. deposit_cancel and its five
	 * extensions occupy 0x7f10048f to 0x7f100494, and deposit_failed precedes deposit_success by
	 * name alone.
	 */
	public static final int deposit_bcf = 0x7f10048e;

	public static final int deposit_cancel = 0x7f10048f;

	public static final int deposit_cancel_failed = 0x7f100490;

	public static final int deposit_cancel_ornot = 0x7f100491;

	public static final int deposit_cancel_reason_hint = 0x7f100492;

	public static final int deposit_cancel_success = 0x7f100493;

	public static final int deposit_cancel_tips = 0x7f100494;

	public static final int deposit_continue = 0x7f100495;

	public static final int deposit_continue_success = 0x7f100496;

	public static final int deposit_day = 0x7f100497;

	public static final int deposit_edit_tips = 0x7f100498;

	public static final int deposit_end_time = 0x7f100499;

	public static final int deposit_end_time_tips = 0x7f10049a;

	public static final int deposit_failed = 0x7f10049b;

	public static final int deposit_failed_tips = 0x7f10049c;

	public static final int deposit_fix_tips = 0x7f10049d;

	public static final int deposit_has_deposit = 0x7f10049e;

	public static final int deposit_message = 0x7f10049f;

	public static final int deposit_no_device = 0x7f1004a0;

	public static final int deposit_only_one = 0x7f1004a1;

	public static final int deposit_operation = 0x7f1004a2;

	public static final int deposit_operation_tips = 0x7f1004a3;

	/**
	 * deposit_or_share_max_hint is deposit_or_share_max + 1. Both follow deposit_operation_tips
	 * because "op" sorts before "or".
	 */
	public static final int deposit_or_share_max = 0x7f1004a4;

	public static final int deposit_or_share_max_hint = 0x7f1004a5;

	public static final int deposit_period = 0x7f1004a6;

	public static final int deposit_playback = 0x7f1004a7;

	public static final int deposit_preview = 0x7f1004a8;

	public static final int deposit_receive_message = 0x7f1004a9;

	public static final int deposit_set_success = 0x7f1004aa;

	public static final int deposit_settings = 0x7f1004ab;

	public static final int deposit_state_checking = 0x7f1004ac;

	public static final int deposit_state_continue_checking = 0x7f1004ad;

	public static final int deposit_status_change = 0x7f1004ae;

	public static final int deposit_status_change_txt = 0x7f1004af;

	public static final int deposit_success = 0x7f1004b0;

	public static final int deposit_support_company = 0x7f1004b1;

	public static final int deposit_time_hint = 0x7f1004b2;

	public static final int deposit_tips = 0x7f1004b3;

	public static final int deposit_to = 0x7f1004b4;

	public static final int deposit_to_it_already = 0x7f1004b5;

	public static final int deposit_unpaas_reason = 0x7f1004b6;

	public static final int detect_time_title = 0x7f1004b7;

	public static final int detect_white_light_lighting_tips = 0x7f1004b8;

	/**
	 * detector_max_limit comes after detect_white_light_lighting_tips, since "detect_" sorts
	 * before "detecto" when '_' meets 'o'.
	 */
	public static final int detector_max_limit = 0x7f1004b9;

	public static final int detector_test = 0x7f1004ba;

	/**
	 * The dev_ group holds 62 fields, 0x7f1004bb (dev_add_device) to 0x7f1004f8 (dev_username).
	 * Its 16 dev_msg_ fields form a sub-run from 0x7f1004cc to 0x7f1004db.
	 */
	public static final int dev_add_device = 0x7f1004bb;

	public static final int dev_address = 0x7f1004bc;

	public static final int dev_create_device_card = 0x7f1004bd;

	public static final int dev_device_card_title = 0x7f1004be;

	public static final int dev_fun_alarmout = 0x7f1004bf;

	public static final int dev_fun_channel_setting = 0x7f1004c0;

	public static final int dev_fun_edit = 0x7f1004c1;

	public static final int dev_fun_hdd = 0x7f1004c2;

	public static final int dev_import_cancel = 0x7f1004c3;

	public static final int dev_import_cloud_dev = 0x7f1004c4;

	public static final int dev_import_device_list = 0x7f1004c5;

	public static final int dev_import_num = 0x7f1004c6;

	public static final int dev_import_suc = 0x7f1004c7;

	public static final int dev_insert_database_error = 0x7f1004c8;

	public static final int dev_ip = 0x7f1004c9;

	public static final int dev_link_test = 0x7f1004ca;

	public static final int dev_model = 0x7f1004cb;

	public static final int dev_msg_delete = 0x7f1004cc;

	public static final int dev_msg_dev_exsit = 0x7f1004cd;

	public static final int dev_msg_device_id_error = 0x7f1004ce;

	public static final int dev_msg_device_id_invalid = 0x7f1004cf;

	public static final int dev_msg_device_with_push = 0x7f1004d0;

	public static final int dev_msg_has_deleted = 0x7f1004d1;

	public static final int dev_msg_ip_null = 0x7f1004d2;

	public static final int dev_msg_name_null = 0x7f1004d3;

	public static final int dev_msg_no_preview = 0x7f1004d4;

	public static final int dev_msg_no_save = 0x7f1004d5;

	public static final int dev_msg_password_invalid = 0x7f1004d6;

	public static final int dev_msg_port_invalid = 0x7f1004d7;

	public static final int dev_msg_port_null = 0x7f1004d8;

	public static final int dev_msg_sn_null = 0x7f1004d9;

	public static final int dev_msg_username_invalid = 0x7f1004da;

	public static final int dev_msg_username_null = 0x7f1004db;

	public static final int dev_name = 0x7f1004dc;

	public static final int dev_ouput_max = 0x7f1004dd;

	public static final int dev_password = 0x7f1004de;

	public static final int dev_port = 0x7f1004df;

	public static final int dev_qrcode_desc = 0x7f1004e0;

	public static final int dev_qrcode_tips = 0x7f1004e1;

	public static final int dev_qrcode_title = 0x7f1004e2;

	public static final int dev_qrcode_wrong_list = 0x7f1004e3;

	public static final int dev_room_name = 0x7f1004e4;

	public static final int dev_scan = 0x7f1004e5;

	/**
	 * The nine dev_sdcard_ fields take 0x7f1004e6 to 0x7f1004ee. dev_sdcard_format_confirm and
	 * dev_sdcard_format_success follow dev_sdcard_format as its extensions.
	 */
	public static final int dev_sdcard_format = 0x7f1004e6;

	public static final int dev_sdcard_format_confirm = 0x7f1004e7;

	public static final int dev_sdcard_format_success = 0x7f1004e8;

	public static final int dev_sdcard_get_faile = 0x7f1004e9;

	public static final int dev_sdcard_nocard = 0x7f1004ea;

	public static final int dev_sdcard_save_state = 0x7f1004eb;

	public static final int dev_sdcard_state = 0x7f1004ec;

	public static final int dev_sdcard_unuse = 0x7f1004ed;

	public static final int dev_sdcard_used = 0x7f1004ee;

	public static final int dev_sn = 0x7f1004ef;

	public static final int dev_start_preview = 0x7f1004f0;

	public static final int dev_state_disconnected = 0x7f1004f1;

	public static final int dev_stream_extra = 0x7f1004f2;

	/**
	 * The stream fields are in name order: dev_stream_extra 0x7f1004f2, dev_stream_main
	 * 0x7f1004f3, dev_stream_type 0x7f1004f4. Their numbers say nothing about which stream is
	 * primary.
	 */
	public static final int dev_stream_main = 0x7f1004f3;

	public static final int dev_stream_type = 0x7f1004f4;

	public static final int dev_test_ret_ok = 0x7f1004f5;

	public static final int dev_type = 0x7f1004f6;

	public static final int dev_type_smart_cinfig = 0x7f1004f7;

	public static final int dev_username = 0x7f1004f8;

	/**
	 * devcei_function_about_ring sorts between the dev_ and device_ groups because "dev_" < "devc"
	 * < "devi". It separates dev_username from device_add_add_channel by one value.
	 */
	public static final int devcei_function_about_ring = 0x7f1004f9;

	/**
	 * The device_add_ group holds 32 fields, from 0x7f1004fa to 0x7f100519. Its change_config_
	 * names come before its change_ names without "config", since 'c' sorts before 's' and 'w'.
	 */
	public static final int device_add_add_channel = 0x7f1004fa;

	public static final int device_add_bellring = 0x7f1004fb;

	public static final int device_add_cancel_configure = 0x7f1004fc;

	public static final int device_add_change_config_network_way = 0x7f1004fd;

	public static final int device_add_change_config_softap = 0x7f1004fe;

	public static final int device_add_change_config_wired = 0x7f1004ff;

	public static final int device_add_change_config_wireless = 0x7f100500;

	public static final int device_add_change_softap = 0x7f100501;

	public static final int device_add_change_wired = 0x7f100502;

	public static final int device_add_change_wireless = 0x7f100503;

	public static final int device_add_close_guide_tip = 0x7f100504;

	public static final int device_add_connect_network_tip = 0x7f100505;

	public static final int device_add_detail_address = 0x7f100506;

	public static final int device_add_detail_mode_ip = 0x7f100507;

	public static final int device_add_detail_port = 0x7f100508;

	/**
	 * device_add_detail_port_1 is device_add_detail_port + 1 = 0x7f100509. device_add_detail_pwd
	 * follows it because "port" sorts before "pwd".
	 */
	public static final int device_add_detail_port_1 = 0x7f100509;

	public static final int device_add_detail_pwd = 0x7f10050a;

	public static final int device_add_detail_room_not_get = 0x7f10050b;

	public static final int device_add_detail_room_reload = 0x7f10050c;

	public static final int device_add_exit_confirm = 0x7f10050d;

	public static final int device_add_exit_net_config = 0x7f10050e;

	public static final int device_add_exit_tips = 0x7f10050f;

	public static final int device_add_failed = 0x7f100510;

	public static final int device_add_go_home_label = 0x7f100511;

	public static final int device_add_init_dhcp_tip = 0x7f100512;

	public static final int device_add_init_email = 0x7f100513;

	public static final int device_add_init_email_tip = 0x7f100514;

	public static final int device_add_init_tips = 0x7f100515;

	public static final int device_add_input_confirm_pwd = 0x7f100516;

	public static final int device_add_input_pwd = 0x7f100517;

	public static final int device_add_is_offline_tips = 0x7f100518;

	/**
	 * Last value of the run, 0x7f100519, which is 0x7f10036c + 429, one step per field after the
	 * first. Extending the run past this field means 0x7f10051a.
	 */
	public static final int device_add_kown_tag = 0x7f100519;

}
