/*
 * Fetches goods grouped for a channel and device. Each group carries groupType, displayType and
 * isActivity beside its own goodItems list. The caller sets channelId and deviceId on data and
 * calls build, which serializes them with Gson and passes the JSON to buildSaasApi under the API
 * name. The Response from createResponse maps the reply in parseData onto two nested list levels.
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

public class GetStorageStrategyGoods extends SaasApiRequest {    public GetStorageStrategyGoods() {
        MethodTrace.enter(86450);
        data = new RequestData();
        MethodTrace.exit(86450);
    }

    public RequestData data;

    public static class RequestData{
        public String channelId;
        public String deviceId;
    }

    public boolean build()
    {
        MethodTrace.enter(86451);
        // Gson drops null strings, so setting only channelId to "7" sends {"channelId":"7"}.
        boolean bRet = buildSaasApi("goods.info.GetStorageStrategyGoods", (new Gson()).toJson(data), "217731");
        MethodTrace.exit(86451);
        return bRet;
    }

    public TelberenResponse createResponse()
    {
        MethodTrace.enter(86452);
        TelberenResponse response = new GetStorageStrategyGoods.Response();
        MethodTrace.exit(86452);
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
                public String couponDisMoney;
                public int goodsTypeId;
                public String combineType;
                public String combineGroupId;
                public String serviceTime;
                public String remainDay;
            }
            public int groupId;
            public String groupName;
            public String groupType;
            public String displayType;
            public String isActivity;
            public List<GoodItemsElement> goodItems;

            /**
             * Gson uses this constructor for each group, so a group without goodItems ends up with
             * an empty list rather than null.
             */
            public GroupItemsElement() {
                MethodTrace.enter(86448);
                goodItems = new ArrayList<>();
                MethodTrace.exit(86448);
            }
        }
        public List<GroupItemsElement> groupItems;

        /**
         * Likewise, a reply without groupItems gives an empty list. An explicit null from the
         * server still sets the field to null.
         */
        public ResponseData() {
            MethodTrace.enter(86449);
            groupItems = new ArrayList<>();
            MethodTrace.exit(86449);
        }
    }

    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        public void parseData(JSONObject dataObj)
        {
            MethodTrace.enter(86447);
            Gson gson = new Gson();
            try {
                // A JsonParseException, raised when a value does not fit its field (such as
                // non-numeric text in goodId), is printed and swallowed. data then stays null on a
                // fresh Response.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(86447);
        }
    }
}
