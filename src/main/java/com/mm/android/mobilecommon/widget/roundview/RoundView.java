/*
 * Each view creates a RoundViewDelegate in its constructor. The delegate at once sets a state-list
 * background made of rounded GradientDrawables, with 8 dp corners and a stroke of about 1 dp.
 * Every setter rebuilds the whole background, so changes show at once. A pressed shape is added
 * only when a pressed fill or stroke is set, and the side that is missing uses its normal colour.
 * RoundLoadingView also holds a centred text and spinner and swaps them while it is loading.
 */
package com.mm.android.mobilecommon.widget.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views with a rounded background: a text view, a relative layout and a text view with a loading
 * spinner. Each draws its background through a {@link RoundViewDelegate}, whose colours (normal
 * and pressed fill, stroke and text) can be changed at run time.
 */
public class RoundView {

    /** Builds the rounded background (and pressed state) of one view. */
    public static class RoundViewDelegate {
        private final View mView;
        private int mBackgroundColor = Color.TRANSPARENT;
        /**
         * Integer.MAX_VALUE means "no pressed colour", so the colour with that value (0x7FFFFFFF)
         * can't be chosen as a pressed colour.
         */
        private int mBackgroundColorPressed = Integer.MAX_VALUE;
        private int mStrokeColor = Color.TRANSPARENT;
        private int mStrokeColorPressed = Integer.MAX_VALUE;
        private int mTextColorPressed = Integer.MAX_VALUE;
        private float mCornerRadius;
        private int mStrokeWidth;

        public RoundViewDelegate(View view) {
            mView = view;
            float density = view.getResources().getDisplayMetrics().density;
            mCornerRadius = 8 * density;
            // Rounded to whole pixels, e.g. density 2.75 gives (int) 3.25 = 3 px.
            mStrokeWidth = (int) (density + 0.5f);
            setBgSelector();
        }

        public void setBackgroundColor(int color) {
            mBackgroundColor = color;
            setBgSelector();
        }

        public void setBackgroundColorPressed(int color) {
            mBackgroundColorPressed = color;
            setBgSelector();
        }

        public void setStrokeColor(int color) {
            mStrokeColor = color;
            setBgSelector();
        }

        public void setStrokeColorPressed(int color) {
            mStrokeColorPressed = color;
            setBgSelector();
        }

        public void setTextColorPressed(int color) {
            mTextColorPressed = color;
            setBgSelector();
        }

        private GradientDrawable shape(int fill, int stroke) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(fill);
            drawable.setCornerRadius(mCornerRadius);
            drawable.setStroke(mStrokeWidth, stroke);
            return drawable;
        }

        private void setBgSelector() {
            StateListDrawable background = new StateListDrawable();
            // A StateListDrawable uses the first state that matches, so the pressed shape must be
            // added before the empty catch-all state.
            if (mBackgroundColorPressed != Integer.MAX_VALUE || mStrokeColorPressed != Integer.MAX_VALUE) {
                // E.g. with only a pressed fill set, the pressed shape uses that fill with the
                // normal stroke colour.
                int fill = mBackgroundColorPressed != Integer.MAX_VALUE ? mBackgroundColorPressed : mBackgroundColor;
                int stroke = mStrokeColorPressed != Integer.MAX_VALUE ? mStrokeColorPressed : mStrokeColor;
                background.addState(new int[]{android.R.attr.state_pressed}, shape(fill, stroke));
            }
            background.addState(new int[]{}, shape(mBackgroundColor, mStrokeColor));
            mView.setBackground(background);
            // Only views that are TextViews get the pressed text colour. On the layouts,
            // setTextColorPressed changes nothing.
            if (mView instanceof TextView && mTextColorPressed != Integer.MAX_VALUE) {
                TextView textView = (TextView) mView;
                // Read on each rebuild from the view's current text colours, so a text colour set
                // earlier stays as the unpressed colour.
                int normal = textView.getTextColors().getDefaultColor();
                textView.setTextColor(new ColorStateList(
                        new int[][]{{android.R.attr.state_pressed}, {}},
                        new int[]{mTextColorPressed, normal}));
            }
        }
    }

    public static class RoundTextView extends AppCompatTextView {
        private final RoundViewDelegate mDelegate;

        public RoundTextView(Context context) {
            this(context, null);
        }

        public RoundTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mDelegate = new RoundViewDelegate(this);
        }

        public RoundViewDelegate getDelegate() {
            return mDelegate;
        }
    }

    public static class RoundRelativeLayout extends RelativeLayout {
        private final RoundViewDelegate mDelegate;

        public RoundRelativeLayout(Context context) {
            this(context, null);
        }

        public RoundRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            mDelegate = new RoundViewDelegate(this);
        }

        public RoundViewDelegate getDelegate() {
            return mDelegate;
        }
    }

    /** A rounded button whose text gives way to a spinner while it is loading. */
    public static class RoundLoadingView extends RelativeLayout {
        private final RoundViewDelegate mDelegate;
        private final TextView mTextView;
        private final ProgressBar mProgressBar;

        public RoundLoadingView(Context context) {
            this(context, null);
        }

        public RoundLoadingView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mDelegate = new RoundViewDelegate(this);
            mTextView = new TextView(context);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The text and the spinner are centred at the same spot, so the spinner takes the
            // text's place.
            textParams.addRule(CENTER_IN_PARENT);
            addView(mTextView, textParams);
            mProgressBar = new ProgressBar(context);
            // A 24 dp square spinner.
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            LayoutParams barParams = new LayoutParams(size, size);
            barParams.addRule(CENTER_IN_PARENT);
            addView(mProgressBar, barParams);
            mProgressBar.setVisibility(GONE);
        }

        public RoundViewDelegate getDelegate() {
            return mDelegate;
        }

        public void setText(CharSequence text) {
            mTextView.setText(text);
        }

        public void setText(int resId) {
            mTextView.setText(resId);
        }

        /** While loading the spinner replaces the text and clicks are ignored. */
        public void setLoading(boolean loading) {
            mProgressBar.setVisibility(loading ? VISIBLE : GONE);
            // INVISIBLE rather than GONE keeps the text measured, so the view keeps its size while
            // loading.
            mTextView.setVisibility(loading ? INVISIBLE : VISIBLE);
            setClickable(!loading);
            setEnabled(!loading);
        }
    }
}
