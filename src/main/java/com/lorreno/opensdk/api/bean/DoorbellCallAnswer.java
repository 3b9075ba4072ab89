/*
 * Answers a doorbell call for one device. The caller sets deviceId and token in RequestData before
 * build(id). build passes that bean through Utils.toJSONByBean to buildApi as "doorbellCallAnswer"
 * with the flag "T". The Response from createResponse stores the parsed ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 门铃接通
 */
public class DoorbellCallAnswer extends BaseRequest {

  /**
   * Created in the constructor; build reads it when called.
   */
  public RequestData data;

  public DoorbellCallAnswer() {
    MethodTrace.begin(87450);
    data = new RequestData();
    MethodTrace.end(87450);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(87451);
    // The built flag is kept in a local so MethodTrace.end runs before returning.
    boolean built = buildApi("doorbellCallAnswer",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(87451);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(87452);
    Response response = new Response();
    MethodTrace.end(87452);
    return response;
  }

  /**
   * Both fields default to "", never null.
   */
  public static class RequestData {
    //设备ID
    public String deviceId = "";
    //授权码，用来授权参数
    public String token = "";
  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(87446);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(87446);
    }
  }

  /**
   * Holds only _nouse, which is 0 until parsed.
   */
  public static class ResponseData {
    //返回数据
    public int _nouse;
  }


}
