/*
 * Wraps a single string in BaseBundleArgs by passing it to its constructor.
 */
package com.mm.android.phone.devicemanager;

import com.mm.android.direct.gdmssphone.g.BaseBundleArgs;

public class NamedEntry extends BaseBundleArgs {
    public NamedEntry(String str) {
        super(str);
    }
}
