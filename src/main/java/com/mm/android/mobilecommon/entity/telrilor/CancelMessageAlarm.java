/*
 * Background task that clears an alarm on a logged-in device, then sends an alarm-bell control,
 * and reports one result code to an optional listener. doTask runs both INetSDK.ControlDevice
 * calls on the handle it is given, and onPostExecute passes the code on.
 */
package com.mm.android.mobilecommon.entity.telrilor;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CTRL_ALARMBELL;
import com.company.NetSDK.NET_CTRL_CLEAR_ALARM;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

public class CancelMessageAlarm extends BaseTask {
    private OnCancelMessageAlarmListener mListener;

    public CancelMessageAlarm(Device loginDevice, OnCancelMessageAlarmListener listener) {
        // mLoginDevice is inherited from BaseTask; the listener may be null.
        this.mLoginDevice = loginDevice;
        this.mListener = listener;
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(60636);
        NET_CTRL_CLEAR_ALARM in = new NET_CTRL_CLEAR_ALARM();
        in.nEventType = 12679;
        in.bEventType = true;
        in.nChannelID = -1;
        boolean result = INetSDK.ControlDevice(handle.handle, 236, in, 5000);
        NET_CTRL_ALARMBELL input = new NET_CTRL_ALARMBELL();
        input.nChannelID = 0;
        // This runs even when the first call failed, so both controls are always attempted.
        boolean success = INetSDK.ControlDevice(handle.handle, 253, input, 5000);
        // Zero means both calls returned true; otherwise the code is what INetSDK.GetLastError
        // reports after the second call.
        if (success && result) {
            MethodTrace.exit(60636);
            return Integer.valueOf(0);
        }
        Integer valueOf = Integer.valueOf(INetSDK.GetLastError());
        MethodTrace.exit(60636);
        return valueOf;
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(60637);
        if (this.mListener != null) {
            this.mListener.onCancelMessageAlarmResult(result.intValue());
        }
        MethodTrace.exit(60637);
    }

    @Override
    protected void onPostExecute(Object x0) {
        MethodTrace.enter(60638);
        onPostExecute((Integer) x0);
        MethodTrace.exit(60638);
    }

    public interface OnCancelMessageAlarmListener {
        void onCancelMessageAlarmResult(int i);
    }
}
