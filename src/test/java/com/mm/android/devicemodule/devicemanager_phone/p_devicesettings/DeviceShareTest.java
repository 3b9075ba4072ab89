package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.telberen.client.TelberenClient;
import com.telberen.client.TelberenClientEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.device.api.TelberenApiClient;
import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Sharing a cloud device (job 19): the owner, signed in, opens the share screen of the settings
 * hub (DeviceAddShareActivity), types a friend's account and confirms; the device is shared with
 * that account on the cloud (stand-in) and the friend shows in the screen's share list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareTest {

    private CloudServerStandIn server;

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        CloudServerStandIn.Account alice = server.addAccount("alice@example.com", "alice-password");
        server.addAccount("bob@example.com", "bob-password");
        server.addDevice("SN1", 1).ownerUserId = alice.userId;
        TelberenApiClient.getInstance().setHost(server.getAddress(), TelberenClient.PROTO_HTTP);
        TelberenClientEnvironment.setClient("test-app", "test-app-secret");
        TelberenClientEnvironment.setApiVersion("1.5");

        // the app's own sign-in (account and password)
        List<Message> box = new ArrayList<>();
        ProviderFactory.getUserProvider().login("alice@example.com", "alice-password", 0, 0, true,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        box.add(Message.obtain(msg));
                    }
                });
        for (int i = 0; i < 250 && box.isEmpty(); i++) {
            idle(20);
        }
        assertEquals(1, box.get(0).what);

        // the cloud device as the device list keeps it for this account
        DeviceEntity entity = new DeviceEntity();
        entity.setSN("SN1");
        entity.setDeviceName("Porch");
        entity.setUserName("admin");
        entity.setPassWord("admin1234");
        DeviceDao.getInstance(RuntimeEnvironment.getApplication(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).add(entity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void deviceSharedWithAFriendShowsInTheShareList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddShareActivity.class)
                .putExtra("deviceSN", "SN1");
        DeviceAddShareActivity<?> screen = Robolectric.buildActivity(DeviceAddShareActivity.class, intent).setup().get();
        idle(1000);
        RecyclerView list = screen.findViewById(R.id.share_list);
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.device_function_add_share_edittext)).setText("bob@example.com");
        screen.findViewById(R.id.title_right_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alertdialog_confirm).performClick();
        idle(2000);

        List<CloudServerStandIn.Share> shares = server.getDevice("SN1").shares;
        assertEquals(1, shares.size());
        assertEquals("bob@example.com", shares.get(0).account);
        assertTrue(shares.get(0).functions.contains("realtime"));

        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.device_share_to_user_name_tv);
        assertEquals("bob@example.com", name.getText().toString());
    }
}
