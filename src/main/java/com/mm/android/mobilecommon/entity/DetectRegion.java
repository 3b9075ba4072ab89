/*
 * Holds three IVS strings that default to the text "[]" rather than null, with plain accessors and
 * a toString for logging.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

public class DetectRegion extends DataInfo {
    public String IVS1 = "[]";
    public String IVS2 = "[]";
    public String IVS3 = "[]";

    public String getIVS1() {
        return this.IVS1;
    }

    public String getIVS2() {
        return this.IVS2;
    }

    public String getIVS3() {
        return this.IVS3;
    }

    public void setIVS1(String string) {
        this.IVS1 = string;
    }

    public void setIVS2(String string) {
        this.IVS2 = string;
    }

    public void setIVS3(String string) {
        this.IVS3 = string;
    }

    @Override // java.lang.Object
    public String toString() {
        // Output lists IVS2, then IVS3, then IVS1, each in single quotes; with defaults this gives
        // DetectRegion{IVS2='[]', IVS3='[]', IVS1='[]'}.
        MethodTrace.enter(59445);
        StringBuilder builder = new StringBuilder();
        builder.append("DetectRegion{IVS2='");
        builder.append(this.IVS2);
        builder.append("', IVS3='");
        builder.append(this.IVS3);
        builder.append("', IVS1='");
        builder.append(this.IVS1);
        builder.append("'}");
        String result = builder.toString();
        MethodTrace.exit(59445);
        return result;
    }
}
