/*
 * Packs a list of devices into a compact text code and unpacks such a code back into stored
 * devices. Encoding turns each Device into JSON through StringUtility, compresses the UTF-8 text
 * of the array and Base64-encodes it, optionally prefixed by "DMSS:" and an MD5 of a password. The
 * two import methods reverse these steps, skip devices that DeviceManager already holds, add the
 * rest and create their channel rows through DBHelper and ChannelManager. Import results come back
 * in a map with new ids under key 0 and rejected ids under key -1, plus marker keys for protected
 * codes.
 */
package com.mm.buss.commonmodule.device;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.Base64Utils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.MD5Utility;
import com.mm.android.mobilecommon.utils.StringUtility;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceListCodec {
    private static DeviceListCodec instance;

    private DeviceListCodec() {
    }

    /**
     * Creates the shared instance lazily on the first call and returns that same object on every
     * later call.
     */
    public static DeviceListCodec getInstance() {
        MethodTrace.enter(45017);
        if (instance == null) {
            instance = new DeviceListCodec();
        }
        DeviceListCodec deviceListCodec = instance;
        MethodTrace.exit(45017);
        return deviceListCodec;
    }

    /**
     * Returns null for an empty list or when compression or encoding throws; deviceList itself
     * must be non-null.
     */
    public String encodeDevices(ArrayList<Device> deviceList, String password) {
        MethodTrace.enter(45018);
        String resultString = null;
        JSONArray deviceArray = new JSONArray();
        if (deviceList.isEmpty()) {
            MethodTrace.exit(45018);
            return resultString;
        }
        try {
            for (int i = 0; i < deviceList.size(); i++) {
                JSONObject deviceObject = StringUtility.deviceToJsonObject(deviceList.get(i));

                // Devices whose JSON conversion returns null are left out; a JSON error ends the
                // loop, but entries already put are still encoded below.
                if (deviceObject != null) {
                    deviceArray.put(i, deviceObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String deviceInfos = deviceArray.toString();
        try {
            LogHelper.d("QRCode", "压缩前的数据:" + deviceInfos + ",长度：" + deviceInfos.getBytes("UTF-8").length, null);

            byte[] deviceData = deviceInfos.getBytes("utf-8");
            final String codeString = Base64Utils.encode(StringUtility.compress(deviceData));

            LogHelper.d("QRCode", "压缩后的数据：" + codeString + ",长度：" + codeString.getBytes("UTF-8").length, null);
            // The logged ratio is output bytes over input bytes times 100, e.g. 1000 bytes of JSON
            // coded into 400 bytes logs 40.0%.
            LogHelper.d("QRCode", "压缩率：" +
                    ((codeString.getBytes("UTF-8").length * 1.0 / deviceInfos.getBytes("UTF-8").length * 100.0) + "%"), null);

            // An empty password gives the bare Base64 code; otherwise the result is "DMSS:" + MD5
            // hash + ":" + code, the layout the import methods take apart with split(":").
            if (!"".equals(password)) {
                resultString = "DMSS:" + MD5Utility.getMD5(password) + ":" + codeString;
            } else {
                resultString = codeString;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(45018);
        return resultString;
    }

    /**
     * A code containing "DMSS:" anywhere is not decoded here: the method returns at once with an
     * extra empty list under key -99 and nothing stored, so only unprefixed codes are imported.
     */
    public HashMap<Integer, List<Integer>> importDevicesFromCode(String codeString, int channelNum) {
        MethodTrace.enter(45019);
        HashMap<Integer, List<Integer>> map = new HashMap<Integer, List<Integer>>();
        List<Integer> successResultList = new ArrayList<Integer>();
        List<Integer> failResultList = new ArrayList<Integer>();
        // Keys 0 and -1 are present from the start, so callers find both even when decoding throws
        // and the lists stay empty.
        map.put(0, successResultList);
        map.put(-1, failResultList);
        try {
            LogHelper.d("zip", "解压缩前的数据:" + codeString + ",长度：" + codeString.getBytes("UTF-8").length, null);


            String realCodeString;
            if (codeString.contains("DMSS:")) {

                LogHelper.d("blue", "before split result = " + codeString, null);
                // For "DMSS:h:c", split(":") gives ["DMSS", "h", "c"]: index 1 is the password
                // hash and index 2 the code.
                String[] split = codeString.split(":");
                String md5Pwd = split[1];
                LogHelper.d("blue", "before split result = " + md5Pwd, null);
                realCodeString = split[2];
                LogHelper.d("blue", "after split result = " + realCodeString, null);
                map.put(-99, new ArrayList<Integer>());
                MethodTrace.exit(45019);
                return map;

            } else {
                realCodeString = codeString;
            }

            // Base64 decode, decompress, then parse the UTF-8 text as a JSON array; a failure at
            // any step is caught at the end and returns the map with both lists empty.
            final byte[] decodeData = Base64Utils.decode(realCodeString);
            final String deviceInfos = new String(StringUtility.decompress(decodeData), "utf-8");

            LogHelper.d("zip", "解压缩后的数据:" + deviceInfos + ",长度：" + deviceInfos.getBytes("UTF-8").length, null);

            JSONArray deviceArray = new JSONArray(deviceInfos);

            for (int i = 0; i < deviceArray.length(); i++) {
                Device device = null;
                try {
                device = StringUtility.jsonToDevice(deviceArray.getJSONObject(i));
                // Entries that parse to null land in neither list.
                if (device == null) {
                    continue;
                }
                // Duplicate checks vary by getDeviceType: 1 and 2 match with the IP upper-cased, 4
                // and 0 are checked through isDevExistBySN, and any type not matched yet gets the
                // plain isDevExist check. A match puts the decoded device's own id into the fail
                // list.
                if ((device.getDeviceType() == 1 || device.getDeviceType() == 2) && DeviceManager.instance().
                        isDevExist(device.getDeviceName(), device.getIp().toUpperCase(), String.valueOf(device.getPort()), device.getType())) {
                    failResultList.add(device.getId());
                    continue;
                } else if ((device.getDeviceType() == 4 || device.getDeviceType() == 0) && DeviceManager.instance().isDevExistBySN(device.getDeviceName(), device.getIp())) {
                    failResultList.add(device.getId());
                } else if (DeviceManager.instance().isDevExist(device.getDeviceName(), device.getIp(), String.valueOf(device.getPort()), device.getType())) {
                    failResultList.add(device.getId());
                    continue;
                } else {
                    // A channel count of 0 or less is raised to 1, so at least one channel row
                    // gets created.
                    if (device.getChannelCount() <= 1) {
                        device.setChannelCount(1);

                    }
                    com.mm.android.mobilecommon.cloud.db.DeviceManager.instance().addDevice(device);
                    if (device.getType() == 1) {//门禁
                        // Door devices are read back by UID so the stored record gets its
                        // subscribe value reset to 0 and saved.
                        DoorDevice doorDevice = (DoorDevice) com.mm.android.mobilecommon.cloud.db.DeviceManager.instance().getDeviceByUID(device.getUid());
                        if (doorDevice != null) {
                            doorDevice.setSubscribe(0);//重置订阅序列号
                            com.mm.android.mobilecommon.cloud.db.DeviceManager.instance().updateDevice(doorDevice);
                        }
                    }

                    // Takes the devices sequence right after addDevice as the new row's id; if it
                    // is -1 no channels are created, yet -1 still goes into the success list.
                    int deviceId = DBHelper.instance().getSequence("devices");
                    if (deviceId != -1) {
                        /** 默认给设备插入通道数据 */
                        ChannelManager.instance().insertChannelsByDid(deviceId, device.getChannelCount(), OEMMoudle.instance().getDefaultChnName());
                        if (device.isSupportPreview()) {
                            /** 支持实况的设备默认增加零通道 */
                            device.setId(deviceId);
                            ChannelManager.instance().insertZeroChannel(device, device.getChannelCount());
                        }
                    }

                    // Success entries are new database ids, whereas fail entries are the decoded
                    // devices' own ids.
                    successResultList.add(deviceId);
                }
                } catch (Exception e) {
                    // A failure with one device does not stop the loop; the device goes to the
                    // fail list if it was parsed, and to neither list if parsing itself threw.
                    e.printStackTrace();
                    if (device != null) {
                        failResultList.add(device.getId());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MethodTrace.exit(45019);
        return map;
    }


    /**
     * Runs the same decode and store steps as importDevicesFromCode, but accepts a "DMSS:" code
     * when the MD5 of password equals the embedded hash; on mismatch it returns at once with an
     * empty list under key -66 and stores nothing. Unprefixed codes import with no password check.
     */
    public HashMap<Integer, List<Integer>> importDevicesVerified(String codeString, String password) {
        MethodTrace.enter(45020);
        HashMap<Integer, List<Integer>> map = new HashMap<Integer, List<Integer>>();
        List<Integer> successResultList = new ArrayList<Integer>();
        List<Integer> failResultList = new ArrayList<Integer>();
        map.put(0, successResultList);
        map.put(-1, failResultList);
        try {
            LogHelper.d("zip", "解压缩前的数据:" + codeString + ",长度：" + codeString.getBytes("UTF-8").length, null);


            String realCodeString;
            if (codeString.contains("DMSS:")) {
                LogHelper.d("blue", "before split result = " + codeString, null);
                String[] split = codeString.split(":");
                String md5Pwd = split[1];
                LogHelper.d("blue", "before split result = " + md5Pwd, null);
                // Plain case-sensitive string comparison: getMD5(password) must equal the second
                // field exactly.
                if (!MD5Utility.getMD5(password).equals(md5Pwd)) {
                    map.put(-66, new ArrayList<Integer>());
                    MethodTrace.exit(45020);
                    return map;
                }
                realCodeString = split[2];
                LogHelper.d("blue", "after split result = " + realCodeString, null);
            } else {
                realCodeString = codeString;
            }

            final byte[] decodeData = Base64Utils.decode(realCodeString);
            final String deviceInfos = new String(StringUtility.decompress(decodeData), "utf-8");

            LogHelper.d("zip", "解压缩后的数据:" + deviceInfos + ",长度：" + deviceInfos.getBytes("UTF-8").length, null);

            JSONArray deviceArray = new JSONArray(deviceInfos);

            for (int i = 0; i < deviceArray.length(); i++) {
                Device device = null;
                try {
                device = StringUtility.jsonToDevice(deviceArray.getJSONObject(i));
                if (device == null) {
                    continue;
                }
                // Per-device handling here matches importDevicesFromCode step for step.
                if ((device.getDeviceType() == 1 || device.getDeviceType() == 2) && DeviceManager.instance().
                        isDevExist(device.getDeviceName(), device.getIp().toUpperCase(), String.valueOf(device.getPort()), device.getType())) {
                    failResultList.add(device.getId());
                    continue;
                } else if ((device.getDeviceType() == 4 || device.getDeviceType() == 0) && DeviceManager.instance().isDevExistBySN(device.getDeviceName(), device.getIp())) {
                    failResultList.add(device.getId());
                } else if (DeviceManager.instance().isDevExist(device.getDeviceName(), device.getIp(), String.valueOf(device.getPort()), device.getType())) {
                    failResultList.add(device.getId());
                    continue;
                } else {
                    if (device.getChannelCount() <= 1) {
                        device.setChannelCount(1);

                    }
                    com.mm.android.mobilecommon.cloud.db.DeviceManager.instance().addDevice(device);
                    if (device.getType() == 1) {//门禁
                        DoorDevice doorDevice = (DoorDevice) com.mm.android.mobilecommon.cloud.db.DeviceManager.instance().getDeviceByUID(device.getUid());
                        if (doorDevice != null) {
                            doorDevice.setSubscribe(0);//重置订阅序列号
                            com.mm.android.mobilecommon.cloud.db.DeviceManager.instance().updateDevice(doorDevice);
                        }
                    }

                    int deviceId = DBHelper.instance().getSequence("devices");
                    if (deviceId != -1) {
                        /** 默认给设备插入通道数据 */
                        ChannelManager.instance().insertChannelsByDid(deviceId, device.getChannelCount(), OEMMoudle.instance().getDefaultChnName());
                        if (device.isSupportPreview()) {
                            /** 支持实况的设备默认增加零通道 */
                            device.setId(deviceId);
                            ChannelManager.instance().insertZeroChannel(device, device.getChannelCount());
                        }
                    }

                    successResultList.add(deviceId);
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (device != null) {
                        failResultList.add(device.getId());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MethodTrace.exit(45020);
        return map;
    }
}
