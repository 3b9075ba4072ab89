/*
 * Gathers the settings for playing back recordings over HTTP on top of BaseCameraParam: URL and
 * credentials, TLS and encryption choices, a handle key and HttpExtInfo, playback mode, direction,
 * speed, start and offset times, and a list of RecordFileInfo entries. The constructor presets
 * encryptType to 2 and creates an empty record list. Every other field keeps its Java default of
 * false, 0 or null until its setter runs, and only addRecordFile does more than copy one field.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.RTCamera.BaseCameraParam;
import com.android.dahua.dhplaycomponent.camera.inner.HttpExtInfo;
import com.android.dahua.dhplaycomponent.common.RecordFileInfo;

import java.util.ArrayList;
import java.util.List;

public class HttpPBCameraParam extends BaseCameraParam {
    private String httpURL;
    private String userName;
    /**
     * pwd and psk are held as plain Strings and returned exactly as set.
     */
    private String pwd;
    private String psk;
    private boolean isTls;
    private int encryptType;
    private int isAuth;
    private String handleKey;
    private HttpExtInfo httpExtInfo;
    private boolean isPlayBackByTime;
    private boolean isReverse;
    private int needBeginTime; //开始时间
    private int offsetTime;
    /**
     * speed is stored as given, with no range or sign enforced here.
     */
    private int speed;
    private boolean isEncrypt;
    private int sharedLinkMode; //设备的分享连接模式

    public HttpPBCameraParam()
    {
        MethodTrace.enter(30507);
        // This is the only non-default preset: a fresh instance reports encryptType 2 until
        // setEncryptType overrides it. isEncrypt still starts false, so the two are set
        // independently.
        encryptType = 2;
        // recordFileList is declared further down but assigned here, and it must be non-null
        // before addRecordFile runs.
        recordFileList = new ArrayList<>();
        MethodTrace.exit(30507);
    }

    public int getEncryptType() {
        return encryptType;
    }

    public String getHandleKey() {
        return handleKey;
    }

    public HttpExtInfo getHttpExtInfo() {
        return httpExtInfo;
    }

    public String getHttpURL() {
        return httpURL;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getNeedBeginTime() {
        return needBeginTime;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public String getPsk() {
        return psk;
    }

    public String getPwd() {
        return pwd;
    }

    public int getSharedLinkMode() {
        return sharedLinkMode;
    }

    public int getSpeed() {
        return speed;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public boolean isPlayBackByTime() {
        return isPlayBackByTime;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public boolean isTls() {
        return isTls;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public void setHandleKey(String handleKey) {
        this.handleKey = handleKey;
    }

    public void setHttpExtInfo(HttpExtInfo httpExtInfo) {
        this.httpExtInfo = httpExtInfo;
    }

    public void setHttpURL(String httpURL) {
        this.httpURL = httpURL;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setPlayBackByTime(boolean playBackByTime) {
        isPlayBackByTime = playBackByTime;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public void setSharedLinkMode(int sharedLinkMode) {
        this.sharedLinkMode = sharedLinkMode;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTls(boolean tls) {
        isTls = tls;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Public and mutable, so callers may read or replace it directly. Replacing it with null makes
     * addRecordFile throw NullPointerException.
     */
    public List<RecordFileInfo> recordFileList;

    /**
     * Appends in call order without checking for duplicates or null.
     */
    public void addRecordFile(RecordFileInfo recordFileInfo){
        MethodTrace.enter(30508);
        recordFileList.add(recordFileInfo);
        MethodTrace.exit(30508);
    }
}
