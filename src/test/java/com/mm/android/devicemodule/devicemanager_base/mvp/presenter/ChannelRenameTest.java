package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.company.NetSDK.AV_CFG_ChannelName;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoView2;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.Aes256Utiles;

import app.router.core.base.launch.ArouterRouter;
import app.ui.strings.StringIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Device settings: renaming a channel of a device added by address, as ModifyChannelNameActivity
 * drives its presenter. The new name is written to the device (the INetSDK stand-in) as its
 * "ChannelTitle" config and, once the device took it, kept in the phone's channel table; the
 * screen is then told to close.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelRenameTest {

    private final List<String> calls = new ArrayList<>();
    private String shownName;

    private final DeviceInfoView2 view = (DeviceInfoView2) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{DeviceInfoView2.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args != null && args.length > 0 ? ":" + args[0] : ""));
                switch (method.getName()) {
                    case "isViewActive": return true;
                    case "getContextInfo": return RuntimeEnvironment.getApplication();
                    case "readInputText": return "Driveway";
                    case "showMessage": shownName = (String) args[0]; return null;
                    case "hashCode": return 0;
                    case "equals": return proxy == args[0];
                    default: return null;
                }
            });

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        GlobalCommonProviderData.getInstance().setContext(context);
        Aes256Utiles.instance().init(context);
        ArouterRouter.init(RuntimeEnvironment.getApplication());
        DBHelper.instance().init(context);
        DBHelper.instance().open();
        DBHelper.instance().initDataBase(context, DBHelper.DB_TYPE.PHONE);
        DBHelper.instance().close();
    }

    @After
    public void tearDown() {
        DBHelper.instance().close();
    }

    @Test
    public void renamedChannelIsWrittenToTheDeviceAndKept() throws Exception {
        Device device = new Device();
        device.setDeviceName("Yard recorder");
        device.setDeviceType(1); // added by IP address
        device.setIp("localhost");
        device.setPort("37777");
        device.setUserName("admin");
        device.setPassWord("admin1234");
        device.setChannelCount(4);
        device.setType(0);
        int id = DeviceManager.instance().addDevice(device);
        ChannelManager.instance().insertChannelsByDid(id, 4, "Channel");
        String oldName = ChannelManager.instance().getChannelByDIDAndNum(id, 1).getName();
        String otherName = ChannelManager.instance().getChannelByDIDAndNum(id, 2).getName();

        ChannelNamePresenterImpl<DeviceInfoView2, ?> presenter = new ChannelNamePresenterImpl<>(view, RuntimeEnvironment.getApplication());
        presenter.dispatchIntentData(new Intent()
                .putExtra("device", DeviceManager.instance().getDeviceByID(id))
                .putExtra("channelNum", 1));
        assertEquals(oldName, shownName);

        presenter.start();
        for (int i = 0; i < 250 && !calls.contains("showLoading"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(calls.toString(), calls.contains("showToastInfo:" + StringIds.common_msg_save_cfg_success));
        assertTrue(calls.contains("showLoading"));
        assertEquals("Driveway", ChannelManager.instance().getChannelByDIDAndNum(id, 1).getName());
        assertEquals(otherName, ChannelManager.instance().getChannelByDIDAndNum(id, 2).getName());

        // what the device now holds for channel 1
        long login = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        assertNotEquals(0, login);
        char[] buffer = new char[30720];
        assertTrue(INetSDK.GetNewDevConfig(login, "ChannelTitle", 1, buffer, buffer.length, new Integer(0), 5000));
        AV_CFG_ChannelName title = new AV_CFG_ChannelName();
        assertTrue(INetSDK.ParseData("ChannelTitle", buffer, title, null));
        assertEquals("Driveway", new String(title.szName, StandardCharsets.UTF_8).trim());
        INetSDK.Logout(login);
    }
}
