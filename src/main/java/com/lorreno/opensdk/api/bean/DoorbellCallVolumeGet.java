/*
 * Reads the intercom volume of a doorbell. RequestData carries deviceId and token. build(id)
 * passes it through Utils.toJSONByBean to buildApi as "doorbellCallVolumeGet" with the flag "T".
 * createResponse returns a Response whose parseData stores a ResponseData with one int percent.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获得门铃对讲音量
 * 获取门铃对讲音量
 * 对讲音量
 */
public class DoorbellCallVolumeGet extends BaseRequest {

  /**
   * Created by the constructor; fields must be set before build.
   */
  public RequestData data;

  public DoorbellCallVolumeGet() {
    MethodTrace.begin(87858);
    data = new RequestData();
    MethodTrace.end(87858);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(87859);
    // The result is kept in a local so MethodTrace.end runs before returning it.
    boolean built = buildApi("doorbellCallVolumeGet",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(87859);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(87860);
    Response response = new Response();
    MethodTrace.end(87860);
    return response;
  }

  /**
   * deviceId and token default to "".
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
      MethodTrace.begin(87856);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(87856);
    }
  }

  /**
   * percent is an int, so it is 0 both before parsing and when the reply gives 0.
   */
  public static class ResponseData {
    //对讲音量百分比
    public int percent;
  }


}
