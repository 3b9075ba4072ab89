package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;

/**
 * The door-open record page of a web access controller (ASCOpenDoorRecordFragment), as
 * ASCOpenDoorRecordPresenter drives it.
 */
public interface AccessOpenRecordView extends IBaseView {
    /** The records could not be read; message is the error text (may be null). */
    void showRecordError(String message);

    /** A page of records (the first page replaces the list, later ones are appended). */
    void showOpenRecords(ArrayList<AccessControlOpenRecord> list);

    /** The device has no (more) records. */
    void showNoRecords();
}
