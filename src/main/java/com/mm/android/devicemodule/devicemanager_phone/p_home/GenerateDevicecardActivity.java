/*
 * Shows the devices passed in under the "devices" extra as a one-column checklist, keeping only
 * those not from the cloud, and lets the user pick up to ten of them for export as a device card.
 * Item taps and the select-all label both change the check flag on each Device in the list the
 * adapter was built from. After that they refresh the title count and the export button; item taps
 * also refresh the select-all controls. The export button opens a dialog: confirm goes to a
 * password screen, while cancel encodes the picked devices and opens a QR code screen, both with
 * request code 10001. A RESULT_OK from either screen also closes this activity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.GenerateDevicecardAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceManagerDeviceCardPwdActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.QRCodeActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.buss.commonmodule.device.DeviceListCodec;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class GenerateDevicecardActivity extends BaseMvpActivity implements View.OnClickListener{
    private TextView titleView;
    /**
     * Starts as an empty list so the loops in setAllChecked and isAllChecked have something to
     * walk before initData runs. initData replaces it with the filtered list that the adapter also
     * shows, so adapter positions index into this list.
     */
    private List<Device> devices;
    private RecyclerView deviceListView;
    private GenerateDevicecardAdapter adapter;
    /**
     * Its selected state tracks isAllChecked after each item tap.
     */
    private ImageView selectAllImage;
    /**
     * The label text doubles as the select-all toggle state: onClick compares it with the
     * select_all string to decide which way to toggle.
     */
    private TextView selectAllText;
    private View deviceCardButton;

    public GenerateDevicecardActivity() {
        MethodTrace.enter(86575);
        this.devices = new ArrayList();
        MethodTrace.exit(86575);
    }

    /**
     * Copies devices whose isFromCloud is false into a new list, keeping their order and leaving
     * the input unchanged; an empty input gives an empty list.
     */
    private List<Device> filterLocalDevices(List<Device> list) {
        MethodTrace.enter(86579);
        List<Device> arrayList = new ArrayList();
        for (Device device : list) {
            if (!device.isFromCloud()) {
                arrayList.add(device);
            }
        }
        MethodTrace.exit(86579);
        return arrayList;
    }

    /**
     * Besides blocking clicks, a disabled button is drawn at half opacity so it looks inactive.
     */
    private void setDeviceCardEnabled(boolean z) {
        MethodTrace.enter(86581);
        this.deviceCardButton.setEnabled(z);
        this.deviceCardButton.setAlpha(z ? 1.0f : 0.5f);
        MethodTrace.exit(86581);
    }

    /**
     * Only local devices change. notifyDataSetChanged redraws every row because any number of
     * check flags may change at once.
     */
    public void setAllChecked(boolean isChecked) {
        MethodTrace.enter(86584);
        for (Device device : this.devices) {
            if (!device.isFromCloud()) {
                device.setCheck(isChecked);
            }
        }
        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(86584);
    }

    /**
     * Devices with id -1 or -2 and cloud devices are skipped. The result is true only if every
     * remaining device is checked, so an empty list, or one with only skipped entries, also gives
     * true.
     */
    public boolean isAllChecked() {
        MethodTrace.enter(86580);
        for (Device device : this.devices) {
            if (!(device.getId() == -1 || device.getId() == -2 || device.isFromCloud() || device.isCheck())) {
                MethodTrace.exit(86580);
                return false;
            }
        }
        MethodTrace.exit(86580);
        return true;
    }

    /**
     * Relies on initView having already looked up deviceListView.
     */
    protected void initData() {
        MethodTrace.enter(86578);
        Intent intent = getIntent();
        if (intent != null) {
            this.devices = (List) intent.getSerializableExtra("devices");
        }
        // devices is null only when an intent exists but has no "devices" extra. In that case no
        // adapter is created, and the select-all branch of onClick checks for that.
        if (this.devices == null) {
            MethodTrace.exit(86578);
            return;
        }
        this.devices = filterLocalDevices(this.devices);
        this.adapter = new GenerateDevicecardAdapter(this, this.devices);
        this.deviceListView.setAdapter(this.adapter);
        // A grid with span count 1 lays the items out in a single column.
        this.deviceListView.setLayoutManager(new GridLayoutManager(getApplication(), 1));
        this.adapter.setOnItemClickListener(new GenerateDevicecardAdapter.OnItemClickListener2() {
            public void onItemClick(int position) {
                MethodTrace.enter(50311);
                Device device = GenerateDevicecardActivity.this.devices.get(position);
                if (!device.isFromCloud()) {
                    // Cap of ten checked devices. At ten or more, a checked device can still be
                    // unchecked, but tapping an unchecked one only shows the dev_ouput_max toast.
                    if (GenerateDevicecardActivity.this.adapter.getCheckedCount() >= 10) {
                        if (device.isCheck()) {
                            device.setCheck(!device.isCheck());
                        } else {
                            GenerateDevicecardActivity.this.showToastInfo(StringIds.dev_ouput_max);
                        }
                    } else {
                        device.setCheck(!device.isCheck());
                    }
                    // The title is the base text plus the count in brackets; for example, three
                    // checked gives "<title> (3)". With zero checked it falls back to the bare
                    // title.
                    String string = String.format(GenerateDevicecardActivity.this.getResources().getString(StringIds.dev_device_card_title) + " (%s)", new Object[]{Integer.valueOf(GenerateDevicecardActivity.this.adapter.getCheckedCount())});
                    if (GenerateDevicecardActivity.this.adapter.getCheckedCount() == 0) {
                        string = GenerateDevicecardActivity.this.getResources().getString(StringIds.dev_device_card_title);
                    }
                    GenerateDevicecardActivity.this.titleView.setText(string);
                    GenerateDevicecardActivity.this.adapter.notifyDataSetChanged();
                    boolean allChecked = GenerateDevicecardActivity.this.isAllChecked();
                    GenerateDevicecardActivity.this.selectAllImage.setSelected(allChecked);
                    if (allChecked) {
                        GenerateDevicecardActivity.this.selectAllText.setText(GenerateDevicecardActivity.this.getResources().getText(StringIds.device_module_unselect_all));
                    } else {
                        GenerateDevicecardActivity.this.selectAllText.setText(GenerateDevicecardActivity.this.getResources().getText(StringIds.device_module_select_all));
                    }
                    // The export button is enabled only while at least one checked device with an
                    // id other than -1 or -2 remains.
                    List arrayList = new ArrayList();
                    for (Device device2 : GenerateDevicecardActivity.this.adapter.getDevices()) {
                        if (!(device2.getId() == -1 || device2.getId() == -2 || !device2.isCheck())) {
                            arrayList.add(device2);
                        }
                    }
                    if (arrayList.size() > 0) {
                        GenerateDevicecardActivity.this.setDeviceCardEnabled(true);
                    } else {
                        GenerateDevicecardActivity.this.setDeviceCardEnabled(false);
                    }
                }
                MethodTrace.exit(50311);
            }
        });
        MethodTrace.exit(86578);
    }

    protected void initLayout() {
        MethodTrace.enter(86576);
        setContentView(LayoutRes.activity_generate_devicecard);
        MethodTrace.exit(86576);
    }

    protected void initView() {
        MethodTrace.enter(86577);
        findViewById(ViewIds.title_left_image).setVisibility(View.GONE);
        this.titleView = (TextView) findViewById(ViewIds.title_center);
        // Plain title with no count, since nothing is checked yet.
        this.titleView.setText(StringIds.dev_device_card_title);
        this.selectAllImage = (ImageView) findViewById(ViewIds.title_leftex_txt);
        this.selectAllImage.setOnClickListener(this);
        this.selectAllText = (TextView) findViewById(ViewIds.title_rightex_image);
        this.selectAllText.setOnClickListener(this);
        this.deviceCardButton = findViewById(ViewIds.device_manager_device_card);
        this.deviceCardButton.setOnClickListener(this);
        this.deviceListView = (RecyclerView) findViewById(ViewIds.device_listview);
        // Export stays disabled until a device is checked.
        setDeviceCardEnabled(false);
        MethodTrace.exit(86577);
    }

    protected void initPresenter() {
    }

    public void onClick(View view) {
        MethodTrace.enter(86582);
        MethodTrace.onViewClick(view);
        // Dispatches on the clicked view's id: the export button, the select-all label, or the
        // view that closes the screen.
        if (view.getId() == ViewIds.device_manager_device_card) {
            ArrayList arrayList = new ArrayList();
            for (Device device : this.adapter.getDevices()) {
                // Same selection rule as the item listener: checked devices whose id is neither -1
                // nor -2.
                if (!(device.getId() == -1 || device.getId() == -2 || !device.isCheck())) {
                    arrayList.add(device);
                }
            }
            if (arrayList.isEmpty()) {
                MethodTrace.exit(86582);
                return;
            } else if (arrayList.size() > 10) {
                showToastInfo(StringIds.dev_ouput_max, 0);
                MethodTrace.exit(86582);
                return;
            } else {
                // Copied into a final list because both dialog listeners capture it.
                final ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(arrayList);
                // Confirm sends the selection to the password screen under "allDevice".
                new CommonAlertDialog.Builder(this).setMessage(StringIds.device_manager_export_device_tips).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    public void onClick(CommonAlertDialog dialog, int position) {
                        MethodTrace.enter(93788);
                        Intent intent = new Intent();
                        intent.putExtra("allDevice", arrayList2);
                        intent.setClass(GenerateDevicecardActivity.this, DeviceManagerDeviceCardPwdActivity.class);
                        GenerateDevicecardActivity.this.goToActivityForResult(intent, 10001);
                        MethodTrace.exit(93788);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    public void onClick(CommonAlertDialog commonAlertFragmentDialog, int pos) {
                        MethodTrace.enter(100260);
                        // Cancel encodes the same selection with DeviceListCodec and passes the
                        // resulting string to QRCodeActivity under "encodeResult".
                        String encodeResult = DeviceListCodec.getInstance().encodeDevices(arrayList2, "");
                        Intent intent = new Intent(GenerateDevicecardActivity.this, QRCodeActivity.class);
                        intent.putExtra("encodeResult", encodeResult);
                        GenerateDevicecardActivity.this.goToActivityForResult(intent, 10001);
                        MethodTrace.exit(100260);
                    }
                }).show();
            }
        } else if (view.getId() == ViewIds.title_rightex_image) {
            // adapter stays null when initData found no "devices" extra.
            if (this.adapter == null) {
                MethodTrace.exit(86582);
                return;
            }
            ArrayList arrayList3 = new ArrayList();
            for (Device device2 : this.adapter.getDevices()) {
                if (!(device2.getId() == -1 || device2.getId() == -2 || device2.isFromCloud())) {
                    arrayList3.add(device2);
                }
            }
            // Nothing to toggle when no local device is listed. With more than ten local devices,
            // selecting all would break the ten-device cap, so the toast is shown instead.
            if (arrayList3.isEmpty()) {
                MethodTrace.exit(86582);
                return;
            } else if (arrayList3.size() > 10) {
                showToastInfo(StringIds.dev_ouput_max);
                MethodTrace.exit(86582);
                return;
            } else {
                // If the label currently reads select-all, every local device is checked and the
                // label flips to unselect-all; otherwise every local device is unchecked and the
                // label flips back.
                if (getResources().getText(StringIds.device_module_select_all).equals(this.selectAllText.getText().toString())) {
                    this.selectAllText.setText(getResources().getText(StringIds.device_module_unselect_all));
                    setDeviceCardEnabled(true);
                    setAllChecked(true);
                } else {
                    this.selectAllText.setText(getResources().getText(StringIds.device_module_select_all));
                    setDeviceCardEnabled(false);
                    setAllChecked(false);
                }
                // Same title format as after an item tap, built from the count once the toggle has
                // been applied.
                String title = String.format(getResources().getString(StringIds.dev_device_card_title) + " (%s)", new Object[]{Integer.valueOf(this.adapter.getCheckedCount())});
                if (this.adapter.getCheckedCount() == 0) {
                    title = getResources().getString(StringIds.dev_device_card_title);
                }
                this.titleView.setText(title);
            }
        } else if (view.getId() == ViewIds.title_leftex_txt) {
            // This id belongs to the view stored in selectAllImage, so clicking it finishes the
            // activity.
            finish();
        }
        MethodTrace.exit(86582);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        MethodTrace.enter(86583);
        // Any request code is accepted; only the result code is checked.
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful export on either follow-up screen also closes
        // this one.
        if (resultCode == RESULT_OK) {
            finish();
        }
        MethodTrace.exit(86583);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to MethodTrace after the default handling.
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
