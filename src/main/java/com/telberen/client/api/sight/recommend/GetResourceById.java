/*
 * Loads the detail of one resource by its numeric id. The caller sets data.resourceId, and build()
 * serializes it under "sight.recommend.GetResourceById". The Response from createResponse() parses
 * the reply into a flat ResponseData that holds two lists, attributeList and videoImgUrls.
 */
package com.telberen.client.api.sight.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetResourceById extends SaasApiRequest {

  public RequestData data;

  public GetResourceById() {
    MethodTrace.enter(87582);
    this.data = new RequestData();
    MethodTrace.exit(87582);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87583);
    // resourceId is a primitive long, so if it is never set the body is {"resourceId":0} rather
    // than an empty object.
    boolean retult = buildSaasApi("sight.recommend.GetResourceById", new Gson().toJson(data), "217731");
    MethodTrace.exit(87583);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87584);
    Response response = new Response();
    MethodTrace.exit(87584);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87580);
      Gson gson = new Gson();
      try {
        // A JsonParseException, such as a non-numeric string where the long browseCount is
        // expected, is printed and leaves data null on a fresh Response.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87580);
    }
  }

  public static class RequestData {
    public long resourceId;
  }

  public static class ResponseData {
    public String audioUrl;
    public long browseCount;
    public List<AttributeListElement> attributeList;
    public String contentUrl;
    /**
     * When the reply omits it, this stays false, just as prizeStatus and the long counters stay 0.
     */
    public boolean hasRotateTable;
    public long prizeCount;
    public int prizeStatus;
    public String resourceIntro;
    public String resourceType;
    public String riserImgUrl;
    public String title;
    public String videoUrl;
    public List<String> videoImgUrls;
    public String imgUrl;

    /**
     * Both lists start empty here, so a reply that lacks attributeList or videoImgUrls still
     * yields non-null lists.
     */
    public ResponseData() {
      MethodTrace.enter(87581);
      this.attributeList = new ArrayList<>();
      this.videoImgUrls = new ArrayList<>();
      MethodTrace.exit(87581);
    }

    public static class AttributeListElement {
      public String attributeId;
      public String type;
    }
  }
}
