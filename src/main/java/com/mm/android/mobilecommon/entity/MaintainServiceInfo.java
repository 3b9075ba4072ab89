/*
 * Serializable, mutable contact card for a service company: name, address, email, telephone and
 * logo strings, an openDetail flag, and a company id that has a setter only. Each setter stores
 * its value unchanged, with no format check on the email or telephone. Strings read null until
 * set.
 */
package com.mm.android.mobilecommon.entity;

public class MaintainServiceInfo implements java.io.Serializable {
    private String companyAddress;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }
    private String companyEmail;

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }
    private String companyLogo;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    private String companyTelephone;

    public String getCompanyTelephone() {
        return companyTelephone;
    }

    public void setCompanyTelephone(String companyTelephone) {
        this.companyTelephone = companyTelephone;
    }
    /**
     * A plain boolean with no link to the strings. It starts false and can be true while every
     * company field is still null.
     */
    private boolean openDetail;

    public boolean isOpenDetail() {
        return openDetail;
    }

    public void setOpenDetail(boolean openDetail) {
        this.openDetail = openDetail;
    }
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
