/*
 * Holds a response's integer code; onFailure is a hook that does nothing unless overridden.
 */
package com.velvara.monitor_mid_service.request;

public abstract class BaseResponse {
    private int code;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void onFailure(String error){
    }
}
