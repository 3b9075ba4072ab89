/*
 * Tests whether a string parses as a Java double or int, and reports a parse failure as false.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

public class NumberUtilty {
    public static boolean isNumber(String str) {
        MethodTrace.enter(63204);
        try {
            // Double.parseDouble accepts surrounding spaces, exponents, "NaN" and "Infinity", so
            // those count as numbers; null throws NullPointerException, which is not caught here.
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            MethodTrace.exit(63204);
            return false;
        }
        MethodTrace.exit(63204);
        return true;
    }

    public static boolean isInteger(String str) {
        MethodTrace.enter(63205);
        try {
            // Integer.parseInt rejects decimals and values outside the int range, so "2147483648"
            // gives false; null gives false too.
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            MethodTrace.exit(63205);
            return false;
        }
        MethodTrace.exit(63205);
        return true;
    }
}
