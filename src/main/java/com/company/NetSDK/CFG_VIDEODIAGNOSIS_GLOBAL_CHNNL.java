/*
 * Holds a project name and the current project name as 260-byte buffers, each with a boolean
 * marking whether it is valid. Both buffers are allocated in the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 自诊断工程配置
 */
public class CFG_VIDEODIAGNOSIS_GLOBAL_CHNNL implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both validity flags start false, so a new object marks neither name as valid.
     */
    public boolean abProjectName; // szProjectName是否有效
    public boolean abRealProjectName;//szRealProjectName是否有效
    public byte[] szProjectName; // 工程名称
    public byte[] szRealProjectName; //当前的工程名称(只读)

    public CFG_VIDEODIAGNOSIS_GLOBAL_CHNNL() {
        MethodTrace.enter(71998);
        szProjectName = new byte[260];
        szRealProjectName = new byte[260];
        MethodTrace.exit(71998);
    }
}
