/*
 * Fixed behaviour settings for a play window, plus the choice of its drag strategy and the test
 * for when one dragged cell lands on another. initWindowPolicy must be called before
 * createMoveWindowPolicy or isToolbarOnTop, because both read the play window's custom resource. A
 * single swap-in-moving flag is stored here, and isWindowSwapInMoveEnd always reports its
 * opposite.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.graphics.Point;
import android.graphics.Rect;
import android.widget.FrameLayout;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowPolicy implements IWindowPolicy {
    private boolean isWindowSwapInMoving = false;

    private PlayWindow mPlayWin;

    /**
     * Flag 1 selects the page-following WindowMoveByOne; 0 and any other value fall back to
     * WindowMoveDefault, and each call builds a new instance.
     */
    @Override
    public IWindowMove createMoveWindowPolicy() {
        MethodTrace.enter(32305);
        switch (mPlayWin.getCustomResource().getWindowMoveFlag()) {
        case 1:
            WindowMoveByOne moveByOne = new WindowMoveByOne();
            MethodTrace.exit(32305);
            return moveByOne;
        case 0:
            WindowMoveDefault moveDefault = new WindowMoveDefault();
            MethodTrace.exit(32305);
            return moveDefault;
        default:
            WindowMoveDefault moveNull = new WindowMoveDefault();
            MethodTrace.exit(32305);
            return moveNull;
        }
    }

    @Override
    public void initWindowPolicy(PlayWindow playWin) {
        mPlayWin = playWin;
    }

    @Override
    public boolean isPageCountWithLastUse() {
        return false;
    }

    @Override
    public boolean isRemoveAllReset() {
        return true;
    }

    @Override
    public boolean isShowSwapWindowColor() {
        return false;
    }

    @Override
    public boolean isSupportWindowPageAnimate() {
        return true;
    }

    @Override
    public boolean isToolbarOnTop() {
        MethodTrace.enter(32306);
        boolean toolbarOnTop = mPlayWin.getCustomResource().getToolbarPosFlag();
        MethodTrace.exit(32306);
        return toolbarOnTop;
    }

    /**
     * The destination's center comes from its laid-out left, top and size, while the source is
     * placed by its FrameLayout margins; a source without layout params never triggers a swap.
     */
    @Override
    public boolean isWindowSwapEventHappen(CellWindow sourceWin,
            CellWindow destWin) {
        MethodTrace.enter(32304);
        FrameLayout.LayoutParams destparams = (FrameLayout.LayoutParams) destWin
                .getLayoutParams();
        Point destRect = new Point(destWin.getLeft() + destWin.getWidth() / 2,
                destWin.getTop() + destWin.getHeight() / 2);

        FrameLayout.LayoutParams sourceParams = (FrameLayout.LayoutParams) sourceWin
                .getLayoutParams();
        if (null == sourceParams) {
            MethodTrace.exit(32304);
            return false;
        }

        // isUseLeftTopPointDistance returns false, so the rectangle test below is the branch that
        // runs.
        if (this.isUseLeftTopPointDistance()) {
            // 用源窗口中心点与目标窗口中心点的距离平方判断，小于阈值算事件发生
            Point sourceRect = new Point(sourceParams.leftMargin
                    + sourceParams.width / 2, sourceParams.topMargin
                    + sourceParams.height / 2);
            // The squared distance is compared with 1000, meaning the centers must be closer than
            // about 31.6 px. For example, offsets of 20 and 20 give 800, which counts.
            int dis = (sourceRect.x - destRect.x)
                    * (sourceRect.x - destRect.x)
                    + (sourceRect.y - destRect.y) * (sourceRect.y - destRect.y);
            if (dis < this.getSwapDistance()) {
                MethodTrace.exit(32304);
                return true;
            } else {
                MethodTrace.exit(32304);
                return false;
            }

        } else {
            // 用源窗口的矩形计算，包含目标窗口中心点，事件发生
            Rect sourceRect = new Rect(sourceParams.leftMargin,
                    sourceParams.topMargin, sourceParams.leftMargin
                            + sourceWin.getWidth(), sourceParams.topMargin
                            + sourceWin.getHeight());

            // Rect.contains includes the left and top edges but not the right and bottom. For
            // example, margins 100,50 with size 300x200 span 100..400 by 50..250, so a destination
            // center at 250,120 is inside.
            boolean contains = sourceRect.contains(destRect.x, destRect.y);
            MethodTrace.exit(32304);
            return contains;
        }
    }

    @Override
    public boolean isWindowSwapInMoveEnd() {
        return !isWindowSwapInMoving;
    }

    @Override
    public boolean isWindowSwapInMoving() {
        return isWindowSwapInMoving;
    }

    @Override
    public void setWindowSwapInMoving(boolean isMoving) {
        isWindowSwapInMoving = isMoving;
    }

    /**
     * Threshold for the squared center distance, so it is measured in pixels squared.
     */
    private int getSwapDistance() {
        return 500 + 500;
    }

    private boolean isUseLeftTopPointDistance() {
        return false;
    }
}
