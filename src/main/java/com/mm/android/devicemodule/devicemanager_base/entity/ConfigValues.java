/*
 * Holds one set of device configuration values and lets callers read or write each one by a
 * command-code string instead of by field name. Each setter sends the code through a switch to a
 * single field. The matching getters switch on the same codes and return 0 for any code they do
 * not list. An unknown or mistyped code therefore reads as 0, and a write with such a code changes
 * nothing. The string tag is kept alongside the values but cannot be reached through any code.
 */
package com.mm.android.devicemodule.devicemanager_base.entity;

import diagnostics.MethodTrace;

public class ConfigValues {

    private int streamType;
    private int frameRate;
    private int resolution;
    /**
     * Held as a float, so it is written only through setFloatValue and read only through
     * getFloatValue.
     */
    private float bitrate;
    private int encodeLevel;
    private int mode;
    private int channel;
    /**
     * Free-form label kept with the values; only getTag and setTag touch it.
     */
    private String tag;
    private float volume;
    private float brightness;
    private float contrast;
    private float gain;
    private float saturation;
    private float exposure;
    private float whiteBalance;
    private float backlight;
    private float zoom;
    private float sharpness;
    private float hue;
    private float denoise;

    /**
     * 指定一个传感器 灵敏度
     */
    private float sensitivity;

    public ConfigValues() {
        super();
    }

    /**
     * Returns the integer field that matches cmdCode. Only the six codes that setIntValue also
     * handles are recognised, and any other code gives 0. A null cmdCode throws
     * NullPointerException, as any switch on a String does.
     */
    public int getIntValue(String cmdCode) {
        // Each exit below calls MethodTrace.end with the same id before returning, so begin and
        // end stay paired whichever case is taken.
        MethodTrace.begin(94453);
        switch (cmdCode) {
        case "20140001":
            MethodTrace.end(94453);
            return streamType;
        case "20133001":
            MethodTrace.end(94453);
            return frameRate;
        case "20137001":
            MethodTrace.end(94453);
            return encodeLevel;
        case "20132001":
            MethodTrace.end(94453);
            return mode;
        case "20124001":
            MethodTrace.end(94453);
            return resolution;
        case "20131001":
            MethodTrace.end(94453);
            return channel;
        }

        // Reached for any code not listed, so this 0 cannot be told apart from a stored zero.
        MethodTrace.end(94453);
        return 0;
    }

    /**
     * Float counterpart of getIntValue. Besides the float fields, it also answers the int codes
     * for resolution, frame rate, stream type and encode level by widening them, so a resolution
     * of 3 set through setIntValue reads back here as 3.0f. The channel code is not listed here
     * and gives 0.
     */
    public float getFloatValue(String cmdCode) {
        MethodTrace.begin(94454);
        switch (cmdCode) {
        case "20123001":
            MethodTrace.end(94454);
            return brightness;
        case "20121001":
            MethodTrace.end(94454);
            return gain;
        case "20125001":
            MethodTrace.end(94454);
            return contrast;
        case "20128001":
            MethodTrace.end(94454);
            return saturation;
        case "20129001":
            MethodTrace.end(94454);
            return exposure;
        case "20130001":
            MethodTrace.end(94454);
            return whiteBalance;
        case "20135001":
            MethodTrace.end(94454);
            return backlight;
        case "20136001":
            MethodTrace.end(94454);
            return zoom;
        case "20106001":
            MethodTrace.end(94454);
            return sharpness;
        case "20107001":
            MethodTrace.end(94454);
            return hue;
        case "20134001":
            MethodTrace.end(94454);
            return denoise;
        case "20124001":
            MethodTrace.end(94454);
            return resolution;
        case "20122001":
            MethodTrace.end(94454);
            // Bitrate is kept as a float, so this getter is the only way to read it; getIntValue
            // returns 0 for this code.
            return bitrate;
        case "20133001":
            MethodTrace.end(94454);
            return frameRate;
        case "20140001":
            MethodTrace.end(94454);
            return streamType;
        case "20137001":
            MethodTrace.end(94454);
            return encodeLevel;
        case "20141001":
            MethodTrace.end(94454);
            return volume;
        case "20105001":
            MethodTrace.end(94454);
            return sensitivity;
        }

        MethodTrace.end(94454);
        return 0;
    }

    public String getTag() {
        return tag;
    }

    //查询命令码    当前码流：20140001 帧率：20133001    分辨率：20124001   编码模式：20132001    码率：20122001
    //加密级别：20137001   明亮度：20123001    色度：       20107001       对比度：20125001  增益：20121001
    //饱和度：20128001   曝光：20129001   白平衡：20130001 降噪：20134001   背光：20135001    缩放：20136001
    //锐度：20106001      音量：20141001    报警布防灵敏度:20105001
    public void setIntValue(String cmdCode, int value) {
        MethodTrace.begin(94452);
        // Codes not listed fall through and change no field, including float codes such as the
        // bitrate code.
        switch (cmdCode) {
        case "20140001":
            streamType = value;
            break;
        case "20133001":
            frameRate = value;
            break;
        case "20137001":
            encodeLevel = value;
            break;
        case "20132001":
            mode = value;
            break;
        case "20124001":
            resolution = value;
            break;
        case "20131001":
            channel = value;
            break;
        }
        MethodTrace.end(94452);
    }

    /**
     * Writes only the float-typed fields. Int codes such as the resolution or frame-rate codes are
     * ignored here, so those values must be written with setIntValue.
     */
    public void setFloatValue(String cmdCode, float value) {
        MethodTrace.begin(94455);
        switch (cmdCode) {
        case "20123001":
            brightness = value;
            break;
        case "20121001":
            gain = value;
            break;
        case "20125001":
            contrast = value;
            break;
        case "20128001":
            saturation = value;
            break;
        case "20129001":
            exposure = value;
            break;
        case "20130001":
            whiteBalance = value;
            break;
        case "20135001":
            backlight = value;
            break;
        case "20136001":
            zoom = value;
            break;
        case "20106001":
            sharpness = value;
            break;
        case "20107001":
            hue = value;
            break;
        case "20134001":
            denoise = value;
            break;
        case "20122001":
            bitrate = value;
            break;
        case "20141001":
            volume = value;
            break;
        case "20105001":
            sensitivity = value;
            break;
        }
        MethodTrace.end(94455);
    }

    public void reset(String cmdCode) {
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
