package com.talberel.huadesign.picker;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talberel.huadesign.picker.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** The picker dialog (PickerFactory's builders in a bottom sheet) as a user works it: its shown wheels, its texts to tap. */
public final class PickerDialog {

    private PickerDialog() {
    }

    /** The wheels shown now, left to right (date: year, month, day; time: hour, minute). */
    public static List<WheelView> shownWheels(Dialog picker) {
        List<WheelView> shown = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), shown);
        return shown;
    }

    private static void wheels(View view, List<WheelView> shown) {
        if (view instanceof WheelView && view.isShown()) {
            shown.add((WheelView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    /** Taps the dialog's text (Confirm, a weekday); false when none shows it. */
    public static boolean tap(Dialog picker, String text) {
        View shown = text(picker.getWindow().getDecorView(), text);
        return shown != null && shown.performClick();
    }

    /** Whether the dialog's text lies inside its window, where the user sees it. */
    public static boolean inWindow(Dialog picker, String text) {
        View shown = text(picker.getWindow().getDecorView(), text);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        return at[1] >= 0 && at[1] + shown.getHeight() <= picker.getWindow().getDecorView().getHeight();
    }

    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
