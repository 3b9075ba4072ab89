/*
 * Serializable holder for two fixed-size arrays of three EncodeCapOption entries each, one for the
 * main format and one for the extra format.
 */
package com.mm.android.mobilecommon.mm.params;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class EncodeCapabilities implements Serializable {
    private static final long serialVersionUID = 0x0001l;
    public EncodeCapOption mainFormat[];
    public EncodeCapOption extraFormat[];
    public EncodeCapabilities() {
        MethodTrace.enter(62204);
        mainFormat = new EncodeCapOption[3];
        extraFormat = new EncodeCapOption[3];
        // One pass fills both arrays, so each index 0 to 2 holds a non-null option with empty
        // lists; valid indexes stop at 2.
        for (int i = 0; i < 3; ++i) {
            mainFormat[i] = new EncodeCapOption();
            extraFormat[i] = new EncodeCapOption();
        }
        MethodTrace.exit(62204);
    }
}
