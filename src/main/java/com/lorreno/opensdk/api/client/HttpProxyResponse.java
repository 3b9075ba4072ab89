/*
 * Holds one reply from the native proxy request as strings and counters set through setters:
 * status code text, message, raw header text, body, session id, date and two cost values.
 * setRespHeader also scans the raw header text for date and session headers, and getRespCode turns
 * the stored code text into an int.
 */
package com.lorreno.opensdk.api.client;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.utils.BaseLogger;

public class HttpProxyResponse
{
    private static final String TAG = "LCOpenApiClient_HttpProxyResponse";

    private String resp_content = "";

    /**
     * Stored as text; getRespCode parses it, so it must hold digits by then, since the default ""
     * throws NumberFormatException.
     */
    private String resp_code = "";

    private String resp_header = "";

    private String resp_msg = "";

    private String m_strSession = "";

    private String m_strDate = "";

    private int m_iSslCost = 0;

    private int m_iApiCost = 0;

    public int getApiCost()
    {
        return m_iApiCost;
    }

    public String getBody()
    {
        return resp_content;
    }

    public String getDate()
    {
        return m_strDate;
    }

    /**
     * Parses resp_code on every call; for example, "200" gives 200.
     */
    public int getRespCode()
    {
        MethodTrace.enter(99506);
        int respCode = Integer.parseInt(this.resp_code);
        MethodTrace.exit(99506);

        return respCode;


    }

    public String getRespMsg()
    {
        return resp_msg;
    }


    public String getSessionId()
    {
        return m_strSession;
    }


    public int getSslCost()
    {
        return m_iSslCost;
    }

    public void setApiCost(int iApiCost)
    {
        m_iApiCost = iApiCost;
    }

    public void setRespCode(String resp_code)
    {
        this.resp_code = resp_code;
    }

    public void setRespContent(String resp_content)
    {
        this.resp_content = resp_content;
    }

    /**
     * Stores the raw header block. It copies the value after "x-pcs-date: " (12 characters) up to
     * the next "\r\n" into m_strDate, and "x-pcs-session-id: " (18 characters) fills m_strSession
     * the same way. Matching is case-sensitive. A value with no "\r\n" after it makes indexOf
     * return -1 and substring throw. For example, "x-pcs-date: 42\r\n" gives date "42".
     */
    public void setRespHeader(String resp_header)
    {
        MethodTrace.enter(99504);
        BaseLogger.d(TAG + " rspHeader : " + resp_header);
        this.resp_header = resp_header;
        int i_offset = 0, i_endpos = 0;
        if (resp_header.contains("x-pcs-date: "))
        {
            i_offset = this.resp_header.indexOf("x-pcs-date: ");
            i_endpos = this.resp_header.indexOf("\r\n", i_offset + 12);
            m_strDate = this.resp_header.substring(i_offset + 12, i_endpos);

        }

        // Falls back to "x-hs-date: " (11 characters) only while m_strDate is empty; since it is a
        // field, a date stored by an earlier call also skips this.
        if (m_strDate.length() <= 0 && this.resp_header.contains("x-hs-date: "))
        {
            i_offset = this.resp_header.indexOf("x-hs-date: ");
            i_endpos = this.resp_header.indexOf("\r\n", i_offset + 11);
            m_strDate = this.resp_header.substring(i_offset + 11, i_endpos);

        }

        if (this.resp_header.contains("x-pcs-session-id: "))
        {
            i_offset = this.resp_header.indexOf("x-pcs-session-id: ");
            i_endpos = this.resp_header.indexOf("\r\n", i_offset + 18);
            m_strSession = this.resp_header.substring(i_offset + 18, i_endpos);

        }
        MethodTrace.exit(99504);
    }

    public void setRespMsg(String resp_msg)
    {
        this.resp_msg = resp_msg;
    }

    public void setSslCost(int iSslCost)
    {
        m_iSslCost = iSslCost;
    }

    @Override
    public String toString()
    {
        MethodTrace.enter(99508);
        String result = "HttpUrlConnectProxyResponse_inside{" + "resp_content='" + resp_content + '\'' + ", resp_code='" + resp_code + '\'' + ", resp_header='"
            + resp_header + '\'' + ", resp_msg='" + resp_msg + '\'' + ", m_strSession='" + m_strSession + '\'' + ", m_strDate='" + m_strDate + '\''
            + ", m_iSslCost=" + m_iSslCost + ", m_iApiCost=" + m_iApiCost + '}';
        MethodTrace.exit(99508);

        return result;
    }
}
