/*
 * Maps a device row to an ORMLite table, storing channel and AP ids as comma-joined strings and
 * exposing them as lists parsed on demand. The two string fields are the persisted data.
 * channelIdList and apIdList are unannotated caches that getChannelIdList and getApIdList rebuild
 * from those strings on every call, so a list passed to a list setter lasts only until the next
 * get on a non-empty string. clone and copyFrom both give shallow copies that share the cached
 * list objects with the source.
 */
package com.mm.android.mobilecommon.entity.device;

import diagnostics.MethodTrace;

import com.j256.ormlite.field.DatabaseField;
import com.mm.android.mobilecommon.entity.DataInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DHDeviceLite extends DataInfo implements Cloneable {
    public static final String  TABLE_NAME       = "DHDeviceLite";
    public static final String  COL_ID           = "id";
    public static final String  COL_BIND_ID      = "bindId";
    public static final String  COL_DEVICE_ID    = "deviceId";
    public static final String  COL_CHANNEL_IDS  = "channelIds";
    public static final String  COL_AP_IDS       = "apIds";
    /**
     * ORMLite fills id with a generated key when the row is inserted, so a new object keeps 0
     * until then.
     */
    @DatabaseField(columnName = DHDeviceLite.COL_ID, generatedId = true)
    private int id;
    @DatabaseField(columnName = DHDeviceLite.COL_BIND_ID)
    private long bindId;
    /**
     * uniqueCombo puts deviceId in ORMLite's combined unique constraint for this table.
     */
    @DatabaseField(columnName = DHDeviceLite.COL_DEVICE_ID, uniqueCombo = true)
    private String deviceId;
    @DatabaseField(columnName = DHDeviceLite.COL_CHANNEL_IDS)
    private String channelIds;
    @DatabaseField(columnName = DHDeviceLite.COL_AP_IDS)
    private String apIds;

    List<String> channelIdList;
    List<String> apIdList;

    @Override
    public Object clone() {
        MethodTrace.enter(63264);
        DHDeviceLite o = null;
        try {
            // Object.clone copies fields shallowly, so the clone shares both cached lists; if it
            // throws, the method prints the trace and returns null.
            o = (DHDeviceLite) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(63264);
        return o;
    }


    /**
     * Copies every field by reference, so the two objects then share one cached list each, and a
     * later get on either one clears and refills that shared list. A null obj throws
     * NullPointerException at the first read.
     */
    public void copyFrom(DHDeviceLite obj) {
        this.id = obj.id;
        this.bindId = obj.bindId;
        this.deviceId = obj.deviceId;
        this.channelIds = obj.channelIds;
        this.apIds = obj.apIds;

        this.apIdList = obj.apIdList;
        this.channelIdList = obj.channelIdList;
    }

    /**
     * Returns null for a null or empty apIds, otherwise the cached list refilled with the
     * comma-separated parts. Because the same list object is returned each time, a caller holding
     * an earlier result sees it overwritten by the next call.
     */
    public List<String> getApIdList() {
        MethodTrace.enter(63262);
        if (null == apIds || apIds.length() == 0) {
            MethodTrace.exit(63262);
            return null;
        }

        // String.split drops trailing empty parts but keeps inner and leading ones: "a,b," gives
        // [a, b] and ",a" gives ["", a].
        String[] array = apIds.split(",");

        if (null == apIdList) {
            apIdList = new ArrayList<String>();
        }
        // Clearing is needed because the list is reused; without it each call would append a
        // second copy of the ids.
        apIdList.clear();
        Collections.addAll(apIdList, array);

        MethodTrace.exit(63262);
        return apIdList;
    }

    public String getApIds() {
        return apIds;
    }

    public long getBindId() {
        return bindId;
    }

    public List<String> getChannelIdList() {
        MethodTrace.enter(63263);
        if (null == channelIds || channelIds.length() == 0) {
            MethodTrace.exit(63263);
            return null;
        }

        String[] array = channelIds.split(",");

        if (null == channelIdList) {
            channelIdList = new ArrayList<String>();
        }
        channelIdList.clear();
        Collections.addAll(channelIdList, array);

        MethodTrace.exit(63263);
        return channelIdList;
    }

    public String getChannelIds() {
        return channelIds;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Not written back to apIds, and replaced with freshly parsed contents by the next getApIdList
     * when apIds is non-empty.
     */
    public void setApIdList(List<String> apIdList) {
        this.apIdList = apIdList;
    }

    public void setApIds(String apIds) {
        this.apIds = apIds;
    }

    public void setBindId(long bindId) {
        this.bindId = bindId;
    }

    /**
     * Same as setApIdList: channelIds is unchanged, and the next getChannelIdList refills the list
     * from it.
     */
    public void setChannelIdList(List<String> channelIdList) {
        this.channelIdList = channelIdList;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
