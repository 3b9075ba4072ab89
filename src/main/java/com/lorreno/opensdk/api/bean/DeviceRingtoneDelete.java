/*
 * Sends a delete for one doorbell ringtone, picked by device, channel, relateType and index.
 * build(id) passes RequestData through Utils.toJSONByBean to buildApi under the name
 * "deviceRingtoneDelete" with the flag "T". The caller must set the fields before build.
 * createResponse returns a Response whose parseData stores a ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 删除门铃铃声
 * 删除已经存在的门铃铃声。
 */
public class DeviceRingtoneDelete extends BaseRequest {

  /**
   * Created by the constructor and read by build at call time.
   */
  public RequestData data;

  public DeviceRingtoneDelete() {
    MethodTrace.begin(86715);
    data = new RequestData();
    MethodTrace.end(86715);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(86716);
    // The result is kept in a local so MethodTrace.end runs before the return.
    boolean built = buildApi("deviceRingtoneDelete",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(86716);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(86717);
    Response response = new Response();
    MethodTrace.end(86717);
    return response;
  }

  /**
   * index is an int and defaults to 0. An index the caller forgets to set is therefore 0, which
   * build cannot tell apart from a real 0.
   */
  public static class RequestData {
    //deviceId	String	是	设备id
    public String deviceId = "";
    //channelId	String	是	通道id
    public String channelId = "";
    //token	String	是	用来授权参数
    public String token = "";
    //relateType	String	是	铃声的关联主体属性
    public String relateType = "";
    //index	int	是	铃声索引
    public int index;
  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(86713);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(86713);
    }
  }

  /**
   * _nouse is the only field kept from the reply. It is 0 on a fresh instance.
   */
  public static class ResponseData {
    //_nouse返回的数据
    public int _nouse;
  }
}
