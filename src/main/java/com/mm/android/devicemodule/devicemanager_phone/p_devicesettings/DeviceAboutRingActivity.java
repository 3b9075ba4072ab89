/*
 * Shows the doorbells linked to a device and lets the user unlink one, open the ring sound
 * settings or add more. The presenter is created in initPresenter and reads the launching Intent
 * in initData. It is asked for a fresh list on every onResume and answers through
 * showStringSelection with serial numbers. Those serials are turned into name-and-serial rows via
 * the local device database. Cancelling a bell is confirmed in a dialog, and that serial is then
 * passed to the presenter's filterStringList.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.StringListPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.StringSelectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceConfigPresenter2;
import com.mm.android.devicemodule.devicemanager_phone.adapter.BellListAdapter;
import com.mm.android.mobilecommon.cloud.bean.ConnectBellInfo;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceAboutRingActivity<T extends StringListPresenter> extends BaseMvpActivity<T> implements StringSelectView,
        View.OnClickListener, BellListAdapter.BellCancelListener {
    private ListView ringListView;
    /**
     * Created in initData with this activity as its cancel listener, so cancel taps on a row
     * arrive in onBellCancel; it must exist before the presenter first calls showStringSelection.
     */
    private BellListAdapter ringAdapter;

    @Override
    public void showStringSelection(List<String> list) {
        MethodTrace.begin(87835);
        // A new list is built on each call, so rows from an earlier refresh never linger, and an
        // empty input gives an empty adapter. Example: input ["A", "", "B"] gives two rows, for A
        // and B, because blank entries are skipped.
        List<ConnectBellInfo> data = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ConnectBellInfo info = new ConnectBellInfo();
                if (!TextUtils.isEmpty(list.get(i))) {
                    info.setBellSN(list.get(i));
                    // The database is opened for each serial under the account name the provider
                    // returns, and the shown name comes from the stored device with that serial.
                    DeviceDao dao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    info.setBellName(dao.getDeviceBySN(list.get(i)).getDeviceName());
                    data.add(info);
                }
            }
        }
        // Setting the adapter again after its data changes makes the ListView rebuild its rows.
        this.ringAdapter.setData(data);
        this.ringListView.setAdapter(this.ringAdapter);
        MethodTrace.end(87835);
    }

    @Override
    public void onBellCancel(final ConnectBellInfo bell) {
        MethodTrace.begin(87836);
        // Nothing changes until the user confirms. Confirm sends the presenter a one-element list
        // holding only this bell's serial, and cancel just closes the dialog.
        new CommonAlertDialog.Builder(this).setMessage(StringIds.device_function_about_ring_cancel_tips).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(78742);
                List<String> list = new ArrayList<>();
                list.add(bell.getBellSN());
                ((StringListPresenter) DeviceAboutRingActivity.this.mPresenter).filterStringList(list);
                MethodTrace.end(78742);
            }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(59144);
                dialog.dismiss();
                MethodTrace.end(59144);
            }
        }).show();
        MethodTrace.end(87836);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(87831);
        ((StringListPresenter) this.mPresenter).dispatchIntentData(getIntent());
        this.ringAdapter = new BellListAdapter(this, LayoutRes.device_module_device_function_about_ring_list_item, this);
        MethodTrace.end(87831);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(87828);
        setContentView(LayoutRes.device_module_device_function_about_ring);
        MethodTrace.end(87828);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(87830);
        // This is an unchecked cast: the concrete presenter stands in for T, and each later use
        // casts mPresenter back to StringListPresenter.
        this.mPresenter = (T) new DeviceConfigPresenter2(this);
        MethodTrace.end(87830);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(87829);
        ImageView title_left_image = (ImageView) findViewById(ViewIds.title_left_image);
        title_left_image.setBackgroundResource(DrawableRes2.title_btn_back);
        title_left_image.setOnClickListener(this);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.devcei_function_about_ring);
        findViewById(ViewIds.device_function_ring_sound_config).setOnClickListener(this);
        findViewById(ViewIds.device_function_ring_add_ring).setOnClickListener(this);
        this.ringListView = (ListView) findViewById(ViewIds.device_function_ring_list);
        MethodTrace.end(87829);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(87833);
        MethodTrace.trackClick(v);
        Intent intent;
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.device_function_ring_sound_config) {
            intent = new Intent(this, DeviceRingSoundConfigActivity.class);
            // Both target screens get the same two extras: the selected device serial under
            // "devSN" and the current bell serial list under "aboutedRingList". Keep these keys in
            // step with what those screens read.
            intent.putExtra("devSN", ((StringListPresenter) this.mPresenter).getSelectedDevice().getSN());
            intent.putStringArrayListExtra("aboutedRingList", ((StringListPresenter) this.mPresenter).getStringList());
            goToActivity(intent);
        } else if (id == ViewIds.device_function_ring_add_ring) {
            intent = new Intent(this, DeviceAddRingActivity.class);
            intent.putExtra("devSN", ((StringListPresenter) this.mPresenter).getSelectedDevice().getSN());
            intent.putStringArrayListExtra("aboutedRingList", ((StringListPresenter) this.mPresenter).getStringList());
            goToActivity(intent);
        }
        MethodTrace.end(87833);
    }

    @Override
    protected void onResume() {
        MethodTrace.begin(87832);
        super.onResume();
        ((StringListPresenter) this.mPresenter).refreshStringList();
        MethodTrace.end(87832);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
