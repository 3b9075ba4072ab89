/*
 * Handles the positive button of a dialog shown from the home fragment: it closes the dialog, then
 * asks for the camera permission with a callback that is given this listener.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home;

import android.Manifest;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

import me.weyye.hipermission.HiPermission;

class HomeDialogClickListener implements CommonAlertDialog.OnClickListener {
    /**
     * Supplies the activity that the permission request runs against.
     */
    HomeFragment homeFragment;

    HomeDialogClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /** Confirming the company share tip asks for the camera, then scans the company's code. */
    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        dialog.dismiss();
        HiPermission.create(homeFragment.mActivity)
                .checkSinglePermission(Manifest.permission.CAMERA, new ShareCompanyScanPermissionCallback(this));
    }
}
