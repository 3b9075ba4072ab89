/*
 * Models a reply of the open API as an id and a Result that holds a code and a message. Both
 * levels have only getters, and getResult returns null when nothing filled it, so check it before
 * calling getCode.
 */
package com.mm.android.mobilecommon.entity.cloud;

/** An open-platform reply: {"id":"..","result":{"code":"0","msg":"..","data":{..}}}; code "0" is success. */
public class OpenApiResponse implements java.io.Serializable {
    private String id;
    private Result result;

    public String getId() {
        return id;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements java.io.Serializable {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
