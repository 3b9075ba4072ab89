/*
 * Sends NVR settings to the SaaS provider and fetches an NVR's add info, each returning an
 * Observable. Every method builds a BaseTask whose doTask calls request(). request() forwards the
 * arguments plus the fixed 15000 and returns the provider's result unchanged. updateNvrInfo and
 * updateNvrConfig first turn the phone module's DeviceNvrInfo into the shared DeviceNvrInfoCommon:
 * they write it to JSON and read it back. After that conversion, the two differ only in which
 * provider method receives the result. No state is kept between calls.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_phone.bean.DeviceNvrInfo;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import java.util.List;

import rx.Observable;

public class DeviceManagerNvrModel extends AbstractModel {

    /**
     * 请求设置NVR的IP和通道信息
     */
    public Observable<Boolean> setNvrInfoList(final String nvrName, final String nvrUser, final String nvrPassword, final List<DeviceNvrInfoBean> list) {
        // The list goes to the provider as the same List object. This model neither copies nor
        // checks it, so handling an empty or null list is left to the provider.
        MethodTrace.enter(96785);
        Observable<Boolean> observable = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(54877);
                Boolean response = ProviderFactory.getSaasProvider().setNvrInfoList(nvrName,nvrUser,nvrPassword,list, 15000);
                MethodTrace.exit(54877);
                return response;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(54878);
                Boolean response = request();
                MethodTrace.exit(54878);
                return response;
            }
        });
        MethodTrace.exit(96785);
        return observable;
    }

    /**
     * deviceSN is the only input besides 15000. Whatever DeviceAddInfo the provider returns, null
     * included, passes through without inspection.
     */
    public Observable<DeviceAddInfo> getNvrAddInfo(final String deviceSN) {
        MethodTrace.enter(96788);
        Observable<DeviceAddInfo> observeble = RxManager.createObservable(new BaseTask() {
            public DeviceAddInfo request() throws Throwable {
                MethodTrace.enter(99629);
                DeviceAddInfo info = ProviderFactory.getSaasProvider().getNvrAddInfo(deviceSN,15000);
                MethodTrace.exit(99629);
                return info;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(99630);
                DeviceAddInfo info = request();
                MethodTrace.exit(99630);
                return info;
            }
        });
        MethodTrace.exit(96788);
        return observeble;
    }
    public Observable<Boolean> updateNvrInfo(final String serialNumber, final String retainType, final String eZopenUrl, final DeviceNvrInfo deviceNvrInfo) {
        MethodTrace.enter(96786);
        Observable<Boolean> observeble = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(100286);
                // DeviceNvrInfo and DeviceNvrInfoCommon are separate classes, so the object is
                // written to JSON and read back as the common type. Values carry over only where
                // the JSON field names match. A field missing from the source stays at the
                // target's default.
                String json = Gsoner.getInstance().toJson(deviceNvrInfo);
                DeviceNvrInfoCommon info = Gsoner.getInstance().fromJson(json, DeviceNvrInfoCommon.class);
                // If the JSON conversion throws, the exception leaves doTask before this provider
                // call is made, and the exit call is skipped.
                Boolean ret = ProviderFactory.getSaasProvider().updateNvrInfo(serialNumber,retainType,eZopenUrl,info,15000);
                MethodTrace.exit(100286);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(100287);
                Boolean ret = request();
                MethodTrace.exit(100287);
                return ret;
            }
        });
        MethodTrace.exit(96786);
        return observeble;
    }

    public Observable<Boolean> updateNvrConfig(final String serialNumber, final String retainType, final String eZopenUrl, final DeviceNvrInfo deviceNvrInfo) {
        MethodTrace.enter(96787);
        Observable<Boolean> observeble = RxManager.createObservable(new BaseTask() {
            public Boolean request() throws Throwable {
                MethodTrace.enter(91948);
                // Same conversion as in updateNvrInfo. A change to the mapping needs to be made in
                // both methods.
                String json = Gsoner.getInstance().toJson(deviceNvrInfo);
                DeviceNvrInfoCommon info = Gsoner.getInstance().fromJson(json, DeviceNvrInfoCommon.class);
                // This is the only step that differs from updateNvrInfo: the converted info goes
                // to updateNvrConfig instead.
                Boolean ret = ProviderFactory.getSaasProvider().updateNvrConfig(serialNumber,retainType,eZopenUrl,info,15000);
                MethodTrace.exit(91948);
                return ret;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(91949);
                Boolean ret = request();
                MethodTrace.exit(91949);
                return ret;
            }
        });
        MethodTrace.exit(96787);
        return observeble;
    }

}
