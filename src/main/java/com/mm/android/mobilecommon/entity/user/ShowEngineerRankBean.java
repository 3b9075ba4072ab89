/*
 * Serializable bean with a picture path, coBranding, companyName and an int id. Only picPath can
 * be read back, because the other three have setters alone.
 */
package com.mm.android.mobilecommon.entity.user;

public class ShowEngineerRankBean implements java.io.Serializable {
    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
    private String coBranding;

    public void setCoBranding(String coBranding) {
        this.coBranding = coBranding;
    }
    private String companyName;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
