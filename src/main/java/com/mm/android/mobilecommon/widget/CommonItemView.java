/*
 * Builds a single settings-style row with an optional icon, a title and subtitle, and a right-hand
 * area. That area shows one of four widgets: a text value, a loading spinner, a toggle image or an
 * error label. The constructor inflates the row layout into itself, reads the XML attributes and
 * passes each one through the matching public show method, so XML and code take the same path.
 * Turning on any right-hand widget hides the other three, and hide calls never cascade, which
 * keeps the calls from recursing. Switch and error taps go to one optional
 * OnCommonItemClickListener.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class CommonItemView extends LinearLayout {

    private ImageView iconIV;
    private TextView titleTV;
    private TextView subTitleTV;
    /**
     * Container of all right-hand widgets; showRightContentView toggles it as a whole,
     * independently of the per-widget show calls.
     */
    private View rightContentView;
    private TextView rightContentTV;
    private TextView rightErrorTV;
    private ProgressBar loadingPB;
    private ImageView switchIV;
    private ImageView rightArrowIV;
    private View dividerView;

    /**
     * May stay null; both internal click handlers check it, so taps before a listener is set are
     * ignored.
     */
    private OnCommonItemClickListener onCommonItemClickListener;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(60438);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.common_item_view_bg);
        setClickable(true);
        View root = LayoutInflater.from(context).inflate(R.layout.common_item_view, this, true);

        iconIV = root.findViewById(R.id.iv_icon);
        titleTV = root.findViewById(R.id.tv_title);
        subTitleTV = root.findViewById(R.id.tv_sub_title);
        rightContentView = root.findViewById(R.id.cl_right_content);
        rightContentTV = root.findViewById(R.id.tv_right_content);
        rightErrorTV = root.findViewById(R.id.tv_right_error);
        loadingPB = root.findViewById(R.id.pb_loading);
        switchIV = root.findViewById(R.id.iv_switch);
        rightArrowIV = root.findViewById(R.id.iv_arrow_right);
        dividerView = root.findViewById(R.id.view_divider);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        // -1 is the default when item_icon is absent, and showIcon treats it as no icon; the right
        // container, arrow and divider default to shown, while loading and switch default to
        // hidden.
        int iconResId = typedArray.getResourceId(R.styleable.CommonItemView_item_icon, -1);
        String title = typedArray.getString(R.styleable.CommonItemView_item_title);
        String subTitle = typedArray.getString(R.styleable.CommonItemView_item_sub_title);
        String rightContent = typedArray.getString(R.styleable.CommonItemView_item_right_content);
        boolean isShowRightView = typedArray.getBoolean(R.styleable.CommonItemView_item_show_right_view, true);
        boolean isShowLoading = typedArray.getBoolean(R.styleable.CommonItemView_item_show_loading, false);
        boolean isShowSwitch = typedArray.getBoolean(R.styleable.CommonItemView_item_show_switch, false);
        boolean isShowRightArrow = typedArray.getBoolean(R.styleable.CommonItemView_item_show_right_arrow, true);
        boolean isShowDivider = typedArray.getBoolean(R.styleable.CommonItemView_item_show_divider, true);

        typedArray.recycle();

        // The call order settles conflicts: content is applied first, then switch, then loading,
        // so later ones win. For example, item_right_content with item_show_switch true leaves the
        // switch shown and the text hidden; adding item_show_loading true then leaves only the
        // spinner.
        showIcon(iconResId);
        showTitle(title);
        showSubTitle(subTitle);
        showRightContent(rightContent);
        showRightContentView(isShowRightView);
        showSwitch(isShowSwitch);
        showLoading(isShowLoading);
        showRightArrow(isShowRightArrow);
        showDivider(isShowDivider);

        // Reports the switch's current selected state; this handler never toggles it, and in this
        // class the selection changes only through showSwitch(boolean, boolean).
        switchIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(65967);
                MethodTrace.onClick(v);
                if (onCommonItemClickListener != null) {
                    onCommonItemClickListener.onSwitchClick(switchIV.isSelected());
                }
                MethodTrace.exit(65967);
            }
        });

        rightErrorTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(59978);
                MethodTrace.onClick(v);
                if (onCommonItemClickListener != null) {
                    onCommonItemClickListener.onErrorClick();
                }
                MethodTrace.exit(59978);
            }
        });
        MethodTrace.exit(60438);
    }

    /**
     * Returns the trimmed label text even while the label is hidden, because hiding only changes
     * visibility. For example, after showRightContent(" 5 min ") and then showLoading(true), this
     * still returns "5 min".
     */
    public String getRightContent() {
        MethodTrace.enter(60445);
        String content = rightContentTV.getText().toString().trim();
        MethodTrace.exit(60445);
        return content;
    }

    public boolean getSwitchOpen() {
        MethodTrace.enter(60448);
        boolean isOpen = switchIV.isSelected();
        MethodTrace.exit(60448);
        return isOpen;
    }

    public void setOnCommonItemClickListener(OnCommonItemClickListener onCommonItemClickListener) {
        this.onCommonItemClickListener = onCommonItemClickListener;
    }

    public void showDivider(boolean isShow) {
        MethodTrace.enter(60453);
        dividerView.setVisibility(isShow ? VISIBLE : GONE);
        MethodTrace.exit(60453);
    }

    /**
     * Showing the error hides loading, switch and content, then disables the row.
     * setEnabled(false) must come after showLoading(false), which re-enables the row. Hiding only
     * hides the label and leaves the enabled state as it is.
     */
    public void showErrorView(boolean isShow) {
        MethodTrace.enter(60450);
        if (isShow) {
            rightErrorTV.setVisibility(VISIBLE);
            showLoading(false);
            showSwitch(false);
            showRightContent("");
            setEnabled(false);
        } else {
            rightErrorTV.setVisibility(GONE);
        }
        MethodTrace.exit(60450);
    }

    /**
     * The text is set after the visibility change, so it is stored even when hiding and appears on
     * a later showErrorView(true).
     */
    public void showErrorView(boolean isShow, String errorText) {
        MethodTrace.enter(60451);
        showErrorView(isShow);
        rightErrorTV.setText(errorText);
        MethodTrace.exit(60451);
    }

    /**
     * -1 hides the icon; any other value is loaded as a drawable resource.
     */
    public void showIcon(int iconResId) {
        MethodTrace.enter(60441);
        if (iconResId == -1) {
            iconIV.setVisibility(GONE);
        } else {
            iconIV.setVisibility(VISIBLE);
            iconIV.setImageResource(iconResId);
        }
        MethodTrace.exit(60441);
    }

    /**
     * The row is disabled while the spinner shows. Any showLoading(false) re-enables it, including
     * the calls issued by showSwitch(true) and by showRightContent with non-empty text.
     */
    public void showLoading(boolean isShow) {
        MethodTrace.enter(60449);
        setEnabled(!isShow);
        if (isShow) {
            loadingPB.setVisibility(VISIBLE);
            showSwitch(false);
            showErrorView(false);
            showRightContent("");
        } else {
            loadingPB.setVisibility(GONE);
        }
        MethodTrace.exit(60449);
    }

    public void showRightArrow(boolean isShow) {
        MethodTrace.enter(60452);
        rightArrowIV.setVisibility(isShow ? VISIBLE : GONE);
        MethodTrace.exit(60452);
    }

    /**
     * Null or empty text only hides the label. Non-empty text shows it and hides loading, error
     * and switch, which also re-enables the row through showLoading(false).
     */
    public void showRightContent(String content) {
        MethodTrace.enter(60444);
        if (TextUtils.isEmpty(content)) {
            rightContentTV.setVisibility(GONE);
        } else {
            rightContentTV.setVisibility(VISIBLE);
            rightContentTV.setText(content);
            showLoading(false);
            showErrorView(false);
            showSwitch(false);
        }
        MethodTrace.exit(60444);
    }

    public void showRightContentView(boolean isShow) {
        MethodTrace.enter(60439);
        // INVISIBLE rather than GONE, so the right area keeps its space in the layout when hidden.
        rightContentView.setVisibility(isShow ? VISIBLE : INVISIBLE);
        MethodTrace.exit(60439);
    }

    public void showSubTitle(String subTitle) {
        MethodTrace.enter(60443);
        if (TextUtils.isEmpty(subTitle)) {
            subTitleTV.setVisibility(GONE);
        } else {
            subTitleTV.setVisibility(VISIBLE);
            subTitleTV.setText(subTitle);
        }
        MethodTrace.exit(60443);
    }

    public void showSwitch(boolean isShow) {
        MethodTrace.enter(60446);
        if (isShow) {
            switchIV.setVisibility(VISIBLE);
            showLoading(false);
            showErrorView(false);
            showRightContent("");
        } else {
            switchIV.setVisibility(GONE);
        }
        MethodTrace.exit(60446);
    }

    public void showSwitch(boolean isShow, boolean isOpen) {
        MethodTrace.enter(60447);
        // The selected state is stored whether or not the switch is shown, so getSwitchOpen
        // returns isOpen even while the switch is hidden.
        switchIV.setSelected(isOpen);
        showSwitch(isShow);
        MethodTrace.exit(60447);
    }

    public void showTitle(String title) {
        MethodTrace.enter(60442);
        titleTV.setText(title);
        MethodTrace.exit(60442);
    }

    /**
     * A disabled row is drawn at half opacity. The switch and error label are disabled separately
     * because they have their own click listeners, and setEnabled on this row does not reach its
     * children.
     */
    public void showViewEnable(boolean isEnable) {
        MethodTrace.enter(60440);
        setClickable(isEnable);
        setEnabled(isEnable);
        setAlpha(isEnable ? 1.0f : 0.5f);
        rightErrorTV.setEnabled(isEnable);
        switchIV.setEnabled(isEnable);
        MethodTrace.exit(60440);
    }

    /**
     * Abstract with empty default bodies, so a caller overrides only the callbacks it needs.
     */
    public static abstract class OnCommonItemClickListener {

        public void onSwitchClick(boolean isSwitchOpen) {
        }

        public void onErrorClick() {
        }
    }
}
