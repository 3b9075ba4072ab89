/*
 * Handles the confirm click on the dialog that the runnable shows. It reads the runnable's fields
 * at click time to decide whether to notify the activity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmboxin;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

/**
 * Confirm-button handler for the dialog that TelrilorInActivity$ShowDialogRunnable shows.
 */
class TelrilorInActivity$ShowDialogRunnable$ConfirmListener
  implements CommonAlertDialog.OnClickListener
{
  final TelrilorInActivity$ShowDialogRunnable runnable;
  
  TelrilorInActivity$ShowDialogRunnable$ConfirmListener(TelrilorInActivity$ShowDialogRunnable paramShowDialogRunnable)
  {
    this.runnable = paramShowDialogRunnable;
  }
  
  @Override
  public void onClick(CommonAlertDialog paramCommonAlertDialog, int paramInt)
  {
    MethodTrace.enter(101814);
    // When finishOnConfirm is false, the click only records the trace pair. The activity's
    // onDialogConfirmed is reached only when the flag passed to the runnable's constructor was
    // true.
    if (this.runnable.finishOnConfirm) {
      this.runnable.activity.onDialogConfirmed();
    }
    MethodTrace.exit(101814);
  }
}
