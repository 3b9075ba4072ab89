/*
 * Stacks form rows vertically and lines up their title column. Each measure pass runs twice. The
 * first measures the HDMultiItemView children at their natural size, then alignTitleWidths writes
 * the widest title width into the layout params of every non-empty title, and the second pass
 * measures again under those fixed widths. Other children take part in the normal measure only.
 */
package com.talberel.huadesign.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import design.res.ids.ViewResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName:HDMultiItemContainer
 * @PackageName:com.talberel.huadesign.input
 * @Description: 多行 item 的容器组件，负责统一排版多个 {@link HDMultiItemView}。
 * 主要用于对齐子项 title 的宽度，使表单标签区保持一致。
 *
 */
public class HDMultiItemContainer extends LinearLayout {

    /**
     * 使用代码创建 {@link HDMultiItemContainer}。
     *
     * @param context 上下文。{@link Context}
     */
    public HDMultiItemContainer(Context context) {
        this(context, null);
    }

    /**
     * 通过 XML 创建 {@link HDMultiItemContainer}。
     *
     * @param context 上下文。{@link Context}
     * @param attrs   属性。{@link AttributeSet}
     */
    public HDMultiItemContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造 {@link HDMultiItemContainer}。
     */
    public HDMultiItemContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(14148);
        // 多行表单默认按纵向堆叠
        setOrientation(LinearLayout.VERTICAL);
        MethodTrace.exit(14148);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(14149);
        // 先正常测量一轮，以便拿到每个 title 文本宽度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Because the widths are written into layout params, later passes measure the titles at
        // that fixed width, so the shared width carries over to every following measure.
        alignTitleWidths();

        // 再测量一次，消化刚刚修改过的宽度约束
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MethodTrace.exit(14149);
    }

    /**
     * 遍历所有子项，统一把 title 宽度拉到最大值，避免标签列左右错位。
     */
    private void alignTitleWidths() {
        MethodTrace.enter(14150);
        // The minimum int marks that no title was found, so rows without the container or title
        // ids leave nothing to change. For example, titles measured at 120 and 80 px give 120, and
        // the 80 px title is widened to 120.
        int maxTitleWidth = Integer.MIN_VALUE;
        List<View> titleViews = new ArrayList<>();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HDMultiItemView) {
                View container = child.findViewById(ViewResourceIds.container);
                if (container != null) {
                    View title = container.findViewById(ViewResourceIds.tv_title);
                    if (title != null) {
                        maxTitleWidth = Math.max(maxTitleWidth, title.getMeasuredWidth());
                        titleViews.add(title);
                    }
                }
            }
        }

        if (maxTitleWidth == Integer.MIN_VALUE) {
            MethodTrace.exit(14150);
            return;
        }

        // 空标题项不强行撑宽
        for (View titleView : titleViews) {
            // Titles that are not TextViews cannot be tested for text, so they are always widened.
            if (titleView instanceof TextView && TextUtils.isEmpty(((TextView) titleView).getText())) {
                continue;
            }
            // Changing the params object directly does not request a new layout, and the second
            // super.onMeasure in onMeasure is what applies it.
            titleView.getLayoutParams().width = maxTitleWidth;
        }
        MethodTrace.exit(14150);
    }
}
