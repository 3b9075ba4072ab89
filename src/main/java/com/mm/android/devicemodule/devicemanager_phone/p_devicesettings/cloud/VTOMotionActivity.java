/*
 * Edits the PIR motion areas and sensitivity of a device found by serial number. onCreate sets the
 * layout itself and then runs initViews and loadDevice, leaving the base init hooks empty.
 * loadDevice builds a PirAreaPresenter, makes it the seek bar's listener and asks it to load the
 * current settings, which come back through updateChecked. Area flags live in a SparseBooleanArray
 * handed to the ring view, and the bar value drives the ring's progress and a percent label. Save
 * sends the ring's states and the bar value to saveAreaInfo.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_base.presenter.PirAreaPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract2.SeekBarView;
import com.mm.android.devicemodule.devicemanager_base.views.motionareaview.MotionAreaRingView;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.VerticalSeekBar;

public class VTOMotionActivity extends BaseMvpActivity implements SeekBarView, MotionAreaRingView.StatesListener {
    private VerticalSeekBar rangeSeekBar;
    private MotionAreaRingView motionView;
    private TextView progressValueView;

    private PirAreaPresenter presenter;
    /**
     * Area on/off flags keyed by index. They are created with three false entries in loadDevice,
     * filled by updateChecked and replaced by the ring's states on save.
     */
    private SparseBooleanArray states;
    private DeviceEntity device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(61066);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_device_settings_vto_motion);
        initViews();
        loadDevice();
        MethodTrace.end(61066);
    }

    private void initViews() {
        MethodTrace.begin(61067);
        rangeSeekBar = (VerticalSeekBar) findViewById(ViewIds.motion_range);
        motionView = (MotionAreaRingView) findViewById(ViewIds.motion_view);
        progressValueView = (TextView) findViewById(ViewIds.current_progress_value);
        TextView minimumView = (TextView) findViewById(ViewIds.seek_bar_minimum_value);

        TextView titleView = (TextView) findViewById(ViewIds.title_center);
        titleView.setText(getString(StringIds.device_function_pir_setting));

        TextView rightView = (TextView) findViewById(ViewIds.title_right_text);
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(StringIds.common_save);
        rightView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MethodTrace.begin(78800);
                MethodTrace.trackClick(view);
                saveSettings();
                MethodTrace.end(78800);
            }
        });
        ImageView leftView = (ImageView) findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_btn_back);
        leftView.setVisibility(View.VISIBLE);
        leftView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MethodTrace.begin(101190);
                MethodTrace.trackClick(view);
                finish();
                MethodTrace.end(101190);
            }
        });

        View shadeTitleView = findViewById(ViewIds.title);
        // A transparent title background lets the screen background show through.
        shadeTitleView.setBackgroundResource(android.R.color.transparent);
        MethodTrace.end(61067);
    }

    private void loadDevice() {
        MethodTrace.begin(61068);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing below runs: device, presenter and states stay null and no
        // listeners are attached.
        if (bundle == null) {
            MethodTrace.end(61068);
            return;
        }
        String deviceSn = bundle.getString("sn");
        // The DAO is opened for the username the account provider returns, then the device is
        // looked up by the "sn" extra.
        DeviceDao deviceDao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        device = deviceDao.getDeviceBySN(deviceSn);
        presenter = new PirAreaPresenter(this, this, device);

        states = new SparseBooleanArray();
        // Three areas start off until updateChecked copies the loaded values in.
        for (int i = 0; i < 3; i++) {
            states.put(i, false);
        }

        motionView.setStates(states);
        int bgColor = getResources().getColor(ResColor.color_common_default_main_bg);
        // SRC_ATOP tints the thumb with the main background colour.
        rangeSeekBar.getThumb().setColorFilter(bgColor, PorterDuff.Mode.SRC_ATOP);
        // The presenter, not this activity, is the seek bar's listener.
        rangeSeekBar.setOnSeekBarChangeListener(presenter);
        // Loaded values arrive in updateChecked; an empty result there shows a failure toast.
        presenter.loadAreaInfo();
        motionView.setListener(this);

        MethodTrace.end(61068);
    }

    public void updateChecked(SparseBooleanArray states, int sensitivity) {
        MethodTrace.begin(61075);
        // An empty array is treated as a failed load: a toast is shown and the screen keeps its
        // current values.
        if (states.size() == 0) {
            showToast(StringIds.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
            MethodTrace.end(61075);
            return;
        }
        // Copies keys 0 through size-1 by key, not by position, so a key missing from the input is
        // read as false. For example, input {0:true, 2:true} of size 2 sets key 0 true and key 1
        // false.
        for (int i = 0; i < states.size(); i++) {
            this.states.put(i, states.get(i));
        }

        motionView.setStates(this.states);
        // One sensitivity feeds ring radius, ring progress, bar and label; for example, 40 gives
        // radius 40, the bar at 40 and "40%".
        motionView.setRadius(sensitivity);
        rangeSeekBar.setProgress(sensitivity);
        motionView.setProgress(sensitivity);
        progressValueView.setText(sensitivity + "%");
        progressValueView.setVisibility(View.VISIBLE);
        MethodTrace.end(61075);
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    public void saveSettings() {
        MethodTrace.begin(61071);
        // Takes the ring's current states, replacing the field, before sending them with the bar
        // value.
        states = motionView.getStates();
        presenter.saveAreaInfo(states, rangeSeekBar.getProgress());
        MethodTrace.end(61071);
    }

    /**
     * Moves the ring's progress and rewrites the percent label without touching the radius; for
     * example, 65 shows "65%".
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MethodTrace.begin(61069);
        LogUtil.d("32752", "PIR seekBar progress -> " + progress);
        motionView.setProgress(progress);
        progressValueView.setText(progress + "%");
        progressValueView.setVisibility(View.VISIBLE);
        MethodTrace.end(61069);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    public void showToast(int msgId, int duration) {
        MethodTrace.begin(61074);
        // Resolves the string id, then passes it and the duration to the base toast.
        showToastInfo(getString(msgId), duration);
        MethodTrace.end(61074);
    }

    @Override
    public void showProgressDialog() {
        MethodTrace.begin(61072);
        showProgressDialog(StringIds.common_msg_wait, false);
        MethodTrace.end(61072);
    }

    @Override
    public void hideProgressDialog() {
        MethodTrace.begin(61073);
        super.hideProgressDialog();
        MethodTrace.end(61073);
    }

    @Override
    public void showToast(int msgId) {
        MethodTrace.begin(61076);
        showToastInfo(getString(msgId));
        MethodTrace.end(61076);
    }

    @Override
    public void showEmptyState() {
        MethodTrace.begin(61070);
        // The empty-state callback simply closes the screen.
        finish();
        MethodTrace.end(61070);
    }

    @Override
    public void onStatesChanged(SparseBooleanArray states) {
        MethodTrace.begin(61077);
        // If at least one area exists and none is on, sensitivity drops to 0; an empty array
        // leaves the bar unchanged. For example, {0:false,1:false,2:false} resets the bar, but
        // {0:false,1:true} does not.
        if (states.size() > 0 && states.indexOfValue(true) == -1) {
            rangeSeekBar.setProgress(0);
        }
        MethodTrace.end(61077);
    }
}
