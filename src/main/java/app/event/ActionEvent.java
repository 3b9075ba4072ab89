/*
 * Event that carries an action name and an optional Bundle over greenrobot EventBus. The
 * constructor passes the name to BaseEvent. The class holds preset name strings for the
 * add-device, area-room and detector screens, and notifyEvent posts the event to the default bus.
 */
package app.event;

import android.os.Bundle;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;

public class ActionEvent extends BaseEvent {
    /**
     * The names are plain strings, so a receiver can match an event only by equal text.
     */
    public static String restartAction = "change_to_restart_action";
    public static String wirelessAction = "change_to_wireless_action";
    public static String wiredAction = "change_to_wired_action";
    public static String apAction = "change_to_ap_action";
    public static String softApTryAgain = "softap_step2_error_try_again";
    public static String deviceAddModeAction = "device_add_mode_action";
    public static String smartConfigBack = "smartconfig_step2_back";
    public static String deviceDetailBack = "device_detail_back";
    public static String aboutBack = "about_ds_back";
    public static String addAreaRoomAction = "add_area_room_action";
    public static String deleteAreaRoomAction = "delete_area_room_action";
    public static String selectAreaRoomAction = "select_confirm_area_room_action";
    public static String detectorUnpairBack = "detector_step3_unpair_back";
    public static String detectorPairingBack = "detector_step4_pairing_back";
    public static String detectorSuccessBack = "detector_step5_success_back";
    public static String detectorFailedBack = "detector_step5_failed_back";
    public static String deviceGuideBack = "device_guide_back";
    public static String detectorPairBack = "detector_new_step1_pair_back";
    public static String wiredTryAgainBack = "device_add_wired_try_again_back";
    public static String goToWiredAction = "go_to_wired_action";
    public static String goToWirelessAction = "go_to_wireless_action";
    public static String goToApAction = "go_to_ap_action";

    public ActionEvent(String actionName) {
        super(actionName);
    }

    /**
     * The Bundle is stored as given and may be null; the one-argument constructor leaves it null,
     * so callers of getBundle must handle null.
     */
    public ActionEvent(String actionName, Bundle bundle) {
        super(actionName);
        this.bundle = bundle;
    }

    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    public void notifyEvent() {
        MethodTrace.begin(30929);
        // Only subscribers registered on the default EventBus instance receive the event, each on
        // the thread its threadMode selects.
        EventBus.getDefault().post(this);
        MethodTrace.end(30929);
    }
}
