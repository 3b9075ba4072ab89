/*
 * Extends the empty BaseCameraParam, so it is of that base type and Serializable through it.
 * Fields are private with unchecked accessors. Strings start empty, the flags false and
 * encryptType zero, and httpExtInfo starts as a new HttpExtInfo, so it is non-null unless set to
 * null.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.HttpExtInfo;

/** Live HTTP source: address, account, stream encryption and the stream's extra information. */
public class HttpRTCameraParam extends BaseCameraParam {
    private String httpURL = "";
    private String userName = "";
    private String pwd = "";
    private String psk = "";
    private boolean isEncrypt;
    private int encryptType;
    private boolean isTls;
    /**
     * The setter stores the given object by reference and the getter returns it as is, so edits to
     * the returned object change this param.
     */
    private HttpExtInfo httpExtInfo = new HttpExtInfo();

    public String getHttpURL() { return httpURL; }
    public void setHttpURL(String httpURL) { this.httpURL = httpURL; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getPsk() { return psk; }
    public void setPsk(String psk) { this.psk = psk; }
    public boolean isEncrypt() { return isEncrypt; }
    public void setEncrypt(boolean encrypt) { isEncrypt = encrypt; }
    public int getEncryptType() { return encryptType; }
    public void setEncryptType(int encryptType) { this.encryptType = encryptType; }
    public boolean isTls() { return isTls; }
    public void setTls(boolean tls) { isTls = tls; }
    public HttpExtInfo getHttpExtInfo() { return httpExtInfo; }
    public void setHttpExtInfo(HttpExtInfo httpExtInfo) { this.httpExtInfo = httpExtInfo; }
}
