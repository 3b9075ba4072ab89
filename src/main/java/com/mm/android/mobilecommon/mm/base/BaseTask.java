package com.mm.android.mobilecommon.mm.base;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.businesstip.BusinessErrorCode;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;

/**
 * A background job on one device: doInBackground gets the device's login (logging in when there
 * is none yet) and hands it to doTask, whose result code (0 for success) reaches onPostExecute
 * on the main thread. When the login fails, doTask does not run and the login's error code is
 * the result.
 */
public abstract class BaseTask<T> extends AsyncTask<Object, Integer, Integer> {

    /** The device the task works on; set by the subclass constructor. */
    protected Device mLoginDevice;
    /** The login used by the last run. */
    protected LoginHandle mLoginHandle;

    protected abstract Integer doTask(LoginHandle loginHandle, String... params);

    @Override
    protected Integer doInBackground(Object... params) {
        mLoginHandle = LoginModule.instance().getLoginHandle(mLoginDevice);
        if (mLoginHandle == null || mLoginHandle.handle == 0) {
            if (mLoginHandle != null && mLoginHandle.errorCode != 0) {
                return mLoginHandle.errorCode;
            }
            return BusinessErrorCode.BEC_COMMON_UNKNOWN;
        }
        // Most tasks extend the raw BaseTask, so execute() hands their arguments over as an Object[].
        return doTask(mLoginHandle, java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Integer result) {
    }
}
