/*
 * Holds layout resource ids as static int fields, each filled by handing the generated R.layout
 * class and the resource name as a string to ResourceIds.of. All the lookups run once, from top to
 * bottom, when the class is first initialised, so touching any single field pays for every one of
 * them. The values are not compile-time constants, so they cannot label switch cases, and code
 * choosing among them must use if statements or pass them on as plain ints.
 */
package app.res.strings;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Layout resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class LayoutRes {
    /**
     * If any ResourceIds.of call throws during initialisation, Java raises
     * ExceptionInInitializerError on that first access and every later use of the class fails. One
     * failing lookup therefore disables all the fields here.
     */
    public static final int common_fragment_layout = ResourceIds.of(R.layout.class, "common_fragment_layout");
    /**
     * app.res.LayoutRes has a field of the same name built from the same class and key, so both
     * tables look up the same layout. Code importing both classes must qualify one of them, since
     * the simple names collide.
     */
    public static final int common_progressdialog_layout = ResourceIds.of(R.layout.class, "common_progressdialog_layout");
    /**
     * The keys here match their field names exactly. Renaming a field is harmless, but the string
     * must keep the resource's own spelling.
     */
    public static final int message_module_activity_alarm_message = ResourceIds.of(R.layout.class, "message_module_activity_alarm_message");
    public static final int message_module_activity_device_web_jump = ResourceIds.of(R.layout.class, "message_module_activity_device_web_jump");
    public static final int message_module_activity_general_message_content = ResourceIds.of(R.layout.class, "message_module_activity_general_message_content");
    public static final int message_module_activity_message = ResourceIds.of(R.layout.class, "message_module_activity_message");
    public static final int message_module_activity_msg_alarm_peripheral = ResourceIds.of(R.layout.class, "message_module_activity_msg_alarm_peripheral");
    public static final int message_module_activity_msg_not_receiver_more_help = ResourceIds.of(R.layout.class, "message_module_activity_msg_not_receiver_more_help");
    public static final int message_module_activity_system_message_content = ResourceIds.of(R.layout.class, "message_module_activity_system_message_content");
    /**
     * The key keeps "cancle" as written, as does message_module_menu_alarm_cancle below; changing
     * the spelling in the string alone would look up a different name.
     */
    public static final int message_module_alarm_cancle_item = ResourceIds.of(R.layout.class, "message_module_alarm_cancle_item");
    public static final int message_module_alarm_manager_filter_type_pop = ResourceIds.of(R.layout.class, "message_module_alarm_manager_filter_type_pop");
    public static final int message_module_alarm_message_layout = ResourceIds.of(R.layout.class, "message_module_alarm_message_layout");
    /**
     * This key and the next are two distinct lookups: the _pad suffix makes them different names,
     * and nothing in this class chooses between them. The same holds for the perimeter and
     * timeline pairs below.
     */
    public static final int message_module_anatomytempdetect_detail = ResourceIds.of(R.layout.class, "message_module_anatomytempdetect_detail");
    public static final int message_module_anatomytempdetect_detail_pad = ResourceIds.of(R.layout.class, "message_module_anatomytempdetect_detail_pad");
    public static final int message_module_apply_detail_item = ResourceIds.of(R.layout.class, "message_module_apply_detail_item");
    public static final int message_module_break_msg_detail_layout = ResourceIds.of(R.layout.class, "message_module_break_msg_detail_layout");
    public static final int message_module_break_msg_layout = ResourceIds.of(R.layout.class, "message_module_break_msg_layout");
    public static final int message_module_common_list_for_device_module = ResourceIds.of(R.layout.class, "message_module_common_list_for_device_module");
    /**
     * message_module_deposit_detail and message_module_deposit_detail_item are separate keys; the
     * _item suffix is part of the name passed to ResourceIds.of.
     */
    public static final int message_module_deposit_detail = ResourceIds.of(R.layout.class, "message_module_deposit_detail");
    public static final int message_module_deposit_detail_item = ResourceIds.of(R.layout.class, "message_module_deposit_detail_item");
    public static final int message_module_device_item = ResourceIds.of(R.layout.class, "message_module_device_item");
    public static final int message_module_device_manager = ResourceIds.of(R.layout.class, "message_module_device_manager");
    public static final int message_module_device_push_item = ResourceIds.of(R.layout.class, "message_module_device_push_item");
    public static final int message_module_dialog_system_push = ResourceIds.of(R.layout.class, "message_module_dialog_system_push");
    public static final int message_module_events_watch = ResourceIds.of(R.layout.class, "message_module_events_watch");
    public static final int message_module_face_detect_detail = ResourceIds.of(R.layout.class, "message_module_face_detect_detail");
    /**
     * Likewise, the facedb spinner item and layout keys are two lookups with two results.
     */
    public static final int message_module_facedb_spinner_item = ResourceIds.of(R.layout.class, "message_module_facedb_spinner_item");
    public static final int message_module_facedb_spinner_layout = ResourceIds.of(R.layout.class, "message_module_facedb_spinner_layout");
    public static final int message_module_fragment_ad2_message_content = ResourceIds.of(R.layout.class, "message_module_fragment_ad2_message_content");
    /**
     * Keys ending in 2 name their own resources. message_module_fragment_break_message and
     * message_module_fragment_break_message2 below are looked up separately and yield separate
     * ids.
     */
    public static final int message_module_fragment_alarm_message2 = ResourceIds.of(R.layout.class, "message_module_fragment_alarm_message2");
    public static final int message_module_fragment_break_message = ResourceIds.of(R.layout.class, "message_module_fragment_break_message");
    public static final int message_module_fragment_break_message2 = ResourceIds.of(R.layout.class, "message_module_fragment_break_message2");
    public static final int message_module_fragment_message_center = ResourceIds.of(R.layout.class, "message_module_fragment_message_center");
    public static final int message_module_fragment_personal_message = ResourceIds.of(R.layout.class, "message_module_fragment_personal_message");
    public static final int message_module_fragment_system_message2 = ResourceIds.of(R.layout.class, "message_module_fragment_system_message2");
    public static final int message_module_fragment_videotap_message = ResourceIds.of(R.layout.class, "message_module_fragment_videotap_message");
    public static final int message_module_gate_detail = ResourceIds.of(R.layout.class, "message_module_gate_detail");
    /**
     * head_message_center and fragment_message_center share words but are unrelated keys to the
     * lookup.
     */
    public static final int message_module_head_message_center = ResourceIds.of(R.layout.class, "message_module_head_message_center");
    public static final int message_module_history_message_layout = ResourceIds.of(R.layout.class, "message_module_history_message_layout");
    public static final int message_module_list_header_item = ResourceIds.of(R.layout.class, "message_module_list_header_item");
    /**
     * Each listitem key names one layout. The _channel variants of the alarm and break keys are
     * entries of their own rather than options of a shared one.
     */
    public static final int message_module_listitem_alarm_msg = ResourceIds.of(R.layout.class, "message_module_listitem_alarm_msg");
    public static final int message_module_listitem_alarm_msg_channel = ResourceIds.of(R.layout.class, "message_module_listitem_alarm_msg_channel");
    public static final int message_module_listitem_alarm_peripheral_msg = ResourceIds.of(R.layout.class, "message_module_listitem_alarm_peripheral_msg");
    public static final int message_module_listitem_break_msg_channel = ResourceIds.of(R.layout.class, "message_module_listitem_break_msg_channel");
    public static final int message_module_listitem_sys_msg = ResourceIds.of(R.layout.class, "message_module_listitem_sys_msg");
    public static final int message_module_listitem_video_msg = ResourceIds.of(R.layout.class, "message_module_listitem_video_msg");
    /**
     * The key keeps "loaclfile" exactly, while the next key is spelled "localfile". The two must
     * not be made to match, since each must equal its own resource name.
     */
    public static final int message_module_loaclfile_image_layout = ResourceIds.of(R.layout.class, "message_module_loaclfile_image_layout");
    public static final int message_module_localfile_ui_photoview = ResourceIds.of(R.layout.class, "message_module_localfile_ui_photoview");
    public static final int message_module_menu_alarm_cancle = ResourceIds.of(R.layout.class, "message_module_menu_alarm_cancle");
    public static final int message_module_message_alarm_fragment = ResourceIds.of(R.layout.class, "message_module_message_alarm_fragment");
    /**
     * message_module_message_center_fragment and its _2 variant are separate names. So is
     * message_module_fragment_message_center above, whose words run in a different order.
     */
    public static final int message_module_message_center_fragment = ResourceIds.of(R.layout.class, "message_module_message_center_fragment");
    public static final int message_module_message_center_fragment_2 = ResourceIds.of(R.layout.class, "message_module_message_center_fragment_2");
    public static final int message_module_message_mailbox_fragment = ResourceIds.of(R.layout.class, "message_module_message_mailbox_fragment");
    public static final int message_module_perimeter_detail_layout = ResourceIds.of(R.layout.class, "message_module_perimeter_detail_layout");
    public static final int message_module_perimeter_detail_layout_pad = ResourceIds.of(R.layout.class, "message_module_perimeter_detail_layout_pad");
    public static final int message_module_person_message_layout = ResourceIds.of(R.layout.class, "message_module_person_message_layout");
    public static final int message_module_push_center_layout = ResourceIds.of(R.layout.class, "message_module_push_center_layout");
    /**
     * The push config keys that follow differ in their middle words, such as cloud_enable,
     * door_access and door; each string must be copied whole when a new one is added.
     */
    public static final int message_module_push_cloud_enable_config = ResourceIds.of(R.layout.class, "message_module_push_cloud_enable_config");
    public static final int message_module_push_config_layout = ResourceIds.of(R.layout.class, "message_module_push_config_layout");
    public static final int message_module_push_door_access_config_item = ResourceIds.of(R.layout.class, "message_module_push_door_access_config_item");
    public static final int message_module_push_door_access_config_layout = ResourceIds.of(R.layout.class, "message_module_push_door_access_config_layout");
    public static final int message_module_push_door_config_layout = ResourceIds.of(R.layout.class, "message_module_push_door_config_layout");
    public static final int message_module_push_face_picture = ResourceIds.of(R.layout.class, "message_module_push_face_picture");
    public static final int message_module_request_login_layout = ResourceIds.of(R.layout.class, "message_module_request_login_layout");
    /**
     * The key keeps "dailog", as does message_module_transfer_dailog_fragment below.
     */
    public static final int message_module_start_dailog_fragment = ResourceIds.of(R.layout.class, "message_module_start_dailog_fragment");
    public static final int message_module_timeline = ResourceIds.of(R.layout.class, "message_module_timeline");
    public static final int message_module_timeline_pad = ResourceIds.of(R.layout.class, "message_module_timeline_pad");
    public static final int message_module_trafficjunction_detail = ResourceIds.of(R.layout.class, "message_module_trafficjunction_detail");
    public static final int message_module_transfer_dailog_fragment = ResourceIds.of(R.layout.class, "message_module_transfer_dailog_fragment");
    public static final int message_module_unbind_device_detail = ResourceIds.of(R.layout.class, "message_module_unbind_device_detail");
    /**
     * This key begins "message_moudle" where most keys here begin "message_module". The lookup
     * compares names exactly, so the string must stay as written.
     */
    public static final int message_moudle_apply_permission_detail = ResourceIds.of(R.layout.class, "message_moudle_apply_permission_detail");

    /**
     * Private so the class is never instantiated; it only carries static fields.
     */
    private LayoutRes() {
    }
}
