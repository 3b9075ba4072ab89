/*
 * Output of a config read: error code and result as Object.
 */
package com.mm.android.mobilecommon.mm.params;

public class OUT_GetNewDevConfig implements java.io.Serializable {
    public int nErrorCode;
    public Object outData;

}
