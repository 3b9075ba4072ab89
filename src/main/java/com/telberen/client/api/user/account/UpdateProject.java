/*
 * Sends an account and type with a srcProject and dstProject to user.account.UpdateProject and
 * reads back a profile: nickName, avatarUrl, countryISOCode and a list of per-client entries.
 * Unlike the flat replies of the other account requests, ResponseData here nests ClientDataElement
 * objects, each with a clientType, a list of receiveTime strings and an int status. Both list
 * fields start as empty lists in their constructors.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateProject extends SaasApiRequest {

    public RequestData data;

    public UpdateProject() {
        MethodTrace.begin(91603);
        data = new RequestData();
        MethodTrace.finish(91603);
    }

    public static class RequestData {
        public String account;
        public String type;
        public String srcProject;
        public String dstProject;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91604);
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.UpdateProject", req, "217731");
        MethodTrace.finish(91604);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91605);
        Response response = new Response();
        MethodTrace.finish(91605);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91600);
            Gson gson = new Gson();
            try {
                // Gson uses the no-argument constructors of ResponseData and ClientDataElement, so
                // a reply without clientData or receiveTime leaves an empty list rather than null.
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91600);
        }

    }

    public static class ResponseData {
        public String nickName;
        public String avatarUrl;
        public String countryISOCode;
        public List<ClientDataElement> clientData;

        public ResponseData() {
            MethodTrace.begin(91602);
            // Gives callers a list to loop over even before parsing fills it; parsed clientData
            // replaces this list rather than adding to it.
            clientData = new ArrayList<>();
            MethodTrace.finish(91602);
        }

        public static class ClientDataElement {
            public String clientType;
            public List<String> receiveTime;
            public int status;

            public ClientDataElement() {
                MethodTrace.begin(91601);
                receiveTime = new ArrayList<>();
                MethodTrace.finish(91601);
            }
        }
    }
}
