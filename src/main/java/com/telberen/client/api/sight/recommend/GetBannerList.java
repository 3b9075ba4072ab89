/*
 * Requests the banner list: build() turns the request fields into JSON and passes them to
 * buildSaasApi with the method name "sight.recommend.GetBannerList" and a fixed third argument.
 * createResponse() supplies the Response whose parseData maps the reply onto ResponseData. The
 * request body carries only _nouse, which nothing here sets.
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

public class GetBannerList extends SaasApiRequest {

  public RequestData data;

  public GetBannerList() {
    MethodTrace.enter(87571);
    this.data = new RequestData();
    MethodTrace.exit(87571);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87572);
    // data is serialized at the moment build() runs, so fields must be set before this call; with
    // nothing changed the body is {"_nouse":0}.
    boolean retult = buildSaasApi("sight.recommend.GetBannerList", new Gson().toJson(data), "217731");
    MethodTrace.exit(87572);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87573);
    Response response = new Response();
    MethodTrace.exit(87573);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87569);
      Gson gson = new Gson();
      try {
        // The JSONObject is turned back into text for Gson. On a JsonParseException the trace is
        // printed and data keeps its earlier value, which is null on a new Response.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87569);
    }
  }

  public static class RequestData {
    public int _nouse;
  }

  public static class ResponseData {
    public List<BannersElement> banners;

    public ResponseData() {
      MethodTrace.enter(87570);
      // Gson builds ResponseData through this no-argument constructor, so a reply without a
      // banners key leaves an empty list, not null.
      this.banners = new ArrayList<>();
      MethodTrace.exit(87570);
    }

    public static class BannersElement {
      public String contentUrl;
      public long bannerId;
      public String imgUrl;
      public String title;
    }
  }
}
