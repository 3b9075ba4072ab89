// Stand-in for the unserved Android-PullToRefresh library (com.handmark.pulltorefresh): only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding a header label, the refreshable view and a footer label. Dragging the
 * refreshable view down at its top (or up at its end) past a threshold starts a refresh in the
 * allowed direction and calls the listener; onRefreshComplete ends it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }

        public boolean permitsPullToRefresh() {
            return this != DISABLED && this != MANUAL_REFRESH_ONLY;
        }
    }

    public enum Orientation {VERTICAL, HORIZONTAL}

    public enum State {RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING}

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float PULL_THRESHOLD_DP = 64f;

    private final T refreshableView;
    private final LoadingLabel header;
    private final LoadingLabel footer;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private float downY;
    private boolean dragging;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LoadingLabel(context);
        footer = new LoadingLabel(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateLabels();
    }

    /** Builds the view that scrolls and refreshes (a ListView, a GridView, ...). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first item at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last item at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
        updateLabels();
    }

    public final Mode getMode() {
        return mode;
    }

    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final State getState() {
        return state;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    /** Shows the refreshing state and then calls the listener, as the library does once its header has scrolled in. */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * The doScroll argument is ignored here, and the listener is always posted to run on a later
     * pass of the message loop. The library, given false, calls the listener at once without
     * scrolling the header in.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            currentMode = mode.showHeaderLoadingLayout() ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
            setState(State.MANUAL_REFRESHING);
            post(this::callRefreshListener);
        }
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    /** The labels shown while pulling, releasing and refreshing at the chosen ends. */
    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final java.util.List<LoadingLabel> targets = new java.util.ArrayList<>();
        if (includeStart) {
            targets.add(header);
        }
        if (includeEnd) {
            targets.add(footer);
        }
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                for (LoadingLabel l : targets) {
                    l.pullLabel = label;
                    l.refresh();
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                for (LoadingLabel l : targets) {
                    l.refreshingLabel = label;
                    l.refresh();
                }
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                for (LoadingLabel l : targets) {
                    l.releaseLabel = label;
                    l.refresh();
                }
            }

            // Does nothing in this stub, while the library shows this text as a second line in
            // each chosen loading layout.
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
            }
        };
    }

    protected void onPtrRestoreInstanceState(Bundle savedInstanceState) {
    }

    protected void onPtrSaveInstanceState(Bundle saveState) {
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the mode is saved here. The library also saves the state and the current mode, and
        // on restore it resumes a refresh that was running.
        Bundle bundle = new Bundle();
        onPtrSaveInstanceState(bundle);
        bundle.putInt("ptr_mode", mode.ordinal());
        bundle.putParcelable("ptr_super", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mode = Mode.values()[bundle.getInt("ptr_mode", Mode.PULL_FROM_START.ordinal())];
            super.onRestoreInstanceState(bundle.getParcelable("ptr_super"));
            onPtrRestoreInstanceState(bundle);
            updateLabels();
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh() || isRefreshing()) {
            return false;
        }
        // Unlike the library, this waits for no touch slop, and a mostly sideways move can start a
        // pull as well.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if ((dy > 0 && mode.showHeaderLoadingLayout() && isReadyForPullStart())
                        || (dy < 0 && mode.showFooterLoadingLayout() && isReadyForPullEnd())) {
                    currentMode = dy > 0 ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float distance = Math.abs(event.getY() - downY);
        // The library scrolls the header out by half the finger's travel and arms a refresh once
        // that passes the header's height. Here nothing scrolls, and 64 dp of finger travel arms
        // it.
        float threshold = PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setState(distance >= threshold ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The library starts a refresh on release only when a listener is set, otherwise
                // it resets, and it calls the listener after the header has scrolled in. Here it
                // refreshes with no listener and calls the listener at once.
                if (state == State.RELEASE_TO_REFRESH) {
                    setState(State.REFRESHING);
                    callRefreshListener();
                } else {
                    setState(State.RESET);
                }
                return true;
            default:
                return true;
        }
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private void setState(State newState) {
        state = newState;
        updateLabels();
    }

    private void updateLabels() {
        header.state = currentMode == Mode.PULL_FROM_START ? state : State.RESET;
        footer.state = currentMode == Mode.PULL_FROM_END ? state : State.RESET;
        header.refresh();
        footer.refresh();
    }

    /** The pull/release/refreshing texts of one end. */
    public interface ILoadingLayout {
        void setPullLabel(CharSequence label);

        void setRefreshingLabel(CharSequence label);

        void setReleaseLabel(CharSequence label);

        void setLastUpdatedLabel(CharSequence label);
    }

    private static final class LoadingLabel extends TextView {
        CharSequence pullLabel = "Pull to refresh";
        CharSequence releaseLabel = "Release to refresh";
        CharSequence refreshingLabel = "Loading…";
        State state = State.RESET;

        LoadingLabel(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        void refresh() {
            switch (state) {
                case PULL_TO_REFRESH:
                    setText(pullLabel);
                    setVisibility(VISIBLE);
                    break;
                case RELEASE_TO_REFRESH:
                    setText(releaseLabel);
                    setVisibility(VISIBLE);
                    break;
                case REFRESHING:
                case MANUAL_REFRESHING:
                    setText(refreshingLabel);
                    setVisibility(VISIBLE);
                    break;
                default:
                    setVisibility(GONE);
                    break;
            }
        }
    }
}
