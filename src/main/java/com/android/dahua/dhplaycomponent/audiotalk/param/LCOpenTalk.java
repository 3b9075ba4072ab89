/*
 * Talk parameters of the LCOpenTalk kind. Their JSON puts the parameters under the key
 * "LCOpenTalk". AudioTalker.startTalk finds that key, reads token, deviceID and encryptKey from
 * it, and sends them to the SDK one by one.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.LCOpenTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class LCOpenTalk extends AudioBaseTalk {

    /**
     * parameter
     */
    LCOpenTalkParam LCOpenTalk = new LCOpenTalkParam();

    /**
     * construct
     * @param params
     */
    public LCOpenTalk(LCOpenTalkParam params) {
        MethodTrace.enter(29804);
        className = "LCOpenTalk";
        LCOpenTalk = params;
        MethodTrace.exit(29804);
    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString(){
        MethodTrace.enter(29805);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        // Produces text such as {"LCOpenTalk":{...},"className":"LCOpenTalk"}.
        result = gson.toJson(this);
        MethodTrace.exit(29805);
        return result;
    }
}
