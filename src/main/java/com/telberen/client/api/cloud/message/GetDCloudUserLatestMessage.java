/*
 * Requests the latest user messages, filtered by a list of message type strings. It follows the
 * same path as the other requests in this package: build() serializes RequestData with Gson for
 * buildSaasApi, and parseData() on the Response from createResponse() binds the reply to
 * ResponseData. Each returned element carries only a msgId and a msgType.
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

public class GetDCloudUserLatestMessage extends SaasApiRequest
  {
   public RequestData data;
  public GetDCloudUserLatestMessage()
    {
    MethodTrace.begin( 80759);
               data = new  RequestData();
    MethodTrace.end( 80759);
    }

   public static class Response extends SaasApiResponse
    {
     public ResponseData data;
     /**
      * Binds the reply with Gson. A JsonParseException is only printed, which leaves data null on
      * a Response that came from createResponse().
      */
     @Override
     public void parseData( JSONObject jobj )
       {
       	 MethodTrace.begin( 80757);
            Gson gson = new Gson();
            try {
				      data =  gson.fromJson(jobj.toString(),  ResponseData.class);
                } catch (JsonParseException e)
                    {
					  e.printStackTrace();
                    }
        MethodTrace.end( 80757);
       }
    }

   public static class ResponseData
    {
     public List<MessagesElement> messages;
     /**
      * Runs before Gson applies the reply, so a reply without messages still yields an empty list.
      */
     public ResponseData()
     	{
      MethodTrace.begin( 80758);
     
      messages = new ArrayList<MessagesElement>();
      MethodTrace.end( 80758);
     	}
   public static  class   MessagesElement
    {
     public long msgId;
     public String msgType;
    }
    }
  
   public static class RequestData
    {
     /**
      * Starting msgType as an empty list means an untouched request sends an empty JSON array
      * rather than dropping the key, because Gson skips only null fields.
      */
     public RequestData()
     {
     MethodTrace.begin( 80756);
     msgType=new ArrayList<String>();
     MethodTrace.end( 80756);
     }
     public List<String> msgType; 
    }
  @Override
  public boolean build() 
	  {
    MethodTrace.begin( 80760);
    // Sends under the same code string as GetDCloudSystemMessageList and returns buildSaasApi's
    // result unchanged.
    boolean ret= buildSaasApi( "cloud.message.GetDCloudUserLatestMessage" ,new Gson().toJson(data),"220452");
    MethodTrace.end( 80760);
    return ret;
	  } 
  @Override
  public TelberenResponse createResponse() 
	  {
	   MethodTrace.begin( 80761);
        Response resp = new Response();
     
       MethodTrace.end( 80761);
     return resp;
	  }
 }
