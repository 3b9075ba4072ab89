package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.company.NetSDK.AV_CFG_ChannelName;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Renaming a channel of a camera added by IP from Home: its row's Play, the live view's settings (title's right icon)
 * open the selected channel's settings, whose channel name row opens the rename page; Save writes the new name to the
 * device (the INetSDK stand-in) as its "ChannelTitle" config, keeps it in the phone's channel table, and the settings
 * show it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelRenameTest {

    @Test
    public void renamedChannelIsWrittenToTheDeviceAndKept() throws Exception {
        Activity main = main();
        int id = AddedByIp.add(main, "Wired camera", "Yard recorder").getId();
        String otherName = ChannelManager.instance().getChannelByDIDAndNum(id, 1).getName();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main, "menu_index");
        tap(main, "item_iv_device_playall");
        Activity live = next();
        idle(3000);
        ((ViewGroup) ((ViewGroup) find(live, "title")).getChildAt(1)).getChildAt(1).performClick();
        Activity settings = next();
        idle(2000);
        tap(settings, "device_function_channel_name");
        Activity rename = next();
        ((EditText) find(rename, "area_name_edit")).setText("Driveway");
        tap(rename, "title_right_text");
        idle(3000);

        assertTrue(rename.isFinishing());
        assertEquals("Driveway", ((TextView) find(settings, "device_function_channel_name_value")).getText().toString());
        assertEquals("Driveway", ChannelManager.instance().getChannelByDIDAndNum(id, 0).getName());
        assertEquals(otherName, ChannelManager.instance().getChannelByDIDAndNum(id, 1).getName());

        // what the device now holds for channel 0
        long login = INetSDK.LoginEx2("localhost", 37777, "admin", "admin1234", 0, null, new NET_DEVICEINFO_Ex(), new Integer(0));
        assertNotEquals(0, login);
        char[] buffer = new char[30720];
        assertTrue(INetSDK.GetNewDevConfig(login, "ChannelTitle", 0, buffer, buffer.length, new Integer(0), 5000));
        AV_CFG_ChannelName title = new AV_CFG_ChannelName();
        assertTrue(INetSDK.ParseData("ChannelTitle", buffer, title, null));
        assertEquals("Driveway", new String(title.szName, StandardCharsets.UTF_8).trim());
        INetSDK.Logout(login);
    }
}
