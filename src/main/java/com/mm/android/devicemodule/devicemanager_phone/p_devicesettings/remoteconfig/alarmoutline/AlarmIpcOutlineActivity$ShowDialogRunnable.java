/*
 * When run, shows a non-cancelable message dialog on the activity. The confirm button goes to the
 * ConfirmListener, which reads this object's finishOnConfirm flag. Nothing is shown once the
 * activity is finishing.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutline;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmIpcOutlineActivity$ShowDialogRunnable
  implements Runnable
{
  final AlarmIpcOutlineActivity activity;
  final int messageId;
  final boolean finishOnConfirm;
  
  AlarmIpcOutlineActivity$ShowDialogRunnable(AlarmIpcOutlineActivity paramAlarmIpcOutlineActivity, int paramInt, boolean paramBoolean)
  {
    this.activity = paramAlarmIpcOutlineActivity;
    this.messageId = paramInt;
    this.finishOnConfirm = paramBoolean;
  }
  
  @Override
  public void run()
  {
    MethodTrace.enter(78258);
    // Once Android marks the activity as finishing, no dialog is built. The method exits through
    // the trace call so enter and exit stay paired.
    if (this.activity.isFinishing())
    {
      MethodTrace.exit(78258);
      return;
    }
    try
    {
      // The messageId is an int resource id taken from the constructor. Because the dialog is set
      // non-cancelable, the confirm button is wired to the listener.
      new CommonAlertDialog.Builder(this.activity).setMessage(this.messageId).setCancelable(false).setPositiveButton(StringIds.common_confirm, new AlarmIpcOutlineActivity$ShowDialogRunnable$ConfirmListener(this)).show();
    }
    catch (Exception localException)
    {
      // Exceptions here are only printed, so run never passes one on and the exit trace still
      // runs.
      localException.printStackTrace();
    }
    MethodTrace.exit(78258);
  }
}
