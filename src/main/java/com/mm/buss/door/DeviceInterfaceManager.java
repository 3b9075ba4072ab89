package com.mm.buss.door;

import android.util.SparseBooleanArray;

import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.buss.door.pir.PirAreaApi;
import com.mm.buss.door.pir.PirAreaApiImpl;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a door device's interface calls (the PIR detection area) off the main thread and hands each
 * result to the subscriber on the main thread.
 */
public class DeviceInterfaceManager {
    private final PirAreaApi pirAreaApi = new PirAreaApiImpl();

    /**
     * Reads the areas of PIR sensor pirIndex; the info's result is 20000 on success.
     */
    public void getPirArea(DeviceEntity device, int pirIndex, Subscriber<PIRAreaInfo> subscriber) {
        pirAreaApi.getPirAreaInfo(device, pirIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Saves the selected areas of PIR sensor pirIndex; the result is 20000 on success, -1 otherwise.
     */
    public void setPirArea(DeviceEntity device, int pirIndex, SparseBooleanArray areas, int pirType, Subscriber<Integer> subscriber) {
        pirAreaApi.setPirAreas(device, pirIndex, areas, pirType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
