package com.mm.android.mobilecommon.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps encryption passwords to letters, digits and printable ASCII symbols (spaces and other
 * characters are dropped as they are typed or pasted).
 */
public class EncryptionPasswordFilter implements InputFilter {
    private final WordInputFilter mFilter = new WordInputFilter("[^\\x21-\\x7E]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return mFilter.filter(source, start, end, dest, dstart, dend);
    }
}
