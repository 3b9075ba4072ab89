package com.mm.android.phone.remoteconfig;

/**
 * The IPC-offline alarm config page as this package's TeleConfigListActivity opens it (same extras): the
 * device module's page. Its save-result dialog closes the page on confirm.
 */
public class AlarmIpcOutlineActivity extends com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutline.AlarmIpcOutlineActivity {

    /** Confirm of the save-success dialog (AlarmIpcOutlineConfirmDialogTask): the page closes. */
    static void closePage(AlarmIpcOutlineActivity activity) {
        activity.finish();
    }
}
