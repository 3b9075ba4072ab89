/*
 * A FrameLayout that inflates a bubble layout holding one text view and two arrow images, one
 * pointing up and one down, and shows it as a short-lived tip inside a parent the caller supplies.
 * Each show method records the parent, sets the text and adds the view once so it gets measured. A
 * one-shot global layout listener then removes and re-adds the view with computed margins, adjusts
 * the arrow or text margins and makes it visible. All variants except the location-based one then
 * schedule a hide after 5000 ms. Hiding runs through one Handler: the auto-hide runnable starts
 * the hide animation, and when that ends a posted removeTip sets the view GONE and detaches it
 * from the recorded parent. Any touch that reaches the view restarts this chain with no delay.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;

public class BubbleTipView extends FrameLayout
{
    /**
     * Kept so the dip2px calls inside the layout listeners have a context.
     */
    private Context mContext;
    private TextView mTipsTxt;
    private ImageView mArrowImg;
    private ImageView mArrowImgDown;
    /**
     * The parent recorded by the most recent show call. removeTip detaches the view from it, and
     * it stays set afterwards.
     */
    private ViewGroup mParentViewGroup;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the view must be
     * built on a thread that has one. Every hide step is posted through it, which keeps them all
     * on that thread.
     */
    protected Handler mHandler;
    /**
     * The auto-hide runnable plays this animation, and its end listener triggers removal.
     */
    private Animation mHideHorMenuAnimation;

    public BubbleTipView(Context context)
    {
        super(context);
        MethodTrace.enter(60104);
        addView(context);
        MethodTrace.exit(60104);
    }

    public BubbleTipView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        MethodTrace.enter(60105);
        addView(context);
        MethodTrace.exit(60105);
    }

    public BubbleTipView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        MethodTrace.enter(60106);
        addView(context);
        MethodTrace.exit(60106);
    }

    /**
     * Despite the name, this overload takes a Context and is shared by all three constructors. It
     * prepares the handler and the hide animation, inflates the bubble layout into this view, then
     * looks up the child views. Inflation must come before initViews because the lookups only find
     * views that already exist.
     */
    private void addView(Context context)
    {
        MethodTrace.enter(60107);
        mContext = context;
        mHandler = new Handler();
        mHideHorMenuAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_over);
        mHideHorMenuAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Posting defers the removal to a later message on the looper, so the view is not
                // detached from its parent inside the animation callback that runs while it is
                // being drawn.
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        removeTip();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        LayoutInflater.from(context).inflate(R.layout.bubble_tip_layout, this);
        initViews();
        MethodTrace.exit(60107);
    }

    /**
     * The show methods later cast the arrows' layout params to LinearLayout.LayoutParams, so both
     * arrows must sit in a LinearLayout in the inflated layout. The full-screen variants do the
     * same cast for the text view.
     */
    private void initViews()
    {
        MethodTrace.enter(60108);
        mTipsTxt = (TextView) findViewById(R.id.bubble_tip_txt);
        mArrowImg = (ImageView) findViewById(R.id.arrorw_img);
        mArrowImgDown = (ImageView) findViewById(R.id.arrorw_img_down);
        MethodTrace.exit(60108);
    }

    /**
     * Cancelling first keeps at most one hide pending, so each call restarts the timer. For
     * example, a tip shown at t=0 with 5000 ms and touched at t=2000 has its 5000 ms hide dropped
     * and a 0 ms hide posted instead.
     */
    private void startAutoHide(long delayMillis)
    {
        MethodTrace.enter(60109);
        cancelAutoHide();
        mHandler.postDelayed(mAutoHiderunnable, delayMillis);
        MethodTrace.exit(60109);
    }

    /**
     * Only drops a hide that has not run yet; an animation that has already started still ends and
     * removes the tip.
     */
    public void cancelAutoHide()
    {
        MethodTrace.enter(60110);
        mHandler.removeCallbacks(mAutoHiderunnable);
        MethodTrace.exit(60110);
    }

    /**
     * Because this is a field initialiser, the runnable exists before any constructor body calls
     * addView and before any show method schedules it.
     */
    private Runnable mAutoHiderunnable = new Runnable()
    {
        @Override
        public void run()
        {
            MethodTrace.enter(60750);
            // The fade starts first; when it ends the view is set GONE and detached once a parent
            // has been recorded. A tip that was never shown has no parent to detach from.
            BubbleTipView.this.startAnimation(mHideHorMenuAnimation);
            MethodTrace.exit(60750);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        MethodTrace.enter(60118);
        // Masking strips the pointer-index bits so the comparison sees the bare action. Pointer
        // down and up events from extra fingers fall through without scheduling a hide.
        switch (ev.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                /* 任何触摸都立即隐藏提示 */
                startAutoHide(0);
                break;
        }
        // The event is still dispatched normally, so children see the touch even though the hide
        // is already queued.
        boolean result = super.dispatchTouchEvent(ev);
        MethodTrace.exit(60118);
        return result;
    }
    
    /**
     * Can also be called directly. Setting GONE first hides the view even when no parent has been
     * recorded.
     */
    public void removeTip() {
        MethodTrace.enter(60111);
        BubbleTipView.this.setVisibility(View.GONE);
        if (mParentViewGroup != null) {
            mParentViewGroup.removeView(BubbleTipView.this);
        }
        MethodTrace.exit(60111);
    }

    /**
     * Places the tip below the child of parentView with ID relateViewResId, with the up arrow
     * pointing at it. The layout params are built as RelativeLayout.LayoutParams, so they are
     * meant for a RelativeLayout parent.
     */
    public void showBubbleTipAsDropDown(String tipString, final ViewGroup parentView,
                                        final int relateViewResId)
    {
        MethodTrace.enter(60112);
        mArrowImg.setVisibility(View.VISIBLE);
        mArrowImgDown.setVisibility(View.GONE);
        mParentViewGroup = parentView;
        mTipsTxt.setText(tipString);
        // This first add with default params only triggers a layout pass, so the tip has a width
        // when the listener computes the margins.
        parentView.addView(this);
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        MethodTrace.enter(60481);
                        int leftMargin = 0;
                        int topMargin = 0;
                        int arrowLeft = 0;
                        int arrowMargin = 0;
                        // If no child has that ID, all four values stay 0, so the tip sits at the
                        // parent's top-left with an arrow margin of 0.
                        View view = parentView.findViewById(relateViewResId);
                        int[] location = new int[2];
                        if (view != null) {
                            view.getLocationOnScreen(location);
                            arrowLeft = location[0];
                            // getWidth is the tip's own width from the first pass. Screen
                            // coordinates are used directly as margins, so the tip lines up with
                            // the anchor only as far as parentView starts at the screen's
                            // top-left. Example: an anchor at x=300, y=400 measuring 80x60 px, a
                            // tip 200 px wide and dip2px(20)=40 give leftMargin 300-100-40=160 and
                            // topMargin 400+30=430.
                            leftMargin = location[0] - getWidth() / 2 - UIUtils.dip2px(getContext(), 20);
                            topMargin = location[1] + view.getHeight() / 2;
                            /* 获取不到视图位置时，将提示框定位到触发的控件下方 */
                            if (location[1] == 0)
                            {
                                topMargin = view.getHeight();
                            }
                            arrowMargin = view.getWidth() / 4;
                        }

                        /* 先移除视图，再按新的布局参数重新添加 */
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.leftMargin = leftMargin;
                        params.topMargin = topMargin;

                        parentView.removeView(BubbleTipView.this);
                        parentView.addView(BubbleTipView.this, params);

                        LinearLayout.LayoutParams arrorParams = (LinearLayout.LayoutParams) mArrowImg.getLayoutParams();
                        // Converts the anchor's x into the tip's own coordinates and adds a
                        // quarter of the anchor width. With the numbers above this is
                        // 300-160+20=160.
                        arrorParams.leftMargin = arrowLeft - leftMargin + arrowMargin;
                        mArrowImg.setLayoutParams(arrorParams);

                        // This also restores visibility when removeTip set this same instance GONE
                        // earlier.
                        BubbleTipView.this.setVisibility(View.VISIBLE);

                        startAutoHide(5000);
                        // Removing the listener inside its first call makes the placement run only
                        // once; otherwise the re-add above would trigger it again on every layout.
                        BubbleTipView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        MethodTrace.exit(60481);
                    }
                }
        );
        MethodTrace.exit(60112);
    }

    /**
     * Uses the same anchor maths as the drop-down variant, but the tip fills parentView and the
     * offsets go onto the arrow and text margins instead of the tip's own margins. Arrow
     * visibility is left as inflated or as an earlier call set it.
     */
    public void showBubbleTipAsDropDownFullScreen(String tipString, final ViewGroup parentView,
                                                  final int relateViewResId)
    {
        MethodTrace.enter(60113);
        mParentViewGroup = parentView;
        mTipsTxt.setText(tipString);
        parentView.addView(this);
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout()
                    {
                        MethodTrace.enter(60063);
                        int leftMargin = 0;
                        int topMargin = 0;
                        int arrowLeft = 0;
                        int arrowMargin = 0;
                        View view = parentView.findViewById(relateViewResId);
                        int[] location = new int[2];
                        if (view != null) {
                            view.getLocationOnScreen(location);
                            arrowLeft = location[0];
                            // getWidth is still the width from the first, wrap-sized layout pass,
                            // not the full parent width applied below.
                            leftMargin = location[0] - getWidth() / 2 - UIUtils.dip2px(getContext(), 20);
                            topMargin = location[1] + view.getHeight() / 2;
                            /* 获取不到视图位置时，将提示框定位到触发的控件下方 */
                            if (location[1] == 0)
                            {
                                topMargin = view.getHeight();
                            }
                            arrowMargin = view.getWidth() / 4;
                        }

                        /* 先移除视图，再按新的布局参数重新添加 */
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                        parentView.removeView(BubbleTipView.this);
                        parentView.addView(BubbleTipView.this, params);
                        LinearLayout.LayoutParams arrorParams = (LinearLayout.LayoutParams) mArrowImg.getLayoutParams();
                        // The arrow's left edge sits 10 dp right of the anchor's left edge, and
                        // its top margin carries the vertical offset. With anchor x=300 and
                        // dip2px(10)=20 the arrow's left margin is 320.
                        arrorParams.leftMargin = arrowLeft + UIUtils.dip2px(getContext(), 10);
                        arrorParams.topMargin = topMargin;
                        mArrowImg.setLayoutParams(arrorParams);

                        // The text gets the same left margin that the drop-down variant gives the
                        // whole tip.
                        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) mTipsTxt.getLayoutParams();
                        tipParams.leftMargin = leftMargin;
                        mTipsTxt.setLayoutParams(tipParams);
                        BubbleTipView.this.setVisibility(View.VISIBLE);

                        startAutoHide(5000);
                        BubbleTipView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        MethodTrace.exit(60063);
                    }
                }
        );
        MethodTrace.exit(60113);
    }

    /**
     * @param scale          按钮位置占宽度的比例
     * @param leftOffsetDP   箭头相对按钮位置向左偏移的dp值
     * @param bottomOffsetDP 距离底部的dp值
     */
    public void showBubbleTipAsMarginBottom(String tipString, final ViewGroup parentView,
                                            final int scale, final int leftOffsetDP, final int bottomOffsetDP)
    {
        // Shows the down arrow and pins the tip to the bottom of parentView at a horizontal point
        // derived from the screen width. scale divides the width using integer division, so a
        // scale of 0 throws ArithmeticException. leftOffsetDP shifts the tip left from that point.
        MethodTrace.enter(60115);
        mArrowImg.setVisibility(View.GONE);
        mArrowImgDown.setVisibility(View.VISIBLE);
        mParentViewGroup = parentView;
        mTipsTxt.setText(tipString);
        parentView.addView(this);
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        MethodTrace.enter(62084);
                        // The full display width is used here, not the width of parentView.
                        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        manager.getDefaultDisplay().getMetrics(outMetrics);
                        int displaywidth = outMetrics.widthPixels;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // -1 is RelativeLayout.TRUE, which turns the rule on.
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                        // Example: a width of 1080, scale 4 and dip2px(leftOffsetDP)=40 give a
                        // left margin of 270-40=230.
                        params.setMargins(displaywidth/scale - UIUtils.dip2px(mContext, leftOffsetDP), 0, 0, UIUtils.dip2px(mContext, bottomOffsetDP));
                        parentView.removeView(BubbleTipView.this);
                        parentView.addView(BubbleTipView.this, params);

                        LinearLayout.LayoutParams arrorParams = (LinearLayout.LayoutParams) mArrowImgDown.getLayoutParams();
                        // Moves the arrow right by the same offset, less half its width. With a 24
                        // px arrow this is 40-12=28, so the arrow's centre lands at 230+28+12=270,
                        // the width/scale point, leaving out any padding in the bubble layout.
                        arrorParams.leftMargin = UIUtils.dip2px(mContext, leftOffsetDP) - mArrowImgDown.getWidth()/2;
                        mArrowImgDown.setLayoutParams(arrorParams);

                        BubbleTipView.this.setVisibility(View.VISIBLE);

                        startAutoHide(5000);
                        BubbleTipView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        MethodTrace.exit(62084);
                    }
                }
        );
        MethodTrace.exit(60115);
    }

    /**
     * @param scale          按钮位置占宽度的比例
     * @param leftOffsetDP   箭头相对按钮位置向左偏移的dp值
     * @param bottomOffsetDP 距离底部的dp值
     */
    public void showBubbleTipAsMarginBottomFullScreen(String tipString, final ViewGroup parentView,
                                                      final int scale, final int leftOffsetDP, final int bottomOffsetDP)
    {
        // Full-screen form of the bottom placement: the tip fills parentView, and the arrow and
        // text are positioned by their own margins. Those margins use sizes measured in the first
        // layout pass.
        MethodTrace.enter(60116);
        mArrowImg.setVisibility(View.GONE);
        mArrowImgDown.setVisibility(View.VISIBLE);
        mParentViewGroup = parentView;
        mTipsTxt.setText(tipString);
        parentView.addView(this);
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout()
                    {
                        MethodTrace.enter(61191);
                        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        manager.getDefaultDisplay().getMetrics(outMetrics);
                        int displaywidth = outMetrics.widthPixels;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        parentView.removeView(BubbleTipView.this);
                        parentView.addView(BubbleTipView.this, params);

                        LinearLayout.LayoutParams arrorParams = (LinearLayout.LayoutParams) mArrowImgDown.getLayoutParams();
                        // Centres the arrow directly on width/scale, since the tip now starts at
                        // the parent's left edge.
                        arrorParams.leftMargin = displaywidth/scale - mArrowImgDown.getWidth()/2;
                        mArrowImgDown.setLayoutParams(arrorParams);

                        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) mTipsTxt.getLayoutParams();
                        int tipParentHeight = parentView.getHeight();
                        int tipheight = mTipsTxt.getHeight();
                        int arrowHeight = mArrowImgDown.getHeight();
                        int tipBottomPadding = bottomOffsetDP;
                        tipParams.leftMargin = displaywidth / scale - UIUtils.dip2px(mContext, leftOffsetDP);
                        // Places the text so that its height plus the arrow's height ends
                        // bottomOffsetDP above the parent's bottom. Example: a parent of 1800 px,
                        // text 100, arrow 20 and dip2px=40 give 1800-100-20-40=1640.
                        tipParams.topMargin = tipParentHeight - tipheight - arrowHeight
                                - UIUtils.dip2px(mContext, tipBottomPadding);
                        mTipsTxt.setLayoutParams(tipParams);
                        BubbleTipView.this.setVisibility(View.VISIBLE);

                        startAutoHide(5000);
                        BubbleTipView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        MethodTrace.exit(61191);
                    }
                }
        );
        MethodTrace.exit(60116);
    }

    /**
     * @param scale          按钮位置占宽度的比例
     * @param leftOffsetDP   箭头相对按钮位置向左偏移的dp值
     * @param bottomOffsetDP 距离底部的dp值
     */
    public void showBubbleTipAsMarginBottomPad(String tipString, final ViewGroup parentView,
                                            final int scale, final int leftOffsetDP, final int bottomOffsetDP)
    {
        // Same as showBubbleTipAsMarginBottom, except the display width is reduced by the
        // left_menu_width dimension before dividing by scale.
        MethodTrace.enter(60117);
        mArrowImg.setVisibility(View.GONE);
        mArrowImgDown.setVisibility(View.VISIBLE);
        mParentViewGroup = parentView;
        mTipsTxt.setText(tipString);
        parentView.addView(this);
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        MethodTrace.enter(59743);
                        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        manager.getDefaultDisplay().getMetrics(outMetrics);
                        int displaywidth = outMetrics.widthPixels;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                        // Example: a width of 2048, left_menu_width of 448 px, scale 2 and
                        // dip2px(leftOffsetDP)=40 give (2048-448)/2-40=760.
                        params.setMargins((displaywidth - getResources().getDimensionPixelSize(R.dimen.left_menu_width)) / scale - UIUtils.dip2px(mContext, leftOffsetDP), 0, 0, UIUtils.dip2px(mContext, bottomOffsetDP));
                        parentView.removeView(BubbleTipView.this);
                        parentView.addView(BubbleTipView.this, params);

                        LinearLayout.LayoutParams arrorParams = (LinearLayout.LayoutParams) mArrowImgDown.getLayoutParams();
                        arrorParams.leftMargin = UIUtils.dip2px(mContext, leftOffsetDP) - mArrowImgDown.getWidth() / 2;
                        mArrowImgDown.setLayoutParams(arrorParams);

                        BubbleTipView.this.setVisibility(View.VISIBLE);

                        startAutoHide(5000);
                        BubbleTipView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        MethodTrace.exit(59743);
                    }
                }
        );
        MethodTrace.exit(60117);
    }
    
    /**
     * Places the tip's top-left at location, shifted up by the status bar height, with the down
     * arrow rightOffset pixels from the tip's left. No auto-hide is scheduled, so the tip stays
     * until a touch or a removeTip call.
     */
    public void showBubbleTipByLocation(String tipString, final ViewGroup parentView, 
                        final int[] location, final int rightOffset)
    {
        MethodTrace.enter(60114);
        mArrowImg.setVisibility(View.GONE);
        mArrowImgDown.setVisibility(View.VISIBLE);
        mTipsTxt.setText(tipString);
        // The float overload takes scaled pixels, so the text is 10 sp, and it stays that size for
        // any later show call on the same instance.
        mTipsTxt.setTextSize(10f);
        mParentViewGroup = parentView;
        parentView.addView(this);
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        MethodTrace.enter(63230);
                        // Unlike the other variants, these params are built as
                        // LinearLayout.LayoutParams, so they are meant for a LinearLayout parent.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.leftMargin = location[0];
                        // The array is read here at layout time, not when the method was called,
                        // so any change the caller makes to it in between moves the tip.
                        params.topMargin = location[1] - UIUtils.getStatusBarHeight(mContext);
                        parentView.removeView(BubbleTipView.this);
                        parentView.addView(BubbleTipView.this, params);
                        LinearLayout.LayoutParams arrorParams = (LinearLayout.LayoutParams) mArrowImgDown.getLayoutParams();
                        arrorParams.leftMargin = rightOffset;
                        mArrowImgDown.setLayoutParams(arrorParams);
                        BubbleTipView.this.setVisibility(View.VISIBLE);
                        BubbleTipView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        MethodTrace.exit(63230);
                    }
                }
        );
        MethodTrace.exit(60114);        
    }
}
