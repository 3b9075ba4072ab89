/*
 * Fetches the PIR alarm parameters of one channel through INetSDK.GetPirAlarmParam. It passes them
 * to a PirListener with 0 or the SDK's last error code.
 */
package app.device.control;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_GET_PIR_ALARM_PARAM;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class PirParamTask extends BaseTask {

	private PirListener listener;
	private int channel;
	private NET_OUT_GET_PIR_ALARM_PARAM pirParam;

	public PirParamTask(Device loginDevice, int channel, PirListener listener) {
		mLoginDevice = loginDevice;
		this.channel = channel;
		this.listener = listener;
	}

	@Override
	protected Integer doTask(LoginHandle handle, String... param) {
        MethodTrace.enter(44262);
		NET_IN_GET_PIR_ALARM_PARAM inGet = new NET_IN_GET_PIR_ALARM_PARAM();
		inGet.nChannel = channel;
		// pirParam is created before the call and kept in a field so that onPostExecute can
		// deliver it. It reaches the listener on failure too, so callers should check the result
		// first.
		pirParam = new NET_OUT_GET_PIR_ALARM_PARAM();

		boolean res = INetSDK.GetPirAlarmParam(handle.handle, inGet,
				pirParam, 5000);

		if (res) {
            MethodTrace.exit(44262);
			return 0;
		} else {
            MethodTrace.exit(44262);
			return INetSDK.GetLastError();
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
        MethodTrace.enter(44263);
		// With no listener, the fetched parameters are discarded.
		if (listener != null)
			listener.onPirResult(result, pirParam);
        MethodTrace.exit(44263);
	}

	public interface PirListener {
		void onPirResult(int result, NET_OUT_GET_PIR_ALARM_PARAM pirParam);
	}

}
