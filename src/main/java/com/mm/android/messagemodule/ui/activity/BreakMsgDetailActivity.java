/*
 * Shows the detail page for one break message and lets the user act on it through a presenter.
 * initPresenter builds a BreakMsgDetailPresenter and initData hands it the launching Intent. The
 * overridden show* view methods fill the text rows, and showDealStarts picks which of the confirm
 * area, star area and bottom buttons are visible. Clicks go to the presenter (markRead,
 * deleteBreakMessage) or open BreakMsgStarFragment for rating. A MessageCenterEvent with code
 * message_star_set_action that carries the rated bean switches the page to showing its stars. When
 * the page is destroyed, the presenter is asked to load break messages.
 */
package com.mm.android.messagemodule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.message.view.AlarmDetailView;
import app.message.view.BreakMessagePresenter;
import app.message.presenter.BreakMsgDetailPresenter;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.widget.StarEvaluate;

/**
 * T is filled by an unchecked cast from a BreakMsgDetailPresenter in initPresenter, so
 * BreakMsgDetailPresenter must be a T at run time or later presenter calls fail. The activity is
 * its own click listener for the back image and the three buttons.
 */
public class BreakMsgDetailActivity<T extends BreakMessagePresenter> extends BaseMvpFragmentActivity<T>
        implements AlarmDetailView, View.OnClickListener {
    private TextView deviceFixText;
    private TextView breakTypeText;
    private TextView beginTimeText;
    private TextView fixTimeText;
    private TextView dealPeriodText;
    /**
     * These four views are toggled between the pending, unrated and rated states by
     * showDealStarts, clearContent and showEvaluateStarts.
     */
    private View confirmBreakArea;
    private View breakDetailStarArea;
    private StarEvaluate starEvaluate;
    private TextView commitButton;
    private TextView noFixButton;
    private TextView btnGoEvaluate;
    private LinearLayout bottomLayout;

    @Override
    protected void initLayout() {
        MethodTrace.methodBegin(15839);
        setContentView(LayoutRes.message_module_break_msg_detail_layout);
        MethodTrace.methodEnd(15839);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.methodBegin(15841);
        // The activity is passed for both constructor arguments.
        mPresenter = (T) new BreakMsgDetailPresenter<>(this, this);
        MethodTrace.methodEnd(15841);
    }

    @Override
    protected void initView() {
        MethodTrace.methodBegin(15840);
        TextView titleText = (TextView) findViewById(ViewIds.title_center);
        titleText.setText(StringIds.break_msg);
        ((ImageView) findViewById(ViewIds.title_left_image)).setOnClickListener(this);
        deviceFixText = (TextView) findViewById(ViewIds.device_fix);
        breakTypeText = (TextView) findViewById(ViewIds.break_type);
        beginTimeText = (TextView) findViewById(ViewIds.begin_time);
        fixTimeText = (TextView) findViewById(ViewIds.fix_time);
        dealPeriodText = (TextView) findViewById(ViewIds.deal_period);
        confirmBreakArea = findViewById(ViewIds.confirm_break_area);
        breakDetailStarArea = findViewById(ViewIds.break_detail_star_area);
        starEvaluate = (StarEvaluate) findViewById(ViewIds.star_evaluate);
        // The star widget on this page only displays a rating, so its clicks are turned off.
        // Rating happens in BreakMsgStarFragment.
        starEvaluate.setClickAbility(false);
        commitButton = (TextView) findViewById(ViewIds.break_msg_commit_btn);
        commitButton.setOnClickListener(this);
        noFixButton = (TextView) findViewById(ViewIds.break_msg_no_fix_btn);
        noFixButton.setOnClickListener(this);
        btnGoEvaluate = (TextView) findViewById(ViewIds.btn_go_evaluate);
        btnGoEvaluate.setOnClickListener(this);
        bottomLayout = (LinearLayout) findViewById(ViewIds.ll_bottom);
        MethodTrace.methodEnd(15840);
    }

    @Override
    protected void initData() {
        MethodTrace.methodBegin(15842);
        // All message data comes from the launching Intent through the presenter; this activity
        // keeps no copy of its own.
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.methodEnd(15842);
    }

    @Override
    public void showDeviceFix(String text) {
        MethodTrace.methodBegin(15845);
        // This row fills a format placeholder with text, while the other rows append text to a
        // label string.
        String deviceFixName = String.format(getString(StringIds.break_order_fix), text);
        deviceFixText.setText(deviceFixName);
        MethodTrace.methodEnd(15845);
    }

    @Override
    public void showDealStatus(String text) {
        MethodTrace.methodBegin(15846);
        // Plain concatenation: a label "Type: " with text "Open" gives "Type: Open".
        String name = getString(StringIds.break_type) + text;
        breakTypeText.setText(name);
        MethodTrace.methodEnd(15846);
    }

    @Override
    public void showDealTime(String text) {
        MethodTrace.methodBegin(15847);
        String name = getString(StringIds.break_begin_time) + text;
        beginTimeText.setText(name);
        MethodTrace.methodEnd(15847);
    }

    @Override
    public void showFixTime(String text) {
        MethodTrace.methodBegin(15848);
        String name = getString(StringIds.break_fix_time) + text;
        fixTimeText.setText(name);
        MethodTrace.methodEnd(15848);
    }

    @Override
    public void showDealTimeCost(String text) {
        MethodTrace.methodBegin(15849);
        String name = getString(StringIds.break_deal_period) + text;
        dealPeriodText.setText(name);
        MethodTrace.methodEnd(15849);
    }

    @Override
    public void showDealStarts(String dealTypeText, String itemCount) {
        MethodTrace.methodBegin(15850);
        // A dealTypeText of "3" is the pending state: it shows the confirm area, evaluate button
        // and bottom bar, and hides the stars and the fix-time and period rows. Any value other
        // than "3" or "1" changes no visibility.
        if ("3".equals(dealTypeText)) {
            // 待确定页面显示没修复按钮
            confirmBreakArea.setVisibility(View.VISIBLE);
            btnGoEvaluate.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            breakDetailStarArea.setVisibility(View.GONE);
            fixTimeText.setVisibility(View.GONE);
            dealPeriodText.setVisibility(View.GONE);
        } else if ("1".equals(dealTypeText)) {
            // 已处理的几个页面显示评价的星级
            if (TextUtils.isEmpty(itemCount)) {
                // 没有评价过显示评价按钮
                confirmBreakArea.setVisibility(View.GONE);
                breakDetailStarArea.setVisibility(View.GONE);
                btnGoEvaluate.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                // 评价过显示星星
                confirmBreakArea.setVisibility(View.GONE);
                breakDetailStarArea.setVisibility(View.VISIBLE);
                // itemCount must be a decimal integer string here; Integer.valueOf throws
                // NumberFormatException on anything else, e.g. "4" shows four stars.
                starEvaluate.setCurStar(Integer.valueOf(itemCount));
                btnGoEvaluate.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }
            // The fix time and handling period are shown in both sub-cases of the "1" state.
            fixTimeText.setVisibility(View.VISIBLE);
            dealPeriodText.setVisibility(View.VISIBLE);
        }
        MethodTrace.methodEnd(15850);
    }

    @Override
    public void clearContent() {
        MethodTrace.methodBegin(15851);
        // Hides every action control but leaves the confirm and star areas as they were.
        commitButton.setVisibility(View.GONE);
        noFixButton.setVisibility(View.GONE);
        btnGoEvaluate.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        MethodTrace.methodEnd(15851);
    }

    /**
     * Switches to the rated state and is called from onMessageEvent after a rating is set. It
     * matches the rated branch of showDealStarts but also hides the commit and no-fix buttons.
     * startCount must parse as an integer.
     */
    public void showEvaluateStarts(String startCount) {
        MethodTrace.methodBegin(15852);
        confirmBreakArea.setVisibility(View.GONE);
        breakDetailStarArea.setVisibility(View.VISIBLE);
        starEvaluate.setCurStar(Integer.valueOf(startCount));
        commitButton.setVisibility(View.GONE);
        noFixButton.setVisibility(View.GONE);
        btnGoEvaluate.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        MethodTrace.methodEnd(15852);
    }

    @Override
    public void showDefaultImage() {
        MethodTrace.methodBegin(15853);
        // 弹出评价浮层
        BreakMsgStarFragment fragment = new BreakMsgStarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("breakMsgBean", mPresenter.getBreakMessage());
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "BreakMsgStarFragment");
        MethodTrace.methodEnd(15853);
    }

    @Override
    public void hideDetail() {
        MethodTrace.methodBegin(15854);
        finish();
        MethodTrace.methodEnd(15854);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.methodBegin(15843);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        // Commit marks the message read, no-fix deletes it, and go-evaluate opens the rating
        // dialog. Clicks on any other view are ignored.
        if (viewId == ViewIds.title_left_image) {
            this.finish();
        } else if (viewId == ViewIds.break_msg_commit_btn) {
            mPresenter.markRead();
        } else if (viewId == ViewIds.break_msg_no_fix_btn) {
            mPresenter.deleteBreakMessage();
        } else if (viewId == ViewIds.btn_go_evaluate) {
            showDefaultImage();
        }
        MethodTrace.methodEnd(15843);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.methodBegin(15844);
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is asked to load break messages while the
        // page is torn down. Nothing here may touch this page's views.
        mPresenter.loadBreakMessages();
        MethodTrace.methodEnd(15844);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.methodBegin(15838);
        super.onMessageEvent(event);
        if (event instanceof MessageCenterEvent) {
            // The code match ignores case. Other MessageCenterEvent codes are passed only to the
            // superclass handler.
            if ("message_star_set_action".equalsIgnoreCase(event.getCode())) {
                MessageCenterEvent messageCenterEvent = (MessageCenterEvent) event;
                Bundle bundle = messageCenterEvent.getBundle();
                // A missing afterStarSet entry leaves the page unchanged. A non-null value is cast
                // to BreakMsgBean, and any other type throws ClassCastException.
                Object obj = bundle.getSerializable("afterStarSet");
                if (obj != null) {
                    final BreakMsgBean breakMsgBean = (BreakMsgBean) obj;
                    // The bean's appraise string becomes the star count, so it must parse as an
                    // integer.
                    showEvaluateStarts(breakMsgBean.getAppraise());
                }
            }
        }
        MethodTrace.methodEnd(15838);
    }
}
