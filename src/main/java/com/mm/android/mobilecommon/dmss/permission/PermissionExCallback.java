package com.mm.android.mobilecommon.dmss.permission;

/** Also told when the request dialog is closed, the request finished, or a permission denied. */
public interface PermissionExCallback extends PermissionBaseCallback {

    void onClose();

    void onFinish();

    void onDeny(String permission, int position);
}
