/*
 * Shows the Wi-Fi networks the device can join and lets the user pick one, choose another,
 * refresh, or go back. initData asks the WlanPresenter, a WlanPresenter2 bound to this fragment,
 * to disconnect, and the OptionView callbacks then drive the screen. hideOptions shows the empty
 * panel, and setChecked fills the list from either the access points or the wlan list. showOptions
 * moves to the next step, and showInput chooses which input screen opens. Leaving while connected
 * asks for confirmation and logs out the device login handle held in DeviceAddManager before
 * closing.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.WlanPresenter;
import app.devicepresenter.OptionView;
import app.device.add.DeviceAddManager;
import add.device.presenter.WlanPresenter2;
import app.provider2.ProviderFactory;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.company.NetSDK.INetSDK;
import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.adapter.SSIDSAdapter;
import com.mm.android.deviceaddphone.adapter.WlanInfosAdapter;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

@SuppressWarnings("rawtypes")
public class SoftAPStep5ShowWifiListFragment<T extends WlanPresenter> extends SoftAPBaseFragment<T> implements OptionView, View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * wifiListView and emptyView are shown one at a time, switched by hideOptions and setChecked.
	 */
	private ListView wifiListView;

	private View emptyView;

	/**
	 * At most one of the two adapters is installed at a time; setChecked builds a fresh one on
	 * every call and replaces the previous one.
	 */
	private SSIDSAdapter ssidsAdapter;

	private WlanInfosAdapter wlanInfosAdapter;

	public static Fragment newInstance() {
		MethodTrace.enter(30340);
		SoftAPStep5ShowWifiListFragment fragment = new SoftAPStep5ShowWifiListFragment();
		MethodTrace.exit(30340);
		return fragment;
	}

	@Override
	protected void initView(View view) {
		MethodTrace.enter(30344);
		// 标题布局
		View titleView = view.findViewById(ResourceIds.deivce_soft_ap_step5_show_wifi_list_title);
		TextView titleTv = (TextView) titleView.findViewById(ResourceIds.title_center);
		titleTv.setText(StringResources.device_add_title);
		ImageView backBtn = (ImageView) titleView.findViewById(ResourceIds.title_left_image);
		backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
		backBtn.setOnClickListener(this);
		ImageView titleRightBtn = (ImageView) titleView.findViewById(ResourceIds.title_right_image);
		titleRightBtn.setBackgroundResource(DrawableRes2.common_nav_more_selector);
		titleRightBtn.setVisibility(View.VISIBLE);
		titleRightBtn.setOnClickListener(this);
		ImageView refreshBtn = (ImageView) titleView.findViewById(ResourceIds.title_right_image2);
		// The refresh icon starts hidden but keeps a listener that calls mPresenter.refresh, while
		// the tv_refresh text refreshes through DeviceAddNavigator instead.
		refreshBtn.setVisibility(View.GONE);
		refreshBtn.setBackgroundResource(DrawableRes2.common_nav_refresh_n);
		refreshBtn.setOnClickListener(this);
		View tvRefresh = view.findViewById(ResourceIds.tv_refresh);
		tvRefresh.setOnClickListener(this);
		//内容布局
		wifiListView = (ListView) view.findViewById(ResourceIds.deivce_soft_ap_step5_show_wifi_list_list);
		emptyView = view.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_none);

		// emptyView最后一个文字的点击事件
		TextView emptyTip = (TextView) view.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_none_text);
		emptyTip.setOnClickListener(this);

		LinearLayout footView = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutRes.device_soft_ap_step5_list_footer, null);
		View otherView = footView.findViewById(ResourceIds.device_soft_ap_step5_list_other);
		otherView.setOnClickListener(this);
		// The footer is added here, before setChecked installs any adapter, which older ListView
		// versions require.
		wifiListView.addFooterView(footView);
		MethodTrace.exit(30344);
	}

	@Override
	protected void initPresenter() {
		MethodTrace.enter(30346);
		mPresenter = (T) new WlanPresenter2<>(this);
		MethodTrace.exit(30346);
	}

	@Override
	protected void initData() {
		MethodTrace.enter(30347);
		LogHelper.d("blue","isVisible = " + isVisible(),null);
		// The step starts with a disconnect request; the list or empty panel appears only later,
		// when setChecked or hideOptions is called.
		mPresenter.disconnect();
		MethodTrace.exit(30347);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(30348);
		MethodTrace.trackClick(v);
		if(UIUtils.isFastDoubleClick()){
			MethodTrace.exit(30348);
			return;
		}

		int i = v.getId();
		if (i == ResourceIds.title_left_image) {
			// Connected: confirm before leaving. Not connected: backFromWifiList returns with no
			// dialog and no logout.
			if (mPresenter.isConnected()) {
				if (DeviceAddManager.getDeviceInfo().getDeviceKind() == 104) {
					CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
					builder.setMessage(StringResources.device_add_exit_net_config);
					builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
						@Override
						public void onClick(CommonAlertDialog dialog, int which) {
							MethodTrace.enter(22116);
							// -1 marks that no login is held. For example, handle 5 is logged out
							// and replaced by -1, so a later exit skips INetSDK.Logout instead of
							// calling it on the same handle again.
							long mLoginHandle = DeviceAddManager.getDeviceInfo().getLoginHandle();
							LogHelper.d("blue","Softap5 getSoftap_loginhandle = " + mLoginHandle,null);
							if(mLoginHandle != -1) {
								INetSDK.Logout(mLoginHandle);
								LogHelper.d("blue","Softap5 setSoftap_loginhandle = -1",null);
								DeviceAddManager.getDeviceInfo().setLoginHandle(-1);
							}
							getActivity().finish();
							MethodTrace.exit(22116);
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
							MethodTrace.enter(30242);
							// Same logout as in the kind-104 branch, but the flow ends by closing
							// the scan fragment instead of finishing the activity.
							long mLoginHandle = DeviceAddManager.getDeviceInfo().getLoginHandle();
							LogHelper.d("blue","Softap5 getSoftap_loginhandle = " + mLoginHandle,null);
							if(mLoginHandle != -1) {
								INetSDK.Logout(mLoginHandle);
								LogHelper.d("blue","Softap5 setSoftap_loginhandle = -1",null);
								DeviceAddManager.getDeviceInfo().setLoginHandle(-1);
							}
							DeviceAddNavigator.closeScanFragment(getFragmentManager());
							MethodTrace.exit(30242);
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
				DeviceAddNavigator.backFromWifiList(getFragmentManager());
			}
		} else if (i == ResourceIds.title_right_image) {
			DevicePopWindowHelper.showPopWindow(getActivity());
		} else if (i == ResourceIds.device_soft_ap_step5_show_wifi_list_none_text) {
			// Tapping the empty-list text pops back to the previous step instead of refreshing.
			getFragmentManager().popBackStack();
		} else if (i == ResourceIds.title_right_image2) {
			mPresenter.refresh();
		} else if (i == ResourceIds.tv_refresh) {
			DeviceAddNavigator.refreshFromWifiList(getFragmentManager());
		} else if (i == ResourceIds.device_soft_ap_step5_list_other) {
			DeviceAddNavigator.showOtherWifi(this);
		}
		MethodTrace.exit(30348);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(30341);
		View view;
		view = inflater.inflate(LayoutRes.device_soft_ap_step5_show_wifi_list, container, false);
		MethodTrace.exit(30341);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MethodTrace.enter(30349);
		// The raw row position is passed on unchanged; which list it indexes, access points or
		// wlan list, depends on the last setChecked call.
		mPresenter.selectWlan(position);
		MethodTrace.exit(30349);
	}

	@Override
	public void hideOptions() {
		MethodTrace.enter(30350);
		wifiListView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		MethodTrace.exit(30350);
	}

	@Override
	public void setChecked(boolean otherWlan) {
		MethodTrace.enter(30351);
		// The list is made visible even while detached, but adapters and the item listener are set
		// up only while an activity exists, since both adapters need a context.
		wifiListView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		if (getActivity() != null) {
			// otherWlan false lists mPresenter.getAccessPoint() through SSIDSAdapter; true lists
			// mPresenter.getWlanList() through WlanInfosAdapter.
			if (!otherWlan) {
				ssidsAdapter = new SSIDSAdapter(getActivity());
				ssidsAdapter.setAccessPoints(mPresenter.getAccessPoint());
				wifiListView.setAdapter(ssidsAdapter);
			} else {
				wlanInfosAdapter = new WlanInfosAdapter(getContext());
				wlanInfosAdapter.setWlanInfos(mPresenter.getWlanList());
				wifiListView.setAdapter(wlanInfosAdapter);
			}
			wifiListView.setOnItemClickListener(this);
		}
		MethodTrace.exit(30351);
	}

	@Override
	public void showOptions() {
		MethodTrace.enter(30352);
		DeviceAddNavigator.nextFromWifiList(this);
		MethodTrace.exit(30352);
	}

	@Override
	public void showInput() {
		MethodTrace.enter(30353);
        //判断用户是否登录
		if ((!TextUtils.isEmpty(ProviderFactory.getUserProvider().getLoginName())  && DeviceAddManager.getDeviceInfo().getDeviceModelName() != null
				&& DeviceAddManager.telriLorType.equals(DeviceAddManager.getDeviceInfo().getDeviceModelName()))
				|| (DeviceAddManager.getDeviceInfo().getDeviceModelName() != null
				&& DeviceAddManager.getDeviceInfo().getDeviceModelName().contains(DeviceAddManager.arc3000hModel))) {
			// Chosen when a user is logged in and the model name equals telriLorType, or, logged
			// in or not, when the model name contains arc3000hModel. For example, an empty login
			// name with such a model still lands here, while a null model name always takes the
			// default input.
			DeviceAddNavigator.showModelSpecificInput(this);
		} else {
			DeviceAddNavigator.showDefaultInput(this);
		}
		MethodTrace.exit(30353);
	}

}
