/*
 * Menu screen for a cloud device: it reads the device from the "deviceEntity" extra, and its two
 * entries both open CloudDeviceLogcatDetailActivity with that device and a "type" of "device" or
 * "app". The base activity's hooks set the layout, read the extra and wire the title bar; there is
 * no presenter.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

/**
 *  云设备 设备日志类型选择
*/
public class CloudDeviceLogcatActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * May be null if the extra is absent; it is forwarded unchanged to the detail screen.
     */
    private DeviceEntity device;
    @Override
    protected void initData() {
        MethodTrace.enter(86516);
        device = (DeviceEntity) getIntent().getSerializableExtra("deviceEntity");
        MethodTrace.exit(86516);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(86510);
        setContentView(LayoutRes.device_module_device_logcat_manager);
        MethodTrace.exit(86510);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        MethodTrace.enter(86511);
        initTitleBar();
        MethodTrace.exit(86511);
    }

    /**
     * Besides the title, this wires the two log entries and the back button to this activity's
     * onClick.
     */
    private void initTitleBar(){
        MethodTrace.enter(86513);
        TextView title = findViewById(ViewIds.title_center);
        title.setText(StringIds.device_settings_cloud_logcat_title);
        ImageView backBtn = findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_back_btn_s);
        findViewById(ViewIds.device_log).setOnClickListener(this);
        findViewById(ViewIds.app_log).setOnClickListener(this);
        backBtn.setOnClickListener(this);
        MethodTrace.exit(86513);
    }

    /**
     *
     * @param v View
     *
     *          1.查询app和设备日志
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(86517);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // Built for every click, but only the two log branches use it.
        Intent intent = new Intent();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.device_log) {
            // Reuses the "deviceEntity" key this activity reads, and the "type" string selects
            // which log the detail screen shows.
            intent.putExtra("deviceEntity", device);
            intent.putExtra("type", "device");
            intent.setClass(this, CloudDeviceLogcatDetailActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.app_log) {
            intent.putExtra("deviceEntity", device);
            intent.putExtra("type", "app");
            intent.setClass(this, CloudDeviceLogcatDetailActivity.class);
            goToActivity(intent);
        }
        MethodTrace.exit(86517);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
