/*
 * Empty BaseResponse subtype returned by UploadLogRequest.createResponse.
 */
package com.velvara.monitor_mid_service.request;

public class UploadLogResponse extends BaseResponse {
}
