/*
 * Fetches playback record lists for one device, and the constructor chooses between two paths.
 * Devices with platform code 2 take the SaaS path: most searches open a session with initSmd,
 * query the provider, then stamp each record with the request's serial and channel. Other devices
 * get a login handle from LoginModule, set the playback mode on NetRecordSource, query record
 * files into the caller's list, and then fill each record's username and decrypted password.
 * searchCloudRecords has only the SaaS branch, so for other devices it returns the given list
 * unchanged.
 */
package app.core.base.common.record;

import com.mm.android.base.devicemain.NetRecordSource;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.InitSmdResponse;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StreamTypeUtils;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.Iterator;
import java.util.List;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class DeviceRecordQuery
  implements RecordQuery
{
  /**
   * True only when the constructor got a non-null device with platform 2; it picks the SaaS branch
   * in every search method.
   */
  boolean cloudDevice;
  /**
   * Stays null when the constructor receives null; the device-login branches then log and return
   * null instead of querying.
   */
  DeviceEntity device;

  /**
   * A null entity leaves cloudDevice false and device null rather than throwing.
   */
  public DeviceRecordQuery(DeviceEntity paramDeviceEntity)
  {
    MethodTrace.enter(223);
    this.cloudDevice = false;
    if (paramDeviceEntity == null)
    {
      MethodTrace.exit(223);
      return;
    }
    // Example: platform 2 sets cloudDevice true; any other value, such as 1, leaves it false.
    int i = paramDeviceEntity.getDevPlatform();
    boolean bool = false;
    if (i == 2)
      bool = true;
    this.cloudDevice = bool;
    this.device = paramDeviceEntity;
    MethodTrace.exit(223);
  }

  /**
   * On the SaaS path this opens a session with initSmd, passing 15000 as the last argument, then
   * calls queryCloudRecords with paramInt2; paramInt1 is not read.
   */
  @Override
  public List<RecordInfo> searchCloudRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt1, int paramInt2)
    throws BusinessException
  {
    MethodTrace.enter(228);
    if (this.cloudDevice)
    {
      // initSmd takes the serial, user and password from the request. Its result object and
      // session are copied back into the request so the following query can use them.
      InitSmdResponse localInitSmdResponse = ProviderFactory.getSaasProvider().initSmd(paramRecReqParams.getDeviceSn(), paramRecReqParams.getDevUser(), paramRecReqParams.getDevPassword(), 15000);
      // If initSmd returns null no query is sent, and the caller's own list is stamped and
      // returned instead.
      if (localInitSmdResponse != null)
      {
        paramRecReqParams.setObject(localInitSmdResponse.getResult());
        paramRecReqParams.setSession(localInitSmdResponse.getSession());
        // This replaces the caller's list with the provider's result instead of filling it.
        paramList = ProviderFactory.getSaasProvider().queryCloudRecords(paramRecReqParams, paramInt2, 15000);
      }
      // Every returned record gets the request's device serial and its channel number as a decimal
      // string; for example, channel 3 becomes "3".
      Iterator<RecordInfo> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        RecordInfo localRecordInfo = localIterator.next();
        localRecordInfo.setDeviceSnCode(paramRecReqParams.getDeviceSn());
        localRecordInfo.setChannelIndex(paramRecReqParams.getChannelNum() + "");
      }
    }
    MethodTrace.exit(228);
    return paramList;
  }

  /**
   * The SaaS path skips initSmd and calls queryLocalRecords with 30000, replacing the caller's
   * list. The device-login path fills the caller's list in place and needs it non-null. paramInt
   * set to 0 enables the mode setup and the single retry.
   */
  @Override
  public List<RecordInfo> searchLocalRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt)
    throws Exception
  {
    MethodTrace.enter(224);
    if (this.cloudDevice)
    {
      paramList = ProviderFactory.getSaasProvider().queryLocalRecords(paramRecReqParams, 30000);
      Iterator<RecordInfo> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        RecordInfo localRecordInfo = localIterator.next();
        localRecordInfo.setDeviceSnCode(paramRecReqParams.getDeviceSn());
        localRecordInfo.setChannelIndex(paramRecReqParams.getChannelNum() + "");
      }
    }
    else
    {
      // Reached only when no device was passed in. It returns null, so callers must handle null as
      // well as an empty list.
      if (this.device == null)
      {
        LogUtil.d("device ", "device == null");
        MethodTrace.exit(224);
        return null;
      }
      // The login handle travels inside the request to NetRecordSource; a handle of 0 stops the
      // search with a null result before any query.
      paramRecReqParams.setHandle(LoginModule.instance().getLoginHandle(this.device.toDevice()).handle);
      if (paramRecReqParams.getHandle() == 0L)
      {
        MethodTrace.exit(224);
        return null;
      }
      // Devices of type DB10_TYPE get a DeviceWakeUp call with their serial before any mode change
      // or query.
      if (this.device.getDeviceType() == AppConstant.DB10_TYPE)
        Easy4IpComponentApi.instance().DeviceWakeUp(this.device.getSN(), "");
      // The mode is set from the device's playback type only when paramInt is 0; for other values
      // it is left as previously set on that handle.
      if (paramInt == 0)
        NetRecordSource.getInstance().setDeviceMode(paramRecReqParams.getHandle(), this.device.getPlaybackType());
      // nothing found on the first query: retry with the other playback type
      if ((NetRecordSource.getInstance().queryRecordFiles(paramRecReqParams, paramList) == 1) && (paramList.size() == 0) && (paramInt == 0))
      {
        // The retry also requires queryRecordFiles to have returned 1. The second call's return
        // code is ignored, and the handle stays in the alternate mode afterwards.
        int j = StreamTypeUtils.getAnotherPlaybackType(this.device.getPlaybackType());
        NetRecordSource.getInstance().setDeviceMode(paramRecReqParams.getHandle(), j);
        NetRecordSource.getInstance().queryRecordFiles(paramRecReqParams, paramList);
      }
      // Credentials come from the single device matching the first record's serial, so every
      // record in the list gets the same username and password.
      if ((paramList != null) && (paramList.size() != 0))
      {
        Device localDevice = DeviceManager.instance().getDeviceBySN(paramList.get(0).getDeviceSnCode());
        // The stored device password is decrypted with the user's AES key. When DeviceManager has
        // no device for that serial, an empty string is passed for decryption and each username is
        // set to empty.
        String str = Easy4IpComponentApi.instance().AesDecrypt256(ProviderFactory.getUserProvider().getAesKey(), localDevice != null ? localDevice.getPassWord() : "");
        Iterator<RecordInfo> localIterator = paramList.iterator();
        while (localIterator.hasNext())
        {
          RecordInfo localRecordInfo = localIterator.next();
          localRecordInfo.setUsername(localDevice != null ? localDevice.getUserName() : "");
          localRecordInfo.setPassword(str);
        }
      }
    }
    MethodTrace.exit(224);
    return paramList;
  }

  /**
   * Follows the same flow as searchLocalRecords, except that the SaaS path first opens an initSmd
   * session with 30000 and calls queryRecords with paramInt2. paramInt1 is the zero check that
   * enables mode setup and the retry.
   */
  @Override
  public List<RecordInfo> searchRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt1, int paramInt2)
    throws Exception
  {
    MethodTrace.enter(225);
    if (this.cloudDevice)
    {
      InitSmdResponse localInitSmdResponse = ProviderFactory.getSaasProvider().initSmd(paramRecReqParams.getDeviceSn(), paramRecReqParams.getDevUser(), paramRecReqParams.getDevPassword(), 30000);
      // A null session response leaves the caller's list in place, and it is stamped and returned
      // rather than reported as an error.
      if (localInitSmdResponse != null)
      {
        paramRecReqParams.setObject(localInitSmdResponse.getResult());
        paramRecReqParams.setSession(localInitSmdResponse.getSession());
        paramList = ProviderFactory.getSaasProvider().queryRecords(paramRecReqParams, paramInt2, 30000);
      }
      Iterator<RecordInfo> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        RecordInfo localRecordInfo = localIterator.next();
        localRecordInfo.setDeviceSnCode(paramRecReqParams.getDeviceSn());
        localRecordInfo.setChannelIndex(paramRecReqParams.getChannelNum() + "");
      }
    }
    else
    {
      if (this.device == null)
      {
        LogUtil.d("device ", "device == null");
        MethodTrace.exit(225);
        return null;
      }
      // The handle is stored on the request before the zero check, so the caller's request object
      // keeps it even when this returns null.
      paramRecReqParams.setHandle(LoginModule.instance().getLoginHandle(this.device.toDevice()).handle);
      if (paramRecReqParams.getHandle() == 0L)
      {
        MethodTrace.exit(225);
        return null;
      }
      if (this.device.getDeviceType() == AppConstant.DB10_TYPE)
        Easy4IpComponentApi.instance().DeviceWakeUp(this.device.getSN(), "");
      // Only paramInt1 equal to 0 sets the mode and allows the alternate-type retry below;
      // paramInt2 is used only on the SaaS path.
      if (paramInt1 == 0)
        NetRecordSource.getInstance().setDeviceMode(paramRecReqParams.getHandle(), this.device.getPlaybackType());
      // nothing found on the first query: retry with the other playback type
      if ((NetRecordSource.getInstance().queryRecordFiles(paramRecReqParams, paramList) == 1) && (paramList.size() == 0) && (paramInt1 == 0))
      {
        int j = StreamTypeUtils.getAnotherPlaybackType(this.device.getPlaybackType());
        NetRecordSource.getInstance().setDeviceMode(paramRecReqParams.getHandle(), j);
        NetRecordSource.getInstance().queryRecordFiles(paramRecReqParams, paramList);
      }
      // Runs only when at least one record came back, so an empty result skips the DeviceManager
      // lookup and decryption.
      if ((paramList != null) && (paramList.size() != 0))
      {
        Device localDevice = DeviceManager.instance().getDeviceBySN(paramList.get(0).getDeviceSnCode());
        String str2 = ProviderFactory.getUserProvider().getAesKey();
        String str3 = Easy4IpComponentApi.instance().AesDecrypt256(str2, localDevice != null ? localDevice.getPassWord() : "");
        Iterator<RecordInfo> localIterator = paramList.iterator();
        while (localIterator.hasNext())
        {
          RecordInfo localRecordInfo = localIterator.next();
          localRecordInfo.setUsername(localDevice != null ? localDevice.getUserName() : "");
          localRecordInfo.setPassword(str3);
        }
      }
    }
    MethodTrace.exit(225);
    return paramList;
  }

  /**
   * Mirrors searchRecords, but the SaaS path uses queryRemoteRecords and passes 15000 instead of
   * 30000. The device-login path is identical, including the retry that applies only when
   * paramInt1 is 0.
   */
  @Override
  public List<RecordInfo> searchRemoteRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt1, int paramInt2)
    throws Exception
  {
    MethodTrace.enter(227);
    if (this.cloudDevice)
    {
      InitSmdResponse localInitSmdResponse = ProviderFactory.getSaasProvider().initSmd(paramRecReqParams.getDeviceSn(), paramRecReqParams.getDevUser(), paramRecReqParams.getDevPassword(), 15000);
      if (localInitSmdResponse != null)
      {
        paramRecReqParams.setObject(localInitSmdResponse.getResult());
        paramRecReqParams.setSession(localInitSmdResponse.getSession());
        // Like the other SaaS searches, this replaces the caller's list only when initSmd returned
        // a response.
        paramList = ProviderFactory.getSaasProvider().queryRemoteRecords(paramRecReqParams, paramInt2, 15000);
      }
      Iterator<RecordInfo> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        RecordInfo localRecordInfo = localIterator.next();
        localRecordInfo.setDeviceSnCode(paramRecReqParams.getDeviceSn());
        localRecordInfo.setChannelIndex(paramRecReqParams.getChannelNum() + "");
      }
    }
    else
    {
      if (this.device == null)
      {
        LogUtil.d("device ", "device == null");
        MethodTrace.exit(227);
        return null;
      }
      // A zero login handle ends the search here with null, before any wake-up or mode change.
      paramRecReqParams.setHandle(LoginModule.instance().getLoginHandle(this.device.toDevice()).handle);
      if (paramRecReqParams.getHandle() == 0L)
      {
        MethodTrace.exit(227);
        return null;
      }
      if (this.device.getDeviceType() == AppConstant.DB10_TYPE)
        Easy4IpComponentApi.instance().DeviceWakeUp(this.device.getSN(), "");
      if (paramInt1 == 0)
        NetRecordSource.getInstance().setDeviceMode(paramRecReqParams.getHandle(), this.device.getPlaybackType());
      // nothing found on the first query: retry with the other playback type
      if ((NetRecordSource.getInstance().queryRecordFiles(paramRecReqParams, paramList) == 1) && (paramList.size() == 0) && (paramInt1 == 0))
      {
        int j = StreamTypeUtils.getAnotherPlaybackType(this.device.getPlaybackType());
        NetRecordSource.getInstance().setDeviceMode(paramRecReqParams.getHandle(), j);
        // The list already passed to the first query is filled again in the alternate mode; its
        // result code is not checked.
        NetRecordSource.getInstance().queryRecordFiles(paramRecReqParams, paramList);
      }
      if ((paramList != null) && (paramList.size() != 0))
      {
        // The first record's serial alone decides whose username and decrypted password are copied
        // onto every record.
        Device localDevice = DeviceManager.instance().getDeviceBySN(paramList.get(0).getDeviceSnCode());
        String str = Easy4IpComponentApi.instance().AesDecrypt256(ProviderFactory.getUserProvider().getAesKey(), localDevice != null ? localDevice.getPassWord() : "");
        Iterator<RecordInfo> localIterator = paramList.iterator();
        while (localIterator.hasNext())
        {
          RecordInfo localRecordInfo = localIterator.next();
          localRecordInfo.setUsername(localDevice != null ? localDevice.getUserName() : "");
          localRecordInfo.setPassword(str);
        }
      }
    }
    MethodTrace.exit(227);
    return paramList;
  }
}
