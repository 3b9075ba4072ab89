/*
 * Writes one alarm bell mode setting to one channel of the logged-in device. doTask builds the
 * config object with only emMode set and sends it through SetConfig with a 5000 timeout. It
 * returns 0 on success or the SDK's last error code otherwise. onPostExecute passes that code,
 * along with the requested channel and mode, to the callback if there is one.
 */
package c.h.b.b.gateway;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_REMOTE_ALARM_BELL_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import diagnostics.MethodTrace;

public class AlarmBellModeSetTask
  extends BaseTask
{
  private int channel;
  private int mode;
  private AlarmBellModeCallback callback;
  
  public AlarmBellModeSetTask(Device device, int channel, int mode, AlarmBellModeCallback callback)
  {
    this.mLoginDevice = device;
    this.channel = channel;
    this.mode = mode;
    this.callback = callback;
  }
  
  @Override
  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(44332);
    // Only emMode is assigned, so every other field reaches the device with whatever value this
    // constructor gives it.
    NET_CFG_REMOTE_ALARM_BELL_INFO localNET_CFG_REMOTE_ALARM_BELL_INFO = new NET_CFG_REMOTE_ALARM_BELL_INFO();
    localNET_CFG_REMOTE_ALARM_BELL_INFO.emMode = this.mode;
    if (INetSDK.SetConfig(loginHandle.handle, 1502, this.channel, localNET_CFG_REMOTE_ALARM_BELL_INFO, 5000, null, null))
    {
      MethodTrace.exit(44332);
      return Integer.valueOf(0);
    }
    Integer errorCode = Integer.valueOf(INetSDK.GetLastError());
    MethodTrace.exit(44332);
    return errorCode;
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    MethodTrace.enter(44334);
    onPostExecute((Integer)result);
    MethodTrace.exit(44334);
  }
  
  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(44333);
    super.onPostExecute(result);
    if (this.callback != null) {
      // Echoing back the requested channel and mode lets the caller match the result to its
      // request without keeping its own record.
      this.callback.onAlarmBellModeSet(result.intValue(), this.channel, this.mode);
    }
    MethodTrace.exit(44333);
  }
  
  public static abstract interface AlarmBellModeCallback
  {
    public abstract void onAlarmBellModeSet(int result, int channel, int mode);
  }
}
