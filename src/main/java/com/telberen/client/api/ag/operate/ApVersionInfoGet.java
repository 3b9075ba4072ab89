/*
 * Builds an ag.operate.ApVersionInfoGet call from a nested request and reads back a nested reply.
 * The caller fills data.devices with DevicesElement entries, each holding a deviceId and a list of
 * terminal ids. build serializes data with Gson and passes it to buildSaasApi. Response.parseData
 * then maps the reply into ResponseData, which nests devices, then aplist entries, and then one
 * UpgradeInfo per entry.
 */
package com.telberen.client.api.ag.operate;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Api:    ApVersionInfoGet
 * Module: ag.operate
 * <p>
 * 获取可以升级固件的终端信息。<br/>
 */
public class ApVersionInfoGet extends SaasApiRequest {
  /** 
   * 请求结体 
   */
  public static class RequestData {
    /**
     * 设备列表
     */
    public static class DevicesElement {
      /**
       * 设备ID
       */
      public String deviceId;
      /**
       * 终端ID列表
       */
      public List<String> apList;
      public DevicesElement() {
        MethodTrace.enter(71046);
        // The list starts empty so callers can add terminal ids at once. An empty list is still
        // written as "apList":[], whereas a null field would be left out of the JSON.
        apList = new ArrayList<>();
        MethodTrace.exit(71046);
      }
    }   
    /**
     * Gson writes this field under the key "devices", with each element written as an object
     * holding deviceId and apList.
     */
    public List<DevicesElement> devices;
    public RequestData() {
      MethodTrace.enter(71047);
      // If the list has one element with deviceId "d1" and apList ["a1","a2"], the body becomes
      // {"devices":[{"deviceId":"d1","apList":["a1","a2"]}]}.
      devices = new ArrayList<>();
      MethodTrace.exit(71047);
    }
  }    
  public RequestData data;

  public ApVersionInfoGet() {
    MethodTrace.enter(71052);
    data = new RequestData();
    MethodTrace.exit(71052);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71053);
    // The built flag is stored first so the trace exit comes before the return.
    boolean built = buildSaasApi("ag.operate.ApVersionInfoGet",
                        new Gson().toJson(data),
                        "217731");
    MethodTrace.exit(71053);
    return built;
  }
  
  /**
   * 响应消息
   */
  public static class Response extends SaasApiResponse {
    public ResponseData data;
    @Override
    public void parseData(JSONObject dataJson) {
      MethodTrace.enter(71048);
      Gson gson=new Gson();
      try {
        // A JsonParseException is caught and printed, so data stays null when parsing a new
        // Response fails.
        data=gson.fromJson(dataJson.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71048);
    }
  }

  /** 
   * 响应结体 
   */
  public static class ResponseData {
    /**
     * 设备列表
     */
    public static class DevicesElement {
      /**
       * 终端列表
       */
      public static class AplistElement {
        
        /**
         * Gson fills these fields by key name from the reply's upgradeInfo object. Keys that are
         * absent leave version, packageUrl or description null.
         */
        public static class UpgradeInfo {
          /**
           * 版本号
           */
          public String version;
          /**
           * 升级包路径
           */
          public String packageUrl;
          /**
           * 描述
           */
          public String description;
        }
        
        
        /**
         * 终端ID
         */
        public String apId;
        /**
         * 当前系统版本
         */
        public String version;
        /**
         * 是否可以升级
         */
        public boolean canBeUpgrade;
        /**
         * 升级信息
         */
        public UpgradeInfo upgradeInfo;
        public AplistElement(){
          MethodTrace.enter(71049);
          // Gson calls this no-argument constructor before it fills any fields. As a result,
          // upgradeInfo remains a non-null, empty UpgradeInfo when the reply has no upgradeInfo
          // key.
          upgradeInfo = new UpgradeInfo();
          MethodTrace.exit(71049);
        }
      }
      
      

      /**
       * 设备ID
       */
      public String deviceId;
      /**
       * In the reply, the key must be spelled "aplist" in lower case to bind here. The request
       * uses "apList", and Gson matches key names exactly.
       */
      public List<AplistElement> aplist;
      public DevicesElement() {
        MethodTrace.enter(71050);
        // A device whose reply omits aplist still ends up with an empty list instead of null.
        aplist = new ArrayList<AplistElement>();
        MethodTrace.exit(71050);
      }
    }
    

    public List<DevicesElement> devices;
    public ResponseData() {
      MethodTrace.enter(71051);
      // Callers can loop over devices without a null check when the reply has no devices key,
      // though an explicit JSON null would still replace the list.
      devices = new ArrayList<DevicesElement>();
      MethodTrace.exit(71051);
    }
  }
  
  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71054);
    Response response = new Response();
    MethodTrace.exit(71054);
    return response;
  }
}
