package app.ui.strings;

// View id constants.
public final class ViewIds {

    /**
     * Each constant is an int view id. No two values assigned in this class are equal. Keep any
     * new value distinct as well, so that a lookup by one name never returns the view meant for
     * another.
     */
    public static final int defence_state_iv;
    /**
     * A field with a literal value is a constant expression. Code that reads it takes the number
     * when that code is compiled, so a changed value only reaches classes recompiled against this
     * one.
     */
    public static final int defence_state_at_home_iv = 2131297672; // 布防状态
    public static final int defence_state_cancel_iv = 2131297673;
    public static final int defence_state_custom_iv = 2131297674;
    public static final int defence_state_sleeping_iv = 2131297676;
    public static final int defence_state_work_iv = 2131297678;
    /**
     * The assigned values rise with the ASCII order of the names, not with declaration order.
     * defence_state_tv is declared after defence_state_work_iv, yet its value 2131297677 sits
     * between sleeping_iv (2131297676) and work_iv (2131297678), because 't' sorts between 's' and
     * 'w'.
     */
    public static final int defence_state_tv = 2131297677;
    public static final int defence_status_at_home = 2131297679;
    public static final int defence_status_cancel = 2131297680;
    public static final int defence_status_custom = 2131297681;
    public static final int defence_status_rl = 2131297682;

    public static final int defence_status_sleeping = 2131297683;
    public static final int defence_status_work = 2131297684;
    /**
     * A field declared without an initializer is not a constant expression. It cannot appear as a
     * switch case label, and every read goes through the field at run time rather than using a
     * number fixed at compile time.
     */
    public static final int defend_text;
    /**
     * "defens" sorts after "defenc", so defense_area at 2131297688 lies above every defence_*
     * value shown, such as defence_status_work at 2131297684.
     */
    public static final int defense_area = 2131297688;

    public static final int deltaRelative = 2131297741;
    public static final int deposit_company_name_tv;
    public static final int deposit_failed;
    public static final int deposit_item_delete = 2131297746;
    public static final int deposit_iv = 2131297747;

    public static final int deposit_no_device;

    public static final int deposit_pb;
    public static final int deposit_period_time_tv;
    public static final int deposit_to_other_ll;

    /**
     * Uppercase letters sort before lowercase in ASCII ('L' is 76, 'c' is 99). That is why desLL
     * holds 2131297752, one below desc1 at 2131297753, even though both begin with "des".
     */
    public static final int desLL = 2131297752;
    public static final int desc_title = 2131297756;
    public static final int desc1 = 2131297753;
    public static final int descriptionRL;
    public static final int descriptionTv = 2131297758;
    public static final int descriptioneValueTv;

    public static final int design_bottom_sheet = 2131297763;
    public static final int design_menu_item_action_area = 2131297764;
    public static final int design_menu_item_action_area_stub =
            2131297765;
    public static final int design_menu_item_text = 2131297766;
    public static final int design_navigation_view = 2131297767;

    public static final int detail_message_tv;

    public static final int detect_copy;
    public static final int detect_copy_layout;

    public static final int detect_copy_text = 2131297773;
    public static final int detect_text = 2131297776;
    public static final int detect_time;
    public static final int detect_time_check;
    public static final int detect_time_layout;
    public static final int detect_time_text = 2131297804;
    public static final int detect_time1;
    public static final int detect_time1_check;
    public static final int detect_time1_layout;
    public static final int detect_time1_text;
    public static final int detect_time2;
    public static final int detect_time2_check;
    public static final int detect_time2_layout;
    public static final int detect_time2_text;
    public static final int detect_time3;
    public static final int detect_time3_check;
    public static final int detect_time3_layout;
    public static final int detect_time3_text;
    public static final int detect_time4;
    public static final int detect_time4_check;
    public static final int detect_time4_layout;
    public static final int detect_time4_text;
    public static final int detect_time5;
    public static final int detect_time5_check;
    public static final int detect_time5_layout;
    public static final int detect_time5_text;
    public static final int detect_time6;
    public static final int detect_time6_check;
    public static final int detect_time6_layout;
    public static final int detect_time6_text;
    public static final int detect_view;
    public static final int detect_date;
    public static final int detect_date_layout;
    public static final int defence_iv_open;
    public static final int defence_tv_open;
    public static final int defence_iv_close;
    public static final int defence_tv_close;
    public static final int disarm_iv_open;
    public static final int disarm_tv_open;
    public static final int disarm_iv_close;
    public static final int disarm_tv_close;
    public static final int dejitter_layout;
    public static final int dejitter_time;

    public static final int device_item_desc;
    public static final int device_item_desc_ex;

    public static final int devices_list_slogan;

    public static final int dhcpTv;
    public static final int dhcp_item;
    public static final int dialog_msg;
    /**
     * dialog_bottom_title_view (2131298169) is declared two lines below but sits one below
     * dialog_button (2131298170), since "bo" sorts before "bu". A switch over these ids needs
     * distinct values, because Java rejects duplicate case labels.
     */
    public static final int dialog_button = 2131298170;
    public static final int dialog_playback_bottom = 2131298178;
    public static final int dialog_bottom_title_view = 2131298169;

    public static final int dialog_date_month_wheel;
    public static final int dialog_date_day_num_wheel;
    public static final int dialog_date_hour_wheel;
    public static final int dialog_date_minute_wheel;
    public static final int dialog_date_colon_wheel;
    public static final int dialog_week_month_wheel;
    public static final int dialog_week_num_wheel;
    public static final int dialog_week_weekday_wheel;
    public static final int dialog_week_hour_wheel;
    public static final int dialog_week_minute_wheel;
    public static final int dialog_week_colon_wheel;
    
    public static final int dialog_period_select_title = 2131298177;
    public static final int dialog_tip = 2131298180;
    public static final int dialog_title = 2131298181;
    public static final int dialog_root;
    public static final int dialog_v_btn_separate = 2131298182;

    public static final int disk_item_name = 2131298214;
    public static final int disk_item_name_layout;
    public static final int disk_item_name_value;
    public static final int disk_item_total_layout = 2131298219;
    public static final int disk_item_total_value;
    public static final int disk_item_free_layout = 2131298212;
    public static final int disk_item_free_value;
    public static final int disk_item_status_layout;
    public static final int disk_item_status_value;
    public static final int disk_layout_parent;

    /**
     * "devide" sorts after "device_" and before "dh". So this value, 2131298157, falls between
     * device_vth_home_title (2131298153) and dh_scannerstyle_view (2131298165), even though it is
     * declared far from both.
     */
    public static final int devide_line_below_autoplay = 2131298157;
    /**
     * 'H' (72) sorts before 'd' (100), so disableHome at 2131298191 comes below disabled at
     * 2131298194.
     */
    public static final int disableHome = 2131298191;
    public static final int disabled = 2131298194;
    public static final int disarm_btn;
    public static final int disarm_layout;
    public static final int disarm_area_open_state;
    public static final int disarm_area_close_state;
    public static final int disarm_link_title;
    public static final int disarm_status_link_switch;
    public static final int disarm_status_link_switch_tip = 2131298203;

    /**
     * The drag ids run 2131298249 to 2131298254 in the letter order Down, End, Left, Right, Start,
     * Up. Their declaration order matches that, with a blank line between dragRight and dragStart.
     */
    public static final int dragDown = 2131298249;
    public static final int dragEnd = 2131298250;
    public static final int dragLeft = 2131298251;
    public static final int dragRight = 2131298252;

    public static final int dragStart = 2131298253;
    public static final int dragUp = 2131298254;
    public static final int dropdown_menu = 2131298256;

    public static final int defence_disarm_link_scene;
    public static final int defence_link_title;

    public static final int defence_area_open_state;

    public static final int dev_qrcode_tips;
    public static final int dev_tree_title;
    public static final int deviceId_edit;
    public static final int deviceId_item = 2131297814;
    public static final int deviceIp;
    public static final int deviceName;
    public static final int deviceSn;
    public static final int deviceType;
    public static final int devicemanager_refresh_layout;
    public static final int device_moduel_wifi_config_line = 2131298060;
    /**
     * The names in this pair are used as spelled. Every reference resolves by the exact name, so
     * renaming either one means changing each reader. The plain name (2131297728) sits one below
     * its _tips form (2131297729).
     */
    public static final int deivce_soft_ap_step7_confirm_net_confirm =
            2131297728;
    public static final int deivce_soft_ap_step7_confirm_net_confirm_tips =
            2131297729;
    /**
     * delete at 2131297738 lies above deivce_soft_ap_step7_confirm_net_confirm_tips at 2131297729,
     * since "dei" sorts before "del". deltaRelative, declared earlier, is higher again at
     * 2131297741, because 'e' sorts before 't'.
     */
    public static final int delete = 2131297738;
    public static final int delete_device_repeater;

    public static final int description_record_ring;
    public static final int description_record_ring_tip;

    /**
     * 音频录制完成视图.
     */
    public static final int description_record_ring_finish = 2131297760;

    public static final int ds_list;
    public static final int dtv_arc_user_manager;
    public static final int dtv_arc_user_arming_authority;
    public static final int device_alarm_trigger_manual;
    public static final int device_alarm_trigger_auto;
    public static final int device_alarm_trigger_off;
    public static final int device_arrow;
    public static final int device_alarm_name;
    public static final int device_image_icon;
    public static final int device_recycler;
    public static final int device_share_to_user_icon;
    public static final int device_share_to_user_name_tv;
    public static final int device_share_to_user_time_tv;

    public static final int device_mtu_et;

    public static final int device_tip_tv;

    public static final int device_address_text = 2131297821;
    public static final int device_asc_home_head;
    public static final int device_asc_home_title;
    public static final int device_awake_ele_ll;
    public static final int device_awake_item_view;
    public static final int device_channel_num_ll;
    public static final int device_cloud_icon;
    public static final int device_custom_video_encryption;
    public static final int device_custom_video_encryption_container;
    public static final int device_custom_video_encryption_forget;
    public static final int device_custom_video_encryption_modify;
    public static final int device_custom_video_name = 2131297846;
    public static final int device_custom_video_switch;
    public static final int device_delete;
    public static final int device_deposit_iv = 2131297849;
    public static final int device_edit_address;
    public static final int device_edit_card_id_value;
    public static final int device_edit_card_title = 2131297852;
    public static final int device_edit_modify_password_title = 2131297853;
    public static final int device_edit_name;
    public static final int device_edit_name_title = 2131297855;
    public static final int device_edit_online_status;
    public static final int device_edit_password;
    public static final int device_edit_password_title = 2131297858;
    public static final int device_edit_port;
    public static final int device_edit_port_title;
    public static final int device_edit_sn;
    public static final int device_edit_user_name;
    public static final int device_edit_user_name_title = 2131297863;
    public static final int device_edit_username;
    public static final int device_export_img;
    public static final int device_function_about_ring;
    public static final int device_function_about_ring_value = 2131297868;
    public static final int device_function_about_ringtone;
    public static final int device_function_about_vto;
    public static final int device_function_about_vto_value = 2131297871;
    public static final int device_function_add_ring_list;
    public static final int device_function_add_ring_title = 2131297873;
    public static final int device_function_add_share_edittext;
    public static final int device_function_alarm_config;
    public static final int device_function_alarm_config_value = 2131297876;
    public static final int device_function_alarm_volume;
    public static final int device_function_telrilor_sound_set;
    public static final int device_function_telrilor_sound_set_value = 2131297879;
    public static final int device_function_telrilor_time_set;
    public static final int device_function_telrilor_time_set_value = 2131297881;
    public static final int device_function_area_setting;
    public static final int device_function_audio_recording;
    public static final int device_function_audio_recording_switch;
    public static final int device_function_auto_tracking;
    public static final int device_function_awake_setting;
    public static final int device_function_awake_time_interval_cl;
    public static final int device_function_awake_time_interval_ll;
    public static final int device_function_awake_time_quantum_cl;
    public static final int device_function_awake_time_quantum_ll;
    public static final int device_function_bell_setting;
    public static final int device_function_channel_name;
    public static final int device_function_channel_name_value;
    public static final int device_function_cloud_alarm_out;
    public static final int device_function_cloud_alarm_out_right_area = 2131297895;
    public static final int device_function_cloud_door_access_temporary_psw;
    public static final int device_function_cloud_door_access_temporary_psw_value = 2131297897;
    public static final int device_function_cloud_gate_network_setting;
    public static final int device_function_cloud_gate_network_setting_value = 2131297899;
    public static final int device_function_cloud_gate_setting;
    public static final int device_function_cloud_gate_setting_value = 2131297901;
    public static final int device_function_cloud_gate_state;
    public static final int device_function_cloud_gate_state_value = 2131297903;
    public static final int device_function_cloud_logcat;
    public static final int device_function_cloud_logcat_value = 2131297905;
    public static final int device_function_cloud_pir;
    public static final int device_function_cloud_remote_config;
    public static final int device_function_cloud_remote_config_value = 2131297908;
    public static final int device_function_cloud_time_zone;
    public static final int device_function_cloud_upgrade;
    public static final int device_function_cloud_upgrade_value;
    public static final int device_function_delete;
    public static final int device_function_deposit;
    public static final int device_function_deposit_area = 2131297914;
    public static final int device_function_deposit_right_area = 2131297915;
    public static final int device_function_deposit_right_name = 2131297916;
    public static final int device_function_deposit_value;
    public static final int device_function_edit;
    public static final int device_function_edit_new;
    public static final int device_function_edit_value;
    public static final int device_function_encryption = 2131297921;
    public static final int device_function_fill_light_config;
    public static final int device_function_frame_rate;
    public static final int device_function_frame_rate_value;
    public static final int device_function_human_detect_layout;
    public static final int device_function_intellect_animal_layout;
    public static final int device_function_intellect_car_layout;
    public static final int device_function_intellect_person_layout;
    public static final int device_function_layout = 2131297929;
    public static final int device_function_light_time;
    public static final int device_function_linkage_video;
    public static final int device_function_motion_area;
    public static final int device_function_motion_layout;
    public static final int device_function_msg_receive;
    public static final int device_function_msg_tips = 2131297935;
    public static final int device_function_open_door_record;
    public static final int device_function_other_parameters;
    public static final int device_function_other_parameters_value = 2131297938;
    public static final int device_function_person_motion_area;
    public static final int device_function_pgm_setting;
    public static final int device_function_pgm_value = 2131297941;
    public static final int device_function_pir_area;
    public static final int device_function_pir_setting;
    public static final int device_function_playback_stream_config;
    public static final int device_function_playback_stream_config_value;
    public static final int device_function_preview_stream_config;
    public static final int device_function_preview_stream_config_value;
    public static final int device_function_quick_response;
    public static final int device_function_restart;
    public static final int device_function_ring_add_ring;
    public static final int device_function_ring_add_ring_value = 2131297951;
    public static final int device_function_ring_config_list;
    public static final int device_function_ring_list;
    public static final int device_function_ring_sound_config;
    public static final int device_function_ring_sound_config_value = 2131297955;
    public static final int device_function_ring_volume_high;
    public static final int device_function_ring_volume_high_img;
    public static final int device_function_ring_volume_high_name = 2131297958;
    public static final int device_function_ring_volume_low;
    public static final int device_function_ring_volume_low_img;
    public static final int device_function_ring_volume_low_name = 2131297961;
    public static final int device_function_ring_volume_middle;
    public static final int device_function_ring_volume_middle_img;
    public static final int device_function_ring_volume_middle_name = 2131297964;
    public static final int device_function_ring_volume_silent;
    public static final int device_function_ring_volume_silent_img;
    public static final int device_function_ring_volume_silent_name = 2131297967;
    public static final int device_function_searchlight_mode;
    public static final int device_function_searchlight_setting;
    public static final int device_function_share;
    public static final int device_function_share_area = 2131297971;
    public static final int device_function_share_right_area = 2131297972;
    public static final int device_function_share_right_name = 2131297973;
    public static final int device_function_share_value;
    public static final int device_function_stall_value;
    public static final int device_function_start_preview;
    public static final int device_function_start_text;
    public static final int device_function_stream_config;
    public static final int device_function_stream_config_value = 2131297979;
    public static final int device_function_subscribe;
    public static final int device_function_subscribe_text;
    public static final int device_function_subscribe_tips;
    public static final int device_function_talk_volume;
    public static final int device_function_temp_password_end_time;
    public static final int device_function_temp_password_end_time_arrow;
    public static final int device_function_temp_password_end_time_value;
    public static final int device_function_temp_password_start_time;
    public static final int device_function_temp_password_start_time_arrow;
    public static final int device_function_temp_password_start_time_value;
    public static final int device_function_volume;
    public static final int device_function_whitelight_setting;
    public static final int device_function_wide_dynamic;
    public static final int device_function_wifi_setting;
    public static final int device_function_wifi_setting_value;
    public static final int device_function_working_mode;
    public static final int device_function_xvr_protect;
    public static final int device_heath_check;
    public static final int device_icon;
    public static final int device_image;
    /**
     * device_item_id at 2131298016 lies below device_playback_select_text at 2131298077, because
     * "i" sorts before "p". The two ids are declared fifty lines apart.
     */
    public static final int device_item_id = 2131298016;
    public static final int device_item_local_synchronize;
    public static final int device_left_arrow;
    public static final int device_listview;
    public static final int device_log;
    public static final int device_magin;
    public static final int device_manager_add_device_type_import;
    public static final int device_manager_add_device_type_ip;
    public static final int device_manager_add_device_type_layout;
    public static final int device_manager_add_device_type_online;
    public static final int device_manager_add_device_type_scan;
    public static final int device_manager_device_card;
    public static final int device_manager_device_card_container;
    public static final int device_manager_device_deposit;
    public static final int device_manager_device_detail;
    public static final int device_manager_device_share;
    public static final int device_manager_device_top;
    public static final int device_manager_filter_device_type_alarm;
    public static final int device_manager_filter_device_type_all;
    public static final int device_manager_filter_device_type_cctv;
    public static final int device_manager_filter_device_type_dooraccess;
    public static final int device_manager_filter_device_type_layout;
    public static final int device_manager_filter_device_type_vto;
    public static final int device_manager_list_recyclerView;
    public static final int device_manager_sensitivity_1;
    public static final int device_manager_sensitivity_2;
    public static final int device_manager_sensitivity_3;
    public static final int device_manager_sensitivity_4;
    public static final int device_manager_sensitivity_5;
    public static final int device_manager_sensitivity_6;
    public static final int device_manager_sensitivity_6_layout;
    public static final int device_manager_sensitivity_text_5;
    public static final int device_manager_sensitivity_text_6_layout;
    public static final int device_manager_tv_device_top;
    public static final int device_manager_value_1;
    public static final int device_manager_value_2;
    public static final int device_manager_value_3;
    public static final int device_manager_value_4;
    public static final int device_module_phone_manage_line;
    public static final int device_module_phone_manage_text;
    public static final int device_module_time_defence_icon;
    public static final int device_module_time_defence_line;
    public static final int device_module_time_defence_text;
    public static final int device_module_wifi_config_icon;
    public static final int device_module_wifi_config_lock;
    public static final int device_module_wifi_config_text;
    public static final int device_name;
    public static final int device_new_pwd_strength;
    public static final int device_operate_check;
    public static final int device_operation_check;
    public static final int device_playback_select_text = 2131298077;
    public static final int device_push_icon;
    public static final int device_sdcard_format;
    public static final int device_sdcard_save_state;
    public static final int device_sdcard_state_refresh = 2131298097;
    public static final int device_sdcard_state_title = 2131298098;
    public static final int device_sdcard_unuse = 2131298099;
    public static final int device_sdcard_unuse_text;
    public static final int device_sdcard_used = 2131298101;
    public static final int device_sdcard_used_text;
    public static final int device_search_cancel;
    public static final int device_search_normal;
    public static final int device_search_search;
    public static final int device_search_search_edit;
    public static final int device_sn_name;
    public static final int device_state = 2131298132;
    public static final int device_state_img;
    public static final int device_talk_desc;
    public static final int device_talk_desc_ex;
    public static final int device_talk_icon;
    public static final int device_talk_root;
    public static final int device_time_section_setting;
    public static final int device_title = 2131298143;
    public static final int device_title_line = 2131298144;
    public static final int device_tv_online_status = 2131298145;
    public static final int device_tv_sn = 2131298146;
    public static final int device_type_img;
    public static final int device_type_name;
    public static final int device_vth_home_head = 2131298152;
    public static final int device_vth_home_title = 2131298153;

    public static final int dh_scannerstyle_view = 2131298165;
    public static final int dh_scanview;
    public static final int dismiss_popup_iv = 2131298222;
    public static final int display_always = 2131298223;
    public static final int display_password = 2131298224;
    public static final int divider = 2131298230;
    public static final int dns1_edit;
    public static final int dns1_item;
    public static final int dns2_edit;
    public static final int dns2_item;
    public static final int dnsTv = 2131298236;
    public static final int dnsValue;
    public static final int door_channel_lv;
    public static final int door_device_edit_title = 2131298243;
    public static final int door_num_tv;
    public static final int double_seekbar;
    public static final int durationTv;
    public static final int easeIn = 2131298262;
    public static final int easeInOut = 2131298263;
    public static final int easeOut = 2131298264;
    public static final int edit_btn;
    public static final int edit_care_area_title;
    public static final int edit_layout = 2131298267;
    public static final int edit_query = 2131298269;
    public static final int electric_charge_strength_iv;
    public static final int electronic_chime = 2131298273;
    public static final int electronic_chime_area;
    public static final int electronic_chime_checked;
    public static final int email_expand_btn;
    public static final int email_layout = 2131298277;
    public static final int email_name;
    public static final int email_tag_name = 2131298279;
    public static final int empty;
    public static final int emptyContent;
    public static final int emptyIv = 2131298282;
    public static final int emptyRL;
    public static final int empty_area = 2131298284;
    public static final int empty_layout;
    public static final int empty_message_lv = 2131298286;
    public static final int enable_btn;
    public static final int enable_layout;
    public static final int encode_mode_lable;
    public static final int encode_mode_text;
    public static final int encode_mode_title = 2131298294;
    public static final int encrypt_str_area;
    /**
     * A name that is a prefix of another sorts first. end at 2131298297 is one below end_colon at
     * 2131298298, and both are below end_hour_wheel at 2131298310.
     */
    public static final int end = 2131298297;
    public static final int end_colon = 2131298298;
    public static final int end_dialog_date_colon_wheel;
    public static final int end_dialog_date_day_num_wheel;
    public static final int end_dialog_date_hour_wheel;
    public static final int end_dialog_date_minute_wheel;
    public static final int end_dialog_date_month_wheel;
    public static final int end_dialog_week_colon_wheel;
    public static final int end_dialog_week_hour_wheel;
    public static final int end_dialog_week_minute_wheel;
    public static final int end_dialog_week_month_wheel;
    public static final int end_dialog_week_num_wheel;
    public static final int end_dialog_week_weekday_wheel;
    public static final int end_hour_wheel = 2131298310;
    public static final int end_minute_wheel = 2131298311;
    public static final int end_padder = 2131298312;
    public static final int end_time_area;
    public static final int end_week_select_layout;
    public static final int enter_defence_delay_time = 2131298322;
    public static final int enter_defence_seekbar;
    public static final int enter_defence_seekbar_max;
    public static final int enter_defence_seekbar_min;
    public static final int enter_defence_tip1 = 2131298326;
    public static final int enter_pwd_tips;
    public static final int error_area;
    public static final int error_offline_tv;
    public static final int error_tip_tv;
    public static final int et_content = 2131298339;
    public static final int et_ddns_domain;
    public static final int et_ddns_keep_time;
    public static final int et_ddns_pwd;
    public static final int et_ddns_username;
    public static final int et_right = 2131298347;
    public static final int et_user_input;
    public static final int et_valid_code;
    public static final int exit_defence_delay_time = 2131298386;
    public static final int exit_defence_seekbar;
    public static final int exit_defence_seekbar_max;
    public static final int exit_defence_seekbar_min;
    public static final int exit_defence_tip1 = 2131298390;
    public static final int expand = 2131298391;
    public static final int expandIv;
    public static final int expand_activities_button = 2131298393;
    /**
     * '_' (95) sorts before 'e' (101). So expand_rl at 2131298396 comes below expanded_menu at
     * 2131298398, while expand, the shared prefix, is lowest at 2131298391.
     */
    public static final int expand_rl = 2131298396;
    public static final int expanded_menu = 2131298398;
    public static final int external_tamper;
    public static final int external_tamper_enable;
    public static final int external_tamper_type;
    public static final int face_tag = 2131298405;
    public static final int fade = 2131298410;
    public static final int fault_detection;
    public static final int fav_list;
    public static final int fill = 2131298425;
    public static final int filled = 2131298428;
    public static final int fixed = 2131298437;
    public static final int fl_content;
    public static final int fl_image_valid_code = 2131298439;
    public static final int fl_inner = 2131298440;
    public static final int flashlight_delay_time;
    public static final int flashlight_enable_btn;
    public static final int flashlight_enable_layout;
    public static final int flashlight_time_layout;
    public static final int flip = 2131298447;
    /**
     * flip (2131298447), fliphorizontal (2131298449) and flipvertical (2131298450) follow the
     * prefix-first rule. The gap between the first two is not explained by any name shown here.
     */
    public static final int fliphorizontal = 2131298449;
    public static final int flipvertical = 2131298450;
}
