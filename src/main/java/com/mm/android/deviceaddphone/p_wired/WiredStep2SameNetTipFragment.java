/*
 * Shows the same-network tip during the wired add flow. It acts as the DeviceInfoView of a
 * DeviceMatchPresenter, which reports its results back through the callbacks below. Both the next
 * button and a wiredTryAgainBack event call stopGuide, and destroying the view calls startGuide.
 * Each presenter outcome leads to a navigation step. hideLoading either finishes the activity or
 * opens device detail, depending on the add type. showDeviceInfo opens the init-password page for
 * the device that was found, and showRetry and showNotFound both open the retry page.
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
import app.devicepresenter.DeviceInfoView;
import app.devicepresenter.GuidePresenter;
import app.device.add.DeviceAddManager;
import add.device.presenter.DeviceMatchPresenter;
import app.event.ActionEvent;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.helper.MultiModelPopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class WiredStep2SameNetTipFragment<T extends GuidePresenter> extends BaseMvpFragment<T> implements DeviceInfoView, View.OnClickListener{

	public static Fragment newInstance() {
		MethodTrace.enter(29651);
		WiredStep2SameNetTipFragment fragment = new WiredStep2SameNetTipFragment();
		MethodTrace.exit(29651);
		return fragment;
	}
	
	@Override
	protected void initData() {
		
	}

	@Override
	protected void initPresenter() {
		MethodTrace.enter(29656);
		// The presenter receives this fragment as its view, so its results arrive through
		// hideLoading, showDeviceInfo, showRetry and showNotFound. The cast to T is unchecked, so
		// T is only correct when it is a type DeviceMatchPresenter actually is.
		mPresenter = (T) new DeviceMatchPresenter<>(this);
		MethodTrace.exit(29656);
	}
	
	@Override
	protected void initView(View view) {
		MethodTrace.enter(29655);
		((TextView)view.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);

		ImageView title_left_image = (ImageView) view.findViewById(ResourceIds.title_left_image);
		title_left_image.setOnClickListener(this);
		title_left_image.setBackgroundResource(DrawableRes2.title_btn_back);

		ImageView title_right_image = (ImageView) view.findViewById(ResourceIds.title_right_image);
		title_right_image.setVisibility(View.VISIBLE);
		title_right_image.setOnClickListener(this);
		title_right_image.setBackgroundResource(DrawableRes2.common_nav_more_selector);

		view.findViewById(ResourceIds.wired_step2_next).setOnClickListener(this);
		MethodTrace.exit(29655);
	}
	
	@Override
	public void onClick(View v) {
		MethodTrace.enter(29658);
		MethodTrace.trackClick(v);
		int id = v.getId();
		if (id == ResourceIds.title_left_image) {
			getFragmentManager().popBackStack();
		} else if (id == ResourceIds.wired_step2_next) {
			// Next takes no navigation step itself; it only calls stopGuide, and any page change
			// then comes from the presenter callbacks.
			mPresenter.stopGuide();
		} else if (id == ResourceIds.title_right_image) {
			MultiModelPopWindowHelper.showPopWindow(getActivity());
		}
		MethodTrace.exit(29658);
	}
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(29654);
		View view = inflater.inflate(LayoutRes.wired_step2_same_net_tip, container, false);
		MethodTrace.exit(29654);
		return view;
	}
	
	@Override
	public void onDestroyView() {
		MethodTrace.enter(29657);
		// startGuide is called on every destruction of this view, before the base class runs its
		// own teardown.
		mPresenter.startGuide();
		super.onDestroyView();
		MethodTrace.exit(29657);
	}
	
	@Override
	public void hideLoading() {
		MethodTrace.enter(29661);
		// For add type 104 the code calls nextStep, sets result 301 on the host activity and then
		// finishes it. setResult has to come before finish for the result to reach the caller.
		// Every other add type opens device detail instead.
		if(DeviceAddManager.getDeviceInfo().getDeviceAddType() == 104) {
			mPresenter.nextStep();
			getActivity().setResult(301);
			getActivity().finish();
		} else {
			DeviceAddNavigator.showDeviceDetail(this);
		}
		MethodTrace.exit(29661);
	}

	@Override
	public void onMessageEvent(BaseEvent event) {
		MethodTrace.enter(29652);
		// super runs first so the base class still sees every event, not only the ones handled
		// here.
		super.onMessageEvent(event);
		if (event instanceof ActionEvent) {
			// The comparison ignores case, and a null code simply fails to match.
			if (ActionEvent.wiredTryAgainBack.equalsIgnoreCase(event.getCode())) {
				mPresenter.stopGuide();
			}
		}
		MethodTrace.exit(29652);
	}

	@Override
	public void showDeviceInfo(DEVICE_NET_INFO_EX device_net_info) {
		MethodTrace.enter(29660);
		// The DEVICE_NET_INFO_EX from the presenter is passed unchanged to the init-password page.
		DeviceAddNavigator.showInitPwd(this, device_net_info);
		MethodTrace.exit(29660);
	}

	@Override
	public void showRetry() {
		MethodTrace.enter(29659);
		DeviceAddNavigator.showRetryPage(this);
		MethodTrace.exit(29659);
	}

	/** No device of the serial answered the search: the retry (wired error) page. */
	@Override
	public void showNotFound() {
		showRetry();
	}
}
