/*
 * Holds one shared REST client and turns device requests into calls on it. init or init_Md5 set
 * the host, scheme and credentials; each Get method then fills a typed request, sends it through
 * request with the DMS_TIMEOUT value, maps the response through filtration and extracts the
 * resource. The String methods report failure in-band: "-2" when no client exists yet, the
 * filtration code as text when the request fails, and null when a success carries no resource.
 * GetServerConfig instead returns null for every failure. Until an init call has run, the Get
 * methods return "-2" or null without sending anything.
 */
package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import com.cloud.saas.common.rest.client.TelberenClient_inside;
import com.cloud.saas.common.rest.client.TelberenRequest_inside;
import com.cloud.saas.common.rest.client.TelberenResponse_inside;
import com.cloud.saas.common.rest.client.api.GetPlaybackTransferStreamUrlByFile_inside;
import com.cloud.saas.common.rest.client.api.GetPlaybackTransferStreamUrlByTime_inside;
import com.cloud.saas.common.rest.client.api.GetRealTransferStreamUrl_inside;
import com.cloud.saas.common.rest.client.api.GetServerConfig_inside;
import com.cloud.saas.common.rest.client.api.GetTalkTransferStreamUrl_inside;
import com.cloud.saas.login.ServerInfo;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RestApi
{
    /**
     * Tag for most log lines here; timing lines use LOG_PLAY_STEP or LOG_TALK_STEP instead.
     */
    public static final String tag = "LCSDK";
    /**
     * Matches the value that every Get method passes literally as its request timeout, and the
     * default used by the one-argument request.
     */
    public static final int DMS_TIMEOUT = 60000;
    /**
     * Starts false and no method here changes it, so each init or init_Md5 call builds a fresh
     * client.
     */
    private boolean mInit = false;

    private String mHost;
    /**
     * Set only by init_Md5 and returned by getToken; plain init leaves it unchanged.
     */
    private String mPassword = "";
    /**
     * Shared by all requests and null until init runs. Every Get method except GetServerConfig
     * checks for null before building its request.
     */
    private TelberenClient_inside mClient;
    /**
     * Volatile so the unsynchronized first read in getInstance sees a fully constructed instance.
     */
    private static volatile RestApi sInstance;

    private RestApi()
    {
    }

    public static RestApi getInstance()
    {
        MethodTrace.enter(44285);
        if (sInstance == null) {
            synchronized (RestApi.class) {
                try {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (sInstance == null) {
                        sInstance = new RestApi();
                    }
                } catch (Throwable e) {
                    // Closes the trace before rethrowing so enter and exit stay paired.
                    MethodTrace.exit(44285);
                    throw e;
                }
            }
        }
        RestApi localRestApi = sInstance;
        MethodTrace.exit(44285);
        return localRestApi;
    }

    public void init(String host, int protocol, String user, String pwd)
    {
        MethodTrace.enter(44286);
        // The old client, if any, is dropped rather than closed; a request that already copied it
        // into its local variable finishes on that client.
        if ((!this.mInit)||(this.mClient == null)) {
            this.mClient = new TelberenClient_inside();
        }
        this.mClient.setHost(host, protocol);
        // Protocol 0 selects plain HTTP; any other value, not only 1, selects HTTPS. The same int
        // is also passed to the client's setHost.
        if (protocol == 0) {
            this.mHost = "http://" + host;
        } else {
            this.mHost = "https://" + host;
        }
        // The credentials go only to the client; this path does not record the password in
        // mPassword.
        this.mClient.setAuth(user, pwd);
        MethodTrace.exit(44286);
    }

    public void init_Md5(String host, int protocol, String user, String pwd)
    {
        MethodTrace.enter(44287);
        if ((!this.mInit)||(this.mClient == null)) {
            this.mClient = new TelberenClient_inside();
        }
        this.mClient.setHost(host, protocol);
        if (protocol == 0) {
            this.mHost = "http://" + host;
        } else {
            this.mHost = "https://" + host;
        }
        // Stored before authentication is set so that getToken can return it later.
        this.mPassword = pwd;
        this.mClient.setAuthWithMd5(user, pwd);
        MethodTrace.exit(44287);
    }

    public <T extends TelberenResponse_inside> T request(TelberenRequest_inside paramTelberenRequest)
        throws IOException
    {
        MethodTrace.enter(44288);
        // The cast to T is unchecked, so a caller expecting the wrong response type fails at its
        // own assignment rather than here.
        TelberenResponse_inside localTelberenResponse = request(paramTelberenRequest, 60000);
        MethodTrace.exit(44288);
        return (T) localTelberenResponse;
    }

    public <T extends TelberenResponse_inside> T request(TelberenRequest_inside paramTelberenRequest, int timeout)
        throws IOException
    {
        MethodTrace.enter(44289);
        // Reads mClient once, so the null check and the send use the same client even if init
        // replaces it meanwhile.
        TelberenClient_inside client = this.mClient;
        TelberenResponse_inside localTelberenResponse = null;
        if (client == null) {
            LogHelper.e("LCSDK", "request : mClient is null.", null);
            MethodTrace.exit(44289);
            return null;
        }
        try {
            // An IOException from the client is printed and swallowed, so the caller receives
            // null, which filtration maps to -1.
            localTelberenResponse = client.request(paramTelberenRequest, timeout);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(44289);
        return (T) localTelberenResponse;
    }


    /**
     * Returns 0 on success, otherwise the API return code (HTTP 200) or the HTTP code; -1 when there is no response.
     */
    public int filtration(TelberenResponse_inside resp)
    {
        MethodTrace.enter(44290);
        if (resp == null) {
            MethodTrace.exit(44290);
            return -1;
        }
        int code;
        // Examples: HTTP 200 with API code 1000 gives 0; HTTP 200 with API code 2001 gives 2001;
        // HTTP 500 gives 500 whatever the API code is.
        if (resp.getCode() == 200)
        {

            int retCode = resp.getApiRetCode();
            if ((retCode == 0)||(retCode == 1000)||(retCode==10000))
            {
                MethodTrace.exit(44290);
                return 0;

            }else
            {
                code = resp.getApiRetCode();
            }

        } else {
            code = resp.getCode();
        }
        MethodTrace.exit(44290);
        return code;
    }


    public String GetRealPlayAddress(String deviceCode, int channelId, int streamMode, boolean isEncrypt, long session)
    {
        MethodTrace.enter(44291);
        // The begin and end lines share the session prefix, so the request's duration can be read
        // from their two timestamps.
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlBegin_" + System.currentTimeMillis(), null);
        LogHelper.d("LCSDK", "deviceCode" + deviceCode + "channelId" + channelId + "streamMode" + streamMode + "isEncrypt" + isEncrypt, null);

        // "-2" is returned as text because the method's result type is String; the same convention
        // carries every failure code.
        if (this.mClient == null) {
            LogHelper.e("LCSDK", "rest need reInit.", null);
            MethodTrace.exit(44291);
            return String.valueOf(-2);
        }
        // All request fields are strings: the channel and stream are decimal text, and the
        // encryption flag becomes "1" or "0".
        GetRealTransferStreamUrl_inside localGetRealTransferStreamUrl = new GetRealTransferStreamUrl_inside();
        (localGetRealTransferStreamUrl.data).deviceId = deviceCode;
        (localGetRealTransferStreamUrl.data).channelId = String.valueOf(channelId);
        (localGetRealTransferStreamUrl.data).encrypt = (isEncrypt ? "1" : "0");
        (localGetRealTransferStreamUrl.data).streamId = String.valueOf(streamMode);

        GetRealTransferStreamUrl_inside.Response localResponse = null;
        try {
            localResponse = request(localGetRealTransferStreamUrl, 60000);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlEnd_" + System.currentTimeMillis(), null);
        // A null response gives -1 here, so the method returns "-1". A zero result therefore
        // guarantees that localResponse is non-null for the data access below.
        int filtration = filtration(localResponse);
        // A 10000 result is let through to the data check as well as 0; any other code returns as
        // text, for example HTTP 404 becomes "404".
        if ((filtration != 0)&&(filtration!=10000))
        {
            LogHelper.d("LCSDK", "GetRealPlayAddress faied : " + filtration, null);
            MethodTrace.exit(44291);
            return String.valueOf(filtration);
        }
        // A success without a resource returns null, which callers must tell apart from the
        // numeric-string failures.
        if ((localResponse.data != null) && (localResponse.data.resource != null))
        {
            String str = localResponse.data.resource;
            MethodTrace.exit(44291);
            return str;
        }
        LogHelper.e("LCSDK", "AsynGetRealPlayAddress success data is null", null);
        MethodTrace.exit(44291);
        return null;
    }
    /**
     * Sends the same GetRealTransferStreamUrl request as GetRealPlayAddress. It differs only in
     * trace id and log text, and it treats nothing but a zero filtration result as success.
     */
    public String GetRealPlayAddressByMTS(String deviceCode, int channelId, int streamMode, boolean isEncrypt, long session)
    {
        MethodTrace.enter(44292);
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlBegin_" + System.currentTimeMillis(), null);
        LogHelper.d("LCSDK", "deviceCode" + deviceCode + "channelId" + channelId + "streamMode" + streamMode + "isEncrypt" + isEncrypt, null);

        if (this.mClient == null) {
            LogHelper.e("LCSDK", "rest need reInit.", null);
            MethodTrace.exit(44292);
            return String.valueOf(-2);
        }
        GetRealTransferStreamUrl_inside localGetRealTransferStreamUrl = new GetRealTransferStreamUrl_inside();
        (localGetRealTransferStreamUrl.data).deviceId = deviceCode;
        (localGetRealTransferStreamUrl.data).channelId = String.valueOf(channelId);
        (localGetRealTransferStreamUrl.data).encrypt = (isEncrypt ? "1" : "0");
        (localGetRealTransferStreamUrl.data).streamId = String.valueOf(streamMode);

        GetRealTransferStreamUrl_inside.Response localResponse = null;
        try {
            localResponse = request(localGetRealTransferStreamUrl, 60000);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlEnd_" + System.currentTimeMillis(), null);
        int filtration = filtration(localResponse);
        if (filtration != 0)
        {
            LogHelper.d("LCSDK", "GetRealPlayAddressByMTS faied : " + filtration, null);
            MethodTrace.exit(44292);
            return String.valueOf(filtration);
        }
        if ((localResponse.data != null) && (localResponse.data.resource != null))
        {
            String str = localResponse.data.resource;
            MethodTrace.exit(44292);
            return str;
        }
        LogHelper.e("LCSDK", "GetRealPlayAddressByMTS success data is null", null);
        MethodTrace.exit(44292);
        return null;
    }

    /**
     * Unlike the address methods there is no mClient check: without a client, request returns
     * null, filtration gives -1, and this method returns null.
     */
    public ServerInfo GetServerConfig(int serverType)
    {
        MethodTrace.enter(44296);
        String type = "pss";
        // serverType 1 maps to "p2p"; every other value keeps "pss".
        switch (serverType) {
            case 1:
                type = "p2p";
        }

        GetServerConfig_inside localGetServerConfig = new GetServerConfig_inside();
        (localGetServerConfig.data).type = type;

        GetServerConfig_inside.Response localResponse = null;
        try {
            localResponse = request(localGetServerConfig, 60000);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        int filtration = filtration(localResponse);
        // Every failure code is logged and collapsed to null, so callers cannot tell which code
        // occurred.
        if (filtration != 0)
        {
            LogHelper.d("LCSDK", "AsynGetServerConfig faied" + filtration, null);
            MethodTrace.exit(44296);
            return null;
        }
        // Only the first service is used. An empty services list is treated like absent data.
        if ((localResponse.data != null) && (localResponse.data.services != null)
            && !localResponse.data.services.isEmpty())
        {
            // Copies host, type and port from the first service into a new ServerInfo.
            ServerInfo info = new ServerInfo();
            info.host = localResponse.data.services.get(0).host;
            info.type = localResponse.data.services.get(0).type;
            info.port = localResponse.data.services.get(0).port;
            MethodTrace.exit(44296);
            return info;
        }
        LogHelper.d("LCSDK", "AsynGetServerConfig success data is null", null);
        MethodTrace.exit(44296);
        return null;
    }

    public String GetRecordPlayAddress(int channelID, String deviceCode, long startTime, long endTime, boolean isEncrypt, long session)
    {
        MethodTrace.enter(44294);
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlBegin_" + System.currentTimeMillis(), null);
        // Formats in the default time zone; for example, in UTC a startTime of 0 becomes
        // "1970_01_01_00_00_00". A new formatter on each call keeps concurrent calls from sharing
        // a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String startDate = formatter.format(new Date(startTime));
        String endDate = formatter.format(new Date(endTime));
        // The dates are already formatted by this point, but a missing client still returns "-2"
        // before any request is built.
        if (this.mClient == null) {
            LogHelper.e("LCSDK", "rest need reInit.", null);
            MethodTrace.exit(44294);
            return String.valueOf(-2);
        }

        GetPlaybackTransferStreamUrlByTime_inside localGetPlaybackTransferStreamUrlByTime = new GetPlaybackTransferStreamUrlByTime_inside();
        (localGetPlaybackTransferStreamUrlByTime.data).deviceId = deviceCode;
        (localGetPlaybackTransferStreamUrlByTime.data).channelId = String.valueOf(channelID);
        (localGetPlaybackTransferStreamUrlByTime.data).startTime = startDate;
        (localGetPlaybackTransferStreamUrlByTime.data).endTime = endDate;
        (localGetPlaybackTransferStreamUrlByTime.data).encrypt = (isEncrypt ? "1" : "0");

        GetPlaybackTransferStreamUrlByTime_inside.Response localResponse = null;
        try {
            localResponse = request(localGetPlaybackTransferStreamUrlByTime, 60000);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlEnd_" + System.currentTimeMillis(), null);
        // Zero means success; any other code, including -1 for no response, is returned as text.
        int filtration = filtration(localResponse);
        if (filtration != 0)
        {
            LogHelper.d("LCSDK", "GetRecordPlayAddress faied" + filtration, null);
            MethodTrace.exit(44294);
            return String.valueOf(filtration);
        }
        if ((localResponse.data != null) && (localResponse.data.resource != null))
        {
            String str = localResponse.data.resource;
            MethodTrace.exit(44294);
            return str;
        }
        LogHelper.d("LCSDK", "GetRecordPlayAddress success data is null", null);
        MethodTrace.exit(44294);
        return null;
    }

    /**
     * Requests playback by record id instead of a time range; the rest of the flow matches
     * GetRecordPlayAddress.
     */
    public String GetRecordPlayAddressEx(String deviceCode, String recordID, boolean isEncrypt, long session)
    {
        MethodTrace.enter(44295);
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlBegin_" + System.currentTimeMillis(), null);
        if (this.mClient == null)
        {
            LogHelper.e("LCSDK", "rest need reInit.", null);
            MethodTrace.exit(44295);
            return String.valueOf(-2);
        }

        GetPlaybackTransferStreamUrlByFile_inside localGetPlaybackTransferStreamUrlByFile = new GetPlaybackTransferStreamUrlByFile_inside();
        (localGetPlaybackTransferStreamUrlByFile.data).deviceId = deviceCode;
        (localGetPlaybackTransferStreamUrlByFile.data).recordId = recordID;
        (localGetPlaybackTransferStreamUrlByFile.data).encrypt = (isEncrypt ? "1" : "0");

        GetPlaybackTransferStreamUrlByFile_inside.Response localResponse = null;
        try {
            localResponse = request(localGetPlaybackTransferStreamUrlByFile, 60000);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        LogHelper.d("LOG_PLAY_STEP", session + "_MTS_GetUrlEnd_" + System.currentTimeMillis(), null);
        int filtration = filtration(localResponse);
        if (filtration != 0)
        {
            LogHelper.d("LCSDK", "GetRecordPlayAddressEx faied" + filtration, null);
            MethodTrace.exit(44295);
            return String.valueOf(filtration);
        }
        if ((localResponse.data != null) && (localResponse.data.resource != null))
        {
            String str = localResponse.data.resource;
            MethodTrace.exit(44295);
            return str;
        }
        LogHelper.d("LCSDK", "GetRecordPlayAddressEx success data is null", null);
        MethodTrace.exit(44295);
        return null;
    }

    public String AsynGetTalkPlayAddress(int channelId, boolean isEncrypt, String deviceCode)
    {
        MethodTrace.enter(44293);
        // Talk timing lines carry no session prefix, so overlapping talk requests cannot be paired
        // from the log alone.
        LogHelper.d("LOG_TALK_STEP", "MTS_GetUrlBegin_" + System.currentTimeMillis(), null);
        if (this.mClient == null)
        {
            LogHelper.e("LCSDK", "rest need reInit.", null);
            MethodTrace.exit(44293);
            return String.valueOf(-2);
        }
        // Only the device id and encryption flag are placed in the request.
        GetTalkTransferStreamUrl_inside localGetTalkTransferStreamUrl = new GetTalkTransferStreamUrl_inside();
        (localGetTalkTransferStreamUrl.data).deviceId = deviceCode;
        (localGetTalkTransferStreamUrl.data).encrypt = (isEncrypt ? "1" : "0");

        GetTalkTransferStreamUrl_inside.Response localResponse = null;
        try {
            localResponse = request(localGetTalkTransferStreamUrl, 60000);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        LogHelper.d("LOG_TALK_STEP", "MTS_GetUrlEnd_" + System.currentTimeMillis(), null);
        int filtration = filtration(localResponse);
        // Like GetRealPlayAddress, it lets a 10000 result through to the data check alongside 0.
        if ((filtration != 0)&&(filtration!=10000))
        {
            LogHelper.d("LCSDK", "AsynGetTalkPlayAddress faied : " + filtration, null);
            MethodTrace.exit(44293);
            return String.valueOf(filtration);
        }
        if ((localResponse.data != null) && (localResponse.data.resource != null))
        {
            String str = localResponse.data.resource;
            MethodTrace.exit(44293);
            return str;
        }
        LogHelper.d("LCSDK", "AsynGetTalkPlayAddress success data is null", null);
        MethodTrace.exit(44293);
        return null;
    }


    /**
     * Scheme plus host from the last init call, or null before any.
     */
    public String getHost() {
        return this.mHost;
    }

    /**
     * Returns mPassword: the password last given to init_Md5, or its initial value if only init
     * has run.
     */
    public String getToken() {
        return this.mPassword;
    }
}
