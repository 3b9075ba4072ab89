/*
 * Links a list of devices to a doorbell. RequestData names the doorbell by doorId and lists the
 * linked devices in bellIds. build(id) passes it through Utils.toJSONByBean to buildApi as
 * "doorbellLinkageAdd" with the flag "T". createResponse gives a Response whose parseData stores a
 * ResponseData.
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
 * 关联设备
 * 添加关联设备
 *
 */
public class DoorbellLinkageAdd  extends BaseRequest {

  /**
   * Created in the constructor; build serializes it when called.
   */
  public RequestData data;

  public DoorbellLinkageAdd() {
    MethodTrace.begin(89045);
    data = new RequestData();
    MethodTrace.end(89045);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(89046);
    // The result is held in a local so MethodTrace.end runs before the return.
    boolean built = buildApi("doorbellLinkageAdd",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(89046);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(89047);
    Response response = new Response();
    MethodTrace.end(89047);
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
     * bellIds starts as an empty list, so callers add ids to it rather than assign a new list.
     * doorId and token start as "". If nothing is added, build sees an empty list.
     */
    public RequestData(){
      MethodTrace.begin(89042);
      bellIds = new ArrayList<>();
      doorId = "";
      token = "";
      MethodTrace.end(89042);
    }
  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(89044);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(89044);
    }
  }

  /**
   * Only _nouse is kept from the reply, and it is 0 on a fresh instance.
   */
  public static class ResponseData {
    //返回数据
    public int _nouse;
  }


}
