/*
 * Reads one switch state of a terminal through ag.operate.GetApEnable. The caller sets deviceId,
 * apId and the switch type on data. build serializes data with Gson and passes it to buildSaasApi,
 * and Response.parseData maps the reply into ResponseData, whose single enable field holds the
 * state as a string.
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
 * Api:    GetApEnable
 * Module: ag.operate
 * <p>
 * 获取终端开关状态。<br/>
 */
public class GetApEnable extends SaasApiRequest {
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
     * 开关类型
     */
    public String type;
  }      
  public RequestData data;

  public GetApEnable() {
    MethodTrace.enter(71078);
    // The three request strings are written only if they are non-null. With deviceId "d1", apId
    // "a1" and type "t" set, all three keys are sent.
    data = new RequestData();
    MethodTrace.exit(71078);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71079);
    // data is serialized again on each call, so the same request object can be reused with a
    // different type.
    boolean built = buildSaasApi("ag.operate.GetApEnable",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71079);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71077);
      Gson gson=new Gson();
      try {
        // When parsing fails, the exception is printed and data stays as it was. If the enable key
        // is missing, data.enable is null.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71077);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * 开关启用状态
     */
    public String enable;
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71080);
    Response response = new Response();
    MethodTrace.exit(71080);
    return response;
  }

}
