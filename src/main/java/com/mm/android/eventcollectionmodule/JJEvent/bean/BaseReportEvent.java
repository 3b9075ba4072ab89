/*
 * Base report payload whose toString is its sent form: Gson JSON of the runtime object, subclass
 * fields included and HTML left unescaped, passed through Base64Utils.encrypt when the main
 * provider enables encryption.
 */
package com.mm.android.eventcollectionmodule.JJEvent.bean;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mm.android.mobilecommon.utils.Base64Utils;

import java.io.Serializable;

/**
 * 上报信息的基类
 */
public class BaseReportEvent implements Serializable {
    public String requestid;

    @Override
    public String toString() {
        MethodTrace.enter(68261);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The setting is read on every call, so the same object can render as plain JSON or
        // encrypted text depending on when toString runs.
        if (ProviderFactory.getDmssMainProvider().isEncryptionEnabled()) {
            String encode = Base64Utils.encrypt(gson.toJson(this).getBytes());
            MethodTrace.exit(68261);
            return encode;
        }
        String json = gson.toJson(this);
        MethodTrace.exit(68261);
        return json;
    }
}
