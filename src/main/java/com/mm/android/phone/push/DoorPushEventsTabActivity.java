/*
 * Shows the event behind a push notification in one of three views: a recording list for the
 * event's time window, a playback of that window, or live video from the device. onCreate inflates
 * the layout and binds the views, then handleIntent reads the "msg" extra, a "::"-separated
 * string. Field 0 is the device name, 1 a numeric id, 2 a channel number, 3 an alarm kind and 4
 * the event time as "yyyy-MM-dd HH:mm:ss". The "pushType" extra decides which fragment fills
 * fragment_content. Each time window starts 10 seconds before the event and ends after the number
 * of seconds set by the stored "pushTime" choice. Tab clicks and the back key later swap fragments
 * in the same container.
 */
package com.mm.android.phone.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.deposit.ScreenMetrics;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.phone.main.CCTVMainActivity;
import com.mm.android.phone.storage.BaseRecordQueryFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DoorPushEventsTabActivity extends BaseActivity {

    private Button backButton;
    private View videoTab, liveTab;
    private TextView videoTabText;
    private TextView liveTabText;
    private View videoDivider;
    private View liveDivider;
    private RelativeLayout topBar;
    /**
     * Raw push string from the "msg" extra; when it is null, showEventFragment and
     * showLiveFragment return without doing anything.
     */
    private String pushMessage;
    /**
     * Fragment choice from the intent: 0 shows the recording list, 1 shows playback, and any other
     * value shows live video.
     */
    private int pushType;
    /**
     * Optional channel numbers from the intent; when non-empty, the first one replaces the
     * message's channel number in the playback bundle.
     */
    private int[] linkChannelNums = null;
    /**
     * Checked by onKeyDown: when null, the back key closes the screen with result 100.
     */
    private Fragment currentFragment;
    /**
     * When true, the show methods return early and the current fragment stays in place.
     */
    private boolean stopped;

    /**
     * Reads the stored index under "pushTime" in "dss_config" and maps 0 to 4 onto 15, 30, 60, 120
     * and 300 seconds. A missing key (-1) or any other index gives 10. For example, a stored 2
     * gives 60, so the event window ends one minute after the event.
     */
    private int getPushTimeSeconds() {
        MethodTrace.enter(2507);
        SharedPreferences mPreferences = getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        int pushtime = mPreferences.getInt("pushTime", -1);
        // 15,30,60,120,300
        int recordTime = 10;
        if (pushtime == -1) {
            recordTime = 10;
        } else {
            switch (pushtime) {
                case 0:
                    recordTime = 15;
                    break;
                case 1:
                    recordTime = 30;
                    break;
                case 2:
                    recordTime = 60;
                    break;
                case 3:
                    recordTime = 120;
                    break;
                case 4:
                    recordTime = 300;
                    break;

            }
        }
        MethodTrace.exit(2507);
        return recordTime;
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout. The back
     * button and both tabs share clickListener, which the constructor has already created, so it
     * is non-null here.
     */
    private void initViews() {
        MethodTrace.enter(2498);
        topBar = findViewById(R.id.push_top);
        backButton = findViewById(R.id.title_back);
        backButton.setBackgroundResource(R.drawable.title_btn_back);
        videoTab = findViewById(R.id.tag_video);
        liveTab = findViewById(R.id.tag_live);
        backButton.setOnClickListener(clickListener);
        videoTab.setOnClickListener(clickListener);
        liveTab.setOnClickListener(clickListener);
        videoTabText = findViewById(R.id.tag_video_tv);
        videoDivider = findViewById(R.id.devide_line_below_video);

        liveTabText = findViewById(R.id.tag_live_tv);
        liveDivider = findViewById(R.id.devide_line_below_live);
        MethodTrace.exit(2498);
    }

    /**
     * Compares pixel width with height. As a side effect it stores the display density in
     * ScreenMetrics.density for other code to read.
     */
    private boolean isLandscape() {
        MethodTrace.enter(2508);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        ScreenMetrics.density = dm.density;
        boolean flag = w_screen > h_screen;
        MethodTrace.exit(2508);
        return flag;
    }

    /**
     * Builds the arguments for the playback fragment from the push string. The string needs at
     * least five "::" fields, and field 1 must be an integer, or this method throws before it
     * returns.
     */
    private Bundle buildPlaybackBundle(String result) {
        MethodTrace.enter(2506);
        Bundle bundle = new Bundle();
        String[] pushParam = result.split("::");
        String deviceName = pushParam[0];
        String channelIdStr = pushParam[1];
        String channelNumStr = pushParam[2];
        String datetime = pushParam[4];
        int channelId = Integer.parseInt(channelIdStr);


        List<Channel> channels = new ArrayList<Channel>();
        // Ids of 1000000 or more are device ids offset by 1000000. The method subtracts the
        // offset, finds the device, and loads its channels by serial number. Smaller ids go
        // straight to ChannelManager. If the device is unknown, the channel list stays empty.
        if (channelId >= 1000000) {
            //通过deviceId 取出该设备 SN
            DeviceEntity deviceEntity = DeviceDao.getInstance(this, ProviderFactory.getUserProvider().getUsername(3)).getDeviceById(channelId - 1000000);
            //通过sn获取通道信息
            if (deviceEntity != null) {
                List<ChannelEntity> ChannelEntities = ChannelDao.getInstance(this, ProviderFactory.getUserProvider().getUsername(3)).getChannelListBySN(deviceEntity.getSN());
                for (ChannelEntity item : ChannelEntities) {
                    channels.add(item.toChannel());
                }
            }

        } else {
            channels = ChannelManager.instance().getNormalChannelsByDid(channelId);
        }
        // For "AlarmLocal" alarms, a channel number past the last channel is clamped to the last
        // index. For example, 4 channels and number 6 give "3"; with no channels the number
        // becomes "-1".
        if (pushParam[3].equals("AlarmLocal")) {
            if (channels.size() - 1 < Integer.valueOf(channelNumStr)) {
                channelNumStr = (channels.size() - 1) + "";
            }
        }
        // A linked channel from the intent takes priority over the number in the message and over
        // the clamp above.
        if (linkChannelNums != null && linkChannelNums.length > 0) {
            channelNumStr = String.valueOf(linkChannelNums[0]);
        }

        int channelIndex = Integer.parseInt(channelNumStr);
        // An index outside the list gives no channel, so the bundle carries channelId -1 and a
        // null channelName.
        Channel channel = channelIndex >= 0 && channelIndex < channels.size() ? channels.get(channelIndex) : null;
        int channelCode = -1;
        String channelName = null;
        if (channel != null) {
            channelCode = channel.getId();
            channelName = channel.getName();
        }
        bundle.putInt("channelId", channelCode);
        try {
            bundle.putInt("channelNum", Integer.parseInt(channelNumStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundle.putString("channelName", channelName);
        bundle.putString("deviceName", deviceName);
        bundle.putBoolean("isPushEvent", true);

        // Parses in Locale.US so the digits are read the same under any device locale. If parsing
        // fails, selectDate stays null and the bundle gets no time fields at all.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date selectDate = null;
        try {
            selectDate = sdf.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The window runs from 10 seconds before the event to addTime seconds after it. For
        // example, an event at 12:00:00 with a 30-second setting gives 11:59:50 to 12:00:30.
        int addTime = getPushTimeSeconds();
        if (selectDate != null) {
            Date startDate = TimeUtils.addDate(selectDate, Calendar.SECOND, -10);
            Date endDate = TimeUtils.addDate(selectDate, Calendar.SECOND, addTime);
            Calendar startTime = TimeUtils.Date2Calendar(startDate);
            Calendar endTime = TimeUtils.Date2Calendar(endDate);
            Calendar eventTime = TimeUtils.Date2Calendar(selectDate);
            // The window spans at most 310 seconds, so it can cross midnight on one side only, and
            // the else-if never needs to clamp both ends. The clamped side reuses the eventTime
            // object, which is not read again afterwards.
            if (startTime.get(Calendar.DAY_OF_MONTH) != eventTime.get(Calendar.DAY_OF_MONTH)) {
                startTime = eventTime;
                startTime.set(Calendar.HOUR_OF_DAY, 0);
                startTime.set(Calendar.MINUTE, 0);
                startTime.set(Calendar.SECOND, 0);
            } else if (endTime.get(Calendar.DAY_OF_MONTH) != eventTime.get(Calendar.DAY_OF_MONTH)) {
                endTime = eventTime;
                endTime.set(Calendar.HOUR_OF_DAY, 23);
                endTime.set(Calendar.MINUTE, 59);
                endTime.set(Calendar.SECOND, 59);
            }
            // Year, month and day come from the start time only. An event at 00:00:05 would start
            // at 23:59:55 the day before, so the start is moved to 00:00:00 of the event's day;
            // an end past midnight stops at 23:59:59 of that day.
            // Calendar.MONTH is zero-based, hence the + 1.
            int year = startTime.get(Calendar.YEAR);
            int month = startTime.get(Calendar.MONTH) + 1;
            int day = startTime.get(Calendar.DAY_OF_MONTH);
            int startHour = startTime.get(Calendar.HOUR_OF_DAY);
            int startMinute = startTime.get(Calendar.MINUTE);
            int startSecond = startTime.get(Calendar.SECOND);

            int endHour = endTime.get(Calendar.HOUR_OF_DAY);
            int endMinute = endTime.get(Calendar.MINUTE);
            int endSecond = endTime.get(Calendar.SECOND);

            bundle.putInt("year", year);
            bundle.putInt("month", month);
            bundle.putInt("day", day);
            bundle.putInt("startHour", startHour);
            bundle.putInt("startMinute", startMinute);
            bundle.putInt("startSecond", startSecond);
            bundle.putInt("endHour", endHour);
            bundle.putInt("endMinute", endMinute);
            bundle.putInt("endSecond", endSecond);
            bundle.putInt("playbackType", -1);
        }
        MethodTrace.exit(2506);
        return bundle;
    }

    /**
     * In landscape, switches to fullscreen and hides the top bar before any fragment is shown.
     * pushType 0 opens the recording list, 1 opens playback, and every other value opens live
     * video. Without a message it calls showLiveFragment, which returns at once, so the content
     * area stays empty.
     */
    private void handleIntent() {
        MethodTrace.enter(2497);
        if (isLandscape()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            topBar.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // Read before any fragment is built, because buildPlaybackBundle uses it to override the
        // channel number.
        linkChannelNums = intent.getIntArrayExtra("linkChannelNums");
        pushMessage = intent.getStringExtra("msg");
        LogHelper.i("info", "pushMsg-" + pushMessage, (StackTraceElement) null);
        if (pushMessage != null) {
            pushType = intent.getIntExtra("pushType", 0);
            switch (pushType) {
                case 0:
                    showEventFragment();
                    break;
                case 1:
                    showPlaybackFragment();
                    break;
                case 2:
                    showLiveFragment();
                    break;
                case 3:
                    showLiveFragment();
                    break;
                default:
                    showLiveFragment();
                    break;
            }
        } else {
            showLiveFragment();
        }
        MethodTrace.exit(2497);
    }

    /**
     * Takes field 1 minus 1000000 as the device id. If no device matches, it returns without
     * changing the tab or the fragment. Otherwise it highlights the live tab and replaces the
     * content with a live fragment opened for the device's serial number.
     */
    private void showLiveFragment() {
        MethodTrace.enter(2502);
        if (stopped || pushMessage == null) {
            MethodTrace.exit(2502);
            return;
        }
        String[] pushParam = pushMessage.split("::");
        String sn = "";
        DeviceEntity deviceEntity = DeviceDao.getInstance(this, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(Integer.parseInt(pushParam[1]) - 1000000);
        if (deviceEntity == null) {
            MethodTrace.exit(2502);
            return;
        }
        sn = deviceEntity.getSN();
        selectTab(2);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMsgIntentPush", true);//是消息跳转到到直播
        bundle.putString("deviceSN", sn);
        Fragment fragment = ProviderFactory.getFragmentProvider().createLiveFragment(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
        MethodTrace.exit(2502);
    }

    /**
     * Reached only from handleIntent with pushType 1, where pushMessage is already known to be
     * non-null. selectTab(1) matches neither branch of selectTab, so the tab styling stays as it
     * was.
     */
    private void showPlaybackFragment() {
        MethodTrace.enter(2501);
        if (stopped) {
            MethodTrace.exit(2501);
            return;
        }
        selectTab(1);
        Bundle bundle = buildPlaybackBundle(pushMessage);
        Fragment fragment = ProviderFactory.getFragmentProvider().createPlaybackFragment(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
        MethodTrace.exit(2501);
    }

    /**
     * Assigned in the constructor, so it exists before onCreate calls initViews to attach it.
     */
    OnClickListener clickListener;

    public DoorPushEventsTabActivity() {
        MethodTrace.enter(2495);
        clickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.enter(2494);
                MethodTrace.traceClick(v);
                // Drops taps that follow too quickly, so a double tap cannot start two fragment
                // transactions.
                if (AppUtils.isFastClick()) {
                    MethodTrace.exit(2494);
                    return;
                }
                if (backButton == v) {
                    // Uses result code 100, the same code the back key sets in onKeyDown.
                    DoorPushEventsTabActivity.this.setResult(100);
                    finish();
                    overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
                } else if (videoTab == v) {
                    selectTab(0);
                    showEventFragment();
                } else if (liveTab == v) {
                    selectTab(2);
                    showLiveFragment();
                }
                MethodTrace.exit(2494);
            }
        };
        MethodTrace.exit(2495);
    }

    /**
     * Position 0 highlights the video tab and 2 highlights the live tab; in each case it shows the
     * chosen tab's divider and greys the other tab. Any other value, such as the 1 used for
     * playback, changes nothing.
     */
    private void selectTab(int position) {
        MethodTrace.enter(2503);
        if (position == 0) {
            videoTabText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
            videoDivider.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
            videoDivider.setVisibility(View.VISIBLE);
            liveDivider.setVisibility(View.GONE);
            liveTabText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));

        } else if (position == 2) {
            liveTabText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
            liveDivider.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
            liveDivider.setVisibility(View.VISIBLE);
            videoDivider.setVisibility(View.GONE);
            videoTabText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
        }
        MethodTrace.exit(2503);
    }

    public void setTopBarVisible(boolean isVisible) {
        MethodTrace.enter(2499);
        if (isVisible) {
            topBar.setVisibility(View.VISIBLE);
        } else {
            topBar.setVisibility(View.GONE);
        }
        MethodTrace.exit(2499);
    }

    /**
     * Looks up the device from field 1 minus 1000000, then its channel by serial number and the
     * field 2 channel number. If either is missing, it returns with the top bar shown but the
     * fragment unchanged. The record fragment receives the channel's id plus 1000000 and the
     * window's start and end as Date objects.
     */
    public void showEventFragment() {
        MethodTrace.enter(2500);
        if (stopped || pushMessage == null) {
            MethodTrace.exit(2500);
            return;
        }
        setTopBarVisible(true);
        String[] pushParam = pushMessage.split("::");
        DeviceEntity deviceEntity = DeviceDao.getInstance(this, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(Integer.parseInt(pushParam[1]) - 1000000);
        if (deviceEntity == null) {
            MethodTrace.exit(2500);
            return;
        }
        ChannelEntity channelEntity = ChannelDao.getInstance(this, ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(), Integer.parseInt(pushParam[2]));
        if (channelEntity == null) {
            MethodTrace.exit(2500);
            return;
        }
        selectTab(0);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPushEvent", true);
        bundle.putInt("channelId", channelEntity.getId() + 1000000);
        int addTime = getPushTimeSeconds();
        // Unlike buildPlaybackBundle, this path does not clamp at midnight, so the Date window
        // passed here can span two calendar days.
        Date selectDate = TimeUtils.stringToDate(pushMessage.split("::")[4], "yyyy-MM-dd HH:mm:ss");
        Date startDate = TimeUtils.addDate(selectDate, Calendar.SECOND, -10);
        Date endDate = TimeUtils.addDate(selectDate, Calendar.SECOND, addTime);
        bundle.putSerializable("startTime", startDate);
        bundle.putSerializable("endTime", endDate);
        Fragment fragment = ProviderFactory.getFragmentProvider().createRecordFragment(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
        MethodTrace.exit(2500);
    }

    /**
     * Shows the top bar only in portrait. The fullscreen flag that handleIntent set for landscape
     * is not changed here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(2504);
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topBar.setVisibility(View.GONE);
        } else {
            topBar.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(2504);
    }

    /**
     * The order matters: setContentView must run before initViews looks up views, and initViews
     * must run before handleIntent, which uses topBar and the tab views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(2496);
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        setContentView(R.layout.events_watch);
        initViews();
        handleIntent();
        LogHelper.d("blue", "DoorPushEventsTabActivity onCreate", (StackTraceElement) null);
        MethodTrace.exit(2496);
    }

    /**
     * On back: if no fragment is tracked, the screen closes with result 100. From a
     * BaseRecordQueryFragment it clears the tracked fragment and shows the event list again,
     * consuming the key. Other keys and other fragments go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(2505);
        LogHelper.d("fragement", "pushTabActivity onKeyDown", (StackTraceElement) null);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment == null) {
                setResult(100);
                finish();
                MethodTrace.exit(2505);
                return true;
            } else {
                if (currentFragment instanceof BaseRecordQueryFragment) {
                    currentFragment = null;
                    showEventFragment();
                    MethodTrace.exit(2505);
                    return true;
                }
            }
        }
        boolean flag = super.onKeyDown(keyCode, event);
        MethodTrace.exit(2505);
        return flag;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        MethodTrace.enter(2510);
        // A restored instance is not rebuilt here; the main screen is restarted instead
        if (savedInstanceState != null) {
            // The main activity is started with the "start" flag, and this screen finishes so it
            // does not stay behind it.
            Intent inte = new Intent();
            inte.putExtra("start", true);
            inte.setClass(DoorPushEventsTabActivity.this, CCTVMainActivity.class);
            startActivity(inte);
            finish();
        }
        MethodTrace.exit(2510);
    }

    /**
     * Only saves the default state; that state being non-null is what sends a recreated instance
     * to the main screen in onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MethodTrace.enter(2509);
        super.onSaveInstanceState(outState);
        MethodTrace.exit(2509);
    }

}
