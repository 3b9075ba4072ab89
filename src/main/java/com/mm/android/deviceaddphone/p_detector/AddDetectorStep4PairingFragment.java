/*
 * Runs the pairing step: it asks an AlarmPartPresenter to open a mode, starts a circular
 * countdown, then moves on according to which view callback the presenter fires. showPlaceholder
 * stops the countdown, showPartIndex sets the picture, showAlarm opens the failure screen,
 * showPart opens the success screen with the found part, and hideAlarm returns to step 1. Cancel
 * sends setMode(1) and countdown expiry sends setMode(2). Back, a detectorPairingBack event, both
 * failure and success, and onDestroy all call initialize on the presenter.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.devicepresenter.AlarmView;
import app.devicepresenter.ModePresenter;
import app.event.ActionEvent;
import add.device.presenter.AlarmPartPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.view.CircleCountDownView;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

public class AddDetectorStep4PairingFragment<T extends ModePresenter> extends BaseMvpFragment<T> implements AlarmView, View.OnClickListener, CircleCountDownView.CountDownListener {
    private View contentView;
    private ImageView detectorImage;
    /**
     * Started once in initData; when it ends it calls onCountDownFinished, unless showPlaceholder
     * has stopped it first.
     */
    private CircleCountDownView countDownView;


    public static Fragment newInstance() {
        MethodTrace.begin(31330);
        // Builds an instance with no arguments; the detector picture arrives later through
        // showPartIndex.
        Fragment setPwdFragment = new AddDetectorStep4PairingFragment();
        MethodTrace.end(31330);
        return setPwdFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // Base handling runs first; a detectorPairingBack code, matched ignoring case, calls
        // initialize without leaving the screen.
        MethodTrace.begin(31331);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            if (ActionEvent.detectorPairingBack.equalsIgnoreCase(event.getCode())) {
                mPresenter.initialize();
            }
        }
        MethodTrace.end(31331);
    }

    @Override
    protected void initPresenter() {
        // The cast to T is checked at run time only against ModePresenter, the erasure of T; this
        // runs before initView, so the presenter exists before any click can reach it.
        MethodTrace.begin(31334);
        mPresenter = (T) new AlarmPartPresenter<>(this, getActivity());
        MethodTrace.end(31334);
    }

    @Override
    protected void initView(View contentView) {
        MethodTrace.begin(31333);
        TextView title = contentView.findViewById(ResourceIds.title_center);
        title.setText(StringResources.add_detector);
        ImageView titleLeftIcon = contentView.findViewById(ResourceIds.title_left_image);
        titleLeftIcon.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftIcon.setOnClickListener(this);
        ImageView titleRightIcon = contentView.findViewById(ResourceIds.title_right_image);
        titleRightIcon.setVisibility(View.VISIBLE);
        titleRightIcon.setOnClickListener(this);
        titleRightIcon.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        contentView.findViewById(ResourceIds.add_detector_step4_cancel).setOnClickListener(this);
        contentView.findViewById(ResourceIds.step4_gate_light_tip).setOnClickListener(this);
        countDownView = contentView.findViewById(ResourceIds.detector_step4_countdown_view);
        // The listener is attached here, before initData starts the countdown, so the finish
        // callback cannot be missed.
        countDownView.setCountDownListener(this);
        detectorImage = contentView.findViewById(ResourceIds.step4_detector_type_img);
        MethodTrace.end(31333);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.begin(31332);
        // Same view caching as the other steps, so openMode and the countdown run only on first
        // inflation, not when the cached view is reattached.
        isDestoryView = false;
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            contentView = inflater.inflate(LayoutRes.add_detector_step4_pairing, container, false);
            initPresenter();
            initView(contentView);
            initData();
        }
        MethodTrace.end(31332);
        return contentView;
    }

    @Override
    protected void initData() {
        MethodTrace.begin(31335);
        // dispose is called before openMode, and the countdown starts right after in the same
        // pass, so the timer and the opened mode begin together.
        mPresenter.dispose();
        mPresenter.openMode();
        countDownView.setNeedResetAfterEnd(false);
        countDownView.startCountDown();
        MethodTrace.end(31335);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(31337);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back calls initialize before popping, so the presenter is reset before the screen
            // goes.
            mPresenter.initialize();
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_image) {
            if (getActivity() != null) {
                PopWindowFactory pwf = new PopWindowFactory();
                pwf.showPopWindow(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (id == ResourceIds.step4_gate_light_tip) {
            DeviceAddNavigator.showAddDetectorStep3TipLight(this);
        } else if (id == ResourceIds.add_detector_step4_cancel) {
            // Cancel only sends setMode(1); the screen stays until the presenter calls back.
            mPresenter.setMode(1);
        }
        MethodTrace.end(31337);
    }

    @Override
    public void onCountDownStart() {
    }

    @Override
    public void onCountDownFinished() {
        MethodTrace.begin(31338);
        LogHelper.d("blue", "countDownFinished", null);
        // Expiry sends setMode(2), a different value from the 1 sent by cancel.
        mPresenter.setMode(2);
        MethodTrace.end(31338);
    }


    @Override
    public void showPlaceholder() {
        MethodTrace.begin(31340);
        countDownView.stopCountDown();
        MethodTrace.end(31340);
    }

    @Override
    public void showPartIndex(int index) {
        MethodTrace.begin(31339);
        // index is used directly as a drawable resource id.
        detectorImage.setImageResource(index);
        MethodTrace.end(31339);
    }

    @Override
    public void showAlarm() {
        MethodTrace.begin(31342);
        // Failure path: initialize first, then open the step 5 failed screen.
        mPresenter.initialize();
        DeviceAddNavigator.showAddDetectorStep5PairFailed(this);
        MethodTrace.end(31342);
    }

    @Override
    public void showPart(AlarmPartEntity part) {
        MethodTrace.begin(31343);
        // The presenter is initialized either way, but the success screen opens only while an
        // Activity is attached.
        mPresenter.initialize();
        if (getActivity() != null) {
            DeviceAddNavigator.showAddDetectorStep5PairSuccess(this, part);
        }
        MethodTrace.end(31343);
    }

    @Override
    public void hideAlarm() {
        MethodTrace.begin(31344);
        // Returns to step 1 instead of opening a result screen; this path does not call
        // initialize.
        DeviceAddNavigator.popAddDetectorStep1(getFragmentManager());
        MethodTrace.end(31344);
    }

    @Override
    public void onDestroy() {
        MethodTrace.begin(31336);
        // initialize runs before super.onDestroy, so the presenter is reset however the fragment
        // goes away.
        mPresenter.initialize();
        super.onDestroy();
        MethodTrace.end(31336);
    }
}
