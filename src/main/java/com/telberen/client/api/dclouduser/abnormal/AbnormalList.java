/*
 * Fetches a page of records for a user account and returns paging counters with a list of
 * PageDataElement entries. The caller fills pageNum, pageSize and userAccount, build serializes
 * them for buildSaasApi, and parseData turns the reply into ResponseData, whose constructor starts
 * pageData as an empty list.
 */
package com.telberen.client.api.dclouduser.abnormal;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AbnormalList extends SaasApiRequest {
    public RequestData data;

    public AbnormalList() {
        MethodTrace.enter(82074);
        data = new RequestData();
        MethodTrace.exit(82074);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82075);
        // With pageNum "1" and pageSize "20" set and userAccount null, the body is
        // {"pageNum":"1","pageSize":"20"}.
        boolean built = buildSaasApi("dclouduser.abnormal.AbnormalList", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82075);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82076);
        Response response = new Response();
        MethodTrace.exit(82076);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82072);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82072);
        }
    }

    public static class ResponseData {
        public int currentPage;
        public List<PageDataElement> pageData;
        /**
         * The counters default to 0 when absent, so an empty reply shows totalPage 0 and totalRows
         * 0.
         */
        public int pageSize;
        public int totalPage;
        public int totalRows;

        /**
         * Gson calls this no-argument constructor, so when the reply has no pageData key the list
         * is empty rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(82073);
            pageData = new ArrayList();
            MethodTrace.exit(82073);
        }

        /**
         * This is one row of pageData. Compared with AbnormalDetails.ResponseData, it lacks
         * abnormalTypeInfo, exceptionTypeStr, handleTime and proposeInfo.
         */
        public static class PageDataElement {
            public String abnormalBeginTime;
            public String abnormalHandleTime;
            public String abnormalType;
            public String appraise;
            public int companyId;
            public long createTime;
            public String createUser;
            public String devSource;
            public String deviceId;
            public String deviceName;
            public String deviceType;
            public long dmssTime;
            public String exceptionType;
            public String handleUser;
            public String handlingTime;
            public int id;
            public String isCheck;
            public String propose;
            public String solved;
            public String source;
            public long updateTime;
            public String updateUser;
            public String userAccount;
            public String userName;
        }
    }

    public static class RequestData {
        /**
         * Page number and size are sent as strings, so they appear quoted in the JSON.
         */
        public String pageNum;
        public String pageSize;
        public String userAccount;
    }
}
