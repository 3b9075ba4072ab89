/*
 * Wraps an OkHttp request body so that its upload reports progress to a listener, with timing
 * marks around the wrapping.
 */
package com.mm.android.mobilecommon.okhttp;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.okhttp.listener.ProgressListener;

import okhttp3.RequestBody;

public class ProgressHelper {

    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody,
                                                                 ProgressListener listener) {
        MethodTrace.begin(60102);
        // The listener may be null; the wrapper then skips its callbacks but still passes every
        // byte through.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, listener);
        MethodTrace.end(60102);
        return progressRequestBody;
    }


}
