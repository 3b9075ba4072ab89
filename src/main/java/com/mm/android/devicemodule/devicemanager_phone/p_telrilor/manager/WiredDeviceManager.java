package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_GET_ALARMMODE;
import com.company.NetSDK.NET_IN_GET_AREAS_STATUS;
import com.company.NetSDK.NET_IN_GET_AREAZONES;
import com.company.NetSDK.NET_IN_GET_BYPASSMODE;
import com.company.NetSDK.NET_IN_GET_OUTPUT_STATE;
import com.company.NetSDK.NET_IN_SET_ALARMMODE;
import com.company.NetSDK.NET_IN_SET_BYPASSMODE;
import com.company.NetSDK.NET_IN_SET_OUTPUT_STATE;
import com.company.NetSDK.NET_OUT_GET_ALARMMODE;
import com.company.NetSDK.NET_OUT_GET_AREAS_STATUS;
import com.company.NetSDK.NET_OUT_GET_AREAZONES;
import com.company.NetSDK.NET_OUT_GET_BYPASSMODE;
import com.company.NetSDK.NET_OUT_GET_OUTPUT_STATE;
import com.company.NetSDK.NET_OUT_SET_ALARMMODE;
import com.company.NetSDK.NET_OUT_SET_BYPASSMODE;
import com.company.NetSDK.NET_OUT_SET_OUTPUT_STATE;
import com.mm.android.mobilecommon.login.LoginHandle;

/**
 * Region (area/zone) state of the wired alarm host that is logged in: arming mode of each area, area
 * and zone status, the zones of each area, zone bypass modes and the two kinds of alarm outputs (PGM).
 * Each get* call queries the device and keeps the answer in the matching static field that the wired
 * alarm screens read; each set* call writes to the device and returns whether it succeeded.
 */
public class WiredDeviceManager {
    /** Query/set kinds of the region info calls. */
    public static final int TYPE_ARMMODE = 0;
    public static final int TYPE_AREAS_STATUS = 1;
    public static final int TYPE_AREAZONES = 2;
    public static final int TYPE_BYPASSMODE = 3;
    public static final int TYPE_OUTPUT_STATE = 4;
    private static final int WAIT_TIME = 5000;
    /** Zones of the host (bypass modes are indexed by zone number - 1). */
    private static final int MAX_ZONES = 72;

    public static NET_OUT_GET_ALARMMODE armModeResult;
    public static NET_OUT_GET_AREAS_STATUS areasStatusResult;
    public static NET_OUT_GET_AREAZONES areaZonesResult;
    public static NET_OUT_GET_BYPASSMODE bypassModeResult;
    /** Output states of type 1 (alarm outputs) and type 2 (PGM outputs). */
    public static NET_OUT_GET_OUTPUT_STATE outputStateType1Result;
    public static NET_OUT_GET_OUTPUT_STATE outputStateType2Result;

    private static WiredDeviceManager instance;
    private LoginHandle loginHandle;

    public static synchronized WiredDeviceManager getInstance() {
        if (instance == null) {
            instance = new WiredDeviceManager();
        }
        return instance;
    }

    public void setLoginHandle(LoginHandle loginHandle) {
        this.loginHandle = loginHandle;
    }

    private long handle() {
        return loginHandle == null ? 0 : loginHandle.handle;
    }

    public boolean getArmMode() {
        NET_IN_GET_ALARMMODE in = new NET_IN_GET_ALARMMODE();
        NET_OUT_GET_ALARMMODE out = new NET_OUT_GET_ALARMMODE();
        boolean ok = handle() != 0 && INetSDK.GetAlarmRegionInfo(handle(), TYPE_ARMMODE, in, out, WAIT_TIME);
        if (ok) {
            armModeResult = out;
        }
        return ok;
    }

    public boolean getAreasStatus() {
        NET_IN_GET_AREAS_STATUS in = new NET_IN_GET_AREAS_STATUS();
        NET_OUT_GET_AREAS_STATUS out = new NET_OUT_GET_AREAS_STATUS();
        boolean ok = handle() != 0 && INetSDK.GetAlarmRegionInfo(handle(), TYPE_AREAS_STATUS, in, out, WAIT_TIME);
        if (ok) {
            areasStatusResult = out;
        }
        return ok;
    }

    /** Queries the zones of the given areas (1-based area numbers, the first count of them). */
    public boolean getAreaZones(int[] areas, int count) {
        NET_IN_GET_AREAZONES in = new NET_IN_GET_AREAZONES();
        in.nAreaNum = Math.min(count, areas.length);
        System.arraycopy(areas, 0, in.arrAreas, 0, Math.min(in.nAreaNum, in.arrAreas.length));
        NET_OUT_GET_AREAZONES out = new NET_OUT_GET_AREAZONES();
        boolean ok = handle() != 0 && INetSDK.GetAlarmRegionInfo(handle(), TYPE_AREAZONES, in, out, WAIT_TIME);
        if (ok) {
            areaZonesResult = out;
        }
        return ok;
    }

    /** Queries the bypass mode of every zone. */
    public boolean getBypassMode() {
        NET_IN_GET_BYPASSMODE in = new NET_IN_GET_BYPASSMODE();
        in.nZoneNum = MAX_ZONES;
        for (int i = 0; i < MAX_ZONES && i < in.arrZones.length; i++) {
            in.arrZones[i] = i + 1;
        }
        NET_OUT_GET_BYPASSMODE out = new NET_OUT_GET_BYPASSMODE();
        boolean ok = handle() != 0 && INetSDK.GetAlarmRegionInfo(handle(), TYPE_BYPASSMODE, in, out, WAIT_TIME);
        if (ok) {
            bypassModeResult = out;
        }
        return ok;
    }

    private NET_OUT_GET_OUTPUT_STATE getOutputState(int type) {
        NET_IN_GET_OUTPUT_STATE in = new NET_IN_GET_OUTPUT_STATE();
        in.emType = type;
        NET_OUT_GET_OUTPUT_STATE out = new NET_OUT_GET_OUTPUT_STATE();
        boolean ok = handle() != 0 && INetSDK.GetAlarmRegionInfo(handle(), TYPE_OUTPUT_STATE, in, out, WAIT_TIME);
        return ok ? out : null;
    }

    public boolean getOutputStateType1() {
        outputStateType1Result = getOutputState(1);
        return outputStateType1Result != null;
    }

    public boolean getOutputStateType2() {
        outputStateType2Result = getOutputState(2);
        return outputStateType2Result != null;
    }

    public boolean setArmMode(NET_IN_SET_ALARMMODE in) {
        return handle() != 0 && INetSDK.SetAlarmRegionInfo(handle(), TYPE_ARMMODE, in, new NET_OUT_SET_ALARMMODE(), WAIT_TIME);
    }

    public boolean setBypassMode(NET_IN_SET_BYPASSMODE in) {
        return handle() != 0 && INetSDK.SetAlarmRegionInfo(handle(), TYPE_BYPASSMODE, in, new NET_OUT_SET_BYPASSMODE(), WAIT_TIME);
    }

    public boolean setOutputState(NET_IN_SET_OUTPUT_STATE in) {
        return handle() != 0 && INetSDK.SetAlarmRegionInfo(handle(), TYPE_OUTPUT_STATE, in, new NET_OUT_SET_OUTPUT_STATE(), WAIT_TIME);
    }
}
