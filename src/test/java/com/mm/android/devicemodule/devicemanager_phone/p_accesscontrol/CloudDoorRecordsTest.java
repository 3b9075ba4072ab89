package com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloudserver.SignedInAccount;

/**
 * A cloud access controller (catalog BSC) from the start: signed in, its Home row (with the storage that it asks for)
 * opens its access page, whose open button opens the door on the cloud (the stand-in keeps the open record); the
 * page then lists the cloud's open records, that open by alice among them.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDoorRecordsTest {

    @Test
    public void accessPageListsTheCloudsOpenRecords() throws Exception {
        HostApplication.cloud().addDevice("ACS00001", 1).catalog = "BSC";
        HostApplication.cloud().bindDevice(HostApplication.ACCOUNT, "ACS00001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(SignedInAccount.signInFromHome(), "item_rl_access_container");
        Activity page = next();
        idle(2000);
        tap(page, "access_control_btn_open_close");
        idle(2500);
        assertEquals(1, HostApplication.cloud().door("ACS00001").records.size());
        assertEquals(HostApplication.ACCOUNT, ((TextView) find(page, "item_access_control_tv_userid")).getText().toString());
    }
}
