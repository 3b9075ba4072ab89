/*
 * Shows a screen in the device add flow with two possible reasons, two recommendations and a retry
 * link. When data is initialised, the presenter connects and reports back through showMessage,
 * which swaps in alarm-host texts when the message names that device type. The retry link branches
 * on the presenter's AP name: a name containing the alarm host type closes the scan fragment, and
 * any other name opens the wired power tip step. Back simply pops the fragment back stack.
 */
package com.mm.android.deviceaddphone.p_deviceDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ApPresenter;
import app.devicepresenter.MessageView;
import app.device.add.DeviceAddManager;
import add.device.presenter.ScanPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class VTOAbnormalFragment<T extends ApPresenter> extends BaseMvpFragment<T> implements MessageView, View.OnClickListener {

    /**
     * These five TextViews are written only by showMessage. Until showMessage runs they keep the
     * layout's default text.
     */
    private TextView reason1Text;
    private TextView reason2Text;
    private TextView recommendation1Text;
    private TextView recommendation2Text;
    private TextView smartconfigText;

    public static Fragment newInstance() {
        MethodTrace.B(29720);
        Fragment fragment = new VTOAbnormalFragment();
        MethodTrace.F(29720);
        return fragment;
    }

    @Override
    protected void initData() {
        MethodTrace.B(29724);
        // The presenter's answer arrives through showMessage, which writes to the TextViews bound
        // in initView. Those views must therefore exist before any result comes back.
        mPresenter.connect();
        MethodTrace.F(29724);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(29723);
        // ScanPresenter receives only this view, unlike the other presenters in this flow, which
        // also get the activity.
        mPresenter = (T) new ScanPresenter<>(this);
        MethodTrace.F(29723);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.B(29722);
        ImageView mLeftImg = view.findViewById(ResourceIds.title_left_image);
        mLeftImg.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        mLeftImg.setOnClickListener(this);
        TextView textView = view.findViewById(ResourceIds.title_center);
        textView.setText(StringResources.device_add_title);

        reason1Text = view.findViewById(ResourceIds.might_be_reasen1);
        reason2Text = view.findViewById(ResourceIds.might_be_reasen2);

        recommendation1Text = view.findViewById(ResourceIds.recommendation1);
        recommendation2Text = view.findViewById(ResourceIds.recommendation2);

        smartconfigText = view.findViewById(ResourceIds.re_smartconfig);
        smartconfigText.setOnClickListener(this);
        MethodTrace.F(29722);
    }

    @Override
    public void showMessage(String message) {
        MethodTrace.B(29726);
        // message must not be null, because contains is called on it. If the message contains
        // DeviceAddManager.alarmHostType, all five texts are replaced. Any other message leaves
        // them unchanged, so other device types keep the layout defaults.
        if(message.contains(DeviceAddManager.alarmHostType)){
            reason1Text.setText(StringResources.add_device_alarmhost_reason1);
            reason2Text.setText(StringResources.add_device_alarmhost_reason2);
            recommendation1Text.setText(StringResources.add_device_alarmhost_recommendation1);
            recommendation2Text.setText(StringResources.add_device_alarmhost_recommendation2);
            smartconfigText.setText(StringResources.smartconfig_restart);
        }
        MethodTrace.F(29726);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(29725);
        MethodTrace.J(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back pops one entry off the fragment back stack rather than finishing the activity.
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.re_smartconfig) {
            // The route depends on the presenter's AP name, not on the message that chose the
            // texts. For example, an AP name containing alarmHostType closes the scan fragment,
            // while any other name opens the wired step-1 power tip.
            if(mPresenter.getApName().contains(DeviceAddManager.alarmHostType)){
                DeviceAddNavigator.closeScanFragment(getFragmentManager());
            }else {
                DeviceAddNavigator.showWiredStep1PowerTip(getFragmentManager());
            }
        }
        MethodTrace.F(29725);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(29721);
        View view = inflater.inflate(LayoutRes.vto_abnormal_layout, container, false);
        MethodTrace.F(29721);
        return view;
    }
}
