package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListView2;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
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

import app.router.core.base.launch.ArouterRouter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab's device list (HomeFragment's presenter): the local devices are loaded with their
 * channels, and a device the user pins to the top stays first when the list is loaded again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeDeviceListTest {

    private final List<List<Device>> shown = new ArrayList<>();

    private final DeviceListView2 view = (DeviceListView2) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{DeviceListView2.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "isViewActive": return true;
                    case "getContextInfo": return RuntimeEnvironment.getApplication();
                    case "showFilteredDevices": shown.add(new ArrayList<>((List<Device>) args[0])); return null;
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

    private static int add(String name, String ip, int type, int channels) {
        Device device = new Device();
        device.setDeviceName(name);
        device.setIp(ip);
        device.setPort("37777");
        device.setUserName("admin");
        device.setPassWord("admin1234");
        device.setChannelCount(channels);
        device.setType(type);
        int id = DeviceManager.instance().addDevice(device);
        ChannelManager.instance().insertChannelsByDid(id, channels, "Channel");
        return id;
    }

    private List<Device> load(DeviceListPresenter6<DeviceListView2, ?> presenter) throws InterruptedException {
        int before = shown.size();
        presenter.setDeviceType(DeviceConstantHelper.DeviceType.all);
        for (int i = 0; i < 200 && shown.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, shown.size());
        return shown.get(before);
    }

    @Test
    public void localDevicesAreListedAndThePinnedOneStaysFirst() throws Exception {
        int camera = add("Front camera", "camera-1.example", 0, 4);
        int door = add("Gate station", "vto-1.example", 1, 1);

        DeviceListPresenter6<DeviceListView2, ?> presenter = new DeviceListPresenter6<>(view);
        List<Device> first = load(presenter);
        assertEquals(2, first.size());
        assertEquals(camera, first.get(0).getId());
        assertEquals(4, first.get(0).getChannelList().size());
        assertEquals(door, first.get(1).getId());

        // pin the door station to the top; leaving Home stores the pins
        presenter.selectDevice(first.get(1));
        assertEquals(door, shown.get(shown.size() - 1).get(0).getId());
        presenter.loadDeviceMenu();

        // Home opened again: the door station is still first
        List<Device> again = load(new DeviceListPresenter6<>(view));
        assertEquals(door, again.get(0).getId());
        assertEquals(camera, again.get(1).getId());
    }
}
