/*
 * Shows a static tip page in the soft-AP flow about editing the SSID. The page has no presenter
 * and no data: initPresenter and initData are empty, and the only behaviour is in the title bar.
 * Back pops one entry off the fragment back stack, and the right-hand button opens the device pop
 * window.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;

/**
 * It extends SoftAPBaseFragment as a raw type because it never creates or uses a presenter.
 */
public class SoftApStep6EditSSIDTipFragment extends SoftAPBaseFragment implements View.OnClickListener {

    public static Fragment newInstance() {
        MethodTrace.enter(23917);
        SoftApStep6EditSSIDTipFragment fragment = new SoftApStep6EditSSIDTipFragment();
        MethodTrace.exit(23917);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(23918);
        // Inflated with attachToRoot false; the fragment manager attaches the returned view.
        View view = inflater.inflate(LayoutRes.softap_step6_edit_ssid_tip_phone, container, false);
        MethodTrace.exit(23918);
        return view;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(23919);
        // Both title buttons share this fragment as their click listener, and onClick tells them
        // apart by view id.
        ImageView backImage = (ImageView) view.findViewById(ResourceIds.title_left_image);
        backImage.setBackgroundResource(DrawableRes2.title_btn_back);
        backImage.setOnClickListener(this);

        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        ImageView rightImage = (ImageView) view.findViewById(ResourceIds.title_right_image);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setOnClickListener(this);
        rightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        MethodTrace.exit(23919);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(23920);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back removes only the top back-stack entry, returning to whichever step added this
            // tip.
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_image) {
            // Always the single-model DevicePopWindowHelper, whatever the device add type.
            DevicePopWindowHelper.showPopWindow(getActivity());
        }
        MethodTrace.exit(23920);
    }
}
