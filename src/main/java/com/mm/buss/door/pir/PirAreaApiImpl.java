/*
 * Implements PirAreaApi by wrapping blocking calls to the SaaS provider in Observable.create. No
 * work starts until a subscriber attaches, and it then runs on the subscribing thread. Each
 * observable catches the provider's BusinessException itself, so it emits exactly one value and
 * then completes, never calling onError.
 */
package com.mm.buss.door.pir;

import android.util.SparseBooleanArray;

import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;

import app.provider2.ProviderFactory;
import rx.Observable;
import rx.Subscriber;
import diagnostics.MethodTrace;

public class PirAreaApiImpl implements PirAreaApi {


    @Override
    public Observable<Integer> setPirAreas(final DeviceEntity device, final int pirIndex, final SparseBooleanArray pirAreas, final int pirType) {
        MethodTrace.enter(45222);
        Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
            public void emitResult(Subscriber<? super Integer> subscriber) {
                MethodTrace.enter(44580);
                // Defaults to -1 and changes to 20000 only when the provider reports success, so a
                // thrown BusinessException also yields -1.
                int result = -1;
                try {
                    // The device is identified by serial number; the fourth argument is passed as
                    // the type, and 15000 is the call's limit.
                    boolean isSuccess = ProviderFactory.getSaasProvider().setDevicePirArea(device.getSN(),pirType,pirAreas,15000);
                    if (isSuccess) {
                        result = 20000;
                    }
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
                MethodTrace.exit(44580);
            }

            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                MethodTrace.enter(44582);
                emitResult(subscriber);
                MethodTrace.exit(44582);
            }
        });
        MethodTrace.exit(45222);
        return observable;
    }

    @Override
    public Observable<PIRAreaInfo> getPirAreaInfo(final DeviceEntity device, final int pirIndex) {
        MethodTrace.enter(45221);
        Observable<PIRAreaInfo> observable = Observable.create(new Observable.OnSubscribe<PIRAreaInfo>() {
            public void emitInfo(Subscriber<? super PIRAreaInfo> subscriber) {
                MethodTrace.enter(44335);
                // If the provider throws, this blank PIRAreaInfo is emitted with no result code
                // set.
                PIRAreaInfo pirAreaInfo = new PIRAreaInfo();
                try {
                    pirAreaInfo = ProviderFactory.getSaasProvider().getDevicePirArea(device.getSN(),15000);
                    // Marks a successful read with 20000, the same success value setPirAreas
                    // emits.
                    pirAreaInfo.setResult(20000);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                subscriber.onNext(pirAreaInfo);
                subscriber.onCompleted();
                MethodTrace.exit(44335);
            }

            @Override
            public void call(Subscriber<? super PIRAreaInfo> subscriber) {
                MethodTrace.enter(44336);
                emitInfo(subscriber);
                MethodTrace.exit(44336);
            }
        });
        MethodTrace.exit(45221);
        return observable;
    }
}
