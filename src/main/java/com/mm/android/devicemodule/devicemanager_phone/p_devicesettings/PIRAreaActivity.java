/*
 * Edits a motion-sensor detection area on a device, reached by the device's IP through the SaaS
 * provider: which rings are active and a range percentage. Loading and saving run as
 * BaseRxOnSubscribe tasks on RxThread. Each task reports back through its own Handler, which
 * closes the progress dialog and updates the screen. The listener callbacks keep the seek bar,
 * ring view and percent label in step. Any user change enables the save button and sets its tag to
 * 1, and the back button checks that tag before leaving.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.PIRAreaView;
import com.mm.android.mobilecommon.widget.VerticalSeekBar;

public class PIRAreaActivity extends BaseMvpActivity implements SeekBar.OnSeekBarChangeListener, PIRAreaView.MotionAreaRingListener, View.OnClickListener {
    PIRAreaView areaView;
    VerticalSeekBar rangeSeekBar;
    TextView coverText;
    TextView progressText;
    View saveButton;
    private Device device;
    private SparseBooleanArray states;
    protected boolean clickable = true;
    /**
     * True until the first progress callback, so that callback does not count as an edit.
     */
    private boolean ignoreProgressChange = true;
    private Handler loadHandler;
    private Handler saveHandler;

    /**
     * Both result handlers are created in the constructor, before initData starts the tasks that
     * post to them.
     */
    public PIRAreaActivity() {
        MethodTrace.enter(59670);
        this.loadHandler = new Handler() {
            @Override
            // android.os.Handler
            public void handleMessage(Message msg) {
                MethodTrace.enter(92149);
                hideProgressDialog();
                // A what of 1 carries a PIRAreaInfo; any other what value shows a load-failure
                // toast.
                if (msg.what == 1) {
                    PIRAreaInfo data = (PIRAreaInfo) msg.obj;
                    showPirArea(data.getBoolArray(), data.getRadius());
                } else {
                    showToastInfo(StringIds.device_function_getpirdata_fail);
                }
                MethodTrace.exit(92149);
            }
        };
        this.saveHandler = new Handler() {
            @Override
            // android.os.Handler
            public void handleMessage(Message msg) {
                MethodTrace.enter(78972);
                hideProgressDialog();
                if (msg.what == 1) {
                    // A true result shows a success toast and closes the screen 500 ms later; a
                    // false result only hides the dialog.
                    if (((Boolean) msg.obj).booleanValue()) {
                        showToastInfo(StringIds.device_function_setpirdata_success);
                        saveHandler.postDelayed(new Runnable() {
                            @Override
                            // java.lang.Runnable
                            public void run() {
                                MethodTrace.enter(94656);
                                finish();
                                MethodTrace.exit(94656);
                            }
                        }, 500);
                    }
                } else {
                    // Any other what value turns the code in arg1 into an error message.
                    showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.exit(78972);
            }
        };
        MethodTrace.exit(59670);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(59671);
        setContentView(LayoutRes.activity_pir_area);
        // The device comes from the "device" intent extra, and both load and save use its IP.
        this.device = (Device) getIntent().getSerializableExtra("device");
        MethodTrace.exit(59671);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(59672);
        findViewById(ViewIds.pir_area_setting_back_btn).setOnClickListener(this);
        this.saveButton = findViewById(ViewIds.pir_area_setting_save_btn);
        this.saveButton.setOnClickListener(this);
        // Save starts disabled with tag 0, meaning no unsaved edits; the change callbacks set the
        // tag to 1.
        UIUtils.setEnabledEX(false, this.saveButton);
        this.saveButton.setTag(0);
        this.areaView = (PIRAreaView) findViewById(ViewIds.pir_area_view);
        this.rangeSeekBar = (VerticalSeekBar) findViewById(ViewIds.pir_area_range);
        this.progressText = (TextView) findViewById(ViewIds.pir_current_progress);
        this.coverText = (TextView) findViewById(ViewIds.cover_tv);
        this.coverText.setOnClickListener(this);
        this.rangeSeekBar.setOnSeekBarChangeListener(this);
        this.areaView.setListener(this);
        initStates();
        tintRangeThumb();
        MethodTrace.exit(59672);
    }

    @Override
    protected void initPresenter() {
    }

    private void tintRangeThumb() {
        MethodTrace.enter(59673);
        rangeSeekBar.getThumb().setColorFilter(this.getResources().getColor(ResColor.color_common_default_main_bg), PorterDuff.Mode.SRC_ATOP);
        MethodTrace.exit(59673);
    }

    private void initStates() {
        MethodTrace.enter(59674);
        this.states = new SparseBooleanArray();
        // Three rings, all off, are shown until showPirArea replaces them with device data.
        for (int i = 0; i < 3; i++) {
            this.states.put(i, false);
        }
        this.areaView.setStates(this.states);
        MethodTrace.exit(59674);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(59675);
        loadPirData();
        MethodTrace.exit(59675);
    }

    private void loadPirData() {
        MethodTrace.enter(59676);
        showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.loadHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(101368);
                PIRAreaInfo pirAreaInfo = ProviderFactory.getSaasProvider().getPIRAreaInfo(device.getIp(), 15000);
                // The result is posted only while the task still has a handler, and handleMessage
                // then runs on the thread that created it.
                Handler handler = this.getHander();
                if (handler != null) {
                    handler.obtainMessage(1, pirAreaInfo).sendToTarget();
                }
                MethodTrace.exit(101368);
            }
        };
        new RxThread().createThread(task);
        MethodTrace.exit(59676);
    }

    private void savePirData(final int progress, final SparseBooleanArray states) {
        MethodTrace.enter(59678);
        showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.saveHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(93005);
                // Sends the slider value and ring states taken at the moment save was clicked.
                boolean result = ProviderFactory.getSaasProvider().setPIRAreaInfo(device.getIp(), progress, states, 15000);
                Handler handler = this.getHander();
                if (handler != null) {
                    handler.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                }
                MethodTrace.exit(93005);
            }
        };
        new RxThread().createThread(task);
        MethodTrace.exit(59678);
    }

    public void showPirArea(SparseBooleanArray newStates, int rang) {
        MethodTrace.enter(59681);
        // An empty ring array leaves the view as it is, including the default three off rings.
        if (newStates.size() == 0) {
            MethodTrace.exit(59681);
            return;
        }
        this.states.clear();
        // Rebuilds states with keys 0 to size-1, reading each one with newStates.get(i), which
        // looks it up by key.
        for (int i = 0; i < newStates.size(); i++) {
            this.states.put(i, newStates.get(i));
        }
        // When no ring is on, a tip toast appears, and coverText stays visible over the area
        // further down.
        if (newStates.indexOfValue(true) == -1) {
            showToastInfo(StringIds.device_function_pir_all_close_tip);
        }
        this.areaView.setStates(this.states);
        this.areaView.setRadius(rang);
        // This can fire onProgressChanged, and its first call is the one ignoreProgressChange
        // skips, so applying loaded data does not mark the screen as edited.
        this.rangeSeekBar.setProgress(rang);
        this.areaView.setMotionAreaRadius(rang);
        this.progressText.setText(rang + "%");
        this.progressText.setVisibility(View.VISIBLE);
        this.coverText.setVisibility(newStates.indexOfValue(true) != -1 ? View.GONE : View.VISIBLE);
        MethodTrace.exit(59681);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(59677);
        MethodTrace.traceClick(v);
        // When clickable is false, every click is dropped, including back.
        if (!this.clickable) {
            MethodTrace.exit(59677);
        } else if (v.getId() == ViewIds.pir_area_setting_save_btn) {
            // The ring view's current states replace the field, so the saved rings are the ones
            // shown on screen.
            this.states = this.areaView.getStates();
            savePirData(this.rangeSeekBar.getProgress(), this.states);
            MethodTrace.exit(59677);
        } else if (v.getId() != ViewIds.pir_area_setting_back_btn) {
            MethodTrace.exit(59677);
        } else if (((Integer) this.saveButton.getTag()).intValue() == 1) {
            // The button labelled cancel only dismisses the dialog; the one labelled confirm
            // leaves through onBackPressed.
            new CommonAlertDialog.Builder(this).setMessage(StringIds.device_function_back_tips).setPositiveButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(final CommonAlertDialog dialog, final int which) {
                    MethodTrace.enter(99315);
                    dialog.dismiss();
                    MethodTrace.exit(99315);
                }
            }).setNegativeButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(final CommonAlertDialog dialog, final int which) {
                    MethodTrace.enter(53341);
                    onBackPressed();
                    dialog.dismiss();
                    MethodTrace.exit(53341);
                }
            }).setCancelable(false).show();
            MethodTrace.exit(59677);
        } else {
            onBackPressed();
            MethodTrace.exit(59677);
        }
    }

    @Override
    public void onMotionAreaRingChangeResult(SparseBooleanArray ringStates, boolean isRangeRings) {
        MethodTrace.enter(59680);
        // Any ring change marks the screen as edited, enabling save and setting its tag to 1.
        if (this.saveButton != null) {
            UIUtils.setEnabledEX(true, this.saveButton);
            this.saveButton.setTag(1);
        }
        // A change to the range rings resets the slider and the label to 100%.
        if (isRangeRings) {
            this.rangeSeekBar.setProgress(100);
            this.progressText.setText("100%");
            this.progressText.setVisibility(View.VISIBLE);
        }
        // coverText is shown only while every ring is off; for example, states {false,false,false}
        // make it visible.
        this.coverText.setVisibility(ringStates.indexOfValue(true) != -1 ? View.GONE : View.VISIBLE);
        MethodTrace.exit(59680);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MethodTrace.enter(59679);
        // Every call after the first marks the screen as edited, whether it came from the user or
        // from setProgress.
        if (!this.ignoreProgressChange) {
            if (this.saveButton != null) {
                UIUtils.setEnabledEX(true, this.saveButton);
                this.saveButton.setTag(1);
            }
        }
        this.ignoreProgressChange = false;
        // The ring view's radius and the label follow the slider on every call, including the
        // skipped first one.
        this.areaView.setMotionAreaRadius(progress);
        this.progressText.setText(progress + "%");
        this.progressText.setVisibility(View.VISIBLE);
        MethodTrace.exit(59679);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
