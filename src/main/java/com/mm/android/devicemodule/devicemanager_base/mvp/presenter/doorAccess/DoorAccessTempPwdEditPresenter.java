package com.mm.android.devicemodule.devicemanager_base.mvp.presenter.doorAccess;

/**
 * Editing door access temporary passwords: updating one password and adding a list of passwords
 * (DoorAccessTempPwdModel's updateTempPassword / addTempPwdList) answer their handler with this
 * presenter's message code, distinct from DoorAccessTempPwdPresenter's.
 */
public class DoorAccessTempPwdEditPresenter {
    /** Message code of the update and add-list results. */
    private static final int MSG_TEMP_PWD_EDIT = 0x7102;

    public static int messageWhat() {
        return MSG_TEMP_PWD_EDIT;
    }
}
