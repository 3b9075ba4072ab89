package com.mm.android.direct.gdmssphone;

/**
 * Holds one int constant per name. A field with a constant initializer is a compile-time constant,
 * so javac copies its value into every class that reads it. If a value changes here, classes
 * compiled against the old value keep it until they are rebuilt too. The class is final, so it
 * cannot be subclassed, but it still has the default public constructor.
 */
public final class ViewIds {
    /**
     * Declarations are sorted by the ASCII order of their names, and the initialized values rise
     * by one for each declaration slot. For example, schedule_table is 2131300297 and
     * summer_time_from_date, 472 slots later, is 2131300769. If a name is inserted in sorted
     * position, every later value must shift to keep this pattern, and each shift changes a
     * constant that other classes have inlined.
     */
    public static final int schedule_table = 2131300297;
    public static final int screen = 2131300298;
    public static final int scroll = 2131300299;
    /**
     * Uppercase letters sort before '_' and lowercase letters, so scrollIndicatorDown comes after
     * scroll and before scroll_height_by_keyboard.
     */
    public static final int scrollIndicatorDown = 2131300300;
    public static final int scrollIndicatorUp = 2131300301;
    /**
     * scrollView, scroll_view and scrollview are three separate identifiers with different values,
     * because Java names are case-sensitive and '_' counts as a character. Renaming one to match
     * another spelling would clash with it, or would silently move its callers to a different
     * value.
     */
    public static final int scrollView = 2131300302;
    public static final int scroll_height_by_keyboard = 2131300303;
    /**
     * Placed after scroll_height_by_keyboard because "scroll_v" sorts after "scroll_h". It is
     * placed before scrollable because '_' (95) sorts before 'a' (97).
     */
    public static final int scroll_view = 2131300304;
    public static final int scrollable = 2131300305;
    public static final int scrollview = 2131300306;
    public static final int sd_img = 2131300307;
    public static final int sd_txt = 2131300308;
    public static final int sdcard_name_tv = 2131300309;
    public static final int sdcard_reset_rtv = 2131300310;
    public static final int sdcard_status_tv = 2131300311;
    public static final int sdcard_storage_tv = 2131300312;
    public static final int search_badge = 2131300313;
    public static final int search_bar = 2131300314;
    public static final int search_button = 2131300315;
    public static final int search_close_btn = 2131300316;
    public static final int search_edit_frame = 2131300317;
    public static final int search_error_layout = 2131300318;
    public static final int search_go_btn = 2131300319;
    public static final int search_layout = 2131300320;
    public static final int search_layout_container = 2131300321;
    public static final int search_mag_icon = 2131300322;
    public static final int search_ok_layout = 2131300323;
    public static final int search_plate = 2131300324;
    public static final int search_refresh_btn = 2131300325;
    public static final int search_src_text = 2131300326;
    public static final int search_voice_btn = 2131300327;
    public static final int searchlight_mode_detail = 2131300328;
    public static final int searchlight_mode_detail2 = 2131300329;
    public static final int second = 2131300330;
    public static final int second_wheel = 2131300331;
    public static final int security_name_tv = 2131300332;
    public static final int security_rb = 2131300333;
    public static final int security_select_iv = 2131300334;
    /**
     * No two initialized values in this class are equal. A switch may then use any of them as case
     * labels, because Java rejects duplicate case constants. Giving two names the same number
     * would break such a switch at compile time.
     */
    public static final int seek = 2131300335;
    public static final int seek_bar = 2131300336;
    public static final int seek_bar_ll = 2131300337;
    public static final int seek_bar_minimum_value = 2131300338;
    public static final int seek_time_txt = 2131300339;
    public static final int seekbar = 2131300340;
    public static final int seekbar_container = 2131300341;
    public static final int seekbar_max = 2131300342;
    public static final int seekbar_min = 2131300343;
    public static final int selectImg = 2131300344;
    public static final int selectLayout = 2131300345;
    public static final int select_country_name_tv = 2131300346;
    public static final int select_device;
    public static final int select_dialog_listview = 2131300348;
    public static final int select_end_time_tv = 2131300349;
    public static final int select_network_text = 2131300350;
    public static final int select_start_time_tv = 2131300351;
    public static final int select_wifi_list = 2131300352;
    public static final int selected = 2131300353;
    public static final int selected_end_time = 2131300354;
    public static final int selected_view = 2131300355;
    public static final int selected_wifi_img = 2131300356;
    public static final int selected_wifi_name = 2131300357;
    public static final int selected_wifi_right_detail_icon = 2131300358;
    public static final int selected_wifi_right_icon = 2131300359;
    public static final int selected_wifi_right_lock = 2131300360;
    /**
     * Only the 0 level has an outAlarm_bell entry without a matching plain sensitivity_iv_value_0.
     * Code that builds these names by level has to treat 0 differently from 1 to 3.
     */
    public static final int sensitivity_iv_value_0_outAlarm_bell = 2131300361;
    public static final int sensitivity_iv_value_1 = 2131300362;
    public static final int sensitivity_iv_value_1_outAlarm_bell = 2131300363;
    public static final int sensitivity_iv_value_2 = 2131300364;
    public static final int sensitivity_iv_value_2_outAlarm_bell = 2131300365;
    public static final int sensitivity_iv_value_3 = 2131300366;
    public static final int sensitivity_iv_value_3_outAlarm_bell = 2131300367;
    /**
     * The sensivity_ prefix is spelled differently from the sensitivity_ entries above, so the two
     * groups sort apart. Any reference to these three must use this exact spelling.
     */
    public static final int sensivity_failed = 2131300368;
    public static final int sensivity_pb = 2131300369;
    public static final int sensivity_right_name = 2131300370;
    public static final int sensorTv = 2131300371;
    public static final int sensor_state_rl = 2131300372;
    public static final int sensor_state_tv = 2131300373;
    public static final int set_common_switch_title_right_visible = 2131300374;
    public static final int set_common_title_right_visible = 2131300375;
    public static final int set_dev_name = 2131300376;
    public static final int set_key_manager_layout = 2131300377;
    public static final int set_link_layout = 2131300378;
    public static final int set_speech_interaction_state = 2131300379;
    public static final int set_switch_title_icon = 2131300380;
    public static final int set_switch_title_text = 2131300381;
    public static final int set_title_icon = 2131300382;
    public static final int set_title_text = 2131300383;
    public static final int set_wifi_cur_wifi = 2131300384;
    public static final int set_wifi_name = 2131300385;
    public static final int set_wifi_pwd = 2131300386;
    public static final int setting = 2131300387;
    public static final int settingTv = 2131300388;
    public static final int setting_account_info_export_ll = 2131300389;
    public static final int setting_allow_finger_login = 2131300390;
    public static final int setting_allow_lc_decode = 2131300391;
    public static final int setting_capture_mode;
    public static final int setting_capture_mode_value;
    public static final int setting_denoise;
    public static final int setting_denoise_value;
    /**
     * The setting_ entries keep the same sorted order and one-per-slot numbering. For example,
     * setting_hard_decoding at 2131300396 sits 7 slots after setting_account_info_export_ll at
     * 2131300389, matching its position.
     */
    public static final int setting_hard_decoding = 2131300396;
    public static final int setting_history_login_record = 2131300397;
    public static final int setting_modify_password = 2131300398;
    public static final int setting_preplayback_time;
    public static final int setting_preplayback_time_line;
    public static final int setting_preplayback_time_value;
    public static final int setting_ptz;
    public static final int setting_ptz_value;
    public static final int setting_push_time;
    public static final int setting_push_time_value;
    public static final int setting_system_log;
    /**
     * share_area_item at 2131300407 is 20 slots after setting at 2131300387, which matches the
     * number of declarations between them.
     */
    public static final int share_area_item = 2131300407;
    public static final int share_bcf = 2131300408;
    public static final int share_bcf_rl = 2131300409;
    public static final int share_cancel_event = 2131300410;
    public static final int share_check = 2131300411;
    public static final int share_close_time = 2131300412;
    public static final int share_company_area = 2131300413;
    public static final int share_company_cancel = 2131300414;
    public static final int share_company_continue = 2131300415;
    public static final int share_company_list = 2131300416;
    public static final int share_device_name = 2131300417;
    public static final int share_failed = 2131300418;
    public static final int share_failed_event = 2131300419;
    public static final int share_from_other_iv = 2131300420;
    public static final int share_from_other_ll = 2131300421;
    public static final int share_iv = 2131300422;
    public static final int share_line = 2131300423;
    public static final int share_list = 2131300424;
    public static final int share_list_has_data = 2131300425;
    public static final int share_list_item_cancel = 2131300426;
    public static final int share_list_item_rl_cancel = 2131300427;
    public static final int share_list_item_to_account = 2131300428;
    public static final int share_list_item_to_company = 2131300429;
    public static final int share_list_no_data = 2131300430;
    public static final int share_list_srl = 2131300431;
    public static final int share_more = 2131300432;
    public static final int share_no_device = 2131300433;
    public static final int share_notification = 2131300434;
    public static final int share_pb = 2131300435;
    public static final int share_select = 2131300436;
    public static final int share_shared_user = 2131300437;
    public static final int share_start_platform_event = 2131300438;
    public static final int share_success_event = 2131300439;
    public static final int share_to_other_ll = 2131300440;
    public static final int share_to_other_num_tv = 2131300441;
    public static final int share_update_progress_event = 2131300442;
    public static final int share_upload_file_failed_event = 2131300443;
    public static final int share_upload_file_success_event = 2131300444;
    public static final int shortcut = 2131300445;
    public static final int showCustom = 2131300446;
    public static final int showHome = 2131300447;
    public static final int showTitle = 2131300448;
    public static final int show_area = 2131300449;
    public static final int show_common_switch_title = 2131300450;
    public static final int show_common_title = 2131300451;
    public static final int show_icon_area;
    /**
     * shrink is 2131300453, which is one more than the slot before it, so the numbering continues
     * through that slot.
     */
    public static final int shrink = 2131300453;
    public static final int sia_enable_area = 2131300454;
    public static final int sia_protocol = 2131300455;
    public static final int signal_strength_iv = 2131300456;
    public static final int sim_state = 2131300457;
    public static final int similarity = 2131300458;
    public static final int sin = 2131300459;
    public static final int singleEnd = 2131300460;
    public static final int singleStart = 2131300461;
    public static final int single_check_iv = 2131300462;
    public static final int single_check_iv_container = 2131300463;
    public static final int single_check_tv_time = 2131300464;
    public static final int single_check_tv_tip = 2131300465;
    public static final int single_check_tv_tip_2 = 2131300466;
    public static final int single_mode = 2131300467;
    public static final int siren_count_txt = 2131300468;
    public static final int siren_img = 2131300469;
    public static final int siren_output_name = 2131300470;
    public static final int siren_output_name_et = 2131300471;
    public static final int siren_output_name_tv = 2131300472;
    public static final int siren_output_state = 2131300473;
    public static final int siren_sound_setting_view = 2131300474;
    public static final int skipCollapsed = 2131300475;
    public static final int slide = 2131300476;
    public static final int slidemenu_menu_child_item_layout = 2131300477;
    public static final int sliding_menu_back = 2131300478;
    public static final int small = 2131300479;
    public static final int smallLabel = 2131300480;
    public static final int small_img = 2131300481;
    public static final int small_pic = 2131300482;
    public static final int small_pic_loading = 2131300483;
    public static final int small_pic_reload = 2131300484;
    public static final int small_text_area = 2131300485;
    public static final int small_text_area_simple = 2131300486;
    public static final int smart_checkbox = 2131300487;
    public static final int smart_checkbox_layout = 2131300488;
    public static final int smart_empty_layout = 2131300489;
    public static final int smart_icon = 2131300490;
    public static final int smart_line = 2131300491;
    public static final int smart_picture_play_layout = 2131300492;
    public static final int smart_sn_img = 2131300493;
    public static final int smartconfig_step0_img = 2131300494;
    public static final int smartconfig_step0_img_ll = 2131300495;
    public static final int smartconfig_step1_go_set_wifi = 2131300496;
    public static final int smartconfig_step1_help = 2131300497;
    public static final int smartconfig_step1_img = 2131300498;
    public static final int smartconfig_step1_tip1 = 2131300499;
    public static final int smartpic_text = 2131300500;
    public static final int smartpic_text_back = 2131300501;
    public static final int smd_switch_error = 2131300502;
    public static final int smd_switch_progressbar = 2131300503;
    public static final int smooth_img = 2131300504;
    public static final int smooth_layout = 2131300505;
    public static final int smooth_view = 2131300506;
    /**
     * The sn_ entries sort before snackbar_ because '_' comes before 'a'. snap sorts before
     * snapMargins because the shorter name is a prefix of the longer one.
     */
    public static final int sn_row = 2131300507;
    public static final int sn_str = 2131300508;
    public static final int sn_text = 2131300509;
    public static final int snackbar_action = 2131300510;
    public static final int snackbar_text = 2131300511;
    public static final int snap = 2131300512;
    public static final int snapMargins = 2131300513;
    public static final int snap_btn = 2131300514;
    public static final int snap_btn_hor = 2131300515;
    public static final int snap_channel = 2131300516;
    public static final int snap_picture = 2131300517;
    public static final int snap_text = 2131300518;
    public static final int snapt_enable = 2131300519;
    public static final int snapt_layout = 2131300520;
    public static final int softap_step1_hotspot = 2131300521;
    public static final int softap_step1_tip1 = 2131300522;
    public static final int softap_step1_tip2 = 2131300523;
    public static final int softap_step1_tip3 = 2131300524;
    public static final int softap_step1_tip4 = 2131300525;
    public static final int softap_step2_device_type = 2131300526;
    public static final int softap_step2_error_tips = 2131300527;
    public static final int softap_step2_error_txt = 2131300528;
    public static final int softap_step2_error_txt2 = 2131300529;
    public static final int softap_step2_errot_img = 2131300530;
    public static final int softap_step6_help = 2131300531;
    public static final int software = 2131300532;
    public static final int solar_battery = 2131300533;
    public static final int solar_battery_plant = 2131300534;
    public static final int solar_buttons = 2131300535;
    public static final int solar_charge_status = 2131300536;
    /**
     * The solar_ abbreviations are used exactly as spelled. Each _label/_value pair takes two
     * adjacent slots, with the label first, because "l" sorts before "v".
     */
    public static final int solar_dqfdgl = 2131300537;
    public static final int solar_fdl_linechart = 2131300538;
    public static final int solar_fdl_linechart_view = 2131300539;
    public static final int solar_fz = 2131300540;
    public static final int solar_fz_divider = 2131300541;
    public static final int solar_fz_dl_label = 2131300542;
    public static final int solar_fz_dl_value = 2131300543;
    public static final int solar_fz_dy_label = 2131300544;
    public static final int solar_fz_dy_value = 2131300545;
    public static final int solar_fz_gl_label = 2131300546;
    public static final int solar_fz_gl_value = 2131300547;
    public static final int solar_fz_gzzt_label = 2131300548;
    public static final int solar_fz_gzzt_value = 2131300549;
    public static final int solar_id = 2131300550;
    public static final int solar_id_label = 2131300551;
    public static final int solar_id_param = 2131300552;
    public static final int solar_item_id_label = 2131300553;
    public static final int solar_item_line = 2131300554;
    public static final int solar_jrzfdl = 2131300555;
    public static final int solar_kzq = 2131300556;
    public static final int solar_kzq_divider = 2131300557;
    public static final int solar_kzq_gzzt_label = 2131300558;
    public static final int solar_kzq_gzzt_value = 2131300559;
    public static final int solar_kzq_wd_label = 2131300560;
    public static final int solar_kzq_wd_value = 2131300561;
    public static final int solar_list = 2131300562;
    public static final int solar_list_empty_list = 2131300563;
    public static final int solar_list_refresh_layout = 2131300564;
    public static final int solar_name = 2131300565;
    public static final int solar_name_editview = 2131300566;
    public static final int solar_name_label = 2131300567;
    public static final int solar_refresh_layout = 2131300568;
    public static final int solar_rightarrow = 2131300569;
    public static final int solar_rt = 2131300570;
    public static final int solar_rt_btn = 2131300571;
    public static final int solar_setting_id_value = 2131300572;
    public static final int solar_st_btn = 2131300573;
    public static final int solar_st_fdl_title = 2131300574;
    public static final int solar_st_ydl_title = 2131300575;
    public static final int solar_status = 2131300576;
    public static final int solar_status_name = 2131300577;
    public static final int solar_this_month = 2131300578;
    public static final int solar_this_year = 2131300579;
    public static final int solar_tj = 2131300580;
    public static final int solar_tj_nyr = 2131300581;
    public static final int solar_tj_ryn_img = 2131300582;
    public static final int solar_tj_ryn_pop_window = 2131300583;
    public static final int solar_tj_ryn_text = 2131300584;
    public static final int solar_tody = 2131300585;
    public static final int solar_tyn = 2131300586;
    public static final int solar_tyn_divider = 2131300587;
    public static final int solar_tyn_dl_label = 2131300588;
    public static final int solar_tyn_dl_value = 2131300589;
    public static final int solar_tyn_dy_label = 2131300590;
    public static final int solar_tyn_dy_value = 2131300591;
    public static final int solar_tyn_gzzt_label = 2131300592;
    public static final int solar_tyn_gzzt_value = 2131300593;
    public static final int solar_xdc = 2131300594;
    public static final int solar_xdc_divider = 2131300595;
    public static final int solar_xdc_dl_label = 2131300596;
    public static final int solar_xdc_dl_value = 2131300597;
    public static final int solar_xdc_drzddy_label = 2131300598;
    public static final int solar_xdc_drzddy_value = 2131300599;
    public static final int solar_xdc_drzgdy_label = 2131300600;
    public static final int solar_xdc_drzgdy_value = 2131300601;
    public static final int solar_xdc_dy_label = 2131300602;
    public static final int solar_xdc_dy_value = 2131300603;
    public static final int solar_xdc_xdcgzzt_label = 2131300604;
    public static final int solar_xdc_xdcgzzt_value = 2131300605;
    public static final int solar_xdc_zdcddl_label = 2131300606;
    public static final int solar_xdc_zdcddl_value = 2131300607;
    public static final int solar_ydl_linechart = 2131300608;
    public static final int solar_ydl_linechart_view = 2131300609;
    public static final int solar_zljfdl = 2131300610;
    public static final int soundOnly = 2131300611;
    public static final int soundOnlyImage = 2131300612;
    public static final int soundOnlyitem = 2131300613;
    public static final int sound_btn = 2131300614;
    public static final int sound_img = 2131300615;
    public static final int sound_iv = 2131300616;
    public static final int sound_list = 2131300617;
    public static final int sound_progress = 2131300618;
    public static final int sound_select = 2131300619;
    public static final int sound_set_area = 2131300620;
    public static final int sound_switch = 2131300621;
    public static final int sound_switch_door = 2131300622;
    public static final int sound_switch_door_hor = 2131300623;
    public static final int source = 2131300624;
    public static final int source_img = 2131300625;
    public static final int source_parent = 2131300626;
    public static final int space_view = 2131300627;
    public static final int spacer = 2131300628;
    public static final int special_door_bottom_control_view = 2131300629;
    public static final int special_door_center_control_view = 2131300630;
    public static final int special_door_portrait_operate_container = 2131300631;
    public static final int special_portrait_operate_container_view_holder = 2131300632;
    public static final int speed_menu = 2131300633;
    public static final int speed_set_container = 2131300634;
    public static final int spilt_switch = 2131300635;
    public static final int spinner_device = 2131300636;
    public static final int spinner_list = 2131300637;
    public static final int spinner_play_back = 2131300638;
    public static final int spinner_preview = 2131300639;
    public static final int spinner_pushType = 2131300640;
    public static final int spinner_pushtype_icon = 2131300641;
    public static final int splash_country_select_complete = 2131300642;
    public static final int splash_country_select_title = 2131300643;
    public static final int splash_logo = 2131300644;
    public static final int splash_title_left_image = 2131300645;
    public static final int splash_width = 2131300646;
    public static final int splash_width_bottom = 2131300647;
    public static final int spline = 2131300648;
    public static final int split = 2131300649;
    public static final int split_action_bar = 2131300650;
    public static final int split_btn = 2131300651;
    public static final int split_line = 2131300652;
    public static final int split_line1 = 2131300653;
    public static final int split_line2 = 2131300654;
    public static final int spread = 2131300655;
    public static final int spread_inside = 2131300656;
    public static final int square = 2131300657;
    /**
     * src_atop, src_in and src_over are ordinary int constants here. Nothing in this class ties
     * them to any blending mode, and their values come only from their sorted position.
     */
    public static final int src_atop = 2131300658;
    public static final int src_img_iv = 2131300659;
    public static final int src_in = 2131300660;
    public static final int src_over = 2131300661;
    public static final int srh_foot;
    public static final int srh_head;
    /**
     * srl sorts before srl_classics_arrow because it is a prefix of that name. The srl_classics_
     * group then runs in alphabetical order from 2131300665 to 2131300669.
     */
    public static final int srl = 2131300664;
    public static final int srl_classics_arrow = 2131300665;
    public static final int srl_classics_center = 2131300666;
    public static final int srl_classics_progress = 2131300667;
    public static final int srl_classics_title = 2131300668;
    public static final int srl_classics_update = 2131300669;
    public static final int srv = 2131300670;
    public static final int ssid = 2131300671;
    public static final int stack = 2131300672;
    public static final int stall_value = 2131300673;
    public static final int stall_value_progressbar = 2131300674;
    public static final int standard = 2131300675;
    /**
     * star1 to star5 take consecutive values from 2131300676 to 2131300680. Code may compute star1
     * + (n - 1) for n from 1 to 5 only while these five stay adjacent and in this order.
     */
    public static final int star1 = 2131300676;
    public static final int star2 = 2131300677;
    public static final int star3 = 2131300678;
    public static final int star4 = 2131300679;
    public static final int star5 = 2131300680;
    public static final int star_evaluate = 2131300681;
    public static final int star_small = 2131300682;
    public static final int start = 2131300683;
    public static final int startHorizontal = 2131300684;
    public static final int startVertical = 2131300685;
    public static final int start_add = 2131300686;
    public static final int start_default_view;
    public static final int start_default_view_line;
    public static final int start_default_view_value;
    public static final int start_parent = 2131300690;
    public static final int start_preview = 2131300691;
    public static final int start_preview_btn_text = 2131300692;
    public static final int start_preview_tv = 2131300693;
    public static final int start_switch = 2131300694;
    public static final int start_time = 2131300695;
    public static final int start_time_layout = 2131300696;
    public static final int start_time_text = 2131300697;
    public static final int start_upgrade_btn;
    public static final int start_week_select_layout = 2131300699;
    public static final int state = 2131300700;
    public static final int state_area = 2131300701;
    /**
     * state_img0 to state_img2 run from 2131300702 to 2131300704, and state_tagimg0 to
     * state_tagimg2 from 2131300707 to 2131300709. state_tagimg, with no digit, sorts before
     * state_tagimg0 and takes 2131300706.
     */
    public static final int state_img0 = 2131300702;
    public static final int state_img1 = 2131300703;
    public static final int state_img2 = 2131300704;
    public static final int state_str = 2131300705;
    public static final int state_tagimg = 2131300706;
    public static final int state_tagimg0 = 2131300707;
    public static final int state_tagimg1 = 2131300708;
    public static final int state_tagimg2 = 2131300709;
    public static final int state_text = 2131300710;
    public static final int staticLayout = 2131300711;
    public static final int staticPostLayout = 2131300712;
    public static final int static_tips = 2131300713;
    public static final int statistics = 2131300714;
    public static final int status = 2131300715;
    public static final int statusTv = 2131300716;
    public static final int status_bar_latest_event_content = 2131300717;
    /**
     * The step entries sort by digit and then by '_', so step1_1_iv through step1_3_iv come before
     * step1_tip. step2_3_1_iv and step2_3_2_iv sit between step2_2_iv and step2_tips.
     */
    public static final int step1_1_iv = 2131300718;
    public static final int step1_2_iv = 2131300719;
    public static final int step1_3_iv = 2131300720;
    public static final int step1_tip = 2131300721;
    public static final int step1_tip1 = 2131300722;
    public static final int step1_tip2 = 2131300723;
    public static final int step1_tip3 = 2131300724;
    public static final int step2_1_iv = 2131300725;
    public static final int step2_2_iv = 2131300726;
    public static final int step2_3_1_iv = 2131300727;
    public static final int step2_3_2_iv = 2131300728;
    public static final int step2_tips = 2131300729;
    public static final int step3_detector_type_img = 2131300730;
    public static final int step4_detector_type_img = 2131300731;
    public static final int step4_gate_light_tip = 2131300732;
    public static final int stop = 2131300733;
    public static final int stop_synchronize_btn = 2131300734;
    public static final int stream_btn = 2131300735;
    public static final int stream_btn_hor = 2131300736;
    public static final int stream_config = 2131300737;
    public static final int stream_hd = 2131300738;
    public static final int stream_hd_edit = 2131300739;
    public static final int stream_sd = 2131300740;
    public static final int stream_sd_edit = 2131300741;
    public static final int stream_switch = 2131300742;
    public static final int stream_tab_lable = 2131300743;
    /**
     * strem_left_pop is spelled as it stands, and it sorts after stream_tab_lable because 'e'
     * follows 'a' in the fourth position.
     */
    public static final int strem_left_pop = 2131300744;
    public static final int stretch = 2131300745;
    public static final int stv_switch = 2131300746;
    public static final int sub_clear_btn = 2131300747;
    public static final int sub_mask = 2131300748;
    public static final int sub_right_area = 2131300749;
    public static final int sub_save_btn = 2131300750;
    public static final int submenuarrow = 2131300751;
    public static final int submit_area = 2131300752;
    public static final int submit_button = 2131300753;
    public static final int subnet_edit = 2131300754;
    public static final int subnet_item = 2131300755;
    public static final int subscribe_alarm_type = 2131300756;
    public static final int subscribe_arrow = 2131300757;
    public static final int subscribe_state = 2131300758;
    public static final int subscribe_switch = 2131300759;
    public static final int subscribe_title_tv = 2131300760;
    public static final int subscribeitemimage = 2131300761;
    public static final int success_tip = 2131300762;
    public static final int suggestion_container = 2131300763;
    public static final int suggestion_feedback;
    public static final int suggestion_feedback_des = 2131300765;
    public static final int sumTv = 2131300766;
    public static final int summer_time_date_iv = 2131300767;
    public static final int summer_time_date_rl = 2131300768;
    /**
     * The last constant, at 2131300769. A name added after it in sorted order would take
     * 2131300770 to continue the one-per-slot pattern.
     */
    public static final int summer_time_from_date = 2131300769;
}
