package com.mm.android.mobilecommon.login;

/**
 * Identifies a login for {@link LoginManager#getLoginHandle(LoginInfo)}.
 */
public class LoginInfo {
}
