package app.ui.strings.ids;

/** A collection of constants used to identify View instances in the hierarchy. */
public final class AwakeTimeQuantumView {

  /**
   * These are compile-time constants, so javac copies each literal into every class that reads it.
   * A changed value reaches a reading class only once that class is recompiled as well.
   */
  public static final int floating = 2131298460;
  /**
   * Values are not dense. flurryId is 2131298461 and the next literal below, forever, is
   * 2131298467, a gap of 6. An id can be derived from a neighbour only inside a run that is shown
   * to be consecutive.
   */
  public static final int flurryId = 2131298461;
  public static final int foot_view;
  public static final int force_arming_area;
  public static final int forever = 2131298467;
  /**
   * Fields are listed in ASCII order of name. Here 'C' (67) sorts before '_' (95), so frameContent
   * comes before frame_rate_25fps_item. Every literal also increases strictly down the list, so a
   * field inserted by name keeps both orders only if its value falls between its neighbours'
   * values.
   */
  public static final int frameContent = 2131298492;
  public static final int frame_rate_25fps_item;
  /**
   * frame_rate_25fps_line and frame_rate_25fps_name are adjacent, 2131298494 and 2131298495.
   */
  public static final int frame_rate_25fps_line = 2131298494;
  public static final int frame_rate_25fps_name = 2131298495;
  public static final int frame_rate_25fps_select;
  public static final int frame_rate_30fps_item;
  public static final int frame_rate_30fps_name = 2131298498;
  public static final int frame_rate_30fps_select;
  public static final int frame_rate_failed;
  public static final int frame_rate_pb;
  public static final int framerate_lable;
  public static final int framerate_text;
  public static final int framerate_title = 2131298504;
  public static final int from_date_picker;
  public static final int from_date_time_Layout;
  public static final int from_time_picker;
  public static final int fullscreen = 2131298510;
  public static final int function_about_device_title;
  public static final int function_alarm_title;
  public static final int function_device_set_title;
  public static final int function_normal_title;
  public static final int function_other_title;
  public static final int function_play_title;
  public static final int gateWayTv = 2131298518;
  public static final int gateWayValue;
  public static final int gate_area_item;
  public static final int gate_area_line;
  public static final int gate_area_name;
  public static final int gate_area_select;
  public static final int gate_part_name;
  public static final int gateway_edit;
  public static final int gateway_item;
  public static final int gateway_listview;
  public static final int gateway_name;
  public static final int gateway_user_manual;
  public static final int getway;
  /**
   * ghost_view (2131298556) and ghost_view_holder (2131298557) differ by exactly 1.
   */
  public static final int ghost_view = 2131298556;
  public static final int ghost_view_holder = 2131298557;
  public static final int gird_mode;
  public static final int go_btn;
  public static final int gone = 2131298565;
  public static final int goto_settings = 2131298570;
  public static final int gridview = 2131298574;
  public static final int group_divider = 2131298578;
  public static final int guide_image = 2131298588;
  public static final int guide_line;
  public static final int gvPermission = 2131298596;
  public static final int handle;
  public static final int hardware = 2131298600;
  public static final int hd_popup_item_icon = 2131298604;
  public static final int hd_popup_item_name = 2131298605;
  public static final int head_arrowImageView = 2131298607;
  public static final int head_progressBar = 2131298609;
  public static final int heart_distance_area;
  public static final int heart_keep_area;
  public static final int helpTv;
  public static final int hide_edittext = 2131298619;
  public static final int home = 2131298625;
  public static final int homeAsUp = 2131298626;
  public static final int home_area_close_state;
  public static final int home_area_open_state;
  public static final int home_defence_area;
  public static final int home_defence_check;
  public static final int home_iv_close;
  public static final int home_iv_open;
  public static final int home_link_title;
  public static final int home_share_btn;
  public static final int home_tv_close;
  public static final int home_tv_open;
  public static final int honorRequest = 2131298652;
  /**
   * hour, hour_24, hour_48 and hour_wheel run consecutively from 2131298672 to 2131298675. A
   * shorter name sorts before a longer one that starts with it, and '2' (50) sorts before '4' (52)
   * and 'w' (119).
   */
  public static final int hour = 2131298672;
  public static final int hour_24 = 2131298673;
  public static final int hour_48 = 2131298674;
  public static final int hour_wheel = 2131298675;
  public static final int icon = 2131298677;
  public static final int iconIv;
  public static final int icon_group = 2131298681;
  public static final int icon_only = 2131298683;
  public static final int icon_picture_iv;
  public static final int icon_user_content_tv;
  public static final int icon_user_name_tv;
  public static final int icon_view = 2131298687;
  public static final int id_layout = 2131298688;
  public static final int identityIv;
  public static final int ifRoom = 2131298690;
  public static final int ignore = 2131298691;
  public static final int ignoreRequest = 2131298692;
  public static final int image = 2131298695;
  public static final int imageHeader = 2131298696;
  public static final int imageIv;
  /**
   * imageView1 to imageView6 form a consecutive run, so imageViewN equals imageView1 + (N - 1).
   * For example, imageView4 = 2131298698 + 3 = 2131298701.
   */
  public static final int imageView1 = 2131298698;
  public static final int imageView2 = 2131298699;
  public static final int imageView3 = 2131298700;
  public static final int imageView4 = 2131298701;
  public static final int imageView5 = 2131298702;
  public static final int imageView6 = 2131298703;
  public static final int image_capture;
  public static final int image_code_progressbar;
  public static final int img_1;
  public static final int img_2;
  public static final int img_3;
  public static final int img_arrow = 2131298711;
  public static final int img_toast_icon = 2131298715;
  public static final int immersion_fits_layout_overlap = 2131298717;
  public static final int immersion_navigation_bar_view = 2131298718;
  public static final int immersion_status_bar_view = 2131298719;
  public static final int import_progress;
  public static final int indoor_text;
  public static final int indoor_view;
  public static final int info = 2131298726;
  public static final int inline = 2131298729;
  public static final int input_psw_et;
  public static final int input_psw_new_et;
  public static final int input_psw_old_et;
  public static final int input_psw_tip;
  public static final int input_view;
  public static final int invisible = 2131298736;
  public static final int ip2_edit;
  /**
   * ip2_item comes before ipTv, which comes before ipValue and ip_address, because '2' (50) < 'T'
   * (84) < 'V' (86) < '_' (95).
   */
  public static final int ip2_item = 2131298738;
  public static final int ipTv = 2131298739;
  public static final int ipValue;
  public static final int ip_address;
  public static final int ip_edit;
  public static final int ip_item;
  public static final int ip_portocol_text;
  public static final int ipc_state_iv;
  public static final int italic = 2131298748;
  public static final int item_access_control_container = 2131298749;
  public static final int item_access_control_iv_state;
  public static final int item_access_control_iv_user = 2131298751;
  public static final int item_access_control_ll_sn;
  public static final int item_access_control_tv_date;
  public static final int item_access_control_tv_temper;
  public static final int item_access_control_tv_temper_num;
  public static final int item_access_control_tv_userid;
  public static final int item_access_control_tv_username;
  public static final int item_access_control_tv_year_month;
  public static final int item_access_temper_ll_container;
  public static final int item_arc_name = 2131298760;
  public static final int item_arc_number_value;
  public static final int item_channel_img;
  public static final int item_channel_img_root;
  public static final int item_cl_device_root;
  public static final int item_container;
  public static final int item_device_img_container;
  public static final int item_iv_arc = 2131298768;
  public static final int item_iv_channel_icon;
  public static final int item_iv_device_alarm_box_img = 2131298770;
  public static final int item_iv_device_arc_battery_img;
  public static final int item_iv_device_arc_link_status_img;
  public static final int item_iv_device_channel;
  public static final int item_iv_device_default;
  public static final int item_iv_device_img;
  public static final int item_iv_device_more;
  public static final int item_iv_device_playall;
  public static final int item_iv_expend_channel;
  public static final int item_iv_preview;
  public static final int item_left_icon;
  public static final int item_line;
  public static final int item_line1;
  public static final int item_line2;
  public static final int item_line3;
  public static final int item_line_2;
  public static final int item_ll_device_part1_container = 2131298786;
  public static final int item_ll_device_part2_container = 2131298787;
  public static final int item_ll_room_info = 2131298788;
  public static final int item_name;
  public static final int item_name_tv;
  public static final int item_right_icon;
  public static final int item_rl_access_container;
  public static final int item_rl_alarm_box_container;
  public static final int item_rl_arc_fittings_container;
  public static final int item_rl_device_offline_container;
  public static final int item_room_name;
  public static final int item_root;
  public static final int item_rv_device_channel;
  public static final int item_rv_device_fittings;
  public static final int item_rv_device_part1;
  public static final int item_rv_device_part2;
  public static final int item_scene_iv;
  public static final int item_scene_name;
  public static final int item_select;
  public static final int item_select_iv;
  public static final int item_switch_iv;
  public static final int item_title;
  public static final int item_touch_helper_previous_elevation = 2131298809;
  public static final int item_tv_change_state;
  public static final int item_tv_channel_name;
  public static final int item_tv_close;
  public static final int item_tv_close_state;
  public static final int item_tv_control = 2131298814;
  public static final int item_tv_device_alarm_box_state = 2131298815;
  public static final int item_tv_device_deposit;
  public static final int item_tv_device_form_share;
  public static final int item_tv_device_mail;
  public static final int item_tv_device_name;
  public static final int item_tv_device_offline = 2131298820;
  /**
   * particon1, particon2, partname1 and partname2 are consecutive, 2131298821 to 2131298824. Both
   * icon fields come first because 'c' sorts before 'n'.
   */
  public static final int item_tv_device_particon1 = 2131298821;
  public static final int item_tv_device_particon2 = 2131298822;
  public static final int item_tv_device_partname1 = 2131298823;
  public static final int item_tv_device_partname2 = 2131298824;
  public static final int item_tv_open;
  public static final int item_tv_open_state;
  public static final int item_tv_panic = 2131298827;
  public static final int item_tv_pulses;
  public static final int item_tv_steady_state;
  public static final int item_tv_visible_channel;
  public static final int item_view_device_offline = 2131298831;
  public static final int iv;
  public static final int iv_add_card_ok = 2131298834;
  public static final int iv_add_card_tips = 2131298835;
  public static final int iv_add_new_detect_time;
  public static final int iv_alarm_box_icon = 2131298838;
  public static final int iv_alarm_icon_tip;
  public static final int iv_allowance_selector;
  public static final int iv_arc_main_power_status_right1;
  public static final int iv_arc_main_power_status_right2;
  public static final int iv_area_more;
  public static final int iv_arrow_right = 2131298844;
  public static final int iv_away_mode;
  public static final int iv_back_icon = 2131298846;
  public static final int iv_bg = 2131298847;
  public static final int iv_cancel_relogin;
  public static final int iv_change_state;
  public static final int iv_close;
  public static final int iv_content = 2131298851;
  public static final int iv_control;
  public static final int iv_ddns_type_switch;
  public static final int iv_delete;
  public static final int iv_disarm_mode;
  public static final int iv_electronic_chime_checked;
  public static final int iv_fail = 2131298861;
  public static final int iv_home_mode;
  public static final int iv_icon;
  public static final int iv_icon_left;
  public static final int iv_icon_operation_mode;
  public static final int iv_icon_right_1;
  public static final int iv_icon_right_2;
  public static final int iv_icon_right_3;
  public static final int iv_icon_right_4;
  public static final int iv_left = 2131298874;
  public static final int iv_mechanical_chime_checked;
  public static final int iv_mode_guidance = 2131298878;
  public static final int iv_more = 2131298879;
  /**
   * iv_more0 to iv_more9 are consecutive, so iv_moreN equals iv_more0 + N. For example, iv_more7 =
   * 2131298880 + 7 = 2131298887. iv_more itself is 2131298879, one below iv_more0.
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
  public static final int iv_next;
  public static final int iv_no_content;
  public static final int iv_offline_icon;
  public static final int iv_open;
  public static final int iv_open_detect_time;
  public static final int iv_panic;
  public static final int iv_pulse_duration_plus;
  public static final int iv_pulse_duration_reduce;
  public static final int iv_pulses;
  public static final int iv_red_dot_img;
  public static final int iv_right = 2131298906;
  public static final int iv_select;
  public static final int iv_selected;
  public static final int iv_sim_right1;
  public static final int iv_sim_right2;
  public static final int iv_state_ex_power;
  public static final int iv_state_img;
  public static final int iv_state_output;
  public static final int iv_state_part_enable;
  public static final int iv_state_part_relay;
  public static final int iv_state_tagimg1;
  public static final int iv_state_tagimg2;
  public static final int iv_state_tagimg3;
  public static final int iv_steady_state;
  public static final int iv_success = 2131298921;
  public static final int iv_sure = 2131298922;
  public static final int iv_switch = 2131298923;
  public static final int iv_temp_high_plus;
  public static final int iv_temp_high_reduce;
  public static final int iv_temp_lower_plus;
  public static final int iv_temp_lower_reduce;
  public static final int iv_time_down;
  public static final int iv_upgrade_tip_close = 2131298930;
  public static final int iv_valid_image;
  public static final int iv_vth_icon = 2131298933;
  public static final int jumpToCard;
  /**
   * jumpToEnd (2131298935) and jumpToStart (2131298936) are adjacent. jumpToCard sorts before
   * both.
   */
  public static final int jumpToEnd = 2131298935;
  public static final int jumpToStart = 2131298936;
  public static final int key_edit;
  public static final int key_edit_name_container = 2131298938;
  public static final int key_layout;
  public static final int key_manager_row = 2131298940;
  public static final int keyboard_container = 2131298941;
  public static final int keyboard_view = 2131298942;
  public static final int knowTv;
  public static final int knownBtn;
  public static final int labeled = 2131298945;
  public static final int large = 2131298950;
  public static final int largeLabel = 2131298951;
  public static final int large_title;
  public static final int latest_version;
  public static final int latest_version_description;
  public static final int latest_version_text;
  public static final int launch_product_query = 2131298959;
  public static final int lay_down = 2131298960;
  public static final int layout = 2131298961;
  public static final int learn_more;
  public static final int led_indicator;
  public static final int led_indicator_tip;
  public static final int left = 2131298972;
  public static final int level1;
  public static final int level2;
  public static final int level3;
  public static final int level4;
  public static final int level_layout;
  public static final int level_text;
  public static final int light = 2131298984;
  public static final int light_enable_layout = 2131298985;
  public static final int light_state_text_tips = 2131298986;
  public static final int line;
  /**
   * line1 is 2131298988 and line3 is 2131298989, with no field between them. A numeric suffix
   * therefore does not give an offset: line3 is line1 + 1, not line1 + 2.
   */
  public static final int line1 = 2131298988;
  public static final int line3 = 2131298989;
  public static final int line_bottom = 2131298990;
  public static final int line_horizontal;
  public static final int line_top = 2131298997;
  public static final int line_view = 2131298999;
  public static final int linear = 2131299000;
  public static final int link_area;
  public static final int link_area_rv;
  public static final int link_channel_line;
  public static final int link_channel_list;
  public static final int link_channel_name_iv = 2131299006;
  public static final int link_channel_name_tv;
  public static final int link_channel_num;
  public static final int link_channel_title;
  public static final int link_device_list;
  public static final int link_device_row;
  public static final int link_list_line = 2131299013;
  public static final int list;
  public static final int listMode = 2131299017;
  public static final int list_door_iv = 2131299018;
  public static final int list_door_name_tv;
  public static final int list_item = 2131299020;
  public static final int list_mode;
  public static final int list_refresh_tip;
  public static final int list_tree;
  public static final int list_tree_title = 2131299024;
  public static final int live_preview_next = 2131299027;
  public static final int live_preview_row;
  public static final int live_preview_text;
  /**
   * llRoot sorts before every ll_ field because 'R' (82) < '_' (95).
   */
  public static final int llRoot = 2131299044;
  public static final int ll_add_alarm_part = 2131299045;
  public static final int ll_add_device_list = 2131299046;
  public static final int ll_add_fitting;
  public static final int ll_add_operation;
  public static final int ll_all_area_status;
  public static final int ll_all_btn = 2131299052;
  public static final int ll_arm_all;
  public static final int ll_bg = 2131299054;
  public static final int ll_bottom = 2131299055;
  public static final int ll_cancel = 2131299057;
  public static final int ll_capture_test;
  public static final int ll_card;
  public static final int ll_card_id = 2131299060;
  public static final int ll_cms_ip_data;
  public static final int ll_content = 2131299062;
  public static final int ll_create_area = 2131299063;
  public static final int ll_db_motion;
  public static final int ll_default_tip;
  public static final int ll_disarm_all;
  public static final int ll_electronic_chime;
  public static final int ll_error_offline;
  public static final int ll_general_motion_zone = 2131299077;
  public static final int ll_iv_device_img = 2131299079;
  public static final int ll_logined_empty_devices;
  public static final int ll_mechanical_chime;
  public static final int ll_no_area;
  public static final int ll_no_content;
  public static final int ll_no_data;
  public static final int ll_no_device;
  public static final int ll_no_login_device_empty = 2131299091;
  public static final int ll_no_result;
  public static final int ll_no_search_result;
  public static final int ll_normal_update = 2131299094;
  public static final int ll_person_motion_area = 2131299095;
  public static final int ll_room;
  public static final int ll_root;
  public static final int ll_search_head;
  public static final int ll_set_mode = 2131299099;
  public static final int ll_single_room_state_change;
  public static final int ll_temp_limit;
  public static final int ll_text = 2131299104;
  public static final int ll_title_center = 2131299107;
  public static final int ll_title_left = 2131299108;
  public static final int ll_title_left2 = 2131299109;
  public static final int ll_title_right = 2131299110;
  public static final int ll_title_right2 = 2131299111;
  public static final int ll_top_title = 2131299112;
  public static final int ll_upgrade_tip_close;
  public static final int ll_week = 2131299119;
  public static final int loading_image;
  public static final int loading_progress;
  public static final int local_device_channel_num;
  public static final int local_device_channel_num_name = 2131299133;
  public static final int local_device_logo = 2131299134;
  public static final int local_device_name_tv = 2131299135;
  public static final int local_device_sign_ll;
  public static final int local_device_sign_rl = 2131299137;
  public static final int local_device_tips;
  public static final int location_text;
  /**
   * location_text0 to location_text2 run from 2131299148 to 2131299150, so location_textN equals
   * location_text0 + N.
   */
  public static final int location_text0 = 2131299148;
  public static final int location_text1 = 2131299149;
  public static final int location_text2 = 2131299150;
  public static final int lockIv;
  public static final int login = 2131299160;
  public static final int login_layout = 2131299167;
  public static final int login_tip_tv;
  public static final int lottie_layer_name = 2131299182;
  public static final int manualOnly = 2131299198;
  public static final int margin = 2131299199;
  public static final int masked = 2131299201;
  public static final int mechanical_chime = 2131299206;
  public static final int mechanical_chime_area;
  public static final int mechanical_chime_checked;
  public static final int media_actions = 2131299209;
  public static final int message = 2131299313;
  public static final int messageDetailTv = 2131299314;
  public static final int messageTv = 2131299315;
  public static final int message_receive_check;
  public static final int message_root = 2131299335;
  public static final int messenger_send_button = 2131299344;
  public static final int middle = 2131299345;
  public static final int middle_line = 2131299346;
  public static final int min = 2131299349;
  public static final int mini = 2131299352;
  public static final int minute_wheel = 2131299354;
  public static final int mobile_common_rename_file_success = 2131299356;
  public static final int mobile_common_snap_shot_success = 2131299357;
  public static final int mobile_data_usage_sim1;
  public static final int mobile_data_usage_sim2;
  public static final int mobile_net_fault_enable;
  public static final int mode1;
  public static final int mode2;
  public static final int mode_all = 2131299363;
  public static final int mode_container;
  public static final int mode_fix = 2131299365;
  public static final int mode_layout;
  public static final int mode_only_current = 2131299368;
  public static final int mode_setting_title;
  public static final int mode_text;
  public static final int modify_nick_cancel;
  public static final int modify_nick_confirm;
  public static final int modify_nick_edittext;
  public static final int modify_nick_tips;
  public static final int modify_password_row;
  public static final int modify_pwd;
  public static final int mon = 2131299389;
  public static final int month = 2131299390;
  public static final int month_grid = 2131299391;
  /**
   * month_navigation_bar, _fragment_toggle, _next and _previous are consecutive, 2131299392 to
   * 2131299395. They sit between month_grid (2131299391) and month_title (2131299396), which makes
   * month_grid to month_title one unbroken run of six.
   */
  public static final int month_navigation_bar = 2131299392;
  public static final int month_navigation_fragment_toggle = 2131299393;
  public static final int month_navigation_next = 2131299394;
  public static final int month_navigation_previous = 2131299395;
  public static final int month_title = 2131299396;
  public static final int more_config_btn;
  public static final int more_config_btn_layout;
  public static final int more_config_layout;
  public static final int more_deposit_line;
  public static final int more_device_detail_line;
  public static final int more_share_line;
  public static final int motion_base = 2131299413;
  public static final int motion_channel_label = 2131299414;
  public static final int motion_enable_layout;
  public static final int motion_range;
  public static final int motion_switch;
  public static final int motion_switch_error;
  public static final int motion_switch_progressbar;
  public static final int motion_view;
  public static final int msg;
  public static final int msgTv;
  public static final int msg_area = 2131299439;
  public static final int msg_receive_failed;
  public static final int msg_receive_pb;
  public static final int msg_receive_right_area = 2131299447;
  public static final int msg_receive_switch;
  /**
   * The 21 mtrl_ fields from here to mtrl_picker_title_text form one unbroken run, 2131299453 to
   * 2131299473, because 2131299473 - 2131299453 + 1 = 21. Adding or removing a name inside the run
   * leaves no free value for it without renumbering the rest.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131299453;
  public static final int mtrl_calendar_days_of_week = 2131299454;
  public static final int mtrl_calendar_frame = 2131299455;
  public static final int mtrl_calendar_main_pane = 2131299456;
  public static final int mtrl_calendar_months = 2131299457;
  public static final int mtrl_calendar_selection_frame = 2131299458;
  public static final int mtrl_calendar_text_input_frame = 2131299459;
  public static final int mtrl_calendar_year_selector_frame = 2131299460;
  /**
   * mtrl_card_checked_layer_id follows mtrl_calendar_year_selector_frame because "card" sorts
   * after "cale" ('r' after 'l').
   */
  public static final int mtrl_card_checked_layer_id = 2131299461;
  public static final int mtrl_child_content_container = 2131299462;
  public static final int mtrl_internal_children_alpha_tag = 2131299463;
  public static final int mtrl_motion_snapshot_view = 2131299464;
  public static final int mtrl_picker_fullscreen = 2131299465;
  public static final int mtrl_picker_header = 2131299466;
  public static final int mtrl_picker_header_selection_text = 2131299467;
  public static final int mtrl_picker_header_title_and_selection = 2131299468;
  public static final int mtrl_picker_header_toggle = 2131299469;
  public static final int mtrl_picker_text_input_date = 2131299470;
  public static final int mtrl_picker_text_input_range_end = 2131299471;
  public static final int mtrl_picker_text_input_range_start = 2131299472;
  public static final int mtrl_picker_title_text = 2131299473;
  public static final int mtu_function_rl;
  public static final int mtu_text_rl = 2131299475;
  /**
   * multi_mode (2131299478) and multiply (2131299479) are adjacent. multi_mode sorts first because
   * '_' (95) < 'p' (112).
   */
  public static final int multi_mode = 2131299478;
  public static final int multiply = 2131299479;
  public static final int my_scrollview = 2131299492;
  public static final int mystyle_text;
  public static final int mystyle_view;
  /**
   * name, nameRL and the name_ fields keep ASCII order: the bare name first, then uppercase 'R',
   * then 'T' and 'V', then '_'.
   */
  public static final int name = 2131299496;
  public static final int nameRL = 2131299497;
  public static final int nameTv;
  public static final int nameValueTv;
  public static final int name_layout = 2131299500;
  public static final int name_text;
  public static final int name_text_layout;
  public static final int name_text_name = 2131299503;
  public static final int name_title = 2131299504;
  public static final int navigation_header_container = 2131299505;
  public static final int networkTv1 = 2131299511;
  public static final int network_fail;
  public static final int network_fail_image = 2131299513;
  public static final int network_setting_title;
  /**
   * never (2131299515) and never_display (2131299516) are adjacent.
   */
  public static final int never = 2131299515;
  public static final int never_display = 2131299516;
  public static final int next = 2131299524;
  public static final int next_btn;
  public static final int noTipsCb;
  public static final int no_content;
  public static final int no_content_iv;
  public static final int no_content_rl;
  public static final int no_content_tip;
  public static final int no_content_tv;
  public static final int no_defence_area;
  public static final int no_defence_check;
  public static final int no_device_tip;
  public static final int no_device_tip_ncl;
  public static final int no_device_tip_txt;
  public static final int no_doorbell;
  public static final int no_ds_tips;
  public static final int no_ds_txt;
  public static final int no_login_has_device_tip_ll;
  public static final int no_part;
  public static final int no_permission;
  public static final int no_ringtone;
  /**
   * This is the largest value here. 2147483647 - 2131299560 = 16184087, so every literal is a
   * positive int with that much room left below Integer.MAX_VALUE.
   */
  public static final int none = 2131299560;
}
