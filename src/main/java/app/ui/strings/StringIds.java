/*
 * Gives each string name a fixed int id and declares no methods, so every use is a plain static
 * field read. An id arrives in one of three ways: a literal written beside the name (hex in some
 * runs, decimal in others), a blank final that the static block near the end assigns, or a copy of
 * the R.string field with the same name in the last group. Hex and decimal runs share one
 * numbering. Each id is 0x7f100000 plus a position, and within an unbroken run the position rises
 * by one from name to name, so neighbours can be checked against each other. Blank finals differ
 * from literal fields only in being set while StringIds initializes, and the compiler allows that
 * exactly once per field.
 */
package app.ui.strings;

/**
 * String resource ID constants.
 */
/**
 * String resource IDs for device add, arc, device function, device manager and device module entries.
 */
// String resource ID constants for device, door, face, gateway and home UI text.
/**
 * String resource identifiers.
 */
/**
 * Integer identifiers for localized strings, one public static final int per string, with names in
 * alphabetical order. The initialized fields are compile-time constants, so Java copies their
 * values into every class that reads them. After a value changes, those classes must be
 * recompiled, or they keep the old number. Each value must stay unique, because a duplicate would
 * make two names resolve to the same string.
 */
// String resource IDs for UI text. Fields declared here without a value are assigned elsewhere
// in the class.
// String resource IDs for add-device, alarm, arming, cloud and common UI texts.
public final class StringIds {
      /**
       * Hex and decimal literals here share one numbering. Each value is 0x7f100000 plus a
       * position, so 0x7f1001e0 is position 480, or 2131755488 in decimal. From here on the
       * position grows by one per declared name, which lets any literal be checked against its
       * neighbours. For example, add_device_softap_auto_ds11_tip2_ex below is 0x7f1001e1, exactly
       * one above this line.
       */
      public static final int add_device_softap_auto_ds11_tip2 = 0x7f1001e0;

      public static final int add_device_softap_auto_ds11_tip2_ex = 0x7f1001e1;

      /**
       * A suffixed variant sorts directly after its base name because the shorter name is a prefix
       * of the longer one. A prefix always comes first in this ordering, so error_tip1 takes
       * 0x7f1001e2 and error_tip1_new takes the next slot, 0x7f1001e3. The same holds for tip2 and
       * tip2_new at 0x7f1001e4 and 0x7f1001e5.
       */
      public static final int add_device_softap_auto_error_tip1 = 0x7f1001e2;

      public static final int add_device_softap_auto_error_tip1_new = 0x7f1001e3;

      public static final int add_device_softap_auto_error_tip2 = 0x7f1001e4;

      public static final int add_device_softap_auto_error_tip2_new = 0x7f1001e5;

      public static final int add_device_softap_auto_error_tips = 0x7f1001e6;

      /**
       * The link_hot_error names fall between auto_error_tips at 0x7f1001e6 and auto_link_tips at
       * 0x7f1001ea. The reason is the comparison of "link_h" against "link_t": 'h' precedes 't',
       * so common_tips, common_tips_new and error_tips1 take 0x7f1001e7 through 0x7f1001e9 before
       * link_tips.
       */
      public static final int add_device_softap_auto_link_hot_error_common_tips = 0x7f1001e7;

      public static final int add_device_softap_auto_link_hot_error_common_tips_new = 0x7f1001e8;

      public static final int add_device_softap_auto_link_hot_error_tips1 = 0x7f1001e9;

      public static final int add_device_softap_auto_link_tips = 0x7f1001ea;

      public static final int add_device_softap_auto_wifi_tips = 0x7f1001eb;

      /**
       * Names spelled autp_ sort after every auto_ name because 'p' follows 'o'. That is why this
       * entry and the next take 0x7f1001ec and 0x7f1001ed, after auto_wifi_tips at 0x7f1001eb and
       * before hot_tips at 0x7f1001ee.
       */
      public static final int add_device_softap_autp_link_hot_error_tips2 = 0x7f1001ec;

      public static final int add_device_softap_autp_link_hot_tips = 0x7f1001ed;

      public static final int add_device_softap_hot_tips = 0x7f1001ee;

      public static final int add_device_softap_manual_error_tips1_new = 0x7f1001ef;

      public static final int add_device_softap_manual_error_tips2_new = 0x7f1001f0;

      /**
       * The step7 names come after every softap name because "st" sorts after "so". The five step7
       * entries fill 0x7f1001f1 to 0x7f1001f5. In decimal that is 2131755505 to 2131755509, and
       * each step of one in hex is a step of one in decimal.
       */
      public static final int add_device_step7_db_tip1 = 0x7f1001f1;

      public static final int add_device_step7_db_tip2 = 0x7f1001f2;

      public static final int add_device_step7_tip1 = 0x7f1001f3;

      public static final int add_device_step7_tip1_ex = 0x7f1001f4;

      public static final int add_device_step7_tip2 = 0x7f1001f5;

      /**
       * The third_chime names sort after step7 because 't' follows 's', and they take 0x7f1001f6
       * through 0x7f1001f8. Their base entry comes before tips1 and tips2 because a name that is a
       * prefix of another sorts first.
       */
      public static final int add_device_third_chime = 0x7f1001f6;

      public static final int add_device_third_chime_tips1 = 0x7f1001f7;

      public static final int add_device_third_chime_tips2 = 0x7f1001f8;

      public static final int add_device_time_zone_exit = 0x7f1001f9;

      public static final int add_device_to_account_tip = 0x7f1001fa;

      /**
       * Names spelled tye_ sort before every type_ name since "tye" precedes "typ" ('e' before
       * 'p'). So has_net, net_config and no_net take 0x7f1001fb to 0x7f1001fd, and
       * type_cloud_import continues at 0x7f1001fe.
       */
      public static final int add_device_tye_has_net = 0x7f1001fb;

      public static final int add_device_tye_net_config = 0x7f1001fc;

      public static final int add_device_tye_no_net = 0x7f1001fd;

      public static final int add_device_type_cloud_import = 0x7f1001fe;

      public static final int add_device_type_error_logined_tips = 0x7f1001ff;

      /**
       * Positions carry over the hex digit boundary with no gap. The previous line's 0x7f1001ff is
       * followed here by 0x7f100200, which in decimal is 2131755519 then 2131755520. Only the last
       * digits change; the shared upper part 0x7f10 stays the same.
       */
      public static final int add_device_type_error_unlogined_tips = 0x7f100200;

      /**
       * The vto_no_pwd entries take 0x7f100201 through 0x7f100208. Inside the group,
       * "faild_reason" sorts before "suggest", and each numbered variant (reason1, reason2,
       * suggest1, suggest2) follows its unnumbered base, as a prefix always sorts first.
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
       * This is the last literal before two blank finals. The static block gives those two fields
       * 2131755535 and 2131755536, which are 0x7f10020f and 0x7f100210. That is why
       * add_devices_input_sn resumes at 0x7f100211 with no position skipped.
       */
      public static final int add_devices_bind_failed = 0x7f10020e;

      /**
       * This field has no initializer, so it is not a constant variable. Classes that read it
       * fetch 2131755535 from StringIds when StringIds is initialized, instead of copying the
       * number in at compile time. As a result it cannot be a case label in a switch, while
       * add_devices_bind_failed above can.
       */
      public static final int add_devices_capture_tips;

      /**
       * add_devices_init receives 2131755536 (0x7f100210) in the static block. Turning it back
       * into an inline literal means writing 0x7f100210 here and also deleting that assignment. A
       * static final field may be assigned only once, so keeping both the literal and the
       * assignment does not compile.
       */
      public static final int add_devices_init;

      public static final int add_devices_input_sn = 0x7f100211;

      public static final int add_devices_input_sn_tips = 0x7f100212;

      public static final int add_devices_tips = 0x7f100213;

      public static final int add_devices_tips2 = 0x7f100214;

      public static final int add_devices_wifi = 0x7f100215;

      public static final int add_double_button_tips = 0x7f100216;

      public static final int add_exception = 0x7f100217;

      public static final int add_favorite = 0x7f100218;

      public static final int add_gate_first = 0x7f100219;

      public static final int add_group = 0x7f10021a;

      public static final int add_local_tips = 0x7f10021b;

      public static final int add_part_no_exit_tip = 0x7f10021c;

      /**
       * add_phone_number is set to 2131755549 in the static block, which is 0x7f10021d. That fits
       * exactly between add_part_no_exit_tip at 0x7f10021c and add_relay_wallswitch_tip2 at
       * 0x7f10021e, so its neighbours confirm the value.
       */
      public static final int add_phone_number;

      public static final int add_relay_wallswitch_tip2 = 0x7f10021e;

      public static final int add_sensor = 0x7f10021f;

      public static final int add_singleButton_tips = 0x7f100220;

      public static final int add_smoke_tips = 0x7f100221;

      public static final int add_success = 0x7f100222;

      /**
       * added_by_manager follows add_success because the names part at the fourth character:
       * "add_" against "adde". The underscore is 0x5f and 'd' is 0x64, so every add_ name sorts
       * before added_. Hence 0x7f100222 then 0x7f100223.
       */
      public static final int added_by_manager = 0x7f100223;

      public static final int agree_deposit_apply = 0x7f100224;

      public static final int ai_motion_area_clear_tip = 0x7f100225;

      /**
       * The alarm_ group starts at 0x7f100226, right after ai_motion_area_clear_tip at 0x7f100225.
       * "ai" sorts before "al" because 'i' precedes 'l', which puts this AI entry ahead of every
       * alarm name.
       */
      public static final int alarm_cancle_tag = 0x7f100226;

      public static final int alarm_cfg_failed = 0x7f100227;

      public static final int alarm_cfg_not_supported = 0x7f100228;

      /**
       * alarm_disalarm_tip and alarm_duration get 2131755561 and 2131755562 in the static block,
       * that is 0x7f100229 and 0x7f10022a. They fill the two slots between alarm_cfg_not_supported
       * at 0x7f100228 and alarm_duration_tip at 0x7f10022b.
       */
      public static final int alarm_disalarm_tip;

      public static final int alarm_duration;

      public static final int alarm_duration_tip = 0x7f10022b;

      /**
       * alarm_duration_waring is assigned 2131755564, which is 0x7f10022c. Its neighbours
       * alarm_duration_tip (0x7f10022b) and alarm_func (0x7f10022d) bracket it exactly. "tip"
       * sorts before "waring" because 't' precedes 'w'.
       */
      public static final int alarm_duration_waring;

      public static final int alarm_func = 0x7f10022d;

      public static final int alarm_get_alarm_failed = 0x7f10022e;

      public static final int alarm_is_detected = 0x7f10022f;

      /**
       * alarm_link_scene takes 2131755568, which is 0x7f100230. Its two tip variants below use
       * 0x7f100231 and 0x7f100232, so the base name again comes before the names it is a prefix
       * of.
       */
      public static final int alarm_link_scene;

      public static final int alarm_link_scene_tip = 0x7f100231;

      public static final int alarm_link_scene_tip_old = 0x7f100232;

      public static final int alarm_link_tips = 0x7f100233;

      /**
       * alarm_link_title takes 2131755572, which is 0x7f100234, one above alarm_link_tips at
       * 0x7f100233. "tips" sorts before "title" because the third letters differ: 'p' comes before
       * 't'.
       */
      public static final int alarm_link_title;

      public static final int alarm_linkage_signal = 0x7f100235;

      public static final int alarm_linkage_video = 0x7f100236;

      public static final int alarm_message_permission = 0x7f100237;

      public static final int alarm_message_permission_receive = 0x7f100238;

      public static final int alarm_message_permission_receive_tips = 0x7f100239;

      public static final int alarm_msg_title_text_room = 0x7f10023a;

      public static final int alarm_name = 0x7f10023b;

      /**
       * The six alarm_object_ names fill 0x7f10023c to 0x7f100241 in spelling order.
       * humanandvehicle comes after human because human is its prefix, and pir comes after
       * nonmotor because 'p' follows 'n'.
       */
      public static final int alarm_object_human = 0x7f10023c;

      public static final int alarm_object_humanandvehicle = 0x7f10023d;

      public static final int alarm_object_nonmotor = 0x7f10023e;

      public static final int alarm_object_pir = 0x7f10023f;

      public static final int alarm_object_unknown = 0x7f100240;

      public static final int alarm_object_vehicle = 0x7f100241;

      public static final int alarm_out = 0x7f100242;

      /**
       * alarm_out_horn is 2131755587 from the static block, which is 0x7f100243. It sits one above
       * alarm_out at 0x7f100242, its prefix, and one below alarm_repush_content at 0x7f100244.
       */
      public static final int alarm_out_horn;

      public static final int alarm_repush_content = 0x7f100244;

      public static final int alarm_repush_content_other = 0x7f100245;

      public static final int alarm_repush_ok = 0x7f100246;

      public static final int alarm_repush_tag = 0x7f100247;

      /**
       * The two scene_msg names get 2131755592 and 2131755593, which are 0x7f100248 and
       * 0x7f100249. They sit between alarm_repush_tag at 0x7f100247 and alarm_setting_tips at
       * 0x7f10024a. "button_alarm" sorts before "hold_up" since 'b' precedes 'h'.
       */
      public static final int alarm_scene_msg_button_alarm;

      public static final int alarm_scene_msg_hold_up;

      public static final int alarm_setting_tips = 0x7f10024a;

      /**
       * alarm_signal_check takes 2131755595, which is 0x7f10024b, just before alarm_signal_sound
       * at 0x7f10024c. "check" precedes "sound", so the blank-final entry comes first in the pair.
       */
      public static final int alarm_signal_check;

      public static final int alarm_signal_sound = 0x7f10024c;

      /**
       * alarm_tone_setting and alarm_type get 2131755597 and 2131755598 (0x7f10024d and
       * 0x7f10024e). "tone" sorts before "type" because 'o' precedes 'y', and
       * alarm_type_emergency_ganged follows at 0x7f10024f.
       */
      public static final int alarm_tone_setting;

      public static final int alarm_type;

      public static final int alarm_type_emergency_ganged = 0x7f10024f;

      /**
       * alarm_type_fire through alarm_type_medical are 2131755600 to 2131755603 (0x7f100250 to
       * 0x7f100253). The literal alarm_type_medical_ganged is 0x7f100254, and alarm_type_panic is
       * 2131755605 (0x7f100255). The static block has to reproduce that interleaving exactly.
       */
      public static final int alarm_type_fire;

      public static final int alarm_type_gas;

      public static final int alarm_type_intrusion;

      public static final int alarm_type_medical;

      public static final int alarm_type_medical_ganged = 0x7f100254;

      /**
       * alarm_type_panic at 2131755605 is the last alarm_ entry. The next position, 2131755606,
       * goes to telrilor_alarm_check below rather than to all_defence.
       */
      public static final int alarm_type_panic;

      /**
       * The telrilor_ names are placed here, between alarm_type_panic and all_defence, and take
       * the positions in between. They run from 2131755606 (0x7f100256) to 2131755635
       * (0x7f100273), 30 names in all. Someone looking up a telrilor_ id will find it in this
       * stretch, not among the names that begin with t further down.
       */
      public static final int telrilor_alarm_check;

      /**
       * The four config_sound names take 2131755607 through 2131755610 (0x7f100257 to 0x7f10025a).
       * Within the group they follow the spelling of the suffixes: close, high, middle.
       */
      public static final int telrilor_config_sound;

      public static final int telrilor_config_sound_close;

      public static final int telrilor_config_sound_high;

      public static final int telrilor_config_sound_middle;

      /**
       * The literals resume at 0x7f10025b and run unbroken to 0x7f100262. That covers the
       * list_mode, low_power and message names, ordered by spelling within the telrilor_ group.
       */
      public static final int telrilor_list_mode_list = 0x7f10025b;

      public static final int telrilor_list_mode_picture = 0x7f10025c;

      public static final int telrilor_low_power_stop = 0x7f10025d;

      /**
       * The cancel_alarm trio takes 0x7f10025e to 0x7f100260. The unsuffixed name comes first, and
       * _failed precedes _success because 'f' precedes 's'.
       */
      public static final int telrilor_message_cancel_alarm = 0x7f10025e;

      public static final int telrilor_message_cancel_alarm_failed = 0x7f10025f;

      public static final int telrilor_message_cancel_alarm_success = 0x7f100260;

      public static final int telrilor_message_delete = 0x7f100261;

      public static final int telrilor_message_open_failed = 0x7f100262;

      /**
       * telrilor_mode_type_setting is 2131755619 in the static block, which is 0x7f100263. It
       * falls between message_open_failed at 0x7f100262 and no_detector at 0x7f100264.
       */
      public static final int telrilor_mode_type_setting;

      public static final int telrilor_no_detector = 0x7f100264;

      public static final int telrilor_no_list = 0x7f100265;

      public static final int telrilor_no_msg = 0x7f100266;

      public static final int telrilor_setting_title = 0x7f100267;

      /**
       * telrilor_start_preview, at 0x7f100268 or 2131755624, is the last literal before the state
       * names. The first state name, arm_failed, therefore gets 2131755625, that is 0x7f100269.
       */
      public static final int telrilor_start_preview = 0x7f100268;

	/**
	 * The telrilor_state_ fields fill 2131755625 through 2131755635 with no gap, eleven ids. The
	 * failed variants sit between the plain states because the order follows the names, so
	 * arm_failed is 625, disarm is 628 and disarm_failed is 629.
	 */
      public static final int telrilor_state_arm_failed;

      /**
       * The number 2131755626 for this name is 0x7f10026a in hex. It continues from
       * telrilor_start_preview at 0x7f100268 and telrilor_state_arm_failed at 0x7f100269.
       */
      public static final int telrilor_state_change_failed;

      public static final int telrilor_state_changing;

      public static final int telrilor_state_disarm;

      public static final int telrilor_state_disarm_failed;

      public static final int telrilor_state_indoor;

      /**
       * indoor_failed is 2131755631, which is 0x7f10026f. Each state in the group is followed
       * directly by its _failed variant because the plain state name is a prefix of that variant.
       */
      public static final int telrilor_state_indoor_failed;

      public static final int telrilor_state_mystyle;

      public static final int telrilor_state_offline;

      public static final int telrilor_state_outdoor;

      /**
       * telrilor_state_outdoor_failed, 2131755635 or 0x7f100273, closes the telrilor_ group. The
       * very next position, 0x7f100274, is all_defence, so no slot is left between the two groups.
       */
      public static final int telrilor_state_outdoor_failed;

      public static final int all_defence = 0x7f100274;

      public static final int all_defence_tips = 0x7f100275;

      /**
       * allocation_area is 2131755638, which is 0x7f100276. It follows all_defence_tips at
       * 0x7f100275: "all_" sorts before "allo" because '_' is 0x5f and 'o' is 0x6f.
       */
      public static final int allocation_area;

      public static final int anatomytemp_tips = 0x7f100277;

      public static final int anti_pass_alarm = 0x7f100278;

      public static final int app_evaluate_content_tip = 0x7f100279;

      public static final int app_evaluate_thank_you_tip = 0x7f10027a;

      public static final int app_evaluate_title_tip = 0x7f10027b;

      /**
       * app_logcat is 2131755644, which is 0x7f10027c, between app_evaluate_title_tip at
       * 0x7f10027b and app_name at 0x7f10027d. "l" sorts after "e" and before "n".
       */
      public static final int app_logcat;

      public static final int app_name = 0x7f10027d;

      public static final int app_version_update_not_update = 0x7f10027e;

      public static final int app_version_update_software_update = 0x7f10027f;

      /**
       * The app_version_update_ names take 0x7f10027e to 0x7f100282. not_update precedes
       * software_update, which precedes start_update, which precedes plain update, all in spelling
       * order.
       */
      public static final int app_version_update_start_update = 0x7f100280;

      public static final int app_version_update_update = 0x7f100281;

      public static final int app_version_update_update_content = 0x7f100282;

      public static final int appbar_scrolling_view_behavior = 0x7f100283;

      public static final int appeal_cancel = 0x7f100284;

      public static final int appearance_mode = 0x7f100285;

      public static final int application_repeat = 0x7f100286;

      public static final int application_repeat_failed = 0x7f100287;

      public static final int application_repeat_success = 0x7f100288;

      public static final int apply_permission = 0x7f100289;

      public static final int apply_permission_change = 0x7f10028a;

      public static final int apply_permission_hours = 0x7f10028b;

      public static final int apply_permission_hours_forever = 0x7f10028c;

      /**
       * arc_alarm and arc_beep_sound are 2131755661 and 2131755662, which are 0x7f10028d and
       * 0x7f10028e. They sit directly before the literal arc_chime at 0x7f10028f.
       */
      public static final int arc_alarm;

      public static final int arc_beep_sound;

      public static final int arc_chime = 0x7f10028f;

      public static final int arc_communication_fault = 0x7f100290;

      public static final int arc_control_tip = 0x7f100291;

      /**
       * arc_defence_notallow_updrade is 2131755666, which is 0x7f100292. It follows
       * arc_control_tip at 0x7f100291 and comes before arc_heart_20min at 0x7f100293.
       */
      public static final int arc_defence_notallow_updrade;

      public static final int arc_heart_20min = 0x7f100293;

      /**
       * arc_heart_tips is 2131755668, which is 0x7f100294. It follows arc_heart_20min at
       * 0x7f100293 because the digit '2' (0x32) sorts before every lowercase letter.
       */
      public static final int arc_heart_tips;

      public static final int arc_keyboard_alarm = 0x7f100295;

      /**
       * arc_keyboard_alarm_emergency is 2131755670 (0x7f100296), followed by its _tip at
       * 0x7f100297. arc_keyboard_alarm_medical below is 2131755674 (0x7f10029a), placed after the
       * fire pair at 0x7f100298 and 0x7f100299.
       */
      public static final int arc_keyboard_alarm_emergency;

      public static final int arc_keyboard_alarm_emergency_tip = 0x7f100297;

      public static final int arc_keyboard_alarm_fire = 0x7f100298;

      public static final int arc_keyboard_alarm_fire_ganged = 0x7f100299;

      public static final int arc_keyboard_alarm_medical;

      public static final int arc_keyboard_alarm_medical_tip = 0x7f10029b;

      /**
       * arc_keyboard_bright and arc_keyboard_card are 2131755676 and 2131755677 (0x7f10029c and
       * 0x7f10029d). The card_crypt and card_enable literals then take 0x7f10029e and 0x7f10029f.
       */
      public static final int arc_keyboard_bright;

      public static final int arc_keyboard_card;

      public static final int arc_keyboard_card_crypt = 0x7f10029e;

      public static final int arc_keyboard_card_enable = 0x7f10029f;

      /**
       * lock, unlock and volume take 2131755680 to 2131755682, which are 0x7f1002a0 to 0x7f1002a2.
       * They continue straight after card_enable at 0x7f10029f, and arc_keypad_lock_status follows
       * at 0x7f1002a3.
       */
      public static final int arc_keyboard_lock;

      public static final int arc_keyboard_unlock;

      public static final int arc_keyboard_volume;

      public static final int arc_keypad_lock_status = 0x7f1002a3;

      /**
       * The two arc_ power names are 2131755684 and 2131755685, which are 0x7f1002a4 and
       * 0x7f1002a5. "low" sorts before "main" because 'l' precedes 'm'.
       */
      public static final int arc_low_power_notallow_upgrade;

      public static final int arc_main_poewer_disconnect;

      public static final int arc_mode_guidance_tip = 0x7f1002a6;

      /**
       * arc_part_capture_time is 2131755687, which is 0x7f1002a7, one below
       * arc_part_iv_alarm_status_indicator at 0x7f1002a8.
       */
      public static final int arc_part_capture_time;

      public static final int arc_part_iv_alarm_status_indicator = 0x7f1002a8;

      public static final int arc_part_pircam_wifi_tip = 0x7f1002a9;

      /**
       * arc_part_priority_tv is 2131755690, which is 0x7f1002aa. It comes after
       * arc_part_pircam_wifi_tip at 0x7f1002a9 because "pr" sorts after "pi".
       */
      public static final int arc_part_priority_tv;

      public static final int arc_part_tv_allocation_area_tip = 0x7f1002ab;

      public static final int arc_part_tv_allocation_area_tip_new = 0x7f1002ac;

      /**
       * arc_part_uodate and arc_part_update_emergency_button are 2131755693 and 2131755694
       * (0x7f1002ad and 0x7f1002ae). "uo" sorts before "up" since 'o' precedes 'p'.
       */
      public static final int arc_part_uodate;

      public static final int arc_part_update_emergency_button;

      public static final int arc_power = 0x7f1002af;

      /**
       * arc_relay is 2131755696, which is 0x7f1002b0. It comes before arc_relay_status at
       * 0x7f1002b1, whose name it prefixes.
       */
      public static final int arc_relay;

      public static final int arc_relay_status = 0x7f1002b1;

      public static final int arc_single_buttom_tips = 0x7f1002b2;

      /**
       * arc_smoke is 2131755699, which is 0x7f1002b3. It follows arc_single_buttom_tips at
       * 0x7f1002b2 because "sm" sorts after "si".
       */
      public static final int arc_smoke;

      public static final int arc_softap_tip1 = 0x7f1002b4;

      /**
       * From arc_type to arm_arming, eight blank finals in a row take 2131755701 to 2131755708,
       * which is 0x7f1002b5 to 0x7f1002bc. arm_cancel at 0x7f1002bd is the next literal. None of
       * these eight has a literal neighbour inside the run, so each static-block value here can
       * only be checked by counting from 0x7f1002b4.
       */
      public static final int arc_type;

      public static final int arc_upgrade_error;

      public static final int arc_wall_switch;

      public static final int arc_wireless_keyboard;

      /**
       * area_is_max is 2131755705, which is 0x7f1002b9, and area_name and area_not_has_part follow
       * at 0x7f1002ba and 0x7f1002bb. "area_i" sorts before "area_n".
       */
      public static final int area_is_max;

      public static final int area_name;

      public static final int area_not_has_part;

      public static final int arm_arming;

      public static final int arm_cancel = 0x7f1002bd;

      public static final int armed_by = 0x7f1002be;

      public static final int armed_by_schedule = 0x7f1002bf;

      public static final int armed_using = 0x7f1002c0;

      public static final int armed_with_malfunctions_using = 0x7f1002c1;

      /**
       * arming_P, arming_P1, arming_P2 and arming_disarm get 2131755714 to 2131755717 (0x7f1002c2
       * to 0x7f1002c5). The capital P puts them before arming_disarm and arming_state because
       * uppercase letters (0x41 to 0x5a) sort ahead of lowercase ones.
       */
      public static final int arming_P;

      public static final int arming_P1;

      public static final int arming_P2;

      public static final int arming_disarm;

      public static final int arming_state = 0x7f1002c6;

      /**
       * arming_total is 2131755719, which is 0x7f1002c7, directly after arming_state at
       * 0x7f1002c6, since 's' precedes 't'.
       */
      public static final int arming_total;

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
       * b_e_t_a at 0x7f1002d5 sorts before backup_power_failure at 0x7f1002d6. "b_" comes before
       * "ba" because the underscore (0x5f) is lower than every lowercase letter.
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

      public static final int before_next_keyfob_tips2 = 0x7f1002e3;

      public static final int best = 0x7f1002e4;

      public static final int better = 0x7f1002e5;

      public static final int bind_device = 0x7f1002e6;

      /**
       * bind_device_failed and bind_device_num_lowest_limit get 2131755751 and 2131755752, which
       * are 0x7f1002e7 and 0x7f1002e8. They sit between bind_device at 0x7f1002e6 and
       * bind_fail_error at 0x7f1002e9.
       */
      public static final int bind_device_failed;

      public static final int bind_device_num_lowest_limit;

      public static final int bind_fail_error = 0x7f1002e9;

      public static final int bind_fail_error_1 = 0x7f1002ea;

      public static final int bind_fail_error_2 = 0x7f1002eb;

      public static final int blacklist_alarm = 0x7f1002ec;

      /**
       * bottom_bar_index is 2131755757, which is 0x7f1002ed. It comes before bottom_bar_me at
       * 0x7f1002ee since 'i' precedes 'm'.
       */
      public static final int bottom_bar_index;

      public static final int bottom_bar_me = 0x7f1002ee;

      public static final int bottom_bar_message = 0x7f1002ef;

      public static final int bottom_sheet_behavior = 0x7f1002f0;

      public static final int break_begin_time = 0x7f1002f1;

      public static final int break_deal_period = 0x7f1002f2;

      public static final int break_fix_time = 0x7f1002f3;

      public static final int break_has_fix = 0x7f1002f4;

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
       * The five bypass_state_ names get 2131755779 to 2131755783, that is 0x7f100303 to
       * 0x7f100307. They run in spelling order: active, bypassed, isolated, off, test.
       * cache_data_clear resumes the literals at 0x7f100308.
       */
      public static final int bypass_state_active;

      public static final int bypass_state_bypassed;

      public static final int bypass_state_isolated;

      public static final int bypass_state_off;

      public static final int bypass_state_test;

      public static final int cache_data_clear = 0x7f100308;

      /**
       * calendar_default and calendar_select_title are 2131755785 and 2131755786 (0x7f100309 and
       * 0x7f10030a). They sit between cache_data_clear and call_hang_up at 0x7f10030b.
       */
      public static final int calendar_default;

      public static final int calendar_select_title;

      public static final int call_hang_up = 0x7f10030b;

      /**
       * call_test_failed and call_test_success are 2131755788 and 2131755789, and
       * cancel_add_card_failed is 2131755790. Those are 0x7f10030c to 0x7f10030e, and
       * cancel_application1 takes 0x7f10030f.
       */
      public static final int call_test_failed;

      public static final int call_test_success;

      public static final int cancel_add_card_failed;

      public static final int cancel_application1 = 0x7f10030f;

      /**
       * The three cancel_application1 variants are 2131755792 to 2131755794 (0x7f100310 to
       * 0x7f100312), after their literal base at 0x7f10030f. The second group mirrors them: base
       * 0x7f100313, then 2131755796 to 2131755798.
       */
      public static final int cancel_application1_failed;

      public static final int cancel_application1_ornot;

      public static final int cancel_application1_success;

      public static final int cancel_application2 = 0x7f100313;

      public static final int cancel_application2_failed;

      public static final int cancel_application2_ornot;

      public static final int cancel_application2_success;

      public static final int cancel_deposti_before_delete = 0x7f100317;

      public static final int cancel_deposti_before_delete2 = 0x7f100318;

      public static final int cancel_pair = 0x7f100319;

      public static final int cancel_pair_failed = 0x7f10031a;

      public static final int cancel_wait = 0x7f10031b;

      public static final int capture_device = 0x7f10031c;

      /**
       * capture_image_quality through capture_test are 2131755805 to 2131755808, that is
       * 0x7f10031d to 0x7f100320. capture_time resumes at 0x7f100321 because "tes" sorts before
       * "tim".
       */
      public static final int capture_image_quality;

      public static final int capture_module_error;

      public static final int capture_setting;

      public static final int capture_test;

      public static final int capture_time = 0x7f100321;

      public static final int capture_tip_tv = 0x7f100322;

      public static final int capture_wait_msg = 0x7f100323;

      public static final int car_normal = 0x7f100324;

      public static final int car_stop_check = 0x7f100325;

      public static final int car_trust = 0x7f100326;

      public static final int car_untrust = 0x7f100327;

      public static final int center_account = 0x7f100328;

      /**
       * center_account_3_16 is 2131755817, which is 0x7f100329. It comes before
       * center_account_can_not_be_empty at 0x7f10032a because the digit '3' (0x33) is lower than
       * 'c'.
       */
      public static final int center_account_3_16;

      public static final int center_account_can_not_be_empty = 0x7f10032a;

      public static final int change_config_net_way = 0x7f10032b;

      public static final int channel_talk_close = 0x7f10032c;

      public static final int channel_talk_open = 0x7f10032d;

      public static final int character_counter_content_description = 0x7f10032e;

      public static final int character_counter_overflowed_content_description = 0x7f10032f;

      public static final int character_counter_pattern = 0x7f100330;

      public static final int check = 0x7f100331;

      /**
       * check_VTO at 0x7f100332 sits after check at 0x7f100331 and before check_device_problem at
       * 0x7f100333. The uppercase 'V' (0x56) is lower than 'd' (0x64), so capitalised names here
       * come first.
       */
      public static final int check_VTO = 0x7f100332;

      public static final int check_device_problem = 0x7f100333;

      public static final int check_exit_tips = 0x7f100334;

      /**
       * check_fail_tip is 2131755829, which is 0x7f100335. It comes after check_exit_tips at
       * 0x7f100334 and before check_failed_reason at 0x7f100336, whose first part, "check_fail",
       * it shares.
       */
      public static final int check_fail_tip;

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

      /**
       * close_24_defence_tips is 2131755847, which is 0x7f100347. It comes before closed at
       * 0x7f100348: the underscore after "close" is lower than 'd'.
       */
      public static final int close_24_defence_tips;

      public static final int closed = 0x7f100348;

      /**
       * cloud_add_devcie_config_title is 2131755849 (0x7f100349). "devcie" sorts before "device"
       * because 'c' precedes 'v'. The two blank bind_by_others names follow at 2131755850 and
       * 2131755851 (0x7f10034a and 0x7f10034b).
       */
      public static final int cloud_add_devcie_config_title;

      public static final int cloud_add_device_bind_by_others;

      public static final int cloud_add_device_bind_by_others_back;

      public static final int cloud_add_device_bind_by_others_new = 0x7f10034c;

      /**
       * bind_repeat and bound_by_self are 2131755853 and 2131755854, which are 0x7f10034d and
       * 0x7f10034e. "bind" precedes "bound" because 'i' precedes 'o'.
       */
      public static final int cloud_add_device_bind_repeat;

      public static final int cloud_add_device_bound_by_self;

      public static final int cloud_add_device_default = 0x7f10034f;

      /**
       * The six names from no_register to summer_time_from take 2131755856 to 2131755861, that is
       * 0x7f100350 to 0x7f100355. summer_time_hint then holds the literal 0x7f100356, and
       * summer_time_to and time_zone take 2131755863 and 2131755864.
       */
      public static final int cloud_add_device_no_register;

      public static final int cloud_add_device_not_support;

      public static final int cloud_add_device_p2p_offline;

      public static final int cloud_add_device_settings_summertime_rule;

      public static final int cloud_add_device_summer_time;

      public static final int cloud_add_device_summer_time_from;

      public static final int cloud_add_device_summer_time_hint = 0x7f100356;

      public static final int cloud_add_device_summer_time_to;

      public static final int cloud_add_device_time_zone;

      public static final int cloud_add_device_time_zone_default_hint = 0x7f100359;

      public static final int cloud_add_device_time_zone_exit = 0x7f10035a;

      public static final int cloud_create_no_device = 0x7f10035b;

      /**
       * cloud_delete_device_error and cloud_device are 2131755868 and 2131755869 (0x7f10035c and
       * 0x7f10035d). "delete" precedes "device" because 'l' precedes 'v'.
       */
      public static final int cloud_delete_device_error;

      public static final int cloud_device;

      public static final int cloud_device_again_pwd = 0x7f10035e;

      /**
       * The four entries from list_refresh_fail_toast to cloud_device_name are 2131755871 to
       * 2131755874, that is 0x7f10035f to 0x7f100362. cloud_device_new_pwd resumes at 0x7f100363.
       */
      public static final int cloud_device_list_refresh_fail_toast;

      public static final int cloud_device_modify_dev_name_fail;

      public static final int cloud_device_modify_dev_name_success;

      public static final int cloud_device_name;

      public static final int cloud_device_new_pwd = 0x7f100363;

      public static final int cloud_device_old_pwd = 0x7f100364;

      public static final int cloud_device_remove_tag = 0x7f100365;

      public static final int cloud_device_timearea_setting = 0x7f100366;

      public static final int cloud_disk_account_null = 0x7f100367;

      public static final int cloud_disk_downdload_progress = 0x7f100368;

      public static final int cloud_disk_login = 0x7f100369;

      public static final int cloud_disk_login_fail = 0x7f10036a;

      public static final int cloud_disk_login_title_name = 0x7f10036b;

      public static final int cloud_disk_offline = 0x7f10036c;

      public static final int cloud_disk_password_null = 0x7f10036d;

      public static final int cloud_no_package_go_buy = 0x7f10036e;

      public static final int cloud_no_package_tips = 0x7f10036f;

      public static final int cloud_pwd_valid_tips = 0x7f100370;

      public static final int cloud_service_connect_time = 0x7f100371;

      public static final int cloud_storage_my_order = 0x7f100372;

      public static final int cloud_storage_order_details = 0x7f100373;

      public static final int cloud_storage_underline = 0x7f100374;

      public static final int cloud_valid_code_send = 0x7f100375;

      /**
       * The 23 entries sharing this prefix run unbroken from 0x7f100376 to 0x7f10038c, all as
       * literals. Within the run the same byte order applies, so log_in_button comes before
       * log_out_action and logged_in_as comes last among the login view names.
       */
      public static final int com_facebook_device_auth_instructions = 0x7f100376;

      public static final int com_facebook_image_download_unknown_error = 0x7f100377;

      public static final int com_facebook_internet_permission_error_message = 0x7f100378;

      public static final int com_facebook_internet_permission_error_title = 0x7f100379;

      public static final int com_facebook_like_button_liked = 0x7f10037a;

      public static final int com_facebook_like_button_not_liked = 0x7f10037b;

      public static final int com_facebook_loading = 0x7f10037c;

      public static final int com_facebook_loginview_cancel_action = 0x7f10037d;

      public static final int com_facebook_loginview_log_in_button = 0x7f10037e;

      public static final int com_facebook_loginview_log_in_button_continue = 0x7f10037f;

      public static final int com_facebook_loginview_log_in_button_long = 0x7f100380;

      public static final int com_facebook_loginview_log_out_action = 0x7f100381;

      public static final int com_facebook_loginview_log_out_button = 0x7f100382;

      public static final int com_facebook_loginview_logged_in_as = 0x7f100383;

      public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f100384;

      public static final int com_facebook_send_button_text = 0x7f100385;

      public static final int com_facebook_share_button_text = 0x7f100386;

      public static final int com_facebook_smart_device_instructions = 0x7f100387;

      public static final int com_facebook_smart_device_instructions_or = 0x7f100388;

      public static final int com_facebook_smart_login_confirmation_cancel = 0x7f100389;

      public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f10038a;

      public static final int com_facebook_smart_login_confirmation_title = 0x7f10038b;

      public static final int com_facebook_tooltip_default = 0x7f10038c;

      public static final int commit_failed = 0x7f10038d;

      public static final int commit_success = 0x7f10038e;

      /**
       * common_alert_hint is 2131755919, which is 0x7f10038f. It sits between commit_success at
       * 0x7f10038e and common_breakup_toast at 0x7f100390.
       */
      public static final int common_alert_hint;

      public static final int common_breakup_toast = 0x7f100390;

      public static final int common_button_cancel = 0x7f100391;

      /**
       * common_button_close and common_button_confirm are 2131755922 and 2131755923, which are
       * 0x7f100392 and 0x7f100393. They follow common_button_cancel at 0x7f100391.
       */
      public static final int common_button_close;

      public static final int common_button_confirm;

      public static final int common_button_done = 0x7f100394;

      public static final int common_button_get_valid_code = 0x7f100395;

      /**
       * common_button_know is 2131755926, which is 0x7f100396. It follows
       * common_button_get_valid_code at 0x7f100395.
       */
      public static final int common_button_know;

    /**
     * common_button_next_step is 2131755927 (0x7f100397) and common_button_open is 2131755928
     * (0x7f100398). Those are one and two above common_button_know, and common_button_setting
     * follows at 0x7f100399.
     */
    public static final int common_button_next_step;
    public static final int common_button_open;
    public static final int common_button_setting = 0x7f100399;
    /**
     * common_cancel is 2131755930, which is 0x7f10039a. It comes just before common_canceled at
     * 0x7f10039b, whose name it prefixes.
     */
    public static final int common_cancel;
    public static final int common_canceled = 0x7f10039b;
    /**
     * common_close and common_confirm are 2131755932 and 2131755933, which are 0x7f10039c and
     * 0x7f10039d. common_confirm precedes common_confirm_upload because a name that is a prefix of
     * another sorts first.
     */
    public static final int common_close;
    public static final int common_confirm;
    public static final int common_confirm_upload = 0x7f10039e;
    /**
     * common_connect_failed is 2131755935, which is 0x7f10039f. It sorts after
     * common_confirm_upload since "conn" follows "conf".
     */
    public static final int common_connect_failed;
    public static final int common_detail = 0x7f1003a0;
    /**
     * common_dev_list is 2131755937, which is 0x7f1003a1. It comes between common_detail at
     * 0x7f1003a0 and common_device_permission at 0x7f1003a2, because "dev_" sorts before "devi".
     */
    public static final int common_dev_list;
    public static final int common_device_permission = 0x7f1003a2;
    public static final int common_device_permission_playback = 0x7f1003a3;
    public static final int common_device_permission_playback_tips = 0x7f1003a4;
    public static final int common_device_permission_preview = 0x7f1003a5;
    public static final int common_device_permission_preview_tips = 0x7f1003a6;
    public static final int common_file_uploading = 0x7f1003a7;
    public static final int common_forbidden = 0x7f1003a8;
    public static final int common_general = 0x7f1003a9;
    public static final int common_google_play_services_enable_button = 0x7f1003aa;
    public static final int common_google_play_services_enable_text = 0x7f1003ab;
    public static final int common_google_play_services_enable_title = 0x7f1003ac;
    public static final int common_google_play_services_install_button = 0x7f1003ad;
    public static final int common_google_play_services_install_text = 0x7f1003ae;
    public static final int common_google_play_services_install_title = 0x7f1003af;
    public static final int common_google_play_services_notification_channel_name = 0x7f1003b0;
    public static final int common_google_play_services_notification_ticker = 0x7f1003b1;
    public static final int common_google_play_services_unknown_issue = 0x7f1003b2;
    public static final int common_google_play_services_unsupported_text = 0x7f1003b3;
    public static final int common_google_play_services_update_button = 0x7f1003b4;
    public static final int common_google_play_services_update_text = 0x7f1003b5;
    public static final int common_google_play_services_update_title = 0x7f1003b6;
    public static final int common_google_play_services_updating_text = 0x7f1003b7;
    public static final int common_google_play_services_wear_update_text = 0x7f1003b8;
    public static final int common_leave_feedback = 0x7f1003b9;
    public static final int common_link_channel = 0x7f1003ba;
    public static final int common_login = 0x7f1003bb;
    /**
     * common_login_failed is 2131755964, which is 0x7f1003bc. It follows common_login at
     * 0x7f1003bb and precedes common_logout at 0x7f1003bd.
     */
    public static final int common_login_failed;
    public static final int common_logout = 0x7f1003bd;
    /**
     * common_minute is 2131755966, which is 0x7f1003be. It sorts before every common_msg_ name
     * because 'i' precedes 's'.
     */
    public static final int common_minute;
    public static final int common_msg_cannot_save = 0x7f1003bf;
    public static final int common_msg_checkout_event_failed = 0x7f1003c0;
    public static final int common_msg_confirm_pwd_null = 0x7f1003c1;
    /**
     * connect_timeout and connecting are 2131755970 and 2131755971 (0x7f1003c2 and 0x7f1003c3).
     * "connect_" sorts before "connecti" since '_' is 0x5f and 'i' is 0x69.
     */
    public static final int common_msg_connect_timeout;
    public static final int common_msg_connecting;
    public static final int common_msg_del_allfile_confirm = 0x7f1003c4;
    public static final int common_msg_del_allpush_confirm = 0x7f1003c5;
    /**
     * common_msg_del_confirm is 2131755974, which is 0x7f1003c6. del_allfile_confirm (0x7f1003c4)
     * and del_allpush_confirm (0x7f1003c5) come first because 'a' precedes 'c'.
     */
    public static final int common_msg_del_confirm;
    public static final int common_msg_dev_not_supported = 0x7f1003c7;
    public static final int common_msg_exit_app = 0x7f1003c8;
    /**
     * get_cfg and get_cfg_failed are 2131755977 and 2131755978, which are 0x7f1003c9 and
     * 0x7f1003ca. They sit between common_msg_exit_app at 0x7f1003c8 and
     * common_msg_illeagl_unicode at 0x7f1003cb.
     */
    public static final int common_msg_get_cfg;
    public static final int common_msg_get_cfg_failed;
    public static final int common_msg_illeagl_unicode = 0x7f1003cb;
    public static final int common_msg_low_memory = 0x7f1003cc;
    public static final int common_msg_no_network = 0x7f1003cd;
    /**
     * common_msg_no_permission is 2131755982, which is 0x7f1003ce. It comes after no_network at
     * 0x7f1003cd because "pe" sorts after "ne".
     */
    public static final int common_msg_no_permission;
    public static final int common_msg_no_sdcard = 0x7f1003cf;
    public static final int common_msg_opening = 0x7f1003d0;
    /**
     * The two dif_pwd names are 2131755985 and 2131755986 (0x7f1003d1 and 0x7f1003d2). The _tip
     * variant follows its base, and exceed_times resumes the literals at 0x7f1003d3.
     */
    public static final int common_msg_pwd_modify_dif_pwd;
    public static final int common_msg_pwd_modify_dif_pwd_tip;
    public static final int common_msg_pwd_modify_exceed_times = 0x7f1003d3;
    /**
     * common_msg_pwd_modify_faild is 2131755988, which is 0x7f1003d4. It comes after exceed_times
     * since 'f' follows 'e', and before login_error at 0x7f1003d5.
     */
    public static final int common_msg_pwd_modify_faild;
    public static final int common_msg_pwd_modify_login_error = 0x7f1003d5;
    public static final int common_msg_pwd_modify_low_safe = 0x7f1003d6;
    public static final int common_msg_pwd_modify_not_allowed = 0x7f1003d7;
    /**
     * pwd_error, pwd_not_null and success are 2131755992 to 2131755994, that is 0x7f1003d8 to
     * 0x7f1003da. request_timeout then takes the literal 0x7f1003db.
     */
    public static final int common_msg_pwd_modify_pwd_error;
    public static final int common_msg_pwd_modify_pwd_not_null;
    public static final int common_msg_pwd_modify_success;
    public static final int common_msg_request_timeout = 0x7f1003db;
    /**
     * The five names from return_data_error to sdcard_full are 2131755996 to 2131756000, which is
     * 0x7f1003dc to 0x7f1003e0. The decimal value reaches the round figure 2131756000 at
     * sdcard_full, one below sdk_init_error at 0x7f1003e1.
     */
    public static final int common_msg_return_data_error;
    public static final int common_msg_save_cfg;
    public static final int common_msg_save_cfg_failed;
    public static final int common_msg_save_cfg_success;
    public static final int common_msg_sdcard_full;
    public static final int common_msg_sdk_init_error = 0x7f1003e1;
    /**
     * common_msg_title and common_msg_unknow_error are 2131756002 and 2131756003, which are
     * 0x7f1003e2 and 0x7f1003e3. user_not_exist then holds 0x7f1003e4.
     */
    public static final int common_msg_title;
    public static final int common_msg_unknow_error;
    public static final int common_msg_user_not_exist = 0x7f1003e4;
    /**
     * common_msg_wait is 2131756005, which is 0x7f1003e5. It is the last common_msg_ name, and
     * common_name_exist follows at 0x7f1003e6.
     */
    public static final int common_msg_wait;
    public static final int common_name_exist = 0x7f1003e6;
    public static final int common_name_input = 0x7f1003e7;
    /**
     * common_name_invalid is 2131756008, which is 0x7f1003e8. It sits between common_name_input
     * (0x7f1003e7) and common_name_null (0x7f1003e9), in spelling order.
     */
    public static final int common_name_invalid;
    public static final int common_name_null = 0x7f1003e9;
    /**
     * common_network_exception is 2131756010, which is 0x7f1003ea. "ne" sorts after "na" and
     * before "no", so it precedes common_no_name at 0x7f1003eb.
     */
    public static final int common_network_exception;
    public static final int common_no_name = 0x7f1003eb;
    /**
     * common_no_project and common_normal are 2131756012 and 2131756013 (0x7f1003ec and
     * 0x7f1003ed). "no_" sorts before "nor" because '_' is lower than 'r'.
     */
    public static final int common_no_project;
    public static final int common_normal;
    public static final int common_not_deal = 0x7f1003ee;
    public static final int common_not_now = 0x7f1003ef;
    /**
     * common_open is 2131756016, which is 0x7f1003f0. It precedes common_open_on_phone at
     * 0x7f1003f1, whose name it prefixes.
     */
    public static final int common_open;
    public static final int common_open_on_phone = 0x7f1003f1;
    public static final int common_or = 0x7f1003f2;
    /**
     * common_password_inconformity_rules is 2131756019, which is 0x7f1003f3. It follows common_or
     * at 0x7f1003f2 and precedes common_pic at 0x7f1003f4.
     */
    public static final int common_password_inconformity_rules;
    public static final int common_pic = 0x7f1003f4;
    public static final int common_refuse = 0x7f1003f5;
    public static final int common_root_toast = 0x7f1003f6;
    /**
     * common_save, common_second_hint and common_setting are 2131756023 to 2131756025, that is
     * 0x7f1003f7 to 0x7f1003f9. common_share resumes the literals at 0x7f1003fa.
     */
    public static final int common_save;
    public static final int common_second_hint;
    public static final int common_setting;
    public static final int common_share = 0x7f1003fa;
    public static final int common_signin_button_text = 0x7f1003fb;
    public static final int common_signin_button_text_long = 0x7f1003fc;
    /**
     * common_stranger is 2131756029, which is 0x7f1003fd. It sits between the two signin literals
     * ending at 0x7f1003fc and common_thank_you at 0x7f1003fe.
     */
    public static final int common_stranger;
    public static final int common_thank_you = 0x7f1003fe;
    /**
     * The month names take 0x7f1003ff to 0x7f10040a in spelling order, not calendar order. april
     * is first, and january is 0x7f100403, five positions in, so a position gives no month number.
     */
    public static final int common_titile_april = 0x7f1003ff;
    public static final int common_titile_august = 0x7f100400;
    public static final int common_titile_december = 0x7f100401;
    public static final int common_titile_february = 0x7f100402;
    public static final int common_titile_january = 0x7f100403;
    public static final int common_titile_july = 0x7f100404;
    public static final int common_titile_june = 0x7f100405;
    public static final int common_titile_march = 0x7f100406;
    public static final int common_titile_may = 0x7f100407;
    public static final int common_titile_november = 0x7f100408;
    public static final int common_titile_october = 0x7f100409;
    public static final int common_titile_september = 0x7f10040a;
    /**
     * common_title_comma and common_title_date are 2131756043 and 2131756044, which are 0x7f10040b
     * and 0x7f10040c. They follow september at 0x7f10040a.
     */
    public static final int common_title_comma;
    public static final int common_title_date;
    public static final int common_title_day = 0x7f10040d;
    /**
     * del, hour, minute and month are 2131756046 to 2131756049, that is 0x7f10040e to 0x7f100411.
     * "minute" precedes "month" because 'i' precedes 'o'.
     */
    public static final int common_title_del;
    public static final int common_title_hour;
    public static final int common_title_minute;
    public static final int common_title_month;
    public static final int common_title_oral_day = 0x7f100412;
    /**
     * common_title_second is 2131756051, which is 0x7f100413. It follows oral_day at 0x7f100412
     * and precedes common_title_time at 0x7f100414.
     */
    public static final int common_title_second;
    public static final int common_title_time = 0x7f100414;
    /**
     * common_title_week is 2131756053, which is 0x7f100415. It comes before common_title_year at
     * 0x7f100416.
     */
    public static final int common_title_week;
    public static final int common_title_year = 0x7f100416;
    public static final int common_trusteeship = 0x7f100417;
    public static final int common_username_not_exist = 0x7f100418;
    public static final int common_username_null = 0x7f100419;
    public static final int common_username_too_long = 0x7f10041a;
    public static final int company_addr = 0x7f10041b;
    public static final int company_contract = 0x7f10041c;
    /**
     * company_info is 2131756061, which is 0x7f10041d. It comes between company_contract at
     * 0x7f10041c and company_logo at 0x7f10041e.
     */
    public static final int company_info;
    public static final int company_logo = 0x7f10041e;
    public static final int company_name = 0x7f10041f;
    public static final int confirm_break_fix = 0x7f100420;
    public static final int confirm_break_fix_tips = 0x7f100421;
    public static final int confirm_fix = 0x7f100422;
    public static final int confirm_fix_failed = 0x7f100423;
    /**
     * confirm_restart_check is 2131756068, which is 0x7f100424. It follows confirm_fix_failed at
     * 0x7f100423 because 'r' follows 'f'.
     */
    public static final int confirm_restart_check;
    public static final int confirm_wifi_pwd_right = 0x7f100425;
    public static final int confirm_wifi_pwd_right2 = 0x7f100426;
    /**
     * connect_to_wifi is 2131756071 (0x7f100427). It precedes connect_to_wifi_switch_tv at
     * 0x7f100428, whose name it prefixes.
     */
    public static final int connect_to_wifi;
    public static final int connect_to_wifi_switch_tv = 0x7f100428;
    /**
     * connect_wifi_tip_network_error is 2131756073, which is 0x7f100429. It comes before
     * connection_lost at 0x7f10042a because '_' (0x5f) is lower than 'i'.
     */
    public static final int connect_wifi_tip_network_error;
    public static final int connection_lost = 0x7f10042a;
    public static final int connection_restored = 0x7f10042b;
    public static final int constant = 0x7f10042c;
    public static final int consume_electric_energy = 0x7f10042d;
    public static final int contain_VTO = 0x7f10042e;
    /**
     * The five names from control_authority to counting_period are 2131756079 to 2131756083, that
     * is 0x7f10042f to 0x7f100433. cputure_dialog_tip resumes the literals at 0x7f100434.
     */
    public static final int control_authority;
    public static final int control_authority_room_number;
    public static final int copy_success;
    public static final int countdown_tip;
    public static final int counting_period;
    public static final int cputure_dialog_tip = 0x7f100434;
    public static final int create_cloud_storage = 0x7f100435;
    public static final int create_new_area = 0x7f100436;
    public static final int create_new_group = 0x7f100437;
    /**
     * create_new_scene is 2131756088, which is 0x7f100438. It follows create_new_group at
     * 0x7f100437.
     */
    public static final int create_new_scene;
    public static final int current_evaluate = 0x7f100439;
    public static final int current_no_favorite = 0x7f10043a;
    /**
     * The three custom_ names are 2131756091 to 2131756093, that is 0x7f10043b to 0x7f10043d.
     * "modify" precedes "send" by spelling.
     */
    public static final int custom_modify_video_encryption_passwrd;
    public static final int custom_send_code_to_mail;
    public static final int custom_send_code_to_mail_tip;
    public static final int custom_video_encryption_dialog_tip = 0x7f10043e;
    public static final int custom_video_encryption_exit_tip = 0x7f10043f;
    public static final int cv_app_name = 0x7f100440;
    public static final int dark_color = 0x7f100441;
    public static final int dark_theme = 0x7f100442;
    public static final int dark_theme_tip = 0x7f100443;
    public static final int dataBase_pic = 0x7f100444;
    public static final int davplayer_notice = 0x7f100445;
    public static final int db11_call_event = 0x7f100446;
    /**
     * dclould_connected and ddns_ are 2131756103 and 2131756104, which are 0x7f100447 and
     * 0x7f100448. ddns_, with nothing after its underscore, is a prefix of every other ddns_ name,
     * so it comes before all of them.
     */
    public static final int dclould_connected;
    public static final int ddns_;
    public static final int ddns_agree = 0x7f100449;
    public static final int ddns_auto_login = 0x7f10044a;
    public static final int ddns_company_address = 0x7f10044b;
    public static final int ddns_company_name = 0x7f10044c;
    public static final int ddns_country = 0x7f10044d;
    public static final int ddns_declare = 0x7f10044e;
    public static final int ddns_dev_ddns = 0x7f10044f;
    public static final int ddns_dev_refresh = 0x7f100450;
    public static final int ddns_device = 0x7f100451;
    public static final int ddns_device_added = 0x7f100452;
    public static final int ddns_easy4ip = 0x7f100453;
    public static final int ddns_easy4ip_easyviewer = 0x7f100454;
    public static final int ddns_empty_dev = 0x7f100455;
    public static final int ddns_find_pwd = 0x7f100456;
    public static final int ddns_find_pwd_failed = 0x7f100457;
    public static final int ddns_find_pwd_success = 0x7f100458;
    public static final int ddns_invalid_email = 0x7f100459;
    public static final int ddns_login = 0x7f10045a;
    public static final int ddns_logout = 0x7f10045b;
    public static final int ddns_mac_dev_null = 0x7f10045c;
    public static final int ddns_modify = 0x7f10045d;
    public static final int ddns_p2p = 0x7f10045e;
    public static final int ddns_phone = 0x7f10045f;
    public static final int ddns_quick = 0x7f100460;
    public static final int ddns_real_name = 0x7f100461;
    public static final int ddns_register = 0x7f100462;
    public static final int ddns_register_country_null = 0x7f100463;
    public static final int ddns_register_failed = 0x7f100464;
    public static final int ddns_register_not_agree = 0x7f100465;
    public static final int ddns_register_p2p_username_invalid = 0x7f100466;
    public static final int ddns_register_psw_invalid = 0x7f100467;
    public static final int ddns_register_psw_null = 0x7f100468;
    public static final int ddns_register_success = 0x7f100469;
    public static final int ddns_register_success_check_email = 0x7f10046a;
    public static final int ddns_register_username = 0x7f10046b;
    public static final int ddns_register_username_exist = 0x7f10046c;
    public static final int ddns_register_username_user = 0x7f10046d;
    public static final int ddns_reset = 0x7f10046e;
    public static final int ddns_upload = 0x7f10046f;
    public static final int ddns_upload_not_finish = 0x7f100470;
    public static final int ddns_uploading = 0x7f100471;
    public static final int deal_agreee = 0x7f100472;
    public static final int deal_refuse = 0x7f100473;
    public static final int deal_time = 0x7f100474;
    public static final int deal_time_out = 0x7f100475;
    public static final int debug_model = 0x7f100476;
    public static final int debug_model_tip = 0x7f100477;
    /**
     * decode_qr_error is 2131756152, which is 0x7f100478. It follows debug_model_tip at 0x7f100477
     * since "dec" follows "deb".
     */
    public static final int decode_qr_error;
    public static final int default_favorite = 0x7f100479;
    public static final int default_page_tip_access = 0x7f10047a;
    public static final int default_page_tip_alarm = 0x7f10047b;
    public static final int default_page_tip_door = 0x7f10047c;
    public static final int default_page_tip_str = 0x7f10047d;
    public static final int default_set_up_later = 0x7f10047e;
    public static final int defence = 0x7f10047f;
    /**
     * defence_disarm_link_scene is 2131756160, which is 0x7f100480. Its two tip literals follow at
     * 0x7f100481 and 0x7f100482.
     */
    public static final int defence_disarm_link_scene;
    public static final int defence_disarm_link_scene_tip = 0x7f100481;
    public static final int defence_disarm_link_scene_tip_old = 0x7f100482;
    public static final int defence_instructions = 0x7f100483;
    /**
     * defence_is_setting_please_dis and defence_link are 2131756164 and 2131756165 (0x7f100484 and
     * 0x7f100485). defence_not_setting resumes at 0x7f100486.
     */
    public static final int defence_is_setting_please_dis;
    public static final int defence_link;
    public static final int defence_not_setting = 0x7f100486;
    public static final int defence_status = 0x7f100487;
    public static final int defence_tip = 0x7f100488;
    public static final int defence_without_psw = 0x7f100489;
    public static final int defence_without_psw_tips = 0x7f10048a;
    /**
     * delayed_time is 2131756171, which is 0x7f10048b. It sits between defence_without_psw_tips at
     * 0x7f10048a and delete_select at 0x7f10048c.
     */
    public static final int delayed_time;
    public static final int delete_select = 0x7f10048c;
    public static final int delete_success = 0x7f10048d;
    public static final int deposit_bcf = 0x7f10048e;
    /**
     * deposit_cancel, deposit_cancel_failed and deposit_cancel_ornot are 2131756175 to 2131756177,
     * that is 0x7f10048f to 0x7f100491. The literal reason_hint then holds 0x7f100492.
     */
    public static final int deposit_cancel;
    public static final int deposit_cancel_failed;
    public static final int deposit_cancel_ornot;
    public static final int deposit_cancel_reason_hint = 0x7f100492;
    /**
     * deposit_cancel_success and deposit_cancel_tips are 2131756179 and 2131756180 (0x7f100493 and
     * 0x7f100494). "su" precedes "ti".
     */
    public static final int deposit_cancel_success;
    public static final int deposit_cancel_tips;
    public static final int deposit_continue = 0x7f100495;
    /**
     * deposit_continue_success and deposit_day are 2131756182 and 2131756183 (0x7f100496 and
     * 0x7f100497), after deposit_continue at 0x7f100495.
     */
    public static final int deposit_continue_success;
    public static final int deposit_day;
    public static final int deposit_edit_tips = 0x7f100498;
    public static final int deposit_end_time = 0x7f100499;
    /**
     * deposit_end_time_tips is 2131756186, which is 0x7f10049a. It follows deposit_end_time at
     * 0x7f100499, its prefix.
     */
    public static final int deposit_end_time_tips;
    public static final int deposit_failed = 0x7f10049b;
    public static final int deposit_failed_tips = 0x7f10049c;
    /**
     * deposit_fix_tips and deposit_has_deposit are 2131756189 and 2131756190 (0x7f10049d and
     * 0x7f10049e). They follow deposit_failed_tips at 0x7f10049c.
     */
    public static final int deposit_fix_tips;
    public static final int deposit_has_deposit;
    public static final int deposit_message = 0x7f10049f;
    public static final int deposit_no_device = 0x7f1004a0;
    /**
     * deposit_only_one is 2131756193, which is 0x7f1004a1. "on" sorts before "op", so it precedes
     * deposit_operation at 0x7f1004a2.
     */
    public static final int deposit_only_one;
    public static final int deposit_operation = 0x7f1004a2;
    public static final int deposit_operation_tips = 0x7f1004a3;
    /**
     * deposit_or_share_max is 2131756196, which is 0x7f1004a4. It comes after operation_tips at
     * 0x7f1004a3: "or" sorts after "op".
     */
    public static final int deposit_or_share_max;
    public static final int deposit_or_share_max_hint = 0x7f1004a5;
    /**
     * deposit_period is 2131756198, which is 0x7f1004a6. It precedes deposit_playback at
     * 0x7f1004a7 since 'e' precedes 'l'.
     */
    public static final int deposit_period;
    public static final int deposit_playback = 0x7f1004a7;
    public static final int deposit_preview = 0x7f1004a8;
    public static final int deposit_receive_message = 0x7f1004a9;
    /**
     * deposit_set_success is 2131756202, which is 0x7f1004aa. It comes after
     * deposit_receive_message at 0x7f1004a9.
     */
    public static final int deposit_set_success;
    public static final int deposit_settings = 0x7f1004ab;
    /**
     * deposit_state_checking and deposit_state_continue_checking are 2131756204 and 2131756205,
     * which are 0x7f1004ac and 0x7f1004ad. The deposit_status_ literals follow.
     */
    public static final int deposit_state_checking;
    public static final int deposit_state_continue_checking;
    public static final int deposit_status_change = 0x7f1004ae;
    public static final int deposit_status_change_txt = 0x7f1004af;
    public static final int deposit_success = 0x7f1004b0;
    public static final int deposit_support_company = 0x7f1004b1;
    /**
     * deposit_time_hint and deposit_tips are 2131756210 and 2131756211 (0x7f1004b2 and
     * 0x7f1004b3). "tim" precedes "tip" since 'm' precedes 'p'.
     */
    public static final int deposit_time_hint;
    public static final int deposit_tips;
    public static final int deposit_to = 0x7f1004b4;
    /**
     * deposit_to_it_already, deposit_unpaas_reason and detect_time_title are 2131756213 to
     * 2131756215, that is 0x7f1004b5 to 0x7f1004b7.
     */
    public static final int deposit_to_it_already;
    public static final int deposit_unpaas_reason;
    public static final int detect_time_title;
    public static final int detect_white_light_lighting_tips = 0x7f1004b8;
    public static final int detector_max_limit = 0x7f1004b9;
    /**
     * detector_test and dev_add_device are 2131756218 and 2131756219 (0x7f1004ba and 0x7f1004bb).
     * "det" sorts before "dev".
     */
    public static final int detector_test;
    public static final int dev_add_device;
    public static final int dev_address = 0x7f1004bc;
    public static final int dev_create_device_card = 0x7f1004bd;
    /**
     * dev_device_card_title is 2131756222, which is 0x7f1004be, between dev_create_device_card and
     * dev_fun_alarmout.
     */
    public static final int dev_device_card_title;
    public static final int dev_fun_alarmout = 0x7f1004bf;
    public static final int dev_fun_channel_setting = 0x7f1004c0;
    public static final int dev_fun_edit = 0x7f1004c1;
    public static final int dev_fun_hdd = 0x7f1004c2;
    public static final int dev_import_cancel = 0x7f1004c3;
    public static final int dev_import_cloud_dev = 0x7f1004c4;
    /**
     * dev_import_device_list and dev_import_num are 2131756229 and 2131756230 (0x7f1004c5 and
     * 0x7f1004c6). dev_import_suc follows at 0x7f1004c7.
     */
    public static final int dev_import_device_list;
    public static final int dev_import_num;
    public static final int dev_import_suc = 0x7f1004c7;
    /**
     * dev_insert_database_error is 2131756232, which is 0x7f1004c8. It comes after every
     * dev_import_ name because "ins" follows "imp".
     */
    public static final int dev_insert_database_error;
    public static final int dev_ip = 0x7f1004c9;
    public static final int dev_link_test = 0x7f1004ca;
    /**
     * dev_model, dev_msg_delete and dev_msg_dev_exsit are 2131756235 to 2131756237, that is
     * 0x7f1004cb to 0x7f1004cd. "model" precedes "msg" since 'o' precedes 's'.
     */
    public static final int dev_model;
    public static final int dev_msg_delete;
    public static final int dev_msg_dev_exsit;
    public static final int dev_msg_device_id_error = 0x7f1004ce;
    /**
     * dev_msg_device_id_invalid is 2131756239, which is 0x7f1004cf. It follows device_id_error at
     * 0x7f1004ce since "e" precedes "i".
     */
    public static final int dev_msg_device_id_invalid;
    public static final int dev_msg_device_with_push = 0x7f1004d0;
    public static final int dev_msg_has_deleted = 0x7f1004d1;
    /**
     * ip_null, name_null and no_preview are 2131756242 to 2131756244, that is 0x7f1004d2 to
     * 0x7f1004d4. dev_msg_no_save resumes at 0x7f1004d5.
     */
    public static final int dev_msg_ip_null;
    public static final int dev_msg_name_null;
    public static final int dev_msg_no_preview;
    public static final int dev_msg_no_save = 0x7f1004d5;
    /**
     * The six names from password_invalid to username_null are 2131756246 to 2131756251, that is
     * 0x7f1004d6 to 0x7f1004db. dev_name follows at 0x7f1004dc.
     */
    public static final int dev_msg_password_invalid;
    public static final int dev_msg_port_invalid;
    public static final int dev_msg_port_null;
    public static final int dev_msg_sn_null;
    public static final int dev_msg_username_invalid;
    public static final int dev_msg_username_null;
    public static final int dev_name = 0x7f1004dc;
    /**
     * dev_ouput_max is 2131756253, which is 0x7f1004dd. It sits between dev_name and dev_password.
     */
    public static final int dev_ouput_max;
    public static final int dev_password = 0x7f1004de;
    public static final int dev_port = 0x7f1004df;
    public static final int dev_qrcode_desc = 0x7f1004e0;
    public static final int dev_qrcode_tips = 0x7f1004e1;
    /**
     * dev_qrcode_title and dev_qrcode_wrong_list are 2131756258 and 2131756259 (0x7f1004e2 and
     * 0x7f1004e3), after the qrcode_desc and qrcode_tips literals.
     */
    public static final int dev_qrcode_title;
    public static final int dev_qrcode_wrong_list;
    public static final int dev_room_name = 0x7f1004e4;
    /**
     * dev_scan is 2131756261, which is 0x7f1004e5. It precedes dev_sdcard_format at 0x7f1004e6
     * because "sca" sorts before "sdc".
     */
    public static final int dev_scan;
    public static final int dev_sdcard_format = 0x7f1004e6;
    /**
     * format_confirm, format_success, get_faile and nocard are 2131756263 to 2131756266, that is
     * 0x7f1004e7 to 0x7f1004ea.
     */
    public static final int dev_sdcard_format_confirm;
    public static final int dev_sdcard_format_success;
    public static final int dev_sdcard_get_faile;
    public static final int dev_sdcard_nocard;
    public static final int dev_sdcard_save_state = 0x7f1004eb;
    /**
     * dev_sdcard_state is 2131756268, which is 0x7f1004ec. It follows save_state at 0x7f1004eb.
     */
    public static final int dev_sdcard_state;
    public static final int dev_sdcard_unuse = 0x7f1004ed;
    public static final int dev_sdcard_used = 0x7f1004ee;
    public static final int dev_sn = 0x7f1004ef;
    /**
     * start_preview, state_disconnected, stream_extra and stream_main are 2131756272 to
     * 2131756275, that is 0x7f1004f0 to 0x7f1004f3. dev_stream_type then holds 0x7f1004f4.
     */
    public static final int dev_start_preview;
    public static final int dev_state_disconnected;
    public static final int dev_stream_extra;
    public static final int dev_stream_main;
    public static final int dev_stream_type = 0x7f1004f4;
    public static final int dev_test_ret_ok = 0x7f1004f5;
    public static final int dev_type = 0x7f1004f6;
    /**
     * dev_type_smart_cinfig is 2131756279, which is 0x7f1004f7. It follows dev_type at 0x7f1004f6,
     * its prefix.
     */
    public static final int dev_type_smart_cinfig;
    public static final int dev_username = 0x7f1004f8;
    /**
     * devcei_function_about_ring is 2131756281, which is 0x7f1004f9. "devc" sorts before "devi",
     * so it precedes every device_ name.
     */
    public static final int devcei_function_about_ring;
    public static final int device_add_add_channel = 0x7f1004fa;
    public static final int device_add_bellring = 0x7f1004fb;
    public static final int device_add_cancel_configure = 0x7f1004fc;
    public static final int device_add_change_config_network_way = 0x7f1004fd;
    public static final int device_add_change_config_softap = 0x7f1004fe;
    public static final int device_add_change_config_wired = 0x7f1004ff;
    public static final int device_add_change_config_wireless = 0x7f100500;
    public static final int device_add_change_softap = 0x7f100501;
    public static final int device_add_change_wired = 0x7f100502;
    public static final int device_add_change_wireless = 0x7f100503;
    public static final int device_add_close_guide_tip = 0x7f100504;
    public static final int device_add_connect_network_tip = 0x7f100505;
    public static final int device_add_detail_address = 0x7f100506;
    public static final int device_add_detail_mode_ip = 0x7f100507;
    public static final int device_add_detail_port = 0x7f100508;
    public static final int device_add_detail_port_1 = 0x7f100509;
    public static final int device_add_detail_pwd = 0x7f10050a;
    public static final int device_add_detail_room_not_get = 0x7f10050b;
    public static final int device_add_detail_room_reload = 0x7f10050c;
    public static final int device_add_exit_confirm = 0x7f10050d;
    public static final int device_add_exit_net_config = 0x7f10050e;
    public static final int device_add_exit_tips = 0x7f10050f;
    public static final int device_add_failed = 0x7f100510;
    public static final int device_add_go_home_label = 0x7f100511;
    public static final int device_add_init_dhcp_tip = 0x7f100512;
    public static final int device_add_init_email = 0x7f100513;
    public static final int device_add_init_email_tip = 0x7f100514;
    public static final int device_add_init_tips = 0x7f100515;
    public static final int device_add_input_confirm_pwd = 0x7f100516;
    /**
     * device_add_input_pwd is 2131756311, which is 0x7f100517. It follows input_confirm_pwd at
     * 0x7f100516 since 'c' precedes 'p'.
     */
    public static final int device_add_input_pwd;
    public static final int device_add_is_offline_tips = 0x7f100518;
    /**
     * kown_tag, lock_tag and login_error_count are 2131756313 to 2131756315, that is 0x7f100519 to
     * 0x7f10051b. "lock" precedes "login" since 'c' precedes 'g'.
     */
    public static final int device_add_kown_tag;
    public static final int device_add_lock_tag;
    public static final int device_add_login_error_count;
    public static final int device_add_module_add_target = 0x7f10051c;
    public static final int device_add_no_prompt_again = 0x7f10051d;
    /**
     * onlien_no_wifi_refresh and online_no_wifi are 2131756318 and 2131756319 (0x7f10051e and
     * 0x7f10051f). "onlie" sorts before "onlin" since 'e' precedes 'n'.
     */
    public static final int device_add_onlien_no_wifi_refresh;
    public static final int device_add_online_no_wifi;
    public static final int device_add_online_no_wifi_tips = 0x7f100520;
    public static final int device_add_only_to_cloud = 0x7f100521;
    public static final int device_add_only_to_local = 0x7f100522;
    public static final int device_add_or_not = 0x7f100523;
    /**
     * device_add_other_wifi is 2131756324, which is 0x7f100524. It follows device_add_or_not at
     * 0x7f100523 because "ot" sorts after "or".
     */
    public static final int device_add_other_wifi;
    public static final int device_add_part_type_error = 0x7f100525;
    public static final int device_add_scan_connect_failed = 0x7f100526;
    public static final int device_add_smartconfig_arc_tip = 0x7f100527;
    public static final int device_add_smartconfig_arc_tip1 = 0x7f100528;
    public static final int device_add_smartconfig_arc_tip2 = 0x7f100529;
    public static final int device_add_smartconfig_arc_tip3 = 0x7f10052a;
    public static final int device_add_smartconfig_arc_tip4 = 0x7f10052b;
    public static final int device_add_smartconfig_step0_error_connect_wifi = 0x7f10052c;
    public static final int device_add_smartconfig_step0_error_tips = 0x7f10052d;
    public static final int device_add_smartconfig_step0_pad_error_tips = 0x7f10052e;
    public static final int device_add_smartconfig_step1_wifi_pwd = 0x7f10052f;
    public static final int device_add_smartconfig_step1_wifi_ssid = 0x7f100530;
    public static final int device_add_smartconfig_step2_connting = 0x7f100531;
    public static final int device_add_soft_ap_connect_hotspot = 0x7f100532;
    public static final int device_add_soft_ap_step3_password_tip = 0x7f100533;
    public static final int device_add_soft_ap_step5_wifi_list_tip = 0x7f100534;
    public static final int device_add_soft_ap_step6_wifi_pwd_tip = 0x7f100535;
    public static final int device_add_soft_ap_step7_error = 0x7f100536;
    public static final int device_add_soft_ap_step7_error_tip1 = 0x7f100537;
    public static final int device_add_soft_ap_step7_error_tip2 = 0x7f100538;
    public static final int device_add_soft_ap_step7_error_tip3 = 0x7f100539;
    public static final int device_add_soft_ap_step7_error_tip4 = 0x7f10053a;
    public static final int device_add_soft_ap_step7_restart_device = 0x7f10053b;
    public static final int device_add_soft_ap_step7_restart_tip = 0x7f10053c;
    public static final int device_add_soft_ap_wifi_auto_fill_tip = 0x7f10053d;
    public static final int device_add_soft_ap_wifi_error_tip = 0x7f10053e;
    public static final int device_add_softap7_light_state = 0x7f10053f;
    public static final int device_add_softap_guide_tip2 = 0x7f100540;
    public static final int device_add_softap_step2_26_error_tips = 0x7f100541;
    public static final int device_add_softap_step2_db_error_tips = 0x7f100542;
    public static final int device_add_softap_step2_error_next = 0x7f100543;
    public static final int device_add_softap_step2_error_tips1 = 0x7f100544;
    /**
     * The C26 and DB11 variants sort before step7_error_tip1 because uppercase letters are lower
     * than lowercase ones. C26 takes 0x7f100545 and DB11 takes 0x7f100546 before tip1 at
     * 0x7f100547.
     */
    public static final int device_add_softap_step7_error_C26_tip3 = 0x7f100545;
    public static final int device_add_softap_step7_error_DB11_tip3 = 0x7f100546;
    public static final int device_add_softap_step7_error_tip1 = 0x7f100547;
    public static final int device_add_softap_step7_error_tip2 = 0x7f100548;
    public static final int device_add_softap_step7_error_tips = 0x7f100549;
    public static final int device_add_softap_step_tips = 0x7f10054a;
    public static final int device_add_softap_wifi_connect_tips = 0x7f10054b;
    public static final int device_add_softap_wifi_device_spot = 0x7f10054c;
    public static final int device_add_softap_wifi_list_not_get_reason = 0x7f10054d;
    public static final int device_add_softap_wifi_list_not_get_tip1 = 0x7f10054e;
    public static final int device_add_softap_wifi_list_not_get_tip2 = 0x7f10054f;
    public static final int device_add_switch_network_type_tip = 0x7f100550;
    public static final int device_add_switch_network_way = 0x7f100551;
    public static final int device_add_title = 0x7f100552;
    public static final int device_add_type = 0x7f100553;
    public static final int device_add_type_access_control = 0x7f100554;
    public static final int device_add_type_hub = 0x7f100555;
    public static final int device_add_type_intrusion_hub = 0x7f100556;
    public static final int device_add_type_not_support = 0x7f100557;
    public static final int device_add_type_other_ipc = 0x7f100558;
    public static final int device_add_type_smart_lock = 0x7f100559;
    public static final int device_add_type_video_door = 0x7f10055a;
    /**
     * device_add_type_vto at 0x7f10055b, which is 2131756379, is the last hex literal of this run.
     */
    public static final int device_add_type_vto = 0x7f10055b;


    // #region device
    public static final int device_add_way_tips = 2131756380;
    /**
     * The literals switch to decimal here but keep the numbering. device_add_way_tips just above
     * is 2131756380, which is 0x7f10055c, and this line's 2131756381 is 0x7f10055d. Both notations
     * produce the same int constant, so the switch changes nothing for readers of these fields.
     */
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
     * device_alarm_type_header_motion is 2131756393, which is 0x7f100569. Hex and decimal still
     * grow together, one per name.
     */
    public static final int device_alarm_type_header_motion = 2131756393;
    public static final int device_appeal_unbind_tip = 2131756394;
    public static final int device_arc_accessory = 2131756395;
    public static final int device_arc_add_fitting = 2131756396;
    /**
     * The three device_arc_area_ names are 2131756397 to 2131756399, that is 0x7f10056d to
     * 0x7f10056f. They sit between device_arc_add_fitting (2131756396) and
     * device_arc_battery_capacity (2131756400).
     */
    public static final int device_arc_area_detail_move;
    public static final int device_arc_area_name;
    public static final int device_arc_area_setting;
    public static final int device_arc_battery_capacity = 2131756400;
    public static final int device_arc_gsm_linked_status = 2131756401;
    public static final int device_arc_gsm_signal_strength = 2131756402;
    /**
     * The two lte entries are 2131756403 and 2131756404. They sit between gsm_signal_strength
     * (2131756402) and main_power_status (2131756405); "lte" sorts after "gsm" and before "main".
     */
    public static final int device_arc_lte_linked_status;
    public static final int device_arc_lte_signal_strength;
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
    /**
     * device_bind is 2131756417, which is 0x7f100581. It precedes device_bind_linmit at
     * 2131756418, whose name it prefixes.
     */
    public static final int device_bind;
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
    /**
     * device_delete_push_cancel is 2131756441, which is 0x7f100599. It follows
     * device_cover_need_sn at 2131756440.
     */
    public static final int device_delete_push_cancel;
    public static final int device_deposit_code = 2131756442;
    /**
     * device_detail and device_detail_custom_response are 2131756443 and 2131756444.
     * default_response at 2131756445 comes after custom_response because 'c' precedes 'd'.
     */
    public static final int device_detail;
    public static final int device_detail_custom_response;
    public static final int device_detail_default_response = 2131756445;
    public static final int device_detail_linkage_video = 2131756446;
    public static final int device_detail_online_status = 2131756447;
    /**
     * The two online_status variants are 2131756448 and 2131756449. "online" precedes "outline"
     * since 'n' precedes 'u'.
     */
    public static final int device_detail_online_status_online;
    public static final int device_detail_online_status_outline;
    public static final int device_force_change_pwd_middle = 2131756450;
    /**
     * device_force_change_pwd_save is 2131756451. It falls between middle (2131756450) and strong
     * (2131756452) by spelling, not by password strength.
     */
    public static final int device_force_change_pwd_save;
    public static final int device_force_change_pwd_strong = 2131756452;
    public static final int device_force_change_pwd_tips = 2131756453;
    /**
     * device_force_change_pwd_title is 2131756454. It sits between tips at 2131756453 and weak at
     * 2131756455.
     */
    public static final int device_force_change_pwd_title;
    public static final int device_force_change_pwd_weak = 2131756455;
    public static final int device_function_about_device = 2131756456;
    public static final int device_function_about_ring_cancel = 2131756457;
    /**
     * about_ring_cancel_tips, about_ringtone and about_vto are 2131756458 to 2131756460. "ring_"
     * precedes "ringt" because '_' is lower than 't'.
     */
    public static final int device_function_about_ring_cancel_tips;
    public static final int device_function_about_ringtone;
    public static final int device_function_about_vto;
    public static final int device_function_add_about_ring = 2131756461;
    /**
     * The five share names from add_share_hint to add_shared_account are 2131756462 to 2131756466.
     * add_shared_ comes after add_share_tips because 'd' (0x64) is higher than '_'.
     */
    public static final int device_function_add_share_hint;
    public static final int device_function_add_share_max;
    public static final int device_function_add_share_not_to_self;
    public static final int device_function_add_share_tips;
    public static final int device_function_add_shared_account;
    public static final int device_function_alarm_config_detail = 2131756467;
    /**
     * device_function_alarm_set and alarm_volume are 2131756468 and 2131756469. area_setting at
     * 2131756470 follows.
     */
    public static final int device_function_alarm_set;
    public static final int device_function_alarm_volume;
    public static final int device_function_area_setting = 2131756470;
    /**
     * awake_setting and awake_setting_time_interval are 2131756471 and 2131756472, which are
     * 0x7f1005b7 and 0x7f1005b8. Each tip literal sits directly after its base.
     */
    public static final int device_function_awake_setting;
    public static final int device_function_awake_setting_time_interval;
    public static final int device_function_awake_setting_time_interval_tip = 2131756473;
    public static final int device_function_awake_setting_time_quantum;
    public static final int device_function_awake_setting_time_quantum_tip = 2131756475;
    /**
     * The six names from awake_up_tip to choose_mode are 2131756476 to 2131756481. color_temp then
     * holds the literal 2131756482.
     */
    public static final int device_function_awake_up_tip;
    public static final int device_function_back_tips;
    public static final int device_function_bell_setting;
    public static final int device_function_brightness;
    public static final int device_function_cancel_share_tips;
    public static final int device_function_choose_mode;
    public static final int device_function_color_temp = 2131756482;
    /**
     * common_load_fail and control_failed are 2131756483 and 2131756484. "com" precedes "con".
     */
    public static final int device_function_common_load_fail;
    public static final int device_function_control_failed;
    public static final int device_function_device_set = 2131756485;
    /**
     * The seven names from dusk_to_dawn to event_mode_tip are 2131756486 to 2131756492.
     * floodlight_brightness_setting then holds the literal 2131756493.
     */
    public static final int device_function_dusk_to_dawn;
    public static final int device_function_dusk_to_dawn_mode_tip;
    public static final int device_function_edit;
    public static final int device_function_edit_save_and_login;
    public static final int device_function_enable;
    public static final int device_function_event_mode;
    public static final int device_function_event_mode_tip;
    public static final int device_function_floodlight_brightness_setting = 2131756493;
    /**
     * getpirdata_fail, intercom_volume and the three keyboard_lock names are 2131756494 to
     * 2131756498. keyboard_lock_text then holds 2131756499.
     */
    public static final int device_function_getpirdata_fail;
    public static final int device_function_intercom_volume;
    public static final int device_function_keyboard_lock;
    public static final int device_function_keyboard_lock_number;
    public static final int device_function_keyboard_lock_number_tip;
    public static final int device_function_keyboard_lock_text = 2131756499;
    /**
     * keyboard_lock_time and keyboard_lock_time_tip are 2131756500 and 2131756501.
     * keyboard_lock_tip follows at 2131756502 because "tim" precedes "tip".
     */
    public static final int device_function_keyboard_lock_time;
    public static final int device_function_keyboard_lock_time_tip;
    public static final int device_function_keyboard_lock_tip = 2131756502;
    public static final int device_function_light_duration;
    public static final int device_function_light_time = 2131756504;
    /**
     * device_function_manual is 2131756505. It precedes the three manual_mode_tip literals and
     * manual_mode_tip_new at 2131756508.
     */
    public static final int device_function_manual;
    public static final int device_function_manual_mode_tip = 2131756506;
    public static final int device_function_manual_mode_tip2 = 2131756507;
    public static final int device_function_manual_mode_tip_new;
    public static final int device_function_motion_activation;
    public static final int device_function_motion_activation_mode_tip = 2131756510;
    /**
     * device_function_motion_area is 2131756511. It follows motion_activation_mode_tip at
     * 2131756510 and precedes motion_setting at 2131756512.
     */
    public static final int device_function_motion_area;
    public static final int device_function_motion_setting = 2131756512;
    public static final int device_function_normal_set = 2131756513;
    public static final int device_function_open_door_record;
    public static final int device_function_open_door_record_no;
    public static final int device_function_other = 2131756516;
    /**
     * The four pir_ names are 2131756517 to 2131756520. "all" precedes "mode", which precedes
     * "setting".
     */
    public static final int device_function_pir_all_close_tip;
    public static final int device_function_pir_mode;
    public static final int device_function_pir_mode_tip;
    public static final int device_function_pir_setting;
    public static final int device_function_play_set = 2131756521;
    public static final int device_function_ring_add_ring = 2131756522;
    public static final int device_function_ring_add_ring2 = 2131756523;
    /**
     * ring_sound_config through ring_volume_config_middle are 2131756524 to 2131756528. silent
     * then holds 2131756529; the order high, low, middle, silent follows spelling.
     */
    public static final int device_function_ring_sound_config;
    public static final int device_function_ring_sound_config_tips;
    public static final int device_function_ring_volume_config_high;
    public static final int device_function_ring_volume_config_low;
    public static final int device_function_ring_volume_config_middle;
    public static final int device_function_ring_volume_config_silent = 2131756529;
    /**
     * schedule_mode is 2131756530 and schedule_mode_tip_new is 2131756532, with the literal
     * schedule_mode_tip1 at 2131756531 between them. The digit '1' (0x31) is lower than '_'
     * (0x5f), so tip1 sorts before tip_new.
     */
    public static final int device_function_schedule_mode;
    public static final int device_function_schedule_mode_tip1 = 2131756531;
    public static final int device_function_schedule_mode_tip_new;
    public static final int device_function_sd_manager = 2131756533;
    /**
     * The seven names from searchlight_setting to device_function_share are 2131756534 to
     * 2131756540. share_add then holds the literal 2131756541.
     */
    public static final int device_function_searchlight_setting;
    public static final int device_function_setmode_fail;
    public static final int device_function_setmode_success;
    public static final int device_function_setpirdata_success;
    public static final int device_function_settime_fail;
    public static final int device_function_settime_success;
    public static final int device_function_share;
    public static final int device_function_share_add = 2131756541;
    /**
     * share_be_shared, share_cancel_error and share_cancel_success are 2131756542 to 2131756544.
     * share_error follows at 2131756545.
     */
    public static final int device_function_share_be_shared;
    public static final int device_function_share_cancel_error;
    public static final int device_function_share_cancel_success;
    public static final int device_function_share_error = 2131756545;
    public static final int device_function_share_has_share;
    public static final int device_function_share_list_fail;
    public static final int device_function_share_max = 2131756548;
    public static final int device_function_share_no_user = 2131756549;
    public static final int device_function_share_success;
    public static final int device_function_share_user_not_exist = 2131756551;
    public static final int device_function_shared_user;
    public static final int device_function_siren_ring_save_fail;
    public static final int device_function_siren_ring_save_success;
    public static final int device_function_siren_sound_setting = 2131756555;
    public static final int device_function_siren_switch_setfail;
    public static final int device_function_siren_switch_setting = 2131756557;
    /**
     * The ten names from siren_switch_tag to whitelight_switch_setfail are 2131756558 to
     * 2131756567. whitelight_switch_setting then holds 2131756568.
     */
    public static final int device_function_siren_switch_tag;
    public static final int device_function_stall_value;
    public static final int device_function_temp_cold;
    public static final int device_function_temp_warm;
    public static final int device_function_update_share_tips;
    public static final int device_function_upgrade_has_new;
    public static final int device_function_upgrade_no_new;
    public static final int device_function_volume;
    public static final int device_function_whitelight_setting;
    public static final int device_function_whitelight_switch_setfail;
    public static final int device_function_whitelight_switch_setting = 2131756568;
    public static final int device_function_whitelight_value_setting;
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
    /**
     * device_init_failed is 2131756580, which is 0x7f100624. It follows init_email at 2131756579.
     */
    public static final int device_init_failed;
    public static final int device_init_failed_by_ap_disconnect = 2131756581;
    public static final int device_init_initializing = 2131756582;
    public static final int device_init_not_init = 2131756583;
    public static final int device_init_password_hint = 2131756584;
    public static final int device_init_password_hint2 = 2131756585;
    public static final int device_init_phone = 2131756586;
    public static final int device_init_search_failed = 2131756587;
    public static final int device_init_searching = 2131756588;
    public static final int device_init_sn = 2131756589;
    /**
     * device_init_succeed is 2131756590, which is 0x7f10062e. It follows device_init_sn at
     * 2131756589 because "su" sorts after "sn".
     */
    public static final int device_init_succeed;
    public static final int device_item_other_share = 2131756591;
    public static final int device_keep_live_time = 2131756592;
    /**
     * device_limit and device_logcat are 2131756593 and 2131756594. "li" precedes "lo".
     */
    public static final int device_limit;
    public static final int device_logcat;
    public static final int device_manager_alarm_message_warn = 2131756595;
    /**
     * The four device_manager_ names from confirm_stop_synchronize to electronic_chime are
     * 2131756596 to 2131756599.
     */
    public static final int device_manager_confirm_stop_synchronize;
    public static final int device_manager_continue_synchronize;
    public static final int device_manager_device_ring_name_is_null;
    public static final int device_manager_electronic_chime;
    public static final int device_manager_encryption_nvr_tip = 2131756600;
    /**
     * encryption_risk_tip_content through format_fail are 2131756601 to 2131756604. They follow
     * encryption_nvr_tip at 2131756600.
     */
    public static final int device_manager_encryption_risk_tip_content;
    public static final int device_manager_export_device_pwd_set;
    public static final int device_manager_export_device_tips;
    public static final int device_manager_format_fail;
    public static final int device_manager_linkage_one_chime = 2131756605;
    public static final int device_manager_list_navigation = 2131756606;
    public static final int device_manager_mechanical_chime;
    public static final int device_manager_no_about_doorbell = 2131756608;
    public static final int device_manager_no_ring_tone = 2131756609;
    public static final int device_manager_notifications = 2131756610;
    public static final int device_manager_offline_forbid_linkage = 2131756611;
    public static final int device_manager_online_add_type = 2131756612;
    /**
     * quick_response_is_limit, record_reply_tip1 and record_ring_tip1 are 2131756613 to
     * 2131756615. "reply" precedes "ring".
     */
    public static final int device_manager_quick_response_is_limit;
    public static final int device_manager_record_reply_tip1;
    public static final int device_manager_record_ring_tip1;
    public static final int device_manager_record_ring_tip2 = 2131756616;
    public static final int device_manager_relate_third_party_chime = 2131756617;
    /**
     * ring_is_limit, ring_name, ring_record_again and ring_record_custom are 2131756618 to
     * 2131756621. sensitive_current follows at 2131756622.
     */
    public static final int device_manager_ring_is_limit;
    public static final int device_manager_ring_name;
    public static final int device_manager_ring_record_again;
    public static final int device_manager_ring_record_custom;
    public static final int device_manager_sensitive_current = 2131756622;
    public static final int device_manager_stop_synchronize;
    public static final int device_manager_synchronize = 2131756624;
    /**
     * synchronize_progress and synchronize_result are 2131756625 and 2131756626, after synchronize
     * at 2131756624.
     */
    public static final int device_manager_synchronize_progress;
    public static final int device_manager_synchronize_result;
    public static final int device_manager_whitelightvalue_current = 2131756627;
    public static final int device_matching = 2131756628;
    public static final int device_mode_switch_label = 2131756629;
    public static final int device_model = 2131756630;
    public static final int device_modify_password_rule_no_sn = 2131756631;
    public static final int device_module_add_about_bell;
    public static final int device_module_add_about_sound = 2131756633;
    /**
     * The five names from add_tips to awake_device are 2131756634 to 2131756638. awake_device_fail
     * then holds the literal 2131756639.
     */
    public static final int device_module_add_tips;
    public static final int device_module_alarm_area_title;
    public static final int device_module_arc_deposit_ever_permission;
    public static final int device_module_arc_select_one_room;
    public static final int device_module_awake_device;
    public static final int device_module_awake_device_fail = 2131756639;
    public static final int device_module_awake_device_sleeping;
    public static final int device_module_awake_device_success = 2131756641;
    public static final int device_module_awake_time_add_schedule = 2131756642;
    public static final int device_module_awake_time_everyday;
    public static final int device_module_awake_time_from_to_end = 2131756644;
    /**
     * The four awake_time_ names from interval_day to quantum_set are 2131756645 to 2131756648.
     * "interval" precedes "quantum".
     */
    public static final int device_module_awake_time_interval_day;
    public static final int device_module_awake_time_interval_night;
    public static final int device_module_awake_time_quantum_save_tip;
    public static final int device_module_awake_time_quantum_set;
    public static final int device_module_awake_time_schedule = 2131756649;
    public static final int device_module_awake_time_weekday;
    public static final int device_module_awake_time_weekend;
    public static final int device_module_change_device_password_sc_tip = 2131756652;
    public static final int device_module_close = 2131756653;
    public static final int device_module_common_ignore;
    public static final int device_module_common_title_hour = 2131756655;
    public static final int device_module_custom_video_encryption;
    public static final int device_module_custom_video_encryption_tips = 2131756657;
    public static final int device_module_device_access_channel_num = 2131756658;
    public static final int device_module_device_add_type = 2131756659;
    public static final int device_module_device_alarm_operation = 2131756660;
    public static final int device_module_device_alarm_operation_tips = 2131756661;
    public static final int device_module_device_arc_deposit_receive_msg = 2131756662;
    public static final int device_module_device_can_access_channel_num = 2131756663;
    public static final int device_module_device_card_input_pwd_tip = 2131756664;
    public static final int device_module_device_card_pwd_rule_tip = 2131756665;
    /**
     * device_module_device_channel is 2131756666, which is 0x7f10067a. It sits between
     * card_pwd_rule_tip (2131756665) and deposit_support_company (2131756667).
     */
    public static final int device_module_device_channel;
    public static final int device_module_device_deposit_support_company = 2131756667;
    public static final int device_module_device_deposit_time;
    public static final int device_module_device_filter_all = 2131756669;
    public static final int device_module_device_health_diagnosis = 2131756670;
    public static final int device_module_device_health_diagnosis_tips = 2131756671;
    public static final int device_module_device_name = 2131756672;
    public static final int device_module_device_pwd = 2131756673;
    public static final int device_module_device_scan_qr;
    public static final int device_module_device_scan_sn_qr = 2131756675;
    public static final int device_module_door_access_get_temp_password_fail;
    public static final int device_module_door_access_password_expire = 2131756677;
    public static final int device_module_door_access_recreate_password = 2131756678;
    /**
     * The six names from select_end_time to temporary_password are 2131756679 to 2131756684. "mim"
     * precedes "max"? No: max_tip (2131756682) precedes mim_tip (2131756683) because 'a' precedes
     * 'i'.
     */
    public static final int device_module_door_access_select_end_time;
    public static final int device_module_door_access_select_start_time;
    public static final int device_module_door_access_set_temp_password_fail;
    public static final int device_module_door_access_temp_password_time_interval_max_tip;
    public static final int device_module_door_access_temp_password_time_interval_mim_tip;
    public static final int device_module_door_access_temporary_password;
    public static final int device_module_door_access_temporary_password_tip = 2131756685;
    /**
     * The seven names from door_always_close to fill_light_config are 2131756686 to 2131756692,
     * that is 0x7f10068e to 0x7f100694.
     */
    public static final int device_module_door_always_close;
    public static final int device_module_door_always_open;
    public static final int device_module_door_normal;
    public static final int device_module_door_open;
    public static final int device_module_ds_close;
    public static final int device_module_ds_expand;
    public static final int device_module_fill_light_config;
    public static final int device_module_function_alarm_out_tips = 2131756693;
    public static final int device_module_function_deposit_tips = 2131756694;
    public static final int device_module_function_share_tips = 2131756695;
    /**
     * i_know, input_password_title, its _hint and link_channel are 2131756696 to 2131756699.
     */
    public static final int device_module_i_know;
    public static final int device_module_input_password_title;
    public static final int device_module_input_password_title_hint;
    public static final int device_module_link_channel;
    public static final int device_module_linkage_chime_box = 2131756700;
    public static final int device_module_linkage_ringtone = 2131756701;
    public static final int device_module_list_refresh_tip;
    public static final int device_module_load_more = 2131756703;
    public static final int device_module_local_device_cancel_push_alarm_tip;
    public static final int device_module_modify_deposit_service = 2131756705;
    public static final int device_module_msg_notification = 2131756706;
    public static final int device_module_mtu_of_device = 2131756707;
    public static final int device_module_mtu_of_phone = 2131756708;
    public static final int device_module_mtu_set_tip = 2131756709;
    /**
     * mtu_title and no_access_control_device are 2131756710 and 2131756711. They follow
     * mtu_set_tip at 2131756709.
     */
    public static final int device_module_mtu_title;
    public static final int device_module_no_access_control_device;
    public static final int device_module_no_bell = 2131756712;
    public static final int device_module_no_device_tip = 2131756713;
    /**
     * no_device_tip_lead, no_search_device_tip and device_module_open are 2131756714 to
     * 2131756716. The last is 0x7f1006ac.
     */
    public static final int device_module_no_device_tip_lead;
    public static final int device_module_no_search_device_tip;
    public static final int device_module_open;
    public static final int device_module_pgm_title_name = 2131756717;
    public static final int device_module_preview = 2131756718;
    public static final int device_module_preview_config = 2131756719;
    public static final int device_module_ringtone = 2131756720;
    /**
     * The four names from save_alarm_sound_tip to set_awake_time_quantum_tip are 2131756721 to
     * 2131756724.
     */
    public static final int device_module_save_alarm_sound_tip;
    public static final int device_module_select_all;
    public static final int device_module_select_date_time;
    public static final int device_module_set_awake_time_quantum_tip;
    public static final int device_module_setting_connecting_wifi = 2131756725;
    public static final int device_module_setting_current_wifi = 2131756726;
    public static final int device_module_setting_device_offline = 2131756727;
    public static final int device_module_setting_get_wifi_empty = 2131756728;
    public static final int device_module_setting_join_wifi;
    public static final int device_module_setting_phone_no_wifi = 2131756730;
    public static final int device_module_setting_select_wifi_add = 2131756731;
    public static final int device_module_start_telrilor = 2131756732;
    /**
     * stream_config, stream_playback and stream_preview are 2131756733 to 2131756735, in spelling
     * order.
     */
    public static final int device_module_stream_config;
    public static final int device_module_stream_playback;
    public static final int device_module_stream_preview;
    public static final int device_module_time_pick_end_date = 2131756736;
    public static final int device_module_time_pick_start_date = 2131756737;
    public static final int device_module_time_pick_start_date_tips;
    public static final int device_module_time_zone_tip = 2131756739;
    /**
     * unselect_all and video_frame_rate are 2131756740 and 2131756741. The 25fps and 30fps
     * literals follow at 2131756742 and 2131756743.
     */
    public static final int device_module_unselect_all;
    public static final int device_module_video_frame_rate;
    public static final int device_module_video_frame_rate_25fps = 2131756742;
    public static final int device_module_video_frame_rate_30fps = 2131756743;
    public static final int device_module_video_frame_rate_tip = 2131756744;
    public static final int device_module_vth_call = 2131756745;
    public static final int device_module_vth_custom_defence = 2131756746;
    public static final int device_module_vth_name;
    public static final int device_module_vth_sleeping_defence = 2131756748;
    public static final int device_module_web_asc_door;
    public static final int device_module_web_asc_door_no_tip = 2131756750;
    public static final int device_module_web_asc_door_num;
    public static final int device_module_web_asc_open_door = 2131756752;
    /**
     * web_asc_open_door_record and the two device_moudle_ names are 2131756753 to 2131756755.
     * "moudle" sorts after "module" since 'u' follows 'd'.
     */
    public static final int device_module_web_asc_open_door_record;
    public static final int device_moudle_clouddev_othershare;
    public static final int device_moudle_clouddev_prefiex;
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
     * device_password_rule is 2131756766. It precedes combine_1 and combine_2, whose names it
     * prefixes.
     */
    public static final int device_password_rule;
    public static final int device_password_rule_combine_1 = 2131756767;
    public static final int device_password_rule_combine_2 = 2131756768;
    public static final int device_password_rule_length;
    public static final int device_pwd_rule_admin = 2131756770;
    public static final int device_pwd_rule_max = 2131756771;
    public static final int device_pwd_rule_min = 2131756772;
    public static final int device_pwd_rule_modify = 2131756773;
    public static final int device_pwd_strength_blue = 2131756774;
    public static final int device_pwd_strength_red = 2131756775;
    public static final int device_pwd_strength_yellow = 2131756776;
    public static final int device_record_save_tip = 2131756777;
    public static final int device_restart = 2131756778;
    public static final int device_restart_success;
    public static final int device_search_local = 2131756780;
    public static final int device_set_new_psd = 2131756781;
    public static final int device_setting_auto_tracking = 2131756782;
    public static final int device_setting_auto_tracking_tips = 2131756783;
    public static final int device_setting_wide_dynamic = 2131756784;
    public static final int device_setting_wide_dynamic_tips = 2131756785;
    /**
     * device_setting_working_mode and device_settings_cloud_logcat_title are 2131756786 and
     * 2131756787. "setting_" precedes "settings" because '_' is lower than 's'.
     */
    public static final int device_setting_working_mode;
    public static final int device_settings_cloud_logcat_title;
    public static final int device_settings_cloud_upgrade = 2131756788;
    public static final int device_settings_cloud_upgrade_complete;
    public static final int device_settings_cloud_upgrade_current_version = 2131756790;
    public static final int device_settings_cloud_upgrade_download;
    public static final int device_settings_cloud_upgrade_faild;
    public static final int device_settings_cloud_upgrade_get_state_error = 2131756793;
    public static final int device_settings_cloud_upgrade_hints;
    public static final int device_settings_cloud_upgrade_installing;
    public static final int device_settings_cloud_upgrade_latest_version = 2131756796;
    public static final int device_settings_cloud_upgrade_no_sup = 2131756797;
    public static final int device_settings_cloud_upgrade_no_update = 2131756798;
    /**
     * The four names from no_version to upgrading are 2131756799 to 2131756802.
     */
    public static final int device_settings_cloud_upgrade_no_version;
    public static final int device_settings_cloud_upgrade_success;
    public static final int device_settings_cloud_upgrade_title;
    public static final int device_settings_cloud_upgrade_upgrading;
    /**
     * device_sn is 2131756803, which is 0x7f100703. It comes after every device_settings_ name
     * because 'n' follows 'e'.
     */
    public static final int device_sn;
    public static final int device_sn_not_exist = 2131756804;
    public static final int device_soft_ap_config = 2131756805;
    public static final int device_soft_ap_config_net = 2131756806;
    public static final int device_soft_ap_current_wifi = 2131756807;
    public static final int device_soft_ap_exit_tips = 2131756808;
    public static final int device_soft_ap_go_wifi_config = 2131756809;
    public static final int device_soft_ap_init = 2131756810;
    public static final int device_soft_ap_step1_instruction = 2131756811;
    public static final int device_soft_ap_step1_open_device_wifi = 2131756812;
    /**
     * This last decimal literal, 2131756813, is 0x7f10070d.
     */
    public static final int device_soft_ap_step2_connect_device_wfi = 2131756813;
    // #endregion

    public static final int device_soft_ap_step2_connect_wifi_tips = 0x7f10070e;
    public static final int device_soft_ap_step2_getinfo_failed = 0x7f10070f;
    public static final int device_soft_ap_step2_no_wifi = 0x7f100710;
    public static final int device_soft_ap_step2_no_wifi_state = 0x7f100711;
    public static final int device_soft_ap_step3_device_info = 0x7f100712;
    public static final int device_soft_ap_step4_error_confirm1 = 0x7f100713;
    public static final int device_soft_ap_step4_error_confirm2 = 0x7f100714;
    public static final int device_soft_ap_step4_error_nowifi = 0x7f100715;
    public static final int device_soft_ap_step4_error_pwderror = 0x7f100716;
    public static final int device_soft_ap_step4_error_tryagain = 0x7f100717;
    public static final int device_soft_ap_step4_tips1 = 0x7f100718;
    public static final int device_soft_ap_step4_tips2 = 0x7f100719;
    public static final int device_soft_ap_step5_wifi_list_none = 0x7f10071a;
    public static final int device_soft_ap_step5_wifi_list_select = 0x7f10071b;
    public static final int device_soft_ap_step5_wifi_list_tips1 = 0x7f10071c;
    public static final int device_soft_ap_step5_wifi_list_tips2 = 0x7f10071d;
    public static final int device_soft_ap_step6_edit_ssid_name = 0x7f10071e;
    public static final int device_soft_ap_step6_edit_ssid_network_pwd = 0x7f10071f;
    /**
     * device_soft_ap_step7_confirm_error_tips1 is 2131756832, which is 0x7f100720. It sits between
     * the step6 literal at 0x7f10071f and tips2 at 0x7f100721.
     */
    public static final int device_soft_ap_step7_confirm_error_tips1;
    public static final int device_soft_ap_step7_confirm_error_tips2 = 0x7f100721;
    public static final int device_soft_ap_step7_confirm_net_confirm = 0x7f100722;
    public static final int device_soft_ap_step7_confirm_net_readd = 0x7f100723;
    public static final int device_soft_ap_step7_confirm_net_tips = 0x7f100724;
    /**
     * confirm_net_yes and step8_device_name_null are 2131756837 and 2131756838, that is 0x7f100725
     * and 0x7f100726.
     */
    public static final int device_soft_ap_step7_confirm_net_yes;
    public static final int device_soft_ap_step8_device_name_null;
    public static final int device_soft_ap_wifi_connected_next = 0x7f100727;
    /**
     * The four device_status_ names are 2131756840 to 2131756843, that is 0x7f100728 to
     * 0x7f10072b. Uninitialized comes first because its capital U is lower than every lowercase
     * letter.
     */
    public static final int device_status_Uninitialized;
    public static final int device_status_crash;
    public static final int device_status_ip_abnormal;
    public static final int device_status_linkable;
    public static final int device_talk_close = 0x7f10072c;
    public static final int device_talk_open = 0x7f10072d;
    /**
     * device_top is 2131756846, which is 0x7f10072e. It precedes device_top_cancel at 0x7f10072f,
     * whose name it prefixes.
     */
    public static final int device_top;
    public static final int device_top_cancel = 0x7f10072f;
    public static final int device_top_cancel_tip = 0x7f100730;
    /**
     * device_top_tip is 2131756849, which is 0x7f100731. It follows cancel_tip at 0x7f100730.
     */
    public static final int device_top_tip;
    public static final int device_type_alarm_hub = 0x7f100732;
    public static final int device_type_alarm_main = 0x7f100733;
    public static final int device_type_asc = 0x7f100734;
    public static final int device_type_ball = 0x7f100735;
    public static final int device_type_c26 = 0x7f100736;
    public static final int device_type_door = 0x7f100737;
    /**
     * device_type_door_access is 2131756856, which is 0x7f100738. It follows device_type_door at
     * 0x7f100737.
     */
    public static final int device_type_door_access;
    public static final int device_type_dvr = 0x7f100739;
    public static final int device_type_f46 = 0x7f10073a;
    public static final int device_type_floodlight = 0x7f10073b;
    public static final int device_type_in_black_list = 0x7f10073c;
    public static final int device_type_ivss = 0x7f10073d;
    public static final int device_type_l26 = 0x7f10073e;
    public static final int device_type_smoke = 0x7f10073f;
    public static final int device_type_vth = 0x7f100740;
    public static final int device_type_wifi = 0x7f100741;
    public static final int device_type_wiless_camera = 0x7f100742;
    public static final int device_type_wired = 0x7f100743;
    public static final int device_type_wired_camera = 0x7f100744;
    public static final int device_type_wireless = 0x7f100745;
    public static final int device_type_xvr = 0x7f100746;
    /**
     * device_upgrade_alreay_latest_version is 2131756871, which is 0x7f100747. It sits between
     * device_type_xvr and device_volume.
     */
    public static final int device_upgrade_alreay_latest_version;
    public static final int device_volume = 0x7f100748;
    /**
     * device_wifi_network is 2131756873, which is 0x7f100749.
     */
    public static final int device_wifi_network;
    public static final int device_wired_connecttion_type = 0x7f10074a;
    /**
     * device_working_mode_awake is 2131756875, which is 0x7f10074b. energy_conservation and normal
     * follow at 2131756877 and 2131756878.
     */
    public static final int device_working_mode_awake;
    public static final int device_working_mode_config = 0x7f10074c;
    public static final int device_working_mode_energy_conservation;
    public static final int device_working_mode_normal;
    /**
     * deviec_add_failed_reason at 0x7f10074f sorts after every device_ name because "devie"
     * follows "devic".
     */
    public static final int deviec_add_failed_reason = 0x7f10074f;
    /**
     * dialog_add_or_not and dialog_keypad_upgrade_msg are 2131756880 and 2131756881, that is
     * 0x7f100750 and 0x7f100751.
     */
    public static final int dialog_add_or_not;
    public static final int dialog_keypad_upgrade_msg;
    public static final int dialog_keypad_upgrade_title = 0x7f100752;
    /**
     * disarm_link is 2131756883, which is 0x7f100753. It precedes disarm_status_link because 'l'
     * precedes 's'.
     */
    public static final int disarm_link;
    public static final int disarm_status_link = 0x7f100754;
    public static final int disarm_status_link_tip = 0x7f100755;
    public static final int disarmed_by = 0x7f100756;
    public static final int disarmed_by_schedule = 0x7f100757;
    public static final int disarmed_using = 0x7f100758;
    /**
     * disk_format_storage is 2131756889, which is 0x7f100759.
     */
    public static final int disk_format_storage;
    public static final int disk_storage_capacity = 0x7f10075a;
    public static final int distribute_area = 0x7f10075b;
    public static final int disturb_message_remind = 0x7f10075c;
    public static final int disturb_message_remind_tip = 0x7f10075d;
    public static final int disturb_time_settings = 0x7f10075e;
    public static final int door_calling_title = 0x7f10075f;
    /**
     * door_cancel_prepush is 2131756896, which is 0x7f100760.
     */
    public static final int door_cancel_prepush;
    public static final int door_chime = 0x7f100761;
    public static final int door_db_login_tips = 0x7f100762;
    public static final int door_db_tip_go_login = 0x7f100763;
    public static final int door_db_tips = 0x7f100764;
    public static final int door_device_other_connection_type = 0x7f100765;
    /**
     * door_magnetism_chime_tip is 2131756902, which is 0x7f100766.
     */
    public static final int door_magnetism_chime_tip;
    public static final int door_open_makesure = 0x7f100767;
    public static final int door_paas_talk_pwd_error = 0x7f100768;
    /**
     * door_quick_response is 2131756905, which is 0x7f100769.
     */
    public static final int door_quick_response;
    public static final int door_select_title = 0x7f10076a;
    public static final int door_status = 0x7f10076b;
    public static final int door_time_out = 0x7f10076c;
    /**
     * door_us_db_tips, double_button and double_press are 2131756909 to 2131756911, that is
     * 0x7f10076d to 0x7f10076f. download_image_error follows at 0x7f100770.
     */
    public static final int door_us_db_tips;
    public static final int double_button;
    public static final int double_press;
    public static final int download_image_error = 0x7f100770;
    public static final int download_tip = 0x7f100771;
    public static final int download_tip_go = 0x7f100772;
    public static final int download_to_album_success = 0x7f100773;
    public static final int download_update = 0x7f100774;
    public static final int drop_down_refresh = 0x7f100775;
    public static final int easyviewlite_download = 0x7f100776;
    public static final int easyviewlite_download_tips = 0x7f100777;
    public static final int edited_by_manager = 0x7f100778;
    public static final int emap_channel_notbind = 0x7f100779;
    public static final int emap_chn_already_bind = 0x7f10077a;
    public static final int emap_image_invalid = 0x7f10077b;
    public static final int emap_name = 0x7f10077c;
    /**
     * emap_save_failed and emap_save_success are 2131756925 and 2131756926, that is 0x7f10077d and
     * 0x7f10077e.
     */
    public static final int emap_save_failed;
    public static final int emap_save_success;
    public static final int emap_unnamed = 0x7f10077f;
    public static final int emergency_test = 0x7f100780;
    public static final int enable_control_tip = 0x7f100781;
    /**
     * After the literal enable_control_tip at 0x7f100781, eight blank finals run from 2131756930
     * to 2131756937, that is 0x7f100782 to 0x7f100789. enabled resumes at 0x7f10078a, so the whole
     * run can be checked only by counting from 0x7f100781.
     */
    public static final int enable_control_tip_alarmbell;
    public static final int enable_control_tip_remotecontrol_ledkeypad;
    public static final int enable_tip_value_close;
    public static final int enable_tip_value_exclude_dismantle;
    public static final int enable_tip_value_open;
    public static final int enable_value_close;
    public static final int enable_value_exclude_dismantle;
    public static final int enable_value_open;
    public static final int enabled = 0x7f10078a;
    /**
     * encrypt_str and enter_defence_45second_tip are 2131756939 and 2131756940 (0x7f10078b and
     * 0x7f10078c). The digit '4' sorts before 't', so 45second precedes tip1.
     */
    public static final int encrypt_str;
    public static final int enter_defence_45second_tip;
    public static final int enter_defence_tip1 = 0x7f10078d;
    public static final int enter_defence_tip2 = 0x7f10078e;
    public static final int enter_delayed_time = 0x7f10078f;
    public static final int enter_exit_defence_sound = 0x7f100790;
    public static final int error = 0x7f100791;
    public static final int error_icon_content_description = 0x7f100792;
    /**
     * error_ip_address and error_name_is_null are 2131756947 and 2131756948, that is 0x7f100793
     * and 0x7f100794.
     */
    public static final int error_ip_address;
    public static final int error_name_is_null;
    public static final int error_network_disconnect = 0x7f100795;
    public static final int evaluate_failed = 0x7f100796;
    public static final int exit_defence_tip1 = 0x7f100797;
    public static final int exit_defence_tip2 = 0x7f100798;
    public static final int exit_delayed_time = 0x7f100799;
    public static final int exposed_dropdown_menu_content_description = 0x7f10079a;
    public static final int external_alarm_status = 0x7f10079b;
    public static final int external_contact_closed = 0x7f10079c;
    public static final int external_contact_is_open = 0x7f10079d;
    /**
     * external_detector is 2131756958, which is 0x7f10079e.
     */
    public static final int external_detector;
    public static final int external_detector_access = 0x7f10079f;
    public static final int external_lid_closed = 0x7f1007a0;
    public static final int external_lid_is_open = 0x7f1007a1;
    public static final int external_power_failure = 0x7f1007a2;
    public static final int external_power_restored = 0x7f1007a3;
    public static final int external_power_status = 0x7f1007a4;
    public static final int external_power_test = 0x7f1007a5;
    /**
     * external_tamper, external_tamper_state and external_tamper_type are 2131756966 to
     * 2131756968, that is 0x7f1007a6 to 0x7f1007a8.
     */
    public static final int external_tamper;
    public static final int external_tamper_state;
    public static final int external_tamper_type;
    public static final int fab_transformation_scrim_behavior = 0x7f1007a9;
    public static final int fab_transformation_sheet_behavior = 0x7f1007aa;
    public static final int face_detail_more = 0x7f1007ab;
    public static final int face_detect_detail_ori_loss = 0x7f1007ac;
    public static final int face_result_beard = 0x7f1007ad;
    public static final int face_result_beard_have = 0x7f1007ae;
    public static final int face_result_beard_no = 0x7f1007af;
    public static final int face_result_expression = 0x7f1007b0;
    public static final int face_result_expression_angry = 0x7f1007b1;
    public static final int face_result_expression_calm = 0x7f1007b2;
    public static final int face_result_expression_confused = 0x7f1007b3;
    public static final int face_result_expression_disgusted = 0x7f1007b4;
    public static final int face_result_expression_happy = 0x7f1007b5;
    public static final int face_result_expression_other = 0x7f1007b6;
    public static final int face_result_expression_sad = 0x7f1007b7;
    public static final int face_result_expression_scared = 0x7f1007b8;
    public static final int face_result_expression_smile = 0x7f1007b9;
    public static final int face_result_expression_surprised = 0x7f1007ba;
    public static final int face_result_glasses = 0x7f1007bb;
    public static final int face_result_has_glasses = 0x7f1007bc;
    public static final int face_result_masks = 0x7f1007bd;
    public static final int face_result_masks_have = 0x7f1007be;
    public static final int face_result_masks_no = 0x7f1007bf;
    public static final int face_result_no_glasses = 0x7f1007c0;
    public static final int face_result_sex = 0x7f1007c1;
    public static final int face_result_sex_man = 0x7f1007c2;
    public static final int face_result_sex_woman = 0x7f1007c3;
    /**
     * facedb_name is 2131756996, which is 0x7f1007c4. It follows the face_ names because '_' is
     * lower than 'd'.
     */
    public static final int facedb_name;
    public static final int failed_reason_solve1 = 0x7f1007c5;
    public static final int failed_reason_solve2 = 0x7f1007c6;
    public static final int failed_reason_solve2_new = 0x7f1007c7;
    public static final int failed_reason_solve3 = 0x7f1007c8;
    public static final int failed_reason_tip1 = 0x7f1007c9;
    public static final int failed_reason_tip2 = 0x7f1007ca;
    public static final int failed_reason_tip3 = 0x7f1007cb;
    public static final int faq_text = 0x7f1007cc;
    /**
     * fault_detection is 2131757005, which is 0x7f1007cd.
     */
    public static final int fault_detection;
    public static final int fav_channel_success = 0x7f1007ce;
    public static final int fav_choose_channel = 0x7f1007cf;
    public static final int fav_choose_channel_tag = 0x7f1007d0;
    public static final int fav_choose_channel_tip = 0x7f1007d1;
    public static final int fav_delete_tips = 0x7f1007d2;
    public static final int fav_group_rename = 0x7f1007d3;
    public static final int fav_name = 0x7f1007d4;
    public static final int fav_no_device_tips = 0x7f1007d5;
    public static final int fav_save_max_camera = 0x7f1007d6;
    /**
     * fav_select_all is 2131757015, which is 0x7f1007d7.
     */
    public static final int fav_select_all;
    public static final int fav_success = 0x7f1007d8;
    public static final int favorite_channel_maxnum = 0x7f1007d9;
    public static final int favorite_play = 0x7f1007da;
    public static final int fcm_fallback_notification_channel_label = 0x7f1007db;
    public static final int feedback_agree = 0x7f1007dc;
    public static final int feedback_contact = 0x7f1007dd;
    public static final int feedback_may = 0x7f1007de;
    public static final int feedback_more_picture = 0x7f1007df;
    public static final int feedback_must = 0x7f1007e0;
    public static final int feedback_opinion = 0x7f1007e1;
    public static final int feedback_upimg_tip = 0x7f1007e2;
    public static final int fgh_mask_bottom = 0x7f1007e3;
    public static final int fgh_mask_top_pull = 0x7f1007e4;
    public static final int fgh_mask_top_release = 0x7f1007e5;
    public static final int fgh_text_game_over = 0x7f1007e6;
    public static final int fgh_text_loading = 0x7f1007e7;
    public static final int fgh_text_loading_failed = 0x7f1007e8;
    public static final int fgh_text_loading_finish = 0x7f1007e9;
    public static final int file_video_title = 0x7f1007ea;
    public static final int fill_light_wheel_picker_tips = 0x7f1007eb;
    public static final int fire_alarm = 0x7f1007ec;
    public static final int fire_detected = 0x7f1007ed;
    public static final int first_ip = 0x7f1007ee;
    public static final int first_module_new_splash_guide_tips_one_1 = 0x7f1007ef;
    public static final int first_module_new_splash_guide_tips_one_2 = 0x7f1007f0;
    public static final int first_module_new_splash_guide_tips_one_3 = 0x7f1007f1;
    public static final int first_module_new_splash_guide_tips_second_1 = 0x7f1007f2;
    public static final int first_module_new_splash_guide_tips_second_2 = 0x7f1007f3;
    public static final int first_module_new_splash_guide_tips_second_3 = 0x7f1007f4;
    public static final int fish_eye_vr_tip = 0x7f1007f5;
    public static final int fisheye_end = 0x7f1007f6;
    public static final int fisheye_start = 0x7f1007f7;
    /**
     * fix_device_function_motion_setting is 2131757048, which is 0x7f1007f8.
     */
    public static final int fix_device_function_motion_setting;
    public static final int follow_system = 0x7f1007f9;
    public static final int follow_system_tip = 0x7f1007fa;
    /**
     * forbidden_heart_distance is 2131757051, which is 0x7f1007fb.
     */
    public static final int forbidden_heart_distance;
    public static final int force_arming = 0x7f1007fc;
    public static final int formate_disk = 0x7f1007fd;
    /**
     * fri is 2131757054, which is 0x7f1007fe. The literal fri_week at 0x7f1007ff follows, and the
     * same short-name-then-_week pairing repeats for the other days further down.
     */
    public static final int fri;
    public static final int fri_week = 0x7f1007ff;
    /**
     * fun_E_MAP at 0x7f100800 comes before every other fun_ name because the capital E is lower
     * than lowercase letters. The position here passes from 0x7ff to 0x800 without a gap.
     */
    public static final int fun_E_MAP = 0x7f100800;
    /**
     * fun_alarm_box is 2131757057, which is 0x7f100801.
     */
    public static final int fun_alarm_box;
    public static final int fun_alarm_box_manager = 0x7f100802;
    public static final int fun_alarm_manager = 0x7f100803;
    /**
     * fun_alarm_out and fun_alarm_trigger_auto are 2131757060 and 2131757061, that is 0x7f100804
     * and 0x7f100805.
     */
    public static final int fun_alarm_out;
    public static final int fun_alarm_trigger_auto;
    public static final int fun_alarm_trigger_manual = 0x7f100806;
    public static final int fun_alarm_trigger_off = 0x7f100807;
    public static final int fun_cloud_storage = 0x7f100808;
    public static final int fun_commonly_used = 0x7f100809;
    /**
     * fun_dev_manage and fun_device are 2131757066 and 2131757067, that is 0x7f10080a and
     * 0x7f10080b.
     */
    public static final int fun_dev_manage;
    public static final int fun_device;
    public static final int fun_event_list = 0x7f10080c;
    public static final int fun_favorite = 0x7f10080d;
    public static final int fun_feedback = 0x7f10080e;
    /**
     * fun_gateway_info and fun_gateway_part_info are 2131757071 and 2131757072, that is 0x7f10080f
     * and 0x7f100810.
     */
    public static final int fun_gateway_info;
    public static final int fun_gateway_part_info;
    public static final int fun_general_setting = 0x7f100811;
    public static final int fun_help = 0x7f100812;
    public static final int fun_help_door = 0x7f100813;
    public static final int fun_home = 0x7f100814;
    public static final int fun_local_config = 0x7f100815;
    public static final int fun_local_files = 0x7f100816;
    public static final int fun_local_manager = 0x7f100817;
    public static final int fun_message_center = 0x7f100818;
    public static final int fun_more = 0x7f100819;
    public static final int fun_pic_playback = 0x7f10081a;
    /**
     * fun_playback and fun_preview are 2131757083 and 2131757084, that is 0x7f10081b and
     * 0x7f10081c.
     */
    public static final int fun_playback;
    public static final int fun_preview;
    public static final int fun_push_config = 0x7f10081d;
    public static final int fun_remote_config = 0x7f10081e;
    public static final int fun_soundonly = 0x7f10081f;
    public static final int fun_subscribe = 0x7f100820;
    public static final int function_alarm_sound_tips = 0x7f100821;
    public static final int function_defense_set_tips = 0x7f100822;
    /**
     * function_delete_with_deposit1 and deposit2 are 2131757091 and 2131757092, that is 0x7f100823
     * and 0x7f100824.
     */
    public static final int function_delete_with_deposit1;
    public static final int function_delete_with_deposit2;
    public static final int function_notifi_tips = 0x7f100825;
    public static final int function_quick_responese_tips = 0x7f100826;
    /**
     * function_sub_multi is 2131757095, which is 0x7f100827.
     */
    public static final int function_sub_multi;
    public static final int function_sub_tips = 0x7f100828;
    /**
     * The four names that start with g followed by a capital letter take 0x7f100829 to 0x7f10082c.
     * They precede gas_detected at 0x7f10082d because uppercase letters are lower than 'a'.
     */
    public static final int gDMSSHD = 0x7f100829;
    public static final int gDMSSHDLite = 0x7f10082a;
    public static final int gDMSSLite = 0x7f10082b;
    public static final int gDMSSPlus = 0x7f10082c;
    public static final int gas_detected = 0x7f10082d;
    public static final int gas_leak_button_pressed = 0x7f10082e;
    /**
     * gate_area and gate_detector are 2131757103 and 2131757104, that is 0x7f10082f and
     * 0x7f100830.
     */
    public static final int gate_area;
    public static final int gate_detector;
    public static final int gate_msg_area = 0x7f100831;
    public static final int gate_msg_from = 0x7f100832;
    public static final int gate_msg_time = 0x7f100833;
    public static final int gate_part_device_id = 0x7f100834;
    /**
     * The four names from gate_set to gatemagnetism_detector are 2131757109 to 2131757112, that is
     * 0x7f100835 to 0x7f100838.
     */
    public static final int gate_set;
    public static final int gate_state;
    public static final int gatecontrol_detector;
    public static final int gatemagnetism_detector;
    public static final int gateoutwarning_detector = 0x7f100839;
    /**
     * gatepir_detector, gatepircam_detector and gaterepeater_detector are 2131757114 to
     * 2131757116, that is 0x7f10083a to 0x7f10083c.
     */
    public static final int gatepir_detector;
    public static final int gatepircam_detector;
    public static final int gaterepeater_detector;
    public static final int gatewarning_detector = 0x7f10083d;
    /**
     * gateway_camera is 2131757118, which is 0x7f10083e.
     */
    public static final int gateway_camera;
    public static final int gateway_fault_tip = 0x7f10083f;
    public static final int gateway_intrusion_detection = 0x7f100840;
    /**
     * gateway_not_null is 2131757121, which is 0x7f100841.
     */
    public static final int gateway_not_null;
    public static final int gateway_panic_button_pressed_tip = 0x7f100842;
    /**
     * The three gateway_part_ names from alarm to door_lock are 2131757123 to 2131757125, that is
     * 0x7f100843 to 0x7f100845.
     */
    public static final int gateway_part_alarm;
    public static final int gateway_part_curtain;
    public static final int gateway_part_door_lock;
    public static final int gateway_part_emergency = 0x7f100846;
    /**
     * gateway_part_infrared and gateway_part_smoking are 2131757127 and 2131757128, that is
     * 0x7f100847 and 0x7f100848.
     */
    public static final int gateway_part_infrared;
    public static final int gateway_part_smoking;
    public static final int gateway_part_unknown = 0x7f100849;
    /**
     * gateway_part_water and gateway_usb are 2131757130 and 2131757131, that is 0x7f10084a and
     * 0x7f10084b.
     */
    public static final int gateway_part_water;
    public static final int gateway_usb;
    public static final int gateway_wifi_bottom_tip = 0x7f10084c;
    public static final int gateway_wifi_enable_fail_tip = 0x7f10084d;
    public static final int gateway_wifi_result_bottom_tip = 0x7f10084e;
    /**
     * gayeway_not_right is 2131757135, which is 0x7f10084f. It sorts after every gateway_ name
     * because 'y' follows 't'.
     */
    public static final int gayeway_not_right;
    public static final int general_motion_zone = 0x7f100850;
    public static final int general_motion_zone_tips = 0x7f100851;
    public static final int general_set_auto_play = 0x7f100852;
    public static final int general_set_memory_playback = 0x7f100853;
    public static final int general_set_memory_playback_tip = 0x7f100854;
    public static final int general_setting_default_preview = 0x7f100855;
    public static final int general_setting_default_preview_tips = 0x7f100856;
    public static final int get_VTOInfo_failed = 0x7f100857;
    public static final int get_VTOInfo_success = 0x7f100858;
    /**
     * get_arcpartinfo_failed, getcontactlist_failed and getpgmconfig_failed are 2131757145 to
     * 2131757147, that is 0x7f100859 to 0x7f10085b.
     */
    public static final int get_arcpartinfo_failed;
    public static final int getcontactlist_failed;
    public static final int getpgmconfig_failed;
    public static final int getway = 0x7f10085c;
    /**
     * getzoneconfig_failed is 2131757149, which is 0x7f10085d. It follows getway at 0x7f10085c.
     */
    public static final int getzoneconfig_failed;
    public static final int go_add_part = 0x7f10085e;
    public static final int go_connect = 0x7f10085f;
    public static final int go_download_plus = 0x7f100860;
    public static final int go_upgrade = 0x7f100861;
    public static final int go_upgrade_tip = 0x7f100862;
    public static final int go_user_pwd_login_register = 0x7f100863;
    public static final int good = 0x7f100864;
    public static final int goodes_move = 0x7f100865;
    public static final int goods_action = 0x7f100866;
    /**
     * goods_box_package, goods_leaving and goods_no_vehicle are 2131757159 to 2131757161, that is
     * 0x7f100867 to 0x7f100869.
     */
    public static final int goods_box_package;
    public static final int goods_leaving;
    public static final int goods_no_vehicle;
    public static final int goods_object = 0x7f10086a;
    /**
     * goods_take is 2131757163, which is 0x7f10086b.
     */
    public static final int goods_take;
    public static final int green_light_not_light = 0x7f10086c;
    public static final int green_light_not_light_tip1 = 0x7f10086d;
    public static final int green_light_not_light_tip2 = 0x7f10086e;
    public static final int green_light_not_light_try_next = 0x7f10086f;
    public static final int group_title = 0x7f100870;
    public static final int guide_video_dialog_desc1 = 0x7f100871;
    public static final int guide_video_dialog_desc2 = 0x7f100872;
    public static final int guide_video_dialog_desc2_android = 0x7f100873;
    public static final int guide_video_dialog_desc3 = 0x7f100874;
    public static final int guide_video_dialog_desc4 = 0x7f100875;
    public static final int guide_video_dialog_desc4_android = 0x7f100876;
    public static final int guide_video_dialog_new_user = 0x7f100877;
    public static final int guide_video_dialog_title = 0x7f100878;
    public static final int gx_auth_compatible_mode = 0x7f100879;
    public static final int gx_auth_dlg_tip = 0x7f10087a;
    public static final int gx_auth_safe_mode = 0x7f10087b;
    public static final int gx_auth_tip = 0x7f10087c;
    public static final int gx_authorization_mode = 0x7f10087d;
    /**
     * gx_login_with_compatible_mode_fail is 2131757182, which is 0x7f10087e.
     */
    public static final int gx_login_with_compatible_mode_fail;
    public static final int gx_login_with_safe_mode_fail = 0x7f10087f;
    public static final int gx_play_with_compatible_mode_fail = 0x7f100880;
    public static final int gx_play_with_safe_mode_fail = 0x7f100881;
    public static final int has_auth_control = 0x7f100882;
    public static final int hd_str_cancel = 0x7f100883;
    public static final int hd_str_date = 0x7f100884;
    public static final int hd_str_end_date = 0x7f100885;
    public static final int hd_str_end_time = 0x7f100886;
    public static final int hd_str_input_tip = 0x7f100887;
    public static final int hd_str_keyboard_clear_all = 0x7f100888;
    public static final int hd_str_keyboard_sure = 0x7f100889;
    public static final int hd_str_start_date = 0x7f10088a;
    public static final int hd_str_start_time = 0x7f10088b;
    public static final int hd_str_time = 0x7f10088c;
    public static final int hd_str_time_day = 0x7f10088d;
    public static final int hd_str_time_hours = 0x7f10088e;
    public static final int hd_str_time_minutes = 0x7f10088f;
    public static final int hd_str_time_month = 0x7f100890;
    public static final int hd_str_time_seconds = 0x7f100891;
    public static final int hd_str_time_year = 0x7f100892;
    /**
     * hdd_report_disk is 2131757203, which is 0x7f100893.
     */
    public static final int hdd_report_disk;
    public static final int hdd_report_disk_name = 0x7f100894;
    public static final int hdd_report_disk_state = 0x7f100895;
    /**
     * The three hdd_report_disk_status_ names are 2131757206 to 2131757208, that is 0x7f100896 to
     * 0x7f100898.
     */
    public static final int hdd_report_disk_status_offline;
    public static final int hdd_report_disk_status_other;
    public static final int hdd_report_disk_status_running;
    public static final int hdd_report_fee_capacity = 0x7f100899;
    public static final int hdd_report_get_info_failed = 0x7f10089a;
    public static final int hdd_report_no_disk = 0x7f10089b;
    public static final int hdd_report_total_capacity = 0x7f10089c;
    /**
     * heart_distance and heart_keep are 2131757213 and 2131757214, that is 0x7f10089d and
     * 0x7f10089e.
     */
    public static final int heart_distance;
    public static final int heart_keep;
    public static final int heart_keep_into_delay = 0x7f10089f;
    public static final int heart_keep_into_tips = 0x7f1008a0;
    /**
     * heart_keep_no_part is 2131757217, which is 0x7f1008a1.
     */
    public static final int heart_keep_no_part;
    public static final int heart_keep_out_delay = 0x7f1008a2;
    public static final int heart_keep_out_tips = 0x7f1008a3;
    /**
     * help_Protection at 0x7f1008a4 comes before help_about_policy because the capital P is lower
     * than 'a'.
     */
    public static final int help_Protection = 0x7f1008a4;
    public static final int help_about_policy = 0x7f1008a5;
    public static final int help_about_protocol = 0x7f1008a6;
    public static final int help_declare = 0x7f1008a7;
    public static final int help_new_function_about = 0x7f1008a8;
    public static final int help_new_function_introduction = 0x7f1008a9;
    public static final int help_title_about = 0x7f1008aa;
    public static final int help_version_code = 0x7f1008ab;
    public static final int helper_search_rminding = 0x7f1008ac;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1008ad;
    public static final int high_level_device_permission = 0x7f1008ae;
    public static final int high_level_device_permission_operate = 0x7f1008af;
    public static final int high_level_device_permission_operate_tips = 0x7f1008b0;
    public static final int hint_request_login = 0x7f1008b1;
    public static final int history_message = 0x7f1008b2;
    public static final int history_play_no_device = 0x7f1008b3;
    public static final int history_play_no_local_memory = 0x7f1008b4;
    public static final int history_play_no_memmory = 0x7f1008b5;
    public static final int hold_up_button_pressed = 0x7f1008b6;
    public static final int home_bar_home = 0x7f1008b7;
    public static final int home_click_login = 0x7f1008b8;
    public static final int home_expand_more = 0x7f1008b9;
    public static final int home_long_drag = 0x7f1008ba;
    public static final int home_menu_alarm = 0x7f1008bb;
    public static final int home_menu_cloud = 0x7f1008bc;
    public static final int home_menu_door = 0x7f1008bd;
    public static final int home_menu_favorites = 0x7f1008be;
    public static final int home_menu_file = 0x7f1008bf;
    public static final int home_menu_message = 0x7f1008c0;
    public static final int home_menu_more = 0x7f1008c1;
    public static final int home_menu_picture = 0x7f1008c2;
    public static final int home_menu_preview = 0x7f1008c3;
    public static final int home_menu_video = 0x7f1008c4;
    public static final int home_mode_active_by_schedule = 0x7f1008c5;
    public static final int home_mode_actived_by_schedule = 0x7f1008c6;
    public static final int home_mode_actived_using = 0x7f1008c7;
    public static final int home_mode_activied_by = 0x7f1008c8;
    /**
     * home_mode_link and home_module_account_device are 2131757257 and 2131757258, that is
     * 0x7f1008c9 and 0x7f1008ca.
     */
    public static final int home_mode_link;
    public static final int home_module_account_device;
    public static final int home_module_channel_online_num = 0x7f1008cb;
    public static final int home_module_device_deposit = 0x7f1008cc;
    /**
     * The four names from home_module_device_deposit_to to share_from are 2131757261 to
     * 2131757264, that is 0x7f1008cd to 0x7f1008d0.
     */
    public static final int home_module_device_deposit_to;
    public static final int home_module_device_not_pass;
    public static final int home_module_device_share;
    public static final int home_module_device_share_from;

    /**
     * The seven names from share_from_unknown to hosted_state_ing are 2131757265 to 2131757271,
     * that is 0x7f1008d1 to 0x7f1008d7.
     */
    public static final int home_module_device_share_from_unknown;
    public static final int home_module_device_share_time;
    public static final int home_module_device_share_to;
    public static final int home_module_device_share_to_num;
    public static final int home_module_device_shared_num_of_all;
    public static final int home_search_channel_from;
    public static final int hosted_state_ing;
    /**
     * Decimal literals start again with hot_tips at 2131757272, which is 0x7f1008d8, one above
     * hosted_state_ing.
     */
    public static final int hot_tips = 2131757272;
    public static final int hub_offline = 2131757273;
    public static final int hub_online = 2131757274;
    /**
     * hum_alarm and hum_density_alarm are 2131757275 and 2131757276.
     */
    public static final int hum_alarm;
    public static final int hum_density_alarm;
    public static final int hum_limit_density_alarm = 2131757277;
    /**
     * hum_num_limit_alarm is 2131757278. It comes after the literal hum_limit_density_alarm at
     * 2131757277.
     */
    public static final int hum_num_limit_alarm;
    /**
     * The iOS names run from 2131757279 (0x7f1008df) to 2131757394 (0x7f100952), 116 entries. They
     * follow byte order, not numeric order.
     */
    public static final int iOS0 = 2131757279;
    public static final int iOS1 = 2131757280;
    /**
     * Because names are compared character by character, iOS10 is 2131757281 while iOS2 is
     * 2131757295. Every name that begins with iOS1 comes before iOS2.
     */
    public static final int iOS10 = 2131757281;
    /**
     * iOS100 at 2131757282 sorts between iOS10 and iOS10S. That is because iOS10 is its prefix and
     * '0' (0x30) is lower than 'S' (0x53).
     */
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
    /**
     * iOS1M at 2131757294 follows iOS19 because 'M' (0x4d) is higher than every digit. It is the
     * last name that starts with iOS1.
     */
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
    public static final int iOS5M = 2131757348;
    /**
     * iOS5S at 2131757349 follows iOS5M at 2131757348 because 'S' is higher than 'M'. Both come
     * after iOS59 and before iOS6.
     */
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
     * icon_content_description at 2131757395 sorts after all the iOS names because 'O' (0x4f) is
     * lower than 'c' (0x63).
     */
    public static final int icon_content_description = 2131757395;
    public static final int image = 2131757396;
    public static final int image_playback_title = 2131757397;
    public static final int import_device_card_success = 2131757398;
    public static final int import_device_hint = 2131757399;
    public static final int in_living = 2131757400;
    public static final int index_add_device = 2131757401;
    public static final int index_fav_title = 2131757402;
    public static final int index_no_device_tag = 2131757403;
    public static final int index_no_device_tag_2 = 2131757404;
    public static final int index_no_group_tag = 2131757405;
    public static final int index_no_group_tag_2 = 2131757406;
    /**
     * infrared_mode is 2131757407, which is 0x7f10095f.
     */
    public static final int infrared_mode;
    public static final int init_ap_step1_tips1 = 2131757408;
    public static final int init_ap_step1_tips2 = 2131757409;
    public static final int init_ap_step2_tips = 2131757410;
    public static final int init_device_already = 2131757411;
    public static final int init_device_cloud_exit_tips = 2131757412;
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
    /**
     * The four names from input_pin_error_tip to input_quick_response_name_hint are 2131757428 to
     * 2131757431.
     */
    public static final int input_pin_error_tip;
    public static final int input_pin_tip;
    public static final int input_pulse_param_tip;
    public static final int input_quick_response_name_hint;
    public static final int input_scene_name_hint = 2131757432;
    /**
     * input_type, input_type_sensor and input_type_tamper are 2131757433 to 2131757435.
     */
    public static final int input_type;
    public static final int input_type_sensor;
    public static final int input_type_tamper;
    public static final int input_voltage = 2131757436;
    /**
     * intelligent_mode is 2131757437.
     */
    public static final int intelligent_mode;
    public static final int intrusion_alarm_button_pressed = 2131757438;
    /**
     * invalid_wifi_name and invalid_wifi_pwd are 2131757439 and 2131757440.
     */
    public static final int invalid_wifi_name;
    public static final int invalid_wifi_pwd;
    /**
     * ip_can_not_be_empty, ip_config and ip_domian are 2131757441 to 2131757443.
     */
    public static final int ip_can_not_be_empty;
    public static final int ip_config;
    public static final int ip_domian;
    public static final int ip_not_right = 2131757444;
    /**
     * ip_not_right2 and ip_protocol are 2131757445 and 2131757446.
     */
    public static final int ip_not_right2;
    public static final int ip_protocol;
    public static final int item_view_role_description = 2131757447;
    public static final int join_the_collect = 2131757448;
    /**
     * key_can_not_be_empty is 2131757449.
     */
    public static final int key_can_not_be_empty;
    public static final int key_str = 2131757450;
    /**
     * keyboard_alarm and launch_power are 2131757451 and 2131757452.
     */
    public static final int keyboard_alarm;
    public static final int launch_power;
    public static final int lcdkey_battery_fault = 2131757453;
    public static final int lcdkey_battery_restored = 2131757454;
    public static final int lcdkey_locked = 2131757455;
    public static final int lcdkey_unlocked = 2131757456;
    public static final int learn_more = 2131757457;
    /**
     * leave_word and led_brightness are 2131757458 and 2131757459.
     */
    public static final int leave_word;
    public static final int led_brightness;
    public static final int led_brightness_tip = 2131757460;
    public static final int led_indicator = 2131757461;
    /**
     * led_tip_description is 2131757462.
     */
    public static final int led_tip_description;
    public static final int lid_closed = 2131757463;
    public static final int lid_is_open = 2131757464;
    public static final int light_color = 2131757465;
    public static final int light_not_flash = 2131757466;
    public static final int light_not_flash_add_again = 2131757467;
    /**
     * link_area is 2131757468.
     */
    public static final int link_area;
    public static final int link_chime_box = 2131757469;
    /**
     * link_ipc_select_tip and link_relay_switch are 2131757470 and 2131757471.
     */
    public static final int link_ipc_select_tip;
    public static final int link_relay_switch;
    public static final int link_wireless_box = 2131757472;
    public static final int live_capture_fail_for_memory = 2131757473;
    public static final int live_capture_success = 2131757474;
    public static final int live_sdcard_disable_use = 2131757475;
    /**
     * livepreview_function_paas_not_support is 2131757476.
     */
    public static final int livepreview_function_paas_not_support;
    public static final int livepreview_function_share_not_support_pir = 2131757477;
    public static final int loading = 2131757478;
    public static final int local = 2131757479;
    public static final int local_add_tips = 2131757480;
    public static final int local_cfg_close = 2131757481;
    public static final int local_cfg_display_type = 2131757482;
    public static final int local_cfg_display_type_capability = 2131757483;
    public static final int local_cfg_display_type_compatible = 2131757484;
    public static final int local_cfg_hard_decoding = 2131757485;
    public static final int local_cfg_modify_pwd = 2131757486;
    public static final int local_cfg_open = 2131757487;
    public static final int local_cfg_preplayback_time = 2131757488;
    public static final int local_cfg_ptz_step = 2131757489;
    public static final int local_cfg_push_time = 2131757490;
    public static final int local_cfg_pwd_protect = 2131757491;
    public static final int local_cfg_snapshot_mode = 2131757492;
    /**
     * local_device is 2131757493.
     */
    public static final int local_device;
    public static final int local_file_cloud_copy_success = 2131757494;
    public static final int local_file_cloud_share_copy_link = 2131757495;
    public static final int local_file_cloud_share_faild = 2131757496;
    public static final int local_file_clould_account = 2131757497;
    public static final int local_file_clould_chn_list = 2131757498;
    public static final int local_file_clould_dev_list = 2131757499;
    public static final int local_file_clould_download_failed = 2131757500;
    public static final int local_file_clould_file_list = 2131757501;
    public static final int local_file_clould_get_chn_failed = 2131757502;
    public static final int local_file_clould_get_dev_failed = 2131757503;
    public static final int local_file_clould_get_file_downloading = 2131757504;
    public static final int local_file_clould_get_file_failed = 2131757505;
    public static final int local_file_clould_password = 2131757506;
    public static final int local_file_clould_remember_password = 2131757507;
    public static final int local_file_clould_type = 2131757508;
    public static final int local_file_empty = 2131757509;
    public static final int local_file_menu_send = 2131757510;
    public static final int local_file_pic = 2131757511;
    public static final int local_file_play_failed = 2131757512;
    public static final int local_file_play_no_i_frame = 2131757513;
    public static final int local_file_select_count = 2131757514;
    public static final int local_file_tag_photo = 2131757515;
    public static final int local_file_tag_video = 2131757516;
    public static final int local_file_video = 2131757517;
    public static final int local_network_permission_addDevice = 2131757518;
    public static final int local_network_permission_device = 2131757519;
    public static final int local_network_permission_preview = 2131757520;
    public static final int local_network_permission_request = 2131757521;
    public static final int local_network_permission_setting = 2131757522;
    public static final int local_network_permission_subTitle = 2131757523;
    public static final int local_pic = 2131757524;
    public static final int local_setting_denoise = 2131757525;
    public static final int localfile_export_downloading_tips = 2131757526;
    public static final int localfile_grid_header_today = 2131757527;
    public static final int localfile_grid_header_yesterday = 2131757528;
    public static final int localfile_image_tab = 2131757529;
    public static final int localfile_share_downloading_tips = 2131757530;
    public static final int localfile_share_safe_tips = 2131757531;
    public static final int localfile_video_tab = 2131757532;
    public static final int lock_nvr = 2131757533;
    /**
     * lock_nvr_delete and lock_nvr_edit_tips are 2131757534 and 2131757535.
     */
    public static final int lock_nvr_delete;
    public static final int lock_nvr_edit_tips;
    public static final int log_account = 2131757536;
    public static final int log_describe = 2131757537;
    /**
     * log_type is 2131757538.
     */
    public static final int log_type;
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
    /**
     * login_psw_error is 2131757549.
     */
    public static final int login_psw_error;
    public static final int login_safe = 2131757550;
    public static final int login_sys_version_error = 2131757551;
    public static final int login_system_busy = 2131757552;
    public static final int login_timeout = 2131757553;
    public static final int login_user_in_black_list = 2131757554;
    public static final int login_user_locked = 2131757555;
    public static final int login_user_logined = 2131757556;
    public static final int logout_tag = 2131757557;
    public static final int logout_toast = 2131757558;
    /**
     * long_press is 2131757559.
     */
    public static final int long_press;
    public static final int longclick_talk_to_device = 2131757560;
    /**
     * low is 2131757561.
     */
    public static final int low;
    public static final int low_phone_memory = 2131757562;
    public static final int main_menu_alarm = 2131757563;
    /**
     * main_menu_alarm_all is 2131757564.
     */
    public static final int main_menu_alarm_all;
    public static final int maintain_service = 2131757565;
    /**
     * make_scene_transition_animation_play_image is 2131757566.
     */
    public static final int make_scene_transition_animation_play_image;
    public static final int malicious_alarm = 2131757567;
    public static final int manual_mode = 2131757568;
    public static final int manual_trigger_test_report = 2131757569;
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
     * The seven message_headdate_ days are 2131757602 (0x7f100a22) to 2131757608 (0x7f100a28), in
     * spelling order. monday is 2131757603 and tuesday is 2131757607, so the offset from friday
     * does not give the weekday.
     */
    public static final int message_headdate_friday;
    public static final int message_headdate_monday;
    public static final int message_headdate_saturday;
    public static final int message_headdate_sunday;
    public static final int message_headdate_thursday;
    public static final int message_headdate_tuesday;
    public static final int message_headdate_wednesday;
    public static final int message_linkage_cloudqueryfailed = 2131757609;
    /**
     * message_linkage_devicenotfound is 2131757610.
     */
    public static final int message_linkage_devicenotfound;
    public static final int message_linkage_ignorealarm = 2131757611;
    public static final int message_linkage_titleforheader = 2131757612;
    public static final int message_linkage_turinoffalarmaudiofailed = 2131757613;
    public static final int message_linkage_videomonitor = 2131757614;
    public static final int message_logging_in = 2131757615;
    public static final int message_mailbox = 2131757616;
    /**
     * message_message_deletefailed and message_message_deletemsg are 2131757617 and 2131757618.
     */
    public static final int message_message_deletefailed;
    public static final int message_message_deletemsg;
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
    public static final int message_module_common_cancel = 2131757635;
    public static final int message_module_lorreno_shop_website = 2131757636;
    public static final int message_module_lorreno_shop_website_dvl = 2131757637;
    public static final int message_module_lorreno_shop_website_func = 2131757638;
    public static final int message_module_login_login = 2131757639;
    public static final int message_module_message_center_lorreno_shop = 2131757640;
    public static final int message_module_message_center_lorreno_tip = 2131757641;
    public static final int message_module_personal = 2131757642;
    public static final int message_module_system = 2131757643;
    /**
     * message_msg_del_confirm is 2131757644.
     */
    public static final int message_msg_del_confirm;
    public static final int message_msg_flag_read = 2131757645;
    /**
     * message_msgtype_alarmlocal is 2131757646.
     */
    public static final int message_msgtype_alarmlocal;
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
    /**
     * message_sd_card_alarm is 2131757689.
     */
    public static final int message_sd_card_alarm;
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
    public static final int messgae_access_type = 2131757712;
    /**
     * messgae_alarm_type, 2131757713, is 0x7f100a91. "messg" sorts after both "messa" and "messe",
     * which puts the messgae_ names after every message_ and messenger_ name.
     */
    public static final int messgae_alarm_type = 2131757713;

  /**
   * Hex resumes at 0x7f100a92, which is 2131757714, one above the last decimal literal.
   */
  public static final int messgae_all_type = 0x7f100a92;
  public static final int messgae_camera_type = 0x7f100a93;
  public static final int messgae_door_type = 0x7f100a94;
  public static final int mian_menu_camera = 0x7f100a95;
  public static final int mian_menu_door = 0x7f100a96;
  public static final int mine_tools_wifi_check_connect_delay = 0x7f100a97;
  public static final int mine_tools_wifi_check_connect_wifi = 0x7f100a98;
  public static final int mine_tools_wifi_check_connect_wifi_next = 0x7f100a99;
  public static final int mine_tools_wifi_check_disconnect = 0x7f100a9a;
  public static final int mine_tools_wifi_check_downloade = 0x7f100a9b;
  public static final int mine_tools_wifi_check_failed = 0x7f100a9c;
  public static final int mine_tools_wifi_check_good = 0x7f100a9d;
  public static final int mine_tools_wifi_check_tip = 0x7f100a9e;
  public static final int mine_tools_wifi_check_uploade = 0x7f100a9f;
  public static final int mine_tools_wifi_check_waitting = 0x7f100aa0;
  public static final int mine_tools_wifi_check_warning = 0x7f100aa1;
  public static final int mine_tools_wifi_connect = 0x7f100aa2;
  public static final int mobile_common_bec_account_email_bind = 0x7f100aa3;
  public static final int mobile_common_bec_account_email_error = 0x7f100aa4;
  public static final int mobile_common_bec_account_email_exist = 0x7f100aa5;
  public static final int mobile_common_bec_account_email_is_none = 0x7f100aa6;
  /**
   * mobile_common_bec_account_password_error is 2131757735, which is 0x7f100aa7.
   */
  public static final int mobile_common_bec_account_password_error;
  public static final int mobile_common_bec_account_phone_bind = 0x7f100aa8;
  public static final int mobile_common_bec_account_phone_error = 0x7f100aa9;
  /**
   * mobile_common_bec_account_save_icon_fail is 2131757738, which is 0x7f100aaa.
   */
  public static final int mobile_common_bec_account_save_icon_fail;
  public static final int mobile_common_bec_account_single_account = 0x7f100aab;
  public static final int mobile_common_bec_add_bind_device_error_tip = 0x7f100aac;
  public static final int mobile_common_bec_add_device_valid_error = 0x7f100aad;
  public static final int mobile_common_bec_add_family_face_limit = 0x7f100aae;
  public static final int mobile_common_bec_ap_device_offline = 0x7f100aaf;
  public static final int mobile_common_bec_ap_linkage_limit = 0x7f100ab0;
  public static final int mobile_common_bec_cloud_storage_no_default = 0x7f100ab1;
  public static final int mobile_common_bec_common_account_error = 0x7f100ab2;
  public static final int mobile_common_bec_common_account_exist = 0x7f100ab3;
  public static final int mobile_common_bec_common_account_freeze = 0x7f100ab4;
  public static final int mobile_common_bec_common_auth_error = 0x7f100ab5;
  public static final int mobile_common_bec_common_auth_expire = 0x7f100ab6;
  public static final int mobile_common_bec_common_bad_request = 0x7f100ab7;
  public static final int mobile_common_bec_common_device_not_found = 0x7f100ab8;
  public static final int mobile_common_bec_common_failed_tip = 0x7f100ab9;
  public static final int mobile_common_bec_common_forbidden = 0x7f100aba;
  public static final int mobile_common_bec_common_get_valid_code_too_often = 0x7f100abb;
  public static final int mobile_common_bec_common_invalid_account = 0x7f100abc;
  public static final int mobile_common_bec_common_network_unusual = 0x7f100abd;
  public static final int mobile_common_bec_common_not_found = 0x7f100abe;
  public static final int mobile_common_bec_common_null_point = 0x7f100abf;
  /**
   * mobile_common_bec_common_ok is 2131757760, which is 0x7f100ac0.
   */
  public static final int mobile_common_bec_common_ok;
  public static final int mobile_common_bec_common_password_error = 0x7f100ac1;
  public static final int mobile_common_bec_common_precondition_failed = 0x7f100ac2;
  public static final int mobile_common_bec_common_send_valid_upper_limit = 0x7f100ac3;
  public static final int mobile_common_bec_common_server_error = 0x7f100ac4;
  public static final int mobile_common_bec_common_service_unavailable = 0x7f100ac5;
  /**
   * mobile_common_bec_common_timeout is 2131757766, which is 0x7f100ac6.
   */
  public static final int mobile_common_bec_common_timeout;
  public static final int mobile_common_bec_common_tip = 0x7f100ac7;
  public static final int mobile_common_bec_common_unknown = 0x7f100ac8;
  public static final int mobile_common_bec_dev_manager_cam_wifi_null = 0x7f100ac9;
  public static final int mobile_common_bec_dev_manager_snapkey_no_more = 0x7f100aca;
  public static final int mobile_common_bec_dev_manager_snapkey_times_over_limit = 0x7f100acb;
  public static final int mobile_common_bec_device_add_by_other = 0x7f100acc;
  public static final int mobile_common_bec_device_add_by_yourself = 0x7f100acd;
  public static final int mobile_common_bec_device_appeal_repeat_commit = 0x7f100ace;
  public static final int mobile_common_bec_device_cloud_storage_card_charge_already = 0x7f100acf;
  public static final int mobile_common_bec_device_cloud_storage_card_expired = 0x7f100ad0;
  public static final int mobile_common_bec_device_cloud_storage_card_not_exist = 0x7f100ad1;
  public static final int mobile_common_bec_device_cloud_storage_error_tip = 0x7f100ad2;
  public static final int mobile_common_bec_device_custom_encryption = 0x7f100ad3;
  public static final int mobile_common_bec_device_has_deleted = 0x7f100ad4;
  public static final int mobile_common_bec_device_linkage_limit = 0x7f100ad5;
  public static final int mobile_common_bec_device_no_link = 0x7f100ad6;
  public static final int mobile_common_bec_device_not_added = 0x7f100ad7;
  public static final int mobile_common_bec_device_not_bind_or_channel_not_exist = 0x7f100ad8;
  public static final int mobile_common_bec_device_not_exist = 0x7f100ad9;
  public static final int mobile_common_bec_device_not_found = 0x7f100ada;
  public static final int mobile_common_bec_device_not_unbind_device_form_mine = 0x7f100adb;
  /**
   * mobile_common_bec_device_offline is 2131757788, which is 0x7f100adc.
   */
  public static final int mobile_common_bec_device_offline;
  public static final int mobile_common_bec_device_project_not_match = 0x7f100add;
  public static final int mobile_common_bec_device_regcode_error = 0x7f100ade;
  public static final int mobile_common_bec_device_ring_is_usering = 0x7f100adf;
  /**
   * mobile_common_bec_device_ring_repeat is 2131757792, which is 0x7f100ae0.
   */
  public static final int mobile_common_bec_device_ring_repeat;
  public static final int mobile_common_bec_device_share_info_error = 0x7f100ae1;
  public static final int mobile_common_bec_device_share_more_than_limit = 0x7f100ae2;
  public static final int mobile_common_bec_device_unlock_no_more = 0x7f100ae3;
  public static final int mobile_common_bec_device_update_channel_fail = 0x7f100ae4;
  public static final int mobile_common_bec_device_upgrade_address_error = 0x7f100ae5;
  public static final int mobile_common_bec_device_upgrade_not = 0x7f100ae6;
  public static final int mobile_common_bec_discovery_live_activity_no_more = 0x7f100ae7;
  public static final int mobile_common_bec_discovery_live_activity_not_exist = 0x7f100ae8;
  public static final int mobile_common_bec_discovery_live_activity_source_not_exist = 0x7f100ae9;
  public static final int mobile_common_bec_discovery_live_activity_un_init_error = 0x7f100aea;
  public static final int mobile_common_bec_discovery_live_detail_comment_no_more = 0x7f100aeb;
  public static final int mobile_common_bec_discovery_live_detail_comment_not_comment_info = 0x7f100aec;
  public static final int mobile_common_bec_friend_add_friend_not_exists = 0x7f100aed;
  public static final int mobile_common_bec_friend_add_invalidate_add = 0x7f100aee;
  public static final int mobile_common_bec_friend_add_invalidate_refuse = 0x7f100aef;
  public static final int mobile_common_bec_friend_add_not_exists = 0x7f100af0;
  public static final int mobile_common_bec_friend_already_added = 0x7f100af1;
  public static final int mobile_common_bec_friend_no_found = 0x7f100af2;
  public static final int mobile_common_bec_friend_save_friend_failed = 0x7f100af3;
  public static final int mobile_common_bec_live_share_exist = 0x7f100af4;
  public static final int mobile_common_bec_live_share_expire_time_invalid = 0x7f100af5;
  public static final int mobile_common_bec_live_share_update_end_time_failed = 0x7f100af6;
  public static final int mobile_common_bec_media_play_camera_version_not_support = 0x7f100af7;
  public static final int mobile_common_bec_media_play_cloud_build_not_complete = 0x7f100af8;
  public static final int mobile_common_bec_message_no_more = 0x7f100af9;
  public static final int mobile_common_bec_message_page_size_too_big = 0x7f100afa;
  public static final int mobile_common_bec_no_phone = 0x7f100afb;
  public static final int mobile_common_bec_no_such_medium_error = 0x7f100afc;
  /**
   * mobile_common_bec_operate_fail and mobile_common_bec_operate_success are 2131757821 and
   * 2131757822, that is 0x7f100afd and 0x7f100afe.
   */
  public static final int mobile_common_bec_operate_fail;
  public static final int mobile_common_bec_operate_success;
  /**
   * The position passes 0x7f100aff and then 0x7f100b00 in the next entry, again with no gap at the
   * digit boundary.
   */
  public static final int mobile_common_bec_record_cloud_storage_not_found = 0x7f100aff;
  public static final int mobile_common_bec_record_share_limit = 0x7f100b00;
  public static final int mobile_common_bec_report_device_unbind_table = 0x7f100b01;
  public static final int mobile_common_bec_report_for_bind_device_not_delete = 0x7f100b02;
  public static final int mobile_common_bec_report_for_open_strategy_not_delete = 0x7f100b03;
  public static final int mobile_common_bec_report_name_not_match = 0x7f100b04;
  public static final int mobile_common_bec_report_not_exist = 0x7f100b05;
  public static final int mobile_common_bec_report_not_match = 0x7f100b06;
  public static final int mobile_common_bec_report_rename_not_duplicate = 0x7f100b07;
  public static final int mobile_common_bec_report_strategy_not_duplicate_get = 0x7f100b08;
  public static final int mobile_common_bec_report_strategy_not_exist = 0x7f100b09;
  public static final int mobile_common_bec_report_third_pay_type_not_support = 0x7f100b0a;
  public static final int mobile_common_bec_request_content_length_not_exist = 0x7f100b0b;
  public static final int mobile_common_bec_request_content_md5_error = 0x7f100b0c;
  public static final int mobile_common_bec_request_frequency_limit_of_ip = 0x7f100b0d;
  public static final int mobile_common_bec_request_frequency_limit_of_user = 0x7f100b0e;
  public static final int mobile_common_bec_request_illegal_content_type = 0x7f100b0f;
  public static final int mobile_common_bec_request_method_not_support_error = 0x7f100b10;
  public static final int mobile_common_bec_request_params_format_error = 0x7f100b11;
  public static final int mobile_common_bec_third_email_bind = 0x7f100b12;
  public static final int mobile_common_bec_third_email_exist = 0x7f100b13;
  public static final int mobile_common_bec_third_exist = 0x7f100b14;
  public static final int mobile_common_bec_third_not_bind_account = 0x7f100b15;
  public static final int mobile_common_bec_third_phone_exist = 0x7f100b16;
  public static final int mobile_common_bec_user_account_error = 0x7f100b17;
  public static final int mobile_common_bec_user_account_free = 0x7f100b18;
  public static final int mobile_common_bec_user_freeze = 0x7f100b19;
  public static final int mobile_common_bec_user_get_user_not_exist = 0x7f100b1a;
  public static final int mobile_common_bec_user_get_user_not_lorreno_user = 0x7f100b1b;
  public static final int mobile_common_bec_user_get_valid_code_too_many = 0x7f100b1c;
  public static final int mobile_common_bec_user_invalid_account = 0x7f100b1d;
  public static final int mobile_common_bec_user_invalid_phone = 0x7f100b1e;
  public static final int mobile_common_bec_user_invalid_unbind_third_account_not_the_same = 0x7f100b1f;
  public static final int mobile_common_bec_user_invalid_valid_code = 0x7f100b20;
  public static final int mobile_common_bec_user_name_exist = 0x7f100b21;
  public static final int mobile_common_bec_user_password_error = 0x7f100b22;
  public static final int mobile_common_bec_user_phone_exist = 0x7f100b23;
  public static final int mobile_common_bec_user_save_icon_failed = 0x7f100b24;
  public static final int mobile_common_bec_user_send_validation_over_ten_times = 0x7f100b25;
  /**
   * mobile_common_bec_user_single_sign_error is 2131757862, which is 0x7f100b26.
   */
  public static final int mobile_common_bec_user_single_sign_error;
  public static final int mobile_common_bec_user_third_account_bind_others = 0x7f100b27;
  public static final int mobile_common_bec_user_third_account_not_bind = 0x7f100b28;
  public static final int mobile_common_bec_user_third_account_valid_failed = 0x7f100b29;
  public static final int mobile_common_bec_user_valid_error = 0x7f100b2a;
  public static final int mobile_common_bec_user_valid_is_expired = 0x7f100b2b;
  public static final int mobile_common_bec_user_valid_is_limit = 0x7f100b2c;
  public static final int mobile_common_bec_user_valid_send_failed = 0x7f100b2d;
  /**
   * mobile_common_cancel is 2131757870, which is 0x7f100b2e.
   */
  public static final int mobile_common_cancel;
  public static final int mobile_common_check_tool = 0x7f100b2f;
  public static final int mobile_common_clear = 0x7f100b30;
  public static final int mobile_common_common_never_remind = 0x7f100b31;
  /**
   * mobile_common_confirm is 2131757874, which is 0x7f100b32.
   */
  public static final int mobile_common_confirm;
  public static final int mobile_common_continue = 0x7f100b33;
  /**
   * mobile_common_device_pwd_rule is 2131757876, which is 0x7f100b34.
   */
  public static final int mobile_common_device_pwd_rule;
  public static final int mobile_common_download_manager_cancel_download = 0x7f100b35;
  public static final int mobile_common_download_manager_continue_download = 0x7f100b36;
  public static final int mobile_common_download_manager_download_failure = 0x7f100b37;
  public static final int mobile_common_download_manager_download_list = 0x7f100b38;
  public static final int mobile_common_download_manager_file_not_exist = 0x7f100b39;
  public static final int mobile_common_download_manager_if_cancel_download = 0x7f100b3a;
  public static final int mobile_common_download_manager_if_clear_list = 0x7f100b3b;
  public static final int mobile_common_download_manager_no_download_task = 0x7f100b3c;
  public static final int mobile_common_download_manager_open = 0x7f100b3d;
  public static final int mobile_common_download_manager_prepare_clear_running_task = 0x7f100b3e;
  public static final int mobile_common_download_manager_prepare_logout_cancel_running_task = 0x7f100b3f;
  /**
   * mobile_common_download_manager_retry is 2131757888, which is 0x7f100b40.
   */
  public static final int mobile_common_download_manager_retry;
  public static final int mobile_common_download_manager_use_mobile_msg = 0x7f100b41;
  public static final int mobile_common_download_manager_wait_download = 0x7f100b42;
  public static final int mobile_common_file_rename_invalid_null = 0x7f100b43;
  /**
   * mobile_common_media_play_common_image_valid_error is 2131757892, which is 0x7f100b44.
   */
  public static final int mobile_common_media_play_common_image_valid_error;
  public static final int mobile_common_media_play_common_query_again = 0x7f100b45;
  public static final int mobile_common_media_play_mobile_network_tip_continue_play = 0x7f100b46;
  public static final int mobile_common_media_play_mobile_network_tip_message = 0x7f100b47;
  public static final int mobile_common_media_play_mobile_network_tip_title = 0x7f100b48;
  public static final int mobile_common_mobile_network_share_tip_message = 0x7f100b49;
  public static final int mobile_common_no_network = 0x7f100b4a;
  public static final int mobile_common_password = 0x7f100b4b;
  public static final int mobile_common_share_result_cancel = 0x7f100b4c;
  /**
   * mobile_common_share_result_failed is 2131757901, which is 0x7f100b4d.
   */
  public static final int mobile_common_share_result_failed;
  public static final int mobile_common_share_result_failed_vdp_shared = 0x7f100b4e;
  public static final int mobile_common_share_result_succ = 0x7f100b4f;
  public static final int mobile_common_share_upload_failed = 0x7f100b50;
  public static final int mobile_common_share_uploading_video = 0x7f100b51;
  public static final int mobile_common_sticky_header_today = 0x7f100b52;
  public static final int mobile_common_sticky_header_yesterday = 0x7f100b53;
  public static final int mobile_common_tip_compress = 0x7f100b54;
  public static final int mobile_common_tip_compress_failed = 0x7f100b55;
  public static final int mobile_common_tip_permission_camera = 0x7f100b56;
  public static final int mobile_common_tip_permission_camera_storage = 0x7f100b57;
  public static final int mobile_common_tip_permission_storage = 0x7f100b58;
  public static final int mobile_common_tip_type_not_image = 0x7f100b59;
  public static final int mobile_common_title_del = 0x7f100b5a;
  public static final int mobile_common_vdp_shared_account = 0x7f100b5b;
  public static final int mobile_common_wifi_check_tool = 0x7f100b5c;
  public static final int mobile_data_usage = 0x7f100b5d;
  public static final int mobile_net_fault_detection = 0x7f100b5e;
  public static final int mode_home = 0x7f100b5f;
  public static final int mode_home_start = 0x7f100b60;
  public static final int mode_home_start_tip = 0x7f100b61;
  public static final int mode_home_tip = 0x7f100b62;
  public static final int modify_deposit_permission = 0x7f100b63;
  public static final int modify_later_account = 0x7f100b64;
  public static final int modify_name_tips = 0x7f100b65;
  /**
   * mon is 2131757926, which is 0x7f100b66, and mon_week below is 0x7f100b67.
   */
  public static final int mon;
  public static final int mon_week = 0x7f100b67;
  public static final int more_change_country_confirm = 0x7f100b68;
  public static final int more_clear_country = 0x7f100b69;
  public static final int more_clear_country_confirm = 0x7f100b6a;
  /**
   * more_reset_pwd is 2131757931, which is 0x7f100b6b.
   */
  public static final int more_reset_pwd;
  public static final int more_reset_pwd_tips1 = 0x7f100b6c;
  /**
   * more_reset_pwd_tips2 is 2131757933, which is 0x7f100b6d.
   */
  public static final int more_reset_pwd_tips2;
  public static final int more_reset_request_failed = 0x7f100b6e;
  public static final int more_reset_request_success = 0x7f100b6f;
  public static final int more_reset_scan_failed = 0x7f100b70;
  public static final int more_reset_scan_success = 0x7f100b71;
  public static final int motion_area_clear_tip = 0x7f100b72;
  public static final int motion_area_get_region_failed = 0x7f100b73;
  public static final int motion_area_not_saved_tip = 0x7f100b74;
  /**
   * motion_area_save_failed and motion_area_save_succeed are 2131757941 and 2131757942, that is
   * 0x7f100b75 and 0x7f100b76.
   */
  public static final int motion_area_save_failed;
  public static final int motion_area_save_succeed;
  public static final int motion_zone_add_max_tip = 0x7f100b77;
  public static final int motion_zone_delete_none_tip = 0x7f100b78;
  public static final int motions_detected = 0x7f100b79;
  public static final int mp4_convert_erroe_sdcard_full = 0x7f100b7a;
  public static final int mp4_convert_result = 0x7f100b7b;
  public static final int mp4_converting = 0x7f100b7c;
  public static final int mp4_msg_error = 0x7f100b7d;
  public static final int mp4_save_path = 0x7f100b7e;
  public static final int msg_all_read = 0x7f100b7f;
  public static final int msg_all_read_tip = 0x7f100b80;
  public static final int msg_battery_better = 0x7f100b81;
  public static final int msg_duress = 0x7f100b82;
  public static final int msg_help = 0x7f100b83;
  public static final int msg_more_help_tip = 0x7f100b84;
  public static final int msg_more_help_tip1 = 0x7f100b85;
  public static final int msg_more_help_tip2 = 0x7f100b86;
  public static final int msg_not_receive = 0x7f100b87;
  public static final int msg_not_receive_tip = 0x7f100b88;
  public static final int msg_not_receive_tip1 = 0x7f100b89;
  public static final int msg_notification = 0x7f100b8a;
  public static final int msg_open_tips = 0x7f100b8b;
  /**
   * msg_pir_alarm and msg_set are 2131757964 and 2131757965, that is 0x7f100b8c and 0x7f100b8d.
   */
  public static final int msg_pir_alarm;
  public static final int msg_set;
  public static final int msg_sub_tips = 0x7f100b8e;
  /**
   * The 35 names with this prefix are all literals, running unbroken from 0x7f100b8f to
   * 0x7f100bb1.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f100b8f;
  public static final int mtrl_chip_close_icon_content_description = 0x7f100b90;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f100b91;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f100b92;
  public static final int mtrl_picker_a11y_next_month = 0x7f100b93;
  public static final int mtrl_picker_a11y_prev_month = 0x7f100b94;
  public static final int mtrl_picker_announce_current_selection = 0x7f100b95;
  public static final int mtrl_picker_cancel = 0x7f100b96;
  public static final int mtrl_picker_confirm = 0x7f100b97;
  public static final int mtrl_picker_date_header_selected = 0x7f100b98;
  public static final int mtrl_picker_date_header_title = 0x7f100b99;
  public static final int mtrl_picker_date_header_unselected = 0x7f100b9a;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f100b9b;
  public static final int mtrl_picker_invalid_format = 0x7f100b9c;
  public static final int mtrl_picker_invalid_format_example = 0x7f100b9d;
  public static final int mtrl_picker_invalid_format_use = 0x7f100b9e;
  public static final int mtrl_picker_invalid_range = 0x7f100b9f;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f100ba0;
  public static final int mtrl_picker_out_of_range = 0x7f100ba1;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f100ba2;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f100ba3;
  public static final int mtrl_picker_range_header_selected = 0x7f100ba4;
  public static final int mtrl_picker_range_header_title = 0x7f100ba5;
  public static final int mtrl_picker_range_header_unselected = 0x7f100ba6;
  public static final int mtrl_picker_save = 0x7f100ba7;
  public static final int mtrl_picker_text_input_date_hint = 0x7f100ba8;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f100ba9;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f100baa;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f100bab;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f100bac;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f100bad;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100bae;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f100baf;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100bb0;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f100bb1;
  public static final int multi_deposit = 0x7f100bb2;
  /**
   * multi_deposit_max and multi_device_list are 2131758003 and 2131758004, that is 0x7f100bb3 and
   * 0x7f100bb4.
   */
  public static final int multi_deposit_max;
  public static final int multi_device_list;
  public static final int my_module_check_tool_dns = 0x7f100bb5;
  public static final int my_module_check_tool_dns_checking = 0x7f100bb6;
  public static final int my_module_check_tool_dns_fail = 0x7f100bb7;
  public static final int my_module_check_tool_dns_ip_input_tip = 0x7f100bb8;
  public static final int my_module_check_tool_dns_reset = 0x7f100bb9;
  public static final int my_module_check_tool_operator_domain_name = 0x7f100bba;
  public static final int my_module_create_device_card_tip = 0x7f100bbb;
  public static final int my_module_deposit_thailand_not_support_tip = 0x7f100bbc;
  public static final int my_module_device_export = 0x7f100bbd;
  public static final int my_module_device_under_account = 0x7f100bbe;
  public static final int my_module_device_under_account_learn_reset_password = 0x7f100bbf;
  public static final int my_module_device_under_account_learn_reset_password_detail = 0x7f100bc0;
  public static final int my_module_feedback_problem = 0x7f100bc1;
  public static final int my_module_feedback_system_log = 0x7f100bc2;
  public static final int my_module_feedback_system_log_tip = 0x7f100bc3;
  public static final int my_module_feedback_upload_log = 0x7f100bc4;
  public static final int my_module_feedback_upload_log_tip = 0x7f100bc5;
  public static final int my_module_hard_decoding_tip = 0x7f100bc6;
  public static final int my_module_my_files = 0x7f100bc7;
  public static final int my_module_no_file = 0x7f100bc8;
  public static final int my_module_not_login = 0x7f100bc9;
  public static final int my_module_oauth_login = 0x7f100bca;
  public static final int my_module_oauth_login_fail = 0x7f100bcb;
  public static final int my_module_oauth_login_tip = 0x7f100bcc;
  public static final int my_module_other_device_reset = 0x7f100bcd;
  public static final int my_module_other_device_reset_step_1 = 0x7f100bce;
  public static final int my_module_other_device_reset_step_1_1 = 0x7f100bcf;
  public static final int my_module_other_device_reset_step_1_2 = 0x7f100bd0;
  public static final int my_module_other_device_reset_step_1_3 = 0x7f100bd1;
  public static final int my_module_other_device_reset_step_2 = 0x7f100bd2;
  public static final int my_module_other_device_reset_step_2_1 = 0x7f100bd3;
  public static final int my_module_other_device_reset_step_2_2 = 0x7f100bd4;
  public static final int my_module_other_device_reset_step_2_3_1 = 0x7f100bd5;
  public static final int my_module_other_device_reset_step_2_3_2 = 0x7f100bd6;
  public static final int my_module_other_third_login = 0x7f100bd7;
  public static final int my_module_picture_and_video = 0x7f100bd8;
  public static final int my_module_reset_device_password_tip = 0x7f100bd9;
  public static final int my_module_reset_device_password_title = 0x7f100bda;
  public static final int my_module_setting_capture_mode_tips = 0x7f100bdb;
  public static final int my_module_setting_denoise_tips = 0x7f100bdc;
  public static final int my_module_setting_help_center = 0x7f100bdd;
  public static final int my_module_setting_ptz_tips = 0x7f100bde;
  public static final int my_module_setting_push_time_tips = 0x7f100bdf;
  public static final int my_module_setting_user_manual_download = 0x7f100be0;
  public static final int my_module_share_device_qr_tip = 0x7f100be1;
  public static final int my_module_third_account_login = 0x7f100be2;
  /**
   * my_module_user_country_mail is 2131758051, which is 0x7f100be3.
   */
  public static final int my_module_user_country_mail;
  public static final int my_module_user_manual = 0x7f100be4;
  public static final int my_module_user_manual_download_fail = 0x7f100be5;
  /**
   * my_module_user_manual_download_success, at 0x7f100be6, is 2131758054. It is the highest value
   * in the unbroken run that began at 0x7f1001e0.
   */
  public static final int my_module_user_manual_download_success = 0x7f100be6;

    /**
     * The number jumps here from 2131758054 to 2131758498, a difference of 444. In hex, 2131758498
     * is 0x7f100da2. No number written in StringIds lies between the two, so neighbour checks do
     * not carry across this jump.
     */
    public static final int push_type_low_humidity = 2131758498;
    public static final int push_type_low_humidity_simulate = 2131758499;
    public static final int push_type_low_power_alarm_kind = 2131758500;
    public static final int push_type_low_power_alarm_title = 2131758501;
    public static final int push_type_low_temperature = 2131758502;
    public static final int push_type_low_temperature_simulate = 2131758503;
    /**
     * push_type_net_alarm is 2131758504, which is 0x7f100da8.
     */
    public static final int push_type_net_alarm;
    public static final int push_type_net_alarm_kind = 2131758505;
    public static final int push_type_over_voltage = 2131758506;
    public static final int push_type_part_switch = 2131758507;
    public static final int push_type_perimeter = 2131758508;
    /**
     * push_type_pic_outline, pic_outside and prevent_remove are 2131758509 to 2131758511.
     */
    public static final int push_type_pic_outline;
    public static final int push_type_pic_outside;
    public static final int push_type_prevent_remove;
    public static final int push_type_pwd_safe = 2131758512;
    public static final int push_type_queue_num = 2131758513;
    public static final int push_type_queue_stay = 2131758514;
    /**
     * push_type_quick_move and push_type_scenechange are 2131758515 and 2131758516.
     */
    public static final int push_type_quick_move;
    public static final int push_type_scenechange;
    public static final int push_type_sensor_alarm_kind = 2131758517;
    public static final int push_type_simulate = 2131758518;
    /**
     * push_type_smartmotionhuman and push_type_smartmotionvehicle are 2131758519 and 2131758520.
     */
    public static final int push_type_smartmotionhuman;
    public static final int push_type_smartmotionvehicle;
    public static final int push_type_smartmotionvehicleandperson = 2131758521;
    public static final int push_type_smoking_sensor = 2131758522;
    public static final int push_type_steal = 2131758523;
    public static final int push_type_switch = 2131758524;
    /**
     * push_type_takenaway_detection is 2131758525.
     */
    public static final int push_type_takenaway_detection;
    public static final int push_type_temperature = 2131758526;
    public static final int push_type_thermal_imaging = 2131758527;
    public static final int push_type_under_voltage = 2131758528;
    /**
     * push_type_unfocus_detection is 2131758529.
     */
    public static final int push_type_unfocus_detection;
    public static final int push_type_unkown_alarm = 2131758530;
    /**
     * push_type_urgency_button and push_type_vedio_motion are 2131758531 and 2131758532.
     */
    public static final int push_type_urgency_button;
    public static final int push_type_vedio_motion;
    public static final int push_type_voltage_detection = 2131758533;
    public static final int push_type_wired_alarm_acloss = 2131758534;
    public static final int push_update_prompt = 2131758535;
    public static final int push_update_prompt_ios = 2131758536;
    public static final int push_vto_message = 2131758537;
    /**
     * pwd_must_length_32 is 2131758538.
     */
    public static final int pwd_must_length_32;
    public static final int qrcode_tip = 2131758539;
    public static final int quick_connection = 2131758540;
    public static final int quick_connection_text1 = 2131758541;
    public static final int quick_connection_text1_des = 2131758542;
    public static final int quick_connection_text2 = 2131758543;
    public static final int quick_connection_text2_des = 2131758544;
    public static final int quick_connection_text3 = 2131758545;
    public static final int quick_connection_text3_des = 2131758546;
    /**
     * quick_ddns is 2131758547.
     */
    public static final int quick_ddns;
    public static final int quick_response_already_send = 2131758548;
    /**
     * rain_brush_control_success is 2131758549.
     */
    public static final int rain_brush_control_success;
    public static final int rain_brush_unsupport = 2131758550;
    public static final int re_subcrible_never_show = 2131758551;
    public static final int re_subcrible_tips = 2131758552;
    public static final int re_subscribe_tag = 2131758553;
    public static final int rec_fire = 2131758554;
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
    /**
     * remote_alarm_in and remote_alarm_out are 2131758567 and 2131758568.
     */
    public static final int remote_alarm_in;
    public static final int remote_alarm_out;
    public static final int remote_chn_already_open = 2131758569;
    public static final int remote_chn_audio = 2131758570;
    public static final int remote_chn_bit_rate = 2131758571;
    /**
     * remote_chn_bit_rate_not_null and remote_chn_bit_rate_range are 2131758572 and 2131758573.
     */
    public static final int remote_chn_bit_rate_not_null;
    public static final int remote_chn_bit_rate_range;
    public static final int remote_chn_bit_rate_type = 2131758574;
    public static final int remote_chn_cfg = 2131758575;
    public static final int remote_chn_chn_name = 2131758576;
    /**
     * remote_chn_chn_name_null and remote_chn_chn_name_too_long are 2131758577 and 2131758578.
     */
    public static final int remote_chn_chn_name_null;
    public static final int remote_chn_chn_name_too_long;
    public static final int remote_chn_chn_num = 2131758579;
    /**
     * remote_chn_chose is 2131758580.
     */
    public static final int remote_chn_chose;
    public static final int remote_chn_config_connection = 2131758581;
    public static final int remote_chn_encode_type = 2131758582;
    public static final int remote_chn_frame_rate = 2131758583;
    public static final int remote_chn_img_quality = 2131758584;
    /**
     * remote_chn_num is 2131758585.
     */
    public static final int remote_chn_num;
    public static final int remote_chn_open_channel_first = 2131758586;
    public static final int remote_chn_open_failed = 2131758587;
    public static final int remote_chn_resolution = 2131758588;
    public static final int remote_chn_video = 2131758589;
    public static final int remote_chn_video_audio = 2131758590;
    /**
     * remote_control_time_section_tip is 2131758591.
     */
    public static final int remote_control_time_section_tip;
    public static final int remote_copy_time = 2131758592;
    /**
     * remote_dejitter is 2131758593.
     */
    public static final int remote_dejitter;
    public static final int remote_dejitter_time = 2131758594;
    /**
     * remote_delay is 2131758595.
     */
    public static final int remote_delay;
    public static final int remote_delay_tiem = 2131758596;
    /**
     * remote_detect_time is 2131758597.
     */
    public static final int remote_detect_time;
    public static final int remote_enable = 2131758598;
    public static final int remote_modify_flashlight = 2131758599;
    /**
     * remote_motion_sensitivity and remote_no_alarm_out are 2131758600 and 2131758601.
     */
    public static final int remote_motion_sensitivity;
    public static final int remote_no_alarm_out;
    public static final int remote_pir_detail_duration = 2131758602;
    public static final int remote_pir_detail_mode = 2131758603;
    /**
     * remote_pir_detail_mode_flick, remote_pir_detail_mode_solid and remote_record are 2131758604
     * to 2131758606.
     */
    public static final int remote_pir_detail_mode_flick;
    public static final int remote_pir_detail_mode_solid;
    public static final int remote_record;
    public static final int remote_recotd_type_alarm = 2131758607;
    public static final int remote_recotd_type_motion = 2131758608;
    public static final int remote_recotd_type_normal = 2131758609;
    public static final int remote_region = 2131758610;
    /**
     * remote_second and remote_sensitivity are 2131758611 and 2131758612.
     */
    public static final int remote_second;
    public static final int remote_sensitivity;
    public static final int remote_sensor_type = 2131758613;
    public static final int remote_sensor_type_nc = 2131758614;
    public static final int remote_sensor_type_no = 2131758615;
    public static final int remote_snaptshot = 2131758616;
    /**
     * remote_type_account is 2131758617.
     */
    public static final int remote_type_account;
    public static final int remote_type_account_pwd_modify = 2131758618;
    public static final int remote_type_alarm = 2131758619;
    public static final int remote_type_alarm_PIR = 2131758620;
    public static final int remote_type_alarm_in = 2131758621;
    /**
     * The four remote_type_alarm_ipc and light names are 2131758622 to 2131758625.
     */
    public static final int remote_type_alarm_ipc;
    public static final int remote_type_alarm_ipc_outline;
    public static final int remote_type_alarm_ipc_outside;
    public static final int remote_type_alarm_light;
    public static final int remote_type_alarm_linkage = 2131758626;
    /**
     * remote_type_alarm_local, remote_type_alarm_network and remote_type_telrilor_alarm_in are
     * 2131758627 to 2131758629. The telrilor entry is placed between alarm_network and
     * remote_type_camera at 2131758630, and it takes the number between them.
     */
    public static final int remote_type_alarm_local;
    public static final int remote_type_alarm_network;
    public static final int remote_type_telrilor_alarm_in;
    public static final int remote_type_camera = 2131758630;
    public static final int remote_type_camera_stream = 2131758631;
    public static final int remote_type_intellect_animal = 2131758632;
    public static final int remote_type_intellect_car = 2131758633;
    public static final int remote_type_intellect_person = 2131758634;
    /**
     * remote_type_storage is 2131758635.
     */
    public static final int remote_type_storage;
    public static final int remote_type_storage_time = 2131758636;
    public static final int remote_type_video_detect = 2131758637;
    /**
     * remote_type_video_detect_blind and remote_type_video_detect_motion are 2131758638 and
     * 2131758639.
     */
    public static final int remote_type_video_detect_blind;
    public static final int remote_type_video_detect_motion;
    public static final int removed_by_manager = 2131758640;
    /**
     * report_log_success and report_log_tip are 2131758641 and 2131758642.
     */
    public static final int report_log_success;
    public static final int report_log_tip;
    public static final int request_add_card_error = 2131758643;
    public static final int request_add_control_scene_number_error = 2131758644;
    public static final int request_add_defence_scene_number_error = 2131758645;
    public static final int request_add_scene_number_error = 2131758646;
    /**
     * request_card_error is 2131758647.
     */
    public static final int request_card_error;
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
    /**
     * restart_check is 2131758668.
     */
    public static final int restart_check;
    public static final int resubscribe_action = 2131758669;
    public static final int resubscribe_failure_device = 2131758670;
    public static final int rf_hd_connection_failed = 2131758671;
    public static final int rf_hd_connection_restored = 2131758672;
    /**
     * rf_hd_test is 2131758673.
     */
    public static final int rf_hd_test;
    public static final int rf_hd_test_tip = 2131758674;
    /**
     * rf_hd_tip is 2131758675.
     */
    public static final int rf_hd_tip;
    public static final int rf_jamming = 2131758676;
    public static final int room_add = 2131758677;
    public static final int room_remove = 2131758678;
    /**
     * sat is 2131758679, which is 0x7f100e57, and sat_week below is 2131758680.
     */
    public static final int sat;
    public static final int sat_week = 2131758680;
    public static final int save_to_pic = 2131758681;
    /**
     * save_to_system_gallery is 2131758682.
     */
    public static final int save_to_system_gallery;
    public static final int sba_distance = 2131758683;
    public static final int sba_fight = 2131758684;
    public static final int sba_man_num = 2131758685;
    /**
     * sba_stay is 2131758686.
     */
    public static final int sba_stay;
    public static final int sba_tumble = 2131758687;
    public static final int scan_deposit_code = 2131758688;
    /**
     * scene_alarm_type_external_input and scene_alarm_type_open_alarm are 2131758689 and
     * 2131758690.
     */
    public static final int scene_alarm_type_external_input;
    public static final int scene_alarm_type_open_alarm;
    public static final int scene_switch_state = 2131758691;
    public static final int scene_time_repeat = 2131758692;
    /**
     * schedule_time_delete_item_tip and schedule_time_max_item_tip are 2131758693 and 2131758694.
     */
    public static final int schedule_time_delete_item_tip;
    public static final int schedule_time_max_item_tip;
    public static final int search_error_tips = 2131758695;
    public static final int search_menu_title = 2131758696;
    public static final int search_module_clean_history_record = 2131758697;
    /**
     * search_module_history_record is 2131758698.
     */
    public static final int search_module_history_record;
    public static final int second_ip = 2131758699;
    /**
     * secondary is 2131758700.
     */
    public static final int secondary;
    public static final int secondary_atp_fualt = 2131758701;
    public static final int secondary_atp_restored = 2131758702;
    public static final int select_country_tip = 2131758703;
    /**
     * send_alarm_fail and send_alarm_success are 2131758704 and 2131758705.
     */
    public static final int send_alarm_fail;
    public static final int send_alarm_success;
    public static final int send_valid_code = 2131758706;
    /**
     * sensitivity is 2131758707.
     */
    public static final int sensitivity;
    public static final int sensor_fails = 2131758708;
    public static final int sensor_input_type = 2131758709;
    /**
     * set_list_privacy is 2131758710.
     */
    public static final int set_list_privacy;
    public static final int set_memory_playback_sure = 2131758711;
    public static final int set_memory_playback_tip = 2131758712;
    /**
     * The four names from setareaconfig_failed to setpgmconfig_failed are 2131758713 to
     * 2131758716.
     */
    public static final int setareaconfig_failed;
    public static final int setcontactlist_failed;
    public static final int setcontactlist_success;
    public static final int setpgmconfig_failed;
    public static final int setting_capture_mode_1x = 2131758717;
    public static final int setting_capture_mode_3x = 2131758718;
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
    public static final int setting_push_time_10S = 2131758731;
    public static final int setting_push_time_15S = 2131758732;
    public static final int setting_push_time_1M = 2131758733;
    public static final int setting_push_time_2M = 2131758734;
    public static final int setting_push_time_30S = 2131758735;
    public static final int setting_push_time_5M = 2131758736;
    public static final int setting_step_5_recommend = 2131758737;
    public static final int setting_system_message = 2131758738;
    /**
     * setzoneconfig_failed is 2131758739.
     */
    public static final int setzoneconfig_failed;
    public static final int share_base_per = 2131758740;
    public static final int share_check = 2131758741;
    /**
     * share_failed is 2131758742.
     */
    public static final int share_failed;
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
    /**
     * share_tip_upgrade, share_to_company_end_time_no and share_to_company_submit are 2131758759
     * to 2131758761.
     */
    public static final int share_tip_upgrade;
    public static final int share_to_company_end_time_no;
    public static final int share_to_company_submit;
    public static final int share_to_companys = 2131758762;
    /**
     * share_to_other_company is 2131758763.
     */
    public static final int share_to_other_company;
    public static final int share_to_other_user = 2131758764;
    public static final int show_device_list = 2131758765;
    /**
     * sia_protocol is 2131758766.
     */
    public static final int sia_protocol;
    public static final int similarity = 2131758767;
    /**
     * The five names from single_channel_detector to single_emergency_button are 2131758768 to
     * 2131758772.
     */
    public static final int single_channel_detector;
    public static final int single_check_tv_time;
    public static final int single_check_tv_time_second;
    public static final int single_check_tv_tip_2;
    public static final int single_emergency_button;
    public static final int single_intensity = 2131758773;
    /**
     * The four names from single_intensity_check to single_strength_check_tv_tip_2 are 2131758774
     * to 2131758777.
     */
    public static final int single_intensity_check;
    public static final int single_intensity_check_tip1;
    public static final int single_intensity_checking_tip1;
    public static final int single_strength_check_tv_tip_2;
    public static final int siren_off = 2131758778;
    public static final int siren_on = 2131758779;
    public static final int slip_test = 2131758780;
    public static final int slip_test_tip = 2131758781;
    /**
     * smart_detection is 2131758782.
     */
    public static final int smart_detection;
    public static final int smartconfig_config_success = 2131758783;
    public static final int smartconfig_hint_ssid_pad = 2131758784;
    public static final int smartconfig_msg_audio_tip = 2131758785;
    public static final int smartconfig_msg_config_faild = 2131758786;
    public static final int smartconfig_msg_config_faild_detail = 2131758787;
    /**
     * smartconfig_msg_no_wifi is 2131758788.
     */
    public static final int smartconfig_msg_no_wifi;
    public static final int smartconfig_msg_tips = 2131758789;
    /**
     * smartconfig_next is 2131758790.
     */
    public static final int smartconfig_next;
    public static final int smartconfig_restart = 2131758791;
    /**
     * smartconfig_retry is 2131758792.
     */
    public static final int smartconfig_retry;
    public static final int smartconfig_ssid = 2131758793;
    /**
     * smartconfig_step1 is 2131758794.
     */
    public static final int smartconfig_step1;
    public static final int smartconfig_step1_text = 2131758795;
    public static final int smartconfig_step2 = 2131758796;
    public static final int smartconfig_step2_text = 2131758797;
    /**
     * smartconfig_step3 is 2131758798.
     */
    public static final int smartconfig_step3;
    public static final int smartconfig_step3_text = 2131758799;
    public static final int smartconfig_title = 2131758800;
    public static final int smd_enable_failed = 2131758801;
    public static final int smd_mutual_exclusion = 2131758802;
    public static final int smoke_sensitivity_setting = 2131758803;
    /**
     * sms_test_failed and sms_test_success are 2131758804 and 2131758805.
     */
    public static final int sms_test_failed;
    public static final int sms_test_success;
    public static final int softap_exit_tips = 2131758806;
    public static final int software_version = 2131758807;
    /**
     * The lowercase solar_ names begin at 2131758808. That is 3527 above
     * Solar_Anti_reverse_MOSFET_short_circuit at 2131755281, because byte order places every name
     * with a capital first letter before any lowercase one.
     */
    public static final int solar_alarm_low_battery = 2131758808;
    public static final int solar_alarm_nattery_sufficiently_charged = 2131758809;
    public static final int solar_cdzt = 2131758810;
    /**
     * solar_controller_offline is 2131758811.
     */
    public static final int solar_controller_offline;
    public static final int solar_detail_btn_ss = 2131758812;
    public static final int solar_detail_btn_tj = 2131758813;
    public static final int solar_dqfdgl = 2131758814;
    public static final int solar_drzddy = 2131758815;
    public static final int solar_drzgdl = 2131758816;
    public static final int solar_drzgdy = 2131758817;
    public static final int solar_electricity = 2131758818;
    public static final int solar_fdl_chart_title = 2131758819;
    public static final int solar_fz = 2131758820;
    /**
     * solar_getdata_error is 2131758821.
     */
    public static final int solar_getdata_error;
    public static final int solar_gl = 2131758822;
    public static final int solar_gzzt = 2131758823;
    public static final int solar_id_label = 2131758824;
    public static final int solar_jrzfdl = 2131758825;
    public static final int solar_kzq = 2131758826;
    public static final int solar_list_empty_list = 2131758827;
    /**
     * solar_list_title is 2131758828.
     */
    public static final int solar_list_title;
    public static final int solar_other_parameters = 2131758829;
    public static final int solar_realtime = 2131758830;
    public static final int solar_ssfdl = 2131758831;
    public static final int solar_ssydl = 2131758832;
    public static final int solar_statistic = 2131758833;
    /**
     * solar_this_month, solar_this_year and solar_today are 2131758834 to 2131758836.
     */
    public static final int solar_this_month;
    public static final int solar_this_year;
    public static final int solar_today;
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
    /**
     * sos_alarm is 2131758848.
     */
    public static final int sos_alarm;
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
    /**
     * start_check is 2131758877.
     */
    public static final int start_check;
    public static final int start_default_view = 2131758878;
    public static final int start_default_view_tip = 2131758879;
    public static final int start_pair_failed = 2131758880;
    public static final int status_bar_notification_info_overflow = 2131758881;
    public static final int stereo_behavior_analysis = 2131758882;
    /**
     * stop_check is 2131758883.
     */
    public static final int stop_check;
    public static final int storage_abnormal = 2131758884;
    public static final int storage_empty = 2131758885;
    public static final int storage_normal = 2131758886;
    public static final int storage_reboot = 2131758887;
    public static final int stream_hd = 2131758888;
    public static final int stream_sd = 2131758889;
    public static final int stress_alarm = 2131758890;
    /**
     * sub_system_all is 2131758891.
     */
    public static final int sub_system_all;
    public static final int subnet_mask = 2131758892;
    /**
     * subnet_mask_not_null and subnet_mask_not_right are 2131758893 and 2131758894.
     */
    public static final int subnet_mask_not_null;
    public static final int subnet_mask_not_right;
    /**
     * The five subscribe_ names from channel to manager_tips are 2131758895 to 2131758899.
     */
    public static final int subscribe_channel;
    public static final int subscribe_clear;
    public static final int subscribe_device;
    public static final int subscribe_manager;
    public static final int subscribe_manager_tips;
    public static final int subscribe_types = 2131758900;
    public static final int such_as_share = 2131758901;
    /**
     * sun is 2131758902, which is 0x7f100f36, and sun_week below is 2131758903.
     */
    public static final int sun;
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
    /**
     * system_integrity_check_off_tip is 2131758923.
     */
    public static final int system_integrity_check_off_tip;
    public static final int system_integrity_check_on_tip = 2131758924;
    /**
     * system_integrity_check_on_tip_new is 2131758925.
     */
    public static final int system_integrity_check_on_tip_new;
    public static final int system_msg_name = 2131758926;
    public static final int system_state_check = 2131758927;
    public static final int tab_camera = 2131758928;
    /**
     * tab_pcm is 2131758929.
     */
    public static final int tab_pcm;
    public static final int take_photo = 2131758930;
    public static final int talk_end_state1 = 2131758931;
    public static final int talk_end_state2 = 2131758932;
    public static final int talk_end_state3 = 2131758933;
    public static final int talk_session_existed = 2131758934;
    /**
     * talking_tip is 2131758935.
     */
    public static final int talking_tip;
    public static final int tamper_status = 2131758936;
    public static final int target_ip = 2131758937;
    public static final int tcp_port = 2131758938;
    /**
     * temp_alarm is 2131758939.
     */
    public static final int temp_alarm;
    public static final int temp_high_centigrade = 2131758940;
    public static final int temp_limlt_tip = 2131758941;
    public static final int temp_lower_centigrade = 2131758942;
    /**
     * temper_over_high and temper_over_high_alone are 2131758943 and 2131758944.
     */
    public static final int temper_over_high;
    public static final int temper_over_high_alone;
    public static final int temper_type_high = 2131758945;
    public static final int temper_type_low = 2131758946;
    public static final int temperature = 2131758947;
    public static final int temperature_c = 2131758948;
    public static final int temperature_rh = 2131758949;
    public static final int terms_Conditions = 2131758950;
    public static final int test_mode = 2131758951;
    /**
     * test_mode_over and test_mode_start are 2131758952 and 2131758953.
     */
    public static final int test_mode_over;
    public static final int test_mode_start;
    public static final int text_5_minute_error = 2131758954;
    public static final int text_account_relate = 2131758955;
    public static final int text_add_card_tips = 2131758956;
    /**
     * text_add_device_key and text_add_device_key_scan_tips are 2131758957 and 2131758958.
     */
    public static final int text_add_device_key;
    public static final int text_add_device_key_scan_tips;
    public static final int text_add_member_owner = 2131758959;
    public static final int text_add_new_member = 2131758960;
    public static final int text_add_new_member_tip = 2131758961;
    public static final int text_all_area_arm = 2131758962;
    public static final int text_all_area_disarm = 2131758963;
    /**
     * text_arc_add_new_user is 2131758964.
     */
    public static final int text_arc_add_new_user;
    public static final int text_arc_add_new_user_holding_code = 2131758965;

  /**
   * The numbering continues across the change in indentation: 2131758966 is one above
   * text_arc_add_new_user_holding_code at 2131758965, and in hex it is 0x7f100f76.
   */
  public static final int text_arc_add_new_user_input_digital_rule = 2131758966;
  /**
   * The nine names from input_holding_code_rule to text_associated_users are 2131758967 to
   * 2131758975.
   */
  public static final int text_arc_add_new_user_input_holding_code_rule;
  public static final int text_arc_add_new_user_input_pwd_rule;
  public static final int text_arc_set_mode_detail_error;
  public static final int text_arc_set_mode_error_dialog_arm;
  public static final int text_arc_set_mode_error_dialog_check;
  public static final int text_arc_set_mode_error_dialog_title;
  public static final int text_arc_user_arming_authority;
  public static final int text_arming_authority;
  public static final int text_associated_users;
  public static final int text_authority = 2131758976;
  public static final int text_auto_sleep_countdown_tip = 2131758977;
  public static final int text_battery_adapter = 2131758978;
  public static final int text_bind_device_qrcode_tips = 2131758979;
  /**
   * text_bind_device_qrcode_tips1 is 2131758980.
   */
  public static final int text_bind_device_qrcode_tips1;
  public static final int text_bind_platform = 2131758981;
  public static final int text_bind_platform_status = 2131758982;
  public static final int text_cancel_prepare_sleep = 2131758983;
  public static final int text_card_id = 2131758984;
  public static final int text_cellular_apn = 2131758985;
  public static final int text_cellular_auth_mode = 2131758986;
  public static final int text_cellular_dail_number = 2131758987;
  public static final int text_cellular_password = 2131758988;
  public static final int text_cellular_sim = 2131758989;
  /**
   * text_cellular_sim1 and text_cellular_sim2 are 2131758990 and 2131758991.
   */
  public static final int text_cellular_sim1;
  public static final int text_cellular_sim2;
  public static final int text_cellular_user_name = 2131758992;
  public static final int text_change_area_mode_setting_title = 2131758993;
  /**
   * text_cms is 2131758994.
   */
  public static final int text_cms;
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
  /**
   * text_device_vto_pwd_error and text_disarm_authority are 2131759005 and 2131759006.
   */
  public static final int text_device_vto_pwd_error;
  public static final int text_disarm_authority;
  public static final int text_email_already_exist = 2131759007;
  public static final int text_email_already_exist_in_other_room = 2131759008;
  public static final int text_email_not_exist = 2131759009;
  /**
   * The four names from text_external_input to text_goods_testing are 2131759010 to 2131759013.
   */
  public static final int text_external_input;
  public static final int text_external_input_type;
  public static final int text_get_failed;
  public static final int text_goods_testing;
  public static final int text_goto_bind_platform = 2131759014;
  public static final int text_goto_reset_pwd = 2131759015;
  public static final int text_helper_search_result_item = 2131759016;
  public static final int text_helper_search_result_tip = 2131759017;
  public static final int text_home_devices = 2131759018;
  public static final int text_home_hi = 2131759019;
  /**
   * text_input_dmss_password_error is 2131759020.
   */
  public static final int text_input_dmss_password_error;
  public static final int text_member = 2131759021;
  public static final int text_member_count = 2131759022;
  /**
   * The six names from text_mode_control to text_output_type are 2131759023 to 2131759028.
   */
  public static final int text_mode_control;
  public static final int text_mode_panic;
  public static final int text_network_setting;
  public static final int text_no_storage;
  public static final int text_output_mode;
  public static final int text_output_type;
  public static final int text_person_management = 2131759029;
  public static final int text_play_used_memory_height = 2131759030;
  public static final int text_please_input_dmss_password = 2131759031;
  /**
   * text_please_input_same_pwd is 2131759032.
   */
  public static final int text_please_input_same_pwd;
  public static final int text_ptz_preset_invalid_value = 2131759033;
  /**
   * text_pulses is 2131759034.
   */
  public static final int text_pulses;
  public static final int text_pwd_reset = 2131759035;
  public static final int text_pwd_reset_device_list_tip = 2131759036;
  public static final int text_pwd_reset_tip = 2131759037;
  public static final int text_pwd_reset_tool = 2131759038;
  public static final int text_relate_device_key_reset_pwd_msg = 2131759039;
  public static final int text_relate_device_key_reset_pwd_title = 2131759040;
  public static final int text_repeat_relate_device = 2131759041;
  /**
   * text_repetition, text_reset_device_key and text_reset_device_key_scan_tips are 2131759042 to
   * 2131759044.
   */
  public static final int text_repetition;
  public static final int text_reset_device_key;
  public static final int text_reset_device_key_scan_tips;
  public static final int text_reset_device_qrcode_tips = 2131759045;
  /**
   * text_reset_device_qrcode_tips1 is 2131759046.
   */
  public static final int text_reset_device_qrcode_tips1;
  public static final int text_reset_other_method = 2131759047;
  /**
   * text_reset_password is 2131759048.
   */
  public static final int text_reset_password;
  public static final int text_reset_pwd_desc = 2131759049;
  public static final int text_room = 2131759050;
  /**
   * text_scan_qrcode, text_scene_name and text_scene_setting are 2131759051 to 2131759053.
   */
  public static final int text_scan_qrcode;
  public static final int text_scene_name;
  public static final int text_scene_setting;
  public static final int text_security_code = 2131759054;
  /**
   * text_select_time is 2131759055.
   */
  public static final int text_select_time;
  public static final int text_setting_prefabrication_point_error_tips = 2131759056;
  public static final int text_special_device_sdcard_status1 = 2131759057;
  public static final int text_special_device_sdcard_type1 = 2131759058;
  public static final int text_steady_state = 2131759059;
  public static final int text_tamper_alarm_ing = 2131759060;
  public static final int text_tamper_no_alarm = 2131759061;
  public static final int text_tool_manager = 2131759062;
  public static final int text_un_relate_device = 2131759063;
  public static final int text_unbind_platform = 2131759064;
  /**
   * text_user_manual is 2131759065.
   */
  public static final int text_user_manual;
  public static final int text_video_time_length_tips = 2131759066;
  public static final int text_wake_up_device = 2131759067;
  public static final int text_wired_network_setting = 2131759068;
  /**
   * text_wired_network_setting_cellular is 2131759069.
   */
  public static final int text_wired_network_setting_cellular;
  public static final int text_wired_network_setting_dhcp = 2131759070;
  public static final int text_wired_network_setting_dns = 2131759071;
  public static final int text_wired_network_setting_dns2 = 2131759072;
  /**
   * text_wired_network_setting_gateway is 2131759073.
   */
  public static final int text_wired_network_setting_gateway;
  public static final int text_wired_network_setting_ip_address = 2131759074;
  public static final int text_wired_network_setting_subnet_mask = 2131759075;
  public static final int third_account_bind_apple = 2131759076;
  public static final int third_account_bind_facebook = 2131759077;
  public static final int third_account_bind_google = 2131759078;
  public static final int third_account_bind_line = 2131759079;
  public static final int third_account_cancel_bind = 2131759080;
  /**
   * third_account_login_add_account_msg_tip and third_account_login_add_account_msg_title are
   * 2131759081 and 2131759082.
   */
  public static final int third_account_login_add_account_msg_tip;
  public static final int third_account_login_add_account_msg_title;
  public static final int third_account_login_bind_phone_email = 2131759083;
  /**
   * third_account_login_bind_title is 2131759084.
   */
  public static final int third_account_login_bind_title;
  public static final int third_account_login_has_bind_third_account = 2131759085;
  public static final int third_account_login_please_input_psw_tip = 2131759086;
  public static final int third_account_login_please_input_psw_title = 2131759087;
  public static final int third_account_login_please_input_valid_code = 2131759088;
  public static final int third_account_login_verification_code_send_to = 2131759089;
  public static final int third_account_unbind_by_other_tip = 2131759090;
  public static final int third_account_unbind_content = 2131759091;
  public static final int third_account_unbind_title = 2131759092;
  public static final int this_version_not_support = 2131759093;
  /**
   * thu is 2131759094, which is 0x7f100ff6, close to where positions outgrow three hex digits.
   */
  public static final int thu;
  public static final int thu_week = 2131759095;
  public static final int thx_evaluate = 2131759096;
  /**
   * time_defence through time_defence_add_failed are 2131759097 to 2131759100.
   */
  public static final int time_defence;
  public static final int time_defence_add;
  public static final int time_defence_add_area_select;
  public static final int time_defence_add_failed;
  public static final int time_defence_add_hint = 2131759101;
  public static final int time_defence_add_order_home = 2131759102;
  /**
   * time_defence_add_order_no, 2131759103, is 0x7f100fff. The next literal,
   * time_defence_add_order_out at 2131759104, is 0x7f101000, where the position needs a fourth hex
   * digit. The upper part 0x7f10 is unchanged.
   */
  public static final int time_defence_add_order_no = 2131759103;
  public static final int time_defence_add_order_out = 2131759104;
  public static final int time_defence_add_order_set = 2131759105;
  public static final int time_defence_add_time_set = 2131759106;
  /**
   * The seven names from time_defence_alert to time_defence_no_select_time are 2131759107 to
   * 2131759113.
   */
  public static final int time_defence_alert;
  public static final int time_defence_delete_failed;
  public static final int time_defence_edit_failed;
  public static final int time_defence_max;
  public static final int time_defence_no_select_area;
  public static final int time_defence_no_select_repeat;
  public static final int time_defence_no_select_time;
  public static final int time_defence_tips = 2131759114;
  /**
   * time_link_scene is 2131759115.
   */
  public static final int time_link_scene;
  public static final int time_link_scene_tip = 2131759116;
  /**
   * time_link_title is 2131759117.
   */
  public static final int time_link_title;
  public static final int time_section = 2131759118;
  public static final int time_section_tip = 2131759119;
  public static final int time_section_tip_end = 2131759120;
  public static final int transfer_resubscribe_tint = 2131759121;
  public static final int transfer_update_failured_tint = 2131759122;
  public static final int transfer_update_tint = 2131759123;
  public static final int transfer_x_devices_you = 2131759124;
  /**
   * trigger_interval and try_once_more are 2131759125 and 2131759126.
   */
  public static final int trigger_interval;
  public static final int try_once_more;
  /**
   * tue is 2131759127, which is 0x7f101017, and tue_week below is 2131759128.
   */
  public static final int tue;
  public static final int tue_week = 2131759128;
  /**
   * tv_pin and tv_retransmissions_deadline are 2131759129 and 2131759130.
   */
  public static final int tv_pin;
  public static final int tv_retransmissions_deadline;
  public static final int tv_unlimited = 2131759131;
  public static final int tv_wifi_net_title = 2131759132;
  public static final int tv_wifi_password_title = 2131759133;
  /**
   * unauthorized is 2131759134.
   */
  public static final int unauthorized;
  public static final int unbind_msg_tips = 2131759135;
  public static final int unpaired_devices = 2131759136;
  public static final int unparied_message = 2131759137;
  public static final int unparied_message_new = 2131759138;
  public static final int unsuccessful_arming = 2131759139;
  public static final int unsuccessful_arming_attempt_using = 2131759140;
  /**
   * up_down_check is 2131759141.
   */
  public static final int up_down_check;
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
  /**
   * upgreade is 2131759157.
   */
  public static final int upgreade;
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
  /**
   * user_account_safe_modify_password is 2131759245.
   */
  public static final int user_account_safe_modify_password;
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
  /**
   * user_forget_pwd_forget_pwd is 2131759263.
   */
  public static final int user_forget_pwd_forget_pwd;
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
  /**
   * user_login_token_invalid is 2131759274.
   */
  public static final int user_login_token_invalid;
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
  public static final int user_register_privacy_policy = 2131759293;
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
  /**
   * user_verify_valid_code_refetch_valid_code is 2131759313.
   */
  public static final int user_verify_valid_code_refetch_valid_code;
  public static final int user_verify_valid_code_valid_code_sent = 2131759314;
  public static final int user_verify_valid_code_valid_code_sent_to_email_address = 2131759315;
  public static final int user_verify_valid_code_valid_code_sent_to_phone_number = 2131759316;
  public static final int variable = 2131759317;
  /**
   * vehicle_license_recognition is 2131759318.
   */
  public static final int vehicle_license_recognition;
  public static final int verify_pwd_not_support = 2131759319;
  public static final int video = 2131759320;
  /**
   * video_adapter_screen_size is 2131759321.
   */
  public static final int video_adapter_screen_size;
  public static final int video_channel = 2131759322;
  public static final int video_channel_tip = 2131759323;
  /**
   * video_planned and video_play_size are 2131759324 and 2131759325.
   */
  public static final int video_planned;
  public static final int video_play_size;
  public static final int video_play_size_tip = 2131759326;
  public static final int video_playback_title = 2131759327;
  public static final int video_title = 2131759328;
  public static final int view_favorite_title = 2131759329;
  public static final int view_leave_word = 2131759330;
  public static final int view_preview = 2131759331;
  public static final int view_view = 2131759332;
  public static final int visible_smoking_alarm = 2131759333;
  /**
   * voice_alarm, voice_setting and voide_size_orgin are 2131759334 to 2131759336.
   */
  public static final int voice_alarm;
  public static final int voice_setting;
  public static final int voide_size_orgin;
  public static final int volume = 2131759337;
  /**
   * warning_signal is 2131759338.
   */
  public static final int warning_signal;
  public static final int watch_video = 2131759339;
  /**
   * wed is 2131759340, which is 0x7f1010ec, and wed_week below is 2131759341.
   */
  public static final int wed;
  public static final int wed_week = 2131759341;
  public static final int welcome_join_user_improvement_plan = 2131759342;
  public static final int what_is_cloud_storage = 2131759343;
  /**
   * white_light_mode is 2131759344.
   */
  public static final int white_light_mode;
  public static final int white_light_off = 2131759345;
  public static final int white_light_on = 2131759346;
  /**
   * whole_all, wifi_change_check_later and wifi_config_failed are 2131759347 to 2131759349.
   */
  public static final int whole_all;
  public static final int wifi_change_check_later;
  public static final int wifi_config_failed;
  public static final int wifi_config_failed_tips1 = 2131759350;
  public static final int wifi_config_failed_tips2 = 2131759351;
  public static final int wifi_config_failed_tips3 = 2131759352;
  public static final int wifi_config_failed_tips4 = 2131759353;
  public static final int wifi_config_failed_tips5 = 2131759354;
  public static final int wifi_config_ssid = 2131759355;
  /**
   * wifi_config_succeed is 2131759356.
   */
  public static final int wifi_config_succeed;
  public static final int wifi_connect_fail_tv = 2131759357;
  public static final int wifi_fault_detection = 2131759358;
  /**
   * wifi_setting is 2131759359.
   */
  public static final int wifi_setting;
  public static final int wired_alarm_device = 2131759360;
  public static final int wireless_strength = 2131759361;
  /**
   * wireless_strength_adjust is 2131759362.
   */
  public static final int wireless_strength_adjust;
  public static final int worse = 2131759363;
  public static final int worst = 2131759364;
  public static final int x_recycler_click_load_more = 2131759365;
  public static final int x_recycler_data_empty = 2131759366;
  public static final int x_recycler_load_error = 2131759367;
  public static final int x_recycler_load_more_message = 2131759368;
  public static final int x_recycler_more_not = 2131759369;
  /**
   * yg_sensity_faile, yg_temp_faile and zone_config_arm_name are 2131759370 to 2131759372.
   */
  public static final int yg_sensity_faile;
  public static final int yg_temp_faile;
  public static final int zone_config_arm_name;
  public static final int zone_config_bypass = 2131759373;
  public static final int zone_config_ipc = 2131759374;
  public static final int zone_config_sensor_state = 2131759375;
  /**
   * The five zone_state_ names are 2131759376 to 2131759380. The last, 2131759380, is 0x7f101114,
   * the highest number in StringIds. It still leaves 15724267 below Integer.MAX_VALUE, 2147483647,
   * so every value here is a positive int.
   */
  public static final int zone_state_antimask;
  public static final int zone_state_open;
  public static final int zone_state_shortcircuit;
  public static final int zone_state_tamper;
  public static final int zone_state_unknown;

	/**
	 * These blank finals are declared last but hold the lowest numbers in the class, from
	 * 2131755247 up to 2131755470. All of them sit below the first literal, 0x7f1001e0. Their
	 * names begin with a capital letter or sort before add_device_softap, which places them ahead
	 * of everything above.
	 */
	public static final int Phonecall_alarm;
	public static final int Smoking_alarm;
	/**
	 * The 25 capitalised Solar_ names are filled with 2131755281 through 2131755305, one apart
	 * each. The lowercase solar_ names further up start at 2131758808.
	 */
	public static final int Solar_Anti_reverse_MOSFET_short_circuit;
	public static final int Solar_Battery_Low_temp;
	public static final int Solar_Battery_Low_voltage_warning;
	public static final int Solar_Battery_Over_temp;
	public static final int Solar_Battery_Overdischarge;
	public static final int Solar_Battery_Overvoltage;
	public static final int Solar_Charging_MOSFET_short_circuit;
	public static final int Solar_Controller_Device_over_temp;
	public static final int Solar_Controller_Rated_voltage_error;
	public static final int Solar_Input_voltage_error;
	public static final int Solar_Load_Load_MOSFET_short_circuit;
	public static final int Solar_Load_Off;
	public static final int Solar_Load_On;
	public static final int Solar_Load_OverLoad;
	public static final int Solar_Load_Over_voltage;
	public static final int Solar_Load_Short_circuit;
	public static final int Solar_Normal;
	public static final int Solar_Not_connected;
	public static final int Solar_OverVoltage;
	public static final int Solar_Over_power;
	public static final int Solar_Overcurrent;
	public static final int Solar_Reverse;
	public static final int Solar_UnkownError;
	public static final int Solar_alarm;
	public static final int Solar_name_already_exist;
	/**
	 * The three Storage names, then VideoBlind, are assigned 2131755306 to 2131755308 and
	 * 2131755338. VideoBlind is 30 above StorageNotExist.
	 */
	public static final int StorageFailure;
	public static final int StorageLowSpace;
	public static final int StorageNotExist;
	public static final int VideoBlind;
	/**
	 * The account_ and acqure_yg_ names are filled with 2131755379 to 2131755393, not all
	 * consecutive. account_upgrade_known is 2131755386, six above account_exception.
	 */
	public static final int account_dc_2_im;
	public static final int account_exception;
	public static final int account_upgrade_known;
	public static final int acqure_yg_c_config_faile;
	public static final int acqure_yg_c_faile;
	public static final int acqure_yg_rh_config_faile;
	public static final int acqure_yg_rh_faile;
	public static final int acqure_yg_sensity_faile;
	/**
	 * add_card is 2131755395 (0x7f100183), and add_device_please_select is 2131755470
	 * (0x7f1001ce). The latter is the last blank final below the literal run that starts at
	 * 0x7f1001e0.
	 */
	public static final int add_card;
	public static final int add_device_please_select;

	static {
		// The block assigns every blank final in the order of the declarations above. Java
		// requires each blank static final to be definitely assigned exactly once here. A missing
		// line, a second assignment, or an assignment to a field that already has a literal each
		// stops compilation. Phonecall_alarm gets 2131755247, which is 0x7f1000ef.
		Phonecall_alarm = 2131755247;
		// Smoking_alarm is 2131755280 (0x7f100110), 33 above Phonecall_alarm. From here the Solar_
		// entries take every following number up to 2131755305.
		Smoking_alarm = 2131755280;
		Solar_Anti_reverse_MOSFET_short_circuit = 2131755281;
		Solar_Battery_Low_temp = 2131755282;
		Solar_Battery_Low_voltage_warning = 2131755283;
		Solar_Battery_Over_temp = 2131755284;
		Solar_Battery_Overdischarge = 2131755285;
		Solar_Battery_Overvoltage = 2131755286;
		Solar_Charging_MOSFET_short_circuit = 2131755287;
		Solar_Controller_Device_over_temp = 2131755288;
		Solar_Controller_Rated_voltage_error = 2131755289;
		Solar_Input_voltage_error = 2131755290;
		Solar_Load_Load_MOSFET_short_circuit = 2131755291;
		Solar_Load_Off = 2131755292;
		Solar_Load_On = 2131755293;
		Solar_Load_OverLoad = 2131755294;
		Solar_Load_Over_voltage = 2131755295;
		Solar_Load_Short_circuit = 2131755296;
		Solar_Normal = 2131755297;
		Solar_Not_connected = 2131755298;
		Solar_OverVoltage = 2131755299;
		Solar_Over_power = 2131755300;
		Solar_Overcurrent = 2131755301;
		Solar_Reverse = 2131755302;
		Solar_UnkownError = 2131755303;
		Solar_alarm = 2131755304;
		Solar_name_already_exist = 2131755305;
		// StorageFailure, StorageLowSpace and StorageNotExist continue directly from
		// Solar_name_already_exist: 2131755306 to 2131755308, which is 0x7f10012a to 0x7f10012c.
		StorageFailure = 2131755306;
		StorageLowSpace = 2131755307;
		StorageNotExist = 2131755308;
		// VideoBlind gets 2131755338, which is 0x7f10014a.
		VideoBlind = 2131755338;
		account_dc_2_im = 2131755379;
		account_exception = 2131755380;
		account_upgrade_known = 2131755386;
		// The five acqure_yg_ entries take 2131755389 to 2131755393 in spelling order.
		// c_config_faile comes before c_faile because "con" sorts before "fai".
		acqure_yg_c_config_faile = 2131755389;
		acqure_yg_c_faile = 2131755390;
		acqure_yg_rh_config_faile = 2131755391;
		acqure_yg_rh_faile = 2131755392;
		acqure_yg_sensity_faile = 2131755393;
		add_card = 2131755395;
		add_device_please_select = 2131755470;
		// From here the block fills the blank finals that sit among the literals. For example,
		// 2131755535 is 0x7f10020f, exactly the slot between add_devices_bind_failed (0x7f10020e)
		// and add_devices_input_sn (0x7f100211).
		add_devices_capture_tips = 2131755535;
		add_devices_init = 2131755536;
		add_phone_number = 2131755549;
		// alarm_disalarm_tip through alarm_duration_waring use 2131755561, 2131755562 and
		// 2131755564. 2131755563 is skipped because the literal alarm_duration_tip already holds
		// it.
		alarm_disalarm_tip = 2131755561;
		alarm_duration = 2131755562;
		alarm_duration_waring = 2131755564;
		alarm_link_scene = 2131755568;
		alarm_link_title = 2131755572;
		alarm_out_horn = 2131755587;
		alarm_scene_msg_button_alarm = 2131755592;
		alarm_scene_msg_hold_up = 2131755593;
		alarm_signal_check = 2131755595;
		alarm_tone_setting = 2131755597;
		alarm_type = 2131755598;
		// alarm_type_fire to alarm_type_medical take 2131755600 to 2131755603. alarm_type_panic
		// then jumps to 2131755605, because 2131755604 is the literal alarm_type_medical_ganged.
		alarm_type_fire = 2131755600;
		alarm_type_gas = 2131755601;
		alarm_type_intrusion = 2131755602;
		alarm_type_medical = 2131755603;
		alarm_type_panic = 2131755605;
		// The telrilor_ entries follow alarm_type_panic directly, matching their declarations. The
		// config_sound group takes 2131755606 to 2131755610, and mode_type_setting takes
		// 2131755619.
		telrilor_alarm_check = 2131755606;
		telrilor_config_sound = 2131755607;
		telrilor_config_sound_close = 2131755608;
		telrilor_config_sound_high = 2131755609;
		telrilor_config_sound_middle = 2131755610;
		telrilor_mode_type_setting = 2131755619;
		// The eleven telrilor_state_ assignments run from 2131755625 to 2131755635 with no gap,
		// that is 0x7f100269 to 0x7f100273.
		telrilor_state_arm_failed = 2131755625;
		telrilor_state_change_failed = 2131755626;
		telrilor_state_changing = 2131755627;
		telrilor_state_disarm = 2131755628;
		telrilor_state_disarm_failed = 2131755629;
		telrilor_state_indoor = 2131755630;
		telrilor_state_indoor_failed = 2131755631;
		telrilor_state_mystyle = 2131755632;
		telrilor_state_offline = 2131755633;
		telrilor_state_outdoor = 2131755634;
		telrilor_state_outdoor_failed = 2131755635;
		// allocation_area, 2131755638, resumes after all_defence and all_defence_tips, which hold
		// the literals 2131755636 and 2131755637.
		allocation_area = 2131755638;
		app_logcat = 2131755644;
		arc_alarm = 2131755661;
		arc_beep_sound = 2131755662;
		arc_defence_notallow_updrade = 2131755666;
		arc_heart_tips = 2131755668;
		arc_keyboard_alarm_emergency = 2131755670;
		arc_keyboard_alarm_medical = 2131755674;
		arc_keyboard_bright = 2131755676;
		arc_keyboard_card = 2131755677;
		arc_keyboard_lock = 2131755680;
		arc_keyboard_unlock = 2131755681;
		arc_keyboard_volume = 2131755682;
		arc_low_power_notallow_upgrade = 2131755684;
		arc_main_poewer_disconnect = 2131755685;
		arc_part_capture_time = 2131755687;
		arc_part_priority_tv = 2131755690;
		arc_part_uodate = 2131755693;
		arc_part_update_emergency_button = 2131755694;
		arc_relay = 2131755696;
		arc_smoke = 2131755699;
		// arc_type to arm_arming take 2131755701 to 2131755708, one apart each. These eight lines
		// are the only source of the eight fields' values, as none of them has a literal beside
		// it.
		arc_type = 2131755701;
		arc_upgrade_error = 2131755702;
		arc_wall_switch = 2131755703;
		arc_wireless_keyboard = 2131755704;
		area_is_max = 2131755705;
		area_name = 2131755706;
		area_not_has_part = 2131755707;
		arm_arming = 2131755708;
		// arming_P, arming_P1, arming_P2 and arming_disarm get 2131755714 to 2131755717.
		// arming_total is 2131755719, skipping the literal arming_state at 2131755718.
		arming_P = 2131755714;
		arming_P1 = 2131755715;
		arming_P2 = 2131755716;
		arming_disarm = 2131755717;
		arming_total = 2131755719;
		bind_device_failed = 2131755751;
		bind_device_num_lowest_limit = 2131755752;
		bottom_bar_index = 2131755757;
		// The five bypass_state_ values run from 2131755779 to 2131755783 without a gap.
		bypass_state_active = 2131755779;
		bypass_state_bypassed = 2131755780;
		bypass_state_isolated = 2131755781;
		bypass_state_off = 2131755782;
		bypass_state_test = 2131755783;
		calendar_default = 2131755785;
		calendar_select_title = 2131755786;
		// call_test_failed, call_test_success and cancel_add_card_failed are 2131755788 to
		// 2131755790. The cancel_application1 triple then follows at 2131755792 to 2131755794.
		call_test_failed = 2131755788;
		call_test_success = 2131755789;
		cancel_add_card_failed = 2131755790;
		cancel_application1_failed = 2131755792;
		cancel_application1_ornot = 2131755793;
		cancel_application1_success = 2131755794;
		cancel_application2_failed = 2131755796;
		cancel_application2_ornot = 2131755797;
		cancel_application2_success = 2131755798;
		capture_image_quality = 2131755805;
		capture_module_error = 2131755806;
		capture_setting = 2131755807;
		capture_test = 2131755808;
		center_account_3_16 = 2131755817;
		check_fail_tip = 2131755829;
		close_24_defence_tips = 2131755847;
		cloud_add_devcie_config_title = 2131755849;
		cloud_add_device_bind_by_others = 2131755850;
		cloud_add_device_bind_by_others_back = 2131755851;
		cloud_add_device_bind_repeat = 2131755853;
		cloud_add_device_bound_by_self = 2131755854;
		cloud_add_device_no_register = 2131755856;
		cloud_add_device_not_support = 2131755857;
		cloud_add_device_p2p_offline = 2131755858;
		// The cloud_add_device_ run takes 2131755856 to 2131755861, and then 2131755863 and
		// 2131755864. 2131755862 belongs to the literal summer_time_hint.
		cloud_add_device_settings_summertime_rule = 2131755859;
		cloud_add_device_summer_time = 2131755860;
		cloud_add_device_summer_time_from = 2131755861;
		cloud_add_device_summer_time_to = 2131755863;
		cloud_add_device_time_zone = 2131755864;
		cloud_delete_device_error = 2131755868;
		cloud_device = 2131755869;
		cloud_device_list_refresh_fail_toast = 2131755871;
		cloud_device_modify_dev_name_fail = 2131755872;
		cloud_device_modify_dev_name_success = 2131755873;
		cloud_device_name = 2131755874;
		common_alert_hint = 2131755919;
		common_button_close = 2131755922;
		common_button_confirm = 2131755923;
		common_button_know = 2131755926;
		// common_button_next_step and common_button_open are 2131755927 and 2131755928.
		// common_cancel is 2131755930, skipping the literal common_button_setting at 2131755929.
		common_button_next_step = 2131755927;
		common_button_open = 2131755928;
		common_cancel = 2131755930;
		common_close = 2131755932;
		common_confirm = 2131755933;
		common_connect_failed = 2131755935;
		common_dev_list = 2131755937;
		common_login_failed = 2131755964;
		common_minute = 2131755966;
		common_msg_connect_timeout = 2131755970;
		common_msg_connecting = 2131755971;
		common_msg_del_confirm = 2131755974;
		common_msg_get_cfg = 2131755977;
		common_msg_get_cfg_failed = 2131755978;
		common_msg_no_permission = 2131755982;
		common_msg_pwd_modify_dif_pwd = 2131755985;
		common_msg_pwd_modify_dif_pwd_tip = 2131755986;
		common_msg_pwd_modify_faild = 2131755988;
		common_msg_pwd_modify_pwd_error = 2131755992;
		common_msg_pwd_modify_pwd_not_null = 2131755993;
		common_msg_pwd_modify_success = 2131755994;
		// common_msg_return_data_error through common_msg_sdcard_full take 2131755996 to
		// 2131756000. This is where the decimal value reaches 2131756000.
		common_msg_return_data_error = 2131755996;
		common_msg_save_cfg = 2131755997;
		common_msg_save_cfg_failed = 2131755998;
		common_msg_save_cfg_success = 2131755999;
		common_msg_sdcard_full = 2131756000;
		common_msg_title = 2131756002;
		common_msg_unknow_error = 2131756003;
		common_msg_wait = 2131756005;
		common_name_invalid = 2131756008;
		common_network_exception = 2131756010;
		common_no_project = 2131756012;
		common_normal = 2131756013;
		common_open = 2131756016;
		common_password_inconformity_rules = 2131756019;
		common_save = 2131756023;
		common_second_hint = 2131756024;
		common_setting = 2131756025;
		common_stranger = 2131756029;
		common_title_comma = 2131756043;
		common_title_date = 2131756044;
		common_title_del = 2131756046;
		common_title_hour = 2131756047;
		common_title_minute = 2131756048;
		common_title_month = 2131756049;
		common_title_second = 2131756051;
		common_title_week = 2131756053;
		company_info = 2131756061;
		confirm_restart_check = 2131756068;
		connect_to_wifi = 2131756071;
		connect_wifi_tip_network_error = 2131756073;
		control_authority = 2131756079;
		control_authority_room_number = 2131756080;
		copy_success = 2131756081;
		countdown_tip = 2131756082;
		counting_period = 2131756083;
		create_new_scene = 2131756088;
		custom_modify_video_encryption_passwrd = 2131756091;
		custom_send_code_to_mail = 2131756092;
		custom_send_code_to_mail_tip = 2131756093;
		dclould_connected = 2131756103;
		// ddns_ gets 2131756104, which is 0x7f100448. The literal ddns_agree follows at
		// 0x7f100449.
		ddns_ = 2131756104;
		decode_qr_error = 2131756152;
		defence_disarm_link_scene = 2131756160;
		defence_is_setting_please_dis = 2131756164;
		defence_link = 2131756165;
		delayed_time = 2131756171;
		deposit_cancel = 2131756175;
		deposit_cancel_failed = 2131756176;
		deposit_cancel_ornot = 2131756177;
		deposit_cancel_success = 2131756179;
		deposit_cancel_tips = 2131756180;
		deposit_continue_success = 2131756182;
		deposit_day = 2131756183;
		deposit_end_time_tips = 2131756186;
		deposit_fix_tips = 2131756189;
		deposit_has_deposit = 2131756190;
		deposit_only_one = 2131756193;
		deposit_or_share_max = 2131756196;
		deposit_period = 2131756198;
		deposit_set_success = 2131756202;
		deposit_state_checking = 2131756204;
		deposit_state_continue_checking = 2131756205;
		deposit_time_hint = 2131756210;
		deposit_tips = 2131756211;
		deposit_to_it_already = 2131756213;
		deposit_unpaas_reason = 2131756214;
		detect_time_title = 2131756215;
		detector_test = 2131756218;
		dev_add_device = 2131756219;
		dev_device_card_title = 2131756222;
		dev_import_device_list = 2131756229;
		dev_import_num = 2131756230;
		dev_insert_database_error = 2131756232;
		dev_model = 2131756235;
		dev_msg_delete = 2131756236;
		dev_msg_dev_exsit = 2131756237;
		dev_msg_device_id_invalid = 2131756239;
		dev_msg_ip_null = 2131756242;
		dev_msg_name_null = 2131756243;
		dev_msg_no_preview = 2131756244;
		dev_msg_password_invalid = 2131756246;
		dev_msg_port_invalid = 2131756247;
		dev_msg_port_null = 2131756248;
		dev_msg_sn_null = 2131756249;
		dev_msg_username_invalid = 2131756250;
		dev_msg_username_null = 2131756251;
		dev_ouput_max = 2131756253;
		dev_qrcode_title = 2131756258;
		dev_qrcode_wrong_list = 2131756259;
		dev_scan = 2131756261;
		dev_sdcard_format_confirm = 2131756263;
		dev_sdcard_format_success = 2131756264;
		dev_sdcard_get_faile = 2131756265;
		dev_sdcard_nocard = 2131756266;
		dev_sdcard_state = 2131756268;
		dev_start_preview = 2131756272;
		dev_state_disconnected = 2131756273;
		dev_stream_extra = 2131756274;
		dev_stream_main = 2131756275;
		dev_type_smart_cinfig = 2131756279;
		devcei_function_about_ring = 2131756281;
		// device_add_input_pwd is 2131756311 (0x7f100517). Its neighbours device_add_kown_tag,
		// lock_tag and login_error_count follow at 2131756313 to 2131756315.
		device_add_input_pwd = 2131756311;
		device_add_kown_tag = 2131756313;
		device_add_lock_tag = 2131756314;
		device_add_login_error_count = 2131756315;
		device_add_onlien_no_wifi_refresh = 2131756318;
		device_add_online_no_wifi = 2131756319;
		device_add_other_wifi = 2131756324;
		// These device_ assignments fill the decimal stretch, starting with
		// device_arc_area_detail_move at 2131756397. The literal neighbours there are written in
		// decimal too, so these values can be compared with them directly.
		device_arc_area_detail_move = 2131756397;
		device_arc_area_name = 2131756398;
		device_arc_area_setting = 2131756399;
		device_arc_lte_linked_status = 2131756403;
		device_arc_lte_signal_strength = 2131756404;
		device_bind = 2131756417;
		device_delete_push_cancel = 2131756441;
		device_detail = 2131756443;
		device_detail_custom_response = 2131756444;
		device_detail_online_status_online = 2131756448;
		device_detail_online_status_outline = 2131756449;
		device_force_change_pwd_save = 2131756451;
		device_force_change_pwd_title = 2131756454;
		device_function_about_ring_cancel_tips = 2131756458;
		device_function_about_ringtone = 2131756459;
		device_function_about_vto = 2131756460;
		device_function_add_share_hint = 2131756462;
		device_function_add_share_max = 2131756463;
		device_function_add_share_not_to_self = 2131756464;
		device_function_add_share_tips = 2131756465;
		device_function_add_shared_account = 2131756466;
		device_function_alarm_set = 2131756468;
		device_function_alarm_volume = 2131756469;
		device_function_awake_setting = 2131756471;
		device_function_awake_setting_time_interval = 2131756472;
		device_function_awake_setting_time_quantum = 2131756474;
		device_function_awake_up_tip = 2131756476;
		device_function_back_tips = 2131756477;
		device_function_bell_setting = 2131756478;
		device_function_brightness = 2131756479;
		device_function_cancel_share_tips = 2131756480;
		device_function_choose_mode = 2131756481;
		device_function_common_load_fail = 2131756483;
		device_function_control_failed = 2131756484;
		device_function_dusk_to_dawn = 2131756486;
		// device_function_dusk_to_dawn_mode_tip through device_function_event_mode_tip are
		// 2131756487 to 2131756492. device_function_dusk_to_dawn is 2131756486.
		device_function_dusk_to_dawn_mode_tip = 2131756487;
		device_function_edit = 2131756488;
		device_function_edit_save_and_login = 2131756489;
		device_function_enable = 2131756490;
		device_function_event_mode = 2131756491;
		device_function_event_mode_tip = 2131756492;
		device_function_getpirdata_fail = 2131756494;
		device_function_intercom_volume = 2131756495;
		device_function_keyboard_lock = 2131756496;
		device_function_keyboard_lock_number = 2131756497;
		device_function_keyboard_lock_number_tip = 2131756498;
		device_function_keyboard_lock_time = 2131756500;
		device_function_keyboard_lock_time_tip = 2131756501;
		device_function_light_duration = 2131756503;
		device_function_manual = 2131756505;
		device_function_manual_mode_tip_new = 2131756508;
		device_function_motion_activation = 2131756509;
		device_function_motion_area = 2131756511;
		device_function_open_door_record = 2131756514;
		device_function_open_door_record_no = 2131756515;
		device_function_pir_all_close_tip = 2131756517;
		device_function_pir_mode = 2131756518;
		device_function_pir_mode_tip = 2131756519;
		device_function_pir_setting = 2131756520;
		device_function_ring_sound_config = 2131756524;
		device_function_ring_sound_config_tips = 2131756525;
		device_function_ring_volume_config_high = 2131756526;
		device_function_ring_volume_config_low = 2131756527;
		device_function_ring_volume_config_middle = 2131756528;
		device_function_schedule_mode = 2131756530;
		device_function_schedule_mode_tip_new = 2131756532;
		device_function_searchlight_setting = 2131756534;
		device_function_setmode_fail = 2131756535;
		device_function_setmode_success = 2131756536;
		device_function_setpirdata_success = 2131756537;
		device_function_settime_fail = 2131756538;
		device_function_settime_success = 2131756539;
		device_function_share = 2131756540;
		device_function_share_be_shared = 2131756542;
		device_function_share_cancel_error = 2131756543;
		device_function_share_cancel_success = 2131756544;
		device_function_share_has_share = 2131756546;
		device_function_share_list_fail = 2131756547;
		device_function_share_success = 2131756550;
		device_function_shared_user = 2131756552;
		device_function_siren_ring_save_fail = 2131756553;
		device_function_siren_ring_save_success = 2131756554;
		device_function_siren_switch_setfail = 2131756556;
		device_function_siren_switch_tag = 2131756558;
		// device_function_stall_value through device_function_whitelight_switch_setfail run
		// unbroken from 2131756559 to 2131756567.
		device_function_stall_value = 2131756559;
		device_function_temp_cold = 2131756560;
		device_function_temp_warm = 2131756561;
		device_function_update_share_tips = 2131756562;
		device_function_upgrade_has_new = 2131756563;
		device_function_upgrade_no_new = 2131756564;
		device_function_volume = 2131756565;
		device_function_whitelight_setting = 2131756566;
		device_function_whitelight_switch_setfail = 2131756567;
		device_function_whitelight_value_setting = 2131756569;
		// device_init_failed and device_init_succeed are 2131756580 and 2131756590. The literal
		// device_init_ names fill the ten slots between them.
		device_init_failed = 2131756580;
		device_init_succeed = 2131756590;
		device_limit = 2131756593;
		device_logcat = 2131756594;
		device_manager_confirm_stop_synchronize = 2131756596;
		device_manager_continue_synchronize = 2131756597;
		device_manager_device_ring_name_is_null = 2131756598;
		device_manager_electronic_chime = 2131756599;
		device_manager_encryption_risk_tip_content = 2131756601;
		device_manager_export_device_pwd_set = 2131756602;
		device_manager_export_device_tips = 2131756603;
		device_manager_format_fail = 2131756604;
		device_manager_mechanical_chime = 2131756607;
		device_manager_quick_response_is_limit = 2131756613;
		device_manager_record_reply_tip1 = 2131756614;
		device_manager_record_ring_tip1 = 2131756615;
		device_manager_ring_is_limit = 2131756618;
		device_manager_ring_name = 2131756619;
		device_manager_ring_record_again = 2131756620;
		device_manager_ring_record_custom = 2131756621;
		device_manager_stop_synchronize = 2131756623;
		device_manager_synchronize_progress = 2131756625;
		device_manager_synchronize_result = 2131756626;
		device_module_add_about_bell = 2131756632;
		device_module_add_tips = 2131756634;
		device_module_alarm_area_title = 2131756635;
		device_module_arc_deposit_ever_permission = 2131756636;
		device_module_arc_select_one_room = 2131756637;
		device_module_awake_device = 2131756638;
		device_module_awake_device_sleeping = 2131756640;
		device_module_awake_time_everyday = 2131756643;
		device_module_awake_time_interval_day = 2131756645;
		device_module_awake_time_interval_night = 2131756646;
		device_module_awake_time_quantum_save_tip = 2131756647;
		device_module_awake_time_quantum_set = 2131756648;
		device_module_awake_time_weekday = 2131756650;
		device_module_awake_time_weekend = 2131756651;
		device_module_common_ignore = 2131756654;
		device_module_custom_video_encryption = 2131756656;
		device_module_device_channel = 2131756666;
		device_module_device_deposit_time = 2131756668;
		device_module_device_scan_qr = 2131756674;
		device_module_door_access_get_temp_password_fail = 2131756676;
		device_module_door_access_select_end_time = 2131756679;
		device_module_door_access_select_start_time = 2131756680;
		device_module_door_access_set_temp_password_fail = 2131756681;
		device_module_door_access_temp_password_time_interval_max_tip = 2131756682;
		device_module_door_access_temp_password_time_interval_mim_tip = 2131756683;
		device_module_door_access_temporary_password = 2131756684;
		// The seven entries from door_always_close to fill_light_config take 2131756686 to
		// 2131756692 with no gap.
		device_module_door_always_close = 2131756686;
		device_module_door_always_open = 2131756687;
		device_module_door_normal = 2131756688;
		device_module_door_open = 2131756689;
		device_module_ds_close = 2131756690;
		device_module_ds_expand = 2131756691;
		device_module_fill_light_config = 2131756692;
		device_module_i_know = 2131756696;
		device_module_input_password_title = 2131756697;
		device_module_input_password_title_hint = 2131756698;
		device_module_link_channel = 2131756699;
		device_module_list_refresh_tip = 2131756702;
		device_module_local_device_cancel_push_alarm_tip = 2131756704;
		device_module_mtu_title = 2131756710;
		device_module_no_access_control_device = 2131756711;
		device_module_no_device_tip_lead = 2131756714;
		device_module_no_search_device_tip = 2131756715;
		device_module_open = 2131756716;
		device_module_save_alarm_sound_tip = 2131756721;
		device_module_select_all = 2131756722;
		device_module_select_date_time = 2131756723;
		device_module_set_awake_time_quantum_tip = 2131756724;
		device_module_setting_join_wifi = 2131756729;
		device_module_stream_config = 2131756733;
		device_module_stream_playback = 2131756734;
		device_module_stream_preview = 2131756735;
		device_module_time_pick_start_date_tips = 2131756738;
		device_module_unselect_all = 2131756740;
		device_module_video_frame_rate = 2131756741;
		device_module_vth_name = 2131756747;
		device_module_web_asc_door = 2131756749;
		device_module_web_asc_door_num = 2131756751;
		device_module_web_asc_open_door_record = 2131756753;
		device_moudle_clouddev_othershare = 2131756754;
		device_moudle_clouddev_prefiex = 2131756755;
		device_password_rule = 2131756766;
		device_password_rule_length = 2131756769;
		device_restart_success = 2131756779;
		device_setting_working_mode = 2131756786;
		device_settings_cloud_logcat_title = 2131756787;
		device_settings_cloud_upgrade_complete = 2131756789;
		device_settings_cloud_upgrade_download = 2131756791;
		device_settings_cloud_upgrade_faild = 2131756792;
		device_settings_cloud_upgrade_hints = 2131756794;
		device_settings_cloud_upgrade_installing = 2131756795;
		device_settings_cloud_upgrade_no_version = 2131756799;
		device_settings_cloud_upgrade_success = 2131756800;
		device_settings_cloud_upgrade_title = 2131756801;
		device_settings_cloud_upgrade_upgrading = 2131756802;
		device_sn = 2131756803;
		// device_soft_ap_step7_confirm_error_tips1 is 2131756832, which is 0x7f100720. That
		// matches its hex neighbours at 0x7f10071f and 0x7f100721.
		device_soft_ap_step7_confirm_error_tips1 = 2131756832;
		device_soft_ap_step7_confirm_net_yes = 2131756837;
		device_soft_ap_step8_device_name_null = 2131756838;
		// The four device_status_ values, 2131756840 to 2131756843, fill 0x7f100728 to 0x7f10072b.
		device_status_Uninitialized = 2131756840;
		device_status_crash = 2131756841;
		device_status_ip_abnormal = 2131756842;
		device_status_linkable = 2131756843;
		device_top = 2131756846;
		device_top_tip = 2131756849;
		device_type_door_access = 2131756856;
		device_upgrade_alreay_latest_version = 2131756871;
		device_wifi_network = 2131756873;
		device_working_mode_awake = 2131756875;
		device_working_mode_energy_conservation = 2131756877;
		device_working_mode_normal = 2131756878;
		dialog_add_or_not = 2131756880;
		dialog_keypad_upgrade_msg = 2131756881;
		disarm_link = 2131756883;
		disk_format_storage = 2131756889;
		door_cancel_prepush = 2131756896;
		door_magnetism_chime_tip = 2131756902;
		door_quick_response = 2131756905;
		door_us_db_tips = 2131756909;
		double_button = 2131756910;
		double_press = 2131756911;
		emap_save_failed = 2131756925;
		emap_save_success = 2131756926;
		// The enable_ entries from control_tip_alarmbell to value_open run from 2131756930 to
		// 2131756937. They fill 0x7f100782 to 0x7f100789.
		enable_control_tip_alarmbell = 2131756930;
		enable_control_tip_remotecontrol_ledkeypad = 2131756931;
		enable_tip_value_close = 2131756932;
		enable_tip_value_exclude_dismantle = 2131756933;
		enable_tip_value_open = 2131756934;
		enable_value_close = 2131756935;
		enable_value_exclude_dismantle = 2131756936;
		enable_value_open = 2131756937;
		encrypt_str = 2131756939;
		enter_defence_45second_tip = 2131756940;
		error_ip_address = 2131756947;
		error_name_is_null = 2131756948;
		external_detector = 2131756958;
		external_tamper = 2131756966;
		external_tamper_state = 2131756967;
		external_tamper_type = 2131756968;
		facedb_name = 2131756996;
		fault_detection = 2131757005;
		fav_select_all = 2131757015;
		fix_device_function_motion_setting = 2131757048;
		forbidden_heart_distance = 2131757051;
		// fri gets 2131757054. The other short day names further down are sat 2131758679, sun
		// 2131758902, thu 2131759094, tue 2131759127 and wed 2131759340, each followed by its
		// _week literal one higher.
		fri = 2131757054;
		fun_alarm_box = 2131757057;
		fun_alarm_out = 2131757060;
		fun_alarm_trigger_auto = 2131757061;
		fun_dev_manage = 2131757066;
		fun_device = 2131757067;
		fun_gateway_info = 2131757071;
		fun_gateway_part_info = 2131757072;
		fun_playback = 2131757083;
		fun_preview = 2131757084;
		function_delete_with_deposit1 = 2131757091;
		function_delete_with_deposit2 = 2131757092;
		function_sub_multi = 2131757095;
		gate_area = 2131757103;
		gate_detector = 2131757104;
		gate_set = 2131757109;
		gate_state = 2131757110;
		gatecontrol_detector = 2131757111;
		gatemagnetism_detector = 2131757112;
		gatepir_detector = 2131757114;
		gatepircam_detector = 2131757115;
		gaterepeater_detector = 2131757116;
		gateway_camera = 2131757118;
		gateway_not_null = 2131757121;
		gateway_part_alarm = 2131757123;
		gateway_part_curtain = 2131757124;
		gateway_part_door_lock = 2131757125;
		gateway_part_infrared = 2131757127;
		gateway_part_smoking = 2131757128;
		gateway_part_water = 2131757130;
		gateway_usb = 2131757131;
		gayeway_not_right = 2131757135;
		get_arcpartinfo_failed = 2131757145;
		getcontactlist_failed = 2131757146;
		getpgmconfig_failed = 2131757147;
		getzoneconfig_failed = 2131757149;
		goods_box_package = 2131757159;
		goods_leaving = 2131757160;
		goods_no_vehicle = 2131757161;
		goods_take = 2131757163;
		gx_login_with_compatible_mode_fail = 2131757182;
		hdd_report_disk = 2131757203;
		hdd_report_disk_status_offline = 2131757206;
		hdd_report_disk_status_other = 2131757207;
		hdd_report_disk_status_running = 2131757208;
		heart_distance = 2131757213;
		heart_keep = 2131757214;
		heart_keep_no_part = 2131757217;
		home_mode_link = 2131757257;
		home_module_account_device = 2131757258;
		home_module_device_deposit_to = 2131757261;
		home_module_device_not_pass = 2131757262;
		home_module_device_share = 2131757263;
		home_module_device_share_from = 2131757264;
		home_module_device_share_from_unknown = 2131757265;
		home_module_device_share_time = 2131757266;
		home_module_device_share_to = 2131757267;
		home_module_device_share_to_num = 2131757268;
		home_module_device_shared_num_of_all = 2131757269;
		home_search_channel_from = 2131757270;
		hosted_state_ing = 2131757271;
		hum_alarm = 2131757275;
		hum_density_alarm = 2131757276;
		hum_num_limit_alarm = 2131757278;
		// infrared_mode is 2131757407. From here the input_, ip_ and link_ entries fill the
		// decimal stretch that started at hot_tips.
		infrared_mode = 2131757407;
		input_pin_error_tip = 2131757428;
		input_pin_tip = 2131757429;
		input_pulse_param_tip = 2131757430;
		input_quick_response_name_hint = 2131757431;
		input_type = 2131757433;
		input_type_sensor = 2131757434;
		input_type_tamper = 2131757435;
		intelligent_mode = 2131757437;
		invalid_wifi_name = 2131757439;
		invalid_wifi_pwd = 2131757440;
		ip_can_not_be_empty = 2131757441;
		ip_config = 2131757442;
		ip_domian = 2131757443;
		ip_not_right2 = 2131757445;
		ip_protocol = 2131757446;
		key_can_not_be_empty = 2131757449;
		keyboard_alarm = 2131757451;
		launch_power = 2131757452;
		leave_word = 2131757458;
		led_brightness = 2131757459;
		led_tip_description = 2131757462;
		link_area = 2131757468;
		link_ipc_select_tip = 2131757470;
		link_relay_switch = 2131757471;
		livepreview_function_paas_not_support = 2131757476;
		local_device = 2131757493;
		lock_nvr_delete = 2131757534;
		lock_nvr_edit_tips = 2131757535;
		log_type = 2131757538;
		login_psw_error = 2131757549;
		long_press = 2131757559;
		low = 2131757561;
		main_menu_alarm_all = 2131757564;
		make_scene_transition_animation_play_image = 2131757566;
		// The seven message_headdate_ days take 2131757602 to 2131757608 in spelling order.
		message_headdate_friday = 2131757602;
		message_headdate_monday = 2131757603;
		message_headdate_saturday = 2131757604;
		message_headdate_sunday = 2131757605;
		message_headdate_thursday = 2131757606;
		message_headdate_tuesday = 2131757607;
		message_headdate_wednesday = 2131757608;
		message_linkage_devicenotfound = 2131757610;
		message_message_deletefailed = 2131757617;
		message_message_deletemsg = 2131757618;
		message_msg_del_confirm = 2131757644;
		message_msgtype_alarmlocal = 2131757646;
		message_sd_card_alarm = 2131757689;
		// mobile_common_bec_account_password_error is 2131757735, which is 0x7f100aa7. It sits
		// among the hex literals of that stretch.
		mobile_common_bec_account_password_error = 2131757735;
		mobile_common_bec_account_save_icon_fail = 2131757738;
		mobile_common_bec_common_ok = 2131757760;
		mobile_common_bec_common_timeout = 2131757766;
		mobile_common_bec_device_offline = 2131757788;
		mobile_common_bec_device_ring_repeat = 2131757792;
		mobile_common_bec_operate_fail = 2131757821;
		mobile_common_bec_operate_success = 2131757822;
		mobile_common_bec_user_single_sign_error = 2131757862;
		mobile_common_cancel = 2131757870;
		mobile_common_confirm = 2131757874;
		mobile_common_device_pwd_rule = 2131757876;
		mobile_common_download_manager_retry = 2131757888;
		mobile_common_media_play_common_image_valid_error = 2131757892;
		mobile_common_share_result_failed = 2131757901;
		// mon gets 2131757926, which is 0x7f100b66, one below the literal mon_week at 0x7f100b67.
		mon = 2131757926;
		more_reset_pwd = 2131757931;
		more_reset_pwd_tips2 = 2131757933;
		motion_area_save_failed = 2131757941;
		motion_area_save_succeed = 2131757942;
		msg_pir_alarm = 2131757964;
		msg_set = 2131757965;
		multi_deposit_max = 2131758003;
		multi_device_list = 2131758004;
		// my_module_user_country_mail is 2131758051. The next assignment, push_type_net_alarm at
		// 2131758504, comes after the jump in numbering, so the two are far apart.
		my_module_user_country_mail = 2131758051;
		// push_type_net_alarm is 2131758504, six above push_type_low_humidity at 2131758498.
		push_type_net_alarm = 2131758504;
		push_type_pic_outline = 2131758509;
		push_type_pic_outside = 2131758510;
		push_type_prevent_remove = 2131758511;
		push_type_quick_move = 2131758515;
		push_type_scenechange = 2131758516;
		push_type_smartmotionhuman = 2131758519;
		push_type_smartmotionvehicle = 2131758520;
		push_type_takenaway_detection = 2131758525;
		push_type_unfocus_detection = 2131758529;
		push_type_urgency_button = 2131758531;
		push_type_vedio_motion = 2131758532;
		pwd_must_length_32 = 2131758538;
		quick_ddns = 2131758547;
		rain_brush_control_success = 2131758549;
		remote_alarm_in = 2131758567;
		remote_alarm_out = 2131758568;
		remote_chn_bit_rate_not_null = 2131758572;
		remote_chn_bit_rate_range = 2131758573;
		remote_chn_chn_name_null = 2131758577;
		remote_chn_chn_name_too_long = 2131758578;
		remote_chn_chose = 2131758580;
		remote_chn_num = 2131758585;
		remote_control_time_section_tip = 2131758591;
		remote_dejitter = 2131758593;
		remote_delay = 2131758595;
		remote_detect_time = 2131758597;
		remote_motion_sensitivity = 2131758600;
		remote_no_alarm_out = 2131758601;
		remote_pir_detail_mode_flick = 2131758604;
		remote_pir_detail_mode_solid = 2131758605;
		remote_record = 2131758606;
		remote_second = 2131758611;
		remote_sensitivity = 2131758612;
		remote_type_account = 2131758617;
		remote_type_alarm_ipc = 2131758622;
		remote_type_alarm_ipc_outline = 2131758623;
		remote_type_alarm_ipc_outside = 2131758624;
		remote_type_alarm_light = 2131758625;
		remote_type_alarm_local = 2131758627;
		remote_type_alarm_network = 2131758628;
		// remote_type_telrilor_alarm_in is 2131758629, between remote_type_alarm_network
		// (2131758628) and the literal remote_type_camera (2131758630).
		remote_type_telrilor_alarm_in = 2131758629;
		remote_type_storage = 2131758635;
		remote_type_video_detect_blind = 2131758638;
		remote_type_video_detect_motion = 2131758639;
		report_log_success = 2131758641;
		report_log_tip = 2131758642;
		request_card_error = 2131758647;
		restart_check = 2131758668;
		rf_hd_test = 2131758673;
		rf_hd_tip = 2131758675;
		sat = 2131758679;
		save_to_system_gallery = 2131758682;
		sba_stay = 2131758686;
		scene_alarm_type_external_input = 2131758689;
		scene_alarm_type_open_alarm = 2131758690;
		schedule_time_delete_item_tip = 2131758693;
		schedule_time_max_item_tip = 2131758694;
		search_module_history_record = 2131758698;
		secondary = 2131758700;
		send_alarm_fail = 2131758704;
		send_alarm_success = 2131758705;
		sensitivity = 2131758707;
		set_list_privacy = 2131758710;
		setareaconfig_failed = 2131758713;
		setcontactlist_failed = 2131758714;
		setcontactlist_success = 2131758715;
		setpgmconfig_failed = 2131758716;
		setzoneconfig_failed = 2131758739;
		share_failed = 2131758742;
		share_tip_upgrade = 2131758759;
		share_to_company_end_time_no = 2131758760;
		share_to_company_submit = 2131758761;
		share_to_other_company = 2131758763;
		sia_protocol = 2131758766;
		single_channel_detector = 2131758768;
		single_check_tv_time = 2131758769;
		single_check_tv_time_second = 2131758770;
		single_check_tv_tip_2 = 2131758771;
		single_emergency_button = 2131758772;
		single_intensity_check = 2131758774;
		single_intensity_check_tip1 = 2131758775;
		single_intensity_checking_tip1 = 2131758776;
		single_strength_check_tv_tip_2 = 2131758777;
		smart_detection = 2131758782;
		smartconfig_msg_no_wifi = 2131758788;
		smartconfig_next = 2131758790;
		smartconfig_retry = 2131758792;
		smartconfig_step1 = 2131758794;
		smartconfig_step3 = 2131758798;
		sms_test_failed = 2131758804;
		sms_test_success = 2131758805;
		solar_controller_offline = 2131758811;
		solar_getdata_error = 2131758821;
		solar_list_title = 2131758828;
		solar_this_month = 2131758834;
		solar_this_year = 2131758835;
		solar_today = 2131758836;
		sos_alarm = 2131758848;
		start_check = 2131758877;
		stop_check = 2131758883;
		sub_system_all = 2131758891;
		subnet_mask_not_null = 2131758893;
		subnet_mask_not_right = 2131758894;
		subscribe_channel = 2131758895;
		subscribe_clear = 2131758896;
		subscribe_device = 2131758897;
		subscribe_manager = 2131758898;
		subscribe_manager_tips = 2131758899;
		// sun is 2131758902. subscribe_manager_tips, just above, is 2131758899, and the literals
		// subscribe_types and such_as_share take 2131758900 and 2131758901.
		sun = 2131758902;
		system_integrity_check_off_tip = 2131758923;
		system_integrity_check_on_tip_new = 2131758925;
		tab_pcm = 2131758929;
		talking_tip = 2131758935;
		temp_alarm = 2131758939;
		temper_over_high = 2131758943;
		temper_over_high_alone = 2131758944;
		test_mode_over = 2131758952;
		test_mode_start = 2131758953;
		text_add_device_key = 2131758957;
		text_add_device_key_scan_tips = 2131758958;
		text_arc_add_new_user = 2131758964;
		text_arc_add_new_user_input_holding_code_rule = 2131758967;
		text_arc_add_new_user_input_pwd_rule = 2131758968;
		text_arc_set_mode_detail_error = 2131758969;
		text_arc_set_mode_error_dialog_arm = 2131758970;
		text_arc_set_mode_error_dialog_check = 2131758971;
		text_arc_set_mode_error_dialog_title = 2131758972;
		text_arc_user_arming_authority = 2131758973;
		text_arming_authority = 2131758974;
		text_associated_users = 2131758975;
		text_bind_device_qrcode_tips1 = 2131758980;
		text_cellular_sim1 = 2131758990;
		text_cellular_sim2 = 2131758991;
		text_cms = 2131758994;
		text_device_vto_pwd_error = 2131759005;
		text_disarm_authority = 2131759006;
		text_external_input = 2131759010;
		text_external_input_type = 2131759011;
		text_get_failed = 2131759012;
		text_goods_testing = 2131759013;
		text_input_dmss_password_error = 2131759020;
		text_mode_control = 2131759023;
		text_mode_panic = 2131759024;
		text_network_setting = 2131759025;
		text_no_storage = 2131759026;
		text_output_mode = 2131759027;
		text_output_type = 2131759028;
		text_please_input_same_pwd = 2131759032;
		text_pulses = 2131759034;
		text_repetition = 2131759042;
		text_reset_device_key = 2131759043;
		text_reset_device_key_scan_tips = 2131759044;
		text_reset_device_qrcode_tips1 = 2131759046;
		text_reset_password = 2131759048;
		text_scan_qrcode = 2131759051;
		text_scene_name = 2131759052;
		text_scene_setting = 2131759053;
		text_select_time = 2131759055;
		text_user_manual = 2131759065;
		text_wired_network_setting_cellular = 2131759069;
		text_wired_network_setting_gateway = 2131759073;
		third_account_login_add_account_msg_tip = 2131759081;
		third_account_login_add_account_msg_title = 2131759082;
		third_account_login_bind_title = 2131759084;
		// thu is 2131759094, which is 0x7f100ff6. tue at 2131759127 is 0x7f101017, above the point
		// where the position moves past 0xfff.
		thu = 2131759094;
		time_defence = 2131759097;
		time_defence_add = 2131759098;
		time_defence_add_area_select = 2131759099;
		time_defence_add_failed = 2131759100;
		time_defence_alert = 2131759107;
		time_defence_delete_failed = 2131759108;
		time_defence_edit_failed = 2131759109;
		time_defence_max = 2131759110;
		time_defence_no_select_area = 2131759111;
		time_defence_no_select_repeat = 2131759112;
		time_defence_no_select_time = 2131759113;
		time_link_scene = 2131759115;
		time_link_title = 2131759117;
		trigger_interval = 2131759125;
		try_once_more = 2131759126;
		tue = 2131759127;
		tv_pin = 2131759129;
		tv_retransmissions_deadline = 2131759130;
		unauthorized = 2131759134;
		up_down_check = 2131759141;
		upgreade = 2131759157;
		// user_account_safe_modify_password is 2131759245. Its neighbours are the literals
		// user_account_safe_login_history_records (2131759244) and
		// user_account_safe_modify_password_faild (2131759246).
		user_account_safe_modify_password = 2131759245;
		user_forget_pwd_forget_pwd = 2131759263;
		user_login_token_invalid = 2131759274;
		user_verify_valid_code_refetch_valid_code = 2131759313;
		vehicle_license_recognition = 2131759318;
		video_adapter_screen_size = 2131759321;
		video_planned = 2131759324;
		video_play_size = 2131759325;
		voice_alarm = 2131759334;
		voice_setting = 2131759335;
		voide_size_orgin = 2131759336;
		warning_signal = 2131759338;
		wed = 2131759340;
		white_light_mode = 2131759344;
		whole_all = 2131759347;
		wifi_change_check_later = 2131759348;
		wifi_config_failed = 2131759349;
		wifi_config_succeed = 2131759356;
		wifi_setting = 2131759359;
		wireless_strength_adjust = 2131759362;
		yg_sensity_faile = 2131759370;
		yg_temp_faile = 2131759371;
		zone_config_arm_name = 2131759372;
		// The zone_state_ entries take 2131759376 to 2131759380 and close the block. Their last
		// value is the highest number assigned anywhere in StringIds.
		zone_state_antimask = 2131759376;
		zone_state_open = 2131759377;
		zone_state_shortcircuit = 2131759378;
		zone_state_tamper = 2131759379;
		zone_state_unknown = 2131759380;
	}

    // Texts that the device screens show; each equals the generated R.string of the same name.
    public static final int name_already_exist_input_again = R.string.name_already_exist_input_again;
    /**
     * No literal appears on these lines. Each value is read from R.string under the same name, so
     * the number is decided where R.string is defined, not here. Every name used must exist there
     * exactly as written, or compilation fails. If R.string's fields are constants, these fields
     * become constants as well. If not, they are assigned during class initialization, after the
     * static block, in the order written.
     */
    public static final int no_alarm_input = R.string.no_alarm_input;
    public static final int no_device_before_deposit = R.string.no_device_before_deposit;
    public static final int no_linked_ipc = R.string.no_linked_ipc;
    public static final int non_devices_add_sure = R.string.non_devices_add_sure;
    public static final int nvr_open_dhcp = R.string.nvr_open_dhcp;
    public static final int nvr_setting_high = R.string.nvr_setting_high;
    public static final int nvr_unbind = R.string.nvr_unbind;
    public static final int nvr_unbind_msg = R.string.nvr_unbind_msg;
    public static final int nvr_uninitialized = R.string.nvr_uninitialized;
    public static final int only = R.string.only;
    public static final int open_access_failed = R.string.open_access_failed;
    public static final int other_alarm = R.string.other_alarm;
    /**
     * p_to_p, like its neighbours, has no number of its own here. Because its value comes from
     * R.string, it cannot be checked against the hex or decimal runs in StringIds.
     */
    public static final int p_to_p = R.string.p_to_p;
    public static final int part_detail_alarm = R.string.part_detail_alarm;
    public static final int part_detail_curtain_sensor = R.string.part_detail_curtain_sensor;
    public static final int part_detail_del_part_failed = R.string.part_detail_del_part_failed;
    public static final int part_detail_detect_area = R.string.part_detail_detect_area;
    public static final int part_detail_detector = R.string.part_detail_detector;
    public static final int part_detail_flood_detector = R.string.part_detail_flood_detector;
    public static final int part_detail_key_manager_card = R.string.part_detail_key_manager_card;
    public static final int part_detail_key_manager_code = R.string.part_detail_key_manager_code;
    public static final int part_detail_key_manager_finger = R.string.part_detail_key_manager_finger;
    public static final int part_detail_key_manager_title = R.string.part_detail_key_manager_title;
    public static final int part_detail_link_device_no = R.string.part_detail_link_device_no;
    public static final int part_detail_magnetomer = R.string.part_detail_magnetomer;
    public static final int part_detail_red = R.string.part_detail_red;
    public static final int part_detail_remotecontrol = R.string.part_detail_remotecontrol;
    public static final int part_detail_select_link_device = R.string.part_detail_select_link_device;
    public static final int part_detail_smartlock = R.string.part_detail_smartlock;
    /**
     * part_relay and the two part_state_ entries take their values from R.string. Their order here
     * has no effect on their numbers.
     */
    public static final int part_relay = R.string.part_relay;
    public static final int part_state_offline = R.string.part_state_offline;
    public static final int part_state_online = R.string.part_state_online;
    public static final int pb_start_play = R.string.pb_start_play;
    public static final int pb_time_restrict = R.string.pb_time_restrict;
    public static final int permission_camera_tips = R.string.permission_camera_tips;
    public static final int permission_forever = R.string.permission_forever;
    public static final int permission_refused_tips = R.string.permission_refused_tips;
    public static final int permission_storage_device_message_picture_tips = R.string.permission_storage_device_message_picture_tips;
    public static final int permission_storage_scan_picture_tips = R.string.permission_storage_scan_picture_tips;
    public static final int pgm_config_state_close = R.string.pgm_config_state_close;
    public static final int pgm_config_state_open = R.string.pgm_config_state_open;
    public static final int phone_manage = R.string.phone_manage;
    public static final int phone_manage_add_failed = R.string.phone_manage_add_failed;
    public static final int phone_manage_delete_failed = R.string.phone_manage_delete_failed;
    public static final int phone_manage_edit_failed = R.string.phone_manage_edit_failed;
    public static final int phone_manage_exit = R.string.phone_manage_exit;
    /**
     * phone_manage_max takes its value from R.string like the rest of the phone_manage_ entries. A
     * clash with any literal in StringIds is not visible from this line.
     */
    public static final int phone_manage_max = R.string.phone_manage_max;
    public static final int phone_number = R.string.phone_number;
    public static final int pir_light_not_support = R.string.pir_light_not_support;
    public static final int play_module_delete_failed = R.string.play_module_delete_failed;
    public static final int playback_channel_maxnum = R.string.playback_channel_maxnum;
    public static final int port_can_not_be_empty = R.string.port_can_not_be_empty;
    public static final int prevent_pressing = R.string.prevent_pressing;
    public static final int preview_atmost_open_max_camera = R.string.preview_atmost_open_max_camera;
    public static final int preview_chn_already_open = R.string.preview_chn_already_open;
    public static final int preview_flashlight_off = R.string.preview_flashlight_off;
    public static final int preview_snapshot_failed = R.string.preview_snapshot_failed;
    public static final int preview_talk = R.string.preview_talk;
    public static final int preview_talk_already_opend = R.string.preview_talk_already_opend;
    /**
     * primary is copied from R.string.primary. The name secondary above gets 2131758700 in the
     * static block instead, so the two are filled in different ways.
     */
    public static final int primary = R.string.primary;
    public static final int psd_protection_enter_psd = R.string.psd_protection_enter_psd;
    public static final int push_cancel_push = R.string.push_cancel_push;
    public static final int push_cancel_push_failed = R.string.push_cancel_push_failed;
    public static final int push_channel_name = R.string.push_channel_name;
    public static final int push_device_type_unknown = R.string.push_device_type_unknown;
    public static final int push_push_failed = R.string.push_push_failed;
    public static final int push_push_success = R.string.push_push_success;
    public static final int push_subscribe_failed = R.string.push_subscribe_failed;
    /**
     * These push_type_ entries take their values from R.string. The push_type_ names further up
     * use decimal literals starting at 2131758498, so the same prefix is filled in two different
     * ways in StringIds.
     */
    public static final int push_type_anatomytemp_detect = R.string.push_type_anatomytemp_detect;
    public static final int push_type_crossLine_detection = R.string.push_type_crossLine_detection;
    public static final int push_type_crossregion_detection = R.string.push_type_crossregion_detection;
    public static final int push_type_disk_alarm = R.string.push_type_disk_alarm;
    public static final int push_type_face_alarm = R.string.push_type_face_alarm;
    public static final int push_type_firewaring = R.string.push_type_firewaring;
    public static final int push_type_left_detection = R.string.push_type_left_detection;
    /**
     * push_type_telrilor_wireLessDevLowPower also reads its number from R.string. The capital
     * letters in its name have no effect here, because no number is derived from the order of
     * these entries.
     */
    public static final int push_type_telrilor_wireLessDevLowPower = R.string.push_type_telrilor_wireLessDevLowPower;
    /**
     * operate_mode, output_module_tv, protect_link_warning, pulses_number and push_config_tips
     * follow the push_type_ entries instead of their spelling order. Because each value comes from
     * R.string, this order changes none of their numbers.
     */
    public static final int operate_mode = R.string.operate_mode;
    public static final int output_module_tv = R.string.output_module_tv;
    public static final int protect_link_warning = R.string.protect_link_warning;
    public static final int pulses_number = R.string.pulses_number;
    /**
     * push_config_tips closes the class. Like the other fields in this last group, its value
     * equals the R.string field of the same name, whatever number is assigned there.
     */
    public static final int push_config_tips = R.string.push_config_tips;
}
