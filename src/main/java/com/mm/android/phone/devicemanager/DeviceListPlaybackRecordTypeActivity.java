/*
 * Shows a list of playback record types and returns the one the user taps. The intent extra
 * "currentRecordType" sets the initial mark, where -1 means all and 0 to 3 mean normal, alarm,
 * motion and smart. Tapping a row shows its check mark, stores its code, and finishes with result
 * code 103 and the code in the extra "reecordTypeResult". The title back image finishes without
 * setting a result. The framework hooks share the checkbox fields, so initView must have run
 * before initData marks the starting type.
 */
package com.mm.android.phone.devicemanager;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

public class DeviceListPlaybackRecordTypeActivity extends BaseMvpActivity implements View.OnClickListener {
    private ImageView allCheckbox;
    private ImageView normalCheckbox;
    private ImageView alarmCheckbox;
    private ImageView motionCheckbox;
    private ImageView smartCheckbox;
    /**
     * The selected type code, from -1 to 3. It starts from the intent and is overwritten by each
     * row tap.
     */
    private int recordType;

    // Record types: -1 all, 0 normal, 1 alarm, 2 motion, 3 smart
    private void showRecordTypeSelection(int type) {
        MethodTrace.enter(1607);
        // Exactly one check mark is made visible. A code outside -1 to 3 leaves every visibility
        // unchanged.
        if (type == -1) {
            allCheckbox.setVisibility(View.VISIBLE);
            normalCheckbox.setVisibility(View.GONE);
            alarmCheckbox.setVisibility(View.GONE);
            motionCheckbox.setVisibility(View.GONE);
            smartCheckbox.setVisibility(View.GONE);
        } else if (type == 0) {
            allCheckbox.setVisibility(View.GONE);
            normalCheckbox.setVisibility(View.VISIBLE);
            alarmCheckbox.setVisibility(View.GONE);
            motionCheckbox.setVisibility(View.GONE);
            smartCheckbox.setVisibility(View.GONE);
        } else if (type == 1) {
            allCheckbox.setVisibility(View.GONE);
            normalCheckbox.setVisibility(View.GONE);
            alarmCheckbox.setVisibility(View.VISIBLE);
            motionCheckbox.setVisibility(View.GONE);
            smartCheckbox.setVisibility(View.GONE);
        } else if (type == 2) {
            allCheckbox.setVisibility(View.GONE);
            normalCheckbox.setVisibility(View.GONE);
            alarmCheckbox.setVisibility(View.GONE);
            motionCheckbox.setVisibility(View.VISIBLE);
            smartCheckbox.setVisibility(View.GONE);
        } else if (type == 3) {
            allCheckbox.setVisibility(View.GONE);
            normalCheckbox.setVisibility(View.GONE);
            alarmCheckbox.setVisibility(View.GONE);
            motionCheckbox.setVisibility(View.GONE);
            smartCheckbox.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(1607);
    }

    private void returnRecordTypeResult() {
        MethodTrace.enter(1608);
        Intent result = new Intent();
        // The key is spelled as shown, so callers must read it with the same spelling.
        result.putExtra("reecordTypeResult", recordType);
        // The fixed result code 103 is what callers must match instead of RESULT_OK.
        DeviceListPlaybackRecordTypeActivity.this.setResult(103, result);
        finish();
        MethodTrace.exit(1608);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(1602);
        // A missing extra falls back to -1, so "all" is marked.
        recordType = this.getIntent().getIntExtra("currentRecordType", -1);
        // Uses the checkbox fields, so it needs initView to have found them first.
        showRecordTypeSelection(recordType);
        MethodTrace.exit(1602);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(1598);
        // Both window changes must come before setContentView for the title and fullscreen flags
        // to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.playback_type_layout);
        // Layout sizes are set after the content, making the window only as wide as its content
        // but full height.
        getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
        // Drops the window background so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(null);
        MethodTrace.exit(1598);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        MethodTrace.enter(1600);
        findViewById(R.id.title_left_image).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.pb_record_type);
        allCheckbox = (ImageView) findViewById(R.id.all_checkbox);
        normalCheckbox = (ImageView) findViewById(R.id.normal_checkbox);
        alarmCheckbox = (ImageView) findViewById(R.id.alarm_checkbox);
        motionCheckbox = (ImageView) findViewById(R.id.motion_checkbox);
        smartCheckbox = (ImageView) findViewById(R.id.smart_checkbox);

        findViewById(R.id.all_checkbox_layout).setOnClickListener(this);
        findViewById(R.id.normal_checkbox_layout).setOnClickListener(this);
        findViewById(R.id.alarm_checkbox_layout).setOnClickListener(this);
        findViewById(R.id.motion_checkbox_layout).setOnClickListener(this);
        findViewById(R.id.smart_checkbox_layout).setOnClickListener(this);
        MethodTrace.exit(1600);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(1605);
        MethodTrace.viewClick(v);
        int id = v.getId();
        // Back finishes with no result set. The chain below tests other ids, so no row branch also
        // runs.
        if (id == R.id.title_left_image) {
            finish();
        }
        // Each row sets the code, shows its mark, and finishes right away. Tapping the row that is
        // already marked still returns it.
        if (id == R.id.all_checkbox_layout) {
            recordType = -1;
            showRecordTypeSelection(recordType);
            returnRecordTypeResult();
        } else if (id == R.id.normal_checkbox_layout) {
            recordType = 0;
            showRecordTypeSelection(recordType);
            returnRecordTypeResult();
        } else if (id == R.id.alarm_checkbox_layout) {
            recordType = 1;
            showRecordTypeSelection(recordType);
            returnRecordTypeResult();
        } else if (id == R.id.motion_checkbox_layout) {
            recordType = 2;
            showRecordTypeSelection(recordType);
            returnRecordTypeResult();
        } else if (id == R.id.smart_checkbox_layout) {
            recordType = 3;
            showRecordTypeSelection(recordType);
            returnRecordTypeResult();
        }
        MethodTrace.exit(1605);
    }
}
