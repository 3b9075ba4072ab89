/*
 * Sends the charge.info.UpdateStrategyStatus call to change a strategy state for a device, product
 * and channel. Only an empty placeholder is read back. build serializes data with Gson and passes
 * it to buildSaasApi, and createResponse supplies the Response whose parseData binds the reply.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateStrategyStatus extends SaasApiRequest {
  public RequestData data;

  public UpdateStrategyStatus() {
    MethodTrace.enter(71924);
    this.data = new RequestData();
    MethodTrace.exit(71924);
  }

  public static class RequestData {
    public String channelId;
    public String chargeType;
    public String deviceId;
    public String productId;
    /**
     * Named status here, where UpdateServiceStatus uses switchStatus. The key in the JSON body
     * follows the field name.
     */
    public String status;
    public String switchType;
  }

  public static class ResponseData {
    /**
     * Stays 0 unless the reply carries a _nouse key, because Gson ignores unmatched keys.
     */
    public int _nouse;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject object) {
      MethodTrace.enter(71911);
      Gson gson = new Gson();
      try {
        // On JsonParseException the trace is printed and data remains null.
        this.data = gson.fromJson(object.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(71911);
    }
  }

  @Override
  public boolean build() {
    MethodTrace.enter(71925);
    // data is serialized now. Fields set afterward are not sent, and null fields are left out of
    // the body.
    boolean buildSaasApi = buildSaasApi("charge.info.UpdateStrategyStatus",
        new Gson().toJson(this.data), "217731");
    MethodTrace.exit(71925);
    return buildSaasApi;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(71926);
    Response response = new Response();
    MethodTrace.exit(71926);
    return response;
  }
}
