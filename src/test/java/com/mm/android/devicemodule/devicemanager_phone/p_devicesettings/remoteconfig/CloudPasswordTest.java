/*
 * One test changes a cloud camera's password through remote config, then opens remote config again
 * from the same detail page. That second open reaches TeleConfigListActivity only if the new
 * password is used to log in. The row helper comes from CloudRemoteConfigTest.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig;

import static com.mm.android.direct.gdmssphone.StartedApp.back;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.CloudRemoteConfigTest.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud camera's new password (Home more -> detail -> Remote config -> Account -> Modify password, the camera being
 * the device stand-in) is kept for it: back on the detail page, Remote config logs in with it and opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPasswordTest {

    @Test
    public void remoteConfigOpensWithTheNewPassword() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        // This password must be one the camera accepts, since the first remote config open logs in
        // with it.
        cloud.addDevice("STANDIN00000001", 1, "DHPenetrate").loginPassword = "admin1234"; // the device stand-in's
        cloud.bindDevice(HostApplication.ACCOUNT, "STANDIN00000001");
        Activity detail = SignedInAccount.moreMenu(SignedInAccount.signInFromHome("France"), "device_manager_device_detail");
        tap(detail, "device_function_cloud_remote_config");
        // The wait covers the device login before next() takes the config list.
        idle(6000);
        Activity config = next();
        tapRow(config, "Account");
        tapRow(config, "Modify password");
        Activity password = next();
        ((EditText) find(password, "password_old_text")).setText("admin1234");
        ((EditText) find(password, "password_new_text")).setText("Garden5678");
        ((EditText) find(password, "confirm_password_new_text")).setText("Garden5678");
        tap(password, "title_right_text");
        idle(3000);
        // The toast is the check that the change went through before the second open.
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // Both the config list and the password flow are backed out, so the detail page is in
        // front again for a fresh login.
        config.onBackPressed();
        back(detail, config);
        tap(detail, "device_function_cloud_remote_config");
        idle(6000);
        assertEquals(TeleConfigListActivity.class, next().getClass());
    }
}
