/*
 * Static text helpers for BaikeTextView's line breaking: integer text widths from a Paint, tests
 * for punctuation by range or Unicode block, tests for opening and closing brackets, and space
 * normalisation.
 */
package com.mm.android.messagemodule.ui.widget;

import android.graphics.Paint;

import diagnostics.MethodTrace;

public class TextWidthUtils {
    /**
     * A null or empty string, or a null paint, gives 0.
     */
    public static int measureWidth(String str, Paint paint) {
        int i = 0;
        MethodTrace.enter(15435);
        if (str != null && !str.equals("") && paint != null) {
            int length = str.length();
            float[] widths = new float[length];
            paint.getTextWidths(str, widths);
            int total = 0;
            while (i < length) {
                // The running total is truncated after each addition, so widths 10.6 and 10.6 give
                // 10 and then 20, not 21.
                total = (int) (((float) total) + widths[i]);
                i++;
            }
            MethodTrace.exit(15435);
            return total;
        }
        MethodTrace.exit(15435);
        return 0;
    }

    /**
     * True for any character in the three listed blocks, including the fullwidth letters and
     * digits of the last block, not only punctuation marks.
     */
    public static boolean isPunctuation(char c) {
        MethodTrace.enter(15434);
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        if (block == Character.UnicodeBlock.GENERAL_PUNCTUATION || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            MethodTrace.exit(15434);
            return true;
        }
        MethodTrace.exit(15434);
        return false;
    }

    /**
     * Replaces every character with code point 12288 by an ASCII space.
     */
    public static String normalizeSpaces(String str) {
        MethodTrace.enter(15432);
        String replaceAll = str.replaceAll(new String(Character.toChars(12288)), " ");
        MethodTrace.exit(15432);
        return replaceAll;
    }

    /**
     * The four ranges together cover every printable ASCII character that is not a letter, digit
     * or space.
     */
    public static boolean isAsciiPunctuation(char c) {
        if (c >= '!' && c <= '/') {
            return true;
        }
        if (c >= ':' && c <= '@') {
            return true;
        }
        if (c >= '[' && c <= '`') {
            return true;
        }
        if (c < '{' || c > '~') {
            return false;
        }
        return true;
    }

    /**
     * Four fixed non-ASCII code points plus ( < [ {; isClosingBracket checks the code points one
     * higher plus ) > ] }.
     */
    public static boolean isOpeningBracket(char c) {
        if (c == 8220 || c == 12298 || c == 65288 || c == 12304 || c == '(' || c == '<' || c == '[' || c == '{') {
            return true;
        }
        return false;
    }

    public static boolean isClosingBracket(char c) {
        if (c == 8221 || c == 12299 || c == 65289 || c == 12305 || c == ')' || c == '>' || c == ']' || c == '}') {
            return true;
        }
        return false;
    }
}
