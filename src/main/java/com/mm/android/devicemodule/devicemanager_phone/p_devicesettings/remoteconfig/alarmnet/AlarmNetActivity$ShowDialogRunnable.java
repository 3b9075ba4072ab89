/*
 * Runnable that shows a message dialog for the activity. It returns early if the activity is
 * finishing, and otherwise builds a non-cancelable dialog whose confirm button goes to the
 * ConfirmListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmnet;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmNetActivity$ShowDialogRunnable
  implements Runnable
{
  final AlarmNetActivity activity;
  final int messageId;
  final boolean finishOnConfirm;
  
  AlarmNetActivity$ShowDialogRunnable(AlarmNetActivity paramAlarmNetActivity, int paramInt, boolean paramBoolean)
  {
    this.activity = paramAlarmNetActivity;
    this.messageId = paramInt;
    this.finishOnConfirm = paramBoolean;
  }
  
  @Override
  public void run()
  {
    MethodTrace.enter(101584);
    // Android's isFinishing check stops a dialog from being shown on an activity that is closing.
    // The trace exit keeps the enter/exit calls paired.
    if (this.activity.isFinishing())
    {
      MethodTrace.exit(101584);
      return;
    }
    try
    {
      new CommonAlertDialog.Builder(this.activity).setMessage(this.messageId).setCancelable(false).setPositiveButton(StringIds.common_confirm, new AlarmNetActivity$ShowDialogRunnable$ConfirmListener(this)).show();
    }
    catch (Exception localException)
    {
      // Any Exception while building or showing the dialog is caught and printed, so the exit
      // trace below is still reached.
      localException.printStackTrace();
    }
    MethodTrace.exit(101584);
  }
}
