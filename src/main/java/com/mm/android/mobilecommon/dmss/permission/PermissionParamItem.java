package com.mm.android.mobilecommon.dmss.permission;

/** One permission to ask for, with the name and icon the request dialog shows for it. */
public class PermissionParamItem implements java.io.Serializable {

    public String Permission;
    public String PermissionName;
    public int PermissionIconRes;

    public PermissionParamItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
