/*
 * Talk parameters of the DirectTalk kind. They wrap a DirectTalkParam, tag className, and turn
 * themselves into the JSON string that AudioTalker sends to the SDK, using the shared Gson
 * instance.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DirectTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class DirectTalk extends AudioBaseTalk {

    /**
     * parameters
     */
    DirectTalkParam DirectTalk = new DirectTalkParam();

    /**
     * construct
     * @param params
     */
    public DirectTalk(DirectTalkParam params) {
        MethodTrace.enter(29772);
        className = "DirectTalk";
        // Replaces the default instance created at the field.
        DirectTalk = params;
        MethodTrace.exit(29772);
    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString(){
        MethodTrace.enter(29773);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        result = gson.toJson(this);
        MethodTrace.exit(29773);
        return result;
    }
}
