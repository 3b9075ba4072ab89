/*
 * Reacts to the dialog's confirm button. It calls onDialogConfirmed on the runnable's activity
 * only when finishOnConfirm was true at construction.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmnet;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmNetActivity$ShowDialogRunnable$ConfirmListener
  implements CommonAlertDialog.OnClickListener
{
  final AlarmNetActivity$ShowDialogRunnable runnable;
  
  AlarmNetActivity$ShowDialogRunnable$ConfirmListener(AlarmNetActivity$ShowDialogRunnable paramShowDialogRunnable)
  {
    this.runnable = paramShowDialogRunnable;
  }
  
  @Override
  public void onClick(CommonAlertDialog paramCommonAlertDialog, int paramInt)
  {
    MethodTrace.enter(78249);
    // The flag is final, so the outcome of the click is fixed when the runnable is created.
    if (this.runnable.finishOnConfirm) {
      this.runnable.activity.onDialogConfirmed();
    }
    MethodTrace.exit(78249);
  }
}
