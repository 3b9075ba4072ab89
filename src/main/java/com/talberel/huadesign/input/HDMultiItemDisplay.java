/*
 * Lays out HDMultiItemView rows vertically as a read-only summary. On every layout pass, before
 * the children are placed, each row's content text loses its hint and is aligned to the end. Its
 * edit field is hidden and its text is shown instead, and its right icon is hidden. Children of
 * other types are left as they are.
 */
package com.talberel.huadesign.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import design.res.ids.ViewResourceIds;

/**
 * @ClassName:HDMultiItemDisplay
 * @PackageName:com.talberel.huadesign.input
 * @Description:多项结果展示组件
 */
public class HDMultiItemDisplay extends LinearLayout {
    /**
     * 使用代码创建多项结果展示组件。
     * @param context 上下文
     */
    public HDMultiItemDisplay(Context context) {
        this(context, null);
    }

    /**
     * 通过xml创建多项结果展示组件。
     * @param context 上下文
     * @param attrs 属性。{@link AttributeSet}。
     */
    public HDMultiItemDisplay(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构建多项结果展示组件。
     * @param context 上下文
     * @param attrs 属性。{@link AttributeSet}。
     * @param defStyleAttr  属性。{@link Integer}。
     */
    public HDMultiItemDisplay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(14680);
        // 多项结果信息展示默认纵向排列。
        setOrientation(LinearLayout.VERTICAL);
        MethodTrace.exit(14680);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        MethodTrace.enter(14681);
        // Runs on each layout, so a row switched back to edit mode or given a visible icon by its
        // own setters is reverted the next time this container lays out.
        applyDisplayStyle();
        super.onLayout(changed, l, t, r, b);
        MethodTrace.exit(14681);
    }

    /**
     * 调整多项结果展示界面。
     */
    private void applyDisplayStyle() {
        MethodTrace.enter(14682);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof HDMultiItemView)) {
                continue;
            }
            View container = child.findViewById(ViewResourceIds.container);
            if (container == null) {
                continue;
            }
            TextView rightText = container.findViewById(ViewResourceIds.tv_content);
            if (rightText != null) {
                // 清除占位提示
                rightText.setHint("");
                // 右侧展示值统一右对齐。
                rightText.setGravity(Gravity.END);
            }
            // The text view is shown only when an edit field is also found, so a row without one
            // keeps its text view's own visibility.
            View editText = container.findViewById(ViewResourceIds.et_content);
            if (editText != null) {
                editText.setVisibility(GONE);
                if (rightText != null) {
                    rightText.setVisibility(VISIBLE);
                }
            }
            View rightIcon = container.findViewById(ViewResourceIds.iv_right);
            if (rightIcon != null) {
                // The icon is hidden whatever the row's showRightIcon attribute said.
                rightIcon.setVisibility(GONE);
            }
        }
        MethodTrace.exit(14682);
    }

}
