/*
 * Talk parameters of the CloudBaseTalk kind. They hold a CloudBaseTalkParam and the className tag,
 * and are written to JSON with the shared Gson instance. AudioTalker sends that JSON to the SDK.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.CloudBaseTalkParam;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.google.gson.Gson;

public class CloudBaseTalk extends AudioBaseTalk {

    /**
     * parameters
     */
    CloudBaseTalkParam CloudBaseTalk = new CloudBaseTalkParam();

    /**
     * construct
     * @param params
     */
    public CloudBaseTalk(CloudBaseTalkParam params) {
        MethodTrace.enter(33301);
        className = "CloudBaseTalk";
        CloudBaseTalk = params;
        MethodTrace.exit(33301);
    }

    /**
     * json to string
     * @return json to string
     */
    @Override
    public String toJsonString(){
        MethodTrace.enter(33302);
        String result = null;
        Gson gson = GsonSingle.getGsonInstance();
        // Writes the whole object, inherited className included.
        result = gson.toJson(this);
        MethodTrace.exit(33302);
        return result;
    }
}
