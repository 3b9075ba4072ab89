/*
 * Wraps one player window's WindowChannelInfo and answers device and channel questions about it.
 * It reads the window's extended attributes first and falls back to the channel and device tables.
 * Attribute reads go through attr and intAttr, which give null or a default when there is no
 * window, so a window-less instance answers only from setDevice or from defaults. The Channel and
 * Device found are cached in fields once non-null, so getChannel and getDevice do not see later
 * attribute changes. getExtendedAttributes packs the known keys back into the per-window map shape
 * the player takes.
 */
package com.mm.android.playmodule.helper;

import android.os.Bundle;

import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * The play module's view of one play window: the player's WindowChannelInfo plus the device and
 * channel it plays, read from the window's extended attributes (written by PlayHelper when the
 * window's camera is built) and resolved through the device and channel tables.
 */
public class WindowInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Kind of source a window plays. */
    public enum CameraType {
        common, cloud, file, door
    }

    /** Keys of the window's extended attributes. */
    public static final String KEY_CHANNEL_ID = "play_channel_id";
    public static final String KEY_DEVICE_ID = "play_device_id";
    public static final String KEY_DEVICE_SN = "play_device_sn";
    public static final String KEY_CHANNEL_NUM = "play_channel_num";
    public static final String KEY_CAMERA_TYPE = "play_camera_type";
    public static final String KEY_CAMERA_NAME = "play_camera_name";
    public static final String KEY_FILE_PATH = "play_file_path";
    public static final String KEY_REFRESH_HIDDEN = "play_refresh_hidden";

    /**
     * Null for the window-less instance; every accessor checks for that before touching the
     * player's window.
     */
    private final WindowChannelInfo channelInfo;
    private Device device;
    private Channel channel;
    /**
     * Opaque values a caller stores and reads back; nothing in this class interprets playParam or
     * extraParam.
     */
    private Object playParam;
    private Object extraParam;
    /** Extra values a caller attaches to the window (talk parameters and the like). */
    public Bundle metaData = new Bundle();

    public WindowInfo(WindowChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * A window-less info that only carries a device (setDevice), for device queries.
     */
    public WindowInfo() {
        this(null);
    }

    /**
     * Single point for attribute reads, so a missing window and a missing key both come back as
     * null.
     */
    private Object attr(String key) {
        return channelInfo == null ? null : channelInfo.getExtandAttributeValue(key);
    }

    /**
     * Accepts a Number or a numeric String: 7 or "7" gives 7, while "abc", a Boolean or a missing
     * key gives def.
     */
    private int intAttr(String key, int def) {
        Object v = attr(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            try {
                return Integer.parseInt((String) v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    // ---- the player's window ----

    public WindowChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public WindowChannelInfo getCameraInfo() {
        return channelInfo;
    }

    public WindowChannelInfo getCameraWrapper() {
        return channelInfo;
    }

    public WindowChannelInfo getCamera() {
        return channelInfo;
    }

    public WindowChannelInfo getWinState() {
        return channelInfo;
    }

    public int getWinIndex() {
        // -1 stands for "no window" when the instance was built without one.
        return channelInfo == null ? -1 : channelInfo.getWinIndex();
    }

    public boolean isPlaying() {
        return channelInfo != null && channelInfo.isPlaying();
    }

    /** Marks the window's camera to be played again (cleared play flags). */
    public void refresh() {
        // Without a window this does nothing; with one it clears the played, playing and
        // closed-by-user flags together.
        if (channelInfo != null) {
            channelInfo.setPlayed(false);
            channelInfo.setPlaying(false);
            channelInfo.isCloseByUser = false;
        }
    }

    public boolean isRefreshHidden() {
        Object v = attr(KEY_REFRESH_HIDDEN);
        // Only a stored Boolean true counts; the string "true" gives false.
        return v instanceof Boolean && (Boolean) v;
    }

    /**
     * The attribute may be the enum itself or its exact name: "cloud" gives cloud, while "Cloud",
     * another type or no value gives common, because valueOf is case-sensitive.
     */
    public CameraType getCameraType() {
        Object v = attr(KEY_CAMERA_TYPE);
        if (v instanceof CameraType) {
            return (CameraType) v;
        }
        if (v instanceof String) {
            try {
                return CameraType.valueOf((String) v);
            } catch (IllegalArgumentException e) {
                return CameraType.common;
            }
        }
        return CameraType.common;
    }

    public String getCameraName() {
        Object v = attr(KEY_CAMERA_NAME);
        if (v != null) {
            // Any non-null attribute wins and is turned into text; the channel's name is used only
            // when the attribute is absent.
            return String.valueOf(v);
        }
        Channel c = getChannel();
        return c == null ? "" : c.getName();
    }

    public String getFilePath() {
        Object v = attr(KEY_FILE_PATH);
        return v == null ? null : String.valueOf(v);
    }

    // ---- channel ----

    /** Channel table id as text ("0" when the window plays no channel of the table). */
    public String getChannelId() {
        // A missing or unparsable id gives "0" here, while getChannel treats the same case as no
        // channel.
        return String.valueOf(intAttr(KEY_CHANNEL_ID, 0));
    }

    public Channel getChannel() {
        // A found channel is cached, but a null result is not, so a failed lookup is retried on
        // each call.
        if (channel == null) {
            int id = intAttr(KEY_CHANNEL_ID, -1);
            // Negative ids, including the -1 used for a missing attribute, skip the table lookup.
            if (id >= 0) {
                channel = ChannelManager.instance().getChannelByID(id);
            }
        }
        return channel;
    }

    public Channel getItem() {
        return getChannel();
    }

    /** Channel number on its device (0-based). */
    public int getChannelNum() {
        // The attribute wins; otherwise the channel's number is used, and 0 when there is neither.
        int num = intAttr(KEY_CHANNEL_NUM, -1);
        if (num < 0) {
            Channel c = getChannel();
            num = c == null ? 0 : c.getNum();
        }
        return num;
    }

    public int getChannelIndex() {
        return getChannelNum();
    }

    public int getChannelNo() {
        return getChannelNum();
    }

    // ---- device ----

    /** Device table id as text. */
    public String getDeviceId() {
        // Same fallback as the channel number: the attribute first, then the channel's dId, then
        // 0.
        int id = intAttr(KEY_DEVICE_ID, -1);
        if (id < 0) {
            Channel c = getChannel();
            id = c == null ? 0 : c.getdId();
        }
        return String.valueOf(id);
    }

    public String getIndex() {
        return getDeviceId();
    }

    public String getDeviceKey() {
        return getDeviceSN();
    }

    public Device getDevice() {
        if (device == null) {
            // Always parses, since getDeviceId builds the text from an int.
            int id = Integer.parseInt(getDeviceId());
            // a cloud device's id carries the 1000000 offset of its cloud row
            com.mm.android.mobilecommon.entity.cloud.DeviceEntity cloud = id < 1000000 ? null : com.mm.android.mobilecommon.cloud.db.dao.DeviceDao.getInstance(
                    app.provider2.ProviderFactory.getAppProvider().getAppContext(), app.provider2.ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(id - 1000000);
            // Lookup order is the cloud row, then the local table by id, then (below) the local
            // table by the SN attribute.
            device = cloud != null ? cloud.toDevice() : DeviceManager.instance().getDeviceByID(id);
            if (device == null) {
                // Expects the SN attribute to be stored as a String.
                String sn = (String) attr(KEY_DEVICE_SN);
                if (sn != null) {
                    device = DeviceManager.instance().getDeviceBySN(sn);
                }
            }
        }
        // Runs on every call, including for a cached or setDevice device, so the device carries
        // the window's current camera parameter.
        if (device != null && channelInfo != null) {
            device.setCameraParam(channelInfo.getCameraParam());
        }
        return device;
    }

    public Device getDeviceInfo() {
        return getDevice();
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getDeviceSN() {
        Object v = attr(KEY_DEVICE_SN);
        if (v != null) {
            return String.valueOf(v);
        }
        Device d = getDevice();
        // Order: SN attribute, then the cloud device's SN, then the local device's IP, and "" when
        // no device resolves.
        return d == null ? "" : (d.getCloudDevice() != null ? d.getCloudDevice().getSN() : d.getIp());
    }

    public String getDeviceSn() {
        return getDeviceSN();
    }

    public String getSn() {
        return getDeviceSN();
    }

    // ---- parameters handed back to the player ----

    /** The window's attributes keyed by window index, as PlayManager.addExtandAttributeInfo takes them. */
    public HashMap<Integer, Hashtable<String, Object>> getExtendedAttributes() {
        // Without a window the map is empty; only non-null attributes are copied, since Hashtable
        // rejects null values.
        HashMap<Integer, Hashtable<String, Object>> map = new HashMap<>();
        if (channelInfo != null) {
            Hashtable<String, Object> table = new Hashtable<>();
            for (String key : new String[]{KEY_CHANNEL_ID, KEY_DEVICE_ID, KEY_DEVICE_SN, KEY_CHANNEL_NUM,
                    KEY_CAMERA_TYPE, KEY_CAMERA_NAME, KEY_FILE_PATH, KEY_REFRESH_HIDDEN}) {
                Object v = attr(key);
                if (v != null) {
                    table.put(key, v);
                }
            }
            // One entry, keyed by the window's index, which is how the player addresses windows.
            map.put(channelInfo.getWinIndex(), table);
        }
        return map;
    }

    public HashMap<Integer, Hashtable<String, Object>> getExtras() {
        return getExtendedAttributes();
    }

    public HashMap<Integer, Hashtable<String, Object>> getExtendedInfo() {
        return getExtendedAttributes();
    }

    public Object getPlayParam() {
        return playParam;
    }

    public void setPlayParam(Object playParam) {
        this.playParam = playParam;
    }

    public Object getExtraParam() {
        return extraParam;
    }

    public void setExtraParam(Object extraParam) {
        this.extraParam = extraParam;
    }
}
