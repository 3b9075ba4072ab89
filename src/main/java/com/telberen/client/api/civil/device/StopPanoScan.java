/*
 * Sends "civil.device.StopPanoScan" with only a device id; unlike StartPanoScan it carries no
 * secretKey. build serializes data with Gson and passes it to buildCivilApi under that name.
 * createResponse supplies the Response whose parseData fills the _nouse-only ResponseData.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class StopPanoScan extends CivilApiRequest
{
    public static class RequestData
    {
        /**
         * With deviceId null, Gson omits the field and the body becomes {}.
         */
        public String deviceId;
    }
    public RequestData data;
    public static class ResponseData
    {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object)
        {
            MethodTrace.enter(75787);
            Gson gson = new Gson();
            try
            {
                // A reply without the _nouse key leaves it 0; a parse error is printed and leaves
                // data null.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75787);
        }
    }

    public StopPanoScan()
    {
        super();
        MethodTrace.enter(75790);
        data = new RequestData();
        MethodTrace.exit(75790);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75791);
        // The body string is fixed here, so setting deviceId after build has no effect on this
        // request.
        boolean res = super.buildCivilApi("civil.device.StopPanoScan", new Gson().toJson(data));
        MethodTrace.exit(75791);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75793);
        Response response =  new Response();
        MethodTrace.exit(75793);
        return response;
    }
}
