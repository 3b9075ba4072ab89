/*
 * Wraps the Telberen SDK client in one shared instance that sets the server host, client identity
 * and user-agent data, keeps the last credentials given, and turns every request into either a
 * typed response or a BusinessException. init writes the host and the TelberenClientEnvironment
 * values, and the three auth setters save the username and password in fields before passing them
 * to the parent. sendRequest hands off to requestOnce, which checks connectivity, calls the
 * parent's request, maps transport failures to codes, and then lets checkResponse accept the reply
 * or throw. Each method pairs MethodTrace.enter and exit with its own id on every path that
 * returns or throws a BusinessException.
 */
package app.device.api;

import android.content.Context;
import android.os.Build;

import com.telberen.client.TelberenClient;
import com.telberen.client.TelberenClientEnvironment;
import com.telberen.client.TelberenRequest;
import com.telberen.client.TelberenResponse;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

/**
 * The constructor is private, so getInstance is the only way to get an object, and every caller
 * shares the same credentials and host.
 */
public class TelberenSaasClient extends TelberenClient {
    /**
     * volatile makes a fully built object visible to other threads once the double-checked lock in
     * getInstance assigns it.
     */
    private static volatile TelberenSaasClient instance = null;
    /**
     * Set by setAuth and setAuthWithMd5 and read only for logging in requestOnce; setTokenAuth
     * reaches it through setAuth after rewriting the prefix.
     */
    private String username = null;
    /**
     * Holds whatever the last setter passed: an MD5 value from setAuthWithMd5, or the raw password
     * from setAuth, as given.
     */
    private String passwordMd5 = null;
    private TelberenSaasClient() {
    }

    /**
     * Lazy singleton with double-checked locking: the unsynchronized null test skips the lock once
     * the object exists, and the test inside the lock stops two threads that both saw null from
     * each creating one.
     */
    public static TelberenSaasClient getInstance() {
        MethodTrace.enter(54751);
        if (instance == null) {
            synchronized (TelberenSaasClient.class) {
                if (instance == null) {
                    instance = new TelberenSaasClient();
                }
            }
        }
        // Copied to a local so the trace exit is recorded before the return.
        TelberenSaasClient telberenSaasClient = instance;
        MethodTrace.exit(54751);
        return telberenSaasClient;
    }


    /**
     * Sets up the connection and client environment. The host and timeout passed in are used only
     * when no server is configured in the app settings. The clientType gets a leading "V" if it
     * lacks one; for example "5.2.1" becomes "V5.2.1", while "V5.2.1" stays as it is.
     */
    public void init(String host, String client, String clientKey, String clientPushId, String project, String clientType, int timeOut) {
        MethodTrace.enter(54750);
        // The cloud server set in the app's settings (host and port), when one is set, is the one called.
        String configuredServer = TelberenApiClient.configuredServer();
        if (configuredServer != null) {
            host = configuredServer;
            // With a configured server, the caller's timeout is dropped too and replaced by the
            // inherited PROTO_HTTP value, so both setHost arguments come from this branch.
            timeOut = PROTO_HTTP;
        }
        // setHost runs before the environment setters, but none of the setters here reads the
        // host, so their relative order does not matter here.
        setHost(host, timeOut);
        TelberenClientEnvironment.setClient(client, clientKey);
        TelberenClientEnvironment.setClientPushId(clientPushId);
        TelberenClientEnvironment.setProject(project);
        // The API version is fixed here; callers cannot choose it through init.
        TelberenClientEnvironment.setApiVersion("1.5");
        // The OS string is built from the running device, for example "Android 13", so it changes
        // with the platform release and not with app settings.
        String os = "Android " + Build.VERSION.RELEASE;
        String type = "Android";
        String mobileType = Build.BRAND;
        // mobileId is always sent as an empty string in the UA info.
        String mobileId = "";
        // The IMEI comes from the app provider; this class adds no check or fallback if the
        // provider returns null.
        String imei =  ProviderFactory.getAppProvider().getImei();
        String timeZone = String.valueOf(TimeUtils.getTimeZone());
        // A null clientType throws NullPointerException here, after the host and environment
        // values above have already been set.
        if (!clientType.startsWith("V")) {
            clientType = "V" + clientType;
        }
        // The argument order must match setClientUaInfo's parameters. The normalized clientType
        // goes in as the second argument, and the "Base" and "V6.0.0" values are fixed.
        TelberenClientEnvironment.setClientUaInfo(client, clientType, os, type, mobileType, mobileId, ProviderFactory.getAppProvider().getAppName(), "Base", imei, "V6.0.0", timeZone);
        // The same "V"-prefixed value is used as the client version, so the UA info and the
        // version always agree.
        TelberenClientEnvironment.setClientVersion(clientType);
        MethodTrace.exit(54750);
    }

    /**
     * Rewrites the username's prefix into the backslash form and then stores the credentials
     * through setAuth. A null username throws NullPointerException at the first startsWith.
     */
    public void setTokenAuth(String username, String password) {
        MethodTrace.enter(54752);
        // Convert "token/" and "default/" prefixes to the backslash-separated form
        if (username.startsWith("token/")) {
            username = "uuid\\" + username.replace("token/", "");
        } else if (username.startsWith("default/")) {
            username = "default\\" + username.replace("default/", "");
        }
        // getInstance() returns this same object, because the private constructor lets only
        // getInstance create one; the call goes through the overriding setAuth, so the fields are
        // updated too.
        getInstance().setAuth(username, password);
        MethodTrace.exit(54752);
    }

    /**
     * Records the username and the already-hashed password before the parent stores them, so the
     * fields and the parent hold the same pair. The username is logged; the password is not.
     */
    @Override
    public void setAuthWithMd5(String username, String passwordMd5) {
        MethodTrace.enter(54754);
        LogUtil.d("TelberenResponse Saas", "setAuthWithMd5: username = " + username);
        this.username = username;
        this.passwordMd5 = passwordMd5;
        super.setAuthWithMd5(username, passwordMd5);
        MethodTrace.exit(54754);
    }


    /**
     * Overrides the parent method to also remember the credentials.
     */
    @Override
    public void setAuth(String username, String password) {
        // This override is also the path setTokenAuth takes, so the fields hold the rewritten
        // username, not the caller's original.
        MethodTrace.enter(54758);
        this.username = username;
        // No hashing happens here; the raw password lands in the passwordMd5 field as given.
        this.passwordMd5 = password;
        super.setAuth(username, password);
        MethodTrace.exit(54758);
    }

    /**
     * Throws a BusinessException with errorCode 12 when the app context exists and NetWorkHelper
     * reports no connection. If the context is null the check is skipped and the request goes
     * ahead.
     */
    private void checkNetwork() throws BusinessException {
        MethodTrace.enter(54763);
        int code = 0;
        Context appContext = ProviderFactory.getAppProvider().getAppContext();
        if (appContext != null && !NetWorkHelper.isConnected(appContext)) {
            code = 12;
            // The wrapped Exception has no message or cause; only errorCode tells callers why the
            // call failed.
            Exception e = new Exception();
            BusinessException businessException = new BusinessException(e);
            businessException.errorCode = code;
            // Exit is traced before the throw so the enter/exit pair stays balanced on this path.
            MethodTrace.exit(54763);
            throw businessException;
        }
        MethodTrace.exit(54763);
    }

    /**
     * The caller picks T; the cast is unchecked, so a response of another class fails with
     * ClassCastException only where the caller assigns the result, not inside this method.
     */
    public <T extends TelberenResponse> T sendRequest(TelberenRequest request, int timeout) throws BusinessException {
        MethodTrace.enter(54761);
        T result = (T) requestOnce(request, timeout);
        MethodTrace.exit(54761);
        return result;
    }

    /**
     * Runs one request with no retry: connectivity check, parent request, IOException mapping,
     * then checkResponse. Returns only responses that checkResponse accepts; every other outcome
     * throws BusinessException.
     */
    private <T extends TelberenResponse> T requestOnce(TelberenRequest request, int timeout) throws BusinessException {
        MethodTrace.enter(54762);
        // A missing network is reported before any request object is looked at, so a null request
        // with no connection gives code 12, not 23011.
        checkNetwork();
        T response = null;
        // With a null request nothing is sent and response stays null, so checkResponse throws
        // 23011 "error response".
        if (request != null) {
            try {
                LogUtil.d("TelberenResponse Saas", "TelberenResponse REQUEST =" + request.getClass().getSimpleName());
                LogUtil.d("TelberenResponse Saas", "requestOnce: username = " + this.username);
                // The parent's request does the actual call with the given timeout; only
                // IOException is caught below, so other exceptions from it pass straight to the
                // caller.
                response = (T) super.request(request, timeout);
                // This request-detail log runs only after a reply came back; a request that fails
                // with IOException is not logged with its body or URI.
                LogUtil.d("TelberenResponse Saas", "TelberenResponse REQUEST ContentType=" + request.getContentType() + " body= " + request.getBody() + "-----Method=" + request.getMethod() + "-----Uri=" + request.getUri());
            } catch (IOException e) {
                // Every IOException becomes a BusinessException wrapping it. Only the five types
                // tested next get code 11; any other IOException keeps whatever code the
                // BusinessException(Throwable) constructor sets.
                BusinessException businessException = new BusinessException(e);
                // Connect timeout, socket timeout, unknown host, unknown service and SSL failures
                // share code 11, so callers cannot tell them apart by code; the wrapped cause
                // still holds the original exception.
                if ((e instanceof ConnectTimeoutException) || (e instanceof SocketTimeoutException) || (e instanceof UnknownHostException) || (e instanceof UnknownServiceException) || (e instanceof SSLException)) {
                    businessException.errorCode = 11;
                }
                MethodTrace.exit(54762);
                throw businessException;
            }
        }
        if (response != null) {
            LogUtil.d("TelberenResponse Saas", "TelberenResponse RESPONSE NAME=" + response.getClass().getName() + "-----body=" + response.getBody() + "-----code=" + response.getCode() + "-----desc=" + response.getDesc());
        }
        // Runs even when response is null, so a null reply from the parent ends in the 23011
        // "error response" exception instead of a null return.
        checkResponse(response);
        MethodTrace.exit(54762);
        return response;
    }

    /**
     * Either returns normally, which only happens for HTTP 200 with API code 0 or 10000, or
     * throws. A mapped failure throws with the mapped code and the server's API description; a
     * null response throws 23011 "error response".
     */
    private void checkResponse(TelberenResponse response) throws BusinessException {
        MethodTrace.enter(54759);
        // The starting value 23011 is kept for any HTTP 200 reply whose API code has no case
        // below, so unknown server codes still throw with 23011.
        int errorCode = 23011;
        if (response != null) {
            // HTTP 200 means the transport worked, and the API return code decides the result. Any
            // other HTTP code goes to the second switch, and the API code is not read.
            if (response.getCode() == 200) {
                int retCode = response.getApiRetCode();
                switch (retCode) {
                    // 0 and 10000 are the only success values; each one returns before the
                    // exception is built.
                    case 0:
                    case 10000:
                        MethodTrace.exit(54759);
                        return;
                    // Each case sets one app code and breaks. For example getApiRetCode() 1150
                    // gives errorCode 2024, and the method throws BusinessException(2024, desc).
                    // Several server codes share a result, such as -15000 and 3001 both giving
                    // 3013.
                    case 1150:
                        errorCode = 2024;
                        break;
                    case 1151:
                        errorCode = 2025;
                        break;
                    case 1320:
                        errorCode = 3028;
                        break;
                    case 1321:
                        errorCode = 8003;
                        break;
                    case 1621:
                        errorCode = 5001;
                        break;
                    case 1622:
                        errorCode = 5003;
                        break;
                    case -15004:
                        errorCode = 16004;
                        break;
                    case -15000:
                    case 3001:
                        errorCode = 3013;
                        break;
                    case 1100:
                        errorCode = 2001;
                        break;
                    case 1101:
                        errorCode = 2002;
                        break;
                    case 1102:
                        errorCode = 2003;
                        break;
                    case 1103:
                        errorCode = 2004;
                        break;
                    case 1104:
                        errorCode = 2005;
                        break;
                    case 1105:
                        errorCode = 2006;
                        break;
                    case 1106:
                        errorCode = 2007;
                        break;
                    case 1107:
                        errorCode = 2008;
                        break;
                    case 1108:
                        errorCode = 2009;
                        break;
                    case 1109:
                        errorCode = 2010;
                        break;
                    case 1110:
                        errorCode = 2011;
                        break;
                    case 1111:
                        errorCode = 2018;
                        break;
                    case 1112:
                    case 12002:
                        errorCode = 2027;
                        break;
                    case 1115:
                        errorCode = 2019;
                        break;
                    case 1125:
                        errorCode = 2021;
                        break;
                    case 1128:
                        errorCode = 2023;
                        break;
                    case 1200:
                    case 11000:
                        errorCode = 4001;
                        break;
                    case 1301:
                        errorCode = 3001;
                        break;
                    case 1302:
                        errorCode = 3002;
                        break;
                    case 1303:
                        errorCode = 3003;
                        break;
                    // 1304 gives 2004, the same app code as 1103 above, so callers cannot tell
                    // these two server codes apart.
                    case 1304:
                        errorCode = 2004;
                        break;
                    case 1305:
                        errorCode = 3005;
                        break;
                    case 1306:
                        errorCode = 3006;
                        break;
                    case 1307:
                        errorCode = 3007;
                        break;
                    case 1308:
                        errorCode = 3008;
                        break;
                    case 1309:
                        errorCode = 3009;
                        break;
                    case 1310:
                        errorCode = 3012;
                        break;
                    case 1312:
                        errorCode = 3015;
                        break;
                    case 1313:
                        errorCode = 3017;
                        break;
                    case 1314:
                        errorCode = 3019;
                        break;
                    case 1315:
                        errorCode = 3018;
                        break;
                    case 1316:
                        errorCode = 3025;
                        break;
                    case 1317:
                        errorCode = 3026;
                        break;
                    case 1318:
                        errorCode = 3027;
                        break;
                    case 1324:
                        errorCode = 3031;
                        break;
                    case 1325:
                        errorCode = 3032;
                        break;
                    case 1326:
                        errorCode = 3030;
                        break;
                    case 1502:
                    case 13201:
                        errorCode = 10006;
                        break;
                    case 1504:
                        errorCode = 10002;
                        break;
                    case 1601:
                    case 13301:
                        errorCode = 3020;
                        break;
                    case 1602:
                        errorCode = 3021;
                        break;
                    case 1603:
                        errorCode = 3022;
                        break;
                    case 1605:
                        errorCode = 3029;
                        break;
                    case 1701:
                        errorCode = 9001;
                        break;
                    case 1702:
                        errorCode = 9002;
                        break;
                    case 1703:
                        errorCode = 9003;
                        break;
                    case 1704:
                        errorCode = 9004;
                        break;
                    case 1705:
                        errorCode = 9005;
                        break;
                    case 1706:
                        errorCode = 9006;
                        break;
                    case 1709:
                        errorCode = 9007;
                        break;
                    case 1710:
                        errorCode = 9008;
                        break;
                    case 1711:
                        errorCode = 9009;
                        break;
                    case 1712:
                        errorCode = 9010;
                        break;
                    // Server codes 2004 and 12001 both give app code 13.
                    case 2004:
                    case 12001:
                        errorCode = 13;
                        break;
                    case 5001:
                        errorCode = 3035;
                        break;
                    case 9000:
                    case 10007:
                        errorCode = 2026;
                        break;
                    case 9025:
                    case 10005:
                        errorCode = 2029;
                        break;
                    case 9026:
                    case 10006:
                        errorCode = 2030;
                        break;
                    case 9050:
                    case 13005:
                        errorCode = 3036;
                        break;
                    case 10001:
                        errorCode = 23029;
                        break;
                    case 10002:
                        errorCode = 11;
                        break;
                    case 10003:
                    case 10008:
                        errorCode = 7;
                        break;
                    case 10009:
                        errorCode = 22004;
                        break;
                    case 11001:
                        errorCode = 12001;
                        break;
                    case 11002:
                        errorCode = 12002;
                        break;
                    case 11003:
                        errorCode = 12003;
                        break;
                    case 11005:
                        errorCode = 12005;
                        break;
                    // These five API codes collapse to 3; 11006 and 12000 also give 3 in the
                    // HTTP-status switch below, so a caller gets the same code whether the value
                    // came back as the API code or as the HTTP code.
                    case 11006:
                    case 11007:
                    case 11010:
                    case 11012:
                    case 12000:
                        errorCode = 3;
                        break;
                    case 12003:
                        errorCode = 23002;
                        break;
                    case 12005:
                        errorCode = 23003;
                        break;
                    case 12006:
                        errorCode = 23004;
                        break;
                    case 12007:
                        errorCode = 23005;
                        break;
                    case 12008:
                        errorCode = 23006;
                        break;
                    case 12009:
                        errorCode = 23028;
                        break;
                    case 12100:
                    case 12101:
                        errorCode = 4;
                        break;
                    case 12102:
                        errorCode = 23007;
                        break;
                    case 12103:
                        errorCode = 23008;
                        break;
                    case 12105:
                        errorCode = 23009;
                        break;
                    case 12106:
                        errorCode = 23026;
                        break;
                    case 12107:
                        errorCode = 23027;
                        break;
                    case 12300:
                        errorCode = 23010;
                        break;
                    case 12301:
                        errorCode = 23011;
                        break;
                    case 12302:
                        errorCode = 23012;
                        break;
                    case 12303:
                        errorCode = 23013;
                        break;
                    case 12305:
                        errorCode = 23014;
                        break;
                    case 12306:
                        errorCode = 23015;
                        break;
                    case 12307:
                        errorCode = 23016;
                        break;
                    case 12308:
                        errorCode = 23017;
                        break;
                    case 12309:
                        errorCode = 23018;
                        break;
                    case 12310:
                        errorCode = 23019;
                        break;
                    case 12312:
                        errorCode = 23038;
                        break;
                    case 12318:
                        errorCode = 2031;
                        break;
                    case 12319:
                        errorCode = 16008;
                        break;
                    case 12334:
                        errorCode = 16006;
                        break;
                    case 12339:
                        errorCode = 16005;
                        break;
                    case 12341:
                        errorCode = 16007;
                        break;
                    // 13000 gives 3001, the same app code as API code 1301 above.
                    case 13000:
                        errorCode = 3001;
                        break;
                    case 13001:
                        errorCode = 3018;
                        break;
                    case 13002:
                        errorCode = 3009;
                        break;
                    case 13003:
                        errorCode = 3014;
                        break;
                    case 13006:
                        errorCode = 12006;
                        break;
                    case 13007:
                        errorCode = 3003;
                        break;
                    case 13008:
                        errorCode = 3046;
                        break;
                    case 13031:
                        errorCode = 3048;
                        break;
                    case 13045:
                        errorCode = 3063;
                        break;
                    case 13046:
                        errorCode = 3064;
                        break;
                    case 13200:
                        errorCode = 14200;
                        break;
                    case 13300:
                        errorCode = 14300;
                        break;
                    case 13500:
                        errorCode = 3037;
                        break;
                    case 13501:
                        errorCode = 3038;
                        break;
                    case 13502:
                        errorCode = 3039;
                        break;
                    case 13503:
                        errorCode = 3040;
                        break;
                    case 13504:
                        errorCode = 3041;
                        break;
                    case 13505:
                        errorCode = 3042;
                        break;
                    case 13506:
                        errorCode = 3043;
                        break;
                    case 13507:
                        errorCode = 3044;
                        break;
                    case 13508:
                        errorCode = 3045;
                        break;
                    case 13700:
                        errorCode = 14700;
                        break;
                    case 13802:
                        errorCode = 23030;
                        break;
                    case 13900:
                        errorCode = 3050;
                        break;
                    case 13901:
                        errorCode = 3051;
                        break;
                    case 13904:
                        errorCode = 3060;
                        break;
                    case 13906:
                        errorCode = 3061;
                        break;
                    case 14201:
                        errorCode = 2032;
                        break;
                    case 15000:
                        errorCode = 23020;
                        break;
                    case 15001:
                        errorCode = 23021;
                        break;
                    case 15002:
                        errorCode = 23022;
                        break;
                    case 15003:
                        errorCode = 23023;
                        break;
                    case 15005:
                        errorCode = 23024;
                        break;
                    case 15006:
                        errorCode = 23025;
                        break;
                    // No assignment here, so errorCode stays at its initial 23011 for unlisted API
                    // codes.
                    default:
                        break;
                }
            } else {
                // The non-200 value is mapped as an HTTP status, for example 404 gives 5 and 503
                // gives 8. Some server-specific values also appear here with the same result as in
                // the API switch, such as 10003 giving 7 and 11001 giving 12001.
                int responseCode = response.getCode();
                switch (responseCode) {
                    case 400:
                        errorCode = 2;
                        break;
                    case 401:
                    case 11006:
                    case 12000:
                        errorCode = 3;
                        break;
                    case 403:
                    case 12100:
                        errorCode = 4;
                        break;
                    case 404:
                        errorCode = 5;
                        break;
                    case 412:
                        errorCode = 6;
                        break;
                    case 500:
                    case 10003:
                        errorCode = 7;
                        break;
                    case 503:
                        errorCode = 8;
                        break;
                    case 11001:
                        errorCode = 12001;
                        break;
                    case 11002:
                        errorCode = 12002;
                        break;
                    case 11003:
                        errorCode = 12003;
                        break;
                    case 11005:
                        errorCode = 12005;
                        break;
                    // Sets 23011 again for unlisted status codes, matching the initial value, so
                    // the result is the same either way.
                    default:
                        errorCode = 23011;
                        break;
                }
            }
            // The message is always the API description, even when the code came from the HTTP
            // status, so it may be null or unrelated to that status.
            BusinessException businessException = new BusinessException(errorCode, response.getApiRetDesc());
            MethodTrace.exit(54759);
            throw businessException;
        }
        // Reached only when response is null: after a null request, or when the parent returned
        // nothing without throwing.
        BusinessException businessException2 = new BusinessException(23011, "error response");
        MethodTrace.exit(54759);
        throw businessException2;
    }
}
