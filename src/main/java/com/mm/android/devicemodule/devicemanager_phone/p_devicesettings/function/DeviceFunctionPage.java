/*
 * Function page for an access-control device's detail screen, built on DeviceDetailView, which
 * supplies the row views, device, presenter, host and configureFlags used here. The host calls
 * hooks to open settings, disable groups of rows, wire extra click handlers, and show the rows
 * that apply to cloud devices. Disabled rows are dimmed to half alpha as well as disabled. Some
 * rows depend on device abilities or on bit 0 of configureFlags. Every xxxOption override returns
 * 0, and the cloud-extra and local-function hooks are empty.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.AccessControlOpenRecordActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceTempPasswordActivity;
import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;

public class DeviceFunctionPage extends DeviceDetailView {
    /**
     * All arguments are passed unchanged to DeviceDetailView; this class adds no fields of its
     * own.
     */
    public DeviceFunctionPage(Context ctx, View rootView, Device device, DeviceSettingsPresenter presenter, DeviceManagerView host) {
        super(ctx, rootView, device, presenter, host);
    }

    @Override
    public void openDeviceSettings() {
        MethodTrace.enter(84112);
        // The page and argument numbers are passed to the host unchanged.
        host.jumpToPage(405, 0);
        MethodTrace.exit(84112);
    }

    @Override
    public void disableAccessControls() {
        MethodTrace.enter(84115);
        // Rows shared with disableDsControls: message receiving, sharing and the title icon. They
        // are disabled, set to half alpha, and the title icon is also hidden.
        msgReceiveView.setEnabled(false);
        msgReceiveView.setAlpha(0.5f);
        msgReceiveSwitch.setEnabled(false);
        msgReceiveSwitch.setClickable(false);
        msgReceiveFailed.setClickable(false);
        shareView.setEnabled(false);
        shareView.setAlpha(0.5f);
        titleRightImage.setEnabled(false);
        titleRightImage.setVisibility(View.INVISIBLE);
        titleRightImage.setAlpha(0.5f);
        // These rows are locked only when bit 0 of configureFlags is clear. With configureFlags 3,
        // 3 & 1 is 1 and they stay usable; with 2, 2 & 1 is 0 and they are disabled and dimmed.
        if ((configureFlags & 1) != 1) {
            openDoorRecordView.setEnabled(false);
            openDoorRecordView.setAlpha(0.5f);
            openDoorRecordView.setClickable(false);
            streamConfigView.setEnabled(false);
            streamConfigView.setAlpha(0.5f);
            streamConfigView.setClickable(false);
            temporaryPasswordView.setEnabled(false);
            temporaryPasswordView.setAlpha(0.5f);
            temporaryPasswordView.setClickable(false);
        }
        MethodTrace.exit(84115);
    }

    @Override
    public void disableDsControls() {
        MethodTrace.enter(84114);
        msgReceiveView.setEnabled(false);
        msgReceiveView.setAlpha(0.5f);
        msgReceiveSwitch.setEnabled(false);
        msgReceiveSwitch.setClickable(false);
        msgReceiveFailed.setClickable(false);
        shareView.setEnabled(false);
        shareView.setAlpha(0.5f);
        titleRightImage.setEnabled(false);
        titleRightImage.setVisibility(View.INVISIBLE);
        titleRightImage.setAlpha(0.5f);
        // Beyond the shared rows, this variant dims only the frame rate row and leaves the door
        // record, stream and password rows alone.
        frameRateView.setEnabled(false);
        frameRateView.setAlpha(0.5f);
        MethodTrace.exit(84114);
    }

    @Override
    protected void bindExtraListeners() {
        MethodTrace.enter(84113);
        openDoorRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(100427);
                MethodTrace.trackClick(v);
                // Both handlers start from host.currentActivity() and pass the presenter's current
                // device under "device", so the next screen gets whatever device the presenter
                // holds at click time.
                Intent recordIntent = new Intent(host.currentActivity(), AccessControlOpenRecordActivity.class);
                recordIntent.putExtra("device", presenter.currentDevice());
                host.currentActivity().goToActivity(recordIntent);
                MethodTrace.exit(100427);
            }
        });
        temporaryPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(91990);
                MethodTrace.trackClick(v);
                Intent pwdIntent = new Intent(host.currentActivity(), DeviceTempPasswordActivity.class);
                pwdIntent.putExtra("device", presenter.currentDevice());
                host.currentActivity().goToActivity(pwdIntent);
                MethodTrace.exit(91990);
            }
        });
        MethodTrace.exit(84113);
    }

    @Override
    public void setupCloudFunctions() {
        MethodTrace.enter(84110);
        editNewView.setVisibility(View.VISIBLE);
        alarmTitle.setVisibility(View.VISIBLE);
        msgReceiveView.setVisibility(View.VISIBLE);
        openDoorRecordView.setVisibility(View.VISIBLE);
        playTitle.setVisibility(View.VISIBLE);
        streamConfigView.setVisibility(View.VISIBLE);
        deviceSetTitle.setVisibility(View.VISIBLE);
        temporaryPasswordView.setVisibility(View.VISIBLE);
        normalTitle.setVisibility(View.VISIBLE);
        cloudTimeZoneView.setVisibility(View.VISIBLE);
        shareView.setVisibility(View.VISIBLE);

        // The frame rate row appears only for devices with the "DHPenetrate" ability, and only
        // those trigger refreshCloudDevice.
        if (device.getCloudDevice().hasAbility("DHPenetrate")) {
            frameRateView.setVisibility(View.VISIBLE);
            presenter.refreshCloudDevice(device);
        }

        // Either storage ability is enough to show the storage row.
        if (device.getCloudDevice().hasAbility("LocalStorage") || device.getCloudDevice().hasAbility("MultipleLocalStorage")) {
            specialDeviceStorageView.setVisibility(View.VISIBLE);
        }
        // Upgrade, restart and delete rows are shown for every cloud device, whatever its
        // abilities.
        cloudUpgradeView.setVisibility(View.VISIBLE);
        restartView.setVisibility(View.VISIBLE);
        deleteView.setVisibility(View.VISIBLE);
        MethodTrace.exit(84110);
    }

    @Override
    public void setupCloudExtras() {
    }

    @Override
    public void updateCloudInfo() {
        MethodTrace.enter(84111);
        // The base update runs first, then the type image is replaced with the access-control
        // drawable, so this picture wins over whatever the base set.
        super.updateCloudInfo();
        deviceTypeImage.setImageResource(DrawableRes2.devicemanager_manual_details_access_n);
        MethodTrace.exit(84111);
    }

    @Override
    public void setupLocalFunctions() {
    }

    /**
     * This and every other xxxOption override below return 0. Row visibility in this class is set
     * directly in setupCloudFunctions, not from these values.
     */
    @Override
    public int alarmOption() {
        return 0;
    }

    @Override
    public int playbackOption() {
        return 0;
    }

    @Override
    public int streamOption() {
        return 0;
    }

    @Override
    public int timeZoneOption() {
        return 0;
    }

    @Override
    public int scheduleOption() {
        return 0;
    }

    @Override
    public int cardOption() {
        return 0;
    }

    @Override
    public int sirenOption() {
        return 0;
    }

    @Override
    public int chimeOption() {
        return 0;
    }

    @Override
    public int lightOption() {
        return 0;
    }

    @Override
    public int channelOption() {
        return 0;
    }

    @Override
    public int encryptionOption() {
        return 0;
    }

    @Override
    public int networkOption() {
        return 0;
    }

    @Override
    public int soundOption() {
        return 0;
    }

    @Override
    public int ptzOption() {
        return 0;
    }

    @Override
    public int notificationOption() {
        return 0;
    }

    @Override
    public int volumeOption() {
        return 0;
    }

    @Override
    public int messageOption() {
        return 0;
    }

    @Override
    public int shareOption() {
        return 0;
    }

    @Override
    public int formatOption() {
        return 0;
    }

    @Override
    public int recordOption() {
        return 0;
    }

    @Override
    public int snapshotOption() {
        return 0;
    }

    @Override
    public int passwordOption() {
        return 0;
    }

    @Override
    public int cloudOption() {
        return 0;
    }

    @Override
    public int wifiOption() {
        return 0;
    }

    @Override
    public int rebootOption() {
        return 0;
    }

    @Override
    public int resolutionOption() {
        return 0;
    }

    @Override
    public int bitrateOption() {
        return 0;
    }

    @Override
    public int armOption() {
        return 0;
    }

    @Override
    public int languageOption() {
        return 0;
    }

    @Override
    public int privacyOption() {
        return 0;
    }

    @Override
    public int unlockOption() {
        return 0;
    }

    @Override
    public int temperatureOption() {
        return 0;
    }

    @Override
    public int nightVisionOption() {
        return 0;
    }

    /**
     * Returns 0 even though setupCloudFunctions always shows the upgrade row; the two are set
     * independently here.
     */
    @Override
    public int upgradeOption() {
        return 0;
    }

    @Override
    public int restartOption() {
        return 0;
    }

    @Override
    public int flipOption() {
        return 0;
    }

    @Override
    public int infraredOption() {
        return 0;
    }

    @Override
    public int audioOption() {
        return 0;
    }

    @Override
    public int powerOption() {
        return 0;
    }

    @Override
    public int wdrOption() {
        return 0;
    }

    @Override
    public int sensorOption() {
        return 0;
    }

    @Override
    public int intercomOption() {
        return 0;
    }

    @Override
    public int sceneOption() {
        return 0;
    }

    @Override
    public int faceOption() {
        return 0;
    }

    @Override
    public int fingerprintOption() {
        return 0;
    }

    @Override
    public int zoomOption() {
        return 0;
    }

    @Override
    public int batteryOption() {
        return 0;
    }

    @Override
    public int storageOption() {
        return 0;
    }

    /**
     * Returns 0 while the delete row is still made visible in setupCloudFunctions.
     */
    @Override
    public int deleteOption() {
        return 0;
    }

    @Override
    public int motionOption() {
        return 0;
    }

    @Override
    public int ledOption() {
        return 0;
    }
}
