/*
 * Sends the things.media.UpdateStreamInfo call carrying a list of per-stream entries, each naming
 * a device, channel and stream with a digest and windowNum. Callers add ListElement objects to
 * data.list, then build() serializes the whole list for buildSaasApi; createResponse() supplies
 * the Response.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateStreamInfo extends SaasApiRequest {

    static public class RequestData{
        static public class ListElement{
            public String deviceId;
            public String channelId;
            public String streamId;
            public String digest;
            public String windowNum;
        }
        /**
         * Starts empty rather than null, so a request with no entries still sends "list":[]; Gson
         * writes entries as an array in list order, leaving out each entry's null fields.
         */
        public List<ListElement> list = new ArrayList<ListElement>();
    }
    public RequestData data = new RequestData();

    static public class ResponseData{
        public int _nouse;
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.UpdateStreamInfo",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
