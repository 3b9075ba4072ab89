/*
 * Writes an extended alarm output configuration for one channel through CommonConfigServer's
 * setNewDevConfig. It reports 0 or the SDK's last error code to a SetResultListener.
 */
package telrilor.tasks;

import com.company.NetSDK.CFG_EXALARMOUTPUT_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

public class ExAlarmOutTask extends BaseTask {

	private int channelId;
	private CFG_EXALARMOUTPUT_INFO outputInfo;
	private SetResultListener listener;

	public ExAlarmOutTask(Device loginDevice, int channelId,
			CFG_EXALARMOUTPUT_INFO outputInfo, SetResultListener listener) {
		mLoginDevice = loginDevice;
		this.channelId = channelId;
		this.outputInfo = outputInfo;
		this.listener = listener;
	}

	@Override
	protected Integer doTask(LoginHandle handle, String... param) {
        MethodTrace.enter(44354);
		IN_SetNewDevConfig inParam = new IN_SetNewDevConfig();
		// The command string names the configuration being written, and the channel and the
		// CFG_EXALARMOUTPUT_INFO object travel with it in the same request.
		inParam.nCommand = "ExAlarmOut";
		inParam.nChannelID = channelId;
		inParam.nCommandObject = outputInfo;

		OUT_SetNewDevConfig outParam = new OUT_SetNewDevConfig();

		boolean ret = CommonConfigServer.instance().setNewDevConfig(
				handle.handle, inParam, outParam);
		if (!ret) {
			LogHelper.d("blue", "SetDevConfig failed!", null);
			// The error code is read from INetSDK even though the call went through
			// CommonConfigServer, so it is whatever the SDK last recorded.
			int iErr = INetSDK.GetLastError();
			MethodTrace.exit(44354);
			// The code is returned boxed, and the caller treats any nonzero value as a failure of
			// this write.
			return Integer.valueOf(iErr);
		} else {
			LogHelper.d("blue", "SetDevConfig Succeed!", null);
			MethodTrace.exit(44354);
			return 0;
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
        MethodTrace.enter(44355);
		if (listener != null)
			listener.onSetResult(result);
        MethodTrace.exit(44355);
	}

	public interface SetResultListener {
		void onSetResult(int result);
	}

}
