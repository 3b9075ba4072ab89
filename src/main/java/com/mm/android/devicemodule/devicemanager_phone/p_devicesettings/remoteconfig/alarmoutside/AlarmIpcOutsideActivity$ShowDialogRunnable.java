/*
 * Runnable that shows a message dialog for the activity. If the activity is finishing it stops;
 * otherwise it builds a dialog that cannot be cancelled and gives its confirm button to the
 * ConfirmListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutside;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmIpcOutsideActivity$ShowDialogRunnable
  implements Runnable
{
  final AlarmIpcOutsideActivity activity;
  final int messageId;
  final boolean finishOnConfirm;
  
  AlarmIpcOutsideActivity$ShowDialogRunnable(AlarmIpcOutsideActivity paramAlarmIpcOutsideActivity, int paramInt, boolean paramBoolean)
  {
    this.activity = paramAlarmIpcOutsideActivity;
    this.messageId = paramInt;
    this.finishOnConfirm = paramBoolean;
  }
  
  @Override
  public void run()
  {
    MethodTrace.enter(52562);
    // No dialog is built for an activity that Android reports as finishing. The trace exit is
    // called before the early return so enter and exit stay balanced.
    if (this.activity.isFinishing())
    {
      MethodTrace.exit(52562);
      return;
    }
    try
    {
      // The message comes from the int id given to the constructor. This runnable is handed to the
      // listener so its flag can be read when the user confirms.
      new CommonAlertDialog.Builder(this.activity).setMessage(this.messageId).setCancelable(false).setPositiveButton(StringIds.common_confirm, new AlarmIpcOutsideActivity$ShowDialogRunnable$ConfirmListener(this)).show();
    }
    catch (Exception localException)
    {
      // An Exception from the dialog builder is printed, not rethrown, so the method still ends
      // with its exit trace.
      localException.printStackTrace();
    }
    MethodTrace.exit(52562);
  }
}
