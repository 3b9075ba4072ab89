/*
 * Android input filter that keeps a numeric text field inside a range and, with the three-argument
 * constructor, to a number of decimal digits. filter builds the text as it would read after the
 * edit. It returns null to accept the edit or an empty string to refuse it, and it refuses any
 * result that cannot be parsed as a float.
 */
package com.mm.android.mobilecommon.utils;

import android.text.InputFilter;
import android.text.Spanned;

import diagnostics.MethodTrace;

public class InputFilterMinMax implements InputFilter {
    private int dot_num;
    private float max;
    private float min;

    public InputFilterMinMax(float min, float max, int dot_num) {
        this.min = min;
        this.max = max;
        this.dot_num = dot_num;
    }

    /**
     * Accepts the bounds in either order; both ends are inclusive.
     */
    private boolean isInRange(float bound1, float bound2, float value) {
        return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2 && value <= bound1;
    }

    /**
     * dot_num stays 0 here. So once the text holds a decimal point with nothing after it, typing
     * after the point is refused.
     */
    public InputFilterMinMax(String minValue, String maxValue) {
        MethodTrace.begin(66906);
        this.min = Float.valueOf(minValue).floatValue();
        this.max = Float.valueOf(maxValue).floatValue();
        MethodTrace.end(66906);
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        MethodTrace.begin(66907);
        try {
            String result = spanned.toString().substring(0, dstart) + charSequence.subSequence(start, end) + spanned.toString().substring(dend);
            // A lone "." typed into an empty field is replaced by "0." without a range check.
            if (charSequence.equals(".") && spanned.toString().length() == 0) {
                String str = "0.";
                MethodTrace.end(66907);
                return str;
            } else if (spanned.toString().contains(".")) {
                // Reject further input once the allowed number of decimals is reached
                if (dstart > spanned.toString().indexOf(".") && spanned.toString().substring(spanned.toString().indexOf(".")).length() == this.dot_num + 1) {
                    // Example: with dot_num 2 and text "1.25", typing at the end gives dstart 4,
                    // which is past the point at index 1. ".25" is 3 long, so the edit is refused.
                    MethodTrace.end(66907);
                    return "";
                } else if (isInRange(this.min, this.max, Float.valueOf(result).floatValue())) {
                    MethodTrace.end(66907);
                    return null;
                }
                MethodTrace.end(66907);
                return "";
            } else if (isInRange(this.min, this.max, Float.valueOf(result).floatValue())) {
                MethodTrace.end(66907);
                return null;
            }
            MethodTrace.end(66907);
            return "";
        } catch (Exception e) {
            MethodTrace.end(66907);
            return "";
        }
    }
}
