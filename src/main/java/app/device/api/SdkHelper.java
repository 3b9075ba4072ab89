/*
 * Wraps a device open SDK so the rest of the app sees only BusinessException error codes. initSdk
 * sets the host and app credentials on the static SDK API that request later calls. request sends
 * a call, maps transport failures to app codes, and passes any returned response to checkResponse,
 * which throws unless the result is a success. The remaining helpers compare a timestamp against a
 * fixed cutoff and encrypt a device password with the device serial. Each method pairs
 * MethodTrace.enter with a matching exit before its returns and throws.
 */
package app.device.api;

import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Date;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

import diagnostics.MethodTrace;

public class SdkHelper {
    /**
     * Always ends by returning on a success code or throwing; it never returns a value. A null
     * response and any unmatched code keep the default 23011.
     */
    private static void checkResponse(BaseResponse baseResponse) throws BusinessException {
        MethodTrace.enter(68787);
        int errorCode = 23011;
        if (baseResponse == null) {
            BusinessException e = new BusinessException(23011, "error response");
            MethodTrace.exit(68787);
            throw e;
        }
        // Only an HTTP 200 consults the API return code, so a 200 with "SM1002" becomes 23021,
        // while "0", "DV1001" or "DV1003" pass.
        if (baseResponse.getCode() == 200) {
            switch (baseResponse.getApiRetCode()) {
                case "0":
                case "DV1001":
                case "DV1003":
                    // success codes: no exception
                    MethodTrace.exit(68787);
                    return;
                case "OP1009":
                    errorCode = 4;
                    break;
                case "SM1001":
                    errorCode = 2003;
                    break;
                case "SM1002":
                    errorCode = 23021;
                    break;
                case "SM1006":
                    errorCode = 2030;
                    break;
                case "TK1002":
                case "TK1003":
                    errorCode = 2027;
                    break;
                case "1606":
                    errorCode = 23032;
                    break;
                case "11010":
                    errorCode = 3;
                    break;
                case "13802":
                    errorCode = 23030;
                    break;
                case "DV1007":
                    errorCode = 3009;
                    break;
                case "DV1014":
                    errorCode = 3065;
                    break;
                case "DV1016":
                    errorCode = 3066;
                    break;
                case "DV1025":
                    errorCode = 3036;
                    break;
                case "DV1030":
                    errorCode = 3067;
                    break;
                case "DV1042":
                    errorCode = 3048;
                    break;
                case "DV1049":
                    errorCode = 14700;
                    break;
                case "DV1070":
                    errorCode = 17000;
                    break;
                case "DV1071":
                    errorCode = 17001;
                    break;
                default:
                    // "OP1001" and unknown codes keep the default error code
                    break;
            }
        } else {
            // Non-200 statuses map by number, including values above 999 that are not HTTP
            // statuses; for example 404 becomes 5 and 11001 becomes 12001.
            switch (baseResponse.getCode()) {
                case 400:
                    errorCode = 2;
                    break;
                case 401:
                    errorCode = 3;
                    break;
                case 403:
                    errorCode = 4;
                    break;
                case 404:
                    errorCode = 5;
                    break;
                case 412:
                    errorCode = 6;
                    break;
                case 500:
                    errorCode = 7;
                    break;
                case 503:
                    errorCode = 8;
                    break;
                case 10003:
                    errorCode = 7;
                    break;
                case 12000:
                    errorCode = 3;
                    break;
                case 12100:
                    errorCode = 4;
                    break;
                case 11005:
                    errorCode = 12005;
                    break;
                case 11006:
                    errorCode = 3;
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
                default:
                    break;
            }
        }
        // The API message is attached even when the failure came from the HTTP status branch.
        BusinessException e2 = new BusinessException(errorCode, baseResponse.getApiRetMsg());
        MethodTrace.exit(68787);
        throw e2;
    }

    /**
     * A host ending in ":443" selects type 1 and any other host type 0, so "host:443" gives 1 and
     * "host:80" gives 0. A null host throws NullPointerException at endsWith.
     */
    public static void initSdk(String host, String appId, String secret) {
        int type;
        MethodTrace.enter(68784);
        if (host.endsWith(":443")) {
            type = 1;
        } else {
            type = 0;
        }
        LCOpenSDK_Api.setHost(host, type);
        LCOpenSDK_Api.setSystem(appId, secret);
        MethodTrace.exit(68784);
    }

    /**
     * The caller chooses T; the unchecked cast at the end means a wrong T only fails where the
     * caller uses the result.
     */
    public static <T extends BaseResponse> T request(BaseRequest baseRequest, int timeout) throws BusinessException {
        MethodTrace.enter(68786);
        BaseResponse baseResponse;
        try {
            baseResponse = LCOpenSDK_Api.request(baseRequest, timeout);
            // These two return codes are turned into 2027 before checkResponse runs. The exception
            // is thrown inside the try, so the catch below receives it.
            if ("12002".equals(baseResponse.getApiRetCode()) || "12001".equals(baseResponse.getApiRetCode())) {
                BusinessException businessException = new BusinessException(2027);
                MethodTrace.exit(68786);
                throw businessException;
            }
        } catch (Exception e) {
            BusinessException be = new BusinessException(e);
            // Recognises the 2027 thrown above and throws a fresh 2027 rather than wrapping it, so
            // callers see code 2027 and not a generic wrapped cause.
            if ((e instanceof BusinessException) && ((BusinessException) e).errorCode == 2027) {
                BusinessException businessException2 = new BusinessException(2027);
                MethodTrace.exit(68786);
                throw businessException2;
            }
            // Timeouts, unresolved hosts, unknown services and SSL failures all become code 11.
            // Other exceptions keep whatever code the wrapping constructor sets.
            if ((e instanceof ConnectTimeoutException) || (e instanceof SocketTimeoutException) || (e instanceof UnknownHostException) || (e instanceof UnknownServiceException) || (e instanceof SSLException)) {
                be.errorCode = 11;
            }
            MethodTrace.exit(68786);
            throw be;
        }
        // Reached only when the SDK call returned without throwing; a non-success response makes
        // checkResponse throw here.
        checkResponse(baseResponse);
        MethodTrace.exit(68786);
        return (T) baseResponse;
    }

    public static boolean isBeforeBaseTime(long time) {
        MethodTrace.enter(68789);
        long baseTime = 1610384400000L;
        // -1 stands for the current time, so callers can pass it instead of a real timestamp.
        if (time == -1) {
            time = new Date().getTime();
        }
        LogHelper.d("blue", "currentTime = " + time + ", baseTime = " + baseTime, null);
        // Strictly before the cutoff; a time equal to the cutoff counts as not before.
        boolean before = time < baseTime;
        LogHelper.d("blue", before ? "use old" : "user new", null);
        MethodTrace.exit(68789);
        return before;
    }

    public static String encryptPassword(String password, String sn) throws UnsupportedEncodingException {
        MethodTrace.enter(68788);
        LogHelper.d("blue", "sn = " + sn, null);
        // Sizes the output buffer at (length + 2) * 16, so a 6-character password gets 128 bytes.
        int encryptLen = (password.length() + 2) * 16;
        byte[] encryptData = new byte[encryptLen];
        // A one-element array acts as an out-parameter through which the crypter reports how many
        // bytes it wrote.
        int[] encryptDataLen = {0};
        LCOpenSDK_Crypter.encryptDevPwd(password.getBytes(), password.getBytes().length, "KEY_PLACEHOLDER_".getBytes(), "KEY_PLACEHOLDER_".getBytes().length, sn, encryptData, encryptDataLen);
        // Decodes only the first encryptDataLen[0] bytes, so the unused tail of the buffer is
        // ignored.
        String encryptStr = new String(encryptData, 0, encryptDataLen[0], "utf-8");
        LogHelper.d("blue", "encryptStr length = " + encryptStr.length(), null);
        MethodTrace.exit(68788);
        return encryptStr;
    }
}
