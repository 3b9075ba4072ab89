package com.mm.android.deviceaddphone.views.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mm.android.BCSViewLite.R;

/**
 * Creates and shows the add-device option popup (network-change / restart choices) at the bottom
 * of the activity. The popup's entries and actions follow its PopWindowType (see OptionPopWindow).
 */
public class PopWindowFactory {

    public enum PopWindowType {
        OPTION1, OPTION2, OPTION3, OPTION4, OPTION5, OPTION6, OPTION7, OPTION8, OPTION9, OPTION10, OPTION11
    }

    /** Builds the option popup of the given type without showing it. */
    public BasePopWindow createPopWindow(Activity activity, PopWindowType type) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.option_pop_window, null);
        OptionPopWindow popWindow = new OptionPopWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.populateOptions(type);
        return popWindow;
    }

    /** Shows the option popup of the given type over the activity; nothing for a finishing one. */
    public BasePopWindow show(Activity activity, PopWindowType type) {
        if (activity == null || activity.isFinishing() || type == null) {
            return null;
        }
        BasePopWindow popWindow = createPopWindow(activity, type);
        View anchor = activity.getWindow().getDecorView();
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        popWindow.onPopupShown(activity);
        return popWindow;
    }

    public BasePopWindow showPopWindow(Activity activity, PopWindowType type) {
        return show(activity, type);
    }
}
