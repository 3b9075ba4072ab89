/*
 * Lists one channel's local alarm messages page by page, one page per day picked in a date strip.
 * The intent supplies the channel name, uid and channel number for the pager adapter. Edit mode
 * swaps the title buttons, shows a bottom delete/mark menu and hides the date strip. The activity
 * talks to the page fragments only through EventBus UniMessageEvent codes: it posts edit-mode,
 * select-all, delete and mark requests, and onMessageEvent handles the fragments' replies.
 * onCreate runs initData before initAllViews because initView attaches the adapter that initData
 * builds.
 */
package com.mm.android.messagemodulephone.p_local;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.AnimRes;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import com.mm.android.messagemodulephone.adapter.MessageLocalChannelTimeFragmentPagerAdapter;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.utils.UIHelper;
import com.mm.android.mobilecommon.widget.MessageDateView;
import com.mm.android.mobilecommon.widget.ViewPagerNoCache;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageLocalChannelTimeActivity extends BaseFragmentActivity implements
        View.OnClickListener, MessageDateView.OnDayChangeListener {

    //  编辑模式
    private boolean editMode = false;
    //  左上角按钮布局
    private Button backButton;
    //  左上角全选文字
    private TextView leftSelectAllText;
    //  右上角编辑按钮
    private Button rightButton;
    private TextView rightRealText;
    //  中间名称
    private TextView titleText;
    private View centerLayout;
    private String channelName;
    //  底部菜单布局
    private View menuLayout;
    //  底部删除按钮
    private View deleteButton;
    //  底部标记按钮
    private View markButton;
    private ViewPagerNoCache contentViewPager;
    private MessageDateView dateView;

    private MessageLocalChannelTimeFragmentPagerAdapter pagerAdapter;

    /**
     * Does nothing if already in edit mode. The menu buttons start disabled, and a selection-count
     * event or selectAll enables them. The animation flag only decides whether the change is
     * broadcast as event_message_editmode. This method is only called with true, from
     * toggleEditMode.
     */
    private void enterEditMode(boolean animation) {
        MethodTrace.enter(14780);
        if (editMode) {
            MethodTrace.exit(14780);
            return;
        }
        editMode = true;
        updateBackButton(true, false);
        Bundle bundle;
        updateRightButton(editMode);
        menuLayout.setVisibility(View.VISIBLE);
        UIHelper.setEnabledEX(false, deleteButton, markButton);
        dateView.setVisibility(View.GONE);
        dateView.startAnimation(AnimationUtils.loadAnimation(mContext, AnimRes.message_module_date_view_slide_out));
        if (animation) {
            bundle = new Bundle();
            bundle.putBoolean("edit", editMode);
            EventBus.getDefault().post(new UniMessageEvent("event_message_editmode", bundle));
        }

        MethodTrace.exit(14780);
    }

    /**
     * Does nothing if not in edit mode. The slide-out animation starts before the menu is set to
     * GONE. Callers pass false when the exit came from the fragment's own event, so that event is
     * not broadcast back.
     */
    private void exitEditMode(boolean animation) {
        MethodTrace.enter(14778);
        if (!editMode) {
            MethodTrace.exit(14778);
            return;
        }
        editMode = false;
        updateBackButton(false, false);
        updateRightButton(editMode);
        menuLayout.startAnimation(AnimationUtils.loadAnimation(mContext, AnimRes.abc_slide_out_bottom));
        menuLayout.setVisibility(View.GONE);
        dateView.setVisibility(View.VISIBLE);
        if (animation) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("edit", editMode);
            EventBus.getDefault().post(new UniMessageEvent("event_message_editmode", bundle));
        }
        MethodTrace.exit(14778);
    }

    private void initMenuViews() {
        MethodTrace.enter(14772);
        menuLayout = findViewById(ViewIds.include_menu);
        deleteButton = findViewById(ViewIds.menu_delete_btn);
        deleteButton.setOnClickListener(this);
        markButton = findViewById(ViewIds.menu_mark_btn);
        markButton.setOnClickListener(this);
        //  未选择状态
        UIHelper.setEnabledEX(false, deleteButton, markButton);
        MethodTrace.exit(14772);
    }

    private void initTitleViews() {
        MethodTrace.enter(14771);
        leftSelectAllText = (TextView) findViewById(ViewIds.left_select_all);
        backButton = (Button) findViewById(ViewIds.title_back);
        rightButton = (Button) findViewById(ViewIds.title_right_txt);
        rightRealText = (TextView) findViewById(ViewIds.title_right_real_txt);
        leftSelectAllText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rightRealText.setOnClickListener(this);

        titleText = (TextView) findViewById(ViewIds.title_center);
        titleText.setText(channelName);
        centerLayout = findViewById(ViewIds.layout_center);
        centerLayout.setOnClickListener(this);
        MethodTrace.exit(14771);
    }

    private void initAllViews() {
        MethodTrace.enter(14770);
        initTitleViews();
        initMenuViews();
        initView();
        MethodTrace.exit(14770);
    }

    /**
     * Toggles edit mode only when the current page is a MessageLocalChannelTimeFragment that
     * reports canEdit. Otherwise the call does nothing.
     */
    private void toggleEditMode() {
        MethodTrace.enter(14774);
        BaseFragment fragment = (BaseFragment) pagerAdapter.getCurrentFragment();
        if (fragment == null || !(fragment instanceof MessageLocalChannelTimeFragment)) {
            MethodTrace.exit(14774);
            return;
        }

        boolean canEdit = ((MessageLocalChannelTimeFragment) fragment).canEdit();
        if (!canEdit) {
            MethodTrace.exit(14774);
            return;
        }

        if (editMode) {
            exitEditMode(true);
        } else {
            enterEditMode(true);
        }
        MethodTrace.exit(14774);
    }

    /**
     * Cancel is passed a null listener, and the dialog can't be dismissed by tapping outside.
     * Deletion is only requested, by posting event_message_delete, after the user confirms.
     */
    private void showDeleteConfirm() {
        MethodTrace.enter(14781);
        new CommonAlertDialog.Builder(this)
                .setMessage(StringIds.message_msg_del_confirm)
                .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(7341);
                        dialog.dismiss();
                        EventBus.getDefault().post(new UniMessageEvent("event_message_delete"));
                        MethodTrace.exit(7341);
                    }
                })
                .setNegativeButton(StringIds.mobile_common_cancel, null)
                .setCancelable(false)
                .show();
        MethodTrace.exit(14781);
    }

    /**
     * Uses the same canEdit check as toggleEditMode before asking the fragments to mark the
     * selection.
     */
    private void markSelectedMessages() {
        MethodTrace.enter(14782);
        BaseFragment fragment = (BaseFragment) pagerAdapter.getCurrentFragment();
        if (fragment == null || !(fragment instanceof MessageLocalChannelTimeFragment)) {
            MethodTrace.exit(14782);
            return;
        }

        boolean canMark = ((MessageLocalChannelTimeFragment) fragment).canEdit();
        if (!canMark) {
            MethodTrace.exit(14782);
            return;
        }

        EventBus.getDefault().post(new UniMessageEvent("event_message_mark"));
        MethodTrace.exit(14782);
    }

    /**
     * Enables delete and mark straight away rather than waiting for a selection-count event.
     */
    private void selectAll() {
        MethodTrace.enter(14777);
        Bundle bundle = new Bundle();
        bundle.putBoolean("selectAll", true);
        EventBus.getDefault().post(new UniMessageEvent("event_message_select_all", bundle));

        UIHelper.setEnabledEX(true, deleteButton, markButton);
        MethodTrace.exit(14777);
    }

    private void toggleSelectAll(View view) {
        MethodTrace.enter(14776);
        Bundle bundle = new Bundle();
        bundle.putBoolean("selectAll", !view.isSelected());
        EventBus.getDefault().post(new UniMessageEvent("event_message_select_all", bundle));

        updateLeftSelectAll(!view.isSelected());

        view.setSelected(view.isSelected());
        UIHelper.setEnabledEX(view.isSelected(), deleteButton, markButton);
        MethodTrace.exit(14776);
    }

    /**
     * Does nothing outside edit mode, so selection events that arrive after leaving edit mode
     * leave the back button alone.
     */
    private void updateLeftSelectAll(boolean isSelected) {
        MethodTrace.enter(14783);
        if (!editMode) {
            MethodTrace.exit(14783);
            return;
        }
        updateBackButton(true, isSelected);
        MethodTrace.exit(14783);
    }

    private void updateBackButton(boolean isEditMode, boolean isSelectedAll) {
        MethodTrace.enter(14786);
        // Returns early if the title views haven't been bound yet.
        if (backButton == null) {
            MethodTrace.exit(14786);
            return;
        }

        // In edit mode the back button's selected flag records whether all items are selected,
        // even while the button itself is GONE.
        if (isEditMode) {
            backButton.setVisibility(View.GONE);
            leftSelectAllText.setVisibility(View.VISIBLE);
            if (isSelectedAll) {
                backButton.setSelected(true);
            } else {
                backButton.setSelected(false);
            }
        } else {
            backButton.setVisibility(View.VISIBLE);
            leftSelectAllText.setVisibility(View.GONE);
        }
        MethodTrace.exit(14786);
    }

    private void updateRightButton(boolean isEditMode) {
        MethodTrace.enter(14785);
        if (rightButton == null) {
            MethodTrace.exit(14785);
            return;
        }

        if (isEditMode) {
            rightButton.setVisibility(View.GONE);
            rightRealText.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            rightRealText.setVisibility(View.GONE);
        }
        MethodTrace.exit(14785);
    }

    /**
     * Ignores a null date list or a position past its end. For example, with 7 dates, position 7
     * is skipped. The adapter gets the date before the pager moves to that page.
     */
    private void selectDatePosition(int position) {
        MethodTrace.enter(14784);
        List<Date> dateList = dateView.getDateList();
        if (dateList != null && position < dateList.size()) {
            pagerAdapter.setDate(dateList.get(position));
            contentViewPager.setCurrentItem(position,true);
        }

        MethodTrace.exit(14784);
    }

    private void initData() {
        MethodTrace.enter(14769);
        // Read again in onNewIntent after setIntent, so each new intent builds a fresh adapter for
        // its own channel.
        channelName = getIntent().getStringExtra("CHANNEL_NAME");
        String uid = getIntent().getStringExtra("uid");
        String channelNum = getIntent().getStringExtra("channelNum");
        pagerAdapter = new MessageLocalChannelTimeFragmentPagerAdapter(getSupportFragmentManager(), uid, channelNum);
        MethodTrace.exit(14769);
    }

    private void initView() {
        MethodTrace.enter(14773);
        contentViewPager = (ViewPagerNoCache) findViewById(ViewIds.alarm_message_viewpager);
        dateView = (MessageDateView) findViewById(ViewIds.alarm_message_date_view);
        dateView.setDayChangeListener(this);
        dateView.setNeedMouthView(true);
        // Swiping is turned off, so pages change only through the date strip.
        contentViewPager.slidePageEnable(false);
        contentViewPager.setAdapter(pagerAdapter);
        // Starts on the date strip's last position, through the same path used when a day is
        // tapped.
        selectDatePosition(dateView.selectLastPosition());
        MethodTrace.exit(14773);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(14787);
        MethodTrace.trackClick(v);
        int buttonId = v.getId();
        if (buttonId == ViewIds.menu_delete_btn) {
            showDeleteConfirm();
        } else if (buttonId == ViewIds.menu_mark_btn) {
            markSelectedMessages();
        } else if (buttonId == ViewIds.title_back) {
            // In edit mode the back button toggles select-all. Outside edit mode it clears its
            // selected flag and closes the screen.
            if (editMode) {
                toggleSelectAll(v);
            } else {
                v.setSelected(false);
                finish();
            }
        } else if (buttonId == ViewIds.title_right_txt || buttonId == ViewIds.title_right_real_txt) {
            toggleEditMode();
        } else if (buttonId == ViewIds.left_select_all) {
            selectAll();
        }
        MethodTrace.exit(14787);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(14765);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_activity_alarm_message);
        initData();
        initAllViews();
        MethodTrace.exit(14765);
    }

    @Override
    public void onDayChangeClick(int position, Date date) {
        MethodTrace.enter(14788);
        selectDatePosition(position);
        MethodTrace.exit(14788);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(14767);
        // Posted before super.onDestroy, while the activity is still alive.
        EventBus.getDefault().post(new UniMessageEvent("event_message_alarm_message_result"));
        super.onDestroy();
        MethodTrace.exit(14767);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(14768);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In edit mode Back is always consumed, even when toggleEditMode declines because the
            // page can't be edited.
            if (editMode) {
                toggleEditMode();
                MethodTrace.exit(14768);
                return true;
            } else {
                boolean rtn = super.onKeyDown(keyCode, event);
                MethodTrace.exit(14768);
                return rtn;
            }
        }

        boolean rtn = super.onKeyDown(keyCode, event);
        MethodTrace.exit(14768);
        return rtn;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(14764);
        super.onMessageEvent(event);
        if (event instanceof UniMessageEvent) {
            String type = event.getCode();
            Bundle bundle;
            switch (type) {
                case "event_message_exit_editmode":
                    exitEditMode(false);
                    break;
                case "event_message_allow_editmode":
                    rightButton.setEnabled(true);
                    break;
                case "event_message_forbid_editmode":
                    rightButton.setEnabled(false);
                    break;
                case "event_message_selectcount_change":
                    // arg1 is the selected count and arg2 the total. With 3 of 5 selected,
                    // deleting is allowed and the select-all state is cleared. With 5 of 5, the
                    // back button state is left as it is. With 0 of 0 the count reads as all
                    // selected, but delete and mark stay disabled.
                    int selectedCount = ((UniMessageEvent) event).getArg1();
                    int totalCount = ((UniMessageEvent) event).getArg2();
                    boolean canDelete = selectedCount > 0;
                    boolean isSelectedAll = selectedCount >= totalCount;
                    if (!isSelectedAll) {
                        updateLeftSelectAll(false);
                    }
                    UIHelper.setEnabledEX(canDelete, deleteButton, markButton);
                    break;
                case "event_message_new_alarm_message_refresh":
                    if (dateView != null) {
                        // The returned position is not passed to selectDatePosition here, so the
                        // pager stays on its current page.
                        dateView.selectLastPosition();
                    }
                    break;
                case "event_message_sweep_enable":
                    bundle = ((UniMessageEvent) event).getBundle();
                    if (rightButton != null && bundle != null) {
                        boolean enable = bundle.getBoolean("enable");
                        // INVISIBLE rather than GONE, so the title layout keeps its shape.
                        rightButton.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
        MethodTrace.exit(14764);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.enter(14766);
        super.onNewIntent(intent);
        // setIntent must come before initData, which reads its extras from getIntent.
        setIntent(intent);
        initData();
        contentViewPager.setAdapter(pagerAdapter);
        if (dateView != null) {
            selectDatePosition(dateView.selectLastPosition());
        }
        // A new intent always leaves edit mode and tells the fragments so. The title is set again
        // because initTitleViews only runs from onCreate.
        exitEditMode(true);

        titleText.setText(channelName);
        MethodTrace.exit(14766);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

}
