/*
 * Requests one page of the device list for an access token and maps the reply into nested beans.
 * The caller fills the public RequestData: token, type, limit, starting bindId and needApInfo.
 * build(id) then hands that bean to Utils.toJSONByBean and passes the result to buildApi under the
 * name "deviceOpenList" with the flag "T". createResponse supplies a fresh Response, and its
 * parseData fills a ResponseData through Utils.toBeanByJSON. Every method is bracketed by
 * MethodTrace.begin and end, each under its own number.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**设备ID列表信息，通过accessToken分页获得设备列表
 *  */
public class DeviceOpenList extends BaseRequest {

    /**
     * Created in the constructor, so it is never null on a new instance. build reads its fields at
     * the moment it runs, so they must be set before build is called.
     */
    public RequestData data;

    public DeviceOpenList() {
        MethodTrace.begin(86675);
        data = new RequestData();//准备好入参
        MethodTrace.end(86675);
    }

    @Override
    public boolean build(int id) {//填充入参结构体
        MethodTrace.begin(86676);
        // The result is held in a local so MethodTrace.end runs before the value is returned.
        boolean built = buildApi("deviceOpenList",
                Utils.toJSONByBean(data),
                id,
                "T");
        MethodTrace.end(86676);
        return built;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.begin(86677);
        // A new Response is returned on each call, so replies never share a parsed data field.
        Response response = new Response();//设备ID列表信息返回对象
        MethodTrace.end(86677);
        return response;
    }

    /**
     * 入参
     */
    public static class RequestData {
        //token，accessToken值；
        public String token ="";
        //查询类型
        public String type = "";
        //查询数量
        public String limit = "";
        //查询的起始bindId位置
        public String bindId = "";
        //是否需要查询ap信息
        public String needApInfo ="";
    }

    /**
     * 返回
     */
    public static class Response extends BaseResponse {

        /**
         * Null until parseData runs; each parseData call replaces it as a whole.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(86404);
            // The incoming JSONObject is mapped onto ResponseData.class, so the reply's keys are
            // read into fields with the same names as the nested beans.
            this.data = Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.end(86404);
        }
    }

    public static class ResponseData {
        //返回设备列表
        public List<DeviceListElement> deviceList;
        //count	查询到的设备数量
        public int count;

        public ResponseData() {
            MethodTrace.begin(86406);
            // Starts as an empty list rather than null, so a ResponseData built by this
            // constructor can be iterated without a null check. count is an int and stays 0 until
            // set.
            deviceList = new ArrayList<DeviceOpenList.ResponseData.DeviceListElement>();
            MethodTrace.end(86406);
        }

        public static class DeviceListElement{
            //设备id
            public String deviceId;
            //当前设备的bindId
            public long bindId;
            /**
             * Both lists are created empty in the constructor below. bindId is a long and defaults
             * to 0.
             */
            public List<AplistElement> aplist;
            public List<ChannelsElement> channels;

            public DeviceListElement() {
                MethodTrace.begin(86405);
                // aplist and channels start empty and deviceId starts as "", so none of them is
                // null on a fresh element.
                aplist = new ArrayList<DeviceOpenList.ResponseData.DeviceListElement.AplistElement>();
                channels = new ArrayList<DeviceOpenList.ResponseData.DeviceListElement.ChannelsElement>();
                deviceId = "";
                MethodTrace.end(86405);
            }

            public static class AplistElement{
                public String apId = "";
                public String apType = "";
                public String apName= "";
            }
            public static class ChannelsElement{
               public String channelName = "";
               /**
                * channelId is an int defaulting to 0, while the ap fields are strings defaulting
                * to "".
                */
               public int channelId;
            }
        }
    }
}
