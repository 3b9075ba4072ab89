/*
 * Fetches a terminal's arming plan through ag.operate.GetApPlan. The caller sets deviceId and
 * apId, build passes their Gson JSON to buildSaasApi, and Response.parseData fills ResponseData.
 * ResponseData carries an int enableDelay, a defenceAreaType string and a rules list, in which
 * each rule has beginTime, endTime and period strings.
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
 * Api:    GetApPlan
 * Module: ag.operate
 * <p>
 * 获取终端布防计划。<br/>
 */
public class GetApPlan extends SaasApiRequest {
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

  public GetApPlan() {
    MethodTrace.enter(71088);
    // data is ready after construction. Setting only apId "a1" sends {"apId":"a1"}.
    data = new RequestData();
    MethodTrace.exit(71088);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71089);
    // The same call name and constant argument are used on every build, and only the serialized
    // data varies between calls.
    boolean built = buildSaasApi("ag.operate.GetApPlan",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71089);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71086);
      Gson gson=new Gson();
      try {
        // If Gson throws a JsonParseException, it is printed and data is not assigned.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71086);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * 启用延时
     */
    public int enableDelay;
    /**
     * 布防规则列表
     */
    public static class RulesElement {
      /**
       * 开始时间
       */
      public String beginTime;
      /**
       * 结束时间
       */
      public String endTime;
      /**
       * 布防周期
       */
      public String period;
    }
    /**
     * 布防区域类型
     */
    public String defenceAreaType;
    
    /**
     * Rules are bound from the reply key "rules". The time strings are kept as received, and the
     * shown code does not parse them.
     */
    public List<RulesElement> rules;
    public ResponseData() {
      MethodTrace.enter(71087);
      // A reply without rules leaves this empty list in place, so enableDelay 0 and an empty rules
      // list are what a bare data object produces.
      rules = new ArrayList<RulesElement>();
      MethodTrace.exit(71087);
    }
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71090);
    Response response = new Response();
    MethodTrace.exit(71090);
    return response;
  }
}
