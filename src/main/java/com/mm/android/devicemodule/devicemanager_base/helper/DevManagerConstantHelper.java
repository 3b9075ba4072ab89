package com.mm.android.devicemodule.devicemanager_base.helper;

/**
 * Constants of the device-manager screens.
 */
public class DevManagerConstantHelper {

    /** What the video-encryption password screen is opened for; its name is passed as "password_type". */
    public enum PasswordType {
        SettingPassword,
        ModifyPassword,
        ForgetPassword
    }
}
