/*
 * Presenter that reads and writes a countdown timer setting for one device, identified by a serial
 * number. dispatchBundleData or dispatchIntentData must store that serial before startTimer or
 * setTimerInterval run, otherwise the model receives null. Each request shows a non-cancelable
 * wait dialog and passes the model one of two Handler fields. The reply Message carries its result
 * in what, and the handler hides the dialog and updates the view.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.CountdownView;
import com.mm.android.devicemodule.devicemanager_base.contract.TimerPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceStatusContract;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceStatusModel;
import com.mm.android.mobilecommon.mvp.BasePresenter;

public class DeviceConfigPresenter<T extends CountdownView, F extends DeviceStatusContract>
		extends BasePresenter<T> implements TimerPresenter {

	private String deviceSN;
	private F model;

    @SuppressLint("HandlerLeak")
	public DeviceConfigPresenter(T view) {
		super(view);
		MethodTrace.enter(91302);
		// The cast is unchecked, so the model is a DeviceStatusModel whatever F is declared as.
		model = (F) new DeviceStatusModel();
		MethodTrace.exit(91302);
	}
	
	@Override
	public void startTimer() {
        MethodTrace.enter(91305);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        model.getTimerConfig(deviceSN, getConfigHandler);
        MethodTrace.exit(91305);
    }

	@Override
	public void setTimerInterval(int interval) {
        MethodTrace.enter(91306);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        model.setTimerConfig(deviceSN, interval, saveConfigHandler);
        MethodTrace.exit(91306);
    }

	/**
	 * Built with the no-argument Handler constructor while the presenter is constructed, so
	 * replies are delivered on that thread's Looper.
	 */
	Handler getConfigHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			MethodTrace.enter(90405);
			// Once the view reference is cleared, a late reply is ignored.
			if (mView.get() == null) {
				MethodTrace.exit(90405);
				return;
			}
			mView.get().hideProgressDialog();
			// what == -1 marks a failed read, and any other value is taken as the countdown
			// itself. For example, what = 30 leads to showCountdown(30).
			if (msg.what == -1) {
				mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
			} else {
				mView.get().showCountdown(msg.what);
			}
			MethodTrace.exit(90405);
		}

	};

	Handler saveConfigHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			MethodTrace.enter(102759);
			if (mView.get() == null) {
				MethodTrace.exit(102759);
				return;
			}
			mView.get().hideProgressDialog();
			// Only 20000 counts as a successful save, which also hides the countdown; every other
			// code shows the save-failed toast.
			if (msg.what == 20000) {
				mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
				mView.get().hideCountdown();
			} else {
				mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT);
			}
			MethodTrace.exit(102759);
		}
		
	};

	@Override
	public void dispatchBundleData(Bundle bundle) {
		MethodTrace.enter(91304);
		super.dispatchBundleData(bundle);

        // Whichever dispatch method runs last sets the serial; a null bundle or intent keeps the
        // previous one.
        if (null != bundle) {
			deviceSN = bundle.getString("devSN");
		}
		MethodTrace.exit(91304);
	}

	@Override
	public void dispatchIntentData(Intent intent) {
		MethodTrace.enter(91303);
		super.dispatchIntentData(intent);
        if (null != intent) {
			deviceSN = intent.getStringExtra("devSN");
		}
		MethodTrace.exit(91303);
	}

}
