/*
 * Holds the parts of one HTTP reply as strings: body, status code, status message and raw header
 * block. It also holds two integer cost figures that callers set and read back unchanged. Setting
 * the header block also extracts a date and a session id, which getDate and getSessionId then
 * return. Every string field starts out empty, so the getters return "" rather than null until a
 * setter runs.
 */
package com.telberen.client;

import diagnostics.MethodTrace;

public class HttpUrlConnectProxyResponse {
    private String resp_content;
    private String resp_code;
    private String resp_header;
    private String resp_msg;
    private String m_strSession;
    /**
     * Filled only by setRespHeader, and stays empty when the header block carries neither
     * recognised date header.
     */
    private String m_strDate;
    private int m_iSslCost;
    private int m_iApiCost;
    private BaseLogger logger;

    public String getBody() {
        return resp_content;
    }

    /**
     * The code is kept as text and parsed on each call, so setRespCode must first be given a
     * decimal string such as "200". The empty default makes parseInt throw NumberFormatException.
     */
    public int getRespCode() {
        MethodTrace.begin(65583);
        int i = Integer.parseInt(this.resp_code);
        MethodTrace.end(65583);
        return i;
    }

    public String getRespMsg() {
        return resp_msg;
    }

    public String getDate() {
        return m_strDate;
    }

    // Picks the server date and the session id out of the raw header block.
    public void setRespHeader(String str) {
        MethodTrace.begin(65580);
        int i;
        int indexOf;
        this.resp_header = str;
        if (this.resp_header.contains("x-pcs-date: ")) {
            // 12 is the length of "x-pcs-date: ", so i lands on the first character of the value,
            // which runs up to the next CRLF.
            i = this.resp_header.indexOf("x-pcs-date: ") + 12;
            indexOf = this.resp_header.indexOf("\r\n", i);
            this.m_strDate = this.resp_header.substring(i, indexOf);
        }
        // x-hs-date is read only while no date is held, so x-pcs-date wins when both headers
        // appear.
        if (this.m_strDate.length() <= 0 && this.resp_header.contains("x-hs-date: ")) {
            i = this.resp_header.indexOf("x-hs-date: ") + 11;
            indexOf = this.resp_header.indexOf("\r\n", i);
            this.m_strDate = this.resp_header.substring(i, indexOf);
        }
        if (this.resp_header.contains("x-pcs-session-id: ")) {
            // 18 is the length of "x-pcs-session-id: ". For a block holding that prefix followed
            // by abc and a CRLF, the substring from i to the CRLF is "abc".
            i = this.resp_header.indexOf("x-pcs-session-id: ") + 18;
            indexOf = this.resp_header.indexOf("\r\n", i);
            this.m_strSession = this.resp_header.substring(i, indexOf);
        }
        MethodTrace.end(65580);
    }

    public void setRespCode(String str) {
        this.resp_code = str;
    }

    public void setRespMsg(String str) {
        this.resp_msg = str;
    }

    public String getSessionId() {
        return this.m_strSession;
    }

    public void setRespContent(String str) {
        this.resp_content = str;
    }

    public void setSslCost(int i) {
        this.m_iSslCost = i;
    }

    public int getSslCost() {
        return this.m_iSslCost;
    }

    public void setApiCost(int i) {
        this.m_iApiCost = i;
    }

    public int getApiCost() {
        return this.m_iApiCost;
    }

    @Override
    public String toString() {
        MethodTrace.begin(65584);
        String str = "HttpUrlConnectProxyResponse{resp_content='" + this.resp_content + '\'' + ", resp_code='" + this.resp_code + '\'' + ", resp_header='" + this.resp_header + '\'' + ", resp_msg='" + this.resp_msg + '\'' + ", m_strSession='" + this.m_strSession + '\'' + ", m_strDate='" + this.m_strDate + '\'' + ", m_iSslCost=" + this.m_iSslCost + ", m_iApiCost=" + this.m_iApiCost + '}';
        MethodTrace.end(65584);
        return str;
    }

    /**
     * The empty-string defaults matter: setRespHeader calls length() on m_strDate before any date
     * may have been found.
     */
    public HttpUrlConnectProxyResponse() {
        MethodTrace.begin(65577);
        this.resp_content = "";
        this.resp_code = "";
        this.resp_header = "";
        this.resp_msg = "";
        this.m_strSession = "";
        this.m_strDate = "";
        this.m_iSslCost = 0;
        this.m_iApiCost = 0;
        this.logger = TelberenClientEnvironment.getLogger();
        MethodTrace.end(65577);
    }
}
