/*
 * Asks in one call for the version and upgrade state of several devices. RequestData takes a token
 * and a single deviceIds string naming them. build(id) passes it through Utils.toJSONByBean to
 * buildApi as "deviceVersionList" with the flag "T". The Response from createResponse fills a
 * ResponseData whose list holds DeviceVersionListElement entries. Each entry has a current
 * version, a canBeUpgrade flag and an UpgradeInfo with the target version, package URL and
 * description.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** 批量查询设备版本信息，是否能升级
 *  */
public class DeviceVersionList extends BaseRequest {

    /**
     * Built in the constructor and serialized by build at call time.
     */
    public RequestData data;

    public DeviceVersionList() {
        MethodTrace.begin(87442);
        data = new RequestData();
        MethodTrace.end(87442);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.begin(87443);
        // The result is held in a local so MethodTrace.end runs before the return.
        boolean built = buildApi("deviceVersionList",
                Utils.toJSONByBean(data),
                id,
                "T");
        MethodTrace.end(87443);
        return built;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.begin(87444);
        Response response = new Response();
        MethodTrace.end(87444);
        return response;
    }

    /**
     * deviceIds is one string, not a list, so the caller must put several ids into that single
     * value.
     */
    public static class RequestData {
        //String类型，access_token值；
        public String token ="";
        //String类型，要查询的多个设备
        public String deviceIds = "";
    }
    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(87424);
            this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
            MethodTrace.end(87424);
        }
    }
    public static class ResponseData {
        //返回升级信息
        public List<DeviceVersionListElement> deviceVersionList;
        //当前结果的总数
        public int count;

        /**
         * Starts empty rather than null. count stays 0 until a reply sets it.
         */
        public ResponseData() {
            MethodTrace.begin(87439);
            deviceVersionList = new ArrayList<>();
            MethodTrace.end(87439);
        }

        public static class DeviceVersionListElement{
            //version	String类型，当前设备版本
            public String version;
            //deviceId	String类型，当前设备ID
            public String deviceId;
            //升级信息包
            public UpgradeInfo upgradeInfo;
            //canBeUpgrade	boolean类型，true表示可升级
            public boolean canBeUpgrade;

            /**
             * upgradeInfo is created up front, so it is non-null even on a fresh element.
             * canBeUpgrade defaults to false.
             */
            public DeviceVersionListElement() {
                MethodTrace.begin(87436);
                upgradeInfo = new UpgradeInfo();
                version = "";
                deviceId = "";
                MethodTrace.end(87436);
            }

            /**
             * version here is the target of the upgrade, separate from the element's own current
             * version field.
             */
            public static class UpgradeInfo{
                //String类型，升级包地址
                public String packageUrl = "";
                //String类型，升级描述信息
                public String description = "";
                //version	String类型，可升级版本
                public String version = "";
            }
        }
    }
}
