package com.mm.android.direct.gdmssphone;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mm.android.usermodule.login.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.provider2.ProviderFactory;

/**
 * The start's phone (HostApplication): from the launcher, Home -> "go to login", the stand-in cloud's account signs
 * in (the location tip answered "cancel"), and the push token that Play services issued to the app reaches the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStartSignInTest {

    @Test
    public void signsInFromHomeAndReportsThePushToken() throws Exception {
        Activity main = main();
        tap(main, "rtv_goto_login");
        Activity login = next();
        assertTrue(login instanceof UserLoginActivity);
        ((EditText) find(login, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) find(login, "login_password")).setText(HostApplication.PASSWORD);
        tap(login, "login_login");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_cancel");
        idle(5000);

        assertTrue(ProviderFactory.getUserProvider().isLogin());
        assertTrue(login.isFinishing());
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        String token = app.instanceId.token(app.getPackageName(), "100000000000");
        assertTrue(token != null);
        assertEquals(token, HostApplication.cloud().getAccount(HostApplication.ACCOUNT).clientPushId);
    }
}
