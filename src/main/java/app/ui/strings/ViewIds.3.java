package app.ui.strings;

/**
 * Each field copies a generated R.id value when the class is initialized, so it equals whatever id
 * the resource compiler gave that view. Removing or renaming the id in the layout XML makes the
 * matching line here stop compiling. The field name must therefore track the XML id, not the other
 * way round.
 */
public final class ViewIds {

    /**
     * Names match the R.id names one to one. Keep them identical so a lookup through this class
     * and one through R.id find the same view.
     */
    public static final int norecord_img = R.id.norecord_img;

    public static final int norecord_rl_container;
    public static final int norecord_tv;
    public static final int normal = R.id.normal;

    public static final int notification_area = R.id.notification_area;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int null_message_lv;
    public static final int numTv = R.id.numTv;

    public static final int off = R.id.off;

    public static final int okTv;
    public static final int on = R.id.on;

    public static final int online_channel_num_title_tv_account;
    public static final int online_channel_num_title_tv_deposit;
    public static final int online_channel_num_title_tv_share_from_other;
    public static final int online_channel_num_tv_account;
    public static final int online_channel_num_tv_deposit;
    public static final int online_channel_num_tv_share_from_other;
    public static final int online_msg_receive_failed;
    public static final int online_state;
    public static final int online_state_pb;
    public static final int online_status;
    public static final int online_tag;
    public static final int only_month_view = R.id.only_month_view;

    public static final int only_week_view = R.id.only_week_view;

    public static final int openChannel = R.id.openChannel;

    public static final int openPrivacyTv;
    public static final int open_door_rl;
    public static final int open_graph = R.id.open_graph;

    public static final int operation_iv;
    public static final int operatorRL = R.id.operatorRL;

    public static final int option_list = R.id.option_list;

    public static final int option_name = R.id.option_name;

    public static final int outAlarmBeepImgLayout = R.id.outAlarmBeepImgLayout;

    public static final int outAlarmBeepVoiceLayout;
    public static final int outAlarm_iv_value_1;
    public static final int outAlarm_iv_value_2;
    public static final int outAlarm_iv_value_3;
    public static final int out_alarm_bell_layout;
    public static final int out_defence_area;
    public static final int out_defence_check;
    public static final int out_defence_seekbar;
    public static final int out_defence_seekbar_max = R.id.out_defence_seekbar_max;

    public static final int out_defence_seekbar_min = R.id.out_defence_seekbar_min;

    public static final int outdoor_text;
    public static final int outdoor_view;
    public static final int outline = R.id.outline;

    public static final int p1_btn;
    public static final int p2_btn;
    public static final int p2p_offline_enable;
    public static final int packed = R.id.packed;

    public static final int page = R.id.page;

    public static final int page_arrow = R.id.page_arrow;

    public static final int pairedTv;
    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = R.id.parentRelative;

    public static final int parent_dashed_view = R.id.parent_dashed_view;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int part_btn_layout = R.id.part_btn_layout;

    public static final int part_detail_fragment_content;
    public static final int part_edit_alarm_enable;
    public static final int part_edit_alarm_enable_text = R.id.part_edit_alarm_enable_text;

    public static final int part_edit_delete;
    public static final int part_edit_key_manager_text = R.id.part_edit_key_manager_text;

    public static final int part_edit_key_manager_value = R.id.part_edit_key_manager_value;

    public static final int part_edit_link_device_preview;
    public static final int part_edit_link_device_text = R.id.part_edit_link_device_text;

    public static final int part_edit_link_device_value;
    public static final int part_edit_name;
    public static final int part_edit_name_title = R.id.part_edit_name_title;

    public static final int part_edit_sn;
    public static final int part_edit_sn_text = R.id.part_edit_sn_text;

    public static final int part_edit_title = R.id.part_edit_title;

    public static final int part_enable_icon;
    public static final int part_img;
    public static final int part_lock_state_icon;
    public static final int part_power_state_icon;
    public static final int part_repeater_icon;
    public static final int password = R.id.password;

    public static final int passwordEt;
    public static final int password_confirm_new_text;
    public static final int password_conform_label = R.id.password_conform_label;

    public static final int password_conform_text;
    public static final int password_name = R.id.password_name;

    public static final int password_name_old = R.id.password_name_old;

    public static final int password_new_label = R.id.password_new_label;

    public static final int password_new_text;
    public static final int password_old_label = R.id.password_old_label;

    public static final int password_old_text;
    public static final int password_row;
    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = R.id.pathRelative;

    public static final int pb_ddns_type = R.id.pb_ddns_type;

    public static final int pb_loading = R.id.pb_loading;

    public static final int pb_protected_progressbar;
    public static final int pb_right = R.id.pb_right;

    public static final int pb_switch_progressbar;
    public static final int percent = R.id.percent;

    public static final int periodDay = R.id.periodDay;

    public static final int period_layout = R.id.period_layout;

    public static final int permission_area;
    public static final int pgm_list;
    public static final int pgm_rb;
    public static final int phone_list;
    public static final int phone_manage_alarm_check;
    public static final int phone_manage_area;
    public static final int phone_manage_error_check;
    public static final int phone_manage_operate_check;
    public static final int phone_manage_phone_alarm_check;
    public static final int phone_mtu_tv;
    public static final int phone_name;
    public static final int pic = R.id.pic;

    public static final int pic_loading = R.id.pic_loading;

    public static final int pic_reload = R.id.pic_reload;

    public static final int pic_right_area = R.id.pic_right_area;

    public static final int pic_scan;
    public static final int pin = R.id.pin;

    public static final int pir_area;
    public static final int pir_area_range;
    public static final int pir_area_setting_back_btn;
    public static final int pir_area_setting_save_btn;
    public static final int pir_area_title = R.id.pir_area_title;

    public static final int pir_area_view;
    public static final int pir_current_progress;
    public static final int pir_vertical_seek_bar = R.id.pir_vertical_seek_bar;

    public static final int play_back_next = R.id.play_back_next;

    public static final int play_back_text;
    public static final int play_btn;
    public static final int play_module_calendar_item_position = R.id.play_module_calendar_item_position;

    public static final int play_module_image_url = R.id.play_module_image_url;

    public static final int play_module_password = R.id.play_module_password;

    public static final int playback_check;
    public static final int playback_row;
    public static final int pop_add_root_view;
    public static final int pop_bg_arrow;
    public static final int pop_bg_arrow_down;
    public static final int pop_bg_main_layout = R.id.pop_bg_main_layout;

    public static final int pop_drag_root_view = R.id.pop_drag_root_view;

    public static final int pop_mode_view = R.id.pop_mode_view;

    public static final int port2_edit;
    public static final int port2_item = R.id.port2_item;

    public static final int port_edit;
    public static final int port_item = R.id.port_item;

    public static final int port_row;
    public static final int position = R.id.position;

    public static final int postLayout = R.id.postLayout;

    public static final int power_fault_enable;
    public static final int power_state;
    public static final int preview;
    public static final int preview_btn;
    public static final int preview_btn_text = R.id.preview_btn_text;

    public static final int preview_check;
    public static final int priority_cellular_switch;
    public static final int privacyTv;
    public static final int progress;
    public static final int progressBar = R.id.progressBar;

    public static final int progressBar1 = R.id.progressBar1;

    public static final int progress_bar = R.id.progress_bar;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_container = R.id.progress_container;

    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int progress_panel;
    public static final int progress_text;
    public static final int progress_tip = R.id.progress_tip;

    public static final int progressbar;
    public static final int progressbar_rl_container;
    public static final int promptTv = R.id.promptTv;

    public static final int protect_link_warning_area;
    public static final int protect_link_warning_switch;
    public static final int protect_link_warning_tip = R.id.protect_link_warning_tip;

    public static final int pullDownFromTop = R.id.pullDownFromTop;

    public static final int pullFromEnd = R.id.pullFromEnd;

    public static final int pullFromStart = R.id.pullFromStart;

    public static final int pullUpFromBottom = R.id.pullUpFromBottom;

    public static final int pull_out = R.id.pull_out;

    public static final int pull_to_refresh_fl = R.id.pull_to_refresh_fl;

    public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;

    public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;

    public static final int pull_to_refresh_sub_text = R.id.pull_to_refresh_sub_text;

    public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;

    public static final int pulse_duration_time;
    public static final int pulse_duration_time_tip_tv;
    public static final int push_config = R.id.push_config;

    public static final int push_config_device_name;
    public static final int push_config_device_name_real;
    public static final int push_config_enable_img;
    public static final int push_config_switch_layout = R.id.push_config_switch_layout;

    public static final int pushtype_layout = R.id.pushtype_layout;

    public static final int pushtype_text = R.id.pushtype_text;

    public static final int pwd_cancel_btn;
    public static final int pwd_check_dialog = R.id.pwd_check_dialog;

    public static final int pwd_confirm_btn;
    public static final int pwd_edit;
    public static final int pwd_progressbar;
    /**
     * The three strength bars have one id each. Code that shows one colour per strength level has
     * to address each bar by its own constant.
     */
    public static final int pwd_strength_bar_blue = R.id.pwd_strength_bar_blue;

    public static final int pwd_strength_bar_red = R.id.pwd_strength_bar_red;

    public static final int pwd_strength_bar_yellow = R.id.pwd_strength_bar_yellow;

    public static final int pwd_tips = R.id.pwd_tips;

    public static final int qr_code_rl;
    public static final int qrcode_desc = R.id.qrcode_desc;

    public static final int qrcode_image;
    public static final int quality_lable;
    public static final int quality_text;
    public static final int quality_title = R.id.quality_title;

    public static final int quicl_right_area = R.id.quicl_right_area;

    public static final int quit = R.id.quit;

    public static final int radio = R.id.radio;

    public static final int range_mode = R.id.range_mode;

    public static final int rarc_part_tv_model_text;
    public static final int rb_never_remind = R.id.rb_never_remind;

    public static final int rc_rl_consume_electric_energy;
    public static final int rc_rl_enabled;
    public static final int rc_rl_input_current;
    public static final int rc_rl_input_voltage;
    public static final int rc_rl_output_state;
    public static final int rc_rl_power;
    public static final int rc_rl_temp;
    public static final int realrectangle = R.id.realrectangle;

    public static final int reason_LL = R.id.reason_LL;

    public static final int reason_num;
    public static final int record_btn;
    public static final int record_channel_label = R.id.record_channel_label;

    public static final int record_channel_layout;
    public static final int record_channel_text;
    public static final int record_enable_btn;
    public static final int record_enable_layout;
    public static final int record_layout;
    public static final int record_plan_view;
    public static final int record_text = R.id.record_text;

    public static final int record_time_layout;
    public static final int record_time_text;
    public static final int recreate_temp_password;
    public static final int recreate_temp_password_rl;
    public static final int rectangle = R.id.rectangle;

    public static final int rectangles = R.id.rectangles;

    /**
     * recyclerView is its own id. Names that differ only by case or an underscore, such as
     * recycler_view, are separate fields and separate views. A layout that declares one will not
     * be found through the other.
     */
    public static final int recyclerView = R.id.recyclerView;

    public static final int recyclerView_grid;
    public static final int recyclerView_list;
    public static final int recyclerView_log;
    public static final int recycler_view;
    public static final int recycler_wifi_list;
    public static final int refreshBtn;
    public static final int refresh_layout;
    public static final int refresh_wifi;
    public static final int region_layout;
    public static final int register_mode_row;
    public static final int register_mode_text;
    public static final int related_ipc_arrow = R.id.related_ipc_arrow;

    public static final int related_ipc_rl;
    public static final int related_ipc_tv;
    public static final int relative_bell_lv;
    public static final int repeat_select;
    public static final int reset_sim1_btn;
    public static final int reset_sim2_btn;
    public static final int resolution_lable;
    public static final int resolution_text;
    public static final int resolution_title = R.id.resolution_title;

    public static final int restart = R.id.restart;

    public static final int restart_preview = R.id.restart_preview;

    public static final int return_scan_result = R.id.return_scan_result;

    public static final int reverse = R.id.reverse;

    public static final int reverseSawtooth = R.id.reverseSawtooth;

    public static final int revoke_btn;
    public static final int revoke_ll;
    public static final int revoke_time_tv;
    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;

    public static final int right_side = R.id.right_side;

    public static final int ring_img;
    public static final int ring_name;
    public static final int ring_name_edt;
    public static final int rings_checked_iv;
    public static final int rings_list_rl;
    public static final int rings_name_tv;
    public static final int ringtone_item_name;
    public static final int ringtone_listview;
    public static final int ringtone_lv;
    public static final int ringtone_name_tv;
    public static final int ringtone_root;
    public static final int ringtone_select_iv;
    public static final int riv_title_img = R.id.riv_title_img;

    public static final int rl = R.id.rl;

    public static final int rl_add_operation = R.id.rl_add_operation;

    public static final int rl_alarm_part_content = R.id.rl_alarm_part_content;

    public static final int rl_area_more;
    public static final int rl_cancel;
    public static final int rl_card_row = R.id.rl_card_row;

    public static final int rl_create_new_area = R.id.rl_create_new_area;

    public static final int rl_create_user = R.id.rl_create_user;

    public static final int rl_ddns_address = R.id.rl_ddns_address;

    public static final int rl_ddns_domain_name = R.id.rl_ddns_domain_name;

    public static final int rl_ddns_keep_live_time = R.id.rl_ddns_keep_live_time;

    public static final int rl_ddns_pwd = R.id.rl_ddns_pwd;

    public static final int rl_ddns_type;
    public static final int rl_ddns_type_right = R.id.rl_ddns_type_right;

    public static final int rl_ddns_username = R.id.rl_ddns_username;

    public static final int rl_delete;
    public static final int rl_device_name = R.id.rl_device_name;

    public static final int rl_disarm_status_link;
    public static final int rl_disk_format = R.id.rl_disk_format;

    public static final int rl_emergency_alarm;
    public static final int rl_holding_code = R.id.rl_holding_code;

    public static final int rl_iv_device_arc_img = R.id.rl_iv_device_arc_img;

    public static final int rl_online_status;
    public static final int rl_password_row = R.id.rl_password_row;

    public static final int rl_preview_area;
    public static final int rl_protect_link_warning = R.id.rl_protect_link_warning;

    public static final int rl_relogin = R.id.rl_relogin;

    public static final int rl_reset;
    public static final int rl_retransmissions_number;
    public static final int rl_root;
    public static final int rl_sdcard_capacity = R.id.rl_sdcard_capacity;

    public static final int rl_sdcard_status = R.id.rl_sdcard_status;

    public static final int rl_search_head = R.id.rl_search_head;

    public static final int rl_show_detect_time;
    public static final int rl_special_device_storage;
    public static final int rl_state_img = R.id.rl_state_img;

    public static final int rl_upgrade_tips;
    public static final int rl_username_row = R.id.rl_username_row;

    public static final int rlv_relogin;
    public static final int room;
    public static final int roomNoRow;
    public static final int room_no_name;
    public static final int room_no_name_title = R.id.room_no_name_title;

    public static final int root;
    /**
     * root, rootView and root_view are three different identifiers, not aliases. Use the one the
     * target layout declares.
     */
    public static final int rootView;
    public static final int root_view;
    public static final int rotate = R.id.rotate;

    public static final int rotatedown = R.id.rotatedown;

    public static final int rotateup = R.id.rotateup;

    public static final int round = R.id.round;

    public static final int rounded = R.id.rounded;

    public static final int row_index_key = R.id.row_index_key;

    public static final int rtv_alarm_all;
    public static final int rtv_area_status;
    public static final int rtv_arm_all;
    public static final int rtv_away_all;
    public static final int rtv_cancel;
    public static final int rtv_create_area;
    public static final int rtv_delete_all;
    public static final int rtv_delete_area;
    public static final int rtv_depositing_text;
    public static final int rtv_desc = R.id.rtv_desc;

    public static final int rtv_disarm;
    public static final int rtv_disarm_all;
    public static final int rtv_disarm_all_no_emergency_alarm;
    public static final int rtv_format;
    public static final int rtv_goto_login;
    public static final int rtv_home;
    public static final int rtv_home_all;
    public static final int rtv_no_duty = R.id.rtv_no_duty;

    public static final int rtv_outdoor;
    public static final int rtv_reset_device_pwd;
    public static final int rtv_status;
    public static final int rtv_week;
    public static final int rtv_withdraw = R.id.rtv_withdraw;

    public static final int rv;
    public static final int rv_area_detail_head;
    public static final int rv_bottom = R.id.rv_bottom;

    public static final int rv_card;
    public static final int rv_default;
    public static final int rv_detect_time_week;
    public static final int rv_devices_list;
    public static final int rv_list;
    public static final int rv_menus;
    public static final int rv_msg = R.id.rv_msg;

    public static final int rv_period;
    public static final int rv_room;
    public static final int rv_search_result;
    public static final int sat = R.id.sat;

    public static final int saveLL = R.id.saveLL;

    public static final int save_btn;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_overlay_view = R.id.save_overlay_view;

    public static final int sawtooth = R.id.sawtooth;

    public static final int scale = R.id.scale;

    public static final int scan_btn;
    public static final int scan_flashlight;
    public static final int scanningarea_tip_img;
    public static final int scene_name;
    public static final int scene_name_edit;
    public static final int scene_setting;
    public static final int schedule_table;
    public static final int screen = R.id.screen;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    /**
     * scrollView is not interchangeable with the other scroll-view fields whose names differ only
     * by case or an underscore. Each resolves to its own id.
     */
    public static final int scrollView = R.id.scrollView;

    public static final int scroll_height_by_keyboard = R.id.scroll_height_by_keyboard;

    public static final int scroll_view;
    public static final int scrollable = R.id.scrollable;

    public static final int scrollview;
    public static final int sdcard_name_tv;
    public static final int sdcard_reset_rtv;
    public static final int sdcard_status_tv;
    public static final int sdcard_storage_tv;
    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_layout = R.id.search_layout;

    public static final int search_layout_container;
    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int searchlight_mode_detail;
    public static final int searchlight_mode_detail2;
    public static final int second = R.id.second;

    public static final int second_wheel = R.id.second_wheel;

    public static final int security_rb;
    public static final int seek;
    public static final int seek_bar;
    public static final int seek_bar_ll = R.id.seek_bar_ll;

    public static final int seek_bar_minimum_value;
    public static final int seekbar;
    public static final int seekbar_max;
    public static final int seekbar_min;
    public static final int selectImg;
    public static final int selectLayout = R.id.selectLayout;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int select_end_time_tv;
    public static final int select_start_time_tv;
    public static final int select_wifi_list;
    public static final int selected = R.id.selected;

    public static final int selected_end_time;
    public static final int selected_view = R.id.selected_view;

    public static final int selected_wifi_img = R.id.selected_wifi_img;

    public static final int selected_wifi_name;
    public static final int selected_wifi_right_detail_icon;
    public static final int selected_wifi_right_icon;
    public static final int selected_wifi_right_lock;
    public static final int sensitivity_iv_value_0_outAlarm_bell;
    public static final int sensitivity_iv_value_1;
    public static final int sensitivity_iv_value_1_outAlarm_bell;
    public static final int sensitivity_iv_value_2;
    public static final int sensitivity_iv_value_2_outAlarm_bell;
    public static final int sensitivity_iv_value_3;
    public static final int sensitivity_iv_value_3_outAlarm_bell;
    public static final int sensivity_failed;
    public static final int sensivity_pb;
    public static final int sensivity_right_name;
    public static final int sensorTv;
    public static final int sensor_state_rl = R.id.sensor_state_rl;

    public static final int sensor_state_tv;
    public static final int set_key_manager_layout;
    public static final int set_link_layout;
    public static final int set_wifi_cur_wifi;
    public static final int set_wifi_name;
    public static final int set_wifi_pwd;
    public static final int setting;
    public static final int settingTv;
    public static final int share_area_item;
    public static final int share_bcf;
    public static final int share_bcf_rl;
    public static final int share_check;
    public static final int share_close_time = R.id.share_close_time;

    public static final int share_company_area;
    public static final int share_company_cancel = R.id.share_company_cancel;

    public static final int share_company_continue = R.id.share_company_continue;

    public static final int share_company_list;
    public static final int share_device_name;
    public static final int share_failed;
    public static final int share_from_other_iv = R.id.share_from_other_iv;

    public static final int share_from_other_ll;
    public static final int share_iv = R.id.share_iv;

    public static final int share_line = R.id.share_line;

    public static final int share_list;
    public static final int share_list_has_data;
    public static final int share_list_item_cancel;
    public static final int share_list_item_rl_cancel;
    public static final int share_list_item_to_account;
    public static final int share_list_item_to_company = R.id.share_list_item_to_company;

    public static final int share_list_no_data;
    public static final int share_list_srl;
    public static final int share_more;
    public static final int share_no_device;
    public static final int share_notification;
    public static final int share_pb;
    public static final int share_select;
    public static final int share_shared_user;
    public static final int share_to_other_ll;
    public static final int share_to_other_num_tv;
    public static final int shortcut = R.id.shortcut;

    public static final int showCustom = R.id.showCustom;

    public static final int showHome = R.id.showHome;

    public static final int showTitle = R.id.showTitle;

    public static final int shrink = R.id.shrink;

    public static final int sia_enable_area;
    public static final int sia_protocol;
    public static final int signal_strength_iv;
    public static final int sim_state;
    public static final int sin = R.id.sin;

    public static final int single_check_iv;
    public static final int single_check_iv_container = R.id.single_check_iv_container;

    public static final int single_check_tv_time;
    public static final int single_check_tv_tip;
    public static final int single_check_tv_tip_2;
    public static final int single_mode = R.id.single_mode;

    public static final int siren_output_name = R.id.siren_output_name;

    public static final int siren_output_name_et;
    public static final int siren_output_name_tv;
    public static final int siren_output_state;
    public static final int siren_sound_setting_view;
    public static final int slide = R.id.slide;

    public static final int small = R.id.small;

    public static final int smallLabel = R.id.smallLabel;

    public static final int smart_empty_layout = R.id.smart_empty_layout;

    public static final int smartconfig_step1_go_set_wifi = R.id.smartconfig_step1_go_set_wifi;

    public static final int smartconfig_step1_help = R.id.smartconfig_step1_help;

    public static final int smartconfig_step1_img = R.id.smartconfig_step1_img;

    public static final int sn_row;
    public static final int sn_text;
    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int snap_channel;
    public static final int snap_text = R.id.snap_text;

    public static final int snapt_enable;
    public static final int snapt_layout;
    public static final int software = R.id.software;

    public static final int solar_battery;
    public static final int solar_battery_plant;
    public static final int solar_buttons = R.id.solar_buttons;

    public static final int solar_charge_status;
    public static final int solar_dqfdgl;
    public static final int solar_fdl_linechart = R.id.solar_fdl_linechart;

    public static final int solar_fdl_linechart_view;
    public static final int solar_fz = R.id.solar_fz;

    public static final int solar_fz_divider = R.id.solar_fz_divider;

    public static final int solar_fz_dl_label = R.id.solar_fz_dl_label;

    public static final int solar_fz_dl_value;
    public static final int solar_fz_dy_label = R.id.solar_fz_dy_label;

    public static final int solar_fz_dy_value;
    public static final int solar_fz_gl_label = R.id.solar_fz_gl_label;

    public static final int solar_fz_gl_value;
    public static final int solar_fz_gzzt_label = R.id.solar_fz_gzzt_label;

    public static final int solar_fz_gzzt_value;
    public static final int solar_id;
    public static final int solar_id_label;
    public static final int solar_id_param = R.id.solar_id_param;

    public static final int solar_item_id_label = R.id.solar_item_id_label;

    public static final int solar_item_line;
    public static final int solar_jrzfdl;
    public static final int solar_kzq = R.id.solar_kzq;

    public static final int solar_kzq_divider = R.id.solar_kzq_divider;

    public static final int solar_kzq_gzzt_label = R.id.solar_kzq_gzzt_label;

    public static final int solar_kzq_gzzt_value;
    public static final int solar_kzq_wd_label = R.id.solar_kzq_wd_label;

    public static final int solar_kzq_wd_value;
    public static final int solar_list;
}
