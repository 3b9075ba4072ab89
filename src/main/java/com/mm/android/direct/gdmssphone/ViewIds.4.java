package com.mm.android.direct.gdmssphone;

/**
 * Every field is a compile-time constant, so other classes compile the literal value into their
 * own code. After changing a value here, recompile every class that reads it, or those classes
 * keep using the old number. Being constants, these fields can also serve as switch case labels.
 * The class is final, so no subclass can add or hide an entry.
 */
public final class ViewIds {

    /**
     * From here on, the entries are sorted by character code, and each value is exactly one above
     * the entry before it. For example, expand_rl is 2131298396 and expand_view is 2131298397.
     * Within this list, no two initialized entries share a value. A new entry needs a number not
     * already used here.
     */
    public static final int expand_rl = 2131298396;
    public static final int expand_view = 2131298397;
    public static final int expanded_menu = 2131298398;
    public static final int expression = 2131298399;
    public static final int expression_icon = 2131298400;
    public static final int external_tamper = 2131298401;
    public static final int external_tamper_enable = 2131298402;
    public static final int external_tamper_type = 2131298403;
    public static final int face_detect_result = 2131298404;
    public static final int face_tag = 2131298405;
    public static final int facebook_iv = 2131298406;
    public static final int facebook_rl = 2131298407;
    public static final int facebook_tv = 2131298408;
    public static final int facedb_spinner_list = 2131298409;
    public static final int fade = 2131298410;
    public static final int failed_tip = 2131298411;
    public static final int fault_detection = 2131298412;
    public static final int fav_check = 2131298413;
    public static final int fav_list = 2131298414;
    public static final int fav_name = 2131298415;
    public static final int fav_no_check = 2131298416;
    public static final int favorite_btn = 2131298417;
    public static final int favorite_list = 2131298418;
    public static final int favorite_ll;
    public static final int favorite_switch = 2131298420;
    public static final int fc_pic = 2131298421;
    public static final int fd_pic = 2131298422;
    public static final int feedback_suggestion;
    public static final int file_name = 2131298424;
    public static final int fill = 2131298425;
    public static final int fill_horizontal = 2131298426;
    public static final int fill_vertical = 2131298427;
    public static final int filled = 2131298428;
    public static final int find_password = 2131298429;
    public static final int finger_pb = 2131298430;
    public static final int finger_rl = 2131298431;
    public static final int finger_switch = 2131298432;
    public static final int finger_tip = 2131298433;
    public static final int fisheye_btn = 2131298434;
    public static final int fitToContents = 2131298435;
    public static final int fix_time = 2131298436;
    public static final int fixed = 2131298437;
    public static final int fl_content = 2131298438;
    public static final int fl_image_valid_code = 2131298439;
    public static final int fl_inner = 2131298440;
    public static final int fl_tcm = 2131298441;
    public static final int flag_img = 2131298442;
    public static final int flashlight_delay_time = 2131298443;
    public static final int flashlight_enable_btn = 2131298444;
    public static final int flashlight_enable_layout = 2131298445;
    public static final int flashlight_time_layout = 2131298446;
    /**
     * flip, flip_layout, fliphorizontal and flipvertical are four separate values, 2131298447
     * through 2131298450. A near-identical name compiles just as well but points at a different
     * id.
     */
    public static final int flip = 2131298447;
    public static final int flip_layout = 2131298448;
    public static final int fliphorizontal = 2131298449;
    public static final int flipvertical = 2131298450;
    public static final int float_color_container = 2131298451;
    public static final int float_container = 2131298452;
    public static final int float_fav_container = 2131298453;
    public static final int float_netadapt_container = 2131298454;
    public static final int float_preset_container = 2131298455;
    public static final int float_rotate_container = 2131298456;
    public static final int float_split_container = 2131298457;
    public static final int float_stream_container = 2131298458;
    public static final int float_zoom_container = 2131298459;
    public static final int floating = 2131298460;
    public static final int flurryId = 2131298461;
    public static final int focus_img = 2131298462;
    public static final int follow_system_switch;
    public static final int follow_system_switch_name = 2131298464;
    public static final int foot_view = 2131298465;
    public static final int force_arming_area = 2131298466;
    public static final int forever = 2131298467;
    public static final int fp_act_pwd_error = 2131298468;
    public static final int fp_act_pwd_error_dialog_close_back = 2131298469;
    public static final int fp_act_pwd_failed = 2131298470;
    public static final int fp_act_pwd_failed_dialog_close_back = 2131298471;
    public static final int fp_act_pwd_success = 2131298472;
    public static final int fp_btn = 2131298473;
    public static final int fp_content = 2131298474;
    public static final int fp_device_locked = 2131298475;
    public static final int fp_first_open_dialog = 2131298476;
    public static final int fp_forbit_fp = 2131298477;
    public static final int fp_icon = 2131298478;
    public static final int fp_identity_cancel = 2131298479;
    public static final int fp_lg_error = 2131298480;
    public static final int fp_lg_error_dialog_close_back = 2131298481;
    public static final int fp_lg_failed = 2131298482;
    public static final int fp_lg_failed_dialog_close_back = 2131298483;
    public static final int fp_lg_success = 2131298484;
    public static final int fp_lg_success_dialog_close_back = 2131298485;
    public static final int fp_stop_authenticate = 2131298486;
    public static final int fp_to_cancel_dialog = 2131298487;
    public static final int fp_to_login_activity = 2131298488;
    public static final int fp_tv_message = 2131298489;
    public static final int fp_tv_title = 2131298490;
    public static final int fragment_content = 2131298491;
    public static final int frameContent = 2131298492;
    /**
     * The 25fps group has four entries (item, line, name, select) and the 30fps group has three.
     * So the two groups are not offset from each other by a fixed step. Look each value up by name
     * rather than adding 4 to a 25fps value.
     */
    public static final int frame_rate_25fps_item = 2131298493;
    public static final int frame_rate_25fps_line = 2131298494;
    public static final int frame_rate_25fps_name = 2131298495;
    public static final int frame_rate_25fps_select = 2131298496;
    public static final int frame_rate_30fps_item = 2131298497;
    public static final int frame_rate_30fps_name = 2131298498;
    public static final int frame_rate_30fps_select = 2131298499;
    public static final int frame_rate_failed = 2131298500;
    public static final int frame_rate_pb = 2131298501;
    public static final int framerate_lable = 2131298502;
    public static final int framerate_text = 2131298503;
    public static final int framerate_title = 2131298504;
    /**
     * Ordering is by raw character code, not by letters alone. An uppercase letter sorts before
     * '_', and '_' sorts before a lowercase letter. So fromBottom (2131298505) comes before
     * from_date_picker (2131298506).
     */
    public static final int fromBottom = 2131298505;
    public static final int from_date_picker = 2131298506;
    public static final int from_date_time_Layout = 2131298507;
    public static final int from_time_picker = 2131298508;
    public static final int full_screen_guide_root = 2131298509;
    public static final int fullscreen = 2131298510;
    public static final int function_about_device_title = 2131298511;
    public static final int function_alarm_title = 2131298512;
    public static final int function_container = 2131298513;
    public static final int function_device_set_title = 2131298514;
    public static final int function_normal_title = 2131298515;
    public static final int function_other_title = 2131298516;
    public static final int function_play_title = 2131298517;
    /**
     * The same rule places gateWayTv (2131298518) and gateWayValue (2131298519) ahead of
     * gate_about_line (2131298520), because 'W' sorts before '_'. Later, gate_time_layout
     * (2131298537) still comes before gateway_edit (2131298538), because '_' sorts before 'w'.
     */
    public static final int gateWayTv = 2131298518;
    public static final int gateWayValue = 2131298519;
    public static final int gate_about_line = 2131298520;
    public static final int gate_about_name = 2131298521;
    public static final int gate_about_select = 2131298522;
    public static final int gate_area_item = 2131298523;
    public static final int gate_area_layout = 2131298524;
    public static final int gate_area_line = 2131298525;
    public static final int gate_area_name = 2131298526;
    public static final int gate_area_select = 2131298527;
    public static final int gate_device_item = 2131298528;
    public static final int gate_light_tip = 2131298529;
    public static final int gate_list = 2131298530;
    public static final int gate_msg_area = 2131298531;
    public static final int gate_msg_area_str = 2131298532;
    public static final int gate_msg_from_str = 2131298533;
    public static final int gate_msg_time = 2131298534;
    public static final int gate_msg_time_str = 2131298535;
    public static final int gate_part_name = 2131298536;
    public static final int gate_time_layout = 2131298537;
    public static final int gateway_edit = 2131298538;
    public static final int gateway_item = 2131298539;
    public static final int gateway_listview = 2131298540;
    public static final int gateway_name = 2131298541;
    public static final int gateway_user_manual = 2131298542;
    public static final int gender = 2131298543;
    public static final int gender_icon = 2131298544;
    public static final int general_setting;
    public static final int gesture = 2131298546;
    /**
     * Each numbered gesture entry is followed directly by its _parent entry. For example, gesture1
     * is 2131298547 and gesture1_parent is 2131298548. A view and its parent therefore hold
     * adjacent but distinct values.
     */
    public static final int gesture1 = 2131298547;
    public static final int gesture1_parent = 2131298548;
    public static final int gesture2 = 2131298549;
    public static final int gesture2_parent = 2131298550;
    public static final int gesture3 = 2131298551;
    public static final int gesture3_parent = 2131298552;
    public static final int gesture_parent = 2131298553;
    public static final int get_cs_info = 2131298554;
    public static final int getway = 2131298555;
    public static final int ghost_view = 2131298556;
    public static final int ghost_view_holder = 2131298557;
    public static final int gird_mode = 2131298558;
    public static final int glasses = 2131298559;
    public static final int glasses_icon = 2131298560;
    public static final int go_btn = 2131298561;
    public static final int go_buy_layout = 2131298562;
    public static final int go_cloud_record_query = 2131298563;
    public static final int go_device_record_query = 2131298564;
    public static final int gone = 2131298565;
    public static final int google_home;
    public static final int google_iv = 2131298567;
    public static final int google_rl = 2131298568;
    public static final int google_tv = 2131298569;
    public static final int goto_settings = 2131298570;
    public static final int graph = 2131298571;
    public static final int graph_wrap = 2131298572;
    public static final int grid_date = 2131298573;
    public static final int gridview = 2131298574;
    public static final int gridview_sv = 2131298575;
    public static final int group_cancel = 2131298576;
    public static final int group_confirm = 2131298577;
    public static final int group_divider = 2131298578;
    public static final int group_name = 2131298579;
    public static final int group_play = 2131298580;
    public static final int group_play_text = 2131298581;
    public static final int groupname_edit = 2131298582;
    public static final int groups = 2131298583;
    public static final int gudie_btn = 2131298584;
    public static final int guide = 2131298585;
    public static final int guide_bg_cl = 2131298586;
    public static final int guide_bottom = 2131298587;
    public static final int guide_image = 2131298588;
    public static final int guide_line = 2131298589;
    public static final int guide_pageTips = 2131298590;
    public static final int guide_time = 2131298591;
    public static final int guide_tip = 2131298592;
    public static final int guide_tip1 = 2131298593;
    public static final int guide_top = 2131298594;
    public static final int guide_viewpager = 2131298595;
    public static final int gvPermission = 2131298596;
    public static final int handle = 2131298597;
    public static final int handle_image = 2131298598;
    public static final int hard_decoding_title = 2131298599;
    public static final int hardware = 2131298600;
    public static final int has_bind_dev_rl = 2131298601;
    public static final int has_gate_view = 2131298602;
    public static final int hd_img = 2131298603;
    public static final int hd_popup_item_icon = 2131298604;
    public static final int hd_popup_item_name = 2131298605;
    public static final int hd_txt = 2131298606;
    public static final int head_arrowImageView = 2131298607;
    public static final int head_img = 2131298608;
    public static final int head_progressBar = 2131298609;
    public static final int heart_distance_area = 2131298610;
    public static final int heart_keep_area = 2131298611;
    public static final int help;
    /**
     * helpTv (2131298613) sorts ahead of help_area (2131298614) because 'T' comes before '_'. The
     * same happens with homeAsUp before home_area, iconIv before icon_area, and ipTv before
     * ip_address.
     */
    public static final int helpTv = 2131298613;
    public static final int help_area = 2131298614;
    public static final int help_btn = 2131298615;
    public static final int help_des;
    public static final int help_txt = 2131298617;
    public static final int helper_item_desc = 2131298618;
    public static final int hide_edittext = 2131298619;
    public static final int hide_title = 2131298620;
    public static final int hideable = 2131298621;
    public static final int highorlow = 2131298622;
    public static final int highorlow_simple = 2131298623;
    public static final int hint_request_login_tv = 2131298624;
    public static final int home = 2131298625;
    public static final int homeAsUp = 2131298626;
    public static final int home_area = 2131298627;
    public static final int home_area_close_state = 2131298628;
    public static final int home_area_open_state = 2131298629;
    public static final int home_defence_area = 2131298630;
    public static final int home_defence_check = 2131298631;
    public static final int home_icon = 2131298632;
    public static final int home_iv_close = 2131298633;
    public static final int home_iv_open = 2131298634;
    public static final int home_link_title = 2131298635;
    public static final int home_login_area = 2131298636;
    public static final int home_login_area_blank = 2131298637;
    public static final int home_login_area_layout = 2131298638;
    public static final int home_login_icon = 2131298639;
    public static final int home_login_text = 2131298640;
    public static final int home_lottie_view = 2131298641;
    public static final int home_memory_switch = 2131298642;
    public static final int home_menu_capture = 2131298643;
    public static final int home_menu_playback = 2131298644;
    public static final int home_menu_record = 2131298645;
    public static final int home_mode_setting_view = 2131298646;
    public static final int home_share_btn = 2131298647;
    public static final int home_talk_btn = 2131298648;
    public static final int home_title = 2131298649;
    public static final int home_tv_close = 2131298650;
    public static final int home_tv_open = 2131298651;
    public static final int honorRequest = 2131298652;
    public static final int hor_rudder = 2131298653;
    public static final int hor_silencing = 2131298654;
    public static final int horizontal_auto = 2131298655;
    public static final int horizontal_brightness = 2131298656;
    public static final int horizontal_contrast = 2131298657;
    public static final int horizontal_default = 2131298658;
    public static final int horizontal_focusing = 2131298659;
    public static final int horizontal_hd = 2131298660;
    public static final int horizontal_imageadjustment = 2131298661;
    public static final int horizontal_mirror = 2131298662;
    public static final int horizontal_rainbrush_time_select = 2131298663;
    public static final int horizontal_rotate_180degress = 2131298664;
    public static final int horizontal_rotate_180right = 2131298665;
    public static final int horizontal_rotate_90left = 2131298666;
    public static final int horizontal_rotate_90right = 2131298667;
    public static final int horizontal_saturation = 2131298668;
    public static final int horizontal_sd = 2131298669;
    public static final int horizontal_time_select = 2131298670;
    public static final int horizontal_zoom = 2131298671;
    public static final int hour = 2131298672;
    /**
     * hour_24 and hour_48 are plain identifiers whose values are 2131298673 and 2131298674. The
     * numbers in their names are not their values.
     */
    public static final int hour_24 = 2131298673;
    public static final int hour_48 = 2131298674;
    public static final int hour_wheel = 2131298675;
    public static final int hscroll_layout = 2131298676;
    public static final int icon = 2131298677;
    public static final int iconIv = 2131298678;
    public static final int icon_area = 2131298679;
    public static final int icon_badge_view = 2131298680;
    public static final int icon_group = 2131298681;
    public static final int icon_layout = 2131298682;
    public static final int icon_only = 2131298683;
    public static final int icon_picture_iv = 2131298684;
    public static final int icon_user_content_tv = 2131298685;
    public static final int icon_user_name_tv = 2131298686;
    public static final int icon_view = 2131298687;
    public static final int id_layout = 2131298688;
    public static final int identityIv = 2131298689;
    public static final int ifRoom = 2131298690;
    public static final int ignore = 2131298691;
    public static final int ignoreRequest = 2131298692;
    /**
     * ignoreTv (2131298693) and ignore_tv (2131298694) differ only by case and an underscore. They
     * hold different values, so swapping one for the other compiles but refers to a different id.
     */
    public static final int ignoreTv = 2131298693;
    public static final int ignore_tv = 2131298694;
    public static final int image = 2131298695;
    /**
     * imageHeader, imageIv and imageView1..imageView6 all sort before image_capture, because 'H',
     * 'I' and 'V' come before '_'. imageView1 through imageView6 run 2131298698..2131298703, one
     * per step.
     */
    public static final int imageHeader = 2131298696;
    public static final int imageIv = 2131298697;
    public static final int imageView1 = 2131298698;
    public static final int imageView2 = 2131298699;
    public static final int imageView3 = 2131298700;
    public static final int imageView4 = 2131298701;
    public static final int imageView5 = 2131298702;
    public static final int imageView6 = 2131298703;
    public static final int image_capture = 2131298704;
    public static final int image_code_progressbar = 2131298705;
    public static final int image_resid = 2131298706;
    public static final int imageadjustment_layout = 2131298707;
    /**
     * img_1, img_2 and img_3 are 2131298708..2131298710. They are separate from
     * imageView1..imageView3 above, even though the names are close.
     */
    public static final int img_1 = 2131298708;
    public static final int img_2 = 2131298709;
    public static final int img_3 = 2131298710;
    public static final int img_arrow = 2131298711;
    public static final int img_download = 2131298712;
    public static final int img_pic = 2131298713;
    public static final int img_select_area = 2131298714;
    public static final int img_toast_icon = 2131298715;
    public static final int imgadjust_img = 2131298716;
    public static final int immersion_fits_layout_overlap = 2131298717;
    public static final int immersion_navigation_bar_view = 2131298718;
    public static final int immersion_status_bar_view = 2131298719;
    public static final int import_progress = 2131298720;
    public static final int include = 2131298721;
    public static final int include_menu = 2131298722;
    public static final int index_page = 2131298723;
    public static final int indoor_text = 2131298724;
    public static final int indoor_view = 2131298725;
    public static final int info = 2131298726;
    public static final int info_area = 2131298727;
    public static final int info_view = 2131298728;
    public static final int inline = 2131298729;
    public static final int input_psw_et = 2131298730;
    public static final int input_psw_new_et = 2131298731;
    public static final int input_psw_old_et = 2131298732;
    public static final int input_psw_tip = 2131298733;
    public static final int input_sn_btn = 2131298734;
    public static final int input_view = 2131298735;
    public static final int invisible = 2131298736;
    public static final int ip2_edit = 2131298737;
    public static final int ip2_item = 2131298738;
    public static final int ipTv = 2131298739;
    public static final int ipValue = 2131298740;
    public static final int ip_address = 2131298741;
    public static final int ip_edit = 2131298742;
    public static final int ip_et;
    public static final int ip_item = 2131298744;
    public static final int ip_portocol_text = 2131298745;
    public static final int ipc_state_iv = 2131298746;
    public static final int is_open_platform_user_rl = 2131298747;
    public static final int italic = 2131298748;
    public static final int item_access_control_container = 2131298749;
    public static final int item_access_control_iv_state = 2131298750;
    public static final int item_access_control_iv_user = 2131298751;
    public static final int item_access_control_ll_sn = 2131298752;
    public static final int item_access_control_tv_date = 2131298753;
    public static final int item_access_control_tv_temper = 2131298754;
    public static final int item_access_control_tv_temper_num = 2131298755;
    public static final int item_access_control_tv_userid = 2131298756;
    public static final int item_access_control_tv_username = 2131298757;
    public static final int item_access_control_tv_year_month = 2131298758;
    public static final int item_access_temper_ll_container = 2131298759;
    public static final int item_arc_name = 2131298760;
    public static final int item_arc_number_value = 2131298761;
    public static final int item_channel_img = 2131298762;
    public static final int item_channel_img_root = 2131298763;
    public static final int item_cl_device_root = 2131298764;
    public static final int item_container = 2131298765;
    public static final int item_device_img_container = 2131298766;
    public static final int item_file_img = 2131298767;
    public static final int item_iv_arc = 2131298768;
    public static final int item_iv_channel_icon = 2131298769;
    public static final int item_iv_device_alarm_box_img = 2131298770;
    public static final int item_iv_device_arc_battery_img = 2131298771;
    public static final int item_iv_device_arc_link_status_img = 2131298772;
    public static final int item_iv_device_channel = 2131298773;
    public static final int item_iv_device_default = 2131298774;
    public static final int item_iv_device_img = 2131298775;
    public static final int item_iv_device_more = 2131298776;
    public static final int item_iv_device_playall = 2131298777;
    public static final int item_iv_expend_channel = 2131298778;
    public static final int item_iv_preview = 2131298779;
    public static final int item_left_icon = 2131298780;
    /**
     * item_line, item_line1, item_line2 and item_line3 are 2131298781..2131298784. item_line_2
     * comes after them at 2131298785, because '_' sorts after the digits. item_line2 and
     * item_line_2 are therefore two different values.
     */
    public static final int item_line = 2131298781;
    public static final int item_line1 = 2131298782;
    public static final int item_line2 = 2131298783;
    public static final int item_line3 = 2131298784;
    public static final int item_line_2 = 2131298785;
    public static final int item_ll_device_part1_container = 2131298786;
    public static final int item_ll_device_part2_container = 2131298787;
    public static final int item_ll_room_info = 2131298788;
    public static final int item_name = 2131298789;
    public static final int item_name_tv = 2131298790;
    public static final int item_picture_video_img_root = 2131298791;
    public static final int item_right_icon = 2131298792;
    public static final int item_rl_access_container = 2131298793;
    public static final int item_rl_alarm_box_container = 2131298794;
    public static final int item_rl_arc_fittings_container = 2131298795;
    public static final int item_rl_device_offline_container = 2131298796;
    public static final int item_room_name = 2131298797;
    public static final int item_root = 2131298798;
    public static final int item_rv_device_channel = 2131298799;
    public static final int item_rv_device_fittings = 2131298800;
    public static final int item_rv_device_part1 = 2131298801;
    public static final int item_rv_device_part2 = 2131298802;
    public static final int item_scene_iv = 2131298803;
    public static final int item_scene_name = 2131298804;
    public static final int item_select = 2131298805;
    public static final int item_select_iv = 2131298806;
    public static final int item_switch_iv = 2131298807;
    public static final int item_title = 2131298808;
    public static final int item_touch_helper_previous_elevation = 2131298809;
    public static final int item_tv_change_state = 2131298810;
    /**
     * item_tv_close (2131298812) and item_tv_close_state (2131298813) are separate entries. The
     * same goes for item_tv_open (2131298825) and item_tv_open_state (2131298826). Binding the
     * state view needs the _state constant.
     */
    public static final int item_tv_channel_name = 2131298811;
    public static final int item_tv_close = 2131298812;
    public static final int item_tv_close_state = 2131298813;
    public static final int item_tv_control = 2131298814;
    public static final int item_tv_device_alarm_box_state = 2131298815;
    public static final int item_tv_device_deposit = 2131298816;
    public static final int item_tv_device_form_share = 2131298817;
    public static final int item_tv_device_mail = 2131298818;
    public static final int item_tv_device_name = 2131298819;
    public static final int item_tv_device_offline = 2131298820;
    public static final int item_tv_device_particon1 = 2131298821;
    public static final int item_tv_device_particon2 = 2131298822;
    public static final int item_tv_device_partname1 = 2131298823;
    public static final int item_tv_device_partname2 = 2131298824;
    public static final int item_tv_open = 2131298825;
    public static final int item_tv_open_state = 2131298826;
    public static final int item_tv_panic = 2131298827;
    public static final int item_tv_pulses = 2131298828;
    public static final int item_tv_steady_state = 2131298829;
    public static final int item_tv_visible_channel = 2131298830;
    public static final int item_view_device_offline = 2131298831;
    public static final int item_vto_device_more = 2131298832;
    public static final int iv = 2131298833;
    public static final int iv_add_card_ok = 2131298834;
    public static final int iv_add_card_tips = 2131298835;
    public static final int iv_add_new_detect_time = 2131298836;
    public static final int iv_add_success = 2131298837;
    public static final int iv_alarm_box_icon = 2131298838;
    public static final int iv_alarm_icon_tip = 2131298839;
    public static final int iv_allowance_selector = 2131298840;
    /**
     * The two power-status entries end in right1 and right2 and hold 2131298841 and 2131298842.
     * Any code that picks one by index has to map 1 and 2 onto these names itself.
     */
    public static final int iv_arc_main_power_status_right1 = 2131298841;
    public static final int iv_arc_main_power_status_right2 = 2131298842;
    public static final int iv_area_more = 2131298843;
    public static final int iv_arrow_right = 2131298844;
    public static final int iv_away_mode = 2131298845;
    public static final int iv_back_icon = 2131298846;
    public static final int iv_bg = 2131298847;
    public static final int iv_cancel_relogin = 2131298848;
    public static final int iv_change_state = 2131298849;
    public static final int iv_close = 2131298850;
    public static final int iv_content = 2131298851;
    public static final int iv_control = 2131298852;
    public static final int iv_dark_theme = 2131298853;
    public static final int iv_ddns_type_switch = 2131298854;
    public static final int iv_delete = 2131298855;
    public static final int iv_device_type = 2131298856;
    public static final int iv_disarm_mode = 2131298857;
    public static final int iv_door_quick_response = 2131298858;
    public static final int iv_electronic_chime_checked = 2131298859;
    public static final int iv_exit_video_image = 2131298860;
    public static final int iv_fail = 2131298861;
    public static final int iv_fingerprint = 2131298862;
    public static final int iv_guide_img = 2131298863;
    public static final int iv_guide_video_replay = 2131298864;
    public static final int iv_home_mode = 2131298865;
    public static final int iv_icon = 2131298866;
    public static final int iv_icon_left = 2131298867;
    public static final int iv_icon_operation_mode = 2131298868;
    /**
     * iv_icon_right_1 through iv_icon_right_4 are 2131298869..2131298872. Their numeric suffix
     * follows the same order as their values.
     */
    public static final int iv_icon_right_1 = 2131298869;
    public static final int iv_icon_right_2 = 2131298870;
    public static final int iv_icon_right_3 = 2131298871;
    public static final int iv_icon_right_4 = 2131298872;
    public static final int iv_last_month = 2131298873;
    /**
     * This is the last entry, 2131298874. Every value here is positive and fits in an int:
     * Integer.MAX_VALUE is 2147483647, which leaves 16184773 values above this one. An int literal
     * larger than Integer.MAX_VALUE would not compile.
     */
    public static final int iv_left = 2131298874;
}
