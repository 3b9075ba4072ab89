/*
 * Contract for fetching a rings list by type and serial number.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface RingsQueryModel {
    void queryRingsList(int type, String sn, Handler handler);
}
