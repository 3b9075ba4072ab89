package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.TreeMap;

/**
 * View contract for light settings: brightness, colour temperature, mode, schedule and time slots.
 */
public interface LightSettingView extends IBaseView {
    void clearLightSchedule();

    void resetLightSettings();

    void showBrightness(int brightness);

    void showColorTemp(ColorTempInfo colorTempInfo);

    void showColorTempLoading();

    void showLightError(String msg);

    void showLightMode(int mode);

    void showLightResult(boolean saved, String msg);

    void showLightSchedule();

    void showTimeSection(LightTimeSectionInfo lightTimeSectionInfo, String text);

    /**
     * Slots arrive as a TreeMap, so iterating them follows the map's sorted key order.
     */
    void showTimeSlots(int slotIndex, TreeMap<Integer, String> timeSlots);

    void setLightEnabled(boolean enabled, int type);
}
