/*
 * Reads the cruise configuration of a channel. build passes the fixed API name "pass" with flag
 * "F", while the operation name getCruiseConfig rides in the final method field of RequestData
 * together with the channel id, token and device id. Response.parseData maps the reply into
 * ResponseData, which nests a CruisePlan. The plan holds a path name, a mode and a plan name, plus
 * a list of preset stops with their stay times and a list of time windows with begin time, end
 * time and period. Callers set data before build, and createResponse supplies the matching
 * Response.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCruiseConfig extends BaseRequest{

    /**
     * The method field below is final, so every request from this class names getCruiseConfig.
     */
    public static class RequestData {

        /**
         * 固定方法名
         */
        public final String method = "getCruiseConfig";


        /**
         * 设备通道
         */
        public String channelId = "";

        /**
         * 设备授权TOKEN
         */
        public String token = "";

        /**
         * 设备ID
         */
        public String deviceId = "";


    }

    /**
     * cruisePlan starts as an empty CruisePlan whose two lists start empty, so a ResponseData
     * built with these initializers shows empty values rather than null.
     */
    public static class ResponseData {

        /**
         * 设备通道
         */

        public String channelId = "";

        /**
         * 设备id
         */

        public String deviceId = "";

        /**
         * 巡航计划
         */

        public CruisePlan cruisePlan = new CruisePlan();

        /**
         * 巡航计划
         */
        public static class CruisePlan {
            /**
             * 巡航路线名称
             */

            public String cruisePath = "";

            /**
             * 巡航预置点
             */
            public List<CollectionElement> collection = new ArrayList<>();

            /**
             * 巡航模式
             */
            public String mode = "";


            /**
             * 巡航时间计划
             */
            public List<CruisesElement> cruises = new ArrayList<>();

            /**
             * 巡航计划名称
             */
            public String cruiseName = "";

            /**
             * 巡航预置点
             */
            public static class CollectionElement {

                /**
                 * 驻留时间，停顿的时间
                 */
                public int stayTime;

                /**
                 * 巡航预置点名称
                 */
                public String name = "";
            }


            /**
             * 巡航时间计划
             */
            public static class CruisesElement {

                /**
                 * 巡航结束时间
                 */
                public String endTime = "";

                /**
                 * 巡航开始时间
                 */
                public String beginTime = "";

                /**
                 * 启用周期
                 */
                public String period = "";
            }
        }
    }

    public static class Response extends BaseResponse {

        /**
         * Null until parseData has run.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataJson) {
            data = Utils.toBeanByJSON(dataJson, ResponseData.class);
        }
    }

    public GetCruiseConfig.RequestData data = new GetCruiseConfig.RequestData();



    @Override
    public boolean build(int reqCount) {

        return buildApi("pass", Utils.toJSONByBean(data),reqCount,"F");
    }



    @Override
    public BaseResponse createResponse() {

        return new GetCruiseConfig.Response();
    }
}
