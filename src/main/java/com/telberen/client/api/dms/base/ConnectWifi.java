/*
 * Builds a POST request to a device's "wifi" path carrying a BSSID, a Password and a LinkEnable
 * flag, and reads a Status string from the reply. The caller fills data and calls build(), which
 * writes the request line and wraps the serialized Body in an XML envelope. The Response created
 * by createResponse() parses the reply into ResponseData.
 */
package com.telberen.client.api.dms.base;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class ConnectWifi extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "wifi";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            public String BSSID;
            public String Password;
            /**
             * LinkEnable is a primitive, so it is false unless set.
             */
            public boolean LinkEnable;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {

        public String Status;

    }

    public RequestData data;

    public ConnectWifi() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public ConnectWifi.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // Status stays unread, and data stays null, when the reply has no <body> section.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), ConnectWifi.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }

        HSxml mHsxml = new HSxml();
        // The Password field is serialized into this XML body along with the other Body fields.
        String bodyXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + mHsxml.toXml(data.body) + "</body>";
        return buildDmsApi(url, bodyXml);
    }

    @Override
    public TelberenResponse createResponse() {
        return new ConnectWifi.Response();
    }

}
