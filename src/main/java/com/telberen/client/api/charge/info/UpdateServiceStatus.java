/*
 * Sends the charge.info.UpdateServiceStatus call to change one switch for a device, product and
 * channel. The reply content is effectively ignored. build serializes data with Gson and passes it
 * to buildSaasApi, and createResponse supplies the Response whose parseData binds the reply.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateServiceStatus extends SaasApiRequest {
  public RequestData data;

  public UpdateServiceStatus() {
    MethodTrace.enter(71889);
    this.data = new RequestData();
    MethodTrace.exit(71889);
  }

  public static class RequestData {
    public String channelId;
    public String chargeType;
    public String deviceId;
    public String productId;
    /**
     * switchStatus and switchType together name the switch and its new state. Null ones are
     * dropped from the body.
     */
    public String switchStatus;
    public String switchType;
  }

  public static class ResponseData {
    /**
     * Gson ignores reply keys that match no field, so this int stays 0 unless the reply has a
     * _nouse key. All other reply content is discarded.
     */
    public int _nouse;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject object) {
      MethodTrace.enter(71879);
      Gson gson = new Gson();
      try {
        // A JsonParseException is printed and swallowed, leaving data null.
        this.data = gson.fromJson(object.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71879);
    }
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71893);
    // The request JSON is taken from data at this moment, so all six fields must be set before
    // build.
    boolean buildSaasApi = buildSaasApi("charge.info.UpdateServiceStatus",
        new Gson().toJson(this.data), "217731");
    MethodTrace.exit(71893);
    return buildSaasApi;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71894);
    Response response = new Response();
    MethodTrace.exit(71894);
    return response;
  }
}
