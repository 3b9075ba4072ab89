/*
 * Sends a payload to the upload-log endpoint, copying ApiPaths.uploadLogPath at configurePath
 * time, and returns results as UploadLogResponse.
 */
package com.velvara.monitor_mid_service.request;

public class UploadLogRequest extends TelberenRequest {
    public UploadLogRequest(String payload) {
        setPayload(payload);
    }

    @Override
    public boolean configurePath() {
        setPath(ApiPaths.uploadLogPath);
        return true;
    }

    @Override
    public BaseResponse createResponse() {
        return new UploadLogResponse();
    }
}
