package com.mm.android.phone.remoteconfig;

/**
 * The net alarm-input config page as this package's TeleConfigListActivity opens it (same extras): the
 * device module's page. Its save-result dialog closes the page on confirm.
 */
public class AlarmNetActivity extends com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmnet.AlarmNetActivity {

    /** Confirm of the save-success dialog (AlarmNetConfirmDialogTask): the page closes. */
    static void closePage(AlarmNetActivity activity) {
        activity.finish();
    }
}
