/*
 * Asks a logged-in device for its channel counts and turns the video-input totals, together with
 * the requested channel, into a channel state of 0, 1 or 2. onPostExecute hands that state to the
 * listener with the result code, which is 0 on success or otherwise the SDK's last error.
 */
package app.device.control;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CHN_COUNT_INFO;
import com.company.NetSDK.NET_DEV_CHN_COUNT_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class ChannelCountTask extends BaseTask {

	int channelState = 0; // 根据视频输入通道数得出的通道类型：0、1或2

	private ChannelCountListener listener;
	int channel = -1;

	public ChannelCountTask(Device loginDevice, int channel,
			ChannelCountListener listener) {
		mLoginDevice = loginDevice;
		this.channel = channel;
		this.listener = listener;
	}

	@Override
	protected Integer doTask(LoginHandle handle, String... param) {
        MethodTrace.enter(44801);
		NET_DEV_CHN_COUNT_INFO pCount = new NET_DEV_CHN_COUNT_INFO();
		boolean ret = INetSDK.QueryDevState(handle.handle,
				82,
				pCount, 5000);

		if (ret) {
			NET_CHN_COUNT_INFO videototal = pCount.stuVideoIn;

			// A total of 1 to 3 gives state 2 for any channel. With 4 or more, the state depends
			// on the channel: for example, nMaxLocal 4 gives 1 for channels 0 to 3 and 2 for
			// channel 4. A total of 0 or less, or a negative channel, leaves the state at 0.
			if (videototal.nMaxTotal < 4 && videototal.nMaxTotal > 0) {
				channelState = 2;
			} else if (videototal.nMaxTotal >= 4) {
				// 因数组从0开始，nMaxLocal从1开始
				if ((channel < videototal.nMaxLocal) && (channel >= 0)) {
					channelState = 1;
				} else if (channel >= videototal.nMaxLocal) {
					channelState = 2;
				}
			}

            MethodTrace.exit(44801);
			return 0;

		} else {
            MethodTrace.exit(44801);
			// On failure channelState keeps its initial 0, so the listener must check the result
			// before using it.
			return INetSDK.GetLastError();
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
        MethodTrace.enter(44802);
		if (listener != null)
			listener.onChannelCount(result, channelState);
        MethodTrace.exit(44802);
	}

	public interface ChannelCountListener {
		void onChannelCount(int result, int channelState);
	}

}
