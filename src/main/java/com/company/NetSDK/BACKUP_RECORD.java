/*
 * Holds a 32-byte device name, a record count and a table of 1024 NET_RECORDFILE_INFO entries.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class BACKUP_RECORD implements Serializable {
    private static final long serialVersionUID = 1L;
    public byte[] szDeviceName;                    // 设备名称
    public int    nRecordNum;                      // 录像数量
    public NET_RECORDFILE_INFO[] stuRecordInfo;    // 录像信息
    
	public BACKUP_RECORD() {
		MethodTrace.begin(62523);
		this.szDeviceName = new byte[32];
		this.stuRecordInfo = new NET_RECORDFILE_INFO[1024];
        // Each of the 1024 slots gets its own object up front, so entries can be filled without
        // null checks; nRecordNum is not checked against this size.
        for(int i = 0; i < 1024; i ++){
            this.stuRecordInfo[i] = new NET_RECORDFILE_INFO();
        }
		MethodTrace.end(62523);
	}

}
