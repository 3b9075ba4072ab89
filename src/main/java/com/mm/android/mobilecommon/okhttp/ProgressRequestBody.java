/*
 * Reports upload progress for an OkHttp request body. writeTo wraps the given sink in a counting
 * ForwardingSink, has the wrapped body write through it, then flushes. Each chunk that reaches the
 * underlying sink triggers onProgress with the running total, the wrapped body's length and a done
 * flag. Length and media type come unchanged from the wrapped body.
 */
package com.mm.android.mobilecommon.okhttp;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.okhttp.listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 包装RequestBody,添加进度回调功能
 */

public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final ProgressListener progressListener;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.progressListener = listener;
    }

    private Sink sink(Sink sink) {
        MethodTrace.begin(65695);
        ForwardingSink forwardingSink = new ForwardingSink(sink) {
            //已经写入到的字节数
            long bytesWritten = 0L;
            //需要写入的总字节数
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                MethodTrace.begin(59305);
                super.write(source, byteCount);
                // Zero means the length has not been read yet, so it is fetched on the first
                // write; a body whose real length is zero asks again on every write.
                if (contentLength == 0L) {
                    contentLength = contentLength();
                }
                // Counting after super.write means a chunk whose write throws is never reported.
                // Example: 10000 bytes written as 8192 then 1808 give onProgress(8192, 10000,
                // false), then (10000, 10000, true); with an unknown length of -1 the flag stays
                // false.
                bytesWritten += byteCount;
                if (null != progressListener) {
                    progressListener.onProgress(bytesWritten, contentLength,
                            bytesWritten == contentLength);
                }
                MethodTrace.end(59305);
            }
        };
        MethodTrace.end(65695);
        return forwardingSink;
    }

    @Override
    public long contentLength() throws IOException {
        MethodTrace.begin(65693);
        long contentLength = requestBody.contentLength();
        MethodTrace.end(65693);
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        MethodTrace.begin(65692);
        MediaType mediaType = requestBody.contentType();
        MethodTrace.end(65692);
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        MethodTrace.begin(65694);
        // Built anew on every call, so a second write (a retry) goes to the sink it is given and
        // counts its bytes from zero.
        bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink, so the final callback
        // fires before writeTo returns.
        bufferedSink.flush();
        MethodTrace.end(65694);
    }
}
