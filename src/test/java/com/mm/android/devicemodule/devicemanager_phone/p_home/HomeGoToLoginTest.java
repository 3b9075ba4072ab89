package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cloudserver.SignedInAccount;

/**
 * Home without devices offers "Go to login" to a user who is not signed in; once alice has signed in through it (the
 * open main screen takes the sign-in), Home shows the signed-in tip in its place, and a touch there opens no login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeGoToLoginTest {

    /** A finger's touch (down, up) at the middle of where the view is shown, given to the window as a phone gives it. */
    private static void touch(Activity screen, View where) throws Exception {
        int[] at = new int[2];
        where.getLocationInWindow(at);
        float x = at[0] + where.getWidth() / 2f, y = at[1] + where.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    @Test
    public void goToLoginIsOfferedUntilSignedIn() throws Exception {
        Activity home = main();
        View goToLogin = find(home, "rtv_goto_login");
        touch(home, goToLogin);
        Activity login = next();
        assertEquals("UserLoginActivity", login.getClass().getSimpleName());

        SignedInAccount.signIn(login);
        idle(1000);
        assertEquals(View.VISIBLE, find(home, "ll_logined_empty_devices").getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        touch(home, goToLogin);
        assertNull(next());
    }
}
