/*
 * Reports download progress for an OkHttp response body. The first call to source wraps the
 * wrapped body's source in a counting ForwardingSource and caches the buffered result, so all
 * reads share one running total. Each read passes that total, the wrapped body's length and an
 * end-of-stream flag to the listener.
 */
package com.mm.android.mobilecommon.okhttp;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.okhttp.listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 包装ResponseBody,添加进度回调功能
 */

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        progressListener = listener;
    }

    @Override
    public long contentLength() {
        MethodTrace.begin(65989);
        long contentLength = responseBody.contentLength();
        MethodTrace.end(65989);
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        MethodTrace.begin(65988);
        MediaType mediaType = responseBody.contentType();
        MethodTrace.end(65988);
        return mediaType;
    }

    @Override
    public BufferedSource source() {
        MethodTrace.begin(65990);
        // Caching keeps a single counter; a new wrapper on each call would restart the count from
        // zero.
        if (null == bufferedSource) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        MethodTrace.end(65990);
        return bufferedSource;
    }

    private Source source(Source source) {
        MethodTrace.begin(65991);
        ForwardingSource forwardingSource = new ForwardingSource(source) {
            //已经读取的字节数
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                MethodTrace.begin(66767);
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks end of stream and adds nothing. Example: a 5000-byte body
                // read in one chunk gives onProgress(5000, 5000, false), then the -1 read gives
                // (5000, 5000, true); done follows end of stream, not reaching the length.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (null != progressListener) {
                    progressListener.onProgress(totalBytesRead, responseBody.contentLength(),
                            bytesRead == -1);
                }
                MethodTrace.end(66767);
                return bytesRead;
            }
        };
        MethodTrace.end(65991);
        return forwardingSource;
    }
}
