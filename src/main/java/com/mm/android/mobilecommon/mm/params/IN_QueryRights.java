/*
 * Input for a rights query: user name, one right, several rights.
 */
package com.mm.android.mobilecommon.mm.params;

public class IN_QueryRights implements java.io.Serializable {
    public String nUserName;
    public String right;
    public String[] rights;

}
