/*
 * Shows and edits a device's stream settings: the preview stream, the playback stream and the
 * video play size. initData hands the intent to the presenter, then clears and loads options. The
 * presenter fills the three value rows through the DeviceSettingView callbacks and enables the
 * title's save item through setSettingEnabled. Tapping a row opens a single-wheel picker fed from
 * the presenter, and the picker's confirm button passes the chosen index back. Saving goes through
 * the title bar listener, which calls the presenter's showOptionMenu with this screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.OptionsPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.StreamSettingPresenter;
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

public class DeviceStreamConfigActivity<T extends OptionsPresenter> extends BaseMvpFragmentActivity<T> implements
        DeviceSettingView, View.OnClickListener {
    /**
     * Value label of the preview row; the playback and video size labels follow.
     */
    private TextView previewValueView;

    private TextView playbackValueView;
    private TextView videoSizeValueView;
    private CommonTitle titleBar;
    /**
     * The whole video size row, kept as a field so that hideSettingsLoading can hide it.
     */
    private View videoSizeLayout;

    private void initTitle() {
        MethodTrace.enter(88707);
        titleBar = findViewById(ViewIds.title);
        // The arguments give the back icon, the right-hand save text and the title text.
        titleBar.initView(
                DrawableRes2.mobile_common_title_back, StringIds.common_save,
                StringIds.device_module_stream_config);
        titleBar.setVisibleBottom(0);
        titleBar.setTextColorRight(DrawableRes2.selector_mobile_common_title_right);
        // The save item starts disabled and turns on only when the presenter calls
        // setSettingEnabled(true).
        setSettingEnabled(false);
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int which) {
                MethodTrace.enter(100019);
                // Index 2 is the right-hand save item and 0 is the back icon; other indexes are
                // ignored.
                switch (which) {
                    case 2:
                        attachPresenterView();
                        break;
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
                MethodTrace.exit(100019);
            }
        });
        MethodTrace.exit(88707);
    }

    /**
     * Saving hands this screen to the presenter's showOptionMenu.
     */
    private void attachPresenterView() {
        MethodTrace.enter(88708);
        mPresenter.showOptionMenu(this);
        MethodTrace.exit(88708);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(88705);
        setContentView(LayoutRes.device_module_device_function_stream_config);
        MethodTrace.exit(88705);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(88706);
        initTitle();
        View previewLayout = findViewById(ViewIds.device_function_preview_stream_config);
        previewLayout.setOnClickListener(this);
        View playbackLayout = findViewById(ViewIds.device_function_playback_stream_config);
        playbackLayout.setOnClickListener(this);
        previewValueView = findViewById(ViewIds.device_function_preview_stream_config_value);
        playbackValueView = findViewById(ViewIds.device_function_playback_stream_config_value);
        videoSizeValueView = findViewById(ViewIds.video_play_size_config_value);
        videoSizeLayout = findViewById(ViewIds.video_play_size_config);
        videoSizeLayout.setOnClickListener(this);
        MethodTrace.exit(88706);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(88713);
        // This screen is passed for both constructor arguments.
        mPresenter = (T) new StreamSettingPresenter(this, this);
        MethodTrace.exit(88713);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(88714);
        // The intent is handed over first, then clearOptions runs before loadOptions.
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.clearOptions();
        mPresenter.loadOptions();
        MethodTrace.exit(88714);
    }

    @Override
    public void showSaveSuccess() {
        MethodTrace.enter(88710);
        showToastInfo(StringIds.emap_save_failed);
        MethodTrace.exit(88710);
    }

    @Override
    public void setSettingEnabled(boolean enabled) {
        MethodTrace.enter(88709);
        titleBar.setTitleEnabled(enabled, 2);
        titleBar.setTitleSelected(enabled, 2);
        MethodTrace.exit(88709);
    }

    @Override
    public void showSettingsLoading() {
        MethodTrace.enter(88711);
        this.finish();
        MethodTrace.exit(88711);
    }

    @Override
    public void hideSettingsLoading() {
        MethodTrace.enter(88712);
        videoSizeLayout.setVisibility(View.GONE);
        MethodTrace.exit(88712);
    }

    @Override
    public void showDeviceAddress(String address) {
        MethodTrace.enter(88717);
        if ("main".equals(address)) {
            previewValueView.setText(StringIds.dev_stream_main);
        } else {
            previewValueView.setText(StringIds.dev_stream_extra);
        }
        MethodTrace.exit(88717);
    }

    @Override
    public void showDeviceName(String name) {
        MethodTrace.enter(88718);
        if ("main".equals(name)) {
            playbackValueView.setText(StringIds.dev_stream_main);
        } else {
            playbackValueView.setText(StringIds.dev_stream_extra);
        }
        MethodTrace.exit(88718);
    }

    @Override
    public void showSettingIndex(int value) {
        MethodTrace.enter(88720);
        if (value == 0) {
            videoSizeValueView.setText(getResources().getString(StringIds.video_adapter_screen_size));
        } else {
            videoSizeValueView.setText(getResources().getString(StringIds.voide_size_orgin));
        }
        MethodTrace.exit(88720);
    }

    @Override
    public void onClick(final View v) {
        MethodTrace.enter(88716);
        MethodTrace.traceView(v);
        int id = v.getId();
        if (id == ViewIds.device_function_preview_stream_config) {
            // The preview picker lists getOptionValues, opens at getOptionIndex and sends the
            // confirmed index to setOptionIndex.
            final SingleWheelPickerDialog pickerDialog = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.device_module_stream_preview), "",
                    mPresenter.getOptionValues(), mPresenter.getOptionIndex());
            pickerDialog.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(82977);
                    MethodTrace.traceView(v);
                    // The dialog is dismissed before the double-click check, so a confirm tapped
                    // too fast closes the picker but drops the selection.
                    if (null != pickerDialog) {
                        pickerDialog.dismiss();
                    }
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.exit(82977);
                        return;
                    } //是否是快速点击
                    if (null != pickerDialog) {
                        int index = pickerDialog.getCurrentSelectedIndex();
                        mPresenter.setOptionIndex(index);
                    }
                    MethodTrace.exit(82977);
                }
            });
            // All three pickers are shown under this same fragment tag.
            pickerDialog.show(getSupportFragmentManager(), "SingleWheelPickerDialog");

        } else if (id == ViewIds.device_function_playback_stream_config) {
            // The playback picker shares the option values with the preview picker, but it opens
            // at getSelectedOption and sends the confirmed index to selectOption.
            final SingleWheelPickerDialog pickerDialog = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.device_module_stream_playback), "",
                    mPresenter.getOptionValues(), mPresenter.getSelectedOption());
            pickerDialog.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(56660);
                    MethodTrace.traceView(v);
                    if (null != pickerDialog) {
                        pickerDialog.dismiss();
                    }
                    // As with the preview picker, a fast repeat tap returns here without applying
                    // the index.
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.exit(56660);
                        return;
                    } //是否是快速点击
                    if (null != pickerDialog) {
                        int index = pickerDialog.getCurrentSelectedIndex();
                        mPresenter.selectOption(index);
                    }
                    MethodTrace.exit(56660);
                }
            });
            pickerDialog.show(getSupportFragmentManager(), "SingleWheelPickerDialog");

        } else if (id == ViewIds.video_play_size_config) {
            // The size picker lists getOptionNames, opens at getOptionCount and sends the
            // confirmed index to removeOption.
            final SingleWheelPickerDialog pickerDialog = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.video_play_size), "",
                    mPresenter.getOptionNames(), mPresenter.getOptionCount());
            pickerDialog.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(78983);
                    MethodTrace.traceView(v);
                    if (null != pickerDialog) {
                        pickerDialog.dismiss();
                    }
                    // The same fast-click rule as the other pickers: the dialog is already
                    // dismissed, and the index is only applied when the tap was not too fast.
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.exit(78983);
                        return;
                    } //是否是快速点击
                    if (null != pickerDialog) {
                        int index = pickerDialog.getCurrentSelectedIndex();
                        mPresenter.removeOption(index);
                    }
                    MethodTrace.exit(78983);
                }
            });
            pickerDialog.show(getSupportFragmentManager(), "SingleWheelPickerDialog");

        } else if (id == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(88716);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to the tracing helper after the normal handling.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.focusChanged(this, hasFocus);
    }

}
