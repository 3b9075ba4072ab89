/*
 * Queries a device's alarm capabilities off the main thread and hands them to a callback.
 * doInBackground converts its parameters and runs queryAlarmCaps, which logs in through
 * LoginModule and fills the instance fields with the IO count, the extended alarm input and output
 * counts, per-box channel numbers and the flash-light flag. onPostExecute then calls deliverResult
 * on the main thread, which releases the device login and invokes the callback. The fields are
 * shared between the two threads and rely on AsyncTask running onPostExecute after doInBackground
 * finishes.
 */
package app.thumb;

import android.os.AsyncTask;

import com.company.NetSDK.CFG_CAP_ALARM_INFO;
import com.company.NetSDK.CFG_CAP_EXALARMBOX_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_EXALARMCHANNELS;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_QueryIOControl;

import java.util.ArrayList;
import java.util.Arrays;

import diagnostics.MethodTrace;

public class AlarmCapsTask extends AsyncTask {

    /**
     * Receives either the login error code with zero counts and empty lists, or 0 with the queried
     * values.
     */
    public interface ResultCallback {
        void onAlarmCapsResult(int retCode, int ioCount, boolean hasFlashLight, int alarmInCount, int alarmOutCount, ArrayList<Integer> alarmInChannels, ArrayList<Integer> alarmOutChannels);
    }

    private Device device;
    private ResultCallback callback;

    private int ioCount = 0;
    private int alarmInCount = 0;
    private int alarmOutCount = 0;
    /**
     * The lists are appended to and never cleared, which relies on an AsyncTask instance executing
     * only once.
     */
    private ArrayList<Integer> alarmInChannels = new ArrayList<>();
    private ArrayList<Integer> alarmOutChannels = new ArrayList<>();
    private boolean hasFlashLight = false;

    public AlarmCapsTask(Device device, ResultCallback callback) {
        MethodTrace.enter(637);
        this.device = device;
        this.callback = callback;
        MethodTrace.exit(637);
    }

    /**
     * Returns the login error code when no handle is obtained, and otherwise 0 whether or not the
     * individual queries succeed. A failed query leaves its fields at their defaults.
     */
    protected Integer queryAlarmCaps(String... param) {
        MethodTrace.enter(638);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            MethodTrace.exit(638);
            return loginHandle.errorCode;
        }
        OUT_QueryIOControl out = new OUT_QueryIOControl();
        if (CommonConfigServer.instance().queryIOStatus(loginHandle.handle, 1, out)) {
            ioCount = out.nIOCount;
        } else {
            ioCount = 0;
        }
        // Capacities are 64 inputs and 24 outputs, and the reported counts are clamped to them, so
        // a device reporting 80 inputs yields 64.
        NET_EXALARMCHANNELS exAlarmChannels = new NET_EXALARMCHANNELS(64, 24);
        if (INetSDK.QueryDevState(loginHandle.handle, 341, exAlarmChannels, 5000)) {
            alarmInCount = exAlarmChannels.nRetExAlarmInCount <= 64 ? exAlarmChannels.nRetExAlarmInCount : 64;
            alarmOutCount = exAlarmChannels.nRetExAlarmOutCount <= 24 ? exAlarmChannels.nRetExAlarmOutCount : 24;
        }
        // Each of four alarm boxes is queried by index, and a failed query or parse skips that
        // box. An input channel number is the box index times 16 plus its position, and an output
        // channel number is the box index times 6 plus its position. So box 2 with 3 inputs adds
        // 32, 33 and 34, and box 1 with 2 outputs adds 6 and 7.
        for (int i = 0; i < 4; i++) {
            CFG_CAP_EXALARMBOX_INFO info = new CFG_CAP_EXALARMBOX_INFO();
            int bufCount = 1024;
            char[] infoBuf = new char[bufCount];
            Integer returnedLen = new Integer(0);
            boolean bInfo = INetSDK.QueryNewSystemInfo(loginHandle.handle, "alarm.getExTelriLorCaps", i, infoBuf, returnedLen, 5000);
            if (bInfo) {
                boolean bParser = INetSDK.ParseData("alarm.getExTelriLorCaps", infoBuf, info, null);
                if (bParser) {
                    for (int j = 0; j < info.nAlarmInCount; j++) {
                        alarmInChannels.add(i * 16 + j);
                    }
                    for (int j = 0; j < info.nAlarmOutCount; j++) {
                        alarmOutChannels.add(i * 6 + j);
                    }
                }
            }
        }
        IN_GetNewDevConfig in = new IN_GetNewDevConfig();
        in.nChannelID = 0;
        in.nStrCommand = "alarm.getAlarmCaps";
        OUT_GetNewDevConfig out1 = new OUT_GetNewDevConfig();
        out1.outData = new CFG_CAP_ALARM_INFO();
        // Only a successful query sets hasFlashLight, and both branches return 0.
        if (CommonConfigServer.instance().queryNewSystemInfo(loginHandle.handle, in, out1)) {
            hasFlashLight = ((CFG_CAP_ALARM_INFO)out1.outData).bFlashLight;
            MethodTrace.exit(638);
            return 0;
        }
        MethodTrace.exit(638);
        return 0;
    }

    protected void deliverResult(Integer result) {
        MethodTrace.enter(639);
        // The login is released by device id before the callback runs, including when the login
        // failed.
        LoginManager.instance().release(String.valueOf(device.getId()));
        if (callback != null) {
            callback.onAlarmCapsResult(result, ioCount, hasFlashLight, alarmInCount, alarmOutCount, alarmInChannels, alarmOutChannels);
        }
        MethodTrace.exit(639);
    }

    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.enter(640);
        deliverResult((Integer) result);
        MethodTrace.exit(640);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        MethodTrace.enter(641);
        // Arrays.copyOf with String[].class throws ArrayStoreException if any parameter is not a
        // String; queryAlarmCaps ignores the values.
        Integer result = queryAlarmCaps(Arrays.copyOf(objects, objects.length, String[].class));
        MethodTrace.exit(641);
        return result;
    }
}
