/*
 * Fetches a page of the user's push messages. RequestData holds a starting msgId and a count.
 * build() turns it into JSON for buildSaasApi under its own code string. parseData() binds the
 * reply into messages, and each message may list device ids under deviceInfo. The nested classes
 * have no-arg constructors, so Gson sets up their default lists before it applies the JSON.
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

public class GetDCloudUserPushMessageList  extends   SaasApiRequest
  {
   public RequestData data;
  public GetDCloudUserPushMessageList()
    {
   MethodTrace.begin( 80765);
               data = new  RequestData();
   MethodTrace.end( 80765);
    }

   public static class Response extends SaasApiResponse
    {
     public ResponseData data;
     /**
      * Gson binds the reply here. A JsonParseException is printed and swallowed, so callers must
      * handle data being null.
      */
     @Override
     public void parseData( JSONObject jobj )
       {
        MethodTrace.begin( 80762);
            Gson gson = new Gson();
            try {
				data =  gson.fromJson(jobj.toString(),  ResponseData.class);
            } catch (JsonParseException e)
                    {
					 e.printStackTrace();
                    }
        MethodTrace.end( 80762);
       }
    }

   public static class ResponseData
    {
     public List<MessagesElement> messages;
     public ResponseData()
     	{
      MethodTrace.begin( 80764);
      messages = new ArrayList<MessagesElement>();
      MethodTrace.end( 80764);
     	}
   public static  class   MessagesElement
    {
		/**
		 * Gson runs this for every message it creates, so a message without deviceInfo in the JSON
		 * still has an empty list to iterate.
		 */
		public MessagesElement()
		{
	   MethodTrace.begin( 80763);
	   deviceInfo=new ArrayList<MessagesElement.DeviceInfoElement>();
	   MethodTrace.end( 80763);
		}
		public static class DeviceInfoElement 
		{
		 public String deviceId;
		
		}
		public List<DeviceInfoElement> deviceInfo;
		public String timestamp;
		public String title;
		public long msgId;
		public String time;  
		public String type;  
		public String skipUrl;
		public String msgType;
		public String msgSubType;
		public String contentH5Url;
		public String messageStatus;
		public String templateParam;
		
    }
    }
   /**
    * Both fields are primitives, so Gson always writes them. A fresh request sends msgId 0 and
    * count 0, and nothing checks either value before sending.
    */
   public static class RequestData
    {
     public long msgId;
     public int count;
    }
  @Override
  public boolean build() 
	  {
   MethodTrace.begin( 80766);
   // Nothing is validated here. The JSON reflects data as it stands at the time of the call.
   boolean ret=  buildSaasApi( "cloud.message.GetDCloudUserPushMessageList" ,new Gson().toJson(data),"221900");
   MethodTrace.end( 80766);
   return ret;
	  } 
  @Override
  public TelberenResponse createResponse() 
	  {
  MethodTrace.begin( 80767);
     Response resp = new Response();
   
  MethodTrace.end( 80767);
  return resp;
	  }
 }
