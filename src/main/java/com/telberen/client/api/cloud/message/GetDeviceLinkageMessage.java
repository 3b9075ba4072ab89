/*
 * Looks up the linkage messages tied to one alarm, given a device, channel and alarm id, and
 * returns them as a flat list of AlarmsElement entries that each carry their own deviceId and
 * channelId. build() serializes RequestData with Gson for buildSaasApi, and the Response from
 * createResponse() binds the reply in parseData().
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

public class GetDeviceLinkageMessage extends SaasApiRequest
  {
   public RequestData data;
  public GetDeviceLinkageMessage()
    {
   MethodTrace.begin( 80815);
               data = new  RequestData();
  MethodTrace.end( 80815);
    }

   public static class Response extends SaasApiResponse
    {
     public ResponseData data;
     /**
      * Gson binds the reply here. A JsonParseException is only printed, which leaves data null on
      * a fresh Response.
      */
     @Override
     public void parseData( JSONObject jobj )
       {
      MethodTrace.begin( 80812);
      Gson gson = new Gson();
      try {
            data =  gson.fromJson(jobj.toString(),  ResponseData.class);
          } catch (JsonParseException e)
              {
             e.printStackTrace();
          }
     MethodTrace.end( 80812);
     }
    }

   public static class ResponseData
    {
     /**
      * Runs before Gson applies the reply, so a reply with no alarms key gives an empty list.
      */
     public ResponseData(){
    MethodTrace.begin( 80814);
    
 	 alarms=new ArrayList<AlarmsElement>();
     MethodTrace.end( 80814);
   	 }
 	 public static class AlarmsElement
     {
	 /**
	  * picUrl is the only list in an entry and starts empty, so an entry without picUrl still has
	  * a list.
	  */
	 public AlarmsElement(){
	 MethodTrace.begin( 80813);
	 picUrl=new ArrayList<String>();
     MethodTrace.end( 80813);
	 }
	 public List<String>picUrl;
	 public long alarmId;
	 /**
     * 该alarmId对应的抓拍
     */
     public String thumbUrl;
     public String time;
     public String channelId;
     public String type;
     public String name;
     /**
     * 待授权的视频地址
     */
      public String token;
     public String title;
     public String deviceId;
    	
     }
     public List<AlarmsElement>alarms;
    }
  
   /**
    * alarmId is a primitive long, so Gson always writes it and an unset id goes out as 0. Unset
    * deviceId or channelId are omitted.
    */
   public static class RequestData
     {
    public String deviceId;
    public String channelId;
    public long alarmId;
    }
  @Override
  public boolean build() 
	  {
     MethodTrace.begin( 80816);
    // No field is checked before sending. The boolean is buildSaasApi's result.
    boolean ret=  buildSaasApi( "cloud.message.GetDeviceLinkageMessage" ,new Gson().toJson(data),"217731");
   MethodTrace.end( 80816);
   return ret;
     } 

  @Override
  public TelberenResponse createResponse() 
	  {
    MethodTrace.begin( 80817);
    Response resp = new Response();
    MethodTrace.end( 80817);
   return resp;
	  }
 }
