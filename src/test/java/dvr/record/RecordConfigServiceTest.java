/*
 * Two Robolectric tests call the NetSDK statics and RecordConfigService's singleton against a
 * device at localhost port 37777. The handle that LoginEx2 returns is passed to every later call.
 * A handle of 0 marks a refused login, and its reason is read from GetLastError straight after the
 * failing call.
 */
package dvr.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The record plan job against the stand-in device of stubs/device-standin.properties: log in,
 * save a record plan, read it back, and list the device's records of a day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordConfigServiceTest {

    @Test
    public void wrongPasswordIsRefused() {
        long handle = INetSDK.LoginEx2("localhost", 37777, "admin", "not-the-password", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        assertEquals(0, handle);
        assertEquals(INetSDK.NET_LOGIN_ERROR_PASSWORD, INetSDK.GetLastError());
    }

    @Test
    public void recordPlanIsKeptByTheDevice() {
        NET_DEVICEINFO_Ex info = new NET_DEVICEINFO_Ex();
        long handle = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, info, new Integer(0));
        assertNotEquals(0, handle);
        // The device must report four channels, and the plan below is saved on channel 0, the
        // first of them.
        assertEquals(4, info.nChanNum);

        CFG_RECORD_INFO plan = new CFG_RECORD_INFO();
        // One section, cell [1][0], is set to run from hour 8 to hour 18 with mask 1, and the
        // read-back checks that same cell.
        plan.stuTimeSection[1][0].nBeginHour = 8;
        plan.stuTimeSection[1][0].nEndHour = 18;
        plan.stuTimeSection[1][0].dwRecordMask = 1;
        assertEquals(0, RecordConfigService.getInstance().setRecordConfig(handle, 0, plan));

        CFG_RECORD_INFO read = new CFG_RECORD_INFO();
        assertEquals(0, RecordConfigService.getInstance().getRecordConfig(handle, 0, read));
        assertEquals(8, read.stuTimeSection[1][0].nBeginHour);
        assertEquals(18, read.stuTimeSection[1][0].nEndHour);
        assertEquals(1, read.stuTimeSection[1][0].dwRecordMask);

        NET_TIME start = new NET_TIME();
        start.setTime(2024, 5, 1, 0, 0, 0);
        NET_TIME end = new NET_TIME();
        end.setTime(2024, 5, 1, 23, 59, 59);
        NET_RECORDFILE_INFO[] files = new NET_RECORDFILE_INFO[16];
        Integer count = new Integer(0);
        INetSDK.QueryRecordFile(handle, 0, 0, start, end, "", files, count, 5000, false);
        // files[1], the second record found, must start at 08:00:00, the begin hour of the saved
        // section; the returned count is not checked.
        assertEquals("08:00:00", String.format("%02d:%02d:%02d", files[1].starttime.dwHour, files[1].starttime.dwMinute, files[1].starttime.dwSecond));

        INetSDK.Logout(handle);
        // After Logout the handle no longer works, so GetConfig must fail and the last error must
        // be the invalid-handle code.
        assertFalse(INetSDK.GetConfig(handle, 1, 0, read, 5000, null));
        assertEquals(INetSDK.NET_INVALID_HANDLE, INetSDK.GetLastError());
    }
}
