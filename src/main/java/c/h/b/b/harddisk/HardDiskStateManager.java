/*
 * Acts as a process-wide entry point for hard disk state requests. requestHardDiskState starts a
 * QueryHardDiskStateTask with this manager as its callback. The result is forwarded to whichever
 * listener is set when it arrives, with the device id dropped. Only one listener is held, so
 * setting a new one replaces the old, and a result that arrives while none is set is discarded.
 */
package c.h.b.b.harddisk;

import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.mobilecommon.entity.db.Device;
import diagnostics.MethodTrace;

public class HardDiskStateManager
  implements QueryHardDiskStateTask.HardDiskStateCallback
{
  private static HardDiskStateManager instance = null;
  private HardDiskStateListener listener = null;
  
  public static HardDiskStateManager getInstance()
  {
    MethodTrace.enter(44369);
    if (instance == null) {
      instance = new HardDiskStateManager();
    }
    HardDiskStateManager localHardDiskStateManager = instance;
    MethodTrace.exit(44369);
    return localHardDiskStateManager;
  }
  
  @Override
  public void onHardDiskStateResult(int result, int deviceId, SDK_HARDDISK_STATE state)
  {
    MethodTrace.enter(44372);
    if (this.listener != null) {
      this.listener.onHardDiskState(result, state);
    }
    MethodTrace.exit(44372);
  }
  
  public void requestHardDiskState(Device device)
  {
    MethodTrace.enter(44370);
    new QueryHardDiskStateTask(device, this).execute(new String[0]);
    MethodTrace.exit(44370);
  }
  
  public void setListener(HardDiskStateListener listener)
  {
    // The listener is read when the result arrives, not when the request is made, so changing it
    // in between redirects that result.
    this.listener = listener;
  }
  
  public static abstract interface HardDiskStateListener
  {
    public abstract void onHardDiskState(int result, SDK_HARDDISK_STATE state);
  }
}
