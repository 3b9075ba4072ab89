/*
 * Listener for the confirm button of the runnable's dialog. It calls the activity's
 * onDialogConfirmed only if the runnable's finishOnConfirm is true, and otherwise only records the
 * trace pair.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutside;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmIpcOutsideActivity$ShowDialogRunnable$ConfirmListener
  implements CommonAlertDialog.OnClickListener
{
  /**
   * Gives the listener the runnable's activity and finishOnConfirm flag at click time.
   */
  final AlarmIpcOutsideActivity$ShowDialogRunnable runnable;
  
  AlarmIpcOutsideActivity$ShowDialogRunnable$ConfirmListener(AlarmIpcOutsideActivity$ShowDialogRunnable paramShowDialogRunnable)
  {
    this.runnable = paramShowDialogRunnable;
  }
  
  @Override
  public void onClick(CommonAlertDialog paramCommonAlertDialog, int paramInt)
  {
    MethodTrace.enter(101490);
    if (this.runnable.finishOnConfirm) {
      this.runnable.activity.onDialogConfirmed();
    }
    MethodTrace.exit(101490);
  }
}
