/*
 * Runs the error screen of smart-config step 0 and its title-bar actions: back pops the back
 * stack, the more icon opens the device pop window, and the connect button opens the system Wi-Fi
 * settings. A NetworkStatusPresenter, built with this fragment as its DialogView, is started with
 * the activity in initData and stopped in onDestroyView. Its hideDialog callback is where the flow
 * moves on to step 1.
 */
package com.mm.android.deviceaddphone.p_smartconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ContextActionPresenter;
import app.devicepresenter.DialogView;
import add.device.presenter.NetworkStatusPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

/**
 * T is only a compile-time label, because initPresenter always stores a NetworkStatusPresenter in
 * mPresenter.
 */
public class SmartConfigStep0ErrorFragment<T extends ContextActionPresenter> extends
    BaseMvpFragment<T> implements DialogView, View.OnClickListener {
	
	public static Fragment newInstance() {
		MethodTrace.enter(17678);
		SmartConfigStep0ErrorFragment fragment = new SmartConfigStep0ErrorFragment();
		MethodTrace.exit(17678);
		return fragment;
	}

	@Override
	public void hideDialog() {
		MethodTrace.enter(17685);
		// No dialog is hidden here; this callback advances the device-add flow to smart-config
		// step 1.
		DeviceAddNavigator.showSmartConfigStep1(this);
		MethodTrace.exit(17685);
	}

	@Override
	protected void initData() {
		MethodTrace.enter(17682);
		mPresenter.onStart(getActivity());
		MethodTrace.exit(17682);
	}

	@Override
	protected void initPresenter() {
		MethodTrace.enter(17681);
		// The cast is unchecked; at run time it only checks against the erased bound
		// ContextActionPresenter.
		mPresenter = (T) new NetworkStatusPresenter(this, getActivity());
		MethodTrace.exit(17681);
	}

	@Override
	protected void initView(View v) {
		MethodTrace.enter(17680);
		ImageView leftImage = (ImageView) v.findViewById(ResourceIds.title_left_image);
		leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
		leftImage.setOnClickListener(this);
		
		ImageView rightImage = (ImageView) v.findViewById(ResourceIds.title_right_image);
		rightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
		rightImage.setVisibility(View.VISIBLE);
		rightImage.setOnClickListener(this);
		
		TextView centerText = (TextView) v.findViewById(ResourceIds.title_center);
		centerText.setText(StringResources.device_add_title);
		
		v.findViewById(ResourceIds.wifi_step0_connect_wifi).setOnClickListener(this);
		MethodTrace.exit(17680);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(17684);
		MethodTrace.clickView(v);
		int i = v.getId();
		if (i == ResourceIds.title_left_image) {
			// Returns to whichever fragment was below this error screen on the back stack.
			getFragmentManager().popBackStack();
		} else if (i == ResourceIds.title_right_image) {
			DevicePopWindowHelper.showPopWindow(getActivity());
		} else if (i == ResourceIds.wifi_step0_connect_wifi) {
			// The action string is the platform's Settings.ACTION_WIFI_SETTINGS value; 99 is the
			// request code handed back with any result.
			Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            startActivityForResult(intent, 99);
		}
		MethodTrace.exit(17684);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(17679);
		View v = inflater.inflate(LayoutRes.smartconfig_step0_error_phone, container, false);
		MethodTrace.exit(17679);
		return v;
	}

	@Override
	public void onDestroyView() {
		MethodTrace.enter(17683);
		// The presenter is stopped with the activity it was started with, before the base class
		// tears the view down.
		mPresenter.onStop(getActivity());
		super.onDestroyView();
		MethodTrace.exit(17683);
	}
}
