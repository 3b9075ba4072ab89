/*
 * Lists the linkages set up for a terminal through ag.operate.GetApLinkages. The caller sets
 * deviceId and apId, and build sends their Gson JSON through buildSaasApi. Response.parseData maps
 * the reply's linkages array into LinkagesElement objects, each with a linked device, a channel
 * and an int hasPreset flag.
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
 * Api:    GetApLinkages
 * Module: ag.operate
 * <p>
 * APP请求查询已布防联动。<br/>
 */
public class GetApLinkages extends SaasApiRequest {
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

  public GetApLinkages() {
    MethodTrace.enter(71083);
    // With deviceId "d1" and apId "a1", the body is {"deviceId":"d1","apId":"a1"}. A field left
    // null is dropped from the JSON.
    data = new RequestData();
    MethodTrace.exit(71083);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71084);
    // The trace exit is placed before the return, so the result is kept in a local.
    boolean built = buildSaasApi("ag.operate.GetApLinkages",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71084);
    return built;
  }
  

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71081);
      Gson gson=new Gson();
      try {
        // A JsonParseException is printed and not rethrown, so callers must allow data to be null.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71081);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * 联动列表
     */
    public static class LinkagesElement {
      /**
       * 联动设备ID
       */
      public String linkDeviceId;
      /**
       * 是否包含预置位
       */
      public int hasPreset;
      /**
       * 联动通道ID
       */
      public String linkChannelId;
    }
    

    /**
     * Within each element, hasPreset is an int and defaults to 0 when its key is missing, while
     * the two id strings default to null.
     */
    public List<LinkagesElement> linkages;
    public ResponseData() {
      MethodTrace.enter(71082);
      // Gson calls this constructor before binding, so a reply without linkages yields an empty
      // list.
      linkages = new ArrayList<LinkagesElement>();
      MethodTrace.exit(71082);
    }
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71085);
    Response response = new Response();
    MethodTrace.exit(71085);
    return response;
  }
}
