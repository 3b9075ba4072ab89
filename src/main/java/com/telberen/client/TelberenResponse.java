package com.telberen.client;

/**
 * Answer to a TelberenRequest. The client fills the HTTP status (code/desc), body, session id and
 * server date; parse() (run on HTTP 200 only) reads the API return code and description and the
 * subclass's data from the body.
 */
public abstract class TelberenResponse {
    private int code;
    private String desc = "";
    private String body = "";
    private String sessionId;
    private String dateStr;
    private int apiRetCode = 0;
    private String apiRetDesc = "";

    /** Reads the body into the API return code/description and the subclass's fields. */
    public abstract void parse();

    /**
     * Reads the JSON envelope of the saas and civil APIs, {"code": n, "desc": "...", "data": {...}}:
     * sets the API return code and description and returns "data" (an empty object when absent),
     * or null when the body is not such an envelope (the return code is then -1).
     */
    protected org.json.JSONObject parseJsonEnvelope() {
        String text = getBody();
        if (text == null || text.trim().length() == 0) {
            setApiRetCode(-1);
            setApiRetDesc("empty response");
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(text);
            Object retCode = json.opt("code");
            int ret;
            if (retCode instanceof Number) {
                ret = ((Number) retCode).intValue();
            } else if (retCode != null && retCode != org.json.JSONObject.NULL) {
                try {
                    ret = Integer.parseInt(retCode.toString().trim());
                } catch (NumberFormatException e) {
                    ret = -1;
                }
            } else {
                ret = -1;
            }
            setApiRetCode(ret);
            setApiRetDesc(json.optString("desc", json.optString("msg", "")));
            org.json.JSONObject data = json.optJSONObject("data");
            return data != null ? data : new org.json.JSONObject();
        } catch (org.json.JSONException e) {
            setApiRetCode(-1);
            setApiRetDesc("bad response: " + e.getMessage());
            return null;
        }
    }

    /** Header that carries the server's date (used to sign again after a 412). */
    public String getDateHeader() {
        return "x-pcs-date";
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body == null ? "" : body;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getApiRetCode() {
        return apiRetCode;
    }

    public void setApiRetCode(int apiRetCode) {
        this.apiRetCode = apiRetCode;
    }

    public String getApiRetDesc() {
        return apiRetDesc;
    }

    public void setApiRetDesc(String apiRetDesc) {
        this.apiRetDesc = apiRetDesc;
    }
}
