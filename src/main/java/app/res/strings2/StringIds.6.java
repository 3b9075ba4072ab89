package app.res.strings2;

// String resource identifiers.
public final class StringIds {
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. A changed number does not reach callers that are already compiled until they are
     * rebuilt. These constants can also serve as switch case labels, and a switch that lists two
     * names with the same value will not compile.
     */
    public static final int me_system_permission_setting = 2131757576;
    public static final int me_third_part_info_collect = 2131757577;
    public static final int medical_alarm = 2131757578;
    public static final int menu_setting_edit_index = 2131757579;
    public static final int menu_setting_edit_other = 2131757580;
    public static final int menu_setting_edit_over_7_toast = 2131757581;
    public static final int menu_setting_edit_toast = 2131757582;
    public static final int menu_setting_tips = 2131757583;
    /**
     * The message_ names carry on straight from menu_setting_tips (2131757583), with no gap before
     * 2131757584.
     */
    public static final int message_addfriend_acceptrequest = 2131757584;
    public static final int message_addfriend_receiverequest = 2131757585;
    public static final int message_brow_date_expire_title = 2131757586;
    public static final int message_brow_share_title = 2131757587;
    public static final int message_cancel_brow_share_title = 2131757588;
    public static final int message_center_not_subscribe = 2131757589;
    public static final int message_check_type_live = 2131757590;
    public static final int message_content_db10_low_power = 2131757591;
    public static final int message_content_low_power_of_alkelec = 2131757592;
    public static final int message_content_low_power_of_litelec = 2131757593;
    public static final int message_deposit_entrust_permission = 2131757594;
    public static final int message_deposit_expiry_date = 2131757595;
    public static final int message_format_storage_title = 2131757596;
    public static final int message_go_evaluate = 2131757597;
    public static final int message_goods_leaving_no_vehicle = 2131757598;
    public static final int message_goods_leaving_package = 2131757599;
    public static final int message_goods_take_no_vehicle = 2131757600;
    public static final int message_goods_take_package = 2131757601;
    /**
     * The weekday names are in alphabetical order, not calendar order. Friday is 2131757602,
     * monday 2131757603, tuesday 2131757607 and wednesday 2131757608. A day index therefore cannot
     * be turned into an id by adding it to the monday value. Each day has to be looked up by its
     * own name.
     */
    public static final int message_headdate_friday = 2131757602;
    public static final int message_headdate_monday = 2131757603;
    public static final int message_headdate_saturday = 2131757604;
    public static final int message_headdate_sunday = 2131757605;
    public static final int message_headdate_thursday = 2131757606;
    public static final int message_headdate_tuesday = 2131757607;
    public static final int message_headdate_wednesday = 2131757608;
    /**
     * The linkage entries follow the same sorting. cloudqueryfailed (2131757609) comes before
     * devicenotfound (2131757610) only because of its letters, not because of any order of events.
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
     * The message_message_ names differ only in their last word. Similar names such as
     * deletefailed (2131757617) and deletesuccess (2131757620) are not adjacent. Code that picks a
     * success or failure text must name each one and not step from one to the other.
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
     * message_module_common_cancel (2131757635) is a different id from mobile_common_cancel
     * (2131757870). Text looked up by one is not reached through the other, even where the names
     * suggest the same word.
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
     * The msgtype entries are ordered by name, not by any message type number. The id for a type
     * cannot be worked out from its position in this run. A mapping from type to id has to name
     * each constant.
     */
    public static final int message_msgtype_alarmlocal = 2131757646;
    public static final int message_msgtype_alarmpir = 2131757647;
    public static final int message_msgtype_beopeneddoor = 2131757648;
    public static final int message_msgtype_checkalarm = 2131757649;
    /**
     * Each alarm that has a content text also has its own title entry just before it in sorted
     * order. For example, checkalarm is 2131757649 and checkalarmcontent is 2131757650. The
     * pairing holds here only because "content" sorts right after the bare name.
     */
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
    /**
     * For package expiration, the content entry (2131757664) sorts before the title entry
     * (2131757665). The order of a title and its body is therefore not the same in every pair.
     */
    public static final int message_msgtype_packageexpirationcontent = 2131757664;
    public static final int message_msgtype_packageexpirationtitle = 2131757665;
    public static final int message_msgtype_pressthedoor = 2131757666;
    public static final int message_msgtype_relationshipover = 2131757667;
    public static final int message_msgtype_sensorabnormal = 2131757668;
    public static final int message_msgtype_smokealarm = 2131757669;
    public static final int message_msgtype_smokealarmcontent = 2131757670;
    /**
     * The unbind pair follows the same rule as package expiration. unbindcontent is 2131757671 and
     * unbindtitle is 2131757672, so content comes first again.
     */
    public static final int message_msgtype_unbindcontent = 2131757671;
    public static final int message_msgtype_unbindtitle = 2131757672;
    public static final int message_msgtype_unknownalarm = 2131757673;
    public static final int message_msgtype_urgencyalarm = 2131757674;
    public static final int message_msgtype_videomotion = 2131757675;
    public static final int message_msgtype_videomsg = 2131757676;
    public static final int message_msgtype_wateralarm = 2131757677;
    public static final int message_msgtype_wateralarmcontent = 2131757678;
    public static final int message_msgtype_wirelessdevlowpower = 2131757679;
    public static final int message_niceday_msgtip = 2131757680;
    public static final int message_niceday_title = 2131757681;
    public static final int message_no_video_tip = 2131757682;
    public static final int message_personalpush_clickbuycloudstorage = 2131757683;
    public static final int message_personalpush_clickbuyshareplan = 2131757684;
    public static final int message_pircam_upload_failed_tip;
    public static final int message_pircam_upload_ing_tip;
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
    public static final int message_title_someone_gohome = 2131757704;
    public static final int message_title_someone_is_intimidated = 2131757705;
    public static final int message_title_someone_try_to_open_the_door = 2131757706;
    public static final int message_transferred_devices_tip = 2131757707;
    public static final int message_videomsg_nodeviceforvideomsg = 2131757708;
    public static final int message_voip_call_phone = 2131757709;
    public static final int message_voip_call_phone_tip = 2131757710;
    /**
     * messenger_ and the messgae_ names sort after every message_ name by plain character order.
     * "messa" comes before "messe", which comes before "messg". A new message_ entry belongs above
     * this line.
     */
    public static final int messenger_send_button_text = 2131757711;
    /**
     * The messgae_ names are kept as spelled. Callers refer to them by exactly these spellings, so
     * renaming one breaks every caller that uses it.
     */
    public static final int messgae_access_type = 2131757712;
    public static final int messgae_alarm_type = 2131757713;
    public static final int messgae_all_type = 2131757714;
    public static final int messgae_camera_type = 2131757715;
    public static final int messgae_door_type = 2131757716;
    /**
     * mian_ sorts before mine_ because 'a' comes before 'n' in the second letter.
     */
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
     * The mobile_common_bec_ names form the largest run, from 2131757731 to 2131757869.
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
    /**
     * common_account_error (2131757746) and user_account_error (2131757847) are likewise distinct.
     * The same holds for common_password_error and user_password_error, and for
     * common_invalid_account and user_invalid_account.
     */
    public static final int mobile_common_bec_common_account_error = 2131757746;
    public static final int mobile_common_bec_common_account_exist = 2131757747;
    public static final int mobile_common_bec_common_account_freeze = 2131757748;
    public static final int mobile_common_bec_common_auth_error = 2131757749;
    public static final int mobile_common_bec_common_auth_expire = 2131757750;
    public static final int mobile_common_bec_common_bad_request = 2131757751;
    /**
     * mobile_common_bec_common_device_not_found (2131757752) and
     * mobile_common_bec_device_not_found (2131757786) are separate ids, 34 apart. Code that maps
     * error results to text picks one or the other. The two are not interchangeable.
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
    public static final int mobile_common_bec_common_password_error = 2131757761;
    public static final int mobile_common_bec_common_precondition_failed = 2131757762;
    public static final int mobile_common_bec_common_send_valid_upper_limit = 2131757763;
    public static final int mobile_common_bec_common_server_error = 2131757764;
    public static final int mobile_common_bec_common_service_unavailable = 2131757765;
    public static final int mobile_common_bec_common_timeout;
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
    /**
     * device_not_exist (2131757785) and device_not_found (2131757786) are adjacent but separate. A
     * check against one value does not match the other.
     */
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
     * The message no-more entry here (2131757817) is a different id from message_message_nomoremsg
     * (2131757628) in the message_ run.
     */
    public static final int mobile_common_bec_message_no_more = 2131757817;
    public static final int mobile_common_bec_message_page_size_too_big = 2131757818;
    public static final int mobile_common_bec_no_phone = 2131757819;
    public static final int mobile_common_bec_no_such_medium_error = 2131757820;
    public static final int mobile_common_bec_operate_fail;
    public static final int mobile_common_bec_operate_success;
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
    /**
     * The request_ entries run in sorted order from 2131757835 to 2131757841. Their order says
     * nothing about how often each one is used.
     */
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
     * The plain mobile_common_ names follow every mobile_common_bec_ name because "bec_" sorts
     * before "cancel".
     */
    public static final int mobile_common_cancel = 2131757870;
    public static final int mobile_common_check_tool = 2131757871;
    public static final int mobile_common_clear = 2131757872;
    public static final int mobile_common_common_never_remind = 2131757873;
    public static final int mobile_common_confirm = 2131757874;
    public static final int mobile_common_continue = 2131757875;
    public static final int mobile_common_device_pwd_rule = 2131757876;
    /**
     * The download manager entries run consecutively from 2131757877 to 2131757890. Code must
     * still name each one, since a new entry added in sorted order would sit between them.
     */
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
    /**
     * The share result entries cancel, failed, failed_vdp_shared and succ hold 2131757900 to
     * 2131757903 in that order. That order is alphabetical and does not follow any result code.
     */
    public static final int mobile_common_share_result_cancel = 2131757900;
    public static final int mobile_common_share_result_failed = 2131757901;
    public static final int mobile_common_share_result_failed_vdp_shared = 2131757902;
    public static final int mobile_common_share_result_succ = 2131757903;
    public static final int mobile_common_share_upload_failed = 2131757904;
    public static final int mobile_common_share_uploading_video = 2131757905;
    /**
     * today is 2131757906 and yesterday is 2131757907. They are adjacent only because of sorting,
     * so code that adds one to today to get yesterday breaks as soon as a name is sorted in
     * between.
     */
    public static final int mobile_common_sticky_header_today = 2131757906;
    public static final int mobile_common_sticky_header_yesterday = 2131757907;
    public static final int mobile_common_tip_compress = 2131757908;
    public static final int mobile_common_tip_compress_failed = 2131757909;
    /**
     * camera, camera_storage and storage take three consecutive values, 2131757910 to 2131757912.
     * The combined entry sits between the two single ones only because of its name.
     */
    public static final int mobile_common_tip_permission_camera = 2131757910;
    public static final int mobile_common_tip_permission_camera_storage = 2131757911;
    public static final int mobile_common_tip_permission_storage = 2131757912;
    public static final int mobile_common_tip_type_not_image = 2131757913;
    /**
     * This is the last entry. A new name that sorts after mobile_common_title_del continues the
     * run at 2131757915.
     */
    public static final int mobile_common_title_del = 2131757914;
}
