/*
 * Serves as the shared entry point for reading and writing video color. requestVideoColor and
 * setVideoColor start the get or set task with this manager as the callback. Each task's result
 * code is forwarded to the single current listener as onGetFinished or onSetFinished. getInstance
 * is synchronized, so concurrent first calls still create only one instance.
 */
package c.h.b.b.videocolor;

import com.company.NetSDK.AV_CFG_ChannelVideoColor;
import com.mm.android.mobilecommon.entity.db.Device;
import diagnostics.MethodTrace;

public class VideoColorManager
  implements GetVideoColorTask.GetVideoColorCallback, SetVideoColorTask.SetVideoColorCallback
{
  private static VideoColorManager instance = null;
  private VideoColorListener listener = null;
  
  public static synchronized VideoColorManager getInstance()
  {
    MethodTrace.enter(44385);
    if (instance == null) {
      instance = new VideoColorManager();
    }
    VideoColorManager localVideoColorManager = instance;
    MethodTrace.exit(44385);
    return localVideoColorManager;
  }
  
  @Override
  public void onGetResult(int result)
  {
    MethodTrace.enter(44390);
    if (this.listener != null) {
      this.listener.onGetFinished(result);
    }
    MethodTrace.exit(44390);
  }
  
  @Override
  public void onSetResult(int result)
  {
    MethodTrace.enter(44389);
    if (this.listener != null) {
      this.listener.onSetFinished(result);
    }
    MethodTrace.exit(44389);
  }
  
  public void requestVideoColor(Device device, int channelId, AV_CFG_ChannelVideoColor color)
  {
    MethodTrace.enter(44386);
    // A channel id of -1 is turned away without any device call and reported as result -1, so the
    // listener sees it the same way as a failed read.
    if (channelId == -1) {
      VideoColorListener localVideoColorListener = this.listener;
      if (localVideoColorListener != null) {
        localVideoColorListener.onGetFinished(-1);
      }
      MethodTrace.exit(44386);
      return;
    }
    new GetVideoColorTask(device, channelId, color, this).execute(new String[0]);
    MethodTrace.exit(44386);
  }
  
  public void setListener(VideoColorListener listener)
  {
    // Replacing the listener while a task runs sends that task's result to the new listener.
    this.listener = listener;
  }
  
  public void setVideoColor(Device device, int channelId, AV_CFG_ChannelVideoColor color)
  {
    MethodTrace.enter(44387);
    // No channel check is made here, unlike in requestVideoColor; a channel id of -1 goes to the
    // task as is.
    new SetVideoColorTask(device, channelId, color, this).execute(new String[0]);
    MethodTrace.exit(44387);
  }
  
  public static abstract interface VideoColorListener
  {
    public abstract void onSetFinished(int result);
    
    public abstract void onGetFinished(int result);
  }
}
