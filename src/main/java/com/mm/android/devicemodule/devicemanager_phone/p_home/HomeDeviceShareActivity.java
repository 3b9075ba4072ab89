/*
 * Shows the user's devices for sharing and opens a share screen for an online one. initData builds
 * the list adapter around the DeviceListPresenter5 and calls checkUpgrade; it uses views found in
 * initView. The HomeView callbacks split the work: showHomeDevices fills the list or shows the
 * no-device view, and showEmpty enables the share button only when an adapter item is online.
 * Tapping share picks an online device and opens the gateway share screen when its status is 11,
 * otherwise the general one.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceUpgradePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.HomeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter5;
import com.mm.android.devicemodule.devicemanager_phone.adapter.ShareDeviceAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceAddShareActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceGateWayAddShareDCloudActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.DeviceInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

import java.util.List;

public class HomeDeviceShareActivity<T extends DeviceUpgradePresenter> extends BaseMvpActivity<T> implements HomeView, View.OnClickListener {
    private ListView deviceListView;
    private View shareButton;
    private ShareDeviceAdapter shareAdapter;
    private View noDeviceView;

    @Override
    public void showHomeDevices(List<DeviceInfo> deviceList) {
        MethodTrace.enter(75122);
        if (deviceList.size() <= 0) {
            noDeviceView.setVisibility(View.VISIBLE);
            deviceListView.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        } else {
            noDeviceView.setVisibility(View.GONE);
            deviceListView.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
            shareAdapter.setData(deviceList);
        }
        MethodTrace.exit(75122);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(75120);
        // The share button starts disabled and half transparent until showEmpty finds an online
        // device.
        shareButton.setEnabled(false);
        shareButton.setAlpha(0.5f);
        // The adapter gets the presenter cast to DeviceListPresenter5, the type initPresenter
        // creates.
        shareAdapter = new ShareDeviceAdapter(this, LayoutRes.home_device_share_item, (DeviceListPresenter5) mPresenter);
        deviceListView.setAdapter(shareAdapter);
        mPresenter.checkUpgrade();
        MethodTrace.exit(75120);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(75117);
        setContentView(LayoutRes.activity_home_device_share);
        MethodTrace.exit(75117);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(75119);
        mPresenter = (T) new DeviceListPresenter5(this);
        MethodTrace.exit(75119);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(75118);
        TextView titleTextView = (TextView) findViewById(ViewIds.title_center);
        titleTextView.setText(StringIds.home_module_device_share);
        ImageView midForwardTipImage = (ImageView) findViewById(ViewIds.title_left_image);
        midForwardTipImage.setBackgroundResource(DrawableRes2.title_btn_back);
        midForwardTipImage.setOnClickListener(this);
        deviceListView = (ListView)findViewById(ViewIds.device_listview);
        shareButton = findViewById(ViewIds.home_share_btn);
        shareButton.setOnClickListener(this);
        noDeviceView = findViewById(ViewIds.share_no_device);
        MethodTrace.exit(75118);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(75121);
        MethodTrace.click(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.home_share_btn) {
            // The loop overwrites on each online device, so the last one wins; for example online
            // A, offline B, online C gives C's serial and status. With none online, serial stays
            // "" and status -1, which opens the general share screen.
            String serialNum = "";
            int status = -1;
            for(DeviceInfo deviceInfo : (java.util.List<DeviceInfo>) shareAdapter.getData()) {
                if(deviceInfo.isOnline()){
                    serialNum = deviceInfo.getSerialNumber();
                    status = deviceInfo.getStatus();
                }
            }
            Intent intent = null;
            if (status == 11){
                intent = new Intent(getContextInfo(),DeviceGateWayAddShareDCloudActivity.class);
            }else {
                intent = new Intent(getContextInfo(),DeviceAddShareActivity.class);
            }
            intent.putExtra("deviceSN", serialNum);
            goToActivity(intent);
        }
        MethodTrace.exit(75121);
    }

    @Override
    public void showEmpty() {
        MethodTrace.enter(75123);
        boolean isEnable = false;
        // Stops at the first online device, sets the button's enabled state and opacity from that,
        // then redraws the adapter with its current data.
        for(DeviceInfo deviceInfo : (java.util.List<DeviceInfo>) shareAdapter.getData()) {
            if(deviceInfo.isOnline()){
                isEnable = true;
                break;
            }
        }
        if (isEnable){
            shareButton.setEnabled(true);
            shareButton.setAlpha(1.0f);
        } else {
            shareButton.setEnabled(false);
            shareButton.setAlpha(0.5f);
        }
        shareAdapter.notifyDataSetChanged();

        MethodTrace.exit(75123);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.focusChanged(this, hasFocus);
    }
}
