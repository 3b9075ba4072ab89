/*
 * Sends an array of trigger mode controls to the device in one INetSDK.IOControl call. It hands
 * the result code back to a TriggerModeListener along with the same array.
 */
package telrilor.tasks;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class TriggerModeTask extends BaseTask {

	private TRIGGER_MODE_CONTROL[] modes;

	private TriggerModeListener listener;

	public TriggerModeTask(Device loginDevice, TRIGGER_MODE_CONTROL[] modes,
			TriggerModeListener listener) {
		mLoginDevice = loginDevice;
		this.modes = modes;
		this.listener = listener;
	}

	@Override
	protected Integer doTask(LoginHandle handle, String... param) {
		MethodTrace.enter(44836);
		if (!INetSDK.IOControl(handle.handle,
				7, modes)) {
			MethodTrace.exit(44836);
			return INetSDK.GetLastError();
		}
		MethodTrace.exit(44836);
		return 0;

	}

	@Override
	protected void onPostExecute(Integer result) {
		MethodTrace.enter(44835);
		// The array passed back is the same reference given to the constructor.
		if (listener != null)
			listener.onTriggerModeSet(result, modes);
		MethodTrace.exit(44835);
	}

	public interface TriggerModeListener {
		void onTriggerModeSet(int result, TRIGGER_MODE_CONTROL[] modes);
	}

}
