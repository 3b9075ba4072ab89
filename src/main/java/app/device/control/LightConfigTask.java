/*
 * Reads or writes the coaxial light configuration of one channel, as chosen by the set flag. It
 * reports the result code, the flag and the light info to a LightListener.
 */
package app.device.control;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_COAXIAL_LIGHT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class LightConfigTask extends BaseTask {

	private LightListener listener;
	private int channel = -1;
	private NET_CFG_COAXIAL_LIGHT_INFO lightInfo;
	private boolean set = false;

	public LightConfigTask(Device loginDevice, int channel, boolean set,
			NET_CFG_COAXIAL_LIGHT_INFO lightInfo, LightListener listener) {
        MethodTrace.enter(45094);
		this.mLoginDevice = loginDevice;
		this.channel = channel;
		this.listener = listener;
		this.set = set;
		// lightInfo is left null when none is given, and in read mode doTask fills it only after a
		// successful fetch.
		if (lightInfo != null)
			this.lightInfo = lightInfo;
        MethodTrace.exit(45094);
	}

	@Override
	protected Integer doTask(LoginHandle handle, String... param) {
        MethodTrace.enter(45095);
		if (!set) {
			// The fetch goes into a fresh object that is copied to the field only on success. A
			// failed read therefore hands the listener whatever lightInfo held before, which is
			// null when the task comes from the manager's read path.
			NET_CFG_COAXIAL_LIGHT_INFO info = new NET_CFG_COAXIAL_LIGHT_INFO();
			boolean ret = INetSDK.GetConfig(handle.handle,
					6, channel, info,
					5000,null);
			if (!ret) {
                MethodTrace.exit(45095);
				return INetSDK.GetLastError();
			}
			lightInfo = info;

		} else {
			if (lightInfo != null) {
				boolean ret = INetSDK.SetConfig(handle.handle,
						6, channel, lightInfo,
						5000,null,null);
				if (!ret) {
                    MethodTrace.exit(45095);
					return INetSDK.GetLastError();
				}
			} else {
                // A write without light info makes no SDK call and returns -1 as its own error
                // code.
                MethodTrace.exit(45095);
				return -1;
			}
		}
        MethodTrace.exit(45095);
		return 0;
	}

	@Override
	protected void onPostExecute(Integer result) {
        MethodTrace.enter(45096);
		if (listener != null)
			listener.onLightResult(result, set, lightInfo);
        MethodTrace.exit(45096);
	}

	public interface LightListener {
		void onLightResult(int result, boolean set,
				NET_CFG_COAXIAL_LIGHT_INFO config);
	}

}
