/*
 * Reads and writes the alarm-link switch of one device channel and fetches its ringtone
 * configuration through the SaaS provider, each as a background task started on one shared
 * RxThread. dispatchBundleData or dispatchIntentData must run first, because every task
 * dereferences device and uses channelNum. Results come back through three handlers built once in
 * the constructor. alarmLinkHandler takes playRingtone's read and alarmSwitchHandler takes
 * setRingtoneEnabled's write. ringtoneHandler takes stopRingtone's config fetch and also caches
 * that config for getRingtoneConfig.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingView2;
import com.mm.android.devicemodule.devicemanager_base.contract.RingtonePresenter;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.List;

public class ChannelAlarmPresenter<T extends DeviceSettingView2> extends BasePresenter<T> implements RingtonePresenter {
	private Device device;
	/**
	 * Set from dispatched data, where a missing key gives -1; it stays 0 until any data is
	 * dispatched.
	 */
	private int channelNum;
	/**
	 * Holds the last config received by ringtoneHandler or passed to saveRingtoneConfig; null
	 * until one of those happens.
	 */
	private RingstoneConfig ringtoneConfig;

	private DHBaseHandler alarmLinkHandler;
	private DHBaseHandler alarmSwitchHandler;
	private DHBaseHandler ringtoneHandler;
	private RxThread rxThread;

	public ChannelAlarmPresenter(T view) {
		super(view);
		MethodTrace.enter(101164);
		alarmLinkHandler = new DHBaseHandler(mView) {
			@Override
			protected void handleBusiness(Message msg) {
				MethodTrace.enter(79817);
				if (msg.what == 1) {
					boolean alarmEnable = (boolean) msg.obj;
					mView.get().setSettingsEnabled(alarmEnable);
				} else {
					mView.get().showSettingsPage();
				}
				MethodTrace.exit(79817);
			}
		};

		alarmSwitchHandler = new DHBaseHandler(mView) {
			@Override
			protected void handleBusiness(Message msg) {
				MethodTrace.enter(94577);
				// Closes the wait dialog opened by setRingtoneEnabled, on success and failure
				// alike.
				mView.get().hideProgressDialog();
				if (msg.what == 1) {
					boolean alarmLink = (boolean) msg.obj;
					// This value is the switch state that setRingtoneEnabled requested, not one
					// read back from the device.
					mView.get().setSettingsVisible(alarmLink);
				} else {
					mView.get().clearSettings();
				}
				MethodTrace.exit(94577);
			}
		};

		ringtoneHandler = new DHBaseHandler(mView) {
			@Override
			protected void handleBusiness(Message msg) {
				MethodTrace.enter(93921);
				if (msg.what == 1) {
					Object obj = msg.obj;
					// On success, a null object or one that is not a config is ignored: nothing is
					// cached and the view is not updated.
					if (obj instanceof RingstoneConfig) {
						RingstoneConfig ringstoneConfignce = (RingstoneConfig)obj;
						ringtoneConfig = ringstoneConfignce;
						mView.get().showSettingsError(getRingName(ringstoneConfignce));
					}
				} else {
					mView.get().showSettingsSaved();
				}
				MethodTrace.exit(93921);
			}
		};
		rxThread = new RxThread();
		MethodTrace.exit(101164);
	}

	private String getRingName(RingstoneConfig ringtoneConfig) {
		MethodTrace.enter(101170);
		List<RingstoneConfig.RingBean> item = ringtoneConfig.getList();
		int ringIndex = ringtoneConfig.getRingIndex();
		String nowConfigRingStatus = "";
		// Only a non-null list with 0 <= ringIndex < size yields a name; for example, three rings
		// with ringIndex 3 or -1 return an empty string.
		if(item != null && item.size() > ringIndex && ringIndex >= 0){
			RingstoneConfig.RingBean ringBean = item.get(ringIndex);
			nowConfigRingStatus = ringBean.getName();
		}
		MethodTrace.exit(101170);
		return nowConfigRingStatus;
	}


	@Override
	public RingstoneConfig getRingtoneConfig() {
		return ringtoneConfig;
	}

	@Override
	public void saveRingtoneConfig(RingstoneConfig ringtoneConfig) {
		// Only replaces the cached value; nothing is sent to the device.
		this.ringtoneConfig = ringtoneConfig;
	}

	@Override
	public void playRingtone() {
		MethodTrace.enter(101167);
		BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(alarmLinkHandler) {
			@Override
			public void doTask() throws BusinessException {
				MethodTrace.enter(100995);
				// For this read a -1 channel is sent as "0", so channelNum 2 sends "2" and an
				// absent channel sends "0".
				boolean alarmEnable = ProviderFactory.getSaasProvider().getAlarmLinkEnable(device.getIp(),
						String.valueOf(channelNum == -1 ? 0 : channelNum),
						"linkDevAlarm", 15000);

				// When getHander returns null, the result is dropped and no message reaches the
				// view.
				Handler hander = getHander();
				if (hander != null) {
					hander.obtainMessage(1, alarmEnable).sendToTarget();
				}
				MethodTrace.exit(100995);
			}
		};
		rxThread.createThread(baseRxOnSubscribe);
		MethodTrace.exit(101167);
	}

	@Override
	public Device getRingtoneDevice() {
		return device;
	}

	@Override
	public void dispatchBundleData(Bundle extra) {
		MethodTrace.enter(101166);
		// Both fields are overwritten whenever extras are present, so a missing device key resets
		// device to null.
		if (extra != null) {
			device = (Device) extra.getSerializable("device");
			channelNum = extra.getInt("channelNum", -1);
		}
		MethodTrace.exit(101166);
	}

	@Override
	public void dispatchIntentData(Intent intent) {
		MethodTrace.enter(101165);
		if (intent != null) {
			device = (Device) intent.getSerializableExtra("device");
			channelNum = intent.getIntExtra("channelNum", -1);
		}
		MethodTrace.exit(101165);
	}

	@Override
	public void stopRingtone() {
		MethodTrace.enter(101169);
		BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(ringtoneHandler) {
			@Override
			public void doTask() throws BusinessException {
				MethodTrace.enter(100018);
				String chid = "";
				// The channel id is sent only when the device has a cloud device with more than
				// one channel; otherwise an empty id is sent.
				if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getChannelCount() > 1) {
					chid = String.valueOf(channelNum);
				}

				RingstoneConfig ringstoneConfig = ProviderFactory.getSaasProvider().getRingstoneConfig(device.getIp(),
						chid, "device", 15000);
				Handler hander = getHander();
				if (hander != null) {
					hander.obtainMessage(1, ringstoneConfig).sendToTarget();
				}
				MethodTrace.exit(100018);
			}
		};
		rxThread.createThread(baseRxOnSubscribe);
		MethodTrace.exit(101169);
	}
	
	@Override
	public int getRingtoneVolume() {
		// Yields the same value as channelNum, including -1 when the dispatched data lacked it.
		return channelNum;
	}

	@Override
	public void setRingtoneEnabled(final boolean isEnabled) {
		MethodTrace.enter(101168);
		mView.get().showProgressDialog(StringIds.common_msg_wait, false);
		BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(alarmSwitchHandler) {
			@Override
			public void doTask() throws BusinessException {
				MethodTrace.enter(49641);
				// Unlike the read in playRingtone, a -1 channel is sent here as an empty string
				// rather than "0".
				ProviderFactory.getSaasProvider().setAlarmLinkEnable(device.getIp(),
						channelNum == -1 ? "" : String.valueOf(channelNum),
						"linkDevAlarm", isEnabled, 15000);

				Handler hander = getHander();
				if (hander != null) {
					hander.obtainMessage(1, isEnabled).sendToTarget();
				}
				MethodTrace.exit(49641);
			}
		};
		rxThread.createThread(baseRxOnSubscribe);
		MethodTrace.exit(101168);
	}
}
