/*
 * Builds a settings row from an inflated layout with a left icon, a title, a tip line and a right
 * icon, configured once from XML attributes. The constructor inflates the layout into this view
 * and binds the four child views. It then reads the title, the tip and both icon drawables and
 * hands them to showView, which sets the text or images and the visibility. After construction
 * only the right icon is reachable: callers can fetch it or attach a click callback to it.
 */
package com.mm.android.mobilecommon.widget.dhbasic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;

public class DHBasicArcSettingItem extends RelativeLayout {
    private String mTitleText;
    private float mDefaultTitleTextSize;
    private float mTitleTextSize;
    private int mTitleTextColor;
    private ImageView mLeftIv;
    private Drawable mLeftIconSrc;
    private float mDefaultLeftIconWidth;
    private float mDefaultLeftIconHeight;
    private float mLeftIconWidth;
    private float mLeftIconHeight;
    private TextView mTitleTv;
    private TextView mTipTv;
    private String mTipText;
    private float mDefaultTipTextSize;
    private float mTipTextSize;
    private int mTipTextColor;
    private ImageView mRightIv;
    private Drawable mRightIconSrc;
    private float mDefaultRightIconWidth;
    private float mDefaultRightIconHeight;
    private float mRightIconWidth;
    private float mRightIconHeight;

    public DHBasicArcSettingItem(Context context) {
        this(context, null);
    }

    public DHBasicArcSettingItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DHBasicArcSettingItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        MethodTrace.enter(62302);
        // attachToRoot is true, so the inflated children become children of this layout; initView
        // must run after this line or its findViewById calls find nothing.
        LayoutInflater.from(context).inflate(R.layout.dh_basic_setting_item, this, true);
        initView();
        initDefaultAttr(context);
        // getString and getDrawable return null when an attribute is absent, and showView treats
        // null as hide for the tip and both icons.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.DHBasicArcSettingItem);
        mTitleText = ta.getString(R.styleable.DHBasicArcSettingItem_title_text);
        mTipText = ta.getString(R.styleable.DHBasicArcSettingItem_tip_text);
        mLeftIconSrc = ta.getDrawable(R.styleable.DHBasicArcSettingItem_left_icon_src);
        mRightIconSrc = ta.getDrawable(R.styleable.DHBasicArcSettingItem_right_icon_src);
        // Recycling hands the TypedArray back to the framework, so every read must come before
        // this call.
        ta.recycle();
        // Must follow initView, because showView dereferences the bound child views.
        showView();
        MethodTrace.exit(62302);
    }

    private void initView() {
        MethodTrace.enter(62303);
        mLeftIv = (ImageView) findViewById(R.id.iv_left);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mTipTv = (TextView) findViewById(R.id.tv_tip);
        mRightIv = (ImageView) findViewById(R.id.iv_right);
        MethodTrace.exit(62303);
    }

    private void initDefaultAttr(Context context) {
        MethodTrace.enter(62304);
        mDefaultLeftIconWidth = UIUtils.dp2px(context, 40.0f);
        mDefaultLeftIconHeight = UIUtils.dp2px(context, 40.0f);
        mDefaultRightIconWidth = UIUtils.dp2px(context, 34.0f);
        mDefaultRightIconHeight = UIUtils.dp2px(context, 34.0f);
        MethodTrace.exit(62304);
    }

    private void showView() {
        MethodTrace.enter(62305);
        // A null title leaves the title view at whatever visibility the layout gives it, unlike
        // the tip and icons below, which are set to GONE when absent.
        if (mTitleText != null) {
            mTitleTv.setText(mTitleText);
            mTitleTv.setVisibility(VISIBLE);
        }
        if (mTipText != null) {
            mTipTv.setText(mTipText);
            mTipTv.setVisibility(VISIBLE);
        } else {
            mTipTv.setVisibility(GONE);
        }

        if(mLeftIconSrc != null){
            mLeftIv.setImageDrawable(mLeftIconSrc);
            mLeftIv.setVisibility(VISIBLE);
        }else{
            mLeftIv.setVisibility(GONE);
        }
        if(mRightIconSrc != null){
            mRightIv.setImageDrawable(mRightIconSrc);
            mRightIv.setVisibility(VISIBLE);
        }else{
            mRightIv.setVisibility(GONE);
        }
        MethodTrace.exit(62305);
    }

    /**
     * Returns mRightIv as bound by initView, which is null when the layout has no iv_right view.
     */
    public View getRightIvView(){
        if(mRightIv != null){
            return mRightIv;
        }
        return null;
    }

    /**
     * Replaces any click listener already on the right icon. The callback is checked for null only
     * when a click happens, so passing null installs a listener that does nothing; the callback
     * receives the icon view itself.
     */
    public void setRightIconClickListener(final OnRightIconClickListener rightIconClickListener){
        MethodTrace.enter(62306);
        if(mRightIv != null){
            mRightIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(61094);
                    MethodTrace.traceClick(v);
                    if(rightIconClickListener != null){
                        rightIconClickListener.onRightIconClick(mRightIv);
                    }
                    MethodTrace.exit(61094);
                }
            });
        }
        MethodTrace.exit(62306);
    }

    public interface OnRightIconClickListener{
        void onRightIconClick(View view);
    }
}
