package com.mm.android.playmodule.base;

import java.io.Serializable;
import java.util.Date;

/**
 * What a playback window was last queried with: the day and the record type. Kept per window (in
 * the window's extended attributes) so a window can be queried again the same way.
 */
public class PBExtandInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Date date;
    private PBRecordType pbRecordType;

    public PBExtandInfo(Date date, PBRecordType pbRecordType) {
        this.date = date;
        this.pbRecordType = pbRecordType;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public PBRecordType getPbRecordType() {
        return pbRecordType;
    }

    public void setPbRecordType(PBRecordType pbRecordType) {
        this.pbRecordType = pbRecordType;
    }
}
