/*
 * Stand-in (Robolectric shadow) for the native side of BusinessManager (libCommonSDK business
 * layer), which is not in the tree. Each handle keeps the REST settings it was initialised with.
 * The server configuration answers the configured device platform host and port; prepare checks
 * a play/talk/download request and answers it with code "0" (or "-1", type 99, when the token or
 * device is missing), with the P2P flags that the talk reads; the HMAC is computed for real.
 */
package com.lorreno.common.business;

import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.login.ServerInfo;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@Implements(BusinessManager.class)
public class ShadowBusinessManager {

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, RestApiConfig> CONFIGS = new ConcurrentHashMap<>();
    private static final Map<Long, String> TAGS = new ConcurrentHashMap<>();

    @Implementation
    protected static long createObject() {
        return NEXT.getAndIncrement();
    }

    @Implementation
    protected static void createBusiness(String tag, long handle) {
        TAGS.put(handle, tag == null ? "" : tag);
    }

    @Implementation
    protected static void destroyObject(long handle) {
        CONFIGS.remove(handle);
        TAGS.remove(handle);
    }

    @Implementation
    protected static boolean initRestApi(RestApiConfig config, long handle) {
        if (config == null) {
            return false;
        }
        CONFIGS.put(handle, config);
        return true;
    }

    @Implementation
    protected static boolean uninitRestApi(long handle) {
        return CONFIGS.remove(handle) != null;
    }

    @Implementation
    protected static int checkHeartBeat(long handle) {
        RestApiConfig config = CONFIGS.get(handle);
        return config != null && hasHost(config) ? 0 : -1;
    }

    @Implementation
    protected static ServerInfo getServerConfig(int timeout, String agentType, long handle) {
        RestApiConfig config = CONFIGS.get(handle);
        ServerInfo info = new ServerInfo();
        if (config == null || !hasHost(config)) {
            info.code = "-1";
            return info;
        }
        info.code = "OK";
        info.p2pHost = config.getHost();
        info.p2pPort = config.getPort();
        info.pssHost = config.getHost();
        info.pssPort = config.getPort();
        return info;
    }

    @Implementation
    protected static int hmacSha256Base64Encrypt(long handle, byte[] key, byte[] input, byte[] output, int[] outputLen) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] encoded = Base64.getEncoder().encode(mac.doFinal(input));
            int n = Math.min(encoded.length, output.length);
            System.arraycopy(encoded, 0, output, 0, n);
            if (outputLen != null && outputLen.length > 0) {
                outputLen[0] = n;
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    @Implementation
    protected static String prepare(String request, long handle) {
        try {
            JSONObject in = new JSONObject(request);
            String token = in.optString("token", in.optString("accessToken", ""));
            String device = in.optString("deviceId", in.optString("deviceID", in.optString("className", "")));
            JSONObject out = new JSONObject(request);
            if ((token.isEmpty() && !in.has("className")) || device.isEmpty()) {
                out.put("code", "-1");
                out.put("type", 99);
            } else {
                out.put("code", "0");
                out.put("type", 0);
            }
            // what the talk reads of a prepared request (LCOpenSDK_Talk.isReplayWithMts): whether P2P
            // auth errors go to the caller (as the request asks; no by default), and whether the address
            // of its className's part came through P2P (no port is mapped here: it is the caller's own)
            out.put("isThrowP2PAuthErr", in.optBoolean("isThrowP2PAuthErr", false));
            JSONObject call = out.optJSONObject(out.optString("className"));
            if (call != null) {
                call.put("isP2pUrl", false);
            }
            return out.toString();
        } catch (Exception e) {
            return "{\"code\":\"-1\",\"type\":99}";
        }
    }

    private static boolean hasHost(RestApiConfig config) {
        return (config.getHost() != null && !config.getHost().isEmpty())
                || (config.getLcopen_host() != null && !config.getLcopen_host().isEmpty());
    }
}
