/*
 * Waits while a device moves to a new Wi-Fi network, showing a loading animation and a circular
 * countdown. initData gives the launching intent, which carries "targetSSID" and "deviceSN", to
 * the WifiConnectPresenter built in initPresenter. It then starts the animation and countdown and
 * calls deleteDevice. showSaveSuccess finishes with result 308, which both
 * DeviceWifiConfigListActivity and DeviceWifiPwdActivity turn into a 302 result. When the
 * countdown ends, the screen switches to an error area with a try-again button, which restarts the
 * countdown, the animation and deleteDevice.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEditPresenter2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.WifiConnectPresenter;
import com.mm.android.deviceaddbase.view.CircleCountDownView;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class DeviceWifiPwdWaitActivity<T extends DeviceEditPresenter2>
        extends BaseMvpActivity<T>
        implements DeviceDetailView, View.OnClickListener, CircleCountDownView.CountDownListener {

    private View tryAgainButton;
    private View countdownArea;
    private CircleCountDownView countDownView;
    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;
    private View errorArea;

    @Override
    protected void initPresenter() {
        MethodTrace.enter(82673);
        mPresenter = (T) new WifiConnectPresenter<DeviceDetailView>(this, this);
        MethodTrace.exit(82673);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(82674);
        mPresenter.dispatchIntentData(getIntent());
        // Needs loadingImage from initView, and its background must be an AnimationDrawable or
        // this cast fails.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // Stopping first makes start restart the animation from its first frame, since start has
        // no effect on an AnimationDrawable that is already running.
        loadingAnimation.stop();
        loadingAnimation.start();
        countDownView.startCountDown();
        mPresenter.deleteDevice();
        MethodTrace.exit(82674);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(82671);
        setContentView(LayoutRes.device_module_wifi_pwd_wait);
        MethodTrace.exit(82671);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(82672);
        TextView titleView = (TextView) findViewById(ViewIds.title_center);
        titleView.setText(StringIds.smartconfig_step1);

        ImageView backView = (ImageView) findViewById(ViewIds.title_left_image);
        backView.setOnClickListener(this);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);

        tryAgainButton = findViewById(ViewIds.wifi_pwd_try_again);
        tryAgainButton.setOnClickListener(this);
        countdownArea = findViewById(ViewIds.countdown_area);
        countDownView = (CircleCountDownView) findViewById(ViewIds.countdown_view);
        countDownView.setCountDownListener(this);
        loadingImage = (ImageView) findViewById(ViewIds.loading_image);
        errorArea = findViewById(ViewIds.error_area);
        MethodTrace.exit(82672);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(82675);
        MethodTrace.onClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();

        } else if (id == ViewIds.wifi_pwd_try_again) {
            // Reverses what onCountDownFinished hid and showed, then repeats the same start
            // sequence as initData.
            countdownArea.setVisibility(View.VISIBLE);
            tryAgainButton.setVisibility(View.GONE);
            errorArea.setVisibility(View.GONE);
            countDownView.setCountDownListener(this);
            countDownView.startCountDown();
            // Restarts the animation that onCountDownFinished stopped.
            loadingAnimation.start();
            mPresenter.deleteDevice();

        }
        MethodTrace.exit(82675);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(82677);
        // saveDevice runs on every exit, whether by back, after success or after the countdown,
        // and it runs before super.onDestroy.
        mPresenter.saveDevice();
        super.onDestroy();
        MethodTrace.exit(82677);
    }

    @Override
    public void showSaveSuccess() {
        MethodTrace.enter(82682);
        // Result 308 is the code both callers check under request 99.
        setResult(308);
        finish();
        MethodTrace.exit(82682);
    }

    @Override
    public void showSaveFailed() {
        MethodTrace.enter(82679);
        // Only the countdown is stopped here; the animation and the visible areas stay as they
        // are.
        countDownView.stopCountDown();
        MethodTrace.exit(82679);
    }


    @Override
    public void onCountDownStart() {

    }

    @Override
    public void onCountDownFinished() {
        MethodTrace.enter(82683);
        // saveDevice is called here and again in onDestroy, so it can run twice for one visit.
        mPresenter.saveDevice();
        countdownArea.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.VISIBLE);
        errorArea.setVisibility(View.VISIBLE);
        loadingAnimation.stop();
        MethodTrace.exit(82683);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
