/*
 * Builds a POST to a device's agcmd path where, unlike the single-action requests beside it, the
 * caller chooses Action and Type. The Body carries fields for several actions at once: ID,
 * Package, Sound, Status and Enable. ResponseData likewise merges Code, Version, Percent, Sound,
 * Status and Enable. build() serializes whatever the caller set, and the Response's parse() fills
 * data from the reply.
 */
package com.telberen.client.api.dms.ag;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class TransferAp extends DmsApiRequest {

    public static class RequestData {

        public final String METHOD = "POST";
        public final String CMD = "agcmd";

        public String devId;
        public String optional;

        public RequestData() {
            body = new RequestData.Body();
        }

        public static class Body {

            public String ID;
            /**
             * Action is neither final nor preset, so it is null until the caller assigns it.
             */
            public String Action;
            public String Type;

            public String Package;
            public String Sound;
            public String Status;
            /**
             * Enable is a primitive, so it is false whenever the caller leaves it unset.
             */
            public boolean Enable;
        }

        public RequestData.Body body;
    }

    public static class ResponseData {
        public int Code;
        public String Version;
        public int Percent;
        public String Sound;
        public String Status;
        public boolean Enable;
    }

    public RequestData data;

    public TransferAp() {
        data = new RequestData();
    }

    public static class Response extends DmsApiResponse {

        public TransferAp.ResponseData data;

        public void parse() {
            HSxml mHsxml = new HSxml();

            String body = getBody();
            String bodyXml = Utils.getSubString(body, "<body>", "</body>");
            // A reply without a <body> section leaves data null. Otherwise every ResponseData
            // field is read from the full reply body.
            if (bodyXml != null)
                data = mHsxml.fromXml(getBody(), TransferAp.ResponseData.class);
        }

    }

    @Override
    public boolean build() {
        String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
        if (data.optional != null) {
            url += "/" + data.optional;
        }

        HSxml mHsxml = new HSxml();
        String bodyXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>"
                + mHsxml.toXml(data.body) + "</body>";
        return buildDmsApi(url, bodyXml);
    }

    @Override
    public TelberenResponse createResponse() {
        return new TransferAp.Response();
    }

}
