/*
 * Holds a large set of int identifiers as public static final fields of a final class that has no
 * instance state, so other code reads them by name. A field gets its value in one of three ways: a
 * numeric literal on its own declaration, exactly one assignment inside the static block, or a
 * copy of the R.id field of the same name. Literal fields are compile-time constants that readers
 * copy into their own class files. The blank finals and the R.id copies are read from this class
 * once it has initialized. Java runs the field initializers and the static block once, in text
 * order, and no assignment reads another field here, so that order changes no value.
 */
package app.ui.strings;

// View id constants.
/**
 * View id constants.
 */
/**
 * Static view IDs
 */
/**
 * Resource identifiers of views.
 */
public final class ViewIds {
    /**
     * This blank final gets 2131296851 from the static block. The three blank finals after the
     * literal line get 2131296853, 2131296854 and 2131296855, so this group spans 2131296851 to
     * 2131296855 and only 2131296852 is written in place. A blank static final must be assigned
     * exactly once in the static initializer, so dropping or repeating its assignment there stops
     * the class from compiling.
     */
    public static final int arc_part_tv_type_value;
    /**
     * A final field with a literal initializer is a constant variable. The compiler copies
     * 2131296852 into every class that reads it, and those readers keep the old number until they
     * are recompiled. It can also serve as a switch case label, which the blank finals around it
     * cannot.
     */
    public static final int arc_part_tv_video_channel = 2131296852;
    public static final int arc_part_tv_voice_setting;
    public static final int arc_part_tv_volume_value;
    public static final int arc_part_tv_wireless_type_value;
    /**
     * The auto trio is split across the class. arc_rl_adjust_auto and its _iv partner take
     * 2131296856 and 2131296857 in the static block. Only the _tv member carries its number,
     * 2131296858, on its own line.
     */
    public static final int arc_rl_adjust_auto;
    public static final int arc_rl_adjust_auto_iv;
    public static final int arc_rl_adjust_auto_tv = 2131296858;
    /**
     * The high trio follows the same split: 2131296859 and 2131296860 are assigned in the static
     * block, and 2131296861 sits on the _tv declaration.
     */
    public static final int arc_rl_adjust_high;
    public static final int arc_rl_adjust_high_iv;
    public static final int arc_rl_adjust_high_tv = 2131296861;
    /**
     * The low trio follows the same split: the row and its _iv take 2131296862 and 2131296863 from
     * the static block, and the _tv field holds 2131296864 in place.
     */
    public static final int arc_rl_adjust_low;
    public static final int arc_rl_adjust_low_iv;
    public static final int arc_rl_adjust_low_tv = 2131296864;
    /**
     * Takes 2131296865 in the static block, one above arc_rl_adjust_low_tv. The arc_rl_auto trio
     * below continues with 2131296866 and 2131296867 there, then the literal 2131296868.
     */
    public static final int arc_rl_alarm_duration;
    public static final int arc_rl_auto;
    public static final int arc_rl_auto_iv;
    public static final int arc_rl_auto_tv = 2131296868;
    /**
     * This field and arc_rl_beep_sound get 2131296869 and 2131296870 in the static block. They
     * fill the gap between arc_rl_auto_tv and the close trio, whose row and _iv take 2131296871
     * and 2131296872.
     */
    public static final int arc_rl_battery_level;
    public static final int arc_rl_beep_sound;
    public static final int arc_rl_close;
    public static final int arc_rl_close_iv;
    /**
     * The one literal of the close trio. Renumbering the group means changing this line and two
     * assignments in the static block.
     */
    public static final int arc_rl_close_tv = 2131296873;
    /**
     * Both common trios have only their _tv member written here, 2131296876 and 2131296879. The
     * row and _iv fields take 2131296874, 2131296875, 2131296877 and 2131296878 in the static
     * block.
     */
    public static final int arc_rl_common_close;
    public static final int arc_rl_common_close_iv;
    public static final int arc_rl_common_close_tv = 2131296876;
    public static final int arc_rl_common_open;
    public static final int arc_rl_common_open_iv;
    public static final int arc_rl_common_open_tv = 2131296879;
    /**
     * arc_rl_defence_instructions and arc_rl_defence_sound take 2131296880 and 2131296881. The
     * disable row and its _iv take 2131296882 and 2131296883. All four come from the static block,
     * and only arc_rl_disable_tv is a literal.
     */
    public static final int arc_rl_defence_instructions;
    public static final int arc_rl_defence_sound;
    public static final int arc_rl_disable;
    public static final int arc_rl_disable_iv;
    public static final int arc_rl_disable_tv = 2131296884;
    /**
     * arc_rl_door_status is 2131296885, and the double row and _iv are 2131296886 and 2131296887,
     * all assigned in the static block next to the literal arc_rl_double_tv.
     */
    public static final int arc_rl_door_status;
    public static final int arc_rl_double;
    public static final int arc_rl_double_iv;
    public static final int arc_rl_double_tv = 2131296888;
    /**
     * The enable_close group has two text fields, _tv1 and _tv2, both literal at 2131296891 and
     * 2131296892. The row and its _iv take 2131296889 and 2131296890 in the static block.
     */
    public static final int arc_rl_enable_close;
    public static final int arc_rl_enable_close_iv;
    public static final int arc_rl_enable_close_tv1 = 2131296891;
    public static final int arc_rl_enable_close_tv2 = 2131296892;
    /**
     * The dismantle group follows the enable_close pattern: 2131296893 and 2131296894 come from
     * the static block, and the two text fields are literal at 2131296895 and 2131296896.
     */
    public static final int arc_rl_enable_exclude_dismantle;
    public static final int arc_rl_enable_exclude_dismantle_iv;
    public static final int arc_rl_enable_exclude_dismantle_tv1 = 2131296895;
    public static final int arc_rl_enable_exclude_dismantle_tv2 = 2131296896;
    /**
     * The enable_open group follows the same pattern: the row and _iv are 2131296897 and
     * 2131296898 in the static block, and _tv1 and _tv2 are 2131296899 and 2131296900 here.
     */
    public static final int arc_rl_enable_open;
    public static final int arc_rl_enable_open_iv;
    public static final int arc_rl_enable_open_tv1 = 2131296899;
    public static final int arc_rl_enable_open_tv2 = 2131296900;
    /**
     * These four blank finals take 2131296901 through 2131296904 in the static block, in
     * declaration order, between arc_rl_enable_open_tv2 and the fire trio.
     */
    public static final int arc_rl_enter_delayed_time;
    public static final int arc_rl_exit_delayed_time;
    public static final int arc_rl_external_alarm_status;
    public static final int arc_rl_external_power_status_value;
    /**
     * For the fire, gas, high and intrusion trios, each row and _iv pair is set in the static
     * block (2131296905 and 906, 908 and 909, 911 and 912, 914 and 915). The _tv value one above
     * each pair is written in place.
     */
    public static final int arc_rl_fire;
    public static final int arc_rl_fire_iv;
    public static final int arc_rl_fire_tv = 2131296907;
    public static final int arc_rl_gas;
    public static final int arc_rl_gas_iv;
    public static final int arc_rl_gas_tv = 2131296910;
    public static final int arc_rl_high;
    public static final int arc_rl_high_iv;
    public static final int arc_rl_high_tv = 2131296913;
    public static final int arc_rl_intrusion;
    public static final int arc_rl_intrusion_iv;
    public static final int arc_rl_intrusion_tv = 2131296916;
    /**
     * arc_rl_led_bright is 2131296917 and arc_rl_lock_status is 2131296918, both assigned in the
     * static block ahead of the long trio.
     */
    public static final int arc_rl_led_bright;
    public static final int arc_rl_lock_status;
    /**
     * The long trio spans 2131296919 to 2131296921, with only the last written here.
     */
    public static final int arc_rl_long;
    public static final int arc_rl_long_iv;
    public static final int arc_rl_long_tv = 2131296921;
    /**
     * The low trio takes 2131296922 and 2131296923 in the static block, then the literal
     * 2131296924.
     */
    public static final int arc_rl_low;
    public static final int arc_rl_low_iv;
    public static final int arc_rl_low_tv = 2131296924;
    /**
     * The medical help trio spans 2131296925 to 2131296927, with only the _tv member written in
     * place.
     */
    public static final int arc_rl_medical_help;
    public static final int arc_rl_medical_help_iv;
    public static final int arc_rl_medical_help_tv = 2131296927;
    /**
     * arc_rl_online_status_value (2131296928) and arc_rl_operate_mode (2131296929) come from the
     * static block, as do the panic row and _iv (2131296930, 2131296931).
     */
    public static final int arc_rl_online_status_value;
    public static final int arc_rl_operate_mode;
    public static final int arc_rl_panic_button;
    public static final int arc_rl_panic_button_iv;
    public static final int arc_rl_panic_button_tv = 2131296932;
    /**
     * Four blank finals run in sequence here: prevent 2131296933, relay 2131296934, sensitivity
     * 2131296935 and sensor 2131296936. The sensor _iv is 2131296937, and the sensor _tv is the
     * literal 2131296938.
     */
    public static final int arc_rl_prevent_press;
    public static final int arc_rl_relay_status;
    public static final int arc_rl_sensitivity;
    public static final int arc_rl_sensor;
    public static final int arc_rl_sensor_iv;
    public static final int arc_rl_sensor_tv = 2131296938;
    /**
     * arc_rl_single_intesity is 2131296939 and arc_rl_sos_status is 2131296940, both assigned in
     * the static block.
     */
    public static final int arc_rl_single_intesity;
    public static final int arc_rl_sos_status;
    /**
     * The three sound rows have no text field. Each row and _iv pair takes two consecutive values
     * in the static block, 2131296941 to 2131296946 in declaration order.
     */
    public static final int arc_rl_sound1;
    public static final int arc_rl_sound1_iv;
    public static final int arc_rl_sound2;
    public static final int arc_rl_sound2_iv;
    public static final int arc_rl_sound3;
    public static final int arc_rl_sound3_iv;
    /**
     * arc_rl_tamper (2131296947) and its _iv (2131296948) are followed in value by
     * arc_rl_tamper_status (2131296949). The literal arc_rl_tamper_tv (2131296950) comes after it,
     * so value order and declaration order differ here.
     */
    public static final int arc_rl_tamper;
    public static final int arc_rl_tamper_iv;
    public static final int arc_rl_tamper_status;
    public static final int arc_rl_tamper_tv = 2131296950;
    /**
     * arc_rl_user_iv is 2131296951 and arc_rl_volume is 2131296952. Both are assigned in the
     * static block with no literal partner.
     */
    public static final int arc_rl_user_iv;
    public static final int arc_rl_volume;
    /**
     * Every field from here through arc_time_defence_time_setting_value is a blank final, set in
     * the static block to 2131296953 up to 2131296961 in declaration order.
     */
    public static final int arc_scene_rv;
    public static final int arc_ssid;
    public static final int arc_status_title;
    public static final int arc_time_defence_area_setting;
    public static final int arc_time_defence_area_setting_value;
    public static final int arc_time_defence_repeat_setting;
    public static final int arc_time_defence_repeat_setting_value;
    public static final int arc_time_defence_time_setting;
    public static final int arc_time_defence_time_setting_value;
    /**
     * arc_tv_alarm_duration_value through arc_tv_defence_instructions_value take 2131296963 to
     * 2131296966 from the static block, just below the literal arc_tv_defence_sound.
     */
    public static final int arc_tv_alarm_duration_value;
    public static final int arc_tv_beep_sound_value;
    public static final int arc_tv_consume_electric_energy_value;
    public static final int arc_tv_defence_instructions_value;
    /**
     * The only literal among the arc_tv fields. Its value lies between
     * arc_tv_defence_instructions_value (2131296966) and arc_tv_defence_sound_value (2131296968),
     * both assigned in the static block.
     */
    public static final int arc_tv_defence_sound = 2131296967;
    /**
     * From here through arc_tv_temp_value every field is assigned in the static block in
     * declaration order, 2131296968 through 2131296985.
     */
    public static final int arc_tv_defence_sound_value;
    public static final int arc_tv_defence_status;
    public static final int arc_tv_enabled_value;
    public static final int arc_tv_enter_delayed_time_value;
    public static final int arc_tv_exit_delayed_time_value;
    public static final int arc_tv_external_alarm_status_value;
    public static final int arc_tv_input_current_value;
    public static final int arc_tv_input_voltage_value;
    public static final int arc_tv_led_bright_value;
    public static final int arc_tv_operate_mode_value;
    public static final int arc_tv_output_state_value;
    public static final int arc_tv_power_value;
    public static final int arc_tv_prevent_press_value;
    public static final int arc_tv_sensitivity_value;
    public static final int arc_tv_software_version_value;
    public static final int arc_tv_sos_status_value;
    public static final int arc_tv_tamper_status_value;
    public static final int arc_tv_temp_value;
    /**
     * These five blank finals run 2131296986 to 2131296990 in declaration order, ending with
     * are_area_list_title.
     */
    public static final int arc_unpaired_room_rv;
    public static final int arc_unpaired_rv;
    public static final int arc_wired_network_setting_cellular_title;
    public static final int arc_wired_network_setting_title;
    public static final int are_area_list_title;
    /**
     * area_change_state, area_close, area_close_state and area_control take 2131296992 to
     * 2131296995 in the static block, directly below the literal area_info.
     */
    public static final int area_change_state;
    public static final int area_close;
    public static final int area_close_state;
    public static final int area_control;
    /**
     * area_info (2131296996) and area_name (2131296999) are literals. area_list between them takes
     * 2131296998 from the static block.
     */
    public static final int area_info = 2131296996;
    public static final int area_list;
    public static final int area_name = 2131296999;
    /**
     * The seven fields from area_name_edit to area_steady_state are blank finals set to 2131297000
     * through 2131297005 and then 2131297007, just before the literal areaset_right_area,
     * 2131297008.
     */
    public static final int area_name_edit;
    public static final int area_name_et;
    public static final int area_open;
    public static final int area_open_state;
    public static final int area_panic;
    public static final int area_pulses;
    public static final int area_steady_state;
    public static final int areaset_right_area = 2131297008;
    /**
     * arm_layout takes 2131297009 from the static block. The literals after it continue the
     * sequence, 2131297010 through 2131297014.
     */
    public static final int arm_layout;
    public static final int arming_state = 2131297010;
    public static final int arming_state_choice_rl = 2131297011;
    public static final int arming_state_tv = 2131297012;
    public static final int arrorw_img = 2131297013;
    public static final int arrorw_img_down = 2131297014;
    /**
     * arrow and arrow_img take 2131297015 and 2131297017 in the static block, alternating with the
     * literals arrow2 (2131297016), asConfigured (2131297018) and async (2131297019).
     */
    public static final int arrow;
    public static final int arrow2 = 2131297016;
    public static final int arrow_img;
    public static final int asConfigured = 2131297018;
    public static final int async = 2131297019;
    /**
     * attenuation_mode_area and its tip are 2131297020 and 2131297021, and audio_enable_btn is
     * 2131297022. All three are assigned in the static block, ahead of the literal
     * audio_enable_lable.
     */
    public static final int attenuation_mode_area;
    public static final int attenuation_mode_area_tip;
    public static final int audio_enable_btn;
    public static final int audio_enable_lable = 2131297023;
    public static final int audio_recording_area = 2131297024;
    /**
     * audio_recording_failed and audio_recording_pb take 2131297025 and 2131297026 in the static
     * block, between the literals on either side.
     */
    public static final int audio_recording_failed;
    public static final int audio_recording_pb;
    public static final int audio_right_area = 2131297027;
    public static final int audio_title = 2131297028;
    /**
     * audition_btn and the three auth fields take 2131297029 through 2131297032 from the static
     * block.
     */
    public static final int audition_btn;
    public static final int auth_cancel;
    public static final int auth_left_time;
    public static final int auth_tips;
    /**
     * The literals from auto to automatic (2131297036 to 2131297039, then 2131297043) are constant
     * variables. A reader's compiled code holds these numbers, not a reference to this class.
     */
    public static final int auto = 2131297036;
    public static final int autoComplete = 2131297037;
    public static final int autoCompleteToEnd = 2131297038;
    public static final int autoCompleteToStart = 2131297039;
    public static final int automatic = 2131297043;
    /**
     * The awake day and night rows are 2131297044 and 2131297045, both assigned in the static
     * block.
     */
    public static final int awake_day_ll;
    public static final int awake_night_ll;
    public static final int badge_view = 2131297052;
    public static final int baseline = 2131297054;
    /**
     * The three beepTv and two beepView fields take 2131297058 through 2131297062 in declaration
     * order from the static block.
     */
    public static final int beepTv1;
    public static final int beepTv2;
    public static final int beepTv3;
    public static final int beepView1;
    public static final int beepView2;
    /**
     * Five wheel literals for the begin picker, then beginning. These are compile-time constants
     * and can be used in switch labels.
     */
    public static final int begin_day_wheel = 2131297065;
    public static final int begin_hour_wheel = 2131297066;
    public static final int begin_minute_wheel = 2131297067;
    public static final int begin_month_wheel = 2131297068;
    public static final int begin_year_wheel = 2131297070;
    public static final int beginning = 2131297071;
    /**
     * bel_right_name takes 2131297072 in the static block, directly before the literal bell_img at
     * 2131297073.
     */
    public static final int bel_right_name;
    public static final int bell_img = 2131297073;
    /**
     * The three bell list fields are 2131297074 to 2131297076, assigned in the static block, and
     * the two literal right_area fields continue at 2131297077 and 2131297078.
     */
    public static final int bell_item_name;
    public static final int bell_list_item_cancel;
    public static final int bell_list_item_name;
    public static final int bell_right_area = 2131297077;
    public static final int bell_right_area_rl = 2131297078;
    /**
     * bell_setting_failed and bell_setting_pb are 2131297079 and 2131297080. The seven bellconfig
     * fields below run 2131297081 to 2131297087. All are set in the static block, up to the
     * literal beta_id.
     */
    public static final int bell_setting_failed;
    public static final int bell_setting_pb;
    public static final int bellconfig_about_electronic_chime;
    public static final int bellconfig_about_item_name;
    public static final int bellconfig_about_list;
    public static final int bellconfig_about_mechanical_chime;
    public static final int bellconfig_item_name;
    public static final int bellconfig_item_root;
    public static final int bellconfig_sound_list;
    public static final int beta_id = 2131297088;
    /**
     * big_divider (2131297089) and bindTv (2131297094) are blank finals, unlike the literal
     * bind_keyboard_2_editor between them in the list.
     */
    public static final int big_divider;
    public static final int bindTv;
    public static final int bind_keyboard_2_editor = 2131297096;
    /**
     * The two bitrate_control fields (2131297098, 2131297099) and the two bitrate fields
     * (2131297101, 2131297102) come from the static block. Each pair's _title neighbour is a
     * literal.
     */
    public static final int bitrate_control_lable;
    public static final int bitrate_control_text;
    public static final int bitrate_control_title = 2131297100;
    public static final int bitrate_lable;
    public static final int bitrate_text;
    public static final int bitrate_title = 2131297103;
    public static final int blind_channel_label = 2131297105;
    /**
     * blind_enable_layout takes 2131297106 in the static block, between the literals
     * blind_channel_label and blocking.
     */
    public static final int blind_enable_layout;
    public static final int blocking = 2131297107;
    public static final int both = 2131297108;
    public static final int both_month_week_view = 2131297109;
    public static final int bottom = 2131297110;
    public static final int bottom_container = 2131297113;
    /**
     * The land and port containers are 2131297116 and 2131297117. bottom_line and bottom_rg are
     * 2131297123 and 2131297126. All four are assigned in the static block.
     */
    public static final int bottom_container_land;
    public static final int bottom_container_port;
    public static final int bottom_layout = 2131297122;
    public static final int bottom_line;
    public static final int bottom_operation_container = 2131297125;
    public static final int bottom_rg;
    public static final int bottom_tab = 2131297127;
    public static final int bounce = 2131297129;
    public static final int box_count = 2131297130;
    /**
     * The five box_state fields run 2131297131 to 2131297135 in the static block, just after the
     * literal box_count.
     */
    public static final int box_state;
    public static final int box_state_1;
    public static final int box_state_2;
    public static final int box_state_3;
    public static final int box_state_linear_area;
    public static final int bp_view = 2131297136;
    /**
     * The two brightness fields take 2131297149 and 2131297150 from the static block.
     */
    public static final int brightness_common_item;
    public static final int brightness_setting_view;
    public static final int browser_actions_header_text = 2131297151;
    public static final int browser_actions_menu_item_icon = 2131297152;
    public static final int browser_actions_menu_item_text = 2131297153;
    public static final int browser_actions_menu_items = 2131297154;
    public static final int browser_actions_menu_view = 2131297155;
    /**
     * btn_cancel, btn_clear, btn_confirm and btn_create_new_area are 2131297158, 2131297161,
     * 2131297162 and 2131297163 in the static block. btn_negative is the first literal of the btn
     * group.
     */
    public static final int btn_cancel;
    public static final int btn_clear;
    public static final int btn_confirm;
    public static final int btn_create_new_area;
    public static final int btn_negative = 2131297167;
    /**
     * btn_next_ll and btn_next_tv are 2131297169 and 2131297170, set in the static block. btn_save
     * below is 2131297176.
     */
    public static final int btn_next_ll;
    public static final int btn_next_tv;
    public static final int btn_open_iv = 2131297173;
    public static final int btn_positive = 2131297174;
    public static final int btn_save;
    public static final int bubble_tip_txt = 2131297180;
    public static final int buttom = 2131297182;
    public static final int button = 2131297183;
    public static final int buttonPanel = 2131297184;
    public static final int button_parent_layout = 2131297185;
    /**
     * bypass_btn is 2131297188 from the static block. bypass_rl and bypass_state continue as
     * literals at 2131297189 and 2131297190.
     */
    public static final int bypass_btn;
    public static final int bypass_rl = 2131297189;
    public static final int bypass_state = 2131297190;
    public static final int calendar = 2131297192;
    public static final int calendar_root = 2131297195;
    /**
     * camera_rb is 2131297207 and can_access_channel_num_tv is 2131297209, both blank finals
     * around the literal can_access_channel_num_name.
     */
    public static final int camera_rb;
    public static final int can_access_channel_num_name = 2131297208;
    public static final int can_access_channel_num_tv;
    public static final int cancal_btn = 2131297210;
    public static final int cancel = 2131297211;
    /**
     * cancelTv takes 2131297213 in the static block, one below the literal cancel_action.
     */
    public static final int cancelTv;
    public static final int cancel_action = 2131297214;
    /**
     * The four cancel alarm and cancel button fields run 2131297215 to 2131297218 in the static
     * block. The literal cancel_button follows at 2131297219.
     */
    public static final int cancel_alarm_btn;
    public static final int cancel_alarm_btn_count_down;
    public static final int cancel_btn;
    public static final int cancel_btn_land;
    public static final int cancel_button = 2131297219;
    /**
     * cancel_reason_edit, cancel_tv, cancle, capture_setting and cardCountTv take 2131297221,
     * 2131297223, 2131297224, 2131297227 and 2131297230 in the static block.
     */
    public static final int cancel_reason_edit;
    public static final int cancel_tv;
    public static final int cancle;
    public static final int capture_setting;
    public static final int cardCountTv;
    public static final int cardTv = 2131297231;
    /**
     * card_id_tv, card_recycler and card_view are 2131297232 to 2131297234, just after the literal
     * cardTv (2131297231).
     */
    public static final int card_id_tv;
    public static final int card_recycler;
    public static final int card_view;
    public static final int center = 2131297237;
    /**
     * center_account_edit takes 2131297238 from the static block.
     */
    public static final int center_account_edit;
    public static final int center_title = 2131297250;
    public static final int chain = 2131297252;
    /**
     * Each icon, id, cname and dname group has three ids: the plain one is a blank final and its
     * _ddns and _mtu variants are literals. Here change_item_icon is 2131297254 beside 2131297255
     * and 2131297256.
     */
    public static final int change_item_icon;
    public static final int change_item_icon_ddns = 2131297255;
    public static final int change_item_icon_mtu = 2131297256;
    /**
     * change_mode_layout and change_pwd are 2131297258 and 2131297260, both assigned in the static
     * block.
     */
    public static final int change_mode_layout;
    public static final int change_pwd;
    /**
     * The changel groups repeat the split pattern. changel_icon, changel_id, changel_item_cname
     * and changel_item_dname are 2131297264, 2131297267, 2131297270 and 2131297273 in the static
     * block. Each _ddns and _mtu partner is the next two values written in place.
     */
    public static final int changel_icon;
    public static final int changel_icon_ddns = 2131297265;
    public static final int changel_icon_mtu = 2131297266;
    public static final int changel_id;
    public static final int changel_id_ddns = 2131297268;
    public static final int changel_id_mtu = 2131297269;
    public static final int changel_item_cname;
    public static final int changel_item_cname_ddns = 2131297271;
    public static final int changel_item_cname_mtu = 2131297272;
    public static final int changel_item_dname;
    public static final int changel_item_dname_ddns = 2131297274;
    public static final int changel_item_dname_mtu = 2131297275;
    /**
     * channel_choose_layout, channel_choose_text, channel_lable and channel_list come from the
     * static block (2131297276, 2131297277, 2131297281, 2131297282). The _lable and _title
     * literals of the name group sit on their own lines.
     */
    public static final int channel_choose_layout;
    public static final int channel_choose_text;
    public static final int channel_lable;
    public static final int channel_list;
    public static final int channel_name_lable = 2131297284;
    /**
     * channel_name_text takes 2131297285 in the static block, between the literals 2131297284 and
     * 2131297286.
     */
    public static final int channel_name_text;
    public static final int channel_name_title = 2131297286;
    /**
     * channel_text is 2131297291 from the static block. The literal channel_title follows at
     * 2131297292.
     */
    public static final int channel_text;
    public static final int channel_title = 2131297292;
    /**
     * chassis_intrusion_enable is 2131297293 in the static block, directly before the literal
     * check at 2131297294.
     */
    public static final int chassis_intrusion_enable;
    public static final int check = 2131297294;
    /**
     * checkIv, check_icon, check_state and checkbox take 2131297297, 2131297304, 2131297308 and
     * 2131297313 from the static block. They alternate with literals of the check group.
     */
    public static final int checkIv;
    public static final int check_alertdialog_msg = 2131297298;
    public static final int check_icon;
    public static final int check_layout = 2131297305;
    public static final int check_state;
    public static final int check_state_img = 2131297309;
    public static final int check_text = 2131297311;
    public static final int checkbox;
    public static final int checked = 2131297314;
    /**
     * child_device_list and child_no_info are 2131297317 and 2131297320. child_zone_name and
     * child_zone_state_all below are 2131297324 and 2131297326. All four are assigned in the
     * static block.
     */
    public static final int child_device_list;
    public static final int child_no_info;
    public static final int child_zone_bypass_state = 2131297322;
    public static final int child_zone_ipc = 2131297323;
    public static final int child_zone_name;
    public static final int child_zone_state = 2131297325;
    public static final int child_zone_state_all;
    public static final int chip = 2131297327;
    public static final int chip1 = 2131297328;
    public static final int chip2 = 2131297329;
    public static final int chip3 = 2131297330;
    public static final int chip_group = 2131297331;
    public static final int chronometer = 2131297332;
    public static final int circle = 2131297333;
    public static final int cl_content = 2131297339;
    public static final int cl_content_view = 2131297340;
    /**
     * cl_device_alarm_box_arc_head gets 2131297341 in the static block, between the literals
     * cl_content_view (2131297340) and cl_right_content (2131297342).
     */
    public static final int cl_device_alarm_box_arc_head;
    public static final int cl_right_content = 2131297342;
    public static final int clear = 2131297343;
    public static final int clear_text = 2131297346;
    /**
     * closeImg takes 2131297351 in the static block.
     */
    public static final int closeImg;
    public static final int cloud_account = 2131297355;
    /**
     * The cloud fields from cloud_device_timearea_setting to cloud_upgrade_pb, and cms, are all
     * blank finals. cloud_account above them is a literal.
     */
    public static final int cloud_device_timearea_setting;
    public static final int cloud_import_line;
    public static final int cloud_pwd_error_tip;
    public static final int cloud_pwd_forget;
    public static final int cloud_upgrade_content;
    public static final int cloud_upgrade_failed;
    public static final int cloud_upgrade_pb;
    public static final int cms;
    public static final int collapseActionView = 2131297382;
    /**
     * color_temp_common_item is 2131297389 from the static block. The com_ literals below continue
     * from 2131297391.
     */
    public static final int color_temp_common_item;
    public static final int com_facebook_body_frame = 2131297391;
    public static final int com_facebook_button_xout = 2131297392;
    public static final int com_facebook_device_auth_instructions = 2131297393;
    public static final int com_facebook_fragment_container = 2131297394;
    public static final int com_facebook_login_fragment_progress_bar = 2131297395;
    public static final int com_facebook_smart_instructions_0 = 2131297396;
    public static final int com_facebook_smart_instructions_or = 2131297397;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131297398;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131297399;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131297400;
    /**
     * comment and the dialog cancel and confirm fields take 2131297401 to 2131297403 in the static
     * block. The literal descrption field continues at 2131297404.
     */
    public static final int comment;
    public static final int common_alertdialog_cancel;
    public static final int common_alertdialog_confirm;
    public static final int common_alertdialog_descrption = 2131297404;
    public static final int common_alertdialog_edit_mode = 2131297405;
    public static final int common_alertdialog_editext = 2131297406;
    public static final int common_alertdialog_editext_tips = 2131297407;
    public static final int common_alertdialog_error_tip = 2131297408;
    /**
     * common_alertdialog_line (2131297409), _msg (2131297411) and _title (2131297413) are blank
     * finals. They alternate with the literals line_horizontal and noraml_mode.
     */
    public static final int common_alertdialog_line;
    public static final int common_alertdialog_line_horizontal = 2131297410;
    public static final int common_alertdialog_msg;
    public static final int common_alertdialog_noraml_mode = 2131297412;
    public static final int common_alertdialog_title;
    public static final int common_cancel = 2131297414;
    public static final int common_confirm = 2131297415;
    public static final int common_line = 2131297416;
    public static final int common_line_horizontal = 2131297417;
    public static final int common_mode = 2131297419;
    /**
     * common_rl and common_text are 2131297420 and 2131297421, set in the static block before the
     * literal common_title.
     */
    public static final int common_rl;
    public static final int common_text;
    public static final int common_title = 2131297422;
    public static final int company_contract_layout = 2131297423;
    /**
     * company_contract_tv, company_expand_btn, company_logo_img, company_name and company_name_tv
     * take 2131297424, 2131297425, 2131297427, 2131297428 and 2131297430 from the static block.
     */
    public static final int company_contract_tv;
    public static final int company_expand_btn;
    public static final int company_logo = 2131297426;
    public static final int company_logo_img;
    public static final int company_name;
    public static final int company_name_layout = 2131297429;
    public static final int company_name_tv;
    public static final int config_text_new = 2131297438;
    /**
     * confirm_btn is 2131297444 and confirm_password_new_text is 2131297447, both assigned in the
     * static block among confirm literals.
     */
    public static final int confirm_btn;
    public static final int confirm_button = 2131297445;
    public static final int confirm_password_new_label = 2131297446;
    public static final int confirm_password_new_text;
    public static final int confirm_tips3 = 2131297448;
    public static final int confirm_tips4 = 2131297449;
    public static final int confirmation_code = 2131297450;
    public static final int conform = 2131297451;
    public static final int connect_net_success_tip = 2131297460;
    public static final int contact_layout = 2131297466;
    /**
     * contact_name, contact_namelist, container, container_root and content are 2131297467 to
     * 2131297469, then 2131297471 and 2131297472, in declaration order in the static block.
     */
    public static final int contact_name;
    public static final int contact_namelist;
    public static final int container;
    public static final int container_root;
    public static final int content;
    public static final int contentPanel = 2131297473;
    /**
     * controlView and control_scene_room_rv are 2131297481 and 2131297484. coordinator_layout and
     * copy_iv below are 2131297486 and 2131297487.
     */
    public static final int controlView;
    public static final int control_scene_room_rv;
    public static final int coordinator = 2131297485;
    public static final int coordinator_layout;
    public static final int copy_iv;
    public static final int cos = 2131297488;
    /**
     * countdown_area (2131297489) and countdown_view (2131297493) are blank finals.
     * countdown_layout and countdown_time between them are literals.
     */
    public static final int countdown_area;
    public static final int countdown_layout = 2131297490;
    public static final int countdown_time = 2131297491;
    public static final int countdown_view;
    /**
     * cover_tv through ct_device_bar_title all come from the static block, from 2131297505 up to
     * 2131297525.
     */
    public static final int cover_tv;
    public static final int cpet_device_edit_user_holding_code;
    public static final int cpet_device_edit_user_pwd;
    public static final int cpt_modify_area_name;
    public static final int create_card_tips = 2131297513;
    public static final int create_care_area_title;
    public static final int create_new_area_tv;
    public static final int create_new_scene_tv;
    public static final int ct_device_bar_title;
    public static final int cubein = 2131297527;
    public static final int cubeout = 2131297528;
    /**
     * The cur_wifi and current_ fields here are blank finals: 2131297529, 2131297530, 2131297532,
     * 2131297534, 2131297535. current_version is 2131297537, and the literal current_text sits
     * between the last two.
     */
    public static final int cur_wifi_state_layout;
    public static final int cur_wifi_text;
    public static final int current_progress_value;
    public static final int current_state_img;
    public static final int current_state_text;
    public static final int current_text = 2131297536;
    public static final int current_version;
    public static final int custom = 2131297538;
    public static final int customPanel = 2131297539;
    public static final int custom_video_encryption_area = 2131297541;
    public static final int custom_video_encryption_failed = 2131297542;
    /**
     * custom_video_encryption_pb (2131297543) and custom_video_encryption_right_name (2131297545)
     * are the only blank finals of the custom_video_encryption group.
     */
    public static final int custom_video_encryption_pb;
    public static final int custom_video_encryption_right_area = 2131297544;
    public static final int custom_video_encryption_right_name;
    public static final int cut = 2131297546;
    public static final int dark = 2131297550;
    /**
     * date, date_choose and date_ok are 2131297558, 2131297561 and 2131297563 in the static block.
     * date_text below is 2131297565.
     */
    public static final int date;
    public static final int date_choose;
    public static final int date_ok;
    public static final int date_picker_actions = 2131297564;
    public static final int date_text;
    public static final int date_view_day_list = 2131297569;
    public static final int date_view_item_day = 2131297570;
    public static final int date_view_item_layout = 2131297571;
    public static final int date_view_item_week = 2131297572;
    public static final int date_view_month = 2131297573;
    public static final int day = 2131297574;
    /**
     * day_tv is 2131297575. The twelve dbriv fields continue 2131297576 to 2131297587 in
     * declaration order in the static block.
     */
    public static final int day_tv;
    public static final int dbriv_apn1;
    public static final int dbriv_apn2;
    public static final int dbriv_auth_mode1;
    public static final int dbriv_auth_mode2;
    public static final int dbriv_dail_number1;
    public static final int dbriv_dail_number2;
    public static final int dbriv_password1;
    public static final int dbriv_password2;
    public static final int dbriv_pin;
    public static final int dbriv_pin2;
    public static final int dbriv_username1;
    public static final int dbriv_username2;
    /**
     * The nineteen dbtv fields run 2131297588 through 2131297606 in the static block, in the same
     * order as declared here.
     */
    public static final int dbtv_arc_battery_percent;
    public static final int dbtv_arc_gsm_intensity;
    public static final int dbtv_arc_network_setting_cellular;
    public static final int dbtv_arc_network_setting_wifi;
    public static final int dbtv_arc_tamper_status;
    public static final int dbtv_arc_version;
    public static final int dbtv_arc_wifi_intensity;
    public static final int dbtv_arc_wired_network_setting;
    public static final int dbtv_arming_authority;
    public static final int dbtv_cellular_switch;
    public static final int dbtv_disarm_authority;
    public static final int dbtv_eth_link_status;
    public static final int dbtv_gsm_link_status;
    public static final int dbtv_item_arming_authority;
    public static final int dbtv_network_setting_cellular;
    public static final int dbtv_network_setting_mtu;
    public static final int dbtv_network_setting_wifi;
    public static final int dbtv_wifi_link_status;
    public static final int dbtv_wired_network_setting;
    /**
     * dclould_connected and ddns_function_rl are 2131297608 and 2131297609 from the static block.
     */
    public static final int dclould_connected;
    public static final int ddns_function_rl;
    public static final int decelerate = 2131297626;
    public static final int decelerateAndComplete = 2131297627;
    public static final int decode = 2131297629;
    public static final int decode_failed = 2131297630;
    public static final int decode_succeeded = 2131297632;
    public static final int decor_content_parent = 2131297634;
    public static final int default_activity_button = 2131297635;
    public static final int default_mode = 2131297652;
    /**
     * default_setting_layout and default_setting_tag are 2131297659 and 2131297660.
     * defence_area_close_state is 2131297666. All three are assigned in the static block.
     */
    public static final int default_setting_layout;
    public static final int default_setting_tag;
    public static final int defence_area_close_state;


    /**
     * Set to 2131297675 in the static block, which places it between defence_state_custom_iv
     * (2131297674) and defence_state_sleeping_iv (2131297676).
     */
    public static final int defence_state_iv;
    /**
     * The defence_state and defence_status literals run 2131297672 to 2131297684, and the blank
     * defence_state_iv fills 2131297675 among them.
     */
    public static final int defence_state_at_home_iv = 2131297672; // 布防状态
    public static final int defence_state_cancel_iv = 2131297673;
    public static final int defence_state_custom_iv = 2131297674;
    public static final int defence_state_sleeping_iv = 2131297676;
    public static final int defence_state_work_iv = 2131297678;
    public static final int defence_state_tv = 2131297677;
    public static final int defence_status_at_home = 2131297679;
    public static final int defence_status_cancel = 2131297680;
    public static final int defence_status_custom = 2131297681;
    public static final int defence_status_rl = 2131297682;

    public static final int defence_status_sleeping = 2131297683;
    public static final int defence_status_work = 2131297684;
    /**
     * defend_text takes 2131297687 in the static block, directly before the literal defense_area.
     */
    public static final int defend_text;
    public static final int defense_area = 2131297688;

    public static final int deltaRelative = 2131297741;
    /**
     * deposit_company_name_tv and deposit_failed are 2131297742 and 2131297745, assigned in the
     * static block ahead of the literal deposit_item_delete.
     */
    public static final int deposit_company_name_tv;
    public static final int deposit_failed;
    public static final int deposit_item_delete = 2131297746;
    public static final int deposit_iv = 2131297747;

    /**
     * deposit_no_device is 2131297748, continuing just after the literal deposit_iv at 2131297747.
     */
    public static final int deposit_no_device;

    /**
     * deposit_pb, deposit_period_time_tv and deposit_to_other_ll take 2131297749 to 2131297751 in
     * the static block.
     */
    public static final int deposit_pb;
    public static final int deposit_period_time_tv;
    public static final int deposit_to_other_ll;

    /**
     * desLL, desc_title, desc1 and descriptionTv are literals, and declaration order does not
     * follow value order: desc1 (2131297753) is declared after desc_title (2131297756).
     */
    public static final int desLL = 2131297752;
    public static final int desc_title = 2131297756;
    public static final int desc1 = 2131297753;
    /**
     * descriptionRL (2131297757) and descriptioneValueTv (2131297762) are blank finals set in the
     * static block.
     */
    public static final int descriptionRL;
    public static final int descriptionTv = 2131297758;
    public static final int descriptioneValueTv;

    public static final int design_bottom_sheet = 2131297763;
    public static final int design_menu_item_action_area = 2131297764;
    public static final int design_menu_item_action_area_stub =
            2131297765;
    public static final int design_menu_item_text = 2131297766;
    public static final int design_navigation_view = 2131297767;

    /**
     * detail_message_tv takes 2131297768 in the static block.
     */
    public static final int detail_message_tv;

    /**
     * detect_copy and detect_copy_layout are 2131297771 and 2131297772, set in the static block.
     * detect_copy_text is the literal 2131297773.
     */
    public static final int detect_copy;
    public static final int detect_copy_layout;

    public static final int detect_copy_text = 2131297773;
    public static final int detect_text = 2131297776;
    /**
     * detect_time is 2131297777, but detect_time_check and detect_time_layout are 2131297802 and
     * 2131297803. Those two land after the numbered groups, and detect_time_text closes them with
     * the literal 2131297804.
     */
    public static final int detect_time;
    public static final int detect_time_check;
    public static final int detect_time_layout;
    public static final int detect_time_text = 2131297804;
    /**
     * Each of the six numbered detect_time groups takes four consecutive values in the static
     * block. detect_time1 to detect_time1_text are 2131297778 to 2131297781, and so on, up to
     * detect_time6_text at 2131297801.
     */
    public static final int detect_time1;
    public static final int detect_time1_check;
    public static final int detect_time1_layout;
    public static final int detect_time1_text;
    public static final int detect_time2;
    public static final int detect_time2_check;
    public static final int detect_time2_layout;
    public static final int detect_time2_text;
    public static final int detect_time3;
    public static final int detect_time3_check;
    public static final int detect_time3_layout;
    public static final int detect_time3_text;
    public static final int detect_time4;
    public static final int detect_time4_check;
    public static final int detect_time4_layout;
    public static final int detect_time4_text;
    public static final int detect_time5;
    public static final int detect_time5_check;
    public static final int detect_time5_layout;
    public static final int detect_time5_text;
    public static final int detect_time6;
    public static final int detect_time6_check;
    public static final int detect_time6_layout;
    public static final int detect_time6_text;
    /**
     * detect_view is 2131297805. detect_date and detect_date_layout below are declared later but
     * hold the lower values 2131297774 and 2131297775.
     */
    public static final int detect_view;
    public static final int detect_date;
    public static final int detect_date_layout;
    /**
     * The open and close pairs here come from the static block, in a different order from their
     * values. defence_iv_close is 2131297669 and defence_iv_open is 2131297670, while
     * defence_tv_close and defence_tv_open are 2131297685 and 2131297686.
     */
    public static final int defence_iv_open;
    public static final int defence_tv_open;
    public static final int defence_iv_close;
    public static final int defence_tv_close;
    /**
     * The disarm pairs likewise take 2131298198 and 2131298199 for the close and open icons, and
     * 2131298204 and 2131298205 for the close and open texts.
     */
    public static final int disarm_iv_open;
    public static final int disarm_tv_open;
    public static final int disarm_iv_close;
    public static final int disarm_tv_close;
    /**
     * dejitter_layout and dejitter_time are 2131297736 and 2131297737 in the static block.
     */
    public static final int dejitter_layout;
    public static final int dejitter_time;

    /**
     * device_item_desc and device_item_desc_ex are 2131298014 and 2131298015.
     */
    public static final int device_item_desc;
    public static final int device_item_desc_ex;

    /**
     * devices_list_slogan takes 2131298156 from the static block.
     */
    public static final int devices_list_slogan;

    /**
     * dhcpTv (2131298167), dhcp_item (2131298168) and dialog_msg (2131298176) are blank finals.
     * The three literals below are declared out of value order: dialog_bottom_title_view, at
     * 2131298169, comes last.
     */
    public static final int dhcpTv;
    public static final int dhcp_item;
    public static final int dialog_msg;
    public static final int dialog_button = 2131298170;
    public static final int dialog_playback_bottom = 2131298178;
    public static final int dialog_bottom_title_view = 2131298169;

    /**
     * The dialog_date wheels are assigned in the static block as 2131298171 (colon) through
     * 2131298175 (month), in a different order from their declarations here.
     */
    public static final int dialog_date_month_wheel;
    public static final int dialog_date_day_num_wheel;
    public static final int dialog_date_hour_wheel;
    public static final int dialog_date_minute_wheel;
    public static final int dialog_date_colon_wheel;
    /**
     * The dialog_week wheels likewise take 2131298183 (colon) to 2131298188 (weekday) in the
     * static block, not in declaration order.
     */
    public static final int dialog_week_month_wheel;
    public static final int dialog_week_num_wheel;
    public static final int dialog_week_weekday_wheel;
    public static final int dialog_week_hour_wheel;
    public static final int dialog_week_minute_wheel;
    public static final int dialog_week_colon_wheel;
    
    /**
     * dialog_period_select_title (2131298177) is a literal. The blank dialog_root below is
     * 2131298179, between the literals dialog_playback_bottom and dialog_tip.
     */
    public static final int dialog_period_select_title = 2131298177;
    public static final int dialog_tip = 2131298180;
    public static final int dialog_title = 2131298181;
    public static final int dialog_root;
    public static final int dialog_v_btn_separate = 2131298182;

    /**
     * The disk fields mix literal and blank finals. disk_item_name, disk_item_total_layout and
     * disk_item_free_layout are literals (2131298214, 2131298219, 2131298212). The _value,
     * name_layout and status fields and disk_layout_parent come from the static block.
     */
    public static final int disk_item_name = 2131298214;
    public static final int disk_item_name_layout;
    public static final int disk_item_name_value;
    public static final int disk_item_total_layout = 2131298219;
    public static final int disk_item_total_value;
    public static final int disk_item_free_layout = 2131298212;
    public static final int disk_item_free_value;
    public static final int disk_item_status_layout;
    public static final int disk_item_status_value;
    public static final int disk_layout_parent;

    /**
     * devide_line_below_autoplay, disableHome and disabled are literals (2131298157, 2131298191,
     * 2131298194). They are compile-time constants.
     */
    public static final int devide_line_below_autoplay = 2131298157;
    public static final int disableHome = 2131298191;
    public static final int disabled = 2131298194;
    /**
     * disarm_btn (2131298197), disarm_layout (2131298200), the two area state fields (2131298196
     * open, 2131298195 close), disarm_link_title (2131298201) and disarm_status_link_switch
     * (2131298202) are set in the static block.
     */
    public static final int disarm_btn;
    public static final int disarm_layout;
    public static final int disarm_area_open_state;
    public static final int disarm_area_close_state;
    public static final int disarm_link_title;
    public static final int disarm_status_link_switch;
    public static final int disarm_status_link_switch_tip = 2131298203;

    /**
     * The six drag literals run 2131298249 to 2131298254. dropdown_menu is 2131298256.
     */
    public static final int dragDown = 2131298249;
    public static final int dragEnd = 2131298250;
    public static final int dragLeft = 2131298251;
    public static final int dragRight = 2131298252;

    public static final int dragStart = 2131298253;
    public static final int dragUp = 2131298254;
    public static final int dropdown_menu = 2131298256;

    /**
     * defence_disarm_link_scene (2131297668), defence_link_title (2131297671) and
     * defence_area_open_state (2131297667) are declared well away from the other defence fields.
     * The static block still assigns them beside those fields.
     */
    public static final int defence_disarm_link_scene;
    public static final int defence_link_title;

    public static final int defence_area_open_state;

    /**
     * dev_qrcode_tips, dev_tree_title and deviceId_edit are 2131297810, 2131297811 and 2131297813,
     * set in the static block. deviceId_item is the literal 2131297814.
     */
    public static final int dev_qrcode_tips;
    public static final int dev_tree_title;
    public static final int deviceId_edit;
    public static final int deviceId_item = 2131297814;
    /**
     * deviceIp, deviceName, deviceSn and deviceType take 2131297815 to 2131297818 in the static
     * block. devicemanager_refresh_layout is 2131298155.
     */
    public static final int deviceIp;
    public static final int deviceName;
    public static final int deviceSn;
    public static final int deviceType;
    public static final int devicemanager_refresh_layout;
    /**
     * This literal, 2131298060, sits between device_manager_value_4 (2131298059) and
     * device_module_phone_manage_line (2131298061), which are both declared much further down.
     */
    public static final int device_moduel_wifi_config_line = 2131298060;
    /**
     * A declaration split over two lines is still one statement with a literal initializer, so
     * these two fields are constant variables like the one-line literals.
     */
    public static final int deivce_soft_ap_step7_confirm_net_confirm =
            2131297728;
    public static final int deivce_soft_ap_step7_confirm_net_confirm_tips =
            2131297729;
    /**
     * delete is a literal. delete_device_repeater takes 2131297740 in the static block.
     */
    public static final int delete = 2131297738;
    public static final int delete_device_repeater;

    /**
     * description_record_ring and its tip are 2131297759 and 2131297761, assigned in the static
     * block. The literal finish field below takes 2131297760, between them.
     */
    public static final int description_record_ring;
    public static final int description_record_ring_tip;

    /**
     * 音频录制完成视图.
     */
    public static final int description_record_ring_finish = 2131297760;

    /**
     * ds_list is 2131298258. dtv_arc_user_manager (2131298260) is declared before
     * dtv_arc_user_arming_authority (2131298259), so these two are in reverse value order.
     */
    public static final int ds_list;
    public static final int dtv_arc_user_manager;
    public static final int dtv_arc_user_arming_authority;
    /**
     * The trigger fields are 2131297826 (manual), 2131297825 (auto) and 2131297827 (off).
     * device_arrow is 2131297828 and device_alarm_name is 2131297823. All are assigned in the
     * static block.
     */
    public static final int device_alarm_trigger_manual;
    public static final int device_alarm_trigger_auto;
    public static final int device_alarm_trigger_off;
    public static final int device_arrow;
    public static final int device_alarm_name;
    /**
     * device_image_icon (2131298002), device_recycler (2131298091) and the three share_to_user
     * fields (2131298109 to 2131298111) come from the static block.
     */
    public static final int device_image_icon;
    public static final int device_recycler;
    public static final int device_share_to_user_icon;
    public static final int device_share_to_user_name_tv;
    public static final int device_share_to_user_time_tv;

    /**
     * device_mtu_et takes 2131298069 in the static block.
     */
    public static final int device_mtu_et;

    /**
     * device_tip_tv takes 2131298142, one below the literal device_title.
     */
    public static final int device_tip_tv;

    /**
     * device_address_text is a literal. The device_asc_home through
     * device_custom_video_encryption_modify fields that follow take 2131297835 to 2131297845 in
     * the static block, skipping 2131297839.
     */
    public static final int device_address_text = 2131297821;
    public static final int device_asc_home_head;
    public static final int device_asc_home_title;
    public static final int device_awake_ele_ll;
    public static final int device_awake_item_view;
    public static final int device_channel_num_ll;
    public static final int device_cloud_icon;
    public static final int device_custom_video_encryption;
    public static final int device_custom_video_encryption_container;
    public static final int device_custom_video_encryption_forget;
    public static final int device_custom_video_encryption_modify;
    /**
     * device_custom_video_name (2131297846) is a literal between the last encryption field
     * (2131297845) and device_custom_video_switch (2131297847), which is blank.
     */
    public static final int device_custom_video_name = 2131297846;
    public static final int device_custom_video_switch;
    public static final int device_delete;
    public static final int device_deposit_iv = 2131297849;
    /**
     * The device_edit fields alternate. Each _title variant is a literal, and the plain fields
     * take the values around them in the static block, for example device_edit_name 2131297854
     * beside device_edit_name_title 2131297855.
     */
    public static final int device_edit_address;
    public static final int device_edit_card_id_value;
    public static final int device_edit_card_title = 2131297852;
    public static final int device_edit_modify_password_title = 2131297853;
    public static final int device_edit_name;
    public static final int device_edit_name_title = 2131297855;
    public static final int device_edit_online_status;
    public static final int device_edit_password;
    public static final int device_edit_password_title = 2131297858;
    public static final int device_edit_port;
    public static final int device_edit_port_title;
    public static final int device_edit_sn;
    public static final int device_edit_user_name;
    public static final int device_edit_user_name_title = 2131297863;
    public static final int device_edit_username;
    public static final int device_export_img;
    /**
     * Across the device_function block, a row is assigned in the static block and its _value
     * partner is often a literal one above. device_function_about_ring is 2131297867, and its
     * literal value field is 2131297868.
     */
    public static final int device_function_about_ring;
    public static final int device_function_about_ring_value = 2131297868;
    public static final int device_function_about_ringtone;
    public static final int device_function_about_vto;
    public static final int device_function_about_vto_value = 2131297871;
    public static final int device_function_add_ring_list;
    public static final int device_function_add_ring_title = 2131297873;
    public static final int device_function_add_share_edittext;
    public static final int device_function_alarm_config;
    public static final int device_function_alarm_config_value = 2131297876;
    public static final int device_function_alarm_volume;
    public static final int device_function_telrilor_sound_set;
    public static final int device_function_telrilor_sound_set_value = 2131297879;
    public static final int device_function_telrilor_time_set;
    public static final int device_function_telrilor_time_set_value = 2131297881;
    /**
     * device_function_area_setting through device_function_channel_name_value are all blank
     * finals, 2131297882 through 2131297893 in declaration order.
     */
    public static final int device_function_area_setting;
    public static final int device_function_audio_recording;
    public static final int device_function_audio_recording_switch;
    public static final int device_function_auto_tracking;
    public static final int device_function_awake_setting;
    public static final int device_function_awake_time_interval_cl;
    public static final int device_function_awake_time_interval_ll;
    public static final int device_function_awake_time_quantum_cl;
    public static final int device_function_awake_time_quantum_ll;
    public static final int device_function_bell_setting;
    public static final int device_function_channel_name;
    public static final int device_function_channel_name_value;
    /**
     * The cloud rows (2131297894, 2131297896, 2131297898, 2131297900, 2131297902, 2131297904) come
     * from the static block. Each is paired with a literal right_area or _value one above.
     */
    public static final int device_function_cloud_alarm_out;
    public static final int device_function_cloud_alarm_out_right_area = 2131297895;
    public static final int device_function_cloud_door_access_temporary_psw;
    public static final int device_function_cloud_door_access_temporary_psw_value = 2131297897;
    public static final int device_function_cloud_gate_network_setting;
    public static final int device_function_cloud_gate_network_setting_value = 2131297899;
    public static final int device_function_cloud_gate_setting;
    public static final int device_function_cloud_gate_setting_value = 2131297901;
    public static final int device_function_cloud_gate_state;
    public static final int device_function_cloud_gate_state_value = 2131297903;
    public static final int device_function_cloud_logcat;
    public static final int device_function_cloud_logcat_value = 2131297905;
    public static final int device_function_cloud_pir;
    public static final int device_function_cloud_remote_config;
    public static final int device_function_cloud_remote_config_value = 2131297908;
    public static final int device_function_cloud_time_zone;
    /**
     * device_function_cloud_upgrade and its _value are 2131297910 and 2131297911. Unlike the cloud
     * rows above, both are assigned in the static block.
     */
    public static final int device_function_cloud_upgrade;
    public static final int device_function_cloud_upgrade_value;
    public static final int device_function_delete;
    /**
     * device_function_deposit (2131297913) is assigned in the static block. Its area, right_area
     * and right_name are literals 2131297914 to 2131297916, and device_function_deposit_value
     * below returns to the static block at 2131297917.
     */
    public static final int device_function_deposit;
    public static final int device_function_deposit_area = 2131297914;
    public static final int device_function_deposit_right_area = 2131297915;
    public static final int device_function_deposit_right_name = 2131297916;
    public static final int device_function_deposit_value;
    public static final int device_function_edit;
    public static final int device_function_edit_new;
    public static final int device_function_edit_value;
    public static final int device_function_encryption = 2131297921;
    /**
     * device_function_fill_light_config and the four layout fields below take 2131297922 to
     * 2131297928 in the static block. The literal device_function_layout is 2131297929.
     */
    public static final int device_function_fill_light_config;
    public static final int device_function_frame_rate;
    public static final int device_function_frame_rate_value;
    public static final int device_function_human_detect_layout;
    public static final int device_function_intellect_animal_layout;
    public static final int device_function_intellect_car_layout;
    public static final int device_function_intellect_person_layout;
    public static final int device_function_layout = 2131297929;
    /**
     * device_function_light_time through device_function_msg_receive are 2131297930 to 2131297934,
     * assigned in declaration order before the literal msg_tips.
     */
    public static final int device_function_light_time;
    public static final int device_function_linkage_video;
    public static final int device_function_motion_area;
    public static final int device_function_motion_layout;
    public static final int device_function_msg_receive;
    public static final int device_function_msg_tips = 2131297935;
    public static final int device_function_open_door_record;
    public static final int device_function_other_parameters;
    public static final int device_function_other_parameters_value = 2131297938;
    public static final int device_function_person_motion_area;
    public static final int device_function_pgm_setting;
    public static final int device_function_pgm_value = 2131297941;
    public static final int device_function_pir_area;
    public static final int device_function_pir_setting;
    public static final int device_function_playback_stream_config;
    public static final int device_function_playback_stream_config_value;
    public static final int device_function_preview_stream_config;
    public static final int device_function_preview_stream_config_value;
    /**
     * device_function_quick_response and device_function_restart are 2131297948 and 2131297949,
     * set in the static block.
     */
    public static final int device_function_quick_response;
    public static final int device_function_restart;
    public static final int device_function_ring_add_ring;
    public static final int device_function_ring_add_ring_value = 2131297951;
    public static final int device_function_ring_config_list;
    public static final int device_function_ring_list;
    public static final int device_function_ring_sound_config;
    public static final int device_function_ring_sound_config_value = 2131297955;
    /**
     * Each ring volume level has a row and an _img in the static block and a literal _name. high
     * takes 2131297956 to 2131297958, low 2131297959 to 2131297961, middle 2131297962 to
     * 2131297964, and silent 2131297965 to 2131297967.
     */
    public static final int device_function_ring_volume_high;
    public static final int device_function_ring_volume_high_img;
    public static final int device_function_ring_volume_high_name = 2131297958;
    public static final int device_function_ring_volume_low;
    public static final int device_function_ring_volume_low_img;
    public static final int device_function_ring_volume_low_name = 2131297961;
    public static final int device_function_ring_volume_middle;
    public static final int device_function_ring_volume_middle_img;
    public static final int device_function_ring_volume_middle_name = 2131297964;
    public static final int device_function_ring_volume_silent;
    public static final int device_function_ring_volume_silent_img;
    public static final int device_function_ring_volume_silent_name = 2131297967;
    /**
     * The two searchlight fields and device_function_share are 2131297968 to 2131297970 in the
     * static block. The share area literals follow.
     */
    public static final int device_function_searchlight_mode;
    public static final int device_function_searchlight_setting;
    public static final int device_function_share;
    public static final int device_function_share_area = 2131297971;
    public static final int device_function_share_right_area = 2131297972;
    public static final int device_function_share_right_name = 2131297973;
    /**
     * device_function_share_value through device_function_stream_config are 2131297974 to
     * 2131297978 in the static block. The literal stream_config_value is 2131297979.
     */
    public static final int device_function_share_value;
    public static final int device_function_stall_value;
    public static final int device_function_start_preview;
    public static final int device_function_start_text;
    public static final int device_function_stream_config;
    public static final int device_function_stream_config_value = 2131297979;
    /**
     * The subscribe trio and talk volume run 2131297980 to 2131297983. The temp password end and
     * start groups take 2131297984 to 2131297989, end before start.
     */
    public static final int device_function_subscribe;
    public static final int device_function_subscribe_text;
    public static final int device_function_subscribe_tips;
    public static final int device_function_talk_volume;
    public static final int device_function_temp_password_end_time;
    public static final int device_function_temp_password_end_time_arrow;
    public static final int device_function_temp_password_end_time_value;
    public static final int device_function_temp_password_start_time;
    public static final int device_function_temp_password_start_time_arrow;
    public static final int device_function_temp_password_start_time_value;
    /**
     * device_function_volume through device_function_xvr_protect are 2131297990 to 2131297996 in
     * declaration order.
     */
    public static final int device_function_volume;
    public static final int device_function_whitelight_setting;
    public static final int device_function_wide_dynamic;
    public static final int device_function_wifi_setting;
    public static final int device_function_wifi_setting_value;
    public static final int device_function_working_mode;
    public static final int device_function_xvr_protect;
    /**
     * device_heath_check is 2131297999, and device_icon and device_image are 2131298000 and
     * 2131298001. They come from the static block ahead of the literal device_item_id.
     */
    public static final int device_heath_check;
    public static final int device_icon;
    public static final int device_image;
    public static final int device_item_id = 2131298016;
    /**
     * device_item_local_synchronize, device_left_arrow, device_listview, device_log and
     * device_magin are 2131298017, 2131298018, 2131298025, 2131298026 and 2131298027.
     */
    public static final int device_item_local_synchronize;
    public static final int device_left_arrow;
    public static final int device_listview;
    public static final int device_log;
    public static final int device_magin;
    /**
     * Every device_manager field from here to device_manager_value_4 is a blank final. In the
     * static block they take 2131298028 through 2131298059 in declaration order.
     */
    public static final int device_manager_add_device_type_import;
    public static final int device_manager_add_device_type_ip;
    public static final int device_manager_add_device_type_layout;
    public static final int device_manager_add_device_type_online;
    public static final int device_manager_add_device_type_scan;
    public static final int device_manager_device_card;
    public static final int device_manager_device_card_container;
    public static final int device_manager_device_deposit;
    public static final int device_manager_device_detail;
    public static final int device_manager_device_share;
    public static final int device_manager_device_top;
    public static final int device_manager_filter_device_type_alarm;
    public static final int device_manager_filter_device_type_all;
    public static final int device_manager_filter_device_type_cctv;
    public static final int device_manager_filter_device_type_dooraccess;
    public static final int device_manager_filter_device_type_layout;
    public static final int device_manager_filter_device_type_vto;
    public static final int device_manager_list_recyclerView;
    public static final int device_manager_sensitivity_1;
    public static final int device_manager_sensitivity_2;
    public static final int device_manager_sensitivity_3;
    public static final int device_manager_sensitivity_4;
    public static final int device_manager_sensitivity_5;
    public static final int device_manager_sensitivity_6;
    public static final int device_manager_sensitivity_6_layout;
    public static final int device_manager_sensitivity_text_5;
    public static final int device_manager_sensitivity_text_6_layout;
    public static final int device_manager_tv_device_top;
    public static final int device_manager_value_1;
    public static final int device_manager_value_2;
    public static final int device_manager_value_3;
    public static final int device_manager_value_4;
    /**
     * The device_module phone, time defence and wifi config fields run 2131298061 to 2131298068 in
     * the static block.
     */
    public static final int device_module_phone_manage_line;
    public static final int device_module_phone_manage_text;
    public static final int device_module_time_defence_icon;
    public static final int device_module_time_defence_line;
    public static final int device_module_time_defence_text;
    public static final int device_module_wifi_config_icon;
    public static final int device_module_wifi_config_lock;
    public static final int device_module_wifi_config_text;
    /**
     * device_name (2131298071), device_new_pwd_strength (2131298073) and the two check fields
     * (2131298074, 2131298075) are blank. device_playback_select_text is the literal 2131298077.
     */
    public static final int device_name;
    public static final int device_new_pwd_strength;
    public static final int device_operate_check;
    public static final int device_operation_check;
    public static final int device_playback_select_text = 2131298077;
    /**
     * device_push_icon is 2131298086. The sdcard format and save_state fields are 2131298095 and
     * 2131298096, beside the literal state_refresh at 2131298097.
     */
    public static final int device_push_icon;
    public static final int device_sdcard_format;
    public static final int device_sdcard_save_state;
    public static final int device_sdcard_state_refresh = 2131298097;
    public static final int device_sdcard_state_title = 2131298098;
    public static final int device_sdcard_unuse = 2131298099;
    /**
     * The sdcard _text fields (2131298100, 2131298102) are blank finals, each one above its
     * literal partner.
     */
    public static final int device_sdcard_unuse_text;
    public static final int device_sdcard_used = 2131298101;
    public static final int device_sdcard_used_text;
    /**
     * The four device_search fields take 2131298103 to 2131298106, and device_sn_name is
     * 2131298113, all in the static block.
     */
    public static final int device_search_cancel;
    public static final int device_search_normal;
    public static final int device_search_search;
    public static final int device_search_search_edit;
    public static final int device_sn_name;
    public static final int device_state = 2131298132;
    /**
     * device_state_img is 2131298133 and the talk fields are 2131298134 to 2131298136, then
     * 2131298139. device_time_section_setting is 2131298141. All come from the static block.
     */
    public static final int device_state_img;
    public static final int device_talk_desc;
    public static final int device_talk_desc_ex;
    public static final int device_talk_icon;
    public static final int device_talk_root;
    public static final int device_time_section_setting;
    public static final int device_title = 2131298143;
    public static final int device_title_line = 2131298144;
    public static final int device_tv_online_status = 2131298145;
    public static final int device_tv_sn = 2131298146;
    /**
     * device_type_img and device_type_name are 2131298149 and 2131298150, between the literal
     * device_tv_sn and device_vth_home_head.
     */
    public static final int device_type_img;
    public static final int device_type_name;
    public static final int device_vth_home_head = 2131298152;
    public static final int device_vth_home_title = 2131298153;

    /**
     * dh_scannerstyle_view is a literal at 2131298165. The blank dh_scanview is 2131298166.
     */
    public static final int dh_scannerstyle_view = 2131298165;
    public static final int dh_scanview;
    public static final int dismiss_popup_iv = 2131298222;
    public static final int display_always = 2131298223;
    public static final int display_password = 2131298224;
    public static final int divider = 2131298230;
    /**
     * The dns fields are 2131298232 to 2131298235 in the static block. dnsValue is 2131298237, one
     * above the literal dnsTv.
     */
    public static final int dns1_edit;
    public static final int dns1_item;
    public static final int dns2_edit;
    public static final int dns2_item;
    public static final int dnsTv = 2131298236;
    public static final int dnsValue;
    /**
     * door_channel_lv (2131298241), door_num_tv (2131298244), double_seekbar (2131298245) and
     * durationTv (2131298261) are blank finals.
     */
    public static final int door_channel_lv;
    public static final int door_device_edit_title = 2131298243;
    public static final int door_num_tv;
    public static final int double_seekbar;
    public static final int durationTv;
    public static final int easeIn = 2131298262;
    public static final int easeInOut = 2131298263;
    public static final int easeOut = 2131298264;
    /**
     * edit_btn and edit_care_area_title are 2131298265 and 2131298266, just below the literal
     * edit_layout.
     */
    public static final int edit_btn;
    public static final int edit_care_area_title;
    public static final int edit_layout = 2131298267;
    public static final int edit_query = 2131298269;
    /**
     * electric_charge_strength_iv takes 2131298271. The electronic chime area and checked fields
     * are 2131298274 and 2131298275, around the literal electronic_chime.
     */
    public static final int electric_charge_strength_iv;
    public static final int electronic_chime = 2131298273;
    public static final int electronic_chime_area;
    public static final int electronic_chime_checked;
    /**
     * email_expand_btn and email_name are 2131298276 and 2131298278. They alternate with the
     * literals email_layout and email_tag_name.
     */
    public static final int email_expand_btn;
    public static final int email_layout = 2131298277;
    public static final int email_name;
    public static final int email_tag_name = 2131298279;
    /**
     * empty, emptyContent, emptyRL and empty_layout take 2131298280, 2131298281, 2131298283 and
     * 2131298285. The other empty fields are literals between them.
     */
    public static final int empty;
    public static final int emptyContent;
    public static final int emptyIv = 2131298282;
    public static final int emptyRL;
    public static final int empty_area = 2131298284;
    public static final int empty_layout;
    public static final int empty_message_lv = 2131298286;
    /**
     * enable_btn, enable_layout and the two encode_mode fields are 2131298288, 2131298289,
     * 2131298292 and 2131298293. encrypt_str_area is 2131298295.
     */
    public static final int enable_btn;
    public static final int enable_layout;
    public static final int encode_mode_lable;
    public static final int encode_mode_text;
    public static final int encode_mode_title = 2131298294;
    public static final int encrypt_str_area;
    public static final int end = 2131298297;
    public static final int end_colon = 2131298298;
    /**
     * The eleven end_dialog wheels are set in the static block in their declaration order,
     * 2131298299 through 2131298309.
     */
    public static final int end_dialog_date_colon_wheel;
    public static final int end_dialog_date_day_num_wheel;
    public static final int end_dialog_date_hour_wheel;
    public static final int end_dialog_date_minute_wheel;
    public static final int end_dialog_date_month_wheel;
    public static final int end_dialog_week_colon_wheel;
    public static final int end_dialog_week_hour_wheel;
    public static final int end_dialog_week_minute_wheel;
    public static final int end_dialog_week_month_wheel;
    public static final int end_dialog_week_num_wheel;
    public static final int end_dialog_week_weekday_wheel;
    /**
     * end_hour_wheel, end_minute_wheel and end_padder are literals, while end_time_area
     * (2131298314) and end_week_select_layout (2131298317) are blank.
     */
    public static final int end_hour_wheel = 2131298310;
    public static final int end_minute_wheel = 2131298311;
    public static final int end_padder = 2131298312;
    public static final int end_time_area;
    public static final int end_week_select_layout;
    public static final int enter_defence_delay_time = 2131298322;
    /**
     * The three enter_defence seekbar fields are 2131298323 to 2131298325, between the literal
     * delay_time and tip1.
     */
    public static final int enter_defence_seekbar;
    public static final int enter_defence_seekbar_max;
    public static final int enter_defence_seekbar_min;
    public static final int enter_defence_tip1 = 2131298326;
    /**
     * enter_pwd_tips, error_area, error_offline_tv and error_tip_tv take 2131298328, 2131298330,
     * 2131298332 and 2131298337.
     */
    public static final int enter_pwd_tips;
    public static final int error_area;
    public static final int error_offline_tv;
    public static final int error_tip_tv;
    public static final int et_content = 2131298339;
    /**
     * The four et_ddns fields are 2131298340 to 2131298343. et_user_input and et_valid_code below
     * are 2131298348 and 2131298349.
     */
    public static final int et_ddns_domain;
    public static final int et_ddns_keep_time;
    public static final int et_ddns_pwd;
    public static final int et_ddns_username;
    public static final int et_right = 2131298347;
    public static final int et_user_input;
    public static final int et_valid_code;
    public static final int exit_defence_delay_time = 2131298386;
    /**
     * The exit_defence seekbar fields are 2131298387 to 2131298389, mirroring the enter_defence
     * group.
     */
    public static final int exit_defence_seekbar;
    public static final int exit_defence_seekbar_max;
    public static final int exit_defence_seekbar_min;
    public static final int exit_defence_tip1 = 2131298390;
    public static final int expand = 2131298391;
    /**
     * expandIv is 2131298392, between the literals expand and expand_activities_button.
     */
    public static final int expandIv;
    public static final int expand_activities_button = 2131298393;
    public static final int expand_rl = 2131298396;
    public static final int expanded_menu = 2131298398;
    /**
     * The three external_tamper fields are 2131298401 to 2131298403. fault_detection and fav_list
     * below are 2131298412 and 2131298414.
     */
    public static final int external_tamper;
    public static final int external_tamper_enable;
    public static final int external_tamper_type;
    public static final int face_tag = 2131298405;
    public static final int fade = 2131298410;
    public static final int fault_detection;
    public static final int fav_list;
    public static final int fill = 2131298425;
    public static final int filled = 2131298428;
    public static final int fixed = 2131298437;
    /**
     * fl_content (2131298438) is blank, and its neighbour fl_image_valid_code is a literal. The
     * four flashlight fields are 2131298443 to 2131298446.
     */
    public static final int fl_content;
    public static final int fl_image_valid_code = 2131298439;
    public static final int fl_inner = 2131298440;
    public static final int flashlight_delay_time;
    public static final int flashlight_enable_btn;
    public static final int flashlight_enable_layout;
    public static final int flashlight_time_layout;
    public static final int flip = 2131298447;
    public static final int fliphorizontal = 2131298449;
    public static final int flipvertical = 2131298450;


    /**
     * Fields from here mostly copy R.id. Such a value is fixed when this class initializes; if
     * that R.id field is not a constant variable, reading it first initializes its class, and this
     * field is then not usable as a case label.
     */
    public static final int norecord_img = R.id.norecord_img;

    /**
     * norecord_rl_container and norecord_tv keep fixed numbers, 2131299562 and 2131299563,
     * assigned in the static block. Their neighbours copy R.id, so a change in R.id moves those
     * neighbours but not these two.
     */
    public static final int norecord_rl_container;
    public static final int norecord_tv;
    public static final int normal = R.id.normal;

    public static final int notification_area = R.id.notification_area;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    /**
     * null_message_lv is a blank final set to 2131299575, among R.id copies.
     */
    public static final int null_message_lv;
    public static final int numTv = R.id.numTv;

    public static final int off = R.id.off;

    /**
     * okTv is 2131299588 from the static block.
     */
    public static final int okTv;
    public static final int on = R.id.on;

    /**
     * The eleven online fields here are blank finals: the six channel num fields are 2131299591 to
     * 2131299596 and online_msg_receive_failed is 2131299597. online_state, online_state_pb,
     * online_status and online_tag are 2131299599 to 2131299602.
     */
    public static final int online_channel_num_title_tv_account;
    public static final int online_channel_num_title_tv_deposit;
    public static final int online_channel_num_title_tv_share_from_other;
    public static final int online_channel_num_tv_account;
    public static final int online_channel_num_tv_deposit;
    public static final int online_channel_num_tv_share_from_other;
    public static final int online_msg_receive_failed;
    public static final int online_state;
    public static final int online_state_pb;
    public static final int online_status;
    public static final int online_tag;
    public static final int only_month_view = R.id.only_month_view;

    public static final int only_week_view = R.id.only_week_view;

    public static final int openChannel = R.id.openChannel;

    /**
     * openPrivacyTv and open_door_rl are 2131299606 and 2131299607.
     */
    public static final int openPrivacyTv;
    public static final int open_door_rl;
    public static final int open_graph = R.id.open_graph;

    /**
     * operation_iv is 2131299610.
     */
    public static final int operation_iv;
    public static final int operatorRL = R.id.operatorRL;

    public static final int option_list = R.id.option_list;

    public static final int option_name = R.id.option_name;

    public static final int outAlarmBeepImgLayout = R.id.outAlarmBeepImgLayout;

    /**
     * outAlarmBeepVoiceLayout and the three outAlarm icons take 2131299623 to 2131299626. The
     * out_alarm_bell and out_defence fields that follow take 2131299627 to 2131299630.
     */
    public static final int outAlarmBeepVoiceLayout;
    public static final int outAlarm_iv_value_1;
    public static final int outAlarm_iv_value_2;
    public static final int outAlarm_iv_value_3;
    public static final int out_alarm_bell_layout;
    public static final int out_defence_area;
    public static final int out_defence_check;
    public static final int out_defence_seekbar;
    /**
     * The seekbar max and min copy R.id, while out_defence_seekbar just above is the fixed
     * 2131299630 from the static block.
     */
    public static final int out_defence_seekbar_max = R.id.out_defence_seekbar_max;

    public static final int out_defence_seekbar_min = R.id.out_defence_seekbar_min;

    /**
     * outdoor_text and outdoor_view are 2131299633 and 2131299634.
     */
    public static final int outdoor_text;
    public static final int outdoor_view;
    public static final int outline = R.id.outline;

    /**
     * p1_btn, p2_btn and p2p_offline_enable are 2131299637 to 2131299639.
     */
    public static final int p1_btn;
    public static final int p2_btn;
    public static final int p2p_offline_enable;
    public static final int packed = R.id.packed;

    public static final int page = R.id.page;

    public static final int page_arrow = R.id.page_arrow;

    /**
     * pairedTv is 2131299643.
     */
    public static final int pairedTv;
    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = R.id.parentRelative;

    public static final int parent_dashed_view = R.id.parent_dashed_view;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int part_btn_layout = R.id.part_btn_layout;

    /**
     * part_detail_fragment_content and part_edit_alarm_enable are 2131299652 and 2131299653. The
     * other blank part_edit fields take 2131299655, 2131299658, 2131299660, 2131299661 and
     * 2131299663.
     */
    public static final int part_detail_fragment_content;
    public static final int part_edit_alarm_enable;
    public static final int part_edit_alarm_enable_text = R.id.part_edit_alarm_enable_text;

    public static final int part_edit_delete;
    public static final int part_edit_key_manager_text = R.id.part_edit_key_manager_text;

    public static final int part_edit_key_manager_value = R.id.part_edit_key_manager_value;

    public static final int part_edit_link_device_preview;
    public static final int part_edit_link_device_text = R.id.part_edit_link_device_text;

    public static final int part_edit_link_device_value;
    public static final int part_edit_name;
    public static final int part_edit_name_title = R.id.part_edit_name_title;

    public static final int part_edit_sn;
    public static final int part_edit_sn_text = R.id.part_edit_sn_text;

    public static final int part_edit_title = R.id.part_edit_title;

    /**
     * The five part icon and img fields are 2131299666, 2131299667, 2131299668, 2131299672 and
     * 2131299673.
     */
    public static final int part_enable_icon;
    public static final int part_img;
    public static final int part_lock_state_icon;
    public static final int part_power_state_icon;
    public static final int part_repeater_icon;
    public static final int password = R.id.password;

    /**
     * passwordEt is 2131299675. The blank password _text fields and password_row are 2131299678,
     * 2131299682, 2131299686, 2131299688 and 2131299689. The _label and _name fields copy R.id.
     */
    public static final int passwordEt;
    public static final int password_confirm_new_text;
    public static final int password_conform_label = R.id.password_conform_label;

    public static final int password_conform_text;
    public static final int password_name = R.id.password_name;

    public static final int password_name_old = R.id.password_name_old;

    public static final int password_new_label = R.id.password_new_label;

    public static final int password_new_text;
    public static final int password_old_label = R.id.password_old_label;

    public static final int password_old_text;
    public static final int password_row;
    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = R.id.pathRelative;

    public static final int pb_ddns_type = R.id.pb_ddns_type;

    public static final int pb_loading = R.id.pb_loading;

    /**
     * pb_protected_progressbar and pb_switch_progressbar are 2131299695 and 2131299698.
     */
    public static final int pb_protected_progressbar;
    public static final int pb_right = R.id.pb_right;

    public static final int pb_switch_progressbar;
    public static final int percent = R.id.percent;

    public static final int periodDay = R.id.periodDay;

    public static final int period_layout = R.id.period_layout;

    /**
     * permission_area is 2131299709. The pgm, phone_list, phone_manage, phone_mtu and phone_name
     * fields run 2131299727 to 2131299736 in declaration order.
     */
    public static final int permission_area;
    public static final int pgm_list;
    public static final int pgm_rb;
    public static final int phone_list;
    public static final int phone_manage_alarm_check;
    public static final int phone_manage_area;
    public static final int phone_manage_error_check;
    public static final int phone_manage_operate_check;
    public static final int phone_manage_phone_alarm_check;
    public static final int phone_mtu_tv;
    public static final int phone_name;
    public static final int pic = R.id.pic;

    public static final int pic_loading = R.id.pic_loading;

    public static final int pic_reload = R.id.pic_reload;

    public static final int pic_right_area = R.id.pic_right_area;

    /**
     * pic_scan is 2131299752.
     */
    public static final int pic_scan;
    public static final int pin = R.id.pin;

    /**
     * The four pir_area fields are 2131299759 to 2131299762. pir_area_view and
     * pir_current_progress are 2131299764 and 2131299766.
     */
    public static final int pir_area;
    public static final int pir_area_range;
    public static final int pir_area_setting_back_btn;
    public static final int pir_area_setting_save_btn;
    public static final int pir_area_title = R.id.pir_area_title;

    public static final int pir_area_view;
    public static final int pir_current_progress;
    public static final int pir_vertical_seek_bar = R.id.pir_vertical_seek_bar;

    public static final int play_back_next = R.id.play_back_next;

    /**
     * play_back_text and play_btn are 2131299794 and 2131299795. playback_check and playback_row
     * below are 2131299819 and 2131299852.
     */
    public static final int play_back_text;
    public static final int play_btn;
    public static final int play_module_calendar_item_position = R.id.play_module_calendar_item_position;

    public static final int play_module_image_url = R.id.play_module_image_url;

    public static final int play_module_password = R.id.play_module_password;

    public static final int playback_check;
    public static final int playback_row;
    /**
     * The pop_add_root_view and pop_bg_arrow fields take 2131299860 to 2131299862.
     */
    public static final int pop_add_root_view;
    public static final int pop_bg_arrow;
    public static final int pop_bg_arrow_down;
    public static final int pop_bg_main_layout = R.id.pop_bg_main_layout;

    public static final int pop_drag_root_view = R.id.pop_drag_root_view;

    public static final int pop_mode_view = R.id.pop_mode_view;

    /**
     * port2_edit, port_edit and port_row are 2131299868, 2131299870 and 2131299872. Each of their
     * _item partners copies R.id.
     */
    public static final int port2_edit;
    public static final int port2_item = R.id.port2_item;

    public static final int port_edit;
    public static final int port_item = R.id.port_item;

    public static final int port_row;
    public static final int position = R.id.position;

    public static final int postLayout = R.id.postLayout;

    /**
     * power_fault_enable, power_state, preview and preview_btn are 2131299878, 2131299879,
     * 2131299881 and 2131299883.
     */
    public static final int power_fault_enable;
    public static final int power_state;
    public static final int preview;
    public static final int preview_btn;
    public static final int preview_btn_text = R.id.preview_btn_text;

    /**
     * preview_check, priority_cellular_switch, privacyTv and progress take 2131299885, 2131299889,
     * 2131299890 and 2131299895.
     */
    public static final int preview_check;
    public static final int priority_cellular_switch;
    public static final int privacyTv;
    public static final int progress;
    public static final int progressBar = R.id.progressBar;

    public static final int progressBar1 = R.id.progressBar1;

    public static final int progress_bar = R.id.progress_bar;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_container = R.id.progress_container;

    public static final int progress_horizontal = R.id.progress_horizontal;

    /**
     * progress_panel and progress_text are 2131299903 and 2131299904. progressbar and
     * progressbar_rl_container below are 2131299907 and 2131299908.
     */
    public static final int progress_panel;
    public static final int progress_text;
    public static final int progress_tip = R.id.progress_tip;

    public static final int progressbar;
    public static final int progressbar_rl_container;
    public static final int promptTv = R.id.promptTv;

    /**
     * protect_link_warning_area and _switch are 2131299910 and 2131299911. Their _tip copies R.id.
     */
    public static final int protect_link_warning_area;
    public static final int protect_link_warning_switch;
    public static final int protect_link_warning_tip = R.id.protect_link_warning_tip;

    public static final int pullDownFromTop = R.id.pullDownFromTop;

    public static final int pullFromEnd = R.id.pullFromEnd;

    public static final int pullFromStart = R.id.pullFromStart;

    public static final int pullUpFromBottom = R.id.pullUpFromBottom;

    public static final int pull_out = R.id.pull_out;

    public static final int pull_to_refresh_fl = R.id.pull_to_refresh_fl;

    public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;

    public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;

    public static final int pull_to_refresh_sub_text = R.id.pull_to_refresh_sub_text;

    public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;

    /**
     * pulse_duration_time and its tip are 2131299941 and 2131299942.
     */
    public static final int pulse_duration_time;
    public static final int pulse_duration_time_tip_tv;
    public static final int push_config = R.id.push_config;

    /**
     * The three push_config device and enable fields are 2131299953 to 2131299955.
     */
    public static final int push_config_device_name;
    public static final int push_config_device_name_real;
    public static final int push_config_enable_img;
    public static final int push_config_switch_layout = R.id.push_config_switch_layout;

    public static final int pushtype_layout = R.id.pushtype_layout;

    public static final int pushtype_text = R.id.pushtype_text;

    /**
     * pwd_cancel_btn, pwd_confirm_btn, pwd_edit and pwd_progressbar are 2131299978, 2131299980,
     * 2131299981 and 2131299986.
     */
    public static final int pwd_cancel_btn;
    public static final int pwd_check_dialog = R.id.pwd_check_dialog;

    public static final int pwd_confirm_btn;
    public static final int pwd_edit;
    public static final int pwd_progressbar;
    public static final int pwd_strength_bar_blue = R.id.pwd_strength_bar_blue;

    public static final int pwd_strength_bar_red = R.id.pwd_strength_bar_red;

    public static final int pwd_strength_bar_yellow = R.id.pwd_strength_bar_yellow;

    public static final int pwd_tips = R.id.pwd_tips;

    /**
     * qr_code_rl, qrcode_image and the quality lable and text fields are 2131299993, 2131299995,
     * 2131299996 and 2131299997.
     */
    public static final int qr_code_rl;
    public static final int qrcode_desc = R.id.qrcode_desc;

    public static final int qrcode_image;
    public static final int quality_lable;
    public static final int quality_text;
    public static final int quality_title = R.id.quality_title;

    public static final int quicl_right_area = R.id.quicl_right_area;

    public static final int quit = R.id.quit;

    public static final int radio = R.id.radio;

    public static final int range_mode = R.id.range_mode;

    /**
     * rarc_part_tv_model_text is 2131300010. The seven rc_rl fields below take 2131300013 to
     * 2131300019.
     */
    public static final int rarc_part_tv_model_text;
    public static final int rb_never_remind = R.id.rb_never_remind;

    public static final int rc_rl_consume_electric_energy;
    public static final int rc_rl_enabled;
    public static final int rc_rl_input_current;
    public static final int rc_rl_input_voltage;
    public static final int rc_rl_output_state;
    public static final int rc_rl_power;
    public static final int rc_rl_temp;
    public static final int realrectangle = R.id.realrectangle;

    public static final int reason_LL = R.id.reason_LL;

    /**
     * reason_num and record_btn are 2131300024 and 2131300027. The record channel, enable, layout
     * and plan fields run 2131300029 to 2131300035, skipping 2131300033.
     */
    public static final int reason_num;
    public static final int record_btn;
    public static final int record_channel_label = R.id.record_channel_label;

    public static final int record_channel_layout;
    public static final int record_channel_text;
    public static final int record_enable_btn;
    public static final int record_enable_layout;
    public static final int record_layout;
    public static final int record_plan_view;
    public static final int record_text = R.id.record_text;

    /**
     * record_time_layout and record_time_text are 2131300037 and 2131300038. The two
     * recreate_temp_password fields are 2131300045 and 2131300046.
     */
    public static final int record_time_layout;
    public static final int record_time_text;
    public static final int recreate_temp_password;
    public static final int recreate_temp_password_rl;
    public static final int rectangle = R.id.rectangle;

    public static final int rectangles = R.id.rectangles;

    public static final int recyclerView = R.id.recyclerView;

    /**
     * Unlike the recyclerView copy above, the fields from recyclerView_grid to register_mode_text
     * are fixed numbers from 2131300050 to 2131300070.
     */
    public static final int recyclerView_grid;
    public static final int recyclerView_list;
    public static final int recyclerView_log;
    public static final int recycler_view;
    public static final int recycler_wifi_list;
    public static final int refreshBtn;
    public static final int refresh_layout;
    public static final int refresh_wifi;
    public static final int region_layout;
    public static final int register_mode_row;
    public static final int register_mode_text;
    public static final int related_ipc_arrow = R.id.related_ipc_arrow;

    /**
     * related_ipc_rl and related_ipc_tv are 2131300076 and 2131300077. The fields down to
     * resolution_text take 2131300078 to 2131300102.
     */
    public static final int related_ipc_rl;
    public static final int related_ipc_tv;
    public static final int relative_bell_lv;
    public static final int repeat_select;
    public static final int reset_sim1_btn;
    public static final int reset_sim2_btn;
    public static final int resolution_lable;
    public static final int resolution_text;
    public static final int resolution_title = R.id.resolution_title;

    public static final int restart = R.id.restart;

    public static final int restart_preview = R.id.restart_preview;

    public static final int return_scan_result = R.id.return_scan_result;

    public static final int reverse = R.id.reverse;

    public static final int reverseSawtooth = R.id.reverseSawtooth;

    /**
     * The three revoke fields are 2131300112 to 2131300114.
     */
    public static final int revoke_btn;
    public static final int revoke_ll;
    public static final int revoke_time_tv;
    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;

    public static final int right_side = R.id.right_side;

    /**
     * Every ring and ringtone field from ring_img to ringtone_select_iv is a blank final,
     * 2131300123 through 2131300134 in declaration order.
     */
    public static final int ring_img;
    public static final int ring_name;
    public static final int ring_name_edt;
    public static final int rings_checked_iv;
    public static final int rings_list_rl;
    public static final int rings_name_tv;
    public static final int ringtone_item_name;
    public static final int ringtone_listview;
    public static final int ringtone_lv;
    public static final int ringtone_name_tv;
    public static final int ringtone_root;
    public static final int ringtone_select_iv;
    public static final int riv_title_img = R.id.riv_title_img;

    public static final int rl = R.id.rl;

    public static final int rl_add_operation = R.id.rl_add_operation;

    public static final int rl_alarm_part_content = R.id.rl_alarm_part_content;

    /**
     * Only some rl_ fields are blank finals, for example rl_area_more (2131300139), rl_cancel
     * (2131300140), rl_ddns_type (2131300150) and rl_delete (2131300154). The rest copy R.id.
     */
    public static final int rl_area_more;
    public static final int rl_cancel;
    public static final int rl_card_row = R.id.rl_card_row;

    public static final int rl_create_new_area = R.id.rl_create_new_area;

    public static final int rl_create_user = R.id.rl_create_user;

    public static final int rl_ddns_address = R.id.rl_ddns_address;

    public static final int rl_ddns_domain_name = R.id.rl_ddns_domain_name;

    public static final int rl_ddns_keep_live_time = R.id.rl_ddns_keep_live_time;

    public static final int rl_ddns_pwd = R.id.rl_ddns_pwd;

    public static final int rl_ddns_type;
    public static final int rl_ddns_type_right = R.id.rl_ddns_type_right;

    public static final int rl_ddns_username = R.id.rl_ddns_username;

    public static final int rl_delete;
    public static final int rl_device_name = R.id.rl_device_name;

    public static final int rl_disarm_status_link;
    public static final int rl_disk_format = R.id.rl_disk_format;

    public static final int rl_emergency_alarm;
    public static final int rl_holding_code = R.id.rl_holding_code;

    public static final int rl_iv_device_arc_img = R.id.rl_iv_device_arc_img;

    public static final int rl_online_status;
    public static final int rl_password_row = R.id.rl_password_row;

    public static final int rl_preview_area;
    public static final int rl_protect_link_warning = R.id.rl_protect_link_warning;

    public static final int rl_relogin = R.id.rl_relogin;

    public static final int rl_reset;
    public static final int rl_retransmissions_number;
    public static final int rl_root;
    public static final int rl_sdcard_capacity = R.id.rl_sdcard_capacity;

    public static final int rl_sdcard_status = R.id.rl_sdcard_status;

    public static final int rl_search_head = R.id.rl_search_head;

    public static final int rl_show_detect_time;
    public static final int rl_special_device_storage;
    public static final int rl_state_img = R.id.rl_state_img;

    public static final int rl_upgrade_tips;
    public static final int rl_username_row = R.id.rl_username_row;

    /**
     * rlv_relogin, room, roomNoRow and room_no_name are 2131300192 to 2131300195.
     */
    public static final int rlv_relogin;
    public static final int room;
    public static final int roomNoRow;
    public static final int room_no_name;
    public static final int room_no_name_title = R.id.room_no_name_title;

    /**
     * root, rootView and root_view are three separate fields: 2131300198, 2131300199 and
     * 2131300203.
     */
    public static final int root;
    public static final int rootView;
    public static final int root_view;
    public static final int rotate = R.id.rotate;

    public static final int rotatedown = R.id.rotatedown;

    public static final int rotateup = R.id.rotateup;

    public static final int round = R.id.round;

    public static final int rounded = R.id.rounded;

    public static final int row_index_key = R.id.row_index_key;

    /**
     * The blank rtv fields run from rtv_alarm_all at 2131300220 to rtv_week at 2131300252. They
     * are interleaved with a few rtv copies of R.id.
     */
    public static final int rtv_alarm_all;
    public static final int rtv_area_status;
    public static final int rtv_arm_all;
    public static final int rtv_away_all;
    public static final int rtv_cancel;
    public static final int rtv_create_area;
    public static final int rtv_delete_all;
    public static final int rtv_delete_area;
    public static final int rtv_depositing_text;
    public static final int rtv_desc = R.id.rtv_desc;

    public static final int rtv_disarm;
    public static final int rtv_disarm_all;
    public static final int rtv_disarm_all_no_emergency_alarm;
    public static final int rtv_format;
    public static final int rtv_goto_login;
    public static final int rtv_home;
    public static final int rtv_home_all;
    public static final int rtv_no_duty = R.id.rtv_no_duty;

    public static final int rtv_outdoor;
    public static final int rtv_reset_device_pwd;
    public static final int rtv_status;
    public static final int rtv_week;
    public static final int rtv_withdraw = R.id.rtv_withdraw;

    /**
     * rv and rv_area_detail_head are 2131300257 and 2131300258. The other blank rv fields range
     * from rv_card (2131300261) to rv_search_result (2131300279).
     */
    public static final int rv;
    public static final int rv_area_detail_head;
    public static final int rv_bottom = R.id.rv_bottom;

    public static final int rv_card;
    public static final int rv_default;
    public static final int rv_detect_time_week;
    public static final int rv_devices_list;
    public static final int rv_list;
    public static final int rv_menus;
    public static final int rv_msg = R.id.rv_msg;

    public static final int rv_period;
    public static final int rv_room;
    public static final int rv_search_result;
    public static final int sat = R.id.sat;

    public static final int saveLL = R.id.saveLL;

    /**
     * save_btn is 2131300286.
     */
    public static final int save_btn;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_overlay_view = R.id.save_overlay_view;

    public static final int sawtooth = R.id.sawtooth;

    public static final int scale = R.id.scale;

    /**
     * scan_btn through schedule_table are 2131300291 to 2131300297 in declaration order.
     */
    public static final int scan_btn;
    public static final int scan_flashlight;
    public static final int scanningarea_tip_img;
    public static final int scene_name;
    public static final int scene_name_edit;
    public static final int scene_setting;
    public static final int schedule_table;
    public static final int screen = R.id.screen;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    public static final int scrollView = R.id.scrollView;

    public static final int scroll_height_by_keyboard = R.id.scroll_height_by_keyboard;

    /**
     * scroll_view and scrollview are separate fields, 2131300304 and 2131300306. The four sdcard
     * fields continue at 2131300309 to 2131300312.
     */
    public static final int scroll_view;
    public static final int scrollable = R.id.scrollable;

    public static final int scrollview;
    public static final int sdcard_name_tv;
    public static final int sdcard_reset_rtv;
    public static final int sdcard_status_tv;
    public static final int sdcard_storage_tv;
    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_layout = R.id.search_layout;

    /**
     * search_layout_container is 2131300321, while the search_ fields around it copy R.id.
     */
    public static final int search_layout_container;
    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_voice_btn = R.id.search_voice_btn;

    /**
     * The two searchlight_mode_detail fields are 2131300328 and 2131300329.
     */
    public static final int searchlight_mode_detail;
    public static final int searchlight_mode_detail2;
    public static final int second = R.id.second;

    public static final int second_wheel = R.id.second_wheel;

    /**
     * security_rb, seek and seek_bar are 2131300333, 2131300335 and 2131300336.
     */
    public static final int security_rb;
    public static final int seek;
    public static final int seek_bar;
    public static final int seek_bar_ll = R.id.seek_bar_ll;

    /**
     * The minimum value, seekbar, max, min and selectImg fields are 2131300338, 2131300340,
     * 2131300342, 2131300343 and 2131300344.
     */
    public static final int seek_bar_minimum_value;
    public static final int seekbar;
    public static final int seekbar_max;
    public static final int seekbar_min;
    public static final int selectImg;
    public static final int selectLayout = R.id.selectLayout;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    /**
     * select_end_time_tv, select_start_time_tv and select_wifi_list are 2131300349, 2131300351 and
     * 2131300352. selected_end_time is 2131300354.
     */
    public static final int select_end_time_tv;
    public static final int select_start_time_tv;
    public static final int select_wifi_list;
    public static final int selected = R.id.selected;

    public static final int selected_end_time;
    public static final int selected_view = R.id.selected_view;

    public static final int selected_wifi_img = R.id.selected_wifi_img;

    /**
     * The four selected_wifi fields here are 2131300357 to 2131300360. The sensitivity and
     * sensivity fields below continue from 2131300361 to 2131300370, and sensorTv is 2131300371.
     */
    public static final int selected_wifi_name;
    public static final int selected_wifi_right_detail_icon;
    public static final int selected_wifi_right_icon;
    public static final int selected_wifi_right_lock;
    public static final int sensitivity_iv_value_0_outAlarm_bell;
    public static final int sensitivity_iv_value_1;
    public static final int sensitivity_iv_value_1_outAlarm_bell;
    public static final int sensitivity_iv_value_2;
    public static final int sensitivity_iv_value_2_outAlarm_bell;
    public static final int sensitivity_iv_value_3;
    public static final int sensitivity_iv_value_3_outAlarm_bell;
    public static final int sensivity_failed;
    public static final int sensivity_pb;
    public static final int sensivity_right_name;
    public static final int sensorTv;
    public static final int sensor_state_rl = R.id.sensor_state_rl;

    /**
     * sensor_state_tv is 2131300373. The set_ and setting fields below run 2131300377 to
     * 2131300388.
     */
    public static final int sensor_state_tv;
    public static final int set_key_manager_layout;
    public static final int set_link_layout;
    public static final int set_wifi_cur_wifi;
    public static final int set_wifi_name;
    public static final int set_wifi_pwd;
    public static final int setting;
    public static final int settingTv;
    /**
     * share_area_item, share_bcf, share_bcf_rl and share_check are 2131300407 to 2131300409, then
     * 2131300411.
     */
    public static final int share_area_item;
    public static final int share_bcf;
    public static final int share_bcf_rl;
    public static final int share_check;
    public static final int share_close_time = R.id.share_close_time;

    /**
     * share_company_area is 2131300413. share_company_list, share_device_name and share_failed are
     * 2131300416 to 2131300418.
     */
    public static final int share_company_area;
    public static final int share_company_cancel = R.id.share_company_cancel;

    public static final int share_company_continue = R.id.share_company_continue;

    public static final int share_company_list;
    public static final int share_device_name;
    public static final int share_failed;
    public static final int share_from_other_iv = R.id.share_from_other_iv;

    public static final int share_from_other_ll;
    public static final int share_iv = R.id.share_iv;

    public static final int share_line = R.id.share_line;

    /**
     * share_list through share_list_item_to_account are 2131300424 to 2131300428.
     * share_list_no_data through share_to_other_num_tv are 2131300430 to 2131300441, skipping
     * 2131300438 and 2131300439.
     */
    public static final int share_list;
    public static final int share_list_has_data;
    public static final int share_list_item_cancel;
    public static final int share_list_item_rl_cancel;
    public static final int share_list_item_to_account;
    public static final int share_list_item_to_company = R.id.share_list_item_to_company;

    public static final int share_list_no_data;
    public static final int share_list_srl;
    public static final int share_more;
    public static final int share_no_device;
    public static final int share_notification;
    public static final int share_pb;
    public static final int share_select;
    public static final int share_shared_user;
    public static final int share_to_other_ll;
    public static final int share_to_other_num_tv;
    public static final int shortcut = R.id.shortcut;

    public static final int showCustom = R.id.showCustom;

    public static final int showHome = R.id.showHome;

    public static final int showTitle = R.id.showTitle;

    public static final int shrink = R.id.shrink;

    /**
     * The sia fields, signal_strength_iv and sim_state are 2131300454 to 2131300457.
     */
    public static final int sia_enable_area;
    public static final int sia_protocol;
    public static final int signal_strength_iv;
    public static final int sim_state;
    public static final int sin = R.id.sin;

    /**
     * single_check_iv is 2131300462. The three single_check tv fields are 2131300464 to
     * 2131300466.
     */
    public static final int single_check_iv;
    public static final int single_check_iv_container = R.id.single_check_iv_container;

    public static final int single_check_tv_time;
    public static final int single_check_tv_tip;
    public static final int single_check_tv_tip_2;
    public static final int single_mode = R.id.single_mode;

    public static final int siren_output_name = R.id.siren_output_name;

    /**
     * The four siren fields are 2131300471 to 2131300474. siren_output_name just above copies
     * R.id.
     */
    public static final int siren_output_name_et;
    public static final int siren_output_name_tv;
    public static final int siren_output_state;
    public static final int siren_sound_setting_view;
    public static final int slide = R.id.slide;

    public static final int small = R.id.small;

    public static final int smallLabel = R.id.smallLabel;

    public static final int smart_empty_layout = R.id.smart_empty_layout;

    public static final int smartconfig_step1_go_set_wifi = R.id.smartconfig_step1_go_set_wifi;

    public static final int smartconfig_step1_help = R.id.smartconfig_step1_help;

    public static final int smartconfig_step1_img = R.id.smartconfig_step1_img;

    /**
     * sn_row and sn_text are 2131300507 and 2131300509. snap_channel is 2131300516, and the snapt
     * fields are 2131300519 and 2131300520.
     */
    public static final int sn_row;
    public static final int sn_text;
    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int snap_channel;
    public static final int snap_text = R.id.snap_text;

    public static final int snapt_enable;
    public static final int snapt_layout;
    public static final int software = R.id.software;

    /**
     * solar_battery and solar_battery_plant are 2131300533 and 2131300534, solar_charge_status and
     * solar_dqfdgl are 2131300536 and 2131300537, and solar_fdl_linechart_view is 2131300539.
     */
    public static final int solar_battery;
    public static final int solar_battery_plant;
    public static final int solar_buttons = R.id.solar_buttons;

    public static final int solar_charge_status;
    public static final int solar_dqfdgl;
    public static final int solar_fdl_linechart = R.id.solar_fdl_linechart;

    public static final int solar_fdl_linechart_view;
    /**
     * In the solar_fz and solar_kzq groups the labels copy R.id and each _value is fixed in the
     * static block, for example solar_fz_dl_value at 2131300543.
     */
    public static final int solar_fz = R.id.solar_fz;

    public static final int solar_fz_divider = R.id.solar_fz_divider;

    public static final int solar_fz_dl_label = R.id.solar_fz_dl_label;

    public static final int solar_fz_dl_value;
    public static final int solar_fz_dy_label = R.id.solar_fz_dy_label;

    public static final int solar_fz_dy_value;
    public static final int solar_fz_gl_label = R.id.solar_fz_gl_label;

    public static final int solar_fz_gl_value;
    public static final int solar_fz_gzzt_label = R.id.solar_fz_gzzt_label;

    public static final int solar_fz_gzzt_value;
    public static final int solar_id;
    public static final int solar_id_label;
    public static final int solar_id_param = R.id.solar_id_param;

    public static final int solar_item_id_label = R.id.solar_item_id_label;

    /**
     * solar_item_line and solar_jrzfdl are 2131300554 and 2131300555.
     */
    public static final int solar_item_line;
    public static final int solar_jrzfdl;
    public static final int solar_kzq = R.id.solar_kzq;

    public static final int solar_kzq_divider = R.id.solar_kzq_divider;

    public static final int solar_kzq_gzzt_label = R.id.solar_kzq_gzzt_label;

    /**
     * solar_kzq_gzzt_value and solar_kzq_wd_value are 2131300559 and 2131300561. The four solar
     * list and name fields take 2131300562 to 2131300566.
     */
    public static final int solar_kzq_gzzt_value;
    public static final int solar_kzq_wd_label = R.id.solar_kzq_wd_label;

    public static final int solar_kzq_wd_value;
    public static final int solar_list;

    public static final int solar_list_empty_list;
    public static final int solar_list_refresh_layout;
    public static final int solar_name;
    public static final int solar_name_editview;
    /**
     * A literal, 2131300567, between the blank solar_name_editview (2131300566) and
     * solar_refresh_layout (2131300568).
     */
    public static final int solar_name_label = 2131300567;
    /**
     * From solar_refresh_layout to solar_tody the blank finals run 2131300568 to 2131300585. Only
     * solar_status_name (2131300577) and solar_tj_ryn_img (2131300582) are literals.
     */
    public static final int solar_refresh_layout;
    public static final int solar_rightarrow;
    public static final int solar_rt;
    public static final int solar_rt_btn;
    public static final int solar_setting_id_value;
    public static final int solar_st_btn;
    public static final int solar_st_fdl_title;
    public static final int solar_st_ydl_title;
    public static final int solar_status;
    public static final int solar_status_name = 2131300577;
    public static final int solar_this_month;
    public static final int solar_this_year;
    public static final int solar_tj;
    public static final int solar_tj_nyr;
    public static final int solar_tj_ryn_img = 2131300582;
    public static final int solar_tj_ryn_pop_window;
    public static final int solar_tj_ryn_text;
    public static final int solar_tody;
    /**
     * Unlike the solar_fz labels, the solar_tyn and solar_xdc labels are literals. Each _value is
     * the next number, set in the static block, for example solar_tyn_dl_label 2131300588 and
     * solar_tyn_dl_value 2131300589.
     */
    public static final int solar_tyn = 2131300586;
    public static final int solar_tyn_divider = 2131300587;
    public static final int solar_tyn_dl_label = 2131300588;
    public static final int solar_tyn_dl_value;
    public static final int solar_tyn_dy_label = 2131300590;
    public static final int solar_tyn_dy_value;
    public static final int solar_tyn_gzzt_label = 2131300592;
    public static final int solar_tyn_gzzt_value;
    public static final int solar_xdc = 2131300594;
    public static final int solar_xdc_divider = 2131300595;
    public static final int solar_xdc_dl_label = 2131300596;
    public static final int solar_xdc_dl_value;
    public static final int solar_xdc_drzddy_label = 2131300598;
    public static final int solar_xdc_drzddy_value;
    public static final int solar_xdc_drzgdy_label = 2131300600;
    public static final int solar_xdc_drzgdy_value;
    public static final int solar_xdc_dy_label = 2131300602;
    public static final int solar_xdc_dy_value;
    public static final int solar_xdc_xdcgzzt_label = 2131300604;
    public static final int solar_xdc_xdcgzzt_value;
    public static final int solar_xdc_zdcddl_label = 2131300606;
    public static final int solar_xdc_zdcddl_value;
    public static final int solar_ydl_linechart = 2131300608;
    /**
     * solar_ydl_linechart_view and solar_zljfdl are 2131300609 and 2131300610.
     */
    public static final int solar_ydl_linechart_view;
    public static final int solar_zljfdl;
    /**
     * soundOnly and soundOnlyImage are 2131300611 and 2131300612. sound_list, sound_select,
     * sound_set_area and space_view are 2131300617, 2131300619, 2131300620 and 2131300627.
     */
    public static final int soundOnly;
    public static final int soundOnlyImage;
    public static final int soundOnlyitem = 2131300613;
    public static final int sound_img = 2131300615;
    public static final int sound_list;
    public static final int sound_select;
    public static final int sound_set_area;
    public static final int space_view;
    public static final int spacer = 2131300628;
    /**
     * The three spinner fields are 2131300637 to 2131300639. spinner_pushtype_icon is the literal
     * 2131300641.
     */
    public static final int spinner_list;
    public static final int spinner_play_back;
    public static final int spinner_preview;
    public static final int spinner_pushtype_icon = 2131300641;
    public static final int spline = 2131300648;
    public static final int split = 2131300649;
    public static final int split_action_bar = 2131300650;
    public static final int split_line = 2131300652;
    public static final int spread = 2131300655;
    public static final int spread_inside = 2131300656;
    public static final int square = 2131300657;
    public static final int src_atop = 2131300658;
    /**
     * src_img_iv is 2131300659, between the literals src_atop and src_in.
     */
    public static final int src_img_iv;
    public static final int src_in = 2131300660;
    public static final int src_over = 2131300661;
    /**
     * srh_head and srl are 2131300663 and 2131300664. srv is 2131300670, after the five
     * srl_classics literals.
     */
    public static final int srh_head;
    public static final int srl;
    public static final int srl_classics_arrow = 2131300665;
    public static final int srl_classics_center = 2131300666;
    public static final int srl_classics_progress = 2131300667;
    public static final int srl_classics_title = 2131300668;
    public static final int srl_classics_update = 2131300669;
    public static final int srv;
    public static final int stack = 2131300672;
    /**
     * stall_value and stall_value_progressbar are 2131300673 and 2131300674.
     */
    public static final int stall_value;
    public static final int stall_value_progressbar;
    public static final int standard = 2131300675;
    public static final int star1 = 2131300676;
    public static final int star2 = 2131300677;
    public static final int star3 = 2131300678;
    public static final int star4 = 2131300679;
    public static final int star5 = 2131300680;
    public static final int star_evaluate = 2131300681;
    /**
     * start is 2131300683 from the static block, between the literal star_evaluate and
     * startHorizontal.
     */
    public static final int start;
    public static final int startHorizontal = 2131300684;
    public static final int startVertical = 2131300685;
    public static final int start_add = 2131300686;
    public static final int start_parent = 2131300690;
    public static final int start_preview = 2131300691;
    /**
     * start_preview_btn_text, start_preview_tv and start_week_select_layout are 2131300692,
     * 2131300693 and 2131300699.
     */
    public static final int start_preview_btn_text;
    public static final int start_preview_tv;
    public static final int start_week_select_layout;
    public static final int state_img0 = 2131300702;
    public static final int state_img1 = 2131300703;
    public static final int state_img2 = 2131300704;
    /**
     * The state_tagimg fields alternate. state_tagimg (2131300706) and state_tagimg1 (2131300708)
     * are blank, while state_tagimg0 and state_tagimg2 are literals. state_text is 2131300710.
     */
    public static final int state_tagimg;
    public static final int state_tagimg0 = 2131300707;
    public static final int state_tagimg1;
    public static final int state_tagimg2 = 2131300709;
    public static final int state_text;
    public static final int staticLayout = 2131300711;
    public static final int staticPostLayout = 2131300712;
    /**
     * status and statusTv are 2131300715 and 2131300716.
     */
    public static final int status;
    public static final int statusTv;
    public static final int status_bar_latest_event_content = 2131300717;
    public static final int stop = 2131300733;
    /**
     * stop_synchronize_btn, stv_switch, sub_clear_btn and sub_mask are 2131300734, 2131300746,
     * 2131300747 and 2131300748. sub_save_btn is 2131300750.
     */
    public static final int stop_synchronize_btn;
    public static final int stream_tab_lable = 2131300743;
    public static final int stretch = 2131300745;
    public static final int stv_switch;
    public static final int sub_clear_btn;
    public static final int sub_mask;
    public static final int sub_right_area = 2131300749;
    public static final int sub_save_btn;
    public static final int submenuarrow = 2131300751;
    public static final int submit_area = 2131300752;
    /**
     * submit_button, the two subnet fields and the six subscribe fields run 2131300753 to
     * 2131300761. sumTv is 2131300766.
     */
    public static final int submit_button;
    public static final int subnet_edit;
    public static final int subnet_item;
    public static final int subscribe_alarm_type;
    public static final int subscribe_arrow;
    public static final int subscribe_state;
    public static final int subscribe_switch;
    public static final int subscribe_title_tv;
    public static final int subscribeitemimage;
    public static final int sumTv;
    /**
     * The summer_time from fields are 2131300767 to 2131300772. The to fields are 2131300774 to
     * 2131300777, on each side of the literal summer_time_setting_ll. summer_time_week_rl and
     * summer_week_date_iv are 2131300778 and 2131300779.
     */
    public static final int summer_time_date_iv;
    public static final int summer_time_date_rl;
    public static final int summer_time_from_date;
    public static final int summer_time_from_layout;
    public static final int summer_time_from_rl;
    public static final int summer_time_from_time;
    public static final int summer_time_setting_ll = 2131300773;
    public static final int summer_time_to_date;
    public static final int summer_time_to_layout;
    public static final int summer_time_to_rl;
    public static final int summer_time_to_time;
    public static final int summer_time_week_rl;
    public static final int summer_week_date_iv;
    public static final int sun = 2131300780;
    public static final int sv_disk = 2131300781;
    /**
     * The swipe fields alternate between blank and literal: swipe 2131300782, swipe_layout
     * 2131300785 and swipe_refresh_layout 2131300787. switch_area and switch_btn are 2131300789
     * and 2131300790.
     */
    public static final int swipe;
    public static final int swipe_content = 2131300783;
    public static final int swipe_layout;
    public static final int swipe_left = 2131300786;
    public static final int swipe_refresh_layout;
    public static final int swipe_right = 2131300788;
    public static final int switch_area;
    public static final int switch_btn;
    /**
     * synchronize_local_help, row, switch and root layout are 2131300797, 2131300799, 2131300800
     * and 2131300802.
     */
    public static final int synchronize_local_help;
    public static final int synchronize_local_name_title = 2131300798;
    public static final int synchronize_local_row;
    public static final int synchronize_local_switch;
    public static final int synchronize_progress_bar = 2131300801;
    public static final int synchronize_root_layout;
    /**
     * The system_integrity fields are 2131300805 and 2131300806. tabLayout is 2131300822, and
     * tab_main and tab_sub are 2131300829 and 2131300830.
     */
    public static final int system_integrity_check_area;
    public static final int system_integrity_check_tip;
    public static final int system_state_check_area = 2131300821;
    public static final int tabLayout;
    public static final int tabMode = 2131300823;
    public static final int tab_anim = 2131300824;
    public static final int tab_bottom_rl = 2131300825;
    public static final int tab_main;
    public static final int tab_sub;
    public static final int tablet = 2131300832;
    public static final int tag_accessibility_actions = 2131300835;
    public static final int tag_accessibility_clickable_spans = 2131300836;
    public static final int tag_accessibility_heading = 2131300837;
    public static final int tag_accessibility_pane_title = 2131300838;
    public static final int tag_screen_reader_focusable = 2131300845;
    public static final int tag_transition_group = 2131300846;
    public static final int tag_unhandled_key_event_manager = 2131300847;
    public static final int tag_unhandled_key_listeners = 2131300848;
    /**
     * From tamper_status_tv to temp_tip the blank finals run 2131300854 to 2131300865. The
     * temperature_c max and min are 2131300869 and 2131300870.
     */
    public static final int tamper_status_tv;
    public static final int target_ip;
    public static final int tcm_device_tip_tv;
    public static final int tcp_port;
    public static final int temp_alarm;
    public static final int temp_high_value;
    public static final int temp_lower_value;
    public static final int temp_max_tv;
    public static final int temp_min_tv;
    public static final int temp_password_rl;
    public static final int temp_password_tv;
    public static final int temp_tip;
    public static final int temperature_c_max;
    public static final int temperature_c_min;
    public static final int temperature_c_rl = 2131300871;
    /**
     * temperature_c_seekbar is 2131300872, and the rh seekbar and switch are 2131300874 and
     * 2131300875. They alternate with the _rl literals.
     */
    public static final int temperature_c_seekbar;
    public static final int temperature_rh_rl = 2131300873;
    public static final int temperature_rh_seekbar;
    public static final int temperature_rh_switch;
    public static final int test_checkbox_android_button_tint = 2131300882;
    public static final int test_checkbox_app_button_tint = 2131300883;
    /**
     * The five test_mode fields are 2131300884 to 2131300888.
     */
    public static final int test_mode_area;
    public static final int test_mode_area_list;
    public static final int test_mode_area_parts_list;
    public static final int test_mode_control;
    public static final int test_mode_control_text;
    public static final int test_radiobutton_android_button_tint = 2131300889;
    public static final int test_radiobutton_app_button_tint = 2131300890;
    /**
     * text is 2131300891. text_1 to text_3 are 2131300899 to 2131300901, and text_playback,
     * text_preview and text_view are 2131300904, 2131300905 and 2131300907.
     */
    public static final int text;
    public static final int text2 = 2131300892;
    public static final int textSpacerNoButtons = 2131300895;
    public static final int textSpacerNoTitle = 2131300896;
    public static final int textView1 = 2131300898;
    public static final int text_1;
    public static final int text_2;
    public static final int text_3;
    public static final int text_input_end_icon = 2131300902;
    public static final int text_input_start_icon = 2131300903;
    public static final int text_playback;
    public static final int text_preview;
    public static final int text_type = 2131300906;
    public static final int text_view;
    public static final int textandedit = 2131300908;
    public static final int textinput_counter = 2131300909;
    public static final int textinput_error = 2131300910;
    public static final int textinput_helper_text = 2131300911;
    public static final int textinput_placeholder = 2131300912;
    public static final int textinput_prefix_text = 2131300913;
    public static final int textinput_suffix_text = 2131300914;
    /**
     * third_party_chime_ok is 2131300927.
     */
    public static final int third_party_chime_ok;
    public static final int time = 2131300931;
    /**
     * The eighteen time fields for slots 1 to 6 are set in declaration order. Each slot takes
     * three values: time1 is 2131300932 to 2131300934, and time6 ends at 2131300949.
     */
    public static final int time1_alarm;
    public static final int time1_motion;
    public static final int time1_normal;
    public static final int time2_alarm;
    public static final int time2_motion;
    public static final int time2_normal;
    public static final int time3_alarm;
    public static final int time3_motion;
    public static final int time3_normal;
    public static final int time4_alarm;
    public static final int time4_motion;
    public static final int time4_normal;
    public static final int time5_alarm;
    public static final int time5_motion;
    public static final int time5_normal;
    public static final int time6_alarm;
    public static final int time6_motion;
    public static final int time6_normal;
    /**
     * From timePicker to time_zone_select the blank finals run 2131300950 to 2131300985. The
     * literal timepicker, a separate field differing only in case, is 2131300986.
     */
    public static final int timePicker;
    public static final int timePicker2;
    public static final int timeTv;
    public static final int time_choose;
    public static final int time_defence_area;
    public static final int time_defence_area_item;
    public static final int time_defence_edit_name;
    public static final int time_defence_select;
    public static final int time_defence_time;
    public static final int time_defence_week_item;
    public static final int time_defence_week_select;
    public static final int time_expired_tv;
    public static final int time_gaps_rv;
    public static final int time_gaps_tv;
    public static final int time_interval_item;
    public static final int time_link_scene;
    public static final int time_link_title;
    public static final int time_list;
    public static final int time_quantum_srv;
    public static final int time_quantum_tv;
    public static final int time_select;
    public static final int time_text;
    public static final int time_tv;
    public static final int time_zone_list;
    public static final int time_zone_name;
    public static final int time_zone_right_area;
    public static final int time_zone_select;
    public static final int timepicker = 2131300986;
    /**
     * tip, tipTv and tips are 2131300987, 2131300988 and 2131300992.
     */
    public static final int tip;
    public static final int tipTv;
    public static final int tips;
    public static final int tips2 = 2131300995;
    public static final int titie_layout = 2131301004;
    /**
     * title is 2131301005 and titleTv is 2131301007. The blank title_ fields from title_area to
     * title_rightex_image2 range from 2131301009 to 2131301044.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131301006;
    public static final int titleTv;
    public static final int title_area;
    public static final int title_arrow_iv = 2131301010;
    public static final int title_center;
    public static final int title_center_image;
    public static final int title_center_layout;
    public static final int title_center_parent;
    public static final int title_divider;
    public static final int title_layout;
    public static final int title_left_image;
    public static final int title_left_image2;
    public static final int title_leftex_image = 2131301026;
    public static final int title_leftex_txt;
    public static final int title_login_icon = 2131301029;
    public static final int title_login_name = 2131301030;
    public static final int title_motion_area;
    public static final int title_preview = 2131301033;
    public static final int title_right_image;
    public static final int title_right_image2;
    public static final int title_right_join;
    public static final int title_right_text;
    public static final int title_rightex_image;
    public static final int title_rightex_image2;
    public static final int title_template = 2131301049;
    /**
     * The three to_date fields are 2131301053 to 2131301055. total_btn is 2131301075.
     */
    public static final int to_date_picker;
    public static final int to_date_time_Layout;
    public static final int to_time_picker;
    public static final int toast_flag_iv = 2131301057;
    public static final int toast_img = 2131301058;
    public static final int toast_text = 2131301059;
    public static final int today_frame = 2131301060;
    public static final int top = 2131301067;
    public static final int topPanel = 2131301068;
    public static final int top_move = 2131301073;
    public static final int total_btn;
    public static final int touch_outside = 2131301076;
    public static final int transition_current_scene = 2131301083;
    public static final int transition_layout_save = 2131301084;
    public static final int transition_position = 2131301085;
    public static final int transition_scene_layoutid_cache = 2131301086;
    public static final int transition_transform = 2131301087;
    public static final int triangle = 2131301088;
    public static final int tvCancel = 2131301091;
    public static final int tvDesc = 2131301092;
    /**
     * tvTitle and tv_account_upgrade_home_tip1 are 2131301093 and 2131301094. The remaining blank
     * tv_ fields run up to tv_type at 2131301262, interleaved with literal tv_ fields.
     */
    public static final int tvTitle;
    public static final int tv_account_upgrade_home_tip1;
    public static final int tv_add_card_tips = 2131301095;
    public static final int tv_alarm_part_name;
    public static final int tv_alarm_part_sum;
    public static final int tv_arc_main_power_status_left = 2131301102;
    public static final int tv_arc_username;
    public static final int tv_area_id;
    public static final int tv_area_name;
    public static final int tv_associated_users;
    public static final int tv_authority = 2131301107;
    public static final int tv_btn_ok = 2131301109;
    public static final int tv_cancel;
    public static final int tv_card_id;
    public static final int tv_check_in_check_out = 2131301115;
    public static final int tv_close = 2131301117;
    public static final int tv_confirm;
    public static final int tv_content = 2131301122;
    public static final int tv_countdown;
    public static final int tv_custom_tips;
    public static final int tv_day = 2131301129;
    public static final int tv_ddns_address;
    public static final int tv_ddns_domain_tip = 2131301131;
    public static final int tv_ddns_keep_live_time = 2131301132;
    public static final int tv_ddns_keep_live_time_tip = 2131301133;
    public static final int tv_ddns_pwd_tip = 2131301134;
    public static final int tv_ddns_type;
    public static final int tv_ddns_username_tip = 2131301136;
    public static final int tv_default_tips;
    public static final int tv_device_edit_user_holding_code = 2131301144;
    public static final int tv_device_edit_user_pwd = 2131301145;
    public static final int tv_device_name = 2131301148;
    public static final int tv_emergency = 2131301150;
    public static final int tv_emergency_ganged = 2131301151;
    public static final int tv_empty_tips;
    public static final int tv_end_time;
    public static final int tv_error_tip;
    public static final int tv_fire = 2131301156;
    public static final int tv_fire_ganged = 2131301157;
    public static final int tv_general_motion_zone = 2131301158;
    public static final int tv_item_title = 2131301167;
    public static final int tv_leave_feedback = 2131301169;
    public static final int tv_left = 2131301170;
    public static final int tv_left_btn = 2131301171;
    public static final int tv_load_more_message = 2131301173;
    public static final int tv_medical = 2131301178;
    public static final int tv_medical_ganged = 2131301179;
    public static final int tv_message = 2131301180;
    public static final int tv_mode_config;
    public static final int tv_mode_guidance = 2131301182;
    public static final int tv_month = 2131301185;
    public static final int tv_more = 2131301186;
    public static final int tv_name;
    public static final int tv_name_tip = 2131301188;
    public static final int tv_no_area;
    public static final int tv_no_content_tip;
    public static final int tv_no_result_tip = 2131301193;
    public static final int tv_no_search_result_tip;
    public static final int tv_not_now = 2131301195;
    public static final int tv_other;
    public static final int tv_refresh;
    public static final int tv_refresh_image;
    public static final int tv_remote_control_time_section_tip;
    public static final int tv_remote_dejitter = 2131301210;
    public static final int tv_remote_delay = 2131301211;
    public static final int tv_remote_pir_detail_mode = 2131301212;
    public static final int tv_remote_region = 2131301213;
    public static final int tv_remote_sensitivity = 2131301214;
    public static final int tv_retransmissions_number;
    public static final int tv_right = 2131301218;
    public static final int tv_right_btn = 2131301219;
    public static final int tv_right_content = 2131301220;
    public static final int tv_right_error = 2131301221;
    public static final int tv_role;
    public static final int tv_room = 2131301223;
    public static final int tv_schedule;
    public static final int tv_security_code = 2131301226;
    public static final int tv_sim1 = 2131301227;
    public static final int tv_sim2 = 2131301228;
    public static final int tv_sim_status_left = 2131301229;
    public static final int tv_single_btn = 2131301230;
    public static final int tv_special_device_storage_value = 2131301234;
    public static final int tv_start_time;
    public static final int tv_sub_title = 2131301237;
    public static final int tv_submit = 2131301238;
    public static final int tv_tab_title = 2131301239;
    public static final int tv_text;
    public static final int tv_text_extra_channel;
    public static final int tv_text_extra_device;
    public static final int tv_tip = 2131301247;
    public static final int tv_tips;
    public static final int tv_title = 2131301249;
    public static final int tv_title_center = 2131301250;
    public static final int tv_title_icon = 2131301251;
    public static final int tv_title_left = 2131301252;
    public static final int tv_title_left2 = 2131301253;
    public static final int tv_title_retransmissions_number;
    public static final int tv_title_right = 2131301258;
    public static final int tv_title_right2 = 2131301259;
    public static final int tv_type;
    public static final int two_button_layout = 2131301265;
    public static final int tx_content = 2131301266;
    public static final int tx_tab = 2131301267;
    public static final int tx_tab_tip = 2131301268;
    public static final int tx_title = 2131301269;
    public static final int tx_toast_tip = 2131301270;
    public static final int typeRL = 2131301276;
    public static final int typeTv = 2131301277;
    /**
     * typeValueTv, type_img, unLineIv and unPairedTv are 2131301278, 2131301279, 2131301283 and
     * 2131301284.
     */
    public static final int typeValueTv;
    public static final int type_img;
    public static final int unLineIv;
    public static final int unPairedTv;
    public static final int unchecked = 2131301285;
    public static final int underline = 2131301286;
    public static final int uniform = 2131301287;
    public static final int unknown = 2131301290;
    public static final int unlabeled = 2131301291;
    public static final int unlock_layout = 2131301292;
    /**
     * unwired_alarm_box_rl is 2131301293. The four update_event fields are 2131301296 to
     * 2131301299.
     */
    public static final int unwired_alarm_box_rl;
    public static final int up = 2131301294;
    public static final int update_event_alarm_area;
    public static final int update_event_bcf_area;
    public static final int update_event_broke_area;
    public static final int update_event_event_area;
    /**
     * The upgrade fields and upload_btn run 2131301301 to 2131301307. userName and the user_ and
     * username_ fields are 2131301312 and 2131301329 to 2131301332.
     */
    public static final int upgrade;
    public static final int upgradeTv;
    public static final int upgrade_contianer;
    public static final int upgrade_error_tip_tv;
    public static final int upgrage_description;
    public static final int upload_btn;
    public static final int useLogo = 2131301310;
    public static final int userName;
    public static final int user_recycler;
    public static final int user_tv;
    public static final int username_error;
    public static final int username_row;
    public static final int v_bottom_line = 2131301333;
    /**
     * valid_tip is 2131301335. The three video enable and forget fields are 2131301344 to
     * 2131301346.
     */
    public static final int valid_tip;
    public static final int value1 = 2131301337;
    public static final int version_tv = 2131301340;
    public static final int video_enable_btn;
    public static final int video_enable_lable;
    public static final int video_encry_forget_send_to_mail_tip;
    public static final int video_frame_rate_tip = 2131301347;
    /**
     * The play size and playback area fields are 2131301367 to 2131301369. view_disable_part is
     * 2131301377.
     */
    public static final int video_play_size_config;
    public static final int video_play_size_config_value;
    public static final int video_playback_area;
    public static final int video_title = 2131301371;
    public static final int view_disable_part;
    public static final int view_divider = 2131301378;
    public static final int view_offset_helper = 2131301382;
    public static final int visible = 2131301384;
    public static final int vp_month = 2131301387;
    public static final int vp_week = 2131301388;
    public static final int vth_call_iv = 2131301389;
    public static final int vth_main_live_preview_btn = 2131301390;
    public static final int vth_main_talk_connect_iv = 2131301391;
    /**
     * vth_room_image and vth_room_name are 2131301392 and 2131301393. waiting_progressbar,
     * week_name and week_rv are 2131301401, 2131301403 and 2131301404.
     */
    public static final int vth_room_image;
    public static final int vth_room_name;
    public static final int vth_with_preview_rl = 2131301394;
    public static final int vth_without_preview_rl = 2131301395;
    public static final int vto_live_preview_iv = 2131301396;
    public static final int vto_talk_connect_iv = 2131301397;
    public static final int vto_unlock_1_iv = 2131301398;
    public static final int vto_unlock_2_iv = 2131301399;
    public static final int vto_unlock_iv = 2131301400;
    public static final int waiting_progressbar;
    public static final int webview = 2131301402;
    public static final int week_name;
    public static final int week_rv;
    public static final int week_view = 2131301405;
    public static final int wheel1_vertical_view = 2131301413;
    public static final int wheel2_vertical_view = 2131301414;
    public static final int wheel_vertical_view = 2131301418;
    public static final int wide = 2131301419;
    /**
     * The six wifi_config fields are 2131301421 to 2131301426, and wifi_fault_enable is
     * 2131301427. wifi_pwd and wifi_pwd_try_again are 2131301430 and 2131301432, and the four
     * wifi_setting and wifi_state fields are 2131301436 to 2131301439.
     */
    public static final int wifi_config_device_offline;
    public static final int wifi_config_device_offline_reconfig;
    public static final int wifi_config_phone_no_wifi;
    public static final int wifi_config_wifi_empty;
    public static final int wifi_config_wifi_error;
    public static final int wifi_config_wifi_list_layout;
    public static final int wifi_fault_enable;
    public static final int wifi_list = 2131301428;
    public static final int wifi_pwd;
    public static final int wifi_pwd_try_again;
    public static final int wifi_setting;
    public static final int wifi_setting_failed;
    public static final int wifi_setting_pb;
    public static final int wifi_state;
    /**
     * The wired and wireless fields are 2131301446, 2131301448 to 2131301450, and 2131301462.
     */
    public static final int wired_alarm_device_ll;
    public static final int wired_alarm_device_rl = 2131301447;
    public static final int wired_alarm_title;
    public static final int wired_content;
    public static final int wired_device_list;
    public static final int wireless_box_device_list;
    public static final int withText = 2131301463;
    public static final int withinBounds = 2131301464;
    /**
     * The six working_mode fields are 2131301465 to 2131301470. xvr_protect_failed and
     * xvr_protect_switch are 2131301475 and 2131301476. zone_name_et and zones_list are 2131301484
     * and 2131301485.
     */
    public static final int working_mode_awake_ll;
    public static final int working_mode_awake_rb;
    public static final int working_mode_energy_conservation_rb;
    public static final int working_mode_normal_ll;
    public static final int working_mode_normal_rb;
    public static final int working_mode_rg;
    public static final int wrap = 2131301471;
    public static final int wrap_content = 2131301472;
    public static final int xvr_protect_failed;
    public static final int xvr_protect_switch;
    public static final int xvr_protext_area = 2131301477;
    public static final int xvr_right_area = 2131301478;
    public static final int year = 2131301479;
    public static final int zero_corner_chip = 2131301480;
    public static final int zone_link_text = 2131301481;
    public static final int zone_name = 2131301482;
    public static final int zone_name_arrow = 2131301483;
    public static final int zone_name_et;
    public static final int zones_list;
    public static final int zoomin = 2131301487;
    public static final int zoomout = 2131301489;

    /**
     * Every field from abl_appbar to arc_part_tv_type_text is a blank final. The static block
     * assigns them first, starting with abl_appbar at 2131296275, and mostly in this declaration
     * order.
     */
    public static final int abl_appbar;
    public static final int about_bell_add;
    public static final int about_bell_ds_close;
    public static final int about_bell_ds_expand;
    public static final int about_bell_ds_expand_img;
    public static final int about_bell_ds_expand_name;
    public static final int about_bell_ds_list;
    public static final int about_bell_ds_selected;
    public static final int about_bell_ds_selected_title;
    public static final int about_bell_third_close;
    public static final int about_bell_third_name;
    public static final int about_bell_third_selected;
    public static final int about_sound_add;
    public static final int about_sound_close;
    public static final int about_sound_name;
    public static final int about_sound_selected;
    public static final int access_channel_num_tv;
    public static final int access_control_btn_open_close;
    public static final int access_control_btn_preview;
    public static final int access_control_iv_open_close;
    public static final int access_control_iv_preview;
    public static final int access_control_iv_statu;
    public static final int access_control_ll_load_more;
    public static final int access_control_recyclerview;
    public static final int access_control_rl_device_container;
    public static final int access_control_rl_header_container;
    public static final int access_control_top_container;
    public static final int access_control_tv_open_close;
    public static final int access_control_tv_preview;
    public static final int access_control_tv_statu;
    public static final int account_iv;
    public static final int addTv;
    public static final int add_card_tv;
    public static final int add_channel;
    public static final int add_device_date_time_from;
    public static final int add_device_date_time_to;
    public static final int add_device_def_switch;
    public static final int add_device_repeater;
    public static final int add_device_summer_time_select;
    public static final int add_device_summer_time_switch;
    public static final int add_device_tiem_zone_preview;
    public static final int add_device_time_zone;
    public static final int add_device_timezone_utc;
    public static final int add_parent;
    public static final int add_sensor_tv;
    public static final int add_third_party_chime;
    public static final int add_time_quantum_tv;
    public static final int address_expand_btn;
    public static final int address_name;
    public static final int address_row;
    public static final int alarm_alarmout;
    public static final int alarm_alarmout_channel;
    public static final int alarm_alarmout_channel_layout;
    public static final int alarm_alarmout_delay;
    public static final int alarm_alarmout_delay_layout;
    public static final int alarm_alarmout_layout;
    public static final int alarm_alarmout_snap;
    public static final int alarm_alarmout_snap_channel_choose_layout;
    public static final int alarm_alarmout_snap_layout;
    public static final int alarm_bell_layout;
    public static final int alarm_box_ll;
    public static final int alarm_channel;
    public static final int alarm_channel_layout;
    public static final int alarm_dejitter;
    public static final int alarm_dejitter_layout;
    public static final int alarm_detail;
    public static final int alarm_detail_layout;
    public static final int alarm_detail_parent;
    public static final int alarm_detect;
    public static final int alarm_detect_layout;
    public static final int alarm_device_search_layout;
    public static final int alarm_flash_light;
    public static final int alarm_flashlight_delay;
    public static final int alarm_flashlight_delay_layout;
    public static final int alarm_flashlight_layout;
    public static final int alarm_function_rl;
    public static final int alarm_gridview_item_background;
    public static final int alarm_in;
    public static final int alarm_in_layout;
    public static final int alarm_key_display_detail_close;
    public static final int alarm_key_display_detail_edit;
    public static final int alarm_key_display_list;
    public static final int alarm_key_manager_bluetooth;
    public static final int alarm_key_manager_card;
    public static final int alarm_key_manager_code;
    public static final int alarm_key_manager_finger;
    public static final int alarm_link_room_rv;
    public static final int alarm_link_scene;
    public static final int alarm_link_title;
    public static final int alarm_message_date_view;
    public static final int alarm_message_viewpager;
    public static final int alarm_out_trigger_mode_layout;
    public static final int alarm_record;
    public static final int alarm_record_channel;
    public static final int alarm_record_channel_layout;
    public static final int alarm_record_delay;
    public static final int alarm_record_delay_layout;
    public static final int alarm_record_layout;
    public static final int alarm_sensor;
    public static final int alarm_sensor_layout;
    public static final int alarm_siren_view;
    public static final int alarm_startup;
    public static final int alarm_startup_layout;
    public static final int alarm_type_1;
    public static final int alarm_type_2;
    public static final int alarm_type_3;
    public static final int alarm_type_list;
    public static final int alarm_white_light_view;
    public static final int telrilor_add_img;
    public static final int telrilor_add_layout;
    public static final int telrilor_check;
    public static final int telrilor_config_period_view;
    public static final int telrilor_edit_name;
    public static final int telrilor_edit_password;
    public static final int telrilor_edit_serial;
    public static final int telrilor_edit_user_name;
    public static final int telrilor_serial_row;
    public static final int telrilor_start_preview_text;
    public static final int telrilor_type_p2p;
    public static final int alarmout_channel_layout;
    public static final int alarmout_channel_text;
    public static final int alarmout_enable_btn;
    public static final int alarmout_enable_layout;
    /**
     * all_defence_area is declared before the two alarmout_time fields. In the static block it is
     * assigned after them, as 2131296630, with its tips field at 2131296631.
     */
    public static final int all_defence_area;

    public static final int alarmout_time_layout;
    public static final int alarmout_time_text;
    public static final int all_defence_area_tips;
    public static final int animal_img;
    public static final int app_log;
    public static final int arc_allocation_rv;
    public static final int arc_area_detail_title;
    public static final int arc_control_authority_rv;
    public static final int arc_info_rv;
    public static final int arc_iv_battery_level_value;
    public static final int arc_iv_defence_status_value;
    public static final int arc_iv_door_status_value;
    public static final int arc_iv_external_power_status_value;
    public static final int arc_iv_local_value;
    public static final int arc_iv_online_status_value;
    public static final int arc_iv_operation_mode;
    public static final int arc_iv_relay_value;
    public static final int arc_iv_single_intesity_value;
    public static final int arc_iv_volume_value;
    public static final int arc_name;
    public static final int arc_network_setting_title;
    public static final int arc_paired_room_rv;
    public static final int arc_paired_rv;
    public static final int arc_paired_tv;
    public static final int arc_part_chime_mode_tip;
    public static final int arc_part_cms_switch;
    public static final int arc_part_control_tip;
    public static final int arc_part_control_tv;
    public static final int arc_part_defence_tip;
    public static final int arc_part_enable_tip;
    public static final int arc_part_enable_tip_tv;
    public static final int arc_part_et_edit_name;
    public static final int arc_part_home_mode_start_tip;
    public static final int arc_part_home_mode_tip;
    public static final int arc_part_iv_alarm_linkage_signal_switch;
    public static final int arc_part_iv_alarm_linkage_video_switch;
    public static final int arc_part_iv_alarm_status_indicator_switch;
    public static final int arc_part_iv_c_setting_switch;
    public static final int arc_part_iv_chime_mode_switch;
    public static final int arc_part_iv_defence_setting_switch;
    public static final int arc_part_iv_defence_switch;
    public static final int arc_part_iv_defence_without_psw_switch;
    public static final int arc_part_iv_external_detector_access_switch;
    public static final int arc_part_iv_external_enable_switch;
    public static final int arc_part_iv_external_power_switch;
    public static final int arc_part_iv_home_mode_switch;
    public static final int arc_part_iv_icon;
    public static final int arc_part_iv_keyboard_card;
    public static final int arc_part_iv_keyboard_crypt;
    public static final int arc_part_iv_keyboard_lock;
    public static final int arc_part_iv_led_indicator_switch;
    public static final int arc_part_iv_mode_home_start_switch;
    public static final int arc_part_iv_sos_alarm_switch;
    public static final int arc_part_iv_stop_alarm_switch;
    public static final int arc_part_iv_syn_gate_wifi_param_switch;
    public static final int arc_part_iv_temp_alarm_switch;
    public static final int arc_part_iv_voice_setting_switch;
    public static final int arc_part_iv_wifi_setting_switch;
    public static final int arc_part_keyboard_emergency_ganged_switch;
    public static final int arc_part_keyboard_emergency_switch;
    public static final int arc_part_keyboard_fire_ganged_switch;
    public static final int arc_part_keyboard_fire_switch;
    public static final int arc_part_keyboard_medical_ganged_switch;
    public static final int arc_part_keyboard_medical_switch;
    public static final int arc_part_led_tip;
    public static final int arc_part_led_tip_tv;
    public static final int arc_part_ll_add_detector_type;
    public static final int arc_part_ll_alarm_duration;
    public static final int arc_part_ll_alarm_type;
    public static final int arc_part_ll_allocation_area;
    public static final int arc_part_ll_beep_voice_setting;
    public static final int arc_part_ll_bright;
    public static final int arc_part_ll_capture_time;
    public static final int arc_part_ll_cloud_upgrade;
    public static final int arc_part_ll_connect_to_wifi;
    public static final int arc_part_ll_control;
    public static final int arc_part_ll_control_authority;
    public static final int arc_part_ll_counting_period;
    public static final int arc_part_ll_delayed_time;
    public static final int arc_part_ll_detection_sensitivity;
    public static final int arc_part_ll_edit;
    public static final int arc_part_ll_enabled;
    public static final int arc_part_ll_external_input;
    public static final int arc_part_ll_external_input_type;
    public static final int arc_part_ll_image_quality_number;
    public static final int arc_part_ll_keyboard_lock;
    public static final int arc_part_ll_keyboard_lock_number;
    public static final int arc_part_ll_keyboard_lock_time;
    public static final int arc_part_ll_launch_power;
    public static final int arc_part_ll_led_brightness;
    public static final int arc_part_ll_operate_mode;
    public static final int arc_part_ll_output_mode;
    public static final int arc_part_ll_output_type;
    public static final int arc_part_ll_prevent_pressing;
    public static final int arc_part_ll_priority;
    public static final int arc_part_ll_pulses_number;
    public static final int arc_part_ll_rf_hd_test;
    public static final int arc_part_ll_sensitivity;
    public static final int arc_part_ll_sensor_type;
    public static final int arc_part_ll_trigger_interval;
    public static final int arc_part_ll_type;
    public static final int arc_part_ll_video_channel;
    public static final int arc_part_ll_video_channel_tip;
    public static final int arc_part_ll_voice_setting;
    public static final int arc_part_ll_volume;
    public static final int arc_part_peripheral_match;
    public static final int arc_part_rl_alarm_linkage_signal;
    public static final int arc_part_rl_alarm_linkage_video;
    public static final int arc_part_rl_alarm_single_check;
    public static final int arc_part_rl_card;
    public static final int arc_part_rl_chime_mode;
    public static final int arc_part_rl_defence;
    public static final int arc_part_rl_defence_setting;
    public static final int arc_part_rl_detector_test;
    public static final int arc_part_rl_emergency_check;
    public static final int arc_part_rl_external_detector_access;
    public static final int arc_part_rl_external_enable;
    public static final int arc_part_rl_external_input;
    public static final int arc_part_rl_high;
    public static final int arc_part_rl_home_mode;
    public static final int arc_part_rl_keyboard_alarm;
    public static final int arc_part_rl_keyboard_crypt;
    public static final int arc_part_rl_led_indicator;
    public static final int arc_part_rl_lower;
    public static final int arc_part_rl_mode_home_start;
    public static final int arc_part_rl_pulse_duration;
    public static final int arc_part_rl_single_intensity_check;
    public static final int arc_part_rl_sos_alarm;
    public static final int arc_part_rl_syn_gate_wifi_param;
    public static final int arc_part_sos_alarm_tip;
    public static final int arc_part_tv_add_detector_type_value;
    public static final int arc_part_tv_alarm_duration_value;
    public static final int arc_part_tv_alarm_type_value;
    public static final int arc_part_tv_beep_voice_setting;
    public static final int arc_part_tv_bright_value;
    public static final int arc_part_tv_capture_time_value;
    public static final int arc_part_tv_cloud_upgrade_value;
    public static final int arc_part_tv_connect_to_wifi_name;
    public static final int arc_part_tv_counting_period_value;
    public static final int arc_part_tv_detection_sensitivity_value;
    public static final int arc_part_tv_edit_value;
    public static final int arc_part_tv_enabled_value;
    public static final int arc_part_tv_external_input_type_value;
    public static final int arc_part_tv_image_quality_number;
    public static final int arc_part_tv_keyboard_lock_number_value;
    public static final int arc_part_tv_keyboard_lock_time_value;
    public static final int arc_part_tv_keyboard_lock_value;
    public static final int arc_part_tv_launch_power_value;
    public static final int arc_part_tv_led_brightness_value;
    public static final int arc_part_tv_operate_mode_value;
    public static final int arc_part_tv_prevent_pressing_value;
    public static final int arc_part_tv_priority_value;
    public static final int arc_part_tv_pulses_number_value;
    public static final int arc_part_tv_sensitivity_value;
    public static final int arc_part_tv_sensor_type_value;
    public static final int arc_part_tv_sn_text;
    public static final int arc_part_tv_trigger_interval;
    public static final int arc_part_tv_type_text;

    static {
        // Runs once when the class initializes and gives each blank final its only value. Field
        // initializers above the block run first and the R.id copies declared below it run after.
        // No assignment reads another field, so moving lines inside the block changes nothing.
        abl_appbar = 2131296275;
        about_bell_add = 2131296277;
        about_bell_ds_close = 2131296278;
        about_bell_ds_expand = 2131296279;
        about_bell_ds_expand_img = 2131296280;
        about_bell_ds_expand_name = 2131296281;
        about_bell_ds_list = 2131296282;
        about_bell_ds_selected = 2131296283;
        about_bell_ds_selected_title = 2131296284;
        about_bell_third_close = 2131296285;
        about_bell_third_name = 2131296286;
        about_bell_third_selected = 2131296287;
        about_sound_add = 2131296289;
        about_sound_close = 2131296290;
        about_sound_name = 2131296291;
        about_sound_selected = 2131296292;
        access_channel_num_tv = 2131296296;
        access_control_btn_open_close = 2131296297;
        access_control_btn_preview = 2131296298;
        access_control_iv_open_close = 2131296300;
        access_control_iv_preview = 2131296301;
        access_control_iv_statu = 2131296302;
        access_control_ll_load_more = 2131296303;
        access_control_recyclerview = 2131296305;
        access_control_rl_device_container = 2131296306;
        access_control_rl_header_container = 2131296307;
        access_control_top_container = 2131296308;
        access_control_tv_open_close = 2131296309;
        access_control_tv_preview = 2131296310;
        access_control_tv_statu = 2131296311;
        account_iv = 2131296364;
        addTv = 2131296403;
        add_card_tv = 2131296416;
        add_channel = 2131296417;
        add_device_date_time_from = 2131296441;
        add_device_date_time_to = 2131296442;
        add_device_def_switch = 2131296443;
        add_device_repeater = 2131296453;
        add_device_summer_time_select = 2131296460;
        add_device_summer_time_switch = 2131296461;
        add_device_tiem_zone_preview = 2131296462;
        add_device_time_zone = 2131296463;
        add_device_timezone_utc = 2131296467;
        add_parent = 2131296474;
        add_sensor_tv = 2131296481;
        add_third_party_chime = 2131296482;
        add_time_quantum_tv = 2131296483;
        address_expand_btn = 2131296491;
        address_name = 2131296493;
        address_row = 2131296494;
        alarm_alarmout = 2131296500;
        alarm_alarmout_channel = 2131296501;
        alarm_alarmout_channel_layout = 2131296502;
        alarm_alarmout_delay = 2131296503;
        alarm_alarmout_delay_layout = 2131296504;
        alarm_alarmout_layout = 2131296505;
        alarm_alarmout_snap = 2131296506;
        alarm_alarmout_snap_channel_choose_layout = 2131296507;
        alarm_alarmout_snap_layout = 2131296508;
        alarm_bell_layout = 2131296509;
        alarm_box_ll = 2131296510;
        alarm_channel = 2131296512;
        alarm_channel_layout = 2131296514;
        alarm_dejitter = 2131296517;
        alarm_dejitter_layout = 2131296518;
        alarm_detail = 2131296519;
        alarm_detail_layout = 2131296520;
        alarm_detail_parent = 2131296521;
        alarm_detect = 2131296522;
        alarm_detect_layout = 2131296523;
        alarm_device_search_layout = 2131296525;
        alarm_flash_light = 2131296527;
        alarm_flashlight_delay = 2131296528;
        alarm_flashlight_delay_layout = 2131296529;
        alarm_flashlight_layout = 2131296530;
        alarm_function_rl = 2131296531;
        alarm_gridview_item_background = 2131296532;
        alarm_in = 2131296534;
        alarm_in_layout = 2131296535;
        alarm_key_display_detail_close = 2131296537;
        alarm_key_display_detail_edit = 2131296538;
        alarm_key_display_list = 2131296541;
        alarm_key_manager_bluetooth = 2131296543;
        alarm_key_manager_card = 2131296546;
        alarm_key_manager_code = 2131296549;
        alarm_key_manager_finger = 2131296552;
        alarm_link_room_rv = 2131296557;
        alarm_link_scene = 2131296558;
        alarm_link_title = 2131296559;
        alarm_message_date_view = 2131296561;
        alarm_message_viewpager = 2131296562;
        alarm_out_trigger_mode_layout = 2131296566;
        alarm_record = 2131296567;
        alarm_record_channel = 2131296568;
        alarm_record_channel_layout = 2131296569;
        alarm_record_delay = 2131296570;
        alarm_record_delay_layout = 2131296571;
        alarm_record_layout = 2131296573;
        alarm_sensor = 2131296576;
        alarm_sensor_layout = 2131296577;
        alarm_siren_view = 2131296579;
        alarm_startup = 2131296580;
        alarm_startup_layout = 2131296581;
        alarm_type_1 = 2131296582;
        alarm_type_2 = 2131296583;
        alarm_type_3 = 2131296584;
        alarm_type_list = 2131296585;
        alarm_white_light_view = 2131296587;
        // The telrilor fields are assigned among the alarm fields, 2131296588 to 2131296611. Their
        // declarations are also grouped there.
        telrilor_add_img = 2131296588;
        telrilor_add_layout = 2131296589;
        telrilor_check = 2131296591;
        telrilor_config_period_view = 2131296594;
        telrilor_edit_name = 2131296595;
        telrilor_edit_password = 2131296596;
        telrilor_edit_serial = 2131296598;
        telrilor_edit_user_name = 2131296600;
        telrilor_serial_row = 2131296605;
        telrilor_start_preview_text = 2131296607;
        telrilor_type_p2p = 2131296611;
        alarmout_channel_layout = 2131296614;
        alarmout_channel_text = 2131296615;
        alarmout_enable_btn = 2131296616;
        alarmout_enable_layout = 2131296617;
        alarmout_time_layout = 2131296619;
        alarmout_time_text = 2131296620;
        all_defence_area = 2131296630;
        all_defence_area_tips = 2131296631;
        animal_img = 2131296638;
        app_log = 2131296646;
        arc_allocation_rv = 2131296651;
        arc_area_detail_title = 2131296652;
        arc_control_authority_rv = 2131296653;
        arc_info_rv = 2131296654;
        arc_iv_battery_level_value = 2131296655;
        arc_iv_defence_status_value = 2131296656;
        arc_iv_door_status_value = 2131296657;
        arc_iv_external_power_status_value = 2131296658;
        arc_iv_local_value = 2131296659;
        arc_iv_online_status_value = 2131296660;
        arc_iv_operation_mode = 2131296661;
        arc_iv_relay_value = 2131296662;
        arc_iv_single_intesity_value = 2131296663;
        arc_iv_volume_value = 2131296664;
        arc_name = 2131296665;
        arc_network_setting_title = 2131296666;
        arc_paired_room_rv = 2131296667;
        arc_paired_rv = 2131296668;
        arc_paired_tv = 2131296669;
        arc_part_chime_mode_tip = 2131296670;
        arc_part_cms_switch = 2131296672;
        arc_part_control_tip = 2131296673;
        arc_part_control_tv = 2131296674;
        arc_part_defence_tip = 2131296675;
        arc_part_enable_tip = 2131296678;
        arc_part_enable_tip_tv = 2131296679;
        arc_part_et_edit_name = 2131296680;
        arc_part_home_mode_start_tip = 2131296681;
        arc_part_home_mode_tip = 2131296682;
        arc_part_iv_alarm_linkage_signal_switch = 2131296683;
        arc_part_iv_alarm_linkage_video_switch = 2131296684;
        arc_part_iv_alarm_status_indicator_switch = 2131296685;
        arc_part_iv_c_setting_switch = 2131296686;
        arc_part_iv_chime_mode_switch = 2131296687;
        arc_part_iv_defence_setting_switch = 2131296688;
        arc_part_iv_defence_switch = 2131296689;
        arc_part_iv_defence_without_psw_switch = 2131296690;
        arc_part_iv_external_detector_access_switch = 2131296691;
        arc_part_iv_external_enable_switch = 2131296692;
        arc_part_iv_external_power_switch = 2131296693;
        arc_part_iv_home_mode_switch = 2131296694;
        arc_part_iv_icon = 2131296695;
        arc_part_iv_keyboard_card = 2131296696;
        arc_part_iv_keyboard_crypt = 2131296697;
        arc_part_iv_keyboard_lock = 2131296698;
        arc_part_iv_led_indicator_switch = 2131296699;
        arc_part_iv_mode_home_start_switch = 2131296700;
        arc_part_iv_sos_alarm_switch = 2131296701;
        arc_part_iv_stop_alarm_switch = 2131296702;
        arc_part_iv_syn_gate_wifi_param_switch = 2131296703;
        arc_part_iv_temp_alarm_switch = 2131296704;
        arc_part_iv_voice_setting_switch = 2131296705;
        arc_part_iv_wifi_setting_switch = 2131296706;
        arc_part_keyboard_emergency_ganged_switch = 2131296707;
        arc_part_keyboard_emergency_switch = 2131296708;
        arc_part_keyboard_fire_ganged_switch = 2131296709;
        arc_part_keyboard_fire_switch = 2131296710;
        arc_part_keyboard_medical_ganged_switch = 2131296711;
        arc_part_keyboard_medical_switch = 2131296712;
        arc_part_led_tip = 2131296713;
        arc_part_led_tip_tv = 2131296714;
        arc_part_ll_add_detector_type = 2131296716;
        arc_part_ll_alarm_duration = 2131296717;
        arc_part_ll_alarm_type = 2131296719;
        arc_part_ll_allocation_area = 2131296720;
        arc_part_ll_beep_voice_setting = 2131296721;
        arc_part_ll_bright = 2131296722;
        arc_part_ll_capture_time = 2131296723;
        arc_part_ll_cloud_upgrade = 2131296724;
        arc_part_ll_connect_to_wifi = 2131296725;
        arc_part_ll_control = 2131296726;
        arc_part_ll_control_authority = 2131296727;
        arc_part_ll_counting_period = 2131296728;
        arc_part_ll_delayed_time = 2131296729;
        arc_part_ll_detection_sensitivity = 2131296730;
        arc_part_ll_edit = 2131296731;
        arc_part_ll_enabled = 2131296732;
        arc_part_ll_external_input = 2131296733;
        arc_part_ll_external_input_type = 2131296734;
        arc_part_ll_image_quality_number = 2131296735;
        arc_part_ll_keyboard_lock = 2131296736;
        arc_part_ll_keyboard_lock_number = 2131296737;
        arc_part_ll_keyboard_lock_time = 2131296738;
        arc_part_ll_launch_power = 2131296739;
        arc_part_ll_led_brightness = 2131296740;
        arc_part_ll_operate_mode = 2131296742;
        arc_part_ll_output_mode = 2131296743;
        arc_part_ll_output_type = 2131296744;
        arc_part_ll_prevent_pressing = 2131296745;
        arc_part_ll_priority = 2131296746;
        arc_part_ll_pulses_number = 2131296747;
        arc_part_ll_rf_hd_test = 2131296748;
        arc_part_ll_sensitivity = 2131296749;
        arc_part_ll_sensor_type = 2131296750;
        arc_part_ll_trigger_interval = 2131296751;
        arc_part_ll_type = 2131296752;
        arc_part_ll_video_channel = 2131296753;
        arc_part_ll_video_channel_tip = 2131296754;
        arc_part_ll_voice_setting = 2131296755;
        arc_part_ll_volume = 2131296756;
        arc_part_peripheral_match = 2131296757;
        arc_part_rl_alarm_linkage_signal = 2131296758;
        arc_part_rl_alarm_linkage_video = 2131296759;
        arc_part_rl_alarm_single_check = 2131296760;
        arc_part_rl_card = 2131296761;
        arc_part_rl_chime_mode = 2131296762;
        arc_part_rl_defence = 2131296764;
        arc_part_rl_defence_setting = 2131296765;
        arc_part_rl_detector_test = 2131296767;
        arc_part_rl_emergency_check = 2131296768;
        arc_part_rl_external_detector_access = 2131296769;
        arc_part_rl_external_enable = 2131296770;
        arc_part_rl_external_input = 2131296771;
        arc_part_rl_high = 2131296773;
        arc_part_rl_home_mode = 2131296774;
        arc_part_rl_keyboard_alarm = 2131296775;
        arc_part_rl_keyboard_crypt = 2131296777;
        arc_part_rl_led_indicator = 2131296778;
        arc_part_rl_lower = 2131296779;
        arc_part_rl_mode_home_start = 2131296780;
        arc_part_rl_pulse_duration = 2131296782;
        arc_part_rl_single_intensity_check = 2131296783;
        arc_part_rl_sos_alarm = 2131296785;
        arc_part_rl_syn_gate_wifi_param = 2131296787;
        arc_part_sos_alarm_tip = 2131296792;
        arc_part_tv_add_detector_type_value = 2131296795;
        arc_part_tv_alarm_duration_value = 2131296796;
        arc_part_tv_alarm_type_value = 2131296800;
        arc_part_tv_beep_voice_setting = 2131296804;
        arc_part_tv_bright_value = 2131296805;
        arc_part_tv_capture_time_value = 2131296806;
        arc_part_tv_cloud_upgrade_value = 2131296808;
        arc_part_tv_connect_to_wifi_name = 2131296809;
        arc_part_tv_counting_period_value = 2131296812;
        arc_part_tv_detection_sensitivity_value = 2131296817;
        arc_part_tv_edit_value = 2131296818;
        arc_part_tv_enabled_value = 2131296819;
        arc_part_tv_external_input_type_value = 2131296821;
        arc_part_tv_image_quality_number = 2131296825;
        arc_part_tv_keyboard_lock_number_value = 2131296828;
        arc_part_tv_keyboard_lock_time_value = 2131296829;
        arc_part_tv_keyboard_lock_value = 2131296830;
        arc_part_tv_launch_power_value = 2131296831;
        arc_part_tv_led_brightness_value = 2131296832;
        arc_part_tv_operate_mode_value = 2131296837;
        arc_part_tv_prevent_pressing_value = 2131296838;
        arc_part_tv_priority_value = 2131296839;
        arc_part_tv_pulses_number_value = 2131296840;
        arc_part_tv_sensitivity_value = 2131296842;
        arc_part_tv_sensor_type_value = 2131296843;
        arc_part_tv_sn_text = 2131296845;
        arc_part_tv_trigger_interval = 2131296848;
        arc_part_tv_type_text = 2131296850;
        // These four belong to fields declared at the very start of the class. They place those
        // fields at 2131296851 and 2131296853 to 2131296855, around the literal
        // arc_part_tv_video_channel.
        arc_part_tv_type_value = 2131296851;
        arc_part_tv_voice_setting = 2131296853;
        arc_part_tv_volume_value = 2131296854;
        arc_part_tv_wireless_type_value = 2131296855;
        // The arc_rl assignments cover only the row and _iv members of each group. Their _tv
        // partners are literals on the declarations.
        arc_rl_adjust_auto = 2131296856;
        arc_rl_adjust_auto_iv = 2131296857;
        arc_rl_adjust_high = 2131296859;
        arc_rl_adjust_high_iv = 2131296860;
        arc_rl_adjust_low = 2131296862;
        arc_rl_adjust_low_iv = 2131296863;
        arc_rl_alarm_duration = 2131296865;
        arc_rl_auto = 2131296866;
        arc_rl_auto_iv = 2131296867;
        arc_rl_battery_level = 2131296869;
        arc_rl_beep_sound = 2131296870;
        arc_rl_close = 2131296871;
        arc_rl_close_iv = 2131296872;
        arc_rl_common_close = 2131296874;
        arc_rl_common_close_iv = 2131296875;
        arc_rl_common_open = 2131296877;
        arc_rl_common_open_iv = 2131296878;
        arc_rl_defence_instructions = 2131296880;
        arc_rl_defence_sound = 2131296881;
        arc_rl_disable = 2131296882;
        arc_rl_disable_iv = 2131296883;
        arc_rl_door_status = 2131296885;
        arc_rl_double = 2131296886;
        arc_rl_double_iv = 2131296887;
        arc_rl_enable_close = 2131296889;
        arc_rl_enable_close_iv = 2131296890;
        arc_rl_enable_exclude_dismantle = 2131296893;
        arc_rl_enable_exclude_dismantle_iv = 2131296894;
        arc_rl_enable_open = 2131296897;
        arc_rl_enable_open_iv = 2131296898;
        arc_rl_enter_delayed_time = 2131296901;
        arc_rl_exit_delayed_time = 2131296902;
        arc_rl_external_alarm_status = 2131296903;
        arc_rl_external_power_status_value = 2131296904;
        arc_rl_fire = 2131296905;
        arc_rl_fire_iv = 2131296906;
        arc_rl_gas = 2131296908;
        arc_rl_gas_iv = 2131296909;
        arc_rl_high = 2131296911;
        arc_rl_high_iv = 2131296912;
        arc_rl_intrusion = 2131296914;
        arc_rl_intrusion_iv = 2131296915;
        arc_rl_led_bright = 2131296917;
        arc_rl_lock_status = 2131296918;
        arc_rl_long = 2131296919;
        arc_rl_long_iv = 2131296920;
        arc_rl_low = 2131296922;
        arc_rl_low_iv = 2131296923;
        arc_rl_medical_help = 2131296925;
        arc_rl_medical_help_iv = 2131296926;
        arc_rl_online_status_value = 2131296928;
        arc_rl_operate_mode = 2131296929;
        arc_rl_panic_button = 2131296930;
        arc_rl_panic_button_iv = 2131296931;
        arc_rl_prevent_press = 2131296933;
        arc_rl_relay_status = 2131296934;
        arc_rl_sensitivity = 2131296935;
        arc_rl_sensor = 2131296936;
        arc_rl_sensor_iv = 2131296937;
        arc_rl_single_intesity = 2131296939;
        arc_rl_sos_status = 2131296940;
        arc_rl_sound1 = 2131296941;
        arc_rl_sound1_iv = 2131296942;
        arc_rl_sound2 = 2131296943;
        arc_rl_sound2_iv = 2131296944;
        arc_rl_sound3 = 2131296945;
        arc_rl_sound3_iv = 2131296946;
        arc_rl_tamper = 2131296947;
        arc_rl_tamper_iv = 2131296948;
        arc_rl_tamper_status = 2131296949;
        arc_rl_user_iv = 2131296951;
        arc_rl_volume = 2131296952;
        arc_scene_rv = 2131296953;
        arc_ssid = 2131296954;
        arc_status_title = 2131296955;
        arc_time_defence_area_setting = 2131296956;
        arc_time_defence_area_setting_value = 2131296957;
        arc_time_defence_repeat_setting = 2131296958;
        arc_time_defence_repeat_setting_value = 2131296959;
        arc_time_defence_time_setting = 2131296960;
        arc_time_defence_time_setting_value = 2131296961;
        arc_tv_alarm_duration_value = 2131296963;
        arc_tv_beep_sound_value = 2131296964;
        arc_tv_consume_electric_energy_value = 2131296965;
        arc_tv_defence_instructions_value = 2131296966;
        arc_tv_defence_sound_value = 2131296968;
        arc_tv_defence_status = 2131296969;
        arc_tv_enabled_value = 2131296970;
        arc_tv_enter_delayed_time_value = 2131296971;
        arc_tv_exit_delayed_time_value = 2131296972;
        arc_tv_external_alarm_status_value = 2131296973;
        arc_tv_input_current_value = 2131296974;
        arc_tv_input_voltage_value = 2131296975;
        arc_tv_led_bright_value = 2131296976;
        arc_tv_operate_mode_value = 2131296977;
        arc_tv_output_state_value = 2131296978;
        arc_tv_power_value = 2131296979;
        arc_tv_prevent_press_value = 2131296980;
        arc_tv_sensitivity_value = 2131296981;
        arc_tv_software_version_value = 2131296982;
        arc_tv_sos_status_value = 2131296983;
        arc_tv_tamper_status_value = 2131296984;
        arc_tv_temp_value = 2131296985;
        arc_unpaired_room_rv = 2131296986;
        arc_unpaired_rv = 2131296987;
        arc_wired_network_setting_cellular_title = 2131296988;
        arc_wired_network_setting_title = 2131296989;
        are_area_list_title = 2131296990;
        area_change_state = 2131296992;
        area_close = 2131296993;
        area_close_state = 2131296994;
        area_control = 2131296995;
        area_list = 2131296998;
        area_name_edit = 2131297000;
        area_name_et = 2131297001;
        area_open = 2131297002;
        area_open_state = 2131297003;
        area_panic = 2131297004;
        area_pulses = 2131297005;
        area_steady_state = 2131297007;
        arm_layout = 2131297009;
        arrow = 2131297015;
        arrow_img = 2131297017;
        attenuation_mode_area = 2131297020;
        attenuation_mode_area_tip = 2131297021;
        audio_enable_btn = 2131297022;
        audio_recording_failed = 2131297025;
        audio_recording_pb = 2131297026;
        audition_btn = 2131297029;
        auth_cancel = 2131297030;
        auth_left_time = 2131297031;
        auth_tips = 2131297032;
        awake_day_ll = 2131297044;
        awake_night_ll = 2131297045;
        beepTv1 = 2131297058;
        beepTv2 = 2131297059;
        beepTv3 = 2131297060;
        beepView1 = 2131297061;
        beepView2 = 2131297062;
        bel_right_name = 2131297072;
        bell_item_name = 2131297074;
        bell_list_item_cancel = 2131297075;
        bell_list_item_name = 2131297076;
        bell_setting_failed = 2131297079;
        bell_setting_pb = 2131297080;
        bellconfig_about_electronic_chime = 2131297081;
        bellconfig_about_item_name = 2131297082;
        bellconfig_about_list = 2131297083;
        bellconfig_about_mechanical_chime = 2131297084;
        bellconfig_item_name = 2131297085;
        bellconfig_item_root = 2131297086;
        bellconfig_sound_list = 2131297087;
        big_divider = 2131297089;
        bindTv = 2131297094;
        bitrate_control_lable = 2131297098;
        bitrate_control_text = 2131297099;
        bitrate_lable = 2131297101;
        bitrate_text = 2131297102;
        blind_enable_layout = 2131297106;
        bottom_container_land = 2131297116;
        bottom_container_port = 2131297117;
        bottom_line = 2131297123;
        bottom_rg = 2131297126;
        box_state = 2131297131;
        box_state_1 = 2131297132;
        box_state_2 = 2131297133;
        box_state_3 = 2131297134;
        box_state_linear_area = 2131297135;
        brightness_common_item = 2131297149;
        brightness_setting_view = 2131297150;
        btn_cancel = 2131297158;
        btn_clear = 2131297161;
        btn_confirm = 2131297162;
        btn_create_new_area = 2131297163;
        btn_next_ll = 2131297169;
        btn_next_tv = 2131297170;
        btn_save = 2131297176;
        bypass_btn = 2131297188;
        camera_rb = 2131297207;
        can_access_channel_num_tv = 2131297209;
        cancelTv = 2131297213;
        cancel_alarm_btn = 2131297215;
        cancel_alarm_btn_count_down = 2131297216;
        cancel_btn = 2131297217;
        cancel_btn_land = 2131297218;
        cancel_reason_edit = 2131297221;
        cancel_tv = 2131297223;
        cancle = 2131297224;
        capture_setting = 2131297227;
        cardCountTv = 2131297230;
        card_id_tv = 2131297232;
        card_recycler = 2131297233;
        card_view = 2131297234;
        center_account_edit = 2131297238;
        change_item_icon = 2131297254;
        change_mode_layout = 2131297258;
        change_pwd = 2131297260;
        changel_icon = 2131297264;
        changel_id = 2131297267;
        changel_item_cname = 2131297270;
        changel_item_dname = 2131297273;
        channel_choose_layout = 2131297276;
        channel_choose_text = 2131297277;
        channel_lable = 2131297281;
        channel_list = 2131297282;
        channel_name_text = 2131297285;
        channel_text = 2131297291;
        chassis_intrusion_enable = 2131297293;
        checkIv = 2131297297;
        check_icon = 2131297304;
        check_state = 2131297308;
        checkbox = 2131297313;
        child_device_list = 2131297317;
        child_no_info = 2131297320;
        child_zone_name = 2131297324;
        child_zone_state_all = 2131297326;
        cl_device_alarm_box_arc_head = 2131297341;
        closeImg = 2131297351;
        cloud_device_timearea_setting = 2131297356;
        cloud_import_line = 2131297358;
        cloud_pwd_error_tip = 2131297369;
        cloud_pwd_forget = 2131297370;
        cloud_upgrade_content = 2131297377;
        cloud_upgrade_failed = 2131297378;
        cloud_upgrade_pb = 2131297379;
        cms = 2131297380;
        color_temp_common_item = 2131297389;
        comment = 2131297401;
        common_alertdialog_cancel = 2131297402;
        common_alertdialog_confirm = 2131297403;
        common_alertdialog_line = 2131297409;
        common_alertdialog_msg = 2131297411;
        common_alertdialog_title = 2131297413;
        common_rl = 2131297420;
        common_text = 2131297421;
        company_contract_tv = 2131297424;
        company_expand_btn = 2131297425;
        company_logo_img = 2131297427;
        company_name = 2131297428;
        company_name_tv = 2131297430;
        confirm_btn = 2131297444;
        confirm_password_new_text = 2131297447;
        contact_name = 2131297467;
        contact_namelist = 2131297468;
        container = 2131297469;
        container_root = 2131297471;
        content = 2131297472;
        controlView = 2131297481;
        control_scene_room_rv = 2131297484;
        coordinator_layout = 2131297486;
        copy_iv = 2131297487;
        countdown_area = 2131297489;
        countdown_view = 2131297493;
        cover_tv = 2131297505;
        cpet_device_edit_user_holding_code = 2131297506;
        cpet_device_edit_user_pwd = 2131297507;
        cpt_modify_area_name = 2131297512;
        create_care_area_title = 2131297514;
        create_new_area_tv = 2131297521;
        create_new_scene_tv = 2131297522;
        ct_device_bar_title = 2131297525;
        cur_wifi_state_layout = 2131297529;
        cur_wifi_text = 2131297530;
        current_progress_value = 2131297532;
        current_state_img = 2131297534;
        current_state_text = 2131297535;
        current_version = 2131297537;
        custom_video_encryption_pb = 2131297543;
        custom_video_encryption_right_name = 2131297545;
        date = 2131297558;
        date_choose = 2131297561;
        date_ok = 2131297563;
        date_text = 2131297565;
        day_tv = 2131297575;
        dbriv_apn1 = 2131297576;
        dbriv_apn2 = 2131297577;
        dbriv_auth_mode1 = 2131297578;
        dbriv_auth_mode2 = 2131297579;
        dbriv_dail_number1 = 2131297580;
        dbriv_dail_number2 = 2131297581;
        dbriv_password1 = 2131297582;
        dbriv_password2 = 2131297583;
        dbriv_pin = 2131297584;
        dbriv_pin2 = 2131297585;
        dbriv_username1 = 2131297586;
        dbriv_username2 = 2131297587;
        dbtv_arc_battery_percent = 2131297588;
        dbtv_arc_gsm_intensity = 2131297589;
        dbtv_arc_network_setting_cellular = 2131297590;
        dbtv_arc_network_setting_wifi = 2131297591;
        dbtv_arc_tamper_status = 2131297592;
        dbtv_arc_version = 2131297593;
        dbtv_arc_wifi_intensity = 2131297594;
        dbtv_arc_wired_network_setting = 2131297595;
        dbtv_arming_authority = 2131297596;
        dbtv_cellular_switch = 2131297597;
        dbtv_disarm_authority = 2131297598;
        dbtv_eth_link_status = 2131297599;
        dbtv_gsm_link_status = 2131297600;
        dbtv_item_arming_authority = 2131297601;
        dbtv_network_setting_cellular = 2131297602;
        dbtv_network_setting_mtu = 2131297603;
        dbtv_network_setting_wifi = 2131297604;
        dbtv_wifi_link_status = 2131297605;
        dbtv_wired_network_setting = 2131297606;
        dclould_connected = 2131297608;
        ddns_function_rl = 2131297609;
        default_setting_layout = 2131297659;
        default_setting_tag = 2131297660;
        // The defence assignments gather fields declared in several separate places. Taken
        // together they run 2131297666 to 2131297671, then 2131297675, 2131297685, 2131297686 and
        // 2131297687.
        defence_area_close_state = 2131297666;
        defence_area_open_state = 2131297667;
        defence_disarm_link_scene = 2131297668;
        defence_iv_close = 2131297669;
        defence_iv_open = 2131297670;
        defence_link_title = 2131297671;
        defence_state_iv = 2131297675;
        defence_tv_close = 2131297685;
        defence_tv_open = 2131297686;
        defend_text = 2131297687;
        dejitter_layout = 2131297736;
        dejitter_time = 2131297737;
        delete_device_repeater = 2131297740;
        deposit_company_name_tv = 2131297742;
        deposit_failed = 2131297745;
        deposit_no_device = 2131297748;
        deposit_pb = 2131297749;
        deposit_period_time_tv = 2131297750;
        deposit_to_other_ll = 2131297751;
        descriptionRL = 2131297757;
        description_record_ring = 2131297759;
        description_record_ring_tip = 2131297761;
        descriptioneValueTv = 2131297762;
        detail_message_tv = 2131297768;
        detect_copy = 2131297771;
        detect_copy_layout = 2131297772;
        detect_date = 2131297774;
        detect_date_layout = 2131297775;
        detect_time = 2131297777;
        detect_time1 = 2131297778;
        detect_time1_check = 2131297779;
        detect_time1_layout = 2131297780;
        detect_time1_text = 2131297781;
        detect_time2 = 2131297782;
        detect_time2_check = 2131297783;
        detect_time2_layout = 2131297784;
        detect_time2_text = 2131297785;
        detect_time3 = 2131297786;
        detect_time3_check = 2131297787;
        detect_time3_layout = 2131297788;
        detect_time3_text = 2131297789;
        detect_time4 = 2131297790;
        detect_time4_check = 2131297791;
        detect_time4_layout = 2131297792;
        detect_time4_text = 2131297793;
        detect_time5 = 2131297794;
        detect_time5_check = 2131297795;
        detect_time5_layout = 2131297796;
        detect_time5_text = 2131297797;
        detect_time6 = 2131297798;
        detect_time6_check = 2131297799;
        detect_time6_layout = 2131297800;
        detect_time6_text = 2131297801;
        detect_time_check = 2131297802;
        detect_time_layout = 2131297803;
        detect_view = 2131297805;
        dev_qrcode_tips = 2131297810;
        dev_tree_title = 2131297811;
        deviceId_edit = 2131297813;
        deviceIp = 2131297815;
        deviceName = 2131297816;
        deviceSn = 2131297817;
        deviceType = 2131297818;
        device_alarm_name = 2131297823;
        device_alarm_trigger_auto = 2131297825;
        device_alarm_trigger_manual = 2131297826;
        device_alarm_trigger_off = 2131297827;
        device_arrow = 2131297828;
        device_asc_home_head = 2131297835;
        device_asc_home_title = 2131297836;
        device_awake_ele_ll = 2131297837;
        device_awake_item_view = 2131297838;
        device_channel_num_ll = 2131297840;
        device_cloud_icon = 2131297841;
        device_custom_video_encryption = 2131297842;
        device_custom_video_encryption_container = 2131297843;
        device_custom_video_encryption_forget = 2131297844;
        device_custom_video_encryption_modify = 2131297845;
        device_custom_video_switch = 2131297847;
        device_delete = 2131297848;
        device_edit_address = 2131297850;
        device_edit_card_id_value = 2131297851;
        device_edit_name = 2131297854;
        device_edit_online_status = 2131297856;
        device_edit_password = 2131297857;
        device_edit_port = 2131297859;
        device_edit_port_title = 2131297860;
        device_edit_sn = 2131297861;
        device_edit_user_name = 2131297862;
        device_edit_username = 2131297864;
        device_export_img = 2131297865;
        device_function_about_ring = 2131297867;
        device_function_about_ringtone = 2131297869;
        device_function_about_vto = 2131297870;
        device_function_add_ring_list = 2131297872;
        device_function_add_share_edittext = 2131297874;
        device_function_alarm_config = 2131297875;
        device_function_alarm_volume = 2131297877;
        device_function_telrilor_sound_set = 2131297878;
        device_function_telrilor_time_set = 2131297880;
        device_function_area_setting = 2131297882;
        device_function_audio_recording = 2131297883;
        device_function_audio_recording_switch = 2131297884;
        device_function_auto_tracking = 2131297885;
        device_function_awake_setting = 2131297886;
        device_function_awake_time_interval_cl = 2131297887;
        device_function_awake_time_interval_ll = 2131297888;
        device_function_awake_time_quantum_cl = 2131297889;
        device_function_awake_time_quantum_ll = 2131297890;
        device_function_bell_setting = 2131297891;
        device_function_channel_name = 2131297892;
        device_function_channel_name_value = 2131297893;
        device_function_cloud_alarm_out = 2131297894;
        device_function_cloud_door_access_temporary_psw = 2131297896;
        device_function_cloud_gate_network_setting = 2131297898;
        device_function_cloud_gate_setting = 2131297900;
        device_function_cloud_gate_state = 2131297902;
        device_function_cloud_logcat = 2131297904;
        device_function_cloud_pir = 2131297906;
        device_function_cloud_remote_config = 2131297907;
        device_function_cloud_time_zone = 2131297909;
        device_function_cloud_upgrade = 2131297910;
        device_function_cloud_upgrade_value = 2131297911;
        device_function_delete = 2131297912;
        device_function_deposit = 2131297913;
        device_function_deposit_value = 2131297917;
        device_function_edit = 2131297918;
        device_function_edit_new = 2131297919;
        device_function_edit_value = 2131297920;
        device_function_fill_light_config = 2131297922;
        device_function_frame_rate = 2131297923;
        device_function_frame_rate_value = 2131297924;
        device_function_human_detect_layout = 2131297925;
        device_function_intellect_animal_layout = 2131297926;
        device_function_intellect_car_layout = 2131297927;
        device_function_intellect_person_layout = 2131297928;
        device_function_light_time = 2131297930;
        device_function_linkage_video = 2131297931;
        device_function_motion_area = 2131297932;
        device_function_motion_layout = 2131297933;
        device_function_msg_receive = 2131297934;
        device_function_open_door_record = 2131297936;
        device_function_other_parameters = 2131297937;
        device_function_person_motion_area = 2131297939;
        device_function_pgm_setting = 2131297940;
        device_function_pir_area = 2131297942;
        device_function_pir_setting = 2131297943;
        device_function_playback_stream_config = 2131297944;
        device_function_playback_stream_config_value = 2131297945;
        device_function_preview_stream_config = 2131297946;
        device_function_preview_stream_config_value = 2131297947;
        device_function_quick_response = 2131297948;
        device_function_restart = 2131297949;
        device_function_ring_add_ring = 2131297950;
        device_function_ring_config_list = 2131297952;
        device_function_ring_list = 2131297953;
        device_function_ring_sound_config = 2131297954;
        device_function_ring_volume_high = 2131297956;
        device_function_ring_volume_high_img = 2131297957;
        device_function_ring_volume_low = 2131297959;
        device_function_ring_volume_low_img = 2131297960;
        device_function_ring_volume_middle = 2131297962;
        device_function_ring_volume_middle_img = 2131297963;
        device_function_ring_volume_silent = 2131297965;
        device_function_ring_volume_silent_img = 2131297966;
        device_function_searchlight_mode = 2131297968;
        device_function_searchlight_setting = 2131297969;
        device_function_share = 2131297970;
        device_function_share_value = 2131297974;
        device_function_stall_value = 2131297975;
        device_function_start_preview = 2131297976;
        device_function_start_text = 2131297977;
        device_function_stream_config = 2131297978;
        device_function_subscribe = 2131297980;
        device_function_subscribe_text = 2131297981;
        device_function_subscribe_tips = 2131297982;
        device_function_talk_volume = 2131297983;
        device_function_temp_password_end_time = 2131297984;
        device_function_temp_password_end_time_arrow = 2131297985;
        device_function_temp_password_end_time_value = 2131297986;
        device_function_temp_password_start_time = 2131297987;
        device_function_temp_password_start_time_arrow = 2131297988;
        device_function_temp_password_start_time_value = 2131297989;
        device_function_volume = 2131297990;
        device_function_whitelight_setting = 2131297991;
        device_function_wide_dynamic = 2131297992;
        device_function_wifi_setting = 2131297993;
        device_function_wifi_setting_value = 2131297994;
        device_function_working_mode = 2131297995;
        device_function_xvr_protect = 2131297996;
        device_heath_check = 2131297999;
        device_icon = 2131298000;
        device_image = 2131298001;
        device_image_icon = 2131298002;
        device_item_desc = 2131298014;
        device_item_desc_ex = 2131298015;
        device_item_local_synchronize = 2131298017;
        device_left_arrow = 2131298018;
        device_listview = 2131298025;
        device_log = 2131298026;
        device_magin = 2131298027;
        device_manager_add_device_type_import = 2131298028;
        device_manager_add_device_type_ip = 2131298029;
        device_manager_add_device_type_layout = 2131298030;
        device_manager_add_device_type_online = 2131298031;
        device_manager_add_device_type_scan = 2131298032;
        device_manager_device_card = 2131298033;
        device_manager_device_card_container = 2131298034;
        device_manager_device_deposit = 2131298035;
        device_manager_device_detail = 2131298036;
        device_manager_device_share = 2131298037;
        device_manager_device_top = 2131298038;
        device_manager_filter_device_type_alarm = 2131298039;
        device_manager_filter_device_type_all = 2131298040;
        device_manager_filter_device_type_cctv = 2131298041;
        device_manager_filter_device_type_dooraccess = 2131298042;
        device_manager_filter_device_type_layout = 2131298043;
        device_manager_filter_device_type_vto = 2131298044;
        device_manager_list_recyclerView = 2131298045;
        device_manager_sensitivity_1 = 2131298046;
        device_manager_sensitivity_2 = 2131298047;
        device_manager_sensitivity_3 = 2131298048;
        device_manager_sensitivity_4 = 2131298049;
        device_manager_sensitivity_5 = 2131298050;
        device_manager_sensitivity_6 = 2131298051;
        device_manager_sensitivity_6_layout = 2131298052;
        device_manager_sensitivity_text_5 = 2131298053;
        device_manager_sensitivity_text_6_layout = 2131298054;
        device_manager_tv_device_top = 2131298055;
        device_manager_value_1 = 2131298056;
        device_manager_value_2 = 2131298057;
        device_manager_value_3 = 2131298058;
        device_manager_value_4 = 2131298059;
        device_module_phone_manage_line = 2131298061;
        device_module_phone_manage_text = 2131298062;
        device_module_time_defence_icon = 2131298063;
        device_module_time_defence_line = 2131298064;
        device_module_time_defence_text = 2131298065;
        device_module_wifi_config_icon = 2131298066;
        device_module_wifi_config_lock = 2131298067;
        device_module_wifi_config_text = 2131298068;
        device_mtu_et = 2131298069;
        device_name = 2131298071;
        device_new_pwd_strength = 2131298073;
        device_operate_check = 2131298074;
        device_operation_check = 2131298075;
        device_push_icon = 2131298086;
        device_recycler = 2131298091;
        device_sdcard_format = 2131298095;
        device_sdcard_save_state = 2131298096;
        device_sdcard_unuse_text = 2131298100;
        device_sdcard_used_text = 2131298102;
        device_search_cancel = 2131298103;
        device_search_normal = 2131298104;
        device_search_search = 2131298105;
        device_search_search_edit = 2131298106;
        device_share_to_user_icon = 2131298109;
        device_share_to_user_name_tv = 2131298110;
        device_share_to_user_time_tv = 2131298111;
        device_sn_name = 2131298113;
        device_state_img = 2131298133;
        device_talk_desc = 2131298134;
        device_talk_desc_ex = 2131298135;
        device_talk_icon = 2131298136;
        device_talk_root = 2131298139;
        device_time_section_setting = 2131298141;
        device_tip_tv = 2131298142;
        device_type_img = 2131298149;
        device_type_name = 2131298150;
        devicemanager_refresh_layout = 2131298155;
        devices_list_slogan = 2131298156;
        dh_scanview = 2131298166;
        dhcpTv = 2131298167;
        dhcp_item = 2131298168;
        // The dialog_date wheels are assigned in name order, colon through month. That order
        // differs from their declarations.
        dialog_date_colon_wheel = 2131298171;
        dialog_date_day_num_wheel = 2131298172;
        dialog_date_hour_wheel = 2131298173;
        dialog_date_minute_wheel = 2131298174;
        dialog_date_month_wheel = 2131298175;
        dialog_msg = 2131298176;
        dialog_root = 2131298179;
        dialog_week_colon_wheel = 2131298183;
        dialog_week_hour_wheel = 2131298184;
        dialog_week_minute_wheel = 2131298185;
        dialog_week_month_wheel = 2131298186;
        dialog_week_num_wheel = 2131298187;
        dialog_week_weekday_wheel = 2131298188;
        disarm_area_close_state = 2131298195;
        disarm_area_open_state = 2131298196;
        disarm_btn = 2131298197;
        disarm_iv_close = 2131298198;
        disarm_iv_open = 2131298199;
        disarm_layout = 2131298200;
        disarm_link_title = 2131298201;
        disarm_status_link_switch = 2131298202;
        disarm_tv_close = 2131298204;
        disarm_tv_open = 2131298205;
        disk_item_free_value = 2131298213;
        disk_item_name_layout = 2131298215;
        disk_item_name_value = 2131298216;
        disk_item_status_layout = 2131298217;
        disk_item_status_value = 2131298218;
        disk_item_total_value = 2131298220;
        disk_layout_parent = 2131298221;
        dns1_edit = 2131298232;
        dns1_item = 2131298233;
        dns2_edit = 2131298234;
        dns2_item = 2131298235;
        dnsValue = 2131298237;
        door_channel_lv = 2131298241;
        door_num_tv = 2131298244;
        double_seekbar = 2131298245;
        ds_list = 2131298258;
        dtv_arc_user_arming_authority = 2131298259;
        dtv_arc_user_manager = 2131298260;
        durationTv = 2131298261;
        edit_btn = 2131298265;
        edit_care_area_title = 2131298266;
        electric_charge_strength_iv = 2131298271;
        electronic_chime_area = 2131298274;
        electronic_chime_checked = 2131298275;
        email_expand_btn = 2131298276;
        email_name = 2131298278;
        empty = 2131298280;
        emptyContent = 2131298281;
        emptyRL = 2131298283;
        empty_layout = 2131298285;
        enable_btn = 2131298288;
        enable_layout = 2131298289;
        encode_mode_lable = 2131298292;
        encode_mode_text = 2131298293;
        encrypt_str_area = 2131298295;
        end_dialog_date_colon_wheel = 2131298299;
        end_dialog_date_day_num_wheel = 2131298300;
        end_dialog_date_hour_wheel = 2131298301;
        end_dialog_date_minute_wheel = 2131298302;
        end_dialog_date_month_wheel = 2131298303;
        end_dialog_week_colon_wheel = 2131298304;
        end_dialog_week_hour_wheel = 2131298305;
        end_dialog_week_minute_wheel = 2131298306;
        end_dialog_week_month_wheel = 2131298307;
        end_dialog_week_num_wheel = 2131298308;
        end_dialog_week_weekday_wheel = 2131298309;
        end_time_area = 2131298314;
        end_week_select_layout = 2131298317;
        enter_defence_seekbar = 2131298323;
        enter_defence_seekbar_max = 2131298324;
        enter_defence_seekbar_min = 2131298325;
        enter_pwd_tips = 2131298328;
        error_area = 2131298330;
        error_offline_tv = 2131298332;
        error_tip_tv = 2131298337;
        et_ddns_domain = 2131298340;
        et_ddns_keep_time = 2131298341;
        et_ddns_pwd = 2131298342;
        et_ddns_username = 2131298343;
        et_user_input = 2131298348;
        et_valid_code = 2131298349;
        exit_defence_seekbar = 2131298387;
        exit_defence_seekbar_max = 2131298388;
        exit_defence_seekbar_min = 2131298389;
        expandIv = 2131298392;
        external_tamper = 2131298401;
        external_tamper_enable = 2131298402;
        external_tamper_type = 2131298403;
        fault_detection = 2131298412;
        fav_list = 2131298414;
        fl_content = 2131298438;
        flashlight_delay_time = 2131298443;
        flashlight_enable_btn = 2131298444;
        flashlight_enable_layout = 2131298445;
        flashlight_time_layout = 2131298446;
        // From here the block assigns the blank finals that are declared among the R.id copies.
        // Their numbers stay fixed whatever R.id holds.
        norecord_rl_container = 2131299562;
        norecord_tv = 2131299563;
        null_message_lv = 2131299575;
        okTv = 2131299588;
        online_channel_num_title_tv_account = 2131299591;
        online_channel_num_title_tv_deposit = 2131299592;
        online_channel_num_title_tv_share_from_other = 2131299593;
        online_channel_num_tv_account = 2131299594;
        online_channel_num_tv_deposit = 2131299595;
        online_channel_num_tv_share_from_other = 2131299596;
        online_msg_receive_failed = 2131299597;
        online_state = 2131299599;
        online_state_pb = 2131299600;
        online_status = 2131299601;
        online_tag = 2131299602;
        openPrivacyTv = 2131299606;
        open_door_rl = 2131299607;
        operation_iv = 2131299610;
        outAlarmBeepVoiceLayout = 2131299623;
        outAlarm_iv_value_1 = 2131299624;
        outAlarm_iv_value_2 = 2131299625;
        outAlarm_iv_value_3 = 2131299626;
        out_alarm_bell_layout = 2131299627;
        out_defence_area = 2131299628;
        out_defence_check = 2131299629;
        out_defence_seekbar = 2131299630;
        outdoor_text = 2131299633;
        outdoor_view = 2131299634;
        p1_btn = 2131299637;
        p2_btn = 2131299638;
        p2p_offline_enable = 2131299639;
        pairedTv = 2131299643;
        part_detail_fragment_content = 2131299652;
        part_edit_alarm_enable = 2131299653;
        part_edit_delete = 2131299655;
        part_edit_link_device_preview = 2131299658;
        part_edit_link_device_value = 2131299660;
        part_edit_name = 2131299661;
        part_edit_sn = 2131299663;
        part_enable_icon = 2131299666;
        part_img = 2131299667;
        part_lock_state_icon = 2131299668;
        part_power_state_icon = 2131299672;
        part_repeater_icon = 2131299673;
        passwordEt = 2131299675;
        password_confirm_new_text = 2131299678;
        password_conform_text = 2131299682;
        password_new_text = 2131299686;
        password_old_text = 2131299688;
        password_row = 2131299689;
        pb_protected_progressbar = 2131299695;
        pb_switch_progressbar = 2131299698;
        permission_area = 2131299709;
        pgm_list = 2131299727;
        pgm_rb = 2131299728;
        phone_list = 2131299729;
        phone_manage_alarm_check = 2131299730;
        phone_manage_area = 2131299731;
        phone_manage_error_check = 2131299732;
        phone_manage_operate_check = 2131299733;
        phone_manage_phone_alarm_check = 2131299734;
        phone_mtu_tv = 2131299735;
        phone_name = 2131299736;
        pic_scan = 2131299752;
        pir_area = 2131299759;
        pir_area_range = 2131299760;
        pir_area_setting_back_btn = 2131299761;
        pir_area_setting_save_btn = 2131299762;
        pir_area_view = 2131299764;
        pir_current_progress = 2131299766;
        play_back_text = 2131299794;
        play_btn = 2131299795;
        playback_check = 2131299819;
        playback_row = 2131299852;
        pop_add_root_view = 2131299860;
        pop_bg_arrow = 2131299861;
        pop_bg_arrow_down = 2131299862;
        port2_edit = 2131299868;
        port_edit = 2131299870;
        port_row = 2131299872;
        power_fault_enable = 2131299878;
        power_state = 2131299879;
        preview = 2131299881;
        preview_btn = 2131299883;
        preview_check = 2131299885;
        priority_cellular_switch = 2131299889;
        privacyTv = 2131299890;
        progress = 2131299895;
        progress_panel = 2131299903;
        progress_text = 2131299904;
        progressbar = 2131299907;
        progressbar_rl_container = 2131299908;
        protect_link_warning_area = 2131299910;
        protect_link_warning_switch = 2131299911;
        pulse_duration_time = 2131299941;
        pulse_duration_time_tip_tv = 2131299942;
        push_config_device_name = 2131299953;
        push_config_device_name_real = 2131299954;
        push_config_enable_img = 2131299955;
        pwd_cancel_btn = 2131299978;
        pwd_confirm_btn = 2131299980;
        pwd_edit = 2131299981;
        pwd_progressbar = 2131299986;
        qr_code_rl = 2131299993;
        qrcode_image = 2131299995;
        quality_lable = 2131299996;
        quality_text = 2131299997;
        rarc_part_tv_model_text = 2131300010;
        rc_rl_consume_electric_energy = 2131300013;
        rc_rl_enabled = 2131300014;
        rc_rl_input_current = 2131300015;
        rc_rl_input_voltage = 2131300016;
        rc_rl_output_state = 2131300017;
        rc_rl_power = 2131300018;
        rc_rl_temp = 2131300019;
        reason_num = 2131300024;
        record_btn = 2131300027;
        record_channel_layout = 2131300029;
        record_channel_text = 2131300030;
        record_enable_btn = 2131300031;
        record_enable_layout = 2131300032;
        record_layout = 2131300034;
        record_plan_view = 2131300035;
        record_time_layout = 2131300037;
        record_time_text = 2131300038;
        recreate_temp_password = 2131300045;
        recreate_temp_password_rl = 2131300046;
        recyclerView_grid = 2131300050;
        recyclerView_list = 2131300051;
        recyclerView_log = 2131300052;
        recycler_view = 2131300054;
        recycler_wifi_list = 2131300055;
        refreshBtn = 2131300056;
        refresh_layout = 2131300058;
        refresh_wifi = 2131300059;
        region_layout = 2131300064;
        register_mode_row = 2131300069;
        register_mode_text = 2131300070;
        related_ipc_rl = 2131300076;
        related_ipc_tv = 2131300077;
        relative_bell_lv = 2131300078;
        repeat_select = 2131300082;
        reset_sim1_btn = 2131300097;
        reset_sim2_btn = 2131300098;
        resolution_lable = 2131300101;
        resolution_text = 2131300102;
        revoke_btn = 2131300112;
        revoke_ll = 2131300113;
        revoke_time_tv = 2131300114;
        ring_img = 2131300123;
        ring_name = 2131300124;
        ring_name_edt = 2131300125;
        rings_checked_iv = 2131300126;
        rings_list_rl = 2131300127;
        rings_name_tv = 2131300128;
        ringtone_item_name = 2131300129;
        ringtone_listview = 2131300130;
        ringtone_lv = 2131300131;
        ringtone_name_tv = 2131300132;
        ringtone_root = 2131300133;
        ringtone_select_iv = 2131300134;
        rl_area_more = 2131300139;
        rl_cancel = 2131300140;
        rl_ddns_type = 2131300150;
        rl_delete = 2131300154;
        rl_disarm_status_link = 2131300156;
        rl_emergency_alarm = 2131300158;
        rl_online_status = 2131300162;
        rl_preview_area = 2131300170;
        rl_reset = 2131300173;
        rl_retransmissions_number = 2131300174;
        rl_root = 2131300175;
        rl_show_detect_time = 2131300180;
        rl_special_device_storage = 2131300183;
        rl_upgrade_tips = 2131300187;
        rlv_relogin = 2131300192;
        room = 2131300193;
        roomNoRow = 2131300194;
        room_no_name = 2131300195;
        root = 2131300198;
        rootView = 2131300199;
        root_view = 2131300203;
        rtv_alarm_all = 2131300220;
        rtv_area_status = 2131300221;
        rtv_arm_all = 2131300222;
        rtv_away_all = 2131300223;
        rtv_cancel = 2131300224;
        rtv_create_area = 2131300227;
        rtv_delete_all = 2131300228;
        rtv_delete_area = 2131300229;
        rtv_depositing_text = 2131300230;
        rtv_disarm = 2131300232;
        rtv_disarm_all = 2131300233;
        rtv_disarm_all_no_emergency_alarm = 2131300234;
        rtv_format = 2131300236;
        rtv_goto_login = 2131300238;
        rtv_home = 2131300239;
        rtv_home_all = 2131300240;
        rtv_outdoor = 2131300244;
        rtv_reset_device_pwd = 2131300247;
        rtv_status = 2131300250;
        rtv_week = 2131300252;
        rv = 2131300257;
        rv_area_detail_head = 2131300258;
        rv_card = 2131300261;
        rv_default = 2131300263;
        rv_detect_time_week = 2131300264;
        rv_devices_list = 2131300265;
        rv_list = 2131300270;
        rv_menus = 2131300272;
        rv_period = 2131300277;
        rv_room = 2131300278;
        rv_search_result = 2131300279;
        save_btn = 2131300286;
        scan_btn = 2131300291;
        scan_flashlight = 2131300292;
        scanningarea_tip_img = 2131300293;
        scene_name = 2131300294;
        scene_name_edit = 2131300295;
        scene_setting = 2131300296;
        schedule_table = 2131300297;
        scroll_view = 2131300304;
        scrollview = 2131300306;
        sdcard_name_tv = 2131300309;
        sdcard_reset_rtv = 2131300310;
        sdcard_status_tv = 2131300311;
        sdcard_storage_tv = 2131300312;
        search_layout_container = 2131300321;
        searchlight_mode_detail = 2131300328;
        searchlight_mode_detail2 = 2131300329;
        security_rb = 2131300333;
        seek = 2131300335;
        seek_bar = 2131300336;
        seek_bar_minimum_value = 2131300338;
        seekbar = 2131300340;
        seekbar_max = 2131300342;
        seekbar_min = 2131300343;
        selectImg = 2131300344;
        select_end_time_tv = 2131300349;
        select_start_time_tv = 2131300351;
        select_wifi_list = 2131300352;
        selected_end_time = 2131300354;
        selected_wifi_name = 2131300357;
        selected_wifi_right_detail_icon = 2131300358;
        selected_wifi_right_icon = 2131300359;
        selected_wifi_right_lock = 2131300360;
        sensitivity_iv_value_0_outAlarm_bell = 2131300361;
        sensitivity_iv_value_1 = 2131300362;
        sensitivity_iv_value_1_outAlarm_bell = 2131300363;
        sensitivity_iv_value_2 = 2131300364;
        sensitivity_iv_value_2_outAlarm_bell = 2131300365;
        sensitivity_iv_value_3 = 2131300366;
        sensitivity_iv_value_3_outAlarm_bell = 2131300367;
        sensivity_failed = 2131300368;
        sensivity_pb = 2131300369;
        sensivity_right_name = 2131300370;
        sensorTv = 2131300371;
        sensor_state_tv = 2131300373;
        set_key_manager_layout = 2131300377;
        set_link_layout = 2131300378;
        set_wifi_cur_wifi = 2131300384;
        set_wifi_name = 2131300385;
        set_wifi_pwd = 2131300386;
        setting = 2131300387;
        settingTv = 2131300388;
        share_area_item = 2131300407;
        share_bcf = 2131300408;
        share_bcf_rl = 2131300409;
        share_check = 2131300411;
        share_company_area = 2131300413;
        share_company_list = 2131300416;
        share_device_name = 2131300417;
        share_failed = 2131300418;
        share_from_other_ll = 2131300421;
        share_list = 2131300424;
        share_list_has_data = 2131300425;
        share_list_item_cancel = 2131300426;
        share_list_item_rl_cancel = 2131300427;
        share_list_item_to_account = 2131300428;
        share_list_no_data = 2131300430;
        share_list_srl = 2131300431;
        share_more = 2131300432;
        share_no_device = 2131300433;
        share_notification = 2131300434;
        share_pb = 2131300435;
        share_select = 2131300436;
        share_shared_user = 2131300437;
        share_to_other_ll = 2131300440;
        share_to_other_num_tv = 2131300441;
        sia_enable_area = 2131300454;
        sia_protocol = 2131300455;
        signal_strength_iv = 2131300456;
        sim_state = 2131300457;
        single_check_iv = 2131300462;
        single_check_tv_time = 2131300464;
        single_check_tv_tip = 2131300465;
        single_check_tv_tip_2 = 2131300466;
        siren_output_name_et = 2131300471;
        siren_output_name_tv = 2131300472;
        siren_output_state = 2131300473;
        siren_sound_setting_view = 2131300474;
        sn_row = 2131300507;
        sn_text = 2131300509;
        snap_channel = 2131300516;
        snapt_enable = 2131300519;
        snapt_layout = 2131300520;
        solar_battery = 2131300533;
        solar_battery_plant = 2131300534;
        solar_charge_status = 2131300536;
        solar_dqfdgl = 2131300537;
        solar_fdl_linechart_view = 2131300539;
        solar_fz_dl_value = 2131300543;
        solar_fz_dy_value = 2131300545;
        solar_fz_gl_value = 2131300547;
        solar_fz_gzzt_value = 2131300549;
        solar_id = 2131300550;
        solar_id_label = 2131300551;
        solar_item_line = 2131300554;
        solar_jrzfdl = 2131300555;
        solar_kzq_gzzt_value = 2131300559;
        solar_kzq_wd_value = 2131300561;
        solar_list = 2131300562;
        solar_list_empty_list = 2131300563;
        solar_list_refresh_layout = 2131300564;
        solar_name = 2131300565;
        solar_name_editview = 2131300566;
        solar_refresh_layout = 2131300568;
        solar_rightarrow = 2131300569;
        solar_rt = 2131300570;
        solar_rt_btn = 2131300571;
        solar_setting_id_value = 2131300572;
        solar_st_btn = 2131300573;
        solar_st_fdl_title = 2131300574;
        solar_st_ydl_title = 2131300575;
        solar_status = 2131300576;
        solar_this_month = 2131300578;
        solar_this_year = 2131300579;
        solar_tj = 2131300580;
        solar_tj_nyr = 2131300581;
        solar_tj_ryn_pop_window = 2131300583;
        solar_tj_ryn_text = 2131300584;
        solar_tody = 2131300585;
        solar_tyn_dl_value = 2131300589;
        solar_tyn_dy_value = 2131300591;
        solar_tyn_gzzt_value = 2131300593;
        solar_xdc_dl_value = 2131300597;
        solar_xdc_drzddy_value = 2131300599;
        solar_xdc_drzgdy_value = 2131300601;
        solar_xdc_dy_value = 2131300603;
        solar_xdc_xdcgzzt_value = 2131300605;
        solar_xdc_zdcddl_value = 2131300607;
        solar_ydl_linechart_view = 2131300609;
        solar_zljfdl = 2131300610;
        soundOnly = 2131300611;
        soundOnlyImage = 2131300612;
        sound_list = 2131300617;
        sound_select = 2131300619;
        sound_set_area = 2131300620;
        space_view = 2131300627;
        spinner_list = 2131300637;
        spinner_play_back = 2131300638;
        spinner_preview = 2131300639;
        src_img_iv = 2131300659;
        srh_head = 2131300663;
        srl = 2131300664;
        srv = 2131300670;
        stall_value = 2131300673;
        stall_value_progressbar = 2131300674;
        start = 2131300683;
        start_preview_btn_text = 2131300692;
        start_preview_tv = 2131300693;
        start_week_select_layout = 2131300699;
        state_tagimg = 2131300706;
        state_tagimg1 = 2131300708;
        state_text = 2131300710;
        status = 2131300715;
        statusTv = 2131300716;
        stop_synchronize_btn = 2131300734;
        stv_switch = 2131300746;
        sub_clear_btn = 2131300747;
        sub_mask = 2131300748;
        sub_save_btn = 2131300750;
        submit_button = 2131300753;
        subnet_edit = 2131300754;
        subnet_item = 2131300755;
        subscribe_alarm_type = 2131300756;
        subscribe_arrow = 2131300757;
        subscribe_state = 2131300758;
        subscribe_switch = 2131300759;
        subscribe_title_tv = 2131300760;
        subscribeitemimage = 2131300761;
        sumTv = 2131300766;
        summer_time_date_iv = 2131300767;
        summer_time_date_rl = 2131300768;
        summer_time_from_date = 2131300769;
        summer_time_from_layout = 2131300770;
        summer_time_from_rl = 2131300771;
        summer_time_from_time = 2131300772;
        summer_time_to_date = 2131300774;
        summer_time_to_layout = 2131300775;
        summer_time_to_rl = 2131300776;
        summer_time_to_time = 2131300777;
        summer_time_week_rl = 2131300778;
        summer_week_date_iv = 2131300779;
        swipe = 2131300782;
        swipe_layout = 2131300785;
        swipe_refresh_layout = 2131300787;
        switch_area = 2131300789;
        switch_btn = 2131300790;
        synchronize_local_help = 2131300797;
        synchronize_local_row = 2131300799;
        synchronize_local_switch = 2131300800;
        synchronize_root_layout = 2131300802;
        system_integrity_check_area = 2131300805;
        system_integrity_check_tip = 2131300806;
        tabLayout = 2131300822;
        tab_main = 2131300829;
        tab_sub = 2131300830;
        tamper_status_tv = 2131300854;
        target_ip = 2131300855;
        tcm_device_tip_tv = 2131300856;
        tcp_port = 2131300857;
        temp_alarm = 2131300858;
        temp_high_value = 2131300859;
        temp_lower_value = 2131300860;
        temp_max_tv = 2131300861;
        temp_min_tv = 2131300862;
        temp_password_rl = 2131300863;
        temp_password_tv = 2131300864;
        temp_tip = 2131300865;
        temperature_c_max = 2131300869;
        temperature_c_min = 2131300870;
        temperature_c_seekbar = 2131300872;
        temperature_rh_seekbar = 2131300874;
        temperature_rh_switch = 2131300875;
        test_mode_area = 2131300884;
        test_mode_area_list = 2131300885;
        test_mode_area_parts_list = 2131300886;
        test_mode_control = 2131300887;
        test_mode_control_text = 2131300888;
        text = 2131300891;
        text_1 = 2131300899;
        text_2 = 2131300900;
        text_3 = 2131300901;
        text_playback = 2131300904;
        text_preview = 2131300905;
        text_view = 2131300907;
        third_party_chime_ok = 2131300927;
        time1_alarm = 2131300932;
        time1_motion = 2131300933;
        time1_normal = 2131300934;
        time2_alarm = 2131300935;
        time2_motion = 2131300936;
        time2_normal = 2131300937;
        time3_alarm = 2131300938;
        time3_motion = 2131300939;
        time3_normal = 2131300940;
        time4_alarm = 2131300941;
        time4_motion = 2131300942;
        time4_normal = 2131300943;
        time5_alarm = 2131300944;
        time5_motion = 2131300945;
        time5_normal = 2131300946;
        time6_alarm = 2131300947;
        time6_motion = 2131300948;
        time6_normal = 2131300949;
        timePicker = 2131300950;
        timePicker2 = 2131300951;
        timeTv = 2131300952;
        time_choose = 2131300954;
        time_defence_area = 2131300955;
        time_defence_area_item = 2131300956;
        time_defence_edit_name = 2131300957;
        time_defence_select = 2131300958;
        time_defence_time = 2131300959;
        time_defence_week_item = 2131300960;
        time_defence_week_select = 2131300961;
        time_expired_tv = 2131300962;
        time_gaps_rv = 2131300963;
        time_gaps_tv = 2131300964;
        time_interval_item = 2131300965;
        time_link_scene = 2131300967;
        time_link_title = 2131300968;
        time_list = 2131300969;
        time_quantum_srv = 2131300970;
        time_quantum_tv = 2131300971;
        time_select = 2131300977;
        time_text = 2131300979;
        time_tv = 2131300980;
        time_zone_list = 2131300982;
        time_zone_name = 2131300983;
        time_zone_right_area = 2131300984;
        time_zone_select = 2131300985;
        tip = 2131300987;
        tipTv = 2131300988;
        tips = 2131300992;
        title = 2131301005;
        titleTv = 2131301007;
        title_area = 2131301009;
        title_center = 2131301012;
        title_center_image = 2131301013;
        title_center_layout = 2131301014;
        title_center_parent = 2131301015;
        title_divider = 2131301019;
        title_layout = 2131301021;
        title_left_image = 2131301022;
        title_left_image2 = 2131301023;
        title_leftex_txt = 2131301027;
        title_motion_area = 2131301031;
        title_right_image = 2131301034;
        title_right_image2 = 2131301035;
        title_right_join = 2131301036;
        title_right_text = 2131301040;
        title_rightex_image = 2131301043;
        title_rightex_image2 = 2131301044;
        to_date_picker = 2131301053;
        to_date_time_Layout = 2131301054;
        to_time_picker = 2131301055;
        total_btn = 2131301075;
        tvTitle = 2131301093;
        tv_account_upgrade_home_tip1 = 2131301094;
        tv_alarm_part_name = 2131301098;
        tv_alarm_part_sum = 2131301099;
        tv_arc_username = 2131301103;
        tv_area_id = 2131301104;
        tv_area_name = 2131301105;
        tv_associated_users = 2131301106;
        tv_cancel = 2131301111;
        tv_card_id = 2131301114;
        tv_confirm = 2131301120;
        tv_countdown = 2131301126;
        tv_custom_tips = 2131301128;
        tv_ddns_address = 2131301130;
        tv_ddns_type = 2131301135;
        tv_default_tips = 2131301137;
        tv_empty_tips = 2131301152;
        tv_end_time = 2131301153;
        tv_error_tip = 2131301154;
        tv_mode_config = 2131301181;
        tv_name = 2131301187;
        tv_no_area = 2131301191;
        tv_no_content_tip = 2131301192;
        tv_no_search_result_tip = 2131301194;
        tv_other = 2131301198;
        tv_refresh = 2131301207;
        tv_refresh_image = 2131301208;
        tv_remote_control_time_section_tip = 2131301209;
        tv_retransmissions_number = 2131301217;
        tv_role = 2131301222;
        tv_schedule = 2131301225;
        tv_start_time = 2131301235;
        tv_text = 2131301240;
        tv_text_extra_channel = 2131301243;
        tv_text_extra_device = 2131301244;
        tv_tips = 2131301248;
        tv_title_retransmissions_number = 2131301257;
        tv_type = 2131301262;
        typeValueTv = 2131301278;
        type_img = 2131301279;
        unLineIv = 2131301283;
        unPairedTv = 2131301284;
        unwired_alarm_box_rl = 2131301293;
        update_event_alarm_area = 2131301296;
        update_event_bcf_area = 2131301297;
        update_event_broke_area = 2131301298;
        update_event_event_area = 2131301299;
        upgrade = 2131301301;
        upgradeTv = 2131301302;
        upgrade_contianer = 2131301303;
        upgrade_error_tip_tv = 2131301304;
        upgrage_description = 2131301305;
        upload_btn = 2131301307;
        userName = 2131301312;
        user_recycler = 2131301329;
        user_tv = 2131301330;
        username_error = 2131301331;
        username_row = 2131301332;
        valid_tip = 2131301335;
        video_enable_btn = 2131301344;
        video_enable_lable = 2131301345;
        video_encry_forget_send_to_mail_tip = 2131301346;
        video_play_size_config = 2131301367;
        video_play_size_config_value = 2131301368;
        video_playback_area = 2131301369;
        view_disable_part = 2131301377;
        vth_room_image = 2131301392;
        vth_room_name = 2131301393;
        waiting_progressbar = 2131301401;
        week_name = 2131301403;
        week_rv = 2131301404;
        wifi_config_device_offline = 2131301421;
        wifi_config_device_offline_reconfig = 2131301422;
        wifi_config_phone_no_wifi = 2131301423;
        wifi_config_wifi_empty = 2131301424;
        wifi_config_wifi_error = 2131301425;
        wifi_config_wifi_list_layout = 2131301426;
        wifi_fault_enable = 2131301427;
        wifi_pwd = 2131301430;
        wifi_pwd_try_again = 2131301432;
        wifi_setting = 2131301436;
        wifi_setting_failed = 2131301437;
        wifi_setting_pb = 2131301438;
        wifi_state = 2131301439;
        wired_alarm_device_ll = 2131301446;
        wired_alarm_title = 2131301448;
        wired_content = 2131301449;
        wired_device_list = 2131301450;
        wireless_box_device_list = 2131301462;
        working_mode_awake_ll = 2131301465;
        working_mode_awake_rb = 2131301466;
        working_mode_energy_conservation_rb = 2131301467;
        working_mode_normal_ll = 2131301468;
        working_mode_normal_rb = 2131301469;
        working_mode_rg = 2131301470;
        xvr_protect_failed = 2131301475;
        xvr_protect_switch = 2131301476;
        zone_name_et = 2131301484;
        zones_list = 2131301485;
    }

    // Views that the device screens look up; each equals the generated R.id of the same name.
    public static final int foot_view = R.id.foot_view;
    /**
     * These R.id copies initialize after the static block, in text order. Each value is taken when
     * this class initializes, and no other field here reads them.
     */
    public static final int force_arming_area = R.id.force_arming_area;
    public static final int frame_rate_failed = R.id.frame_rate_failed;
    public static final int frame_rate_pb = R.id.frame_rate_pb;
    public static final int framerate_lable = R.id.framerate_lable;
    public static final int framerate_text = R.id.framerate_text;
    public static final int from_date_picker = R.id.from_date_picker;
    public static final int from_date_time_Layout = R.id.from_date_time_Layout;
    public static final int from_time_picker = R.id.from_time_picker;
    public static final int function_about_device_title = R.id.function_about_device_title;
    public static final int function_alarm_title = R.id.function_alarm_title;
    public static final int function_device_set_title = R.id.function_device_set_title;
    public static final int function_normal_title = R.id.function_normal_title;
    public static final int function_other_title = R.id.function_other_title;
    public static final int function_play_title = R.id.function_play_title;
    public static final int gateWayValue = R.id.gateWayValue;
    public static final int gate_area_item = R.id.gate_area_item;
    public static final int gate_area_line = R.id.gate_area_line;
    public static final int gate_area_name = R.id.gate_area_name;
    public static final int gate_area_select = R.id.gate_area_select;
    public static final int gate_part_name = R.id.gate_part_name;
    public static final int gateway_listview = R.id.gateway_listview;
    public static final int gateway_name = R.id.gateway_name;
    public static final int gateway_user_manual = R.id.gateway_user_manual;
    public static final int getway = R.id.getway;
    public static final int gird_mode = R.id.gird_mode;
    public static final int go_btn = R.id.go_btn;
    public static final int guide_line = R.id.guide_line;
    public static final int handle = R.id.handle;
    public static final int heart_distance_area = R.id.heart_distance_area;
    public static final int heart_keep_area = R.id.heart_keep_area;
    public static final int helpTv = R.id.helpTv;
    public static final int home_area_close_state = R.id.home_area_close_state;
    public static final int home_area_open_state = R.id.home_area_open_state;
    public static final int home_defence_area = R.id.home_defence_area;
    public static final int home_defence_check = R.id.home_defence_check;
    public static final int home_iv_close = R.id.home_iv_close;
    public static final int home_iv_open = R.id.home_iv_open;
    public static final int home_link_title = R.id.home_link_title;
    public static final int home_share_btn = R.id.home_share_btn;
    public static final int home_tv_close = R.id.home_tv_close;
    public static final int home_tv_open = R.id.home_tv_open;
    public static final int iconIv = R.id.iconIv;
    public static final int icon_picture_iv = R.id.icon_picture_iv;
    public static final int icon_user_content_tv = R.id.icon_user_content_tv;
    public static final int icon_user_name_tv = R.id.icon_user_name_tv;
    public static final int identityIv = R.id.identityIv;
    public static final int imageIv = R.id.imageIv;
    public static final int image_code_progressbar = R.id.image_code_progressbar;
    public static final int img_1 = R.id.img_1;
    public static final int img_2 = R.id.img_2;
    public static final int img_3 = R.id.img_3;
    public static final int import_progress = R.id.import_progress;
    public static final int indoor_text = R.id.indoor_text;
    public static final int indoor_view = R.id.indoor_view;
    public static final int input_psw_et = R.id.input_psw_et;
    public static final int input_psw_new_et = R.id.input_psw_new_et;
    public static final int input_psw_old_et = R.id.input_psw_old_et;
    public static final int input_psw_tip = R.id.input_psw_tip;
    public static final int input_view = R.id.input_view;
    public static final int ip2_edit = R.id.ip2_edit;
    public static final int ipValue = R.id.ipValue;
    public static final int ip_address = R.id.ip_address;
    public static final int ip_edit = R.id.ip_edit;
    public static final int ip_portocol_text = R.id.ip_portocol_text;
    public static final int ipc_state_iv = R.id.ipc_state_iv;
    public static final int item_access_control_iv_state = R.id.item_access_control_iv_state;
    public static final int item_access_control_ll_sn = R.id.item_access_control_ll_sn;
    public static final int item_access_control_tv_date = R.id.item_access_control_tv_date;
    public static final int item_access_control_tv_temper = R.id.item_access_control_tv_temper;
    public static final int item_access_control_tv_temper_num = R.id.item_access_control_tv_temper_num;
    public static final int item_access_control_tv_userid = R.id.item_access_control_tv_userid;
    public static final int item_access_control_tv_username = R.id.item_access_control_tv_username;
    public static final int item_access_control_tv_year_month = R.id.item_access_control_tv_year_month;
    public static final int item_access_temper_ll_container = R.id.item_access_temper_ll_container;
    public static final int item_channel_img = R.id.item_channel_img;
    public static final int item_channel_img_root = R.id.item_channel_img_root;
    public static final int item_cl_device_root = R.id.item_cl_device_root;
    public static final int item_container = R.id.item_container;
    public static final int item_device_img_container = R.id.item_device_img_container;
    public static final int item_iv_channel_icon = R.id.item_iv_channel_icon;
    public static final int item_iv_device_arc_battery_img = R.id.item_iv_device_arc_battery_img;
    public static final int item_iv_device_arc_link_status_img = R.id.item_iv_device_arc_link_status_img;
    public static final int item_iv_device_channel = R.id.item_iv_device_channel;
    public static final int item_iv_device_default = R.id.item_iv_device_default;
    public static final int item_iv_device_img = R.id.item_iv_device_img;
    public static final int item_iv_device_more = R.id.item_iv_device_more;
    public static final int item_iv_device_playall = R.id.item_iv_device_playall;
    public static final int item_iv_expend_channel = R.id.item_iv_expend_channel;
    public static final int item_line = R.id.item_line;
    public static final int item_line1 = R.id.item_line1;
    public static final int item_line2 = R.id.item_line2;
    public static final int item_line3 = R.id.item_line3;
    public static final int item_line_2 = R.id.item_line_2;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_rl_access_container = R.id.item_rl_access_container;
    public static final int item_rl_alarm_box_container = R.id.item_rl_alarm_box_container;
    public static final int item_rl_arc_fittings_container = R.id.item_rl_arc_fittings_container;
    public static final int item_rl_device_offline_container = R.id.item_rl_device_offline_container;
    public static final int item_root = R.id.item_root;
    public static final int item_rv_device_channel = R.id.item_rv_device_channel;
    public static final int item_rv_device_fittings = R.id.item_rv_device_fittings;
    public static final int item_rv_device_part1 = R.id.item_rv_device_part1;
    public static final int item_rv_device_part2 = R.id.item_rv_device_part2;
    public static final int item_select_iv = R.id.item_select_iv;
    public static final int item_tv_change_state = R.id.item_tv_change_state;
    public static final int item_tv_channel_name = R.id.item_tv_channel_name;
    public static final int item_tv_close = R.id.item_tv_close;
    public static final int item_tv_close_state = R.id.item_tv_close_state;
    public static final int item_tv_device_deposit = R.id.item_tv_device_deposit;
    public static final int item_tv_device_form_share = R.id.item_tv_device_form_share;
    public static final int item_tv_device_mail = R.id.item_tv_device_mail;
    public static final int item_tv_device_name = R.id.item_tv_device_name;
    public static final int item_tv_open = R.id.item_tv_open;
    public static final int item_tv_open_state = R.id.item_tv_open_state;
    public static final int item_tv_pulses = R.id.item_tv_pulses;
    public static final int item_tv_steady_state = R.id.item_tv_steady_state;
    public static final int item_tv_visible_channel = R.id.item_tv_visible_channel;
    public static final int iv = R.id.iv;
    public static final int iv_add_new_detect_time = R.id.iv_add_new_detect_time;
    public static final int iv_alarm_icon_tip = R.id.iv_alarm_icon_tip;
    public static final int iv_allowance_selector = R.id.iv_allowance_selector;
    public static final int iv_area_more = R.id.iv_area_more;
    public static final int iv_away_mode = R.id.iv_away_mode;
    public static final int iv_cancel_relogin = R.id.iv_cancel_relogin;
    public static final int iv_change_state = R.id.iv_change_state;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_delete = R.id.iv_delete;
    public static final int iv_disarm_mode = R.id.iv_disarm_mode;
    public static final int iv_electronic_chime_checked = R.id.iv_electronic_chime_checked;
    public static final int iv_home_mode = R.id.iv_home_mode;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_icon_left = R.id.iv_icon_left;
    public static final int iv_icon_operation_mode = R.id.iv_icon_operation_mode;
    public static final int iv_icon_right_1 = R.id.iv_icon_right_1;
    public static final int iv_icon_right_2 = R.id.iv_icon_right_2;
    public static final int iv_icon_right_3 = R.id.iv_icon_right_3;
    public static final int iv_icon_right_4 = R.id.iv_icon_right_4;
    public static final int iv_mechanical_chime_checked = R.id.iv_mechanical_chime_checked;
    public static final int iv_next = R.id.iv_next;
    public static final int iv_offline_icon = R.id.iv_offline_icon;
    public static final int iv_open = R.id.iv_open;
    public static final int iv_open_detect_time = R.id.iv_open_detect_time;
    public static final int iv_pulse_duration_plus = R.id.iv_pulse_duration_plus;
    public static final int iv_pulse_duration_reduce = R.id.iv_pulse_duration_reduce;
    public static final int iv_pulses = R.id.iv_pulses;
    public static final int iv_red_dot_img = R.id.iv_red_dot_img;
    public static final int iv_select = R.id.iv_select;
    public static final int iv_selected = R.id.iv_selected;
    public static final int iv_state_ex_power = R.id.iv_state_ex_power;
    public static final int iv_state_img = R.id.iv_state_img;
    public static final int iv_state_output = R.id.iv_state_output;
    public static final int iv_state_part_enable = R.id.iv_state_part_enable;
    public static final int iv_state_part_relay = R.id.iv_state_part_relay;
    public static final int iv_state_tagimg1 = R.id.iv_state_tagimg1;
    public static final int iv_state_tagimg2 = R.id.iv_state_tagimg2;
    public static final int iv_state_tagimg3 = R.id.iv_state_tagimg3;
    public static final int iv_steady_state = R.id.iv_steady_state;
    public static final int iv_valid_image = R.id.iv_valid_image;
    public static final int jumpToCard = R.id.jumpToCard;
    public static final int key_edit = R.id.key_edit;
    public static final int key_layout = R.id.key_layout;
    public static final int knowTv = R.id.knowTv;
    public static final int knownBtn = R.id.knownBtn;
    public static final int large_title = R.id.large_title;
    public static final int latest_version = R.id.latest_version;
    public static final int latest_version_description = R.id.latest_version_description;
    public static final int latest_version_text = R.id.latest_version_text;
    public static final int learn_more = R.id.learn_more;
    public static final int led_indicator = R.id.led_indicator;
    public static final int led_indicator_tip = R.id.led_indicator_tip;
    public static final int level1 = R.id.level1;
    public static final int level2 = R.id.level2;
    public static final int level3 = R.id.level3;
    public static final int level4 = R.id.level4;
    public static final int level_layout = R.id.level_layout;
    public static final int level_text = R.id.level_text;
    public static final int line = R.id.line;
    public static final int line_horizontal = R.id.line_horizontal;
    public static final int link_area = R.id.link_area;
    public static final int link_area_rv = R.id.link_area_rv;
    public static final int link_channel_list = R.id.link_channel_list;
    public static final int link_channel_num = R.id.link_channel_num;
    public static final int link_channel_title = R.id.link_channel_title;
    public static final int link_device_list = R.id.link_device_list;
    public static final int link_device_row = R.id.link_device_row;
    public static final int list = R.id.list;
    public static final int list_mode = R.id.list_mode;
    public static final int list_refresh_tip = R.id.list_refresh_tip;
    public static final int list_tree = R.id.list_tree;
    public static final int live_preview_row = R.id.live_preview_row;
    public static final int live_preview_text = R.id.live_preview_text;
    public static final int ll_all_area_status = R.id.ll_all_area_status;
    public static final int ll_arm_all = R.id.ll_arm_all;
    public static final int ll_card = R.id.ll_card;
    public static final int ll_cms_ip_data = R.id.ll_cms_ip_data;
    public static final int ll_db_motion = R.id.ll_db_motion;
    public static final int ll_default_tip = R.id.ll_default_tip;
    public static final int ll_disarm_all = R.id.ll_disarm_all;
    public static final int ll_electronic_chime = R.id.ll_electronic_chime;
    public static final int ll_error_offline = R.id.ll_error_offline;
    public static final int ll_logined_empty_devices = R.id.ll_logined_empty_devices;
    public static final int ll_mechanical_chime = R.id.ll_mechanical_chime;
    public static final int ll_no_area = R.id.ll_no_area;
    public static final int ll_no_result = R.id.ll_no_result;
    public static final int ll_no_search_result = R.id.ll_no_search_result;
    public static final int ll_root = R.id.ll_root;
    public static final int ll_search_head = R.id.ll_search_head;
    public static final int ll_single_room_state_change = R.id.ll_single_room_state_change;
    public static final int ll_upgrade_tip_close = R.id.ll_upgrade_tip_close;
    public static final int loading_image = R.id.loading_image;
    public static final int loading_progress = R.id.loading_progress;
    public static final int local_device_channel_num = R.id.local_device_channel_num;
    public static final int local_device_sign_ll = R.id.local_device_sign_ll;
    public static final int local_device_tips = R.id.local_device_tips;
    public static final int location_text = R.id.location_text;
    public static final int lockIv = R.id.lockIv;
    public static final int login_tip_tv = R.id.login_tip_tv;
    public static final int mechanical_chime_area = R.id.mechanical_chime_area;
    public static final int mechanical_chime_checked = R.id.mechanical_chime_checked;
    public static final int message_receive_check = R.id.message_receive_check;
    public static final int mode1 = R.id.mode1;
    public static final int mode2 = R.id.mode2;
    public static final int mode_container = R.id.mode_container;
    public static final int mode_layout = R.id.mode_layout;
    public static final int mode_setting_title = R.id.mode_setting_title;
    public static final int mode_text = R.id.mode_text;
    public static final int modify_nick_cancel = R.id.modify_nick_cancel;
    public static final int modify_nick_confirm = R.id.modify_nick_confirm;
    public static final int modify_nick_edittext = R.id.modify_nick_edittext;
    public static final int modify_nick_tips = R.id.modify_nick_tips;
    public static final int modify_password_row = R.id.modify_password_row;
    public static final int modify_pwd = R.id.modify_pwd;
    public static final int more_config_btn = R.id.more_config_btn;
    public static final int more_config_btn_layout = R.id.more_config_btn_layout;
    public static final int more_config_layout = R.id.more_config_layout;
    public static final int more_deposit_line = R.id.more_deposit_line;
    public static final int more_device_detail_line = R.id.more_device_detail_line;
    public static final int more_share_line = R.id.more_share_line;
    public static final int motion_enable_layout = R.id.motion_enable_layout;
    public static final int motion_range = R.id.motion_range;
    public static final int motion_switch = R.id.motion_switch;
    public static final int motion_switch_error = R.id.motion_switch_error;
    public static final int motion_switch_progressbar = R.id.motion_switch_progressbar;
    public static final int motion_view = R.id.motion_view;
    public static final int msg = R.id.msg;
    public static final int msgTv = R.id.msgTv;
    public static final int msg_receive_failed = R.id.msg_receive_failed;
    public static final int msg_receive_pb = R.id.msg_receive_pb;
    public static final int msg_receive_switch = R.id.msg_receive_switch;
    public static final int mystyle_text = R.id.mystyle_text;
    public static final int mystyle_view = R.id.mystyle_view;
    public static final int nameTv = R.id.nameTv;
    public static final int name_text = R.id.name_text;
    public static final int name_text_layout = R.id.name_text_layout;
    public static final int network_fail = R.id.network_fail;
    public static final int next_btn = R.id.next_btn;
    public static final int noTipsCb = R.id.noTipsCb;
    public static final int no_content = R.id.no_content;
    public static final int no_content_iv = R.id.no_content_iv;
    public static final int no_content_rl = R.id.no_content_rl;
    public static final int no_content_tip = R.id.no_content_tip;
    public static final int no_content_tv = R.id.no_content_tv;
    public static final int no_defence_area = R.id.no_defence_area;
    public static final int no_defence_check = R.id.no_defence_check;
    public static final int no_device_tip = R.id.no_device_tip;
    public static final int no_device_tip_ncl = R.id.no_device_tip_ncl;
    public static final int no_device_tip_txt = R.id.no_device_tip_txt;
    public static final int no_doorbell = R.id.no_doorbell;
    public static final int no_ds_tips = R.id.no_ds_tips;
    public static final int no_ds_txt = R.id.no_ds_txt;
    public static final int no_login_has_device_tip_ll = R.id.no_login_has_device_tip_ll;
    public static final int no_part = R.id.no_part;
    public static final int no_permission = R.id.no_permission;
    public static final int no_ringtone = R.id.no_ringtone;
    /**
     * The frame_rate, item, iv, ll and network copies from here are declared out of name order.
     * They behave like every other R.id copy above.
     */
    public static final int frame_rate_25fps_item = R.id.frame_rate_25fps_item;
    public static final int frame_rate_25fps_select = R.id.frame_rate_25fps_select;
    public static final int frame_rate_30fps_item = R.id.frame_rate_30fps_item;
    public static final int frame_rate_30fps_select = R.id.frame_rate_30fps_select;
    public static final int item_name = R.id.item_name;
    public static final int item_select = R.id.item_select;
    public static final int iv_arc_main_power_status_right1 = R.id.iv_arc_main_power_status_right1;
    public static final int iv_arc_main_power_status_right2 = R.id.iv_arc_main_power_status_right2;
    public static final int iv_control = R.id.iv_control;
    public static final int iv_ddns_type_switch = R.id.iv_ddns_type_switch;
    public static final int iv_no_content = R.id.iv_no_content;
    public static final int iv_panic = R.id.iv_panic;
    public static final int iv_sim_right1 = R.id.iv_sim_right1;
    public static final int iv_sim_right2 = R.id.iv_sim_right2;
    public static final int iv_temp_high_plus = R.id.iv_temp_high_plus;
    public static final int iv_temp_high_reduce = R.id.iv_temp_high_reduce;
    public static final int iv_temp_lower_plus = R.id.iv_temp_lower_plus;
    public static final int iv_temp_lower_reduce = R.id.iv_temp_lower_reduce;
    public static final int ll_add_fitting = R.id.ll_add_fitting;
    public static final int ll_add_operation = R.id.ll_add_operation;
    public static final int ll_no_content = R.id.ll_no_content;
    public static final int ll_no_data = R.id.ll_no_data;
    public static final int ll_no_device = R.id.ll_no_device;
    public static final int ll_room = R.id.ll_room;
    public static final int ll_temp_limit = R.id.ll_temp_limit;
    public static final int mobile_net_fault_enable = R.id.mobile_net_fault_enable;
    public static final int network_setting_title = R.id.network_setting_title;
}
