/*
 * Serializable holder for a code string and a grey flag, both readable and writable, plus an id
 * and a url that have only setters. grey starts false.
 */
package com.mm.android.mobilecommon.entity;

public class GreyReleaseBean implements java.io.Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
    private boolean grey;

    public boolean isGrey() {
        return grey;
    }

    public void setGrey(boolean grey) {
        this.grey = grey;
    }
    private long id;

    public void setId(long id) {
        this.id = id;
    }
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
