/*
 * Sends an ag.operate.DeleteAPDevice call for one terminal of one device. The caller sets deviceId
 * and apId on data. build serializes them with Gson for buildSaasApi, and createResponse returns a
 * Response that parses the reply into a placeholder ResponseData.
 */
package com.telberen.client.api.ag.operate;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * Api:    DeleteAPDevice
 * Module: ag.operate
 * <p>
 * App请求终端删除。<br/>
 */
public class DeleteAPDevice extends SaasApiRequest {
  /** 
   * 请求结体 
   */
  public static class RequestData {
    /**
     * 设备ID
     */
    public String deviceId;
    /**
     * 终端ID
     */
    public String apId;
  }    
  public RequestData data;

  public DeleteAPDevice() {
    MethodTrace.enter(71061);
    data = new RequestData();
    // data exists from construction onward, so callers only assign its two strings. With deviceId
    // "d1" and apId "a1", the body is {"deviceId":"d1","apId":"a1"}. A field left null is omitted.
    MethodTrace.exit(71061);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71062);
    // The return value of buildSaasApi passes through unchanged, after the trace exit.
    boolean built = buildSaasApi("ag.operate.DeleteAPDevice",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71062);
    return built;
  }
  
  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71060);
      Gson gson=new Gson();
      try {
        // Parse failures are caught and printed, so data remains null on a new Response.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71060);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * This is a single int placeholder and stays 0 if the reply has no such key.
     */
    public int _nouse;
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71063);
    Response response = new Response();
    MethodTrace.exit(71063);
    return response;
  }
}
