/*
 * Sends an ag.operate.ModifyAPDevice call that changes a terminal's name. The caller sets
 * deviceId, apId, apName and toDevice on data. build serializes them with Gson for buildSaasApi,
 * and Response.parseData reads the reply into a placeholder ResponseData.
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
 * Api:    ModifyAPDevice
 * Module: ag.operate
 * <p>
 * 修改终端备注。<br/>
 */
public class ModifyAPDevice extends SaasApiRequest {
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
    /**
     * 名称
     */
    public String apName;
    /**
     * 目标设备
     */
    public String toDevice;
  }         
  public RequestData data;

  public ModifyAPDevice() {
    MethodTrace.enter(71107);
    // Only the fields that were set are sent. Setting deviceId "d1", apId "a1" and apName "Hall"
    // gives those three keys, and toDevice is omitted while it is null.
    data = new RequestData();
    MethodTrace.exit(71107);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71108);
    // The result is stored in a local so that the trace exit runs before the return.
    boolean built = buildSaasApi("ag.operate.ModifyAPDevice",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71108);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71106);
      Gson gson=new Gson();
      try {
        // Parse errors are caught and printed, so data can remain null after this call.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71106);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * This is a placeholder int, left at 0 when the reply has no matching key.
     */
    public int _nouse;
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71109);
    Response response = new Response();
    MethodTrace.exit(71109);
    return response;
  }
}
