/*
 * A RelativeLayout that creates and adds a badge view when constructed, then forwards the tip
 * count and tip visibility to that badge. Both setters wrap the call in MethodTrace enter and exit
 * markers with matching ids. Building the view through Builder only constructs an instance inside
 * its constructor.
 */
package com.talberel.huadesign.tab;

import android.content.Context;
import android.widget.RelativeLayout;

import diagnostics.MethodTrace;

import com.airbnb.lottie.LottieAnimationView;
import com.talberel.huadesign.badge.HDBadgeView;
import com.talberel.huadesign.tab.helper.UnRestoreLottieAnimationView;

public class HDBottomTabBarView extends RelativeLayout {
    private UnRestoreLottieAnimationView lottieView;
    private HDBadgeView badgeView;

    public HDBottomTabBarView(Context context) {
        super(context);
        // The badge exists from construction on, so setTipNumber and setTipVisibility can call it
        // without checking for null.
        badgeView = new HDBadgeView(context);
        addView(badgeView);
    }

    public LottieAnimationView getLottieView() {
        return lottieView;
    }

    public void setTipNumber(int tipNumber) {
        MethodTrace.enter(14754);
        badgeView.setCount(tipNumber);
        MethodTrace.exit(14754);
    }

    public void setTipVisibility(int visibility) {
        MethodTrace.enter(14755);
        badgeView.setVisibility(visibility);
        MethodTrace.exit(14755);
    }

    public static final class Builder {
        public Builder(Context context) {
            MethodTrace.enter(14093);
            new HDBottomTabBarView(context);
            MethodTrace.exit(14093);
        }
    }
}
