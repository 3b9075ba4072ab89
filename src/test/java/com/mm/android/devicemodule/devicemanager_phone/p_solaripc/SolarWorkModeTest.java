package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.phone.kotlin.UniUpgradePlatformActivity;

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

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Battery/solar camera work mode (job 18): signed in, then moved by the platform upgrade to the platform
 * that serves these cameras (DCloud, 101), the work mode the settings hub reads from the cloud (stand-in, open API) is shown
 * on the work mode page; choosing energy saving and saving sets it on the camera and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SolarWorkModeTest {

    private CloudServerStandIn server;

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        CloudServerStandIn.Account alice = server.addAccount("alice@example.com", "alice-password");
        CloudServerStandIn.Device camera = server.addDevice("SOLAR1", 1);
        camera.ownerUserId = alice.userId;
        camera.sleepEnable = true;
        camera.sleepElectricity = "20";
        server.pointApp(context, "test-app");

        // signed in on the app's own platform (100), as the main screen sets its clients up
        ProviderFactory.getSaasProvider().initClient(ProviderFactory.getAppProvider().getServerHost(),
                "phone", "", "", "", "1.0", 1);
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

        // then Me -> About -> platform upgrade: the password moves the account to the platform of these cameras (101)
        UniUpgradePlatformActivity upgrade = Robolectric.setupActivity(UniUpgradePlatformActivity.class);
        upgrade.findViewById(R.id.start_upgrade_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.common_alertdialog_editext)).setText("alice-password");
        dialog.findViewById(R.id.common_alertdialog_confirm).performClick();
        for (int i = 0; i < 250 && !upgrade.isFinishing(); i++) {
            idle(20);
        }
        assertEquals(101, ProviderFactory.getAppProvider().getLoginState());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void energySavingModeIsSetOnTheCamera() throws Exception {
        DeviceEntity entity = new DeviceEntity();
        entity.setSN("SOLAR1");
        entity.setDeviceName("Orchard");
        entity.setUserName("admin");
        entity.setPassWord("admin1234");
        DeviceDao dao = DeviceDao.getInstance(RuntimeEnvironment.getApplication(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        dao.add(entity);
        Device device = dao.getDeviceBySN("SOLAR1").toDevice();

        // what the hub reads before it opens the page
        SolarWorkMode mode = ProviderFactory.getSaasProvider().getSolarWorkMode(device, 60000);
        assertEquals("6", mode.mode);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceWorkingModeActivity.class)
                .putExtra("device", device).putExtra("solar_work_mode", mode);
        DeviceWorkingModeActivity page = Robolectric.buildActivity(DeviceWorkingModeActivity.class, intent).setup().get();
        assertTrue(((RadioButton) page.findViewById(R.id.working_mode_normal_rb)).isChecked());
        RadioButton energySaving = page.findViewById(R.id.working_mode_energy_conservation_rb);
        assertEquals(View.VISIBLE, energySaving.getVisibility());

        energySaving.performClick();
        assertEquals(View.GONE, page.findViewById(R.id.working_mode_normal_ll).getVisibility());
        page.findViewById(R.id.title_right_text).performClick();
        idle(2000);

        assertEquals("8", server.getDevice("SOLAR1").workMode);
        assertTrue(page.isFinishing());
    }
}
