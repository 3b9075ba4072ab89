/*
 * Builds the list of gateways attached to the logged-in device and replaces the device's stored
 * gateway parts with it. If asked, doTask requests per-channel wireless capabilities and adds one
 * camera gateway for each channel that supports a wireless gateway. If asked, it then adds a
 * single USB gateway. Finally it deletes the stored parts keyed by the device IP and inserts the
 * new list. doTask returns 0 on every path, so when the capability query fails the callback still
 * gets 0 and a list holding at most the USB entry.
 */
package c.h.b.b.gateway;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_GET_REMOTELOWRATEWPAN_CAPS;
import com.company.NetSDK.NET_OUT_GET_REMOTELOWRATEWPAN_CAPS;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.db.AlarmPartManager;
import diagnostics.MethodTrace;

import java.util.LinkedList;
import java.util.List;

public class GatewayInfoQueryTask
  extends BaseTask
{
  private boolean includeUsb;
  private boolean queryWirelessCaps;
  private GatewayInfoCallback callback;
  /**
   * Filled by doTask. The same list is both written to storage and handed as is to the callback.
   */
  private List<GatewayInfo> gateways;
  private String usbNamePrefix;
  private String cameraNamePrefix;
  
  public GatewayInfoQueryTask(Device device, String usbNamePrefix, String cameraNamePrefix, boolean includeUsb, boolean queryWirelessCaps, GatewayInfoCallback callback)
  {
    MethodTrace.enter(45071);
    this.gateways = new LinkedList<GatewayInfo>();
    this.mLoginDevice = device;
    this.includeUsb = includeUsb;
    this.queryWirelessCaps = queryWirelessCaps;
    this.callback = callback;
    this.usbNamePrefix = usbNamePrefix;
    this.cameraNamePrefix = cameraNamePrefix;
    MethodTrace.exit(45071);
  }
  
  @Override
  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(45072);
    if (this.queryWirelessCaps)
    {
      NET_IN_GET_REMOTELOWRATEWPAN_CAPS localNET_IN_GET_REMOTELOWRATEWPAN_CAPS = new NET_IN_GET_REMOTELOWRATEWPAN_CAPS();
      // The request lists channels 0 to count-1 in order, and the loop below treats the i-th
      // returned entry as channel i.
      localNET_IN_GET_REMOTELOWRATEWPAN_CAPS.nChannelCount = this.mLoginDevice.getChannelCount();
      int i = 0;
      while (i < this.mLoginDevice.getChannelCount())
      {
        localNET_IN_GET_REMOTELOWRATEWPAN_CAPS.stChannels[i] = i;
        i += 1;
      }
      NET_OUT_GET_REMOTELOWRATEWPAN_CAPS localNET_OUT_GET_REMOTELOWRATEWPAN_CAPS = new NET_OUT_GET_REMOTELOWRATEWPAN_CAPS();
      if (INetSDK.GetRemoteLowRateWPANCaps(loginHandle.handle, localNET_IN_GET_REMOTELOWRATEWPAN_CAPS, localNET_OUT_GET_REMOTELOWRATEWPAN_CAPS, 5000))
      {
        i = 0;
        while (i < localNET_OUT_GET_REMOTELOWRATEWPAN_CAPS.nRetChannelCount)
        {
          // channels with a wireless gateway become camera gateways named prefix + two-digit number
          if (localNET_OUT_GET_REMOTELOWRATEWPAN_CAPS.stCaps[i].bSupportWirelessGateway) {
            // For example, with cameraNamePrefix "Cam", index 0 gives id "0" and name "Cam01", and
            // index 11 gives "Cam12". The prefix is joined into the format string, so any % in it
            // would be read as a format directive.
            this.gateways.add(new GatewayInfo("" + i, String.format(this.cameraNamePrefix + "%02d", Integer.valueOf(i + 1)), 0, AlarmPart.CAMERACAP, this.mLoginDevice.getIp()));
          }
          i += 1;
        }
      }
    }
    if (this.includeUsb) {
      // The USB gateway always gets id "0" and the name usbNamePrefix + "01", and it is added
      // after any camera gateways.
      this.gateways.add(new GatewayInfo("0", this.usbNamePrefix + "01", 1, AlarmPart.USBCAP, this.mLoginDevice.getIp()));
    }
    // Deleting first means gateways missing from this query no longer remain in storage. The key
    // is the device IP, the same value each new entry carries.
    AlarmPartManager.getInstance().deleteGatewayPartsBySn(this.mLoginDevice.getIp());
    int j = 0;
    while (j < this.gateways.size())
    {
      AlarmPartManager.getInstance().insertGatewayPartInfo(this.gateways.get(j));
      j += 1;
    }
    MethodTrace.exit(45072);
    return Integer.valueOf(0);
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    MethodTrace.enter(45074);
    onPostExecute((Integer)result);
    MethodTrace.exit(45074);
  }
  
  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(45073);
    if (this.callback != null) {
      this.callback.onGatewaysLoaded(result.intValue(), this.gateways);
    }
    MethodTrace.exit(45073);
  }
  
  public static abstract interface GatewayInfoCallback
  {
    public abstract void onGatewaysLoaded(int result, List<GatewayInfo> gateways);
  }
}
