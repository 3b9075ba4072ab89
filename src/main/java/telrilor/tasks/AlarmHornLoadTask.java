/*
 * Builds a list of alarm horns on a device by chaining SDK queries. The product definition must
 * report at least one coaxial alarm, the low-rate wireless capabilities pick the channels that
 * support a wireless gateway, and each such channel's coaxial sensors are searched for one of type
 * 0. Each hit becomes an AlarmHornInfo whose state is read from a per-channel config, and the
 * collected list goes to the listener.
 */
package telrilor.tasks;

import com.company.NetSDK.CFG_PRODUCT_DEFINITION_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_REMOTE_ALARM_BELL_INFO;
import com.company.NetSDK.NET_IN_GET_COAXIAL_SENSOR_INFO;
import com.company.NetSDK.NET_IN_GET_REMOTELOWRATEWPAN_CAPS;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_SENSOR_INFO;
import com.company.NetSDK.NET_OUT_GET_REMOTELOWRATEWPAN_CAPS;
import com.mm.android.mobilecommon.entity.telrilor.AlarmHornInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

import java.util.ArrayList;

public class AlarmHornLoadTask extends BaseTask {

	private HornsLoadedListener listener;
	private ArrayList<AlarmHornInfo> hornList = new ArrayList<AlarmHornInfo>();
	private String namePrefix;

	public AlarmHornLoadTask(Device loginDevice, String namePrefix,
			HornsLoadedListener listener) {
		MethodTrace.enter(44547);
		mLoginDevice = loginDevice;
		this.listener = listener;
		this.namePrefix = namePrefix;
		MethodTrace.exit(44547);
	}

	private void queryHorns(LoginHandle handle) {
		MethodTrace.enter(44552);
		int type = 0;
		CFG_PRODUCT_DEFINITION_INFO infoDef = new CFG_PRODUCT_DEFINITION_INFO();
		char[] json = new char[8192];
		boolean[] covailableChannels;
		Integer error=new Integer(0);
		if (INetSDK.QueryNewSystemInfo(handle.handle, "magicBox.getProductDefinition", 0, json, error, 5000)) {
			if (INetSDK.ParseData("magicBox.getProductDefinition", json, infoDef, null) && infoDef.nCoaxialAlarmCount > 0) {
				NET_IN_GET_REMOTELOWRATEWPAN_CAPS inGetCaps = new NET_IN_GET_REMOTELOWRATEWPAN_CAPS();
				// Requests capabilities for every channel the device reports, numbered 0 to
				// getChannelCount() - 1.
				inGetCaps.nChannelCount = mLoginDevice.getChannelCount();
				for (int i = 0; i < mLoginDevice.getChannelCount(); ++i) {
					inGetCaps.stChannels[i] = i;
				}
				NET_OUT_GET_REMOTELOWRATEWPAN_CAPS outGetCaps = new NET_OUT_GET_REMOTELOWRATEWPAN_CAPS();
				if (INetSDK.GetRemoteLowRateWPANCaps(handle.handle, inGetCaps, outGetCaps, 5000)) {
					// Entry i of the reply is later used directly as channel number j for the
					// sensor query, so the reply order is taken to match the requested channel
					// order.
					covailableChannels = new boolean[outGetCaps.nRetChannelCount];
					for (int i = 0; i < outGetCaps.nRetChannelCount; ++i) {
						if (outGetCaps.stCaps[i].bSupportWirelessGateway)
							covailableChannels[i] = true;
					}
				} else
					covailableChannels = null;
				// A failed capability query ends the search with an empty list.
				if (covailableChannels == null) {
					MethodTrace.exit(44552);
					return;
				}
				for (int j = 0; j < covailableChannels.length; ++j) {
					if (covailableChannels[j]) {
						NET_IN_GET_COAXIAL_SENSOR_INFO inInfo = new NET_IN_GET_COAXIAL_SENSOR_INFO();
						inInfo.nChannel = j;
						NET_OUT_GET_COAXIAL_SENSOR_INFO outInfo = new NET_OUT_GET_COAXIAL_SENSOR_INFO();
						if (INetSDK.GetCoaxialSensorInfo(handle.handle, inInfo, outInfo, 5000)) {
							for (int i = 0; i < outInfo.nRetCount; ++i) {
								if (outInfo.stSensorInfo[i].stSensorID.emSensorType == 0) {
									// Each name is the prefix plus a two-digit, one-based channel
									// number. For example, prefix "Horn" on channel 0 gives
									// "Horn01" and on channel 11 gives "Horn12", and the state
									// starts at 0.
									AlarmHornInfo hornInfo = new AlarmHornInfo(j, String.format(namePrefix + "%02d", j + 1), 0);
									type = 1502;
									NET_CFG_REMOTE_ALARM_BELL_INFO cfg = new NET_CFG_REMOTE_ALARM_BELL_INFO();
									// If reading the bell config fails, the horn is still added
									// with state 0.
									if (INetSDK.GetConfig(handle.handle, type, j, cfg, 5000, null)) {
										hornInfo.setState(cfg.emMode);
									}
									hornList.add(hornInfo);
									// The loop stops at the first matching sensor, so each channel
									// yields at most one horn.
									break;
								}
							}
						}
					}
				}
			}
		}
		MethodTrace.exit(44552);
	}

	@Override
	protected Integer doTask(LoginHandle handle, String... param) {
		MethodTrace.enter(44549);
		// Every failure inside queryHorns only shortens the list, so the result code is always 0
		// and callers judge success by the list contents.
		queryHorns(handle);
		MethodTrace.exit(44549);
		return 0;
	}

	@Override
	protected void onPostExecute(Integer result) {
		MethodTrace.enter(44550);
		if (listener != null)
			listener.onHornsLoaded(result, hornList);
		MethodTrace.exit(44550);
	}

	public interface HornsLoadedListener {
		public void onHornsLoaded(int result, ArrayList<AlarmHornInfo> list);
	}

}
