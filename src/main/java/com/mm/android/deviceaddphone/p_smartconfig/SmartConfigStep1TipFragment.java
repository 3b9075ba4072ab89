/*
 * Shows a static help page for the first smart-config step. It has no presenter and loads no data.
 * Its only behaviour is the title bar: the back button pops the fragment manager's back stack, and
 * the right button opens the Arc5402PopWindowHelper popup.
 */
package com.mm.android.deviceaddphone.p_smartconfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.mm.android.deviceaddphone.helper.Arc5402PopWindowHelper;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

/**
 * Declared with the raw BaseMvpFragment type because initPresenter leaves mPresenter unset, and
 * nothing in this class calls a presenter.
 */
public class SmartConfigStep1TipFragment extends BaseMvpFragment implements View.OnClickListener {
    public static Fragment newInstance() {
        MethodTrace.enter(30499);
        Fragment fragment = new SmartConfigStep1TipFragment();
        MethodTrace.exit(30499);
        return fragment;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(30501);
        // Sets up the same back icon, title text and more-menu button as the other smart-config
        // steps, with each button wired to onClick.
        ImageView titleLeftImage = (ImageView) view.findViewById(ResourceIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(this);
        TextView titleCenter = (TextView) view.findViewById(ResourceIds.title_center);
        titleCenter.setText(StringResources.device_add_title);
        ImageView titleRightImage = (ImageView) view.findViewById(ResourceIds.title_right_image);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        MethodTrace.exit(30501);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(30502);
        MethodTrace.trackClick(view);
        int i = view.getId();
        if (i == ResourceIds.title_left_image) {
            // Pops this page off the back stack directly, since there is no presenter state to
            // release first.
            getFragmentManager().popBackStack();
        } else if (i == ResourceIds.title_right_image) {
            Arc5402PopWindowHelper.showPopWindow(getActivity());
        }
        MethodTrace.exit(30502);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(30500);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View smartconfig_step1_tip_phone = inflater.inflate(LayoutRes.smartconfig_step1_tip_phone, container, false);
        MethodTrace.exit(30500);
        return smartconfig_step1_tip_phone;
    }
}
