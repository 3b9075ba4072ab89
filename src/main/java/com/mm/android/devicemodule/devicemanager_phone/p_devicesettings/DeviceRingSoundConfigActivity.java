/*
 * Lets the user pick a ring sound for a device from a list and send the chosen one. In initData
 * the presenter reads the intent and replies through the RingsView2 callbacks. Either it delivers
 * the rings, which fill the adapter and list, or it reports none, which closes the screen. Saving,
 * the back arrow and the hardware back key all open a confirm dialog whose save button sends
 * applyDuration for each checked entry. Only the back paths close the screen when the user cancels
 * that dialog.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DurationPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingsView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingtoneConfigPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.RingsSelectAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

/**
 * T is bounded by DurationPresenter, but initPresenter always creates a RingtoneConfigPresenter,
 * and initData casts back to that type.
 */
public class DeviceRingSoundConfigActivity<T extends DurationPresenter> extends BaseMvpActivity<T> implements
        RingsView2, View.OnClickListener {
    private ListView ringListView;
    /**
     * Created in initData but attached to the list only in showRings.
     */
    private RingsSelectAdapter ringSoundAdapter;

    @Override
    protected void initView() {
        MethodTrace.enter(102163);
        ImageView back = findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableRes2.title_back_btn_s);
        back.setOnClickListener(this);
        TextView center = findViewById(ViewIds.title_center);
        center.setText(StringIds.device_function_ring_sound_config);
        TextView btn = findViewById(ViewIds.title_right_text);
        btn.setText(StringIds.common_save);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(this);
        // The list has no adapter until showRings runs.
        ringListView = findViewById(ViewIds.device_function_ring_config_list);
        MethodTrace.exit(102163);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(102162);
        setContentView(LayoutRes.device_module_device_function_ring_config);
        MethodTrace.exit(102162);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(102164);
        // Unchecked cast; the concrete type has to stay RingtoneConfigPresenter because initData
        // passes it to the adapter as that type.
        mPresenter = (T) new RingtoneConfigPresenter(this);
        MethodTrace.exit(102164);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(102165);
        // Intent data goes to the presenter before the adapter is built, and the adapter receives
        // the presenter itself.
        mPresenter.dispatchIntentData(getIntent());
        ringSoundAdapter = new RingsSelectAdapter(this, LayoutRes.device_module_device_function_ring_config_item, (RingtoneConfigPresenter) mPresenter);
        mPresenter.cancelTask();
        MethodTrace.exit(102165);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102166);
        MethodTrace.traceView(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            // The back arrow asks whether to save, just as the hardware back key does.
            showSaveConfirmDialog();
        } else if (id == ViewIds.title_right_image || id == ViewIds.title_right_text) {
            // 保存
            new CommonAlertDialog.Builder(DeviceRingSoundConfigActivity.this).setMessage(StringIds.device_function_ring_sound_config_tips)
                    .setPositiveButton(StringIds.device_force_change_pwd_save, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(77078);
                            // Sends applyDuration once for every checked row, in list order; with
                            // no row checked, nothing is sent.
                            List<RingsInfo> dataList = ringSoundAdapter.getData();

                            for (RingsInfo bean : dataList) {
                                if (bean.isChecked()) {
                                    mPresenter.applyDuration(bean.getIndex());
                                }
                            }
                            MethodTrace.exit(77078);
                        }
                    })
                    .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(52778);
                            dialog.dismiss();
                            MethodTrace.exit(52778);
                        }
                    })
                    .show();
        }
        MethodTrace.exit(102166);

    }

    // 系统返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(102168);
        // 按下键盘返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveConfirmDialog();
            MethodTrace.exit(102168);
            return true;
        }
        boolean ret = super.onKeyDown(keyCode, event);
        MethodTrace.exit(102168);
        return ret;
    }

    @Override
    public void showRings(List<RingsInfo> rings) {
        MethodTrace.enter(102167);
        ringSoundAdapter.setData(rings);
        ringListView.setAdapter(ringSoundAdapter);
        MethodTrace.exit(102167);
    }

    @Override
    public void showRingsEmpty() {
        MethodTrace.enter(102170);
        this.finish();
        MethodTrace.exit(102170);
    }

    /**
     * Shared by the back arrow and the back key. Save applies the checked rings as in onClick,
     * while cancel dismisses and then finishes, so leaving without saving needs this extra tap.
     */
    public void showSaveConfirmDialog() {
        MethodTrace.enter(102169);
        new CommonAlertDialog.Builder(DeviceRingSoundConfigActivity.this).setMessage(StringIds.device_function_ring_sound_config_tips)
                .setPositiveButton(StringIds.device_force_change_pwd_save, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(83379);
                        List<RingsInfo> dataList = ringSoundAdapter.getData();
                        for (RingsInfo bean : dataList) {
                            if (bean.isChecked()) {
                                mPresenter.applyDuration(bean.getIndex());
                            }
                        }
                        MethodTrace.exit(83379);
                    }
                })
                .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(93686);
                        dialog.dismiss();
                        finish();
                        MethodTrace.exit(93686);
                    }
                })
                .show();
        MethodTrace.exit(102169);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.focusChanged(this, hasFocus);
    }

}
