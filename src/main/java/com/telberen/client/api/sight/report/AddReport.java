/*
 * Submits a report about a resource. The caller fills reportReason, resourceId and resourceType,
 * and build() serializes them under "sight.report.AddReport". The reply is parsed into a
 * ResponseData whose only field is _nouse.
 */
package com.telberen.client.api.sight.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddReport extends SaasApiRequest {

  public RequestData data;

  public AddReport() {
    MethodTrace.enter(87608);
    this.data = new RequestData();
    MethodTrace.exit(87608);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87609);
    // Gson skips null strings, so with only resourceId = 7 set the body is {"resourceId":7}. The
    // same fixed third argument as in the recommend requests is passed.
    boolean retult = buildSaasApi("sight.report.AddReport", new Gson().toJson(data), "217731");
    MethodTrace.exit(87609);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87610);
    Response response = new Response();
    MethodTrace.exit(87610);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87607);
      Gson gson = new Gson();
      try {
        // _nouse comes back 0 when the reply does not carry it. A JsonParseException is printed
        // and data stays null.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87607);
    }
  }

  public static class RequestData {
    public String reportReason;
    public long resourceId;
    public String resourceType;
  }

  public static class ResponseData {
    public int _nouse;
  }
}
