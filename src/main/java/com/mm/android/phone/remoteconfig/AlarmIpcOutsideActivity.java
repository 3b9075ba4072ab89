package com.mm.android.phone.remoteconfig;

/**
 * The external alarm-input config page as this package's TeleConfigListActivity opens it (same extras): the
 * device module's page. Its save-result dialog closes the page on confirm.
 */
public class AlarmIpcOutsideActivity extends com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutside.AlarmIpcOutsideActivity {

    /** Confirm of the save-success dialog (AlarmIpcOutsideConfirmDialogTask): the page closes. */
    static void closePage(AlarmIpcOutsideActivity activity) {
        activity.finish();
    }
}
