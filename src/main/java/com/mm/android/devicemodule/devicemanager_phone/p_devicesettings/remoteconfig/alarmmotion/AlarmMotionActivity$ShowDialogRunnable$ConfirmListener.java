/*
 * Confirm-button handler for the dialog built by the runnable. It forwards to the activity's
 * onDialogConfirmed only when the runnable carries finishOnConfirm set to true.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmmotion;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmMotionActivity$ShowDialogRunnable$ConfirmListener
  implements CommonAlertDialog.OnClickListener
{
  /**
   * Held so the flag and the activity are read from the runnable when the click happens.
   */
  final AlarmMotionActivity$ShowDialogRunnable runnable;
  
  AlarmMotionActivity$ShowDialogRunnable$ConfirmListener(AlarmMotionActivity$ShowDialogRunnable paramShowDialogRunnable)
  {
    this.runnable = paramShowDialogRunnable;
  }
  
  @Override
  public void onClick(CommonAlertDialog paramCommonAlertDialog, int paramInt)
  {
    MethodTrace.enter(54405);
    if (this.runnable.finishOnConfirm) {
      this.runnable.activity.onDialogConfirmed();
    }
    MethodTrace.exit(54405);
  }
}
