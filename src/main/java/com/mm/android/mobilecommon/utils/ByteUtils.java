/*
 * Converts between megabytes and bytes using 1024 * 1024 bytes per megabyte.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import java.text.DecimalFormat;

public class ByteUtils {

    public static long megaByteToByte(int i) {
        return i * 1024L * 1024L;
    }

    public static String byteToMB(long i) {
        MethodTrace.enter(60048);
        DecimalFormat format = new DecimalFormat("#.##");
        // 1,572,864 bytes gives 1.5, formatted with at most two decimals as "1.5M".
        double value = i / (1024 * 1024.0);
        StringBuffer mSizeOfMB = new StringBuffer().append(format.format(value)).append("M");
        MethodTrace.exit(60048);
        return mSizeOfMB.toString();
    }
}
