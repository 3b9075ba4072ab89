package com.mm.android.playmodule.base;

import java.io.Serializable;

/**
 * A record type offered by the playback date page: its shown name and the type code the record
 * query takes (-1 all, 0 normal, 1 alarm, 2 motion, 3 smart, 4 smart vehicle, 5 smart human).
 */
public class PBRecordType implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String recordTypeStr;
    private final int recordType;

    public PBRecordType(String recordTypeStr, int recordType) {
        this.recordTypeStr = recordTypeStr;
        this.recordType = recordType;
    }

    public String getRecordTypeStr() {
        return recordTypeStr;
    }

    public int getRecordType() {
        return recordType;
    }
}
