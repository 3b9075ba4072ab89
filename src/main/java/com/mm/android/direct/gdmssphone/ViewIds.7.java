package com.mm.android.direct.gdmssphone;

// View resource ID constants.
public final class ViewIds {

    /**
     * Each value packs three fields. The top byte 0x7f is the application package, the next byte
     * (0x09) is the resource type, and the low 16 bits are the entry index. For example,
     * 0x7f090dee has entry 0x0dee = 3566. Android matches views by exact integer equality, so a
     * value here only finds a view when it equals the ID the resource table gave that view.
     * Changing a number in this file does not renumber the view it names.
     */
    public static final int playback_cloud_menu_all = 0x7f090dee;
    public static final int playback_cloud_menu_capture = 0x7f090def;
    public static final int playback_cloud_menu_capture_hor = 0x7f090df0;
    public static final int playback_cloud_menu_record = 0x7f090df1;
    public static final int playback_cloud_menu_record_hor = 0x7f090df2;
    public static final int playback_cloud_menu_snapshot_or_record = 0x7f090df3;
    public static final int playback_cloud_menu_snapshot_or_record_hor = 0x7f090df4;
    public static final int playback_cloud_menu_sound = 0x7f090df5;
    public static final int playback_cloud_menu_start = 0x7f090df6;
    public static final int playback_cloud_seekbar = 0x7f090df7;
    public static final int playback_cloud_storage_layout = 0x7f090df8;
    public static final int playback_cloud_time = 0x7f090df9;
    public static final int playback_control_scroll_layout = 0x7f090dfa;
    public static final int playback_go_cloud_storeage = 0x7f090dfb;
    public static final int playback_go_help = 0x7f090dfc;
    public static final int playback_menu_hor = 0x7f090dfd;
    public static final int playback_menu_land = 0x7f090dfe;
    public static final int playback_menucamera = 0x7f090dff;
    /**
     * Each _hor name has its own value, exactly one above its base name. Here 0x7f090e00 follows
     * playback_menucamera at 0x7f090dff. A handler that checks only one of the pair will not react
     * to the other view.
     */
    public static final int playback_menucamera_hor = 0x7f090e00;
    public static final int playback_menuclose = 0x7f090e01;
    public static final int playback_menuclose_hor = 0x7f090e02;
    public static final int playback_menucut = 0x7f090e03;
    public static final int playback_menufisheye = 0x7f090e04;
    public static final int playback_menufisheye_hor = 0x7f090e05;
    public static final int playback_menurecord = 0x7f090e06;
    public static final int playback_menurecord_hor = 0x7f090e07;
    public static final int playback_menusound = 0x7f090e08;
    public static final int playback_menusound_hor = 0x7f090e09;
    public static final int playback_record = 0x7f090e0a;
    public static final int playback_record_info = 0x7f090e0b;
    public static final int playback_row = 0x7f090e0c;
    public static final int playback_seektime_container = 0x7f090e0d;
    public static final int playback_sound_switch = 0x7f090e0e;
    public static final int playback_twomenu_hor = 0x7f090e0f;
    public static final int playback_type_main_layout = 0x7f090e10;
    public static final int playbackpic_relativelayout = 0x7f090e11;
    public static final int plus_img = 0x7f090e12;
    /**
     * Names are ordered by character code, not case-insensitively. The capital 'I' (0x49) sorts
     * before '_' (0x5f), so popIn gets 0x7f090e13 and comes ahead of pop_add_root_view at
     * 0x7f090e14.
     */
    public static final int popIn = 0x7f090e13;
    public static final int pop_add_root_view = 0x7f090e14;
    public static final int pop_bg_arrow = 0x7f090e15;
    public static final int pop_bg_arrow_down = 0x7f090e16;
    public static final int pop_bg_main_layout = 0x7f090e17;
    public static final int pop_drag_root_view = 0x7f090e18;
    public static final int pop_mode_view = 0x7f090e19;
    public static final int pop_talk_view = 0x7f090e1a;
    public static final int popup_layout = 0x7f090e1b;
    public static final int port2_edit = 0x7f090e1c;
    public static final int port2_item = 0x7f090e1d;
    public static final int port_edit = 0x7f090e1e;
    public static final int port_item = 0x7f090e1f;
    public static final int port_row = 0x7f090e20;
    public static final int portrait_bottom_container = 0x7f090e21;
    public static final int portrait_control_container = 0x7f090e22;
    public static final int portrait_operate_container = 0x7f090e23;
    public static final int position = 0x7f090e24;
    public static final int postLayout = 0x7f090e25;
    public static final int power_fault_enable = 0x7f090e26;
    public static final int power_state = 0x7f090e27;
    public static final int preset_img = 0x7f090e28;
    public static final int preview = 0x7f090e29;
    public static final int preview_area = 0x7f090e2a;
    public static final int preview_btn = 0x7f090e2b;
    public static final int preview_btn_text = 0x7f090e2c;
    public static final int preview_check = 0x7f090e2d;
    public static final int preview_pageTips = 0x7f090e2e;
    public static final int preview_tab = 0x7f090e2f;
    public static final int previous_img = 0x7f090e30;
    public static final int priority_cellular_switch = 0x7f090e31;
    public static final int privacyTv = 0x7f090e32;
    public static final int privacy_check = 0x7f090e33;
    public static final int privacy_check_text = 0x7f090e34;
    public static final int privacy_next = 0x7f090e35;
    public static final int privacy_policy;
    public static final int progress = 0x7f090e37;
    /**
     * progressBar, progress_bar and progressbar are three separate IDs with three different
     * values. A lookup must use the exact spelling its layout declared. Matching one of them never
     * finds a view tagged with another.
     */
    public static final int progressBar = 0x7f090e38;
    public static final int progressBar1 = 0x7f090e39;
    public static final int progress_bar = 0x7f090e3a;
    public static final int progress_circular = 0x7f090e3b;
    public static final int progress_container = 0x7f090e3c;
    public static final int progress_end_txt = 0x7f090e3d;
    public static final int progress_horizontal = 0x7f090e3e;
    public static final int progress_panel = 0x7f090e3f;
    public static final int progress_text = 0x7f090e40;
    public static final int progress_tip = 0x7f090e41;
    public static final int progress_txt = 0x7f090e42;
    /**
     * progressbar comes after progress_txt because the lowercase 'b' (0x62) is above '_' (0x5f).
     * That places it at 0x7f090e43, well away from the other progress bar names.
     */
    public static final int progressbar = 0x7f090e43;
    public static final int progressbar_rl_container = 0x7f090e44;
    public static final int promptTv = 0x7f090e45;
    public static final int protect_link_warning_area = 0x7f090e46;
    public static final int protect_link_warning_switch = 0x7f090e47;
    public static final int protect_link_warning_tip = 0x7f090e48;
    public static final int protect_passwd = 0x7f090e49;
    public static final int protect_passwd_switch;
    public static final int protocol = 0x7f090e4b;
    public static final int protocol_iv = 0x7f090e4c;
    public static final int protocol_layout = 0x7f090e4d;
    public static final int protocol_url = 0x7f090e4e;
    public static final int psw_submit_button = 0x7f090e4f;
    public static final int ptz_bottom = 0x7f090e50;
    public static final int ptz_btn = 0x7f090e51;
    public static final int ptz_down = 0x7f090e52;
    public static final int ptz_layout = 0x7f090e53;
    public static final int ptz_left = 0x7f090e54;
    public static final int ptz_preset_view = 0x7f090e55;
    public static final int ptz_right = 0x7f090e56;
    public static final int ptz_up = 0x7f090e57;
    public static final int ptz_view_id = 0x7f090e58;
    public static final int ptz_view_id_hor = 0x7f090e59;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom are sorted by name like
     * everything else. Their values, 0x7f090e5a through 0x7f090e5d, follow alphabetical order, not
     * any logical order the names suggest.
     */
    public static final int pullDownFromTop = 0x7f090e5a;
    public static final int pullFromEnd = 0x7f090e5b;
    public static final int pullFromStart = 0x7f090e5c;
    public static final int pullUpFromBottom = 0x7f090e5d;
    public static final int pull_out = 0x7f090e5e;
    public static final int pull_to_refresh_fl = 0x7f090e5f;
    public static final int pull_to_refresh_image = 0x7f090e60;
    public static final int pull_to_refresh_progress = 0x7f090e61;
    public static final int pull_to_refresh_record_grid_view = 0x7f090e62;
    public static final int pull_to_refresh_sub_text = 0x7f090e63;
    public static final int pull_to_refresh_text = 0x7f090e64;
    public static final int pulse_duration_time = 0x7f090e65;
    public static final int pulse_duration_time_tip_tv = 0x7f090e66;
    public static final int purchase_info = 0x7f090e67;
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
    public static final int push_config_device_name_real = 0x7f090e72;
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
    public static final int pushtype_layout = 0x7f090e88;
    public static final int pushtype_text = 0x7f090e89;
    public static final int pwd_cancel_btn = 0x7f090e8a;
    public static final int pwd_check_dialog = 0x7f090e8b;
    public static final int pwd_confirm_btn = 0x7f090e8c;
    public static final int pwd_edit = 0x7f090e8d;
    public static final int pwd_enable_layout = 0x7f090e8e;
    public static final int pwd_enable_layout_line = 0x7f090e8f;
    public static final int pwd_modify_layout = 0x7f090e90;
    public static final int pwd_modify_layout_line = 0x7f090e91;
    public static final int pwd_progressbar = 0x7f090e92;
    public static final int pwd_protect;
    public static final int pwd_reset_layout = 0x7f090e94;
    public static final int pwd_strength_bar_blue = 0x7f090e95;
    public static final int pwd_strength_bar_red = 0x7f090e96;
    public static final int pwd_strength_bar_yellow = 0x7f090e97;
    public static final int pwd_tips = 0x7f090e98;
    public static final int qr_code_rl = 0x7f090e99;
    public static final int qrcode_desc = 0x7f090e9a;
    public static final int qrcode_image = 0x7f090e9b;
    public static final int quality_lable = 0x7f090e9c;
    public static final int quality_text = 0x7f090e9d;
    public static final int quality_title = 0x7f090e9e;
    public static final int question = 0x7f090e9f;
    public static final int quicl_right_area = 0x7f090ea0;
    public static final int quit = 0x7f090ea1;
    /**
     * radio is an ordinary entry at 0x7f090ea2. It is not grouped with any other name here, so
     * nothing about its value depends on a neighbouring control.
     */
    public static final int radio = 0x7f090ea2;
    public static final int rainbrush_bottom_control_container = 0x7f090ea3;
    public static final int rainbrush_once = 0x7f090ea4;
    public static final int rainbrush_start = 0x7f090ea5;
    public static final int rainbrush_stop = 0x7f090ea6;
    public static final int rainbrush_time = 0x7f090ea7;
    public static final int range_mode = 0x7f090ea8;
    public static final int raninbrush_btn = 0x7f090ea9;
    public static final int rarc_part_tv_model_text = 0x7f090eaa;
    public static final int ratio = 0x7f090eab;
    public static final int rb_never_remind = 0x7f090eac;
    public static final int rc_rl_consume_electric_energy = 0x7f090ead;
    public static final int rc_rl_enabled = 0x7f090eae;
    public static final int rc_rl_input_current = 0x7f090eaf;
    public static final int rc_rl_input_voltage = 0x7f090eb0;
    public static final int rc_rl_output_state = 0x7f090eb1;
    public static final int rc_rl_power = 0x7f090eb2;
    public static final int rc_rl_temp = 0x7f090eb3;
    public static final int re_smartconfig = 0x7f090eb4;
    public static final int read_tag = 0x7f090eb5;
    public static final int realrectangle = 0x7f090eb6;
    public static final int reason_LL = 0x7f090eb7;
    public static final int reason_num = 0x7f090eb8;
    public static final int recommendation1 = 0x7f090eb9;
    public static final int recommendation2 = 0x7f090eba;
    public static final int record_btn = 0x7f090ebb;
    public static final int record_channel_label = 0x7f090ebc;
    public static final int record_channel_layout = 0x7f090ebd;
    public static final int record_channel_text = 0x7f090ebe;
    public static final int record_enable_btn = 0x7f090ebf;
    public static final int record_enable_layout = 0x7f090ec0;
    public static final int record_img = 0x7f090ec1;
    public static final int record_layout = 0x7f090ec2;
    public static final int record_plan_view = 0x7f090ec3;
    public static final int record_text = 0x7f090ec4;
    public static final int record_time_layout = 0x7f090ec5;
    public static final int record_time_text = 0x7f090ec6;
    public static final int record_txt = 0x7f090ec7;
    public static final int record_type = 0x7f090ec8;
    public static final int record_type_list = 0x7f090ec9;
    public static final int record_type_txt = 0x7f090eca;
    public static final int record_type_view = 0x7f090ecb;
    public static final int record_view = 0x7f090ecc;
    public static final int recreate_temp_password = 0x7f090ecd;
    public static final int recreate_temp_password_rl = 0x7f090ece;
    public static final int rectangle = 0x7f090ecf;
    public static final int rectangles = 0x7f090ed0;
    /**
     * recyclerView (0x7f090ed1) is a prefix of recyclerView_grid, recyclerView_list and
     * recyclerView_log, and a prefix sorts first. Those three follow at 0x7f090ed2 through
     * 0x7f090ed4. recycler_view sits later at 0x7f090ed6 because 'V' is below '_'.
     */
    public static final int recyclerView = 0x7f090ed1;
    public static final int recyclerView_grid = 0x7f090ed2;
    public static final int recyclerView_list = 0x7f090ed3;
    public static final int recyclerView_log = 0x7f090ed4;
    public static final int recycler_gateway_wifi_list = 0x7f090ed5;
    public static final int recycler_view = 0x7f090ed6;
    public static final int recycler_wifi_list = 0x7f090ed7;
    public static final int refreshBtn = 0x7f090ed8;
    public static final int refresh_iocn = 0x7f090ed9;
    public static final int refresh_layout = 0x7f090eda;
    public static final int refresh_wifi = 0x7f090edb;
    public static final int reg_devide_line_below_confirm_passwd = 0x7f090edc;
    public static final int reg_devide_line_below_passwd = 0x7f090edd;
    public static final int reg_devide_line_below_username = 0x7f090ede;
    public static final int reget_area = 0x7f090edf;
    public static final int region_layout = 0x7f090ee0;
    public static final int regiser_button = 0x7f090ee1;
    public static final int register_code = 0x7f090ee2;
    public static final int register_code_count_down = 0x7f090ee3;
    public static final int register_code_next = 0x7f090ee4;
    public static final int register_mode_row = 0x7f090ee5;
    public static final int register_mode_text = 0x7f090ee6;
    public static final int registration_agreement;
    public static final int registration_agreement_line;
    public static final int registration_agreement_text;
    public static final int rel_check1 = 0x7f090eea;
    public static final int related_ipc_arrow = 0x7f090eeb;
    public static final int related_ipc_rl = 0x7f090eec;
    public static final int related_ipc_tv = 0x7f090eed;
    public static final int relative_bell_lv = 0x7f090eee;
    public static final int reload_img = 0x7f090eef;
    public static final int remind_layout_splite = 0x7f090ef0;
    public static final int remind_switch;
    public static final int repeat_select = 0x7f090ef2;
    public static final int report = 0x7f090ef3;
    public static final int report_received_data_for_day = 0x7f090ef4;
    public static final int report_received_data_for_month = 0x7f090ef5;
    public static final int report_received_data_for_week = 0x7f090ef6;
    public static final int report_received_data_for_year = 0x7f090ef7;
    public static final int report_refresh_data = 0x7f090ef8;
    public static final int request_login_layout = 0x7f090ef9;
    public static final int request_login_tv = 0x7f090efa;
    public static final int reset_device_password_rl = 0x7f090efb;
    public static final int reset_ip_rl;
    public static final int reset_other_device_step1_iv;
    public static final int reset_other_device_step1_ll;
    public static final int reset_other_device_step2_iv;
    public static final int reset_other_device_step2_ll;
    public static final int reset_sim1_btn = 0x7f090f01;
    public static final int reset_sim2_btn = 0x7f090f02;
    public static final int reset_under_account_arrow_iv;
    public static final int reset_under_account_learn_detail_ll;
    public static final int resolution_lable = 0x7f090f05;
    public static final int resolution_text = 0x7f090f06;
    public static final int resolution_title = 0x7f090f07;
    public static final int restart = 0x7f090f08;
    public static final int restart_preview = 0x7f090f09;
    public static final int retry = 0x7f090f0a;
    public static final int return_preview_btn = 0x7f090f0b;
    public static final int return_preview_btn_hor = 0x7f090f0c;
    public static final int return_scan_result = 0x7f090f0d;
    public static final int reverse = 0x7f090f0e;
    public static final int reverseSawtooth = 0x7f090f0f;
    public static final int revoke_btn = 0x7f090f10;
    public static final int revoke_ll = 0x7f090f11;
    public static final int revoke_time_tv = 0x7f090f12;
    public static final int ri_indicator = 0x7f090f13;
    public static final int right = 0x7f090f14;
    /**
     * Digits in a name are compared as characters, not as numbers. right180_img (0x7f090f15)
     * therefore sorts before right90_img (0x7f090f16), since '1' is below '9'. Do not assume a
     * numeric suffix gives a numeric order.
     */
    public static final int right180_img = 0x7f090f15;
    public static final int right90_img = 0x7f090f16;
    public static final int right_icon = 0x7f090f17;
    public static final int right_line = 0x7f090f18;
    public static final int right_side = 0x7f090f19;
    public static final int rightpull = 0x7f090f1a;
    public static final int ring_img = 0x7f090f1b;
    public static final int ring_name = 0x7f090f1c;
    public static final int ring_name_edt = 0x7f090f1d;
    public static final int rings_checked_iv = 0x7f090f1e;
    public static final int rings_list_rl = 0x7f090f1f;
    public static final int rings_name_tv = 0x7f090f20;
    public static final int ringtone_item_name = 0x7f090f21;
    public static final int ringtone_listview = 0x7f090f22;
    public static final int ringtone_lv = 0x7f090f23;
    public static final int ringtone_name_tv = 0x7f090f24;
    public static final int ringtone_root = 0x7f090f25;
    public static final int ringtone_select_iv = 0x7f090f26;
    public static final int riv_title_img = 0x7f090f27;
    /**
     * rl is the bare prefix of every rl_ name, so it takes the lowest value of that group,
     * 0x7f090f28. rl_add_operation follows at 0x7f090f29.
     */
    public static final int rl = 0x7f090f28;
    public static final int rl_add_operation = 0x7f090f29;
    public static final int rl_alarm_part_content = 0x7f090f2a;
    public static final int rl_area_more = 0x7f090f2b;
    public static final int rl_cancel = 0x7f090f2c;
    public static final int rl_card_row = 0x7f090f2d;
    public static final int rl_common_webview = 0x7f090f2e;
    public static final int rl_company = 0x7f090f2f;
    public static final int rl_create_new_area = 0x7f090f30;
    public static final int rl_create_user = 0x7f090f31;
    public static final int rl_ddns_address = 0x7f090f32;
    public static final int rl_ddns_domain_name = 0x7f090f33;
    public static final int rl_ddns_keep_live_time = 0x7f090f34;
    public static final int rl_ddns_pwd = 0x7f090f35;
    public static final int rl_ddns_type = 0x7f090f36;
    public static final int rl_ddns_type_right = 0x7f090f37;
    public static final int rl_ddns_username = 0x7f090f38;
    public static final int rl_debug_mode_switch = 0x7f090f39;
    public static final int rl_delete = 0x7f090f3a;
    public static final int rl_device_name = 0x7f090f3b;
    public static final int rl_disarm_status_link = 0x7f090f3c;
    public static final int rl_disk_format = 0x7f090f3d;
    public static final int rl_emergency_alarm = 0x7f090f3e;
    public static final int rl_holding_code = 0x7f090f3f;
    public static final int rl_iv_device_arc_img = 0x7f090f40;
    public static final int rl_location_video_play_shade_view = 0x7f090f41;
    public static final int rl_online_status = 0x7f090f42;
    public static final int rl_open_source_info;
    public static final int rl_parent = 0x7f090f44;
    public static final int rl_password_row = 0x7f090f45;
    public static final int rl_person_info_view;
    public static final int rl_platform_upgrade_info;
    public static final int rl_pos_info = 0x7f090f48;
    public static final int rl_prepare_sleep_tip = 0x7f090f49;
    public static final int rl_preview_area = 0x7f090f4a;
    public static final int rl_protect_link_warning = 0x7f090f4b;
    public static final int rl_relogin = 0x7f090f4c;
    public static final int rl_reset = 0x7f090f4d;
    public static final int rl_retransmissions_number = 0x7f090f4e;
    public static final int rl_root = 0x7f090f4f;
    public static final int rl_sdcard_capacity = 0x7f090f50;
    public static final int rl_sdcard_status = 0x7f090f51;
    public static final int rl_search_head = 0x7f090f52;
    public static final int rl_select_area = 0x7f090f53;
    public static final int rl_show_detect_time = 0x7f090f54;
    public static final int rl_sleep_status = 0x7f090f55;
    public static final int rl_sn = 0x7f090f56;
    public static final int rl_special_device_storage = 0x7f090f57;
    public static final int rl_state_img = 0x7f090f58;
    public static final int rl_third_part_info_view;
    public static final int rl_upgrade_account = 0x7f090f5a;
    public static final int rl_upgrade_tips = 0x7f090f5b;
    public static final int rl_user_improvement_plan;
    public static final int rl_username = 0x7f090f5d;
    public static final int rl_username_row = 0x7f090f5e;
    /**
     * rll_date_select_title comes after the whole rl_ block because 'l' (0x6c) is above '_'
     * (0x5f). The same rule puts rlv_relogin after it.
     */
    public static final int rll_date_select_title = 0x7f090f5f;
    public static final int rlv_relogin = 0x7f090f60;
    public static final int room = 0x7f090f61;
    /**
     * roomNoRow (0x7f090f62) comes before room_no_name (0x7f090f63) because 'N' is below '_'. Two
     * names that differ only in case or underscores are still distinct entries with distinct
     * values.
     */
    public static final int roomNoRow = 0x7f090f62;
    public static final int room_no_name = 0x7f090f63;
    public static final int room_no_name_title = 0x7f090f64;
    public static final int roomnum_row = 0x7f090f65;
    /**
     * root, rootView, root_layout and root_view are four different IDs, 0x7f090f66 through
     * 0x7f090f6b. rootView and root_view are easy to mix up, but they never resolve to the same
     * view.
     */
    public static final int root = 0x7f090f66;
    public static final int rootView = 0x7f090f67;
    public static final int root_layout = 0x7f090f68;
    public static final int root_tag = 0x7f090f69;
    public static final int root_tag_cancle = 0x7f090f6a;
    public static final int root_view = 0x7f090f6b;
    public static final int rotate = 0x7f090f6c;
    public static final int rotate_180 = 0x7f090f6d;
    public static final int rotate_anit_clockwise = 0x7f090f6e;
    public static final int rotate_clockwise = 0x7f090f6f;
    public static final int rotate_flip = 0x7f090f70;
    public static final int rotate_img = 0x7f090f71;
    public static final int rotate_mirror = 0x7f090f72;
    public static final int rotate_reset = 0x7f090f73;
    public static final int rotate_view = 0x7f090f74;
    public static final int rotatedown = 0x7f090f75;
    public static final int rotateup = 0x7f090f76;
    public static final int round = 0x7f090f77;
    public static final int rounded = 0x7f090f78;
    /**
     * row_index_key has the same type byte as the view IDs, so it is an ordinary int in the same
     * numbering. Any use of it must compare the full value, like the rest of this file.
     */
    public static final int row_index_key = 0x7f090f79;
    public static final int rrl_other_reset_method;
    public static final int rrl_quick_response = 0x7f090f7b;
    public static final int rtv_alarm_all = 0x7f090f7c;
    public static final int rtv_area_status = 0x7f090f7d;
    public static final int rtv_arm_all = 0x7f090f7e;
    public static final int rtv_away_all = 0x7f090f7f;
    public static final int rtv_cancel = 0x7f090f80;
    public static final int rtv_cancel_prepare_sleep = 0x7f090f81;
    public static final int rtv_change_server = 0x7f090f82;
    public static final int rtv_create_area;
    public static final int rtv_delete_all = 0x7f090f84;
    public static final int rtv_delete_area = 0x7f090f85;
    public static final int rtv_depositing_text = 0x7f090f86;
    public static final int rtv_desc = 0x7f090f87;
    public static final int rtv_disarm = 0x7f090f88;
    public static final int rtv_disarm_all = 0x7f090f89;
    public static final int rtv_disarm_all_no_emergency_alarm = 0x7f090f8a;
    public static final int rtv_e2e = 0x7f090f8b;
    public static final int rtv_format = 0x7f090f8c;
    public static final int rtv_goto_bind_platform;
    public static final int rtv_goto_login = 0x7f090f8e;
    public static final int rtv_home = 0x7f090f8f;
    public static final int rtv_home_all = 0x7f090f90;
    public static final int rtv_know;
    public static final int rtv_next;
    public static final int rtv_no_duty = 0x7f090f93;
    public static final int rtv_outdoor = 0x7f090f94;
    public static final int rtv_positive = 0x7f090f95;
    public static final int rtv_relate_platform;
    public static final int rtv_reset_device_pwd = 0x7f090f97;
    public static final int rtv_reset_pwd;
    public static final int rtv_skip = 0x7f090f99;
    public static final int rtv_status = 0x7f090f9a;
    public static final int rtv_wake_up_device = 0x7f090f9b;
    public static final int rtv_week = 0x7f090f9c;
    public static final int rtv_wish_login_skip = 0x7f090f9d;
    public static final int rtv_withdraw = 0x7f090f9e;
    public static final int rudder = 0x7f090f9f;
    public static final int rudder_view = 0x7f090fa0;
    /**
     * rv is the bare prefix of the rv_ group, so it gets 0x7f090fa1, the lowest value of that
     * group.
     */
    public static final int rv = 0x7f090fa1;
    public static final int rv_area_detail_head = 0x7f090fa2;
    public static final int rv_bottom = 0x7f090fa3;
    public static final int rv_button = 0x7f090fa4;
    public static final int rv_card = 0x7f090fa5;
    public static final int rv_data = 0x7f090fa6;
    public static final int rv_default = 0x7f090fa7;
    public static final int rv_detect_time_week = 0x7f090fa8;
    public static final int rv_devices_list = 0x7f090fa9;
    public static final int rv_force_left_button = 0x7f090faa;
    public static final int rv_force_right_button = 0x7f090fab;
    public static final int rv_group_list = 0x7f090fac;
    public static final int rv_help;
    public static final int rv_list = 0x7f090fae;
    public static final int rv_maintain_service = 0x7f090faf;
    public static final int rv_menus = 0x7f090fb0;
    public static final int rv_msg = 0x7f090fb1;
    public static final int rv_normal_left_button = 0x7f090fb2;
    public static final int rv_normal_right_button = 0x7f090fb3;
    public static final int rv_open_source = 0x7f090fb4;
    public static final int rv_period = 0x7f090fb5;
    public static final int rv_room = 0x7f090fb6;
    public static final int rv_search_result = 0x7f090fb7;
    public static final int rv_tools = 0x7f090fb8;
    /**
     * Values keep increasing across name prefixes with no reset. safe_mode_img at 0x7f090fb9
     * directly follows rv_tools at 0x7f090fb8, so a block of values carries no information about
     * which group a name belongs to.
     */
    public static final int safe_mode_img = 0x7f090fb9;
    public static final int safe_mode_layout = 0x7f090fba;
    public static final int sat = 0x7f090fbb;
    public static final int saturation_img = 0x7f090fbc;
    public static final int saveLL = 0x7f090fbd;
    public static final int save_btn = 0x7f090fbe;
    public static final int save_non_transition_alpha = 0x7f090fbf;
    public static final int save_overlay_view = 0x7f090fc0;
    public static final int sawtooth = 0x7f090fc1;
    public static final int scale = 0x7f090fc2;
    public static final int scan_btn = 0x7f090fc3;
    public static final int scan_flashlight = 0x7f090fc4;
    public static final int scanningarea_tip_img = 0x7f090fc5;
    public static final int scene_name = 0x7f090fc6;
    public static final int scene_name_edit = 0x7f090fc7;
    public static final int scene_setting = 0x7f090fc8;
}
