/*
 * Receives the outcome of the camera permission request made for the company share scan and,
 * through the home fragment held by the stored listener, starts the QR capture screen with the
 * selected device's ip, the share friend list and the "shareCompany" type as extras. Because the
 * fragment itself calls startActivityForResult, the scan result returns to that fragment's
 * onActivityResult under request code 124.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home;

import android.content.Intent;

import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceMenuPresenter;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;

import diagnostics.MethodTrace;

import me.weyye.hipermission.PermissionCallback;

/**
 * Permission result for the company share scan. Grant and denial both open CaptureActivity with
 * request code 124; denial only adds a refusal toast first.
 */
class ShareCompanyScanPermissionCallback implements PermissionCallback {
    /**
     * Used only to reach its homeFragment, whose activity, selected device and share list are read
     * when the callback fires, not when it is built.
     */
    final HomeDialogClickListener listener;

    ShareCompanyScanPermissionCallback(HomeDialogClickListener homeDialogClickListener) {
        this.listener = homeDialogClickListener;
    }

    /**
     * Closing or finishing the permission dialog does nothing; only deny and grant start the scan.
     */
    @Override
    public void onClose() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onDeny(String permission, int position) {
        MethodTrace.enter(84815);
        // Scanning still starts after denial. selectedDevice must be non-null here, since its ip
        // is sent as the serial.
        this.listener.homeFragment.showToastInfo(StringIds.permission_refused_tips, 0);
        Intent intentCapture = new Intent(this.listener.homeFragment.mActivity, CaptureActivity.class);
        intentCapture.putExtra("deviceSN", this.listener.homeFragment.selectedDevice.getIp());
        intentCapture.putExtra("companySharedEntities", this.listener.homeFragment.getShareFriends());
        intentCapture.putExtra("type", "shareCompany");
        this.listener.homeFragment.startActivityForResult(intentCapture, 124);
        MethodTrace.exit(84815);
    }

    @Override
    public void onGuarantee(String permission, int position) {
        MethodTrace.enter(84816);
        // Same extras and request code as the denial path, so the fragment handles a scan the same
        // way whichever path started it.
        Intent intentCapture = new Intent(this.listener.homeFragment.mActivity, CaptureActivity.class);
        intentCapture.putExtra("deviceSN", this.listener.homeFragment.selectedDevice.getIp());
        intentCapture.putExtra("companySharedEntities", this.listener.homeFragment.getShareFriends());
        intentCapture.putExtra("type", "shareCompany");
        this.listener.homeFragment.startActivityForResult(intentCapture, 124);
        MethodTrace.exit(84816);
    }
}
