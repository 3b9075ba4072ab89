/*
 * Shows one pushed alarm event on a screen with a back button and two tabs, swapping a video,
 * playback, live or event fragment into R.id.fragment_content. onCreate reads the "::"-separated
 * message from the "msg" extra and the linked channel numbers, clamps the message's channel and
 * binds the views. It then lets dispatchPushType choose the first fragment from the "pushType" and
 * "liveOnly" extras. The video and playback fragments get a Bundle that buildPlaybackBundle
 * derives from the message: a resolved channel, the linked channel ids and a time window around
 * the alarm. Tab clicks and the back key later re-enter the same show methods, which work from the
 * fields pushMsg, pushType, linkChannelNums and isBusy.
 */
package com.mm.android.phone.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.deposit.ScreenMetrics;
import app.provider2.ProviderFactory;
import app.security.util.AppUtils;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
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

import org.apache.commons.lang3.StringUtils;

/**
 * Most methods open a MethodTrace section with their own id and close it before each return, so a
 * new early return must also call MethodTrace.end.
 */
public class PushEventsTabActivity extends BaseActivity {

    /**
     * Top bar R.id.push_top, hidden in landscape by dispatchPushType and onConfigurationChanged
     * and toggled through the public setPushTopVisible.
     */
    private RelativeLayout pushTopLayout;
    private Button titleBackButton;

    private View tagVideo;
    private View tagLive;

    private TextView tagVideoText;
    private TextView tagLiveText;

    private View dividerLineVideo;
    private View dividerLineLive;

    /**
     * The "::"-separated message from the "msg" extra, possibly rewritten by
     * normalizeChannelIndex; null when the extra is missing.
     */
    private String pushMsg;
    /**
     * Read from the "liveOnly" extra only when a message exists; it hides the video tag and makes
     * clicks on the live tag do nothing.
     */
    private boolean liveOnly;

    /**
     * Only set from outside through setCurrentFragment; onKeyDown reads it to decide what the back
     * key does.
     */
    private Fragment currentFragment;  // 当前的fragment
    /**
     * Read from the "linkChannelNums" extra and may be null; its first entry overrides the message
     * channel in buildPlaybackBundle, and the array is forwarded to the live and event fragments.
     */
    private int[] linkChannelNums; // 联动通道号
    /**
     * Starts as the "pushType" extra, but the live and event show methods overwrite it with 2
     * unless it is 3, and the new value stays for later calls.
     */
    private int pushType;
    /**
     * When true, each show method returns before touching tabs or fragments.
     */
    private boolean isBusy=false;   // 是否正在忙

    View.OnClickListener tabClickListener;

    /**
     * Builds the shared click listener here so it exists before initViews attaches it to the back
     * button and both tabs.
     */
    public PushEventsTabActivity(){
        MethodTrace.begin(2773);
        tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(2511);
                MethodTrace.recordClick(v);
                // Clicks for which AppUtils.isFastClick returns true are dropped before any tab or
                // fragment changes.
                if (AppUtils.isFastClick()) {
                    MethodTrace.end(2511);
                    return;
                }
                if (titleBackButton == v) {
                    // Result code 100 is also what the back key sets when no fragment is tracked,
                    // so the caller gets the same code on either way out.
                    PushEventsTabActivity.this.setResult(100);
                    PushEventsTabActivity.this.finish();
                    overridePendingTransition(R.anim.activity_right_back,R.anim.activity_left_back);
                }else if(tagVideo == v){//选择录像
                    selectTab(0);
                    showVideoTab();
                }else if(tagLive == v){//选择直播
                    // In live-only mode a click on the live tag is ignored, so it never replaces
                    // the current fragment with the event fragment.
                    if(liveOnly) {
                        MethodTrace.end(2511);
                        return;
                    }
                    selectTab(2);
                    showPushEventFragment();
                }
                MethodTrace.end(2511);
            }
        };
        MethodTrace.end(2773);
    }

    /**
     * Clamps the channel field (index 2) of an "TelriLorAlarm" message to the device's last
     * channel. For example, channel 8 on a 4-channel device becomes 3. The message is
     * "::"-separated and needs at least four fields. Messages of other event types pass through
     * unchanged.
     */
    private void normalizeChannelIndex() {
        MethodTrace.begin(2778);
        // A missing "msg" extra leaves pushMsg null, so there is nothing to clamp.
        if (this.pushMsg == null) {
            MethodTrace.end(2778);
            return;
        }

        String[] params = this.pushMsg.split("::");

        if (params[3].equals("TelriLorAlarm")) {     // 报警主机
            int deviceItem = Integer.parseInt(params[1]);
            int deviceChannel = Integer.parseInt(params[2]);
            Device device = DeviceManager.instance().getDeviceByID(deviceItem);
            if (deviceChannel >= device.getChannelCount()) {
                // Rejoining with the same separator keeps every other field in place, so
                // buildPlaybackBundle later splits the same positions.
                params[2] = "" + (device.getChannelCount() - 1);
                this.pushMsg = StringUtils.join(params, "::");
            }
        }
        MethodTrace.end(2778);
    }

    /**
     * Maps the "pushTime" index stored in the "dss_config" preferences to a span: 0 gives 15, 1
     * gives 30, 2 gives 60, 3 gives 120 and 4 gives 300, while a missing value or any other index
     * gives 10. buildPlaybackBundle adds the result to the alarm time as seconds.
     */
    private int getPushTimeMinutes() {
        MethodTrace.begin(2799);
        int time = 10;
        int push_time_index = getSharedPreferences("dss_config", Context.MODE_PRIVATE).getInt("pushTime", -1);
        if (push_time_index != -1) {
            switch (push_time_index) {
                case 0:
                    time = 15;
                    break;
                case 1:
                    time = 30;
                    break;
                case 2:
                    time = 60;
                    break;
                case 3:
                    time = 120;
                    break;
                case 4:
                    time = 300;
                    break;
                default:
                    break;
            }
        }
        MethodTrace.end(2799);
        return time;
    }

    /**
     * 设备名称::设备ID::通道::事件信息::报警时间
     */
    private Bundle buildPlaybackBundle(String value) {
        MethodTrace.begin(2798);
        Bundle playbackBundle = new Bundle();
        String deviceName = null;
        int deviceId = -1;
        String chnChannelName = null;
        int chnChannelId = -1;
        String channelNum = null;
        String alarmTime = null;
        List<Channel> channelList = new ArrayList<Channel>();
        Date d = null;
        // A null message yields an empty Bundle, so the receiving fragment gets no channel or time
        // keys.
        if (value == null) {
            MethodTrace.end(2798);
            return playbackBundle;
        }
        // A message with fewer than five fields makes these index reads throw; channelNum stays a
        // string until it is clamped below.
        String[] elements = value.split("::");
        deviceName = elements[0];
        channelNum = elements[2];
        alarmTime  =elements[4];
        deviceId = Integer.parseInt(elements[1]);

        // Ids of 1000000 and up name a device from the cloud tables: the offset is removed to get
        // the DeviceDao id, and that device's channels are loaded by serial number and converted
        // to Channel. For example, id 1000042 looks up cloud device 42. Smaller ids go straight to
        // ChannelManager.
        if (deviceId >= 1000000) {
            DeviceEntity iotDevice =
                    DeviceDao.getInstance(this,
                                          ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                             .getDeviceById(deviceId - 1000000);
            List<ChannelEntity> channelEntities =
                    ChannelDao.getInstance(this,
                                           ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                              .getChannelListBySN(iotDevice.getSN());
            for (ChannelEntity channelEntity : channelEntities) {
                channelList.add(channelEntity.toChannel());
            }
        } else {
            channelList = ChannelManager.instance().getNormalChannelsByDid(deviceId);
        }

        // For a local alarm in a message of at most ten fields, a channel index past the list is
        // pulled back to the last channel; with 4 channels, channel 6 becomes 3.
        if (elements[3].equals("AlarmLocal")) {   // 本地报警
            if(elements.length<=10&&channelList.size()-1<Integer.parseInt(channelNum)) channelNum = "" + (channelList.size()-1);
        }


        // Linked channels take over: the first one becomes the channel to play, and each linked
        // index is turned into a channel id, with indexes past the end mapped to the last channel.
        // With 4 channels and links {1, 7}, the ids are those of channels 1 and 3.
        if((linkChannelNums!=null)&&(linkChannelNums.length>0)){
            channelNum = String.valueOf(linkChannelNums[0]);
            int[] idarray = new int[linkChannelNums.length];
            for(int i=0;i< linkChannelNums.length;i++){
                int chId;
                if(linkChannelNums[i]>channelList.size()-1)
                    chId = channelList.get(channelList.size()-1).getId();
                else
                    chId = channelList.get(linkChannelNums[i]).getId();
                idarray[i]= chId;
            }
            playbackBundle.putIntArray("link_Channel_Ids",idarray);
        }

        // This last clamp covers message channels and the first linked channel alike, so an index
        // that is too high still selects the final channel.
        if (Integer.parseInt(channelNum) > (channelList.size()-1)) {
            channelNum = String.valueOf(channelList.size()-1);
        }
        Channel chnChannel = channelList.get(Integer.parseInt(channelNum));

        if (chnChannel != null) {
            chnChannelId = chnChannel.getId();
            chnChannelName = chnChannel.getName();
        }

        playbackBundle.putInt("channelId", chnChannelId);
        try{
            playbackBundle.putInt("channelNum", Integer.parseInt(channelNum));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        playbackBundle.putString("channelName", chnChannelName);
        playbackBundle.putString("deviceName", deviceName);
        playbackBundle.putBoolean("isPushEvent", true);

        // A time that does not match this pattern leaves d null, and then no date or time keys are
        // written to the Bundle.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            d = dateFormat.parse(alarmTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int timeValue = getPushTimeMinutes();

        if (d != null) {
            Date startTime = null;
            Date endTime = null;

            // The window runs from 10 seconds before the alarm to getPushTimeMinutes seconds after
            // it; with index 1, an alarm at 12:00:05 gives 11:59:55 to 12:00:35.
            startTime = TimeUtils.addDate(d, Calendar.SECOND, -10);
            endTime = TimeUtils.addDate(d, Calendar.SECOND, timeValue);

            Calendar calendarStartTime= TimeUtils.Date2Calendar(startTime); // 回放开始时间
            Calendar calendarEndTime = TimeUtils.Date2Calendar(endTime);

            // The date comes only from the start time, so a window that crosses midnight is kept
            // on the alarm's day: the end stops at 23:59:59 or the start begins at 00:00:00.
            if (calendarEndTime.get(Calendar.DAY_OF_YEAR) != calendarStartTime.get(Calendar.DAY_OF_YEAR)) {
                Calendar alarmDay = Calendar.getInstance();
                alarmDay.setTime(d);
                // With a 30-second span, an alarm at 23:59:55 starts at 23:59:45 on the same day,
                // so the end becomes 23:59:59. An alarm at 00:00:05 starts on the previous day, so
                // the start becomes 00:00:00 of the alarm day and the end stays 00:00:35.
                if (alarmDay.get(Calendar.DAY_OF_YEAR) == calendarStartTime.get(Calendar.DAY_OF_YEAR)) {
                    calendarEndTime = (Calendar) calendarStartTime.clone();
                    calendarEndTime.set(Calendar.HOUR_OF_DAY, 23);
                    calendarEndTime.set(Calendar.MINUTE, 59);
                    calendarEndTime.set(Calendar.SECOND, 59);
                } else {
                    calendarStartTime = alarmDay;
                    calendarStartTime.set(Calendar.HOUR_OF_DAY, 0);
                    calendarStartTime.set(Calendar.MINUTE, 0);
                    calendarStartTime.set(Calendar.SECOND, 0);
                }
            }
            playbackBundle.putInt("year", calendarStartTime.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so one is added to store the calendar month number.
            playbackBundle.putInt("month", calendarStartTime.get(Calendar.MONTH) + 1);
            playbackBundle.putInt("day", calendarStartTime.get(Calendar.DAY_OF_MONTH));
            playbackBundle.putInt("startHour", calendarStartTime.get(Calendar.HOUR_OF_DAY));
            playbackBundle.putInt("startMinute", calendarStartTime.get(Calendar.MINUTE));
            playbackBundle.putInt("startSecond", calendarStartTime.get(Calendar.SECOND));
            playbackBundle.putInt("endHour", calendarEndTime.get(Calendar.HOUR_OF_DAY));
            playbackBundle.putInt("endMinute", calendarEndTime.get(Calendar.MINUTE));
            playbackBundle.putInt("endSecond", calendarEndTime.get(Calendar.SECOND));
            playbackBundle.putInt("playbackType", -1);
        }
        MethodTrace.end(2798);
        return playbackBundle;
    }

    /**
     * Builds the same arguments as showPushEventFragment but asks the provider for the live
     * fragment, and highlights the live tab.
     */
    private void showPushLiveFragment(){
        MethodTrace.begin(2792);
        if(isBusy) {
            MethodTrace.end(2792);
            return;
        }
        selectTab(2);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPushEvent",true);
        bundle.putString("msg",pushMsg);
        if(pushType!=3) pushType = 2;
        bundle.putInt("pushType",pushType);
        if((linkChannelNums!=null)&&(linkChannelNums.length>0))
            bundle.putIntArray("linkChannelNums",linkChannelNums);
        Fragment fragment = ProviderFactory.getDmssCompatibleProvider().createPushLiveFragment(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
        MethodTrace.end(2792);
    }

    /**
     * Compares pixel width with height rather than reading the configuration, and as a side effect
     * stores the display density in ScreenMetrics.density.
     */
    private boolean isLandscape() {
        MethodTrace.begin(2800);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        ScreenMetrics.density=dm.density;

        boolean landscape = (width > height);
        MethodTrace.end(2800);
        return landscape;
    }

    /**
     * Needs initViews to run first, since it hides pushTopLayout and the video tag. In landscape
     * with orientation unlocked, the window goes fullscreen and the top bar is hidden.
     */
    private void dispatchPushType() {
        MethodTrace.begin(2783);
        if (isLandscape() && !ProviderFactory.getDmssLocalDataProvider().isOrientationLocked()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            pushTopLayout.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        LogHelper.i("info", "pushMsg-" + pushMsg, null);
        // Without a message, pushType and liveOnly keep their defaults (0 and false) and the event
        // fragment is shown.
        if(pushMsg!=null){
            pushType = intent.getIntExtra("pushType", 0);
            LogHelper.d("blue", "pushType = " + pushType, null);
            liveOnly = intent.getBooleanExtra("liveOnly", false);
            tagVideo.setVisibility(liveOnly?View.GONE:View.VISIBLE);// 仅直播时隐藏录像标签
            // 0 opens the video tab and 1 the playback fragment; 2 opens the live fragment in
            // live-only mode and the event fragment otherwise; 3 and any other value open the
            // event fragment.
            switch (pushType) {
                case 0:
                    showVideoTab();
                    break;
                case 1:
                    showPlaybackFragment();
                    break;
                case 2:
                    if(liveOnly)showPushLiveFragment();
                    else showPushEventFragment();
                    break;
                case 3:
                    showPushEventFragment();
                    break;
                default:
                    showPushEventFragment();
                    break;
            }
        }else{
            showPushEventFragment();
        }
        MethodTrace.end(2783);
    }

    /**
     * Passes the whole message string and the linked channel numbers, not the values parsed by
     * buildPlaybackBundle, and marks the live tab as selected.
     */
    private void showPushEventFragment(){
        MethodTrace.begin(2791);
        if(isBusy) {
            MethodTrace.end(2791);
            return;
        }
        selectTab(2);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPushEvent",true);
        bundle.putString("msg",pushMsg);
        if(pushType!=3) pushType = 2;
        bundle.putInt("pushType",pushType);
        if((linkChannelNums!=null)&&(linkChannelNums.length>0))
            bundle.putIntArray("linkChannelNums",linkChannelNums);
        Fragment fragment = ProviderFactory.getDmssCompatibleProvider().createPushEventFragment(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
        MethodTrace.end(2791);
    }

    /**
     * Builds playback arguments from pushMsg like the video tab does, but selectTab(1) matches
     * neither branch of selectTab, so the tab highlighting is left as it was.
     */
    private void showPlaybackFragment(){
        MethodTrace.begin(2790);
        if(isBusy) {
            MethodTrace.end(2790);
            return;
        }
        selectTab(1);
        Bundle bundle = buildPlaybackBundle(pushMsg);
        Fragment fragment = ProviderFactory.getDmssCompatibleProvider().createPlaybackFragment(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
        MethodTrace.end(2790);
    }

    /**
     * Index 0 highlights the video tab and 2 the live tab, each recoloring both labels and showing
     * only its own divider; any other index changes nothing.
     */
    private void selectTab(int index) {
        MethodTrace.begin(2793);
        if(index==0){
            tagVideoText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
            dividerLineVideo.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
            dividerLineVideo.setVisibility(View.VISIBLE);
            dividerLineLive.setVisibility(View.GONE);
            tagLiveText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
        }else if(index==2){
            tagLiveText.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
            dividerLineLive.setBackgroundColor(getResources().getColor(R.color.color_common_default_main_bg));
            dividerLineLive.setVisibility(View.VISIBLE);
            dividerLineVideo.setVisibility(View.GONE);
            tagVideoText.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
        }
        MethodTrace.end(2793);
    }

    /**
     * Must run after setContentView and before dispatchPushType or any show method, since those
     * methods use these views.
     */
    private void initViews(){
        MethodTrace.begin(2785);
        pushTopLayout = (RelativeLayout) findViewById(R.id.push_top);

        titleBackButton = (Button) findViewById(R.id.title_back);
        titleBackButton.setBackgroundResource(R.drawable.title_btn_back);
        titleBackButton.setOnClickListener(tabClickListener);

        tagVideo =findViewById(R.id.tag_video);
        tagLive =findViewById(R.id.tag_live);
        tagVideo.setOnClickListener(tabClickListener);
        tagLive.setOnClickListener(tabClickListener);

        tagVideoText = (TextView) findViewById(R.id.tag_video_tv);
        dividerLineVideo = findViewById(R.id.devide_line_below_video);
        tagLiveText = (TextView) findViewById(R.id.tag_live_tv);
        dividerLineLive= findViewById(R.id.devide_line_below_live);
        MethodTrace.end(2785);
    }

    /**
     * Stores the fragment that onKeyDown checks; null makes the back key finish the activity.
     */
    public void setCurrentFragment(Fragment fragment){
        currentFragment=fragment;
    }

    public void setPushTopVisible(boolean isVisible){
        MethodTrace.begin(2787);
        if (isVisible)
            pushTopLayout.setVisibility(View.VISIBLE);
        else
            pushTopLayout.setVisibility(View.GONE);
        MethodTrace.end(2787);
    }

    /**
     * The orientation request runs before the isBusy check, so it applies even when the tab is not
     * switched. Passing any argument discards the message data and sends only "flag" set to true
     * with channelId -1; with no argument, the playback Bundle built from pushMsg is used.
     */
    public void showVideoTab(int... params){
        MethodTrace.begin(2789);
        if (!ProviderFactory.getDmssLocalDataProvider().isOrientationLocked())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        if(isBusy) {
            MethodTrace.end(2789);
            return;
        }
        setPushTopVisible(true);
        selectTab(0);
        Bundle bundle = buildPlaybackBundle(pushMsg);
        if(params.length!=0){
            bundle.clear();
            bundle.putBoolean("flag",true);
            bundle.putInt("channelId",-1);
        }

        Fragment fragment = ProviderFactory.getDmssCompatibleProvider().createVideoTabFragment(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
        MethodTrace.end(2789);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.begin(2796);
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pushTopLayout.setVisibility(View.GONE);
        } else {
            pushTopLayout.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(2796);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(2776);
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.RGBA_8888);
        setContentView(R.layout.events_watch);
        if (!ProviderFactory.getDmssLocalDataProvider().isOrientationLocked())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        Intent intent = getIntent();
        linkChannelNums = intent.getIntArrayExtra("linkChannelNums");
        pushMsg = intent.getStringExtra("msg");
        this.normalizeChannelIndex();
        initViews();
        dispatchPushType();
        MethodTrace.end(2776);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(2797);
        LogHelper.d("fragement", "pushTabActivity onKeyDown", null);
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
            if(currentFragment==null) {
                setResult(100);
                finish();
                MethodTrace.end(2797);
                return true;
            }
            if (currentFragment instanceof BaseRecordQueryFragment) {
                currentFragment=null;
                showVideoTab();
                MethodTrace.end(2797);
                return true;
            }
        }

        boolean handled = super.onKeyDown(keyCode, event);
        MethodTrace.end(2797);
        return handled;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        MethodTrace.begin(2802);
        if(savedInstanceState !=null){
            Intent intent = new Intent();
            intent.putExtra("start", true);
            intent.setClass(this, CCTVMainActivity.class);
            startActivity(intent);
            finish();
        }
        MethodTrace.end(2802);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MethodTrace.begin(2801);
        super.onSaveInstanceState(outState);
        MethodTrace.end(2801);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.recordWindowFocus(this,hasFocus);
    }

}
