/*
 * Output holding one integer, nIOCount, and nothing else.
 */
package com.mm.android.mobilecommon.mm.params;

public class OUT_QueryIOControl implements java.io.Serializable {
    public int nIOCount;

}
