/*
 * Counts how many extended alarm inputs the logged-in device reports for each alarm box number.
 * The constructor stores the device and the callback. doTask queries the device state into a
 * buffer sized 100 by 100, then tallies each returned entry into boxCounts under its box number.
 * It returns 0 on success or the SDK's last error code on failure. onPostExecute then passes that
 * code and the tally to the callback, if one was given.
 */
package c.h.b.b.exalarm;

import android.util.SparseArray;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_EXALARMCHANNELS;
import com.company.NetSDK.NET_EXALARMCHANNELS_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import diagnostics.MethodTrace;

public class ExTelriLorCountTask
  extends BaseTask
{
  private ExTelriLorCountCallback callback;
  /**
   * Maps box number to input count. Only doTask fills it, so when the query fails the callback
   * gets an empty map together with a nonzero result.
   */
  private SparseArray<Integer> boxCounts;
  
  public ExTelriLorCountTask(Device device, ExTelriLorCountCallback callback)
  {
    MethodTrace.enter(45204);
    this.mLoginDevice = device;
    this.callback = callback;
    this.boxCounts = new SparseArray<Integer>();
    MethodTrace.exit(45204);
  }
  
  @Override
  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(45205);
    NET_EXALARMCHANNELS localNET_EXALARMCHANNELS = new NET_EXALARMCHANNELS(100, 100);
    if (INetSDK.QueryDevState(loginHandle.handle, 341, localNET_EXALARMCHANNELS, 5000))
    {
      // running count of inputs for the alarm box of the current entry
      int count = 0;
      int i = 0;
      // The count runs on from the box's stored count, or from zero if the box is new, so boxes 3,3,5,5,5 give
      // {3:2, 5:3}.
      while (i < localNET_EXALARMCHANNELS.nRetExAlarmInCount)
      {
        NET_EXALARMCHANNELS_INFO localInfo = localNET_EXALARMCHANNELS.pstuExAlarmInInfo[i];
        count = this.boxCounts.get(localInfo.nExTelriLorNum, Integer.valueOf(0)).intValue();
        count += 1;
        this.boxCounts.put(localInfo.nExTelriLorNum, Integer.valueOf(count));
        i += 1;
      }
      MethodTrace.exit(45205);
      return Integer.valueOf(0);
    }
    Integer errorCode = Integer.valueOf(INetSDK.GetLastError());
    MethodTrace.exit(45205);
    return errorCode;
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    MethodTrace.enter(45207);
    // The cast relies on doTask returning an Integer; a result of any other type would throw
    // ClassCastException here.
    onPostExecute((Integer)result);
    MethodTrace.exit(45207);
  }
  
  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(45206);
    super.onPostExecute(result);
    // The callback is optional; without one the counts are still computed but never delivered.
    if (this.callback != null) {
      this.callback.onBoxCounts(result.intValue(), this.boxCounts);
    }
    MethodTrace.exit(45206);
  }
  
  public static abstract interface ExTelriLorCountCallback
  {
    public abstract void onBoxCounts(int result, SparseArray<Integer> boxCounts);
  }
}
