/*
 * Opens a pushed event for one device channel and hosts fragments supplied by the provider under a
 * tab strip. The intent extras are read once into bundle. A DeviceType of 0 shows the video and
 * live tabs and opens video playback first, while any other value hides the tabs, shows a door
 * title and opens the alarm list. Before the video or photo fragment is built, buildPlaybackBundle
 * writes a playback window around the alarm time into that same bundle, which the live and alarm
 * fragments also receive. Back, from either the title button or the back key, finishes with result
 * code 100.
 */
package com.mm.android.messagemodule.phone;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.provider2.ProviderFactory;
import app.message.module.res.CloudRequestHelper;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.db.Messages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EventsTabActivity extends BaseActivity {

    private Button backButton;
    private View videoTag;
    private View photoTag;
    private View liveTag;
    private View parentTag;
    /**
     * Visible only when deviceType is not 0, where it takes the place of the tab strip.
     */
    private TextView titleCenter;
    /**
     * Hidden in landscape and shown again in other orientations by onConfigurationChanged.
     */
    private RelativeLayout pushTopLayout;

    /**
     * The intent's own extras object. buildPlaybackBundle adds keys to it in place, so once a
     * video or photo tab has opened, those keys stay for later fragments.
     */
    private Bundle bundle;
    private TextView videoTagText;
    private View videoDivider;
    private TextView liveTagText;
    private View liveDivider;
    private int deviceType; // 0 shows the video and live tabs, anything else the door alarm list

    /**
     * Shared by the back button and the three tabs, matching views by identity, so it only works
     * after initTabViews has assigned the fields. The photo tab is hidden in both deviceType
     * branches, and its case leaves the tab colours unchanged because selectTab(1) does nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodTrace.enter(14471);
            MethodTrace.trackClick(v);
            if (backButton == v) {
                // Result code 100 goes back to the caller, the same as for the back key.
                setResult(100);
                finish();
            } else if (videoTag == v) {
                selectTab(0);
                showVideoFragment();
            } else if (photoTag == v) {
                showPhotoFragment();
            } else if (liveTag == v) {
                selectTab(2);
                showLiveFragment();
            }
            MethodTrace.exit(14471);
        }
    };

    public EventsTabActivity() {
        MethodTrace.enter(17466);
        MethodTrace.exit(17466);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(17467);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        setContentView(LayoutRes.message_module_events_watch);
        // initData must run before initTabViews because deviceType decides tab visibility.
        // initTabViews must run before either show method because selectTab uses the text and
        // divider views it finds.
        initData();
        initTabViews();
        if (deviceType == 0) {
            showVideoFragment();
        } else {
            showAlarmFragment();
        }
        MethodTrace.exit(17467);
    }

    private void initData() {
        MethodTrace.enter(17468);
        bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, which would throw here, so the
        // starting intent must carry them. A missing DeviceType reads as 0.
        deviceType = bundle.getInt("DeviceType");
        MethodTrace.exit(17468);
    }

    private void initTabViews() {
        MethodTrace.enter(17469);
        pushTopLayout = (RelativeLayout) findViewById(ViewIds.push_top);
        titleCenter = (TextView) findViewById(ViewIds.tabs_title_center);
        backButton = (Button) findViewById(ViewIds.title_back);
        backButton.setBackgroundResource(DrawableRes2.title_btn_back);
        videoTag = findViewById(ViewIds.tag_video);
        photoTag = findViewById(ViewIds.tag_photo);
        liveTag = findViewById(ViewIds.tag_live);
        parentTag = findViewById(ViewIds.tag_parent);
        backButton.setOnClickListener(clickListener);
        videoTag.setOnClickListener(clickListener);
        photoTag.setOnClickListener(clickListener);
        liveTag.setOnClickListener(clickListener);

        if (deviceType == 0) {
            videoTag.setVisibility(View.VISIBLE);
            photoTag.setVisibility(View.GONE);
            liveTag.setVisibility(View.VISIBLE);
            parentTag.setVisibility(View.VISIBLE);
            titleCenter.setVisibility(View.GONE);
        } else {
            videoTag.setVisibility(View.GONE);
            photoTag.setVisibility(View.GONE);
            liveTag.setVisibility(View.GONE);
            parentTag.setVisibility(View.GONE);
            titleCenter.setVisibility(View.VISIBLE);
            titleCenter.setText(StringIds.mian_menu_door);
        }
        videoTagText = (TextView)findViewById(ViewIds.tag_video_tv);
        videoDivider = findViewById(ViewIds.devide_line_below_video);
        liveTagText = (TextView)findViewById(ViewIds.tag_live_tv);
        liveDivider = findViewById(ViewIds.devide_line_below_live);
        MethodTrace.exit(17469);
    }

    // Maps the stored push-time option to the length of the playback window; 10 when unset or unknown.
    private int getPushIntervalMinutes() {
        MethodTrace.enter(17478);
        int pushIntervalMinutes = 10;
        // pushTime is an option index kept in the private dss_config preferences; for example, 2
        // gives 60 and 4 gives 300.
        int pushTime = getSharedPreferences("dss_config", MODE_PRIVATE).getInt("pushTime", -1);
        if (pushTime != -1) {
            switch (pushTime) {
                case 0:
                    pushIntervalMinutes = 15;
                    break;
                case 1:
                    pushIntervalMinutes = 30;
                    break;
                case 2:
                    pushIntervalMinutes = 60;
                    break;
                case 3:
                    pushIntervalMinutes = 120;
                    break;
                case 4:
                    pushIntervalMinutes = 300;
                    break;
                default:
                    break;
            }
        }
        MethodTrace.exit(17478);
        return pushIntervalMinutes;
    }

    /**
     * Adds channel, device and time-window keys to the given bundle and returns that same object.
     * A Message extra of type Messages is required, or reading its name and alarm time throws.
     * When ChannelID matches no channel, nothing is added.
     */
    private Bundle buildPlaybackBundle(Bundle bundle) {
        MethodTrace.enter(17477);
        Messages message = (Messages) bundle.getSerializable("Message");
        String deviceName = message.getDeviceName();
        String alarmTime = message.getAlarmTime();
        int channelID = bundle.getInt("ChannelID");
        Channel channel = ChannelManager.instance().getChannelByID(channelID);
        if (channel != null) {
            int playbackRefused = -1;
            String channelName = channel.getName();
            int channelNum = channel.getNum();
            bundle.putInt("playbackType", playbackRefused);
            bundle.putInt("channelId", channelID);
            bundle.putInt("channelNum", channelNum);
            bundle.putString("channelName", channelName);
            bundle.putString("deviceName", deviceName);
            bundle.putBoolean("isTelriLorPushEvent", true);
            // The alarm time must match yyyy-MM-dd HH:mm:ss. A parse failure is only printed,
            // leaving date null, so the channel keys are written but no time keys are.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = null;
            try {
                date = dateFormat.parse(alarmTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int pushIntervalMinute = getPushIntervalMinutes();
            if (date != null) {
                // Playback runs from 10 seconds before the alarm until the push interval after it
                Date beforeDate = TimeUtils.addDate(date, Calendar.SECOND, -10);
                // The interval value is added in Calendar.SECOND units, so with 15 an alarm at
                // 12:00:00 ends at 12:00:15.
                Date afterDate = TimeUtils.addDate(date, Calendar.SECOND, pushIntervalMinute);
                Calendar startTime = TimeUtils.Date2Calendar(beforeDate);
                Calendar endTime = TimeUtils.Date2Calendar(afterDate);
                Calendar alarmDay = TimeUtils.Date2Calendar(date);
                // Only DAY_OF_MONTH is compared, and the branches exclude each other: once the
                // start is clamped, the end is not checked. The clamped time becomes the alarmDay
                // object itself, which is not read again.
                if (startTime.get(Calendar.DAY_OF_MONTH) != alarmDay.get(Calendar.DAY_OF_MONTH)) {
                    startTime = alarmDay;
                    startTime.set(Calendar.HOUR_OF_DAY, 0);
                    startTime.set(Calendar.MINUTE, 0);
                    startTime.set(Calendar.SECOND, 0);
                } else if (endTime.get(Calendar.DAY_OF_MONTH) != alarmDay.get(Calendar.DAY_OF_MONTH)) {
                    // With an interval of 15, an alarm at 23:59:50 gives an end of 00:00:05 on the
                    // next day, which is replaced by 23:59:59 of the alarm day.
                    endTime = alarmDay;
                    endTime.set(Calendar.HOUR_OF_DAY, 23);
                    endTime.set(Calendar.MINUTE, 59);
                    endTime.set(Calendar.SECOND, 59);
                }
                // Year, month and day come only from the start time. An alarm at 00:00:05 would
                // start at 23:59:55 on the day before, so the start is moved to 00:00:00 of the
                // alarm's day; an end past midnight stops at 23:59:59 of that day.
                bundle.putInt("year", startTime.get(Calendar.YEAR));
                // Calendar months count from 0, so 1 is added to store January as 1.
                bundle.putInt("month", startTime.get(Calendar.MONTH) + 1);
                bundle.putInt("day", startTime.get(Calendar.DAY_OF_MONTH));
                bundle.putInt("startHour", startTime.get(Calendar.HOUR_OF_DAY));
                bundle.putInt("startMinute", startTime.get(Calendar.MINUTE));
                bundle.putInt("startSecond", startTime.get(Calendar.SECOND));
                bundle.putInt("endHour", endTime.get(Calendar.HOUR_OF_DAY));
                bundle.putInt("endMinute", endTime.get(Calendar.MINUTE));
                bundle.putInt("endSecond", endTime.get(Calendar.SECOND));
            }
        }
        MethodTrace.exit(17477);
        return bundle;
    }

    /**
     * Marks the video tab, rebuilds the playback keys and puts the provider's video fragment in
     * the content area. Assigning the result back to bundle keeps the same object, since
     * buildPlaybackBundle returns its argument.
     */
    private void showVideoFragment() {
        MethodTrace.enter(17470);
        selectTab(0);
        videoTag.setSelected(true);
        photoTag.setSelected(false);
        liveTag.setSelected(false);
        Bundle playbackBundle = buildPlaybackBundle(bundle);
        this.bundle = playbackBundle;
        Fragment fragment = ProviderFactory.getProvider().getVideoFragment(playbackBundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fragment_content, fragment);
        // Does not throw if the state was already saved, though the switch can then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(17470);
    }


    /**
     * Follows the same flow as the video tab with the provider's photo fragment. selectTab(1)
     * changes no colours, so the previous tab's highlight stays.
     */
    private void showPhotoFragment() {
        MethodTrace.enter(17471);
        selectTab(1);
        videoTag.setSelected(false);
        photoTag.setSelected(true);
        liveTag.setSelected(false);
        Bundle playbackBundle = buildPlaybackBundle(bundle);
        this.bundle = playbackBundle;
        Fragment fragment = ProviderFactory.getProvider().getPhotoFragment(playbackBundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fragment_content, fragment);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(17471);
    }

    /**
     * Opens the alarm list for non-zero device types without building playback keys. Here commit
     * throws if it is called after the activity state is saved.
     */
    private void showAlarmFragment() {
        MethodTrace.enter(17473);
        bundle.putBoolean("isTelriLorPushEvent", true);
        Fragment fragment = ProviderFactory.getProvider().getAlarmFragment(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fragment_content, fragment);
        transaction.commit();
        MethodTrace.exit(17473);
    }

    /**
     * Passes the bundle as it stands, so playback keys added by an earlier video or photo tab are
     * still in it.
     */
    private void showLiveFragment() {
        MethodTrace.enter(17472);
        selectTab(2);
        videoTag.setSelected(false);
        photoTag.setSelected(false);
        liveTag.setSelected(true);
        bundle.putBoolean("isTelriLorPushEvent", true);
        Fragment fragment = ProviderFactory.getProvider().getLiveFragment(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fragment_content, fragment);
        transaction.commit();
        MethodTrace.exit(17472);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(17475);
        super.onConfigurationChanged(newConfig);
        // Landscape hides the top layout; any other orientation shows it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pushTopLayout.setVisibility(View.GONE);
        } else {
            pushTopLayout.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(17475);
    }

    /**
     * Only tabs 0 and 2 restyle. The chosen tab's text and divider take the main colour, and the
     * other tab's divider is hidden and its text set to the normal tab-bar colour. Any other
     * number changes nothing.
     */
    private void selectTab(int tabNum) {
        MethodTrace.enter(17474);
        switch (tabNum) {
            // video
            case 0:
                videoTagText.setTextColor(getResources().getColor(CloudRequestHelper.color_common_default_main_bg));
                videoDivider.setBackgroundColor(getResources().getColor(CloudRequestHelper.color_common_default_main_bg));
                videoDivider.setVisibility(View.VISIBLE);
                liveDivider.setVisibility(View.GONE);
                liveTagText.setTextColor(getResources().getColor(CloudRequestHelper.color_common_all_tabbar_text_n));
                break;
            // photo
            case 1:
                break;
            // live
            case 2:
                liveTagText.setTextColor(getResources().getColor(CloudRequestHelper.color_common_default_main_bg));
                liveDivider.setBackgroundColor(getResources().getColor(CloudRequestHelper.color_common_default_main_bg));
                liveDivider.setVisibility(View.VISIBLE);
                videoDivider.setVisibility(View.GONE);
                videoTagText.setTextColor(getResources().getColor(CloudRequestHelper.color_common_all_tabbar_text_n));
                break;
        }
        MethodTrace.exit(17474);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(17476);
        LogHelper.d("telrilor", "pushTabActivity onKeyDown", null);
        // Back is consumed here so it finishes with result 100 rather than the default handling;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(100);
            finish();
            MethodTrace.exit(17476);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(17476);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        MethodTrace.traceWindowFocus(this, paramBoolean);
    }
}
