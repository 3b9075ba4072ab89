package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.lorreno.opensdk.api.bean.DeviceOnline;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.api.utils.BaseLogger;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Live view through the play SDK's window against the stand-in player: a good source reports
 * that it plays, a snapshot and a recording write their files, a bad source reports failure; and
 * an open-platform request goes over HTTP and its reply is parsed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayWindowStandInTest {

    private static class Events extends LCOpenSDK_EventListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onPlayBegan(int index) {
            seen.add("began:" + index);
        }

        @Override
        public void onPlayerResult(int index, String code, int resultSource) {
            seen.add("result:" + index + ":" + code + ":" + resultSource);
        }

        @Override
        public void onRecordStop(int index, int result) {
            seen.add("recordStop:" + index + ":" + result);
        }
    }

    private LCOpenSDK_PlayWindow newWindow(Events events, int index) {
        Context context = RuntimeEnvironment.getApplication();
        LCOpenSDK_PlayWindow window = new LCOpenSDK_PlayWindow();
        window.initPlayWindow(context, new FrameLayout(context), index);
        window.setWindowListener(events);
        return window;
    }

    @Test
    public void goodSourcePlaysAndWritesSnapshotAndRecord() throws Exception {
        Events events = new Events();
        LCOpenSDK_PlayWindow window = newWindow(events, 2);
        String camera = "{\"className\":\"RTSPRTCamera\",\"RTSPRTCamera\":{\"rtspURL\":\"rtsp://device.local/cam/realmonitor\"}}";
        assertEquals(0, window.playWithJsonString(camera));
        ShadowLooper.idleMainLooper();
        assertTrue(events.seen.contains("began:2"));
        assertTrue(events.seen.contains("result:2:4:0"));
        assertTrue(window.isStreamPlayed());

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File picture = new File(dir, "snap.jpg");
        assertEquals(0, window.snapShot(picture.getPath()));
        assertTrue(picture.length() > 0);

        File record = new File(dir, "rec.dav");
        assertEquals(0, window.startRecord(record.getPath(), 0, -1, 0));
        assertTrue(window.isRecording());
        assertEquals(0, window.stopRecord());
        ShadowLooper.idleMainLooper();
        assertTrue(record.length() > 0);
        assertTrue(events.seen.contains("recordStop:2:0"));

        window.stopPlay();
        assertFalse(window.isStreamPlayed());
    }

    @Test
    public void badSourceReportsFailure() {
        Events events = new Events();
        LCOpenSDK_PlayWindow window = newWindow(events, 0);
        window.playWithJsonString("not a camera");
        ShadowLooper.idleMainLooper();
        assertTrue(events.seen.contains("result:0:0:99"));
        assertFalse(events.seen.contains("began:0"));
    }

    @Test
    public void openApiRequestGoesOverHttp() throws Exception {
        assertNotNull(ClientEnvironment.getContext());
        BaseLogger.setLogLevel(BaseLogger.LOGLEVEL.OFF);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String[] path = new String[1];
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            path[0] = exchange.getRequestURI().getPath();
            String id;
            try {
                id = new JSONObject(body).getString("id");
            } catch (Exception e) {
                id = "";
            }
            byte[] reply = ("{\"id\":\"" + id + "\",\"result\":{\"code\":\"0\",\"msg\":\"\",\"data\":{\"onLine\":\"1\"}}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            LCOpenSDK_Api.setHost("127.0.0.1:" + server.getAddress().getPort(), 0);
            LCOpenSDK_Api.setSystem("app-id", "app-secret");
            DeviceOnline request = new DeviceOnline();
            request.data.token = "token";
            request.data.deviceId = "SN0001";
            DeviceOnline.Response response = LCOpenSDK_Api.request(request, 3000);
            assertEquals("/openapi/deviceOnline", path[0]);
            assertEquals(200, response.getCode());
            assertEquals("0", response.getApiRetCode());
            assertEquals("1", response.data.onLine);
        } finally {
            server.stop(0);
        }
    }
}
