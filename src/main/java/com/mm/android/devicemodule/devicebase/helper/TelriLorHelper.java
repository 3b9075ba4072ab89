package com.mm.android.devicemodule.devicebase.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.company.NetSDK.CFG_COMMGLOBAL_INFO;
import com.company.NetSDK.CFG_SCENE_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_GET_WIRELESS_DEVICE_STATE;
import com.company.NetSDK.SDKDEV_MMS_CFG;
import com.company.NetSDK.SDKDEV_WLAN_INFO;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.db.AlarmPartManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the wireless alarm box ("TelriLor"): its three arming modes (scenes), which parts are armed in
 * which mode (a part's mode state is a bit set of the modes), and the parts with their live states.
 * Scene names of the box: 1 is "outside", 8 is "custom", anything else is "home". Parts of type 10 and 11
 * are 24-hour parts, armed in every mode.
 */
public class TelriLorHelper {

    /** The box's arming modes; each has its bit in a part's mode state. */
    public enum TelriLorMode {
        HOME(0x01),
        OUTSIDE(0x02),
        CUSTOM(0x04);

        public final int bit;

        TelriLorMode(int bit) {
            this.bit = bit;
        }

        /** The mode of a scene name code of the box. */
        public static TelriLorMode ofSceneName(int emName) {
            switch (emName) {
                case 1:
                    return OUTSIDE;
                case 8:
                    return CUSTOM;
                default:
                    return HOME;
            }
        }
    }

    /** Wireless parts listed per query page, and the most the box holds. */
    private static final int QUERY_PAGE = 20;
    private static final int MAX_PARTS = 40;

    private static boolean is24HourPart(AlarmPart part) {
        return part.getPartType() == 10 || part.getPartType() == 11;
    }

    /** Whether a mode state includes the mode. */
    public static boolean isAlarmPartEnableInMode(TelriLorMode mode, int modeState) {
        return (modeState & mode.bit) != 0;
    }

    /** Same as {@link #isAlarmPartEnableInMode}. */
    public static boolean isInMode(TelriLorMode mode, int modeState) {
        return isAlarmPartEnableInMode(mode, modeState);
    }

    /** Whether the part's switch for the mode is on. */
    public static boolean isModeStateOn(TelriLorMode mode, AlarmPart part) {
        return isAlarmPartEnableInMode(mode, part.getModeState());
    }

    /** The part's mode state with the mode switched on or off. */
    public static int getModeState(TelriLorMode mode, AlarmPart part, boolean on) {
        int state = part.getModeState();
        return on ? (state | mode.bit) : (state & ~mode.bit);
    }

    /** Whether the part is armed while the box is in the mode (24-hour parts always are). */
    public static boolean isPartEnabled(TelriLorMode mode, AlarmPart part) {
        return part != null && (is24HourPart(part) || isAlarmPartEnableInMode(mode, part.getModeState()));
    }

    private static String modeKey(TelriLorDevice device, AlarmPart part) {
        return "telrilor_mode_" + device.getIp() + "_" + part.getSnName();
    }

    /** Reads the stored mode states of the box's parts (parts without a stored state keep theirs). */
    public static void loadModeStates(SharedPreferences preferences, TelriLorDevice device) {
        if (preferences == null || device == null || device.getChildDevices() == null) {
            return;
        }
        for (AlarmPart part : device.getChildDevices()) {
            part.setModeState(preferences.getInt(modeKey(device, part), part.getModeState()));
        }
    }

    /** Stores the mode states of the box's parts. */
    public static void saveModeStates(SharedPreferences preferences, TelriLorDevice device) {
        if (preferences == null || device == null || device.getChildDevices() == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (AlarmPart part : device.getChildDevices()) {
            editor.putInt(modeKey(device, part), part.getModeState());
        }
        editor.apply();
    }

    /**
     * Takes the box's scenes as read from the device: its current scene and, for each part, the modes whose
     * scene lists the part's alarm-in channel.
     */
    public static void saveBoxState(CFG_COMMGLOBAL_INFO info, TelriLorDevice device) {
        if (info == null || device == null) {
            return;
        }
        device.setEmCurrentScene(info.emCurrentScene);
        if (device.getChildDevices() == null || info.stuScense == null) {
            return;
        }
        for (AlarmPart part : device.getChildDevices()) {
            int state = 0;
            for (CFG_SCENE_INFO scene : info.stuScense) {
                if (scene == null || scene.pnAlarmInChannels == null) {
                    continue;
                }
                int count = Math.min(scene.nAlarmInChannelsCount, scene.pnAlarmInChannels.length);
                for (int i = 0; i < count; i++) {
                    if (scene.pnAlarmInChannels[i] == part.getChannelID()) {
                        state |= TelriLorMode.ofSceneName(scene.emName).bit;
                        break;
                    }
                }
            }
            part.setModeState(state);
        }
    }

    /** Online state of each wireless part of the box, by serial number; null when the query fails. */
    private static Map<String, Boolean> queryOnlineStates(LoginHandle loginHandle) {
        if (loginHandle == null || loginHandle.handle == 0) {
            return null;
        }
        Map<String, Boolean> states = null;
        NET_GET_WIRELESS_DEVICE_STATE query = new NET_GET_WIRELESS_DEVICE_STATE(QUERY_PAGE);
        query.nStartIndex = 0;
        do {
            if (!INetSDK.QueryDevState(loginHandle.handle, 5497, query, 10000)) {
                break;
            }
            if (states == null) {
                states = new HashMap<>();
            }
            for (int i = 0; i < query.nRetQueryNum; i++) {
                // State 2 is the online state (see the gateway part query).
                states.put(new String(query.pstuDeviceInfo[i].szSerialNumber).trim(),
                        query.pstuDeviceInfo[i].emOnlineState == 2);
            }
            if (query.nQueryNum <= 0) {
                break;
            }
            query.nStartIndex += query.nQueryNum;
        } while (query.nStartIndex < MAX_PARTS);
        return states;
    }

    /**
     * The box's stored parts with their live online state and their enable state in the box's current
     * mode; the device's child list is replaced by them. Returns null when the device cannot be queried.
     */
    public static ArrayList<AlarmPart> queryAlarmParts(Context context, LoginHandle loginHandle, TelriLorDevice device) {
        if (device == null) {
            return null;
        }
        Map<String, Boolean> states = queryOnlineStates(loginHandle);
        if (states == null) {
            return null;
        }
        List<AlarmPart> stored = AlarmPartManager.getInstance().getAlarmPartsByBoxSn(device.getIp());
        ArrayList<AlarmPart> parts = new ArrayList<>();
        if (stored != null) {
            parts.addAll(stored);
        }
        TelriLorMode currentMode = TelriLorMode.ofSceneName(device.getEmCurrentScene());
        for (AlarmPart part : parts) {
            Boolean online = states.get(part.getSnName());
            part.setState(online != null && online);
            part.setEnable(isPartEnabled(currentMode, part));
        }
        device.setChildDevices(parts);
        return parts;
    }

    /** Same as {@link #queryAlarmParts}. */
    public static ArrayList<AlarmPart> getAlarmParts(Context context, LoginHandle loginHandle, TelriLorDevice device) {
        return queryAlarmParts(context, loginHandle, device);
    }

    /** The box's parts with their live online states (see {@link #queryAlarmParts}). */
    public static ArrayList<AlarmPart> queryPartStates(Context context, LoginHandle loginHandle, TelriLorDevice device) {
        return queryAlarmParts(context, loginHandle, device);
    }

    /**
     * The serial number in a scanned part code: the value after "SN:" when the code carries labelled
     * fields (separated by commas, semicolons, spaces or line breaks), otherwise the whole code.
     */
    public static String parseSerialNumber(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        for (String field : code.trim().split("[,;\\s]+")) {
            if (field.regionMatches(true, 0, "SN:", 0, 3)) {
                return field.substring(3).trim();
            }
        }
        return code.trim();
    }

    // ------------------------------------------------------------ box status (wifi, SIM, battery, MMS)

    /** Device config command of the Wi-Fi (WLAN) settings, as WlanConfigTask uses it. */
    private static final int CONFIG_WLAN = 21;
    /** Device config command of the MMS/SMS alarm receivers. */
    private static final int CONFIG_MMS = 22;
    /** Device state query of the SIM (mobile network) module. */
    private static final int STATE_SIM = 0x1120;
    /** Device state query of the power supply and batteries. */
    private static final int STATE_POWER = 0x1121;
    private static final int TIMEOUT = 5000;

    /** SIM module state of the box, read by {@link #hasSim}/{@link #refreshDeviceStatus}. */
    public static class SimStatus {
        /** 0 none, 1 inserted, 2 registered on the network (signal shown). */
        public int emMode;
        public int nSignal;
    }

    /** One battery of the box. */
    public static class BatteryInfo {
        /** Remaining charge, 0 to 100. */
        public int nPercent;
        public boolean bCharging;
    }

    /** Power state of the box, read by {@link #hasBattery}/{@link #refreshDeviceStatus}. */
    public static class PowerStatus {
        public int nBatteryNum;
        public BatteryInfo[] stuBatteries = new BatteryInfo[]{new BatteryInfo()};
    }

    /** Last SIM state read from the box. */
    public static SimStatus simStatus = new SimStatus();
    /** Last power state read from the box. */
    public static PowerStatus powerStatus = new PowerStatus();
    /** MMS receiver configs of the current box (null or empty until {@link #queryMmsConfig}). */
    public static SDKDEV_MMS_CFG[] mmsConfigs;

    private static boolean valid(LoginHandle loginHandle) {
        return loginHandle != null && loginHandle.handle != 0;
    }

    /** Whether the box is connected to a Wi-Fi network. */
    public static boolean hasWifi(LoginHandle loginHandle) {
        if (!valid(loginHandle)) {
            return false;
        }
        SDKDEV_WLAN_INFO[] wlan = new SDKDEV_WLAN_INFO[]{new SDKDEV_WLAN_INFO()};
        return INetSDK.GetDevConfig(loginHandle.handle, CONFIG_WLAN, -1, wlan, Integer.valueOf(0), TIMEOUT)
                && wlan[0].byConnectedFlag == 1;
    }

    /** Whether the box has a SIM card; the state is kept in {@link #simStatus}. */
    public static boolean hasSim(LoginHandle loginHandle) {
        if (!valid(loginHandle)) {
            return false;
        }
        SimStatus status = new SimStatus();
        if (!INetSDK.QueryDevState(loginHandle.handle, STATE_SIM, status, TIMEOUT)) {
            return false;
        }
        simStatus = status;
        return status.emMode != 0;
    }

    /** Whether the box runs with a battery; the state is kept in {@link #powerStatus}. */
    public static boolean hasBattery(LoginHandle loginHandle) {
        if (!valid(loginHandle)) {
            return false;
        }
        PowerStatus status = new PowerStatus();
        if (!INetSDK.QueryDevState(loginHandle.handle, STATE_POWER, status, TIMEOUT)) {
            return false;
        }
        powerStatus = status;
        return status.nBatteryNum > 0 && status.stuBatteries != null && status.stuBatteries.length > 0;
    }

    /** Reads the SIM and power state of the box again into {@link #simStatus} and {@link #powerStatus}. */
    public static void refreshDeviceStatus(LoginHandle loginHandle) {
        hasSim(loginHandle);
        hasBattery(loginHandle);
    }

    /** Reads the MMS receiver list of the box into {@link #mmsConfigs}. */
    public static boolean queryMmsConfig(LoginHandle loginHandle) {
        if (!valid(loginHandle)) {
            return false;
        }
        SDKDEV_MMS_CFG[] configs = new SDKDEV_MMS_CFG[]{new SDKDEV_MMS_CFG()};
        if (!INetSDK.GetDevConfig(loginHandle.handle, CONFIG_MMS, -1, configs, Integer.valueOf(0), TIMEOUT)) {
            return false;
        }
        mmsConfigs = configs;
        return true;
    }

    /** Adds a receiver (32-byte name) to the box's MMS list and writes the list back. */
    public static boolean addContactName(LoginHandle loginHandle, byte[] name) {
        if ((mmsConfigs == null || mmsConfigs.length == 0) && !queryMmsConfig(loginHandle)) {
            return false;
        }
        SDKDEV_MMS_CFG config = mmsConfigs[0];
        if (config.dwReceiverNum >= config.SZReceiver.length) {
            return false;
        }
        byte[] row = new byte[config.SZReceiver[0].length];
        System.arraycopy(name, 0, row, 0, Math.min(name.length, row.length));
        config.SZReceiver[config.dwReceiverNum] = row;
        config.dwReceiverNum++;
        if (INetSDK.SetDevConfig(loginHandle.handle, CONFIG_MMS, -1, mmsConfigs, TIMEOUT)) {
            return true;
        }
        config.dwReceiverNum--;
        return false;
    }

    /**
     * Push subscription of an alarm box: each event of the box with the channels 0 to 79 (all share
     * one list).
     */
    public static HashMap<String, ArrayList<Integer>> getDeviceGroupMap() {
        HashMap<String, ArrayList<Integer>> map = new HashMap<>();
        ArrayList<Integer> channels = new ArrayList<>();
        for (int i = 0; i < 80; i++) {
            channels.add(i);
        }
        map.put("AlarmLocal", channels);
        map.put("RCEmergencyCall", channels);
        map.put("WireLessDevLowPower", channels);
        map.put("SensorAbnormal", channels);
        map.put("ModuleLost", channels);
        map.put("PartsSelfCheck", channels);
        return map;
    }
}
