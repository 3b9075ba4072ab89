/*
 * Builds a two-sided row with a label on the left; on the right, a text, an icon and a loading
 * indicator take turns on screen. The constructor inflates the layout, binds the four views and
 * sets fallback sizes. It then reads the XML attributes with those fallbacks and applies them
 * through showView. The public setters move the right side between loading (indicator only), a
 * result text or icon, and a failure message. Most of them first call showLoadingAnim(false),
 * which makes both the right text and the icon visible again before the setter adjusts them.
 */
package com.mm.android.mobilecommon.widget.dhbasic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;

public class DHBasicTextView extends RelativeLayout {
    private String mLeftText;
    private TextView mLeftTv;
    private int mLeftTextColor;
    private float mDefaultLeftTextSize;
    private float mLeftTextSize;
    private ImageView mRightIv;
    private TextView mRightTv;
    private String mRightText;
    private int mRightTextColor;
    private float mDefaultRightTextSize;
    private float mRightTextSize;
    private Drawable mRightIconSrc;
    private float mDefaultRightIconWidth;
    private float mDefaultRightIconHeight;
    private float mRightIconWidth;
    private float mRightIconHeight;
    private int mRightTextMarginRight;
    private float mDefaultRightTextMarginRight;
    private int mRightLoadingMarginRight;            // Right margin of the loading animation
    private float mDefaultRightLoadingMarginRight;   // Default right margin of the loading animation
    private boolean mShowRightLoading;               // Whether to show the loading animation

    private View mRightPb; // Loading animation view

    public DHBasicTextView(Context context) {
        this(context, null);
    }

    public DHBasicTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DHBasicTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        MethodTrace.enter(61203);
        LayoutInflater.from(context).inflate(R.layout.dh_basic_text_view, this, true);
        initView();
        // Must precede the attribute reads, since the default sizes, the margins and
        // mShowRightLoading set there are the fallbacks passed below.
        initDefaultAttr(context);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.DHBasicTextView);
        mLeftText = ta.getString(R.styleable.DHBasicTextView_dbtv_left_text);
        mLeftTextColor = ta.getColor(R.styleable.DHBasicTextView_dbtv_left_text_color, getResources().getColor(R.color.color_common_all_tabbar_text_n));
        mLeftTextSize = ta.getDimension(R.styleable.DHBasicTextView_dbtv_left_text_size, mDefaultLeftTextSize);
        mRightText = ta.getString(R.styleable.DHBasicTextView_dbtv_right_text);
        mRightTextColor = ta.getColor(R.styleable.DHBasicTextView_dbtv_right_text_color, getResources().getColor(R.color.color_common_level2_text));
        mRightTextSize = ta.getDimension(R.styleable.DHBasicTextView_dbtv_right_text_size, mDefaultRightTextSize);
        // The cast truncates the float pixel value, so 8.6 px gives an 8 px right margin.
        mRightTextMarginRight = (int) ta.getDimension(R.styleable.DHBasicTextView_dbtv_right_text_margin_right, mDefaultRightTextMarginRight);

        mRightIconSrc = ta.getDrawable(R.styleable.DHBasicTextView_dbtv_right_icon_src);
        mRightIconWidth = ta.getDimension(R.styleable.DHBasicTextView_dbtv_right_icon_width, mDefaultRightIconWidth);
        mRightIconHeight = ta.getDimension(R.styleable.DHBasicTextView_dbtv_right_icon_height, mDefaultRightIconHeight);

        // Falls back to the false set in initDefaultAttr, so the loading indicator stays off
        // unless the layout turns it on.
        mShowRightLoading = ta.getBoolean(R.styleable.DHBasicTextView_dbtv_right_show_loading,mShowRightLoading);
        mRightLoadingMarginRight = (int) ta.getDimension(R.styleable.DHBasicTextView_dbtv_right_loading_margin_right, mDefaultRightLoadingMarginRight);
        ta.recycle();
        showView();
        MethodTrace.exit(61203);
    }

    private void initDefaultAttr(Context context) {
        MethodTrace.enter(61205);
        mDefaultLeftTextSize = UIUtils.dp2px(context,15.0f);
        mDefaultRightTextSize = UIUtils.dp2px(context,15.0f);
        mDefaultRightIconWidth = UIUtils.dp2px(context,34.0f);
        mDefaultRightIconHeight = UIUtils.dp2px(context,34.0f);
        mDefaultRightTextMarginRight = UIUtils.dp2px(context,0.0f);
        mDefaultRightLoadingMarginRight = UIUtils.dp2px(context,0.0f);
        mShowRightLoading = false;
        MethodTrace.exit(61205);
    }

    private void setRightIconLayoutParams() {
        MethodTrace.enter(61212);
        ViewGroup.LayoutParams params = mRightIv.getLayoutParams();
        // Sizes are pixel floats taken from the attributes or from the 34 dp defaults; the casts
        // drop any fraction.
        params.width = (int) mRightIconWidth;
        params.height = (int) mRightIconHeight;
        mRightIv.setLayoutParams(params);
        MethodTrace.exit(61212);
    }

    private void initView() {
        MethodTrace.enter(61204);
        mLeftTv = (TextView) findViewById(R.id.tv_left);
        mRightTv = (TextView) findViewById(R.id.tv_right);
        mRightIv = (ImageView) findViewById(R.id.iv_right);
        mRightPb = findViewById(R.id.pb_right);
        MethodTrace.exit(61204);
    }

    private void showView() {
        MethodTrace.enter(61206);
        showLeftTvView();
        showRightTvView();
        showRightIvView();
        // Runs last, so its visibility choice wins. With loading off it sets both the right text
        // and the icon VISIBLE, even when showRightTvView has just hidden the text for lack of
        // right text; with loading on it hides both.
        showLoadingAnim(mShowRightLoading);
        MethodTrace.exit(61206);
    }

    /**
     * Display the loading State loading animation
     * @param showLoading
     */
    private void showLoadingAnim(boolean showLoading) {
        MethodTrace.enter(61207);
        // The cast requires the indicator's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams params =(ConstraintLayout.LayoutParams)mRightPb.getLayoutParams();
        // Only the right margin is kept; the other three margins are reset to 0 on every call, not
        // only at construction.
        params.setMargins(0,0,mRightLoadingMarginRight,0);
        mRightPb.setLayoutParams(params);
        if(showLoading) {
            mRightPb.setVisibility(VISIBLE);
            mRightTv.setVisibility(GONE);
            mRightIv.setVisibility(GONE);
        }else{
            mRightPb.setVisibility(GONE);
            // The null checks apply only in this branch; the loading branch above dereferences
            // both views directly.
            if(mRightTv != null){
                mRightTv.setVisibility(VISIBLE);
            }
            if(mRightIv != null){
                mRightIv.setVisibility(VISIBLE);
            }
        }
        MethodTrace.exit(61207);
    }

    private void showRightIvView() {
        MethodTrace.enter(61208);
        // Without a drawable attribute the icon keeps the image and size from the layout, and its
        // visibility is left to showLoadingAnim.
        if (mRightIconSrc != null) {
            mRightIv.setImageDrawable(mRightIconSrc);
            setRightIconLayoutParams();
        }
        MethodTrace.exit(61208);
    }

    /**
     * 显示或隐藏图片
     */
    public void showRightIvView(boolean showIv) {
        MethodTrace.enter(61209);
        // Checks the drawable from the XML attribute, not the current image, so an icon set later
        // through setRightIvViewIcon is still hidden here when the layout gave none.
        if (mRightIconSrc != null && showIv) {
            mRightIv.setVisibility(VISIBLE);
        } else {
            mRightIv.setVisibility(GONE);
        }
        MethodTrace.exit(61209);
    }

    private void showRightTvView() {
        MethodTrace.enter(61210);
        // Size, color and margin are applied even without right text, so text set later by
        // setRightTvViewText is drawn with them.
        mRightTv.getPaint().setTextSize(mRightTextSize);
        mRightTv.setTextColor(mRightTextColor);
        ConstraintLayout.LayoutParams params =(ConstraintLayout.LayoutParams)mRightTv.getLayoutParams();
        params.setMargins(0,0,mRightTextMarginRight,0);
        mRightTv.setLayoutParams(params);
        if (mRightText != null) {
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(mRightText);
        } else {
            mRightTv.setVisibility(GONE);
        }
        MethodTrace.exit(61210);
    }

    private void showLeftTvView() {
        MethodTrace.enter(61211);
        if (mLeftText != null) {
            mLeftTv.setVisibility(VISIBLE);
            mLeftTv.setText(mLeftText);
            mLeftTv.getPaint().setTextSize(mLeftTextSize);
            mLeftTv.setTextColor(mLeftTextColor);
        } else {
            mLeftTv.setVisibility(GONE);
        }
        MethodTrace.exit(61211);
    }

    /**
     * 获取图标状态
     *
     * @return true 选中状态，false 未选中状态
     */
    public boolean getRightIvSelect() {
        MethodTrace.enter(61217);
        // Returns false when the icon view was not found.
        if (mRightIv != null) {
            boolean select = mRightIv.isSelected();
            MethodTrace.exit(61217);
            return select;
        }
        MethodTrace.exit(61217);
        return false;
    }

    public View getRightIvView(){
        if(mRightIv != null){
            return mRightIv;
        }
        return null;
    }

    public View getRightTvView(){
        if(mRightTv != null){
            return mRightTv;
        }
        return null;
    }

    /**
     * 设置左侧文本
     *
     * @param text
     */
    public void setLeftText(String text) {
        MethodTrace.enter(61218);
        if (mLeftTv == null) {
            MethodTrace.exit(61218);
            return;
        }
        // Non-null text shows the label, also when the layout gave none or a null text hid it.
        // A null text hides the label.
        if (text != null) {
            mLeftTv.setVisibility(VISIBLE);
            mLeftTv.setText(text);
        } else {
            mLeftTv.setVisibility(GONE);
        }
        MethodTrace.exit(61218);
    }

    /**
     * 设置左侧文字颜色
     *
     * @param color
     */
    public void setLeftTextColor(int color) {
        MethodTrace.enter(61219);
        if (mLeftTv == null) {
            MethodTrace.exit(61219);
            return;
        }
        mLeftTv.setTextColor(color);
        MethodTrace.exit(61219);
    }

    /**
     * 设置加载失败文字
     *
     * @param errorMsg 加载失败文字
     */
    public void setLoadFailMsg(String errorMsg) {
        MethodTrace.enter(61215);
        if (mRightTv == null) {
            MethodTrace.exit(61215);
            return;
        }
        // A failure message ends loading, hides the icon and shows the message. A null message
        // only hides the text and leaves the loading and icon state as they are.
        if (errorMsg != null) {
            showLoadingAnim(false);
            mRightIv.setVisibility(GONE);
            mRightTv.setVisibility(VISIBLE);
            // Replaces the color from the attributes; later calls to setRightTvViewText do not
            // restore it.
            mRightTv.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
            mRightTv.setText(errorMsg);
        } else {
            mRightTv.setVisibility(GONE);
        }
        MethodTrace.exit(61215);
    }

    /**
     * 设置加载中动画
     */
    public void setLoading(){
        MethodTrace.enter(61220);
        // Does nothing when the right text view is missing; otherwise the indicator takes the
        // place of both the right text and the icon.
        if(mRightTv != null) {
            mRightTv.setVisibility(GONE);
            showLoadingAnim(true);
        }
        MethodTrace.exit(61220);
    }

    public void setRightIconClickListener(final OnRightIconClickListener rightIconClickListener){
        MethodTrace.enter(61221);
        // Replaces any earlier listener. A null callback is ignored at click time, and the
        // callback receives the icon view.
        if(mRightIv != null){
            mRightIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(62085);
                    MethodTrace.traceClick(v);
                    if(rightIconClickListener != null){
                        rightIconClickListener.onRightIconClick(mRightIv);
                    }
                    MethodTrace.exit(62085);
                }
            });
        }
        MethodTrace.exit(61221);
    }

    /**
     * 设置图标选中状态
     *
     * @param select 设置图标选中状态
     */
    public void setRightIvSelect(boolean select) {
        MethodTrace.enter(61216);
        if (mRightIv != null) {
            // Ending loading here also makes the right text visible, whatever its content.
            showLoadingAnim(false);
            mRightIv.setSelected(select);
        }
        MethodTrace.exit(61216);
    }

    /**
     * 设置右侧图标
     * @param resId 右侧图标资源id
     */
    public void setRightIvViewIcon(int resId){
        MethodTrace.enter(61213);
        if(mRightIv != null){
            // Leaving loading shows both right views, and the text is kept visible. The new image
            // is then resized to the icon size taken from the attributes or the defaults.
            showLoadingAnim(false);
            mRightTv.setVisibility(VISIBLE);
            mRightIv.setImageResource(resId);
            setRightIconLayoutParams();
        }else{
            mRightTv.setVisibility(GONE);
        }
        MethodTrace.exit(61213);
    }

    /**
     * 设置右侧文字
     * @param text
     */
    public void setRightTvViewText(String text){
        MethodTrace.enter(61214);
        if(mRightTv == null){
            MethodTrace.exit(61214);
            return;
        }
        // Non-null text also ends loading, which shows the icon again as well; null only hides the
        // text.
        if(text != null){
            showLoadingAnim(false);
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(text);
        }else{
            mRightTv.setVisibility(GONE);;
        }
        MethodTrace.exit(61214);
    }

    public interface OnRightIconClickListener{
        void onRightIconClick(View view);
    }
}
