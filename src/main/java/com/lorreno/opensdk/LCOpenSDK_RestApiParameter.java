/*
 * Holds one shared RestApiConfig for REST calls: the static block creates it, setConfig replaces
 * it, and getConfig overwrites four fields from ClientEnvironment on every call before returning
 * that same object.
 */
package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.api.client.ClientEnvironment;

public class LCOpenSDK_RestApiParameter
{
    public static final String TAG = "LCOpenSDK_RestApiParameter";
    
    private static RestApiConfig config;

    static {
        MethodTrace.begin(46012);
        config = new RestApiConfig();
        MethodTrace.end(46012);
    }
    
    /**
     * 功能描述：获取config，并填入当前客户端环境信息.
     * @return config对象.
     */
    public static RestApiConfig getConfig() {
        MethodTrace.begin(46011);
        // Because these four fields are rewritten on each call, values set on them directly are
        // lost at the next getConfig. A null passed to setConfig makes the next getConfig throw
        // NullPointerException.
        config.setLcopen_api_version(ClientEnvironment.getApiVersion());
        config.setLcopen_sdk_version(ClientEnvironment.getSdkVersion());
        config.setLcopen_mac(ClientEnvironment.getClientMac());
        config.setLcopen_safe_code(ClientEnvironment.getClientSafeCode());
        RestApiConfig current = config;
        MethodTrace.end(46011);
        return current;
    }

    /**
     * 功能描述：设置config.
     */
    public static void setConfig(RestApiConfig config) {
        LCOpenSDK_RestApiParameter.config = config;
    }
}
