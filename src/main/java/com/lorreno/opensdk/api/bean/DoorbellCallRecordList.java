/*
 * Pages through a doorbell's call records. RequestData gives deviceId, token, a starting
 * callRecordId, a count and a timezoneOffset. build(id) passes it through Utils.toJSONByBean to
 * buildApi as "doorbellCallRecordList" with the flag "T". The Response from createResponse fills a
 * ResponseData holding a list of CallRecordsElement entries via Utils.toBeanByJSON.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分页查询呼叫记录
 */
public class DoorbellCallRecordList extends BaseRequest {

  /**
   * Created by the constructor and read by build at call time.
   */
  public RequestData data;

  public DoorbellCallRecordList() {
    MethodTrace.begin(87517);
    data = new RequestData();
    MethodTrace.end(87517);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(87518);
    // The result is held in a local so MethodTrace.end runs before the return.
    boolean built = buildApi("doorbellCallRecordList",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(87518);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(87519);
    Response response = new Response();
    MethodTrace.end(87519);
    return response;
  }

  /**
   * callRecordId, count and timezoneOffset are primitives, so when unset they are 0 rather than
   * absent.
   */
  public static class RequestData {
    //设备ID
    public String deviceId = "";
    //授权码，用来授权参数
    public String token = "";
    //入参，用于过滤，起始记录id
    public long callRecordId;
    //入参，返回记录条数
    public int count;
    //入参，时区偏移量
    public int timezoneOffset;

  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(87511);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(87511);
    }
  }

  public static class ResponseData {


    //返回记录列表
    public List<CallRecordsElement> callRecords;

    /**
     * Starts as an empty list, so callRecords is non-null on a fresh ResponseData.
     */
    public ResponseData() {
      MethodTrace.begin(87515);
      callRecords = new ArrayList<CallRecordsElement>();
      MethodTrace.end(87515);
    }

    /**
     * callRecordId is a long, the same type as the request's starting id. The other fields are
     * strings defaulting to "", with localTime kept as text.
     */
    public static class CallRecordsElement{

      //呼叫Id
      public long callRecordId;
      //呼叫结果
      public String status = "";
      //呼叫标题
      public String title = "";
      //呼叫时间
      public String localTime = "";
    }

  }
}
