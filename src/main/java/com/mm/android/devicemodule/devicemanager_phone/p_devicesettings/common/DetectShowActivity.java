/*
 * Shows a weekly schedule read-only, drawing for each day the enabled time intervals from the same
 * 42-entry "time" list that DetectSettingActivity edits. loadTimes turns the list into a map from
 * day name to intervals for the DetectView. It runs on start and again whenever the settings
 * screen returns RESULT_OK with data. The edit button passes the current list to that screen.
 * Leaving by the back image or the back key returns the current list to the caller with RESULT_OK.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;
import com.mm.android.devicemodule.devicemanager_base.views.DetectView;
import com.mm.android.mobilecommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Deprecated
public class DetectShowActivity extends BaseActivity
{
    /**
     * Keys are day names from the week_short array in week order. The linked map keeps insertion
     * order, which is the order the days reach the view.
     */
    private LinkedHashMap<String, List<EntityPair>> timesByDay;
    /**
     * The list last received, from the launching intent or from the settings screen. It is what is
     * sent on for editing and back to the caller.
     */
    private ArrayList<String> times;
    private DetectView detectView;
    private TextView tipText;
    /**
     * Read in onCreate before the first loadTimes, which uses it to decide whether the tip is
     * shown.
     */
    private boolean fromRemoteControl;

    /**
     * Returns null for a slot whose flag is "0" and otherwise parses its "HH:MM:SS-HH:MM:SS" range
     * into two TimePoints. For example, "1 08:00:00-12:30:00" gives (8,0,0) to (12,30,0). Any flag
     * other than "0" counts as enabled.
     */
    private EntityPair parseTimeSlot(String slot) {
        MethodTrace.enter(90556);
        EntityPair pair = null;
        String[] items = slot.split(" ");
        if (!items[0].equals("0")) {
            String[] tmp = items[1].split("-");
            String[] tmp2 = tmp[0].split(":");
            String[] tmp3 = tmp[1].split(":");
            TimePoint startPoint = new TimePoint(Integer.parseInt(tmp2[0]),
                    Integer.parseInt(tmp2[1]), Integer.parseInt(tmp2[2]));
            TimePoint endPoint = new TimePoint(Integer.parseInt(tmp3[0]),
                    Integer.parseInt(tmp3[1]), Integer.parseInt(tmp3[2]));

            pair = new EntityPair(startPoint, endPoint);
        }
        MethodTrace.exit(90556);
        return pair;
    }

    private void openSettings() {
        MethodTrace.enter(90557);
        Intent intent = new Intent();
        intent.setClass(this, DetectSettingActivity.class);
        intent.putStringArrayListExtra("time", times);
        // Uses request code 0, but onActivityResult does not check the code, so any OK result
        // carrying data reloads the list.
        goToActivityForResult(intent, 0);
        MethodTrace.exit(90557);
    }

    private void loadTimes(Intent data) {
        MethodTrace.enter(90555);
        times = data.getStringArrayListExtra("time");
        if (fromRemoteControl) {
            // The asterisk is placed inside the font tag and the tip text follows it, so
            // Html.fromHtml applies the tag's color to the asterisk only.
            String markRed = String.format("<font color=\"#FF5C47\">%s</font>"
                    + getString(StringIds.remote_control_time_section_tip), "*");
            tipText.setText(Html.fromHtml(markRed));
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
        // If no list arrived, the view keeps what it showed and times stays null, which is then
        // what finishWithResult returns.
        if (times != null) {
            String[] weeks = getResources().getStringArray(ArrayResIds.week_short);
            timesByDay = new LinkedHashMap<String, List<EntityPair>>();
            // Reads entry i * 6 + j for day i, slot j. Disabled slots are dropped, so a day can
            // map to an empty list.
            for (int i = 0; i < 7; i++) {
                List<EntityPair> pairs = new ArrayList<EntityPair>();
                for (int j = 0; j < 6; j++) {
                    final String timeSlot = times.get(i * 6 + j);
                    final EntityPair timePair = parseTimeSlot(timeSlot);
                    if (timePair != null) {
                        pairs.add(timePair);
                    }
                }

                timesByDay.put(weeks[i], pairs);
            }
            detectView.setTimes(timesByDay);
        }
        MethodTrace.exit(90555);
    }

    private void initViews() {
        MethodTrace.enter(90554);
        ((TextView) findViewById(ViewIds.title_center))
                .setText(StringIds.remote_detect_time);

        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(92998);
                MethodTrace.trackClick(view);
                finishWithResult();
                MethodTrace.exit(92998);
            }
        });

        ImageView setImage = (ImageView) findViewById(ViewIds.title_right_image);
        setImage.setBackgroundResource(DrawableRes2.title_btn_modify);
        setImage.setVisibility(View.VISIBLE);
        setImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(97532);
                MethodTrace.trackClick(view);
                openSettings();
                MethodTrace.exit(97532);
            }
        });

        tipText = (TextView) findViewById(ViewIds.tv_remote_control_time_section_tip);
        detectView = (DetectView) findViewById(ViewIds.detect_view);
        MethodTrace.exit(90554);
    }

    /**
     * Returns the current list with RESULT_OK on both exit paths, whether or not it was edited.
     */
    private void finishWithResult() {
        MethodTrace.enter(90553);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("time", times);
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.exit(90553);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        MethodTrace.enter(90551);
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            loadTimes(data);
        }
        MethodTrace.exit(90551);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        MethodTrace.enter(90549);
        super.onCreate(icicle);

        ProviderFactory.getDmssMainProvider().prepare();

        setContentView(LayoutRes.device_module_detect_show);
        initViews();

        fromRemoteControl = getIntent().getBooleanExtra("fromRemoteControl", false);
        loadTimes(getIntent());
        MethodTrace.exit(90549);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(90550);
        super.onDestroy();
        MethodTrace.exit(90550);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(90552);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(90552);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
