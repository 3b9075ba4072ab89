/*
 * Fills and sends an ag.operate.AddAPDevice call. The caller sets fields on data, build turns them
 * into JSON with Gson and passes that JSON, the call name and a constant third argument to
 * buildSaasApi, and createResponse supplies a Response whose parseData maps the reply into
 * ResponseData.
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
 * Api:    AddAPDevice
 * Module: ag.operate
 * <p>
 * App请求终端设备添加。<br/>
 */
public class AddAPDevice extends SaasApiRequest {
  /** 
   * 请求结体 
   */
  public static class RequestData {
    public String apType; //终端类型
    public String deviceId; //设备ID
    public String apId; //终端ID
    public String apModel; //型号
  }
  public RequestData data;

  public AddAPDevice() {
    MethodTrace.enter(71043);
    // Creating data here lets callers assign data.apType and the other fields right after
    // construction. Gson leaves out String fields that are still null, so setting only deviceId to
    // "d1" sends {"deviceId":"d1"}.
    data = new RequestData();
    MethodTrace.exit(71043);
  }
  
  @Override
  public boolean build() {
    MethodTrace.enter(71044);
    // The result is kept in a local so that the trace exit runs before the method returns.
    boolean built = buildSaasApi("ag.operate.AddAPDevice",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71044);
    return built;
  }
  
  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71042);
      Gson gson=new Gson();
      try {
        // If Gson throws a JsonParseException, its stack trace is printed and data keeps its
        // previous value, which is null on a new Response.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71042);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    public int _nouse;
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71045);
    Response response = new Response();
    MethodTrace.exit(71045);
    return response;
  }

}
