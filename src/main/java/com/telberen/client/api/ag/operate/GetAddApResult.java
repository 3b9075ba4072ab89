/*
 * Asks through ag.operate.GetAddApResult for the outcome of adding one terminal, identified by
 * deviceId and apId. build serializes the two strings with Gson for buildSaasApi.
 * Response.parseData maps the reply into ResponseData, which describes the terminal's type, model,
 * version, I/O type, existence, status, capacity and switch.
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
 * Api:    GetAddApResult
 * Module: ag.operate
 * <p>
 * 获取终端加入结果。<br/>
 */
public class GetAddApResult extends SaasApiRequest {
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

  public GetAddApResult() {
    MethodTrace.enter(71069);
    data = new RequestData();
    // With only deviceId "d1" set, the body is {"deviceId":"d1"}, because the null apId is left
    // out by Gson.
    MethodTrace.exit(71069);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71070);
    // The result is held in built so the trace exit can run before it is returned.
    boolean built = buildSaasApi("ag.operate.GetAddApResult",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71070);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71068);
      Gson gson=new Gson();
      try {
        // Keys missing from the reply leave String fields null, ints at 0 and isExist false. So an
        // apStatus of 0 cannot be told apart from an absent key. On a JsonParseException, data is
        // not assigned at all.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71068);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * 终端类型
     */
    public String apType;
    /**
     * 终端型号
     */
    public String apModel;
    /**
     * 终端版本
     */
    public String apVersion;
    /**
     * 终端输入输出类型
     */
    public int ioType;
    /**
     * 终端是否存在
     */
    public boolean isExist;
    
    /**
     * This field binds to the reply key "apModelName" and stays null when that key is absent.
     */
    public String apModelName;
    
    /**
     * 终端状态
     */
    public int apStatus;
    
    /** 
     * 终端能力集 
     */
    public String apCapacity;
    
    /** 
     * 终端开关 
     */
    public String apEnable;
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71071);
    Response response = new Response();
    MethodTrace.exit(71071);
    return response;
  }

}
