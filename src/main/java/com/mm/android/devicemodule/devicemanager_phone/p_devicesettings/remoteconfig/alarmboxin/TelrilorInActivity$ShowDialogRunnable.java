/*
 * Shows a non-cancelable message dialog on the activity when run, with its confirm button wired to
 * the ConfirmListener. The listener later reads this object's finishOnConfirm flag.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmboxin;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

class TelrilorInActivity$ShowDialogRunnable
  implements Runnable
{
  final TelrilorInActivity activity;
  final int messageId;
  final boolean finishOnConfirm;
  
  TelrilorInActivity$ShowDialogRunnable(TelrilorInActivity paramTelrilorInActivity, int paramInt, boolean paramBoolean)
  {
    this.activity = paramTelrilorInActivity;
    this.messageId = paramInt;
    this.finishOnConfirm = paramBoolean;
  }
  
  @Override
  public void run()
  {
    MethodTrace.enter(83731);
    // Android's isFinishing is true once the activity is closing, so no dialog is built for it.
    // The exit trace is called before returning to keep the enter/exit pair balanced.
    if (this.activity.isFinishing())
    {
      MethodTrace.exit(83731);
      return;
    }
    try
    {
      new CommonAlertDialog.Builder(this.activity).setMessage(this.messageId).setCancelable(false).setPositiveButton(StringIds.common_confirm, new TelrilorInActivity$ShowDialogRunnable$ConfirmListener(this)).show();
    }
    catch (Exception localException)
    {
      // Any Exception from building or showing the dialog is only printed, so run does not
      // propagate it and still reaches the exit trace.
      localException.printStackTrace();
    }
    MethodTrace.exit(83731);
  }
}
