/*
 * Fetches alarms for several devices in one call, each device narrowed to chosen channel ids and
 * AP ids, and returns them grouped per device. RequestData carries a deviceList that build()
 * serializes with Gson for buildSaasApi. parseData() binds the reply into alarmList, whose entries
 * split into chnAlarms and apAlarms, and each of those holds its own alarms list. Channel and AP
 * alarm entries are separate classes with different fields, and each has its own nested Skip type.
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

public class   GetDeviceAlarmMessageByLimit    extends  SaasApiRequest
  {
   public RequestData data;
  public GetDeviceAlarmMessageByLimit()
    {
   MethodTrace.begin( 80793);
               data = new  RequestData();
  MethodTrace.end( 80793);
    }

   public static class Response extends SaasApiResponse
    {
     public ResponseData data;
     /**
      * Binds the full reply with Gson. A JsonParseException is printed and swallowed, so data may
      * still be null afterwards.
      */
     @Override
     public void parseData( JSONObject jobj )
       {
      MethodTrace.begin( 80784);
      Gson gson = new Gson();
         try {
               data =  gson.fromJson(jobj.toString(),  ResponseData.class);
             } catch (JsonParseException e)
                 {
                e.printStackTrace();
             }
      MethodTrace.end( 80784);
     }
	 
   }
   public static class  ResponseData
    {
	/**
	 * Gson calls this first, so a reply without alarmList gives an empty list.
	 */
	public  ResponseData()  
	{
	 MethodTrace.begin( 80792);
     alarmList=new ArrayList<AlarmListElement>();
     MethodTrace.end( 80792);
	}
	public static class  AlarmListElement 
	{   public AlarmListElement() {
	      MethodTrace.begin( 80791);
	     chnAlarms=new ArrayList<  AlarmListElement.ChnAlarmsElement>();
	     apAlarms=new  ArrayList<  AlarmListElement.ApAlarmsElement>();
	     MethodTrace.end( 80791);
	}
		public static   class  ApAlarmsElement
		{   public ApAlarmsElement(){
			MethodTrace.begin( 80787);
	        alarms=new ArrayList<AlarmListElement.ApAlarmsElement.AlarmsElement>();
            MethodTrace.end( 80787);
		}
		public static class AlarmsElement
		{
			/**
			 * Only skip is pre-created here. AP alarm entries have no list fields apart from those
			 * inside Skip.
			 */
			public  AlarmsElement(){  
				MethodTrace.begin( 80786);
	            skip=new  Skip();
			    MethodTrace.end( 80786);
			 }
			public static class  Skip
			{
				public Skip() {
					MethodTrace.begin( 80785);
				    action=new ArrayList<String>();
				    MethodTrace.end( 80785);
				}
				public List<String>  action;
				public String view;
			}
 		     public Skip skip;
		     public boolean hasLinkage;
     public String subType;
    /**
	 * 告警内容
     */
     public String remark;
     public boolean isStopSosAlarm;
     public String serverTime;
     public String type;
     public String title;
     public String time;
     public long alarmId;
		}
		/**
		 * The qualified name selects the AP variant of AlarmsElement. ChnAlarmsElement has its own
		 * class of the same simple name with different fields.
		 */
		public List<ApAlarmsElement.AlarmsElement>alarms;
		
		public String apName;
		public String apId;
		public String apType;
		}
		public static  class   ChnAlarmsElement
		{
		/**
		 * Pre-creates the per-channel alarms list for the same reason as on the AP side.
		 */
		public ChnAlarmsElement()
		{
	      MethodTrace.begin( 80790);
	      alarms=new  ArrayList<ChnAlarmsElement.AlarmsElement>();
	      MethodTrace.end( 80790);
		}
	    public static   class  AlarmsElement
		{
		/**
		 * Pre-creates picUrl, smartDetectList, detect and skip, so missing keys in a channel alarm
		 * read as empty.
		 */
		public AlarmsElement()
	    {
		 MethodTrace.begin( 80789);
	    picUrl=new   ArrayList<String>();
	    smartDetectList=new ArrayList<String>();
	    detect=new   ArrayList<AlarmsElement.DetectElement>();
	    skip=new  Skip(); 
    	MethodTrace.end( 80789);
	   }
	  public static class Skip
	  {
	    public Skip() {
		MethodTrace.begin( 80788);
		 action=new ArrayList<String>();
	     MethodTrace.end( 80788);
			
		}
	    public List<String>   action;
	    public String view;
	   }
	  public Skip skip;
      public String labelType;
      public List<String> smartDetectList;
	  public String lrecordStopTime;
      public String thumbUrl;
	  public List<String> picUrl;
	    public static class DetectElement
		{
		public String result;
		public String type;
		}
		/**
		* 智能告警的结果
		*/
		public List<DetectElement> detect;
    public boolean hasLinkage;
    public String subType;
     /**
	* 告警备注名
	*/
    public String remark;
     /**
	* 待授权的视频地址
	*/
    public String token;
    public String type;
    public boolean  isVeriFace;
    /**
     * Declared as a String here, whereas typeInt is an int in GetDeviceAlarmMessage. Gson's String
     * handling also accepts a JSON number and stores its text.
     */
    public String typeInt;
    public String alarmIdStr;
    /**
	* 告警记录编号
	*/
    public long alarmId;
    public String time; 
    public String title;
		}
		public List<AlarmsElement>  alarms;
		public String channelName;
		public String channelId;
	}
	public  List<AlarmListElement.ChnAlarmsElement>  chnAlarms;
	public  List<ApAlarmsElement> apAlarms;
	public String deviceId;
	}
	public List<AlarmListElement>  alarmList;
    
   }
  
   /**
    * Requests are built by appending DeviceListElement entries to deviceList. For example, one
    * device with channelIds holding "1" sends a deviceList of one object carrying deviceId, an
    * empty apIds array and that channelIds array.
    */
   public static class RequestData
    {
  	public RequestData()
	{
     MethodTrace.begin( 80783);
     deviceList=new ArrayList<RequestData.DeviceListElement>();
     MethodTrace.end( 80783);
	}
	public static class DeviceListElement
	{
	/**
	 * Both id lists start empty, so an entry with only deviceId set still sends two empty arrays
	 * rather than omitting them.
	 */
	public DeviceListElement()
	{
	MethodTrace.begin( 80782);
	apIds=new ArrayList<String>();
	channelIds=new ArrayList<String>();
	MethodTrace.end( 80782);
	}
	 public String deviceId;
	public List<String>    apIds;
	public List<String>  channelIds;
     }
     public  List<RequestData.DeviceListElement> deviceList;
    }
  @Override
  public boolean build() 
	  {
   MethodTrace.begin( 80794);
  // Returns buildSaasApi's result. deviceList is sent as is, empty or not.
  boolean ret= buildSaasApi( "cloud.message.GetDeviceAlarmMessageByLimit" ,new Gson().toJson(data),"217731");
  MethodTrace.end( 80794);
  return ret;
	  } 
  @Override
  public TelberenResponse createResponse() 
	  {
   MethodTrace.begin( 80795);
     Response resp = new Response();
    MethodTrace.end( 80795);
    return resp;
	  }
 }
