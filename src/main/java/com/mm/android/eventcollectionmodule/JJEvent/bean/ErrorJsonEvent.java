/*
 * Error payload whose toString serializes it to JSON with Gson, HTML left unescaped, and always
 * passes the default-charset bytes through Base64Utils.encrypt, with no check of any encryption
 * setting.
 */
package com.mm.android.eventcollectionmodule.JJEvent.bean;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mm.android.mobilecommon.utils.Base64Utils;

import java.io.Serializable;

public class ErrorJsonEvent implements Serializable {
    public String errorValue;

    @Override
    public String toString() {
        MethodTrace.enter(68201);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String encrypt = Base64Utils.encrypt(gson.toJson(this).getBytes());
        MethodTrace.exit(68201);
        return encrypt;
    }
}
