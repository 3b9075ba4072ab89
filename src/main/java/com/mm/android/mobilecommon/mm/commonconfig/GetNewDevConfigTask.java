/*
 * Runs one new-style config fetch for a device channel as a BaseTask and reports the outcome to a
 * listener. doTask wraps the stored command and channel in IN_GetNewDevConfig, points
 * OUT_GetNewDevConfig at the caller's outObject and calls CommonConfigServer.getNewDevConfig,
 * which parses the reply into that same object. onPostExecute then hands the code, the channel and
 * that object to the listener.
 */
package com.mm.android.mobilecommon.mm.commonconfig;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;

public class GetNewDevConfigTask extends BaseTask
{
  private int mChannelNum;
  private String mCommond;
  private OnGetNewDevConfigResultListener mListener;
  private Object mOutObject;

  public GetNewDevConfigTask(Device loginDevice, int channelNum, String command, Object outObject, OnGetNewDevConfigResultListener listener)
  {
    this.mChannelNum = channelNum;
    // mLoginDevice is not declared in this class; it is a field inherited from BaseTask.
    this.mLoginDevice = loginDevice;
    this.mCommond = command;
    this.mOutObject = outObject;
    this.mListener = listener;
  }

  protected Integer doTask(LoginHandle loginHandle, String... params)
  {
    MethodTrace.enter(66009);
    IN_GetNewDevConfig in = new IN_GetNewDevConfig();
    in.nChannelID = this.mChannelNum;
    in.nStrCommand = this.mCommond;
    OUT_GetNewDevConfig out = new OUT_GetNewDevConfig();
    out.outData = this.mOutObject;
    Integer result;
    if (CommonConfigServer.instance().getNewDevConfig(loginHandle.handle, in, out)) {
      // 0 signals success; any other value is out.nErrorCode, either the SDK's last error or -1
      // for a parse failure.
      result = Integer.valueOf(0);
    } else {
      result = Integer.valueOf(out.nErrorCode);
    }
    MethodTrace.exit(66009);
    return result;
  }

  protected void onPostExecute(Integer result)
  {
    MethodTrace.enter(66008);
    // With a null listener the result is dropped.
    if (this.mListener != null) {
      this.mListener.OnGetNewDevConfigResult(result.intValue(), this.mChannelNum, this.mOutObject);
    }
    MethodTrace.exit(66008);
  }

  public static abstract interface OnGetNewDevConfigResultListener
  {
    public abstract void OnGetNewDevConfigResult(int result, int channelNum, Object outObject);
  }
}
