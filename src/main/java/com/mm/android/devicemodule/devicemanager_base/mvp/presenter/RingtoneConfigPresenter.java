/*
 * Fetches and saves ring settings through a DeviceSettingModel keyed by devSN. Each action opens a
 * wait dialog and passes the model one of three Handler fields. That handler closes the dialog and
 * treats only what 20000 as success. cancelTask fetches rings into configHandler, applyDuration
 * saves through saveHandler, and applyRingtone sends the index with aboutedRingList through
 * saveFailHandler. devSN and aboutedRingList must first come from dispatched data.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mm.android.devicemodule.devicemanager_base.contract.DurationPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingsView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingContract;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingModel;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class RingtoneConfigPresenter<T extends RingsView2, F extends DeviceSettingContract> extends BasePresenter<T> implements DurationPresenter {

	private F model;
	private String devSN;
	private ArrayList<String> aboutedRingList;

	public RingtoneConfigPresenter(T view) {
		super(view);
		MethodTrace.enter(53185);
		// The cast to F is unchecked, so at runtime the field holds a DeviceSettingModel whatever
		// F is.
		this.model = (F) new DeviceSettingModel();
		MethodTrace.exit(53185);
	}

	/**
	 * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
	 * presenter.
	 */
	Handler configHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			MethodTrace.enter(101574);
			mView.get().hideProgressDialog();
			if (msg.what == 20000) {
				// On success msg.obj must be a list of RingsInfo, passed on unchecked to the view.
				List<com.mm.android.mobilecommon.entity.doorbell.RingsInfo> list = (List<com.mm.android.mobilecommon.entity.doorbell.RingsInfo>) msg.obj;
				mView.get().showRings(list);
			} else {
				mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
			}
			MethodTrace.exit(101574);
		}
	};

	Handler saveHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			MethodTrace.enter(83913);
			mView.get().hideProgressDialog();
			if (msg.what == 20000) {
				mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
				// A successful save also calls showRingsEmpty after the toast.
				mView.get().showRingsEmpty();
			} else {
				mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT);
			}
			MethodTrace.exit(83913);
		}
	};

	Handler saveFailHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			MethodTrace.enter(100239);
			mView.get().hideProgressDialog();
			// Success adds nothing beyond closing the dialog; only failures are reported.
			if (msg.what != 20000) {
				mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT);
			}
			MethodTrace.exit(100239);
		}
	};

	@Override
	public void applyDuration(int duration) {
		MethodTrace.enter(53189);
		mView.get().showProgressDialog(StringIds.common_msg_wait, false);
		model.checkState(devSN, duration, saveHandler);
		MethodTrace.exit(53189);
	}

	@Override
	public void dispatchBundleData(Bundle bundle) {
		MethodTrace.enter(53187);
		// The base class handles the bundle first; a missing key then leaves devSN or
		// aboutedRingList null, and that null is passed to the model.
		super.dispatchBundleData(bundle);
		if (bundle != null) {
			devSN = bundle.getString("devSN");
			aboutedRingList = bundle.getStringArrayList("aboutedRingList");
		}
		MethodTrace.exit(53187);
	}

	@Override
	public void dispatchIntentData(Intent intent) {
		MethodTrace.enter(53186);
		super.dispatchIntentData(intent);
		if (intent != null) {
			devSN = intent.getStringExtra("devSN");
			aboutedRingList = intent.getStringArrayListExtra("aboutedRingList");
		}
		MethodTrace.exit(53186);
	}
	
	public void applyRingtone(int index) {
		MethodTrace.enter(53190);
		mView.get().showProgressDialog(StringIds.common_msg_wait, false);
		model.updateConfig(devSN, index, aboutedRingList, saveFailHandler);
		MethodTrace.exit(53190);
	}

	@Override
	public void cancelTask() {
		MethodTrace.enter(53188);
		mView.get().showProgressDialog(StringIds.common_msg_wait, false);
		model.fetchRings(devSN, configHandler);
		MethodTrace.exit(53188);
	}
}
