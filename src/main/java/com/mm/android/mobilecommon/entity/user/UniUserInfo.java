/*
 * Serializable profile of a signed-in user: contact fields, third-party names and ids, session and
 * tokens, entry URLs, country data and avatar information. Most fields are plain getter and setter
 * pairs, but areaCode, hasPwd and preCountry can only be set. The avatar address is held twice, in
 * avatarUrl and in the nested UserIcon, and getHeadIconUrl chooses between them by whether
 * userIcon is set.
 */
package com.mm.android.mobilecommon.entity.user;

public class UniUserInfo implements java.io.Serializable {
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    private String entryUrl;

    public String getEntryUrl() {
        return entryUrl;
    }

    public void setEntryUrl(String entryUrl) {
        this.entryUrl = entryUrl;
    }
    private String facebookName;

    public String getFacebookName() {
        return facebookName;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }
    /** The head icon's address as the cloud gives it: the user icon's (sign-in's user info), else the avatar URL (a binding's). */
    public String getHeadIconUrl() {
        // A non-null userIcon wins even when its avatarUrl is null, so that null is returned. Only
        // a null userIcon falls back to the top-level avatarUrl.
        return userIcon != null ? userIcon.avatarUrl : avatarUrl;
    }
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    private String openUserId;

    public String getOpenUserId() {
        return openUserId;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }
    private String openUserToken;

    public String getOpenUserToken() {
        return openUserToken;
    }

    public void setOpenUserToken(String openUserToken) {
        this.openUserToken = openUserToken;
    }
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    private String thirdId;

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
    /**
     * Null unless setUserIcon is called; its presence alone decides which URL getHeadIconUrl
     * returns.
     */
    private UserIcon userIcon;

    public UserIcon getUserIcon() {
        return userIcon;
    }
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    private String weixinName;

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }
    /**
     * Can only be set: like hasPwd and preCountry, it has no getter that reads it back.
     */
    private String areaCode;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    /**
     * Top-level MD5 next to avatarUrl. UserIcon has its own avatarMD5 and lastMD5, and nothing
     * here keeps the two sets in step.
     */
    private String avatarMD5;

    public void setAvatarMD5(String avatarMD5) {
        this.avatarMD5 = avatarMD5;
    }
    private String avatarUrl;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    private String countryName;

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
    /**
     * Separate from entryUrl; each has its own accessors and neither is derived from the other.
     */
    private String entryUrlV2;

    public void setEntryUrlV2(String entryUrlV2) {
        this.entryUrlV2 = entryUrlV2;
    }
    /**
     * Defaults to false until set.
     */
    private boolean hasPwd;

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }
    private String preCountry;

    public void setPreCountry(String preCountry) {
        this.preCountry = preCountry;
    }
    /**
     * Int, 0 until set.
     */
    private int userType;

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Public fields with no accessors. It is Serializable so that the enclosing object can still
     * be serialized with an icon set.
     */
    public static class UserIcon implements java.io.Serializable {
        public String avatarUrl;
        public String avatarMD5;
        public String lastMD5;
    }


    public void setUserIcon(UserIcon userIcon) {
        this.userIcon = userIcon;
    }

    public String getEntryUrlV2() {
        return entryUrlV2;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarMD5() {
        return avatarMD5;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getUserType() {
        return userType;
    }
}
