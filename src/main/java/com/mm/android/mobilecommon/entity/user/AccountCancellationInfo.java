/*
 * Holds three flags for a user account: whether it has bound devices, whether it has shared
 * devices, and whether it is a third-party platform user. The flags are exposed through bean-style
 * accessors and summarised by toString. All three flags read false until they are set.
 */
package com.mm.android.mobilecommon.entity.user;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.DataInfo;

/**
 * 用户注销信息
 */
public class AccountCancellationInfo extends DataInfo {

    /**
     * 是否有绑定设备；
     */
    private boolean hasBindDev;

    /**
     * 是否有共享设备；
     */
    private boolean hasShareDev;

    /**
     * true:第三方；
     */
    private boolean isOpenPlatformUser;

    public AccountCancellationInfo() {
    }


    public boolean isHasBindDev() {
        return hasBindDev;
    }

    public boolean isHasShareDev() {
        return hasShareDev;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name, so bean-style mappers will see
     * a property named openPlatformUser.
     */
    public boolean isOpenPlatformUser() {
        return isOpenPlatformUser;
    }

    public void setHasBindDev(boolean hasBindDev) {
        this.hasBindDev = hasBindDev;
    }

    public void setHasShareDev(boolean hasShareDev) {
        this.hasShareDev = hasShareDev;
    }

    public void setOpenPlatformUser(boolean openPlatformUser) {
        isOpenPlatformUser = openPlatformUser;
    }

    /**
     * Gives one line. For example, with only hasBindDev set it prints
     * "AccountCancellationInfo{hasBindDev=true, hasShareDev=false, isOpenPlatformUser=false}".
     */
    @Override
    public String toString() {
        MethodTrace.enter(61882);
        StringBuilder sb = new StringBuilder("");
        sb.append("AccountCancellationInfo{").append("hasBindDev=")
                .append(hasBindDev).append(", ").append("hasShareDev=")
                .append(hasShareDev).append(", ").append("isOpenPlatformUser=")
                .append(isOpenPlatformUser).append("}");
        String result = sb.toString();
        MethodTrace.exit(61882);
        return result;
    }
}
