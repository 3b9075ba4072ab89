/*
 * Converts between the string forms used by the REST layer and the app's device model. It maps a
 * comma-separated function list to and from an int bit mask, maps model and catalog strings to the
 * UniDeviceInfo enums, and builds and splits '$'-joined identifiers. A device id is a serial and a
 * category joined by '$'. Channel and peripheral ids add further '$' segments to a device id, and
 * the get...By... methods split them back apart, returning "" or a sentinel number when the input
 * holds no '$'. Time strings are parsed by trying three patterns from longest to shortest. Every
 * method is static, and the class holds only constants.
 */
package com.mm.android.mobilecommon.entity;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.UniDeviceInfo.DeviceCatalog;
import com.mm.android.mobilecommon.entity.UniDeviceInfo.DeviceType;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RestApiUtil {
    /**
     * Declared final with no initializer, so the static block below must assign it exactly once at
     * class load; it becomes "RestApiUtil".
     */
    public static final String TAG;
    /**
     * string2hhmm tries these three patterns in this order, from full date-time down to hour and
     * minute.
     */
    public static final String longFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String shortFormat = "HH:mm:ss";
    public static final String simpleFormat = "HH:mm";

    static {
        MethodTrace.enter(60267);
        TAG = RestApiUtil.class.getSimpleName();
        MethodTrace.exit(60267);
    }

    public static String FunctionToString(int supportBits) {
        MethodTrace.enter(60250);
        StringBuffer sb = new StringBuffer("");
        if (supportBits == 0) {
            String stringBuffer = sb.toString();
            MethodTrace.exit(60250);
            return stringBuffer;
        }
        // Each set bit appends its name behind a comma, so the buffer always starts with a
        // separator that is stripped after the last test. Only the eight bits 1 through 128 are
        // tested here.
        if ((supportBits & 1) != 0) {
            sb.append(",videoMonitor");
        }
        if ((supportBits & 2) != 0) {
            sb.append(",configure");
        }
        if ((supportBits & 4) != 0) {
            sb.append(",alarmMsg");
        }
        if ((supportBits & 8) != 0) {
            sb.append(",videoRecord");
        }
        if ((supportBits & 16) != 0) {
            sb.append(",realtime");
        }
        if ((supportBits & 32) != 0) {
            sb.append(",localVideoRecord");
        }
        if ((supportBits & 64) != 0) {
            sb.append(",cloudRecordManage");
        }
        if ((supportBits & 128) != 0) {
            sb.append(",seniorConfigure");
        }
        // Drops the leading comma. For example, 5 (bits 1 and 4) builds ",videoMonitor,alarmMsg"
        // and returns "videoMonitor,alarmMsg". When only bits above 128 are set, nothing was
        // appended and the empty text is returned.
        if (!TextUtils.isEmpty(sb)) {
            String substring = sb.substring(1);
            MethodTrace.exit(60250);
            return substring;
        }
        String text = sb.toString();
        MethodTrace.exit(60250);
        return text;
    }

    /**
     * Rebuilds a mask by substring search, so order and separators do not matter:
     * "videoMonitor,alarmMsg" gives 1 | 4 = 5. Matching is case-sensitive, which keeps
     * "videoRecord" from matching inside "localVideoRecord" and "configure" from matching inside
     * "seniorConfigure". Two extra names map to 256 and 512, bits that FunctionToString(int) does
     * not write. Null gives 0.
     */
    public static int StringToFunction(String func) {
        MethodTrace.enter(60249);
        int supportBits = 0;
        if (func == null) {
            MethodTrace.exit(60249);
            return 0;
        }
        if (func.contains("videoMonitor")) {
            supportBits = 0 | 1;
        }
        if (func.contains("configure")) {
            supportBits |= 2;
        }
        if (func.contains("alarmMsg")) {
            supportBits |= 4;
        }
        if (func.contains("videoRecord")) {
            supportBits |= 8;
        }
        if (func.contains("realtime")) {
            supportBits |= 16;
        }
        if (func.contains("localVideoRecord")) {
            supportBits |= 32;
        }
        if (func.contains("cloudRecordManage")) {
            supportBits |= 64;
        }
        if (func.contains("seniorConfigure")) {
            supportBits |= 128;
        }
        if (func.contains("healthDiagnosis")) {
            supportBits |= 256;
        }
        if (func.contains("alarmOperation")) {
            supportBits |= 512;
        }
        MethodTrace.exit(60249);
        return supportBits;
    }

    /**
     * Joins device id, port index and peripheral id with '$'. Since a device id already holds one
     * '$', the result has four segments. String concatenation turns a null argument into the text
     * "null".
     */
    public static String createAlarmPeripheralUuid(String deviceUuid, String peripheralId, int portIndex) {
        MethodTrace.enter(60266);
        String uuid = deviceUuid + "$" + portIndex + "$" + peripheralId;
        LogUtil.d("TAG", "uuid : " + uuid);
        MethodTrace.exit(60266);
        return uuid;
    }

    /**
     * Same layout with channel index then name: device "SN$C", index 2 and name "cam" give
     * "SN$C$2$cam".
     */
    public static String createChannelUuid(String deviceUuid, String channelName, int channelIndex) {
        MethodTrace.enter(60265);
        String uuid = deviceUuid + "$" + channelIndex + "$" + channelName;
        LogUtil.d("TAG", "uuid : " + uuid);
        MethodTrace.exit(60265);
        return uuid;
    }

    /**
     * Appends only the index, so the index is the last segment, which is the form
     * getIndexByChannelUuid reads: "SN$C" and "3" give "SN$C$3".
     */
    public static String createChannelUuidByDeviceUuidAndIndex(String deviceUuid, String channelIndex) {
        MethodTrace.enter(60264);
        String uuid = deviceUuid + "$" + channelIndex;
        LogUtil.d("TAG", "uuid : " + uuid);
        MethodTrace.exit(60264);
        return uuid;
    }

    /**
     * Builds the base id that the other ids extend: "SN1" and "C" give "SN1$C". getSnCodeByUuid
     * and the getDeviceUuidBy... methods recover these parts.
     */
    public static String createDeviceUuid(String deviceSerialNo, String deviceCategoryNo) {
        MethodTrace.enter(60257);
        String uuid = deviceSerialNo + "$" + deviceCategoryNo;
        LogUtil.d("TAG", "uuid : " + uuid);
        MethodTrace.exit(60257);
        return uuid;
    }

    public static String getApIdByApUuid(String uuid) {
        MethodTrace.enter(60260);
        String apId = "";
        // Takes the text after the last '$' (char code 36): "SN1$C$7" gives "7". A trailing '$'
        // yields "", and null, empty or '$'-free input returns "" without logging.
        if (!TextUtils.isEmpty(uuid) && uuid.contains("$")) {
            apId = uuid.substring(uuid.lastIndexOf(36) + 1, uuid.length());
        } else {
            MethodTrace.exit(60260);
            return "";
        }
        LogUtil.d("TAG", "apId : " + apId);
        MethodTrace.exit(60260);
        return apId;
    }

    /**
     * Uses exact, case-sensitive comparison against seven names. Null, empty, or any other text
     * such as "nvr" gives UNKNOWN.
     */
    public static DeviceCatalog getDeviceCatalog(String catalog) {
        MethodTrace.enter(60252);
        DeviceCatalog deviceCatalog = DeviceCatalog.UNKNOWN;
        if (TextUtils.isEmpty(catalog)) {
            MethodTrace.exit(60252);
            return deviceCatalog;
        }
        if ("ARC".equals(catalog)) {
            deviceCatalog = DeviceCatalog.ARC;
        } else if ("NVR".equals(catalog)) {
            deviceCatalog = DeviceCatalog.NVR;
        } else if ("DVR".equals(catalog)) {
            deviceCatalog = DeviceCatalog.DVR;
        } else if ("HCVR".equals(catalog)) {
            deviceCatalog = DeviceCatalog.HCVR;
        } else if ("IPC".equals(catalog)) {
            deviceCatalog = DeviceCatalog.IPC;
        } else if ("SD".equals(catalog)) {
            deviceCatalog = DeviceCatalog.SD;
        } else if ("IHG".equals(catalog)) {
            deviceCatalog = DeviceCatalog.IHG;
        }
        MethodTrace.exit(60252);
        return deviceCatalog;
    }

    /**
     * Tests run top to bottom and the first match wins, so their order decides the result.
     * Substring, prefix and suffix tests come before exact names, so any model containing "NVR" or
     * "DVR" is settled by the contains checks. Models matching nothing stay UNKNOWN.
     */
    public static DeviceType getDeviceType(String deviceModel) {
        MethodTrace.enter(60253);
        DeviceType type = DeviceType.UNKNOWN;
        if (deviceModel == null || TextUtils.isEmpty(deviceModel)) {
            MethodTrace.exit(60253);
            return type;
        }
        // Inside the IPC branch, "C15-T" is tested before "TC15", so "IPC-TC15-T" yields IPC_TK3.
        // "IPC-HFW1120" yields IPC_HFW, and IPC is the fallback.
        if (deviceModel.contains("IPC")) {
            if (deviceModel.contains("C15-T")) {
                type = DeviceType.IPC_TK3;
            } else if (deviceModel.contains("TC15")) {
                type = DeviceType.IPC_TC3;
            } else if (deviceModel.contains("KW12")) {
                type = DeviceType.IPC_KW12W;
            } else if (deviceModel.contains("HFW")) {
                type = DeviceType.IPC_HFW;
            } else if (deviceModel.contains("HDW")) {
                type = DeviceType.IPC_HDW;
            } else if (deviceModel.contains("TC3")) {
                type = DeviceType.IPC_TC3;
            } else if (deviceModel.contains("TK3")) {
                type = DeviceType.IPC_TK3;
            } else {
                type = DeviceType.IPC;
            }
        } else if (deviceModel.contains("TC3")) {
            type = DeviceType.IPC_TC3;
        } else if (deviceModel.contains("TK3")) {
            type = DeviceType.IPC_TK3;
        } else if (deviceModel.endsWith("CK1")) {
            type = DeviceType.IPC_KW12W;
        } else if (deviceModel.endsWith("CQ1")) {
            type = DeviceType.IPC_HFW;
        } else if (deviceModel.endsWith("CH1")) {
            type = DeviceType.IPC_HDW;
        } else if (deviceModel.contains("DVR")) {
            type = DeviceType.DVR;
        } else if (deviceModel.contains("NVR")) {
            type = DeviceType.NVR;
        } else if (deviceModel.equals("G1")) {
            type = DeviceType.G1;
        } else if (deviceModel.equals("G10")) {
            type = DeviceType.BOX;
        } else if (deviceModel.equals("CE-A-TK1")) {
            type = DeviceType.IPC_TK1;
        } else if (deviceModel.startsWith("CE-C")) {
            type = DeviceType.IPC_TC1;
        } else if (deviceModel.endsWith("TP1")) {
            type = DeviceType.IPDOME;
        } else if (deviceModel.contains("IHG")) {
            type = DeviceType.BOX;
        } else if (deviceModel.equals("PIR")) {
            type = DeviceType.INFRARED_SENSOR;
        } else if (deviceModel.equals("IS")) {
            type = DeviceType.JACK;
        } else if (deviceModel.equals("MV")) {
            type = DeviceType.MOVE_SENSOR;
        } else if (deviceModel.equals("CameraAlarm")) {
            type = DeviceType.CameraAlarm;
        } else if (deviceModel.equals("NVR")) {
            type = DeviceType.NVR;
        } else if (deviceModel.equals("DVR")) {
            type = DeviceType.DVR;
        } else if (deviceModel.contains("HCVR")) {
            type = DeviceType.HCVR;
        } else if ("WP2".equals(deviceModel)) {
            type = DeviceType.WP2;
        } else if ("WP3".equals(deviceModel)) {
            type = DeviceType.WP3;
        } else if ("WM1".equals(deviceModel)) {
            type = DeviceType.WM1;
        } else if ("WD1".equals(deviceModel)) {
            type = DeviceType.WD1;
        } else if ("WR1".equals(deviceModel)) {
            type = DeviceType.WR1;
        } else if ("WE1".equals(deviceModel)) {
            type = DeviceType.WE1;
        } else if (TextUtils.equals("CE-TC5S", deviceModel)) {
            type = DeviceType.CE_TC5S;
        } else if (TextUtils.equals("K4S", deviceModel)) {
            type = DeviceType.LOCK;
        } else if (TextUtils.equals("WL1", deviceModel)) {
            type = DeviceType.WL1;
        } else if (TextUtils.equals("WS1", deviceModel)) {
            type = DeviceType.WS1;
        }
        MethodTrace.exit(60253);
        return type;
    }

    public static String getDeviceUuidByApUuid(String apUuid) {
        String uuid;
        MethodTrace.enter(60263);
        if (TextUtils.isEmpty(apUuid) || !apUuid.contains("$")) {
            MethodTrace.exit(60263);
            return "";
        }
        // The '$' is escaped because split takes a regex. String.split drops trailing empty
        // pieces, so "SN1$" has one segment and returns "".
        String[] resultStrArray = apUuid.split("\\$");
        if (resultStrArray == null || resultStrArray.length < 2) {
            MethodTrace.exit(60263);
            return "";
        }
        // Rejoins the first two segments as a device id: "SN1$C$9" gives "SN1$C".
        uuid = createDeviceUuid(resultStrArray[0], resultStrArray[1]);
        LogUtil.d("TAG", "uuid : " + uuid);
        MethodTrace.exit(60263);
        return uuid;
    }

    /**
     * Uses the same steps as getDeviceUuidByApUuid, so any id whose first two segments are serial
     * and category yields the same device id.
     */
    public static String getDeviceUuidByChannelUuid(String channelUuid) {
        String uuid;
        MethodTrace.enter(60262);
        if (TextUtils.isEmpty(channelUuid) || !channelUuid.contains("$")) {
            MethodTrace.exit(60262);
            return "";
        }
        String[] resultStrArray = channelUuid.split("\\$");
        if (resultStrArray == null || resultStrArray.length < 2) {
            MethodTrace.exit(60262);
            return "";
        }
        uuid = createDeviceUuid(resultStrArray[0], resultStrArray[1]);
        LogUtil.d("TAG", "uuid : " + uuid);
        MethodTrace.exit(60262);
        return uuid;
    }

    /**
     * Parses the text after the last '$': "SN1$C$3" gives 3. Ids from createChannelUuid end with
     * the name, so they give -1 unless the name is all digits. Empty or '$'-free input also gives
     * -1.
     */
    public static int getIndexByChannelUuid(String channelUuid) {
        int index;
        MethodTrace.enter(60259);
        if (TextUtils.isEmpty(channelUuid) || !channelUuid.contains("$")) {
            MethodTrace.exit(60259);
            return -1;
        }
        String indexStr = channelUuid.substring(channelUuid.lastIndexOf(36) + 1, channelUuid.length());
        // The digit check keeps parseInt away from letters and signs, but a digit run beyond int
        // range still makes it throw NumberFormatException.
        if (TextUtils.isEmpty(indexStr) || !indexStr.matches("\\d+")) {
            MethodTrace.exit(60259);
            return -1;
        }
        index = Integer.parseInt(indexStr);
        MethodTrace.exit(60259);
        return index;
    }

    /**
     * Reads the second '$' segment as a number: "X$2$y" gives 2. It returns 4 when the id has no
     * '$', has fewer than two segments, or has a non-numeric second segment.
     */
    public static int getShareStateByChannelUuid(String channelUuid) {
        int shareState;
        int i = 4;
        MethodTrace.enter(60261);
        if (TextUtils.isEmpty(channelUuid) || !channelUuid.contains("$")) {
            MethodTrace.exit(60261);
            return 4;
        }
        String[] resultStrArray = channelUuid.split("\\$");
        if (resultStrArray == null || resultStrArray.length < 2) {
            MethodTrace.exit(60261);
            return 4;
        }
        // On this path i keeps its initial 4, and the log only records the rejected segment.
        if (TextUtils.isEmpty(resultStrArray[1]) || !resultStrArray[1].matches("\\d+")) {
            LogUtil.d("TAG", "shareState : " + resultStrArray[1]);
            MethodTrace.exit(60261);
        } else {
            shareState = Integer.parseInt(resultStrArray[1]);
            i = shareState;
            MethodTrace.exit(60261);
        }
        return i;
    }

    /**
     * Returns the text before the first '$': "SN1$C$3" gives "SN1". A leading '$' yields "".
     */
    public static String getSnCodeByUuid(String uuid) {
        MethodTrace.enter(60258);
        String snCode = "";
        if (!TextUtils.isEmpty(uuid) && uuid.contains("$")) {
            snCode = uuid.substring(0, uuid.indexOf(36));
        } else {
            MethodTrace.exit(60258);
            return "";
        }
        LogUtil.d("TAG", "snCode : " + snCode);
        MethodTrace.exit(60258);
        return snCode;
    }

    /**
     * Returns false only when the catalog is ARC and the type is G1. Every other pairing, UNKNOWN
     * included, reports video. deviceInfo must not be null.
     */
    public static boolean hasVideoAbility(UniDeviceInfo deviceInfo) {
        MethodTrace.enter(60254);
        if (deviceInfo.getCatalog() == DeviceCatalog.ARC && deviceInfo.getType() == DeviceType.G1) {
            LogUtil.d("mediaPlay", "DEVICETYPE------>" + deviceInfo.getMode() + "==true");
            MethodTrace.exit(60254);
            return false;
        }
        LogUtil.d("mediaPlay", "DEVICETYPE------>" + deviceInfo.getMode() + "==false");
        MethodTrace.exit(60254);
        return true;
    }

    /**
     * Creates a new SimpleDateFormat per call, using the default locale and time zone. A
     * ParseException is swallowed, so null means the text did not fit. parse reads from the start
     * and may ignore trailing text.
     */
    public static Date strToDate(String datestr, String format) {
        MethodTrace.enter(60255);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(datestr);
        } catch (ParseException e) {
        }
        MethodTrace.exit(60255);
        return date;
    }

    /**
     * The order matters because parse accepts a matching prefix. "12:30:45" fails the long pattern
     * at the ':' after the year, then matches HH:mm:ss with its seconds. Trying HH:mm first would
     * parse only "12:30" and drop the seconds. Returns null if no pattern fits.
     */
    public static Date string2hhmm(String datestr) {
        MethodTrace.enter(60256);
        Date date = strToDate(datestr, longFormat);
        if (date == null) {
            date = strToDate(datestr, shortFormat);
        }
        if (date == null) {
            date = strToDate(datestr, simpleFormat);
        }
        MethodTrace.exit(60256);
        return date;
    }

    /**
     * Appends a name only when supportBits is exactly one bit from 1 to 128. Combined masks such
     * as 3, or 0, leave sb unchanged. It returns the same buffer it received, so calls can chain.
     */
    public static StringBuffer FunctionToString(StringBuffer sb, int supportBits) {
        MethodTrace.enter(60251);
        switch (supportBits) {
            case 1:
                sb.append(",videoMonitor");
                break;
            case 2:
                sb.append(",configure");
                break;
            case 4:
                sb.append(",alarmMsg");
                break;
            case 8:
                sb.append(",videoRecord");
                break;
            case 16:
                sb.append(",realtime");
                break;
            case 32:
                sb.append(",localVideoRecord");
                break;
            case 64:
                sb.append(",cloudRecordManage");
                break;
            case 128:
                sb.append(",seniorConfigure");
                break;
        }
        MethodTrace.exit(60251);
        return sb;
    }

    /**
     * For a single bit from 1 to 128 it returns result | supportBits, so (4, 1) gives 5. Any other
     * supportBits returns result unchanged.
     */
    public static int StringToFunction(int supportBits, int result) {
        int result2 = result;
        switch (supportBits) {
            case 1:
                result2 = result | 1;
                break;
            case 2:
                result2 = result | 2;
                break;
            case 4:
                result2 = result | 4;
                break;
            case 8:
                result2 = result | 8;
                break;
            case 16:
                result2 = result | 16;
                break;
            case 32:
                result2 = result | 32;
                break;
            case 64:
                result2 = result | 64;
                break;
            case 128:
                result2 = result | 128;
                break;
        }
        return result2;
    }

    // Counts the set bits of value.
    public static int quickOne(int value) {
        // Each pass clears the lowest set bit with value & (value - 1), so the loop runs once per
        // set bit: 12 (1100) becomes 8, then 0, giving 2. Negative values also end, after at most
        // 32 passes; -1 gives 32.
        int num = 0;
        while (value != 0) {
            num++;
            value &= value - 1;
        }
        return num;
    }
}
