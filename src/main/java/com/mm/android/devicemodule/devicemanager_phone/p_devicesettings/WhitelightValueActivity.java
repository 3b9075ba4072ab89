/*
 * Lets the user pick one of four brightness levels (25, 50, 75 or 100) for the device whose serial
 * number arrives in the "sn" extra, and saves the pick to that device. onCreate reads the incoming
 * "value", wires the four level images and the title bar to onClick, and highlights the matching
 * level. A level tap stores its number in currentValue. Save runs a background task that writes
 * the "bright" config value and posts the boolean outcome to the handler. On the main thread the
 * handler hides the progress dialog and, on success, returns the value to the caller and finishes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

public class WhitelightValueActivity extends BaseMvpActivity implements View.OnClickListener {
    private ImageView value1View;
    private ImageView value2View;
    private ImageView value3View;
    private ImageView value4View;
    private String deviceSn;
    /**
     * Comes from the "value" extra, or -1 when the extra is absent. It sets the first highlight
     * and is the value saved when no level is tapped.
     */
    private int initialValue;
    /**
     * Stays 0 until a level is tapped, then holds 25, 50, 75 or 100. Both the back and save paths
     * read 0 as "no new choice".
     */
    private int currentValue;
    private Handler handler;

    public WhitelightValueActivity() {
        MethodTrace.enter(73515);
        // A Handler built with no arguments binds to the looper of the thread that constructs the
        // activity, so handleMessage runs there and can touch views and finish the screen.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(96354);
                hideProgressDialog();
                // Only code 1 carries the Boolean outcome of the save task. Any other code is
                // reported as a failed save.
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        showToastInfo(getString(StringIds.emap_save_success));
                        Intent mIntent = new Intent();
                        LogUtil.i("info", "mCurValue=" + currentValue);
                        // Returns the level that was actually sent, which is initialValue when no
                        // level was tapped before saving.
                        mIntent.putExtra("value", currentValue);
                        setResult(RESULT_OK, mIntent);
                        finish();
                    } else {
                        showToastInfo(getString(StringIds.emap_save_failed));
                    }
                } else {
                    showToastInfo(getString(StringIds.emap_save_failed));
                }
                MethodTrace.exit(96354);
            }
        };
        MethodTrace.exit(73515);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.mark(this, hasFocus);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(73516);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_whitelight_value);
        deviceSn = getIntent().getStringExtra("sn");
        initialValue = getIntent().getIntExtra("value", -1);
        // Initialize common title bar
        this.initTitleBar();
        value1View = findViewById(ViewIds.device_manager_value_1);
        value2View = findViewById(ViewIds.device_manager_value_2);
        value3View = findViewById(ViewIds.device_manager_value_3);
        value4View = findViewById(ViewIds.device_manager_value_4);

        value1View.setOnClickListener(WhitelightValueActivity.this);
        value2View.setOnClickListener(WhitelightValueActivity.this);
        value3View.setOnClickListener(WhitelightValueActivity.this);
        value4View.setOnClickListener(WhitelightValueActivity.this);
        // A missing extra (-1) maps to index 0, so no level starts highlighted.
        updateSelection(initialValue);
        MethodTrace.exit(73516);
    }

    private void initTitleBar() {
        MethodTrace.enter(73517);
        ImageView mImgBtnLeft = (ImageView) findViewById(ViewIds.title_left_image);
        mImgBtnLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        mImgBtnLeft.setOnClickListener(this);
        TextView mTxtBtnRight = (TextView) findViewById(ViewIds.title_right_text);
        mTxtBtnRight.setText(StringIds.common_save);
        mTxtBtnRight.setVisibility(View.VISIBLE);
        mTxtBtnRight.setOnClickListener(this);
        TextView mTxtTitle = (TextView) findViewById(ViewIds.title_center);
        mTxtTitle.setText(getResources().getString(StringIds.device_function_whitelight_value_setting));
        MethodTrace.exit(73517);
    }

    /**
     * Clears all four images and then selects one. A value whose index falls outside 1..4 returns
     * early and leaves the current highlight untouched.
     */
    private void updateSelection(int value) {
        MethodTrace.enter(73518);
        int index = valueToIndex(value);
        if (index < 1 || index > 4) {
            MethodTrace.exit(73518);
            return;
        }
        value1View.setSelected(false);
        value2View.setSelected(false);
        value3View.setSelected(false);
        value4View.setSelected(false);
        if (index == 1) {
            value1View.setSelected(true);
        } else if (index == 2) {
            value2View.setSelected(true);
        } else if (index == 3) {
            value3View.setSelected(true);
        } else if (index == 4) {
            value4View.setSelected(true);
        }
        MethodTrace.exit(73518);
    }

    /**
     * 平均分成4份
     */
    private int valueToIndex(int value) {
        // Examples: 25→1, 50→2, 75→3, 100→4, and 60→2.4→2. Anything below 25, such as 10→0.4 or
        // -1→-0.04, truncates to 0 and selects nothing. 125 gives 5, which also selects nothing.
        return (int) ((value / 100.0) * 4);
    }

    @Override
    public void onClick(final View v) {
        MethodTrace.enter(73519);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.title_left_image) {
            // No level was tapped, so the screen closes as cancelled without asking.
            if (currentValue == 0) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                //返回时提示
                new CommonAlertDialog.Builder(this).setMessage(StringIds.device_function_back_tips)
                        .setPositiveButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {

                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(73016);
                                dialog.dismiss();
                                MethodTrace.exit(73016);
                            }
                        })
                        .setNegativeButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(76048);
                                setResult(RESULT_CANCELED);
                                finish();
                                dialog.dismiss();
                                MethodTrace.exit(76048);
                            }
                        }).setCancelable(false).show();
            }
            MethodTrace.exit(73519);
            return;
        }
        if (viewId == ViewIds.title_right_image || viewId == ViewIds.title_right_text) {
            //保存设置
            showProgressDialog(StringIds.common_msg_wait, false);
            BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(72970);
                    // When nothing was tapped, the incoming value is resent, which is -1 if the
                    // "value" extra was missing.
                    if (currentValue == 0) {
                        currentValue = initialValue;
                    }
                    boolean result = ProviderFactory.getSaasProvider()
                            .setDeviceConfigValue(deviceSn, "bright", currentValue, 15000);
                    Handler handler = getHander();
                    if (handler != null) {
                        // Sends code 1 with the Boolean result, which is what the handler treats
                        // as a real outcome.
                        handler.obtainMessage(1, result).sendToTarget();
                    }
                    MethodTrace.exit(72970);
                }
            };
            new RxThread().createThread(baseRxOnSubscribe);
        } else if (viewId == ViewIds.device_manager_value_1) {
            currentValue = 25;
        } else if (viewId == ViewIds.device_manager_value_2) {
            currentValue = 50;
        } else if (viewId == ViewIds.device_manager_value_3) {
            currentValue = 75;
        } else if (viewId == ViewIds.device_manager_value_4) {
            currentValue = 100;
        }
        // Also runs after a save is started, using currentValue as it was before the task's
        // fallback. When that value is 0, nothing changes.
        updateSelection(currentValue);
        MethodTrace.exit(73519);
    }

    @Override
    protected void initData() {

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
}
