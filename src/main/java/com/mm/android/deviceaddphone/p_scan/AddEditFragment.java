/*
 * Lets the user type a device serial, pre-filled from the shared DeviceAddManager device info, and
 * on Next hands the trimmed text to ScanPresenter2 with an empty security code. The presenter
 * answers through the DetailView callbacks; most of them open another wizard page through
 * DeviceAddNavigator, ask the host activity to show a network guide, or end the activity. The back
 * button clears the shared device info before popping this page.
 */
package com.mm.android.deviceaddphone.p_scan;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mm.android.BCSViewLite.R;
import app.devicepresenter.StepView;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import add.device.presenter.ScanPresenter2;
import app.device.add.DeviceAddManager;
import app.devicepresenter.DetailView;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

/**
 * Manual serial-number entry of the QR-code add way, opened from the scan page when the label
 * cannot be scanned. The typed serial goes through the same checks as a scanned one
 * (ScanPresenter2.startActivity), and the answers move the wizard on the same way.
 */
public class AddEditFragment extends BaseMvpFragment<ScanPresenter2> implements DetailView, View.OnClickListener {

    private EditText snEdit;

    public static Fragment newInstance() {
        return new AddEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.device_add_edit_phone, container, false);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ScanPresenter2(this, getActivity(), this);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(ResourceIds.title_left_image).setOnClickListener(this);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.add_devices_input_sn);
        snEdit = (EditText) view.findViewById(ResourceIds.device_edit_sn);
        // Serial numbers are letters and digits; 32 covers every label format.
        snEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        view.findViewById(ResourceIds.btn_next).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String sn = DeviceAddManager.getDeviceInfo().getSn();
        // Pre-fills only when the shared device info already holds a serial; otherwise the field
        // stays empty.
        if (sn != null) {
            snEdit.setText(sn);
            // Puts the cursor after the last character, e.g. position 6 for "ABC123", so typing
            // appends.
            snEdit.setSelection(sn.length());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Cleared before popping, so the serial and state gathered so far are dropped with
            // this page.
            DeviceAddManager.clearDeviceInfoCache();
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.btn_next) {
            hideSoftKeyBoard();
            // Trimmed but not checked here; an empty serial still goes to the presenter.
            String sn = snEdit.getText().toString().trim();
            // Marks the shared device info as typed rather than scanned before the presenter runs
            // its checks.
            DeviceAddManager.getDeviceInfo().setInputSn(true);
            // Passes an empty security code, while showSerial passes the cached one.
            mPresenter.startActivity(getActivity(), sn, "");
        }
    }

    @Override
    public void showEdit() {
        DeviceAddNavigator.showDeviceDetail(this);
    }

    @Override
    public void showSave() {
        DeviceAddNavigator.showDeviceDetail(this);
    }

    @Override
    public void showDetail() {
        DeviceAddNavigator.showDeviceDetail(this);
    }

    @Override
    public void showModel(String model) {
        DeviceAddNavigator.showBindByOther(this, model);
    }

    /**
     * This and the other step callbacks cast the host activity to StepView, so a host that does
     * not implement it throws ClassCastException.
     */
    @Override
    public void showStop() {
        ((StepView) getActivity()).showStep(DeviceAddManager.netKindWired);
    }

    public void showCloudTip() {
        ((StepView) getActivity()).showStep(DeviceAddManager.netKindSoftAp);
    }

    @Override
    public void showFooter() {
        ((StepView) getActivity()).showStep(DeviceAddManager.netKindSmartConfig);
    }

    @Override
    public void showWarning() {
        DeviceAddNavigator.showAddDeviceTypeSelect(this);
    }

    public void showDeviceTypeChoice() {
        DeviceAddNavigator.showAddDeviceTypeSelect(this);
    }

    @Override
    public void hideDialog() {
        hideProgressDialog();
        // The progress dialog is hidden before leaving for the detector guide.
        DeviceAddNavigator.showAddDetectorStep1Guide(this);
    }

    @Override
    public void showAddress(String address) {
        // The card text goes to the password page, which imports the devices.
        DeviceAddNavigator.showImportQRCodeDePwd(this, address);
    }

    @Override
    public void showWait() {
        // Ends the whole add activity, not just this page.
        getActivity().finish();
    }

    @Override
    public void showSerial(String serial) {
        // A null serial becomes "" so the presenter always gets a string, paired with the cached
        // security code.
        mPresenter.startActivity(getActivity(), serial == null ? "" : serial, DeviceAddManager.getDeviceInfo().getSc());
    }

    @Override
    public void showName(String deviceName) {
        // Writes the given text into the serial field instead of starting a new check.
        snEdit.setText(deviceName);
    }

    @Override
    public void showHeader() {
        // Only hides the progress dialog, leaving the page for another try.
        hideProgressDialog();
    }

    @Override
    public void hideContent() {
        hideProgressDialog();
    }
}
