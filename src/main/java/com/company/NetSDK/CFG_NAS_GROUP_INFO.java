/*
 * Holds NAS server entries in a fixed 16-slot array, with nNasNum kept apart from that length. The
 * constructor builds all 16 CFG_NAS_INFO_NEW objects, so no slot is null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * NAS配置信息
 */
public class CFG_NAS_GROUP_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
    public int nNasNum;     //nas server个数，多服务器备份支持
    public CFG_NAS_INFO_NEW stuNasInfo[];//nas信息
    public CFG_NAS_GROUP_INFO() {
        MethodTrace.enter(69120);
        this.stuNasInfo = new CFG_NAS_INFO_NEW[16];
        for (int i = 0; i < this.stuNasInfo.length; i++) {
            this.stuNasInfo[i] = new CFG_NAS_INFO_NEW();
        }
        MethodTrace.exit(69120);
    }

}
