/*
 * Generic envelope for a server reply, carrying an integer result code, a message and a typed
 * payload, with plain accessors. toString renders all three fields for logging.
 */
package com.mm.android.mobilecommon.nosaas.base;

import diagnostics.MethodTrace;

public class BaseResponse<T> {

    private int Result;
    /**结果描述 */
    private String Msg;

    /**
     * 内容
     */
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return Msg;
    }

    public int getResult() {
        return Result;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setResult(int result) {
        Result = result;
    }

    @Override
    public String toString() {
        MethodTrace.begin(61490);
        // A null payload prints as null instead of calling toString on it. For example, Result 0,
        // Msg "ok" and no data give BaseResponse{Result=0, Msg='ok', data=null}.
        String string = "BaseResponse{" +
                "Result=" + Result +
                ", Msg='" + Msg + '\'' +
                ", data=" + (data == null ? "null" : data.toString()) +
                '}';
        MethodTrace.end(61490);
        return string;
    }
}
