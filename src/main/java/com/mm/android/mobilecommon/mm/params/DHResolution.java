package com.mm.android.mobilecommon.mm.params;

/** A named resolution with its PAL and NTSC sizes (D1 is 704x576 in PAL, 704x480 in NTSC). */
public class DHResolution implements java.io.Serializable {

    private final String name;
    private final Resolution resolutionPAL;
    private final Resolution resolutionNTSC;

    public DHResolution(String name, Resolution resolutionPAL, Resolution resolutionNTSC) {
        this.name = name;
        this.resolutionPAL = resolutionPAL;
        this.resolutionNTSC = resolutionNTSC;
    }

    public String getName() {
        return name;
    }

    public Resolution getResolutionPAL() {
        return resolutionPAL;
    }

    public Resolution getResolutionNTSC() {
        return resolutionNTSC;
    }
}
