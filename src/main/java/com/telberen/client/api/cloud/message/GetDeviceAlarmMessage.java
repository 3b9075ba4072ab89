/*
 * Queries alarm messages for one device channel, bounded by times or by alarm-id limits, and binds
 * the reply into a list of alarm records plus a name. build() serializes RequestData with Gson and
 * passes it to buildSaasApi. createResponse() supplies a Response whose parseData() maps the reply
 * onto ResponseData. Constructors at each level pre-create the lists and the Skip object, so after
 * binding those members are non-null unless the JSON itself carries null for them.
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

public class GetDeviceAlarmMessage extends SaasApiRequest
  {
   public RequestData data;
  public GetDeviceAlarmMessage()
    {
    MethodTrace.begin( 80772);
               data = new  RequestData();
     MethodTrace.end( 80772);
    }

   public static class Response extends SaasApiResponse
    {
     public ResponseData data;
     /**
      * Gson binds the reply text to ResponseData. A parse failure is only printed, leaving data as
      * it was, which is null on a new Response.
      */
     @Override
     public void parseData( JSONObject jobj )
       {
      MethodTrace.begin( 80768);
      Gson gson = new Gson();
         try {
               data =  gson.fromJson(jobj.toString(),  ResponseData.class);
             } catch (JsonParseException e)
                 {
                e.printStackTrace();
             }
     MethodTrace.end( 80768);
     }
    }

   public static class ResponseData
    {
        /**
         * Gson invokes this before reading the reply, so a reply with no alarms key gives an empty
         * list.
         */
        public ResponseData()
     	{
        MethodTrace.begin( 80771);
        alarms=new ArrayList<ResponseData.AlarmsElement>();
        MethodTrace.end( 80771);
        
     	}
   public static  class   AlarmsElement
    {
		/**
		 * Pre-creates picUrl, detect, skip and smartDetectList. Keys missing from an alarm entry
		 * then read as empty rather than null.
		 */
		public AlarmsElement()
		{
    	MethodTrace.begin( 80770);
        picUrl=new ArrayList<String>();
    	detect= new ArrayList<AlarmsElement.DetectElement>();
    	skip=new  Skip();
        smartDetectList= new   ArrayList<String>();
	    MethodTrace.end( 80770);
		}
	   public static class Skip
		{
		    /**
		     * action starts empty, so a skip block in the reply that has only view still has a
		     * list to read.
		     */
		    public Skip()
	    	{
        MethodTrace.begin( 80769);
 	    	action=new  ArrayList<String>();
         MethodTrace.end( 80769);
	    	}
 	    /**
 	    * 跳转到哪个页面
 	    */
			public String view;
		  public List<String> action;
		}
	   public static class DetectElement 
	   {
		   public String type;
		   public String result;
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
      * Numeric form of the type, held next to the String type. Gson fills each from its own key,
      * so nothing keeps the two in step.
      */
     public int typeInt;
    /**
     * 告警通道标识
     */
     public String channelId;
    /**
    * 告警记录编号
    */
     public long alarmId;
    /**
     * Text form of the alarm id, filled independently of the long alarmId above, and only when the
     * reply includes it.
     */
    public String alarmIdStr;
    /**
    * 告警时间
    */
     public String time;
    /**
    * 是否与人脸库比对成功
    */
     public boolean isVeriFace;
	/**
    * 告警子类型
    */
     public String subType;
     /**
    * 告警备注名
    */
     public String remark; 
     public String labelType;
	/**
    * 结束录像的时间
    */
     public String lrecordStopTime;
    /**
    * 智能识别的具体对象类型
    */
     public String objectType;
     public String thumbUrl;
    /**
    * 智能告警的结果
    */
     public List<DetectElement> detect;
    public Skip skip; 
     /**
     * 备注信息（智能标签）
    */
     public List<String> smartDetectList;
     public boolean hasLinkage;
     public String title;
    }
   
    public List<AlarmsElement> alarms;

/**
* 设备名称
*/
 public String name;
   }
  
   /**
    * Gson omits unset Strings but always writes count and the two long alarm-id bounds. For
    * example, setting only deviceId and count 20 sends deviceId, count 20, beginAlarmId 0 and
    * endAlarmId 0.
    */
   public static class RequestData
    {
     /**
  	 * 通道信息
  	 */
     public String channelId;
     /**
 	 * 设备ID信息
 	 */
     public String deviceId;
    /**
	 * 告警开始时间
	 */
     public String beginTime;
   /**
	 * 告警结束时间
	 */
     public String endTime;
     /**
  	 * 每页请求的消息数
  	 */
     public int count;
    /**
	* 告警ID开始值
	*/
    public long beginAlarmId;
   /**
	* 告警ID结束值
	*/
    public long endAlarmId;
    /**
 	* String格式，告警ID开始值
 	*/
    public String beginAlarmIdStr;
   /**
	* String格式，告警ID结束值
	*/
    public String endAlarmIdStr;
    public String alarmType;
  }
  @Override
  public boolean build() 
	  {
   MethodTrace.begin( 80773);
   // Returns buildSaasApi's result as is. The range fields are passed on without any check that
   // begin precedes end.
   boolean ret=  buildSaasApi( "cloud.message.GetDeviceAlarmMessage" ,new Gson().toJson(data),"217731");
   MethodTrace.end( 80773);
   return ret;
    } 
  @Override
  public TelberenResponse createResponse() 
	  {
    MethodTrace.begin( 80774);
    Response resp = new Response();
    MethodTrace.end( 80774);
    return resp;
	  }
 }
