package app.playback.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_QueryRights;
import com.mm.android.mobilecommon.mm.params.OUT_QueryRights;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.Aes256Utiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Device-record playback: the records of one day of a channel of a device added by address are
 * queried the way the playback presenter does it (RecordFileQueryTask over the device login),
 * against the records that the stand-in device of stubs/device-standin.properties holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceRecordPlaybackTest {

    private final List<Object[]> reports = new ArrayList<>();
    private int deviceId;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        GlobalCommonProviderData.getInstance().setContext(context);
        Aes256Utiles.instance().init(context);
        DBHelper.instance().init(context);
        DBHelper.instance().open();
        DBHelper.instance().initDataBase(context, DBHelper.DB_TYPE.PHONE);
    }

    @After
    public void tearDown() {
        DBHelper.instance().close();
    }

    private int runQuery(String password, int recordType) throws Exception {
        Device device = new Device();
        device.setDeviceName("Recorder " + password);
        device.setIp("localhost");
        device.setPort("37777");
        device.setUserName("admin");
        device.setPassWord(password);
        device.setChannelCount(4);
        device.setDeviceType(3);
        device.setPlaybackType(2);
        int id = deviceId = DeviceManager.instance().addDevice(device);
        ChannelManager.instance().insertChannelsByDid(id, 4, "Channel");
        Channel channel = ChannelManager.instance().getChannelsByDid(id).get(1);

        NET_TIME start = new NET_TIME();
        start.setTime(2024, 5, 1, 0, 0, 0);
        NET_TIME end = new NET_TIME();
        end.setTime(2024, 5, 1, 23, 59, 59);
        RecordFileQueryTask task = new RecordFileQueryTask(0, DeviceManager.instance().getDeviceByID(id), channel, start, end,
                recordType, (resultCode, channelNo, endTime, ch, records, playbackType, type, autoPlay, videoKey, attachHandle, finished, newRecords)
                        -> reports.add(new Object[] {resultCode, new ArrayList<>(records), finished}), true, null);
        task.execute(new String[0]);
        int result = (Integer) task.get(20, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void recordsOfADayAreListedInTimeOrder() throws Exception {
        assertEquals(0, runQuery("admin1234", -1));
        Object[] last = reports.get(reports.size() - 1);
        assertEquals(true, last[2]);
        assertEquals(0, last[0]);
        List<NET_RECORDFILE_INFO> records = (List<NET_RECORDFILE_INFO>) last[1];
        assertEquals(3, records.size());
        assertEquals(0, records.get(0).starttime.dwHour);
        assertEquals(8, records.get(1).starttime.dwHour);
        assertEquals(12, records.get(2).starttime.dwHour);
        assertEquals(5, records.get(2).endtime.dwMinute);
        assertEquals(1, records.get(2).nRecordFileType);

        // only the alarm records when that type is asked for
        reports.clear();
        assertEquals(0, runQuery("admin1234", 1));
        records = (List<NET_RECORDFILE_INFO>) reports.get(reports.size() - 1)[1];
        assertEquals(1, records.size());
        assertEquals(12, records.get(0).starttime.dwHour);
    }

    /** A cut of the records downloads only when the device's user holds a backup right, as RecordDownloader.openWindow asks it. */
    @Test
    public void theDevicesUserMayDownloadRecords() throws Exception {
        LoginModule.instance().init(RuntimeEnvironment.getApplication());
        runQuery("admin1234", -1);
        Device device = DeviceManager.instance().getDeviceByID(deviceId);
        IN_QueryRights in = new IN_QueryRights();
        in.nUserName = device.getUserName();
        in.rights = new String[]{"AuthBackup", "Backup"};
        OUT_QueryRights out = new OUT_QueryRights();
        assertTrue(CommonConfigServer.instance().queryRightList(LoginModule.instance().getLoginHandle(device).handle, in, out));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void wrongPasswordEndsWithTheLoginErrorAndNoRecords() throws Exception {
        int result = runQuery("wrong-password", -1);
        assertTrue(result != 0);
        Object[] last = reports.get(reports.size() - 1);
        assertEquals(result, last[0]);
        assertTrue(((List<NET_RECORDFILE_INFO>) last[1]).isEmpty());
    }
}
