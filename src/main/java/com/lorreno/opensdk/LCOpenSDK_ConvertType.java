package com.lorreno.opensdk;

/** Target format of a conversion: the player's recording format (dav) to MP4, AVI or the raw stream. */
public enum LCOpenSDK_ConvertType {
    DAV_TO_MP4(0), DAV_TO_AVI(1), DAV_TO_RAW(2);

    private final int convertType;

    LCOpenSDK_ConvertType(int convertType) {
        this.convertType = convertType;
    }

    public int getConvertType() {
        return convertType;
    }
}
