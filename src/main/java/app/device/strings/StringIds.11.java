package app.device.strings;

// String resource id constants.
// Some members are declared without values here and are assigned in the static block below.
public final class StringIds {

    // Time constants
    public static final int sun,mon,tue,wed,thu,fri,sat,
            hd_str_time,hd_str_date,hd_str_start_date,hd_str_start_time,
            hd_str_end_date,hd_str_end_time,hd_str_time_year,
            hd_str_time_month,hd_str_time_day,hd_str_time_hours,hd_str_time_minutes,hd_str_time_seconds,hd_str_input_tip;


    /**
     * A field given its value in its own declaration is a constant variable, so javac copies the
     * number into every class that uses it. After changing a value here, recompile the callers as
     * well, or they keep the old number.
     */
    public static final int  text_play_used_memory_height = 2131759030;

    /**
     * The declared values rise by one in name order: text_play_used_memory_height is 2131759030
     * and this is 2131759031. A new id must not reuse a number already given to another field here
     * or in the static block.
     */
    public static final int text_please_input_dmss_password =2131759031;

    public static final int text_please_input_same_pwd =2131759032;

    public static final int text_ptz_preset_invalid_value =2131759033;

    public static final int text_pulses =2131759034;

    public static final int text_pwd_reset =2131759035;
    //重置设备list界面提示
    public static final int text_pwd_reset_device_list_tip =2131759036;

    public static final int text_pwd_reset_tip =2131759037;

    public static final int text_pwd_reset_tool =2131759038;

    public static final int text_relate_device_key_reset_pwd_msg =2131759039;

    public static final int text_relate_device_key_reset_pwd_title =2131759040;

    public static final int text_repeat_relate_device =2131759041;

    //重复周期
    public static final int text_repetition =2131759042;

    public static final int text_reset_device_key =2131759043;

    public static final int text_reset_device_key_scan_tips =2131759044;

    public static final int text_reset_device_qrcode_tips =2131759045;

    public static final int text_reset_device_qrcode_tips1 =2131759046;

    public static final int text_reset_other_method =2131759047;

    public static final int text_reset_password =2131759048;

    public static final int text_reset_pwd_desc =2131759049;

    public static final int text_room =2131759050;
    public static final int text_scan_qrcode =2131759051;

    //情景名称
    public static final int text_scene_name =2131759052;
    //情景设置
    public static final int text_scene_setting =2131759053;

    public static final int text_security_code =2131759054;

    //选择时间
    public static final int text_select_time =2131759055;

    public static final int text_setting_prefabrication_point_error_tips =2131759056;

    public static final int text_special_device_sdcard_status1 =2131759057;

    public static final int text_special_device_sdcard_type1 =2131759058;

    public static final int text_steady_state =2131759059;

    public static final int text_tamper_alarm_ing =2131759060;

    public static final int text_tamper_no_alarm =2131759061;
    public static final int text_tool_manager =2131759062;

    public static final int text_un_relate_device =2131759063;
    //解绑平台
    public static final int text_unbind_platform =2131759064;

    public static final int text_user_manual =2131759065;

    public static final int text_video_time_length_tips =2131759066;

    public static final int text_wake_up_device =2131759067;

    public static final int text_wired_network_setting =2131759068;

    public static final int text_wired_network_setting_cellular =2131759069;

    public static final int text_wired_network_setting_dhcp =2131759070;

    public static final int text_wired_network_setting_dns =2131759071;

    public static final int text_wired_network_setting_dns2 =2131759072;

    public static final int text_wired_network_setting_gateway =2131759073;

    public static final int text_wired_network_setting_ip_address =2131759074;

    public static final int text_wired_network_setting_subnet_mask =2131759075;

    public static final int third_account_bind_apple =2131759076;

    public static final int third_account_bind_facebook =2131759077;

    public static final int third_account_bind_google =2131759078;

    public static final int third_account_bind_line =2131759079;

    public static final int third_account_cancel_bind =2131759080;

    public static final int third_account_login_add_account_msg_tip =2131759081;

    public static final int third_account_login_add_account_msg_title =2131759082;

    public static final int third_account_login_bind_phone_email =2131759083;
    public static final int third_account_login_bind_title =2131759084;

    public static final int third_account_login_has_bind_third_account =2131759085;
    public static final int third_account_login_please_input_psw_tip =2131759086;
    public static final int third_account_login_please_input_psw_title =2131759087;

    public static final int third_account_login_please_input_valid_code =2131759088;

    public static final int third_account_login_verification_code_send_to =2131759089;

    public static final int third_account_unbind_by_other_tip =2131759090;

    public static final int third_account_unbind_content =2131759091;

    public static final int third_account_unbind_title =2131759092;

    public static final int this_version_not_support =2131759093;

    /**
     * thu_week is 2131759095, but this_version_not_support above is 2131759093. The skipped
     * 2131759094 is the value the static block gives thu, so the two day fields stay distinct.
     */
    public static final int thu_week =2131759095;

    public static final int thx_evaluate =2131759096;

    public static final int time_defence =2131759097;

    public static final int time_defence_add =2131759098;

    public static final int time_defence_add_area_select =2131759099;

    public static final int time_defence_add_failed =2131759100;

    public static final int time_defence_add_hint =2131759101;

    public static final int time_defence_add_order_home =2131759102;

    public static final int time_defence_add_order_no =2131759103;

    public static final int time_defence_add_order_out =2131759104;

    public static final int time_defence_add_order_set =2131759105;

    public static final int time_defence_add_time_set =2131759106;

    public static final int time_defence_alert =2131759107;

    public static final int time_defence_delete_failed =2131759108;

    public static final int time_defence_edit_failed =2131759109;

    public static final int time_defence_max =2131759110;

    public static final int time_defence_no_select_area =2131759111;

    public static final int time_defence_no_select_repeat =2131759112;

    public static final int time_defence_no_select_time =2131759113;
    public static final int time_defence_tips =2131759114;

    //情景联动
    public static final int time_link_scene =2131759115;

    public static final int time_link_scene_tip =2131759116;

    public static final int time_link_title =2131759117;

    public static final int time_section =2131759118;

    public static final int time_section_tip =2131759119;

    public static final int time_section_tip_end =2131759120;

    public static final int transfer_resubscribe_tint =2131759121;

    public static final int transfer_update_failured_tint =2131759122;

    public static final int transfer_update_tint =2131759123;

    public static final int transfer_x_devices_you =2131759124;

    public static final int trigger_interval =2131759125;

    public static final int try_once_more =2131759126;

    /**
     * tue_week is 2131759128 and try_once_more is 2131759126. The number between them, 2131759127,
     * is assigned to tue in the static block, so giving it to a field here would make two names
     * share one id.
     */
    public static final int tue_week =2131759128;

    public static final int tv_pin =2131759129;

    public static final int tv_retransmissions_deadline =2131759130;

    public static final int tv_unlimited =2131759131;

    public static final int tv_wifi_net_title = 2131759132;

    public static final int tv_wifi_password_title =2131759133;

    public static final int unauthorized =2131759134;
    //解除绑定
    public static final int unbind_msg_tips =2131759135;

    public static final int unpaired_devices =2131759136;

    public static final int unparied_message =2131759137;

    public static final int unparied_message_new =2131759138;

    public static final int unsuccessful_arming =2131759139;

    public static final int unsuccessful_arming_attempt_using =2131759140;

    public static final int up_down_check =2131759141;

    public static final int update_event =2131759142;

    public static final int update_event_alarm =2131759143;

    public static final int update_event_bcf =2131759144;

    public static final int update_event_broke =2131759145;

    public static final int update_event_event =2131759146;

    public static final int update_later =2131759147;

    public static final int update_now =2131759148;

    public static final int upgrade_cancel =2131759149;

    public static final int upgrade_enable =2131759150;

    public static final int upgrade_fail =2131759151;

    public static final int upgrade_progress_tip =2131759152;


    //用于升级
    public static final int upgrade_start =2131759153;


    public static final int upgrade_success =2131759154;
    public static final int upgrade_system =2131759155;

    public static final int upgradeing =2131759156;
    public static final int upgreade =2131759157;


    public static final int upload_failed_tip =2131759158;

    public static final int upload_load_file_tip =2131759159;

    public static final int upload_success_tip =2131759160;

    //导出申请结果
    public static final int user_account_apply_export =2131759161;

    //注销账号
    public static final int user_account_cancellation =2131759162;

    public static final int user_account_cancellation_apply =2131759163;

    //审核失败
    public static final int user_account_cancellation_check_failed =2131759164;
    public static final int user_account_cancellation_confirm =2131759165;
    //注销失败
    public static final int user_account_cancellation_failed_tip =2131759166;

    public static final int user_account_cancellation_failed_tip_1 =2131759167;

    public static final int user_account_cancellation_failed_tip_1_1 =2131759168;
    public static final int user_account_cancellation_failed_tip_2 =2131759169;
    public static final int user_account_cancellation_failed_tip_2_1 =2131759170;
    //注销操作
    public static final int user_account_cancellation_tip =2131759171;
    //注销须知

    public static final int user_account_cancellation_tip_1 =2131759172;
    public static final int user_account_cancellation_tip_1_1 =2131759173;
    public static final int user_account_cancellation_tip_2 =2131759174;
    public static final int user_account_cancellation_tip_2_1 =2131759175;

    public static final int user_account_cancellation_tip_2_NODH =2131759176;

    public static final int user_account_cancellation_tip_3 =2131759177;

    public static final int user_account_cancellation_tip_3_1 =2131759178;
    public static final int user_account_cancellation_tip_3_NODH =2131759179;
    public static final int user_account_cancellation_tip_4 =2131759180;
    public static final int user_account_cancellation_tip_4_1 =2131759181;
    public static final int user_account_cancellation_tip_4_2 =2131759182;
    public static final int user_account_cancellation_tip_4_3 =2131759183;
    // 空
    public static final int user_account_common_none =2131759184;

    public static final int user_account_head_portrait =2131759185;
    //账号信息
    public static final int user_account_info_account_info =2131759186;
    //绑定
    public static final int user_account_info_bind =2131759187;
    //绑定账号成功
    public static final int user_account_info_bind_account_success =2131759188;
    //绑定邮箱地址
    public static final int user_account_info_bind_email_address =2131759189;
    //绑定手机号
    public static final int user_account_info_bind_phone_number =2131759190;
    public static final int user_account_info_change =2131759191;
    //切换账号
    public static final int user_account_info_change_account =2131759192;
    //切换账号成功
    public static final int user_account_info_change_account_success =2131759193;
    //国家/地区
    public static final int user_account_info_country =2131759194;
    public static final int user_account_info_default_country =2131759195;
    //请确认要更换邮箱地址吗？
    public static final int user_account_info_do_you_confirm_to_change_email_address =2131759196;
    //请确认要更换手机吗？
    public static final int user_account_info_do_you_confirm_to_change_phone_number =2131759197;
    //请确认要解绑邮箱吗？
    public static final int user_account_info_do_you_confirm_to_unbind_email_adress =2131759198;
    //请确认要解绑这个Facebook吗？
    public static final int user_account_info_do_you_confirm_to_unbind_facebook =2131759199;
    //请确认要解绑手机吗？
    public static final int user_account_info_do_you_confirm_to_unbind_phone_number =2131759200;
    //请确认要解绑这个WeChat吗？
    public static final int user_account_info_do_you_confirm_to_unbind_wechat =2131759201;
    //邮箱地址
    public static final int user_account_info_email_address =2131759202;
    //导出个人信息
    public static final int user_account_info_export =2131759203;
    public static final int user_account_info_export_tip =2131759204;
    //Facebook
    public static final int user_account_info_facebook =2131759205;
    //头像
    public static final int user_account_info_head_shot =2131759206;
    //头像上传失败
    public static final int user_account_info_head_shot_update_failed =2131759207;
    //编辑昵称
    public static final int user_account_info_modify_nickname =2131759208;
    //编辑昵称
    public static final int user_account_info_nickname_modify =2131759209;
    public static final int user_account_info_nickname_modify_criterion =2131759210;
    //没有找到相册应用
    public static final int user_account_info_not_found_picture_applicaiton_tip =2131759211;
    //手机号
    public static final int user_account_info_phone_number =2131759212;
    public static final int user_account_info_phone_number_discontinuation_hint =2131759213;
    //因涉及账号安全，请绑定邮箱
    public static final int user_account_info_please_bind_email_for_account_safe =2131759214;
    //为正常使用，请绑定邮箱
    public static final int user_account_info_please_bind_email_for_normal_use =2131759215;
    //请输入昵称
    public static final int user_account_info_please_input_nickname =2131759216;
    //从相册中选取
    public static final int user_account_info_select_from_album =2131759217;
    //拍照
    public static final int user_account_info_take_picture =2131759218;
    //绑定邮箱地址与已有的相同
    public static final int user_account_info_the_same_email_address =2131759219;
    //绑定手机号与已有的相同
    public static final int user_account_info_the_same_phone_number =2131759220;
    //解绑
    public static final int user_account_info_unbind =2131759221;
    //解绑账号失败
    public static final int user_account_info_unbind_account_failed =2131759222;
    //解绑账号成功
    public static final int user_account_info_unbind_account_success =2131759223;
    //更新信息失败
    public static final int user_account_info_update_failed =2131759224;
    //更新完成
    public static final int user_account_info_update_success =2131759225;
    //用户名
    public static final int user_account_info_username =2131759226;
    //校验验证码用于验证邮箱
    public static final int user_account_info_verify_email_address =2131759227;
    //校验验证码用于验证手机
    public static final int user_account_info_verify_phone_number =2131759228;
    //WeChat
    public static final int user_account_info_wechat =2131759229;
    //账号
    public static final int user_account_manager =2131759230;
    //我的设备
    public static final int user_account_my_device =2131759231;
    //个人信息
    public static final int user_account_personal_info =2131759232;
    //账号与安全
    public static final int user_account_safe_account_and_security =2131759233;
    //云解码分类
    public static final int user_account_safe_cloud_decode =2131759234;
    public static final int user_account_safe_cloud_decode_description =2131759235;
    //确定关闭
    public static final int user_account_safe_determine_the_closure =2131759236;
    //要关闭指纹登录吗？
    public static final int user_account_safe_do_you_close_fingerprint_login =2131759237;
    //指纹登入
    public static final int user_account_safe_fingerprint_login =2131759238;
    //指纹登录关闭成功
    public static final int user_account_safe_fingerprint_login_close_success =2131759239;
    public static final int user_account_safe_fingerprint_login_description =2131759240;
    //指纹登录开启成功
    public static final int user_account_safe_fingerprint_login_open_success =2131759241;
    //请重试一次指纹验证
    public static final int user_account_safe_fingerprint_try_again =2131759242;
    public static final int user_account_safe_fingerprint_verify_failed =2131759243;
    //登录记录
    public static final int user_account_safe_login_history_records =2131759244;
    //修改密码
    public static final int user_account_safe_modify_password =2131759245;
    public static final int user_account_safe_modify_password_faild =2131759246;
    //修改密码成功
    public static final int user_account_safe_modify_password_success =2131759247;
    public static final int user_account_safe_not_recorded_the_fingerprint_tip =2131759248;
    public static final int user_account_safe_please_input_old_pwd =2131759249;
    public static final int user_account_safe_please_input_you_current_pwd =2131759250;
    //请设置您的新密码
    public static final int user_account_safe_please_set_new_pwd =2131759251;
    //设置新密码
    public static final int user_account_safe_set_new_pwd =2131759252;
    public static final int user_account_valid_code_sent_to_email_address =2131759253;
    //客户体验优化计划
    public static final int user_experience =2131759254;
    //提醒
    public static final int user_experience_alert =2131759255;

    public static final int user_experience_description =2131759256;
    //进入
    public static final int user_experience_enter =2131759257;
    //指纹登入
    public static final int user_fingerprint_app_fingerprint_login =2131759258;
    public static final int user_fingerprint_do_you_open_fingerprint_login =2131759259;
    public static final int user_fingerprint_fingerprint_forbid_tip =2131759260;
    public static final int user_fingerprint_not_support_fingerprint =2131759261;
    public static final int user_fingerprint_open_fingerprint_login_help_hints =2131759262;
    //忘记密码
    public static final int user_forget_pwd_forget_pwd =2131759263;
    public static final int user_forget_pwd_forget_pwd_success =2131759264;
    //通过邮箱获取验证码
    public static final int user_forget_pwd_get_password_by_email =2131759265;
    //通过手机获取验证码
    public static final int user_forget_pwd_get_password_by_phone =2131759266;
    //使用者改善计划
    public static final int user_improvement_plan =2131759267;
    public static final int user_improvement_plan_tip =2131759268;
    public static final int user_improvement_plan_tip2 =2131759269;
    public static final int user_improvement_tip =2131759270;
    //用户信息
    public static final int user_info =2131759271;
    //忘记密码?
    public static final int user_login_forget_password_symbol =2131759272;
    //注册
    public static final int user_login_register =2131759273;
    //Token失效
    public static final int user_login_token_invalid =2131759274;
    //欢迎使用
    public static final int user_module_welcome =2131759275;
    //关于保护用户个人信息的有关指引
    public static final int user_protect_guide =2131759276;
    //账号锁定
    public static final int user_pwd_login_account_locked =2131759277;
    public static final int user_pwd_login_account_locked_for_5mins =2131759278;
    //忘记密码
    public static final int user_pwd_login_forget_pwd =2131759279;
    public static final int user_pwd_login_get_password_by_forget_pwd_when_login_failed =2131759280;
    //输入的帐号或密码不正确
    public static final int user_pwd_login_incorrect_username_or_password =2131759281;
    //登录
    public static final int user_pwd_login_login =2131759282;
    //其它登录方式
    public static final int user_pwd_login_other_ways_to_login =2131759283;
    //请输入登录密码
    public static final int user_pwd_login_please_input_password =2131759284;
    //请输入手机号/邮箱地址
    public static final int user_pwd_login_please_input_phone_or_email =2131759285;
    public static final int user_pwd_login_register =2131759286;
    //选择国家/地区
    public static final int user_register_country_select =2131759287;
    //请输入邮箱地址
    public static final int user_register_or_forget_pwd_please_input_email =2131759288;
    //请输入密码
    public static final int user_register_or_forget_pwd_please_input_password =2131759289;
    //请输入手机号
    public static final int user_register_or_forget_pwd_please_input_phone =2131759290;
    public static final int user_register_or_forget_pwd_pwd_set_criterion =2131759291;
    public static final int user_register_or_forget_pwd_pwd_setted_too_simple =2131759292;
    //隐私协议
    public static final int user_register_privacy_policy =2131759293;
    public static final int user_register_read_and_complied_terms_of_agreement =2131759294;
    public static final int user_register_register_account =2131759295;
    public static final int user_register_register_failed_and_login_now =2131759296;
    public static final int user_register_register_failed_for_exist_email =2131759297;
    public static final int user_register_register_failed_for_exist_phone =2131759298;
    //注册账号成功
    public static final int user_register_register_success =2131759299;
    //服务条款
    public static final int user_register_service_policy =2131759300;
    //登录失败
    public static final int user_third_login_login_failed =2131759301;
    public static final int user_third_login_weixin_low_version =2131759302;
    //未安装微信应用
    public static final int user_third_login_weixin_not_installed =2131759303;
    public static final int user_touch_login_click_to_login_by_touch_id =2131759304;
    //使用密码登录
    public static final int user_touch_login_login_using_pwd =2131759305;
    //未启用指纹登录
    public static final int user_touch_login_not_using_touch_id =2131759306;
    public static final int user_touch_login_please_login_using_pwd_for_too_many_failed_attempts =2131759307;
    public static final int user_touch_login_please_turn_on_touch_id_in_system_settings =2131759308;
    //验证指纹登录
    public static final int user_touch_login_please_verify_touch_id =2131759309;
    //输入图片验证码
    public static final int user_verify_valid_code_input_captcha_code =2131759310;
    public static final int user_verify_valid_code_operation_time_out =2131759311;
    //请输入验证码
    public static final int user_verify_valid_code_please_input_valid_code =2131759312;
    //重新获取验证码
    public static final int user_verify_valid_code_refetch_valid_code =2131759313;
    //验证码已发送
    public static final int user_verify_valid_code_valid_code_sent =2131759314;
    public static final int user_verify_valid_code_valid_code_sent_to_email_address =2131759315;
    public static final int user_verify_valid_code_valid_code_sent_to_phone_number =2131759316;
    //可变
    public static final int variable =2131759317;
    //行车证识别
    public static final int vehicle_license_recognition =2131759318;
    //该版本暂不支持密码校验
    public static final int verify_pwd_not_support =2131759319;
    //视频
    public static final int video =2131759320;
    public static final int video_adapter_screen_size =2131759321;
    public static final int video_channel =2131759322;
    public static final int video_channel_tip =2131759323;
    public static final int video_planned =2131759324;
    public static final int video_play_size =2131759325;
    public static final int video_play_size_tip =2131759326;
    public static final int video_playback_title =2131759327;
    public static final int video_title =2131759328;
    public static final int view_favorite_title =2131759329;
    public static final int view_leave_word =2131759330;
    //预览
    public static final int view_preview =2131759331;
    //看
    public static final int view_view =2131759332;
    public static final int visible_smoking_alarm =2131759333;
    public static final int voice_alarm =2131759334;
    //声音设置
    public static final int voice_setting =2131759335;
    public static final int voide_size_orgin =2131759336;
    public static final int volume =2131759337;
    public static final int warning_signal =2131759338;
    public static final int watch_video = 2131759339;
    /**
     * wed_week is 2131759341 and watch_video is 2131759339. The number between them, 2131759340,
     * is assigned to wed in the static block.
     */
    public static final int wed_week =2131759341;
    //加入使用者改善以划
    public static final int welcome_join_user_improvement_plan =2131759342;
    public static final int what_is_cloud_storage =2131759343;
    //白光模式
    public static final int white_light_mode =2131759344;
    //关闭
    public static final int white_light_off =2131759345;
    //界面开启白光
    public static final int white_light_on =2131759346;
    //全防
    public static final int whole_all =2131759347;
    public static final int wifi_change_check_later =2131759348;
    public static final int wifi_config_failed =2131759349;

    public static final int wifi_config_failed_tips1 =2131759350;

    public static final int wifi_config_failed_tips2 =2131759351;

    public static final int wifi_config_failed_tips3 =2131759352;

    public static final int wifi_config_failed_tips4 =2131759353;

    public static final int wifi_config_failed_tips5 =2131759354;

    //ssid
    public static final int wifi_config_ssid =2131759355;
    public static final int wifi_config_succeed =2131759356;
    public static final int wifi_connect_fail_tv =2131759357;
    public static final int wifi_fault_detection =2131759358;
    public static final int wifi_setting =2131759359;
    public static final int wired_alarm_device =2131759360;
    public static final int wireless_strength =2131759361;

    public static final int wireless_strength_adjust =2131759362;
    public static final int worse =2131759363;
    public static final int worst =2131759364;


    /**
     * The numbering jumps to 2131759370 here, six above worst at 2131759364. No field in this
     * class takes any of 2131759365 to 2131759369.
     */
    public static final int yg_sensity_faile =2131759370;
    public static final int yg_temp_faile =2131759371;

    //防区配置布防状态
    public static final int zone_config_arm_name =2131759372;

    //旁路
    public static final int zone_config_bypass =2131759373;

    //IPC关联
    public static final int zone_config_ipc =2131759374;

    //传感器状态
    public static final int zone_config_sensor_state =2131759375;

    public static final int zone_state_antimask =2131759376;

    //防区状态传感活动
    public static final int zone_state_open =2131759377;

    //防区状态短路保护
    public static final int zone_state_shortcircuit =2131759378;

    public static final int zone_state_tamper =2131759379;

    //配置状态未知
    public static final int zone_state_unknown =2131759380;


    static {
        // Each blank final declared at the top of the class must be assigned exactly once in this
        // block, or the class will not compile. Because they get their values here rather than in
        // their declarations, these fields are not compile-time constants. They cannot serve as
        // case labels in a switch. Other classes read them at run time, and the first such read
        // runs this initializer.
        sun = 2131758902;
        mon = 2131757926;
        // tue (2131759127) falls inside the declared sequence, between try_once_more and tue_week,
        // which matches name order.
        tue = 2131759127;
        // wed (2131759340) falls between watch_video and wed_week in the declared sequence.
        wed = 2131759340;
        // thu (2131759094) falls between this_version_not_support and thu_week in the declared
        // sequence.
        thu = 2131759094;
        // fri, mon, sat and sun lie below 2131759030, the lowest value given in a declaration
        // above. tue, wed and thu land inside that declared range.
        fri = 2131757054;
        sat = 2131758679;
        // The hd_str_ values run from 2131757188 to 2131757202, and none is repeated. 2131757192
        // and 2131757193 are not used by any field in this class.
        hd_str_date = 2131757188;
        hd_str_start_date = 2131757194;
        hd_str_start_time = 2131757195;
        hd_str_end_date = 2131757189;
        hd_str_end_time = 2131757190;
        hd_str_time_year = 2131757202;
        hd_str_time_month = 2131757200;
        hd_str_time_day = 2131757197;
        hd_str_time_hours = 2131757198;
        hd_str_time_minutes = 2131757199;
        hd_str_time_seconds = 2131757201;
        // hd_str_time is assigned last, but its value, 2131757196, sits between hd_str_start_time
        // (2131757195) and hd_str_time_day (2131757197), in name order. The order of assignments
        // in this block does not change any value, because no statement here reads another field.
        hd_str_time = 2131757196;
        // hd_str_input_tip (2131757191) follows hd_str_end_time (2131757190) by name, not by its
        // place in the field list at the top.
        hd_str_input_tip = 2131757191;
    }
}
