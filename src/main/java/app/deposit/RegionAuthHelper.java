/*
 * Produces a locale-based region code and signed query parameters for web requests. The signature
 * comes from Easy4IpComponentApi using the account name and the user's auth key.
 */
package app.deposit;

import android.content.Context;

import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class RegionAuthHelper {
    /**
     * The language is matched with endsWith against a fixed list. Chinese splits on country, with
     * CN as CN and every other country as TW. Unlisted languages map to US. "en" is always
     * prefixed, so Swedish gives "enSE".
     */
    public static String getRegionCode(Context context) {
        MethodTrace.enter(655);
        Locale locale = context.getResources().getConfiguration().locale;
        String code = locale.getLanguage();
        if (code.endsWith("zh")) {
            code = locale.getCountry().equalsIgnoreCase("CN") ? "CN" : "TW";
        } else if (code.endsWith("es")) {
            code = "ES";
        } else if (code.endsWith("ko")) {
            code = "KO";
        } else if (code.endsWith("vi")) {
            code = "VN";
        } else if (code.endsWith("pt")) {
            code = "PT";
        } else if (code.endsWith("nl")) {
            code = "NL";
        } else if (code.endsWith("bg")) {
            code = "BG";
        } else if (code.endsWith("cs")) {
            code = "CZ";
        } else if (code.endsWith("de")) {
            code = "DE";
        } else if (code.endsWith("ru")) {
            code = "RU";
        } else if (code.endsWith("sr")) {
            code = "SR";
        } else if (code.endsWith("it")) {
            code = "IT";
        } else if (code.endsWith("da")) {
            code = "DK";
        } else if (code.endsWith("nb")) {
            code = "NO";
        } else if (code.endsWith("sv")) {
            code = "SE";
        } else if (code.endsWith("fi")) {
            code = "FI";
        } else if (code.endsWith("tr")) {
            code = "TR";
        } else if (code.endsWith("pl")) {
            code = "PL";
        } else if (code.endsWith("hu")) {
            code = "HU";
        } else if (code.endsWith("fr")) {
            code = "FR";
        } else if (code.endsWith("ja")) {
            code = "JP";
        } else {
            code = "US";
        }
        String regionCode = "en"+code;
        MethodTrace.exit(655);
        return regionCode;
    }

    /**
     * Parses the JSON from GenerateAuthorization for timestamp, nonce and sign. Any JSON or
     * encoding failure returns "", so callers get no auth parameters instead of an exception.
     */
    public static String getAuthQuery() {
        MethodTrace.enter(656);
        String auth = Easy4IpComponentApi.instance().GenerateAuthorization(ProviderFactory.getApiAccountCustomProvider().getUsername(3), ProviderFactory.getUserProvider().getAuthKey());
        try {
            JSONObject obj = new JSONObject(auth);
            String timeStamp = obj.getString("timestamp");
            String nonce = obj.getString("nonce");
            String sign = obj.getString("sign");
            // Only nonce and sign are URL-encoded, and the leading "&" means the result is
            // appended to an existing query. Example: timestamp 123, nonce "a b", sign "x" give
            // "&timestamp=123&nonce=a+b&sign=x".
            String authQuery = "&timestamp=" + timeStamp + "&nonce=" + URLEncoder.encode(nonce, "UTF-8") + "&sign=" + URLEncoder.encode(sign, "UTF-8");
            MethodTrace.exit(656);
            return authQuery;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(656);
            return "";
        } catch (JSONException e2) {
            e2.printStackTrace();
            MethodTrace.exit(656);
            return "";
        }
    }
}
