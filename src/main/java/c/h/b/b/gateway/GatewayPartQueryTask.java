/*
 * Loads the parts attached to a gateway by one of two routes, chosen by queryType. With type 1 it
 * pages through the device's code ID list and maps each entry's sense method to a part type. It
 * then pages through wireless device states and sets each part's online value by matching serial
 * numbers. With type 0 it reads the coaxial sensor info for one channel and keeps only sensors
 * whose type maps to a part type; any other type leaves the list empty. doTask returns 0 on every
 * path, and onPostExecute gives that code and the list to the callback if one is set.
 */
package c.h.b.b.gateway;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_GET_CODEID_LIST;
import com.company.NetSDK.NET_GET_WIRELESS_DEVICE_STATE;
import com.company.NetSDK.NET_IN_GET_COAXIAL_SENSOR_INFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_SENSOR_INFO;
import com.mm.android.mobilecommon.entity.telrilor.GatewayPartInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GatewayPartQueryTask
  extends BaseTask
{
  private int channel;
  /**
   * The default -1 matches neither branch in doTask; the constructor always overwrites it.
   */
  private int queryType = -1;
  private GatewayPartCallback callback;
  private List<GatewayPartInfo> parts;
  
  public GatewayPartQueryTask(Device device, int queryType, int channel, GatewayPartCallback callback)
  {
    MethodTrace.enter(45102);
    this.parts = new LinkedList<GatewayPartInfo>();
    this.queryType = -1;
    this.mLoginDevice = device;
    this.callback = callback;
    this.channel = channel;
    this.queryType = queryType;
    MethodTrace.exit(45102);
  }
  
  @Override
  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(45103);
    if (this.queryType == 1)
    {
      // Both paging loops stop once the start index reaches 20, the same size given to each
      // buffer.
      NET_GET_CODEID_LIST localNET_GET_CODEID_LIST = new NET_GET_CODEID_LIST(20);
      localNET_GET_CODEID_LIST.nStartIndex = 0;
      do
      {
        // A failed page is skipped, not retried, and the start index still advances by nQueryNum.
        // For example, with nQueryNum 10, pages start at 0 and 10, and the loop ends when the
        // index reaches 20.
        if (INetSDK.QueryDevState(loginHandle.handle, 5485, localNET_GET_CODEID_LIST, 10000))
        {
          int i = 0;
          while (i < localNET_GET_CODEID_LIST.nRetCodeIDNum)
          {
            // map the device's sense method to the part type
            int partType;
            // For example, sense method 1 gives part type 1, 3 gives 2 and 0 gives 3. Any method
            // not listed gives 0, so no entry from this route is dropped.
            switch (localNET_GET_CODEID_LIST.pstuCodeIDInfo[i].emSenseMethod)
            {
            case 0: 
              partType = 3;
              break;
            case 1: 
              partType = 1;
              break;
            case 3: 
              partType = 2;
              break;
            case 9: 
              partType = 4;
              break;
            case 6: 
              partType = 6;
              break;
            case 7: 
              partType = 5;
              break;
            default: 
              partType = 0;
            }
            // trim strips leading and trailing characters up to and including space, which also
            // removes NUL padding from the fixed-size fields. Every part from this route starts
            // with online value 1 until the state pass below sets it.
            this.parts.add(new GatewayPartInfo(new String(localNET_GET_CODEID_LIST.pstuCodeIDInfo[i].szSerialNumber).trim(), new String(localNET_GET_CODEID_LIST.pstuCodeIDInfo[i].szCustomName).trim(), partType, 1));
            i += 1;
          }
        }
        localNET_GET_CODEID_LIST.nStartIndex += localNET_GET_CODEID_LIST.nQueryNum;
      } while (localNET_GET_CODEID_LIST.nStartIndex < 20);
      // Maps serial number to online value; a later entry with the same serial overwrites an
      // earlier one.
      Map<String, Integer> localMap = new HashMap<String, Integer>();
      NET_GET_WIRELESS_DEVICE_STATE localNET_GET_WIRELESS_DEVICE_STATE = new NET_GET_WIRELESS_DEVICE_STATE(20);
      localNET_GET_WIRELESS_DEVICE_STATE.nStartIndex = 0;
      do
      {
        if (INetSDK.QueryDevState(loginHandle.handle, 5497, localNET_GET_WIRELESS_DEVICE_STATE, 10000))
        {
          int i = 0;
          while (i < localNET_GET_WIRELESS_DEVICE_STATE.nRetQueryNum)
          {
            // emOnlineState 2 is stored as 0, and any other state is stored as 1.
            localMap.put(new String(localNET_GET_WIRELESS_DEVICE_STATE.pstuDeviceInfo[i].szSerialNumber).trim(), Integer.valueOf(localNET_GET_WIRELESS_DEVICE_STATE.pstuDeviceInfo[i].emOnlineState != 2 ? 1 : 0));
            i += 1;
          }
        }
      } while ((localNET_GET_WIRELESS_DEVICE_STATE.nStartIndex += localNET_GET_WIRELESS_DEVICE_STATE.nQueryNum) < 20);
      for (GatewayPartInfo localGatewayPartInfo : this.parts) {
        // Matching is by trimmed serial number, so both passes must build and trim the serial the
        // same way for parts to find their state.
        localGatewayPartInfo.setOnline(localMap.get(localGatewayPartInfo.getSn()));
      }
    }
    else if (this.queryType == 0)
    {
      NET_IN_GET_COAXIAL_SENSOR_INFO localNET_IN_GET_COAXIAL_SENSOR_INFO = new NET_IN_GET_COAXIAL_SENSOR_INFO();
      localNET_IN_GET_COAXIAL_SENSOR_INFO.nChannel = this.channel;
      NET_OUT_GET_COAXIAL_SENSOR_INFO localNET_OUT_GET_COAXIAL_SENSOR_INFO = new NET_OUT_GET_COAXIAL_SENSOR_INFO();
      if (INetSDK.GetCoaxialSensorInfo(loginHandle.handle, localNET_IN_GET_COAXIAL_SENSOR_INFO, localNET_OUT_GET_COAXIAL_SENSOR_INFO, 5000))
      {
        int i = 0;
        while (i < localNET_OUT_GET_COAXIAL_SENSOR_INFO.nRetCount)
        {
          // map the sensor type to the part type; -1 means unsupported
          int partType;
          // For example, sensor type 3 gives part type 1, 6 gives 2 and 5 gives 0. Types not
          // listed give -1 and are dropped by the check below.
          switch (localNET_OUT_GET_COAXIAL_SENSOR_INFO.stSensorInfo[i].stSensorID.emSensorType)
          {
          case 0: 
            partType = 3;
            break;
          case 3: 
            partType = 1;
            break;
          case 4: 
            partType = 6;
            break;
          case 5: 
            partType = 0;
            break;
          case 6: 
            partType = 2;
            break;
          case 7: 
            partType = 4;
            break;
          case 8: 
            partType = 5;
            break;
          default: 
            partType = -1;
          }
          if (partType != -1) {
            // bIsOnLine true is stored as online value 0, and false as 1.
            this.parts.add(new GatewayPartInfo(new String(localNET_OUT_GET_COAXIAL_SENSOR_INFO.stSensorInfo[i].szSN).trim(), new String(localNET_OUT_GET_COAXIAL_SENSOR_INFO.stSensorInfo[i].szAlarmName).trim(), partType, !localNET_OUT_GET_COAXIAL_SENSOR_INFO.stSensorInfo[i].bIsOnLine ? 1 : 0));
          }
          i += 1;
        }
      }
    }
    MethodTrace.exit(45103);
    return Integer.valueOf(0);
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    MethodTrace.enter(45105);
    onPostExecute((Integer)result);
    MethodTrace.exit(45105);
  }
  
  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(45104);
    if (this.callback != null) {
      this.callback.onPartsLoaded(result.intValue(), this.parts);
    }
    MethodTrace.exit(45104);
  }
  
  public static abstract interface GatewayPartCallback
  {
    public abstract void onPartsLoaded(int result, List<GatewayPartInfo> parts);
  }
}
