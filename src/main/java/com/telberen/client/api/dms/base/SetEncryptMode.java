/*
 * Sets a device's encryption mode via POST encrypt-mode, sending a Mode int and a Password string.
 * build joins the fixed method and command with devId and any optional suffix, wraps the
 * serialized Body in XML and passes both to buildDmsApi. The Response from createResponse reads
 * back only a _nouse int.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetEncryptMode extends DmsApiRequest {
    public static class RequestData {
        public String devId;
        public final String METHOD = "POST";
        public final String CMD = "encrypt-mode";

        public String optional;

        public static class Body {
            /**
             * Mode defaults to 0. Password is placed in the XML body as given, with no processing
             * in this class.
             */
            public int Mode;
            public String Password;
        }

        public Body body;

        public RequestData() {
            MethodTrace.begin(85660);
            body = new Body();
            MethodTrace.end(85660);
        }
    }

    public SetEncryptMode() {
        MethodTrace.begin(85662);
        data = new RequestData();
        MethodTrace.end(85662);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85663);
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        // A non-null optional value adds one more path segment after encrypt-mode.
        if (data.optional != null) {
            url += "/" + data.optional;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" +
                new HSxml().toXml(data.body) + "</body>";
        boolean built = buildDmsApi(url, body);
        MethodTrace.end(85663);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85664);
        Response response = new Response();
        MethodTrace.end(85664);
        return response;
    }

    public static class Response extends DmsApiResponse {
        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.begin(85661);
            HSxml h = new HSxml();
            // data is assigned only if body tags are present in the reply.
            if (Utils.getSubString(getBody(), "<body>", "</body>") != null) {
                data = h.fromXml(getBody(), ResponseData.class);
            }
            MethodTrace.end(85661);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
