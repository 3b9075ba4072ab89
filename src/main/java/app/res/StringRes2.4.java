package app.res;

/**
 * String resource identifier constants. Constants without a value in their declaration
 * are assigned in the static initializer.
 */
public final class StringRes2 {
    /**
     * Each field declared here without a value is a blank final, so the static block must assign
     * it exactly once. If an assignment is missing or repeated, the class does not compile. These
     * fields are not constant variables. Callers read them at run time rather than having them
     * inlined, and they cannot be used as switch case labels or as annotation element values.
     */
    public static final int add_device_code_error;
    public static final int app_version_update_not_update;
    public static final int app_version_update_software_update;
    public static final int app_version_update_start_update;
    public static final int app_version_update_update;
    public static final int app_version_update_update_content;
    public static final int bind_device_failed;
    public static final int common_alert_hint;
    public static final int common_button_cancel;
    public static final int common_button_close;
    public static final int common_button_confirm;
    public static final int common_button_get_valid_code;
    public static final int common_button_know;
    public static final int common_button_next_step;
    public static final int common_button_open;
    public static final int common_button_setting;
    public static final int common_cancel;
    public static final int common_confirm;
    public static final int common_msg_pwd_modify_dif_pwd;
    public static final int common_msg_pwd_modify_dif_pwd_tip;
    public static final int common_password_inconformity_rules;
    public static final int common_save;
    public static final int common_second_hint;
    public static final int common_setting;
    public static final int dev_msg_username_null;
    public static final int device_module_i_know;
    public static final int device_password_rule;
    public static final int door_db_tip_go_login;
    public static final int mobile_common_bec_account_save_icon_fail;
    public static final int mobile_common_bec_operate_success;
    public static final int mobile_common_cancel;
    public static final int mobile_common_confirm;
    public static final int mobile_common_media_play_common_image_valid_error;
    public static final int my_module_oauth_login_fail;
    public static final int my_module_third_account_login;
    public static final int permission_gps_login_tips;
    public static final int permission_refused_tips;
    public static final int please_input_email_or_phone;
    public static final int terms_Conditions;
    public static final int third_account_cancel_bind;
    public static final int third_account_login_bind_phone_email;
    public static final int third_account_login_bind_title;
    public static final int third_account_login_has_bind_third_account;
    public static final int third_account_login_please_input_psw_title;
    public static final int third_account_login_please_input_valid_code;
    public static final int third_account_login_verification_code_send_to;
    public static final int third_account_unbind_by_other_tip;
    public static final int third_account_unbind_content;
    public static final int third_account_unbind_title;
    /**
     * From here to the last field, the values rise by exactly one per declaration. The run goes
     * from 2131759118 on this line to 2131759380 on the last field, which is 262 steps over 263
     * fields. Blank finals inside this run get their values from the static block, and those
     * values fill the matching gaps. Fields declared with a value are compile-time constants, so
     * the compiler copies them into every class that reads them. Changing one of these values
     * therefore needs those classes to be recompiled too.
     */
    public static final int time_section = 2131759118;
    public static final int time_section_tip = 2131759119;
    public static final int time_section_tip_end = 2131759120;
    public static final int transfer_resubscribe_tint = 2131759121;
    public static final int transfer_update_failured_tint = 2131759122;
    public static final int transfer_update_tint = 2131759123;
    public static final int transfer_x_devices_you = 2131759124;
    public static final int trigger_interval = 2131759125;
    public static final int try_once_more = 2131759126;
    public static final int tue = 2131759127;
    public static final int tue_week = 2131759128;
    public static final int tv_pin = 2131759129;
    public static final int tv_retransmissions_deadline = 2131759130;
    public static final int tv_unlimited = 2131759131;
    public static final int tv_wifi_net_title = 2131759132;
    public static final int tv_wifi_password_title = 2131759133;
    public static final int unauthorized = 2131759134;
    public static final int unbind_msg_tips = 2131759135;
    public static final int unpaired_devices = 2131759136;
    public static final int unparied_message = 2131759137;
    public static final int unparied_message_new = 2131759138;
    public static final int unsuccessful_arming = 2131759139;
    public static final int unsuccessful_arming_attempt_using = 2131759140;
    public static final int up_down_check = 2131759141;
    public static final int update_event = 2131759142;
    public static final int update_event_alarm = 2131759143;
    public static final int update_event_bcf = 2131759144;
    public static final int update_event_broke = 2131759145;
    public static final int update_event_event = 2131759146;
    public static final int update_later = 2131759147;
    public static final int update_now = 2131759148;
    public static final int upgrade_cancel = 2131759149;
    public static final int upgrade_enable = 2131759150;
    public static final int upgrade_fail = 2131759151;
    public static final int upgrade_progress_tip = 2131759152;
    public static final int upgrade_start = 2131759153;
    public static final int upgrade_success = 2131759154;
    public static final int upgrade_system = 2131759155;
    public static final int upgradeing = 2131759156;
    public static final int upgreade = 2131759157;
    public static final int upload_failed_tip = 2131759158;
    public static final int upload_load_file_tip = 2131759159;
    public static final int upload_success_tip = 2131759160;
    /**
     * These two blank finals sit inside the consecutive run. The static block gives them
     * 2131759161 and 2131759162, so the sequence stays unbroken between upload_success_tip
     * (2131759160) and user_account_cancellation_apply (2131759163).
     */
    public static final int user_account_apply_export;
    public static final int user_account_cancellation;
    public static final int user_account_cancellation_apply = 2131759163;
    public static final int user_account_cancellation_check_failed;
    public static final int user_account_cancellation_confirm;
    public static final int user_account_cancellation_failed_tip = 2131759166;
    public static final int user_account_cancellation_failed_tip_1 = 2131759167;
    public static final int user_account_cancellation_failed_tip_1_1 = 2131759168;
    public static final int user_account_cancellation_failed_tip_2 = 2131759169;
    public static final int user_account_cancellation_failed_tip_2_1 = 2131759170;
    public static final int user_account_cancellation_tip = 2131759171;
    public static final int user_account_cancellation_tip_1 = 2131759172;
    public static final int user_account_cancellation_tip_1_1 = 2131759173;
    public static final int user_account_cancellation_tip_2 = 2131759174;
    public static final int user_account_cancellation_tip_2_1 = 2131759175;
    public static final int user_account_cancellation_tip_2_NODH = 2131759176;
    public static final int user_account_cancellation_tip_3 = 2131759177;
    public static final int user_account_cancellation_tip_3_1 = 2131759178;
    public static final int user_account_cancellation_tip_3_NODH = 2131759179;
    public static final int user_account_cancellation_tip_4 = 2131759180;
    public static final int user_account_cancellation_tip_4_1 = 2131759181;
    public static final int user_account_cancellation_tip_4_2 = 2131759182;
    public static final int user_account_cancellation_tip_4_3 = 2131759183;
    /**
     * The static block gives this field 2131759184. That places it between
     * user_account_cancellation_tip_4_3 (2131759183) and user_account_head_portrait (2131759185).
     */
    public static final int user_account_common_none;
    public static final int user_account_head_portrait = 2131759185;
    public static final int user_account_info_account_info = 2131759186;
    public static final int user_account_info_bind = 2131759187;
    /**
     * These three are assigned 2131759188 through 2131759190, which fills the gap between
     * user_account_info_bind (2131759187) and user_account_info_change (2131759191).
     */
    public static final int user_account_info_bind_account_success;
    public static final int user_account_info_bind_email_address;
    public static final int user_account_info_bind_phone_number;
    public static final int user_account_info_change = 2131759191;
    public static final int user_account_info_change_account;
    public static final int user_account_info_change_account_success;
    public static final int user_account_info_country = 2131759194;
    public static final int user_account_info_default_country = 2131759195;
    public static final int user_account_info_do_you_confirm_to_change_email_address = 2131759196;
    public static final int user_account_info_do_you_confirm_to_change_phone_number = 2131759197;
    public static final int user_account_info_do_you_confirm_to_unbind_email_adress = 2131759198;
    public static final int user_account_info_do_you_confirm_to_unbind_facebook = 2131759199;
    public static final int user_account_info_do_you_confirm_to_unbind_phone_number = 2131759200;
    public static final int user_account_info_do_you_confirm_to_unbind_wechat = 2131759201;
    public static final int user_account_info_email_address = 2131759202;
    public static final int user_account_info_export;
    public static final int user_account_info_export_tip = 2131759204;
    public static final int user_account_info_facebook = 2131759205;
    public static final int user_account_info_head_shot = 2131759206;
    public static final int user_account_info_head_shot_update_failed = 2131759207;
    public static final int user_account_info_modify_nickname = 2131759208;
    public static final int user_account_info_nickname_modify = 2131759209;
    public static final int user_account_info_nickname_modify_criterion = 2131759210;
    public static final int user_account_info_not_found_picture_applicaiton_tip = 2131759211;
    public static final int user_account_info_phone_number = 2131759212;
    public static final int user_account_info_phone_number_discontinuation_hint = 2131759213;
    public static final int user_account_info_please_bind_email_for_account_safe = 2131759214;
    public static final int user_account_info_please_bind_email_for_normal_use = 2131759215;
    public static final int user_account_info_please_input_nickname = 2131759216;
    public static final int user_account_info_select_from_album = 2131759217;
    public static final int user_account_info_take_picture = 2131759218;
    /**
     * These two take 2131759219 and 2131759220. user_account_info_select_from_album and
     * user_account_info_take_picture end at 2131759218, and user_account_info_unbind resumes at
     * 2131759221.
     */
    public static final int user_account_info_the_same_email_address;
    public static final int user_account_info_the_same_phone_number;
    public static final int user_account_info_unbind = 2131759221;
    public static final int user_account_info_unbind_account_failed;
    public static final int user_account_info_unbind_account_success;
    public static final int user_account_info_update_failed;
    public static final int user_account_info_update_success;
    public static final int user_account_info_username;
    public static final int user_account_info_verify_email_address;
    public static final int user_account_info_verify_phone_number;
    public static final int user_account_info_wechat = 2131759229;
    public static final int user_account_manager = 2131759230;
    public static final int user_account_my_device = 2131759231;
    public static final int user_account_personal_info = 2131759232;
    public static final int user_account_safe_account_and_security;
    public static final int user_account_safe_cloud_decode = 2131759234;
    public static final int user_account_safe_cloud_decode_description = 2131759235;
    public static final int user_account_safe_determine_the_closure;
    public static final int user_account_safe_do_you_close_fingerprint_login;
    public static final int user_account_safe_fingerprint_login;
    public static final int user_account_safe_fingerprint_login_close_success;
    public static final int user_account_safe_fingerprint_login_description = 2131759240;
    public static final int user_account_safe_fingerprint_login_open_success = 2131759241;
    public static final int user_account_safe_fingerprint_try_again;
    public static final int user_account_safe_fingerprint_verify_failed;
    public static final int user_account_safe_login_history_records = 2131759244;
    public static final int user_account_safe_modify_password;
    public static final int user_account_safe_modify_password_faild;
    public static final int user_account_safe_modify_password_success;
    public static final int user_account_safe_not_recorded_the_fingerprint_tip = 2131759248;
    public static final int user_account_safe_please_input_old_pwd = 2131759249;
    public static final int user_account_safe_please_input_you_current_pwd = 2131759250;
    public static final int user_account_safe_please_set_new_pwd = 2131759251;
    public static final int user_account_safe_set_new_pwd = 2131759252;
    public static final int user_account_valid_code_sent_to_email_address;
    public static final int user_experience = 2131759254;
    public static final int user_experience_alert = 2131759255;
    public static final int user_experience_description = 2131759256;
    public static final int user_experience_enter = 2131759257;
    public static final int user_fingerprint_app_fingerprint_login;
    public static final int user_fingerprint_do_you_open_fingerprint_login;
    public static final int user_fingerprint_fingerprint_forbid_tip = 2131759260;
    public static final int user_fingerprint_not_support_fingerprint;
    public static final int user_fingerprint_open_fingerprint_login_help_hints;
    public static final int user_forget_pwd_forget_pwd;
    public static final int user_forget_pwd_forget_pwd_success;
    public static final int user_forget_pwd_get_password_by_email;
    public static final int user_forget_pwd_get_password_by_phone;
    public static final int user_improvement_plan = 2131759267;
    public static final int user_improvement_plan_tip = 2131759268;
    public static final int user_improvement_plan_tip2 = 2131759269;
    public static final int user_improvement_tip = 2131759270;
    public static final int user_info = 2131759271;
    public static final int user_login_forget_password_symbol = 2131759272;
    public static final int user_login_register = 2131759273;
    public static final int user_login_token_invalid = 2131759274;
    public static final int user_module_welcome;
    public static final int user_protect_guide = 2131759276;
    public static final int user_pwd_login_account_locked;
    public static final int user_pwd_login_account_locked_for_5mins = 2131759278;
    public static final int user_pwd_login_forget_pwd = 2131759279;
    public static final int user_pwd_login_get_password_by_forget_pwd_when_login_failed;
    public static final int user_pwd_login_incorrect_username_or_password;
    public static final int user_pwd_login_login = 2131759282;
    public static final int user_pwd_login_other_ways_to_login = 2131759283;
    public static final int user_pwd_login_please_input_password = 2131759284;
    public static final int user_pwd_login_please_input_phone_or_email;
    public static final int user_pwd_login_register;
    public static final int user_register_country_select = 2131759287;
    public static final int user_register_or_forget_pwd_please_input_email;
    public static final int user_register_or_forget_pwd_please_input_password = 2131759289;
    public static final int user_register_or_forget_pwd_please_input_phone;
    public static final int user_register_or_forget_pwd_pwd_set_criterion = 2131759291;
    public static final int user_register_or_forget_pwd_pwd_setted_too_simple;
    public static final int user_register_privacy_policy;
    public static final int user_register_read_and_complied_terms_of_agreement = 2131759294;
    public static final int user_register_register_account;
    public static final int user_register_register_failed_and_login_now;
    public static final int user_register_register_failed_for_exist_email;
    public static final int user_register_register_failed_for_exist_phone;
    public static final int user_register_register_success;
    public static final int user_register_service_policy;
    public static final int user_third_login_login_failed = 2131759301;
    public static final int user_third_login_weixin_low_version = 2131759302;
    public static final int user_third_login_weixin_not_installed = 2131759303;
    public static final int user_touch_login_click_to_login_by_touch_id = 2131759304;
    public static final int user_touch_login_login_using_pwd = 2131759305;
    /**
     * These four are assigned 2131759306 through 2131759309, so the run goes on from
     * user_touch_login_login_using_pwd (2131759305) to user_verify_valid_code_input_captcha_code
     * (2131759310).
     */
    public static final int user_touch_login_not_using_touch_id;
    public static final int user_touch_login_please_login_using_pwd_for_too_many_failed_attempts;
    public static final int user_touch_login_please_turn_on_touch_id_in_system_settings;
    public static final int user_touch_login_please_verify_touch_id;
    public static final int user_verify_valid_code_input_captcha_code = 2131759310;
    public static final int user_verify_valid_code_operation_time_out;
    public static final int user_verify_valid_code_please_input_valid_code = 2131759312;
    public static final int user_verify_valid_code_refetch_valid_code;
    public static final int user_verify_valid_code_valid_code_sent = 2131759314;
    public static final int user_verify_valid_code_valid_code_sent_to_email_address;
    public static final int user_verify_valid_code_valid_code_sent_to_phone_number;
    public static final int variable = 2131759317;
    public static final int vehicle_license_recognition = 2131759318;
    public static final int verify_pwd_not_support = 2131759319;
    public static final int video = 2131759320;
    public static final int video_adapter_screen_size = 2131759321;
    public static final int video_channel = 2131759322;
    public static final int video_channel_tip = 2131759323;
    public static final int video_planned = 2131759324;
    public static final int video_play_size = 2131759325;
    public static final int video_play_size_tip = 2131759326;
    public static final int video_playback_title = 2131759327;
    public static final int video_title = 2131759328;
    public static final int view_favorite_title = 2131759329;
    public static final int view_leave_word = 2131759330;
    public static final int view_preview = 2131759331;
    public static final int view_view = 2131759332;
    public static final int visible_smoking_alarm = 2131759333;
    public static final int voice_alarm = 2131759334;
    public static final int voice_setting = 2131759335;
    public static final int voide_size_orgin = 2131759336;
    public static final int volume = 2131759337;
    public static final int warning_signal = 2131759338;
    public static final int watch_video = 2131759339;
    public static final int wed = 2131759340;
    public static final int wed_week = 2131759341;
    public static final int welcome_join_user_improvement_plan = 2131759342;
    public static final int what_is_cloud_storage = 2131759343;
    public static final int white_light_mode = 2131759344;
    public static final int white_light_off = 2131759345;
    public static final int white_light_on = 2131759346;
    public static final int whole_all = 2131759347;
    public static final int wifi_change_check_later = 2131759348;
    public static final int wifi_config_failed = 2131759349;
    public static final int wifi_config_failed_tips1 = 2131759350;
    public static final int wifi_config_failed_tips2 = 2131759351;
    public static final int wifi_config_failed_tips3 = 2131759352;
    public static final int wifi_config_failed_tips4 = 2131759353;
    public static final int wifi_config_failed_tips5 = 2131759354;
    public static final int wifi_config_ssid = 2131759355;
    public static final int wifi_config_succeed = 2131759356;
    public static final int wifi_connect_fail_tv = 2131759357;
    public static final int wifi_fault_detection = 2131759358;
    public static final int wifi_setting = 2131759359;
    public static final int wired_alarm_device = 2131759360;
    public static final int wireless_strength = 2131759361;
    public static final int wireless_strength_adjust = 2131759362;
    public static final int worse = 2131759363;
    public static final int worst = 2131759364;
    public static final int x_recycler_click_load_more = 2131759365;
    public static final int x_recycler_data_empty = 2131759366;
    public static final int x_recycler_load_error = 2131759367;
    public static final int x_recycler_load_more_message = 2131759368;
    public static final int x_recycler_more_not = 2131759369;
    public static final int yg_sensity_faile = 2131759370;
    public static final int yg_temp_faile = 2131759371;
    public static final int zone_config_arm_name = 2131759372;
    public static final int zone_config_bypass = 2131759373;
    public static final int zone_config_ipc = 2131759374;
    public static final int zone_config_sensor_state = 2131759375;
    public static final int zone_state_antimask = 2131759376;
    public static final int zone_state_open = 2131759377;
    public static final int zone_state_shortcircuit = 2131759378;
    public static final int zone_state_tamper = 2131759379;
    public static final int zone_state_unknown = 2131759380;

    static {
        // This block runs once, when the class is initialized. Reading any blank-final field above
        // triggers that initialization. Reading a field declared with a value does not, because
        // that value was already copied into the caller when it was compiled. Each assignment is
        // an independent literal, so the order of statements here does not change any result. They
        // are kept in the same order as the declarations, which makes a missing or extra entry
        // easy to spot. Every value in the class is distinct, so no two names share an identifier.
        // A new entry must take an unused value.
        add_device_code_error = 2131755439;
        app_version_update_not_update = 2131755646;
        app_version_update_software_update = 2131755647;
        app_version_update_start_update = 2131755648;
        app_version_update_update = 2131755649;
        app_version_update_update_content = 2131755650;
        bind_device_failed = 2131755751;
        common_alert_hint = 2131755919;
        common_button_cancel = 2131755921;
        common_button_close = 2131755922;
        common_button_confirm = 2131755923;
        common_button_get_valid_code = 2131755925;
        common_button_know = 2131755926;
        common_button_next_step = 2131755927;
        common_button_open = 2131755928;
        common_button_setting = 2131755929;
        common_cancel = 2131755930;
        common_confirm = 2131755933;
        common_msg_pwd_modify_dif_pwd = 2131755985;
        common_msg_pwd_modify_dif_pwd_tip = 2131755986;
        common_password_inconformity_rules = 2131756019;
        common_save = 2131756023;
        common_second_hint = 2131756024;
        common_setting = 2131756025;
        dev_msg_username_null = 2131756251;
        device_module_i_know = 2131756696;
        device_password_rule = 2131756766;
        door_db_tip_go_login = 2131756899;
        mobile_common_bec_account_save_icon_fail = 2131757738;
        mobile_common_bec_operate_success = 2131757822;
        mobile_common_cancel = 2131757870;
        mobile_common_confirm = 2131757874;
        mobile_common_media_play_common_image_valid_error = 2131757892;
        my_module_oauth_login_fail = 2131758027;
        my_module_third_account_login = 2131758050;
        permission_gps_login_tips = 2131758237;
        permission_refused_tips = 2131758241;
        please_input_email_or_phone = 2131758329;
        terms_Conditions = 2131758950;
        // The third_account_ entries run from 2131759080 to 2131759092 with two numbers skipped,
        // 2131759081 and 2131759086. No field in this class uses those two values.
        third_account_cancel_bind = 2131759080;
        third_account_login_bind_phone_email = 2131759083;
        third_account_login_bind_title = 2131759084;
        third_account_login_has_bind_third_account = 2131759085;
        third_account_login_please_input_psw_title = 2131759087;
        third_account_login_please_input_valid_code = 2131759088;
        third_account_login_verification_code_send_to = 2131759089;
        third_account_unbind_by_other_tip = 2131759090;
        third_account_unbind_content = 2131759091;
        third_account_unbind_title = 2131759092;
        // From here on, every assigned value lies inside the consecutive run and must equal the
        // exact gap left for its field. For example, user_account_cancellation_check_failed and
        // user_account_cancellation_confirm take 2131759164 and 2131759165. Those values sit
        // between user_account_cancellation_apply (2131759163) and
        // user_account_cancellation_failed_tip (2131759166). If a value here were moved by one, it
        // would duplicate a neighbour that is declared with a value, and both names would carry
        // the same identifier.
        user_account_apply_export = 2131759161;
        user_account_cancellation = 2131759162;
        user_account_cancellation_check_failed = 2131759164;
        user_account_cancellation_confirm = 2131759165;
        user_account_common_none = 2131759184;
        user_account_info_bind_account_success = 2131759188;
        user_account_info_bind_email_address = 2131759189;
        user_account_info_bind_phone_number = 2131759190;
        user_account_info_change_account = 2131759192;
        user_account_info_change_account_success = 2131759193;
        user_account_info_export = 2131759203;
        user_account_info_the_same_email_address = 2131759219;
        user_account_info_the_same_phone_number = 2131759220;
        user_account_info_unbind_account_failed = 2131759222;
        user_account_info_unbind_account_success = 2131759223;
        user_account_info_update_failed = 2131759224;
        user_account_info_update_success = 2131759225;
        user_account_info_username = 2131759226;
        user_account_info_verify_email_address = 2131759227;
        user_account_info_verify_phone_number = 2131759228;
        // This field is assigned 2131759233. It lies between user_account_personal_info
        // (2131759232) and user_account_safe_cloud_decode (2131759234), which are both declared
        // with values.
        user_account_safe_account_and_security = 2131759233;
        user_account_safe_determine_the_closure = 2131759236;
        user_account_safe_do_you_close_fingerprint_login = 2131759237;
        user_account_safe_fingerprint_login = 2131759238;
        user_account_safe_fingerprint_login_close_success = 2131759239;
        user_account_safe_fingerprint_try_again = 2131759242;
        user_account_safe_fingerprint_verify_failed = 2131759243;
        user_account_safe_modify_password = 2131759245;
        user_account_safe_modify_password_faild = 2131759246;
        user_account_safe_modify_password_success = 2131759247;
        user_account_valid_code_sent_to_email_address = 2131759253;
        user_fingerprint_app_fingerprint_login = 2131759258;
        user_fingerprint_do_you_open_fingerprint_login = 2131759259;
        user_fingerprint_not_support_fingerprint = 2131759261;
        user_fingerprint_open_fingerprint_login_help_hints = 2131759262;
        user_forget_pwd_forget_pwd = 2131759263;
        user_forget_pwd_forget_pwd_success = 2131759264;
        user_forget_pwd_get_password_by_email = 2131759265;
        user_forget_pwd_get_password_by_phone = 2131759266;
        // The value 2131759275 puts this field between user_login_token_invalid (2131759274) and
        // user_protect_guide (2131759276).
        user_module_welcome = 2131759275;
        user_pwd_login_account_locked = 2131759277;
        user_pwd_login_get_password_by_forget_pwd_when_login_failed = 2131759280;
        user_pwd_login_incorrect_username_or_password = 2131759281;
        user_pwd_login_please_input_phone_or_email = 2131759285;
        user_pwd_login_register = 2131759286;
        user_register_or_forget_pwd_please_input_email = 2131759288;
        user_register_or_forget_pwd_please_input_phone = 2131759290;
        user_register_or_forget_pwd_pwd_setted_too_simple = 2131759292;
        user_register_privacy_policy = 2131759293;
        user_register_register_account = 2131759295;
        user_register_register_failed_and_login_now = 2131759296;
        user_register_register_failed_for_exist_email = 2131759297;
        user_register_register_failed_for_exist_phone = 2131759298;
        user_register_register_success = 2131759299;
        user_register_service_policy = 2131759300;
        // These four assignments, 2131759306 through 2131759309, fill the gap declared among the
        // user_touch_login_ fields. The next four assignments, 2131759311, 2131759313, 2131759315
        // and 2131759316, alternate with the user_verify_valid_code_ fields that are declared with
        // values.
        user_touch_login_not_using_touch_id = 2131759306;
        user_touch_login_please_login_using_pwd_for_too_many_failed_attempts = 2131759307;
        user_touch_login_please_turn_on_touch_id_in_system_settings = 2131759308;
        user_touch_login_please_verify_touch_id = 2131759309;
        user_verify_valid_code_operation_time_out = 2131759311;
        user_verify_valid_code_refetch_valid_code = 2131759313;
        user_verify_valid_code_valid_code_sent_to_email_address = 2131759315;
        user_verify_valid_code_valid_code_sent_to_phone_number = 2131759316;
    }
}
