/*
 * Fetches the plats, each with its own nested recommendLimit list, in the same way as the other
 * requests here. build() sends the JSON of RequestData under "sight.recommend.GetPlatList". The
 * Response made by createResponse() maps the reply onto a two-level tree: ResponseData, then
 * PlatsElement, then RecommendLimitElement.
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

public class GetPlatList extends SaasApiRequest {

  public RequestData data;

  public GetPlatList() {
    MethodTrace.enter(87577);
    this.data = new RequestData();
    MethodTrace.exit(87577);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87578);
    // The body holds only _nouse, so a request left untouched sends {"_nouse":0}.
    boolean retult = buildSaasApi("sight.recommend.GetPlatList", new Gson().toJson(data), "217731");
    MethodTrace.exit(87578);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87579);
    Response response = new Response();
    MethodTrace.exit(87579);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87574);
      Gson gson = new Gson();
      try {
        // Gson fills the nested lists from their JSON arrays by matching field names and drops
        // keys that have no matching field. A JsonParseException prints its trace and leaves data
        // unset.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87574);
    }
  }

  public static class RequestData {
    public int _nouse;
  }

  public static class ResponseData {
    public List<PlatsElement> plats;

    public ResponseData() {
      MethodTrace.enter(87576);
      // This constructor and the one in PlatsElement both create their lists, so a missing plats
      // or recommendLimit key gives an empty list. RecommendLimitElement has no such constructor,
      // so its absent numbers read 0 and its absent strings read null.
      this.plats = new ArrayList<>();
      MethodTrace.exit(87576);
    }

    public static class PlatsElement {
      public String name;
      public String h5Url;
      public long platId;
      public String platType;
      public int moreFlag;
      public String platStyle;
      public List<RecommendLimitElement> recommendLimit;

      public PlatsElement() {
        MethodTrace.enter(87575);
        this.recommendLimit = new ArrayList<>();
        MethodTrace.exit(87575);
      }

      public static class RecommendLimitElement {
        public long browseCount;
        public String resourceId;
        public String resourceType;
        public String h5Url;
        public long prizeCount;
        public String imgUrl;
        public String riserImgUrl;
        public String resourceIntro;
        public String title;
      }
    }
  }
}
