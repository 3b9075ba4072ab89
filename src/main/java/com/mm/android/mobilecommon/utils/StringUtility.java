/*
 * Static helpers for a device client: byte, bit and string conversions, password, email and
 * user-name checks, gzip compression, channel bitmask packing, Device to JSON conversion and back,
 * and mapping of push message type codes to localized text through Context resources. The class
 * holds no mutable state; only constants are shared. Alarm labels flow through
 * getAlarmStringByType, which first lets convertMessageType append a JSON action to intrusion
 * types and may append a door name read by getValueFromDesc. The byte-array compress and
 * decompress wrap the stream versions in memory streams. Most methods bracket their work with
 * MethodTrace.begin and end, using one id per method.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DoorDevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static and works only on its arguments, Android resources, ChannelManager or the
 * event bus, so calls may come in any order and no method keeps results between calls.
 */
public class StringUtility {
    /**
     * Size in bytes of the scratch buffer used by both stream copy loops; each read asks for at
     * most this many bytes, so a 2500-byte input is copied in reads of 1024, 1024 and 452 bytes
     * when the stream fills the buffer each time.
     */
    public static final int BUFFER = 1024;
    /**
     * Result codes of checkDevPwd: OK when every rule passes, DIFFERENT when the confirmation does
     * not match, SPECIAL for a forbidden character or Chinese text, LENGTH when the password is
     * shorter than eight characters or uses only one character class.
     */
    public static final int PASSWORD_VALID_DIFFERENT = 60001;
    public static final int PASSWORD_VALID_LENGTH = 60003;
    public static final int PASSWORD_VALID_OK = 60000;
    public static final int PASSWORD_VALID_SPECIAL = 60002;

    /**
     * Encodes str with the named charset and copies every encoded byte into dest starting at index
     * 0. dest must hold at least the encoded length or System.arraycopy throws; bytes of dest past
     * that length keep their earlier values, so a caller wanting a zero-padded field must clear
     * dest first. A null or empty str leaves dest untouched, as does an unknown charset, which
     * only prints the stack trace.
     */
    public static void StringToByteArray(String str, String charsetName, byte[] dest) {
        MethodTrace.begin(66973);
        if (str != null && !str.isEmpty()) {
            try {
                // The length comes from a second encoding of the same string, which gives the same
                // count; for example "ab" in UTF-8 copies 2 bytes into dest[0] and dest[1].
                System.arraycopy(str.getBytes(charsetName), 0, dest, 0, str.getBytes(charsetName).length);
            } catch (UnsupportedEncodingException e) {
                // Callers get no signal of the failure; dest simply stays as it was.
                e.printStackTrace();
            }

            MethodTrace.end(66973);
        } else {
            MethodTrace.end(66973);
        }
    }

    public static char[] StringToCharArray(String str, String charsetName) {
        MethodTrace.begin(66972);

        // The labelled block lets the catch jump straight to the null return below while the
        // success path returns from inside the block; both paths end the trace.
        convert:
        {
            char[] result;
            try {
                byte[] bytes = str.getBytes(charsetName);
                // Minimum size 128: "abc" yields a 128-char array holding 'a', 'b', 'c' and then
                // 125 zero chars, while a 200-byte encoding yields exactly 200 chars.
                char[] chars = new char[Math.max(128, bytes.length)];

                for (int i = 0; i < bytes.length; ++i) {
                    chars[i] = (char) bytes[i];
                }

                result = chars;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break convert;
            }

            MethodTrace.end(66972);
            return result;
        }

        MethodTrace.end(66972);
        return null;
    }

    /**
     * Appends ':' unless the last character already is one: "dev" becomes "dev:" and "dev:" is
     * returned as is. For an empty string lastIndexOf gives -1, which equals length minus one, so
     * "" comes back unchanged without a colon. A null str throws NullPointerException.
     */
    public static String addColon(String str) {
        MethodTrace.begin(66976);
        if (str.lastIndexOf(":") != str.length() - 1) {
            str = str + ":";
            MethodTrace.end(66976);
            return str;
        } else {
            MethodTrace.end(66976);
            return str;
        }
    }

    /**
     * Joins the parts in argument order with no separator; a null element is appended as the text
     * "null" by StringBuilder, and a call with no arguments gives "". encryptUserName builds its
     * masked output through this method.
     */
    public static String appendStr(String... parts) {
        MethodTrace.begin(66983);
        StringBuilder builder = new StringBuilder();
        String[] items = parts;
        int count = parts.length;

        for (int i = 0; i < count; ++i) {
            String part = items[i];
            builder.append(part);
        }

        String result = builder.toString();
        MethodTrace.end(66983);
        return result;
    }

    /**
     * Turns an alarm-hub push record into one line of display text, chosen by the record's message
     * type compared case-insensitively branch by branch, where the first matching branch wins.
     * Most texts start with the optional device-name prefix and combine a localized phrase with
     * the bean's area, sensor, nick name or description. A null type throws NullPointerException
     * at the first comparison, while null bean fields are concatenated as the text "null".
     */
    public static String arcMsgStr(Context context, AppNotificationBean bean, boolean showDeviceName) {
        MethodTrace.begin(66965);
        String prefix;
        // With showDeviceName true and device name "Hub1" the prefix is "Hub1: ", colon and space
        // included; otherwise it is empty and the messages below start directly with their own
        // text.
        if (showDeviceName) {
            prefix = bean.getMsgDeviceName() + ": ";
        } else {
            prefix = "";
        }

        String msgType = bean.getMsgType();
        String message;
        // Arming-mode changes put the area name first, then a comma with no space, then the
        // localized action and the actor: remote app actions name the user through getMsgNickName,
        // remote-control actions name the sensor through getMsgSensorName. Example: area "Garage",
        // user "Ann" and Remote_Arm give prefix + "Garage," + armed_by + " Ann".
        if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_by) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_DisArm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.disarmed_by) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_p1")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.home_mode_activied_by) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_p1_Force")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_with_malfunctions_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_T")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_by) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_T_Force")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.system_benn_armed_malfunctions_by) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_DisArm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.disarmed_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_p1")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.home_mode_actived_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_p1_Force")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_with_malfunctions_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_T")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_T_Force")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.system_benn_armed_malfunctions_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_fail")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.unsuccessful_arming_attempt_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Timer_Arm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Timer_DisArm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.disarmed_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Timer_Arm_p1")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.home_mode_active_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Schedule_Arm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Schedule_DisArm")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.disarmed_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Schedule_Arm_p1")) {
            // This schedule variant leaves out the area name and its comma and uses only the
            // prefix and the phrase.
            message = prefix + context.getString(R.string.home_mode_actived_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_t")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_with_malfunctions_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_PassiveInfrared")) {
            message = prefix + context.getString(R.string.motions_detected) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_PIR")) {
            message = prefix + context.getString(R.string.motions_detected) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WireLessDevLowPower")) {
            message = prefix + context.getString(R.string.battery_low) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_offline")) {
            message = prefix + context.getString(R.string.connection_lost) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_online")) {
            message = prefix + context.getString(R.string.connection_restored) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_ExAlarmIn_Start")) {
            message = prefix + context.getString(R.string.external_contact_is_open) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_ExAlarmIn_Stop")) {
            message = prefix + context.getString(R.string.external_contact_closed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_DoorMagnetism_Start")) {
            message = prefix + context.getString(R.string.opening_detected) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_DoorMagnetism_Stop")) {
            message = prefix + context.getString(R.string.closed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_DoorMagnetism_ExAlarmIn_Start")) {
            message = prefix + context.getString(R.string.external_contact_is_open) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_DoorMagnetism_ExAlarmIn_Stop")) {
            message = prefix + context.getString(R.string.external_contact_closed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_SensorAbnormal_Start")) {
            message = prefix + context.getString(R.string.lid_is_open) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_SensorAbnormal_Stop")) {
            message = prefix + context.getString(R.string.lid_closed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Start")) {
            message = prefix + context.getString(R.string.panic_button_pressed_on) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_PowerFault_Main_Lost_Start")) {
            message = prefix + context.getString(R.string.external_power_failure);
        } else if (msgType.equalsIgnoreCase("gwMsg_PowerFault_Main_Lost_Stop")) {
            message = prefix + context.getString(R.string.external_power_restored);
        } else if (msgType.equalsIgnoreCase("gwMsg_PowerFault_Backup_Lost_Start")) {
            message = prefix + context.getString(R.string.backup_power_failure);
        } else if (msgType.equalsIgnoreCase("gwMsg_PowerFault_Backup_Lost_Stop")) {
            message = prefix + context.getString(R.string.backup_power_restored);
        } else if (msgType.equalsIgnoreCase("gwMsg_BatteryLowPower_Start")) {
            message = prefix + context.getString(R.string.battery_low_power_start);
        } else if (msgType.equalsIgnoreCase("gwMsg_BatteryLowPower_Stop")) {
            message = prefix + context.getString(R.string.battery_low_power_stop);
        } else if (msgType.equalsIgnoreCase("gwMsg_ChassisIntruded_Start")) {
            message = prefix + context.getString(R.string.lid_is_open);
        } else if (msgType.equalsIgnoreCase("gwMsg_ChassisIntruded_Stop")) {
            message = prefix + context.getString(R.string.lid_closed);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Timer_Arm_T")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Timer_Arm_p1_Force")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.home_mode_active_by_schedule);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Timer_Arm_T_Force")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.armed_by_schedule);
        } else if (msgType.equalsIgnoreCase("online")) {
            message = context.getString(R.string.hub_online);
        } else if (msgType.equalsIgnoreCase("offline")) {
            message = context.getString(R.string.hub_offline);
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_Add")) {
            message = bean.getMsgSensorName() + "," + context.getString(R.string.add_success);
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_Delete")) {
            message = bean.getMsgSensorName() + "," + context.getString(R.string.delete_success);
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaAlarm_AddArea")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.room_add) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AreaAlarm_AreaDelete")) {
            message = prefix + bean.getMsgAreaName() + "," + context.getString(R.string.room_remove) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RFJamming")) {
            message = prefix + context.getString(R.string.rf_jamming);
        } else if (msgType.equalsIgnoreCase("gwMsg_ArmingFailure")) {
            // Arming failure reads phrase, area, attempt_by and then the user, each joined by
            // single spaces.
            message = prefix + context.getString(R.string.unsuccessful_arming) + " " + bean.getMsgAreaName() + " " + context.getString(R.string.attempt_by) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WireLessDevLowPower_Stop")) {
            message = prefix + context.getString(R.string.telrilor_low_power_stop) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WireLessDevPowerLoss_Start")) {
            message = prefix + context.getString(R.string.external_power_failure) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WireLessDevPowerLoss_Stop")) {
            message = prefix + context.getString(R.string.external_power_restored) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_KeypadLock_Start")) {
            message = prefix + context.getString(R.string.lcdkey_locked) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_KeypadLock_Stop")) {
            message = prefix + context.getString(R.string.lcdkey_unlocked) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WireLessDevBatteryLoss_Start")) {
            message = prefix + context.getString(R.string.lcdkey_battery_fault) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WireLessDevBatteryLoss_Stop")) {
            message = prefix + context.getString(R.string.lcdkey_battery_restored) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Fire_Start")) {
            message = prefix + context.getString(R.string.rec_fire) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Medical_Start")) {
            message = prefix + context.getString(R.string.rec_medical) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_Enable")) {
            message = prefix + context.getString(R.string.part_enable_enable) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_Disable")) {
            // Disabling a part appends a second localized sentence after a period placed directly
            // after the area name.
            message = prefix + context.getString(R.string.part_enable_disable) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName() + "." + context.getString(R.string.part_enable_disable2);
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_DisTamper")) {
            message = prefix + context.getString(R.string.part_enable_disTamper) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Intrusion")) {
            message = prefix + context.getString(R.string.alarm_is_detected) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Fire")) {
            message = prefix + context.getString(R.string.fire_alarm) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Medical")) {
            message = prefix + context.getString(R.string.medical_alarm) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Panic")) {
            message = prefix + context.getString(R.string.panic_is_pressed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Gas")) {
            message = prefix + context.getString(R.string.gas_detected) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Tamper_Start")) {
            message = prefix + context.getString(R.string.external_lid_is_open) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Tamper_Stop")) {
            message = prefix + context.getString(R.string.external_lid_closed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ModuleLost_DisableTamperRestored")) {
            message = prefix + context.getString(R.string.notification_state_lid_enabled) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ArmingFailure_RemoteControl")) {
            message = prefix + bean.getMsgAreaName() + ", " + context.getString(R.string.unsuccessful_arming_attempt_using) + " " + bean.getMsgSensorName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Intrusion_Start")) {
            message = prefix + context.getString(R.string.intrusion_alarm_button_pressed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Panic_Start")) {
            message = prefix + context.getString(R.string.panic_is_pressed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Gas_Start")) {
            message = prefix + context.getString(R.string.gas_leak_button_pressed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ATPFault_Start_Primary")) {
            // ATP fault and restore texts take their path value from getMsgDesc and name no sensor
            // or area.
            message = prefix + context.getString(R.string.primary_atp_fualt) + ", " + context.getString(R.string.path_is) + " " + bean.getMsgDesc();
        } else if (msgType.equalsIgnoreCase("gwMsg_ATPFault_Start_Secondary")) {
            message = prefix + context.getString(R.string.secondary_atp_fualt) + ", " + context.getString(R.string.path_is) + " " + bean.getMsgDesc();
        } else if (msgType.equalsIgnoreCase("gwMsg_ATPFault_Stop_Primary")) {
            message = prefix + context.getString(R.string.primary_atp_restored) + ", " + context.getString(R.string.path_is) + " " + bean.getMsgDesc();
        } else if (msgType.equalsIgnoreCase("gwMsg_ATPFault_Stop_Secondary")) {
            message = prefix + context.getString(R.string.secondary_atp_restored) + ", " + context.getString(R.string.path_is) + " " + bean.getMsgDesc();
        } else if (msgType.equalsIgnoreCase("gwMsg_ATSFault_Start")) {
            message = prefix + context.getString(R.string.atf_fault_start);
        } else if (msgType.equalsIgnoreCase("gwMsg_ATSFault_Stop")) {
            message = prefix + context.getString(R.string.atf_fault_stop);
        } else if (msgType.equalsIgnoreCase("gwMsg_ARCOffline_Start")) {
            message = prefix + context.getString(R.string.arc_communication_fault);
        } else if (msgType.equalsIgnoreCase("gwMsg_ARCOffline_Stop")) {
            message = prefix + context.getString(R.string.arc_communication_fault);
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_Smoke_Start")) {
            message = prefix + context.getString(R.string.fire_detected) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_SensorAbnormal_Fault_Start")) {
            message = prefix + context.getString(R.string.sensor_fails) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_ManualTest")) {
            message = prefix + context.getString(R.string.manual_trigger_test_report) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_DeviceModified_Card_Add")) {
            message = prefix + context.getString(R.string.new_card_of) + " " + bean.getMsgNickName() + " " + context.getString(R.string.added_by_manager);
        } else if (msgType.equalsIgnoreCase("gwMsg_DeviceModified_Card_Delete")) {
            message = prefix + context.getString(R.string.new_card_of) + " " + bean.getMsgNickName() + " " + context.getString(R.string.removed_by_manager);
        } else if (msgType.equalsIgnoreCase("gwMsg_UserModified_Add")) {
            message = prefix + bean.getMsgNickName() + " " + context.getString(R.string.added_by_manager);
        } else if (msgType.equalsIgnoreCase("gwMsg_UserModified_Modify")) {
            message = prefix + bean.getMsgNickName() + " " + context.getString(R.string.edited_by_manager);
        } else if (msgType.equalsIgnoreCase("gwMsg_UserModified_Delete")) {
            message = prefix + bean.getMsgNickName() + " " + context.getString(R.string.removed_by_manager);
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Duress_Start")) {
            message = prefix + context.getString(R.string.msg_duress) + ", " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_HoldUp_Start")) {
            message = prefix + context.getString(R.string.hold_up_button_pressed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WifiFailure_Start")) {
            message = prefix + context.getString(R.string.rf_hd_connection_failed) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_WifiFailure_Stop")) {
            message = prefix + context.getString(R.string.rf_hd_connection_restored) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverTemperatureAlarm_normal")) {
            message = prefix + context.getString(R.string.push_msg_normal_temperature) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverTemperatureAlarm_high")) {
            message = prefix + context.getString(R.string.push_msg_high_temperature) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverTemperatureAlarm_low")) {
            message = prefix + context.getString(R.string.push_msg_low_temperature) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_PIRCam_Start")) {
            message = prefix + context.getString(R.string.motions_detected) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_SOSAlert")) {
            message = prefix + context.getString(R.string.gateway_panic_button_pressed_tip) + " " + bean.getMsgNickName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmOutput_Start")) {
            // Here the localized string is a format pattern and getMsgDesc fills its placeholder
            // through String.format with the default locale; a pattern that needs more than one
            // argument throws MissingFormatArgumentException at this point.
            message = prefix + String.format(context.getString(R.string.switch_on_by_desc), bean.getMsgDesc()) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_AlarmOutput_Stop")) {
            message = prefix + String.format(context.getString(R.string.switch_off_by_desc), bean.getMsgDesc()) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverLimitProtection_Voltage_Start")) {
            message = prefix + context.getString(R.string.overvoltage_Protection_triggered) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverLimitProtection_Voltage_Stop")) {
            message = prefix + context.getString(R.string.overvoltage_protection_restored) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverLimitProtection_Heat_Start")) {
            message = prefix + context.getString(R.string.overheat_protection_triggered) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverLimitProtection_Heat_Stop")) {
            message = prefix + context.getString(R.string.overheat_protection_restored) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverLimitProtection_Current_Start")) {
            message = prefix + context.getString(R.string.overcurrent_protection_triggered) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_OverLimitProtection_Current_Stop")) {
            message = prefix + context.getString(R.string.overcurrent_protection_restored) + ", " + bean.getMsgSensorName() + " " + context.getString(R.string.in_living) + " " + bean.getMsgAreaName();
        } else if (msgType.equalsIgnoreCase("gwMsg_CellularSimState_exist")) {
            message = prefix + context.getString(R.string.pin_code_right) + ", " + context.getString(R.string.text_cellular_sim) + " " + bean.getMsgDesc();
        } else if (msgType.equalsIgnoreCase("gwMsg_CellularSimState_Pinlock")) {
            message = prefix + context.getString(R.string.pin_code_error) + ", " + context.getString(R.string.text_cellular_sim) + " " + bean.getMsgDesc();
        } else {
            // Unmatched types fall back to the generic unknown-alarm text followed by the raw type
            // in parentheses, e.g. unknown + "(gwMsg_New)", and never get the device-name prefix.
            message = context.getString(R.string.push_type_unkown_alarm) + "(" + msgType + ")";
        }

        MethodTrace.end(66965);
        return message;
    }

    /**
     * Decodes the bytes as UTF-8 and cuts the text at the first NUL character, so fixed-size
     * buffers padded with zeros read back as their text only: bytes 0x41, 0x42, 0x00, 0x43 give
     * "AB". A null array throws NullPointerException from the String constructor.
     */
    public static String byteArray2String(byte[] bytes) {
        MethodTrace.begin(66970);

        String text;
        decode: {
            String decoded;
            try {
                // UTF-8 is a charset every Java platform must support, so the catch branch that
                // yields "" only guards the checked exception.
                decoded = new String(bytes, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                text = "";
                break decode;
            }

            text = decoded;
        }

        int nulIndex = text.indexOf(0);
        if (nulIndex == -1) {
            MethodTrace.end(66970);
            return text;
        } else {
            String trimmed = text.substring(0, nulIndex);
            MethodTrace.end(66970);
            return trimmed;
        }
    }

    /**
     * Renders the byte as eight '0' or '1' characters, most significant bit first. Each shift
     * works on the sign-extended int, but masking with 1 keeps only the bit at that position, so 5
     * gives "00000101" and -128 (0x80) gives "10000000". getByteArray gives the same bits as an
     * array.
     */
    public static String byteToBit(byte b) {
        MethodTrace.begin(66971);
        // The leading "" makes the whole expression string concatenation; without it the byte
        // terms would be added as numbers. Each (byte) term is 0 or 1 and prints as one digit.
        String bits = "" + (byte) (b >> 7 & 1) + (byte) (b >> 6 & 1) + (byte) (b >> 5 & 1) + (byte) (b >> 4 & 1) + (byte) (b >> 3 & 1) + (byte) (b >> 2 & 1) + (byte) (b >> 1 & 1) + (byte) (b >> 0 & 1);
        MethodTrace.end(66971);
        return bits;
    }

    /**
     * Validates a new device password against its confirmation and returns one of the
     * PASSWORD_VALID codes. A mismatch is reported first, before any content rule, then forbidden
     * characters, then length and variety. Example: "abcd1234" with the same confirmation passes,
     * "abcdefgh" fails with LENGTH because every char is lowercase, and "abc 1234X" fails with
     * SPECIAL for the space. A null password throws NullPointerException; a null confirmation
     * gives DIFFERENT.
     */
    public static int checkDevPwd(String password, String confirmPassword) {
        MethodTrace.begin(66967);
        // Each character lands in at most one count, tested as digit, then lowercase, then
        // uppercase; Character.isDigit and the case tests accept non-ASCII characters too.
        // Everything else, punctuation and letters without case included, counts as other through
        // the subtraction below.
        int length = password.length();
        int digitCount = 0;
        int lowerCount = 0;
        int upperCount = 0;

        for (int i = 0; i < length; ++i) {
            if (Character.isDigit(password.charAt(i))) {
                ++digitCount;
            } else if (Character.isLowerCase(password.charAt(i))) {
                ++lowerCount;
            } else if (Character.isUpperCase(password.charAt(i))) {
                ++upperCount;
            }
        }

        // otherCount is whatever the three loop counts leave, so the four counts add up to the
        // length: "Ab1!" gives 1, 1, 1 and 1.
        int otherCount = length - lowerCount - upperCount - digitCount;
        // String.equals returns false for a null confirmation, so that case also yields
        // PASSWORD_VALID_DIFFERENT.
        if (!password.equals(confirmPassword)) {
            MethodTrace.end(66967);
            return PASSWORD_VALID_DIFFERENT;
        } else if (!password.contains(" ") && !password.contains("'") && !password.contains("\"") && !password.contains(";") && !password.contains(":") && !password.contains("&") && !isChineseStr(password)) {
            // at least 8 characters and not made of a single character class
            if (password.length() >= 8 && length != lowerCount && length != upperCount && length != digitCount && length != otherCount) {
                // Examples: "1234567a" reaches this OK return, while "12345678" (all digits) and
                // "!!!!!!!!" (all other) land in the LENGTH branch below.
                MethodTrace.end(66967);
                return PASSWORD_VALID_OK;
            } else {
                MethodTrace.end(66967);
                return PASSWORD_VALID_LENGTH;
            }
        } else {
            MethodTrace.end(66967);
            // Any of the six listed characters (space, single quote, double quote, semicolon,
            // colon, ampersand) or any character isChineseStr matches sends the password here,
            // whatever its length.
            return PASSWORD_VALID_SPECIAL;
        }
    }

    public static boolean checkEmail(String email) {
        MethodTrace.begin(66966);
        boolean matches = Pattern.compile("^[a-z0-9A-Z][\\w\\._]*[a-z0-9A-Z]+@[a-z0-9A-Z-_]+\\.([A-Za-z]{2,4})").matcher(email).find();
        MethodTrace.end(66966);
        return matches;
    }

    /**
     * True for the six AI region and cross-region codes, compared ignoring case, for which
     * convertMessageType reads an action from the description. A null type throws
     * NullPointerException, but the only caller passes non-empty types.
     */
    private static boolean checkIntrusionMsgType(String msgType) {
        MethodTrace.begin(66954);
        boolean isIntrusion;
        if (!msgType.equalsIgnoreCase("aiPerArea") && !msgType.equalsIgnoreCase("aiVehArea") && !msgType.equalsIgnoreCase("aiNonVehArea") && !msgType.equalsIgnoreCase("aiUnknownArea") && !msgType.equalsIgnoreCase("crossRegionDetection") && !msgType.equalsIgnoreCase("animalArea")) {
            isIntrusion = false;
        } else {
            isIntrusion = true;
        }

        MethodTrace.end(66954);
        return isIntrusion;
    }

    /**
     * True only for the four transfer_Object removal and placement codes, ignoring case; null or
     * empty types give false without any comparison. getAlarmStringByType maps the same four codes
     * to their goods texts.
     */
    public static boolean checkObjectDetectionType(String msgType) {
        MethodTrace.begin(66962);
        if (TextUtils.isEmpty(msgType)) {
            MethodTrace.end(66962);
            return false;
        } else {
            boolean isObjectDetection;
            if (!msgType.equalsIgnoreCase("transfer_ObjectRemovalDetection_Bag") && !msgType.equalsIgnoreCase("transfer_ObjectRemovalDetection_NonMotor") && !msgType.equalsIgnoreCase("transfer_ObjectPlacementDetection_Bag") && !msgType.equalsIgnoreCase("transfer_ObjectPlacementDetection_NonMotor")) {
                isObjectDetection = false;
            } else {
                isObjectDetection = true;
            }

            MethodTrace.end(66962);
            return isObjectDetection;
        }
    }

    /**
     * True for the thirteen smoke-sensor codes that getSmokeContentStr maps to a message_smoke
     * string, compared ignoring case; null or empty gives false. A code added to one of the two
     * lists needs adding to the other for both methods to agree.
     */
    public static boolean checkSmokeAlarmType(String msgType) {
        MethodTrace.begin(66960);
        if (TextUtils.isEmpty(msgType)) {
            MethodTrace.end(66960);
            return false;
        } else {
            boolean isSmokeAlarm;
            if (!msgType.equalsIgnoreCase("hxSmokeAlarm") && !msgType.equalsIgnoreCase("heatImagingTemper") && !msgType.equalsIgnoreCase("humiAlarm") && !msgType.equalsIgnoreCase("sensorFault") && !msgType.equalsIgnoreCase("devRemove") && !msgType.equalsIgnoreCase("fireExtCheckFault") && !msgType.equalsIgnoreCase("goodsMove") && !msgType.equalsIgnoreCase("playMobilephone") && !msgType.equalsIgnoreCase("fireworkAlarm") && !msgType.equalsIgnoreCase("exitOccupied") && !msgType.equalsIgnoreCase("staffAbsent") && !msgType.equalsIgnoreCase("staffCalling") && !msgType.equalsIgnoreCase("fireControlOfflineFault")) {
                isSmokeAlarm = false;
            } else {
                isSmokeAlarm = true;
            }
            MethodTrace.end(66960);
            return isSmokeAlarm;
        }
    }

    /**
     * Gzips everything readable from input into output in BUFFER-sized reads. finish writes the
     * gzip trailer but, unlike close, leaves output open, so the caller owns and must close both
     * streams; the byte-array overload relies on reading its buffer after this returns. Exceptions
     * from reading or writing propagate to the caller.
     */
    public static void compress(InputStream input, OutputStream output) throws Exception {
        MethodTrace.begin(66977);
        // Creating the GZIPOutputStream writes the gzip header to output at once, so output
        // receives bytes even when input is empty.
        GZIPOutputStream gzipOutput = new GZIPOutputStream(output);
        byte[] buffer = new byte[BUFFER];

        // A read of 0 bytes writes nothing and loops again; only -1 ends the copy.
        while (true) {
            int read = input.read(buffer, 0, buffer.length);
            if (read == -1) {
                // Without finish the deflater's buffered data and the trailer would never reach
                // output and the result could not be decompressed.
                gzipOutput.finish();
                MethodTrace.end(66977);
                return;
            }

            gzipOutput.write(buffer, 0, read);
        }
    }

    /**
     * Turns a push type plus its JSON description into the key getAlarmStringByType matches. An
     * empty type gives "" and an empty description returns the type as is. For intrusion codes the
     * description's "action" is appended after an underscore: "aiPerArea" with {"action":"Appear"}
     * becomes "aiPerArea_Appear". A missing or empty action, or a description that is not valid
     * JSON, leaves the type unchanged.
     */
    private static String convertMessageType(String msgType, String desc) {
        MethodTrace.begin(66955);
        if (TextUtils.isEmpty(msgType)) {
            MethodTrace.end(66955);
            return "";
        } else if (TextUtils.isEmpty(desc)) {
            MethodTrace.end(66955);
            return msgType;
        } else {
            if (checkIntrusionMsgType(msgType)) {
                try {
                    // optString returns "" for a missing key instead of throwing, so only
                    // unparsable JSON reaches the catch.
                    String action = new JSONObject(desc).optString("action");
                    if (!TextUtils.isEmpty(action)) {
                        msgType = msgType + "_" + action;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            MethodTrace.end(66955);
            return msgType;
        }
    }

    /**
     * Inflates a gzip stream from input and writes the plain bytes to output in BUFFER-sized
     * chunks. The GZIPInputStream constructor reads the header at once, so input that is not gzip
     * fails right there with an IOException. Output stays open for the caller.
     */
    public static void decompress(InputStream input, OutputStream output) throws Exception {
        MethodTrace.begin(66979);
        GZIPInputStream gzipInput = new GZIPInputStream(input);
        byte[] buffer = new byte[BUFFER];

        while (true) {
            int read = gzipInput.read(buffer, 0, buffer.length);
            if (read == -1) {
                // Closing the gzip stream releases its inflater and closes input as well.
                gzipInput.close();
                MethodTrace.end(66979);
                return;
            }

            output.write(buffer, 0, read);
        }
    }

    /**
     * Serializes a device into a JSONObject with the keys jsonToDevice reads back; a JSONException
     * from any put gives null instead of a partial object, so callers must check the result.
     */
    public static JSONObject deviceToJsonObject(Device device) {
        MethodTrace.begin(66981);
        JSONObject object = new JSONObject();

        try {
            // moduleType is written from getType, the value jsonToDevice branches on when it reads
            // the object back.
            object.put("moduleType", device.getType());
            object.put("deviceType", device.getDeviceType());
            object.put("ip", device.getIp());
            object.put("port", device.getPort());
            object.put("deviceName", device.getDeviceName());
            object.put("userName", device.getUserName());
            object.put("passWord", device.getPassWord());
            // For single-channel devices the preview stream of channel 0, looked up by device id
            // through ChannelManager, wins over the device's own preview type; with no such
            // channel, or with several channels, the device value is used.
            if (device.getChannelCount() == 1) {
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(device.getId(), 0);
                if (channel != null) {
                    object.put("previewType", channel.getPreviewStream());
                } else {
                    object.put("previewType", device.getPreviewType());
                }
            } else {
                object.put("previewType", device.getPreviewType());
            }

            // playbackType is stored one lower than the device value and jsonToDevice adds one
            // back: device value 2 is written as 1 and read back as 2. Changing either side alone
            // shifts the value on every round trip.
            object.put("playbackType", device.getPlaybackType() - 1);
            object.put("channelCount", device.getChannelCount());
            object.put("isSupportZero", device.isSupportPreview());
            // Room fields are written only for door devices, meaning type 1 and an actual
            // DoorDevice instance. An empty room number is skipped, but an empty display room
            // number is still written since only null is checked.
            if (device.getType() == 1 && device instanceof DoorDevice) {
                String roomValue = ((DoorDevice) device).getmRoomNo();
                if (roomValue != null && !"".equals(roomValue)) {
                    object.put("roomNum", roomValue);
                }

                roomValue = ((DoorDevice) device).getmShowRoomNo();
                if (roomValue != null) {
                    object.put("roomShowNum", roomValue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.end(66981);
            return null;
        }

        MethodTrace.end(66981);
        return object;
    }

    public static String encryptUserName(String userName) {
        MethodTrace.begin(66984);
        String masked;
        if (userName.length() < 3) {
            masked = userName;
            MethodTrace.end(66984);
            return masked;
        } else if (!checkEmail(userName)) {
            masked = userName.substring(0, 3);

            // The loop runs length minus 3 times, one star per hidden character; each pass builds
            // a new string through appendStr.
            for (int i = 0; i < userName.length() - 3; ++i) {
                masked = appendStr(masked, "*");
            }

            MethodTrace.end(66984);
            return masked;
        } else {
            int atIndex = userName.indexOf("@");
            String domain = userName.substring(atIndex + 1, userName.lastIndexOf("."));
            String head;
            if (atIndex < 4) {
                head = userName.substring(0, 1);
            } else {
                head = userName.substring(0, 3);
            }

            head = appendStr(head, "**@", domain, "**");
            MethodTrace.end(66984);
            return head;
        }
    }

    /**
     * Convenience form with an empty description: convertMessageType then returns the type
     * unchanged and door names read from the description are empty, so intrusion codes map to
     * their plain label without an action.
     */
    public static String getAlarmStringByType(Context context, String msgType) {
        MethodTrace.begin(66958);
        msgType = getAlarmStringByType(context, msgType, "");
        MethodTrace.end(66958);
        return msgType;
    }

    /**
     * Maps an alarm object type, ignoring case, to ":" followed by its localized name, e.g.
     * "human" gives ":" + alarm_object_human. Unknown or null types give "", because
     * equalsIgnoreCase called on a literal accepts null and returns false.
     */
    public static final String getAlarmTypeStringByType(Context context, String type) {
        MethodTrace.begin(66951);
        String result;
        if ("Human".equalsIgnoreCase(type)) {
            result = ":" + context.getString(R.string.alarm_object_human);
            MethodTrace.end(66951);
        } else if ("Vehicle".equalsIgnoreCase(type)) {
            result = ":" + context.getString(R.string.alarm_object_vehicle);
            MethodTrace.end(66951);
        } else if ("HumanAndVehicle".equalsIgnoreCase(type)) {
            result = ":" + context.getString(R.string.alarm_object_humanandvehicle);
            MethodTrace.end(66951);
        } else if ("PIR".equalsIgnoreCase(type)) {
            result = ":" + context.getString(R.string.alarm_object_pir);
            MethodTrace.end(66951);
        } else {
            result = "";
            MethodTrace.end(66951);
        }

        return result;
    }

    /**
     * Splits the byte into eight 0 or 1 values, most significant first at index 0: 6 gives
     * {0,0,0,0,0,1,1,0}. The loop fills from index 7 downward, reading the lowest bit and then
     * shifting; the arithmetic shift copies the sign bit in from the left, but only the eight
     * original bits are ever read, so -1 yields eight ones. Unlike most methods here it records no
     * trace.
     */
    public static byte[] getByteArray(byte b) {
        byte[] bits = new byte[8];

        for (int i = 7; i >= 0; --i) {
            bits[i] = (byte) (b & 1);
            b = (byte) (b >> 1);
        }

        return bits;
    }

    /**
     * Like getAlarmTypeStringByType but compared with equals, so case must match exactly and
     * "human" gives "". It knows "NonMotor" but not "PIR" or "HumanAndVehicle". Null gives "".
     */
    public static final String getObjectStringByType(Context context, String type) {
        MethodTrace.begin(66950);
        String result;
        if ("Human".equals(type)) {
            result = ":" + context.getString(R.string.alarm_object_human);
            MethodTrace.end(66950);
        } else if ("Vehicle".equals(type)) {
            result = ":" + context.getString(R.string.alarm_object_vehicle);
            MethodTrace.end(66950);
        } else if ("NonMotor".equals(type)) {
            result = ":" + context.getString(R.string.alarm_object_nonmotor);
            MethodTrace.end(66950);
        } else {
            result = "";
            MethodTrace.end(66950);
        }

        return result;
    }

    /**
     * Returns "-" followed by the localized name of a sensor part type, ignoring case.
     * EmergencySwitch and UrgencyButton share one name, and any other type, null included, gets
     * the unknown-part name rather than an empty string. The parameter is reused to hold the
     * result.
     */
    public static final String getPartByType(Context context, String type) {
        MethodTrace.begin(66952);
        if ("DoorMagnetism".equalsIgnoreCase(type)) {
            type = "-" + context.getString(R.string.gateway_part_door_lock);
            MethodTrace.end(66952);
        } else if ("PassiveInfrared".equalsIgnoreCase(type)) {
            type = "-" + context.getString(R.string.gateway_part_infrared);
            MethodTrace.end(66952);
        } else if ("CurtainSensor".equalsIgnoreCase(type)) {
            type = "-" + context.getString(R.string.gateway_part_curtain);
            MethodTrace.end(66952);
        } else if ("WaterSensor".equalsIgnoreCase(type)) {
            type = "-" + context.getString(R.string.gateway_part_water);
            MethodTrace.end(66952);
        } else if ("SmokingSensor".equalsIgnoreCase(type)) {
            type = "-" + context.getString(R.string.gateway_part_smoking);
            MethodTrace.end(66952);
        } else if ("EmergencySwitch".equalsIgnoreCase(type)) {
            type = "-" + context.getString(R.string.gateway_part_emergency);
            MethodTrace.end(66952);
        } else if ("UrgencyButton".equalsIgnoreCase(type)) {
            type = "-" + context.getString(R.string.gateway_part_emergency);
            MethodTrace.end(66952);
        } else {
            type = "-" + context.getString(R.string.gateway_part_unknown);
            MethodTrace.end(66952);
        }

        return type;
    }

    /**
     * Scores a password from its length and character classes; higher is stronger. Length gives 5
     * up to 4 chars, 10 for 5 to 7, 25 from 8. Letters add 10, plus 10 more when both cases occur;
     * digits add 10 for one and 20 for more; other characters add 10 for one and 25 for more. A
     * final bonus adds 5 for all four classes, else 3 for three, else 2 for two. The top score is
     * 95, an empty password scores 5, and null throws NullPointerException.
     */
    public static int getPwdStrength(String password) {
        MethodTrace.begin(66969);
        int lowerCount = 0;
        int upperCount = 0;
        int digitCount = 0;

        for (int i = 0; i < password.length(); ++i) {
            if (Character.isDigit(password.charAt(i))) {
                ++digitCount;
            } else if (Character.isLowerCase(password.charAt(i))) {
                ++lowerCount;
            } else if (Character.isUpperCase(password.charAt(i))) {
                ++upperCount;
            }
        }

        // otherCount covers everything the three counts miss, such as punctuation and spaces.
        int otherCount = password.length() - lowerCount - upperCount - digitCount;
        int strength;
        if (password.length() <= 4) {
            strength = 5;
        } else if (password.length() <= 7) {
            strength = 10;
        } else if (password.length() >= 8) {
            strength = 25;
        } else {
            strength = 0;
        }

        // Worked example "Abc12345": length 8 gives 25, one upper and two lower letters add 20 to
        // reach 45, five digits add 20 to reach 65, there are no other characters, and three
        // classes add 3, for 68.
        if (lowerCount != 0 || upperCount != 0) {
            strength += 10;
            if (lowerCount > 0 && upperCount > 0) {
                strength += 10;
            }
        }

        if (digitCount == 1) {
            strength += 10;
        } else if (digitCount > 1) {
            strength += 20;
        }

        if (otherCount == 1) {
            strength += 10;
        } else if (otherCount > 1) {
            strength += 25;
        }

        if (digitCount > 0 && lowerCount > 0 && upperCount > 0 && otherCount > 0) {
            strength += 5;
        } else {
            // These tests run only when not all four classes are present, so at most one of the 5,
            // 3 or 2 bonuses is ever added.
            boolean hasDigit = digitCount > 0;
            boolean hasLower = lowerCount > 0;
            boolean hasUpper = upperCount > 0;
            boolean hasOther = otherCount > 0;

            // bonus for three or two different character classes
            if (hasDigit && hasLower && hasUpper || hasDigit && hasLower && hasOther || hasDigit && hasUpper && hasOther
                    || hasLower && hasUpper && hasOther) {
                strength += 3;
            } else if (hasDigit && hasLower || hasDigit && hasUpper || hasDigit && hasOther || hasLower && hasUpper
                    || hasLower && hasOther || hasUpper && hasOther) {
                strength += 2;
            }
        }

        MethodTrace.end(66969);
        return strength;
    }

    /**
     * Maps the thirteen smoke-sensor codes, ignoring case, to their message_smoke strings and
     * anything else to "". getAlarmStringByType maps the same codes to push_smoke strings instead.
     * A null type throws NullPointerException.
     */
    public static String getSmokeContentStr(Context context, String msgType) {
        MethodTrace.begin(66961);
        String content;
        if (msgType.equalsIgnoreCase("hxSmokeAlarm")) {
            content = context.getString(R.string.message_smoke_smoke_alarm);
        } else if (msgType.equalsIgnoreCase("heatImagingTemper")) {
            content = context.getString(R.string.message_smoke_heat_imaging_temper);
        } else if (msgType.equalsIgnoreCase("humiAlarm")) {
            content = context.getString(R.string.message_smoke_humi_alarm);
        } else if (msgType.equalsIgnoreCase("sensorFault")) {
            content = context.getString(R.string.message_smoke_sensor_fault);
        } else if (msgType.equalsIgnoreCase("devRemove")) {
            content = context.getString(R.string.message_smoke_dev_remove);
        } else if (msgType.equalsIgnoreCase("fireExtCheckFault")) {
            content = context.getString(R.string.message_smoke_fire_ext_check_fault);
        } else if (msgType.equalsIgnoreCase("goodsMove")) {
            content = context.getString(R.string.message_smoke_goods_move);
        } else if (msgType.equalsIgnoreCase("playMobilephone")) {
            content = context.getString(R.string.message_smoke_play_mobile_phone);
        } else if (msgType.equalsIgnoreCase("fireworkAlarm")) {
            content = context.getString(R.string.message_smoke_firework_alarm);
        } else if (msgType.equalsIgnoreCase("exitOccupied")) {
            content = context.getString(R.string.message_smoke_exit_occupied);
        } else if (msgType.equalsIgnoreCase("staffAbsent")) {
            content = context.getString(R.string.message_smoke_staff_absent);
        } else if (msgType.equalsIgnoreCase("staffCalling")) {
            content = context.getString(R.string.message_smoke_staff_calling);
        } else if (msgType.equalsIgnoreCase("fireControlOfflineFault")) {
            content = context.getString(R.string.message_smoke_fire_control_offline_fault);
        } else {
            content = "";
        }

        MethodTrace.end(66961);
        return content;
    }

    /**
     * Maps the two solar battery phrases, ignoring case, to their localized text; any other type,
     * null included, gives "". getAlarmStringByType maps the same two phrases, but with exact
     * case, to the same strings.
     */
    public static final String getSolarAlarmByType(Context context, String type) {
        MethodTrace.begin(66953);
        String result;
        if ("Low battery".equalsIgnoreCase(type)) {
            result = context.getString(R.string.solar_alarm_low_battery);
            MethodTrace.end(66953);
        } else if ("Battery sufficiently charged".equalsIgnoreCase(type)) {
            result = context.getString(R.string.solar_alarm_nattery_sufficiently_charged);
            MethodTrace.end(66953);
        } else {
            result = "";
            MethodTrace.end(66953);
        }

        return result;
    }

    /**
     * Expands a channel bitmask of sixteen 32-bit words into ascending channel numbers: bit b of
     * word w stands for channel w * 32 + b, giving channels 0 to 511. Example: mask[0] = 5 and
     * mask[1] = 1 give {0, 2, 32}. mask needs at least 16 entries or indexing throws; entries past
     * the sixteenth are ignored. intArrayToMask does the reverse.
     */
    public static int[] getUseFulChns(int[] mask) {
        MethodTrace.begin(66949);
        // 512 slots is the most that 16 × 32 bits can set, so this scratch array never overflows;
        // the result is trimmed to the count found.
        int[] channels = new int[512];
        int count = 0;

        int[] result;
        for (int word = 0; word < 16; ++word) {
            for (int bit = 0; bit < 32; ++bit) {
                // 1 << 31 is the sign bit, so channel 31 of each word is found too; the test is
                // against nonzero, not greater than zero.
                if ((1 << bit & mask[word]) != 0) {
                    channels[count] = word * 32 + bit;
                    ++count;
                }
            }
        }

        // Only the first count slots are copied out, so an all-zero mask gives an empty array, not
        // null.
        result = new int[count];
        System.arraycopy(channels, 0, result, 0, count);
        MethodTrace.end(66949);
        return result;
    }

    /**
     * Shorthand that reads key from the JSON description and puts "-" in front of any non-empty
     * value.
     */
    private static String getValueFromDesc(String key, String desc) {
        MethodTrace.begin(66956);
        key = getValueFromDesc(key, desc, "-");
        MethodTrace.end(66956);
        return key;
    }

    /**
     * Packs a leading byte of value 1 and two byte arrays into one 49-byte block and returns
     * Base64Utils' encoding of it: bytes 1 to 16 come from first[0..15] and bytes 17 to 48 from
     * second[0..31]. first needs at least 16 bytes and second at least 32, or the copy throws;
     * extra bytes are ignored.
     */
    public static String getVk(byte[] first, byte[] second) {
        MethodTrace.begin(66985);
        byte[] data = new byte[49];
        data[0] = 1;

        int i;
        for (i = 0; i < 16; ++i) {
            data[i + 1] = first[i];
        }

        for (i = 0; i < 32; ++i) {
            // i + 16 + 1 skips the leading byte and the 16 bytes taken from first, so second[0]
            // lands at index 17.
            data[i + 16 + 1] = second[i];
        }

        String vk = Base64Utils.encode(data);
        MethodTrace.end(66985);
        return vk;
    }

    /**
     * Posts a DEVICE_ONLINE_OFFLINE_ACTION event when the type is one of six connection codes,
     * compared ignoring case; other or empty types do nothing. The bundle carries the device id,
     * the sensor serial and the state as the string "true" or "false" rather than a boolean, so
     * receivers must parse it.
     */
    public static void handleOnOfflineMsg(String msgType, String deviceId, String sensorSN) {
        MethodTrace.begin(66963);
        if (TextUtils.isEmpty(msgType)) {
            MethodTrace.end(66963);
        } else {
            if (msgType.equalsIgnoreCase("online") || msgType.equalsIgnoreCase("offline") || msgType.equalsIgnoreCase("netMonitorAbort") || msgType.equalsIgnoreCase("transfer_NetMonitorAbort") || msgType.equalsIgnoreCase("gwMsg_ModuleLost_offline") || msgType.equalsIgnoreCase("gwMsg_ModuleLost_online")) {
                // Logs the three inputs on the "blue" tag before the event is posted.
                LogHelper.d("blue", "处理在离线消息: msgType = " + msgType + " , deviceId = " + deviceId + " , sensorSN = " + sensorSN, (StackTraceElement) null);
                boolean isOnline;
                // Only "online" and "gwMsg_ModuleLost_online" count as online; the network-monitor
                // abort codes are reported as offline.
                if (!"online".equalsIgnoreCase(msgType) && !"gwMsg_ModuleLost_online".equalsIgnoreCase(msgType)) {
                    isOnline = false;
                } else {
                    isOnline = true;
                }

                // The bundle keys form the contract with listeners of this event; renaming one
                // here needs the same change where the event is received.
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", deviceId);
                bundle.putString("isOnlineStr", String.valueOf(isOnline));
                bundle.putString("alarmPartSN", sensorSN);
                (new DMSSCommonEvent(DMSSCommonEvent.DEVICE_ONLINE_OFFLINE_ACTION, bundle)).notifyEvent();
            }

            MethodTrace.end(66963);
        }
    }

    /**
     * Posts a DEVICE_SLEEP_AWAKE_ACTION event for the type "sleep", ignoring case, with
     * device_work_mode always "sleep"; no awake event is posted here, and other or empty types do
     * nothing.
     */
    public static void handleSleepMsg(String msgType, String deviceId, String sensorSN) {
        MethodTrace.begin(66964);
        if (TextUtils.isEmpty(msgType)) {
            MethodTrace.end(66964);
        } else {
            if (msgType.equalsIgnoreCase("sleep")) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", deviceId);
                bundle.putString("device_work_mode", "sleep");
                bundle.putString("alarmPartSN", sensorSN);
                (new DMSSCommonEvent(DMSSCommonEvent.DEVICE_SLEEP_AWAKE_ACTION, bundle)).notifyEvent();
            }

            MethodTrace.end(66964);
        }
    }

    /**
     * Packs channel numbers into a bitmask, the reverse of getUseFulChns: channel c sets bit c %
     * 32 of word c / 32. The mask is filled in place and the same array is returned, so the
     * caller's contents are overwritten. Example: {0, 2, 32} into a 16-word mask gives mask[0] = 5
     * and mask[1] = 1. Duplicates set the same bit again; a channel too high for the mask throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] intArrayToMask(int[] channels, int[] mask) {
        int i;
        for (i = 0; i < mask.length; ++i) {
            // Clearing first matters because bits are only ever ORed in; bits left from earlier
            // use would otherwise survive.
            mask[i] = 0;
        }

        for (i = 0; i < channels.length; ++i) {
            int word = channels[i] / 32;
            mask[word] = 1 << channels[i] % 32 | mask[word];
        }

        return mask;
    }

    /**
     * True when any character anywhere in the text falls in the CJK ideograph range of the class
     * or is one of the listed full-width punctuation marks; find needs a single such character.
     * checkDevPwd rejects passwords for which this is true. A null text throws
     * NullPointerException.
     */
    public static boolean isChineseStr(String str) throws PatternSyntaxException {
        MethodTrace.begin(66968);
        boolean found = Pattern.compile("[一-龥。；，：“”（）、？《》]").matcher(str).find();
        MethodTrace.end(66968);
        return found;
    }

    /**
     * True for null or a zero-length string; whitespace counts as content, so " " gives false.
     */
    public static boolean isNullOrEmpty(String str) {
        MethodTrace.begin(66987);
        boolean result = false;
        boolean empty;
        if (str == null) {
            empty = true;
        } else {
            empty = str.isEmpty();
        }

        if (!empty) {
            result = false;
        } else {
            result = true;
        }

        MethodTrace.end(66987);
        return result;
    }

    /**
     * Rebuilds a device from JSON made by deviceToJsonObject, choosing the class by moduleType: 1
     * gives a DoorDevice with room fields, 2, 3 and 4 a plain Device of that type, and any other
     * value a type-0 Device that also reads channelCount and isSupportZero. Each call assigns a
     * fresh random UUID as uid, so two calls on the same JSON give different ids. Missing
     * deviceType, ip, port or deviceName makes the result null; missing userName defaults to
     * "admin" and a missing password is left unset.
     */
    public static Device jsonToDevice(JSONObject object) {
        MethodTrace.begin(66982);

        int moduleType;
        try {
            // getInt also throws for a moduleType that is present but not readable as a number,
            // which is then treated like a missing one.
            moduleType = object.getInt("moduleType");
        } catch (JSONException e) {
            e.printStackTrace();
            // a missing module type is handled like a plain device
            moduleType = 0;
        }

        if (moduleType == 1) {
            DoorDevice doorDevice = new DoorDevice();
            UUID uuid = UUID.randomUUID();
            doorDevice.setType(1);

            try {
                // Preview and playback are read in their own try block so a device without them is
                // still built; if previewType reads but playbackType does not, only the preview is
                // set. playbackType gets 1 added to undo the subtraction in deviceToJsonObject.
                doorDevice.setPreviewType(object.getInt("previewType"));
                doorDevice.setPlaybackType(object.getInt("playbackType") + 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                doorDevice.setUid(uuid.toString().trim());
                doorDevice.setDeviceType(object.getInt("deviceType"));
                doorDevice.setIp(object.getString("ip"));
                // A stored port of "0" is replaced by "37777"; any other value is kept as text,
                // and a missing port throws into the catch below.
                if (object.getString("port").equals("0")) {
                    doorDevice.setPort("37777");
                } else {
                    doorDevice.setPort(object.getString("port"));
                }

                doorDevice.setDeviceName(object.getString("deviceName"));
                if (object.has("userName")) {
                    doorDevice.setUserName(object.getString("userName"));
                } else {
                    doorDevice.setUserName("admin");
                }

                if (object.has("passWord")) {
                    doorDevice.setPassWord(object.getString("passWord"));
                }

                // Room numbers are read only in this branch, for module type 1.
                if (object.has("roomNum")) {
                    doorDevice.setmRoomNo(object.getString("roomNum"));
                }

                if (object.has("roomShowNum")) {
                    doorDevice.setmShowRoomNo(object.getString("roomShowNum"));
                }
            } catch (JSONException e) {
                // Any required field missing here discards the half-built DoorDevice and returns
                // null.
                e.printStackTrace();
                MethodTrace.end(66982);
                return null;
            }

            MethodTrace.end(66982);
            return doorDevice;
        }

        // Types 2 and 3 keep their own number as the device type; unlike the fallback branch they
        // ignore channelCount and isSupportZero.
        if (moduleType == 2 || moduleType == 3) {
            Device device = new Device();
            UUID uuid = UUID.randomUUID();
            device.setType(moduleType);

            try {
                device.setPreviewType(object.getInt("previewType"));
                device.setPlaybackType(object.getInt("playbackType") + 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                device.setUid(uuid.toString().trim());
                device.setDeviceType(object.getInt("deviceType"));
                device.setIp(object.getString("ip"));
                if (object.getString("port").equals("0")) {
                    device.setPort("37777");
                } else {
                    device.setPort(object.getString("port"));
                }

                device.setDeviceName(object.getString("deviceName"));
                if (object.has("userName")) {
                    device.setUserName(object.getString("userName"));
                } else {
                    device.setUserName("admin");
                }

                if (object.has("passWord")) {
                    device.setPassWord(object.getString("passWord"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MethodTrace.end(66982);
                return null;
            }

            MethodTrace.end(66982);
            return device;
        }

        if (moduleType == 4) {
            Device device = new Device();
            UUID uuid = UUID.randomUUID();
            device.setType(4);

            try {
                device.setPreviewType(object.getInt("previewType"));
                device.setPlaybackType(object.getInt("playbackType") + 1);
            } catch (JSONException e) {
                e.printStackTrace();
                // Type 4 alone sets explicit fallbacks, preview 1 and playback 2, when either
                // value is missing; a previewType already read is replaced by 1 if playbackType is
                // the one missing.
                device.setPreviewType(1);
                device.setPlaybackType(2);
            }

            try {
                device.setUid(uuid.toString().trim());
                device.setDeviceType(object.getInt("deviceType"));
                device.setIp(object.getString("ip"));
                if (object.getString("port").equals("0")) {
                    device.setPort("37777");
                } else {
                    device.setPort(object.getString("port"));
                }

                device.setDeviceName(object.getString("deviceName"));
                if (object.has("userName")) {
                    device.setUserName(object.getString("userName"));
                } else {
                    device.setUserName("admin");
                }

                if (object.has("passWord")) {
                    device.setPassWord(object.getString("passWord"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MethodTrace.end(66982);
                return null;
            }

            MethodTrace.end(66982);
            return device;
        }

        // Every other moduleType value, 0 and unknown numbers such as 7 included, ends here and is
        // stored as type 0.
        Device device = new Device();
        UUID uuid = UUID.randomUUID();
        device.setType(0);

        try {
            device.setPreviewType(object.getInt("previewType"));
            device.setPlaybackType(object.getInt("playbackType") + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            device.setUid(uuid.toString().trim());
            device.setDeviceType(object.getInt("deviceType"));
            device.setIp(object.getString("ip"));
            if (object.getString("port").equals("0")) {
                device.setPort("37777");
            } else {
                device.setPort(object.getString("port"));
            }

            device.setDeviceName(object.getString("deviceName"));
            if (object.has("userName")) {
                device.setUserName(object.getString("userName"));
            } else {
                device.setUserName("admin");
            }

            if (object.has("passWord")) {
                device.setPassWord(object.getString("passWord"));
            }

            // channelCount and isSupportZero are optional; optBoolean gives false for a value it
            // cannot read as a boolean.
            if (object.has("channelCount")) {
                device.setChannelCount(object.getInt("channelCount"));
            }

            if (object.has("isSupportZero")) {
                device.setSupportPreview(object.optBoolean("isSupportZero"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.end(66982);
            return null;
        }

        MethodTrace.end(66982);
        return device;
    }

    /**
     * Exact negation of isNullOrEmpty: false for null and "", true for any other text, spaces
     * included.
     */
    public static boolean notNullNorEmpty(String str) {
        MethodTrace.begin(66986);
        boolean result;
        if (!isNullOrEmpty(str)) {
            result = true;
        } else {
            result = false;
        }

        MethodTrace.end(66986);
        return result;
    }

    /**
     * Drops one trailing ':' if present: "dev:" gives "dev", "dev::" gives "dev:", and "dev" is
     * returned as is. A null str throws NullPointerException.
     */
    public static String removeColon(String str) {
        MethodTrace.begin(66975);
        if (str.lastIndexOf(":") != str.length() - 1) {
            MethodTrace.end(66975);
            return str;
        } else {
            str = str.substring(0, str.length() - 1);
            MethodTrace.end(66975);
            return str;
        }
    }

    /**
     * Parses decimal text to an Integer and returns -1 for anything parseInt rejects, null
     * included, since parseInt(null) throws NumberFormatException. The input "-1" gives the same
     * result, so -1 cannot tell a parse failure from a real value; surrounding spaces also make
     * parsing fail.
     */
    public static Integer stringToInteger(String str) {
        MethodTrace.begin(66974);

        Integer value;
        try {
            value = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            MethodTrace.end(66974);
            return -1;
        }

        MethodTrace.end(66974);
        return value;
    }

    /**
     * Maps a push type, after convertMessageType has folded the description's action into it, to
     * one localized label. Branches are tested in order and the first match returns, mixing exact
     * equals, equalsIgnoreCase and contains. So "AlarmLocal" takes the push_type array entry while
     * "alarmlocal" falls through to message_msgtype_alarmlocal, and contains tests catch any code
     * holding their text, such as "transfer_AlarmNet" at the AlarmNet test. Unknown types give the
     * unknown-alarm text plus the converted type in parentheses.
     */
    public static String getAlarmStringByType(Context context, String type, String desc) {
        MethodTrace.begin(66959);
        // A null or empty type gives "" before any resource lookup.
        if (TextUtils.isEmpty(type)) {
            MethodTrace.end(66959);
            return "";
        }
        // After conversion, intrusion codes may carry an _Appear, _Cross, _Disappear or other
        // action suffix, which the aiPerArea, animalArea, aiVehArea, aiNonVehArea, aiUnknownArea
        // and crossRegionDetection branches below expect.
        type = convertMessageType(type, desc);
        // The push_type array is indexed directly at 1, 3, 5, 6 and 7, so it must hold at least
        // eight entries or those types throw ArrayIndexOutOfBoundsException. It is loaded on every
        // call, before the first comparison.
        String[] stringArray = context.getResources().getStringArray(R.array.push_type);
        if (type.equals("AlarmLocal")) {
            type = stringArray[3];
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("VideoMotion") || type.equalsIgnoreCase("mobileDetect")) {
            type = context.getString(R.string.push_type_vedio_motion);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("human") || type.equals("HumanDetection")) {
            type = context.getString(R.string.device_alarm_type_header_motion);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("VideoBlind")) {
            type = stringArray[1];
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("StorageNotExist")) {
            type = stringArray[5];
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("StorageLowSpace")) {
            type = stringArray[6];
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("StorageFailure")) {
            type = stringArray[7];
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("NoAnswerCall")) {
            type = context.getString(R.string.push_door_call);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CallNoAnswered")) {
            type = context.getString(R.string.push_door_call);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("FaceDetection")) {
            type = context.getString(R.string.push_face);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("PreventRemove")) {
            type = context.getString(R.string.push_type_prevent_remove);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("ActiveInfrared")) {
            type = context.getString(R.string.push_type_active_infrared);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("GasSensor")) {
            type = context.getString(R.string.push_type_gas_sensor);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("SmokingSensor")) {
            type = context.getString(R.string.push_type_smoking_sensor);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("UrgencyButton")) {
            type = context.getString(R.string.push_type_urgency_button);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("DoorMagnetism")) {
            type = context.getString(R.string.push_type_door_magnetism);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("Steal")) {
            type = context.getString(R.string.push_type_steal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("Perimeter")) {
            type = context.getString(R.string.push_type_perimeter);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("DoorBell")) {
            type = context.getString(R.string.push_type_door_bell);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("HeatImagingTemper")) {
            type = context.getString(R.string.push_type_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("FireWarning")) {
            type = context.getString(R.string.push_type_firewaring);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("VideoUnFocus")) {
            type = context.getString(R.string.push_type_unfocus_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CrossLineDetection")) {
            type = context.getString(R.string.push_type_crossLine_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CrossRegionDetection")) {
            type = context.getString(R.string.push_type_crossregion_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("crossRegionDetection_Appear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.push_msg_appear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("crossRegionDetection_Disappear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.push_msg_disappear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("crossRegionDetection_Cross")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.push_msg_cross);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("LeftDetection")) {
            type = context.getString(R.string.push_type_left_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("TakenAwayDetection")) {
            type = context.getString(R.string.push_type_takenaway_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("SceneChange")) {
            type = context.getString(R.string.push_type_scenechange);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("AudioAnomaly")) {
            type = context.getString(R.string.push_type_audio_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("BetweenRulesTemperDiffAlarm")) {
            type = context.getString(R.string.push_type_difference_in_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("HotSpotWarning")) {
            type = context.getString(R.string.push_type_hotspot_warning);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("ColdSpotWarning")) {
            type = context.getString(R.string.push_type_coldspot_warning);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("FaceOverHeating")) {
            type = context.getString(R.string.push_type_fever_warning);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("RCEmergencyCall")) {
            type = context.getString(R.string.push_type_telrilor_rcemergencycall);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("WireLessDevLowPower")) {
            type = context.getString(R.string.push_type_telrilor_wireLessDevLowPower);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("SensorAbnormal")) {
            type = context.getString(R.string.push_type_telrilor_SensorAbnormal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("ModuleLost")) {
            type = context.getString(R.string.push_type_telrilor_ModuleLost);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("PartsSelfCheck")) {
            type = context.getString(R.string.push_type_alarm_parts_self_check);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("UnderVoltage")) {
            type = context.getString(R.string.push_type_under_voltage);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("OverVoltage")) {
            type = context.getString(R.string.push_type_over_voltage);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("QueueNumDetection")) {
            type = context.getString(R.string.push_type_queue_num);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("QueueStayDetection")) {
            type = context.getString(R.string.push_type_queue_stay);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("SceneChange")) {
            type = context.getString(R.string.push_type_scenechange);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("LeHeadDetection")) {
            type = context.getString(R.string.push_type_lehead_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("AlarmNet")) {
            type = context.getString(R.string.push_type_net_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("AlarmIPC")) {
            type = context.getString(R.string.push_type_pic_outside);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("TelriLorAlarm")) {
            type = context.getString(R.string.push_type_alarm_box);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("FaceComparision")) {
            type = context.getString(R.string.push_type_face_comparison);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CallBellEvent") || type.equals("callBellEvent")) {
            type = context.getString(R.string.db11_call_event);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("DoorbellCall") || "callEvent".equalsIgnoreCase(type) || "transfer_VideoTalkLog".equalsIgnoreCase(type)) {
            type = context.getString(R.string.push_door_call);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("IntrusionAlarm") || type.equalsIgnoreCase("Intrusion Alarm")) {
            type = context.getString(R.string.push_type_intrusion_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CoaxialHighTemperatureAlarm")) {
            type = context.getString(R.string.push_type_high_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CoaxialLowTemperatureAlarm")) {
            type = context.getString(R.string.push_type_low_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CoaxialHighHumidityAlarm")) {
            type = context.getString(R.string.push_type_high_humidity);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CoaxialLowHumidityAlarm")) {
            type = context.getString(R.string.push_type_low_humidity);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CoaxialAlarmLocal")) {
            type = context.getString(R.string.push_type_part_switch);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("BatteryLowPower")) {
            type = context.getString(R.string.push_type_low_power_alarm_kind);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("AreaAlarm")) {
            type = context.getString(R.string.push_type_intrusion_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("SystemTamper")) {
            type = context.getString(R.string.push_type_telrilor_SensorAbnormal);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("ZoneModuleLost")) {
            type = context.getString(R.string.push_type_telrilor_ModuleLost);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("ACLoss")) {
            type = context.getString(R.string.push_type_wired_alarm_acloss);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("LowSystemBattery")) {
            type = context.getString(R.string.push_type_telrilor_wireLessDevLowPower);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("TumbleDetection")) {
            type = context.getString(R.string.sba_tumble);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("StayDetection")) {
            type = context.getString(R.string.sba_stay);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("FightDetection")) {
            type = context.getString(R.string.sba_fight);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("DistanceDetection")) {
            type = context.getString(R.string.sba_distance);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("ManNumDetection")) {
            type = context.getString(R.string.sba_man_num);
            MethodTrace.end(66959);
            return type;
        } else if (type.contains("VideoLoss")) {
            type = context.getString(R.string.push_type_alarm_offline);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("SmokingDetect")) {
            type = context.getString(R.string.Smoking_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("PhoneCallDetect")) {
            type = context.getString(R.string.Phonecall_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("Low battery") || type.equalsIgnoreCase("transfer_SCADADevAlarm_LowBattery")) {
            type = context.getString(R.string.solar_alarm_low_battery);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("Battery sufficiently charged") || type.equalsIgnoreCase("transfer_SCADADevAlarm_BatteryRestored")) {
            type = context.getString(R.string.solar_alarm_nattery_sufficiently_charged);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("SmartMotionHuman") || type.equals("smdHuman")) {
            type = context.getString(R.string.push_type_smartmotionhuman);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("SmartMotionVehicle") || type.equals("smdVehicle")) {
            type = context.getString(R.string.push_type_smartmotionvehicle);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("smdHumanAndVehicle")) {
            type = context.getString(R.string.push_type_smartmotionvehicleandperson);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("FireAlarm")) {
            type = context.getString(R.string.push_type_fire_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("CurtainSensor")) {
            type = context.getString(R.string.push_type_curtain_sensor);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("AudioMutation")) {
            type = context.getString(R.string.push_type_audio_mutation);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("MoveDetection") || type.equalsIgnoreCase("transfer_MoveDetection")) {
            type = context.getString(R.string.push_type_quick_move);
            MethodTrace.end(66959);
            return type;
        } else if (type.equals("SmokeDetection")) {
            type = context.getString(R.string.visible_smoking_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("AlarmPIR")) {
            type = context.getString(R.string.push_message_alarm_pir);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("TrafficJunction")) {
            type = context.getString(R.string.vehicle_license_recognition);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("Duress")) {
            type = context.getString(R.string.stress_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("DoorNotClosed")) {
            type = context.getString(R.string.door_time_out);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("BreakIn")) {
            type = context.getString(R.string.someone_broke_in);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("ChassisIntruded")) {
            type = context.getString(R.string.message_msgtype_sensorabnormal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("AccessControlBlacklist")) {
            type = context.getString(R.string.blacklist_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("MaliciousAccessControl")) {
            type = context.getString(R.string.malicious_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("AccessControl")) {
            type = context.getString(R.string.anti_pass_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiPerArea")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_human);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiPerArea_Appear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_human) + "-" + context.getString(R.string.push_msg_appear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiPerArea_Cross")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_human) + "-" + context.getString(R.string.push_msg_cross);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiPerArea_Disappear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_human) + "-" + context.getString(R.string.push_msg_disappear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("animalArea")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.remote_type_intellect_animal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("animalArea_Appear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.remote_type_intellect_animal) + "-" + context.getString(R.string.push_msg_appear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("animalArea_Cross")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.remote_type_intellect_animal) + "-" + context.getString(R.string.push_msg_cross);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("animalArea_Disappear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.remote_type_intellect_animal) + "-" + context.getString(R.string.push_msg_disappear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiVehArea")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_vehicle);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiVehArea_Appear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_vehicle) + "-" + context.getString(R.string.push_msg_appear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiVehArea_Cross")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_vehicle) + "-" + context.getString(R.string.push_msg_cross);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiVehArea_Disappear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_vehicle) + "-" + context.getString(R.string.push_msg_disappear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiNonVehArea")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_nonmotor);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiNonVehArea_Appear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_nonmotor) + "-" + context.getString(R.string.push_msg_appear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiNonVehArea_Cross")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_nonmotor) + "-" + context.getString(R.string.push_msg_cross);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiNonVehArea_Disappear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.alarm_object_nonmotor) + "-" + context.getString(R.string.push_msg_disappear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiUnknownArea")) {
            type = context.getString(R.string.push_type_crossregion_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiUnknownArea_Appear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.push_msg_appear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiUnknownArea_Cross")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.push_msg_cross);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiUnknownArea_Disappear")) {
            type = context.getString(R.string.push_type_crossregion_detection) + "-" + context.getString(R.string.push_msg_disappear);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiPerLine")) {
            type = context.getString(R.string.push_type_crossLine_detection) + ":" + context.getString(R.string.alarm_object_human);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiVehLine")) {
            type = context.getString(R.string.push_type_crossLine_detection) + ":" + context.getString(R.string.alarm_object_vehicle);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiNonVehLine")) {
            type = context.getString(R.string.push_type_crossLine_detection) + ":" + context.getString(R.string.alarm_object_nonmotor);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiUnknownLine")) {
            type = context.getString(R.string.push_type_crossLine_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("leftDetection")) {
            type = context.getString(R.string.push_type_left_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("fastMoving")) {
            type = context.getString(R.string.push_type_quick_move);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("queueNumDetection")) {
            type = context.getString(R.string.push_type_queue_num);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("queueStayDetection")) {
            type = context.getString(R.string.push_type_queue_stay);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiFaceDetect") || type.equalsIgnoreCase("transfer_FaceDetection")) {
            type = context.getString(R.string.push_face);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("aiAFaceCompa") || type.equalsIgnoreCase("aiFriendFaceCompa") || type.equalsIgnoreCase("aiStrangerFaceCompa") || type.equalsIgnoreCase("rtFaceCompa")) {
            type = context.getString(R.string.push_type_face_comparison);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_FaceRecognition")) {
            type = context.getString(R.string.push_type_face_comparison);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("smdHuman")) {
            type = context.getString(R.string.push_type_smartmotionhuman);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("smdVehicle")) {
            type = context.getString(R.string.push_type_smartmotionvehicle);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("netMonitorAbort")) {
            type = context.getString(R.string.push_type_pic_outline);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("alarmLocal")) {
            type = context.getString(R.string.message_msgtype_alarmlocal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("goodsMove")) {
            type = context.getString(R.string.push_smoke_goods_move);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("storageEmpty")) {
            type = context.getString(R.string.storage_empty);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("storageAbnormal")) {
            type = context.getString(R.string.storage_abnormal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("storageNormal")) {
            type = context.getString(R.string.storage_normal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("alarmNet") || type.equalsIgnoreCase("transfer_AlarmNet")) {
            type = context.getString(R.string.push_type_net_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("offline")) {
            type = context.getString(R.string.device_detail_online_status_outline);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("telriLorAlarm")) {
            type = context.getString(R.string.push_type_alarm_box);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("takenAwayDetection")) {
            type = context.getString(R.string.push_type_takenaway_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("sceneChange")) {
            type = context.getString(R.string.push_type_scenechange);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("underVoltage")) {
            type = context.getString(R.string.push_type_under_voltage);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("overVoltage")) {
            type = context.getString(R.string.push_type_over_voltage);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("audioAnomaly")) {
            type = context.getString(R.string.push_type_audio_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("highTemAbnormal")) {
            type = context.getString(R.string.push_type_high_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("lowTemAbnormal")) {
            type = context.getString(R.string.push_type_low_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("fireAlarm")) {
            type = context.getString(R.string.push_type_firewaring);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("heatImagingTemper")) {
            type = context.getString(R.string.push_type_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("videoUnFocus")) {
            type = context.getString(R.string.push_type_unfocus_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("betweenRulesTemperDiffAlarm")) {
            type = context.getString(R.string.push_type_difference_in_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("smokeAlarm")) {
            type = context.getString(R.string.Smoking_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("phoneCallDetect")) {
            type = context.getString(R.string.Phonecall_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("hotSpotWarning")) {
            type = context.getString(R.string.push_type_hotspot_warning);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("coldSpotWarning")) {
            type = context.getString(R.string.push_type_coldspot_warning);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("faceOverHeating")) {
            type = context.getString(R.string.push_type_fever_warning);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("highTemAbnormal")) {
            type = context.getString(R.string.push_type_high_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("lowTemAbnormal")) {
            type = context.getString(R.string.push_type_low_temperature);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("highHumAbnormal")) {
            type = context.getString(R.string.push_type_high_humidity);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("lowHumAbnormal")) {
            type = context.getString(R.string.push_type_low_humidity);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("wireLessDevLowPower") || type.equalsIgnoreCase("lowElec")) {
            type = context.getString(R.string.push_type_telrilor_wireLessDevLowPower);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("tumbleDetection")) {
            type = context.getString(R.string.sba_tumble);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("hoveringAlarm")) {
            type = context.getString(R.string.sba_stay);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("fightDetection")) {
            type = context.getString(R.string.sba_fight);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("distanceDetection")) {
            type = context.getString(R.string.sba_distance);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("manNumDetection")) {
            type = context.getString(R.string.sba_man_num);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("storageReboot")) {
            type = context.getString(R.string.storage_reboot);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("abAlarmSound")) {
            type = context.getString(R.string.push_type_abalarmsound);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("online")) {
            type = context.getString(R.string.device_detail_online_status_online);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("sirenOn")) {
            type = context.getString(R.string.siren_on);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("sirenOff")) {
            type = context.getString(R.string.siren_off);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("whiteLightOn")) {
            type = context.getString(R.string.white_light_on);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("whiteLightOff")) {
            type = context.getString(R.string.white_light_off);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_StorageNotExist")) {
            type = context.getString(R.string.StorageNotExist);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_StorageFailure")) {
            type = context.getString(R.string.StorageFailure);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_StorageLowSpace")) {
            type = context.getString(R.string.StorageLowSpace);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_NetMonitorAbort")) {
            type = context.getString(R.string.break_msg_channel_offline);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_SceneChange")) {
            type = context.getString(R.string.push_type_scenechange);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_DoorMagnetism")) {
            type = context.getString(R.string.push_type_door_magnetism);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_ActiveInfrared")) {
            type = context.getString(R.string.push_type_active_infrared);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_GasSensor")) {
            type = context.getString(R.string.push_type_gas_sensor);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_SmokingSensor")) {
            type = context.getString(R.string.push_type_smoking_sensor);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_UrgencyButton")) {
            type = context.getString(R.string.push_type_urgency_button);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_Steal")) {
            type = context.getString(R.string.push_type_steal);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_Perimeter")) {
            type = context.getString(R.string.push_type_perimeter);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_DoorBell")) {
            type = context.getString(R.string.push_type_door_bell);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_PreventRemove")) {
            type = context.getString(R.string.push_type_prevent_remove);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_TakenAwayDetection")) {
            type = context.getString(R.string.push_type_takenaway_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_LeftDetection")) {
            type = context.getString(R.string.push_type_left_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_TrafficJunction")) {
            type = context.getString(R.string.vehicle_license_recognition);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_VideoUnFocus")) {
            type = context.getString(R.string.push_type_unfocus_detection);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_Duress")) {
            type = context.getString(R.string.stress_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ProfileAlarmTransmit_FireAlarm")) {
            type = context.getString(R.string.push_type_fire_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("AnatomyTempDetectToPhone")) {
            type = context.getString(R.string.push_type_anatomytemp_detect);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("WanderDetection") || type.equalsIgnoreCase("transfer_WanderDetection")) {
            type = context.getString(R.string.up_down_check);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("ParkingDetection")) {
            type = context.getString(R.string.car_stop_check);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("callhangup")) {
            type = context.getString(R.string.call_hang_up);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_CrowdDetection_Limit")) {
            type = context.getString(R.string.hum_num_limit_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_CrowdDetection_Density")) {
            type = context.getString(R.string.hum_density_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_CrowdDetection_All")) {
            type = context.getString(R.string.hum_limit_density_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_AnatomyTempDetect")) {
            type = context.getString(R.string.push_type_anatomytemp_detect);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("storageRecoverOk")) {
            type = context.getString(R.string.dev_sdcard_format_success);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ObjectRemovalDetection_Bag")) {
            type = context.getString(R.string.message_goods_take_package);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ObjectRemovalDetection_NonMotor")) {
            type = context.getString(R.string.message_goods_take_no_vehicle);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ObjectPlacementDetection_Bag")) {
            type = context.getString(R.string.message_goods_leaving_package);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ObjectPlacementDetection_NonMotor")) {
            type = context.getString(R.string.message_goods_leaving_no_vehicle);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("hxSmokeAlarm")) {
            type = context.getString(R.string.push_smoke_smoke_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("heatImagingTemper")) {
            type = context.getString(R.string.push_smoke_heat_imaging_temper);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("humiAlarm")) {
            type = context.getString(R.string.push_smoke_humi_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("sensorFault")) {
            type = context.getString(R.string.push_smoke_sensor_fault);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("devRemove")) {
            type = context.getString(R.string.push_smoke_dev_remove);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("fireExtCheckFault")) {
            type = context.getString(R.string.push_smoke_fire_ext_check_fault);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("goodsMove")) {
            type = context.getString(R.string.push_smoke_goods_move);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("playMobilephone")) {
            type = context.getString(R.string.push_smoke_play_mobile_phone);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("fireworkAlarm")) {
            type = context.getString(R.string.push_smoke_firework_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("exitOccupied")) {
            type = context.getString(R.string.push_smoke_exit_occupied);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("staffAbsent")) {
            type = context.getString(R.string.push_smoke_staff_absent);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("staffCalling")) {
            type = context.getString(R.string.push_smoke_staff_calling);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("fireControlOfflineFault")) {
            type = context.getString(R.string.push_smoke_fire_control_offline_fault);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_DoorNotClosed")) {
            type = context.getString(R.string.door_time_out) + getValueFromDesc("doorIndexName", desc);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_Duress")) {
            type = context.getString(R.string.stress_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_BreakIn")) {
            type = context.getString(R.string.someone_broke_in) + getValueFromDesc("doorIndexName", desc);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_ChassisIntruded")) {
            type = context.getString(R.string.message_msgtype_sensorabnormal) + getValueFromDesc("doorIndexName", desc);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_AccessControl_Black")) {
            type = context.getString(R.string.blacklist_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_MaliciousAccessControl_Card")) {
            type = context.getString(R.string.malicious_alarm);
            MethodTrace.end(66959);
            return type;
        } else if (type.equalsIgnoreCase("transfer_AccessControl_Submarine")) {
            type = context.getString(R.string.anti_pass_alarm);
            MethodTrace.end(66959);
            return type;
        } else {
            type = context.getString(R.string.push_type_unkown_alarm) + "(" + type + ")";
            MethodTrace.end(66959);
            return type;
        }
    }

    /**
     * Reads one string value from a JSON description and puts prefix in front when it is
     * non-empty. An empty description, a missing key and invalid JSON all give "", the last after
     * printing the stack trace. Example: key "doorIndexName", desc {"doorIndexName":"Gate"} and
     * prefix "-" give "-Gate".
     */
    private static String getValueFromDesc(String key, String desc, String prefix) {
        MethodTrace.begin(66957);
        if (TextUtils.isEmpty(desc)) {
            MethodTrace.end(66957);
            return "";
        }
        try {
            // optString turns a missing key into "" and a non-string value into its text form, so
            // only parsing can throw here.
            key = new JSONObject(desc).optString(key);
            if (!TextUtils.isEmpty(key)) {
                key = prefix + key;
            }
            MethodTrace.end(66957);
            return key;
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.end(66957);
            return "";
        }
    }

    /**
     * Gzips a whole byte array in memory through the stream overload. toByteArray is read after
     * compress has called finish, so the result already holds the complete stream with its
     * trailer; the flush and close calls that follow do not change it, since closing a
     * ByteArrayOutputStream has no effect.
     */
    public static byte[] compress(byte[] data) throws Exception {
        MethodTrace.begin(66978);
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        compress(bis, bos);
        byte[] output = bos.toByteArray();
        bos.flush();
        bos.close();
        bis.close();
        MethodTrace.end(66978);
        return output;
    }

    /**
     * Inflates a whole gzip byte array in memory through the stream overload, which also closes
     * the input stream; data that is not gzip throws from there. Output is read with toByteArray
     * once every byte is written, so decompress(compress(x)) returns bytes equal to x.
     */
    public static byte[] decompress(byte[] data) throws Exception {
        MethodTrace.begin(66980);
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        decompress(is, os);
        byte[] output = os.toByteArray();
        os.flush();
        os.close();
        is.close();
        MethodTrace.end(66980);
        return output;
    }
}
