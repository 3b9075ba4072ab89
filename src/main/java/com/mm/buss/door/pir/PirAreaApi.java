/*
 * Declares reading and writing a device's PIR areas, each returning an Rx Observable.
 */
package com.mm.buss.door.pir;

import android.util.SparseBooleanArray;

import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import rx.Observable;

public interface PirAreaApi {

    /**
     * The boolean array marks which areas are set.
     */
    Observable<Integer> setPirAreas(DeviceEntity deviceEntity, int pirIndex, SparseBooleanArray pirAreas, int channelId);

    Observable<PIRAreaInfo> getPirAreaInfo(DeviceEntity deviceEntity, int pirIndex);
}
