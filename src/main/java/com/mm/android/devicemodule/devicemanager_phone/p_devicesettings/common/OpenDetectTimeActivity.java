/*
 * Shows whether linkage is disabled during a schedule for one device, lets the user flip that
 * setting and opens a per-weekday view of the schedule. The device comes from the intent extras
 * and is handed to the presenter, whose results come back through showLinkage, setDefaultState and
 * the empty and error callbacks. The latest section and its weekday map are shared state:
 * showLinkage or an event-bus message replaces both, and both click handlers read them. bindEvent
 * uses the views that initView looks up, so initView must run first.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.device.module.base.DrawableIds;
import app.ui.strings.ViewIds;
import app.device.module.base.LayoutIds;
import app.ui.strings.StringIds;

import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.devicemodule.devicemanager_base.contract.LinkagePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LinkageView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.LinkageTimePresenter;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

import app.device.entity.LinkageTimeSectionHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initPresenter casts a LinkageTimePresenter to T, so T has to be a type that this presenter can
 * be assigned to.
 */
public class OpenDetectTimeActivity<T extends LinkagePresenter> extends BaseMvpActivity<T> implements LinkageView {
    private CommonTitle titleBar;
    private ImageView openDetectSwitch;
    private View detectTimeLayout;
    private TextView tipText;
    private Device device;
    /**
     * Keys are day indexes 0 to 6, each with six slot beans. It stays null until a section
     * arrives, and both click handlers treat null as "nothing loaded yet".
     */
    private HashMap<Integer, ArrayList<DetectWeekTimeBean>> weekTimeMap;
    /**
     * This is the last section received. It is handed back unchanged to saveLinkageTime with only
     * the on or off flag chosen.
     */
    private NET_CFG_DISABLE_LINKAGE_TIME_SECTION linkageTimeSection;

    private void initTitle() {
        MethodTrace.enter(52898);
        titleBar.setTitleLeft(DrawableIds.mobile_common_title_back);
        titleBar.setTitleCenter(StringIds.detect_time_title);
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int id) {
                MethodTrace.enter(102245);
                // Only title id 0 closes the screen, and any other id is ignored.
                if (id == 0) {
                    finish();
                }
                MethodTrace.exit(102245);
            }
        });
        MethodTrace.exit(52898);
    }

    /**
     * Expects stuTimeSection to have at least 7 rows of 6 non-null entries, or indexing fails. For
     * example, a slot from 8:05 to 24:00 becomes "08:05 - 24:00", then "08:05 - 23:59", and keeps
     * its own bEnable flag.
     */
    private HashMap<Integer, ArrayList<DetectWeekTimeBean>> buildTimeMap(NET_CFG_DISABLE_LINKAGE_TIME_SECTION linkageTimeSection) {
        MethodTrace.enter(52905);
        HashMap<Integer, ArrayList<DetectWeekTimeBean>> temp_map = new HashMap<>();
        SDK_TSECT[][] arr = linkageTimeSection.stuTimeSection;
        for (int i = 0; i < 7; i++) {
            ArrayList<DetectWeekTimeBean> beans = new ArrayList<DetectWeekTimeBean>();
            for (int j = 0; j < 6; j++) {
                // Locale.US keeps the digits ASCII whatever the device language is, so the literal
                // "24:00" match in normalizeTimeText still works.
                String range = String.format(Locale.US,"%02d:%02d - %02d:%02d", arr[i][j].iBeginHour, arr[i][j].iBeginMin, arr[i][j].iEndHour, arr[i][j].iEndMin);
                range = normalizeTimeText(range);
                DetectWeekTimeBean bean = new DetectWeekTimeBean(arr[i][j].bEnable, range);
                beans.add(bean);
            }
            temp_map.put(i, beans);
        }
        MethodTrace.exit(52905);
        return temp_map;
    }

    /**
     * The "on" or "off" tag mirrors the selected state, and the switch click handler reads it to
     * pick the next state. Turning off hides both the schedule row and the tip.
     */
    private void updateDetectSwitch(boolean isChecked) {
        MethodTrace.enter(52904);
        openDetectSwitch.setSelected(isChecked);
        if (isChecked) {
            openDetectSwitch.setTag("on");
            detectTimeLayout.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
        } else {
            openDetectSwitch.setTag("off");
            detectTimeLayout.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
        }
        MethodTrace.exit(52904);
    }

    /**
     * 修传返回时间段数据，把24：00变成23：59
     */
    private String normalizeTimeText(String text) {
        MethodTrace.enter(52906);
        // Null or empty text is returned as is. Only an end time exactly equal to "24:00" is
        // replaced, so "24:00 - 10:00" stays unchanged because only the part after " - " is
        // checked.
        if (StringUtils.notNullNorEmpty(text)) {
            if (text.contains("24:00")) {
                String[] strs = text.split(" - ");
                if (strs[1].equals("24:00")) {
                    text = strs[0] + " - " + "23:59";
                }
            }
        }
        MethodTrace.exit(52906);
        return text;
    }

    @Override
    public void setDefaultState(boolean isChecked) {
        MethodTrace.enter(52908);
        updateDetectSwitch(isChecked);
        MethodTrace.exit(52908);
    }

    @Override
    public void showLinkage(NET_CFG_DISABLE_LINKAGE_TIME_SECTION _linkageTimeSection) {
        MethodTrace.enter(52903);
        // A null section is ignored, which keeps whatever state was shown before.
        if (_linkageTimeSection != null) {
            linkageTimeSection = _linkageTimeSection;
            updateDetectSwitch(linkageTimeSection.bEnable);
            weekTimeMap = buildTimeMap(_linkageTimeSection);
        }
        MethodTrace.exit(52903);
    }

    @Override
    public void bindEvent() {
        MethodTrace.enter(52896);
        openDetectSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102851);
                MethodTrace.traceClick(v);
                // Before any data arrives, a click just marks the switch off and hides the
                // schedule row. The selected state and the tip are left as they are.
                if (weekTimeMap == null) {
                    v.setTag("off");
                    detectTimeLayout.setVisibility(View.GONE);
                    MethodTrace.exit(102851);
                    return;
                }
                // A switch tagged "off" asks the presenter to enable, and anything else asks it to
                // disable. The switch itself is not redrawn here.
                if (v.getTag().equals("off")) {
                    mPresenter.saveLinkageTime(linkageTimeSection, device, true);
                } else {
                    mPresenter.saveLinkageTime(linkageTimeSection, device, false);
                }
                MethodTrace.exit(102851);
            }
        });
        detectTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(90667);
                MethodTrace.traceClick(v);
                // Without a device the row does nothing, even if a map is loaded.
                if (device == null) {
                    MethodTrace.exit(90667);
                    return;
                }
                if (weekTimeMap != null) {
                    Bundle bundle = new Bundle();
                    // "type" tells the list screen that it shows linkage time sections. The map
                    // and the device travel as serializable extras.
                    bundle.putString("type", "type_linkage_time_section");
                    bundle.putSerializable("time", weekTimeMap);
                    bundle.putSerializable("device", device);
                    goToActivity(WeekDetectTimeListActivity.class, bundle);
                }
                MethodTrace.exit(90667);
            }
        });
        MethodTrace.exit(52896);
    }


    @Override
    protected void initData() {
        MethodTrace.enter(52902);
        // If the extra is missing, device stays null but loadLinkage is still called with it.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("device")) {
            device = (Device) getIntent().getSerializableExtra("device");
        }
        mPresenter.loadLinkage(device);
        MethodTrace.exit(52902);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(52899);
        setContentView(LayoutIds.activity_open_detect_time);
        MethodTrace.exit(52899);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(52901);
        // This is an unchecked cast, so a mismatched T only fails when mPresenter is used as T.
        mPresenter = (T) new LinkageTimePresenter(this);
        MethodTrace.exit(52901);
    }

    @Override
    public void initView() {
        MethodTrace.enter(52900);
        titleBar = (CommonTitle) findViewById(ViewIds.title);
        initTitle();
        openDetectSwitch = (ImageView) findViewById(ViewIds.iv_open_detect_time);
        detectTimeLayout = findViewById(ViewIds.rl_show_detect_time);

        tipText = (TextView) findViewById(ViewIds.tv_remote_control_time_section_tip);
        // Puts a red "*" in front of the tip text by formatting it into an HTML font tag.
        String bumpText = String.format("<font color=\"#FF5C47\">%s</font>" + getString(StringIds.remote_control_time_section_tip), "*");
        tipText.setText(Html.fromHtml(bumpText));
        MethodTrace.exit(52900);
    }

    @Override
    public void showLinkageEmpty() {
        MethodTrace.enter(52907);
        showToast(StringIds.solar_getdata_error);
        MethodTrace.exit(52907);
    }

    /**
     * ThreadMode.MAIN delivers this on the UI thread, the same thread as the click handlers. It
     * replaces the section and map but does not change the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LinkageTimeSectionHolder event) {
        MethodTrace.enter(52897);
        if (event != null) {
            if (event.getSection() != null) {
                linkageTimeSection = event.getSection();
                weekTimeMap = buildTimeMap(event.getSection());
            }
        }
        MethodTrace.exit(52897);
    }

    @Override
    public void showLinkageError() {
        // Reports a save failure, while showLinkageEmpty reports a failed load.
        MethodTrace.enter(52909);
        showToast(getString(StringIds.motion_area_save_failed));
        MethodTrace.exit(52909);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The platform handling runs first, then focus tracing.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

}
