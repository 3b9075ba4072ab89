/*
 * Talk parameters of the DPSTalk kind. They keep a DPSTalkParam and set className, and
 * toJsonString writes them with the shared Gson so AudioTalker can pass the string to the SDK.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DPSTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class DPSTalk extends AudioBaseTalk {

    /**
     * DPS talk params
     */
    DPSTalkParam DPSTalk = new DPSTalkParam();

    /**
     * construct
     * @param params
     */
    public DPSTalk(DPSTalkParam params)
    {
        MethodTrace.enter(33289);
        className = "DPSTalk";
        DPSTalk = params;
        MethodTrace.exit(33289);
    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString() {
        MethodTrace.enter(33290);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        // Uses this object's runtime fields, so the key is DPSTalk.
        result = gson.toJson(this);
        MethodTrace.exit(33290);
        return result;

    }


}
