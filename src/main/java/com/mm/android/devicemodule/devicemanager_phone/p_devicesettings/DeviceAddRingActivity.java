/*
 * Lets the user pick devices from a list and sends their serials to the presenter. initData reads
 * the launching Intent, fills the selectable adapter from the presenter's devices and binds it, so
 * initView must already have found the list. The title's right button saves directly. Leaving by
 * the back arrow or the Back key first shows a dialog that asks whether to save any picks. A
 * separate button opens a chime picker whose choice goes to the presenter's setSortType.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import diagnostics.MethodTrace;

import app.device.chime.ui.ChimeSelectDialog;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LoadingView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingConfigPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceSelectAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceAddRingActivity<T extends DeviceListPresenter> extends BaseMvpActivity<T> implements LoadingView, View.OnClickListener {
    private DeviceSelectAdapter deviceAdapter;
    private ListView ringListView;
    /**
     * A new popup replaces this one on each tap of the chime button, and only the latest is kept
     * here.
     */
    private ChimeSelectDialog chimePopup;

    private void showChimePopup(int chimeCount) {
        MethodTrace.begin(97704);
        View view = LayoutInflater.from(this).inflate(LayoutRes.pop_third_party_chime_view, null);
        this.chimePopup = new ChimeSelectDialog(view, -1, -2);
        this.chimePopup.showAtLocation(getWindow().getDecorView(), 80, 0, 0);
        // init and the preselection run after the popup is shown. The preselected entry is the
        // device count that onClick passes in.
        this.chimePopup.init(this);
        this.chimePopup.selectChime(chimeCount);
        this.chimePopup.setSelectListener(new ChimeSelectDialog.OnChimeSelectListener() {
            @Override
            public void onChimeSelected(int position) {
                MethodTrace.begin(99461);
                ((DeviceListPresenter) DeviceAddRingActivity.this.mPresenter).setSortType(position);
                MethodTrace.end(99461);
            }
        });
        MethodTrace.end(97704);
    }

    @Override
    public void showLoading() {
        MethodTrace.begin(97703);
        // This is the presenter's only callback into this view, and it finishes the activity.
        finish();
        MethodTrace.end(97703);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(97699);
        ((DeviceListPresenter) this.mPresenter).dispatchIntentData(getIntent());
        this.deviceAdapter = new DeviceSelectAdapter(this, LayoutRes.device_module_device_function_add_ring_item);
        // Filled after dispatchIntentData has run, so the presenter has read the Intent before it
        // is asked for devices.
        this.deviceAdapter.setData(((DeviceListPresenter) this.mPresenter).getDevices());
        this.ringListView.setAdapter(this.deviceAdapter);
        MethodTrace.end(97699);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(97696);
        setContentView(LayoutRes.device_module_device_function_add_ring);
        MethodTrace.end(97696);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(97698);
        this.mPresenter = (T) new RingConfigPresenter(this);
        MethodTrace.end(97698);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(97697);
        findViewById(ViewIds.title_left_image).setOnClickListener(this);
        findViewById(ViewIds.title_right_text).setOnClickListener(this);
        findViewById(ViewIds.add_third_party_chime).setOnClickListener(this);
        this.ringListView = (ListView) findViewById(ViewIds.device_function_add_ring_list);
        MethodTrace.end(97697);
    }

    protected void confirmExit() {
        MethodTrace.begin(97702);
        // With nothing picked there is nothing to save, so the screen closes without asking.
        if (this.deviceAdapter.getSelectedDevices().size() == 0) {
            finish();
            MethodTrace.end(97702);
            return;
        }
        new CommonAlertDialog.Builder(this).setMessage(StringIds.device_function_ring_sound_config_tips).setPositiveButton(StringIds.device_force_change_pwd_save, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog mDialog, int which) {
                MethodTrace.begin(83943);
                mDialog.dismiss();
                // The selection is checked again when the user confirms, and with none the screen
                // closes as in the empty case above. Otherwise a wait dialog is shown while the
                // selected serials go to filterDevices, the same steps as the title's save button;
                // keep the two in step.
                if (DeviceAddRingActivity.this.deviceAdapter.getSelectedDevices().size() == 0) {
                    DeviceAddRingActivity.this.finish();
                    MethodTrace.end(83943);
                    return;
                }
                DeviceAddRingActivity.this.showProgressDialog(StringIds.common_msg_wait, false);
                List<String> sns = new ArrayList<>();
                for (DeviceEntity info : DeviceAddRingActivity.this.deviceAdapter.getSelectedDevices()) {
                    sns.add(info.getSN());
                }
                ((DeviceListPresenter) DeviceAddRingActivity.this.mPresenter).filterDevices(sns);
                MethodTrace.end(83943);
            }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog mDialog, int which) {
                MethodTrace.begin(101769);
                mDialog.dismiss();
                // Declining discards the picks and leaves the screen.
                DeviceAddRingActivity.this.finish();
                MethodTrace.end(101769);
            }
        }).show();
        MethodTrace.end(97702);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(97701);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            confirmExit();
        } else if (id == ViewIds.title_right_text) {
            // Save with no picks is ignored. The trace is closed before the early return so that
            // each begin stays paired with an end.
            if (this.deviceAdapter.getSelectedDevices().size() == 0) {
                MethodTrace.end(97701);
                return;
            }
            showProgressDialog(StringIds.common_msg_wait, false);
            List<String> sns = new ArrayList<>();
            for (DeviceEntity info : this.deviceAdapter.getSelectedDevices()) {
                sns.add(info.getSN());
            }
            ((DeviceListPresenter) this.mPresenter).filterDevices(sns);
        } else if (id == ViewIds.add_third_party_chime) {
            // The presenter's device count is passed in as the chime entry to preselect.
            showChimePopup(((DeviceListPresenter) this.mPresenter).getDeviceCount());
        }
        MethodTrace.end(97701);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(97700);
        // Key code 4 is the Back key. It goes through confirmExit like the back arrow, and
        // returning true keeps the default Back handling from closing the screen first.
        if (keyCode == 4) {
            confirmExit();
            MethodTrace.end(97700);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(97700);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
