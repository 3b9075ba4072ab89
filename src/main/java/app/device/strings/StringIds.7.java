package app.device.strings;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies the number into every class that reads it and does not look it up here at run time.
 * Changing a value therefore only reaches callers after they are recompiled. Because they are
 * constants, the fields can also serve as switch case labels. Renaming a field breaks every source
 * reference to it, however odd the name looks, so names are kept exactly as written.
 */
public final class StringIds {
    /**
     * First and lowest value. Every constant here shares the upper half 0x7f10 and differs only in
     * the low 16 bits, which run from 0x09b0 to 0x0b07. The top byte 0x7f is below 0x80, so every
     * value is a positive int. Signed comparison and sorting therefore give the same order as
     * comparing the raw hex.
     */
    public static final int local_cfg_preplayback_time=0x7f1009b0;
    public static final int local_cfg_ptz_step=0x7f1009b1;
    public static final int local_cfg_push_time=0x7f1009b2;
    public static final int local_cfg_pwd_protect=0x7f1009b3;
    public static final int local_cfg_snapshot_mode=0x7f1009b4;
    public static final int local_device=0x7f1009b5;
    public static final int local_file_cloud_copy_success=0x7f1009b6;
    public static final int local_file_cloud_share_copy_link=0x7f1009b7;
    public static final int local_file_cloud_share_faild=0x7f1009b8;
    public static final int local_file_clould_account=0x7f1009b9;
    public static final int local_file_clould_chn_list=0x7f1009ba;
    public static final int local_file_clould_dev_list=0x7f1009bb;
    public static final int local_file_clould_download_failed=0x7f1009bc;
    public static final int local_file_clould_file_list=0x7f1009bd;
    public static final int local_file_clould_get_chn_failed=0x7f1009be;
    public static final int local_file_clould_get_dev_failed=0x7f1009bf;
    public static final int local_file_clould_get_file_downloading=0x7f1009c0;
    public static final int local_file_clould_get_file_failed=0x7f1009c1;
    public static final int local_file_clould_password=0x7f1009c2;
    public static final int local_file_clould_remember_password=0x7f1009c3;
    public static final int local_file_clould_type=0x7f1009c4;
    public static final int local_file_empty=0x7f1009c5;
    public static final int local_file_menu_send=0x7f1009c6;
    public static final int local_file_pic=0x7f1009c7;
    public static final int local_file_play_failed=0x7f1009c8;
    public static final int local_file_play_no_i_frame=0x7f1009c9;
    public static final int local_file_select_count=0x7f1009ca;
    public static final int local_file_tag_photo=0x7f1009cb;
    public static final int local_file_tag_video=0x7f1009cc;
    public static final int local_file_video=0x7f1009cd;
    /**
     * Uppercase letters inside a name do not break the ordering here. addDevice sorts before
     * device because 'a' < 'd', and subTitle sorts after setting because 'u' > 'e'.
     */
    public static final int local_network_permission_addDevice=0x7f1009ce;
    public static final int local_network_permission_device=0x7f1009cf;
    public static final int local_network_permission_preview=0x7f1009d0;
    public static final int local_network_permission_request=0x7f1009d1;
    public static final int local_network_permission_setting=0x7f1009d2;
    public static final int local_network_permission_subTitle=0x7f1009d3;
    public static final int local_pic=0x7f1009d4;
    public static final int local_setting_denoise=0x7f1009d5;
    /**
     * "localfile_" names come after all "local_" names because '_' (0x5F) sorts before 'f' (0x66)
     * in ASCII. This keeps the values increasing in name order.
     */
    public static final int localfile_export_downloading_tips=0x7f1009d6;
    public static final int localfile_grid_header_today=0x7f1009d7;
    public static final int localfile_grid_header_yesterday=0x7f1009d8;
    public static final int localfile_image_tab=0x7f1009d9;
    public static final int localfile_share_downloading_tips=0x7f1009da;
    public static final int localfile_share_safe_tips=0x7f1009db;
    public static final int localfile_video_tab=0x7f1009dc;
    public static final int lock_nvr=0x7f1009dd;
    public static final int lock_nvr_delete=0x7f1009de;
    public static final int lock_nvr_edit_tips=0x7f1009df;
    public static final int log_account=0x7f1009e0;
    public static final int log_describe=0x7f1009e1;
    public static final int log_type=0x7f1009e2;
    public static final int login_by_other=0x7f1009e3;
    public static final int login_by_other_login_now=0x7f1009e4;
    public static final int login_by_other_not_deal_now=0x7f1009e5;
    public static final int login_device_how_to_upgrade=0x7f1009e6;
    public static final int login_device_safe_mode_continue=0x7f1009e7;
    public static final int login_device_safe_mode_not_surpport=0x7f1009e8;
    public static final int login_device_safe_mode_upgrade=0x7f1009e9;
    public static final int login_input_email=0x7f1009ea;
    public static final int login_out_and_register_d=0x7f1009eb;
    public static final int login_out_of_max_con=0x7f1009ec;
    public static final int login_psw_error=0x7f1009ed;
    public static final int login_safe=0x7f1009ee;
    public static final int login_sys_version_error=0x7f1009ef;
    public static final int login_system_busy=0x7f1009f0;
    public static final int login_timeout=0x7f1009f1;
    public static final int login_user_in_black_list=0x7f1009f2;
    public static final int login_user_locked=0x7f1009f3;
    public static final int login_user_logined=0x7f1009f4;
    public static final int logout_tag=0x7f1009f5;
    public static final int logout_toast=0x7f1009f6;
    public static final int long_press=0x7f1009f7;
    public static final int longclick_talk_to_device=0x7f1009f8;
    public static final int low=0x7f1009f9;
    public static final int low_phone_memory=0x7f1009fa;
    public static final int main_menu_alarm=0x7f1009fb;
    public static final int main_menu_alarm_all=0x7f1009fc;
    public static final int maintain_service=0x7f1009fd;
    public static final int make_scene_transition_animation_play_image=0x7f1009fe;
    public static final int malicious_alarm=0x7f1009ff;
    /**
     * 0x7f1009ff + 1 = 0x7f100a00. The low byte wraps and carries into the next hex digit, so
     * values continue from malicious_alarm without a break despite the change in the middle
     * digits.
     */
    public static final int manual_mode=0x7f100a00;
    public static final int manual_trigger_test_report=0x7f100a01;
    /**
     * range_end precedes range_start only because of alphabetical order ('e' before 's'). The
     * values say nothing about which end of a range each one names.
     */
    public static final int material_slider_range_end=0x7f100a02;
    public static final int material_slider_range_start=0x7f100a03;
    public static final int me_more_func=0x7f100a04;
    public static final int me_more_func_alexa=0x7f100a05;
    public static final int me_more_func_google_home=0x7f100a06;
    public static final int me_person_info_collect=0x7f100a07;
    public static final int me_system_permission_setting=0x7f100a08;
    public static final int me_third_part_info_collect=0x7f100a09;
    public static final int medical_alarm=0x7f100a0a;
    public static final int menu_setting_edit_index=0x7f100a0b;
    public static final int menu_setting_edit_other=0x7f100a0c;
    public static final int menu_setting_edit_over_7_toast=0x7f100a0d;
    public static final int menu_setting_edit_toast=0x7f100a0e;
    public static final int menu_setting_tips=0x7f100a0f;
    public static final int message_addfriend_acceptrequest=0x7f100a10;
    public static final int message_addfriend_receiverequest=0x7f100a11;
    public static final int message_brow_date_expire_title=0x7f100a12;
    public static final int message_brow_share_title=0x7f100a13;
    public static final int message_cancel_brow_share_title=0x7f100a14;
    public static final int message_center_not_subscribe=0x7f100a15;
    public static final int message_check_type_live=0x7f100a16;
    public static final int message_content_db10_low_power=0x7f100a17;
    public static final int message_content_low_power_of_alkelec=0x7f100a18;
    public static final int message_content_low_power_of_litelec=0x7f100a19;
    public static final int message_deposit_entrust_permission=0x7f100a1a;
    public static final int message_deposit_expiry_date=0x7f100a1b;
    public static final int message_format_storage_title=0x7f100a1c;
    public static final int message_go_evaluate=0x7f100a1d;
    public static final int message_goods_leaving_no_vehicle=0x7f100a1e;
    public static final int message_goods_leaving_package=0x7f100a1f;
    public static final int message_goods_take_no_vehicle=0x7f100a20;
    public static final int message_goods_take_package=0x7f100a21;
    public static final int message_headdate_friday=0x7f100a22;
    public static final int message_headdate_monday=0x7f100a23;
    public static final int message_headdate_saturday=0x7f100a24;
    public static final int message_headdate_sunday=0x7f100a25;
    public static final int message_headdate_thursday=0x7f100a26;
    public static final int message_headdate_tuesday=0x7f100a27;
    public static final int message_headdate_wednesday=0x7f100a28;
    public static final int message_linkage_cloudqueryfailed=0x7f100a29;
    public static final int message_linkage_devicenotfound=0x7f100a2a;
    public static final int message_linkage_ignorealarm=0x7f100a2b;
    public static final int message_linkage_titleforheader=0x7f100a2c;
    public static final int message_linkage_turinoffalarmaudiofailed=0x7f100a2d;
    public static final int message_linkage_videomonitor=0x7f100a2e;
    public static final int message_logging_in=0x7f100a2f;
    public static final int message_mailbox=0x7f100a30;
    public static final int message_message_deletefailed=0x7f100a31;
    public static final int message_message_deletemsg=0x7f100a32;
    public static final int message_message_deletemsg_title=0x7f100a33;
    public static final int message_message_deletesuccess=0x7f100a34;
    public static final int message_message_emptymsg=0x7f100a35;
    public static final int message_message_godetail=0x7f100a36;
    public static final int message_message_initfailed=0x7f100a37;
    public static final int message_message_list_newmsgandclickedupdate=0x7f100a38;
    public static final int message_message_list_pulldowntorefreshfail=0x7f100a39;
    public static final int message_message_logintip=0x7f100a3a;
    public static final int message_message_markedreadfail=0x7f100a3b;
    public static final int message_message_nomoremsg=0x7f100a3c;
    public static final int message_message_receiveauthoritydevice=0x7f100a3d;
    public static final int message_message_receivenewmessage=0x7f100a3e;
    public static final int message_message_receiveshareddevice=0x7f100a3f;
    public static final int message_message_receivetranfereddevice=0x7f100a40;
    public static final int message_message_title=0x7f100a41;
    public static final int message_message_videomsg=0x7f100a42;
    public static final int message_module_common_cancel=0x7f100a43;
    public static final int message_module_lorreno_shop_website=0x7f100a44;
    public static final int message_module_lorreno_shop_website_dvl=0x7f100a45;
    public static final int message_module_lorreno_shop_website_func=0x7f100a46;
    public static final int message_module_login_login=0x7f100a47;
    public static final int message_module_message_center_lorreno_shop=0x7f100a48;
    public static final int message_module_message_center_lorreno_tip=0x7f100a49;
    public static final int message_module_personal=0x7f100a4a;
    public static final int message_module_system=0x7f100a4b;
    public static final int message_msg_del_confirm=0x7f100a4c;
    public static final int message_msg_flag_read=0x7f100a4d;
    public static final int message_msgtype_alarmlocal=0x7f100a4e;
    public static final int message_msgtype_alarmpir=0x7f100a4f;
    public static final int message_msgtype_beopeneddoor=0x7f100a50;
    public static final int message_msgtype_checkalarm=0x7f100a51;
    public static final int message_msgtype_checkalarmcontent=0x7f100a52;
    public static final int message_msgtype_deviceoffline=0x7f100a53;
    public static final int message_msgtype_deviceonline=0x7f100a54;
    public static final int message_msgtype_deviceshare=0x7f100a55;
    public static final int message_msgtype_devicetransferfrom=0x7f100a56;
    public static final int message_msgtype_faultalarm=0x7f100a57;
    public static final int message_msgtype_human=0x7f100a58;
    public static final int message_msgtype_humandetect=0x7f100a59;
    public static final int message_msgtype_magnetomeralarm=0x7f100a5a;
    public static final int message_msgtype_movealarm=0x7f100a5b;
    public static final int message_msgtype_nomovealarm=0x7f100a5c;
    public static final int message_msgtype_nozigbeeair=0x7f100a5d;
    public static final int message_msgtype_objectmoved=0x7f100a5e;
    public static final int message_msgtype_opendoorabnormal=0x7f100a5f;
    public static final int message_msgtype_packageexpirationcontent=0x7f100a60;
    public static final int message_msgtype_packageexpirationtitle=0x7f100a61;
    public static final int message_msgtype_pressthedoor=0x7f100a62;
    public static final int message_msgtype_relationshipover=0x7f100a63;
    public static final int message_msgtype_sensorabnormal=0x7f100a64;
    public static final int message_msgtype_smokealarm=0x7f100a65;
    public static final int message_msgtype_smokealarmcontent=0x7f100a66;
    public static final int message_msgtype_unbindcontent=0x7f100a67;
    public static final int message_msgtype_unbindtitle=0x7f100a68;
    public static final int message_msgtype_unknownalarm=0x7f100a69;
    public static final int message_msgtype_urgencyalarm=0x7f100a6a;
    public static final int message_msgtype_videomotion=0x7f100a6b;
    public static final int message_msgtype_videomsg=0x7f100a6c;
    public static final int message_msgtype_wateralarm=0x7f100a6d;
    public static final int message_msgtype_wateralarmcontent=0x7f100a6e;
    public static final int message_msgtype_wirelessdevlowpower=0x7f100a6f;
    public static final int message_niceday_msgtip=0x7f100a70;
    public static final int message_niceday_title=0x7f100a71;
    public static final int message_no_video_tip=0x7f100a72;
    public static final int message_personalpush_clickbuycloudstorage=0x7f100a73;
    public static final int message_personalpush_clickbuyshareplan=0x7f100a74;
    public static final int message_pircam_upload_failed_tip=0x7f100a75;
    public static final int message_pircam_upload_ing_tip=0x7f100a76;
    public static final int message_pushcentermsg_failetogetmsg=0x7f100a77;
    public static final int message_pushconfig_timesettip=0x7f100a78;
    public static final int message_sd_card_alarm=0x7f100a79;
    public static final int message_smoke_dev_remove=0x7f100a7a;
    public static final int message_smoke_exit_occupied=0x7f100a7b;
    public static final int message_smoke_fire_control_offline_fault=0x7f100a7c;
    public static final int message_smoke_fire_ext_check_fault=0x7f100a7d;
    public static final int message_smoke_firework_alarm=0x7f100a7e;
    public static final int message_smoke_goods_move=0x7f100a7f;
    public static final int message_smoke_heat_imaging_temper=0x7f100a80;
    public static final int message_smoke_humi_alarm=0x7f100a81;
    public static final int message_smoke_play_mobile_phone=0x7f100a82;
    public static final int message_smoke_sensor_fault=0x7f100a83;
    public static final int message_smoke_smoke_alarm=0x7f100a84;
    public static final int message_smoke_staff_absent=0x7f100a85;
    public static final int message_smoke_staff_calling=0x7f100a86;
    public static final int message_submit_evaluate=0x7f100a87;
    public static final int message_title_someone_gohome=0x7f100a88;
    public static final int message_title_someone_is_intimidated=0x7f100a89;
    public static final int message_title_someone_try_to_open_the_door=0x7f100a8a;
    public static final int message_transferred_devices_tip=0x7f100a8b;
    public static final int message_videomsg_nodeviceforvideomsg=0x7f100a8c;
    public static final int message_voip_call_phone=0x7f100a8d;
    public static final int message_voip_call_phone_tip=0x7f100a8e;
    /**
     * 0x7f100a8f is skipped: message_voip_call_phone_tip ends at 0x7f100a8e and this entry starts
     * at 0x7f100a90. No constant in this class holds 0x7f100a8f. From here on, a value can no
     * longer be computed as 0x7f1009b0 plus the line's position in the list; it is one higher. For
     * example, messgae_access_type is the 224th constant, so position arithmetic would give
     * 0x7f1009b0 + 223 = 0x7f100a8f, not its real value 0x7f100a90.
     */
    public static final int messgae_access_type=0x7f100a90;
    /**
     * After the skipped value, consecutive numbering resumes. Each following constant is again
     * exactly one more than the one above it, up to the last entry.
     */
    public static final int messgae_alarm_type=0x7f100a91;
    public static final int messgae_all_type=0x7f100a92;
    public static final int messgae_camera_type=0x7f100a93;
    public static final int messgae_door_type=0x7f100a94;
    public static final int mian_menu_camera=0x7f100a95;
    public static final int mian_menu_door=0x7f100a96;
    public static final int mine_tools_wifi_check_connect_delay=0x7f100a97;
    public static final int mine_tools_wifi_check_connect_wifi=0x7f100a98;
    public static final int mine_tools_wifi_check_connect_wifi_next=0x7f100a99;
    public static final int mine_tools_wifi_check_disconnect=0x7f100a9a;
    public static final int mine_tools_wifi_check_downloade=0x7f100a9b;
    public static final int mine_tools_wifi_check_failed=0x7f100a9c;
    public static final int mine_tools_wifi_check_good=0x7f100a9d;
    public static final int mine_tools_wifi_check_tip=0x7f100a9e;
    public static final int mine_tools_wifi_check_uploade=0x7f100a9f;
    public static final int mine_tools_wifi_check_waitting=0x7f100aa0;
    public static final int mine_tools_wifi_check_warning=0x7f100aa1;
    public static final int mine_tools_wifi_connect=0x7f100aa2;
    public static final int mobile_common_bec_account_email_bind=0x7f100aa3;
    public static final int mobile_common_bec_account_email_error=0x7f100aa4;
    public static final int mobile_common_bec_account_email_exist=0x7f100aa5;
    public static final int mobile_common_bec_account_email_is_none=0x7f100aa6;
    public static final int mobile_common_bec_account_password_error=0x7f100aa7;
    public static final int mobile_common_bec_account_phone_bind=0x7f100aa8;
    public static final int mobile_common_bec_account_phone_error=0x7f100aa9;
    public static final int mobile_common_bec_account_save_icon_fail=0x7f100aaa;
    public static final int mobile_common_bec_account_single_account=0x7f100aab;
    public static final int mobile_common_bec_add_bind_device_error_tip=0x7f100aac;
    public static final int mobile_common_bec_add_device_valid_error=0x7f100aad;
    public static final int mobile_common_bec_add_family_face_limit=0x7f100aae;
    public static final int mobile_common_bec_ap_device_offline=0x7f100aaf;
    public static final int mobile_common_bec_ap_linkage_limit=0x7f100ab0;
    public static final int mobile_common_bec_cloud_storage_no_default=0x7f100ab1;
    public static final int mobile_common_bec_common_account_error=0x7f100ab2;
    public static final int mobile_common_bec_common_account_exist=0x7f100ab3;
    public static final int mobile_common_bec_common_account_freeze=0x7f100ab4;
    public static final int mobile_common_bec_common_auth_error=0x7f100ab5;
    public static final int mobile_common_bec_common_auth_expire=0x7f100ab6;
    public static final int mobile_common_bec_common_bad_request=0x7f100ab7;
    public static final int mobile_common_bec_common_device_not_found=0x7f100ab8;
    public static final int mobile_common_bec_common_failed_tip=0x7f100ab9;
    public static final int mobile_common_bec_common_forbidden=0x7f100aba;
    public static final int mobile_common_bec_common_get_valid_code_too_often=0x7f100abb;
    public static final int mobile_common_bec_common_invalid_account=0x7f100abc;
    public static final int mobile_common_bec_common_network_unusual=0x7f100abd;
    public static final int mobile_common_bec_common_not_found=0x7f100abe;
    public static final int mobile_common_bec_common_null_point=0x7f100abf;
    public static final int mobile_common_bec_common_ok=0x7f100ac0;
    public static final int mobile_common_bec_common_password_error=0x7f100ac1;
    public static final int mobile_common_bec_common_precondition_failed=0x7f100ac2;
    public static final int mobile_common_bec_common_send_valid_upper_limit=0x7f100ac3;
    public static final int mobile_common_bec_common_server_error=0x7f100ac4;
    public static final int mobile_common_bec_common_service_unavailable=0x7f100ac5;
    public static final int mobile_common_bec_common_timeout=0x7f100ac6;
    public static final int mobile_common_bec_common_tip=0x7f100ac7;
    public static final int mobile_common_bec_common_unknown=0x7f100ac8;
    public static final int mobile_common_bec_dev_manager_cam_wifi_null=0x7f100ac9;
    public static final int mobile_common_bec_dev_manager_snapkey_no_more=0x7f100aca;
    public static final int mobile_common_bec_dev_manager_snapkey_times_over_limit=0x7f100acb;
    public static final int mobile_common_bec_device_add_by_other=0x7f100acc;
    public static final int mobile_common_bec_device_add_by_yourself=0x7f100acd;
    public static final int mobile_common_bec_device_appeal_repeat_commit=0x7f100ace;
    public static final int mobile_common_bec_device_cloud_storage_card_charge_already=0x7f100acf;
    public static final int mobile_common_bec_device_cloud_storage_card_expired=0x7f100ad0;
    public static final int mobile_common_bec_device_cloud_storage_card_not_exist=0x7f100ad1;
    public static final int mobile_common_bec_device_cloud_storage_error_tip=0x7f100ad2;
    public static final int mobile_common_bec_device_custom_encryption=0x7f100ad3;
    public static final int mobile_common_bec_device_has_deleted=0x7f100ad4;
    public static final int mobile_common_bec_device_linkage_limit=0x7f100ad5;
    public static final int mobile_common_bec_device_no_link=0x7f100ad6;
    public static final int mobile_common_bec_device_not_added=0x7f100ad7;
    public static final int mobile_common_bec_device_not_bind_or_channel_not_exist=0x7f100ad8;
    public static final int mobile_common_bec_device_not_exist=0x7f100ad9;
    public static final int mobile_common_bec_device_not_found=0x7f100ada;
    public static final int mobile_common_bec_device_not_unbind_device_form_mine=0x7f100adb;
    public static final int mobile_common_bec_device_offline=0x7f100adc;
    public static final int mobile_common_bec_device_project_not_match=0x7f100add;
    public static final int mobile_common_bec_device_regcode_error=0x7f100ade;
    public static final int mobile_common_bec_device_ring_is_usering=0x7f100adf;
    public static final int mobile_common_bec_device_ring_repeat=0x7f100ae0;
    public static final int mobile_common_bec_device_share_info_error=0x7f100ae1;
    public static final int mobile_common_bec_device_share_more_than_limit=0x7f100ae2;
    public static final int mobile_common_bec_device_unlock_no_more=0x7f100ae3;
    public static final int mobile_common_bec_device_update_channel_fail=0x7f100ae4;
    public static final int mobile_common_bec_device_upgrade_address_error=0x7f100ae5;
    public static final int mobile_common_bec_device_upgrade_not=0x7f100ae6;
    public static final int mobile_common_bec_discovery_live_activity_no_more=0x7f100ae7;
    public static final int mobile_common_bec_discovery_live_activity_not_exist=0x7f100ae8;
    public static final int mobile_common_bec_discovery_live_activity_source_not_exist=0x7f100ae9;
    public static final int mobile_common_bec_discovery_live_activity_un_init_error=0x7f100aea;
    public static final int mobile_common_bec_discovery_live_detail_comment_no_more=0x7f100aeb;
    public static final int mobile_common_bec_discovery_live_detail_comment_not_comment_info=0x7f100aec;
    public static final int mobile_common_bec_friend_add_friend_not_exists=0x7f100aed;
    public static final int mobile_common_bec_friend_add_invalidate_add=0x7f100aee;
    public static final int mobile_common_bec_friend_add_invalidate_refuse=0x7f100aef;
    public static final int mobile_common_bec_friend_add_not_exists=0x7f100af0;
    public static final int mobile_common_bec_friend_already_added=0x7f100af1;
    public static final int mobile_common_bec_friend_no_found=0x7f100af2;
    public static final int mobile_common_bec_friend_save_friend_failed=0x7f100af3;
    public static final int mobile_common_bec_live_share_exist=0x7f100af4;
    public static final int mobile_common_bec_live_share_expire_time_invalid=0x7f100af5;
    public static final int mobile_common_bec_live_share_update_end_time_failed=0x7f100af6;
    public static final int mobile_common_bec_media_play_camera_version_not_support=0x7f100af7;
    public static final int mobile_common_bec_media_play_cloud_build_not_complete=0x7f100af8;
    public static final int mobile_common_bec_message_no_more=0x7f100af9;
    public static final int mobile_common_bec_message_page_size_too_big=0x7f100afa;
    public static final int mobile_common_bec_no_phone=0x7f100afb;
    public static final int mobile_common_bec_no_such_medium_error=0x7f100afc;
    public static final int mobile_common_bec_operate_fail=0x7f100afd;
    public static final int mobile_common_bec_operate_success=0x7f100afe;
    public static final int mobile_common_bec_record_cloud_storage_not_found=0x7f100aff;
    public static final int mobile_common_bec_record_share_limit=0x7f100b00;
    public static final int mobile_common_bec_report_device_unbind_table=0x7f100b01;
    public static final int mobile_common_bec_report_for_bind_device_not_delete=0x7f100b02;
    public static final int mobile_common_bec_report_for_open_strategy_not_delete=0x7f100b03;
    public static final int mobile_common_bec_report_name_not_match=0x7f100b04;
    public static final int mobile_common_bec_report_not_exist=0x7f100b05;
    public static final int mobile_common_bec_report_not_match=0x7f100b06;
    /**
     * Last and highest value, 0x7f100b07. The 120 constants from messgae_access_type to here span
     * 0x7f100a90 to 0x7f100b07, and 0xb07 - 0xa90 + 1 = 0x78 = 120. A new constant appended after
     * this line would take 0x7f100b08 if it keeps the one-step pattern.
     */
    public static final int mobile_common_bec_report_rename_not_duplicate=0x7f100b07;
}
