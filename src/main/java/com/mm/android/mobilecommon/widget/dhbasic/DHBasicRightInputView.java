/*
 * Builds a labelled single-line input row: a text label on the left and a ClearPasswordEditText on
 * the right, both styled from XML attributes. The constructor inflates the layout, binds the two
 * views and computes fallback sizes. It then reads the attributes with those fallbacks and applies
 * them through showView. Afterwards callers only set or read the input's text, or fetch the input
 * view itself.
 */
package com.mm.android.mobilecommon.widget.dhbasic;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class DHBasicRightInputView extends RelativeLayout {
    private String mLeftText;
    private TextView mLeftTv;
    private float mDefaultLeftTextSize;
    private float mLeftTextSize;
    private int mLeftTextColor;
    private ClearPasswordEditText mRightEt;
    private int mRightEtTextColor;
    private float mDefaultRightEtTextSize;
    private float mRightEtTextSize;
    private String mRightEtHintText;
    private int mRightEtHintTextColor;
    private int mDefaultRightEtMaxLength;
    private int mRightEtMaxLength;
    private int mDefaultRightEtMarginLeft;
    private int mRightEtMarginLeft;

    public DHBasicRightInputView(Context context) {
        this(context, null);
    }

    public DHBasicRightInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DHBasicRightInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        MethodTrace.enter(62227);
        // The children are attached to this layout so that initView can find them by id.
        LayoutInflater.from(context).inflate(R.layout.dh_basic_right_input_view, this, true);
        initView();
        // Must run before the attributes are read, because the size, length and margin fallbacks
        // passed to getDimension and getInteger come from these fields.
        initDefaultAttr(context);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.DHBasicRightInputView);
        mLeftText = ta.getString(R.styleable.DHBasicRightInputView_dbiv_left_text);
        mLeftTextColor = ta.getColor(R.styleable.DHBasicRightInputView_dbiv_left_text_color, getResources().getColor(R.color.color_common_all_tabbar_text_n));
        mLeftTextSize = ta.getDimension(R.styleable.DHBasicRightInputView_dbiv_left_text_size, mDefaultLeftTextSize);
        mRightEtTextColor = ta.getColor(R.styleable.DHBasicRightInputView_dbiv_right_et_text_color, getResources().getColor(R.color.color_common_level2_text));
        mRightEtTextSize = ta.getDimension(R.styleable.DHBasicRightInputView_dbiv_right_et_text_size, mDefaultRightEtTextSize);
        mRightEtMaxLength = ta.getInteger(R.styleable.DHBasicRightInputView_dbiv_right_et_max_length, mDefaultRightEtMaxLength);
        // getDimension returns pixels as a float; the cast truncates, so 12.7 px becomes a 12 px
        // margin.
        mRightEtMarginLeft = (int) ta.getDimension(R.styleable.DHBasicRightInputView_dbiv_right_et_margin_left, mDefaultRightEtMarginLeft);
        // Null when the attribute is absent; setHint then receives null and the field shows no
        // hint.
        mRightEtHintText = ta.getString(R.styleable.DHBasicRightInputView_dbiv_right_et_hint_text);
        mRightEtHintTextColor = ta.getColor(R.styleable.DHBasicRightInputView_dbiv_right_et_hint_text_color, getResources().getColor(R.color.color_common_main_text_30));
        ta.recycle();
        showView();
        MethodTrace.exit(62227);
    }

    private void initDefaultAttr(Context context) {
        MethodTrace.enter(62228);
        mDefaultLeftTextSize = UIUtils.dp2px(context,15.0f);
        mDefaultRightEtTextSize = UIUtils.dp2px(context,15.0f);
        mDefaultRightEtMarginLeft = 0;
        // Becomes the input's character limit when the layout sets none.
        mDefaultRightEtMaxLength = 63;
        MethodTrace.exit(62228);
    }

    private void showRightEtView() {
        MethodTrace.enter(62231);
        if (mRightEt != null) {
            mRightEt.setVisibility(VISIBLE);
            mRightEt.setHint(mRightEtHintText);
            mRightEt.setHintTextColor(mRightEtHintTextColor);
            mRightEt.setTextColor(mRightEtTextColor);
            // Sets the size in pixels directly on the paint, so the attribute value is used with
            // no further unit conversion.
            mRightEt.getPaint().setTextSize(mRightEtTextSize);
            InputFilter[] filters = {new InputFilter.LengthFilter(mRightEtMaxLength)};
            // setFilters replaces every filter already on the field, so this length limit is the
            // only input filter left; with the default the user can type at most 63 characters.
            mRightEt.setFilters(filters);
            // The cast to RelativeLayout.LayoutParams requires the input's parent in the inflated
            // layout to be a RelativeLayout, otherwise it throws ClassCastException.
            LayoutParams params = (LayoutParams) mRightEt.getLayoutParams();
            // Sets only the left margin and resets the top, right and bottom margins to 0,
            // overwriting any margins given in the layout XML.
            params.setMargins(mRightEtMarginLeft, 0, 0, 0);
            mRightEt.setLayoutParams(params);
        }
        MethodTrace.exit(62231);
    }

    private void initView() {
        MethodTrace.enter(62234);
        mLeftTv = (TextView) findViewById(R.id.tv_left);
        mRightEt = (ClearPasswordEditText) findViewById(R.id.et_right);
        MethodTrace.exit(62234);

    }

    private void showView() {
        MethodTrace.enter(62229);
        showLeftTvView();
        showRightEtView();
        MethodTrace.exit(62229);
    }

    private void showLeftTvView() {
        MethodTrace.enter(62233);
        // Without left text the label is hidden, and its size and color are not applied.
        if (mLeftText != null) {
            mLeftTv.setVisibility(VISIBLE);
            mLeftTv.setText(mLeftText);
            mLeftTv.getPaint().setTextSize(mLeftTextSize);
            mLeftTv.setTextColor(mLeftTextColor);
        } else {
            mLeftTv.setVisibility(GONE);
        }
        MethodTrace.exit(62233);
    }

    public View getRightEt() {
        if (mRightEt != null) {
            return mRightEt;
        }
        return null;
    }

    /**
     * Does nothing when the input was not found in the layout.
     */
    public void setRightEtText(String text){
        MethodTrace.enter(62236);
        if(mRightEt != null){
            mRightEt.setText(text);
        }
        MethodTrace.exit(62236);
    }

    /**
     * Returns the trimmed text of the right input field.
     */
    public String getRightEtText() {
        MethodTrace.enter(62238);
        // Unlike the setter this does not check mRightEt for null, so the layout must contain the
        // input or this call throws NullPointerException.
        String text= mRightEt.getText().toString().trim();
        MethodTrace.exit(62238);
        return text;
    }
}
