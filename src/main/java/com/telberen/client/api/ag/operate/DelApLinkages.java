/*
 * Sends an ag.operate.DelApLinkages call that names one terminal and the linkages to remove from
 * it. The caller sets deviceId and apId and adds LinkagesElement entries to data.linkages. build
 * serializes data with Gson into the JSON handed to buildSaasApi, and the reply is read by
 * Response.parseData into a placeholder ResponseData.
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
 * Api:    DelApLinkages
 * Module: ag.operate
 * <p>
 * App解除终端布防联动<br/>
 */
public class DelApLinkages extends SaasApiRequest {
  /** 
   * 请求结体 
   */
  public static class RequestData {
    /**
     * 联动列表
     */
    public static class LinkagesElement {
      /**
       * 联动设备ID
       */
      public String linkDeviceId;
      /**
       * 联动通道ID
       */
      public String linkChannelId;
      
    }
    /**
     * 设备ID
     */
    public String deviceId;
    /**
     * 终端ID
     */
    public String apId;
    /**
     * Gson writes each element as {"linkDeviceId":...,"linkChannelId":...} and leaves out either
     * key if its value is null.
     */
    public List<LinkagesElement> linkages;
    
    public RequestData() {
      MethodTrace.enter(71055);
      // Because the list starts empty, a request with no linkages added still sends "linkages":[]
      // rather than omitting the key.
      linkages = new ArrayList<>();
      MethodTrace.exit(71055);
    }
  }
  
  public RequestData data;

  public DelApLinkages() {
    MethodTrace.enter(71057);
    data = new RequestData();
    MethodTrace.exit(71057);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71058);
    // Gson serializes data on every call, so changes made to data after one build show up in the
    // next one.
    boolean built = buildSaasApi("ag.operate.DelApLinkages",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71058);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71056);
      Gson gson=new Gson();
      try {
        // On a JsonParseException, the stack trace is printed and data keeps its previous value.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71056);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * The only field is an int, so a reply with an empty data object leaves _nouse at 0.
     */
    public int _nouse;
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71059);
    Response response = new Response();
    MethodTrace.exit(71059);
    return response;
  }
}
