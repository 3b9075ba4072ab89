/*
 * Sends a prepared device-info string for one identifier through ModifyDeviceInfo off the main
 * thread and reports the parsed int result to an optional listener.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

public class ModifyDeviceInfoTask extends AsyncTask<String, Void, Integer> {

	private OnModifyDeviceInfoResultListener mListener;
	private String mModifyInfo;

	public interface OnModifyDeviceInfoResultListener {
		public void OnModifyDeviceInfoResult(int result);
	}

	/**
	 * 修改设备信息接口
	 */
    public ModifyDeviceInfoTask(OnModifyDeviceInfoResultListener listener, String modifyInfo) {

        mListener = listener;
        mModifyInfo = modifyInfo;
    }

    @Override
    protected Integer doInBackground(String... params) {

        // params[0] must be present. There is no catch here, so an exception from the call or from
        // the parsing is not turned into a result code.
        return JsonUtil.parseJSONToResult(Easy4IpComponentApi.instance().ModifyDeviceInfo(params[0], mModifyInfo));
    }

    @Override
    protected void onPostExecute(Integer result) {

        // ModifyDevPwdTask starts this task with a null listener, which this check allows.
        if (mListener != null) {
            mListener.OnModifyDeviceInfoResult(result);
        }
    }
}
