/*
 * Output of a rights query: error code and whether granted.
 */
package com.mm.android.mobilecommon.mm.params;

public class OUT_QueryRights implements java.io.Serializable {
    public int nErrorCode;
    public boolean nHasRight;

}
