/*
 * Builds a POST request for a device's speech-recognition command with an integer Enable value,
 * and parses the reply. The constructor creates RequestData together with an empty Body, and
 * build() reads devId, optional and body when it runs, so they must be filled beforehand.
 * createResponse() yields a new Response whose parse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class SetSpeechRecognition extends DmsApiRequest {

    public SetSpeechRecognition() {
        MethodTrace.enter(85706);
        data = new RequestData();
        MethodTrace.exit(85706);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(85707);
        // devId "s1" produces "POST /device/s1/speech-recognition"; a null devId turns into the
        // literal text "null".
        String str = data.METHOD + " " + "/device/" + data.devId
                    + "/" + data.CMD;
        // Only a non-null optional adds a segment, so "a" gives ".../speech-recognition/a".
        if(data.optional!=null)
            str += "/" + data.optional;
        // The XML of body is placed inside a body element after an XML declaration, and
        // buildDmsApi's boolean is returned unchanged.
        boolean bRet = buildDmsApi(str, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + new HSxml().toXml(data.body)+ "</body>");
        MethodTrace.exit(85707);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85708);
        TelberenResponse response = new Response();
        MethodTrace.exit(85708);
        return response;
    }

    public static class Response extends DmsApiResponse {

        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85705);
            HSxml xml = new HSxml();
            // If getSubString finds no body span, data is left null rather than set to an empty
            // ResponseData.
            if(Utils.getSubString(getBody(), "<body>", "</body>")!=null)
                data = xml.fromXml(getBody(), ResponseData.class);
            MethodTrace.exit(85705);
        }
    }

    public static class ResponseData{
        public int _nouse;
    }

    public static class RequestData{
        public final String METHOD = "POST";
        public final String CMD = "speech-recognition";
        public String devId;
        public String optional;
        public Body body;

        public static class Body{
            public int Enable;
        }

        public RequestData(){
            MethodTrace.enter(85704);
            body = new Body();
            MethodTrace.exit(85704);
        }
    }
}
