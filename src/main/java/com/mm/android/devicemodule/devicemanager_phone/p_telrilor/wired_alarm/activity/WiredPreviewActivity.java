/*
 * Shows a preview of one device channel, taking the device and channel from a bundle that the
 * launching intent carries under "preview_key". onCreate sets the layout and then calls initData
 * before initView, because initView reads the previewBundle field that initData fills. The preview
 * fragment is built by the device provider and placed in the preview container.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;

import java.util.ArrayList;

public class WiredPreviewActivity extends BaseFragmentActivity {
    /**
     * Stays null when the intent has no "preview_key" bundle; initView then adds no fragment and
     * the container stays empty.
     */
    private Bundle previewBundle;

    private void initData() {
        MethodTrace.enter(95952);
        if (getIntent() != null) {
            previewBundle = getIntent().getBundleExtra("preview_key");
        }
        MethodTrace.exit(95952);
    }

    private void initView() {
        MethodTrace.enter(95953);
        if (previewBundle != null) {
            // The "device" entry is cast to TelriLorDevice, so any other serializable stored there
            // throws ClassCastException here.
            showDeviceFragment((TelriLorDevice) previewBundle.getSerializable("device"), previewBundle.getInt("ChannelID"));
        }
        MethodTrace.exit(95953);
    }

    /**
     * The fragment gets the device as "alarm_device" and a one-element "gIds" list holding
     * channelId. Type 3 sets both wire-alarm flags; every other type sets only "isPushTelriLor".
     */
    public void showDeviceFragment(Device device ,int channelId){
        MethodTrace.enter(95954);
        // A single-element list, so the preview fragment sees exactly one channel.
        ArrayList<Integer> integerArrayList = new ArrayList();
        integerArrayList.add(channelId);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("alarm_device", device);
        mBundle.putIntegerArrayList("gIds", integerArrayList);
        if (device.getType() == 3) {
            mBundle.putBoolean("isPushWireAlarm", true);
            mBundle.putBoolean("isWireAlarmSingle", true);
        } else {
            mBundle.putBoolean("isPushTelriLor", true);
        }
        Fragment deviceFragment = ProviderFactory.getDeviceProvider().createPreviewFragment(mBundle);
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved, but that change may then be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.preview, deviceFragment).commitAllowingStateLoss();
        MethodTrace.exit(95954);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(95951);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_moudle_activity_wired_preview);

        // Must stay before initView, which depends on previewBundle being set.
        initData();
        initView();
        MethodTrace.exit(95951);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
