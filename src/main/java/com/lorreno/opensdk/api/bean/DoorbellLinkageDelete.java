/*
 * Removes the link between a doorbell and a list of devices. RequestData names the doorbell by
 * doorId and the devices in bellIds. build(id) passes it through Utils.toJSONByBean to buildApi as
 * "doorbellLinkageDelete" with the flag "T". createResponse gives a Response whose parseData
 * stores a ResponseData.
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
 * 去关联设备
 * 取消关联设备
 *
 */
public class DoorbellLinkageDelete  extends BaseRequest {

  /**
   * Built by the constructor; build reads its fields at call time.
   */
  public RequestData data;

  public DoorbellLinkageDelete() {
    MethodTrace.begin(89451);
    data = new RequestData();
    MethodTrace.end(89451);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(89453);
    // The built flag is kept in a local so MethodTrace.end runs before returning it.
    boolean built = buildApi("doorbellLinkageDelete",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(89453);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(89455);
    Response response = new Response();
    MethodTrace.end(89455);
    return response;
  }

  public static class RequestData {

    //门铃ID
    public String doorId;
    //关联设备ID列表
    public List<String> bellIds;
    //授权码，用来授权参数
    public String token;

    /**
     * Same shape as DoorbellLinkageAdd.RequestData. bellIds starts empty and doorId and token
     * start as "", so none of them is null before build.
     */
    public RequestData(){
      MethodTrace.begin(89049);
      bellIds = new ArrayList<>();
      doorId = "";
      token = "";
      MethodTrace.end(89049);
    }
  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(89053);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(89053);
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
