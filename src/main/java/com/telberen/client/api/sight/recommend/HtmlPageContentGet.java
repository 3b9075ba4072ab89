/*
 * Sends a url and receives a single content string back. build() serializes RequestData under
 * "sight.recommend.HtmlPageContentGet", and the Response created by createResponse() maps the
 * reply's content key onto ResponseData.
 */
package com.telberen.client.api.sight.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class HtmlPageContentGet extends SaasApiRequest {

  public RequestData data;

  public HtmlPageContentGet() {
    MethodTrace.enter(87591);
    this.data = new RequestData();
    MethodTrace.exit(87591);
  }

  @Override
  public boolean build() {
    MethodTrace.enter(87592);
    // Gson leaves out null fields by default, so if url is never set the body is {} rather than
    // one carrying a null url.
    boolean retult = buildSaasApi("sight.recommend.HtmlPageContentGet", new Gson().toJson(data), "217731");
    MethodTrace.exit(87592);
    return retult;
  }

  @Override
  public TelberenResponse createResponse() {
    MethodTrace.enter(87593);
    Response response = new Response();
    MethodTrace.exit(87593);
    return response;
  }

  public static class Response extends SaasApiResponse {
    public ResponseData data;

    @Override
    public void parseData(JSONObject json) {
      MethodTrace.enter(87590);
      Gson gson = new Gson();
      try {
        // Only the content key is read. If the reply lacks it, content is null, while a
        // JsonParseException instead leaves data itself null after printing the trace.
        this.data = gson.fromJson(json.toString(), ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
      MethodTrace.exit(87590);
    }
  }

  public static class RequestData {
    public String url;
  }

  public static class ResponseData {
    public String content;
  }
}
