/*
 * Gives callers one entry point for device configuration: blocking calls made with a login handle,
 * or background tasks built from a Device. Each async method creates a task with this object as
 * its listener; when a task finishes, the matching On... method forwards the result to the single
 * registered ConfigCallback, if any. Because there is one callback slot, every task's result goes
 * to whoever registered last, and the Get and Get3 variants (likewise Set and Set3) arrive through
 * the same callback method.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import android.annotation.SuppressLint;
import android.content.Context;

import diagnostics.MethodTrace;

import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.IN_GetDevConfig;
import com.mm.android.mobilecommon.login.OUT_GetDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import com.mm.android.mobilecommon.utils.LogHelper;

@SuppressLint({"UseValueOf"})
public class ConfigManager implements GetNewDevConfigTask.OnGetNewDevConfigResultListener, SetNewDevConfigTask.OnSetNewDevConfigResultListener, QueryNewSystemInfoTask.OnQueryNewSystemInfoResultListener, GetNewDevConfigTask3.OnGetNewDevConfigResultListener3, SetNewDevConfigTask3.OnSetNewDevConfigResultListener3 {
    // Created lazily by instance without locking and shared by every caller, so the callback slot
    // is shared too.
    private static ConfigManager mConfigManager;
    private final int BUFFERLEN = 30720;
    // While null, finished tasks' results are dropped; each On... method checks it before
    // forwarding.
    private ConfigCallback mCallback;

    // Receives forwarded task results; channelNum and outObject are the values the task was
    // started with.
    public static abstract interface ConfigCallback {
        public abstract void OnQueryNewSystemInfoResult(int result, int channelNum, Object outObject);

        public abstract void OnSetNewDevConfigResult(int result);

        public abstract void onGetNewDevConfigResult(int result, int channelNum, Object outObject);
    }


    public static ConfigManager instance() {
        MethodTrace.enter(62156);
        if (mConfigManager == null) {
            mConfigManager = new ConfigManager();
        }
        ConfigManager localConfigManager = mConfigManager;
        MethodTrace.exit(62156);
        return localConfigManager;
    }

    public void OnGetNewDevConfigResult(int result, int channelNum, Object outObject)
    {
        MethodTrace.enter(62166);
        if (this.mCallback != null) {
            this.mCallback.onGetNewDevConfigResult(result, channelNum, outObject);
        }
        MethodTrace.exit(62166);
    }

    // Result from GetNewDevConfigTask3, delivered to the same callback method as plain
    // GetNewDevConfigTask results.
    public void OnGetNewDevConfigResult3(int result, int channelNum, Object outObject)
    {
        MethodTrace.enter(62169);
        if (this.mCallback != null) {
            this.mCallback.onGetNewDevConfigResult(result, channelNum, outObject);
        }
        MethodTrace.exit(62169);
    }

    public void OnQueryNewSystemInfoResult(int result, int channelNum, Object outObject)
    {
        MethodTrace.enter(62168);
        if (this.mCallback != null) {
            this.mCallback.OnQueryNewSystemInfoResult(result, channelNum, outObject);
        }
        MethodTrace.exit(62168);
    }

    public void OnSetNewDevConfigResult(int result)
    {
        MethodTrace.enter(62167);
        if (this.mCallback != null) {
            this.mCallback.OnSetNewDevConfigResult(result);
        }
        MethodTrace.exit(62167);
    }

    // Result from SetNewDevConfigTask3, reported through the same OnSetNewDevConfigResult as plain
    // set results.
    public void OnSetNewDevConfigResult3(int result)
    {
        MethodTrace.enter(62170);
        if (this.mCallback != null) {
            this.mCallback.OnSetNewDevConfigResult(result);
        }
        MethodTrace.exit(62170);
    }

    // Holding the class lock serializes these calls across all threads, so only one GetDevConfig
    // runs at a time through this method. On SDK failure it returns false and sets no error code
    // in out.
    public boolean getDevConfig(long loginHandle, IN_GetDevConfig in, OUT_GetDevConfig out)
    {
        boolean result = false;
        MethodTrace.enter(62157);
        synchronized (ConfigManager.class)
        {
            LogHelper.i("loginopt", "ConfigManager.getDevConfig, begin, thread:" + Thread.currentThread().getId(), null);
            Integer retLen = new Integer(0);
            if (!INetSDK.GetDevConfig(loginHandle, in.nCommand, in.nChannelID, out.outData, retLen, 5000))
            {
                // The mask keeps the low 16 bits of the last error for the log.
                LogHelper.i("loginopt", "ConfigManager.getDevConfig, getDevConfig fail, error:" + (INetSDK.GetLastError() & 0xFFFF), null);
                MethodTrace.exit(62157);
                return result;
            }
            LogHelper.i("loginopt", "ConfigManager.getDevConfig, end...", null);
            result = true;
            MethodTrace.exit(62157);
            return result;
        }
    }

    // Same two stages as CommonConfigServer.getNewDevConfig, with logging: out.nErrorCode gets the
    // SDK's last error when the fetch fails, and -1 when the fetched text does not parse into
    // out.outData.
    public boolean getNewDevConfig(long loginHandle, IN_GetNewDevConfig in, OUT_GetNewDevConfig out)
    {
        boolean result = false;
        MethodTrace.enter(62158);
        LogHelper.i("loginopt", "ConfigManager.getNewDevConfig, begin, handle:" + loginHandle, null);
        Integer retLen = new Integer(0);
        char[] buffer = new char[BUFFERLEN];
        if (!INetSDK.GetNewDevConfig(loginHandle, in.nStrCommand, in.nChannelID, buffer, BUFFERLEN, retLen, 5000))
        {
            out.nErrorCode = INetSDK.GetLastError();
            LogHelper.i("loginopt", "LoginModule.getDeviceModel, end, getDevConfig fail, error:" + (out.nErrorCode & 0xFFFF) + ", handle:" + loginHandle, null);
            MethodTrace.exit(62158);
            return result;
        }
        if (!INetSDK.ParseData(in.nStrCommand, buffer, out.outData, null))
        {
            LogHelper.i("loginopt", "LoginModule.getDeviceModel, end, ParseData fail, handle:" + loginHandle, null);
            out.nErrorCode = -1;
            MethodTrace.exit(62158);
            return result;
        }
        LogHelper.i("loginopt", "ConfigManager.getNewDevConfig, end, handle:" + loginHandle, null);
        result = true;
        MethodTrace.exit(62158);
        return result;
    }

    public void getNewDevConfigAsync(Device device, int channelNum, String command, Object outObject)
    {
        MethodTrace.enter(62159);
        // execute receives an empty parameter array; the task takes everything it needs from its
        // constructor.
        String[] params = new String[0];
        new GetNewDevConfigTask(device, channelNum, command, outObject, this).execute(params);
        MethodTrace.exit(62159);
    }

    // Uses GetNewDevConfigTask2; none of this class's On... methods is named for that task.
    public void getNewDevConfigAsync2(Device device, int channelNum, String command, Object outObject)
    {
        MethodTrace.enter(62160);
        String[] params = new String[0];
        new GetNewDevConfigTask2(device, channelNum, command, outObject, this).execute(params);
        MethodTrace.exit(62160);
    }

    // Takes a Context and an int command, unlike the String command of the first two get variants;
    // its result comes back through OnGetNewDevConfigResult3.
    public void getNewDevConfigAsync3(Context context, Device device, int channelNum, int command, Object outObject)
    {
        MethodTrace.enter(62163);
        String[] params = new String[0];
        new GetNewDevConfigTask3(context, device, channelNum, command, outObject, this).execute(params);
        MethodTrace.exit(62163);
    }

    public void queryNewSystemInfoAsync(Device device, int channelNum, String command, Object outObject)
    {
        MethodTrace.enter(62165);
        String[] params = new String[0];
        new QueryNewSystemInfoTask(device, channelNum, command, outObject, this).execute(params);
        MethodTrace.exit(62165);
    }

    // The registered callback is cleared only when it is the one passed in.
    public void removeCallback(ConfigCallback callback)
    {
        if (this.mCallback == callback) {
            this.mCallback = null;
        }
    }

    // Replaces any earlier callback, so only the last registered receiver gets results.
    public void setCallback(ConfigCallback callback)
    {
        this.mCallback = callback;
    }

    // Returns true only when packing and sending both succeed; a packing failure stores the SDK's
    // last error in out.nErrorCode.
    public boolean setNewDevConfig(long loginHandle, IN_SetNewDevConfig in, OUT_SetNewDevConfig out)
    {
        boolean result = false;
        MethodTrace.enter(62162);
        Integer reboot = new Integer(0);
        Integer restart = new Integer(0);
        // The array size must match the length passed to PacketData and SetNewDevConfig.
        char[] buffer = new char[BUFFERLEN];
        if (INetSDK.PacketData(in.nCommand, in.nCommandObject, buffer, BUFFERLEN))
        {
            if (!INetSDK.SetNewDevConfig(loginHandle, in.nCommand, in.nChannelID, buffer, (long) BUFFERLEN, reboot, restart, 5000)) {
                out.nErrorCode = reboot.intValue();
            } else {
                result = true;
            }
        }
        else
        {
            out.nErrorCode = INetSDK.GetLastError();
        }
        MethodTrace.exit(62162);
        return result;
    }

    public void setNewDevConfigAsync(Device device, int channelNum, String command, Object outObject)
    {
        MethodTrace.enter(62161);
        String[] params = new String[0];
        new SetNewDevConfigTask(device, channelNum, command, outObject, this).execute(params);
        MethodTrace.exit(62161);
    }

    // Int-command variant whose task reports back through OnSetNewDevConfigResult3.
    public void setNewDevConfigAsync3(Device device, int channelNum, int command, Object outObject)
    {
        MethodTrace.enter(62164);
        String[] params = new String[0];
        new SetNewDevConfigTask3(device, channelNum, command, outObject, this).execute(params);
        MethodTrace.exit(62164);
    }
}
