/*
 * Talk parameters of the RTSPTalk kind. They wrap an RTSPTalkParam, set className, and use the
 * shared Gson instance to build the JSON string that AudioTalker gives to the SDK.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RTSPTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class RTSPTalk extends AudioBaseTalk {

    /**
     * parameter
     */
    RTSPTalkParam RTSPTalk = new RTSPTalkParam();

    /**
     * construct method
     * @param params
     */
    public RTSPTalk(RTSPTalkParam params) {
        MethodTrace.enter(32740);
        className = "RTSPTalk";
        // Replaces the default instance created at the field.
        RTSPTalk = params;
        MethodTrace.exit(32740);
    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString(){
        MethodTrace.enter(32741);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        result = gson.toJson(this);
        MethodTrace.exit(32741);
        return result;
    }
}
