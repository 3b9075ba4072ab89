/*
 * Hangs up a doorbell call for one device. RequestData with deviceId and token is filled first,
 * then build(id) passes it through Utils.toJSONByBean to buildApi as "doorbellCallHangUp" with the
 * flag "T". createResponse gives a Response whose parseData stores a ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 门铃挂断
 * 呼叫挂断
 *
 */
public class DoorbellCallHangUp extends BaseRequest {

  /**
   * Set up by the constructor; build serializes whatever it holds at call time.
   */
  public RequestData data;

  public DoorbellCallHangUp() {
    MethodTrace.begin(87505);
    data = new RequestData();
    MethodTrace.end(87505);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(87506);
    // The result is held in a local so MethodTrace.end runs before the return.
    boolean built = buildApi("doorbellCallHangUp",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(87506);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(87507);
    Response response = new Response();
    MethodTrace.end(87507);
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
      MethodTrace.begin(87502);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(87502);
    }
  }

  /**
   * Only _nouse is kept from the reply, and it is 0 on a fresh instance.
   */
  public static class ResponseData {
    //返回的数据
    public int _nouse;
  }


}
