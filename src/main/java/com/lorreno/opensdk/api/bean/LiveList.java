/*
 * Wraps the liveList API call, which build sends through buildApi with the flag "F" (several other
 * requests here pass "T"). RequestData carries only token and queryRange. Utils.toBeanByJSON maps
 * the reply into a three-level tree: ResponseData holds count and a list of LivesElement, and each
 * LivesElement holds its own lists of StreamsElement and JobElement. Each constructor that owns a
 * list creates it empty, so walking a freshly constructed tree needs no null checks on those
 * lists.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: liveList接口请求包装类
 */
public class LiveList extends BaseRequest {
    public RequestData data;
    public LiveList(){
        MethodTrace.enter(93671);
        data = new RequestData();
        MethodTrace.exit(93671);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(93672);
        boolean result = buildApi("liveList", Utils.toJSONByBean(data), retryCount, "F");
        MethodTrace.exit(93672);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(93673);
        Response mResponse = new Response();
        MethodTrace.exit(93673);
        return mResponse;
    }

    /**
     * Both fields default to empty strings; queryRange is a string, not a number.
     */
    public static class RequestData {
        public String token ;
        public String queryRange ;

        public RequestData(){
            token = "";
            queryRange = "";
        }
    }

    public static class ResponseData {
        public static class LivesElement {
            /**
             * status is set to false explicitly, the same as Java's default for a boolean; the
             * three time strings default to empty.
             */
            public static class JobElement {
                public String beginTime;      //开始时间
                public String endTime;        //结束时间
                public boolean status ;
                public String period ;

                public JobElement(){
                    status = false;
                    beginTime = "";
                    period = "";
                    endTime = "";
                }
            }

            /**
             * streamId is an int and reads 0 when not set; hls and coverUrl default to empty
             * strings.
             */
            public static class StreamsElement {
                public int streamId ;         //流id
                public String hls ;   //m3u8链接
                public String coverUrl ;

                public StreamsElement(){
                    hls = "";
                    coverUrl = "";
                }
            }
            public String channelId ;          //通道id
            public String liveToken ;
            public String deviceId ;           //设备id
            /**
             * coverUpdate, liveStatus and liveType are ints left at 0 until the reply sets them.
             */
            public int coverUpdate ;
            public int liveStatus ;
            public int liveType ;
            public List<StreamsElement> streams;
            public List<JobElement> job;       //计划起止时间

            public LivesElement(){
                MethodTrace.enter(93669);
                liveToken = "";
                streams = new ArrayList<>();
                channelId = "";
                deviceId = "";
                job = new ArrayList<>();
                MethodTrace.exit(93669);
            }
        }
        /**
         * count is a separate int and is not derived from lives here, so it need not equal
         * lives.size().
         */
        public int count ;    //直播计划数量
        public List<LivesElement> lives;

        public ResponseData(){
            MethodTrace.enter(93670);
            lives = new ArrayList<>();
            MethodTrace.exit(93670);
        }
    }

    /**
     * liveList接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(93668);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(93668);
        }
    }
}
