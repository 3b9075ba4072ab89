/*
 * Stores one ringtone record in the cloud for a doorbell channel. RequestData names the device,
 * channel, token and relateType, plus the file's url, name and type. build(id) passes the bean
 * through Utils.toJSONByBean to buildApi as "deviceRingtoneSet" with the flag "T". createResponse
 * supplies the Response whose parseData stores a ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设置门铃铃声
 * 向云端设置一个铃声。
 */
public class DeviceRingtoneSet extends BaseRequest {

  /**
   * Created by the constructor; build serializes whatever it holds at call time.
   */
  public RequestData data;

  public DeviceRingtoneSet() {
    MethodTrace.begin(87000);
    data = new RequestData();
    MethodTrace.end(87000);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(87001);
    // The built flag is held in a local so MethodTrace.end runs before returning it.
    boolean built = buildApi("deviceRingtoneSet",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(87001);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(87002);
    Response response = new Response();
    MethodTrace.end(87002);
    return response;
  }

  /**
   * Seven string fields, each defaulting to "". build reads them as they stand, so every one must
   * be set before build is called.
   */
  public static class RequestData {
    //deviceId	String	是	设备id
    public String deviceId = "";
    //channelId	String	是	通道id
    public String channelId = "";
    //token	String	是	用来授权参数
    public String token = "";
    //relateType	String	是	文件归属属性
    public String relateType = "";
    //url	String	是	文件属性数据，保存文件url/id，用以找到具体指向的文件
    public String url = "";
    //name	String	是	文件名称
    public String name = "";
    //type	String	是	文件类型
    public String type = "";
  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(86995);
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(86995);
    }
  }

  /**
   * Only _nouse is kept from the reply, and it is 0 until parsed.
   */
  public static class ResponseData {
    //返回的数据
    public int _nouse;
  }


}
