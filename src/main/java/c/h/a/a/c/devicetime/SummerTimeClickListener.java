/*
 * Handles clicks on a summer-time editing screen by dispatching on the clicked view's id. The
 * right title image confirms the edit and dismisses the screen only when the start and end times
 * are far enough apart. The left title image refreshes the view. The start and end rows open a
 * picker dialog, passing 0 for the start and 1 for the end. Clicks on any other id are ignored.
 */
package c.h.a.a.c.devicetime;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.core.base.common.contract.mvp.DisplayHelper;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.utils.TimeUtils;

public class SummerTimeClickListener implements View.OnClickListener {

    private Activity activity;
    private DisplayHelper view;

    public SummerTimeClickListener(Activity activity, DisplayHelper view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Converts both shown times with TimeUtils.changeDateToUnix and rejects them when they differ
     * by at most 60*60*1000 = 3,600,000. Because abs is used, the order does not matter, and equal
     * times (difference 0) fail. On failure it shows the rule message and returns false. The end
     * time is read from getSubtitle.
     */
    private boolean checkTimeRange() {

        MethodTrace.enter(248);
        long from = TimeUtils.changeDateToUnix(view.getFromTime());
        long to = TimeUtils.changeDateToUnix(view.getSubtitle());
        if (Math.abs(to - from) <= 60 * 60 * 1000) {
            String msg = activity.getResources().getString(R.string.cloud_add_device_settings_summertime_rule);
            view.showMessage(msg, Toast.LENGTH_SHORT);
            MethodTrace.exit(248);
            return false;

        }
        MethodTrace.exit(248);
        return true;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(247);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.title_right_image: {
                if (checkTimeRange()) {
                    view.dismiss();
                }
            }
            break;
            case R.id.title_left_image: {
                view.refresh();
            }
            break;
            case R.id.summer_time_from_layout: {
                view.showDialog(activity,0);
            }
            break;
            case R.id.summer_time_to_layout: {
                view.showDialog(activity,1);
            }
            break;
            default:
                break;
        }
        MethodTrace.exit(247);
    }
}
