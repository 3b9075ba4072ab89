package com.mm.android.mobilecommon.dmss.permission;

/** Told when a permission has been granted. */
public interface PermissionBaseCallback {

    void onGuarantee(String permission, int position);
}
