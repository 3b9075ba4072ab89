/*
 * Confirm-button listener for the runnable's dialog. It only forwards the click to the activity's
 * onDialogConfirmed when the runnable was created with finishOnConfirm true, and otherwise just
 * traces.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutline;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmIpcOutlineActivity$ShowDialogRunnable$ConfirmListener
  implements CommonAlertDialog.OnClickListener
{
  /**
   * The runnable owns the activity reference and the flag this listener checks.
   */
  final AlarmIpcOutlineActivity$ShowDialogRunnable runnable;
  
  AlarmIpcOutlineActivity$ShowDialogRunnable$ConfirmListener(AlarmIpcOutlineActivity$ShowDialogRunnable paramShowDialogRunnable)
  {
    this.runnable = paramShowDialogRunnable;
  }
  
  @Override
  public void onClick(CommonAlertDialog paramCommonAlertDialog, int paramInt)
  {
    MethodTrace.enter(102064);
    if (this.runnable.finishOnConfirm) {
      this.runnable.activity.onDialogConfirmed();
    }
    MethodTrace.exit(102064);
  }
}
