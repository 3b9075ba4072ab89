/*
 * Gets, through ag.operate.GetDeviceChnLinkNum, a linkages list giving for each device channel a
 * maximum and a current number. Its request carries no real input. build still serializes the
 * placeholder data with Gson for buildSaasApi, and Response.parseData maps the reply into
 * ResponseData.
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
 * Api:    GetDeviceChnLinkNum
 * Module: ag.operate
 * <p>
 * 获取通道能被用于布防联动的摄像头列表。<br/>
 */
public class GetDeviceChnLinkNum extends SaasApiRequest {
  /** 
   * 请求结体 
   */
  public static class RequestData {
    /**
     * 占位
     */
    public int _nouse;
  }      
  public RequestData data;

  public GetDeviceChnLinkNum() {
    MethodTrace.enter(71093);
    // RequestData holds only the int _nouse, and Gson always writes primitives. The body is
    // therefore {"_nouse":0} unless a caller changes it.
    data = new RequestData();
    MethodTrace.exit(71093);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71094);
    // The result of buildSaasApi is returned as is, after the trace exit.
    boolean built = buildSaasApi("ag.operate.GetDeviceChnLinkNum",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71094);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71091);
      Gson gson=new Gson();
      try {
        // A JsonParseException is printed and swallowed, leaving data null on a new Response.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71091);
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
       * 设备ID
       */
      public String deviceId;
      /**
       * 通道ID
       */
      public String channelId;
      /**
       * 最大可联动数量
       */
      public int maxNum;
      /**
       * 当前联动数量
       */
      public int num;
    }
    /**
     * Each element pairs a deviceId and a channelId with maxNum and num. For example, maxNum 4
     * with num 3 leaves room for 4 - 3 = 1 more linkage. Both counts read 0 when their keys are
     * absent.
     */
    public List<LinkagesElement> linkages;
    public ResponseData() {
      MethodTrace.enter(71092);
      // A reply with no linkages key leaves this empty list, not null.
      linkages = new ArrayList<LinkagesElement>();
      MethodTrace.exit(71092);
    }
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71095);
    Response response = new Response();
    MethodTrace.exit(71095);
    return response;
  }
  
}
