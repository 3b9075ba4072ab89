package com.mm.android.phone.remoteconfig;

/**
 * The alarm-box input config page as this package's TeleConfigListActivity opens it (same extras): the
 * device module's page. Its save-result dialog closes the page on confirm.
 */
public class TelrilorInActivity extends com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmboxin.TelrilorInActivity {

    /** Confirm of the save-success dialog (TelrilorInConfirmDialogTask): the page closes. */
    static void closePage(TelrilorInActivity activity) {
        activity.finish();
    }
}
