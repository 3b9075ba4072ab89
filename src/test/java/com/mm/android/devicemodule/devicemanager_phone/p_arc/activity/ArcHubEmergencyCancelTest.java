package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cloudserver.SignedInAccount;

/**
 * A cloud alarm hub (catalog ARC) from the start: its hub page's emergency button counts down 3s, 2s, 1s, 0s and
 * then sends the alarm; cancel tapped while 0s shows sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArcHubEmergencyCancelTest {

    @Test
    public void cancellingTheEmergencyCountdownInItsLastSecondSendsNoAlarm() throws Exception {
        HostApplication.cloud().addDevice("HUB00001", 1).catalog = "ARC";
        HostApplication.cloud().bindDevice(HostApplication.ACCOUNT, "HUB00001");
        HostApplication.cloud().arcHub("HUB00001");
        Activity main = SignedInAccount.signInFromHome();
        tap(main, "card_view");
        Activity hub = next();
        idle(3000);

        // 3s shows at once, then 2s, 1s and 0s a second apart; the alarm would go out at 4 s
        find(hub, "rl_emergency_alarm").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        find(hub, "cancel_alarm_btn").performClick();
        ShadowToast.reset();
        idle(2000);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
