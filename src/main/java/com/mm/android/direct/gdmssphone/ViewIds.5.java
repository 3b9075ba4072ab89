package com.mm.android.direct.gdmssphone;

// View identifier constants, from iv_loading through middle_line.
public final class ViewIds {
	public static final int iv_loading;
	/**
	 * Every field with a value is a compile-time constant, so javac copies the number into each
	 * class that reads it. A class compiled against an older value keeps that old number until it
	 * is rebuilt too. The values here are all distinct, so any of them can sit together as case
	 * labels in one switch. If two had the same number, that switch would fail to compile. The
	 * values climb by exactly one per entry, in the order written: iv_logo is 2131298876 and
	 * middle_line is 2131299346. Adding a name by hand in the middle while keeping the run gapless
	 * would shift every value after it.
	 */
	public static final int iv_logo = 2131298876;
	public static final int iv_mechanical_chime_checked = 2131298877;
	public static final int iv_mode_guidance = 2131298878;
	public static final int iv_more = 2131298879;
	/**
	 * iv_more0 through iv_more9 are ten consecutive values, 2131298880 to 2131298889. So iv_more0
	 * + 3 equals iv_more3 (2131298883). An entry placed between them would break that offset.
	 */
	public static final int iv_more0 = 2131298880;
	public static final int iv_more1 = 2131298881;
	public static final int iv_more2 = 2131298882;
	public static final int iv_more3 = 2131298883;
	public static final int iv_more4 = 2131298884;
	public static final int iv_more5 = 2131298885;
	public static final int iv_more6 = 2131298886;
	public static final int iv_more7 = 2131298887;
	public static final int iv_more8 = 2131298888;
	public static final int iv_more9 = 2131298889;
	public static final int iv_next = 2131298890;
	public static final int iv_next_month = 2131298891;
	public static final int iv_no_content;
	public static final int iv_offline_icon = 2131298893;
	public static final int iv_open = 2131298894;
	public static final int iv_open_detect_time = 2131298895;
	public static final int iv_open_source_info = 2131298896;
	public static final int iv_option_example = 2131298897;
	public static final int iv_panic = 2131298898;
	public static final int iv_person_info_view = 2131298899;
	public static final int iv_pic = 2131298900;
	public static final int iv_platform_upgrade_info = 2131298901;
	/**
	 * Each plus id here is one below its matching reduce id, for example 2131298902 and
	 * 2131298903. The pairs for high and lower temperature follow the same pattern further down.
	 */
	public static final int iv_pulse_duration_plus = 2131298902;
	public static final int iv_pulse_duration_reduce = 2131298903;
	public static final int iv_pulses = 2131298904;
	public static final int iv_red_dot_img = 2131298905;
	public static final int iv_right = 2131298906;
	public static final int iv_select = 2131298907;
	public static final int iv_selected = 2131298908;
	/**
	 * iv_sim_right1 and iv_sim_right2 are adjacent (2131298909, 2131298910), so the second is the
	 * first plus one.
	 */
	public static final int iv_sim_right1 = 2131298909;
	public static final int iv_sim_right2 = 2131298910;
	public static final int iv_sleep_status = 2131298911;
	public static final int iv_state_ex_power = 2131298912;
	public static final int iv_state_img = 2131298913;
	public static final int iv_state_output = 2131298914;
	public static final int iv_state_part_enable = 2131298915;
	public static final int iv_state_part_relay = 2131298916;
	/**
	 * iv_state_tagimg1 to iv_state_tagimg3 run 2131298917 to 2131298919. Index N maps to
	 * iv_state_tagimg1 + N - 1.
	 */
	public static final int iv_state_tagimg1 = 2131298917;
	public static final int iv_state_tagimg2 = 2131298918;
	public static final int iv_state_tagimg3 = 2131298919;
	public static final int iv_steady_state = 2131298920;
	public static final int iv_success = 2131298921;
	public static final int iv_sure = 2131298922;
	public static final int iv_switch = 2131298923;
	public static final int iv_temp_high_plus = 2131298924;
	public static final int iv_temp_high_reduce = 2131298925;
	public static final int iv_temp_lower_plus = 2131298926;
	public static final int iv_temp_lower_reduce = 2131298927;
	public static final int iv_third_part_info_view = 2131298928;
	public static final int iv_time_down = 2131298929;
	public static final int iv_upgrade_tip_close = 2131298930;
	public static final int iv_user_improvement_plan;
	public static final int iv_valid_image = 2131298932;
	public static final int iv_vth_icon = 2131298933;
	public static final int jumpToCard = 2131298934;
	public static final int jumpToEnd = 2131298935;
	public static final int jumpToStart = 2131298936;
	public static final int key_edit = 2131298937;
	public static final int key_edit_name_container = 2131298938;
	public static final int key_layout = 2131298939;
	public static final int key_manager_row = 2131298940;
	public static final int keyboard_container = 2131298941;
	public static final int keyboard_view = 2131298942;
	public static final int knowTv = 2131298943;
	public static final int knownBtn = 2131298944;
	public static final int labeled = 2131298945;
	public static final int land_bottom_control_view = 2131298946;
	public static final int land_control_container = 2131298947;
	public static final int land_pir_control_view = 2131298948;
	public static final int land_rainbrush_control_view = 2131298949;
	public static final int large = 2131298950;
	public static final int largeLabel = 2131298951;
	public static final int large_title = 2131298952;
	public static final int last_cos_area = 2131298953;
	public static final int last_cos_logo = 2131298954;
	public static final int last_cos_name = 2131298955;
	public static final int latest_version = 2131298956;
	public static final int latest_version_description = 2131298957;
	public static final int latest_version_text = 2131298958;
	public static final int launch_product_query = 2131298959;
	public static final int lay_down = 2131298960;
	public static final int layout = 2131298961;
	public static final int layout_center = 2131298962;
	public static final int layout_rl = 2131298963;
	public static final int learn_more = 2131298964;
	public static final int learn_more_tv = 2131298965;
	public static final int leave_message_btn = 2131298966;
	public static final int leave_word_btn = 2131298967;
	public static final int lorreno_shop = 2131298968;
	public static final int lorreno_tip = 2131298969;
	public static final int led_indicator = 2131298970;
	public static final int led_indicator_tip = 2131298971;
	public static final int left = 2131298972;
	public static final int left180_img = 2131298973;
	public static final int left90_img = 2131298974;
	public static final int left_line = 2131298975;
	public static final int left_select_all = 2131298976;
	public static final int leftpull = 2131298977;
	/**
	 * level1 to level4 are consecutive, so level1 + 3 is level4 (2131298981). The next value,
	 * level_layout, is not a level index.
	 */
	public static final int level1 = 2131298978;
	public static final int level2 = 2131298979;
	public static final int level3 = 2131298980;
	public static final int level4 = 2131298981;
	public static final int level_layout = 2131298982;
	public static final int level_text = 2131298983;
	public static final int light = 2131298984;
	public static final int light_enable_layout = 2131298985;
	public static final int light_state_text_tips = 2131298986;
	public static final int line;
	/**
	 * There is no line2. line1 + 1 is line3 (2131298989), and line1 + 2 lands on line_bottom
	 * (2131298990), not on a third numbered line.
	 */
	public static final int line1 = 2131298988;
	public static final int line3 = 2131298989;
	public static final int line_bottom = 2131298990;
	public static final int line_divider = 2131298991;
	public static final int line_horizontal = 2131298992;
	public static final int line_iv = 2131298993;
	public static final int line_person_info_view = 2131298994;
	public static final int line_rl = 2131298995;
	public static final int line_third_part_info_view = 2131298996;
	public static final int line_top = 2131298997;
	public static final int line_tv = 2131298998;
	public static final int line_view = 2131298999;
	public static final int linear = 2131299000;
	public static final int link_area = 2131299001;
	public static final int link_area_rv = 2131299002;
	public static final int link_channel = 2131299003;
	public static final int link_channel_line = 2131299004;
	public static final int link_channel_list = 2131299005;
	public static final int link_channel_name_iv = 2131299006;
	public static final int link_channel_name_tv = 2131299007;
	public static final int link_channel_num = 2131299008;
	public static final int link_channel_title = 2131299009;
	public static final int link_device_list = 2131299010;
	public static final int link_device_row = 2131299011;
	public static final int link_device_title_back = 2131299012;
	public static final int link_list_line = 2131299013;
	public static final int linkage_camera_list = 2131299014;
	public static final int linkage_scrollview = 2131299015;
	public static final int list;
	/**
	 * listMode (2131299017) and list_mode (2131299021) are separate ids. A lookup with one will
	 * not match a view tagged with the other.
	 */
	public static final int listMode = 2131299017;
	public static final int list_door_iv = 2131299018;
	public static final int list_door_name_tv = 2131299019;
	public static final int list_item = 2131299020;
	public static final int list_mode = 2131299021;
	public static final int list_refresh_tip = 2131299022;
	public static final int list_tree = 2131299023;
	public static final int list_tree_title = 2131299024;
	public static final int list_view = 2131299025;
	public static final int live = 2131299026;
	public static final int live_preview_next = 2131299027;
	public static final int live_preview_row = 2131299028;
	public static final int live_preview_text = 2131299029;
	public static final int live_text = 2131299030;
	public static final int livepreview_body_adaptive = 2131299031;
	public static final int livepreview_body_imageadjustment = 2131299032;
	public static final int livepreview_body_picture_flip = 2131299033;
	public static final int livepreview_body_smooth = 2131299034;
	public static final int livepreview_foursplit_btn = 2131299035;
	public static final int livepreview_light = 2131299036;
	public static final int livepreview_ninesplit_btn = 2131299037;
	public static final int livepreview_normal_btn = 2131299038;
	public static final int livepreview_sixteensplit_btn = 2131299039;
	public static final int livepreview_smooth_btn = 2131299040;
	public static final int livepreview_sound = 2131299041;
	public static final int livepreview_time_btn = 2131299042;
	public static final int livepreview_tv = 2131299043;
	public static final int llRoot = 2131299044;
	public static final int ll_add_alarm_part = 2131299045;
	public static final int ll_add_device_list = 2131299046;
	public static final int ll_add_fitting = 2131299047;
	public static final int ll_add_operation = 2131299048;
	public static final int ll_add_status = 2131299049;
	public static final int ll_add_status_bottom = 2131299050;
	public static final int ll_all_area_status = 2131299051;
	public static final int ll_all_btn = 2131299052;
	public static final int ll_arm_all = 2131299053;
	public static final int ll_bg = 2131299054;
	public static final int ll_bottom = 2131299055;
	public static final int ll_brow_period = 2131299056;
	public static final int ll_cancel = 2131299057;
	public static final int ll_capture_test = 2131299058;
	public static final int ll_card = 2131299059;
	public static final int ll_card_id = 2131299060;
	public static final int ll_cms_ip_data = 2131299061;
	public static final int ll_content = 2131299062;
	public static final int ll_create_area = 2131299063;
	public static final int ll_db_motion = 2131299064;
	public static final int ll_default_tip = 2131299065;
	public static final int ll_deposit_info = 2131299066;
	public static final int ll_detail = 2131299067;
	public static final int ll_device_add_bottom = 2131299068;
	public static final int ll_device_key_relation = 2131299069;
	public static final int ll_device_key_relation_privacy_policy = 2131299070;
	public static final int ll_device_sn = 2131299071;
	public static final int ll_disarm_all = 2131299072;
	public static final int ll_edit_title = 2131299073;
	public static final int ll_electronic_chime = 2131299074;
	public static final int ll_error_offline = 2131299075;
	public static final int ll_force_update = 2131299076;
	public static final int ll_general_motion_zone = 2131299077;
	public static final int ll_item = 2131299078;
	public static final int ll_iv_device_img = 2131299079;
	public static final int ll_lorreno_tip = 2131299080;
	public static final int ll_lorreno_title = 2131299081;
	public static final int ll_logined_empty_devices = 2131299082;
	public static final int ll_maintain_service;
	public static final int ll_mechanical_chime = 2131299084;
	public static final int ll_menu = 2131299085;
	public static final int ll_model = 2131299086;
	public static final int ll_no_area = 2131299087;
	public static final int ll_no_content = 2131299088;
	public static final int ll_no_data;
	public static final int ll_no_device = 2131299090;
	public static final int ll_no_login_device_empty = 2131299091;
	public static final int ll_no_result = 2131299092;
	public static final int ll_no_search_result = 2131299093;
	public static final int ll_normal_update = 2131299094;
	public static final int ll_person_motion_area = 2131299095;
	public static final int ll_room = 2131299096;
	public static final int ll_root = 2131299097;
	public static final int ll_search_head;
	public static final int ll_set_mode = 2131299099;
	public static final int ll_single_room_state_change = 2131299100;
	public static final int ll_snap_and_mute = 2131299101;
	public static final int ll_step6_bottom = 2131299102;
	public static final int ll_temp_limit = 2131299103;
	public static final int ll_text = 2131299104;
	public static final int ll_third_login = 2131299105;
	/**
	 * ll_title_left2 is ll_title_left + 1, and ll_title_right2 is ll_title_right + 1. The left
	 * pair comes before the right pair because names are sorted.
	 */
	public static final int ll_title = 2131299106;
	public static final int ll_title_center = 2131299107;
	public static final int ll_title_left = 2131299108;
	public static final int ll_title_left2 = 2131299109;
	public static final int ll_title_right = 2131299110;
	public static final int ll_title_right2 = 2131299111;
	public static final int ll_top_title = 2131299112;
	public static final int ll_upgrade_tip_close = 2131299113;
	public static final int ll_video_null = 2131299114;
	public static final int ll_video_record_bottom_bar = 2131299115;
	public static final int ll_video_record_delete = 2131299116;
	public static final int ll_video_record_down_load = 2131299117;
	public static final int ll_video_record_social_share = 2131299118;
	public static final int ll_week = 2131299119;
	public static final int ll_wifi_password = 2131299120;
	public static final int ll_wifi_ssid = 2131299121;
	/**
	 * loading_image (2131299122) and loading_img (2131299123) are two different ids despite the
	 * similar names.
	 */
	public static final int loading_image = 2131299122;
	public static final int loading_img = 2131299123;
	public static final int loading_layout = 2131299124;
	public static final int loading_progress = 2131299125;
	public static final int loading_txt = 2131299126;
	public static final int loading_view = 2131299127;
	public static final int local = 2131299128;
	public static final int local_add_tips = 2131299129;
	public static final int local_cfg_hard_decoding_checkbox;
	public static final int local_config;
	public static final int local_device_channel_num = 2131299132;
	public static final int local_device_channel_num_name = 2131299133;
	public static final int local_device_logo = 2131299134;
	public static final int local_device_name_tv = 2131299135;
	public static final int local_device_sign_ll = 2131299136;
	public static final int local_device_sign_rl = 2131299137;
	public static final int local_device_tips = 2131299138;
	public static final int local_mode = 2131299139;
	public static final int localfile_manage_delete = 2131299140;
	public static final int localfile_manage_empty = 2131299141;
	public static final int localfile_manage_export = 2131299142;
	public static final int localfile_manage_message = 2131299143;
	public static final int localfile_photo_empty_img = 2131299144;
	public static final int localfile_top = 2131299145;
	public static final int localfile_video_empty_img = 2131299146;
	public static final int location_text = 2131299147;
	/**
	 * location_text (2131299147) sits just before location_text0 (2131299148). So location_text0 -
	 * 1 is the unnumbered name, and location_text2 is location_text0 + 2.
	 */
	public static final int location_text0 = 2131299148;
	public static final int location_text1 = 2131299149;
	public static final int location_text2 = 2131299150;
	/**
	 * lock1 and lock2 are adjacent values, 2131299151 and 2131299152.
	 */
	public static final int lock1 = 2131299151;
	public static final int lock2 = 2131299152;
	public static final int lockIv = 2131299153;
	public static final int lock_btn = 2131299154;
	public static final int lock_btn_hor = 2131299155;
	public static final int lock_img = 2131299156;
	public static final int lock_view = 2131299157;
	public static final int log_enter;
	public static final int log_path = 2131299159;
	public static final int login = 2131299160;
	public static final int login_area;
	public static final int login_bg = 2131299162;
	public static final int login_cloud_disk = 2131299163;
	public static final int login_cloud_disk_ll = 2131299164;
	public static final int login_error_tip = 2131299165;
	public static final int login_forget = 2131299166;
	public static final int login_layout = 2131299167;
	public static final int login_login = 2131299168;
	public static final int login_login_text = 2131299169;
	public static final int login_now_top_tv = 2131299170;
	public static final int login_now_tv = 2131299171;
	public static final int login_out = 2131299172;
	public static final int login_password = 2131299173;
	public static final int login_tip_tv = 2131299174;
	public static final int login_username = 2131299175;
	public static final int logined_icon = 2131299176;
	public static final int logined_layout = 2131299177;
	public static final int logined_name = 2131299178;
	public static final int logining_btn = 2131299179;
	public static final int logining_layout = 2131299180;
	public static final int logining_tag = 2131299181;
	public static final int lottie_layer_name = 2131299182;
	public static final int main = 2131299183;
	public static final int main_content = 2131299184;
	public static final int main_content_fragment = 2131299185;
	public static final int main_menu_layout = 2131299186;
	public static final int main_shadow = 2131299187;
	public static final int main_view = 2131299188;
	/**
	 * Each of favorite, files and setting is followed by its icon id at +1: favorite 2131299189
	 * and its icon 2131299190, files 2131299191 and 2131299192, setting 2131299194 and 2131299195.
	 * mainmenu_bottom_menu (2131299193) has no icon partner, so that +1 rule fails for it.
	 */
	public static final int mainmenu_bottom_favorite = 2131299189;
	public static final int mainmenu_bottom_favorite_icon = 2131299190;
	public static final int mainmenu_bottom_files = 2131299191;
	public static final int mainmenu_bottom_files_icon = 2131299192;
	public static final int mainmenu_bottom_menu = 2131299193;
	public static final int mainmenu_bottom_setting = 2131299194;
	public static final int mainmenu_bottom_setting_icon = 2131299195;
	public static final int mainmenu_leftmenu = 2131299196;
	public static final int manage = 2131299197;
	public static final int manualOnly = 2131299198;
	public static final int margin = 2131299199;
	public static final int mark_img = 2131299200;
	public static final int masked = 2131299201;
	public static final int masks = 2131299202;
	public static final int masks_icon = 2131299203;
	public static final int me_lottie_view = 2131299204;
	public static final int mechanical_check = 2131299205;
	public static final int mechanical_chime = 2131299206;
	public static final int mechanical_chime_area = 2131299207;
	public static final int mechanical_chime_checked = 2131299208;
	public static final int media_actions = 2131299209;
	/**
	 * The 37 media_play_ names form one unbroken block, from 2131299210 to 2131299246. A range
	 * test between the first and last of them covers exactly these names today. Any name sorting
	 * into the block would fall inside it as well.
	 */
	public static final int media_play_delete_collections = 2131299210;
	public static final int media_play_func_device_share = 2131299211;
	public static final int media_play_func_live_share = 2131299212;
	public static final int media_play_on_capture_btn_click_event = 2131299213;
	public static final int media_play_on_close_ptz_event = 2131299214;
	public static final int media_play_on_enter_full_screen_event = 2131299215;
	public static final int media_play_on_exit_full_screen_event = 2131299216;
	public static final int media_play_on_lock_screen_event = 2131299217;
	public static final int media_play_on_network_change_event = 2131299218;
	public static final int media_play_on_network_disconnected_event = 2131299219;
	public static final int media_play_on_open_ptz_event = 2131299220;
	public static final int media_play_on_pause_event = 2131299221;
	public static final int media_play_on_play_finished_event = 2131299222;
	public static final int media_play_on_player_result_event = 2131299223;
	public static final int media_play_on_ptz_zoom_end_event = 2131299224;
	public static final int media_play_on_record_btn_click_event = 2131299225;
	public static final int media_play_on_record_failed_event = 2131299226;
	public static final int media_play_on_record_stop_event = 2131299227;
	public static final int media_play_on_replay_btn_click_event = 2131299228;
	public static final int media_play_on_resume_event = 2131299229;
	public static final int media_play_on_seek_done_event = 2131299230;
	public static final int media_play_on_seek_event = 2131299231;
	public static final int media_play_on_slipping_end_event = 2131299232;
	public static final int media_play_on_sound_close_event = 2131299233;
	public static final int media_play_on_sound_open_event = 2131299234;
	public static final int media_play_on_stream_played_event = 2131299235;
	public static final int media_play_on_stream_switch_event = 2131299236;
	public static final int media_play_on_talk_btn_click_event = 2131299237;
	public static final int media_play_on_talk_failed_event = 2131299238;
	public static final int media_play_on_talk_play_ready_event = 2131299239;
	public static final int media_play_on_talk_started_event = 2131299240;
	public static final int media_play_on_talk_stopped_event = 2131299241;
	public static final int media_play_on_unlock_screen_event = 2131299242;
	public static final int media_play_remove_public_record_cache = 2131299243;
	public static final int media_play_start_play_btn_click_event = 2131299244;
	public static final int media_play_start_talk_on_background_thread_event = 2131299245;
	public static final int media_play_stop_talk_on_background_thread_event = 2131299246;
	public static final int memory_playback;
	public static final int menu = 2131299248;
	/**
	 * menu_alarm through menu_wiper_container are consecutive in sorted order. A container id is
	 * one above its control only where the two names are adjacent: menu_cloud 2131299256 and
	 * menu_cloud_container 2131299257. menu_focus_s and menu_ptz_zoom_s follow the same +1 pattern
	 * after their base names.
	 */
	public static final int menu_alarm = 2131299249;
	public static final int menu_autotrack = 2131299250;
	public static final int menu_canvas_change = 2131299251;
	public static final int menu_capture = 2131299252;
	public static final int menu_child_icon = 2131299253;
	public static final int menu_child_name = 2131299254;
	public static final int menu_child_selected_icon = 2131299255;
	public static final int menu_cloud = 2131299256;
	public static final int menu_cloud_container = 2131299257;
	public static final int menu_color = 2131299258;
	public static final int menu_delete_btn = 2131299259;
	public static final int menu_fisheye = 2131299260;
	public static final int menu_fisheye_container = 2131299261;
	public static final int menu_focus = 2131299262;
	public static final int menu_focus_s = 2131299263;
	public static final int menu_h_camera = 2131299264;
	public static final int menu_h_record = 2131299265;
	public static final int menu_h_talk = 2131299266;
	public static final int menu_hor_layout_ptz = 2131299267;
	public static final int menu_hor_ptz_aperture = 2131299268;
	public static final int menu_hor_ptz_locate = 2131299269;
	public static final int menu_hor_ptz_zoom = 2131299270;
	public static final int menu_icon = 2131299271;
	public static final int menu_icon_small = 2131299272;
	public static final int menu_index = 2131299273;
	public static final int menu_light = 2131299274;
	public static final int menu_light_container = 2131299275;
	public static final int menu_lock = 2131299276;
	public static final int menu_lock_container = 2131299277;
	public static final int menu_mark_btn = 2131299278;
	public static final int menu_me = 2131299279;
	public static final int menu_message = 2131299280;
	public static final int menu_message_red = 2131299281;
	public static final int menu_message_red_gif = 2131299282;
	public static final int menu_netadapt = 2131299283;
	public static final int menu_pir = 2131299284;
	public static final int menu_pir_container = 2131299285;
	public static final int menu_ptz_zoom = 2131299286;
	public static final int menu_ptz_zoom_s = 2131299287;
	public static final int menu_record = 2131299288;
	public static final int menu_record_container = 2131299289;
	public static final int menu_rotate = 2131299290;
	public static final int menu_silencing = 2131299291;
	public static final int menu_siren = 2131299292;
	public static final int menu_siren_container = 2131299293;
	public static final int menu_snapshot = 2131299294;
	public static final int menu_snapshot_container = 2131299295;
	public static final int menu_sound = 2131299296;
	public static final int menu_sound_container = 2131299297;
	public static final int menu_split = 2131299298;
	public static final int menu_start = 2131299299;
	public static final int menu_start_container = 2131299300;
	public static final int menu_stream = 2131299301;
	public static final int menu_stream_container = 2131299302;
	public static final int menu_talk = 2131299303;
	public static final int menu_talk_container = 2131299304;
	public static final int menu_text = 2131299305;
	public static final int menu_wiper = 2131299306;
	public static final int menu_wiper_container = 2131299307;
	public static final int menucapture = 2131299308;
	public static final int menucapture_hor = 2131299309;
	public static final int menurecord_btn = 2131299310;
	public static final int menuswitch = 2131299311;
	public static final int menuswitch_hor = 2131299312;
	public static final int message = 2131299313;
	public static final int messageDetailTv = 2131299314;
	public static final int messageTv = 2131299315;
	/**
	 * The message_*_rb ids are in alphabetical order, not in any on-screen order.
	 * message_access_rb is 2131299316 and message_system_rb is 2131299338, with unrelated names
	 * between them.
	 */
	public static final int message_access_rb = 2131299316;
	public static final int message_alarm_rb = 2131299317;
	public static final int message_all_rb = 2131299318;
	public static final int message_break_rb = 2131299319;
	public static final int message_calendar = 2131299320;
	public static final int message_camera_rb = 2131299321;
	public static final int message_delete = 2131299322;
	public static final int message_door_rb = 2131299323;
	public static final int message_fl = 2131299324;
	public static final int message_layout = 2131299325;
	public static final int message_lottie_view = 2131299326;
	public static final int message_mailbox_rg = 2131299327;
	/**
	 * The four message_module_ names run 2131299328 to 2131299332 in sorted order.
	 */
	public static final int message_module_hyperlink_route_params = 2131299328;
	public static final int message_module_hyperlink_route_path = 2131299329;
	public static final int message_module_image_url = 2131299330;
	public static final int message_module_password = 2131299331;
	public static final int message_module_srl = 2131299332;
	public static final int message_person_rb = 2131299333;
	public static final int message_receive_check = 2131299334;
	public static final int message_root = 2131299335;
	public static final int message_seek_bar = 2131299336;
	public static final int message_status = 2131299337;
	public static final int message_system_rb = 2131299338;
	public static final int message_time_tv = 2131299339;
	public static final int message_title_tv = 2131299340;
	public static final int message_tv = 2131299341;
	public static final int message_type = 2131299342;
	public static final int message_type_rg = 2131299343;
	public static final int messenger_send_button = 2131299344;
	public static final int middle = 2131299345;
	public static final int middle_line = 2131299346;
}
