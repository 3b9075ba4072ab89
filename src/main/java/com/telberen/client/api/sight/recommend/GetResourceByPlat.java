/*
 * Fetches the resources of one plat. The caller sets platId, start and count, and build()
 * serializes them under "sight.recommend.GetResourceByPlat". createResponse() yields a Response
 * that parses the plat's name and its resources list into ResponseData.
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

public class GetResourceByPlat extends SaasApiRequest {

  public RequestData data;

  public GetResourceByPlat() {
    MethodTrace.enter(87587);
    this.data = new RequestData();
    MethodTrace.exit(87587);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87588);
    // All three fields are primitives, so unset ones still go out as 0. For example, setting only
    // platId = 5 sends {"count":0,"platId":5,"start":0}.
    boolean retult = buildSaasApi("sight.recommend.GetResourceByPlat", new Gson().toJson(data), "217731");
    MethodTrace.exit(87588);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87589);
    Response response = new Response();
    MethodTrace.exit(87589);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87585);
      Gson gson = new Gson();
      try {
        // On a JsonParseException the trace is printed and data is not assigned, so a fresh
        // Response keeps null.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87585);
    }
  }

  public static class RequestData {
    public int count;
    public long platId;
    public long start;
  }

  public static class ResponseData {
    public String name;
    public List<ResourcesElement> resources;

    public ResponseData() {
      MethodTrace.enter(87586);
      // Gson uses this constructor, so resources is an empty list when the reply omits it.
      // ResourcesElement has no constructor, so its missing fields stay at 0, false or null
      // according to type.
      this.resources = new ArrayList<>();
      MethodTrace.exit(87586);
    }

    public static class ResourcesElement {
      public long browseCount;
      public String resourceId;
      public String resourceType;
      public String contentUrl;
      public long prizeCount;
      public String audioUrl;
      public String videoUrl;
      public String riserImgUrl;
      public String resourceIntro;
      public String title;
      public int prizeStatus;
      public String imgUrl;
    }
  }
}
