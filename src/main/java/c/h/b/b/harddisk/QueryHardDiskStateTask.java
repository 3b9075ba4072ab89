/*
 * Reads the hard disk state of the logged-in device in one query. doTask fills the state object
 * held by the task and returns 0 on success or the SDK's last error code otherwise. onPostExecute
 * passes that code, the device's id and the same state object to the callback. The state object is
 * handed over whether or not the query succeeded, so its contents only hold a reading when the
 * result is 0.
 */
package c.h.b.b.harddisk;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import diagnostics.MethodTrace;

public class QueryHardDiskStateTask
  extends BaseTask
{
  /**
   * Filled in place by QueryDevState; the callback receives this same instance.
   */
  private SDK_HARDDISK_STATE state;
  private HardDiskStateCallback callback;
  
  public QueryHardDiskStateTask(Device device, HardDiskStateCallback callback)
  {
    MethodTrace.enter(45157);
    this.state = new SDK_HARDDISK_STATE();
    this.mLoginDevice = device;
    this.state = new SDK_HARDDISK_STATE();
    this.callback = callback;
    MethodTrace.exit(45157);
  }
  
  @Override
  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(45159);
    if (INetSDK.QueryDevState(loginHandle.handle, 4, this.state, 5000))
    {
      MethodTrace.exit(45159);
      return Integer.valueOf(0);
    }
    Integer errorCode = Integer.valueOf(INetSDK.GetLastError());
    MethodTrace.exit(45159);
    return errorCode;
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    MethodTrace.enter(45160);
    onPostExecute((Integer)result);
    MethodTrace.exit(45160);
  }
  
  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(45158);
    if (this.callback != null) {
      // The id comes from the device set in the constructor, so a callback serving several devices
      // can tell which one the state belongs to.
      this.callback.onHardDiskStateResult(result.intValue(), this.mLoginDevice.getId(), this.state);
    }
    MethodTrace.exit(45158);
  }
  
  public static abstract interface HardDiskStateCallback
  {
    public abstract void onHardDiskStateResult(int result, int deviceId, SDK_HARDDISK_STATE state);
  }
}
