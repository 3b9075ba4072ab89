/*
 * Reads one channel's "VideoColor" configuration into a color object. doTask creates that object
 * if the caller passed null, points the request's output at it and runs getNewDevConfig. It
 * returns 0 on success, otherwise the nErrorCode carried by the output. The callback receives only
 * the code, so the caller reads the values from the object it passed in. When the caller passes
 * null, the values land in an object it never gets back.
 */
package c.h.b.b.videocolor;

import com.company.NetSDK.AV_CFG_ChannelVideoColor;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import diagnostics.MethodTrace;

public class GetVideoColorTask
  extends BaseTask
{
  private int channelId;
  /**
   * Filled in place by the config call, so once the callback reports 0 the caller's own instance
   * holds the device's values.
   */
  private AV_CFG_ChannelVideoColor color;
  private GetVideoColorCallback callback;
  
  public GetVideoColorTask(Device device, int channelId, AV_CFG_ChannelVideoColor color, GetVideoColorCallback callback)
  {
    this.mLoginDevice = device;
    this.channelId = channelId;
    this.color = color;
    this.callback = callback;
  }
  
  @Override
  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(44464);
    if (this.color == null) {
      this.color = new AV_CFG_ChannelVideoColor();
    }
    IN_GetNewDevConfig localIN_GetNewDevConfig = new IN_GetNewDevConfig();
    localIN_GetNewDevConfig.nStrCommand = "VideoColor";
    localIN_GetNewDevConfig.nChannelID = this.channelId;
    OUT_GetNewDevConfig localOUT_GetNewDevConfig = new OUT_GetNewDevConfig();
    // The read lands in this object, which is why the callback carries no values of its own.
    localOUT_GetNewDevConfig.outData = this.color;
    if (ConfigManager.instance().getNewDevConfig(loginHandle.handle, localIN_GetNewDevConfig, localOUT_GetNewDevConfig))
    {
      MethodTrace.exit(44464);
      return Integer.valueOf(0);
    }
    MethodTrace.exit(44464);
    return localOUT_GetNewDevConfig.nErrorCode;
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    MethodTrace.enter(44465);
    onPostExecute((Integer)result);
    MethodTrace.exit(44465);
  }
  
  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(44463);
    if (this.callback != null) {
      this.callback.onGetResult(result.intValue());
    }
    MethodTrace.exit(44463);
  }
  
  public static abstract interface GetVideoColorCallback
  {
    public abstract void onGetResult(int result);
  }
}
