package app.res.strings;

/**
 * @brief 本地字符表常量
 */
public final class StringIds {
    /**
     * Each constant with an initializer here is a compile-time constant, so javac copies its
     * number into every class that reads it. Changing a value takes effect in those classes only
     * after they are recompiled as well. Renaming a field breaks their source but not their
     * compiled code. The names run in code-point order and the values rise by one per line:
     * 0x7f100539 here, then 0x7f10053a, 0x7f10053b and so on. A new name that keeps this pattern
     * goes where its spelling sorts, and every later value moves up by one.
     */
    public static final int device_add_soft_ap_step7_error_tip3                             = 0x7f100539;
    public static final int device_add_soft_ap_step7_error_tip4                             = 0x7f10053a;
    public static final int device_add_soft_ap_step7_restart_device                         = 0x7f10053b;
    public static final int device_add_soft_ap_step7_restart_tip                            = 0x7f10053c;
    public static final int device_add_soft_ap_wifi_auto_fill_tip                           = 0x7f10053d;
    public static final int device_add_soft_ap_wifi_error_tip                               = 0x7f10053e;
    /**
     * The "softap" names sort after every "soft_ap" name because '_' (0x5F) comes before 'a'
     * (0x61) in code-point order. The two spellings therefore form two separate runs: 0x7f100539
     * to 0x7f10053e, then 0x7f10053f onward.
     */
    public static final int device_add_softap7_light_state                                  = 0x7f10053f;
    public static final int device_add_softap_guide_tip2                                    = 0x7f100540;
    /**
     * "26" sorts before "db" because digits come before lowercase letters, so this name gets
     * 0x7f100541 and the "db" one gets 0x7f100542.
     */
    public static final int device_add_softap_step2_26_error_tips                           = 0x7f100541;
    public static final int device_add_softap_step2_db_error_tips                           = 0x7f100542;
    public static final int device_add_softap_step2_error_next                              = 0x7f100543;
    public static final int device_add_softap_step2_error_tips1                             = 0x7f100544;
    /**
     * Capitals sort before lowercase letters, so the "C26" and "DB11" names come before "tip1".
     * That gives them 0x7f100545 and 0x7f100546, ahead of 0x7f100547.
     */
    public static final int device_add_softap_step7_error_C26_tip3                          = 0x7f100545;
    public static final int device_add_softap_step7_error_DB11_tip3                         = 0x7f100546;
    public static final int device_add_softap_step7_error_tip1                              = 0x7f100547;
    public static final int device_add_softap_step7_error_tip2                              = 0x7f100548;
    /**
     * "tips" follows "tip2" because the longer name sorts after its own prefix "tip", and 's'
     * comes after '2'.
     */
    public static final int device_add_softap_step7_error_tips                              = 0x7f100549;
    public static final int device_add_softap_step_tips                                     = 0x7f10054a;
    public static final int device_add_softap_wifi_connect_tips                             = 0x7f10054b;
    public static final int device_add_softap_wifi_device_spot                              = 0x7f10054c;
    public static final int device_add_softap_wifi_list_not_get_reason                      = 0x7f10054d;
    public static final int device_add_softap_wifi_list_not_get_tip1                        = 0x7f10054e;
    public static final int device_add_softap_wifi_list_not_get_tip2                        = 0x7f10054f;
    /**
     * The "device_add_s..." names end here. "switch" sorts after "softap" because 'w' comes after
     * 'o'.
     */
    public static final int device_add_switch_network_type_tip                              = 0x7f100550;
    public static final int device_add_switch_network_way                                   = 0x7f100551;
    /**
     * "device_add_title" comes before "device_add_type" because 'i' precedes 'y'. The "type_*"
     * names then follow "type" itself, since a name sorts right after its own prefix.
     */
    public static final int device_add_title                                                = 0x7f100552;
    public static final int device_add_type                                                 = 0x7f100553;
    public static final int device_add_type_access_control                                  = 0x7f100554;
    public static final int device_add_type_hub                                             = 0x7f100555;
    public static final int device_add_type_intrusion_hub                                   = 0x7f100556;
    public static final int device_add_type_not_support                                     = 0x7f100557;
    public static final int device_add_type_other_ipc                                       = 0x7f100558;
    public static final int device_add_type_smart_lock                                      = 0x7f100559;
    public static final int device_add_type_video_door                                      = 0x7f10055a;
    public static final int device_add_type_vto                                             = 0x7f10055b;
    public static final int device_add_way_tips                                             = 0x7f10055c;
    public static final int device_add_wifi_tip                                             = 0x7f10055d;
    public static final int device_add_wired_arc_tip1                                       = 0x7f10055e;
    public static final int device_add_wired_arc_tip2                                       = 0x7f10055f;
    public static final int device_add_wired_arc_tip3                                       = 0x7f100560;
    public static final int device_add_wired_arc_tip4                                       = 0x7f100561;
    public static final int device_add_wired_pad_step2_tip                                  = 0x7f100562;
    public static final int device_add_wired_step1_tip                                      = 0x7f100563;
    public static final int device_add_wired_step1_tip2                                     = 0x7f100564;
    public static final int device_add_wired_step2_error                                    = 0x7f100565;
    public static final int device_add_wired_step2_error1                                   = 0x7f100566;
    public static final int device_add_wired_step2_error2                                   = 0x7f100567;
    public static final int device_add_wired_step2_tip                                      = 0x7f100568;
    public static final int device_alarm_type_header_motion;
    public static final int device_appeal_unbind_tip                                        = 0x7f10056a;
    public static final int device_arc_accessory                                            = 0x7f10056b;
    public static final int device_arc_add_fitting                                          = 0x7f10056c;
    public static final int device_arc_area_detail_move                                     = 0x7f10056d;
    public static final int device_arc_area_name                                            = 0x7f10056e;
    public static final int device_arc_area_setting                                         = 0x7f10056f;
    public static final int device_arc_battery_capacity                                     = 0x7f100570;
    public static final int device_arc_gsm_linked_status                                    = 0x7f100571;
    public static final int device_arc_gsm_signal_strength                                  = 0x7f100572;
    public static final int device_arc_lte_linked_status                                    = 0x7f100573;
    public static final int device_arc_lte_signal_strength                                  = 0x7f100574;
    public static final int device_arc_main_power_status                                    = 0x7f100575;
    public static final int device_arc_network_cable_linked_status                          = 0x7f100576;
    public static final int device_arc_program_version                                      = 0x7f100577;
    public static final int device_arc_sim_card_status                                      = 0x7f100578;
    public static final int device_arc_tamper_status                                        = 0x7f100579;
    public static final int device_arc_wifi_linked_status                                   = 0x7f10057a;
    public static final int device_arc_wifi_signal_strength                                 = 0x7f10057b;
    public static final int device_auto_check                                               = 0x7f10057c;
    public static final int device_auto_check_tag1                                          = 0x7f10057d;
    public static final int device_auto_check_tag2                                          = 0x7f10057e;
    public static final int device_awake_config                                             = 0x7f10057f;
    public static final int device_battery                                                  = 0x7f100580;
    public static final int device_bind                                                     = 0x7f100581;
    public static final int device_bind_linmit                                              = 0x7f100582;
    public static final int device_brow_days;
    public static final int device_brow_period                                              = 0x7f100584;
    public static final int device_button_update_tip                                        = 0x7f100585;
    public static final int device_buy_evidence                                             = 0x7f100586;
    public static final int device_buy_evidence_tips                                        = 0x7f100587;
    public static final int device_cloud_access                                             = 0x7f100588;
    public static final int device_cloud_access_easyviewer                                  = 0x7f100589;
    public static final int device_cloud_access_easyviewer_tag                              = 0x7f10058a;
    public static final int device_cloud_access_fail                                        = 0x7f10058b;
    public static final int device_cloud_access_tag                                         = 0x7f10058c;
    public static final int device_cloud_update                                             = 0x7f10058d;
    public static final int device_compatible_ok                                            = 0x7f10058e;
    public static final int device_compatible_upgrade                                       = 0x7f10058f;
    public static final int device_compatible_upgrade_later                                 = 0x7f100590;
    public static final int device_compatible_upgrade_now                                   = 0x7f100591;
    public static final int device_compatible_upgrade_program                               = 0x7f100592;
    public static final int device_configed                                                 = 0x7f100593;
    public static final int device_confirm_new_psd                                          = 0x7f100594;
    public static final int device_connect_net_success                                      = 0x7f100595;
    public static final int device_connection_type                                          = 0x7f100596;
    public static final int device_cover_img                                                = 0x7f100597;
    public static final int device_cover_need_sn                                            = 0x7f100598;
    public static final int device_delete_push_cancel                                       = 0x7f100599;
    public static final int device_deposit_code                                             = 0x7f10059a;
    public static final int device_detail                                                   = 0x7f10059b;
    public static final int device_detail_custom_response                                   = 0x7f10059c;
    public static final int device_detail_default_response                                  = 0x7f10059d;
    public static final int device_detail_linkage_video                                     = 0x7f10059e;
    public static final int device_detail_online_status                                     = 0x7f10059f;
    public static final int device_detail_online_status_online                              = 0x7f1005a0;
    public static final int device_detail_online_status_outline                             = 0x7f1005a1;
    public static final int device_force_change_pwd_middle                                  = 0x7f1005a2;
    public static final int device_force_change_pwd_save                                    = 0x7f1005a3;
    public static final int device_force_change_pwd_strong                                  = 0x7f1005a4;
    public static final int device_force_change_pwd_tips                                    = 0x7f1005a5;
    public static final int device_force_change_pwd_title                                   = 0x7f1005a6;
    public static final int device_force_change_pwd_weak                                    = 0x7f1005a7;
    /**
     * The "device_function_*" run starts here at 0x7f1005a8 and ends at 0x7f10061c. A name added
     * inside that run shifts every value from the insertion point to the end of the table.
     */
    public static final int device_function_about_device                                    = 0x7f1005a8;
    public static final int device_function_about_ring_cancel                               = 0x7f1005a9;
    public static final int device_function_about_ring_cancel_tips                          = 0x7f1005aa;
    public static final int device_function_about_ringtone                                  = 0x7f1005ab;
    public static final int device_function_about_vto                                       = 0x7f1005ac;
    public static final int device_function_add_about_ring                                  = 0x7f1005ad;
    public static final int device_function_add_share_hint                                  = 0x7f1005ae;
    public static final int device_function_add_share_max                                   = 0x7f1005af;
    public static final int device_function_add_share_not_to_self                           = 0x7f1005b0;
    public static final int device_function_add_share_tips                                  = 0x7f1005b1;
    public static final int device_function_add_shared_account                              = 0x7f1005b2;
    public static final int device_function_alarm_config_detail                             = 0x7f1005b3;
    public static final int device_function_alarm_set                                       = 0x7f1005b4;
    public static final int device_function_alarm_volume                                    = 0x7f1005b5;
    public static final int device_function_area_setting                                    = 0x7f1005b6;
    public static final int device_function_awake_setting                                   = 0x7f1005b7;
    public static final int device_function_awake_setting_time_interval                     = 0x7f1005b8;
    public static final int device_function_awake_setting_time_interval_tip                 = 0x7f1005b9;
    public static final int device_function_awake_setting_time_quantum                      = 0x7f1005ba;
    public static final int device_function_awake_setting_time_quantum_tip                  = 0x7f1005bb;
    public static final int device_function_awake_up_tip                                    = 0x7f1005bc;
    public static final int device_function_back_tips                                       = 0x7f1005bd;
    public static final int device_function_bell_setting                                    = 0x7f1005be;
    public static final int device_function_brightness                                      = 0x7f1005bf;
    public static final int device_function_cancel_share_tips                               = 0x7f1005c0;
    public static final int device_function_choose_mode                                     = 0x7f1005c1;
    public static final int device_function_color_temp                                      = 0x7f1005c2;
    public static final int device_function_common_load_fail                                = 0x7f1005c3;
    public static final int device_function_control_failed                                  = 0x7f1005c4;
    public static final int device_function_device_set                                      = 0x7f1005c5;
    public static final int device_function_dusk_to_dawn                                    = 0x7f1005c6;
    public static final int device_function_dusk_to_dawn_mode_tip                           = 0x7f1005c7;
    public static final int device_function_edit                                            = 0x7f1005c8;
    public static final int device_function_edit_save_and_login                             = 0x7f1005c9;
    public static final int device_function_enable                                          = 0x7f1005ca;
    public static final int device_function_event_mode                                      = 0x7f1005cb;
    public static final int device_function_event_mode_tip                                  = 0x7f1005cc;
    public static final int device_function_floodlight_brightness_setting                   = 0x7f1005cd;
    public static final int device_function_getpirdata_fail                                 = 0x7f1005ce;
    public static final int device_function_intercom_volume                                 = 0x7f1005cf;
    public static final int device_function_keyboard_lock                                   = 0x7f1005d0;
    public static final int device_function_keyboard_lock_number                            = 0x7f1005d1;
    public static final int device_function_keyboard_lock_number_tip                        = 0x7f1005d2;
    public static final int device_function_keyboard_lock_text                              = 0x7f1005d3;
    public static final int device_function_keyboard_lock_time                              = 0x7f1005d4;
    public static final int device_function_keyboard_lock_time_tip                          = 0x7f1005d5;
    public static final int device_function_keyboard_lock_tip                               = 0x7f1005d6;
    public static final int device_function_light_duration                                  = 0x7f1005d7;
    public static final int device_function_light_time                                      = 0x7f1005d8;
    public static final int device_function_manual                                          = 0x7f1005d9;
    public static final int device_function_manual_mode_tip                                 = 0x7f1005da;
    /**
     * "tip2" sorts before "tip_new" because '2' (0x32) comes before '_' (0x5F). So 0x7f1005db sits
     * between 0x7f1005da and 0x7f1005dc.
     */
    public static final int device_function_manual_mode_tip2                                = 0x7f1005db;
    public static final int device_function_manual_mode_tip_new                             = 0x7f1005dc;
    public static final int device_function_motion_activation                               = 0x7f1005dd;
    public static final int device_function_motion_activation_mode_tip                      = 0x7f1005de;
    public static final int device_function_motion_area                                     = 0x7f1005df;
    public static final int device_function_motion_setting                                  = 0x7f1005e0;
    public static final int device_function_normal_set                                      = 0x7f1005e1;
    public static final int device_function_open_door_record                                = 0x7f1005e2;
    public static final int device_function_open_door_record_no                             = 0x7f1005e3;
    public static final int device_function_other                                           = 0x7f1005e4;
    public static final int device_function_pir_all_close_tip                               = 0x7f1005e5;
    public static final int device_function_pir_mode                                        = 0x7f1005e6;
    public static final int device_function_pir_mode_tip                                    = 0x7f1005e7;
    public static final int device_function_pir_setting                                     = 0x7f1005e8;
    public static final int device_function_play_set                                        = 0x7f1005e9;
    public static final int device_function_ring_add_ring                                   = 0x7f1005ea;
    public static final int device_function_ring_add_ring2                                  = 0x7f1005eb;
    public static final int device_function_ring_sound_config                               = 0x7f1005ec;
    public static final int device_function_ring_sound_config_tips                          = 0x7f1005ed;
    public static final int device_function_ring_volume_config_high                         = 0x7f1005ee;
    public static final int device_function_ring_volume_config_low                          = 0x7f1005ef;
    public static final int device_function_ring_volume_config_middle                       = 0x7f1005f0;
    public static final int device_function_ring_volume_config_silent                       = 0x7f1005f1;
    public static final int device_function_schedule_mode                                   = 0x7f1005f2;
    /**
     * "tip1" sorts before "tip_new" because '1' precedes '_', which gives 0x7f1005f3 and then
     * 0x7f1005f4.
     */
    public static final int device_function_schedule_mode_tip1                              = 0x7f1005f3;
    public static final int device_function_schedule_mode_tip_new                           = 0x7f1005f4;
    public static final int device_function_sd_manager                                      = 0x7f1005f5;
    public static final int device_function_searchlight_setting                             = 0x7f1005f6;
    public static final int device_function_setmode_fail                                    = 0x7f1005f7;
    public static final int device_function_setmode_success                                 = 0x7f1005f8;
    public static final int device_function_setpirdata_success                              = 0x7f1005f9;
    public static final int device_function_settime_fail                                    = 0x7f1005fa;
    public static final int device_function_settime_success                                 = 0x7f1005fb;
    public static final int device_function_share                                           = 0x7f1005fc;
    public static final int device_function_share_add                                       = 0x7f1005fd;
    public static final int device_function_share_be_shared                                 = 0x7f1005fe;
    public static final int device_function_share_cancel_error                              = 0x7f1005ff;
    public static final int device_function_share_cancel_success                            = 0x7f100600;
    public static final int device_function_share_error                                     = 0x7f100601;
    public static final int device_function_share_has_share                                 = 0x7f100602;
    public static final int device_function_share_list_fail                                 = 0x7f100603;
    public static final int device_function_share_max                                       = 0x7f100604;
    public static final int device_function_share_no_user                                   = 0x7f100605;
    public static final int device_function_share_success                                   = 0x7f100606;
    public static final int device_function_share_user_not_exist                            = 0x7f100607;
    public static final int device_function_shared_user                                     = 0x7f100608;
    public static final int device_function_siren_ring_save_fail                            = 0x7f100609;
    public static final int device_function_siren_ring_save_success                         = 0x7f10060a;
    public static final int device_function_siren_sound_setting                             = 0x7f10060b;
    public static final int device_function_siren_switch_setfail                            = 0x7f10060c;
    public static final int device_function_siren_switch_setting                            = 0x7f10060d;
    public static final int device_function_siren_switch_tag                                 = 0x7f10060e;
    public static final int device_function_stall_value                                      = 0x7f10060f;
    public static final int device_function_temp_cold                                       = 0x7f100610;
    public static final int device_function_temp_warm                                       = 0x7f100611;
    public static final int device_function_update_share_tips                               = 0x7f100612;
    public static final int device_function_upgrade_has_new                                 = 0x7f100613;
    public static final int device_function_upgrade_no_new                                  = 0x7f100614;
    public static final int device_function_volume                                          = 0x7f100615;
    public static final int device_function_whitelight_setting                              = 0x7f100616;
    public static final int device_function_whitelight_switch_setfail                       = 0x7f100617;
    public static final int device_function_whitelight_switch_setting                       = 0x7f100618;
    public static final int device_function_whitelight_value_setting                        = 0x7f100619;
    /**
     * The three "xvr_protect" names are ordered as the bare name, then "_new", then "_new2",
     * because each sorts after its own prefix. That gives 0x7f10061a, 0x7f10061b and 0x7f10061c.
     */
    public static final int device_function_xvr_protect                                     = 0x7f10061a;
    public static final int device_function_xvr_protect_new                                 = 0x7f10061b;
    public static final int device_function_xvr_protect_new2                                = 0x7f10061c;
    public static final int device_hot_pwd_tips                                             = 0x7f10061d;
    public static final int device_id                                                       = 0x7f10061e;
    public static final int device_import_list_pwd_tips                                     = 0x7f10061f;
    public static final int device_in_black_list                                            = 0x7f100620;
    public static final int device_init_china_tips                                          = 0x7f100621;
    public static final int device_init_device_model                                        = 0x7f100622;
    public static final int device_init_email                                               = 0x7f100623;
    public static final int device_init_failed                                              = 0x7f100624;
    public static final int device_init_failed_by_ap_disconnect                             = 0x7f100625;
    public static final int device_init_initializing                                        = 0x7f100626;
    public static final int device_init_not_init                                            = 0x7f100627;
    public static final int device_init_password_hint                                       = 0x7f100628;
    public static final int device_init_password_hint2                                      = 0x7f100629;
    public static final int device_init_phone                                               = 0x7f10062a;
    public static final int device_init_search_failed                                       = 0x7f10062b;
    public static final int device_init_searching                                           = 0x7f10062c;
    public static final int device_init_sn                                                  = 0x7f10062d;
    public static final int device_init_succeed                                             = 0x7f10062e;
    public static final int device_item_other_share                                         = 0x7f10062f;
    public static final int device_keep_live_time                                           = 0x7f100630;
    public static final int device_limit                                                    = 0x7f100631;
    public static final int device_logcat                                                   = 0x7f100632;
    public static final int device_manager_alarm_message_warn                               = 0x7f100633;
    public static final int device_manager_confirm_stop_synchronize                         = 0x7f100634;
    public static final int device_manager_continue_synchronize                             = 0x7f100635;
    public static final int device_manager_device_ring_name_is_null                         = 0x7f100636;
    public static final int device_manager_electronic_chime                                 = 0x7f100637;
    public static final int device_manager_encryption_nvr_tip                               = 0x7f100638;
    public static final int device_manager_encryption_risk_tip_content                      = 0x7f100639;
    public static final int device_manager_export_device_pwd_set                            = 0x7f10063a;
    public static final int device_manager_export_device_tips                               = 0x7f10063b;
    public static final int device_manager_format_fail                                      = 0x7f10063c;
    public static final int device_manager_linkage_one_chime                                = 0x7f10063d;
    public static final int device_manager_list_navigation                                  = 0x7f10063e;
    public static final int device_manager_mechanical_chime                                 = 0x7f10063f;
    public static final int device_manager_no_about_doorbell                                = 0x7f100640;
    public static final int device_manager_no_ring_tone                                     = 0x7f100641;
    public static final int device_manager_notifications                                    = 0x7f100642;
    public static final int device_manager_offline_forbid_linkage                           = 0x7f100643;
    public static final int device_manager_online_add_type                                  = 0x7f100644;
    public static final int device_manager_quick_response_is_limit                          = 0x7f100645;
    public static final int device_manager_record_reply_tip1                                = 0x7f100646;
    public static final int device_manager_record_ring_tip1                                 = 0x7f100647;
    public static final int device_manager_record_ring_tip2                                 = 0x7f100648;
    public static final int device_manager_relate_third_party_chime                         = 0x7f100649;
    public static final int device_manager_ring_is_limit                                    = 0x7f10064a;
    public static final int device_manager_ring_name                                        = 0x7f10064b;
    public static final int device_manager_ring_record_again                                = 0x7f10064c;
    public static final int device_manager_ring_record_custom                               = 0x7f10064d;
    public static final int device_manager_sensitive_current                                = 0x7f10064e;
    public static final int device_manager_stop_synchronize                                 = 0x7f10064f;
    public static final int device_manager_synchronize                                      = 0x7f100650;
    public static final int device_manager_synchronize_progress                             = 0x7f100651;
    public static final int device_manager_synchronize_result                               = 0x7f100652;
    public static final int device_manager_whitelightvalue_current                          = 0x7f100653;
    public static final int device_matching                                                 = 0x7f100654;
    public static final int device_mode_switch_label                                        = 0x7f100655;
    public static final int device_model                                                    = 0x7f100656;
    public static final int device_modify_password_rule_no_sn                               = 0x7f100657;
    public static final int device_module_add_about_bell                                    = 0x7f100658;
    public static final int device_module_add_about_sound                                   = 0x7f100659;
    public static final int device_module_add_tips                                          = 0x7f10065a;
    public static final int device_module_alarm_area_title                                  = 0x7f10065b;
    public static final int device_module_arc_deposit_ever_permission                       = 0x7f10065c;
    public static final int device_module_arc_select_one_room                               = 0x7f10065d;
    public static final int device_module_awake_device                                      = 0x7f10065e;
    public static final int device_module_awake_device_fail                                 = 0x7f10065f;
    public static final int device_module_awake_device_sleeping                             = 0x7f100660;
    public static final int device_module_awake_device_success                              = 0x7f100661;
    public static final int device_module_awake_time_add_schedule                           = 0x7f100662;
    public static final int device_module_awake_time_everyday                               = 0x7f100663;
    public static final int device_module_awake_time_from_to_end                            = 0x7f100664;
    public static final int device_module_awake_time_interval_day                           = 0x7f100665;
    public static final int device_module_awake_time_interval_night                         = 0x7f100666;
    public static final int device_module_awake_time_quantum_save_tip                       = 0x7f100667;
    public static final int device_module_awake_time_quantum_set                            = 0x7f100668;
    public static final int device_module_awake_time_schedule                               = 0x7f100669;
    public static final int device_module_awake_time_weekday                                = 0x7f10066a;
    public static final int device_module_awake_time_weekend                                = 0x7f10066b;
    public static final int device_module_change_device_password_sc_tip                     = 0x7f10066c;
    public static final int device_module_close                                             = 0x7f10066d;
    public static final int device_module_common_ignore                                     = 0x7f10066e;
    public static final int device_module_common_title_hour                                 = 0x7f10066f;
    public static final int device_module_custom_video_encryption                           = 0x7f100670;
    public static final int device_module_custom_video_encryption_tips                      = 0x7f100671;
    public static final int device_module_device_access_channel_num                         = 0x7f100672;
    public static final int device_module_device_add_type                                   = 0x7f100673;
    public static final int device_module_device_alarm_operation                            = 0x7f100674;
    public static final int device_module_device_alarm_operation_tips                       = 0x7f100675;
    public static final int device_module_device_arc_deposit_receive_msg                    = 0x7f100676;
    public static final int device_module_device_can_access_channel_num                     = 0x7f100677;
    public static final int device_module_device_card_input_pwd_tip                         = 0x7f100678;
    public static final int device_module_device_card_pwd_rule_tip                          = 0x7f100679;
    public static final int device_module_device_channel                                    = 0x7f10067a;
    public static final int device_module_device_deposit_support_company                    = 0x7f10067b;
    public static final int device_module_device_deposit_time                               = 0x7f10067c;
    public static final int device_module_device_filter_all                                 = 0x7f10067d;
    public static final int device_module_device_health_diagnosis                           = 0x7f10067e;
    public static final int device_module_device_health_diagnosis_tips                      = 0x7f10067f;
    public static final int device_module_device_name                                       = 0x7f100680;
    public static final int device_module_device_pwd                                        = 0x7f100681;
    public static final int device_module_device_scan_qr                                    = 0x7f100682;
    public static final int device_module_device_scan_sn_qr                                 = 0x7f100683;
    public static final int device_module_door_access_get_temp_password_fail                = 0x7f100684;
    public static final int device_module_door_access_password_expire                       = 0x7f100685;
    public static final int device_module_door_access_recreate_password                     = 0x7f100686;
    public static final int device_module_door_access_select_end_time                       = 0x7f100687;
    public static final int device_module_door_access_select_start_time                     = 0x7f100688;
    public static final int device_module_door_access_set_temp_password_fail                = 0x7f100689;
    /**
     * "max" sorts before "mim" because 'a' precedes 'i', so the max tip is 0x7f10068a and the
     * "mim" tip is 0x7f10068b.
     */
    public static final int device_module_door_access_temp_password_time_interval_max_tip   = 0x7f10068a;
    public static final int device_module_door_access_temp_password_time_interval_mim_tip   = 0x7f10068b;
    public static final int device_module_door_access_temporary_password                    = 0x7f10068c;
    public static final int device_module_door_access_temporary_password_tip                = 0x7f10068d;
    public static final int device_module_door_always_close                                 = 0x7f10068e;
    public static final int device_module_door_always_open                                  = 0x7f10068f;
    public static final int device_module_door_normal                                       = 0x7f100690;
    public static final int device_module_door_open                                         = 0x7f100691;
    public static final int device_module_ds_close                                          = 0x7f100692;
    public static final int device_module_ds_expand                                         = 0x7f100693;
    public static final int device_module_fill_light_config                                 = 0x7f100694;
    public static final int device_module_function_alarm_out_tips                           = 0x7f100695;
    public static final int device_module_function_deposit_tips                             = 0x7f100696;
    public static final int device_module_function_share_tips                               = 0x7f100697;
    public static final int device_module_i_know                                            = 0x7f100698;
    public static final int device_module_input_password_title                              = 0x7f100699;
    public static final int device_module_input_password_title_hint                         = 0x7f10069a;
    public static final int device_module_link_channel                                      = 0x7f10069b;
    public static final int device_module_linkage_chime_box                                 = 0x7f10069c;
    public static final int device_module_linkage_ringtone                                  = 0x7f10069d;
    public static final int device_module_list_refresh_tip                                  = 0x7f10069e;
    public static final int device_module_load_more                                         = 0x7f10069f;
    public static final int device_module_local_device_cancel_push_alarm_tip                = 0x7f1006a0;
    public static final int device_module_modify_deposit_service                            = 0x7f1006a1;
    public static final int device_module_msg_notification                                  = 0x7f1006a2;
    /**
     * "mtu_of_device" comes before "mtu_of_phone", and both come before "mtu_set_tip" because 'o'
     * precedes 's'.
     */
    public static final int device_module_mtu_of_device                                     = 0x7f1006a3;
    public static final int device_module_mtu_of_phone                                      = 0x7f1006a4;
    public static final int device_module_mtu_set_tip                                       = 0x7f1006a5;
    public static final int device_module_mtu_title                                         = 0x7f1006a6;
    public static final int device_module_no_access_control_device                          = 0x7f1006a7;
    public static final int device_module_no_bell                                           = 0x7f1006a8;
    public static final int device_module_no_device_tip                                     = 0x7f1006a9;
    public static final int device_module_no_device_tip_lead                                = 0x7f1006aa;
    public static final int device_module_no_search_device_tip                              = 0x7f1006ab;
    public static final int device_module_open                                              = 0x7f1006ac;
    public static final int device_module_pgm_title_name                                    = 0x7f1006ad;
    public static final int device_module_preview                                           = 0x7f1006ae;
    public static final int device_module_preview_config                                    = 0x7f1006af;
    public static final int device_module_ringtone                                          = 0x7f1006b0;
    public static final int device_module_save_alarm_sound_tip                              = 0x7f1006b1;
    public static final int device_module_select_all;
    public static final int device_module_select_date_time                                  = 0x7f1006b3;
    public static final int device_module_set_awake_time_quantum_tip                        = 0x7f1006b4;
    public static final int device_module_setting_connecting_wifi                           = 0x7f1006b5;
    public static final int device_module_setting_current_wifi                              = 0x7f1006b6;
    public static final int device_module_setting_device_offline                            = 0x7f1006b7;
    public static final int device_module_setting_get_wifi_empty                            = 0x7f1006b8;
    public static final int device_module_setting_join_wifi                                 = 0x7f1006b9;
    public static final int device_module_setting_phone_no_wifi                             = 0x7f1006ba;
    public static final int device_module_setting_select_wifi_add                           = 0x7f1006bb;
    public static final int device_module_start_telrilor                                    = 0x7f1006bc;
    public static final int device_module_stream_config                                     = 0x7f1006bd;
    public static final int device_module_stream_playback                                   = 0x7f1006be;
    public static final int device_module_stream_preview                                    = 0x7f1006bf;
    /**
     * This is the highest value in the table, 0x7f1006c0. A name that sorts after this one would
     * take 0x7f1006c1 and shift nothing else.
     */
    public static final int device_module_time_pick_end_date                                = 0x7f1006c0;
}
