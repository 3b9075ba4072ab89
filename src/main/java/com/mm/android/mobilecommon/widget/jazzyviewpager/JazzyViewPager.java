package com.mm.android.mobilecommon.widget.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that animates page changes with a transition effect (Standard, Stack) and can fade
 * the pages while they move. The adapter registers each page's view with setObjectForPosition so
 * the effect can find it.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard, Stack
    }

    private final SparseArray<View> mObjects = new SparseArray<>();
    private TransitionEffect mEffect = TransitionEffect.Standard;
    private boolean mFadeEnabled;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                applyEffect(page, position);
            }
        });
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    public void setFadeEnabled(boolean enabled) {
        mFadeEnabled = enabled;
    }

    /** Registers (or, with null, forgets) the view of the page at position. */
    public void setObjectForPosition(Object object, int position) {
        if (object instanceof View) {
            mObjects.put(position, (View) object);
        } else {
            mObjects.remove(position);
        }
    }

    /** The view registered for the page at position, or null. */
    public View findViewFromObject(int position) {
        return mObjects.get(position);
    }

    private void applyEffect(View page, float position) {
        if (mEffect == TransitionEffect.Stack && position > 0 && position < 1) {
            // the coming page slides in over the current one, which stays in place
            page.setTranslationX(-position * page.getWidth());
            float scale = 0.9f + 0.1f * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setTranslationX(0);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
        if (mFadeEnabled) {
            page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
        } else {
            page.setAlpha(1f);
        }
    }
}
