/*
 * Acts as one process-wide entry point for coaxial device operations. Each query or set method
 * starts a new task with this manager as its callback, and each task callback is forwarded to the
 * single CoaxialListener registered through setListener. The manager keeps no per-request state,
 * so all requests report to the same listener, and results that arrive while no listener is set
 * are dropped.
 */
package app.device.control;

import com.company.NetSDK.NET_CFG_COAXIAL_LIGHT_INFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;

public class CoaxialManager implements CoaxialCapsTask.CapsListener,
		ChannelCountTask.ChannelCountListener, LightConfigTask.LightListener,
		PirParamTask.PirListener, PirAlarmTask.Listener {

	private CoaxialListener listener = null;

	private CoaxialManager() {
	}

	/**
	 * The JVM initializes this holder class on first use inside getInstance, so the single
	 * instance is created lazily and only once.
	 */
	private static class InstanceHolder {
		private static final CoaxialManager instance;
		static{
			MethodTrace.enter(44789);
			instance = new CoaxialManager();
			MethodTrace.exit(44789);
		}
	}

	public static CoaxialManager getInstance() {
        MethodTrace.enter(44774);
		CoaxialManager coaxialManager = InstanceHolder.instance;
        MethodTrace.exit(44774);
		return coaxialManager;
	}

	public void queryCoaxialCaps(Device device, int channelId) {
        MethodTrace.enter(44775);
		new CoaxialCapsTask(device, channelId, this).execute();
        MethodTrace.exit(44775);
	}

	public void queryChannelCount(Device device, int channelId) {
        MethodTrace.enter(44776);
		new ChannelCountTask(device, channelId, this).execute();
        MethodTrace.exit(44776);
	}

	public void queryLightConfig(Device device, int channelId) {
        MethodTrace.enter(44777);
		// Read mode: set is false and no light info is given, so the task fetches the current
		// configuration.
		new LightConfigTask(device, channelId, false, null, this).execute();
        MethodTrace.exit(44777);
	}

	public void setLightConfig(Device device, int channelId,
			NET_CFG_COAXIAL_LIGHT_INFO lightInfo) {
        MethodTrace.enter(44778);
		// Write mode: the supplied lightInfo is sent, and if it is null the task reports -1.
		new LightConfigTask(device, channelId, true, lightInfo, this).execute();
        MethodTrace.exit(44778);
	}

	public void queryPirParam(Device device, int channelId) {
        MethodTrace.enter(44779);
		new PirParamTask(device, channelId, this).execute();
        MethodTrace.exit(44779);
	}

	public void setPirParam(Device device, int channelId,
			NET_OUT_GET_PIR_ALARM_PARAM pirParam) {
        MethodTrace.enter(44780);
		// Writing PIR parameters goes through PirAlarmTask, whose callback arrives in onResult
		// rather than onPirResult.
		new PirAlarmTask(device, channelId, pirParam, this).execute();
        MethodTrace.exit(44780);
	}

	@Override
	public void onCapsResult(int errorId,
			NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS caps) {
        MethodTrace.enter(44781);
		if (listener != null)
			listener.onCoaxialCaps(errorId, caps);
        MethodTrace.exit(44781);
	}

	@Override
	public void onChannelCount(int errorId, int type) {
        MethodTrace.enter(44782);
		if (listener != null)
			listener.onChannelNumber(errorId, type);
        MethodTrace.exit(44782);
	}

	@Override
	public void onLightResult(int errorId, boolean set,
			NET_CFG_COAXIAL_LIGHT_INFO config) {
        MethodTrace.enter(44783);
		if (listener != null) {
			// The set flag from LightConfigTask picks the callback. A write reports only its code
			// through onLightOn, and a read reports the fetched config through onLightConfigured.
			if (set)
				listener.onLightOn(errorId);
			else
				listener.onLightConfigured(errorId, config);
		}
        MethodTrace.exit(44783);
	}

	@Override
	public void onPirResult(int errorId, NET_OUT_GET_PIR_ALARM_PARAM pirParam) {
        MethodTrace.enter(44784);
		if (listener != null)
			listener.onPirParam(errorId, pirParam);
        MethodTrace.exit(44784);
	}

	@Override
	public void onResult(int state) {
        MethodTrace.enter(44785);
		if (listener != null)
			listener.onChannelStatus(state);
        MethodTrace.exit(44785);
	}

	/**
	 * 设置监听事件
	 */
	public void setListener(CoaxialListener listener) {
		// Replaces any earlier listener, and passing null stops delivery of all later results.
		this.listener = listener;
	}

	public static interface CoaxialListener {

		void onCoaxialCaps(int errorId, NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS caps);

		void onChannelNumber(int errorId, int number);

		void onLightConfigured(int errorId, NET_CFG_COAXIAL_LIGHT_INFO info);

		void onPirParam(int errorId, NET_OUT_GET_PIR_ALARM_PARAM pirParam);

		void onLightOn(int errorId);

		void onChannelStatus(int state);

	}

}
