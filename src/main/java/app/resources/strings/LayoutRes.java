/*
 * Gives each listed layout a named int id by copying the field of the same name from the generated
 * R layout class, which is written fully qualified on every line. Each right-hand side is a field
 * reference, so the compiler checks that every name exists: removing or renaming a layout breaks
 * the build here rather than failing at run time. Whether these fields are compile-time constants
 * depends on how R declares its fields; if R's fields are constant, javac inlines these values
 * into callers, otherwise they are read when this class initializes. The 76 fields are kept in
 * ASCII order of name.
 */
package app.resources.strings;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutRes {
    /**
     * The field name and the R field name are the same on every line, so renaming a layout means
     * changing both sides; a left side that drifts still compiles but then names the wrong thing.
     */
    public static final int activity_device_cloud_update_phone = com.mm.android.BCSViewLite.R.layout.activity_device_cloud_update_phone;
    public static final int activity_tcm_input_pwd = com.mm.android.BCSViewLite.R.layout.activity_tcm_input_pwd;
    public static final int activity_wifi_check = com.mm.android.BCSViewLite.R.layout.activity_wifi_check;
    /**
     * add_about_bell_layout comes before add_about_ds_layout because 'b' sorts below 'd'. New
     * entries go wherever this byte-wise order puts them, and nothing enforces it.
     */
    public static final int add_about_bell_layout = com.mm.android.BCSViewLite.R.layout.add_about_bell_layout;
    public static final int add_about_ds_layout = com.mm.android.BCSViewLite.R.layout.add_about_ds_layout;
    public static final int add_detector_distribution_area_item = com.mm.android.BCSViewLite.R.layout.add_detector_distribution_area_item;
    /**
     * The name is taken as spelled: add_detector_gataway_wifi_result sorts before
     * add_detector_gate_about_item because 'a' is below 'e'. In turn, gate_about_item comes before
     * gateway_wifi_list because '_' (0x5F) is below 'w' (0x77).
     */
    public static final int add_detector_gataway_wifi_result = com.mm.android.BCSViewLite.R.layout.add_detector_gataway_wifi_result;
    public static final int add_detector_gate_about_item = com.mm.android.BCSViewLite.R.layout.add_detector_gate_about_item;
    public static final int add_detector_gateway_wifi_list = com.mm.android.BCSViewLite.R.layout.add_detector_gateway_wifi_list;
    public static final int add_detector_gateway_wifi_pwd = com.mm.android.BCSViewLite.R.layout.add_detector_gateway_wifi_pwd;
    /**
     * add_detector_new_step1_guide sits before add_detector_step1_guide because 'n' sorts below
     * 's'.
     */
    public static final int add_detector_new_step1_guide = com.mm.android.BCSViewLite.R.layout.add_detector_new_step1_guide;
    public static final int add_detector_step1_guide = com.mm.android.BCSViewLite.R.layout.add_detector_step1_guide;
    public static final int add_detector_step2_gate_select = com.mm.android.BCSViewLite.R.layout.add_detector_step2_gate_select;
    /**
     * Step numbers sort by character, not by value. With single digits, step1 to step7 happen to
     * fall in numeric order, but a step10 entry would sort even before step1_guide, because '0'
     * (0x30) is below '_' (0x5F).
     */
    public static final int add_detector_step3_tip_light = com.mm.android.BCSViewLite.R.layout.add_detector_step3_tip_light;
    public static final int add_detector_step3_unpair = com.mm.android.BCSViewLite.R.layout.add_detector_step3_unpair;
    public static final int add_detector_step4_pairing = com.mm.android.BCSViewLite.R.layout.add_detector_step4_pairing;
    public static final int add_detector_step5_pair_failed = com.mm.android.BCSViewLite.R.layout.add_detector_step5_pair_failed;
    public static final int add_detector_step5_pair_success = com.mm.android.BCSViewLite.R.layout.add_detector_step5_pair_success;
    public static final int add_detector_step6_distribution_area = com.mm.android.BCSViewLite.R.layout.add_detector_step6_distribution_area;
    public static final int add_detector_step7_create_area = com.mm.android.BCSViewLite.R.layout.add_detector_step7_create_area;
    public static final int add_device_add_about_bell_item = com.mm.android.BCSViewLite.R.layout.add_device_add_about_bell_item;
    public static final int add_device_add_ring = com.mm.android.BCSViewLite.R.layout.add_device_add_ring;
    public static final int add_device_add_ring_item = com.mm.android.BCSViewLite.R.layout.add_device_add_ring_item;
    public static final int add_device_ring_config = com.mm.android.BCSViewLite.R.layout.add_device_ring_config;
    public static final int add_device_ring_config_item = com.mm.android.BCSViewLite.R.layout.add_device_ring_config_item;
    public static final int add_pircam_network_dialog = com.mm.android.BCSViewLite.R.layout.add_pircam_network_dialog;
    /**
     * adddevicelayout follows every add_ name because '_' (0x5F) sorts below 'd' (0x64).
     */
    public static final int adddevicelayout = com.mm.android.BCSViewLite.R.layout.adddevicelayout;
    public static final int adddevicetypescrollitem = com.mm.android.BCSViewLite.R.layout.adddevicetypescrollitem;
    public static final int adddevicetypescrolllayout = com.mm.android.BCSViewLite.R.layout.adddevicetypescrolllayout;
    public static final int appeal_cancel_layout = com.mm.android.BCSViewLite.R.layout.appeal_cancel_layout;
    public static final int bind_by_other_layout = com.mm.android.BCSViewLite.R.layout.bind_by_other_layout;
    public static final int cloud_device_import = com.mm.android.BCSViewLite.R.layout.cloud_device_import;
    public static final int cloud_local_different_phone_layout = com.mm.android.BCSViewLite.R.layout.cloud_local_different_phone_layout;
    public static final int config_guide_pop = com.mm.android.BCSViewLite.R.layout.config_guide_pop;
    /**
     * device_add_time_zone_phone comes before device_addmode_dailog_fragment because '_' sorts
     * below 'm'; the second name is used as spelled.
     */
    public static final int device_add_time_zone_phone = com.mm.android.BCSViewLite.R.layout.device_add_time_zone_phone;
    public static final int device_addmode_dailog_fragment = com.mm.android.BCSViewLite.R.layout.device_addmode_dailog_fragment;
    public static final int device_edit_phone = com.mm.android.BCSViewLite.R.layout.device_edit_phone;
    public static final int device_init_layout_phone = com.mm.android.BCSViewLite.R.layout.device_init_layout_phone;
    public static final int device_online_item_phone = com.mm.android.BCSViewLite.R.layout.device_online_item_phone;
    public static final int device_online_layout_phone = com.mm.android.BCSViewLite.R.layout.device_online_layout_phone;
    public static final int device_online_no_wifi_layout_phone = com.mm.android.BCSViewLite.R.layout.device_online_no_wifi_layout_phone;
    public static final int device_settings_choose_timezone_phone = com.mm.android.BCSViewLite.R.layout.device_settings_choose_timezone_phone;
    public static final int device_settings_summer_time_phone = com.mm.android.BCSViewLite.R.layout.device_settings_summer_time_phone;
    public static final int device_settings_timezone_item_phone = com.mm.android.BCSViewLite.R.layout.device_settings_timezone_item_phone;
    public static final int device_soft_ap_step1_guide_phone = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step1_guide_phone;
    public static final int device_soft_ap_step3_editinfo_phone = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step3_editinfo_phone;
    public static final int device_soft_ap_step4_wificonfig_phone = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step4_wificonfig_phone;
    public static final int device_soft_ap_step5_list_footer = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step5_list_footer;
    public static final int device_soft_ap_step5_show_wifi_list = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step5_show_wifi_list;
    /**
     * A name that extends another sorts right after it, so
     * device_soft_ap_step5_show_wifi_list_item_phone follows device_soft_ap_step5_show_wifi_list.
     */
    public static final int device_soft_ap_step5_show_wifi_list_item_phone = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step5_show_wifi_list_item_phone;
    public static final int device_soft_ap_step6_edit_ssid_phone = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step6_edit_ssid_phone;
    public static final int device_soft_ap_step6_gate_tip = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step6_gate_tip;
    /**
     * device_soft_ap_step7_confirm_net_error_phone comes before
     * device_soft_ap_step7_confirm_net_phone because 'e' sorts below 'p'.
     */
    public static final int device_soft_ap_step7_confirm_net_error_phone = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step7_confirm_net_error_phone;
    public static final int device_soft_ap_step7_confirm_net_phone = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step7_confirm_net_phone;
    public static final int fragment_other_wifi = com.mm.android.BCSViewLite.R.layout.fragment_other_wifi;
    /**
     * fragment_wifi_check_failed, _result and _tip follow one another by their last word, since
     * 'f', 'r' and 't' are in ASCII order.
     */
    public static final int fragment_wifi_check_failed = com.mm.android.BCSViewLite.R.layout.fragment_wifi_check_failed;
    public static final int fragment_wifi_check_result = com.mm.android.BCSViewLite.R.layout.fragment_wifi_check_result;
    public static final int fragment_wifi_check_tip = com.mm.android.BCSViewLite.R.layout.fragment_wifi_check_tip;
    public static final int fragment_wifi_connect_tip_wificheck = com.mm.android.BCSViewLite.R.layout.fragment_wifi_connect_tip_wificheck;
    public static final int fragment_wifi_security = com.mm.android.BCSViewLite.R.layout.fragment_wifi_security;
    public static final int gateway_wifi_list_item = com.mm.android.BCSViewLite.R.layout.gateway_wifi_list_item;
    public static final int item_wifi_security_list = com.mm.android.BCSViewLite.R.layout.item_wifi_security_list;
    /**
     * Every right side spells out the full R class path instead of using an import, so moving the
     * generated R class to another package means editing each line.
     */
    public static final int message_dialog_upgrade_tip = com.mm.android.BCSViewLite.R.layout.message_dialog_upgrade_tip;
    /**
     * Each line is independent and no field reads another, so entries can be moved or dropped one
     * at a time, though dropping one breaks any caller that names it.
     */
    public static final int offline_tip_layout = com.mm.android.BCSViewLite.R.layout.offline_tip_layout;
    public static final int option_item = com.mm.android.BCSViewLite.R.layout.option_item;
    public static final int smartconfig_step0_error_phone = com.mm.android.BCSViewLite.R.layout.smartconfig_step0_error_phone;
    public static final int smartconfig_step0_phone = com.mm.android.BCSViewLite.R.layout.smartconfig_step0_phone;
    public static final int smartconfig_step1_phone = com.mm.android.BCSViewLite.R.layout.smartconfig_step1_phone;
    /**
     * smartconfig_step1_phone comes before smartconfig_step1_tip_phone because 'p' is below 't'.
     */
    public static final int smartconfig_step1_tip_phone = com.mm.android.BCSViewLite.R.layout.smartconfig_step1_tip_phone;
    public static final int smartconfig_step2_phone = com.mm.android.BCSViewLite.R.layout.smartconfig_step2_phone;
    public static final int smartconfig_step3_phone = com.mm.android.BCSViewLite.R.layout.smartconfig_step3_phone;
    public static final int softap_step6_edit_ssid_tip_phone = com.mm.android.BCSViewLite.R.layout.softap_step6_edit_ssid_tip_phone;
    public static final int vto_abnormal_layout = com.mm.android.BCSViewLite.R.layout.vto_abnormal_layout;
    public static final int wired_step1_power_tip = com.mm.android.BCSViewLite.R.layout.wired_step1_power_tip;
    public static final int wired_step2_error = com.mm.android.BCSViewLite.R.layout.wired_step2_error;
    /**
     * In this last entry, wired_step2_error comes before wired_step2_same_net_tip because 'e'
     * sorts below 's'.
     */
    public static final int wired_step2_same_net_tip = com.mm.android.BCSViewLite.R.layout.wired_step2_same_net_tip;

    /**
     * The constructor is private and empty so the class is never instantiated, and the ids are
     * reached only as static fields.
     */
    private LayoutRes() {
    }
}
