/*
 * Wraps the civil.stream.GetRealTransferStream call. A caller fills the four string fields of
 * data, build() turns RequestData into JSON with Gson and passes it with the call name to the
 * inherited buildCivilApi, and createResponse() supplies a Response whose parseData maps the reply
 * JSON onto ResponseData. Gson matches JSON keys to field names exactly, so renaming any field
 * here changes the wire format.
 */
package com.telberen.client.api.civil.stream;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetRealTransferStream extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79011);
            Gson gson = new Gson();
            try {
                // If the reply cannot be mapped, the exception is only printed and data keeps its
                // prior value, which is null on a fresh Response, so readers of data must allow
                // for null.
                this.data = gson.fromJson( inputJson.toString(), GetRealTransferStream.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79011);
        }
    }


    public RequestData data;

    public GetRealTransferStream() {
        MethodTrace.enter(79012);
        this.data = new RequestData();
        MethodTrace.exit(79012);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79013);
        // Gson skips fields that are still null, so any of the four strings never set is simply
        // absent from the JSON body.
        boolean build = buildCivilApi( "civil.stream.GetRealTransferStream", new Gson().toJson( this.data ) );
        MethodTrace.exit(79013);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79014);
        Response response = new Response();
        MethodTrace.exit(79014);
        return response;
    }

    public static class ResponseData {
        public String resource;
        public String internal_resource;
    }

    public static class RequestData {
        public String streamId;
        public String deviceId;
        public String channelId;
        public String encryptType;
    }
}
