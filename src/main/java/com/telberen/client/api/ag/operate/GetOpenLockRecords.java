/*
 * Pages through unlock records with ag.operate.GetOpenLockRecords. The caller sets deviceId, apId,
 * a starting unlockRecordId and a count. build serializes data with Gson for buildSaasApi.
 * Response.parseData maps the reply into a list of UnlockRecordsElement objects, each with its own
 * unlockRecordId, key details, result and time.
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
 * Api:    GetOpenLockRecords
 * Module: ag.operate
 * <p>
 * 获取开锁记录。<br/>
 */
public class GetOpenLockRecords extends SaasApiRequest {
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
     * 索引记录ID
     */
    public long unlockRecordId;
    /**
     * 获取记录个数
     */
    public int count;
  }         
  public RequestData data;

  public GetOpenLockRecords() {
    MethodTrace.enter(71098);
    // unlockRecordId and count are primitives, so they are always sent, as 0 when not set. Setting
    // only deviceId "d1" gives a body with deviceId "d1", unlockRecordId 0 and count 0.
    data = new RequestData();
    MethodTrace.exit(71098);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71099);
    // Each build serializes the current data. To fetch a later page, change unlockRecordId and
    // call build again.
    boolean built = buildSaasApi("ag.operate.GetOpenLockRecords",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71099);
    return built;
  }

  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71096);
      Gson gson=new Gson();
      try {
        // Gson's JsonSyntaxException is a JsonParseException, so malformed numbers are also caught
        // here. Either way, data is left unassigned.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71096);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * 开锁记录列表
     */
    public static class UnlockRecordsElement {
      /**
       * 索引记录ID
       */
      public long unlockRecordId;
      /**
       * 钥匙名称
       */
      public String name;
      /**
       * 钥匙ID
       */
      public String keyId;
      /**
       * 开锁凭证
       */
      public int number;
      /**
       * 开锁结果
       */
      public boolean result;
      /**
       * This value is read from the key unlockTime as a long. If the key is absent, it stays 0.
       */
      public long unlockTime;
      /**
       * 钥匙类型
       */
      public String type;
    }
    

    /**
     * Each returned record carries its own unlockRecordId, which is the same kind of value the
     * request takes as its starting point.
     */
    public List<UnlockRecordsElement> unlockRecords;
    public ResponseData() {
      MethodTrace.enter(71097);
      // Gson runs this constructor first, so a reply without unlockRecords gives an empty list.
      unlockRecords = new ArrayList<UnlockRecordsElement>();
      MethodTrace.exit(71097);
    }
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71100);
    Response response = new Response();
    MethodTrace.exit(71100);
    return response;
  }
}
