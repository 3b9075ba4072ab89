/*
 * List view that ignores its parent's height constraint and reports the height of all its rows,
 * keeping the parent's width spec unchanged.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import diagnostics.MethodTrace;

public class ScrollListView extends ListView {

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以AT_MOST模式和极大的高度测量，使ListView按内容展开全部高度。
        //Integer.MAX_VALUE 是指int类型最大值，最高位为符号位，其余位全1，等于（0111 1111） 数值为2147483647
        //Integer.MAX_VALUE >> 2 即为 （0001 1111） 数值为 536870911
		MethodTrace.enter(63199);
        // The shift keeps the size within the 30 bits a MeasureSpec reserves for size. The top two
        // bits hold the mode, so a full Integer.MAX_VALUE would not fit.
        int mExpandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
		MethodTrace.exit(63199);
    }

}
