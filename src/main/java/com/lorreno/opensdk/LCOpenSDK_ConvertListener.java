package com.lorreno.opensdk;

/** Progress (percent) and errors of a file conversion, named by the conversion's index. */
public interface LCOpenSDK_ConvertListener {

    void onConvertError(int index, int code);

    void onConvertProgress(int index, int progress);
}
