/*
 * Per-IP device settings: a stored text such as a password, an integer start/end range, key checks
 * and a user password check.
 */
package com.mm.android.base.mvp.model;

public interface DeviceSettingsStore {

    boolean isValid(String ip);

    boolean isSet(String ip);

    String getText(String ip);

    void setRange(String ip, int start, int end);

    void putText(String ip, String password);

    boolean hasKey(String key);

    boolean checkPassword(int userId, String pwd);

    void putRange(String ip, int start, int end);
}
