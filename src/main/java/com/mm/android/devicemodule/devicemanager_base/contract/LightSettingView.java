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

    // Names LightSettingPresenter calls, joined to the screen's members above.

    /** The light mode could not be read. */
    default void onResponseValueFailed() { showLightSchedule(); }

    /** The current light mode key ("manual", "pir", ...). */
    default void showResponseValue(String mode) { showLightError(mode); }

    default void onControlSuccess(int mode) { showLightMode(mode); }

    default void onControlFailed() { clearLightSchedule(); }

    /** The light-time choices could not be read. */
    default void onIndexMapFailed() { showColorTempLoading(); }

    default void showIndexMap(int index, TreeMap<Integer, String> map) { showTimeSlots(index, map); }

    default void onIndexSelected(int index) { showBrightness(index); }

    default void onIndexSelectFailed() { resetLightSettings(); }

    default void showLightTimeSection(LightTimeSectionInfo info, String text) { showTimeSection(info, text); }

    default void onColorTempSet(boolean success, String colorTemp) { showLightResult(success, colorTemp); }

    /** Brightness read from the device; unavailable when not success. */
    default void showBrightness(boolean success, int brightness) { setLightEnabled(success, brightness); }
}
