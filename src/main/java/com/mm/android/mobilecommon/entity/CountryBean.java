/*
 * Serializable bean holding a format, a short name and a full name, each null until set; fullName
 * has a setter but no getter in this class.
 */
package com.mm.android.mobilecommon.entity;

public class CountryBean implements java.io.Serializable {
    private String format;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
    private String shortName;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    private String fullName;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
