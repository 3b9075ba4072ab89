/*
 * Builds a canonical text from a request's method, URI and header values and signs it with an
 * HMAC, returned as Base64. Callers fill the shared fields through the setters, then call sign
 * (HMAC-SHA1 over x-hs-* lines) or signSaas (HMAC-SHA256 over x-pcs-* lines). setUri and
 * setUriQuery rewrite the query into a sorted, percent-encoded form, so parameter order does not
 * change the signed text. setDate and setDateString keep mDate and mDateString in step.
 */
package com.telberen.signature;

import diagnostics.MethodTrace;

import com.telberen.utils.Base64;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 该类型负责http 请求签名的算法
 */
public class HttpHsSignature {

    private String mMethod;
    private String mUri;
    private String mVersion;
    private Date mDate;
    /**
     * This holds the GMT text form of mDate, and this text, not mDate, goes into the signed
     * string.
     */
    private String mDateString;
    private String mContentMd5;
    private String mUsername;
    private String mClientUaInfo = "";
    private String mNonceCode;
    /**
     * Only null makes signSaas leave out the x-pcs-session-id line; an empty string still adds the
     * line with no value.
     */
    private String mSessionId = null;
    private String mSvnRev = "";
    private String mContentType = "";
    /**
     * sign() calls length() on mOldvAppid, mClientUaInfo and mOldvProject and drops that header
     * line when the value is empty; the empty defaults let an unset field be checked without a
     * null.
     */
    private String mOldvAppid = "";
    private String mOldvProject = "";

    private String mRequestId = "";

    public static void main(String[] args) {
        MethodTrace.begin(91715);
        HttpHsSignature sig = new HttpHsSignature();
        sig.test();

        try {
            System.out.println(HttpHsSignature.hmacSHA1Base64("hello world",
                    "secret"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(91715);
    }

    public String getClientUaInfo() {
        return mClientUaInfo;
    }

    public String getContentMd5() {
        return mContentMd5;
    }

    public String getContentType() {
        return mContentType;
    }

    public Date getDate() {
        return mDate;
    }

    public String getDateString() {
        return mDateString;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getNonceCode() {
        return mNonceCode;
    }

    public String getOldvAppid() {
        return mOldvAppid;
    }

    public String getOldvProject() {
        return mOldvProject;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getSvnRev() {
        return mSvnRev;
    }

    public String getUri() {
        return mUri;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setClientUaInfo(String clientUaInfo) {
        mClientUaInfo = clientUaInfo;
    }

    public void setContentMd5(String contentMd5) {
        mContentMd5 = contentMd5;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    public void setDate(Date date) {
        MethodTrace.begin(91719);
        mDate = date;

        // build mDateString
        // yyyy-MM-dd’T’HH:mm:ss’Z’
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The pattern ends in a literal Z, so the formatter is fixed to GMT for that suffix to
        // match the printed time.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        mDateString = format.format(mDate);

        MethodTrace.end(91719);
    }

    public void setDateString(String dateString) {
        MethodTrace.begin(91720);
        mDateString = dateString;

        // update mDate
        // yyyy-MM-dd’T’HH:mm:ss’Z’
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // On a parse failure mDate becomes null but mDateString keeps the given text, so
            // signing still uses that text.
            mDate = format.parse(mDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            mDate = null;
        }
        MethodTrace.end(91720);
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setNonceCode(String nonceCode) {
        mNonceCode = nonceCode;
    }

    public void setOldvAppid(String oldvAppid) {
        mOldvAppid = oldvAppid;
    }

    public void setOldvProject(String oldvProject) {
        mOldvProject = oldvProject;
    }

    public void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    public void setSvnRev(String svnRev) {
        mSvnRev = svnRev;
    }

    public void setUri(String uri) {
        MethodTrace.begin(91717);
        mUri = uri;

        // If uri contains '?', its query is sorted and encoded at once; a URI without one is
        // stored unchanged.
        formatUri();
        MethodTrace.end(91717);
    }

    public void setUriPath(String path) {
        // Stores the path with no formatting, so that setUriQuery can append and format the query
        // afterwards.
        mUri = path;
    }

    public void setUriQuery(String qStr) {
        MethodTrace.begin(91718);
        // Appends to mUri, so setUriPath or setUri must run first; a null or empty qStr leaves
        // mUri unchanged. Otherwise the whole query, including any part already present, is
        // reformatted.
        if (qStr != null && qStr.length() > 0) {
            mUri += "?" + qStr;
            formatUri();
        }

        MethodTrace.end(91718);
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public String sign(String secretKey) throws Exception {
        MethodTrace.begin(91722);
        // An empty key returns an empty signature without building the text.
        if (secretKey.length() == 0) {
            MethodTrace.end(91722);
            return "";
        }

        // Header lines go in alphabetical order by name, each ending in a newline, and the appid,
        // client-ua and project lines are left out when empty. For POST, URI /a, version 1.0, md5
        // M, date D, nonce N and user U with the optional lines empty, the text is
        // POST\n/a\nx-hs-apiver:1.0\nx-hs-contentmd5:M\nx-hs-date:D\nx-hs-nonce:N\nx-hs-username:U\n.
        String str = "";
        str = mMethod + "\n";
        str += mUri + "\n";
        str += "x-hs-apiver:" + mVersion + "\n";
        if (mOldvAppid.length() > 0) {
            str += "x-hs-appid:" + mOldvAppid + "\n";
        }
        if (mClientUaInfo.length() > 0) {
            str += "x-hs-client-ua:" + mClientUaInfo + "\n";
        }
        str += "x-hs-contentmd5:" + mContentMd5 + "\n";
        str += "x-hs-date:" + mDateString + "\n";
        str += "x-hs-nonce:" + mNonceCode + "\n";

        if (mOldvProject.length() > 0) {
            str += "x-hs-project:" + mOldvProject + "\n";
        }
        str += "x-hs-username:" + mUsername + "\n";

        String sig = hmacSHA1Base64(str, secretKey);

        MethodTrace.end(91722);
        return sig;
    }

    public String signSaas(String secretKey) throws Exception {
        MethodTrace.begin(91723);
        if (secretKey.length() == 0) {
            MethodTrace.end(91723);
            return "";
        }

        String str = "";

        // The content MD5 and content type are bare lines with no header name. x-pcs-apiver takes
        // mSvnRev, not mVersion. Unlike in sign, the content type and client-ua lines are written
        // even when empty.
        str += mMethod + "\n";
        str += mUri + "\n";
        str += mContentMd5 + "\n";
        str += mContentType + "\n";
        str += "x-pcs-apiver:" + mSvnRev + "\n";
        str += "x-pcs-client-ua:" + mClientUaInfo + "\n";
        str += "x-pcs-date:" + mDateString + "\n";
        str += "x-pcs-nonce:" + mNonceCode + "\n";

        if (mSessionId != null) {
            str += "x-pcs-session-id:" + mSessionId + "\n";
        }

        str += "x-pcs-username:" + mUsername + "\n";

        String sig = hmacSHA256Base64(str, secretKey);

        MethodTrace.end(91723);
        return sig;
    }

    /**
     * Signs a sample request on a fresh instance whose query holds a space and non-ASCII text, so
     * setUri's encoding and sorting run.
     */
    public void test() {
        MethodTrace.begin(91716);
        System.out.println("HttpHsSignature Test:");

        HttpHsSignature sig = new HttpHsSignature();

        sig.setMethod("POST");
        sig.setUri("/test/xxx?z=123&ccc=ha ha&a=你好");
        sig.setVersion("1.0");

        sig.setDate(new Date());

        sig.setContentMd5("1234567890ABCDEF1234567890ABCDEF");
        sig.setUsername("shuaige");
        try {
            sig.sign("123456");
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(91716);
    }

    private static String hmacSHA1Base64(String value, String key)
            throws Exception {
        MethodTrace.begin(91724);
        String type = "HmacSHA1";
        // getBytes() turns both the key and the text into bytes with the platform's default
        // charset.
        SecretKeySpec sec = new javax.crypto.spec.SecretKeySpec(key.getBytes(),
                type);
        javax.crypto.Mac mac = Mac.getInstance(type);
        mac.init(sec);

        byte[] bytes = mac.doFinal(value.getBytes());
        String signature = new String(Base64.encode(bytes));

        MethodTrace.end(91724);
        return signature;
    }

    private static String hmacSHA256Base64(String value, String key)
            throws Exception {
        MethodTrace.begin(91725);
        String type = "HmacSHA256";
        SecretKeySpec sec = new javax.crypto.spec.SecretKeySpec(key.getBytes(),
                type);
        javax.crypto.Mac mac = Mac.getInstance(type);
        mac.init(sec);

        byte[] bytes = mac.doFinal(value.getBytes());
        String signature = new String(Base64.encode(bytes));

        MethodTrace.end(91725);
        return signature;
    }

    /**
     * Rewrites mUri as path?k1=v1&k2=v2. Each key and value is percent-encoded in UTF-8 with
     * spaces as %20 rather than +, and pairs are sorted by encoded key. For /test/xxx?z=123&ccc=ha
     * ha&a=你好 the result is /test/xxx?a=%E4%BD%A0%E5%A5%BD&ccc=ha%20ha&z=123.
     */
    private void formatUri() {
        MethodTrace.begin(91721);
        int idx = mUri.indexOf("?");
        if (idx < 0) {
            MethodTrace.end(91721);
            return;
        }
        String path = mUri.substring(0, idx);
        String query = mUri.substring(idx + 1);

        List<String> keys = new ArrayList<String>();
        Map<String, String> maps = new HashMap<String, String>();
        String[] qArray = query.split("&");
        String k, v;
        for (int i = 0; i < qArray.length; i++) {
            // split("=") cuts at every '=', so "a=b=c" keeps only a and b. A pair with no '=' or
            // an empty value throws on kv[1], is caught, and is dropped.
            String[] kv = qArray[i].split("=");

            try {
                k = URLEncoder.encode(kv[0], "UTF-8");
                v = URLEncoder.encode(kv[1], "UTF-8");
                k = k.replace("+", "%20");
                v = v.replace("+", "%20");

                keys.add(k);
                // A repeated key is added to keys twice, but the map keeps only its last value, so
                // both copies print that value.
                maps.put(k, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Natural String order compares UTF-16 code units, so uppercase keys sort first: "B" comes
        // before "a".
        Collections.sort(keys);

        // If every pair was dropped, mUri becomes just the path with no '?'.
        mUri = path;
        for (int i = 0; i < keys.size(); i++) {
            if (i == 0)
                mUri += "?";
            else
                mUri += "&";
            k = keys.get(i);
            v = maps.get(k);
            mUri += k + "=" + v;
        }
        MethodTrace.end(91721);
    }

}
