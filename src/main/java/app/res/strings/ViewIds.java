/*
 * Defines a fixed table of named int constants and nothing else: there are no methods, no instance
 * fields and no logic, so all use of it happens where callers read a field. Every value is a
 * hexadecimal literal that begins with 0x7f09, only the lower four hex digits change, and the
 * values rise from the top of the class to the bottom. Each field is static, final and set from a
 * constant expression, so Java treats it as a compile-time constant. Callers in other classes
 * therefore copy the number into their own compiled code instead of reading this class at run
 * time.
 */
package app.res.strings;

/**
 * Declared final, so it cannot be subclassed, and every member is static, so code refers to a
 * value as ViewIds.name without an instance. Because the fields are compile-time constants they
 * can serve as case labels in a switch, where two equal values would be a compile error. Renaming
 * or renumbering a field does not affect callers that were already compiled until those callers
 * are rebuilt.
 */
public final class ViewIds {

	/**
	 * The names up to Translate start with an uppercase letter and come before every lowercase
	 * name, and the values keep climbing across that boundary: from 0x7f090001 here, which is
	 * 2131296257 in decimal, up to 0x7f090026 at accelerate. The numbers are not contiguous.
	 * BOTTOM_START is 0x7f090002 and the next field, FixedBehind, is 0x7f090005, so no code can
	 * assume a neighbouring field holds this value plus one.
	 */
	public static final int BOTTOM_END = 0x7f090001;

	public static final int BOTTOM_START = 0x7f090002;

	public static final int FixedBehind = 0x7f090005;

	public static final int FixedFront = 0x7f090006;

	public static final int MatchLayout = 0x7f090008;

	public static final int NO_DEBUG = 0x7f090009;

	public static final int SHOW_ALL = 0x7f09000b;

	public static final int SHOW_PATH = 0x7f09000c;

	public static final int SHOW_PROGRESS = 0x7f09000d;

	/**
	 * Scale (0x7f09000f) and the lowercase scale further down (0x7f090fc2) are separate fields
	 * because Java names are case-sensitive. Using the wrong capitalisation still compiles and
	 * quietly yields the other number.
	 */
	public static final int Scale = 0x7f09000f;

	public static final int TOP_END = 0x7f090010;

	public static final int TOP_START = 0x7f090011;

	public static final int Translate = 0x7f090012;

	public static final int accelerate = 0x7f090026;

	public static final int accessibility_action_clickable_span = 0x7f090038;

	/**
	 * The numbered series runs from _0 to _31 in text order, not numeric order: _0 is 0x7f090039,
	 * _1 is 0x7f09003a, _10 is 0x7f09003b, and _2 only appears at 0x7f090045. An index n cannot be
	 * turned into a value by adding n to _0. For n = 2 that gives 0x7f09003b, which belongs to
	 * _10. Code that needs the value for a given index has to name each field explicitly.
	 */
	public static final int accessibility_custom_action_0 = 0x7f090039;

	public static final int accessibility_custom_action_1 = 0x7f09003a;

	public static final int accessibility_custom_action_10 = 0x7f09003b;

	public static final int accessibility_custom_action_11 = 0x7f09003c;

	public static final int accessibility_custom_action_12 = 0x7f09003d;

	public static final int accessibility_custom_action_13 = 0x7f09003e;

	public static final int accessibility_custom_action_14 = 0x7f09003f;

	public static final int accessibility_custom_action_15 = 0x7f090040;

	public static final int accessibility_custom_action_16 = 0x7f090041;

	public static final int accessibility_custom_action_17 = 0x7f090042;

	public static final int accessibility_custom_action_18 = 0x7f090043;

	public static final int accessibility_custom_action_19 = 0x7f090044;

	public static final int accessibility_custom_action_2 = 0x7f090045;

	public static final int accessibility_custom_action_20 = 0x7f090046;

	public static final int accessibility_custom_action_21 = 0x7f090047;

	public static final int accessibility_custom_action_22 = 0x7f090048;

	public static final int accessibility_custom_action_23 = 0x7f090049;

	public static final int accessibility_custom_action_24 = 0x7f09004a;

	public static final int accessibility_custom_action_25 = 0x7f09004b;

	public static final int accessibility_custom_action_26 = 0x7f09004c;

	public static final int accessibility_custom_action_27 = 0x7f09004d;

	public static final int accessibility_custom_action_28 = 0x7f09004e;

	public static final int accessibility_custom_action_29 = 0x7f09004f;

	public static final int accessibility_custom_action_3 = 0x7f090050;

	public static final int accessibility_custom_action_30 = 0x7f090051;

	public static final int accessibility_custom_action_31 = 0x7f090052;

	public static final int accessibility_custom_action_4 = 0x7f090053;

	public static final int accessibility_custom_action_5 = 0x7f090054;

	public static final int accessibility_custom_action_6 = 0x7f090055;

	public static final int accessibility_custom_action_7 = 0x7f090056;

	public static final int accessibility_custom_action_8 = 0x7f090057;

	/**
	 * Last of the 32 numbered fields, at 0x7f090058. The distance from _0 at 0x7f090039 is 0x1f
	 * (31), so the 32 names fill one unbroken block of 32 values, even though the digits in the
	 * names do not follow that block's order.
	 */
	public static final int accessibility_custom_action_9 = 0x7f090058;

	/**
	 * Takes the value 0x7f090059, directly after the last numbered accessibility field, so the
	 * numbered series is bounded on both sides by unrelated names.
	 */
	public static final int accordion = 0x7f090059;

	public static final int account_msg = 0x7f09006e;

	public static final int action0 = 0x7f090077;

	public static final int action_bar = 0x7f090078;

	public static final int action_bar_activity_content = 0x7f090079;

	public static final int action_bar_container = 0x7f09007a;

	public static final int action_bar_root = 0x7f09007b;

	public static final int action_bar_spinner = 0x7f09007c;

	public static final int action_bar_subtitle = 0x7f09007d;

	public static final int action_bar_title = 0x7f09007e;

	public static final int action_container = 0x7f09007f;

	public static final int action_context_bar = 0x7f090080;

	public static final int action_divider = 0x7f090081;

	public static final int action_image = 0x7f090082;

	public static final int action_menu_divider = 0x7f090083;

	public static final int action_menu_presenter = 0x7f090084;

	public static final int action_mode_bar = 0x7f090085;

	public static final int action_mode_bar_stub = 0x7f090086;

	public static final int action_mode_close_button = 0x7f090087;

	public static final int action_text = 0x7f090088;

	public static final int actions = 0x7f090089;

	public static final int activity_chooser_view_content = 0x7f09008a;

	public static final int activity_face_detect_beard = 0x7f09008b;

	public static final int activity_face_detect_glasses = 0x7f09008c;

	public static final int activity_face_detect_man = 0x7f09008d;

	public static final int activity_face_detect_mask = 0x7f09008e;

	public static final int activity_face_detect_smile = 0x7f09008f;

	public static final int adapter_root = 0x7f090090;

	/**
	 * add is 0x7f090092, while the next field, adjust_height, is 0x7f0900ef, a jump of 0x5d (93).
	 * Gaps like this recur throughout, so the number of fields says nothing about the width of the
	 * value range.
	 */
	public static final int add = 0x7f090092;

	public static final int adjust_height = 0x7f0900ef;

	public static final int adjust_width = 0x7f0900f0;

	/**
	 * Each name here is used exactly as spelled, and near-identical spellings are distinct fields
	 * with distinct values. A caller must use the precise spelling of the field it wants, because
	 * a lookalike also compiles.
	 */
	public static final int alarm_cancle = 0x7f0900ff;

	public static final int alarm_device_search_layout = 0x7f09010d;

	public static final int alarm_message_date_view = 0x7f090131;

	public static final int alarm_message_viewpager = 0x7f090132;

	public static final int alarm_record_image = 0x7f09013c;

	public static final int alarm_type_list = 0x7f090149;

	public static final int alarm_type_name = 0x7f09014a;

	public static final int alarmcancel_list = 0x7f090164;

	public static final int alarmcancel_root = 0x7f090165;

	public static final int alarmtype_listview = 0x7f09016d;

	public static final int alertTitle = 0x7f09016e;

	public static final int alert_dialog_root = 0x7f09016f;

	public static final int aligned = 0x7f090172;

	public static final int all_read_tv = 0x7f090179;

	public static final int always = 0x7f09017a;

	public static final int anchor_view = 0x7f09017d;

	public static final int animateToEnd = 0x7f09017f;

	public static final int animateToStart = 0x7f090180;

	public static final int area1 = 0x7f0902df;

	/**
	 * arrorw_img (0x7f0902f5), arrorw_img_down (0x7f0902f6) and arrow_img (0x7f0902f9) are three
	 * different values. Only the exact identifier decides which number a caller gets.
	 */
	public static final int arrorw_img = 0x7f0902f5;

	public static final int arrorw_img_down = 0x7f0902f6;

	public static final int arrow_img = 0x7f0902f9;

	public static final int asConfigured = 0x7f0902fa;

	public static final int async = 0x7f0902fb;

	public static final int auto = 0x7f09030c;

	public static final int autoComplete = 0x7f09030d;

	public static final int autoCompleteToEnd = 0x7f09030e;

	public static final int autoCompleteToStart = 0x7f09030f;

	public static final int automatic = 0x7f090313;

	public static final int badge_tv = 0x7f09031b;

	public static final int badge_view = 0x7f09031c;

	public static final int baseline = 0x7f09031e;

	public static final int battery_better = 0x7f09031f;

	public static final int beard = 0x7f090320;

	public static final int beard_icon = 0x7f090321;

	public static final int begin_day_wheel = 0x7f090329;

	public static final int begin_hour_wheel = 0x7f09032a;

	public static final int begin_minute_wheel = 0x7f09032b;

	public static final int begin_month_wheel = 0x7f09032c;

	public static final int begin_time = 0x7f09032d;

	public static final int begin_year_wheel = 0x7f09032e;

	public static final int beginning = 0x7f09032f;

	public static final int beta_id = 0x7f090340;

	public static final int big_divider = 0x7f090341;

	public static final int big_img = 0x7f090342;

	public static final int big_pic = 0x7f090343;

	public static final int big_pic_loading = 0x7f090344;

	public static final int big_pic_reload = 0x7f090345;

	public static final int bind_keyboard_2_editor = 0x7f090348;

	public static final int blocking = 0x7f090353;

	public static final int both = 0x7f090354;

	public static final int both_month_week_view = 0x7f090355;

	public static final int bottom = 0x7f090356;

	public static final int bottom_layout = 0x7f090362;

	public static final int bounce = 0x7f090369;

	public static final int box_count = 0x7f09036a;

	public static final int bp_view = 0x7f090370;

	public static final int break_detail_common_info = 0x7f090371;

	public static final int break_detail_star_area = 0x7f090372;

	public static final int break_detail_title = 0x7f090373;

	public static final int break_msg = 0x7f090374;

	public static final int break_msg_commit_btn = 0x7f090375;

	public static final int break_msg_mark = 0x7f090376;

	public static final int break_msg_mark_iv = 0x7f090377;

	public static final int break_msg_mark_ll = 0x7f090378;

	public static final int break_msg_no_fix_btn = 0x7f090379;

	public static final int break_msg_state = 0x7f09037a;

	public static final int break_type = 0x7f09037b;

	public static final int browser_actions_header_text = 0x7f09037f;

	public static final int browser_actions_menu_item_icon = 0x7f090380;

	public static final int browser_actions_menu_item_text = 0x7f090381;

	public static final int browser_actions_menu_items = 0x7f090382;

	public static final int browser_actions_menu_view = 0x7f090383;

	public static final int btn_area = 0x7f090384;

	public static final int btn_evaluate = 0x7f09038c;

	public static final int btn_go_evaluate = 0x7f09038d;

	public static final int btn_negative = 0x7f09038f;

	public static final int btn_positive = 0x7f090396;

	public static final int bubble_tip_txt = 0x7f09039c;

	public static final int button = 0x7f09039f;

	public static final int buttonPanel = 0x7f0903a0;

	public static final int button_parent_layout = 0x7f0903a1;

	public static final int buy_strategy_lv = 0x7f0903a2;

	public static final int buy_strategy_tv = 0x7f0903a3;

	public static final int calendar = 0x7f0903a8;

	public static final int calendar_root = 0x7f0903ab;

	public static final int call_duration = 0x7f0903b3;

	/**
	 * cancal_btn (0x7f0903ba), cancel (0x7f0903bb), cancel_btn (0x7f0903c1) and cancel_button
	 * (0x7f0903c3) are four distinct values. Swapping one for another still compiles, so a wrong
	 * choice only shows up at run time when the number matches nothing expected.
	 */
	public static final int cancal_btn = 0x7f0903ba;

	public static final int cancel = 0x7f0903bb;

	public static final int cancel_action = 0x7f0903be;

	public static final int cancel_btn = 0x7f0903c1;

	public static final int cancel_button = 0x7f0903c3;

	public static final int capture_pic = 0x7f0903ca;

	public static final int car_number = 0x7f0903cc;

	public static final int car_type = 0x7f0903cd;

	public static final int center = 0x7f0903d5;

	public static final int center_des = 0x7f0903d9;

	public static final int center_title = 0x7f0903e2;

	public static final int chain = 0x7f0903e4;

	public static final int channel_name = 0x7f090403;

	public static final int channel_name_tv = 0x7f090407;

	public static final int check = 0x7f09040e;

	public static final int check_alertdialog_msg = 0x7f090412;

	public static final int check_layout = 0x7f090419;

	public static final int check_text = 0x7f09041f;

	public static final int checkbox = 0x7f090421;

	public static final int checked = 0x7f090422;

	public static final int chip = 0x7f09042f;

	public static final int chip1 = 0x7f090430;

	public static final int chip2 = 0x7f090431;

	public static final int chip3 = 0x7f090432;

	public static final int chip_group = 0x7f090433;

	public static final int chronometer = 0x7f090434;

	public static final int circle = 0x7f090435;

	public static final int cl_content = 0x7f09043b;

	public static final int cl_right_content = 0x7f09043e;

	public static final int clear = 0x7f09043f;

	public static final int clear_text = 0x7f090442;

	public static final int click = 0x7f090443;

	public static final int cloud = 0x7f09044a;

	public static final int cloud_mode = 0x7f090450;

	public static final int cloud_msg_tag = 0x7f090451;

	public static final int cloud_pwd_error_tip = 0x7f090459;

	public static final int cloud_pwd_forget = 0x7f09045a;

	public static final int collapseActionView = 0x7f090466;

	public static final int com_facebook_body_frame = 0x7f09046f;

	public static final int com_facebook_button_xout = 0x7f090470;

	public static final int com_facebook_device_auth_instructions = 0x7f090471;

	public static final int com_facebook_fragment_container = 0x7f090472;

	public static final int com_facebook_login_fragment_progress_bar = 0x7f090473;

	public static final int com_facebook_smart_instructions_0 = 0x7f090474;

	public static final int com_facebook_smart_instructions_or = 0x7f090475;

	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f090476;

	public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f090477;

	public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f090478;

	public static final int comment = 0x7f090479;

	public static final int common_alertdialog_cancel = 0x7f09047a;

	public static final int common_alertdialog_confirm = 0x7f09047b;

	public static final int common_alertdialog_descrption = 0x7f09047c;

	public static final int common_alertdialog_edit_mode = 0x7f09047d;

	public static final int common_alertdialog_editext = 0x7f09047e;

	public static final int common_alertdialog_editext_tips = 0x7f09047f;

	public static final int common_alertdialog_error_tip = 0x7f090480;

	public static final int common_alertdialog_line = 0x7f090481;

	public static final int common_alertdialog_line_horizontal = 0x7f090482;

	public static final int common_alertdialog_msg = 0x7f090483;

	public static final int common_alertdialog_noraml_mode = 0x7f090484;

	public static final int common_alertdialog_title = 0x7f090485;

	public static final int common_cancel = 0x7f090486;

	public static final int common_confirm = 0x7f090487;

	public static final int common_line = 0x7f090488;

	public static final int common_line_horizontal = 0x7f090489;

	public static final int common_list = 0x7f09048a;

	public static final int common_mode = 0x7f09048b;

	public static final int common_text = 0x7f09048d;

	public static final int common_title = 0x7f09048e;

	public static final int confirm_break_area = 0x7f0904a3;

	public static final int confirm_btn = 0x7f0904a4;

	public static final int confirm_button = 0x7f0904a5;

	public static final int confirmation_code = 0x7f0904aa;

	public static final int conform = 0x7f0904ab;

	public static final int container = 0x7f0904bd;

	public static final int content = 0x7f0904c0;

	public static final int contentPanel = 0x7f0904c1;

	public static final int content_ll = 0x7f0904c2;

	public static final int content_rl = 0x7f0904c3;

	public static final int coordinator = 0x7f0904cd;

	public static final int cos = 0x7f0904d0;

	public static final int countdown_layout = 0x7f0904d2;

	public static final int countdown_time = 0x7f0904d3;

	public static final int create_cloud_storage_iv = 0x7f0904eb;

	public static final int cubein = 0x7f0904f7;

	public static final int cubeout = 0x7f0904f8;

	public static final int custom = 0x7f090502;

	public static final int customPanel = 0x7f090503;

	public static final int cut = 0x7f09050a;

	public static final int dark = 0x7f09050e;

	public static final int dataBase_pic = 0x7f090514;

	public static final int database_name = 0x7f090515;

	public static final int date = 0x7f090516;

	public static final int date_picker_actions = 0x7f09051c;

	public static final int date_view_day_list = 0x7f090521;

	public static final int date_view_item_day = 0x7f090522;

	public static final int date_view_item_layout = 0x7f090523;

	public static final int date_view_item_week = 0x7f090524;

	public static final int date_view_month = 0x7f090525;

	public static final int day = 0x7f090526;

	public static final int deal_period = 0x7f090554;

	public static final int dealtime_area = 0x7f090555;

	public static final int dealtime_str = 0x7f090556;

	public static final int decelerate = 0x7f09055a;

	public static final int decelerateAndComplete = 0x7f09055b;

	public static final int decor_content_parent = 0x7f090562;

	public static final int default_activity_button = 0x7f090563;

	public static final int default_mode = 0x7f090574;

	/**
	 * delete is 0x7f0905ca, while default_mode just above it is 0x7f090574. This is one of the
	 * wider gaps (0x56, or 86) between neighbouring fields in the list.
	 */
	public static final int delete = 0x7f0905ca;

	public static final int delete_checkbox = 0x7f0905cb;

	public static final int deltaRelative = 0x7f0905cd;

	public static final int deposit_device_name = 0x7f0905cf;

	public static final int deposit_end_time_text = 0x7f0905d0;

	public static final int design_bottom_sheet = 0x7f0905e3;

	public static final int design_menu_item_action_area = 0x7f0905e4;

	public static final int design_menu_item_action_area_stub = 0x7f0905e5;

	public static final int design_menu_item_text = 0x7f0905e6;

	public static final int design_navigation_view = 0x7f0905e7;

	public static final int device_arrow = 0x7f090624;

	public static final int device_fix = 0x7f09064a;

	public static final int device_icon = 0x7f0906d0;

	public static final int device_item_desc = 0x7f0906de;

	public static final int device_item_desc_ex = 0x7f0906df;

	public static final int device_item_id = 0x7f0906e0;

	public static final int device_item_local_synchronize = 0x7f0906e1;

	public static final int device_list = 0x7f0906e3;

	public static final int device_list_failed = 0x7f0906e4;

	public static final int device_list_success = 0x7f0906e6;

	public static final int device_list_tip = 0x7f0906e8;

	public static final int device_listview = 0x7f0906e9;

	public static final int device_magin = 0x7f0906eb;

	public static final int device_manager_add_device_type_layout = 0x7f0906ee;

	public static final int device_manager_device_card = 0x7f0906f1;

	public static final int device_name = 0x7f090717;

	public static final int device_name_tv = 0x7f090718;

	public static final int device_push_desc = 0x7f090725;

	public static final int device_push_icon = 0x7f090726;

	public static final int device_push_logo = 0x7f090727;

	public static final int device_push_prompt = 0x7f090728;

	public static final int device_push_state = 0x7f090729;

	public static final int device_push_switch = 0x7f09072a;

	public static final int device_search_cancel = 0x7f090737;

	public static final int device_search_normal = 0x7f090738;

	public static final int device_search_search = 0x7f090739;

	public static final int device_search_search_edit = 0x7f09073a;

	public static final int device_sn = 0x7f090740;

	public static final int device_sn_tv = 0x7f090742;

	public static final int device_state = 0x7f090754;

	public static final int device_state_img = 0x7f090755;

	public static final int devicemanager_refresh_layout = 0x7f09076b;

	public static final int devide_line_below_live = 0x7f090770;

	public static final int devide_line_below_video = 0x7f090773;

	public static final int dh_scannerstyle_view = 0x7f090775;

	public static final int dialog_bottom_title_view = 0x7f090779;

	public static final int dialog_button = 0x7f09077a;

	public static final int dialog_period_select_title = 0x7f090781;

	public static final int dialog_playback_bottom = 0x7f090782;

	public static final int dialog_root = 0x7f090783;

	public static final int dialog_tip = 0x7f090784;

	public static final int dialog_title = 0x7f090785;

	public static final int dialog_v_btn_separate = 0x7f090786;

	public static final int disableHome = 0x7f09078f;

	public static final int disabled = 0x7f090792;

	public static final int display_always = 0x7f0907af;

	public static final int dissmiss = 0x7f0907b1;

	public static final int dragDown = 0x7f0907c9;

	public static final int dragEnd = 0x7f0907ca;

	public static final int dragLeft = 0x7f0907cb;

	public static final int dragRight = 0x7f0907cc;

	public static final int dragStart = 0x7f0907cd;

	public static final int dragUp = 0x7f0907ce;

	public static final int dropdown_menu = 0x7f0907d0;

	public static final int easeIn = 0x7f0907d6;

	public static final int easeInOut = 0x7f0907d7;

	public static final int easeOut = 0x7f0907d8;

	public static final int edit_query = 0x7f0907dd;

	public static final int empty_message_lv = 0x7f0907ee;

	public static final int end = 0x7f0907f9;

	public static final int end_colon = 0x7f0907fa;

	public static final int end_hour_wheel = 0x7f090806;

	public static final int end_minute_wheel = 0x7f090807;

	public static final int end_padder = 0x7f090808;

	public static final int end_time = 0x7f090809;

	public static final int enter_pwd_tips = 0x7f090818;

	public static final int error_tip_iv = 0x7f090820;

	public static final int error_tip_tv = 0x7f090821;

	public static final int et_content = 0x7f090823;

	public static final int et_right = 0x7f09082b;

	public static final int expand = 0x7f090857;

	public static final int expand_activities_button = 0x7f090859;

	public static final int expanded_menu = 0x7f09085e;

	public static final int expression = 0x7f09085f;

	public static final int expression_icon = 0x7f090860;

	public static final int face_detect_result = 0x7f090864;

	public static final int facedb_spinner_list = 0x7f090869;

	public static final int fade = 0x7f09086a;

	public static final int failed_tip = 0x7f09086b;

	public static final int fc_pic = 0x7f090875;

	public static final int fd_pic = 0x7f090876;

	public static final int fill = 0x7f090879;

	public static final int filled = 0x7f09087c;

	public static final int fix_time = 0x7f090884;

	public static final int fixed = 0x7f090885;

	public static final int fl_inner = 0x7f090888;

	public static final int flip = 0x7f09088f;

	public static final int fliphorizontal = 0x7f090891;

	public static final int flipvertical = 0x7f090892;

	public static final int floating = 0x7f09089c;

	public static final int forever = 0x7f0908a3;

	public static final int fragment_content = 0x7f0908bb;

	public static final int frameContent = 0x7f0908bc;

	public static final int fullscreen = 0x7f0908ce;

	public static final int gate_area_layout = 0x7f0908dc;

	public static final int gate_msg_area = 0x7f0908e3;

	public static final int gate_msg_area_str = 0x7f0908e4;

	public static final int gate_msg_from_str = 0x7f0908e5;

	public static final int gate_msg_time_str = 0x7f0908e7;

	public static final int gender = 0x7f0908ef;

	public static final int gender_icon = 0x7f0908f0;

	public static final int gesture = 0x7f0908f2;

	public static final int gesture_parent = 0x7f0908f9;

	public static final int ghost_view = 0x7f0908fc;

	public static final int ghost_view_holder = 0x7f0908fd;

	public static final int glasses = 0x7f0908ff;

	public static final int glasses_icon = 0x7f090900;

	public static final int gone = 0x7f090905;

	public static final int goto_settings = 0x7f09090a;

	public static final int gridview = 0x7f09090e;

	public static final int group_divider = 0x7f090912;

	public static final int gvPermission = 0x7f090924;

	public static final int hardware = 0x7f090928;

	public static final int hd_popup_item_icon = 0x7f09092c;

	public static final int hd_popup_item_name = 0x7f09092d;

	public static final int head_arrowImageView = 0x7f09092f;

	public static final int head_progressBar = 0x7f090931;

	public static final int hide_edittext = 0x7f09093b;

	public static final int highorlow = 0x7f09093e;

	public static final int highorlow_simple = 0x7f09093f;

	public static final int hint_request_login_tv = 0x7f090940;

	public static final int home = 0x7f090941;

	public static final int homeAsUp = 0x7f090942;

	public static final int honorRequest = 0x7f09095c;

	public static final int hour = 0x7f090970;

	/**
	 * The digits in hour_24 and hour_48 belong to the names only. The fields hold 0x7f090971 and
	 * 0x7f090972, so no hour count can be read from these values.
	 */
	public static final int hour_24 = 0x7f090971;

	public static final int hour_48 = 0x7f090972;

	public static final int hour_wheel = 0x7f090973;

	public static final int icon = 0x7f090975;

	public static final int icon_badge_view = 0x7f090978;

	public static final int icon_group = 0x7f090979;

	public static final int icon_layout = 0x7f09097a;

	public static final int icon_only = 0x7f09097b;

	public static final int icon_view = 0x7f09097f;

	public static final int ifRoom = 0x7f090982;

	public static final int ignore = 0x7f090983;

	public static final int ignoreRequest = 0x7f090984;

	public static final int ignore_tv = 0x7f090986;

	public static final int image = 0x7f090987;

	/**
	 * imageView1 to imageView6 take six consecutive values, 0x7f09098a to 0x7f09098f, in the same
	 * order as their suffixes. The relation holds only because of these particular literals;
	 * nothing in the class enforces it.
	 */
	public static final int imageView1 = 0x7f09098a;

	public static final int imageView2 = 0x7f09098b;

	public static final int imageView3 = 0x7f09098c;

	public static final int imageView4 = 0x7f09098d;

	public static final int imageView5 = 0x7f09098e;

	public static final int imageView6 = 0x7f09098f;

	public static final int img_toast_icon = 0x7f09099b;

	public static final int immersion_fits_layout_overlap = 0x7f09099d;

	public static final int immersion_navigation_bar_view = 0x7f09099e;

	public static final int immersion_status_bar_view = 0x7f09099f;

	public static final int include = 0x7f0909a1;

	public static final int include_menu = 0x7f0909a2;

	public static final int info = 0x7f0909a6;

	public static final int info_area = 0x7f0909a7;

	public static final int inline = 0x7f0909a9;

	public static final int invisible = 0x7f0909b0;

	public static final int italic = 0x7f0909bc;

	public static final int item_container = 0x7f0909cd;

	public static final int item_touch_helper_previous_elevation = 0x7f0909f9;

	/**
	 * iv (0x7f090a11) sits ahead of iv_arrow_right (0x7f090a1c) and the other iv_ names. A name
	 * that is a prefix of longer names comes first, and the values follow that order.
	 */
	public static final int iv = 0x7f090a11;

	public static final int iv_arrow_right = 0x7f090a1c;

	public static final int iv_back_icon = 0x7f090a1e;

	public static final int iv_bg = 0x7f090a1f;

	public static final int iv_close = 0x7f090a22;

	public static final int iv_content = 0x7f090a23;

	public static final int iv_fail = 0x7f090a2d;

	public static final int iv_icon = 0x7f090a32;

	public static final int iv_left = 0x7f090a3a;

	public static final int iv_right = 0x7f090a5a;

	public static final int iv_success = 0x7f090a69;

	public static final int iv_sure = 0x7f090a6a;

	public static final int iv_switch = 0x7f090a6b;

	public static final int jumpToEnd = 0x7f090a77;

	public static final int jumpToStart = 0x7f090a78;

	public static final int keyboard_container = 0x7f090a7d;

	public static final int keyboard_view = 0x7f090a7e;

	public static final int labeled = 0x7f090a81;

	public static final int large = 0x7f090a86;

	public static final int largeLabel = 0x7f090a87;

	public static final int lay_down = 0x7f090a90;

	public static final int layout = 0x7f090a91;

	public static final int layout_center = 0x7f090a92;

	/**
	 * lorreno_shop and lorreno_tip sit between layout_center and left, out of alphabetical order,
	 * because the list is kept in value order (0x7f090a98 and 0x7f090a99 fall between 0x7f090a92
	 * and 0x7f090a9c) rather than name order.
	 */
	public static final int lorreno_shop = 0x7f090a98;

	public static final int lorreno_tip = 0x7f090a99;

	public static final int left = 0x7f090a9c;

	public static final int left_select_all = 0x7f090aa0;

	public static final int light = 0x7f090aa8;

	public static final int line = 0x7f090aab;

	public static final int line1 = 0x7f090aac;

	public static final int line3 = 0x7f090aad;

	public static final int line_bottom = 0x7f090aae;

	public static final int line_horizontal = 0x7f090ab0;

	public static final int line_top = 0x7f090ab5;

	public static final int linear = 0x7f090ab8;

	public static final int link_area = 0x7f090ab9;

	public static final int linkage_camera_list = 0x7f090ac6;

	public static final int linkage_scrollview = 0x7f090ac7;

	public static final int list = 0x7f090ac8;

	public static final int listMode = 0x7f090ac9;

	public static final int list_item = 0x7f090acc;

	public static final int list_view = 0x7f090ad1;

	public static final int live = 0x7f090ad2;

	public static final int live_text = 0x7f090ad6;

	public static final int livepreview_tv = 0x7f090ae3;

	/**
	 * llRoot (0x7f090ae4) comes before ll_all_btn (0x7f090aec) because an uppercase letter has a
	 * lower character code than the underscore. The same ordering places tvCancel, tvDesc and
	 * tvTitle ahead of tv_area_name, and textView1 ahead of text_input_end_icon.
	 */
	public static final int llRoot = 0x7f090ae4;

	public static final int ll_all_btn = 0x7f090aec;

	public static final int ll_bg = 0x7f090aee;

	public static final int ll_bottom = 0x7f090aef;

	public static final int ll_brow_period = 0x7f090af0;

	public static final int ll_content = 0x7f090af6;

	public static final int ll_deposit_info = 0x7f090afa;

	public static final int ll_detail = 0x7f090afb;

	public static final int ll_device_sn = 0x7f090aff;

	public static final int ll_lorreno_tip = 0x7f090b08;

	public static final int ll_lorreno_title = 0x7f090b09;

	public static final int ll_menu = 0x7f090b0d;

	public static final int ll_model = 0x7f090b0e;

	public static final int ll_title_center = 0x7f090b23;

	public static final int ll_title_left = 0x7f090b24;

	public static final int ll_title_left2 = 0x7f090b25;

	public static final int ll_title_right = 0x7f090b26;

	public static final int ll_title_right2 = 0x7f090b27;

	public static final int ll_top_title = 0x7f090b28;

	public static final int ll_week = 0x7f090b2f;

	public static final int local = 0x7f090b38;

	public static final int local_mode = 0x7f090b43;

	public static final int login_layout = 0x7f090b5f;

	public static final int login_now_top_tv = 0x7f090b62;

	public static final int login_now_tv = 0x7f090b63;

	public static final int lottie_layer_name = 0x7f090b6e;

	public static final int main = 0x7f090b6f;

	public static final int manage = 0x7f090b7d;

	public static final int manualOnly = 0x7f090b7e;

	public static final int margin = 0x7f090b7f;

	public static final int mark_img = 0x7f090b80;

	public static final int masked = 0x7f090b81;

	public static final int masks = 0x7f090b82;

	public static final int masks_icon = 0x7f090b83;

	public static final int media_actions = 0x7f090b89;

	public static final int menu_delete_btn = 0x7f090bbb;

	public static final int menu_mark_btn = 0x7f090bce;

	public static final int message = 0x7f090bf1;

	public static final int message_access_rb = 0x7f090bf4;

	public static final int message_alarm_rb = 0x7f090bf5;

	public static final int message_all_rb = 0x7f090bf6;

	public static final int message_break_rb = 0x7f090bf7;

	public static final int message_camera_rb = 0x7f090bf9;

	public static final int message_delete = 0x7f090bfa;

	public static final int message_door_rb = 0x7f090bfb;

	public static final int message_layout = 0x7f090bfd;

	public static final int message_mailbox_rg = 0x7f090bff;

	public static final int message_module_hyperlink_route_params = 0x7f090c00;

	public static final int message_module_hyperlink_route_path = 0x7f090c01;

	public static final int message_module_image_url = 0x7f090c02;

	public static final int message_module_password = 0x7f090c03;

	public static final int message_module_srl = 0x7f090c04;

	public static final int message_person_rb = 0x7f090c05;

	public static final int message_root = 0x7f090c07;

	public static final int message_status = 0x7f090c09;

	public static final int message_system_rb = 0x7f090c0a;

	public static final int message_time_tv = 0x7f090c0b;

	public static final int message_title_tv = 0x7f090c0c;

	public static final int message_tv = 0x7f090c0d;

	public static final int message_type = 0x7f090c0e;

	public static final int message_type_rg = 0x7f090c0f;

	public static final int messenger_send_button = 0x7f090c10;

	public static final int middle = 0x7f090c11;

	public static final int middle_line = 0x7f090c12;

	public static final int min = 0x7f090c15;

	public static final int mini = 0x7f090c18;

	public static final int minute_wheel = 0x7f090c1a;

	public static final int mobile_common_rename_file_success = 0x7f090c1c;

	public static final int mobile_common_snap_shot_success = 0x7f090c1d;

	public static final int mode_all = 0x7f090c23;

	public static final int mode_fix = 0x7f090c25;

	public static final int mode_name = 0x7f090c27;

	public static final int mode_only_current = 0x7f090c28;

	public static final int mon = 0x7f090c3d;

	public static final int month = 0x7f090c3e;

	public static final int month_grid = 0x7f090c3f;

	public static final int month_navigation_bar = 0x7f090c40;

	public static final int month_navigation_fragment_toggle = 0x7f090c41;

	public static final int month_navigation_next = 0x7f090c42;

	public static final int month_navigation_previous = 0x7f090c43;

	public static final int month_title = 0x7f090c44;

	public static final int motion_base = 0x7f090c55;

	public static final int motion_switch_error = 0x7f090c65;

	public static final int motion_switch_progressbar = 0x7f090c66;

	public static final int msg_content = 0x7f090c70;

	public static final int msg_detail = 0x7f090c71;

	public static final int msg_more_help = 0x7f090c73;

	public static final int msg_notification = 0x7f090c74;

	public static final int msg_time = 0x7f090c79;

	public static final int msg_time_tv = 0x7f090c7a;

	public static final int msg_title = 0x7f090c7b;

	public static final int mtrl_calendar_day_selector_frame = 0x7f090c7d;

	public static final int mtrl_calendar_days_of_week = 0x7f090c7e;

	public static final int mtrl_calendar_frame = 0x7f090c7f;

	public static final int mtrl_calendar_main_pane = 0x7f090c80;

	public static final int mtrl_calendar_months = 0x7f090c81;

	public static final int mtrl_calendar_selection_frame = 0x7f090c82;

	public static final int mtrl_calendar_text_input_frame = 0x7f090c83;

	public static final int mtrl_calendar_year_selector_frame = 0x7f090c84;

	public static final int mtrl_card_checked_layer_id = 0x7f090c85;

	public static final int mtrl_child_content_container = 0x7f090c86;

	public static final int mtrl_internal_children_alpha_tag = 0x7f090c87;

	public static final int mtrl_motion_snapshot_view = 0x7f090c88;

	public static final int mtrl_picker_fullscreen = 0x7f090c89;

	public static final int mtrl_picker_header = 0x7f090c8a;

	public static final int mtrl_picker_header_selection_text = 0x7f090c8b;

	public static final int mtrl_picker_header_title_and_selection = 0x7f090c8c;

	public static final int mtrl_picker_header_toggle = 0x7f090c8d;

	public static final int mtrl_picker_text_input_date = 0x7f090c8e;

	public static final int mtrl_picker_text_input_range_end = 0x7f090c8f;

	public static final int mtrl_picker_text_input_range_start = 0x7f090c90;

	public static final int mtrl_picker_title_text = 0x7f090c91;

	public static final int multi_mode = 0x7f090c96;

	public static final int multiply = 0x7f090c97;

	public static final int name = 0x7f090ca8;

	public static final int name_text = 0x7f090cad;

	public static final int navigation_header_container = 0x7f090cb1;

	public static final int never = 0x7f090cbb;

	public static final int never_display = 0x7f090cbc;

	public static final int nice_day_dot = 0x7f090cca;

	public static final int nice_day_layout = 0x7f090ccb;

	public static final int nice_day_tip = 0x7f090ccc;

	public static final int no_login_ll = 0x7f090ce2;

	public static final int no_login_top_ll = 0x7f090ce3;

	public static final int none = 0x7f090ce8;

	public static final int normal = 0x7f090cec;

	public static final int not_receive_tip = 0x7f090cf2;

	public static final int notification_background = 0x7f090cf4;

	public static final int notification_main_column = 0x7f090cf5;

	public static final int notification_main_column_container = 0x7f090cf6;

	public static final int null_message_lv = 0x7f090cf7;

	public static final int off = 0x7f090cff;

	public static final int ok_btn = 0x7f090d05;

	public static final int on = 0x7f090d06;

	public static final int only_month_view = 0x7f090d13;

	public static final int only_week_view = 0x7f090d14;

	public static final int open_graph = 0x7f090d18;

	public static final int option_list = 0x7f090d1f;

	public static final int option_name = 0x7f090d20;

	public static final int ori_loss = 0x7f090d21;

	public static final int original_pic = 0x7f090d22;

	public static final int outline = 0x7f090d33;

	public static final int packed = 0x7f090d38;

	public static final int page = 0x7f090d39;

	public static final int parallax = 0x7f090d3c;

	public static final int parent = 0x7f090d3d;

	public static final int parentPanel = 0x7f090d3e;

	public static final int parentRelative = 0x7f090d3f;

	public static final int parent_matrix = 0x7f090d41;

	public static final int password = 0x7f090d5a;

	public static final int password_toggle = 0x7f090d6a;

	public static final int path = 0x7f090d6b;

	public static final int pathRelative = 0x7f090d6c;

	public static final int pb_loading = 0x7f090d6e;

	public static final int pb_right = 0x7f090d70;

	public static final int percent = 0x7f090d79;

	public static final int perimeter_title = 0x7f090d7a;

	public static final int person_age = 0x7f090d7e;

	public static final int person_info = 0x7f090d7f;

	public static final int person_msg_device_info_tv = 0x7f090d80;

	public static final int person_msg_mark_iv = 0x7f090d81;

	public static final int person_msg_mark_ll = 0x7f090d82;

	public static final int person_msg_time_tv = 0x7f090d83;

	public static final int person_msg_title_ll = 0x7f090d84;

	public static final int person_msg_title_tv = 0x7f090d85;

	public static final int person_name = 0x7f090d86;

	public static final int personal_mark_img = 0x7f090d87;

	public static final int personal_mark_img_dcloud = 0x7f090d88;

	public static final int personal_msg = 0x7f090d89;

	public static final int personal_msg_dcloud = 0x7f090d8a;

	public static final int personal_msg_dcloud_next = 0x7f090d8b;

	public static final int personal_news = 0x7f090d8c;

	public static final int personal_news_dot = 0x7f090d8d;

	public static final int personal_news_img = 0x7f090d8e;

	public static final int pic = 0x7f090da1;

	public static final int pic_area = 0x7f090da2;

	public static final int pic_id = 0x7f090da3;

	public static final int pic_loading = 0x7f090da4;

	public static final int pic_reload = 0x7f090da6;

	public static final int picture = 0x7f090da9;

	public static final int pin = 0x7f090dae;

	public static final int playback = 0x7f090de8;

	public static final int pop_bg_arrow = 0x7f090e15;

	public static final int position = 0x7f090e24;

	public static final int postLayout = 0x7f090e25;

	public static final int preview_area = 0x7f090e2a;

	/**
	 * progressBar (0x7f090e38), progressBar1 (0x7f090e39) and progress_bar (0x7f090e3a) are three
	 * different values. Their names differ only by a digit or by an underscore with a case change.
	 */
	public static final int progressBar = 0x7f090e38;

	public static final int progressBar1 = 0x7f090e39;

	public static final int progress_bar = 0x7f090e3a;

	public static final int progress_circular = 0x7f090e3b;

	public static final int progress_container = 0x7f090e3c;

	public static final int progress_horizontal = 0x7f090e3e;

	public static final int progress_tip = 0x7f090e41;

	public static final int pullDownFromTop = 0x7f090e5a;

	public static final int pullFromEnd = 0x7f090e5b;

	public static final int pullFromStart = 0x7f090e5c;

	public static final int pullUpFromBottom = 0x7f090e5d;

	public static final int pull_out = 0x7f090e5e;

	public static final int pull_to_refresh_fl = 0x7f090e5f;

	public static final int pull_to_refresh_image = 0x7f090e60;

	public static final int pull_to_refresh_progress = 0x7f090e61;

	public static final int pull_to_refresh_sub_text = 0x7f090e63;

	public static final int pull_to_refresh_text = 0x7f090e64;

	public static final int push_access_message = 0x7f090e68;

	public static final int push_access_message_layout = 0x7f090e69;

	public static final int push_all_message = 0x7f090e6a;

	public static final int push_box_message = 0x7f090e6b;

	public static final int push_box_message_layout = 0x7f090e6c;

	public static final int push_camera_message = 0x7f090e6d;

	public static final int push_camera_message_layout = 0x7f090e6e;

	public static final int push_config = 0x7f090e6f;

	public static final int push_config_alarm_type = 0x7f090e70;

	public static final int push_config_device_name = 0x7f090e71;

	public static final int push_config_enable_img = 0x7f090e73;

	public static final int push_config_pushtype_layout = 0x7f090e74;

	public static final int push_config_pushtype_next = 0x7f090e75;

	public static final int push_config_pushtype_text = 0x7f090e76;

	public static final int push_config_switch_layout = 0x7f090e77;

	public static final int push_content = 0x7f090e78;

	public static final int push_device = 0x7f090e79;

	public static final int push_enable_config_motion = 0x7f090e7a;

	public static final int push_enable_config_motion_img = 0x7f090e7b;

	public static final int push_enable_config_motion_layout = 0x7f090e7c;

	public static final int push_enable_config_smd = 0x7f090e7d;

	public static final int push_enable_config_smd_img = 0x7f090e7e;

	public static final int push_enable_config_smd_layout = 0x7f090e7f;

	public static final int push_id = 0x7f090e80;

	public static final int push_img = 0x7f090e81;

	public static final int push_time = 0x7f090e82;

	public static final int push_top = 0x7f090e83;

	public static final int push_type = 0x7f090e84;

	public static final int push_type_name = 0x7f090e85;

	public static final int push_vto_message = 0x7f090e86;

	public static final int push_vto_message_layout = 0x7f090e87;

	public static final int pwd_cancel_btn = 0x7f090e8a;

	public static final int pwd_check_dialog = 0x7f090e8b;

	public static final int pwd_confirm_btn = 0x7f090e8c;

	public static final int pwd_edit = 0x7f090e8d;

	public static final int pwd_progressbar = 0x7f090e92;

	public static final int pwd_strength_bar_blue = 0x7f090e95;

	public static final int pwd_strength_bar_red = 0x7f090e96;

	public static final int pwd_strength_bar_yellow = 0x7f090e97;

	public static final int pwd_tips = 0x7f090e98;

	public static final int radio = 0x7f090ea2;

	public static final int range_mode = 0x7f090ea8;

	public static final int rb_never_remind = 0x7f090eac;

	public static final int read_tag = 0x7f090eb5;

	public static final int realrectangle = 0x7f090eb6;

	public static final int rectangle = 0x7f090ecf;

	public static final int rectangles = 0x7f090ed0;

	public static final int recyclerView = 0x7f090ed1;

	public static final int refresh_layout = 0x7f090eda;

	public static final int request_login_layout = 0x7f090ef9;

	public static final int request_login_tv = 0x7f090efa;

	public static final int restart = 0x7f090f08;

	public static final int reverse = 0x7f090f0e;

	public static final int reverseSawtooth = 0x7f090f0f;

	public static final int right = 0x7f090f14;

	public static final int right_icon = 0x7f090f17;

	public static final int right_side = 0x7f090f19;

	public static final int rl = 0x7f090f28;

	public static final int rl_location_video_play_shade_view = 0x7f090f41;

	public static final int root = 0x7f090f66;

	public static final int root_view = 0x7f090f6b;

	public static final int rotate = 0x7f090f6c;

	public static final int rotatedown = 0x7f090f75;

	public static final int rotateup = 0x7f090f76;

	public static final int round = 0x7f090f77;

	public static final int rounded = 0x7f090f78;

	public static final int row_index_key = 0x7f090f79;

	public static final int rtv_no_duty = 0x7f090f93;

	public static final int rtv_withdraw = 0x7f090f9e;

	public static final int rv_bottom = 0x7f090fa3;

	public static final int rv_msg = 0x7f090fb1;

	public static final int sat = 0x7f090fbb;

	public static final int save_non_transition_alpha = 0x7f090fbf;

	public static final int save_overlay_view = 0x7f090fc0;

	public static final int sawtooth = 0x7f090fc1;

	/**
	 * Lowercase counterpart of Scale. At 0x7f090fc2 it lies far from Scale's 0x7f09000f, so the
	 * two look alike in a case-insensitive text search but compare unequal in any switch or
	 * equality test.
	 */
	public static final int scale = 0x7f090fc2;

	public static final int screen = 0x7f090fca;

	public static final int scrollIndicatorDown = 0x7f090fcc;

	public static final int scrollIndicatorUp = 0x7f090fcd;

	/**
	 * scrollView (0x7f090fce) and scrollview (0x7f090fd2) differ only in the case of one letter.
	 * scroll_height_by_keyboard and scrollable fall between them by value.
	 */
	public static final int scrollView = 0x7f090fce;

	public static final int scroll_height_by_keyboard = 0x7f090fcf;

	public static final int scrollable = 0x7f090fd1;

	public static final int scrollview = 0x7f090fd2;

	public static final int search_badge = 0x7f090fd9;

	public static final int search_bar = 0x7f090fda;

	public static final int search_button = 0x7f090fdb;

	public static final int search_close_btn = 0x7f090fdc;

	public static final int search_edit_frame = 0x7f090fdd;

	public static final int search_go_btn = 0x7f090fdf;

	public static final int search_mag_icon = 0x7f090fe2;

	public static final int search_plate = 0x7f090fe4;

	public static final int search_src_text = 0x7f090fe6;

	public static final int search_voice_btn = 0x7f090fe7;

	public static final int second = 0x7f090fea;

	public static final int second_wheel = 0x7f090feb;

	public static final int seek_bar = 0x7f090ff0;

	public static final int selectLayout = 0x7f090ff9;

	public static final int select_dialog_listview = 0x7f090ffc;

	public static final int selected = 0x7f091001;

	public static final int share_close_time = 0x7f09103c;

	public static final int shortcut = 0x7f09105d;

	public static final int showCustom = 0x7f09105e;

	public static final int showHome = 0x7f09105f;

	public static final int showTitle = 0x7f091060;

	public static final int shrink = 0x7f091065;

	public static final int similarity = 0x7f09106a;

	public static final int sin = 0x7f09106b;

	public static final int single_mode = 0x7f091073;

	public static final int slide = 0x7f09107c;

	public static final int small = 0x7f09107f;

	public static final int smallLabel = 0x7f091080;

	public static final int small_img = 0x7f091081;

	public static final int small_pic = 0x7f091082;

	public static final int small_pic_loading = 0x7f091083;

	public static final int small_pic_reload = 0x7f091084;

	public static final int small_text_area = 0x7f091085;

	public static final int small_text_area_simple = 0x7f091086;

	public static final int smd_switch_error = 0x7f091096;

	public static final int smd_switch_progressbar = 0x7f091097;

	public static final int sn_str = 0x7f09109c;

	public static final int snackbar_action = 0x7f09109e;

	public static final int snackbar_text = 0x7f09109f;

	public static final int software = 0x7f0910b4;

	public static final int spacer = 0x7f091114;

	public static final int spline = 0x7f091128;

	public static final int split_action_bar = 0x7f09112a;

	public static final int spread = 0x7f09112f;

	public static final int spread_inside = 0x7f091130;

	public static final int square = 0x7f091131;

	public static final int src_atop = 0x7f091132;

	public static final int src_in = 0x7f091134;

	public static final int src_over = 0x7f091135;

	public static final int srh_foot = 0x7f091136;

	public static final int srl_classics_arrow = 0x7f091139;

	public static final int srl_classics_center = 0x7f09113a;

	public static final int srl_classics_progress = 0x7f09113b;

	public static final int srl_classics_title = 0x7f09113c;

	public static final int srl_classics_update = 0x7f09113d;

	public static final int stack = 0x7f091140;

	public static final int standard = 0x7f091143;

	/**
	 * star1 to star5 occupy the five consecutive values 0x7f091144 to 0x7f091148 in suffix order,
	 * so star1 + 2 equals star3 here. The accessibility series shows that a numeric suffix does
	 * not guarantee this, so the relation comes only from these literals.
	 */
	public static final int star1 = 0x7f091144;

	public static final int star2 = 0x7f091145;

	public static final int star3 = 0x7f091146;

	public static final int star4 = 0x7f091147;

	public static final int star5 = 0x7f091148;

	public static final int star_evaluate = 0x7f091149;

	public static final int star_small = 0x7f09114a;

	public static final int start = 0x7f09114b;

	public static final int startHorizontal = 0x7f09114c;

	public static final int startVertical = 0x7f09114d;

	public static final int state = 0x7f09115c;

	public static final int state_area = 0x7f09115d;

	public static final int state_str = 0x7f091161;

	public static final int staticLayout = 0x7f091167;

	public static final int staticPostLayout = 0x7f091168;

	public static final int status_bar_latest_event_content = 0x7f09116d;

	public static final int stop = 0x7f09117d;

	public static final int stretch = 0x7f091189;

	public static final int sub_save_btn = 0x7f09118e;

	public static final int submenuarrow = 0x7f09118f;

	public static final int submit_area = 0x7f091190;

	public static final int success_tip = 0x7f09119a;

	public static final int sun = 0x7f0911ac;

	public static final int swipe = 0x7f0911ae;

	public static final int swipe_content = 0x7f0911af;

	public static final int swipe_item = 0x7f0911b0;

	public static final int swipe_left = 0x7f0911b2;

	public static final int swipe_right = 0x7f0911b4;

	public static final int switch_open_layout = 0x7f0911b7;

	public static final int system_mark_img = 0x7f0911c7;

	public static final int system_msg = 0x7f0911c8;

	public static final int system_msg_mark_iv = 0x7f0911c9;

	public static final int system_msg_mark_ll = 0x7f0911ca;

	public static final int system_msg_time_tv = 0x7f0911cb;

	public static final int system_msg_title_tv = 0x7f0911cc;

	public static final int system_news = 0x7f0911cd;

	public static final int system_news_dot = 0x7f0911ce;

	public static final int system_news_img = 0x7f0911cf;

	public static final int system_push_close = 0x7f0911d1;

	public static final int system_push_content_ll = 0x7f0911d2;

	public static final int system_push_goto_detail = 0x7f0911d3;

	public static final int system_push_title = 0x7f0911d4;

	public static final int tabLayout = 0x7f0911d6;

	public static final int tabMode = 0x7f0911d7;

	public static final int tab_anim = 0x7f0911d8;

	public static final int tablet = 0x7f0911e0;

	public static final int tabs_title_center = 0x7f0911e1;

	public static final int tag = 0x7f0911e2;

	public static final int tag_accessibility_actions = 0x7f0911e3;

	public static final int tag_accessibility_clickable_spans = 0x7f0911e4;

	public static final int tag_accessibility_heading = 0x7f0911e5;

	public static final int tag_accessibility_pane_title = 0x7f0911e6;

	public static final int tag_live = 0x7f0911e8;

	public static final int tag_live_tv = 0x7f0911e9;

	public static final int tag_parent = 0x7f0911ea;

	public static final int tag_photo = 0x7f0911eb;

	public static final int tag_screen_reader_focusable = 0x7f0911ed;

	public static final int tag_transition_group = 0x7f0911ee;

	public static final int tag_unhandled_key_event_manager = 0x7f0911ef;

	public static final int tag_unhandled_key_listeners = 0x7f0911f0;

	public static final int tag_video = 0x7f0911f1;

	public static final int tag_video_tv = 0x7f0911f2;

	public static final int temper_area = 0x7f091202;

	public static final int temper_num = 0x7f091203;

	public static final int temper_num_simple = 0x7f091204;

	public static final int test_checkbox_android_button_tint = 0x7f091212;

	public static final int test_checkbox_app_button_tint = 0x7f091213;

	public static final int test_radiobutton_android_button_tint = 0x7f091219;

	public static final int test_radiobutton_app_button_tint = 0x7f09121a;

	public static final int text = 0x7f09121b;

	public static final int text2 = 0x7f09121c;

	public static final int textSpacerNoButtons = 0x7f09121f;

	public static final int textSpacerNoTitle = 0x7f091220;

	public static final int textView1 = 0x7f091222;

	public static final int text_input_end_icon = 0x7f091226;

	public static final int text_input_start_icon = 0x7f091227;

	public static final int textinput_counter = 0x7f09122d;

	public static final int textinput_error = 0x7f09122e;

	public static final int textinput_helper_text = 0x7f09122f;

	public static final int textinput_placeholder = 0x7f091230;

	public static final int textinput_prefix_text = 0x7f091231;

	public static final int textinput_suffix_text = 0x7f091232;

	public static final int time = 0x7f091243;

	public static final int time_area = 0x7f091259;

	public static final int time_section_img = 0x7f09126c;

	public static final int time_section_layout = 0x7f09126d;

	public static final int time_section_name = 0x7f09126e;

	public static final int time_section_value = 0x7f091270;

	public static final int time_str = 0x7f091272;

	public static final int time_text = 0x7f091273;

	public static final int time_tv = 0x7f091274;

	public static final int timepicker = 0x7f09127a;

	public static final int tips = 0x7f091280;

	public static final int title = 0x7f09128d;

	public static final int titleDividerNoCustom = 0x7f09128e;

	public static final int title_area = 0x7f091291;

	public static final int title_arrow_iv = 0x7f091292;

	public static final int title_back = 0x7f091293;

	public static final int title_center = 0x7f091294;

	public static final int title_center_image = 0x7f091295;

	public static final int title_center_layout = 0x7f091296;

	public static final int title_center_parent = 0x7f091297;

	public static final int title_delete = 0x7f091298;

	public static final int title_filter = 0x7f09129c;

	public static final int title_layout = 0x7f09129d;

	public static final int title_left_image = 0x7f09129e;

	public static final int title_left_image2 = 0x7f09129f;

	public static final int title_left_layout = 0x7f0912a0;

	public static final int title_left_text = 0x7f0912a1;

	public static final int title_leftex_image = 0x7f0912a2;

	public static final int title_login_icon = 0x7f0912a5;

	public static final int title_login_name = 0x7f0912a6;

	public static final int title_preview = 0x7f0912a9;

	public static final int title_right_image = 0x7f0912aa;

	public static final int title_right_image2 = 0x7f0912ab;

	public static final int title_right_layout = 0x7f0912ad;

	public static final int title_right_real_txt = 0x7f0912ae;

	public static final int title_right_text = 0x7f0912b0;

	public static final int title_right_txt = 0x7f0912b2;

	public static final int title_rightex_image = 0x7f0912b3;

	public static final int title_rightex_image2 = 0x7f0912b4;

	public static final int title_subscribe = 0x7f0912b7;

	public static final int title_template = 0x7f0912b9;

	public static final int title_tv = 0x7f0912ba;

	public static final int toast_flag_iv = 0x7f0912c1;

	public static final int toast_img = 0x7f0912c2;

	public static final int toast_text = 0x7f0912c3;

	public static final int today_frame = 0x7f0912c4;

	public static final int top = 0x7f0912cb;

	public static final int topPanel = 0x7f0912cc;

	public static final int top_move = 0x7f0912d1;

	public static final int top_view = 0x7f0912d2;

	public static final int touch_outside = 0x7f0912d4;

	public static final int transfer_company_name = 0x7f0912d5;

	public static final int transfer_info = 0x7f0912d6;

	public static final int transfer_logo = 0x7f0912d7;

	public static final int transfer_time = 0x7f0912d8;

	public static final int transition_current_scene = 0x7f0912db;

	public static final int transition_layout_save = 0x7f0912dc;

	public static final int transition_position = 0x7f0912dd;

	public static final int transition_scene_layoutid_cache = 0x7f0912de;

	public static final int transition_transform = 0x7f0912df;

	public static final int triangle = 0x7f0912e0;

	public static final int tvCancel = 0x7f0912e3;

	public static final int tvDesc = 0x7f0912e4;

	public static final int tvTitle = 0x7f0912e5;

	public static final int tv_area_name = 0x7f0912f1;

	public static final int tv_brow_period = 0x7f0912f4;

	public static final int tv_btn_ok = 0x7f0912f5;

	public static final int tv_cancel = 0x7f0912f7;

	public static final int tv_check_in_check_out = 0x7f0912fb;

	public static final int tv_close = 0x7f0912fd;

	public static final int tv_content = 0x7f091302;

	public static final int tv_content_img = 0x7f091303;

	public static final int tv_content_time = 0x7f091304;

	public static final int tv_content_title = 0x7f091305;

	public static final int tv_day = 0x7f091309;

	public static final int tv_deposit_entrust_permission = 0x7f091313;

	public static final int tv_deposit_expiry_date = 0x7f091314;

	public static final int tv_detail_tip = 0x7f091317;

	public static final int tv_device_name = 0x7f09131c;

	public static final int tv_item_title = 0x7f09132f;

	public static final int tv_leave_feedback = 0x7f091331;

	public static final int tv_left = 0x7f091332;

	public static final int tv_left_btn = 0x7f091333;

	public static final int tv_load_more_message = 0x7f091335;

	public static final int tv_login_button = 0x7f091338;

	public static final int tv_message = 0x7f09133c;

	public static final int tv_model = 0x7f09133f;

	public static final int tv_month = 0x7f091341;

	public static final int tv_more = 0x7f091342;

	public static final int tv_name = 0x7f091343;

	public static final int tv_not_now = 0x7f09134b;

	public static final int tv_right = 0x7f091362;

	public static final int tv_right_btn = 0x7f091363;

	public static final int tv_right_content = 0x7f091364;

	public static final int tv_right_error = 0x7f091365;

	public static final int tv_security_code = 0x7f09136a;

	public static final int tv_single_btn = 0x7f09136e;

	public static final int tv_sn = 0x7f091370;

	public static final int tv_sub_title = 0x7f091375;

	public static final int tv_submit = 0x7f091376;

	public static final int tv_tab_title = 0x7f091377;

	public static final int tv_tip = 0x7f09137f;

	public static final int tv_title = 0x7f091381;

	public static final int tv_title_center = 0x7f091382;

	public static final int tv_title_icon = 0x7f091383;

	public static final int tv_title_left = 0x7f091384;

	public static final int tv_title_left2 = 0x7f091385;

	public static final int tv_title_right = 0x7f09138a;

	public static final int tv_title_right2 = 0x7f09138b;

	public static final int two_button_layout = 0x7f091391;

	public static final int tx_content = 0x7f091392;

	public static final int tx_tab = 0x7f091393;

	public static final int tx_tab_tip = 0x7f091394;

	public static final int tx_title = 0x7f091395;

	public static final int tx_toast_tip = 0x7f091396;

	public static final int type_str = 0x7f0913a1;

	public static final int unchecked = 0x7f0913a5;

	public static final int underline = 0x7f0913a6;

	public static final int uniform = 0x7f0913a7;

	public static final int unknow_message_num = 0x7f0913a8;

	public static final int unknow_new_layout = 0x7f0913a9;

	public static final int unknown = 0x7f0913aa;

	public static final int unlabeled = 0x7f0913ab;

	public static final int up = 0x7f0913ae;

	public static final int upload_status_iv = 0x7f0913bd;

	public static final int useLogo = 0x7f0913be;

	public static final int v_bottom_line = 0x7f0913d5;

	public static final int video_message_empty = 0x7f0913ea;

	public static final int video_message_tip = 0x7f0913eb;

	public static final int video_msg_time_tv = 0x7f0913ec;

	public static final int video_msg_title_tv = 0x7f0913ed;

	public static final int video_news_dot = 0x7f0913ee;

	public static final int video_news_layout = 0x7f0913ef;

	/**
	 * viewPager (0x7f091400) and viewpager (0x7f091407) are separate fields that differ only in
	 * the case of one letter. view_divider and view_offset_helper fall between them by value.
	 */
	public static final int viewPager = 0x7f091400;

	public static final int view_divider = 0x7f091402;

	public static final int view_offset_helper = 0x7f091406;

	public static final int viewpager = 0x7f091407;

	public static final int visible = 0x7f091408;

	public static final int vp_month = 0x7f09140b;

	public static final int vp_week = 0x7f09140c;

	public static final int webview = 0x7f09141a;

	public static final int week_view = 0x7f09141d;

	public static final int wheel1_vertical_view = 0x7f091425;

	public static final int wheel2_vertical_view = 0x7f091426;

	public static final int wheel_vertical_view = 0x7f09142a;

	public static final int wide = 0x7f09142b;

	public static final int withText = 0x7f091457;

	public static final int withinBounds = 0x7f091458;

	public static final int wrap = 0x7f09145f;

	public static final int wrap_content = 0x7f091460;

	public static final int year = 0x7f091467;

	public static final int zero_corner_chip = 0x7f091468;

	public static final int zoomin = 0x7f09146f;

	/**
	 * Highest value in the table, 0x7f091471, which is 2131301489 in decimal. Since the values
	 * rise from the top, every other constant lies between BOTTOM_END's 0x7f090001 and this one.
	 * The top byte 0x7f leaves the sign bit clear, so every value here is a positive int.
	 */
	public static final int zoomout = 0x7f091471;
}
