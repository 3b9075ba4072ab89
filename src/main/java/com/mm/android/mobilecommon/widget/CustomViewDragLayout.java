/*
 * Lets one child, the drag view, slide vertically between an expanded top (MIN_TOP, 30% of the
 * screen height) and a folded top (FIRST_PHASE, the layout height minus the placeholder's height).
 * Child views are found in onFinishInflate by ids read from XML attributes. onMeasure caches the
 * layout and placeholder heights, and onLayout sizes the bottom view and works out the drag range.
 * Touches go through a CustomViewDragHelper whose callback clamps the drag view to that range. On
 * each move it grows or shrinks the bottom view by the opposite of the step, and on release it
 * snaps to the nearer end, with computeScroll running the settle animation. A handle click,
 * setShareStatus and a return to portrait choose between two fold methods using the isShared and
 * isLived flags.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.customview.widget.ViewDragHelper;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;

public class CustomViewDragLayout extends ConstraintLayout implements View.OnClickListener {
    private static final String TAG = "CustomViewDragLayout";
    /**
     * Starts at 100 dp but is replaced in the constructor by initTopMargin.
     */
    private int MIN_TOP = UIUtils.dp2px(getContext(), 100);
    private CustomViewDragHelper viewDragHelper;
    private int dragHeight = 0;
    /**
     * Pixels between the expanded top and the folded top; bounds the clamp and is reported to the
     * helper as the vertical range.
     */
    private int dragRange = 0;
    private View dragView;
    private View bottomView;
    private View referenceView;
    private View handleView;
    private Placeholder mPlaceholder;
    private ViewGroup popupLayout;
    private int mDragViewId = 0;
    private int mHandleImgId = 0;
    private int mBottomViewId;
    private int mReferenceViewId;
    private int mPlaceholderId;
    private int mPopupLayoutId;
    /**
     * Top position of the drag view when folded; set by onLayout, resetTopSize and both fold
     * methods.
     */
    private int FIRST_PHASE = 0;
    /**
     * isShared and isLived together decide which fold method a handle click or return to portrait
     * runs.
     */
    private boolean isShared = false;
    private boolean isLived = true;
    private boolean isMeasure = true;
    private boolean referenceViewChange = true;
    /**
     * Cached in onMeasure and read by getRealY and the fold methods.
     */
    private int placeholderHeight = 0;
    private int referenceHeight = 0;
    private int totalLayoutHeight = 0;

    public CustomViewDragLayout(Context context) {
        this(context, null);
    }

    public CustomViewDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The drag helper and attributes are set up here, but the views are only looked up in
     * onFinishInflate. Measuring, layout, clicks and folds all use those views, so every id
     * attribute must name a child in the inflated layout.
     */
    public CustomViewDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(60064);
        initializeDragHelper();
        initializeAttributes(attrs, context);
        initTopMargin();
        MethodTrace.exit(60064);
    }

    /**
     * Written by every drag position change, by release, and by both slide directions, some of
     * them after a 100 ms delay.
     */
    private boolean isExpand=false;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    private void initTopMargin() {
        MethodTrace.enter(60065);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // MIN_TOP becomes 30% of the display height; e.g. a 2400 px tall display gives 720.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // the expanded position is 30% of the screen height from the top
        MIN_TOP = (int) (outMetrics.heightPixels * 0.3);
        MethodTrace.exit(60065);
    }

    private void initializeAttributes(AttributeSet attrs, Context context) {
        MethodTrace.enter(60066);
        // Each id defaults to 0 when its attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.draggable_view);
        mDragViewId = a.getResourceId(R.styleable.draggable_view_drag_view_id, 0);
        mHandleImgId = a.getResourceId(R.styleable.draggable_view_handle_image_id, 0);
        mBottomViewId = a.getResourceId(R.styleable.draggable_view_scroll_view_id, 0);
        mReferenceViewId = a.getResourceId(R.styleable.draggable_view_reference_view_id, 0);
        mPlaceholderId = a.getResourceId(R.styleable.draggable_view_placeholder_view_id, 0);
        mPopupLayoutId = a.getResourceId(R.styleable.draggable_view_popup_layout_id, 0);
        // Returns the TypedArray to the framework; it must not be read after this.
        a.recycle();
        MethodTrace.exit(60066);
    }

    // only the drag view can be dragged, and only while no popup is visible
    private boolean canDragView(View child) {
        MethodTrace.enter(60068);
        if (this.dragView != child) {
            MethodTrace.exit(60068);
            return false;
        }
        boolean z;
        // An empty popup container counts as no popup; otherwise only its first child's visibility
        // decides.
        if (popupLayout.getChildCount() == 0) {
            MethodTrace.exit(60068);
            return true;
        }

        View view = popupLayout.getChildAt(0);

        if (view.getVisibility() != View.VISIBLE) {
            z = true;
        } else {
            z = false;
        }

        MethodTrace.exit(60068);
        return z;
    }

    private void initializeDragHelper() {
        MethodTrace.enter(60067);
        viewDragHelper = createViewDragHelper();
        MethodTrace.exit(60067);
    }

    private CustomViewDragHelper createViewDragHelper() {
        MethodTrace.enter(60069);
        CustomViewDragHelper dragHelper = CustomViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                MethodTrace.enter(61581);
                int realTop;

                if (top < MIN_TOP) {
                    realTop = MIN_TOP;
                } else if (top > MIN_TOP + dragRange) {
                    realTop = MIN_TOP + dragRange;
                } else {
                    realTop = top;
                }

                LogUtil.d(TAG, "clampViewPositionVertical realTop:" + realTop);

                MethodTrace.exit(61581);
                return realTop;
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                MethodTrace.enter(61580);
                MethodTrace.exit(61580);
                return dragRange;
            }

            // Runs for every move, settle frames included. It sets isExpand true unless the drag
            // view is at the folded top.
            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                MethodTrace.enter(61582);
                super.onViewPositionChanged(changedView, left, top, dx, dy);

                ViewGroup.LayoutParams bottomViewLayoutParams = bottomView.getLayoutParams();
                // Changes the height by the negative of the vertical step; moving up 30 px (dy =
                // -30) makes the bottom view 30 px taller, so it fills the space the drag view
                // leaves.
                bottomViewLayoutParams.height = bottomViewLayoutParams.height + (-1 * dy);
                LogUtil.d(TAG, "onViewPositionChanged height:" + (bottomViewLayoutParams.height + (-1 * dy))
                        + "--dy:" + dy + "--bottomViewLayoutParams.height:" + bottomViewLayoutParams.height);
                bottomView.setLayoutParams(bottomViewLayoutParams);
                setExpand(top != FIRST_PHASE);

                MethodTrace.exit(61582);
                return;
            }

            @Override
            public void onViewReleased(@NonNull final View releasedChild, float xvel, float yvel) {
                MethodTrace.enter(61583);
                super.onViewReleased(releasedChild, xvel, yvel);
                if (releasedChild == dragView) {
                    // Snaps the current y to whichever end is nearer, so the view never rests
                    // between the two.
                    final int offsetY = getRealY((int) releasedChild.getY());
                    // The handle is selected only when the snap target is the expanded top.
                    handleView.setSelected(offsetY == MIN_TOP);
                    // isExpand is written 100 ms later. Any position change after this runnable
                    // runs sets it again from the drag view's top.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(67606);
                            setExpand(offsetY == MIN_TOP);
                            MethodTrace.exit(67606);
                        }
                    },100);

                    LogUtil.d(TAG, "onViewReleased releasedChild.getY():" + releasedChild.getY()
                            + "--offsetY:" + offsetY + "--FIRST_PHASE:"
                            + FIRST_PHASE + "--releasedChild:" + releasedChild);
                    // Starts the settle animation toward the snapped top; the invalidate makes
                    // computeScroll run to advance it.
                    viewDragHelper.settleCapturedViewAt(0, offsetY);
                    invalidate();
                }
                MethodTrace.exit(61583);
            }

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                MethodTrace.enter(61579);
                boolean canCaptureView = canDragView(child);
                MethodTrace.exit(61579);
                return canCaptureView;
            }

        });

        MethodTrace.exit(60069);
        return dragHelper;
    }

    // snaps the released position to either the expanded top or the folded position
    private int getRealY(int currentY) {
        // Uses the midpoint between the expanded top and the folded top; e.g. layout 2000,
        // placeholder 300, MIN_TOP 720 gives (1700 + 720) / 2 = 1210, so y 1100 snaps to 720 and y
        // 1300 to 1700.
        MethodTrace.enter(60071);
        LogUtil.d(TAG, "getRealY currentY:" + currentY + "--FIRST_PHASE:"
                + FIRST_PHASE + "--placeholderHeight:" + placeholderHeight + "--:"
                + (totalLayoutHeight - placeholderHeight + MIN_TOP) / 2);
        if (currentY < (totalLayoutHeight - placeholderHeight + MIN_TOP) / 2) {
            MethodTrace.exit(60071);
            return MIN_TOP;
        } else {
            MethodTrace.exit(60071);
            return totalLayoutHeight - placeholderHeight;
        }
    }

    @Override
    protected void onFinishInflate() {
        MethodTrace.enter(60077);
        super.onFinishInflate();
        LogUtil.d(TAG, "onFinishInflate is enter");
        // onFinishInflate runs before the first measure pass, so the views are found before
        // onMeasure needs them.
        mapGUI();
        MethodTrace.exit(60077);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MethodTrace.enter(60070);
        super.onLayout(changed, left, top, right, bottom);
        // Runs only when this layout's size or position changed, so a later drag keeps the bottom
        // view height set by the callback.
        if (changed) {
            int totalHeight = getMeasuredHeight();
            dragHeight = dragView.getMeasuredHeight();
            int bottomHeight = mPlaceholder.getMeasuredHeight();
            LogUtil.d(TAG, "onLayout bottomHeight:" + bottomHeight);
            // Leaves dragRange and FIRST_PHASE at their previous values, initially 0, while the
            // placeholder has no height yet.
            if(bottomHeight<=0){
                MethodTrace.exit(60070);
                return;
            }
            ViewGroup.LayoutParams bottomViewLayoutParams = bottomView.getLayoutParams();
            // Resets the bottom view to the placeholder height, matching the folded position.
            bottomViewLayoutParams.height = bottomHeight;
            bottomView.setLayoutParams(bottomViewLayoutParams);
            // E.g. total 2000, placeholder 300, MIN_TOP 720: dragRange 980 and FIRST_PHASE 1700.
            dragRange = totalHeight - bottomHeight - MIN_TOP;
            FIRST_PHASE = totalHeight - bottomHeight;
        }
        MethodTrace.exit(60070);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(60072);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recorded on every measure pass so getRealY and the fold methods use current sizes.
        totalLayoutHeight = getMeasuredHeight();
        placeholderHeight = mPlaceholder.getMeasuredHeight();
        isMeasure = false;
        int measuredHeight = referenceView.getMeasuredHeight();
        LogUtil.d(TAG, "onMeasure totalLayoutHeight:" + totalLayoutHeight + "--placeholderHeight:" + placeholderHeight+"--measuredHeight:"+measuredHeight);
        MethodTrace.exit(60072);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        MethodTrace.enter(60075);
        // The helper decides when a gesture becomes a drag and takes it from the children.
        boolean shouldInterceptTouchEvent = viewDragHelper.shouldInterceptTouchEvent(event);
        MethodTrace.exit(60075);
        return shouldInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(60076);
        // Feeds every event to the helper, and returning true keeps the rest of the gesture coming
        // here.
        viewDragHelper.processTouchEvent(event);
        MethodTrace.exit(60076);
        return true;
    }

    private void mapGUI() {
        MethodTrace.enter(60080);
        dragView = findViewById(mDragViewId);
        bottomView = findViewById(mBottomViewId);
        referenceView = findViewById(mReferenceViewId);
        mPlaceholder = (Placeholder) findViewById(mPlaceholderId);
        handleView = findViewById(mHandleImgId);
        popupLayout = (ViewGroup) findViewById(mPopupLayoutId);
        // Setting the listener also makes both views clickable, but onClick acts only on the
        // handle's id.
        referenceView.setOnClickListener(this);
        handleView.setOnClickListener(this);
        MethodTrace.exit(60080);
    }

    private void smoothViewToTop() {
        MethodTrace.enter(60074);
        // Slides only when the view is not already at the top and smoothSlideViewTo returns true;
        // only then are the handle state, isExpand and the redraw updated.
        if (dragView.getTop() != MIN_TOP
                && viewDragHelper.smoothSlideViewTo(dragView, dragView.getLeft(), MIN_TOP)) {
            handleView.setSelected(true);
            isExpand =true;
            invalidate();
        }
        MethodTrace.exit(60074);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(60073);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        if (viewId == mHandleImgId) {
            LogUtil.d(TAG, "onClick dragView.getTop()==MIN_TOP:" + (dragView.getTop() == MIN_TOP)
                    + "--isShared:" + isShared+"--isLived:"+isLived);
            // At the expanded top a click folds the view; anywhere else it expands it.
            if (dragView.getTop() == MIN_TOP) {
                if (isShared || !isLived) {
                    playMessageViewFold();
                } else {
                   resumeLiveViewFold();
                }
            } else {
                smoothViewToTop();
            }
        }
        MethodTrace.exit(60073);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(60078);
        super.onConfigurationChanged(newConfig);
        LogUtil.d(TAG, "onConfigurationChanged is enter orientation:" + newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Defers the fold to a later message on the UI thread instead of running it inside the
            // configuration callback.
            post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(61409);
                    updateViewFold();
                    MethodTrace.exit(61409);
                }
            });
        }
        MethodTrace.exit(60078);
    }

    private void updateViewFold() {
        MethodTrace.enter(60079);
        // Same choice as a handle click at the top, written as its negation: live and not shared
        // resumes the live fold, otherwise the message fold runs.
        if (!isShared && isLived) {
            resumeLiveViewFold();
        } else {
            playMessageViewFold();
        }
        MethodTrace.exit(60079);
    }

    void playMessageViewFold() {
        MethodTrace.enter(60081);
        // Clearing isLived makes later clicks and rotations keep using this fold until
        // resumeLiveViewFold runs again.
        isLived = false;
        int totalHeight = getMeasuredHeight();
        dragHeight = getDragHeight();
        // Takes the smaller of the cached and the current placeholder height.
        int bottomHeight = placeholderHeight;
        if (bottomHeight > mPlaceholder.getMeasuredHeight()) {
            bottomHeight = mPlaceholder.getMeasuredHeight();
        }
        dragRange = totalHeight - bottomHeight - MIN_TOP;
        // Recomputed here so a placeholder that shrank since the last layout moves the folded
        // position with it.
        FIRST_PHASE = totalHeight - bottomHeight;
        if (dragView.getTop() != FIRST_PHASE
                && viewDragHelper.smoothSlideViewTo(dragView, dragView.getLeft(), FIRST_PHASE)) {
            handleView.setSelected(false);
            // isExpand is cleared only after 100 ms here, while resumeLiveViewFold clears it at
            // once.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(61486);
                    isExpand=false;
                    MethodTrace.exit(61486);
                }
            },100);
            invalidate();
        }
        MethodTrace.exit(60081);
    }

    /**
     * Recomputes the range and folded top from current sizes without moving the view or changing
     * the flags.
     */
    public void resetTopSize() {
        MethodTrace.enter(60082);
        int totalHeight = getMeasuredHeight();
        dragHeight = getDragHeight();
        int bottomHeight = placeholderHeight;
        if (bottomHeight > mPlaceholder.getMeasuredHeight()) {
            bottomHeight = mPlaceholder.getMeasuredHeight();
        }
        dragRange = totalHeight - bottomHeight - MIN_TOP;
        FIRST_PHASE = totalHeight - bottomHeight;
        MethodTrace.exit(60082);
    }

    public void setShareStatus(boolean shareStatus) {
        MethodTrace.enter(60084);
        isShared = shareStatus;
        // Applies the new status at once: sharing runs the message fold, otherwise the live fold.
        if (shareStatus) {
            playMessageViewFold();
        } else {
            resumeLiveViewFold();
        }
        MethodTrace.exit(60084);
    }

    private int getDragHeight() {
        MethodTrace.enter(60085);
        int h = 0;

        ConstraintLayout.LayoutParams layoutParams;
        int topMargin;
        int bottomMargin;

        layoutParams = (LayoutParams) dragView.getLayoutParams();
        topMargin = layoutParams.topMargin;
        bottomMargin = layoutParams.bottomMargin;
        // Counts the vertical margins as well as the measured height.
        h = dragView.getMeasuredHeight() + topMargin + bottomMargin;

        MethodTrace.exit(60085);
        return h;
    }

    void resumeLiveViewFold() {
        MethodTrace.enter(60083);
        // Setting isLived makes later clicks and rotations use this fold while isShared is false.
        isLived = true;
        int totalHeight = getMeasuredHeight();
        dragHeight = getDragHeight();
        int bottomHeight = placeholderHeight;
        LogUtil.d(TAG, "resumeLiveViewFold placeholderHeight:" + placeholderHeight
                + "--mPlaceholder.getMeasuredHeight():" + mPlaceholder.getMeasuredHeight() + "--dragHeight:" + dragHeight);
        if (bottomHeight > mPlaceholder.getMeasuredHeight()) {
            bottomHeight = mPlaceholder.getMeasuredHeight();
        }

        dragRange = totalHeight - bottomHeight - MIN_TOP;
        FIRST_PHASE = totalHeight - bottomHeight;
        LogUtil.d(TAG, "resumeLiveViewFold getTop:" + dragView.getTop() + "--FIRST_PHASE" + FIRST_PHASE
                + "--dragView.getLeft():" + dragView.getLeft()
                + "--totalHeight:" + totalHeight + "--bottomHeight:" + bottomHeight + "--dh:" + dragRange);

        // Slides only when the view is away from the folded top and the helper reports a slide;
        // only then are the handle and isExpand cleared.
        if (dragView.getTop() != FIRST_PHASE
                && viewDragHelper.smoothSlideViewTo(dragView, dragView.getLeft(), FIRST_PHASE)) {
            handleView.setSelected(false);
            isExpand = false;
            invalidate();
        }
        MethodTrace.exit(60083);
    }

    @Override
    public void computeScroll() {
        MethodTrace.enter(60086);
        // Advances the running settle or slide one frame and asks for another draw until the
        // helper reports it has finished.
        if (viewDragHelper.continueSettling(true)) {
            invalidate();
        }
        MethodTrace.exit(60086);
    }
}
