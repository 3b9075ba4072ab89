package com.mm.android.direct.gdmssphone;

import com.mm.android.BCSViewLite.R;

/**
 * The attribute sets that the app's own views read (res/values/attrs_shell.xml); the views read them by
 * index in the order declared there.
 */
public final class Styleables {
    public static final int[] DHLine = R.styleable.DHLine;
    public static final int[] RectIndicator = R.styleable.RectIndicator;

    private Styleables() {
    }
}
