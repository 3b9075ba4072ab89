/*
 * Shows two switch rows, motion and smd, and forwards taps to a MotionDetectPresenterImpl held as
 * the presenter T. initData hands the launching intent to the presenter, which reports back
 * through the DeviceStatusView callbacks. showControlState drives the motion row. When the device
 * is not external, it also drives the smd row: it asks the presenter for door records if motion is
 * on, or hides the smd row if motion is off. showToolbarState fills in the smd row. A tap never
 * changes a switch itself: it sends the opposite of the current selection to the presenter, and
 * the row changes only on the next state callback.
 */
package com.mm.android.messagemodule.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.message.view.DoorAccessPresenter;
import app.message.view.DeviceStatusView;
import app.message.presenter.MotionDetectPresenterImpl;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class PushCloudEnableConfigActivity<T extends DoorAccessPresenter> extends BaseMvpActivity<T> implements DeviceStatusView, View.OnClickListener {

    private TextView titleText;
    private View motionLayout;
    private View motionImg;
    private ProgressBar motionProgress;
    private TextView motionError;
    private View smdLayout;
    private View smdImg;
    private ProgressBar smdProgress;
    private TextView smdError;

    /**
     * Reveals the smd row; the motion row is revealed by hideLoading.
     */
    @Override
    public void showLoading() {
        MethodTrace.begin(7903);
        smdLayout.setVisibility(View.VISIBLE);
        MethodTrace.end(7903);
    }

    /**
     * With motion on, this asks the presenter for door records. With motion off, it hides the smd
     * row and resets it to its loading look (spinner visible, image and error invisible), so the
     * row starts from that state if it is shown again.
     */
    private void refreshSmdSwitch(boolean isEnable) {
        MethodTrace.begin(7901);
        if (isEnable) {
            mPresenter.fetchDoorRecords();
        } else {
            smdLayout.setVisibility(View.GONE);
            smdProgress.setVisibility(View.VISIBLE);
            smdError.setVisibility(View.INVISIBLE);
            smdImg.setVisibility(View.INVISIBLE);
        }
        MethodTrace.end(7901);
    }

    /**
     * The spinner is hidden first. An external device then gets the error text in place of the
     * switch; otherwise the switch image shows isSupport as its selected state.
     */
    @Override
    public void showToolbarState(boolean isSupport, boolean isExtDev) {
        MethodTrace.begin(7905);
        smdProgress.setVisibility(View.GONE);
        if (isExtDev) {
            smdImg.setVisibility(View.GONE);
            smdError.setVisibility(View.VISIBLE);
        } else {
            smdImg.setVisibility(View.VISIBLE);
            smdError.setVisibility(View.GONE);

            smdImg.setSelected(isSupport);
        }
        MethodTrace.end(7905);
    }

    /**
     * Follows the same pattern for the motion row. Only the non-external case updates the smd row;
     * for example, isSupport false hides the smd row entirely.
     */
    @Override
    public void showControlState(boolean isSupport, boolean isExtDev) {
        MethodTrace.begin(7899);
        motionProgress.setVisibility(View.GONE);
        if (isExtDev) {
            motionImg.setVisibility(View.GONE);
            motionError.setVisibility(View.VISIBLE);
        } else {
            motionImg.setVisibility(View.VISIBLE);
            motionError.setVisibility(View.GONE);

            motionImg.setSelected(isSupport);
            refreshSmdSwitch(isSupport);
        }
        MethodTrace.end(7899);
    }

    @Override
    public void hideLoading() {
        MethodTrace.begin(7897);
        motionLayout.setVisibility(View.VISIBLE);
        MethodTrace.end(7897);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(7891);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.end(7891);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(7886);
        setContentView(LayoutRes.message_module_push_cloud_enable_config);
        MethodTrace.end(7886);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(7889);
        // The cast is unchecked, and the activity is passed for both constructor arguments.
        mPresenter = (T) new MotionDetectPresenterImpl<DeviceStatusView>(this, this);
        MethodTrace.end(7889);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(7888);
        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(this);
        titleText = (TextView) findViewById(ViewIds.title_center);
        motionLayout = findViewById(ViewIds.push_enable_config_motion_layout);
        motionImg = findViewById(ViewIds.push_enable_config_motion_img);
        motionImg.setOnClickListener(this);
        motionProgress = (ProgressBar) findViewById(ViewIds.motion_switch_progressbar);
        motionError = (TextView) findViewById(ViewIds.motion_switch_error);
        smdLayout = findViewById(ViewIds.push_enable_config_smd_layout);
        smdImg = findViewById(ViewIds.push_enable_config_smd_img);
        smdImg.setOnClickListener(this);
        smdProgress = (ProgressBar) findViewById(ViewIds.smd_switch_progressbar);
        smdError = (TextView) findViewById(ViewIds.smd_switch_error);
        MethodTrace.end(7888);
    }

    /**
     * Error text replaces the title rather than appearing in a toast.
     */
    @Override
    public void showError(String msg) {
        MethodTrace.begin(7895);
        titleText.setText(msg);
        MethodTrace.end(7895);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(7893);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.push_enable_config_motion_img) {
            // The requested state is the inverse of the switch's current selection; the selection
            // changes only when the presenter calls back.
            mPresenter.setDoorOpened(!v.isSelected());
        } else if (id == ViewIds.push_enable_config_smd_img) {
            mPresenter.setDoorEnabled(!v.isSelected());
        }
        MethodTrace.end(7893);
    }
}
