package app.res.strings;

/**
 * Holds one int id per string resource, one constant per name. The class is final and has only
 * static members, so it is used by name and never instantiated or extended. Every initialized
 * field is a compile-time constant. Java copies such a value into each class that reads it when
 * that class is compiled, so changing a number here only takes effect in a caller after the caller
 * is recompiled.
 */
public final class StringIds
{
    /**
     * The initialized ids rise by exactly one per declaration, in the same order as the names.
     * This one is 2131757622. Three declarations later, message_message_list_pulldowntorefreshfail
     * is 2131757625. Moving a line or renumbering one value breaks that step of one for every
     * field after it.
     */
    public static final int message_message_godetail = 2131757622;
    public static final int message_message_initfailed;
    public static final int message_message_list_newmsgandclickedupdate;
    /**
     * 2131757625 minus 2131757622 is 3, which matches this field's position three declarations
     * after message_message_godetail. That confirms the step of one holds through the two fields
     * between them.
     */
    public static final int message_message_list_pulldowntorefreshfail = 2131757625;
    public static final int message_message_logintip = 2131757626;
    public static final int message_message_markedreadfail = 2131757627;
    public static final int message_message_nomoremsg = 2131757628;
    public static final int message_message_receiveauthoritydevice = 2131757629;
    public static final int message_message_receivenewmessage = 2131757630;
    public static final int message_message_receiveshareddevice = 2131757631;
    public static final int message_message_receivetranfereddevice = 2131757632;
    public static final int message_message_title;
    public static final int message_message_videomsg;
    /**
     * Both this field and mobile_common_cancel exist and hold different ids. Code that needs the
     * cancel text must use the one from the intended group. They are not interchangeable, because
     * a lookup is by number, not by the word in the name.
     */
    public static final int message_module_common_cancel = 2131757635;
    public static final int message_module_lorreno_shop_website;
    public static final int message_module_lorreno_shop_website_dvl;
    public static final int message_module_lorreno_shop_website_func;
    public static final int message_module_login_login = 2131757639;
    public static final int message_module_message_center_lorreno_shop;
    public static final int message_module_message_center_lorreno_tip = 2131757641;
    public static final int message_module_personal;
    public static final int message_module_system;
    public static final int message_msg_del_confirm;
    public static final int message_msg_flag_read = 2131757645;
    public static final int message_msgtype_alarmlocal = 2131757646;
    public static final int message_msgtype_alarmpir;
    public static final int message_msgtype_beopeneddoor;
    public static final int message_msgtype_checkalarm;
    public static final int message_msgtype_checkalarmcontent = 2131757650;
    public static final int message_msgtype_deviceoffline = 2131757651;
    public static final int message_msgtype_deviceonline = 2131757652;
    public static final int message_msgtype_deviceshare;
    public static final int message_msgtype_devicetransferfrom = 2131757654;
    public static final int message_msgtype_faultalarm;
    public static final int message_msgtype_human = 2131757656;
    public static final int message_msgtype_humandetect;
    public static final int message_msgtype_magnetomeralarm;
    public static final int message_msgtype_movealarm;
    public static final int message_msgtype_nomovealarm;
    public static final int message_msgtype_nozigbeeair;
    public static final int message_msgtype_objectmoved;
    public static final int message_msgtype_opendoorabnormal;
    public static final int message_msgtype_packageexpirationcontent;
    public static final int message_msgtype_packageexpirationtitle = 2131757665;
    public static final int message_msgtype_pressthedoor;
    public static final int message_msgtype_relationshipover = 2131757667;
    public static final int message_msgtype_sensorabnormal;
    public static final int message_msgtype_smokealarm;
    public static final int message_msgtype_smokealarmcontent = 2131757670;
    public static final int message_msgtype_unbindcontent = 2131757671;
    public static final int message_msgtype_unbindtitle = 2131757672;
    public static final int message_msgtype_unknownalarm;
    public static final int message_msgtype_urgencyalarm;
    public static final int message_msgtype_videomotion;
    /**
     * There are two names here that end in videomsg: message_message_videomsg and this
     * message_msgtype_videomsg. This one is 2131757676, and they are separate constants. Choose by
     * the full name, since the shared ending says nothing about them sharing a value.
     */
    public static final int message_msgtype_videomsg = 2131757676;
    public static final int message_msgtype_wateralarm;
    public static final int message_msgtype_wateralarmcontent = 2131757678;
    public static final int message_msgtype_wirelessdevlowpower;
    public static final int message_niceday_msgtip = 2131757680;
    public static final int message_niceday_title = 2131757681;
    public static final int message_no_video_tip;
    public static final int message_personalpush_clickbuycloudstorage = 2131757683;
    public static final int message_personalpush_clickbuyshareplan = 2131757684;
    public static final int message_pircam_upload_failed_tip = 2131757685;
    public static final int message_pircam_upload_ing_tip = 2131757686;
    public static final int message_pushcentermsg_failetogetmsg = 2131757687;
    public static final int message_pushconfig_timesettip = 2131757688;
    public static final int message_sd_card_alarm = 2131757689;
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
    public static final int message_title_someone_gohome;
    public static final int message_title_someone_is_intimidated;
    public static final int message_title_someone_try_to_open_the_door;
    public static final int message_transferred_devices_tip = 2131757707;
    public static final int message_videomsg_nodeviceforvideomsg = 2131757708;
    public static final int message_voip_call_phone = 2131757709;
    public static final int message_voip_call_phone_tip = 2131757710;
    /**
     * The sequence does not restart when the prefix changes. message_voip_call_phone_tip is
     * 2131757710 and this field is 2131757711, so ordering runs across all names together, not
     * within each prefix.
     */
    public static final int messenger_send_button_text = 2131757711;
    /**
     * These names are spelled exactly as declared here, including messgae_ and, further down,
     * mian_. Every reference has to use that same spelling. Changing a name means updating every
     * place that reads it, or those places will not compile.
     */
    public static final int messgae_access_type;
    public static final int messgae_alarm_type;
    public static final int messgae_all_type;
    public static final int messgae_camera_type;
    public static final int messgae_door_type;
    public static final int mian_menu_camera = 2131757717;
    public static final int mian_menu_door;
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
     * The mobile_common_bec_ block runs from 2131757731 to 2131757869 with no gaps among its
     * initialized fields. Several names differ only slightly but have different values, for
     * example mobile_common_bec_common_device_not_found (2131757752) and
     * mobile_common_bec_device_not_found (2131757786). Pick the constant by its full name, not by
     * how close the wording looks.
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
    /**
     * This value, 2131757752, is distinct from mobile_common_bec_device_not_found at 2131757786
     * and from mobile_common_bec_common_not_found at 2131757758. Each name resolves to its own
     * string, so swapping one for another changes which text is shown.
     */
    public static final int mobile_common_bec_common_device_not_found = 2131757752;
    public static final int mobile_common_bec_common_failed_tip = 2131757753;
    public static final int mobile_common_bec_common_forbidden = 2131757754;
    public static final int mobile_common_bec_common_get_valid_code_too_often = 2131757755;
    public static final int mobile_common_bec_common_invalid_account = 2131757756;
    public static final int mobile_common_bec_common_network_unusual = 2131757757;
    public static final int mobile_common_bec_common_not_found = 2131757758;
    public static final int mobile_common_bec_common_null_point = 2131757759;
    public static final int mobile_common_bec_common_ok = 2131757760;
    /**
     * Password errors have three separate ids: mobile_common_bec_account_password_error
     * (2131757735), this one (2131757761) and mobile_common_bec_user_password_error (2131757858).
     * None of them is an alias of another.
     */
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
    /**
     * mobile_common_bec_message_no_more (2131757817) and message_message_nomoremsg (2131757628)
     * are different constants in different groups. Code must reference whichever one it actually
     * means to show.
     */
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
     * The uninitialized fields still take up a place in the name order. Their neighbours show the
     * step of one continuing around them: mobile_common_bec_user_valid_send_failed is 2131757869
     * and mobile_common_check_tool is 2131757871.
     */
    public static final int mobile_common_cancel;
    public static final int mobile_common_check_tool = 2131757871;
    public static final int mobile_common_clear = 2131757872;
    public static final int mobile_common_common_never_remind = 2131757873;
    public static final int mobile_common_confirm;
    public static final int mobile_common_continue = 2131757875;
    public static final int mobile_common_device_pwd_rule = 2131757876;
    public static final int mobile_common_download_manager_cancel_download = 2131757877;
    public static final int mobile_common_download_manager_continue_download = 2131757878;
    public static final int mobile_common_download_manager_download_failure = 2131757879;
    public static final int mobile_common_download_manager_download_list = 2131757880;
    public static final int mobile_common_download_manager_file_not_exist = 2131757881;
    public static final int mobile_common_download_manager_if_cancel_download = 2131757882;
    public static final int mobile_common_download_manager_if_clear_list = 2131757883;
    public static final int mobile_common_download_manager_no_download_task = 2131757884;
    public static final int mobile_common_download_manager_open = 2131757885;
    public static final int mobile_common_download_manager_prepare_clear_running_task = 2131757886;
    public static final int mobile_common_download_manager_prepare_logout_cancel_running_task = 2131757887;
    public static final int mobile_common_download_manager_retry = 2131757888;
    public static final int mobile_common_download_manager_use_mobile_msg = 2131757889;
    public static final int mobile_common_download_manager_wait_download = 2131757890;
    public static final int mobile_common_file_rename_invalid_null = 2131757891;
    public static final int mobile_common_media_play_common_image_valid_error = 2131757892;
    public static final int mobile_common_media_play_common_query_again = 2131757893;
    public static final int mobile_common_media_play_mobile_network_tip_continue_play = 2131757894;
    public static final int mobile_common_media_play_mobile_network_tip_message = 2131757895;
    public static final int mobile_common_media_play_mobile_network_tip_title = 2131757896;
    public static final int mobile_common_mobile_network_share_tip_message = 2131757897;
    public static final int mobile_common_no_network = 2131757898;
    public static final int mobile_common_password = 2131757899;
    public static final int mobile_common_share_result_cancel = 2131757900;
    public static final int mobile_common_share_result_failed = 2131757901;
    public static final int mobile_common_share_result_failed_vdp_shared = 2131757902;
    public static final int mobile_common_share_result_succ = 2131757903;
    public static final int mobile_common_share_upload_failed = 2131757904;
    public static final int mobile_common_share_uploading_video = 2131757905;
    public static final int mobile_common_sticky_header_today = 2131757906;
    public static final int mobile_common_sticky_header_yesterday = 2131757907;
    public static final int mobile_common_tip_compress = 2131757908;
    public static final int mobile_common_tip_compress_failed = 2131757909;
    public static final int mobile_common_tip_permission_camera = 2131757910;
    public static final int mobile_common_tip_permission_camera_storage = 2131757911;
    public static final int mobile_common_tip_permission_storage = 2131757912;
    public static final int mobile_common_tip_type_not_image = 2131757913;
    public static final int mobile_common_title_del = 2131757914;
    public static final int mobile_common_vdp_shared_account = 2131757915;
    public static final int mobile_common_wifi_check_tool = 2131757916;
    public static final int mobile_data_usage = 2131757917;
    public static final int mobile_net_fault_detection = 2131757918;
    public static final int mode_home = 2131757919;
    public static final int mode_home_start = 2131757920;
    public static final int mode_home_start_tip = 2131757921;
    public static final int mode_home_tip = 2131757922;
    public static final int modify_deposit_permission = 2131757923;
    public static final int modify_later_account = 2131757924;
    public static final int modify_name_tips = 2131757925;
    /**
     * mon (2131757926) and mon_week (2131757927) are neighbouring but separate ids. One name being
     * a prefix of another never means they share a value.
     */
    public static final int mon = 2131757926;
    public static final int mon_week = 2131757927;
    public static final int more_change_country_confirm = 2131757928;
    public static final int more_clear_country = 2131757929;
    public static final int more_clear_country_confirm = 2131757930;
    public static final int more_reset_pwd = 2131757931;
    public static final int more_reset_pwd_tips1 = 2131757932;
    public static final int more_reset_pwd_tips2 = 2131757933;
    public static final int more_reset_request_failed = 2131757934;
    public static final int more_reset_request_success = 2131757935;
    public static final int more_reset_scan_failed = 2131757936;
    public static final int more_reset_scan_success = 2131757937;
    public static final int motion_area_clear_tip = 2131757938;
    public static final int motion_area_get_region_failed = 2131757939;
    public static final int motion_area_not_saved_tip = 2131757940;
    public static final int motion_area_save_failed = 2131757941;
    public static final int motion_area_save_succeed = 2131757942;
    public static final int motion_zone_add_max_tip = 2131757943;
    public static final int motion_zone_delete_none_tip = 2131757944;
    /**
     * The value is 2131757945, and it sits between motion_zone_delete_none_tip at 2131757944 and
     * mp4_convert_erroe_sdcard_full at 2131757946. The name is ordered among the motion_ fields
     * and is not grouped by meaning.
     */
    public static final int motions_detected = 2131757945;
    public static final int mp4_convert_erroe_sdcard_full = 2131757946;
    public static final int mp4_convert_result = 2131757947;
    public static final int mp4_converting = 2131757948;
    public static final int mp4_msg_error = 2131757949;
    public static final int mp4_save_path = 2131757950;
    public static final int msg_all_read;
    public static final int msg_all_read_tip;
    /**
     * The msg_ fields follow the mp4_ fields. mp4_save_path is 2131757950, and this one is
     * 2131757953, which leaves room for the two msg_all_read names declared between them.
     */
    public static final int msg_battery_better = 2131757953;
    public static final int msg_duress = 2131757954;
    public static final int msg_help = 2131757955;
    public static final int msg_more_help_tip = 2131757956;
    public static final int msg_more_help_tip1 = 2131757957;
    public static final int msg_more_help_tip2 = 2131757958;
    public static final int msg_not_receive = 2131757959;
    public static final int msg_not_receive_tip;
    public static final int msg_not_receive_tip1 = 2131757961;
    public static final int msg_notification = 2131757962;
    public static final int msg_open_tips = 2131757963;
    public static final int msg_pir_alarm = 2131757964;
    public static final int msg_set = 2131757965;
    public static final int msg_sub_tips = 2131757966;
    /**
     * The mtrl_ group continues the same run: msg_sub_tips is 2131757966 and this field is
     * 2131757967. These ids live in the same sequence as the app's own strings, so every value in
     * the class is unique. If two names ever had the same number, a lookup by that number could
     * not tell them apart.
     */
    public static final int mtrl_badge_numberless_content_description = 2131757967;
    public static final int mtrl_chip_close_icon_content_description = 2131757968;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131757969;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131757970;
    public static final int mtrl_picker_a11y_next_month = 2131757971;
    public static final int mtrl_picker_a11y_prev_month = 2131757972;
    public static final int mtrl_picker_announce_current_selection = 2131757973;
    public static final int mtrl_picker_cancel = 2131757974;
    public static final int mtrl_picker_confirm = 2131757975;
    public static final int mtrl_picker_date_header_selected = 2131757976;
    public static final int mtrl_picker_date_header_title = 2131757977;
    /**
     * This is the last declaration, at 2131757978. The initialized fields span 2131757622 to
     * 2131757978, which is 357 consecutive values, one for each declaration from
     * message_message_godetail through this line.
     */
    public static final int mtrl_picker_date_header_unselected = 2131757978;
}
