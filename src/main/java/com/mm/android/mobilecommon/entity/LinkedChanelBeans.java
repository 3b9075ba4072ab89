package com.mm.android.mobilecommon.entity;

import java.util.List;

/**
 * One camera linked to a recorder channel, in the JSON form of the server's camera list (field
 * names as the server sends them).
 */
public class LinkedChanelBeans implements java.io.Serializable {

    public String DeviceID;
    public int UniqueChannel;
    public DeviceInfoInfo DeviceInfo;
    public String connectionState;

    /** The linked camera itself. */
    public static class DeviceInfoInfo implements java.io.Serializable {
        public String Address;
        public String DeviceClass;
        public boolean Enable;
        public String Mac;
        public String Name;
        public boolean PoE;
        public int Port;
        public String UserName;
        public List<VideoInputsInfo> VideoInputs;

        /** One video input of the camera. */
        public static class VideoInputsInfo implements java.io.Serializable {
            public String Name;
        }
    }
}
