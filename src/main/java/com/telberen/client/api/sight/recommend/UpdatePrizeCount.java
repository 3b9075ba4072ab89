/*
 * Sends one resourceId under "sight.recommend.UpdatePrizeCount" and reads back a single
 * prizeCount. The flow matches the other requests: set data, call build(), then let the Response
 * from createResponse() parse the reply.
 */
package com.telberen.client.api.sight.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdatePrizeCount extends SaasApiRequest {

  public RequestData data;

  public UpdatePrizeCount() {
    MethodTrace.enter(87602);
    this.data = new RequestData();
    MethodTrace.exit(87602);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87603);
    // With resourceId left at its default, the body sent is {"resourceId":0}, since Gson writes
    // primitives even when they are zero.
    boolean retult = buildSaasApi("sight.recommend.UpdatePrizeCount", new Gson().toJson(data), "217731");
    MethodTrace.exit(87603);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87604);
    Response response = new Response();
    MethodTrace.exit(87604);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87599);
      Gson gson = new Gson();
      try {
        // A reply without prizeCount parses to 0. Only a JsonParseException leaves data
        // unassigned, and then its trace is printed.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87599);
    }
  }

  public static class RequestData {
    public long resourceId;
  }

  public static class ResponseData {
    public long prizeCount;
  }
}
