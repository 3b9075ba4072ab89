package com.mm.android.mobilecommon.widget.combinebitmap.helper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small helpers: dp conversion, empty-value check and array to list.
 */
public class Utils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** True when any of the values is null or empty. */
    public static boolean checkNUll(String... values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            if (value == null || value.length() == 0) {
                return true;
            }
        }
        return false;
    }

    public static List<String> stringArrChangeToList(String[] array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            list.addAll(Arrays.asList(array));
        }
        return list;
    }
}
