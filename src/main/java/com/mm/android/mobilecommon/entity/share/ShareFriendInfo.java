/*
 * Describes one party a device is shared with: account and user ids, company fields, a grant given
 * by arcAuth and arcEndTime, deposit dates and status, and cancel or refuse reasons. All values
 * are strings except depositPeriod and function, which are ints that default to 0. The accessors
 * store and return values unchanged. DeviceShareInfo holds a list of these in shareFriendInfolist.
 */
package com.mm.android.mobilecommon.entity.share;

public class ShareFriendInfo implements java.io.Serializable {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
    /**
     * arcAuth is kept as raw text. The arcAuth JSON is read into ShareDCloudItemTemp, and none of
     * it is parsed here.
     */
    private String arcAuth;

    public String getArcAuth() {
        return arcAuth;
    }

    public void setArcAuth(String arcAuth) {
        this.arcAuth = arcAuth;
    }
    /**
     * arcEndTime is a string; this class neither parses it nor compares it with shareTime.
     */
    private String arcEndTime;

    public String getArcEndTime() {
        return arcEndTime;
    }

    public void setArcEndTime(String arcEndTime) {
        this.arcEndTime = arcEndTime;
    }
    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
    /**
     * The company fields repeat those of CompanyInfo as flat strings on this object, and no
     * CompanyInfo is built from them here.
     */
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
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    /**
     * The deposit start and end dates are strings and depositPeriod is an int. No code here
     * derives one from the others, so setting one leaves the rest as they were.
     */
    private String depositEndDate;

    public String getDepositEndDate() {
        return depositEndDate;
    }

    public void setDepositEndDate(String depositEndDate) {
        this.depositEndDate = depositEndDate;
    }
    private int depositPeriod;

    public int getDepositPeriod() {
        return depositPeriod;
    }

    public void setDepositPeriod(int depositPeriod) {
        this.depositPeriod = depositPeriod;
    }
    private String depositStartDate;

    public String getDepositStartDate() {
        return depositStartDate;
    }

    public void setDepositStartDate(String depositStartDate) {
        this.depositStartDate = depositStartDate;
    }
    /**
     * depositStatus, shareType, cancelReason and refuseReason are free strings with no enum or
     * check in this class.
     */
    private String depositStatus;

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }
    /**
     * function is an int that defaults to 0, whereas ShareInfo keeps its functions field as a
     * String.
     */
    private int function;

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }
    /**
     * picPath is a plain string; this class does not load or check the picture.
     */
    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
    private String refuseReason;

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
    private String shareTime;

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }
    private String shareType;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * From accountHash down, the fields have setters but no getters in this class, so their values
     * cannot be read back through its accessors.
     */
    private String accountHash;

    public void setAccountHash(String accountHash) {
        this.accountHash = accountHash;
    }
    private String accountStatus;

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }
    private String configureTime;

    public void setConfigureTime(String configureTime) {
        this.configureTime = configureTime;
    }
    private String friendAlias;

    public void setFriendAlias(String friendAlias) {
        this.friendAlias = friendAlias;
    }
    private String nickName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    private String userIcon;

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
