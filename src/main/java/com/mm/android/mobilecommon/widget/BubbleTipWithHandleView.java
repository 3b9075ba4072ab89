/*
 * Shows a text bubble with an arrow image inside a given parent container, pointing at a view in
 * that parent, and removes it after a delay or on the first touch.
 * showBubbleTipAsDropDownFullScreen adds the bubble and waits for a layout pass. That one-time
 * layout callback re-adds it full size, sets the arrow's right margin from the target view's
 * screen position, makes it visible and schedules hiding after 5000 ms. Hiding goes through a
 * single Runnable on mHandler, so startAutoHide, cancelAutoHide and touches all act on the same
 * pending task. mParentViewGroup, set only by the show method, is what the hide paths detach the
 * view from.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;

public class BubbleTipWithHandleView extends FrameLayout {
    private Context mContext;
    private TextView mTipsTxt;
    private ImageView mArrowImg;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that builds the view, and the hide Runnable runs on that thread.
     */
    protected Handler mHandler;
    /**
     * Loaded once, then replayed by the hide Runnable each time the tip goes away.
     */
    private Animation mHideHorMenuAnimation;
    /**
     * Null until showBubbleTipAsDropDownFullScreen runs; while it is null, hiding only makes the
     * view GONE and leaves it attached.
     */
    private ViewGroup mParentViewGroup;

    public BubbleTipWithHandleView(Context context) {
        super(context);
        MethodTrace.enter(62057);
        addView(context);
        MethodTrace.exit(62057);
    }

    public BubbleTipWithHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(62058);
        addView(context);
        MethodTrace.exit(62058);
    }

    public BubbleTipWithHandleView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(62059);
        addView(context);
        MethodTrace.exit(62059);
    }

    /**
     * Every constructor funnels here. Inflating with this as the root attaches the layout's
     * children to this FrameLayout, so initViews can only find the text and arrow views after the
     * inflate.
     */
    private void addView(Context context) {
        MethodTrace.enter(62060);
        mContext = context;
        mHandler = new Handler();
        mHideHorMenuAnimation = AnimationUtils.loadAnimation(context,
                R.anim.alpha_over);
        LayoutInflater.from(mContext).inflate(
                R.layout.bubble_tip_withhandle_layout, this);
        initViews();
        MethodTrace.exit(62060);
    }

    private void initViews() {
        MethodTrace.enter(62061);

        mTipsTxt = (TextView) findViewById(R.id.bubble_tip_txt);
        mArrowImg = (ImageView) findViewById(R.id.arrorw_img);
        MethodTrace.exit(62061);
    }

    /**
     * Cancels first so at most one hide is ever pending; a new delay replaces the old one instead
     * of adding a second.
     */
    private void startAutoHide(final long time) {
        MethodTrace.enter(62062);
        cancelAutoHide();
        mHandler.postDelayed(mAutoHiderunnable, time);
        MethodTrace.exit(62062);
    }

    public void cancelAutoHide() {
        MethodTrace.enter(62063);
        mHandler.removeCallbacks(mAutoHiderunnable);
        MethodTrace.exit(62063);
    }

    /**
     * 自动隐藏提示
     */

    private Runnable mAutoHiderunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(62026);
            // Visibility goes to GONE before the fade animation starts, then the view is detached
            // from the parent recorded by the show method, if there is one.
            setVisibility(View.GONE);
            startAnimation(mHideHorMenuAnimation);
            if (mParentViewGroup != null) {
                mParentViewGroup.removeView(BubbleTipWithHandleView.this);
            }
            MethodTrace.exit(62026);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        MethodTrace.enter(62066);
        // Any press, move, release or cancel reschedules hiding with zero delay, which replaces
        // the 5000 ms timer. The Runnable runs on a later Handler turn, and the event is still
        // passed to the children below.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                startAutoHide(0);
                break;
            default:
                break;
        }
        boolean retValue = super.dispatchTouchEvent(event);
        MethodTrace.exit(62066);
        return retValue;
    }

    /**
     * Hides and detaches at once, without the fade animation used by the auto-hide path.
     */
    public void removeTip() {
        MethodTrace.enter(62064);
        setVisibility(View.GONE);
        if (mParentViewGroup != null) {
            mParentViewGroup.removeView(this);
        }
        MethodTrace.exit(62064);
    }

    public void showBubbleTipAsDropDownFullScreen(String tipTxt,
                                                  final ViewGroup parentView, final int relateViewResId) {
        MethodTrace.enter(62065);
        mParentViewGroup = parentView;
        mTipsTxt.setText(tipTxt);
        // Added first with default params so the view takes part in a layout pass and the listener
        // below fires; the final size is applied inside that callback.
        parentView.addView(BubbleTipWithHandleView.this);
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        MethodTrace.enter(66472);
                        int rightOffset = 0;
                        int topOffset = 0;
                        int[] cLocation = new int[2];
                        View relateView = parentView.findViewById(relateViewResId);
                        // If the parent holds no view with relateViewResId, rightOffset stays 0
                        // and the arrow falls back to the 55 dp right margin below.
                        if (relateView != null) {
                            relateView.getLocationOnScreen(cLocation);
                            int horizontalOffset = cLocation[0]
                                    + (cLocation[0] - getWidth() / 2)
                                    + ((int) UIUtils.dip2px(getContext(), 20));
                            topOffset = cLocation[1] + (relateView.getHeight() / 2)
                                    - (cLocation[1] == 0 ? relateView.getHeight() : 0);

                            rightOffset = horizontalOffset - relateView.getWidth() / 4;
                            WindowManager wm = (WindowManager) getContext()
                                    .getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(outMetrics);
                            // This value replaces the offsets computed above. Example: widthPixels
                            // 1080 and an on-screen right edge of 1000 give an arrow rightMargin of 80 px.
                            rightOffset = outMetrics.widthPixels - (cLocation[0] + relateView.getWidth());
                        }

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        // Removing and re-adding the view applies the MATCH_PARENT params, so the
                        // bubble covers the whole parent.
                        parentView.removeView(BubbleTipWithHandleView.this);
                        parentView.addView(BubbleTipWithHandleView.this, params);

                        // The arrow's and text's params are cast to RelativeLayout.LayoutParams,
                        // so the inflated layout must place both directly in a RelativeLayout.
                        RelativeLayout.LayoutParams arr_params = (RelativeLayout.LayoutParams) mArrowImg
                                .getLayoutParams();
                        arr_params.width = UIUtils.dp2px(getContext(), 52);
                        arr_params.height = UIUtils.dp2px(getContext(), 74);
                        // A target whose right edge touches the display edge gives 0, and any
                        // value of 0 or below falls back to 55 dp. For example, a 1000 px edge on
                        // a 1080 px display keeps the 80 px margin.
                        arr_params.rightMargin = rightOffset > 0 ? rightOffset
                                : UIUtils.dp2px(getContext(), 55);
                        mArrowImg.setLayoutParams(arr_params);

                        RelativeLayout.LayoutParams text_params = (RelativeLayout.LayoutParams) mTipsTxt
                                .getLayoutParams();
                        text_params.rightMargin = UIUtils.dp2px(getContext(), 26);
                        mTipsTxt.setLayoutParams(text_params);
                        setVisibility(View.VISIBLE);
                        // Stays visible for 5 seconds unless a touch or another call hides it
                        // sooner.
                        startAutoHide(5000);
                        // Unregisters itself so the layout pass caused by the re-add above does
                        // not run this positioning again.
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        MethodTrace.exit(66472);
                    }
                });
        MethodTrace.exit(62065);

    }
}
