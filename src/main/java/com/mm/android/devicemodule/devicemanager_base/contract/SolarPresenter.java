package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * Presenter contract that loads a solar system item and selects one by index.
 */
public interface SolarPresenter extends IBasePresenter {
    SolarSystemItem getSolarSystemItem();

    void loadSolarSystem();

    void selectSolarItem(int i);

    /** Loads the statistics of the given date mode (same as selectSolarItem). */
    default void requestStatistics(int dateMode) {
        selectSolarItem(dateMode);
    }

    /** Loads the real-time values (same as loadSolarSystem). */
    default void requestRealtimeData() {
        loadSolarSystem();
    }

    default SolarSystemItem getSolarItem() {
        return getSolarSystemItem();
    }
}
