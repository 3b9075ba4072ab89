/*
 * Declares a broad presenter for the main device screen. It covers scanning, tabs, settings,
 * playback and stream control, channels, fill light, Wi-Fi, wizards, recording and locking.
 * Several calls come in start/stop or open/close pairs, such as startScan/stopScan,
 * pauseStream/resumeStream, startPlayback/stopPlayback and startWizard/finishWizard. A few calls
 * return ints computed from the arguments passed in.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface DeviceMainPresenter extends IBasePresenter {
    void startScan();

    void stopScan();

    void setAutoRefresh(boolean autoRefresh);

    void selectTab(int tab);

    void loadTabs();

    void openSettings();

    void closeSettings();

    void checkUpdate();

    void syncDevices();

    void setMuted(boolean muted);

    void reloadDevice();

    void resetDevice();

    void pauseStream();

    void resumeStream();

    void clearCache();

    void initDevice();

    /**
     * Takes a host string plus a Bundle of extras, so routing data travels in the Bundle and not
     * in separate parameters.
     */
    void routeTo(String host, Bundle bundle);

    void openPreview();

    /**
     * Returns an int built from the light model, an options list and a values array.
     */
    int applyFillLight(FillLightLightConfigModel fillLightLightConfigModel, ArrayList<String> options, String[] values);

    void bindService(Context context);

    void loadConfig();

    void removeDevice(String value);

    /**
     * Returns an int for a name looked up against an array of names; findIndex has the same shape
     * for values.
     */
    int matchName(String name, String[] names);

    void startWizard(Context context, int type, int index);

    void finishWizard();

    boolean isRecording();

    Device currentDevice();

    void setRecording(boolean isSetting);

    void setPtz(boolean isRestart);

    void saveConfig();

    void cancelTask();

    void setNightMode(boolean nightMode);

    /**
     * Takes an Android View and not an IBaseView, so it binds a concrete widget and not a
     * contract.
     */
    void attachView(View view);

    void applyChannels(ArrayList<String> names, List<Integer> list, String[] labels);

    void loadWifi();

    void startPlayback();

    void stopPlayback();

    void reconnect();

    int findIndex(String value, String[] values);

    void disconnect();

    int channelCount();

    CurWifiInfo currentWifi();

    boolean isFillLightOn(FillLightLightConfigModel fillLightLightConfigModel);

    void setFillLight(boolean isOn);

    void selectChannel(int index);

    boolean hasPermission();

    void release();

    /**
     * Pairs with isBusy as a refresh call and a busy flag.
     */
    void refreshView();
    boolean isBusy();

    void showMenu();

    void updateDevice(Device device);

    void showHelp();

    void setSound(boolean isOn);

    void openDetail(Context context);

    void setLocked(boolean isShowing);

    void cancelTimer();
}
