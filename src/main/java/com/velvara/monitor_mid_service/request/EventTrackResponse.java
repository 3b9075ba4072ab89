/*
 * Empty BaseResponse subtype returned by EventTrackRequest.createResponse.
 */
package com.velvara.monitor_mid_service.request;

public class EventTrackResponse extends BaseResponse {
}
