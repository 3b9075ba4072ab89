package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_IN_SET_ALARMMODE;
import com.company.NetSDK.NET_OUT_GET_AREAZONES;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.Aes256Utiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * Alarm panel: the steps the alarm box's area page (SecurityFragment) takes through
 * WiredDeviceManager against the device (the INetSDK stand-in): log in, read the zones of areas
 * 1-8, then "arm all" for the areas that have zones with the device's password. Without a login
 * nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmAreaArmTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        GlobalCommonProviderData.getInstance().setContext(context);
        Aes256Utiles.instance().init(context);
        DBHelper.instance().init(context);
        DBHelper.instance().open();
        DBHelper.instance().initDataBase(context, DBHelper.DB_TYPE.PHONE);
        DBHelper.instance().close();
    }

    @After
    public void tearDown() {
        WiredDeviceManager.getInstance().setLoginHandle(null);
        DBHelper.instance().close();
    }

    @Test
    public void armAllArmsTheAreasThatHaveZones() {
        // the alarm host has zones 1 and 2 in area 2
        long login = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        assertNotEquals(0, login);
        NET_OUT_GET_AREAZONES zones = new NET_OUT_GET_AREAZONES();
        zones.stuAreaInfo[1].nZoneRet = 2;
        zones.stuAreaInfo[1].arrZones[0] = 1;
        zones.stuAreaInfo[1].arrZones[1] = 2;
        assertTrue(INetSDK.SetAlarmRegionInfo(login, WiredDeviceManager.TYPE_AREAZONES, zones, null, 5000));

        Device box = new Device();
        box.setDeviceName("Alarm box");
        box.setDeviceType(1); // added by IP address
        box.setIp("localhost");
        box.setPort("37777");
        box.setUserName("admin");
        box.setPassWord("admin1234");
        box.setType(2);
        int id = DeviceManager.instance().addDevice(box);

        WiredDeviceManager manager = WiredDeviceManager.getInstance();
        NET_IN_SET_ALARMMODE arm = new NET_IN_SET_ALARMMODE();
        arm.emArmType = 1;
        assertFalse(manager.setArmMode(arm)); // not logged in yet

        LoginHandle handle = LoginModule.instance().getLoginHandle(DeviceManager.instance().getDeviceByID(id));
        assertNotEquals(0, handle.handle);
        manager.setLoginHandle(handle);
        assertTrue(manager.getAreaZones(new int[]{1, 2, 3, 4, 5, 6, 7, 8}, 8));
        assertEquals(0, WiredDeviceManager.areaZonesResult.stuAreaInfo[0].nZoneRet);
        assertEquals(2, WiredDeviceManager.areaZonesResult.stuAreaInfo[1].nZoneRet);
        assertEquals(2, WiredDeviceManager.areaZonesResult.stuAreaInfo[1].arrZones[1]);

        arm.nAreaNum = 1;
        arm.arrAreas[0] = 2;
        byte[] psd = DeviceManager.instance().getCurrentDevicePSD(id).getBytes();
        System.arraycopy(psd, 0, arm.szPwd, 0, psd.length);
        assertTrue(manager.setArmMode(arm));

        NET_IN_SET_ALARMMODE sent = new NET_IN_SET_ALARMMODE();
        assertTrue(INetSDK.GetAlarmRegionInfo(login, WiredDeviceManager.TYPE_ARMMODE, null, sent, 5000));
        assertEquals(1, sent.emArmType);
        assertEquals(1, sent.nAreaNum);
        assertEquals(2, sent.arrAreas[0]);
        assertEquals("admin1234", new String(sent.szPwd, StandardCharsets.UTF_8).trim());
        LoginModule.instance().logOut(id);
        INetSDK.Logout(login);
    }
}
