/*
 * Talk parameters of the SIPTalk kind. They reuse RtpoudpTalkParam, and the JSON differs from
 * RTPOUDPTalk only in the key "SIPTalk" and the className value. The result is written with the
 * shared Gson instance for AudioTalker.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class SIPTalk extends AudioBaseTalk {

    /**
     * parameters
     */
    RtpoudpTalkParam SIPTalk = new RtpoudpTalkParam();

    /**
     * construct method
     * @param params
     */
    public SIPTalk(RtpoudpTalkParam params) {
        MethodTrace.enter(31345);
        className= "SIPTalk";
        // Replaces the default instance created at the field.
        SIPTalk = params;
        MethodTrace.exit(31345);

    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString() {
        MethodTrace.enter(31346);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        result = gson.toJson(this);
        MethodTrace.exit(31346);
        return result;
    }
}
