/*
 * Limits an Android text field to a weighted length, where each character outside 0x00–0xff counts
 * as two, by trimming inserted text that would go past the maximum.
 */
package com.mm.android.mobilecommon.utils;

import android.text.InputFilter;
import android.text.Spanned;

import diagnostics.MethodTrace;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameLengthFilter implements InputFilter {

    /**
     * Maximum weighted length of the whole field, in the units that getWordCountRegex returns.
     */
    private final int mMax;

    public NameLengthFilter(int max) {
        mMax = max;
    }

    /**
     * Replaces each character above 0xff with two asterisks and measures the result, so "ab中"
     * weighs 4; null weighs 0.
     */
    private int getWordCountRegex(String s) {
        MethodTrace.enter(55185);
        if (s == null) {
            MethodTrace.exit(55185);
            return 0;
        }
        Pattern p = Pattern.compile("[^\\x00-\\xff]");
        Matcher m = p.matcher(s);
        int num = 0;
        s = m.replaceAll("**");
        num = s.length();
        MethodTrace.exit(55185);
        return num;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        MethodTrace.enter(55184);

        // The weight the field will have once the span dstart..dend, which the new text replaces,
        // is removed.
        int destLen = getWordCountRegex(dest.toString()) - getWordCountRegex(dest.subSequence(dstart, dend).toString());
        int srcLen = getWordCountRegex(source.toString());
        int doutLen = destLen + srcLen;
        if (doutLen > mMax) {
            int subLen = mMax - destLen;
            int num = 0;
            int wordNum = 0;
            StringBuilder subSB = new StringBuilder();

            // Appends source characters one at a time until the prefix weight reaches or passes
            // the room left.
            while (subLen > num) {
                subSB.append(source.charAt(wordNum));
                num = getWordCountRegex(subSB.toString());
                wordNum++;
            }
            // An exact fit keeps every appended character; overshooting means the last one weighed
            // two, so it is dropped. With room 1 and source "中a", '中' weighs 2, so nothing is
            // kept.
            if (subLen == num) {
                MethodTrace.exit(55184);
                return source.subSequence(start, wordNum);
            } else {
                MethodTrace.exit(55184);
                return source.subSequence(start, wordNum - 1);
            }
        }
        MethodTrace.exit(55184);
        // Returning the source unchanged accepts the edit as typed.
        return source;
    }

}
