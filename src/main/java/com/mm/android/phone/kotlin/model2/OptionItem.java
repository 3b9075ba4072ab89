/*
 * Holds an integer code and a display label; there are no setters, so both are fixed at
 * construction and read through the getters.
 */
package com.mm.android.phone.kotlin.model2;

import diagnostics.MethodTrace;

public final class OptionItem {
    private int code;
    private String label;

    static {
        MethodTrace.B(3512);
        MethodTrace.F(3512);
    }

    public OptionItem(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }
}
