/*
 * Runs the connect step of adding a device and switches among three panels: connecting, wrong
 * password and try again. initData asks the ConnectPresenter, a SoftApConnectPresenter2 bound to
 * this fragment and its activity, to connect. The ProgressView callbacks handle the outcome:
 * showPercent shows an error and the try-again panel, and hideProgress moves on to the next step.
 * Going back to change the password pops this fragment and posts the same password-error event
 * that the edit-info step checks, so its tip shows when that step is displayed again.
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
import app.devicepresenter.ConnectPresenter;
import app.devicepresenter.ProgressView;
import app.device.add.DeviceAddManager;
import add.device.presenter.SoftApConnectPresenter2;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.helper.ErrorCodeHelper;
import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.utils.UIUtils;

@SuppressWarnings("rawtypes")
public class SoftAPStep4WifiConfigFragment<T extends ConnectPresenter> extends SoftAPBaseFragment<T> implements ProgressView, View.OnClickListener {
	/**
	 * onClick and showPercent set all three panels together, so after either of them exactly one
	 * panel is visible.
	 */
	private View connectingView;
	private View errorPwdView;
	private View tryAgainView;

	public static Fragment newInstance() {
		MethodTrace.enter(24325);
		SoftAPStep4WifiConfigFragment fragment = new SoftAPStep4WifiConfigFragment();
		MethodTrace.exit(24325);
		return fragment;
	}

	@Override
	protected void initView(View view) {
		MethodTrace.enter(24327);
		View titleView = view.findViewById(ResourceIds.deivce_soft_ap_step4_wificonifg_title);
		TextView titleTv = (TextView) titleView.findViewById(ResourceIds.title_center);
		titleTv.setText(StringResources.device_add_title);
		ImageView backBtn = (ImageView) titleView.findViewById(ResourceIds.title_left_image);
		backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
		backBtn.setOnClickListener(this);
		ImageView titleRightBtn = (ImageView) titleView.findViewById(ResourceIds.title_right_image);
		titleRightBtn.setBackgroundResource(DrawableRes2.common_nav_more_selector);
		titleRightBtn.setVisibility(View.VISIBLE);
		titleRightBtn.setOnClickListener(this);

		connectingView = view.findViewById(ResourceIds.deivce_soft_ap_step4_wificonifg_connecting);
		errorPwdView = view.findViewById(ResourceIds.deivce_soft_ap_step4_wificonifg_error_pwd);
		tryAgainView = view.findViewById(ResourceIds.deivce_soft_ap_step4_wificonifg_error_tryagain);

		View changePwd = view.findViewById(ResourceIds.deivce_soft_ap_step4_wificonifg_change_pwd);
		changePwd.setOnClickListener(this);

		View tryAgain = view.findViewById(ResourceIds.deivce_soft_ap_step4_wificonifg_try_again);
		tryAgain.setOnClickListener(this);
		MethodTrace.exit(24327);
	}

	@Override
	protected void initPresenter() {
		MethodTrace.enter(24328);
		mPresenter = (T) new SoftApConnectPresenter2<>(this, getActivity());
		MethodTrace.exit(24328);
	}

	@Override
	protected void initData() {
		MethodTrace.enter(24329);
		// The connection attempt starts as soon as data is initialised, with no user action.
		mPresenter.connectDevice();
		MethodTrace.exit(24329);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(24330);
		MethodTrace.trackClick(v);
		if(UIUtils.isFastDoubleClick()){
			MethodTrace.exit(24330);
			return;
		}

		int i = v.getId();
		if (i == ResourceIds.title_left_image) {
			// Once connected, leaving needs confirmation: device kind 104 finishes the activity,
			// and any other kind closes the scan flow. Before a connection exists, back behaves
			// exactly like the change-password link.
			if (mPresenter.isConnected()) {
				if (DeviceAddManager.getDeviceInfo().getDeviceKind() == 104) {
					CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
					builder.setMessage(StringResources.device_add_exit_net_config);
					builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
						@Override
						public void onClick(CommonAlertDialog dialog, int which) {
							MethodTrace.enter(31694);
							getActivity().finish();
							MethodTrace.exit(31694);
						}
					});
					builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
						@Override
						public void onClick(CommonAlertDialog dialog, int which) {
						}
					});
					builder.show();
				} else {
					CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
					builder.setMessage(StringResources.device_add_exit_tips);
					builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
						@Override
						public void onClick(CommonAlertDialog dialog, int which) {
							MethodTrace.enter(31369);
							DeviceAddNavigator.closeScanFragment(getFragmentManager());
							MethodTrace.exit(31369);
						}
					});
					builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
						@Override
						public void onClick(CommonAlertDialog dialog, int which) {
						}
					});
					builder.show();
				}
			} else {
				// Popping returns to the previous step; the event code is the one
				// SoftAPStep3EditInfoFragment.onMessageEvent checks, which sets its password tip
				// flag.
				getFragmentManager().popBackStack();
				new MessageCenterEvent("message_add_device_password_error").notifyEvent();
			}
		} else if (i == ResourceIds.title_right_image) {
			DevicePopWindowHelper.showPopWindow(getActivity());
		} else if (i == ResourceIds.deivce_soft_ap_step4_wificonifg_change_pwd) {
			getFragmentManager().popBackStack();
			new MessageCenterEvent("message_add_device_password_error").notifyEvent();
		} else if (i == ResourceIds.deivce_soft_ap_step4_wificonifg_try_again) {
			// Retries the connection and returns the screen to the connecting panel, hiding both
			// error panels.
			mPresenter.connectDevice();
			connectingView.setVisibility(View.VISIBLE);
			errorPwdView.setVisibility(View.GONE);
			tryAgainView.setVisibility(View.GONE);
		}
		MethodTrace.exit(24330);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(24326);
		View view;
		view = inflater.inflate(LayoutRes.device_soft_ap_step4_wificonfig_phone, container, false);
		MethodTrace.exit(24326);
		return view;
	}

	@Override
	public void showPercent(int percent) {
		MethodTrace.enter(24331);
		// The int is handed to ErrorCodeHelper, which returns the message shown in the toast; the
		// screen then shows only the try-again panel, whose button calls connectDevice again.
		showToastInfo(ErrorCodeHelper.getErrorMessage(percent, getActivity()));
		connectingView.setVisibility(View.GONE);
		errorPwdView.setVisibility(View.GONE);
		tryAgainView.setVisibility(View.VISIBLE);
		MethodTrace.exit(24331);
	}

	@Override
	public void hideProgress() {
		MethodTrace.enter(24332);
		// isVisible stops navigation when the result arrives after the fragment is hidden, popped
		// or detached, so the next step is not pushed from a screen the user has left.
		if (isVisible())
			DeviceAddNavigator.nextFromWifiConfig(this);
		MethodTrace.exit(24332);
	}
}
