/*
 * Builds one form row from an inflated layout: a title on the left, a right-hand value shown
 * either by a read-only text view or by an edit field, an optional right icon, and top and bottom
 * divider lines. The constructor reads the styled attributes into fields. Then applyAttributes
 * pushes them through the same public setters that callers use later. setRightText keeps the two
 * value views in step, while getRightText always reads the edit field. Child view state is saved
 * inside this row's own Bundle and not in the shared container, so rows whose children reuse the
 * same ids do not overwrite each other, as long as each row has its own id.
 */
package com.talberel.huadesign.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import diagnostics.MethodTrace;
import design.res.ids.ColorResourceIds;
import design.res.ids.DrawableResourceIds;
import design.res.ids.LayoutResourceIds;
import design.res.ids.StringResourceIds;
import design.res.ids.StyleableResourceIds;
import design.res.ids.ViewResourceIds;

/**
 * @ClassName:HDMultiItemView
 * @PackageName:com.talberel.huadesign.input
 * @Description: 多行表单行组件，负责展示标题、右侧值区域以及可选编辑态文本框。
 * 支持静态展示与输入两种模式。
 *
 */
public class HDMultiItemView extends LinearLayout {

    private final TextView leftTextView;
    private final TextView rightTextView;
    private final EditText rightEditText;
    private final ImageView rightIconView;
    private final View topLineView;
    private final View bottomLineView;

    // XML 属性缓存
    private String leftText;
    private String rightText;
    private final boolean showTopLine;
    private final boolean showBottomLine;
    private int leftTextColor;
    private int rightTextColor;
    /**
     * Default right icon, kept unless the rightIconMulti attribute names another resource.
     */
    private int rightIconResId = DrawableResourceIds.hd_icon_arrow_right_2;
    private boolean showRightIcon = false;
    private boolean showRightEdit = false;
    /**
     * Filled with the default input tip the first time the edit field is shown without a hint, and
     * kept afterwards.
     */
    private String rightEditHint;
    private final boolean singleLine;
    /**
     * Maximum length for the edit field, 255 characters unless the rightEditMaxNumber attribute
     * sets it.
     */
    private final int rightEditMaxNumber;

    /**
     * 使用代码创建 {@link HDMultiItemView}。
     *
     * @param context 上下文。{@link Context}
     */
    public HDMultiItemView(Context context) {
        this(context, null);
    }

    /**
     * 通过 XML 创建 {@link HDMultiItemView}。
     *
     * @param context 上下文。{@link Context}
     * @param attrs   属性。{@link AttributeSet}
     */
    public HDMultiItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造 {@link HDMultiItemView}。
     */
    public HDMultiItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(14638);

        // 加载多行表单行布局，并统一缓存常用子视图引用
        View view = inflate(getContext(), LayoutResourceIds.hd_layout_multi_item, this);
        leftTextView = view.findViewById(ViewResourceIds.tv_title);
        rightIconView = view.findViewById(ViewResourceIds.iv_right);
        rightTextView = view.findViewById(ViewResourceIds.tv_content);
        rightEditText = view.findViewById(ViewResourceIds.et_content);
        topLineView = view.findViewById(ViewResourceIds.line_top);
        bottomLineView = view.findViewById(ViewResourceIds.line_bottom);

        // Both colors start from the same theme color and are overridden only by the matching
        // attributes below.
        leftTextColor = ContextCompat.getColor(context, ColorResourceIds.HDUIColorN8Picker);
        rightTextColor = ContextCompat.getColor(context, ColorResourceIds.HDUIColorN8Picker);

        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableResourceIds.HDMultiItemView);
        leftTextColor = array.getColor(StyleableResourceIds.HDMultiItemView_leftTextColorMulti, leftTextColor);
        rightTextColor = array.getColor(StyleableResourceIds.HDMultiItemView_rightTextColorMulti, rightTextColor);
        rightIconResId = array.getResourceId(StyleableResourceIds.HDMultiItemView_rightIconMulti, rightIconResId);
        leftText = array.getString(StyleableResourceIds.HDMultiItemView_leftTextMulti);
        rightText = array.getString(StyleableResourceIds.HDMultiItemView_rightTextMulti);

        // 默认：上分隔线隐藏、下分隔线展示
        showTopLine = array.getBoolean(StyleableResourceIds.HDMultiItemView_showTopLineMulti, false);
        showBottomLine = array.getBoolean(StyleableResourceIds.HDMultiItemView_showBottomLineMulti, true);
        showRightIcon = array.getBoolean(StyleableResourceIds.HDMultiItemView_showRightIconMulti, showRightIcon);
        showRightEdit = array.getBoolean(StyleableResourceIds.HDMultiItemView_showEdtTextMulti, showRightEdit);
        rightEditHint = array.getString(StyleableResourceIds.HDMultiItemView_rightEditTextHint);
        // An explicit false and a missing attribute both read as false, so any non-empty hint
        // turns edit mode on.
        if (!showRightEdit && !TextUtils.isEmpty(rightEditHint)) {
            // 提供 hint 但未显式声明可编辑时，认为调用方期望出现输入框
            showRightEdit = true;
        }
        rightEditMaxNumber = array.getInt(StyleableResourceIds.HDMultiItemView_rightEditMaxNumber, 255);
        singleLine = array.getBoolean(StyleableResourceIds.HDMultiItemView_contentSingleLine, true);
        String rightEditDigits = array.getString(StyleableResourceIds.HDMultiItemView_rightEditDigits);
        if (!TextUtils.isEmpty(rightEditDigits)) {
            // Only applied when the attribute is non-empty, and otherwise the edit field keeps the
            // key listener from its layout.
            setRightEditDigits(rightEditDigits);
        }
        // 根级容器使用纵向布局
        setBackgroundColor(ContextCompat.getColor(context, ColorResourceIds.HDUIColorN1Popup));
        setOrientation(VERTICAL);
        // Every attribute is read before this call, and the array must not be used after it.
        array.recycle();
        // The layout is expected to hold a LinearLayout with this id, since its gravity is set
        // right away.
        LinearLayout containerView = view.findViewById(ViewResourceIds.container);

        // 根据是否允许换行切换中间内容区的垂直对齐方式
        if (singleLine) {
            containerView.setGravity(Gravity.CENTER_VERTICAL);
        }else {
            containerView.setGravity(Gravity.TOP);
        }
        // Runs last so that every field above, including the hint rule, is final before the views
        // are updated.
        applyAttributes();
        MethodTrace.exit(14638);
    }

    /**
     * 将 XML 中配置的属性一次性应用到当前 item 上。
     */
    private void applyAttributes() {
        MethodTrace.enter(14639);
        setRightIconRes(rightIconResId);
        setLeftText(leftText);
        setRightText(rightText);
        setRightIconVisible(showRightIcon);
        setTopLineVisible(showTopLine);
        setBottomLineVisible(showBottomLine);
        // Called after setRightText. In edit mode it also applies the hint and the length filter,
        // so the row ends up with one visible value view.
        setRightEditVisible(showRightEdit);

        // 分别设置左右侧文字颜色
        leftTextView.setTextColor(leftTextColor);
        // The edit field and the text view share rightTextColor, so switching modes keeps the same
        // color.
        rightEditText.setTextColor(rightTextColor);
        rightTextView.setTextColor(rightTextColor);

        // Single-line is set on both value views so that either mode wraps the same way.
        rightEditText.setSingleLine(singleLine);
        rightTextView.setSingleLine(singleLine);
        MethodTrace.exit(14639);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        MethodTrace.enter(14640);
        // Stops the framework from walking into the children. Only this view's own state goes into
        // the shared container, and, as with any view, only if this row has an id.
        dispatchFreezeSelfOnly(container);
        MethodTrace.exit(14640);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        MethodTrace.enter(14641);
        dispatchThawSelfOnly(container);
        MethodTrace.exit(14641);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        MethodTrace.enter(14642);
        Bundle state = new Bundle();
        // The keys used here must match those read in onRestoreInstanceState.
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putSparseParcelableArray("childState", saveChildStates());
        MethodTrace.exit(14642);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        MethodTrace.enter(14644);
        // The cast relies on the state coming from onSaveInstanceState above, which always returns
        // a Bundle.
        Bundle savedState = (Bundle) state;
        super.onRestoreInstanceState(savedState.getParcelable("superState"));
        restoreChildStates(savedState.getSparseParcelableArray("childState"));
        MethodTrace.exit(14644);
    }

    /**
     * 保存子项的状态
     * @return {@link SparseArray<Parcelable>}.实例状态。
     */
    private SparseArray<Parcelable> saveChildStates() {
        MethodTrace.enter(14643);
        SparseArray<Parcelable> childrenStates = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++){
            // Each child saves its whole subtree into this private array, keyed only by the ids
            // inside the row.
            getChildAt(i).saveHierarchyState(childrenStates);
        }
        MethodTrace.exit(14643);
        return childrenStates;
    }

    /**
     * 恢复子项的状态
     * @param childrenStates 属性。{@link SparseArray<Parcelable>}.实例状态。
     */
    private void restoreChildStates(SparseArray<Parcelable> childrenStates) {
        MethodTrace.enter(14645);
        for (int i = 0; i < getChildCount(); i++){
            getChildAt(i).restoreHierarchyState(childrenStates);
        }
        MethodTrace.exit(14645);
    }

    /**
     * 设置右侧输入框显隐。隐藏时会自动回退到只读文本展示模式。
     */
    public HDMultiItemView setRightEditVisible(boolean isShow) {
        MethodTrace.enter(14646);
        if (isShow){
            // 进入实时输入态后，由 EditText 直接承载右侧显示内容
            rightEditText.setVisibility(VISIBLE);
            // An empty or null hint falls back to the default input tip string, which is stored so
            // later calls reuse it.
            if (TextUtils.isEmpty(rightEditHint)) {
                rightEditHint = getContext().getString(StringResourceIds.hd_str_input_tip);
            }
            rightEditText.setHint(rightEditHint);
            // setFilters replaces any earlier filters, so with the default limit, input stops at
            // 255 characters.
            InputFilter[] filters = {new InputFilter.LengthFilter(rightEditMaxNumber)};
            rightEditText.setFilters(filters);
            // Edit mode hides the text view, and the other branch reverses both visibilities.
            rightTextView.setVisibility(GONE);
        }else {
            rightEditText.setVisibility(GONE);
            rightTextView.setVisibility(VISIBLE);
        }
        MethodTrace.exit(14646);
        return this;
    }

    /**
     * 设置顶部分隔线显隐。
     */
    public HDMultiItemView setTopLineVisible(boolean isShow) {
        MethodTrace.enter(14647);
        topLineView.setVisibility(isShow ? VISIBLE : GONE);
        MethodTrace.exit(14647);
        return this;
    }

    /**
     * 设置底部分隔线显隐。
     */
    public HDMultiItemView setBottomLineVisible(boolean isShow) {
        MethodTrace.enter(14648);
        bottomLineView.setVisibility(isShow ? VISIBLE : GONE);
        MethodTrace.exit(14648);
        return this;
    }

    /**
     * 设置左侧标题文案。
     */
    public HDMultiItemView setLeftText(String leftText) {
        MethodTrace.enter(14649);
        // The field is stored, but getLeftText reads the view.
        this.leftText = leftText;
        leftTextView.setText(leftText);
        MethodTrace.exit(14649);
        return this;
    }

    /**
     * 设置右侧摘要文案。
     */
    public HDMultiItemView setRightText(String rightText) {
        MethodTrace.enter(14652);
        this.rightText = rightText;
        rightTextView.setText(rightText);
        // Both value views get the text, so switching mode afterwards shows the same value, and
        // null shows as empty.
        rightEditText.setText(rightText);
        MethodTrace.exit(14652);
        return this;
    }

    /**
     * 设置右侧编辑态可输入的字符集。
     */
    public HDMultiItemView setRightEditDigits(String digits) {
        MethodTrace.enter(14656);
        // A new key listener replaces the field's current one on each call.
        rightEditText.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                // Reporting plain text input asks for a text keyboard even though the accepted
                // characters are limited. For example, digits 0123456789X let only those eleven
                // characters be typed.
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                MethodTrace.enter(12745);
                // The captured string is converted on each call, so the accepted set is exactly
                // its characters.
                char[] numberChars = digits.toCharArray();
                MethodTrace.exit(12745);
                return numberChars;
            }
        });
        MethodTrace.exit(14656);
        return this;
    }

    /**
     * 设置右侧图标显隐。
     */
    public HDMultiItemView setRightIconVisible(boolean isShow) {
        MethodTrace.enter(14658);
        rightIconView.setVisibility(isShow ? VISIBLE : GONE);
        MethodTrace.exit(14658);
        return this;
    }

    /**
     * 设置右侧图标资源。
     */
    public HDMultiItemView setRightIconRes(int rightIconRes) {
        MethodTrace.enter(14659);
        // Also set as a background, so the drawable is stretched to the icon view's bounds.
        rightIconView.setBackgroundResource(rightIconRes);
        MethodTrace.exit(14659);
        return this;
    }

    /**
     * 获取左侧标题文案。
     */
    public String getLeftText() {
        MethodTrace.enter(14662);
        String text = leftTextView.getText().toString();
        MethodTrace.exit(14662);
        return text;
    }

    /**
     * 获取右侧输入框文案。
     */
    public String getRightText() {
        MethodTrace.enter(14661);
        // Reads the edit field in either mode, and setRightText keeps it in step with the text
        // view. Leading and trailing whitespace is removed, so "  12 " returns "12".
        String text = rightEditText.getText().toString().trim();
        MethodTrace.exit(14661);
        return text;
    }

}
