package com.lorreno.opensdk.api;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.Client;

/** The one Client that LCOpenSDK_Api sends its requests through. */
public class LCOpenSDK_Api_Impl {

    private static final Client client = new Client();
    private static String sdkHost = "";

    /** host is "ip[:port]"; protoType is Client.PROTO_HTTP or Client.PROTO_HTTPS. */
    public static void setHost(String host, int protoType) {
        client.setHost(host, protoType);
    }

    /** The API host for requests, the SDK host for media, and the protocol of both. */
    public static void setHostEx(String apiHost, String sdkHost, int protoType) {
        client.setHost(apiHost, protoType);
        LCOpenSDK_Api_Impl.sdkHost = sdkHost == null ? "" : sdkHost;
    }

    public static String getSdkHost() {
        return sdkHost;
    }

    public static <T extends BaseResponse> T request(BaseRequest request, int timeout) throws Exception {
        Client.addCount();
        return client.request(request, timeout);
    }
}
