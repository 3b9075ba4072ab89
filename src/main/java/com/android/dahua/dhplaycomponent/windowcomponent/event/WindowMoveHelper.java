/*
 * Static helpers that move a PageWindow horizontally by rewriting the left margin of its
 * RelativeLayout.LayoutParams and reapplying them, so each one requires the page window's params
 * to be of that type. Every helper keeps the top margin and sets the right and bottom margins to
 * -2500.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.widget.RelativeLayout;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PageWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowMoveHelper {
    /**
     * Absolute placement: the left margin becomes x whatever its previous value was.
     */
    public static void setWinPostionWithX(PageWindow pageWin, int x) {
        MethodTrace.enter(33267);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) pageWin
                .getLayoutParams();
        int leftMargin = x;
        int topMargin = rlp.topMargin;
        rlp.setMargins(leftMargin, topMargin, -2500, -2500);
        pageWin.setLayoutParams(rlp);
        MethodTrace.exit(33267);
    }

    /**
     * Relative shift that also resizes the page to the play window's current width and height; a
     * null page window is ignored.
     */
    public static void setPreWinPostion(PageWindow pageWin, int baseX,
            PlayWindow playWin) {
        MethodTrace.enter(33268);
        if (pageWin == null) {
            MethodTrace.exit(33268);
            return;
        }
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) pageWin
                .getLayoutParams();
        rlp.leftMargin += baseX;
        rlp.rightMargin = -2500;
        rlp.bottomMargin = -2500;
        rlp.width = playWin.getWidth();
        rlp.height = playWin.getHeight();
        pageWin.setLayoutParams(rlp);
        MethodTrace.exit(33268);
    }

    /**
     * Relative shift: a left margin of 100 with baseX -720 becomes -620.
     */
    public static void setWinPostion(PageWindow pageWin, int baseX) {
        MethodTrace.enter(33266);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) pageWin
                .getLayoutParams();
        int leftMargin = rlp.leftMargin + baseX;
        int topMargin = rlp.topMargin;
        rlp.setMargins(leftMargin, topMargin, -2500, -2500);
        pageWin.setLayoutParams(rlp);
        MethodTrace.exit(33266);
    }
}
