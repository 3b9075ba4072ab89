/*
 * Queries rights for the device's user name off the UI thread and hands the answer to a listener.
 * queryRights builds an IN_QueryRights from the user name and the task arguments, looks up the
 * login handle and calls CommonConfigServer, storing the boolean answer in the queryResult field.
 * notifyResult later passes that field to QueryRightsListener. doInBackground returns 0 once the
 * server call has run, or the login error code.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_QueryRights;
import com.mm.android.mobilecommon.mm.params.OUT_QueryRights;

import diagnostics.MethodTrace;

public class QueryRightsTask extends AsyncTask {
    protected Device device;
    private OUT_QueryRights queryResult;
    private QueryRightsListener listener;

    public QueryRightsTask(Device device, QueryRightsListener listener) {
        this.listener = listener;
        this.device = device;
    }

    /**
     * strings[0] is required and becomes the single right; a second string, if given, is wrapped
     * as a one-element rights array, and further strings are ignored. For example, ("a", "b")
     * gives right "a" and rights ["b"].
     */
    protected Integer queryRights(String... strings) {
        MethodTrace.enter(100451);
        IN_QueryRights in = new IN_QueryRights();
        in.nUserName = device.getUserName();
        in.right = strings[0];
        if (strings.length > 1) {
            String[] rights = new String[1];
            rights[0] = strings[1];
            in.rights = rights;
        }
        queryResult = new OUT_QueryRights();
        LoginHandle handle = LoginModule.instance().getLoginHandle(device);
        // The result object already exists at this point, so on a login failure the listener still
        // gets it, with the error code stored in nErrorCode.
        if (0 == handle.handle) {
            Integer errorCode = handle.errorCode;
            queryResult.nErrorCode = errorCode;
            MethodTrace.exit(100451);
            return errorCode;
        }
        // A negative answer is not reported through the return value: the method still returns 0
        // and only nHasRight is false.
        boolean ret = CommonConfigServer.instance().queryRights(handle.handle, in, queryResult);
        queryResult.nHasRight = ret;
        MethodTrace.exit(100451);
        return 0;
    }

    protected void notifyResult(Integer result) {
        MethodTrace.enter(100452);
        if (null != listener) {
            // If no result object was built, a new one carries the integer result as its error
            // code, so the listener always receives a non-null object.
            if (queryResult == null) {
                queryResult = new OUT_QueryRights();
                queryResult.nErrorCode = result;
            }
            listener.onRightsResult(queryResult);
        }
        MethodTrace.exit(100452);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        MethodTrace.enter(100454);
        Integer result = queryRights((String[]) objects);
        MethodTrace.exit(100454);
        return result;
    }

    @Override
    protected void onPostExecute(Object object) {
        MethodTrace.enter(100453);
        notifyResult((Integer) object);
        MethodTrace.exit(100453);
    }

    public interface QueryRightsListener {
        void onRightsResult(OUT_QueryRights queryResult);
    }
}
