/*
 * Sends an ag.operate.DeleteKeys call. It identifies the device, the terminal and the key,
 * together with a type string, through the four string fields on data. build serializes data with
 * Gson and passes the JSON to buildSaasApi. The reply is parsed by Response.parseData into a
 * placeholder ResponseData.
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
 * Api:    DeleteKeys
 * Module: ag.operate
 * <p>
 * 删除钥匙信息。<br/>
 */
public class DeleteKeys extends SaasApiRequest {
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
     * 钥匙ID
     */
    public String keyId;
    /**
     * 删除钥匙类型
     */
    public String type;
  }    
  public RequestData data;

  public DeleteKeys() {
    MethodTrace.enter(71065);
    // All four request fields are strings, so Gson writes only the ones that were set. Setting
    // deviceId "d1", apId "a1" and keyId "k1" but not type sends those three keys only.
    data = new RequestData();
    MethodTrace.exit(71065);
  }
  
  @Override
  public boolean build() {
    MethodTrace.enter(71066);
    // The call name passed here must match this request. Each build serializes data again from
    // scratch.
    boolean built = buildSaasApi("ag.operate.DeleteKeys",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71066);
    return built;
  }
  
  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71064);
      Gson gson=new Gson();
      try {
        // A JsonParseException is printed and swallowed, leaving data at its earlier value.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71064);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * This is a placeholder int that defaults to 0 when absent.
     */
    public int _nouse;
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71067);
    Response response = new Response();
    MethodTrace.exit(71067);
    return response;
  }
}
