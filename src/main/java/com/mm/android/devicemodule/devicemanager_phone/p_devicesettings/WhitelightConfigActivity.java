/*
 * Drives a white light settings screen with a switch row and a brightness row, working through a
 * WhiteLightPresenter used as a DeviceStatePresenter. initData hands the intent to the presenter,
 * loads the device, and then decides whether the brightness row is shown. The ListStateView
 * methods here update the two rows. Toggling the switch calls setOnline with the inverse of the
 * switch state. A tap on the brightness row opens WhitelightValueActivity with request code 139,
 * and the value it returns is sent through setChannel and displayed as a level.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceStatePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ListStateView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.WhiteLightPresenter;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.CommonItemView;

public class WhitelightConfigActivity<T extends DeviceStatePresenter> extends BaseMvpActivity<T> implements ListStateView, View.OnClickListener {
    /**
     * Switch row: setLoadingFlag and setEnabledFlag both set its switch, hideRefresh shows its
     * error view, and a tap on that error view reloads the device.
     */
    private CommonItemView whiteLightView;
    /**
     * Brightness row: shows the current level as right-hand text, opens the value picker on tap,
     * and retries with refreshDevice from its error view.
     */
    private CommonItemView brightnessSettingView;

    private void initTitleBar() {
        MethodTrace.enter(91228);
        ImageView title_left_image = (ImageView)this.findViewById(ViewIds.title_left_image);
        title_left_image.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        title_left_image.setOnClickListener(this);
        ImageView title_right_image = (ImageView)this.findViewById(ViewIds.title_right_image);
        title_right_image.setVisibility(View.INVISIBLE);
        TextView title_center = (TextView)this.findViewById(ViewIds.title_center);
        title_center.setText(this.getResources().getString(StringIds.device_function_whitelight_setting));
        MethodTrace.exit(91228);
    }

    /**
     * Cloud devices, meaning ids of 1000000 or more, that have type 13 or the WLV2 ability hide
     * the brightness row; every other device shows the row and calls refreshDevice. Because the &&
     * short-circuits, getCloudDevice is read only for ids of 1000000 or more, so a device with id
     * 42 shows the row without touching it.
     */
    private void refreshBrightnessVisibility() {
        MethodTrace.enter(91221);
        Device device = ((DeviceStatePresenter)this.mPresenter).getDevice();
        if(device.getId() >= 1000000 && (device.getCloudDevice().getDeviceType() == 13 || device.getCloudDevice().hasAbility("WLV2"))) {
            this.brightnessSettingView.setVisibility(View.GONE);
        } else {
            this.brightnessSettingView.setVisibility(View.VISIBLE);
            ((DeviceStatePresenter)this.mPresenter).refreshDevice();
        }

        MethodTrace.exit(91221);
    }

    @Override
    public void setLoadingFlag(boolean flag) {
        MethodTrace.enter(91222);
        this.whiteLightView.showSwitch(true, flag);
        MethodTrace.exit(91222);
    }

    @Override
    public void showDetail() {
        MethodTrace.enter(91226);
        this.brightnessSettingView.showErrorView(true);
        MethodTrace.exit(91226);
    }

    @Override
    public void showIndex(int index) {
        MethodTrace.enter(91227);
        this.brightnessSettingView.showRightContent("" + this.toBrightnessLevel(index));
        MethodTrace.exit(91227);
    }

    @Override
    public void showRefresh() {
        MethodTrace.enter(91225);
        this.showToastInfo(StringIds.device_function_whitelight_switch_setfail);
        MethodTrace.exit(91225);
    }

    /**
     * The visibility check comes last because it reads the presenter's device and
     * brightnessSettingView, so the intent must be dispatched and initView run before it.
     */
    @Override
    protected void initData() {
        MethodTrace.enter(91220);
        ((DeviceStatePresenter)this.mPresenter).dispatchIntentData(this.getIntent());
        ((DeviceStatePresenter)this.mPresenter).loadDevice();
        this.refreshBrightnessVisibility();
        MethodTrace.exit(91220);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(91217);
        this.setContentView(LayoutRes.device_module_whitelight_config);
        MethodTrace.exit(91217);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(91219);
        this.mPresenter = (T) new WhiteLightPresenter(this);
        MethodTrace.exit(91219);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(91218);
        this.initTitleBar();
        this.whiteLightView = (CommonItemView)this.findViewById(ViewIds.alarm_white_light_view);
        this.whiteLightView.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(101016);
                WhitelightConfigActivity.this.whiteLightView.showLoading(true);
                ((DeviceStatePresenter)WhitelightConfigActivity.this.mPresenter).loadDevice();
                MethodTrace.exit(101016);
            }

            @Override
            public void onSwitchClick(boolean isOn) {
                MethodTrace.enter(101017);
                ((DeviceStatePresenter)WhitelightConfigActivity.this.mPresenter).setOnline(!isOn);
                MethodTrace.exit(101017);
            }
        });
        this.brightnessSettingView = (CommonItemView)this.findViewById(ViewIds.brightness_setting_view);
        this.brightnessSettingView.setOnClickListener(this);
        this.brightnessSettingView.setOnCommonItemClickListener(new CommonItemView.OnCommonItemClickListener() {
            @Override
            public void onErrorClick() {
                MethodTrace.enter(59142);
                WhitelightConfigActivity.this.brightnessSettingView.showLoading(true);
                ((DeviceStatePresenter)WhitelightConfigActivity.this.mPresenter).refreshDevice();
                MethodTrace.exit(59142);
            }
        });
        MethodTrace.exit(91218);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(91230);
        super.onActivityResult(requestCode, resultCode, data);
        // 139 is the request code onClick uses for WhitelightValueActivity; a value of -1, which
        // is also what an absent extra gives, changes nothing.
        if(requestCode == 139 && resultCode == RESULT_OK) {
            int brightValue = data.getIntExtra("value", -1);
            if(brightValue != -1) {
                ((DeviceStatePresenter)this.mPresenter).setChannel(brightValue);
                // The raw value goes to showIndex, which converts it to a level before display.
                this.showIndex(brightValue);
            }
        }

        MethodTrace.exit(91230);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(91229);
        MethodTrace.checkClick(v);
        int id = v.getId();
        if(id == ViewIds.title_left_image) {
            this.finish();
        } else if(id == ViewIds.brightness_setting_view) {
            Intent intent = new Intent(this, WhitelightValueActivity.class);
            // The presenter's current state is sent under value, the same key onActivityResult
            // reads the result from.
            intent.putExtra("value", ((DeviceStatePresenter)this.mPresenter).getState());
            intent.putExtra("sn", ((DeviceStatePresenter)this.mPresenter).getDevice().getIp());
            this.goToActivityForResult(intent, 139);
        }

        MethodTrace.exit(91229);
    }

    @Override
    public void hideRefresh() {
        MethodTrace.enter(91223);
        this.whiteLightView.showErrorView(true);
        MethodTrace.exit(91223);
    }

    @Override
    public void setEnabledFlag(boolean flag) {
        MethodTrace.enter(91224);
        this.whiteLightView.showSwitch(true, flag);
        MethodTrace.exit(91224);
    }

    // Maps a 0-100 brightness value onto a 0-4 level
    private int toBrightnessLevel(int state) {
        // Fractions are truncated: 60 gives 2.4 and so level 2, 99 gives 3.96 and so level 3, and
        // only 100 reaches 4; values above 100 give levels above 4.
        double level = (double)state / 100.0D * 4.0D;
        return (int)level;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
