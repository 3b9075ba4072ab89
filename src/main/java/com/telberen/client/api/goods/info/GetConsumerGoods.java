/*
 * Fetches consumer goods grouped into groupItems, with each group holding its own goodItems list.
 * RequestData carries goodsType, channelId and deviceId as strings. build turns it into JSON and
 * passes it with the API name to buildSaasApi. The Response from createResponse reads the reply in
 * parseData, where Gson walks both nested list levels and builds each element type in turn.
 */
package com.telberen.client.api.goods.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetConsumerGoods extends SaasApiRequest {    public GetConsumerGoods() {
        MethodTrace.enter(86437);
        data = new RequestData();
        MethodTrace.exit(86437);
    }

    public RequestData data;

    public static class RequestData{
        public String goodsType;
        public String channelId;
        public String deviceId;
    }

    public boolean build()
    {
        MethodTrace.enter(86438);
        // Every request field is a string, so Gson omits any left null; with none set, the body is
        // {}.
        boolean bRet = buildSaasApi("goods.info.GetConsumerGoods", (new Gson()).toJson(data), "217731");
        MethodTrace.exit(86438);
        return bRet;
    }

    public TelberenResponse createResponse()
    {
        MethodTrace.enter(86439);
        TelberenResponse response = new GetConsumerGoods.Response();
        MethodTrace.exit(86439);
        return response;
    }

    public static class ResponseData{
        public static class GroupItemsElement {
            public static class GoodItemsElement {
                public int goodId;
                public String goodName;
                public String mainImg;
                public String mainImg2;
                public String labelImg;
                public String mktPrice;
                public String salePrice;
                public int isRenew;
                public String preferentialIcon;
                public int preferentialPeriod;
                public String preferentialPrice;
                public String goodsType;
                public String couponDisMoney;
                public String combineType;
                public String labels;
                public String goodsDescr;
                public String combineGroupId;
                public String serviceTime;
            }
            public int groupId;
            public String groupName;
            public List<GoodItemsElement> goodItems;

            /**
             * Gson calls this constructor for each group it reads, so a group without a goodItems
             * key gets an empty list rather than null.
             */
            public GroupItemsElement() {
                MethodTrace.enter(86435);
                goodItems = new ArrayList<>();
                MethodTrace.exit(86435);
            }
        }
        public List<GroupItemsElement> groupItems;

        /**
         * The same holds one level up: a reply lacking groupItems leaves an empty list. Callers
         * can therefore loop over groups and then items without a null check, unless the server
         * sends an explicit null.
         */
        public ResponseData() {
            MethodTrace.enter(86436);
            groupItems = new ArrayList<>();
            MethodTrace.exit(86436);
        }
    }

    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        public void parseData(JSONObject dataObj)
        {
            MethodTrace.enter(86434);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(86434);
        }
    }
}
