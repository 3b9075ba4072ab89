/*
 * Forwards window events from the play controller to the page view, which the dispatcher holds
 * only through a weak reference. The constructor registers an inner listener on the controller, so
 * events can start flowing as soon as the dispatcher is built. Each callback looks up the view
 * afresh and drops the event when the view is gone. Taps on a cell's control image are converted
 * from the player's ControlType into WinClickType before they reach the view.
 */
package com.mm.android.playmodule.dipatcher;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.IOperationListener;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;

import java.lang.ref.WeakReference;

import app.play.control.PlayInteractor;
import app.play.download.PreviewDataSource;
import app.playback.control.PlayController;
import playerviews.PlayView;

/**
 * Listens to the user's work on the play windows (selection, paging, split, taps on a cell's
 * open/refresh/replay image, moving cells, fisheye gestures) and hands each event to the page.
 * It registers itself on the play controller when built.
 */
public class WindowOperationDispatcher<T extends PlayView, F extends PreviewDataSource> extends BasePresenter2<T, F> {

    /** The control image of a cell that was tapped. */
    public enum WinClickType {
        open, refresh, replay
    }

    public WindowOperationDispatcher(WeakReference<T> viewRef, F model, PlayController controller,
                                     PlayInteractor interactor, PlayPresenter presenter) {
        super(viewRef, model, controller, interactor, presenter);
        // Events may arrive as soon as this listener is set, and each one reads viewRef through
        // view(), so the base fields must already be set by the super call.
        controller.setOnOperationListener(new OperationListener());
    }

    /**
     * Yields null both when no reference was given and when the page has been collected; every
     * caller checks for null, so an event that arrives after the page is gone is silently dropped.
     */
    private T view() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Only the refresh and replay controls get their own types; every other ControlType, null
     * included, falls through to open. For example, Control_Replay gives replay and any unlisted
     * control gives open.
     */
    static WinClickType toClickType(ControlType type) {
        if (type == ControlType.Control_Reflash) {
            return WinClickType.refresh;
        }
        if (type == ControlType.Control_Replay) {
            return WinClickType.replay;
        }
        return WinClickType.open;
    }

    /**
     * Each callback reads the view once into a local. The null check and the call then act on the
     * same object, so a collection between them cannot turn the call into a null dereference.
     */
    private class OperationListener extends IOperationListener {
        @Override
        public void onWindowSelected(int winIndex) {
            T v = view();
            if (v != null) {
                v.onWindowSelected(winIndex);
            }
        }

        @Override
        public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
            T v = view();
            if (v != null) {
                v.onSelectWinIndexChange(newWinIndex, oldWinIndex);
            }
        }

        @Override
        public void onPageChange(int curPage, int maxPage, int channel) {
            T v = view();
            if (v != null) {
                v.onPageChange(curPage, maxPage, channel);
            }
        }

        @Override
        public void onSplitNumber(int nCurCellNumber, int prePage, int nPreCellNumber, int newPage) {
            T v = view();
            if (v != null) {
                v.onSplitNumber(nCurCellNumber, prePage, nPreCellNumber, newPage);
            }
        }

        /**
         * Returns false to the player in every case, whether or not a view received the double
         * tap.
         */
        @Override
        public boolean onWindowDBClick(int winIndex, int type) {
            T v = view();
            if (v != null) {
                v.onWindowDBClick(winIndex, type);
            }
            return false;
        }

        /**
         * The ControlType is converted only when a view exists to receive it.
         */
        @Override
        public void onControlClick(int winIndex, ControlType type) {
            T v = view();
            if (v != null) {
                v.onWindowClickType(winIndex, toClickType(type));
            }
        }

        @Override
        public void onMoveWindowBegin(int winIndex) {
            T v = view();
            if (v != null) {
                v.onMoveWindowBegin(winIndex);
            }
        }

        @Override
        public void onMovingWindow(int winIndex, float x, float y) {
            T v = view();
            if (v != null) {
                v.onMovingWindow(winIndex, x, y);
            }
        }

        /**
         * The Direction argument is not forwarded; the view gets only the two motion events and
         * the velocities, and works out the fling from those.
         */
        @Override
        public void onScrollMoving(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Direction direction) {
            T v = view();
            if (v != null) {
                v.onWindowFling(winIndex, e1, e2, velocityX, velocityY);
            }
        }

        @Override
        public void onTouch(int winIndex, MotionEvent event) {
            T v = view();
            if (v != null) {
                v.onTouch(winIndex, event);
            }
        }

        @Override
        public void onFishEyeZoomBegin(int winIndex) {
            T v = view();
            if (v != null) {
                v.onFishEyeZoomBegin(winIndex);
            }
        }

        @Override
        public void onFishEyeZooming(int winIndex, float speed) {
            T v = view();
            if (v != null) {
                v.onFishEyeZooming(winIndex, speed);
            }
        }

        @Override
        public void onFishEyeWindowUserClick(int winIndex, float x, float y) {
            T v = view();
            if (v != null) {
                v.onFishEyeWindowUserClick(winIndex, x, y);
            }
        }

        @Override
        public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y) {
            T v = view();
            if (v != null) {
                v.onFishEyeWindowUserMoveBegin(winIndex, x, y);
            }
        }

        @Override
        public void onFishEyeWindowUserMoving(int winIndex, float x, float y) {
            T v = view();
            if (v != null) {
                v.onFishEyeWindowUserMoving(winIndex, x, y);
            }
        }

        @Override
        public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y) {
            T v = view();
            if (v != null) {
                v.onFishEyeWindowUserMoveEnd(winIndex, x, y);
            }
        }
    }
}
