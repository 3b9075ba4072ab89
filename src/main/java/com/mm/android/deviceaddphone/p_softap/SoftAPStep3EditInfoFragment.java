/*
 * Collects the device user name and password for this add step, shows the serial number supplied
 * by the presenter, and hands control to the presenter when Next is pressed. initView builds the
 * screen, initPresenter binds a DeviceAddPresenter2 to this fragment, and initData fills the
 * fields from that presenter. The presenter-facing getters return trimmed field text, and reset is
 * where this fragment moves to the next step. Next stays disabled while the password field is
 * empty. A password-error event received while the fragment exists sets a flag that shows the
 * password tip the next time the view is built.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.PasswordPresenter;
import app.devicepresenter.ConfigView;
import app.device.add.DeviceAddManager;
import add.device.presenter.DeviceAddPresenter2;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Raw types are suppressed because newInstance creates the fragment without a type argument and
 * initPresenter casts a concrete presenter to T.
 */
@SuppressWarnings("rawtypes")
public class SoftAPStep3EditInfoFragment<T extends PasswordPresenter> extends SoftAPBaseFragment<T> implements ConfigView, View.OnClickListener, TextWatcher {

	private TextView snText;
	private ClearPasswordEditText userNameEdit,passwordEdit;
	private View nextButton;
	private TextView passwordTipView;
	/**
	 * Written only by onMessageEvent and read only in initView, so it takes effect when the view
	 * is next created, not at once; nothing in this class sets it back to false.
	 */
	private boolean passwordErrorShown = false;

	public static Fragment newInstance() {
		MethodTrace.enter(20845);
		SoftAPStep3EditInfoFragment fragment = new SoftAPStep3EditInfoFragment();
		MethodTrace.exit(20845);
		return fragment;
	}

	@Override
	protected void initView(View view) {
		MethodTrace.enter(20848);
		// 标题
		View titleView = view.findViewById(ResourceIds.deivce_soft_ap_step3_editinfo_title);
		TextView titleTv = (TextView) titleView.findViewById(ResourceIds.title_center);
		titleTv.setText(StringResources.device_add_title);
		ImageView backBtn = (ImageView) titleView.findViewById(ResourceIds.title_left_image);
		backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
		backBtn.setOnClickListener(this);
		ImageView titleRightBtn = (ImageView) view.findViewById(ResourceIds.title_right_image);
		titleRightBtn.setVisibility(View.VISIBLE);
		titleRightBtn.setOnClickListener(this);
		titleRightBtn.setBackgroundResource(DrawableRes2.common_nav_more_selector);

		// 内容
		snText = (TextView) view.findViewById(ResourceIds.deivce_soft_ap_step3_editinfo_edit_sn);

		userNameEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.deivce_soft_ap_step3_editinfo_edit_user_name);
		userNameEdit.setNeedEye(false);
		passwordEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.deivce_soft_ap_step3_editinfo_edit_password);
		passwordEdit.setNeedEye(true);

		userNameEdit.setText("admin");

		ImageView scanPic = (ImageView) view.findViewById(ResourceIds.deivce_soft_ap_step3_editinfo_pic_scan);
		scanPic.setOnClickListener(this);

		nextButton = view.findViewById(ResourceIds.deivce_soft_ap_step3_editinfo_next_btn);
		nextButton.setOnClickListener(this);

		// Puts the cursor after the trimmed text, e.g. at position 5 for the prefilled "admin", so
		// the name can be edited straight away.
		userNameEdit.setSelection(userNameEdit.getText().toString().trim().length());
		userNameEdit.requestFocus();

		passwordTipView = (TextView) view.findViewById(ResourceIds.device_add_soft_ap_step3_password_tip);
		// INVISIBLE rather than GONE keeps the tip's space in the layout, so showing it does not
		// shift the fields below.
		if (passwordErrorShown) {
			passwordTipView.setVisibility(View.VISIBLE);
		} else {
			passwordTipView.setVisibility(View.INVISIBLE);
		}
		MethodTrace.exit(20848);
	}

	@Override
	protected void initPresenter() {
		MethodTrace.enter(20849);
		// Unchecked cast to T; the presenter is given this fragment as its view.
		mPresenter = (T) new DeviceAddPresenter2<>(this);
		MethodTrace.exit(20849);
	}

	@Override
	protected void initData() {
		MethodTrace.enter(20850);
		// The watcher is attached before the stored password is set, so the setText call below
		// already runs afterTextChanged once.
		passwordEdit.addTextChangedListener(this);
		snText.setText(mPresenter.getSecret());
		passwordEdit.setText(mPresenter.getPwd());

		// This trimmed check runs last and decides the initial state: a stored password of two
		// spaces first enables Next through afterTextChanged, then getValueC trims it to empty and
		// Next is disabled here.
		if (TextUtils.isEmpty(getValueC())){
			nextButton.setEnabled(false);
			nextButton.setAlpha(0.5f);
		}else {
			nextButton.setEnabled(true);
			nextButton.setAlpha(1f);
		}
		MethodTrace.exit(20850);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(20852);
		MethodTrace.trackClick(v);
		// Rapid repeat taps are dropped; the early return still calls MethodTrace.exit, so every
		// enter has a matching exit on every path.
		if(UIUtils.isFastDoubleClick()){
			MethodTrace.exit(20852);
			return;
		}

		int i = v.getId();
		if (i == ResourceIds.title_left_image) {
			// Device kind 104 gets its own exit message and, on confirm, finishes the whole
			// activity; any other kind only closes the scan flow through DeviceAddNavigator.
			if (DeviceAddManager.getDeviceInfo().getDeviceKind() == 104) {
				CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
				builder.setMessage(StringResources.device_add_exit_net_config);
				builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
					@Override
					public void onClick(CommonAlertDialog dialog, int which) {
						MethodTrace.enter(30159);
						getActivity().finish();
						MethodTrace.exit(30159);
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
						MethodTrace.enter(30361);
						DeviceAddNavigator.closeScanFragment(getFragmentManager());
						MethodTrace.exit(30361);
					}
				});
				builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
					@Override
					public void onClick(CommonAlertDialog dialog, int which) {
					}
				});
				builder.show();
			}
		} else if (i == ResourceIds.deivce_soft_ap_step3_editinfo_next_btn) {
			// Whatever checks follow are left to the presenter; this fragment moves forward only
			// in reset.
			mPresenter.next();
		} else if (i == ResourceIds.title_right_image) {
			DevicePopWindowHelper.showPopWindow(getActivity());
		}
		MethodTrace.exit(20852);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(20847);
		View view;
		view = inflater.inflate(LayoutRes.device_soft_ap_step3_editinfo_phone, container, false);
		MethodTrace.exit(20847);
		return view;
	}

	@Override
	public void onDestroyView() {
		MethodTrace.enter(20851);
		// Only logs, and only while attached to an activity, before the base class tears the view
		// down.
		if (getActivity() != null) {
			LogHelper.d("blue","SoftAPStep3EditInfoFragment clearnetwork",null);
		}
		super.onDestroyView();
		MethodTrace.exit(20851);
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(BaseEvent event) {
		MethodTrace.enter(20846);
		// Only the password-error code is acted on, and passwordTipView is not touched here; the
		// tip appears when initView runs again, e.g. after the wifi-config step pops back to this
		// one.
		if (event.getCode().equals("message_add_device_password_error")) {
			passwordErrorShown = true;
		}
		MethodTrace.exit(20846);
	}

	@Override
	public String getValueA() {
		MethodTrace.enter(20854);
		// All three getters trim, so a typed " admin " reaches the presenter as "admin".
		String valueA = userNameEdit.getText().toString().trim();
		MethodTrace.exit(20854);
		return valueA;
	}

	@Override
	public String getValueB() {
		MethodTrace.enter(20853);
		String s = snText.getText().toString().trim();
		MethodTrace.exit(20853);
		return s;
	}

	@Override
	public String getValueC() {
		MethodTrace.enter(20855);
		String value = passwordEdit.getText().toString().trim();
		MethodTrace.exit(20855);
		return value;
	}

	@Override
	public void reset() {
		MethodTrace.enter(20856);
		// As the ConfigView callback, reset advances to the next step instead of clearing the
		// form.
		DeviceAddNavigator.nextFromEditInfo(this);
		MethodTrace.exit(20856);
	}

	// 控制按钮
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		MethodTrace.enter(20857);
		// Tests the raw, untrimmed text, so even a single space enables Next while typing; only
		// initData applies trimming to the initial state.
		if (!"".equals(s.toString())) {
			nextButton.setEnabled(true);
			nextButton.setAlpha(1f);
		} else {
			nextButton.setEnabled(false);
			nextButton.setAlpha(0.5f);
		}
		MethodTrace.exit(20857);
	}

	/** The serial number entered (same field as getValueB). */
	@Override
	public String getSn() {
		return getValueB();
	}

	/** The device user name entered (same field as getValueA). */
	@Override
	public String getUserName() {
		return getValueA();
	}

	/** The device password entered (same field as getValueC). */
	@Override
	public String getPassword() {
		return getValueC();
	}
}
