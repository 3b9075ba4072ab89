/*
 * Describes one lower-level matrix as a fixed array of 32 output groups, all created up front so
 * no slot is null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 单个矩阵
 */
public class CFG_LOWER_MATRIX_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
    public int                     nOutputCount;            // 输出组的个数
    public CFG_LOWER_MATRIX_OUTPUT stuOutputs[];            // 输出组
    public CFG_LOWER_MATRIX_INFO() {
        MethodTrace.enter(69094);
        // nOutputCount stays 0 here and is not kept in step with the 32-entry array; readers must
        // not take the array length as the count.
        this.stuOutputs = new CFG_LOWER_MATRIX_OUTPUT[32];
        for (int i = 0; i < this.stuOutputs.length; i++) {
            this.stuOutputs[i] = new CFG_LOWER_MATRIX_OUTPUT();
        }
        MethodTrace.exit(69094);
    }

}
