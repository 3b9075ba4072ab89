/*
 * Sends one resourceId under "sight.recommend.UpdateBrowseCount" and reads back a single
 * browseCount. The caller sets data.resourceId before build(), and createResponse() supplies the
 * Response that parses the reply into ResponseData.
 */
package com.telberen.client.api.sight.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateBrowseCount extends SaasApiRequest {

  public RequestData data;

  public UpdateBrowseCount() {
    MethodTrace.enter(87595);
    this.data = new RequestData();
    MethodTrace.exit(87595);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87596);
    // resourceId is a primitive long, so an unset id is serialized as 0 instead of being left out.
    boolean retult = buildSaasApi("sight.recommend.UpdateBrowseCount", new Gson().toJson(data), "217731");
    MethodTrace.exit(87596);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87597);
    Response response = new Response();
    MethodTrace.exit(87597);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87594);
      Gson gson = new Gson();
      try {
        // If the reply has no browseCount key the parsed value is 0, the same as a real count of
        // 0. A JsonParseException leaves data null.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87594);
    }
  }

  public static class RequestData {
    public long resourceId;
  }

  public static class ResponseData {
    public long browseCount;
  }
}
