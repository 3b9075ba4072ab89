/*
 * Singleton facade over shelter-info settings for blind detection. queryBlindDetect and
 * setBlindDetect pass their arguments straight to BlindDetectManager with a listener. The other
 * setters only change fields of a CFG_SHELTER_INFO in memory, ignoring a null object. A caller
 * therefore edits the object through the setters, and setBlindDetect is the method that hands that
 * object on to the manager.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.blinddetect;

import app.device.blinddetect.BlindDetectManager;
import app.device.blinddetect.BlindDetectQueryTask;
import app.device.blinddetect.BlindDetectSetTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringUtility;

public class BlindDetectController
{
  /**
   * Lazily created by getInstance and then reused for every later call.
   */
  private static BlindDetectController instance;
  
  /**
   * The first call creates the instance, and later calls return that same object. The null check
   * has no locking.
   */
  public static BlindDetectController getInstance()
  {
    MethodTrace.enter(98206);
    if (instance == null) {
      instance = new BlindDetectController();
    }
    BlindDetectController localBlindDetectController = instance;
    MethodTrace.exit(98206);
    return localBlindDetectController;
  }
  
  /**
   * The Device, the int argument and the listener go to BlindDetectManager unchanged. Results are
   * delivered to the listener, not returned here.
   */
  public void queryBlindDetect(Device paramDevice, int paramInt, BlindDetectQueryTask.Listener paramListener)
  {
    MethodTrace.enter(98207);
    BlindDetectManager.getInstance().queryBlindDetect(paramDevice, paramInt, paramListener);
    MethodTrace.exit(98207);
  }
  
  /**
   * Like the other setters, this returns silently on a null info object. It also assumes
   * stuEventHandler is non-null.
   */
  public void setAlarmOutEnabled(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, boolean paramBoolean)
  {
    if (paramCFG_SHELTER_INFO == null) {
      return;
    }
    paramCFG_SHELTER_INFO.stuEventHandler.bAlarmOutEn = paramBoolean;
  }
  
  public void setAlarmOutLatch(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, int paramInt)
  {
    if (paramCFG_SHELTER_INFO == null) {
      return;
    }
    paramCFG_SHELTER_INFO.stuEventHandler.nAlarmOutLatch = paramInt;
  }
  
  /**
   * The int array is converted by StringUtility.intArrayToMask, which writes into the existing
   * dwAlarmOutMask array. Its return value, if any, is ignored. abAlarmOutMask is then set to
   * true. A null info object leaves everything untouched.
   */
  public void setAlarmOutMask(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, int[] paramArrayOfInt)
  {
    MethodTrace.enter(98210);
    if (paramCFG_SHELTER_INFO == null)
    {
      MethodTrace.exit(98210);
      return;
    }
    StringUtility.intArrayToMask(paramArrayOfInt, paramCFG_SHELTER_INFO.stuEventHandler.dwAlarmOutMask);
    paramCFG_SHELTER_INFO.stuEventHandler.abAlarmOutMask = true;
    MethodTrace.exit(98210);
  }
  
  /**
   * The info object passed here should already carry the setter edits. The Device, the int
   * argument, the info object and the listener go to BlindDetectManager as given.
   */
  public void setBlindDetect(Device paramDevice, int paramInt, CFG_SHELTER_INFO paramCFG_SHELTER_INFO, BlindDetectSetTask.Listener paramListener)
  {
    MethodTrace.enter(98208);
    BlindDetectManager.getInstance().setBlindDetect(paramDevice, paramInt, paramCFG_SHELTER_INFO, paramListener);
    MethodTrace.exit(98208);
  }
  
  public void setEnabled(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, boolean paramBoolean)
  {
    if (paramCFG_SHELTER_INFO == null) {
      return;
    }
    paramCFG_SHELTER_INFO.bEnable = paramBoolean;
  }
  
  public void setRecordEnabled(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, boolean paramBoolean)
  {
    if (paramCFG_SHELTER_INFO == null) {
      return;
    }
    paramCFG_SHELTER_INFO.stuEventHandler.bRecordEnable = paramBoolean;
  }
  
  public void setRecordLatch(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, int paramInt)
  {
    if (paramCFG_SHELTER_INFO == null) {
      return;
    }
    paramCFG_SHELTER_INFO.stuEventHandler.nRecordLatch = paramInt;
  }
  
  /**
   * Works like setAlarmOutMask, but for the record mask. dwRecordMask is filled through
   * intArrayToMask, and abRecordMask is set to true afterwards.
   */
  public void setRecordMask(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, int[] paramArrayOfInt)
  {
    MethodTrace.enter(98209);
    if (paramCFG_SHELTER_INFO == null)
    {
      MethodTrace.exit(98209);
      return;
    }
    StringUtility.intArrayToMask(paramArrayOfInt, paramCFG_SHELTER_INFO.stuEventHandler.dwRecordMask);
    paramCFG_SHELTER_INFO.stuEventHandler.abRecordMask = true;
    MethodTrace.exit(98209);
  }
  
  public void setSnapshotEnabled(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, boolean paramBoolean)
  {
    if (paramCFG_SHELTER_INFO == null) {
      return;
    }
    paramCFG_SHELTER_INFO.stuEventHandler.bSnapshotEn = paramBoolean;
  }
  
  /**
   * The info object stores the caller's array reference, not a copy. Any later change to that
   * two-dimensional array shows up in stuTimeSection.
   */
  public void setTimeSection(CFG_SHELTER_INFO paramCFG_SHELTER_INFO, CFG_TIME_SECTION[][] paramArrayOfCFG_TIME_SECTION)
  {
    if (paramCFG_SHELTER_INFO == null) {
      return;
    }
    paramCFG_SHELTER_INFO.stuTimeSection = paramArrayOfCFG_TIME_SECTION;
  }
}
