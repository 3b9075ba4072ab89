/*
 * Requests the terminal list for ag.operate.GetApDevices. The caller sets deviceId and apId on
 * data, and build passes their Gson JSON to buildSaasApi. createResponse hands back a Response
 * whose parseData fills ResponseData.devices with one DevicesElement per entry in the reply's
 * devices array.
 */
package com.telberen.client.api.ag.operate;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Api:    GetApDevices
 * Module: ag.operate
 * <p>
 * APP请求终端列表<br/>
 */
public class GetApDevices extends SaasApiRequest {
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

  public GetApDevices() {
    MethodTrace.enter(71074);
    data = new RequestData();
    // Only the string fields that were set reach the body. Setting deviceId "d1" alone sends
    // {"deviceId":"d1"}.
    MethodTrace.exit(71074);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71075);
    // buildSaasApi receives the call name, the JSON and the constant third argument. Its boolean
    // result is returned after the trace exit.
    boolean built = buildSaasApi("ag.operate.GetApDevices",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71075);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71072);
      Gson gson=new Gson();
      try {
        // On a JsonParseException, the trace is printed and data keeps its prior value, which is
        // null on a new Response.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71072);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {  
    /**
     * 设备列表
     */
    public static class DevicesElement {
      /**
       * 名称
       */
      public String name;
      /**
       * 设备ID
       */
      public String deviceId;
      /**
       * This field binds to the reply key "catalog" as a plain string, and is null if the key is
       * absent.
       */
      public String catalog;
      /**
       * 型号
       */
      public String apModel;
    }

    
    /**
     * Each element reads name, deviceId, catalog and apModel from the matching keys of one array
     * entry.
     */
    public List<DevicesElement> devices;
    public ResponseData() {
      MethodTrace.enter(71073);
      // Gson runs this constructor first, so a reply without a devices key leaves an empty list
      // rather than null.
      devices = new ArrayList<DevicesElement>();
      MethodTrace.exit(71073);
    }
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71076);
    Response response = new Response();
    MethodTrace.exit(71076);
    return response;
  }

}
