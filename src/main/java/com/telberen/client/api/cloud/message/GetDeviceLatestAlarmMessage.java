/*
 * Gets the latest alarms for each listed device, split into channel alarms and AP alarms, with an
 * unread count on each entry. RequestData.deviceList names the devices and their channel and AP
 * ids. build() serializes it with Gson for buildSaasApi, and parseData() binds the reply into
 * alarmList entries that hold chnAlarms and apAlarms. The request shape matches
 * GetDeviceAlarmMessageByLimit, but the response classes differ: AP entries here carry alarm
 * fields directly and have no nested alarms list.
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

public class GetDeviceLatestAlarmMessage extends SaasApiRequest
  {
   public RequestData data;
  public GetDeviceLatestAlarmMessage()
    {
   MethodTrace.begin( 80809);
               data = new  RequestData();
  MethodTrace.end( 80809);
    }

   public static class Response extends SaasApiResponse
    {
     public ResponseData data;
     /**
      * Gson binds the reply text to ResponseData. On JsonParseException the trace is printed and
      * data keeps its prior value, which is null on a new Response.
      */
     @Override
     public void parseData( JSONObject jobj )
       {
      MethodTrace.begin( 80802);
      Gson gson = new Gson();
      try {
            data =  gson.fromJson(jobj.toString(),  ResponseData.class);
          } catch (JsonParseException e)
              {
             e.printStackTrace();
          }
      MethodTrace.end( 80802);
     }
    }

   public static class ResponseData
    {
      /**
       * Run by Gson before binding, so a reply with no alarmList gives an empty list.
       */
      public ResponseData()
      	{  
        MethodTrace.begin( 80808);
        alarmList=new ArrayList<ResponseData.AlarmListElement>();
        MethodTrace.end( 80808);
      	}
   public static    class   AlarmListElement
    {
	/**
	 * Both group lists start empty, so a device with alarms on only one side still has the other
	 * list to iterate.
	 */
	public     AlarmListElement(){
	  MethodTrace.begin( 80807);
      chnAlarms=new ArrayList<AlarmListElement.ChnAlarmsElement>();
      apAlarms=new ArrayList<AlarmListElement.ApAlarmsElement>();
      MethodTrace.end( 80807);
    }
	public static      class			  ChnAlarmsElement
	{
           /**
            * Pre-creates picUrl, detect, skip and smartDetectList. Keys missing from a channel
            * entry then read as empty rather than null.
            */
           public  ChnAlarmsElement()
           {
    	   MethodTrace.begin( 80806);
	       picUrl=new  ArrayList<String>();
		   detect= new  ArrayList<ChnAlarmsElement.DetectElement>();
           skip=new Skip();
           smartDetectList=new              ArrayList<String>();
           MethodTrace.end( 80806);
           }
	  public List<String> picUrl;
	  
	  /**
	  * 告警开始时间
	  */
      public String time;
	  /**
	  * 告警内容
	  */
      public String remark;
      public String channelId;
	  /**
	  * 告警记录编号
	  */
      public long alarmId;
	  /**
	  * 告警类型标识
	  */
      public String type;
      public String name;
	  /**
	  * 智能识别的具体对象类型
	  */
      public String objectType;
    public static class Skip
    {
    /**
     * action starts empty, so a skip block without action still yields a list.
     */
    public Skip() {
    MethodTrace.begin( 80805);
	action=new        ArrayList<String>();
    MethodTrace.end( 80805);
    }
	public List<String> action;
	public String view;
	}   
     public Skip skip; 
	  /**
	  * 告警未读数
	  */
     public int unread;
     /**
      * alarmIdStr and typeInt are filled from their own keys, independently of alarmId and type.
      * No check ties them together.
      */
     public String alarmIdStr;
     public int typeInt;
	  /**
	  * 备注信息
	  */
     public List<String> smartDetectList;
	public String lrecordStopTime;
    public String thumbUrl;
	public static class DetectElement 
	{
	public String type;
	public String result;
	}
	/**
	* 智能告警的结果
	*/
    public List<DetectElement>    detect;
	/**
	* 待授权的视频地址
	*/
    public String token;
   
	public String title;  
    }
    public List<ChnAlarmsElement>    chnAlarms;
    public static  class   ApAlarmsElement
    {
    /**
     * Only skip is pre-created, because an AP entry holds single alarm fields rather than lists.
     */
    public ApAlarmsElement()  
    {
       MethodTrace.begin( 80804);
	   skip=new Skip();
        MethodTrace.end( 80804);
    }
  public static       class  Skip
  {
    public Skip(){
      MethodTrace.begin( 80803);
	   action=new  ArrayList<String>();
	  MethodTrace.end( 80803);
	}
   public List<String>action;
   public String view;
  }
  public Skip skip;
  public  boolean hasLinkage;
  /**
  * AP类型
  */
  public 	String apType;
  /**
  * AP名称
  */
  public 	String name;
  /**
  * 告警ID
  */
  public long alarmId;
  /**
  * 告警未读数
  */
  public 	int unread;
  public 	String apId;
  public 	String title;
  public 	String time;
  public 	String type;
    }
     public  List<ApAlarmsElement>    apAlarms;
     public String deviceId;
     
     
    }
    public List<AlarmListElement> alarmList;
    }
  
   public static class RequestData
    {
  	/**
  	 * deviceList starts empty. Callers add DeviceListElement entries before build(), and an empty
  	 * list is sent as an empty array.
  	 */
  	public RequestData(){
     MethodTrace.begin( 80801);
  	 deviceList=new     ArrayList<RequestData.DeviceListElement>();
     MethodTrace.end( 80801);
  	}
   public  static class DeviceListElement
	{
	   /**
	    * Both id lists start empty, so an entry with only deviceId set sends two empty arrays
	    * rather than omitting those keys.
	    */
	   public  DeviceListElement() 
		{
		 MethodTrace.begin( 80797);
		 apIds=new  ArrayList<String>();
	     channelIds =new  ArrayList<String>();
	     MethodTrace.end( 80797);
		 }
		
		  public List<String> apIds;
		  public List<String> channelIds;
	   public String deviceId;
	}
	  public List<DeviceListElement> deviceList;
    } 
  @Override
  public boolean build() 
	  {
    MethodTrace.begin( 80810);
    // The JSON reflects data when the call is made. The result comes straight from buildSaasApi.
    boolean ret=  buildSaasApi( "cloud.message.GetDeviceLatestAlarmMessage" ,new Gson().toJson(data),"217731");
     MethodTrace.end( 80810);
    return ret;
     } 
  @Override
  public TelberenResponse createResponse() 
	  {
  MethodTrace.begin( 80811);
      Response resp = new Response();
   
  MethodTrace.end( 80811);
   return resp;
	  }
 }
