/*
 * Writes a channel's "VideoColor" configuration from a color object the caller supplies. doTask
 * wraps the channel id and the object in a set request under the same command name the get task
 * uses, then runs setNewDevConfig. It returns 0 on success or the SDK's last error code on
 * failure. onPostExecute passes only that code to the callback, if there is one.
 */
package c.h.b.b.videocolor;

import com.company.NetSDK.AV_CFG_ChannelVideoColor;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import diagnostics.MethodTrace;

public class SetVideoColorTask
  extends BaseTask
{
  private int channelId;
  private AV_CFG_ChannelVideoColor color;
  private SetVideoColorCallback callback;
  
  public SetVideoColorTask(Device device, int channelId, AV_CFG_ChannelVideoColor color, SetVideoColorCallback callback)
  {
    this.mLoginDevice = device;
    this.channelId = channelId;
    this.color = color;
    this.callback = callback;
  }
  
  @Override
  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(44830);
    IN_SetNewDevConfig localIN_SetNewDevConfig = new IN_SetNewDevConfig();
    localIN_SetNewDevConfig.nCommand = "VideoColor";
    localIN_SetNewDevConfig.nChannelID = this.channelId;
    // The object is sent as given. Editing the instance filled by GetVideoColorTask before passing
    // it keeps unchanged fields at the values the device reported.
    localIN_SetNewDevConfig.nCommandObject = this.color;
    OUT_SetNewDevConfig localOUT_SetNewDevConfig = new OUT_SetNewDevConfig();
    if (ConfigManager.instance().setNewDevConfig(loginHandle.handle, localIN_SetNewDevConfig, localOUT_SetNewDevConfig))
    {
      MethodTrace.exit(44830);
      return Integer.valueOf(0);
    }
    // On failure this task takes its code from GetLastError, while the get task reads nErrorCode
    // from its output, so the two report errors from different sources.
    Integer errorCode = Integer.valueOf(INetSDK.GetLastError());
    MethodTrace.exit(44830);
    return errorCode;
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    MethodTrace.enter(44831);
    onPostExecute((Integer)result);
    MethodTrace.exit(44831);
  }
  
  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(44829);
    if (this.callback != null) {
      this.callback.onSetResult(result.intValue());
    }
    MethodTrace.exit(44829);
  }
  
  public static abstract interface SetVideoColorCallback
  {
    public abstract void onSetResult(int result);
  }
}
