/*
 * Declares what a presenter can drive on an access record screen: an empty state, a count,
 * enabled, visible and loading switches, a record type, the device, and the list of open records.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AccessRecordView extends IBaseView {
    void showRecordEmpty();

    void showRecordCount(int count);

    void setRecordEnabled(boolean isEnabled);

    void setRecordVisible(boolean isVisible);

    void setRecordLoading(boolean isLoading);

    void setRecordType(int type);

    void showRecordDevice(Device device);

    void showOpenRecords(List<AccessControlOpenRecord> recordList);

    /**
     * Takes the device, a page number and a type in one call, while setRecordType takes the type
     * on its own.
     */
    void showRecordPage(Device device, int page, int type);

    void updateRecordDevice(Device device);
}
