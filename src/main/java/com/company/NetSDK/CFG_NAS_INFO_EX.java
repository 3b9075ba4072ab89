/*
 * Bundles a single-server CFG_NAS_INFO and a CFG_NAS_GROUP_INFO under a version number. Both are
 * created in the constructor, so building one also builds sixteen group entries.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_NAS_INFO_EX implements Serializable {

    private static final long serialVersionUID = 1L;
    public int nVersion; //版本
    public CFG_NAS_INFO stuNasOld;
    public CFG_NAS_GROUP_INFO stuNasGroup;//多服务器信息
    public CFG_NAS_INFO_EX() {
        MethodTrace.enter(69524);
        this.stuNasOld  = new CFG_NAS_INFO();
        this.stuNasGroup = new CFG_NAS_GROUP_INFO();
        MethodTrace.exit(69524);
    }

}
