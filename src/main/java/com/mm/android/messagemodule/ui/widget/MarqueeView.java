/*
 * Configures a ViewFlipper from XML attributes: flip interval, text size and colour, and an
 * optional duration override for the marquee in and out animations. The constructor sets defaults
 * first because init passes them as fallbacks to the attribute reads. getPosition reads the
 * current child's Integer tag, and the notices list is held for callers to read or replace.
 */
package com.mm.android.messagemodule.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import app.res.strings.AnimRes;
import app.message.module.res.Styleables;

import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class MarqueeView extends ViewFlipper {
    private Context context;
    private List<String> notices;
    /**
     * True only when the layout sets mvAnimDuration; otherwise the animations keep the durations
     * from their resources.
     */
    private boolean customAnimDuration;
    private int interval;
    private int animDuration;
    private int textSize;
    private int textColor;

    public MarqueeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        MethodTrace.enter(5919);
        customAnimDuration = false;
        // Flip interval in milliseconds, as ViewFlipper.setFlipInterval expects.
        interval = 2000;
        animDuration = 500;
        textSize = 14;
        textColor = -1;
        init(context, attributeSet, 0);
        MethodTrace.exit(5919);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        MethodTrace.enter(5922);
        this.context = context;
        if (notices == null) {
            notices = new ArrayList<>();
        }
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, Styleables.MarqueeViewStyle, defStyleAttr, 0);
        interval = obtainStyledAttributes.getInteger(Styleables.MarqueeViewStyle_mvInterval, interval);
        customAnimDuration = obtainStyledAttributes.hasValue(Styleables.MarqueeViewStyle_mvAnimDuration);
        obtainStyledAttributes.getBoolean(Styleables.MarqueeViewStyle_mvSingleLine, false);
        animDuration = obtainStyledAttributes.getInteger(Styleables.MarqueeViewStyle_mvAnimDuration, animDuration);
        // getDimension returns pixels, which are passed through UIUtils.px2sp; without the
        // attribute the default of 14 is left unchanged.
        if (obtainStyledAttributes.hasValue(Styleables.MarqueeViewStyle_mvTextSize)) {
            textSize = (int) obtainStyledAttributes.getDimension(Styleables.MarqueeViewStyle_mvTextSize, textSize);
            textSize = UIUtils.px2sp(this.context, textSize);
        }
        textColor = obtainStyledAttributes.getColor(Styleables.MarqueeViewStyle_mvTextColor, textColor);
        obtainStyledAttributes.getInt(Styleables.MarqueeViewStyle_mvGravity, 0);
        // The TypedArray must be recycled once all values have been read.
        obtainStyledAttributes.recycle();
        setFlipInterval(interval);
        Animation inAnimation = AnimationUtils.loadAnimation(this.context, AnimRes.message_module_anim_marquee_in);
        if (customAnimDuration) {
            inAnimation.setDuration(animDuration);
        }
        setInAnimation(inAnimation);
        Animation outAnimation = AnimationUtils.loadAnimation(this.context, AnimRes.message_module_anim_marquee_out);
        if (customAnimDuration) {
            outAnimation.setDuration(animDuration);
        }
        setOutAnimation(outAnimation);
        MethodTrace.exit(5922);
    }

    public List<String> getNotices() {
        return this.notices;
    }

    /**
     * Returns -1 when there is no current child; otherwise every child must carry an Integer tag.
     */
    public int getPosition() {
        MethodTrace.enter(5929);
        if (getCurrentView() != null) {
            int intValue = ((Integer) getCurrentView().getTag()).intValue();
            MethodTrace.exit(5929);
            return intValue;
        }
        MethodTrace.exit(5929);
        return -1;
    }

    /**
     * Keeps the given list itself, so later changes to it are seen through getNotices.
     */
    public void setNotices(List<String> list) {
        this.notices = list;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
    }

    public interface OnItemClickListener2 {
    }
}
