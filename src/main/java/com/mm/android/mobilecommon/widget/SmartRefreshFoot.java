/*
 * A horizontal LinearLayout built in code that holds a 24 dp spinner and a hidden "no more data"
 * text. setNoMoreData switches between the two, and getView hands this layout itself to
 * SmartRefreshLayout as the footer view.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Footer of the app's pull-to-refresh lists: a spinner shown below the content while the next page
 * loads, or the "no more data" text once everything is loaded.
 */
public class SmartRefreshFoot extends LinearLayout implements RefreshFooter {

    private final ProgressBar spinner;
    private final TextView noMoreText;

    public SmartRefreshFoot(Context context) {
        this(context, null);
    }

    public SmartRefreshFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        // 12 dp of padding above and below, converted to pixels with the screen density.
        setPadding(0, padding, 0, padding);
        spinner = new ProgressBar(context);
        int size = (int) (24 * density);
        addView(spinner, new LayoutParams(size, size));
        noMoreText = new TextView(context);
        noMoreText.setText(R.string.common_no_more_data);
        noMoreText.setVisibility(View.GONE);
        addView(noMoreText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The spinner and the text are never visible together: noMoreData shows only the text,
        // otherwise only the spinner.
        spinner.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        noMoreText.setVisibility(noMoreData ? View.VISIBLE : View.GONE);
        // Returning true reports that this footer supports the no-more-data state.
        return true;
    }
}
