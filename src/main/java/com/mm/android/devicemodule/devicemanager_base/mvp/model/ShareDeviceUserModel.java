/*
 * Contract for removing a list of share users from a device.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import java.util.List;

public interface ShareDeviceUserModel {

    void removeShareUsers(String sn, String uuid, List<String> users, Handler handler);
}
