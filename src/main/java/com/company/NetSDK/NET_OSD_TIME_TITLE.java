/*
 * Holds two booleans, an int type, two NET_COLOR_RGBA colours and a NET_RECT, plus a toString that
 * prints all six fields.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OSD_TIME_TITLE implements Serializable {
    private static final long serialVersionUID = 1;
    public boolean bEncodeBlend;
    public boolean bShowWeek;
    public int emOsdBlendType;
    public NET_COLOR_RGBA stuBackColor;
    public NET_COLOR_RGBA stuFrontColor;
    public NET_RECT stuRect;

    /**
     * Creates the three object fields so none of them is null after construction; the booleans
     * start false and emOsdBlendType starts at 0.
     */
    public NET_OSD_TIME_TITLE() {
        MethodTrace.enter(80185);
        this.stuFrontColor = new NET_COLOR_RGBA();
        this.stuBackColor = new NET_COLOR_RGBA();
        this.stuRect = new NET_RECT();
        MethodTrace.exit(80185);
    }

    @Override
    public String toString() {
        MethodTrace.enter(80186);
        // The output order differs from the declaration order, with emOsdBlendType first and
        // bShowWeek last, and the nested objects print through their own toString.
        String str = "NET_OSD_TIME_TITLE{" + "emOsdBlendType=" + this.emOsdBlendType + ", bEncodeBlend=" + this.bEncodeBlend + ", stuFrontColor=" + this.stuFrontColor + ", stuBackColor=" + this.stuBackColor + ", stuRect=" + this.stuRect + ", bShowWeek=" + this.bShowWeek + '}';
        MethodTrace.exit(80186);
        return str;
    }
}
