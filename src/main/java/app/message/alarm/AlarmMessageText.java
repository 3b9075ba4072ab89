/*
 * Builds the user-facing text and cover image for alarm messages and maps device type strings to
 * the type names that the rest of the message code uses. The two public description methods pull
 * fields from an alarm record or a channel's latest-message record and pass them to a shared
 * private routine. That routine compares the message type, ignoring case, against alarm type names
 * and returns a localized string from the context. Every method calls MethodTrace.enter with its
 * own id on entry and MethodTrace.exit with the same id just before each return.
 */
package app.message.alarm;

import android.content.Context;
import android.text.TextUtils;

import app.res.strings.DrawableRes2;
import app.res.strings.StringIds;

import com.mm.android.messagemodule.provider.MessageProvider;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;

import diagnostics.MethodTrace;

public class AlarmMessageText {

    /**
     * A non-empty description already stored on the record wins. Otherwise the text is rebuilt
     * from the record's name, type, remark and child type. A null context or null record gives the
     * literal "error" instead of localized text.
     */
    public static String getAlarmDescription(Context context, UniAlarmMessageInfo info) {
        MethodTrace.enter(10742);
        if (context != null && info != null) {
            String description = info.getDescription();
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls through to
            // the type-based text.
            if (!TextUtils.isEmpty(description)) {
                MethodTrace.exit(10742);
                return description;
            }
            // The record's child type decides how door-related types are worded: a Channel child
            // type gives the "someone" wording, and any other child type gives the plain wording.
            String msg = getMessageTypeText(context, info.getName(), info.getAlarmMessageType(), info.getRemark(), info.getChildType());
            MethodTrace.exit(10742);
            return msg;
        }
        MethodTrace.exit(10742);
        return "error";
    }

    /**
     * Unlike getAlarmDescription, this has no stored description to prefer, so the text always
     * comes from the message type.
     */
    public static String getChannelMessageDescription(Context context, UniChannelLatestMessageInfo info) {
        MethodTrace.enter(10743);
        if (context != null && info != null) {
            // The AP type stands in as the child type here, so it decides the Channel-versus-other
            // wording for door events.
            String msg = getMessageTypeText(context, info.getName(), info.getAlarmMessageType(), info.getRemark(), info.getApType());
            MethodTrace.exit(10743);
            return msg;
        }
        MethodTrace.exit(10743);
        return "error";
    }

    /**
     * The unknown-alarm string is set first and then replaced only when a branch matches and
     * assigns a value. The first matching branch wins. A null messageType matches nothing, because
     * equalsIgnoreCase returns false for null, so it yields the unknown-alarm text. For example,
     * "ALARMPIR" or "alarmpir" both match alarmPIR.
     */
    private static String getMessageTypeText(Context context, String deviceName, String messageType, String remark, String childType) {
        MethodTrace.enter(10740);
        if (context == null) {
            MethodTrace.exit(10740);
            return "error";
        }
        // The string is resolved here, before any branch runs, so a branch with no assignment
        // still returns a usable localized message.
        String msg = context.getString(StringIds.message_msgtype_unknownalarm);
        // Several branches map two type names to one string, such as videoMotion and mobileDetect,
        // or lowPower and wireLessDevLowPower.
        if (UniAlarmMessageType.alarmPIR.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_alarmpir);
        } else if (UniAlarmMessageType.videoMotion.name().equalsIgnoreCase(messageType) ||
                UniAlarmMessageType.mobileDetect.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_videomotion);
        } else if (UniAlarmMessageType.lowPower.name().equalsIgnoreCase(messageType) ||
                UniAlarmMessageType.wireLessDevLowPower.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_wirelessdevlowpower);
        } else if (UniAlarmMessageType.moveAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_movealarm);
        } else if (UniAlarmMessageType.noMoveAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_nomovealarm);
        } else if (UniAlarmMessageType.noZigbeeAir.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_nozigbeeair);
        } else if (UniAlarmMessageType.magnetomerAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_magnetomeralarm);
        } else if (UniAlarmMessageType.objectMoved.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_objectmoved);
        } else if (UniAlarmMessageType.sensorAbnormal.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_sensorabnormal);
        } else if (UniAlarmMessageType.human.name().equalsIgnoreCase(messageType)) {
            // No single string exists for this type, so two resources are joined with no
            // separator: the video motion text followed by the human-detect text.
            msg = context.getString(StringIds.message_msgtype_videomotion) + context.getString(StringIds.message_msgtype_humandetect);
        } else if (UniAlarmMessageType.openDoorAbnormal.name().equalsIgnoreCase(messageType)) {
            // Only a child type other than Channel replaces the default. A Channel child type
            // keeps the unknown-alarm text.
            if (MessageProvider.parseChildType(childType) != UniChannelLatestMessageInfo.ChildType.Channel) {
                msg = context.getString(StringIds.message_msgtype_opendoorabnormal);
            }
        } else if (UniAlarmMessageType.beOpenedDoor.name().equalsIgnoreCase(messageType)) {
            // For a Channel child type, the remark is formatted into the "someone went home"
            // template. Any other child type uses the plain opened-door string, and the remark is
            // not used.
            msg = MessageProvider.parseChildType(childType) == UniChannelLatestMessageInfo.ChildType.Channel
                    ? String.format(context.getString(StringIds.message_title_someone_gohome), remark)
                    : context.getString(StringIds.message_msgtype_beopeneddoor);
        } else if (UniAlarmMessageType.pressTheDoor.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_pressthedoor);
        } else if (UniAlarmMessageType.urgencyAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_urgencyalarm);
        } else if (UniAlarmMessageType.waterAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_wateralarm);
        } else if (UniAlarmMessageType.faultAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_faultalarm);
        } else if (UniAlarmMessageType.checkAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_checkalarm);
        } else if (UniAlarmMessageType.smokeAlarm.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_smokealarm);
        } else if (UniAlarmMessageType.cloudStorageStrategyExpire.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_packageexpirationcontent);
        } else if (UniAlarmMessageType.deviceShare.name().equalsIgnoreCase(messageType)) {
            msg = context.getString(StringIds.message_msgtype_deviceshare);
        } else if (UniAlarmMessageType.notOpenedDoor.name().equalsIgnoreCase(messageType)) {
            // The remark is formatted into the template whatever the child type is. A null remark
            // is written as "null" by String.format's %s conversion.
            msg = String.format(context.getString(StringIds.message_title_someone_try_to_open_the_door), remark);
        } else if (UniAlarmMessageType.engineOpenedDoor.name().equalsIgnoreCase(messageType) ||
                UniAlarmMessageType.hoveringAlarm.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.hijackAlarm.name().equalsIgnoreCase(messageType)) {
            // As with notOpenedDoor, the remark is substituted into the template without checking
            // the child type.
            msg = String.format(context.getString(StringIds.message_title_someone_is_intimidated), remark);
        } else if (UniAlarmMessageType.callEvent.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.alkElec.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.litElec.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.electricAbnormal.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.wirelessSignal.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.fireAlarm.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.batteryAbnormal.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.highTemAbnormal.name().equalsIgnoreCase(messageType)) {
        } else if (UniAlarmMessageType.lowTemAbnormal.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.highHumAbnormal.name().equalsIgnoreCase(messageType)) {
        } else if (UniAlarmMessageType.lowHumAbnormal.name().equalsIgnoreCase(messageType)) {

        } else if (UniAlarmMessageType.vocAbnormal.name().equalsIgnoreCase(messageType)) {
        } else if (UniAlarmMessageType.pm25Abnormal.name().equalsIgnoreCase(messageType)) {
        } else if ("pm2.5Abnormal".equalsIgnoreCase(messageType)) {

        }
        // Branches with empty bodies, from engineOpenedDoor through the literal "pm2.5Abnormal"
        // check, arrive here with msg still set to the unknown-alarm text.
        MethodTrace.exit(10740);
        return msg;
    }

    /**
     * Resolves the cover in two stages. The message type can first switch the default small cover
     * to the PIR cover. After that, a matching device type overrides it. For example, messageType
     * "moveAlarm" with the WD1 device string gives the wd1 cover, while the same message type with
     * an unmatched device type keeps the PIR cover. A null deviceType matches no device check.
     */
    public static int getCoverResId(String messageType, String deviceType) {
        MethodTrace.enter(10744);
        int drawableId = DrawableRes2.message_module_common_defaultcover_small;
        // Four message types share the PIR cover. This is a standalone if, not an else-if, so the
        // device-type chain below still runs afterward and can replace it.
        if (UniAlarmMessageType.lowPower.name().equalsIgnoreCase(messageType) ||
                UniAlarmMessageType.alarmPIR.name().equalsIgnoreCase(messageType) ||
                UniAlarmMessageType.moveAlarm.name().equalsIgnoreCase(messageType) ||
                UniAlarmMessageType.noMoveAlarm.name().equalsIgnoreCase(messageType)) {
            drawableId = DrawableRes2.message_module_message_cover_pir;
        }
        //门磁
        if (UniDeviceInfo.DeviceType.WD1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.MAGNETOMER.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            // Short codes such as WD1 are compared case-sensitively with equals. The long names
            // such as MAGNETOMER are compared ignoring case. Both take their values from
            // getDeviceTypeStr, not from the enum name.
            drawableId = DrawableRes2.message_module_message_cover_wd1;
        }
        //移动感应器
        else if (UniDeviceInfo.DeviceType.WM1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.WM2.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.MOBILESENSOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_wm1;
        }
        else if (UniDeviceInfo.DeviceType.WP2.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.DEFENCE.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_wp2;
        }
        //幕帘探测器
        else if (UniDeviceInfo.DeviceType.WP3.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.CURTAINSENSOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_wp3;
        }
        //紧急按钮
        else if (UniDeviceInfo.DeviceType.WE1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.URGENCYBUTTON.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_we1;
        }
        //门锁开关
        else if (UniDeviceInfo.DeviceType.LOCK.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.SMARTLOCK.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_lock;
        }
        //水禁探测器
        else if (UniDeviceInfo.DeviceType.WL1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.WATERDETECTOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_wl1;
        }
        //烟感
        else if (UniDeviceInfo.DeviceType.WS1.getDeviceTypeStr().equals(deviceType) ||
                UniDeviceInfo.DeviceType.SMOKEDETECTOR.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_ws1;
        }
        //火灾检测器
        else if (UniDeviceInfo.DeviceType.SAK923.getDeviceTypeStr().equalsIgnoreCase(deviceType) ||
                UniDeviceInfo.DeviceType.SmokeAlarmDetector.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            // SAK923 and GASK9A, unlike the other short codes, are compared ignoring case.
            drawableId = DrawableRes2.message_module_message_cover_firedetector;
        }
        //气体检测器
        else if (UniDeviceInfo.DeviceType.GASK9A.getDeviceTypeStr().equalsIgnoreCase(deviceType) ||
                UniDeviceInfo.DeviceType.CombustibleGasDetector.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            drawableId = DrawableRes2.message_module_message_cover_detector;
        } else if (UniDeviceInfo.DeviceType.AD2.getDeviceTypeStr().equalsIgnoreCase(deviceType)) {
            // AD2 has no long-name alias here, so one comparison selects this cover.
            drawableId = DrawableRes2.message_cover_ad2;
        }
        // The result is a drawable resource id from DrawableRes2. The caller must resolve it
        // through resources; it is not an index.
        MethodTrace.exit(10744);
        return drawableId;
    }


    /**
     * Maps a short device code to the long type name for the same family, comparing against enum
     * constant names (name()) while ignoring case. WM1, WM2 and WR1 all map to MOBILESENSOR. For
     * example, "wp3" returns CURTAINSENSOR's name. Any unlisted input, including null and an input
     * that is already a long name, returns "".
     */
    public static String toSupportedDeviceType(String deviceType) {
        MethodTrace.enter(10747);
        // The ternary chain is evaluated top to bottom and stops at the first match. Each input
        // name appears once, so the order does not change the result.
        String targetDeviceType = UniDeviceInfo.DeviceType.WD1.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.MAGNETOMER.name() :
                UniDeviceInfo.DeviceType.WP2.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.DEFENCE.name() :
                        UniDeviceInfo.DeviceType.WP3.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.CURTAINSENSOR.name() :
                                UniDeviceInfo.DeviceType.WM1.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.MOBILESENSOR.name() :
                                        UniDeviceInfo.DeviceType.WM2.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.MOBILESENSOR.name() :
                                                UniDeviceInfo.DeviceType.WR1.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.MOBILESENSOR.name() :
                                                        UniDeviceInfo.DeviceType.WE1.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.URGENCYBUTTON.name() :
                                                                UniDeviceInfo.DeviceType.LOCK.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.SMARTLOCK.name() :
                                                                        UniDeviceInfo.DeviceType.WL1.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.WATERDETECTOR.name() :
                                                                                UniDeviceInfo.DeviceType.WS1.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.SMOKEDETECTOR.name() :
                                                                                        UniDeviceInfo.DeviceType.SAK923.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.SmokeAlarmDetector.name() :
                                                                                                UniDeviceInfo.DeviceType.GASK9A.name().equalsIgnoreCase(deviceType) ? UniDeviceInfo.DeviceType.CombustibleGasDetector.name() : "";
        // Callers should check for "" to detect an unsupported type, because this method never
        // returns null.
        MethodTrace.exit(10747);
        return targetDeviceType;
    }
}
