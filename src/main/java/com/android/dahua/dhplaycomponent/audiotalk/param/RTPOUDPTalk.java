/*
 * Talk parameters of the RTPOUDPTalk kind. They wrap an RtpoudpTalkParam, set className, and write
 * themselves with the shared Gson instance into the JSON that AudioTalker passes to the SDK.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class RTPOUDPTalk extends AudioBaseTalk {

    /**
     * parameters
     */
    RtpoudpTalkParam RTPOUDPTalk = new RtpoudpTalkParam();

    /**
     * construct
     * @param params
     */
    public RTPOUDPTalk(RtpoudpTalkParam params) {
        MethodTrace.enter(33330);
        className = "RTPOUDPTalk";
        // Replaces the default instance created at the field.
        RTPOUDPTalk=params;
        MethodTrace.exit(33330);
    }
    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString() {
        MethodTrace.enter(33331);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        result = gson.toJson(this);
        MethodTrace.exit(33331);
        return result;
    }
}
