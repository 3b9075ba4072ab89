package com.mm.android.deviceaddphone.p_scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mm.android.BCSViewLite.R;
import app.devicepresenter.StepView;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.dhqrscanner.BaseScannerView;
import com.mm.android.dhqrscanner.DHScannerView;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import add.device.presenter.ScanPresenter2;
import app.device.add.DeviceAddManager;
import app.devicepresenter.DetailView;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

/**
 * First page of the QR-code add way (addWay 100): the camera scans the device label (or a picture
 * chosen from the gallery) and ScanPresenter2 parses it, checks the binding and the device type.
 * Its answers move the wizard on: manual serial entry, device-card password, bound-by-other notice,
 * device detail, or the network guide (wired, soft-AP, smart-config) for the device's kind.
 */
public class AddScanFragment extends BaseMvpFragment<ScanPresenter2> implements DetailView, View.OnClickListener,
        BaseScannerView.DecodeResultListener {

    private static final int REQUEST_PICK_IMAGE = 111;

    private DHScannerView scannerView;
    private ImageView flashlightButton;
    private boolean flashlightOn;

    public static Fragment newInstance() {
        return new AddScanFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.device_add_scan_phone, container, false);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ScanPresenter2(this, getActivity(), this);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(ResourceIds.title_left_image).setOnClickListener(this);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.dev_scan);
        view.findViewById(ResourceIds.title_right_image).setOnClickListener(this);
        view.findViewById(ResourceIds.input_sn_btn).setOnClickListener(this);
        flashlightButton = (ImageView) view.findViewById(ResourceIds.scan_flashlight);
        flashlightButton.setOnClickListener(this);
        scannerView = (DHScannerView) view.findViewById(ResourceIds.dh_scanview);
        scannerView.setScanInRect(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        restartScan();
    }

    @Override
    public void onPause() {
        scannerView.setHandleDecodeResuleListener(null);
        scannerView.stopScanning();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        scannerView.stopDecodeThread();
        super.onDestroyView();
    }

    private void restartScan() {
        scannerView.setHandleDecodeResuleListener(this);
        scannerView.startScan();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            getActivity().finish();
        } else if (id == ResourceIds.title_right_image) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else if (id == ResourceIds.input_sn_btn) {
            DeviceAddNavigator.showAddEdit(this);
        } else if (id == ResourceIds.scan_flashlight) {
            flashlightOn = !flashlightOn;
            scannerView.setTorch(flashlightOn);
            flashlightButton.setSelected(flashlightOn);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && data != null && data.getData() != null) {
            mPresenter.launch(data);
        }
    }

    // --- scanner callbacks

    @Override
    public void openCamerError() {
        showToastInfo(StringResources.decode_qr_error, Toast.LENGTH_SHORT);
    }

    @Override
    public void handleDecodeResult(String result, byte[] frameData, int frameWith, int frameHeight) {
        // One result per scan: the next frame is asked for only when the flow comes back here.
        scannerView.setHandleDecodeResuleListener(null);
        mPresenter.open(result);
    }

    // --- presenter answers

    /** A code decoded from a gallery picture: handled like a camera result. */
    @Override
    public void showName(String deviceName) {
        mPresenter.open(deviceName);
    }

    /** The label was parsed: go on with its serial and security code. */
    @Override
    public void showSerial(String serial) {
        mPresenter.startActivity(getActivity(), serial == null ? "" : serial,
                DeviceAddManager.getDeviceInfo().getSc());
    }

    /** An encrypted device card: ask for its password. */
    @Override
    public void showAddress(String address) {
        DeviceAddNavigator.showImportQRCodeDePwd(this, address);
    }

    /** The device card was imported: the add flow is over. */
    @Override
    public void showWait() {
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    /** The device is bound to another account; the text says which. */
    @Override
    public void showModel(String model) {
        DeviceAddNavigator.showBindByOther(this, model);
    }

    /** The device is online: fill in its details. */
    @Override
    public void showEdit() {
        DeviceAddNavigator.showDeviceDetail(this);
    }

    @Override
    public void showSave() {
        DeviceAddNavigator.showDeviceDetail(this);
    }

    /** Offline wired device (netKindWired, VTH/ASC): the wired guide. */
    @Override
    public void showStop() {
        ((StepView) getActivity()).showStep(DeviceAddManager.netKindWired);
    }

    /** Offline soft-AP device (netKindSoftAp, wired camera): the soft-AP guide. */
    public void showCloudTip() {
        ((StepView) getActivity()).showStep(DeviceAddManager.netKindSoftAp);
    }

    /** Offline smart-config device (netKindSmartConfig): the smart-config guide. */
    @Override
    public void showFooter() {
        ((StepView) getActivity()).showStep(DeviceAddManager.netKindSmartConfig);
    }

    /** The type is not known: let the user choose it. */
    @Override
    public void showWarning() {
        DeviceAddNavigator.showAddDeviceTypeSelect(this);
    }

    public void showDeviceTypeChoice() {
        DeviceAddNavigator.showAddDeviceTypeSelect(this);
    }

    /** Cloud-only alarm part accepted: pair it through the detector steps. */
    @Override
    public void hideDialog() {
        hideProgressDialog();
        DeviceAddNavigator.showAddDetectorStep1Guide(this);
    }

    /** The user backed out of a dialog: scan again. */
    @Override
    public void showHeader() {
        restartScan();
    }

    @Override
    public void showDetail() {
        DeviceAddNavigator.showDeviceDetail(this);
    }

    @Override
    public void hideContent() {
        hideProgressDialog();
    }
}
