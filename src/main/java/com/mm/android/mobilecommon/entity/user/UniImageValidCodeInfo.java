/*
 * Holds a graphic verification code as an id, an image value and an expiry time, with plain
 * accessors and a multi-line toString. The strings stay null and expiredTime stays 0 until they
 * are set.
 */
package com.mm.android.mobilecommon.entity.user;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.DataInfo;

/**
 * 图形验证码信息
 */
public class UniImageValidCodeInfo extends DataInfo {

    //验证码ID
    private String codeId;
    //图形验证码
    private String image;
    //图形验证码的过期时间
    private int expiredTime;

    public String getCodeId() {
        return codeId;
    }

    public int getExpiredTime() {
        return expiredTime;
    }

    public String getImage() {
        return image;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Prints each field on its own line, joined by "\n". For example, codeId "a", image "b" and
     * expiredTime 60 give three lines, the last being "expiredTime == 60" with no trailing
     * newline. Null strings print as "null".
     */
    @Override
    public String toString() {
        MethodTrace.enter(60242);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("codeId == " + codeId + "\n");
        stringBuffer.append("image == " + image + "\n");
        stringBuffer.append("expiredTime == " + expiredTime);
        String text = stringBuffer.toString();
        MethodTrace.exit(60242);
        return text;
    }
}
