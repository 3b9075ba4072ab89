/*
 * Holds one channel placed in a view window: channel, device, stream, window number, row id and
 * the id of its view. id and viewId have setters only, so this class can store them but not give
 * them back; the names match the viewchannel table columns.
 */
package com.mm.android.mobilecommon.mm.db.pad;

public class ViewChannel implements java.io.Serializable {
    private int channelId;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
    private int deviceId;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }
    private int stream;

    public int getStream() {
        return stream;
    }

    public void setStream(int stream) {
        this.stream = stream;
    }
    private int windowNum;

    public int getWindowNum() {
        return windowNum;
    }

    public void setWindowNum(int windowNum) {
        this.windowNum = windowNum;
    }
    private int id;

    public void setId(int id) {
        this.id = id;
    }
    private int viewId;

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
