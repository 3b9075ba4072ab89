/*
 * Edits two heartbeat settings of an alarm part, the heartbeat interval and the offline count,
 * using two seek bars. initData sets the bar ranges and has the presenter read the launching
 * intent and load the part, which comes back through showPartInfo. Save sends both values through
 * the presenter's selectChannel, first showing a warning that must be acknowledged when their
 * product exceeds 7200. The presenter's hideSpinner callback closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSelectPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.PartInfoView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmPartPresenter2;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.BubbleSeekBar;

public class ArcHeartKeepActivity<T extends DeviceSelectPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, PartInfoView {
    private BubbleSeekBar heartbeatSeekBar;
    private BubbleSeekBar offlineSeekBar;

    @Override
    protected void initLayout() {
        MethodTrace.enter(61122);
        setContentView(LayoutRes.activity_arc_heart_keep);
        MethodTrace.exit(61122);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(61123);
        TextView title = findViewById(ViewIds.title_center);
        title.setText(StringIds.heart_keep);
        ImageView backBtn = findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_btn_back);
        backBtn.setOnClickListener(this);
        TextView rightText = findViewById(ViewIds.title_right_text);
        rightText.setText(StringIds.common_save);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        heartbeatSeekBar = (BubbleSeekBar) findViewById(ViewIds.enter_defence_seekbar);
        offlineSeekBar = (BubbleSeekBar) findViewById(ViewIds.out_defence_seekbar);
        MethodTrace.exit(61123);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(61124);
        // Unchecked cast: T must be a type that AlarmPartPresenter2 satisfies, because mPresenter
        // is later used both as T and as DeviceSelectPresenter.
        mPresenter = (T) new AlarmPartPresenter2(this, this);
        MethodTrace.exit(61124);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(61125);
        // Heartbeat interval is limited to 12–300 and the offline count to 3–60. The ranges are
        // set before the presenter is asked for data, so values passed to showPartInfo land on
        // bars that already have their limits.
        heartbeatSeekBar.setMinMax(12, 300);
        offlineSeekBar.setMinMax(3, 60);
        ((DeviceSelectPresenter) mPresenter).dispatchIntentData(getIntent());
        ((DeviceSelectPresenter) mPresenter).confirmSelection();
        MethodTrace.exit(61125);
    }

    @Override
    public void showPartInfo(ArcPartInfo partInfo) {
        MethodTrace.enter(61127);
        // Seeds both bars from the loaded part; the same "WithOffset" accessors are read back on
        // save.
        heartbeatSeekBar.setProgressWithOffset(partInfo.getHeartbeatInterval());
        offlineSeekBar.setProgressWithOffset(partInfo.getHeartbeatOfflineTimes());
        MethodTrace.exit(61127);
    }

    @Override
    public void hideSpinner() {
        MethodTrace.enter(61128);
        // The presenter's hideSpinner callback ends this screen rather than only hiding a progress
        // view.
        finish();
        MethodTrace.exit(61128);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(61126);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // Example: 300 × 30 = 9000 exceeds 7200, so the warning appears first. 120 × 60 = 7200
            // is not greater, so the values are sent at once.
            if (heartbeatSeekBar.getProgressWithOffset() * offlineSeekBar.getProgressWithOffset() > 7200) {
                // The dialog cannot be dismissed by back or an outside tap. Its only button sends
                // the values, so the warning never cancels the save.
                new CommonAlertDialog.Builder(this)
                        .setMessage(StringIds.arc_heart_tips)
                        .setCancelable(false).setPositiveButton(StringIds.common_button_know, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(52785);
                        mPresenter.selectChannel(heartbeatSeekBar.getProgressWithOffset(), offlineSeekBar.getProgressWithOffset());
                        MethodTrace.exit(52785);
                    }
                }).show();
            } else {
                mPresenter.selectChannel(heartbeatSeekBar.getProgressWithOffset(), offlineSeekBar.getProgressWithOffset());
            }
        }
        MethodTrace.exit(61126);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
