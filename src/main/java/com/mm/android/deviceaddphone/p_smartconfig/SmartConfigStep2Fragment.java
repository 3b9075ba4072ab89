/*
 * Runs the waiting screen of smart-config step 2. It receives the SSID and password as arguments,
 * passes them to a WifiConfigPresenter, and shows a looping animation with a countdown. The view,
 * presenter and data are set up once in onCreateView, and the same root view is reused whenever
 * the fragment returns. If the countdown runs out, onCountDownFinished restarts scanning and
 * switches to the error layout, where Retry starts a fresh countdown; hideImage instead moves on
 * to step 3. stopScan is called whenever a countdown starts, and startScan is called on timeout,
 * on going back and in onDestroy.
 */
package com.mm.android.deviceaddphone.p_smartconfig;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.devicepresenter.ScanPresenter;
import app.devicepresenter.ImageFieldView;
import add.device.presenter.WifiConfigPresenter;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.provider2.ProviderFactory;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.mm.android.deviceaddbase.view.CircleCountDownView;
import com.mm.android.deviceaddphone.helper.Arc5402PopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;

public class SmartConfigStep2Fragment<T extends ScanPresenter> extends BaseMvpFragment<T> implements ImageFieldView, View.OnClickListener, CircleCountDownView.CountDownListener {
    private TextView restartButton;
    private TextView retryButton;
    private View configLayout;
    private View errorLayout;
    private CircleCountDownView countDownView;
    private ImageView loadingImage;
    private View arcTips;
    private View rootView;
    private View normalTips;

    /**
     * Stores the values under the keys "ssid" and "ssidPassword". initData forwards the whole
     * arguments Bundle through dispatchBundleData, so renaming the keys changes what the presenter
     * receives.
     */
    public static Fragment newInstance(String ssid, String ssidPassword) {
        MethodTrace.enter(29778);
        Bundle bundle = new Bundle();
        bundle.putString("ssid", ssid);
        bundle.putString("ssidPassword", ssidPassword);
        Fragment fragment = new SmartConfigStep2Fragment();
        fragment.setArguments(bundle);
        MethodTrace.exit(29778);
        return fragment;
    }

    @Override
    public void showImage() {
        MethodTrace.enter(29789);
        this.configLayout.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.VISIBLE);
        if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.arc3000hModel)) {
            this.normalTips.setVisibility(View.GONE);
            this.arcTips.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(29789);
    }

    @Override
    public void showPlaceholder() {
        // Stops the countdown only; both layouts are left as they are.
        MethodTrace.enter(29792);
        this.countDownView.stopCountDown();
        MethodTrace.exit(29792);
    }

    @Override
    public ImageView getImageView() {
        return this.loadingImage;
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(29782);
        this.mPresenter = (T) new WifiConfigPresenter(this, getActivity());
        MethodTrace.exit(29782);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(29781);
        ImageView titleLeftImage = (ImageView) view.findViewById(ResourceIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(this);
        TextView titleCenter = (TextView) view.findViewById(ResourceIds.title_center);
        titleCenter.setText(StringResources.device_add_title);
        ImageView titleRightImage = (ImageView) view.findViewById(ResourceIds.title_right_image);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        this.configLayout = view.findViewById(ResourceIds.config_layout);
        this.errorLayout = view.findViewById(ResourceIds.error_layout);
        this.retryButton = (TextView) view.findViewById(ResourceIds.retry);
        this.restartButton = (TextView) view.findViewById(ResourceIds.restart);
        this.loadingImage = (ImageView) view.findViewById(ResourceIds.loading_image);
        this.retryButton.setOnClickListener(this);
        this.restartButton.setOnClickListener(this);
        this.countDownView = (CircleCountDownView) view.findViewById(ResourceIds.countdown_view);
        this.countDownView.setCountDownListener(this);
        view.findViewById(ResourceIds.check_help).setOnClickListener(this);
        String manufacturer = Build.MANUFACTURER;
        // The loading image's margins are zeroed only when layout adaptation is enabled and
        // Build.MANUFACTURER is exactly "huawei" or "HUAWEI"; any other casing does not match. The
        // cast assumes the image sits inside a RelativeLayout.
        if (ProviderFactory.getLocalDataProvider().isLayoutAdaptEnabled() && ("huawei".equals(manufacturer) || "HUAWEI".equals(manufacturer))) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.loadingImage.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            this.loadingImage.setLayoutParams(layoutParams);
        }
        this.normalTips = view.findViewById(ResourceIds.normal_tips);
        this.arcTips = view.findViewById(ResourceIds.arc_tips);
        MethodTrace.exit(29781);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(29783);
        ((ScanPresenter) this.mPresenter).dispatchBundleData(getArguments());
        // The cast requires loading_image's background to be an AnimationDrawable. Calling stop
        // first makes start() run the animation again from the beginning, because start() alone
        // has no effect on an animation that is already running.
        AnimationDrawable loadingAnim = (AnimationDrawable) this.loadingImage.getBackground();
        loadingAnim.stop();
        loadingAnim.start();
        ((ScanPresenter) this.mPresenter).stopScan();
        this.countDownView.startCountDown();
        MethodTrace.exit(29783);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(29787);
        MethodTrace.trackClick(v);
        int i = v.getId();
        // Retry returns to the countdown layout and repeats part of initData: it stops scanning,
        // registers the listener again and restarts the countdown. It does not dispatch the
        // arguments again or restart the animation.
        if (i == ResourceIds.retry) {
            this.configLayout.setVisibility(View.VISIBLE);
            this.errorLayout.setVisibility(View.GONE);
            ((ScanPresenter) this.mPresenter).stopScan();
            this.countDownView.setCountDownListener(this);
            this.countDownView.startCountDown();
        } else if (i == ResourceIds.restart) {
            // Unlike the title back button, restart pops the fragment without calling startScan
            // first.
            getFragmentManager().popBackStack();
        } else if (i == ResourceIds.title_left_image) {
            ((ScanPresenter) this.mPresenter).startScan();
            getFragmentManager().popBackStack();
        } else if (i == ResourceIds.title_right_image) {
            Arc5402PopWindowHelper.showPopWindow(getActivity());
        } else if (i == ResourceIds.check_help) {
            // Opens the help screen route through ARouter with the int extra "directP" set to 11.
            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MainModule/activity/ FagActivity");
            postcard.withInt("directP", 11);
            postcard.navigation();
        }
        MethodTrace.exit(29787);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(29780);
        // Resets the base class's isDestoryView flag each time a view is handed out.
        isDestoryView = false;
        // The view is inflated once and reused when the fragment comes back
        if (this.rootView != null) {
            // A cached view may still be attached to its old parent. It is removed there first,
            // because a view can have only one parent and adding it again elsewhere would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        } else {
            this.rootView = inflater.inflate(LayoutRes.smartconfig_step2_phone, container, false);
            // initPresenter, initView and initData run only on the first inflation, so the
            // countdown and animation are not restarted when the fragment is shown again.
            initPresenter();
            initView(this.rootView);
            initData();
        }
        View view = this.rootView;
        MethodTrace.exit(29780);
        return view;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(29786);
        ((ScanPresenter) this.mPresenter).startScan();
        ((ScanPresenter) this.mPresenter).update();
        super.onDestroy();
        MethodTrace.exit(29786);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(29779);
        super.onMessageEvent(event);
        // A smartConfigBack ActionEvent has the same effect as the title back button: scanning
        // restarts, then this fragment is popped.
        if ((event instanceof ActionEvent) && ActionEvent.smartConfigBack.equals(event.getCode())) {
            ((ScanPresenter) this.mPresenter).startScan();
            getFragmentManager().popBackStack();
        }
        MethodTrace.exit(29779);
    }

    @Override
    public void onPause() {
        MethodTrace.enter(29785);
        super.onPause();
        ((ScanPresenter) this.mPresenter).getScanResult();
        MethodTrace.exit(29785);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(29784);
        super.onResume();
        // Scanning is flagged on only while the countdown layout is visible. After a timeout the
        // error layout is showing, and the flag is left unchanged.
        if (this.configLayout.getVisibility() == View.VISIBLE) {
            ((ScanPresenter) this.mPresenter).setScanning(true);
        }
        MethodTrace.exit(29784);
    }

    @Override
    public void hideImage() {
        MethodTrace.enter(29791);
        // Moves on to step 3 and leaves this fragment on the back stack below it.
        DeviceAddNavigator.showSmartConfigStep3(this);
        MethodTrace.exit(29791);
    }

    @Override
    public void onCountDownFinished() {
        MethodTrace.enter(29788);
        LogHelper.d("blue", "countDownFinished", null);
        ((ScanPresenter) this.mPresenter).startScan();
        showImage();
        MethodTrace.exit(29788);
    }

    @Override
    public void onCountDownStart() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }
}
