/*
 * Shows the IP address, gateway and first DNS server of a device's current Wi-Fi network, with the
 * network's SSID as the screen title. initBundle reads a serialized CurWifiInfo and DeviceEntity
 * from the launching intent. initView uses the Wi-Fi info for the title, and initData passes the
 * device serial number to the injected presenter. showNetworkInfo, from the NetworkInfoView
 * contract, writes the returned addresses into the three text views that initView looks up. The
 * back arrow in the title bar finishes the activity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.NetworkInfoView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartEmergencyPresenter;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import java.util.List;

public class DeviceWifiConfigDetailActivity extends AbstractMultiPresenterActivity
        implements View.OnClickListener, NetworkInfoView {
    @InjectPresenter
    private ArcPartEmergencyPresenter mArcPartEmergencyPresenter;

    private CurWifiInfo wifiInfo;
    private DeviceEntity device;

    private TextView ipValue, gatewayValue, dnsValue;

    @Override
    protected void initBundle() {
        MethodTrace.enter(84168);
        Intent intent = getIntent();
        // These keys match the extras that DeviceWifiConfigListActivity puts when its detail icon
        // is tapped; a missing extra leaves the field null.
        wifiInfo = (CurWifiInfo) intent.getSerializableExtra("wifiInfo");
        device = (DeviceEntity) intent.getSerializableExtra("device");
        MethodTrace.exit(84168);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(84167);
        // Needs the "device" extra: if it was missing, device is null and this call throws
        // NullPointerException.
        mArcPartEmergencyPresenter.loadEmergencyInfo(device.getSN());
        MethodTrace.exit(84167);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(84165);
        setContentView(LayoutRes.device_module_wifi_config_detail);
        MethodTrace.exit(84165);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(84166);
        ImageView backView = (ImageView) findViewById(ViewIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);
        backView.setOnClickListener(this);

        TextView titleView = (TextView) findViewById(ViewIds.title_center);
        // Relies on initBundle having already stored wifiInfo; a null wifiInfo throws here.
        titleView.setText(wifiInfo.getSSID());
        ipValue = (TextView) findViewById(ViewIds.ipValue);
        gatewayValue = (TextView) findViewById(ViewIds.gateWayValue);
        dnsValue = (TextView) findViewById(ViewIds.dnsValue);
        MethodTrace.exit(84166);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(84169);
        MethodTrace.onClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();

        }
        MethodTrace.exit(84169);
    }


    /**
     * Status and error callbacks are ignored, so the three value fields are left untouched.
     */
    @Override
    public void showNetworkStatus(int status) {

    }

    @Override
    public void showNetworkError(int evenType) {

    }

    @Override
    public void showNetworkInfo(DeviceNetworkInfo deviceNetworkInfo) {
        MethodTrace.enter(84170);
        // A null result leaves all three fields unchanged.
        if (deviceNetworkInfo != null) {
            ipValue.setText(deviceNetworkInfo.iPAddress);
            gatewayValue.setText(deviceNetworkInfo.defaultGateway);
            List<String> dnsStrings = deviceNetworkInfo.dnsServers;
            // Only the first DNS server is shown; a null or empty list leaves the DNS field as it
            // was.
            if (dnsStrings != null && dnsStrings.size() > 0) {
                dnsValue.setText(deviceNetworkInfo.dnsServers.get(0));
            }
        }
        MethodTrace.exit(84170);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
