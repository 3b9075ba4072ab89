/*
 * Lets the user pick one of three options, high, low or auto, each shown as a row with a check
 * icon. Tapping an unchecked row moves the single check to it, and tapping the row already checked
 * closes the screen. The choice lives only in which icon is visible. initBundle and initData do
 * nothing, so the starting check comes from the layout.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;

public class ArcPartWirelessAdjustActivity extends AbstractMultiPresenterActivity implements View.OnClickListener {

    @Override
    protected void initBundle() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(93284);
        setContentView(LayoutRes.activity_wireless_adjust);
        MethodTrace.exit(93284);
    }

    /**
     * Assigns the rows and icons declared at the end of the class and routes the three rows to
     * onClick. The back image and confirm text are routed there through initTitleBar.
     */
    @Override
    protected void initView() {
        MethodTrace.enter(93285);
        initTitleBar();

        highView = findViewById(ViewIds.arc_rl_adjust_high);
        lowView = findViewById(ViewIds.arc_rl_adjust_low);
        autoView = findViewById(ViewIds.arc_rl_adjust_auto);
        highIcon = findViewById(ViewIds.arc_rl_adjust_high_iv);
        lowIcon = findViewById(ViewIds.arc_rl_adjust_low_iv);
        autoIcon = findViewById(ViewIds.arc_rl_adjust_auto_iv);

        highView.setOnClickListener(this);
        lowView.setOnClickListener(this);
        autoView.setOnClickListener(this);
        MethodTrace.exit(93285);
    }

    private void initTitleBar() {
        MethodTrace.enter(93286);
        ImageView leftImage = findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setOnClickListener(this);
        TextView titleCenterText = findViewById(ViewIds.title_center);
        titleCenterText.setText(StringIds.input_type);
        TextView titleRightText = findViewById(ViewIds.title_right_text);
        titleRightText.setText(getResources().getString(StringIds.common_confirm));
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(this);
        MethodTrace.exit(93286);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(93287);
        MethodTrace.trackClick(view);
        int i = view.getId();
        if (i == ViewIds.title_left_image) {
            finish();
        } else if (i == ViewIds.title_right_text) {

        } else if (i == ViewIds.arc_rl_adjust_high) {
            // If this row is already checked, the screen closes. Otherwise hideAllIcons clears the
            // other two first, so after any row tap at most one of the three icons shows.
            if (highIcon.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                hideAllIcons();
                highIcon.setVisibility(View.VISIBLE);
            }
        } else if (i == ViewIds.arc_rl_adjust_low) {
            if (lowIcon.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                hideAllIcons();
                lowIcon.setVisibility(View.VISIBLE);
            }
        } else if (i == ViewIds.arc_rl_adjust_auto) {
            if (autoIcon.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                hideAllIcons();
                autoIcon.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(93287);
    }

    /**
     * Clears every check so the caller can show exactly one. All three icons must already be
     * assigned by initView.
     */
    private void hideAllIcons() {
        MethodTrace.enter(93288);
        highIcon.setVisibility(View.GONE);
        lowIcon.setVisibility(View.GONE);
        autoIcon.setVisibility(View.GONE);
        MethodTrace.exit(93288);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * Rows and their check icons are paired by name. They stay null until initView runs.
     */
    private View highView;
    private View lowView;
    private View autoView;
    private ImageView highIcon;
    private ImageView lowIcon;
    private ImageView autoIcon;
}
