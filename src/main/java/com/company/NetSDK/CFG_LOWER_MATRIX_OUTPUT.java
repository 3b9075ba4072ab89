/*
 * Holds one output group: a 128-byte name buffer, a split-mode code and 64 input slots, with
 * nInputCount kept apart from the slot array.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 输出组信息
 */
public class CFG_LOWER_MATRIX_OUTPUT implements Serializable {

    private static final long serialVersionUID = 1L;
    public byte szName[];                               // 输出组名称
    public int  emSplitMode;                            // 输出组分屏模式
    public int  nInputCount;                            // 输入个数
    public int  szInputs[];                             // 输入

    public CFG_LOWER_MATRIX_OUTPUT() {
        MethodTrace.enter(69099);
        // Java zero-fills both arrays, so every input slot reads 0 and every name byte is 0 until
        // set.
        this.szName = new byte[128];
        this.szInputs = new int[64];
        MethodTrace.exit(69099);
    }
}
