/*
 * Contract for loading solar systems, all or one by id, through a handler, and for storing and
 * reading one item.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;

public interface SolarSystemModel {

    void loadSolarSystems(Handler handler);

    void loadSolarSystemById(Handler handler, int id);

    void saveSolarSystemItem(SolarSystemItem item);

    SolarSystemItem getSolarSystemItem();
}
