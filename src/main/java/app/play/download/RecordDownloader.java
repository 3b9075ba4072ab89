/*
 * Runs device record work on background threads and reports each outcome through an Android
 * Handler as a message: a download by time range, a backup-rights check after login, month record
 * flags from the device or from a server, and a bounded wait. Worker tasks reply with what 1 on
 * success and what 2 with an error value on failure. The one exception is openWindow, which also
 * uses what 1 for a failed rights query. The shared `running` flag links registerHandler, which
 * waits on it, to setPlaybackEnabled, which clears it.
 */
package app.play.download;

import android.os.Handler;

import app.provider2.ProviderFactory;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_RECORD_STATUS;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_QueryRights;
import com.mm.android.mobilecommon.mm.params.OUT_QueryRights;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.DeviceLoginSubscriber;
import com.mm.android.playmodule.dipatcher.RecordDownloadCallback;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

import diagnostics.MethodTrace;

public class RecordDownloader extends DeviceChannelRepository implements PlaybackDataSource {

    public static final String TAG;

    static {
        MethodTrace.begin(27590);
        TAG = RecordDownloader.class.getSimpleName();
        MethodTrace.end(27590);
    }

    /**
     * Written by the caller's thread and polled by the worker thread that registerHandler starts.
     * It is volatile so the poll sees a false written from another thread.
     */
    volatile boolean running = false;

    @Override
    public void registerHandler(Handler handler) {
        MethodTrace.begin(27587);
        // The flag is set before the worker starts, so the loop always waits at least one second.
        // It ends only when setPlaybackEnabled(false) is called or after ten sleeps.
        running = true;
        BaseRxOnSubscribe listener = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.begin(12380);
                //最多等待10秒,直到running被置为false
                int i = 0;
                // The flag is checked only between one-second sleeps, so the reply can come up to
                // a second after the flag is cleared. An interrupted sleep does not increment i,
                // so interrupts do not count toward the ten-sleep limit.
                while (running && i < 10) {
                    try {
                        Thread.sleep(1000);
                        i++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Success means the flag cleared before ten sleeps. If it clears during the third
                // sleep, i is 3 and the result is true. If it never clears, i reaches 10 and the
                // result is false.
                boolean success = i < 10;
                handler.obtainMessage(1, success).sendToTarget();
                MethodTrace.end(12380);
            }
        };
        rxThread.createThread(listener);
        MethodTrace.end(27587);
    }

    @Override
    public void setPlaybackEnabled(boolean canUse) {
        running = canUse;
    }

    @Override
    public void openWindow(final WindowInfo windowInfo, final Handler handler) {
        MethodTrace.begin(27585);
        // The work runs only after the device login started by DeviceLoginSubscriber, and lUserID
        // is the handle used for the rights query. The reply is what 2 with -1 when there is no
        // device. Otherwise it is what 1 with 7003, 7001 or 7002.
        DeviceLoginSubscriber listener = new DeviceLoginSubscriber(handler, windowInfo) {
            @Override
            public void onLoginResult(int result, long lUserID) {
                MethodTrace.begin(14270);
                Device device = PlayHelper.getDevice(windowInfo);
                if (device == null) {
                    handler.obtainMessage(2, -1).sendToTarget();
                    MethodTrace.end(14270);
                    return;
                }
                IN_QueryRights iN_QueryRights = new IN_QueryRights();
                iN_QueryRights.nUserName = device.getUserName();
                // Both backup rights are asked for in one query, for the device's user name.
                iN_QueryRights.rights = new String[]{"AuthBackup", "Backup"};
                OUT_QueryRights oUT_QueryRights = new OUT_QueryRights();
                boolean result2 = CommonConfigServer.instance().queryRightList(lUserID, iN_QueryRights, oUT_QueryRights);

                // The error code is checked before the boolean result, so -7777 gives 7003 even if
                // queryRightList returned true.
                if (oUT_QueryRights.nErrorCode == -7777) {
                    handler.obtainMessage(1, 7003).sendToTarget();
                    MethodTrace.end(14270);
                    return;
                }
                if (!result2) {
                    handler.obtainMessage(1, 7001).sendToTarget();
                    MethodTrace.end(14270);
                    return;
                }
                handler.obtainMessage(1, 7002).sendToTarget();
                MethodTrace.end(14270);
            }
        };
        rxThread.createThread(listener);
        MethodTrace.end(27585);
    }

    @Override
    public void startPlaybackByTime(final WindowInfo windowInfo, final int recordFileType, final NET_TIME start, final NET_TIME end, final String savedFileName, final Handler handler) {
        MethodTrace.begin(27586);
        BaseRxOnSubscribe listener = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.begin(7406);
                Device dev = PlayHelper.getDevice(windowInfo);
                if (dev == null) {
                    handler.obtainMessage(2, -1).sendToTarget();
                    MethodTrace.end(7406);
                    return;
                }
                RecordDownloadCallback callback = RecordDownloadCallback.getInstance();
                // A handle of 0 is treated as a failed login. The SDK's last error is then sent
                // with what 2, and no download starts.
                long loginHandle = getLoginHandle(dev);
                if (loginHandle == 0) {//登录失败
                    handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    MethodTrace.end(7406);
                    return;
                }
                // The single callback instance is passed as both SDK listener arguments. A return
                // value of 0 means the download did not start.
                long lDownload = INetSDK.DownloadByTimeEx2(loginHandle, windowInfo.getChannelNum(), recordFileType, start, end, savedFileName, callback, callback, -1, null);
                LogUtil.d(TAG, "lDownload: " + lDownload);
                if (lDownload != 0) {
                    // The handle is mapped to the file's base name so the callback can name the
                    // download. For example, "/sdcard/rec/cam1.dav" becomes "cam1". The name must
                    // contain a '.' after its last '/', or substring throws.
                    callback.getDownloadNames().put(lDownload, savedFileName.substring(savedFileName.lastIndexOf("/") + 1, savedFileName.lastIndexOf(".")));
                    System.out.println(callback.getDownloadNames().toString());
                }
                // The handle is narrowed to int and sent with what 1 even when it is 0, so the
                // receiver must treat 0 as failure.
                handler.obtainMessage(1, (int) lDownload).sendToTarget();
                MethodTrace.end(7406);
            }
        };
        rxThread.createThread(listener);
        MethodTrace.end(27586);
    }

    public void queryRecordStatus(final Device device, final int channelId, final int year, final int month, final int selectedDay, final Handler handler) {
        MethodTrace.begin(27588);
        final WindowInfo windowInfo = new WindowInfo();
        windowInfo.setDevice(device);
        DeviceLoginSubscriber listener = new DeviceLoginSubscriber(handler, windowInfo) {
            @Override
            public void onLoginResult(int result, long lUserID) throws BusinessException {
                MethodTrace.begin(17216);
                // The query always starts at day 1, 00:00:00 of the given year and month. The day
                // argument does not move this start.
                NET_TIME each_day_start = TimeUtils.toNetTime(year, month, 1, 0, 0, 0);
                NET_RECORD_STATUS status = new NET_RECORD_STATUS();
                boolean result2 = INetSDK.QueryRecordStatus(lUserID, channelId, 0, each_day_start, null, status, 5000);
                if (result2) {//成功就返回录像分布信息
                    // The result has one entry per status flag. Only a flag equal to 1 becomes
                    // true; any other value becomes false.
                    boolean[] data = new boolean[status.flag.length];
                    for (int i = 0; i < status.flag.length; i++) {
                        data[i] = status.flag[i] == 1;
                    }
                    handler.obtainMessage(1, data).sendToTarget();
                } else {//失败就返回错误码
                    handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                }
                MethodTrace.end(17216);
            }
        };
        rxThread.createThread(listener);
        MethodTrace.end(27588);
    }

    public void queryRecordsFromServer(final Device device, final int channelId, final int year, final int month, final int selectedDay, final Handler handler) {
        MethodTrace.begin(27589);
        BaseRxOnSubscribe listener = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(12070);
                // The device's IP and the channel number as text identify the channel to the
                // server provider. Its boolean array is forwarded unchanged with what 1.
                final boolean[] recordsFromServer = ProviderFactory.getSaasProvider().queryRecordDays(device.getIp(), String.valueOf(channelId), year, month, RecordInfo.RecordEventType.SaasDeviceAll, 15000);
                handler.obtainMessage(1, recordsFromServer).sendToTarget();
                MethodTrace.end(12070);
            }
        };
        rxThread.createThread(listener);
        MethodTrace.end(27589);
    }
}
