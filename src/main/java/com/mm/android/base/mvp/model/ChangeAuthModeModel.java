/*
 * Stores a chosen authentication mode by passing it to the PasswordConfig instance for the Context
 * held since construction.
 */
package com.mm.android.base.mvp.model;

import android.content.Context;

import app.settings.PasswordConfig;
import diagnostics.MethodTrace;

public class ChangeAuthModeModel implements ResultListener {
    private Context context;

    public ChangeAuthModeModel(Context context) {
        this.context = context;
    }

    @Override
    public void setAuthMode(int authMode) {
        MethodTrace.enter(276);
        PasswordConfig.getInstance(this.context).setAuthMode(authMode);
        MethodTrace.exit(276);
    }
}
