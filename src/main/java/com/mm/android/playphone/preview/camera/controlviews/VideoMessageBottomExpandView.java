/*
 * Inflates a collapsible bottom panel for a door video preview, with a leave-word button and an
 * expand control whose clicks both go to onClick. Expanding or collapsing goes through
 * setExpanded, which notifies the optional ExpandListener, animates the ExpandView and swaps the
 * arrow icon. The leave-word button delegates to the presenter, so setPresenter must run before it
 * is tapped. Touch interception records the press point on ACTION_DOWN and decides only on
 * ACTION_UP whether the drag should be claimed.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import diagnostics.MethodTrace;

public class VideoMessageBottomExpandView extends BaseView {
    private ExpandView expandView;
    private ImageView expandImage;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, truncated to int, from which
     * onInterceptTouchEvent measures the release offset.
     */
    private int downX;
    private int downY;
    private DoorPreviewPresenter presenter;
    private ImageView leaveWordButton;
    /**
     * Value returned by onInterceptTouchEvent; cleared on each ACTION_DOWN and set to true only by
     * a qualifying ACTION_UP.
     */
    boolean intercepted = false;
    private ExpandListener expandListener;

    public VideoMessageBottomExpandView(Context context) {
        super(context);
        MethodTrace.enter(24080);
        initView(context);
        MethodTrace.exit(24080);
    }

    public VideoMessageBottomExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(24081);
        initView(context);
        MethodTrace.exit(24081);
    }

    public VideoMessageBottomExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(24082);
        initView(context);
        MethodTrace.exit(24082);
    }

    private void initView(Context context) {
        MethodTrace.enter(24083);
        // Inflating with this view as root attaches the layout's children directly, so findViews
        // can look them up right afterwards.
        LayoutInflater.from(context).inflate(LayoutIds.door_video_message_expand_control, this);
        findViews();
        MethodTrace.exit(24083);
    }

    private void leaveWord() {
        MethodTrace.enter(24088);
        presenter.openDeviceDetail();
        MethodTrace.exit(24088);
    }

    private void findViews() {
        MethodTrace.enter(24084);
        leaveWordButton = findViewById(ViewIds.leave_word_btn);
        leaveWordButton.setOnClickListener(this);
        expandView = findViewById(ViewIds.expand_view);
        expandImage = findViewById(ViewIds.expand_img);
        findViewById(ViewIds.expand_control).setOnClickListener(this);
        // A panel that starts collapsed is forced to zero height so it is hidden before any
        // animation runs.
        if (!expandView.isExpanded()) {
            expandView.setViewHeight(expandView, 0);
        }
        MethodTrace.exit(24084);
    }

    public void setExpanded(boolean expand) {
        MethodTrace.enter(24085);
        // The listener hears the requested state before the animation starts, and is told even
        // when it equals the current state.
        if (expandListener != null) {
            expandListener.onExpandChanged(expand);
        }
        expandView.animateExpand(expand);
        // The icon shows the close drawable while expanded and the open drawable while collapsed.
        if (expand) {
            expandImage.setImageDrawable(getContext().getDrawable(DrawableIds.livepreview_body_more_close_n));
        } else {
            expandImage.setImageDrawable(getContext().getDrawable(DrawableIds.livepreview_body_more_open_n));
        }
        MethodTrace.exit(24085);
    }

    public void setPresenter(DoorPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(24086);
        MethodTrace.trackClick(view);
        LogHelper.d("DOOR PREVIEW", "enter PlayBottomControlView.onClick...", null);
        int id = view.getId();
        // Leave-word clicks call presenter.openDeviceDetail, which needs setPresenter to have run
        // first.
        if (id == ViewIds.leave_word_btn) {
            leaveWord();
        } else if (id == ViewIds.expand_img || id == ViewIds.expand_control) {
            // Toggles from the ExpandView's current state, so a collapsed panel gets
            // setExpanded(true) and an expanded one setExpanded(false).
            setExpanded(!expandView.isExpanded());
        }
        MethodTrace.exit(24086);
    }

    /**
     * Starts intercepting once a release ends a drag that is mostly vertical
     * or that moved more than 100 pixels vertically.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        MethodTrace.enter(24087);
        LogUtil.d("PlayBottomExpandView", "onInterceptTouchEvent " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each new press clears the earlier decision, so only the current gesture can turn
                // interception on.
                intercepted = false;

                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                float x = event.getRawX();
                float y = event.getRawY();

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = event.getRawX();
                float y = event.getRawY();

                break;
            }
            case MotionEvent.ACTION_UP: {
                float x = event.getRawX();
                float y = event.getRawY();

                // Worked example with a touch slop of 24: down at (100,100) and up at (110,160)
                // give dx 10 < dy 60 and 60 > 24, so it intercepts; up at (300,220) gives dx 200 >
                // dy 120, but 120 > 100 still intercepts.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if ((Math.abs(x - downX) < Math.abs(y - downY) && Math.abs(y - downY) > touchSlop)
                        || Math.abs(y - downY) > 100.0f) {
                    intercepted = true;
                }

                break;
            }
        }
        MethodTrace.exit(24087);
        return intercepted;
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void setLeaveWordVisibility(int visibility) {
        MethodTrace.enter(24089);
        // Does nothing when the button lookup left the field null, so the setter never
        // dereferences a missing view.
        if (leaveWordButton != null) {
            leaveWordButton.setVisibility(visibility);
        }
        MethodTrace.exit(24089);
    }

}
