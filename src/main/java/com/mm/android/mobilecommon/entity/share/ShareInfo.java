/*
 * Holds one share operation: the target account and its type, permission and cancel fields, an end
 * time, a functions string, an operation type and a nested ShareDCloudItem. Every field except
 * shareDCloudItem is a string, and each accessor stores or returns its value unchanged.
 */
package com.mm.android.mobilecommon.entity.share;

public class ShareInfo implements java.io.Serializable {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
    private String accountType;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
    private String addPermission;

    public String getAddPermission() {
        return addPermission;
    }

    public void setAddPermission(String addPermission) {
        this.addPermission = addPermission;
    }
    private String cancelConfigure;

    public String getCancelConfigure() {
        return cancelConfigure;
    }

    public void setCancelConfigure(String cancelConfigure) {
        this.cancelConfigure = cancelConfigure;
    }
    private String cancelPermission;

    public String getCancelPermission() {
        return cancelPermission;
    }

    public void setCancelPermission(String cancelPermission) {
        this.cancelPermission = cancelPermission;
    }
    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    /**
     * functions is one String here, whereas ShareFriendInfo holds function as an int.
     */
    private String functions;

    public String getFunctions() {
        return functions;
    }

    public void setFunctions(String functions) {
        this.functions = functions;
    }
    private String operateType;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
    /**
     * The getter and setter pass the ShareDCloudItem object itself, so a change made through one
     * reference shows through the other.
     */
    private ShareDCloudItem shareDCloudItem;

    public ShareDCloudItem getShareDCloudItem() {
        return shareDCloudItem;
    }

    public void setShareDCloudItem(ShareDCloudItem shareDCloudItem) {
        this.shareDCloudItem = shareDCloudItem;
    }
    /**
     * deviceName has a setter but no getter in this class.
     */
    private String deviceName;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Pairs with getCancelReason above and stores the value as given.
     */
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
