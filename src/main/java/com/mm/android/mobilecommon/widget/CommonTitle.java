/*
 * Builds the bar in code, with no layout file: a left icon; a row aligned to the end that holds
 * the second right icon, the right icon and the right text in that order; the centre title with
 * 64dp side margins; and a 1 px bottom line. The setters switch each part between GONE and
 * VISIBLE. The right slot shares one number between text and icon, and shows one of them according
 * to the resource type. viewOf maps button numbers to views for enabling and selecting, and
 * onClick maps views back to numbers for the listener.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The title bar of the screens: a left button (0), the title in the centre (1), a right button (2)
 * and a second right button (3), with a line at the bottom. The right button shows text or an
 * icon, depending on the resource given. Clicks report the button's number to the listener.
 */
public class CommonTitle extends RelativeLayout implements View.OnClickListener {
    /**
     * These numbers are passed to onCommonTitleClick and accepted by setTitleEnabled and
     * setTitleSelected.
     */
    public static final int ID_LEFT = 0;
    public static final int ID_CENTER = 1;
    public static final int ID_RIGHT = 2;
    public static final int ID_RIGHT_2 = 3;

    public interface OnTitleClickListener {
        void onCommonTitleClick(int id);
    }

    private final ImageView mIconLeft;
    private final TextView mTextCenter;
    private final TextView mTextRight;
    private final ImageView mIconRight;
    private final ImageView mIconRight2;
    private final View mBottomLine;
    /**
     * While null, clicks are ignored.
     */
    private OnTitleClickListener mListener;

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12dp of horizontal padding widens each button's touch area.
        int padding = dp(12);

        mIconLeft = new ImageView(context);
        mIconLeft.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mIconLeft, leftParams);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(right, rightParams);

        // Children of the row are laid out in the order added, so the second right icon sits
        // leftmost and the right text sits at the far end.
        mIconRight2 = new ImageView(context);
        mIconRight2.setPadding(padding, 0, padding, 0);
        right.addView(mIconRight2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mIconRight = new ImageView(context);
        mIconRight.setPadding(padding, 0, padding, 0);
        right.addView(mIconRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mTextRight = new TextView(context);
        mTextRight.setPadding(padding, 0, padding, 0);
        mTextRight.setGravity(Gravity.CENTER);
        mTextRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        right.addView(mTextRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // The title is added after the side parts and centred in the whole bar. Its 64dp margins
        // keep a long title, cut with an ellipsis, clear of the buttons.
        mTextCenter = new TextView(context);
        mTextCenter.setGravity(Gravity.CENTER);
        mTextCenter.setSingleLine(true);
        mTextCenter.setEllipsize(TextUtils.TruncateAt.END);
        mTextCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        centerParams.addRule(CENTER_IN_PARENT);
        centerParams.leftMargin = dp(64);
        centerParams.rightMargin = dp(64);
        addView(mTextCenter, centerParams);

        mBottomLine = new View(context);
        mBottomLine.setBackgroundColor(Color.LTGRAY);
        // The height is 1 raw pixel, not 1dp.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottomLine, lineParams);

        mIconLeft.setOnClickListener(this);
        mTextCenter.setOnClickListener(this);
        mTextRight.setOnClickListener(this);
        mIconRight.setOnClickListener(this);
        mIconRight2.setOnClickListener(this);
        // Starts with the left and right parts hidden, an empty title and the second right icon
        // hidden.
        initView(0, 0, 0);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 12dp at density 2.75 gives 33 + 0.5, which truncates to 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @param leftIcon  drawable of the left button, 0 for none
     * @param right     drawable or string of the right button, 0 for none
     * @param titleText string of the title, 0 for none
     */
    public void initView(int leftIcon, int right, int titleText) {
        setIconLeft(leftIcon);
        setTitleRight(right);
        setTitleCenter(titleText);
        // initView always hides the second right icon, so setIconRight2 must be called after it.
        mIconRight2.setVisibility(GONE);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mListener = listener;
    }

    public void setTitleTextCenter(String text) {
        mTextCenter.setText(text);
        // Unlike the int version, this also forces the title visible.
        mTextCenter.setVisibility(VISIBLE);
    }

    public void setTitleTextCenter(int resId) {
        setTitleCenter(resId);
    }

    public void setTitleCenter(int resId) {
        if (resId == 0) {
            // Id 0 clears the title instead of being looked up as a resource, which would throw.
            mTextCenter.setText("");
        } else {
            mTextCenter.setText(resId);
        }
    }

    public void setTitleLeft(int drawableId) {
        setIconLeft(drawableId);
    }

    /** Shows the string or the drawable given on the right button. */
    public void setTitleRight(int resId) {
        if (resId == 0) {
            mTextRight.setVisibility(GONE);
            mIconRight.setVisibility(GONE);
        } else if (isString(resId)) {
            mTextRight.setText(resId);
            mTextRight.setVisibility(VISIBLE);
            mIconRight.setVisibility(GONE);
        } else {
            setIconRight(resId);
        }
    }

    private boolean isString(int resId) {
        try {
            // An unknown id throws NotFoundException, which is caught here and taken as "not a
            // string".
            return "string".equals(getResources().getResourceTypeName(resId));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public void setIconLeft(int drawableId) {
        if (drawableId == 0) {
            mIconLeft.setImageDrawable(null);
            mIconLeft.setVisibility(GONE);
        } else {
            mIconLeft.setImageResource(drawableId);
            mIconLeft.setVisibility(VISIBLE);
        }
    }

    public void setIconRight(int drawableId) {
        // The text is always hidden first, so setIconRight(0) leaves both right forms hidden.
        mTextRight.setVisibility(GONE);
        if (drawableId == 0) {
            mIconRight.setImageDrawable(null);
            mIconRight.setVisibility(GONE);
        } else {
            mIconRight.setImageResource(drawableId);
            mIconRight.setVisibility(VISIBLE);
        }
    }

    public void setIconRight2(int drawableId) {
        if (drawableId == 0) {
            mIconRight2.setImageDrawable(null);
            mIconRight2.setVisibility(GONE);
        } else {
            mIconRight2.setImageResource(drawableId);
            mIconRight2.setVisibility(VISIBLE);
        }
    }

    public void setVisibleBottom(int visibility) {
        mBottomLine.setVisibility(visibility);
    }

    /** Shows or hides whichever of text or icon the right button uses. */
    public void setVisibleRight(int visibility) {
        // Picks the icon whenever it holds a drawable, and otherwise the text.
        if (mIconRight.getDrawable() != null) {
            mIconRight.setVisibility(visibility);
        } else {
            mTextRight.setVisibility(visibility);
        }
    }

    public void setVisibleRight2(int visibility) {
        mIconRight2.setVisibility(visibility);
    }

    /** Colour (or colour selector) resource of the right text. */
    public void setTextColorRight(int colorRes) {
        // A colour state list covers both a plain colour and a selector, so both kinds of resource
        // work.
        ColorStateList colors = ContextCompat.getColorStateList(getContext(), colorRes);
        if (colors != null) {
            mTextRight.setTextColor(colors);
        }
    }

    public void setTextColorCenter(int colorRes) {
        ColorStateList colors = ContextCompat.getColorStateList(getContext(), colorRes);
        if (colors != null) {
            mTextCenter.setTextColor(colors);
        }
    }

    public void setEnabled(boolean enabled, int id) {
        setTitleEnabled(enabled, id);
    }

    public void setTitleEnabled(boolean enabled, int id) {
        View view = viewOf(id);
        if (view != null) {
            view.setEnabled(enabled);
            // viewOf maps ID_RIGHT to the text only, so the right icon is set here as well, and
            // both forms follow.
            if (id == ID_RIGHT) {
                mIconRight.setEnabled(enabled);
            }
        }
    }

    public void setTitleSelected(boolean selected, int id) {
        View view = viewOf(id);
        if (view != null) {
            view.setSelected(selected);
            // Same as in setTitleEnabled: the right icon mirrors the right text's selected state.
            if (id == ID_RIGHT) {
                mIconRight.setSelected(selected);
            }
        }
    }

    /**
     * Any other number returns null, and the callers then do nothing.
     */
    private View viewOf(int id) {
        switch (id) {
            case ID_LEFT:
                return mIconLeft;
            case ID_CENTER:
                return mTextCenter;
            case ID_RIGHT:
                return mTextRight;
            case ID_RIGHT_2:
                return mIconRight2;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks have no effect.
        if (mListener == null) {
            return;
        }
        if (v == mIconLeft) {
            mListener.onCommonTitleClick(ID_LEFT);
        } else if (v == mTextCenter) {
            mListener.onCommonTitleClick(ID_CENTER);
        } else if (v == mTextRight || v == mIconRight) {
            mListener.onCommonTitleClick(ID_RIGHT);
        } else if (v == mIconRight2) {
            mListener.onCommonTitleClick(ID_RIGHT_2);
        }
    }
}
