/*
 * Declares the view side of a paged access-control open-record list, where each page of records
 * either extends the shown list or replaces it, with separate empty and error-code states.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AccessOpenRecordView extends IBaseView {
    void appendRecords(List<AccessControlOpenRecord> records, long pageSize);
    void updateRecords(List<AccessControlOpenRecord> records, long pageSize);
    void showEmpty();
    void showError(int errorCode);
}
