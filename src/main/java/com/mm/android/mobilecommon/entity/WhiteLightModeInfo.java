package com.mm.android.mobilecommon.entity;

public class WhiteLightModeInfo implements java.io.Serializable {
    private String lightMode;

    public String getLightMode() {
        return lightMode;
    }
    private boolean result;

    public boolean isResult() {
        return result;
    }

    /** The light state read from the device: which light (search or white), whether the read worked, and its mode. */
    public WhiteLightModeInfo(boolean searchLight, boolean result, String lightMode) {
        this.searchLight = searchLight;
        this.result = result;
        this.lightMode = lightMode;
    }

    private boolean searchLight;

    public boolean isSearchLight() {
        return searchLight;
    }
}
