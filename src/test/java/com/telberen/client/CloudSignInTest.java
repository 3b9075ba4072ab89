package com.telberen.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.telberen.client.api.user.account.GetToken;
import com.telberen.client.api.user.info.GetUserInfo;
import com.telberen.utils.Utils;

import cloudserver.CloudServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sign-in against the cloud server stand-in: the app is pointed at it through the "cloud_server"
 * setting, the client signs in with the account's password digest (user.account.GetToken, sent
 * through HttpUrlConnectProxy), then signs with the token it got and reads the user's info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudSignInTest {

    private CloudServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = CloudServerStandIn.start();
        server.addApp("test-app", "test-app-secret");
        server.addAccount("alice@example.com", "alice-password");
        server.pointApp(RuntimeEnvironment.getApplication(), "test-app");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signsInAndReadsUserInfo() throws Exception {
        SharedPreferences setting = RuntimeEnvironment.getApplication()
                .getSharedPreferences("cloud_server", Context.MODE_PRIVATE);
        TelberenClientEnvironment.setClient("test-app", "test-app-secret");
        TelberenClientEnvironment.setApiVersion("1.5");
        TelberenClient client = new TelberenClient();
        client.setHost(setting.getString("host", "") + ":" + setting.getInt("port", 0), TelberenClient.PROTO_HTTP);

        // the app signs with the md5 of the password it was given (AccountManager2.login)
        client.setAuth("account\\alice@example.com", Utils.md5hex("alice-password").toLowerCase());
        GetToken.Response token = client.requestEx(new GetToken(), 10000, new long[1], new long[1], "");
        assertNotNull(token);
        assertEquals(200, token.getCode());
        assertEquals(0, token.getApiRetCode());
        assertNotNull(token.data.token);

        client.setAuth("token/" + token.data.username, token.data.token);
        client.setSessionId(token.data.sessionId);
        GetUserInfo.Response info = client.requestEx(new GetUserInfo(), 10000, new long[1], new long[1], "");
        assertEquals(0, info.getApiRetCode());
        assertEquals("alice@example.com", info.data.email);
        assertEquals(server.getAccount("alice@example.com").userId, info.data.userId);

        // a wrong password is answered with the count of refusals in a row (failNum), no token
        client.setAuth("account\\alice@example.com", Utils.md5hex("wrong").toLowerCase());
        GetToken.Response refused = client.requestEx(new GetToken(), 10000, new long[1], new long[1], "");
        assertEquals(200, refused.getCode());
        assertEquals("1", refused.data.failNum);
        assertTrue(refused.data.token == null || refused.data.token.isEmpty());
    }
}
