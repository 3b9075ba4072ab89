/*
 * Shows one channel's alarm messages, one pager page per date, and lets the user select, delete
 * and mark them in an edit mode. onCreate reads the intent extras into a pager adapter and the
 * channel name, then builds the title bar, the bottom menu and the date strip. Picking a day on
 * the date strip sets the adapter's date and moves the pager to that page. The activity and its
 * message fragments coordinate only through EventBus UniMessageEvent codes. The activity posts
 * edit-mode, select-all, delete and mark requests, and reacts to selection counts and edit-mode
 * permissions sent back. onNewIntent repeats the data setup for a new channel.
 */
package com.mm.android.messagemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.strings.AnimRes;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.messagemodule.ui.adapter.AlarmMessageFragmentPagerAdapter;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StatusBarUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIHelper;
import com.mm.android.mobilecommon.widget.MessageDateView;
import com.mm.android.mobilecommon.widget.ViewPagerNoCache;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlarmMessageActivity extends BaseFragmentActivity implements View.OnClickListener, MessageDateView.OnDayChangeListener {

    /**
     * Swiping is turned off in initView, so pages change only through selectDate.
     */
    private ViewPagerNoCache viewPager;
    private MessageDateView dateView;
    private AlarmMessageFragmentPagerAdapter pagerAdapter;
    /**
     * Overlay that pages can show through setShadeTopMargin; onResume hides it again.
     */
    private View shadeView;
    /**
     * Comes from the "CHANNEL_NAME" extra. It is shown as the centre title and passed to the pager
     * adapter.
     */
    private String channelName;
    private Button backButton;
    private Button rightTextButton;
    private TextView rightRealText;
    private TextView centerTitle;
    private View centerLayout;
    private TextView leftSelectAllText;
    private View menuView;
    private View deleteButton;
    private View markButton;
    /**
     * The single edit-state flag. enterEditMode and exitEditMode check it first, so calling either
     * one twice has no further effect and does not post a second event.
     */
    private boolean editMode = false;

    /**
     * Switches the title bar to its select-all and right-text controls, shows the bottom menu and
     * hides the date strip with a slide-out animation. When shouldNotify is true it posts
     * "event_message_editmode" with edit=true so the fragments switch their lists.
     */
    private void enterEditMode(boolean shouldNotify) {
        MethodTrace.begin(14422);
        if (editMode) {
            MethodTrace.end(14422);
            return;
        }
        editMode = true;
        updateLeftTitle(true, false);
        updateRightTitle(editMode);
        menuView.setVisibility(View.VISIBLE);
        // Delete and mark start disabled each time edit mode is entered. They are enabled only by
        // a selection-count event or by select-all.
        UIHelper.setEnabledEX(false, deleteButton, markButton);
        dateView.setVisibility(View.GONE);
        dateView.startAnimation(AnimationUtils.loadAnimation(mContext, AnimRes.message_module_date_view_slide_out));
        if (shouldNotify) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("edit", editMode);
            EventBus.getDefault().post(new UniMessageEvent("event_message_editmode", bundle));
        }
        MethodTrace.end(14422);
    }

    /**
     * Restores the back button and right button, animates the menu out and shows the date strip
     * again. onMessageEvent passes shouldNotify=false when a fragment asked to leave edit mode, so
     * that fragment's request is not echoed back to it.
     */
    private void exitEditMode(boolean shouldNotify) {
        MethodTrace.begin(14421);
        if (!editMode) {
            MethodTrace.end(14421);
            return;
        }
        editMode = false;
        updateLeftTitle(false, false);
        updateRightTitle(editMode);
        menuView.startAnimation(AnimationUtils.loadAnimation(mContext, AnimRes.abc_slide_out_bottom));
        menuView.setVisibility(View.GONE);
        dateView.setVisibility(View.VISIBLE);
        if (shouldNotify) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("edit", editMode);
            EventBus.getDefault().post(new UniMessageEvent("event_message_editmode", bundle));
        }
        MethodTrace.end(14421);
    }

    /**
     * Must run before edit mode can be entered, because enterEditMode and exitEditMode use
     * menuView without a null check.
     */
    private void initMenu() {
        MethodTrace.begin(14412);
        menuView = findViewById(ViewIds.include_menu);
        deleteButton = findViewById(ViewIds.menu_delete_btn);
        deleteButton.setOnClickListener(this);
        markButton = findViewById(ViewIds.menu_mark_btn);
        markButton.setOnClickListener(this);
        UIHelper.setEnabledEX(false, deleteButton, markButton);
        MethodTrace.end(14412);
    }

    /**
     * Every title control sends its clicks to onClick. centerTitle shows channelName, so initData
     * has to run before this method.
     */
    private void initTitleBar() {
        MethodTrace.begin(14411);
        leftSelectAllText = (TextView) findViewById(ViewIds.left_select_all);
        backButton = (Button) findViewById(ViewIds.title_back);
        rightTextButton = (Button) findViewById(ViewIds.title_right_txt);
        rightRealText = (TextView) findViewById(ViewIds.title_right_real_txt);
        backButton.setOnClickListener(this);
        rightTextButton.setOnClickListener(this);
        rightRealText.setOnClickListener(this);
        leftSelectAllText.setOnClickListener(this);
        centerTitle = (TextView) findViewById(ViewIds.title_center);
        centerTitle.setText(channelName);
        centerLayout = findViewById(ViewIds.layout_center);
        centerLayout.setOnClickListener(this);
        MethodTrace.end(14411);
    }

    /**
     * Acts only when the current pager page is an AlarmMessageFragment that has items. On an empty
     * list the tap is ignored and edit mode is not entered.
     */
    private void toggleEditMode() {
        MethodTrace.begin(14418);
        BaseFragment currentFragment = (BaseFragment) pagerAdapter.getFragment();
        if (currentFragment == null || !(currentFragment instanceof AlarmMessageFragment)) {
            MethodTrace.end(14418);
            return;
        }
        AlarmMessageFragment alarmMessageFragment = (AlarmMessageFragment) currentFragment;
        if (!alarmMessageFragment.hasItems()) {
            MethodTrace.end(14418);
            return;
        }
        if (editMode) {
            exitEditMode(true);
        } else {
            enterEditMode(true);
        }
        MethodTrace.end(14418);
    }

    /**
     * The dialog has setCancelable(false), so it can only be closed with its buttons. Confirm
     * posts "event_message_delete" with no payload, leaving the fragments to delete whatever they
     * have selected.
     */
    private void showDeleteConfirm() {
        MethodTrace.begin(14423);
        new CommonAlertDialog.Builder(this)
                .setMessage(StringIds.message_msg_del_confirm)
                .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(14060);
                        dialog.dismiss();
                        EventBus.getDefault().post(new UniMessageEvent("event_message_delete"));
                        MethodTrace.end(14060);
                    }
                })
                .setNegativeButton(StringIds.mobile_common_cancel, null)
                .setCancelable(false)
                .show();
        MethodTrace.end(14423);
    }

    /**
     * Applies the same page and item checks as toggleEditMode, then posts "event_message_mark"
     * with no payload.
     */
    private void markMessages() {
        MethodTrace.begin(14424);
        BaseFragment currentFragment = (BaseFragment) pagerAdapter.getFragment();
        if (currentFragment == null || !(currentFragment instanceof AlarmMessageFragment)) {
            MethodTrace.end(14424);
            return;
        }
        AlarmMessageFragment alarmMessageFragment = (AlarmMessageFragment) currentFragment;
        if (!alarmMessageFragment.hasItems()) {
            MethodTrace.end(14424);
            return;
        }
        EventBus.getDefault().post(new UniMessageEvent("event_message_mark"));
        MethodTrace.end(14424);
    }

    /**
     * Reached from the select-all text. It always asks for everything to be selected and enables
     * delete and mark, whatever the current selection is.
     */
    private void selectAllMessages() {
        MethodTrace.begin(14420);
        Bundle bundle = new Bundle();
        bundle.putBoolean("selectAll", true);
        EventBus.getDefault().post(new UniMessageEvent("event_message_select_all", bundle));
        UIHelper.setEnabledEX(true, deleteButton, markButton);
        MethodTrace.end(14420);
    }

    /**
     * Called from onClick only for the back button, so view is backButton. Example: if backButton
     * is not selected, it posts selectAll=true. updateSelectState then sets backButton selected
     * through updateLeftTitle, so the enable call finds it selected and enables delete and mark.
     * Starting from selected, the same path posts false and disables both buttons.
     */
    private void onSelectAllToggle(View view) {
        MethodTrace.begin(14419);
        Bundle bundle = new Bundle();
        bundle.putBoolean("selectAll", !view.isSelected());
        EventBus.getDefault().post(new UniMessageEvent("event_message_select_all", bundle));
        updateSelectState(!view.isSelected());
        view.setSelected(view.isSelected());
        UIHelper.setEnabledEX(view.isSelected(), deleteButton, markButton);
        MethodTrace.end(14419);
    }

    /**
     * Ignored outside edit mode, so a late selection event cannot switch the title bar into its
     * edit layout.
     */
    private void updateSelectState(boolean selectState) {
        MethodTrace.begin(14425);
        if (!editMode) {
            MethodTrace.end(14425);
            return;
        }
        updateLeftTitle(true, selectState);
        MethodTrace.end(14425);
    }

    /**
     * The null check covers calls made before initTitleBar has found the views. In edit mode the
     * back button is hidden, and its selected flag holds the select-all state that
     * onSelectAllToggle reads.
     */
    private void updateLeftTitle(boolean isEditMode, boolean isSelectAll) {
        MethodTrace.begin(14428);
        if (backButton == null) {
            MethodTrace.end(14428);
            return;
        }
        if (isEditMode) {
            backButton.setVisibility(View.GONE);
            leftSelectAllText.setVisibility(View.VISIBLE);
            if (isSelectAll) {
                backButton.setSelected(true);
            } else {
                backButton.setSelected(false);
            }
        } else {
            backButton.setVisibility(View.VISIBLE);
            leftSelectAllText.setVisibility(View.GONE);
        }
        MethodTrace.end(14428);
    }

    /**
     * Shows one right-hand control at a time. Both controls lead to toggleEditMode in onClick, so
     * whichever one is visible toggles edit mode.
     */
    private void updateRightTitle(boolean isEditMode) {
        MethodTrace.begin(14427);
        if (rightTextButton == null) {
            MethodTrace.end(14427);
            return;
        }
        if (isEditMode) {
            rightTextButton.setVisibility(View.GONE);
            rightRealText.setVisibility(View.VISIBLE);
        } else {
            rightTextButton.setVisibility(View.VISIBLE);
            rightRealText.setVisibility(View.GONE);
        }
        MethodTrace.end(14427);
    }

    /**
     * Ignores a position at or past the end of the date list. Example: with 7 dates, position 6
     * sets the adapter to the last date and smooth-scrolls the pager there, while position 7
     * returns without any change.
     */
    private void selectDate(int position) {
        MethodTrace.begin(14426);
        List<Date> dateList = dateView.getDateList();
        if (dateList == null || position >= dateList.size()) {
            MethodTrace.end(14426);
            return;
        }
        pagerAdapter.setDate(dateList.get(position));
        // The adapter's date is set before the pager moves, so the page that is shown matches the
        // chosen day.
        viewPager.setCurrentItem(position, true);
        MethodTrace.end(14426);
    }

    /**
     * A missing "cloudDeviceType" extra becomes -1. Each call builds a new adapter, which is why
     * onNewIntent attaches the adapter to the pager again after calling this method.
     */
    private void initData() {
        MethodTrace.begin(14414);
        channelName = getIntent().getStringExtra("CHANNEL_NAME");
        String childDevId = getIntent().getStringExtra(AlarmMessageFragment.KEY_CHILD_ID);
        String deviceId = getIntent().getStringExtra(AlarmMessageFragment.KEY_DEVICE_ID);
        String deviceType = getIntent().getStringExtra("deviceType");
        int cloudDeviceType = getIntent().getIntExtra("cloudDeviceType", -1);
        pagerAdapter = new AlarmMessageFragmentPagerAdapter(getSupportFragmentManager(), childDevId, deviceId, deviceType, channelName, cloudDeviceType);
        // When the intent has no "appNotificationBean" extra this passes null, and
        // handleNotification returns at once.
        handleNotification((AppNotificationBean) getIntent().getSerializableExtra("appNotificationBean"));
        MethodTrace.end(14414);
    }

    /**
     * Depends on initData having built pagerAdapter. It opens the page for the date strip's last
     * position, which selectLastPosition returns.
     */
    private void initView() {
        MethodTrace.begin(14413);
        shadeView = findViewById(ViewIds.rl_location_video_play_shade_view);
        viewPager = (ViewPagerNoCache) findViewById(ViewIds.alarm_message_viewpager);
        dateView = (MessageDateView) findViewById(ViewIds.alarm_message_date_view);
        dateView.setDayChangeListener(this);
        dateView.setNeedMouthView(true);
        viewPager.slidePageEnable(false);
        viewPager.setAdapter(pagerAdapter);
        selectDate(dateView.selectLastPosition());
        MethodTrace.end(14413);
    }

    /**
     * Acts only for the two listed message types, compared case-insensitively, and only when the
     * notification has an image array. It opens the alarm image through the play provider.
     */
    private void handleNotification(AppNotificationBean appNotificationBean) {
        MethodTrace.begin(14415);
        if (appNotificationBean == null) {
            MethodTrace.end(14415);
            return;
        }
        if ((appNotificationBean.getMsgType().equalsIgnoreCase("gwMsg_AlarmLocal_PIRCam_Start") || appNotificationBean.getMsgType().equalsIgnoreCase("gwMsg_ManualTest")) && !TextUtils.isEmpty(appNotificationBean.getSrcImageArray())) {
            // The viewer's eventId argument receives the message id, and objId receives the
            // notification's event id.
            String eventId = appNotificationBean.getMsgId();
            String objId = appNotificationBean.getEventId();
            String eventType = appNotificationBean.getMsgType();
            String deviceName = appNotificationBean.getMsgDeviceName();
            // This local holds the notification's area name and hides the field, so the activity's
            // channelName stays unchanged.
            String channelName = appNotificationBean.getMsgAreaName();
            // An empty device time gives -1. Otherwise the "yyyy-MM-dd HH:mm:ss" string is parsed
            // and turned into epoch milliseconds.
            long msgTimeStamp = TextUtils.isEmpty(appNotificationBean.getMsgDeviceTime()) ? -1L : TimeUtils.string2Date(appNotificationBean.getMsgDeviceTime(), "yyyy-MM-dd HH:mm:ss").getTime();
            String fileAddrType = appNotificationBean.getFileAddrExtensionType();
            String imagePath = appNotificationBean.getSrcImageArray();
            ProviderFactory.getPlayCompatibleProvider().showAlarmMessageImage(this, eventId, objId, eventType, deviceName, channelName, msgTimeStamp, fileAddrType, imagePath, "01");
        }
        MethodTrace.end(14415);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(14409);
        super.onMessageEvent(event);
        // After the base class has handled the event, only UniMessageEvent codes are handled here.
        if (!(event instanceof UniMessageEvent)) {
            MethodTrace.end(14409);
            return;
        }
        String eventCode = event.getCode();
        UniMessageEvent messageEvent;
        switch (eventCode) {
            case "event_message_selectcount_change":
                messageEvent = (UniMessageEvent) event;
                // arg1 is compared against arg2 as a count against a total. Example: arg1=3 and
                // arg2=5 enables delete and mark and clears the select-all state. arg1=0 disables
                // both buttons. arg1=5 and arg2=5 leaves the select-all state as it is.
                boolean isSelected = messageEvent.getArg1() > 0;
                boolean isSelectAll = messageEvent.getArg1() >= messageEvent.getArg2();
                if (!isSelectAll) {
                    updateSelectState(false);
                }
                UIHelper.setEnabledEX(isSelected, deleteButton, markButton);
                break;
            case "event_message_forbid_editmode":
                // While disabled, the right text button cannot be used to enter edit mode.
                rightTextButton.setEnabled(false);
                break;
            case "event_message_allow_editmode":
                rightTextButton.setEnabled(true);
                break;
            case "event_message_exit_editmode":
                // The fragment has already left edit mode, so no event is posted back.
                exitEditMode(false);
                break;
            case "event_message_sweep_enable":
                Bundle bundle = ((UniMessageEvent) event).getBundle();
                if (rightTextButton != null && bundle != null) {
                    boolean sweepEnable = bundle.getBoolean("enable");
                    // INVISIBLE rather than GONE keeps the button's space in the title bar. A
                    // missing bundle or button leaves it unchanged.
                    rightTextButton.setVisibility(sweepEnable ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            case "event_message_new_alarm_message_refresh":
                if (dateView != null) {
                    dateView.selectLastPosition();
                }
                break;
            default:
                break;
        }
        MethodTrace.end(14409);
    }

    /**
     * The order matters. initData supplies channelName and pagerAdapter, initTitleBar needs
     * channelName, initMenu must come before any edit-mode change, and initView attaches the
     * adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(14410);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_activity_alarm_message);
        initData();
        initTitleBar();
        initMenu();
        initView();
        MethodTrace.end(14410);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.begin(14416);
        super.onNewIntent(intent);
        // Without setIntent, initData would read the old intent's extras.
        setIntent(intent);
        initData();
        viewPager.setAdapter(pagerAdapter);
        if (dateView != null) {
            selectDate(dateView.selectLastPosition());
        }
        // Posting the exit lets fragments of the previous channel drop edit mode. exitEditMode
        // returns at once if edit mode was already off.
        exitEditMode(true);
        centerTitle.setText(channelName);
        MethodTrace.end(14416);
    }

    /**
     * Both right-hand controls toggle edit mode. The back button selects or deselects everything
     * while in edit mode and closes the screen otherwise.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.begin(14429);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        LogHelper.d("blue", "id = " + viewId, null);
        int idSelectAll = ViewIds.left_select_all;
        LogHelper.d("blue", "all id = " + idSelectAll, null);
        if (viewId == ViewIds.title_right_txt) {
            toggleEditMode();
        } else if (viewId == ViewIds.title_right_real_txt) {
            toggleEditMode();
        } else if (viewId == idSelectAll) {
            selectAllMessages();
        } else if (viewId == ViewIds.menu_delete_btn) {
            showDeleteConfirm();
        } else if (viewId == ViewIds.menu_mark_btn) {
            markMessages();
        } else if (viewId == ViewIds.title_back) {
            if (editMode) {
                onSelectAllToggle(v);
            } else {
                // Clears the back button's select-all flag before the activity finishes.
                v.setSelected(false);
                finish();
            }
        }
        MethodTrace.end(14429);
    }

    /**
     * Callback from the date strip. The chosen position maps directly to a pager page.
     */
    @Override
    public void onDayChangeClick(int position, Date date) {
        MethodTrace.begin(14430);
        selectDate(position);
        MethodTrace.end(14430);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(14431);
        // Posted before super.onDestroy so subscribers learn the screen is closing while it still
        // exists.
        EventBus.getDefault().post(new UniMessageEvent("event_message_alarm_message_result"));
        super.onDestroy();
        MethodTrace.end(14431);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(14417);
        // In edit mode it leaves edit mode instead of closing the
        // screen. If the current page has no items, toggleEditMode does nothing but the key is
        // still consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (editMode) {
                toggleEditMode();
                MethodTrace.end(14417);
                return true;
            }
            boolean result = super.onKeyDown(keyCode, event);
            MethodTrace.end(14417);
            return result;
        }
        boolean result = super.onKeyDown(keyCode, event);
        MethodTrace.end(14417);
        return result;
    }

    @Override
    protected void onResume() {
        MethodTrace.begin(14433);
        super.onResume();
        // Hides the shade each time the screen comes back to the foreground.
        setShadeVisible(false);
        MethodTrace.end(14433);
    }

    public void setShadeVisible(boolean visible) {
        MethodTrace.begin(14434);
        if (shadeView != null) {
            shadeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        MethodTrace.end(14434);
    }

    /**
     * Shows the shade and sets its top margin to margin minus the status bar height. Example:
     * margin 300 with a 72 px status bar gives 228. The shade's layout params must be
     * RelativeLayout.LayoutParams, and mContext must be an Activity.
     */
    public void setShadeTopMargin(int width, int margin) {
        MethodTrace.begin(14432);
        if (shadeView != null) {
            setShadeVisible(true);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shadeView.getLayoutParams();
            layoutParams.topMargin = margin - StatusBarUtils.getStatusBarHeight(((Activity) mContext));
            shadeView.setLayoutParams(layoutParams);
        }
        MethodTrace.end(14432);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Unlike the other callbacks, this one is not wrapped in begin and end calls; it only
        // reports the focus change to MethodTrace after the base class.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
