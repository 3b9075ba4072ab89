/*
 * Requests a list of system messages. The constructor creates an empty RequestData for the caller
 * to fill. build() turns that object into JSON with Gson and passes it to buildSaasApi, together
 * with the method name and a fixed code string. createResponse() returns a Response whose
 * parseData() maps the reply JSON onto ResponseData by field name.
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

public class GetDCloudSystemMessageList extends SaasApiRequest
  {
   /**
    * Starts non-null so callers can set fields directly before build(). Gson leaves out null
    * Strings but always writes the int and long, so an untouched request sends count 0 and msgId
    * 0.
    */
   public RequestData data;
  public GetDCloudSystemMessageList()
    {
    MethodTrace.begin( 80753);
               data = new  RequestData();
    MethodTrace.end( 80753);
    }

   public static class Response extends SaasApiResponse
    {
     public ResponseData data;
     /**
      * Turns the whole JSON object back into text and lets Gson bind it to ResponseData. On a
      * JsonParseException the stack trace is printed and data keeps its previous value, which is
      * null on a fresh Response.
      */
     @Override
     public void parseData( JSONObject jobj )
       {
        MethodTrace.begin( 80751);
            Gson gson = new Gson();
            try {
				      data =  gson.fromJson(jobj.toString(),  ResponseData.class);
                } catch (JsonParseException e)
                    {
					  e.printStackTrace();
                    }
        MethodTrace.end( 80751);
       }
    }

   public static class ResponseData
    {
     public List<MessagesElement> messages;
     /**
      * Gson calls this no-arg constructor before binding, so a reply with no messages key gives an
      * empty list instead of null.
      */
     public ResponseData()
     	{
      MethodTrace.begin( 80752);
      messages = new ArrayList<MessagesElement>();
      MethodTrace.end( 80752);
     	}
   public static  class   MessagesElement
    {
     public String title;
     public String time;
     public String url;
     public long msgId;
    }
    }
   public static class RequestData
    {
     public String country;
     public int count;
     public long msgId; 
    }
  @Override
  public boolean build() 
	  {
    MethodTrace.begin( 80754);
    // The JSON is taken from data at this moment, so later changes to data need another build().
    // The boolean comes straight from buildSaasApi.
    boolean ret=  buildSaasApi( "cloud.message.GetDCloudSystemMessageList" ,new Gson().toJson(data),"220452");
    MethodTrace.end( 80754);
    return ret;
	  } 
  @Override
  public TelberenResponse createResponse() 
	  {
	   MethodTrace.begin( 80755);
       Response resp = new Response();
     
       MethodTrace.end( 80755);
        return resp;
	  }
 }
