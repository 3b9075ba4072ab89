/*
 * Reads and writes the app password, two integer levels and an on/off flag.
 */
package com.mm.android.base.mvp.model;

public interface PasswordSettings {

    void setSecurityLevel(int level);

    int getSecurityLevel();

    void setPassword(String password);

    int getSecondaryLevel();

    String getPassword();

    void setEnabled(boolean enabled);
    
    boolean isEnabled();
}
