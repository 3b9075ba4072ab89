/*
 * Fetches ranking entries for a front-end display. build() serializes a request that holds only a
 * reserved int and registers it with buildSaasApi as dclouduser.info.ShowEngineerRanking. The
 * Response from createResponse() maps the reply into ResponseData, whose data list holds one
 * DataElement per ranked company. The result nests data twice: Response.data is the ResponseData,
 * and Response.data.data is the list.
 */
package com.telberen.client.api.dclouduser.info;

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
 * 接口名: ShowEngineerRanking 接口说明: 前端界面排行榜
 */
public class ShowEngineerRanking extends SaasApiRequest
{

    /** 构造函数 */
    public ShowEngineerRanking()
    {
        MethodTrace.enter(82379);
        data = new RequestData();
        MethodTrace.exit(82379);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82380);
        // The body is {"_nouse":0} unless the caller changes the field. The fixed code string is
        // forwarded to buildSaasApi unchanged.
        boolean res = buildSaasApi("dclouduser.info.ShowEngineerRanking", new Gson().toJson(data), "220498");
        MethodTrace.exit(82380);
        return res;
    }
    /**
     * 请求数据: data 请求数据: _nouse
     */
    public static class RequestData
    {
        /** 目前该字段未使用，预留字段，不能为空，服务器内部不做处理 */
        public int _nouse;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82381);
        Response response = new Response();
        MethodTrace.exit(82381);
        return response;
    }

    public static class Response extends SaasApiResponse
    {

        /**
         * 相应数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj)
        {
            MethodTrace.enter(82377);
            Gson gson = new Gson();
            try
            {
                // The reply object must carry its own data array for ResponseData.data to be
                // filled. On a JsonParseException the outer data stays null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82377);
        }

    }

    /**
     * 响应数据: data
     */
    public static class ResponseData
    {
        /** 定义排名数据的内容 */
        public List<DataElement> data;

        public ResponseData()
        {
            MethodTrace.enter(82378);
            // The list starts empty, so a reply without the data key yields an empty ranking
            // instead of null. Within each entry, id is an int and defaults to 0 when missing, and
            // picPath stays an unparsed JSON string.
            data = new ArrayList<DataElement>();
            MethodTrace.exit(82378);
        }

        /**
         * 响应数据: data 定义排名数据的描述
         */
        public static class DataElement
        {
            /**
             * 企业ID
             * 
             * @see id
             */
            public int id;

            /**
             * 企业名称
             * 
             * @see companyName
             */
            public String companyName;

            /**
             * 联合出品
             * 
             * @see coBranding
             */
            public String coBranding;

            /**
             * 企业LOGO地址json字符串
             * 
             * @see picPath
             */
            public String picPath;
        }
    }
}
