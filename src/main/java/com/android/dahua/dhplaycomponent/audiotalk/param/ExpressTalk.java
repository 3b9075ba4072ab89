/*
 * Talk parameters of the ExpressTalk kind. They wrap an ExpressTalkParam, set className, and
 * produce the JSON string that AudioTalker sends to the SDK, using the shared Gson instance.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.ExpressTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class ExpressTalk extends AudioBaseTalk {

    /**
     * params
     */
    ExpressTalkParam ExpressTalk = new ExpressTalkParam();

    /**
     * construct
     * @param params
     */
    public ExpressTalk(ExpressTalkParam params) {
        MethodTrace.enter(29961);
        className = "ExpressTalk";
        // Replaces the default instance created at the field.
        ExpressTalk = params;
        MethodTrace.exit(29961);
    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString(){
        MethodTrace.enter(29962);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        result = gson.toJson(this);
        MethodTrace.exit(29962);
        return result;
    }

}
