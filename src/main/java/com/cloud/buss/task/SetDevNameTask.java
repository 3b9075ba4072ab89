/*
 * Renames a device in the cloud off the main thread through the SaaS provider, with a 15 s
 * timeout. The boolean reply, or a BusinessException, becomes an int code that reaches the
 * listener with the requested name.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.exception.BusinessException;

import app.provider2.ProviderFactory;

/**
 * 修改设备名称
 */
public class SetDevNameTask extends AsyncTask<String, Void, Integer> {

    /**
     * Timeout in milliseconds passed to modifyChannelName.
     */
    private static final int TIME_OUT = 15000;

    private ModifyDevNameListener listener;

    private String devName;
    private String sn;

    public interface ModifyDevNameListener {
        void onModifyDevNameResult2(int result, String modName);
    }

    public SetDevNameTask(String sn, String devName, ModifyDevNameListener listener) {

        this.sn = sn;
        this.devName = devName;
        this.listener = listener;

    }

    /**
     * The rename is sent through modifyChannelName with the new name and no second argument.
     */
    @Override
    protected Integer doInBackground(String... params) {
        int results;
        try {
            // 调用接口
            boolean isChange = ProviderFactory.getSaasProvider().modifyChannelName(sn, null, devName,  TIME_OUT);
            // 返回值
            results = (isChange ? 20000 : -1);
        } catch (BusinessException e) {
            // The exception's error code is passed on as it is, so callers can tell service errors
            // apart from the -1 of a false reply.
            results = e.errorCode;
            e.printStackTrace();
        }
        return results;

    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (listener != null) {
            // The listener gets the requested name even on failure, so it must check for 20000
            // before using the name.
            listener.onModifyDevNameResult2(result, devName);
        }

    }
}
