package com.mm.android.phone.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.login.LoginModule;

import cloudserver.CloudServerStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;

/**
 * Feedback (the rating dialog's "leave feedback" route): the opinion, contact mail and device model typed on
 * the feedback page are sent to the cloud (dclouduser.help.AddFeedback, cloud server stand-in) and the page
 * closes on success.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private CloudServerStandIn server;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the phone is on a network, which the cloud client checks before each request
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // the default FirebaseApp, which Firebase's init provider starts on a phone from the google-services values
        // (the cloud client reads the push token, AppProvider.getAppKey, when it sets up a request)
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApiKey("AIzaTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT")
                .setApplicationId("1:1234567890:android:0123456789abcdef").setProjectId("test-project").build());
        server = CloudServerStandIn.start();
        // the feedback call is signed with the app's request key pair
        server.addApp(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        server.pointApp(app, LoginModule.REQUEST_AK);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedbackIsSentToTheCloud() throws Exception {
        ARouter.getInstance().build("/MainModule/activity/FeedbackActivity").withString("title_center", "Feedback").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
        ((EditText) page.findViewById(R.id.opinionText)).setText("Live view freezes at night");
        ((EditText) page.findViewById(R.id.mp_ed)).setText("bob@example.com");
        ((EditText) page.findViewById(R.id.et_device_model)).setText("IPC-T1");
        page.findViewById(R.id.report).performClick();
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue("closed after a successful send", page.isFinishing());
        List<JSONObject> sent = server.feedbacks();
        assertEquals(1, sent.size());
        assertEquals("Live view freezes at night", sent.get(0).getString("content"));
        assertEquals("bob@example.com", sent.get(0).getString("email"));
        assertEquals("IPC-T1", sent.get(0).getString("deviceModel"));
    }
}
