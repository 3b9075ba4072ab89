package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * Depositing a device with an installer company (job 19, deposit; DCloud platform): the deposit
 * page opened for a scanned company shows the company the cloud (stand-in) knows, the owner picks
 * the deposit period and submits; the device is deposited with that company for that period with
 * the health diagnosis permission.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDepositTest {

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
        server.addDevice("SN9", 1).ownerUserId = alice.userId;
        server.pointApp(context, "test-app");

        DssConfigPreferencesUtils.getInstance(context).setDebugDcloudOnlineEnvValue();
        ProviderFactory.getAppProvider().setPlatformType(101);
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

        DeviceEntity entity = new DeviceEntity();
        entity.setSN("SN9");
        entity.setDeviceName("Warehouse");
        entity.setUserName("admin");
        entity.setPassWord("admin1234");
        DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).add(entity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void deviceIsDepositedWithTheScannedCompany() throws Exception {
        // the company's QR code carries its id, which the page also looks the company up by
        CloudServerStandIn.Company company = server.addCompany("C1", "Acme Installers");
        assertEquals("C1", company.companyId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDepositActivity.class)
                .putExtra("deviceSN", "SN9").putExtra("companyId", "C1")
                .putExtra("companyName", "Acme Installers").putExtra("operateType", "1");
        DeviceDepositActivity<?> page = Robolectric.buildActivity(DeviceDepositActivity.class, intent).setup().get();
        idle(1500);
        assertEquals("Acme Installers", ((TextView) page.findViewById(R.id.company_name_tv)).getText().toString());
        assertTrue(page.findViewById(R.id.device_heath_check).isSelected());
        assertTrue(!page.findViewById(R.id.title_right_text).isEnabled());

        // the deposit period: the picker's first entry (30 days)
        page.findViewById(R.id.end_time_area).performClick();
        idle(500);
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SingleWheelPickerDialog");
        picker.getView().findViewById(R.id.confirm_btn).performClick();
        idle(500);
        assertTrue(page.findViewById(R.id.title_right_text).isEnabled());

        page.findViewById(R.id.title_right_text).performClick();
        idle(2000);

        List<CloudServerStandIn.CompanyShare> deposits = server.getDevice("SN9").companyShares;
        assertEquals(1, deposits.size());
        assertEquals("C1", deposits.get(0).companyId);
        assertEquals(30, deposits.get(0).depositPeriod);
        assertEquals("healthDiagnosis", deposits.get(0).functions);
    }
}
