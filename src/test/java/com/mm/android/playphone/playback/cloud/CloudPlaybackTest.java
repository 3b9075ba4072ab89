package com.mm.android.playphone.playback.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.phone.main.ContainActivity;
import com.mm.android.playmodule.mvp.presenter.CloudPlaybackPresenter;
import com.mm.android.playmodule.views.DVRSeekBar;
import com.mm.android.usermodule.provider.AccountManager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.provider2.ProviderFactory;
import app.res.strings2.ViewIds;
import cloudserver.CloudServerStandIn;

/**
 * Cloud playback: signed in, the user lists a day's cloud records of a channel of his device (the
 * record provider's query, as the cloud record page makes it, against the records the cloud
 * stand-in keeps) and taps one; the container page opens the cloud playback screen with it
 * (index 13, "record_param"), whose window plays the record through the player stand-in while the
 * control bar spans the record (its end and its length in seconds).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackTest {

    private CloudServerStandIn server;
    private final List<Message> box = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        CloudServerStandIn.Account alice = server.addAccount("alice@example.com", "alice-password");
        server.addDevice("SN1", 2).ownerUserId = alice.userId;
        server.pointApp(app, "test-app");
        ProviderFactory.getSaasProvider().initSaas(app, "phone", "", "", "", "1.0", 1);
        // what the login screen's sign-in runs (UserServiceImpl.login)
        AccountManager2.getInstance().login("alice@example.com", "alice-password", 0, 0, true, false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private List<RecordInfo> recordsOfDay(long dayStart) throws InterruptedException {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                box.add(Message.obtain(msg));
            }
        };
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
        for (int i = 0; i < 500 && box.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, box.get(0).what);
        return (List<RecordInfo>) box.get(0).obj;
    }

    @Test
    public void tappedCloudRecordPlays() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.DECEMBER, 14, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        long d = day.getTimeInMillis();
        long begin = d + 8 * 3600 * 1000L;
        long end = begin + 90 * 1000L;
        server.addCloudRecord("SN1", "1", "1000", begin, end);
        List<RecordInfo> records = recordsOfDay(d);
        assertEquals(1, records.size());

        // the record page's tap (BaseRecordQueryFragment)
        Bundle bundle = new Bundle();
        bundle.putSerializable("record_param", records.get(0));
        bundle.putString("string_param", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainActivity.class);
        intent.putExtra("index_type", 13);
        intent.putExtra("index_params", bundle);
        ContainActivity page = Robolectric.buildActivity(ContainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        CloudPlaybackFragment screen = (CloudPlaybackFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloudPlaybackFragment).findFirst().get();
        Field field = BaseMvpFragment.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        CloudPlaybackPresenter player = (CloudPlaybackPresenter) field.get(screen);
        assertTrue(player.isPlaySucceeded(0));
        SimpleDateFormat hms = new SimpleDateFormat("HH:mm:ss", Locale.US);
        DVRSeekBar bar = screen.getView().findViewById(ViewIds.playback_cloud_seekbar);
        assertEquals(90f, bar.getMax(), 0f);
        assertEquals(hms.format(new Date(end)), ((TextView) screen.getView().findViewById(ViewIds.playback_cloud_all_time)).getText().toString());
    }
}
