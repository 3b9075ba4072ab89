/*
 * Lazily builds one wrapper holding RestApi.getInstance(), with creation guarded by a lock on
 * RestApi.class. init and init_Md5 pass the server address and app credentials to the stored
 * RestApi after a Utils.checkNUll guard. The setClient* methods write straight to static setters
 * on TelberenClientEnvironment_inside and never use mRestApi. Each method is bracketed by
 * MethodTrace.begin and end with its own id on its normal paths.
 */
package com.cloud.saas.saassdk;

import diagnostics.MethodTrace;

import com.cloud.saas.common.rest.client.TelberenClientEnvironment_inside;
import com.cloud.saas.rest.RestApi;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Utils;

/**
 * Singleton front for RestApi. It also forwards client environment settings to
 * TelberenClientEnvironment_inside.
 */
public class LCSDK_RestApi {

    private static final String tag = "LCSDK";
    /**
     * Volatile for the unlocked read in getInstance; this class has no method that resets it.
     */
    private static volatile LCSDK_RestApi sInstance = null;
    /**
     * Captured once at construction; init and init_Md5 are its only users.
     */
    private RestApi mRestApi;

    private LCSDK_RestApi(){
        MethodTrace.begin(44557);
        mRestApi = RestApi.getInstance();
        MethodTrace.end(44557);
    }

    /**
     * Same double-checked pattern as the login wrapper but locked on RestApi.class; the catch
     * block closes the trace before rethrowing a failed construction.
     */
    public static LCSDK_RestApi getInstance(){
        MethodTrace.begin(44558);
        try {
            if(sInstance == null){
                synchronized (RestApi.class){
                    if(sInstance == null){
                        sInstance = new LCSDK_RestApi();
                    }
                }
            }
        } catch (Throwable e) {
            // the trace is closed before a failed construction is passed on
            MethodTrace.end(44558);
            throw e;
        }
        LCSDK_RestApi instance = sInstance;
        MethodTrace.end(44558);
        return instance;
    }

	/**
	 * 初始化sdk
	 * @param serverAddr 服务器地址
	 * @param serverPort 端口号
	 * @param appId 应用ID
	 * @param secret 应用密码
	 */
    public void init(String serverAddr, int serverPort, String appId, String secret){
        MethodTrace.begin(44559);
        // If serverAddr, appId or secret is flagged, init logs and returns without calling
        // RestApi, so RestApi is first reached only by a call that passes the check.
        if(Utils.checkNUll(serverAddr,appId,secret)){
            LogHelper.d(tag, "LCSDK_RestApi init error! param is null", null);

            MethodTrace.end(44559);
            return;
        }
        mRestApi.init(serverAddr, serverPort, appId, secret);
        MethodTrace.end(44559);
    }

	/**
	 * 初始化sdk
	 * @param serverAddr 服务器地址
	 * @param serverPort 端口号
	 * @param appId 应用ID
	 * @param secret 应用密码
	 */
    public void init_Md5(String serverAddr, int serverPort, String appId, String secret){
        // Guarded like init; the two methods differ only in which RestApi method receives the
        // credentials.
        MethodTrace.begin(44560);
        if(Utils.checkNUll(serverAddr,appId,secret)){
            LogHelper.d(tag, "LCSDK_RestApi init_Md5 error! param is null", null);

            MethodTrace.end(44560);
            return;
        }
        mRestApi.init_Md5(serverAddr, serverPort, appId, secret);
        MethodTrace.end(44560);
    }

	/**
	 * 设置终端类型
	 */
    public void setClient(String type, String clientsource){
        MethodTrace.begin(44561);
        // setClient is the only environment setter with a null check; the other setters forward
        // their arguments as given.
        if(Utils.checkNUll(type, clientsource)){
            LogHelper.d(tag, "LCSDK_RestApi error! param is null", null);

            MethodTrace.end(44561);
            return;
        }
        TelberenClientEnvironment_inside.setClient(type,clientsource);
        MethodTrace.end(44561);
    }

	/**
	 * 设置pushId
	 */
    public void setClientPushId(String id){
        MethodTrace.begin(44562);
        // Writes to static state on TelberenClientEnvironment_inside rather than to this instance.
        TelberenClientEnvironment_inside.setClientPushId(id);
        MethodTrace.end(44562);
    }

	/**
	 * 设置调用Sdk的app 版本号
	 */
    public void setClientVersion(String version){
        MethodTrace.begin(44563);
        TelberenClientEnvironment_inside.setClientVersion(version);
        MethodTrace.end(44563);
    }

	/**
	 * 设置工程名称
	 */
    public void setClientProject(String projectionName){
        MethodTrace.begin(44564);
        TelberenClientEnvironment_inside.setProject(projectionName);
        MethodTrace.end(44564);
    }

	/**
	 * 设置UA
	 */
    public void setClientUaInfo(String brand, String model, String osVersion, String appVersion, String language){
        MethodTrace.begin(44565);
        // The caller's five values are followed by two fixed arguments written into this call, so
        // callers cannot change those through this method.
        TelberenClientEnvironment_inside.setClientUaInfo(brand, model, osVersion, appVersion, language,"dmssbaseapp","");
        MethodTrace.end(44565);
    }

}
