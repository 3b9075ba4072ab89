/*
 * Reads the coaxial control I/O capabilities of one channel through INetSDK.GetDevCaps. Once the
 * task finishes, it passes the caps object to a CapsListener with 0 or the SDK's last error code.
 */
package app.device.control;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

public class CoaxialCapsTask extends BaseTask {

	private CapsListener listener;
	private int channel;

	private NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS caps;

	public CoaxialCapsTask(Device loginDevice, int channel,
			CapsListener listener) {
		mLoginDevice = loginDevice;
		this.listener = listener;
		this.channel = channel;
	}

	@Override
	protected Integer doTask(LoginHandle handle, String... param) {
        MethodTrace.enter(45218);
		// caps is a field so that onPostExecute can deliver it. It is created before the call, so
		// the listener gets a non-null object even when the query fails, and the result code
		// decides whether its contents can be used.
		caps = new NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS();
		NET_IN_GET_COAXIAL_CONTROL_IO_CAPS inParam = new NET_IN_GET_COAXIAL_CONTROL_IO_CAPS();
		// The channel index from the constructor selects which channel's capabilities are
		// requested.
		inParam.nChannel = channel;
		LogUtil.e("call GetDevCaps", "before");
		boolean ret = INetSDK.GetDevCaps(handle.handle,
				30, inParam, caps, 10000);
		LogUtil.e("call GetDevCaps", "after " + ret);

		if (ret) {
            MethodTrace.exit(45218);
			return 0;
		} else {
            LogUtil.e("call GetDevCaps", "INetSDK.GetLastError() " + INetSDK.GetLastError());
            MethodTrace.exit(45218);
			return INetSDK.GetLastError();
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
        MethodTrace.enter(45219);
		if (listener != null)
			listener.onCapsResult(result, caps);
        MethodTrace.exit(45219);
	}

	public interface CapsListener {
		void onCapsResult(int result, NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS caps);
	}

}
