package app.res;

// String resource ID constants.
public final class StringRes2
{
    /**
     * Every field is a public static final int set from a literal, so it is a compile-time
     * constant. Classes that read it copy the number into their own bytecode, and a changed value
     * here reaches them only after they are recompiled too. The 345 values run without gaps from
     * 2131757538 here to 2131757882 at mobile_common_download_manager_if_cancel_download, one step
     * per field, in the ascending sort order of the names. Inserting a name while keeping that
     * pattern would move every later value. No two fields share a value and none is zero or
     * negative, so they can serve as distinct switch case labels and never collide with 0 or -1
     * used to mean no string. The largest value is still 15725765 below Integer.MAX_VALUE, so
     * adding a small offset to one of them cannot overflow.
     */
    public static final int log_type = 2131757538;

    /**
     * The login_ entries run from 2131757539 to login_user_logined at 2131757556, 18 values.
     * login_device_safe_mode_continue, login_device_safe_mode_not_surpport and
     * login_device_safe_mode_upgrade are three adjacent values from 2131757543 to 2131757545.
     */
    public static final int login_by_other = 2131757539;

    public static final int login_by_other_login_now = 2131757540;

    public static final int login_by_other_not_deal_now = 2131757541;

    public static final int login_device_how_to_upgrade = 2131757542;

    public static final int login_device_safe_mode_continue = 2131757543;

    public static final int login_device_safe_mode_not_surpport = 2131757544;

    public static final int login_device_safe_mode_upgrade = 2131757545;

    public static final int login_input_email = 2131757546;

    public static final int login_out_and_register_d = 2131757547;

    public static final int login_out_of_max_con = 2131757548;

    public static final int login_psw_error = 2131757549;

    public static final int login_safe = 2131757550;

    public static final int login_sys_version_error = 2131757551;

    public static final int login_system_busy = 2131757552;

    public static final int login_timeout = 2131757553;

    public static final int login_user_in_black_list = 2131757554;

    public static final int login_user_locked = 2131757555;

    public static final int login_user_logined = 2131757556;

    public static final int logout_tag = 2131757557;

    public static final int logout_toast = 2131757558;

    public static final int long_press = 2131757559;

    public static final int longclick_talk_to_device = 2131757560;

    public static final int low = 2131757561;

    public static final int low_phone_memory = 2131757562;

    public static final int main_menu_alarm = 2131757563;

    public static final int main_menu_alarm_all = 2131757564;

    public static final int maintain_service = 2131757565;

    public static final int make_scene_transition_animation_play_image = 2131757566;

    public static final int malicious_alarm = 2131757567;

    public static final int manual_mode = 2131757568;

    public static final int manual_trigger_test_report = 2131757569;

    /**
     * material_slider_range_end (2131757570) sorts and numbers before material_slider_range_start
     * (2131757571), so by value the pair does not read as start followed by end.
     */
    public static final int material_slider_range_end = 2131757570;

    public static final int material_slider_range_start = 2131757571;

    public static final int me_more_func = 2131757572;

    public static final int me_more_func_alexa = 2131757573;

    public static final int me_more_func_google_home = 2131757574;

    public static final int me_person_info_collect = 2131757575;

    public static final int me_system_permission_setting = 2131757576;

    public static final int me_third_part_info_collect = 2131757577;

    public static final int medical_alarm = 2131757578;

    public static final int menu_setting_edit_index = 2131757579;

    public static final int menu_setting_edit_other = 2131757580;

    public static final int menu_setting_edit_over_7_toast = 2131757581;

    public static final int menu_setting_edit_toast = 2131757582;

    public static final int menu_setting_tips = 2131757583;

    public static final int message_addfriend_acceptrequest = 2131757584;

    public static final int message_addfriend_receiverequest = 2131757585;

    public static final int message_brow_date_expire_title = 2131757586;

    public static final int message_brow_share_title = 2131757587;

    public static final int message_cancel_brow_share_title = 2131757588;

    public static final int message_center_not_subscribe = 2131757589;

    public static final int message_check_type_live = 2131757590;

    /**
     * The three low-power message contents sit together at 2131757591 to 2131757593.
     */
    public static final int message_content_db10_low_power = 2131757591;

    public static final int message_content_low_power_of_alkelec = 2131757592;

    public static final int message_content_low_power_of_litelec = 2131757593;

    public static final int message_deposit_entrust_permission = 2131757594;

    public static final int message_deposit_expiry_date = 2131757595;

    public static final int message_format_storage_title = 2131757596;

    public static final int message_go_evaluate = 2131757597;

    /**
     * The four goods entries take 2131757598 to 2131757601, with the leaving pair ahead of the
     * take pair by name.
     */
    public static final int message_goods_leaving_no_vehicle = 2131757598;

    public static final int message_goods_leaving_package = 2131757599;

    public static final int message_goods_take_no_vehicle = 2131757600;

    public static final int message_goods_take_package = 2131757601;

    /**
     * The seven weekday entries are numbered in alphabetical order of the day names, not calendar
     * order: friday is 2131757602, monday 2131757603 and wednesday 2131757608. A day's ID
     * therefore cannot be found by adding a day index to one of them, and each day needs its own
     * explicit mapping.
     */
    public static final int message_headdate_friday = 2131757602;

    public static final int message_headdate_monday = 2131757603;

    public static final int message_headdate_saturday = 2131757604;

    public static final int message_headdate_sunday = 2131757605;

    public static final int message_headdate_thursday = 2131757606;

    public static final int message_headdate_tuesday = 2131757607;

    public static final int message_headdate_wednesday = 2131757608;

    /**
     * The six message_linkage_ entries take 2131757609 to 2131757614.
     */
    public static final int message_linkage_cloudqueryfailed = 2131757609;

    public static final int message_linkage_devicenotfound = 2131757610;

    public static final int message_linkage_ignorealarm = 2131757611;

    public static final int message_linkage_titleforheader = 2131757612;

    public static final int message_linkage_turinoffalarmaudiofailed = 2131757613;

    public static final int message_linkage_videomonitor = 2131757614;

    public static final int message_logging_in = 2131757615;

    public static final int message_mailbox = 2131757616;

    /**
     * The message_message_ entries run from 2131757617 to 2131757634, 18 in all.
     * message_message_deletemsg and message_message_deletemsg_title are separate neighbouring
     * values, 2131757618 and 2131757619.
     */
    public static final int message_message_deletefailed = 2131757617;

    public static final int message_message_deletemsg = 2131757618;

    public static final int message_message_deletemsg_title = 2131757619;

    public static final int message_message_deletesuccess = 2131757620;

    public static final int message_message_emptymsg = 2131757621;

    public static final int message_message_godetail = 2131757622;

    public static final int message_message_initfailed = 2131757623;

    public static final int message_message_list_newmsgandclickedupdate = 2131757624;

    public static final int message_message_list_pulldowntorefreshfail = 2131757625;

    public static final int message_message_logintip = 2131757626;

    public static final int message_message_markedreadfail = 2131757627;

    public static final int message_message_nomoremsg = 2131757628;

    public static final int message_message_receiveauthoritydevice = 2131757629;

    public static final int message_message_receivenewmessage = 2131757630;

    public static final int message_message_receiveshareddevice = 2131757631;

    public static final int message_message_receivetranfereddevice = 2131757632;

    public static final int message_message_title = 2131757633;

    public static final int message_message_videomsg = 2131757634;

    /**
     * The message_module_ entries take nine consecutive values, 2131757635 to 2131757643.
     */
    public static final int message_module_common_cancel = 2131757635;

    public static final int message_module_lorreno_shop_website = 2131757636;

    public static final int message_module_lorreno_shop_website_dvl = 2131757637;

    public static final int message_module_lorreno_shop_website_func = 2131757638;

    public static final int message_module_login_login = 2131757639;

    public static final int message_module_message_center_lorreno_shop = 2131757640;

    public static final int message_module_message_center_lorreno_tip = 2131757641;

    public static final int message_module_personal = 2131757642;

    public static final int message_module_system = 2131757643;

    public static final int message_msg_del_confirm = 2131757644;

    public static final int message_msg_flag_read = 2131757645;

    /**
     * The message_msgtype_ run holds 34 entries from 2131757646 to
     * message_msgtype_wirelessdevlowpower at 2131757679. Title and content pairs fall by name, not
     * by role. message_msgtype_checkalarm and message_msgtype_checkalarmcontent are adjacent at
     * 2131757649 and 2131757650. By contrast, message_msgtype_packageexpirationcontent at
     * 2131757664 precedes its title entry at 2131757665, and message_msgtype_unbindcontent at
     * 2131757671 precedes message_msgtype_unbindtitle at 2131757672.
     */
    public static final int message_msgtype_alarmlocal = 2131757646;

    public static final int message_msgtype_alarmpir = 2131757647;

    public static final int message_msgtype_beopeneddoor = 2131757648;

    public static final int message_msgtype_checkalarm = 2131757649;

    public static final int message_msgtype_checkalarmcontent = 2131757650;

    public static final int message_msgtype_deviceoffline = 2131757651;

    public static final int message_msgtype_deviceonline = 2131757652;

    public static final int message_msgtype_deviceshare = 2131757653;

    public static final int message_msgtype_devicetransferfrom = 2131757654;

    public static final int message_msgtype_faultalarm = 2131757655;

    public static final int message_msgtype_human = 2131757656;

    public static final int message_msgtype_humandetect = 2131757657;

    public static final int message_msgtype_magnetomeralarm = 2131757658;

    public static final int message_msgtype_movealarm = 2131757659;

    public static final int message_msgtype_nomovealarm = 2131757660;

    public static final int message_msgtype_nozigbeeair = 2131757661;

    public static final int message_msgtype_objectmoved = 2131757662;

    public static final int message_msgtype_opendoorabnormal = 2131757663;

    public static final int message_msgtype_packageexpirationcontent = 2131757664;

    public static final int message_msgtype_packageexpirationtitle = 2131757665;

    public static final int message_msgtype_pressthedoor = 2131757666;

    public static final int message_msgtype_relationshipover = 2131757667;

    public static final int message_msgtype_sensorabnormal = 2131757668;

    public static final int message_msgtype_smokealarm = 2131757669;

    public static final int message_msgtype_smokealarmcontent = 2131757670;

    public static final int message_msgtype_unbindcontent = 2131757671;

    public static final int message_msgtype_unbindtitle = 2131757672;

    public static final int message_msgtype_unknownalarm = 2131757673;

    public static final int message_msgtype_urgencyalarm = 2131757674;

    public static final int message_msgtype_videomotion = 2131757675;

    /**
     * message_msgtype_videomsg here and message_message_videomsg at 2131757634 are two distinct
     * entries with distinct values.
     */
    public static final int message_msgtype_videomsg = 2131757676;

    public static final int message_msgtype_wateralarm = 2131757677;

    public static final int message_msgtype_wateralarmcontent = 2131757678;

    public static final int message_msgtype_wirelessdevlowpower = 2131757679;

    public static final int message_niceday_msgtip = 2131757680;

    public static final int message_niceday_title = 2131757681;

    public static final int message_no_video_tip = 2131757682;

    public static final int message_personalpush_clickbuycloudstorage = 2131757683;

    public static final int message_personalpush_clickbuyshareplan = 2131757684;

    public static final int message_pircam_upload_failed_tip = 2131757685;

    public static final int message_pircam_upload_ing_tip = 2131757686;

    public static final int message_pushcentermsg_failetogetmsg = 2131757687;

    public static final int message_pushconfig_timesettip = 2131757688;

    public static final int message_sd_card_alarm = 2131757689;

    /**
     * The message_smoke_ entries take 13 consecutive values, 2131757690 to 2131757702. They stand
     * apart from message_msgtype_smokealarm and message_msgtype_smokealarmcontent at 2131757669
     * and 2131757670.
     */
    public static final int message_smoke_dev_remove = 2131757690;

    public static final int message_smoke_exit_occupied = 2131757691;

    public static final int message_smoke_fire_control_offline_fault = 2131757692;

    public static final int message_smoke_fire_ext_check_fault = 2131757693;

    public static final int message_smoke_firework_alarm = 2131757694;

    public static final int message_smoke_goods_move = 2131757695;

    public static final int message_smoke_heat_imaging_temper = 2131757696;

    public static final int message_smoke_humi_alarm = 2131757697;

    public static final int message_smoke_play_mobile_phone = 2131757698;

    public static final int message_smoke_sensor_fault = 2131757699;

    public static final int message_smoke_smoke_alarm = 2131757700;

    public static final int message_smoke_staff_absent = 2131757701;

    public static final int message_smoke_staff_calling = 2131757702;

    public static final int message_submit_evaluate = 2131757703;

    public static final int message_title_someone_gohome = 2131757704;

    public static final int message_title_someone_is_intimidated = 2131757705;

    public static final int message_title_someone_try_to_open_the_door = 2131757706;

    public static final int message_transferred_devices_tip = 2131757707;

    public static final int message_videomsg_nodeviceforvideomsg = 2131757708;

    public static final int message_voip_call_phone = 2131757709;

    public static final int message_voip_call_phone_tip = 2131757710;

    public static final int messenger_send_button_text = 2131757711;

    /**
     * The five messgae_ type filters take 2131757712 to 2131757716, with messgae_all_type in the
     * middle at 2131757714 after the access and alarm entries. Code that lists them by value does
     * not get the all entry first. These names are separate from message_check_type_live at
     * 2131757590 and are used exactly as spelled.
     */
    public static final int messgae_access_type = 2131757712;

    public static final int messgae_alarm_type = 2131757713;

    public static final int messgae_all_type = 2131757714;

    public static final int messgae_camera_type = 2131757715;

    public static final int messgae_door_type = 2131757716;

    /**
     * mian_menu_camera and mian_menu_door sort after the messgae_ entries, so they sit at
     * 2131757717 and 2131757718. That is far from main_menu_alarm and main_menu_alarm_all at
     * 2131757563 and 2131757564, so the menu strings do not form one contiguous run.
     */
    public static final int mian_menu_camera = 2131757717;

    public static final int mian_menu_door = 2131757718;

    /**
     * The mine_tools_wifi_ entries take 12 consecutive values, 2131757719 to 2131757730.
     * mine_tools_wifi_connect sorts last because check orders before connect.
     */
    public static final int mine_tools_wifi_check_connect_delay = 2131757719;

    public static final int mine_tools_wifi_check_connect_wifi = 2131757720;

    public static final int mine_tools_wifi_check_connect_wifi_next = 2131757721;

    public static final int mine_tools_wifi_check_disconnect = 2131757722;

    public static final int mine_tools_wifi_check_downloade = 2131757723;

    public static final int mine_tools_wifi_check_failed = 2131757724;

    public static final int mine_tools_wifi_check_good = 2131757725;

    public static final int mine_tools_wifi_check_tip = 2131757726;

    public static final int mine_tools_wifi_check_uploade = 2131757727;

    public static final int mine_tools_wifi_check_waitting = 2131757728;

    public static final int mine_tools_wifi_check_warning = 2131757729;

    public static final int mine_tools_wifi_connect = 2131757730;

    /**
     * The mobile_common_bec_ block is the largest run, 139 entries from 2131757731 to
     * mobile_common_bec_user_valid_send_failed at 2131757869. Several near-duplicates live in it
     * under different values, for example mobile_common_bec_common_device_not_found at 2131757752
     * and mobile_common_bec_device_not_found at 2131757786. Another set is
     * mobile_common_bec_account_password_error at 2131757735,
     * mobile_common_bec_common_password_error at 2131757761 and
     * mobile_common_bec_user_password_error at 2131757858. Swapping one for another changes which
     * string is looked up.
     */
    public static final int mobile_common_bec_account_email_bind = 2131757731;

    public static final int mobile_common_bec_account_email_error = 2131757732;

    public static final int mobile_common_bec_account_email_exist = 2131757733;

    public static final int mobile_common_bec_account_email_is_none = 2131757734;

    public static final int mobile_common_bec_account_password_error = 2131757735;

    public static final int mobile_common_bec_account_phone_bind = 2131757736;

    public static final int mobile_common_bec_account_phone_error = 2131757737;

    public static final int mobile_common_bec_account_save_icon_fail = 2131757738;

    public static final int mobile_common_bec_account_single_account = 2131757739;

    public static final int mobile_common_bec_add_bind_device_error_tip = 2131757740;

    public static final int mobile_common_bec_add_device_valid_error = 2131757741;

    public static final int mobile_common_bec_add_family_face_limit = 2131757742;

    public static final int mobile_common_bec_ap_device_offline = 2131757743;

    public static final int mobile_common_bec_ap_linkage_limit = 2131757744;

    public static final int mobile_common_bec_cloud_storage_no_default = 2131757745;

    public static final int mobile_common_bec_common_account_error = 2131757746;

    public static final int mobile_common_bec_common_account_exist = 2131757747;

    public static final int mobile_common_bec_common_account_freeze = 2131757748;

    public static final int mobile_common_bec_common_auth_error = 2131757749;

    public static final int mobile_common_bec_common_auth_expire = 2131757750;

    public static final int mobile_common_bec_common_bad_request = 2131757751;

    public static final int mobile_common_bec_common_device_not_found = 2131757752;

    public static final int mobile_common_bec_common_failed_tip = 2131757753;

    public static final int mobile_common_bec_common_forbidden = 2131757754;

    public static final int mobile_common_bec_common_get_valid_code_too_often = 2131757755;

    public static final int mobile_common_bec_common_invalid_account = 2131757756;

    public static final int mobile_common_bec_common_network_unusual = 2131757757;

    public static final int mobile_common_bec_common_not_found = 2131757758;

    public static final int mobile_common_bec_common_null_point = 2131757759;

    public static final int mobile_common_bec_common_ok = 2131757760;

    public static final int mobile_common_bec_common_password_error = 2131757761;

    public static final int mobile_common_bec_common_precondition_failed = 2131757762;

    public static final int mobile_common_bec_common_send_valid_upper_limit = 2131757763;

    public static final int mobile_common_bec_common_server_error = 2131757764;

    public static final int mobile_common_bec_common_service_unavailable = 2131757765;

    public static final int mobile_common_bec_common_timeout = 2131757766;

    public static final int mobile_common_bec_common_tip = 2131757767;

    public static final int mobile_common_bec_common_unknown = 2131757768;

    public static final int mobile_common_bec_dev_manager_cam_wifi_null = 2131757769;

    public static final int mobile_common_bec_dev_manager_snapkey_no_more = 2131757770;

    public static final int mobile_common_bec_dev_manager_snapkey_times_over_limit = 2131757771;

    public static final int mobile_common_bec_device_add_by_other = 2131757772;

    public static final int mobile_common_bec_device_add_by_yourself = 2131757773;

    public static final int mobile_common_bec_device_appeal_repeat_commit = 2131757774;

    public static final int mobile_common_bec_device_cloud_storage_card_charge_already = 2131757775;

    public static final int mobile_common_bec_device_cloud_storage_card_expired = 2131757776;

    public static final int mobile_common_bec_device_cloud_storage_card_not_exist = 2131757777;

    public static final int mobile_common_bec_device_cloud_storage_error_tip = 2131757778;

    public static final int mobile_common_bec_device_custom_encryption = 2131757779;

    public static final int mobile_common_bec_device_has_deleted = 2131757780;

    public static final int mobile_common_bec_device_linkage_limit = 2131757781;

    public static final int mobile_common_bec_device_no_link = 2131757782;

    public static final int mobile_common_bec_device_not_added = 2131757783;

    public static final int mobile_common_bec_device_not_bind_or_channel_not_exist = 2131757784;

    public static final int mobile_common_bec_device_not_exist = 2131757785;

    public static final int mobile_common_bec_device_not_found = 2131757786;

    public static final int mobile_common_bec_device_not_unbind_device_form_mine = 2131757787;

    public static final int mobile_common_bec_device_offline = 2131757788;

    public static final int mobile_common_bec_device_project_not_match = 2131757789;

    public static final int mobile_common_bec_device_regcode_error = 2131757790;

    public static final int mobile_common_bec_device_ring_is_usering = 2131757791;

    public static final int mobile_common_bec_device_ring_repeat = 2131757792;

    public static final int mobile_common_bec_device_share_info_error = 2131757793;

    public static final int mobile_common_bec_device_share_more_than_limit = 2131757794;

    public static final int mobile_common_bec_device_unlock_no_more = 2131757795;

    public static final int mobile_common_bec_device_update_channel_fail = 2131757796;

    public static final int mobile_common_bec_device_upgrade_address_error = 2131757797;

    public static final int mobile_common_bec_device_upgrade_not = 2131757798;

    public static final int mobile_common_bec_discovery_live_activity_no_more = 2131757799;

    public static final int mobile_common_bec_discovery_live_activity_not_exist = 2131757800;

    public static final int mobile_common_bec_discovery_live_activity_source_not_exist = 2131757801;

    public static final int mobile_common_bec_discovery_live_activity_un_init_error = 2131757802;

    public static final int mobile_common_bec_discovery_live_detail_comment_no_more = 2131757803;

    public static final int mobile_common_bec_discovery_live_detail_comment_not_comment_info = 2131757804;

    public static final int mobile_common_bec_friend_add_friend_not_exists = 2131757805;

    public static final int mobile_common_bec_friend_add_invalidate_add = 2131757806;

    public static final int mobile_common_bec_friend_add_invalidate_refuse = 2131757807;

    public static final int mobile_common_bec_friend_add_not_exists = 2131757808;

    public static final int mobile_common_bec_friend_already_added = 2131757809;

    public static final int mobile_common_bec_friend_no_found = 2131757810;

    public static final int mobile_common_bec_friend_save_friend_failed = 2131757811;

    public static final int mobile_common_bec_live_share_exist = 2131757812;

    public static final int mobile_common_bec_live_share_expire_time_invalid = 2131757813;

    public static final int mobile_common_bec_live_share_update_end_time_failed = 2131757814;

    public static final int mobile_common_bec_media_play_camera_version_not_support = 2131757815;

    public static final int mobile_common_bec_media_play_cloud_build_not_complete = 2131757816;

    public static final int mobile_common_bec_message_no_more = 2131757817;

    public static final int mobile_common_bec_message_page_size_too_big = 2131757818;

    public static final int mobile_common_bec_no_phone = 2131757819;

    public static final int mobile_common_bec_no_such_medium_error = 2131757820;

    public static final int mobile_common_bec_operate_fail = 2131757821;

    public static final int mobile_common_bec_operate_success = 2131757822;

    public static final int mobile_common_bec_record_cloud_storage_not_found = 2131757823;

    public static final int mobile_common_bec_record_share_limit = 2131757824;

    public static final int mobile_common_bec_report_device_unbind_table = 2131757825;

    public static final int mobile_common_bec_report_for_bind_device_not_delete = 2131757826;

    public static final int mobile_common_bec_report_for_open_strategy_not_delete = 2131757827;

    public static final int mobile_common_bec_report_name_not_match = 2131757828;

    public static final int mobile_common_bec_report_not_exist = 2131757829;

    public static final int mobile_common_bec_report_not_match = 2131757830;

    public static final int mobile_common_bec_report_rename_not_duplicate = 2131757831;

    public static final int mobile_common_bec_report_strategy_not_duplicate_get = 2131757832;

    public static final int mobile_common_bec_report_strategy_not_exist = 2131757833;

    public static final int mobile_common_bec_report_third_pay_type_not_support = 2131757834;

    public static final int mobile_common_bec_request_content_length_not_exist = 2131757835;

    public static final int mobile_common_bec_request_content_md5_error = 2131757836;

    public static final int mobile_common_bec_request_frequency_limit_of_ip = 2131757837;

    public static final int mobile_common_bec_request_frequency_limit_of_user = 2131757838;

    public static final int mobile_common_bec_request_illegal_content_type = 2131757839;

    public static final int mobile_common_bec_request_method_not_support_error = 2131757840;

    public static final int mobile_common_bec_request_params_format_error = 2131757841;

    public static final int mobile_common_bec_third_email_bind = 2131757842;

    public static final int mobile_common_bec_third_email_exist = 2131757843;

    public static final int mobile_common_bec_third_exist = 2131757844;

    public static final int mobile_common_bec_third_not_bind_account = 2131757845;

    public static final int mobile_common_bec_third_phone_exist = 2131757846;

    public static final int mobile_common_bec_user_account_error = 2131757847;

    public static final int mobile_common_bec_user_account_free = 2131757848;

    public static final int mobile_common_bec_user_freeze = 2131757849;

    public static final int mobile_common_bec_user_get_user_not_exist = 2131757850;

    public static final int mobile_common_bec_user_get_user_not_lorreno_user = 2131757851;

    public static final int mobile_common_bec_user_get_valid_code_too_many = 2131757852;

    public static final int mobile_common_bec_user_invalid_account = 2131757853;

    public static final int mobile_common_bec_user_invalid_phone = 2131757854;

    public static final int mobile_common_bec_user_invalid_unbind_third_account_not_the_same = 2131757855;

    public static final int mobile_common_bec_user_invalid_valid_code = 2131757856;

    public static final int mobile_common_bec_user_name_exist = 2131757857;

    public static final int mobile_common_bec_user_password_error = 2131757858;

    public static final int mobile_common_bec_user_phone_exist = 2131757859;

    public static final int mobile_common_bec_user_save_icon_failed = 2131757860;

    public static final int mobile_common_bec_user_send_validation_over_ten_times = 2131757861;

    public static final int mobile_common_bec_user_single_sign_error = 2131757862;

    public static final int mobile_common_bec_user_third_account_bind_others = 2131757863;

    public static final int mobile_common_bec_user_third_account_not_bind = 2131757864;

    public static final int mobile_common_bec_user_third_account_valid_failed = 2131757865;

    public static final int mobile_common_bec_user_valid_error = 2131757866;

    public static final int mobile_common_bec_user_valid_is_expired = 2131757867;

    public static final int mobile_common_bec_user_valid_is_limit = 2131757868;

    public static final int mobile_common_bec_user_valid_send_failed = 2131757869;

    /**
     * After the mobile_common_bec_ block the plain mobile_common_ entries continue at 2131757870.
     * mobile_common_cancel here has a different value from message_module_common_cancel at
     * 2131757635.
     */
    public static final int mobile_common_cancel = 2131757870;

    public static final int mobile_common_check_tool = 2131757871;

    public static final int mobile_common_clear = 2131757872;

    public static final int mobile_common_common_never_remind = 2131757873;

    public static final int mobile_common_confirm = 2131757874;

    public static final int mobile_common_continue = 2131757875;

    public static final int mobile_common_device_pwd_rule = 2131757876;

    /**
     * The six download manager entries occupy 2131757877 to 2131757882 and close the class, and
     * the last of them holds the highest value in the file.
     */
    public static final int mobile_common_download_manager_cancel_download = 2131757877;

    public static final int mobile_common_download_manager_continue_download = 2131757878;

    public static final int mobile_common_download_manager_download_failure = 2131757879;

    public static final int mobile_common_download_manager_download_list = 2131757880;

    public static final int mobile_common_download_manager_file_not_exist = 2131757881;

    public static final int mobile_common_download_manager_if_cancel_download = 2131757882;
}
