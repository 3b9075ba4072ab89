/*
 * Bridges PasswordSettings to PasswordConfig. Each method fetches
 * PasswordConfig.getInstance(context) and reads or writes one value, so the only state held is the
 * Context.
 */
package com.mm.android.base.mvp.model;

import android.content.Context;

import diagnostics.MethodTrace;

import app.settings.PasswordConfig;

public class PasswordSettingModel implements PasswordSettings {

    private Context context;

    public PasswordSettingModel(Context context) {
        this.context = context;
    }

    /**
     * Writes the open state, which getSecondaryLevel reads back. getSecurityLevel reads the auth
     * mode instead, so a value set here does not come back from getSecurityLevel.
     */
    @Override
    public void setSecurityLevel(int level) {
        MethodTrace.enter(346);
        PasswordConfig.getInstance(context).setOpenState(level);
        MethodTrace.exit(346);
    }

    /**
     * Returns PasswordConfig's auth mode, a value no method in this class writes.
     */
    @Override
    public int getSecurityLevel() {
        MethodTrace.enter(349);
        int content = PasswordConfig.getInstance(context).getAuthMode();
        MethodTrace.exit(349);
        return content;
    }

    @Override
    public void setPassword(String password) {
        MethodTrace.enter(344);
        PasswordConfig.getInstance(context).setPassword(password);
        MethodTrace.exit(344);
    }

    @Override
    public int getSecondaryLevel() {
        MethodTrace.enter(345);
        int level = PasswordConfig.getInstance(context).getOpenState();
        MethodTrace.exit(345);
        return level;
    }

    @Override
    public String getPassword() {
        MethodTrace.enter(343);
        String content = PasswordConfig.getInstance(context).getPassword();
        MethodTrace.exit(343);
        return content;
    }

    /**
     * Sets PasswordConfig's AES encryption flag, which isEnabled reads back.
     */
    @Override
    public void setEnabled(boolean enabled) {
        MethodTrace.enter(348);
        PasswordConfig.getInstance(context).setAesEncryption(enabled);
        MethodTrace.exit(348);
    }

    @Override
    public boolean isEnabled() {
        MethodTrace.enter(347);
        boolean content = PasswordConfig.getInstance(context).isAesEncryption();
        MethodTrace.exit(347);
        return content;
    }
}
