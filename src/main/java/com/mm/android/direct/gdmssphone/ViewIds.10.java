package com.mm.android.direct.gdmssphone;

/**
 * Holds one int id per view name. Two kinds of field sit side by side here. A field with an
 * initializer on its declaration is a constant variable. javac copies its value into every class
 * that uses it, so it can serve as a switch case label, and changing it means recompiling all of
 * its users. A field without an initializer is a blank final set in the static block below.
 * Callers read it at run time, which first runs this class's initializer, and it cannot be used as
 * a case label.
 */
public final class ViewIds {
    /**
     * This field is a blank final. Java requires exactly one assignment to it in the static block.
     * Adding or removing a field like this needs a matching line there, or the class will not
     * compile.
     */
    public static final int about;
    public static final int about_red_img;
    public static final int alexa;
    public static final int auto_playback;
    public static final int btn_check_ll;
    public static final int build_date;
    public static final int ccpa_privacy_notice;
    public static final int check_failed_area;
    public static final int check_state_img;
    public static final int check_state_text;
    public static final int check_tool;
    public static final int complete_layout;
    public static final int complete_text;
    public static final int cpet_edit_password;
    public static final int cpet_edit_username;
    public static final int create_device_card_ll;
    public static final int ct_default_view_title;
    public static final int ct_uni_new_helper_title;
    public static final int dark_theme_dark_iv;
    public static final int dark_theme_light_iv;
    public static final int dark_theme_ll_container;
    public static final int dcloud_environment_value;
    public static final int debug_container;
    public static final int debug_switch;
    public static final int declare;
    public static final int default_alarm;
    public static final int default_alarm_img;
    public static final int default_alarm_layout;
    public static final int default_door;
    public static final int default_door_access;
    public static final int default_door_access_img;
    public static final int default_door_access_layout;
    public static final int default_door_img;
    public static final int default_door_layout;
    public static final int default_home;
    public static final int default_home_img;
    public static final int default_home_layout;
    public static final int default_page_tips;
    public static final int default_preview;
    public static final int default_preview_img;
    public static final int default_preview_layout;
    public static final int default_preview_text;
    public static final int defaultview_set_alarm_iv;
    public static final int defaultview_set_door_access_iv;
    public static final int defaultview_set_door_iv;
    public static final int defaultview_set_home_iv;
    public static final int defaultview_set_preview_iv;
    public static final int device_list;
    public static final int device_multi_deposit_ll;
    public static final int device_problem_iv;
    public static final int device_problem_tv;
    public static final int device_share_ll;
    public static final int disturb_message_remind_contianer;
    public static final int disturb_message_remind_layout;
    public static final int dns_tip_tv;
    public static final int empty_layout;
    public static final int favorite_ll;
    public static final int feedback_suggestion;
    public static final int follow_system_switch;
    public static final int general_setting;
    public static final int google_home;
    public static final int help;
    public static final int help_des;
    public static final int ip_et;
    public static final int iv_loading;
    public static final int iv_no_content;
    public static final int iv_user_improvement_plan;
    public static final int line;
    public static final int list;
    public static final int ll_maintain_service;
    public static final int ll_no_data;
    public static final int ll_search_head;
    public static final int local_cfg_hard_decoding_checkbox;
    public static final int local_config;
    public static final int log_enter;
    public static final int login_area;
    public static final int memory_playback;
    public static final int mine_setting_privacy;
    public static final int modify_passwd_view;
    public static final int more_func;
    public static final int my_file_arrow;
    public static final int my_file_content;
    public static final int my_file_content_rv;
    public static final int my_file_tv;
    public static final int my_scrollview;
    public static final int net_problem_iv;
    public static final int net_problem_tv;
    public static final int new_fun_introduction;
    public static final int open_source_info_splite;
    public static final int other_problem_iv;
    public static final int other_problem_tv;
    public static final int privacy_policy;
    public static final int protect_passwd_switch;
    public static final int pwd_protect;
    public static final int registration_agreement;
    public static final int registration_agreement_line;
    public static final int registration_agreement_text;
    public static final int remind_switch;
    public static final int reset_ip_rl;
    public static final int reset_other_device_step1_iv;
    public static final int reset_other_device_step1_ll;
    public static final int reset_other_device_step2_iv;
    public static final int reset_other_device_step2_ll;
    public static final int reset_under_account_arrow_iv;
    public static final int reset_under_account_learn_detail_ll;
    public static final int rl_open_source_info;
    public static final int rl_person_info_view;
    public static final int rl_platform_upgrade_info;
    public static final int rl_third_part_info_view;
    public static final int rl_user_improvement_plan;
    public static final int rrl_other_reset_method;
    public static final int rtv_create_area;
    public static final int rtv_goto_bind_platform;
    public static final int rtv_know;
    public static final int rtv_next;
    public static final int rtv_relate_platform;
    public static final int rtv_reset_pwd;
    public static final int rv_help;
    public static final int select_device;
    public static final int setting_capture_mode;
    public static final int setting_capture_mode_value;
    public static final int setting_denoise;
    public static final int setting_denoise_value;
    public static final int setting_preplayback_time;
    public static final int setting_preplayback_time_line;
    public static final int setting_preplayback_time_value;
    public static final int setting_ptz;
    public static final int setting_ptz_value;
    public static final int setting_push_time;
    public static final int setting_push_time_value;
    public static final int setting_system_log;
    public static final int show_icon_area;
    public static final int srh_foot;
    public static final int srh_head;
    public static final int start_default_view;
    public static final int start_default_view_line;
    public static final int start_default_view_value;
    public static final int start_upgrade_btn;
    public static final int suggestion_feedback;
    public static final int sys_msg;
    public static final int system_permission_setting;
    /**
     * From here on, values rise by one in name order: tv_title_center is 2131301250 and
     * tv_title_icon is 2131301251. Names in this run without an initializer still hold the number
     * between their neighbours, so every number in the run is already taken.
     */
    public static final int tv_title_center = 2131301250;
    public static final int tv_title_icon = 2131301251;
    public static final int tv_title_left = 2131301252;
    public static final int tv_title_left2 = 2131301253;
    public static final int tv_title_licence = 2131301254;
    public static final int tv_title_modify = 2131301255;
    public static final int tv_title_name = 2131301256;
    public static final int tv_title_retransmissions_number = 2131301257;
    public static final int tv_title_right = 2131301258;
    public static final int tv_title_right2 = 2131301259;
    /**
     * The static block sets this to 2131301260, the slot between tv_title_right2 (2131301259) and
     * tv_try_again (2131301261).
     */
    public static final int tv_top_tips;
    public static final int tv_try_again = 2131301261;
    public static final int tv_type = 2131301262;
    public static final int tv_user_improvement_plan = 2131301263;
    public static final int tv_username_title = 2131301264;
    public static final int two_button_layout = 2131301265;
    public static final int tx_content = 2131301266;
    public static final int tx_tab = 2131301267;
    public static final int tx_tab_tip = 2131301268;
    public static final int tx_title = 2131301269;
    public static final int tx_toast_tip = 2131301270;
    public static final int txt_dateName = 2131301271;
    public static final int txt_video_duration = 2131301272;
    public static final int txt_video_start_time = 2131301273;
    public static final int txt_weekName = 2131301274;
    public static final int type = 2131301275;
    /**
     * Names are ordered by character code, not by word. typeRL, typeTv and typeValueTv (2131301276
     * to 2131301278) come before type_img (2131301279) because uppercase letters sort ahead of the
     * underscore.
     */
    public static final int typeRL = 2131301276;
    public static final int typeTv = 2131301277;
    public static final int typeValueTv = 2131301278;
    public static final int type_img = 2131301279;
    public static final int type_next = 2131301280;
    public static final int type_str = 2131301281;
    public static final int type_text = 2131301282;
    /**
     * The same rule applies here. unLineIv (2131301283) and unPairedTv (2131301284) come before
     * unchecked (2131301285) because 'L' and 'P' sort before 'c'.
     */
    public static final int unLineIv = 2131301283;
    public static final int unPairedTv = 2131301284;
    public static final int unchecked = 2131301285;
    public static final int underline = 2131301286;
    public static final int uniform = 2131301287;
    public static final int unknow_message_num = 2131301288;
    public static final int unknow_new_layout = 2131301289;
    public static final int unknown = 2131301290;
    public static final int unlabeled = 2131301291;
    public static final int unlock_layout = 2131301292;
    public static final int unwired_alarm_box_rl = 2131301293;
    public static final int up = 2131301294;
    public static final int update_background = 2131301295;
    public static final int update_event_alarm_area = 2131301296;
    public static final int update_event_bcf_area = 2131301297;
    public static final int update_event_broke_area = 2131301298;
    public static final int update_event_event_area = 2131301299;
    public static final int update_forced = 2131301300;
    public static final int upgrade = 2131301301;
    public static final int upgradeTv = 2131301302;
    public static final int upgrade_contianer = 2131301303;
    public static final int upgrade_error_tip_tv = 2131301304;
    public static final int upgrage_description = 2131301305;
    public static final int upload = 2131301306;
    public static final int upload_btn = 2131301307;
    /**
     * The static block sets this to 2131301308, the slot between upload_btn (2131301307) and
     * upload_status_iv (2131301309).
     */
    public static final int upload_log;
    public static final int upload_status_iv = 2131301309;
    public static final int useLogo = 2131301310;
    public static final int use_pwd_login = 2131301311;
    public static final int userName = 2131301312;
    public static final int user_account = 2131301313;
    public static final int user_account_apply_export = 2131301314;
    public static final int user_account_my_device = 2131301315;
    public static final int user_account_personal_info = 2131301316;
    public static final int user_card = 2131301317;
    /**
     * These three take 2131301318 to 2131301320 in the static block. That fills the gap between
     * user_card (2131301317) and user_improvement_plan_tv (2131301321).
     */
    public static final int user_experience;
    public static final int user_experience_checkbox;
    public static final int user_improvement_plan_tip;
    public static final int user_improvement_plan_tv = 2131301321;
    public static final int user_layout = 2131301322;
    public static final int user_module_cancellation_apply = 2131301323;
    public static final int user_module_modify_confirm_passwd_new_et = 2131301324;
    public static final int user_module_modify_passwd_done_btn = 2131301325;
    public static final int user_module_modify_passwd_new_et = 2131301326;
    public static final int user_module_modify_passwd_old_et = 2131301327;
    /**
     * The static block sets this to 2131301328, between user_module_modify_passwd_old_et
     * (2131301327) and user_recycler (2131301329).
     */
    public static final int user_protect_guide;
    public static final int user_recycler = 2131301329;
    public static final int user_tv = 2131301330;
    public static final int username_error = 2131301331;
    public static final int username_row = 2131301332;
    public static final int v_bottom_line = 2131301333;
    public static final int valid_code_again = 2131301334;
    public static final int valid_tip = 2131301335;
    public static final int valide_code_tip = 2131301336;
    public static final int value1 = 2131301337;
    public static final int vciv_code_input = 2131301338;
    /**
     * The static block sets this to 2131301339, between vciv_code_input (2131301338) and
     * version_tv (2131301340).
     */
    public static final int version;
    public static final int version_tv = 2131301340;
    public static final int videoView = 2131301341;
    public static final int video_checked = 2131301342;
    public static final int video_checked_bg = 2131301343;
    public static final int video_enable_btn = 2131301344;
    public static final int video_enable_lable = 2131301345;
    public static final int video_encry_forget_send_to_mail_tip = 2131301346;
    public static final int video_frame_rate_tip = 2131301347;
    public static final int video_grid = 2131301348;
    public static final int video_grid_background = 2131301349;
    public static final int video_grid_background_tv = 2131301350;
    public static final int video_grid_root = 2131301351;
    public static final int video_image = 2131301352;
    public static final int video_message_bottom_expand_view = 2131301353;
    public static final int video_message_empty = 2131301354;
    public static final int video_message_tip = 2131301355;
    public static final int video_msg_time_tv = 2131301356;
    public static final int video_msg_title_tv = 2131301357;
    public static final int video_news_dot = 2131301358;
    public static final int video_news_layout = 2131301359;
    public static final int video_null = 2131301360;
    public static final int video_pb_tab = 2131301361;
    public static final int video_percent = 2131301362;
    public static final int video_photo_select_count = 2131301363;
    public static final int video_photo_tag = 2131301364;
    public static final int video_play = 2131301365;
    public static final int video_play_iv = 2131301366;
    public static final int video_play_size_config = 2131301367;
    public static final int video_play_size_config_value = 2131301368;
    public static final int video_playback_area = 2131301369;
    public static final int video_text = 2131301370;
    public static final int video_title = 2131301371;
    public static final int view = 2131301372;
    public static final int view1 = 2131301373;
    public static final int view2 = 2131301374;
    public static final int view3 = 2131301375;
    /**
     * Java names are case-sensitive. viewPager and viewpager are two fields with different values,
     * 2131301376 and 2131301383, and mixing them up in a caller quietly selects the other id.
     */
    public static final int viewPager = 2131301376;
    public static final int view_disable_part = 2131301377;
    public static final int view_divider = 2131301378;
    public static final int view_fl = 2131301379;
    public static final int view_foot = 2131301380;
    public static final int view_layout = 2131301381;
    public static final int view_offset_helper = 2131301382;
    public static final int viewpager = 2131301383;
    public static final int visible = 2131301384;
    public static final int volume_set_container = 2131301385;
    public static final int vp = 2131301386;
    public static final int vp_month = 2131301387;
    public static final int vp_week = 2131301388;
    public static final int vth_call_iv = 2131301389;
    public static final int vth_main_live_preview_btn = 2131301390;
    public static final int vth_main_talk_connect_iv = 2131301391;
    public static final int vth_room_image = 2131301392;
    public static final int vth_room_name = 2131301393;
    public static final int vth_with_preview_rl = 2131301394;
    public static final int vth_without_preview_rl = 2131301395;
    public static final int vto_live_preview_iv = 2131301396;
    public static final int vto_talk_connect_iv = 2131301397;
    public static final int vto_unlock_1_iv = 2131301398;
    public static final int vto_unlock_2_iv = 2131301399;
    public static final int vto_unlock_iv = 2131301400;
    public static final int waiting_progressbar = 2131301401;
    public static final int webview = 2131301402;
    public static final int week_name = 2131301403;
    public static final int week_rv = 2131301404;
    public static final int week_view = 2131301405;
    public static final int weixin_bind_refresh = 2131301406;
    public static final int weixin_login_error = 2131301407;
    public static final int weixin_login_event = 2131301408;
    public static final int what_is_cloud_storage_tv = 2131301409;
    /**
     * Ordering is by string, so wheel10 and wheel100 fall between wheel1 and wheel1_vertical_view.
     * The values run 2131301410, 2131301411, 2131301412, then 2131301413.
     */
    public static final int wheel1 = 2131301410;
    public static final int wheel10 = 2131301411;
    public static final int wheel100 = 2131301412;
    public static final int wheel1_vertical_view = 2131301413;
    public static final int wheel2_vertical_view = 2131301414;
    public static final int wheel_bit_rate = 2131301415;
    public static final int wheel_fream_rate = 2131301416;
    public static final int wheel_resolution = 2131301417;
    public static final int wheel_vertical_view = 2131301418;
    public static final int wide = 2131301419;
    public static final int wifi_config_capture_tips = 2131301420;
    public static final int wifi_config_device_offline = 2131301421;
    public static final int wifi_config_device_offline_reconfig = 2131301422;
    public static final int wifi_config_phone_no_wifi = 2131301423;
    public static final int wifi_config_wifi_empty = 2131301424;
    public static final int wifi_config_wifi_error = 2131301425;
    public static final int wifi_config_wifi_list_layout = 2131301426;
    public static final int wifi_fault_enable = 2131301427;
    public static final int wifi_list = 2131301428;
    public static final int wifi_name_et = 2131301429;
    public static final int wifi_pwd = 2131301430;
    public static final int wifi_pwd_et = 2131301431;
    public static final int wifi_pwd_try_again = 2131301432;
    public static final int wifi_security_ll = 2131301433;
    public static final int wifi_security_rv = 2131301434;
    public static final int wifi_security_tv = 2131301435;
    public static final int wifi_setting = 2131301436;
    public static final int wifi_setting_failed = 2131301437;
    public static final int wifi_setting_pb = 2131301438;
    public static final int wifi_state = 2131301439;
    public static final int wifi_step0_connect_wifi = 2131301440;
    public static final int wifi_step0_next = 2131301441;
    public static final int wifi_step1_hotspot = 2131301442;
    public static final int wifi_step1_hotspot_ll = 2131301443;
    public static final int window_bg = 2131301444;
    public static final int window_fullscreen = 2131301445;
    public static final int wired_alarm_device_ll = 2131301446;
    public static final int wired_alarm_device_rl = 2131301447;
    public static final int wired_alarm_title = 2131301448;
    public static final int wired_content = 2131301449;
    public static final int wired_device_list = 2131301450;
    public static final int wired_step1_change_tip = 2131301451;
    public static final int wired_step1_next = 2131301452;
    public static final int wired_step1_tip1 = 2131301453;
    public static final int wired_step2_error1 = 2131301454;
    public static final int wired_step2_error2 = 2131301455;
    public static final int wired_step2_error3 = 2131301456;
    public static final int wired_step2_error4 = 2131301457;
    public static final int wired_step2_error5 = 2131301458;
    public static final int wired_step2_next = 2131301459;
    public static final int wired_step2_restart = 2131301460;
    public static final int wired_step2_try_again = 2131301461;
    public static final int wireless_box_device_list = 2131301462;
    public static final int withText = 2131301463;
    public static final int withinBounds = 2131301464;
    public static final int working_mode_awake_ll = 2131301465;
    public static final int working_mode_awake_rb = 2131301466;
    public static final int working_mode_energy_conservation_rb = 2131301467;
    public static final int working_mode_normal_ll = 2131301468;
    public static final int working_mode_normal_rb = 2131301469;
    public static final int working_mode_rg = 2131301470;
    public static final int wrap = 2131301471;
    public static final int wrap_content = 2131301472;
    public static final int write_log = 2131301473;
    public static final int write_log_tips = 2131301474;
    public static final int xvr_protect_failed = 2131301475;
    public static final int xvr_protect_switch = 2131301476;
    public static final int xvr_protext_area = 2131301477;
    public static final int xvr_right_area = 2131301478;
    public static final int year = 2131301479;
    public static final int zero_corner_chip = 2131301480;
    public static final int zone_link_text = 2131301481;
    public static final int zone_name = 2131301482;
    public static final int zone_name_arrow = 2131301483;
    public static final int zone_name_et = 2131301484;
    public static final int zones_list = 2131301485;
    public static final int zoom_img = 2131301486;
    public static final int zoomin = 2131301487;
    public static final int zoomin_hor = 2131301488;
    public static final int zoomout = 2131301489;
    public static final int zoomout_hor = 2131301490;

    static {
        // This block runs once, when the class is first initialized, so no other class can read a
        // blank final above before it is set. Each assignment stands alone, and their order has no
        // effect on the result. They are kept in name order with values rising down the list.
        // Unlike the literal run, these values are not consecutive (about is 2131296276,
        // about_red_img is 2131296288), so a neighbour's value cannot be found by adding one.
        about = 2131296276;
        about_red_img = 2131296288;
        alexa = 2131296624;
        auto_playback = 2131297042;
        btn_check_ll = 2131297160;
        build_date = 2131297181;
        ccpa_privacy_notice = 2131297236;
        check_failed_area = 2131297300;
        check_state_img = 2131297309;
        check_state_text = 2131297310;
        check_tool = 2131297312;
        complete_layout = 2131297433;
        complete_text = 2131297434;
        cpet_edit_password = 2131297508;
        cpet_edit_username = 2131297509;
        create_device_card_ll = 2131297520;
        ct_default_view_title = 2131297524;
        ct_uni_new_helper_title = 2131297526;
        dark_theme_dark_iv = 2131297551;
        dark_theme_light_iv = 2131297553;
        dark_theme_ll_container = 2131297554;
        dcloud_environment_value = 2131297607;
        debug_container = 2131297623;
        debug_switch = 2131297624;
        declare = 2131297628;
        default_alarm = 2131297636;
        default_alarm_img = 2131297638;
        default_alarm_layout = 2131297640;
        default_door = 2131297642;
        default_door_access = 2131297643;
        default_door_access_img = 2131297644;
        default_door_access_layout = 2131297645;
        default_door_img = 2131297646;
        default_door_layout = 2131297647;
        default_home = 2131297648;
        default_home_img = 2131297649;
        default_home_layout = 2131297650;
        default_page_tips = 2131297653;
        default_preview = 2131297654;
        default_preview_img = 2131297655;
        default_preview_layout = 2131297656;
        default_preview_text = 2131297658;
        defaultview_set_alarm_iv = 2131297661;
        defaultview_set_door_access_iv = 2131297662;
        defaultview_set_door_iv = 2131297663;
        defaultview_set_home_iv = 2131297664;
        defaultview_set_preview_iv = 2131297665;
        device_list = 2131298019;
        device_multi_deposit_ll = 2131298070;
        device_problem_iv = 2131298082;
        device_problem_tv = 2131298084;
        device_share_ll = 2131298108;
        disturb_message_remind_contianer = 2131298226;
        disturb_message_remind_layout = 2131298227;
        dns_tip_tv = 2131298239;
        empty_layout = 2131298285;
        favorite_ll = 2131298419;
        feedback_suggestion = 2131298423;
        follow_system_switch = 2131298463;
        general_setting = 2131298545;
        google_home = 2131298566;
        help = 2131298612;
        help_des = 2131298616;
        ip_et = 2131298743;
        iv_loading = 2131298875;
        iv_no_content = 2131298892;
        iv_user_improvement_plan = 2131298931;
        line = 2131298987;
        list = 2131299016;
        ll_maintain_service = 2131299083;
        ll_no_data = 2131299089;
        ll_search_head = 2131299098;
        local_cfg_hard_decoding_checkbox = 2131299130;
        local_config = 2131299131;
        log_enter = 2131299158;
        login_area = 2131299161;
        memory_playback = 2131299247;
        mine_setting_privacy = 2131299350;
        modify_passwd_view = 2131299383;
        more_func = 2131299403;
        my_file_arrow = 2131299485;
        my_file_content = 2131299486;
        my_file_content_rv = 2131299487;
        my_file_tv = 2131299489;
        my_scrollview = 2131299492;
        net_problem_iv = 2131299506;
        net_problem_tv = 2131299508;
        new_fun_introduction = 2131299520;
        open_source_info_splite = 2131299609;
        other_problem_iv = 2131299619;
        other_problem_tv = 2131299621;
        privacy_policy = 2131299894;
        protect_passwd_switch = 2131299914;
        pwd_protect = 2131299987;
        registration_agreement = 2131300071;
        registration_agreement_line = 2131300072;
        registration_agreement_text = 2131300073;
        remind_switch = 2131300081;
        reset_ip_rl = 2131300092;
        reset_other_device_step1_iv = 2131300093;
        reset_other_device_step1_ll = 2131300094;
        reset_other_device_step2_iv = 2131300095;
        reset_other_device_step2_ll = 2131300096;
        reset_under_account_arrow_iv = 2131300099;
        reset_under_account_learn_detail_ll = 2131300100;
        rl_open_source_info = 2131300163;
        rl_person_info_view = 2131300166;
        rl_platform_upgrade_info = 2131300167;
        rl_third_part_info_view = 2131300185;
        rl_user_improvement_plan = 2131300188;
        rrl_other_reset_method = 2131300218;
        rtv_create_area = 2131300227;
        rtv_goto_bind_platform = 2131300237;
        rtv_know = 2131300241;
        rtv_next = 2131300242;
        rtv_relate_platform = 2131300246;
        rtv_reset_pwd = 2131300248;
        rv_help = 2131300269;
        select_device = 2131300347;
        setting_capture_mode = 2131300392;
        setting_capture_mode_value = 2131300393;
        setting_denoise = 2131300394;
        setting_denoise_value = 2131300395;
        setting_preplayback_time = 2131300399;
        setting_preplayback_time_line = 2131300400;
        setting_preplayback_time_value = 2131300401;
        setting_ptz = 2131300402;
        setting_ptz_value = 2131300403;
        setting_push_time = 2131300404;
        setting_push_time_value = 2131300405;
        setting_system_log = 2131300406;
        show_icon_area = 2131300452;
        srh_foot = 2131300662;
        srh_head = 2131300663;
        start_default_view = 2131300687;
        start_default_view_line = 2131300688;
        start_default_view_value = 2131300689;
        start_upgrade_btn = 2131300698;
        suggestion_feedback = 2131300764;
        sys_msg = 2131300803;
        system_permission_setting = 2131300816;
        // Values keep rising with the names, from 2131300973 for time_section_layout to 2131301040
        // for title_right_image, and all of them sit below tv_loading_tip at 2131301174.
        time_section_layout = 2131300973;
        time_section_tip = 2131300975;
        time_section_value = 2131300976;
        tips = 2131300992;
        title = 2131301005;
        title_account_upgrade = 2131301008;
        title_center = 2131301012;
        title_left_image = 2131301022;
        title_right_image = 2131301034;
        title_right_text = 2131301040;
        tv_loading_tip = 2131301174;
        tv_loading_tip2 = 2131301175;
        tv_no_search_result_tip = 2131301194;
        tv_reset_code = 2131301215;
        tv_sn = 2131301232;
        // This fills the 2131301260 slot that the literal run leaves between tv_title_right2 and
        // tv_try_again.
        tv_top_tips = 2131301260;
        upload_log = 2131301308;
        user_experience = 2131301318;
        user_experience_checkbox = 2131301319;
        user_improvement_plan_tip = 2131301320;
        user_protect_guide = 2131301328;
        version = 2131301339;
    }
}
