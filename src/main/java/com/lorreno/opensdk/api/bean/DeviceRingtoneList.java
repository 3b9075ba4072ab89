/*
 * Queries the ringtone list of a doorbell channel and maps the reply into a ResponseData holding a
 * current index and a list of ListElement entries. RequestData carries deviceId, channelId, token
 * and relateType. build(id) serializes it through Utils.toJSONByBean and passes it to buildApi as
 * "deviceRingtoneList" with the flag "T". createResponse hands back a Response whose parseData
 * replaces its data field via Utils.toBeanByJSON.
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
 * 查询门铃铃声列表
 * 门铃铃声列表查询
 *
 */
public class DeviceRingtoneList extends BaseRequest {

  /**
   * Built in the constructor, so build never sees a null bean.
   */
  public RequestData data;

  public DeviceRingtoneList() {
    MethodTrace.begin(86991);
    data = new RequestData();
    MethodTrace.end(86991);
  }

  @Override
  public boolean build(int id) {
    MethodTrace.begin(86992);
    boolean built = buildApi("deviceRingtoneList",
            Utils.toJSONByBean(data),
            id, "T");
    MethodTrace.end(86992);
    return built;
  }

  @Override
  public BaseResponse createResponse() {
    MethodTrace.begin(86993);
    Response response = new Response();
    MethodTrace.end(86993);
    return response;
  }

  /**
   * All four fields start as "", so a field the caller leaves unset is "" rather than null when
   * build reads it.
   */
  public static class RequestData {
    //deviceId	String	是	设备id
    public String deviceId="";
    //channelId	String	是	通道id
    public String channelId="";
    //token	String	是	用来授权参数
    public String token= "";
    //relateType	String	是	文件归属属性
    public String relateType = "";

  }

  public static class Response extends BaseResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject jsonObject) {
      MethodTrace.begin(86985);
      // Replaces data on each call instead of merging into a previous result.
      this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
      MethodTrace.end(86985);
    }
  }

  public static class ResponseData {
    //String	当前铃声的索引值
    public String index;
    //返回铃声列表
    public List<ListElement> list;

    /**
     * Sets index to "" and list to an empty list, so neither is null on a fresh ResponseData.
     */
    public ResponseData() {
      MethodTrace.begin(86990);
      index = "";
      list = new ArrayList<>();
      MethodTrace.end(86990);
    }

    /**
     * Every field is a string defaulting to "". index here is a string like ResponseData.index, so
     * matching the current ringtone against entries means comparing strings.
     */
    public static class ListElement {
      //String	metadata状态
      public String state= "";
      //铃声文件类型
      public String type= "";
      //index	String	自定义属性数据索引值
      public String index= "";
      //relateType	String	文件归属属性
      public String relateType= "";
      //铃声模式
      public String ringMode= "";
      //铃声名称
      public String name= "";

    }
  }
}
