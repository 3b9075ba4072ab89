/*
 * Builds a canonical text from an HTTP request's method, URI, date, nonce, user and content
 * values, and signs it with an HMAC keyed by a caller-supplied secret. Callers fill the fields
 * through the setters first, because both signing methods read the fields as they stand at call
 * time. setUri and setUriQuery rewrite the query into a percent-encoded, key-sorted form. setDate
 * and setDateString keep the Date and its GMT text in step. sign emits x-hs- lines under
 * HMAC-SHA1, while signSaas emits x-pcs- lines plus the content type and an optional session id
 * under HMAC-SHA256, and both return the MAC Base64-encoded.
 */
package com.cloud.saas.common.rest.signature;

import diagnostics.MethodTrace;

import com.cloud.saas.common.rest.utils.Base64_inside;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HttpHsSignature_inside
{
    private String mVersion;

    private Date mDate;
    private String mDateString;

    private String mNonceCode;

    private String mMethod;

    private String mContentMd5;
    /**
     * Defaults to empty so signSaas writes an empty line rather than the text "null" when no
     * content type is set.
     */
    private String mContentType = "" ;

    /**
     * Null means signSaas leaves out the x-pcs-session-id line entirely.
     */
    private String mSessionId = null;

    private String mUri;

    private String mUsername;

    /**
     * An empty value makes sign skip the x-hs-client-ua line, while signSaas always writes the
     * line.
     */
    private String mClientUaInfo = "";

    /**
     * signSaas sends this as the x-pcs-apiver value, whereas sign uses mVersion for x-hs-apiver.
     */
    private String mSvnRev = "";

    // Percent-encodes the query parameters and rebuilds the query sorted by key
    private void formatUri()
    {
        MethodTrace.enter(44937);
        // A URI with no '?' is left unchanged.
        int nResult = mUri.indexOf("?");
        if (nResult < 0)
        {
            MethodTrace.exit(44937);
            return;
        }

        String strMainUri = mUri.substring(0, nResult);
        String strParamUri = mUri.substring(nResult + 1);
        String[] arrayParam;

        List<String> listKey = new ArrayList<>();
        Map<String, String> mapParam = new HashMap<>();

        arrayParam = strParamUri.split("&");

        for (int i = 0; i < arrayParam.length; i++)
        {
            // A parameter without '=' has no element at index 1, so the read below throws and the
            // catch drops that parameter.
            String[] arrayKeyValue = arrayParam[i].split("=");
            try
            {
                // URLEncoder writes spaces as '+', so they are swapped for %20. For example, "b=x
                // y&a=1" ends as "?a=1&b=x%20y".
                String strKey =  URLEncoder.encode(arrayKeyValue[0], "UTF-8").replace("+", "%20");
                String strVlaue = URLEncoder.encode(arrayKeyValue[1], "UTF-8").replace("+", "%20");

                listKey.add(strKey);
                // If a key repeats, the map keeps the last value, and since the list holds the key
                // twice, the rebuilt query repeats it with that value.
                mapParam.put(strKey, strVlaue);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Sorting uses natural String order, which is by UTF-16 code unit, so uppercase keys come
        // before lowercase ones. Signer and verifier then see the same order whatever order the
        // caller used.
        Collections.sort(listKey);

        mUri = strMainUri;

        for (int i = 0; i < listKey.size(); i++)
        {
            if (i == 0)
            {
                mUri += "?";
            }
            else
            {
                mUri += "&";
            }

            String strKey = listKey.get(i);
            String strValue = mapParam.get(strKey);
            mUri += strKey + "=" + strValue;
        }
        MethodTrace.exit(44937);
    }

    private static String hmacSHA1Base64(String text, String key) throws Exception
    {
        MethodTrace.enter(44940);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1");

        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKeySpec);
        // HMAC-SHA1 yields a 20-byte MAC over the UTF-8 text, which is then Base64-encoded.
        byte[] bytes = mac.doFinal(text.getBytes("UTF-8"));

        String strRes = new String(Base64_inside.encode(bytes));

        MethodTrace.exit(44940);
        return strRes;
    }

    private static String hmacSHA256Base64(String text, String key) throws Exception
    {
        MethodTrace.enter(44941);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");

        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(secretKeySpec);
        // The HMAC-SHA256 MAC is 32 bytes before Base64 encoding.
        byte[] bytes = mac.doFinal(text.getBytes("UTF-8"));

        String strRes = new String(Base64_inside.encode(bytes));

        MethodTrace.exit(44941);
        return strRes;
    }

    public String getClientUaInfo()
    {
        return mClientUaInfo;
    }

    public String getContentMd5()
    {
        return mContentMd5;
    }

    public String getContentType()
    {
        return mContentType;
    }

    public Date getDate()
    {
        return mDate;
    }

    public String getDateString()
    {
        return mDateString;
    }

    public String getMethod()
    {
        return mMethod;
    }

    public String getNonceCode()
    {
        return mNonceCode;
    }

    public String getSessionId()
    {
        return mSessionId;
    }

    public String getSvnRev()
    {
        return mSvnRev;
    }

    public String getUri()
    {
        return mUri;
    }

    public String getUsername()
    {
        return mUsername;
    }

    public String getVersion()
    {
        return mVersion;
    }

    public void setClientUaInfo(String strClientUaInfo)
    {
        mClientUaInfo = strClientUaInfo;
    }

    public void setContentMd5(String strContentMd5)
    {
        mContentMd5 = strContentMd5;
    }

    public void setContentType(String strContentType)
    {
        mContentType = strContentType;
    }

    public void setDate(Date date)
    {
        MethodTrace.enter(44935);
        mDate = date;

        // The pattern writes 'Z' as a literal, so the GMT time zone set below is what makes that
        // suffix correct.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        mDateString = simpleDateFormat.format(mDate);
        MethodTrace.exit(44935);
    }

    public void setDateString(String strDate)
    {
        MethodTrace.enter(44936);
        mDateString = strDate;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        try
        {
            // The parse fails when the text does not match the pattern, and then mDate becomes
            // null while mDateString still holds the raw text that the signing methods use.
            mDate = simpleDateFormat.parse(strDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();

            mDate = null;
        }
        MethodTrace.exit(44936);
    }

    public void setMethod(String strMethod)
    {
        mMethod = strMethod;
    }

    public void setNonceCode(String strNonceCode)
    {
        mNonceCode = strNonceCode;
    }

    public void setSessionId(String strSessionId)
    {
        mSessionId = strSessionId;
    }

    public void setSvnRev(String strSvnRev)
    {
        mSvnRev = strSvnRev;
    }

    public void setUri(String strUri)
    {
        MethodTrace.enter(44933);
        mUri = strUri;
        // The whole URI is normalized at once, so callers that pass a full path with a query need
        // no other call.
        formatUri();
        MethodTrace.exit(44933);
    }

    public void setUriPath(String strUriPath)
    {
        // The path is stored as given, with no formatting; setUriQuery must come after this
        // because it appends to mUri.
        mUri = strUriPath;
    }

    public void setUriQuery(String strUriQuery)
    {
        MethodTrace.enter(44934);
        // A null or empty query leaves the URI as only the path.
        if ((strUriQuery != null) && (strUriQuery.length() > 0))
        {
            mUri += ("?" + strUriQuery);
            formatUri();
        }
        MethodTrace.exit(44934);
    }

    public void setUsername(String strUserName)
    {
        mUsername = strUserName;
    }

    public void setVersion(String strVersion)
    {
        mVersion = strVersion;
    }

    public String sign(String strSecretKey) throws Exception
    {
        MethodTrace.enter(44938);
        // An empty secret returns an empty string instead of a signature.
        if (strSecretKey.length() == 0)
        {
            MethodTrace.exit(44938);
            return "";
        }

        String strText  = "";

        // Each line ends in "\n" and the header lines come in a fixed order. Any change to the
        // order or spelling changes the MAC, and signatures made by the other side would no longer
        // match.
        strText = strText  + mMethod + "\n" + mUri + "\n";
        strText = strText  + "x-hs-apiver" + ":" + mVersion + "\n";

        if (mClientUaInfo.length() > 0)
        {
            strText = strText + "x-hs-client-ua" + ":" + mClientUaInfo + "\n";
        }

        strText = strText  + "x-hs-contentmd5" + ":" + mContentMd5 + "\n";
        strText = strText  + "x-hs-date" + ":" + mDateString + "\n";
        strText = strText  + "x-hs-nonce" + ":" + mNonceCode + "\n";
        strText = strText  + "x-hs-username" + ":" + mUsername + "\n";

        String strRes = hmacSHA1Base64(strText, strSecretKey);
        MethodTrace.exit(44938);
        return strRes;
    }

    public String signSaas(String strSecretKey) throws Exception
    {
        MethodTrace.enter(44939);
        if (strSecretKey.length() == 0)
        {
            MethodTrace.exit(44939);
            return "";
        }

        String strText = "";

        // Unlike sign, this text holds the bare content MD5 and content type as their own lines
        // before the header lines.
        strText = strText  + mMethod + "\n" + mUri + "\n" + mContentMd5 + "\n";
        strText = strText  + mContentType + "\n";
        strText = strText  + "x-pcs-apiver" + ":" + mSvnRev + "\n";
        strText = strText  + "x-pcs-client-ua" + ":" + mClientUaInfo + "\n";
        strText = strText  + "x-pcs-date" + ":" + mDateString + "\n";
        strText = strText  + "x-pcs-nonce" + ":" + mNonceCode + "\n";

        // The session line sits between the nonce and username lines, so its position matters when
        // it is present.
        if (mSessionId != null) strText = strText + "x-pcs-session-id" + ":" + mSessionId + "\n";

        strText = strText  + "x-pcs-username" + ":" + mUsername + "\n";

        String strRes = hmacSHA256Base64(strText, strSecretKey);
        MethodTrace.exit(44939);
        return strRes;
    }
}
