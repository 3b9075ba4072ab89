/*
 * Builds a POST request for a device's video-encoding command whose XML body carries a list of
 * per-stream settings, and parses the reply. The constructor creates RequestData, which creates
 * Body, which in turn creates an empty Stream list, so callers can add elements straight away.
 * build() serializes whatever the list holds when it is called; createResponse() returns a fresh
 * Response whose parse() fills ResponseData.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SetVideoEncoding extends DmsApiRequest {

    public SetVideoEncoding() {
        MethodTrace.enter(85712);
        data = new RequestData();
        MethodTrace.exit(85712);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(85713);
        // devId "v9" gives "POST /device/v9/video-encoding"; a null devId shows up as "null" in
        // the path.
        String str = data.METHOD + " " + "/device/" + data.devId
                    + "/" + data.CMD;
        // A non-null optional adds one more segment, e.g. ".../video-encoding/0".
        if(data.optional!=null)
            str += "/" + data.optional;
        // The whole Body, including every Stream element, is serialized by HSxml and wrapped in a
        // body element behind an XML declaration.
        boolean bRet = buildDmsApi(str, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + new HSxml().toXml(data.body)+ "</body>");
        MethodTrace.exit(85713);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85714);
        TelberenResponse response = new Response();
        MethodTrace.exit(85714);
        return response;
    }

    public static class Response extends DmsApiResponse {

        public ResponseData data;

        @Override
        public void parse() {
            MethodTrace.enter(85711);
            HSxml xml = new HSxml();
            // data stays null when the reply lacks a body span; otherwise the whole reply is
            // parsed into ResponseData.
            if(Utils.getSubString(getBody(), "<body>", "</body>")!=null)
                data = xml.fromXml(getBody(), ResponseData.class);
            MethodTrace.exit(85711);
        }
    }

    public static class ResponseData{
        public int _nouse;
    }

    public static class RequestData{
        public final String METHOD = "POST";
        public final String CMD = "video-encoding";
        public String devId;
        public String optional;
        public Body body;

        public static class Body{
            /**
             * Starts empty, so a request built without adding elements sends a Body with no stream
             * entries.
             */
            public List<StreamStructElement> Stream;
            /**
             * One entry of the Stream list, holding ID, a Resolution string and the integer values
             * BitRate, Fps and IFrameIntv.
             */
            public static class StreamStructElement{
                public int ID;
                public String Resolution;
                public int BitRate;
                public int Fps;
                public int IFrameIntv;
            }

            public Body(){
                MethodTrace.enter(85709);
                // Created here so callers can add() entries without first assigning a list.
                Stream = new ArrayList<>();
                MethodTrace.exit(85709);
            }
        }

        public RequestData(){
            MethodTrace.enter(85710);
            body = new Body();
            MethodTrace.exit(85710);
        }
    }
}
