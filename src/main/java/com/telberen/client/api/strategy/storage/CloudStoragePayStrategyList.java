/*
 * Fetches the paid cloud-storage strategy list. build() serializes RequestData, whose only field
 * is an int, for strategy.storage.CloudStoragePayStrategyList. The Response from createResponse()
 * decodes goods grouped into groupItems, each with its own goodItems, plus a separate accounts
 * list. All three lists are filled by Gson from the one reply JSON in a single fromJson call.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * (获取云存储付费策略列表)
 */

public class CloudStoragePayStrategyList extends SaasApiRequest {

    public static class ResponseData {
        public List<GroupItemsElement> groupItems;
        public List<AccountsElement> accounts;
        public static class GroupItemsElement {
            public String createTime;
            /**
             * sortVal, groupId, isActivity and goodNum are ints, so the reply must give numbers
             * for them or the whole parse fails.
             */
            public int sortVal;
            public String groupName;
            public int groupId;
            public List<GoodItemsElement> goodItems;
            public int isActivity;
            public int goodNum;
            public static class GoodItemsElement {
                public String goodName;
                public String labelImg;
                /**
                 * Prices are doubles, so a value such as 0.1 is held only approximately, and sums
                 * of several prices can be off by tiny fractions.
                 */
                public double autoRenewalPrice;
                public String currencySymbol;
                public double mktPrice;
                public String currency;
                public String goodDesc;
                public int remainDay;
                public String goodTypeId;
                /**
                 * Unlike the int isActivity on the group, this value is a String, so the reply's
                 * value is kept as text.
                 */
                public String isAutoRenewal;
                public int serviceTime;
                public int goodId;
                public double salePrice;
                public String mainImg;
            }
            /**
             * Gson uses this constructor, so a group with no goodItems key gets an empty list.
             */
            public GroupItemsElement() {
                MethodTrace.enter(88171);
                goodItems = new ArrayList<GoodItemsElement>();
                MethodTrace.exit(88171);
            }
        }
        public static class AccountsElement {
            public String accountType;
            public String apiKey;
            public String accountNumber;
        }
        /**
         * Both lists start empty, so a reply without groupItems or accounts yields empty lists
         * rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(88172);
            groupItems = new ArrayList<GroupItemsElement>();
            accounts = new ArrayList<AccountsElement>();
            MethodTrace.exit(88172);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88170);
            Gson g = new Gson();
            try {
                // If any nested value fails to convert, nothing is assigned and the exception is
                // only printed. data then stays null on a fresh Response.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88170);
        }
    }


    public static class RequestData {
        /**
         * 占位参数，未使用
         */
        public int _nouse;
    }

    public RequestData data;
    public CloudStoragePayStrategyList() {
        MethodTrace.enter(88173);
        data = new RequestData();
        MethodTrace.exit(88173);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88174);
        Gson g = new Gson();
        // The boolean result of buildSaasApi is passed back unchanged.
        boolean bOK = buildSaasApi("strategy.storage.CloudStoragePayStrategyList", g.toJson(data), "217731");
        MethodTrace.exit(88174);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88175);
        CloudStoragePayStrategyList.Response response = new CloudStoragePayStrategyList.Response();
        MethodTrace.exit(88175);
        return response;
    }
}
