/*
 * Logs in to a device, then gathers its alarm and IO capabilities on a background thread and hands
 * them to a listener on the main thread. doInBackground calls queryDeviceConfig, which gets a
 * login handle and, if the login works, runs four device queries in parallel on a four-thread
 * pool. It then waits on a latch until each query has counted down. The queries write their
 * results into this task's fields, and onPostExecute releases the device's login and passes the
 * login result and those fields to ConfigListener. If the login fails, no query runs and the
 * listener gets the default counts along with the error code.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig;

import android.os.AsyncTask;
import android.os.Process;

import com.company.NetSDK.CFG_CAP_ALARM_INFO;
import com.company.NetSDK.CFG_CAP_EXALARMBOX_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_EXALARMCHANNELS;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_QueryIOControl;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteConfigTask extends AsyncTask {

    /**
     * Results are written by the worker threads in queryDeviceConfig and read in finish after the
     * latch has opened; each one keeps its default when its query fails.
     */
    private int ioCount = 0 ;
    private int alarmInCount = 0 ;
    private int alarmOutCount = 0 ;
    private ArrayList<Integer> alarmInChannels = new ArrayList<>();
    private ArrayList<Integer> alarmOutChannels = new ArrayList<>();
    private boolean flashLight = false;

    /**
     * There is one count-down per runnable submitted in queryDeviceConfig; adding or removing a
     * query means changing this count and the pool size together, or await would never return or
     * would return early.
     */
    private final CountDownLatch latch = new CountDownLatch(4);
    private ExecutorService executor = Executors.newFixedThreadPool(4);
    private Device device;
    private ConfigListener listener;

    public RemoteConfigTask(Device device, ConfigListener listener) {
        MethodTrace.begin(60875);
        this.device = device;
        this.listener = listener;
        MethodTrace.end(60875);
    }

    /**
     * Returns 0 once all queries have finished, or a login error code otherwise; the params are
     * not used.
     */
    protected Integer queryDeviceConfig(String... params) {
        LoginHandle loginHandle = null;
        final long handle;
        MethodTrace.begin(60876);
        LogHelper.d("remotecfg", "remote config login start", null);
        loginHandle = LoginModule.instance().getLoginHandle(device);
        handle = loginHandle.handle;


        // A zero handle means the login failed; a zero error code is turned into -1 so the caller
        // never reads 0, the success value, for a failed login.
        if (handle == 0L) {
            int error = loginHandle.errorCode;
            if(error == 0){

                MethodTrace.end(60876);
                return -1;
            }
            MethodTrace.end(60876);
            return loginHandle.errorCode;
        }
        LogHelper.d("remotecfg","remote config login over",null);

        Runnable ioRunnable = new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(75910);
                try {
                    LogHelper.d("remotecfg", "remote config queryIOStatus start", null);
                    OUT_QueryIOControl queryIOControl = new OUT_QueryIOControl();
                    if(CommonConfigServer.instance().queryIOStatus(handle, 1, queryIOControl)) {
                        ioCount = queryIOControl.nIOCount;
                    } else {
                        ioCount = 0;
                    }
                    LogHelper.d("remotecfg", "remote config queryIOStatus over", null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Counting down in finally lets the latch open even when a query throws.
                    latch.countDown();
                    MethodTrace.end(75910);
                }

            }
        };

        Runnable getAlarmIONumRunnable = new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(96380);
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                    LogHelper.d("remotecfg","remote config QueryDevState start",null);

                    NET_EXALARMCHANNELS alarmio = new NET_EXALARMCHANNELS(64, 24);
                    // Counts above the 64 inputs and 24 outputs passed to the NET_EXALARMCHANNELS
                    // constructor are clamped to those sizes; for example, 70 reported inputs
                    // become 64.
                    if (INetSDK.QueryDevState(handle, 341, alarmio, 5000)) {
                        alarmInCount = alarmio.nRetExAlarmInCount <= 64 ? alarmio.nRetExAlarmInCount : 64;
                        alarmOutCount = alarmio.nRetExAlarmOutCount <= 24 ? alarmio.nRetExAlarmOutCount : 24;
                        LogHelper.d("remotecfg","remote config QueryDevState success",null);
                    } else {
                        // The mask keeps the low 16 bits of the last error code for the log.
                        LogHelper.d("remotecfg","remote config QueryDevState failed, errorcode = " + (INetSDK.GetLastError() &0xffff), null);
                    }
                    LogHelper.d("remotecfg","remote config QueryDevState over",null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    latch.countDown();
                    MethodTrace.end(96380);
                }

            }
        };



        //获取  报警IO点
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(94925);
                try {
                    LogHelper.d("remotecfg","remote config QueryNewSystemInfo1 start",null);

                    //查询扩展报警盒 alarm.getExTelriLorCaps
                    for(int i=0; i<4; ++i) {
                        // Boxes 0 to 3 are queried one by one; a box whose query or parse fails is
                        // skipped and the loop goes on.
                        CFG_CAP_EXALARMBOX_INFO caps_exTelriLor = new CFG_CAP_EXALARMBOX_INFO();
                        char[] szOutBuffer = new char[1024];
                        Integer getStatusBuff = new Integer(0);
                        if(INetSDK.QueryNewSystemInfo(handle, "alarm.getExTelriLorCaps", i, szOutBuffer, getStatusBuff, 5000)) {
                            if(INetSDK.ParseData("alarm.getExTelriLorCaps", szOutBuffer, caps_exTelriLor, null)) {
                                for(int k=0; k<caps_exTelriLor.nAlarmInCount; ++k) {
                                    // Channels are numbered with 16 inputs and 6 outputs per box:
                                    // box 2 with three inputs adds 32, 33 and 34, and with two
                                    // outputs adds 12 and 13.
                                    alarmInChannels.add(i*16 + k);
                                }
                                for(int k=0; k<caps_exTelriLor.nAlarmOutCount; ++k) {
                                    alarmOutChannels.add(i*6 + k);
                                }
                                LogHelper.d("remotecfg","remote config QueryNewSystemInfo1 ParseData success, i=" + i,null);
                            } else {
                                LogHelper.d("remotecfg","remote config QueryNewSystemInfo1 ParseData failed, errorcode = " + (INetSDK.GetLastError()) +" i="+i,null);
                            }
                        } else {
                            LogHelper.d("remotecfg","remote config QueryNewSystemInfo1 failed, errorcode = " + (INetSDK.GetLastError() &0xffff) +" i="+i,null);
                        }
                    }
                    LogHelper.d("remotecfg","remote config QueryNewSystemInfo1 over",null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    latch.countDown();
                    MethodTrace.end(94925);
                }
            }
        };


        //获取闪光灯
        Runnable updateSirenRunnable1 = new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(72859);
                try {
                    LogHelper.d("remotecfg","remote config QueryNewSystemInfo2 start",null);
                    //获取是否支持闪光灯
                    IN_GetNewDevConfig caller_light = new IN_GetNewDevConfig();

                    caller_light.nChannelID = 0;
                    caller_light.nStrCommand = "alarm.getAlarmCaps";

                    OUT_GetNewDevConfig OUT_caller_light = new OUT_GetNewDevConfig();
                    OUT_caller_light.outData = new CFG_CAP_ALARM_INFO();

                    if(CommonConfigServer.instance().queryNewSystemInfo(handle, caller_light, OUT_caller_light)) {
                        // flashLight stays false unless the query succeeds.
                        flashLight = ((CFG_CAP_ALARM_INFO)(OUT_caller_light.outData)).bFlashLight;
                    }
                    LogHelper.d("remotecfg","remote config QueryNewSystemInfo2 over",null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    latch.countDown();
                    MethodTrace.end(72859);
                }
            }
        };


        // With four threads for four tasks, all queries run at once, and the order of submission
        // does not set the order in which they finish.
        executor.execute(getAlarmIONumRunnable);
        executor.execute(ioRunnable);
        executor.execute(myRunnable);
        executor.execute(updateSirenRunnable1);
        try{
            // Blocks this background thread until all four runnables have counted down; an
            // exception from await is printed and the method goes on to return 0.
            latch.await();
        }catch (Exception e){
            e.printStackTrace();
        }
        // shutdown stops the pool from taking new work, so the executor and latch serve a single
        // run of this task.
        executor.shutdown();
        LogHelper.d("remotecfg","remote config login over",null);

        MethodTrace.end(60876);
        return 0;
    }

    protected void finish(Integer result) {
        MethodTrace.begin(60877);
        // The login is released by device id before the listener runs, and this happens on the
        // failed-login path as well.
        LoginManager.instance().release(String.valueOf(device.getId()));
        if (listener != null) {
            listener.onConfigLoaded(
                    result, //loginResult
                    ioCount, //ioCount
                    flashLight, //flashLight
                    alarmInCount, //alarmInCount
                    alarmOutCount, //alarmOutCount
                    alarmInChannels, //alarmInChannels
                    alarmOutChannels //alarmOutChannels
            );
        }
        MethodTrace.end(60877);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        MethodTrace.begin(60879);
        Object result = queryDeviceConfig();
        MethodTrace.end(60879);
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.begin(60878);
        // doInBackground returns the Integer produced by queryDeviceConfig, so the cast holds.
        finish((Integer) result);
        MethodTrace.end(60878);
    }

    /**
     * Receives the login result (0 on success, otherwise a login error code or -1) and the
     * collected values; it is called on the main thread from onPostExecute.
     */
    public interface ConfigListener {
        void onConfigLoaded(
                int loginResult,
                int ioCount,
                boolean flashLight,
                int alarmInCount,
                int alarmOutCount,
                ArrayList<Integer> alarmInChannels,
                ArrayList<Integer> alarmOutChannels
        );
    }
}
