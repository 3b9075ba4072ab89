/*
 * Imports a batch of devices from an encoded string into the local device and channel stores. Each
 * import method may strip a "DMSS:" envelope, then Base64-decodes and decompresses the rest into a
 * JSON array. It turns each element into a Device and either stores it with its channels or
 * records it as already present. Results come back as a map from integer status keys to id lists,
 * and keys 0 and -1 are created first in both methods. Work goes through the DeviceManager,
 * DBHelper and ChannelManager singletons, and a device row must be inserted before its sequence is
 * read for channels.
 */
package com.mm.android.deviceaddbase.helper;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import diagnostics.MethodTrace;

public class DeviceBatchImporter {
    private static DeviceBatchImporter instance;

    /**
     * Creates the single instance lazily on the first call; every later call returns that same
     * object.
     */
    public static DeviceBatchImporter getInstance() {
        MethodTrace.enter(30165);
        if(instance == null) {
            instance = new DeviceBatchImporter();
        }
        DeviceBatchImporter current = instance;
        MethodTrace.exit(30165);
        return current;
    }

    /**
     * Private, so instances are only obtained through getInstance.
     */
    private DeviceBatchImporter() {
    }

    // Result keys: 0 holds ids of added devices, -1 ids of devices already present.
    // "DMSS:"-prefixed data is not imported here and only marked with -99.
    public HashMap<Integer, List<Integer>> importDevices(String encryptDevicesStr) {
        MethodTrace.enter(30166);
        // The lists are placed in the map by reference, so later adds to successList and
        // failedList show up in the returned map without another put.
        HashMap resultMap = new HashMap();
        List successList = new ArrayList();
        List failedList = new ArrayList();
        resultMap.put(0, successList);
        resultMap.put(-1, failedList);

        try {
            // Logs the raw input and its UTF-8 byte length; a null input throws here, and the
            // generic catch then adds key -100.
            LogHelper.d("blue", "解压缩前的数据:" + encryptDevicesStr + ",长度：" + encryptDevicesStr.getBytes("UTF-8").length, null);
            String devicesStr = "";
            String[] deviceArray;
            if(encryptDevicesStr.contains("DMSS:")) {
                LogHelper.d("blue", "before split result = " + encryptDevicesStr, null);
                // Splits on every colon, e.g. "DMSS:abc:xyz" gives [DMSS, abc, xyz]; with fewer
                // than three parts the index access throws and the catch adds -100 instead of -99.
                deviceArray = encryptDevicesStr.split(":");
                LogHelper.d("blue", "before split result = " + deviceArray[1], null);
                devicesStr = deviceArray[2];
                LogHelper.d("blue", "after split result = " + devicesStr, null);
                // In this method the DMSS path returns at once with marker -99 and nothing
                // decoded, leaving lists 0 and -1 empty.
                resultMap.put(-99, new ArrayList());
                MethodTrace.exit(30166);
                return resultMap;
            } else {
                devicesStr = encryptDevicesStr;
                // Key 99 marks input that took the plain path.
                resultMap.put(99, new ArrayList());
            }

            List skipList;
            Device deviceItem;
            // Base64 decoding, decompression and UTF-8 conversion must succeed in that order;
            // malformed data throws and ends in the catch with nothing imported.
            byte[] strBytes = Base64Utils.decode(devicesStr);
            devicesStr = new String(StringUtility.decompress(strBytes), "utf-8");
            LogHelper.d("blue", "解压缩后的数据:" + devicesStr + ",长度：" + devicesStr.getBytes("UTF-8").length, null);
            JSONArray deviceJsonArray = new JSONArray(devicesStr);

            for(int i = 0; i < deviceJsonArray.length(); ++i) {
                // Entries for which jsonToDevice returns null are skipped and appear in neither
                // list.
                deviceItem = StringUtility.jsonToDevice(deviceJsonArray.getJSONObject(i));
                if(deviceItem != null) {
                    // For device types 1 and 2 the existence check uses the upper-cased IP; a
                    // match records the id taken from the imported JSON in list -1.
                    if((deviceItem.getDeviceType() == 1 || deviceItem.getDeviceType() == 2) && DeviceManager.instance().isDevExist(deviceItem.getDeviceName(), deviceItem.getIp().toUpperCase(), String.valueOf(deviceItem.getPort()), deviceItem.getType())) {
                        skipList = (List)resultMap.get(Integer.valueOf(-1));
                        skipList.add(Integer.valueOf(deviceItem.getId()));
                    } else if((deviceItem.getDeviceType() != 4 && deviceItem.getDeviceType() != 0 || !DeviceManager.instance().isDevExistBySN(deviceItem.getDeviceName(), deviceItem.getIp())) && !DeviceManager.instance().isDevExist(deviceItem.getDeviceName(), deviceItem.getIp(), String.valueOf(deviceItem.getPort()), deviceItem.getType())) {
                        // Forces a channel count of at least 1, so 0 or a negative count becomes 1
                        // before the device is stored.
                        if(deviceItem.getChannelCount() <= 1) {
                            deviceItem.setChannelCount(1);
                        }

                        DeviceManager.instance().addDevice(deviceItem);
                        int seq;
                        // For type 1 the stored record is read back by UID, cast to DoorDevice,
                        // and saved again with subscribe reset to 0.
                        if(deviceItem.getType() == 1) {
                            DoorDevice doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByUID(deviceItem.getUid());
                            if(doorDevice != null) {
                                doorDevice.setSubscribe(0);
                                DeviceManager.instance().updateDevice(doorDevice);
                            }
                        }

                        // Read after addDevice so it yields the row just inserted; -1 skips all
                        // channel setup, yet -1 is still added to the success list.
                        seq = DBHelper.instance().getSequence("devices");
                        if(seq != -1) {
                            ChannelManager.instance().insertChannelsByDid(seq, deviceItem.getChannelCount(), OEMMoudle.instance().getDefaultChnName());
                            if(deviceItem.isSupportPreview()) {
                                // The id must be set to seq before insertZeroChannel so the zero
                                // channel is tied to the stored row, not to the id from the JSON.
                                deviceItem.setId(seq);
                                ChannelManager.instance().insertZeroChannel(deviceItem, deviceItem.getChannelCount());
                            }

                            ChannelManager.instance().updateChannelsStreamType(seq, deviceItem.getPreviewType());
                        }

                        // The success list holds database sequences, whereas list -1 holds ids
                        // from the imported JSON.
                        successList.add(Integer.valueOf(seq));
                    } else {
                        skipList = (List)resultMap.get(Integer.valueOf(-1));
                        skipList.add(Integer.valueOf(deviceItem.getId()));
                    }
                }
            }

            // Key 100 refers to the same list object as key -1.
            resultMap.put(100, failedList);
        } catch (JSONException e) {
            e.printStackTrace();
            resultMap.put(-100, failedList);
        } catch (Exception e) {
            e.printStackTrace();
            resultMap.put(-100, failedList);
        }

        MethodTrace.exit(30166);
        return resultMap;
    }

    // Result keys: 0 holds ids of added devices, -1 ids of devices already present,
    // -66 marks "DMSS:" data whose MD5 part does not match the checksum.
    public HashMap<Integer, List<Integer>> importDevicesWithChecksum(String encryptDevicesStr, String checksum) {
        // Unlike importDevices, DMSS data passing the check is decoded and imported here.
        MethodTrace.enter(30167);
        HashMap resultMap = new HashMap();
        List successList = new ArrayList();
        List failedList = new ArrayList();
        resultMap.put(0, successList);
        resultMap.put(-1, failedList);

        try {
            LogHelper.d("zip", "解压缩前的数据:" + encryptDevicesStr + ",长度：" + encryptDevicesStr.getBytes("UTF-8").length, null);
            String devicesStr = "";
            String[] deviceArray;
            if(encryptDevicesStr.contains("DMSS:")) {
                LogHelper.d("blue", "before split result = " + encryptDevicesStr, null);
                deviceArray = encryptDevicesStr.split(":");
                LogHelper.d("blue", "before split result = " + deviceArray[1], null);
                // The MD5 of the checksum argument must equal the second colon-separated part;
                // e.g. "DMSS:<md5>:payload" continues only when <md5> matches, otherwise -66 is
                // added and nothing is imported.
                if(!MD5Utility.getMD5(checksum).equals(deviceArray[1])) {
                    resultMap.put(-66, new ArrayList());
                    MethodTrace.exit(30167);
                    return resultMap;
                }

                devicesStr = deviceArray[2];
                LogHelper.d("blue", "after split result = " + devicesStr, null);
            } else {
                // Plain input skips the checksum comparison entirely.
                devicesStr = encryptDevicesStr;
            }

            byte[] strBytes = Base64Utils.decode(devicesStr);
            devicesStr = new String(StringUtility.decompress(strBytes), "utf-8");
            LogHelper.d("zip", "解压缩后的数据:" + devicesStr + ",长度：" + devicesStr.getBytes("UTF-8").length, null);
            JSONArray deviceJsonArray = new JSONArray(devicesStr);

            for(int i = 0; i < deviceJsonArray.length(); ++i) {
                Device deviceItem = StringUtility.jsonToDevice(deviceJsonArray.getJSONObject(i));
                if(deviceItem != null) {
                    List skipList;
                    // Same classification and insertion steps as importDevices, so changes to one
                    // loop affect results only if mirrored in the other.
                    if((deviceItem.getDeviceType() == 1 || deviceItem.getDeviceType() == 2) && DeviceManager.instance().isDevExist(deviceItem.getDeviceName(), deviceItem.getIp().toUpperCase(), String.valueOf(deviceItem.getPort()), deviceItem.getType())) {
                        skipList = (List)resultMap.get(Integer.valueOf(-1));
                        skipList.add(Integer.valueOf(deviceItem.getId()));
                    } else if((deviceItem.getDeviceType() != 4 && deviceItem.getDeviceType() != 0 || !DeviceManager.instance().isDevExistBySN(deviceItem.getDeviceName(), deviceItem.getIp())) && !DeviceManager.instance().isDevExist(deviceItem.getDeviceName(), deviceItem.getIp(), String.valueOf(deviceItem.getPort()), deviceItem.getType())) {
                        if(deviceItem.getChannelCount() <= 1) {
                            deviceItem.setChannelCount(1);
                        }

                        DeviceManager.instance().addDevice(deviceItem);
                        int seq;
                        if(deviceItem.getType() == 1) {
                            DoorDevice doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByUID(deviceItem.getUid());
                            if(doorDevice != null) {
                                doorDevice.setSubscribe(0);
                                DeviceManager.instance().updateDevice(doorDevice);
                            }
                        }

                        seq = DBHelper.instance().getSequence("devices");
                        if(seq != -1) {
                            ChannelManager.instance().insertChannelsByDid(seq, deviceItem.getChannelCount(), OEMMoudle.instance().getDefaultChnName());
                            if(deviceItem.isSupportPreview()) {
                                deviceItem.setId(seq);
                                ChannelManager.instance().insertZeroChannel(deviceItem, deviceItem.getChannelCount());
                            }

                            ChannelManager.instance().updateChannelsStreamType(seq, deviceItem.getPreviewType());
                        }

                        successList.add(Integer.valueOf(seq));
                    } else {
                        skipList = (List)resultMap.get(Integer.valueOf(-1));
                        skipList.add(Integer.valueOf(deviceItem.getId()));
                    }
                }
            }
        } catch (JSONException e) {
            // Failures are only printed; no status key is added, so the caller sees keys 0 and -1
            // holding whatever was added before the failure.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MethodTrace.exit(30167);
        return resultMap;
    }
}
