/*
 * Shows a static tip page between the SSID/password step and the confirm-network step. It has no
 * presenter and no data. The back button pops this page off the back stack, the more button opens
 * the shared device pop-up window, and the next button moves on to the confirm-network step.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

/**
 * Reached from the SSID step's showInput when the account and device-type checks there do not send
 * the user straight to the confirm-network step.
 */
public class SoftAPStep6GateTipFragment extends BaseMvpFragment implements View.OnClickListener {
    public static Fragment newInstance() {
        MethodTrace.enter(29761);
        SoftAPStep6GateTipFragment pFragmeng = new SoftAPStep6GateTipFragment();
        MethodTrace.exit(29761);
        return pFragmeng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(29762);
        View fragmentView = inflater.inflate(LayoutRes.device_soft_ap_step6_gate_tip, container, false);
        MethodTrace.exit(29762);
        return fragmentView;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(View fragmentView) {
        MethodTrace.enter(29763);
        ((TextView) fragmentView.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        ImageView topLeft = fragmentView.findViewById(ResourceIds.title_left_image);
        topLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        topLeft.setOnClickListener(this);
        ImageView topRight = fragmentView.findViewById(ResourceIds.title_right_image);
        topRight.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(this);
        fragmentView.findViewById(ResourceIds.deivce_soft_ap_step6_next).setOnClickListener(this);
        MethodTrace.exit(29763);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(29764);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        } else if (id == ResourceIds.deivce_soft_ap_step6_next) {
            DeviceAddNavigator.showSoftApStep7ConfirmNet(this);
        }
        MethodTrace.exit(29764);
    }
}
