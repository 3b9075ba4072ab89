/*
 * Lets the user check devices from a list and deposit them to a company, either one named by the
 * launching intent or one found by scanning a QR code. The presenter created in initPresenter
 * feeds devices back through showDevices or showEmpty. Item taps and the select-all control change
 * the check flag kept on each Device object, capped at 20 checked devices. The deposit card opens
 * DeviceDepositActivity, directly or after the scan result comes back as request 124. A RESULT_OK
 * from that screen (request 218) is passed back to this screen's caller. initView must run before
 * initData and showDevices, since both use the views it binds.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceGridView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSharePresenter;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.devicemodule.devicemanager_phone.adapter.MultiDepositAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit.DeviceDepositActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

/**
 * The presenter is always a DeviceSharePresenter built in initPresenter, and every method reaches
 * it through a cast to DeviceListPresenter2.
 */
public class MultiDepositActivity<T extends DeviceListPresenter2> extends BaseMvpActivity<T> implements DeviceGridView, View.OnClickListener, MultiDepositAdapter.ItemClickListener {
    private TextView titleView;
    /**
     * Only assigned in showDevices with a non-empty list; onClick, OnItemClick and
     * onActivityResult read it without a null check.
     */
    private MultiDepositAdapter adapter;
    private RecyclerView deviceListView;
    private View cardContainer;
    private View depositCard;
    private TextView goButton;
    private ImageView leftView;
    private TextView selectAllView;
    private View noDeviceView;

    /**
     * Reads check flags through the presenter's loadDevices, not the adapter; an empty list
     * returns true because the loop never runs.
     */
    public boolean isAllChecked() {
        MethodTrace.enter(99481);
        for (Device device : ((DeviceListPresenter2) this.mPresenter).loadDevices()) {
            if (!device.isCheck()) {
                MethodTrace.exit(99481);
                return false;
            }
        }
        MethodTrace.exit(99481);
        return true;
    }

    /**
     * Sets the flag on every presenter device and redraws the list; the title count, the
     * select-all label and the deposit card are left to the caller.
     */
    public void selectAllDevices(boolean checked) {
        MethodTrace.enter(99482);
        for (Device device : ((DeviceListPresenter2) this.mPresenter).loadDevices()) {
            device.setCheck(checked);
        }
        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(99482);
    }

    /**
     * Disabling blocks taps on the deposit card, and half opacity shows it as unavailable.
     */
    private void setDepositEnabled(boolean enabled) {
        MethodTrace.enter(99477);
        this.depositCard.setEnabled(enabled);
        this.depositCard.setAlpha(enabled ? 1.0f : 0.5f);
        MethodTrace.exit(99477);
    }

    /** Opens the company QR scanner, asking for the camera permission first if needed. */
    private void startScanCompany() {
        String str;
        MethodTrace.enter(99483);
        // With the camera already granted, the scanner opens at once, and its result comes back to
        // onActivityResult as request code 124.
        if (HiPermission.checkPermission(this, "android.permission.CAMERA")) {
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("type", "shareCompany");
            startActivityForResult(intent, 124);
        } else {
            try {
                // PackageManager.GET_META_DATA is needed for metaData to be filled.
                // The manifest's "app_name" value fills the %s in the camera tip, or "" if the
                // package lookup fails.
                str = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("app_name");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                str = "";
            }
            // Without the permission, a tip dialog appears first; its settings button starts the
            // permission request, and cancel only closes the dialog.
            new CommonAlertDialog.Builder(this).setMessage(String.format(getString(StringIds.permission_camera_tips), str)).setPositiveButton(StringIds.common_setting, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog commonAlertDialog, int i) {
                    MethodTrace.enter(91366);
                    HiPermission.create(MultiDepositActivity.this).checkSinglePermission("android.permission.CAMERA", new PermissionCallback() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onDeny(String str2, int i2) {
                            // A refusal shows the refused tip and then opens the scanner with the
                            // same intent and request code that onGuarantee uses.
                            MethodTrace.enter(56328);
                            MultiDepositActivity.this.showToastInfo(StringIds.permission_refused_tips, 0);
                            Intent intent2 = new Intent(MultiDepositActivity.this, CaptureActivity.class);
                            intent2.putExtra("type", "shareCompany");
                            MultiDepositActivity.this.startActivityForResult(intent2, 124);
                            MethodTrace.exit(56328);
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onGuarantee(String str2, int i2) {
                            MethodTrace.enter(56329);
                            Intent intent2 = new Intent(MultiDepositActivity.this, CaptureActivity.class);
                            intent2.putExtra("type", "shareCompany");
                            MultiDepositActivity.this.startActivityForResult(intent2, 124);
                            MethodTrace.exit(56329);
                        }
                    });
                    MethodTrace.exit(91366);
                }
            }).setNegativeButton(StringIds.common_cancel, null).show();
        }
        MethodTrace.exit(99483);
    }

    @Override
    public void onItemClick(int position) {
        // Forwards the adapter's item callback to OnItemClick with the same position.
        OnItemClick(position);
    }

    // com.mm.android.devicemodule.devicemanager_phone.adapter.MultiDepositAdapter.ItemClickListener
    public void OnItemClick(final int i) {
        // Toggles the tapped device, keeping at most 20 checked. With 19 checked, tapping an
        // unchecked device makes 20. With 20 checked, tapping a checked one unchecks it, leaving
        // 19, while tapping an unchecked one leaves it unchecked and shows the max tip.
        MethodTrace.enter(99480);
        // The position is used as an index into the presenter's list, so the adapter's order must
        // match it.
        Device device = ((DeviceListPresenter2) this.mPresenter).loadDevices().get(i);
        if (this.adapter.countChecked() < 20) {
            device.setCheck(!device.isCheck());
        } else if (device.isCheck()) {
            device.setCheck(!device.isCheck());
        } else {
            showToastInfo(StringIds.multi_deposit_max);
        }
        // The title shows the checked count, for example "<title> (3)" for three devices, and
        // shows just the title at zero.
        this.titleView.setText(this.adapter.countChecked() == 0 ? getResources().getString(StringIds.dev_device_card_title) : String.format(getResources().getString(StringIds.dev_device_card_title) + " (%s)", Integer.valueOf(this.adapter.countChecked())));
        this.adapter.notifyDataSetChanged();
        // Once every device is checked, the header control is marked selected and its label
        // changes to unselect-all; otherwise both go back to the select-all state.
        if (isAllChecked()) {
            this.leftView.setSelected(true);
            this.selectAllView.setText(getResources().getText(StringIds.device_module_unselect_all));
        } else {
            this.leftView.setSelected(false);
            this.selectAllView.setText(getResources().getText(StringIds.device_module_select_all));
        }
        // Checked devices are counted again from the adapter's list only to decide whether the
        // deposit card is enabled.
        ArrayList arrayList = new ArrayList();
        for (Device device2 : this.adapter.getDevices()) {
            if (device2.isCheck()) {
                arrayList.add(device2);
            }
        }
        setDepositEnabled(arrayList.size() > 0);
        MethodTrace.exit(99480);
    }

    @Override
    public void showDevices(List<Device> list) {
        MethodTrace.enter(99484);
        // Each non-empty list gets a new adapter, laid out as a one-column grid, with this
        // activity as its click listener.
        if (list.size() > 0) {
            this.selectAllView.setEnabled(true);
            this.selectAllView.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
            this.leftView.setVisibility(View.VISIBLE);
            this.deviceListView.setVisibility(View.VISIBLE);
            this.cardContainer.setVisibility(View.VISIBLE);
            this.noDeviceView.setVisibility(View.GONE);
            this.adapter = new MultiDepositAdapter(this, list);
            this.deviceListView.setAdapter(this.adapter);
            this.deviceListView.setLayoutManager(new GridLayoutManager(getApplication(), 1));
            this.adapter.setClickListener(this);
        } else {
            // An empty list disables select-all and shows the no-device view, but it keeps any
            // adapter made earlier.
            this.selectAllView.setEnabled(false);
            this.selectAllView.setTextColor(getResources().getColor(ResColor.color_common_btn_main_bg_d_30));
            this.deviceListView.setVisibility(View.GONE);
            this.cardContainer.setVisibility(View.GONE);
            this.noDeviceView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(99484);
    }

    @Override
    public void showEmpty() {
        // An empty list takes the no-device branch of showDevices.
        showDevices(new java.util.ArrayList<Device>());
    }

    @Override
    public void showShareToOtherCompany() {
        MethodTrace.enter(99485);
        // Only the go button's text changes; what the deposit card does still depends on the
        // presenter's mode in onClick.
        this.goButton.setText(StringIds.share_to_other_company);
        MethodTrace.exit(99485);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(99472);
        setContentView(LayoutRes.activity_multi_deposit);
        MethodTrace.exit(99472);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable final Intent intent) {
        MethodTrace.enter(99478);
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful scan returns the company id and name. The checked devices are then sent to
        // the deposit screen with operateType "1", and msgId is passed on only when the launching
        // intent had one. This screen then finishes.
        if (requestCode == 124 && resultCode == RESULT_OK) {
            final String companyId = intent.getStringExtra("companyId");
            final String companyName = intent.getStringExtra("companyName");
            LogHelper.d("blue", "CaptureActivity.shareCompany, companyId = " + companyId, null);
            LogHelper.d("blue", "CaptureActivity.shareCompany, companyId = " + companyName, null);
            final ArrayList arrayList = new ArrayList();
            for (Device device : this.adapter.getDevices()) {
                if (device.isCheck()) {
                    arrayList.add(device);
                }
            }
            Intent depositIntent = new Intent(this, DeviceDepositActivity.class);
            depositIntent.putExtra("deviceList", arrayList);
            depositIntent.putExtra("companyId", companyId);
            depositIntent.putExtra("companyName", companyName);
            depositIntent.putExtra("operateType", "1");
            if (getIntent().hasExtra("msgId")) {
                depositIntent.putExtra("msgId", getIntent().getLongExtra("msgId", -1L));
            }
            goToActivityForResult(depositIntent, 218);
            finish();
        }
        // A successful deposit is passed back to the caller with RESULT_OK, and this screen
        // closes.
        if (requestCode == 218 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        MethodTrace.exit(99478);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(99479);
        MethodTrace.traceClick(view);
        int id = view.getId();
        String str = "";
        if (id == ViewIds.device_manager_device_card) {
            // In mode 1 the company comes from the launching intent, so no scan is needed. Here
            // msgId is always put, as -1 when the launching intent has none.
            if (((DeviceListPresenter2) this.mPresenter).getMode() == 1) {
                ArrayList arrayList = new ArrayList();
                for (Device device : this.adapter.getDevices()) {
                    if (device.isCheck()) {
                        arrayList.add(device);
                    }
                }
                Intent intent = new Intent(this, DeviceDepositActivity.class);
                intent.putExtra("deviceList", arrayList);
                intent.putExtra("companyId", getIntent().getStringExtra("companyId"));
                intent.putExtra("companyName", getIntent().getStringExtra("companyName"));
                intent.putExtra("operateType", "1");
                intent.putExtra("msgId", getIntent().getLongExtra("msgId", -1L));
                goToActivityForResult(intent, 218);
            } else {
                startScanCompany();
            }
        } else if (id == ViewIds.title_rightex_image) {
            // Nothing happens if the list is empty. A list of more than 20 devices shows the max
            // tip and checks nothing, because checking all of them would break the cap.
            if (this.adapter.getDevices().isEmpty()) {
                MethodTrace.exit(99479);
                return;
            } else if (this.adapter.getDevices().size() > 20) {
                showToastInfo(StringIds.multi_deposit_max);
                MethodTrace.exit(99479);
                return;
            } else {
                // The label's current text is the state: if it reads select-all, every device is
                // checked and the card enabled; otherwise every device is unchecked and the card
                // disabled.
                if (getResources().getText(StringIds.device_module_select_all).equals(this.selectAllView.getText().toString())) {
                    this.selectAllView.setText(getResources().getText(StringIds.device_module_unselect_all));
                    setDepositEnabled(true);
                    selectAllDevices(true);
                } else {
                    this.selectAllView.setText(getResources().getText(StringIds.device_module_select_all));
                    setDepositEnabled(false);
                    selectAllDevices(false);
                }
                TextView textView = this.titleView;
                // The same title format as in OnItemClick, using the new checked count.
                if (this.adapter.countChecked() != 0) {
                    str = String.format(getResources().getString(StringIds.dev_device_card_title) + " (%s)", Integer.valueOf(this.adapter.countChecked()));
                } else {
                    str = getResources().getString(StringIds.dev_device_card_title);
                }
                textView.setText(str);
            }
        } else if (view.getId() == ViewIds.title_leftex_txt) {
            // The left header control acts as the back button here.
            finish();
        }
        MethodTrace.exit(99479);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(99476);
        // Asks the presenter to refresh its devices before the activity goes away; the null check
        // covers a presenter that was never set.
        IBasePresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((DeviceListPresenter2) presenter).refreshDevices();
        }
        super.onDestroy();
        MethodTrace.exit(99476);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(99474);
        // Under erasure, the cast to T is checked against its bound, DeviceListPresenter2, which
        // is the type the other methods cast mPresenter to.
        T t = (T) new DeviceSharePresenter(this, this);
        this.mPresenter = t;
        MethodTrace.exit(99474);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(99473);
        // The standard back image is hidden, and the left header control takes over both closing
        // the screen and showing the all-selected state.
        findViewById(ViewIds.title_left_image).setVisibility(View.GONE);
        TextView textView = (TextView) findViewById(ViewIds.title_center);
        this.titleView = textView;
        textView.setText(StringIds.dev_device_card_title);
        ImageView imageView = (ImageView) findViewById(ViewIds.title_leftex_txt);
        this.leftView = imageView;
        imageView.setOnClickListener(this);
        TextView textView2 = (TextView) findViewById(ViewIds.title_rightex_image);
        this.selectAllView = textView2;
        textView2.setOnClickListener(this);
        View findViewById = findViewById(ViewIds.device_manager_device_card_container);
        this.cardContainer = findViewById;
        // The card container stays hidden until showDevices receives a non-empty list.
        findViewById.setVisibility(View.GONE);
        View findViewById2 = findViewById(ViewIds.device_manager_device_card);
        this.depositCard = findViewById2;
        findViewById2.setOnClickListener(this);
        this.goButton = (TextView) findViewById(ViewIds.go_btn);
        this.deviceListView = (RecyclerView) findViewById(ViewIds.device_listview);
        this.noDeviceView = findViewById(ViewIds.deposit_no_device);
        MethodTrace.exit(99473);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(99475);
        // The deposit card starts disabled until a device is checked; depositCard must already be
        // bound by initView.
        setDepositEnabled(false);
        ((DeviceListPresenter2) this.mPresenter).dispatchIntentData(getIntent());
        MethodTrace.exit(99475);
    }
}
