/*
 * Lookup table, indexed by enum ordinal, that turns each LineApiResponseCode into a small case
 * number. SUCCESS maps to 1, CANCEL maps to 2, and every other code stays 0.
 */
package com.mm.android.usermodule.login;

import com.linecorp.linesdk.LineApiResponseCode;

import diagnostics.MethodTrace;

public final class LineResponseCodeMap {
    public static final int[] $SwitchMap$com$linecorp$linesdk$LineApiResponseCode;

    static {
        MethodTrace.enter(45899);
        $SwitchMap$com$linecorp$linesdk$LineApiResponseCode = new int[LineApiResponseCode.values().length];
        $SwitchMap$com$linecorp$linesdk$LineApiResponseCode[LineApiResponseCode.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$linecorp$linesdk$LineApiResponseCode[LineApiResponseCode.CANCEL.ordinal()] = 2;
        MethodTrace.exit(45899);
    }
}
