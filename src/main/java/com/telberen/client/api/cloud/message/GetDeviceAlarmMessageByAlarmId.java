/*
 * Fetches the full record of one alarm, identified by device, channel, alarm id and type, and
 * returns it as a single Alarm object rather than a list. The flow matches the other requests
 * here: build() serializes RequestData to JSON for buildSaasApi, and parseData() on the Response
 * from createResponse() binds the reply with Gson. Constructors pre-create alarm, its lists and
 * its Skip, so a sparse reply still leaves those members non-null.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class   GetDeviceAlarmMessageByAlarmId     extends   SaasApiRequest
  {
   public RequestData data;
  public GetDeviceAlarmMessageByAlarmId()
    {
     MethodTrace.begin( 80779);
     data = new  RequestData();
    MethodTrace.end( 80779);
    }

   public static class Response extends SaasApiResponse
       {
        public ResponseData data;
        /**
         * Gson binds the reply text. On JsonParseException the trace is printed and data is left
         * unchanged, so it stays null for a fresh Response.
         */
        @Override
        public void parseData( JSONObject jobj )
         {
	     MethodTrace.begin( 80775);
         Gson gson = new Gson();
         try {
				data =  gson.fromJson(jobj.toString(),  ResponseData.class);
		 } catch (JsonParseException e)
                    {
				  e.printStackTrace();
                   }
        MethodTrace.end( 80775);
       }
    }

   public static class ResponseData
    {
     /**
      * Creates alarm up front, so data.alarm is non-null after binding even if the reply has no
      * alarm key.
      */
     public ResponseData(){
    	 MethodTrace.begin( 80778);
	     alarm=new   Alarm();
	     MethodTrace.end( 80778);
    	 }
    public static   class  Alarm
    {
     /**
      * Pre-creates picUrl, skip, detect and smartDetectList, so alarm fields missing from the
      * reply read as empty.
      */
     public  Alarm()  {  
     MethodTrace.begin( 80777);
     picUrl=new ArrayList<String>();
     skip= new Skip(); 
     detect=new ArrayList<Alarm.DetectElement>();
	 smartDetectList=new ArrayList<String>(); 
     MethodTrace.end( 80777);
     }
	public static       class		Skip
     {
         public  Skip(){
        
        MethodTrace.begin( 80776);
         action=new ArrayList<String>();
          MethodTrace.end( 80776);
         }
	  public String view;
      public List<String> action;
     }  public Skip skip;
	  public static class  DetectElement
     {
	  public String result;
	  public String type;
	  
    }
/**
  * 待授权的图片地址的数组
  */
  public List<String> picUrl;
  /**
  * 待授权的视频地址
  */
   public String token;
    /**
  * 消息类型
  */
   public String type;
  /**
  * 告警记录编号
  */
   public long alarmId;
  /**
  * 告警时间
  */
   public String time;
   public boolean hasLinkage;
 /**
  * 告警子类型
  */
   public String subType;
   /**
  * 告警备注名
  */
   public String remark;
   /**
  * 结束录像的时间
  */
   public String lrecordStopTime;
    /**
  * 备注信息（智能标签）
  */
   public List<String> smartDetectList;
  public String thumbUrl;
   public String labelType;
  /**
     * 智能告警的结果
   */
   public List<DetectElement> detect;
   public String title;
     }
   public Alarm alarm;
  }
   /**
    * alarmId is a long and is always written, so an unset id goes out as 0. Unset Strings are left
    * out of the JSON.
    */
   public static class RequestData  
    {
	  /**
	* 设备ID
	*/
   public String deviceId;
  /**
	* 通道ID
	*/
   public String channelId;
    /**
	* 告警记录编号
	*/
   public long alarmId;
 /**
	* 告警类型
	*/
   public String type;   
    }
  @Override
  public boolean build() 
	  {
  MethodTrace.begin( 80780);
  // The boolean is whatever buildSaasApi returns.
  boolean ret= buildSaasApi( "cloud.message.GetDeviceAlarmMessageByAlarmId" ,new Gson().toJson(data),"217731");
  MethodTrace.end( 80780);
  return ret;
	  } 
  @Override
  public TelberenResponse createResponse() 
	  {
  MethodTrace.begin( 80781);
  Response resp = new Response();
  MethodTrace.end( 80781);
 
   return resp;
	  }
 }
