package com.mm.android.mobilecommon.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mm.android.mobilecommon.R;

/**
 * Builds and shows the option lists that come up from the bottom of the screen; the type decides
 * the options (see MoreOptionsPopWindow.setType).
 */
public class PopWindowFactory {

    public enum PopWindowType {
        OPTION1, OPTION2, OPTION3, OPTION4, OPTION5, OPTION6, OPTION7, OPTION8, OPTION9, OPTION10, OPTION11
    }

    /** Shows the option list of the type at the bottom of the activity and returns it. */
    public BasePopWindow createPopWindow(Activity activity, PopWindowType type) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.mobile_common_more_options_popwindow, null);
        MoreOptionsPopWindow popWindow = new MoreOptionsPopWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setType(type);
        popWindow.drawContent(activity);
        popWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return popWindow;
    }
}
