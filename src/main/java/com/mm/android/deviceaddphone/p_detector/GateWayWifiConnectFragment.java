/*
 * Runs the gateway Wi-Fi connection step. It takes the chosen network and password from its
 * arguments, asks a WifiConnectPresenter to connect and to save the credentials, and shows a
 * looping animation and a countdown while it waits. The presenter reports back through
 * showConfirm, showConnectError and showCancel: the first two stop the wait and swap the config
 * layout for the error layout, and showCancel stops it and moves on to the area-selection step.
 * From the error layout the user can retry or go back to the network list, and leaving the page
 * stops the wait, pops it and clears the presenter.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.WifiPresenter;
import app.devicepresenter.DialogActionView;
import add.device.presenter.WifiConnectPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.event.ActionEvent;

import com.mm.android.deviceaddbase.view.CircleCountDownView;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

/**
 * mPresenter is set in initPresenter from a WifiConnectPresenter through an unchecked cast to T,
 * and newInstance creates the raw type.
 */
public class GateWayWifiConnectFragment<T extends WifiPresenter> extends BaseMvpFragment<T> implements DialogActionView, View.OnClickListener, CircleCountDownView.CountDownListener {
    /**
     * Kept after the view is destroyed, so onCreateView can return the same inflated tree, with
     * its widgets and animation state, instead of building a new one.
     */
    private View rootView;

    private RelativeLayout errorLayout;
    private RelativeLayout configLayout;
    private CircleCountDownView countdownView;

    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;

    /**
     * Read from the arguments in initData. onResume and the retry button pass these two values to
     * the presenter's saveWifi.
     */
    private WifiInfo wifiInfo;
    private String wifiPassword;


    public static Fragment newInstance(WifiInfo wifiInfo, String wifiPassword) {
        MethodTrace.enter(19029);
        Fragment fragment = new GateWayWifiConnectFragment();
        Bundle bundle = new Bundle();
        // Both values go into the arguments Bundle under the keys initData reads back.
        // putSerializable accepts the password because String is Serializable.
        bundle.putSerializable("wifiInfo", wifiInfo);
        bundle.putSerializable("wifiPassword", wifiPassword);
        fragment.setArguments(bundle);
        MethodTrace.exit(19029);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(19031);
        isDestoryView = false;
        View parent = rootView;
        // On a later call the cached view may still be attached to its old container, and a view
        // can have only one parent, so it is detached first. The setup branch below therefore runs
        // once per fragment instance.
        if (parent != null) {
            ViewGroup parentViewGroup = (ViewGroup) parent.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_gataway_wifi_result, container, false);
            // The presenter is built before initView and initData because initData calls
            // mPresenter.connectWifi.
            initPresenter();
            initView(rootView);
            initData();
        }
        MethodTrace.exit(19031);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(19033);
        TextView titleCenterTextView = view.findViewById(ResourceIds.title_center);
        titleCenterTextView.setText(StringResources.add_detector_gateway_wifi_setting);

        ImageView titleLeftImageView = view.findViewById(ResourceIds.title_left_image);
        titleLeftImageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImageView.setOnClickListener(this);

        ImageView titleRightImageView = view.findViewById(ResourceIds.title_right_image);
        titleRightImageView.setVisibility(View.VISIBLE);
        titleRightImageView.setOnClickListener(this);
        titleRightImageView.setBackgroundResource(DrawableRes2.common_nav_more_selector);

        TextView retryTextView = view.findViewById(ResourceIds.retry);
        retryTextView.setOnClickListener(this);

        TextView restartTextView = view.findViewById(ResourceIds.restart);
        restartTextView.setOnClickListener(this);

        errorLayout = view.findViewById(ResourceIds.error_layout);
        configLayout = view.findViewById(ResourceIds.config_layout);
        countdownView = view.findViewById(ResourceIds.countdown_view);
        loadingImage = view.findViewById(ResourceIds.loading_image);

        MethodTrace.exit(19033);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(19034);
        // The presenter receives this fragment as its DialogActionView, and the show* callbacks
        // below are its replies.
        mPresenter = (T) new WifiConnectPresenter<>(this, getActivity());
        MethodTrace.exit(19034);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(19035);
        if (getArguments() != null) {
            wifiInfo = (WifiInfo) getArguments().get("wifiInfo");
            wifiPassword = (String) getArguments().get("wifiPassword");
            // Only the SSID is used to connect here. The password reaches the presenter later,
            // through saveWifi in onResume.
            mPresenter.connectWifi(wifiInfo.getSSID());
        }
        // The image's background must be an AnimationDrawable or this cast throws. Calling stop()
        // before start() restarts the animation from its first frame, because start() does nothing
        // on an animation that is already running.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        loadingAnimation.stop();
        loadingAnimation.start();
        countdownView.startCountDown();


        MethodTrace.exit(19035);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(19036);
        super.onResume();
        // Runs after initData on first display and again on every later resume, so saveWifi can be
        // called several times. A null network or an empty password skips it.
        if (wifiInfo != null && !TextUtils.isEmpty(wifiPassword)) {
            mPresenter.saveWifi(wifiInfo, wifiPassword);
        }
        MethodTrace.exit(19036);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(19039);
        MethodTrace.onClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            exitPage();

        } else if (id == ResourceIds.title_right_image) {
            // The popup needs an Activity, so nothing is shown while the fragment is detached.
            if (getActivity() != null) {
                PopWindowFactory factory = new PopWindowFactory();
                factory.show(this.getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }

        } else if (id == ResourceIds.retry) {
            // Retry repeats the save with the stored credentials and restarts the animation and
            // countdown. It then swaps the error layout back to the config layout, undoing what
            // showConfirm and showConnectError set.
            mPresenter.saveWifi(wifiInfo, wifiPassword);
            loadingAnimation.stop();
            loadingAnimation.start();
            countdownView.startCountDown();

            configLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);

        } else if (id == ResourceIds.restart) {
            // Returns to the gateway network list so that another network can be picked.
            DeviceAddNavigator.popGatewayWifiList(getFragmentManager());

        }
        MethodTrace.exit(19039);
    }

    private void exitPage() {
        MethodTrace.enter(19037);
        // Stops the animation and countdown before popping, so neither keeps running for the
        // removed page, then clears the presenter.
        loadingAnimation.stop();
        countdownView.stopCountDown();
        getFragmentManager().popBackStack();
        mPresenter.clear();

        MethodTrace.exit(19037);
    }

    /**
     * Used by showConfirm and showCancel. showConnectError makes the same two calls inline.
     */
    private void stopLoading() {
        MethodTrace.enter(19038);
        loadingAnimation.stop();
        countdownView.stopCountDown();

        MethodTrace.exit(19038);

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(19030);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            // The code is compared ignoring case, so any capitalisation of detectorSuccessBack
            // triggers exitPage.
            if (ActionEvent.detectorSuccessBack.equalsIgnoreCase(event.getCode())) {
                exitPage();
            }
        }

        MethodTrace.exit(19030);
    }

    @Override
    public void showConfirm() {
        MethodTrace.enter(19041);
        // The visible result matches showConnectError: waiting stops and the error layout, with
        // retry and restart, replaces the config layout.
        stopLoading();
        configLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        MethodTrace.exit(19041);
    }

    @Override
    public void showConnectError() {
        MethodTrace.enter(19042);
        loadingAnimation.stop();
        countdownView.stopCountDown();
        ////连网配网失败
        configLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        MethodTrace.exit(19042);
    }

    @Override
    public void showCancel() {
        MethodTrace.enter(19040);
        stopLoading();
        // Waiting is already stopped before navigation. Any exception from the navigation call is
        // caught and ignored, which leaves this page in place with nothing running.
        try{
            DeviceAddNavigator.showAddDetectorNewStep1SelectArea(GateWayWifiConnectFragment.this);
        } catch (Exception ex){
        }

        MethodTrace.exit(19040);
    }
}
