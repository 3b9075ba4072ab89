/*
 * Shows the ringtones from a RingstoneConfig passed in the starting Intent, lets the user pick
 * one, and saves the choice for the device with the "sn" serial. All setup happens in onCreate;
 * the MVP init hooks are empty. Saving runs setRingIndex on an RxThread worker, which posts its
 * boolean result to the handler. The handler hides the progress dialog and either returns the
 * picked index with RESULT_OK or shows a failure toast. The back button compares the adapter's
 * selection with the config's ring index and asks for confirmation before discarding a change.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.RingtoneAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import diagnostics.MethodTrace;

/**
 * 铃声选择界面
 */
public class DeviceAlarmSoundListActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * List bound to ringtoneAdapter in onCreate; it is not read anywhere else.
     */
    private ListView soundListView;

    private RingtoneAdapter ringtoneAdapter;
    /**
     * Device serial from the "sn" extra, passed as the first argument to setRingIndex.
     */
    private String serialNumber;
    /**
     * Config from the "config" extra; it supplies the list and initial selection, and later serves
     * as the baseline for the unsaved-change check in onClick.
     */
    private RingstoneConfig ringtoneConfig;

    /**
     * Built in the constructor and handed to BaseRxOnSubscribe so the worker thread can post the
     * save result back here.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler;

    public DeviceAlarmSoundListActivity() {
        MethodTrace.enter(53453);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(95217);
                hideProgressDialog();
                // Message 1 with a true result ends the screen with RESULT_OK and puts the selected
                // position under "index". Anything else keeps the screen open and shows the failure toast.
                if (msg.what == 1 && Boolean.TRUE.equals(msg.obj)) {
                    showToastInfo(StringIds.device_function_siren_ring_save_success);
                    Intent intent = new Intent();
                    // Reads the adapter's selection at completion time instead of a value captured
                    // when the save began.
                    int index = ringtoneAdapter.getSelectedPosition();
                    intent.putExtra("index", index);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToastInfo(StringIds.device_function_siren_ring_save_fail);
                }
                MethodTrace.exit(95217);
            }
        };
        MethodTrace.exit(53453);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Relies on findViewById, so it must run after setContentView in onCreate; both the back image
     * and the right "save" text route clicks to onClick.
     */
    private void initTitleBar() {
        MethodTrace.enter(53455);
        TextView title;

        ImageView backIV = (ImageView) findViewById(ViewIds.title_left_image);
        backIV.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backIV.setOnClickListener(this);

        TextView archBtn = (TextView) findViewById(ViewIds.title_right_text);
        archBtn.setText(StringIds.common_save);
        archBtn.setVisibility(View.VISIBLE);
        archBtn.setOnClickListener(this);

        title = (TextView) findViewById(ViewIds.title_center);
        title.setText(getResources().getString(StringIds.device_function_bell_setting));
        MethodTrace.exit(53455);
    }

    private void saveRingtone() {
        MethodTrace.enter(53457);
        // Hidden again only by the handler's handleMessage, whichever result arrives.
        showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe rxOnSubscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(58218);
                // Blocking call made on the worker thread with the current selected position; its
                // boolean result decides between success and failure in the handler.
                boolean result = ProviderFactory.getSaasProvider().setRingIndex(serialNumber, "", ringtoneAdapter.getSelectedPosition(),
                        "device", 15000);
                // If getHander returns null, nothing is posted, so neither toast appears and the
                // progress dialog is not hidden here.
                Handler handler = getHander();
                if (handler != null) {
                    // what=1 with a Boolean payload is the shape handleMessage tests for success.
                    handler.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                }
                MethodTrace.exit(58218);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(rxOnSubscriber);
        MethodTrace.exit(53457);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(53456);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            // Example: the config index is 2 and the user selected 4, so the confirm dialog opens;
            // if both are 2, the screen closes at once with RESULT_CANCELED.
            if (ringtoneConfig.getRingIndex() != (ringtoneAdapter.getSelectedPosition())) {
                new CommonAlertDialog.Builder(this).setMessage(StringIds.device_function_back_tips)
                        .setPositiveButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog arg0, int arg1) {
                                MethodTrace.enter(76261);
                                arg0.dismiss();
                                MethodTrace.exit(76261);
                            }
                        }).setNegativeButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog arg0, int arg1) {
                                MethodTrace.enter(93326);
                                setResult(RESULT_CANCELED);
                                finish();
                                arg0.dismiss();
                                MethodTrace.exit(93326);
                            }
                        }).setCancelable(false).show();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }

        } else if (id == ViewIds.title_right_image
                || id == ViewIds.title_right_text) {
            saveRingtone();
        }
        MethodTrace.exit(53456);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(53454);
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.device_module_alarm_sound_list);

        // The caller must supply "config": it is dereferenced without a null check below and in
        // onClick.
        ringtoneConfig = (RingstoneConfig) this.getIntent().getSerializableExtra("config");
        serialNumber = this.getIntent().getStringExtra("sn");

        initTitleBar();

        soundListView = (ListView) findViewById(ViewIds.sound_list);

        ringtoneAdapter = new RingtoneAdapter(this, LayoutRes.device_module_alarm_sound_item);
        ringtoneAdapter.setData(ringtoneConfig.getList());
        // Seeds the selection from the stored index, so an untouched list passes the back-button
        // equality check.
        ringtoneAdapter.setSelectedPosition(ringtoneConfig.getRingIndex());

        soundListView.setAdapter(ringtoneAdapter);
        MethodTrace.exit(53454);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each focus change to the tracing helper after the framework handles it.
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
