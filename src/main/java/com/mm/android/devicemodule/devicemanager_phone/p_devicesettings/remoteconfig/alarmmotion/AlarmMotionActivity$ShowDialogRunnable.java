/*
 * When run, shows a message dialog on the activity that the user cannot cancel. It passes this
 * object to the ConfirmListener so the confirm click can check finishOnConfirm.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmmotion;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class AlarmMotionActivity$ShowDialogRunnable
  implements Runnable
{
  final AlarmMotionActivity activity;
  final int messageId;
  final boolean finishOnConfirm;
  
  AlarmMotionActivity$ShowDialogRunnable(AlarmMotionActivity paramAlarmMotionActivity, int paramInt, boolean paramBoolean)
  {
    this.activity = paramAlarmMotionActivity;
    this.messageId = paramInt;
    this.finishOnConfirm = paramBoolean;
  }
  
  @Override
  public void run()
  {
    MethodTrace.enter(95647);
    // The dialog is skipped for an activity that is already finishing. The trace exit is still
    // called on this early return.
    if (this.activity.isFinishing())
    {
      MethodTrace.exit(95647);
      return;
    }
    try
    {
      // The message is given as an int resource id. The confirm label comes from
      // StringIds.common_confirm.
      new CommonAlertDialog.Builder(this.activity).setMessage(this.messageId).setCancelable(false).setPositiveButton(StringIds.common_confirm, new AlarmMotionActivity$ShowDialogRunnable$ConfirmListener(this)).show();
    }
    catch (Exception localException)
    {
      // Failures are printed instead of thrown, so run always ends with the exit trace once it
      // gets past the finishing check.
      localException.printStackTrace();
    }
    MethodTrace.exit(95647);
  }
}
