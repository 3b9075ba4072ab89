/*
 * Builds a POST request for a device's smart-locate command carrying an integer Enable flag, and
 * parses the reply. The constructor prepares RequestData and its Body, and build() reads devId,
 * optional and body at call time, so they must be set first. createResponse() gives a new Response
 * for each call, whose parse() fills ResponseData from the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetSmartLocate extends DmsApiRequest {

    public SetSmartLocate() {
        MethodTrace.enter(85690);
        data = new RequestData();
        MethodTrace.exit(85690);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(85691);
        // With devId "d7" and no optional segment the line is "POST /device/d7/smart-locate"; a
        // null devId appears literally as "null".
        String str = data.METHOD + " " + "/device/" + data.devId
                    + "/" + data.CMD;
        // optional is added only when non-null, e.g. "x" turns the path into ".../smart-locate/x".
        if(data.optional!=null)
            str += "/" + data.optional;
        // Payload is the XML of body inside a body element after an XML declaration; the boolean
        // result comes from buildDmsApi.
        boolean bRet = buildDmsApi(str, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + new HSxml().toXml(data.body)+ "</body>");
        MethodTrace.exit(85691);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85692);
        TelberenResponse response = new Response();
        MethodTrace.exit(85692);
        return response;
    }

    public static class Response extends DmsApiResponse {

        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85689);
            HSxml xml = new HSxml();
            // Replies without a body span leave data null, so callers must check it before
            // reading.
            if(Utils.getSubString(getBody(), "<body>", "</body>")!=null)
                data = xml.fromXml(getBody(), ResponseData.class);
            MethodTrace.exit(85689);
        }
    }

    public static class ResponseData{
        public int _nouse;
    }

    public static class RequestData{
        public final String METHOD = "POST";
        public final String CMD = "smart-locate";
        public String devId;
        public String optional;
        public Body body;

        public static class Body{
            public int Enable;
        }

        public RequestData(){
            MethodTrace.enter(85688);
            body = new Body();
            MethodTrace.exit(85688);
        }
    }
}
