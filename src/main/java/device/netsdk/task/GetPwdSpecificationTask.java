/*
 * Queries the device identified by the constructor's mac for its password specification on an
 * AsyncTask background thread, then reports the result code and output struct to a
 * PwdSpeciCallback on the main thread. doInBackground ignores its arguments and calls
 * getPwdSpecification, which stores the SDK output in pwdSpeci on success. onPostExecute hands the
 * code to notifyResult, which reads pwdSpeci for the callback.
 */
package device.netsdk.task;

import android.os.AsyncTask;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_PWD_SPECI;
import com.company.NetSDK.NET_OUT_PWD_SPECI;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class GetPwdSpecificationTask  extends AsyncTask{
    private NET_OUT_PWD_SPECI pwdSpeci;
    private String mac;
    private PwdSpeciCallback callback;

    public GetPwdSpecificationTask(String mac, PwdSpeciCallback callback) {
        this.mac = mac;
        this.callback = callback;
    }

    /**
     * Returns 20000 on success, otherwise the SDK's last error code; in that case pwdSpeci stays
     * null and the callback receives null.
     */
    protected Integer getPwdSpecification(String... paramsString){
        MethodTrace.enter(44750);
        LogHelper.i("info", "GetPwdSpecificationMacTask work =" + mac, null);
            NET_IN_PWD_SPECI netIn = new NET_IN_PWD_SPECI();
            try {
                // The mac's UTF-8 bytes are copied to the start of szMac, so they must fit within
                // that array or arraycopy throws.
                System.arraycopy(mac.getBytes("UTF-8"), 0, netIn.szMac,0,
                        mac.getBytes("UTF-8").length);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            NET_OUT_PWD_SPECI netOut = new NET_OUT_PWD_SPECI();
            boolean bRet = INetSDK.GetPwdSpecification(netIn, netOut, 10000,null);
            LogHelper.i("info", "bRet=" +bRet, null);
            if(bRet){
                pwdSpeci = netOut;
                MethodTrace.exit(44750);
                return 20000;
            }else{
                Integer integer = INetSDK.GetLastError();
                MethodTrace.exit(44750);
                return integer;
            }
    }

    protected void notifyResult(Integer integer) {
        MethodTrace.enter(44751);
        // super.onPostExecute is AsyncTask's default, which does nothing; the callback is skipped
        // when null.
        super.onPostExecute(integer);
        if (null != callback){
            callback.onPwdSpeci(integer,pwdSpeci);
        }
        MethodTrace.exit(44751);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        MethodTrace.enter(44753);
        // The strings are unused, and execute("") on this raw task passes an Object[], not a String[].
        Integer pwdSpecification = getPwdSpecification(new String[0]);
        MethodTrace.exit(44753);
        return pwdSpecification;
    }

    @Override
    protected void onPostExecute(Object integer) {
        MethodTrace.enter(44752);
        notifyResult((Integer) integer);
        MethodTrace.exit(44752);
    }
}
