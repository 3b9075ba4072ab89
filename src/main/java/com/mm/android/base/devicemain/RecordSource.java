/*
 * Contract for listing a device's recordings into a list and setting a device mode on a login
 * handle.
 */
package com.mm.android.base.devicemain;

import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;

import java.util.List;

public interface RecordSource {
    int queryRecordFiles(RecReqParams recReqParams, List<RecordInfo> list);

    void setDeviceMode(long loginHandle, Object value);
}
