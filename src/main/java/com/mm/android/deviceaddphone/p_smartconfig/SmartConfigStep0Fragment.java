/*
 * Runs smart-config step 0 of the device-add flow: it shows a picture chosen by device type, an
 * optional first-time guide overlay, and a next button. A NetworkCheckPresenter holds this
 * fragment as its ActionView; initData calls connect() and the next button calls attach(activity).
 * Through its callbacks, showActionTitle picks the picture, showActions opens the step-0 error
 * screen, and hideActions moves to step 1, first asking for fine location on API 27 and up.
 * initView must fill rightImage and image before showFirstTimeGuide and showActionTitle use them.
 * popupWindow is shared between the guide builder and dismissPopWindow, which an ActionEvent can
 * trigger.
 */
package com.mm.android.deviceaddphone.p_smartconfig;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ContextPresenter;
import app.devicepresenter.ActionView;
import add.device.presenter.NetworkCheckPresenter;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class SmartConfigStep0Fragment<T extends ContextPresenter> extends BaseMvpFragment<T> implements ActionView, View.OnClickListener {
	/**
	 * Kept as a field so the guide's delayed runnable can be posted on it.
	 */
	private ImageView rightImage;
	/**
	 * Stays null until the delayed guide runnable runs, and that only happens when all the guide
	 * conditions hold.
	 */
	private PopupWindow popupWindow;
	/**
	 * The step picture whose size and background showActionTitle sets for each device type.
	 */
	private ImageView image;

	private void dismissPopWindow() {
		MethodTrace.enter(30739);
		// The null check covers the cases where the guide was never built or its 100 ms delay has
		// not run yet.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		MethodTrace.exit(30739);
	}

	private void showFirstTimeGuide() {
		MethodTrace.enter(30738);
		boolean isFirstTimeGuide = DssConfigPreferencesUtils.getInstance(mContext).getFirstTimeConfigNetwork();
		// The guide needs all three of these: the device info's guide flag, the stored first-time
		// preference, and a pop window type other than OPTION4.
		if(DeviceAddManager.getDeviceInfo().isShowConfigGuide() && isFirstTimeGuide
				&& DevicePopWindowHelper.selectPopWindowType(getActivity()) != PopWindowFactory.PopWindowType.OPTION4) {
			// Posting on rightImage runs the builder on the UI thread 100 ms later, so popupWindow
			// is set after this method returns.
			rightImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					MethodTrace.enter(27987);
					// Each -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the overlay fills the
					// window.
					popupWindow = new PopupWindow(-1, -1);
							View contentView = LayoutInflater.from(getActivity()).inflate(LayoutRes.config_guide_pop, null);
							popupWindow.setContentView(contentView);
							View dialogView = contentView.findViewById(ResourceIds.pop_add_root_view);
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogView.getLayoutParams();
							int margin = UIUtils.dp2px(mContext, 6);
							// The top margin is 6 dp, plus the status bar height when
							// OSHelper.isHUAWEIGRATL00() is true; the right margin is 6 dp.
							layoutParams.setMargins(0, OSHelper.isHUAWEIGRATL00() ? margin + UIUtils.getStatusBarHeight(mContext) : margin,
									UIUtils.dp2px(mContext, 6), 0);
							dialogView.setLayoutParams(layoutParams);
							// Style 0 turns off the show and dismiss animations.
							popupWindow.setAnimationStyle(0);
							// semi-transparent black backdrop (0x80000000)
							popupWindow.setBackgroundDrawable(new ColorDrawable(Integer.MIN_VALUE));
							// Outside touches do not close the overlay; it closes only on a tap on
							// the dialog root or through dismissPopWindow.
							popupWindow.setOutsideTouchable(false);
							final CheckBox checkBox = (CheckBox) dialogView.findViewById(ResourceIds.checkbox);
							contentView.findViewById(ResourceIds.pop_add_root_view).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									MethodTrace.enter(17241);
									MethodTrace.clickView(v);
									popupWindow.dismiss();
									MethodTrace.exit(17241);
								}
							});
							// This runs on every dismissal, whether by tap or by the
							// deviceGuideBack event. The device info's guide flag is always
							// cleared, so later checks on the same info skip the guide. The stored
							// first-time preference is cleared only when the checkbox is ticked,
							// so the guide can show again in a later flow.
							popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
								@Override
								public void onDismiss() {
									MethodTrace.enter(28798);
									DeviceAddManager.getDeviceInfo().setShowConfigGuide(false);
									if (checkBox.isChecked()) {
										DssConfigPreferencesUtils.getInstance(mContext).setFirstTimeConfigNetwork(false);
									}
									MethodTrace.exit(28798);
								}
							});
							// Gravity 0 with offset 0,0 puts the full-window overlay at the
							// top-left corner.
							popupWindow.showAtLocation(contentView, 0, 0, 0);
					MethodTrace.exit(27987);
				}
			}, 100);
		}
		MethodTrace.exit(30738);
	}

	public static Fragment newInstance() {
		MethodTrace.enter(30731);
		SmartConfigStep0Fragment fragment = new SmartConfigStep0Fragment();
		MethodTrace.exit(30731);
		return fragment;
	}

	@Override
	public void showActions() {
		MethodTrace.enter(30741);
		// Sends the user to the step-0 error screen, where they can open the Wi-Fi settings.
		DeviceAddNavigator.showSmartConfigStep0Error(this);
		MethodTrace.exit(30741);
	}

	@Override
	public void hideActions() {
		MethodTrace.enter(30742);
		// Below API 27, or when fine location is already granted, the flow goes straight to step
		// 1. Otherwise a dialog explains the request before it is made.
		if (Build.VERSION.SDK_INT >= 27) {
			if (!HiPermission.checkPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
				// The name comes from the manifest meta-data key "app_name", not from the app
				// label. If the package lookup fails, it stays empty and the message is formatted
				// with an empty name.
				String applicationName = "";
				try {
					PackageManager packageManager = getActivity().getPackageManager();
					ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
					applicationName = applicationInfo.metaData.getString("app_name");
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String message = String.format(getString(StringResources.permission_gps_tips), applicationName);
				new CommonAlertDialog.Builder(getActivity())
						.setMessage(message)
						.setPositiveButton(StringResources.smartconfig_next, new CommonAlertDialog.OnClickListener() {
							@Override
							public void onClick(CommonAlertDialog dialog, int which) {
								MethodTrace.enter(28244);
								// onDeny and onGuarantee both go to step 1, so the flow goes on
								// whether or not the permission is granted. onClose and onFinish
								// do nothing, so ending the request any other way leaves the user
								// on this screen.
								HiPermission.create(getActivity())
										.checkSinglePermission("android.permission.ACCESS_FINE_LOCATION", new PermissionCallback() {
											@Override
											public void onClose() {
											}

											@Override
											public void onFinish() {
											}

											@Override
											public void onDeny(String permission, int position) {
												MethodTrace.enter(30243);
												DeviceAddNavigator.showSmartConfigStep1(SmartConfigStep0Fragment.this);
												MethodTrace.exit(30243);
											}

											@Override
											public void onGuarantee(String permission, int position) {
												MethodTrace.enter(30244);
												DeviceAddNavigator.showSmartConfigStep1(SmartConfigStep0Fragment.this);
												MethodTrace.exit(30244);
											}
										});
								MethodTrace.exit(28244);
							}
						})
						.show();

			} else {
				DeviceAddNavigator.showSmartConfigStep1(this);
			}
		} else {
			DeviceAddNavigator.showSmartConfigStep1(this);
		}
		MethodTrace.exit(30742);
	}

	@Override
	protected void initData() {
		MethodTrace.enter(30736);
		// Called once from the base class setup. What the presenter does here, and which callback
		// it ends in, lives in NetworkCheckPresenter.
		mPresenter.connect();
		MethodTrace.exit(30736);
	}

	@Override
	protected void initPresenter() {
		MethodTrace.enter(30735);
		// The cast is unchecked and is only checked at run time against the erased bound
		// ContextPresenter.
		mPresenter = (T) new NetworkCheckPresenter(this);
		MethodTrace.exit(30735);
	}

	@Override
	protected void initView(View v) {
		MethodTrace.enter(30734);
		ImageView leftImage = (ImageView) v.findViewById(ResourceIds.title_left_image);
		leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
		leftImage.setOnClickListener(this);

		rightImage = (ImageView) v.findViewById(ResourceIds.title_right_image);
		rightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
		rightImage.setVisibility(View.VISIBLE);
		rightImage.setOnClickListener(this);

		TextView centerText = (TextView) v.findViewById(ResourceIds.title_center);
		centerText.setText(StringResources.device_add_title);

		v.findViewById(ResourceIds.wifi_step0_next).setOnClickListener(this);
		image = (ImageView) v.findViewById(ResourceIds.smartconfig_step0_img);
		MethodTrace.exit(30734);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(30740);
		MethodTrace.clickView(v);
		int i = v.getId();
		if (i == ResourceIds.title_left_image) {
			// When the entry type is 104, back closes the whole activity; for any other entry type
			// it closes only the edit fragment.
			if (DeviceAddManager.getDeviceInfo().getEntryType() == 104) {
				getActivity().finish();
			} else {
				DeviceAddNavigator.closeEditFragment(getFragmentManager());
			}
		} else if (i == ResourceIds.title_right_image) {
			DevicePopWindowHelper.showPopWindow(getActivity());
		} else if (i == ResourceIds.wifi_step0_next) {
			// Hands the current activity to the presenter, which reports back through the
			// ActionView callbacks above.
			mPresenter.attach(getActivity());
		}
		MethodTrace.exit(30740);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(30733);
		View v = inflater.inflate(LayoutRes.smartconfig_step0_phone, container, false);
		MethodTrace.exit(30733);
		return v;
	}

	@Override
	public void onMessageEvent(BaseEvent event) {
		MethodTrace.enter(30732);
		super.onMessageEvent(event);
		// The code is compared without regard to case, and other events are left to the base
		// class. Closing the guide here also runs its dismiss listener, which updates both flags.
		if (event instanceof ActionEvent && ActionEvent.deviceGuideBack.equalsIgnoreCase(event.getCode())) {
			dismissPopWindow();
		}
		MethodTrace.exit(30732);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(30737);
		super.onViewCreated(view, savedInstanceState);
		// The guide is scheduled only after super.onViewCreated, by which point initView has
		// stored rightImage.
		showFirstTimeGuide();
		MethodTrace.exit(30737);
	}

	@Override
	public void showActionTitle(String deviceType) {
		MethodTrace.enter(30743);
		LogUtil.d("jdoe", "SmartConfigStep0Fragment showDeviceType:" + deviceType);
		// A null or empty type leaves the picture as the layout defines it. Otherwise the branches
		// are tried in order and the first match wins. For example, a type holding both the
		// wiredCameraType and ballType substrings gets the wired picture at 375×285 dp.
		if (!TextUtils.isEmpty(deviceType)) {
			if (deviceType.contains(DeviceAddManager.wirelessCameraType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_wireless_n);
			} else if (deviceType.contains(DeviceAddManager.wiredCameraType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_wired_n);
			} else if (deviceType.contains(DeviceAddManager.nvrDeviceType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
			} else if (deviceType.contains(DeviceAddManager.dvrXvrDeviceType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
			} else if (deviceType.contains(DeviceAddManager.doorDeviceType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_vto);
			} else if (deviceType.contains(DeviceAddManager.doorbellType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_alarmstation);
			} else if (deviceType.contains(DeviceAddManager.alarmHostType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_alarmcp);
			} else if (deviceType.contains(DeviceAddManager.telriLorType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 210);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 210);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_alarmstation);
			} else if (deviceType.contains(DeviceAddManager.arc3000hModel)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 210);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 210);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_detector_gateway_switch_n);
			} else if (deviceType.equals("DB")) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 210);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 160);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_2kdoorbell_troubleshooting_n);
			} else if (deviceType.contains("DS") || deviceType.contains(DeviceAddManager.bellRingType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 240);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 160);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_ds11_n);
			} else if (deviceType.contains(DeviceAddManager.l26Prefix) || deviceType.contains(DeviceAddManager.w452adModel)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 190);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 157);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.l26_light_loading);
			} else if (deviceType.contains(DeviceAddManager.c26Prefix)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 157);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 124);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.c26_light_loading);
				// The c26 background is cast to AnimationDrawable. Calling stop before start
				// restarts the animation from its first frame each time a type arrives.
				AnimationDrawable frameAnim = (AnimationDrawable) image.getBackground();
				frameAnim.stop();
				frameAnim.start();
			} else if (deviceType.contains(DeviceAddManager.ivssType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
			} else if (deviceType.contains(DeviceAddManager.doorAccessType)) {
				// The door access and asc branches use 350×285 dp, slightly narrower than the
				// default width.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 350);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_access);
			} else if (deviceType.contains(DeviceAddManager.ascPrefix)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 350);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_asc);
			} else if (deviceType.contains(DeviceAddManager.ballType)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_ball);
			} else if (deviceType.contains(DeviceAddManager.vthPrefix)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_vth);
			} else {
				// Any other non-empty type falls back to the 375×285 dp wireless IPC power-supply
				// picture.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
				layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
				image.setLayoutParams(layoutParams);
				image.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_wirelessipc);
			}
		}
		MethodTrace.exit(30743);
	}
}
