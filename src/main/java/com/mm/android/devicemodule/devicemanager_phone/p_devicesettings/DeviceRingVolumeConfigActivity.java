/*
 * Lets the user choose one of four ring volume levels and send it to the device. Each level row
 * marks itself by showing its own check image and hiding the other three, so the selection lives
 * only in those image visibilities. On save, getSelectedVolume reads the level back from them and
 * passes it to the presenter's setTimerInterval. The presenter reports back through the
 * CountdownView callbacks: showCountdown also shows a level, and hideCountdown closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.TimerPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.CountdownView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceConfigPresenter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class DeviceRingVolumeConfigActivity<T extends TimerPresenter> extends BaseMvpActivity<T> implements
        CountdownView, View.OnClickListener {

    /**
     * Check images for silent, low, middle and high; which one is visible encodes the chosen
     * level.
     */
    private ImageView silentImage;
    private ImageView lowImage;
    private ImageView middleImage;
    private ImageView highImage;

    @Override
    protected void initLayout() {
        MethodTrace.enter(51689);
        setContentView(LayoutRes.device_module_device_function_ring_volume_config);
        MethodTrace.exit(51689);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(51690);
        final TextView titleCenter = findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.device_function_volume);

        ImageView left = findViewById(ViewIds.title_left_image);
        left.setBackgroundResource(DrawableRes2.title_btn_back);
        left.setOnClickListener(this);
        TextView right = findViewById(ViewIds.title_right_text);
        right.setVisibility(View.VISIBLE);
        right.setText(StringIds.common_save);
        right.setOnClickListener(this);

        silentImage = findViewById(ViewIds.device_function_ring_volume_silent_img);
        View silent = findViewById(ViewIds.device_function_ring_volume_silent);
        silent.setOnClickListener(this);
        lowImage = findViewById(ViewIds.device_function_ring_volume_low_img);
        View low = findViewById(ViewIds.device_function_ring_volume_low);
        low.setOnClickListener(this);
        middleImage = findViewById(ViewIds.device_function_ring_volume_middle_img);
        View middle = findViewById(ViewIds.device_function_ring_volume_middle);
        middle.setOnClickListener(this);

        highImage = findViewById(ViewIds.device_function_ring_volume_high_img);
        View height = findViewById(ViewIds.device_function_ring_volume_high);
        height.setOnClickListener(this);
        MethodTrace.exit(51690);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(51691);
        // Unchecked cast to T; the concrete type here is always DeviceConfigPresenter.
        mPresenter = (T) new DeviceConfigPresenter(this);
        MethodTrace.exit(51691);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(51692);
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.startTimer();
        MethodTrace.exit(51692);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(51693);
        MethodTrace.traceView(v);
        final int resId = v.getId();
        if (resId == ViewIds.title_left_image) {
            // Back leaves without sending anything.
            finish();
        } else if (resId == ViewIds.title_right_image
                || resId == ViewIds.title_right_text) {
            // Sends whatever level the check images currently show; for example, after a tap on
            // the middle row this passes 80.
            mPresenter.setTimerInterval(getSelectedVolume());
        } else if (resId == ViewIds.device_function_ring_volume_silent) { // 静音
            // Row taps only move the check mark through showCountdown; nothing is sent until save.
            showCountdown(0);
        } else if (resId == ViewIds.device_function_ring_volume_low) { // 低
            showCountdown(60);
        } else if (resId == ViewIds.device_function_ring_volume_middle) {// 中
            showCountdown(80);
        } else if (resId == ViewIds.device_function_ring_volume_high) {// 高
            showCountdown(100);
        }
        MethodTrace.exit(51693);
    }

    @Override
    public void hideCountdown() {
        MethodTrace.enter(51694);
        this.finish();
        MethodTrace.exit(51694);
    }

    @Override
    public void showCountdown(int countdown) {
        MethodTrace.enter(51695);
        switch (countdown) {
            case 0:
                silentImage.setVisibility(View.VISIBLE);
                lowImage.setVisibility(View.GONE);
                middleImage.setVisibility(View.GONE);
                highImage.setVisibility(View.GONE);
                break;
            case 60:
                silentImage.setVisibility(View.GONE);
                lowImage.setVisibility(View.VISIBLE);
                middleImage.setVisibility(View.GONE);
                highImage.setVisibility(View.GONE);
                break;
            case 80:
                silentImage.setVisibility(View.GONE);
                lowImage.setVisibility(View.GONE);
                middleImage.setVisibility(View.VISIBLE);
                highImage.setVisibility(View.GONE);
                break;
            case 100:
                silentImage.setVisibility(View.GONE);
                lowImage.setVisibility(View.GONE);
                middleImage.setVisibility(View.GONE);
                highImage.setVisibility(View.VISIBLE);
                break;
        }
        MethodTrace.exit(51695);
    }

    /**
     * Checks silent, low, middle and high in that order and returns the level of the first visible
     * image. If none is visible it falls back to 0, the same value as silent.
     */
    public int getSelectedVolume() {
        MethodTrace.enter(51696);
        if (silentImage.getVisibility() == View.VISIBLE) {
            MethodTrace.exit(51696);
            return 0;
        } else if (lowImage.getVisibility() == View.VISIBLE) {
            MethodTrace.exit(51696);
            return 60;
        } else if (middleImage.getVisibility() == View.VISIBLE) {
            MethodTrace.exit(51696);
            return 80;
        } else if (highImage.getVisibility() == View.VISIBLE) {
            MethodTrace.exit(51696);
            return 100;
        }
        MethodTrace.exit(51696);
        return 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to the tracing helper after the normal handling.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.focusChanged(this, hasFocus);
    }
}
