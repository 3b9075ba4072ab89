package com.mm.android.mobilecommon.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter that removes from typed or pasted text every character the given regular
 * expression matches (e.g. "[^0-9]" keeps digits only, " " drops spaces).
 */
public class WordInputFilter implements InputFilter {
    private final Pattern mPattern;

    public WordInputFilter(String regex) {
        mPattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence part = source.subSequence(start, end);
        String kept = mPattern.matcher(part).replaceAll("");
        if (kept.length() == part.length()) {
            // nothing removed: keep the source as it is
            return null;
        }
        return kept;
    }
}
