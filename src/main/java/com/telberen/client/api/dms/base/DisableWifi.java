/*
 * Builds a POST request to a device's "wifi-off" path, and parses the reply into a ResponseData
 * whose only field is an int named _nouse. Callers normally set just data.devId, and optionally
 * data.optional, before build(). build() still serializes the Body into an XML envelope.
 */
package com.telberen.client.api.dms.base;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class DisableWifi extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "wifi-off";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            /**
             * The only Body field is an int that no code here sets, so it stays 0.
             */
            public int _nouse;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {

        public int _nouse;

    }

    public RequestData data;

    public DisableWifi() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public DisableWifi.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // A reply lacking a <body> section leaves data null. Otherwise the whole reply body
            // goes to fromXml.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), DisableWifi.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        // For example, devId "d1" gives "POST /device/d1/wifi-off".
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }

        HSxml mHsxml = new HSxml();
        // Even with nothing but the int field, an XML declaration and a <body> wrapper are always
        // built and passed on.
        String bodyXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + mHsxml.toXml(data.body) + "</body>";
        return buildDmsApi(url, bodyXml);
    }

    @Override
    public TelberenResponse createResponse() {
        return new DisableWifi.Response();
    }

}
