/*
 * Maps text keys to int resource ids, using only public static final int fields in one final class
 * with no methods. Fields with a written value use hex literals through cloud_add_device_default
 * and decimal literals after it, and in most runs the value rises by one with each field in
 * declaration order. Fields declared without a value are blank finals that the static block near
 * the end assigns, each with the id that fills the slot between its neighbours. The last fifteen
 * fields copy their values from same-named fields of another class's string holder instead of a
 * written number.
 */
package app.resources.strings;

/**
 * String resource IDs for mobile common, media, share and device-related texts.
 */
/** @noinspection ALL*/
/**
 * Holder of string resource IDs.
 */
// String resource identifier constants.
/**
 * Declares the add-device, alarm, arming and cloud-add string resource ids.
 */
public final class StringResources {
  /**
   * A blank final, so the static block assigns it: 2131755467 here, then 2131755468 to 2131755471
   * for the four fields after it. Its value comes from an assignment, not a constant expression,
   * so the compiler does not inline it into other classes, and it cannot be a switch case label or
   * an annotation value. Readers get the number only after this class is initialized.
   */
  public static final int add_device_only_p2p_way_logined_tips;

  public static final int add_device_only_p2p_way_unlogined_tips;

  public static final int add_device_only_sn_tips;

  public static final int add_device_please_select;

  public static final int add_device_skip;

  /**
   * 0x7f1001d0 is 2131755472 in decimal. That is one more than the 2131755471 that add_device_skip
   * gets in the static block, so the hex literals and the static-block decimals count on one
   * scale. Hex fields like this one are compile-time constants, and classes that read them keep
   * their own copy of the number, so changing one means recompiling those classes.
   */
  public static final int add_device_smartconfig_ssid = 0x7f1001d0;

  public static final int add_device_smartconfig_step11_tip1 = 0x7f1001d1;

  public static final int add_device_smartconfig_step11_tip2 = 0x7f1001d2;

  public static final int add_device_smartconfig_step2_exit_tips = 0x7f1001d3;

  /**
   * add_device_sn_and_safety_code at 0x7f1001d4 is 2131755476. The soft_ap fields below keep
   * adding one per field up to 0x7f1001dc, which is 2131755484.
   */
  public static final int add_device_sn_and_safety_code = 0x7f1001d4;

  public static final int add_device_soft_ap_sc_tip = 0x7f1001d5;

  public static final int add_device_soft_ap_step2_connect_device_wfi = 0x7f1001d6;

  public static final int add_device_soft_ap_step3_name = 0x7f1001d7;

  public static final int add_device_soft_ap_step3_passwd = 0x7f1001d8;

  public static final int add_device_soft_ap_step4_tips1 = 0x7f1001d9;

  /**
   * The three step7_confirm_net fields take 0x7f1001da to 0x7f1001dc in name order: confirm,
   * readd, yes. Another field of the same group would need an id that no field here already uses.
   */
  public static final int add_device_soft_ap_step7_confirm_net_confirm = 0x7f1001da;

  public static final int add_device_soft_ap_step7_confirm_net_readd = 0x7f1001db;

  public static final int add_device_soft_ap_step7_confirm_net_yes = 0x7f1001dc;

  /**
   * add_device_softap_arc_tip1, arc_tip2 and auto_ds11_tip1 are blank finals. The static block
   * gives them 2131755485, 2131755486 and 2131755487, which fill the slots between 0x7f1001dc
   * above (2131755484) and 0x7f1001e0 at auto_ds11_tip2 (2131755488).
   */
  public static final int add_device_softap_arc_tip1;

  public static final int add_device_softap_arc_tip2;

  public static final int add_device_softap_auto_ds11_tip1;

  /**
   * 0x7f1001e0 is 2131755488. It is the first written value after three static-block assignments,
   * and the next written value is 0x7f1001e2, with the blank _ex field taking the 2131755489
   * between them.
   */
  public static final int add_device_softap_auto_ds11_tip2 = 0x7f1001e0;

  /**
   * The static block sets this field to 2131755489, the slot between 0x7f1001e0 and 0x7f1001e2. A
   * blank final has to be assigned exactly once before class initialization ends, so deleting or
   * doubling its line in the static block is a compile error.
   */
  public static final int add_device_softap_auto_ds11_tip2_ex;

  /**
   * 0x7f1001e2 is 2131755490. The auto_error fields alternate between written hex values and blank
   * _new fields: 490 written, 491 assigned, 492 written, 493 assigned, then 494 for
   * auto_error_tips.
   */
  public static final int add_device_softap_auto_error_tip1 = 0x7f1001e2;

  /**
   * Assigned 2131755491 in the static block. That sits one above auto_error_tip1 (0x7f1001e2,
   * 2131755490) and one below auto_error_tip2 (0x7f1001e4, 2131755492).
   */
  public static final int add_device_softap_auto_error_tip1_new;

  public static final int add_device_softap_auto_error_tip2 = 0x7f1001e4;

  /**
   * Assigned 2131755493 in the static block, between 0x7f1001e4 (2131755492) and auto_error_tips
   * at 0x7f1001e6 (2131755494).
   */
  public static final int add_device_softap_auto_error_tip2_new;

  public static final int add_device_softap_auto_error_tips = 0x7f1001e6;

  public static final int add_device_softap_auto_link_hot_error_common_tips = 0x7f1001e7;

  /**
   * The static block gives 2131755496, one above common_tips at 0x7f1001e7 (2131755495) and one
   * below hot_error_tips1 at 0x7f1001e9 (2131755497).
   */
  public static final int add_device_softap_auto_link_hot_error_common_tips_new;

  public static final int add_device_softap_auto_link_hot_error_tips1 = 0x7f1001e9;

  public static final int add_device_softap_auto_link_tips = 0x7f1001ea;

  public static final int add_device_softap_auto_wifi_tips = 0x7f1001eb;

  /**
   * The misspelled autp prefix is used as written here. Its fields still take 0x7f1001ec and
   * 0x7f1001ed, which follow add_device_softap_auto_wifi_tips at 0x7f1001eb in value, so renaming
   * one would not change its id unless the literal is changed too.
   */
  public static final int add_device_softap_autp_link_hot_error_tips2 = 0x7f1001ec;

  public static final int add_device_softap_autp_link_hot_tips = 0x7f1001ed;

  /**
   * add_device_softap_hot_tips and the two manual_error _new fields are assigned 2131755502,
   * 2131755503 and 2131755504. These lie between 0x7f1001ed (2131755501) and
   * add_device_step7_db_tip1 at 0x7f1001f1 (2131755505).
   */
  public static final int add_device_softap_hot_tips;

  public static final int add_device_softap_manual_error_tips1_new;

  public static final int add_device_softap_manual_error_tips2_new;

  /**
   * 0x7f1001f1 is 2131755505, one more than the 2131755504 that the static block gives
   * add_device_softap_manual_error_tips2_new just above.
   */
  public static final int add_device_step7_db_tip1 = 0x7f1001f1;

  public static final int add_device_step7_db_tip2 = 0x7f1001f2;

  public static final int add_device_step7_tip1 = 0x7f1001f3;

  public static final int add_device_step7_tip1_ex = 0x7f1001f4;

  public static final int add_device_step7_tip2 = 0x7f1001f5;

  /**
   * The three third_chime fields take 0x7f1001f6 to 0x7f1001f8. The blank
   * add_device_time_zone_exit then fills 0x7f1001f9.
   */
  public static final int add_device_third_chime = 0x7f1001f6;

  public static final int add_device_third_chime_tips1 = 0x7f1001f7;

  public static final int add_device_third_chime_tips2 = 0x7f1001f8;

  /**
   * The static block assigns 2131755513, which is 0x7f1001f9. That is the gap between
   * add_device_third_chime_tips2 (0x7f1001f8, 2131755512) and add_device_to_account_tip
   * (0x7f1001fa, 2131755514).
   */
  public static final int add_device_time_zone_exit;

  public static final int add_device_to_account_tip = 0x7f1001fa;

  public static final int add_device_tye_has_net = 0x7f1001fb;

  public static final int add_device_tye_net_config = 0x7f1001fc;

  public static final int add_device_tye_no_net = 0x7f1001fd;

  /**
   * 0x7f1001fe is 2131755518. The two type_error blank fields below continue with 2131755519 and
   * 2131755520, and add_device_vto_no_pwd_check resumes the hex literals at 0x7f100201
   * (2131755521).
   */
  public static final int add_device_type_cloud_import = 0x7f1001fe;

  /**
   * Assigned 2131755519 and its neighbour 2131755520 in the static block. These are 0x7f1001ff and
   * 0x7f100200, so the written ids on both sides, 0x7f1001fe and 0x7f100201, are one step away.
   */
  public static final int add_device_type_error_logined_tips;

  public static final int add_device_type_error_unlogined_tips;

  /**
   * The eight vto_no_pwd fields run from 0x7f100201 to 0x7f100208. Inside the group, each _reason
   * or _suggest base name comes before its numbered forms 1 and 2.
   */
  public static final int add_device_vto_no_pwd_check = 0x7f100201;

  public static final int add_device_vto_no_pwd_faild_reason = 0x7f100202;

  public static final int add_device_vto_no_pwd_faild_reason1 = 0x7f100203;

  public static final int add_device_vto_no_pwd_faild_reason2 = 0x7f100204;

  public static final int add_device_vto_no_pwd_suggest = 0x7f100205;

  public static final int add_device_vto_no_pwd_suggest1 = 0x7f100206;

  public static final int add_device_vto_no_pwd_suggest2 = 0x7f100207;

  public static final int add_device_vto_no_pwd_tips = 0x7f100208;

  public static final int add_device_vto_re_smartconfig = 0x7f100209;

  public static final int add_device_waiting_device_connect_wifi = 0x7f10020a;

  public static final int add_device_wifi_chime = 0x7f10020b;

  public static final int add_device_wifi_config_exit_tips = 0x7f10020c;

  public static final int add_device_wifi_config_view_help = 0x7f10020d;

  /**
   * The add_devices_ fields take 0x7f10020e to 0x7f100215 (2131755534 to 2131755541). The blank
   * add_double_button_tips after them continues at 2131755542.
   */
  public static final int add_devices_bind_failed = 0x7f10020e;

  public static final int add_devices_capture_tips = 0x7f10020f;

  public static final int add_devices_init = 0x7f100210;

  public static final int add_devices_input_sn = 0x7f100211;

  public static final int add_devices_input_sn_tips = 0x7f100212;

  public static final int add_devices_tips = 0x7f100213;

  public static final int add_devices_tips2 = 0x7f100214;

  public static final int add_devices_wifi = 0x7f100215;

  /**
   * add_double_button_tips and add_exception are assigned 2131755542 and 2131755543. add_favorite
   * then resumes at 0x7f100218, which is 2131755544.
   */
  public static final int add_double_button_tips;

  public static final int add_exception;

  public static final int add_favorite = 0x7f100218;

  public static final int add_gate_first = 0x7f100219;

  public static final int add_group = 0x7f10021a;

  /**
   * add_local_tips and add_part_no_exit_tip get 2131755547 and 2131755548 from the static block.
   * The written neighbours are add_group at 0x7f10021a (2131755546) and add_phone_number at
   * 0x7f10021d (2131755549).
   */
  public static final int add_local_tips;

  public static final int add_part_no_exit_tip;

  public static final int add_phone_number = 0x7f10021d;

  /**
   * Assigned 2131755550, which is 0x7f10021e, between add_phone_number (0x7f10021d) and add_sensor
   * (0x7f10021f).
   */
  public static final int add_relay_wallswitch_tip2;

  public static final int add_sensor = 0x7f10021f;

  /**
   * add_singleButton_tips comes after add_sensor because i follows e in its fifth letter. Its
   * value 0x7f100220 is likewise one above add_sensor's 0x7f10021f.
   */
  public static final int add_singleButton_tips = 0x7f100220;

  /**
   * Assigned 2131755553 (0x7f100221), between add_singleButton_tips at 0x7f100220 and add_success
   * at 0x7f100222.
   */
  public static final int add_smoke_tips;

  public static final int add_success = 0x7f100222;

  public static final int added_by_manager = 0x7f100223;

  public static final int agree_deposit_apply = 0x7f100224;

  public static final int ai_motion_area_clear_tip = 0x7f100225;

  /**
   * The alarm_ fields run without a break from 0x7f100226 to alarm_type_panic at 0x7f100255, which
   * is 2131755558 to 2131755605, with one id per field in declaration order.
   */
  public static final int alarm_cancle_tag = 0x7f100226;

  public static final int alarm_cfg_failed = 0x7f100227;

  public static final int alarm_cfg_not_supported = 0x7f100228;

  public static final int alarm_disalarm_tip = 0x7f100229;

  public static final int alarm_duration = 0x7f10022a;

  public static final int alarm_duration_tip = 0x7f10022b;

  public static final int alarm_duration_waring = 0x7f10022c;

  public static final int alarm_func = 0x7f10022d;

  public static final int alarm_get_alarm_failed = 0x7f10022e;

  public static final int alarm_is_detected = 0x7f10022f;

  public static final int alarm_link_scene = 0x7f100230;

  public static final int alarm_link_scene_tip = 0x7f100231;

  public static final int alarm_link_scene_tip_old = 0x7f100232;

  public static final int alarm_link_tips = 0x7f100233;

  public static final int alarm_link_title = 0x7f100234;

  public static final int alarm_linkage_signal = 0x7f100235;

  public static final int alarm_linkage_video = 0x7f100236;

  public static final int alarm_message_permission = 0x7f100237;

  public static final int alarm_message_permission_receive = 0x7f100238;

  public static final int alarm_message_permission_receive_tips = 0x7f100239;

  public static final int alarm_msg_title_text_room = 0x7f10023a;

  public static final int alarm_name = 0x7f10023b;

  /**
   * The six alarm_object_ fields take 0x7f10023c to 0x7f100241 in name order. That order is human,
   * humanandvehicle, nonmotor, pir, unknown, vehicle, so humanandvehicle sits right after human.
   */
  public static final int alarm_object_human = 0x7f10023c;

  public static final int alarm_object_humanandvehicle = 0x7f10023d;

  public static final int alarm_object_nonmotor = 0x7f10023e;

  public static final int alarm_object_pir = 0x7f10023f;

  public static final int alarm_object_unknown = 0x7f100240;

  public static final int alarm_object_vehicle = 0x7f100241;

  public static final int alarm_out = 0x7f100242;

  public static final int alarm_out_horn = 0x7f100243;

  public static final int alarm_repush_content = 0x7f100244;

  public static final int alarm_repush_content_other = 0x7f100245;

  public static final int alarm_repush_ok = 0x7f100246;

  public static final int alarm_repush_tag = 0x7f100247;

  public static final int alarm_scene_msg_button_alarm = 0x7f100248;

  public static final int alarm_scene_msg_hold_up = 0x7f100249;

  public static final int alarm_setting_tips = 0x7f10024a;

  public static final int alarm_signal_check = 0x7f10024b;

  public static final int alarm_signal_sound = 0x7f10024c;

  public static final int alarm_tone_setting = 0x7f10024d;

  public static final int alarm_type = 0x7f10024e;

  /**
   * The alarm_type_ fields end at alarm_type_panic, 0x7f100255. The next declared field,
   * telrilor_alarm_check, takes the following id 0x7f100256.
   */
  public static final int alarm_type_emergency_ganged = 0x7f10024f;

  public static final int alarm_type_fire = 0x7f100250;

  public static final int alarm_type_gas = 0x7f100251;

  public static final int alarm_type_intrusion = 0x7f100252;

  public static final int alarm_type_medical = 0x7f100253;

  public static final int alarm_type_medical_ganged = 0x7f100254;

  public static final int alarm_type_panic = 0x7f100255;

  /**
   * The telrilor_ fields from here to telrilor_state_outdoor_failed are thirty fields with
   * 0x7f100256 to 0x7f100273. They sit between alarm_type_panic (0x7f100255) and all_defence
   * (0x7f100274) in both position and value.
   */
  public static final int telrilor_alarm_check = 0x7f100256;

  public static final int telrilor_config_sound = 0x7f100257;

  public static final int telrilor_config_sound_close = 0x7f100258;

  public static final int telrilor_config_sound_high = 0x7f100259;

  public static final int telrilor_config_sound_middle = 0x7f10025a;

  public static final int telrilor_list_mode_list = 0x7f10025b;

  public static final int telrilor_list_mode_picture = 0x7f10025c;

  public static final int telrilor_low_power_stop = 0x7f10025d;

  public static final int telrilor_message_cancel_alarm = 0x7f10025e;

  public static final int telrilor_message_cancel_alarm_failed = 0x7f10025f;

  public static final int telrilor_message_cancel_alarm_success = 0x7f100260;

  public static final int telrilor_message_delete = 0x7f100261;

  public static final int telrilor_message_open_failed = 0x7f100262;

  public static final int telrilor_mode_type_setting = 0x7f100263;

  public static final int telrilor_no_detector = 0x7f100264;

  public static final int telrilor_no_list = 0x7f100265;

  public static final int telrilor_no_msg = 0x7f100266;

  public static final int telrilor_setting_title = 0x7f100267;

  public static final int telrilor_start_preview = 0x7f100268;

  /**
   * The telrilor_state_ fields pair most states with a _failed field that follows at the next id.
   * For example, disarm is 0x7f10026c and disarm_failed is 0x7f10026d, and indoor is 0x7f10026e
   * and indoor_failed is 0x7f10026f.
   */
  public static final int telrilor_state_arm_failed = 0x7f100269;

  public static final int telrilor_state_change_failed = 0x7f10026a;

  public static final int telrilor_state_changing = 0x7f10026b;

  public static final int telrilor_state_disarm = 0x7f10026c;

  public static final int telrilor_state_disarm_failed = 0x7f10026d;

  public static final int telrilor_state_indoor = 0x7f10026e;

  public static final int telrilor_state_indoor_failed = 0x7f10026f;

  public static final int telrilor_state_mystyle = 0x7f100270;

  public static final int telrilor_state_offline = 0x7f100271;

  public static final int telrilor_state_outdoor = 0x7f100272;

  public static final int telrilor_state_outdoor_failed = 0x7f100273;

  /**
   * all_defence at 0x7f100274 (2131755636) is the next id after the last telrilor_ field,
   * 0x7f100273.
   */
  public static final int all_defence = 0x7f100274;

  public static final int all_defence_tips = 0x7f100275;

  public static final int allocation_area = 0x7f100276;

  public static final int anatomytemp_tips = 0x7f100277;

  public static final int anti_pass_alarm = 0x7f100278;

  public static final int app_evaluate_content_tip = 0x7f100279;

  public static final int app_evaluate_thank_you_tip = 0x7f10027a;

  public static final int app_evaluate_title_tip = 0x7f10027b;

  public static final int app_logcat = 0x7f10027c;

  public static final int app_name = 0x7f10027d;

  /**
   * The app_version_update_ fields run from 0x7f10027e to 0x7f100282.
   * appbar_scrolling_view_behavior then takes 0x7f100283.
   */
  public static final int app_version_update_not_update = 0x7f10027e;

  public static final int app_version_update_software_update = 0x7f10027f;

  public static final int app_version_update_start_update = 0x7f100280;

  public static final int app_version_update_update = 0x7f100281;

  public static final int app_version_update_update_content = 0x7f100282;

  public static final int appbar_scrolling_view_behavior = 0x7f100283;

  /**
   * The static block sets 2131755652, which is 0x7f100284. That is the slot between
   * appbar_scrolling_view_behavior (0x7f100283) and appearance_mode (0x7f100285).
   */
  public static final int appeal_cancel;

  public static final int appearance_mode = 0x7f100285;

  public static final int application_repeat = 0x7f100286;

  public static final int application_repeat_failed = 0x7f100287;

  public static final int application_repeat_success = 0x7f100288;

  public static final int apply_permission = 0x7f100289;

  public static final int apply_permission_change = 0x7f10028a;

  public static final int apply_permission_hours = 0x7f10028b;

  public static final int apply_permission_hours_forever = 0x7f10028c;

  /**
   * The arc_ fields start here at 0x7f10028d (2131755661). Their written values keep counting up
   * to arc_upgrade_error at 0x7f1002b6, with four blank fields in between that the static block
   * fills.
   */
  public static final int arc_alarm = 0x7f10028d;

  public static final int arc_beep_sound = 0x7f10028e;

  public static final int arc_chime = 0x7f10028f;

  public static final int arc_communication_fault = 0x7f100290;

  public static final int arc_control_tip = 0x7f100291;

  public static final int arc_defence_notallow_updrade = 0x7f100292;

  public static final int arc_heart_20min = 0x7f100293;

  public static final int arc_heart_tips = 0x7f100294;

  /**
   * The four arc_keyboard_alarm fields take 0x7f100295 to 0x7f100298. The bare name comes first
   * and the _emergency, _emergency_tip and _fire forms follow in name order.
   */
  public static final int arc_keyboard_alarm = 0x7f100295;

  public static final int arc_keyboard_alarm_emergency = 0x7f100296;

  public static final int arc_keyboard_alarm_emergency_tip = 0x7f100297;

  public static final int arc_keyboard_alarm_fire = 0x7f100298;

  public static final int arc_keyboard_alarm_fire_ganged = 0x7f100299;

  public static final int arc_keyboard_alarm_medical = 0x7f10029a;

  public static final int arc_keyboard_alarm_medical_tip = 0x7f10029b;

  public static final int arc_keyboard_bright = 0x7f10029c;

  public static final int arc_keyboard_card = 0x7f10029d;

  public static final int arc_keyboard_card_crypt = 0x7f10029e;

  public static final int arc_keyboard_card_enable = 0x7f10029f;

  public static final int arc_keyboard_lock = 0x7f1002a0;

  public static final int arc_keyboard_unlock = 0x7f1002a1;

  public static final int arc_keyboard_volume = 0x7f1002a2;

  public static final int arc_keypad_lock_status = 0x7f1002a3;

  public static final int arc_low_power_notallow_upgrade = 0x7f1002a4;

  public static final int arc_main_poewer_disconnect = 0x7f1002a5;

  public static final int arc_mode_guidance_tip = 0x7f1002a6;

  public static final int arc_part_capture_time = 0x7f1002a7;

  public static final int arc_part_iv_alarm_status_indicator = 0x7f1002a8;

  public static final int arc_part_pircam_wifi_tip = 0x7f1002a9;

  public static final int arc_part_priority_tv = 0x7f1002aa;

  public static final int arc_part_tv_allocation_area_tip = 0x7f1002ab;

  public static final int arc_part_tv_allocation_area_tip_new = 0x7f1002ac;

  public static final int arc_part_uodate = 0x7f1002ad;

  public static final int arc_part_update_emergency_button = 0x7f1002ae;

  public static final int arc_power = 0x7f1002af;

  /**
   * Assigned 2131755696 (0x7f1002b0). It lies between arc_power at 0x7f1002af and arc_relay_status
   * at 0x7f1002b1.
   */
  public static final int arc_relay;

  public static final int arc_relay_status = 0x7f1002b1;

  public static final int arc_single_buttom_tips = 0x7f1002b2;

  /**
   * Assigned 2131755699 (0x7f1002b3), between arc_single_buttom_tips (0x7f1002b2) and
   * arc_softap_tip1 (0x7f1002b4).
   */
  public static final int arc_smoke;

  public static final int arc_softap_tip1 = 0x7f1002b4;

  public static final int arc_type = 0x7f1002b5;

  public static final int arc_upgrade_error = 0x7f1002b6;

  /**
   * arc_wall_switch, arc_wireless_keyboard and area_is_max are assigned 2131755703 to 2131755705,
   * which are 0x7f1002b7 to 0x7f1002b9. area_name then resumes at 0x7f1002ba.
   */
  public static final int arc_wall_switch;

  public static final int arc_wireless_keyboard;

  public static final int area_is_max;

  public static final int area_name = 0x7f1002ba;

  public static final int area_not_has_part = 0x7f1002bb;

  public static final int arm_arming = 0x7f1002bc;

  public static final int arm_cancel = 0x7f1002bd;

  public static final int armed_by = 0x7f1002be;

  public static final int armed_by_schedule = 0x7f1002bf;

  public static final int armed_using = 0x7f1002c0;

  public static final int armed_with_malfunctions_using = 0x7f1002c1;

  /**
   * arming_P, arming_P1 and arming_P2 hold 0x7f1002c2 to 0x7f1002c4. arming_disarm follows at
   * 0x7f1002c5, so the capital-P names come ahead of the lower-case ones here in both place and
   * value.
   */
  public static final int arming_P = 0x7f1002c2;

  public static final int arming_P1 = 0x7f1002c3;

  public static final int arming_P2 = 0x7f1002c4;

  public static final int arming_disarm = 0x7f1002c5;

  public static final int arming_state = 0x7f1002c6;

  public static final int arming_total = 0x7f1002c7;

  public static final int atf_fault_start = 0x7f1002c8;

  public static final int atf_fault_stop = 0x7f1002c9;

  public static final int attempt_by = 0x7f1002ca;

  public static final int attenuation_mode = 0x7f1002cb;

  public static final int attenuation_tips = 0x7f1002cc;

  public static final int audio_record = 0x7f1002cd;

  public static final int audio_recording_tips = 0x7f1002ce;

  public static final int auto_mode = 0x7f1002cf;

  public static final int auto_track_detect_off = 0x7f1002d0;

  public static final int auto_track_detect_on = 0x7f1002d1;

  public static final int auto_track_getting_failed = 0x7f1002d2;

  public static final int auto_track_setting_failed = 0x7f1002d3;

  public static final int auto_track_setting_not_support = 0x7f1002d4;

  /**
   * b_e_t_a at 0x7f1002d5 lies between auto_track_setting_not_support (0x7f1002d4) and
   * backup_power_failure (0x7f1002d6). Its second character, an underscore, has code 95, which is
   * below the 97 of the a in backup.
   */
  public static final int b_e_t_a = 0x7f1002d5;

  public static final int backup_power_failure = 0x7f1002d6;

  public static final int backup_power_restored = 0x7f1002d7;

  public static final int bad = 0x7f1002d8;

  public static final int battery = 0x7f1002d9;

  public static final int battery_level = 0x7f1002da;

  public static final int battery_low = 0x7f1002db;

  public static final int battery_low_power_start = 0x7f1002dc;

  public static final int battery_low_power_stop = 0x7f1002dd;

  public static final int before_next = 0x7f1002de;

  public static final int before_next_close_ap = 0x7f1002df;

  public static final int before_next_close_ap_tip = 0x7f1002e0;

  public static final int before_next_do1 = 0x7f1002e1;

  public static final int before_next_do2 = 0x7f1002e2;

  /**
   * Assigned 2131755747 (0x7f1002e3), between before_next_do2 at 0x7f1002e2 and best at
   * 0x7f1002e4.
   */
  public static final int before_next_keyfob_tips2;

  public static final int best = 0x7f1002e4;

  public static final int better = 0x7f1002e5;

  public static final int bind_device = 0x7f1002e6;

  /**
   * Assigned 2131755751 (0x7f1002e7). The written neighbours are bind_device at 0x7f1002e6 and
   * bind_device_num_lowest_limit at 0x7f1002e8.
   */
  public static final int bind_device_failed;

  public static final int bind_device_num_lowest_limit = 0x7f1002e8;

  public static final int bind_fail_error = 0x7f1002e9;

  public static final int bind_fail_error_1 = 0x7f1002ea;

  public static final int bind_fail_error_2 = 0x7f1002eb;

  public static final int blacklist_alarm = 0x7f1002ec;

  public static final int bottom_bar_index = 0x7f1002ed;

  public static final int bottom_bar_me = 0x7f1002ee;

  public static final int bottom_bar_message = 0x7f1002ef;

  public static final int bottom_sheet_behavior = 0x7f1002f0;

  public static final int break_begin_time = 0x7f1002f1;

  public static final int break_deal_period = 0x7f1002f2;

  public static final int break_fix_time = 0x7f1002f3;

  public static final int break_has_fix = 0x7f1002f4;

  /**
   * The break_msg_ fields run from 0x7f1002f5 to 0x7f1002fc, the bare break_msg first and then the
   * device and exception forms in name order.
   */
  public static final int break_msg = 0x7f1002f5;

  public static final int break_msg_channel_offline = 0x7f1002f6;

  public static final int break_msg_device_offline = 0x7f1002f7;

  public static final int break_msg_device_temperature_exception = 0x7f1002f8;

  public static final int break_msg_disk_exception = 0x7f1002f9;

  public static final int break_msg_image_exception = 0x7f1002fa;

  public static final int break_msg_recording_exception = 0x7f1002fb;

  public static final int break_msg_voltage_exception = 0x7f1002fc;

  public static final int break_not_fix = 0x7f1002fd;

  public static final int break_order_fix = 0x7f1002fe;

  public static final int break_type = 0x7f1002ff;

  public static final int bshare_cancel_msg = 0x7f100300;

  public static final int bshare_msg = 0x7f100301;

  public static final int btn_line_login = 0x7f100302;

  /**
   * The five bypass_state_ fields take 0x7f100303 to 0x7f100307 in name order: active, bypassed,
   * isolated, off, test.
   */
  public static final int bypass_state_active = 0x7f100303;

  public static final int bypass_state_bypassed = 0x7f100304;

  public static final int bypass_state_isolated = 0x7f100305;

  public static final int bypass_state_off = 0x7f100306;

  public static final int bypass_state_test = 0x7f100307;

  public static final int cache_data_clear = 0x7f100308;

  public static final int calendar_default = 0x7f100309;

  public static final int calendar_select_title = 0x7f10030a;

  public static final int call_hang_up = 0x7f10030b;

  public static final int call_test_failed = 0x7f10030c;

  public static final int call_test_success = 0x7f10030d;

  public static final int cancel_add_card_failed = 0x7f10030e;

  /**
   * The cancel_application1 and cancel_application2 groups each hold four ids in the same inner
   * order: base, _failed, _ornot, _success. They run 0x7f10030f to 0x7f100312 and 0x7f100313 to
   * 0x7f100316.
   */
  public static final int cancel_application1 = 0x7f10030f;

  public static final int cancel_application1_failed = 0x7f100310;

  public static final int cancel_application1_ornot = 0x7f100311;

  public static final int cancel_application1_success = 0x7f100312;

  public static final int cancel_application2 = 0x7f100313;

  public static final int cancel_application2_failed = 0x7f100314;

  public static final int cancel_application2_ornot = 0x7f100315;

  public static final int cancel_application2_success = 0x7f100316;

  public static final int cancel_deposti_before_delete = 0x7f100317;

  public static final int cancel_deposti_before_delete2 = 0x7f100318;

  public static final int cancel_pair = 0x7f100319;

  /**
   * Assigned 2131755802 (0x7f10031a), between cancel_pair at 0x7f100319 and cancel_wait at
   * 0x7f10031b.
   */
  public static final int cancel_pair_failed;

  public static final int cancel_wait = 0x7f10031b;

  public static final int capture_device = 0x7f10031c;

  public static final int capture_image_quality = 0x7f10031d;

  public static final int capture_module_error = 0x7f10031e;

  public static final int capture_setting = 0x7f10031f;

  public static final int capture_test = 0x7f100320;

  public static final int capture_time = 0x7f100321;

  public static final int capture_tip_tv = 0x7f100322;

  public static final int capture_wait_msg = 0x7f100323;

  public static final int car_normal = 0x7f100324;

  public static final int car_stop_check = 0x7f100325;

  public static final int car_trust = 0x7f100326;

  public static final int car_untrust = 0x7f100327;

  public static final int center_account = 0x7f100328;

  public static final int center_account_3_16 = 0x7f100329;

  public static final int center_account_can_not_be_empty = 0x7f10032a;

  public static final int change_config_net_way = 0x7f10032b;

  public static final int channel_talk_close = 0x7f10032c;

  public static final int channel_talk_open = 0x7f10032d;

  /**
   * The three character_counter_ fields take 0x7f10032e to 0x7f100330. The check_ fields that
   * follow begin with bare check at 0x7f100331.
   */
  public static final int character_counter_content_description = 0x7f10032e;

  public static final int character_counter_overflowed_content_description = 0x7f10032f;

  public static final int character_counter_pattern = 0x7f100330;

  public static final int check = 0x7f100331;

  /**
   * check_VTO at 0x7f100332 comes between check (0x7f100331) and check_device_problem
   * (0x7f100333). Upper-case V orders below lower-case d in these names.
   */
  public static final int check_VTO = 0x7f100332;

  public static final int check_device_problem = 0x7f100333;

  public static final int check_exit_tips = 0x7f100334;

  public static final int check_fail_tip = 0x7f100335;

  public static final int check_failed_reason = 0x7f100336;

  public static final int check_failed_text = 0x7f100337;

  public static final int check_ing_text = 0x7f100338;

  public static final int check_net_problem = 0x7f100339;

  public static final int check_no_subscribe = 0x7f10033a;

  public static final int check_other_problem = 0x7f10033b;

  public static final int check_over = 0x7f10033c;

  public static final int check_problems = 0x7f10033d;

  public static final int check_success_text = 0x7f10033e;

  public static final int checkversion_alreadynew = 0x7f10033f;

  public static final int checkversion_check = 0x7f100340;

  public static final int checkversion_checking = 0x7f100341;

  public static final int checkversion_failed = 0x7f100342;

  public static final int chip_text = 0x7f100343;

  public static final int clear_cache = 0x7f100344;

  public static final int clear_text_end_icon_content_description = 0x7f100345;

  public static final int click_config_network = 0x7f100346;

  public static final int close_24_defence_tips = 0x7f100347;

  public static final int closed = 0x7f100348;

  /**
   * The cloud_add_ fields start at 0x7f100349. From cloud_add_device_bind_by_others_new onward,
   * the written hex values give way to static-block assignments and then to decimal literals.
   */
  public static final int cloud_add_devcie_config_title = 0x7f100349;

  public static final int cloud_add_device_bind_by_others = 0x7f10034a;

  public static final int cloud_add_device_bind_by_others_back = 0x7f10034b;

  /**
   * cloud_add_device_bind_by_others_new, bind_repeat and bound_by_self are assigned 2131755852 to
   * 2131755854. These lie between bind_by_others_back at 0x7f10034b (2131755851) and
   * cloud_add_device_default at 0x7f10034f (2131755855).
   */
  public static final int cloud_add_device_bind_by_others_new;

  public static final int cloud_add_device_bind_repeat;

  public static final int cloud_add_device_bound_by_self;

  /**
   * 0x7f10034f, which is 2131755855, is the last hex literal in the class. Every value written
   * after it is in decimal.
   */
  public static final int cloud_add_device_default = 0x7f10034f;

  /**
   * The five blank fields from here to cloud_add_device_summer_time receive 2131755856 to
   * 2131755860. The decimal run then starts at 2131755861 with cloud_add_device_summer_time_from.
   */
  public static final int cloud_add_device_no_register;

  public static final int cloud_add_device_not_support;

  public static final int cloud_add_device_p2p_offline;

  public static final int cloud_add_device_settings_summertime_rule;

  public static final int cloud_add_device_summer_time;

        /**
         * 2131755861 equals 0x7f100355. The switch from hex to decimal literals does not change
         * the numbering, because this field is one more than the 2131755860 that the static block
         * gives cloud_add_device_summer_time.
         */
        public static final int cloud_add_device_summer_time_from = 2131755861;

        public static final int cloud_add_device_summer_time_hint = 2131755862;

        public static final int cloud_add_device_summer_time_to = 2131755863;

        /**
         * Assigned 2131755864, between cloud_add_device_summer_time_to (2131755863) and
         * cloud_add_device_time_zone_default_hint (2131755865).
         */
        public static final int cloud_add_device_time_zone;

        public static final int cloud_add_device_time_zone_default_hint = 2131755865;

        public static final int cloud_add_device_time_zone_exit = 2131755866;

        public static final int cloud_create_no_device = 2131755867;

        public static final int cloud_delete_device_error = 2131755868;

        public static final int cloud_device = 2131755869;

        public static final int cloud_device_again_pwd = 2131755870;

        public static final int cloud_device_list_refresh_fail_toast = 2131755871;

        public static final int cloud_device_modify_dev_name_fail = 2131755872;

        public static final int cloud_device_modify_dev_name_success = 2131755873;

        public static final int cloud_device_name = 2131755874;

        public static final int cloud_device_new_pwd = 2131755875;

        public static final int cloud_device_old_pwd = 2131755876;

        public static final int cloud_device_remove_tag = 2131755877;

        public static final int cloud_device_timearea_setting = 2131755878;

        /**
         * Assigned 2131755879, between cloud_device_timearea_setting (2131755878) and
         * cloud_disk_downdload_progress (2131755880).
         */
        public static final int cloud_disk_account_null;

        public static final int cloud_disk_downdload_progress = 2131755880;

        public static final int cloud_disk_login = 2131755881;

        public static final int cloud_disk_login_fail = 2131755882;

        public static final int cloud_disk_login_title_name = 2131755883;

        public static final int cloud_disk_offline = 2131755884;

        /**
         * Assigned 2131755885, between cloud_disk_offline (2131755884) and cloud_no_package_go_buy
         * (2131755886).
         */
        public static final int cloud_disk_password_null;

        public static final int cloud_no_package_go_buy = 2131755886;

        public static final int cloud_no_package_tips = 2131755887;

        public static final int cloud_pwd_valid_tips = 2131755888;

        public static final int cloud_service_connect_time = 2131755889;

        public static final int cloud_storage_my_order = 2131755890;

        public static final int cloud_storage_order_details = 2131755891;

        public static final int cloud_storage_underline = 2131755892;

        public static final int cloud_valid_code_send = 2131755893;

        public static final int com_facebook_device_auth_instructions = 2131755894;

        public static final int com_facebook_image_download_unknown_error = 2131755895;

        public static final int com_facebook_internet_permission_error_message = 2131755896;

        public static final int com_facebook_internet_permission_error_title = 2131755897;

        public static final int com_facebook_like_button_liked = 2131755898;

        public static final int com_facebook_like_button_not_liked = 2131755899;

        public static final int com_facebook_loading = 2131755900;

        public static final int com_facebook_loginview_cancel_action = 2131755901;

        public static final int com_facebook_loginview_log_in_button = 2131755902;

        public static final int com_facebook_loginview_log_in_button_continue = 2131755903;

        public static final int com_facebook_loginview_log_in_button_long = 2131755904;

        public static final int com_facebook_loginview_log_out_action = 2131755905;

        public static final int com_facebook_loginview_log_out_button = 2131755906;

        public static final int com_facebook_loginview_logged_in_as = 2131755907;

        public static final int com_facebook_loginview_logged_in_using_facebook = 2131755908;

        public static final int com_facebook_send_button_text = 2131755909;

        public static final int com_facebook_share_button_text = 2131755910;

        public static final int com_facebook_smart_device_instructions = 2131755911;

        public static final int com_facebook_smart_device_instructions_or = 2131755912;

        public static final int com_facebook_smart_login_confirmation_cancel = 2131755913;

        public static final int com_facebook_smart_login_confirmation_continue_as = 2131755914;

        public static final int com_facebook_smart_login_confirmation_title = 2131755915;

        public static final int com_facebook_tooltip_default = 2131755916;

        /**
         * commit_failed, commit_success and common_alert_hint get 2131755917 to 2131755919 from
         * the static block. common_breakup_toast resumes the written values at 2131755920.
         */
        public static final int commit_failed;

        public static final int commit_success;

        public static final int common_alert_hint;

        public static final int common_breakup_toast = 2131755920;

        public static final int common_button_cancel = 2131755921;

        public static final int common_button_close = 2131755922;

        public static final int common_button_confirm = 2131755923;

        /**
         * Assigned 2131755924, between common_button_confirm (2131755923) and
         * common_button_get_valid_code (2131755925).
         */
        public static final int common_button_done;

        public static final int common_button_get_valid_code = 2131755925;

        /**
         * Assigned 2131755926, the slot between common_button_get_valid_code (2131755925) and
         * common_button_next_step (2131755927).
         */
        public static final int common_button_know;

        public static final int common_button_next_step = 2131755927;

        public static final int common_button_open = 2131755928;

        public static final int common_button_setting = 2131755929;

        /**
         * common_cancel is assigned 2131755930, right before common_canceled at 2131755931. The
         * shorter name comes first, so an id added between them would also need a name between
         * them to keep the order.
         */
        public static final int common_cancel;

        public static final int common_canceled = 2131755931;

        public static final int common_close = 2131755932;

        /**
         * Assigned 2131755933, between common_close (2131755932) and common_confirm_upload
         * (2131755934).
         */
        public static final int common_confirm;

        public static final int common_confirm_upload = 2131755934;

        /**
         * Assigned 2131755935, between common_confirm_upload (2131755934) and common_detail
         * (2131755936).
         */
        public static final int common_connect_failed;

        public static final int common_detail = 2131755936;

        public static final int common_dev_list = 2131755937;

        public static final int common_device_permission = 2131755938;

        public static final int common_device_permission_playback = 2131755939;

        public static final int common_device_permission_playback_tips = 2131755940;

        public static final int common_device_permission_preview = 2131755941;

        public static final int common_device_permission_preview_tips = 2131755942;

        public static final int common_file_uploading = 2131755943;

        public static final int common_forbidden = 2131755944;

        public static final int common_general = 2131755945;

        public static final int common_google_play_services_enable_button = 2131755946;

        public static final int common_google_play_services_enable_text = 2131755947;

        public static final int common_google_play_services_enable_title = 2131755948;

        public static final int common_google_play_services_install_button = 2131755949;

        public static final int common_google_play_services_install_text = 2131755950;

        public static final int common_google_play_services_install_title = 2131755951;

        public static final int common_google_play_services_notification_channel_name = 2131755952;

        public static final int common_google_play_services_notification_ticker = 2131755953;

        public static final int common_google_play_services_unknown_issue = 2131755954;

        public static final int common_google_play_services_unsupported_text = 2131755955;

        public static final int common_google_play_services_update_button = 2131755956;

        public static final int common_google_play_services_update_text = 2131755957;

        public static final int common_google_play_services_update_title = 2131755958;

        public static final int common_google_play_services_updating_text = 2131755959;

        public static final int common_google_play_services_wear_update_text = 2131755960;

        public static final int common_leave_feedback = 2131755961;

        public static final int common_link_channel = 2131755962;

        public static final int common_login = 2131755963;

        public static final int common_login_failed = 2131755964;

        public static final int common_logout = 2131755965;

        public static final int common_minute = 2131755966;

        public static final int common_msg_cannot_save = 2131755967;

        public static final int common_msg_checkout_event_failed = 2131755968;

        /**
         * Assigned 2131755969, between common_msg_checkout_event_failed (2131755968) and
         * common_msg_connect_timeout (2131755970).
         */
        public static final int common_msg_confirm_pwd_null;

        public static final int common_msg_connect_timeout = 2131755970;

        public static final int common_msg_connecting = 2131755971;

        public static final int common_msg_del_allfile_confirm = 2131755972;

        public static final int common_msg_del_allpush_confirm = 2131755973;

        public static final int common_msg_del_confirm = 2131755974;

        /**
         * Assigned 2131755975, the slot between common_msg_del_confirm (2131755974) and
         * common_msg_exit_app (2131755976).
         */
        public static final int common_msg_dev_not_supported;

        public static final int common_msg_exit_app = 2131755976;

        public static final int common_msg_get_cfg = 2131755977;

        /**
         * Assigned 2131755978, between common_msg_get_cfg (2131755977) and
         * common_msg_illeagl_unicode (2131755979).
         */
        public static final int common_msg_get_cfg_failed;

        public static final int common_msg_illeagl_unicode = 2131755979;

        public static final int common_msg_low_memory = 2131755980;

        public static final int common_msg_no_network = 2131755981;

        /**
         * Assigned 2131755982, between common_msg_no_network (2131755981) and common_msg_no_sdcard
         * (2131755983).
         */
        public static final int common_msg_no_permission;

        public static final int common_msg_no_sdcard = 2131755983;

        public static final int common_msg_opening = 2131755984;

        /**
         * The nine common_msg_pwd_modify_ fields cover 2131755985 to 2131755993. Only faild
         * (2131755988) has a written value; the other eight are assigned in the static block.
         */
        public static final int common_msg_pwd_modify_dif_pwd;

        public static final int common_msg_pwd_modify_dif_pwd_tip;

        public static final int common_msg_pwd_modify_exceed_times;

        public static final int common_msg_pwd_modify_faild = 2131755988;

        public static final int common_msg_pwd_modify_login_error;

        public static final int common_msg_pwd_modify_low_safe;

        public static final int common_msg_pwd_modify_not_allowed;

        public static final int common_msg_pwd_modify_pwd_error;

        public static final int common_msg_pwd_modify_pwd_not_null;

        public static final int common_msg_pwd_modify_success = 2131755994;

        /**
         * Assigned 2131755995, between common_msg_pwd_modify_success (2131755994) and
         * common_msg_return_data_error (2131755996).
         */
        public static final int common_msg_request_timeout;

        public static final int common_msg_return_data_error = 2131755996;

        public static final int common_msg_save_cfg = 2131755997;

        /**
         * common_msg_save_cfg_failed and _success get 2131755998 and 2131755999. Both are one step
         * from common_msg_save_cfg (2131755997) and common_msg_sdcard_full (2131756000).
         */
        public static final int common_msg_save_cfg_failed;

        public static final int common_msg_save_cfg_success;

        public static final int common_msg_sdcard_full = 2131756000;

        public static final int common_msg_sdk_init_error = 2131756001;

        /**
         * common_msg_title and common_msg_unknow_error are assigned 2131756002 and 2131756003,
         * after common_msg_sdk_init_error (2131756001).
         */
        public static final int common_msg_title;

        public static final int common_msg_unknow_error;

        public static final int common_msg_user_not_exist = 2131756004;

        /**
         * Assigned 2131756005, between common_msg_user_not_exist (2131756004) and
         * common_name_exist (2131756006).
         */
        public static final int common_msg_wait;

        public static final int common_name_exist = 2131756006;

        public static final int common_name_input = 2131756007;

        /**
         * Assigned 2131756008, between common_name_input (2131756007) and common_name_null
         * (2131756009).
         */
        public static final int common_name_invalid;

        public static final int common_name_null = 2131756009;

        public static final int common_network_exception = 2131756010;

        public static final int common_no_name = 2131756011;

        public static final int common_no_project = 2131756012;

        public static final int common_normal = 2131756013;

        public static final int common_not_deal = 2131756014;

        public static final int common_not_now = 2131756015;

        public static final int common_open = 2131756016;

        public static final int common_open_on_phone = 2131756017;

        public static final int common_or = 2131756018;

        public static final int common_password_inconformity_rules = 2131756019;

        public static final int common_pic = 2131756020;

        public static final int common_refuse = 2131756021;

        public static final int common_root_toast = 2131756022;

        /**
         * Assigned 2131756023, between common_root_toast (2131756022) and common_second_hint
         * (2131756024).
         */
        public static final int common_save;

        public static final int common_second_hint = 2131756024;

        public static final int common_setting = 2131756025;

        public static final int common_share = 2131756026;

        public static final int common_signin_button_text = 2131756027;

        public static final int common_signin_button_text_long = 2131756028;

        public static final int common_stranger = 2131756029;

        public static final int common_thank_you = 2131756030;

        /**
         * The twelve month fields take 2131756031 to 2131756042 in alphabetical order, not
         * calendar order. April is 2131756031, January 2131756035 and September 2131756042, so
         * month numbers cannot be worked out from these ids by subtraction.
         */
        public static final int common_titile_april = 2131756031;

        public static final int common_titile_august = 2131756032;

        public static final int common_titile_december = 2131756033;

        public static final int common_titile_february = 2131756034;

        public static final int common_titile_january = 2131756035;

        public static final int common_titile_july = 2131756036;

        public static final int common_titile_june = 2131756037;

        public static final int common_titile_march = 2131756038;

        public static final int common_titile_may = 2131756039;

        public static final int common_titile_november = 2131756040;

        public static final int common_titile_october = 2131756041;

        public static final int common_titile_september = 2131756042;

        /**
         * The common_title_ fields take 2131756043 to 2131756054 in name order. comma is first and
         * year is last, so day (2131756045) comes before hour (2131756047).
         */
        public static final int common_title_comma = 2131756043;

        public static final int common_title_date = 2131756044;

        public static final int common_title_day = 2131756045;

        public static final int common_title_del = 2131756046;

        public static final int common_title_hour = 2131756047;

        public static final int common_title_minute = 2131756048;

        public static final int common_title_month = 2131756049;

        public static final int common_title_oral_day = 2131756050;

        public static final int common_title_second = 2131756051;

        public static final int common_title_time = 2131756052;

        public static final int common_title_week = 2131756053;

        public static final int common_title_year = 2131756054;

        public static final int common_trusteeship = 2131756055;

        public static final int common_username_not_exist = 2131756056;

        public static final int common_username_null = 2131756057;

        public static final int common_username_too_long = 2131756058;

        public static final int company_addr = 2131756059;

        public static final int company_contract = 2131756060;

        public static final int company_info = 2131756061;

        public static final int company_logo = 2131756062;

        public static final int company_name = 2131756063;

        public static final int confirm_break_fix = 2131756064;

        public static final int confirm_break_fix_tips = 2131756065;

        public static final int confirm_fix = 2131756066;

        public static final int confirm_fix_failed = 2131756067;

        public static final int confirm_restart_check = 2131756068;

        public static final int confirm_wifi_pwd_right = 2131756069;

        public static final int confirm_wifi_pwd_right2 = 2131756070;

        public static final int connect_to_wifi = 2131756071;

        public static final int connect_to_wifi_switch_tv = 2131756072;

        public static final int connect_wifi_tip_network_error = 2131756073;

        public static final int connection_lost = 2131756074;

        public static final int connection_restored = 2131756075;

        public static final int constant = 2131756076;

        public static final int consume_electric_energy = 2131756077;

        public static final int contain_VTO = 2131756078;

        public static final int control_authority = 2131756079;

        public static final int control_authority_room_number = 2131756080;

        public static final int copy_success = 2131756081;

        public static final int countdown_tip = 2131756082;

        public static final int counting_period = 2131756083;

        public static final int cputure_dialog_tip = 2131756084;

        public static final int create_cloud_storage = 2131756085;

        public static final int create_new_area = 2131756086;

        public static final int create_new_group = 2131756087;

        public static final int create_new_scene = 2131756088;

        public static final int current_evaluate = 2131756089;

        public static final int current_no_favorite = 2131756090;

        public static final int custom_modify_video_encryption_passwrd = 2131756091;

        public static final int custom_send_code_to_mail = 2131756092;

        public static final int custom_send_code_to_mail_tip = 2131756093;

        public static final int custom_video_encryption_dialog_tip = 2131756094;

        public static final int custom_video_encryption_exit_tip = 2131756095;

        public static final int cv_app_name = 2131756096;

        public static final int dark_color = 2131756097;

        public static final int dark_theme = 2131756098;

        public static final int dark_theme_tip = 2131756099;

        public static final int dataBase_pic = 2131756100;

        public static final int davplayer_notice = 2131756101;

        public static final int db11_call_event = 2131756102;

        public static final int dclould_connected = 2131756103;

        /**
         * ddns_ at 2131756104 comes before ddns_agree at 2131756105, because a name that is a
         * prefix of another sorts first.
         */
        public static final int ddns_ = 2131756104;

        public static final int ddns_agree = 2131756105;

        public static final int ddns_auto_login = 2131756106;

        public static final int ddns_company_address = 2131756107;

        public static final int ddns_company_name = 2131756108;

        public static final int ddns_country = 2131756109;

        public static final int ddns_declare = 2131756110;

        /**
         * The seven blank ddns_ fields from here to ddns_quick get 2131756111, 2131756113,
         * 2131756115, 2131756117, 2131756121, 2131756126 and 2131756128. Each fills the single gap
         * next to a written neighbour.
         */
        public static final int ddns_dev_ddns;

        public static final int ddns_dev_refresh = 2131756112;

        public static final int ddns_device;

        public static final int ddns_device_added = 2131756114;

        public static final int ddns_easy4ip;

        public static final int ddns_easy4ip_easyviewer = 2131756116;

        public static final int ddns_empty_dev;

        public static final int ddns_find_pwd = 2131756118;

        public static final int ddns_find_pwd_failed = 2131756119;

        public static final int ddns_find_pwd_success = 2131756120;

        public static final int ddns_invalid_email;

        public static final int ddns_login = 2131756122;

        public static final int ddns_logout = 2131756123;

        public static final int ddns_mac_dev_null = 2131756124;

        public static final int ddns_modify = 2131756125;

        public static final int ddns_p2p;

        public static final int ddns_phone = 2131756127;

        public static final int ddns_quick;

        public static final int ddns_real_name = 2131756129;

        public static final int ddns_register = 2131756130;

        public static final int ddns_register_country_null = 2131756131;

        public static final int ddns_register_failed = 2131756132;

        public static final int ddns_register_not_agree = 2131756133;

        public static final int ddns_register_p2p_username_invalid = 2131756134;

        public static final int ddns_register_psw_invalid = 2131756135;

        public static final int ddns_register_psw_null = 2131756136;

        public static final int ddns_register_success = 2131756137;

        public static final int ddns_register_success_check_email = 2131756138;

        /**
         * ddns_register_username and ddns_register_username_user are assigned 2131756139 and
         * 2131756141. ddns_register_username_exist sits between them at 2131756140, because exist
         * sorts before user.
         */
        public static final int ddns_register_username;

        public static final int ddns_register_username_exist = 2131756140;

        public static final int ddns_register_username_user;

        public static final int ddns_reset = 2131756142;

        public static final int ddns_upload = 2131756143;

        public static final int ddns_upload_not_finish = 2131756144;

        public static final int ddns_uploading = 2131756145;

        public static final int deal_agreee = 2131756146;

        public static final int deal_refuse = 2131756147;

        public static final int deal_time = 2131756148;

        public static final int deal_time_out = 2131756149;

        public static final int debug_model = 2131756150;

        public static final int debug_model_tip = 2131756151;

        /**
         * Assigned 2131756152, between deal_time_out's neighbour debug_model_tip (2131756151) and
         * default_favorite (2131756153).
         */
        public static final int decode_qr_error;

        public static final int default_favorite = 2131756153;

        public static final int default_page_tip_access = 2131756154;

        public static final int default_page_tip_alarm = 2131756155;

        public static final int default_page_tip_door = 2131756156;

        public static final int default_page_tip_str = 2131756157;

        public static final int default_set_up_later = 2131756158;

        public static final int defence = 2131756159;

        public static final int defence_disarm_link_scene = 2131756160;

        public static final int defence_disarm_link_scene_tip = 2131756161;

        public static final int defence_disarm_link_scene_tip_old = 2131756162;

        public static final int defence_instructions = 2131756163;

        /**
         * Assigned 2131756164, between defence_instructions (2131756163) and defence_link
         * (2131756165).
         */
        public static final int defence_is_setting_please_dis;

        public static final int defence_link = 2131756165;

        public static final int defence_not_setting = 2131756166;

        public static final int defence_status = 2131756167;

        public static final int defence_tip = 2131756168;

        public static final int defence_without_psw = 2131756169;

        public static final int defence_without_psw_tips = 2131756170;

        public static final int delayed_time = 2131756171;

        /**
         * Assigned 2131756172, between delayed_time (2131756171) and delete_success (2131756173).
         */
        public static final int delete_select;

        public static final int delete_success = 2131756173;

        public static final int deposit_bcf = 2131756174;

        public static final int deposit_cancel = 2131756175;

        public static final int deposit_cancel_failed = 2131756176;

        public static final int deposit_cancel_ornot = 2131756177;

        public static final int deposit_cancel_reason_hint = 2131756178;

        public static final int deposit_cancel_success = 2131756179;

        public static final int deposit_cancel_tips = 2131756180;

        public static final int deposit_continue = 2131756181;

        public static final int deposit_continue_success = 2131756182;

        public static final int deposit_day = 2131756183;

        public static final int deposit_edit_tips = 2131756184;

        public static final int deposit_end_time = 2131756185;

        public static final int deposit_end_time_tips = 2131756186;

        public static final int deposit_failed = 2131756187;

        public static final int deposit_failed_tips = 2131756188;

        public static final int deposit_fix_tips = 2131756189;

        public static final int deposit_has_deposit = 2131756190;

        public static final int deposit_message = 2131756191;

        public static final int deposit_no_device = 2131756192;

        public static final int deposit_only_one = 2131756193;

        public static final int deposit_operation = 2131756194;

        public static final int deposit_operation_tips = 2131756195;

        public static final int deposit_or_share_max = 2131756196;

        public static final int deposit_or_share_max_hint = 2131756197;

        public static final int deposit_period = 2131756198;

        public static final int deposit_playback = 2131756199;

        public static final int deposit_preview = 2131756200;

        public static final int deposit_receive_message = 2131756201;

        public static final int deposit_set_success = 2131756202;

        public static final int deposit_settings = 2131756203;

        public static final int deposit_state_checking = 2131756204;

        public static final int deposit_state_continue_checking = 2131756205;

        public static final int deposit_status_change = 2131756206;

        public static final int deposit_status_change_txt = 2131756207;

        public static final int deposit_success = 2131756208;

        public static final int deposit_support_company = 2131756209;

        public static final int deposit_time_hint = 2131756210;

        public static final int deposit_tips = 2131756211;

        public static final int deposit_to = 2131756212;

        public static final int deposit_to_it_already = 2131756213;

        public static final int deposit_unpaas_reason = 2131756214;

        public static final int detect_time_title = 2131756215;

        public static final int detect_white_light_lighting_tips = 2131756216;

        /**
         * Assigned 2131756217, between detect_white_light_lighting_tips (2131756216) and
         * detector_test (2131756218).
         */
        public static final int detector_max_limit;

        public static final int detector_test = 2131756218;

        public static final int dev_add_device = 2131756219;

        public static final int dev_address = 2131756220;

        public static final int dev_create_device_card = 2131756221;

        /**
         * Assigned 2131756222, between dev_create_device_card (2131756221) and dev_fun_alarmout
         * (2131756223).
         */
        public static final int dev_device_card_title;

        public static final int dev_fun_alarmout = 2131756223;

        public static final int dev_fun_channel_setting = 2131756224;

        public static final int dev_fun_edit = 2131756225;

        public static final int dev_fun_hdd = 2131756226;

        public static final int dev_import_cancel = 2131756227;

        public static final int dev_import_cloud_dev = 2131756228;

        public static final int dev_import_device_list = 2131756229;

        public static final int dev_import_num = 2131756230;

        public static final int dev_import_suc = 2131756231;

        public static final int dev_insert_database_error = 2131756232;

        /**
         * Assigned 2131756233, between dev_insert_database_error (2131756232) and dev_link_test
         * (2131756234).
         */
        public static final int dev_ip;

        public static final int dev_link_test = 2131756234;

        public static final int dev_model = 2131756235;

        public static final int dev_msg_delete = 2131756236;

        /**
         * Assigned 2131756237, between dev_msg_delete (2131756236) and dev_msg_device_id_error
         * (2131756238).
         */
        public static final int dev_msg_dev_exsit;

        public static final int dev_msg_device_id_error = 2131756238;

        public static final int dev_msg_device_id_invalid = 2131756239;

        public static final int dev_msg_device_with_push = 2131756240;

        public static final int dev_msg_has_deleted = 2131756241;

        /**
         * dev_msg_ip_null and dev_msg_name_null get 2131756242 and 2131756243, after
         * dev_msg_has_deleted (2131756241).
         */
        public static final int dev_msg_ip_null;

        public static final int dev_msg_name_null;

        public static final int dev_msg_no_preview = 2131756244;

        public static final int dev_msg_no_save = 2131756245;

        /**
         * The six blank dev_msg_ fields from here through dev_msg_username_null take 2131756246 to
         * 2131756251 in a row. dev_name resumes the written values at 2131756252.
         */
        public static final int dev_msg_password_invalid;

        public static final int dev_msg_port_invalid;

        public static final int dev_msg_port_null;

        public static final int dev_msg_sn_null;

        public static final int dev_msg_username_invalid;

        public static final int dev_msg_username_null;

        public static final int dev_name = 2131756252;

        public static final int dev_ouput_max = 2131756253;

        public static final int dev_password = 2131756254;

        public static final int dev_port = 2131756255;

        public static final int dev_qrcode_desc = 2131756256;

        public static final int dev_qrcode_tips = 2131756257;

        public static final int dev_qrcode_title = 2131756258;

        public static final int dev_qrcode_wrong_list = 2131756259;

        public static final int dev_room_name = 2131756260;

        public static final int dev_scan = 2131756261;

        public static final int dev_sdcard_format = 2131756262;

        public static final int dev_sdcard_format_confirm = 2131756263;

        public static final int dev_sdcard_format_success = 2131756264;

        public static final int dev_sdcard_get_faile = 2131756265;

        public static final int dev_sdcard_nocard = 2131756266;

        public static final int dev_sdcard_save_state = 2131756267;

        public static final int dev_sdcard_state = 2131756268;

        public static final int dev_sdcard_unuse = 2131756269;

        public static final int dev_sdcard_used = 2131756270;

        /**
         * Assigned 2131756271, between dev_sdcard_used (2131756270) and dev_start_preview
         * (2131756272).
         */
        public static final int dev_sn;

        public static final int dev_start_preview = 2131756272;

        public static final int dev_state_disconnected = 2131756273;

        public static final int dev_stream_extra = 2131756274;

        public static final int dev_stream_main = 2131756275;

        public static final int dev_stream_type = 2131756276;

    /**
     * The change in indentation has no effect on the values. dev_test_ret_ok at 2131756277 is one
     * above dev_stream_type (2131756276) a few lines up.
     */
    public static final int dev_test_ret_ok = 2131756277;
    public static final int dev_type = 2131756278;
    public static final int dev_type_smart_cinfig = 2131756279;
    public static final int dev_username = 2131756280;
    public static final int devcei_function_about_ring = 2131756281;
    public static final int device_add_add_channel = 2131756282;
    public static final int device_add_bellring = 2131756283;
    public static final int device_add_cancel_configure = 2131756284;
    public static final int device_add_change_config_network_way = 2131756285;
    public static final int device_add_change_config_softap = 2131756286;
    public static final int device_add_change_config_wired = 2131756287;
    public static final int device_add_change_config_wireless = 2131756288;
    public static final int device_add_change_softap = 2131756289;
    public static final int device_add_change_wired = 2131756290;
    public static final int device_add_change_wireless = 2131756291;
    public static final int device_add_close_guide_tip = 2131756292;
    public static final int device_add_connect_network_tip = 2131756293;
    public static final int device_add_detail_address = 2131756294;
    public static final int device_add_detail_mode_ip = 2131756295;
    public static final int device_add_detail_port = 2131756296;
    public static final int device_add_detail_port_1 = 2131756297;
    public static final int device_add_detail_pwd = 2131756298;
    public static final int device_add_detail_room_not_get = 2131756299;
    public static final int device_add_detail_room_reload = 2131756300;
    public static final int device_add_exit_confirm = 2131756301;
    public static final int device_add_exit_net_config = 2131756302;
    public static final int device_add_exit_tips = 2131756303;
    public static final int device_add_failed = 2131756304;
    public static final int device_add_go_home_label = 2131756305;
    public static final int device_add_init_dhcp_tip = 2131756306;
    public static final int device_add_init_email = 2131756307;
    public static final int device_add_init_email_tip = 2131756308;
    public static final int device_add_init_tips = 2131756309;
    public static final int device_add_input_confirm_pwd = 2131756310;
    public static final int device_add_input_pwd = 2131756311;
    public static final int device_add_is_offline_tips = 2131756312;
    public static final int device_add_kown_tag = 2131756313;
    public static final int device_add_lock_tag = 2131756314;
    public static final int device_add_login_error_count = 2131756315;
    public static final int device_add_module_add_target = 2131756316;
    public static final int device_add_no_prompt_again = 2131756317;
    public static final int device_add_onlien_no_wifi_refresh = 2131756318;
    public static final int device_add_online_no_wifi = 2131756319;
    public static final int device_add_online_no_wifi_tips = 2131756320;
    public static final int device_add_only_to_cloud = 2131756321;
    public static final int device_add_only_to_local = 2131756322;
    public static final int device_add_or_not = 2131756323;
    public static final int device_add_other_wifi = 2131756324;
    public static final int device_add_part_type_error = 2131756325;
    public static final int device_add_scan_connect_failed = 2131756326;
    public static final int device_add_smartconfig_arc_tip = 2131756327;
    public static final int device_add_smartconfig_arc_tip1 = 2131756328;
    public static final int device_add_smartconfig_arc_tip2 = 2131756329;
    public static final int device_add_smartconfig_arc_tip3 = 2131756330;
    public static final int device_add_smartconfig_arc_tip4 = 2131756331;
    /**
     * The smartconfig_step0, step1 and step2 fields take 2131756332 to 2131756337 in name order,
     * so step numbers and ids rise together only because the names differ first at the step digit.
     */
    public static final int device_add_smartconfig_step0_error_connect_wifi = 2131756332;
    public static final int device_add_smartconfig_step0_error_tips = 2131756333;
    public static final int device_add_smartconfig_step0_pad_error_tips = 2131756334;
    public static final int device_add_smartconfig_step1_wifi_pwd = 2131756335;
    public static final int device_add_smartconfig_step1_wifi_ssid = 2131756336;
    public static final int device_add_smartconfig_step2_connting = 2131756337;
    public static final int device_add_soft_ap_connect_hotspot = 2131756338;
    public static final int device_add_soft_ap_step3_password_tip = 2131756339;
    public static final int device_add_soft_ap_step5_wifi_list_tip = 2131756340;
    public static final int device_add_soft_ap_step6_wifi_pwd_tip = 2131756341;
    public static final int device_add_soft_ap_step7_error = 2131756342;
    public static final int device_add_soft_ap_step7_error_tip1 = 2131756343;
    public static final int device_add_soft_ap_step7_error_tip2 = 2131756344;
    public static final int device_add_soft_ap_step7_error_tip3 = 2131756345;
    public static final int device_add_soft_ap_step7_error_tip4 = 2131756346;
    public static final int device_add_soft_ap_step7_restart_device = 2131756347;
    public static final int device_add_soft_ap_step7_restart_tip = 2131756348;
    public static final int device_add_soft_ap_wifi_auto_fill_tip = 2131756349;
    public static final int device_add_soft_ap_wifi_error_tip = 2131756350;
    public static final int device_add_softap7_light_state = 2131756351;
    public static final int device_add_softap_guide_tip2 = 2131756352;
    public static final int device_add_softap_step2_26_error_tips = 2131756353;
    public static final int device_add_softap_step2_db_error_tips = 2131756354;
    public static final int device_add_softap_step2_error_next = 2131756355;
    public static final int device_add_softap_step2_error_tips1 = 2131756356;
    /**
     * device_add_softap_step7_error_C26_tip3 and _DB11_tip3 take 2131756357 and 2131756358, ahead
     * of step7_error_tip1 at 2131756359. Their upper-case letters order below the lower-case t.
     */
    public static final int device_add_softap_step7_error_C26_tip3 = 2131756357;
    public static final int device_add_softap_step7_error_DB11_tip3 = 2131756358;
    public static final int device_add_softap_step7_error_tip1 = 2131756359;
    public static final int device_add_softap_step7_error_tip2 = 2131756360;
    public static final int device_add_softap_step7_error_tips = 2131756361;
    public static final int device_add_softap_step_tips = 2131756362;
    public static final int device_add_softap_wifi_connect_tips = 2131756363;
    public static final int device_add_softap_wifi_device_spot = 2131756364;
    public static final int device_add_softap_wifi_list_not_get_reason = 2131756365;
    public static final int device_add_softap_wifi_list_not_get_tip1 = 2131756366;
    public static final int device_add_softap_wifi_list_not_get_tip2 = 2131756367;
    public static final int device_add_switch_network_type_tip = 2131756368;
    public static final int device_add_switch_network_way = 2131756369;
    public static final int device_add_title = 2131756370;
    public static final int device_add_type = 2131756371;
    public static final int device_add_type_access_control = 2131756372;
    public static final int device_add_type_hub = 2131756373;
    public static final int device_add_type_intrusion_hub = 2131756374;
    public static final int device_add_type_not_support = 2131756375;
    public static final int device_add_type_other_ipc = 2131756376;
    public static final int device_add_type_smart_lock = 2131756377;
    public static final int device_add_type_video_door = 2131756378;
    public static final int device_add_type_vto = 2131756379;
    public static final int device_add_way_tips = 2131756380;
    public static final int device_add_wifi_tip = 2131756381;
    public static final int device_add_wired_arc_tip1 = 2131756382;
    public static final int device_add_wired_arc_tip2 = 2131756383;
    public static final int device_add_wired_arc_tip3 = 2131756384;
    public static final int device_add_wired_arc_tip4 = 2131756385;
    public static final int device_add_wired_pad_step2_tip = 2131756386;
    public static final int device_add_wired_step1_tip = 2131756387;
    public static final int device_add_wired_step1_tip2 = 2131756388;
    public static final int device_add_wired_step2_error = 2131756389;
    public static final int device_add_wired_step2_error1 = 2131756390;
    public static final int device_add_wired_step2_error2 = 2131756391;
    public static final int device_add_wired_step2_tip = 2131756392;
    /**
     * device_alarm_type_header_motion at 2131756393 follows device_add_wired_step2_tip
     * (2131756392), since l follows d after the shared device_ prefix.
     */
    public static final int device_alarm_type_header_motion = 2131756393;
    public static final int device_appeal_unbind_tip = 2131756394;
    public static final int device_arc_accessory = 2131756395;
    public static final int device_arc_add_fitting = 2131756396;
    public static final int device_arc_area_detail_move = 2131756397;
    public static final int device_arc_area_name = 2131756398;
    public static final int device_arc_area_setting = 2131756399;
    public static final int device_arc_battery_capacity = 2131756400;
    public static final int device_arc_gsm_linked_status = 2131756401;
    public static final int device_arc_gsm_signal_strength = 2131756402;
    public static final int device_arc_lte_linked_status = 2131756403;
    public static final int device_arc_lte_signal_strength = 2131756404;
    public static final int device_arc_main_power_status = 2131756405;
    public static final int device_arc_network_cable_linked_status = 2131756406;
    public static final int device_arc_program_version = 2131756407;
    public static final int device_arc_sim_card_status = 2131756408;
    public static final int device_arc_tamper_status = 2131756409;
    public static final int device_arc_wifi_linked_status = 2131756410;
    public static final int device_arc_wifi_signal_strength = 2131756411;
    public static final int device_auto_check = 2131756412;
    public static final int device_auto_check_tag1 = 2131756413;
    public static final int device_auto_check_tag2 = 2131756414;
    public static final int device_awake_config = 2131756415;
    public static final int device_battery = 2131756416;
    public static final int device_bind = 2131756417;
    public static final int device_bind_linmit = 2131756418;
    public static final int device_brow_days = 2131756419;
    public static final int device_brow_period = 2131756420;
    public static final int device_button_update_tip = 2131756421;
    public static final int device_buy_evidence = 2131756422;
    public static final int device_buy_evidence_tips = 2131756423;
    public static final int device_cloud_access = 2131756424;
    public static final int device_cloud_access_easyviewer = 2131756425;
    public static final int device_cloud_access_easyviewer_tag = 2131756426;
    public static final int device_cloud_access_fail = 2131756427;
    public static final int device_cloud_access_tag = 2131756428;
    public static final int device_cloud_update = 2131756429;
    public static final int device_compatible_ok = 2131756430;
    public static final int device_compatible_upgrade = 2131756431;
    public static final int device_compatible_upgrade_later = 2131756432;
    public static final int device_compatible_upgrade_now = 2131756433;
    public static final int device_compatible_upgrade_program = 2131756434;
    public static final int device_configed = 2131756435;
    public static final int device_confirm_new_psd = 2131756436;
    public static final int device_connect_net_success = 2131756437;
    public static final int device_connection_type = 2131756438;
    public static final int device_cover_img = 2131756439;
    public static final int device_cover_need_sn = 2131756440;
    public static final int device_delete_push_cancel = 2131756441;
    public static final int device_deposit_code = 2131756442;
    public static final int device_detail = 2131756443;
    public static final int device_detail_custom_response = 2131756444;
    public static final int device_detail_default_response = 2131756445;
    public static final int device_detail_linkage_video = 2131756446;
    public static final int device_detail_online_status = 2131756447;
    public static final int device_detail_online_status_online = 2131756448;
    public static final int device_detail_online_status_outline = 2131756449;
    /**
     * The six device_force_change_pwd_ fields take 2131756450 to 2131756455 in name order: middle,
     * save, strong, tips, title, weak.
     */
    public static final int device_force_change_pwd_middle = 2131756450;
    public static final int device_force_change_pwd_save = 2131756451;
    public static final int device_force_change_pwd_strong = 2131756452;
    public static final int device_force_change_pwd_tips = 2131756453;
    public static final int device_force_change_pwd_title = 2131756454;
    public static final int device_force_change_pwd_weak = 2131756455;
    public static final int device_function_about_device = 2131756456;
    public static final int device_function_about_ring_cancel = 2131756457;
    public static final int device_function_about_ring_cancel_tips = 2131756458;
    public static final int device_function_about_ringtone = 2131756459;
    public static final int device_function_about_vto = 2131756460;
    public static final int device_function_add_about_ring = 2131756461;
    public static final int device_function_add_share_hint = 2131756462;
    public static final int device_function_add_share_max = 2131756463;
    public static final int device_function_add_share_not_to_self = 2131756464;
    public static final int device_function_add_share_tips = 2131756465;
    public static final int device_function_add_shared_account = 2131756466;
    public static final int device_function_alarm_config_detail = 2131756467;
    public static final int device_function_alarm_set = 2131756468;
    public static final int device_function_alarm_volume = 2131756469;
    public static final int device_function_area_setting = 2131756470;
    public static final int device_function_awake_setting = 2131756471;
    public static final int device_function_awake_setting_time_interval = 2131756472;
    public static final int device_function_awake_setting_time_interval_tip = 2131756473;
    public static final int device_function_awake_setting_time_quantum = 2131756474;
    public static final int device_function_awake_setting_time_quantum_tip = 2131756475;
    public static final int device_function_awake_up_tip = 2131756476;
    public static final int device_function_back_tips = 2131756477;
    public static final int device_function_bell_setting = 2131756478;
    public static final int device_function_brightness = 2131756479;
    public static final int device_function_cancel_share_tips = 2131756480;
    public static final int device_function_choose_mode = 2131756481;
    public static final int device_function_color_temp = 2131756482;
    public static final int device_function_common_load_fail = 2131756483;
    public static final int device_function_control_failed = 2131756484;
    public static final int device_function_device_set = 2131756485;
    public static final int device_function_dusk_to_dawn = 2131756486;
    public static final int device_function_dusk_to_dawn_mode_tip = 2131756487;
    public static final int device_function_edit = 2131756488;
    public static final int device_function_edit_save_and_login = 2131756489;
    public static final int device_function_enable = 2131756490;
    public static final int device_function_event_mode = 2131756491;
    public static final int device_function_event_mode_tip = 2131756492;
    public static final int device_function_floodlight_brightness_setting = 2131756493;
    public static final int device_function_getpirdata_fail = 2131756494;
    public static final int device_function_intercom_volume = 2131756495;
    public static final int device_function_keyboard_lock = 2131756496;
    public static final int device_function_keyboard_lock_number = 2131756497;
    public static final int device_function_keyboard_lock_number_tip = 2131756498;
    public static final int device_function_keyboard_lock_text = 2131756499;
    public static final int device_function_keyboard_lock_time = 2131756500;
    public static final int device_function_keyboard_lock_time_tip = 2131756501;
    public static final int device_function_keyboard_lock_tip = 2131756502;
    public static final int device_function_light_duration = 2131756503;
    public static final int device_function_light_time = 2131756504;
    public static final int device_function_manual = 2131756505;
    public static final int device_function_manual_mode_tip = 2131756506;
    public static final int device_function_manual_mode_tip2 = 2131756507;
    public static final int device_function_manual_mode_tip_new = 2131756508;
    public static final int device_function_motion_activation = 2131756509;
    public static final int device_function_motion_activation_mode_tip = 2131756510;
    public static final int device_function_motion_area = 2131756511;
    public static final int device_function_motion_setting = 2131756512;
    public static final int device_function_normal_set = 2131756513;
    public static final int device_function_open_door_record = 2131756514;
    public static final int device_function_open_door_record_no = 2131756515;
    public static final int device_function_other = 2131756516;
    public static final int device_function_pir_all_close_tip = 2131756517;
    public static final int device_function_pir_mode = 2131756518;
    public static final int device_function_pir_mode_tip = 2131756519;
    public static final int device_function_pir_setting = 2131756520;
    public static final int device_function_play_set = 2131756521;
    public static final int device_function_ring_add_ring = 2131756522;
    public static final int device_function_ring_add_ring2 = 2131756523;
    public static final int device_function_ring_sound_config = 2131756524;
    public static final int device_function_ring_sound_config_tips = 2131756525;
    /**
     * The four ring_volume_config fields take 2131756526 to 2131756529 in name order (high, low,
     * middle, silent), not in order of loudness.
     */
    public static final int device_function_ring_volume_config_high = 2131756526;
    public static final int device_function_ring_volume_config_low = 2131756527;
    public static final int device_function_ring_volume_config_middle = 2131756528;
    public static final int device_function_ring_volume_config_silent = 2131756529;
    public static final int device_function_schedule_mode = 2131756530;
    public static final int device_function_schedule_mode_tip1 = 2131756531;
    public static final int device_function_schedule_mode_tip_new = 2131756532;
    public static final int device_function_sd_manager = 2131756533;
    public static final int device_function_searchlight_setting = 2131756534;
    public static final int device_function_setmode_fail = 2131756535;
    public static final int device_function_setmode_success = 2131756536;
    public static final int device_function_setpirdata_success = 2131756537;
    public static final int device_function_settime_fail = 2131756538;
    public static final int device_function_settime_success = 2131756539;
    public static final int device_function_share = 2131756540;
    public static final int device_function_share_add = 2131756541;
    public static final int device_function_share_be_shared = 2131756542;
    public static final int device_function_share_cancel_error = 2131756543;
    public static final int device_function_share_cancel_success = 2131756544;
    public static final int device_function_share_error = 2131756545;
    public static final int device_function_share_has_share = 2131756546;
    public static final int device_function_share_list_fail = 2131756547;
    public static final int device_function_share_max = 2131756548;
    public static final int device_function_share_no_user = 2131756549;
    public static final int device_function_share_success = 2131756550;
    public static final int device_function_share_user_not_exist = 2131756551;
    public static final int device_function_shared_user = 2131756552;
    public static final int device_function_siren_ring_save_fail = 2131756553;
    public static final int device_function_siren_ring_save_success = 2131756554;
    public static final int device_function_siren_sound_setting = 2131756555;
    public static final int device_function_siren_switch_setfail = 2131756556;
    public static final int device_function_siren_switch_setting = 2131756557;
    public static final int device_function_siren_switch_tag = 2131756558;
    public static final int device_function_stall_value = 2131756559;
    public static final int device_function_temp_cold = 2131756560;
    public static final int device_function_temp_warm = 2131756561;
    public static final int device_function_update_share_tips = 2131756562;
    public static final int device_function_upgrade_has_new = 2131756563;
    public static final int device_function_upgrade_no_new = 2131756564;
    public static final int device_function_volume = 2131756565;
    public static final int device_function_whitelight_setting = 2131756566;
    public static final int device_function_whitelight_switch_setfail = 2131756567;
    public static final int device_function_whitelight_switch_setting = 2131756568;
    public static final int device_function_whitelight_value_setting = 2131756569;
    public static final int device_function_xvr_protect = 2131756570;
    public static final int device_function_xvr_protect_new = 2131756571;
    public static final int device_function_xvr_protect_new2 = 2131756572;
    public static final int device_hot_pwd_tips = 2131756573;
    public static final int device_id = 2131756574;
    public static final int device_import_list_pwd_tips = 2131756575;
    public static final int device_in_black_list = 2131756576;
    public static final int device_init_china_tips = 2131756577;
    public static final int device_init_device_model = 2131756578;
    public static final int device_init_email = 2131756579;
    public static final int device_init_failed = 2131756580;
    public static final int device_init_failed_by_ap_disconnect = 2131756581;
    public static final int device_init_initializing = 2131756582;
    public static final int device_init_not_init = 2131756583;
    public static final int device_init_password_hint = 2131756584;
    public static final int device_init_password_hint2 = 2131756585;
    public static final int device_init_phone = 2131756586;
    public static final int device_init_search_failed = 2131756587;
    public static final int device_init_searching = 2131756588;
    public static final int device_init_sn = 2131756589;
    public static final int device_init_succeed = 2131756590;
    public static final int device_item_other_share = 2131756591;
    public static final int device_keep_live_time = 2131756592;
    public static final int device_limit = 2131756593;
    public static final int device_logcat = 2131756594;
    public static final int device_manager_alarm_message_warn = 2131756595;
    public static final int device_manager_confirm_stop_synchronize = 2131756596;
    public static final int device_manager_continue_synchronize = 2131756597;
    public static final int device_manager_device_ring_name_is_null = 2131756598;
    public static final int device_manager_electronic_chime = 2131756599;
    public static final int device_manager_encryption_nvr_tip = 2131756600;
    public static final int device_manager_encryption_risk_tip_content = 2131756601;
    public static final int device_manager_export_device_pwd_set = 2131756602;
    public static final int device_manager_export_device_tips = 2131756603;
    public static final int device_manager_format_fail = 2131756604;
    public static final int device_manager_linkage_one_chime = 2131756605;
    public static final int device_manager_list_navigation = 2131756606;
    public static final int device_manager_mechanical_chime = 2131756607;
    public static final int device_manager_no_about_doorbell = 2131756608;
    public static final int device_manager_no_ring_tone = 2131756609;
    public static final int device_manager_notifications = 2131756610;
    public static final int device_manager_offline_forbid_linkage = 2131756611;
    public static final int device_manager_online_add_type = 2131756612;
    public static final int device_manager_quick_response_is_limit = 2131756613;
    public static final int device_manager_record_reply_tip1 = 2131756614;
    public static final int device_manager_record_ring_tip1 = 2131756615;
    public static final int device_manager_record_ring_tip2 = 2131756616;
    public static final int device_manager_relate_third_party_chime = 2131756617;
    public static final int device_manager_ring_is_limit = 2131756618;
    public static final int device_manager_ring_name = 2131756619;
    public static final int device_manager_ring_record_again = 2131756620;
    public static final int device_manager_ring_record_custom = 2131756621;
    public static final int device_manager_sensitive_current = 2131756622;
    public static final int device_manager_stop_synchronize = 2131756623;
    public static final int device_manager_synchronize = 2131756624;
    public static final int device_manager_synchronize_progress = 2131756625;
    public static final int device_manager_synchronize_result = 2131756626;
    public static final int device_manager_whitelightvalue_current = 2131756627;
    public static final int device_matching = 2131756628;
    public static final int device_mode_switch_label = 2131756629;
    public static final int device_model = 2131756630;
    public static final int device_modify_password_rule_no_sn = 2131756631;
    public static final int device_module_add_about_bell = 2131756632;
    public static final int device_module_add_about_sound = 2131756633;
    public static final int device_module_add_tips = 2131756634;
    public static final int device_module_alarm_area_title = 2131756635;
    public static final int device_module_arc_deposit_ever_permission = 2131756636;
    public static final int device_module_arc_select_one_room = 2131756637;
    public static final int device_module_awake_device = 2131756638;
    public static final int device_module_awake_device_fail = 2131756639;
    public static final int device_module_awake_device_sleeping = 2131756640;
    public static final int device_module_awake_device_success = 2131756641;
    public static final int device_module_awake_time_add_schedule = 2131756642;
    public static final int device_module_awake_time_everyday = 2131756643;
    public static final int device_module_awake_time_from_to_end = 2131756644;
    public static final int device_module_awake_time_interval_day = 2131756645;
    public static final int device_module_awake_time_interval_night = 2131756646;
    public static final int device_module_awake_time_quantum_save_tip = 2131756647;
    public static final int device_module_awake_time_quantum_set = 2131756648;
    public static final int device_module_awake_time_schedule = 2131756649;
    public static final int device_module_awake_time_weekday = 2131756650;

    public static final int device_module_awake_time_weekend = 2131756651;
    public static final int device_module_change_device_password_sc_tip = 2131756652;
    public static final int device_module_close = 2131756653;
    /**
     * Assigned 2131756654, between device_module_close (2131756653) and
     * device_module_common_title_hour (2131756655).
     */
    public static final int device_module_common_ignore;
    public static final int device_module_common_title_hour = 2131756655;
    public static final int device_module_custom_video_encryption = 2131756656;
    public static final int device_module_custom_video_encryption_tips = 2131756657;
    public static final int device_module_device_access_channel_num = 2131756658;
    public static final int device_module_device_add_type = 2131756659;
    public static final int device_module_device_alarm_operation = 2131756660;
    public static final int device_module_device_alarm_operation_tips = 2131756661;
    public static final int device_module_device_arc_deposit_receive_msg = 2131756662;
    public static final int device_module_device_can_access_channel_num = 2131756663;
    public static final int device_module_device_card_input_pwd_tip = 2131756664;
    public static final int device_module_device_card_pwd_rule_tip = 2131756665;
    public static final int device_module_device_channel = 2131756666;
    public static final int device_module_device_deposit_support_company = 2131756667;
    public static final int device_module_device_deposit_time = 2131756668;
    public static final int device_module_device_filter_all = 2131756669;
    public static final int device_module_device_health_diagnosis = 2131756670;
    public static final int device_module_device_health_diagnosis_tips = 2131756671;
    public static final int device_module_device_name = 2131756672;
    public static final int device_module_device_pwd = 2131756673;
    public static final int device_module_device_scan_qr = 2131756674;
    public static final int device_module_device_scan_sn_qr = 2131756675;
    public static final int device_module_door_access_get_temp_password_fail = 2131756676;
    public static final int device_module_door_access_password_expire = 2131756677;
    public static final int device_module_door_access_recreate_password = 2131756678;
    public static final int device_module_door_access_select_end_time = 2131756679;
    public static final int device_module_door_access_select_start_time = 2131756680;
    public static final int device_module_door_access_set_temp_password_fail = 2131756681;
    public static final int device_module_door_access_temp_password_time_interval_max_tip = 2131756682;
    public static final int device_module_door_access_temp_password_time_interval_mim_tip = 2131756683;
    public static final int device_module_door_access_temporary_password = 2131756684;
    public static final int device_module_door_access_temporary_password_tip = 2131756685;
    public static final int device_module_door_always_close = 2131756686;
    public static final int device_module_door_always_open = 2131756687;
    public static final int device_module_door_normal = 2131756688;
    public static final int device_module_door_open = 2131756689;
    public static final int device_module_ds_close = 2131756690;
    public static final int device_module_ds_expand = 2131756691;
    public static final int device_module_fill_light_config = 2131756692;
    public static final int device_module_function_alarm_out_tips = 2131756693;
    public static final int device_module_function_deposit_tips = 2131756694;
    public static final int device_module_function_share_tips = 2131756695;
    public static final int device_module_i_know = 2131756696;
    public static final int device_module_input_password_title = 2131756697;
    public static final int device_module_input_password_title_hint = 2131756698;
    public static final int device_module_link_channel = 2131756699;
    public static final int device_module_linkage_chime_box = 2131756700;
    public static final int device_module_linkage_ringtone = 2131756701;
    public static final int device_module_list_refresh_tip = 2131756702;
    public static final int device_module_load_more = 2131756703;
    public static final int device_module_local_device_cancel_push_alarm_tip = 2131756704;
    public static final int device_module_modify_deposit_service = 2131756705;
    public static final int device_module_msg_notification = 2131756706;
    public static final int device_module_mtu_of_device = 2131756707;
    public static final int device_module_mtu_of_phone = 2131756708;
    public static final int device_module_mtu_set_tip = 2131756709;
    public static final int device_module_mtu_title = 2131756710;
    public static final int device_module_no_access_control_device = 2131756711;
    public static final int device_module_no_bell = 2131756712;
    public static final int device_module_no_device_tip = 2131756713;
    public static final int device_module_no_device_tip_lead = 2131756714;
    public static final int device_module_no_search_device_tip = 2131756715;
    public static final int device_module_open = 2131756716;
    public static final int device_module_pgm_title_name = 2131756717;
    public static final int device_module_preview = 2131756718;
    public static final int device_module_preview_config = 2131756719;
    public static final int device_module_ringtone = 2131756720;
    public static final int device_module_save_alarm_sound_tip = 2131756721;
    public static final int device_module_select_all = 2131756722;
    public static final int device_module_select_date_time = 2131756723;
    public static final int device_module_set_awake_time_quantum_tip = 2131756724;
    public static final int device_module_setting_connecting_wifi = 2131756725;
    public static final int device_module_setting_current_wifi = 2131756726;
    public static final int device_module_setting_device_offline = 2131756727;
    public static final int device_module_setting_get_wifi_empty = 2131756728;
    /**
     * Assigned 2131756729, between device_module_setting_get_wifi_empty (2131756728) and
     * device_module_setting_phone_no_wifi (2131756730).
     */
    public static final int device_module_setting_join_wifi;
    public static final int device_module_setting_phone_no_wifi = 2131756730;
    public static final int device_module_setting_select_wifi_add = 2131756731;
    public static final int device_module_start_telrilor = 2131756732;
    public static final int device_module_stream_config = 2131756733;
    public static final int device_module_stream_playback = 2131756734;
    public static final int device_module_stream_preview = 2131756735;
    public static final int device_module_time_pick_end_date = 2131756736;
    public static final int device_module_time_pick_start_date = 2131756737;
    public static final int device_module_time_pick_start_date_tips = 2131756738;
    public static final int device_module_time_zone_tip = 2131756739;
    public static final int device_module_unselect_all = 2131756740;
    /**
     * The video_frame_rate fields take 2131756741 to 2131756744: the bare name, then 25fps, 30fps
     * and tip, ordered by character with digits before letters.
     */
    public static final int device_module_video_frame_rate = 2131756741;
    public static final int device_module_video_frame_rate_25fps = 2131756742;
    public static final int device_module_video_frame_rate_30fps = 2131756743;
    public static final int device_module_video_frame_rate_tip = 2131756744;
    public static final int device_module_vth_call = 2131756745;
    public static final int device_module_vth_custom_defence = 2131756746;
    public static final int device_module_vth_name = 2131756747;
    public static final int device_module_vth_sleeping_defence = 2131756748;
    public static final int device_module_web_asc_door = 2131756749;
    public static final int device_module_web_asc_door_no_tip = 2131756750;
    public static final int device_module_web_asc_door_num = 2131756751;
    public static final int device_module_web_asc_open_door = 2131756752;
    public static final int device_module_web_asc_open_door_record = 2131756753;
    public static final int device_moudle_clouddev_othershare = 2131756754;
    public static final int device_moudle_clouddev_prefiex = 2131756755;
    public static final int device_mudule_dvice_filter_alarm_type = 2131756756;
    public static final int device_mudule_dvice_filter_all_type = 2131756757;
    public static final int device_mudule_dvice_filter_camera_type = 2131756758;
    public static final int device_mudule_dvice_filter_door_type = 2131756759;
    public static final int device_name_exist = 2131756760;
    public static final int device_net_config_error_tips = 2131756761;
    public static final int device_not_config = 2131756762;
    public static final int device_operation = 2131756763;
    public static final int device_operation_tips = 2131756764;
    public static final int device_operation_tips2 = 2131756765;
    /**
     * The four device_password_rule fields are assigned 2131756766 to 2131756769.
     * device_pwd_rule_admin then resumes the written values at 2131756770.
     */
    public static final int device_password_rule;
    public static final int device_password_rule_combine_1;
    public static final int device_password_rule_combine_2;
    public static final int device_password_rule_length;
    public static final int device_pwd_rule_admin = 2131756770;
    /**
     * device_pwd_rule_max and _min get 2131756771 and 2131756772 and sit between
     * device_pwd_rule_admin (2131756770) and device_pwd_rule_modify (2131756773).
     */
    public static final int device_pwd_rule_max;
    public static final int device_pwd_rule_min;
    public static final int device_pwd_rule_modify = 2131756773;
    public static final int device_pwd_strength_blue = 2131756774;
    public static final int device_pwd_strength_red = 2131756775;
    public static final int device_pwd_strength_yellow = 2131756776;
    public static final int device_record_save_tip = 2131756777;
    public static final int device_restart = 2131756778;
    public static final int device_restart_success = 2131756779;
    public static final int device_search_local = 2131756780;
    public static final int device_set_new_psd = 2131756781;
    public static final int device_setting_auto_tracking = 2131756782;
    public static final int device_setting_auto_tracking_tips = 2131756783;
    public static final int device_setting_wide_dynamic = 2131756784;
    public static final int device_setting_wide_dynamic_tips = 2131756785;
    public static final int device_setting_working_mode = 2131756786;
    public static final int device_settings_cloud_logcat_title = 2131756787;
    public static final int device_settings_cloud_upgrade = 2131756788;
    public static final int device_settings_cloud_upgrade_complete = 2131756789;
    public static final int device_settings_cloud_upgrade_current_version = 2131756790;
    public static final int device_settings_cloud_upgrade_download = 2131756791;
    public static final int device_settings_cloud_upgrade_faild = 2131756792;
    public static final int device_settings_cloud_upgrade_get_state_error = 2131756793;
    public static final int device_settings_cloud_upgrade_hints = 2131756794;
    public static final int device_settings_cloud_upgrade_installing = 2131756795;
    public static final int device_settings_cloud_upgrade_latest_version = 2131756796;
    public static final int device_settings_cloud_upgrade_no_sup = 2131756797;
    public static final int device_settings_cloud_upgrade_no_update = 2131756798;
    public static final int device_settings_cloud_upgrade_no_version = 2131756799;
    public static final int device_settings_cloud_upgrade_success = 2131756800;
    public static final int device_settings_cloud_upgrade_title = 2131756801;
    public static final int device_settings_cloud_upgrade_upgrading = 2131756802;
    public static final int device_sn = 2131756803;
    /**
     * Assigned 2131756804, between device_sn (2131756803) and device_soft_ap_config (2131756805).
     */
    public static final int device_sn_not_exist;
    public static final int device_soft_ap_config = 2131756805;
    public static final int device_soft_ap_config_net = 2131756806;
    public static final int device_soft_ap_current_wifi = 2131756807;
    public static final int device_soft_ap_exit_tips = 2131756808;
    public static final int device_soft_ap_go_wifi_config = 2131756809;
    public static final int device_soft_ap_init = 2131756810;
    public static final int device_soft_ap_step1_instruction = 2131756811;
    public static final int device_soft_ap_step1_open_device_wifi = 2131756812;
    public static final int device_soft_ap_step2_connect_device_wfi = 2131756813;
    public static final int device_soft_ap_step2_connect_wifi_tips = 2131756814;
    public static final int device_soft_ap_step2_getinfo_failed = 2131756815;
    public static final int device_soft_ap_step2_no_wifi = 2131756816;
    /**
     * Assigned 2131756817, between device_soft_ap_step2_no_wifi (2131756816) and
     * device_soft_ap_step3_device_info (2131756818).
     */
    public static final int device_soft_ap_step2_no_wifi_state;
    public static final int device_soft_ap_step3_device_info = 2131756818;
    public static final int device_soft_ap_step4_error_confirm1 = 2131756819;
    public static final int device_soft_ap_step4_error_confirm2 = 2131756820;
    public static final int device_soft_ap_step4_error_nowifi = 2131756821;
    public static final int device_soft_ap_step4_error_pwderror = 2131756822;
    public static final int device_soft_ap_step4_error_tryagain = 2131756823;
    public static final int device_soft_ap_step4_tips1 = 2131756824;
    public static final int device_soft_ap_step4_tips2 = 2131756825;
    public static final int device_soft_ap_step5_wifi_list_none = 2131756826;
    public static final int device_soft_ap_step5_wifi_list_select = 2131756827;
    public static final int device_soft_ap_step5_wifi_list_tips1 = 2131756828;
    public static final int device_soft_ap_step5_wifi_list_tips2 = 2131756829;
    public static final int device_soft_ap_step6_edit_ssid_name = 2131756830;
    public static final int device_soft_ap_step6_edit_ssid_network_pwd = 2131756831;
    public static final int device_soft_ap_step7_confirm_error_tips1 = 2131756832;
    public static final int device_soft_ap_step7_confirm_error_tips2 = 2131756833;
    public static final int device_soft_ap_step7_confirm_net_confirm = 2131756834;
    public static final int device_soft_ap_step7_confirm_net_readd = 2131756835;
    public static final int device_soft_ap_step7_confirm_net_tips = 2131756836;
    public static final int device_soft_ap_step7_confirm_net_yes = 2131756837;
    /**
     * Assigned 2131756838, between device_soft_ap_step7_confirm_net_yes (2131756837) and
     * device_soft_ap_wifi_connected_next (2131756839).
     */
    public static final int device_soft_ap_step8_device_name_null;
    public static final int device_soft_ap_wifi_connected_next = 2131756839;
    /**
     * device_status_Uninitialized at 2131756840 comes before device_status_crash at 2131756841,
     * because upper-case U has a lower character code than lower-case c.
     */
    public static final int device_status_Uninitialized = 2131756840;
    public static final int device_status_crash = 2131756841;
    public static final int device_status_ip_abnormal = 2131756842;
    public static final int device_status_linkable = 2131756843;
    public static final int device_talk_close = 2131756844;
    public static final int device_talk_open = 2131756845;
    public static final int device_top = 2131756846;
    public static final int device_top_cancel = 2131756847;
    public static final int device_top_cancel_tip = 2131756848;
    public static final int device_top_tip = 2131756849;
    /**
     * The device_type_ fields run from 2131756850 to 2131756870. Fifteen are blank finals assigned
     * in the static block and six have written values (door, l26, wifi, wired, wireless and one
     * more at wired), and the two kinds interleave without a gap.
     */
    public static final int device_type_alarm_hub;
    public static final int device_type_alarm_main;
    public static final int device_type_asc;
    public static final int device_type_ball;
    public static final int device_type_c26;
    /**
     * Of the device_type_ run, device_type_door is one of the few with a written value here,
     * 2131756855. Its blank neighbours device_type_c26 and device_type_door_access get 2131756854
     * and 2131756856.
     */
    public static final int device_type_door = 2131756855;
    public static final int device_type_door_access;
    public static final int device_type_dvr;
    public static final int device_type_f46;
    public static final int device_type_floodlight;
    public static final int device_type_in_black_list;
    public static final int device_type_ivss;
    public static final int device_type_l26 = 2131756862;
    public static final int device_type_smoke;
    public static final int device_type_vth;
    public static final int device_type_wifi = 2131756865;
    public static final int device_type_wiless_camera;
    public static final int device_type_wired = 2131756867;
    public static final int device_type_wired_camera;
    public static final int device_type_wireless = 2131756869;
    public static final int device_type_xvr;
    public static final int device_upgrade_alreay_latest_version = 2131756871;
    public static final int device_volume = 2131756872;
    public static final int device_wifi_network = 2131756873;
    public static final int device_wired_connecttion_type = 2131756874;
    public static final int device_working_mode_awake = 2131756875;
    public static final int device_working_mode_config = 2131756876;
    public static final int device_working_mode_energy_conservation = 2131756877;
    public static final int device_working_mode_normal = 2131756878;
    public static final int deviec_add_failed_reason = 2131756879;
    public static final int dialog_add_or_not = 2131756880;
    public static final int dialog_keypad_upgrade_msg = 2131756881;
    public static final int dialog_keypad_upgrade_title = 2131756882;
    public static final int disarm_link = 2131756883;
    public static final int disarm_status_link = 2131756884;
    public static final int disarm_status_link_tip = 2131756885;
    public static final int disarmed_by = 2131756886;
    public static final int disarmed_by_schedule = 2131756887;
    public static final int disarmed_using = 2131756888;
    public static final int disk_format_storage = 2131756889;
    public static final int disk_storage_capacity = 2131756890;
    /**
     * Assigned 2131756891, between disk_storage_capacity (2131756890) and disturb_message_remind
     * (2131756892).
     */
    public static final int distribute_area;
    public static final int disturb_message_remind = 2131756892;
    public static final int disturb_message_remind_tip = 2131756893;
    public static final int disturb_time_settings = 2131756894;
    public static final int door_calling_title = 2131756895;
    public static final int door_cancel_prepush = 2131756896;
    public static final int door_chime = 2131756897;
    public static final int door_db_login_tips = 2131756898;
    /**
     * Assigned 2131756899, between door_db_login_tips (2131756898) and door_db_tips (2131756900).
     */
    public static final int door_db_tip_go_login;
    public static final int door_db_tips = 2131756900;
    public static final int door_device_other_connection_type = 2131756901;
    public static final int door_magnetism_chime_tip = 2131756902;
    public static final int door_open_makesure = 2131756903;
    public static final int door_paas_talk_pwd_error = 2131756904;
    public static final int door_quick_response = 2131756905;
    public static final int door_select_title = 2131756906;
    public static final int door_status = 2131756907;
    public static final int door_time_out = 2131756908;
    /**
     * door_us_db_tips and double_button get 2131756909 and 2131756910 from the static block.
     * door_time_out (2131756908) and double_press (2131756911) are on either side.
     */
    public static final int door_us_db_tips;
    public static final int double_button;
    public static final int double_press = 2131756911;
    public static final int download_image_error = 2131756912;
    public static final int download_tip = 2131756913;
    public static final int download_tip_go = 2131756914;
    public static final int download_to_album_success = 2131756915;
    public static final int download_update = 2131756916;
    public static final int drop_down_refresh = 2131756917;
    public static final int easyviewlite_download = 2131756918;
    public static final int easyviewlite_download_tips = 2131756919;
    public static final int edited_by_manager = 2131756920;
    public static final int emap_channel_notbind = 2131756921;
    public static final int emap_chn_already_bind = 2131756922;
    public static final int emap_image_invalid = 2131756923;
    public static final int emap_name = 2131756924;
    /**
     * emap_save_failed and emap_save_success are assigned 2131756925 and 2131756926, between
     * emap_name and emap_unnamed.
     */
    public static final int emap_save_failed;
    public static final int emap_save_success;
    public static final int emap_unnamed = 2131756927;
    public static final int emergency_test = 2131756928;
    public static final int enable_control_tip = 2131756929;
    public static final int enable_control_tip_alarmbell = 2131756930;
    public static final int enable_control_tip_remotecontrol_ledkeypad = 2131756931;
    public static final int enable_tip_value_close = 2131756932;
    public static final int enable_tip_value_exclude_dismantle = 2131756933;
    public static final int enable_tip_value_open = 2131756934;
    public static final int enable_value_close = 2131756935;
    public static final int enable_value_exclude_dismantle = 2131756936;
    public static final int enable_value_open = 2131756937;
    public static final int enabled = 2131756938;
    public static final int encrypt_str = 2131756939;
    public static final int enter_defence_45second_tip = 2131756940;
    public static final int enter_defence_tip1 = 2131756941;
    public static final int enter_defence_tip2 = 2131756942;
    public static final int enter_delayed_time = 2131756943;
    public static final int enter_exit_defence_sound = 2131756944;
    public static final int error = 2131756945;
    public static final int error_icon_content_description = 2131756946;
    public static final int error_ip_address = 2131756947;
    /**
     * Assigned 2131756948, between error_ip_address (2131756947) and error_network_disconnect
     * (2131756949).
     */
    public static final int error_name_is_null;
    public static final int error_network_disconnect = 2131756949;
    public static final int evaluate_failed = 2131756950;
    public static final int exit_defence_tip1 = 2131756951;
    public static final int exit_defence_tip2 = 2131756952;
    public static final int exit_delayed_time = 2131756953;
    public static final int exposed_dropdown_menu_content_description = 2131756954;
    public static final int external_alarm_status = 2131756955;
    public static final int external_contact_closed = 2131756956;
    public static final int external_contact_is_open = 2131756957;
    public static final int external_detector = 2131756958;
    public static final int external_detector_access = 2131756959;
    public static final int external_lid_closed = 2131756960;
    public static final int external_lid_is_open = 2131756961;
    public static final int external_power_failure = 2131756962;
    public static final int external_power_restored = 2131756963;
    public static final int external_power_status = 2131756964;
    public static final int external_power_test = 2131756965;
    public static final int external_tamper = 2131756966;
    public static final int external_tamper_state = 2131756967;
    public static final int external_tamper_type = 2131756968;
    public static final int fab_transformation_scrim_behavior = 2131756969;
    public static final int fab_transformation_sheet_behavior = 2131756970;
    public static final int face_detail_more = 2131756971;
    public static final int face_detect_detail_ori_loss = 2131756972;
    public static final int face_result_beard = 2131756973;
    public static final int face_result_beard_have = 2131756974;
    public static final int face_result_beard_no = 2131756975;
    public static final int face_result_expression = 2131756976;
    public static final int face_result_expression_angry = 2131756977;
    public static final int face_result_expression_calm = 2131756978;
    public static final int face_result_expression_confused = 2131756979;
    public static final int face_result_expression_disgusted = 2131756980;
    public static final int face_result_expression_happy = 2131756981;
    public static final int face_result_expression_other = 2131756982;
    public static final int face_result_expression_sad = 2131756983;
    public static final int face_result_expression_scared = 2131756984;
    public static final int face_result_expression_smile = 2131756985;
    public static final int face_result_expression_surprised = 2131756986;
    public static final int face_result_glasses = 2131756987;
    public static final int face_result_has_glasses = 2131756988;
    public static final int face_result_masks = 2131756989;
    public static final int face_result_masks_have = 2131756990;
    public static final int face_result_masks_no = 2131756991;
    public static final int face_result_no_glasses = 2131756992;
    public static final int face_result_sex = 2131756993;
    public static final int face_result_sex_man = 2131756994;
    public static final int face_result_sex_woman = 2131756995;
    public static final int facedb_name = 2131756996;
    public static final int failed_reason_solve1 = 2131756997;
    public static final int failed_reason_solve2 = 2131756998;
    public static final int failed_reason_solve2_new = 2131756999;
    public static final int failed_reason_solve3 = 2131757000;
    public static final int failed_reason_tip1 = 2131757001;
    public static final int failed_reason_tip2 = 2131757002;
    public static final int failed_reason_tip3 = 2131757003;
    public static final int faq_text = 2131757004;
    public static final int fault_detection = 2131757005;
    public static final int fav_channel_success = 2131757006;
    public static final int fav_choose_channel = 2131757007;
    public static final int fav_choose_channel_tag = 2131757008;
    public static final int fav_choose_channel_tip = 2131757009;
    public static final int fav_delete_tips = 2131757010;
    public static final int fav_group_rename = 2131757011;
    public static final int fav_name = 2131757012;
    public static final int fav_no_device_tips = 2131757013;
    public static final int fav_save_max_camera = 2131757014;
    public static final int fav_select_all = 2131757015;
    public static final int fav_success = 2131757016;
    public static final int favorite_channel_maxnum = 2131757017;
    public static final int favorite_play = 2131757018;
    public static final int fcm_fallback_notification_channel_label = 2131757019;
    public static final int feedback_agree = 2131757020;
    public static final int feedback_contact = 2131757021;
    public static final int feedback_may = 2131757022;
    public static final int feedback_more_picture = 2131757023;
    public static final int feedback_must = 2131757024;
    public static final int feedback_opinion = 2131757025;
    public static final int feedback_upimg_tip = 2131757026;
    public static final int fgh_mask_bottom = 2131757027;
    public static final int fgh_mask_top_pull = 2131757028;
    public static final int fgh_mask_top_release = 2131757029;
    public static final int fgh_text_game_over = 2131757030;
    public static final int fgh_text_loading = 2131757031;
    public static final int fgh_text_loading_failed = 2131757032;

    public static final int fgh_text_loading_finish = 2131757033;
    public static final int file_video_title = 2131757034;
    public static final int fill_light_wheel_picker_tips = 2131757035;
    public static final int fire_alarm = 2131757036;
    public static final int fire_detected = 2131757037;
    public static final int first_ip = 2131757038;
    public static final int first_module_new_splash_guide_tips_one_1 = 2131757039;
    public static final int first_module_new_splash_guide_tips_one_2 = 2131757040;
    public static final int first_module_new_splash_guide_tips_one_3 = 2131757041;
    public static final int first_module_new_splash_guide_tips_second_1 = 2131757042;
    public static final int first_module_new_splash_guide_tips_second_2 = 2131757043;
    public static final int first_module_new_splash_guide_tips_second_3 = 2131757044;
    public static final int fish_eye_vr_tip = 2131757045;
    public static final int fisheye_end = 2131757046;
    public static final int fisheye_start = 2131757047;
    public static final int fix_device_function_motion_setting = 2131757048;
    public static final int follow_system = 2131757049;
    public static final int follow_system_tip = 2131757050;
    public static final int forbidden_heart_distance = 2131757051;
    public static final int force_arming = 2131757052;
    public static final int formate_disk = 2131757053;
    public static final int fri = 2131757054;
    public static final int fri_week = 2131757055;
    /**
     * fun_E_MAP at 2131757056 comes before fun_alarm_box at 2131757057, because upper-case E
     * orders below lower-case a.
     */
    public static final int fun_E_MAP = 2131757056;
    public static final int fun_alarm_box = 2131757057;
    public static final int fun_alarm_box_manager = 2131757058;
    public static final int fun_alarm_manager = 2131757059;
    /**
     * Assigned 2131757060, between fun_alarm_manager (2131757059) and fun_alarm_trigger_auto
     * (2131757061).
     */
    public static final int fun_alarm_out;
    public static final int fun_alarm_trigger_auto = 2131757061;
    public static final int fun_alarm_trigger_manual = 2131757062;
    public static final int fun_alarm_trigger_off = 2131757063;
    public static final int fun_cloud_storage = 2131757064;
    public static final int fun_commonly_used = 2131757065;
    public static final int fun_dev_manage = 2131757066;
    public static final int fun_device = 2131757067;
    public static final int fun_event_list = 2131757068;
    public static final int fun_favorite = 2131757069;
    public static final int fun_feedback = 2131757070;
    public static final int fun_gateway_info = 2131757071;
    public static final int fun_gateway_part_info = 2131757072;
    public static final int fun_general_setting = 2131757073;
    public static final int fun_help = 2131757074;
    public static final int fun_help_door = 2131757075;
    public static final int fun_home = 2131757076;
    public static final int fun_local_config = 2131757077;
    public static final int fun_local_files = 2131757078;
    public static final int fun_local_manager = 2131757079;
    public static final int fun_message_center = 2131757080;
    public static final int fun_more = 2131757081;
    public static final int fun_pic_playback = 2131757082;
    public static final int fun_playback = 2131757083;
    public static final int fun_preview = 2131757084;
    public static final int fun_push_config = 2131757085;
    public static final int fun_remote_config = 2131757086;
    public static final int fun_soundonly = 2131757087;
    public static final int fun_subscribe = 2131757088;
    public static final int function_alarm_sound_tips = 2131757089;
    public static final int function_defense_set_tips = 2131757090;
    public static final int function_delete_with_deposit1 = 2131757091;
    public static final int function_delete_with_deposit2 = 2131757092;
    public static final int function_notifi_tips = 2131757093;
    public static final int function_quick_responese_tips = 2131757094;
    public static final int function_sub_multi = 2131757095;
    public static final int function_sub_tips = 2131757096;
    /**
     * The four gDMSS fields take 2131757097 to 2131757100. They come before gas_detected because
     * upper-case D orders below lower-case a, and among themselves HD, HDLite, Lite, Plus follow
     * character order.
     */
    public static final int gDMSSHD = 2131757097;
    public static final int gDMSSHDLite = 2131757098;
    public static final int gDMSSLite = 2131757099;
    public static final int gDMSSPlus = 2131757100;
    public static final int gas_detected = 2131757101;
    public static final int gas_leak_button_pressed = 2131757102;
    /**
     * Assigned 2131757103, between gas_leak_button_pressed (2131757102) and gate_detector
     * (2131757104).
     */
    public static final int gate_area;
    public static final int gate_detector = 2131757104;
    public static final int gate_msg_area = 2131757105;
    public static final int gate_msg_from = 2131757106;
    public static final int gate_msg_time = 2131757107;
    public static final int gate_part_device_id = 2131757108;
    public static final int gate_set = 2131757109;
    public static final int gate_state = 2131757110;
    /**
     * The seven blank gate..._detector fields from here to gatewarning_detector take 2131757111 to
     * 2131757117 in a row. gateway_camera resumes the written values at 2131757118.
     */
    public static final int gatecontrol_detector;
    public static final int gatemagnetism_detector;
    public static final int gateoutwarning_detector;
    public static final int gatepir_detector;
    public static final int gatepircam_detector;
    public static final int gaterepeater_detector;
    public static final int gatewarning_detector;
    public static final int gateway_camera = 2131757118;
    public static final int gateway_fault_tip = 2131757119;
    public static final int gateway_intrusion_detection = 2131757120;
    public static final int gateway_not_null = 2131757121;
    public static final int gateway_panic_button_pressed_tip = 2131757122;
    public static final int gateway_part_alarm = 2131757123;
    public static final int gateway_part_curtain = 2131757124;
    public static final int gateway_part_door_lock = 2131757125;
    public static final int gateway_part_emergency = 2131757126;
    public static final int gateway_part_infrared = 2131757127;
    /**
     * Assigned 2131757128, between gateway_part_infrared (2131757127) and gateway_part_unknown
     * (2131757129).
     */
    public static final int gateway_part_smoking;
    public static final int gateway_part_unknown = 2131757129;
    public static final int gateway_part_water = 2131757130;
    public static final int gateway_usb = 2131757131;
    public static final int gateway_wifi_bottom_tip = 2131757132;
    /**
     * Assigned 2131757133, between gateway_wifi_bottom_tip (2131757132) and
     * gateway_wifi_result_bottom_tip (2131757134).
     */
    public static final int gateway_wifi_enable_fail_tip;
    public static final int gateway_wifi_result_bottom_tip = 2131757134;
    public static final int gayeway_not_right = 2131757135;
    public static final int general_motion_zone = 2131757136;
    public static final int general_motion_zone_tips = 2131757137;
    public static final int general_set_auto_play = 2131757138;
    public static final int general_set_memory_playback = 2131757139;
    public static final int general_set_memory_playback_tip = 2131757140;
    public static final int general_setting_default_preview = 2131757141;
    public static final int general_setting_default_preview_tips = 2131757142;
    public static final int get_VTOInfo_failed = 2131757143;
    public static final int get_VTOInfo_success = 2131757144;
    public static final int get_arcpartinfo_failed = 2131757145;
    public static final int getcontactlist_failed = 2131757146;
    public static final int getpgmconfig_failed = 2131757147;
    public static final int getway = 2131757148;
    public static final int getzoneconfig_failed = 2131757149;
    public static final int go_add_part = 2131757150;
    public static final int go_connect = 2131757151;
    public static final int go_download_plus = 2131757152;
    public static final int go_upgrade = 2131757153;
    public static final int go_upgrade_tip = 2131757154;
    /**
     * Assigned 2131757155, between go_upgrade_tip (2131757154) and good (2131757156).
     */
    public static final int go_user_pwd_login_register;
    public static final int good = 2131757156;
    public static final int goodes_move = 2131757157;
    public static final int goods_action = 2131757158;
    public static final int goods_box_package = 2131757159;
    public static final int goods_leaving = 2131757160;
    public static final int goods_no_vehicle = 2131757161;
    public static final int goods_object = 2131757162;
    public static final int goods_take = 2131757163;
    /**
     * Assigned 2131757164. The three green_light_not_light_ fields after it continue at 2131757165
     * to 2131757167.
     */
    public static final int green_light_not_light;
    public static final int green_light_not_light_tip1 = 2131757165;
    public static final int green_light_not_light_tip2 = 2131757166;
    public static final int green_light_not_light_try_next = 2131757167;
    public static final int group_title = 2131757168;
    public static final int guide_video_dialog_desc1 = 2131757169;
    public static final int guide_video_dialog_desc2 = 2131757170;
    public static final int guide_video_dialog_desc2_android = 2131757171;
    public static final int guide_video_dialog_desc3 = 2131757172;
    public static final int guide_video_dialog_desc4 = 2131757173;
    public static final int guide_video_dialog_desc4_android = 2131757174;
    public static final int guide_video_dialog_new_user = 2131757175;
    public static final int guide_video_dialog_title = 2131757176;
    public static final int gx_auth_compatible_mode = 2131757177;
    public static final int gx_auth_dlg_tip = 2131757178;
    public static final int gx_auth_safe_mode = 2131757179;
    public static final int gx_auth_tip = 2131757180;
    public static final int gx_authorization_mode = 2131757181;
    /**
     * Assigned 2131757182, between gx_authorization_mode (2131757181) and
     * gx_login_with_safe_mode_fail (2131757183).
     */
    public static final int gx_login_with_compatible_mode_fail;
    public static final int gx_login_with_safe_mode_fail = 2131757183;
    public static final int gx_play_with_compatible_mode_fail = 2131757184;
    public static final int gx_play_with_safe_mode_fail = 2131757185;
    public static final int has_auth_control = 2131757186;
    public static final int hd_str_cancel = 2131757187;
    public static final int hd_str_date = 2131757188;
    public static final int hd_str_end_date = 2131757189;
    public static final int hd_str_end_time = 2131757190;
    public static final int hd_str_input_tip = 2131757191;
    public static final int hd_str_keyboard_clear_all = 2131757192;
    public static final int hd_str_keyboard_sure = 2131757193;
    public static final int hd_str_start_date = 2131757194;
    public static final int hd_str_start_time = 2131757195;
    public static final int hd_str_time = 2131757196;
    public static final int hd_str_time_day = 2131757197;
    public static final int hd_str_time_hours = 2131757198;
    public static final int hd_str_time_minutes = 2131757199;
    public static final int hd_str_time_month = 2131757200;
    public static final int hd_str_time_seconds = 2131757201;
    public static final int hd_str_time_year = 2131757202;
    public static final int hdd_report_disk = 2131757203;
    public static final int hdd_report_disk_name = 2131757204;
    public static final int hdd_report_disk_state = 2131757205;
    public static final int hdd_report_disk_status_offline = 2131757206;
    public static final int hdd_report_disk_status_other = 2131757207;
    public static final int hdd_report_disk_status_running = 2131757208;
    public static final int hdd_report_fee_capacity = 2131757209;
    public static final int hdd_report_get_info_failed = 2131757210;
    public static final int hdd_report_no_disk = 2131757211;
    public static final int hdd_report_total_capacity = 2131757212;
    public static final int heart_distance = 2131757213;
    public static final int heart_keep = 2131757214;
    public static final int heart_keep_into_delay = 2131757215;
    public static final int heart_keep_into_tips = 2131757216;
    public static final int heart_keep_no_part = 2131757217;
    public static final int heart_keep_out_delay = 2131757218;
    public static final int heart_keep_out_tips = 2131757219;
    public static final int help_Protection = 2131757220;
    public static final int help_about_policy = 2131757221;
    public static final int help_about_protocol = 2131757222;
    public static final int help_declare = 2131757223;
    public static final int help_new_function_about = 2131757224;
    public static final int help_new_function_introduction = 2131757225;
    public static final int help_title_about = 2131757226;
    public static final int help_version_code = 2131757227;
    public static final int helper_search_rminding = 2131757228;
    public static final int hide_bottom_view_on_scroll_behavior = 2131757229;
    public static final int high_level_device_permission = 2131757230;
    public static final int high_level_device_permission_operate = 2131757231;
    public static final int high_level_device_permission_operate_tips = 2131757232;
    public static final int hint_request_login = 2131757233;
    public static final int history_message = 2131757234;
    public static final int history_play_no_device = 2131757235;
    public static final int history_play_no_local_memory = 2131757236;
    public static final int history_play_no_memmory = 2131757237;
    public static final int hold_up_button_pressed = 2131757238;
    public static final int home_bar_home = 2131757239;
    public static final int home_click_login = 2131757240;
    public static final int home_expand_more = 2131757241;
    public static final int home_long_drag = 2131757242;
    public static final int home_menu_alarm = 2131757243;
    public static final int home_menu_cloud = 2131757244;
    public static final int home_menu_door = 2131757245;
    public static final int home_menu_favorites = 2131757246;
    public static final int home_menu_file = 2131757247;
    public static final int home_menu_message = 2131757248;
    public static final int home_menu_more = 2131757249;
    public static final int home_menu_picture = 2131757250;
    public static final int home_menu_preview = 2131757251;
    public static final int home_menu_video = 2131757252;
    public static final int home_mode_active_by_schedule = 2131757253;
    public static final int home_mode_actived_by_schedule = 2131757254;
    public static final int home_mode_actived_using = 2131757255;
    public static final int home_mode_activied_by = 2131757256;
    public static final int home_mode_link = 2131757257;
    public static final int home_module_account_device = 2131757258;
    public static final int home_module_channel_online_num = 2131757259;
    public static final int home_module_device_deposit = 2131757260;
    public static final int home_module_device_deposit_to = 2131757261;
    public static final int home_module_device_not_pass = 2131757262;
    public static final int home_module_device_share = 2131757263;
    public static final int home_module_device_share_from = 2131757264;
    public static final int home_module_device_share_from_unknown = 2131757265;
    public static final int home_module_device_share_time = 2131757266;
    public static final int home_module_device_share_to = 2131757267;
    public static final int home_module_device_share_to_num = 2131757268;
    public static final int home_module_device_shared_num_of_all = 2131757269;
    public static final int home_search_channel_from = 2131757270;
    public static final int hosted_state_ing = 2131757271;
    public static final int hot_tips = 2131757272;
    public static final int hub_offline = 2131757273;
    public static final int hub_online = 2131757274;
    public static final int hum_alarm = 2131757275;
    public static final int hum_density_alarm = 2131757276;
    public static final int hum_limit_density_alarm = 2131757277;
    public static final int hum_num_limit_alarm = 2131757278;
    /**
     * The 116 iOS fields take 2131757279 to 2131757394 in character order, not numeric order. iOS1
     * is 2131757280, then iOS10 (2131757281), iOS100 (2131757282), iOS10S (2131757283) and iOS11
     * (2131757284), and iOS1M (2131757294) comes after iOS19 but before iOS2.
     */
    public static final int iOS0 = 2131757279;
    public static final int iOS1 = 2131757280;
    public static final int iOS10 = 2131757281;
    public static final int iOS100 = 2131757282;
    public static final int iOS10S = 2131757283;
    public static final int iOS11 = 2131757284;
    public static final int iOS12 = 2131757285;
    public static final int iOS13 = 2131757286;
    public static final int iOS14 = 2131757287;
    public static final int iOS15 = 2131757288;
    public static final int iOS15S = 2131757289;
    public static final int iOS16 = 2131757290;
    public static final int iOS17 = 2131757291;
    public static final int iOS18 = 2131757292;
    public static final int iOS19 = 2131757293;
    public static final int iOS1M = 2131757294;
    public static final int iOS2 = 2131757295;
    public static final int iOS20 = 2131757296;
    public static final int iOS20S = 2131757297;
    public static final int iOS21 = 2131757298;
    public static final int iOS22 = 2131757299;
    public static final int iOS23 = 2131757300;
    public static final int iOS24 = 2131757301;
    public static final int iOS25 = 2131757302;
    public static final int iOS25S = 2131757303;
    public static final int iOS26 = 2131757304;
    public static final int iOS27 = 2131757305;
    public static final int iOS28 = 2131757306;
    public static final int iOS29 = 2131757307;
    public static final int iOS2M = 2131757308;
    public static final int iOS3 = 2131757309;
    public static final int iOS30 = 2131757310;
    public static final int iOS30S = 2131757311;
    public static final int iOS31 = 2131757312;
    public static final int iOS32 = 2131757313;
    public static final int iOS33 = 2131757314;
    public static final int iOS34 = 2131757315;
    public static final int iOS35 = 2131757316;
    public static final int iOS35S = 2131757317;
    public static final int iOS36 = 2131757318;
    public static final int iOS37 = 2131757319;
    public static final int iOS38 = 2131757320;
    public static final int iOS39 = 2131757321;
    public static final int iOS4 = 2131757322;
    public static final int iOS40 = 2131757323;
    public static final int iOS40S = 2131757324;
    public static final int iOS41 = 2131757325;
    public static final int iOS42 = 2131757326;
    public static final int iOS43 = 2131757327;
    public static final int iOS44 = 2131757328;
    public static final int iOS45 = 2131757329;
    public static final int iOS45S = 2131757330;
    public static final int iOS46 = 2131757331;
    public static final int iOS47 = 2131757332;
    public static final int iOS48 = 2131757333;
    public static final int iOS49 = 2131757334;
    public static final int iOS5 = 2131757335;
    public static final int iOS50 = 2131757336;
    public static final int iOS50S = 2131757337;
    public static final int iOS51 = 2131757338;
    public static final int iOS52 = 2131757339;
    public static final int iOS53 = 2131757340;
    public static final int iOS54 = 2131757341;
    public static final int iOS55 = 2131757342;
    public static final int iOS55S = 2131757343;
    public static final int iOS56 = 2131757344;
    public static final int iOS57 = 2131757345;
    public static final int iOS58 = 2131757346;
    public static final int iOS59 = 2131757347;
    /**
     * iOS5M (2131757348) comes before iOS5S (2131757349) because M orders below S, and both come
     * after iOS59 (2131757347) because letters order above digits.
     */
    public static final int iOS5M = 2131757348;
    public static final int iOS5S = 2131757349;
    public static final int iOS6 = 2131757350;
    public static final int iOS60 = 2131757351;
    public static final int iOS60S = 2131757352;
    public static final int iOS61 = 2131757353;
    public static final int iOS62 = 2131757354;
    public static final int iOS63 = 2131757355;
    public static final int iOS64 = 2131757356;
    public static final int iOS65 = 2131757357;
    public static final int iOS66 = 2131757358;
    public static final int iOS67 = 2131757359;
    public static final int iOS68 = 2131757360;
    public static final int iOS69 = 2131757361;
    public static final int iOS7 = 2131757362;
    public static final int iOS70 = 2131757363;
    public static final int iOS71 = 2131757364;
    public static final int iOS72 = 2131757365;
    public static final int iOS73 = 2131757366;
    public static final int iOS74 = 2131757367;
    public static final int iOS75 = 2131757368;
    public static final int iOS76 = 2131757369;
    public static final int iOS77 = 2131757370;
    public static final int iOS78 = 2131757371;
    public static final int iOS79 = 2131757372;
    public static final int iOS8 = 2131757373;
    public static final int iOS80 = 2131757374;
    public static final int iOS81 = 2131757375;
    public static final int iOS82 = 2131757376;
    public static final int iOS83 = 2131757377;
    public static final int iOS84 = 2131757378;
    public static final int iOS85 = 2131757379;
    public static final int iOS86 = 2131757380;
    public static final int iOS87 = 2131757381;
    public static final int iOS88 = 2131757382;
    public static final int iOS89 = 2131757383;
    public static final int iOS9 = 2131757384;
    public static final int iOS90 = 2131757385;
    public static final int iOS91 = 2131757386;
    public static final int iOS92 = 2131757387;
    public static final int iOS93 = 2131757388;
    public static final int iOS94 = 2131757389;
    public static final int iOS95 = 2131757390;
    public static final int iOS96 = 2131757391;
    public static final int iOS97 = 2131757392;
    public static final int iOS98 = 2131757393;
    public static final int iOS99 = 2131757394;
    /**
     * icon_content_description at 2131757395 follows iOS99 at 2131757394. The O in iOS has
     * character code 79, which orders below the c of icon, which is 99.
     */
    public static final int icon_content_description = 2131757395;
    public static final int image = 2131757396;
    public static final int image_playback_title = 2131757397;
    /**
     * Assigned 2131757398, between image_playback_title (2131757397) and import_device_hint
     * (2131757399).
     */
    public static final int import_device_card_success;
    public static final int import_device_hint = 2131757399;
    public static final int in_living = 2131757400;
    public static final int index_add_device = 2131757401;
    public static final int index_fav_title = 2131757402;
    public static final int index_no_device_tag = 2131757403;
    public static final int index_no_device_tag_2 = 2131757404;
    public static final int index_no_group_tag = 2131757405;
    public static final int index_no_group_tag_2 = 2131757406;
    public static final int infrared_mode = 2131757407;
    public static final int init_ap_step1_tips1 = 2131757408;
    public static final int init_ap_step1_tips2 = 2131757409;
    public static final int init_ap_step2_tips = 2131757410;
    public static final int init_device_already = 2131757411;
    /**
     * Assigned 2131757412, between init_device_already (2131757411) and init_device_not_add_tips
     * (2131757413).
     */
    public static final int init_device_cloud_exit_tips;
    public static final int init_device_not_add_tips = 2131757413;
    public static final int init_device_not_search_ap_tips = 2131757414;
    public static final int init_device_not_search_tips = 2131757415;
    public static final int init_device_not_success_tips = 2131757416;
    public static final int init_help_pop_tips1 = 2131757417;
    public static final int init_help_pop_tips2 = 2131757418;
    public static final int init_type_connect_type_tips = 2131757419;
    public static final int init_type_connect_type_tips2 = 2131757420;
    public static final int init_wifi_5g_tips1 = 2131757421;
    public static final int init_wifi_5g_tips2 = 2131757422;
    public static final int init_wifi_close_tips = 2131757423;
    public static final int init_wifi_tips = 2131757424;
    public static final int input_current = 2131757425;
    public static final int input_device_or_channel_tip = 2131757426;
    public static final int input_favorite_name = 2131757427;
    public static final int input_pin_error_tip = 2131757428;
    public static final int input_pin_tip = 2131757429;
    public static final int input_pulse_param_tip = 2131757430;
    public static final int input_quick_response_name_hint = 2131757431;
    public static final int input_scene_name_hint = 2131757432;
    public static final int input_type = 2131757433;
    public static final int input_type_sensor = 2131757434;
    public static final int input_type_tamper = 2131757435;
    public static final int input_voltage = 2131757436;
    public static final int intelligent_mode = 2131757437;
    public static final int intrusion_alarm_button_pressed = 2131757438;
    public static final int invalid_wifi_name = 2131757439;
    public static final int invalid_wifi_pwd = 2131757440;
    public static final int ip_can_not_be_empty = 2131757441;
    public static final int ip_config = 2131757442;
    /**
     * Assigned 2131757443, between ip_config (2131757442) and ip_not_right (2131757444).
     */
    public static final int ip_domian;
    public static final int ip_not_right = 2131757444;
    public static final int ip_not_right2 = 2131757445;
    public static final int ip_protocol = 2131757446;
    public static final int item_view_role_description = 2131757447;
    public static final int join_the_collect = 2131757448;
    public static final int key_can_not_be_empty = 2131757449;
    public static final int key_str = 2131757450;
    public static final int keyboard_alarm = 2131757451;
    public static final int launch_power = 2131757452;
    public static final int lcdkey_battery_fault = 2131757453;
    public static final int lcdkey_battery_restored = 2131757454;
    public static final int lcdkey_locked = 2131757455;
    public static final int lcdkey_unlocked = 2131757456;
    public static final int learn_more = 2131757457;
    public static final int leave_word = 2131757458;
    public static final int led_brightness = 2131757459;
    /**
     * led_brightness_tip at 2131757460 is followed by
     * mobile_common_bec_live_share_expire_time_invalid at 2131757813. No field whose value is
     * written in this class holds any of the 352 ids from 2131757461 to 2131757812.
     */
    public static final int led_brightness_tip = 2131757460;


	/**
	 * Declared first in its group but assigned 2131757847 in the static block. By value it belongs
	 * between mobile_common_bec_third_phone_exist (2131757846) and
	 * mobile_common_bec_user_account_free (2131757848), so declaration order and value order
	 * differ for this field.
	 */
	public static final int mobile_common_bec_user_account_error;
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
	/**
	 * 2131757848 skips 2131757847, which is the id that the static block gives
	 * mobile_common_bec_user_account_error at the top of this group.
	 */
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
	public static final int mobile_common_cancel = 2131757870;
	public static final int mobile_common_check_tool = 2131757871;
	public static final int mobile_common_clear = 2131757872;
	public static final int mobile_common_common_never_remind = 2131757873;
	public static final int mobile_common_confirm = 2131757874;
	public static final int mobile_common_continue = 2131757875;
	public static final int mobile_common_device_pwd_rule = 2131757876;
	/**
	 * The fourteen download_manager fields take 2131757877 to 2131757890 in name order, from
	 * cancel_download to wait_download.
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
	/**
	 * Assigned 2131757916, between mobile_common_vdp_shared_account (2131757915) and
	 * mobile_data_usage (2131757917).
	 */
	public static final int mobile_common_wifi_check_tool;
	public static final int mobile_data_usage = 2131757917;
	public static final int mobile_net_fault_detection = 2131757918;
	public static final int mode_home = 2131757919;
	public static final int mode_home_start = 2131757920;
	public static final int mode_home_start_tip = 2131757921;
	public static final int mode_home_tip = 2131757922;
	public static final int modify_deposit_permission = 2131757923;
	public static final int modify_later_account = 2131757924;
	public static final int modify_name_tips = 2131757925;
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
	public static final int motions_detected = 2131757945;
	public static final int mp4_convert_erroe_sdcard_full = 2131757946;
	public static final int mp4_convert_result = 2131757947;
	public static final int mp4_converting = 2131757948;
	public static final int mp4_msg_error = 2131757949;
	public static final int mp4_save_path = 2131757950;
	public static final int msg_all_read = 2131757951;
	public static final int msg_all_read_tip = 2131757952;
	public static final int msg_battery_better = 2131757953;
	public static final int msg_duress = 2131757954;
	public static final int msg_help = 2131757955;
	public static final int msg_more_help_tip = 2131757956;
	public static final int msg_more_help_tip1 = 2131757957;
	public static final int msg_more_help_tip2 = 2131757958;
	public static final int msg_not_receive = 2131757959;
	public static final int msg_not_receive_tip = 2131757960;
	public static final int msg_not_receive_tip1 = 2131757961;
	public static final int msg_notification = 2131757962;
	public static final int msg_open_tips = 2131757963;
	public static final int msg_pir_alarm = 2131757964;
	public static final int msg_set = 2131757965;
	public static final int msg_sub_tips = 2131757966;
	public static final int mtrl_badge_numberless_content_description = 2131757967;
	public static final int mtrl_chip_close_icon_content_description = 2131757968;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131757969;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131757970;
	/**
	 * The thirty-one mtrl_picker_ fields take 2131757971 to 2131758001, one per field in name
	 * order.
	 */
	public static final int mtrl_picker_a11y_next_month = 2131757971;
	public static final int mtrl_picker_a11y_prev_month = 2131757972;
	public static final int mtrl_picker_announce_current_selection = 2131757973;
	public static final int mtrl_picker_cancel = 2131757974;
	public static final int mtrl_picker_confirm = 2131757975;
	public static final int mtrl_picker_date_header_selected = 2131757976;
	public static final int mtrl_picker_date_header_title = 2131757977;
	public static final int mtrl_picker_date_header_unselected = 2131757978;
	public static final int mtrl_picker_day_of_week_column_header = 2131757979;
	public static final int mtrl_picker_invalid_format = 2131757980;
	public static final int mtrl_picker_invalid_format_example = 2131757981;
	public static final int mtrl_picker_invalid_format_use = 2131757982;
	public static final int mtrl_picker_invalid_range = 2131757983;
	public static final int mtrl_picker_navigate_to_year_description = 2131757984;
	public static final int mtrl_picker_out_of_range = 2131757985;
	public static final int mtrl_picker_range_header_only_end_selected = 2131757986;
	public static final int mtrl_picker_range_header_only_start_selected = 2131757987;
	public static final int mtrl_picker_range_header_selected = 2131757988;
	public static final int mtrl_picker_range_header_title = 2131757989;
	public static final int mtrl_picker_range_header_unselected = 2131757990;
	public static final int mtrl_picker_save = 2131757991;
	public static final int mtrl_picker_text_input_date_hint = 2131757992;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131757993;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131757994;
	public static final int mtrl_picker_text_input_day_abbr = 2131757995;
	public static final int mtrl_picker_text_input_month_abbr = 2131757996;
	public static final int mtrl_picker_text_input_year_abbr = 2131757997;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131757998;
	public static final int mtrl_picker_toggle_to_day_selection = 2131757999;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131758000;
	public static final int mtrl_picker_toggle_to_year_selection = 2131758001;
	public static final int multi_deposit = 2131758002;
	public static final int multi_deposit_max = 2131758003;
	public static final int multi_device_list = 2131758004;
	public static final int my_module_check_tool_dns = 2131758005;
	public static final int my_module_check_tool_dns_checking = 2131758006;
	public static final int my_module_check_tool_dns_fail = 2131758007;
	public static final int my_module_check_tool_dns_ip_input_tip = 2131758008;
	public static final int my_module_check_tool_dns_reset = 2131758009;
	public static final int my_module_check_tool_operator_domain_name = 2131758010;
	public static final int my_module_create_device_card_tip = 2131758011;
	public static final int my_module_deposit_thailand_not_support_tip = 2131758012;
	public static final int my_module_device_export = 2131758013;
	public static final int my_module_device_under_account = 2131758014;
	public static final int my_module_device_under_account_learn_reset_password = 2131758015;
	public static final int my_module_device_under_account_learn_reset_password_detail = 2131758016;
	public static final int my_module_feedback_problem = 2131758017;
	public static final int my_module_feedback_system_log = 2131758018;
	public static final int my_module_feedback_system_log_tip = 2131758019;
	public static final int my_module_feedback_upload_log = 2131758020;
	public static final int my_module_feedback_upload_log_tip = 2131758021;
	public static final int my_module_hard_decoding_tip = 2131758022;
	public static final int my_module_my_files = 2131758023;
	public static final int my_module_no_file = 2131758024;
	public static final int my_module_not_login = 2131758025;
	public static final int my_module_oauth_login = 2131758026;
	public static final int my_module_oauth_login_fail = 2131758027;
	public static final int my_module_oauth_login_tip = 2131758028;
	public static final int my_module_other_device_reset = 2131758029;
	public static final int my_module_other_device_reset_step_1 = 2131758030;
	public static final int my_module_other_device_reset_step_1_1 = 2131758031;
	public static final int my_module_other_device_reset_step_1_2 = 2131758032;
	public static final int my_module_other_device_reset_step_1_3 = 2131758033;
	public static final int my_module_other_device_reset_step_2 = 2131758034;
	public static final int my_module_other_device_reset_step_2_1 = 2131758035;
	public static final int my_module_other_device_reset_step_2_2 = 2131758036;
	public static final int my_module_other_device_reset_step_2_3_1 = 2131758037;
	public static final int my_module_other_device_reset_step_2_3_2 = 2131758038;
	public static final int my_module_other_third_login = 2131758039;
	public static final int my_module_picture_and_video = 2131758040;
	public static final int my_module_reset_device_password_tip = 2131758041;
	public static final int my_module_reset_device_password_title = 2131758042;
	public static final int my_module_setting_capture_mode_tips = 2131758043;
	public static final int my_module_setting_denoise_tips = 2131758044;
	public static final int my_module_setting_help_center = 2131758045;
	public static final int my_module_setting_ptz_tips = 2131758046;
	public static final int my_module_setting_push_time_tips = 2131758047;
	public static final int my_module_setting_user_manual_download = 2131758048;
	public static final int my_module_share_device_qr_tip = 2131758049;
	public static final int my_module_third_account_login = 2131758050;
	public static final int my_module_user_country_mail = 2131758051;
	public static final int my_module_user_manual = 2131758052;
	public static final int my_module_user_manual_download_fail = 2131758053;
	public static final int my_module_user_manual_download_success = 2131758054;
	public static final int my_qr_info = 2131758055;
	public static final int name_already_exist_input_again = 2131758056;
	public static final int network_fail_reason = 2131758057;
	public static final int new_card_of = 2131758058;
	public static final int new_privacy_agreement = 2131758059;
	public static final int new_privacy_agreement_easyviewer = 2131758060;
	public static final int new_privacy_handy_hint = 2131758061;
	public static final int new_privacy_handy_hint_content = 2131758062;
	public static final int new_privacy_handy_hint_content_easyviewer = 2131758063;
	public static final int new_privacy_policy = 2131758064;
	public static final int new_privacy_policy_easyviewer = 2131758065;
	public static final int new_privacy_software_permission_policy = 2131758066;
	public static final int new_privacy_special_hint = 2131758067;
	public static final int new_privacy_special_hint_content = 2131758068;
	public static final int new_privacy_special_hint_content_easyviewer = 2131758069;
	public static final int new_splash_guide_tips1 = 2131758070;
	public static final int new_splash_guide_tips2 = 2131758071;
	public static final int new_splash_guide_tips3 = 2131758072;
	public static final int next_day = 2131758073;
	public static final int no_accessories_add = 2131758074;
	public static final int no_alarm_input = 2131758075;
	public static final int no_camera_fav_tip = 2131758076;
	public static final int no_camera_play_tip = 2131758077;
	public static final int no_check_device = 2131758078;
	public static final int no_device_before_deposit = 2131758079;
	public static final int no_linked_ipc = 2131758080;
	public static final int no_record_info = 2131758081;
	public static final int no_share_devices = 2131758082;
	public static final int no_visit_permission = 2131758083;
	public static final int no_wifi_tips = 2131758084;
	public static final int non_devices_add_sure = 2131758085;
	public static final int non_devices_to_add_tip = 2131758086;
	public static final int non_linked_ipc = 2131758087;
	public static final int non_wifi_play_check_message = 2131758088;
	public static final int non_wifi_play_check_text = 2131758089;
	public static final int non_wifi_play_continue_tip = 2131758090;
	public static final int non_wifi_play_stop = 2131758091;
	public static final int non_wifi_play_sure = 2131758092;
	public static final int non_wifi_play_tip = 2131758093;
	public static final int not_contain_VTO = 2131758094;
	public static final int not_resubscribe_now = 2131758095;
	public static final int not_search_wifi_reason_tips1 = 2131758096;
	public static final int not_search_wifi_reason_tips2 = 2131758097;
	public static final int not_seartch_wifi_reason = 2131758098;
	public static final int not_upgrade = 2131758099;
	public static final int notification_state_lid_enabled = 2131758100;
	public static final int nvr_open_dhcp = 2131758101;
	public static final int nvr_setting_high = 2131758102;
	public static final int nvr_unbind = 2131758103;
	public static final int nvr_unbind_msg = 2131758104;
	public static final int nvr_uninitialized = 2131758105;
	public static final int one_link_several_chimes = 2131758106;
	public static final int online_search = 2131758107;
	public static final int online_search_ip = 2131758108;
	public static final int online_search_no_device = 2131758109;
	public static final int online_search_p2p = 2131758110;
	public static final int online_status = 2131758111;
	public static final int only = 2131758112;
	public static final int open_access_failed = 2131758113;
	public static final int open_access_success = 2131758114;
	public static final int open_door_failed = 2131758115;
	public static final int open_door_success = 2131758116;
	public static final int open_source_info = 2131758117;
	public static final int open_source_licence = 2131758118;
	public static final int open_source_modify = 2131758119;
	public static final int open_source_no = 2131758120;
	public static final int opening_detected = 2131758121;
	public static final int operate_mode = 2131758122;
	public static final int order_be_confirm = 2131758123;
	public static final int order_be_evaluate = 2131758124;
	public static final int other_alarm = 2131758125;
	public static final int output_module_tv = 2131758126;
	public static final int output_state = 2131758127;
	public static final int overcurrent_protection_restored = 2131758128;
	public static final int overcurrent_protection_triggered = 2131758129;
	public static final int overheat_protection_restored = 2131758130;
	public static final int overheat_protection_triggered = 2131758131;
	/**
	 * overvoltage_Protection_triggered (2131758132) comes before overvoltage_protection_restored
	 * (2131758133) because the upper-case P orders below the lower-case p.
	 */
	public static final int overvoltage_Protection_triggered = 2131758132;
	public static final int overvoltage_protection_restored = 2131758133;
	public static final int p2p_offline_detection = 2131758134;
	/**
	 * Assigned 2131758135. By name and value it sits after p2p_offline_detection (2131758134),
	 * since the digit 2 (code 50) orders below the underscore (code 95), and before
	 * padlite_download_tips (2131758136).
	 */
	public static final int p_to_p;
	public static final int padlite_download_tips = 2131758136;
	public static final int page_arc_smoke_stop_alarm = 2131758137;
	public static final int page_arc_smoke_stop_alarm_tip = 2131758138;
	public static final int paired_devices = 2131758139;
	public static final int pairing_please_wait = 2131758140;
	public static final int panic_button_pressed_on = 2131758141;
	public static final int panic_is_pressed = 2131758142;
	/**
	 * The pari_failed_resaon_has fields take 2131758143 to 2131758149. Each numbered form is
	 * followed by its _new form at the next id, such as has1 at 2131758144 and has1_new at
	 * 2131758145.
	 */
	public static final int pari_failed_resaon_has = 2131758143;
	public static final int pari_failed_resaon_has1 = 2131758144;
	public static final int pari_failed_resaon_has1_new = 2131758145;
	public static final int pari_failed_resaon_has2 = 2131758146;
	public static final int pari_failed_resaon_has2_new = 2131758147;
	public static final int pari_failed_resaon_has3 = 2131758148;
	public static final int pari_failed_resaon_has3_new = 2131758149;
	/**
	 * part_add_complete and part_detail_alarm are assigned 2131758150 and 2131758151.
	 * part_detail_alarm_enable resumes the written values at 2131758152.
	 */
	public static final int part_add_complete;
	public static final int part_detail_alarm;
	public static final int part_detail_alarm_enable = 2131758152;
	public static final int part_detail_alarm_enable_failed = 2131758153;
	/**
	 * Assigned 2131758154, between part_detail_alarm_enable_failed (2131758153) and
	 * part_detail_del_part_failed (2131758155).
	 */
	public static final int part_detail_curtain_sensor;
	public static final int part_detail_del_part_failed = 2131758155;
	/**
	 * Assigned 2131758156, between part_detail_del_part_failed (2131758155) and
	 * part_detail_detector (2131758157).
	 */
	public static final int part_detail_detect_area;
	public static final int part_detail_detector = 2131758157;

    public static final int part_detail_device_module_enable = 2131758158;
    /**
     * Assigned 2131758159, between part_detail_device_module_enable (2131758158) and
     * part_detail_key_manager (2131758160).
     */
    public static final int part_detail_flood_detector;
    public static final int part_detail_key_manager = 2131758160;
    public static final int part_detail_key_manager_bluetooth = 2131758161;
    public static final int part_detail_key_manager_card = 2131758162;
    public static final int part_detail_key_manager_code = 2131758163;
    public static final int part_detail_key_manager_finger = 2131758164;
    public static final int part_detail_key_manager_title = 2131758165;
    public static final int part_detail_link_device = 2131758166;
    public static final int part_detail_link_device_no = 2131758167;
    public static final int part_detail_link_device_preview = 2131758168;
    public static final int part_detail_link_preview = 2131758169;
    /**
     * The four blank fields from part_detail_magnetomer to part_detail_remotecontrol take
     * 2131758170 to 2131758173, after part_detail_link_preview (2131758169).
     */
    public static final int part_detail_magnetomer;
    public static final int part_detail_mobile_sensor;
    public static final int part_detail_red;
    public static final int part_detail_remotecontrol;
    public static final int part_detail_select_link_device = 2131758174;
    /**
     * part_detail_smartlock through part_detail_wireless_repeater are assigned 2131758175 to
     * 2131758178. part_enable_disTamper resumes the written values at 2131758179.
     */
    public static final int part_detail_smartlock;
    public static final int part_detail_smoke_detector;
    public static final int part_detail_triple_tech_pir_detector;
    public static final int part_detail_wireless_repeater;
    public static final int part_enable_disTamper = 2131758179;
    public static final int part_enable_disable = 2131758180;
    public static final int part_enable_disable2 = 2131758181;
    public static final int part_enable_enable = 2131758182;
    /**
     * Assigned 2131758183, between part_enable_enable (2131758182) and part_relay (2131758184).
     */
    public static final int part_exit;
    public static final int part_relay = 2131758184;
    public static final int part_state_offline = 2131758185;
    public static final int part_state_online = 2131758186;
    public static final int password_toggle_content_description = 2131758187;
    public static final int path_is = 2131758188;
    public static final int path_password_eye = 2131758189;
    public static final int path_password_eye_mask_strike_through = 2131758190;
    public static final int path_password_eye_mask_visible = 2131758191;
    public static final int path_password_strike_through = 2131758192;
    public static final int pb_already_first = 2131758193;
    public static final int pb_already_last = 2131758194;
    public static final int pb_create_file_failed = 2131758195;
    public static final int pb_download_confirm = 2131758196;
    public static final int pb_end_time = 2131758197;
    /**
     * Assigned 2131758198, between pb_end_time (2131758197) and pb_pick_date (2131758199).
     */
    public static final int pb_no_record;
    public static final int pb_pick_date = 2131758199;
    public static final int pb_pick_time = 2131758200;
    public static final int pb_picture_time_invalid = 2131758201;
    public static final int pb_play_next_failed = 2131758202;
    public static final int pb_play_pre_failed = 2131758203;
    public static final int pb_record_alarm = 2131758204;
    public static final int pb_record_all = 2131758205;
    public static final int pb_record_finish = 2131758206;
    public static final int pb_record_motion = 2131758207;
    public static final int pb_record_normal = 2131758208;
    public static final int pb_record_smart = 2131758209;
    public static final int pb_record_type = 2131758210;
    public static final int pb_sdcard_not_exist = 2131758211;
    public static final int pb_start_download_record = 2131758212;
    public static final int pb_start_play = 2131758213;
    public static final int pb_start_time = 2131758214;
    public static final int pb_starttime_endtime = 2131758215;
    public static final int pb_time = 2131758216;
    public static final int pb_time_invalid = 2131758217;
    public static final int pb_time_restrict = 2131758218;
    public static final int periodic_cloth_disarm = 2131758219;
    public static final int peripheral_match = 2131758220;
    public static final int permission_audio_tips = 2131758221;
    public static final int permission_btn_next = 2131758222;
    public static final int permission_camera = 2131758223;
    /**
     * Assigned 2131758224, between permission_camera (2131758223) and
     * permission_camera_feedback_tips (2131758225).
     */
    public static final int permission_camera_appeal_cancel_tips;
    public static final int permission_camera_feedback_tips = 2131758225;
    public static final int permission_camera_head_tips = 2131758226;
    /**
     * Assigned 2131758227, between permission_camera_head_tips (2131758226) and
     * permission_camera_tips2 (2131758228).
     */
    public static final int permission_camera_tips;
    public static final int permission_camera_tips2 = 2131758228;
    public static final int permission_cancel = 2131758229;
    public static final int permission_denied = 2131758230;
    public static final int permission_denied_with_naac = 2131758231;
    public static final int permission_dialog_msg = 2131758232;
    public static final int permission_dialog_title = 2131758233;
    public static final int permission_ensure = 2131758234;
    public static final int permission_forever = 2131758235;
    public static final int permission_go_to_setting = 2131758236;
    public static final int permission_gps_login_tips = 2131758237;
    /**
     * Assigned 2131758238, between permission_gps_login_tips (2131758237) and permission_location
     * (2131758239).
     */
    public static final int permission_gps_tips;
    public static final int permission_location = 2131758239;
    public static final int permission_phone_state = 2131758240;
    /**
     * Assigned 2131758241, between permission_phone_state (2131758240) and permission_reject
     * (2131758242).
     */
    public static final int permission_refused_tips;
    public static final int permission_reject = 2131758242;
    public static final int permission_storage = 2131758243;
    public static final int permission_storage_device_message_picture_tips = 2131758244;
    /**
     * Assigned 2131758245, between permission_storage_device_message_picture_tips (2131758244) and
     * permission_storage_picture_feedback_tips (2131758246).
     */
    public static final int permission_storage_picture_appeal_cancel_tips;
    public static final int permission_storage_picture_feedback_tips = 2131758246;
    public static final int permission_storage_picture_head_tips = 2131758247;
    /**
     * Assigned 2131758248, between permission_storage_picture_head_tips (2131758247) and
     * permission_storage_tips (2131758249).
     */
    public static final int permission_storage_scan_picture_tips;
    public static final int permission_storage_tips = 2131758249;
    public static final int permission_title = 2131758250;
    public static final int permission_write_stotage = 2131758251;
    public static final int person_center = 2131758252;
    public static final int person_center_enjoy_more_service = 2131758253;
    public static final int person_login_empty_tips = 2131758254;
    public static final int person_motion_zone = 2131758255;
    public static final int person_motion_zone_tips = 2131758256;
    public static final int person_name = 2131758257;
    public static final int personal_alarm_ring = 2131758258;
    public static final int personal_msg_name = 2131758259;
    public static final int pgm_config_name = 2131758260;
    public static final int pgm_config_open_state = 2131758261;
    public static final int pgm_config_state_close = 2131758262;
    public static final int pgm_config_state_open = 2131758263;
    public static final int phone_manage = 2131758264;
    public static final int phone_manage_add_failed = 2131758265;
    public static final int phone_manage_alarm = 2131758266;
    public static final int phone_manage_delete_failed = 2131758267;
    public static final int phone_manage_edit_failed = 2131758268;
    public static final int phone_manage_error = 2131758269;
    public static final int phone_manage_exit = 2131758270;
    public static final int phone_manage_max = 2131758271;
    public static final int phone_manage_operate = 2131758272;
    public static final int phone_manage_phone = 2131758273;
    public static final int phone_manage_tips = 2131758274;
    public static final int phone_number = 2131758275;
    public static final int phone_open_tips = 2131758276;
    public static final int phone_test = 2131758277;
    public static final int pic_download_reload = 2131758278;
    public static final int picture_in_picture = 2131758279;
    public static final int picture_in_picture_close_tip = 2131758280;
    public static final int picture_in_picture_tip = 2131758281;
    public static final int pin_code_error = 2131758282;
    public static final int pin_code_right = 2131758283;
    public static final int pir_light_not_support = 2131758284;
    public static final int pir_region = 2131758285;
    /**
     * Assigned 2131758286, between pir_region (2131758285) and platform_upgrade_fail_tip
     * (2131758287).
     */
    public static final int pircam_dialog_msg;
    public static final int platform_upgrade_fail_tip = 2131758287;
    public static final int platform_upgrade_tip = 2131758288;
    public static final int platform_upgrade_tip1 = 2131758289;
    public static final int platform_upgrade_tip2 = 2131758290;
    public static final int platform_upgrade_tip3 = 2131758291;
    public static final int play_all = 2131758292;
    public static final int play_error_camera_offline = 2131758293;
    public static final int play_error_no_camera = 2131758294;
    public static final int play_module_alarm_video_record_delete_msg = 2131758295;
    public static final int play_module_alarm_video_record_query_failed = 2131758296;
    public static final int play_module_alarm_video_records_delete_tip = 2131758297;
    public static final int play_module_channel_talk = 2131758298;
    public static final int play_module_click_to_buy_cloud = 2131758299;
    public static final int play_module_common_no_authority = 2131758300;
    public static final int play_module_common_tip_loading = 2131758301;
    public static final int play_module_continue_download = 2131758302;
    public static final int play_module_delete_all_conflict = 2131758303;
    public static final int play_module_delete_failed = 2131758304;
    public static final int play_module_delete_success = 2131758305;
    public static final int play_module_device_talk = 2131758306;
    public static final int play_module_download_manager_starting_download = 2131758307;
    public static final int play_module_fav_tips = 2131758308;
    public static final int play_module_input_dev_pwd_hint_tip = 2131758309;
    public static final int play_module_input_dev_pwd_title_tip = 2131758310;
    public static final int play_module_media_play_no_record_here = 2131758311;
    public static final int play_module_pb_selcted_filer = 2131758312;
    public static final int play_module_preview_list_tips = 2131758313;
    public static final int play_module_preview_more = 2131758314;
    public static final int play_module_record_query_alarm_record_no_more = 2131758315;
    public static final int play_module_talk_title = 2131758316;
    public static final int play_module_unlock_dev_pwd_tip = 2131758317;
    public static final int playback_channel_collection = 2131758318;
    public static final int playback_channel_maxnum = 2131758319;
    public static final int playback_cut_time_invalid = 2131758320;
    public static final int playback_open_audio_failed = 2131758321;
    public static final int playback_record = 2131758322;
    public static final int playback_stop_record_tips = 2131758323;
    public static final int playback_time_invalid = 2131758324;
    public static final int playback_time_too_long = 2131758325;
    public static final int player_resolution_not_supportd = 2131758326;
    public static final int please_choose_the_device_to_buy_cloud_storage = 2131758327;
    public static final int please_evaluate = 2131758328;
    public static final int please_input_email_or_phone = 2131758329;
    public static final int please_modify_name = 2131758330;
    public static final int port_can_not_be_empty = 2131758331;
    public static final int power_fault_detection = 2131758332;
    public static final int prevent_pressing = 2131758333;
    public static final int preview_alarm_box_link_ipc = 2131758334;
    public static final int preview_atmost_open_max_camera = 2131758335;
    public static final int preview_atmost_open_max_view = 2131758336;
    public static final int preview_bitrate = 2131758337;
    public static final int preview_chn_already_open = 2131758338;
    public static final int preview_cloud_pwd_error = 2131758339;
    public static final int preview_feamrate = 2131758340;
    public static final int preview_flashlight_off = 2131758341;
    public static final int preview_flashlight_on = 2131758342;
    public static final int preview_group_name = 2131758343;
    public static final int preview_help_back = 2131758344;
    public static final int preview_input_fav_name = 2131758345;
    public static final int preview_netadapt_setting = 2131758346;
    public static final int preview_netadapt_setting_failed = 2131758347;
    public static final int preview_netadapt_setting_succeed = 2131758348;
    public static final int preview_preset_point = 2131758349;
    public static final int preview_preset_point_input = 2131758350;
    public static final int preview_preset_point_range = 2131758351;
    public static final int preview_recoding = 2131758352;
    public static final int preview_resolution = 2131758353;
    public static final int preview_snapshot_failed = 2131758354;
    public static final int preview_snapshot_failed_check_sdcard = 2131758355;
    public static final int preview_snapshot_success = 2131758356;
    public static final int preview_stream_define = 2131758357;
    public static final int preview_talk = 2131758358;
    public static final int preview_talk_already_opend = 2131758359;
    public static final int preview_talk_failed = 2131758360;
    public static final int preview_talk_format_not_support = 2131758361;
    public static final int preview_talk_not_supportd = 2131758362;
    public static final int preview_wired_device = 2131758363;
    public static final int primary = 2131758364;
    public static final int primary_atp_fualt = 2131758365;
    public static final int primary_atp_restored = 2131758366;
    public static final int priority_cellular = 2131758367;
    public static final int privacy_content_1 = 2131758368;
    public static final int privacy_content_2 = 2131758369;
    public static final int privacy_content_3 = 2131758370;
    public static final int privacy_content_easyview_1 = 2131758371;
    public static final int privacy_content_easyview_2 = 2131758372;
    public static final int privacy_content_easyview_3 = 2131758373;
    public static final int privacy_policy_content_tip = 2131758374;
    public static final int privacy_read_content = 2131758375;
    public static final int privacy_title = 2131758376;
    public static final int private_policy = 2131758377;
    public static final int protect_link_warning = 2131758378;
    public static final int protect_link_warning_tips = 2131758379;
    public static final int psd_protection_confirm_psd = 2131758380;
    public static final int psd_protection_creat_psd = 2131758381;
    public static final int psd_protection_enter_new_psd = 2131758382;
    public static final int psd_protection_enter_psd = 2131758383;
    public static final int psd_protection_new_psd_not_null = 2131758384;
    /**
     * The six pull_to_refresh_ fields take 2131758385 to 2131758390. The three from_bottom forms
     * come first because f orders below p and r.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131758385;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131758386;
    public static final int pull_to_refresh_from_bottom_release_label = 2131758387;
    public static final int pull_to_refresh_pull_label = 2131758388;
    public static final int pull_to_refresh_refreshing_label = 2131758389;
    public static final int pull_to_refresh_release_label = 2131758390;
    public static final int pulse_duration = 2131758391;
    public static final int pulse_duration_time_tip = 2131758392;
    public static final int pulses_number = 2131758393;
    public static final int push_all_alarm = 2131758394;
    public static final int push_all_message = 2131758395;
    public static final int push_box_message = 2131758396;
    public static final int push_camera_message = 2131758397;
    public static final int push_cancel_face_fever_prompt = 2131758398;
    public static final int push_cancel_push = 2131758399;
    public static final int push_cancel_push_failed = 2131758400;
    public static final int push_center_account = 2131758401;
    public static final int push_center_local = 2131758402;
    public static final int push_center_subscribe = 2131758403;
    public static final int push_channel_name = 2131758404;
    public static final int push_check = 2131758405;
    public static final int push_check_tool = 2131758406;
    public static final int push_chn_not_exist = 2131758407;
    public static final int push_clear_message = 2131758408;
    public static final int push_closed = 2131758409;
    public static final int push_config_tips = 2131758410;
    public static final int push_delete_push = 2131758411;
    public static final int push_detail = 2131758412;
    public static final int push_device_name = 2131758413;
    public static final int push_device_type = 2131758414;
    public static final int push_device_type_unknown = 2131758415;
    public static final int push_door_acecss_tips = 2131758416;
    public static final int push_door_call = 2131758417;
    public static final int push_face = 2131758418;
    public static final int push_image_notover = 2131758419;
    public static final int push_link_camera = 2131758420;
    public static final int push_message_alarm_pir = 2131758421;
    public static final int push_message_detail_title = 2131758422;
    public static final int push_message_time = 2131758423;
    public static final int push_message_type = 2131758424;
    public static final int push_msg_appear = 2131758425;
    public static final int push_msg_cross = 2131758426;
    public static final int push_msg_disappear = 2131758427;
    public static final int push_msg_high_temperature = 2131758428;
    public static final int push_msg_low_temperature = 2131758429;
    public static final int push_msg_normal_temperature = 2131758430;
    public static final int push_no_data = 2131758431;
    public static final int push_no_record_open_preview = 2131758432;
    public static final int push_other_alarm = 2131758433;
    public static final int push_period = 2131758434;
    public static final int push_period_invalid = 2131758435;
    public static final int push_push_failed = 2131758436;
    public static final int push_push_success = 2131758437;
    public static final int push_re_subscribe_wait = 2131758438;
    public static final int push_refresh_prompt = 2131758439;
    public static final int push_smoke_dev_remove = 2131758440;
    public static final int push_smoke_exit_occupied = 2131758441;
    public static final int push_smoke_fire_control_offline_fault = 2131758442;
    public static final int push_smoke_fire_ext_check_fault = 2131758443;
    public static final int push_smoke_firework_alarm = 2131758444;
    public static final int push_smoke_goods_move = 2131758445;
    public static final int push_smoke_heat_imaging_temper = 2131758446;
    public static final int push_smoke_humi_alarm = 2131758447;
    public static final int push_smoke_play_mobile_phone = 2131758448;
    public static final int push_smoke_sensor_fault = 2131758449;
    public static final int push_smoke_smoke_alarm = 2131758450;
    public static final int push_smoke_staff_absent = 2131758451;
    public static final int push_smoke_staff_calling = 2131758452;
    public static final int push_stranger = 2131758453;
    public static final int push_subscribe_face_fever_prompt = 2131758454;
    public static final int push_subscribe_failed = 2131758455;
    public static final int push_type = 2131758456;
    /**
     * The push_type_ fields from here to push_type_wired_alarm_acloss are seventy-eight fields
     * with 2131758457 to 2131758534. Two of them are blank finals assigned in the static block.
     */
    public static final int push_type_abalarmsound = 2131758457;
    public static final int push_type_active_infrared = 2131758458;
    public static final int push_type_alarm_box = 2131758459;
    public static final int push_type_alarm_offline = 2131758460;
    public static final int push_type_alarm_parts_self_check = 2131758461;
    /**
     * Names sort by character code, so upper-case letters come before lower case.
     * "telrilor_ModuleLost" and "telrilor_SensorAbnormal" therefore precede "telrilor_invade",
     * because 'M' and 'S' sort below 'i'. A new name has to follow the same rule to get its place
     * in the sequence.
     */
    public static final int push_type_telrilor_ModuleLost = 2131758462;
    public static final int push_type_telrilor_SensorAbnormal = 2131758463;
    public static final int push_type_telrilor_invade = 2131758464;
    public static final int push_type_telrilor_rcemergencycall = 2131758465;
    public static final int push_type_telrilor_wireLessDevLowPower = 2131758466;
    /**
     * push_type_anatomytemp_detect takes 2131758467, one above
     * push_type_telrilor_wireLessDevLowPower (2131758466), the last of the five telrilor fields
     * before it.
     */
    public static final int push_type_anatomytemp_detect = 2131758467;
    public static final int push_type_audio_alarm = 2131758468;
    public static final int push_type_audio_detection = 2131758469;
    public static final int push_type_audio_mutation = 2131758470;
    public static final int push_type_coldspot_warning = 2131758471;
    /**
     * push_type_crossLine_detection (2131758472) comes before push_type_crossregion_detection
     * (2131758473) because upper-case L orders below lower-case r.
     */
    public static final int push_type_crossLine_detection = 2131758472;
    public static final int push_type_crossregion_detection = 2131758473;
    public static final int push_type_crossregion_detection_cross = 2131758474;
    public static final int push_type_crossregion_detection_disappear = 2131758475;
    public static final int push_type_curtain_sensor = 2131758476;
    public static final int push_type_difference_in_temperature = 2131758477;
    public static final int push_type_disk_alarm = 2131758478;
    /**
     * Assigned 2131758479, between push_type_disk_alarm (2131758478) and push_type_door_magnetism
     * (2131758480).
     */
    public static final int push_type_door_bell;
    public static final int push_type_door_magnetism = 2131758480;
    public static final int push_type_duress = 2131758481;
    public static final int push_type_face_alarm = 2131758482;
    public static final int push_type_face_comparison = 2131758483;
    public static final int push_type_face_detection = 2131758484;
    public static final int push_type_fever_warning = 2131758485;
    public static final int push_type_fire_alarm = 2131758486;
    public static final int push_type_firewaring = 2131758487;
    public static final int push_type_gas_sensor = 2131758488;
    public static final int push_type_high_humidity = 2131758489;
    public static final int push_type_high_humidity_simulate = 2131758490;
    public static final int push_type_high_temperature = 2131758491;
    public static final int push_type_high_temperature_simulate = 2131758492;
    public static final int push_type_hotspot_warning = 2131758493;
    public static final int push_type_intelligent = 2131758494;
    public static final int push_type_intrusion_alarm = 2131758495;
    public static final int push_type_left_detection = 2131758496;
    public static final int push_type_lehead_detection = 2131758497;
    public static final int push_type_low_humidity = 2131758498;
    public static final int push_type_low_humidity_simulate = 2131758499;
    public static final int push_type_low_power_alarm_kind = 2131758500;
    public static final int push_type_low_power_alarm_title = 2131758501;
    public static final int push_type_low_temperature = 2131758502;
    public static final int push_type_low_temperature_simulate = 2131758503;
    public static final int push_type_net_alarm = 2131758504;
    public static final int push_type_net_alarm_kind = 2131758505;
    public static final int push_type_over_voltage = 2131758506;
    public static final int push_type_part_switch = 2131758507;
    public static final int push_type_perimeter = 2131758508;
    public static final int push_type_pic_outline = 2131758509;
    public static final int push_type_pic_outside = 2131758510;
    public static final int push_type_prevent_remove = 2131758511;
    public static final int push_type_pwd_safe = 2131758512;
    public static final int push_type_queue_num = 2131758513;
    public static final int push_type_queue_stay = 2131758514;
    public static final int push_type_quick_move = 2131758515;
    public static final int push_type_scenechange = 2131758516;
    public static final int push_type_sensor_alarm_kind = 2131758517;
    public static final int push_type_simulate = 2131758518;
    public static final int push_type_smartmotionhuman = 2131758519;
    public static final int push_type_smartmotionvehicle = 2131758520;
    public static final int push_type_smartmotionvehicleandperson = 2131758521;
    public static final int push_type_smoking_sensor = 2131758522;
    public static final int push_type_steal = 2131758523;
    public static final int push_type_switch = 2131758524;
    public static final int push_type_takenaway_detection = 2131758525;
    public static final int push_type_temperature = 2131758526;
    public static final int push_type_thermal_imaging = 2131758527;
    public static final int push_type_under_voltage = 2131758528;
    public static final int push_type_unfocus_detection = 2131758529;
    public static final int push_type_unkown_alarm = 2131758530;
    /**
     * Assigned 2131758531, between push_type_unkown_alarm (2131758530) and push_type_vedio_motion
     * (2131758532).
     */
    public static final int push_type_urgency_button;
    public static final int push_type_vedio_motion = 2131758532;
    public static final int push_type_voltage_detection = 2131758533;
    public static final int push_type_wired_alarm_acloss = 2131758534;
    public static final int push_update_prompt = 2131758535;
    public static final int push_update_prompt_ios = 2131758536;
    public static final int push_vto_message = 2131758537;
    public static final int pwd_must_length_32 = 2131758538;
    public static final int qrcode_tip = 2131758539;
    public static final int quick_connection = 2131758540;
    public static final int quick_connection_text1 = 2131758541;
    public static final int quick_connection_text1_des = 2131758542;
    public static final int quick_connection_text2 = 2131758543;
    public static final int quick_connection_text2_des = 2131758544;
    public static final int quick_connection_text3 = 2131758545;
    public static final int quick_connection_text3_des = 2131758546;
    /**
     * Assigned 2131758547, between quick_connection_text3_des (2131758546) and
     * quick_response_already_send (2131758548).
     */
    public static final int quick_ddns;
    public static final int quick_response_already_send = 2131758548;
    public static final int rain_brush_control_success = 2131758549;
    public static final int rain_brush_unsupport = 2131758550;
    public static final int re_subcrible_never_show = 2131758551;
    public static final int re_subcrible_tips = 2131758552;
    public static final int re_subscribe_tag = 2131758553;
    public static final int rec_fire = 2131758554;

    /**
     * rec_medical at 2131758555 is one above rec_fire (2131758554), so the blank line above it
     * does not stand for a skipped id.
     */
    public static final int rec_medical = 2131758555;
    public static final int receive_msg_url_fail = 2131758556;
    public static final int record_start = 2131758557;
    public static final int record_stop_success = 2131758558;
    public static final int recording = 2131758559;
    public static final int refuse_deposit_apply = 2131758560;
    public static final int register_d_add_device = 2131758561;
    public static final int register_policy = 2131758562;
    public static final int register_type_phone = 2131758563;
    public static final int release_load_more = 2131758564;
    public static final int remote = 2131758565;
    public static final int remote_advanced_option = 2131758566;
    public static final int remote_alarm_in = 2131758567;
    public static final int remote_alarm_out = 2131758568;
    public static final int remote_chn_already_open = 2131758569;
    public static final int remote_chn_audio = 2131758570;
    public static final int remote_chn_bit_rate = 2131758571;
    public static final int remote_chn_bit_rate_not_null = 2131758572;
    public static final int remote_chn_bit_rate_range = 2131758573;
    public static final int remote_chn_bit_rate_type = 2131758574;
    public static final int remote_chn_cfg = 2131758575;
    public static final int remote_chn_chn_name = 2131758576;
    public static final int remote_chn_chn_name_null = 2131758577;
    public static final int remote_chn_chn_name_too_long = 2131758578;
    public static final int remote_chn_chn_num = 2131758579;
    public static final int remote_chn_chose = 2131758580;
    public static final int remote_chn_config_connection = 2131758581;
    public static final int remote_chn_encode_type = 2131758582;
    public static final int remote_chn_frame_rate = 2131758583;
    public static final int remote_chn_img_quality = 2131758584;
    public static final int remote_chn_num = 2131758585;
    public static final int remote_chn_open_channel_first = 2131758586;
    public static final int remote_chn_open_failed = 2131758587;
    public static final int remote_chn_resolution = 2131758588;
    public static final int remote_chn_video = 2131758589;
    public static final int remote_chn_video_audio = 2131758590;
    public static final int remote_control_time_section_tip = 2131758591;
    public static final int remote_copy_time = 2131758592;
    public static final int remote_dejitter = 2131758593;
    public static final int remote_dejitter_time = 2131758594;
    public static final int remote_delay = 2131758595;
    public static final int remote_delay_tiem = 2131758596;
    public static final int remote_detect_time = 2131758597;
    public static final int remote_enable = 2131758598;
    public static final int remote_modify_flashlight = 2131758599;
    public static final int remote_motion_sensitivity = 2131758600;
    public static final int remote_no_alarm_out = 2131758601;
    public static final int remote_pir_detail_duration = 2131758602;
    public static final int remote_pir_detail_mode = 2131758603;
    public static final int remote_pir_detail_mode_flick = 2131758604;
    public static final int remote_pir_detail_mode_solid = 2131758605;
    public static final int remote_record = 2131758606;
    public static final int remote_recotd_type_alarm = 2131758607;
    public static final int remote_recotd_type_motion = 2131758608;
    public static final int remote_recotd_type_normal = 2131758609;
    public static final int remote_region = 2131758610;
    public static final int remote_second = 2131758611;
    public static final int remote_sensitivity = 2131758612;
    public static final int remote_sensor_type = 2131758613;
    public static final int remote_sensor_type_nc = 2131758614;
    public static final int remote_sensor_type_no = 2131758615;
    public static final int remote_snaptshot = 2131758616;
    public static final int remote_type_account = 2131758617;
    public static final int remote_type_account_pwd_modify = 2131758618;
    public static final int remote_type_alarm = 2131758619;
    /**
     * remote_type_alarm_PIR (2131758620) comes right after remote_type_alarm (2131758619) and
     * before remote_type_alarm_in (2131758621), since upper-case P orders below lower-case i.
     */
    public static final int remote_type_alarm_PIR = 2131758620;
    public static final int remote_type_alarm_in = 2131758621;
    public static final int remote_type_alarm_ipc = 2131758622;
    public static final int remote_type_alarm_ipc_outline = 2131758623;
    public static final int remote_type_alarm_ipc_outside = 2131758624;
    public static final int remote_type_alarm_light = 2131758625;
    public static final int remote_type_alarm_linkage = 2131758626;
    public static final int remote_type_alarm_local = 2131758627;
    public static final int remote_type_alarm_network = 2131758628;
    /**
     * remote_type_telrilor_alarm_in takes 2131758629, between remote_type_alarm_network
     * (2131758628) and remote_type_camera (2131758630), in both position and value.
     */
    public static final int remote_type_telrilor_alarm_in = 2131758629;
    public static final int remote_type_camera = 2131758630;
    public static final int remote_type_camera_stream = 2131758631;
    public static final int remote_type_intellect_animal = 2131758632;
    public static final int remote_type_intellect_car = 2131758633;
    public static final int remote_type_intellect_person = 2131758634;
    public static final int remote_type_storage = 2131758635;
    public static final int remote_type_storage_time = 2131758636;
    public static final int remote_type_video_detect = 2131758637;
    public static final int remote_type_video_detect_blind = 2131758638;
    public static final int remote_type_video_detect_motion = 2131758639;
    public static final int removed_by_manager = 2131758640;
    public static final int report_log_success = 2131758641;
    public static final int report_log_tip = 2131758642;
    public static final int request_add_card_error = 2131758643;
    public static final int request_add_control_scene_number_error = 2131758644;
    public static final int request_add_defence_scene_number_error = 2131758645;
    public static final int request_add_scene_number_error = 2131758646;
    public static final int request_card_error = 2131758647;
    public static final int request_card_number_error = 2131758648;
    public static final int request_config_not_modify_error = 2131758649;
    public static final int request_control_scene_exit_error = 2131758650;
    public static final int request_holding_code_error = 2131758651;
    public static final int request_holding_code_rep_error = 2131758652;
    public static final int request_limit_verify_error = 2131758653;
    public static final int request_modify_admin_user = 2131758654;
    public static final int request_modify_admin_user_limit = 2131758655;
    public static final int request_modify_defence_error = 2131758656;
    public static final int request_pwd_error = 2131758657;
    public static final int request_pwd_valid_error = 2131758658;
    public static final int request_user_group_error = 2131758659;
    public static final int request_user_limit_error = 2131758660;
    public static final int request_user_not_exist_error = 2131758661;
    public static final int request_user_number_error = 2131758662;
    public static final int request_user_type_error = 2131758663;
    public static final int request_user_username_error = 2131758664;
    public static final int request_username_error = 2131758665;
    public static final int reset_motion_default = 2131758666;
    public static final int reset_statistics = 2131758667;
    public static final int restart_check = 2131758668;
    public static final int resubscribe_action = 2131758669;
    public static final int resubscribe_failure_device = 2131758670;
    public static final int rf_hd_connection_failed = 2131758671;
    public static final int rf_hd_connection_restored = 2131758672;
    public static final int rf_hd_test = 2131758673;
    public static final int rf_hd_test_tip = 2131758674;
    public static final int rf_hd_tip = 2131758675;
    public static final int rf_jamming = 2131758676;
    public static final int room_add = 2131758677;
    public static final int room_remove = 2131758678;
    public static final int sat = 2131758679;
    public static final int sat_week = 2131758680;
    public static final int save_to_pic = 2131758681;
    public static final int save_to_system_gallery = 2131758682;
    public static final int sba_distance = 2131758683;
    public static final int sba_fight = 2131758684;
    public static final int sba_man_num = 2131758685;
    public static final int sba_stay = 2131758686;
    public static final int sba_tumble = 2131758687;
    public static final int scan_deposit_code = 2131758688;
    public static final int scene_alarm_type_external_input = 2131758689;
    public static final int scene_alarm_type_open_alarm = 2131758690;
    public static final int scene_switch_state = 2131758691;
    public static final int scene_time_repeat = 2131758692;
    public static final int schedule_time_delete_item_tip = 2131758693;
    public static final int schedule_time_max_item_tip = 2131758694;
    public static final int search_error_tips = 2131758695;
    public static final int search_menu_title = 2131758696;
    public static final int search_module_clean_history_record = 2131758697;
    public static final int search_module_history_record = 2131758698;
    public static final int second_ip = 2131758699;
    public static final int secondary = 2131758700;
    public static final int secondary_atp_fualt = 2131758701;
    public static final int secondary_atp_restored = 2131758702;
    public static final int select_country_tip = 2131758703;
    public static final int send_alarm_fail = 2131758704;
    public static final int send_alarm_success = 2131758705;
    public static final int send_valid_code = 2131758706;
    public static final int sensitivity = 2131758707;
    public static final int sensor_fails = 2131758708;
    public static final int sensor_input_type = 2131758709;
    public static final int set_list_privacy = 2131758710;
    public static final int set_memory_playback_sure = 2131758711;
    public static final int set_memory_playback_tip = 2131758712;
    public static final int setareaconfig_failed = 2131758713;
    public static final int setcontactlist_failed = 2131758714;
    public static final int setcontactlist_success = 2131758715;
    public static final int setpgmconfig_failed = 2131758716;
    public static final int setting_capture_mode_1x = 2131758717;
    public static final int setting_capture_mode_3x = 2131758718;
    /**
     * The denoise level fields take 2131758719 to 2131758724: levels 0 to 4 in order, then
     * denoise_no last, because digits order below letters.
     */
    public static final int setting_denoise_level_denoise_0 = 2131758719;
    public static final int setting_denoise_level_denoise_1 = 2131758720;
    public static final int setting_denoise_level_denoise_2 = 2131758721;
    public static final int setting_denoise_level_denoise_3 = 2131758722;
    public static final int setting_denoise_level_denoise_4 = 2131758723;
    public static final int setting_denoise_level_denoise_no = 2131758724;
    public static final int setting_feedback = 2131758725;
    public static final int setting_gps_location = 2131758726;
    public static final int setting_help_feedback = 2131758727;
    public static final int setting_location_on = 2131758728;
    public static final int setting_login = 2131758729;
    public static final int setting_login_tag = 2131758730;
    /**
     * The six setting_push_time_ fields are ordered by name, not duration: 10S 2131758731, 15S
     * 2131758732, 1M 2131758733, 2M 2131758734, 30S 2131758735, 5M 2131758736. A shorter time does
     * not mean a smaller id.
     */
    public static final int setting_push_time_10S = 2131758731;
    public static final int setting_push_time_15S = 2131758732;
    public static final int setting_push_time_1M = 2131758733;
    public static final int setting_push_time_2M = 2131758734;
    public static final int setting_push_time_30S = 2131758735;
    public static final int setting_push_time_5M = 2131758736;
    public static final int setting_step_5_recommend = 2131758737;
    public static final int setting_system_message = 2131758738;
    public static final int setzoneconfig_failed = 2131758739;
    public static final int share_base_per = 2131758740;
    public static final int share_check = 2131758741;
    public static final int share_failed = 2131758742;
    public static final int share_high_per = 2131758743;
    public static final int share_no_account_tip = 2131758744;
    public static final int share_notification = 2131758745;
    public static final int share_or_deposit = 2131758746;
    public static final int share_permission = 2131758747;
    public static final int share_repeat = 2131758748;
    public static final int share_setting_add_tips1 = 2131758749;
    public static final int share_setting_add_tips2 = 2131758750;
    public static final int share_setting_add_tips2_new = 2131758751;
    public static final int share_setting_add_tips3 = 2131758752;
    public static final int share_setting_add_tips4 = 2131758753;
    public static final int share_settings = 2131758754;
    public static final int share_tip1 = 2131758755;
    public static final int share_tip2 = 2131758756;
    public static final int share_tip_register = 2131758757;
    public static final int share_tip_title = 2131758758;
    public static final int share_tip_upgrade = 2131758759;
    public static final int share_to_company_end_time_no = 2131758760;
    public static final int share_to_company_submit = 2131758761;
    public static final int share_to_companys = 2131758762;
    public static final int share_to_other_company = 2131758763;
    public static final int share_to_other_user = 2131758764;
    public static final int show_device_list = 2131758765;
    public static final int sia_protocol = 2131758766;
    public static final int similarity = 2131758767;
    public static final int single_channel_detector = 2131758768;
    public static final int single_check_tv_time = 2131758769;
    public static final int single_check_tv_time_second = 2131758770;
    public static final int single_check_tv_tip_2 = 2131758771;
    public static final int single_emergency_button = 2131758772;
    public static final int single_intensity = 2131758773;
    public static final int single_intensity_check = 2131758774;
    public static final int single_intensity_check_tip1 = 2131758775;
    public static final int single_intensity_checking_tip1 = 2131758776;
    public static final int single_strength_check_tv_tip_2 = 2131758777;
    public static final int siren_off = 2131758778;
    public static final int siren_on = 2131758779;
    public static final int slip_test = 2131758780;
    public static final int slip_test_tip = 2131758781;
    public static final int smart_detection = 2131758782;
    public static final int smartconfig_config_success = 2131758783;
    public static final int smartconfig_hint_ssid_pad = 2131758784;
    public static final int smartconfig_msg_audio_tip = 2131758785;
    public static final int smartconfig_msg_config_faild = 2131758786;
    public static final int smartconfig_msg_config_faild_detail = 2131758787;
    public static final int smartconfig_msg_no_wifi = 2131758788;
    public static final int smartconfig_msg_tips = 2131758789;
    public static final int smartconfig_next = 2131758790;
    public static final int smartconfig_restart = 2131758791;
    public static final int smartconfig_retry = 2131758792;
    public static final int smartconfig_ssid = 2131758793;
    public static final int smartconfig_step1 = 2131758794;
    public static final int smartconfig_step1_text = 2131758795;
    public static final int smartconfig_step2 = 2131758796;
    public static final int smartconfig_step2_text = 2131758797;
    public static final int smartconfig_step3 = 2131758798;
    public static final int smartconfig_step3_text = 2131758799;
    public static final int smartconfig_title = 2131758800;
    public static final int smd_enable_failed = 2131758801;
    public static final int smd_mutual_exclusion = 2131758802;
    public static final int smoke_sensitivity_setting = 2131758803;
    public static final int sms_test_failed = 2131758804;
    public static final int sms_test_success = 2131758805;
    public static final int softap_exit_tips = 2131758806;
    public static final int software_version = 2131758807;
    /**
     * The thirty-nine solar_ fields take 2131758808 to 2131758846, one per field in name order.
     */
    public static final int solar_alarm_low_battery = 2131758808;
    public static final int solar_alarm_nattery_sufficiently_charged = 2131758809;
    public static final int solar_cdzt = 2131758810;
    public static final int solar_controller_offline = 2131758811;
    public static final int solar_detail_btn_ss = 2131758812;
    public static final int solar_detail_btn_tj = 2131758813;
    public static final int solar_dqfdgl = 2131758814;
    public static final int solar_drzddy = 2131758815;
    public static final int solar_drzgdl = 2131758816;
    public static final int solar_drzgdy = 2131758817;
    public static final int solar_electricity = 2131758818;
    public static final int solar_fdl_chart_title = 2131758819;
    public static final int solar_fz = 2131758820;
    public static final int solar_getdata_error = 2131758821;
    public static final int solar_gl = 2131758822;
    public static final int solar_gzzt = 2131758823;
    public static final int solar_id_label = 2131758824;
    public static final int solar_jrzfdl = 2131758825;
    public static final int solar_kzq = 2131758826;
    public static final int solar_list_empty_list = 2131758827;
    public static final int solar_list_title = 2131758828;
    public static final int solar_other_parameters = 2131758829;
    public static final int solar_realtime = 2131758830;
    public static final int solar_ssfdl = 2131758831;
    public static final int solar_ssydl = 2131758832;
    public static final int solar_statistic = 2131758833;
    public static final int solar_this_month = 2131758834;
    public static final int solar_this_year = 2131758835;
    public static final int solar_today = 2131758836;
    public static final int solar_tyn = 2131758837;
    public static final int solar_voltage = 2131758838;
    public static final int solar_wd = 2131758839;
    public static final int solar_xdc = 2131758840;
    public static final int solar_xdczt = 2131758841;
    public static final int solar_ydl_chart_title = 2131758842;
    public static final int solar_zdcddl = 2131758843;
    public static final int solar_zdmc = 2131758844;
    public static final int solar_zljfdl = 2131758845;
    public static final int solar_zrzfdl = 2131758846;
    public static final int someone_broke_in = 2131758847;
    public static final int sos_alarm = 2131758848;
    public static final int sos_alarm_tip = 2131758849;
    public static final int sos_status = 2131758850;
    public static final int sound_set = 2131758851;
    public static final int sound_set_tips = 2131758852;
    public static final int splash_click_into = 2131758853;
    public static final int splash_country_recommend_country = 2131758854;
    public static final int splash_country_select_change = 2131758855;
    public static final int splash_country_select_search = 2131758856;
    public static final int splash_country_select_title = 2131758857;
    public static final int splash_country_tips = 2131758858;
    public static final int splash_new_experience = 2131758859;
    /**
     * The seventeen srl_ fields take 2131758860 to 2131758876, first the component and content
     * names, then footer and then header, each group in name order.
     */
    public static final int srl_component_falsify = 2131758860;
    public static final int srl_content_empty = 2131758861;
    public static final int srl_footer_failed = 2131758862;
    public static final int srl_footer_finish = 2131758863;
    public static final int srl_footer_loading = 2131758864;
    public static final int srl_footer_nothing = 2131758865;
    public static final int srl_footer_pulling = 2131758866;
    public static final int srl_footer_refreshing = 2131758867;
    public static final int srl_footer_release = 2131758868;
    public static final int srl_header_failed = 2131758869;
    public static final int srl_header_finish = 2131758870;
    public static final int srl_header_loading = 2131758871;
    public static final int srl_header_pulling = 2131758872;
    public static final int srl_header_refreshing = 2131758873;
    public static final int srl_header_release = 2131758874;
    public static final int srl_header_secondary = 2131758875;
    public static final int srl_header_update = 2131758876;
    public static final int start_check = 2131758877;
    public static final int start_default_view = 2131758878;
    public static final int start_default_view_tip = 2131758879;
    public static final int start_pair_failed = 2131758880;
    public static final int status_bar_notification_info_overflow = 2131758881;
    public static final int stereo_behavior_analysis = 2131758882;
    public static final int stop_check = 2131758883;
    public static final int storage_abnormal = 2131758884;
    public static final int storage_empty = 2131758885;
    public static final int storage_normal = 2131758886;
    public static final int storage_reboot = 2131758887;
    public static final int stream_hd = 2131758888;
    public static final int stream_sd = 2131758889;
    public static final int stress_alarm = 2131758890;
    public static final int sub_system_all = 2131758891;
    public static final int subnet_mask = 2131758892;
    public static final int subnet_mask_not_null = 2131758893;
    public static final int subnet_mask_not_right = 2131758894;
    public static final int subscribe_channel = 2131758895;
    public static final int subscribe_clear = 2131758896;
    public static final int subscribe_device = 2131758897;
    public static final int subscribe_manager = 2131758898;
    public static final int subscribe_manager_tips = 2131758899;
    public static final int subscribe_types = 2131758900;
    public static final int such_as_share = 2131758901;
    /**
     * sun (2131758902) and sun_week (2131758903) sit far from the other day fields, such as fri at
     * 2131757054 and mon at 2131757926. Each day name takes its place in the overall name order,
     * not next to the other days.
     */
    public static final int sun = 2131758902;
    public static final int sun_week = 2131758903;
    public static final int switch_off_by_desc = 2131758904;
    public static final int switch_on_by_desc = 2131758905;
    public static final int switching_alarm_curtain = 2131758906;
    public static final int switching_alarm_door = 2131758907;
    public static final int switching_alarm_infrared = 2131758908;
    public static final int switching_alarm_smoking = 2131758909;
    public static final int switching_alarm_urgency = 2131758910;
    public static final int switching_alarm_water = 2131758911;
    public static final int syn_gate_wifi_param_tv = 2131758912;
    public static final int synchronize_local = 2131758913;
    public static final int synchronize_local_add_cloud = 2131758914;
    public static final int synchronize_local_add_cloud_detail = 2131758915;
    public static final int synchronize_local_add_local = 2131758916;
    public static final int synchronize_local_add_local_detail = 2131758917;
    public static final int synchronize_local_different = 2131758918;
    public static final int system_benn_armed_malfunctions_by = 2131758919;
    public static final int system_benn_armed_malfunctions_by_schedule = 2131758920;
    public static final int system_benn_armed_malfunctions_using = 2131758921;
    public static final int system_integrity_check = 2131758922;
    public static final int system_integrity_check_off_tip = 2131758923;
    public static final int system_integrity_check_on_tip = 2131758924;
    public static final int system_integrity_check_on_tip_new = 2131758925;
    public static final int system_msg_name = 2131758926;
    public static final int system_state_check = 2131758927;
    public static final int tab_camera = 2131758928;
    public static final int tab_pcm = 2131758929;
    public static final int take_photo = 2131758930;
    public static final int talk_end_state1 = 2131758931;
    public static final int talk_end_state2 = 2131758932;
    public static final int talk_end_state3 = 2131758933;
    public static final int talk_session_existed = 2131758934;
    public static final int talking_tip = 2131758935;
    public static final int tamper_status = 2131758936;
    public static final int target_ip = 2131758937;
    public static final int tcp_port = 2131758938;
    public static final int temp_alarm = 2131758939;
    public static final int temp_high_centigrade = 2131758940;
    public static final int temp_limlt_tip = 2131758941;
    public static final int temp_lower_centigrade = 2131758942;
    public static final int temper_over_high = 2131758943;
    public static final int temper_over_high_alone = 2131758944;
    public static final int temper_type_high = 2131758945;
    public static final int temper_type_low = 2131758946;
    public static final int temperature = 2131758947;
    public static final int temperature_c = 2131758948;
    public static final int temperature_rh = 2131758949;
    /**
     * terms_Conditions at 2131758950 comes between temperature_rh (2131758949) and test_mode
     * (2131758951), because r orders below s at the third letter.
     */
    public static final int terms_Conditions = 2131758950;
    public static final int test_mode = 2131758951;
    public static final int test_mode_over = 2131758952;
    public static final int test_mode_start = 2131758953;
    /**
     * text_5_minute_error (2131758954) comes before text_account_relate (2131758955), because the
     * digit 5 orders below a.
     */
    public static final int text_5_minute_error = 2131758954;
    public static final int text_account_relate = 2131758955;
    public static final int text_add_card_tips = 2131758956;
    public static final int text_add_device_key = 2131758957;
    public static final int text_add_device_key_scan_tips = 2131758958;
    public static final int text_add_member_owner = 2131758959;
    public static final int text_add_new_member = 2131758960;
    public static final int text_add_new_member_tip = 2131758961;
    public static final int text_all_area_arm = 2131758962;
    public static final int text_all_area_disarm = 2131758963;
    public static final int text_arc_add_new_user = 2131758964;
    public static final int text_arc_add_new_user_holding_code = 2131758965;
    public static final int text_arc_add_new_user_input_digital_rule = 2131758966;
    public static final int text_arc_add_new_user_input_holding_code_rule = 2131758967;


    /**
     * text_arc_add_new_user_input_pwd_rule takes 2131758968, one above
     * text_arc_add_new_user_input_holding_code_rule (2131758967); the blank lines above do not
     * mark a gap in the ids.
     */
    public static final int text_arc_add_new_user_input_pwd_rule = 2131758968;
    public static final int text_arc_set_mode_detail_error = 2131758969;
    public static final int text_arc_set_mode_error_dialog_arm = 2131758970;
    public static final int text_arc_set_mode_error_dialog_check = 2131758971;
    public static final int text_arc_set_mode_error_dialog_title = 2131758972;
    public static final int text_arc_user_arming_authority = 2131758973;
    public static final int text_arming_authority = 2131758974;
    public static final int text_associated_users = 2131758975;
    public static final int text_authority = 2131758976;
    public static final int text_auto_sleep_countdown_tip = 2131758977;
    public static final int text_battery_adapter = 2131758978;
    public static final int text_bind_device_qrcode_tips = 2131758979;
    public static final int text_bind_device_qrcode_tips1 = 2131758980;
    public static final int text_bind_platform = 2131758981;
    public static final int text_bind_platform_status = 2131758982;
    public static final int text_cancel_prepare_sleep = 2131758983;
    public static final int text_card_id = 2131758984;
    public static final int text_cellular_apn = 2131758985;
    public static final int text_cellular_auth_mode = 2131758986;
    public static final int text_cellular_dail_number = 2131758987;
    public static final int text_cellular_password = 2131758988;
    public static final int text_cellular_sim = 2131758989;
    public static final int text_cellular_sim1 = 2131758990;
    public static final int text_cellular_sim2 = 2131758991;
    public static final int text_cellular_user_name = 2131758992;
    public static final int text_change_area_mode_setting_title = 2131758993;
    public static final int text_cms = 2131758994;
    public static final int text_confirm_wake_up_device = 2131758995;
    public static final int text_create_new_area = 2131758996;
    public static final int text_delete_member = 2131758997;
    public static final int text_delete_relate_key_tips = 2131758998;
    public static final int text_device_already_sleep = 2131758999;
    public static final int text_device_key_manager = 2131759000;
    public static final int text_device_key_relation_tips = 2131759001;
    public static final int text_device_sleep_power_saving = 2131759002;
    public static final int text_device_vto_no_room = 2131759003;
    public static final int text_device_vto_offline = 2131759004;
    public static final int text_device_vto_pwd_error = 2131759005;
    public static final int text_disarm_authority = 2131759006;
    public static final int text_email_already_exist = 2131759007;
    public static final int text_email_already_exist_in_other_room = 2131759008;
    public static final int text_email_not_exist = 2131759009;
    public static final int text_external_input = 2131759010;
    public static final int text_external_input_type = 2131759011;
    public static final int text_get_failed = 2131759012;
    public static final int text_goods_testing = 2131759013;
    public static final int text_goto_bind_platform = 2131759014;
    public static final int text_goto_reset_pwd = 2131759015;
    public static final int text_helper_search_result_item = 2131759016;
    public static final int text_helper_search_result_tip = 2131759017;
    public static final int text_home_devices = 2131759018;
    public static final int text_home_hi = 2131759019;
    public static final int text_input_dmss_password_error = 2131759020;
    public static final int text_member = 2131759021;
    public static final int text_member_count = 2131759022;
    public static final int text_mode_control = 2131759023;
    public static final int text_mode_panic = 2131759024;
    public static final int text_network_setting = 2131759025;
    public static final int text_no_storage = 2131759026;
    public static final int text_output_mode = 2131759027;
    public static final int text_output_type = 2131759028;
    public static final int text_person_management = 2131759029;
    public static final int text_play_used_memory_height = 2131759030;
    public static final int text_please_input_dmss_password = 2131759031;
    public static final int text_please_input_same_pwd = 2131759032;
    public static final int text_ptz_preset_invalid_value = 2131759033;
    public static final int text_pulses = 2131759034;
    public static final int text_pwd_reset = 2131759035;
    public static final int text_pwd_reset_device_list_tip = 2131759036;
    public static final int text_pwd_reset_tip = 2131759037;
    public static final int text_pwd_reset_tool = 2131759038;
    public static final int text_relate_device_key_reset_pwd_msg = 2131759039;
    public static final int text_relate_device_key_reset_pwd_title = 2131759040;
    public static final int text_repeat_relate_device = 2131759041;
    public static final int text_repetition = 2131759042;
    public static final int text_reset_device_key = 2131759043;
    public static final int text_reset_device_key_scan_tips = 2131759044;
    public static final int text_reset_device_qrcode_tips = 2131759045;
    public static final int text_reset_device_qrcode_tips1 = 2131759046;
    public static final int text_reset_other_method = 2131759047;
    public static final int text_reset_password = 2131759048;
    public static final int text_reset_pwd_desc = 2131759049;
    public static final int text_room = 2131759050;
    public static final int text_scan_qrcode = 2131759051;
    public static final int text_scene_name = 2131759052;
    public static final int text_scene_setting = 2131759053;
    public static final int text_security_code = 2131759054;
    public static final int text_select_time = 2131759055;
    public static final int text_setting_prefabrication_point_error_tips = 2131759056;
    public static final int text_special_device_sdcard_status1 = 2131759057;
    public static final int text_special_device_sdcard_type1 = 2131759058;
    public static final int text_steady_state = 2131759059;
    public static final int text_tamper_alarm_ing = 2131759060;
    public static final int text_tamper_no_alarm = 2131759061;
    public static final int text_tool_manager = 2131759062;
    public static final int text_un_relate_device = 2131759063;
    public static final int text_unbind_platform = 2131759064;
    public static final int text_user_manual = 2131759065;
    public static final int text_video_time_length_tips = 2131759066;
    public static final int text_wake_up_device = 2131759067;
    public static final int text_wired_network_setting = 2131759068;
    public static final int text_wired_network_setting_cellular = 2131759069;
    public static final int text_wired_network_setting_dhcp = 2131759070;
    public static final int text_wired_network_setting_dns = 2131759071;
    public static final int text_wired_network_setting_dns2 = 2131759072;
    public static final int text_wired_network_setting_gateway = 2131759073;
    public static final int text_wired_network_setting_ip_address = 2131759074;
    public static final int text_wired_network_setting_subnet_mask = 2131759075;
    public static final int third_account_bind_apple = 2131759076;
    public static final int third_account_bind_facebook = 2131759077;
    public static final int third_account_bind_google = 2131759078;
    public static final int third_account_bind_line = 2131759079;
    public static final int third_account_cancel_bind = 2131759080;
    public static final int third_account_login_add_account_msg_tip = 2131759081;
    public static final int third_account_login_add_account_msg_title = 2131759082;
    public static final int third_account_login_bind_phone_email = 2131759083;
    public static final int third_account_login_bind_title = 2131759084;
    public static final int third_account_login_has_bind_third_account = 2131759085;
    public static final int third_account_login_please_input_psw_tip = 2131759086;
    public static final int third_account_login_please_input_psw_title = 2131759087;
    public static final int third_account_login_please_input_valid_code = 2131759088;
    public static final int third_account_login_verification_code_send_to = 2131759089;
    public static final int third_account_unbind_by_other_tip = 2131759090;
    public static final int third_account_unbind_content = 2131759091;
    public static final int third_account_unbind_title = 2131759092;
    public static final int this_version_not_support = 2131759093;
    public static final int thu = 2131759094;
    public static final int thu_week = 2131759095;
    public static final int thx_evaluate = 2131759096;
    public static final int time_defence = 2131759097;
    public static final int time_defence_add = 2131759098;
    public static final int time_defence_add_area_select = 2131759099;
    public static final int time_defence_add_failed = 2131759100;
    public static final int time_defence_add_hint = 2131759101;
    public static final int time_defence_add_order_home = 2131759102;
    public static final int time_defence_add_order_no = 2131759103;
    public static final int time_defence_add_order_out = 2131759104;
    public static final int time_defence_add_order_set = 2131759105;
    public static final int time_defence_add_time_set = 2131759106;
    public static final int time_defence_alert = 2131759107;
    public static final int time_defence_delete_failed = 2131759108;
    public static final int time_defence_edit_failed = 2131759109;
    public static final int time_defence_max = 2131759110;
    public static final int time_defence_no_select_area = 2131759111;
    public static final int time_defence_no_select_repeat = 2131759112;
    public static final int time_defence_no_select_time = 2131759113;
    public static final int time_defence_tips = 2131759114;
    public static final int time_link_scene = 2131759115;
    public static final int time_link_scene_tip = 2131759116;
    public static final int time_link_title = 2131759117;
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
    public static final int user_account_apply_export = 2131759161;
    public static final int user_account_cancellation = 2131759162;
    public static final int user_account_cancellation_apply = 2131759163;
    public static final int user_account_cancellation_check_failed = 2131759164;
    public static final int user_account_cancellation_confirm = 2131759165;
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
    /**
     * user_account_cancellation_tip_2_NODH (2131759176) follows tip_2_1 (2131759175), because the
     * digit 1 orders below N, and comes before tip_3 (2131759177).
     */
    public static final int user_account_cancellation_tip_2_NODH = 2131759176;
    public static final int user_account_cancellation_tip_3 = 2131759177;
    public static final int user_account_cancellation_tip_3_1 = 2131759178;
    public static final int user_account_cancellation_tip_3_NODH = 2131759179;
    public static final int user_account_cancellation_tip_4 = 2131759180;
    public static final int user_account_cancellation_tip_4_1 = 2131759181;
    public static final int user_account_cancellation_tip_4_2 = 2131759182;
    public static final int user_account_cancellation_tip_4_3 = 2131759183;
    public static final int user_account_common_none = 2131759184;
    public static final int user_account_head_portrait = 2131759185;
    public static final int user_account_info_account_info = 2131759186;
    public static final int user_account_info_bind = 2131759187;
    public static final int user_account_info_bind_account_success = 2131759188;
    public static final int user_account_info_bind_email_address = 2131759189;
    public static final int user_account_info_bind_phone_number = 2131759190;
    public static final int user_account_info_change = 2131759191;
    public static final int user_account_info_change_account = 2131759192;
    public static final int user_account_info_change_account_success = 2131759193;
    public static final int user_account_info_country = 2131759194;
    public static final int user_account_info_default_country = 2131759195;
    public static final int user_account_info_do_you_confirm_to_change_email_address = 2131759196;
    public static final int user_account_info_do_you_confirm_to_change_phone_number = 2131759197;
    public static final int user_account_info_do_you_confirm_to_unbind_email_adress = 2131759198;
    public static final int user_account_info_do_you_confirm_to_unbind_facebook = 2131759199;
    public static final int user_account_info_do_you_confirm_to_unbind_phone_number = 2131759200;
    public static final int user_account_info_do_you_confirm_to_unbind_wechat = 2131759201;
    public static final int user_account_info_email_address = 2131759202;
    public static final int user_account_info_export = 2131759203;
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
    public static final int user_account_info_the_same_email_address = 2131759219;
    public static final int user_account_info_the_same_phone_number = 2131759220;
    public static final int user_account_info_unbind = 2131759221;
    public static final int user_account_info_unbind_account_failed = 2131759222;
    public static final int user_account_info_unbind_account_success = 2131759223;
    public static final int user_account_info_update_failed = 2131759224;
    public static final int user_account_info_update_success = 2131759225;
    public static final int user_account_info_username = 2131759226;
    public static final int user_account_info_verify_email_address = 2131759227;
    public static final int user_account_info_verify_phone_number = 2131759228;
    public static final int user_account_info_wechat = 2131759229;
    public static final int user_account_manager = 2131759230;
    public static final int user_account_my_device = 2131759231;
    public static final int user_account_personal_info = 2131759232;
    public static final int user_account_safe_account_and_security = 2131759233;
    public static final int user_account_safe_cloud_decode = 2131759234;
    public static final int user_account_safe_cloud_decode_description = 2131759235;
    public static final int user_account_safe_determine_the_closure = 2131759236;
    public static final int user_account_safe_do_you_close_fingerprint_login = 2131759237;
    public static final int user_account_safe_fingerprint_login = 2131759238;
    public static final int user_account_safe_fingerprint_login_close_success = 2131759239;
    public static final int user_account_safe_fingerprint_login_description = 2131759240;
    public static final int user_account_safe_fingerprint_login_open_success = 2131759241;
    public static final int user_account_safe_fingerprint_try_again = 2131759242;
    public static final int user_account_safe_fingerprint_verify_failed = 2131759243;
    public static final int user_account_safe_login_history_records = 2131759244;
    public static final int user_account_safe_modify_password = 2131759245;
    public static final int user_account_safe_modify_password_faild = 2131759246;
    public static final int user_account_safe_modify_password_success = 2131759247;
    public static final int user_account_safe_not_recorded_the_fingerprint_tip = 2131759248;
    public static final int user_account_safe_please_input_old_pwd = 2131759249;
    public static final int user_account_safe_please_input_you_current_pwd = 2131759250;
    public static final int user_account_safe_please_set_new_pwd = 2131759251;
    public static final int user_account_safe_set_new_pwd = 2131759252;
    public static final int user_account_valid_code_sent_to_email_address = 2131759253;
    public static final int user_experience = 2131759254;
    public static final int user_experience_alert = 2131759255;
    public static final int user_experience_description = 2131759256;
    public static final int user_experience_enter = 2131759257;
    public static final int user_fingerprint_app_fingerprint_login = 2131759258;
    public static final int user_fingerprint_do_you_open_fingerprint_login = 2131759259;
    public static final int user_fingerprint_fingerprint_forbid_tip = 2131759260;
    public static final int user_fingerprint_not_support_fingerprint = 2131759261;
    public static final int user_fingerprint_open_fingerprint_login_help_hints = 2131759262;
    public static final int user_forget_pwd_forget_pwd = 2131759263;
    public static final int user_forget_pwd_forget_pwd_success = 2131759264;
    public static final int user_forget_pwd_get_password_by_email = 2131759265;
    public static final int user_forget_pwd_get_password_by_phone = 2131759266;
    public static final int user_improvement_plan = 2131759267;
    public static final int user_improvement_plan_tip = 2131759268;
    public static final int user_improvement_plan_tip2 = 2131759269;
    public static final int user_improvement_tip = 2131759270;
    public static final int user_info = 2131759271;
    public static final int user_login_forget_password_symbol = 2131759272;
    public static final int user_login_register = 2131759273;
    public static final int user_login_token_invalid = 2131759274;
    public static final int user_module_welcome = 2131759275;
    public static final int user_protect_guide = 2131759276;
    public static final int user_pwd_login_account_locked = 2131759277;
    public static final int user_pwd_login_account_locked_for_5mins = 2131759278;
    public static final int user_pwd_login_forget_pwd = 2131759279;
    public static final int user_pwd_login_get_password_by_forget_pwd_when_login_failed = 2131759280;
    public static final int user_pwd_login_incorrect_username_or_password = 2131759281;
    public static final int user_pwd_login_login = 2131759282;
    public static final int user_pwd_login_other_ways_to_login = 2131759283;
    public static final int user_pwd_login_please_input_password = 2131759284;
    public static final int user_pwd_login_please_input_phone_or_email = 2131759285;
    public static final int user_pwd_login_register = 2131759286;
    public static final int user_register_country_select = 2131759287;
    public static final int user_register_or_forget_pwd_please_input_email = 2131759288;
    public static final int user_register_or_forget_pwd_please_input_password = 2131759289;
    public static final int user_register_or_forget_pwd_please_input_phone = 2131759290;
    public static final int user_register_or_forget_pwd_pwd_set_criterion = 2131759291;
    public static final int user_register_or_forget_pwd_pwd_setted_too_simple = 2131759292;
    // Assigned in the class's static initializer.
    public static final int user_register_privacy_policy;
    /**
     * 2131759294 is one above the 2131759293 that the static block gives
     * user_register_privacy_policy just before it.
     */
    public static final int user_register_read_and_complied_terms_of_agreement = 2131759294;
    public static final int user_register_register_account = 2131759295;
    public static final int user_register_register_failed_and_login_now = 2131759296;
    public static final int user_register_register_failed_for_exist_email = 2131759297;
    public static final int user_register_register_failed_for_exist_phone = 2131759298;
    public static final int user_register_register_success = 2131759299;
    public static final int user_register_service_policy = 2131759300;
    public static final int user_third_login_login_failed = 2131759301;
    public static final int user_third_login_weixin_low_version = 2131759302;
    public static final int user_third_login_weixin_not_installed = 2131759303;
    public static final int user_touch_login_click_to_login_by_touch_id = 2131759304;
    public static final int user_touch_login_login_using_pwd = 2131759305;
    public static final int user_touch_login_not_using_touch_id = 2131759306;
    public static final int user_touch_login_please_login_using_pwd_for_too_many_failed_attempts = 2131759307;
    public static final int user_touch_login_please_turn_on_touch_id_in_system_settings = 2131759308;
    public static final int user_touch_login_please_verify_touch_id = 2131759309;
    public static final int user_verify_valid_code_input_captcha_code = 2131759310;
    public static final int user_verify_valid_code_operation_time_out = 2131759311;
    public static final int user_verify_valid_code_please_input_valid_code = 2131759312;
    public static final int user_verify_valid_code_refetch_valid_code = 2131759313;
    public static final int user_verify_valid_code_valid_code_sent = 2131759314;
    public static final int user_verify_valid_code_valid_code_sent_to_email_address = 2131759315;
    public static final int user_verify_valid_code_valid_code_sent_to_phone_number = 2131759316;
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
    /**
     * view_favorite_title at 2131759329 is the last written value before the blank group below.
     * view_leave_word after that group continues at 2131759330.
     */
    public static final int view_favorite_title = 2131759329;


    /**
     * The thirty-five blank finals from here to add_device_only_account_unlogined_tips get
     * 2131755382 to 2131755466 from the static block, with gaps. Those values are below
     * 2131755467, the lowest id of the fields at the top of the class, so this group is placed
     * here out of value order.
     */
    public static final int account_register_again;

    public static final int account_register_again_tip;

    public static final int add_arm_common_tip;

    public static final int add_detector;

    public static final int add_detector_double_botton;

    public static final int add_detector_find_gatecontrol;

    public static final int add_detector_find_gatemagnetism;

    public static final int add_detector_find_gateoutwarning;

    public static final int add_detector_find_gatepir;

    public static final int add_detector_find_gaterepeter;

    public static final int add_detector_find_gatewaring;

    public static final int add_detector_find_keyboard;

    public static final int add_detector_find_single_button;

    public static final int add_detector_find_single_channel;

    public static final int add_detector_find_smoke;

    public static final int add_detector_gateway_wifi_setting;

    public static final int add_detector_pircam;

    public static final int add_detector_relay;

    public static final int add_detector_wallswitch;

    public static final int add_device_about_ds_please_select;

    public static final int add_device_alarmhost_reason1;

    public static final int add_device_alarmhost_reason2;

    public static final int add_device_alarmhost_recommendation1;

    public static final int add_device_alarmhost_recommendation2;

    public static final int add_device_bound_by_self;

    public static final int add_device_con_wifi;

    public static final int add_device_db_softap_tip1_new;

    public static final int add_device_db_softap_tip2_new;

    public static final int add_device_db_softap_tip3_new;

    public static final int add_device_db_softap_tip4_new;

    public static final int add_device_ds_exit;

    public static final int add_device_gps_tips;

    public static final int add_device_init_password;

    public static final int add_device_l26_softap_tip2;

    public static final int add_device_only_account_unlogined_tips;

    /**
     * 2131759330 is one above view_favorite_title (2131759329), so the ids continue from before
     * the blank group above.
     */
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

    /**
     * The five x_recycler_ fields take 2131759365 to 2131759369 in name order.
     */
    public static final int x_recycler_click_load_more = 2131759365;

    public static final int x_recycler_data_empty = 2131759366;

    public static final int x_recycler_load_error = 2131759367;

    public static final int x_recycler_load_more_message = 2131759368;

    public static final int x_recycler_more_not = 2131759369;

    public static final int yg_sensity_faile = 2131759370;

    public static final int yg_temp_faile = 2131759371;

    /**
     * The zone_config_ and zone_state_ fields take 2131759372 to 2131759380. zone_state_unknown at
     * 2131759380 is the largest value written in this class.
     */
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
        // The static block runs once, when the class is initialized, and assigns each blank final
        // above. Java requires each one to be assigned exactly once, so a blank final without a
        // line here, or with two, fails to compile. The lines are in ascending value order, from
        // 2131755382 to 2131759293, not in declaration order.
        account_register_again = 2131755382;
        account_register_again_tip = 2131755383;
        // Between 2131755383 and 2131755394, and elsewhere in this early group, the ids skipped
        // here are not held by any field whose value is written in this class.
        add_arm_common_tip = 2131755394;
        add_detector = 2131755398;
        add_detector_double_botton = 2131755399;
        add_detector_find_gatecontrol = 2131755400;
        add_detector_find_gatemagnetism = 2131755401;
        add_detector_find_gateoutwarning = 2131755402;
        add_detector_find_gatepir = 2131755403;
        add_detector_find_gaterepeter = 2131755404;
        add_detector_find_gatewaring = 2131755405;
        add_detector_find_keyboard = 2131755406;
        add_detector_find_single_button = 2131755407;
        add_detector_find_single_channel = 2131755408;
        add_detector_find_smoke = 2131755409;
        add_detector_gateway_wifi_setting = 2131755412;
        add_detector_pircam = 2131755414;
        add_detector_relay = 2131755415;
        add_detector_wallswitch = 2131755418;
        add_device_about_ds_please_select = 2131755420;
        add_device_alarmhost_reason1 = 2131755422;
        add_device_alarmhost_reason2 = 2131755423;
        add_device_alarmhost_recommendation1 = 2131755424;
        add_device_alarmhost_recommendation2 = 2131755425;
        add_device_bound_by_self = 2131755427;
        add_device_con_wifi = 2131755440;
        add_device_db_softap_tip1_new = 2131755444;
        add_device_db_softap_tip2_new = 2131755446;
        add_device_db_softap_tip3_new = 2131755447;
        add_device_db_softap_tip4_new = 2131755448;
        add_device_ds_exit = 2131755450;
        add_device_gps_tips = 2131755451;
        add_device_init_password = 2131755455;
        add_device_l26_softap_tip2 = 2131755464;
        add_device_only_account_unlogined_tips = 2131755466;
        // These five lines assign the blank fields declared at the very top of the class,
        // 2131755467 to 2131755471. 2131755472 then comes from the hex literal of
        // add_device_smartconfig_ssid.
        add_device_only_p2p_way_logined_tips = 2131755467;
        add_device_only_p2p_way_unlogined_tips = 2131755468;
        add_device_only_sn_tips = 2131755469;
        add_device_please_select = 2131755470;
        add_device_skip = 2131755471;
        add_device_softap_arc_tip1 = 2131755485;
        add_device_softap_arc_tip2 = 2131755486;
        add_device_softap_auto_ds11_tip1 = 2131755487;
        add_device_softap_auto_ds11_tip2_ex = 2131755489;
        add_device_softap_auto_error_tip1_new = 2131755491;
        add_device_softap_auto_error_tip2_new = 2131755493;
        add_device_softap_auto_link_hot_error_common_tips_new = 2131755496;
        add_device_softap_hot_tips = 2131755502;
        add_device_softap_manual_error_tips1_new = 2131755503;
        add_device_softap_manual_error_tips2_new = 2131755504;
        add_device_time_zone_exit = 2131755513;
        add_device_type_error_logined_tips = 2131755519;
        add_device_type_error_unlogined_tips = 2131755520;
        add_double_button_tips = 2131755542;
        add_exception = 2131755543;
        add_local_tips = 2131755547;
        add_part_no_exit_tip = 2131755548;
        add_relay_wallswitch_tip2 = 2131755550;
        add_smoke_tips = 2131755553;
        appeal_cancel = 2131755652;
        arc_relay = 2131755696;
        arc_smoke = 2131755699;
        arc_wall_switch = 2131755703;
        arc_wireless_keyboard = 2131755704;
        area_is_max = 2131755705;
        before_next_keyfob_tips2 = 2131755747;
        bind_device_failed = 2131755751;
        cancel_pair_failed = 2131755802;
        cloud_add_device_bind_by_others_new = 2131755852;
        cloud_add_device_bind_repeat = 2131755853;
        cloud_add_device_bound_by_self = 2131755854;
        cloud_add_device_no_register = 2131755856;
        cloud_add_device_not_support = 2131755857;
        cloud_add_device_p2p_offline = 2131755858;
        cloud_add_device_settings_summertime_rule = 2131755859;
        cloud_add_device_summer_time = 2131755860;
        // cloud_add_device_time_zone gets 2131755864 here, which is one step from the decimal
        // literals 2131755863 and 2131755865 on the fields declared around it.
        cloud_add_device_time_zone = 2131755864;
        cloud_disk_account_null = 2131755879;
        cloud_disk_password_null = 2131755885;
        commit_failed = 2131755917;
        commit_success = 2131755918;
        common_alert_hint = 2131755919;
        common_button_done = 2131755924;
        common_button_know = 2131755926;
        common_cancel = 2131755930;
        common_confirm = 2131755933;
        common_connect_failed = 2131755935;
        common_msg_confirm_pwd_null = 2131755969;
        common_msg_dev_not_supported = 2131755975;
        common_msg_get_cfg_failed = 2131755978;
        common_msg_no_permission = 2131755982;
        common_msg_pwd_modify_dif_pwd = 2131755985;
        common_msg_pwd_modify_dif_pwd_tip = 2131755986;
        common_msg_pwd_modify_exceed_times = 2131755987;
        common_msg_pwd_modify_login_error = 2131755989;
        common_msg_pwd_modify_low_safe = 2131755990;
        common_msg_pwd_modify_not_allowed = 2131755991;
        common_msg_pwd_modify_pwd_error = 2131755992;
        common_msg_pwd_modify_pwd_not_null = 2131755993;
        common_msg_request_timeout = 2131755995;
        common_msg_save_cfg_failed = 2131755998;
        common_msg_save_cfg_success = 2131755999;
        common_msg_title = 2131756002;
        common_msg_unknow_error = 2131756003;
        common_msg_wait = 2131756005;
        common_name_invalid = 2131756008;
        common_save = 2131756023;
        ddns_dev_ddns = 2131756111;
        ddns_device = 2131756113;
        ddns_easy4ip = 2131756115;
        ddns_empty_dev = 2131756117;
        ddns_invalid_email = 2131756121;
        ddns_p2p = 2131756126;
        ddns_quick = 2131756128;
        ddns_register_username = 2131756139;
        ddns_register_username_user = 2131756141;
        decode_qr_error = 2131756152;
        defence_is_setting_please_dis = 2131756164;
        delete_select = 2131756172;
        detector_max_limit = 2131756217;
        dev_device_card_title = 2131756222;
        dev_ip = 2131756233;
        dev_msg_dev_exsit = 2131756237;
        dev_msg_ip_null = 2131756242;
        dev_msg_name_null = 2131756243;
        dev_msg_password_invalid = 2131756246;
        dev_msg_port_invalid = 2131756247;
        dev_msg_port_null = 2131756248;
        dev_msg_sn_null = 2131756249;
        dev_msg_username_invalid = 2131756250;
        dev_msg_username_null = 2131756251;
        dev_sn = 2131756271;
        device_module_common_ignore = 2131756654;
        device_module_setting_join_wifi = 2131756729;
        device_password_rule = 2131756766;
        device_password_rule_combine_1 = 2131756767;
        device_password_rule_combine_2 = 2131756768;
        device_password_rule_length = 2131756769;
        device_pwd_rule_max = 2131756771;
        device_pwd_rule_min = 2131756772;
        device_sn_not_exist = 2131756804;
        device_soft_ap_step2_no_wifi_state = 2131756817;
        device_soft_ap_step8_device_name_null = 2131756838;
        // The device_type_ assignments run from 2131756850 to 2131756870 and skip only the ids
        // that the door, l26, wifi, wired and wireless fields already hold as written values.
        device_type_alarm_hub = 2131756850;
        device_type_alarm_main = 2131756851;
        device_type_asc = 2131756852;
        device_type_ball = 2131756853;
        device_type_c26 = 2131756854;
        device_type_door_access = 2131756856;
        device_type_dvr = 2131756857;
        device_type_f46 = 2131756858;
        device_type_floodlight = 2131756859;
        device_type_in_black_list = 2131756860;
        device_type_ivss = 2131756861;
        device_type_smoke = 2131756863;
        device_type_vth = 2131756864;
        device_type_wiless_camera = 2131756866;
        device_type_wired_camera = 2131756868;
        device_type_xvr = 2131756870;
        distribute_area = 2131756891;
        door_db_tip_go_login = 2131756899;
        door_us_db_tips = 2131756909;
        double_button = 2131756910;
        emap_save_failed = 2131756925;
        emap_save_success = 2131756926;
        error_name_is_null = 2131756948;
        fun_alarm_out = 2131757060;
        gate_area = 2131757103;
        gatecontrol_detector = 2131757111;
        gatemagnetism_detector = 2131757112;
        gateoutwarning_detector = 2131757113;
        gatepir_detector = 2131757114;
        gatepircam_detector = 2131757115;
        gaterepeater_detector = 2131757116;
        gatewarning_detector = 2131757117;
        gateway_part_smoking = 2131757128;
        gateway_wifi_enable_fail_tip = 2131757133;
        go_user_pwd_login_register = 2131757155;
        green_light_not_light = 2131757164;
        gx_login_with_compatible_mode_fail = 2131757182;
        import_device_card_success = 2131757398;
        init_device_cloud_exit_tips = 2131757412;
        ip_domian = 2131757443;
        // The jump from 2131757443 to 2131757847 matches the gap between led_brightness_tip and
        // the mobile_common_bec_ group above. mobile_common_bec_user_account_error is the one
        // blank field inside that group.
        mobile_common_bec_user_account_error = 2131757847;
        mobile_common_wifi_check_tool = 2131757916;
        p_to_p = 2131758135;
        part_add_complete = 2131758150;
        part_detail_alarm = 2131758151;
        part_detail_curtain_sensor = 2131758154;
        part_detail_detect_area = 2131758156;
        part_detail_flood_detector = 2131758159;
        part_detail_magnetomer = 2131758170;
        part_detail_mobile_sensor = 2131758171;
        part_detail_red = 2131758172;
        part_detail_remotecontrol = 2131758173;
        part_detail_smartlock = 2131758175;
        part_detail_smoke_detector = 2131758176;
        part_detail_triple_tech_pir_detector = 2131758177;
        part_detail_wireless_repeater = 2131758178;
        part_exit = 2131758183;
        pb_no_record = 2131758198;
        permission_camera_appeal_cancel_tips = 2131758224;
        permission_camera_tips = 2131758227;
        permission_gps_tips = 2131758238;
        permission_refused_tips = 2131758241;
        permission_storage_picture_appeal_cancel_tips = 2131758245;
        permission_storage_scan_picture_tips = 2131758248;
        pircam_dialog_msg = 2131758286;
        push_type_door_bell = 2131758479;
        push_type_urgency_button = 2131758531;
        quick_ddns = 2131758547;
        // 2131759293 is the last assignment and the largest value set in the static block.
        user_register_privacy_policy = 2131759293;
    }
    /**
     * These last fifteen fields copy same-named fields of another class's string holder instead of
     * writing a number, so no literal here fixes where they fall against the ids above. They are
     * set in textual order after the static block. If a referenced field is not a compile-time
     * constant, reading it first initializes that other class.
     */
    public static final int login_user_locked = com.mm.android.BCSViewLite.R.string.login_user_locked;
    public static final int login_timeout = com.mm.android.BCSViewLite.R.string.login_timeout;
    public static final int mobile_common_bec_common_ok = com.mm.android.BCSViewLite.R.string.mobile_common_bec_common_ok;
    public static final int login_psw_error = com.mm.android.BCSViewLite.R.string.login_psw_error;
    public static final int login_out_of_max_con = com.mm.android.BCSViewLite.R.string.login_out_of_max_con;
    public static final int login_user_logined = com.mm.android.BCSViewLite.R.string.login_user_logined;
    public static final int login_user_in_black_list = com.mm.android.BCSViewLite.R.string.login_user_in_black_list;
    public static final int login_system_busy = com.mm.android.BCSViewLite.R.string.login_system_busy;
    public static final int login_device_how_to_upgrade = com.mm.android.BCSViewLite.R.string.login_device_how_to_upgrade;
    public static final int login_device_safe_mode_continue = com.mm.android.BCSViewLite.R.string.login_device_safe_mode_continue;
    public static final int login_device_safe_mode_upgrade = com.mm.android.BCSViewLite.R.string.login_device_safe_mode_upgrade;
    public static final int login_device_safe_mode_not_surpport = com.mm.android.BCSViewLite.R.string.login_device_safe_mode_not_surpport;
    /**
     * The three mine_tools_wifi_check_ fields take their values from the other class in the same
     * way as the login_ fields above them.
     */
    public static final int mine_tools_wifi_check_disconnect = com.mm.android.BCSViewLite.R.string.mine_tools_wifi_check_disconnect;
    public static final int mine_tools_wifi_check_warning = com.mm.android.BCSViewLite.R.string.mine_tools_wifi_check_warning;
    public static final int mine_tools_wifi_check_good = com.mm.android.BCSViewLite.R.string.mine_tools_wifi_check_good;
}
