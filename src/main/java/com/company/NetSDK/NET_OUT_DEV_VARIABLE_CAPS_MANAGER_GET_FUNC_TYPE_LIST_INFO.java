/*
 * Holds a 1024-entry int array, emFuncTypeList, allocated zero-filled by the constructor, and a
 * count, nFuncTypeNum, left at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO implements Serializable {
    private static final long serialVersionUID = 1;
    public int[] emFuncTypeList;
    public int nFuncTypeNum;

    public NET_OUT_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO() {
        MethodTrace.enter(80203);
        this.emFuncTypeList = new int[1024];
        MethodTrace.exit(80203);
    }
}
