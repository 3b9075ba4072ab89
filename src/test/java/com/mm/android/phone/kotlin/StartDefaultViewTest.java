/*
 * The test signs in from Me, opens Local settings and then the start-default-view page, picks
 * Alarm and presses the title's Save. The saved value is then read back from the account's
 * phoneConfig JSON on the cloud object and from the phone's preferences. The page's result is then
 * passed back to the settings screen by hand, which must now show the Alarm label.
 */
package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * The start view (Me -> Local settings -> Start default view), signed in from Me (the DCloud sign-in that offers it):
 * picking Alarm and saving keeps the choice on the account (cloud stand-in) and on the phone, and the settings page
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDefaultViewTest {

    @Test
    public void savedStartViewIsKeptOnTheAccount() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        Activity main = SignedInAccount.signInFromMe();
        tap(main, "local_config");
        Activity settings = next();
        tap(settings, "start_default_view");
        ShadowActivity.IntentForResult asked = shadowOf(settings).peekNextStartedActivityForResult();
        Activity page = next();
        tap(page, "defaultview_set_alarm_iv");
        // the title's Save
        ((ViewGroup) ((ViewGroup) find(page, "ct_default_view_title")).getChildAt(1)).getChildAt(2).performClick();
        idle(2000);

        // phoneConfig is stored as a JSON string, so it is parsed and only its
        // startDefaultViewSetting key is compared.
        assertEquals("default_view_alarm",
                new JSONObject(cloud.getAccount(HostApplication.ACCOUNT).phoneConfig).getString("startDefaultViewSetting"));
        assertEquals("default_view_alarm", DssConfigPreferencesUtils.getInstance(page).getStartDefaultViewSetting());
        // Robolectric does not return results between activities by itself. This feeds the page's
        // result code and intent to the settings screen as onActivityResult would receive them.
        shadowOf(settings).receiveResult(asked.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idle(300);
        // The expected label comes from the app's own string resource, so it follows whatever
        // locale the strings resolve to.
        assertEquals(settings.getString(R.string.home_menu_alarm), ((TextView) find(settings, "start_default_view_value")).getText().toString());
    }
}
