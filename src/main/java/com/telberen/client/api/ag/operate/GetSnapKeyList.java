/*
 * Pages through snapshot keys with ag.operate.GetSnapKeyList. The caller sets deviceId, apId, a
 * starting snapKeyRecordId and a count. build serializes data with Gson for buildSaasApi.
 * Response.parseData maps the reply's snapKeys array into SnapKeysElement objects, each holding
 * ids, three long time values and a status string.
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
 * Api:    GetSnapKeyList
 * Module: ag.operate
 * <p>
 * 获取快照密码列表。<br/>
 */
public class GetSnapKeyList extends SaasApiRequest {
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
     * 记录ID
     */
    public long snapKeyRecordId;
    /**
     * 获取个数
     */
    public int count;
  }    
  public RequestData data;

  public GetSnapKeyList() {
    MethodTrace.enter(71103);
    // The long and int fields always appear in the body, so an untouched request still sends
    // snapKeyRecordId 0 and count 0. Only the null strings are left out.
    data = new RequestData();
    MethodTrace.exit(71103);
  }
  
  @Override
  public boolean build() {
    MethodTrace.enter(71104);
    // data is serialized again each time, so changing snapKeyRecordId between builds requests a
    // different page.
    boolean built = buildSaasApi("ag.operate.GetSnapKeyList",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71104);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71101);
      Gson gson=new Gson();
      try {
        // A JsonParseException, including a JsonSyntaxException for a bad number, is printed, and
        // data keeps its earlier value.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71101);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * 快照密码列表
     */
    public static class SnapKeysElement {
      /**
       * 钥匙ID
       */
      public String keyId;
      /**
       * 过期时间
       */
      public long expired;
      /**
       * 快照密码
       */
      public String snapKey;
      /**
       * 使用时间
       */
      public long usedTime;
      /**
       * 未使用时间
       */
      public long unusedTime;
      /**
       * 索引ID
       */
      public long snapKeyRecordId;
      /**
       * 状态
       */
      public String status;
    }
    

    /**
     * Within each element, expired, usedTime, unusedTime and snapKeyRecordId read as 0 when
     * missing, while keyId, snapKey and status read as null.
     */
    public List<SnapKeysElement> snapKeys;
    public ResponseData() {
      MethodTrace.enter(71102);
      // Gson calls this constructor before binding, so a reply lacking snapKeys leaves an empty
      // list.
      snapKeys = new ArrayList<SnapKeysElement>();
      MethodTrace.exit(71102);
    }
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71105);
    Response response = new Response();
    MethodTrace.exit(71105);
    return response;
  }

}
