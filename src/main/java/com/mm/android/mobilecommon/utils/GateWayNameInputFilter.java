package com.mm.android.mobilecommon.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps gateway names to letters, digits, spaces and - _ . @ (other characters are dropped as they
 * are typed or pasted).
 */
public class GateWayNameInputFilter implements InputFilter {
    private final WordInputFilter mFilter = new WordInputFilter("[^a-zA-Z0-9 \\-_.@]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return mFilter.filter(source, start, end, dest, dstart, dend);
    }
}
