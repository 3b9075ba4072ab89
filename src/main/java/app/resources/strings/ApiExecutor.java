/*
 * Gives each string-resource name an int identifier as a public static final field of a final
 * class with no methods, so callers read values such as ApiExecutor.loading. The 352 fields hold
 * 352 distinct values that run consecutively from 2131757461 to 2131757812 in declaration order,
 * one step per field. Most fields get their number in the declaration itself. Fifteen are left
 * blank and get theirs in the static initializer at the end, which supplies exactly the numbers
 * the declaration list skips. Once the class is initialized both kinds read the same, but they
 * differ in inlining, switch use and class initialization.
 */
package app.resources.strings;

// String resource identifiers. Fields declared without a value are assigned elsewhere in the class.

public final class ApiExecutor {

    /**
     * Base of the run. Any field's value equals 2131757461 plus the number of fields declared
     * before it, counting blank ones. For example, loading has 17 fields ahead of it and holds
     * 2131757478. login_device_how_to_upgrade has 81 fields ahead of it and gets 2131757542 from
     * the static initializer.
     */
    public static final int led_indicator                               = 2131757461;
    /**
     * Initialized with a constant expression, so this is a constant variable. javac copies
     * 2131757462 into each class that reads led_tip_description. Such a class keeps the old number
     * after a change here until it is itself recompiled.
     */
    public static final int led_tip_description                         = 2131757462;
    public static final int lid_closed                                  = 2131757463;
    public static final int lid_is_open                                 = 2131757464;
    public static final int light_color                                 = 2131757465;
    public static final int light_not_flash                             = 2131757466;
    public static final int light_not_flash_add_again                   = 2131757467;
    public static final int link_area                                   = 2131757468;
    public static final int link_chime_box                              = 2131757469;
    public static final int link_ipc_select_tip                         = 2131757470;
    public static final int link_relay_switch                           = 2131757471;
    public static final int link_wireless_box                           = 2131757472;
    public static final int live_capture_fail_for_memory                = 2131757473;
    public static final int live_capture_success                        = 2131757474;
    public static final int live_sdcard_disable_use                     = 2131757475;
    public static final int livepreview_function_paas_not_support       = 2131757476;
    public static final int livepreview_function_share_not_support_pir  = 2131757477;
    /**
     * Because loading is a constant variable, it may appear as a case label in a switch on an int
     * or as an annotation element value, since both demand constant expressions. The blank fields
     * further down cannot be used in either place.
     */
    public static final int loading                                     = 2131757478;
    /**
     * The local* and localfile_* entries from here run from 2131757479 through 2131757532 with no
     * blank field among them. Every one is a compile-time constant and none depends on the static
     * initializer.
     */
    public static final int local                                       = 2131757479;
    public static final int local_add_tips                              = 2131757480;
    public static final int local_cfg_close                             = 2131757481;
    public static final int local_cfg_display_type                      = 2131757482;
    public static final int local_cfg_display_type_capability           = 2131757483;
    public static final int local_cfg_display_type_compatible           = 2131757484;
    public static final int local_cfg_hard_decoding                     = 2131757485;
    public static final int local_cfg_modify_pwd                        = 2131757486;
    public static final int local_cfg_open                              = 2131757487;
    public static final int local_cfg_preplayback_time                  = 2131757488;
    public static final int local_cfg_ptz_step                          = 2131757489;
    public static final int local_cfg_push_time                         = 2131757490;
    public static final int local_cfg_pwd_protect                       = 2131757491;
    public static final int local_cfg_snapshot_mode                     = 2131757492;
    public static final int local_device                                = 2131757493;
    public static final int local_file_cloud_copy_success               = 2131757494;
    public static final int local_file_cloud_share_copy_link            = 2131757495;
    public static final int local_file_cloud_share_faild                = 2131757496;
    public static final int local_file_clould_account                   = 2131757497;
    public static final int local_file_clould_chn_list                  = 2131757498;
    public static final int local_file_clould_dev_list                  = 2131757499;
    public static final int local_file_clould_download_failed           = 2131757500;
    public static final int local_file_clould_file_list                 = 2131757501;
    public static final int local_file_clould_get_chn_failed            = 2131757502;
    public static final int local_file_clould_get_dev_failed            = 2131757503;
    public static final int local_file_clould_get_file_downloading      = 2131757504;
    public static final int local_file_clould_get_file_failed           = 2131757505;
    public static final int local_file_clould_password                  = 2131757506;
    public static final int local_file_clould_remember_password         = 2131757507;
    public static final int local_file_clould_type                      = 2131757508;
    public static final int local_file_empty                            = 2131757509;
    public static final int local_file_menu_send                        = 2131757510;
    public static final int local_file_pic                              = 2131757511;
    public static final int local_file_play_failed                      = 2131757512;
    public static final int local_file_play_no_i_frame                  = 2131757513;
    public static final int local_file_select_count                     = 2131757514;
    public static final int local_file_tag_photo                        = 2131757515;
    public static final int local_file_tag_video                        = 2131757516;
    public static final int local_file_video                            = 2131757517;
    public static final int local_network_permission_addDevice          = 2131757518;
    public static final int local_network_permission_device             = 2131757519;
    public static final int local_network_permission_preview            = 2131757520;
    public static final int local_network_permission_request            = 2131757521;
    public static final int local_network_permission_setting            = 2131757522;
    public static final int local_network_permission_subTitle           = 2131757523;
    public static final int local_pic                                   = 2131757524;
    public static final int local_setting_denoise                       = 2131757525;
    public static final int localfile_export_downloading_tips           = 2131757526;
    public static final int localfile_grid_header_today                 = 2131757527;
    public static final int localfile_grid_header_yesterday             = 2131757528;
    public static final int localfile_image_tab                         = 2131757529;
    public static final int localfile_share_downloading_tips            = 2131757530;
    public static final int localfile_share_safe_tips                   = 2131757531;
    public static final int localfile_video_tab                         = 2131757532;
    public static final int lock_nvr                                    = 2131757533;
    public static final int lock_nvr_delete                             = 2131757534;
    public static final int lock_nvr_edit_tips                          = 2131757535;
    public static final int log_account                                 = 2131757536;
    public static final int log_describe                                = 2131757537;
    public static final int log_type                                    = 2131757538;
    /**
     * The login_* group from here mixes both kinds of field, but its values still rise by one per
     * declaration. login_by_other_not_deal_now holds 2131757541. The four blank fields that follow
     * take 2131757542 to 2131757545, and login_input_email resumes at 2131757546.
     */
    public static final int login_by_other                              = 2131757539;
    public static final int login_by_other_login_now                    = 2131757540;
    public static final int login_by_other_not_deal_now                 = 2131757541;
    /**
     * Blank final, so not a constant variable. Code elsewhere reads 2131757542 from this class at
     * run time rather than an inlined copy, and the field cannot serve as a switch case label. The
     * first such read triggers initialization of this class, which reading an initialized field
     * alone does not.
     */
    public static final int login_device_how_to_upgrade;
    public static final int login_device_safe_mode_continue;
    public static final int login_device_safe_mode_not_surpport;
    public static final int login_device_safe_mode_upgrade;
    /**
     * Picks up at 2131757546, one above the last value the static initializer gives to the four
     * blank fields just above.
     */
    public static final int login_input_email                           = 2131757546;
    public static final int login_out_and_register_d                    = 2131757547;
    /**
     * Blank. The static initializer sets 2131757548, which lies between login_out_and_register_d
     * at 2131757547 and login_safe at 2131757550. login_psw_error takes the remaining 2131757549.
     */
    public static final int login_out_of_max_con;
    public static final int login_psw_error;
    public static final int login_safe                                  = 2131757550;
    public static final int login_sys_version_error                     = 2131757551;
    /**
     * The five blank fields from here through login_user_logined take 2131757552 to 2131757556 in
     * declaration order. They fill the gap between login_sys_version_error at 2131757551 and
     * logout_tag at 2131757557.
     */
    public static final int login_system_busy;
    public static final int login_timeout;
    public static final int login_user_in_black_list;
    public static final int login_user_locked;
    public static final int login_user_logined;
    /**
     * Every field from here through mine_tools_wifi_check_connect_wifi_next is initialized in
     * place. That is 165 fields covering 2131757557 to 2131757721, and all of them are
     * compile-time constants.
     */
    public static final int logout_tag                                  = 2131757557;
    public static final int logout_toast                                = 2131757558;
    public static final int long_press                                  = 2131757559;
    public static final int longclick_talk_to_device                     = 2131757560;
    public static final int low                                         = 2131757561;
    public static final int low_phone_memory                            = 2131757562;
    public static final int main_menu_alarm                             = 2131757563;
    public static final int main_menu_alarm_all                         = 2131757564;
    public static final int maintain_service                            = 2131757565;
    public static final int make_scene_transition_animation_play_image  = 2131757566;
    public static final int malicious_alarm                             = 2131757567;
    public static final int manual_mode                                 = 2131757568;
    public static final int manual_trigger_test_report                  = 2131757569;
    /**
     * The range end is declared, and so numbered, before the range start: 2131757570 against
     * 2131757571.
     */
    public static final int material_slider_range_end                   = 2131757570;
    public static final int material_slider_range_start                 = 2131757571;
    public static final int me_more_func                                = 2131757572;
    public static final int me_more_func_alexa                          = 2131757573;
    public static final int me_more_func_google_home                    = 2131757574;
    public static final int me_person_info_collect                      = 2131757575;
    public static final int me_system_permission_setting                = 2131757576;
    public static final int me_third_part_info_collect                  = 2131757577;
    public static final int medical_alarm                               = 2131757578;
    public static final int menu_setting_edit_index                     = 2131757579;
    public static final int menu_setting_edit_other                     = 2131757580;
    public static final int menu_setting_edit_over_7_toast              = 2131757581;
    public static final int menu_setting_edit_toast                     = 2131757582;
    public static final int menu_setting_tips                           = 2131757583;
    /**
     * The message_* fields from here through message_voip_call_phone_tip hold 2131757584 to
     * 2131757710, 127 consecutive values.
     */
    public static final int message_addfriend_acceptrequest             = 2131757584;
    public static final int message_addfriend_receiverequest            = 2131757585;
    public static final int message_brow_date_expire_title              = 2131757586;
    public static final int message_brow_share_title                    = 2131757587;
    public static final int message_cancel_brow_share_title             = 2131757588;
    public static final int message_center_not_subscribe                = 2131757589;
    public static final int message_check_type_live                     = 2131757590;
    public static final int message_content_db10_low_power              = 2131757591;
    public static final int message_content_low_power_of_alkelec        = 2131757592;
    public static final int message_content_low_power_of_litelec        = 2131757593;
    public static final int message_deposit_entrust_permission          = 2131757594;
    public static final int message_deposit_expiry_date                 = 2131757595;
    public static final int message_format_storage_title                = 2131757596;
    public static final int message_go_evaluate                         = 2131757597;
    public static final int message_goods_leaving_no_vehicle            = 2131757598;
    public static final int message_goods_leaving_package               = 2131757599;
    public static final int message_goods_take_no_vehicle               = 2131757600;
    public static final int message_goods_take_package                  = 2131757601;
    /**
     * The weekday headers are numbered in declaration order, not calendar order, so no day's
     * identifier can be reached by adding an offset to another. message_headdate_monday is
     * 2131757603, and one above it is message_headdate_saturday, not Tuesday, which is 2131757607.
     */
    public static final int message_headdate_friday                     = 2131757602;
    public static final int message_headdate_monday                     = 2131757603;
    public static final int message_headdate_saturday                   = 2131757604;
    public static final int message_headdate_sunday                     = 2131757605;
    public static final int message_headdate_thursday                   = 2131757606;
    public static final int message_headdate_tuesday                    = 2131757607;
    public static final int message_headdate_wednesday                  = 2131757608;
    public static final int message_linkage_cloudqueryfailed            = 2131757609;
    public static final int message_linkage_devicenotfound              = 2131757610;
    public static final int message_linkage_ignorealarm                 = 2131757611;
    public static final int message_linkage_titleforheader              = 2131757612;
    public static final int message_linkage_turinoffalarmaudiofailed    = 2131757613;
    public static final int message_linkage_videomonitor                = 2131757614;
    public static final int message_logging_in                          = 2131757615;
    public static final int message_mailbox                             = 2131757616;
    public static final int message_message_deletefailed                = 2131757617;
    public static final int message_message_deletemsg                   = 2131757618;
    public static final int message_message_deletemsg_title             = 2131757619;
    public static final int message_message_deletesuccess               = 2131757620;
    public static final int message_message_emptymsg                    = 2131757621;
    public static final int message_message_godetail                    = 2131757622;
    public static final int message_message_initfailed                  = 2131757623;
    public static final int message_message_list_newmsgandclickedupdate = 2131757624;
    public static final int message_message_list_pulldowntorefreshfail  = 2131757625;
    public static final int message_message_logintip                    = 2131757626;
    public static final int message_message_markedreadfail              = 2131757627;
    public static final int message_message_nomoremsg                   = 2131757628;
    public static final int message_message_receiveauthoritydevice      = 2131757629;
    public static final int message_message_receivenewmessage           = 2131757630;
    public static final int message_message_receiveshareddevice         = 2131757631;
    public static final int message_message_receivetranfereddevice      = 2131757632;
    public static final int message_message_title                       = 2131757633;
    public static final int message_message_videomsg                    = 2131757634;
    public static final int message_module_common_cancel                = 2131757635;
    public static final int message_module_lorreno_shop_website        = 2131757636;
    public static final int message_module_lorreno_shop_website_dvl    = 2131757637;
    public static final int message_module_lorreno_shop_website_func   = 2131757638;
    public static final int message_module_login_login                  = 2131757639;
    public static final int message_module_message_center_lorreno_shop = 2131757640;
    public static final int message_module_message_center_lorreno_tip  = 2131757641;
    public static final int message_module_personal                     = 2131757642;
    public static final int message_module_system                       = 2131757643;
    public static final int message_msg_del_confirm                     = 2131757644;
    public static final int message_msg_flag_read                       = 2131757645;
    /**
     * The message_msgtype_* entries span 2131757646 to 2131757679. That is 34 consecutive values
     * with no field of another prefix between them.
     */
    public static final int message_msgtype_alarmlocal                  = 2131757646;
    public static final int message_msgtype_alarmpir                    = 2131757647;
    public static final int message_msgtype_beopeneddoor                = 2131757648;
    public static final int message_msgtype_checkalarm                  = 2131757649;
    public static final int message_msgtype_checkalarmcontent           = 2131757650;
    public static final int message_msgtype_deviceoffline               = 2131757651;
    public static final int message_msgtype_deviceonline                = 2131757652;
    public static final int message_msgtype_deviceshare                 = 2131757653;
    public static final int message_msgtype_devicetransferfrom          = 2131757654;
    public static final int message_msgtype_faultalarm                  = 2131757655;
    public static final int message_msgtype_human                       = 2131757656;
    public static final int message_msgtype_humandetect                 = 2131757657;
    public static final int message_msgtype_magnetomeralarm             = 2131757658;
    public static final int message_msgtype_movealarm                   = 2131757659;
    public static final int message_msgtype_nomovealarm                 = 2131757660;
    public static final int message_msgtype_nozigbeeair                 = 2131757661;
    public static final int message_msgtype_objectmoved                 = 2131757662;
    public static final int message_msgtype_opendoorabnormal            = 2131757663;
    public static final int message_msgtype_packageexpirationcontent    = 2131757664;
    public static final int message_msgtype_packageexpirationtitle      = 2131757665;
    public static final int message_msgtype_pressthedoor                = 2131757666;
    public static final int message_msgtype_relationshipover            = 2131757667;
    public static final int message_msgtype_sensorabnormal              = 2131757668;
    public static final int message_msgtype_smokealarm                  = 2131757669;
    public static final int message_msgtype_smokealarmcontent           = 2131757670;
    public static final int message_msgtype_unbindcontent               = 2131757671;
    public static final int message_msgtype_unbindtitle                 = 2131757672;
    public static final int message_msgtype_unknownalarm                = 2131757673;
    public static final int message_msgtype_urgencyalarm                = 2131757674;
    public static final int message_msgtype_videomotion                 = 2131757675;
    public static final int message_msgtype_videomsg                    = 2131757676;
    public static final int message_msgtype_wateralarm                  = 2131757677;
    public static final int message_msgtype_wateralarmcontent           = 2131757678;
    public static final int message_msgtype_wirelessdevlowpower         = 2131757679;
    public static final int message_niceday_msgtip                      = 2131757680;
    public static final int message_niceday_title                       = 2131757681;
    public static final int message_no_video_tip                        = 2131757682;
    public static final int message_personalpush_clickbuycloudstorage   = 2131757683;
    public static final int message_personalpush_clickbuyshareplan      = 2131757684;
    public static final int message_pircam_upload_failed_tip            = 2131757685;
    public static final int message_pircam_upload_ing_tip               = 2131757686;
    public static final int message_pushcentermsg_failetogetmsg         = 2131757687;
    public static final int message_pushconfig_timesettip               = 2131757688;
    public static final int message_sd_card_alarm                       = 2131757689;
    /**
     * The message_smoke_* entries take 2131757690 to 2131757702, thirteen consecutive values.
     */
    public static final int message_smoke_dev_remove                    = 2131757690;
    public static final int message_smoke_exit_occupied                 = 2131757691;
    public static final int message_smoke_fire_control_offline_fault    = 2131757692;
    public static final int message_smoke_fire_ext_check_fault          = 2131757693;
    public static final int message_smoke_firework_alarm                = 2131757694;
    public static final int message_smoke_goods_move                    = 2131757695;
    public static final int message_smoke_heat_imaging_temper           = 2131757696;
    public static final int message_smoke_humi_alarm                    = 2131757697;
    public static final int message_smoke_play_mobile_phone             = 2131757698;
    public static final int message_smoke_sensor_fault                  = 2131757699;
    public static final int message_smoke_smoke_alarm                   = 2131757700;
    public static final int message_smoke_staff_absent                  = 2131757701;
    public static final int message_smoke_staff_calling                 = 2131757702;
    public static final int message_submit_evaluate                     = 2131757703;
    public static final int message_title_someone_gohome                = 2131757704;
    public static final int message_title_someone_is_intimidated        = 2131757705;
    public static final int message_title_someone_try_to_open_the_door  = 2131757706;
    public static final int message_transferred_devices_tip             = 2131757707;
    public static final int message_videomsg_nodeviceforvideomsg        = 2131757708;
    public static final int message_voip_call_phone                     = 2131757709;
    public static final int message_voip_call_phone_tip                 = 2131757710;
    public static final int messenger_send_button_text                  = 2131757711;
    public static final int messgae_access_type                         = 2131757712;
    public static final int messgae_alarm_type                          = 2131757713;
    public static final int messgae_all_type                            = 2131757714;
    public static final int messgae_camera_type                         = 2131757715;
    public static final int messgae_door_type                           = 2131757716;
    public static final int mian_menu_camera                            = 2131757717;
    public static final int mian_menu_door                              = 2131757718;
    /**
     * The mine_tools_wifi_* group spans 2131757719 to 2131757730. Three of its twelve fields are
     * blank, so only nine of them can be inlined or used as case labels.
     */
    public static final int mine_tools_wifi_check_connect_delay         = 2131757719;
    public static final int mine_tools_wifi_check_connect_wifi          = 2131757720;
    public static final int mine_tools_wifi_check_connect_wifi_next     = 2131757721;
    /**
     * Blank. Takes 2131757722 in the static initializer, between
     * mine_tools_wifi_check_connect_wifi_next at 2131757721 and mine_tools_wifi_check_downloade at
     * 2131757723.
     */
    public static final int mine_tools_wifi_check_disconnect;
    public static final int mine_tools_wifi_check_downloade             = 2131757723;
    public static final int mine_tools_wifi_check_failed                = 2131757724;
    /**
     * Blank. Assigned 2131757725, one above mine_tools_wifi_check_failed at 2131757724.
     */
    public static final int mine_tools_wifi_check_good;
    public static final int mine_tools_wifi_check_tip                   = 2131757726;
    public static final int mine_tools_wifi_check_uploade               = 2131757727;
    public static final int mine_tools_wifi_check_waitting              = 2131757728;
    /**
     * Blank. Assigned 2131757729, which leaves mine_tools_wifi_connect at 2131757730 as the next
     * value.
     */
    public static final int mine_tools_wifi_check_warning;
    public static final int mine_tools_wifi_connect                     = 2131757730;
    /**
     * The mobile_common_bec_* fields run from 2131757731 to the end of the class at 2131757812, 82
     * values in all. Only mobile_common_bec_common_ok among them is blank.
     */
    public static final int mobile_common_bec_account_email_bind        = 2131757731;
    public static final int mobile_common_bec_account_email_error       = 2131757732;
    public static final int mobile_common_bec_account_email_exist       = 2131757733;
    public static final int mobile_common_bec_account_email_is_none     = 2131757734;
    public static final int mobile_common_bec_account_password_error    = 2131757735;
    public static final int mobile_common_bec_account_phone_bind        = 2131757736;
    public static final int mobile_common_bec_account_phone_error       = 2131757737;
    public static final int mobile_common_bec_account_save_icon_fail    = 2131757738;
    public static final int mobile_common_bec_account_single_account    = 2131757739;
    public static final int mobile_common_bec_add_bind_device_error_tip = 2131757740;
    public static final int mobile_common_bec_add_device_valid_error    = 2131757741;
    public static final int mobile_common_bec_add_family_face_limit     = 2131757742;
    public static final int mobile_common_bec_ap_device_offline         = 2131757743;
    public static final int mobile_common_bec_ap_linkage_limit          = 2131757744;
    public static final int mobile_common_bec_cloud_storage_no_default  = 2131757745;
    /**
     * The common_* sub-run spans 2131757746 to 2131757768. Its one blank member,
     * mobile_common_bec_common_ok, takes 2131757760 in the middle.
     */
    public static final int mobile_common_bec_common_account_error      = 2131757746;
    public static final int mobile_common_bec_common_account_exist      = 2131757747;
    public static final int mobile_common_bec_common_account_freeze     = 2131757748;
    public static final int mobile_common_bec_common_auth_error         = 2131757749;
    public static final int mobile_common_bec_common_auth_expire        = 2131757750;
    public static final int mobile_common_bec_common_bad_request        = 2131757751;
    /**
     * Distinct from mobile_common_bec_device_not_found, which holds 2131757786. The two
     * identifiers compare unequal with == even though their names share a suffix.
     */
    public static final int mobile_common_bec_common_device_not_found   = 2131757752;
    public static final int mobile_common_bec_common_failed_tip         = 2131757753;
    public static final int mobile_common_bec_common_forbidden          = 2131757754;
    public static final int mobile_common_bec_common_get_valid_code_too_often  = 2131757755;
    public static final int mobile_common_bec_common_invalid_account    = 2131757756;
    public static final int mobile_common_bec_common_network_unusual    = 2131757757;
    public static final int mobile_common_bec_common_not_found          = 2131757758;
    public static final int mobile_common_bec_common_null_point         = 2131757759;
    /**
     * Blank, and the last such field. Its 2131757760 comes from the final line of the static
     * initializer. That value sits between mobile_common_bec_common_null_point at 2131757759 and
     * mobile_common_bec_common_password_error at 2131757761.
     */
    public static final int mobile_common_bec_common_ok;
    public static final int mobile_common_bec_common_password_error     = 2131757761;
    public static final int mobile_common_bec_common_precondition_failed = 2131757762;
    public static final int mobile_common_bec_common_send_valid_upper_limit  = 2131757763;
    public static final int mobile_common_bec_common_server_error       = 2131757764;
    public static final int mobile_common_bec_common_service_unavailable = 2131757765;
    public static final int mobile_common_bec_common_timeout            = 2131757766;
    public static final int mobile_common_bec_common_tip                = 2131757767;
    public static final int mobile_common_bec_common_unknown            = 2131757768;
    public static final int mobile_common_bec_dev_manager_cam_wifi_null = 2131757769;
    public static final int mobile_common_bec_dev_manager_snapkey_no_more  = 2131757770;
    public static final int mobile_common_bec_dev_manager_snapkey_times_over_limit = 2131757771;
    public static final int mobile_common_bec_device_add_by_other       = 2131757772;
    public static final int mobile_common_bec_device_add_by_yourself    = 2131757773;
    public static final int mobile_common_bec_device_appeal_repeat_commit  = 2131757774;
    public static final int mobile_common_bec_device_cloud_storage_card_charge_already = 2131757775;
    public static final int mobile_common_bec_device_cloud_storage_card_expired = 2131757776;
    public static final int mobile_common_bec_device_cloud_storage_card_not_exist = 2131757777;
    public static final int mobile_common_bec_device_cloud_storage_error_tip = 2131757778;
    public static final int mobile_common_bec_device_custom_encryption  = 2131757779;
    public static final int mobile_common_bec_device_has_deleted        = 2131757780;
    public static final int mobile_common_bec_device_linkage_limit      = 2131757781;
    public static final int mobile_common_bec_device_no_link            = 2131757782;
    public static final int mobile_common_bec_device_not_added          = 2131757783;
    public static final int mobile_common_bec_device_not_bind_or_channel_not_exist  = 2131757784;
    public static final int mobile_common_bec_device_not_exist          = 2131757785;
    public static final int mobile_common_bec_device_not_found          = 2131757786;
    public static final int mobile_common_bec_device_not_unbind_device_form_mine  = 2131757787;
    public static final int mobile_common_bec_device_offline            = 2131757788;
    public static final int mobile_common_bec_device_project_not_match  = 2131757789;
    public static final int mobile_common_bec_device_regcode_error      = 2131757790;
    public static final int mobile_common_bec_device_ring_is_usering    = 2131757791;
    public static final int mobile_common_bec_device_ring_repeat        = 2131757792;
    public static final int mobile_common_bec_device_share_info_error   = 2131757793;
    public static final int mobile_common_bec_device_share_more_than_limit = 2131757794;
    public static final int mobile_common_bec_device_unlock_no_more     = 2131757795;
    public static final int mobile_common_bec_device_update_channel_fail = 2131757796;
    public static final int mobile_common_bec_device_upgrade_address_error  = 2131757797;
    public static final int mobile_common_bec_device_upgrade_not        = 2131757798;
    /**
     * The discovery_live_* entries take 2131757799 to 2131757804, six consecutive values.
     */
    public static final int mobile_common_bec_discovery_live_activity_no_more = 2131757799;
    public static final int mobile_common_bec_discovery_live_activity_not_exist = 2131757800;
    public static final int mobile_common_bec_discovery_live_activity_source_not_exist = 2131757801;
    public static final int mobile_common_bec_discovery_live_activity_un_init_error = 2131757802;
    public static final int mobile_common_bec_discovery_live_detail_comment_no_more = 2131757803;
    public static final int mobile_common_bec_discovery_live_detail_comment_not_comment_info = 2131757804;
    /**
     * The friend_* entries take 2131757805 to 2131757811. mobile_common_bec_live_share_exist after
     * them closes the class at 2131757812.
     */
    public static final int mobile_common_bec_friend_add_friend_not_exists = 2131757805;
    public static final int mobile_common_bec_friend_add_invalidate_add  = 2131757806;
    public static final int mobile_common_bec_friend_add_invalidate_refuse  = 2131757807;
    public static final int mobile_common_bec_friend_add_not_exists     = 2131757808;
    public static final int mobile_common_bec_friend_already_added      = 2131757809;
    public static final int mobile_common_bec_friend_no_found           = 2131757810;
    public static final int mobile_common_bec_friend_save_friend_failed = 2131757811;
    /**
     * Last and largest value, 2131757812, which is 351 above the first field. It leaves 15725835
     * below Integer.MAX_VALUE, so every value here fits an int and all of them are positive.
     */
    public static final int mobile_common_bec_live_share_exist          = 2131757812;

    static {
        // Runs once, when the class is initialized, after the constant fields already hold their
        // values. Java requires each blank static final to be definitely assigned exactly once
        // here, so removing or repeating one of these lines fails to compile. Code running during
        // this class's own initialization, before a given line here, would read that field as 0.
        login_device_how_to_upgrade = 2131757542;
        login_device_safe_mode_continue = 2131757543;
        login_device_safe_mode_not_surpport = 2131757544;
        login_device_safe_mode_upgrade = 2131757545;
        // Sets 2131757548, and the next line sets 2131757549. The assignments follow declaration
        // order, though Java only requires that each blank field gets exactly one.
        login_out_of_max_con = 2131757548;
        login_psw_error = 2131757549;
        // The five values 2131757552 to 2131757556 go to the login_* fields in declaration order,
        // matching the gap between login_sys_version_error and logout_tag.
        login_system_busy = 2131757552;
        login_timeout = 2131757553;
        login_user_in_black_list = 2131757554;
        login_user_locked = 2131757555;
        login_user_logined = 2131757556;
        // The three mine_tools_wifi_check_* values are not adjacent. 2131757722, 2131757725 and
        // 2131757729 each sit between initialized neighbours in the declaration list.
        mine_tools_wifi_check_disconnect = 2131757722;
        mine_tools_wifi_check_good = 2131757725;
        mine_tools_wifi_check_warning = 2131757729;
        // Last assignment. Once it runs, all fifteen blank fields hold their numbers, completing
        // the run from 2131757461 to 2131757812 with no value missing or repeated.
        mobile_common_bec_common_ok = 2131757760;
    }
}
