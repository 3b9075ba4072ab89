package com.mm.android.messagemodule.adapter;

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

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/** Signed in from Home, a cloud doorbell's Play: the message list below its live view names the alarm's type. */
@RunWith(RobolectricTestRunner.class)
public class DoorAlarmTextTest {

    @Test
    public void doorbellMotionAlarmReadsAsMotionDetection() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        // The model is set on the device object that addDevice returns, before the device is
        // bound.
        server.addDevice("DB371", 1).model = "DB11";
        server.bindDevice(HostApplication.ACCOUNT, "DB371");
        // The type "videoMotion" on channel "0" is what the assertion at the end expects to read
        // as "Motion detection".
        server.raiseAlarm("DB371", "0", "videoMotion");
        Activity main = SignedInAccount.signInFromHome();
        idle(3000);
        // the phone's user allowed the play screen's permissions
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Empties the queue of started activities so that next() returns the play screen, not one
        // started during sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(main, "item_iv_device_playall");
        Activity play = next();
        // Gives the play screen time to load its message list before its text is read.
        idle(4000);
        assertEquals("Motion detection", ((TextView) find(play, "message_tv")).getText().toString());
    }
}
