package app.device.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.telberen.client.TelberenClient;
import com.telberen.client.TelberenClientEnvironment;
import com.telberen.client.api.user.account.GetToken;
import com.telberen.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.provider2.ProviderFactory;
import app.router.core.base.launch.ArouterRouter;
import cloudserver.CloudServerStandIn;

/**
 * Cloud recordings of a channel, as the cloud record page reaches them (BaseRecordQueryFragment:
 * the record provider's requestPublicCloudRecords for one day and the alarm record type, then
 * requestDeleteRecords for the selected records): RecordSearcher -> CloudServiceImpl ->
 * cloud.record.QueryCloudRecords / DeleteCloudRecordByRecordIds, against the records the stand-in
 * keeps for the device's channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudRecordQueryTest {

    private CloudServerStandIn server;
    private final List<Message> box = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            box.add(Message.obtain(msg));
        }
    };

    @Before
    public void signIn() throws Exception {
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        CloudServerStandIn.Account account = server.addAccount("alice@example.com", "alice-password");
        server.addDevice("SN1", 2).ownerUserId = account.userId;
        ArouterRouter.init(RuntimeEnvironment.getApplication());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);

        TelberenApiClient client = TelberenApiClient.getInstance();
        client.setHost(server.getAddress(), TelberenClient.PROTO_HTTP);
        TelberenClientEnvironment.setClient("test-app", "test-app-secret");
        TelberenClientEnvironment.setApiVersion("1.5");
        client.setAuth("account\\alice@example.com", Utils.md5hex("alice-password").toLowerCase());
        GetToken.Response login = client.requestEx(new GetToken(), 10000, new long[1], new long[1], "");
        client.setAuth("token/" + login.data.username, login.data.token);
        client.setSessionId(login.data.sessionId);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Message await() throws InterruptedException {
        for (int i = 0; i < 500 && box.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no answer from the record provider", box.isEmpty());
        return box.remove(0);
    }

    @SuppressWarnings("unchecked")
    private List<RecordInfo> queryDay(long dayStart) throws InterruptedException {
        String alarm = RecordInfo.RecordEventType.CloudAlarmMsg.getDescription();
        RecReqParams params = new RecReqParams();
        params.setDeviceSn("SN1");
        params.setChannelNum(1);
        params.setStartTime(dayStart);
        params.setEndTime(dayStart + 24 * 3600 * 1000L - 1000L);
        params.setRecordId(-1);
        params.setType(alarm);
        params.setRecordEventType(alarm);
        ProviderFactory.getRecordProvider().requestPublicCloudRecords(params, handler);
        Message msg = await();
        assertEquals(3, msg.what);
        return (List<RecordInfo>) msg.obj;
    }

    @Test
    public void listsTheChannelsAlarmRecordsOfADayNewestFirstAndDeletesOne() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.DECEMBER, 14, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        long d = day.getTimeInMillis();
        long hour = 3600 * 1000L;
        CloudServerStandIn.CloudRecord morning = server.addCloudRecord("SN1", "1", "1000", d + 8 * hour, d + 8 * hour + 60000);
        CloudServerStandIn.CloudRecord noon = server.addCloudRecord("SN1", "1", "1000", d + 12 * hour, d + 12 * hour + 30000);
        server.addCloudRecord("SN1", "1", "2000", d + 10 * hour, d + 11 * hour);     // timed, not an alarm record
        server.addCloudRecord("SN1", "0", "1000", d + 9 * hour, d + 9 * hour + 60000); // other channel
        server.addCloudRecord("SN1", "1", "1000", d - 2 * hour, d - hour);             // day before

        List<RecordInfo> records = queryDay(d);
        assertEquals(2, records.size());
        assertEquals(noon.recordId, records.get(0).getId());
        assertEquals(d + 12 * hour, records.get(0).getStartTime());
        assertEquals(d + 12 * hour + 30000, records.get(0).getEndTime());
        assertEquals(RecordInfo.RecordType.PublicCloud, records.get(0).getType());
        assertEquals("1", records.get(0).getChannelIndex());
        assertEquals(morning.recordId, records.get(1).getId());

        // deleting the selected noon record leaves the morning one, on the server too
        ProviderFactory.getRecordProvider().requestDeleteRecords(Collections.singletonList(records.get(0)), "SN1", "1",
                RecordInfo.RecordEventType.CloudAlarmMsg, handler);
        Message deleted = await();
        assertEquals(1, deleted.what);
        List<RecordInfo> left = queryDay(d);
        assertEquals(1, left.size());
        assertEquals(morning.recordId, left.get(0).getId());
        assertEquals(4, server.getCloudRecords("SN1", "1").size() + server.getCloudRecords("SN1", "0").size());
    }
}
