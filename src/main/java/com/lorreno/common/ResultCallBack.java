package com.lorreno.common;

/** Result of an asynchronous network check of WifiCheck: a code (0 success) and its message. */
public interface ResultCallBack {

    void onResult(int code, String message);
}
