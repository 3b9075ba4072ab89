/*
 * Wraps a shared TelberenClient so that each API call is checked for connectivity, sent, and then
 * either returned as a typed response or turned into a BusinessException that holds an app error
 * code. A caller gets the single instance from getInstance, sets host, client keys and user-agent
 * data through init, and sets credentials with setAuth or setAuthWithMd5 before calling
 * sendRequest. sendRequest hands off to requestOnce2, which runs checkNetwork, passes the request
 * to the superclass, and wraps any IOException, marking timeouts, unknown hosts or services and
 * SSL failures with code 11. It then runs checkResponse, which turns the HTTP status or the API
 * return code into an app code. The username kept by the auth setters is shared state that
 * requestOnce2 reads only for its log lines.
 */
package app.device.api;

import android.content.Context;
import android.os.Build;

import app.provider2.ProviderFactory;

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

/**
 * Process-wide client built on TelberenClient. Every call runs the connectivity check, then the
 * request, then checkResponse, so callers only ever see a typed response or a BusinessException
 * that carries an app error code.
 */
public class TelberenApiClient extends TelberenClient {
    /**
     * Volatile is what makes the double-checked locking in getInstance work. Without it, another
     * thread could see a non-null reference before the constructor's writes are visible. The field
     * stays null until the first getInstance call.
     */
    private static volatile TelberenApiClient instance = null;
    /**
     * Holds the username last passed to setAuth or setAuthWithMd5, and is null until one of them
     * runs. In the shown code it is read only by the request log line in requestOnce2.
     */
    private String username = null;
    /**
     * Written together with username by both auth setters. The same value is also handed to the
     * event collection provider and to the superclass.
     */
    private String passwordMd5 = null;

    /**
     * Private, so getInstance is the only way to get an instance. Nothing is configured here; init
     * must still be called before requests.
     */
    private TelberenApiClient() {
    }

    /**
     * Throws code 12 before any request is built when the app context reports no connection. If
     * the provider returns a null context, the check is skipped and the call goes ahead as if the
     * device were online.
     */
    private void checkNetwork() throws BusinessException {
        MethodTrace.enter(54832);
        Context context = ProviderFactory.getAppProvider().getContext();
        if (context != null && !NetWorkHelper.isConnected(context)) {
            // The new Exception only gives the BusinessException a cause. It carries no message
            // and no underlying failure.
            Exception e = new Exception();
            BusinessException businessException = new BusinessException(e);
            businessException.errorCode = 12;
            // The exit is recorded before every throw, so each MethodTrace.enter has a matching
            // exit on every path out of the method.
            MethodTrace.exit(54832);
            throw businessException;
        }
        MethodTrace.exit(54832);
    }

    /**
     * Returns normally only when the response exists, its HTTP code is 200, and its API return
     * code is 0 or 10000; every other case ends in a BusinessException. A null response gives
     * 23011 with the message "error response". Otherwise the exception takes the mapped code and
     * the response's getApiRetDesc as its message.
     */
    private void checkResponse(TelberenResponse telberenResponse) throws BusinessException {
        MethodTrace.enter(54828);
        if (telberenResponse == null) {
            BusinessException businessException = new BusinessException(23011, "error response");
            MethodTrace.exit(54828);
            throw businessException;
        }
        int code = telberenResponse.getCode();
        // On HTTP 200 the API return code decides the outcome, and the local code is overwritten
        // with the mapped app value. For example, status 200 with return code 1200 throws with
        // code 4001.
        if (code == 200) {
            // Map the server's API return code to the app's error code
            int res = telberenResponse.getApiRetCode();
            switch (res) {
                case -15004:
                    code = 16004;
                    break;
                case -15000:
                    code = 3013;
                    break;
                // Zero is one of the two success values: the method returns before the throw at
                // the end is reached.
                case 0:
                    MethodTrace.exit(54828);
                    return;
                // Return codes 1100 through 1110 map to the consecutive app codes 2001 through
                // 2011, so 1105 gives 2006. The run breaks at 1111, which gives 2018.
                case 1100:
                    code = 2001;
                    break;
                case 1101:
                    code = 2002;
                    break;
                case 1102:
                    code = 2003;
                    break;
                case 1103:
                    code = 2004;
                    break;
                case 1104:
                    code = 2005;
                    break;
                case 1105:
                    code = 2006;
                    break;
                case 1106:
                    code = 2007;
                    break;
                case 1107:
                    code = 2008;
                    break;
                case 1108:
                    code = 2009;
                    break;
                case 1109:
                    code = 2010;
                    break;
                case 1110:
                    code = 2011;
                    break;
                case 1111:
                    code = 2018;
                    break;
                case 1112:
                    code = 2027;
                    break;
                case 1115:
                    code = 2019;
                    break;
                case 1125:
                    code = 2021;
                    break;
                case 1128:
                    code = 2023;
                    break;
                case 1150:
                    code = 2024;
                    break;
                case 1151:
                    code = 2025;
                    break;
                case 1200:
                    code = 4001;
                    break;
                case 1301:
                    code = 3001;
                    break;
                case 1302:
                    code = 3002;
                    break;
                case 1303:
                    code = 3003;
                    break;
                // 1304 maps to 2004, the same app code as 1103, so a caller cannot tell these two
                // server results apart by code alone.
                case 1304:
                    code = 2004;
                    break;
                case 1305:
                    code = 3005;
                    break;
                case 1306:
                    code = 3006;
                    break;
                case 1307:
                    code = 3007;
                    break;
                case 1308:
                    code = 3008;
                    break;
                case 1309:
                    code = 3009;
                    break;
                case 1310:
                    code = 3012;
                    break;
                case 1312:
                    code = 3015;
                    break;
                case 1313:
                    code = 3017;
                    break;
                case 1314:
                    code = 3019;
                    break;
                case 1315:
                    code = 3018;
                    break;
                case 1316:
                    code = 3025;
                    break;
                case 1317:
                    code = 3026;
                    break;
                case 1318:
                    code = 3027;
                    break;
                case 1320:
                    code = 3028;
                    break;
                case 1321:
                    code = 8003;
                    break;
                case 1324:
                    code = 3031;
                    break;
                case 1325:
                    code = 3032;
                    break;
                case 1326:
                    code = 3030;
                    break;
                case 1502:
                    code = 10006;
                    break;
                case 1504:
                    code = 10002;
                    break;
                case 1601:
                    code = 3020;
                    break;
                case 1602:
                    code = 3021;
                    break;
                case 1603:
                    code = 3022;
                    break;
                case 1605:
                    code = 3029;
                    break;
                case 1606:
                    code = 23032;
                    break;
                case 1621:
                    code = 5001;
                    break;
                case 1622:
                    code = 5003;
                    break;
                case 1701:
                    code = 9001;
                    break;
                case 1702:
                    code = 9002;
                    break;
                case 1703:
                    code = 9003;
                    break;
                case 1704:
                    code = 9004;
                    break;
                case 1705:
                    code = 9005;
                    break;
                case 1706:
                    code = 9006;
                    break;
                case 1709:
                    code = 9007;
                    break;
                case 1710:
                    code = 9008;
                    break;
                case 1711:
                    code = 9009;
                    break;
                case 1712:
                    code = 9010;
                    break;
                case 2004:
                    code = 13;
                    break;
                // 3001 gives 3013, the same as -15000 above. In the same way, 9025 and 10005 both
                // give 2029, and 9026 and 10006 both give 2030.
                case 3001:
                    code = 3013;
                    break;
                case 5001:
                    code = 3035;
                    break;
                case 9000:
                    code = 2026;
                    break;
                case 9025:
                    code = 2029;
                    break;
                case 9026:
                    code = 2030;
                    break;
                case 9050:
                    code = 3036;
                    break;
                // The second success value. Like 0, it returns without throwing.
                case 10000:
                    MethodTrace.exit(54828);
                    return;
                case 10001:
                    code = 23029;
                    break;
                case 10002:
                    code = 11;
                    break;
                case 10003:
                    code = 7;
                    break;
                case 10005:
                    code = 2029;
                    break;
                case 10006:
                    code = 2030;
                    break;
                case 10007:
                    code = 2026;
                    break;
                case 10008:
                    code = 7;
                    break;
                case 10009:
                    code = 22004;
                    break;
                case 11000:
                    code = 4001;
                    break;
                case 11001:
                    code = 12001;
                    break;
                case 11002:
                    code = 12002;
                    break;
                case 11003:
                    code = 12003;
                    break;
                case 11005:
                    code = 12005;
                    break;
                // These four return codes collapse into app code 3, as do 12000 below and HTTP 401
                // in the non-200 branch.
                case 11006:
                case 11007:
                case 11010:
                case 11012:
                    code = 3;
                    break;
                case 12000:
                    code = 3;
                    break;
                case 12001:
                    code = 13;
                    break;
                case 12002:
                    code = 2027;
                    break;
                case 12003:
                    code = 23002;
                    break;
                case 12005:
                    code = 23003;
                    break;
                case 12006:
                    code = 23004;
                    break;
                case 12007:
                    code = 23005;
                    break;
                case 12008:
                    code = 23006;
                    break;
                case 12009:
                    code = 23028;
                    break;
                // 12100 and 12101 both become app code 4, which is also the value for HTTP 403.
                case 12100:
                case 12101:
                    code = 4;
                    break;
                case 12102:
                    code = 23007;
                    break;
                case 12103:
                    code = 23008;
                    break;
                case 12105:
                    code = 23009;
                    break;
                case 12106:
                    code = 23026;
                    break;
                case 12107:
                    code = 23027;
                    break;
                case 12110:
                    code = 23037;
                    break;
                case 12115:
                    code = 23036;
                    break;
                case 12300:
                    code = 23010;
                    break;
                case 12302:
                    code = 23012;
                    break;
                case 12303:
                    code = 23013;
                    break;
                case 12305:
                    code = 23014;
                    break;
                case 12306:
                    code = 23015;
                    break;
                case 12307:
                    code = 23016;
                    break;
                case 12308:
                    code = 23017;
                    break;
                case 12309:
                    code = 23018;
                    break;
                case 12310:
                    code = 23019;
                    break;
                case 12312:
                    code = 23038;
                    break;
                case 12318:
                    code = 2031;
                    break;
                case 12319:
                    code = 16008;
                    break;
                case 12334:
                    code = 16006;
                    break;
                case 12339:
                    code = 16005;
                    break;
                case 12341:
                    code = 16007;
                    break;
                case 13000:
                    code = 3001;
                    break;
                case 13001:
                    code = 3018;
                    break;
                case 13002:
                case 40001:
                    code = 3009;
                    break;
                case 13003:
                case 15007:
                    code = 3014;
                    break;
                case 13005:
                    code = 3036;
                    break;
                case 13006:
                    code = 12006;
                    break;
                case 13007:
                    code = 3003;
                    break;
                case 13008:
                    code = 3046;
                    break;
                case 13031:
                    code = 3048;
                    break;
                case 13045:
                    code = 3063;
                    break;
                case 13046:
                    code = 3064;
                    break;
                case 13200:
                    code = 14200;
                    break;
                case 13201:
                    code = 10006;
                    break;
                case 13300:
                    code = 14300;
                    break;
                case 13301:
                    code = 3020;
                    break;
                case 13500:
                    code = 3037;
                    break;
                case 13501:
                    code = 3038;
                    break;
                case 13502:
                    code = 3039;
                    break;
                case 13503:
                    code = 3040;
                    break;
                case 13504:
                    code = 3041;
                    break;
                case 13505:
                    code = 3042;
                    break;
                case 13506:
                    code = 3043;
                    break;
                case 13507:
                    code = 3044;
                    break;
                case 13508:
                    code = 3045;
                    break;
                case 13700:
                    code = 14700;
                    break;
                case 13802:
                    code = 23030;
                    break;
                case 13900:
                    code = 3050;
                    break;
                case 13901:
                    code = 3051;
                    break;
                case 13904:
                    code = 3060;
                    break;
                case 13906:
                    code = 3061;
                    break;
                case 14201:
                    code = 2032;
                    break;
                case 14202:
                    code = 22005;
                    break;
                case 15000:
                    code = 23020;
                    break;
                case 15001:
                    code = 23021;
                    break;
                case 15002:
                    code = 23022;
                    break;
                case 15003:
                    code = 23023;
                    break;
                case 15005:
                    code = 23024;
                    break;
                case 15006:
                    code = 23025;
                    break;
                case 15009:
                    code = 23033;
                    break;
                case 15014:
                    code = 23039;
                    break;
                // Codes 20001 through 20029 and 70001 pass through unchanged. 20023 has no case,
                // so it falls to the default and becomes 23011.
                case 20001:
                    code = 20001;
                    break;
                case 20002:
                    code = 20002;
                    break;
                case 20003:
                    code = 20003;
                    break;
                case 20004:
                    code = 20004;
                    break;
                case 20005:
                    code = 20005;
                    break;
                case 20006:
                    code = 20006;
                    break;
                case 20007:
                    code = 20007;
                    break;
                case 20008:
                    code = 20008;
                    break;
                case 20009:
                    code = 20009;
                    break;
                case 20010:
                    code = 20010;
                    break;
                case 20011:
                    code = 20011;
                    break;
                case 20012:
                    code = 20012;
                    break;
                case 20013:
                    code = 20013;
                    break;
                case 20014:
                    code = 20014;
                    break;
                case 20015:
                    code = 20015;
                    break;
                case 20016:
                    code = 20016;
                    break;
                case 20017:
                    code = 20017;
                    break;
                case 20018:
                    code = 20018;
                    break;
                case 20019:
                    code = 20019;
                    break;
                case 20020:
                    code = 20020;
                    break;
                case 20021:
                    code = 20021;
                    break;
                case 20022:
                    code = 20022;
                    break;
                case 20024:
                    code = 20024;
                    break;
                case 20025:
                    code = 20025;
                    break;
                case 20026:
                    code = 20026;
                    break;
                case 20027:
                    code = 20027;
                    break;
                case 20028:
                    code = 20028;
                    break;
                case 20029:
                    code = 20029;
                    break;
                case 70001:
                    code = 70001;
                    break;
                // Any unlisted return code becomes 23011, the same code used for a null response.
                // A caller therefore cannot tell an unknown server code from a missing response by
                // code alone.
                default:
                    code = 23011;
                    break;
            }
        } else {
            // Map the HTTP status code to the app's error code
            switch (code) {
                // When the status is not 200, the status itself is mapped: 400 to 2, 401 to 3, 403
                // to 4, 404 to 5, 412 to 6, 500 to 7 and 503 to 8, so 404 gives 5 and 502 gives
                // 23011. This branch also lists values such as 10003 and 11001 and maps them as
                // the 200 branch does.
                case 400:
                    code = 2;
                    break;
                case 401:
                    code = 3;
                    break;
                case 403:
                    code = 4;
                    break;
                case 404:
                    code = 5;
                    break;
                case 412:
                    code = 6;
                    break;
                case 500:
                    code = 7;
                    break;
                case 503:
                    code = 8;
                    break;
                case 10003:
                    code = 7;
                    break;
                case 11001:
                    code = 12001;
                    break;
                case 11002:
                    code = 12002;
                    break;
                case 11003:
                    code = 12003;
                    break;
                // Only 11006 and 12000 give 3 here. Unlike the 200 branch, 11007, 11010 and 11012
                // are not listed, so as statuses they become 23011.
                case 11006:
                case 12000:
                    code = 3;
                    break;
                case 11005:
                    code = 12005;
                    break;
                // 12100 gives 4 as in the 200 branch, but 12101 has no case here and falls to
                // 23011.
                case 12100:
                    code = 4;
                    break;
                default:
                    code = 23011;
                    break;
            }
        }
        // The message is the API description even when the failure came from the HTTP status, so
        // it holds whatever text the response carries.
        BusinessException businessException3 = new BusinessException(code, telberenResponse.getApiRetDesc());
        MethodTrace.exit(54828);
        throw businessException3;
    }

    /**
     * The first null test skips the lock once the instance exists. The second test, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static TelberenApiClient getInstance() {
        MethodTrace.enter(54819);
        if (instance == null) {
            synchronized (TelberenApiClient.class) {
                if (instance == null) {
                    instance = new TelberenApiClient();
                }
            }
        }
        // The volatile field is read once into a local, so the trace exit and the return use the
        // same reference.
        TelberenApiClient telberenApiClient = instance;
        MethodTrace.exit(54819);
        return telberenApiClient;
    }

    /**
     * Makes one call through TelberenClient. Any retrying happens inside super.request, which also gets
     * the timeout. The connectivity check runs first, so being offline throws code 12 before
     * anything is sent.
     */
    private <T extends TelberenResponse> T requestOnce2(TelberenRequest telberenRequest, int timeout) throws BusinessException {
        MethodTrace.enter(54831);
        checkNetwork();
        // Stays null when the request is null; checkResponse then throws 23011 "error response"
        // without anything being sent.
        TelberenResponse telberenResponse = null;
        if (telberenRequest != null) {
            try {
                LogUtil.d("TelberenResponse Saas", "TelberenResponse REQUEST =" + telberenRequest.getClass().getSimpleName());
                LogUtil.d("TelberenResponse Saas", "requestOnce: username = " + username);
                // The start time is taken right before super.request, so the logged cost covers
                // only the call itself and not the log lines before it.
                long start = System.currentTimeMillis();
                telberenResponse = super.request(telberenRequest, timeout);
                //通用接口耗时统计
                LogUtil.d("V1.98", "TelberenResponse REQUEST =" + telberenRequest.getClass().getSimpleName() + ",cost time = " + (System.currentTimeMillis() - start));
                // Logged only after the request returns. Nothing here is logged when super.request
                // throws.
                LogUtil.d("TelberenResponse Saas", "TelberenResponse REQUEST ContentType=" + telberenRequest.getContentType() + " body= " + telberenRequest.getBody() + "-----Method=" + telberenRequest.getMethod() + "-----Uri=" + telberenRequest.getUri());
            } catch (IOException e) {
                // Only IOException is caught; any other exception from super.request reaches the
                // caller unwrapped.
                BusinessException businessException = new BusinessException(e);
                // These five types count as connectivity failures and get code 11. Any other
                // IOException keeps whatever errorCode the BusinessException constructor gave it.
                if ((e instanceof ConnectTimeoutException) || (e instanceof SocketTimeoutException) || (e instanceof UnknownHostException) || (e instanceof UnknownServiceException) || (e instanceof SSLException)) {
                    businessException.errorCode = 11;
                }
                MethodTrace.exit(54831);
                throw businessException;
            }
        }
        // This null test guards only the log line; a null response still reaches checkResponse and
        // is thrown there.
        if (telberenResponse != null) {
            LogUtil.d("TelberenResponse Saas", "TelberenResponse RESPONSE NAME=" + telberenResponse.getClass().getName() + "-----body=" + telberenResponse.getBody() + "-----code=" + telberenResponse.getCode() + "-----desc=" + telberenResponse.getDesc());
        }
        // Runs after the response log, so failed API responses are already logged when their
        // exception is thrown.
        checkResponse(telberenResponse);
        MethodTrace.exit(54831);
        // The cast to T is unchecked because generics are erased. A wrong T fails with
        // ClassCastException where the caller assigns the result, not here.
        return (T) telberenResponse;
    }

    /** "host:port" of the cloud server set in the app's settings (AccountSettings), or null when none is set. */
    static String configuredServer() {
        // Returns null when the provider gives no settings, the host is null or empty, or the port
        // is zero or negative. For example, host "myhost" with port 8080 gives "myhost:8080".
        app.account.AccountSettings settings = ProviderFactory.getApiAccountCustomProvider();
        if (settings == null || settings.getHost() == null || settings.getHost().length() == 0 || settings.getPort() <= 0) {
            return null;
        }
        return settings.getHost() + ":" + settings.getPort();
    }

    /**
     * Must run before any request, since it sets the host and every client environment value that
     * later calls send.
     */
    public void init(String domain, String appKey, String appSecret, String appPushId, String project, String softVer, int port) {
        MethodTrace.enter(54818);
        // The cloud server set in the app's settings (host and port), when one is set, is the one called.
        String configuredServer = configuredServer();
        // When a server is configured, its "host:port" string replaces the domain, and the port
        // argument is replaced by PROTO_HTTP. The caller's domain and port are then not used at
        // all.
        if (configuredServer != null) {
            domain = configuredServer;
            port = PROTO_HTTP;
        }
        // The host is set before the environment values below. Each of those is a static setter on
        // TelberenClientEnvironment, not state held by this instance.
        setHost(domain, port);
        TelberenClientEnvironment.setClient(appKey, appSecret);
        TelberenClientEnvironment.setClientPushId(appPushId);
        TelberenClientEnvironment.setProject(project);
        // The API version is fixed at "1.5", whatever arguments are passed.
        TelberenClientEnvironment.setApiVersion("1.5");
        String osver = "Android " + Build.VERSION.RELEASE;
        String uuid = ProviderFactory.getAppProvider().getUuid();
        // The time zone from TimeUtils is turned into a string, because the UA info takes it as
        // text.
        String num = String.valueOf(TimeUtils.getTimeZone());
        // "2.1.0" becomes "V2.1.0", and "V2.1.0" stays as it is. The check is case sensitive, so
        // "v2.1" becomes "Vv2.1", and a null softVer throws NullPointerException.
        String version = softVer.startsWith("V") ? softVer : "V" + softVer;
        // The same normalized version goes into the UA info and into setClientVersion. The brand
        // comes from Build, and the sixth argument is an empty string.
        TelberenClientEnvironment.setClientUaInfo(appKey, version, osver, "Android", Build.BRAND, "", ProviderFactory.getAppProvider().getDeviceId(), "Base", uuid, "V6.0.0", num);
        TelberenClientEnvironment.setClientVersion(version);
        MethodTrace.exit(54818);
    }

    /**
     * The public entry point. It passes straight to requestOnce2, so the network check,
     * IOException mapping and response-code mapping all apply. T is inferred from the caller's
     * assignment.
     */
    public <T extends TelberenResponse> T sendRequest(TelberenRequest telberenRequest, int timeout) throws BusinessException {
        MethodTrace.enter(54830);
        TelberenResponse result = requestOnce2(telberenRequest, timeout);
        MethodTrace.exit(54830);
        return (T) result;
    }

    /**
     * Stores the credentials on this instance, then saves them with the event collection provider,
     * then passes them to the superclass. Because of this order, the provider already has them
     * even if super.setAuth throws.
     */
    @Override // com.telberen.client.TelberenClient
    public void setAuth(String username, String passwordMd5) {
        MethodTrace.enter(54823);
        this.username = username;
        this.passwordMd5 = passwordMd5;
        ProviderFactory.getEventCollectionProvider().saveAuth(username, passwordMd5);
        super.setAuth(username, passwordMd5);
        MethodTrace.exit(54823);
    }

    /**
     * Works like setAuth but logs the username first and uses saveAuthMd5 and the superclass
     * setAuthWithMd5. Both setters write the same two fields, so the values from whichever runs
     * last are the ones kept.
     */
    @Override // com.telberen.client.TelberenClient
    public void setAuthWithMd5(String username, String passwordMd5) {
        MethodTrace.enter(54820);
        LogUtil.d("TelberenResponse Saas", "setAuthWithMd5: username = " + username);
        this.username = username;
        this.passwordMd5 = passwordMd5;
        ProviderFactory.getEventCollectionProvider().saveAuthMd5(username, passwordMd5);
        super.setAuthWithMd5(username, passwordMd5);
        MethodTrace.exit(54820);
    }
}
