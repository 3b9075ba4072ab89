/*
 * Sets the intercom volume of a doorbell. RequestData carries deviceId, token and the int percent
 * to apply. build(id) passes it through Utils.toJSONByBean to buildApi as "doorbellCallVolumeSet"
 * with the flag "T". The Response from createResponse parses a ResponseData that also holds a
 * percent field.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设置对讲音量
 * 设置门铃对讲音量
 * 对讲音量
 */
public class DoorbellCallVolumeSet extends BaseRequest {

  /**
   * Created by the constructor and read by build at call time.
   */
  public RequestData data;

  public DoorbellCallVolumeSet() {
    MethodTrace.begin(89037);
    data = new RequestData();
    MethodTrace.end(89037);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(89038);
    // The built flag is held in a local so MethodTrace.end runs before the return.
    boolean built = buildApi("doorbellCallVolumeSet",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(89038);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(89039);
    Response response = new Response();
    MethodTrace.end(89039);
    return response;
  }

  /**
   * percent defaults to 0, so leaving it unset asks for 0.
   */
  public static class RequestData {
    //设备ID
    public String deviceId = "";
    //授权码，用来授权参数
    public String token = "";

    //要设置的对讲音量百分比
    public int percent;
  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(87865);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(87865);
    }
  }

  /**
   * Has the same shape as the percent read by DoorbellCallVolumeGet. It is 0 until parsed.
   */
  public static class ResponseData {
    //对讲音量百分比
    public int percent;
  }


}
