/*
 * Defines a class that holds named int values and no methods, so no control passes through it and
 * callers only read its fields. Most fields get a literal in their declaration. A smaller set is
 * declared without one and gets its number in the static block at the end, which the JVM runs once
 * when the class is initialized. The split matters to readers: a literal-initialized field can
 * appear in switch case labels and annotation values, but a field set in the static block cannot,
 * and reading it forces the class to initialize. In declaration order the numbers rise by one per
 * field within each run, and the static-block assignments fill the slots where those fields are
 * declared.
 */
package com.mm.android.direct.gdmssphone;

/**
 * Holds only int constants, and every one with a literal value is a compile-time constant. The
 * compiler copies such values into each class that reads them, so changing a number here only
 * takes effect in a caller once that caller is recompiled.
 */
// View identifier constants for the arc, area, audio and related screens.
public final class AwakeTimeQuantumPresenterApi {
    /**
     * First value of the opening run. From here through begin_day_wheel each field is exactly one
     * above the field declared before it: 2131296684 here, 2131296685 on the next line, and so on.
     * That count includes auto_playback, whose slot is filled in the static block.
     */
    public static final int arc_part_iv_alarm_linkage_video_switch = 2131296684;
    /**
     * Because this declaration carries a literal, it is a constant variable. A class that reads
     * arc_part_iv_alarm_status_indicator_switch does not trigger initialization of this class by
     * doing so, unlike a read of the fields left blank until the static block.
     */
    public static final int arc_part_iv_alarm_status_indicator_switch = 2131296685;
    public static final int arc_part_iv_c_setting_switch = 2131296686;
    public static final int arc_part_iv_chime_mode_switch = 2131296687;
    public static final int arc_part_iv_defence_setting_switch = 2131296688;
    public static final int arc_part_iv_defence_switch = 2131296689;
    public static final int arc_part_iv_defence_without_psw_switch = 2131296690;
    public static final int arc_part_iv_external_detector_access_switch = 2131296691;
    public static final int arc_part_iv_external_enable_switch = 2131296692;
    public static final int arc_part_iv_external_power_switch = 2131296693;
    public static final int arc_part_iv_home_mode_switch = 2131296694;
    /**
     * Worked position: 2131296695 minus the run's first value, 2131296684, is 11. This field sits
     * eleven declarations below arc_part_iv_alarm_linkage_video_switch, so the one-per-field step
     * holds unbroken up to here.
     */
    public static final int arc_part_iv_icon = 2131296695;
    public static final int arc_part_iv_keyboard_card = 2131296696;
    public static final int arc_part_iv_keyboard_crypt = 2131296697;
    public static final int arc_part_iv_keyboard_lock = 2131296698;
    public static final int arc_part_iv_led_indicator_switch = 2131296699;
    public static final int arc_part_iv_mode_home_start_switch = 2131296700;
    public static final int arc_part_iv_sos_alarm_switch = 2131296701;
    public static final int arc_part_iv_stop_alarm_switch = 2131296702;
    public static final int arc_part_iv_syn_gate_wifi_param_switch = 2131296703;
    public static final int arc_part_iv_temp_alarm_switch = 2131296704;
    public static final int arc_part_iv_voice_setting_switch = 2131296705;
    public static final int arc_part_iv_wifi_setting_switch = 2131296706;
    /**
     * Like every field whose declaration ends in a literal, this one may serve as a case label in
     * a switch over an int. None of the fields assigned in the static block may do so, because
     * they are not constant expressions.
     */
    public static final int arc_part_keyboard_emergency_ganged_switch = 2131296707;
    public static final int arc_part_keyboard_emergency_switch = 2131296708;
    public static final int arc_part_keyboard_fire_ganged_switch = 2131296709;
    public static final int arc_part_keyboard_fire_switch = 2131296710;
    public static final int arc_part_keyboard_medical_ganged_switch = 2131296711;
    public static final int arc_part_keyboard_medical_switch = 2131296712;
    public static final int arc_part_led_tip = 2131296713;
    public static final int arc_part_led_tip_tv = 2131296714;
    public static final int arc_part_link_warning_name = 2131296715;
    /**
     * 2131296716 continues the step from 2131296715 above. Integer.MAX_VALUE is 2147483647, and
     * the largest number in this file, 2131297958, leaves about 16 million of headroom, so adding
     * a small offset to any of these values stays within int range.
     */
    public static final int arc_part_ll_add_detector_type = 2131296716;
    public static final int arc_part_ll_alarm_duration = 2131296717;
    public static final int arc_part_ll_alarm_status_indicator = 2131296718;
    public static final int arc_part_ll_alarm_type = 2131296719;
    public static final int arc_part_ll_allocation_area = 2131296720;
    public static final int arc_part_ll_beep_voice_setting = 2131296721;
    public static final int arc_part_ll_bright = 2131296722;
    public static final int arc_part_ll_capture_time = 2131296723;
    public static final int arc_part_ll_cloud_upgrade = 2131296724;
    public static final int arc_part_ll_connect_to_wifi = 2131296725;
    public static final int arc_part_ll_control = 2131296726;
    public static final int arc_part_ll_control_authority = 2131296727;
    public static final int arc_part_ll_counting_period = 2131296728;
    public static final int arc_part_ll_delayed_time = 2131296729;
    public static final int arc_part_ll_detection_sensitivity = 2131296730;
    public static final int arc_part_ll_edit = 2131296731;
    public static final int arc_part_ll_enabled = 2131296732;
    public static final int arc_part_ll_external_input = 2131296733;
    public static final int arc_part_ll_external_input_type = 2131296734;
    public static final int arc_part_ll_image_quality_number = 2131296735;
    public static final int arc_part_ll_keyboard_lock = 2131296736;
    public static final int arc_part_ll_keyboard_lock_number = 2131296737;
    public static final int arc_part_ll_keyboard_lock_time = 2131296738;
    public static final int arc_part_ll_launch_power = 2131296739;
    public static final int arc_part_ll_led_brightness = 2131296740;
    public static final int arc_part_ll_led_brightness_tip = 2131296741;
    public static final int arc_part_ll_operate_mode = 2131296742;
    public static final int arc_part_ll_output_mode = 2131296743;
    public static final int arc_part_ll_output_type = 2131296744;
    public static final int arc_part_ll_prevent_pressing = 2131296745;
    public static final int arc_part_ll_priority = 2131296746;
    public static final int arc_part_ll_pulses_number = 2131296747;
    public static final int arc_part_ll_rf_hd_test = 2131296748;
    public static final int arc_part_ll_sensitivity = 2131296749;
    public static final int arc_part_ll_sensor_type = 2131296750;
    public static final int arc_part_ll_trigger_interval = 2131296751;
    public static final int arc_part_ll_type = 2131296752;
    public static final int arc_part_ll_video_channel = 2131296753;
    public static final int arc_part_ll_video_channel_tip = 2131296754;
    public static final int arc_part_ll_voice_setting = 2131296755;
    public static final int arc_part_ll_volume = 2131296756;
    public static final int arc_part_peripheral_match = 2131296757;
    /**
     * Every field is public, static and final, so any code can read it and none can assign it. A
     * write to arc_part_rl_alarm_linkage_signal from elsewhere is rejected at compile time, not at
     * run time.
     */
    public static final int arc_part_rl_alarm_linkage_signal = 2131296758;
    public static final int arc_part_rl_alarm_linkage_video = 2131296759;
    public static final int arc_part_rl_alarm_single_check = 2131296760;
    public static final int arc_part_rl_card = 2131296761;
    public static final int arc_part_rl_chime_mode = 2131296762;
    public static final int arc_part_rl_container = 2131296763;
    public static final int arc_part_rl_defence = 2131296764;
    public static final int arc_part_rl_defence_setting = 2131296765;
    public static final int arc_part_rl_defence_without_psw = 2131296766;
    public static final int arc_part_rl_detector_test = 2131296767;
    public static final int arc_part_rl_emergency_check = 2131296768;
    public static final int arc_part_rl_external_detector_access = 2131296769;
    public static final int arc_part_rl_external_enable = 2131296770;
    public static final int arc_part_rl_external_input = 2131296771;
    public static final int arc_part_rl_external_power_test = 2131296772;
    /**
     * arc_part_rl_high and arc_part_rl_lower, six declarations apart, take 2131296773 and
     * 2131296779. Their gap of six is only their distance in the declaration list and carries no
     * other meaning in this code.
     */
    public static final int arc_part_rl_high = 2131296773;
    public static final int arc_part_rl_home_mode = 2131296774;
    public static final int arc_part_rl_keyboard_alarm = 2131296775;
    public static final int arc_part_rl_keyboard_card = 2131296776;
    public static final int arc_part_rl_keyboard_crypt = 2131296777;
    public static final int arc_part_rl_led_indicator = 2131296778;
    public static final int arc_part_rl_lower = 2131296779;
    public static final int arc_part_rl_mode_home_start = 2131296780;
    public static final int arc_part_rl_model = 2131296781;
    public static final int arc_part_rl_pulse_duration = 2131296782;
    public static final int arc_part_rl_single_intensity_check = 2131296783;
    public static final int arc_part_rl_sn = 2131296784;
    public static final int arc_part_rl_sos_alarm = 2131296785;
    public static final int arc_part_rl_stop_alarm = 2131296786;
    public static final int arc_part_rl_syn_gate_wifi_param = 2131296787;
    public static final int arc_part_rl_temp_alarm_setting = 2131296788;
    public static final int arc_part_rl_type = 2131296789;
    public static final int arc_part_rl_voice_setting = 2131296790;
    public static final int arc_part_rl_wifi_setting = 2131296791;
    public static final int arc_part_sos_alarm_tip = 2131296792;
    public static final int arc_part_stop_alarm_tip = 2131296793;
    public static final int arc_part_stop_alarm_tip_tv = 2131296794;
    /**
     * Fields here compare by plain int equality, and 2131296795 occurs once in the file. That
     * matters to any caller matching an int against these names: two names with one value could
     * not be told apart, and a switch listing both would fail to compile with a duplicate label.
     */
    public static final int arc_part_tv_add_detector_type_value = 2131296795;
    public static final int arc_part_tv_alarm_duration_value = 2131296796;
    public static final int arc_part_tv_alarm_linkage_signal = 2131296797;
    public static final int arc_part_tv_alarm_linkage_video = 2131296798;
    public static final int arc_part_tv_alarm_status_indicator = 2131296799;
    public static final int arc_part_tv_alarm_type_value = 2131296800;
    public static final int arc_part_tv_allocation_area_tip = 2131296801;
    public static final int arc_part_tv_allocation_area_tip_tv = 2131296802;
    public static final int arc_part_tv_allocation_area_value = 2131296803;
    public static final int arc_part_tv_beep_voice_setting = 2131296804;
    public static final int arc_part_tv_bright_value = 2131296805;
    public static final int arc_part_tv_capture_time_value = 2131296806;
    public static final int arc_part_tv_chime = 2131296807;
    public static final int arc_part_tv_cloud_upgrade_value = 2131296808;
    public static final int arc_part_tv_connect_to_wifi_name = 2131296809;
    public static final int arc_part_tv_control_authority_value = 2131296810;
    public static final int arc_part_tv_control_value = 2131296811;
    public static final int arc_part_tv_counting_period_value = 2131296812;
    public static final int arc_part_tv_defence_name = 2131296813;
    public static final int arc_part_tv_defence_setting = 2131296814;
    public static final int arc_part_tv_defence_without_psw = 2131296815;
    public static final int arc_part_tv_delayed_time_value = 2131296816;
    public static final int arc_part_tv_detection_sensitivity_value = 2131296817;
    public static final int arc_part_tv_edit_value = 2131296818;
    public static final int arc_part_tv_enabled_value = 2131296819;
    public static final int arc_part_tv_external_detector_access = 2131296820;
    public static final int arc_part_tv_external_input_type_value = 2131296821;
    public static final int arc_part_tv_external_input_value = 2131296822;
    public static final int arc_part_tv_external_power = 2131296823;
    public static final int arc_part_tv_home = 2131296824;
    public static final int arc_part_tv_image_quality_number = 2131296825;
    public static final int arc_part_tv_keyboard_card = 2131296826;
    public static final int arc_part_tv_keyboard_crypt = 2131296827;
    public static final int arc_part_tv_keyboard_lock_number_value = 2131296828;
    public static final int arc_part_tv_keyboard_lock_time_value = 2131296829;
    public static final int arc_part_tv_keyboard_lock_value = 2131296830;
    public static final int arc_part_tv_launch_power_value = 2131296831;
    public static final int arc_part_tv_led_brightness_value = 2131296832;
    public static final int arc_part_tv_led_indicator = 2131296833;
    public static final int arc_part_tv_mode_home_start = 2131296834;
    public static final int arc_part_tv_model = 2131296835;
    public static final int arc_part_tv_name_title = 2131296836;
    public static final int arc_part_tv_operate_mode_value = 2131296837;
    public static final int arc_part_tv_prevent_pressing_value = 2131296838;
    public static final int arc_part_tv_priority_value = 2131296839;
    public static final int arc_part_tv_pulses_number_value = 2131296840;
    public static final int arc_part_tv_rf_hd_test_value = 2131296841;
    public static final int arc_part_tv_sensitivity_value = 2131296842;
    public static final int arc_part_tv_sensor_type_value = 2131296843;
    public static final int arc_part_tv_sn = 2131296844;
    public static final int arc_part_tv_sn_text = 2131296845;
    public static final int arc_part_tv_stop_alarm = 2131296846;
    public static final int arc_part_tv_syn_gate_wifi_param = 2131296847;
    public static final int arc_part_tv_trigger_interval = 2131296848;
    public static final int arc_part_tv_type = 2131296849;
    public static final int arc_part_tv_type_text = 2131296850;
    public static final int arc_part_tv_type_value = 2131296851;
    public static final int arc_part_tv_video_channel = 2131296852;
    public static final int arc_part_tv_voice_setting = 2131296853;
    public static final int arc_part_tv_volume_value = 2131296854;
    public static final int arc_part_tv_wireless_type_value = 2131296855;
    /**
     * arc_rl_adjust_auto takes 2131296856 only because it follows arc_part_tv_wireless_type_value
     * at 2131296855. Each literal is written out, so renaming a field or moving its declaration
     * does not by itself change its value.
     */
    public static final int arc_rl_adjust_auto = 2131296856;
    public static final int arc_rl_adjust_auto_iv = 2131296857;
    public static final int arc_rl_adjust_auto_tv = 2131296858;
    public static final int arc_rl_adjust_high = 2131296859;
    public static final int arc_rl_adjust_high_iv = 2131296860;
    public static final int arc_rl_adjust_high_tv = 2131296861;
    public static final int arc_rl_adjust_low = 2131296862;
    public static final int arc_rl_adjust_low_iv = 2131296863;
    public static final int arc_rl_adjust_low_tv = 2131296864;
    public static final int arc_rl_alarm_duration = 2131296865;
    public static final int arc_rl_auto = 2131296866;
    public static final int arc_rl_auto_iv = 2131296867;
    public static final int arc_rl_auto_tv = 2131296868;
    public static final int arc_rl_battery_level = 2131296869;
    public static final int arc_rl_beep_sound = 2131296870;
    public static final int arc_rl_close = 2131296871;
    public static final int arc_rl_close_iv = 2131296872;
    public static final int arc_rl_close_tv = 2131296873;
    public static final int arc_rl_common_close = 2131296874;
    public static final int arc_rl_common_close_iv = 2131296875;
    public static final int arc_rl_common_close_tv = 2131296876;
    public static final int arc_rl_common_open = 2131296877;
    public static final int arc_rl_common_open_iv = 2131296878;
    public static final int arc_rl_common_open_tv = 2131296879;
    public static final int arc_rl_defence_instructions = 2131296880;
    public static final int arc_rl_defence_sound = 2131296881;
    public static final int arc_rl_disable = 2131296882;
    public static final int arc_rl_disable_iv = 2131296883;
    public static final int arc_rl_disable_tv = 2131296884;
    public static final int arc_rl_door_status = 2131296885;
    public static final int arc_rl_double = 2131296886;
    public static final int arc_rl_double_iv = 2131296887;
    public static final int arc_rl_double_tv = 2131296888;
    public static final int arc_rl_enable_close = 2131296889;
    public static final int arc_rl_enable_close_iv = 2131296890;
    /**
     * This field and arc_rl_enable_close_tv2 on the next line differ only in a trailing digit yet
     * hold 2131296891 and 2131296892. Both are plain int, so a caller that swapped them would
     * still compile.
     */
    public static final int arc_rl_enable_close_tv1 = 2131296891;
    public static final int arc_rl_enable_close_tv2 = 2131296892;
    public static final int arc_rl_enable_exclude_dismantle = 2131296893;
    public static final int arc_rl_enable_exclude_dismantle_iv = 2131296894;
    public static final int arc_rl_enable_exclude_dismantle_tv1 = 2131296895;
    public static final int arc_rl_enable_exclude_dismantle_tv2 = 2131296896;
    public static final int arc_rl_enable_open = 2131296897;
    public static final int arc_rl_enable_open_iv = 2131296898;
    public static final int arc_rl_enable_open_tv1 = 2131296899;
    public static final int arc_rl_enable_open_tv2 = 2131296900;
    public static final int arc_rl_enter_delayed_time = 2131296901;
    public static final int arc_rl_exit_delayed_time = 2131296902;
    public static final int arc_rl_external_alarm_status = 2131296903;
    public static final int arc_rl_external_power_status_value = 2131296904;
    public static final int arc_rl_fire = 2131296905;
    public static final int arc_rl_fire_iv = 2131296906;
    public static final int arc_rl_fire_tv = 2131296907;
    public static final int arc_rl_gas = 2131296908;
    public static final int arc_rl_gas_iv = 2131296909;
    public static final int arc_rl_gas_tv = 2131296910;
    public static final int arc_rl_high = 2131296911;
    public static final int arc_rl_high_iv = 2131296912;
    public static final int arc_rl_high_tv = 2131296913;
    public static final int arc_rl_intrusion = 2131296914;
    public static final int arc_rl_intrusion_iv = 2131296915;
    public static final int arc_rl_intrusion_tv = 2131296916;
    public static final int arc_rl_led_bright = 2131296917;
    public static final int arc_rl_lock_status = 2131296918;
    public static final int arc_rl_long = 2131296919;
    public static final int arc_rl_long_iv = 2131296920;
    public static final int arc_rl_long_tv = 2131296921;
    public static final int arc_rl_low = 2131296922;
    public static final int arc_rl_low_iv = 2131296923;
    public static final int arc_rl_low_tv = 2131296924;
    public static final int arc_rl_medical_help = 2131296925;
    public static final int arc_rl_medical_help_iv = 2131296926;
    public static final int arc_rl_medical_help_tv = 2131296927;
    public static final int arc_rl_online_status_value = 2131296928;
    public static final int arc_rl_operate_mode = 2131296929;
    public static final int arc_rl_panic_button = 2131296930;
    public static final int arc_rl_panic_button_iv = 2131296931;
    public static final int arc_rl_panic_button_tv = 2131296932;
    public static final int arc_rl_prevent_press = 2131296933;
    public static final int arc_rl_relay_status = 2131296934;
    public static final int arc_rl_sensitivity = 2131296935;
    public static final int arc_rl_sensor = 2131296936;
    public static final int arc_rl_sensor_iv = 2131296937;
    public static final int arc_rl_sensor_tv = 2131296938;
    public static final int arc_rl_single_intesity = 2131296939;
    public static final int arc_rl_sos_status = 2131296940;
    /**
     * The digits in arc_rl_sound1 through arc_rl_sound3 do not set the numbers. 2131296941,
     * 2131296943 and 2131296945 land two apart only because an _iv field is declared between each
     * pair.
     */
    public static final int arc_rl_sound1 = 2131296941;
    public static final int arc_rl_sound1_iv = 2131296942;
    public static final int arc_rl_sound2 = 2131296943;
    public static final int arc_rl_sound2_iv = 2131296944;
    public static final int arc_rl_sound3 = 2131296945;
    public static final int arc_rl_sound3_iv = 2131296946;
    public static final int arc_rl_tamper = 2131296947;
    public static final int arc_rl_tamper_iv = 2131296948;
    public static final int arc_rl_tamper_status = 2131296949;
    public static final int arc_rl_tamper_tv = 2131296950;
    public static final int arc_rl_user_iv = 2131296951;
    public static final int arc_rl_volume = 2131296952;
    public static final int arc_scene_rv = 2131296953;
    public static final int arc_ssid = 2131296954;
    public static final int arc_status_title = 2131296955;
    public static final int arc_time_defence_area_setting = 2131296956;
    public static final int arc_time_defence_area_setting_value = 2131296957;
    public static final int arc_time_defence_repeat_setting = 2131296958;
    public static final int arc_time_defence_repeat_setting_value = 2131296959;
    public static final int arc_time_defence_time_setting = 2131296960;
    public static final int arc_time_defence_time_setting_value = 2131296961;
    public static final int arc_tips = 2131296962;
    public static final int arc_tv_alarm_duration_value = 2131296963;
    public static final int arc_tv_beep_sound_value = 2131296964;
    public static final int arc_tv_consume_electric_energy_value = 2131296965;
    public static final int arc_tv_defence_instructions_value = 2131296966;
    public static final int arc_tv_defence_sound = 2131296967;
    public static final int arc_tv_defence_sound_value = 2131296968;
    public static final int arc_tv_defence_status = 2131296969;
    public static final int arc_tv_enabled_value = 2131296970;
    public static final int arc_tv_enter_delayed_time_value = 2131296971;
    public static final int arc_tv_exit_delayed_time_value = 2131296972;
    public static final int arc_tv_external_alarm_status_value = 2131296973;
    public static final int arc_tv_input_current_value = 2131296974;
    public static final int arc_tv_input_voltage_value = 2131296975;
    public static final int arc_tv_led_bright_value = 2131296976;
    public static final int arc_tv_operate_mode_value = 2131296977;
    public static final int arc_tv_output_state_value = 2131296978;
    public static final int arc_tv_power_value = 2131296979;
    public static final int arc_tv_prevent_press_value = 2131296980;
    public static final int arc_tv_sensitivity_value = 2131296981;
    public static final int arc_tv_software_version_value = 2131296982;
    public static final int arc_tv_sos_status_value = 2131296983;
    public static final int arc_tv_tamper_status_value = 2131296984;
    public static final int arc_tv_temp_value = 2131296985;
    public static final int arc_unpaired_room_rv = 2131296986;
    public static final int arc_unpaired_rv = 2131296987;
    public static final int arc_wired_network_setting_cellular_title = 2131296988;
    public static final int arc_wired_network_setting_title = 2131296989;
    /**
     * 2131296990 follows arc_wired_network_setting_title at 2131296989 with no break, so the
     * one-step run continues across the change of name prefix.
     */
    public static final int are_area_list_title = 2131296990;
    public static final int area1 = 2131296991;
    public static final int area_change_state = 2131296992;
    public static final int area_close = 2131296993;
    public static final int area_close_state = 2131296994;
    public static final int area_control = 2131296995;
    public static final int area_info = 2131296996;
    public static final int area_item = 2131296997;
    public static final int area_list = 2131296998;
    public static final int area_name = 2131296999;
    public static final int area_name_edit = 2131297000;
    public static final int area_name_et = 2131297001;
    public static final int area_open = 2131297002;
    public static final int area_open_state = 2131297003;
    public static final int area_panic = 2131297004;
    public static final int area_pulses = 2131297005;
    public static final int area_select_arrow = 2131297006;
    public static final int area_steady_state = 2131297007;
    public static final int areaset_right_area = 2131297008;
    public static final int arm_layout = 2131297009;
    public static final int arming_state = 2131297010;
    public static final int arming_state_choice_rl = 2131297011;
    public static final int arming_state_tv = 2131297012;
    public static final int arrorw_img = 2131297013;
    public static final int arrorw_img_down = 2131297014;
    public static final int arrow = 2131297015;
    public static final int arrow2 = 2131297016;
    public static final int arrow_img = 2131297017;
    /**
     * This part of the run mixes camelCase names such as asConfigured, autoComplete and
     * beginOnFirstDraw with snake_case names. Java treats each spelling as a distinct identifier,
     * so callers must match case exactly. The values keep rising in declaration order regardless,
     * with 2131297018 here.
     */
    public static final int asConfigured = 2131297018;
    public static final int async = 2131297019;
    public static final int attenuation_mode_area = 2131297020;
    public static final int attenuation_mode_area_tip = 2131297021;
    public static final int audio_enable_btn = 2131297022;
    public static final int audio_enable_lable = 2131297023;
    public static final int audio_recording_area = 2131297024;
    public static final int audio_recording_failed = 2131297025;
    public static final int audio_recording_pb = 2131297026;
    public static final int audio_right_area = 2131297027;
    public static final int audio_title = 2131297028;
    public static final int audition_btn = 2131297029;
    public static final int auth_cancel = 2131297030;
    public static final int auth_left_time = 2131297031;
    public static final int auth_tips = 2131297032;
    public static final int authoriztion_mode_layout = 2131297033;
    public static final int authoriztion_mode_tip = 2131297034;
    public static final int authoriztion_mode_value = 2131297035;
    /**
     * auto is not a Java reserved word, so it is a legal field name. Its 2131297036 is one above
     * authoriztion_mode_value at 2131297035.
     */
    public static final int auto = 2131297036;
    public static final int autoComplete = 2131297037;
    public static final int autoCompleteToEnd = 2131297038;
    public static final int autoCompleteToStart = 2131297039;
    public static final int auto_img = 2131297040;
    public static final int auto_login = 2131297041;
    /**
     * Declared without an initializer, so this is a blank final and not a constant expression. Its
     * number, 2131297042, is assigned in the static block. Reading it from another class is a
     * field read at run time that first initializes this class, and it cannot be a case label or
     * an annotation element value. The value still fits the sequence: auto_login above is
     * 2131297041 and automatic below is 2131297043.
     */
    public static final int auto_playback;
    /**
     * Literal initialization resumes here. 2131297043 is auto_playback's 2131297042 plus one, so
     * the value assigned in the static block keeps the run contiguous even though it is written
     * far from this line.
     */
    public static final int automatic = 2131297043;
    public static final int awake_day_ll = 2131297044;
    public static final int awake_night_ll = 2131297045;
    public static final int back = 2131297046;
    public static final int back_cloud = 2131297047;
    public static final int back_cloud_hor = 2131297048;
    public static final int back_img = 2131297049;
    public static final int back_to_login = 2131297050;
    public static final int badge_tv = 2131297051;
    public static final int badge_view = 2131297052;
    public static final int barrier = 2131297053;
    public static final int baseline = 2131297054;
    public static final int battery_better = 2131297055;
    public static final int beard = 2131297056;
    public static final int beard_icon = 2131297057;
    public static final int beepTv1 = 2131297058;
    public static final int beepTv2 = 2131297059;
    public static final int beepTv3 = 2131297060;
    public static final int beepView1 = 2131297061;
    public static final int beepView2 = 2131297062;
    public static final int before_next_title = 2131297063;
    public static final int beginOnFirstDraw = 2131297064;
    /**
     * Last field of the opening run, at 2131297065. The count checks out: there are 382 fields
     * from arc_part_iv_alarm_linkage_video_switch to here, and 2131297065 minus 2131296684 is 381,
     * one step for each field after the first.
     */
    public static final int begin_day_wheel = 2131297065;

  /**
   * Starts the second run at 2131297545. From here to device_function_ring_volume_high_name, every
   * field is again exactly one above the field declared before it, including the blank ones filled
   * in the static block.
   */
  public static final int custom_video_encryption_right_name = 2131297545;

  public static final int cut = 2131297546;

  public static final int cut_close = 2131297547;

  public static final int cut_start = 2131297548;

  public static final int cut_stop = 2131297549;

  /**
   * dark is 2131297550. Of the four declarations after it, some have literals and some are blank,
   * yet their numbers, 2131297551 to 2131297554, still follow the order in which they are
   * declared.
   */
  public static final int dark = 2131297550;

  /**
   * A blank final; the static block supplies 2131297551, one above dark. Until class
   * initialization finishes it holds the default 0, and only code running during that
   * initialization could see that. The static block contains nothing but assignments, so nothing
   * in this class reads it early.
   */
  public static final int dark_theme_dark_iv;

  public static final int dark_theme_layout = 2131297552;

  /**
   * Gets 2131297553 from the static block, while its neighbour dark_theme_layout holds the literal
   * 2131297552. Only some of these adjacent fields are constant expressions, and that decides
   * which of them may appear as case labels.
   */
  public static final int dark_theme_light_iv;

  /**
   * Assigned 2131297554 in the static block. The compiler requires each blank static final here to
   * be definitely assigned exactly once in a static initializer, so deleting its line from the
   * block, or assigning it twice, is a compile error rather than a silent 0.
   */
  public static final int dark_theme_ll_container;

  /**
   * The literal 2131297555 resumes the run right after dark_theme_ll_container's static-block
   * value of 2131297554.
   */
  public static final int dark_theme_tv = 2131297555;

  public static final int dataBase_pic = 2131297556;

  public static final int database_name = 2131297557;

  public static final int date = 2131297558;

  public static final int datePicker = 2131297559;

  public static final int date_cancel = 2131297560;

  public static final int date_choose = 2131297561;

  public static final int date_down_iv = 2131297562;

  public static final int date_ok = 2131297563;

  public static final int date_picker_actions = 2131297564;

  public static final int date_text = 2131297565;

  public static final int date_txt = 2131297566;

  public static final int date_view = 2131297567;

  public static final int date_view_container = 2131297568;

  public static final int date_view_day_list = 2131297569;

  public static final int date_view_item_day = 2131297570;

  public static final int date_view_item_layout = 2131297571;

  public static final int date_view_item_week = 2131297572;

  public static final int date_view_month = 2131297573;

  public static final int day = 2131297574;

  public static final int day_tv = 2131297575;

  public static final int dbriv_apn1 = 2131297576;

  public static final int dbriv_apn2 = 2131297577;

  public static final int dbriv_auth_mode1 = 2131297578;

  public static final int dbriv_auth_mode2 = 2131297579;

  public static final int dbriv_dail_number1 = 2131297580;

  public static final int dbriv_dail_number2 = 2131297581;

  public static final int dbriv_password1 = 2131297582;

  public static final int dbriv_password2 = 2131297583;

  public static final int dbriv_pin = 2131297584;

  public static final int dbriv_pin2 = 2131297585;

  public static final int dbriv_username1 = 2131297586;

  public static final int dbriv_username2 = 2131297587;

  public static final int dbtv_arc_battery_percent = 2131297588;

  public static final int dbtv_arc_gsm_intensity = 2131297589;

  public static final int dbtv_arc_network_setting_cellular = 2131297590;

  public static final int dbtv_arc_network_setting_wifi = 2131297591;

  public static final int dbtv_arc_tamper_status = 2131297592;

  public static final int dbtv_arc_version = 2131297593;

  public static final int dbtv_arc_wifi_intensity = 2131297594;

  public static final int dbtv_arc_wired_network_setting = 2131297595;

  public static final int dbtv_arming_authority = 2131297596;

  public static final int dbtv_cellular_switch = 2131297597;

  public static final int dbtv_disarm_authority = 2131297598;

  public static final int dbtv_eth_link_status = 2131297599;

  public static final int dbtv_gsm_link_status = 2131297600;

  public static final int dbtv_item_arming_authority = 2131297601;

  public static final int dbtv_network_setting_cellular = 2131297602;

  public static final int dbtv_network_setting_mtu = 2131297603;

  public static final int dbtv_network_setting_wifi = 2131297604;

  public static final int dbtv_wifi_link_status = 2131297605;

  public static final int dbtv_wired_network_setting = 2131297606;

  /**
   * A blank final set to 2131297607 in the static block, between dbtv_wired_network_setting at
   * 2131297606 and dclould_connected at 2131297608. Callers read the field at run time instead of
   * embedding the number, so a change to its assignment reaches them without recompiling them,
   * unlike the literal fields around it.
   */
  public static final int dcloud_environment_value;

  public static final int dclould_connected = 2131297608;

  public static final int ddns_function_rl = 2131297609;

  public static final int ddns_login = 2131297610;

  public static final int ddns_login_error_tip = 2131297611;

  public static final int ddns_password = 2131297612;

  public static final int ddns_pwd_text = 2131297613;

  public static final int ddns_register = 2131297614;

  public static final int ddns_server_next = 2131297615;

  public static final int ddns_server_row = 2131297616;

  public static final int ddns_service_text = 2131297617;

  public static final int ddns_username = 2131297618;

  public static final int ddns_username_text = 2131297619;

  public static final int deal_period = 2131297620;

  public static final int dealtime_area = 2131297621;

  public static final int dealtime_str = 2131297622;

  /**
   * debug_container and debug_switch, at 2131297623 and 2131297624, are both blank finals.
   * debug_title after them holds the literal 2131297625, so a switch can name debug_title as a
   * case but neither of the two above it.
   */
  public static final int debug_container;

  public static final int debug_switch;

  public static final int debug_title = 2131297625;

  public static final int decelerate = 2131297626;

  public static final int decelerateAndComplete = 2131297627;

  /**
   * declare is a legal Java identifier. Its value, 2131297628, comes from the static block, and
   * like every blank final here it is read through the field at run time rather than copied into
   * callers.
   */
  public static final int declare;

  public static final int decode = 2131297629;

  public static final int decode_failed = 2131297630;

  public static final int decode_pb = 2131297631;

  public static final int decode_succeeded = 2131297632;

  public static final int decode_switch = 2131297633;

  public static final int decor_content_parent = 2131297634;

  public static final int default_activity_button = 2131297635;

  /**
   * default_alarm gets 2131297636 in the static block, while default_alarm111 on the next line has
   * the literal 2131297637. The same pattern repeats for the _img and _layout pairs: each plain
   * name is a blank final and each name ending in 111 is a compile-time constant.
   */
  public static final int default_alarm;

  public static final int default_alarm111 = 2131297637;

  public static final int default_alarm_img;

  public static final int default_alarm_img111 = 2131297639;

  public static final int default_alarm_layout;

  public static final int default_alarm_layout111 = 2131297641;

  /**
   * From default_door through default_home_layout, nine consecutive declarations are all blank
   * finals. The static block numbers them 2131297642 to 2131297650, in the same order as they are
   * declared here.
   */
  public static final int default_door;

  public static final int default_door_access;

  public static final int default_door_access_img;

  public static final int default_door_access_layout;

  public static final int default_door_img;

  public static final int default_door_layout;

  public static final int default_home;

  public static final int default_home_img;

  public static final int default_home_layout;

  /**
   * The literal 2131297651 is the first after that group of nine, one above default_home_layout's
   * 2131297650.
   */
  public static final int default_img = 2131297651;

  public static final int default_mode = 2131297652;

  /**
   * Gets 2131297653 from the static block. It is followed by default_preview, default_preview_img
   * and default_preview_layout, also blank at 2131297654 to 2131297656, then default_preview_name
   * with the literal 2131297657 and default_preview_text, blank again at 2131297658.
   */
  public static final int default_page_tips;

  public static final int default_preview;

  public static final int default_preview_img;

  public static final int default_preview_layout;

  public static final int default_preview_name = 2131297657;

  public static final int default_preview_text;

  public static final int default_setting_layout = 2131297659;

  public static final int default_setting_tag = 2131297660;

  /**
   * All five defaultview_set_ fields are blank finals. They are numbered 2131297661 through
   * 2131297665 in the static block, in the order they are declared here.
   */
  public static final int defaultview_set_alarm_iv;

  public static final int defaultview_set_door_access_iv;

  public static final int defaultview_set_door_iv;

  public static final int defaultview_set_home_iv;

  public static final int defaultview_set_preview_iv;

  /**
   * From here to the end of the file every field is literal-initialized, starting at 2131297666,
   * one above defaultview_set_preview_iv.
   */
  public static final int defence_area_close_state = 2131297666;

  public static final int defence_area_open_state = 2131297667;

  public static final int defence_disarm_link_scene = 2131297668;

  public static final int defence_iv_close = 2131297669;

  public static final int defence_iv_open = 2131297670;

  public static final int defence_link_title = 2131297671;

  public static final int defence_state_at_home_iv = 2131297672;

  public static final int defence_state_cancel_iv = 2131297673;

  public static final int defence_state_custom_iv = 2131297674;

  public static final int defence_state_iv = 2131297675;

  public static final int defence_state_sleeping_iv = 2131297676;

  public static final int defence_state_tv = 2131297677;

  public static final int defence_state_work_iv = 2131297678;

  public static final int defence_status_at_home = 2131297679;

  public static final int defence_status_cancel = 2131297680;

  public static final int defence_status_custom = 2131297681;

  public static final int defence_status_rl = 2131297682;

  public static final int defence_status_sleeping = 2131297683;

  public static final int defence_status_work = 2131297684;

  public static final int defence_tv_close = 2131297685;

  public static final int defence_tv_open = 2131297686;

  public static final int defend_text = 2131297687;

  public static final int defense_area = 2131297688;

  /**
   * Names in this group are used exactly as spelled. The step2 fields take lower values than the
   * step3 fields, starting from 2131297689, only because they are declared first.
   */
  public static final int deivce_soft_ap_step2_autowifi_title = 2131297689;

  public static final int deivce_soft_ap_step2_setwifi_current_wifi = 2131297690;

  public static final int deivce_soft_ap_step2_setwifi_error_restart = 2131297691;

  public static final int deivce_soft_ap_step2_setwifi_error_try_again = 2131297692;

  public static final int deivce_soft_ap_step2_setwifi_go_wifi_config = 2131297693;

  public static final int deivce_soft_ap_step2_setwifi_title = 2131297694;

  public static final int deivce_soft_ap_step2_setwifi_wifi_connected_next = 2131297695;

  public static final int deivce_soft_ap_step2_try_again = 2131297696;

  public static final int deivce_soft_ap_step3_editinfo_edit_password = 2131297697;

  public static final int deivce_soft_ap_step3_editinfo_edit_sn = 2131297698;

  public static final int deivce_soft_ap_step3_editinfo_edit_user_name = 2131297699;

  public static final int deivce_soft_ap_step3_editinfo_next_btn = 2131297700;

  public static final int deivce_soft_ap_step3_editinfo_password_row = 2131297701;

  public static final int deivce_soft_ap_step3_editinfo_pic_scan = 2131297702;

  public static final int deivce_soft_ap_step3_editinfo_sn_row = 2131297703;

  public static final int deivce_soft_ap_step3_editinfo_title = 2131297704;

  public static final int deivce_soft_ap_step3_editinfo_username_row = 2131297705;

  public static final int deivce_soft_ap_step4_wificonifg_change_pwd = 2131297706;

  public static final int deivce_soft_ap_step4_wificonifg_connecting = 2131297707;

  public static final int deivce_soft_ap_step4_wificonifg_connecting_text1 = 2131297708;

  public static final int deivce_soft_ap_step4_wificonifg_connecting_text2 = 2131297709;

  public static final int deivce_soft_ap_step4_wificonifg_content = 2131297710;

  public static final int deivce_soft_ap_step4_wificonifg_error_pwd = 2131297711;

  public static final int deivce_soft_ap_step4_wificonifg_error_pwd_error = 2131297712;

  public static final int deivce_soft_ap_step4_wificonifg_error_pwd_nowifi = 2131297713;

  public static final int deivce_soft_ap_step4_wificonifg_error_tryagain = 2131297714;

  public static final int deivce_soft_ap_step4_wificonifg_error_tryagain_confirm1 = 2131297715;

  public static final int deivce_soft_ap_step4_wificonifg_error_tryagain_confirm2 = 2131297716;

  public static final int deivce_soft_ap_step4_wificonifg_error_tryagain_nowifi = 2131297717;

  public static final int deivce_soft_ap_step4_wificonifg_title = 2131297718;

  public static final int deivce_soft_ap_step4_wificonifg_try_again = 2131297719;

  public static final int deivce_soft_ap_step5_show_wifi_list_list = 2131297720;

  public static final int deivce_soft_ap_step5_show_wifi_list_title = 2131297721;

  public static final int deivce_soft_ap_step6_edit_ssid_name = 2131297722;

  public static final int deivce_soft_ap_step6_edit_ssid_next_btn = 2131297723;

  public static final int deivce_soft_ap_step6_edit_ssid_password = 2131297724;

  public static final int deivce_soft_ap_step6_edit_ssid_title = 2131297725;

  public static final int deivce_soft_ap_step6_gate_tip_title = 2131297726;

  public static final int deivce_soft_ap_step6_next = 2131297727;

  public static final int deivce_soft_ap_step7_confirm_net_confirm = 2131297728;

  public static final int deivce_soft_ap_step7_confirm_net_confirm_tips = 2131297729;

  public static final int deivce_soft_ap_step7_confirm_net_readd = 2131297730;

  public static final int deivce_soft_ap_step7_confirm_net_title = 2131297731;

  public static final int deivce_soft_ap_step7_confirm_try_again = 2131297732;

  public static final int deivce_soft_ap_step7_error_try_again = 2131297733;

  public static final int deivce_soft_ap_step_prepare_next = 2131297734;

  public static final int deivce_soft_ap_step_prepare_title = 2131297735;

  public static final int dejitter_layout = 2131297736;

  public static final int dejitter_time = 2131297737;

  public static final int delete = 2131297738;

  public static final int delete_checkbox = 2131297739;

  public static final int delete_device_repeater = 2131297740;

  public static final int deltaRelative = 2131297741;

  public static final int deposit_company_name_tv = 2131297742;

  public static final int deposit_device_name = 2131297743;

  public static final int deposit_end_time_text = 2131297744;

  public static final int deposit_failed = 2131297745;

  public static final int deposit_item_delete = 2131297746;

  public static final int deposit_iv = 2131297747;

  public static final int deposit_no_device = 2131297748;

  public static final int deposit_pb = 2131297749;

  public static final int deposit_period_time_tv = 2131297750;

  public static final int deposit_to_other_ll = 2131297751;

  public static final int desLL = 2131297752;

  public static final int desc1 = 2131297753;

  public static final int desc2 = 2131297754;

  public static final int desc3 = 2131297755;

  public static final int desc_title = 2131297756;

  public static final int descriptionRL = 2131297757;

  public static final int descriptionTv = 2131297758;

  public static final int description_record_ring = 2131297759;

  public static final int description_record_ring_finish = 2131297760;

  public static final int description_record_ring_tip = 2131297761;

  public static final int descriptioneValueTv = 2131297762;

  public static final int design_bottom_sheet = 2131297763;

  public static final int design_menu_item_action_area = 2131297764;

  public static final int design_menu_item_action_area_stub = 2131297765;

  public static final int design_menu_item_text = 2131297766;

  public static final int design_navigation_view = 2131297767;

  public static final int detail_message_tv = 2131297768;

  public static final int detail_roomnum_loading = 2131297769;

  public static final int detail_roomnum_reload = 2131297770;

  public static final int detect_copy = 2131297771;

  public static final int detect_copy_layout = 2131297772;

  public static final int detect_copy_text = 2131297773;

  public static final int detect_date = 2131297774;

  public static final int detect_date_layout = 2131297775;

  public static final int detect_text = 2131297776;

  public static final int detect_time = 2131297777;

  /**
   * detect_time1 through detect_time6 each span four fields: the base name, _check, _layout and
   * _text. Their base values therefore step by four: 2131297778, 2131297782, 2131297786, up to
   * detect_time6 at 2131297798.
   */
  public static final int detect_time1 = 2131297778;

  public static final int detect_time1_check = 2131297779;

  public static final int detect_time1_layout = 2131297780;

  public static final int detect_time1_text = 2131297781;

  public static final int detect_time2 = 2131297782;

  public static final int detect_time2_check = 2131297783;

  public static final int detect_time2_layout = 2131297784;

  public static final int detect_time2_text = 2131297785;

  public static final int detect_time3 = 2131297786;

  public static final int detect_time3_check = 2131297787;

  public static final int detect_time3_layout = 2131297788;

  public static final int detect_time3_text = 2131297789;

  public static final int detect_time4 = 2131297790;

  public static final int detect_time4_check = 2131297791;

  public static final int detect_time4_layout = 2131297792;

  public static final int detect_time4_text = 2131297793;

  public static final int detect_time5 = 2131297794;

  public static final int detect_time5_check = 2131297795;

  public static final int detect_time5_layout = 2131297796;

  public static final int detect_time5_text = 2131297797;

  public static final int detect_time6 = 2131297798;

  public static final int detect_time6_check = 2131297799;

  public static final int detect_time6_layout = 2131297800;

  public static final int detect_time6_text = 2131297801;

  /**
   * detect_time_check takes 2131297802 because it follows detect_time6_text at 2131297801, not
   * detect_time at 2131297777; numbering tracks declaration order, not name grouping.
   */
  public static final int detect_time_check = 2131297802;

  public static final int detect_time_layout = 2131297803;

  public static final int detect_time_text = 2131297804;

  public static final int detect_view = 2131297805;

  public static final int detector_step4_countdown_view = 2131297806;

  public static final int detector_type_img = 2131297807;

  public static final int dev_name = 2131297808;

  public static final int dev_pwd_lock_tip_txt = 2131297809;

  public static final int dev_qrcode_tips = 2131297810;

  public static final int dev_tree_title = 2131297811;

  public static final int develop_title = 2131297812;

  public static final int deviceId_edit = 2131297813;

  public static final int deviceId_item = 2131297814;

  public static final int deviceIp = 2131297815;

  public static final int deviceName = 2131297816;

  public static final int deviceSn = 2131297817;

  public static final int deviceType = 2131297818;

  public static final int device_access_control_text = 2131297819;

  public static final int device_add_soft_ap_step3_password_tip = 2131297820;

  public static final int device_address_text = 2131297821;

  public static final int device_addway_arrow = 2131297822;

  public static final int device_alarm_name = 2131297823;

  public static final int device_alarm_num = 2131297824;

  public static final int device_alarm_trigger_auto = 2131297825;

  public static final int device_alarm_trigger_manual = 2131297826;

  public static final int device_alarm_trigger_off = 2131297827;

  public static final int device_arrow = 2131297828;

  public static final int device_arrow1 = 2131297829;

  public static final int device_arrow2 = 2131297830;

  public static final int device_arrow3 = 2131297831;

  public static final int device_arrow_ccpa_privacy_notice = 2131297832;

  public static final int device_arrow_registration_agreement = 2131297833;

  public static final int device_arrow_user_protect_guide = 2131297834;

  public static final int device_asc_home_head = 2131297835;

  public static final int device_asc_home_title = 2131297836;

  public static final int device_awake_ele_ll = 2131297837;

  public static final int device_awake_item_view = 2131297838;

  public static final int device_channel_list_refresh_layout = 2131297839;

  public static final int device_channel_num_ll = 2131297840;

  public static final int device_cloud_icon = 2131297841;

  public static final int device_custom_video_encryption = 2131297842;

  public static final int device_custom_video_encryption_container = 2131297843;

  public static final int device_custom_video_encryption_forget = 2131297844;

  public static final int device_custom_video_encryption_modify = 2131297845;

  public static final int device_custom_video_name = 2131297846;

  public static final int device_custom_video_switch = 2131297847;

  /**
   * device_delete at 2131297848 and device_function_delete at 2131297912 are separate names with
   * separate values, so a comparison against one never matches the other.
   */
  public static final int device_delete = 2131297848;

  public static final int device_deposit_iv = 2131297849;

  public static final int device_edit_address = 2131297850;

  public static final int device_edit_card_id_value = 2131297851;

  public static final int device_edit_card_title = 2131297852;

  public static final int device_edit_modify_password_title = 2131297853;

  public static final int device_edit_name = 2131297854;

  public static final int device_edit_name_title = 2131297855;

  public static final int device_edit_online_status = 2131297856;

  public static final int device_edit_password = 2131297857;

  public static final int device_edit_password_title = 2131297858;

  public static final int device_edit_port = 2131297859;

  public static final int device_edit_port_title = 2131297860;

  public static final int device_edit_sn = 2131297861;

  public static final int device_edit_user_name = 2131297862;

  public static final int device_edit_user_name_title = 2131297863;

  public static final int device_edit_username = 2131297864;

  public static final int device_export_img = 2131297865;

  public static final int device_fix = 2131297866;

  public static final int device_function_about_ring = 2131297867;

  public static final int device_function_about_ring_value = 2131297868;

  public static final int device_function_about_ringtone = 2131297869;

  public static final int device_function_about_vto = 2131297870;

  public static final int device_function_about_vto_value = 2131297871;

  public static final int device_function_add_ring_list = 2131297872;

  public static final int device_function_add_ring_title = 2131297873;

  public static final int device_function_add_share_edittext = 2131297874;

  public static final int device_function_alarm_config = 2131297875;

  public static final int device_function_alarm_config_value = 2131297876;

  public static final int device_function_alarm_volume = 2131297877;

  /**
   * Declared between device_function_alarm_volume and device_function_area_setting instead of in
   * name order, and numbered by that position: 2131297878 follows 2131297877. Alphabetical
   * position plays no part in any value here.
   */
  public static final int device_function_telrilor_sound_set = 2131297878;

  public static final int device_function_telrilor_sound_set_value = 2131297879;

  public static final int device_function_telrilor_time_set = 2131297880;

  public static final int device_function_telrilor_time_set_value = 2131297881;

  public static final int device_function_area_setting = 2131297882;

  public static final int device_function_audio_recording = 2131297883;

  public static final int device_function_audio_recording_switch = 2131297884;

  public static final int device_function_auto_tracking = 2131297885;

  public static final int device_function_awake_setting = 2131297886;

  public static final int device_function_awake_time_interval_cl = 2131297887;

  public static final int device_function_awake_time_interval_ll = 2131297888;

  public static final int device_function_awake_time_quantum_cl = 2131297889;

  public static final int device_function_awake_time_quantum_ll = 2131297890;

  public static final int device_function_bell_setting = 2131297891;

  public static final int device_function_channel_name = 2131297892;

  public static final int device_function_channel_name_value = 2131297893;

  public static final int device_function_cloud_alarm_out = 2131297894;

  public static final int device_function_cloud_alarm_out_right_area = 2131297895;

  public static final int device_function_cloud_door_access_temporary_psw = 2131297896;

  public static final int device_function_cloud_door_access_temporary_psw_value = 2131297897;

  /**
   * Each base name with a _value companion takes consecutive numbers, the base first: 2131297898
   * here, then 2131297899. Nothing in the class enforces the pairing beyond declaration order.
   */
  public static final int device_function_cloud_gate_network_setting = 2131297898;

  public static final int device_function_cloud_gate_network_setting_value = 2131297899;

  public static final int device_function_cloud_gate_setting = 2131297900;

  public static final int device_function_cloud_gate_setting_value = 2131297901;

  public static final int device_function_cloud_gate_state = 2131297902;

  public static final int device_function_cloud_gate_state_value = 2131297903;

  public static final int device_function_cloud_logcat = 2131297904;

  public static final int device_function_cloud_logcat_value = 2131297905;

  public static final int device_function_cloud_pir = 2131297906;

  public static final int device_function_cloud_remote_config = 2131297907;

  public static final int device_function_cloud_remote_config_value = 2131297908;

  public static final int device_function_cloud_time_zone = 2131297909;

  public static final int device_function_cloud_upgrade = 2131297910;

  public static final int device_function_cloud_upgrade_value = 2131297911;

  public static final int device_function_delete = 2131297912;

  public static final int device_function_deposit = 2131297913;

  public static final int device_function_deposit_area = 2131297914;

  public static final int device_function_deposit_right_area = 2131297915;

  public static final int device_function_deposit_right_name = 2131297916;

  public static final int device_function_deposit_value = 2131297917;

  public static final int device_function_edit = 2131297918;

  public static final int device_function_edit_new = 2131297919;

  public static final int device_function_edit_value = 2131297920;

  public static final int device_function_encryption = 2131297921;

  public static final int device_function_fill_light_config = 2131297922;

  public static final int device_function_frame_rate = 2131297923;

  public static final int device_function_frame_rate_value = 2131297924;

  public static final int device_function_human_detect_layout = 2131297925;

  public static final int device_function_intellect_animal_layout = 2131297926;

  public static final int device_function_intellect_car_layout = 2131297927;

  public static final int device_function_intellect_person_layout = 2131297928;

  public static final int device_function_layout = 2131297929;

  public static final int device_function_light_time = 2131297930;

  public static final int device_function_linkage_video = 2131297931;

  public static final int device_function_motion_area = 2131297932;

  public static final int device_function_motion_layout = 2131297933;

  public static final int device_function_msg_receive = 2131297934;

  public static final int device_function_msg_tips = 2131297935;

  public static final int device_function_open_door_record = 2131297936;

  public static final int device_function_other_parameters = 2131297937;

  public static final int device_function_other_parameters_value = 2131297938;

  public static final int device_function_person_motion_area = 2131297939;

  public static final int device_function_pgm_setting = 2131297940;

  public static final int device_function_pgm_value = 2131297941;

  public static final int device_function_pir_area = 2131297942;

  public static final int device_function_pir_setting = 2131297943;

  public static final int device_function_playback_stream_config = 2131297944;

  public static final int device_function_playback_stream_config_value = 2131297945;

  public static final int device_function_preview_stream_config = 2131297946;

  public static final int device_function_preview_stream_config_value = 2131297947;

  public static final int device_function_quick_response = 2131297948;

  public static final int device_function_restart = 2131297949;

  public static final int device_function_ring_add_ring = 2131297950;

  public static final int device_function_ring_add_ring_value = 2131297951;

  public static final int device_function_ring_config_list = 2131297952;

  public static final int device_function_ring_list = 2131297953;

  public static final int device_function_ring_sound_config = 2131297954;

  public static final int device_function_ring_sound_config_value = 2131297955;

  public static final int device_function_ring_volume_high = 2131297956;

  public static final int device_function_ring_volume_high_img = 2131297957;

  /**
   * Largest value in the file, 2131297958. From custom_video_encryption_right_name at 2131297545,
   * the 414 fields down to here account for exactly 413 steps of one.
   */
  public static final int device_function_ring_volume_high_name = 2131297958;

    static {
        // Runs once, when the JVM initializes this class. A read of any field assigned below
        // triggers that initialization; a read of a literal-initialized field does not, since the
        // compiler resolves it. Each assignment stores the number that fits the field's
        // declaration slot, so auto_playback, declared between 2131297041 and 2131297043, receives
        // 2131297042.
        auto_playback = 2131297042;
        dark_theme_dark_iv = 2131297551;
        dark_theme_light_iv = 2131297553;
        dark_theme_ll_container = 2131297554;
        dcloud_environment_value = 2131297607;
        debug_container = 2131297623;
        debug_switch = 2131297624;
        declare = 2131297628;
        // These three lines match the default_alarm, default_alarm_img and default_alarm_layout
        // declarations. Their 111-suffixed counterparts already hold 2131297637, 2131297639 and
        // 2131297641 as literals and cannot be assigned here, since a final with an initializer
        // may not be assigned again.
        default_alarm = 2131297636;
        default_alarm_img = 2131297638;
        default_alarm_layout = 2131297640;
        default_door = 2131297642;
        default_door_access = 2131297643;
        default_door_access_img = 2131297644;
        default_door_access_layout = 2131297645;
        default_door_img = 2131297646;
        default_door_layout = 2131297647;
        default_home = 2131297648;
        default_home_img = 2131297649;
        default_home_layout = 2131297650;
        // 2131297653 skips 2131297651 and 2131297652 because default_img and default_mode carry
        // those values as literals in their declarations.
        default_page_tips = 2131297653;
        default_preview = 2131297654;
        default_preview_img = 2131297655;
        default_preview_layout = 2131297656;
        default_preview_text = 2131297658;
        defaultview_set_alarm_iv = 2131297661;
        defaultview_set_door_access_iv = 2131297662;
        defaultview_set_door_iv = 2131297663;
        defaultview_set_home_iv = 2131297664;
        // Last assignment, 2131297665; the literal fields resume at defence_area_close_state with
        // 2131297666. Assignments run in the order written, but none reads another, so reordering
        // these lines would change no value.
        defaultview_set_preview_iv = 2131297665;
    }
}
