/*
 * Shows the error page for step two of the wired add flow, with back and more buttons in the title
 * bar, restart and try-again buttons, and four tip lines. initView looks up the four tip
 * TextViews, and initData writes into them, so initData depends on initView having run first. If
 * initData ran first, those fields would still be null. Each click is handled in one of three
 * ways: it pops back through the fragment manager, it opens the wired step-one power tip through
 * DeviceAddNavigator, or it opens the shared pop window.
 */
package com.mm.android.deviceaddphone.p_wired;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.helper.MultiModelPopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class WiredStep2ErrorFragment extends BaseMvpFragment implements View.OnClickListener{

	private TextView errorTip2;
	private TextView errorTip3;
	private TextView errorTip4;
	private TextView errorTip5;

	public static Fragment newInstance() {
		MethodTrace.enter(28984);
		WiredStep2ErrorFragment fragment = new WiredStep2ErrorFragment();
		MethodTrace.exit(28984);
		return fragment;
	}

	@Override
	protected void initData() {
		MethodTrace.enter(28987);
		// contains() is a substring test, so any model string that includes arc3000hModel gets the
		// four arc tips. Every other model keeps the tip text from the layout.
		if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arc3000hModel)){
			errorTip2.setText(StringResources.device_add_wired_arc_tip1);
			errorTip3.setText(StringResources.device_add_wired_arc_tip2);
			errorTip4.setText(StringResources.device_add_wired_arc_tip3);
			errorTip5.setText(StringResources.device_add_wired_arc_tip4);
		}
		MethodTrace.exit(28987);
	}

	@Override
	protected void initPresenter() {
	}
	@Override
	protected void initView(View view) {
		MethodTrace.enter(28986);
		((TextView)view.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);

		ImageView title_left_image = (ImageView) view.findViewById(ResourceIds.title_left_image);
		title_left_image.setOnClickListener(this);
		title_left_image.setBackgroundResource(DrawableRes2.title_btn_back);

		ImageView title_right_image = (ImageView) view.findViewById(ResourceIds.title_right_image);
		title_right_image.setVisibility(View.VISIBLE);
		title_right_image.setOnClickListener(this);
		title_right_image.setBackgroundResource(DrawableRes2.common_nav_more_selector);

		// The restart and try-again buttons share onClick with the title images, and onClick tells
		// them apart by view id.
		view.findViewById(ResourceIds.wired_step2_restart).setOnClickListener(this);
		view.findViewById(ResourceIds.wired_step2_try_again).setOnClickListener(this);
		errorTip2 = (TextView) view.findViewById(ResourceIds.wired_step2_error2);
		errorTip3 = (TextView) view.findViewById(ResourceIds.wired_step2_error3);
		errorTip4 = (TextView) view.findViewById(ResourceIds.wired_step2_error4);
		errorTip5 = (TextView) view.findViewById(ResourceIds.wired_step2_error5);
		MethodTrace.exit(28986);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(28988);
		MethodTrace.trackClick(v);
		int id = v.getId();
		if(id == ResourceIds.title_left_image) {
			getFragmentManager().popBackStack();
			
		}else if(id == ResourceIds.wired_step2_restart) {
			// Restart does not pop a single page; it hands the fragment manager to the navigator,
			// which returns to the wired power-tip step.
			DeviceAddNavigator.popWiredStep1PowerTip(getFragmentManager());
		} else if (id == ResourceIds.wired_step2_try_again) {
			// This page is popped first, and then wiredTryAgainBack is posted.
			// WiredStep2SameNetTipFragment handles that code by calling stopGuide on its
			// presenter.
			getFragmentManager().popBackStack();
			ActionEvent event = new ActionEvent(ActionEvent.wiredTryAgainBack);
			event.notifyEvent();
		}else if(id == ResourceIds.title_right_image) {
			MultiModelPopWindowHelper.showPopWindow(getActivity());
		}
		MethodTrace.exit(28988);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(28985);
		// attachToRoot is false because the fragment manager adds the returned view itself;
		// container only supplies layout parameters.
		View view = inflater.inflate(LayoutRes.wired_step2_error, container, false);
		MethodTrace.exit(28985);
		return view;
	}
	
}
