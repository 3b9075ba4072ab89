/*
 * View callbacks for an open-door record list: an error message, a list of access-control open
 * records, or the no-records state.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;

public interface OpenDoorRecordView extends IBaseView{

    void showRecordError(String record);

    void showOpenRecords(ArrayList<AccessControlOpenRecord> records);

    void showNoRecords();
}
