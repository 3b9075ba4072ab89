/*
 * Queries "civil.device.GetDeviceUpgradeVersion" for a list of device ids and maps the reply into
 * per-device version entries. build serializes data with Gson and forwards it to buildCivilApi.
 * createResponse returns a Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备的升级版本信息
 */
public class GetDeviceUpgradeVersion extends CivilApiRequest {
    /**
     * deviceIds starts empty, so an untouched request serializes as {"deviceIds":[]} rather than
     * {}.
     */
    public static class RequestData {
        public List<String> deviceIds;

        public RequestData() {
            MethodTrace.enter(75387);
            this.deviceIds =  new ArrayList<String>();
            MethodTrace.exit(75387);
        }
    }

    /**
     * Ids added to data.deviceIds before build are the ones sent.
     */
    public GetDeviceUpgradeVersion.RequestData data;

    public GetDeviceUpgradeVersion() {
        MethodTrace.enter(75393);
        this.data = new GetDeviceUpgradeVersion.RequestData();
        MethodTrace.exit(75393);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75394);
        // The current list is captured into the JSON here.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceUpgradeVersion", (new Gson()).toJson(this.data));
        MethodTrace.exit(75394);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75395);
        GetDeviceUpgradeVersion.Response response = new GetDeviceUpgradeVersion.Response();
        MethodTrace.exit(75395);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until a parse succeeds.
         */
        public GetDeviceUpgradeVersion.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75388);
            Gson gson = new Gson();

            try {
                // The reply becomes text for Gson. A JsonParseException leaves data unchanged.
                this.data = gson.fromJson(object.toString(), GetDeviceUpgradeVersion.ResponseData.class);
            } catch (JsonParseException e) {
                // Only printed, so callers see no exception.
                e.printStackTrace();
            }
            MethodTrace.exit(75388);
        }
    }

    public static class ResponseData {
        public List<GetDeviceUpgradeVersion.ResponseData.VersionListElement> versionList;

        public ResponseData() {
            MethodTrace.enter(75389);
            // versionList is non-null even when the reply omits it.
            this.versionList = new ArrayList<>();
            MethodTrace.exit(75389);
        }

        /**
         * Each entry names its own deviceId, so results are matched to requested ids by that
         * field, not by list position.
         */
        public static class VersionListElement {
            public String deviceId;
            public String description;
            public String version;
            public String url;

            public VersionListElement() {
            }
        }
    }
}
