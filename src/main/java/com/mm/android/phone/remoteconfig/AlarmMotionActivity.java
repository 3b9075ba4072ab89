package com.mm.android.phone.remoteconfig;

/**
 * The alarm-input (motion) config page as this package's TeleConfigListActivity opens it (same extras): the
 * device module's page. Its save-result dialog closes the page on confirm.
 */
public class AlarmMotionActivity extends com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmmotion.AlarmMotionActivity {

    /** Confirm of the save-success dialog (AlarmMotionConfirmDialogTask): the page closes. */
    static void closePage(AlarmMotionActivity activity) {
        activity.finish();
    }
}
