/*
 * Abstract holder for an Android Bundle: only the Bundle constructor sets it, the String
 * constructor leaves it null, and onEvent does nothing.
 */
package com.mm.android.direct.gdmssphone.g;

import android.os.Bundle;

public abstract class BaseBundleArgs {
    public Bundle bundle;

    public void onEvent(String event) {
    }

    public BaseBundleArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    public BaseBundleArgs(String value) {
    }

    public Bundle getBundle() {
        return this.bundle;
    }
}
