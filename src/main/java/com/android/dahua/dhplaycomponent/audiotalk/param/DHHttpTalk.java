package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DHHttpTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

/**
 * Gson serializes this object, so the field name DHHttpTalk becomes the JSON key for the
 * parameters.
 */
public class DHHttpTalk extends AudioBaseTalk {

    /**
     * parameters
     */
    DHHttpTalkParam DHHttpTalk = new DHHttpTalkParam();

    /**
     * construct
     * @param params
     */
    public DHHttpTalk(DHHttpTalkParam params) {
        MethodTrace.enter(33319);
        className="DHHttpTalk";
        DHHttpTalk =params;
        MethodTrace.exit(33319);
    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString(){
        MethodTrace.enter(33320);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        // Renaming that field changes the string AudioTalker hands to the SDK.
        result = gson.toJson(this);
        MethodTrace.exit(33320);
        return result;
    }


}
