/*
 * Calls INetSDK.InitDevAccess on an AsyncTask background thread and passes the resulting code to a
 * ResultCallback on the main thread. The constructor fixes the video standard and the
 * network-access and upgrade-check flags, while execute must supply the MAC, user name and
 * password as one String array. initDevice turns these values into the SDK input struct.
 */
package device.netsdk.task;

import android.os.AsyncTask;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_INIT_DEVICE_ACCESS;
import com.company.NetSDK.NET_OUT_INIT_DEVICE_ACCESS;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class InitDevAccessTask  extends AsyncTask{
    private boolean netAccess;
    private int videoStandard;
    private boolean upgradeCheck;
    private ResultCallback callback;

    public InitDevAccessTask(boolean netAccess, boolean upgradeCheck, int videoStandard, ResultCallback callback) {
        this.netAccess = netAccess;
        this.upgradeCheck = upgradeCheck;
        this.callback = callback;
        this.videoStandard = videoStandard;
    }

    /**
     * Exactly three strings are required, in the order MAC, user name, password; any other count
     * returns -1 without calling the SDK. Success returns 20000, failure returns the SDK's last
     * error code.
     */
    protected Integer initDevice(String... params){
        MethodTrace.enter(44914);
        if (params.length == 3) {
            NET_IN_INIT_DEVICE_ACCESS init_dev_in = new NET_IN_INIT_DEVICE_ACCESS();
            // Each string's UTF-8 bytes are copied to the start of its fixed array and must fit,
            // or arraycopy throws.
            try {
                System.arraycopy(params[0].getBytes("UTF-8"), 0, init_dev_in.szMac,0,
                        params[0].getBytes("UTF-8").length);
                System.arraycopy(params[1].getBytes("UTF-8"), 0, init_dev_in.szUserName,0,
                        params[1].getBytes("UTF-8").length);
                System.arraycopy(params[2].getBytes("UTF-8"), 0, init_dev_in.szPwd,0,
                        params[2].getBytes("UTF-8").length);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            init_dev_in.emVideoStandard = videoStandard;
            init_dev_in.byNetAccess = (byte) (netAccess? 2:1); //1=不支持; 2=支持
            init_dev_in.byUpgradeCheck = (byte) (upgradeCheck? 2:1);//1=不支持;2=支持

            NET_OUT_INIT_DEVICE_ACCESS init_dev_out = new NET_OUT_INIT_DEVICE_ACCESS();
            boolean bRet = INetSDK.InitDevAccess(init_dev_in,init_dev_out,10000,null);
            LogUtil.d("nxw", "111 InitDevAccess bRet:"+bRet+"--2");
            if(bRet){
                MethodTrace.exit(44914);
                return 20000;
            }else{
                Integer integer = INetSDK.GetLastError();
                MethodTrace.exit(44914);
                return integer;
            }
        } else {
            MethodTrace.exit(44914);
            return -1;
        }
    }

    protected void notifyResult(Integer integer) {
        MethodTrace.enter(44915);
        super.onPostExecute(integer);
        if (null != callback) {
            callback.onComplete(integer);
        }
        MethodTrace.exit(44915);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        MethodTrace.enter(44917);
        // The cast needs the params array itself to be a String[], as with execute(new
        // String[]{mac, user, pwd}); a varargs call like execute(mac, user, pwd) on this raw type
        // creates an Object[] and throws ClassCastException.
        Integer initDevice = initDevice((String[]) params);
        MethodTrace.exit(44917);
        return initDevice;
    }

    @Override
    protected void onPostExecute(Object integer) {
        MethodTrace.enter(44916);
        notifyResult((Integer) integer);
        MethodTrace.exit(44916);
    }
}
