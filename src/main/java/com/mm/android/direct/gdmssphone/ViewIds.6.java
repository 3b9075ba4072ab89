package com.mm.android.direct.gdmssphone;

/**
 * Every field given a constant initializer here is a compile-time constant, so javac copies its
 * number into each class that reads it rather than looking it up at run time. Changing a value in
 * this file has no effect on already compiled callers until they are rebuilt too. Because the
 * values are constant expressions, they can also serve as switch case labels. A switch rejects two
 * labels with the same number, so no two names may share a value if both are used as cases in one
 * switch.
 */
public final class ViewIds {
    /**
     * Values rise by exactly one per declaration, in the alphabetical order of the names. For
     * example, might_be_reasen1 is 2131299347, might_be_reasen2 is 2131299348, and min is
     * 2131299349. Inserting a new name in the middle while keeping this run would change the
     * number of every name after it. The shown values never repeat.
     */
    public static final int might_be_reasen1 = 2131299347;
    public static final int might_be_reasen2 = 2131299348;
    public static final int min = 2131299349;
    public static final int mine_setting_privacy;
    public static final int mine_setting_privacy_des = 2131299351;
    public static final int mini = 2131299352;
    public static final int minus_img = 2131299353;
    public static final int minute_wheel = 2131299354;
    public static final int mirror_img = 2131299355;
    public static final int mobile_common_rename_file_success = 2131299356;
    public static final int mobile_common_snap_shot_success = 2131299357;
    /**
     * The sim1 and sim2 ids are adjacent (2131299358, 2131299359) only through name order, so
     * their numbers say nothing about which SIM slot each one belongs to.
     */
    public static final int mobile_data_usage_sim1 = 2131299358;
    public static final int mobile_data_usage_sim2 = 2131299359;
    public static final int mobile_net_fault_enable = 2131299360;
    /**
     * mode1 and mode2 are adjacent (2131299361, 2131299362) only through name order, the same as
     * the other numbered pairs in this class.
     */
    public static final int mode1 = 2131299361;
    public static final int mode2 = 2131299362;
    public static final int mode_all = 2131299363;
    public static final int mode_container = 2131299364;
    public static final int mode_fix = 2131299365;
    public static final int mode_layout = 2131299366;
    public static final int mode_name = 2131299367;
    public static final int mode_only_current = 2131299368;
    public static final int mode_setting_title = 2131299369;
    public static final int mode_text = 2131299370;
    public static final int modify_account_password = 2131299371;
    public static final int modify_account_password_line = 2131299372;
    public static final int modify_ddns_server_next = 2131299373;
    public static final int modify_ddns_server_row = 2131299374;
    public static final int modify_ddns_service_text = 2131299375;
    public static final int modify_ddns_username = 2131299376;
    public static final int modify_ddns_username_text = 2131299377;
    public static final int modify_layout = 2131299378;
    public static final int modify_nick_cancel = 2131299379;
    public static final int modify_nick_confirm = 2131299380;
    public static final int modify_nick_edittext = 2131299381;
    public static final int modify_nick_tips = 2131299382;
    public static final int modify_passwd_view;
    public static final int modify_passwd_view_arrow = 2131299384;
    public static final int modify_passwd_view_line = 2131299385;
    public static final int modify_password_row = 2131299386;
    public static final int modify_pwd = 2131299387;
    public static final int modify_spinner_device = 2131299388;
    public static final int mon = 2131299389;
    public static final int month = 2131299390;
    public static final int month_grid = 2131299391;
    public static final int month_navigation_bar = 2131299392;
    public static final int month_navigation_fragment_toggle = 2131299393;
    public static final int month_navigation_next = 2131299394;
    public static final int month_navigation_previous = 2131299395;
    public static final int month_title = 2131299396;
    public static final int moreIV = 2131299397;
    public static final int more_config_btn = 2131299398;
    public static final int more_config_btn_layout = 2131299399;
    public static final int more_config_layout = 2131299400;
    public static final int more_deposit_line = 2131299401;
    public static final int more_device_detail_line = 2131299402;
    public static final int more_func;
    public static final int more_func_line = 2131299404;
    public static final int more_share_line = 2131299405;
    /**
     * The motion_ names form one run from motion_areaView at 2131299406 to motion_window_parent at
     * 2131299433. new_motion_areaView and new_motion_menu sort under "n", so they get 2131299521
     * and 2131299522 and sit outside that run.
     */
    public static final int motion_areaView = 2131299406;
    public static final int motion_area_setting_add_config_btn = 2131299407;
    public static final int motion_area_setting_back_btn = 2131299408;
    public static final int motion_area_setting_clear_config_btn = 2131299409;
    public static final int motion_area_setting_delete_config_btn = 2131299410;
    public static final int motion_area_setting_reset_config_btn = 2131299411;
    public static final int motion_area_setting_save_btn = 2131299412;
    public static final int motion_base = 2131299413;
    public static final int motion_channel_label = 2131299414;
    public static final int motion_checkbox = 2131299415;
    public static final int motion_checkbox_layout = 2131299416;
    public static final int motion_clear = 2131299417;
    public static final int motion_delete = 2131299418;
    public static final int motion_drag = 2131299419;
    public static final int motion_edit = 2131299420;
    public static final int motion_enable_layout = 2131299421;
    public static final int motion_eraser = 2131299422;
    public static final int motion_hScroll = 2131299423;
    public static final int motion_icon = 2131299424;
    public static final int motion_menu = 2131299425;
    public static final int motion_range = 2131299426;
    public static final int motion_reverse = 2131299427;
    public static final int motion_switch = 2131299428;
    public static final int motion_switch_error = 2131299429;
    public static final int motion_switch_progressbar = 2131299430;
    public static final int motion_vScroll = 2131299431;
    public static final int motion_view = 2131299432;
    public static final int motion_window_parent = 2131299433;
    public static final int mp = 2131299434;
    public static final int mp4_savepath = 2131299435;
    public static final int mp_ed = 2131299436;
    public static final int msg = 2131299437;
    public static final int msgTv = 2131299438;
    public static final int msg_area = 2131299439;
    public static final int msg_content = 2131299440;
    public static final int msg_detail = 2131299441;
    public static final int msg_iv = 2131299442;
    public static final int msg_more_help = 2131299443;
    public static final int msg_notification = 2131299444;
    public static final int msg_receive_failed = 2131299445;
    public static final int msg_receive_pb = 2131299446;
    public static final int msg_receive_right_area = 2131299447;
    public static final int msg_receive_switch = 2131299448;
    /**
     * msg_time and msg_time_tv are distinct ids (2131299449, 2131299450), and so are msg_title and
     * msg_title_tv (2131299451, 2131299452). Mixing up the name with and without the suffix
     * selects a different entry and raises no error.
     */
    public static final int msg_time = 2131299449;
    public static final int msg_time_tv = 2131299450;
    public static final int msg_title = 2131299451;
    public static final int msg_title_tv = 2131299452;
    /**
     * The mtrl_ names occupy 2131299453 through 2131299473 only because of where the prefix falls
     * alphabetically. Nothing in the numbers marks them as a group, so a range check over these
     * values would also include any later name that happens to sort inside it.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131299453;
    public static final int mtrl_calendar_days_of_week = 2131299454;
    public static final int mtrl_calendar_frame = 2131299455;
    public static final int mtrl_calendar_main_pane = 2131299456;
    public static final int mtrl_calendar_months = 2131299457;
    public static final int mtrl_calendar_selection_frame = 2131299458;
    public static final int mtrl_calendar_text_input_frame = 2131299459;
    public static final int mtrl_calendar_year_selector_frame = 2131299460;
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
    public static final int mtu_function_rl = 2131299474;
    public static final int mtu_text_rl = 2131299475;
    public static final int multiEnd = 2131299476;
    public static final int multiStart = 2131299477;
    public static final int multi_mode = 2131299478;
    public static final int multiply = 2131299479;
    public static final int must_register_d = 2131299480;
    /**
     * mute_btn, mute_btn_extra and mute_btn_hor are three separate values (2131299481, 2131299482,
     * 2131299483). A check for one does not match the others.
     */
    public static final int mute_btn = 2131299481;
    public static final int mute_btn_extra = 2131299482;
    public static final int mute_btn_hor = 2131299483;
    public static final int myWebView = 2131299484;
    public static final int my_file_arrow;
    public static final int my_file_content;
    public static final int my_file_content_rv;
    public static final int my_file_ll = 2131299488;
    public static final int my_file_tv;
    public static final int my_module_setting_tip = 2131299490;
    public static final int my_part2_ll = 2131299491;
    public static final int my_scrollview;
    /**
     * myhomefragment_nvr_menu sorts after my_scrollview, and "my_" comes before "myh" because an
     * underscore orders before a lowercase letter. That is why it gets 2131299493, directly after
     * the slot that my_scrollview takes in the sequence.
     */
    public static final int myhomefragment_nvr_menu = 2131299493;
    public static final int mystyle_text = 2131299494;
    public static final int mystyle_view = 2131299495;
    public static final int name = 2131299496;
    /**
     * nameRL, nameTv and nameValueTv (2131299497 to 2131299499) sort before name_layout because
     * uppercase letters order before the underscore. This mixed-case ordering is why camelCase and
     * snake_case names interleave the way they do throughout the class.
     */
    public static final int nameRL = 2131299497;
    public static final int nameTv = 2131299498;
    public static final int nameValueTv = 2131299499;
    public static final int name_layout = 2131299500;
    public static final int name_text = 2131299501;
    public static final int name_text_layout = 2131299502;
    public static final int name_text_name = 2131299503;
    public static final int name_title = 2131299504;
    public static final int navigation_header_container = 2131299505;
    public static final int net_problem_iv;
    public static final int net_problem_rl = 2131299507;
    public static final int net_problem_tv;
    public static final int netadapt_img = 2131299509;
    public static final int netadapt_view = 2131299510;
    public static final int networkTv1 = 2131299511;
    public static final int network_fail = 2131299512;
    public static final int network_fail_image = 2131299513;
    public static final int network_setting_title = 2131299514;
    public static final int never = 2131299515;
    public static final int never_display = 2131299516;
    public static final int newPasswordEye = 2131299517;
    public static final int newPwdLayout = 2131299518;
    public static final int new_cloud_storage_rl = 2131299519;
    public static final int new_fun_introduction;
    public static final int new_motion_areaView = 2131299521;
    public static final int new_motion_menu = 2131299522;
    public static final int new_password_edit = 2131299523;
    public static final int next = 2131299524;
    public static final int next_arrow = 2131299525;
    public static final int next_btn = 2131299526;
    public static final int next_btn_layout = 2131299527;
    public static final int next_button = 2131299528;
    public static final int next_img = 2131299529;
    public static final int nice_day_dot = 2131299530;
    public static final int nice_day_layout = 2131299531;
    public static final int nice_day_switch = 2131299532;
    public static final int nice_day_tip = 2131299533;
    public static final int noScroll = 2131299534;
    public static final int noTipsCb = 2131299535;
    public static final int no_content = 2131299536;
    public static final int no_content_iv = 2131299537;
    public static final int no_content_rl = 2131299538;
    public static final int no_content_tip = 2131299539;
    public static final int no_content_tv = 2131299540;
    public static final int no_defence_area = 2131299541;
    public static final int no_defence_check = 2131299542;
    public static final int no_device_tip = 2131299543;
    public static final int no_device_tip_ncl = 2131299544;
    public static final int no_device_tip_txt = 2131299545;
    public static final int no_doorbell = 2131299546;
    public static final int no_ds_tips = 2131299547;
    public static final int no_ds_txt = 2131299548;
    public static final int no_fav_img = 2131299549;
    public static final int no_gate_view = 2131299550;
    public static final int no_group_layout = 2131299551;
    public static final int no_icon_area = 2131299552;
    public static final int no_login_has_device_tip_ll = 2131299553;
    public static final int no_login_ll = 2131299554;
    public static final int no_login_top_ll = 2131299555;
    public static final int no_network = 2131299556;
    public static final int no_part = 2131299557;
    public static final int no_permission = 2131299558;
    public static final int no_ringtone = 2131299559;
    public static final int none = 2131299560;
    public static final int norecord_img = 2131299561;
    public static final int norecord_rl_container = 2131299562;
    public static final int norecord_tv = 2131299563;
    public static final int normal = 2131299564;
    public static final int normal_checkbox = 2131299565;
    public static final int normal_checkbox_layout = 2131299566;
    public static final int normal_icon = 2131299567;
    public static final int normal_right_menu = 2131299568;
    public static final int normal_tips = 2131299569;
    public static final int not_receive_tip = 2131299570;
    /**
     * The notification_ names run in order from 2131299571 to 2131299574 and share the one-step
     * spacing used throughout the class.
     */
    public static final int notification_area = 2131299571;
    public static final int notification_background = 2131299572;
    public static final int notification_main_column = 2131299573;
    public static final int notification_main_column_container = 2131299574;
    public static final int null_message_lv = 2131299575;
    public static final int numTv = 2131299576;
    /**
     * The four num_ ids follow the alphabetical order of their names, not the digit each name
     * spells. num_four is 2131299577, num_one is 2131299578, num_three is 2131299579 and num_two
     * is 2131299580. So num_one + 1 gives num_three, not num_two, and code that needs a
     * number-to-id mapping has to list these names one by one instead of adding an offset.
     */
    public static final int num_four = 2131299577;
    public static final int num_one = 2131299578;
    public static final int num_three = 2131299579;
    public static final int num_two = 2131299580;
    public static final int number = 2131299581;
    public static final int numberPassword = 2131299582;
    public static final int off = 2131299583;
    public static final int offline_change_network_btn = 2131299584;
    public static final int offline_tips_title = 2131299585;
    public static final int offline_tye_again_btn = 2131299586;
    public static final int okBtn = 2131299587;
    public static final int okTv = 2131299588;
    public static final int ok_btn = 2131299589;
    public static final int on = 2131299590;
    /**
     * The online_channel_num_ entries come in title/value pairs for account, deposit and
     * share_from_other. All six are distinct, with the title ids (2131299591 to 2131299593) placed
     * before the value ids (2131299594 to 2131299596) because of name order.
     */
    public static final int online_channel_num_title_tv_account = 2131299591;
    public static final int online_channel_num_title_tv_deposit = 2131299592;
    public static final int online_channel_num_title_tv_share_from_other = 2131299593;
    public static final int online_channel_num_tv_account = 2131299594;
    public static final int online_channel_num_tv_deposit = 2131299595;
    public static final int online_channel_num_tv_share_from_other = 2131299596;
    public static final int online_msg_receive_failed = 2131299597;
    public static final int online_search_refresh = 2131299598;
    public static final int online_state = 2131299599;
    public static final int online_state_pb = 2131299600;
    public static final int online_status = 2131299601;
    public static final int online_tag = 2131299602;
    public static final int only_month_view = 2131299603;
    public static final int only_week_view = 2131299604;
    public static final int openChannel = 2131299605;
    public static final int openPrivacyTv = 2131299606;
    public static final int open_door_rl = 2131299607;
    public static final int open_graph = 2131299608;
    public static final int open_source_info_splite;
    public static final int operation_iv = 2131299610;
    public static final int operatorRL = 2131299611;
    public static final int opinion = 2131299612;
    public static final int opinionText = 2131299613;
    public static final int opinionView = 2131299614;
    public static final int option_list = 2131299615;
    public static final int option_name = 2131299616;
    public static final int ori_loss = 2131299617;
    public static final int original_pic = 2131299618;
    public static final int other_problem_iv;
    public static final int other_problem_rl = 2131299620;
    public static final int other_problem_tv;
    public static final int outAlarmBeepImgLayout = 2131299622;
    public static final int outAlarmBeepVoiceLayout = 2131299623;
    /**
     * The three outAlarm_iv_value_ ids are consecutive (2131299624, 2131299625, 2131299626) only
     * because their names sort next to each other. Adding a name that sorts between them would
     * shift the run, so code should not step from the first id to the others by adding 1 or 2.
     */
    public static final int outAlarm_iv_value_1 = 2131299624;
    public static final int outAlarm_iv_value_2 = 2131299625;
    public static final int outAlarm_iv_value_3 = 2131299626;
    public static final int out_alarm_bell_layout = 2131299627;
    public static final int out_defence_area = 2131299628;
    public static final int out_defence_check = 2131299629;
    public static final int out_defence_seekbar = 2131299630;
    public static final int out_defence_seekbar_max = 2131299631;
    public static final int out_defence_seekbar_min = 2131299632;
    public static final int outdoor_text = 2131299633;
    public static final int outdoor_view = 2131299634;
    public static final int outline = 2131299635;
    public static final int outside_mode_setting_view = 2131299636;
    /**
     * p1_btn and p2_btn are 2131299637 and 2131299638, and p2p_offline_enable follows at
     * 2131299639 because "p2p" sorts after "p2_". A test such as "id between p1_btn and p2_btn"
     * therefore covers exactly two ids.
     */
    public static final int p1_btn = 2131299637;
    public static final int p2_btn = 2131299638;
    public static final int p2p_offline_enable = 2131299639;
    public static final int packed = 2131299640;
    public static final int page = 2131299641;
    public static final int page_arrow = 2131299642;
    public static final int pairedTv = 2131299643;
    public static final int parallax = 2131299644;
    public static final int parent = 2131299645;
    public static final int parentPanel = 2131299646;
    public static final int parentRelative = 2131299647;
    public static final int parent_dashed_view = 2131299648;
    public static final int parent_matrix = 2131299649;
    public static final int parent_view = 2131299650;
    public static final int part_btn_layout = 2131299651;
    public static final int part_detail_fragment_content = 2131299652;
    public static final int part_edit_alarm_enable = 2131299653;
    public static final int part_edit_alarm_enable_text = 2131299654;
    public static final int part_edit_delete = 2131299655;
    public static final int part_edit_key_manager_text = 2131299656;
    public static final int part_edit_key_manager_value = 2131299657;
    public static final int part_edit_link_device_preview = 2131299658;
    public static final int part_edit_link_device_text = 2131299659;
    public static final int part_edit_link_device_value = 2131299660;
    public static final int part_edit_name = 2131299661;
    public static final int part_edit_name_title = 2131299662;
    public static final int part_edit_sn = 2131299663;
    public static final int part_edit_sn_text = 2131299664;
    public static final int part_edit_title = 2131299665;
    public static final int part_enable_icon = 2131299666;
    public static final int part_img = 2131299667;
    public static final int part_lock_state_icon = 2131299668;
    public static final int part_name_edit = 2131299669;
    public static final int part_pair_tip1 = 2131299670;
    public static final int part_pair_tip2 = 2131299671;
    public static final int part_power_state_icon = 2131299672;
    public static final int part_repeater_icon = 2131299673;
    public static final int password = 2131299674;
    public static final int passwordEt = 2131299675;
    public static final int password_confirm = 2131299676;
    public static final int password_confirm_edit = 2131299677;
    public static final int password_confirm_new_text = 2131299678;
    public static final int password_confirm_table = 2131299679;
    public static final int password_confirm_text = 2131299680;
    public static final int password_conform_label = 2131299681;
    public static final int password_conform_text = 2131299682;
    public static final int password_name = 2131299683;
    public static final int password_name_old = 2131299684;
    public static final int password_new_label = 2131299685;
    public static final int password_new_text = 2131299686;
    public static final int password_old_label = 2131299687;
    public static final int password_old_text = 2131299688;
    public static final int password_row = 2131299689;
    public static final int password_toggle = 2131299690;
    public static final int path = 2131299691;
    public static final int pathRelative = 2131299692;
    public static final int pb_ddns_type = 2131299693;
    /**
     * pb_loading (2131299694) and pb_protected_progressbar (2131299695) are independent ids
     * despite both starting with pb_. The prefix carries no meaning in the numbers.
     */
    public static final int pb_loading = 2131299694;
    public static final int pb_protected_progressbar = 2131299695;
    public static final int pb_right = 2131299696;
    public static final int pb_right_container = 2131299697;
    public static final int pb_switch_progressbar = 2131299698;
    public static final int pb_time = 2131299699;
    public static final int pb_time_select = 2131299700;
    public static final int pb_top_container = 2131299701;
    public static final int pb_type_select = 2131299702;
    public static final int pb_type_text = 2131299703;
    public static final int peekHeight = 2131299704;
    public static final int percent = 2131299705;
    public static final int perimeter_title = 2131299706;
    public static final int periodDay = 2131299707;
    public static final int period_layout = 2131299708;
    public static final int permission_area = 2131299709;
    public static final int person_age = 2131299710;
    public static final int person_info = 2131299711;
    public static final int person_msg_device_info_tv = 2131299712;
    public static final int person_msg_mark_iv = 2131299713;
    public static final int person_msg_mark_ll = 2131299714;
    public static final int person_msg_time_tv = 2131299715;
    public static final int person_msg_title_ll = 2131299716;
    public static final int person_msg_title_tv = 2131299717;
    public static final int person_name = 2131299718;
    public static final int personal_mark_img = 2131299719;
    public static final int personal_mark_img_dcloud = 2131299720;
    public static final int personal_msg = 2131299721;
    public static final int personal_msg_dcloud = 2131299722;
    public static final int personal_msg_dcloud_next = 2131299723;
    public static final int personal_news = 2131299724;
    public static final int personal_news_dot = 2131299725;
    public static final int personal_news_img = 2131299726;
    public static final int pgm_list = 2131299727;
    public static final int pgm_rb = 2131299728;
    public static final int phone_list = 2131299729;
    public static final int phone_manage_alarm_check = 2131299730;
    public static final int phone_manage_area = 2131299731;
    public static final int phone_manage_error_check = 2131299732;
    public static final int phone_manage_operate_check = 2131299733;
    public static final int phone_manage_phone_alarm_check = 2131299734;
    public static final int phone_mtu_tv = 2131299735;
    public static final int phone_name = 2131299736;
    public static final int phone_num = 2131299737;
    /**
     * photo_checked and photo_checked_bg are adjacent (2131299738, 2131299739), and the photo_grid
     * names follow from 2131299740 to 2131299743, all as separate values.
     */
    public static final int photo_checked = 2131299738;
    public static final int photo_checked_bg = 2131299739;
    public static final int photo_grid = 2131299740;
    public static final int photo_grid_background = 2131299741;
    public static final int photo_grid_background_tv = 2131299742;
    public static final int photo_grid_root = 2131299743;
    public static final int photo_image = 2131299744;
    public static final int pic = 2131299745;
    public static final int pic_area = 2131299746;
    public static final int pic_id = 2131299747;
    public static final int pic_loading = 2131299748;
    public static final int pic_pb_tab = 2131299749;
    public static final int pic_reload = 2131299750;
    public static final int pic_right_area = 2131299751;
    public static final int pic_scan = 2131299752;
    public static final int picture = 2131299753;
    public static final int picture_in_picture_switch = 2131299754;
    public static final int picture_in_picture_switch_name = 2131299755;
    public static final int picture_in_picture_switch_splite = 2131299756;
    public static final int picture_in_picture_switch_tip = 2131299757;
    public static final int pin = 2131299758;
    public static final int pir_area = 2131299759;
    /**
     * pir_area and pir_area_range are separate numbers (2131299759, 2131299760), and pir_area_view
     * comes five places later at 2131299764.
     */
    public static final int pir_area_range = 2131299760;
    public static final int pir_area_setting_back_btn = 2131299761;
    public static final int pir_area_setting_save_btn = 2131299762;
    public static final int pir_area_title = 2131299763;
    public static final int pir_area_view = 2131299764;
    public static final int pir_btn = 2131299765;
    public static final int pir_current_progress = 2131299766;
    public static final int pir_light = 2131299767;
    public static final int pir_sound = 2131299768;
    public static final int pir_vertical_seek_bar = 2131299769;
    public static final int place_holder = 2131299770;
    public static final int playBackControl = 2131299771;
    public static final int playBackEndTime = 2131299772;
    public static final int playBackEndTime_hor = 2131299773;
    public static final int playBackMenu = 2131299774;
    public static final int playBackMenu_cut = 2131299775;
    public static final int playBackMenu_main = 2131299776;
    public static final int playBackPlay = 2131299777;
    /**
     * Each playBack control has a separate _hor id with its own number, for example playBackPlay
     * 2131299777 and playBackPlay_hor 2131299778. A handler that compares against only one of the
     * pair will not react to the other.
     */
    public static final int playBackPlay_hor = 2131299778;
    public static final int playBackRoot = 2131299779;
    public static final int playBackSeekBar = 2131299780;
    public static final int playBackSeekBar_hor = 2131299781;
    public static final int playBackStartTime = 2131299782;
    public static final int playBackStartTime_hor = 2131299783;
    public static final int playBackfast = 2131299784;
    public static final int playBackfast_hor = 2131299785;
    public static final int playBackframe = 2131299786;
    public static final int playBackframe_hor = 2131299787;
    public static final int playBackslow = 2131299788;
    public static final int playBackslow_hor = 2131299789;
    public static final int playBackspeed = 2131299790;
    public static final int playBackspeed_hor = 2131299791;
    public static final int playBackspeedtv = 2131299792;
    public static final int play_back_next = 2131299793;
    public static final int play_back_text = 2131299794;
    public static final int play_btn = 2131299795;
    public static final int play_center_operation_container = 2131299796;
    public static final int play_content_fl = 2131299797;
    public static final int play_fast_btn = 2131299798;
    public static final int play_frame_btn = 2131299799;
    public static final int play_last = 2131299800;
    /**
     * The play_module_ names (2131299801 to 2131299803) are ordinary ints like every other field
     * here. Whatever they are used for elsewhere, this file gives them no type other than int, so
     * the compiler will not catch one being passed where another kind of id is expected.
     */
    public static final int play_module_calendar_item_position = 2131299801;
    public static final int play_module_image_url = 2131299802;
    public static final int play_module_password = 2131299803;
    public static final int play_next = 2131299804;
    public static final int play_next_last_container = 2131299805;
    public static final int play_pause = 2131299806;
    public static final int play_slow_btn = 2131299807;
    public static final int play_sound_btn = 2131299808;
    public static final int play_speed_txt = 2131299809;
    public static final int play_time = 2131299810;
    public static final int play_time_ll = 2131299811;
    public static final int play_video_content = 2131299812;
    public static final int play_window = 2131299813;
    public static final int play_window_container = 2131299814;
    public static final int play_window_float = 2131299815;
    /**
     * playback (2131299816) and playBackRoot (2131299779) differ only in letter case but are
     * unrelated values. Java names are case-sensitive, so each must be written exactly as
     * declared.
     */
    public static final int playback = 2131299816;
    public static final int playback_btn = 2131299817;
    public static final int playback_calendar_hor = 2131299818;
    public static final int playback_check = 2131299819;
    public static final int playback_cloud_all_time = 2131299820;
    public static final int playback_cloud_back = 2131299821;
}
