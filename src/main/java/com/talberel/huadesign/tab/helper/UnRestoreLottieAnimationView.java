package com.talberel.huadesign.tab.helper;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lottie view of a bottom tab that does not restore its saved animation state (progress, playing)
 * when the activity is recreated: the tab bar sets each tab's animation and state itself.
 */
public class UnRestoreLottieAnimationView extends LottieAnimationView {

    public UnRestoreLottieAnimationView(Context context) {
        super(context);
    }

    public UnRestoreLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnRestoreLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
    }
}
