package com.mm.android.devicemodule.devicemanager_base.mvp.presenter.doorAccess;

/**
 * Door access temporary passwords of a door channel: the list query and the creation of a
 * password (DoorAccessTempPwdModel's getTempPwdList / createTempPassword) answer their handler
 * with this presenter's message code, arg obj = the DoorAccessTempPwdList or the create result.
 */
public class DoorAccessTempPwdPresenter {
    /** Message code of the list query and create results. */
    private static final int MSG_TEMP_PWD = 0x7101;

    public static int messageWhat() {
        return MSG_TEMP_PWD;
    }
}
