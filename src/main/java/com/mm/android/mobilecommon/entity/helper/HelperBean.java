package com.mm.android.mobilecommon.entity.helper;

public class HelperBean implements java.io.Serializable {

    public HelperBean() {
    }

    /** One help topic: its document type key and the text shown for it. */
    public HelperBean(String helpType, String helpText) {
        this.helpType = helpType;
        this.helpText = helpText;
    }

    private String helpType;

    public String getHelpType() {
        return helpType;
    }
    private String helpText;

    public String getHelpText() {
        return helpText;
    }
}
