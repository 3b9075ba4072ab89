/*
 * Output of a config write: only an error code.
 */
package com.mm.android.mobilecommon.mm.params;

public class OUT_SetNewDevConfig implements java.io.Serializable {
    public int nErrorCode;

}
